package com.quarerel.wxautojiafujinderen.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.QiangHongBaoService;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;

/**
 * 点击序列、匹配结果与触发条件的处理（JobRunner 的基类）
 */
public class ConditionsHandler {

    /** 条件匹配到的位置，key 为条件 tempId + 分隔符 */
    public Map<String, JobPointCenter> pointCenters = new ConcurrentHashMap<>();

    public static RunJobService service() {
        MyApplication app = MyApplication.getInstance();
        return app == null ? null : app.getJobService();
    }

    /** 取点：优先 x/y，其次中心点，再次区域中心 */
    public static float[] pointOf(Object item) {
        if (!(item instanceof JobPointCenter)) {
            return null;
        }
        JobPointCenter p = (JobPointCenter) item;
        if (p.getX() > 0 || p.getY() > 0) {
            return new float[]{p.getX(), p.getY()};
        }
        if (p.getCenterX() > 0 || p.getCenterY() > 0) {
            return new float[]{p.getCenterX(), p.getCenterY()};
        }
        return new float[]{(p.getLeft() + p.getRight()) / 2f, (p.getTop() + p.getBottom()) / 2f};
    }

    /**
     * 按当前运行方式派发手势：path 为 x0,y0[,x1,y1...]，单点即点击
     */
    public void gesture(final float[] path, final long duration, final ResultCallback3 callback) {
        MyApplication app = MyApplication.getInstance();
        int runType = app == null ? 0 : app.getRunJobType();
        if (runType == 8) {
            final RunJobService service = service();
            final MechanicalArmController arm = service == null ? null : service.armController;
            if (arm == null || !arm.isConnected()) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                if (callback != null) callback.onResult(1);
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (path.length >= 4) {
                        arm.swipe((int) path[0], (int) path[1], (int) path[path.length - 2], (int) path[path.length - 1]);
                    } else {
                        arm.tapAtWithDelay((int) path[0], (int) path[1], (int) duration);
                    }
                    if (callback != null) callback.onResult(0);
                }
            }).start();
            return;
        }
        if (runType == 7) {
            MyApplication.getInstance().getCommandSender().sendGesture(path, duration, callback);
            return;
        }
        QiangHongBaoService accessibility = QiangHongBaoService.instance;
        if (accessibility == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
            if (callback != null) callback.onResult(1);
            return;
        }
        accessibility.dispatchPath(path, duration, callback);
    }

    /**
     * 逐个点击 steps 中的点（每点击一个后经 RetryOnResultA 继续下一个）
     */
    public void dispatchClicks(boolean flag, ResultCallback2 callback, List steps, Long duration, String label, String delayText, Long stepId, Long jobId) {
        if (!JobInfoUtils.canStartJob(stepId)) {
            return;
        }
        if (steps == null || steps.isEmpty()) {
            if (callback != null) callback.onResult(label);
            return;
        }
        float[] point = pointOf(steps.remove(0));
        final RetryOnResultA next = new RetryOnResultA(this, delayText, flag, callback, steps, duration, label, stepId, jobId);
        if (point == null) {
            next.onResult(label);
            return;
        }
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + (int) point[0] + StringDecoder.decode("", "") + (int) point[1], jobId, stepId));
        gesture(point, duration == null || duration <= 0 ? 50L : duration, new ResultCallback3() {
            @Override
            public void onResult(int result) {
                next.onResult(label);
            }
        });
    }

    /**
     * 对 points 中的每个点点击 count 次，每次按住 scale 毫秒
     */
    public void clickPoints(boolean flag, ResultCallback2 callback, int count, double scale, List points, Long startTime, String delayText, Long stepId, Long jobId) {
        if (!JobInfoUtils.canStartJob(stepId)) {
            return;
        }
        if (points == null || points.isEmpty()) {
            if (callback != null) callback.onResult(delayText);
            return;
        }
        final float[] point = pointOf(points.remove(0));
        final ResultCallback2 next = flag
                ? new RetryOnResultF(this, delayText, flag, callback, count, scale, points, startTime, stepId, jobId)
                : new RetryOnResultD(this, delayText, flag, callback, count, scale, points, startTime, stepId, jobId);
        if (point == null) {
            next.onResult(delayText);
            return;
        }
        final long press = scale > 0 ? (long) scale : 50L;
        final int times = Math.max(1, count);
        final int[] done = {0};
        ResultCallback3 each = new ResultCallback3() {
            @Override
            public void onResult(int result) {
                done[0]++;
                if (done[0] >= times) {
                    next.onResult(delayText);
                } else {
                    gesture(point, press, this);
                }
            }
        };
        gesture(point, press, each);
    }

    /**
     * 依次滑动 steps 中的线段（x,y → tox,toy）
     */
    public void runSwipesOnSteps(boolean flag, ResultCallback2 callback, List steps, Long startTime, String delayText, Long stepId, Long jobId) {
        if (!JobInfoUtils.canStartJob(stepId)) {
            return;
        }
        if (steps == null || steps.isEmpty()) {
            if (callback != null) callback.onResult(delayText);
            return;
        }
        Object item = steps.remove(0);
        final ResultCallback2 next = flag
                ? new RetryOnResultI(this, delayText, flag, callback, steps, startTime, stepId, jobId)
                : new RetryOnResultG(this, delayText, flag, callback, steps, startTime, stepId, jobId);
        if (!(item instanceof JobPointCenter)) {
            next.onResult(delayText);
            return;
        }
        JobPointCenter p = (JobPointCenter) item;
        long duration = startTime == null || startTime <= 0 ? 300L : startTime;
        gesture(new float[]{p.getX(), p.getY(), p.getTox(), p.getToy()}, duration, new ResultCallback3() {
            @Override
            public void onResult(int result) {
                next.onResult(delayText);
            }
        });
    }

    /**
     * 查找类步骤的匹配结果：成功时按步骤类型点击匹配位置，然后记录结果并进入下一步
     */
    public void dispatchClickResult(boolean success, float x, float y, final JobInfo info, List<JobPointCenter> points, boolean fromCondition, boolean keepPoints) {
        if (info == null) {
            return;
        }
        final Long jobId = info.getJobId();
        final Long infoId = info.getId();
        if (!JobInfoUtils.canStartJob(infoId)) {
            return;
        }
        float[] target = null;
        if (success) {
            if (points != null && !points.isEmpty()) {
                target = pointOf(points.get(0));
            } else if (x > 0 || y > 0) {
                target = new float[]{x, y};
            }
        }
        if (target != null && isClickType(info.getType())) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + (int) target[0] + StringDecoder.decode("", "") + (int) target[1], jobId, infoId));
            gesture(target, info.getType() == 14 ? 800L : 50L, new ResultCallback3() {
                @Override
                public void onResult(int result) {
                    reportStep(info, result == 0);
                }
            });
            return;
        }
        reportStep(info, success);
    }

    /** 点击类的查找步骤 */
    public static boolean isClickType(int type) {
        return type == 9 || type == 11 || type == 14 || type == 15 || type == 21 || type == 23 || type == 25 || type == 28 || type == 65 || type == 76;
    }

    public static void reportStep(JobInfo info, boolean success) {
        Long jobId = info.getJobId();
        Long infoId = info.getId();
        if (info.getDesThree() != null) {
            MyApplication.getInstance().getVariableUtil().runActions(info.getDesThree(), success ? 201 : 202, jobId, infoId);
        }
        JobStepRunState.changeStepRunState(infoId, success);
        RunJobService service = service();
        if (service != null) {
            service.markJobRunState(false, jobId, infoId);
        }
    }

    /**
     * 运行中监听的条件已满足：执行该监听配置的操作
     */
    public void handleConditions(JobOtherConditions conditions) {
        RunJobService service = service();
        if (service == null || conditions == null) {
            return;
        }
        JobInfo info = conditions.getInfo();
        if (info == null && !TextUtils.isEmpty(conditions.getInfoStr())) {
            info = GsonUtil.fromJson(conditions.getInfoStr(), JobInfo.class);
        }
        if (info != null) {
            service.startJob(info, false);
            return;
        }
        String jump = !TextUtils.isEmpty(conditions.getJumpStr()) ? conditions.getJumpStr() : conditions.getStepStr();
        if (!TextUtils.isEmpty(jump)) {
            service.jumpTo(jump, conditions.getJobId(), null);
            return;
        }
        if (conditions.getRunJobId() != null) {
            service.switchToJob(conditions.getRunJobId(), conditions.getRunJobTitle(), conditions.getRunJobStartStep(), conditions.getJobId(), null);
            return;
        }
        if (!TextUtils.isEmpty(conditions.getLinkStr())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(conditions.getLinkStr()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().getAppContext().startActivity(intent);
            } catch (Exception e) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), conditions.getJobId(), null));
            }
            return;
        }
        if (!TextUtils.isEmpty(conditions.getSystipstext())) {
            ToastUtil.showToast(conditions.getSystipstext());
        }
    }

    public void onConditionsMet(JobOtherConditions conditions) {
        handleConditions(conditions);
    }

    public Mat bitmapToMat(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        return mat;
    }
}
