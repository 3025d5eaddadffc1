package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J4: create a job and edit its step list in the record-mode windows. */
@RunWith(RobolectricTestRunner.class)
public class StepListTest {
    private Editor e;

    @After
    public void tearDown() {
        e.close();
    }

    private static int count(List<MainMessage> list, int type) {
        int n = 0;
        for (MainMessage m : list) {
            if (m.getType() == type) n++;
        }
        return n;
    }

    private static JobInfo step(int type) {
        JobInfo info = new JobInfo();
        info.setType(type);
        return info;
    }

    @Test
    public void createJobAddStepAndSave() {
        e = Editor.open();
        JobInfoUtils.setTempJobList(new ArrayList<>(List.of(step(JobInfo.BACK))));

        // Home: new job -> the state of any job being edited is dropped and the start panel is asked for (700).
        e.activity.findViewById(R.id.addjob).performClick();
        Editor.idle();
        assertNull(JobInfoUtils.getTempJobList());
        assertEquals(1, count(e.posted(MainMessage.class), 700));
        // Stop: the start panel colours its monitor button with Color.parseColor(hidden ""), which throws before it shows.
        assertNull(e.window());

        // The step palette lists its entries; a tap on one does nothing since each entry's type code is hidden ("").
        e.post(new FloatMessage(623));
        RecyclerView palette = e.view(R.id.rv_list);
        assertEquals(140, palette.getAdapter().getItemCount());
        palette.measure(1000, 2000);
        palette.layout(0, 0, 1000, 2000);
        palette.getChildAt(1).findViewById(R.id.card_view).performClick();
        Editor.idle();
        assertTrue(e.posted(FloatMessage.class).stream().noneMatch(m -> m.getMsg() == 624));
        assertSame(palette, e.view(R.id.rv_list));

        // The step editor, with the type the palette hands it (624), as the palette does after a tap.
        e.editStep(JobInfo.CLICK);
        assertEquals(View.VISIBLE, e.view(R.id.idx_ll).getVisibility());
        assertEquals(View.GONE, e.view(R.id.packagename_ll).getVisibility());
        e.type(R.id.dealy, "1.5").type(R.id.cycnum, "3").type(R.id.jobDes, "tap the button");
        e.click(R.id.sure);

        List<JobInfo> steps = JobInfoUtils.getTempJobList();
        assertEquals(1, steps.size());
        JobInfo saved = steps.get(0);
        assertEquals(JobInfo.CLICK, saved.getType());
        assertEquals(1500d, saved.getDealy(), 0);
        assertEquals(3, saved.getCycleNum());
        assertEquals("tap the button", saved.getDesSex());
        assertNotNull(saved.getId());
        assertNull(saved.getJobId());
        assertNull(JobInfoUtils.getCurrentJobInfo());
        assertNull(e.window());
        assertEquals(2, count(e.posted(MainMessage.class), 700));

        // The save window: the title and cycle count make the job, whose id each step gets before it goes to DbManager.
        e.post(new FloatMessage(563));
        e.posted.clear();
        long before = System.currentTimeMillis();
        e.type(R.id.job_title, "My job").type(R.id.job_cycnum, "2").click(R.id.sure);
        Editor.waitFor(() -> !e.posted(ToastMessage.class).isEmpty());
        assertTrue(saved.getJobId() >= before);
        // Stop: the database's name is hidden, so DbManager can't store the steps; the save reports a failure,
        // keeps its window open and leaves the edited job unset.
        assertNull(JobInfoUtils.getCurrentJob());
        assertNotNull(e.view(R.id.job_title));
        assertTrue(e.posted(FloatMessage.class).stream().noneMatch(m -> m.getMsg() == 562));
    }

    @Test
    public void stepEditorPutsTheStepWhereItsModeSays() {
        e = Editor.open();
        JobInfo back = step(JobInfo.BACK);
        JobInfo home = step(JobInfo.HOME);
        JobInfoUtils.setTempJobList(new ArrayList<>(List.of(back, home)));

        // No type chosen yet: nothing is saved and the editor stays.
        e.post(new FloatMessage(557)).click(R.id.sure);
        assertEquals(2, JobInfoUtils.getTempJobList().size());
        assertNotNull(e.view(R.id.sure));
        e.click(R.id.cancel);
        assertNull(e.window());

        // Mode 1 replaces the step at the position, mode 2 inserts there, mode 0 appends.
        JobInfoUtils.setBatchIndex(1);
        JobInfoUtils.setMatchCount(0);
        e.editStep(JobInfo.CLICK);
        e.click(R.id.sure);
        List<JobInfo> steps = JobInfoUtils.getTempJobList();
        assertEquals(List.of(JobInfo.CLICK, JobInfo.HOME), List.of(steps.get(0).getType(), steps.get(1).getType()));
        JobInfoUtils.setBatchIndex(2);
        JobInfoUtils.setMatchCount(1);
        e.editStep(JobInfo.LONG_CLICK);
        e.click(R.id.sure);
        assertEquals(JobInfo.LONG_CLICK, JobInfoUtils.getTempJobList().get(1).getType());
        assertEquals(3, JobInfoUtils.getTempJobList().size());
        // Each step gets an id not taken in its list.
        assertEquals(3, JobInfoUtils.getTempJobList().stream().map(JobInfo::getId).distinct().count());

        // Mode 3 adds to the global-monitor list and goes back to the monitor window (581).
        JobInfoUtils.setBatchIndex(3);
        e.editStep(JobInfo.HOME);
        e.click(R.id.sure);
        assertEquals(JobInfo.HOME, JobInfoUtils.getSecondJobList().get(0).getType());
        assertEquals(3, JobInfoUtils.getTempJobList().size());
        assertTrue(e.posted(FloatMessage.class).stream().anyMatch(m -> m.getMsg() == 581));

        // A locked job refuses the edit.
        e.post(new FloatMessage(564)).click(R.id.btn_cancel);
        JobInfoUtils.setBatchIndex(0);
        Job locked = new Job();
        locked.setId(7L);
        locked.setLockState(1L);
        JobInfoUtils.setRunningJob(locked);
        e.editStep(JobInfo.CLICK);
        e.click(R.id.sure);
        assertEquals(3, JobInfoUtils.getTempJobList().size());
        assertNotNull(e.view(R.id.sure));
    }

    @Test
    public void perStepMenuAndCloseWindowActOnTheList() {
        e = Editor.open();
        JobInfoUtils.setTempJobList(new ArrayList<>(List.of(step(JobInfo.BACK), step(JobInfo.HOME), step(JobInfo.CLICK))));
        // The start panel stops before it shows, but stays subscribed and answers the per-step menu (565).
        e.post(new MainMessage(700));
        FloatMessage menu = new FloatMessage(566);
        menu.setPosition(1);
        e.post(menu).click(R.id.btn_del);
        assertNull(e.window());
        List<JobInfo> steps = JobInfoUtils.getTempJobList();
        assertEquals(List.of(JobInfo.BACK, JobInfo.CLICK), List.of(steps.get(0).getType(), steps.get(1).getType()));

        // "Add above" needs the accessibility service; without it the start panel refuses.
        e.posted.clear();
        menu.setPosition(0);
        e.post(menu).click(R.id.btn_add);
        assertEquals(e.activity.getString(R.string.start_service_is_close), e.posted(ToastMessage.class).get(0).getMessage());
        assertTrue(e.posted(FloatMessage.class).stream().noneMatch(m -> m.getMsg() == 557));

        // Closing without saving drops the unsaved steps.
        e.post(new FloatMessage(564)).click(R.id.btn_confirm);
        assertNull(JobInfoUtils.getTempJobList());
        assertNull(e.window());
    }

    @Test
    public void batchSettingsSaveTheirLogicIntoTheMarkedSteps() {
        e = Editor.open();
        JobInfo marked = step(JobInfo.CLICK);
        marked.setNumLongTwo(1L);
        JobInfo other = step(JobInfo.BACK);
        other.setContentDescription("{}");
        JobInfoUtils.setTempJobList(new ArrayList<>(List.of(marked, other)));

        // The start panel's settings button, with a step checked (numLongTwo 1), asks for the batch settings (570).
        e.post(new FloatMessage(570)).click(R.id.stc_cancel);
        assertNull(marked.getContentDescription());
        assertTrue(e.posted(FloatMessage.class).stream().noneMatch(m -> m.getMsg() == 562));

        // No type names are handed to the window, so its type picker offers none: the type goes in as a pick puts it.
        e.post(new FloatMessage(570)).type(R.id.stc_flowSuccessType, "1").click(R.id.stc_save);
        assertEquals("1", GsonUtil.fromJson(marked.getContentDescription(), JobLogic.class).getSuccTypeStr());
        assertEquals("{}", other.getContentDescription());
        assertTrue(e.posted(FloatMessage.class).stream().anyMatch(m -> m.getMsg() == 562));
    }
}
