package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.FloatEditTextDialogActivity;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.RunningTask;
import com.quarerel.wxautojiafujinderen.util.RunningTaskManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J21: steps that run another job, and multi-action steps. */
@RunWith(RobolectricTestRunner.class)
public class SubJobTest {
    private Editor e;

    @After
    public void tearDown() {
        e.close();
    }

    @Test
    public void runJobStepPicksOrCreatesTheJob() {
        e = Editor.open();
        JobInfo step = e.editStep(JobInfo.RUN_JOB);
        // The target field opens the job list (572) for this field; the list is read from the database.
        e.click(R.id.idx);
        RecyclerView jobs = e.view(R.id.rv_list);
        // Stop: the database's name is hidden, so the list of jobs to pick from is empty.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) jobs.getAdapter()).getData().size());
        assertSame(step, JobInfoUtils.getCurrentJobInfo());
        // "New job" asks the main screen for a text dialog (604), which it starts.
        e.click(R.id.btn_create);
        Intent intent = shadowOf(e.activity).getNextStartedActivity();
        assertEquals(FloatEditTextDialogActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("", e.activity.pendingInputFlag);
        // Stop: the dialog's mode keys are hidden (""), so the name dialog comes up in its AI flow-generation mode.
        ActivityController<FloatEditTextDialogActivity> dialog = Robolectric.buildActivity(FloatEditTextDialogActivity.class, intent).setup();
        assertTrue(dialog.get().isSimpleMode);
        dialog.destroy();
    }

    @Test
    public void aNameFromTheTextDialogCreatesTheSubJobAndOpensIt() {
        e = Editor.open();
        Job parent = new Job();
        parent.setId(10L);
        parent.setTitle("Parent");
        JobInfoUtils.setCurrentJob(parent);
        JobInfo step = e.editStep(JobInfo.RUN_JOB);
        e.click(R.id.idx).click(R.id.btn_create);
        // What the text dialog posts on confirm (670): the main screen hands it to the job list (605).
        FloatMessage name = new FloatMessage(670);
        name.setContent("Sub job");
        e.post(name);
        Editor.waitFor(() -> JobInfoUtils.getCurrentJob() != parent);
        Job sub = JobInfoUtils.getCurrentJob();
        assertEquals("Sub job", sub.getTitle());
        assertEquals(sub.getId() + 1, (long) sub.getGlobalId());
        assertSame(sub, JobInfoUtils.getRunningJob());
        assertNull(JobInfoUtils.getCurrentJobInfo());
        // The parent's edit is kept to come back to.
        RunningTask saved = RunningTaskManager.getListeners().get(0);
        assertEquals("Parent", saved.getPendingJob().getTitle());
        assertEquals(JobInfo.RUN_JOB, saved.getCurrentJobInfo().getType());
        assertTrue(e.posted(MainMessage.class).stream().anyMatch(m -> m.getType() == 700));
        assertNull(e.window());
    }

    @Test
    public void multiActionStepListsItsActions() {
        e = Editor.open();
        JobInfo step = e.editStep(JobInfo.MULTI_ACTION);
        // The action list (682) of the step; its footer opens the step editor (557) for a new action, in mode 6.
        e.click(R.id.multiActionList);
        RecyclerView list = e.view(R.id.rv_list);
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        ((android.view.View) list.findViewById(R.id.add_job).getParent()).performClick();
        Editor.idle();
        assertEquals(6, JobInfoUtils.getBatchIndex());
        assertEquals(-1, JobInfoUtils.getMatchCount());
        assertEquals(-100, JobInfoUtils.getCurrentJobInfo().getType());
        assertSame(step, JobInfoUtils.undoStack.peek().parentJob);
        assertNotNull(step.getMultiActionConfig());
        // The list closes its own window; the editor it asked for stays, on the new action.
        assertNull(Editor.window(""));
        assertNotNull(Editor.editor());
    }
}
