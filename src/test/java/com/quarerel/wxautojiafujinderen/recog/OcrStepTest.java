package com.quarerel.wxautojiafujinderen.recog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.TextSelectorController;
import com.quarerel.wxautojiafujinderen.editor.Editor;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfoOCRPre;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.util.OcrPreProcessor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J10: OCR text steps and the screen-text picker. No OCR engine is here: the Paddle models are listed from the
 * database, whose file name is a hidden string (it does not open), so no model is ready and the step takes its error path.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrStepTest {

    RecogRun run;
    final List<FloatMessage> picked = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        run = new RecogRun();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        FloatWindow.destroy("");
        run.close();
    }

    @Subscribe
    public void onFloat(FloatMessage message) {
        if (message.getMsg() == 672 && message.getContent() != null) {
            picked.add(message);
        }
    }

    @Test
    public void textStepsFailWithoutAnEngineAndTheJobGoesOn() throws Exception {
        run.screen(RecogRun.screenWith(null, 0, 0, 0, 0));
        JobInfo read = new JobInfo();
        read.setType(JobInfo.TEXT_ORC);
        JobInfo find = new JobInfo();
        find.setType(JobInfo.TEXT_ORC_MATCH);
        find.setDes("OK");
        find.setLeft(10);
        find.setTop(10);
        find.setRight(90);
        find.setBottom(90);
        JobInfo back = new JobInfo();
        back.setType(JobInfo.BACK);
        run.run(read, find, back);
        assertEquals(0, run.taps.size());
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(run.a11y).getGlobalActionsPerformed());
        assertFalse(run.service.running);
    }

    static AccessibilityNodeInfo text(String text, int left, int top, int right, int bottom) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setText(text);
        node.setBoundsInScreen(new Rect(left, top, right, bottom));
        return sealed(node);
    }

    static AccessibilityNodeInfo sealed(AccessibilityNodeInfo node) {
        ReflectionHelpers.callInstanceMethod(node, "setSealed", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        return node;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void textPickerOffersTheScreenTexts() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<MainNewActivity> controller = Robolectric.buildActivity(MainNewActivity.class).setup();
        MainNewActivity main = controller.get();
        idle();

        // by OCR on a screenshot: no engine, so nothing is offered and confirming hands back no text
        run.screen(RecogRun.screenWith(null, 0, 0, 0, 0));
        FloatMessage request = new FloatMessage(672);
        request.setPosition(3);
        main.onMainEventBus(request);
        waitFor(() -> FloatWindow.get("") != null && FloatWindow.get("").isShowing());
        View picker = FloatWindow.get("").getView();
        waitFor(() -> picker.findViewById(R.id.loading_pb).getVisibility() == View.GONE);
        picker.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals(1, picked.size());
        assertEquals("", picked.get(0).getContent());
        assertEquals(3, picked.get(0).getPosition());

        // by the texts of the window's nodes (mode 25): sorted top to bottom, then left to right; next / previous
        // walk through them and the one chosen is handed back
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        shadowOf(root).addChild(text("Cancel", 200, 500, 300, 540));
        shadowOf(root).addChild(text("Title", 10, 20, 200, 60));
        shadowOf(root).addChild(text("OK", 20, 500, 80, 540));
        shadowOf(run.a11y).setRootInActiveWindow(sealed(root));
        final String[] result = new String[1];
        TextSelectorController selector = new TextSelectorController();
        selector.setMode(25);
        selector.setListener(new TextSelectorController.SelectionListener() {
            @Override
            public void onResult(String text) {
                result[0] = text;
            }

            @Override
            public void onCancel() {
            }
        });
        selector.show(main, main.getContainer(), null);
        waitFor(() -> selector.regions.size() == 3);
        View window = FloatWindow.get("").getView();
        window.findViewById(R.id.btn_next).performClick();
        assertEquals("Title", ((TextView) window.findViewById(R.id.tv_selected)).getText().toString());
        window.findViewById(R.id.btn_next).performClick();
        window.findViewById(R.id.btn_next).performClick();
        window.findViewById(R.id.btn_next).performClick();
        window.findViewById(R.id.btn_prev).performClick();
        assertEquals("Cancel", ((TextView) window.findViewById(R.id.tv_selected)).getText().toString());
        window.findViewById(R.id.btn_prev).performClick();
        window.findViewById(R.id.btn_confirm).performClick();
        assertEquals("OK", result[0]);
        controller.pause().stop().destroy();
    }

    static JobPoint point(String label, int left, int top, int right, int bottom) {
        JobPoint p = new JobPoint();
        p.setLabel(label);
        p.setLeft(left);
        p.setTop(top);
        p.setRight(right);
        p.setBottom(bottom);
        return p;
    }

    static JobInfoOCRPre pre(int type, String one, String two) {
        JobInfoOCRPre pre = new JobInfoOCRPre();
        pre.setType(type);
        pre.setOnecontent(one);
        pre.setTwocontent(two);
        return pre;
    }

    static List<String> labels(List<JobPoint> points) {
        List<String> labels = new ArrayList<>();
        for (JobPoint p : points) labels.add(p.getLabel());
        return labels;
    }

    @Test
    public void preProcessingRulesRewriteTheRecognisedTexts() {
        OcrPreProcessor processor = new OcrPreProcessor();
        // regex keeps the first match of each text and drops texts without one
        List<JobPoint> found = processor.applyPreprocessors(Arrays.asList(point("price 42 yuan", 0, 0, 90, 20), point("none", 0, 30, 40, 50)),
                Arrays.asList(pre(604, "\\d+", null)), 1L, 2L);
        assertEquals(Arrays.asList("42"), labels(found));
        assertEquals(90, found.get(0).getRight());
        // replace, then cut from the first "[" to the last "]", then keep characters 2..3 (1-based, end included)
        List<JobPoint> cut = processor.applyPreprocessors(new ArrayList<>(Arrays.asList(point("a[b-c]d", 0, 0, 10, 10))),
                Arrays.asList(pre(606, "-", "+"), pre(611, "[", "]"), pre(612, "2", "3")), 1L, 2L);
        assertEquals(Arrays.asList("b+"), labels(cut));
        // length orders: shortest first, longest first
        List<JobPoint> texts = new ArrayList<>(Arrays.asList(point("ccc", 0, 0, 1, 1), point("a", 0, 0, 1, 1), point("bb", 0, 0, 1, 1)));
        assertEquals(Arrays.asList("a", "bb", "ccc"), labels(processor.applyPreprocessors(texts, Arrays.asList(pre(609, null, null)), 1L, 2L)));
        assertEquals(Arrays.asList("ccc", "bb", "a"), labels(processor.applyPreprocessors(texts, Arrays.asList(pre(610, null, null)), 1L, 2L)));
    }

    @Test
    public void aMalformedRegexRuleIsSkippedAndTheRulesAfterItStillApply() {
        OcrPreProcessor processor = new OcrPreProcessor();
        List<JobPoint> found = processor.applyPreprocessors(new ArrayList<>(Arrays.asList(point("price 42", 0, 0, 90, 20))),
                Arrays.asList(pre(604, "(\\d+", null), pre(606, "price", "cost")), 1L, 2L);
        assertEquals(Arrays.asList("cost 42"), labels(found));
    }

    @Test
    public void stepEditorStaysHiddenWhileTheScreenTextIsPicked() {
        Editor e = Editor.open();
        try {
            e.editStep(JobInfo.TEXT_ORC_MATCH);
            // "pick the text on screen": the editor hides and asks the main screen for the text picker (672)
            e.click(R.id.textsel);
            assertNull(Editor.editor());
        } finally {
            e.close();
        }
    }
}
