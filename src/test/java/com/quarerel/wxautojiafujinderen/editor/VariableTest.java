package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeAddJobVariableAdd;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17: job variables and the runtime tip window. */
@RunWith(RobolectricTestRunner.class)
public class VariableTest {
    private static final String ADD_TAG = FloatWinRecordModeAddJobVariableAdd.windowTag;
    private Editor e;

    @After
    public void tearDown() {
        FloatWindow.destroy(ADD_TAG);
        e.close();
    }

    private void click(int id) {
        Editor.window(ADD_TAG).findViewById(id).performClick();
        Editor.idle();
    }

    @Test
    public void declareAJobVariable() {
        e = Editor.open();
        e.post(new FloatMessage(578)).click(R.id.globalVariable);
        // A job variable needs a job with an id: without one, only a tip.
        e.click(R.id.addtopvariable);
        assertNull(Editor.window(ADD_TAG));

        Job job = new Job();
        job.setId(42L);
        JobInfoUtils.setRunningJob(job);
        e.click(R.id.addtopvariable);
        // The variable form (637) opens over the hidden variable list.
        assertFalse(FloatWindow.get("").isShowing());
        View form = Editor.window(ADD_TAG);
        ((TextView) form.findViewById(R.id.vname)).setText("count");
        ((TextView) form.findViewById(R.id.vcontent)).setText("3");
        click(R.id.variableType);
        Editor.pickFromPopup(0);
        JobVariables variable = JobInfoUtils.getVariables();
        assertEquals("count", variable.getVname());
        assertEquals("3", variable.getVcontent());
        assertEquals(1, variable.getType());
        assertFalse(variable.isSys());
        assertTrue(variable.isIstop());

        // Stop: the name check looks for a hidden forbidden character (""), which every name contains: refused.
        e.posted.clear();
        click(R.id.sure);
        assertNotNull(Editor.window(ADD_TAG));
        assertTrue(e.posted(FloatMessage.class).stream().noneMatch(m -> m.getMsg() == 638));
        assertNull(variable.getMyorder());
        // Cancel closes the form; the list it came from stays hidden (its hidden status code matches no branch).
        click(R.id.cancel);
        assertNull(Editor.window(ADD_TAG));
        assertFalse(FloatWindow.get("").isShowing());
    }

    @Test
    public void runtimeTipWindowShowsTheStepText() {
        e = Editor.open();
        JobInfo tip = new JobInfo();
        tip.setType(JobInfo.SHOW_WIN_TIP);
        tip.setDes("Hello");
        MainMessage message = new MainMessage(222);
        message.setInfo(tip);
        e.post(message);
        RecyclerView list = e.view(R.id.rv_list);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hello", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
        e.click(R.id.close);
        assertNull(e.window());
    }
}
