package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.ArrayList;
import java.util.List;

import p7.c_2;
import StrHelper.StringDecoder;

/**
 * 步骤动作执行器：点击、长按、滑动，以及条件的判定（见 ConditionsHandler）
 */
public class JobRunner extends ConditionsHandler {

    public static volatile JobRunner instance;

    public static JobRunner getInstance() {
        if (instance == null) {
            synchronized (JobRunner.class) {
                if (instance == null) {
                    instance = new JobRunner();
                }
            }
        }
        return instance;
    }

    /** 点击 (x,y)，按住 duration 毫秒 */
    public void performTap(int x, int y, boolean flag, ResultCallback3 callback, int duration, Long infoId, Long jobId) {
        if (!JobInfoUtils.canStartJob(infoId)) {
            return;
        }
        if (flag) {
            c_2.c().j(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + x + StringDecoder.decode("", "") + y, jobId, infoId));
        }
        gesture(new float[]{x, y}, duration > 0 ? duration : 50L, callback);
    }

    /** 长按 (x,y) duration 毫秒 */
    public void clickAt(boolean flag, int x, int y, ResultCallback3 callback, int duration, Long infoId, Long jobId) {
        performTap(x, y, flag, callback, duration > 0 ? duration : 800, infoId, jobId);
    }

    /**
     * 依次滑动 points 中的线段，每段结束后（按 delayText 延迟）继续下一段
     */
    public void runSwipes(boolean flag, ResultCallback3 callback, List points, Long duration, String delayText, Long infoId, Long jobId) {
        if (!JobInfoUtils.canStartJob(infoId)) {
            return;
        }
        if (points == null || points.isEmpty()) {
            if (callback != null) callback.onResult(0);
            return;
        }
        Object item = points.remove(0);
        final ResultCallback3 next = flag
                ? new ServiceRetryCallback(this, delayText, flag, callback, points, duration, infoId, jobId)
                : new RetryResultCallback(this, delayText, flag, callback, points, duration, infoId, jobId);
        if (!(item instanceof JobPointCenter)) {
            next.onResult(1);
            return;
        }
        JobPointCenter p = (JobPointCenter) item;
        long time = duration == null || duration <= 0 ? 300L : duration;
        gesture(new float[]{p.getX(), p.getY(), p.getTox(), p.getToy()}, time, next);
    }

    public void runSwipesOnSteps(boolean flag, ResultCallback3 callback, List<JobPointCenter> points, int duration, String delayText, Long infoId, Long jobId) {
        runSwipes(flag, callback, points == null ? null : new ArrayList<Object>(points), (long) duration, delayText, infoId, jobId);
    }

    /** 文本/颜色识别步骤的匹配结果 */
    public void updatePointCenters(boolean success, float x, float y, JobInfo info, List<JobPointCenter> points) {
        dispatchClickResult(success, x, y, info, points, false, false);
    }

    public void stopAll() {
        pointCenters.clear();
    }
}
