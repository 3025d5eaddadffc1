/*
 * Keeps a process-wide static table from a key to a live score provider, with a fallback cache
 * that holds each key's last score after its provider is unregistered. getValue tries the live
 * provider first, then the cached score, then 0. A single volatile listener receives pause and
 * resume requests. Concurrent maps let registration and reads run on different threads.
 */
package com.lorradex.game;

import android.text.TextUtils;

import com.lorradex.annotation.ClassMeta;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 游戏注册表
 */
@ClassMeta(data = {0, 1, 106, 21})
public final class GameRegistry {

    public static final ConcurrentHashMap<String, ScoreProvider> providers = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Integer> cachedValues = new ConcurrentHashMap<>();
    public static volatile GameListener listener;

    public interface ScoreProvider { int getScore(); }

    public interface GameListener {
        void onPause();
        void onResume();
    }

    public static void setListener(GameListener gl) { listener = gl; }

    public static void clearListener(GameListener gl) {
        // Clears only when the caller owns the current listener, so a stale owner cannot remove a
        // newer one.
        if (listener == gl) listener = null;
    }

    public static void registerProvider(String w, ScoreProvider p) {
        if (TextUtils.isEmpty(w) || p == null) return;
        providers.put(w, p);
        // Drops the old saved score so it cannot outlive the new provider. A later unregister
        // caches the new provider's final score instead.
        cachedValues.remove(w);
    }

    // 注销时保存最后的分数，供之后读取
    public static void unregisterProvider(String w, ScoreProvider p) {
        if (TextUtils.isEmpty(w)) return;
        // Identity check: only the instance that is registered can unregister and leave its score
        // behind.
        if (providers.get(w) == p) {
            if (p != null) cachedValues.put(w, p.getScore());
            providers.remove(w);
        }
    }

    public static int getValue(String w) {
        if (TextUtils.isEmpty(w)) return 0;
        ScoreProvider p = providers.get(w);
        if (p != null) return p.getScore();
        Integer v = cachedValues.get(w);
        // An empty key, or a key with neither provider nor cached score, yields 0.
        return v != null ? v : 0;
    }

    public static void pauseGame() {
        GameListener l = listener;
        if (l != null) l.onPause();
    }

    public static void resumeGame() {
        GameListener l = listener;
        if (l != null) l.onResume();
    }
}
