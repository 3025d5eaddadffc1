package com.quarerel.wxautojiafujinderen.floatwin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the size a user gave a floating window with its resize handle, per window tag, so the
 * window opens at that size again when it is rebuilt without a size of its own.
 */
public final class FloatWinSizeStore {

    private static final String PREFS = "float_win_size";
    private static final Map<String, int[]> sizes = new HashMap<>();
    private static SharedPreferences prefs;

    private FloatWinSizeStore() {
    }

    /** Loads the stored sizes, so the first window does not wait for the disk. */
    public static synchronized void warmUp(Context context) {
        if (prefs != null || context == null) {
            return;
        }
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            int[] size = parse(String.valueOf(e.getValue()));
            if (size != null) {
                sizes.put(e.getKey(), size);
            }
        }
    }

    /** The stored {width, height} of the window with this tag, or null. */
    public static synchronized int[] get(Context context, String tag) {
        warmUp(context);
        int[] size = sizes.get(tag);
        return size == null ? null : new int[]{size[0], size[1]};
    }

    public static synchronized void put(Context context, String tag, int width, int height) {
        if (tag == null || width <= 0 || height <= 0) {
            return;
        }
        warmUp(context);
        sizes.put(tag, new int[]{width, height});
        if (prefs != null) {
            prefs.edit().putString(tag, width + "x" + height).apply();
        }
    }

    private static int[] parse(String value) {
        int i = value.indexOf('x');
        if (i <= 0) {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(value.substring(0, i)), Integer.parseInt(value.substring(i + 1))};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
