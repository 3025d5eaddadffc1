package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.ClipboardActivity;
import com.quarerel.wxautojiafujinderen.activitys.FloatEditTextDialogActivity;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.util.ClipboardHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J8: the transparent clipboard reader (started by the input dialog step) and the full-screen text editor the floating windows ask for. */
@RunWith(RobolectricTestRunner.class)
public class TextInputTest extends MeHub {

    @Test
    public void clipboardIsReadThroughTransparentScreen() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, "order 42"));
        List<String> got = new ArrayList<>();
        ClipboardHelper.startClipboardActivity(got::add);

        Intent sent = nextStartedFromApp();
        assertEquals(ClipboardActivity.class.getName(), sent.getComponent().getClassName());
        ClipboardActivity screen = open(sent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // the stop: the clipboard service name is hidden (""), getSystemService gives nothing and the reader's
        // error branch answers an empty text
        assertEquals(List.of(""), got);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editedTextGoesBackToTheAskingWindow() {
        openMain();
        FloatMessage ask = new FloatMessage(FloatMessage.SHOW_INPUT);
        ask.setFlag("step-text");
        ask.setOneText("old text");
        ask.setContent("Title");
        EventBus.getDefault().post(ask);
        idle();

        Intent sent = nextStarted(main);
        assertEquals(FloatEditTextDialogActivity.class.getName(), sent.getComponent().getClassName());
        FloatEditTextDialogActivity editor = open(sent);
        EditText input = editor.findViewById(R.id.et_input);
        // the extra names are hidden (""): the title, put last, is what the field shows
        assertEquals("Title", input.getText().toString());

        input.setText("new text");
        editor.findViewById(R.id.btn_confirm).performClick();
        idle();

        FloatMessage answer = floats.stream().filter(m -> m.getMsg() == FloatMessage.SEL_INPUT).findFirst().orElseThrow();
        assertEquals("step-text", answer.getFlag());
        assertEquals("new text", answer.getContent());
        assertTrue(editor.isFinishing());
    }
}
