package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;

import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BitmapFilter {

    public final static BitmapFilter instance = new BitmapFilter();
    public final Object lock = new Object();
    public final Map<Integer, CacheEntry> entries = new HashMap<>();

    public static BitmapFilter getInstance() {
        return instance;
    }

    // 放入数据（保存副本）
    public void put(int key, Bitmap bmp) {
        if (bmp == null || bmp.isRecycled()) return;
        long ttl = ReplyConfig.getInstance().getScreenshotCacheTtlMs();
        if (ttl <= 0L) return;

        Bitmap copy;
        try {
            Bitmap.Config cfg = bmp.getConfig() != null ? bmp.getConfig() : Bitmap.Config.ARGB_8888;
            copy = bmp.copy(cfg, false);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (copy == null) return;

        synchronized (lock) {
            CacheEntry existing = entries.remove(key);
            if (existing != null) {
                recycleBitmap(existing.bitmap);
            }
            entries.put(key, new CacheEntry(copy, System.currentTimeMillis()));
        }
    }

    // 读取数据（超过 ttlMs 则回收并返回 null）
    // 1. 按 area 从缓存截取 -> 结果
    // 2. 若 area 为空, 则返回完整截图副本
    public Bitmap getIfFresh(int key, Float[] area, long ttlMs) {
        if (ttlMs <= 0L) {
            return null;
        }

        synchronized (lock) {
            CacheEntry entry = entries.get(key);
            if (entry == null || entry.bitmap == null || entry.bitmap.isRecycled()) {
                entries.remove(key);
                return null;
            }

            if (System.currentTimeMillis() - entry.timestampMs > ttlMs) {
                recycleBitmap(entry.bitmap);
                entries.remove(key);
                return null;
            }

            return cropBitmap(entry.bitmap, area);
        }
    }

    // 从截图中按 area 截取
    public static Bitmap cropBitmap(Bitmap bmp, Float[] area) {
        if (bmp == null || bmp.isRecycled()) {
            return null;
        }
        try {
            if (isEmptyArea(area)) {
                Bitmap.Config cfg = bmp.getConfig() != null ? bmp.getConfig() : Bitmap.Config.ARGB_8888;
                return bmp.copy(cfg, false);
            }
            int left = getIntAt(area, 0);
            int top = getIntAt(area, 1);
            int r = getIntAt(area, 2);
            int b = getIntAt(area, 3);

            int x = Math.max(0, left);
            int y = Math.max(0, top);
            int right = r > 0 ? Math.min(bmp.getWidth(), r) : bmp.getWidth();
            int bottom = b > 0 ? Math.min(bmp.getHeight(), b) : bmp.getHeight();
            int w = right - x;
            int h = bottom - y;
            if (w <= 0 || h <= 0) {
                return null;
            }
            if (x == 0 && y == 0 && w == bmp.getWidth() && h == bmp.getHeight()) {
                Bitmap.Config cfg = bmp.getConfig() != null ? bmp.getConfig() : Bitmap.Config.ARGB_8888;
                return bmp.copy(cfg, false);
            }
            return Bitmap.createBitmap(bmp, x, y, w, h);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 从msg消息中, 拷贝 area 区域
    public static Float[] copyArea(MainMessage msg) {
        if (msg == null || msg.getArea() == null) {
            return null;
        }
        return msg.getArea().clone();
    }

    public void clear() {
        synchronized (lock) {
            for (CacheEntry entry : entries.values()) {
                if (entry != null) {
                    recycleBitmap(entry.bitmap);
                }
            }
            entries.clear();
        }
    }

    public void removeEntry(int key) {
        synchronized (lock) {
            CacheEntry entry = entries.remove(key);
            if (entry != null) {
                recycleBitmap(entry.bitmap);
            }
        }
    }

    public int size() {
        synchronized (lock) {
            return entries.size();
        }
    }

    public long totalBytes() {
        List<Bitmap> snapshot;
        synchronized (lock) {
            snapshot = new ArrayList<>(2);
            for (CacheEntry entry : entries.values()) {
                if (entry != null && entry.bitmap != null) {
                    snapshot.add(entry.bitmap);
                }
            }
        }

        long total = 0L;
        for (Bitmap bmp : snapshot) {
            total += getAllocationBytes(bmp);
        }
        return total;
    }

    public static boolean isEmptyArea(Float[] area) {
        if (area == null) return true;
        return getIntAt(area, 0) <= 0
                && getIntAt(area, 1) <= 0
                && getIntAt(area, 2) <= 0
                && getIntAt(area, 3) <= 0;
    }

    public static int getIntAt(Float[] area, int index) {
        if (area == null || area.length <= index || area[index] == null) return 0;
        return area[index].intValue();
    }

    public static long getAllocationBytes(Bitmap bmp) {
        if (bmp == null) return 0L;
        try {
            if (bmp.isRecycled()) return 0L;
            return bmp.getAllocationByteCount();
        } catch (Throwable ignore) {
            return 0L;
        }
    }

    public final void recycleBitmap(Bitmap bmp) {
        try {
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class CacheEntry {
        public final Bitmap bitmap;
        public final long timestampMs;

        public CacheEntry(Bitmap bitmap, long timestampMs) {
            this.bitmap = bitmap;
            this.timestampMs = timestampMs;
        }
    }
}
