package com.quarerel.wxautojiafujinderen.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.AppPreferences;
import com.quarerel.wxautojiafujinderen.util.PreferenceStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;

import app.server.StandInServer;

/**
 * The app's own Application, as Robolectric starts it for every test, with what Android itself would give it:
 * the client pointed at the server stand-in on this machine, and the job service's binder for its bindService
 * (Robolectric hands a null binder to a service nobody registered), and a fresh process: the settings singletons
 * that keep the previous test's preferences are dropped.
 */
public class TestApp extends MyApplication {

    public static StandInServer server;

    @Override
    public void onCreate() {
        if (RunJobService.instance != null) {
            // the previous test's job service: Android keeps one per process, and it listens on the shared bus
            RunJobService.instance.onDestroy();
        }
        try {
            server = StandInServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("api.base.url", server.url());
        AppPreferences.instance = null;
        clickGate();
        freshBus();
        PreferenceStore.store = null;
        freshSettings();
        ServiceController<RunJobService> jobService = Robolectric.buildService(RunJobService.class);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, RunJobService.class),
                jobService.get().onBind(new Intent(this, RunJobService.class)));
        super.onCreate();
        jobService.create();
    }

    /** ButterKnife's one-tap-per-frame gate is static: a test that ends right after a tap leaves it shut for the next */
    private static void clickGate() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The settings the app holds in memory (ReplyConfig): a new process starts with none loaded */
    private static void freshSettings() {
        try {
            java.lang.reflect.Field instance = ReplyConfig.class.getDeclaredField("ourInstance");
            instance.setAccessible(true);
            instance.set(null, new ReplyConfig());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Screens and windows a test leaves open stay subscribed to the static default bus: each test starts on a new one */
    private static void freshBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
