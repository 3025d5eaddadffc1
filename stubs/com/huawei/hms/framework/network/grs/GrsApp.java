// Stand-in for Huawei HMS network kit (com.huawei.hms.framework.network.grs.GrsApp): the device brand prefix of
// the GRS asset names; this is not a Huawei/Honor build, so there is no brand prefix.
package com.huawei.hms.framework.network.grs;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getBrand(String separator) {
        return "";
    }
}
