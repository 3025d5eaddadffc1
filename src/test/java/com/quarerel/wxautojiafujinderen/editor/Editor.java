package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeAddJob;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.QiangHongBaoService;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.RunningTaskManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The main screen as a user opens it, with the floating windows it hosts (the step editor's own tag; the others' is "" here),
 * and a record of what is posted on the app's message bus.
 */
public final class Editor {
    public final ActivityController<MainNewActivity> controller;
    public final MainNewActivity activity;
    public final List<Object> posted = new ArrayList<>();
    private final Set<Object> subscribersBefore;
    private ServiceController<QiangHongBaoService> accessibility;

    private Editor() {
        subscribersBefore = subscribers();
        ShadowSettings.setCanDrawOverlays(true);
        controller = Robolectric.buildActivity(MainNewActivity.class).setup();
        activity = controller.get();
        EventBus.getDefault().register(this);
        idle();
    }

    public static Editor open() {
        return new Editor();
    }

    @Subscribe
    public void onEvent(Object event) {
        synchronized (posted) {
            posted.add(event);
        }
    }

    /** The messages of this type posted so far. */
    @SuppressWarnings("unchecked")
    public <T> List<T> posted(Class<T> type) {
        List<T> list = new ArrayList<>();
        synchronized (posted) {
            for (Object o : posted) {
                if (type.isInstance(o)) {
                    list.add((T) o);
                }
            }
        }
        return list;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock going on, until the condition holds (work on other threads comes back through it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Connects the app's accessibility service as the system does when the user turns it on. */
    public QiangHongBaoService connectAccessibilityService() {
        accessibility = Robolectric.buildService(QiangHongBaoService.class).create();
        try {
            Method connected = QiangHongBaoService.class.getDeclaredMethod("onServiceConnected");
            connected.setAccessible(true);
            connected.invoke(accessibility.get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        idle();
        return accessibility.get();
    }

    public Editor post(Object message) {
        EventBus.getDefault().post(message);
        idle();
        return this;
    }

    /** The step editor on a new step of a type, as the palette opens it (557, then 624 with the type); that step. */
    public JobInfo editStep(int type) {
        post(new FloatMessage(557));
        FloatMessage message = new FloatMessage(624);
        message.setPosition(type);
        post(message);
        return JobInfoUtils.getCurrentJobInfo();
    }

    /** The floating window on screen under a tag, or null. */
    public static View window(String tag) {
        IFloatWindow w = FloatWindow.get(tag);
        return w == null || !w.isShowing() ? null : w.getView();
    }

    /** The step editor's window when it is on screen, else null. */
    public static View editor() {
        return window(FloatWinRecordModeAddJob.TAG);
    }

    /** The window on top: a picker or other window (tag "") over the step editor, else the step editor. */
    public View window() {
        View other = window("");
        return other != null ? other : editor();
    }

    /** A view of the step editor (it hides itself for every window it opens), else of the window under tag "". */
    public <T extends View> T view(int id) {
        View editor = editor();
        T found = editor == null ? null : editor.findViewById(id);
        return found != null ? found : window("").findViewById(id);
    }

    public Editor click(int id) {
        view(id).performClick();
        idle();
        return this;
    }

    public Editor type(int id, String text) {
        ((TextView) view(id)).setText(text);
        idle();
        return this;
    }

    /** Taps an entry of the last popup list shown (the app's SearchablePopupMenu). */
    public static void pickFromPopup(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = find(popup.getContentView(), ListView.class);
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    public void close() {
        if (accessibility != null) {
            accessibility.destroy();
        }
        FloatWindow.destroy("");
        FloatWindow.destroy(FloatWinRecordModeAddJob.TAG);
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
        for (Object subscriber : subscribers()) {
            if (!subscribersBefore.contains(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
        JobInfoUtils.resetState();
        JobInfoUtils.jobListSnapshots.clear();
        JobInfoUtils.jobListTasks.clear();
        JobInfoUtils.conditionJobTasks.clear();
        JobInfoUtils.stopConditionTasks.clear();
        JobInfoUtils.conditionTasks.clear();
        RunningTaskManager.getListeners().clear();
        idle();
    }

    /** The objects registered on the bus (windows left registered by a stop are dropped at the end of a test). */
    @SuppressWarnings("unchecked")
    private static Set<Object> subscribers() {
        try {
            Field f = EventBus.class.getDeclaredField("typesBySubscriber");
            f.setAccessible(true);
            return new HashSet<>(((Map<Object, ?>) f.get(EventBus.getDefault())).keySet());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
