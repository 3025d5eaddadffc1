package com.quarerel.wxautojiafujinderen.engine;

import static com.quarerel.wxautojiafujinderen.engine.EngineRig.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityService;
import android.widget.FrameLayout;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeRunKey;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.db.DaoSessionUtils;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.SendJobJson;
import com.quarerel.wxautojiafujinderen.socket.temp.Const;
import com.quarerel.wxautojiafujinderen.socket.temp.NettyServiceService;
import com.quarerel.wxautojiafujinderen.socket.temp.SocketCache;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobSender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * J40: the group-control host: a device on this machine connects to the LAN service, the key panel presses a key here
 * and on the device, and a job goes out to it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupControlTest {

    EngineRig rig;
    ServiceController<NettyServiceService> host;
    Socket device;
    ActivityController<MainNewActivity> main;

    @Before
    public void setUp() {
        rig = new EngineRig();
    }

    @After
    public void tearDown() throws Exception {
        JobInfoUtils.cloudControl = false;
        if (device != null) {
            device.close();
        }
        if (host != null) {
            host.destroy();
        }
        FloatWindow.destroy(FloatWinRecordModeRunKey.RUN_KEY_WIN_TAG);
        if (main != null) {
            main.pause().stop().destroy();
        }
        rig.close();
    }

    @Test
    public void theKeyPanelPressesHereAndOnTheDeviceAndAJobIsSentToIt() throws Exception {
        // nothing in the app starts the host or turns group control on: the entry was in the missing main screen
        host = Robolectric.buildService(NettyServiceService.class).create();
        JobInfoUtils.cloudControl = true;
        Socket probe = null;
        for (int i = 0; i < 100 && probe == null; i++) {
            try {
                probe = new Socket(InetAddress.getLoopbackAddress(), Const.PORT);
            } catch (java.io.IOException e) {
                Thread.sleep(20);
            }
        }
        device = probe;
        assertNotNull(device);
        device.setSoTimeout(10000);
        OutputStream out = device.getOutputStream();
        out.write("phone-1\n".getBytes(StandardCharsets.UTF_8));
        out.flush();
        assertTrue(rig.waitFor(() -> host.get().getSession().deviceMap.containsKey("phone-1")));
        BufferedReader in = new BufferedReader(new InputStreamReader(device.getInputStream(), StandardCharsets.UTF_8));

        ShadowSettings.setCanDrawOverlays(true);
        main = Robolectric.buildActivity(MainNewActivity.class).setup();
        MainNewActivity activity = main.get();
        new FloatWinRecordModeRunKey().showWindow(activity, new FrameLayout(activity));
        IFloatWindow panel = FloatWindow.get(FloatWinRecordModeRunKey.RUN_KEY_WIN_TAG);
        panel.getView().findViewById(R.id.home).performClick();

        // the key is pressed here, and goes to the device as a key step
        assertTrue(rig.waitFor(() -> !rig.shadowA11y.getGlobalActionsPerformed().isEmpty()));
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_HOME), rig.shadowA11y.getGlobalActionsPerformed());
        String line = in.readLine();
        assertTrue(line.startsWith(Const.RUN_KEY));
        JobInfo key = GsonUtil.fromJson(line.substring(Const.RUN_KEY.length()), JobInfo.class);
        assertEquals(JobInfo.PHONE_KEY, key.getType());
        assertEquals(7, key.getIdx());
        assertEquals(Boolean.TRUE, host.get().getSession().deviceStates.get("phone-1"));

        // a job with its steps, to be run there
        JobInfo tap = step(JobInfo.CLICK);
        tap.setClickX(30);
        JobInfo back = step(JobInfo.BACK);
        Job job = EngineRig.job(81L, "for the group", tap, back);
        new JobSender(new DaoSessionUtils()).sendJob(true, false, job, JobInfoUtils.getTempJobList(), null, true, null, null, null, "run");
        line = in.readLine();
        assertTrue(line.startsWith(Const.SEND_JOB));
        SendJobJson sent = GsonUtil.fromJson(line.substring(Const.SEND_JOB.length()), SendJobJson.class);
        assertTrue(sent.isRunJobCheck());
        assertEquals("for the group", sent.getJob().getTitle());
        assertEquals(2, sent.getJobInfo().size());
        assertEquals(30f, sent.getJobInfo().get(0).getClickX(), 0f);
        assertEquals(JobInfo.BACK, sent.getJobInfo().get(1).getType());
        assertTrue(SocketCache.getService() == host.get());
    }
}
