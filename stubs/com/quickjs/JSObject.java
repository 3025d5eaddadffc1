// Stand-in for quickjs-android's com.quickjs.JSObject: a script object (over a Rhino Scriptable) on which
// values and Java callbacks are set.
package com.quickjs;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSObject {
    final JSContext context;
    final Scriptable scriptable;

    JSObject(JSContext context, Scriptable scriptable) {
        this.context = context == null ? (JSContext) this : context;
        this.scriptable = scriptable;
    }

    public JSObject set(String key, String value) {
        ScriptableObject.putProperty(scriptable, key, value);
        return this;
    }

    /** 注册一个脚本可调用的函数：参数以 JSArray 交给 callback，其返回值交回脚本 */
    public JSObject registerJavaMethod(final JavaCallback callback, String jsFunctionName) {
        ScriptableObject.putProperty(scriptable, jsFunctionName, new BaseFunction() {
            @Override
            public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                Object result = callback.invoke(JSObject.this, new JSArray(context, args));
                return result == null ? null : Context.javaToJS(result, scope);
            }
        });
        return this;
    }
}
