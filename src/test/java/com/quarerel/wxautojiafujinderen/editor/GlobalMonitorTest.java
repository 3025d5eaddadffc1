package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.AddJobVariableAdapter;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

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
    public void aVariableRowOfTheRunningMonitorTakesTheWordListPicked() throws Exception {
        e = Editor.open();
        e.post(new FloatMessage(595));
        RecyclerView list = e.view(R.id.variableList);
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        tap((View) list.findViewById(R.id.add_job).getParent());
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        // The row's word-list field asks the main screen (571), which offers the word lists: the work dirs of type 1.
        tap(list.getChildAt(0).findViewById(R.id.targetciku));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Stop: the database's name is hidden, so there are none; the test gives the list one, as its rows would.
        Field items = SearchablePopupMenu.class.getDeclaredField("items");
        items.setAccessible(true);
        assertTrue(((List<?>) items.get(popup)).isEmpty());
        JobVariables greetings = new JobVariables("greetings");
        greetings.setCikuId(7L);
        ((List<JobVariables>) items.get(popup)).add(greetings);
        ((SearchablePopupMenu) popup).setShowAdd(0);
        // The one picked comes back (574) to the row.
        Editor.pickFromPopup(0);
        JobVariablesOperator row = ((AddJobVariableAdapter) list.getAdapter()).getData().get(0);
        assertEquals("greetings", row.getCikuName());
        assertEquals(Long.valueOf(7L), row.getCikuId());
    }

    @Test
    public void theRunningMonitorEditorOpensAgainOnItsCondition() {
        e = Editor.open();
        e.post(new FloatMessage(595));
        // "Multi condition" makes the monitor's condition one of several (926) and closes the editor for their list (685).
        e.click(R.id.multiCondition);
        assertEquals(926, JobInfoUtils.getExtraConditions().getType());
        assertNull(Editor.window(""));
        // The list's cancel asks for the running-monitor editor again (595): it opens on that condition.
        e.post(new FloatMessage(595));
        assertNotNull(Editor.window(""));
        assertNotNull(e.view(R.id.nodetextinput));
        assertEquals(926, JobInfoUtils.getExtraConditions().getType());
    }

    @Test
    public void stepInterceptorsAreKeptInTheirStep() {
        e = Editor.open();
        JobInfo step = e.editStep(JobInfo.CLICK);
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
