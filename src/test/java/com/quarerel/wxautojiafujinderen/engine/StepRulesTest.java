package com.quarerel.wxautojiafujinderen.engine;

import static com.quarerel.wxautojiafujinderen.engine.EngineRig.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.quarerel.wxautojiafujinderen.model.ConditionLogic;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.VariableUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The rules the runner applies between steps: repeats and rounds, step conditions, failed-condition jumps, variables. */
@RunWith(RobolectricTestRunner.class)
public class StepRulesTest {

    static final int HOME = AccessibilityService.GLOBAL_ACTION_HOME;
    static final int BACK = AccessibilityService.GLOBAL_ACTION_BACK;
    static final int RECENTS = AccessibilityService.GLOBAL_ACTION_RECENTS;
    static final int NOTIFICATIONS = AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS;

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

    static String conditions(JobOtherConditions... list) {
        return GsonUtil.toJson(Arrays.asList(list));
    }

    static JobOtherConditions appInFront(String pkg) {
        JobOtherConditions c = new JobOtherConditions();
        c.setType(JobOtherConditions.CONDITION_APP_RUNING);
        c.setPackageName(pkg);
        return c;
    }

    static String onFailJumpTo(int step) {
        ConditionLogic logic = new ConditionLogic();
        logic.setErrType(903);
        logic.setErrJumpNum(step);
        return GsonUtil.toJson(logic);
    }

    @Test
    public void repeatsAStepItsCountAndTheJobItsRounds() {
        JobInfo home = key(7);
        home.setCycleNum(3);
        JobInfo back = key(6);
        Job job = EngineRig.job(51L, "loops", home, back);
        job.setCycleNum(2);

        rig.start();
        assertTrue(rig.waitForEnd());

        Long h = home.getId();
        Long b = back.getId();
        assertEquals(Arrays.asList(h, h, h, b, h, h, h, b), rig.stepsBegun());
        assertEquals(Arrays.asList(HOME, HOME, HOME, BACK, HOME, HOME, HOME, BACK), rig.shadowA11y.getGlobalActionsPerformed());
    }

    @Test
    public void stepsWhoseCountOrDurationCannotBeReadRunOnceWithTheirOwnDuration() {
        JobOtherConfig fromVariable = new JobOtherConfig();
        fromVariable.setCycnumContentType(2);
        fromVariable.setChixutimeContentType(2);
        JobInfo home = key(7);
        home.setCycleNum(3);
        home.setStepName(GsonUtil.toJson(fromVariable));
        // hidden string: the range separator, so "5" reads as a range with no upper bound
        JobOtherConfig five = new JobOtherConfig();
        five.setDurationArea("5");
        JobInfo back = key(6);
        back.setStepName(GsonUtil.toJson(five));
        EngineRig.job(55L, "unreadable", home, back);

        rig.start();
        assertTrue(rig.waitForEnd());

        // count and duration to come from a variable not chosen: no count (the step runs once), its own duration
        assertEquals(Arrays.asList(home.getId(), back.getId()), rig.stepsBegun());
        assertEquals(Arrays.asList(HOME, BACK), rig.shadowA11y.getGlobalActionsPerformed());
    }

    @Test
    public void aStepRunsOnlyWhenItsConditionsHoldAndAFailedOneJumps() {
        // the app in front, as the accessibility service learns it from window events
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.example.front");
        rig.a11y.onAccessibilityEvent(event);

        JobInfo holds = key(7);
        holds.setOtherConditions(conditions(appInFront("com.example.front")));
        JobInfo negated = key(6);
        JobOtherConditions notFront = appInFront("com.example.front");
        notFront.setConver(true);
        negated.setOtherConditions(conditions(notFront));
        JobInfo fails = key(0);
        fails.setOtherConditions(conditions(appInFront("com.example.other")));
        fails.setDesFour(onFailJumpTo(5));
        JobInfo skipped = key(6);
        JobInfo target = key(1);
        EngineRig.job(52L, "conditions", holds, negated, fails, skipped, target);

        rig.start();
        assertTrue(rig.waitForEnd());

        // the negated condition fails too (no failure rule: on to the next step); the third jumps over the fourth
        assertEquals(Arrays.asList(holds.getId(), negated.getId(), fails.getId(), target.getId()), rig.stepsBegun());
        assertEquals(Arrays.asList(HOME, NOTIFICATIONS), rig.shadowA11y.getGlobalActionsPerformed());
    }

    @Test
    public void variableOperationsChangeTheValuesThatLaterConditionsRead() {
        JobVariables n = new JobVariables();
        n.setVname("n");
        n.setVcontent("1");
        n.setType(2);
        JobVariablesOperator add = new JobVariablesOperator();
        add.setVname("n");
        add.setOperator(302);
        add.setVcontent("2");
        add.setAction(VariableUtil.ACTION_SUCCESS);
        JobVariablesOperator times = new JobVariablesOperator();
        times.setVname("n");
        times.setOperator(304);
        times.setVcontent("10");
        times.setAction(VariableUtil.ACTION_FAIL);

        JobInfo count = step(JobInfo.NULL_STEP);
        count.setDesThree(GsonUtil.toJson(Arrays.asList(add, times)));
        JobOtherConditions isThree = new JobOtherConditions();
        isThree.setType(JobOtherConditions.CONDITION_VARIABLE);
        isThree.setVname("n");
        isThree.setVcontent("3");
        JobInfo home = key(7);
        home.setOtherConditions(conditions(isThree));
        JobOtherConditions isFour = new JobOtherConditions();
        isFour.setType(JobOtherConditions.CONDITION_VARIABLE);
        isFour.setVname("n");
        isFour.setVcontent("4");
        JobInfo back = key(6);
        back.setOtherConditions(conditions(isFour));
        ConditionLogic finish = new ConditionLogic();
        finish.setErrType(901);
        back.setDesFour(GsonUtil.toJson(finish));
        JobInfo never = key(0);
        // a job not saved yet (no id): its variables are kept under their own names
        Job job = EngineRig.job(0L, "variables", count, home, back, never);
        job.setId(null);
        for (JobInfo info : JobInfoUtils.getTempJobList()) {
            info.setJobId(null);
        }
        job.setDes(GsonUtil.toJson(Collections.singletonList(n)));

        rig.start();
        assertTrue(rig.waitForEnd());

        assertEquals("3", RunJobVariableUtil.getJobVariable("n").getVcontent());
        assertEquals(Arrays.asList(count.getId(), home.getId(), back.getId()), rig.stepsBegun());
        assertEquals(Collections.singletonList(HOME), rig.shadowA11y.getGlobalActionsPerformed());
        assertFalse(JobRunUtils.getJobVariablesMap().isEmpty());
    }

    static JobVariables variable(String name, String content) {
        JobVariables v = new JobVariables();
        v.setVname(name);
        v.setVcontent(content);
        return v;
    }

    static JobVariablesOperator jsonContent(String target, String source, String path) {
        JobVariablesOperator op = new JobVariablesOperator();
        op.setVname(target);
        op.setOperator(358);
        op.setVtargetname(source);
        op.setVcontent(path);
        op.setAction(VariableUtil.ACTION_SUCCESS);
        return op;
    }

    @Test
    public void jsonContentOfAPathWithAMissingKeyLeavesTheVariable() {
        // the path separator is a hidden string (""), so each character of a path is one key: "ac" is a.c
        JobInfo read = step(JobInfo.NULL_STEP);
        read.setDesThree(GsonUtil.toJson(Arrays.asList(jsonContent("hit", "j", "ac"), jsonContent("miss", "j", "abc"))));
        Job job = EngineRig.job(0L, "json", read);
        job.setId(null);
        for (JobInfo info : JobInfoUtils.getTempJobList()) {
            info.setJobId(null);
        }
        job.setDes(GsonUtil.toJson(Arrays.asList(variable("j", "{\"a\":{\"c\":\"deep\"}}"),
                variable("hit", "none"), variable("miss", "none"))));

        rig.start();
        assertTrue(rig.waitForEnd());

        assertEquals("deep", RunJobVariableUtil.getJobVariable("hit").getVcontent());
        // a.b.c: there is no "b" under "a", so nothing is found
        assertEquals("none", RunJobVariableUtil.getJobVariable("miss").getVcontent());
    }

    @Test
    public void stepsMissingWhatTheyNeedTakeTheirOwnPaths() {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setEditable(true);
        shadowOf(root).addChild(RunJobTest.sealed(field));
        rig.shadowA11y.setRootInActiveWindow(RunJobTest.sealed(root));
        JobVariables e = new JobVariables();
        e.setVname("e");
        e.setVcontent("");
        JobVariablesOperator failed = new JobVariablesOperator();
        failed.setVname("e");
        failed.setOperator(317);
        failed.setVcontent("no app;");
        failed.setAction(VariableUtil.ACTION_FAIL);

        JobInfo open = step(JobInfo.OPEN_APP);
        open.setDesThree(GsonUtil.toJson(Collections.singletonList(failed)));
        JobInfo input = step(JobInfo.INPUT);
        JobInfo http = step(JobInfo.HTTP_SEND);
        JobInfo never = key(7);
        Job job = EngineRig.job(0L, "incomplete", open, input, http, never);
        job.setId(null);
        for (JobInfo info : JobInfoUtils.getTempJobList()) {
            info.setJobId(null);
        }
        job.setDes(GsonUtil.toJson(Collections.singletonList(e)));

        rig.start();
        assertTrue(rig.waitForEnd());

        // no app: the step fails (its failure operations run) and the job goes on
        assertEquals("no app;", RunJobVariableUtil.getJobVariable("e").getVcontent());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        // no text: the field is set to nothing
        assertEquals(1, shadowOf(field).getPerformedActionsWithArgs().size());
        assertEquals(null, shadowOf(field).getPerformedActionsWithArgs().get(0).second
                .getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
        // a request with no settings ends the run
        assertEquals(Arrays.asList(open.getId(), input.getId(), http.getId()), rig.stepsBegun());
        assertTrue(rig.shadowA11y.getGlobalActionsPerformed().isEmpty());
    }
}
