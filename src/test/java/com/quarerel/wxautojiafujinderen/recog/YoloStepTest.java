package com.quarerel.wxautojiafujinderen.recog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

/**
 * J14: YOLO detection steps (type 49). The step reads the model's label file, then checks the text it read for a
 * hidden error prefix: an empty prefix matches every text, so the labels are taken for an error message, logged, and
 * the step ends unmatched before the detector (ncnn stand-in: not available; plugin apk: none) is asked.
 */
@RunWith(RobolectricTestRunner.class)
public class YoloStepTest {

    RecogRun run;

    @Before
    public void setUp() throws Exception {
        run = new RecogRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void detectionStepStopsAtTheLabelCheckAndTheJobGoesOn() throws Exception {
        File labels = new File(MyApplication.getInstance().getCacheDir(), "labels.txt");
        try (FileWriter out = new FileWriter(labels)) {
            out.write("person\ncar\n");
        }
        JobOtherConfig config = new JobOtherConfig();
        config.setModelPath("yolo11n");
        config.setModelTxtPath(labels.getAbsolutePath());
        JobInfo detect = new JobInfo();
        detect.setType(JobInfo.AI_YOLO_IMG_TARGET_MATCH);
        detect.setDes("car");
        detect.setStepName(GsonUtil.toJson(config));
        JobInfo unconfigured = new JobInfo();
        unconfigured.setType(JobInfo.AI_YOLO_IMG_TARGET_MATCH);
        JobInfo back = new JobInfo();
        back.setType(JobInfo.BACK);

        run.screen(RecogRun.screenWith(null, 0, 0, 0, 0));
        run.run(detect, unconfigured, back);
        // the labels as read: lines joined by the hidden separator, the last character dropped as that separator
        assertTrue(run.logs.toString(), run.logs.contains("personca"));
        assertEquals(0, run.taps.size());
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(run.a11y).getGlobalActionsPerformed());
        assertFalse(run.service.running);
    }
}
