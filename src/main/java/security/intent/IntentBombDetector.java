package security.intent;

import android.content.Intent;

import com.huawei.secure.android.common.intent.SafeIntent;

import log.EventBus;

public class IntentBombDetector {

    /**
     * 校验intent bomb.
     *
     * @param intent 需要校验的intent.
     * @return 若未检测到intent bomb, 返回false, 否则返回true.
     */
    public static boolean isIntentBomb(Intent intent) {
        boolean result = true;
        if (intent == null) {
            EventBus.error("IntentUtils", "intent is null");
        } else if (intent instanceof SafeIntent) {
            EventBus.info("IntentUtils", "safe intent");
            result = ((SafeIntent) intent).hasIntentBomb();
        } else {
            try {
                intent.getStringExtra("ANYTHING");
                result = false;
            } catch (Throwable e) {
                result = true;
            }
        }
        if (result) {
            EventBus.error("IntentUtils", "hasIntentBomb");
        }
        return result;
    }
}
