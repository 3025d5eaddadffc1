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

public class ConditionsHandler {
    public static final String floatTag = StringDecoder.decode("", "");
    public BaseActivity activity = null;
    public IFloatWindow floatWindow;
    public LinearLayout layoutView;

    public void release(){
        FloatWindow.destroy(floatTag);
        activity = null;
    }
    public void show( BaseActivity activity, ViewGroup container, String titleStr) throws Exception {
        this.activity = activity;
        layoutView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_record_tip, container, false);
        layoutView.findViewById(R.id.bofang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MyApplication.getInstance().getJobService() != null){
                    MyApplication.getInstance().getJobService().finishRun(false,null,null,null);

                }
                release();
            }
        });
        layoutView.findViewById(R.id.clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MyApplication.getInstance().getJobService() != null){
                    MyApplication.getInstance().getJobService().stopJob(false);
                }
                release();
            }
        });
        ((TextView)layoutView.findViewById(R.id.title)).setText("" + titleStr);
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
                        if (EventBus.getDefault().isRegistered(ConditionsHandler.this)) {
                            EventBus.getDefault().unregister(ConditionsHandler.this);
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
