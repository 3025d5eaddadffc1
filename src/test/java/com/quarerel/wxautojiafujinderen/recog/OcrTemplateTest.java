package com.quarerel.wxautojiafujinderen.recog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.ImgOCRInfoActivity;
import com.quarerel.wxautojiafujinderen.editor.Editor;
import com.quarerel.wxautojiafujinderen.model.ColorTextChar;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.OCRLineResult;
import com.quarerel.wxautojiafujinderen.model.OCRTemplate;
import com.quarerel.wxautojiafujinderen.util.BitmapTextSegmenter;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.MessageCallback;
import com.quarerel.wxautojiafujinderen.util.OcrTemplateRecognizer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.imgproc.Imgproc;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J11: the character-template library and template OCR (steps 64 read, 65 find and tap). The library lives in the
 * database, whose file name is a hidden string: it does not open, so nothing added to the library is kept and the
 * steps load no template.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrTemplateTest {

    // 8 x 12 glyphs, '#' is ink
    static final String[] ONE = {
            "...##...", "..###...", "...##...", "...##...", "...##...", "...##...",
            "...##...", "...##...", "...##...", "...##...", "..####..", "..####.."};
    static final String[] SEVEN = {
            "########", "########", "......##", ".....##.", ".....##.", "....##..",
            "....##..", "...##...", "...##...", "..##....", "..##....", "..##...."};
    static final String[] ZERO = {
            "..####..", ".##..##.", "##....##", "##....##", "##....##", "##....##",
            "##....##", "##....##", "##....##", "##....##", ".##..##.", "..####.."};
    static final String[] CROSS = {
            "##....##", ".##..##.", "..####..", "...##...", "..####..", ".##..##.",
            "##....##", "........", "##....##", ".##..##.", "..####..", "...##..."};

    RecogRun run;

    @Before
    public void setUp() throws Exception {
        run = new RecogRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    static void draw(int[] px, int w, String[] glyph, int x, int y, int ink) {
        for (int j = 0; j < glyph.length; j++) {
            for (int i = 0; i < glyph[j].length(); i++) {
                if (glyph[j].charAt(i) == '#') {
                    px[(y + j) * w + x + i] = ink;
                }
            }
        }
    }

    /** A line of glyphs in dark grey on a light page. */
    static Bitmap page(int w, int h, Object... glyphsAt) {
        int[] px = new int[w * h];
        Arrays.fill(px, 0xffe0e0e0);
        for (int i = 0; i < glyphsAt.length; i += 3) {
            draw(px, w, (String[]) glyphsAt[i], (Integer) glyphsAt[i + 1], (Integer) glyphsAt[i + 2], 0xff202020);
        }
        return RecogRun.bitmap(px, w, h);
    }

    /** A library entry as loadTemplates makes it from a saved character crop (white ink on black, read as grey). */
    static OCRTemplate template(String text, String[] glyph) {
        int[] px = new int[12 * 16];
        Arrays.fill(px, 0xff000000);
        draw(px, 12, glyph, 2, 2, 0xffffffff);
        Mat rgba = new Mat();
        Utils.bitmapToMat(RecogRun.bitmap(px, 12, 16), rgba);
        Mat gray = new Mat();
        Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_BGR2GRAY);
        OCRTemplate t = new OCRTemplate();
        t.text = text;
        t.mat = gray;
        t.width = gray.cols();
        t.height = gray.rows();
        t.thresholdMinValue = 0;
        t.thresholdMaxValue = 100;
        return t;
    }

    @Test
    public void libraryKeepsACharacterCropOnlyUntilItIsReloaded() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgOCRInfoActivity.class).putExtra("", "digits");
        ActivityController<ImgOCRInfoActivity> controller = Robolectric.buildActivity(ImgOCRInfoActivity.class, intent).setup();
        ImgOCRInfoActivity library = controller.get();
        String crop = RecogRun.savePng(page(12, 16, ONE, 2, 2), "one.png");
        // the crop window reports a character: its image, grey range, ink count and width ratio
        MainMessage cropped = new MainMessage(346);
        cropped.setMsg(crop);
        cropped.setToX(0);
        cropped.setToY(100);
        cropped.setAction(30);
        cropped.setClickX(0.75f);
        EventBus.getDefault().post(cropped);
        shadowOf(Looper.getMainLooper()).idle();
        List<ImgOCRInfo> shown = library.adapter.getData();
        assertEquals(1, shown.size());
        assertEquals(crop, shown.get(0).getImg());
        assertEquals("digits", shown.get(0).getFileid());
        assertEquals(0, shown.get(0).getThresholdMinValue());
        assertEquals(100, shown.get(0).getThresholdMaxValue());
        assertEquals(30, shown.get(0).getBlackCount());
        assertEquals(0.75f, shown.get(0).getWidthRatio(), 0f);
        // back on the screen the list is read again from the database: the crop was not kept
        controller.pause().resume();
        assertEquals(0, library.adapter.getData().size());
        controller.pause().stop().destroy();
    }

    @Test
    public void ocrRegionWindowOpensOverTheScreenshot() {
        Editor e = Editor.open();
        // the window's size is taken from the screen size, whose system service name is hidden (""): the test gives it
        DeviceUtils.screenWidth = 500;
        DeviceUtils.screenHeight = 1000;
        try {
            run.screen(page(200, 100, ONE, 20, 10));
            // the step editor's screen picker asks the main screen for the OCR region window (347) on a screenshot
            e.post(new MainMessage(347));
            // the region editor takes the place and size of the screenshot as its view shows it: fitted to the width, centred
            View shot = e.view(R.id.screenImg);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) e.view(R.id.editable_image).getLayoutParams();
            assertEquals(440, e.window().getWidth());
            assertEquals(shot.getWidth(), lp.width, 1);
            assertEquals(shot.getWidth() / 2, lp.height, 1);
            assertEquals(0, lp.leftMargin);
            assertEquals((shot.getHeight() - lp.height) / 2, lp.topMargin, 1);
            assertTrue(lp.topMargin > 0);
        } finally {
            DeviceUtils.screenWidth = 0;
            DeviceUtils.screenHeight = 0;
            e.close();
        }
    }

    @Test
    public void templateStepsLoadNoLibraryAndFindNothing() throws Exception {
        run.screen(RecogRun.screenWith(null, 0, 0, 0, 0));
        JobOtherConfig config = new JobOtherConfig();
        config.setModelPath("digits");
        JobInfo find = new JobInfo();
        find.setType(JobInfo.IMGOCR_MATCH);
        find.setDes("17");
        find.setStepName(GsonUtil.toJson(config));
        JobInfo read = new JobInfo();
        read.setType(JobInfo.IMG_OCR);
        read.setStepName(GsonUtil.toJson(config));
        JobInfo back = new JobInfo();
        back.setType(JobInfo.BACK);
        run.run(find, read, back);
        assertEquals(0, run.taps.size());
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(run.a11y).getGlobalActionsPerformed());
        assertFalse(run.service.running);
    }

    @Test
    public void charactersAreReadByTheirTemplatesLineByLine() {
        OcrTemplateRecognizer recognizer = new OcrTemplateRecognizer();
        recognizer.templates.add(template("1", ONE));
        recognizer.templates.add(template("7", SEVEN));
        recognizer.templates.add(template("0", ZERO));
        Bitmap screen = page(160, 80, ONE, 20, 10, SEVEN, 34, 10, ONE, 48, 10, CROSS, 90, 10, ZERO, 20, 45, SEVEN, 34, 46);
        List<OCRLineResult> lines = recognizer.matchTemplates(screen, 0.9f);
        assertEquals(2, lines.size());
        assertEquals("171", lines.get(0).sentence);
        assertEquals(new Rect(18, 8, 40, 16), lines.get(0).rect);
        assertEquals("07", lines.get(1).sentence);
        assertEquals(new Rect(18, 43, 26, 17), lines.get(1).rect);
        // nothing on the page reaches the similarity asked for
        assertEquals(null, recognizer.matchTemplates(page(160, 80, CROSS, 20, 10), 0.9f));
        recognizer.releaseTemplates();
        assertTrue(recognizer.templates.isEmpty());
    }

    @Test
    public void readingKeepsEveryCharacterOfLinesThatRepeatTheSameText() {
        OcrTemplateRecognizer recognizer = new OcrTemplateRecognizer();
        recognizer.templates.add(template("1", ONE));
        recognizer.templates.add(template("7", SEVEN));
        // two lines "17": the same characters at the same places in their lines
        Bitmap screen = page(160, 80, ONE, 20, 10, SEVEN, 34, 10, ONE, 20, 45, SEVEN, 34, 45);
        JobInfo read = new JobInfo();
        read.setType(JobInfo.IMG_OCR);
        List<MainMessage> got = new ArrayList<>();
        recognizer.recognizeToCallback(screen, new MainMessage(0), 0, read, new MessageCallback() {
            @Override
            public void onMessage(MainMessage message) {
                got.add(message);
            }

            @Override
            public void onError(String error) {
            }
        });
        recognizer.releaseTemplates();
        assertEquals(1, got.size());
        assertEquals("17\n17\n", got.get(0).getMsg());
        assertEquals(4, got.get(0).getOcrMatchMap().size());
    }

    @Test
    public void segmenterSplitsATextBoxIntoCharacterBoxes() {
        Bitmap line = page(120, 30, ONE, 10, 8, SEVEN, 30, 8, ZERO, 50, 8);
        List<ColorTextChar> chars = BitmapTextSegmenter.segmentTextChars(line, 4, 4, 64, 24, "1 7 0");
        assertEquals(3, chars.size());
        assertEquals("1", chars.get(0).getText());
        assertEquals(Arrays.asList(11, 7, 17, 20), box(chars.get(0)));
        // with one ink run per character the cells are cut at the end of each run: a cell takes the gap before it
        assertEquals(Arrays.asList(15, 7, 39, 20), box(chars.get(1)));
        assertEquals(Arrays.asList(37, 7, 59, 20), box(chars.get(2)));
        // two characters touching: cut where the least ink is, near the middle
        Bitmap touching = page(60, 30, SEVEN, 10, 8, SEVEN, 18, 8);
        List<ColorTextChar> pair = BitmapTextSegmenter.segmentTextChars(touching, 4, 4, 40, 24, "77");
        assertEquals(2, pair.size());
        assertTrue(pair.get(0).getRight() <= pair.get(1).getLeft() + 2);
        // one character: the whole box
        assertEquals(Arrays.asList(4, 4, 40, 24), box(BitmapTextSegmenter.segmentTextChars(touching, 4, 4, 40, 24, "7").get(0)));
    }

    static List<Integer> box(ColorTextChar c) {
        return Arrays.asList(c.getLeft(), c.getTop(), c.getRight(), c.getBottom());
    }
}
