package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.quarerel.wxautojiafujinderen.activitys.BannerWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J45: job detail -> flow graph. The detail screen puts the page address, the title and the job id under one
 * hidden extra name (""): the id, put last, is what arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowGraphTest extends MeHub {

    @Test
    public void flowStopsAtTheJobSteps() {
        Intent fromDetail = new Intent(RuntimeEnvironment.getApplication(), BannerWebActivity.class);
        fromDetail.putExtra("", "");
        fromDetail.putExtra("", "");
        fromDetail.putExtra("", 12L);
        ActivityController<BannerWebActivity> c = build(fromDetail);
        // the job's steps are read from the database, whose file name is hidden (""): opening it fails and the
        // screen stops while building the flow
        assertThrows(StringIndexOutOfBoundsException.class, c::create);
        BannerWebActivity flow = c.get();
        assertEquals(12L, flow.jobId);
        assertNull(flow.flowBean);
    }
}
