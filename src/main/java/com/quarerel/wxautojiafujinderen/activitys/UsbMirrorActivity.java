package com.quarerel.wxautojiafujinderen.activitys;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.services.ScreenRecorder;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import screencast.ScreenStreamer;

import usblink.UsbAccessorySession;

import StrHelper.StringDecoder;

/**
 * USB accessory mirroring panel: shows status and wires receiver callbacks to controls.
 */
public class UsbMirrorActivity extends BaseActivity {

    public static final String permissionAction =
            StringDecoder.a("", "");

    public UsbManager usbManager;
    public UsbAccessory accessory;
    public TextView statusView;
    public TextView tipView;
    public Button reauthButton;
    public boolean awaitingCapture = false;
    public boolean receiverRegistered = false;

    public final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringDecoder.a("", "")
                    .equals(intent.getAction())) {
                synchronized (this) {
                    UsbAccessory acc = intent.getParcelableExtra(
                            StringDecoder.a("", ""));
                    if (intent.getBooleanExtra(
                            StringDecoder.a("", ""), false) && acc != null) {
                        accessory = acc;
                        postStatus(StringDecoder.a("", ""));
                        triggerCapture();
                    } else {
                        postStatus(StringDecoder.a("", ""));
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usb_mirror);
        usbManager = (UsbManager) getSystemService(
                StringDecoder.a("", ""));

        TemplateTitle tt = (TemplateTitle) findViewById(R.id.tt_head);
        if (tt != null) {
            tt.setReturnListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    finish();
                }
            });
        }

        statusView = (TextView) findViewById(R.id.usb_status);
        tipView = (TextView) findViewById(R.id.usb_tip);
        reauthButton = (Button) findViewById(R.id.usb_reauth_btn);
        reauthButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                triggerReauth();
            }
        });
        updateTipOnUi();

        IntentFilter filter = new IntentFilter(permissionAction);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(usbReceiver, filter);
        }
        receiverRegistered = true;

        if (!MyApplication.initialized) {
            Logger.logInfoWithTag(
                    StringDecoder.a("", ""),
                    StringDecoder.a("", ""));
            postStatus(StringDecoder.a("", ""));
            try {
                Intent mainIntent = new Intent(this, MainNewActivity.class);
                mainIntent.putExtra(StringDecoder.a("", ""), true);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            } catch (Exception e) {
                Logger.logErrorWithTag(
                        StringDecoder.a("", ""),
                        StringDecoder.a("", "") + e.getMessage());
            }
            finish();
            return;
        }

        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            try {
                unregisterReceiver(usbReceiver);
            } catch (Exception ignored) {
            }
            receiverRegistered = false;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTipOnUi();
        ScreenStreamer streamer = ScreenStreamer.getInstance();
        boolean usbAlreadyActive = streamer.isRunning()
                && StringDecoder.a("", "").equals(streamer.getClientName());
        if (usbAlreadyActive) {
            postStatus(StringDecoder.a("", ""));
            retryStart(6);
        } else if (awaitingCapture && ScreenRecorder.isProjectionReady()) {
            awaitingCapture = false;
            postStatus(StringDecoder.a("", ""));
            statusView.postDelayed(() -> startAccessoryMirror(), 600);
        }
    }

    public final void triggerReauth() {
        try {
            ScreenRecorder.releaseAll();
        } catch (Exception e) {
            Logger.logErrorWithTag(
                    StringDecoder.a("", ""),
                    StringDecoder.a("", "") + e.getMessage());
        }
        postStatus(StringDecoder.a("", ""));
        awaitingCapture = accessory != null;
        try {
            ScreenCapturePermissionActivity.start(this);
            ToastUtil.showToast(StringDecoder.a("", ""));
        } catch (Exception e) {
            ToastUtil.showToast(StringDecoder.a("", "") + e.getMessage());
        }
        updateTipOnUi();
    }

    public final void handleIntent(Intent intent) {
        UsbAccessory acc = null;
        if (intent != null) {
            acc = (UsbAccessory) intent.getParcelableExtra(
                    StringDecoder.a("", ""));
        }
        if (acc == null && usbManager != null) {
            UsbAccessory[] list = usbManager.getAccessoryList();
            if (list != null && list.length > 0) {
                acc = list[0];
            }
        }
        if (acc == null) {
            postStatus(StringDecoder.a("", ""));
            return;
        }
        accessory = acc;
        if (usbManager.hasPermission(acc)) {
            triggerCapture();
        } else {
            postStatus(StringDecoder.a("", ""));
            int flags = 0;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                flags |= android.app.PendingIntent.FLAG_MUTABLE;
            }
            PendingIntent pi = PendingIntent.getBroadcast(this, 0,
                    new Intent(permissionAction).setPackage(getPackageName()), flags);
            usbManager.requestPermission(acc, pi);
        }
    }

    public final void triggerCapture() {
        if (!ScreenRecorder.isProjectionReady()) {
            awaitingCapture = true;
            postStatus(StringDecoder.a("", ""));
            try {
                ScreenCapturePermissionActivity.start(this);
                ToastUtil.showToast(StringDecoder.a("", ""));
            } catch (Exception e) {
                awaitingCapture = false;
                ToastUtil.showToast(StringDecoder.a("", "") + e.getMessage());
            }
        } else {
            startAccessoryMirror();
        }
    }

    /**
     * Polls every 500 ms while a USB stream is already running; once the retries are used up,
     * restarts the stream if capture is available.
     */
    public final void retryStart(int remaining) {
        ScreenStreamer streamer = ScreenStreamer.getInstance();
        boolean usbAlreadyActive = streamer.isRunning()
                && StringDecoder.a("", "").equals(streamer.getClientName());
        if (usbAlreadyActive) {
            if (ScreenRecorder.isProjectionReady() && streamer.verifyCapture()) {
                awaitingCapture = false;
                postStatus(StringDecoder.a("", ""));
                return;
            }
            if (remaining > 0) {
                statusView.postDelayed(() -> retryCheck(remaining), 500);
                return;
            }
            if (ScreenRecorder.isProjectionReady() && accessory != null) {
                postStatus(StringDecoder.a("", ""));
                streamer.stop();
                statusView.postDelayed(() -> startAccessoryMirror(), 500);
            } else {
                postStatus(StringDecoder.a("", ""));
            }
            return;
        }
        if (ScreenRecorder.isProjectionReady() && accessory != null) {
            startAccessoryMirror();
        }
    }

    private void retryCheck(int remaining) {
        retryStart(remaining - 1);
    }

    private void setStatusText(String s) {
        if (statusView != null) {
            statusView.setText(s);
        }
    }

    public final void postStatus(final String msg) {
        runOnUiThread(() -> setStatusText(msg));
        Logger.logInfoWithTag(
                StringDecoder.a("", ""), msg);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void startAccessoryMirror() {
        if (accessory == null) {
            postStatus(StringDecoder.a("", ""));
            return;
        }
        ScreenStreamer existing = ScreenStreamer.getInstance();
        if (existing.isRunning() && StringDecoder.a("", "")
                .equals(existing.getClientName())) {
            postStatus(StringDecoder.a("", ""));
            return;
        }
        postStatus(StringDecoder.a("", ""));
        UsbAccessorySession session = new UsbAccessorySession(usbManager, accessory);
        String result = ScreenStreamer.getInstance().startMirror(this, session, new ScreenStreamer.StatusListener() {
            @Override
            public void onStatusChanged(String state, String message) {
                String display = buildMessageFor(state, message);
                postStatus(display);
            }
        });
        if (StringDecoder.a("", "").equals(result)) {
            awaitingCapture = true;
            postStatus(StringDecoder.a("", ""));
            try {
                ScreenCapturePermissionActivity.start(this);
            } catch (Exception ignored) {
            }
        } else if (StringDecoder.a("", "").equals(result)) {
            postStatus(StringDecoder.a("", ""));
        }
    }

    public final String buildMessageFor(String state, String message) {
        String text = state;
        if (state.equals(StringDecoder.a("", ""))) {
            text = StringDecoder.a("", "") + message;
        } else if (state.equals(StringDecoder.a("", ""))) {
            text = StringDecoder.a("", "") + message;
        } else if (state.equals(StringDecoder.a("", ""))) {
            text = StringDecoder.a("", "") + message;
        } else if (state.equals(StringDecoder.a("", ""))) {
            text = StringDecoder.a("", "") + message;
        } else if (state.equals(StringDecoder.a("", ""))) {
            text = StringDecoder.a("", "");
            if (message != null && !message.isEmpty()) {
                text += StringDecoder.a("", "") + message;
            }
        }
        return text;
    }

    public final void updateTipOnUi() {
        runOnUiThread(() -> updateTip());
    }

    private void updateTip() {
        if (tipView == null) {
            return;
        }
        boolean ready = ScreenRecorder.isProjectionReady();
        String text = ready
                ? StringDecoder.a("", "")
                : StringDecoder.a("", "");
        tipView.setText(text);
    }
}
