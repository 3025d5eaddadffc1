package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeAddJobVariableAdd;
import com.quarerel.wxautojiafujinderen.activitys.SysVariableActivity;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J17: Me -> system variables. The list is read from the database, whose file name is hidden (""), so it stays
 * empty; "add" opens the variable editor window for a system variable, whose name check stops at a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class SysVariableTest extends MeHub {

    @After
    public void resetVariables() {
        JobInfoUtils.setVariables(null);
    }

    @Test
    public void addsSystemVariableThroughEditorWindow() {
        SysVariableActivity screen = openFromMe(R.id.sysvariable);
        waitFor(() -> screen.findViewById(R.id.variable_loading).getVisibility() == View.GONE);
        // the database does not open (hidden file name): no variables, no groups
        assertTrue(screen.treeAdapter.getData().isEmpty());
        assertTrue(screen.groupNames.isEmpty());

        screen.findViewById(R.id.createtv).performClick();
        idle();
        IFloatWindow window = FloatWindow.get(FloatWinRecordModeAddJobVariableAdd.windowTag);
        assertNotNull(window);
        JobVariables editing = JobInfoUtils.getVariables();
        assertTrue(editing.isSys());
        assertTrue(editing.isIstop());

        // choose the first type in the type menu: a text variable
        window.getView().findViewById(R.id.variableType).performClick();
        idle();
        PopupWindow menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu instanceof SearchablePopupMenu);
        ListView types = find(menu.getContentView(), ListView.class);
        types.performItemClick(types.getChildAt(0), 0, 0);
        idle();
        assertEquals(1, editing.getType());

        ((EditText) window.getView().findViewById(R.id.vname)).setText("counter");
        ((EditText) window.getView().findViewById(R.id.vcontent)).setText("5");
        window.getView().findViewById(R.id.sure).performClick();
        idle();
        assertEquals("counter", editing.getVname());
        assertEquals("5", editing.getVcontent());
        // the stop: the name check looks for a hidden forbidden text (""), found in every name; the tip shows
        // and nothing is saved or announced (no 638), the window stays open
        PopupWindow tip = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(tip.getContentView().findViewById(R.id.content));
        assertFalse(floats.stream().anyMatch(m -> m.getMsg() == 638));
        assertTrue(window.isShowing());
    }
}
