// Stand-in for Huawei HMS dynamic features (com.huawei.hms.feature.dynamic.ObjectWrapper): wraps an object in an
// IObjectWrapper and unwraps it on the other side (same process only).
package com.huawei.hms.feature.dynamic;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof ObjectWrapper) {
            @SuppressWarnings("unchecked")
            T object = ((ObjectWrapper<T>) wrapper).wrapped;
            return object;
        }
        if (wrapper.asBinder() instanceof ObjectWrapper) {
            @SuppressWarnings("unchecked")
            T object = ((ObjectWrapper<T>) wrapper.asBinder()).wrapped;
            return object;
        }
        throw new IllegalArgumentException("The wrapper does not carry a local object");
    }
}
