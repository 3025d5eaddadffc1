package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.FloatEditTextDialogActivity;
import com.quarerel.wxautojiafujinderen.model.EventConfigBean;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** J15: step conditions, time rules and success/failure flow settings. */
@RunWith(RobolectricTestRunner.class)
public class ConditionTest {
    private Editor e;

    @After
    public void tearDown() {
        e.close();
    }

    private List<FloatMessage> posted(int msg) {
        return e.posted(FloatMessage.class).stream().filter(m -> m.getMsg() == msg).collect(Collectors.toList());
    }

    @Test
    public void addConditionToStep() {
        e = Editor.open();
        JobInfo step = e.editStep(JobInfo.CLICK);
        // "Add condition": the editor closes and the condition editor opens on a new condition of this step.
        e.click(R.id.addcondition);
        assertNotNull(e.view(R.id.jobType));
        assertNotNull(JobInfoUtils.getConditions());
        assertSame(step, JobInfoUtils.getJobInfo());
        // Stop: the condition-type names are hidden (""), and "" is the "no type chosen" mark: the save refuses.
        e.click(R.id.sure);
        assertNotNull(e.view(R.id.jobType));
        assertNull(step.getOtherConditions());
        // Cancel drops the condition and reopens the step editor on the same step.
        e.click(R.id.cancel);
        assertNull(JobInfoUtils.getConditions());
        assertNull(Editor.window(""));
        assertNotNull(Editor.editor());
        assertSame(step, JobInfoUtils.getJobInfo());
    }

    @Test
    public void aCountdownTakesThePickersPresetTime() {
        e = Editor.open();
        JobInfo step = e.editStep(JobInfo.COUNT_DOWN);
        // A countdown's time button opens the date and time pickers (580), set to now; confirm takes that time (244).
        e.click(R.id.timerule);
        e.click(R.id.btn_confirm);
        List<MainMessage> picked = e.posted(MainMessage.class).stream().filter(m -> m.getType() == 244).collect(Collectors.toList());
        assertEquals(1, picked.size());
        assertNotNull(picked.get(0).getMsg());
        assertEquals(picked.get(0).getMsg(), step.getDes());
        assertNotNull(Editor.editor());
    }

    @Test
    public void timeRuleAndFlowSettings() {
        e = Editor.open();
        JobInfo step = e.editStep(JobInfo.NOTIFI_EVENT);
        // The step's time rule opens the rule window (616) with the step's rule.
        e.click(R.id.timerule);
        e.type(R.id.ruleETTime, "5");
        ((CheckBox) e.view(R.id.one)).setChecked(true);
        ((CheckBox) e.view(R.id.seven)).setChecked(true);
        // A date can't be read: its pattern is hidden (""), so the rule is refused and stays open.
        e.type(R.id.ruleyMdstart, "2024-01-01").click(R.id.btn_confirm);
        assertTrue(posted(618).isEmpty());
        assertNotNull(e.view(R.id.ruleETTime));
        e.type(R.id.ruleyMdstart, "").click(R.id.btn_confirm);
        EventConfigBean rule = posted(618).get(0).getEventConfigBean();
        assertEquals("5", rule.getRuleTime());
        assertEquals("1000001", rule.getRuleyweek());
        // The rule window closes and the step editor, shown again, keeps the rule in its step.
        assertNull(Editor.window(""));
        assertNotNull(Editor.editor());
        assertEquals("5", GsonUtil.fromJson(step.getStepName(), JobOtherConfig.class).getRuleTime());

        // The success-flow settings (570) refuse to save without a success type (no list of types is handed to it).
        e.post(new FloatMessage(570)).click(R.id.stc_save);
        assertNotNull(e.view(R.id.stc_save));
        // Cancel closes them and reopens the step editor (557, the second one posted here).
        e.click(R.id.stc_cancel);
        assertEquals(2, posted(557).size());
        assertNotNull(e.view(R.id.sure));
    }

    @Test
    public void conditionOnAStepStateNotYetChosenOpens() {
        e = Editor.open();
        // A step whose condition is on another step's state (2008), its state not chosen yet.
        JobOtherConditions condition = new JobOtherConditions();
        condition.setType(2008);
        JobInfo step = new JobInfo();
        step.setType(JobInfo.CLICK);
        step.setOtherConditions(GsonUtil.toJson(List.of(condition)));
        JobInfoUtils.setJobInfo(step);
        e.post(new FloatMessage(557));
        // A tap on the condition in the step editor's list opens the condition editor on it, showing no state.
        RecyclerView conditions = e.view(R.id.rv_list);
        conditions.measure(1000, 1000);
        conditions.layout(0, 0, 1000, 1000);
        conditions.getChildAt(0).findViewById(R.id.tweetName).performClick();
        Editor.idle();
        assertEquals(2008, JobInfoUtils.getConditions().getType());
        assertNotNull(e.view(R.id.jobType));
        assertEquals("", e.text(R.id.stepstate));
    }

    @Test
    public void textFromTheFullScreenEditorGoesIntoTheConditionField() {
        e = Editor.open();
        e.editStep(JobInfo.CLICK);
        e.click(R.id.addcondition);
        // A long press on a field of the condition editor opens the full-screen text editor over it.
        e.view(R.id.imgcorrel).performLongClick();
        Editor.idle();
        assertEquals(FloatEditTextDialogActivity.class.getName(),
                shadowOf(e.activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // What the text editor posts on confirm (670): the condition editor shows again with the text in that field.
        FloatMessage typed = new FloatMessage(670);
        typed.setContent("3");
        e.post(typed);
        assertEquals("3", e.text(R.id.imgcorrel));
    }

    @Test
    public void aClearedBranchJumpIsNotKept() {
        e = Editor.open();
        e.editStep(JobInfo.SHUNT_JUMP);
        // a branch, its jump target typed and then cleared again: the branch has no jump left
        e.click(R.id.recycadd);
        RecyclerView branches = e.view(R.id.recyc);
        branches.measure(1000, 2000);
        branches.layout(0, 0, 1000, 2000);
        EditText jump = branches.getChildAt(0).findViewById(R.id.shuntJumpTV);
        jump.setText("3");
        jump.setText("");
        JobOtherConditions branch = (JobOtherConditions) ((BaseQuickAdapter<?, ?>) branches.getAdapter()).getData().get(0);
        assertNull(branch.getShuntJumpStr());
    }
}
