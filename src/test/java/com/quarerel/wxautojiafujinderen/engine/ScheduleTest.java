package com.quarerel.wxautojiafujinderen.engine;

import static com.quarerel.wxautojiafujinderen.engine.EngineRig.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.model.RunTime;
import com.quarerel.wxautojiafujinderen.services.YourBroadcastReceiver;
import com.quarerel.wxautojiafujinderen.util.AlarmScheduler;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.JobScheduleChecker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * J27: a job's run times turned into alarms for YourBroadcastReceiver, and the rules that pick the times.
 * The time separator is a hidden string, so a run time "123" reads as 1:2:3 (one field per character).
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    static final String ALL_DAYS = "一二三四五六日";

    EngineRig rig;

    @Before
    public void setUp() {
        rig = new EngineRig();
    }

    @After
    public void tearDown() {
        JobRunUtils.lastCompletedTime = null;
        rig.close();
    }

    static RunTime runTime(String days, String time, boolean open) {
        RunTime runTime = new RunTime();
        runTime.setDays(days);
        runTime.setMinTime(time);
        runTime.setTimeType("");
        runTime.setOpen(open);
        return runTime;
    }

    static void assertAt(long trigger, int h, int m, int s) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(trigger);
        assertEquals(Arrays.asList(h, m, s, 0), Arrays.asList(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND)));
    }

    @Test
    public void aTimedJobGetsItsNextTwoAlarmsAndTheAlarmReachesTheReceiver() throws Exception {
        JobMore more = new JobMore();
        more.setOpenTime(true);
        more.setAutoStartTime(true);
        more.setRunTimes(Collections.singletonList(runTime(ALL_DAYS, "123", true)));
        JobInfo home = step(JobInfo.HOME);
        Job job = EngineRig.job(61L, "timed", home);
        job.setTargetPackage(GsonUtil.toJson(more));

        long before = System.currentTimeMillis();
        new AlarmScheduler().scheduleJob(job);

        Map<String, PendingIntent> pending = rig.service.checkAllPermissions;
        assertEquals(2, pending.size());
        List<Long> triggers = new ArrayList<>();
        for (Map.Entry<String, PendingIntent> entry : pending.entrySet()) {
            assertTrue(entry.getKey().endsWith("61"));
            triggers.add(Long.parseLong(entry.getKey().substring(0, entry.getKey().length() - 2)));
            Intent intent = shadowOf(entry.getValue()).getSavedIntent();
            assertEquals(YourBroadcastReceiver.class.getName(), intent.getComponent().getClassName());
        }
        Collections.sort(triggers);
        assertTrue(triggers.get(0) > before);
        assertAt(triggers.get(0), 1, 2, 3);
        assertAt(triggers.get(1), 1, 2, 3);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(triggers.get(0));
        first.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(first.getTimeInMillis(), (long) triggers.get(1));

        // hidden string: the alarm service's name, so no AlarmManager was had and no alarm was set
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        assertNull(rig.service.checkServiceEnabled);

        // delivered as the alarm would deliver it: its three extras share one hidden key, so the receiver reads no type
        PendingIntent pi = pending.values().iterator().next();
        assertEquals(1, shadowOf(pi).getSavedIntent().getExtras().size());
        pi.send();
        rig.waitFor(() -> true);
        assertFalse(rig.service.running);
        assertTrue(rig.stepsBegun().isEmpty());
    }

    @Test
    public void aWeeklyJobWhoseTimeHasPassedTodayGetsNextWeeksAlarm() throws Exception {
        Calendar today = Calendar.getInstance();
        String day = String.valueOf(ALL_DAYS.charAt((today.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        JobMore more = new JobMore();
        more.setOpenTime(true);
        more.setRunTimes(Collections.singletonList(runTime(day, "000", true)));
        Job job = EngineRig.job(62L, "weekly", step(JobInfo.HOME));
        job.setTargetPackage(GsonUtil.toJson(more));

        new AlarmScheduler().scheduleJob(job);

        // today's 0:00:00 has passed: the one alarm is a week from today's
        Map<String, PendingIntent> pending = rig.service.checkAllPermissions;
        assertEquals(1, pending.size());
        String key = pending.keySet().iterator().next();
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(Long.parseLong(key.substring(0, key.length() - 2)));
        today.add(Calendar.DAY_OF_YEAR, 7);
        assertEquals(today.get(Calendar.YEAR), next.get(Calendar.YEAR));
        assertEquals(today.get(Calendar.DAY_OF_YEAR), next.get(Calendar.DAY_OF_YEAR));
        assertAt(next.getTimeInMillis(), 0, 0, 0);
    }

    @Test
    public void triggerTimesFollowTheDaysAndTheSwitchesOfEachRunTime() {
        AlarmScheduler scheduler = new AlarmScheduler();
        long now = System.currentTimeMillis();
        List<Long> all = scheduler.computeTriggerTimes(Arrays.asList(runTime(ALL_DAYS, "123", true),
                runTime(ALL_DAYS, "123", true), runTime(ALL_DAYS, "456", false), null));
        // today and the seven days ahead, today's only if still to come; the repeated run time adds nothing; the closed one none
        assertTrue(all.size() == 7 || all.size() == 8);
        for (int i = 0; i < all.size(); i++) {
            assertTrue(all.get(i) > now);
            assertAt(all.get(i), 1, 2, 3);
            if (i > 0) {
                assertTrue(all.get(i) > all.get(i - 1));
            }
        }
        // one weekday: one time a week at most
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        String day = String.valueOf(ALL_DAYS.charAt((tomorrow.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        List<Long> one = scheduler.computeTriggerTimes(Collections.singletonList(runTime(day, "123", true)));
        assertEquals(1, one.size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(one.get(0));
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        // no days, no type: nothing
        assertTrue(scheduler.computeTriggerTimes(Collections.singletonList(runTime("", "123", true))).isEmpty());
        RunTime untyped = runTime(ALL_DAYS, "123", true);
        untyped.setTimeType(null);
        assertTrue(scheduler.computeTriggerTimes(Collections.singletonList(untyped)).isEmpty());
        assertTrue(scheduler.isOvernight(new int[]{23, 0, 0}, new int[]{2, 0, 0}));
        assertFalse(scheduler.isOvernight(new int[]{1, 0, 0}, new int[]{2, 0, 0}));
    }

    @Test
    public void scheduleChecksPassWithoutLimitsAndRefuseWhatTheyCannotRead() {
        JobRunUtils.lastCompletedTime = null;
        long now = System.currentTimeMillis();
        assertTrue(JobScheduleChecker.isWithinAllowedTime(now, "", null, 0, null, null, 0, null, null, 0, null, null, 0, null, null, 61L, 1L));
        // a limit taken from a variable that does not exist
        assertFalse(JobScheduleChecker.isWithinAllowedTime(now, "", null, 2, "start", "23", 0, null, null, 0, null, null, 0, null, null, 61L, 1L));
        assertTrue(rig.logs(1L).size() > 0);
        // hidden string: the date pattern, so no date can be read and a date range admits nothing
        assertFalse(JobScheduleChecker.isWithinAllowedTime(now, "", null, 0, null, null, 0, null, "2020", 0, null, "2999", 0, null, null, 61L, 1L));
        // an interval: the first check starts it and passes, a later one waits (the unit names are hidden, so it is 0 long)
        assertTrue(JobScheduleChecker.canRunJob("", 0, "s", "5", 0, null, null, 0, null, null, 0, null, null, 0, null, null, 0, null, null, 61L, 1L));
        JobRunUtils.lastCompletedTime -= 1;
        assertFalse(JobScheduleChecker.canRunJob("", 0, "s", "5", 0, null, null, 0, null, null, 0, null, null, 0, null, null, 0, null, null, 61L, 1L));
    }
}
