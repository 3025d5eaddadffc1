package com.quarerel.wxautojiafujinderen.engine;

import static com.quarerel.wxautojiafujinderen.engine.EngineRig.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityService;

import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.services.RunJobService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import remote.ConnectionManager;
import remote.ConnectionState;

/** J25: the run mode chosen in the settings decides where a job's taps go. */
@RunWith(RobolectricTestRunner.class)
public class BackendsTest {

    EngineRig rig;

    @Before
    public void setUp() {
        rig = new EngineRig();
    }

    @After
    public void tearDown() {
        ConnectionState pc = ConnectionManager.getCurrent();
        if (pc != null) {
            pc.close();
            ConnectionManager.setCurrent(null);
        }
        RunJobService.instanceCounter = 0;
        RunJobService.completedCount = 0;
        rig.close();
    }

    void runTapThenHome(int runMode) {
        ReplyConfig.getInstance().setRunjobtype(runMode);
        JobInfo tap = step(JobInfo.CLICK);
        tap.setClickX(50);
        tap.setClickY(50);
        EngineRig.job(110L + runMode, "mode " + runMode, tap, step(JobInfo.HOME));
        rig.start();
        assertTrue(rig.waitForEnd());
    }

    @Test
    public void eachRunModeTakesTheTapsOfAJobItsOwnWay() throws Exception {
        // accessibility, ADB and the HID collectors and phone-as-HID: the accessibility service dispatches the tap
        int[] viaAccessibility = {0, 1, 3, 4, 5, 6, 9};
        for (int i = 0; i < viaAccessibility.length; i++) {
            runTapThenHome(viaAccessibility[i]);
            assertEquals(i + 1, rig.gestures.size());
            assertEquals(i + 1, rig.shadowA11y.getGlobalActionsPerformed().size());
        }

        // PC window: the tap goes as a line to the PC helper, in the helper's window size as the helper reports it
        // (nothing in the app connects to the helper or reads its report: the test stands in for both)
        try (ServerSocket helper = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ConnectionState pc = new ConnectionState(InetAddress.getLoopbackAddress().getHostAddress(), helper.getLocalPort());
            pc.connect(2000);
            ConnectionManager.setCurrent(pc);
            try (Socket window = helper.accept()) {
                window.setSoTimeout(10000);
                RunJobService.instanceCounter = 1920;
                RunJobService.completedCount = 1080;
                runTapThenHome(7);
                String line = new BufferedReader(new InputStreamReader(window.getInputStream(), StandardCharsets.UTF_8)).readLine();
                // the command word is a hidden string
                assertEquals("50 960 540", line);
            }
        }
        assertEquals(viaAccessibility.length, rig.gestures.size());

        // mechanical arm: "load" in the settings sets it up; not connected (no arm), its tap fails and the job goes on
        ReplyConfig.getInstance().setRunjobtype(8);
        rig.service.resetJobState();
        assertNotNull(rig.service.armController);
        assertFalse(rig.service.armController.isConnected());
        runTapThenHome(8);
        assertEquals(viaAccessibility.length, rig.gestures.size());
        assertEquals(viaAccessibility.length + 2, rig.shadowA11y.getGlobalActionsPerformed().size());
        assertEquals(AccessibilityService.GLOBAL_ACTION_HOME, (int) rig.shadowA11y.getGlobalActionsPerformed().get(viaAccessibility.length + 1));
    }
}
