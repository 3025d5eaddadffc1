package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.EventConfigBean;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import java.util.List;

import eventbus.MessageBus;

import StrHelper.StringDecoder;

import ui.UiController;

public class FloatWinRecordModeAddCondition {

    public static final String floatWinTag = StringDecoder.decode("", "");

    public IFloatWindow floatWindow;

    public static void postPositionMessage(int condition) {
        FloatMessage variablesMessage = new FloatMessage(672);
        variablesMessage.setPosition(condition);
        variablesMessage.setFlag(StringDecoder.decode("", ""));
        MessageBus.getDefault().post(variablesMessage);
    }


    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variablefrom)
    TextView variablefrom;
    @BindView(R.id.variableoperater)
    TextView variableoperater;
    @BindView(R.id.variablecontent)
    EditText variablecontent;
    @BindView(R.id.variablesimilarity)
    EditText variablesimilarity;
    @BindView(R.id.imgcorrel_ll)
    LinearLayout imgcorrel_ll;
    @BindView(R.id.usepkg_ll)
    LinearLayout usepkg_ll;

    @BindView(R.id.useid_ll)
    LinearLayout useid_ll;
    @BindView(R.id.usenodeinfo_ll)
    LinearLayout usenodeinfo_ll;
    @BindView(R.id.usenodedes_ll)
    LinearLayout usenodedes_ll;

    @BindView(R.id.ocrtextsel_ll)
    LinearLayout ocrtextsel_ll;
    @BindView(R.id.conver_ll)
    LinearLayout conver_ll;
    @BindView(R.id.step_ll)
    LinearLayout step_ll;
    @BindView(R.id.stepstate_ll)
    LinearLayout stepstate_ll;
    @BindView(R.id.tip_ll)
    LinearLayout tip_ll;
    @BindView(R.id.text_ll)
    LinearLayout text_ll;
    @BindView(R.id.jobDes_ll)
    LinearLayout jobDes_ll;
    @BindView(R.id.imagePre_ll)
    LinearLayout imagePre_ll;
    @BindView(R.id.clickimg_ll)
    LinearLayout clickimg_ll;
    @BindView(R.id.firstOne_ll)
    LinearLayout firstOne_ll;
    @BindView(R.id.multiCondition_ll)
    LinearLayout multiCondition_ll;
    @BindView(R.id.variable_ll)
    LinearLayout variable_ll;
    @BindView(R.id.normal_ll)
    LinearLayout normal_ll;
    @BindView(R.id.resetRunNum_ll)
    LinearLayout resetRunNum_ll;
    @BindView(R.id.timerule_ll)
    LinearLayout timerule_ll;
    @BindView(R.id.testStep_ll)
    LinearLayout testStep_ll;
    @BindView(R.id.spaceTime_ll)
    LinearLayout spaceTime_ll;
    @BindView(R.id.imgarea_ll)
    LinearLayout imgarea_ll;


    @BindView(R.id.clickimg)
    SimpleDraweeView clickimg;

    @BindView(R.id.useid)
    CheckBox useid;
    @BindView(R.id.usenodeinfo)
    CheckBox usenodeinfo;

    @BindView(R.id.conver)
    CheckBox conver;

    @BindView(R.id.usenodetext_ll)
    LinearLayout usenodetext_ll;
    @BindView(R.id.usenodetext)
    CheckBox usenodetext;

    @BindView(R.id.usenodedes)
    CheckBox usenodedes;

    @BindView(R.id.usenodetree_ll)
    LinearLayout usenodetree_ll;
    @BindView(R.id.usenodetree)
    CheckBox usenodetree;
    @BindView(R.id.usepkg)
    CheckBox usepkg;

    @BindView(R.id.multiConditionConfig)
    TextView multiConditionConfig;
    @BindView(R.id.imgarea)
    TextView imgarea;

    @BindView(R.id.imgcorrel)
    EditText imgcorrel;

    @BindView(R.id.stepdes)
    EditText stepdes;

    @BindView(R.id.stepstate)
    TextView stepstate;

    @BindView(R.id.text)
    EditText text;

    @BindView(R.id.textname)
    TextView textname;

    @BindView(R.id.nodedesmore)
    TextView nodedesmore;

    @BindView(R.id.nodedesinput)
    EditText nodedesinput;

    @BindView(R.id.nodedesinput_ll)
    LinearLayout nodedesinput_ll;

    @BindView(R.id.textmore)
    TextView textmore;

    @BindView(R.id.classnamemore)
    TextView classnamemore;

    @BindView(R.id.nodetextmore)
    TextView nodetextmore;
    @BindView(R.id.nodetextinput_ll)
    LinearLayout nodetextinput_ll;
    @BindView(R.id.nodetextinput)
    EditText nodetextinput;

    @BindView(R.id.classname_ll)
    LinearLayout classname_ll;

    @BindView(R.id.classname)
    TextView classname;

    @BindView(R.id.classnameH)
    TextView classnameH;



    @BindView(R.id.texttype)
    CheckBox texttype;
    @BindView(R.id.texttype_ll)
    LinearLayout texttype_ll;
    @BindView(R.id.firstOne)
    CheckBox firstOne;
    @BindView(R.id.variablesimilarityll)
    LinearLayout variablesimilarityll;
    @BindView(R.id.jobDes)
    EditText jobDes;
    @BindView(R.id.jobType)
    TextView jobType;
    @BindView(R.id.imageCustomPre)
    TextView imageCustomPre;
    @BindView(R.id.imagePre)
    TextView imagePre;
    @BindView(R.id.timerule)
    TextView timerule;
    @BindView(R.id.ocrtextsel)
    TextView ocrtextsel;
    @BindView(R.id.resetRunNum)
    TextView resetRunNum;
    @BindView(R.id.spaceTime)
    EditText spaceTime;
    @BindView(R.id.clickimgtv)
    TextView clickimgtv;
    @BindView(R.id.clickimgvariable)
    TextView clickimgvariable;
    @BindView(R.id.clickimgmore)
    TextView clickimgmore;
    @BindView(R.id.spaceTimeUnit)
    TextView spaceTimeUnit;

    @BindView(R.id.videoTutorialBtn)
    LinearLayout videoTutorialBtn;

    public String[] jobName=null;
    public Integer[] jobNameInt=null;
    public EditText edittext=null;
    public JobVariables addvarJob;
    public JobVariables currentVariable;
    public JobVariables pendingVariable;
    public String[] varistr=null;
    public MaterialCardView cardView;
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public UiController uiController;

    public List<JobVariables> varList = null;

    public void release() {

        if (MessageBus.getDefault().isRegistered(this)) {
            MessageBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(floatWinTag);
        this.activity = null;
    }

    public void sendContentAndBitmap(Bitmap sendnode, String sendpic) {

        if(JobInfoUtils.getConditions() == null){
            if(sendnode!=null){
                sendnode.recycle();
            }
            showTips(StringDecoder.decode("", ""));
            return;
        }

        JobInfoUtils.setStepTotal(10);

        try {
            FloatMessage variablesMessage = new FloatMessage(598);
            variablesMessage.setContent(sendpic);
            variablesMessage.setColorBitmap(sendnode);
            MessageBus.getDefault().post(variablesMessage);
        }catch (Exception e){
            ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
            if(sendnode!=null)sendnode.recycle();
        }

        release();

    }

    public void sendEventConfig() {
        FloatMessage eventConfigMessage = new FloatMessage(616);
        EventConfigBean eventConfigBean = new EventConfigBean();
        eventConfigBean.setFromType(1);
        JobOtherConditions jobOtherConditions2 = JobInfoUtils.getConditions();
        if (jobOtherConditions2 != null) {
            eventConfigBean.setRuleUnit(jobOtherConditions2.getRuleUnit());
            eventConfigBean.setRuleyweek(jobOtherConditions2.getRuleyweek());
            
            // 定时
            eventConfigBean.setRuleTime(jobOtherConditions2.getRuleTime());
            eventConfigBean.setRuleTimeType(jobOtherConditions2.getRuleTimeType());
            eventConfigBean.setRuleTimeVariableName(jobOtherConditions2.getRuleTimeVariableName());
            
            // 年月日
            eventConfigBean.setRuleyMdStart(jobOtherConditions2.getRuleyMdStart());
            eventConfigBean.setRuleyMdStartType(jobOtherConditions2.getRuleyMdStartType());
            eventConfigBean.setRuleyMdStartVariableName(jobOtherConditions2.getRuleyMdStartVariableName());
            eventConfigBean.setRuleyMdEnd(jobOtherConditions2.getRuleyMdEnd());
            eventConfigBean.setRuleyMdEndType(jobOtherConditions2.getRuleyMdEndType());
            eventConfigBean.setRuleyMdEndVariableName(jobOtherConditions2.getRuleyMdEndVariableName());
            
            // 时分秒
            eventConfigBean.setRuleHmsStart(jobOtherConditions2.getRuleHmsStart());
            eventConfigBean.setRuleHmsStartType(jobOtherConditions2.getRuleHmsStartType());
            eventConfigBean.setRuleHmsStartVariableName(jobOtherConditions2.getRuleHmsStartVariableName());
            eventConfigBean.setRuleHmsEnd(jobOtherConditions2.getRuleHmsEnd());
            eventConfigBean.setRuleHmsEndType(jobOtherConditions2.getRuleHmsEndType());
            eventConfigBean.setRuleHmsEndVariableName(jobOtherConditions2.getRuleHmsEndVariableName());
        }
        eventConfigMessage.setEventConfigBean(eventConfigBean);
        MessageBus.getDefault().post(eventConfigMessage);
    }

    public final void openEditTextDialog(EditText e){
        this.edittext = e;

        floatWindow.hide();

        int maxlines = 8;

        int inputType = e.getInputType();

        if (e.getMaxLines() > 0 && e.getMaxLines()!=Integer.MAX_VALUE)
        {
            maxlines = e.getMaxLines();
        }

        Intent mainIntent = new Intent(activity, FloatEditTextDialogActivity.class);

        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.putExtra(StringDecoder.decode("", ""), e.getText().toString());
        mainIntent.putExtra(StringDecoder.decode("", ""), inputType);
        mainIntent.putExtra(StringDecoder.decode("", ""), maxlines);

        try {
            activity.startActivity(mainIntent);
        }catch (Exception e1){
            e1.printStackTrace();
            floatWindow.show();
            edittext = null;
        }
    }

    public final void saveConditionType() {
        JobOtherConditions conditions = JobInfoUtils.getConditions();
        if (conditions == null) {
            // 如果没有条件，则创建一个新的
            conditions = new JobOtherConditions();
        }

        conditions.setType(2017);
        JobInfoUtils.setConditions(conditions);

        FloatMessage variablesMessage = new FloatMessage(684);
        MessageBus.getDefault().post(variablesMessage);
        release();
    }

    public void runTestIdx(Bitmap sendnode) {

        if(JobInfoUtils.getConditions() == null){
            activity.showToastTips(StringDecoder.decode("", ""));
            if(sendnode!=null){
                sendnode.recycle();
            }
            return;
        }


        try {
            new FloatWinRecordModeTestIdx().showWindow(activity, container, sendnode);
        }
        catch (Exception e){
            
            if(sendnode!=null){
                sendnode.recycle();
            }
            ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }
        
        
        release();

    }

    // 根据勾选的节点文本/节点描述显示对应输入框，并填入当前条件的内容
    public void refreshNodeInputs() {
        if (nodetextinput_ll != null && nodedesinput_ll != null) {
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            boolean useText = usenodetext != null && usenodetext.isChecked();
            boolean useDes = usenodedes != null && usenodedes.isChecked();
            try {
                if (conditions != null) {
                    String des = "";
                    if (useText) {
                        nodetextinput_ll.setVisibility(View.VISIBLE);
                        if (conditions.getNodeTextContentType() == 2) {
                            // 内容来自变量，输入框不可编辑
                            nodetextinput.setEnabled(false);
                            nodetextinput.setText("");
                            nodetextinput.setHint(StringDecoder.decode("", "")
                                    + conditions.getNodeTextVariableName() + StringDecoder.decode("", ""));
                        } else {
                            nodetextinput.setEnabled(true);
                            nodetextinput.setHint(StringDecoder.decode("", ""));
                            String nodeText;
                            if (conditions.getNodeTextContentType() == 1 && conditions.getNodeText() != null) {
                                nodeText = conditions.getNodeText();
                            } else if (conditions.getText() != null) {
                                nodeText = conditions.getText();
                            } else {
                                nodeText = "";
                            }
                            if (!nodeText.equals(nodetextinput.getText().toString())) {
                                nodetextinput.setText(nodeText);
                            }
                        }
                    } else {
                        nodetextinput_ll.setVisibility(View.GONE);
                    }
                    if (useDes) {
                        nodedesinput_ll.setVisibility(View.VISIBLE);
                        if (conditions.getNodeDesContentType() == 2) {
                            nodedesinput.setEnabled(false);
                            nodedesinput.setText("");
                            nodedesinput.setHint(StringDecoder.decode("", "")
                                    + conditions.getNodeDesVariableName() + StringDecoder.decode("", ""));
                        } else {
                            nodedesinput.setEnabled(true);
                            nodedesinput.setHint(StringDecoder.decode("", ""));
                            if (conditions.getNodeDesContentType() == 1 && conditions.getNodeDesFixed() != null) {
                                des = conditions.getNodeDesFixed();
                            } else if (conditions.getNodeDes() != null) {
                                des = conditions.getNodeDes();
                            }
                            if (!des.equals(nodedesinput.getText().toString())) {
                                nodedesinput.setText(des);
                            }
                        }
                    } else {
                        nodedesinput_ll.setVisibility(View.GONE);
                    }
                } else {
                    nodetextinput_ll.setVisibility(View.GONE);
                    nodedesinput_ll.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // 忽略
            }
        }
    }

    public final void applyEventConfig(EventConfigBean config) {
        JobOtherConditions cond = JobInfoUtils.getConditions();
        if (cond != null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            cond.setRuleUnit(config.getRuleUnit());
            cond.setRuleyweek(config.getRuleyweek());
            
            // 定时
            cond.setRuleTime(config.getRuleTime());
            cond.setRuleTimeType(config.getRuleTimeType());
            cond.setRuleTimeVariableName(config.getRuleTimeVariableName());
            
            // 年月日
            cond.setRuleyMdStart(config.getRuleyMdStart());
            cond.setRuleyMdStartType(config.getRuleyMdStartType());
            cond.setRuleyMdStartVariableName(config.getRuleyMdStartVariableName());
            cond.setRuleyMdEnd(config.getRuleyMdEnd());
            cond.setRuleyMdEndType(config.getRuleyMdEndType());
            cond.setRuleyMdEndVariableName(config.getRuleyMdEndVariableName());
            
            // 时分秒
            cond.setRuleHmsStart(config.getRuleHmsStart());
            cond.setRuleHmsStartType(config.getRuleHmsStartType());
            cond.setRuleHmsStartVariableName(config.getRuleHmsStartVariableName());
            cond.setRuleHmsEnd(config.getRuleHmsEnd());
            cond.setRuleHmsEndType(config.getRuleHmsEndType());
            cond.setRuleHmsEndVariableName(config.getRuleHmsEndVariableName());
            showRuleSummary(cond);
        }
    }

    public final void showDefaultTip(boolean b) {
        if(JobInfoUtils.getConditions() == null) return;
        if (b) {
            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false, StringDecoder.decode("", ""), null);
        } else {
            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false, StringDecoder.decode("", ""), null);
        }
    }

    public final void setStepDes2(String s, String stepDes) {
        if(s.equals(StringDecoder.decode("", "")))
            stepdes.setText(stepDes);
    }

    // 根据来源类型勾选对应的匹配选项
    public final void checkSourceBoxes(int sourceType, Long ntype) {
        
        if (ntype != null && ntype == 1L)
            usepkg.setChecked(true);
        
        if(sourceType == 501){
            useid.setChecked(true);
        }else if(sourceType == 502){
            usenodeinfo.setChecked(true);
        }else if(sourceType == 503){
            usenodetext.setChecked(true);
        }else if(sourceType == 515){
            usenodedes.setChecked(true);
        }else if(sourceType == 508){
            usenodetree.setChecked(true);
        }else if(sourceType == 504){
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
        }else if(sourceType == 505){
            useid.setChecked(true);
            usenodetext.setChecked(true);
        }else if(sourceType == 509){
            useid.setChecked(true);
            usenodetree.setChecked(true);
        }else if(sourceType == 516){
            useid.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 517){
            usenodeinfo.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 506){
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
        }else if(sourceType == 510){
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
        }else if(sourceType == 511){
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }else if(sourceType == 518){
            usenodetext.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 531){
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 507){
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
        }else if(sourceType == 520){
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
        }else if(sourceType == 519){
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 512){
            useid.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }else if(sourceType == 513){
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }else if(sourceType == 521){
            useid.setChecked(true);
            usenodetext.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 522){
            useid.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 528){
            usenodeinfo.setChecked(true);
            usenodedes.setChecked(true);
            usenodetext.setChecked(true);
        }else if(sourceType == 523){
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 524){
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 514){
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }else if(sourceType == 525){
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 529){
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 530){
            useid.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 526){
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }else if(sourceType == 527){
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
    }

}
