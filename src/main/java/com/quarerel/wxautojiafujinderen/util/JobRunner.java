package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.activitys.QiangHongBaoService;
import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.ImgGroupInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.JobStepRunNum;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.services.multiaction.MultiActionRunner;

import org.opencv.core.Mat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.db.DbManager;
import org.greenrobot.eventbus.EventBus;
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
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + x + StringDecoder.decode("", "") + y, jobId, infoId));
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

    // ------------------------------------------------------------------ 条件判定

    /**
     * 逐条判定条件，每条以 216 消息（COUNT_CONDITION）回报，由 RunJobConditionUtil 汇总
     */
    public void checkConditions(final List<JobOtherConditions> conditions, final JobInfo info, final String fingerprintKey) {
        if (conditions == null || conditions.isEmpty() || info == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap screen = needsScreen(conditions) ? captureScreen() : null;
                for (JobOtherConditions c : conditions) {
                    List<JobPointCenter> points = new ArrayList<>();
                    boolean ok;
                    try {
                        ok = evaluate(c, info, screen, points);
                    } catch (Exception e) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), info.getJobId(), info.getId()));
                        ok = false;
                    }
                    if (c.isConver()) {
                        ok = !ok;
                    }
                    if (!points.isEmpty()) {
                        c.setPointCenter(points.get(0));
                        pointCenters.put(c.getTempId() + StringDecoder.decode("", ""), points.get(0));
                    }
                    MainMessage message = new MainMessage(216);
                    message.setInfo(info);
                    message.setRunjobid(info.getJobId());
                    message.setJobinfoid(info.getId());
                    message.setConditions(c);
                    message.setResult(ok);
                    message.setConditionSize(conditions.size());
                    message.setConditionCyc(info.getConditionCyc());
                    message.setPointList(points);
                    EventBus.getDefault().post(message);
                }
                if (screen != null && !screen.isRecycled()) {
                    screen.recycle();
                }
            }
        }).start();
    }

    public static boolean needsScreen(List<JobOtherConditions> conditions) {
        for (JobOtherConditions c : conditions) {
            int type = c.getType();
            if (type == 2002 || type == 2007 || type == 2012 || (type == 2017 && c.getSubConditions() != null && needsScreen(c.getSubConditions()))) {
                return true;
            }
        }
        return false;
    }

    /** 同步截一张屏（最多等 5 秒） */
    public static Bitmap captureScreen() {
        RunJobService service = service();
        if (service == null) {
            return null;
        }
        final Bitmap[] result = new Bitmap[1];
        final CountDownLatch latch = new CountDownLatch(1);
        service.capture(null, new BitmapResultListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                result[0] = bitmap;
                latch.countDown();
            }

            @Override
            public void onError(String message) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, message));
                latch.countDown();
            }
        });
        try {
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    /** 判定一条条件（不含取反） */
    public boolean evaluate(JobOtherConditions c, JobInfo info, Bitmap screen, List<JobPointCenter> points) throws Exception {
        Long jobId = info.getJobId();
        switch (c.getType()) {
            case JobOtherConditions.CONDITION_TEXT:
            case JobOtherConditions.CONDITION_SHOW_NODE:
                return findNode(c, points);
            case JobOtherConditions.CONDITION_VARIABLE:
                return compareVariable(c);
            case JobOtherConditions.CONDITION_TIME:
                return TimeConditionChecker.canRunJob(StringDecoder.decode("", ""), 919, c.getRuleUnit(), c.getRuleTime(), c.getRuleTimeType(), c.getRuleTimeVariableName(),
                        c.getRuleHmsStart(), c.getRuleHmsStartType(), c.getRuleHmsStartVariableName(), c.getRuleHmsEnd(), c.getRuleHmsEndType(), c.getRuleHmsEndVariableName(),
                        c.getRuleyMdStart(), c.getRuleyMdStartType(), c.getRuleyMdStartVariableName(), c.getRuleyMdEnd(), c.getRuleyMdEndType(), c.getRuleyMdEndVariableName(),
                        c.getRuleyweek(), jobId, c.getTempId());
            case JobOtherConditions.CONDITION_STEP_STATE:
                return JobStepRunState.checkStepState(c.getStepStr(), c.getStepState(), jobId, info.getId());
            case JobOtherConditions.CONDITION_RUN_NUM:
                return JobStepRunNum.checkStepRunNum(info, c);
            case JobOtherConditions.CONDITION_RUN_SPACE:
                return JobRunUtils.isIntervalReached(c);
            case JobOtherConditions.CONDITION_APP_RUNING:
            case JobOtherConditions.CONDITION_CHECK_APP:
                return foregroundIs(c);
            case JobOtherConditions.CONDITION_POINT_COLOR:
                return pointColor(c, screen, points);
            case JobOtherConditions.CONDITION_SHOW_IMG:
                return matchImage(c, screen, points);
            case JobOtherConditions.CONDITION_OCR_TEXT:
                return ocrText(c, info, screen, points);
            case JobOtherConditions.CONDITION_MULTI: {
                List<JobOtherConditions> subs = c.getSubConditions();
                if (subs == null || subs.isEmpty()) {
                    return false;
                }
                boolean all = true;
                boolean any = false;
                for (JobOtherConditions sub : subs) {
                    boolean r = evaluate(sub, info, screen, points);
                    r = sub.isConver() != r;
                    all &= r;
                    any |= r;
                }
                return c.isMultiConditionType() ? all : any;
            }
            default:
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + c.getType(), jobId, info.getId()));
                return false;
        }
    }

    /** 在当前窗口找文字、id 或类名匹配的控件 */
    public static boolean findNode(JobOtherConditions c, List<JobPointCenter> points) {
        QiangHongBaoService service = QiangHongBaoService.instance;
        AccessibilityNodeInfo root = service == null ? null : service.getRootInActiveWindow();
        if (root == null) {
            return false;
        }
        String text = !TextUtils.isEmpty(c.getNodeText()) ? c.getNodeText() : c.getText();
        List<AccessibilityNodeInfo> found = new ArrayList<>();
        if (!TextUtils.isEmpty(c.getClassId())) {
            found.addAll(root.findAccessibilityNodeInfosByViewId(c.getClassId()));
        } else if (!TextUtils.isEmpty(text)) {
            found.addAll(root.findAccessibilityNodeInfosByText(text));
        }
        for (AccessibilityNodeInfo node : found) {
            if (!TextUtils.isEmpty(c.getClassName()) && node.getClassName() != null && !c.getClassName().contentEquals(node.getClassName())) {
                continue;
            }
            Rect bounds = new Rect();
            node.getBoundsInScreen(bounds);
            JobPointCenter point = new JobPointCenter(bounds.left, bounds.top, bounds.right, bounds.bottom);
            point.setX(bounds.exactCenterX());
            point.setY(bounds.exactCenterY());
            point.setContent(node.getText() == null ? null : node.getText().toString());
            points.add(point);
            return true;
        }
        return false;
    }

    public static boolean compareVariable(JobOtherConditions c) {
        JobVariables variable = RunJobVariableUtil.getJobVariable(c.getVname());
        String value = variable == null ? null : variable.getVcontent();
        String target = c.getVcontent();
        String op = c.getVoperater();
        if (value == null) {
            return target == null;
        }
        if (StringDecoder.decode("", "").equals(op)) {
            return value.equals(target);
        } else if (StringDecoder.decode("", "").equals(op)) {
            return !value.equals(target);
        } else if (StringDecoder.decode("", "").equals(op)) {
            return target != null && value.contains(target);
        }
        try {
            double a = Double.parseDouble(value);
            double b = Double.parseDouble(target);
            if (StringDecoder.decode("", "").equals(op)) {
                return a > b;
            } else if (StringDecoder.decode("", "").equals(op)) {
                return a < b;
            }
        } catch (Exception ignored) {
        }
        return value.equals(target);
    }

    public static boolean foregroundIs(JobOtherConditions c) {
        String pkg = MultiActionRunner.resolveValue(c.getAppContentType(), c.getAppVariableName(), c.getPackageName());
        QiangHongBaoService service = QiangHongBaoService.instance;
        return service != null && !TextUtils.isEmpty(pkg) && pkg.equals(service.currentPackage);
    }

    /** 点 (pointx, pointy) 的颜色与 colorInt 相差不超过 percolor */
    public static boolean pointColor(JobOtherConditions c, Bitmap screen, List<JobPointCenter> points) {
        int x = (int) c.getPointx();
        int y = (int) c.getPointy();
        if (screen == null || x < 0 || y < 0 || x >= screen.getWidth() || y >= screen.getHeight()) {
            return false;
        }
        int pixel = screen.getPixel(x, y);
        int target = c.getColorInt();
        int diff = Math.max(Math.abs(Color.red(pixel) - Color.red(target)),
                Math.max(Math.abs(Color.green(pixel) - Color.green(target)), Math.abs(Color.blue(pixel) - Color.blue(target))));
        boolean ok = diff <= Math.max(0, c.getPercolor());
        if (ok) {
            JobPointCenter point = new JobPointCenter();
            point.setX(x);
            point.setY(y);
            points.add(point);
        }
        return ok;
    }

    /**
     * 识别条件区域（left..bottom，屏幕百分比；未设时全屏）里的文字：有文字与条件文字相同
     * （texttype 1 时包含即可；条件文字为空时有文字即可）即满足，其位置记入 points
     */
    public static boolean ocrText(JobOtherConditions c, JobInfo info, Bitmap screen, List<JobPointCenter> points) throws InterruptedException {
        if (screen == null) {
            return false;
        }
        Float[] area = c.getRight() > c.getLeft() && c.getBottom() > c.getTop() ? new Float[]{c.getLeft() * screen.getWidth() / 100f,
                c.getTop() * screen.getHeight() / 100f, c.getRight() * screen.getWidth() / 100f, c.getBottom() * screen.getHeight() / 100f} : null;
        Bitmap region = BitmapFilter.cropBitmap(screen, area);
        if (region == null) {
            return false;
        }
        final List<JobPoint> found = new ArrayList<>();
        final CountDownLatch latch = new CountDownLatch(1);
        new OcrProcessor().recognizeText(region, new MainMessage(252), JobInfo.TEXT_ORC_MATCH, new MessageCallback() {
            @Override
            public void onMessage(MainMessage message) {
                if (message.getOcrMatchMap() != null) {
                    found.addAll(message.getOcrMatchMap().values());
                }
                latch.countDown();
            }

            @Override
            public void onError(String error) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, error, info.getJobId(), info.getId()));
                latch.countDown();
            }
        }, info, area, null, c.getIdx(), info.getJobId(), 0);
        latch.await(30, TimeUnit.SECONDS);
        String target = MultiActionRunner.resolveValue(c.getShowTextContentType(), c.getShowTextVariableName(), c.getText());
        for (JobPoint point : found) {
            String label = point.getLabel();
            if (TextUtils.isEmpty(target) || (c.getTexttype() == 1 ? label.contains(target) : label.equals(target))) {
                JobPointCenter center = new JobPointCenter(point.getLeft(), point.getTop(), point.getRight(), point.getBottom());
                center.setX((point.getLeft() + point.getRight()) / 2f);
                center.setY((point.getTop() + point.getBottom()) / 2f);
                center.setContent(label);
                points.add(center);
                return true;
            }
        }
        return false;
    }

    /** 找图步骤的模板图：图片来源 2 为变量里的图片路径，3 为图片组（desOne）里的各图，否则为步骤的 text */
    public static List<String> templatePaths(JobInfo info) {
        List<String> paths = new ArrayList<>();
        JobLogic logic = RunJobService.jobLogic(info);
        int source = logic == null ? 0 : logic.getMatchImgContentType();
        if (source == 2) {
            JobVariables variable = RunJobVariableUtil.getJobVariable(logic.getMatchImgVariableName());
            if (variable != null && !TextUtils.isEmpty(variable.getVcontent())) {
                paths.add(variable.getVcontent());
            }
        } else if (source == 3) {
            ImgGroupBean group = new DbManager().loadImgGroup(logic.getMatchImgGroupId());
            List<ImgGroupInfo> imgs = group == null || TextUtils.isEmpty(group.getDesOne()) ? null
                    : new Gson().<List<ImgGroupInfo>>fromJson(group.getDesOne(), new TypeToken<List<ImgGroupInfo>>() {}.getType());
            for (ImgGroupInfo img : imgs == null ? new ArrayList<ImgGroupInfo>() : imgs) {
                paths.add(img.getUrlFile());
            }
        } else if (!TextUtils.isEmpty(info.getText())) {
            paths.add(info.getText());
        }
        return paths;
    }

    /** 在截图（限于 img* 区域）里找 text 指向的模板图，相似度下限为 idx% */
    public boolean matchImage(JobOtherConditions c, Bitmap screen, List<JobPointCenter> points) {
        return matchImage(c.getText(), screen, c.getImgleft(), c.getImgtop(), c.getImgright(), c.getImgbottom(), c.getIdx(), points);
    }

    /** 在截图的 (left, top, right, bottom) 区域（未设时全屏）里找 path 指向的模板图，相似度下限为 percent% */
    public boolean matchImage(String path, Bitmap screen, float areaLeft, float areaTop, float areaRight, float areaBottom, int percent, List<JobPointCenter> points) {
        if (screen == null || TextUtils.isEmpty(path)) {
            return false;
        }
        Bitmap template = BitmapFactory.decodeFile(path);
        if (template == null) {
            return false;
        }
        int left = Math.max(0, (int) areaLeft);
        int top = Math.max(0, (int) areaTop);
        int right = areaRight > left ? Math.min(screen.getWidth(), (int) areaRight) : screen.getWidth();
        int bottom = areaBottom > top ? Math.min(screen.getHeight(), (int) areaBottom) : screen.getHeight();
        Bitmap region = Bitmap.createBitmap(screen, left, top, right - left, bottom - top);
        Mat src = bitmapToMat(region);
        Mat tpl = bitmapToMat(template);
        try {
            double accuracy = percent > 0 ? Math.min(percent, 100) : 90;
            int before = points.size();
            RunJobService service = service();
            JobInfo step = service == null ? null : service.currentStep;
            new TemplateMatcher().matchRecursive(path, src, tpl, accuracy, 0, points, new Float[]{(float) left, (float) top},
                    step == null ? null : step.getJobId(), step == null ? null : step.getId());
            return points.size() > before;
        } finally {
            TemplateMatcher.releaseMats(src, tpl);
            if (region != screen) region.recycle();
            template.recycle();
        }
    }
}
