package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeShowImg {
    @BindView(R.id.clickimg)
    SimpleDraweeView clickimg;

    public static final String floatTag = StringDecoder.decode("", "");

    public BaseActivity activity = null;
    public ViewGroup container = null;

    public IFloatWindow floatWindow;
    public LinearLayout layoutView;

    public String imageUrl = null;

    public final void loadImage(){
        if(imageUrl == null){
            FrescoImageLoader.loadPath(clickimg, StringDecoder.decode("", ""),200,200);
        }else{
            int displayWidth = DeviceUtils.getScreenWidthForContext(activity);
            int displayHeight = DeviceUtils.getScreenHeightForContext(activity);
            int maxWidth = (int) (displayWidth * 0.85D);
            int maxHeight = (int) (displayHeight * 0.79D);
            FrescoImageLoader.loadPath(clickimg, imageUrl, maxWidth, maxHeight);
        }
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm(){
        dismissWindow();
    }

    public void dismissWindow() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

        FloatWindow.destroy(floatTag);
        activity = null;
    }

    public void showWindow(String imageurl, BaseActivity activity, ViewGroup container) throws Exception {
        this.activity = activity;
        this.container = container;
        this.imageUrl = imageurl;


        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }


        layoutView = (LinearLayout) activity.
                getLayoutInflater().inflate(R.layout.layout_record_mode_showimg, container, false);
        ButterKnife.bind(this, layoutView);

        loadImage();
        int displayWidth = DeviceUtils.getScreenWidthForContext(activity);
        int displayHeight = DeviceUtils.getScreenHeightForContext(activity);

        int mwidth = (int) ((double)displayWidth*0.85);//按照占据屏幕的比例
        int mHeight = (int) ((double)displayHeight*0.86);

        floatWindow = FloatWindow.get(floatTag);
        if(floatWindow != null){
            FloatWindow.destroy(floatTag);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(layoutView)
                .setTag(floatTag)
                .setWidth(mwidth)
                .setHeight(mHeight)
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0,0)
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
                        //注销掉
                        if(EventBus.getDefault().isRegistered(FloatWinRecordModeShowImg.this)){
                            EventBus.getDefault().unregister(FloatWinRecordModeShowImg.this);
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
                .build().show();

        floatWindow = FloatWindow.get(floatTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
        if(message.getMsg() == 555){
            btn_confirm();
        }
    }


}
