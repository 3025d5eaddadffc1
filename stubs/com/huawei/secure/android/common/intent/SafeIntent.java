// Stand-in for Huawei's secure SDK (com.huawei.secure.android.common.intent.SafeIntent): an Intent that tells
// whether its extras can be read (an "intent bomb" is one whose extras throw when unparcelled).
package com.huawei.secure.android.common.intent;

import android.content.Intent;

public class SafeIntent extends Intent {

    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }

    public boolean hasIntentBomb() {
        try {
            super.getStringExtra("ANYTHING");
            return false;
        } catch (Throwable e) {
            return true;
        }
    }
}
