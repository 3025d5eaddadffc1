package com.quarerel.wxautojiafujinderen.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.AppPreferences;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the server jobs' tests share: a signed-in user, the main screen, the toasts the app posts, waiting on its threads. */
public final class ServerJobs {

    private ServerJobs() {
    }

    /** Waits (idling the main looper) until cond holds, for at most 20 s. */
    static void idleUntil(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /**
     * The device id is made once from a hidden alphabet (""): Random.nextInt(0) refuses, so every job that sends it
     * stops there.
     */
    static void stopsAtTheDeviceId(org.junit.function.ThrowingRunnable job) {
        IllegalArgumentException stop = org.junit.Assert.assertThrows(IllegalArgumentException.class, job);
        boolean atDeviceId = false;
        for (StackTraceElement e : stop.getStackTrace()) {
            atDeviceId |= e.getMethodName().equals("randomString") && e.getClassName().endsWith("DeviceIdUtil");
        }
        assertTrue(atDeviceId);
    }

    /** The user as the app keeps it once signed in. */
    static void signIn(String openId, int ulevel) {
        MxzUser u = new MxzUser();
        u.setOpenId(openId);
        u.setNickname("nick-" + openId);
        u.setUlevel(ulevel);
        AppPrefs2.getInstance().saveUserJson(MyApplication.getInstance(), GsonUtil.toJson(u));
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * After each test: closes the screens it opened (they stay registered on the app's static event bus
     * otherwise), forgets the signed-in user and drops the static AppPreferences.
     */
    static void cleanUp() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself already
            }
        }
        opened.clear();
        AppPrefs2.getInstance().saveUserJson(MyApplication.getInstance(), null);
        AppPreferences.instance = null;
    }

    /** Opens a screen with this Intent (null: none), as Android would. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        unblockClicks();
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        return c.setup().get();
    }

    static MxzUser user() {
        String json = AppPrefs2.getInstance().getUserJson(MyApplication.getInstance());
        return json == null ? null : GsonUtil.fromJson(json, MxzUser.class);
    }

    /**
     * Taps a view, then lets the main looper run: ButterKnife's click listeners take one tap per frame
     * (a static flag set again from the main looper), so a tap left pending would block the next ones.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clears ButterKnife's one-tap-per-frame flag that a test ending right after a tap leaves set. */
    static void unblockClicks() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static MainNewActivity mainScreen() {
        return open(MainNewActivity.class, null);
    }

    /**
     * Opens the main screen, taps a row of the Me tab, and opens the screen it starts; a user signed in
     * this session (openId not null) is kept before that screen opens (with a user kept at start, the
     * main screen stops at its preference key, shared through hidden strings).
     */
    static <T extends Activity> T fromMeTab(int rowId, Class<T> type, String openId, int ulevel) {
        MainNewActivity main = mainScreen();
        main.findViewById(R.id.nav_me).performClick();
        click(main.fragments.get(3).getView().findViewById(rowId));
        if (openId != null) {
            signIn(openId, ulevel);
        }
        return opened(main, type);
    }

    /** Opens the screen that `from` has just started, with the Intent it started it with. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** True when a TextView under root shows exactly this text (e.g. the progress HUD's failure mark). */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && root.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The views of a type under root, in layout order. */
    static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Clicks the view under root that shows this text. */
    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view shows " + text, !found.isEmpty());
        click(found.get(0));
    }

    /** The failure mark of the app's progress HUD. */
    static final String HUD_FAILED = "\u2717";

    /** Collects the toasts the app posts on its event bus while registered. */
    public static final class Toasts implements AutoCloseable {
        final List<String> texts = new ArrayList<>();

        Toasts() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onToast(ToastMessage m) {
            synchronized (texts) {
                texts.add(m.getMessage());
            }
        }

        boolean any(String prefix) {
            synchronized (texts) {
                for (String t : texts) {
                    if (t != null && t.startsWith(prefix)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public void close() {
            EventBus.getDefault().unregister(this);
        }
    }
}
