// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.common.AppSettingHolder): a cache key of an app key and a setting.
package com.huawei.hms.mlsdk.common;

import com.huawei.hms.common.util.Objects;

public final class AppSettingHolder<T> {
    private final String appKey;
    private final T setting;

    private AppSettingHolder(String appKey, T setting) {
        this.appKey = appKey;
        this.setting = setting;
    }

    public static <T> AppSettingHolder<T> create(String appKey, T setting) {
        return new AppSettingHolder<>(appKey, setting);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppSettingHolder)) {
            return false;
        }
        AppSettingHolder<?> other = (AppSettingHolder<?>) o;
        return Objects.equal(appKey, other.appKey) && Objects.equal(setting, other.setting);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(appKey, setting);
    }
}
