// Stand-in for quickjs-android's com.quickjs.JavaCallback: a Java function that scripts call.
package com.quickjs;

public interface JavaCallback {
    Object invoke(JSObject receiver, JSArray args);
}
