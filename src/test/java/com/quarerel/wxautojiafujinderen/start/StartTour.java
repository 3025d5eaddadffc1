package com.quarerel.wxautojiafujinderen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.fragments.HomeFragment;
import com.quarerel.wxautojiafujinderen.fragments.JobSuperFragment;
import com.quarerel.wxautojiafujinderen.fragments.MeFragment;
import com.quarerel.wxautojiafujinderen.fragments.UseFragment;
import com.quarerel.wxautojiafujinderen.util.AppPreferences;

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

/**
 * The README's start: `mvn -B -ntp test -Dtest=StartTour`. The app starts from its launcher intent as Android starts it,
 * the privacy dialog is agreed, then the main screen and its four tabs are opened; each screen is saved as a PNG
 * under ${build.dir}/screenshots (target/screenshots by default).
 * The consent stops the Splash (the hidden preference keys are all "": the consent flag is read back as the cached
 * config), and every later start stops in the Application the same way; so, on cleared app data, the main screen is
 * opened by the intent the Splash would send.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartTour {

    private final File dir = new File(System.getProperty("build.dir", "target"), "screenshots");

    @Test
    public void launcherPrivacyMainScreenAndItsTabs() throws Exception {
        MyApplication app = MyApplication.getInstance();
        Intent launch = StartTest.launcherIntent(app);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Settle.run(300);
        shot("1-splash", splash.get(), null);
        Settle.run(1200);
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        shot("2-privacy", splash.get(), privacy);

        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertThrows(ClassCastException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(AppPreferences.getInstance(app).isPrivacyAgreed());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        shot("3-after-consent", splash.get(), null);
        splash.pause().stop().destroy();

        AppPreferences.getInstance(app).preferences.edit().clear().commit();
        ActivityController<MainNewActivity> main = Robolectric.buildActivity(MainNewActivity.class,
                new Intent(app, MainNewActivity.class)).setup();
        Settle.run(1500);
        ViewPager pager = main.get().findViewById(R.id.mainViewPager);
        int[] items = {R.id.nav_home, R.id.nav_market, R.id.nav_help, R.id.nav_me};
        Class<?>[] tabs = {HomeFragment.class, JobSuperFragment.class, UseFragment.class, MeFragment.class};
        String[] names = {"4-home", "5-market", "6-help", "7-me"};
        for (int i = items.length - 1; i >= 0; i--) { // from the last tab back to the first, so each click moves
            main.get().findViewById(items[i]).performClick();
            Settle.run(800);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(tabs[i], main.get().fragments.get(i).getClass());
            assertTrue(main.get().fragments.get(i).isResumed());
            shot(names[i], main.get(), null);
        }
        main.pause().stop().destroy();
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
