// Stand-in for quickjs-android's com.quickjs.JSArray: here only the argument list of a Java callback.
package com.quickjs;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Undefined;

public class JSArray extends JSObject {
    private final Object[] values;

    JSArray(JSContext context, Object[] values) {
        super(context, null);
        this.values = values == null ? new Object[0] : values;
    }

    public int length() {
        return values.length;
    }

    /** 第 index 个值的字符串形式；没有或为 undefined/null 时为 null */
    public String getString(int index) {
        if (index < 0 || index >= values.length || values[index] == null || Undefined.isUndefined(values[index])) {
            return null;
        }
        return Context.toString(values[index]);
    }
}
