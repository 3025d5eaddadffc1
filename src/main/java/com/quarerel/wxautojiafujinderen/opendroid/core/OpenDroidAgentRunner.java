package com.quarerel.wxautojiafujinderen.opendroid.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;

import app.action.ActionFactory;
import app.action.ActionResolver;
import app.action.AppLog;
import app.action.BatteryInfo;

import ai.agent.AiClient;

import codec.StringCodec;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenDroidAgentRunner {

    private final Context context;

    private volatile boolean active = false;

    private volatile Thread worker;

    private volatile JobInfo info;
    private volatile Long runjobid;
    private volatile Long jobinfoid;
    private volatile Float[] area;

    private volatile CountDownLatch captureLatch;
    private volatile Bitmap pendingCapture;

    private PlanRunner agentLoop;

    public OpenDroidAgentRunner(Context context) {
        this.context = context;
    }

    private PlanRunner buildAgentLoop() {

        ActionFactory actionFactory = new ActionFactory(context, info, area);

        ActionResolver resolver = new ActionResolver(context, actionFactory);

        BatteryInfo battery = new BatteryInfo(context);

        AiClient aiClient = new AiClient(AiClient.createClient(context));

        return new PlanRunner(
                context,
                resolver,
                battery,
                aiClient,
                area,
                this::log
        );
    }

    private void finishStep(boolean success) {
        try {
            RunJobService js = MyApplication.getInstance().getJobService();
            if (js != null) {
                js.onJobStepFinished(info, success, runjobid, jobinfoid);
            } else {
                AppLog.logInfo(StringCodec.decode("", ""));
            }
        } catch (Exception e) {
            AppLog.logInfo(StringCodec.decode("", "") + e.getMessage());
        }
    }

    // Asks the UI to hide the window and capture the screen, then waits up to 15 seconds for the result.
    private Bitmap nextScreenshot() {
        AppLog.logError(StringCodec.decode("", ""));

        CountDownLatch latch = new CountDownLatch(1);
        captureLatch = latch;
        pendingCapture = null;

        MainMessage msg = new MainMessage(370);
        msg.setRunjobid(runjobid);
        msg.setJobinfoid(jobinfoid);
        msg.setTitle(context.getString(R.string.main_hide_win));

        EventBus.getDefault().post(msg);

        try {
            latch.await(15, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            captureLatch = null;
            throw new RuntimeException(e);
        }

        Bitmap bitmap = pendingCapture;

        AppLog.logError(StringCodec.decode("", "") + (bitmap != null) + StringCodec.decode("", ""));

        if (bitmap == null) {
            captureLatch = null;
        }

        return bitmap;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onAgentCaptureResult(MainMessage message) {
        if (message.getType() == 371) {

            AppLog.logError(StringCodec.decode("", "") + (message.getColorBitmap() != null) + StringCodec.decode("", "") + (captureLatch != null));

            CountDownLatch latch = captureLatch;
            if (latch != null) {
                pendingCapture = message.getColorBitmap();
                latch.countDown();
            }

        } else {
            AppLog.logError(StringCodec.decode("", "") + message.getType());
        }
    }

    public void register() {
        AppLog.logError(StringCodec.decode("", ""));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void start(String jobDesc, JobInfo currentInfo, Bitmap firstScreenshot,
                      Long currentRunjobid, Long currentJobinfoid, Float[] currentArea) {

        AppLog.logError(
                StringCodec.decode("", "") + jobDesc
                        + StringCodec.decode("", "") + (currentInfo != null)
                        + StringCodec.decode("", "") + (firstScreenshot != null)
                        + StringCodec.decode("", "") + currentRunjobid
                        + StringCodec.decode("", "") + currentJobinfoid
                        + StringCodec.decode("", "") + active
                        + StringCodec.decode("", "") + (currentArea != null)
        );

        if (active) {
            AppLog.logError(StringCodec.decode("", ""));
            stop();
        }

        this.info = currentInfo;
        this.runjobid = currentRunjobid;
        this.jobinfoid = currentJobinfoid;
        this.area = currentArea;
        this.active = true;

        PlanRunner loop = this.agentLoop = buildAgentLoop();

        Thread thread = new Thread(() -> {
            boolean success = false;

            try {
                success = loop.runTask(
                        jobDesc,
                        firstScreenshot,
                        this::nextScreenshot
                );

                AppLog.logError(StringCodec.decode("", "") + success);

            } catch (Exception e) {
                AppLog.logInfo(StringCodec.decode("", "") + e.getMessage());
                e.printStackTrace();
                log(StringCodec.decode("", "") + e.getMessage());

                success = false;

            } finally {
                AppLog.logError(StringCodec.decode("", "") + success);

                if (active && worker == Thread.currentThread()) {
                    finishStep(success);
                    active = false;
                }

                if (worker == Thread.currentThread()) captureLatch = null;

                try {
                    if (firstScreenshot != null && !firstScreenshot.isRecycled()) {
                        firstScreenshot.recycle();
                    }
                } catch (Exception e) {
                    AppLog.logInfo(StringCodec.decode("", "") + e.getMessage());
                }
            }
        });

        thread.setName(StringCodec.decode("", ""));
        worker = thread;
        thread.start();
    }

    public void stop() {

        AppLog.logError(StringCodec.decode("", ""));

        active = false;

        Thread old = worker;
        worker = null;

        if (old != null) {
            old.interrupt();
        }

        captureLatch = null;
        pendingCapture = null;

        agentLoop = null;

        area = null;
    }

    private void log(String detail) {
        EventBus.getDefault().post(new RunMessage(
                RunMessage.LOG,
                StringCodec.decode("", "") + detail,
                runjobid,
                jobinfoid
        ));
    }

    public void unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
