/*
 * Reads the device's current call state on each broadcast and tells one registered listener
 * whether the phone is ringing.
 */
package com.quarerel.wxautojiafujinderen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.quarerel.wxautojiafujinderen.util.L;

public class PhoneCallReceiver extends BroadcastReceiver {
    private static final String TAG = "PhoneCallReceiver ";
    private PhoneCallListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        TelephonyManager telephony = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        int state = telephony.getCallState();
        L.log("state = " + state);
        // Copies the field once so the null check and the call use the same listener.
        PhoneCallListener current = listener;
        if (current != null) {
            // Idle and off-hook states both report false.
            current.onRingingChanged(state == TelephonyManager.CALL_STATE_RINGING);
        }
    }

    /**
     * Replaces any earlier listener; null stops notifications.
     */
    public void setListener(PhoneCallListener listener) {
        this.listener = listener;
    }

    /* 电话呼叫状态监听 */
    public interface PhoneCallListener {
        void onRingingChanged(boolean isRinging);
    }

}
