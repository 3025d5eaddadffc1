package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;

import com.quarerel.wxautojiafujinderen.model.ColorTextChar;

import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

/**
 * 基于位图的文本分割工具
 * 用于分割Bitmap中的文本字符
 */
public final class BitmapTextSegmenter {

    /**
     * 分割Bitmap中的文本字符
     *
     * @param bitmap Bitmap对象
     * @param left 左边界
     * @param top 上边界
     * @param right 右边界
     * @param bottom 下边界
     * @param textRaw 原始文本
     * @return 每个字符及其在Bitmap中的位置列表
     */
    
    public static List<ColorTextChar> segmentTextChars(Bitmap bitmap,
                                                       int left,
                                                       int top,
                                                       int right,
                                                       int bottom,
                                                       String textRaw) {
        List<ColorTextChar> result = new ArrayList<>();
        Logger.logInfo(StringDecoder.decode("","") + textRaw + StringDecoder.decode("","") + left + StringDecoder.decode("","") + top + StringDecoder.decode("","") + right + StringDecoder.decode("","") + bottom + StringDecoder.decode("","") + (bitmap == null ? StringDecoder.decode("","") : bitmap.getWidth() + StringDecoder.decode("","") + bitmap.getHeight()));
        if (bitmap == null || bitmap.isRecycled() || textRaw == null) {
            Logger.logInfo(StringDecoder.decode("",""));
            return result;
        }
        StringBuilder chars = new StringBuilder();
        for (int i = 0; i < textRaw.length(); i++) {
            char current = textRaw.charAt(i);
            if (!Character.isWhitespace(current)) {
                chars.append(current);
            }
        }
        int charCount = chars.length();
        if (charCount <= 0) {
            return result;
        }
        int bmpW = bitmap.getWidth();
        int bmpH = bitmap.getHeight();
        left = clamp(left, 0, Math.max(0, bmpW - 1));
        top = clamp(top, 0, Math.max(0, bmpH - 1));
        right = clamp(right, left + 1, bmpW);
        bottom = clamp(bottom, top + 1, bmpH);
        int w = right - left;
        int h = bottom - top;
        if (w < 2 || h < 2) {
            return result;
        }
        // 只有一个字符时，整个区域即为该字符
        if (charCount == 1) {
            result.add(new ColorTextChar(String.valueOf(chars.charAt(0)), left, top, right, bottom));
            Logger.logInfo(StringDecoder.decode("","") + chars.charAt(0));
            return result;
        }
        int[] pixels = new int[w * h];
        try {
            bitmap.getPixels(pixels, 0, w, left, top, w, h);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        //计算背景颜色
        int bg = findDominantColor(pixels, w, h);
        int bgR = (bg >> 16) & 0xFF;
        int bgG = (bg >> 8) & 0xFF;
        int bgB = bg & 0xFF;
        // 与背景色差异较大的像素视为字符像素
        boolean[] ink = new boolean[w * h];
        //每列的字符像素数量
        int[] columnInk = new int[w];
        for (int y = 0; y < h; y++) {
            int row = y * w;
            for (int x = 0; x < w; x++) {
                int idx = row + x;
                int pixel = pixels[idx];
                int pr = (pixel >> 16) & 0xFF;
                int pg = (pixel >> 8) & 0xFF;
                int pb = pixel & 0xFF;
                double cd = colorDistance(pr, pg, pb, bgR, bgG, bgB);
                if (cd >= 38.0D) {
                    ink[idx] = true;
                    columnInk[x]++;
                }
            }
        }

        int minInkPerColumn = Math.max(1, h / 60);
        List<int[]> runs = new ArrayList<>();
        // 当前连续字符列的起点
        int runStart = -1;
        for (int x = 0; x < w; x++) {
            boolean hasInk = columnInk[x] >= minInkPerColumn;
            if (hasInk && runStart < 0) {
                runStart = x;
            } else if (!hasInk && runStart >= 0) {
                runs.add(new int[]{runStart, x - 1});
                runStart = -1;
            }
        }
        if (runStart >= 0) {
            runs.add(new int[]{runStart, w - 1});
        }
        // 合并列间小间隙
        runs = mergeRanges(runs, 1);
        // 每个字符的分割位置
        int[] splitPoints;
        if (runs.size() == charCount) {
            // 字符数量恰好等于文本字符串字符数量，使用自然连续分组
            splitPoints = new int[charCount + 1];
            splitPoints[0] = runs.get(0)[0];
            for (int i = 0; i < runs.size(); i++) {
                splitPoints[i + 1] = runs.get(i)[1] + 1;
            }
        } else {
            splitPoints = computeSplitPoints(runs, columnInk, w, charCount);
        }
        if (splitPoints == null || splitPoints.length != charCount + 1) {
            return result;
        }
        // 转换为原始bmp坐标
        for (int i = 0; i < charCount; i++) {
            int cellLeft = splitPoints[i];
            int cellRight = splitPoints[i + 1];
            if (cellRight <= cellLeft) {
                continue;
            }
            int[] yRange = findInkRange(ink, w, cellLeft, cellRight, 0, h);
            int charTop = yRange[0];
            int charBottom = yRange[1];
            if (charTop < 0 || charBottom < 0) {
                charTop = 0;
                charBottom = h;
            }
            int absLeft = clamp(left + cellLeft - 1, left, right - 2);
            int absTop = clamp(top + charTop - 1, top, bottom - 2);
            int absRight = clamp(left + cellRight + 1, absLeft + 2, right);
            int absBottom = clamp(top + charBottom + 1, absTop + 2, bottom);
            result.add(new ColorTextChar(String.valueOf(chars.charAt(i)), absLeft, absTop, absRight, absBottom));
        }
        Logger.logInfo(StringDecoder.decode("","") + result.size() + StringDecoder.decode("","") + charCount + StringDecoder.decode("","") + runs.size());
        return result;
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
    
    // 计算颜色距离
    public static double colorDistance(int r1, int g1, int b1, int r2, int g2, int b2) {
        double dr = r1 - r2;
        double dg = g1 - g2;
        double db = b1 - b2;
        return Math.sqrt(0.299D * dr * dr + 0.587D * dg * dg + 0.114D * db * db);
    }
    
    // 累加颜色直方图
    public static void accumulateColor(int pixel, int[] counts, long[] rSum, long[] gSum, long[] bSum) {
        int r = (pixel >> 16) & 0xFF;
        int g = (pixel >> 8) & 0xFF;
        int b = pixel & 0xFF;
        int idx = ((r >> 4) << 8) | ((g >> 4) << 4) | (b >> 4);
        counts[idx]++;
        rSum[idx] += r;
        gSum[idx] += g;
        bSum[idx] += b;
    }
    
    // 计算颜色平均值
    public static int averageColor(int idx, int[] counts, long[] rSum, long[] gSum, long[] bSum) {
        int count = Math.max(1, counts[idx]);
        int r = (int) (rSum[idx] / count);
        int g = (int) (gSum[idx] / count);
        int b = (int) (bSum[idx] / count);
        return (0xFF << 24) | (r << 16) | (g << 8) | b;
    }

    // 寻找主要颜色
    public static int findDominantColor(int[] pixels, int w, int h) {
        int binCount = 4096;
        int[] counts = new int[binCount];
        long[] rSum = new long[binCount];
        long[] gSum = new long[binCount];
        long[] bSum = new long[binCount];
        int[] edgeCounts = new int[binCount];
        long[] edgeR = new long[binCount];
        long[] edgeG = new long[binCount];
        long[] edgeB = new long[binCount];
        for (int pixel : pixels) {
            accumulateColor(pixel, counts, rSum, gSum, bSum);
        }
        int sampleW = Math.max(2, Math.min(w / 4, Math.min(w, 12)));
        int sampleH = Math.max(2, Math.min(h / 4, Math.min(h, 12)));
        int[][] corners = new int[][]{
                {0, 0},
                {w - sampleW, 0},
                {0, h - sampleH},
                {w - sampleW, h - sampleH}
        };
        int edgeSamples = 0;
        for (int[] corner : corners) {
            for (int y = corner[1]; y < corner[1] + sampleH; y++) {
                int row = y * w;
                for (int x = corner[0]; x < corner[0] + sampleW; x++) {
                    if (x < 0 || y < 0 || x >= w || y >= h) {
                        continue;
                    }
                    accumulateColor(pixels[row + x], edgeCounts, edgeR, edgeG, edgeB);
                    edgeSamples++;
                }
            }
        }
        int bestEdgeIdx = 0;
        int bestEdgeCount = -1;
        for (int i = 0; i < binCount; i++) {
            int c = edgeCounts[i];
            if (c > bestEdgeCount) {
                bestEdgeCount = c;
                bestEdgeIdx = i;
            }
        }
        if (edgeSamples > 0 && bestEdgeCount * 1.0f / edgeSamples >= 0.35f) {
            return averageColor(bestEdgeIdx, edgeCounts, edgeR, edgeG, edgeB);
        }
        int bestIdx = 0;
        int bestCount = -1;
        for (int i = 0; i < binCount; i++) {
            int c = counts[i];
            if (c > bestCount) {
                bestCount = c;
                bestIdx = i;
            }
        }
        return averageColor(bestIdx, counts, rSum, gSum, bSum);
    }

    public static List<int[]> mergeRanges(List<int[]> ranges, int gap) {
        if (ranges.size() <= 1) {
            return ranges;
        }
        List<int[]> merged = new ArrayList<>();
        int[] current = ranges.get(0);
        for (int i = 1; i < ranges.size(); i++) {
            int[] next = ranges.get(i);
            if (next[0] - current[1] - 1 <= gap) {
                current = new int[]{current[0], next[1]};
            } else {
                merged.add(current);
                current = next;
            }
        }
        merged.add(current);
        return merged;
    }
    // 查找指定列范围内字符像素的上下边界
    public static int[] findInkRange(boolean[] ink, int w, int cellLeft, int cellRight, int yStart, int yEnd) {
        if (ink == null || w <= 0) {
            return new int[]{-1, -1};
        }
        int left = Math.max(0, Math.min(w, cellLeft));
        int right = Math.max(left, Math.min(w, cellRight));
        int top = -1;
        int bottom = -1;
        int startY = Math.max(0, yStart);
        int endY = Math.min(ink.length / w, yEnd);
        for (int y = startY; y < endY; y++) {
            int row = y * w;
            boolean rowHasInk = false;
            for (int x = left; x < right; x++) {
                if (ink[row + x]) {
                    rowHasInk = true;
                    break;
                }
            }
            if (!rowHasInk) {
                continue;
            }
            if (top < 0) {
                top = y;
            }
            bottom = y;
        }
        return new int[]{top, bottom};
    }
    public static int[] computeSplitPoints(List<int[]> runs, int[] columnInk, int w, int charCount) {
        int inkLeft = 0;
        int inkRight = w;
        if (!runs.isEmpty()) {
            inkLeft = runs.get(0)[0];
            inkRight = runs.get(runs.size() - 1)[1] + 1;
        }
        if (inkRight - inkLeft < charCount) {
            // 字符范围不足时使用整个宽度
            inkLeft = 0;
            inkRight = w;
        }
        int span = Math.max(charCount, inkRight - inkLeft);
        int[] splitPoints = new int[charCount + 1];
        splitPoints[0] = inkLeft;
        splitPoints[charCount] = inkRight;
        int avg = Math.max(1, span / charCount);
        // 尽量在墨色较少处切分，允许一定范围的调整。
        int search = Math.max(1, (int) (avg * 0.38f));
        for (int i = 1; i < charCount; i++) {
            int ideal = inkLeft + (int) Math.round(span * (double) i / charCount);
            int from = Math.max(splitPoints[i - 1] + 2, ideal - search);
            int to = Math.min(inkRight - (charCount - i) * 2, ideal + search);
            int bestX = ideal;
            int bestInk = Integer.MAX_VALUE;
            for (int x = from; x <= to; x++) {
                if (x < 0 || x >= w) {
                    continue;
                }
                int inkCount = columnInk[x];
                if (inkCount < bestInk) {
                    bestInk = inkCount;
                    bestX = x;
                }
            }
            splitPoints[i] = Math.max(splitPoints[i - 1] + 2, Math.min(bestX, inkRight - 1));
        }
        return splitPoints;
    }
}
