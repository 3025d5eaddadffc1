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

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

import ui.UiController;
import com.quarerel.wxautojiafujinderen.model.OpenApp;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import java.util.ArrayList;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.umeng.analytics.MobclickAgent;
import permission2.FloatPermissionCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.util.JobLogUtils;
import com.quarerel.wxautojiafujinderen.util.JobTypes;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Deque;
import android.widget.CompoundButton;
import butterknife.OnCheckedChanged;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import butterknife.OnClick;
import butterknife.OnLongClick;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import app.db.DbManager;
import java.text.DateFormat;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.SignatureUtil;
import com.quarerel.wxautojiafujinderen.util.ViewHelper;

public class FloatWinRecordModeAddCondition {

    public static final String floatWinTag = StringDecoder.decode("", "");

    public IFloatWindow floatWindow;

    public static void postPositionMessage(int condition) {
        FloatMessage variablesMessage = new FloatMessage(672);
        variablesMessage.setPosition(condition);
        variablesMessage.setFlag(StringDecoder.decode("", ""));
        EventBus.getDefault().post(variablesMessage);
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

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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
            EventBus.getDefault().post(variablesMessage);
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
        EventBus.getDefault().post(eventConfigMessage);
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
        EventBus.getDefault().post(variablesMessage);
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

    public JobVariables operaterVariable;

    public String[] options = null;

    public String[] subOptions = null;

    public void showAppInfo(final OpenApp openApp) {
		JobOtherConditions conditions = JobInfoUtils.getConditions();
		if (conditions == null) {
			return;
		}
		int type = conditions.getType();

		if (type == 2011 || type == 2014) {
			if (conditions.getAppContentType() == 2) {
				classname.setText( StringDecoder.decode("","") + conditions.getAppVariableName()  + StringDecoder.decode("","") );
			}else {
				classname.setText(openApp.getName());
				conditions.setText(openApp.getName());
				conditions.setPackageName(openApp.getPackagename());
			}

		}
	}

    public final void bindEditTextLongClick(View rootView) {
		if (rootView instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) rootView;
			for (int i = 0; i < group.getChildCount(); i++) {
				bindEditTextLongClick(group.getChildAt(i));
			}
		}

		if (rootView instanceof EditText) {
			final EditText editText = (EditText) rootView;
			if (!editText.isEnabled()) {
				editText.setEnabled(true);
				editText.setFocusable(false);
				editText.setFocusableInTouchMode(false);
			}
			editText.setOnLongClickListener(v -> handleEditorAction(editText, v));
		}
	}

    /**
	 * 选择OCR识别用的图片预处理方式（用预处理选项列表弹出）
	 */
	public final void showImageOcrPreMenu(View v) {

		List<JobVariables> jobVariables = new ArrayList<>();
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		SearchablePopupMenu popup = new SearchablePopupMenu(activity, jobVariables);
		popup.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {

			@Override
			public void onItemClick(JobVariables jobVariable) {
				JobOtherConditions conditions = JobInfoUtils.getConditions();
				if (conditions ==null ) {
					return;
				}
				String vname = jobVariable.getVname();
				Constants.ImageOCRPreEnum om = Constants.ImageOCRPreEnum.getbydes(jobVariable.getVname());
				if (vname.equals(StringDecoder.decode("",""))) {
					conditions.setImagePreType(0);
					conditions.setImagePreTypeStr(null);
					conditions.setPerargb(null);
					conditions.setPercolor(0);
					conditions.setPerhexCode(null);
					imagePre.setText(StringDecoder.decode("","") );
					imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
				} else if (vname.equals(StringDecoder.decode("",""))) {
					if (om != null) {
						conditions.setImagePreType(om.getType());
						conditions.setImagePreTypeStr(om.getDesc());
						imagePre.setText(conditions.getImagePreTypeStr());
					}
				} else {
					if (om != null) {
						conditions.setImagePreType(om.getType());
						conditions.setImagePreTypeStr(om.getDesc());
						imagePre.setText(conditions.getImagePreTypeStr());
						conditions.setPerargb(null);
						conditions.setPercolor(0);
						conditions.setPerhexCode(null);
					}
					imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
				}

			}

			@Override
			public void onItemClickList(List<JobVariables> jobVariables) {
			}

		});
		popup.show(addtitle);
	}

    /**
	 * 选择图片预处理方式（用预处理选项列表弹出）
	 */
	public final void showImagePreMenu(View v) {
		List<JobVariables> jobVariables = new ArrayList<>();
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables( StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		jobVariables.add(new JobVariables(StringDecoder.decode("","")));
		SearchablePopupMenu popup = new SearchablePopupMenu(activity, jobVariables);
		popup.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {

			@Override
			public void onItemClick(JobVariables jobVariable) {
				JobOtherConditions conditions = JobInfoUtils.getConditions();
				if (conditions ==null ) {
					return;
				}
				String vname = jobVariable.getVname();
				Constants.ImagePreEnum om = Constants.ImagePreEnum.getbydes(jobVariable.getVname());
				if (vname.equals(StringDecoder.decode("",""))) {
					conditions.setImagePreType(0);
					conditions.setImagePreTypeStr(null);
					conditions.setPerargb(null);
					conditions.setPercolor(0);
					conditions.setPerhexCode(null);
					imagePre.setText(StringDecoder.decode("","") );
					imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
				} else if (vname.equals(StringDecoder.decode("",""))) {
					if (om != null) {
						conditions.setImagePreType(om.getType());
						conditions.setImagePreTypeStr(om.getDesc());
						imagePre.setText(conditions.getImagePreTypeStr());
					}
				} else {
					if (om != null) {
						conditions.setImagePreType(om.getType());
						conditions.setImagePreTypeStr(om.getDesc());
						imagePre.setText(conditions.getImagePreTypeStr());
						conditions.setPerargb(null);
						conditions.setPercolor(0);
						conditions.setPerhexCode(null);
					}
					imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
				}

			}

			@Override
			public void onItemClickList(List<JobVariables> jobVariables) {
			}

		});
		popup.show(addtitle);
	}

    /**
	 * 按 kind 弹出对应的选项列表，并把选中项写回界面和条件
	 */
	public final void showOptionMenu(final String kind, View v, List<JobVariables> jobVariables, int showAdd) {
		SearchablePopupMenu popup = new SearchablePopupMenu(activity, jobVariables);
		popup.setShowAdd(showAdd);
		popup.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {

			@Override
			public void onItemClick(JobVariables jobVariable) {
				if ( StringDecoder.decode("","").equals(kind)) {
					setSelectedVariables(FloatWinRecordModeAddCondition.this, jobVariable);
					variablename.setText(jobVariable.getVname());
				} else if ( StringDecoder.decode("","").equals(kind)) {
					setPendingVariables(FloatWinRecordModeAddCondition.this, jobVariable);
					variableoperater.setText(getPendingVariables(FloatWinRecordModeAddCondition.this).getVname());
					if (getPendingVariables(FloatWinRecordModeAddCondition.this).getType() == 118 || getPendingVariables(FloatWinRecordModeAddCondition.this).getType() == 119) {
						variablefrom.setVisibility(View.GONE);
						variablecontent.setVisibility(View.GONE);
						variablesimilarityll.setVisibility(View.GONE);
					} else if (getPendingVariables(FloatWinRecordModeAddCondition.this).getType() == 132) {
						variablesimilarityll.setVisibility(View.VISIBLE);
						variablesimilarity.setHint(StringDecoder.decode("",""));
						variablesimilarity.setText("");
						variablesimilarity.setEnabled(true);
						JobInfoUtils.getConditions().setImgcorrelVariableName(null);
						JobInfoUtils.getConditions().setImgcorrelContentType(0);
						variablecontent.setVisibility(View.GONE);
					} else {
						variablefrom.setVisibility(View.VISIBLE);
						variablesimilarityll.setVisibility(View.GONE);
					}
				} else if ( StringDecoder.decode("","").equals(kind)) {
					setCachedVariables(FloatWinRecordModeAddCondition.this, jobVariable);
					variablefrom.setText(getCachedVariables(FloatWinRecordModeAddCondition.this).getVname());
					if (getCachedVariables(FloatWinRecordModeAddCondition.this).getType() == 401) {
						variablecontent.setVisibility(View.VISIBLE);
						variablecontent.setHint(StringDecoder.decode("",""));
					} else {
						variablecontent.setHint(StringDecoder.decode("",""));
						variablecontent.setVisibility(View.GONE);
					}
				} else if ( StringDecoder.decode("","").equals(kind)) {
					if ( StringDecoder.decode("","").equals(jobVariable.getVname())) {
						variablesimilarity.setHint(StringDecoder.decode("","") );
						variablesimilarity.setEnabled(true);
						variablesimilarity.setText("");
						JobInfoUtils.getConditions().setImgcorrelVariableName(null);
						JobInfoUtils.getConditions().setImgcorrelContentType(0);
					} else {
						variablesimilarity.setHint(StringDecoder.decode("","") + jobVariable.getVname() + StringDecoder.decode("","") );
						variablesimilarity.setEnabled(false);
						variablesimilarity.setText("");
						JobInfoUtils.getConditions().setImgcorrelVariableName(jobVariable.getVname());
						JobInfoUtils.getConditions().setImgcorrelContentType(2);
					}
				} else if ( StringDecoder.decode("","").equals(kind)) {
					String resetRunNum = jobVariable.getVname();
					FloatWinRecordModeAddCondition.this.resetRunNum.setText(resetRunNum);
					JobInfoUtils.getConditions().setResetRunNum(resetRunNum);
				} else if ( StringDecoder.decode("","").equals(kind)) {
					String spaceTimeUnit = jobVariable.getVname();
					FloatWinRecordModeAddCondition.this.spaceTimeUnit.setText(spaceTimeUnit);
					JobInfoUtils.getConditions().setSpaceTimeUnit(spaceTimeUnit);
				} else if ( StringDecoder.decode("","").equals(kind)) {
					int scaleType = jobVariable.getType();

					classname.setText(jobVariable.getVname());
					JobInfoUtils.getConditions().setScaleType(scaleType);

				}
			}

			@Override
			public void onItemClickList(List<JobVariables> jobVariables) {
			}

		});
		popup.show(addtitle);
	}

    public String[] jobNames = null;

    public Integer[] jobTypeCodes = null;

    public String[] labelItems = null;

    public final void showTips(String word) {

        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(word);
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int minView = screenWidth;
        if (screenHeight < screenWidth) {
            minView = screenHeight;
        }


        int layoutWidth = (int) ((double) minView * 0.85);

        int padding = SizeUtil.dpToPx(activity, 8.0F, 12);
        layoutWidth = layoutWidth - padding * 2;
        PopupWindow mPopupWindow = new PopupWindow(
                contentView, layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.getContentView().measure(0, 0);

        mPopupWindow.getContentView().getMeasuredHeight();
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);

        mPopupWindow.showAsDropDown(addtitle, 0, 0, 3);
        mPopupWindow.update();

    }

    public final void showStepStateMenu(View v) {

        List<JobVariables> jobVariables = new ArrayList<>();
        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        final SearchablePopupMenu menu = new SearchablePopupMenu(activity, jobVariables);

        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {


                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (null != conditions) {

                    String stateStr = null;

                    String vname = item.getVname();
                    if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    }


                    if (null != stateStr) {
                        stepstate.setText(stateStr);

                    }
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> items) {
            }
        });

        menu.show(addtitle);

    }

    public void show5(BaseActivity pActivity, ViewGroup container5) throws Exception {

        activity = pActivity;
        container = container5;

        if (!EventBus.getDefault().isRegistered(FloatWinRecordModeAddCondition.this)) {
            EventBus.getDefault().register(FloatWinRecordModeAddCondition.this);
        }

        // 按复制限制选择可选的条件类型
        if (JobInfoUtils.getCopyLimit() == 2) {


            jobNames = new String[]{
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            };


            jobTypeCodes = new Integer[]{};


        } else if (JobInfoUtils.getCopyLimit() == 1) {


            jobNames = new String[]{
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", "")
            };

            jobTypeCodes = new Integer[]{};

        } else if (JobInfoUtils.getCopyLimit() == 4) {


            jobNames = new String[]{
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            };

            jobTypeCodes = new Integer[]{};

        } else {

            jobNames = new String[]{
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", "")
            };

            jobTypeCodes = new Integer[]{};
        }

        cardView = (MaterialCardView) pActivity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_condition, container5, false);
        ButterKnife.bind(this, cardView);
        bindEditTextLongClick(cardView);
        loadVariables();
        updateView();

        int screenWidth = DeviceUtils.getScreenWidthForContext(pActivity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(pActivity);


        int minView = screenWidth;
        if (screenHeight < screenWidth) {
            minView = screenHeight;
        }

        int viewWidth = (int) ((double) minView * 0.89);

        int viewHeight;

        if (screenHeight > screenWidth) {
            viewHeight = (int) ((double) screenHeight * 0.82);
        } else {
            viewHeight = viewWidth;
        }

        View contentView = cardView;


        floatWindow = FloatWindow.get(floatWinTag);


        if (floatWindow != null) {
            FloatWindow.destroy(floatWinTag);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(contentView)
                .setTag(floatWinTag)
                .setWidth(viewWidth)//设置控件宽高
                .setHeight(viewHeight)
                .setGravity(Gravity.CENTER)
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddCondition.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddCondition.this);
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

                .setDesktopShow(true)//桌面也会显示这个浮窗
                .build()
                .show();

        floatWindow = FloatWindow.get(floatWinTag);
        if (!isSignatureValid()) {
            floatWindow.hide();
        }
    }

    /**
     * 显示作用类型控制菜单
     */
    public final void showJobTypeMenu() {

        List pList = new ArrayList();

        if (jobNames != null) {

            for (int i = 0; i < jobNames.length; i++) {
                pList.add(new JobVariables(jobNames[i], jobTypeCodes[i].intValue()));
            }
        }

        final SearchablePopupMenu menu = new SearchablePopupMenu(activity, pList);

        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                Logger.logError(StringDecoder.decode("", "") + item.getVname());

                jobType.setText("" + item.getVname());

                applyConditionType(FloatWinRecordModeAddCondition.this, item.getType());
                if (item.getType() == 2017) {
                    resetViews();
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> items) {
            }
        });

        menu.show(addtitle);

    }

    public final void updateConditionCount(JobOtherConditions conditions) {
        if (multiConditionConfig == null) {
            return;
        }
        int activeCount = countActiveSubConditions(conditions);
        if (activeCount > 0) {
            multiConditionConfig.setText(StringDecoder.decode("", "") + activeCount + StringDecoder.decode("", ""));
        } else {
            multiConditionConfig.setText(StringDecoder.decode("", ""));
        }
    }

    @OnTextChanged(value = R.id.imgcorrel, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void imgcorrelafterTextChanged(Editable s) {

        String str = s.toString().trim();
        //判断字符串是否为空
        if (!TextUtils.isEmpty(str)) {
            //解析字符串为Integer
            int i = Integer.parseInt(str);

            JobInfoUtils.getConditions().setIdx(i);

        }
    }

    public DbManager dbManager;

    /**
     * 当前任务中的变量
     */
    public JobVariables currentJob;

    /**
     * 用于显示和比较的变量
     */
    public JobVariables cachedVariables;

    @OnTextChanged(value = R.id.jobDes, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void jobDesTextChanged(Editable s) {
        String value = s.toString().trim();

        if (JobInfoUtils.getEditCondition() != null) {
            JobInfoUtils.getEditCondition().setStepDes(value);
        }
    }

    public boolean saveConditions() {
        String jobName = jobType.getText().toString();
        if (StringDecoder.decode("", "").equals(jobName)) {
            applyStringValue(StringDecoder.decode("", ""));
            return false;
        }
        JobInfo jobInfo = JobInfoUtils.getJobInfo();
        if (jobInfo == null) {
            applyStringValue(StringDecoder.decode("", ""));
            return false;
        }
        JobOtherConditions conditions = JobInfoUtils.getEditCondition();
        if (conditions == null) {
            conditions = new JobOtherConditions();
        }
        int index = 0;
        if (jobNames != null) {
            for (int i = 0; i < jobNames.length; i++) {
                if (jobNames[i].equals(jobName)) {
                    index = i;
                    break;
                }
            }
        }
        if (MyApplication.getInstance().getRunJobType() == 10) {
            if (!JobTypes.isNotSystemCode(jobTypeCodes[index])) {
                applyStringValue(JobTypes.getSystemMessage(jobTypeCodes[index]));
                return false;
            }
        }

        conditions.setType(jobTypeCodes[index]);
        switch (jobTypeCodes[index]) {
            case 2001:
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())) {
                    int idx = Integer.parseInt(imgcorrel.getText().toString());
                    if (idx > 100) {
                        idx = 100;
                    }
                    conditions.setIdx(idx < 0 ? 0 : idx);
                }

                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2004:
            case 2018:
                if (TextUtils.isEmpty(conditions.getClassName())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (conditions.getUseType() == 0) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2002:
                if (conditions.getShowImgContentType() == 3) {
                    if (conditions.getShowImgGroupId() == 0L) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (conditions.getShowImgContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowImgVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())) {
                    int idx = Integer.parseInt(imgcorrel.getText().toString());
                    if (idx > 100) {
                        idx = 100;
                    }
                    conditions.setIdx(idx);
                } else {
                    conditions.setIdx(90);
                }

                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2003:
                if (TextUtils.isEmpty(conditions.getText())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())) {
                    int idx = Integer.parseInt(imgcorrel.getText().toString());
                    if (idx > 100) {
                        idx = 100;
                    }
                    conditions.setIdx(idx);
                } else {
                    conditions.setIdx(90);
                }

                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2005:
                if (currentJob == null) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (operaterVariable == null) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                int operaterType = operaterVariable.getType();
                if (operaterType != 118 && operaterType != 119) {
                    if (cachedVariables == null) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    cachedVariables = new JobVariables();
                    cachedVariables.setType(412);
                }

                int currentJobType = currentJob.getType();
                if (currentJobType == 1) {
                    if (operaterType != 101 && operaterType != 102 &&
                            operaterType != 105 && operaterType != 106 && operaterType != 118 && operaterType != 119
                            && operaterType != 126 && operaterType != 127 && operaterType != 128 && operaterType != 129 && operaterType != 130
                            && operaterType != 131 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (currentJobType == 2) {
                    if (operaterType != 101 && operaterType != 102 && operaterType != 103 &&
                            operaterType != 104 && operaterType != 116 && operaterType != 117 && operaterType != 118 && operaterType != 119 && operaterType != 129 && operaterType != 130 && operaterType != 131 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (currentJobType == 3) {
                    if (operaterType != 107 && operaterType != 108 && operaterType != 109 && operaterType != 110 && operaterType != 111 && operaterType != 112 && operaterType != 113 && operaterType != 114 && operaterType != 115
                            && operaterType != 118 && operaterType != 119 && operaterType != 129 && operaterType != 130 && operaterType != 131 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (currentJobType == 4) {
                    if (operaterType != 105 && operaterType != 106 && operaterType != 118 && operaterType != 119 && operaterType != 129 && operaterType != 130 && operaterType != 131 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (currentJobType == 5) {
                    if (operaterType != 118 && operaterType != 119 && operaterType != 129 && operaterType != 130 && operaterType != 131 && operaterType != 132 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (currentJobType == 6) {
                    if (operaterType != 120 && operaterType != 121 && operaterType != 122 && operaterType != 123 && operaterType != 124 && operaterType != 125 && operaterType != 118 && operaterType != 119 && operaterType != 129 && operaterType != 130 && operaterType != 131 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                }
                int contentFrom = cachedVariables.getType();
                if (contentFrom == 412) {
                    conditions.setContentFrom(StringDecoder.decode("", ""));
                } else if (contentFrom == 401) {
                    conditions.setContentFrom(StringDecoder.decode("", ""));
                    String vcontent = this.variablecontent.getText().toString();

                    if (operaterType == 129 || operaterType == 130 || operaterType == 131) {
                        double rs = 0;
                        try {
                            rs = Double.parseDouble(vcontent);
                        } catch (NumberFormatException e) {
                            applyStringValue(StringDecoder.decode("", ""));
                            return false;
                        }
                        conditions.setVcontent(rs + "");
                    } else {
                        if (TextUtils.isEmpty(vcontent)) {
                            applyStringValue(StringDecoder.decode("", ""));
                            return false;
                        }

                        if (currentJobType == 1) {
                            if (vcontent.length() > 20000) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            conditions.setVcontent(vcontent);
                        }
                        if (currentJobType == 2) {
                            if (vcontent.length() > 19) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            double value = 0;
                            try {
                                value = Double.parseDouble(vcontent);
                            } catch (NumberFormatException e) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            conditions.setVcontent(value + "");
                        }
                        if (currentJobType == 3) {
                            if (vcontent.length() > 19) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            if (vcontent.indexOf(StringDecoder.decode("", "")) != -1) {
                                String[] vs = vcontent.split(StringDecoder.decode("", ""));
                                if (vs.length != 2) {
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }
                                String start = vs[0];
                                String end = vs[1];
                                double startVal = 0;
                                double endVal = 0;
                                try {
                                    startVal = Double.parseDouble(start);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }
                                try {
                                    endVal = Double.parseDouble(end);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }

                                conditions.setVcontent(startVal + StringDecoder.decode("", "") + endVal);
                            } else {
                                double value = 0;
                                try {
                                    value = Double.parseDouble(vcontent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }

                                conditions.setVcontent(value + "");
                            }
                        }
                        if (currentJobType == 4) {
                            if (vcontent.length() > 10000) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                        }
                        if (currentJobType == 5) {
                            if (vcontent.length() > 19) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            double value = 0;
                            try {
                                value = Double.parseDouble(vcontent);
                            } catch (NumberFormatException e) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            conditions.setVcontent(value + "");
                        }
                        if (currentJobType == 6) {
                            SimpleDateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
                            // a time without a date is checked against today's date
                            String dateText = vcontent;
                            if (vcontent.length() <= 18) {
                                SimpleDateFormat s2 = new SimpleDateFormat(StringDecoder.decode("", ""));
                                dateText = s2.format(new Date()) + " " + vcontent;
                            }
                            try {
                                s1.parse(dateText);
                            } catch (ParseException e) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            conditions.setVcontent(vcontent + "");
                        }
                    }
                } else {
                    int vcontentType = cachedVariables.getType();
                    String vcontent = cachedVariables.getVname();
                    if (operaterType == 129 || operaterType == 130 || operaterType == 131) {
                        if (vcontentType != 2) {
                            applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                            return false;
                        }
                    } else {
                        if (operaterType == 132) {
                            if (conditions.getImgcorrelContentType() == 2) {
                                if (TextUtils.isEmpty(conditions.getImgcorrelVariableName())) {
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }
                            } else {
                                String idx = this.variablesimilarity.getText().toString();

                                int idxValue = 0;
                                try {
                                    idxValue = Integer.parseInt(idx);
                                } catch (NumberFormatException e) {
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }
                                if (idxValue < 1 || idxValue > 100) {
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }
                                conditions.setIdx(idxValue);
                            }
                            if (cachedVariables == null) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            if (currentJobType == 5) {
                                if (contentFrom != 5) {
                                    applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                    return false;
                                }
                            }
                        } else if (operaterType == 133) {
                            if (cachedVariables == null) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            JobLogUtils.logInfo(StringDecoder.decode("", "") + cachedVariables.getCikuName());
                            conditions.setClassId(cachedVariables.getCikuId() + "");
                            conditions.setClassName(cachedVariables.getCikuName());
                        } else if (currentJobType == 2) {
                            if (vcontentType == 1) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 3) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 4) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 5) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 6) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            }
                        } else if (currentJobType == 3) {
                            if (vcontentType == 1) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 4) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 5) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 6) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            }
                        } else if (currentJobType == 6) {
                            if (vcontentType != currentJobType) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            }
                        }
                    }
                    conditions.setContentFrom(cachedVariables.getType() + "");
                    conditions.setVcontent(cachedVariables.getVname());
                }
                conditions.setVname(currentJob.getVname());
                conditions.setVoperater(operaterVariable.getType() + "");
                if (TextUtils.isEmpty(conditions.getVname())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (TextUtils.isEmpty(conditions.getContentFrom())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (operaterType != 132) {
                    if (operaterType == 133) {
                        if (cachedVariables == null) {
                            applyStringValue(StringDecoder.decode("", ""));
                            return false;
                        }
                    } else {
                        if (contentFrom != 412) {
                            if (TextUtils.isEmpty(conditions.getVcontent())) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(conditions.getVoperater())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                break;
            case 2006:
                if (conditions.getTimeformContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getTimeformVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    String tf = conditions.getText();
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                    String ts = StringDecoder.decode("", "");
                    if (tf.length() == 19 || tf.length() == 8) {
                        SimpleDateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
                        if (tf.length() <= 18) {
                            SimpleDateFormat s2 = new SimpleDateFormat(StringDecoder.decode("", ""));
                            tf = s2.format(new Date()) + " " + tf;
                        }
                        try {
                            s1.parse(tf);
                        } catch (ParseException e) {
                            applyStringValue(ts);
                            return false;
                        }
                    } else {
                        applyStringValue(ts);
                        return false;
                    }
                }
                break;
            case 2007:
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())) {
                    int idx = Integer.parseInt(imgcorrel.getText().toString());
                    if (idx > 100) {
                        idx = 100;
                    }
                    conditions.setIdx(idx < 0 ? 0 : idx);
                }

                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2008:
                if (TextUtils.isEmpty(conditions.getStepStr())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (TextUtils.isEmpty(conditions.getStepState())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                break;
            case 2009:
                if (conditions.getRunNumContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getRunNumVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    String rns = conditions.getText();
                    if (TextUtils.isEmpty(rns)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                    try {
                        long nums = Long.parseLong(rns);
                        if (nums < 0) {
                            applyStringValue(StringDecoder.decode("", ""));
                            return false;
                        }
                        if (nums > 999999999) {
                            applyStringValue(StringDecoder.decode("", ""));
                            return false;
                        }
                    } catch (Exception e) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (conditions.getResetRunNum() == null) {
                    conditions.setResetRunNum(StringDecoder.decode("", ""));
                }
                break;
            case 2010:
                if (conditions.getSpaceTimeContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getSpaceTimeVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (conditions.getSpaceTime() <= 0) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (conditions.getSpaceTimeUnit() == null) {
                    conditions.setSpaceTimeUnit(StringDecoder.decode("", ""));
                }
                break;
            case 2011:
            case 2014:
                if (conditions.getAppContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getAppVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getPackageName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2012:
                if (conditions.getPointColorIndexContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getPointColorIndexVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (conditions.getPointx() == 0 && conditions.getPointy() == 0) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (TextUtils.isEmpty(conditions.getClassId())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                break;
            case 2015:
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2016:
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }

                break;
            case 2017:
                List<JobOtherConditions> subConditions = conditions.getSubConditions();

                if (subConditions != null) {
                    if (subConditions.size() == 0) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                break;
            case 2013:
                break;
            default:
                applyStringValue(StringDecoder.decode("", ""));
                return false;
        }
        conditions.setTempId(System.currentTimeMillis());
        String otherConditionsStr = null;
        List<JobOtherConditions> list = new ArrayList<>();
        List<JobOtherConditions> list2 = null;
        if (JobInfoUtils.getConditionMode() == 2) {
            List<JobOtherConditions> list3 = JobLogic.getJobLogic().getMatchroundConditions();
            list2 = list3;
            otherConditionsStr = null;
        } else {
            if (JobInfoUtils.getConditionMode() == 1) {
                String scriptJson = jobInfo.getDes();
                otherConditionsStr = scriptJson;
            } else if (JobInfoUtils.getConditionMode() == 3) {
                MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());

                list2 = multiActionConfig.getMultiActionStopConditions();
                otherConditionsStr = null;

            } else if (JobInfoUtils.getConditionMode() == 4) {
                Deque<JobInfoUtils.StopConditionTask> stack = JobInfoUtils.conditionStack;
                if (!stack.isEmpty()) {
                    JobInfoUtils.StopConditionTask task = stack.peek();
                    List<JobOtherConditions> otherConditions = task.subConditions;
                    list2 = otherConditions;
                    otherConditionsStr = null;
                }
            } else {
                otherConditionsStr = jobInfo.getOtherConditions();
            }
        }

        if (otherConditionsStr != null && list2 == null) {
            list2 = new Gson().fromJson(otherConditionsStr, new TypeToken<List<JobOtherConditions>>() {
            }.getType());
        }

        if (list2 != null) {
            Integer pos = JobInfoUtils.getEditIndex();
            if (pos != null) {
                for (int i = 0; i < list2.size(); i++) {
                    JobOtherConditions condition = list2.get(i);
                    if (pos.intValue() == i) {
                        list.add(conditions);
                    } else {
                        list.add(condition);
                    }
                }
            } else {
                list.addAll(list2);
                list.add(conditions);
            }
        } else {
            list.add(conditions);
        }
        if (JobInfoUtils.isOverSize(list, 2097152L)) {
            showTips(StringDecoder.decode("", ""));
            return false;
        }
        String otherConditionsJson = JsonUtils.toJson(list);
        JobLogUtils.logInfo(StringDecoder.decode("", "") + otherConditionsJson);

        if (JobInfoUtils.getConditionMode() != 4) {
            JobInfoUtils.setEditCondition(null);
        }
        JobInfoUtils.setEditIndex(null);
        if (JobInfoUtils.getConditionMode() == 2) {
            JobLogic jobLogic = JobLogic.getJobLogic();
            jobLogic.setMatchroundConditions(list);
            JobLogic.setJobLogic(jobLogic);
        } else if (JobInfoUtils.getConditionMode() == 1) {
            JobInfoUtils.getJobInfo().setDes(otherConditionsJson);
        } else if (JobInfoUtils.getConditionMode() == 3) {
            MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(JobInfoUtils.getJobInfo().getMultiActionConfig());

            multiActionConfig.setMultiActionStopConditions(list);

            JobInfoUtils.getJobInfo().setMultiActionConfig(MultiActionConfig.toJson(multiActionConfig));
        } else if (JobInfoUtils.getConditionMode() == 4) {
            Deque<JobInfoUtils.StopConditionTask> stack = JobInfoUtils.conditionStack;
            if (!stack.isEmpty()) {
                JobInfoUtils.StopConditionTask task = stack.pop();
                List<JobOtherConditions> otherConditions = task.subConditions;
                otherConditions.clear();
                otherConditions.addAll(list);
                task.parentCondition.setSubConditions(list);
                JobInfoUtils.setEditCondition(task.parentCondition);
                JobInfoUtils.setParentStep(task.parentStep);
                JobInfoUtils.setReturnTarget(task.returnTarget);
                JobInfoUtils.setReturnType(task.returnType);
                JobInfoUtils.setEditIndex(task.editIndex);
                JobInfoUtils.setEditMode(task.editMode);
            }


        } else {
            JobInfoUtils.getJobInfo().setOtherConditions(otherConditionsJson);
            MainMessage mainMessage = new MainMessage(210);
            mainMessage.setConditions(conditions);
            EventBus.getDefault().post(mainMessage);
        }
        return true;
    }

    public final void sendFloatMessage(String flag, String content, boolean isShowOne, boolean isShowTwo, String oneText, String twoText, int type) {
        FloatMessage floatMessage = new FloatMessage(587);
        floatMessage.setFlag(flag);
        floatMessage.setContent(content);
        floatMessage.setShowOne(isShowOne);
        floatMessage.setShowTwo(isShowTwo);
        floatMessage.setOneText(oneText);
        floatMessage.setTwoText(twoText);
        floatMessage.setPosition(type);
        EventBus.getDefault().post(floatMessage);
        release();
    }

    public EditText conditionEdit = null;

    // Sets the labels for the chosen condition type and shows only its input rows.
    public final void showConditionType(int mode) {
        switch (mode) {
            case 2001:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 2002:
                clickimgtv.setText(StringDecoder.decode("", ""));
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 2003:
                clickimgtv.setText(StringDecoder.decode("", ""));
                break;
            case 2004:
            case 2018:
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 2006:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 2007:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 2009:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 2011:
            case 2014:
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 2012:
                classnameH.setText(StringDecoder.decode("", ""));
                clickimgtv.setText(StringDecoder.decode("", ""));
                break;
            case 2015:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 2016:
                textname.setText(StringDecoder.decode("", ""));
                break;
            default:
                break;
        }
        jobDes_ll.setVisibility(View.VISIBLE);
        multiCondition_ll.setVisibility(View.GONE);
        switch (mode) {
            case 2001:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2002:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.VISIBLE);
                clickimgmore.setVisibility(View.VISIBLE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.VISIBLE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2003:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.VISIBLE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2004:
            case 2018:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.VISIBLE);
                usepkg_ll.setVisibility(View.VISIBLE);
                usenodeinfo_ll.setVisibility(View.VISIBLE);
                usenodetext_ll.setVisibility(View.VISIBLE);
                usenodetree_ll.setVisibility(View.VISIBLE);
                usenodedes_ll.setVisibility(View.VISIBLE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2005:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.VISIBLE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2006:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.VISIBLE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2007:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.VISIBLE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2008:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.VISIBLE);
                stepstate_ll.setVisibility(View.VISIBLE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2009:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.VISIBLE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2010:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.VISIBLE);
                firstOne_ll.setVisibility(View.VISIBLE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2011:
            case 2014:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.VISIBLE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2012:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.VISIBLE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.VISIBLE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2013:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.VISIBLE);
                break;
            case 2015:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2016:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2017:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                multiCondition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                updateConditionCount(JobInfoUtils.getConditions());
                break;
            default:
                normal_ll.setVisibility(View.VISIBLE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.GONE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
        }
    }

    //任何一个方位有内容就算有效
    public boolean hasRegion(JobOtherConditions conditions) {
        int left = (int) conditions.getLeft();
        int top = (int) conditions.getTop();
        int right = (int) conditions.getRight();
        int bottom = (int) conditions.getBottom();
        if (conditions.getAreaContentType() == 2) {
            return true;
        }
        if (left > 0 || right > 0 || top > 0 || bottom >0) {
            return true;
        }
        return false;
    }

    @OnTextChanged(value = R.id.nodedesinput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nodedesinputChanged(Editable s) {
        if (nodedesinput != null && !nodedesinput.isEnabled()) {
            return;
        }
        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
        if (jobOtherConditions == null) {
            return;
        }
        int type = jobOtherConditions.getType();
        if (type != 2004 && type != 2018) {
            return;
        }
        jobOtherConditions.setNodeDesContentType(1);
        jobOtherConditions.setNodeDesFixed(s.toString().trim());
    }

    @OnTextChanged(value = R.id.nodetextinput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nodetextinputChanged(Editable s) {
        if (nodetextinput != null && !nodetextinput.isEnabled()) {
            return;
        }
        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();

        if (jobOtherConditions == null) {
            return;
        }
        int type = jobOtherConditions.getType();
        if (type != 2004 && type != 2018) {
            return;
        }
        jobOtherConditions.setNodeTextContentType(1);
        jobOtherConditions.setNodeText(s.toString().trim());
    }

    public void resetViews() {
        FrescoImageLoader.loadUrl(clickimg, StringDecoder.decode("", ""));
        imgarea.setText(StringDecoder.decode("", ""));
        imagePre.setText(StringDecoder.decode("", ""));
        imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
        imgcorrel.setHint(StringDecoder.decode("", ""));
        imgcorrel.setText("");
        text.setText("");
        text.setEnabled(true);
        text.setHint(StringDecoder.decode("", ""));
        resetRunNum.setText(StringDecoder.decode("", ""));
        texttype.setChecked(false);
        conver.setChecked(false);
        classname.setText(StringDecoder.decode("", ""));
        variablename.setText(StringDecoder.decode("", ""));
        variableoperater.setText(StringDecoder.decode("", ""));
        variablefrom.setText(StringDecoder.decode("", ""));
        variablecontent.setText("");
        variablecontent.setVisibility(View.GONE);
        variablesimilarity.setText("");
        variablesimilarityll.setVisibility(View.GONE);
        clickimg.setBackgroundResource(R.color.des_text_color);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatEditTextResult(FloatMessage floatMessage) {
        if (floatMessage.getMsg() != 670) {
            return;
        }
        floatWindow.show();
        if (floatMessage.getContent() != null && edittext != null) {
            edittext.setText(floatMessage.getContent());
        }
        edittext = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        if (floatMessage.getMsg() == 638) {
            loadVariables();
        }

        if (floatMessage.getMsg() == 555) {
            Logger.logInfo(StringDecoder.decode("", ""));
            if (floatWindow != null && floatWindow.isShowing()) {
                FloatWindow.destroy(floatWinTag);
                try {
                    this.show5(activity, container);
                } catch (Exception e) {
                    ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                    e.printStackTrace();
                }
            }
        }

        if (floatMessage.getMsg() == 584) {
            setStepDes2(floatMessage.getFlag(), floatMessage.getContent());
        }

        if (floatMessage.getMsg() == 619) {
            applyEventConfig(floatMessage.getEventConfigBean());
        }

        if (floatMessage.getMsg() == 672) {
            if (StringDecoder.decode("", "").equals(floatMessage.getFlag())) {
                if (floatMessage.getPosition() == 0) {
                    String content = floatMessage.getContent();
                    if (content != null && text != null) {
                        text.setText(content);
                    }
                    if (floatWindow != null && !floatWindow.isShowing()) {
                        floatWindow.show();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainSetEventBus(MainMessage mainMessage) {
        mainMessage.getType();
        if (mainMessage.getType() == 242) {
            showAppInfo((OpenApp) mainMessage.getApps().get(0));
        }
        if (mainMessage.getType() == 246) {
            Bitmap colorBitmap = mainMessage.getColorBitmap();
            if (colorBitmap != null)
                showImage(colorBitmap, StringDecoder.decode("", ""));
            else {
                this.floatWindow.show();
                this.activity.showToastTips(StringDecoder.decode("", ""));
            }
        }

        if (mainMessage.getType() == 318) {
            Bitmap colorBitmap = mainMessage.getColorBitmap();
            if (colorBitmap != null)
                showImage(colorBitmap, StringDecoder.decode("", ""));
            else {
                this.floatWindow.show();
                this.activity.showToastTips(StringDecoder.decode("", ""));
            }
        }

        if (mainMessage.getType() == 276) {
            Bitmap colorBitmap = mainMessage.getColorBitmap();

            if (colorBitmap != null)
                showImage(colorBitmap, StringDecoder.decode("", ""));
            else {
                this.floatWindow.show();
                this.activity.showToastTips(StringDecoder.decode("", ""));
            }
        }

        if (mainMessage.getType() == 228) {


            Bitmap colorBitmap = mainMessage.getColorBitmap();
            if (colorBitmap != null) runTestIdx(colorBitmap);
            else {
                this.floatWindow.show();
                this.activity.showToastTips(StringDecoder.decode("", ""));
            }

        }
    }

    @OnCheckedChanged({R.id.usenodetext, R.id.useid, R.id.texttype, R.id.conver, R.id.firstOne, R.id.usepkg, R.id.usenodeinfo, R.id.usenodetree, R.id.usenodedes})
    public void onViewCheckedChanged(CompoundButton cb, boolean isCheck) {
        switch (cb.getId()) {
            case R.id.conver:
                JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                JobOtherConditions model = jobOtherConditions == null ? new JobOtherConditions() : jobOtherConditions;
                model.setConver(isCheck);
                break;
            case R.id.firstOne:
                JobOtherConditions jobOtherConditions2 = JobInfoUtils.getConditions();
                if (jobOtherConditions2 == null) {
                    jobOtherConditions2 = new JobOtherConditions();
                }
                if (isCheck) {
                    jobOtherConditions2.setFirstOne(1);
                } else {
                    jobOtherConditions2.setFirstOne(0);
                }
                break;

            case R.id.texttype:
                JobOtherConditions jobOtherConditions3 = JobInfoUtils.getConditions();
                if (jobOtherConditions3 == null) {
                    jobOtherConditions3 = new JobOtherConditions();
                }
                if (isCheck) {
                    jobOtherConditions3.setTexttype(1);
                } else {
                    jobOtherConditions3.setTexttype(0);
                }
                break;
            case R.id.useid:
                if (isCheck) {
                    JobOtherConditions jobOtherConditions4 = JobInfoUtils.getConditions();
                    if (jobOtherConditions4 != null && TextUtils.isEmpty(jobOtherConditions4.getClassId())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        useid.setChecked(false);
                    }
                }
                saveUseFlags();
                break;

            case R.id.usenodedes:
                if (isCheck) {
                    JobOtherConditions jobOtherConditions4 = JobInfoUtils.getConditions();
                    if (jobOtherConditions4 != null && TextUtils.isEmpty(jobOtherConditions4.getNodeDes())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        usenodedes.setChecked(false);
                    }
                }
                saveUseFlags();
                refreshNodeInputs();
                break;

            case R.id.usenodetext:
                if (isCheck) {
                    JobOtherConditions jobOtherConditions4 = JobInfoUtils.getConditions();
                    if (jobOtherConditions4 != null && TextUtils.isEmpty(jobOtherConditions4.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        usenodetext.setChecked(false);
                    }
                }
                saveUseFlags();
                refreshNodeInputs();
                break;
            case R.id.usenodetree:
                if (isCheck) {
                    JobOtherConditions jobOtherConditions4 = JobInfoUtils.getConditions();
                    if (jobOtherConditions4 != null && TextUtils.isEmpty(jobOtherConditions4.getLinkStr())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        usenodetree.setChecked(false);
                    }
                }
                saveUseFlags();
                break;
            case R.id.usepkg:
                if (isCheck) {
                    JobOtherConditions jobOtherConditions4 = JobInfoUtils.getConditions();
                    if (jobOtherConditions4 != null && TextUtils.isEmpty(jobOtherConditions4.getPackageName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        usepkg.setChecked(false);
                    }
                }
                saveUseFlags();
                break;
            case R.id.usenodeinfo:
                saveUseFlags();
                break;
        }
    }

    public DbManager pendingDialog;

    /**
     * 所有数据对象变量列表
     */
    public List<JobVariables> variableList = null;

    public JobVariables sourceVariable;

    @OnClick({R.id.cancel, R.id.classname, R.id.classnamemore, R.id.classnametips, R.id.clickimg,
            R.id.clickimgmore, R.id.clickimgtips, R.id.convertips, R.id.firstOnetips, R.id.imageCustomPre,
            R.id.imagePre, R.id.imagePretips, R.id.imgarea, R.id.imgareamore, R.id.imgareatips,
            R.id.imgcorrelmore, R.id.imgcorreltips, R.id.jobDestips, R.id.jobType, R.id.multiConditionConfig,
            R.id.multiConditionConfigtips, R.id.nodedesinputtips, R.id.nodedesmore, R.id.nodetextinputtips,
            R.id.nodetextmore, R.id.ocrtextsel, R.id.resetRunNum, R.id.resetRunNumtips, R.id.spaceTimeUnit,
            R.id.spaceTimemore, R.id.spaceTimetips, R.id.stepdesmore, R.id.stepdestips, R.id.stepstate,
            R.id.stepstatetips, R.id.sure, R.id.testStep, R.id.testSteptips, R.id.textmore, R.id.texttips,
            R.id.texttypetips, R.id.timerule, R.id.timeruletips, R.id.tipget, R.id.useidtips,
            R.id.usenodedestips, R.id.usenodeinfotips, R.id.usenodetexttips, R.id.usenodetreetips,
            R.id.usepkgtips, R.id.variablefrom, R.id.variablename, R.id.variableoperater,
            R.id.variablesimilaritymore})
    public void onViewClicked(View view) {
        JobOtherConditions JobOtherConditionsinfo = JobInfoUtils.getConditions();
        String selectedJobType = jobType.getText().toString();
        // 当前任务类型在 jobNames 中的下标，找不到时为 0
        int selectedJobTypeIndex = 0;
        if (jobNames != null) {
            for (int i = 0; i < jobNames.length; i++) {
                if (jobNames[i].equals(selectedJobType)) {
                    selectedJobTypeIndex = i;
                    break;
                }
            }
        }
        switch (view.getId()) {
            case R.id.clickimgmore:
                setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false,
                        StringDecoder.decode("", ""), null);
                break;
            case R.id.imgcorrelmore:
                setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false,
                        StringDecoder.decode("", ""), null);
                break;
            case R.id.classnamemore:
                if (JobOtherConditionsinfo != null && JobOtherConditionsinfo.getAreaContentType() != 2) {
                    int conditionType = JobOtherConditionsinfo.getType();
                    if (conditionType != 2011 && conditionType != 2014) {
                        setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false,
                                StringDecoder.decode("", ""), null);
                    } else {
                        setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false,
                                StringDecoder.decode("", ""), null);
                    }
                }
                break;
            case R.id.textmore:
                if (JobOtherConditionsinfo != null) {
                    switch (JobOtherConditionsinfo.getType()) {
                        case 2001:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        case 2009:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        case 2006:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        case 2007:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        case 2015:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        case 2016:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.stepdesmore:
                showFloatMessage(StringDecoder.decode("", ""));
                break;
            case R.id.imgareamore:
                setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, true,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.spaceTimemore:
                setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false,
                        StringDecoder.decode("", ""), null);
                break;
            case R.id.clickimg:
                if (JobOtherConditionsinfo != null && JobOtherConditionsinfo.getType() == 2002) {
                    JobOtherConditionsinfo.setTexttype(11001);
                    if (floatWindow.isShowing()) {
                        floatWindow.hide();
                    }
                    MainMessage event = new MainMessage(247);
                    EventBus.getDefault().post(event);
                } else if (JobOtherConditionsinfo != null && JobOtherConditionsinfo.getType() == 2003) {
                    if (floatWindow.isShowing()) {
                        floatWindow.hide();
                    }
                    JobOtherConditionsinfo.setTexttype(11006);
                    Logger.logError(StringDecoder.decode("", ""));
                    MainMessage mainMessage2 = new MainMessage(247);
                    EventBus.getDefault().post(mainMessage2);
                } else if (JobOtherConditionsinfo != null && JobOtherConditionsinfo.getType() == 2012) {
                    if (floatWindow.isShowing()) {
                        floatWindow.hide();
                    }
                    Logger.logError(StringDecoder.decode("", ""));
                    MainMessage mainMessage3 = new MainMessage(275);
                    EventBus.getDefault().post(mainMessage3);
                }
                break;
            case R.id.classname:
                if (JobOtherConditionsinfo != null) {
                    switch (JobOtherConditionsinfo.getType()) {
                        case 2002: {
                            List<JobVariables> variables = new ArrayList<>();
                            JobVariables defaultVariable = new JobVariables(StringDecoder.decode("", ""), 0);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 1);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 2);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 3);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 4);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 5);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 6);
                            variables.add(defaultVariable);
                            showOptionMenu(StringDecoder.decode("", ""), classname, variables, 0);
                        }
                        break;
                        case 2018: {
                            JobOtherConditionsinfo.setTexttype(11007);
                            showMessage(StringDecoder.decode("", ""));
                        }
                        break;
                        case 2004: {
                            JobOtherConditionsinfo.setTexttype(11003);
                            showMessage(StringDecoder.decode("", ""));
                        }
                        break;
                        case 2011:
                        case 2014: {
                            requestOverlayPermission();
                        }
                        break;
                        case 2012: {
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            Logger.logError(StringDecoder.decode("", ""));
                            MainMessage mainMessage4 = new MainMessage(275);
                            EventBus.getDefault().post(mainMessage4);
                        }
                        break;
                        default:
                    }
                }
                break;
            case R.id.cancel:
                try {
                    if (JobInfoUtils.getCopyLimit() == 4) {
                        if (!JobInfoUtils.stopTasks.isEmpty()) {
                            JobInfoUtils.setConditions(JobInfoUtils.stopTasks.peek().conditions);
                        }
                        EventBus.getDefault().post(new FloatMessage(684));
                    } else if (JobInfoUtils.getCopyLimit() == 3) {
                        new FloatWinRecordModeAddJobMultiActionStopCondition().show8(activity, container, JobInfoUtils.getCurrentJobInfo());
                    } else {
                        new FloatWinRecordModeAddJob().showFloatWindow(activity, container);
                    }
                } catch (Exception e) {
                    ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                    e.printStackTrace();
                }
                if(JobInfoUtils.getCopyLimit() != 4){
                    JobInfoUtils.setConditions(null);
                }
                JobInfoUtils.setCycleNumOverride(null);
                release();
                break;
            case R.id.sure: {
                int copyLimit = JobInfoUtils.getCopyLimit();
                if (saveConditions()) {
                    boolean isStopConditionMode = copyLimit == 3;
                    boolean isCopyMode = copyLimit == 4;
                    if (JobInfoUtils.getCopyLimit() > 0 && !isCopyMode) {
                        JobInfoUtils.setCopyLimit(0);
                    }
                    try {
                        if (isCopyMode) {
                            EventBus.getDefault().post(new FloatMessage(684));
                        } else if (isStopConditionMode) {
                            new FloatWinRecordModeAddJobMultiActionStopCondition().show8(activity, container, JobInfoUtils.getCurrentJobInfo());
                        } else {
                            new FloatWinRecordModeAddJob().showFloatWindow(activity, container);
                        }
                    } catch (Exception e) {
                        ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                        e.printStackTrace();
                    }
                    release();
                }
            }
            break;
            case R.id.nodetextmore:{
                showDefaultTip(false);
            }
            break;
            case R.id.nodedesmore:{
                showDefaultTip(true);
            }
            break;
            case R.id.variablesimilaritymore:{
                List<JobVariables> variableList2 = new ArrayList<>();
                JobVariables newUUID = new JobVariables(StringDecoder.decode("", ""));
                variableList2.add(newUUID);
                if (variableList != null && variableList.size() > 0) {
                    for (JobVariables variable : variableList) {
                        if (operaterVariable.getType() == 132) {
                            if (variable.getType() == 2) {
                                variableList2.add(variable);
                            }
                        }
                    }
                }
                showOptionMenu(StringDecoder.decode("", ""), variablefrom, variableList2, 2);
            }
            break;
            case R.id.variablename: {
                showOptionMenu(StringDecoder.decode("", ""), variablename,
                        variableList == null ? new ArrayList<>() : variableList, 2);
            }
            break;
            case R.id.variableoperater:{
                if(currentJob == null){
                    showTips(StringDecoder.decode("", ""));
                } else {
                    List<JobVariables> subVariables = new ArrayList<>();
                    int jobType = currentJob.getType();
                    JobVariables defaultVariable = new JobVariables();
                    defaultVariable.setType(118);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    defaultVariable = new JobVariables();
                    defaultVariable.setType(119);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    defaultVariable = new JobVariables();
                    defaultVariable.setType(129);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    defaultVariable = new JobVariables();
                    defaultVariable.setType(130);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    defaultVariable = new JobVariables();
                    defaultVariable.setType(131);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    defaultVariable = new JobVariables();
                    defaultVariable.setType(133);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    if(jobType == 1){
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(126);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(127);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(128);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 1 || jobType == 2) {
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(101);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(102);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 1 || jobType == 4){
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(105);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(106);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 2){
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(103);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(104);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(116);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(117);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 3){
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(107);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(108);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(109);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(110);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(111);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(112);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(113);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(114);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(115);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 5) {
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(132);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 6){
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(120);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(121);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(122);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(123);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(124);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(125);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    showOptionMenu(StringDecoder.decode("", ""), variableoperater, subVariables, 0);
                }
            }
            break;
            case R.id.variablefrom:{
                if(currentJob == null){
                    showTips(StringDecoder.decode("", ""));
                } else if(operaterVariable == null){
                    showTips(StringDecoder.decode("", ""));
                } else {
                    List<JobVariables> selectVariables = new ArrayList<>();
                    if(operaterVariable.getType() != 132 && operaterVariable.getType() != 133) {
                        JobVariables jobVariables = new JobVariables();
                        jobVariables.setType(401);
                        jobVariables.setVname(StringDecoder.decode("", ""));
                        selectVariables.add(jobVariables);
                    }
                    if(operaterVariable.getType() != 133) {
                        currentJob.getVname();
                        if (variableList != null && variableList.size() > 0) {
                            for (JobVariables variable : variableList) {
                                // 根据当前操作对象类型，过滤可选的变量
                                if (operaterVariable.getType() == 103 || operaterVariable.getType() == 104 || operaterVariable.getType() == 116
                                        || operaterVariable.getType() == 117 || operaterVariable.getType() == 129
                                        || operaterVariable.getType() == 130 || operaterVariable.getType() == 131) {
                                    if (variable.getType() == 2) {
                                        selectVariables.add(variable);
                                    }
                                } else if (operaterVariable.getType() == 107 || operaterVariable.getType() == 108
                                        || operaterVariable.getType() == 109 || operaterVariable.getType() == 110
                                        || operaterVariable.getType() == 111 || operaterVariable.getType() == 112
                                        || operaterVariable.getType() == 113 || operaterVariable.getType() == 114
                                        || operaterVariable.getType() == 115) {
                                    if (variable.getType() == 2 || variable.getType() == 3) {
                                        selectVariables.add(variable);
                                    }
                                } else if (operaterVariable.getType() == 120 || operaterVariable.getType() == 121
                                        || operaterVariable.getType() == 122 || operaterVariable.getType() == 123
                                        || operaterVariable.getType() == 124 || operaterVariable.getType() == 125) {
                                    if (variable.getType() == 6) {
                                        selectVariables.add(variable);
                                    }
                                } else if (operaterVariable.getType() == 132) {
                                    if (variable.getType() == 5) {
                                        selectVariables.add(variable);
                                    }
                                } else{
                                    selectVariables.add(variable);
                                }
                            }
                        }
                    }
                    if(operaterVariable.getType() == 133){
                        if (pendingDialog == null) {
                            pendingDialog = new DbManager();
                        }
                        List<WorkDir> workDirList = pendingDialog.listAllWorkDirs();
                        if (workDirList != null && workDirList.size() > 0) {
                            for (WorkDir workDir : workDirList) {
                                if(workDir.getType() == 1){
                                    JobVariables jobVariables = new JobVariables();
                                    jobVariables.setType(413);
                                    jobVariables.setVname(workDir.getTitle());
                                    jobVariables.setCikuId(workDir.getId());
                                    jobVariables.setCikuName(workDir.getTitle());
                                    selectVariables.add(jobVariables);
                                }
                            }
                        }
                    }
                    showOptionMenu(StringDecoder.decode("", ""), variablefrom, selectVariables, 2);
                }
            }
            break;
            case R.id.testStep:{
                if(JobOtherConditionsinfo != null){
                    if(JobOtherConditionsinfo.getType() == 2001 || JobOtherConditionsinfo.getType() == 2004 || JobOtherConditionsinfo.getType() == 2018){
                        runTestIdx(null);
                    } else {
                        if (floatWindow.isShowing()) {
                            floatWindow.hide();
                        }
                        Logger.logError(StringDecoder.decode("", ""));
                        MainMessage mainMessage5 = new MainMessage(229);
                        mainMessage5.setTitle(MyApplication.getStringRes(R.string.main_hide_win));
                        EventBus.getDefault().post(mainMessage5);
                    }
                }
            }
            break;
            case R.id.spaceTimeUnit: {
                List<JobVariables> subVariables = new ArrayList<>();
                JobVariables defaultVariable = new JobVariables();
                defaultVariable.setVname(StringDecoder.decode("", ""));
                subVariables.add(defaultVariable);
                defaultVariable = new JobVariables();
                defaultVariable.setVname(StringDecoder.decode("", ""));
                subVariables.add(defaultVariable);
                defaultVariable = new JobVariables();
                defaultVariable.setVname(StringDecoder.decode("", ""));
                subVariables.add(defaultVariable);
                showOptionMenu(StringDecoder.decode("", ""), spaceTimeUnit, subVariables, 0);
            }
            break;
            case R.id.resetRunNum:{
                List<JobVariables> subVariables2 = new ArrayList<>();
                JobVariables defaultVariable2 = new JobVariables();
                defaultVariable2.setVname(StringDecoder.decode("", ""));
                subVariables2.add(defaultVariable2);
                defaultVariable2 = new JobVariables();
                defaultVariable2.setVname(StringDecoder.decode("", ""));
                subVariables2.add(defaultVariable2);
                defaultVariable2 = new JobVariables();
                defaultVariable2.setVname(StringDecoder.decode("", ""));
                subVariables2.add(defaultVariable2);
                showOptionMenu(StringDecoder.decode("", ""), resetRunNum, subVariables2, 0);
            }
            break;
            case R.id.resetRunNumtips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.testSteptips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.classnametips: {
                // 根据当前任务类型显示对应的功能说明
                String classNameTips = null;
                if (jobTypeCodes[selectedJobTypeIndex] == 2002) {
                    classNameTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2004) {
                    classNameTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2014) {
                    classNameTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2018) {
                    classNameTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2011) {
                    classNameTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2012) {
                    classNameTips = StringDecoder.decode("", "");
                }
                showTips(classNameTips);
            }
            break;
            case R.id.jobDestips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.imagePretips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.imgarea:
                if (JobOtherConditionsinfo != null && JobOtherConditionsinfo.getAreaContentType() != 2) {
                    switch (JobOtherConditionsinfo.getType()) {
                        case 2018:
                            JobOtherConditionsinfo.setTexttype(11004);
                            break;
                        case 2002:
                            JobOtherConditionsinfo.setTexttype(11002);
                            break;
                        case 2003:
                            JobOtherConditionsinfo.setTexttype(11007);
                            break;
                        case 2004:
                            JobOtherConditionsinfo.setTexttype(11004);
                            break;
                        default:
                            break;
                    }
                    showMessage(StringDecoder.decode("", ""));
                }
                break;
            case R.id.imgareatips: {
                // 根据任务类型显示不同的区域设置提示
                String imgAreaTips = StringDecoder.decode("", "");
                if (jobTypeCodes[selectedJobTypeIndex] == 2002) {
                    imgAreaTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2003) {
                    imgAreaTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2015) {
                    imgAreaTips = StringDecoder.decode("", "");
                }
                showTips(imgAreaTips);
            }
            break;
            case R.id.firstOnetips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.usenodedestips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.nodedesinputtips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.useidtips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.usepkgtips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.usenodetexttips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.usenodeinfotips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.nodetextinputtips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.usenodetreetips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.imgcorreltips: {
                // 根据任务类型显示不同的匹配提示
                String textMatchTips;
                switch (jobTypeCodes[selectedJobTypeIndex]) {
                    case 2007:
                        textMatchTips = StringDecoder.decode("", "");
                        break;
                    case 2001:
                        textMatchTips = StringDecoder.decode("", "");
                        break;
                    case 2002:
                        textMatchTips = StringDecoder.decode("", "");
                        break;
                    case 2003:
                        textMatchTips = StringDecoder.decode("", "");
                        break;
                    default:
                        textMatchTips = StringDecoder.decode("", "");
                        break;
                }
                showTips(textMatchTips);
            }
            break;
            case R.id.texttips: {
                // 根据任务类型显示不同的文本框说明
                String textTips;
                switch (jobTypeCodes[selectedJobTypeIndex]) {
                    case 2001:
                        textTips = StringDecoder.decode("", "");
                        break;
                    case 2009:
                        textTips = StringDecoder.decode("", "");
                        break;
                    case 2006:
                        textTips = StringDecoder.decode("", "");
                        break;
                    case 2007:
                        textTips = StringDecoder.decode("", "");
                        break;
                    case 2015:
                        textTips = StringDecoder.decode("", "");
                        break;
                    case 2016:
                        textTips = StringDecoder.decode("", "");
                        break;
                    default:
                        textTips = StringDecoder.decode("", "");
                        break;
                }
                showTips(textTips);
            }
            break;
            case R.id.texttypetips:
                showTips(jobTypeCodes[selectedJobTypeIndex] != 2015
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", ""));
                break;
            case R.id.imagePre:
                if (JobOtherConditionsinfo != null) {
                    if (JobOtherConditionsinfo.getType() == 2002) {
                        showImagePreMenu(imagePre);
                    } else if (JobOtherConditionsinfo.getType() == 2007) {
                        showImageOcrPreMenu(imagePre);
                    }
                }
                break;
            case R.id.imageCustomPre: {
                if (JobOtherConditionsinfo != null) {
                    String customName = JobOtherConditionsinfo.getImagePreTypeStr();
                    if (StringDecoder.decode("", "").equals(customName)) {
                        if (floatWindow.isShowing()) {
                            floatWindow.hide();
                        }
                        Logger.logError(StringDecoder.decode("", ""));
                        MainMessage event3 = new MainMessage(317);
                        EventBus.getDefault().post(event3);
                    } else {
                        showTips(StringDecoder.decode("", ""));
                    }
                }
            }
            break;
            case R.id.convertips: {
                String textCompontTips = StringDecoder.decode("", "");
                showTips(textCompontTips);
            }
            break;
            case R.id.stepdestips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.stepstatetips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.stepstate:
                showStepStateMenu(stepstate);
                break;
            case R.id.spaceTimetips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.ocrtextsel: {
                if (JobOtherConditionsinfo != null) {
                    final int positionType = JobOtherConditionsinfo.getType() == 2001 ? 25 : 23;

                    // 隐藏当前配置界面
                    if (floatWindow.isShowing()) {
                        floatWindow.hide();
                    }

                    if (positionType == 25) {
                        FloatWinTextPicker textPicker = new FloatWinTextPicker();
                        textPicker.setType(25);
                        textPicker.setListener(new FloatWinTextPicker.ResultListener() {
                            @Override
                            public void onResult(String result) {
                                if (result != null) {
                                    TextView textView = FloatWinRecordModeAddCondition.this.text;
                                    if (textView != null) {
                                        textView.setText(result);
                                    }
                                }
                                IFloatWindow window = FloatWinRecordModeAddCondition.this.floatWindow;
                                if (window != null && !window.isShowing()) {
                                    FloatWinRecordModeAddCondition.this.floatWindow.show();
                                }
                            }

                            @Override
                            public void onCancel() {
                                IFloatWindow window = FloatWinRecordModeAddCondition.this.floatWindow;
                                if (window != null && !window.isShowing()) {
                                    FloatWinRecordModeAddCondition.this.floatWindow.show();
                                }
                            }
                        });
                        try {
                            textPicker.show(activity, container, null);
                        } catch (Exception e) {
                            ErrorReporter.reportError(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") + e.getMessage());
                            IFloatWindow window = floatWindow;
                            if (window != null && !window.isShowing()) {
                                floatWindow.show();
                            }
                        }
                        break;
                    }

                    new Handler(Looper.getMainLooper()).postDelayed(
                        () -> postPositionMessage(positionType), 300);
                }
            }
            break;
            case R.id.timerule: {
                sendEventConfig();
            }
            break;
            case R.id.timeruletips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.clickimgtips: {
                String clickImgLTipsTips = StringDecoder.decode("", "");
                int typeCode = jobTypeCodes[selectedJobTypeIndex];
                switch (typeCode) {
                    case 2002:
                        clickImgLTipsTips = StringDecoder.decode("", "");
                        break;
                    case 2003:
                        clickImgLTipsTips = StringDecoder.decode("", "");
                        break;
                    case 2012:
                        clickImgLTipsTips = StringDecoder.decode("", "");
                        break;
                }
                showTips(clickImgLTipsTips);
            }
            break;

            case R.id.jobType:
                showJobTypeMenu();
                break;

            case R.id.tipget: {
                // 用当前时间填充文本框
                if(text.isEnabled()){
                    DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
                    text.setText(dateFormat.format(new Date()));
                } else {
                    showTips(StringDecoder.decode("", ""));
                }
            }
            break;
            case R.id.multiConditionConfig: {
                saveConditionType();
            }
            break;
            case R.id.multiConditionConfigtips:
                showTips(StringDecoder.decode("", ""));
                break;
            default:
                break;
        }
    }

    /**
     * 长按清空区域配置。
     */
    @OnLongClick({R.id.imgarea})
    public void onViewLongClicked(View view) {
        JobOtherConditions conditions = JobInfoUtils.getConditions();
        if (view.getId() == R.id.imgarea && conditions != null) {
            switch (conditions.getType()) {
                case 2001:
                case 2002:
                case 2003:
                case 2004:
                case 2007:
                case 2015:
                case 2018:
                    break;
                default:
                    return;
            }
            if (conditions.getAreaContentType() == 2) {
                conditions.setAreaContentType(0);
                conditions.setAreaLTVariableName(null);
                conditions.setAreaRBVariableName(null);
            } else {
                conditions.setLeft(0f);
                conditions.setTop(0f);
                conditions.setRight(0f);
                conditions.setBottom(0f);
            }
            imgarea.setText(StringDecoder.decode("", ""));
            imgarea.setHint(StringDecoder.decode("", ""));
        }
    }

    /**
     * 检查悬浮窗权限，已有权限时发送 FloatMessage(577)
     */
    public final void requestOverlayPermission() {
        if (activity == null) {
            return;
        }
        if (!Settings.canDrawOverlays(activity)) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            Intent permissionIntent = new Intent(StringDecoder.decode("", ""));
            permissionIntent.setData(Uri.parse(StringDecoder.decode("", "") + activity.getPackageName()));
            activity.startActivityForResult(permissionIntent, 1);
        } else {
            FloatMessage event3 = new FloatMessage(577);
            EventBus.getDefault().post(event3);
        }
    }

    /**
     * 统计 jinyong==0 的子条件数。
     */
    public final int countActiveSubConditions(JobOtherConditions conditions) {
        int activeCount = 0;
        if (conditions == null || conditions.getSubConditions() == null) {
            return 0;
        }
        for (JobOtherConditions condition : conditions.getSubConditions()) {
            if (condition != null && condition.getJinyong() == 0) {
                activeCount++;
            }
        }
        return activeCount;
    }

    public final void showFloatMessage(String msg) {
        FloatMessage event3 = new FloatMessage(583);
        event3.setContent(msg);
        EventBus.getDefault().post(event3);
    }


    //运算符号

    public final void updateView() {
        if (JobInfoUtils.getCopyLimit() == 0) {
            addtitle.setText(StringDecoder.decode("", ""));
        } else if (JobInfoUtils.getCopyLimit() == 1) {
            addtitle.setText(StringDecoder.decode("", ""));
        } else if (JobInfoUtils.getCopyLimit() == 2) {
            addtitle.setText(StringDecoder.decode("", ""));
        } else if (JobInfoUtils.getCopyLimit() == 4) {
            addtitle.setText(StringDecoder.decode("", ""));
        }

        JobOtherConditions jobe = JobInfoUtils.getConditions();
        if (jobe == null) {
            return;
        }
        int id = jobe.getIdx();
        int type = jobe.getType();
        String textStr = jobe.getText();
        int percolor = jobe.getColorInt();

        String classid = jobe.getClassId();
        int texttype = jobe.getTexttype();
        int l = (int) jobe.getLeft();
        int t = (int) jobe.getTop();
        int r = (int) jobe.getRight();
        int b = (int) jobe.getBottom();

        int px = (int) jobe.getPointx();
        int py = (int) jobe.getPointy();

        String classNameStr = jobe.getClassName();
        String pkgName = jobe.getPackageName();

        String vname = jobe.getVname();
        String vcontent = jobe.getVcontent();
        String voperater = jobe.getVoperater();
        String icontentfrom = jobe.getContentFrom();
        String istepStr = jobe.getStepStr();
        String istepState = jobe.getStepState();
        boolean iconver = jobe.isConver();

        String resetRunNum = jobe.getResetRunNum();
        int spaceTime = jobe.getSpaceTime();
        int firstOne = jobe.getFirstOne();
        String spaceTimeUnit = jobe.getSpaceTimeUnit();
        String areaLT = jobe.getAreaLTVariableName();
        String areaRB = jobe.getAreaRBVariableName();

        int showImgContentType = jobe.getShowImgContentType();
        String showImgVariableName = null;
        String showImgGroupTitle = null;
        if (showImgContentType == 2) {
            showImgVariableName = jobe.getShowImgVariableName();
        } else if (showImgContentType == 3) {
            showImgGroupTitle = jobe.getShowImgGroupTitle();
        }

        conver.setChecked(iconver);

        int useType = jobe.getUseType();

        if (texttype == 0) {
            this.texttype.setChecked(false);
        } else {
            this.texttype.setChecked(true);
        }

        Logger.logInfo(StringDecoder.decode("", "") + jobe.getImagePreType());
        Logger.logInfo(StringDecoder.decode("", "") + jobe.getImagePreTypeStr());
        String imagePreTypeStr = jobe.getImagePreTypeStr();
        if (imagePreTypeStr != null) {
            imagePre.setText(imagePreTypeStr);
            if (imagePreTypeStr.equals(StringDecoder.decode("", "")) && jobe.getPercolor() != 0) {
                imageCustomPre.setBackgroundColor(jobe.getPercolor());
            }
        }

        String stepdesStr = jobe.getStepDes();
        if (stepdesStr != null) {
            jobDes.setText(stepdesStr);
        }
        int typeIndex = 0;
        for (int i = 0; i < jobTypeCodes.length; i++) {
            if (jobTypeCodes[i] == type) {//设置选择类型的名称
                typeIndex = i;
                break;
            }
        }
        jobType.setText(jobNames[typeIndex]);
        showConditionType(type);
        //根据条件类型回显对应的输入项
        switch (type) {
            case 2002:
                if (showImgContentType == 3) {//显示图片分组
                    clickimgvariable.setVisibility(View.VISIBLE);
                    clickimgvariable.setText(StringDecoder.decode("", "") + showImgGroupTitle + StringDecoder.decode("", ""));
                } else if (showImgContentType == 2) {//显示图片变量
                    clickimgvariable.setVisibility(View.VISIBLE);
                    clickimgvariable.setText(StringDecoder.decode("", "") + showImgVariableName + StringDecoder.decode("", ""));

                } else {//显示普通图片
                    clickimgvariable.setVisibility(View.INVISIBLE);
                    clickimgvariable.setText("");
                    if (textStr != null) {//按图片路径显示
                        Logger.logInfo(StringDecoder.decode("", "") + textStr);
                        FrescoImageLoader.loadPath(clickimg, textStr, 200, 400);
                    } else {
                        Logger.logInfo(StringDecoder.decode("", "") + textStr);
                        FrescoImageLoader.loadUrl(clickimg, "");
                    }
                }
                if (jobe.getAreaContentType() == 2) {//区域的值来自对应的变量，否则是自定义的值
                    imgarea.setText("");
                    imgarea.setHint(StringDecoder.decode("", "") + areaLT + StringDecoder.decode("", "") + areaRB + StringDecoder.decode("", ""));

                } else {//区域没有对应变量，是自定义的值
                    if (l <= 0 && r <= 0 && t <= 0 && b <= 0) {//没有显示区域
                        imgarea.setText(StringDecoder.decode("", ""));
                    } else {//显示区域
                        imgarea.setText(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b + StringDecoder.decode("", ""));
                    }
                }
                if (jobe.getImgcorrelContentType() == 2) {//index的值来自对应的变量,否则是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", "") + jobe.getImgcorrelVariableName() + StringDecoder.decode("", ""));
                    imgcorrel.setEnabled(false);
                    imgcorrel.setText("");

                } else {//index没有对应变量，是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", ""));
                    imgcorrel.setEnabled(true);
                    if (id > 0) {
                        imgcorrel.setText(id + "");
                    } else {
                        imgcorrel.setText("");
                    }

                }

                //显示图片缩放方式
                int scaleType = jobe.getScaleType();
                if (scaleType == 0) {

                    classname.setText(StringDecoder.decode("", ""));

                } else if (scaleType == 1) {

                    classname.setText(StringDecoder.decode("", ""));

                } else if (scaleType == 2) {

                    classname.setText(StringDecoder.decode("", ""));

                } else if (scaleType == 3) {

                    classname.setText(StringDecoder.decode("", ""));

                } else if (scaleType == 4) {

                    classname.setText(StringDecoder.decode("", ""));

                } else if (scaleType == 5) {

                    classname.setText(StringDecoder.decode("", ""));
                } else if (scaleType == 6) {

                    classname.setText(StringDecoder.decode("", ""));
                } else {

                    classname.setText(StringDecoder.decode("", ""));
                }

                break;
            case 2003:
                if (percolor != 0) {
                    clickimg.setBackgroundColor(percolor);
                }
                if (jobe.getAreaContentType() == 2) {//区域的值来自对应的变量，否则是自定义的值
                    imgarea.setText("");
                    imgarea.setHint(StringDecoder.decode("", "") + areaLT + StringDecoder.decode("", "") + areaRB + StringDecoder.decode("", ""));

                } else {//区域没有对应变量，是自定义的值
                    if (l <= 0 && r <= 0 && t <= 0 && b <= 0) {//没有显示区域
                        imgarea.setText(StringDecoder.decode("", ""));
                    } else {//显示区域
                        imgarea.setText(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b + StringDecoder.decode("", ""));
                    }
                }
                if (jobe.getImgcorrelContentType() == 2) {//index的值来自对应的变量,否则是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", "") + jobe.getImgcorrelVariableName() + StringDecoder.decode("", ""));
                    imgcorrel.setEnabled(false);
                    imgcorrel.setText("");

                } else {//index没有对应变量，是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", ""));
                    imgcorrel.setEnabled(true);
                    if (id > 0) {
                        imgcorrel.setText(id + "");
                    } else {
                        imgcorrel.setText("");
                    }

                }
                break;
            case 2004:
            case 2018:

                if (classNameStr != null) {//显示类名，
                    classname.setText(classNameStr + "");

                } else {
                    classname.setText(StringDecoder.decode("", ""));
                }
                if (jobe.getAreaContentType() == 2) {//区域的值来自对应的变量，否则是自定义的值
                    imgarea.setText("");
                    imgarea.setHint(StringDecoder.decode("", "") + areaLT + StringDecoder.decode("", "") + areaRB + StringDecoder.decode("", ""));

                } else {//区域没有对应变量，是自定义的值
                    if (l <= 0 && r <= 0 && t <= 0 && b <= 0) {//没有显示区域
                        imgarea.setText(StringDecoder.decode("", ""));
                    } else {//显示区域
                        imgarea.setText(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b + StringDecoder.decode("", ""));
                    }
                }

                useid.setChecked(false);
                usepkg.setChecked(false);
                usenodeinfo.setChecked(false);
                usenodetext.setChecked(false);
                usenodetree.setChecked(false);
                usenodedes.setChecked(false);

                checkSourceBoxes(useType, jobe.getUsepkgflag());

                refreshNodeInputs();
                break;

            case 2005:
                int operater = -1;
                if (voperater != null) {
                    try {
                        operater = Integer.parseInt(voperater);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (vname != null) {//变量名称，可自定义
                    variablename.setText(vname + "");
                    if (variableList != null && variableList.size() > 0) {
                        for (JobVariables job : variableList) {
                            if (vname.equals(job.getVname())) {
                                currentJob = job;
                            }
                        }
                    }
                } else {
                    variablename.setText(StringDecoder.decode("", ""));
                }

                if (icontentfrom == null || Integer.parseInt(icontentfrom) == 401) {//设置的内容是用户自定义的
                    cachedVariables = new JobVariables();
                    cachedVariables.setVname(StringDecoder.decode("", ""));
                    cachedVariables.setType(401);
                    variablefrom.setText(StringDecoder.decode("", ""));
                    variablecontent.setVisibility(View.VISIBLE);
                } else {
                    if (vcontent != null) {
                        variablefrom.setText(vcontent + "");
                        if (operater == 133) {
                            cachedVariables = new JobVariables();
                            cachedVariables.setVname(jobe.getClassName());
                            cachedVariables.setCikuName(jobe.getClassName());
                            cachedVariables.setCikuId(jobe.getClassId() != null ? Long.parseLong(jobe.getClassId()) : 0);
                            cachedVariables.setType(413);
                        } else {
                            if (variableList != null && variableList.size() > 0) {
                                for (JobVariables job : variableList) {
                                    if (vcontent.equals(job.getVname())) {
                                        cachedVariables = job;
                                    }
                                }
                            }
                        }
                    }
                    if (operater == 132) {
                        variablecontent.setVisibility(View.GONE);
                        variablesimilarityll.setVisibility(View.VISIBLE);
                        if (jobe.getImgcorrelContentType() == 2) {//相似度的值来自对应的变量,否则是自定义的值
                            variablesimilarity.setHint(StringDecoder.decode("", "") + jobe.getImgcorrelVariableName() + StringDecoder.decode("", ""));
                            variablesimilarity.setEnabled(false);
                            variablesimilarity.setText("");

                        } else {//相似度没有对应变量，是自定义的值
                            variablesimilarity.setHint(StringDecoder.decode("", ""));
                            variablesimilarity.setEnabled(true);
                            if (id > 0) {
                                variablesimilarity.setText(id + "");
                            } else {
                                variablesimilarity.setText("");
                            }

                        }
                    }
                }
                if (variablecontent.getVisibility() == View.VISIBLE) {
                    if (vcontent != null) {
                        variablecontent.setText(vcontent + "");
                    } else {
                        variablecontent.setText("");
                    }
                }

                if (voperater != null) {
                    String op = null;
                    if (operater == 101) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 102) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 103) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 104) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 105) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 106) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 107) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 108) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 109) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 110) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 111) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 112) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 113) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 114) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 115) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 116) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 117) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 118) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 119) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 120) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 121) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 122) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 123) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 124) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 125) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 126) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 127) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 128) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 129) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 130) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 131) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 132) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 133) {
                        op = StringDecoder.decode("", "");
                    }

                    if (operater == 118
                            || operater == 119) {
                        variablefrom.setVisibility(View.GONE);
                        variablecontent.setVisibility(View.GONE);
                        variablesimilarityll.setVisibility(View.GONE);
                    }
                    operaterVariable = new JobVariables();
                    operaterVariable.setVname(op);
                    operaterVariable.setType(operater);

                    variableoperater.setText(op + "");
                } else {
                    variableoperater.setText(StringDecoder.decode("", ""));
                }

                break;
            case 2006:
                if (jobe.getTimeformContentType() == 2) {//文字框的值来自对应的变量,否则是自定义的值
                    text.setHint(StringDecoder.decode("", "") + jobe.getTimeformVariableName() + StringDecoder.decode("", ""));
                    text.setEnabled(false);
                    text.setText("");
                } else {//文字框的值没有对应变量，是自定义的值
                    text.setHint(StringDecoder.decode("", ""));
                    text.setEnabled(true);
                    if (textStr != null) {
                        text.setText(textStr + "");
                    } else {
                        text.setText("");
                    }
                }
                break;
            case 2001:
            case 2007:
                if (jobe.getShowTextContentType() == 2) {//文字框的值来自对应的变量,否则是自定义的值
                    text.setHint(StringDecoder.decode("", "") + jobe.getShowTextVariableName() + StringDecoder.decode("", ""));
                    text.setEnabled(false);
                    text.setText("");
                } else {//文字框的值没有对应变量，是自定义的值
                    text.setHint(StringDecoder.decode("", ""));
                    text.setEnabled(true);
                    if (textStr != null) {
                        text.setText(textStr + "");
                    } else {
                        text.setText("");
                    }
                }
                if (jobe.getAreaContentType() == 2) {//区域的值来自对应的变量，否则是自定义的值
                    imgarea.setText("");
                    imgarea.setHint(StringDecoder.decode("", "") + areaLT + StringDecoder.decode("", "") + areaRB + StringDecoder.decode("", ""));

                } else {//区域没有对应变量，是自定义的值
                    if (l <= 0 && r <= 0 && t <= 0 && b <= 0) {//没有显示区域
                        imgarea.setText(StringDecoder.decode("", ""));
                    } else {//显示区域
                        imgarea.setText(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b + StringDecoder.decode("", ""));
                    }
                }
                if (jobe.getImgcorrelContentType() == 2) {//index的值来自对应的变量,否则是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", "") + jobe.getImgcorrelVariableName() + StringDecoder.decode("", ""));

                    imgcorrel.setEnabled(false);
                    imgcorrel.setText("");
                } else {//index没有对应变量，是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", ""));
                    imgcorrel.setEnabled(true);
                    if (id > 0) {
                        imgcorrel.setText(id + "");
                    } else {
                        imgcorrel.setText("");
                    }
                }
                break;
            case 2008: {
                if (istepStr != null) {
                    stepdes.setText(istepStr + "");
                } else {
                    stepdes.setText("");
                }
                //先按步骤状态找到序号，再取对应的显示文字
                int stateIndex;
                switch (istepState == null ? 0 : istepState.hashCode()) {
                    case -1202646068:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 5;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case -1039711560:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 2;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case -919845158:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 1;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case 296887648:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 4;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case 614002087:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 3;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case 1208130620:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 6;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case 1549990765:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 0;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    default:
                        stateIndex = -1;
                        break;
                }
                String stateText;
                switch (stateIndex) {
                    case 0:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 1:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 2:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 3:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 4:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 5:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 6:
                        stateText = StringDecoder.decode("", "");
                        break;
                    default:
                        stateText = StringDecoder.decode("", "");
                        break;
                }
                if (stateText != null) {
                    stepstate.setText(stateText + "");
                } else {
                    stepstate.setText(StringDecoder.decode("", ""));
                }
                break;
            }
            case 2009:
                if (jobe.getRunNumContentType() == 2) {//文字框的值来自对应的变量,否则是自定义的值
                    text.setHint(StringDecoder.decode("", "") + jobe.getRunNumVariableName() + StringDecoder.decode("", ""));
                    text.setEnabled(false);
                    text.setText("");
                } else {//文字框的值没有对应变量，是自定义的值
                    text.setHint(StringDecoder.decode("", ""));
                    text.setEnabled(true);
                    if (textStr != null) {
                        text.setText(textStr + "");
                    } else {
                        text.setText("");
                    }
                }
                if (resetRunNum != null) {
                    this.resetRunNum.setText(resetRunNum + "");
                } else {
                    this.resetRunNum.setText(StringDecoder.decode("", ""));
                }
                break;
            case 2010:
                if (jobe.getSpaceTimeContentType() == 2) {//间隔时间的值来自对应的变量,否则是自定义的值
                    this.spaceTime.setHint(StringDecoder.decode("", "") + jobe.getSpaceTimeVariableName() + StringDecoder.decode("", ""));
                    this.spaceTime.setEnabled(false);
                    this.spaceTime.setText("");
                } else {//间隔时间没有对应变量，是自定义的值
                    this.spaceTime.setHint(StringDecoder.decode("", ""));
                    this.spaceTime.setEnabled(true);
                    if (spaceTime > 0) {
                        this.spaceTime.setText(spaceTime + "");
                    } else {
                        this.spaceTime.setText("");
                    }
                }
                if (firstOne == 1) {
                    this.firstOne.setChecked(true);
                } else {
                    this.firstOne.setChecked(false);
                }
                if (spaceTimeUnit != null) {
                    this.spaceTimeUnit.setText(spaceTimeUnit + "");
                } else {
                    this.spaceTimeUnit.setText(StringDecoder.decode("", ""));
                }
                break;
            case 2013:
                updateConditionCount(jobe);
                break;
            case 2011:
            case 2014:
                if (jobe.getAppContentType() == 2) {
                    classname.setText(StringDecoder.decode("", "") + jobe.getAppVariableName() + StringDecoder.decode("", ""));
                } else {
                    if (textStr != null) {
                        classname.setText(textStr + "");
                    } else {
                        classname.setText(StringDecoder.decode("", ""));
                    }
                }
                break;

            case 2017:
                showRuleSummary(jobe);
                break;

            case 2015:
                if (jobe.getAreaContentType() == 2) {//区域的值来自对应的变量，否则是自定义的值
                    imgarea.setText("");
                    imgarea.setHint(StringDecoder.decode("", "") + areaLT + StringDecoder.decode("", "") + areaRB + StringDecoder.decode("", ""));

                } else {//区域没有对应变量，是自定义的值
                    if (l <= 0 && r <= 0 && t <= 0 && b <= 0) {//没有显示区域
                        imgarea.setText(StringDecoder.decode("", ""));
                    } else {//显示区域
                        imgarea.setText(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b + StringDecoder.decode("", ""));
                    }
                }
                if (jobe.getShowTextContentType() == 2) {//文字框的值来自对应的变量,否则是自定义的值
                    text.setHint(StringDecoder.decode("", "") + jobe.getShowTextVariableName() + StringDecoder.decode("", ""));
                    text.setEnabled(false);
                    text.setText("");
                } else {//文字框的值没有对应变量，是自定义的值
                    text.setHint(StringDecoder.decode("", ""));
                    text.setEnabled(true);
                    if (textStr != null) {
                        text.setText(textStr + "");
                    } else {
                        text.setText("");
                    }
                }
                break;
            case 2016:
                if (jobe.getShowTextContentType() == 2) {//文字框的值来自对应的变量,否则是自定义的值
                    text.setHint(StringDecoder.decode("", "") + jobe.getShowTextVariableName() + StringDecoder.decode("", ""));
                    text.setEnabled(false);
                    text.setText("");
                } else {//文字框的值没有对应变量，是自定义的值
                    text.setHint(StringDecoder.decode("", ""));
                    text.setEnabled(true);
                    if (textStr != null) {
                        text.setText(textStr + "");
                    } else {
                        text.setText("");
                    }
                }
                break;
            case 2012:

                if (jobe.getPointColorIndexContentType() == 2) {//点颜色的值来自对应的变量,否则是自定义的值
                    classname.setText(StringDecoder.decode("", "") + jobe.getPointColorIndexVariableName() + StringDecoder.decode("", ""));
                    classname.setEnabled(false);
                } else {
                    classname.setText(StringDecoder.decode("", ""));
                    classname.setEnabled(true);
                    if (px <= 0 && py <= 0) {
                        classname.setText(StringDecoder.decode("", ""));
                    } else {
                        classname.setText(StringDecoder.decode("", "") + px + StringDecoder.decode("", "") + py + StringDecoder.decode("", ""));
                    }
                }
                if (percolor != 0) {//显示当前的颜色
                    clickimg.setBackgroundColor(percolor);
                }

                break;
        }
    }

    @OnTextChanged(value = R.id.stepdes, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void stepdesafterTextChanged(Editable editable) {
        String t = editable.toString().trim();
        if (TextUtils.isEmpty(t)) {
            t = null;
        }
        JobInfoUtils.getConditions().setStepStr(t);
    }

    @OnTextChanged(value = R.id.text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textafterTextChanged(Editable editable) {
        String t = editable.toString().trim();
        if (!TextUtils.isEmpty(t)) {
            JobInfoUtils.getConditions().setText(t);
        }
    }

    @OnTextChanged(value = R.id.spaceTime, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void spaceTimeafterTextChanged(Editable editable) {
        int currentSpaceTime=0;
        String t = editable.toString().trim();
        if(!TextUtils.isEmpty(t)){
            currentSpaceTime= Integer.parseInt(t);
            JobInfoUtils.getConditions().setSpaceTime(currentSpaceTime);
        }
    }

    public final void loadVariables() {
        variableList = null;
        String variablestring = null;
        Job job = JobInfoUtils.getRunningJob();
        if (job != null)
            variablestring = job.getDes();
        if (!TextUtils.isEmpty(variablestring)) {
            variableList = new Gson().fromJson(variablestring, new TypeToken<List<JobVariables>>() {
            }.getType());
        }
        if (pendingDialog == null)
            pendingDialog = new DbManager();

        List<JobVariablesDB> listVariables = pendingDialog.listJobVariables();
        if (listVariables.size() > 0) {
            if (variableList == null) {
                variableList = new ArrayList<>();
            }
            for (JobVariablesDB jobVariablesDB : listVariables) {
                JobVariables variable = GsonUtil.fromJson((GsonUtil.toJson(jobVariablesDB)), JobVariables.class);
                variableList.add(variable);
            }
        }
    }

    public boolean isSignatureValid() {
        String packageName = MyApplication.getInstance().getPackageName();
        int signature = SignatureUtil.getSignatureHash(packageName);
        return Constants.checkSig(signature);
    }

    public void saveUseFlags() {
        boolean usePkg = usepkg.isChecked();
        boolean useId = useid.isChecked();
        boolean useNodeInfo = usenodeinfo.isChecked();
        boolean useNodeText = usenodetext.isChecked();
        boolean useNodeTree = usenodetree.isChecked();
        boolean useNodeDes = usenodedes.isChecked();
        int useType = 0;
        if (useId && useNodeInfo && useNodeText && useNodeTree && useNodeDes) {
            useType = 527;
        } else if (useId && useNodeInfo && useNodeText && useNodeTree) {
            useType = 514;
        } else if (useId && useNodeInfo && useNodeText && useNodeDes) {
            useType = 525;
        } else if (useId && useNodeInfo && useNodeTree && useNodeDes) {
            useType = 529;
        } else if (useId && useNodeText && useNodeTree && useNodeDes) {
            useType = 530;
        } else if (useNodeInfo && useNodeText && useNodeTree && useNodeDes) {
            useType = 526;
        } else if (useId && useNodeInfo && useNodeTree) {
            useType = 520;
        } else if (useId && useNodeInfo && useNodeDes) {
            useType = 519;
        } else if (useNodeText && useNodeInfo && useNodeTree) {
            useType = 513;
        } else if (useId && useNodeText && useNodeDes) {
            useType = 521;
        } else if (useId && useNodeText && useNodeTree) {
            useType = 512;
        } else if (useId && useNodeTree && useNodeDes) {
            useType = 522;
        } else if (useId && useNodeInfo && useNodeText) {
            useType = 507;
        } else if (useNodeInfo && useNodeText && useNodeDes) {
            useType = 528;
        } else if (useNodeInfo && useNodeTree && useNodeDes) {
            useType = 523;
        } else if (useNodeText && useNodeTree && useNodeDes) {
            useType = 524;
        } else if (useNodeText && useNodeTree) {
            useType = 511;
        } else if (useId && useNodeDes) {
            useType = 516;
        } else if (useNodeInfo && useNodeDes) {
            useType = 517;
        } else if (useNodeText && useNodeDes) {
            useType = 518;
        } else if (useNodeTree && useNodeDes) {
            useType = 531;
        } else if (useNodeTree && useNodeInfo) {
            useType = 510;
        } else if (useNodeText && useNodeInfo) {
            useType = 506;
        } else if (useId && useNodeTree) {
            useType = 509;
        } else if (useId && useNodeInfo) {
            useType = 504;
        } else if (useId && useNodeText) {

            useType = 505;
        } else if (useNodeTree) {

            useType = 508;
        } else if (useId) {
            useType = 501;
        } else if (useNodeInfo) {
            useType = 502;
        } else if (useNodeText) {
            useType = 503;
        } else if (useNodeDes) {

            useType = 515;
        }


        JobInfoUtils.getConditions().setUsepkgflag((usePkg ? 1L : 0L));
        JobInfoUtils.getConditions().setUseType(useType);

    }

    private boolean handleEditorAction(EditText editText, View v) {
        openEditTextDialog(editText);
        return true;
    }

    public final void setConditionValues(String nodeName, String nodeText, boolean useTextAsParameter, boolean matchByInput, String inputText, String logTag) {
        int nodeText1 = -100;
        sendFloatMessage(nodeName, nodeText, useTextAsParameter, matchByInput, inputText, logTag, nodeText1);
    }

    public final void applyStringValue(String value) {
        showTips(value);
    }

    public void showRuleSummary(JobOtherConditions conditions) {
        conditions.getRuleUnit();
        String ruleyweek = conditions.getRuleyweek();
        conditions.getRuleTime();
        conditions.getRuleTimeType();
        conditions.getRuleTimeVariableName();

        String fixydStart = null;
        fixydStart = conditions.getRuleyMdStart();

        int fixydStartType = 1;
        fixydStartType = conditions.getRuleyMdStartType();
        String fixydStartVariableName = null;
        fixydStartVariableName = conditions.getRuleyMdStartVariableName();
        String fixydEnd = null;
        fixydEnd = conditions.getRuleyMdEnd();
        int fixydEndType = 1;
        fixydEndType = conditions.getRuleyMdEndType();
        String fixydEndVariableName = null;
        fixydEndVariableName = conditions.getRuleyMdEndVariableName();
        String fixHmsStart = null;
        fixHmsStart = conditions.getRuleHmsStart();
        int fixHmsStartType = 1;
        fixHmsStartType = conditions.getRuleHmsStartType();
        String fixHmsStartVariableName = null;
        fixHmsStartVariableName = conditions.getRuleHmsStartVariableName();
        String fixHmsEnd = null;
        fixHmsEnd = conditions.getRuleHmsEnd();
        int fixHmsEndType = 1;
        fixHmsEndType = conditions.getRuleHmsEndType();
        String fixHmsEndVariableName = null;
        fixHmsEndVariableName = conditions.getRuleHmsEndVariableName();
        StringBuilder ruleInfoes = new StringBuilder();


        //设置指定年月日执行规则
        if (fixydStartType == 2) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixydStartVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(fixydStart)) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixydStart + StringDecoder.decode("", ""));
        } else {
            ruleInfoes.append(StringDecoder.decode("", ""));
        }

        if (fixydEndType == 2) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixydEndVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(fixydEnd)) {
            ruleInfoes.append(fixydEnd + "\n");
        } else {
            ruleInfoes.append(StringDecoder.decode("", ""));
        }

        if (fixHmsStartType == 2) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixHmsStartVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(fixHmsStart)) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixHmsStart + StringDecoder.decode("", ""));
        } else {
            ruleInfoes.append(StringDecoder.decode("", ""));
        }

        if (fixHmsEndType == 2) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixHmsEndVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(fixHmsEnd)) {
            ruleInfoes.append(fixHmsEnd + "\n");
        } else {
            ruleInfoes.append(StringDecoder.decode("", ""));
        }

        if (TextUtils.isEmpty(ruleyweek) || ruleyweek.indexOf(StringDecoder.decode("", "")) == -1) {
            ruleInfoes.append(StringDecoder.decode("", ""));
        } else {
            ruleInfoes.append(StringDecoder.decode("", ""));
            String[] ruleyweekArrays = ruleyweek.split(StringDecoder.decode("", ""));
            for (int i = 0; i < ruleyweekArrays.length; i++) {
                if (StringDecoder.decode("", "").equals(ruleyweekArrays[i])) {
                    if (i == 0)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 1)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 2)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 3)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 4)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 5)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 6)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                }
            }
        }
        if (ruleInfoes.length() > 1) {

            timerule.setText(ruleInfoes.toString());

        } else {
            timerule.setText(StringDecoder.decode("", ""));
        }
    }

    public final void applyConditionType(int conditionType) {
        ViewHelper.bindButton(activity, videoTutorialBtn, 2, conditionType);
        showConditionType(conditionType);
        if (conditionType != -100) {
            // start fresh conditions when none exist or the type changed
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            if (conditions == null) {
                JobOtherConditions newConditions = new JobOtherConditions();
                newConditions.setType(conditionType);
                JobInfoUtils.setConditions(newConditions);
                resetViews();
            } else if (conditions.getType() != conditionType) {
                JobOtherConditions newConditions = new JobOtherConditions();
                newConditions.setType(conditionType);
                JobInfoUtils.setConditions(newConditions);
                resetViews();
            }
        } else {

            JobInfoUtils.setConditions(null);
            resetViews();
        }
    }

    public void showMessage(String message) {

        sendContentAndBitmap(null, message);
    }

    public void showImage(Bitmap bitmap, String message) {
        sendContentAndBitmap(bitmap, message);
    }

    public static void setCachedVariables(FloatWinRecordModeAddCondition addCondition, JobVariables variable) {
        addCondition.cachedVariables = variable;

    }

    public static JobVariables getPendingVariables(FloatWinRecordModeAddCondition addCondition) {
        return addCondition.operaterVariable;

    }

    public static void setSelectedVariables(FloatWinRecordModeAddCondition addCondition, JobVariables variable) {
        addCondition.currentJob = variable;

    }

    public static void setPendingVariables(FloatWinRecordModeAddCondition addCondition, JobVariables variable) {
        addCondition.operaterVariable = variable;

    }

    public static void applyConditionType(FloatWinRecordModeAddCondition addCondition, int index) {
        addCondition.applyConditionType(index);
    }

    public static void updateConditionPanel(FloatWinRecordModeAddCondition addCondition) {


        addCondition.updateView();
    }

    public static JobVariables getCachedVariables(FloatWinRecordModeAddCondition addCondition) {
        return addCondition.cachedVariables;

    }
}
