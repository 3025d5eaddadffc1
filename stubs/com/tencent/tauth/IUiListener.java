// Stand-in for the QQ Connect SDK (com.tencent.tauth): not served by Maven Central. The sign-in callback interface.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
