package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The main screen's Me tab as a user reaches it, the screens its items open, and what they post on the app's bus.
 * Every screen a test opens is closed after it (the bus and the app's singletons outlive a test).
 */
public abstract class MeHub {

    public final List<ToastMessage> toasts = new ArrayList<>();
    public final List<FloatMessage> floats = new ArrayList<>();
    public final List<EventBean> events = new ArrayList<>();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    public MainNewActivity main;

    @Subscribe
    public void onToast(ToastMessage m) {
        toasts.add(m);
    }

    @Subscribe
    public void onFloat(FloatMessage m) {
        floats.add(m);
    }

    @Subscribe
    public void onEvent(EventBean m) {
        events.add(m);
    }

    @Before
    public void listen() {
        ShadowSettings.setCanDrawOverlays(true);
        EventBus.getDefault().register(this);
    }

    @After
    public void closeAll() {
        EventBus.getDefault().unregister(this);
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (Throwable ignored) {
            }
        }
        closeWindows();
        idle();
    }

    /** Removes every overlay window left open (the window registry is static). */
    public static void closeWindows() {
        for (String tag : windowTags()) {
            com.quarerel.wxautojiafujinderen.floatwin.FloatWindow.destroy(tag);
        }
    }

    /** The tags of the overlay windows now in the registry. */
    @SuppressWarnings("unchecked")
    public static List<String> windowTags() {
        try {
            java.lang.reflect.Field f = com.quarerel.wxautojiafujinderen.floatwin.FloatWindow.class.getDeclaredField("windows");
            f.setAccessible(true);
            return new ArrayList<>(((java.util.Map<String, ?>) f.get(null)).keySet());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (background threads post their results to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public MainNewActivity openMain() {
        if (main == null) {
            main = track(Robolectric.buildActivity(MainNewActivity.class)).setup().get();
            idle();
        }
        return main;
    }

    /** Opens the main screen, taps the Me tab, taps the item {@code itemId}; returns the intent the app sent. */
    public Intent clickMeItem(int itemId) {
        openMain();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(R.id.nav_me);
        idle();
        View item = main.findViewById(itemId);
        assertNotNull(item);
        item.performClick();
        idle();
        return nextStarted(main);
    }

    public static Intent nextStarted(Activity from) {
        Intent sent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", sent);
        return sent;
    }

    public static Intent nextStartedFromApp() {
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", sent);
        return sent;
    }

    public <T extends Activity> ActivityController<T> track(ActivityController<T> c) {
        opened.add(c);
        return c;
    }

    /** The controller of the screen the intent names, not yet created. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> ActivityController<T> build(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return track(Robolectric.buildActivity(cls, intent));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen the intent names, as Android would. */
    public <T extends Activity> T open(Intent intent) {
        ActivityController<T> c = build(intent);
        c.setup();
        idle();
        return c.get();
    }

    public <T extends Activity> T openFromMe(int itemId) {
        return open(clickMeItem(itemId));
    }

    /** The first view of the type in the tree under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps row {@code which} of the list in the latest dialog (item menus). */
    public static void chooseListItem(int which) {
        android.widget.ListView list = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.ListView.class);
        list.performItemClick(list.getAdapter().getView(which, null, list), which, list.getAdapter().getItemId(which));
        idle();
    }

    /** Taps row {@code which} of the app's action menu (ActionMenuDialog: a close mark, then the rows). */
    public static void chooseAction(int which) {
        View close = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.action_close);
        ((android.view.ViewGroup) close.getParent()).getChildAt(which + 1).performClick();
        idle();
    }

    /** A part of the app's title bar (TemplateTitle keeps its back, left-text and more views unnamed). */
    public static View titlePart(View title, String part) {
        try {
            java.lang.reflect.Field f = title.getClass().getDeclaredField(part);
            f.setAccessible(true);
            return (View) f.get(title);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public boolean toasted() {
        return !toasts.isEmpty();
    }
}
