/*
 * Shows a small floating window that injects one key press when tapped and then removes itself.
 * showWindow inflates the layout and destroys any window already registered under the same tag. It
 * then wires the tap to sendKeyCode and builds and shows the new window. sendKeyCode presses the
 * key on a worker thread, and its finally block calls removeWindow, so the window goes away
 * whether or not the injection succeeded.
 */
package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Instrumentation;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindowCallback;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.listener.WinPermissionListener;
import com.quarerel.wxautojiafujinderen.util.L;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class FloatWinRecordModeRunClick {

    /**
     * Key for FloatWindow's get, destroy and build, and also the analytics page name, so only one
     * window of this kind exists at a time.
     */
    public static final String RUN_CLICK_WIN_TAG = "runClickWin";

    private LinearLayout rootLayout;
    private IFloatWindow floatWindow;

    BaseActivity activity = null;
    int pendingCount = 0;

    /**
     * On dismiss it ends the analytics page and unregisters this object from EventBus if it is
     * registered. It then clears the activity and listener fields.
     */
    private FloatWindowCallback listener = new FloatWindowCallback() {
        @Override
        public void onShow() {
            L.info("onShow");
            MobclickAgent.onPageStart(RUN_CLICK_WIN_TAG);
        }

        @Override
        public void onDismiss() {
            MobclickAgent.onPageEnd(RUN_CLICK_WIN_TAG);
            L.info("onDismiss");
            if(EventBus.getDefault().isRegistered(FloatWinRecordModeRunClick.this)){
                EventBus.getDefault().unregister(FloatWinRecordModeRunClick.this);
            }
            activity = null;
            listener = null;
        }

        @Override
        public void onMoveAnimStart() {
            L.info("onMoveAnimStart");
        }

        @Override
        public void onMoveAnimEnd() {
            L.info("onMoveAnimEnd");
        }

        @Override
        public void onBackToDesktop() {
            L.info("onBackToDesktop");
        }

        @Override
        public void onHide() {
            L.info("onHide");
        }

        @Override
        public void onPositionUpdate(int x, int y) {
        }
    } ;

    /**
     * Runs on the sender thread once the key press finishes or fails, and looks the window up only
     * by its tag.
     */
    protected void removeWindow() {
        FloatWindow.destroy(RUN_CLICK_WIN_TAG);
        listener = null;
    }

    /**
     * 发送按键，完成后关闭悬浮窗
     */
    public void sendKeyCode(final int keyCode) {
        L.info( "sendKeyCode --- keyCode = " + keyCode);
        // Instrumentation's synchronous key injection may not be called from the main thread, so
        // the press runs on a new thread.
        new Thread(){
            @Override
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    removeWindow();
                }
            }
        }.start();
    }

    /**
     * Returns without doing anything when activity is null. keyCode picks what a tap sends: 212
     * sends 24, 213 sends 25, and any other value makes the tap do nothing.
     */
    public void showWindow(BaseActivity activity, ViewGroup rootView, int keyCode) throws Exception {
        this.activity = activity;
        if (this.activity == null) {
            return;
        }
        rootLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_run_click, rootView, false);

        rootLayout.findViewById(R.id.click_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(keyCode == 212) {
                    sendKeyCode(24);
                }else if(keyCode == 213){
                    sendKeyCode(25);
                }
            }
        });
        // Destroys a leftover window under the same tag first, so only the one built below is
        // registered under RUN_CLICK_WIN_TAG.
        floatWindow = FloatWindow.get(RUN_CLICK_WIN_TAG);
        if(floatWindow!=null){
            FloatWindow.destroy(RUN_CLICK_WIN_TAG);
        }
        // Fixed 350 by 350 size, anchored to the top-left corner and allowed to show over the
        // desktop.
        FloatWindow
            .with(MyApplication.getInstance().getAppContext())
            .setView(rootLayout)
            .setTag(RUN_CLICK_WIN_TAG)
            .setWidth(350)
            .setHeight(350)
            .setGravity(Gravity.LEFT| Gravity.TOP)
            .setMoveType(2, 0, 0)
            .setViewStateListener(listener)
            .setPermissionListener(new WinPermissionListener())
            .setDesktopShow(true)
            .build()
            .show();
        // Read again after show so floatWindow points at the window just built, not the destroyed
        // one.
        floatWindow = FloatWindow.get(RUN_CLICK_WIN_TAG);
    }
}
