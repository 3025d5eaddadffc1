package com.quarerel.wxautojiafujinderen.server;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.JobMyInfoActivity;
import com.quarerel.wxautojiafujinderen.activitys.JobZipSaveActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J32: the share code of an exported job package. */
@RunWith(RobolectricTestRunner.class)
public class ShareCodeTest {

    @After
    public void cleanUp() {
        ServerJobs.cleanUp();
    }

    private static JobZipSaveActivity exportScreen(int ulevel) {
        ServerJobs.signIn("u1", ulevel);
        JobMyInfoActivity info = ServerJobs.open(JobMyInfoActivity.class, null);
        ServerJobs.click(info.findViewById(R.id.save_zip));
        return ServerJobs.opened(info, JobZipSaveActivity.class);
    }

    @Test
    public void shareCodeIsRefusedToFreeUsersAndStopsAtTheDeviceIdForMembers() throws Exception {
        try (ServerJobs.Toasts toasts = new ServerJobs.Toasts()) {
            JobZipSaveActivity free = exportScreen(0);
            ServerJobs.click(free.findViewById(R.id.btn_save));
            assertTrue(toasts.any(free.getString(R.string.remote_cant_share)));
            assertFalse(free.busy);

            AppPrefs2.getInstance().saveLastMessage(MyApplication.getInstance(), "{}"); // a config, as the Splash stores
            JobZipSaveActivity member = exportScreen(1); // the level is read only with a config
            ServerJobs.stopsAtTheDeviceId(() -> ServerJobs.click(member.findViewById(R.id.btn_save)));
        }
        assertNull(ShadowDialog.getLatestDialog()); // no share code shown
    }
}
