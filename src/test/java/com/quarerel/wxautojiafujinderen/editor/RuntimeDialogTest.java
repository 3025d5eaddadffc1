package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoDialogInputRunAdapter;
import com.quarerel.wxautojiafujinderen.model.DialogInputItem;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.BitmapFilter;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J20: the dialogs a running job shows (input form, DIY UI, HTML UI). */
@RunWith(RobolectricTestRunner.class)
public class RuntimeDialogTest {
    private Editor e;

    @After
    public void tearDown() {
        JobRunUtils.setJobVariablesMap(null);
        BitmapFilter.getInstance().clear();
        ReplyConfig.getInstance().setScreenshotCacheTtlSeconds(0.3f);
        e.close();
    }

    /** The view of this id in the floating window on screen, or null. */
    private android.view.View shown(int id) {
        return e.window() == null ? null : e.window().findViewById(id);
    }

    private static MainMessage show(int type, JobInfo step) {
        MainMessage message = new MainMessage(type);
        message.setInfo(step);
        return message;
    }

    @Test
    public void inputFormFillsTheJobVariable() {
        e = Editor.open();
        // The running job's variables, as the job service holds them.
        JobVariables name = new JobVariables();
        name.setVname("name");
        name.setType(1);
        Map<String, JobVariables> variables = new HashMap<>();
        variables.put("name", name);
        JobRunUtils.setJobVariablesMap(variables);
        JobInfo step = new JobInfo();
        step.setType(JobInfo.DIALOG_INPUT);
        step.setId(5L);
        step.setDes("[{\"variableName\":\"name\",\"inputType\":1,\"isCheck\":1}]");

        // The job service asks the main screen for the form (273).
        e.post(show(273, step));
        RecyclerView rows = e.view(R.id.rv_list);
        rows.measure(1000, 2000);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // A required field left empty: refused, the form stays.
        e.click(R.id.btn_confirm);
        assertNotNull(e.window());
        assertNull(name.getVcontent());
        // Typed and confirmed: the job's variable takes the answer and the form closes.
        ((EditText) rows.getChildAt(0).findViewById(R.id.variableContent)).setText("Alice");
        e.click(R.id.btn_confirm);
        assertEquals("Alice", name.getVcontent());
        assertNull(shown(R.id.variableContent));
    }

    @Test
    public void imageFieldTakesTheAreaCutFromTheScreen() {
        e = Editor.open();
        e.connectAccessibilityService();
        // The screen as the accessibility service has just captured it: each pixel's colour tells where it is.
        Bitmap screen = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 800; y++) {
            for (int x = 0; x < 400; x++) {
                screen.setPixel(x, y, 0xff000000 | x << 12 | y);
            }
        }
        ReplyConfig.getInstance().setScreenshotCacheTtlSeconds(5f);
        BitmapFilter.getInstance().put(-1, screen);
        JobVariables pic = new JobVariables();
        pic.setVname("pic");
        pic.setType(1);
        Map<String, JobVariables> variables = new HashMap<>();
        variables.put("pic", pic);
        JobRunUtils.setJobVariablesMap(variables);
        JobInfo step = new JobInfo();
        step.setType(JobInfo.DIALOG_INPUT);
        step.setDes("[{\"variableName\":\"pic\",\"inputType\":9}]");
        e.post(show(273, step));
        RecyclerView rows = e.view(R.id.rv_list);
        rows.measure(1000, 2000);
        rows.layout(0, 0, 1000, 2000);
        List<DialogInputItem> items = ((JobInfoDialogInputRunAdapter) rows.getAdapter()).getData();

        // The image field asks for the area picker (606) and hides the form. Stop: the picker's line view parses a
        // hidden colour (""), so it doesn't open; the test posts what its confirm posts (274).
        rows.getChildAt(0).findViewById(R.id.clickimg).performClick();
        Editor.idle();
        assertNull(e.window());
        MainMessage picked = new MainMessage(274);
        picked.setCycleNum(0);
        picked.setArea(new Float[]{40f, 80f, 140f, 130f});
        picked.setScaleType(9);
        picked.setMsg("pic");
        e.post(picked);
        // The main screen cuts the area from the screen, saves it and gives the field its path (607).
        Editor.waitFor(() -> items.get(0).getJobVariable().getVcontent() != null);
        Bitmap cut = BitmapFactory.decodeFile(items.get(0).getJobVariable().getVcontent());
        assertEquals(100, cut.getWidth());
        assertEquals(50, cut.getHeight());
        assertEquals(screen.getPixel(43, 85), cut.getPixel(3, 5));
    }

    @Test
    public void diyAndHtmlDialogsShowAndCancel() {
        e = Editor.open();
        JobInfo diy = new JobInfo();
        diy.setType(JobInfo.DIALOG_DIY);
        // a node with a click type (the click types are hidden values, "" here) is drawn as a button
        diy.setDes("[{\"type\":\"button\",\"text\":\"Go\",\"clickType\":\"\",\"id\":1}]");
        e.post(show(344, diy));
        Button go = Editor.find(e.view(R.id.canvas), Button.class);
        assertEquals("Go", go.getText().toString());
        // Its tap goes to the dialog, whose first click type, cancel, matches "": it closes and stops the job
        // (the run panel of the stopped job may take the screen).
        go.performClick();
        Editor.idle();
        assertNull(shown(R.id.canvas));

        JobInfo html = new JobInfo();
        html.setType(JobInfo.DIALOG_HTML);
        html.setDes("<p>hi</p>");
        e.post(show(326, html));
        assertNotNull(e.view(R.id.mWebView));
        // Stop: the HTML dialog's buttons only run a script in its page, and that script is hidden (""): it stays.
        e.click(R.id.btn_cancel);
        assertNotNull(shown(R.id.mWebView));
    }
}
