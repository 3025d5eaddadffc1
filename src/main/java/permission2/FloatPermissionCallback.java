package permission2;

import android.widget.Toast;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.floatwin.PermissionListener;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.Logger;

import org.greenrobot.eventbus.EventBus;

/** The default overlay-permission listener of the floating windows: asks the user to allow overlays when a window can't be shown. */
public class FloatPermissionCallback implements PermissionListener {

    @Override
    public void onSuccess() {
        Logger.logInfo("float window shown");
    }

    @Override
    public void onFail() {
        Logger.logError("float window: overlay permission missing");
        EventBus.getDefault().post(new ToastMessage(
                MyApplication.getInstance().getString(R.string.start_please_open_win), Toast.LENGTH_LONG));
    }
}
