package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

/**
 * 录制模式下的操作选择
 */
public class FloatWinRecordModeSelect {
    public static final String TAG = StringDecoder.a("", "");


    public BaseActivity activity = null;


    public IFloatWindow floatWindow;
    public ViewGroup container = null;
    public MaterialCardView cardView;
    @BindView(R.id.myscroll)
    ScrollView myscroll;

    public int position;

    /**
     * 判断是否允许编辑当前任务
     *
     * @return true=允许编辑，false=不允许
     */
    public final boolean isJobEditable() {
        Job job = JobInfoUtils.getCurrentJob();
        if (job == null) {
            return true;
        }

        Long lockState = job.getLockState();
        if (lockState != null && lockState == 1L) {
            ToastUtil.showToastResource(R.string.star_color_job_locked);
            return false;
        }

        int jobType = job.getType();
        if (jobType > 10) {
            String jobTypeString = String.valueOf(jobType);
            if (!StringDecoder.a("", "").equals(jobTypeString.substring(0, 1))) {
                ToastUtil.showToastResource(R.string.star_color_job_not_editable);
                return false;
            }
        }
        return true;
    }

    public final void sendFloatMessage(String cmd) {
        FloatMessage floatMessage = new FloatMessage(565);
        floatMessage.setPosition(position);
        floatMessage.setContent(cmd);
        EventBus.getDefault().post(floatMessage);
        dismissWindow();
    }


    @OnClick(R.id.btn_run)
    public void btn_run() {
        if (activity != null) {
            try {
                SharedPreferences settings = activity.getSharedPreferences(StringDecoder.a("", ""), Context.MODE_PRIVATE);
                boolean ok = settings.getBoolean(StringDecoder.a("", ""), false);
                if (ok) {
                    sendFloatMessage(activity.getString(R.string.addjob_runthis));
                    return;
                }
            } catch (Throwable ignored) {
            }
        }

        showRunTips();
    }


    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {

        dismissWindow();
    }


    @OnClick(R.id.btn_copy)
    public void btn_copy() {

        sendFloatMessage(activity.getString(R.string.addjob_copy));
    }

    @OnClick(R.id.btn_del)
    public void btn_del() {

        sendFloatMessage(activity.getString(R.string.addjob_delete));
    }

    @OnClick(R.id.btn_sel)
    public void btn_sel() {
        sendFloatMessage(activity.getString(R.string.addjob_multiple_select));
    }

    @OnClick(R.id.btn_add)
    public void btn_add() {
        //append 追加
        sendFloatMessage(activity.getString(R.string.addjob_up_add));
    }

    @OnClick(R.id.btn_paste)
    public void btn_paste() {
        //sticking 粘上面
        sendFloatMessage(activity.getString(R.string.addjob_up_paste));
    }

    @OnClick(R.id.btn_paste_back)
    public void btn_paste_back() {
        //sticking 粘下面
        sendFloatMessage(activity.getString(R.string.addjob_back_paste));
    }

    @OnClick(R.id.btn_disable)
    public void btn_disable() {
        sendFloatMessage(activity.getString(R.string.addjob_disable));
    }

    @OnClick(R.id.btn_startrun)
    public void btn_startrun() {
        sendFloatMessage(activity.getString(R.string.addjob_the_current_run));
    }

    @OnClick(R.id.btn_star)
    public void btn_star() {
        // 检查当前任务是否允许编辑
        if (!isJobEditable()) {
            dismissWindow();
            return;
        }

        List<JobInfo> jobInfoList = JobInfoUtils.getTempJobList();
        if (jobInfoList == null || position < 0 || position >= jobInfoList.size()) {
            ToastUtil.showToastResource(R.string.star_color_step_missing);
            dismissWindow();
            return;
        }

        JobInfo jobInfo = jobInfoList.get(position);

        if (!FloatWinRecordModeAddJobTextStyle.hasStarColorConfig(jobInfo)) {
            ToastUtil.showToastResource(R.string.star_color_no_config);
            dismissWindow();
            return;
        }

        boolean isStarred = FloatWinRecordModeAddJobTextStyle.getStarColor(jobInfo) != 0;

        if (isStarred) {
            // 已有背景色，清除背景色
            boolean success = FloatWinRecordModeAddJobTextStyle.clearStarColor(jobInfo);
            if (success) {
                ToastUtil.showToastResource(R.string.star_bg_canceled);
            } else {
                ToastUtil.showToastResource(R.string.star_color_parse_failed);
            }
            dismissWindow();
            return;
        }

        // 无背景色，打开样式悬浮窗
        FloatWinRecordModeAddJobTextStyle floatWinRecordModeAddJobTextStyle = new FloatWinRecordModeAddJobTextStyle();
        try {
            floatWinRecordModeAddJobTextStyle.showWithIndex(activity, cardView,
                    StringDecoder.a("", ""),
                    position);
        } catch (Exception e) {
            Logger.logError(StringDecoder.a("", "") + e.getMessage());
            floatWinRecordModeAddJobTextStyle.closeWindow();
        }
        dismissWindow();
    }

    public final void updateStarButton() {
        try {
            List<JobInfo> jobInfoList = JobInfoUtils.getTempJobList();
            if (jobInfoList == null || position < 0 || position >= jobInfoList.size()) {
                return;
            }
            JobInfo jobInfo = jobInfoList.get(position);
            TextView btnStar = cardView.findViewById(R.id.btn_star);
            if (btnStar != null) {
                boolean isStarred = FloatWinRecordModeAddJobTextStyle.getStarColor(jobInfo) != 0;
                btnStar.setText(activity.getString(isStarred ? R.string.addjob_star_bg_cancel : R.string.addjob_star_bg));
            }
        } catch (Throwable e) {
            Logger.logError(StringDecoder.a("", "") + e.getMessage());
        }
    }

    @OnClick({R.id.gotodown})
    public void gotodown() {
        myscroll.fullScroll(ScrollView.FOCUS_DOWN);
    }


    //窗口关闭
    public void dismissWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(TAG);
        activity = null;
    }

    public final void showRunTips() {
        try {
            FloatWinRecordModeTips floatWinRecordModeTips = new FloatWinRecordModeTips();

            floatWinRecordModeTips.show46(activity, cardView, StringDecoder.a("", ""), 687, StringDecoder.a("", ""));
        } catch (Throwable e) {
            Logger.logInfo(StringDecoder.a("", "") + e.getMessage());
            sendFloatMessage(activity.getString(R.string.addjob_runthis));
        }
    }

    public void show59(BaseActivity activity, ViewGroup container, int position) throws Exception {
        this.position = position;
        this.activity = activity;
        this.container = container;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_select, container, false);
        ButterKnife.bind(this, cardView);
        updateStarButton();

        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int windowWidth = 0;
        int windowHeight = 0;
        if (screenWidth < screenHeight) {
            windowWidth = (int) (screenWidth * 0.8);
            windowHeight = (int) (screenHeight * 0.62);
        } else {
            windowWidth = (int) (screenHeight * 0.88);
            windowHeight = (int) (screenHeight * 0.89);
        }

        //先销毁再build
        String tag = TAG;
        floatWindow = FloatWindow.get(tag);
        if (floatWindow != null) {
            FloatWindow.destroy(tag);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(tag)
                .setWidth(windowWidth)
                .setHeight(windowHeight)
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.a("", ""));
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.a("", ""));

                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeSelect.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeSelect.this);
                        }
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
                }).setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
        floatWindow = FloatWindow.get(tag);
    }

    //消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
        if (message == null) {
            return;
        }
        if (message.getMsg().intValue() == 687) {
            sendFloatMessage(activity.getString(R.string.addjob_runthis));
        }
    }


}
