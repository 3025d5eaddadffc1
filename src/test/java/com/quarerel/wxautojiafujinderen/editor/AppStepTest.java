package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.OpenApp;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J7: steps that launch an app, and system-action steps. */
@RunWith(RobolectricTestRunner.class)
public class AppStepTest {
    private Editor e;

    @After
    public void tearDown() {
        e.close();
    }

    @Test
    public void pickTheAppToLaunch() {
        e = Editor.open();
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(e.activity.getPackageManager()).installPackage(notes);

        JobInfo step = e.editStep(JobInfo.OPEN_APP);
        assertEquals(View.VISIBLE, e.view(R.id.packagename_ll).getVisibility());
        // The package field opens the app list (577), which reads the installed apps off the main thread (203 -> 204).
        e.click(R.id.packagename);
        RecyclerView list = e.view(R.id.rv_list);
        Editor.waitFor(() -> list.getAdapter().getItemCount() > 1);
        e.type(R.id.search_key, "Note");
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        e.posted.clear();
        list.getChildAt(0).performClick();
        Editor.idle();

        // The choice goes out as 242 with the app, and the list closes; the editor, hidden under its own tag meanwhile,
        // takes the app into its step and shows again.
        List<MainMessage> chosen = e.posted(MainMessage.class);
        assertEquals(242, chosen.get(0).getType());
        OpenApp app = chosen.get(0).getApps().get(0);
        assertEquals("com.example.notes", app.getPackagename());
        assertNull(Editor.window(""));
        assertSame(step, JobInfoUtils.getCurrentJobInfo());
        assertEquals("com.example.notes", step.getPackageName());
        assertEquals("Notes", step.getText());
        assertEquals("Notes", e.text(R.id.packagename));
    }

    @Test
    public void systemActionStepsNeedNoTarget() {
        e = Editor.open();
        for (int type : new int[]{JobInfo.BACK, JobInfo.HOME}) {
            e.editStep(type);
            assertEquals(View.GONE, e.view(R.id.idx_ll).getVisibility());
            assertEquals(View.GONE, e.view(R.id.packagename_ll).getVisibility());
            e.click(R.id.sure);
        }
        List<JobInfo> steps = JobInfoUtils.getTempJobList();
        assertEquals(List.of(JobInfo.BACK, JobInfo.HOME), List.of(steps.get(0).getType(), steps.get(1).getType()));
        assertTrue(steps.stream().allMatch(s -> s.getPackageName() == null));
    }
}
