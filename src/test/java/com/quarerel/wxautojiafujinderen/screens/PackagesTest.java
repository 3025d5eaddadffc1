package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.GetZipActivity;
import com.quarerel.wxautojiafujinderen.activitys.JobZipSaveActivity;
import com.quarerel.wxautojiafujinderen.activitys.QrScanActivity;
import com.quarerel.wxautojiafujinderen.activitys.UserUuidActivity;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.BuildJobUtil;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/** J32: export (job detail -> save as package) and import of packages opened from outside the app. */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest extends MeHub {

    @Test
    public void exportNeedsTheJobAndMembership() {
        // the job detail screen opens the export screen with the job's id
        Intent fromDetail = new Intent(RuntimeEnvironment.getApplication(), JobZipSaveActivity.class).putExtra("", 7L);
        JobZipSaveActivity export = open(fromDetail);
        waitFor(() -> export.jobMissing);
        assertTrue(toasted());

        toasts.clear();
        export.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals(export.getString(R.string.remote_cant_share), toasts.get(0).getMessage());

        export.findViewById(R.id.devicemore).performClick();
        idle();
        Intent devices = nextStarted(export);
        assertEquals(UserUuidActivity.class.getName(), devices.getComponent().getClassName());
        UserUuidActivity list = open(devices);
        assertTrue(list.adapter.getData().isEmpty());
    }

    @Test
    public void encryptedPackageFromOutsideAsksForPassword() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File content = new File(dir, "eng.traineddata");
        Files.write(content.toPath(), "model".getBytes(StandardCharsets.UTF_8));
        File zip = new File(dir, "shared.zip");
        ZipParameters p = new ZipParameters();
        p.setEncryptFiles(true);
        p.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        try (ZipFile z = new ZipFile(zip, "secret".toCharArray())) {
            z.addFile(content, p);
        }

        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(zip), "application/zip")
                .setClass(RuntimeEnvironment.getApplication(), GetZipActivity.class);
        GetZipActivity importer = open(view);
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog ask = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();

        ((EditText) ask.findViewById(R.id.job_title)).setText("wrong");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // a wrong password: the unpacking error is shown
        assertTrue(toasted());
        assertTrue(((TextView) importer.findViewById(R.id.tipciku)).getText().length() > 0);

        ((EditText) ask.findViewById(R.id.job_title)).setText("secret");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // unpacked and dispatched: with the entry names hidden, the files go to the OCR model list
        assertEquals("[\"eng.traineddata\"]", ReplyConfig.getInstance().getTessdatas());
    }

    @Test
    public void aPackagesModelListGoesOutAndComesBackIn() throws Exception {
        // what the export screen writes into the package folder and the import screen reads from the unpacked one
        // (the screens stop before this: the job isn't in the database / the entry names are hidden)
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "package");
        dir.mkdirs();
        ModelDir yolo = new ModelDir(5L, "signs", null, 2, "/models/signs.bin", "/models/signs.txt", 1, 1, 0, 1L, 1L);
        assertEquals(1, new BuildJobUtil(null).writeJobDirs(dir.getAbsolutePath(), Collections.singletonList(yolo)));

        BuildJobUtil importer = new BuildJobUtil(null);
        importer.importModelDirs(dir.getAbsolutePath());
        assertEquals(1, importer.packModels.size());
        assertEquals("/models/signs.bin", importer.packModels.get(0).getModelFile());
        assertEquals(Long.valueOf(5L), importer.packModels.get(0).getId());
    }

    @Test
    public void qrScanStopsAtCameraPermission() {
        QrScanActivity scan = open(new Intent(RuntimeEnvironment.getApplication(), QrScanActivity.class));
        // the camera permission's name is hidden (""): it is never granted, the screen closes
        assertTrue(scan.isFinishing());
    }
}
