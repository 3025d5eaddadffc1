package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.ViewGroup;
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
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.LogBeanRun;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.OcrEngine;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.JobContext;
import com.quarerel.wxautojiafujinderen.util.DirectoryManager;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeClose {

    public static final String windowTag = StringDecoder.decode("", "");

    public BaseActivity activity = null;
    public ViewGroup parent = null;

    public IFloatWindow floatWindow = null;
    public MaterialCardView cardView = null;

    @BindView(R.id.tv_text)
    TextView tv_text;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        List<JobContext> jobContexts = DirectoryManager.getListeners();

        if (jobContexts != null && jobContexts.size() > 0) {
            JobContext recordJobContext = jobContexts.get(jobContexts.size() - 1);

            JobInfoUtils.setRunningJob(recordJobContext.getRunningJob());
            JobInfoUtils.setJobInfo(recordJobContext.getCurrentJobInfo());
            JobInfoUtils.setConditions(recordJobContext.getConditions());
            JobInfoUtils.setCycleNumOverride(JobContext.getCachedInteger());
            JobInfoUtils.setExtraConditions(recordJobContext.getOtherConditions());
            JobInfoUtils.setSecondJobList(recordJobContext.getJobInfos());
            JobInfoUtils.setCurrentJob(recordJobContext.getPendingJob());
            JobInfoUtils.setStepTotal(recordJobContext.getFailCount());
            JobInfoUtils.setBatchIndex(recordJobContext.getRetryCount());
            JobInfoUtils.setMatchCount(recordJobContext.getSuccessCount());
            JobInfoUtils.setCopyCount(recordJobContext.getPageSize());
            JobInfoUtils.setRunning(recordJobContext.isEnabled());

            LogBeanRun.setLogBeans(null);

            DirectoryManager.getListeners().remove(jobContexts.size() - 1);
            startRecord(recordJobContext.getSuccessCount(), recordJobContext.getRetryCount());
        }
        else {
            List<JobInfo> tempJobInfoList = JobInfoUtils.getTempJobList();

            if (tempJobInfoList != null && tempJobInfoList.size() > 0) {
                JobInfoUtils.setTempJobList(null);
            }

            LogBeanRun.setLogBeans(null);
        }

        FloatWindow.destroy(StringDecoder.decode("", ""));
        dismiss();
    }

    public final void startRecord(int matchCount, int batchIndex) {
        if (MyApplication.getInstance().getRunJobType() == 10) {
            boolean running = OcrEngine.getInstance().isRunning();
            if (!running) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                return;
            }
        }
        else {
            //检测服务是否开启
            if (!QiangHongBaoService.isAnyModeActive()) {
                EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_service_is_close), 1));
                return;
            }
        }

        JobInfoUtils.setMatchCount(matchCount);
        JobInfoUtils.setBatchIndex(batchIndex);

        try {
            EventBus.getDefault().post(new FloatMessage(557));
            dismiss();
        } catch (Exception e) {
            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void updateTip() {
        List<JobContext> jobContexts = DirectoryManager.getListeners();

        if (jobContexts != null && jobContexts.size() > 0) {
            tv_text.setText(R.string.start_save_goto_tips);
        }
        else {
            tv_text.setText(R.string.start_save_tips);
        }
    }

    public void dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(windowTag);

        activity = null;
    }

    public void show29(BaseActivity activity, ViewGroup parent) throws Exception {
        this.activity = activity;
        this.parent = parent;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_close, parent, false);
        ButterKnife.bind(this, cardView);

        updateTip();

        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        if (height < width) {
            width = height;
        }

        String tag = windowTag;
        floatWindow = FloatWindow.get(tag);

        if (floatWindow != null) {
            FloatWindow.destroy(tag);
        }

        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(tag)
                .setWidth((int) (width * 0.8))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setResizable(false)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeClose.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeClose.this);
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
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();

        floatWindow = FloatWindow.get(tag);
    }

}
