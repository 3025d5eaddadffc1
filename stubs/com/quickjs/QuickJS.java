// Stand-in for quickjs-android (com.quickjs.QuickJS): not served by Maven Central and native-only.
// A runtime handle that hands out script contexts; the scripts are evaluated by Mozilla Rhino (see JSContext).
package com.quickjs;

import java.io.Closeable;

public class QuickJS implements Closeable {
    private volatile boolean released;

    private QuickJS() {
    }

    public static QuickJS createRuntime() {
        return new QuickJS();
    }

    public JSContext createContext() {
        return new JSContext(this);
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public void close() {
        released = true;
    }
}
