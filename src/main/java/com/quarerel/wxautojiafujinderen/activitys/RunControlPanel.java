package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

public class RunControlPanel {

    public static final String floatTag = StringDecoder.decode("", "");
    public BaseActivity activity = null;
    public IFloatWindow floatWindow;
    public LinearLayout layoutView;
    public void release(){
        FloatWindow.destroy(floatTag);
    }
    public void show( BaseActivity activity, ViewGroup container) throws Exception {
        this.activity = activity;
        layoutView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_run, container, false);
        TextView tingzhi = (TextView)layoutView.findViewById(R.id.tingzhi);
        tingzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunJobService jobService = MyApplication.getInstance().getJobService();
                boolean result = false;
                if (null != jobService) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                            StringDecoder.decode("", "")));
                    result = MyApplication.getInstance().getJobService().stopJob(false);

                }
                if(result) {
                    FloatWindow.destroy(StringDecoder.decode("", ""));

                    FloatWindow.destroy(StringDecoder.decode("", ""));

                    MainMessage mainMessage = new MainMessage(700);
                    EventBus.getDefault().post(mainMessage);
                    release();
                    FloatWindow.destroy(StringDecoder.decode("", ""));
                }else{
                    EventBus.getDefault().post(new ToastMessage(
                            StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                }
            }
        });

        floatWindow = FloatWindow.get(floatTag);
        if (floatWindow != null) {
            FloatWindow.destroy(floatTag);
        }

        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(layoutView)
                .setTag(floatTag)
                .setX(0, 0.8f)
                .setY(1, 0.8f)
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
                        if (EventBus.getDefault().isRegistered(RunControlPanel.this)) {
                            EventBus.getDefault().unregister(RunControlPanel.this);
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
    }


}
