// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.dynamic.IInitializer): gives the delegate and context of a
// dynamically loaded ML module.
package com.huawei.hms.mlsdk.dynamic;

import android.content.Context;
import android.os.IInterface;

public interface IInitializer {
    Context getDynamicContext();

    IInterface getDynamicDelegate();
}
