package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.jaygoo.widget.RangeSeekBar;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

import com.jaygoo.widget.OnRangeChangedListener;

public class FloatWinRecordModeAddJobSeekbar {
    public static final String windowTag= StringDecoder.decode("", "");
    public MaterialCardView cardView;
    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.hsb)
    RangeSeekBar hsb;
    @BindView(R.id.ssb)
    RangeSeekBar ssb;
    @BindView(R.id.vsb)
    RangeSeekBar vsb;
    @BindView(R.id.erthresholdsb)
    RangeSeekBar erthresholdsb;
    @BindView(R.id.bthresholdsb)
    RangeSeekBar bthresholdsb;

    public BaseActivity activity = null;
    public ViewGroup container = null;
    public IFloatWindow floatWindow;

    public String mode;

    public static void onSeekbarChanged(FloatWinRecordModeAddJobSeekbar obj) {
        obj.saveConfig();
    }

    /*当关闭按钮被点击*/
    @OnClick(R.id.btn_cancel)
    public void btn_clean() {
        closeWindow();
    }

    /*当确定按钮被点击*/
    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        saveConfig();
        closeWindow();
    }

    public void closeWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(windowTag);
        activity = null;
    }

    //点击设置阈值说明
    @OnClick(R.id.jieshi)
    public void jieshi() {
        String message=StringDecoder.decode("", "");
        showTips(message);
    }

    public final void showTips(String tips) {
        if (activity == null) return;
        LayoutInflater inflater1 = LayoutInflater.from(activity);
        View vPopupWindow = inflater1.inflate(R.layout.popup_tips, null);

        ((TextView) (vPopupWindow.findViewById(R.id.content))).setText(tips);
        int px = DeviceUtils.getScreenWidthForContext(activity);
        int py = DeviceUtils.getScreenHeightForContext(activity);

        if (py < px)
            px = py;

        int w = (int) (px * 0.8);
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        int _w = w - SizeUtil.dpToPx(activity, 8f, 12) * 2;

        //显示窗口
        final PopupWindow popupWindow = new PopupWindow(vPopupWindow, _w, h);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.getContentView().getMeasuredHeight();

        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(addtitle, 0, 0, Gravity.LEFT);
        popupWindow.update();
    }

    public final void initSeekbars() {
        if (StringDecoder.decode("", "").equals(mode)) {
            JobOtherConfig jobOtherConfig = JsonUtils.fromJson(JobInfoUtils.getCurrentJobInfo().getStepName(), JobOtherConfig.class);

            if (jobOtherConfig != null) {
                int maxh = jobOtherConfig.getMaxh();
                int maxs = jobOtherConfig.getMaxs();
                int maxv = jobOtherConfig.getMaxv();
                int minh = jobOtherConfig.getMinh();
                int mins = jobOtherConfig.getMins();
                int minv = jobOtherConfig.getMinv();
                int erthreshold = jobOtherConfig.getErthreshold();
                int bthreshold = jobOtherConfig.getBthreshold();

                Logger.logInfo(minh + "   " + maxh + "   " + mins + "   " + maxs + "   " + minv + "   " + maxv + "   " + bthreshold + "   " + erthreshold);
                erthresholdsb.setProgress(erthreshold);
                bthresholdsb.setProgress(bthreshold);
                if (minh > 0 || maxh > 0) {
                    try {
                        hsb.setProgress(minh, maxh);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (mins > 0 || maxs > 0) {
                    try {
                        ssb.setProgress(mins, maxs);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (minv > 0 || maxv > 0) {
                    try {
                        vsb.setProgress(minv, maxv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        hsb.setIndicatorTextDecimalFormat(StringDecoder.decode("", ""));
        ssb.setIndicatorTextDecimalFormat(StringDecoder.decode("", ""));
        vsb.setIndicatorTextDecimalFormat(StringDecoder.decode("", ""));
        erthresholdsb.setIndicatorTextDecimalFormat(StringDecoder.decode("", ""));
        bthresholdsb.setIndicatorTextDecimalFormat(StringDecoder.decode("", ""));

        hsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                onSeekbarChanged(FloatWinRecordModeAddJobSeekbar.this);
            }
        });

        ssb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                onSeekbarChanged(FloatWinRecordModeAddJobSeekbar.this);
            }
        });

        vsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                onSeekbarChanged(FloatWinRecordModeAddJobSeekbar.this);
            }
        });


        erthresholdsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                onSeekbarChanged(FloatWinRecordModeAddJobSeekbar.this);
            }
        });

        bthresholdsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                onSeekbarChanged(FloatWinRecordModeAddJobSeekbar.this);
            }
        });
    }

    public final void saveConfig() {
        int minh = (int) hsb.getLeftSeekBar().getProgress();
        int maxh = (int) hsb.getRightSeekBar().getProgress();
        int mins = (int) ssb.getLeftSeekBar().getProgress();
        int maxs = (int) ssb.getRightSeekBar().getProgress();
        int minv = (int) vsb.getLeftSeekBar().getProgress();
        int maxv = (int) vsb.getRightSeekBar().getProgress();
        int bthreshold = (int) bthresholdsb.getLeftSeekBar().getProgress();
        int erthreshold = (int) erthresholdsb.getLeftSeekBar().getProgress();
        Logger.logInfo(minh + "   " + maxh + "   " + mins + "   " + maxs + "   "
                + minv + "   " + maxv + "   " + bthreshold + "   " + erthreshold);
        FloatMessage msg = null;
        if (StringDecoder.decode("", "").equals(mode)) {
            JobOtherConfig jobOtherConfig = JsonUtils.fromJson(JobInfoUtils.getCurrentJobInfo().getStepName(), JobOtherConfig.class);
            if (jobOtherConfig == null) jobOtherConfig = new JobOtherConfig();
            jobOtherConfig.setErthreshold(erthreshold);
            jobOtherConfig.setBthreshold(bthreshold);
            jobOtherConfig.setMinh(minh);
            jobOtherConfig.setMaxh(maxh);
            jobOtherConfig.setMins(mins);
            jobOtherConfig.setMaxs(maxs);
            jobOtherConfig.setMinv(minv);
            jobOtherConfig.setMaxv(maxv);
            JobInfoUtils.getCurrentJobInfo().setStepName(JsonUtils.toJson(jobOtherConfig));
            msg = new FloatMessage(643);
        }
        if (msg != null) {
            EventBus.getDefault().post(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage event) {

    }


    public void show13(BaseActivity activity, ViewGroup container, String mode) throws Exception {
        this.mode = mode;
        this.activity = activity;
        this.container = container;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_seekbar, container, false);
        ButterKnife.bind(this, cardView);
        initSeekbars();//初始化seekbar数据
        int px = DeviceUtils.getScreenWidthForContext(activity);
        int py = DeviceUtils.getScreenHeightForContext(activity);

        if (py < px)
            px = py;

        int w = (int) (px * 0.8);
        int h = w;

        // 判断悬浮窗是否已经创建
        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(windowTag);
        }

        //显示悬浮窗口
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(windowTag)
                .setWidth(w)
                .setHeight(h)
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobSeekbar.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobSeekbar.this);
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
        floatWindow = FloatWindow.get(windowTag);

    }


}
