package com.quarerel.wxautojiafujinderen.activitys;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.ConditionsHandler;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.NotificationTriggerMatcher;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;

/**
 * 无障碍服务：执行手势、全局操作、读取节点树、转发通知与按键
 */
public class QiangHongBaoService extends AccessibilityService {

    public static volatile QiangHongBaoService instance;

    public WeakReference<QiangHongBaoService> weakInstance;

    /** 当前前台窗口的包名 */
    public volatile String currentPackage;

    public static boolean isServiceRunning() {
        return instance != null;
    }

    public static boolean isRunning() {
        return isServiceRunning();
    }

    /** 当前运行方式所需的执行通道是否可用（无障碍方式需服务已开启） */
    public static boolean isAnyModeActive() {
        if (instance != null) {
            return true;
        }
        MyApplication app = MyApplication.getInstance();
        return app != null && app.getRunJobType() != 0;
    }

    public WeakReference<QiangHongBaoService> getWeakInstance() {
        if (weakInstance == null || weakInstance.get() == null) {
            weakInstance = new WeakReference<>(this);
        }
        return weakInstance;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
        weakInstance = new WeakReference<>(this);
        Logger.logInfo(StringDecoder.decode("", ""));
        EventBus.getDefault().post(new MainMessage(MainMessage.ACTION_QIANGHONGBAO_SERVICE_CONNECT));
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) {
            return;
        }
        CharSequence pkg = event.getPackageName();
        String packageName = pkg == null ? null : pkg.toString();
        int eventType = event.getEventType();
        if (eventType == AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED) {
            Parcelable data = event.getParcelableData();
            if (data instanceof Notification && !getPackageName().equals(packageName)) {
                NotificationTriggerMatcher.handleNotification((Notification) data, packageName);
                matchEvents(packageName, null, NotificationTriggerMatcher.extractNotificationTexts((Notification) data));
            }
        } else if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            if (!TextUtils.isEmpty(packageName) && !packageName.equals(currentPackage)) {
                currentPackage = packageName;
                FloatMessage message = new FloatMessage(668);
                message.setContent(packageName);
                EventBus.getDefault().post(message);
            }
            CharSequence cls = event.getClassName();
            matchEvents(packageName, cls == null ? null : cls.toString(), null);
        }
    }

    /** 运行中“监听事件”步骤登记的事件：包名/界面类名或通知文字命中时跳转 */
    public final void matchEvents(String packageName, String className, List<String> texts) {
        List<EventList> events = JobRunUtils.getActiveEvents();
        RunJobService service = ConditionsHandler.service();
        if (events == null || events.isEmpty() || service == null) {
            return;
        }
        for (EventList item : new ArrayList<>(events)) {
            boolean hit;
            if (texts != null) {
                hit = !TextUtils.isEmpty(item.getContent()) && (TextUtils.isEmpty(item.getPackageName()) || item.getPackageName().equals(packageName));
                if (hit) {
                    boolean found = false;
                    for (String text : texts) {
                        found |= text.contains(item.getContent());
                    }
                    hit = found;
                }
            } else {
                hit = TextUtils.isEmpty(item.getContent())
                        && (!TextUtils.isEmpty(item.getClassName()) ? item.getClassName().equals(className)
                        : !TextUtils.isEmpty(item.getPackageName()) && item.getPackageName().equals(packageName));
            }
            if (hit) {
                service.onEventMatched(item);
                return;
            }
        }
    }

    @Override
    public void onInterrupt() {
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    @Override
    protected boolean onKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return super.onKeyEvent(event);
        }
        String action = keyCode == KeyEvent.KEYCODE_VOLUME_UP
                ? ReplyConfig.getInstance().getAddKey() : ReplyConfig.getInstance().getCutKey();
        RunJobService service = ConditionsHandler.service();
        if (TextUtils.isEmpty(action) || StringDecoder.decode("", "").equals(action) || service == null) {
            return super.onKeyEvent(event);
        }
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        boolean running = service.scheduler != null;
        if (StringDecoder.decode("", "").equals(action)) {
            // 暂停/继续
            if (running) {
                service.setPaused(!service.paused, StringDecoder.decode("", ""));
            }
        } else if (StringDecoder.decode("", "").equals(action)) {
            if (running) {
                service.setPaused(true, StringDecoder.decode("", ""));
            }
        } else if (StringDecoder.decode("", "").equals(action)) {
            if (running) {
                service.stopJob(false);
            }
        } else if (StringDecoder.decode("", "").equals(action)) {
            if (running) {
                service.setPaused(false, StringDecoder.decode("", ""));
            }
        } else if (StringDecoder.decode("", "").equals(action)) {
            if (!running) {
                service.runJob(552);
            }
        } else if (StringDecoder.decode("", "").equals(action)) {
            if (running) {
                service.stopJob(false);
            } else {
                service.runJob(552);
            }
        } else if (StringDecoder.decode("", "").equals(action)) {
            service.stopAll(false, true);
        } else {
            return super.onKeyEvent(event);
        }
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + action));
        return true;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        release();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    public final void release() {
        if (instance == this) {
            instance = null;
            EventBus.getDefault().post(new MainMessage(MainMessage.ACTION_QIANGHONGBAO_SERVICE_DISCONNECT));
        }
    }

    /**
     * 沿给定点序列（x0,y0,x1,y1,...）派发一次手势
     */
    public boolean dispatchPath(float[] points, long duration, final ResultCallback3 callback) {
        if (points == null || points.length < 2) {
            if (callback != null) callback.onResult(1);
            return false;
        }
        List<GestureDescription.StrokeDescription> strokes = new ArrayList<>();
        strokes.add(stroke(points, 0, duration));
        return dispatchStrokes(strokes, callback);
    }

    /** 一笔：沿 points（x0,y0,x1,y1,...）在 start 毫秒时开始，持续 duration 毫秒 */
    public static GestureDescription.StrokeDescription stroke(float[] points, long start, long duration) {
        Path path = new Path();
        path.moveTo(Math.max(0, points[0]), Math.max(0, points[1]));
        for (int i = 2; i + 1 < points.length; i += 2) {
            path.lineTo(Math.max(0, points[i]), Math.max(0, points[i + 1]));
        }
        return new GestureDescription.StrokeDescription(path, Math.max(0L, start), Math.max(1L, duration));
    }

    /** 多笔合为一次手势派发（多指） */
    public boolean dispatchStrokes(List<GestureDescription.StrokeDescription> strokes, final ResultCallback3 callback) {
        GestureDescription.Builder builder = new GestureDescription.Builder();
        for (GestureDescription.StrokeDescription s : strokes) {
            builder.addStroke(s);
        }
        GestureDescription gesture = builder.build();
        boolean sent = dispatchGesture(gesture, new GestureResultCallback() {
            @Override
            public void onCompleted(GestureDescription gestureDescription) {
                if (callback != null) callback.onResult(0);
            }

            @Override
            public void onCancelled(GestureDescription gestureDescription) {
                if (callback != null) callback.onResult(1);
            }
        }, null);
        if (!sent && callback != null) {
            callback.onResult(1);
        }
        return sent;
    }

    public boolean tap(float x, float y, long duration, ResultCallback3 callback) {
        return dispatchPath(new float[]{x, y}, duration, callback);
    }

    public boolean swipe(float x, float y, float toX, float toY, long duration, ResultCallback3 callback) {
        return dispatchPath(new float[]{x, y, toX, toY}, duration, callback);
    }

    public boolean globalAction(int action) {
        return performGlobalAction(action);
    }

    /** 在当前焦点输入框中填入文本 */
    public boolean inputText(String text) {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return false;
        }
        AccessibilityNodeInfo focus = root.findFocus(AccessibilityNodeInfo.FOCUS_INPUT);
        if (focus == null) {
            focus = RunJobService.findNode(root, AccessibilityNodeInfo::isEditable);
        }
        if (focus == null) {
            return false;
        }
        Bundle args = new Bundle();
        args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
        return focus.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args);
    }

    /** 查找文本或描述包含 text 的节点，找到后点击（不可点击时向上找可点击的父节点） */
    public boolean clickText(String text) {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null || TextUtils.isEmpty(text)) {
            return false;
        }
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(text);
        if (nodes == null || nodes.isEmpty()) {
            return false;
        }
        AccessibilityNodeInfo node = nodes.get(0);
        while (node != null && !node.isClickable()) {
            node = node.getParent();
        }
        if (node != null) {
            return node.performAction(AccessibilityNodeInfo.ACTION_CLICK);
        }
        android.graphics.Rect rect = new android.graphics.Rect();
        nodes.get(0).getBoundsInScreen(rect);
        return tap(rect.exactCenterX(), rect.exactCenterY(), 50L, null);
    }
}
