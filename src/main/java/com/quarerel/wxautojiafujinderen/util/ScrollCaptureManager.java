package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 长截图自动拼接管理器（单例）：按坐标循环滚动、截图并拼接成长图。
 */
public class ScrollCaptureManager {
    public static volatile ScrollCaptureManager instance;
    public static final String logTag = Strings.StringDecoder.decode("", "");
    public static final String logFileName = Strings.StringDecoder.decode("", "");
    public static final String debugDir = Strings.StringDecoder.decode("", "");
    public static final Object globalLock = new Object();
    public static int globalCounter = 0;
    /**
     * 当前运行中的拼接任务；start 替换它，stop 或任务结束时置空。
     */
    public volatile CaptureTask task;
    /**
     * 截屏快照请求序号，避免把上一轮迟到的截图误当成当前帧。
     */
    public final AtomicLong sequence = new AtomicLong(1L);
    /**
     * task 生命周期锁：保证 start/stop 不会并发改同一轮任务。
     */
    public final Object taskLock = new Object();

    /**
     * 边缘强度归一化的分母。
     */
    private static final int edgeStrength = 90;
    /**
     * 单次滚动量超过屏高该比例时缩小滚动幅度。
     */
    private static final float maxHeightFactor = 0.55f;
    /**
     * 单次滚动量低于屏高该比例时放大滚动幅度。
     */
    private static final float minHeightFactor = 0.22f;
    /**
     * 等待截图帧的最长时间。
     */
    private static final int CAPTURE_TIMEOUT_MS = 15000;
    /**
     * 最多滚动次数。
     */
    private static final int MAX_CAPTURE = 80;
    /**
     * 滚动后等待画面稳定的最长时间。
     */
    private static final int GLUE_TIMEOUT_MS = 2200;
    /**
     * 连续失败次数上限。
     */
    private static final int FAIL_LIMIT = 2;
    /**
     * 像素格最多采样的列数。
     */
    private static final int PIXEL_GRID_MAX_COLUMNS = 64;
    /**
     * 拼接缓冲区可占用的最大内存比例。
     */
    private static final double BUFFER_MEMORY_FRACTION = 0.5;
    /**
     * 每像素字节数（ARGB_8888）。
     */
    private static final int BUFFER_ROW_BYTES = 4;
    /**
     * 拼接缓冲区的高度上限。
     */
    private static final int MIN_EXPANDED_BUFFER_HEIGHT = 30000;
    /**
     * 提交帧的最长等待时间。
     */
    private static final long FRAME_SUBMIT_TIMEOUT_MS = 30000L;
    /**
     * 滚动后首次截图前的等待时间。
     */
    private static final long SCROLL_GESTURE_GAP_MS = 420L;
    /**
     * 等待画面稳定时两次截图的间隔。
     */
    private static final long SCROLL_GESTURE_REPLAY_MS = 180L;
    private static final float DEFAULT_SCALE = 1.0f;

    /**
     * 像素差比例：逐点比较两帧在给定位移下 RGB 差之和超过 54 的点所占比例。
     */
    public static float mismatchRatio(PixelGrid first, PixelGrid second, int height, int columns, int shift) {
        int step = Math.max(1, height / 400);
        int sampled = 0;
        int different = 0;
        for (int y = shift; y < height; y += step) {
            int otherY = y - shift;
            if (otherY >= 0 && otherY < second.height && y < first.height) {
                for (int column = 0; column < columns; column++) {
                    sampled++;
                    int pixel = first.columns[column][y];
                    int otherPixel = second.columns[column][otherY];
                    if (Math.abs((pixel >> 16 & 0xff) - (otherPixel >> 16 & 0xff))
                            + Math.abs((pixel >> 8 & 0xff) - (otherPixel >> 8 & 0xff))
                            + Math.abs((pixel & 0xff) - (otherPixel & 0xff)) > 54) {
                        different++;
                    }
                }
            }
        }
        if (sampled == 0) {
            return 1.0F;
        }
        return (float) different / sampled;
    }

    /**
     * 按边缘强度加权的像素差，用于在候选位移中挑选最佳匹配。
     */
    public static float weightedDifference(PixelGrid first, PixelGrid second, int height, int columns, int shift) {
        if (first != null && second != null) {
            int step = Math.max(1, height / 64);
            float totalWeight = 0.0F;
            float weightedSum = 0.0F;
            for (int y = shift; y < height; y += step) {
                int otherY = y - shift;
                if (otherY >= 0 && otherY < second.height && y < first.height) {
                    for (int column = 0; column < columns; column++) {
                        float weight = Math.max(first.edges[column][y], second.edges[column][otherY]);
                        if (!(weight <= 0.0F)) {
                            int pixel = first.columns[column][y];
                            int otherPixel = second.columns[column][otherY];
                            weightedSum += Math.min(1.0F,
                                    (Math.abs((pixel >> 16 & 0xff) - (otherPixel >> 16 & 0xff))
                                    + Math.abs((pixel >> 8 & 0xff) - (otherPixel >> 8 & 0xff))
                                    + Math.abs((pixel & 0xff) - (otherPixel & 0xff))) / 150.0F) * weight;
                            totalWeight += weight;
                        }
                    }
                }
            }
            return totalWeight <= 0.0F ? 1.0F : weightedSum / totalWeight;
        }
        return 1.0F;
    }

    public static String describe(MatchResult movement) {
        if (movement == null) {
            return Strings.StringDecoder.decode("", "");
        }
        if (movement.identical) {
            return Strings.StringDecoder.decode("", "");
        }
        StringBuilder reason = new StringBuilder();
        if (movement.lowDifference) {
            reason.append(Strings.StringDecoder.decode("", ""));
        }
        if (movement.distinct) {
            reason.append(reason.length() > 0
                    ? Strings.StringDecoder.decode("", "")
                    : Strings.StringDecoder.decode("", ""));
        }
        if (movement.rowsAligned) {
            reason.append(reason.length() > 0
                    ? Strings.StringDecoder.decode("", "")
                    : Strings.StringDecoder.decode("", ""));
        }
        return reason.length() == 0 ? Strings.StringDecoder.decode("", "")
                : reason.toString();
    }

    /**
     * 计算当前帧相对上一帧的滚动量及匹配可信度。
     */
    public static MatchResult match(PixelGrid previous, PixelGrid current) {
        MatchResult result = null;
        if (previous != null && current != null && previous.width == current.width) {
            int height = Math.min(previous.height, current.height);
            int columns = Math.min(previous.columns.length, current.columns.length);
            if (height > 8 && columns > 0) {
                int maxShift = Math.min((int) (height * 0.75F), height - 4);
                if (maxShift <= 0) {
                    return null;
                }
                if (mismatchRatio(previous, current, height, columns, 0) <= 0.02F) {
                    MatchResult same = new MatchResult();
                    same.shift = 0;
                    same.difference = 0.0F;
                    same.matched = true;
                    same.identical = true;
                    same.alignedRatio = 1.0F;
                    return same;
                }
                int limit = scaledThreshold(height);
                int alternateShift = -1;
                int bestShift = 0;
                float best = Float.MAX_VALUE;
                float alternateBest = Float.MAX_VALUE;
                for (int shift = 0; shift <= maxShift; shift++) {
                    float diff = weightedDifference(previous, current, height, columns, shift);
                    if (diff < best) {
                        bestShift = shift;
                        best = diff;
                    }
                    if (shift <= limit && diff < alternateBest) {
                        alternateShift = shift;
                        alternateBest = diff;
                    }
                }
                // 最佳位移过大且较小位移的差异接近时，优先采用较小位移
                if (bestShift > limit && alternateShift >= 0 && best > alternateBest * 0.65F) {
                    bestShift = alternateShift;
                    best = alternateBest;
                }
                int[] candidates = new int[4];
                candidates[0] = Math.max(8, height / 20) + bestShift;
                int eighth = height / 8;
                candidates[1] = bestShift + Math.max(16, eighth);
                candidates[2] = Math.max(32, height / 4) + bestShift;
                candidates[3] = bestShift - Math.max(16, eighth);
                float secondBest = Float.MAX_VALUE;
                for (int k = 0; k < 4; k++) {
                    int candidate = candidates[k];
                    if (candidate >= 0 && candidate <= maxShift && candidate != bestShift) {
                        float diff = weightedDifference(previous, current, height, columns, candidate);
                        if (diff < secondBest) {
                            secondBest = diff;
                        }
                    }
                }
                result = new MatchResult();
                result.shift = bestShift;
                result.difference = best;
                boolean lowDifference = best <= 0.1F;
                boolean distinct = best <= 0.7F && (secondBest == Float.MAX_VALUE || best <= secondBest * 0.65F);
                if (best <= 0.7F) {
                    result.alignedRatio = matchedRowRatio(previous, current, height, columns, bestShift);
                }
                boolean rowsAligned = best <= 0.7F && result.alignedRatio >= 0.5F;
                result.lowDifference = lowDifference;
                result.distinct = distinct;
                result.rowsAligned = rowsAligned;
                result.secondDifference = secondBest;
                if (alternateShift >= 0 && alternateShift != bestShift) {
                    result.alternateShift = alternateShift;
                    result.alternateDifference = alternateBest;
                }
                result.matched = lowDifference || distinct || rowsAligned;
            }
        }
        return result;
    }

    public static String formatSeconds(long millis) {
        double seconds = millis / 1000.0;
        if (Math.abs(seconds - Math.rint(seconds)) < 0.001) {
            return String.valueOf((long) Math.rint(seconds));
        }
        return String.format(Locale.US, Strings.StringDecoder.decode("", ""), Double.valueOf(seconds));
    }

    public static ScrollCaptureManager getInstance() {
        ScrollCaptureManager value = instance;
        if (value == null) {
            synchronized (ScrollCaptureManager.class) {
                value = instance;
                if (value == null) {
                    value = new ScrollCaptureManager();
                    instance = value;
                }
            }
        }
        return value;
    }

    /**
     * 在所有候选位移下两帧都差异很大时视为画面已切换。
     */
    public static boolean isSceneChanged(PixelGrid previous, PixelGrid current) {
        boolean changed = false;
        if (previous != null && current != null) {
            int height = Math.min(previous.height, current.height);
            int columns = Math.min(previous.columns.length, current.columns.length);
            if (height > 8 && columns > 0) {
                int maxShift = Math.min((int) (height * 0.75F), height - 4);
                if (maxShift <= 0) {
                    return false;
                }
                float best = Float.MAX_VALUE;
                for (int shift = 0; shift <= maxShift; shift++) {
                    float diff = weightedDifference(previous, current, height, columns, shift);
                    if (diff < best) {
                        best = diff;
                    }
                }
                if (best > 0.7F) {
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * 给定位移下，不同列数不超过 25% 的采样行所占比例。
     */
    public static float matchedRowRatio(PixelGrid first, PixelGrid second, int height, int columns, int shift) {
        if (first != null && second != null && height > 8 && columns > 0) {
            int step = Math.max(1, height / 64);
            int sampled = 0;
            int alignedRows = 0;
            for (int y = shift; y < height; y += step) {
                int otherY = y - shift;
                if (otherY >= 0 && otherY < second.height && y < first.height) {
                    int differentColumns = 0;
                    for (int column = 0; column < columns; column++) {
                        int pixel = first.columns[column][y];
                        int otherPixel = second.columns[column][otherY];
                        if (Math.abs((pixel >> 16 & 0xff) - (otherPixel >> 16 & 0xff))
                                + Math.abs((pixel >> 8 & 0xff) - (otherPixel >> 8 & 0xff))
                                + Math.abs((pixel & 0xff) - (otherPixel & 0xff)) > 54) {
                            differentColumns++;
                        }
                    }
                    sampled++;
                    if (differentColumns <= columns * 0.25F) {
                        alignedRows++;
                    }
                }
            }
            return sampled == 0 ? 0.0F : (float) alignedRows / sampled;
        }
        return 0.0F;
    }

    /**
     * 估算顶部与底部不随滚动移动的固定行数，返回 {顶部, 底部}。
     */
    public static int[] findOffsets(PixelGrid previous, PixelGrid current, int shift) {
        if (previous != null && current != null && shift > 0) {
            int height = Math.min(previous.height, current.height);
            int columns = Math.min(previous.columns.length, current.columns.length);
            if (height > 8 && columns > 0) {
                int step = Math.max(1, height / 64);
                int topLimit = height / 6;
                int top = 0;
                int next;
                for (int y = 0; y < height; y = next) {
                    int shiftedY = y + shift;
                    if (shiftedY >= previous.height) {
                        break;
                    }
                    next = y + step;
                    int nextShiftedY = next + shift;
                    if (rowsEqual(previous, current, shiftedY, y, columns)
                            && (nextShiftedY >= previous.height || rowsEqual(previous, current, nextShiftedY, next, columns))) {
                        break;
                    }
                    top = Math.min(topLimit, next);
                }
                int bottomLimit = height / 3;
                int row = height - 1;
                int bottom;
                for (bottom = 0; row >= 1 && bottom < bottomLimit; bottom = Math.min(bottomLimit, height - row), row--) {
                    if (!rowsEqual(previous, current, row, row, columns)) {
                        int above = row - 1;
                        if (!rowsEqual(previous, current, above, above, columns)) {
                            break;
                        }
                    }
                }
                return new int[]{top, bottom};
            }
            return new int[]{0, 0};
        }
        return new int[]{0, 0};
    }

    public static String normalizeSeconds(String text) {
        long millis = parseSecondsToMillis(text);
        if (millis <= 0L) {
            return "";
        }
        return formatSeconds(millis);
    }

    /**
     * 把秒数文本解析为毫秒，最多 3600 秒；无效输入返回 0。
     */
    public static long parseSecondsToMillis(String text) {
        long millis = 0L;
        if (text == null) {
            return 0L;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return 0L;
        }
        double seconds;
        try {
            seconds = Double.parseDouble(trimmed);
        } catch (Exception ex) {
            return millis;
        }
        if (!Double.isNaN(seconds) && !Double.isInfinite(seconds) && !(seconds <= 0.0)) {
            millis = Math.round((seconds > 3600.0 ? 3600.0 : seconds) * 1000.0);
        }
        return millis;
    }

    /**
     * 计算新帧中要绘制到画布上的内容段与底部固定段。
     */
    public static CropRegion computeCropRegion(int height, int targetY, int shift, int bottomFixed, int filledHeight, int maxHeight) {
        CropRegion region = new CropRegion();
        int contentEnd = Math.max(0, height - bottomFixed);
        int contentStart = Math.max(0, contentEnd - Math.max(0, shift));
        if (contentEnd > contentStart) {
            int dstY = targetY + contentStart;
            int count = Math.min(contentEnd - contentStart, maxHeight - dstY);
            if (count > 0) {
                region.contentSrcY = contentStart;
                region.contentDstY = dstY;
                region.contentHeight = count;
            }
        }
        int footerDstY = targetY + contentEnd;
        if (contentEnd < height && footerDstY < maxHeight) {
            int count = Math.min(height - contentEnd, maxHeight - footerDstY);
            if (count > 0) {
                region.footerSrcY = contentEnd;
                region.footerDstY = footerDstY;
                region.footerHeight = count;
            }
        }
        region.filledHeight = Math.min(maxHeight, Math.max(filledHeight, targetY + height));
        return region;
    }

    public static void recycleQuietly(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Throwable ignored) {
        }
    }

    public static int pixelDelta(int[] column, int y) {
        if (column != null && y > 0 && y < column.length - 1) {
            int above = column[y - 1];
            int below = column[y + 1];
            return Math.abs((above >> 16 & 0xff) - (below >> 16 & 0xff)) + Math.abs((above >> 8 & 0xff) - (below >> 8 & 0xff))
                    + Math.abs((above & 0xff) - (below & 0xff));
        }
        return 0;
    }

    public static boolean rowsEqual(PixelGrid first, PixelGrid second, int firstRow, int secondRow, int columns) {
        if (firstRow >= 0 && firstRow < first.height && secondRow >= 0 && secondRow < second.height) {
            for (int column = 0; column < columns; column++) {
                int pixel = first.columns[column][firstRow];
                int otherPixel = second.columns[column][secondRow];
                if (Math.abs((pixel >> 16 & 0xff) - (otherPixel >> 16 & 0xff)) + Math.abs((pixel >> 8 & 0xff) - (otherPixel >> 8 & 0xff))
                        + Math.abs((pixel & 0xff) - (otherPixel & 0xff)) > 54) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 开始一轮长截图拼接，先结束旧任务。
     */
    public void start(CaptureJob job, CaptureListener listener, ResultCallback2 callback) {
        if (job == null || listener == null || callback == null) {
            return;
        }
        synchronized (taskLock) {
            finishActiveTaskLocked(Strings.StringDecoder.decode("", ""));
            CaptureTask next = new CaptureTask(job, listener, callback);
            task = next;
            next.startWorker();
        }
    }

    public final void finishActiveTaskLocked(String reason) {
        CaptureTask previous = task;
        task = null;
        if (previous != null) {
            previous.cancelWith(reason);
        }
    }

    /**
     * 主动停止当前拼接任务。
     */
    public void stop(String reason) {
        synchronized (taskLock) {
            finishActiveTaskLocked(reason);
        }
    }

    /**
     * 截图成功时调用；没有任务接收时回收位图。
     */
    public void offer(long sequence, Bitmap bitmap) {
        CaptureTask running = task;
        if (running == null || !running.offerFrame(sequence, bitmap)) {
            recycleQuietly(bitmap);
        }
    }

    /**
     * 截图失败时调用。
     */
    public void fail(long sequence, String reason) {
        CaptureTask running = task;
        if (running != null) {
            running.failFrame(sequence, reason);
        }
    }

    public static int scaledThreshold(int height) {
        return Math.max(1, (int) (height * 0.55F));
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    public static void saveDebugBitmap(Bitmap bitmap, String name) {
    }

    public static void writeDebugLog(String text) {
    }

    public static String formatFloat(float value) {
        return String.format(Locale.US, Strings.StringDecoder.decode("", ""), Float.valueOf(value));
    }

    /** 一轮拼接任务，在独立线程中执行。 */
    public final class CaptureTask {
        public boolean reachedLimit;
        public boolean done;
        public boolean timedOut;
        public volatile String statusMessage;
        public boolean cancelled;
        public volatile PendingFrame pending;
        public PixelGrid previousGrid;
        public Bitmap canvasBitmap;
        public int maxHeight;
        public int filledHeight;
        public int consumedHeight;
        public int maxTop;
        public int maxBottom;
        public boolean hasSegment;
        public long startNanos;
        public long lastCaptureNanos;
        public int matchCount;
        public int attempt;
        public int totalShift;
        public int failStreak;
        public int failCount;
        public boolean lowOverlap;
        public final AtomicBoolean finished = new AtomicBoolean(false);
        public final AtomicBoolean finalized = new AtomicBoolean(false);
        public int sourceWidth = -1;
        public int sourceHeight = -1;
        public float scale = DEFAULT_SCALE;
        public final CaptureJob job;
        public final CaptureListener listener;
        public final ResultCallback2 resultCallback;
        public final ExecutorService executor;

        public CaptureTask(CaptureJob job, CaptureListener listener, ResultCallback2 resultCallback) {
            this.job = job;
            this.listener = listener;
            this.resultCallback = resultCallback;
            this.executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, Strings.StringDecoder.decode("", ""));
                thread.setDaemon(true);
                return thread;
            });
        }

        public final void logMatch(int index, PixelGrid before, PixelGrid after, MatchResult movement, String mode) {
            if (before == null || after == null) {
                logLine(Strings.StringDecoder.decode("", "") + index + Strings.StringDecoder.decode("", "") + mode
                        + Strings.StringDecoder.decode("", ""));
                return;
            }
            int height = Math.min(before.height, after.height);
            int count = Math.min(before.columns.length, after.columns.length);
            if (height <= 8 || count <= 0) {
                logLine(Strings.StringDecoder.decode("", "") + index + Strings.StringDecoder.decode("", "") + mode
                        + Strings.StringDecoder.decode("", "") + height
                        + Strings.StringDecoder.decode("", "") + count + Strings.StringDecoder.decode("", ""));
                return;
            }
            float sameRatio = mismatchRatio(before, after, height, count, 0);
            boolean sceneChanged = movement == null || movement.difference > 0.7F;
            if (movement == null) {
                logLine(Strings.StringDecoder.decode("", "") + index + Strings.StringDecoder.decode("", "") + mode
                        + Strings.StringDecoder.decode("", "") + formatFloat(sameRatio)
                        + Strings.StringDecoder.decode("", "") + sceneChanged);
                return;
            }
            StringBuilder locked = new StringBuilder();
            if (movement.alternateShift >= 0) {
                locked.append(Strings.StringDecoder.decode("", ""))
                        .append(movement.alternateShift)
                        .append(Strings.StringDecoder.decode("", ""))
                        .append(formatFloat(movement.alternateDifference))
                        .append(Strings.StringDecoder.decode("", ""));
                if (movement.shift > scaledThreshold(height)) {
                    locked.append(Strings.StringDecoder.decode("", ""));
                }
            }
            logLine(Strings.StringDecoder.decode("", "") + index + Strings.StringDecoder.decode("", "") + mode
                    + Strings.StringDecoder.decode("", "") + movement.shift
                    + Strings.StringDecoder.decode("", "") + Math.round(movement.shift * 100f / Math.max(1, sourceHeight))
                    + Strings.StringDecoder.decode("", "") + formatFloat(movement.difference)
                    + Strings.StringDecoder.decode("", "")
                    + (movement.matched ? Strings.StringDecoder.decode("uTnalchN", "") : Strings.StringDecoder.decode("", ""))
                    + Strings.StringDecoder.decode("", "") + describe(movement)
                    + Strings.StringDecoder.decode("", "") + Math.round(movement.alignedRatio * 100f)
                    + Strings.StringDecoder.decode("", "")
                    + (movement.secondDifference >= 0f ? formatFloat(movement.secondDifference) : Strings.StringDecoder.decode("", ""))
                    + Strings.StringDecoder.decode("", "") + formatFloat(sameRatio)
                    + Strings.StringDecoder.decode("", "") + sceneChanged
                    + locked);
        }

        public final void logConfig() {
            logLine(Strings.StringDecoder.decode("", ""));
            logLine(Strings.StringDecoder.decode("", ""));
            logLine(Strings.StringDecoder.decode("", ""));
            logLine(Strings.StringDecoder.decode("", ""));
            logLine(Strings.StringDecoder.decode("", ""));
        }

        /**
         * 按任务的裁剪区域裁剪截图；截图尺寸与屏幕比例不一致时原样返回。
         */
        public final Bitmap cropBitmap(Bitmap bitmap) {
            Float[] rect = job.cropRect;
            if (rect == null || rect.length < 4) {
                return bitmap;
            }
            if (rect[0] == null || rect[1] == null
                    || rect[2] == null || rect[3] == null) {
                return bitmap;
            }
            int width = Math.round(rect[2].floatValue() - rect[0].floatValue());
            int height = Math.round(rect[3].floatValue() - rect[1].floatValue());
            if (width <= 0 || height <= 0) {
                return bitmap;
            }

            if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                return bitmap;
            }

            if (job.screenWidth <= 0 || job.screenHeight <= 0) {
                return bitmap;
            }
            float scaleX = (float) bitmap.getWidth() / job.screenWidth;
            float scaleY = (float) bitmap.getHeight() / job.screenHeight;
            if (Math.abs(scaleX - scaleY) > 0.02F) {
                return bitmap;
            }
            int scaledLeft = clamp(Math.round(rect[0].floatValue() * scaleX), 0, bitmap.getWidth());
            int scaledTop = clamp(Math.round(rect[1].floatValue() * scaleY), 0, bitmap.getHeight());
            int scaledRight = clamp(Math.round(rect[2].floatValue() * scaleX), scaledLeft, bitmap.getWidth());
            int scaledBottom = clamp(Math.round(rect[3].floatValue() * scaleY), scaledTop, bitmap.getHeight());
            int scaledWidth = scaledRight - scaledLeft;
            int scaledHeight = scaledBottom - scaledTop;
            if (scaledWidth <= 0 || scaledHeight <= 0) {
                return bitmap;
            }

            try {
                Bitmap cropped = Bitmap.createBitmap(bitmap, scaledLeft, scaledTop, scaledWidth, scaledHeight);
                if (cropped != bitmap) {
                    recycleQuietly(bitmap);
                }
                return cropped;
            } catch (Throwable throwable) {
                Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
                return bitmap;
            }
        }

        /**
         * 画面切换后反向滚动，尝试重新找到能与上一帧拼接的位置。
         */
        public final boolean advanceSegments() {
            PixelGrid advanced = null;
            for (int n = 0; n < 8; n++) {
                if (checkCancelled()) {
                    return false;
                }
                if (!tryFirstScroll()) {
                    return false;
                }
                Bitmap second = captureNext();
                if (second == null) {
                    continue;
                }
                if (!checkSize(second)) {
                    recycleQuietly(second);
                    return false;
                }
                PixelGrid secondGrid = buildGrid(second);
                if (secondGrid == null) {
                    recycleQuietly(second);
                    continue;
                }
                if (advanced != null
                        && mismatchRatio(advanced, secondGrid, Math.min(advanced.height, secondGrid.height),
                        Math.min(advanced.columns.length, secondGrid.columns.length), 0) <= 0.01F) {
                    logLine(Strings.StringDecoder.decode("", "") + attempt + Strings.StringDecoder.decode("", "")
                            + (n + 1)
                            + Strings.StringDecoder.decode("", ""));
                    recycleQuietly(second);
                    return false;
                }
                MatchResult jump = match(previousGrid, secondGrid);
                if (jump != null && jump.matched) {
                    if (jump.shift > 0 && appendSegment(previousGrid, secondGrid, second, jump.shift)) {
                        matchCount++;
                        totalShift += jump.shift;
                        previousGrid = secondGrid;
                        failStreak = 0;
                        recycleQuietly(second);
                        return true;
                    }
                    recycleQuietly(second);
                    return false;
                }
                recycleQuietly(second);
                advanced = secondGrid;
            }
            return false;
        }

        public final void release() {
            recycleQuietly(canvasBitmap);
            canvasBitmap = null;
            previousGrid = null;
            PendingFrame frame = pending;
            pending = null;
            if (frame != null) {
                frame.fail(Strings.StringDecoder.decode("", ""));
                recycleQuietly(frame.bitmap);
            }
        }

        public final long remainingMillis() {
            long duration = job.durationMs;
            if (duration <= 0L) {
                return Long.MAX_VALUE;
            }
            return Math.max(0L, duration - (System.nanoTime() - startNanos) / 1000000L);
        }

        /**
         * 工作线程入口：执行拼接、汇总统计并投递结果。
         */
        public void runCapture() {
            CaptureResult result = new CaptureResult();
            Bitmap output = null;
            startNanos = System.nanoTime();
            try {
                output = captureFrame();
            } catch (OutOfMemoryError oom) {
                result.error = Strings.StringDecoder.decode("", "");
                Logger.logError(Strings.StringDecoder.decode("", "") + oom.getMessage());
            } catch (Throwable throwable) {
                result.error = Strings.StringDecoder.decode("", "")
                        + (throwable.getMessage() == null ? throwable.getClass().getSimpleName() : throwable.getMessage());
                Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
                try {
                    ErrorReporter.reportError(Strings.StringDecoder.decode("", ""), result.error);
                } catch (Throwable ignored) {
                }
            } finally {
                result.elapsedMs = (System.nanoTime() - startNanos) / 1000000L;
                result.cropMs = lastCaptureNanos / 1000000L;
                result.matchCount = matchCount;
                result.attempts = attempt;
                result.totalShift = totalShift;
                result.reachedLimit = reachedLimit;
                result.done = done;
                result.timedOut = timedOut;
                result.statusMessage = statusMessage;
                result.cancelled = cancelled || finished.get() || listener.isCancelled();
            }

            if (output != null && !result.cancelled && !lowOverlap) {
                result.success = true;
                result.bitmap = output;
                result.width = output.getWidth();
                result.height = output.getHeight();
            } else {
                recycleQuietly(output);
                if (result.error == null) {
                    result.error = result.cancelled
                            ? Strings.StringDecoder.decode("", "")
                            : (statusMessage != null ? Strings.StringDecoder.decode("", "") + statusMessage
                            : Strings.StringDecoder.decode("", ""));
                }
            }

            release();

            try {
                if (job.frameSink != null) {
                    job.frameSink.cancel();
                }
            } catch (Throwable ignored) {
            }

            if (task == this) {
                task = null;
            }
            deliverResult(result);
            try {
                executor.shutdown();
            } catch (Throwable ignored) {
            }
        }

        public final int targetBottom() {
            Float[] rect = job.cropRect;
            if (rect != null && rect.length >= 4 && rect[3] != null) {
                return Math.round(rect[3].floatValue());
            }
            return Math.max(1, job.screenHeight);
        }

        /**
         * 同步等待无障碍线程完成一次滚动手势。
         * 返回 true 只表示手势已完成；内容是否移动由后续截图判断。
         */
        public final boolean tryScroll(boolean down, float factor, int duration) {
            if (sourceWidth <= 0 || sourceHeight <= 0) {
                return false;
            }
            int x = midX();
            int top = topY();
            int bottom = targetBottom();
            if (bottom <= top) {
                return false;
            }
            int span = bottom - top;
            int delta = Math.max(8, (int) (span * factor));
            int startY;
            int endY;
            if (down) {
                startY = top + (int) (span * 0.7f);
                endY = startY - delta;
            } else {
                startY = top + (int) (span * 0.3f);
                endY = startY + delta;
            }
            startY = clamp(startY, top, bottom);
            endY = clamp(endY, top, bottom);
            if (startY == endY) {
                return false;
            }
            long startTime = System.nanoTime();
            CountDownLatch latch = new CountDownLatch(1);
            final boolean[] result = {false};
            try {
                listener.requestScroll(job.jobInfo, x, startY, x, endY, duration, ok -> {
                    result[0] = ok;
                    latch.countDown();
                });
            } catch (Throwable throwable) {
                Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
                return false;
            }
            long wait = duration + 8000L;
            long actualWait = clampTimeout(wait);
            if (!awaitLatch(latch, actualWait)) {
                logEvent(Strings.StringDecoder.decode("", "") + actualWait + Strings.StringDecoder.decode("", "")
                        + (actualWait < wait ? Strings.StringDecoder.decode("", "") : "")
                        + Strings.StringDecoder.decode("", ""));
                return false;
            }
            long elapsedMs = (System.nanoTime() - startTime) / 1000000L;
            logLine(Strings.StringDecoder.decode("", "") + attempt + Strings.StringDecoder.decode("", "")
                    + (down ? Strings.StringDecoder.decode("", "") : Strings.StringDecoder.decode("", ""))
                    + Strings.StringDecoder.decode("", "") + delta
                    + Strings.StringDecoder.decode("", "") + span
                    + Strings.StringDecoder.decode("", "") + formatFloat(factor)
                    + Strings.StringDecoder.decode("", "") + x
                    + Strings.StringDecoder.decode("", "") + startY
                    + Strings.StringDecoder.decode("", "") + x
                    + Strings.StringDecoder.decode("", "") + endY
                    + Strings.StringDecoder.decode("", "") + duration
                    + Strings.StringDecoder.decode("", "") + elapsedMs
                    + Strings.StringDecoder.decode("", "")
                    + (result[0] ? Strings.StringDecoder.decode("", "") : Strings.StringDecoder.decode("", "")));
            return result[0];
        }

        /**
         * 滚动手势的 X 坐标：裁剪区域或屏幕的水平中点。
         */
        public final int midX() {
            Float[] rect = job.cropRect;
            if (rect != null && rect.length >= 4
                    && rect[0] != null && rect[2] != null) {
                int left = Math.round(rect[0].floatValue());
                int right = Math.round(rect[2].floatValue());
                return (left + right) / 2;
            }
            int width = Math.max(1, job.screenWidth);
            return width / 2;
        }

        /**
         * 滚动区域的顶部 Y 坐标。
         */
        public final int topY() {
            Float[] rect = job.cropRect;
            if (rect != null && rect.length >= 4 && rect[1] != null) {
                return Math.max(0, Math.round(rect[1].floatValue()));
            }
            return 0;
        }

        /**
         * 两帧基本相同（无位移或位移很小）时返回 true。
         */
        public final boolean isSameFrame(PixelGrid before, PixelGrid after) {
            boolean same = true;
            if (before != null && after != null) {
                MatchResult result = match(before, after);
                if (result != null && result.matched) {
                    return result.shift < 6;
                }
                int height = Math.min(before.height, after.height);
                int count = Math.min(before.columns.length, after.columns.length);
                if (height > 8 && count > 0 && !(mismatchRatio(before, after, height, count, 0) <= 0.01F)) {
                    same = false;
                }
            }
            return same;
        }

        /**
         * 把帧交给外部处理；返回 true 表示已到达结束位置。
         */
        public final boolean submitFrame(Bitmap bitmap) {
            FrameSink sink = job.frameSink;
            if (sink != null && bitmap != null && !bitmap.isRecycled() && !checkCancelled()) {
                long wait = clampTimeout(FRAME_SUBMIT_TIMEOUT_MS);
                if (wait <= 0L) {
                    return false;
                }
                try {
                    return sink.submit(bitmap, wait);
                } catch (Throwable throwable) {
                    Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
                    return false;
                }
            }
            return false;
        }

        public final void sleepQuietly(long time) {
            if (time <= 0) {
                return;
            }
            try {
                Thread.sleep(time);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }

        /**
         * 启动工作线程；提交失败时直接收尾。
         */
        public void startWorker() {
            try {
                executor.execute(this::runCapture);
            } catch (Throwable throwable) {
                Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
                try {
                    if (job.frameSink != null) {
                        job.frameSink.cancel();
                    }
                } catch (Throwable ignored) {
                }
                if (task == this) {
                    task = null;
                }
                executor.shutdown();
            }
        }

        /**
         * 投递结果，保证只投递一次；重复或失败时回收位图。
         */
        public final void deliverResult(CaptureResult result) {
            if (!finalized.compareAndSet(false, true)) {
                recycleQuietly(result.bitmap);
                result.bitmap = null;
                return;
            }
            try {
                resultCallback.onResult(result, job);
            } catch (Throwable throwable) {
                Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
                recycleQuietly(result.bitmap);
                result.bitmap = null;
            }
        }

        /**
         * 按滚动量把新帧拼到画布上，并更新顶部/底部固定行数。
         */
        public final boolean appendSegment(PixelGrid previous, PixelGrid current, Bitmap bitmap, int shift) {
            if (previous != null && current != null && shift > 0) {
                int[] offsets = findOffsets(previous, current, shift);
                boolean changed = offsets[0] > maxTop || offsets[1] > maxBottom;
                maxTop = Math.max(maxTop, offsets[0]);
                maxBottom = Math.max(maxBottom, offsets[1]);
                if (!hasSegment || changed) {
                    hasSegment = true;
                    logEvent(Strings.StringDecoder.decode("", "") + maxTop
                            + Strings.StringDecoder.decode("", "") + maxBottom
                            + Strings.StringDecoder.decode("", ""));
                }
            }
            int targetHeight = consumedHeight + Math.max(0, shift);
            logLine(Strings.StringDecoder.decode("", "") + attempt + Strings.StringDecoder.decode("", "") + shift
                    + Strings.StringDecoder.decode("", "") + targetHeight
                    + Strings.StringDecoder.decode("", "") + consumedHeight
                    + Strings.StringDecoder.decode("", "") + sourceHeight
                    + Strings.StringDecoder.decode("", "") + maxTop
                    + Strings.StringDecoder.decode("", "") + maxBottom
                    + Strings.StringDecoder.decode("", "") + (sourceHeight - maxBottom));
            if (!drawRegion(bitmap, targetHeight, shift)) {
                return false;
            }
            consumedHeight = targetHeight;
            return true;
        }

        /**
         * 根据实际滚动量调整下一轮滚动幅度。
         */
        public final void adjustScale(int shift) {
            int height = sourceHeight;
            if (height <= 0) {
                return;
            }
            float ratio = (float) shift / height;
            if (ratio > maxHeightFactor) {
                scale = Math.max(0.45F, scale * 0.8F);
            } else if (ratio < minHeightFactor) {
                scale = Math.min(DEFAULT_SCALE, scale * 1.2F);
            }
        }

        public final void initCanvas(Bitmap bitmap) {
            try {
                Canvas canvas = new Canvas(canvasBitmap);
                Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                Rect dst = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawBitmap(bitmap, src, dst, null);
                filledHeight = bitmap.getHeight();
                consumedHeight = 0;
                matchCount = 1;
            } catch (Throwable throwable) {
                Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
            }
        }

        /**
         * 把新帧的内容段和底部固定段绘制到画布的目标高度处。
         */
        public final boolean drawRegion(Bitmap bitmap, int targetY, int shift) {
            if (bitmap == null || targetY < 0) {
                return false;
            }
            int width = bitmap.getWidth();
            int sourceHeight = bitmap.getHeight();
            int destHeight = targetY;
            if (destHeight >= maxHeight) {
                return false;
            }
            try {
                Canvas canvas = new Canvas(canvasBitmap);
                CropRegion region = computeCropRegion(sourceHeight, targetY, shift, maxBottom, filledHeight, maxHeight);
                if (region.contentHeight > 0) {
                    Rect src = new Rect(0, region.contentSrcY, width, region.contentSrcY + region.contentHeight);
                    Rect dst = new Rect(0, region.contentDstY, width, region.contentDstY + region.contentHeight);
                    canvas.drawBitmap(bitmap, src, dst, null);
                    logLine(Strings.StringDecoder.decode("", "") + attempt
                            + Strings.StringDecoder.decode("", "") + region.contentSrcY
                            + Strings.StringDecoder.decode("", "") + (region.contentSrcY + region.contentHeight)
                            + Strings.StringDecoder.decode("", "") + region.contentDstY
                            + Strings.StringDecoder.decode("", "") + (region.contentDstY + region.contentHeight)
                            + Strings.StringDecoder.decode("", "") + region.contentHeight
                            + Strings.StringDecoder.decode("", "")
                            + (shift > 0
                            ? Strings.StringDecoder.decode("", "") + Math.min(shift, Math.max(0, sourceHeight - maxBottom))
                            + Strings.StringDecoder.decode("", "")
                            : ""));
                }
                if (region.footerHeight > 0) {
                    Rect footerSrc = new Rect(0, region.footerSrcY, width, region.footerSrcY + region.footerHeight);
                    Rect footerDst = new Rect(0, region.footerDstY, width, region.footerDstY + region.footerHeight);
                    canvas.drawBitmap(bitmap, footerSrc, footerDst, null);
                    logLine(Strings.StringDecoder.decode("", "") + attempt
                            + Strings.StringDecoder.decode("", "") + region.footerSrcY
                            + Strings.StringDecoder.decode("", "") + (region.footerSrcY + region.footerHeight)
                            + Strings.StringDecoder.decode("", "") + region.footerDstY
                            + Strings.StringDecoder.decode("", "") + (region.footerDstY + region.footerHeight)
                            + Strings.StringDecoder.decode("", "") + region.footerHeight
                            + Strings.StringDecoder.decode("", ""));
                }
                filledHeight = region.filledHeight;
                return true;
            } catch (Throwable throwable) {
                Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
                return false;
            }
        }

        /**
         * 分段等待 latch，期间随时响应取消；到期后返回 latch 是否已完成。
         */
        public final boolean awaitLatch(CountDownLatch target, long maxWaitMillis) {
            long deadline = System.nanoTime() + maxWaitMillis * 1000000L;
            while (true) {
                if (checkCancelled()) {
                    return false;
                }
                long left = (deadline - System.nanoTime()) / 1000000L;
                if (left <= 0) {
                    return target.getCount() == 0;
                }
                try {
                    if (target.await(Math.min(left, 200L), TimeUnit.MILLISECONDS)) {
                        return true;
                    }
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
        }

        /**
         * 按列采样生成像素格（最多 64 列）。
         */
        public final PixelGrid buildGrid(Bitmap bitmap) {
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (width <= 0 || height <= 0) {
                    return null;
                }
                int count = Math.min(PIXEL_GRID_MAX_COLUMNS, width);
                int[][] columns = new int[count][];
                int[] scratch = new int[height];
                for (int i = 0; i < count; i++) {
                    int x = count == 1 ? 0 : Math.round((float) ((width - 1) * i) / (count - 1));
                    bitmap.getPixels(scratch, 0, 1, x, 0, 1, height);
                    columns[i] = scratch.clone();
                }
                return PixelGrid.create(width, height, columns);
            } catch (Throwable throwable) {
                Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
                return null;
            }
        }

        /**
         * 取消当前任务：唤醒正在等待的截图帧并取消帧输出。
         */
        public void cancelWith(String reason) {
            finished.set(true);
            statusMessage = reason == null ? Strings.StringDecoder.decode("", "") : reason;
            PendingFrame frame = pending;
            pending = null;
            if (frame != null) {
                frame.fail(Strings.StringDecoder.decode("", ""));
            }
            if (job.frameSink != null) {
                try {
                    job.frameSink.cancel();
                } catch (Throwable ignored) {
                }
            }
        }

        public final long clampTimeout(long requested) {
            long remaining = remainingMillis();
            if (remaining == Long.MAX_VALUE) {
                return requested;
            }
            return Math.min(requested, remaining);
        }

        /**
         * 拼接主循环：首帧初始化，循环滚动、截图、匹配并拼接，最后裁出结果图。
         */
        public final Bitmap captureFrame() {
            logEvent(Strings.StringDecoder.decode("", "")
                    + (job.cropRect == null
                    ? Strings.StringDecoder.decode("", "")
                    : Strings.StringDecoder.decode("", "") + (int) job.cropRect[0].floatValue()
                    + Strings.StringDecoder.decode("", "") + (int) job.cropRect[1].floatValue()
                    + Strings.StringDecoder.decode("", "") + (int) job.cropRect[2].floatValue()
                    + Strings.StringDecoder.decode("", "") + (int) job.cropRect[3].floatValue()
                    + Strings.StringDecoder.decode("", ""))
                    + (job.durationMs > 0L
                    ? Strings.StringDecoder.decode("", "") + formatSeconds(job.durationMs)
                    + Strings.StringDecoder.decode("", "")
                    : Strings.StringDecoder.decode("", "")));
            logLine(Strings.StringDecoder.decode("", "") + job.screenWidth
                    + Strings.StringDecoder.decode("", "") + job.screenHeight
                    + Strings.StringDecoder.decode("", "")
                    + (job.durationMs > 0L ? formatSeconds(job.durationMs) + Strings.StringDecoder.decode("", "")
                    : Strings.StringDecoder.decode("", "")));
            logConfig();

            Bitmap initial = acquireFrame();
            if (initial == null) {
                statusMessage = finished.get()
                        ? Strings.StringDecoder.decode("", "")
                        : Strings.StringDecoder.decode("", "");
                return null;
            }
            if (!allocateBuffer(initial)) {
                recycleQuietly(initial);
                statusMessage = Strings.StringDecoder.decode("", "");
                return null;
            }
            initCanvas(initial);
            previousGrid = buildGrid(initial);
            if (previousGrid == null) {
                recycleQuietly(initial);
                statusMessage = Strings.StringDecoder.decode("", "");
                return null;
            }
            Runtime logRuntime = Runtime.getRuntime();
            logLine(Strings.StringDecoder.decode("", "") + sourceWidth + Strings.StringDecoder.decode("", "") + sourceHeight
                    + Strings.StringDecoder.decode("", "") + filledHeight
                    + Strings.StringDecoder.decode("", "") + maxHeight
                    + Strings.StringDecoder.decode("", "") + (logRuntime.maxMemory() / 1048576L)
                    + Strings.StringDecoder.decode("", "")
                    + ((logRuntime.totalMemory() - logRuntime.freeMemory()) / 1048576L)
                    + Strings.StringDecoder.decode("", "") + MIN_EXPANDED_BUFFER_HEIGHT
                    + Strings.StringDecoder.decode("", "") + BUFFER_MEMORY_FRACTION
                    + Strings.StringDecoder.decode("", ""));
            if (!isTimedOut() && submitFrame(initial)) {
                done = true;
                statusMessage = Strings.StringDecoder.decode("", "");
                logEvent(Strings.StringDecoder.decode("", ""));
            }
            recycleQuietly(initial);

            while (!done) {
                if (checkCancelled()) {
                    statusMessage = Strings.StringDecoder.decode("", "");
                    break;
                }
                if (attempt >= MAX_CAPTURE) {
                    statusMessage = Strings.StringDecoder.decode("", "");
                    break;
                }
                if (filledHeight >= maxHeight) {
                    statusMessage = Strings.StringDecoder.decode("", "") + maxHeight + Strings.StringDecoder.decode("", "");
                    break;
                }
                if (isTimedOut()) {
                    timedOut = true;
                    statusMessage = Strings.StringDecoder.decode("", "");
                    break;
                }

                attempt++;
                if (!tryNextScroll()) {
                    if (checkCancelled()) {
                        statusMessage = Strings.StringDecoder.decode("", "");
                        break;
                    }
                    failCount++;
                    failStreak++;
                    logEvent(Strings.StringDecoder.decode("", "") + attempt
                            + Strings.StringDecoder.decode("", "") + failStreak
                            + Strings.StringDecoder.decode("", "") + FAIL_LIMIT + Strings.StringDecoder.decode("", ""));
                    if (failCount >= FAIL_LIMIT) {
                        if (matchCount <= 1) {
                            lowOverlap = true;
                            statusMessage = Strings.StringDecoder.decode("", "");
                        } else {
                            reachedLimit = true;
                            statusMessage = Strings.StringDecoder.decode("", "");
                        }
                        break;
                    }
                    continue;
                }
                failCount = 0;

                if (isTimedOut()) {
                    timedOut = true;
                    statusMessage = Strings.StringDecoder.decode("", "");
                    break;
                }

                Bitmap nextBitmap = captureNext();
                if (nextBitmap == null) {
                    if (checkCancelled()) {
                        statusMessage = Strings.StringDecoder.decode("", "");
                        break;
                    }
                    failStreak++;
                    logEvent(Strings.StringDecoder.decode("", "") + attempt
                            + Strings.StringDecoder.decode("", "") + failStreak
                            + Strings.StringDecoder.decode("", "") + FAIL_LIMIT + Strings.StringDecoder.decode("", ""));
                    if (failStreak >= FAIL_LIMIT) {
                        statusMessage = Strings.StringDecoder.decode("", "");
                        break;
                    }
                    continue;
                }
                if (!checkSize(nextBitmap)) {
                    recycleQuietly(nextBitmap);
                    statusMessage = Strings.StringDecoder.decode("", "");
                    break;
                }
                PixelGrid nextGrid = buildGrid(nextBitmap);
                if (nextGrid == null) {
                    recycleQuietly(nextBitmap);
                    failStreak++;
                    continue;
                }

                MatchResult movement = match(previousGrid, nextGrid);
                logMatch(attempt, previousGrid, nextGrid, movement, Strings.StringDecoder.decode("", ""));
                if (movement == null || !movement.matched) {
                    // 首次匹配失败时再截一帧重试
                    recycleQuietly(nextBitmap);
                    nextBitmap = captureNext();
                    if (nextBitmap == null) {
                        failStreak++;
                        logEvent(Strings.StringDecoder.decode("", "") + failStreak
                                + Strings.StringDecoder.decode("", "") + FAIL_LIMIT + Strings.StringDecoder.decode("", ""));
                        if (failStreak >= FAIL_LIMIT) {
                            statusMessage = Strings.StringDecoder.decode("", "");
                            break;
                        }
                        continue;
                    }
                    if (!checkSize(nextBitmap)) {
                        recycleQuietly(nextBitmap);
                        statusMessage = Strings.StringDecoder.decode("", "");
                        break;
                    }
                    nextGrid = buildGrid(nextBitmap);
                    movement = nextGrid != null ? match(previousGrid, nextGrid) : null;
                    logMatch(attempt, previousGrid, nextGrid, movement, Strings.StringDecoder.decode("", ""));
                }
                if (movement != null && movement.matched) {
                    if (movement.shift <= 0) {
                        failStreak++;
                        previousGrid = nextGrid;
                        recycleQuietly(nextBitmap);
                        logEvent(Strings.StringDecoder.decode("", "") + attempt
                                + Strings.StringDecoder.decode("", "") + movement.shift
                                + Strings.StringDecoder.decode("", "") + failStreak
                                + Strings.StringDecoder.decode("", "") + FAIL_LIMIT + Strings.StringDecoder.decode("", ""));
                        if (failStreak >= FAIL_LIMIT) {
                            reachedLimit = true;
                            statusMessage = Strings.StringDecoder.decode("", "");
                            break;
                        }
                        continue;
                    }
                    if (isTimedOut()) {
                        timedOut = true;
                        statusMessage = Strings.StringDecoder.decode("", "");
                        recycleQuietly(nextBitmap);
                        break;
                    }
                    if (submitFrame(nextBitmap)) {
                        logEvent(Strings.StringDecoder.decode("", "") + attempt
                                + Strings.StringDecoder.decode("", ""));
                        if (!appendSegment(previousGrid, nextGrid, nextBitmap, movement.shift)) {
                            recycleQuietly(nextBitmap);
                            statusMessage = Strings.StringDecoder.decode("", "");
                            break;
                        }
                        done = true;
                        statusMessage = Strings.StringDecoder.decode("", "");
                        matchCount++;
                        totalShift += movement.shift;
                        logEvent(Strings.StringDecoder.decode("", "") + attempt
                                + Strings.StringDecoder.decode("", "") + movement.shift
                                + Strings.StringDecoder.decode("", "") + sourceHeight
                                + Strings.StringDecoder.decode("", "")
                                + Math.round(movement.shift * 100f / Math.max(1, sourceHeight))
                                + Strings.StringDecoder.decode("", "") + filledHeight
                                + Strings.StringDecoder.decode("", "") + maxHeight
                                + Strings.StringDecoder.decode("", ""));
                        recycleQuietly(nextBitmap);
                        break;
                    }
                    if (isTimedOut()) {
                        timedOut = true;
                        statusMessage = Strings.StringDecoder.decode("", "");
                        recycleQuietly(nextBitmap);
                        break;
                    }
                    if (!appendSegment(previousGrid, nextGrid, nextBitmap, movement.shift)) {
                        recycleQuietly(nextBitmap);
                        statusMessage = Strings.StringDecoder.decode("", "");
                        break;
                    }
                    matchCount++;
                    totalShift += movement.shift;
                    adjustScale(movement.shift);
                    int maxMatchGap = Math.max(6, sourceHeight / 150);
                    logEvent(Strings.StringDecoder.decode("", "") + attempt
                            + Strings.StringDecoder.decode("", "") + movement.shift
                            + Strings.StringDecoder.decode("", "") + sourceHeight
                            + Strings.StringDecoder.decode("", "")
                            + Math.round(movement.shift * 100f / Math.max(1, sourceHeight))
                            + Strings.StringDecoder.decode("", "") + filledHeight
                            + Strings.StringDecoder.decode("", "") + maxHeight
                            + Strings.StringDecoder.decode("", "")
                            + Math.round(scale * 100f) + Strings.StringDecoder.decode("", ""));
                    if (movement.shift < maxMatchGap) {
                        failStreak++;
                    } else {
                        failStreak = 0;
                    }
                    previousGrid = nextGrid;
                    recycleQuietly(nextBitmap);
                    if (failStreak >= FAIL_LIMIT) {
                        reachedLimit = true;
                        statusMessage = Strings.StringDecoder.decode("", "");
                        break;
                    }
                    continue;
                }

                if (isSceneChanged(previousGrid, nextGrid)) {
                    recycleQuietly(nextBitmap);
                    if (advanceSegments()) {
                        scale = Math.max(0.45F, scale * 0.75F);
                        logEvent(Strings.StringDecoder.decode("", "") + attempt
                                + Strings.StringDecoder.decode("", "") + Math.round(scale * 100f)
                                + Strings.StringDecoder.decode("", ""));
                        continue;
                    }
                    if (checkCancelled()) {
                        statusMessage = Strings.StringDecoder.decode("", "");
                        break;
                    }
                    logEvent(Strings.StringDecoder.decode("", "") + attempt
                            + Strings.StringDecoder.decode("", ""));
                }
                recycleQuietly(nextBitmap);
                failStreak++;
                if (nextGrid != null) {
                    previousGrid = nextGrid;
                }
                logEvent(Strings.StringDecoder.decode("", "") + attempt
                        + Strings.StringDecoder.decode("", "") + failStreak
                        + Strings.StringDecoder.decode("", "") + FAIL_LIMIT
                        + Strings.StringDecoder.decode("", ""));
                if (failStreak >= FAIL_LIMIT) {
                    reachedLimit = true;
                    statusMessage = Strings.StringDecoder.decode("", "");
                    break;
                }
            }

            if (checkCancelled()) {
                lastCaptureNanos = 0L;
                logLine(Strings.StringDecoder.decode("", "") + statusMessage);
                return null;
            }

            long cropStart = System.nanoTime();
            Bitmap output = cropBuffer();
            lastCaptureNanos = System.nanoTime() - cropStart;
            logLine(Strings.StringDecoder.decode("", "") + statusMessage
                    + Strings.StringDecoder.decode("", "") + attempt
                    + Strings.StringDecoder.decode("", "") + matchCount
                    + Strings.StringDecoder.decode("", "") + filledHeight
                    + Strings.StringDecoder.decode("", "") + maxHeight
                    + Strings.StringDecoder.decode("", "") + maxTop
                    + Strings.StringDecoder.decode("", "") + maxBottom
                    + Strings.StringDecoder.decode("", "") + reachedLimit
                    + Strings.StringDecoder.decode("", "")
                    + (System.nanoTime() - startNanos) / 1000000L
                    + Strings.StringDecoder.decode("", "") + lastCaptureNanos / 1000000L
                    + Strings.StringDecoder.decode("", "")
                    + (output == null ? Strings.StringDecoder.decode("", "")
                    : output.getWidth() + Strings.StringDecoder.decode("", "") + output.getHeight()));
            return output;
        }

        /**
         * 请求一帧截图并等待，最长 CAPTURE_TIMEOUT_MS 毫秒。
         */
        public final Bitmap acquireFrame() {
            if (checkCancelled()) {
                return null;
            }
            try {
                ScreenshotCache.getInstance().clear();
            } catch (Throwable ignored) {
            }
            long expected = sequence.getAndIncrement();
            PendingFrame frame = new PendingFrame(expected);
            pending = frame;
            if (checkCancelled()) {
                if (pending == frame) {
                    pending = null;
                }
                frame.fail(Strings.StringDecoder.decode("", ""));
            }
            try {
                listener.requestCapture(expected, job.startMs, job.endMs, job.cropRect);
            } catch (Throwable throwable) {
                if (pending == frame) {
                    pending = null;
                }
                frame.fail(Strings.StringDecoder.decode("", ""));
                Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
                return null;
            }
            try {
                long actualWait = clampTimeout(CAPTURE_TIMEOUT_MS);
                if (!awaitLatch(frame.latch, actualWait)) {
                    logEvent(Strings.StringDecoder.decode("", "") + actualWait
                            + Strings.StringDecoder.decode("", "")
                            + (actualWait < CAPTURE_TIMEOUT_MS ? Strings.StringDecoder.decode("", "") : "")
                            + Strings.StringDecoder.decode("", ""));
                    return null;
                }
            } finally {
                if (pending == frame) {
                    pending = null;
                }
            }
            if (frame.error != null) {
                logEvent(Strings.StringDecoder.decode("", "") + frame.error);
                return null;
            }
            Bitmap bitmap = frame.bitmap;
            if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                recycleQuietly(bitmap);
                return null;
            }
            bitmap = cropBitmap(bitmap);
            saveDebugBitmap(bitmap, null);
            return bitmap;
        }

        /**
         * 滚动后等待画面稳定：连续两帧基本相同才返回。
         */
        public final Bitmap captureStable(long maxWaitMs) {
            sleepQuietly(clampTimeout(SCROLL_GESTURE_GAP_MS));
            Bitmap first = acquireFrame();
            if (first == null) {
                return null;
            }
            PixelGrid firstGrid = buildGrid(first);
            long deadline = System.nanoTime() + clampTimeout(maxWaitMs) * 1000000L;
            while (System.nanoTime() < deadline) {
                if (checkCancelled() || isTimedOut()) {
                    return first;
                }
                sleepQuietly(SCROLL_GESTURE_REPLAY_MS);
                Bitmap second = acquireFrame();
                if (second == null) {
                    return first;
                }
                if (!checkSize(second)) {
                    recycleQuietly(second);
                    return first;
                }
                PixelGrid secondGrid = buildGrid(second);
                if (isSameFrame(firstGrid, secondGrid)) {
                    recycleQuietly(first);
                    return second;
                }
                recycleQuietly(first);
                first = second;
                firstGrid = secondGrid;
            }
            return first;
        }

        /**
         * 首帧记录尺寸，之后的帧尺寸必须一致。
         */
        public final boolean checkSize(Bitmap bitmap) {
            if (bitmap == null) {
                return false;
            }
            if (sourceWidth <= 0 || sourceHeight <= 0) {
                sourceWidth = bitmap.getWidth();
                sourceHeight = bitmap.getHeight();
                return true;
            }
            if (bitmap.getWidth() != sourceWidth || bitmap.getHeight() != sourceHeight) {
                logEvent(Strings.StringDecoder.decode("", "") + sourceWidth
                        + Strings.StringDecoder.decode("", "") + sourceHeight
                        + Strings.StringDecoder.decode("", "") + bitmap.getWidth()
                        + Strings.StringDecoder.decode("", "") + bitmap.getHeight()
                        + Strings.StringDecoder.decode("", ""));
                return false;
            }
            return true;
        }

        /**
         * 按可用内存计算画布高度，限制在 [height * 2, 30000] 之间且不低于一屏。
         */
        public final int computeBufferHeight(int width, int height) {
            long budget = (long) (Runtime.getRuntime().maxMemory() * BUFFER_MEMORY_FRACTION);
            long lineBytes = width * (long) BUFFER_ROW_BYTES * 2L;
            return Math.max(height, Math.min(MIN_EXPANDED_BUFFER_HEIGHT,
                    Math.max(height * 2, lineBytes > 0L ? (int) (budget / lineBytes) : MIN_EXPANDED_BUFFER_HEIGHT)));
        }

        public boolean offerFrame(long expected, Bitmap bitmap) {
            PendingFrame frame = pending;
            if (frame == null || frame.sequence != expected || finished.get() || finalized.get()) {
                return false;
            }
            return frame.complete(bitmap);
        }

        public void failFrame(long expected, String message) {
            PendingFrame frame = pending;
            if (frame != null && frame.sequence == expected) {
                frame.fail(message == null ? Strings.StringDecoder.decode("", "") : message);
            }
        }

        public final void logInfo(String text) {
            try {
                Log.i(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "") + text);
            } catch (Throwable ignored) {
            }
        }

        /**
         * 把画布裁到已填充高度；裁剪失败时返回整张画布。
         */
        public final Bitmap cropBuffer() {
            Bitmap bitmap = canvasBitmap;
            if (bitmap == null) {
                return null;
            }
            if (filledHeight <= 0) {
                recycleQuietly(bitmap);
                canvasBitmap = null;
                return null;
            }
            if (filledHeight == maxHeight) {
                // 已填满，直接返回画布，避免拷贝
                canvasBitmap = null;
                return bitmap;
            }
            Bitmap cropped = null;
            try {
                cropped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), filledHeight);
            } catch (OutOfMemoryError oom) {
                Logger.logError(Strings.StringDecoder.decode("", "") + oom.getMessage());
            } catch (Throwable throwable) {
                Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
            }
            if (cropped == null) {
                Logger.logError(Strings.StringDecoder.decode("", "") + maxHeight
                        + Strings.StringDecoder.decode("", "") + filledHeight);
                Bitmap fallback = canvasBitmap;
                canvasBitmap = null;
                return fallback;
            }
            recycleQuietly(canvasBitmap);
            canvasBitmap = null;
            return cropped;
        }

        /**
         * 分配拼接画布；内存不足时逐步缩小高度重试。
         */
        public final boolean allocateBuffer(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int bufferHeight = computeBufferHeight(width, height);

            while (bufferHeight >= height) {
                try {
                    canvasBitmap = Bitmap.createBitmap(width, bufferHeight, Bitmap.Config.ARGB_8888);
                    maxHeight = bufferHeight;
                    filledHeight = 0;
                    sourceWidth = width;
                    sourceHeight = height;
                    return true;
                } catch (OutOfMemoryError oom) {
                    canvasBitmap = null;
                    Logger.logError(Strings.StringDecoder.decode("", "") + width
                            + Strings.StringDecoder.decode("", "") + bufferHeight
                            + Strings.StringDecoder.decode("", "") + oom.getMessage());
                    bufferHeight = bufferHeight * 2 / 3;
                } catch (Throwable throwable) {
                    Logger.logError(Strings.StringDecoder.decode("", "") + throwable.getMessage());
                    canvasBitmap = null;
                    return false;
                }
            }
            return false;
        }

        public final boolean checkCancelled() {
            if (finished.get() || listener.isCancelled()) {
                cancelled = true;
                return true;
            }
            return false;
        }

        public final boolean isTimedOut() {
            if (job.durationMs <= 0) {
                return false;
            }
            long elapsed = (System.nanoTime() - startNanos) / 1000000L;
            return elapsed >= job.durationMs;
        }

        public final void logEvent(String text) {
            Logger.logInfo(Strings.StringDecoder.decode("", "") + text);
            logInfo(text);
            try {
                org.greenrobot.eventbus.EventBus.getDefault()
                        .post(new RunMessage(RunMessage.LOG, Strings.StringDecoder.decode("", "") + text, job.startMs,
                        job.endMs));
            } catch (Throwable ignored) {
            }
        }

        public final void logLine(String text) {
            logInfo(text);
            writeDebugLog(text);
        }

        /**
         * 向上滚动一次。
         */
        public final boolean tryFirstScroll() {
            return tryScroll(false, 0.35f, 800);
        }

        /**
         * 向下滚动一次，幅度随 scale 调整。
         */
        public final boolean tryNextScroll() {
            return tryScroll(true, scale * 0.3f, 900);
        }

        public final Bitmap captureNext() {
            return captureStable(GLUE_TIMEOUT_MS);
        }
    }

    /** 新帧中要绘制到画布上的源区域与目标位置。 */
    public static final class CropRegion {
        public int contentSrcY;
        public int contentDstY;
        public int contentHeight;
        public int footerSrcY;
        public int footerDstY;
        public int footerHeight;
        public int filledHeight;
    }

    /** 两帧匹配结果。 */
    public static final class MatchResult {
        public int shift;
        public float difference;
        public boolean matched;
        public boolean identical;
        public boolean lowDifference;
        public boolean distinct;
        public boolean rowsAligned;
        public float alignedRatio;
        public float secondDifference = -1f;
        public int alternateShift = -1;
        public float alternateDifference = -1f;
    }

    /** 按列采样的像素及其边缘强度。 */
    public static final class PixelGrid {
        public final int width;
        public final int height;
        public final int[][] columns;
        public final float[][] edges;

        public PixelGrid(int width, int height, int[][] columns, float[][] edges) {
            this.width = width;
            this.height = height;
            this.columns = columns;
            this.edges = edges;
        }

        public static PixelGrid create(int width, int height, int[][] columns) {
            int columnCount = columns == null ? 0 : columns.length;
            float[][] edge = new float[columnCount][];
            for (int i = 0; i < columnCount; i++) {
                float[] column = new float[height];
                for (int y = 0; y < height; y++) {
                    int delta = pixelDelta(columns[i], y);
                    column[y] = Math.min(1f, delta / (float) edgeStrength);
                }
                edge[i] = column;
            }
            return new PixelGrid(width, height, columns, edge);
        }
    }

    /** 等待中的截图请求，只能完成一次。 */
    public static final class PendingFrame {
        public volatile Bitmap bitmap;
        public volatile String error;
        public final CountDownLatch latch = new CountDownLatch(1);
        public final AtomicBoolean completed = new AtomicBoolean(false);
        public final long sequence;

        public PendingFrame(long sequence) {
            this.sequence = sequence;
        }

        public boolean fail(String error) {
            if (!completed.compareAndSet(false, true)) {
                return false;
            }
            this.error = error;
            latch.countDown();
            return true;
        }

        public boolean complete(Bitmap bitmap) {
            if (!completed.compareAndSet(false, true)) {
                return false;
            }
            this.bitmap = bitmap;
            latch.countDown();
            return true;
        }
    }

    /** 拼接结果数据。 */
    public static class CaptureResult {
        public boolean success;
        public Bitmap bitmap;
        public String error;
        public int matchCount;
        public int totalShift;
        public int attempts;
        public boolean reachedLimit;
        public String statusMessage;
        public long elapsedMs;
        public long cropMs;
        public int width;
        public int height;
        public boolean done;
        public boolean timedOut;
        public boolean cancelled;
    }

    /** 长截图运行参数。 */
    public static class CaptureJob {
        public Long startMs;
        public Long endMs;
        /**
         * 裁剪区域 {left, top, right, bottom}。
         */
        public Float[] cropRect;
        /**
         * 最长录制时长（毫秒），不大于 0 表示不限。
         */
        public long durationMs;
        public int screenWidth;
        public int screenHeight;
        public JobInfo jobInfo;
        public FrameSink frameSink;
    }

    /**
     * 帧输出入口：成功、失败和取消都会调用 cancel。
     */
    public interface FrameSink {
        boolean submit(Bitmap bitmap, long maxWaitMs);

        void cancel();
    }

    /** 拼接完成/失败后的结果回调。 */
    public interface ResultCallback2 {
        void onResult(CaptureResult result, CaptureJob job);
    }

    /** 滚动动作结果回调。 */
    public interface BoolCallback {
        void onDone(boolean ok);
    }

    /** 拼接任务向外部请求截图与滚动的接口。 */
    public interface CaptureListener {
        /**
         * 请求截图，结果通过 offer/fail 送回。
         */
        void requestCapture(long sequence, Long startMs, Long endMs, Float[] cropRect);

        /**
         * 请求执行一次指定的滚动手势。
         */
        void requestScroll(JobInfo jobInfo, int x1, int y1, int x2, int y2, int durationMs, BoolCallback callback);

        boolean isCancelled();
    }
}
