package com.quarerel.wxautojiafujinderen.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.GGMoreActivity;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.PhoneHidHandActivity;
import com.quarerel.wxautojiafujinderen.activitys.ScreenCapturePermissionActivity;
import com.quarerel.wxautojiafujinderen.activitys.UsbMirrorActivity;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import advertising.BleAdvertiser;

/** J42 and J43: USB screen mirroring and the phone as a Bluetooth gamepad. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest extends MeHub {

    private final boolean initialized = MyApplication.initialized;

    @After
    public void restore() {
        MyApplication.initialized = initialized;
    }

    @Test
    public void gamepadNameIsKeptAndStartIsForMembers() {
        AppPrefs2.getInstance().saveUserJson(RuntimeEnvironment.getApplication(), "{\"openId\":\"u-1\"}");
        // the parameters screen opens it with a plain intent
        PhoneHidHandActivity pad = open(new Intent(RuntimeEnvironment.getApplication(), PhoneHidHandActivity.class));
        EditText name = pad.findViewById(R.id.et_hid_name);
        name.setText("Pad-7");
        pad.findViewById(R.id.btn_save_name).performClick();
        idle();
        assertEquals("Pad-7", BleAdvertiser.getInstance(pad).getOrCreateDeviceName());
        assertEquals("Pad-7", name.getText().toString());
        assertEquals("{\"openId\":\"u-1\"}", AppPrefs2.getInstance().getUserJson(pad)); // the account is kept

        pad.findViewById(R.id.btn_toggle_hid).performClick();
        idle();
        // not a member: the membership dialog, no advertising
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        assertFalse(BleAdvertiser.getInstance(pad).isRunning());
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(GGMoreActivity.class.getName(), nextStarted(pad).getComponent().getClassName());
        assertTrue(((TextView) pad.findViewById(R.id.tv_phonehid_status)).getText().toString().contains("Pad-7"));
    }

    @Test
    public void usbMirrorBeforeStartGoesToMainScreen() {
        MyApplication.initialized = false;
        Intent attached = new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)
                .setClass(RuntimeEnvironment.getApplication(), UsbMirrorActivity.class);
        UsbMirrorActivity mirror = open(attached);
        assertTrue(mirror.isFinishing());
        assertEquals(MainNewActivity.class.getName(), nextStarted(mirror).getComponent().getClassName());
    }

    @Test
    public void usbMirrorAsksForScreenCapture() {
        openMain();
        Intent attached = new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)
                .setClass(RuntimeEnvironment.getApplication(), UsbMirrorActivity.class);
        UsbMirrorActivity mirror = open(attached);
        assertTrue(mirror.receiverRegistered);
        // the USB service name is hidden (""): no UsbManager, so no accessory is found and nothing streams
        assertEquals(null, mirror.usbManager);
        assertEquals(null, mirror.accessory);

        mirror.findViewById(R.id.usb_reauth_btn).performClick();
        idle();
        assertEquals(ScreenCapturePermissionActivity.class.getName(), nextStarted(mirror).getComponent().getClassName());
        assertFalse(mirror.awaitingCapture);
    }
}
