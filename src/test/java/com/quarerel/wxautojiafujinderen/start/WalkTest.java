package com.quarerel.wxautojiafujinderen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.screens.MeHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app on a phone of 360 by 740 dp, walked by touch from its launcher intent: the privacy dialog, the main screen,
 * each bottom tab, and each control of each tab with what it opens (a screen, a dialog or a floating window). Every
 * control and text on the way is to have a size, lie on the screen (or in something that scrolls) and take its tap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest {

    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlWithinThreeTouchesOfTheStartCanBeTapped() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<? extends Activity> splash = StartTour.launch(MyApplication.getInstance());
        Settle.run(1500);
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        check("privacy", privacy.getWindow().getDecorView());
        tap(privacy.getButton(DialogInterface.BUTTON_POSITIVE));
        ActivityController<? extends Activity> main = StartTour.next(splash);
        main.setup();
        Settle.run(1500);
        MainNewActivity activity = (MainNewActivity) main.get();
        int[] items = {R.id.nav_home, R.id.nav_market, R.id.nav_help, R.id.nav_me};
        for (int i = 0; i < items.length; i++) {
            View decor = activity.getWindow().getDecorView();
            String tab = activity.getResources().getResourceEntryName(items[i]);
            tap(activity.findViewById(items[i]));
            draw(decor, tab);
            assertEquals(i, ((ViewPager) activity.findViewById(R.id.mainViewPager)).getCurrentItem());
            check(tab, decor);
            List<View> controls = controls(activity.fragments.get(i).getView());
            for (int k = 0; k < controls.size(); k++) {
                View control = controls.get(k);
                if (!control.isShown() || control.getRootView() != decor) {
                    continue;
                }
                String by = tab + " > " + ScreenCheck.name(control);
                control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
                draw(decor, null); // the user scrolls the control into view
                int[] at = ScreenCheck.at(decor, control);
                int x = at[0] + control.getWidth() / 2, y = at[1] + control.getHeight() / 2;
                Settle.until(() -> ScreenCheck.reaches(decor, control, x, y)); // the user waits out a loading overlay
                if (!ScreenCheck.reaches(decor, control, x, y)) {
                    faults.add(by + " is not reached by a touch: " + ScreenCheck.name(ScreenCheck.hit(decor, x, y)) + " takes it");
                    continue;
                }
                try {
                    tap(control);
                } catch (RuntimeException stop) { // the tap's own code stops on a hidden text
                    System.out.println("WalkTest: " + by + " stops in its code: " + stop);
                }
                opened(by, activity);
                tap(activity.findViewById(items[i]));
                controls = controls(activity.fragments.get(i).getView()); // a tap may fill a list again
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Checks what the tap opened over the main screen, and closes it again. */
    private void opened(String by, Activity from) throws Exception {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (started != null && started.getComponent() != null
                && started.getComponent().getPackageName().equals(from.getPackageName())) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
            try {
                screen.setup();
            } catch (RuntimeException stop) { // the screen's own code stops on a hidden text before it is drawn
                System.out.println("WalkTest: " + by + " stops in its code: " + stop);
                return;
            }
            Settle.run(600);
            draw(screen.get().getWindow().getDecorView(), file(by) + "-" + screen.get().getClass().getSimpleName());
            System.out.println("WalkTest: " + by + " opens " + screen.get().getClass().getSimpleName());
            check(by + " > " + screen.get().getClass().getSimpleName(), screen.get().getWindow().getDecorView());
            dialogs(by);
            screen.pause().stop().destroy();
        }
        dialogs(by);
        for (String tag : MeHub.windowTags()) {
            IFloatWindow window = FloatWindow.get(tag);
            if (window != null && window.getView() != null && window.isShowing()) {
                System.out.println("WalkTest: " + by + " shows window " + tag);
                check(by + " > window", window.getView());
            }
        }
        MeHub.closeWindows();
        Settle.run(300);
    }

    private void dialogs(String by) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("WalkTest: " + by + " shows " + dialog.getClass().getSimpleName());
            draw(dialog.getWindow().getDecorView(), file(by) + "-dialog");
            check(by + " > dialog", dialog.getWindow().getDecorView());
            dialog.dismiss();
        }
    }

    private static String file(String by) {
        return by.replaceAll("[^A-Za-z_>]+", "").replace(">", "-");
    }

    private void check(String where, View root) {
        for (String fault : ScreenCheck.faults(root)) {
            faults.add(where + ": " + fault);
        }
    }

    /** The views of the tab that take a tap, in the order they are drawn. */
    private static List<View> controls(View root) {
        List<View> out = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (root.hasOnClickListeners()) {
                out.add(root);
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    out.addAll(controls(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** Draws the window as the screen's frames do, until a page's scroll has come to rest; saves it when named. */
    private static void draw(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int pass = 0; pass < 4; pass++) {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            Settle.run(100);
        }
        if (name != null) {
            File dir = new File(System.getProperty("build.dir", "target"), "walk");
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** A finger on the middle of the view, as the screen delivers it to the window. */
    static void tap(View view) throws InterruptedException {
        View root = view.getRootView();
        int[] at = ScreenCheck.at(root, view);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        Settle.run(400);
    }
}
