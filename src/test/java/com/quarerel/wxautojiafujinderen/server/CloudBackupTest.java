package com.quarerel.wxautojiafujinderen.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.JobMyInfoActivity;
import com.quarerel.wxautojiafujinderen.activitys.JobRemoteActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** J33: cloud backup and restore of jobs. */
@RunWith(RobolectricTestRunner.class)
public class CloudBackupTest {

    @After
    public void cleanUp() {
        ServerJobs.cleanUp();
    }

    @Test
    public void restoreListStaysEmptyAndSaysItFailed() throws Exception {
        String failed = MyApplication.getInstance().getString(R.string.remote_get_error_job);
        try (ServerJobs.Toasts toasts = new ServerJobs.Toasts()) {
            JobRemoteActivity remote = ServerJobs.fromMeTab(R.id.yunbeifen, JobRemoteActivity.class, "u1", 0);
            ServerJobs.idleUntil(() -> toasts.any(failed));
            assertTrue(remote.adapter.getData().isEmpty());
        }
    }

    @Test
    public void backupOfAFreeUserStopsAtTheQuotaCheck() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        ServerJobs.signIn("u1", 0);
        JobMyInfoActivity info = ServerJobs.open(JobMyInfoActivity.class, null);
        try (ServerJobs.Toasts toasts = new ServerJobs.Toasts()) {
            ServerJobs.click(info.findViewById(R.id.btn_backup));
            ServerJobs.idleUntil(() -> toasts.any(info.getString(R.string.remote_check)));
        }
        assertEquals(0, (int) info.uploadCount);
        assertFalse(info.backupFinished);
        assertNull(info.zipPath);
    }

    @Test
    public void backupWithoutOverlayPermissionOpensThatPermissionsPage() {
        ShadowSettings.setCanDrawOverlays(false);
        JobMyInfoActivity info = ServerJobs.open(JobMyInfoActivity.class, null);
        ServerJobs.click(info.findViewById(R.id.btn_backup));
        Intent page = shadowOf(info).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, page.getAction());
        assertEquals("package:" + info.getPackageName(), page.getDataString());
    }
}
