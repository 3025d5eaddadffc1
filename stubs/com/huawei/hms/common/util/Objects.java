// Stand-in for Huawei HMS base (com.huawei.hms.common.util.Objects): equality and hash helpers.
package com.huawei.hms.common.util;

import java.util.Arrays;

import helper.objects.ObjectHelper;

public final class Objects {

    public static boolean equal(Object a, Object b) {
        return ObjectHelper.equal(a, b);
    }

    public static int hashCode(Object... objects) {
        return Arrays.hashCode(objects);
    }
}
