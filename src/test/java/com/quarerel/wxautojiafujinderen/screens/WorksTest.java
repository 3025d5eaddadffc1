package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.WorkInfoActivity;
import com.quarerel.wxautojiafujinderen.activitys.WorkKeyInfoActivity;
import com.quarerel.wxautojiafujinderen.activitys.WorksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J44: Me -> input model (keyword reply library). Libraries live in the database (hidden file name). */
@RunWith(RobolectricTestRunner.class)
public class WorksTest extends MeHub {

    @Test
    public void newKeywordLibraryIsNotKept() {
        WorksActivity works = openFromMe(R.id.inputModel);
        assertTrue(works.adapter.getData().isEmpty());

        works.findViewById(R.id.createtv).performClick();
        idle();
        chooseListItem(1);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.workTitle)).setText("greetings");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // the insert does not reach the database: the list stays empty
        assertTrue(works.adapter.getData().isEmpty());

        // a keyword library opened as the list opens it (type 2), for an id the database does not give back
        toasts.clear();
        WorkKeyInfoActivity keys = open(new Intent(RuntimeEnvironment.getApplication(), WorkKeyInfoActivity.class).putExtra("", 3L));
        waitFor(() -> keys.workKeyInfos != null);
        assertTrue(keys.workKeyInfos.isEmpty());
        assertEquals(null, keys.workDir);
        // its "not found" message is hidden (""), so no tip is shown
        assertTrue(toasts.isEmpty());
    }

    @Test
    public void savingATextLibraryTheDatabaseDoesNotGiveBackKeepsTheScreen() {
        // a text library opened as the list opens it (not type 2), for an id the database does not give back
        WorkInfoActivity text = open(new Intent(RuntimeEnvironment.getApplication(), WorkInfoActivity.class).putExtra("", 3L));
        assertEquals(null, text.workDir);
        EditText content = text.findViewById(R.id.feedback_content_et);
        content.setText("hello");
        text.findViewById(R.id.btn_confirm).performClick();
        idle();
        // there is no entry to save into: the screen stays with the user's text
        assertFalse(text.isFinishing());
        assertEquals("hello", content.getText().toString());
    }

    @Test
    public void aKeywordLibraryTheDatabaseDoesNotGiveBackStillFetchesFromAnAddress() {
        WorkKeyInfoActivity keys = open(new Intent(RuntimeEnvironment.getApplication(), WorkKeyInfoActivity.class).putExtra("", 3L));
        waitFor(() -> keys.workKeyInfos != null);
        assertEquals(null, keys.workDir);
        keys.findViewById(R.id.requesturl).performClick();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        String url = System.getProperty("api.base.url") + "words";
        ((EditText) ask.findViewById(R.id.feedback_content_et)).setText(url);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // the address is fetched (612), and its answer comes back to the screen (613)
        assertEquals(url, floats.stream().filter(m -> m.getMsg() == 612).findFirst().get().getContent());
        waitFor(() -> floats.stream().anyMatch(m -> m.getMsg() == 613));
    }
}
