package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobConditionResult;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import permission2.FloatPermissionCallback;
import v3.StringDecoder;

/**
 * Tests the condition being edited once: the job service checks it (as it checks a multi action's stop conditions,
 * source 104) and the window shows whether it holds, over the screenshot it was tested on with the place it matched.
 * Closing the window goes back to the editor the test was started from.
 */
public class FloatWinRecordModeTestIdx {
    public static final String windowTag = "test_idx_window";
    public static final AtomicLong requestIds = new AtomicLong(3L << 60);

    public BaseActivity activity;
    public View rootView;
    public ImageView testimg;
    public TextView testresult;
    public Bitmap screenshot;
    public JobOtherConditions condition;
    public boolean fromRunningEditor;

    public void showWindow(BaseActivity activity, ViewGroup container, Bitmap screenshot) throws Exception {
        this.activity = activity;
        this.screenshot = screenshot;
        condition = JobInfoUtils.getConditions();
        fromRunningEditor = condition == null;
        if (condition == null) {
            condition = JobInfoUtils.getExtraConditions();
        }
        rootView = activity.getLayoutInflater().inflate(R.layout.layout_record_mode_test_idx, container, false);
        testimg = rootView.findViewById(R.id.testimg);
        testresult = rootView.findViewById(R.id.testresult);
        if (screenshot != null && !screenshot.isRecycled()) {
            testimg.setImageBitmap(screenshot);
        } else {
            testimg.setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.btn_retry).setOnClickListener(v -> runTest());
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> back());

        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        int shortSide = Math.min(width, height);
        if (FloatWindow.get(windowTag) != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootView)
                .setTag(windowTag)
                .setWidth((int) (shortSide * 0.89))
                .setHeight(height > width ? (int) (height * 0.7) : (int) (shortSide * 0.85))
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
        runTest();
    }

    /** Asks the job service to check the condition and waits for its answer off the main thread. */
    public final void runTest() {
        final RunJobService service = MyApplication.getInstance().getJobService();
        if (condition == null || service == null) {
            testresult.setText(StringDecoder.decode("", ""));
            return;
        }
        testresult.setText(StringDecoder.decode("", ""));
        final long requestId = requestIds.incrementAndGet();
        final JobOtherConditions copy = GsonUtil.fromJson(GsonUtil.toJson(condition), JobOtherConditions.class);
        copy.setFromType(104);
        if (copy.getTempId() == null) {
            copy.setTempId(JobInfoUtils.nextTempId());
        }
        final List<JobOtherConditions> batch = new ArrayList<>();
        batch.add(copy);
        final JobInfo info = new JobInfo();
        info.setId(requestId);
        info.setType(JobInfo.NULL_STEP);
        info.setOtherConditions(GsonUtil.toJson(batch));
        final CountDownLatch latch = new CountDownLatch(1);
        final Map<String, JobConditionResult> results = new HashMap<>();
        new Thread(() -> {
            boolean answered = false;
            service.registerWaitState(requestId, latch, results);
            service.markSkipped(requestId);
            try {
                service.handleConditions(batch, info, null);
                answered = latch.await(8000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (Throwable e) {
                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            } finally {
                service.removeWaitState(requestId);
                service.unmarkSkipped(requestId);
            }
            final JobConditionResult result = answered && !results.isEmpty() ? results.values().iterator().next() : null;
            if (activity != null) {
                activity.runOnUiThread(() -> showResult(result));
            }
        }).start();
    }

    public final void showResult(JobConditionResult result) {
        if (testresult == null) {
            return;
        }
        if (result == null) {
            testresult.setText(StringDecoder.decode("", ""));
            return;
        }
        testresult.setText(String.valueOf(result.isResult()));
        JobPointCenter point = result.getPoint();
        if (point != null && screenshot != null && !screenshot.isRecycled()) {
            Bitmap marked = screenshot.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4f);
            Canvas canvas = new Canvas(marked);
            if (point.getRight() > point.getLeft() && point.getBottom() > point.getTop()) {
                canvas.drawRect(point.getLeft(), point.getTop(), point.getRight(), point.getBottom(), paint);
            }
            canvas.drawCircle(point.getCenterX(), point.getCenterY(), 12f, paint);
            testimg.setImageBitmap(marked);
        }
    }

    /** Back to the condition editor (560) or the editor of a running condition (595). */
    public final void back() {
        FloatWindow.destroy(windowTag);
        if (screenshot != null && !screenshot.isRecycled()) {
            testimg.setImageBitmap(null);
            screenshot.recycle();
        }
        activity = null;
        EventBus.getDefault().post(new FloatMessage(fromRunningEditor ? 595 : 560));
    }
}
