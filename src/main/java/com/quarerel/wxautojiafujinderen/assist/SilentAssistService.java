package com.quarerel.wxautojiafujinderen.assist;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.service.voice.VoiceInteractionService;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import android.app.assist.AssistContent;
import android.app.assist.AssistStructure;

import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.VoiceNodeTreeListener;
import com.quarerel.wxautojiafujinderen.util.NodeInfoUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;

import StrHelper.StringDecoder;

/**
 * 设为默认助手后，经助手会话取得当前屏幕截图（无需录屏权限）
 */
public class SilentAssistService extends VoiceInteractionService {

    public static volatile SilentAssistService instance;
    public static volatile boolean ready;
    public static volatile BitmapResultListener pendingListener;
    public static volatile VoiceNodeTreeListener pendingTreeListener;

    public static boolean isReady() {
        return instance != null && ready;
    }

    /** 请求一张截图，结果回调给 listener */
    public static boolean requestScreenshot(BitmapResultListener listener) {
        SilentAssistService service = instance;
        if (service == null || !ready) {
            if (listener != null) listener.onError(StringDecoder.decode("", ""));
            return false;
        }
        pendingListener = listener;
        service.showSession(new Bundle(), VoiceInteractionSession.SHOW_WITH_SCREENSHOT);
        return true;
    }

    /** 请求当前前台界面的节点树（助手结构），结果回调给 listener */
    public static boolean requestTree(VoiceNodeTreeListener listener) {
        SilentAssistService service = instance;
        if (service == null || !ready) {
            if (listener != null) listener.onTreeError(StringDecoder.decode("", ""));
            return false;
        }
        pendingTreeListener = listener;
        service.showSession(new Bundle(), VoiceInteractionSession.SHOW_WITH_ASSIST);
        return true;
    }

    public static void deliverTree(AssistStructure structure) {
        VoiceNodeTreeListener listener = pendingTreeListener;
        pendingTreeListener = null;
        if (listener == null) {
            return;
        }
        if (structure == null) {
            listener.onTreeError(StringDecoder.decode("", ""));
        } else {
            listener.onTreeReady(NodeInfoUtil.buildNodeInfoList(structure));
        }
    }

    public static void deliver(Bitmap bitmap) {
        BitmapResultListener listener = pendingListener;
        pendingListener = null;
        if (listener == null) {
            return;
        }
        if (bitmap != null) {
            listener.onBitmapReady(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        } else {
            listener.onError(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onReady() {
        super.onReady();
        ready = true;
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    @Override
    public void onShutdown() {
        ready = false;
        super.onShutdown();
    }

    @Override
    public void onDestroy() {
        ready = false;
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** 助手会话服务：会话收到截图即交付并关闭 */
    public static class SessionService extends VoiceInteractionSessionService {
        @Override
        public VoiceInteractionSession onNewSession(Bundle args) {
            return new VoiceInteractionSession(this) {
                @Override
                public void onHandleScreenshot(Bitmap screenshot) {
                    if (pendingListener != null) {
                        deliver(screenshot);
                        hide();
                    }
                }

                @Override
                public void onHandleAssist(Bundle data, AssistStructure structure, AssistContent content) {
                    if (pendingTreeListener != null) {
                        deliverTree(structure);
                        hide();
                    }
                }
            };
        }
    }

    /** 助手配置要求的语音识别服务：本应用不做语音识别 */
    public static class Recognizer extends RecognitionService {
        @Override
        protected void onStartListening(Intent recognizerIntent, Callback listener) {
            try {
                listener.error(SpeechRecognizer.ERROR_CLIENT);
            } catch (Exception ignored) {
            }
        }

        @Override
        protected void onCancel(Callback listener) {
        }

        @Override
        protected void onStopListening(Callback listener) {
        }
    }
}
