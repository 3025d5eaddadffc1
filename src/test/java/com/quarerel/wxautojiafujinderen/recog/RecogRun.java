package com.quarerel.wxautojiafujinderen.recog;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.Looper;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.QiangHongBaoService;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.BitmapFilter;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAccessibilityService;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Runs a job of recognition steps as the app does: the accessibility service is on, the screen the test draws is the
 * screenshot the service just took (the app's screenshot cache), and each tap the service is asked for is completed as
 * the system completes it. Records the taps and the run log.
 */
public class RecogRun {

    public final List<float[]> taps = new ArrayList<>();
    public final List<String> logs = Collections.synchronizedList(new ArrayList<String>());
    public final List<String> toasts = Collections.synchronizedList(new ArrayList<String>());
    public ServiceController<QiangHongBaoService> a11yController;
    public QiangHongBaoService a11y;
    public RunJobService service;

    public RecogRun() throws Exception {
        a11yController = Robolectric.buildService(QiangHongBaoService.class).create();
        a11y = a11yController.get();
        Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(a11y);
        EventBus.getDefault().register(this);
        service = MyApplication.getInstance().getJobService();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRunMessage(RunMessage message) {
        if (message.getType() == RunMessage.LOG) {
            logs.add(String.valueOf(message.getMsg()));
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onToast(ToastMessage message) {
        toasts.add(message.getMessage());
    }

    /** Clears what the last run recorded. */
    public void clear() {
        taps.clear();
        logs.clear();
        toasts.clear();
    }

    /** The screen as the accessibility service has just captured it (kept for the longest time the settings allow). */
    public void screen(Bitmap screen) {
        ReplyConfig.getInstance().setScreenshotCacheTtlSeconds(5f);
        BitmapFilter.getInstance().put(-1, screen);
    }

    /** Runs the steps as one job once and waits until the run ends. */
    public RecogRun run(JobInfo... steps) throws Exception {
        Job job = new Job();
        job.setId(4242L);
        job.setTitle("recog");
        job.setCycleNum(1);
        List<JobInfo> list = new ArrayList<>();
        for (JobInfo step : steps) {
            step.setId(JobInfoUtils.nextUniqueJobId(list));
            step.setJobId(job.getId());
            list.add(step);
        }
        JobInfoUtils.setCurrentJob(job);
        JobInfoUtils.setTempJobList(list);
        RunJobService.resetWinState();
        ShadowAccessibilityService shadow = shadowOf(a11y);
        int done = shadow.getGesturesDispatched().size();
        service.runJobFrom(0, 0);
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            List<ShadowAccessibilityService.GestureDispatch> gestures = shadow.getGesturesDispatched();
            while (done < gestures.size()) {
                ShadowAccessibilityService.GestureDispatch g = gestures.get(done++);
                Path path = g.description().getStroke(0).getPath();
                float[] p = path.approximate(0.5f);
                taps.add(new float[]{p[1], p[2]});
                g.callback().onCompleted(g.description());
            }
            if (!service.running) {
                break;
            }
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    public void close() {
        service.stopJob(false);
        EventBus.getDefault().unregister(this);
        BitmapFilter.getInstance().clear();
        ReplyConfig.getInstance().setScreenshotCacheTtlSeconds(0.3f);
        JobInfoUtils.setTempJobList(null);
        JobInfoUtils.setCurrentJob(null);
        a11yController.destroy();
    }

    // ------------------------------------------------------------------ pictures

    /** A w x h picture of 4x4 blocks of random opaque colours. */
    public static int[] blocks(int w, int h, long seed) {
        Random random = new Random(seed);
        int[] colors = new int[(w / 4 + 1) * (h / 4 + 1)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                px[y * w + x] = colors[(y / 4) * (w / 4 + 1) + x / 4];
            }
        }
        return px;
    }

    public static Bitmap bitmap(int[] px, int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.setPixels(px, 0, w, 0, 0, w, h);
        return b;
    }

    /** A 400 x 300 screen of muted blocks with the picture tpl (tw x th) drawn at (x, y) when it is not null. */
    public static Bitmap screenWith(int[] tpl, int tw, int th, int x, int y) {
        int w = 400;
        int h = 300;
        int[] px = blocks(w, h, 3);
        for (int i = 0; i < px.length; i++) {
            px[i] = 0xff404040 | ((px[i] & 0x00fefefe) >> 1);
        }
        if (tpl != null) {
            for (int j = 0; j < th; j++) {
                System.arraycopy(tpl, j * tw, px, (y + j) * w + x, tw);
            }
        }
        return bitmap(px, w, h);
    }

    public static String savePng(Bitmap bitmap, String name) throws Exception {
        File file = new File(MyApplication.getInstance().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
