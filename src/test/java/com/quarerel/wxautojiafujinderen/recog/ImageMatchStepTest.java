package com.quarerel.wxautojiafujinderen.recog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarerel.wxautojiafujinderen.model.JobInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * J9: image-template steps (11 find and tap, 24 find) as the job service runs them on the captured screen.
 * The matcher logs each hit as template path + centre x + centre y (the texts between are hidden). An accepted hit then
 * stops at a hidden string: its similarity is formatted with a hidden pattern and parsed back, which throws, so the code
 * takes its error branch (a toast naming the template) and the step ends without a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageMatchStepTest {

    static final int[] TEMPLATE = RecogRun.blocks(40, 40, 7);
    RecogRun run;
    String templatePath;

    @Before
    public void setUp() throws Exception {
        run = new RecogRun();
        templatePath = RecogRun.savePng(RecogRun.bitmap(TEMPLATE, 40, 40), "template.png");
    }

    @After
    public void tearDown() {
        run.close();
    }

    JobInfo step(int type) {
        JobInfo step = new JobInfo();
        step.setType(type);
        step.setText(templatePath);
        return step;
    }

    boolean logged(String text) {
        return run.logs.contains(text);
    }

    @Test
    public void findImageStepLocatesTheTemplateOnTheScreen() throws Exception {
        run.screen(RecogRun.screenWith(TEMPLATE, 40, 40, 230, 140));
        run.run(step(JobInfo.CLICK_IMG));
        assertTrue(run.logs.toString(), logged(templatePath + 250.0f + 160.0f));
        assertTrue(run.toasts.contains(templatePath));
        assertEquals(0, run.taps.size());
        assertFalse(run.service.running);
    }

    @Test
    public void searchRulesNotFoundThresholdAndArea() throws Exception {
        // not on the screen: no hit, and the job goes on to its end
        run.screen(RecogRun.screenWith(null, 0, 0, 0, 0));
        run.run(step(JobInfo.CLICK_IMG));
        assertTrue(run.logs.toString(), run.toasts.isEmpty());
        assertFalse(run.logs.toString().contains(templatePath));
        assertFalse(run.service.running);

        // half of the picture differs: below the step's 90 % similarity, so no hit
        int[] half = TEMPLATE.clone();
        Arrays.fill(half, 0, half.length / 2, 0xff808080);
        run.clear();
        run.screen(RecogRun.screenWith(half, 40, 40, 230, 140));
        JobInfo strict = step(JobInfo.CLICK_IMG);
        strict.setTobottom(90);
        run.run(strict);
        assertFalse(run.logs.toString(), run.logs.toString().contains(templatePath));
        assertTrue(run.toasts.isEmpty());

        // the step's area (percent of the screen) leaves the picture out, then takes it in: the hit is in screen pixels
        run.clear();
        run.screen(RecogRun.screenWith(TEMPLATE, 40, 40, 230, 140));
        JobInfo leftHalf = step(JobInfo.CLICK_IMG);
        leftHalf.setRight(50);
        leftHalf.setBottom(100);
        run.run(leftHalf);
        assertFalse(run.logs.toString().contains(templatePath));
        run.clear();
        run.screen(RecogRun.screenWith(TEMPLATE, 40, 40, 230, 140));
        JobInfo lowerRight = step(JobInfo.IMG_MATCH);
        lowerRight.setLeft(50);
        lowerRight.setTop(40);
        lowerRight.setRight(100);
        lowerRight.setBottom(100);
        run.run(lowerRight);
        assertTrue(run.logs.toString(), logged(templatePath + 250.0f + 160.0f));
        assertEquals(0, run.taps.size());
        assertFalse(run.service.running);
    }
}
