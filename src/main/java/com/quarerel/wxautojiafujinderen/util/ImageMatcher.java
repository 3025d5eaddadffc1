package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.ColorTextChar;
import com.quarerel.wxautojiafujinderen.model.ColorTextPoint;
import com.quarerel.wxautojiafujinderen.model.ColorTextTemplate;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobMatchNum;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

/**
 * 彩色文字模板识别工具：按模板里每个字的特征点颜色在截图中查找文字位置。
 */
public final class ImageMatcher {
    private static final int COLOR_TOLERANCE = 100;
    private static final int MATCH_SCORE_PASS = 70;
    private static final int SCAN_COUNT_LIMIT = 4096;
    private static final int TASK_COUNT_LIMIT = 30;

    public static final int threadCount = Math.max(1, Math.min(preferredThreads(), Runtime.getRuntime().availableProcessors()));
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            threadCount,
            threadCount,
            60L,
            TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(8),
            new ThreadFactory() {
                public int threadNumber;

                @Override
                public synchronized Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, StringDecoder.decode("", "") + (++threadNumber));
                    thread.setDaemon(true);
                    return thread;
                }
            },
            new ThreadPoolExecutor.CallerRunsPolicy()
    );
    public static final Semaphore semaphore = new Semaphore(preferredThreads());
    public static final java.util.concurrent.atomic.AtomicInteger generation = new java.util.concurrent.atomic.AtomicInteger();

    static {
        executor.allowCoreThreadTimeOut(true);
    }

    public static void cancelPending() {
        generation.incrementAndGet();
    }

    public static MatchResult matchJob(Bitmap screenshot, JobInfo jobInfo, Float[] range) {
        MatchResult result = new MatchResult();
        if (jobInfo == null) {
            result.message = StringDecoder.decode("", "");
            return result;
        }
        JobOtherConfig otherConfig = jobInfo.getRunJobOtherConfig();
        if (otherConfig == null && jobInfo.getStepName() != null) {
            otherConfig = GsonUtil.fromJson(jobInfo.getStepName(), JobOtherConfig.class);
            jobInfo.setRunJobOtherConfig(otherConfig);
        }
        if (otherConfig == null) {
            result.message = StringDecoder.decode("", "");
            return result;
        }
        List<ColorTextTemplate> templates = otherConfig.getColorTextTemplates();
        int matchNum = JobMatchNum.getMatchNum((int) jobInfo.getTobottom(), jobInfo);
        int score = matchNum <= 0 ? MATCH_SCORE_PASS : matchNum;
        return runMatch(screenshot, templates, range, score, screenshot == null ? 0 : screenshot.getWidth());
    }

    public static MatchResult runMatch(Bitmap screenshot,
                                       List<ColorTextTemplate> templates,
                                       Float[] range,
                                       int requiredScore,
                                       int screenWidth) {
        Looper current = Looper.myLooper();
        Looper main = Looper.getMainLooper();
        boolean mainThread = current == main;
        int startGeneration = generation.get();
        boolean acquired = false;
        try {
            if (!mainThread) {
                semaphore.acquire();
                acquired = true;
            }
            return doMatch(screenshot, templates, range, requiredScore, screenWidth, startGeneration);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            MatchResult result = new MatchResult();
            result.cancelled = true;
            result.message = StringDecoder.decode("", "");
            return result;
        } finally {
            if (acquired) {
                semaphore.release();
            }
        }
    }

    public static MatchResult doMatch(Bitmap screenshot,
                                      List<ColorTextTemplate> templates,
                                      Float[] range,
                                      int requiredScore,
                                      int screenWidth,
                                      int matchGeneration) {
        MatchResult result = new MatchResult();
        StringBuilder message = new StringBuilder();
        try {
            if (screenshot == null || screenshot.isRecycled()) {
                result.message = StringDecoder.decode("", "");
                return result;
            }
            if (templates == null || templates.isEmpty()) {
                result.message = StringDecoder.decode("", "");
                return result;
            }
            if (generation.get() != matchGeneration) {
                result.cancelled = true;
                result.message = StringDecoder.decode("", "");
                return result;
            }

            int cleanScore = Math.max(1, Math.min(100, requiredScore));
            int actualScreenWidth = screenshot.getWidth();
            int screenHeight = screenshot.getHeight();
            int referenceWidth = screenWidth <= 0 ? actualScreenWidth : screenWidth;
            ImageData imageData = toImageData(screenshot);
            if (imageData == null) {
                result.message = StringDecoder.decode("", "");
                return result;
            }
            if (generation.get() != matchGeneration) {
                result.cancelled = true;
                result.message = StringDecoder.decode("", "");
                return result;
            }

            int left = 0;
            int top = 0;
            int right = actualScreenWidth;
            int bottom = screenHeight;
            if (range != null && range.length >= 4 && range[0] != null && range[1] != null && range[2] != null && range[3] != null) {
                left = range[0].intValue();
                top = range[1].intValue();
                right = range[2].intValue();
                bottom = range[3].intValue();
            }
            // 范围无效时回退到整张截图
            if (right <= left || bottom <= top) {
                left = 0;
                top = 0;
                right = actualScreenWidth;
                bottom = screenHeight;
            }
            int clipLeft = clamp(left, 0, actualScreenWidth - 1);
            int clipTop = clamp(top, 0, screenHeight - 1);
            int clipRight = clamp(right, clipLeft + 1, actualScreenWidth);
            int clipBottom = clamp(bottom, clipTop + 1, screenHeight);
            List<MatchResult> candidates = new ArrayList<>();
            List<MatchTask> tasks = new ArrayList<>();
            int templateIndex = 0;
            for (ColorTextTemplate template : templates) {
                templateIndex++;
                if (template == null) {
                    continue;
                }
                ColorTextTemplate copy = template.copyForEdit();
                copy.normalize();
                List<ColorTextChar> sourceChars = copy.getChars();
                if (sourceChars == null || sourceChars.isEmpty()) {
                    message.append(StringDecoder.decode("", "")).append(templateIndex).append(StringDecoder.decode("", ""));
                    continue;
                }
                List<ColorTextChar> validChars = new ArrayList<>();
                for (ColorTextChar ch : sourceChars) {
                    if (ch == null || TextUtils.isEmpty(ch.getText())) {
                        continue;
                    }
                    int pointCount = ch.getPoints() == null ? 0 : ch.getPoints().size();
                    if (pointCount < 4 || ch.getRight() <= ch.getLeft() || ch.getBottom() <= ch.getTop()) {
                        continue;
                    }
                    validChars.add(ch);
                }
                if (validChars.isEmpty()) {
                    message.append(StringDecoder.decode("", "")).append(templateIndex).append(StringDecoder.decode("", ""));
                    continue;
                }
                float scale = scaleFactor(copy, referenceWidth);
                Logger.logInfo(StringDecoder.decode("", "") + shortText(copy.getSummaryText())
                        + StringDecoder.decode("", "") + actualScreenWidth + StringDecoder.decode("", "") + screenHeight
                        + StringDecoder.decode("", "") + referenceWidth + StringDecoder.decode("", "") + scale
                        + StringDecoder.decode("", "") + validChars.size()
                        + StringDecoder.decode("", "") + clipLeft + StringDecoder.decode("", "") + clipTop
                        + StringDecoder.decode("", "") + clipRight + StringDecoder.decode("", "") + clipBottom
                        + StringDecoder.decode("", "") + COLOR_TOLERANCE);
                tasks.add(new MatchTask(templateIndex, copy, validChars, scale, matchGeneration));
            }
            if (tasks.isEmpty()) {
                result.message = message.length() == 0 ? StringDecoder.decode("", "") : message.toString();
                return result;
            }

            final ImageData image = imageData;
            final int scoreForTask = cleanScore;
            final int clipLeftFinal = clipLeft;
            final int clipTopFinal = clipTop;
            final int clipRightFinal = clipRight;
            final int clipBottomFinal = clipBottom;

            List<Callable<TaskResult>> callables = new ArrayList<>(tasks.size());
            for (final MatchTask task : tasks) {
                callables.add(new Callable<TaskResult>() {
                    @Override
                    public TaskResult call() {
                        return matchTaskAsync(image, task, clipLeftFinal, clipTopFinal, clipRightFinal, clipBottomFinal,
                                COLOR_TOLERANCE, scoreForTask, range);
                    }
                });
            }
            List<Future<TaskResult>> futures = null;
            boolean interruptedDuringWait = Thread.currentThread().isInterrupted();
            if (!interruptedDuringWait) {
                try {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        futures = executor.invokeAll(callables);
                    }
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    interruptedDuringWait = true;
                    Logger.logInfo(StringDecoder.decode("", ""));
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    Logger.logInfo(StringDecoder.decode("", "") + ex.getMessage());
                }
            }
            if (interruptedDuringWait) {
                result.cancelled = true;
                result.message = StringDecoder.decode("", "");
                return result;
            }

            for (int i = 0; i < tasks.size(); i++) {
                if (Thread.currentThread().isInterrupted()) {
                    result.cancelled = true;
                    result.message = StringDecoder.decode("", "");
                    return result;
                }
                TaskResult taskResult = null;
                MatchTask task = tasks.get(i);
                if (futures != null && i < futures.size()) {
                    try {
                        taskResult = futures.get(i).get();
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        result.cancelled = true;
                        result.message = StringDecoder.decode("", "");
                        return result;
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                        Logger.logInfo(StringDecoder.decode("", "") + ex.getMessage());
                    }
                }
                if (taskResult == null) {
                    if (Thread.currentThread().isInterrupted()) {
                        result.cancelled = true;
                        result.message = StringDecoder.decode("", "");
                        return result;
                    }
                    taskResult = matchTask(imageData, task, clipLeft, clipTop, clipRight, clipBottom,
                            COLOR_TOLERANCE, scoreForTask, range);
                }
                if (taskResult != null) {
                    message.append(taskResult.message);
                    candidates.addAll(taskResult.results);
                }
            }
            if (candidates.isEmpty()) {
                result.message = message.length() == 0 ? StringDecoder.decode("", "") : message.toString();
                return result;
            }

            Collections.sort(candidates, new Comparator<MatchResult>() {
                @Override
                public int compare(MatchResult left, MatchResult right) {
                    if (left.hasSource != right.hasSource) {
                        return left.hasSource ? -1 : 1;
                    }
                    if (left.hasSource) {
                        long leftKey = pointDistanceSq(left.left, left.top, left.sourceX, left.sourceY);
                        long rightKey = pointDistanceSq(right.left, right.top, right.sourceX, right.sourceY);
                        if (leftKey != rightKey) {
                            return Long.compare(leftKey, rightKey);
                        }
                    }
                    int scoreCompare = Float.compare(right.score, left.score);
                    if (scoreCompare != 0) {
                        return scoreCompare;
                    }
                    int topCompare = Integer.compare(left.top, right.top);
                    if (topCompare != 0) {
                        return topCompare;
                    }
                    return Integer.compare(left.left, right.left);
                }
            });

            if (generation.get() != matchGeneration) {
                result.cancelled = true;
                result.message = StringDecoder.decode("", "");
                return result;
            }
            result.children.addAll(candidates);
            MatchResult best = candidates.get(0);
            result.success = true;
            result.summaryText = best.summaryText;
            result.left = best.left;
            result.top = best.top;
            result.right = best.right;
            result.bottom = best.bottom;
            result.score = best.score;
            result.matchPoints.addAll(best.matchPoints);
            result.message = message.toString();
        } catch (Throwable ex) {
            ex.printStackTrace();
            result.success = false;
            result.message = StringDecoder.decode("", "") + ex.getMessage();
        }
        return result;
    }

    public static TaskResult matchTask(ImageData image,
                                       MatchTask task,
                                       int clipLeft,
                                       int clipTop,
                                       int clipRight,
                                       int clipBottom,
                                       int colorTolerance,
                                       int requiredMatchPointCount,
                                       Float[] range) {
        TaskResult taskResult = new TaskResult(task.index);
        if (Thread.currentThread().isInterrupted() || generation.get() != task.generation) {
            taskResult.message = StringDecoder.decode("", "") + task.index + StringDecoder.decode("", "");
            return taskResult;
        }
        List<MatchResult> results = taskResult.results;
        int screenWidth = image.width;
        int screenHeight = image.height;
        final float scale = task.scale;
        ColorTextTemplate template = task.template;
        List<ColorTextChar> chars = task.chars;

        if (range == null && template.getSourceRight() > template.getSourceLeft() && template.getSourceBottom() > template.getSourceTop()) {
            // 没有指定范围时，先在模板记录的原始区域内搜索（换算到当前截图尺寸）。
            int templateLeft = clamp(Math.round(template.getSourceLeft() * scale), 0, screenWidth - 1);
            int templateTop = clamp(Math.round(template.getSourceTop() * scale), 0, screenHeight - 1);
            int templateRight = clamp(Math.round(template.getSourceRight() * scale), templateLeft + 1, screenWidth);
            int templateBottom = clamp(Math.round(template.getSourceBottom() * scale), templateTop + 1, screenHeight);
            results.addAll(matchTemplateCandidates(image, template, chars, scale,
                    templateLeft, templateTop, templateRight, templateBottom,
                    colorTolerance, requiredMatchPointCount, SCAN_COUNT_LIMIT, task.generation));
        }
        if (Thread.currentThread().isInterrupted() || generation.get() != task.generation) {
            taskResult.message = StringDecoder.decode("", "") + task.index + StringDecoder.decode("", "");
            return taskResult;
        }

        // 再在整个搜索范围内找，和已有结果重叠的丢弃。
        List<MatchResult> fallback = matchTemplateCandidates(image, template, chars, scale,
                clipLeft, clipTop, clipRight, clipBottom,
                colorTolerance, requiredMatchPointCount, SCAN_COUNT_LIMIT, task.generation);
        for (MatchResult result : fallback) {
            if (!overlapsExisting(results, result)) {
                results.add(result);
            }
        }
        // 结果过多时只保留前面的几个。
        if (results.size() > TASK_COUNT_LIMIT) {
            List<MatchResult> limited = new ArrayList<>(results.subList(0, TASK_COUNT_LIMIT));
            taskResult.results.clear();
            taskResult.results.addAll(limited);
        }
        for (MatchResult result : taskResult.results) {
            if (result.hasSource) {
                result.sourceX = Math.round(result.sourceX * scale);
                result.sourceY = Math.round(result.sourceY * scale);
            }
        }
        if (taskResult.results.isEmpty()) {
            taskResult.message = StringDecoder.decode("", "") + task.index + StringDecoder.decode("", "")
                    + shortText(template.getSummaryText()) + StringDecoder.decode("", "");
        } else {
            MatchResult best = taskResult.results.get(0);
            taskResult.message = StringDecoder.decode("", "") + task.index + StringDecoder.decode("", "")
                    + shortText(template.getSummaryText()) + StringDecoder.decode("", "")
                    + (int) best.score + StringDecoder.decode("", "");
        }
        return taskResult;
    }

    public static TaskResult matchTaskAsync(ImageData image,
                                            MatchTask task,
                                            int clipLeft,
                                            int clipTop,
                                            int clipRight,
                                            int clipBottom,
                                            int colorTolerance,
                                            int requiredMatchPointCount,
                                            Float[] range) {
        return matchTask(image, task, clipLeft, clipTop, clipRight, clipBottom,
                colorTolerance, requiredMatchPointCount, range);
    }

    // 识别流程：
    // 1. 把每个字符的特征点换算到当前截图大小。
    // 2. 以靠近字符中心的特征点颜色为锚点，找出每个字符的候选位置。
    // 3. 以候选最少的字符为锚，按相对位置把其他字符拼起来，全部对上才算一个结果。
    public static List<MatchResult> matchTemplateCandidates(ImageData image,
                                                            ColorTextTemplate template,
                                                            List<ColorTextChar> chars,
                                                            float scale,
                                                            int clipLeft,
                                                            int clipTop,
                                                            int clipRight,
                                                            int clipBottom,
                                                            int colorTolerance,
                                                            int requiredMatchPointCount,
                                                            int maxResultsPerColor,
                                                            int matchGeneration) {
        List<MatchResult> results = new ArrayList<>();
        int screenWidth = image.width;
        int screenHeight = image.height;
        int charCount = chars.size();
        if (charCount <= 0) {
            return results;
        }
        int[] charLefts = new int[charCount];
        int[] charTops = new int[charCount];
        int[] charWidths = new int[charCount];
        int[] charHeights = new int[charCount];
        int[][] dxs = new int[charCount][];
        int[][] dys = new int[charCount][];
        int[][] colors = new int[charCount][];

        for (int i = 0; i < charCount; i++) {
            ColorTextChar ch = chars.get(i);
            charLefts[i] = Math.round(ch.getLeft() * scale);
            charTops[i] = Math.round(ch.getTop() * scale);
            charWidths[i] = Math.max(2, Math.round(ch.width() * scale));
            charHeights[i] = Math.max(2, Math.round(ch.height() * scale));
            List<ColorTextPoint> points = ch.getPoints();
            int pointCount = points == null ? 0 : points.size();
            if (pointCount < 4) {
                return results;
            }
            dxs[i] = new int[pointCount];
            dys[i] = new int[pointCount];
            colors[i] = new int[pointCount];
            for (int j = 0; j < pointCount; j++) {
                ColorTextPoint point = points.get(j);
                dxs[i][j] = clamp(Math.round(point.getDx() * scale), 0, charWidths[i] - 1);
                dys[i][j] = clamp(Math.round(point.getDy() * scale), 0, charHeights[i] - 1);
                colors[i][j] = point.getColor();
            }
        }

        List<List<MatchPoint>> matchesByChar = findMatches(
                image.pixels,
                screenWidth,
                screenHeight,
                image.integral,
                chars,
                charWidths,
                charHeights,
                dxs,
                dys,
                colors,
                clipLeft,
                clipTop,
                clipRight,
                clipBottom,
                colorTolerance,
                requiredMatchPointCount,
                maxResultsPerColor,
                matchGeneration
        );
        if (generation.get() != matchGeneration || Thread.currentThread().isInterrupted()) {
            return results;
        }

        for (int i = 0; i < charCount; i++) {
            List<MatchPoint> charMatches = matchesByChar.get(i);
            Logger.logInfo(StringDecoder.decode("", "") + chars.get(i).getText()
                    + StringDecoder.decode("", "") + charMatches.size()
                    + StringDecoder.decode("", "") + charWidths[i]
                    + StringDecoder.decode("", "") + charHeights[i]
                    + StringDecoder.decode("", "") + colors[i].length);
        }

        float minScore = colorTolerance >= 95 ? colorTolerance : Math.max(0, colorTolerance - 10);
        int anchorIndex = -1;
        int minCount = Integer.MAX_VALUE;
        for (int i = 0; i < charCount; i++) {
            int size = matchesByChar.get(i).size();
            if (size > 0 && size < minCount) {
                anchorIndex = i;
                minCount = size;
            }
        }
        if (anchorIndex < 0) {
            return results;
        }

        List<MatchPoint> anchorMatches = matchesByChar.get(anchorIndex);
        int anchorHeight = Math.max(3, Math.round(charHeights[anchorIndex] * 0.08F));
        int seenResults = 0;
        for (MatchPoint anchor : anchorMatches) {
            if ((seenResults++ & 0x0F) == 0 && (generation.get() != matchGeneration || Thread.currentThread().isInterrupted())) {
                return results;
            }
            List<MatchPoint> combined = new ArrayList<>(charCount);
            // 先用空位占住每个字的位置，再把能对上的点填进去。
            for (int i = 0; i < charCount; i++) {
                combined.add(null);
            }
            combined.set(anchorIndex, anchor);
            // 其余字按与锚点字的相对位置，在允许偏差内找最近的候选。
            boolean selected = true;
            for (int i = 0; i < charCount; i++) {
                if (!selected) {
                    break;
                }
                if (i == anchorIndex) {
                    continue;
                }
                int expectedX = anchor.x + (charLefts[i] - charLefts[anchorIndex]);
                int expectedY = anchor.y + (charTops[i] - charTops[anchorIndex]);
                MatchPoint best = null;
                long bestDistance = Long.MAX_VALUE;
                for (MatchPoint point : matchesByChar.get(i)) {
                    int dx = point.x - expectedX;
                    int dy = point.y - expectedY;
                    if (Math.abs(dx) > anchorHeight || Math.abs(dy) > anchorHeight) {
                        continue;
                    }
                    long distance = (long) dx * dx + (long) dy * dy;
                    if (distance < bestDistance || distance == bestDistance && (best == null || point.score > best.score)) {
                        best = point;
                        bestDistance = distance;
                    }
                }
                if (best == null) {
                    selected = false;
                    break;
                }
                combined.set(i, best);
            }
            if (!selected) {
                continue;
            }
            float sum = 0F;
            for (MatchPoint point : combined) {
                sum += point.score;
            }
            float score = sum / charCount;
            if (score < minScore) {
                continue;
            }
            MatchResult result = buildResult(template, combined, score);
            if (!overlapsExisting(results, result)) {
                results.add(result);
            }
            if (results.size() >= TASK_COUNT_LIMIT) {
                break;
            }
        }

        Collections.sort(results, new Comparator<MatchResult>() {
            @Override
            public int compare(MatchResult left, MatchResult right) {
                return Float.compare(right.score, left.score);
            }
        });
        return results;
    }

    public static boolean overlapsExisting(List<MatchResult> results, MatchResult candidate) {
        for (MatchResult result : results) {
            int overlapLeft = Math.max(result.left, candidate.left);
            int overlapTop = Math.max(result.top, candidate.top);
            int overlapRight = Math.min(result.right, candidate.right);
            int overlapBottom = Math.min(result.bottom, candidate.bottom);
            if (overlapRight <= overlapLeft || overlapBottom <= overlapTop) {
                continue;
            }
            long intersection = (long) (overlapRight - overlapLeft) * (overlapBottom - overlapTop);
            long union = (long) Math.max(1, result.right - result.left) * Math.max(1, result.bottom - result.top)
                    + (long) Math.max(1, candidate.right - candidate.left) * Math.max(1, candidate.bottom - candidate.top)
                    - intersection;
            if (union > 0 && (double) intersection / (double) union > 0.50) {
                return true;
            }
        }
        return false;
    }

    public static boolean addCandidate(List<MatchPoint> points, MatchPoint point) {
        int closeDistance = 2;
        for (int i = 0; i < points.size(); i++) {
            MatchPoint old = points.get(i);
            if (Math.abs(old.x - point.x) <= closeDistance && Math.abs(old.y - point.y) <= closeDistance) {
                if (point.score > old.score) {
                    points.set(i, point);
                }
                return false;
            }
        }
        points.add(point);
        return true;
    }

    public static List<List<MatchPoint>> findMatches(int[] pixels,
                                                     int screenWidth,
                                                     int screenHeight,
                                                     int[] integral,
                                                     List<ColorTextChar> chars,
                                                     int[] charWidths,
                                                     int[] charHeights,
                                                     int[][] dxs,
                                                     int[][] dys,
                                                     int[][] colors,
                                                     int clipLeft,
                                                     int clipTop,
                                                     int clipRight,
                                                     int clipBottom,
                                                     int colorTolerance,
                                                     int requiredMatchPointCount,
                                                     int maxResultsPerColor,
                                                     int matchGeneration) {
        int charCount = chars.size();
        List<List<MatchPoint>> results = new ArrayList<>(charCount);
        int[] anchorIndexes = new int[charCount];
        int[] anchorDxs = new int[charCount];
        int[] anchorDys = new int[charCount];
        int[] anchorColors = new int[charCount];
        int[] minXs = new int[charCount];
        int[] maxXs = new int[charCount];
        int[] minYs = new int[charCount];
        int[] maxYs = new int[charCount];
        boolean[] exactIndexes = new boolean[charCount];
        long[] anchorLimits = new long[charCount];
        long[] pointLimits = new long[charCount];
        int[] pointCounts = new int[charCount];
        int[] requiredMatched = new int[charCount];
        int[] requiredScoreSum = new int[charCount];
        boolean[] uniformCharFlags = new boolean[charCount];
        int[] uniformCharColors = new int[charCount];
        int[][] distinctColorSets = new int[charCount][];
        boolean[] matchedRegions = new boolean[screenWidth * screenHeight];
        int regionMinX = Integer.MAX_VALUE;
        int regionMinY = Integer.MAX_VALUE;
        int regionMaxX = Integer.MIN_VALUE;
        int regionMaxY = Integer.MIN_VALUE;

        for (int i = 0; i < charCount; i++) {
            results.add(new ArrayList<MatchPoint>());
            int pointCount = colors[i].length;
            if (pointCount < 4) {
                return results;
            }
            pointCounts[i] = pointCount;
            requiredMatched[i] = exactIndexes[i] ? pointCount : (colorTolerance >= 95
                    ? pointCount
                    : Math.max(1, Math.min(pointCount, Math.floorDiv(pointCount * colorTolerance, 100))));
            requiredScoreSum[i] = colorTolerance >= 95
                    ? colorTolerance * pointCount
                    : Math.max(0, colorTolerance - 10) * pointCount;
            int cx = charWidths[i] / 2;
            int cy = charHeights[i] / 2;
            long bestDistance = Long.MAX_VALUE;
            int anchorSelected = 0;
            for (int j = 0; j < pointCount; j++) {
                int dx = dxs[i][j];
                int dy = dys[i][j];
                long distance = (long) (dx - cx) * (dx - cx) + (long) (dy - cy) * (dy - cy);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    anchorSelected = j;
                }
            }
            anchorIndexes[i] = anchorSelected;
            anchorDxs[i] = dxs[i][anchorSelected];
            anchorDys[i] = dys[i][anchorSelected];
            anchorColors[i] = colors[i][anchorSelected];
            uniformCharColors[i] = colors[i][0];
            boolean sameColor = true;
            for (int j = 1; j < pointCount; j++) {
                if (colorDistance(colors[i][j], uniformCharColors[i]) > 16) {
                    sameColor = false;
                    break;
                }
            }
            uniformCharFlags[i] = sameColor;
            distinctColorSets[i] = distinctColors(colors[i]);
            exactIndexes[i] = colorTolerance >= 95;
            int searchTolerance = exactIndexes[i] ? colorTolerance : Math.max(0, colorTolerance - 10);
            anchorLimits[i] = exactIndexes[i] ? 0L : toleranceLimit(searchTolerance);
            pointLimits[i] = exactIndexes[i] ? 0L : toleranceLimit(colorTolerance);
            minXs[i] = Math.max(clipLeft, anchorDxs[i]);
            maxXs[i] = Math.min(clipRight - 1, screenWidth - charWidths[i] + anchorDxs[i]);
            minYs[i] = Math.max(clipTop, anchorDys[i]);
            maxYs[i] = Math.min(clipBottom - 1, screenHeight - charHeights[i] + anchorDys[i]);
            if (minXs[i] <= maxXs[i] && minYs[i] <= maxYs[i]) {
                regionMinX = Math.min(regionMinX, minXs[i]);
                regionMinY = Math.min(regionMinY, minYs[i]);
                regionMaxX = Math.max(regionMaxX, maxXs[i]);
                regionMaxY = Math.max(regionMaxY, maxYs[i]);
            }
        }
        if (regionMinX > regionMaxX || regionMinY > regionMaxY) {
            return results;
        }

        for (int y = regionMinY; y <= regionMaxY; y++) {
            if ((y & 31) == 0 && (Thread.currentThread().isInterrupted() || generation.get() != matchGeneration)) {
                return results;
            }
            int rowOffset = y * screenWidth;
            for (int x = regionMinX; x <= regionMaxX; x++) {
                int pixelIndex = rowOffset + x;
                if (matchedRegions[pixelIndex]) {
                    continue;
                }
                int pixel = pixels[pixelIndex];
                for (int i = 0; i < charCount; i++) {
                    List<MatchPoint> charResults = results.get(i);
                    if (charResults.size() >= maxResultsPerColor) {
                        continue;
                    }
                    if (x < minXs[i] || x > maxXs[i] || y < minYs[i] || y > maxYs[i]) {
                        continue;
                    }
                    if (exactIndexes[i]) {
                        if (pixel != anchorColors[i]) {
                            continue;
                        }
                    } else if (weightedColorDistance(pixel, anchorColors[i]) > anchorLimits[i]) {
                        continue;
                    }
                    int left = x - anchorDxs[i];
                    int top = y - anchorDys[i];
                    if (isRegionBlank(integral, screenWidth, screenHeight, left, top, charWidths[i], charHeights[i])) {
                        markRegion(matchedRegions, screenWidth, screenHeight, left, top, charWidths[i], charHeights[i]);
                        continue;
                    }
                    if (uniformCharFlags[i]
                            && regionMatchesColor(pixels, screenWidth, screenHeight, left, top,
                            charWidths[i], charHeights[i], uniformCharColors[i], requiredMatchPointCount)) {
                        markRegion(matchedRegions, screenWidth, screenHeight, left, top, charWidths[i], charHeights[i]);
                        continue;
                    }
                    int pointCount = pointCounts[i];
                    int matchedCount = 0;
                    int scoreSum = 0;
                    boolean ok = true;
                    int requiredMatchedCount = requiredMatched[i];
                    int requiredScore = requiredScoreSum[i];
                    for (int j = 0; j < pointCount; j++) {
                        int sx = left + dxs[i][j];
                        int sy = top + dys[i][j];
                        if (sx < 0 || sy < 0 || sx >= screenWidth || sy >= screenHeight) {
                            ok = false;
                            break;
                        }
                        int screenPixel = pixels[sy * screenWidth + sx];
                        if (exactIndexes[i]) {
                            if (screenPixel != colors[i][j]) {
                                ok = false;
                                break;
                            }
                            matchedCount++;
                            scoreSum += 100;
                        } else {
                            long distance = weightedColorDistance(screenPixel, colors[i][j]);
                            if (distance > pointLimits[i]) {
                                continue;
                            }
                            matchedCount++;
                            int score = (int) Math.round(100.0 - (Math.sqrt(distance / 1000.0) * 100.0 / 255.0));
                            scoreSum += score;
                        }
                        int remaining = pointCount - j - 1;
                        if (matchedCount + remaining < requiredMatchedCount || scoreSum + remaining * 100 < requiredScore) {
                            ok = false;
                            break;
                        }
                    }
                    if (!ok || matchedCount < requiredMatchedCount || scoreSum < requiredScore) {
                        continue;
                    }
                    float score = (matchedCount * 100F / pointCount + scoreSum / (float) pointCount) / 2F;
                    MatchPoint point = new MatchPoint();
                    point.text = chars.get(i).getText();
                    point.x = left;
                    point.y = top;
                    point.right = left + charWidths[i];
                    point.bottom = top + charHeights[i];
                    point.score = score;
                    point.count = matchedCount;
                    point.total = pointCount;
                    addCandidate(charResults, point);
                }
            }
        }
        return results;
    }

    public static boolean regionMatchesColor(int[] pixels, int width, int height,
                                             int left, int top, int regionWidth, int regionHeight,
                                             int targetColor, int requiredMatchPointCount) {
        if (regionWidth <= 0 || regionHeight <= 0) {
            return false;
        }
        int startX = clamp(left, 0, width - 1);
        int startY = clamp(top, 0, height - 1);
        int endX = clamp(left + regionWidth, startX + 1, width);
        int endY = clamp(top + regionHeight, startY + 1, height);
        int actualWidth = endX - startX;
        int actualHeight = endY - startY;
        if (actualWidth <= 0 || actualHeight <= 0) {
            return false;
        }

        int stepX = Math.max(1, actualWidth / 8);
        int stepY = Math.max(1, actualHeight / 8);
        int sampledCount = 0;
        int matchedCount = 0;
        int red = (targetColor >> 16) & 0xFF;
        int green = (targetColor >> 8) & 0xFF;
        int blue = targetColor & 0xFF;
        for (int y = startY; y < endY; y += stepY) {
            int rowOffset = y * width;
            for (int x = startX; x < endX; x += stepX) {
                int pixel = pixels[rowOffset + x];
                int dr = Math.abs(((pixel >> 16) & 0xFF) - red);
                int dg = Math.abs(((pixel >> 8) & 0xFF) - green);
                int db = Math.abs((pixel & 0xFF) - blue);
                if (dr <= 8 && dg <= 8 && db <= 8) {
                    matchedCount++;
                }
                sampledCount++;
            }
        }
        return sampledCount > 0 && matchedCount * 100 >= requiredMatchPointCount * sampledCount;
    }

    public static boolean isRegionBlank(int[] integral, int width, int height, int left, int top, int regionWidth, int regionHeight) {
        if (integral == null || regionWidth <= 0 || regionHeight <= 0) {
            return false;
        }
        int startX = clamp(left, 0, width - 1);
        int startY = clamp(top, 0, height - 1);
        int endX = clamp(left + regionWidth, startX + 1, width);
        int endY = clamp(top + regionHeight, startY + 1, height);
        int integralWidth = width + 1;
        int pixelCount = (endX - startX) * (endY - startY);
        if (pixelCount <= 0) {
            return false;
        }
        int different = integral[endY * integralWidth + endX]
                - integral[startY * integralWidth + endX]
                - integral[endY * integralWidth + startX]
                + integral[startY * integralWidth + startX];
        return different < Math.max(3, pixelCount / 100);
    }

    public static void markRegion(boolean[] matchedRegions, int width, int height, int left, int top, int regionWidth, int regionHeight) {
        int startX = clamp(left, 0, width - 1);
        int startY = clamp(top, 0, height - 1);
        int endX = clamp(left + regionWidth, startX + 1, width);
        int endY = clamp(top + regionHeight, startY + 1, height);
        for (int y = startY; y < endY; y++) {
            int rowOffset = y * width;
            for (int x = startX; x < endX; x++) {
                matchedRegions[rowOffset + x] = true;
            }
        }
    }

    public static ImageData toImageData(Bitmap bitmap) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new ImageData(width, height, pixels, buildIntegral(pixels, width, height));
        } catch (Throwable ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static int[] buildIntegral(int[] pixels, int width, int height) {
        int integralWidth = width + 1;
        int[] integral = new int[integralWidth * (height + 1)];
        for (int y = 0; y < height; y++) {
            int sum = 0;
            int rowOffset = y * width;
            int integralRowOffset = (y + 1) * integralWidth;
            int previousIntegralRowOffset = y * integralWidth;
            for (int x = 0; x < width; x++) {
                int pixel = pixels[rowOffset + x];
                boolean different = x > 0 && colorDistance(pixel, pixels[rowOffset + x - 1]) > 6;
                if (!different && y > 0 && colorDistance(pixel, pixels[rowOffset - width + x]) > 6) {
                    different = true;
                }
                if (different) {
                    sum++;
                }
                integral[integralRowOffset + x + 1] = integral[previousIntegralRowOffset + x + 1] + sum;
            }
        }
        return integral;
    }

    public static float scaleFactor(ColorTextTemplate template, int actualWidth) {
        int templateWidth = template.getScreenWidth();
        int referenceWidth = actualWidth;
        float scale;
        if (templateWidth > 0 && referenceWidth > 0) {
            scale = referenceWidth / (float) templateWidth;
            if (Math.abs(referenceWidth - templateWidth) <= 1) {
                float templateDensity = template.getScreenDensity();
                float currentDensity = DeviceUtils.getScreenDensity(false);
                if (templateDensity > 0F && currentDensity > 0F) {
                    scale = currentDensity / templateDensity;
                }
            }
        } else {
            float templateDensity = template.getScreenDensity();
            float currentDensity = DeviceUtils.getScreenDensity(false);
            if (templateDensity > 0F && currentDensity > 0F) {
                scale = currentDensity / templateDensity;
            } else {
                return 1F;
            }
        }
        if (scale < 0.50F) {
            return 0.50F;
        }
        if (scale > 3.0F) {
            return 3.0F;
        }
        if (Math.abs(scale - 1F) < 0.02F) {
            return 1F;
        }
        return scale;
    }

    public static int[] distinctColors(int[] colors) {
        if (colors == null || colors.length == 0) {
            return new int[0];
        }
        int[] distinct = new int[colors.length];
        int size = 0;
        for (int color : colors) {
            boolean exists = false;
            for (int i = 0; i < size; i++) {
                if (distinct[i] == color) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                distinct[size++] = color;
            }
        }
        int[] result = new int[size];
        System.arraycopy(distinct, 0, result, 0, size);
        return result;
    }

    public static MatchResult buildResult(ColorTextTemplate template, List<MatchPoint> points, float score) {
        MatchResult result = new MatchResult();
        result.success = true;
        result.summaryText = template.getSummaryText();
        result.score = score;
        result.hasSource = template.getSourceRight() > template.getSourceLeft() && template.getSourceBottom() > template.getSourceTop();
        result.sourceX = template.getSourceLeft();
        result.sourceY = template.getSourceTop();
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (MatchPoint p : points) {
            if (p == null) {
                continue;
            }
            result.matchPoints.add(p);
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.right);
            bottom = Math.max(bottom, p.bottom);
        }
        if (left == Integer.MAX_VALUE) {
            left = 0;
        }
        if (top == Integer.MAX_VALUE) {
            top = 0;
        }
        if (right == Integer.MIN_VALUE) {
            right = left;
        }
        if (bottom == Integer.MIN_VALUE) {
            bottom = top;
        }
        result.left = left;
        result.top = top;
        result.right = right;
        result.bottom = bottom;
        return result;
    }

    public static long pointDistanceSq(int left, int top, int targetX, int targetY) {
        return squaredDistance(left, top, targetX, targetY);
    }

    public static String shortText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.length() > 8 ? text.substring(0, 8) : text;
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static int colorDistance(int color1, int color2) {
        int dr = Math.abs(((color1 >> 16) & 0xFF) - ((color2 >> 16) & 0xFF));
        int dg = Math.abs(((color1 >> 8) & 0xFF) - ((color2 >> 8) & 0xFF));
        int db = Math.abs((color1 & 0xFF) - (color2 & 0xFF));
        return Math.max(dr, Math.max(dg, db));
    }

    public static long weightedColorDistance(int color1, int color2) {
        long dr = ((color1 >> 16) & 0xFF) - ((color2 >> 16) & 0xFF);
        long dg = ((color1 >> 8) & 0xFF) - ((color2 >> 8) & 0xFF);
        long db = (color1 & 0xFF) - (color2 & 0xFF);
        return 299 * dr * dr + 587 * dg * dg + 114 * db * db;
    }

    public static long squaredDistance(int x1, int y1, int x2, int y2) {
        long dx = x1 - x2;
        long dy = y1 - y2;
        return dx * dx + dy * dy;
    }

    public static int preferredThreads() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return 4;
        }
        return 2;
    }

    public static long toleranceLimit(int tolerance) {
        double distance = (100 - tolerance) * 255.0 / 100.0;
        return (long) (distance * distance * 1000.0);
    }

    /**
     * 图片像素及边缘积分图。
     */
    public static final class ImageData {
        public final int width;
        public final int height;
        public final int[] pixels;
        public final int[] integral;

        public ImageData(int width, int height, int[] pixels, int[] integral) {
            this.width = width;
            this.height = height;
            this.pixels = pixels;
            this.integral = integral;
        }
    }

    /**
     * 任务拆解后的信息。
     */
    public static final class MatchTask {
        public final int index;
        public final ColorTextTemplate template;
        public final List<ColorTextChar> chars;
        public final float scale;
        public final int generation;

        public MatchTask(int index, ColorTextTemplate template, List<ColorTextChar> chars, float scale, int generation) {
            this.index = index;
            this.template = template;
            this.chars = chars;
            this.scale = scale;
            this.generation = generation;
        }
    }

    /**
     * 单个模板的识别结果。
     */
    public static final class TaskResult {
        public final int index;
        public final List<MatchResult> results = new ArrayList<>();
        public String message = "";

        public TaskResult(int index) {
            this.index = index;
        }
    }

    /**
     * 识别结果。
     */
    public static final class MatchResult {
        public boolean success;
        public boolean cancelled;
        public String summaryText;
        public int left;
        public int top;
        public int right;
        public int bottom;
        public float score;
        public String message;
        public boolean hasSource;
        public int sourceX;
        public int sourceY;
        public final List<MatchPoint> matchPoints = new ArrayList<>();
        public final List<MatchResult> children = new ArrayList<>();

        public int centerX() {
            return (left + right) / 2;
        }

        public int centerY() {
            return (top + bottom) / 2;
        }
    }

    /**
     * 单个字符的匹配信息。
     */
    public static final class MatchPoint {
        /**
         * 文本
         */
        public String text;
        /**
         * 左坐标
         */
        public int x;
        /**
         * 上坐标
         */
        public int y;
        /**
         * 右坐标
         */
        public int right;
        /**
         * 下坐标
         */
        public int bottom;
        /**
         * 分数
         */
        public float score;
        /**
         * 匹配个数
         */
        public int count;
        /**
         * 总数
         */
        public int total;
    }
}
