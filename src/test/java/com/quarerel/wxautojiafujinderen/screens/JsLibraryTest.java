package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.JsActivity;
import com.quarerel.wxautojiafujinderen.activitys.JsListActivity;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J18: Me -> JS code -> new code -> the editor. The database file name is hidden (""): the list is empty, the new
 * code gets no id (0); the editor opened for it stops at its editor mode, a setting nothing loads.
 */
@RunWith(RobolectricTestRunner.class)
public class JsLibraryTest extends MeHub {

    @Test
    public void newCodeOpensTheEditor() {
        JsListActivity list = openFromMe(R.id.jscode);
        assertTrue(list.adapter.getData().isEmpty());

        list.findViewById(R.id.createtv).performClick();
        idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.workTitle)).setText("auto reply");
        ((EditText) dialog.findViewById(R.id.workDes)).setText("answers greetings");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Intent sent = nextStarted(list);
        assertEquals(JsActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(0L, sent.getLongExtra("", -1L));
        // the editor reads its editor mode from the settings in memory, which nothing loads: it stops there
        assertNull(ReplyConfig.getInstance().getDefaultEditjs());
        assertThrows(NullPointerException.class, () -> open(sent));
    }
}
