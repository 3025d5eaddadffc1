/*
 * Shows a square floating window of condition choices for one recorded step and reports the user's
 * pick over EventBus. show stores the step position and activity, registers this object with
 * EventBus, inflates and binds the layout, and then replaces any window under CONDITION_TAG with a
 * new one. Each choice button calls sendSelection, which posts a FloatMessage carrying the
 * position and the chosen label and then closes the window. dismiss and the window's onDismiss
 * callback both unregister from EventBus, so each checks registration first and leaves it removed
 * whichever runs first.
 */
package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindowCallback;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.listener.WinPermissionListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceInfoUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatWinRecordModeSelectCondition {

    /**
     * Key under which FloatWindow stores this window; show and dismiss both look it up, so only
     * one of these windows exists at a time.
     */
    public static final String CONDITION_TAG = "conditionselect";
    IFloatWindow floatWindow;
    BaseActivity activity = null;

    @BindView(R.id.myscroll)
    ScrollView myscroll;
    ViewGroup container = null;
    private LinearLayout layout;
    private int position;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage msg) {
    }

    public FloatWinRecordModeSelectCondition() {
    }

    @OnClick(R.id.btn_cancel)
    void btn_cancel() {
        dismiss();
    }

    @OnClick(R.id.btn_copy)
    void btn_copy() {
        // Each choice button sends the text of its string resource, so the receiver gets the label
        // and not a button id.
        sendSelection(activity.getString(R.string.addcondition_copy));
    }

    @OnClick(R.id.btn_paste)
    void btn_paste() {
        sendSelection(activity.getString(R.string.addcondition_up_paste));
    }

    @OnClick(R.id.btn_paste_back)
    void btn_paste_back() {
        sendSelection(activity.getString(R.string.addcondition_back_paste));
    }

    /**
     * The message carries the step position saved by show, so the receiver knows which step the
     * condition applies to; the window is closed right after posting.
     */
    private void sendSelection(String itemStr) {
        FloatMessage msg = new FloatMessage(602);
        msg.setPosition(position);
        msg.setContent(itemStr);
        EventBus.getDefault().post(msg);
        dismiss();
    }

    protected void dismiss() {
        if (EventBus.getDefault().isRegistered(FloatWinRecordModeSelectCondition.this))
            EventBus.getDefault().unregister(FloatWinRecordModeSelectCondition.this);
        FloatWindow.destroy(CONDITION_TAG);
        // Cleared so the window no longer holds the activity after it closes.
        activity = null;
    }

    public void show(BaseActivity activity, ViewGroup container, final int position) throws Exception {
        this.position = position;
        this.activity = activity;
        this.container = container;
        // Guarded because register throws if this instance is already registered, for example when
        // show is called again before the window is dismissed.
        if (!EventBus.getDefault().isRegistered(FloatWinRecordModeSelectCondition.this))
            EventBus.getDefault().register(FloatWinRecordModeSelectCondition.this);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with the container as parent for layout parameters but not attached, because
        // the FloatWindow adds the view itself.
        this.layout = (LinearLayout) inflater.inflate(R.layout.layout_record_mode_select_condition, container, false);
        ButterKnife.bind(this, layout);
        setupViews();


        int width = DeviceInfoUtils.getScreenWidth(activity);
        int height = DeviceInfoUtils.getScreenHeight(activity);

        // The shorter screen side sets the window size, so the window fits in either orientation:
        // on 1080x2340 wh is 1080 and the window is 864 by 864.
        int wh = width < height ? width : height;

        floatWindow = FloatWindow.get(CONDITION_TAG);
        // A window still open under the same tag is destroyed first so the new build does not
        // clash with it.
        if (floatWindow != null) {
            FloatWindow.destroy(CONDITION_TAG);
        }
        //创建FloatWindow
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(layout)
                .setTag(CONDITION_TAG)
                .setWidth((int) (wh * 0.8))
                .setHeight((int) (wh * 0.8))
                .setY(DeviceInfoUtils.getStatusBarHeight(activity))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new FloatWindowCallback() {
                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(CONDITION_TAG);
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onMoveStart() {
                    }

                    @Override
                    public void onMoveEnd() {
                    }

                    @Override
                    public void onPositionUpdate(int i, int i1) {

                    }

                    @Override
                    public void onDismiss() {
                        // This also runs when the window is closed by other means than dismiss, so
                        // it unregisters too, with the same guard.
                        MobclickAgent.onPageEnd(CONDITION_TAG);
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeSelectCondition.this))
                            EventBus.getDefault().unregister(FloatWinRecordModeSelectCondition.this);
                    }

                    @Override
                    public void onBackToDesktop() {
                    }
                })
                .setPermissionListener(new WinPermissionListener())
                .setDesktopShow(true)
                .build()
                .show();
        // Fetched again because the earlier reference, if any, points at the window destroyed
        // above.
        floatWindow = FloatWindow.get(CONDITION_TAG);///重新得到floatWindow
    }

    private void setupViews() {
    }
}
