package com.quarerel.wxautojiafujinderen.engine;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.os.Looper;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.QiangHongBaoService;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the engine's tests share: the accessibility service connected as Android connects it, a job built in memory
 * as the step editor builds it, the run messages the engine posts, and a wait that lets the gestures complete.
 */
public class EngineRig {

    public final ServiceController<QiangHongBaoService> a11yController;
    public final QiangHongBaoService a11y;
    public final ShadowAccessibilityService shadowA11y;
    public final RunJobService service;
    public final List<RunMessage> messages = Collections.synchronizedList(new ArrayList<RunMessage>());
    public final List<GestureDescription> gestures = new ArrayList<>();
    /** Gestures are completed (as the system would) unless this is false. */
    public volatile boolean completeGestures = true;

    public EngineRig() {
        a11yController = Robolectric.buildService(QiangHongBaoService.class).create();
        a11y = a11yController.get();
        ReflectionHelpers.callInstanceMethod(AccessibilityService.class, a11y, "onServiceConnected");
        shadowA11y = shadowOf(a11y);
        service = MyApplication.getInstance().getJobService();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRunMessage(RunMessage message) {
        messages.add(message);
    }

    /** A job with these steps, ids and job id given as the step editor gives them, made the job to run. */
    public static Job job(long id, String title, JobInfo... steps) {
        Job job = new Job();
        job.setId(id);
        job.setTitle(title);
        job.setCycleNum(1);
        List<JobInfo> list = new ArrayList<>();
        for (JobInfo step : steps) {
            step.setId(JobInfoUtils.nextUniqueJobId(list));
            step.setJobId(id);
            list.add(step);
        }
        JobInfoUtils.setCurrentJob(job);
        JobInfoUtils.setRunningJob(job);
        JobInfoUtils.setTempJobList(list);
        return job;
    }

    public static JobInfo step(int type) {
        JobInfo info = new JobInfo();
        info.setType(type);
        return info;
    }

    /** Starts the job as the home list and the record panel do: the run panel is asked for, the bound service runs it. */
    public void start() {
        RunJobService.resetWinState();
        EventBus.getDefault().post(new com.quarerel.wxautojiafujinderen.model.FloatMessage(558));
        MyApplication.getInstance().getJobService().runJob(552);
    }

    /** Idles the main looper and completes dispatched gestures until done holds (or 10 s pass). */
    public boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // the main thread's clock goes on as time passes (delayed posts fall due)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            List<ShadowAccessibilityService.GestureDispatch> dispatched = shadowA11y.getGesturesDispatched();
            while (gestures.size() < dispatched.size()) {
                ShadowAccessibilityService.GestureDispatch d = dispatched.get(gestures.size());
                gestures.add(d.description());
                if (completeGestures && d.callback() != null) {
                    d.callback().onCompleted(d.description());
                }
            }
            if (done.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idle();
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    public boolean waitForEnd() {
        return waitFor(() -> !service.running);
    }

    /** Ids of the steps in the order the engine began them (its RUN_TIP_INDEX messages). */
    public List<Long> stepsBegun() {
        List<Long> ids = new ArrayList<>();
        synchronized (messages) {
            for (RunMessage m : messages) {
                if (m.getType() == RunMessage.RUN_TIP_INDEX) {
                    ids.add(m.getJobInfoId());
                }
            }
        }
        return ids;
    }

    /** Texts of the LOG messages the engine posted for a step. */
    public List<String> logs(Long infoId) {
        List<String> texts = new ArrayList<>();
        synchronized (messages) {
            for (RunMessage m : messages) {
                if (m.getType() == RunMessage.LOG && (infoId == null || infoId.equals(m.getJobInfoId()))) {
                    texts.add(m.getMsg());
                }
            }
        }
        return texts;
    }

    /** Points of a gesture's first stroke: x0, y0, x1, y1, ... */
    public static float[] points(GestureDescription g) {
        float[] a = g.getStroke(0).getPath().approximate(0.5f);
        float[] p = new float[a.length / 3 * 2];
        for (int i = 0; i < a.length / 3; i++) {
            p[2 * i] = a[3 * i + 1];
            p[2 * i + 1] = a[3 * i + 2];
        }
        return p;
    }

    /** Stops what runs and resets what the engine keeps in statics, for the next test. */
    public void close() {
        EventBus.getDefault().unregister(this);
        service.stopJob(false);
        waitFor(() -> true);
        service.onDestroy();
        a11yController.destroy();
        JobInfoUtils.setCurrentJob(null);
        JobInfoUtils.setRunningJob(null);
        JobInfoUtils.setTempJobList(null);
        JobInfoUtils.setSecondJobList(null);
        JobInfoUtils.setJobInfo(null);
        JobRunUtils.setJobVariablesMap(null);
        ReplyConfig.getInstance().setRunjobtype(0);
    }
}
