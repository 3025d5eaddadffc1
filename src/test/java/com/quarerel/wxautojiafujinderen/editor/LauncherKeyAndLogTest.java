package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.LogBean;
import com.quarerel.wxautojiafujinderen.model.LogBeanRun;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J26: a floating launcher key and the shortcut editor; J30: the floating run log and its filter. */
@RunWith(RobolectricTestRunner.class)
public class LauncherKeyAndLogTest {
    private Editor e;

    @After
    public void tearDown() {
        FloatWindow.destroy("5");
        LogBeanRun.setLogBeans(null);
        e.close();
    }

    private boolean posted(int msg) {
        return e.posted(FloatMessage.class).stream().anyMatch(m -> m.getMsg() == msg);
    }

    @Test
    public void launcherKeyForAJob() {
        e = Editor.open();
        // The home screen's "shortcut key" for job 5 (639): a key window, first free of six slots ("" + index).
        FloatMessage key = new FloatMessage(639);
        key.setId(5L);
        key.setContent("Go");
        key.setThresh(40);
        key.setMaxval(80);
        e.post(key);
        View window = Editor.window("5");
        TextView button = window.findViewById(R.id.keybtn);
        assertEquals("Go", button.getText().toString());
        assertEquals(0.8f, button.getAlpha(), 0.001f);
        // A tap runs the job: stop the running one, load job 5 and start it.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Editor.idle();
        // Stop: the database's name is hidden, so job 5 can't be loaded; nothing is set up or started (558).
        assertNull(JobInfoUtils.getCurrentJob());
        assertTrue(!posted(558));
        assertNotNull(Editor.window("5"));

        // The shortcut editor for the job (669) stops at the same place: no job loaded, no editor.
        FloatMessage editor = new FloatMessage(669);
        editor.setId(5L);
        e.post(editor);
        assertNull(e.window());
    }

    @Test
    public void runLogListsFiltersAndClears() {
        e = Editor.open();
        for (String line : new String[]{"tap A", "tap B"}) {
            LogBean log = new LogBean();
            log.setContent(line);
            LogBeanRun.addLogBean(log, null);
        }
        e.post(new FloatMessage(569));
        RecyclerView list = e.view(R.id.rv_list);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals("tap A", ((LogBean) shown.get(0)).getContent());

        // Find: the filter window (622) hands its settings back (621) ...
        e.click(R.id.findlog).type(R.id.keyword, "B").click(R.id.btn_confirm);
        FloatMessage filter = e.posted(FloatMessage.class).stream().filter(m -> m.getMsg() == 621).findFirst().get();
        assertEquals("B", filter.getFilterConfigBean().getKeyword());
        // ... stop: the filter window took the log window's place (tags ""), so no log window is left to filter.
        assertNull(e.window());

        // Clear: the kept log lines go, and the start panel is told to hide its log button (588).
        e.post(new FloatMessage(569)).click(R.id.btn_clean);
        assertTrue(LogBeanRun.getLogBeansSnapshot().isEmpty());
        assertTrue(posted(588));
        assertNull(e.window());
    }
}
