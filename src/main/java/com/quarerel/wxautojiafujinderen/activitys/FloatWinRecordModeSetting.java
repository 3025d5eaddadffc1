package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.DiagnosticLog;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionRequest;

import StrHelper.StringDecoder;

public class FloatWinRecordModeSetting {

    @BindView(R.id.myscroll)
    ScrollView myscroll;

    @BindView(R.id.closetipText)
    CheckBox closetipText;

    @BindView(R.id.closetipStepText)
    CheckBox closetipStepText;

    @BindView(R.id.closelog)
    CheckBox closelog;

    @BindView(R.id.closetip)
    CheckBox closetip;

    @BindView(R.id.closepointtip)
    CheckBox closepointtip;

    @BindView(R.id.closeannimotip)
    CheckBox closeannimotip;

    @BindView(R.id.phone)
    CheckBox phone;

    @BindView(R.id.openOverChild)
    CheckBox openOverChild;


    @BindView(R.id.openSaveLog)
    CheckBox openSaveLog;

    @BindView(R.id.expandlog)
    CheckBox expandlog;

    @BindView(R.id.sorttype)
    CheckBox sorttype;



    @BindView(R.id.tiebian)
    CheckBox tiebian;

    @BindView(R.id.tiebiansb)
    SeekBar tiebiansb;


    @BindView(R.id.startlistsb)
    SeekBar startlistsb;


    public static final String floatTag = StringDecoder.decode("", "");

    public BaseActivity activity = null;
    public ViewGroup container = null;



    public IFloatWindow floatWindow;

    public MaterialCardView cardView;
    public int userLevel = 0;


    public boolean checkPermissions(){
        List<String> permissions = new ArrayList<>();
        if (MyApplication.getInstance().checkSelfPermission(
                StringDecoder.decode("", ""))
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if(permissions.size() >0 ){
            //请求权限
            PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder();
            builder.addPermission(StringDecoder.decode("", ""));
            PermissionManager.with(MyApplication.getInstance()).request(builder.build(), new PermissionCallback() {
                @Override
                public void onDenied(List<String> deniedPermissionArray) {
                    Logger.logInfo(deniedPermissionArray.toString() + StringDecoder.decode("", ""));
                }

                @Override
                public void onGranted() {
                }
            });
            return false;
        }else{
            return true;
        }

    }



    public final void restoreSettings() {
        //根据本地缓存恢复界面设置

        closetipText.setChecked(ReplyConfig.getInstance().isClosetipText());
        closetipStepText.setChecked(ReplyConfig.getInstance().isClosetipStepText());
        closelog.setChecked(ReplyConfig.getInstance().isCloselog());

        closetip.setChecked(ReplyConfig.getInstance().isClosetip());

        closepointtip.setChecked(ReplyConfig.getInstance().isClosepointtip());


        closeannimotip.setChecked(ReplyConfig.getInstance().isCloseannimotip());

        openOverChild.setChecked(ReplyConfig.getInstance().isOpenOverChild());
        openSaveLog.setChecked(ReplyConfig.getInstance().isOpenSaveLog());

        expandlog.setChecked(ReplyConfig.getInstance().isExpandlog());

        sorttype.setChecked(ReplyConfig.getInstance().isSorttype());

        tiebian.setChecked(ReplyConfig.getInstance().isTiebian());
        tiebiansb.setProgress(ReplyConfig.getInstance().getTiebiansb());

        startlistsb.setProgress(ReplyConfig.getInstance().getStartlistsb());

        phone.setChecked(ReplyConfig.getInstance().isPhone());
        if(phone.isChecked()) {
            if (!checkPermissions()) {
                ToastUtil.showToast(StringDecoder.decode("", ""));
            }
        }

        String cachedUser = AppPrefs2.getInstance().
                getCachedAccount(activity);
        if(!TextUtils.isEmpty(cachedUser)){
            //恢复用户信息
            MxzUser user = GsonUtil.fromJson(cachedUser, MxzUser.class);
            if(user!=null && user.getUlevel()!=null){
                userLevel = user.getUlevel();
            }
        }
    }


    @OnClick(R.id.gotoset)
    public void gotoset(){
        try {
            Intent intent = new Intent(activity, ParamSettingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(StringDecoder.decode("", ""));
        }
    }


    @OnClick(R.id.gotodown)
    public void gotodown(){
        myscroll.fullScroll(ScrollView.FOCUS_DOWN);//滚动到底部
    }

    @OnClick(R.id.btn_sure)
    public void btn_sure(){
        boolean newOpenSaveLog = openSaveLog.isChecked();
        //保存
        try {
            ReplyConfig.getInstance().setClosetipText(closetipText.isChecked());
            ReplyConfig.getInstance().writeclosetipTextToCache(activity, closetipText.isChecked());

            ReplyConfig.getInstance().setClosetipStepText(closetipStepText.isChecked());
            ReplyConfig.getInstance().writeclosetipStepTextToCache(activity, closetipStepText.isChecked());

            ReplyConfig.getInstance().setCloselog(closelog.isChecked());
            ReplyConfig.getInstance().writecloselogToCache(activity, closelog.isChecked());

            ReplyConfig.getInstance().setClosetip(closetip.isChecked());
            ReplyConfig.getInstance().writeclosetipToCache(activity, closetip.isChecked());

            ReplyConfig.getInstance().setClosepointtip(closepointtip.isChecked());
            ReplyConfig.getInstance().writeclosepointtipToCache(activity, closepointtip.isChecked());

            ReplyConfig.getInstance().setCloseannimotip(closeannimotip.isChecked());
            ReplyConfig.getInstance().writecloseannimotipToCache(activity, closeannimotip.isChecked());

            ReplyConfig.getInstance().setOpenOverChild(openOverChild.isChecked());
            ReplyConfig.getInstance().writeopenOverChildToCache(activity, openOverChild.isChecked());

            ReplyConfig.getInstance().setOpenSaveLog(newOpenSaveLog);
            ReplyConfig.getInstance().writeopenSaveLogToCache(activity, newOpenSaveLog);
            //刷新日志监听是否打开
            DiagnosticLog.refreshMonitoring();

            ReplyConfig.getInstance().setExpandlog(expandlog.isChecked());
            ReplyConfig.getInstance().writeexpandlogToCache(activity, expandlog.isChecked());

            ReplyConfig.getInstance().setSorttype(sorttype.isChecked());
            ReplyConfig.getInstance().writesorttypeToCache(activity, sorttype.isChecked());

            ReplyConfig.getInstance().setTiebian(tiebian.isChecked());
            ReplyConfig.getInstance().writetiebianToCache(activity, tiebian.isChecked());

            ReplyConfig.getInstance().setTiebiansb(tiebiansb.getProgress());
            ReplyConfig.getInstance().writetiebiansbToCache(activity, tiebiansb.getProgress());

            ReplyConfig.getInstance().setStartlistsb(startlistsb.getProgress());
            ReplyConfig.getInstance().writeStartlistsbToCache(activity, startlistsb.getProgress());

            ReplyConfig.getInstance().setPhone(phone.isChecked());
            ReplyConfig.getInstance().writephoneToCache(activity, phone.isChecked());

        } catch (Exception e) {
            e.printStackTrace();
        }

        EventBus.getDefault().post(new FloatMessage(649));

        dismissWindow();
    }




    public void dismissWindow() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

        FloatWindow.destroy(floatTag);
        activity = null;
    }

    public void showWindow(BaseActivity activity, ViewGroup container) throws Exception {
        this.activity = activity;
        this.container = container;


        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        cardView = (MaterialCardView) activity.
                getLayoutInflater().inflate(R.layout.layout_record_mode_setting, container, false);
        ButterKnife.bind(this, cardView);

        restoreSettings();
        int displayWidth = DeviceUtils.getScreenWidthForContext(activity);
        int displayHeight = DeviceUtils.getScreenHeightForContext(activity);

        int minLen = displayWidth;
        if(displayHeight < displayWidth){
            minLen = displayHeight;
        }
        //最小长度乘以0.8 取与屏幕的比例
        int mwidth = (int) ((double)minLen*0.80);//按照占据屏幕的比例
        int mHeight = mwidth;
        if(displayHeight > displayWidth) {
            //竖屏矩形，高度按照倍数放大
            mHeight = (int) ((double) displayHeight * 0.82);
        }


        floatWindow = FloatWindow.get(floatTag);
        if(floatWindow != null){
            FloatWindow.destroy(floatTag);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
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
                        if(EventBus.getDefault().isRegistered(FloatWinRecordModeSetting.this)){
                            EventBus.getDefault().unregister(FloatWinRecordModeSetting.this);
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
            Logger.logInfo(StringDecoder.decode("", ""));

            //浮窗正在显示时重新创建
            if (floatWindow != null && floatWindow.isShowing()) {
                FloatWindow.destroy(floatTag);
                try {
                    showWindow(activity, container);
                } catch (Exception e) {
                    LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                    e.printStackTrace();
                }
            }
        }

    }
}
