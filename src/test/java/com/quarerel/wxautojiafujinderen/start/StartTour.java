package com.quarerel.wxautojiafujinderen.start;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.fragments.HomeFragment;
import com.quarerel.wxautojiafujinderen.fragments.JobSuperFragment;
import com.quarerel.wxautojiafujinderen.fragments.MeFragment;
import com.quarerel.wxautojiafujinderen.fragments.UseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * The README's start: `mvn -B -ntp test -Dtest=StartTour`. The app starts from its launcher intent as Android starts it,
 * the privacy dialog is agreed, and the Splash goes on by itself: its config request stops in the client at the hidden
 * header names, it stores its default config and starts the main screen. The second start runs on the preferences the
 * first one stored: a new Application on the same data, the launcher intent, the Splash takes the stored config and
 * starts the main screen again. Each activity is built from the intent the one before started, as Android would.
 * On both starts the main screen is drawn, then each bottom-navigation item is tapped and its tab drawn.
 * Each screen reached is saved as a PNG under ${build.dir}/screenshots (target/screenshots by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartTour {

    private final File dir = new File(System.getProperty("build.dir", "target"), "screenshots");

    @Test
    public void firstStart() throws Exception {
        tabs(next(agree(true)), "");
    }

    @Test
    public void secondStart() throws Exception {
        next(agree(false)); // the first start, up to the main screen's intent
        MyApplication second = new MyApplication(); // a new process on the stored preferences
        second.attachBaseContext(MyApplication.getInstance().getBaseContext());
        second.onCreate();
        ActivityController<? extends Activity> splash = launch(second);
        Settle.run(900);
        shot("3-splash-again", splash.get(), null);
        tabs(next(splash), "again-");
    }

    private ActivityController<? extends Activity> agree(boolean shots) throws Exception {
        ActivityController<? extends Activity> splash = launch(MyApplication.getInstance());
        Settle.run(900);
        if (shots) shot("1-splash", splash.get(), null);
        Settle.run(600);
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        if (shots) shot("2-privacy", splash.get(), privacy);
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return splash;
    }

    /** The main screen as the Splash started it, then each bottom-navigation item tapped and its tab drawn. */
    private void tabs(ActivityController<? extends Activity> main, String prefix) throws Exception {
        assertSame(MainNewActivity.class, main.get().getClass());
        main.setup();
        Settle.run(1500);
        shot("4-" + prefix + "main", main.get(), null);
        int[] items = {R.id.nav_market, R.id.nav_help, R.id.nav_me, R.id.nav_home};
        List<Class<? extends Fragment>> types = List.of(JobSuperFragment.class, UseFragment.class, MeFragment.class, HomeFragment.class);
        String[] names = {"market", "help", "me", "home"};
        for (int i = 0; i < items.length; i++) {
            main.get().findViewById(items[i]).performClick();
            Settle.run(800);
            MainScreenTest.assertShows((MainNewActivity) main.get(), (i + 1) % 4, items[i], types.get(i));
            shot((5 + i) + "-" + prefix + names[i], main.get(), null);
        }
        main.pause().stop().destroy();
    }

    static ActivityController<? extends Activity> launch(MyApplication app) throws ClassNotFoundException {
        Intent launch = StartTest.launcherIntent(app);
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
    }

    /** Runs the looper until the activity has started the next one and finished; builds that one from its intent. */
    static ActivityController<? extends Activity> next(ActivityController<? extends Activity> from) throws Exception {
        Settle.until(() -> from.get().isFinishing());
        Intent started = shadowOf(from.get()).getNextStartedActivity();
        from.pause().stop().destroy();
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
    }

    /** Draws the activity's window (and a dialog over it) into a PNG; draws twice so pending scrolls settle. */
    private void shot(String name, Activity activity, Dialog dialog) throws IOException, InterruptedException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        for (int pass = 0; pass < 2; pass++) {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            decor.draw(canvas);
            if (dialog != null) {
                View window = dialog.getWindow().getDecorView();
                canvas.drawColor(0x99000000);
                canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            Settle.run(300);
        }
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("StartTour: " + file.getAbsolutePath());
    }
}
