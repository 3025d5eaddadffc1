package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;

import com.quarerel.wxautojiafujinderen.model.ColorTextChar;
import com.quarerel.wxautojiafujinderen.model.ColorTextPoint;

import java.util.ArrayList;
import java.util.List;

public final class ColorTextFinder {
  public static List<ColorTextPoint> findColorTextPoints(Bitmap bitmap, ColorTextChar ctc) {
    List<ColorTextPoint> out = new ArrayList<>();
    if (bitmap == null || bitmap.isRecycled() || ctc == null) {
      return out;
    }
    int bw = bitmap.getWidth(), bh = bitmap.getHeight();
    int left = clamp(ctc.getLeft(), 0, Math.max(0, bw - 1)), top =
        clamp(ctc.getTop(), 0, Math.max(0, bh - 1)), right = clamp(ctc.getRight(), left + 1, bw),
        bottom = clamp(ctc.getBottom(), top + 1, bh);
    ctc.setLeft(left);
    ctc.setTop(top);
    ctc.setRight(right);
    ctc.setBottom(bottom);

    int w = right - left, h = bottom - top;
    if (w < 3 || h < 3) {
      return out;
    }
    int area = w * h;
    int[] pixels = new int[area];
    try {
      bitmap.getPixels(pixels, 0, w, left, top, w, h);
    } catch (Exception e) {
      e.printStackTrace();
      return out;
    }

    int targetColor = dominantColor(pixels, w, h);
    final int targetR = (targetColor >> 16) & 0xff, targetG = (targetColor >> 8) & 0xff,
        targetB = targetColor & 0xff;
    double[] dist = new double[area];
    double maxDist = 0;
    for (int i = 0; i < area; i++) {
      int c = pixels[i];
      double d = colorDistance((c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff, targetR, targetG,
          targetB);
      dist[i] = d;
      if (d > maxDist) {
        maxDist = d;
      }
    }
    double threshold = 42;
    if (maxDist < threshold) {
      threshold = Math.max(12, maxDist * 0.55);
    }
    boolean[] mask = new boolean[area];
    int matched = 0;
    for (int i = 0; i < area; i++) {
      if (dist[i] >= threshold) {
        mask[i] = true;
        matched++;
      }
    }
    if (matched < Math.max(4, area / 100) && threshold > 14) {
      threshold = Math.max(12, threshold * 0.65);
      matched = 0;
      for (int i = 0; i < area; i++) {
        mask[i] = dist[i] >= threshold;
        if (mask[i]) {
          matched++;
        }
      }
    }
    if (matched < 4) {
      return out;
    }

    int cols = w >= h * 2 || w * 2 > h ? 4 : 3;
    int rows = h >= w * 2 ? 5 : 4;
    int cellW = Math.max(1, (w + cols - 1) / cols);
    int cellH = Math.max(1, (h + rows - 1) / rows);
    int targetCount = clamp(area / 110, 4, 18);
    List<ColorTextPoint> selected = new ArrayList<>(targetCount);
    boolean[] selectedMask = new boolean[area];
    for (int gy = 0; gy < rows && selected.size() < targetCount; gy++) {
      for (int gx = 0; gx < cols && selected.size() < targetCount; gx++) {
        int x0 = gx * cellW, y0 = gy * cellH, x1 = Math.min(w, x0 + cellW), y1 =
            Math.min(h, y0 + cellH);
        int bestIndex = -1;
        double bestScore = -1;
        for (int y = Math.max(1, y0); y < Math.min(h - 1, y1); y++) {
          int offset = y * w;
          for (int x = Math.max(1, x0); x < Math.min(w - 1, x1); x++) {
            int index = offset + x;
            if (selectedMask[index] || !mask[index]) {
              continue;
            }
            boolean uniform = isUniformNeighborhood(pixels, mask, w, x, y);
            if (!uniform && !hasDenseNeighbors(mask, w, x, y)) {
              continue;
            }
            int c = pixels[index];
            double score = colorDistance((c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff, targetR,
                targetG, targetB) - (uniform ? 0 : 18);
            double cx = (x0 + x1) / 2.0, cy = (y0 + y1) / 2.0;
            double centerPenalty =
                (Math.abs(x - cx) / Math.max(1.0, cellW) + Math.abs(y - cy) / Math.max(1.0, cellH))
                    / 2.0;
            score += (1 - Math.min(1.0, centerPenalty)) * 12;
            if (score > bestScore) {
              bestScore = score;
              bestIndex = index;
            }
          }
        }
        if (bestIndex >= 0) {
          int index = bestIndex;
          int px = index % w, py = index / w;
          if (!hasNearbyPoint(selected, px, py, 2)) {
            selectedMask[index] = true;
            selected.add(new ColorTextPoint(px, py, pixels[index]));
          }
        }
      }
    }
    if (selected.size() < targetCount) {
      collectPoints(selected, selectedMask, pixels, mask, w, h, targetCount, 2, true, true);
    }
    if (selected.size() < targetCount) {
      collectPoints(selected, selectedMask, pixels, mask, w, h, targetCount, 1, false, true);
    }
    if (selected.size() < targetCount) {
      collectPoints(selected, selectedMask, pixels, mask, w, h, targetCount, 0, false, false);
    }

    out.clear();
    for (ColorTextPoint point : selected) {
      int px = point.getDx(), py = point.getDy();
      if (px >= 0 && py >= 0 && px < w && py < h) {
        out.add(new ColorTextPoint(px, py, point.getColor()));
      }
    }
    return out;
  }

  public static int dominantColor(int[] pixels, int w, int h) {
    int bins = 16 * 16 * 16;
    int[] h0 = new int[bins], h1 = new int[bins];
    long[] r0 = new long[bins], g0 = new long[bins], b0 = new long[bins], r1 =
        new long[bins], g1 = new long[bins], b1 = new long[bins];
    for (int i = 0; i < pixels.length; i++) {
      accumulateColor(pixels[i], h0, r0, g0, b0);
    }
    int border = 0;
    for (int y = 0; y < h; y++) {
      int offset = y * w;
      for (int x = 0; x < w; x++) {
        if (x < 2 || x >= w - 2 || y < 2 || y >= h - 2) {
          accumulateColor(pixels[offset + x], h1, r1, g1, b1);
          border++;
        }
      }
    }
    int bestBorder = -1, borderIndex = 0;
    for (int i = 0; i < bins; i++) {
      if (h1[i] > bestBorder) {
        bestBorder = h1[i];
        borderIndex = i;
      }
    }
    if (border > 0 && bestBorder * 1f / border >= 0.30f) {
      return averageColor(borderIndex, h1, r1, g1, b1);
    }

    int cornerW = Math.max(2, Math.min(w / 4, Math.min(w, 12))), cornerH =
        Math.max(2, Math.min(h / 4, Math.min(h, 12)));
    int[][] corners =
        {{0, 0}, {w - cornerW, 0}, {0, h - cornerH}, {w - cornerW, h - cornerH}};
    int[] ch = new int[bins];
    long[] cr = new long[bins], cg = new long[bins], cb = new long[bins];
    int total = 0;
    for (int[] corner : corners) {
      for (int y = corner[1]; y < corner[1] + cornerH; y++) {
        int offset = y * w;
        for (int x = corner[0]; x < corner[0] + cornerW; x++) {
          if (x < 0 || y < 0 || x >= w || y >= h) {
            continue;
          }
          accumulateColor(pixels[offset + x], ch, cr, cg, cb);
          total++;
        }
      }
    }
    int bestCorner = -1, cornerIndex = 0;
    for (int i = 0; i < bins; i++) {
      if (ch[i] > bestCorner) {
        bestCorner = ch[i];
        cornerIndex = i;
      }
    }
    if (total > 0 && bestCorner * 1f / total >= 0.35f) {
      return averageColor(cornerIndex, ch, cr, cg, cb);
    }

    int bestAll = -1, allIndex = 0;
    for (int i = 0; i < bins; i++) {
      if (h0[i] > bestAll) {
        bestAll = h0[i];
        allIndex = i;
      }
    }
    return averageColor(allIndex, h0, r0, g0, b0);
  }

  public static void accumulateColor(int color, int[] hist, long[] r, long[] g, long[] b) {
    int red = (color >> 16) & 0xff, green = (color >> 8) & 0xff, blue = color & 0xff, index =
        ((red >> 4) << 8) | ((green >> 4) << 4) | (blue >> 4);
    hist[index]++;
    r[index] += red;
    g[index] += green;
    b[index] += blue;
  }

  public static int averageColor(int index, int[] hist, long[] r, long[] g, long[] b) {
    int count = Math.max(1, hist[index]);
    int red = (int) (r[index] / count), green = (int) (g[index] / count), blue =
        (int) (b[index] / count);
    return 0xff000000 | (red << 16) | (green << 8) | blue;
  }

  public static void collectPoints(List<ColorTextPoint> selected, boolean[] selectedMask,
      int[] pixels, boolean[] mask, int w, int h, int targetCount, int minDistance, boolean uniform,
      boolean neighborhood) {
    for (int round = 0; round < 2 && selected.size() < targetCount; round++) {
      for (int y = 1; y < h - 1 && selected.size() < targetCount; y++) {
        int offset = y * w;
        for (int x = 1; x < w - 1 && selected.size() < targetCount; x++) {
          int index = offset + x;
          if (selectedMask[index] || !mask[index]) {
            continue;
          }
          if (neighborhood && !hasDenseNeighbors(mask, w, x, y)) {
            continue;
          }
          if (uniform && round == 0 && !isUniformNeighborhood(pixels, mask, w, x, y)) {
            continue;
          }
          if (hasNearbyPoint(selected, x, y, minDistance)) {
            continue;
          }
          selectedMask[index] = true;
          selected.add(new ColorTextPoint(x, y, pixels[index]));
        }
      }
    }
  }

  public static boolean hasDenseNeighbors(boolean[] mask, int w, int x, int y) {
    int count = 0;
    for (int yy = y - 1; yy <= y + 1; yy++) {
      int offset = yy * w;
      for (int xx = x - 1; xx <= x + 1; xx++) {
        if (mask[xx + offset]) {
          count++;
        }
      }
    }
    return count >= 5;
  }

  public static boolean isUniformNeighborhood(int[] pixels, boolean[] mask, int w, int x, int y) {
    int center = y * w + x;
    if (!mask[center]) {
      return false;
    }
    int c0 = pixels[center], r = (c0 >> 16) & 0xff, g = (c0 >> 8) & 0xff, b = c0 & 0xff;
    for (int yy = y - 1; yy <= y + 1; yy++) {
      int offset = yy * w;
      for (int xx = x - 1; xx <= x + 1; xx++) {
        int index = xx + offset;
        if (!mask[index]) {
          return false;
        }
        int c = pixels[index],
            dr = Math.abs(r - ((c >> 16) & 0xff)),
            dg = Math.abs(g - ((c >> 8) & 0xff)),
            db = Math.abs(b - (c & 0xff));
        if (dr > 26 || dg > 26 || db > 26) {
          return false;
        }
      }
    }
    return true;
  }

  public static boolean hasNearbyPoint(List<ColorTextPoint> points, int x, int y, int radius) {
    for (ColorTextPoint point : points) {
      if (Math.abs(point.getDx() - x) <= radius && Math.abs(point.getDy() - y) <= radius) {
        return true;
      }
    }
    return false;
  }

  public static double colorDistance(int r, int g, int b, int tr, int tg, int tb) {
    double dr = r - tr, dg = g - tg, db = b - tb;
    return Math.sqrt(0.299 * dr * dr + 0.587 * dg * dg + 0.114 * db * db);
  }

  public static int clamp(int value, int min, int max) {
    if (value < min)
      return min;
    if (value > max)
      return max;
    return value;
  }
}
