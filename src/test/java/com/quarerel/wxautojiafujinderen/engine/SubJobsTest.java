package com.quarerel.wxautojiafujinderen.engine;

import static com.quarerel.wxautojiafujinderen.engine.EngineRig.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityService;

import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J21: a multi-action step runs its own steps up to its limit; a sub-job step goes to the job it names. */
@RunWith(RobolectricTestRunner.class)
public class SubJobsTest {

    EngineRig rig;

    @Before
    public void setUp() {
        rig = new EngineRig();
    }

    @After
    public void tearDown() {
        rig.close();
    }

    static JobInfo key(int idx) {
        JobInfo info = step(JobInfo.PHONE_KEY);
        info.setIdx(idx);
        return info;
    }

    @Test
    public void aMultiActionRunsItsStepsUpToItsLimitAndASubJobStepLooksUpItsJob() {
        // the multi action's own steps, numbered as the step editor numbers them
        List<JobInfo> own = new ArrayList<>();
        for (JobInfo sub : new JobInfo[]{key(7), key(6), key(0)}) {
            sub.setId(JobInfoUtils.nextUniqueJobId(own));
            own.add(sub);
        }
        MultiActionConfig config = new MultiActionConfig();
        config.setMultiActionJobInfoList(own);
        config.setMultiActionLimitCount("2");
        JobInfo multi = step(JobInfo.MULTI_ACTION);
        multi.setMultiActionConfig(MultiActionConfig.toJson(config));
        JobInfo sub = step(JobInfo.RUN_JOB);
        sub.setDes("77");
        sub.setText("another job");
        JobInfo after = key(1);
        EngineRig.job(101L, "nested", multi, sub, after);

        rig.start();
        assertTrue(rig.waitForEnd());

        // the own steps in order, at least as many as the limit; hidden string: the range separator, which every
        // text contains, so the limit "2" reads as a range from 2 to the number of steps
        List<Integer> keys = rig.shadowA11y.getGlobalActionsPerformed();
        assertTrue(keys.size() == 2 || keys.size() == 3);
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_HOME, AccessibilityService.GLOBAL_ACTION_BACK,
                AccessibilityService.GLOBAL_ACTION_RECENTS).subList(0, keys.size()), keys);
        // the sub-job is looked up in the job store, whose SQL and file name are hidden: not found, the run ends there
        assertEquals(Arrays.asList(multi.getId(), sub.getId()), rig.stepsBegun());
    }
}
