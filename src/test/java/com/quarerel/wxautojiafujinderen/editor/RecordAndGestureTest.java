package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.RecordPanelManager;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: record a job from live touches; J6: coordinate gesture steps picked on a screenshot. */
@RunWith(RobolectricTestRunner.class)
public class RecordAndGestureTest {
    private Editor e;

    @After
    public void tearDown() {
        e.close();
    }

    @Test
    public void recordFromLiveTouches() {
        e = Editor.open();
        // The start panel's record button asks the main screen for the recording panel (561).
        e.post(new FloatMessage(561));
        RecordPanelManager panel = RecordPanelManager.getInstance();
        assertTrue(EventBus.getDefault().isRegistered(panel));
        // Stop: the panel's layout holds a TouchTrailView, whose paints take Color.parseColor(hidden ""): the
        // inflate throws, so neither the panel nor the recorder (RecordModePanel2, started when it shows) appears.
        assertNull(e.window());
    }

    @Test
    public void pickPointForTapStep() {
        e = Editor.open();
        JobInfo step = e.editStep(JobInfo.CLICK);
        e.type(R.id.dealy, "2");
        e.posted.clear();
        // "Pick on screen": the editor keeps what was typed, closes and asks for the screenshot picker (598).
        e.click(R.id.idx);
        assertNull(e.window());
        assertSame(step, JobInfoUtils.getCurrentJobInfo());
        assertEquals(2000d, step.getDealy(), 0);
        assertEquals(598, (int) e.posted(FloatMessage.class).get(0).getMsg());
        // The main screen takes a screenshot first; without a screen capture grant it asks for one and goes on with none.
        Editor.waitFor(() -> !MainNewActivity.isWorkingState(e.activity));
        assertTrue(e.activity.capturePermissionPending);
        // Stop: the picker's layout holds a LineView, whose paint takes Color.parseColor(hidden ""): no picker shows.
        assertNull(e.window());
        assertEquals(0f, step.getClickX(), 0);
    }
}
