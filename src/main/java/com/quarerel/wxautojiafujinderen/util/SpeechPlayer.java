package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class SpeechPlayer {

    public static volatile SpeechPlayer instance;
    public volatile TextToSpeech tts;
    public final WeakReference<Context> appContext;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable speechWatcher;
    public volatile MediaPlayer mediaPlayer;
    public Runnable timeoutTask;
    public volatile boolean ttsReady = false;
    public volatile int initStatus = TextToSpeech.ERROR;
    public final AtomicBoolean languageChecked = new AtomicBoolean(false);
    public volatile int generation = 0;
    public volatile boolean released = false;
    public volatile Runnable pendingAction = null;
    private volatile boolean initDone = false;

    public static void releaseInstance() {
        if (instance != null) {
            instance.stopAll();
            instance.reset();
            instance = null;
        }
    }

    public interface SpeechCallback {
        void onStart();
        void onComplete();
        void onError(Exception e);
    }

    public static SpeechPlayer getInstance() {
        if (instance == null) {
            synchronized (SpeechPlayer.class) {
                if (instance == null) {
                    instance = new SpeechPlayer(MyApplication.getInstance().getAppContext());
                }
            }
        }
        return instance;
    }

    public SpeechPlayer(Context context) {
        this.appContext = new WeakReference<>(context.getApplicationContext());
    }

    public final synchronized void initTts() {
        if (released) {
            // 生命周期：该实例已被释放，初始化 TTS 无意义，直接返回
            return;
        }

        if (tts == null) {
            final int gen = ++generation;
            Context ctx = appContext.get();
            if (ctx == null) {
                ctx = MyApplication.getInstance().getAppContext();
            }

            tts = new TextToSpeech(ctx, status -> onTtsInit(gen, status));
            applyChineseLanguage(gen);
        }
    }
    /**
     * 播放 Uri 音频；delayMs 大于 0 时，到时自动停止播放（单位：ms）
     */
    public void playUri(Uri mp3Uri, int delayMs, SpeechCallback callback) {
        stopAll();

        try {
            Context ctx = appContext.get();
            if (ctx == null) return;

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(ctx, mp3Uri);

            mediaPlayer.setOnPreparedListener(mp -> onUriPrepared(callback, delayMs, mp));

            mediaPlayer.setOnCompletionListener(mp -> onUriCompleted(callback, mp));

            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }


    public void playPath(String mp3Uri, int delayMs, SpeechCallback callback) {
        stopAll();

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(mp3Uri);

            mediaPlayer.setOnPreparedListener(mp -> onPathPrepared(callback, delayMs, mp));

            mediaPlayer.setOnCompletionListener(mp -> onPathCompleted(callback, mp));

            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    public void speak(final String text, final int delayMs, final SpeechCallback callback) {
        stopAll();
        initTts();

        if (tts == null) {
            if (callback != null) {
                callback.onError(new Exception(StrHelper.StringDecoder.decode("", "")));
            }
            return;
        }

        if (!ttsReady) {
            pendingAction = () -> speakDeferred(text, delayMs, callback);
            if (initDone) flushPending();
        } else {
            speakNow(text, delayMs, callback);
        }
    }

    public void stopAll() {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }

        cancelSpeechWatcher();
        pendingAction = null;
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;

        if (mp != null) {
            try {
                if (mp.isPlaying()) mp.stop();
            } catch (Throwable ignore) {}

            try {
                mp.release();
            } catch (Throwable ignore) {}
        }

        TextToSpeech local = tts;

        if (local != null) {
            try {
                if (local.isSpeaking()) {
                    local.stop();
                }
            } catch (Throwable ignore) {}
        }
    }

    public synchronized void reset() {
        // 标记已释放，后续来自旧回调的内容应被安全忽略
        released = true;

        // 停止与清理
        stopAll();
        pendingAction = null;

        // 复位语言检测与就绪标记
        ttsReady = false;
        initDone = false;
        languageChecked.set(false);
        initStatus = TextToSpeech.ERROR;

        // 递增代次，使旧引擎的回调失效（应用上文的 onInit 校验）
        generation++;

        TextToSpeech local = tts;
        tts = null;

        if (local != null) {
            try {
                local.shutdown();
            } catch (Throwable ignore) {}
        }
    }


    // =======================
    // 内部方法
    // =======================
    private void onTtsInit(int gen, int status) {
        if (gen != generation) return;

        initStatus = status;
        applyChineseLanguage(gen);
        initDone = true;
        if (!ttsReady) flushPending();
    }

    private void flushPending() {
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) handler.post(action);
    }

    public final void applyChineseLanguage(int gen) {
        TextToSpeech local = tts;

        if (local == null) return;
        if (gen != generation) return;

        if (initStatus != TextToSpeech.SUCCESS) return;

        if (!languageChecked.compareAndSet(false, true)) return;

        try {
            int res = local.setLanguage(Locale.CHINESE);

            if (res != TextToSpeech.LANG_MISSING_DATA &&
                res != TextToSpeech.LANG_NOT_SUPPORTED) {

                ttsReady = true;

                if (pendingAction != null) {
                    handler.post(pendingAction);
                    pendingAction = null;
                }
            }
        } catch (Throwable ignore) {}
    }
    private void speakDeferred(String text, int delayMs, SpeechCallback callback) {
        if (!ttsReady) {
            if (callback != null) {
                callback.onError(new Exception("tts not ready"));
            }
            return;
        }
        speakNow(text, delayMs, callback);
    }

    public final void speakNow(String text, int delayMs, SpeechCallback callback) {
        if (callback != null) callback.onStart();

        TextToSpeech local = tts;

        if (local == null) {
            if (callback != null) {
                callback.onError(new Exception(StrHelper.StringDecoder.decode("", "")));
            }
            return;
        }

        // 清空队列后播放，随后轮询播放状态
        local.speak(text, TextToSpeech.QUEUE_FLUSH, null,
                StrHelper.StringDecoder.decode("", ""));

        cancelSpeechWatcher();

        speechWatcher = new Runnable() {
            @Override
            public void run() {
                TextToSpeech current = tts;
                if (current != null && !current.isSpeaking()) {
                    speechWatcher = null;
                    if (callback != null) callback.onComplete();
                } else {
                    handler.postDelayed(this, 300);
                }
            }
        };

        handler.postDelayed(speechWatcher, 300);
    }

    public final void cancelSpeechWatcher() {
        if (speechWatcher != null) {
            handler.removeCallbacks(speechWatcher);
            speechWatcher = null;
        }
    }

    private void finishStop(SpeechCallback callback) {
        stopAll();
        if (callback != null) callback.onComplete();
    }

    public final void cancelTimeout() {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }
    public final void scheduleStop(int delayMs, SpeechCallback callback) {
        if (delayMs > 0) {
            timeoutTask = () -> finishStop(callback);
            handler.postDelayed(timeoutTask, delayMs);
        }
    }

    private void onPathCompleted(SpeechCallback callback, MediaPlayer mp) {
        cancelTimeout();

        if (callback != null) callback.onComplete();
    }

    private void onPathPrepared(SpeechCallback callback, int delayMs, MediaPlayer mp) {
        mp.start();
        if (callback != null) callback.onStart();
        scheduleStop(delayMs, callback);
    }

    private void onUriCompleted(SpeechCallback callback, MediaPlayer mp) {
        cancelTimeout();

        if (callback != null) callback.onComplete();
    }

    private void onUriPrepared(SpeechCallback callback, int delayMs, MediaPlayer mp) {
        mp.start();
        if (callback != null) callback.onStart();
        scheduleStop(delayMs, callback);
    }


}
