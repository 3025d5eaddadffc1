package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.ErrorLoggerActivity;
import com.quarerel.wxautojiafujinderen.activitys.LocalLogFileActivity;
import com.quarerel.wxautojiafujinderen.activitys.LoggerActivity;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.LogFileManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** J30: Me -> logs (the log files, one opened) and Me -> app errors. */
@RunWith(RobolectricTestRunner.class)
public class LogScreensTest extends MeHub {

    @Test
    public void logFileIsListedAndOpened() throws Exception {
        File dir = LogFileManager.getLogDir();
        dir.mkdirs();
        File log = new File(dir, "run-1.log");
        Files.write(log.toPath(), (LogFileManager.logHeader + "\n10:00:01 started\n").getBytes(StandardCharsets.UTF_8));

        LocalLogFileActivity files = openFromMe(R.id.rizhi);
        assertTrue(files.adapter.getData().contains(log));

        RecyclerView list = files.findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(files.adapter.getData().indexOf(log)).itemView.performClick();
        idle();
        Intent sent = nextStarted(files);
        assertEquals(LoggerActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(log.getAbsolutePath(), sent.getStringExtra(LoggerActivity.EXTRA_FILE_PATH));

        LoggerActivity viewer = open(sent);
        assertEquals("run-1.log", ((com.quarerel.wxautojiafujinderen.views.TemplateTitle) viewer.findViewById(R.id.tt_head)).getTitle().toString());
        // the file is read with a hidden charset name (""): reading stops and no line is shown
        waitFor(() -> viewer.logAdapter.hasEmptyView());
        assertTrue(viewer.logAdapter.getData().isEmpty());
    }

    @Test
    public void appErrorShowsDeviceInfoAndCopies() {
        ErrorLoggerActivity errors = openFromMe(R.id.apperror);
        String shown = ((TextView) errors.findViewById(R.id.error_text)).getText().toString();
        // no crash recorded: the screen shows the device description
        assertTrue(shown.contains(DeviceUtils.getDeviceInfo(RuntimeEnvironment.getApplication())));

        errors.findViewById(R.id.copy).performClick();
        idle();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
