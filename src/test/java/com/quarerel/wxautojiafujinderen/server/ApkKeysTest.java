package com.quarerel.wxautojiafujinderen.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.JobRemoteActivity;
import com.quarerel.wxautojiafujinderen.activitys.KamiApkActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApkActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.UpdateApkActivity;
import com.quarerel.wxautojiafujinderen.model.MyApk;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J35: standalone APKs and their licence keys. */
@RunWith(RobolectricTestRunner.class)
public class ApkKeysTest {

    @After
    public void cleanUp() {
        ServerJobs.cleanUp();
    }

    @Test
    public void myApksStayEmptyAndNoJobCanBeChosenToBuildOne() throws Exception {
        String failed = MyApplication.getInstance().getString(R.string.remote_get_error_job);
        try (ServerJobs.Toasts toasts = new ServerJobs.Toasts()) {
            MyApkActivity apks = ServerJobs.fromMeTab(R.id.myapk, MyApkActivity.class, "u1", 1);
            ServerJobs.idleUntil(() -> toasts.any(failed));
            assertTrue(apks.allApks.isEmpty());
            assertTrue(apks.adapter.getData().isEmpty());

            // a new APK starts from a cloud job to choose: that list fails as well
            ServerJobs.click(apks.findViewById(R.id.createtv));
            JobRemoteActivity choose = ServerJobs.opened(apks, JobRemoteActivity.class);
            ServerJobs.idleUntil(() -> toasts.texts.stream().filter(failed::equals).count() == 2);
            assertTrue(choose.adapter.getData().isEmpty());
            assertNull(shadowOf(apks).getNextStartedActivity());
        }
    }

    @Test
    public void licenceKeysAreNeverListedNorAddedByAFreeUser() throws Exception {
        ServerJobs.signIn("u1", 0);
        Intent intent = new Intent(MyApplication.getInstance(), KamiApkActivity.class); // as the APK's menu opens it
        intent.putExtra("", 7L);
        intent.putExtra("", 0);
        try (ServerJobs.Toasts toasts = new ServerJobs.Toasts()) {
            KamiApkActivity keys = ServerJobs.open(KamiApkActivity.class, intent);
            assertEquals(1, toasts.texts.size()); // the APK's id was lost (hidden extra names): no list is asked for
            assertFalse(keys.loading);
            assertTrue(keys.adapter.getData().isEmpty());

            ServerJobs.click(keys.findViewById(R.id.createtv));
            assertEquals(2, toasts.texts.size()); // the member gate's tip, and no form
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anApksUpdateOpensWithItsStoredForcedAutomaticType() {
        MyApk apk = new MyApk();
        apk.setId(7L);
        apk.setTitle("Demo");
        apk.setApkupdatetype(2);
        Intent intent = new Intent(MyApplication.getInstance(), UpdateApkActivity.class); // as the APK's menu opens it
        intent.putExtra("", GsonUtil.toJson(apk));
        UpdateApkActivity update = ServerJobs.open(UpdateApkActivity.class, intent);
        assertEquals(R.id.qiangzhizdgengxin, ((RadioGroup) update.findViewById(R.id.gengxin)).getCheckedRadioButtonId());
    }
}
