package com.quarerel.wxautojiafujinderen.engine;

import static com.quarerel.wxautojiafujinderen.engine.EngineRig.points;
import static com.quarerel.wxautojiafujinderen.engine.EngineRig.step;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.media.projection.MediaProjection;

import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.ClickColorBean;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.services.ScreenRecorder;
import com.quarerel.wxautojiafujinderen.util.BitmapFilter;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;

import java.util.Arrays;
import java.util.Collections;

/** Multi-finger gesture steps (33, 35), colour steps (21, 26), the run-control step (36) and the countdown, run by the engine. */
@RunWith(RobolectricTestRunner.class)
public class MoreStepTypesTest {

    EngineRig rig;

    @Before
    public void setUp() {
        rig = new EngineRig();
    }

    @After
    public void tearDown() {
        rig.close();
        BitmapFilter.getInstance().clear();
        ReplyConfig.getInstance().setScreenshotCacheTtlSeconds(0.3f);
        ScreenRecorder.resetState();
    }

    static MoreMoveList move(int type, float left, float top, float right, float bottom) {
        MoreMoveList m = new MoreMoveList();
        m.setType(type);
        m.setLeft(left);
        m.setTop(top);
        m.setRight(right);
        m.setBottom(bottom);
        return m;
    }

    /** First and last point of a stroke's path. */
    static float[] ends(GestureDescription.StrokeDescription s) {
        float[] a = s.getPath().approximate(0.5f);
        return new float[]{a[1], a[2], a[a.length - 2], a[a.length - 1]};
    }

    @Test
    public void multiFingerStepsDispatchOneGestureOfAllTheirStrokes() {
        float w = DeviceUtils.getScreenWidth(true) / 100f;
        float h = DeviceUtils.getScreenHeight(true) / 100f;
        // 33: two fingers swipe at once for the step's time; a disabled one stays still
        JobInfo swipes = step(JobInfo.MORE_MOVE);
        MoreMoveList off = move(0, 90, 90, 80, 80);
        off.setJinyong(1);
        swipes.setDes(GsonUtil.toJson(Arrays.asList(move(0, 10, 20, 10, 60), move(0, 50, 20, 50, 60), off)));
        swipes.setDuration(500L);
        // 35: a tap at once, a long press (its own default time) from 200 ms, a swipe from 50 ms
        JobInfo ops = step(JobInfo.MORE_OPERATION);
        MoreMoveList tap = move(601, 0, 0, 0, 0);
        tap.setX(30);
        tap.setY(40);
        tap.setStartTime(0L);
        tap.setDuration(100L);
        MoreMoveList press = move(603, 0, 0, 0, 0);
        press.setX(70);
        press.setY(40);
        press.setStartTime(200L);
        MoreMoveList swipe = move(604, 20, 80, 80, 80);
        swipe.setStartTime(50L);
        swipe.setDuration(400L);
        ops.setDes(GsonUtil.toJson(Arrays.asList(tap, press, swipe)));
        EngineRig.job(71L, "fingers", swipes, ops);

        rig.start();
        assertTrue(rig.waitForEnd());

        assertEquals(Arrays.asList(swipes.getId(), ops.getId()), rig.stepsBegun());
        assertEquals(2, rig.gestures.size());
        GestureDescription two = rig.gestures.get(0);
        assertEquals(2, two.getStrokeCount());
        assertArrayEquals(new float[]{10 * w, 20 * h, 10 * w, 60 * h}, ends(two.getStroke(0)), 1f);
        assertArrayEquals(new float[]{50 * w, 20 * h, 50 * w, 60 * h}, ends(two.getStroke(1)), 1f);
        for (int i = 0; i < 2; i++) {
            assertEquals(0, two.getStroke(i).getStartTime());
            assertEquals(500, two.getStroke(i).getDuration());
        }
        GestureDescription three = rig.gestures.get(1);
        assertEquals(3, three.getStrokeCount());
        assertArrayEquals(new float[]{30 * w, 40 * h, 30 * w, 40 * h}, ends(three.getStroke(0)), 1f);
        assertArrayEquals(new float[]{70 * w, 40 * h, 70 * w, 40 * h}, ends(three.getStroke(1)), 1f);
        assertArrayEquals(new float[]{20 * w, 80 * h, 80 * w, 80 * h}, ends(three.getStroke(2)), 1f);
        assertEquals(Arrays.asList(0L, 200L, 50L), Arrays.asList(three.getStroke(0).getStartTime(),
                three.getStroke(1).getStartTime(), three.getStroke(2).getStartTime()));
        assertEquals(Arrays.asList(100L, 950L, 400L), Arrays.asList(three.getStroke(0).getDuration(),
                three.getStroke(1).getDuration(), three.getStroke(2).getDuration()));
    }

    @Test
    public void colourStepsFindTheColourInTheirAreaAndOnlyTheClickStepTaps() {
        // the screen: white with a near-red block at x 60..69, y 120..129
        Bitmap screen = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.WHITE);
        for (int x = 60; x < 70; x++) {
            for (int y = 120; y < 130; y++) {
                screen.setPixel(x, y, Color.rgb(245, 12, 8));
            }
        }
        ReplyConfig.getInstance().setScreenshotCacheTtlSeconds(5f);
        BitmapFilter.getInstance().put(-1, screen);
        ClickColorBean red = new ClickColorBean();
        red.setColorId(Color.RED);
        JobOtherConfig config = new JobOtherConfig();
        config.setColorBeanList(Collections.singletonList(red));
        String colours = GsonUtil.toJson(config);
        // 21 over the whole screen taps the block's first point; 26 finds it without a tap; 21 limited to the
        // top half of the left half finds nothing there
        JobInfo click = step(JobInfo.CLICK_COLOR);
        click.setStepName(colours);
        JobInfo match = step(JobInfo.COLOR_MATCH);
        match.setStepName(colours);
        JobInfo elsewhere = step(JobInfo.CLICK_COLOR);
        elsewhere.setStepName(colours);
        elsewhere.setRight(50);
        elsewhere.setBottom(50);
        EngineRig.job(72L, "colours", click, match, elsewhere);

        rig.start();
        assertTrue(rig.waitForEnd());

        assertEquals(Arrays.asList(click.getId(), match.getId(), elsewhere.getId()), rig.stepsBegun());
        assertEquals(1, rig.gestures.size());
        assertArrayEquals(new float[]{60, 120}, points(rig.gestures.get(0)), 0.5f);
    }

    @Test
    public void theRunControlStepTakesTheRunWhereItsSettingSays() {
        // 903: go on at the step named (the name after the step mark), past the tap between
        JobOtherConfig config = new JobOtherConfig();
        config.setRunSuccType(903);
        config.setRunSuccJump("#last");
        JobInfo control = step(JobInfo.CONTROL_RUN);
        control.setStepName(GsonUtil.toJson(config));
        JobInfo tap = step(JobInfo.CLICK);
        JobInfo home = step(JobInfo.HOME);
        home.setDesSex("last");
        EngineRig.job(73L, "control", control, tap, home);

        rig.start();
        assertTrue(rig.waitForEnd());

        assertEquals(Arrays.asList(control.getId(), home.getId()), rig.stepsBegun());
        assertTrue(rig.gestures.isEmpty());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_HOME), rig.shadowA11y.getGlobalActionsPerformed());
    }

    @Test
    public void theCallStepDialsItsNumber() {
        JobInfo call = step(JobInfo.CALL_PHONE);
        call.setDes("10086");
        EngineRig.job(74L, "call", call);

        rig.start();
        assertTrue(rig.waitForEnd());

        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }

    @Test
    public void aCountdownThatEndsTheTaskShowsItsTextOnTheMainScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<MainNewActivity> main = Robolectric.buildActivity(MainNewActivity.class).setup();
        // 916: when the countdown is over the whole task ends, and the main screen shows the step's text (343)
        JobOtherConfig config = new JobOtherConfig();
        config.setRunSuccType(916);
        JobInfo countdown = step(JobInfo.COUNT_DOWN);
        countdown.setStepName(GsonUtil.toJson(config));
        countdown.setDesSex("All done");
        JobInfo home = step(JobInfo.HOME);
        EngineRig.job(74L, "countdown", countdown, home);

        rig.start();
        assertTrue(rig.waitForEnd());

        assertEquals(Collections.singletonList(countdown.getId()), rig.stepsBegun());
        assertTrue(rig.waitFor(() -> ShadowToast.showedToast("All done")));
        main.pause().stop().destroy();
    }

    @Test
    public void aCountdownWithoutItsOwnSettingsGoesOnToTheNextStep() {
        // a countdown whose settings were never edited: no step name, so nothing set to follow it
        JobInfo countdown = step(JobInfo.COUNT_DOWN);
        JobInfo home = step(JobInfo.HOME);
        EngineRig.job(75L, "countdown", countdown, home);

        rig.start();
        assertTrue(rig.waitForEnd());

        assertEquals(Arrays.asList(countdown.getId(), home.getId()), rig.stepsBegun());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_HOME), rig.shadowA11y.getGlobalActionsPerformed());
    }

    @Test
    public void theScreenRecordStepRecordsForItsTimeAndPutsTheFileInItsVariable() throws Exception {
        // screen capture granted, as MainNewActivity leaves it: the projection and its virtual display
        MyApplication app = MyApplication.getInstance();
        Class<?> binder = Class.forName("android.media.projection.IMediaProjection");
        Object impl = Proxy.newProxyInstance(binder.getClassLoader(), new Class<?>[]{binder}, (proxy, method, args) ->
                method.getReturnType() == boolean.class ? Boolean.FALSE : method.getReturnType() == int.class ? 0 : null);
        app.mediaProjection = ReflectionHelpers.callConstructor(MediaProjection.class,
                ReflectionHelpers.ClassParameter.from(Context.class, app), ReflectionHelpers.ClassParameter.from(binder, impl));
        app.screenDensity = 160;
        app.virtualDisplay = app.getSystemService(DisplayManager.class).createVirtualDisplay("capture", 100, 200, 160, null, 0);
        ScreenRecorder.setProjection(app.mediaProjection);
        JobOtherConfig config = new JobOtherConfig();
        config.setScreenRecordDuration(1);
        config.setScreenRecordAudioMode(0);
        config.setScreenRecordFileName("clip");
        config.setScreenRecordOutputVariableName("video");
        JobInfo record = step(JobInfo.SCREEN_RECORD);
        record.setStepName(GsonUtil.toJson(config));
        JobInfo home = step(JobInfo.HOME);
        // a job not saved yet (no id): its variables keep their own names
        Job job = EngineRig.job(0L, "record", record, home);
        job.setId(null);
        for (JobInfo info : JobInfoUtils.getTempJobList()) {
            info.setJobId(null);
        }
        JobVariables video = new JobVariables();
        video.setVname("video");
        video.setType(1);
        job.setDes(GsonUtil.toJson(Collections.singletonList(video)));

        long begun = System.currentTimeMillis();
        rig.start();
        assertTrue(rig.waitForEnd());

        // the next step waits until the recorder stops itself after the step's second and saves the file
        assertTrue(System.currentTimeMillis() - begun >= 1000);
        assertEquals(Arrays.asList(record.getId(), home.getId()), rig.stepsBegun());
        // hidden strings: the folder and the file's extension; the file is named as the step says
        assertEquals(new File(app.getExternalFilesDir(null), "clip").getAbsolutePath(), RunJobVariableUtil.getJobVariable("video").getVcontent());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_HOME), rig.shadowA11y.getGlobalActionsPerformed());
    }
}
