package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.BuilderActivity;
import com.quarerel.wxautojiafujinderen.activitys.FloatEditTextDialogActivity;
import com.quarerel.wxautojiafujinderen.activitys.GetZipActivity;
import com.quarerel.wxautojiafujinderen.activitys.JsListActivity;
import com.quarerel.wxautojiafujinderen.activitys.LiveStreamingActivity;
import com.quarerel.wxautojiafujinderen.activitys.LocalLogFileActivity;
import com.quarerel.wxautojiafujinderen.activitys.SWSetActivity;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/** What the screens do when the user leaves something out, cancels, or hands them nothing to work on. */
@RunWith(RobolectricTestRunner.class)
public class ScreenErrorPathsTest extends MeHub {

    private String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void remoteSettingsNeedBothFieldsAndJoinNeedsSettings() {
        SWSetActivity settings = openFromMe(R.id.ykset);
        settings.findViewById(R.id.createtv).performClick();
        idle();
        ((EditText) settings.findViewById(R.id.appid)).setText("app-7");
        settings.findViewById(R.id.createtv).performClick();
        idle();
        List<String> said = toasts.stream().map(ToastMessage::getMessage).collect(Collectors.toList());
        assertTrue(said.indexOf(text(R.string.swset_question_appid)) < said.indexOf(text(R.string.swset_question_appzs)));
        assertTrue(said.contains(text(R.string.swset_question_appid)));
        assertNull(ReplyConfig.getInstance().getDefaultSingleMsg()); // nothing saved

        LiveStreamingActivity live = open(new Intent(RuntimeEnvironment.getApplication(), LiveStreamingActivity.class));
        live.findViewById(R.id.btn_join).performClick();
        idle();
        assertFalse(live.joined);
        assertEquals(SWSetActivity.class.getName(), nextStarted(live).getComponent().getClassName());
    }

    @Test
    public void emptyNamesAreRefused() {
        JsListActivity list = openFromMe(R.id.jscode);
        list.findViewById(R.id.createtv).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(toasted());
        assertNull(shadowOf(list).getNextStartedActivity());

        toasts.clear();
        BuilderActivity builder = open(new Intent(RuntimeEnvironment.getApplication(), BuilderActivity.class));
        builder.findViewById(R.id.save_as_diyui).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(toasted());
        assertNull(builder.diyUi);
    }

    @Test
    public void cancelledTextEditAnswersNoText() {
        openMain();
        FloatMessage ask = new FloatMessage(FloatMessage.SHOW_INPUT);
        ask.setFlag("step-text");
        ask.setContent("Title");
        EventBus.getDefault().post(ask);
        idle();
        ActivityController<FloatEditTextDialogActivity> c = build(nextStarted(main));
        FloatEditTextDialogActivity editor = c.setup().get();
        editor.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertTrue(editor.isFinishing());
        c.pause().stop().destroy();
        idle();
        // closing without confirming answers the asking window with its flag and no text
        FloatMessage answer = floats.stream().filter(m -> m.getMsg() == FloatMessage.SEL_INPUT).findFirst().orElseThrow();
        assertEquals("step-text", answer.getFlag());
        assertNull(answer.getContent());
    }

    @Test
    public void importWithoutAPackageSaysSo() {
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.zip");
        GetZipActivity fromDownloader = open(new Intent(RuntimeEnvironment.getApplication(), GetZipActivity.class)
                .putExtra(GetZipActivity.EXTRA_ZIP_PATH, missing.getAbsolutePath()));
        assertEquals(text(R.string.ocr_model_dl_fail), ((TextView) fromDownloader.findViewById(R.id.tipciku)).getText().toString());

        GetZipActivity fromOutside = open(new Intent(Intent.ACTION_VIEW).setClass(RuntimeEnvironment.getApplication(), GetZipActivity.class));
        assertEquals(text(R.string.zip_get_error), ((TextView) fromOutside.findViewById(R.id.tipciku)).getText().toString());
    }

    @Test
    public void sendingLogsWithoutLogsSaysSo() {
        LocalLogFileActivity logs = openFromMe(R.id.rizhi);
        for (File f : logs.adapter.getData()) {
            f.delete();
        }
        logs.findViewById(R.id.createtv).performClick();
        idle();
        assertEquals(text(R.string.local_log_zip_empty), toasts.get(toasts.size() - 1).getMessage());
    }
}
