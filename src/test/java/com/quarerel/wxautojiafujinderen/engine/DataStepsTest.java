package com.quarerel.wxautojiafujinderen.engine;

import static com.quarerel.wxautojiafujinderen.engine.EngineRig.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityService;
import android.graphics.Bitmap;

import com.quarerel.wxautojiafujinderen.model.AIModelConfig;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.SendParamItem;
import com.quarerel.wxautojiafujinderen.util.BitmapFilter;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.VariableUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.mockwebserver.MockWebServer;

/** J18, J19, J23: script steps, network and sheet steps, and the AI agent step, as a running job meets them. */
@RunWith(RobolectricTestRunner.class)
public class DataStepsTest {

    EngineRig rig;
    MockWebServer remote;

    @Before
    public void setUp() throws Exception {
        rig = new EngineRig();
        remote = new MockWebServer();
        remote.start(java.net.InetAddress.getLoopbackAddress(), 0);
    }

    @After
    public void tearDown() throws Exception {
        ReplyConfig.getInstance().setAimodelconfig(null);
        ReplyConfig.getInstance().setScreenshotCacheTtlSeconds(0.3f);
        rig.close();
        remote.shutdown();
    }

    static JobVariables variable(String name) {
        JobVariables v = new JobVariables();
        v.setVname(name);
        v.setVcontent("");
        v.setType(1);
        return v;
    }

    static JobVariablesOperator set(String name, String value, int when) {
        JobVariablesOperator op = new JobVariablesOperator();
        op.setVname(name);
        op.setOperator(301);
        op.setVcontent(value);
        op.setAction(when);
        return op;
    }

    @Test
    public void aScriptStepHandsItsResultToTheStepsVariablesAndABrokenScriptFails() {
        JobInfo script = step(JobInfo.JS_RUN);
        script.setDes("var a = 6; a * 7");
        script.setDesThree(GsonUtil.toJson(Collections.singletonList(set("r", null, VariableUtil.ACTION_SUCCESS))));
        JobInfo broken = step(JobInfo.JS_RUN);
        broken.setDes("var = ;");
        broken.setDesThree(GsonUtil.toJson(Collections.singletonList(set("e", "failed", VariableUtil.ACTION_FAIL))));
        JobInfo home = step(JobInfo.HOME);
        // a job not saved yet (no id), so its variables keep their own names
        Job job = EngineRig.job(0L, "script", script, broken, home);
        job.setId(null);
        for (JobInfo info : JobInfoUtils.getTempJobList()) {
            info.setJobId(null);
        }
        job.setDes(GsonUtil.toJson(Arrays.asList(variable("r"), variable("e"))));

        rig.start();
        assertTrue(rig.waitForEnd());

        assertTrue(rig.logs(script.getId()).contains("42"));
        assertEquals("42", RunJobVariableUtil.getJobVariable("r").getVcontent());
        assertEquals("failed", RunJobVariableUtil.getJobVariable("e").getVcontent());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_HOME), rig.shadowA11y.getGlobalActionsPerformed());
    }

    @Test
    public void aSheetStepFailsAndTheJobGoesOnAnHttpStepEndsTheRun() {
        JobOtherConfig sheet = new JobOtherConfig();
        sheet.setExcelRemoteWorksheetId("sheet-1");
        sheet.setExcelRemoteAppKey("app");
        sheet.setExcelRemoteSign("sign");
        JobInfo read = step(JobInfo.READ_EXCEL);
        read.setStepName(GsonUtil.toJson(sheet));
        JobInfo home = step(JobInfo.HOME);
        JobOtherConfig http = new JobOtherConfig();
        http.setTextone(remote.url("/hook").toString());
        http.setTexttwo("POST");
        SendParamItem q = new SendParamItem();
        q.setParamType(2);
        q.setInputName("q");
        q.setInputContent("1");
        JobInfo send = step(JobInfo.HTTP_SEND);
        send.setStepName(GsonUtil.toJson(http));
        send.setDes(GsonUtil.toJson(Collections.singletonList(q)));
        JobInfo back = step(JobInfo.BACK);
        EngineRig.job(91L, "network", read, home, send, back);

        rig.start();
        assertTrue(rig.waitForEnd());

        // hidden strings: the sheet service's address (the read fails at once) and the HTTP method names
        // (no method matches, so the step ends the run before any request)
        assertEquals(Arrays.asList(read.getId(), home.getId(), send.getId()), rig.stepsBegun());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_HOME), rig.shadowA11y.getGlobalActionsPerformed());
        assertEquals(0, remote.getRequestCount());
    }

    /** A job of an AI step (its model served by the local server) and a HOME step, run to its end with the agent setting given. */
    JobInfo runAiStep(boolean agentEnabled) {
        CustomAiApi api = new CustomAiApi();
        api.setName("local");
        api.setUrl(remote.url("/v1/chat/completions").toString());
        api.setKey("key");
        AIModelConfig models = new AIModelConfig();
        models.setAiczmodel("local");
        models.setCustomApis(Collections.singletonList(api));
        ReplyConfig.getInstance().setAimodelconfig(GsonUtil.toJson(models));
        ReplyConfig.getInstance().setAiAgentEnabled(agentEnabled);
        JobInfo agent = step(JobInfo.AI_OPERATOR);
        agent.setDes("open the settings");
        JobInfo home = step(JobInfo.HOME);
        EngineRig.job(92L, "agent", agent, home);
        // the screen as the last screenshot left it (the host's own screenshot buffer cannot be read into a bitmap)
        ReplyConfig.getInstance().setScreenshotCacheTtlSeconds(5f);
        BitmapFilter.getInstance().put(-1, Bitmap.createBitmap(108, 240, Bitmap.Config.ARGB_8888));

        rig.start();
        assertTrue(rig.waitForEnd());

        // the step fails and the job goes on, no request sent
        assertEquals(Arrays.asList(agent.getId(), home.getId()), rig.stepsBegun());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_HOME), rig.shadowA11y.getGlobalActionsPerformed());
        assertEquals(0, remote.getRequestCount());
        assertFalse(rig.service.running);
        return agent;
    }

    @Test
    public void anAiStepTakesTheScreenAndGoesNoFurtherThanItsRequest() {
        JobInfo agent = runAiStep(false);
        // agent setting off: the AI runner; hidden strings: the alphabet of the device id the request carries
        // (and, past it, the request's keys, so key, address and type would be one value)
        assertNull(rig.service.agentRunner);
        boolean logged = false;
        synchronized (rig.messages) {
            for (RunMessage m : rig.messages) {
                if (m.getType() == RunMessage.LOG && agent.getId().equals(m.getJobInfoId())) {
                    assertEquals(Long.valueOf(92L), m.getJobId());
                    logged = true;
                }
            }
        }
        assertTrue(logged);
    }

    @Test
    public void withTheAgentSettingOnAnAiStepRunsTheAgentRunner() {
        JobInfo agent = runAiStep(true);
        // the runner listens on the bus for its screenshots (371) and plans the step's task from the first one;
        // hidden strings: the request's keys are one key, whose last value (a number) is read as the address: the
        // plan request throws before it is sent, so no next screenshot (370) is asked for
        assertTrue(EventBus.getDefault().isRegistered(rig.service.agentRunner));
        assertTrue(rig.logs(agent.getId()).contains("open the settings"));
    }
}
