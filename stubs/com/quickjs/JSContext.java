// Stand-in for quickjs-android's com.quickjs.JSContext: a global scope in which scripts are evaluated,
// here by Mozilla Rhino in interpreted mode (no bytecode generation on Android).
// executeScript returns null for undefined/null, a String, Boolean, Integer (whole numbers) or Double,
// and objects/arrays as their JSON text.
package com.quickjs;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

import java.io.Closeable;

public class JSContext extends JSObject implements Closeable {
    private final QuickJS runtime;
    private volatile boolean released;

    JSContext(QuickJS runtime) {
        super(null, newScope());
        this.runtime = runtime;
    }

    private static Scriptable newScope() {
        Context cx = enter();
        try {
            return cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        return cx;
    }

    public QuickJS getQuickJS() {
        return runtime;
    }

    public Object executeScript(String source, String fileName) {
        if (released) {
            throw new IllegalStateException("context closed");
        }
        Context cx = enter();
        try {
            Object value = cx.evaluateString(scriptable, source == null ? "" : source, fileName, 1, null);
            if (value instanceof Wrapper) {
                value = ((Wrapper) value).unwrap();
            }
            if (value == null || Undefined.isUndefined(value)) {
                return null;
            }
            if (value instanceof CharSequence) {
                return value.toString();
            }
            if (value instanceof Boolean) {
                return value;
            }
            if (value instanceof Number) {
                double d = ((Number) value).doubleValue();
                return d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE ? (Object) (int) d : (Object) d;
            }
            if (value instanceof Scriptable) {
                return String.valueOf(NativeJSON.stringify(cx, scriptable, value, null, null));
            }
            return value.toString();
        } finally {
            Context.exit();
        }
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public void close() {
        released = true;
    }
}
