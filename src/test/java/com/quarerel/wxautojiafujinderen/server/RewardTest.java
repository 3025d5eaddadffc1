package com.quarerel.wxautojiafujinderen.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.FlowPackageActivity;
import com.quarerel.wxautojiafujinderen.activitys.GGMoreActivity;
import com.quarerel.wxautojiafujinderen.activitys.GGActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.util.AdCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J37: rewarded ads and sign-in rewards; no reward is ever granted. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    @After
    public void cleanUp() {
        ServerJobs.cleanUp();
    }

    @Test
    public void flowAdRewardStopsAtTheDeviceId() throws Exception {
        FlowPackageActivity flow = ServerJobs.fromMeTab(R.id.flowpack, FlowPackageActivity.class, "u1", 1);
        assertEquals(View.VISIBLE, flow.adBanner.getVisibility()); // members see the ad banner
        ServerJobs.stopsAtTheDeviceId(() -> ServerJobs.click(flow.adBanner));
        assertNull(shadowOf(flow).getNextStartedActivity()); // no ad screen
    }

    @Test
    public void adScreenGrantsNothing() throws Exception {
        Intent intent = new Intent(MyApplication.getInstance(), GGMoreActivity.class); // as the reward tip opens it
        intent.putExtra("", GGActivity.REWARD_UNLOCK);
        intent.putExtra("", -1);
        intent.putExtra("", -1);
        GGMoreActivity ad = ServerJobs.open(GGMoreActivity.class, intent);
        ServerJobs.click(ad.findViewById(R.id.bt_qiandao));
        assertFalse(ad.isRewardGranted);
        assertNull(AdCache.getInstance().getFeedAd(ad));
        assertNull(AdCache.getInstance().getEncryptedAd(ad));
    }
}
