package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JobInfoOCRPre;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * OCR预处理器
 */
public class OcrPreProcessor {

    public Long taskId= null;

    public Long jobId= null;


    public static boolean isBlankString(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNumeric(String s) {
        if (s == null) return false;
        String str = s.trim();
        return str.matches(Strings.StringDecoder.decode("",""));
    }

    public static int compareNumeric(String a, String b, boolean isAscending) {
        if (isBlankString(a) && isBlankString(b)) return 0;
        if (isBlankString(a)) return 1;
        if (isBlankString(b)) return -1;

        boolean aNumeric = isNumeric(a);
        boolean bNumeric = isNumeric(b);

        if (aNumeric && bNumeric) {
            // 使用 BigDecimal 比较
            BigDecimal aBigDecimal = new BigDecimal(a.trim());
            BigDecimal bBigDecimal = new BigDecimal(b.trim());
            return isAscending ? aBigDecimal.compareTo(bBigDecimal) : bBigDecimal.compareTo(aBigDecimal);
        } else if (aNumeric) {
            return -1;
        } else if (bNumeric) {
            return 1;
        }
        return 0;
    }

    /**
     * 字符串长度比较（升序：短的在前；降序：长的在前）
     * @param a 字符串a
     * @param b 字符串b
     * @param isAscending 是否升序（true=升序，false=降序）
     * @return 比较结果
     */
    public static int compareByLength(String a, String b, boolean isAscending) {
        if (isBlankString(a) && isBlankString(b)) return 0;
        if (isBlankString(a)) return 1;
        if (isBlankString(b)) return -1;

        int aLen = a.length();
        int bLen = b.length();

        // 长度比较：升序按长度升序，降序按长度降序
        return isAscending ? Integer.compare(aLen, bLen) : Integer.compare(bLen, aLen);
    }

    public static int compareNumericAsc(String a, String b) {
        return compareNumeric(a, b, true);
    }

    public static int compareNumericDesc(String a, String b) {
        return compareNumeric(a, b, false);
    }

    /**
     * 长度升序（短的在前）
     */
    public static int compareLengthAsc(String a, String b) {
        return compareByLength(a, b, true);
    }

    /**
     * 长度降序（长的在前）
     */
    public static int compareLengthDesc(String a, String b) {
        return compareByLength(a, b, false);
    }


    public static void sortByOrder(List<JobPoint> points, int order) {
        if (points == null || points.isEmpty()) {
            return;
        }

        Comparator<JobPoint> comparator = null;

        switch (order) {
            case 607: // 数字升序
                comparator = Comparator.comparing(JobPoint::getLabel, (a, b) -> OcrPreProcessor.compareNumericAsc(a, b));
                break;
            case 608: // 数字降序
                comparator = Comparator.comparing(JobPoint::getLabel, (a, b) -> OcrPreProcessor.compareNumericDesc(a, b));
                break;
            case 609: // 长度升序
                comparator = Comparator.comparing(JobPoint::getLabel, (a, b) -> OcrPreProcessor.compareLengthAsc(a, b));
                break;
            case 610: // 长度降序
                comparator = Comparator.comparing(JobPoint::getLabel, (a, b) -> OcrPreProcessor.compareLengthDesc(a, b));
                break;
            default:
                comparator = null;
        }

        if (comparator != null) {
            points.sort(comparator);
        }
    }

    /**
     * 应用预处理规则列表
     * @param initialPoints 初始OCR识别结果
     * @param preProcessors 预处理规则列表
     * @return 处理后的OCR结果
     */
    public List<JobPoint> applyPreprocessors(List<JobPoint> initialPoints,
                                             List<JobInfoOCRPre> preProcessors,
                                             Long taskId,
                                             Long jobId) {
        this.taskId = taskId;
        this.jobId = jobId;
        List<JobPoint> processedPoints = new ArrayList<>(initialPoints);
        for (JobInfoOCRPre pre : preProcessors) {
            Constants.OCRPreEnum ocrPreEnum = Constants.OCRPreEnum.getbyTYPE(pre.getType());
            switch (ocrPreEnum){
                case OCR_PRE_REGEX:
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
                    processedPoints = applyRegex(processedPoints,pre);
                    break;
                case OCR_PRE_MEG:
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
                    processedPoints = mergeNearbyPoints(processedPoints,pre);
                    break;
                case OCR_PRE_REPLACE:
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
                    processedPoints = applyReplace(processedPoints,pre);
                    break;
                case OCR_PRE_ORDER_MIN:
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
                    sortByOrder(processedPoints,Constants.OCRPreEnum.OCR_PRE_ORDER_MIN.getType());
                    break;
                case OCR_PRE_ORDER_MAX:
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
                    sortByOrder(processedPoints,Constants.OCRPreEnum.OCR_PRE_ORDER_MAX.getType());
                    break;
                case OCR_PRE_ORDER_MIN_LONG:
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
                    sortByOrder(processedPoints,Constants.OCRPreEnum.OCR_PRE_ORDER_MIN_LONG.getType());
                    break;
                case OCR_PRE_ORDER_MAX_LONG:
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
                    sortByOrder(processedPoints,Constants.OCRPreEnum.OCR_PRE_ORDER_MAX_LONG.getType());
                    break;
                case OCR_PRE_TEXT_SUB:
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
                    processedPoints = applyTextSub(processedPoints,pre);
                    break;
                case OCR_PRE_INDEX_SUB:
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
                    processedPoints = applyIndexSub(processedPoints,pre);
                    break;
                case OCR_PRE_RUN_JS:
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
                    processedPoints = applyRunJs(processedPoints,pre);
                    break;
                default:
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
                    break;
            }

        }
        return processedPoints;
    }

    public final JobPoint copyPoint(JobPoint originalPoint) {
        JobPoint newPoint = new JobPoint();
        newPoint.setLabel(originalPoint.getLabel());
        newPoint.setLeft(originalPoint.getLeft());
        newPoint.setTop(originalPoint.getTop());
        newPoint.setRight(originalPoint.getRight());
        newPoint.setBottom(originalPoint.getBottom());
        return newPoint;
    }

    public final List<JobPoint> applyRegex(List<JobPoint> points, JobInfoOCRPre pre) {
        Pattern pattern;
        try {
            pattern = Pattern.compile(pre.getOnecontent());
        } catch (RuntimeException e) {
            return points;
        }
        List<JobPoint> newPoints = new ArrayList<>();
        for (JobPoint point : points) {
            if (point.getLabel() == null) {
                continue; // 跳过标签为空的点
            }

            Matcher matcher = pattern.matcher(point.getLabel());
            if (matcher.find()) {
                JobPoint newPoint = copyPoint(point);
                newPoint.setLabel(matcher.group());
                newPoints.add(newPoint);
            }
        }
        return newPoints;
    }

    public final List<JobPoint> applyReplace(List<JobPoint> points, JobInfoOCRPre pre) {
        String targetText = pre.getOnecontent();
        String replacement = pre.getTwocontent() == null ? "" : pre.getTwocontent();
        for (JobPoint point : points) {
            if (point.getLabel() == null) {
                continue;
            }
            Logger.logInfo(Strings.StringDecoder.decode("","")+point.getLabel()+Strings.StringDecoder.decode("","")+replacement+Strings.StringDecoder.decode("",""));
            String newLabel = point.getLabel().replace(targetText,replacement);
            point.setLabel(newLabel);
        }
        return points;
    }

    public final List<JobPoint> applyRunJs(List<JobPoint> points, JobInfoOCRPre pre) {
        List<JobPoint> newPoints = Collections.synchronizedList(new ArrayList<>());

        for (JobPoint point : points) {
            QuickJSUtil quickJs = new QuickJSUtil();
            Logger.logInfo(quickJs.getUuid() + Strings.StringDecoder.decode("","") + point.getLabel());
            if (MyApplication.getInstance().getJobService() != null) {
                MyApplication.getInstance().getJobService().quickJsUtilMap.put(quickJs.getUuid(), quickJs);
                Logger.logInfo(Strings.StringDecoder.decode("",""));
            }

            quickJs.startRunOCRPreJs(
                    pre.getOnecontent(),
                    point.getLabel(),
                    taskId,
                    jobId,
                    new ResultCallback2() {
                        @Override
                        public void onResult(String result) {
                            Logger.logInfo(Strings.StringDecoder.decode("","")+result);
                            JobPoint replacementPoint = point;
                            replacementPoint.setLabel(result);
                            newPoints.add(replacementPoint);
                        }
                    });
        }
        return newPoints;
    }

    public final List<JobPoint> applyIndexSub(List<JobPoint> points, JobInfoOCRPre pre) {
        int inputStart;
        Integer inputEnd;

        try {
            if (pre.getOnecontent() != null && !pre.getOnecontent().isEmpty()) {
                inputStart = Integer.parseInt(pre.getOnecontent().trim());
                if (inputStart > 0) {
                    inputStart -= 1;
                }
            } else {
                inputStart = 0;
            }

            if (pre.getTwocontent() != null && !pre.getTwocontent().isEmpty()) {
                inputEnd = Integer.parseInt(pre.getTwocontent().trim());
                if (inputEnd > 0) {
                    inputEnd = inputEnd - 1;
                }
            } else {
                inputEnd = null;
            }
        } catch (NumberFormatException e) {
            return points;
        }

        List<JobPoint> newPoints = new ArrayList<>();
        for (JobPoint point : points) {
            String label = point.getLabel();
            if (label == null) {
                newPoints.add(point);
                continue;
            }

            int start = Math.max(0, Math.min(inputStart, label.length()));
            int end = (inputEnd == null) ? label.length() : Math.max(0, Math.min(inputEnd + 1, label.length()));

            String newLabel;
            if (start < end) {
                newLabel = label.substring(start, end);
            } else {
                newLabel = "";
            }

            point.setLabel(newLabel);
            newPoints.add(point);
        }

        return newPoints;
    }

    public final List<JobPoint> applyTextSub(List<JobPoint> points, JobInfoOCRPre pre) {
        String oneContent = pre.getOnecontent();
        String twoContent = pre.getTwocontent();

        List<JobPoint> newPoints = new ArrayList<>();
        for (JobPoint point : points) {
            String label = point.getLabel();
            if (label == null) {
                newPoints.add(point);
                continue;
            }

            int startIndex = 0;
            int endIndex = label.length();

            if (oneContent != null && !oneContent.isEmpty()) {
                int idx = label.indexOf(oneContent);
                if (idx >= 0) {
                    startIndex = idx;
                }
            }

            if (twoContent != null && !twoContent.isEmpty()) {
                int idx = label.lastIndexOf(twoContent);
                if (idx >= 0) {
                    endIndex = idx + twoContent.length();
                }
            }

            String newLabel;
            if (startIndex < endIndex) {
                newLabel = label.substring(startIndex, endIndex);
            } else {
                newLabel = "";
            }

            point.setLabel(newLabel);
            newPoints.add(point);
        }

        return newPoints;
    }

    /**
     * 合并相近的点
     */
    public final List<JobPoint> mergeNearbyPoints(List<JobPoint> points, JobInfoOCRPre pre) {

        for (JobPoint point : points) {
            Logger.logInfo(Strings.StringDecoder.decode("","")+ GsonUtil.toJson(point));
        }

        // 如果没有点，直接返回
        if (points.isEmpty()) {
            return points;
        }

        // 解析OCRPre中的左右和上下阈值
        int horizontalThreshold = 0;
        int verticalThreshold = 0;
        boolean useLeftRight = false;

        try {
            String content = pre.getOnecontent();
            Logger.logInfo(Strings.StringDecoder.decode("","")+content);
            if (content != null && content.contains(Strings.StringDecoder.decode("",""))) {
                // 两个阈值：先左右，后上下
                String[] thresholds = content.split(Strings.StringDecoder.decode("",""));
                horizontalThreshold = Integer.parseInt(thresholds[0].trim());
                verticalThreshold = Integer.parseInt(thresholds[1].trim());
                useLeftRight = true;
            } else {
                // 只有上下阈值
                verticalThreshold = Integer.parseInt(content.trim());
            }
        } catch (Exception e) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.StringDecoder.decode("",""),taskId,jobId));
            return points;
        }

        // 存储分组
        List<List<JobPoint>> groups = new ArrayList<>();
        List<JobPoint> currentGroup = new ArrayList<>();

        // 对点按联合排序：先按top排序，如果top相差小于15则按left排序
        points.sort((a, b) -> comparePointsLoose(a, b));

        // 创建第一个组
        currentGroup.add(points.get(0));
        int currentGroupTopMin = points.get(0).getTop();
        int currentGroupBottomMax = points.get(0).getBottom();

        // 遍历所有点，进行分组
        for (int i = 1; i < points.size(); i++) {
            JobPoint prevPoint = currentGroup.get(currentGroup.size() - 1);
            JobPoint currentPoint = points.get(i);

            // 纵向与当前组的底部比较，横向与组内最后一个点比较
            int pointTopDiff = currentPoint.getTop() - currentGroupBottomMax; // 纵向差
            int pointLeftDiff = currentPoint.getLeft() - prevPoint.getRight(); // 横向差

            // 检查是否在阈值范围内
            boolean shouldMerge;
            boolean isSameRow = Math.abs(currentPoint.getTop() - currentGroupTopMin) <= 15;

            if (useLeftRight) {
                // 同一行且左右间距在阈值内，或上下间距在阈值内，则合并
                shouldMerge = (isSameRow && (pointLeftDiff >= 0 && pointLeftDiff <= horizontalThreshold)) ||
                        (pointTopDiff >= 0 && pointTopDiff <= verticalThreshold);
            } else {
                shouldMerge = (pointTopDiff >= 0 && pointTopDiff <= verticalThreshold);
            }

            if (shouldMerge) {
                // 合并到当前组
                currentGroup.add(currentPoint);
                currentGroupTopMin = Math.min(currentGroupTopMin, currentPoint.getTop());
                currentGroupBottomMax = Math.max(currentGroupBottomMax, currentPoint.getBottom());
            } else {
                // 创建新组
                groups.add(currentGroup);
                currentGroup = new ArrayList<>();
                currentGroup.add(currentPoint);
                currentGroupTopMin = currentPoint.getTop();
                currentGroupBottomMax = currentPoint.getBottom();
            }
        }

        // 添加最后一个组
        groups.add(currentGroup);

        // 合并每个组中的点
        List<JobPoint> mergedPoints = new ArrayList<>();
        for (List<JobPoint> group : groups) {
            // 对组内的点按联合排序：先按top排序，如果top相差小于10则按left排序
            group.sort((a, b) -> comparePointsStrict(a, b));

            JobPoint firstPoint = group.get(0);
            JobPoint mergedPoint = copyPoint(firstPoint);

            StringBuilder label = new StringBuilder(mergedPoint.getLabel());
            int left2 = mergedPoint.getLeft();
            int top2 = mergedPoint.getTop();
            int right2 = mergedPoint.getRight();
            int bottom2 = mergedPoint.getBottom();

            // 合并组内其他点的信息
            for (int i = 1; i < group.size(); i++) {
                JobPoint point = group.get(i);
                label.append(point.getLabel());
                left2 = Math.min(left2, point.getLeft());
                top2 = Math.min(top2, point.getTop());
                right2 = Math.max(right2, point.getRight());
                bottom2 = Math.max(bottom2, point.getBottom());
            }

            // 更新合并后的点信息
            mergedPoint.setLabel(label.toString());
            mergedPoint.setLeft(left2);
            mergedPoint.setTop(top2);
            mergedPoint.setRight(right2);
            mergedPoint.setBottom(bottom2);

            mergedPoints.add(mergedPoint);
        }

        for (JobPoint point : mergedPoints) {
            Logger.logInfo(Strings.StringDecoder.decode("","")+ GsonUtil.toJson(point));
        }

        return mergedPoints;
    }

    /**
     * 宽松的点比较规则（用于第一次排序）：
     * 如果两个点的top相差小于15，按left排序；否则按top排序
     */
    public static int comparePointsLoose(JobPoint a, JobPoint b) {
        if (Math.abs(a.getTop() - b.getTop()) < 15) {
            return a.getLeft() - b.getLeft();
        } else {
            return a.getTop() - b.getTop();
        }
    }

    /**
     * 严格的点比较规则（用于组内排序）：
     * 如果两个点的top相差小于10，按left排序；否则按top排序
     */
    public static int comparePointsStrict(JobPoint a, JobPoint b) {
        if (Math.abs(a.getTop() - b.getTop()) < 10) {
            return a.getLeft() - b.getLeft();
        } else {
            return a.getTop() - b.getTop();
        }
    }

}
