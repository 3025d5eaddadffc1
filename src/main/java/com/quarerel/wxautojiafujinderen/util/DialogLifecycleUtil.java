package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * 弹窗生命周期工具，按关联Activity销毁时关闭弹窗。
 */
public final class DialogLifecycleUtil {

    /**
     * 绑定Dialog与Activity生命周期，Activity销毁时自动关闭Dialog。
     */
    public static void dismissOnActivityDestroy(Activity hostActivity, Dialog dialog) {
        if (hostActivity == null || dialog == null) {
            return;
        }
        Application application = hostActivity.getApplication();
        if (application == null) {
            return;
        }
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity != hostActivity) {
                    return;
                }
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Throwable ignored) {
                }
                try {
                    application.unregisterActivityLifecycleCallbacks(this);
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        };
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                unregisterLifecycleCallbacks(application, callbacks, dialogInterface);
            }
        });
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * 注销Activity生命周期回调，避免持有引用导致泄漏。
     */
    public static void unregisterLifecycleCallbacks(Application application, Application.ActivityLifecycleCallbacks callbacks, DialogInterface dialogInterface) {
        try {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        } catch (Throwable ignored) {
        }
    }
}
