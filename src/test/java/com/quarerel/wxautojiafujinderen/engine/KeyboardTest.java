package com.quarerel.wxautojiafujinderen.engine;

import static com.quarerel.wxautojiafujinderen.engine.EngineRig.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.KeyboardView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.services.MyImeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** J8: the app's own keyboard typing into the field it is bound to, and a job's text step while it is up. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    EngineRig rig;
    ServiceController<MyImeService> controller;

    @Before
    public void setUp() {
        rig = new EngineRig();
    }

    @After
    public void tearDown() {
        controller.destroy();
        rig.close();
    }

    @Test
    public void theKeyboardTypesIntoItsFieldAndAJobsTextGoesThroughAccessibility() {
        controller = Robolectric.buildService(MyImeService.class).create();
        MyImeService ime = controller.get();
        assertSame(ime, MyImeService.instance);
        KeyboardView keys = (KeyboardView) ime.onCreateInputView();
        // (its candidate bar is not made: its colours are hidden strings and cannot be parsed)
        assertNotNull(keys.getKeyboard());
        // bound to a text field, as the system binds the selected keyboard to the focused field
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        ReflectionHelpers.callInstanceMethod(android.inputmethodservice.InputMethodService.class, ime, "doStartInput",
                ClassParameter.from(InputConnection.class, connection), ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));

        KeyboardView.OnKeyboardActionListener typing = ime.keyboardHandler.actionListener;
        for (int code : new int[]{'N', 'i', ' ', 'h', 'a', 'o', '!', 'x', -5}) {
            typing.onKey(code, new int[]{code});
        }
        // letters compose, space or a sign commits them (the pinyin table is hidden strings: the letters go as typed),
        // delete takes back the last letter being composed, then what stands before the cursor
        assertEquals("nihao!", field.getText().toString());
        assertEquals("", ime.keyboardHandler.composing.toString());
        typing.onKey(-5, new int[]{-5});
        assertEquals("nihao", field.getText().toString());

        // a job's text step while the keyboard is up: whether it is the selected keyboard is read from a hidden
        // setting name, so the text goes through the accessibility service into the window's editable node
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo editable = AccessibilityNodeInfo.obtain();
        editable.setEditable(true);
        shadowOf(root).addChild(RunJobTest.sealed(editable));
        rig.shadowA11y.setRootInActiveWindow(RunJobTest.sealed(root));
        JobInfo input = step(JobInfo.INPUT);
        input.setDesOne("from the job");
        EngineRig.job(121L, "typing", input);
        rig.start();
        assertTrue(rig.waitForEnd());
        assertEquals("nihao", field.getText().toString());
        assertEquals("from the job", shadowOf(editable).getPerformedActionsWithArgs().get(0).second
                .getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString());
    }
}
