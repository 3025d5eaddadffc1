// Stand-in for Huawei ML Kit (com.huawei.hms.ml.common.utils.KeepOriginal; HMS is not on Maven Central):
// marks code the shrinker must keep under its own name.
package com.huawei.hms.ml.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepOriginal {
}
