package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.GetZipActivity;
import com.quarerel.wxautojiafujinderen.activitys.ModelsActivity;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * J14: Me -> models, and a downloaded model package handed to the import screen the way the downloader hands it
 * (GetZipActivity with the file's path). The model list comes from the database (hidden file name: empty).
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
}
