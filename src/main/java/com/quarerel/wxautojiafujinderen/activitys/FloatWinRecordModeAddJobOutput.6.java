package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.umeng.analytics.MobclickAgent;

import app.db.DbManager;
import permission2.FloatPermissionCallback;
import StrHelper.StringDecoder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增 添加到输出子界面
 */
public class FloatWinRecordModeAddJobOutput {
    public static final String lookupKey = StringDecoder.decode("", "");
    public MaterialCardView cardView;
    public IFloatWindow floatWindow;
    public String pendingMode;
    public String actionType; //功能类型
    public boolean hasVariableName;
    public boolean dirty;
    public DbManager jobDataManager;
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public List<JobVariables> variables = null;
    public String selectedVariableName = null;
    public String selectedVariableNameTo = null;
    public int position = -100;


    public void showAddJobOutput(BaseActivity activity, ViewGroup container, String pendingMode, String actionType
            , boolean hasVariableName, boolean dirty, String selectedVariableName
            , String selectedVariableNameTo, int position ) throws Exception {
        this.activity = activity;
        this.container = container;
        this.pendingMode = pendingMode;
        this.actionType = actionType;
        this.hasVariableName = hasVariableName;
        this.dirty = dirty;
        this.selectedVariableName = selectedVariableName;
        this.selectedVariableNameTo = selectedVariableNameTo;
        this.position = position;
        if (actionType == null){
            this.actionType = StringDecoder.decode("", "");
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_output, container, false);
        ButterKnife.bind(this, cardView);
        refreshVariableDisplay();
        int w = DeviceUtils.getScreenWidthForContext(activity);
        int h = DeviceUtils.getScreenHeightForContext(activity);
        w = h < w?h:w;
        if((floatWindow = FloatWindow.get(lookupKey)) != null){
            FloatWindow.destroy(lookupKey);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(lookupKey)
                .setWidth((int) (w*0.8 )) //设置悬浮窗宽
                .setHeight((int) (w*0.88 ))     //设置悬浮窗高
                .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .setMoveType(2,0,0)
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobOutput.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobOutput.this);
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
        floatWindow = FloatWindow.get(lookupKey);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMainEventBus(FloatMessage msg) {
        if (msg.getMsg().intValue() == 638){ // 清空缓存的变量列表
            if (variables!= null) {
                variables.clear();
            }
            variables = null;
        }
    }

    @OnClick({R.id.imgGroupbtn, R.id.imgGroupseltvtips, R.id.putongbtn, R.id.putongseltvtips, R.id.moveTypetips
            , R.id.moveTypetow, R.id.imgRB, R.id.variablename, R.id.moveTypeone, R.id.variablenameto, R.id.moveTargetOutputIdtips
            , R.id.moveTargetOutputIdtotips, R.id.addvariable, R.id.sure, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                validateAndNotify();
                break;
            case R.id.cancel: // 取消
                if(StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) ||
                        StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)){
                    EventBus.getDefault().post(new FloatMessage(667));
                }
                if(StringDecoder.decode("", "").equals(actionType)){
                    EventBus.getDefault().post(new FloatMessage(684));
                }else if(!isSpecialMode(actionType) && !StringDecoder.decode("", "").equals(actionType)){
                    if((StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType))){
                        if (JobInfoUtils.getExtraConditions() != null){
                            EventBus.getDefault().post(new FloatMessage(595));
                        }else {
                            EventBus.getDefault().post(new FloatMessage(560));
                        }
                    }else if(StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType)){
                        EventBus.getDefault().post(new FloatMessage(595));

                    }else if(StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)){
                        EventBus.getDefault().post(new FloatMessage(560));
                    }else {
                        EventBus.getDefault().post(new FloatMessage(557));
                        JobInfoUtils.setOutputTarget(null);
                        JobInfoUtils.setMoveType(null);
                    }
                }else{
                    EventBus.getDefault().post(new FloatMessage(563));
                }
                release();
                break;
            case R.id.addvariable: // 新增变量按钮
                JobVariables job = new JobVariables();
                job.setSys(true);
                job.setVname(StringDecoder.decode("", ""));
                job.setIstop(false);
                JobInfoUtils.setVariables(job);
                JobInfoUtils.setStatusText(StringDecoder.decode("", ""));
                EventBus.getDefault().post(new FloatMessage(637));
                // 隐藏当前悬浮窗
                floatWindow.hide();
                break;
            case R.id.imgRB:
                updateVisibility(3);
                break;
            case R.id.moveTypeone:
                updateVisibility(1);
                break;
            case R.id.moveTypetow:
                updateVisibility(2);
                break;
            case R.id.variablename:
                showFilteredVariables(1);
                break;
            case R.id.variablenameto:
                showFilteredVariables(2);
                break;
            case R.id.moveTypetips:
                showTipPopup(activity.getString(R.string.addoutput_movetype));
                break;
            case R.id.moveTargetOutputIdtips:
                showTipPopup(StringDecoder.decode("", ""));
                break;
            case R.id.moveTargetOutputIdtotips:
                showTipPopup(StringDecoder.decode("", ""));
                break;
            case R.id.imgGroupseltvtips:
                showTipPopup(StringDecoder.decode("", ""));
                break;
            case R.id.imgGroupbtn:
                showImgGroupMenu();
                break;
            case R.id.putongseltvtips:
                showTipPopup(StringDecoder.decode("", ""));
                break;
            case R.id.putongbtn:
                sendResultMessage();
                break;

        }
    }

    public static String accessActionType(FloatWinRecordModeAddJobOutput output) {
        return output.actionType;
    }

    public static void accessShowTipPopup(FloatWinRecordModeAddJobOutput output, String s) {
        output.showTipPopup(s);
    }
}
