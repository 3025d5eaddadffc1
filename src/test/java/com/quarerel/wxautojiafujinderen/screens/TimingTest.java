package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeAddJobSelJob;
import com.quarerel.wxautojiafujinderen.activitys.TimingActivity;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** J27: home -> timing: the planned runs and the windows that add one. */
@RunWith(RobolectricTestRunner.class)
public class TimingTest extends MeHub {

    @After
    public void allowAlarms() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    private TimingActivity openTiming() {
        openMain();
        main.findViewById(R.id.timing).performClick();
        idle();
        Intent sent = nextStarted(main);
        assertEquals(TimingActivity.class.getName(), sent.getComponent().getClassName());
        return open(sent);
    }

    @Test
    public void addOpensJobPicker() {
        TimingActivity timing = openTiming();
        assertTrue(timing.adapter.getData().isEmpty());
        assertTrue(timing.adapter.hasEmptyView());

        timing.findViewById(R.id.createtv).performClick();
        idle();
        chooseAction(3);
        assertTrue(timing.floatPending);
        assertNotNull(FloatWindow.get(FloatWinRecordModeAddJobSelJob.WINDOW_TAG));
    }

    @Test
    public void startAllSchedulesNoJob() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        TimingActivity timing = openTiming();
        timing.findViewById(R.id.createtv).performClick();
        idle();
        chooseAction(2);
        // the alarm service's name is hidden (""): no AlarmManager, so the exact-alarm check is passed over and
        // the jobs are read from the database (hidden file name): none is planned
        assertNull(shadowOf(timing).getNextStartedActivity());
        AlarmManager alarms = (AlarmManager) timing.getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(timing.adapter.getData().isEmpty());
    }
}
