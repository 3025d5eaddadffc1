package com.quarerel.wxautojiafujinderen.recog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.os.Looper;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.HandList;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.rendering.LensEnginePreview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;
import java.util.List;

/**
 * J29: camera hand-gesture steps (type 34). The step registers the gestures to watch for; the run panel starts the
 * camera preview for a job with such a step only when a permission is granted whose name is a hidden string, so the
 * camera stays off here.
 */
@RunWith(RobolectricTestRunner.class)
public class HandGestureStepTest {

    RecogRun run;

    @Before
    public void setUp() throws Exception {
        run = new RecogRun();
    }

    @After
    public void tearDown() {
        FloatWindow.destroy("");
        JobRunUtils.setHandList(null);
        run.close();
    }

    @Test
    public void gestureStepRegistersItsGesturesAndThePanelLeavesTheCameraOff() throws Exception {
        HandList ok = new HandList();
        ok.setEventType(2);
        ok.setContent("OK");
        ok.setActionType(1);
        ok.setJumpStr("3");
        JobInfo gestures = new JobInfo();
        gestures.setType(JobInfo.HAND_GESTURE);
        gestures.setDes(GsonUtil.toJson(Arrays.asList(ok)));
        JobInfo back = new JobInfo();
        back.setType(JobInfo.BACK);

        // the run panel opens for the job: a job with a gesture step asks for the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<MainNewActivity> controller = Robolectric.buildActivity(MainNewActivity.class).setup();
        JobInfoUtils.setTempJobList(Arrays.asList(gestures, back));
        controller.get().onMainEventBus(new FloatMessage(558));
        shadowOf(Looper.getMainLooper()).idle();
        LensEnginePreview preview = FloatWindow.get("").getView().findViewById(R.id.preview);
        assertNotNull(preview);
        assertNull(preview.lensSource);
        assertFalse(preview.startRequested);

        run.run(gestures, back);
        List<HandList> watched = JobRunUtils.getHandList();
        assertEquals(1, watched.size());
        assertEquals("OK", watched.get(0).getContent());
        assertEquals(2, watched.get(0).getEventType());
        assertEquals("3", watched.get(0).getJumpStr());
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(run.a11y).getGlobalActionsPerformed());
        assertFalse(run.service.running);
        controller.pause().stop().destroy();
    }
}
