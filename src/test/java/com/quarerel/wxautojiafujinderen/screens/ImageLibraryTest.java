package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.ImgGroupActivity;
import com.quarerel.wxautojiafujinderen.activitys.ImgGroupInfoActivity;
import com.quarerel.wxautojiafujinderen.activitys.ImgOCRActivity;
import com.quarerel.wxautojiafujinderen.activitys.ImgOCRInfoActivity;
import com.quarerel.wxautojiafujinderen.recog.RecogRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * J9 and J11: the image library (Me -> image groups -> a group) and the OCR character templates (Me -> OCR
 * templates). Both lists come from the database, whose file name is hidden (""); adding is for members only.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLibraryTest extends MeHub {

    private void fillForm(String title) {
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.workTitle)).setText(title);
        form.findViewById(R.id.formConfirm).performClick();
        idle();
    }

    @Test
    public void imageGroupsAreForMembers() {
        ImgGroupActivity groups = openFromMe(R.id.imggroup);
        assertTrue(groups.adapter.getData().isEmpty());
        assertTrue(groups.adapter.hasEmptyView());

        groups.findViewById(R.id.createtv).performClick();
        idle();
        fillForm("buttons");
        // a user without membership is refused; nothing is listed
        assertTrue(toasted());
        assertTrue(groups.adapter.getData().isEmpty());

        // a group, opened as the list opens it, with an id the database does not give back
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImgGroupInfoActivity.class).putExtra("", 5L);
        toasts.clear();
        ImgGroupInfoActivity group = open(open);
        assertTrue(toasted());
        assertEquals(5L, group.groupId);
        assertTrue(group.imgInfos.isEmpty());
        // adding images (capture or gallery) is for members too
        toasts.clear();
        titlePart(group.findViewById(R.id.tt_head), "moreImageView").performClick();
        idle();
        chooseAction(1);
        assertTrue(toasted());
        assertEquals(null, shadowNextStarted(group));
    }

    private static Intent shadowNextStarted(android.app.Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void ocrTemplatesAreForMembers() {
        ImgOCRActivity templates = openFromMe(R.id.imgocr);
        assertTrue(templates.adapter.getData().isEmpty());

        templates.findViewById(R.id.createtv).performClick();
        idle();
        fillForm("digits");
        assertTrue(toasted());
        assertTrue(templates.adapter.getData().isEmpty());

        // a template set, opened as the list opens it (by its file id): no characters, adding is for members
        ImgOCRInfoActivity set = open(new Intent(RuntimeEnvironment.getApplication(), ImgOCRInfoActivity.class)
                .putExtra("", "ocr-1"));
        assertEquals("ocr-1", set.fileId);
        assertTrue(set.adapter.getData().isEmpty());
        toasts.clear();
        titlePart(set.findViewById(R.id.tt_head), "moreImageView").performClick();
        idle();
        chooseAction(0);
        assertTrue(toasted());
        assertEquals(null, shadowNextStarted(set));
    }

    private static Uri png(String name) throws Exception {
        return Uri.fromFile(new File(RecogRun.savePng(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), name + ".png")));
    }

    @Test
    public void pickedImagesJoinTheListOnTheUiThread() throws Exception {
        ImgGroupInfoActivity group = open(new Intent(RuntimeEnvironment.getApplication(), ImgGroupInfoActivity.class)
                .putExtra("", 5L));
        // the gallery's answer with two pictures, as Android hands it back (the menu's rows share one hidden
        // name, so its gallery row opens the capture window instead of the picker)
        ClipData picked = ClipData.newRawUri("", png("a"));
        picked.addItem(new ClipData.Item(png("b")));
        Intent result = new Intent();
        result.setClipData(picked);
        group.onActivityResult(5001, Activity.RESULT_OK, result);

        // the worker saves each picture (and announces it to the gallery); the list the adapter draws from
        // changes only on the UI thread, which this test holds
        for (int i = 0; shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty(); i++) {
            assertTrue("no picture saved", i < 1000);
            Thread.sleep(10);
        }
        Thread.sleep(300);
        assertTrue(group.imgInfos.isEmpty());

        waitFor(() -> group.adapter.getData().size() == 2);
        assertEquals("1", group.adapter.getData().get(0).getName());
        assertEquals("2", group.adapter.getData().get(1).getName());
    }
}
