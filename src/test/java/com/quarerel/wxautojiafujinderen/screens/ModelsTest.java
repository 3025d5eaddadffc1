package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.GetZipActivity;
import com.quarerel.wxautojiafujinderen.activitys.ModelDownloadActivity;
import com.quarerel.wxautojiafujinderen.activitys.ModelsActivity;
import com.quarerel.wxautojiafujinderen.activitys.WormholeHostService;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.OcrDownloadUrlBean;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.txwebview.BlobDownloader;
import com.quarerel.wxautojiafujinderen.util.OcrModelDownloader;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * J14: Me -> models, and a downloaded model package handed to the import screen the way the downloader hands it
 * (GetZipActivity with the file's path), and the download that the server's answer starts (ModelDownloadActivity). The
 * model list comes from the database (hidden file name: empty).
 */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest extends MeHub {

    static File zipOf(String name, String content) throws Exception {
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pack-" + System.nanoTime() + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(name));
            out.write(content.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return zip;
    }

    @Test
    public void downloadedOcrModelIsImported() throws Exception {
        ModelsActivity models = openFromMe(R.id.aimodel);
        assertTrue(models.adapter.getData().isEmpty());
        assertTrue(models.adapter.hasEmptyView());
        // "add" explains where models come from
        models.findViewById(R.id.createtv).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        File zip = zipOf("chi_sim.traineddata", "model bytes");
        Intent handOver = new Intent(RuntimeEnvironment.getApplication(), GetZipActivity.class)
                .putExtra(GetZipActivity.EXTRA_ZIP_PATH, zip.getAbsolutePath());
        GetZipActivity importer = open(handOver);
        idle();

        // the package's entry names to look for are hidden (""): every file "contains" the model marker, so the
        // unpacked folder is taken as an OCR model folder and its files become the model list
        assertEquals("[\"chi_sim.traineddata\"]", ReplyConfig.getInstance().getTessdatas());
        File copied = new File(importer.getDirPath(), "chi_sim.traineddata");
        assertTrue(copied.exists());
        assertFalse(importer.isFinishing());
    }

    @Test
    public void failedDownloadStopsItsBackupTransfer() throws Exception {
        ModelsActivity models = openFromMe(R.id.aimodel);
        // the server's answer: a download page and a backup link
        OcrDownloadUrlBean.Data d = new OcrDownloadUrlBean.Data();
        String pageUrl = "http://127.0.0.1:9/page";
        String backupUrl = "http://127.0.0.1:9/backup.zip";
        d.setUrl(pageUrl);
        d.setUrlBackup(backupUrl);
        d.setFileName("model.zip");
        OcrDownloadUrlBean answer = new OcrDownloadUrlBean();
        answer.setData(d);
        OcrModelDownloader.startDownloadFromBean(models, answer, "dir", "", false);
        // the host service Android starts for it
        ServiceController<WormholeHostService> host = Robolectric.buildService(WormholeHostService.class).create();
        idle();
        // the page runs in a window tagged with a hidden prefix and the session's number
        WebView page = find(FloatWindow.get("" + ModelDownloadActivity.INSTANCE_COUNTER.get()).getView(), WebView.class);
        String target = ((BlobDownloader) shadowOf(page).getJavascriptInterface("")).targetFile.getAbsolutePath();

        // the page can't be reached: the backup link is fetched into the same file
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "unreachable", pageUrl);
        idle();
        waitFor(() -> FileDownloadStatus.isIng(FileDownloader.getImpl().getStatus(backupUrl, target)));
        // the page fails once more: the download fails, its file is deleted and its transfer stops
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "unreachable", pageUrl);
        idle();
        assertFalse(FileDownloadStatus.isIng(FileDownloader.getImpl().getStatus(backupUrl, target)));
        host.destroy();
    }
}
