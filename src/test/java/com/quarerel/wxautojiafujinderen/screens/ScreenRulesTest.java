package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarerel.wxautojiafujinderen.activitys.GetZipActivity;
import com.quarerel.wxautojiafujinderen.activitys.TimingActivity;
import com.quarerel.wxautojiafujinderen.fragments.MeFragment;
import com.quarerel.wxautojiafujinderen.model.RunJobTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The rules the screens' lists and imports rest on. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {

    private static RunJobTime run(Long time, Long jobId) {
        RunJobTime r = new RunJobTime();
        r.setTime(time);
        r.setJobId(jobId);
        return r;
    }

    @Test
    public void plannedRunsAreOrderedByTimeThenJob() {
        RunJobTime late = run(300L, 1L);
        RunJobTime early = run(100L, 9L);
        RunJobTime sameTimeLowerJob = run(100L, 2L);
        RunJobTime noTime = run(null, 5L);
        List<RunJobTime> list = new ArrayList<>(Arrays.asList(late, early, sameTimeLowerJob, noTime));
        Collections.sort(list, TimingActivity::compareRunJobTime);
        assertEquals(Arrays.asList(noTime, sameTimeLowerJob, early, late), list);
    }

    @Test
    public void importedNamesAreClampedAndMadeUnique() {
        Set<String> existing = new HashSet<>(Arrays.asList("buttons", "buttons2", "abcdefghij"));
        // a free name is kept (trimmed), a missing one takes the fallback
        assertEquals("icons", GetZipActivity.clampUniqueName(" icons ", "fallback", 10, existing));
        assertEquals("fallback", GetZipActivity.clampUniqueName(null, "fallback", 10, existing));
        // too long: cut to the limit
        assertEquals("0123456789", GetZipActivity.clampUniqueName("0123456789xyz", "fb", 10, existing));
        // taken: the first free number is added (the brackets around it are hidden strings)
        assertEquals("buttons3", GetZipActivity.clampUniqueName("buttons", "fb", 10, existing));
        // taken and at the limit: the name is cut to make room for the number
        assertEquals("abcdefghi2", GetZipActivity.clampUniqueName("abcdefghij", "fb", 10, existing));
    }

    @Test
    public void packageCountShowsWholeNumbersWithoutDecimals() {
        assertEquals("3", MeFragment.formatApkNum(3.0, null));
        assertEquals("2.5", MeFragment.formatApkNum(2.5, 7));
        assertEquals("7", MeFragment.formatApkNum(null, 7));
        assertTrue(MeFragment.formatApkNum(null, null).isEmpty());
    }
}
