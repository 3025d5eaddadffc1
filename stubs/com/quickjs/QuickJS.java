// Stand-in for quickjs-android (com.quickjs.QuickJS): not served by Maven Central and native-only.
// A runtime handle that can be created and closed; it evaluates nothing.
package com.quickjs;

import java.io.Closeable;

public class QuickJS implements Closeable {
    private volatile boolean released;

    private QuickJS() {
    }

    public static QuickJS createRuntime() {
        return new QuickJS();
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public void close() {
        released = true;
    }
}
