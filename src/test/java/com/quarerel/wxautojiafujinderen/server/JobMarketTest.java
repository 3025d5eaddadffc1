package com.quarerel.wxautojiafujinderen.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.JobMarketSaveActivity;
import com.quarerel.wxautojiafujinderen.activitys.JobMyInfoActivity;
import com.quarerel.wxautojiafujinderen.activitys.JobMySuperActivity;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.fragments.JobSuperFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34: the job market; every request to the server stops in the client (hidden header names). */
@RunWith(RobolectricTestRunner.class)
public class JobMarketTest {

    @After
    public void cleanUp() {
        ServerJobs.cleanUp();
    }

    @Test
    public void marketTabShowsItsErrorStateAndRetries() throws Exception {
        MainNewActivity main = ServerJobs.mainScreen();
        ServerJobs.click(main.findViewById(R.id.nav_market));
        JobSuperFragment market = (JobSuperFragment) main.fragments.get(1);
        ServerJobs.idleUntil(() -> !market.loading);
        assertTrue(market.adapter.getData().isEmpty());
        assertSame(market.errorView, market.adapter.getEmptyLayout().getChildAt(0));

        // a search asks again from page one, and fails the same way
        ((EditText) market.getView().findViewById(R.id.search_key)).setText("auto");
        ServerJobs.click(market.getView().findViewById(R.id.search_btn));
        ServerJobs.idleUntil(() -> !market.loading);
        assertEquals(1, market.pageNum);
        assertSame(market.errorView, market.adapter.getEmptyLayout().getChildAt(0));

        // tapping the error view retries
        ServerJobs.click(market.errorView);
        ServerJobs.idleUntil(() -> !market.loading);
        assertTrue(market.adapter.getData().isEmpty());
    }

    @Test
    public void myUploadsShowTheirErrorState() throws Exception {
        JobMySuperActivity mine = ServerJobs.fromMeTab(R.id.uploadjob, JobMySuperActivity.class, "u1", 0);
        ServerJobs.idleUntil(() -> mine.adapter.getEmptyLayout().getChildAt(0) == mine.errorView);
        assertEquals(mine.getString(R.string.remote_get_error_job), mine.errorText.getText().toString());
        assertTrue(mine.adapter.getData().isEmpty());
    }

    @Test
    public void publishingNeedsTheLocalJob() throws Exception {
        ServerJobs.signIn("u1", 1);
        JobMyInfoActivity info = ServerJobs.open(JobMyInfoActivity.class, null);
        ServerJobs.click(info.findViewById(R.id.btn_upload));
        JobMarketSaveActivity save = ServerJobs.opened(info, JobMarketSaveActivity.class);
        try (ServerJobs.Toasts toasts = new ServerJobs.Toasts()) {
            ServerJobs.click(save.findViewById(R.id.btn_save));
            assertEquals(save.getString(R.string.marketsave_nodata), toasts.texts.get(0));
        }
    }
}
