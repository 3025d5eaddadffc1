package com.quarerel.wxautojiafujinderen.engine;

import static com.quarerel.wxautojiafujinderen.engine.EngineRig.points;
import static com.quarerel.wxautojiafujinderen.engine.EngineRig.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Pair;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.FloatWinStarter;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.RuntimeNotificationManager;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** J24: a job of several steps run by the engine, and its control from the run panel and the notification. */
@RunWith(RobolectricTestRunner.class)
public class RunJobTest {

    EngineRig rig;
    ActivityController<MainNewActivity> main;

    @Before
    public void setUp() {
        rig = new EngineRig();
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        rig.close();
    }

    static AccessibilityNodeInfo sealed(AccessibilityNodeInfo node) {
        ReflectionHelpers.callInstanceMethod(node, "setSealed", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        return node;
    }

    @Test
    public void runsEachStepOfTheJob() {
        Application app = RuntimeEnvironment.getApplication();
        // the app the job opens, and the window whose text field the job fills
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.target", "com.example.target.Main"));
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.target", "com.example.target.Main"), launcher);
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setEditable(true);
        shadowOf(root).addChild(sealed(field));
        rig.shadowA11y.setRootInActiveWindow(sealed(root));

        JobInfo tap = step(JobInfo.CLICK);
        tap.setClickX(50);
        tap.setClickY(25);
        JobInfo press = step(JobInfo.LONG_CLICK);
        press.setClickX(20);
        press.setClickY(30);
        JobInfo swipe = step(JobInfo.MOVE);
        swipe.setLeft(10);
        swipe.setTop(80);
        swipe.setRight(10);
        swipe.setBottom(20);
        swipe.setDuration(400L);
        JobInfo input = step(JobInfo.INPUT);
        input.setDesOne("hello");
        JobInfo back = step(JobInfo.BACK);
        JobInfo open = step(JobInfo.OPEN_APP);
        open.setPackageName("com.example.target");
        JobInfo log = step(JobInfo.LOG_OUTPUT);
        log.setDesTwo("all done");
        log.setDealy(300);
        EngineRig.job(41L, "seven steps", tap, press, swipe, input, back, open, log);

        long begun = System.currentTimeMillis();
        rig.start();
        assertTrue(rig.waitForEnd());
        // the last step waits its delay (ms) before it runs
        assertTrue(System.currentTimeMillis() - begun >= 300);
        for (RunMessage m : rig.messages) {
            if (m.getType() == RunMessage.RUN_TIP_INDEX && log.getId().equals(m.getJobInfoId())) {
                assertEquals(300, m.getDelay());
            }
        }

        assertEquals(Arrays.asList(tap.getId(), press.getId(), swipe.getId(), input.getId(), back.getId(), open.getId(), log.getId()),
                rig.stepsBegun());
        // tap, long press and swipe: one stroke each, with the step's points and times
        assertEquals(3, rig.gestures.size());
        assertEquals(1, points(rig.gestures.get(0)).length / 2);
        assertEquals(50, rig.gestures.get(0).getStroke(0).getDuration());
        assertEquals(1, points(rig.gestures.get(1)).length / 2);
        assertEquals(800, rig.gestures.get(1).getStroke(0).getDuration());
        assertEquals(2, points(rig.gestures.get(2)).length / 2);
        assertEquals(400, rig.gestures.get(2).getStroke(0).getDuration());
        // the text set into the editable field
        List<Pair<Integer, Bundle>> actions = shadowOf(field).getPerformedActionsWithArgs();
        assertEquals(1, actions.size());
        assertEquals(AccessibilityNodeInfo.ACTION_SET_TEXT, (int) actions.get(0).first);
        assertEquals("hello", actions.get(0).second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString());
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK), rig.shadowA11y.getGlobalActionsPerformed());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.target.Main", started.getComponent().getClassName());
        assertTrue(rig.logs(log.getId()).contains("all done"));
        assertFalse(rig.service.running);
    }

    @Test
    public void pausesResumesAndStopsFromTheRunPanelAndTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        main = Robolectric.buildActivity(MainNewActivity.class).setup();
        JobInfo first = step(JobInfo.CLICK);
        JobInfo second = step(JobInfo.CLICK);
        JobInfo third = step(JobInfo.HOME);
        EngineRig.job(42L, "controlled", first, second, third);
        rig.completeGestures = false;

        rig.start();
        assertTrue(rig.waitFor(() -> rig.gestures.size() == 1));
        IFloatWindow panel = FloatWindow.get(FloatWinStarter.FLOAT_TAG);
        assertNotNull(panel);
        TextView pause = panel.getView().findViewById(R.id.stopbtn);
        assertEquals(app.getString(R.string.startstop_stop), pause.getText().toString());

        // pause on the panel while the first tap is under way: the next step waits
        pause.performClick();
        assertTrue(rig.service.paused);
        rig.shadowA11y.getGesturesDispatched().get(0).callback().onCompleted(rig.gestures.get(0));
        assertTrue(rig.waitFor(() -> rig.service.pausedTask != null));
        assertEquals(Arrays.asList(first.getId()), rig.stepsBegun());
        assertEquals(app.getString(R.string.startstop_continue), pause.getText().toString());

        // "continue" on the notification's button
        PendingIntent toggle = RuntimeNotificationManager.getInstance().buildActionIntent(app, 202, 301);
        toggle.send();
        assertTrue(rig.waitFor(() -> rig.gestures.size() == 2));
        assertFalse(rig.service.paused);
        assertEquals(Arrays.asList(first.getId(), second.getId()), rig.stepsBegun());

        // "stop" on the panel ends the run before its last step
        panel.getView().findViewById(R.id.overBtn).performClick();
        rig.shadowA11y.getGesturesDispatched().get(1).callback().onCompleted(rig.gestures.get(1));
        rig.waitFor(() -> !rig.service.running);
        assertFalse(rig.service.running);
        assertTrue(rig.shadowA11y.getGlobalActionsPerformed().isEmpty());
        assertEquals(2, rig.stepsBegun().size());
    }
}
