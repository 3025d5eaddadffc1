package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;

import org.greenrobot.eventbus.EventBus;
import permission2.FloatPermissionCallback;

/**
 * A floating message with a confirm button. Confirming posts FloatMessage(position) when position is a message code
 * (e.g. 589 restores the last edit, 687 runs the selected step). With a key, the user can ask not to see the message
 * again: it is then skipped and confirmed at once.
 */
public class FloatWinRecordModeTips {
    public static final String windowTag = "tips_window";

    public BaseActivity activity;
    public View rootView;
    public CheckBox noMore;
    public int position;
    public String key;

    public void show46(BaseActivity activity, ViewGroup container, String content, int position, String key) throws Exception {
        if (!TextUtils.isEmpty(key) && AppPrefs2.getInstance().isFlagEnabled(activity, key)) {
            this.position = position;
            confirm();
            return;
        }
        showWindow(activity, container, key, content, position, key);
    }

    public void showWithoutNoMoreKey(BaseActivity activity, ViewGroup container, String content, int position) throws Exception {
        showWindow(activity, container, null, content, position, null);
    }

    public final void showWindow(BaseActivity activity, ViewGroup container, String title, String content, int position, String key) {
        this.activity = activity;
        this.position = position;
        this.key = key;
        rootView = activity.getLayoutInflater().inflate(R.layout.layout_record_mode_tips, container, false);
        ((TextView) rootView.findViewById(R.id.addtitle)).setText(title == null ? "" : title);
        ((TextView) rootView.findViewById(R.id.content)).setText(content == null ? "" : content);
        noMore = rootView.findViewById(R.id.tips_no_more);
        noMore.setVisibility(TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(this.key) && noMore.isChecked()) {
                AppPrefs2.getInstance().saveFlag(activity, this.key, true);
            }
            confirm();
        });

        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        if (FloatWindow.get(windowTag) != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootView)
                .setTag(windowTag)
                .setWidth((int) (Math.min(width, height) * 0.85))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onMoveAnimStart() {
                    }

                    @Override
                    public void onMoveAnimEnd() {
                    }

                    @Override
                    public void onBackToDesktop() {
                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
    }

    public final void confirm() {
        dismiss();
        if (position > 0) {
            FloatMessage message = new FloatMessage(position);
            EventBus.getDefault().post(message);
        }
    }

    public void dismiss() {
        FloatWindow.destroy(windowTag);
        activity = null;
    }
}
