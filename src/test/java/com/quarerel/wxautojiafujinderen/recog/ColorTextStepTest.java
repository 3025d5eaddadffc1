package com.quarerel.wxautojiafujinderen.recog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.ColorTextChar;
import com.quarerel.wxautojiafujinderen.model.ColorTextPoint;
import com.quarerel.wxautojiafujinderen.model.ColorTextTemplate;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.ColorTextFinder;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.ImageMatcher;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.views.ColorTextEditorView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J12: coloured-text templates made in the template editor and found on the screen by the step (type 76). */
@RunWith(RobolectricTestRunner.class)
public class ColorTextStepTest {

    static final int RED = 0xffdd2211;
    // 16 x 24 glyph, '#' is ink
    static final String[] GLYPH = {
            "################", "################", "################", "##..........####", "##..........####", "###.........####",
            "......######....", "......######....", "......######....", "......######....", "......######....", "......######....",
            ".....######.....", ".....######.....", ".....######.....", ".....######.....", "....######......", "....######......",
            "....######......", "....######......", "....######......", "....######......", "....######......", "....######......"};

    RecogRun run;

    @Before
    public void setUp() throws Exception {
        run = new RecogRun();
    }

    @After
    public void tearDown() {
        FloatWindow.destroy("");
        JobInfoUtils.setJobInfo(null);
        run.close();
    }

    static Bitmap screen(int x, int y, int ink) {
        int w = 400;
        int h = 300;
        int[] px = new int[w * h];
        Arrays.fill(px, 0xfff4f4f4);
        for (int j = 0; j < GLYPH.length; j++) {
            for (int i = 0; i < GLYPH[j].length(); i++) {
                if (GLYPH[j].charAt(i) == '#') {
                    px[(y + j) * w + x + i] = ink;
                }
            }
        }
        // a grey bar elsewhere on the screen
        for (int j = 250; j < 260; j++) {
            Arrays.fill(px, j * w + 20, j * w + 380, 0xff888888);
        }
        return RecogRun.bitmap(px, w, h);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The user marks an area of the screen (percent) for a colour-text step: it is cut out and opened in the template editor. */
    private ActivityController<MainNewActivity> openTemplateEditor(JobInfo step) throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<MainNewActivity> controller = Robolectric.buildActivity(MainNewActivity.class).setup();
        MainNewActivity main = controller.get();
        step.setType(JobInfo.COLOR_TEXT_MATCH);
        JobInfoUtils.setJobInfo(step);
        run.screen(screen(100, 60, RED));
        MainMessage mark = new MainMessage(369);
        mark.setColorTextArea(new Float[]{20f, 10f, 35f, 40f});
        main.onMainEventBus(mark);
        waitFor(() -> FloatWindow.get("") != null && FloatWindow.get("").getView().findViewById(R.id.btn_add_char) != null);
        return controller;
    }

    @Test
    public void templateMadeInTheEditorIsFoundWhereTheTextMovedTo() throws Exception {
        JobInfo step = new JobInfo();
        ActivityController<MainNewActivity> controller = openTemplateEditor(step);
        View editor = FloatWindow.get("").getView();
        // no OCR engine: the user adds a character box, names it and saves
        editor.findViewById(R.id.btn_add_char).performClick();
        RecyclerView chars = editor.findViewById(R.id.char_list);
        waitFor(() -> chars.getAdapter().getItemCount() == 1);
        ((EditText) editor.findViewById(R.id.char_text_input)).setText("T");
        editor.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<ColorTextTemplate> templates = GsonUtil.fromJson(step.getStepName(), JobOtherConfig.class).getColorTextTemplates();
        assertEquals(1, templates.size());
        ColorTextChar saved = templates.get(0).getChars().get(0);
        assertEquals("T", saved.getText());
        for (ColorTextPoint p : saved.getPoints()) {
            assertEquals(RED, p.getColor());
        }

        // at run the text is elsewhere: the step taps the middle of the character's box there
        run.screen(screen(250, 200, RED));
        run.run(step);
        assertEquals(1, run.taps.size());
        // the box was saved in the cut-out's pixels; the cut-out started at (80, 30), the text at (100, 60)
        int boxLeft = 250 + saved.getLeft() - (100 - 80);
        int boxTop = 200 + saved.getTop() - (60 - 30);
        assertArrayEquals(new float[]{boxLeft + saved.width() / 2f, boxTop + saved.height() / 2f}, run.taps.get(0), 2f);
        controller.pause().stop().destroy();
    }
    static JobInfo stepFor(List<ColorTextChar> chars) {
        ColorTextTemplate template = new ColorTextTemplate();
        template.setScreenWidth(400);
        template.setScreenHeight(300);
        template.setImageWidth(60);
        template.setImageHeight(60);
        template.setSourceLeft(90);
        template.setSourceTop(50);
        template.setSourceRight(150);
        template.setSourceBottom(110);
        template.setChars(chars);
        JobOtherConfig config = new JobOtherConfig();
        config.setColorTextTemplates(Arrays.asList(template));
        JobInfo step = new JobInfo();
        step.setType(JobInfo.COLOR_TEXT_MATCH);
        step.setStepName(GsonUtil.toJson(config));
        return step;
    }

    @Test
    public void colourTextRulesExactColourNearestToTheSourceAndEnoughPoints() {
        // the character box around the text at (100, 60), with the points the editor picks on it
        Bitmap source = screen(100, 60, RED);
        ColorTextChar box = new ColorTextChar("T", 98, 58, 122, 86);
        List<ColorTextPoint> points = ColorTextFinder.findColorTextPoints(source, box);
        assertTrue(points.size() >= 4 && points.size() <= 18);
        for (ColorTextPoint p : points) {
            assertEquals(RED, p.getColor());
            assertEquals(RED, source.getPixel(box.getLeft() + p.getDx(), box.getTop() + p.getDy()));
        }
        box.setPoints(points);
        JobInfo step = stepFor(Arrays.asList(box));

        ImageMatcher.MatchResult moved = ImageMatcher.matchJob(screen(250, 200, RED), step, null);
        assertTrue(moved.success);
        assertEquals(248, moved.left, 2);
        assertEquals(198, moved.top, 2);
        assertEquals(24, moved.right - moved.left);
        assertEquals(28, moved.bottom - moved.top);
        // the colour must be the same to the unit
        assertFalse(ImageMatcher.matchJob(screen(250, 200, RED + 0x030000), step, null).success);
        assertFalse(ImageMatcher.matchJob(screen(250, 200, 0xfff4f4f4), step, null).success);
        // of two copies the one nearer where the template was taken wins
        Bitmap two = screen(250, 200, RED);
        int[] px = new int[400 * 300];
        two.getPixels(px, 0, 400, 0, 0, 400, 300);
        Bitmap near = screen(120, 70, RED);
        for (int y = 200; y < 224; y++) {
            for (int x = 250; x < 266; x++) {
                near.setPixel(x, y, px[y * 400 + x]);
            }
        }
        assertEquals(118, ImageMatcher.matchJob(near, step, null).left, 2);
        // a character needs at least four points
        box.setPoints(points.subList(0, 3));
        assertFalse(ImageMatcher.matchJob(screen(250, 200, RED), stepFor(Arrays.asList(box)), null).success);
    }

    @Test
    public void draggingOutsideTheSelectedCharacterBoxLeavesItWhereItIs() throws Exception {
        ActivityController<MainNewActivity> controller = openTemplateEditor(new JobInfo());
        View window = FloatWindow.get("").getView();
        window.findViewById(R.id.btn_add_char).performClick();
        ColorTextEditorView editor = window.findViewById(R.id.color_text_editor);
        waitFor(() -> editor.getSelectedCharObject() != null);
        ColorTextChar box = editor.getSelectedCharObject();
        int left = box.getLeft();
        int top = box.getTop();

        // the user drags from the editor's top-left corner, away from the (centred) box
        long t = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 41f, 41f, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 41f, 41f, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(left, box.getLeft());
        assertEquals(top, box.getTop());
        controller.pause().stop().destroy();
    }
}
