// Stand-in for the Tencent GDT ad SDK (com.qq.e.union): not served by Maven Central. Takes the privacy switch; loads nothing.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setAgreePrivacyStrategy(boolean agree) {
    }
}
