package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import v3.UriUtils;

public final class CachedBitmap
{
    public static final ConcurrentHashMap<String, CachedBitmap> cache = new ConcurrentHashMap<String, CachedBitmap>();
    public static final AtomicLong keyCounter = new AtomicLong(1L);
    public final Bitmap bitmap;
    public final String key;
    public volatile boolean released;
    
    public CachedBitmap(final String key, final Bitmap bitmap) {
        this.key = key;
        this.bitmap = bitmap;
    }
    
    public static void clearAll() {
        final Iterator<CachedBitmap> iterator = CachedBitmap.cache.values().iterator();
        while (iterator.hasNext()) {
            final CachedBitmap cachedBitmap = iterator.next();
            if (cachedBitmap != null) {
                cachedBitmap.release();
            }
        }
        CachedBitmap.cache.clear();
    }
    
    public static CachedBitmap create(final Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Bitmap copy;
        try {
            copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        catch (Throwable t) {
            Logger.logError(UriUtils.getUrl("", "") + t.getMessage());
            return null;
        }
        if (copy == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(UriUtils.getUrl("", ""));
        sb.append(System.currentTimeMillis());
        sb.append(UriUtils.getUrl("", ""));
        sb.append(CachedBitmap.keyCounter.getAndIncrement());
        final String string = sb.toString();
        final CachedBitmap cachedBitmap2 = new CachedBitmap(string, copy);
        CachedBitmap.cache.put(string, cachedBitmap2);
        return cachedBitmap2;
    }
    
    public static Bitmap getFiltered(final String s, final Float[] array) {
        if (s == null) {
            return null;
        }
        final CachedBitmap cachedBitmap = CachedBitmap.cache.get(s);
        if (cachedBitmap != null) {
            return cachedBitmap.applyFilter(array);
        }
        return null;
    }
    
    public void release() {
        synchronized (this) {
            if (this.released) {
                return;
            }
            this.released = true;
            CachedBitmap.cache.remove(this.key);
            try {
                if (this.bitmap != null && !this.bitmap.isRecycled()) {
                    this.bitmap.recycle();
                }
            }
            catch (Throwable t) {
                // failures while recycling are ignored
            }
        }
    }
    
    public Bitmap applyFilter(final Float[] array) {
        synchronized (this) {
            if (this.released || this.bitmap == null || this.bitmap.isRecycled()) {
                return null;
            }
            try {
                final Bitmap cropBitmap = ScreenshotCache.cropBitmap(this.bitmap, array);
                if (cropBitmap != this.bitmap) {
                    return cropBitmap;
                }
                // never hand out the cached bitmap itself
                Bitmap.Config config;
                if (bitmap.getConfig() != null) {
                    config = this.bitmap.getConfig();
                }
                else {
                    config = Bitmap.Config.ARGB_8888;
                }
                return this.bitmap.copy(config, false);
            }
            catch (Throwable t) {
                Logger.logError(UriUtils.getUrl("", "") + t.getMessage());
                return null;
            }
        }
    }
    
    public String getKey() {
        return this.key;
    }
}
