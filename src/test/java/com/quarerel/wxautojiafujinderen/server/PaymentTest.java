package com.quarerel.wxautojiafujinderen.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.FlowPackageActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.MyCodeActivity;
import com.quarerel.wxautojiafujinderen.activitys.PayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J36: membership purchase, authorization codes and flow packages; nothing is ever paid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @After
    public void cleanUp() {
        ServerJobs.cleanUp();
    }

    @Test
    public void membershipOrderIsNeverPlacedNorPaid() throws Exception {
        try (ServerJobs.Toasts toasts = new ServerJobs.Toasts()) {
            PayActivity pay = ServerJobs.fromMeTab(R.id.pay, PayActivity.class, "u1", 0);
            ServerJobs.click(pay.alipayLayout);
            assertEquals(2, pay.payType);
            ServerJobs.click(pay.findViewById(R.id.appay_btn));
            ServerJobs.idleUntil(() -> toasts.any(pay.getString(R.string.pay_pay_exec) + "name is empty"));
            assertTrue(pay.adapter.getData().isEmpty()); // no plans came either
            assertFalse(pay.waitingResult);
            assertNull(shadowOf(pay).getNextStartedActivity());
        }
    }

    @Test
    public void myCodesStopAtTheDeviceId() {
        ServerJobs.stopsAtTheDeviceId(() -> ServerJobs.fromMeTab(R.id.mycode, MyCodeActivity.class, "u1", 0));
    }

    @Test
    public void flowPackageHasNothingToBuy() throws Exception {
        String empty = MyApplication.getInstance().getString(R.string.flow_pkg_empty);
        try (ServerJobs.Toasts toasts = new ServerJobs.Toasts()) {
            FlowPackageActivity flow = ServerJobs.fromMeTab(R.id.flowpack, FlowPackageActivity.class, "u1", 0);
            ServerJobs.idleUntil(() -> toasts.any(empty));
            assertTrue(flow.adapter.getData().isEmpty());
            ServerJobs.click(flow.findViewById(R.id.flow_pay_btn));
            assertTrue(toasts.any(flow.getString(R.string.flow_pkg_select_hint)));
        }
    }
}
