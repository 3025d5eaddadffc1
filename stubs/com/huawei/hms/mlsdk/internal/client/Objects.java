// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.internal.client.Objects): the same helpers as common.util.Objects.
package com.huawei.hms.mlsdk.internal.client;

public final class Objects {

    public static boolean equal(Object a, Object b) {
        return com.huawei.hms.common.util.Objects.equal(a, b);
    }

    public static int hashCode(Object... objects) {
        return com.huawei.hms.common.util.Objects.hashCode(objects);
    }
}
