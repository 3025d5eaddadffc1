package app.action;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;

import com.quarerel.wxautojiafujinderen.activitys.QiangHongBaoService;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.util.JobRunner;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 智能体可执行的界面动作；坐标相对截图区域 area（left, top, ...）
 */
public class ActionFactory {

    public final Context context;
    public final JobInfo info;
    public final Float[] area;

    public ActionFactory(Context context, JobInfo info, Float[] area) {
        this.context = context;
        this.info = info;
        this.area = area;
    }

    public final float offsetX() {
        return area != null && area.length > 0 && area[0] != null ? area[0] : 0f;
    }

    public final float offsetY() {
        return area != null && area.length > 1 && area[1] != null ? area[1] : 0f;
    }

    /** 派发手势并等待完成 */
    public boolean gesture(float[] path, long duration) {
        for (int i = 0; i < path.length; i += 2) {
            path[i] += offsetX();
            path[i + 1] += offsetY();
        }
        final boolean[] ok = {false};
        final CountDownLatch latch = new CountDownLatch(1);
        JobRunner.getInstance().gesture(path, duration, new ResultCallback3() {
            @Override
            public void onResult(int result) {
                ok[0] = result == 0;
                latch.countDown();
            }
        });
        try {
            latch.await(duration + 5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return ok[0];
    }

    public boolean tap(float x, float y) {
        return gesture(new float[]{x, y}, 60);
    }

    public boolean longPress(float x, float y) {
        return gesture(new float[]{x, y}, 800);
    }

    public boolean swipe(float x1, float y1, float x2, float y2, long duration) {
        return gesture(new float[]{x1, y1, x2, y2}, duration);
    }

    public boolean type(String text) {
        QiangHongBaoService service = QiangHongBaoService.instance;
        return service != null && service.inputText(text);
    }

    public boolean global(int action) {
        QiangHongBaoService service = QiangHongBaoService.instance;
        return service != null && service.globalAction(action);
    }

    public boolean back() {
        return global(AccessibilityService.GLOBAL_ACTION_BACK);
    }

    public boolean home() {
        return global(AccessibilityService.GLOBAL_ACTION_HOME);
    }

    public boolean launch(String packageName) {
        Intent intent = packageName == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
