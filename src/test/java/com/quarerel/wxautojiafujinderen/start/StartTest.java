package com.quarerel.wxautojiafujinderen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.BannerWebActivity;
import com.quarerel.wxautojiafujinderen.activitys.GuideActivity;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.SplashActivity;
import com.quarerel.wxautojiafujinderen.fragments.HomeFragment;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.AppPreferences;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.crash.CrashHandler;
import app.db.DbManager;

/**
 * J1, the app's start: the Application as Android creates it, then SplashActivity from the launcher intent.
 * The first commit's hidden preference file and keys are all "": the consent flag and the guide flag share one entry.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final MyApplication app = MyApplication.getInstance();
    private ActivityController<SplashActivity> splash;

    @After
    public void tearDown() {
        if (splash != null) {
            splash.pause().stop().destroy();
        }
        MyApplication.mInstance = app;
        CrashHandler.getInstance().install(app);
    }

    static Intent launcherIntent(MyApplication app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        return main.setClassName(app, info.activityInfo.name);
    }

    private AlertDialog openSplashUntilPrivacyDialog() throws InterruptedException {
        Intent launch = launcherIntent(app);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Settle.run(1500); // the logo animation ends, then the privacy dialog
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void startFromLauncherGoesOnByItselfAfterConsentAndTheNextStartToo() throws Exception {
        // the Application: crash handler installed as the default one, the job service bound and its thread started
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        Settle.until(() -> app.jobService != null);
        assertSame(RunJobService.class, app.jobService.getClass());
        assertTrue(app.jobStarting);
        // the Splash: the database is initialised (without a session: its file name is hidden), the dialog asks
        AlertDialog dialog = openSplashUntilPrivacyDialog();
        Settle.until(DbManager::isInitialized);
        assertTrue(DbManager.isInitialized());
        assertFalse(DbManager.hasSession());
        assertFalse(AppPreferences.getInstance(app).isPrivacyAgreed());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the config request stops in the client: the Splash stores its default config and starts the main screen
        Settle.until(() -> splash.get().isFinishing());
        assertTrue(AppPreferences.getInstance(app).isPrivacyAgreed());
        assertTrue(AppPreferences.getInstance(app).isGuideShown()); // the guide's flag shares the consent's hidden key
        MyConfig stored = GsonUtil.fromJson(AppPrefs2.getInstance().getConfigString(app), MyConfig.class);
        assertEquals(String.valueOf(AppInfoUtil.getVersionCode(app)), stored.getMyversion());
        ActivityController<? extends Activity> first = StartTour.next(splash);
        splash = null;
        assertHomeTabShown(first);

        // the next start, on the stored preferences: no dialog, the stored config, the main screen
        MyApplication next = new MyApplication();
        next.attachBaseContext(app.getBaseContext());
        next.onCreate();
        assertEquals(stored.getDatetime(), next.getConfig().getDatetime());
        ActivityController<? extends Activity> from = Robolectric.buildActivity(SplashActivity.class, launcherIntent(next)).setup();
        ActivityController<? extends Activity> main = StartTour.next(from);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertHomeTabShown(main);
    }

    /** The main screen is created and shows its Home tab: the consent stored under the pinned ids' key reads as no pins. */
    private static void assertHomeTabShown(ActivityController<? extends Activity> main) throws InterruptedException {
        assertSame(MainNewActivity.class, main.get().getClass());
        main.setup();
        Settle.run(800);
        MainNewActivity activity = (MainNewActivity) main.get();
        MainScreenTest.assertShows(activity, 0, R.id.nav_home, HomeFragment.class);
        assertTrue(((HomeFragment) activity.fragments.get(0)).pinnedIds().isEmpty());
        main.pause().stop().destroy();
    }

    @Test
    public void privacyDialogLinksKeysAndRefusal() throws Exception {
        AlertDialog dialog = openSplashUntilPrivacyDialog();
        // both links open the web page; its url and title extras share the hidden key, so the title is kept
        dialog.findViewById(R.id.btn_confirm).performClick();
        Intent terms = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(BannerWebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(app.getString(R.string.main_service), terms.getStringExtra(""));
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals(app.getString(R.string.main_privacy), shadowOf(splash.get()).getNextStartedActivity().getStringExtra(""));
        // back and home are swallowed while the Splash shows
        assertTrue(splash.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.get().onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        // refusing stores the refusal and closes the app
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPreferences.getInstance(app).isPrivacyAgreed());
        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.pause().stop().destroy();
        // the next start asks again
        MyApplication next = new MyApplication();
        next.attachBaseContext(app.getBaseContext());
        next.onCreate();
        splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent(next)).setup();
        Settle.run(1500);
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void databaseStopsAtItsHiddenFileNameAndEveryCallFallsBack() throws Exception {
        Settle.until(DbManager::isInitialized);
        assertTrue(DbManager.isInitialized());
        assertFalse(DbManager.hasSession());
        assertThrows(StringIndexOutOfBoundsException.class, DbManager::openWritableDatabase);
        DbManager db = new DbManager();
        Job job = new Job();
        job.setTitle("Morning check-in");
        assertEquals(0L, db.insertJob(job));
        assertTrue(db.listJobs().isEmpty());
        assertTrue(db.searchJobs("Morning", null).isEmpty());
        assertTrue(db.listJobDirs().isEmpty());
        assertNull(db.loadJob(1L));
    }

    @Test
    public void crashHandlerReinstallsKeepTheHandlerItReplaced() {
        CrashHandler handler = CrashHandler.getInstance();
        Thread.UncaughtExceptionHandler replaced = handler.previousHandler;
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        // the Application, each resumed activity and the consent install it again: the first handler stays recorded
        handler.install(app);
        handler.installKeepPrevious(app);
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(replaced, handler.previousHandler);
        // another library takes the default: install takes it back and chains to it
        Thread.UncaughtExceptionHandler other = (t, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(other);
        handler.install(app);
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(other, handler.previousHandler);
        // installKeepPrevious, or install over no default, takes it back but keeps the chained one
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        handler.installKeepPrevious(app);
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(other, handler.previousHandler);
        Thread.setDefaultUncaughtExceptionHandler(null);
        handler.install(app);
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(other, handler.previousHandler);
        handler.previousHandler = replaced;
    }

    @Test
    public void guideStopsAtItsHiddenColours() {
        Throwable thrown = assertThrows(Throwable.class, () -> Robolectric.buildActivity(GuideActivity.class).setup());
        Throwable cause = thrown;
        while (cause != null && !(cause instanceof ExceptionInInitializerError)) {
            cause = cause.getCause();
        }
        assertNotNull(thrown.toString(), cause);
        assertSame(StringIndexOutOfBoundsException.class, cause.getCause().getClass());
    }
}
