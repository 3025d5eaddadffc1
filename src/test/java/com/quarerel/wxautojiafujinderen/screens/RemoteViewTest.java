package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.LiveStreamingActivity;
import com.quarerel.wxautojiafujinderen.activitys.SWSetActivity;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.SwSet;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.shengwang.screen.ExternalVideoInputService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J41: remote-view settings (Me -> remote settings) read back by the live-streaming screen when it joins. */
@RunWith(RobolectricTestRunner.class)
public class RemoteViewTest extends MeHub {

    private String saved;

    @Before
    public void keep() {
        saved = ReplyConfig.getInstance().getDefaultSingleMsg();
    }

    @After
    public void restore() {
        ReplyConfig.getInstance().setDefaultSingleMsg(saved);
    }

    @Test
    public void savedAppIdIsUsedToJoin() {
        SWSetActivity settings = openFromMe(R.id.ykset);
        ((EditText) settings.findViewById(R.id.appid)).setText("app-7");
        ((EditText) settings.findViewById(R.id.appzs)).setText("cert-9");
        settings.findViewById(R.id.createtv).performClick();
        idle();
        SwSet set = GsonUtil.fromJson(ReplyConfig.getInstance().getDefaultSingleMsg(), SwSet.class);
        assertEquals("app-7", set.getAppid());
        assertEquals("cert-9", set.getAppzs());

        LiveStreamingActivity live = open(new Intent(RuntimeEnvironment.getApplication(), LiveStreamingActivity.class));
        live.findViewById(R.id.btn_join).performClick();
        idle();
        assertTrue(live.joined);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .anyMatch(i -> ExternalVideoInputService.class.getName().equals(i.getComponent().getClassName())));

        live.findViewById(R.id.btn_join).performClick();
        idle();
        assertFalse(live.joined);
    }
}
