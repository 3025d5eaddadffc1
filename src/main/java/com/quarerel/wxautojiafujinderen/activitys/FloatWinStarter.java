package com.quarerel.wxautojiafujinderen.activitys;

import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinLogAdapter;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinLogHAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.model.LogBean;
import com.quarerel.wxautojiafujinderen.model.LogBeanRun;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.ThreadPoolHelper;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.rendering.GraphicOverlay;
import com.quarerel.wxautojiafujinderen.util.rendering.LensEnginePreview;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import lens.LensAppContext;
import lens.LensSettings;
import lens.LensSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinStarter {
    // 悬浮窗标签
    public static final String FLOAT_TAG = StringDecoder.decode("", "");
    public BaseActivity activity = null;
    public FloatWindow.B floatWindowBuilder = null;
    public LinearLayout rootLayout;
    public ImageView moveImage;
    public LinearLayout mainLayout;
    public RelativeLayout tipTextLayout;
    public LinearLayout tipStepLayout;
    public TextView tipStepName;
    public TextView tipStepContent;
    public TextView tipContent;
    // 横线从左往右移动的动画元素
    public View tipAnimView;
    public ObjectAnimator tipAnimator = null;
    public TextView overButton;
    public RelativeLayout tiebianLayout;
    public ImageView tiebianImage;
    public TextView stopButton;

    public RecyclerView logList;
    public RecyclerView horizontalLogList;
    public FloatWinLogAdapter logAdapter;
    public FloatWinLogHAdapter horizontalLogAdapter;
    public int runState = 0; // 运行状态  0：运行    1：暂停
    public long lastLogTime = 0;
    public boolean logsCleared = false; // 日志是否已清空显示

    public IFloatWindow floatWindow;
    public LensEnginePreview previewView;
    public GraphicOverlay overlay;
    public LensSource lensSource = null;
    public LensSettings lensSettings = null;
    public int cameraFacing = 1;

    public ScheduledExecutorService executor;
    public volatile ScheduledFuture<?> scheduledTask;
    public long scheduleStartTime = 0;
    public volatile long lastActionTime = 0;
    public volatile boolean destroyed = false;
    public boolean paused = false; // 是否处于暂停

    public boolean iconSet = false; // 第一次设置图标标记
    public int containerWidth = 0; // 贴边容器宽度
    public int iconBaseSize = 0; // 按 XML 默认尺寸加载
    public int pulseStep = 0; // 脉冲动画步数
    public final Runnable pulseRunnable = new Runnable() {
        @Override public void run() {
            if (destroyed || tiebianImage == null)
                return;
            int s = (pulseStep % 20);
            float alpha;
            if (s < 10) {
                alpha = 1.0f - s / 10f;
            }
            else
                alpha = (s - 10) / 10f;
            float minAlpha = 0.35f;
            tiebianImage.setAlpha(minAlpha + alpha * (1.0f - minAlpha));
            pulseStep++;
            tiebianImage.postDelayed(this, 250);
        }
    };
    public Handler handler; // 用主looper做心跳
    public long lastTickTime = 0;
    public final Runnable watchdogRunnable = new Runnable() {
        @Override public void run() {
            if(destroyed) return;
            long now = SystemClock.uptimeMillis();
            long last = lastTickTime;
            long delta = 0;
            if (last != 0)
                delta = (now - lastTickTime);
            lastTickTime = now;
            if (delta > 3000) {
                boolean isTiebian = (tiebianLayout != null && tiebianLayout.getVisibility() == View.VISIBLE);
                int adapterCount = -1;
                try {
                    if (logAdapter != null && logAdapter.getData() != null)
                        adapterCount = logAdapter.getData().size();
                }
                catch (Throwable ignore) {
                }
                String msg = StringDecoder.decode("","") + delta + StringDecoder.decode("","") + isTiebian + StringDecoder.decode("","") + adapterCount + StringDecoder.decode("","") + (logList != null && logList.getVisibility() == View.VISIBLE) + StringDecoder.decode("","");
                Logger.logError(msg);
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("",""), StringDecoder.decode("","") + delta + StringDecoder.decode("","") + isTiebian + StringDecoder.decode("","") + adapterCount);
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,msg));
            }
            if (handler != null)
                handler.postDelayed(this, 1000);
        }
    };

    public void show49(final BaseActivity acti, ViewGroup m) throws Exception {
        this.activity = acti;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rootLayout = (LinearLayout) acti.getLayoutInflater().inflate(R.layout.layout_record_mode_bofang_stop, m, false);
        mainLayout = rootLayout.findViewById(R.id.rootViewll);
        moveImage = rootLayout.findViewById(R.id.moveimg);
        tipStepName = rootLayout.findViewById(R.id.tipstepname);
        tipStepContent = rootLayout.findViewById(R.id.tipstepContent);
        tipTextLayout = rootLayout.findViewById(R.id.tipText);
        tipStepLayout = rootLayout.findViewById(R.id.tipstepText);
        tipContent = rootLayout.findViewById(R.id.tipContent);
        tipAnimView = rootLayout.findViewById(R.id.tipAnim);
        overButton = rootLayout.findViewById(R.id.overBtn);
        tiebianLayout = rootLayout.findViewById(R.id.tiebian);
        tiebianImage = rootLayout.findViewById(R.id.tiebiancolor);
        stopButton = rootLayout.findViewById(R.id.stopbtn);
        logList = rootLayout.findViewById(R.id.rv_list);
        horizontalLogList = rootLayout.findViewById(R.id.gundongview);

        previewView = rootLayout.findViewById(R.id.preview);
        overlay = rootLayout.findViewById(R.id.overlay);

        lensSettings = new LensSettings();
        lensSettings.setCameraFacing(cameraFacing);
        
        EventBus.getDefault().post(new FloatMessage(553));

        // 日志显示所需哟
        initAdapters();

        // 重置日志
        LogBeanRun.setLogBeans(null);

        // 根据设置修改界面
        applyViewSettings();

        // 结束
        rootLayout.findViewById(R.id.overBtn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String isdan_key = ReplyConfig.getInstance().getTingzhikey();
                if (StringDecoder.decode("","")
                        .equals(isdan_key)) {
                    if (MyApplication.getInstance().getJobService() != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("","")));
                        MyApplication.getInstance().getJobService().stopAll(false, true);
                    }

                } else {
                    boolean isover = false;
                    // 结束
                    if (MyApplication.getInstance().getJobService() != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("","")));
                        isover = MyApplication.getInstance().getJobService().stopJob(false);
                    }
                    if (isover) {
                        FloatWindow.destroy(StringDecoder.decode("",""));
                        // 通知主页面
                        EventBus.getDefault().post(new MainMessage(700));
                        // 释放资源
                        destroy();
                        FloatWindow.destroy(StringDecoder.decode("",""));
                    } else {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",
                                ""), 1));
                    }
                }
            }
        });

        // 贴边按钮点击显示窗口
        View.OnTouchListener downListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent m) {
                if (m.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    Logger.logInfo(StringDecoder.decode("",""));
                    setTiebianLayoutVisible(false, StringDecoder.decode("",""));
                    scheduleAutoStart();
                }
                return false;
            }
        };
        rootLayout.findViewById(R.id.tiebian).setOnTouchListener(downListener);
        rootLayout.findViewById(R.id.tiebiancolor).setOnTouchListener(downListener);

        // 点击停止按钮
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getInstance().getJobService() != null) {
                    String state = stopButton.getText().toString();
                    // 暂停
                    if (acti.getString(R.string.startstop_stop).equals(state)) {
                        // 做暂停主逻辑
                        MyApplication.getInstance().getJobService().setPaused(true, StringDecoder.decode("",""));
                        stopButton.setText(R.string.startstop_continue);
                        stopButton.setBackgroundResource(R.color.tencent_tls_ui_countryCodeColor);
                    } else {
                        // 开跑
                        if (MyApplication.getInstance().getJobService().runAllowed) {
                            if (MyApplication.getInstance().getJobService().resumeReady == false) {
                                ToastUtil.showToast(StringDecoder.decode("",""));

                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("","")));
                            } else {
                                // 做开跑主逻辑
                                MyApplication.getInstance().getJobService().setPaused(false, StringDecoder.decode("",""));
                                stopButton.setText(acti.getString(R.string.startstop_stop));
                                stopButton.setBackgroundResource(R.color.text_blue1);
                            }
                        } else {
                            ToastUtil.showToast(StringDecoder.decode("",""));

                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("","")));
                        }
                    }
                }
            }

        });

        // 长按继续运行
        stopButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (MyApplication.getInstance().getJobService() != null) {
                    String state = stopButton.getText().toString();
                    // 暂停状态
                    if (!acti.getString(R.string.startstop_stop).equals(state)) {
                        // 做开跑主逻辑
                        if (MyApplication.getInstance().getJobService().runAllowed) {
                            MyApplication.getInstance().getJobService().setPaused(false, StringDecoder.decode("",""));
                            stopButton.setText(acti.getString(R.string.startstop_stop));
                            stopButton.setBackgroundResource(R.color.text_blue1);
                        } else {
                            ToastUtil.showToast(StringDecoder.decode("",""));
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("","")));
                        }
                    }
                }
                return true;
            }
        });

        boolean needCamera = false;
        List<JobInfo> ll = JobInfoUtils.getTempJobList();
        if (ll != null) {
            for (int i = 0; i < ll.size(); i++) {
                JobInfo ff = ll.get(i);
                if (ff.getType() == 34) {
                    needCamera = true;
                }
            }
        }
        if (acti.checkSelfPermission(StringDecoder.decode("","")) == PackageManager.PERMISSION_GRANTED && needCamera) {
            Logger.logInfo(StringDecoder.decode("",""));
            initLensSource();
            startLensPreview();
        } 

        // 屏幕尺寸
        int width = DeviceUtils.getScreenWidthForContext(acti);
        int height = DeviceUtils.getScreenHeightForContext(acti);
        // 上次保存的悬浮窗位置
        int x = 0;
        int y = 0;
        String start = AppPrefs2.getInstance().getCachedSecondary(acti);
        if (start != null) {
            String key = StringDecoder.decode("","");
            String[] s = start.split(key);
            x = Integer.parseInt(s[0]);
            y = Integer.parseInt(s[1]);
        }
        if (x == 0) {
            int w = rootLayout.getWidth();
            if (w > 0)
                x = (width / 2) - (w / 2);
            else
                x = (width / 2) - 260;
        }
        if (y == 0) {
            int h = rootLayout.getHeight();
            if (h > 0)
                y = (height / 2) - (h / 2);
            else
                y = (height / 2) - 300;
        }
        if (x < 0) {
            x = 0;
        }
        if (y < 80) {
            y = 80;
        }
        if (x + 80 > width) {
            x = width - 80;
        }
        if (y + 180 > height) {
            y = height - 180;
        }

        int floatnum = ReplyConfig.getInstance().getFloatnum();
        if (floatnum != 0) {
            float alpha = floatnum / 100f;
            Logger.logInfo(StringDecoder.decode("","") + alpha);
            rootLayout.setAlpha(alpha);
        }
        String ff = FLOAT_TAG;
        if ((floatWindow = FloatWindow.get(ff)) != null) {
            FloatWindow.destroy(ff);
        }
        floatWindowBuilder = FloatWindow.with(MyApplication.getInstance().getAppContext()).setView(rootLayout).setTag(ff)
                .setX(x).setY(y)
                .setMoveType(2, 0, 0).setResizable(false) // 是否可用拖动高度
                .setViewStateListener(new ViewStateListener() {

                    @Override
                    public void onPositionUpdate(int x, int y) {
                        // 保存位置
                        AppPrefs2.getInstance().setCachedSecondary(x + StringDecoder.decode("","") + y);
                        // 记录最后操作时间
                        lastActionTime = System.currentTimeMillis();
                        // 触发自动启动贴边
                        scheduleAutoStart();
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("",""));
                    }

                    @Override
                    public void onHide() {

                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("",""));
                        if (EventBus.getDefault().isRegistered(FloatWinStarter.this)) {
                            EventBus.getDefault().unregister(FloatWinStarter.this);
                        }
                        destroy();
                    }

                    @Override
                    public void onMoveAnimStart() {
                    }

                    @Override
                    public void onMoveAnimEnd() {
                        if (floatWindow != null) {
                            int x = floatWindow.getX();
                            int y = floatWindow.getY();
                            Logger.logInfo(StringDecoder.decode("","") + x + "    " + y);
                        }
                    }

                    @Override
                    public void onBackToDesktop() {

                    }
                }).setPermissionListener(new FloatPermissionCallback());
        floatWindowBuilder.setDesktopShow(true);
        floatWindowBuilder.build().show();
        floatWindow = FloatWindow.get(ff);

        // 检查首次是否触发贴边（3秒无操作）
        scheduleAutoStart();

        // 启动心跳监控
        startWatchdog();
    }

    public final void startLensPreview() {
        if (lensSource != null) {
            try {
                Logger.logInfo(StringDecoder.decode("",""));
                previewView.start(lensSource, true);
            } catch (IOException e) {
                e.printStackTrace();
                Logger.logError(StringDecoder.decode("",""));
                lensSource.release();
                lensSource = null;
            }
        }
    }

    public final void startWatchdog() {
        try {
            if (handler == null)
                handler = new Handler(Looper.getMainLooper());
            lastTickTime = 0;
            handler.removeCallbacks(watchdogRunnable);
            handler.postDelayed(watchdogRunnable, 1000);
        }
        catch (Throwable t) {
            Logger.logError(StringDecoder.decode("","") + t.getMessage());
        }
    }

    public final void startPulse() {
        if (tiebianImage == null)
            return;
        try {
            tiebianImage.removeCallbacks(pulseRunnable);
            pulseStep = 0;
            tiebianImage.setAlpha(1.0f);
            tiebianImage.postDelayed(pulseRunnable, 250);
        }
        catch (Throwable t) {
            Logger.logError(StringDecoder.decode("","") + t.getMessage());
        }
    }

    // 贴边操作
    public void scheduleAutoStart() {
        if (destroyed) {
            return;
        }
        boolean isTiebian = ReplyConfig.getInstance().isTiebian();
        if (!isTiebian) {
            if (tiebianLayout != null && tiebianLayout.getVisibility() == View.VISIBLE) {
                Logger.logInfo(StringDecoder.decode("",""));
                setTiebianLayoutVisible(false, StringDecoder.decode("",""));
            }
            return;
        }
        if (scheduledTask != null) {
            Logger.logError(StringDecoder.decode("",""));
            lastActionTime = System.currentTimeMillis();
            return;
        }
        // 记录计时起点；计时期间的操作会更新 lastActionTime，从而推迟贴边
        lastActionTime = System.currentTimeMillis() - 100;
        scheduleStartTime = System.currentTimeMillis();
        if (destroyed)
            return;
        if (executor == null)
            executor = Executors.newSingleThreadScheduledExecutor();
        final long startedAt = scheduleStartTime;
        try {
            scheduledTask = executor.schedule(new Runnable() {
                @Override
                public void run() {
                    scheduledTask = null;
                    if (destroyed) // 短路保护
                        return;
                    if (activity == null)
                        return;
                    // 判断离最后操作时间是否超过3秒，超过则触发贴边
                    long delta = (startedAt + 3000) - lastActionTime;
                    Logger.logInfo(StringDecoder.decode("","") + startedAt + "   " + lastActionTime);
                    if (delta > 3000) {
                        Logger.logInfo(StringDecoder.decode("","") + startedAt + "   " + lastActionTime);
                        EventBus.getDefault().post(new RunMessage(RunMessage.START_TIEBIAN));
                    } else {
                        if (activity != null) {
                            Logger.logInfo(StringDecoder.decode("","") + startedAt + "   " + lastActionTime);
                            scheduleAutoStart(); // 重计时
                        }
                    }
                }
            }, 3000, TimeUnit.MILLISECONDS);    
        }
        catch (Throwable t) {
            scheduledTask = null;
            Logger.logError(StringDecoder.decode("","") + t.getMessage());
        }
    }

    public final void stopWatchdog() {
        try {
            if (handler != null) {
                handler.removeCallbacks(watchdogRunnable);
            }
        }
        catch (Throwable ignore) {
        }
    }

    public final void stopPulse() {
        try {
            if (tiebianImage != null) {
                tiebianImage.removeCallbacks(pulseRunnable);
                tiebianImage.setAlpha(1.0f);
            }
        }
        catch (Throwable ignore) {
        }
    }

    // 取消动画
    public final void cancelTipAnimator() {
        try {
            if (tipAnimator != null) {
                tipAnimator.cancel();
                tipAnimator = null;
            }
        }
        catch (Throwable ignore) {
        }
    }

    // 更新继续暂停按钮
    public final void updateStopButton(boolean toPause) {
        if (stopButton == null || activity == null)
            return;
        try {
            stopButton.setText(toPause ? activity.getString(R.string.startstop_continue) : activity.getString(R.string.startstop_stop));
            stopButton.setBackgroundResource(toPause ? R.color.tencent_tls_ui_countryCodeColor : R.color.text_blue1);
        }
        catch (Throwable ignore) {
        }
    }

    /**
     * 设置贴边布局可见性，并同时控制 mainLayout 和 logList 的互斥显示
     */
    public final void setTiebianLayoutVisible(boolean visible, String reason) {
        if (tiebianLayout == null || mainLayout == null)
            return;
        if (visible) {
            // 显示贴边：显示 tiebianLayout，隐藏 mainLayout 和 logList
            tiebianLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            if (logList != null)
                logList.setVisibility(View.GONE);
            if (horizontalLogList != null)
                horizontalLogList.setVisibility(View.GONE);
            cancelTipAnimator();
            startPulse();
        }
        else {
            // 不贴边：隐藏 tiebianLayout，显示 mainLayout
            tiebianLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            // 根据设置决定是否显示 logList
            if (logList != null) {
                logList.setVisibility(ReplyConfig.getInstance().isCloselog() ? View.GONE : View.VISIBLE);
            }
            if (horizontalLogList != null) {
                horizontalLogList.setVisibility(View.VISIBLE);
            }
            stopPulse();
        }
        Logger.logInfo(StringDecoder.decode("","") + visible + StringDecoder.decode("","") + reason);
    }

    public void updatePauseState(boolean paused) {
        runState = paused ? 1 : 0;
        if (tiebianLayout == null || activity == null)
            return;
        try {
            this.paused = paused;
            tiebianLayout.setBackgroundResource(paused ? R.drawable.bg_tiebian_round_pause : R.drawable.bg_tiebian_round);
        }
        catch (Throwable ignore) {
        }
    }

    // 主线程EventBus方法，处理消息队列传递过来的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RunMessage m) {
        // 如果当前正在显示贴边，且配置不是贴边模式，则取消贴边
        if (tiebianLayout != null && tiebianLayout.getVisibility() == View.VISIBLE) {
            if (!ReplyConfig.getInstance().isTiebian()) {
                Logger.logInfo(StringDecoder.decode("",""));
                setTiebianLayoutVisible(false, StringDecoder.decode("",""));
            }
        }

        if (m.getType() == RunMessage.RUN_STATUS) {
            boolean shouldPause = m.isStop();
            // 更新暂停状态
            updatePauseState(shouldPause);
            // 更新停止按钮文本和样式
            updateStopButton(shouldPause);
        }
        if (m.getType() == RunMessage.CHANGE_SCREEN_VIEW) {
            try {
                // 滚动日志界面
                if (horizontalLogList != null && horizontalLogList.getVisibility() == View.VISIBLE) {
                    // 横向滑动日志
                    List<String> data = horizontalLogAdapter.getData();
                    if (data != null && data.size() > 30) {
                        horizontalLogAdapter.removeAt(0);
                    }
                    horizontalLogAdapter.addData(StringDecoder.decode("",""));
                    // 更新适配器
                    int itemCount = horizontalLogAdapter.getItemCount();
                    RecyclerView.LayoutManager layoutManager = horizontalLogList.getLayoutManager();
                    // 滚动
                    layoutManager.scrollToPosition(itemCount - 1);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (m.getType() == RunMessage.START_TIEBIAN) {
            // 如果切回程序或已经被销毁，则不执行
            if (activity == null) {
                return;
            }
            // 执行贴边
            if (floatWindow != null) {
                Logger.logInfo(StringDecoder.decode("","") + scheduleStartTime + "   " + lastActionTime);
                // 根据配置触发贴边展示
                int y = 500;
                String start = AppPrefs2.getInstance().getCachedSecondary(activity);
                if (start != null) {
                    String key = StringDecoder.decode("","");
                    String[] s = start.split(key);
                    Integer.parseInt(s[0]);
                    y = Integer.parseInt(s[1]);
                }
                if (y <= 0) y = 500;
                boolean isTiebian = ReplyConfig.getInstance().isTiebian();
                if (isTiebian) {
                    // 先更新图标与样式，确保移动前就应用缩放与形状
                    updateTiebianIcon();
                    setTiebianLayoutVisible(true, StringDecoder.decode("",""));
                    floatWindow.updateX(0);
                    floatWindow.updateY(y);
                }
            }
            else {
                Logger.logInfo(StringDecoder.decode("",""));
            }
        }
        if (m.getType() == RunMessage.CHANGE_STATE) {
            if (!ReplyConfig.getInstance().isTiebian()) {
                String runbtngz = ReplyConfig.getInstance().getRunbtngz();
                if (StringDecoder.decode("","").equals(runbtngz)) {
                    floatWindow.changeWindowFlag(m.isStop());
                }
            }
        }

        if (m.getType() == RunMessage.CHANGE_UI_STATE) {
            //停止、启动按钮
            if (m.isStop()) {
                //显示的是停止
                stopButton.setText(activity.getString(R.string.startstop_stop));
                stopButton.setBackgroundResource(R.color.text_blue1);
            }
            else {
                stopButton.setText(activity.getString(R.string.startstop_continue));
                stopButton.setBackgroundResource(R.color.tencent_tls_ui_countryCodeColor);
            }
        }
        if (m.getType().intValue() == 800 || m.getType() == RunMessage.RUN_TIP_INDEX) {
            if (m.isStop()) {
                stopButton.setText(activity.getString(R.string.startstop_continue));
                stopButton.setBackgroundResource(R.color.tencent_tls_ui_countryCodeColor);
            }
        }
        // 更新提示语
        if (m.getType() == RunMessage.RUN_TIP_INDEX) {
            //更新提示文字
            if (tipContent != null) {
                tipContent.setText("" + m.getMsg());
            }
            //任务id
            Long taskId = null;
            Job job = JobInfoUtils.getCurrentJob();
            if (job != null) {
                String name = job.getTitle();
                taskId = job.getId();
                tipStepName.setText("" + name);
            }
            else {
                tipStepName.setText(StringDecoder.decode("",""));
            }
            List<JobInfo> lsit = JobInfoUtils.getTempJobList();
            if (lsit != null) {
                int index = m.getIndex();
                String nam = m.getIndexText();
                if (TextUtils.isEmpty(nam)) {
                    if (MyApplication.getInstance().getJobService() != null) {
                        String rightName = MyApplication.getInstance().getJobService().getStepIndexText(m.getJobInfoId());
                        if (!TextUtils.isEmpty(rightName))
                            nam = rightName;
                    }
                }
                if (TextUtils.isEmpty(nam)) {
                    nam = "" + index;
                }
                tipStepContent.setText("" + nam + StringDecoder.decode("","") + lsit.size());
            }

            // 是否关闭提示动画
            boolean istip = ReplyConfig.getInstance().isCloseannimotip();
            if (!istip) {
                istip = ReplyConfig.getInstance().isClosetipText();
            }
            int tiebianVisibility = tiebianLayout.getVisibility();
            if (!istip) {
                // 判断贴边布局是否占用提示语
                istip = tiebianVisibility != View.GONE;
            }
            // 不显示或者贴边
            if (!istip && tipAnimView != null && m.getDelay() > 0) {
                // 管它 先显示出来
                if (tipAnimView.getVisibility() == View.GONE)
                    tipAnimView.setVisibility(View.VISIBLE);
                // 获取提示文字的尺寸
                tipContent.getHeight();
                int width = tipContent.getWidth();
                // 宽度未知则不显示动画
                if (width == 0) {
                    tipAnimView.setVisibility(View.GONE);
                    return;
                }
                if (width == 0) width = 120;
                long delay = m.getDelay();
                //延迟超过20秒给个提示
                if (delay >= 1000 * 20) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, activity.getString(R.string.startstop_delay_time_long), taskId, null));
                }

                // 从左到右移动
                float[] values = new float[]{
                        0,
                        width,
                };
                // 超过2分钟不播放动画
                if (delay <= 1000 * 60 * 2) {
                    try {
                        // 防动画不同步， 且释放资源
                        cancelTipAnimator();
                        tipAnimator = ObjectAnimator.ofFloat(tipAnimView, StringDecoder.decode("",""), values);
                        tipAnimator.setDuration(delay);
                        tipAnimator.start();
                    }
                    catch (Exception e) {
                        LogUtils2.reportError(
                                StringDecoder.decode("",""),
                                StringDecoder.decode("","") + e.getMessage()
                        );
                        e.printStackTrace();
                    }
                }
            }
        }
        if (m.getType() == RunMessage.LOG
                || m.getType().intValue() == 800
                || m.getType() == RunMessage.RUN_TIP_INDEX) {
            //计算控制日志显示
            String logFilter = null;
            Map<String, JobMore> moreByPackage = JobInfoUtils.moreByPackage;
            Long jobid = m.getJobId();
            if (moreByPackage != null && jobid != null) {
                JobMore jobMore = moreByPackage.get(StringDecoder.decode("","") + jobid);
                if (jobMore != null)
                    logFilter = jobMore.getLogFilter();
            }

            if (logFilter == null)
                logFilter = StringDecoder.decode("","");
            int index = m.getIndex();
            String nam = m.getIndexText();
            if (m.getType() == RunMessage.RUN_TIP_INDEX && TextUtils.isEmpty(nam)) {
                if (MyApplication.getInstance().getJobService() != null) {
                    String rightName = MyApplication.getInstance().getJobService().getStepIndexText(m.getJobInfoId());
                    if (!TextUtils.isEmpty(rightName)) {
                        nam = rightName;
                        int rightIndex = MyApplication.getInstance().getJobService().getStepIndex(m.getJobInfoId());
                        if (rightIndex > 0)
                            index = rightIndex;
                    }
                }
            }
            if (m.isForceLog()) {
                logFilter = StringDecoder.decode("","");
            }


            // 按日志过滤方式判断是否显示
            boolean flag;
            if (logFilter.equals(StringDecoder.decode("",""))) {
                flag = true;
            } else if (logFilter.equals(StringDecoder.decode("",""))) {
                flag = index > 0;
            } else if (logFilter.equals(StringDecoder.decode("",""))) {
                flag = false;
            } else if (logFilter.equals(StringDecoder.decode("","")) || logFilter.equals(StringDecoder.decode("",""))) {
                // 指定 mykey 的日志不显示
                flag = !(!TextUtils.isEmpty(m.getMykey()) && StringDecoder.decode("","")
                        .equals(m.getMykey()));
            } else if (logFilter.equals(StringDecoder.decode("",""))) {
                // 指定前缀的日志不显示
                flag = !(!TextUtils.isEmpty(m.getMsg()) && m.getMsg().startsWith(StringDecoder.decode("","")));
            } else {
                flag = true;
            }
            if (flag) {
                // 进一步识别是否关闭日志，或者关闭文字
                int getLogFilter = JobInfoUtils.getLogFilter(m.getJobInfoId());
                if (getLogFilter != 0) {
                    boolean hideText = getLogFilter != 2 && m.getType() == RunMessage.RUN_TIP_INDEX;
                    Logger.logInfo(StringDecoder.decode("","") + m.getJobInfoId() + StringDecoder.decode("","") + getLogFilter + StringDecoder.decode("","") + m.getType() + StringDecoder.decode("","") + m.getMykey() + StringDecoder.decode("","") + (hideText ? StringDecoder.decode("","") : StringDecoder.decode("","")));
                }
                if (getLogFilter == 2 || getLogFilter == 1 && m.getType() != RunMessage.RUN_TIP_INDEX) {
                    flag = false;
                }
            }
            if (flag) {
                if (TextUtils.isEmpty(nam))
                    nam = "" + index;

                //创建日志对象并添加到自定义集合
                LogBean logBean = new LogBean();
                String msg = m.getMsg() != null ? m.getMsg() : "";
                if (msg.length() > 1000) {//超长日志
                    msg = msg.substring(0, 999) + StringDecoder.decode("","");
                }
                logBean.setContent(msg);
                logBean.setMyTime(System.currentTimeMillis());
                logBean.setRunjobid(m.getJobId());
                logBean.setJobinfoid(m.getJobInfoId());
                logBean.setMykey(m.getMykey());
                logBean.setMyindex(index);
                logBean.setMyindexText(nam);
                if (m.isForceLog()) {
                    LogBeanRun.addLogBean(logBean, null);
                } else {
                    LogBeanRun.addLogBean(logBean);
                }

                boolean isClose = ReplyConfig.getInstance().isCloselog();
                flag = !m.isForceLog() && StringDecoder.decode("","").equals(logFilter);
                if (flag) {//只显示当前日志
                    clearLogs();
                }
                int tiebianVisibility = tiebianLayout.getVisibility();
                boolean isShowLog = !isClose && !flag && tiebianVisibility == View.GONE;
                if (isShowLog) {
                    String logContent = logBean.getContent();
                    try {//防止重叠动画问题
                        //向适配器中添加数据并更新RecyclerView
                        List<String> datass = logAdapter.getData();
                        int ll = datass != null ? datass.size() : 0;
                        // 只对大于多少条日志进行处理
                        if (ll > 3000) {
                            if (isMainThread()) {
                                int removeCount = Math.min(1000, logAdapter.getData().size());
                                logAdapter.getData().subList(0, removeCount).clear();
                                logAdapter.notifyItemRangeRemoved(0, removeCount);
                            } else {
                                new Handler(Looper.getMainLooper()).post(() -> trimLogList());
                            }
                        }
                        logAdapter.addData(logContent);

                        // 节流检查：只有距离上次日志更新已过1秒才滚动
                        long now = System.currentTimeMillis();
                        if (now - lastLogTime > 1000) {
                            lastLogTime = now;
                            // 更新适配器
                            int itemCount = logAdapter.getItemCount();
                            RecyclerView.LayoutManager layoutManager = logList.getLayoutManager();
                            // 滚动
                            layoutManager.scrollToPosition(itemCount - 1);
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private void trimLogList() {
        int removeCount = Math.min(1000, logAdapter.getData().size());
        logAdapter.getData().subList(0, removeCount).clear();
        logAdapter.notifyItemRangeRemoved(0, removeCount);
    }

    public final void initLensSource() {
        if (lensSource == null) {
            lensSource = new LensSource(activity, lensSettings, overlay);
        }
        try {
            lensSource.setAppContext(new LensAppContext(activity.getApplicationContext()));
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("","") + e.getMessage());
        }
    }

    public final void clearLogs() {
        if (logsCleared)
            return;
        logsCleared = true;
        try {
            // 隐藏日志列表并清空数据
            if (logList != null) {
                // 隐藏日志显示层
                logList.setVisibility(View.GONE);
            }
            if (logAdapter != null && logAdapter.getData() != null) {
                // 清空日志适配器的数据列表
                logAdapter.getData().clear();
                // 通知适配器数据已清空
                logAdapter.notifyDataSetChanged();
            }
            Logger.logInfo(StringDecoder.decode("",""));
        }
        catch (Throwable t) {
            Logger.logInfo(StringDecoder.decode("","") + t.getMessage());
        }
    }

    public void initAdapters() {
        logList.setLayoutManager(new LinearLayoutManager(activity));
        View view = activity.getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) logList.getParent(), false);
        ((TextView) view.findViewById(R.id.content)).setText(R.string.startstop_none_log);
        logAdapter = new FloatWinLogAdapter();
        logList.setAdapter(logAdapter);
        if (logAdapter.getData().size() == 0) {
            logAdapter.setEmptyView(view);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalLogList.setLayoutManager(linearLayoutManager);
        horizontalLogAdapter = new FloatWinLogHAdapter();
        horizontalLogList.setAdapter(horizontalLogAdapter);
    }

    public final void applyViewSettings() {
        // 根据设置决定是否显示 logList
        if (ReplyConfig.getInstance().isCloselog()) {
            logList.setVisibility(View.GONE);
        } else {
            logList.setVisibility(View.VISIBLE);
        }
        boolean istip = ReplyConfig.getInstance().isClosetipText();
        if (istip) {
            // 关闭提示文字就供显示正常模式
            tipTextLayout.setVisibility(View.GONE);
            moveImage.setVisibility(View.VISIBLE);
        } else {
            tipTextLayout.setVisibility(View.VISIBLE);
            moveImage.setVisibility(View.GONE);
        }

        boolean isSTip = ReplyConfig.getInstance().isClosetipStepText();
        if (isSTip) {
            tipStepLayout.setVisibility(View.GONE);
            moveImage.setVisibility(View.VISIBLE);
        }
        else {
            tipStepLayout.setVisibility(View.VISIBLE);
            moveImage.setVisibility(View.GONE);
        }

        // 根据配置决定是否播放提示语动画
        boolean closeAnimation = ReplyConfig.getInstance().isCloseannimotip();
        if ((closeAnimation || istip) && tipAnimView != null) {
            // 如果关闭了动画或隐藏了提示文字，确保动画元素是隐藏的
            if (tipAnimView.getVisibility() == View.VISIBLE) {
                tipAnimView.setVisibility(View.GONE);
            }
        }
        int sb = ReplyConfig.getInstance().getTiebiansb();
        if (sb < 5)
            sb = 5;
        SizeUtil.dpToPx(activity, sb, sb);
        SizeUtil.dpToPx(activity, 30.0f, 30);
        SizeUtil.dpToPx(activity, 50.0f, 50);
        updateTiebianIcon();
    }


    public final Drawable getAppIcon() {
        try {
            Drawable d = activity.getPackageManager().getApplicationIcon(activity.getApplicationInfo());
            if (d != null)
                return d;
        }
        catch (Throwable t) {
            Logger.logError(StringDecoder.decode("","") + t.getMessage());
        }
        try {
            return activity.getResources().getDrawable(R.mipmap.icon);
        }
        catch (Throwable t) {
            Logger.logError(StringDecoder.decode("","") + t.getMessage());
            return null;
        }
    }

    public void destroy() {
        destroyed = true;
        // 停止动画与心跳，释放图标资源
        stopPulse();
        cancelTipAnimator();
        stopWatchdog();

        pulseStep = 0;

        if (tiebianImage != null)
            tiebianImage.setImageDrawable(null);
        iconSet = false;
        if (activity != null) {
            // 保存位置
            String start = AppPrefs2.getInstance().getCachedSecondary(activity);
            if (start != null) {
                AppPrefs2.getInstance().saveSecondaryValue(activity, start);
            }
        }
        if (scheduledTask != null) {
            try {
                scheduledTask.cancel(false);
            }
            catch (Throwable t) {
            }
            scheduledTask = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }

        // 安全注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // 释放镜头相关资源
        releaseLensSource();

        try {
            if (logList != null) {
                logList.setAdapter(null);
            }
            if (horizontalLogList != null) {
                horizontalLogList.setAdapter(null);
            }
            if (logAdapter != null && logAdapter.getData() != null) {
                logAdapter.getData().clear();
            }
            if (horizontalLogAdapter != null && horizontalLogAdapter.getData() != null) {
                horizontalLogAdapter.getData().clear();
            }
        }
        catch (Throwable ignore) {
        }

        activity = null;

        FloatWindow.destroy(StringDecoder.decode("",""));
        FloatWindow.destroy(StringDecoder.decode("",""));
        FloatWindow.destroy(StringDecoder.decode("",""));
        FloatWindow.destroy(StringDecoder.decode("",""));
    }

    public final void releaseLensSource() {
        try {
            if (previewView != null) {
                previewView.stop();
            }
            if (previewView != null) {
                previewView.release();
            }
            if (lensSource != null) {
                lensSource.stop();
            }
            if (lensSource != null) {
                lensSource.release();
                lensSource = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 回放布局图标控制
    public final void updateTiebianIcon() {
        if (tiebianLayout == null || tiebianImage == null || activity == null)
            return;
        updateTiebianLayout(paused);
    }

    public final void updateTiebianLayout(boolean paused) {
        if (tiebianLayout == null || tiebianImage == null || activity == null)
            return;

        this.paused = paused;

        // 更新图标（第一次设置）
        if (!iconSet) {
            Drawable icon = getAppIcon();
            if (icon != null) {
                tiebianImage.setImageDrawable(icon);
                iconSet = true;
            }
            else {
                tiebianImage.setImageResource(R.mipmap.icon);
                iconSet = true;
            }
        }

        // 确保图标居中显示，不随尺寸变化移动
        tiebianImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // 根据暂停/正常状态设置背景
        tiebianLayout.setBackgroundResource(paused ? R.drawable.bg_tiebian_round_pause : R.drawable.bg_tiebian_round);

        // 更新尺寸

        float density = activity.getResources().getDisplayMetrics().density;

        // 初始化基准尺寸（从布局参数读取，没有则用 40dp）
        if (iconBaseSize <= 0) {
            if (tiebianImage.getLayoutParams() != null) {
                iconBaseSize = tiebianImage.getLayoutParams().width;
            }
            else {
                iconBaseSize = (int) (40f * density + 0.5f);
            }
        }
        int basePadding = tiebianLayout.getPaddingLeft();
        // 按贴边大小缩放图标，比例在 0.7 到 1 之间
        int sb = ReplyConfig.getInstance().getTiebiansb();
        if (sb < 5)
            sb = 5;
        float scale = 0.7f + (sb - 5) * 0.3f / 10f;
        if (scale > 1f)
            scale = 1f;
        if (scale < 0.7f)
            scale = 0.7f;
        int scaledIcon = (int) (iconBaseSize * scale + 0.5f);
        if (tiebianImage.getLayoutParams() != null) {
            tiebianImage.getLayoutParams().width = scaledIcon;
            tiebianImage.getLayoutParams().height = scaledIcon;
            tiebianImage.setLayoutParams(tiebianImage.getLayoutParams());
        }
        // 容器宽度 = 左/右 padding + 图标固定宽度
        containerWidth = basePadding * 2 + scaledIcon;
        // 最小可见宽度 5dp，随贴边大小增大
        int minVisibleWidth = (int) (density * 5f + 0.5f);
        if (minVisibleWidth > containerWidth) {
            minVisibleWidth = containerWidth;
        }
        int visibleWidth = minVisibleWidth + (int) ((containerWidth - minVisibleWidth) * (sb - 5) / 35f + 0.5f);
        // 约束范围
        if (visibleWidth > containerWidth) {
            visibleWidth = containerWidth;
        }
        if (visibleWidth < 1) {
            visibleWidth = 1;
        }
        // 计算负边距
        int negativeLeftMargin = -(containerWidth - visibleWidth);
        Logger.logInfo(StringDecoder.decode("","") + sb + StringDecoder.decode("","") + scale + StringDecoder.decode("","") + scaledIcon + StringDecoder.decode("","") + containerWidth + StringDecoder.decode("",""));

        tiebianLayout.setTranslationX(0);// 还原位移

        // 使用 LinearLayout.LayoutParams，通过负的 leftMargin 让容器部分溢出屏幕，实现可见宽度控制
        if (tiebianLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tiebianLayout.getLayoutParams();
            lp.width = containerWidth;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.leftMargin = negativeLeftMargin;
            lp.rightMargin = 0;
            tiebianLayout.setLayoutParams(lp);
        }

        Logger.logInfo(new StringBuilder().append(StringDecoder.decode("","")).append(containerWidth).append(StringDecoder.decode("","")).append(visibleWidth).append(StringDecoder.decode("","")).append(negativeLeftMargin).append(StringDecoder.decode("","")).append(paused).append(StringDecoder.decode("","")).append(tiebianLayout.getVisibility() == View.VISIBLE).toString());

        // 不在此处启动脉冲；脉冲仅在贴边显示时由 setTiebianLayoutVisible 控制
    }
    
}
