package com.quarerel.wxautojiafujinderen.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.fragments.MeFragment;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.WXLogin;
import com.quarerel.wxautojiafujinderen.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J3: signing in and out, binding a contact and asking for the authorization code, from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @After
    public void cleanUp() {
        ServerJobs.cleanUp();
    }

    private static MeFragment meTab(MainNewActivity main) {
        ServerJobs.click(main.findViewById(R.id.nav_me));
        return (MeFragment) main.fragments.get(3);
    }

    @Test
    public void signInStopsBeforeAnyUserIsKept() throws Exception {
        MainNewActivity main = ServerJobs.mainScreen();
        View me = meTab(main).getView();
        try (ServerJobs.Toasts toasts = new ServerJobs.Toasts()) {
            ServerJobs.click(me.findViewById(R.id.profile_avatar)); // WeChat is not installed: a tip
            assertEquals(1, toasts.texts.size());
            WXEntryActivity.fetchUser("code"); // WeChat's answer: the code's exchange stops at its hidden address
            assertEquals(2, toasts.texts.size());
            WXLogin wx = new WXLogin();
            wx.setOpenId("wx-1");
            wx.setNickname("Ann");
            MainMessage signedIn = new MainMessage(238);
            signedIn.setBean(wx);
            EventBus.getDefault().post(signedIn); // the user goes to the server, and the request stops in the client
            ServerJobs.idleUntil(() -> toasts.any("name is empty"));
            // without a user the authorization code is refused on the spot
            ServerJobs.click(me.findViewById(R.id.shouquanma));
            assertTrue(ServerJobs.shows(main.findViewById(android.R.id.content), ServerJobs.HUD_FAILED));
        }
        assertNull(ServerJobs.user());
    }

    @Test
    public void signedInUserCannotBindAContactAndSignsOut() throws Exception {
        MainNewActivity main = ServerJobs.mainScreen();
        MeFragment me = meTab(main);
        ServerJobs.signIn("u2", 0);
        EventBus.getDefault().post(new ToastMessage(11)); // the user changed: the main screen reloads it, asks the server
        ServerJobs.idleUntil(() -> main.user != null);

        ServerJobs.click(me.getView().findViewById(R.id.bind_contact));
        View form = me.bindDialog.getWindow().getDecorView();
        List<EditText> inputs = ServerJobs.views(form, EditText.class);
        inputs.get(0).setText("a@b.cd");
        inputs.get(1).setText("123456");
        try (ServerJobs.Toasts toasts = new ServerJobs.Toasts()) {
            ServerJobs.clickText(form, main.getString(R.string.infra_bind_submit));
            ServerJobs.idleUntil(() -> inputs.get(0).isEnabled());
            assertEquals(1, toasts.texts.size());
        }
        assertTrue(me.bindDialog.isShowing());
        assertNull(ServerJobs.user().getEmail());
        assertNull(ServerJobs.user().getPhone());
        me.bindDialog.dismiss();

        ServerJobs.click(me.getView().findViewById(R.id.me_logout));
        ServerJobs.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(ServerJobs.user());
        assertNull(main.user);
        assertEquals("", ((TextView) me.getView().findViewById(R.id.profile_name)).getText().toString());
    }
}
