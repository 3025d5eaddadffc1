package com.quarerel.wxautojiafujinderen.editor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.*;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    static int lines;
    static void dump(View v, String ind, int depth) {
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) {}
        if (v.getVisibility() != View.VISIBLE) return;
        if ((!id.isEmpty() || v instanceof TextView) && lines++ < 60)
            System.out.println(ind + v.getClass().getSimpleName() + " " + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup && depth < 40) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ", depth + 1);
    }
    static void show(String name, Editor e) {
        View w = e.window();
        System.out.println("WIN " + name + " " + (w == null ? null : w.getClass().getSimpleName()) + " posted " + e.posted);
        lines = 0;
        if (w != null) dump(w, "", 0);
    }
    void run(String name, Object msg, JobInfo current) {
        Editor e = Editor.open();
        System.out.println("=== " + name);
        System.err.println("=== " + name);
        try {
            if (current != null) JobInfoUtils.setJobInfo(current);
            e.posted.clear();
            e.post(msg);
            show(name, e);
        } catch (Throwable t) { t.printStackTrace(); }
        e.close();
    }

    @Test
    public void explore() throws Exception {
        JobInfo dlg = new JobInfo(); dlg.setType(39);
        JobInfo diy = new JobInfo(); diy.setType(61);
        JobInfo html = new JobInfo(); html.setType(45);
        JobInfo tip = new JobInfo(); tip.setType(17);
        run("M273", withInfo(new MainMessage(273), dlg), null);
        run("M344", withInfo(new MainMessage(344), diy), null);
        run("M326", withInfo(new MainMessage(326), html), null);
        run("M222", withInfo(new MainMessage(222), tip), null);
        JobInfo step = new JobInfo(); step.setType(70);
        run("F581", new FloatMessage(581), null);
        run("F595", new FloatMessage(595), null);
        run("F578", new FloatMessage(578), null);
        run("F637", new FloatMessage(637), null);
        FloatMessage m673 = new FloatMessage(673); m673.setJobInfo(step);
        run("F673", m673, null);
        FloatMessage m682 = new FloatMessage(682); m682.setJobInfo(step);
        run("F682", m682, null);
        run("F683", new FloatMessage(683), step);
        run("F684", new FloatMessage(684), step);
        run("F685", new FloatMessage(685), step);
        run("F570", new FloatMessage(570), step);
        FloatMessage m616 = new FloatMessage(616); m616.setEventConfigBean(new EventConfigBean());
        run("F616", m616, step);
        run("F569", new FloatMessage(569), null);
        FloatMessage m622 = new FloatMessage(622); m622.setFilterConfigBean(new FilterConfigBean());
        run("F622", m622, null);
        FloatMessage m639 = new FloatMessage(639); m639.setId(5L); m639.setContent("K"); m639.setThresh(40);
        run("F639", m639, null);
        FloatMessage m669 = new FloatMessage(669); m669.setId(5L);
        run("F669", m669, null);
        FloatMessage m572 = new FloatMessage(572); m572.setContent("1");
        run("F572", m572, null);
        run("F560", new FloatMessage(560), step);
    }
    static MainMessage withInfo(MainMessage m, JobInfo i) { m.setInfo(i); return m; }
}
