package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

public class MinimizeFloatHelper {
    public static final String floatTag = StringDecoder.decode("", "");
    public BaseActivity activity = null;
    public String mode = null;
    public IFloatWindow floatWindow;
    public LinearLayout layoutView;
    public TextView minimizeText;
    public void release(){
        FloatWindow.destroy(floatTag);
        activity = null;
    }
    public void show(BaseActivity activity, ViewGroup container, String mode) throws Exception {
        this.activity = activity;
        this.mode = mode;
        if(activity == null){
            Logger.logError(StringDecoder.decode("", ""));
            return;
        }
        layoutView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_suoxiao, container, false);
        minimizeText = (TextView) layoutView.findViewById(R.id.suoxiao);
        layoutView.findViewById(R.id.suoxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if(StringDecoder.decode("", "").equals(mode)){
                    IFloatWindow floatWindowTemp = FloatWindow.get(StringDecoder.decode("", ""));
                    if(floatWindowTemp != null && !floatWindowTemp.isShowing()){
                        floatWindowTemp.show();
                    }
                }
                else if(StringDecoder.decode("", "").equals(mode)){
                    IFloatWindow floatWindowTemp = FloatWindow.get(StringDecoder.decode("", ""));
                    if(floatWindowTemp != null && !floatWindowTemp.isShowing()){
                        floatWindowTemp.show();
                    }
                }else if(StringDecoder.decode("", "").equals(mode)){
                    IFloatWindow floatWindowTemp = FloatWindow.get(StringDecoder.decode("", ""));
                    if(floatWindowTemp != null && !floatWindowTemp.isShowing()){
                        floatWindowTemp.show();
                    }
                }
                release();
            }
        });
        floatWindow = FloatWindow.get(floatTag);
        if (floatWindow != null) {
            FloatWindow.destroy(floatTag);
        }
        Logger.logInfo(StringDecoder.decode("", ""));
        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(layoutView)
                .setTag(floatTag)
                .setGravity(1)
                .setMoveType(2, 0, 0)
                .setResizable(false)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }
                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }
                    @Override
                    public void onHide() {
                    }
                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(MinimizeFloatHelper.this)) {
                            EventBus.getDefault().unregister(MinimizeFloatHelper.this);
                        }
                    }

                    @Override
                    public void onMoveAnimStart() {
                    }

                    @Override
                    public void onMoveAnimEnd() {
                    }

                    @Override
                    public void onBackToDesktop() {
                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
        floatWindow = FloatWindow.get(floatTag);
        Logger.logInfo(StringDecoder.decode("", ""));
    }

}
