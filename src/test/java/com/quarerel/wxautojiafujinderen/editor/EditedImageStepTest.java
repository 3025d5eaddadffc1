package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.recog.RecogRun;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** An image-match step made in the step editor runs with the similarity typed there. */
@RunWith(RobolectricTestRunner.class)
public class EditedImageStepTest {

    @Test
    public void theSimilarityTypedInTheEditorIsTheOneTheRunUses() throws Exception {
        int[] template = RecogRun.blocks(40, 40, 7);
        String path = RecogRun.savePng(RecogRun.bitmap(template, 40, 40), "edited.png");
        JobInfo step;
        Editor e = Editor.open();
        try {
            e.editStep(JobInfo.IMG_MATCH);
            assertEquals(View.VISIBLE, e.view(R.id.imgcorrel_ll).getVisibility());
            e.type(R.id.imgcorrel, "40");
            // the template as the screen picker (FloatWinRecordModeAddIdx) puts it into the step being edited
            JobInfoUtils.getCurrentJobInfo().setText(path);
            e.click(R.id.sure);
            step = JobInfoUtils.getTempJobList().get(0);
        } finally {
            e.close();
        }

        // half of the picture differs: found at 40 % similarity (not at the default 90 %), logged as path + centre x + y
        int[] half = template.clone();
        Arrays.fill(half, 0, half.length / 2, 0xff808080);
        RecogRun run = new RecogRun();
        try {
            run.screen(RecogRun.screenWith(half, 40, 40, 230, 140));
            run.run(step);
            assertTrue(run.logs.toString(), run.logs.contains(path + 250.0f + 160.0f));
        } finally {
            run.close();
        }
    }
}
