package com.quarerel.wxautojiafujinderen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.recog.RecogRun;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;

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

    @Test
    public void aDraggedThresholdIsKeptInTheStep() {
        Editor e = Editor.open();
        try {
            JobInfo step = e.editStep(JobInfo.IMG_MATCH);
            // the step's own preprocessing (644): five seek bars; drag the binarisation threshold to its right end
            e.click(R.id.imageCustomPre);
            View bar = e.view(R.id.erthresholdsb);
            // laid out 500 px wide, as on a screen (the floating window is not laid out here)
            bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            bar.layout(0, 0, 500, bar.getMeasuredHeight());
            long now = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 250, 10, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, 10, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 500, 10, 0));
            Editor.idle();
            // the new value is in the step and the editor is told (643) as the drag ends
            assertEquals(255, JsonUtils.fromJson(step.getStepName(), JobOtherConfig.class).getErthreshold());
            assertTrue(e.posted(FloatMessage.class).stream().anyMatch(m -> m.getMsg() == 643));
        } finally {
            e.close();
        }
    }
}
