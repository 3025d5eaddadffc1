package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.JsActivity;
import com.quarerel.wxautojiafujinderen.activitys.JsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J18: Me -> JS code -> new code -> the editor. The database file name is hidden (""): the list is empty, the new
 * code gets no id (0) and the editor opened for it finds no code.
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
        toasts.clear();
        JsActivity editor = open(sent);
        // no code under id 0: the editor says so
        assertTrue(toasted());
        assertEquals(null, editor.jsCode);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.aceEditor).getVisibility());
    }
}
