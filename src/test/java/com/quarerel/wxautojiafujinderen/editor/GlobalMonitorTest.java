package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J16: global monitors, "while running" monitors and step interceptors. */
@RunWith(RobolectricTestRunner.class)
public class GlobalMonitorTest {
    private Editor e;

    @After
    public void tearDown() {
        e.close();
    }

    private static JobInfo monitor(int type, Long kind) {
        JobInfo info = new JobInfo();
        info.setType(type);
        info.setNumLongThree(kind);
        return info;
    }

    /** The view of a row of the window's list (the list is laid out first). */
    private View row(int index, int id) {
        RecyclerView list = e.view(R.id.rv_list);
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(index);
        return id == 0 ? row : row.findViewById(id);
    }

    /** The list's footer ("add"). */
    private View footer() {
        RecyclerView list = e.view(R.id.rv_list);
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        return (View) list.findViewById(R.id.add_job).getParent();
    }

    private void tap(View view) {
        view.performClick();
        Editor.idle();
    }

    @Test
    public void editAGlobalMonitorStep() {
        e = Editor.open();
        JobInfoUtils.setSecondJobList(new ArrayList<>(List.of(monitor(-100, 901L), monitor(905, 905L))));
        e.post(new FloatMessage(581));
        // The footer adds a monitor of no kind yet; opening it only explains that a kind is needed.
        tap(footer());
        List<JobInfo> monitors = JobInfoUtils.getSecondJobList();
        assertEquals(3, monitors.size());
        assertNull(monitors.get(2).getNumLongThree());
        tap(row(2, R.id.jobname));
        assertNotNull(e.view(R.id.rv_list));

        // Without the accessibility service no monitor step can be edited.
        tap(row(0, R.id.jobname));
        assertEquals(e.activity.getString(R.string.start_service_is_close), e.posted(ToastMessage.class).get(0).getMessage());

        // With it, the "job start" monitor goes to the step editor (557) in mode 4 at its position, with a copy of it.
        e.connectAccessibilityService();
        e.posted.clear();
        tap(row(0, R.id.jobname));
        assertEquals(4, JobInfoUtils.getBatchIndex());
        assertEquals(0, JobInfoUtils.getMatchCount());
        assertEquals(901L, (long) JobInfoUtils.getCurrentJobInfo().getNumLongThree());
        assertTrue(e.posted(FloatMessage.class).stream().anyMatch(m -> m.getMsg() == 557));
        // The monitor list closes its own window; the editor it asked for stays.
        assertNull(Editor.window(""));
        assertNotNull(Editor.editor());

        // Cancel in the editor reopens the list (581). A "while running" monitor goes to the running-monitor editor
        // (595) instead, closing the list the same way.
        e.click(R.id.cancel);
        assertNull(Editor.editor());
        e.posted.clear();
        tap(row(1, R.id.jobname));
        assertEquals(1, JobInfoUtils.getMatchCount());
        assertEquals(905, JobInfoUtils.getSecondJobList().get(1).getType());
        assertTrue(e.posted(FloatMessage.class).stream().anyMatch(m -> m.getMsg() == 595));
        assertNull(Editor.window(""));
        // The running-monitor editor itself opens on that message, with its node rows.
        e.post(new FloatMessage(595));
        assertNotNull(e.view(R.id.nodetextinput));
    }

    @Test
    public void stepInterceptorsAreKeptInTheirStep() {
        e = Editor.open();
        e.post(new FloatMessage(557));
        FloatMessage type = new FloatMessage(624);
        type.setPosition(JobInfo.CLICK);
        e.post(type);
        JobInfo step = JobInfoUtils.getCurrentJobInfo();
        assertEquals("0", e.text(R.id.step_intercept));
        // The step's interceptor list (673) gets a new entry from its footer; closing it stores the list in the step
        // and reopens the step editor (557), which counts it.
        e.click(R.id.step_intercept);
        tap(footer());
        tap(e.view(R.id.tv_cancel));
        assertTrue(step.getStepInterceptConfig().startsWith("[{"));
        assertEquals("1", e.text(R.id.step_intercept));
    }
}
