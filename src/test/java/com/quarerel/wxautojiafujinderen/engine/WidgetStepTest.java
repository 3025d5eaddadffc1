package com.quarerel.wxautojiafujinderen.engine;

import static com.quarerel.wxautojiafujinderen.engine.DataStepsTest.set;
import static com.quarerel.wxautojiafujinderen.engine.DataStepsTest.variable;
import static com.quarerel.wxautojiafujinderen.engine.EngineRig.points;
import static com.quarerel.wxautojiafujinderen.engine.EngineRig.step;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.VariableUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** J13: a widget (accessibility node) step finds the widget the inspector recorded in the window and taps it. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStepTest {

    EngineRig rig;

    @Before
    public void setUp() {
        rig = new EngineRig();
    }

    @After
    public void tearDown() {
        rig.close();
    }

    static AccessibilityNodeInfo node(String className, Rect bounds) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setClassName(className);
        node.setBoundsInScreen(bounds);
        node.setVisibleToUser(true);
        return node;
    }

    @Test
    public void theRecordedWidgetIsTappedAndAMissingOneFailsTheStep() {
        AccessibilityNodeInfo root = node("android.widget.FrameLayout", new Rect(0, 0, 480, 800));
        AccessibilityNodeInfo ok = node("android.widget.Button", new Rect(100, 200, 300, 260));
        ok.setText("OK");
        ok.setViewIdResourceName("com.example:id/ok");
        shadowOf(root).addChild(ok);
        rig.shadowA11y.setRootInActiveWindow(root);

        // matched on id and text, as chosen in the step editor; the second step's text is on no widget
        JobInfo tap = step(JobInfo.NODE_OPERATOR);
        tap.setIdx(JobInfo.VIEW_CLICK);
        tap.setUseType(JobInfo.USE_ID_TEXT);
        tap.setClassId("com.example:id/ok");
        tap.setText("OK");
        tap.setDesThree(GsonUtil.toJson(Collections.singletonList(set("a", "tapped", VariableUtil.ACTION_SUCCESS))));
        JobInfo missing = step(JobInfo.NODE_OPERATOR);
        missing.setIdx(JobInfo.VIEW_CLICK);
        missing.setUseType(JobInfo.USE_TEXT);
        missing.setText("Cancel");
        missing.setDesThree(GsonUtil.toJson(Collections.singletonList(set("b", "not found", VariableUtil.ACTION_FAIL))));
        // a job not saved yet (no id), so its variables keep their own names
        Job job = EngineRig.job(0L, "widgets", tap, missing);
        job.setId(null);
        for (JobInfo info : JobInfoUtils.getTempJobList()) {
            info.setJobId(null);
        }
        job.setDes(GsonUtil.toJson(Arrays.asList(variable("a"), variable("b"))));

        rig.start();
        assertTrue(rig.waitForEnd());

        assertEquals(Arrays.asList(tap.getId(), missing.getId()), rig.stepsBegun());
        // one tap, at the centre of the widget's bounds
        assertEquals(1, rig.gestures.size());
        assertArrayEquals(new float[]{200, 230}, points(rig.gestures.get(0)), 0.5f);
        assertEquals("tapped", RunJobVariableUtil.getJobVariable("a").getVcontent());
        assertEquals("not found", RunJobVariableUtil.getJobVariable("b").getVcontent());
    }
}
