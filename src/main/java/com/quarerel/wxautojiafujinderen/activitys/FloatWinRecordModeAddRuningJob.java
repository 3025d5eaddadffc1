package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.AddJobVariableAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.EditJobUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

import app.db.DbManager;
import android.text.TextUtils;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.util.ImageLoader;
import com.quarerel.wxautojiafujinderen.util.JobStartStepUtil;
import java.util.ArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.ViewHelper;
import android.graphics.Bitmap;
import android.text.Editable;
import butterknife.OnTextChanged;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.EventConfigBean;
import com.quarerel.wxautojiafujinderen.model.OpenApp;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import java.util.Deque;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import android.widget.CompoundButton;
import butterknife.OnCheckedChanged;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.os.Handler;
import android.os.Looper;
import butterknife.OnClick;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import butterknife.OnLongClick;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import android.view.Gravity;
import butterknife.ButterKnife;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.umeng.analytics.MobclickAgent;
import permission2.FloatPermissionCallback;
import com.quarerel.wxautojiafujinderen.util.JobTypes;
import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import controllers.FloatController;

public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.PasteCallback, FloatWinRecordModeAddJobCopyList.CopyListCallback {
    public static final String TAG = StringDecoder.decode("","");
    // 其他变量
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public MaterialCardView cardView;
    public IFloatWindow floatWindow;
    public List<JobVariables> variables = null;
    public EditText currentInput = null;

    @BindView(R.id.classname)
    TextView classname;
    @BindView(R.id.classnamemore)
    TextView classnamemore;
    @BindView(R.id.clickimg)
    SimpleDraweeView clickimg;
    @BindView(R.id.clickimgtv)
    TextView clickimgtv;
    @BindView(R.id.clickimgvariable)
    TextView clickimgvariable;
    @BindView(R.id.clickimgmore)
    TextView clickimgmore;
    @BindView(R.id.skipqueue)
    CheckBox skipqueue;
    @BindView(R.id.skipqueue_ll)
    LinearLayout skipqueue_ll;
    @BindView(R.id.imagePre)
    TextView imagePre;

    @BindView(R.id.imagePre_ll)
    LinearLayout imagePre_ll;

    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.textmore)
    TextView textmore;
    @BindView(R.id.text_ll)
    LinearLayout text_ll;
    @BindView(R.id.text)
    EditText text;

    @BindView(R.id.texttype)
    CheckBox texttype;
    @BindView(R.id.texttype_ll)
    LinearLayout texttype_ll;

    @BindView(R.id.ocrtextsel)
    TextView ocrtextsel;
    @BindView(R.id.ocrtextsel_ll)
    LinearLayout ocrtextsel_ll;

    @BindView(R.id.jobDes)
    EditText jobDes;
    @BindView(R.id.jobDes_ll)
    LinearLayout jobDes_ll;

    @BindView(R.id.multiCondition_ll)
    LinearLayout multiCondition_ll;
    @BindView(R.id.multiCondition)
    TextView multiCondition;

    @BindView(R.id.condition_ll)
    LinearLayout condition_ll;

    @BindView(R.id.variable_ll)
    LinearLayout variable_ll;
    @BindView(R.id.variablecondition_ll)
    LinearLayout variablecondition_ll;
    @BindView(R.id.variablefrom)
    TextView variablefrom;

    @BindView(R.id.variableList)
    RecyclerView variableList;

    @BindView(R.id.variableoperater)
    TextView variableoperater;

    @BindView(R.id.variablecontent)
    EditText variablecontent;

    @BindView(R.id.variablesimilarity)
    EditText variablesimilarity;

    @BindView(R.id.variablesimilarityll)
    LinearLayout variablesimilarityll;

    @BindView(R.id.variablename)
    TextView variablename;

    @BindView(R.id.checkall)
    CheckBox checkall;

    @BindView(R.id.nodedesmore)
    TextView nodedesmore;
    @BindView(R.id.nodetextmore)
    TextView nodetextmore;
    @BindView(R.id.classnameH)
    TextView classnameH;
    @BindView(R.id.classname_ll)
    LinearLayout classname_ll;
    @BindView(R.id.clickimg_ll)
    LinearLayout clickimg_ll;

    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.jobType)
    TextView jobType;

    @BindView(R.id.runingOperator)
    TextView runingOperator;

    @BindView(R.id.videoTutorialBtn)
    LinearLayout videoTutorialBtn;

    public String[] typeNames=null;
    public Integer[] typeCodes=null;
    public DbManager dialogHelper;//数据库操作类

    @BindView(R.id.normal_ll)
    LinearLayout normal_ll;

    @BindView(R.id.tip_ll)
    LinearLayout tip_ll;
    @BindView(R.id.tipsll)
    LinearLayout tipsll;
    @BindView(R.id.systips_ll)
    LinearLayout systips_ll;
    @BindView(R.id.systipstext)
    EditText systipstext;

    @BindView(R.id.checkall_ll)
    LinearLayout checkall_ll;
    @BindView(R.id.interval_ll)
    LinearLayout interval_ll;

    @BindView(R.id.conver)
    CheckBox conver;
    @BindView(R.id.conver_ll)
    LinearLayout conver_ll;

    @BindView(R.id.step_ll)
    LinearLayout step_ll;

    @BindView(R.id.stepdes)
    EditText stepdes;

    @BindView(R.id.testStep_ll)
    LinearLayout testStep_ll;

    @BindView(R.id.timestep_ll)
    LinearLayout timestep_ll;
    @BindView(R.id.timestep)
    TextView timestep;

    @BindView(R.id.nodetextinput_ll)
    LinearLayout nodetextinput_ll;

    @BindView(R.id.nodetextinput)
    EditText nodetextinput;

    @BindView(R.id.nodedesinput_ll)
    LinearLayout nodedesinput_ll;

    @BindView(R.id.nodedesinput)
    EditText nodedesinput;

    @BindView(R.id.checkTime_ll)
    LinearLayout checkTime_ll;
    @BindView(R.id.checkTime)
    EditText checkTime;

    @BindView(R.id.intervalTV)
    EditText intervalTV;
    @BindView(R.id.intervalunit)
    TextView intervalunit;

    @BindView(R.id.imageCustomPre)
    TextView imageCustomPre;

    @BindView(R.id.imgarea)
    TextView imgarea;
    @BindView(R.id.imgarea_ll)
    LinearLayout imgarea_ll;
    @BindView(R.id.imgcorrel)
    EditText imgcorrel;
    @BindView(R.id.imgcorrel_ll)
    LinearLayout imgcorrel_ll;

    @BindView(R.id.useid)
    CheckBox useid;
    @BindView(R.id.useid_ll)
    LinearLayout useid_ll;
    @BindView(R.id.usenodedes)
    CheckBox usenodedes;
    @BindView(R.id.usenodedes_ll)
    LinearLayout usenodedes_ll;
    @BindView(R.id.usenodeinfo)
    CheckBox usenodeinfo;
    @BindView(R.id.usenodeinfo_ll)
    LinearLayout usenodeinfo_ll;
    @BindView(R.id.usenodetext)
    CheckBox usenodetext;
    @BindView(R.id.usenodetext_ll)
    LinearLayout usenodetext_ll;
    @BindView(R.id.usenodetree)
    CheckBox usenodetree;
    @BindView(R.id.usenodetree_ll)
    LinearLayout usenodetree_ll;
    @BindView(R.id.usepkg)
    CheckBox usepkg;
    @BindView(R.id.usepkg_ll)
    LinearLayout usepkg_ll;

public JobVariables selectedVariable;
public JobVariables contentVariable;
public JobVariables operatorVariable;
public AddJobVariableAdapter adapter;
    @BindView(R.id.runingJump_ll)
    LinearLayout runingJump_ll;
    @BindView(R.id.runingJumpname)
    TextView runingJumpname;
    @BindView(R.id.runingJumpTV)
    EditText runingJumpTV;
    @BindView(R.id.runingRunJob_ll)
    LinearLayout runingRunJob_ll;
    @BindView(R.id.runingRunJobTV)
    TextView runingRunJobTV;

    public static void sendPositionMessage(int position){
        FloatMessage floatMessage = new FloatMessage(672);
        floatMessage.setPosition(position);
        floatMessage.setFlag(StringDecoder.decode("",""));
        EventBus.getDefault().post(floatMessage);
    }

    public final void removeVariableAt(int position) {
        Logger.logInfo(StringDecoder.decode("","")+position);
        if (adapter != null) {
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        }
    }


    public void applyRunJobCondition(String flag) {
        Job currentJob = JobInfoUtils.getRunningJob();
        JobOtherConditions extra = JobInfoUtils.getExtraConditions();
        if (extra == null) {
            showTipPopup(StringDecoder.decode("",""));
            return;
        }

        Long targetJobId = StringDecoder.decode("","").equals(flag) ? extra.getRunJobId() : null;
        if (targetJobId == null) {
            showTipPopup(StringDecoder.decode("",""));
            return;
        }

        // 不能选择当前正在编辑的任务
        if (currentJob != null && targetJobId.equals(currentJob.getId())) {
            showTipPopup(StringDecoder.decode("",""));
            return;
        }

        if (dialogHelper == null) {
            dialogHelper = new DbManager();
        }
        Job job = dialogHelper.loadJob(targetJobId);
        if (job == null) {
            showTipPopup(StringDecoder.decode("",""));
            return;
        }

        EditJobUtil.submitEditedJob(job, 1);
        release();
    }

    public final void checkOverlayPermission() {
        if (activity ==null)return;
        if (!Settings.canDrawOverlays(activity)) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",""), 1));
            Intent permissionIntent = new Intent(StringDecoder.decode("",""));
            permissionIntent.setData(Uri.parse(StringDecoder.decode("","")+ activity.getPackageName()));
            activity.startActivityForResult(permissionIntent, 1);
            return;
        }
        EventBus.getDefault().post(new FloatMessage(577));
    }

    public final void postFlagPosition(String flag,int position){
        FloatMessage floatMessage = new FloatMessage(571);
        floatMessage.setFlag(flag);
        floatMessage.setPosition(position);
        EventBus.getDefault().post(floatMessage);
    }
    public final void postCommandContent(String content){
        FloatMessage floatMessage2 = new FloatMessage(572);
        floatMessage2.setContent(content);
        EventBus.getDefault().post(floatMessage2);
    }
    public final void postInputContent(String content){
        FloatMessage floatMessage = new FloatMessage(583);
        floatMessage.setContent(content);
        EventBus.getDefault().post(floatMessage);
    }
    /**
     * 统计 subConditions 中未禁用(jinyong==0)的条件数量
     */
    public final int countActiveSubConditions(JobOtherConditions condition) {
        if (condition == null || condition.getSubConditions() == null) return 0;
        int count = 0;
        for (JobOtherConditions sub : condition.getSubConditions()) {
            if (sub != null && sub.getJinyong() == 0) count++;
        }
        return count;
    }

    public String[] conditionTypeNames = null;

    public Integer[] conditionTypeValues = null;





    public final void showConditions() {
        JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
        if (jobOtherConditions != null){
            int idx = jobOtherConditions.getIdx();
            int type = jobOtherConditions.getType();
            String text = jobOtherConditions.getText();
            int colorInt = jobOtherConditions.getColorInt();
            int texttype = jobOtherConditions.getTexttype();
            int pointx = (int) jobOtherConditions.getPointx();
            int pointy = (int) jobOtherConditions.getPointy();
            int left = (int) jobOtherConditions.getLeft();
            int top = (int) jobOtherConditions.getTop();
            int right = (int) jobOtherConditions.getRight();
            int bottom = (int) jobOtherConditions.getBottom();
            String className = jobOtherConditions.getClassName();

            String vname = jobOtherConditions.getVname();
            String vcontent = jobOtherConditions.getVcontent();
            String voperater = jobOtherConditions.getVoperater();

            String contentfrom = jobOtherConditions.getContentFrom();

            boolean conver = jobOtherConditions.isConver();
            boolean checkall = jobOtherConditions.isCheckall();

            String runingJob = jobOtherConditions.getRunJobTitle();
            int runingJumpAct = jobOtherConditions.getMatchResultType();
            String runingOperatorafterOperate = jobOtherConditions.getMatchResultTypeStr();
            String jumpStr = jobOtherConditions.getJumpStr();

            int checktime = jobOtherConditions.getJiangeTime();
            String areaLt = jobOtherConditions.getAreaLTVariableName();
            String areaRb = jobOtherConditions.getAreaRBVariableName();

            int time = jobOtherConditions.getIntervalTime();
            if (time < 1)
                time = 1;
            String unit = jobOtherConditions.getIntervalunit();
            if (unit ==null)
                unit = StringDecoder.decode("", "");
            int imageContentType = jobOtherConditions.getShowImgContentType();
            String operName = null;
            String imageVName = null;
            if (imageContentType == 2){
                imageVName = jobOtherConditions.getShowImgVariableName();
            }

            runingOperator.setText(runingOperatorafterOperate==null?StringDecoder.decode("", ""):runingOperatorafterOperate);
            String runningJobTitle = runingJob==null?StringDecoder.decode("", ""):runingJob;
            String rjt = JobStartStepUtil.appendNormalizedStep(runningJobTitle, jobOtherConditions.getRunJobStartStep());
            runingRunJobTV.setText(rjt);
            runingJumpTV.setText(jumpStr==null?"":jumpStr);

            if (jobOtherConditions.getSystipsContentType() == 2){
                systipstext.setHint(StringDecoder.decode("", "")+jobOtherConditions.getSystipsVariableName()+StringDecoder.decode("", ""));
                systipstext.setEnabled(false);
                systipstext.setText("");
            }else{
                systipstext.setHint(StringDecoder.decode("", ""));
                systipstext.setEnabled(true);
                String systipst = jobOtherConditions.getSystipstext();
                systipstext.setText(systipst==null?"":systipst);
            }


            if (jobOtherConditions.getIntervalContentType() == 2){
                intervalTV.setHint(StringDecoder.decode("", "")+jobOtherConditions.getIntervalVariableName()+StringDecoder.decode("", ""));
                intervalTV.setEnabled(false);
                intervalTV.setText("");
            }else{
                intervalTV.setHint(StringDecoder.decode("", ""));
                intervalTV.setEnabled(true);
                intervalTV.setText(time+"");
            }
            intervalunit.setText(unit);

            if (jobOtherConditions.getCheckTimeContentType() == 2){
                checkTime.setHint(StringDecoder.decode("", "")+jobOtherConditions.getCheckTimeVariableName()+StringDecoder.decode("", ""));
                checkTime.setEnabled(false);
                checkTime.setText("");
            }else{
                checkTime.setHint(StringDecoder.decode("", ""));
                checkTime.setEnabled(true);
                if (checktime !=0)
                    checkTime.setText(checktime+"");
                else
                    checkTime.setText("");
            }


            this.conver.setChecked(conver);
            this.checkall.setChecked(checkall);
            if (skipqueue != null)
                skipqueue.setChecked(jobOtherConditions.isSkipQueueWhenPending());

            updateMultiConditionText(jobOtherConditions);
            updateJumpViews(runingJumpAct);
            int useId = jobOtherConditions.getUseType();

            if (texttype == 0) {
                this.texttype.setChecked(false);
            }else {
                this.texttype.setChecked(true);
            }



            Logger.logInfo(StringDecoder.decode("", "")+ jobOtherConditions.getImagePreType());
            Logger.logInfo(StringDecoder.decode("", "")+ jobOtherConditions.getImagePreTypeStr());

            String preStr = jobOtherConditions.getImagePreTypeStr();
            if (preStr != null) {
                imagePre.setText(preStr);
                if (preStr.equals(StringDecoder.decode("", "")) && jobOtherConditions.getPercolor() != 0){
                    imageCustomPre.setBackgroundColor(jobOtherConditions.getPercolor());
                }
            }


            String jobdesstr = jobOtherConditions.getStepDes();
            if (jobdesstr != null)
                jobDes.setText(jobdesstr);
            String stepdesstr = jobOtherConditions.getStepStr();
            if (stepdesstr != null)
                stepdes.setText(stepdesstr);

            int conditionIndex = 0;
            for (int i = 0; i < conditionTypeValues.length; i++) {
                if (conditionTypeValues[i].intValue() == type) {
                    conditionIndex = i;
                    break;
                }
            }
            /**
             * 界面显示
             *
             */
            jobType.setText(conditionTypeNames[conditionIndex]);
            changeConditionType(type);

            String operatorListStr = jobOtherConditions.getVariableOperator();
            List<JobVariablesOperator> jobVariablesOperatorList = null;
            if (JobInfoUtils.getOperatorsList() != null && JobInfoUtils.getOperatorsList().size()>0){
                jobVariablesOperatorList = new ArrayList<>();
                jobVariablesOperatorList.addAll(JobInfoUtils.getOperatorsList());
                JobInfoUtils.getOperatorsList().clear();
                JobInfoUtils.setOperatorsList(null);
            } else if (!TextUtils.isEmpty(operatorListStr)) {
                jobVariablesOperatorList = new Gson().fromJson(operatorListStr, new TypeToken<List<JobVariablesOperator>>() {
                          }.getType());
            }
            if (jobVariablesOperatorList != null) {
                this.adapter.setNewInstance(jobVariablesOperatorList);
            }

            showTimeRuleSummary(jobOtherConditions);

            switch (type) {
                case 910:
                    if (jobOtherConditions.getShowTextContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getShowTextVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if (text != null) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }


                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (jobOtherConditions.getImgcorrelContentType() == 2){
                        imgcorrel.setHint(StringDecoder.decode("", "")+jobOtherConditions.getImgcorrelVariableName()+StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(false);
                        imgcorrel.setText("");
                    }else{
                        imgcorrel.setHint(StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(true);
                        if (idx > 0) {
                            imgcorrel.setText(idx + "");
                        } else {
                            imgcorrel.setText("");
                        }
                    }
                    break;
                case 911:
                case 927:
                    if (className != null) {
                        classname.setText(className + "");
                    } else {
                        classname.setText(StringDecoder.decode("", ""));
                    }

                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    useid.setChecked(false);
                    usepkg.setChecked(false);
                    usenodeinfo.setChecked(false);
                    usenodetext.setChecked(false);
                    usenodetree.setChecked(false);
                    usenodedes.setChecked(false);
                    checkUseBoxes(useId, jobOtherConditions.getUsepkgflag());
                    refreshNodeInputs();
                    break;
                case 912:
                    int oper = -1;
                    if (voperater!=null){
                        try{
                            oper = Integer.parseInt(voperater);
                        }catch (NumberFormatException ex){
                            ex.printStackTrace();
                        }
                    }

                    if (vname != null) {
                        variablename.setText(vname + "");
                        if (variableItems != null && variableItems.size() > 0){
                            for (int i = 0; i < variableItems.size(); i++) {
                                JobVariables jobVariables = variableItems.get(i);
                                if (vname.equals(jobVariables.getVname())) {
                                    this.selectedVariable = jobVariables;
                                }
                            }
                        }
                    } else {
                        variablename.setText(StringDecoder.decode("", ""));
                    }

                    if (contentfrom==null || Integer.parseInt(contentfrom)==401){

                        this.contentVariable = new JobVariables();
                        this.contentVariable.setVname(StringDecoder.decode("", ""));
                        this.contentVariable.setType(401);
                        variablefrom.setText(StringDecoder.decode("", ""));

                        variablecontent.setVisibility(View.VISIBLE);
                    }else{

                        if (vcontent != null) {
                            variablefrom.setText(vcontent + "");
                            if (oper == 133){
                                this.contentVariable = new JobVariables();
                                this.contentVariable.setVname(jobOtherConditions.getClassName());
                                this.contentVariable.setCikuName(jobOtherConditions.getClassName());
                                this.contentVariable.setCikuId(jobOtherConditions.getClassId()==null?0L:Long.parseLong(jobOtherConditions.getClassId()));
                                this.contentVariable.setType(413);
                            } else if (this.variableItems != null && this.variableItems.size() > 0) {
                                for (int i2 = 0; i2 < this.variableItems.size(); i2++) {
                                    JobVariables jobVariables2 = this.variableItems.get(i2);
                                    if (vcontent.equals(jobVariables2.getVname())) {
                                        this.contentVariable = jobVariables2;
                                    }
                                }
                            }
                        }

                        if (oper == 132){
                            variablecontent.setVisibility(View.GONE);
                            variablesimilarityll.setVisibility(View.VISIBLE);

                            if (jobOtherConditions.getImgcorrelContentType() == 2){
                                variablesimilarity.setHint(StringDecoder.decode("", "")+jobOtherConditions.getImgcorrelVariableName()+StringDecoder.decode("", ""));
                                variablesimilarity.setEnabled(false);
                                variablesimilarity.setText("");
                            }else{
                                variablesimilarity.setHint(StringDecoder.decode("", ""));
                                variablesimilarity.setEnabled(true);
                                if (idx > 0) {
                                    variablesimilarity.setText(idx + "");
                                } else {
                                    variablesimilarity.setText("");
                                }
                            }
                        }
                    }

                    if (variablecontent.getVisibility() == View.VISIBLE){
                        if (vcontent!=null){
                            variablecontent.setText(vcontent+"");
                        }else{
                            variablecontent.setText("");
                        }
                    }



                    if (voperater != null) {

                        if (oper == 101) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 102) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 103) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 104) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 105) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 106) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 107) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 108) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 109) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 110) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 111) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 112) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 113) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 114) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 115) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 116) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 117) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 118) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 119) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 120) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 121) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 122) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 123) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 124) {
                            operName = StringDecoder.decode("", "");
                        }

                        else if (oper == 125) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 126) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 127) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 128) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 129) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 130) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 131) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 132) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 133) {
                            operName = StringDecoder.decode("", "");
                        }

                        // these operators need neither a source nor a content
                        if (oper == 118 || oper == 119){
                            variablefrom.setVisibility(View.GONE);
                            variablecontent.setVisibility(View.GONE);
                            variablesimilarityll.setVisibility(View.GONE);
                        }
                        this.operatorVariable = new JobVariables();
                        this.operatorVariable.setVname(operName);
                        this.operatorVariable.setType(oper);
                        variableoperater.setText(""+operName);
                    }else{
                        variableoperater.setText(StringDecoder.decode("", ""));
                    }
                    break;
                case 913:
                    if (jobOtherConditions.getTimeformContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getTimeformVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    } else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }
                    break;
                case 914:
                    if (jobOtherConditions.getShowTextContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getShowTextVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }

                    break;
                case 915:
                    if (className != null) {
                        classname.setText(className + "");
                    } else {
                        classname.setText(StringDecoder.decode("", ""));
                    }
                    break;
                case 916:

                    if (jobOtherConditions.getRunNumContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getRunNumVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }
                    break;
                case 917:
                    if (imageContentType != 2){
                        clickimgvariable.setVisibility(View.INVISIBLE);
                        clickimgvariable.setText("");
                        if (text != null) {
                            Logger.logInfo(StringDecoder.decode("", "")+text);
                            ImageLoader.loadPath(clickimg,text, 200, 400);
                        }else{
                            Logger.logInfo(StringDecoder.decode("", "")+text);
                            ImageLoader.loadUrl(clickimg, "");
                        }
                    }else {
                        clickimgvariable.setVisibility(View.VISIBLE);
                        clickimgvariable.setText(StringDecoder.decode("", "")+imageVName+StringDecoder.decode("", ""));
                    }


                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (jobOtherConditions.getImgcorrelContentType() == 2){
                        imgcorrel.setHint(StringDecoder.decode("", "")+jobOtherConditions.getImgcorrelVariableName()+StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(false);
                        imgcorrel.setText("");
                    }else{
                        imgcorrel.setHint(StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(true);
                        if (idx > 0) {
                            imgcorrel.setText(idx + "");
                        } else {
                            imgcorrel.setText("");
                        }
                    }
                    int scaleType = jobOtherConditions.getScaleType();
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
                case 918:
                    if (jobOtherConditions.getShowTextContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getShowTextVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if (text != null) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }


                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (jobOtherConditions.getImgcorrelContentType() == 2){
                        imgcorrel.setHint(StringDecoder.decode("", "")+jobOtherConditions.getImgcorrelVariableName()+StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(false);
                        imgcorrel.setText("");
                    }else{
                        imgcorrel.setHint(StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(true);
                        if (idx > 0) {
                            imgcorrel.setText(idx + "");
                        } else {
                            imgcorrel.setText("");
                        }
                    }
                    break;
                case 919:

                    if (jobOtherConditions.getRunNumContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getRunNumVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }
                    break;
                case 920:
                    if (colorInt != 0) {
                        clickimg.setBackgroundColor(colorInt);
                    }

                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (jobOtherConditions.getImgcorrelContentType() == 2){
                        imgcorrel.setHint(StringDecoder.decode("", "")+jobOtherConditions.getImgcorrelVariableName()+StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(false);
                        imgcorrel.setText("");
                    }else{
                        imgcorrel.setHint(StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(true);
                        if (idx > 0) {
                            imgcorrel.setText(idx + "");
                        } else {
                            imgcorrel.setText("");
                        }
                    }
                    break;
                case 921:

                    if (jobOtherConditions.getPointColorIndexContentType() == 2){
                        classname.setText(StringDecoder.decode("", "")+jobOtherConditions.getPointColorIndexVariableName()+StringDecoder.decode("", ""));
                        classname.setEnabled(false);
                    }else{
                        classname.setText(StringDecoder.decode("", ""));
                        classname.setEnabled(true);
                        if (pointx > 0 || pointy > 0) {
                            classname.setText(StringDecoder.decode("", "")+pointx+StringDecoder.decode("", "")+pointy+StringDecoder.decode("", ""));
                        } else {
                            classname.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (colorInt != 0) {
                        clickimg.setBackgroundColor(colorInt);
                    }
                    break;
                case 922:
                    if (jobOtherConditions.getAppContentType() == 2){
                        classname.setText(StringDecoder.decode("", "")+jobOtherConditions.getAppVariableName()+StringDecoder.decode("", ""));
                    }else{
                        if (text != null)
                            classname.setText(""+text);
                        else
                            classname.setText(StringDecoder.decode("", ""));
                    }

                    break;
                case 923:

                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (jobOtherConditions.getShowTextContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getShowTextVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }
                    break;
                case 924:

                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    break;
                case 925:
                    if (jobOtherConditions.getShowTextContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getShowTextVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public List<JobVariables> variableItems = null;

    public void showTimeRuleSummary(JobOtherConditions conditions) {
        conditions.getRuleUnit();
        String selectWeeks = conditions.getRuleyweek();
        conditions.getRuleTime();
        conditions.getRuleTimeType();
        conditions.getRuleTimeVariableName();

        String startTimeMd = conditions.getRuleyMdStart();
        int ruleyMdStartType = conditions.getRuleyMdStartType();
        String ruleyMdStartVariableName = conditions.getRuleyMdStartVariableName();

        String endTimeMd = conditions.getRuleyMdEnd();
        int ruleyMdEndType = conditions.getRuleyMdEndType();
        String ruleyMdEndVariableName = conditions.getRuleyMdEndVariableName();

        String startTimeHms = conditions.getRuleHmsStart();
        int ruleHmsStartType = conditions.getRuleHmsStartType();
        String ruleHmsStartVariableName = conditions.getRuleHmsStartVariableName();

        String endTimeHms = conditions.getRuleHmsEnd();
        int ruleHmsEndType = conditions.getRuleHmsEndType();
        String ruleHmsEndVariableName = conditions.getRuleHmsEndVariableName();

        StringBuilder timeStepBuilder = new StringBuilder();

        // type 2 means the value is taken from a variable
        if (ruleyMdStartType == 2) {
            timeStepBuilder.append(StringDecoder.decode("", "") + ruleyMdStartVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(startTimeMd)) {
            timeStepBuilder.append(StringDecoder.decode("", "") + startTimeMd + StringDecoder.decode("", ""));
        } else {
            timeStepBuilder.append(StringDecoder.decode("", ""));
        }


        if (ruleyMdEndType == 2){
            timeStepBuilder.append(StringDecoder.decode("", "") + ruleyMdEndVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(endTimeMd)) {
            timeStepBuilder.append(endTimeMd + "\n");
        } else {
            timeStepBuilder.append(StringDecoder.decode("", ""));
        }


        if (ruleHmsStartType == 2) {
            timeStepBuilder.append(StringDecoder.decode("", "") + ruleHmsStartVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(startTimeHms)) {
            timeStepBuilder.append(StringDecoder.decode("", "") + startTimeHms + StringDecoder.decode("", ""));
        } else {
            timeStepBuilder.append(StringDecoder.decode("", ""));
        }

        if (ruleHmsEndType == 2) {
            timeStepBuilder.append(StringDecoder.decode("", "") + ruleHmsEndVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(endTimeHms)) {
            timeStepBuilder.append(endTimeHms + "\n");
        } else {
            timeStepBuilder.append(StringDecoder.decode("", ""));
        }



        if (TextUtils.isEmpty(selectWeeks) || selectWeeks.indexOf(StringDecoder.decode("", "")) == -1) {
            timeStepBuilder.append(StringDecoder.decode("", ""));
        } else {
            timeStepBuilder.append(StringDecoder.decode("", ""));
            String[] weekDays = selectWeeks.split(StringDecoder.decode("", ""));
            // each position stands for one day of the week; only flagged days are listed
            for (int i = 0; i < weekDays.length; i++) {
                if (StringDecoder.decode("", "").equals(weekDays[i])) {
                    if (i == 0) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 1) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 2) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 3) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 4) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 5) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 6) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    }
                }
            }
        }

        if (timeStepBuilder.length() > 1) {
            timestep.setText(timeStepBuilder.toString());
        } else {
            timestep.setText(StringDecoder.decode("", ""));
        }

    }

    public void updateJumpViews(int actionType) {
        if (actionType == 903) {
            runingJump_ll.setVisibility(View.VISIBLE);
            runingRunJob_ll.setVisibility(View.GONE);
            systips_ll.setVisibility(View.GONE);
            runingJumpTV.setHint(StringDecoder.decode("", ""));
            runingJumpname.setText(StringDecoder.decode("", ""));

        } else if (actionType == 904) {
            runingJump_ll.setVisibility(View.VISIBLE);
            runingRunJob_ll.setVisibility(View.VISIBLE);
            systips_ll.setVisibility(View.GONE);
            runingJumpTV.setHint(StringDecoder.decode("", ""));
            runingJumpname.setText(StringDecoder.decode("", ""));
        } else if (actionType == 908) {
            runingJump_ll.setVisibility(View.GONE);
            runingRunJob_ll.setVisibility(View.GONE);
            systips_ll.setVisibility(View.GONE);
        } else if (actionType == 910) {
            runingJump_ll.setVisibility(View.GONE);
            runingRunJob_ll.setVisibility(View.GONE);
            systips_ll.setVisibility(View.VISIBLE);
        } else {
            runingJump_ll.setVisibility(View.GONE);
            runingRunJob_ll.setVisibility(View.GONE);
            systips_ll.setVisibility(View.GONE);
        }

    }

    public final void changeConditionType(int selectedType) {
        ViewHelper.bindButton(activity, videoTutorialBtn, 3, selectedType);
        // -100 means no extra condition
        if (selectedType == -100) {
            JobInfoUtils.setExtraConditions(null);
            resetForm();
            showStepLayout(selectedType);
            hideOptionalViews();
        } else {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions == null) {
                extraConditions = new JobOtherConditions();
                extraConditions.setType(selectedType);
                JobInfoUtils.setExtraConditions(extraConditions);
                resetForm();
            } else {
                if (extraConditions.getType() != selectedType) {
                    extraConditions = new JobOtherConditions();
                    extraConditions.setType(selectedType);
                    JobInfoUtils.setExtraConditions(extraConditions);
                    resetForm();
                }
            }
            showStepLayout(selectedType);
            hideOptionalViews();
        }
    }

    public final void loadVariables() {
        variableItems = null;
        Job job = JobInfoUtils.getRunningJob();
        String des = null;
        if (job != null) {
            des = job.getDes();
        }
        if (!TextUtils.isEmpty(des)) {
            variableItems = new Gson().fromJson(des, new TypeToken<List<JobVariables>>() {}.getType());
        }

        if (dialogHelper == null) {
            dialogHelper = new DbManager();
        }
        List<JobVariablesDB> varList = dialogHelper.queryAllVariables();
        if (varList.size() > 0) {
            if (variableItems == null) {
                variableItems = new ArrayList<>();
            }
            for (JobVariablesDB vardb : varList) {
                JobVariables variables = JsonUtils.fromJson(JsonUtils.toJson(vardb), JobVariables.class);
                variableItems.add(variables);
            }
        }
    }

    public final void initVariableList() {
        variableList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AddJobVariableAdapter();

        LinearLayout footerView = (LinearLayout) activity.getLayoutInflater()
                .inflate(R.layout.footer_add_variable, (ViewGroup) variableList.getParent(), false);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobVariablesOperator operator = new JobVariablesOperator();
                adapter.addData(operator);
            }
        });
        adapter.addFooterView(footerView);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                JobVariablesOperator item = FloatWinRecordModeAddRuningJob.this.adapter.getData().get(i);
                String vname = item.getVname();
                int operator = item.getOperator();

                int id = view.getId();
                if (id == R.id.tvDel) {
                    Logger.logInfo(StringDecoder.decode("", "") + i);
                    List<JobVariables> items = new ArrayList<>();
                    items.add(new JobVariables(activity.getString(R.string.varop_menu_copy), 0));
                    items.add(new JobVariables(activity.getString(R.string.varop_menu_paste_before), 1));
                    items.add(new JobVariables(activity.getString(R.string.varop_menu_paste_after), 2));
                    items.add(new JobVariables(activity.getString(R.string.varop_menu_delete), 3));
                    items.add(new JobVariables(activity.getString(R.string.varop_menu_toggle), 4));
                    showOperationMenu(i, items);
                } else if (id == R.id.variableoperater) {
                    if (vname != null) {
                        ArrayList<JobVariables> operators = new ArrayList<>();
                        String message = MyApplication.getInstance().getVariableUtil().fillOperators(vname, operators, variableItems);
                        if (message != null) {
                            showToastAndTip(message);
                        } else {
                            showOperatorMenu(3, view, operators, i, 0);
                        }
                    } else {
                        showToastAndTip(StringDecoder.decode("", ""));
                    }
                } else if (id == R.id.targetputongciku) {
                    Logger.logInfo(StringDecoder.decode("", "") + i);
                    if (operator == 0) {
                        showToastAndTip(StringDecoder.decode("", ""));
                    } else if (operator == 383 || operator == 384 || operator == 385) {
                        postFlagPosition(StringDecoder.decode("", ""), i);
                    } else if (operator == 395) {
                        postFlagPosition(StringDecoder.decode("", ""), i);
                    } else {
                        postFlagPosition(StringDecoder.decode("", ""), i);
                    }
                } else if (id == R.id.vaction) {
                    ArrayList<JobVariables> operators = new ArrayList<>();
                    MyApplication.getInstance().getVariableUtil().fillActions(operators, StringDecoder.decode("", ""));
                    showOperatorMenu(1, view, operators, i, 0);
                } else if (id == R.id.variablename) {
                    if (variableItems != null && variableItems.size() != 0) {
                        showOperatorMenu(2, view, variableItems, i, 3);
                    } else {
                        showToastAndTip(StringDecoder.decode("", ""));
                    }
                } else if (id == R.id.targetciku) {
                    Logger.logInfo(StringDecoder.decode("", "") + i);
                    postFlagPosition(StringDecoder.decode("", ""), i);
                } else if (id == R.id.targetVariable) {
                    if (vname != null) {
                        if (operator == 0) {
                            showToastAndTip(StringDecoder.decode("", ""));
                        } else {
                            ArrayList<JobVariables> operators = new ArrayList<>();
                            MyApplication.getInstance().getVariableUtil().fillTargetVariables(operator, operators, variableItems);
                            showOperatorMenu(4, view, operators, i, 3);
                        }
                    } else {
                        showToastAndTip(StringDecoder.decode("", ""));
                    }
                } else if (id == R.id.screenArea) {
                    List<JobVariablesOperator> operators = FloatWinRecordModeAddRuningJob.this.adapter.getData();
                    JobInfoUtils.setOperatorsList(operators);

                    FloatMessage floatMessageHide = new FloatMessage(597);
                    floatMessageHide.setContent(StringDecoder.decode("", ""));
                    floatMessageHide.setPosition(i);
                    EventBus.getDefault().post(floatMessageHide);

                    FloatWinRecordModeAddRuningJob.this.release();
                } else if (id == R.id.vcontentmore) {
                    if (operator == Constants.OperatorEnum.OPERATOR_SUB_CONTENT.getType()) {
                        List<JobVariables> operators = new ArrayList<>();
                        operators.add(new JobVariables(StringDecoder.decode("", ""), -1));

                        if (variableItems != null) {
                            for (JobVariables jobVariables : variableItems) {
                                if (jobVariables != null && (jobVariables.getType() == 1 ||
                                        jobVariables.getType() == 2)) {
                                    operators.add(jobVariables);
                                }
                            }
                        }
                        showOperatorMenu(5, view, operators, i, 0);
                    }
                }
            }
        });

        variableList.setAdapter(adapter);
        adapter.setNewInstance(new ArrayList<>());
    }

    public final void toggleVariableEnabled(int position) {
        Logger.logInfo(StringDecoder.decode("", "") + position);
        List<JobVariablesOperator> operators1 = adapter.getData();
        if (operators1.get(position).getJinyong() == 0) {
            operators1.get(position).setJinyong(1);
        } else {
            operators1.get(position).setJinyong(0);
        }
        String newDes = JsonUtils.toJson(operators1);
        JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
        if (jobInfo != null) {
            jobInfo.setDesThree(newDes);
        }

        adapter.notifyDataSetChanged();
    }

    // maps the checked node matching options to a use type code
    public void saveUsageFlags() {
        boolean usePkg = usepkg.isChecked();
        boolean useId = useid.isChecked();
        boolean useNodeInfo = usenodeinfo.isChecked();
        boolean useNodeText = usenodetext.isChecked();
        boolean useNodeTree = usenodetree.isChecked();
        boolean useNodeDesc = usenodedes.isChecked();

        int useType = 0;
        if (useId && useNodeInfo && useNodeText && useNodeTree && useNodeDesc) {
            useType = 527;
        } else if (useId && useNodeInfo && useNodeText && useNodeTree) {
            useType = 514;
        } else if (useId && useNodeInfo && useNodeText && useNodeDesc) {
            useType = 525;
        } else if (useId && useNodeInfo && useNodeTree && useNodeDesc) {
            useType = 529;
        } else if (useId && useNodeText && useNodeTree && useNodeDesc) {
            useType = 530;
        } else if (useNodeInfo && useNodeText && useNodeTree && useNodeDesc) {
            useType = 526;
        } else if (useId && useNodeInfo && useNodeTree) {
            useType = 520;
        } else if (useId && useNodeInfo && useNodeDesc) {
            useType = 519;
        } else if (useNodeText && useNodeInfo && useNodeTree) {
            useType = 513;
        } else if (useId && useNodeText && useNodeDesc) {
            useType = 521;
        } else if(useId && useNodeText && useNodeTree) {
            useType = 512;
        } else if(useId && useNodeTree && useNodeDesc) {
            useType = 522;
        } else if (useId && useNodeInfo && useNodeText) {
            useType = 507;
        }else if(useNodeInfo && useNodeText && useNodeDesc) {
            useType = 528;
        } else if(useNodeInfo && useNodeTree && useNodeDesc) {
            useType = 523;
        } else if(useNodeText && useNodeTree && useNodeDesc) {
            useType = 524;
        } else if(useNodeText && useNodeTree) {
            useType = 511;
        } else if (useId && useNodeDesc) {
            useType = 516;
        } else if (useNodeInfo && useNodeDesc) {
            useType = 517;
        } else if (useNodeText && useNodeDesc) {
            useType = 518;
        } else if (useNodeTree && useNodeDesc) {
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
        } else if (useNodeDesc) {
            useType = 515;
        }

        long pkg = 0;
        if (usePkg) {
            pkg = 1;
        }
        JobInfoUtils.getExtraConditions().setUsepkgflag(pkg);
        JobInfoUtils.getExtraConditions().setUseType(useType);
    }

    //当前正在打开编辑的 EditText（回调时使用）
    public EditText currentEditText = null;

    public void release(){
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(TAG);
        activity = null;
    }

    public void sendColorBitmap(Bitmap colorBitmap,String imgtip) {
        if(JobInfoUtils.getExtraConditions()==null) {
            if (colorBitmap != null) colorBitmap.recycle();
            showToastAndTip(StringDecoder.decode("", ""));
            return;
        }
        JobInfoUtils.setStepTotal(12);
        try {
            FloatMessage event = new FloatMessage(598);
            event.setContent(imgtip);
            event.setColorBitmap(colorBitmap);
            EventBus.getDefault().post(event);

        } catch (Exception e) {
            LogUtils2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "")+e.getMessage());
            e.printStackTrace();
            if (colorBitmap != null) colorBitmap.recycle();
        }
        release();
    }

    public void sendEventConfig() {
        FloatMessage event = new FloatMessage(616);
        EventConfigBean eventConfigBean = new EventConfigBean();
        eventConfigBean.setFromType(2);
        JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
        if (conditions != null) {
            eventConfigBean.setRuleUnit(conditions.getRuleUnit());
            eventConfigBean.setRuleyweek(conditions.getRuleyweek());
            eventConfigBean.setRuleTime(conditions.getRuleTime());

            eventConfigBean.setRuleTimeType(conditions.getRuleTimeType());
            eventConfigBean.setRuleTimeVariableName(conditions.getRuleTimeVariableName());
            eventConfigBean.setRuleyMdStart(conditions.getRuleyMdStart());
            eventConfigBean.setRuleyMdStartType(conditions.getRuleyMdStartType());
            eventConfigBean.setRuleyMdStartVariableName(conditions.getRuleyMdStartVariableName());

            eventConfigBean.setRuleyMdEnd(conditions.getRuleyMdEnd());
            eventConfigBean.setRuleyMdEndType(conditions.getRuleyMdEndType());
            eventConfigBean.setRuleyMdEndVariableName(conditions.getRuleyMdEndVariableName());

            eventConfigBean.setRuleHmsStart(conditions.getRuleHmsStart());
            eventConfigBean.setRuleHmsStartType(conditions.getRuleHmsStartType());
            eventConfigBean.setRuleHmsStartVariableName(conditions.getRuleHmsStartVariableName());

            eventConfigBean.setRuleHmsEnd(conditions.getRuleHmsEnd());
            eventConfigBean.setRuleHmsEndType(conditions.getRuleHmsEndType());
            eventConfigBean.setRuleHmsEndVariableName(conditions.getRuleHmsEndVariableName());
        }

        event.setEventConfigBean(eventConfigBean);
        EventBus.getDefault().post(event);
    }

    public final void openTextEditor(EditText targetEt) {
        currentEditText = targetEt;
        floatWindow.hide();

        int inputType = targetEt.getInputType();
        int maxLines = targetEt.getMaxLines();
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            maxLines = 8;
        }

        Intent intent = new Intent(activity, FloatEditTextDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), targetEt.getText().toString());
        intent.putExtra(StringDecoder.decode("", ""), inputType);
        intent.putExtra(StringDecoder.decode("", ""), maxLines);

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            floatWindow.show();
            currentEditText = null;
        }
    }

    public final void finishConditions() {
        JobOtherConditions c = JobInfoUtils.getExtraConditions();
        if(c == null) {
            c = new JobOtherConditions();
            JobInfoUtils.setExtraConditions(c);
        }

        c.setType(926);
        if(c.getSubConditions()==null)  c.setSubConditions(new ArrayList<>());
        EventBus.getDefault().post(new FloatMessage(685));

        release();
    }

    public void runTest(Bitmap colorbb) {

        if(JobInfoUtils.getExtraConditions()==null) {
            activity.showToastTips(StringDecoder.decode("", ""));
            if (colorbb != null) colorbb.recycle();
            return;
        }

        try {
            FloatWinRecordModeTestIdx testIdx = new FloatWinRecordModeTestIdx();
            testIdx.showWindow(activity,container,colorbb);
        } catch (Exception e) {
            if (colorbb != null) colorbb.recycle();
            LogUtils2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "")+e.getMessage());
            e.printStackTrace();
        }

        release();
    }

    public void pickVariable(Integer index,boolean isNew) {
        FloatWinRecordModeAddJobCopyList.show7(activity,container,5
                ,index==null?0:index,isNew,this);
    }

    @Override
    public boolean paste(int type, List<String> list, int beforeindex, boolean isnew) {
        if(type==5 && (list!=null && !list.isEmpty()) ) {
            try {
                if(adapter ==null) return false;
                List<JobVariablesOperator> jobVariablesOperatorsTemp = adapter.getData();
                if(jobVariablesOperatorsTemp ==null) jobVariablesOperatorsTemp = new ArrayList<>();
                int addcount = 0;

                if(!isnew)  beforeindex++;

                if(beforeindex<0) beforeindex = 0;
                if(beforeindex>jobVariablesOperatorsTemp.size()) beforeindex = jobVariablesOperatorsTemp.size();

                for(String jobVariablesOperatorStr : list) {
                    JobVariablesOperator newjobVariablesOperator = GsonUtil.fromJson(jobVariablesOperatorStr, JobVariablesOperator.class);
                    if(newjobVariablesOperator==null) {
                        continue;
                    }
                    newjobVariablesOperator.setTempId(JobInfoUtils.nextTempId());
                    jobVariablesOperatorsTemp.add(beforeindex+addcount, newjobVariablesOperator);
                    addcount++;
                }
                if(addcount==0)return false;

                adapter.setNewInstance(jobVariablesOperatorsTemp);
                adapter.notifyDataSetChanged();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                showToastAndTip(StringDecoder.decode("", "")+e.getMessage());
            }
        }
        return false;
    }

    public void refreshNodeInputs() {
        if (nodetextinput_ll == null || nodedesinput_ll == null) return;
        JobOtherConditions c = JobInfoUtils.getExtraConditions();

        boolean hasNodeText = usenodetext != null && usenodetext.isChecked();
        boolean hasNodeDes = usenodedes != null && usenodedes.isChecked();

        try {
            if (c != null) {
                if (hasNodeText) {
                    nodetextinput_ll.setVisibility(View.VISIBLE);
                    if (c.getNodeTextContentType() == 2) {
                        nodetextinput.setEnabled(false);
                        nodetextinput.setText("");
                        nodetextinput.setHint(StringDecoder.decode("", "") + c.getNodeTextVariableName() +StringDecoder.decode("", ""));
                    } else {
                        nodetextinput.setEnabled(true);
                        nodetextinput.setHint(StringDecoder.decode("", ""));
                        String contentStr;
                        if (c.getNodeTextContentType() == 1 && c.getNodeText() != null) {
                            contentStr = c.getNodeText();
                        } else if (c.getText() != null) {
                            contentStr = c.getText();
                        } else {
                            contentStr = "";
                        }
                        String currentVal = nodetextinput.getText().toString();
                        if (!contentStr.equals(currentVal)) {
                            nodetextinput.setText(contentStr);
                        }
                    }
                } else {
                    nodetextinput_ll.setVisibility(View.GONE);
                }

                if (hasNodeDes) {
                    nodedesinput_ll.setVisibility(View.VISIBLE);
                    if (c.getNodeDesContentType() == 2) {
                        nodedesinput.setEnabled(false);
                        nodedesinput.setText("");
                        nodedesinput.setHint(StringDecoder.decode("", "") + c.getNodeDesVariableName() + StringDecoder.decode("", ""));
                    } else {
                        nodedesinput.setEnabled(true);
                        nodedesinput.setHint(StringDecoder.decode("", ""));
                        String contentStr;
                        if (c.getNodeDesContentType() == 1 && c.getNodeDesFixed() != null) {
                            contentStr = c.getNodeDesFixed();
                        } else if (c.getNodeDes() != null) {
                            contentStr = c.getNodeDes();
                        } else {
                            contentStr = "";
                        }
                        String currentVal = nodedesinput.getText().toString();
                        if (!contentStr.equals(currentVal)) {
                            nodedesinput.setText(contentStr);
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

        }
    }

    /**
     * 弹出条件状态：
     * 从 conditionStack 栈顶恢复到保存的状态；
     * 栈为空时关闭循环。
     */
    public final void popConditionsState() {
        if(!JobInfoUtils.stepsRunning) return;
        Deque<JobInfoUtils.ConditionTask> stack = JobInfoUtils.conditionTaskStack;
        if (stack.isEmpty()) {
            JobInfoUtils.stepsRunning = false;
            JobInfoUtils.setCycleNumOverride(null);
            return;
        }

        JobInfoUtils.ConditionTask task = stack.pop();
        JobInfoUtils.setJobInfo(task.job);
        JobInfoUtils.setBatchIndex(task.depth);
        JobInfoUtils.setMatchCount(task.count);
        JobInfoUtils.setCycleNumOverride(task.tempId);
        JobInfoUtils.stepsRunning = task.matched;
        JobInfoUtils.setExtraConditions(task.conditions);

    }

    public final void applyEventConfig(EventConfigBean eventConfigBean) {
        JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
        if (conditions != null) {
            Logger.log(StringDecoder.decode("", ""));
            conditions.setRuleUnit(eventConfigBean.getRuleUnit());

            conditions.setRuleyweek(eventConfigBean.getRuleyweek());
            conditions.setRuleTime(eventConfigBean.getRuleTime());

            conditions.setRuleTimeType(eventConfigBean.getRuleTimeType());
            conditions.setRuleTimeVariableName(eventConfigBean.getRuleTimeVariableName());
            conditions.setRuleyMdStart(eventConfigBean.getRuleyMdStart());
            conditions.setRuleyMdStartType(eventConfigBean.getRuleyMdStartType());
            conditions.setRuleyMdStartVariableName(eventConfigBean.getRuleyMdStartVariableName());
            conditions.setRuleyMdEnd(eventConfigBean.getRuleyMdEnd());
            conditions.setRuleyMdEndType(eventConfigBean.getRuleyMdEndType());
            conditions.setRuleyMdEndVariableName(eventConfigBean.getRuleyMdEndVariableName());

            conditions.setRuleHmsStart(eventConfigBean.getRuleHmsStart());
            conditions.setRuleHmsStartType(eventConfigBean.getRuleHmsStartType());
            conditions.setRuleHmsStartVariableName(eventConfigBean.getRuleHmsStartVariableName());

            conditions.setRuleHmsEnd(eventConfigBean.getRuleHmsEnd());
            conditions.setRuleHmsEndType(eventConfigBean.getRuleHmsEndType());
            conditions.setRuleHmsEndVariableName(eventConfigBean.getRuleHmsEndVariableName());
            showTimeRuleSummary(conditions);
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.jiangetime})
    public void checkTimeafterTextChanged(Editable s) {
        String valString = s.toString().trim();
        if(!TextUtils.isEmpty(valString)) {
            int change = Integer.parseInt(valString);
            JobInfoUtils.getExtraConditions().setJiangeTime(change);
        }
    }

    public final void applyCiku(String filename, Long cikuid,int index,int position) {
        JobVariablesOperator currentVariable = adapter.getData().get(position);

        currentVariable.setCikuId(cikuid);
        currentVariable.setCikuName(filename);

        Logger.log(StringDecoder.decode("", ""));
        String allvabs = GsonUtil.toJson(adapter.getData());

        JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
        if(conditions != null) {
            conditions.setVariableOperator(allvabs);
        }

        adapter.notifyDataSetChanged();
    }

    public final void setTextByKey(String key, String content) {
        if(key.equals(StringDecoder.decode("", "")))  {
            runingJumpTV.setText(content);
        }
        if(key.equals(StringDecoder.decode("", ""))) {
            stepdes.setText(content);
        }
    }

    public final void setRunJob(String title,String content,Long runJobId,String startStep) {
        if(title.equals(StringDecoder.decode("", ""))) {
            JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
            if (conditions != null) {
                conditions.setRunJobId(runJobId);
                conditions.setRunJobTitle(content);
                conditions.setRunJobStartStep(startStep);
                runingRunJobTV.setText(JobStartStepUtil.appendNormalizedStep(content, conditions.getRunJobStartStep()));
            }
        }
    }

    public final void checkUseBoxes(int conditionType,Long packageIndex) {
        if(packageIndex!=null && packageIndex==1)  usepkg.setChecked(true);

        if (conditionType == 501) {
            useid.setChecked(true);
        } else if (conditionType == 502) {
            usenodeinfo.setChecked(true);
        } else if (conditionType == 503) {
            usenodetext.setChecked(true);
        } else if (conditionType == 515) {
            usenodedes.setChecked(true);
        }
        else if (conditionType == 508) {
            usenodetree.setChecked(true);
        }
        else if (conditionType == 504) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
        } else if (conditionType == 505) {
            useid.setChecked(true);
            usenodetext.setChecked(true);
        }else if (conditionType == 509) {
            useid.setChecked(true);
            usenodetree.setChecked(true);
        }
        else if (conditionType == 516) {
            useid.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 517) {
            usenodeinfo.setChecked(true);
            usenodedes.setChecked(true);

        }
        else if (conditionType == 506) {
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
        }else if (conditionType == 510) {
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
        }else if (conditionType == 511) {
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }else if (conditionType == 518) {
            usenodetext.setChecked(true);
            usenodedes.setChecked(true);
        }else if (conditionType == 531) {
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 507) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
        }
        else if (conditionType == 520) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
        }
        else if (conditionType == 519) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 512) {
            useid.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }
        else if (conditionType == 513) {
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }
        else if (conditionType == 521) {
            useid.setChecked(true);
            usenodetext.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 522) {
            useid.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 528) {
            usenodeinfo.setChecked(true);
            usenodedes.setChecked(true);
            usenodetext.setChecked(true);
        }
        else if (conditionType == 523) {
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 524) {
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 514) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }

        else if (conditionType == 525) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 529) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 530) {
            useid.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 526) {
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 527) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }

    }

    public void setOpenApp(OpenApp app) {
        JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
        if (conditions != null) {
            if (conditions.getType() == 922) {
                if(conditions.getAppContentType() == 2) {
                    classname.setText(StringDecoder.decode("", "")+conditions.getAppVariableName()+StringDecoder.decode("", ""));
                }else{
                    String info = app.getName();
                    classname.setText(info);
                    conditions.setText(app.getName());
                    conditions.setPackageName(app.getPackagename());
                }
            }
        }
    }

    /**
     * 递归设置所有 EditText 的长按事件
     */
    public final void setupLongClick(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupLongClick(group.getChildAt(i));
            }
        }
        if (view instanceof EditText) {
            EditText et = (EditText) view;
            if(!et.isEnabled()) {
                et.setEnabled(true);
                et.setFocusable(false);
                et.setFocusableInTouchMode(false);
            }
            et.setOnLongClickListener(v -> onEditTextLongClick(et, v));
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.imgcorrela})
    public void imgcorrelafterTextChanged(Editable s) {
        String valString = s.toString().trim();

        if(!TextUtils.isEmpty(valString)) {
            int change = Integer.parseInt(valString);
            JobInfoUtils.getExtraConditions().setIdx(change);
        }
    }

    @OnTextChanged(value = R.id.intervalTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void intervalTVTextChanged(Editable s)
    {
        String str = s.toString().trim();
        if (TextUtils.isEmpty(str))
        {
            str = null;
        }
        int interval = 0;
        if (str != null)
        {
            try
            {
                interval = Integer.parseInt(str);
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }

        if (interval < 1)
        {
            interval = 1;
        }
        JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
        if (jobOtherConditions != null)
        {
            jobOtherConditions.setIntervalTime(interval);
        }
    }

    /**
     * 匹配条件处理方式
     */
    public final void showMatchResultTypeMenu(View v)
    {
        List<JobVariables> varList = new ArrayList<>();

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        SearchablePopupMenu varsMpm = new SearchablePopupMenu(activity, varList);
        varsMpm.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener()
        {
            @Override
            public void onItemClickList(List<JobVariables> checkedItems)
            {

            }

            @Override
            public void onItemClick(JobVariables item)
            {
                JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                String vname = item.getVname();
                if (jobOtherConditions != null)
                {
                    runingOperator.setText(vname);
                    jobOtherConditions.setMatchResultTypeStr(vname);
                    switch (vname.hashCode())
                    {
                        case 676117158:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(908);
                            }
                            break;
                        case 721091509:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(909);
                            }
                            break;
                        case 802443396:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(901);
                            }
                            break;
                        case 994212868:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(902);
                            }
                            break;
                        case 999485711:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(910);
                            }
                            break;
                        case 999944272:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(905);
                            }
                            break;
                        case 1131367630:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(904);
                            }
                            break;
                        case 1749969412:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(907);
                            }
                            break;
                        case 1860319734:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(903);
                            }
                            break;
                        default:
                            break;
                    }
                    updateJumpViews(jobOtherConditions.getMatchResultType());
                }

            }
        });
        varsMpm.show(addtitle);
    }

    @OnTextChanged(value = R.id.jobDes, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void jobDesTextChanged(Editable s)
    {
        String str = s.toString().trim();
        if (JobInfoUtils.getExtraConditions() != null)
        {
            JobInfoUtils.getExtraConditions().setStepDes(str);
        }
    }

    /**
     * 图片处理方式
     */
    public final void showImageOcrPreMenu(View v)
    {
        List<JobVariables> varList = new ArrayList<>();

        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));


        SearchablePopupMenu varsMpm = new SearchablePopupMenu(activity, varList);
        varsMpm.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener()
        {
            @Override
            public void onItemClickList(List<JobVariables> checkedItems)
            {
            }

            @Override
            public void onItemClick(JobVariables item)
            {
                JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                if (jobOtherConditions != null)
                {
                    String vname = item.getVname();
                    Constants.ImageOCRPreEnum imagePreEnum = Constants.ImageOCRPreEnum.getbydes(item.getVname());
                    int hashCode = vname.hashCode();
                    int choice = -1;
                    if (hashCode == 1296332 && vname.equals(StringDecoder.decode("", "")))
                    {
                        choice = 0;
                    } else if (hashCode == 1694042665 && vname.equals(StringDecoder.decode("", "")))
                    {
                        choice = 1;
                    }
                    switch (choice)
                    {
                        case 0:
                        {
                            jobOtherConditions.setImagePreType(0);
                            jobOtherConditions.setImagePreTypeStr(null);

                            jobOtherConditions.setPerargb(null);
                            jobOtherConditions.setPercolor(0);
                            jobOtherConditions.setPerhexCode(null);

                            imagePre.setText(StringDecoder.decode("", ""));

                            imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
                            break;
                        }

                        case 1:
                        {
                            if (imagePreEnum != null)
                            {
                                jobOtherConditions.setImagePreType(imagePreEnum.getType());
                                jobOtherConditions.setImagePreTypeStr(imagePreEnum.getDesc());
                                imagePre.setText(jobOtherConditions.getImagePreTypeStr());
                            }
                            break;

                        }
                        default:
                        {
                            if (imagePreEnum != null)
                            {
                                jobOtherConditions.setImagePreType(imagePreEnum.getType());
                                jobOtherConditions.setImagePreTypeStr(imagePreEnum.getDesc());
                                imagePre.setText(jobOtherConditions.getImagePreTypeStr());

                                jobOtherConditions.setPerargb(null);
                                jobOtherConditions.setPercolor(0);
                                jobOtherConditions.setPerhexCode(null);
                            }

                            imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);

                        }
                        break;
                    }
                }
            }
        });
        varsMpm.show(addtitle);
    }

    /**
     * 图片处理方式
     */
    public final void showImagePreMenu(View v)
    {
        List<JobVariables> varList = new ArrayList<>();

        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));

        SearchablePopupMenu varsMpm = new SearchablePopupMenu(activity, varList);
        varsMpm.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener()
        {
            @Override
            public void onItemClickList(List<JobVariables> checkedItems)
            {
            }

            @Override
            public void onItemClick(JobVariables item)
            {
                JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                if (jobOtherConditions != null)
                {
                    String vname = item.getVname();
                    Constants.ImagePreEnum imagePreEnum = Constants.ImagePreEnum.getbydes(item.getVname());
                    int hashCode = vname.hashCode();
                    int choice = -1;
                    if (hashCode == 1296332 && vname.equals(StringDecoder.decode("", "")))
                    {
                        choice = 0;
                    } else if (hashCode == 1694042665 && vname.equals(StringDecoder.decode("", "")))
                    {
                        choice = 1;
                    }
                    switch (choice)
                    {
                        case 0:
                        {
                            jobOtherConditions.setImagePreType(0);
                            jobOtherConditions.setImagePreTypeStr(null);

                            jobOtherConditions.setPerargb(null);
                            jobOtherConditions.setPercolor(0);
                            jobOtherConditions.setPerhexCode(null);

                            imagePre.setText(StringDecoder.decode("", ""));

                            imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
                            break;
                        }

                        case 1:
                        {
                            if (imagePreEnum != null)
                            {
                                jobOtherConditions.setImagePreType(imagePreEnum.getType());
                                jobOtherConditions.setImagePreTypeStr(imagePreEnum.getDesc());
                                imagePre.setText(jobOtherConditions.getImagePreTypeStr());
                            }
                            break;

                        }
                        default:
                        {
                            if (imagePreEnum != null)
                            {
                                jobOtherConditions.setImagePreType(imagePreEnum.getType());
                                jobOtherConditions.setImagePreTypeStr(imagePreEnum.getDesc());
                                imagePre.setText(jobOtherConditions.getImagePreTypeStr());

                                jobOtherConditions.setPerargb(null);
                                jobOtherConditions.setPercolor(0);
                                jobOtherConditions.setPerhexCode(null);
                            }

                            imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);

                        }
                        break;
                    }
                }
            }
        });
        varsMpm.show(addtitle);
    }

    public final void showImgGroupMenu(String title, int index) {
        if (dialogHelper == null)
        {
            dialogHelper = new DbManager();
        }
        List<ImgGroupBean> imgGroupBeanList = dialogHelper.listImgGroups();
        List<JobVariables> varList = new ArrayList<>();
        if (imgGroupBeanList != null)
        {
            for (ImgGroupBean var : imgGroupBeanList)
            {
                JobVariables thisVar = new JobVariables(var.getTitle());
                thisVar.setCikuId(var.getId());
                varList.add(thisVar);
            }
        }

        SearchablePopupMenu varsMpm = new SearchablePopupMenu(activity, varList, StringDecoder.decode("", ""));
        varsMpm.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClickList(List<JobVariables> checkedItems) {
            }

            @Override
            public void onItemClick(JobVariables item) {
                JobVariablesOperator jobVariablesOperator = adapter.getData().get(index);
                jobVariablesOperator.setImgGroupId(item.getCikuId());
                jobVariablesOperator.setImgGroupName(item.getVname());
                if (adapter != null)
                {
                    List<JobVariablesOperator> data = adapter.getData();
                    String s = JsonUtils.toJson(data);
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    if (jobInfo != null)
                    {
                        jobInfo.setDesThree(s);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        varsMpm.show(addtitle);
    }

    public JobVariables sourceVariables;

    public JobVariables editingVariables;

    public JobVariables selectedVariables;

    public final void showOperationMenu(final int position, List<JobVariables> variables) {
        SearchablePopupMenu menu=new SearchablePopupMenu(activity, variables);
        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                Job job= JobInfoUtils.getCurrentJob();
                if(job!=null){
                    Long lockState= job.getLockState();
                    if (lockState != null && lockState == 1L) {
                        showToastAndTip(StringDecoder.decode("", ""));
                        return;
                    }
                    int jobtype= job.getType();
                    if(jobtype>10){
                        String str=String.valueOf(jobtype);
                        String top =str.substring(0,1);
                        String low =str.substring(1,2);
                        if (!StringDecoder.decode("", "").equals(top)) {
                            showToastAndTip(StringDecoder.decode("", ""));
                            return ;
                        }
                        StringDecoder.decode("", "").equals(low);
                    }
                }
                int type=item.getType();
                if(type==0){
                    runJobAt(position);
                }else if(type==1){
                    pickVariable(position,true);
                }else if(type==2){
                    pickVariable(position,false);
                }else if(type==3){
                    removeVariableAt(position);
                }else if(type==4){
                    toggleVariableEnabled(position);
                }

            }

            @Override
            public void onItemClickList(List<JobVariables> list) {

            }
        });
        menu.show(addtitle);
    }

    @OnTextChanged(value = R.id.nodedesinput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nodedesinputChanged(Editable s) {
        if (nodedesinput != null) {
            if (!nodedesinput.isEnabled()) {
                return;
            }
        }
        JobOtherConditions conditions = JobInfoUtils.getOtherConditions();
        if (conditions == null) return;

        int type = conditions.getType();
        if (type == 911 || type == 927) {
            conditions.setNodeDesContentType(1);
            conditions.setNodeDesFixed(s.toString().trim());
        }
    }

    @OnTextChanged(value = R.id.nodetextinput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nodetextinputChanged(Editable s) {
        if (nodetextinput != null) {
            if (!nodetextinput.isEnabled()) {
                return;
            }
        }
        JobOtherConditions conditions = JobInfoUtils.getOtherConditions();
        if (conditions == null) return;

        int type = conditions.getType();
        if (type == 911 || type == 927) {
            conditions.setNodeTextContentType(1);
            conditions.setNodeText(s.toString().trim());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatEditTextResult(FloatMessage message){
        int msg = message.getMsg();
        if (msg == 670) {
            floatWindow.show();
            if (message.getContent() != null && currentEditText != null) {
                currentEditText.setText(message.getContent());
            }
            currentEditText = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message){
        if(message.getMsg() == 638){ //更新变量显示
            loadVariables();
        }
        if(message.getMsg() == 555){
            Logger.logInfo(StringDecoder.decode("", ""));
            if (floatWindow != null) {
                if (floatWindow.isShowing()) {
                    FloatWindow.destroy(TAG);
                    try {
                        showFloatWindow(activity, container);
                    } catch (Exception e) {
                        LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        }
        if(message.getMsg() == 584){
            setTextByKey(message.getFlag(), message.getContent());
        }
        if(message.getMsg() == 575){
            this.setRunJob(message.getFlag(), message.getContent(), message.getId(), message.getStartStep());
        }
        if(message.getMsg() == 574){

            if (StringDecoder.decode("", "").equals(message.getFlag())) {
                applyCiku(message.getContent(), message.getId(), message.getThresh(), message.getPosition());
            }
            if (StringDecoder.decode("", "").equals(message.getFlag())) {
                applyCiku(message.getContent(), message.getId(), message.getThresh(), message.getPosition());
            }
            if (StringDecoder.decode(""
                    , "").equals(message.getFlag())) {
                applyCiku(message.getContent(), message.getId(), message.getThresh(), message.getPosition());
            }
        }
        if(message.getMsg() == 631){
            applyEventConfig(message.getEventConfigBean());
        }
        if (message.getMsg() == 672) {
            if (StringDecoder.decode("", "").equals(message.getFlag())) {
                if (message.getPosition() == 0) {
                    String path = message.getContent();
                    if (path != null) {
                        if (text != null) {
                            text.setText(path);
                        }
                    }
                    if (floatWindow != null) {
                        if(!floatWindow.isShowing()){
                            floatWindow.show();
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainSetEventBus(MainMessage message) {
        if (message.getType() == 242) {
            setOpenApp(message.getApps().get(0));
        }
        if (message.getType() == 228) {
            Bitmap bitmap = message.getColorBitmap();
            if(bitmap!=null){
                runTest(bitmap);
            }else{
                floatWindow.show();
                activity.showToastTips(StringDecoder.decode("", ""));
            }
        }
        if (message.getType() == 246) {
            Bitmap bitmap = message.getColorBitmap();
            if(bitmap!=null){
                sendColorBitmap(bitmap,StringDecoder.decode("", ""));
            }else{
                floatWindow.show();
                activity.showToastTips(StringDecoder.decode("", ""));
            }
        }
        if (message.getType() == 318) {
            Bitmap bitmap = message.getColorBitmap();
            if(bitmap!=null){
                sendColorBitmap(bitmap,StringDecoder.decode("", ""));
            }else{
                floatWindow.show();
                activity.showToastTips(StringDecoder.decode("", ""));
            }
        }
        if (message.getType() == 276) {
            Bitmap bitmap = message.getColorBitmap();
            if(bitmap!=null){
                sendColorBitmap(bitmap,StringDecoder.decode("", ""));
            }else{
                floatWindow.show();
                activity.showToastTips(StringDecoder.decode("", ""));
            }
        }

    }

    public final void showVariableMenu(final String key, View v,List<JobVariables> list,int isAddBut) {
            SearchablePopupMenu menu = new SearchablePopupMenu(activity, list);
            menu.setShowAdd(isAddBut);
            menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
                @Override
                public void onItemClick(JobVariables item) {
                    if (StringDecoder.decode("", "").equals(key)) {
                        selectedVariable = item;
                        variablename.setText(selectedVariable.getVname());
                    }else if (StringDecoder.decode("", "").equals(key)) {
                        operatorVariable = item;
                        variableoperater.setText(operatorVariable.getVname());
                        if (operatorVariable.getType() != 118 && operatorVariable.getType() != 119){
                            if (operatorVariable.getType() != 132) {
                                variablefrom.setVisibility(View.VISIBLE);
                                variablesimilarityll.setVisibility(View.GONE);
                            } else {
                                variablesimilarityll.setVisibility(View.VISIBLE);
                                variablesimilarity.setHint(StringDecoder.decode("", ""));
                                variablesimilarity.setText("");
                                variablesimilarity.setEnabled(true);
                                JobInfoUtils.getOtherConditions().setImgcorrelVariableName(null);
                                JobInfoUtils.getOtherConditions().setImgcorrelContentType(0);
                                variablecontent.setVisibility(View.GONE);

                            }
                        }else{
                            variablefrom.setVisibility(View.GONE);
                            variablecontent.setVisibility(View.GONE);
                            variablesimilarityll.setVisibility(View.GONE);
                        }
                    }else if (StringDecoder.decode("", "").equals(key)) {
                        contentVariable = item;
                        variablefrom.setText(contentVariable.getVname());
                        if(contentVariable.getType()==401){
                            variablecontent.setVisibility(View.VISIBLE);
                            variablecontent.setHint(StringDecoder.decode("", ""));
                        }else{
                            variablecontent.setHint(StringDecoder.decode("", ""));
                            variablecontent.setVisibility(View.GONE);
                        }

                    }else if (StringDecoder.decode("", "").equals(key)) {
                        if(StringDecoder.decode("", "").equals(item.getVname())){
                            variablesimilarity.setHint(StringDecoder.decode("", ""));
                            variablesimilarity.setEnabled(true);
                            variablesimilarity.setText("");
                            JobInfoUtils.getOtherConditions().setImgcorrelVariableName(null);
                            JobInfoUtils.getOtherConditions().setImgcorrelContentType(0);
                        }else{
                            variablesimilarity.setHint(StringDecoder.decode("", "")+item.getVname()+StringDecoder.decode("", ""));
                            variablesimilarity.setEnabled(false);
                            variablesimilarity.setText("");
                            JobInfoUtils.getOtherConditions().setImgcorrelVariableName(item.getVname());
                            JobInfoUtils.getOtherConditions().setImgcorrelContentType(2);
                        }
                    }else if (StringDecoder.decode("", "").equals(key)) {
                        classname.setText(item.getVname());
                        int scaleType = item.getType();
                        if(JobInfoUtils.getOtherConditions()!=null){
                            JobInfoUtils.getOtherConditions().setScaleType(scaleType);
                        }
                    }
                }

                @Override
                public void onItemClickList(List<JobVariables> list) {

                }
            });
            menu.show(addtitle);

    }

    @OnCheckedChanged({R.id.usepkg, R.id.useid, R.id.usenodetree, R.id.usenodedes, R.id.usenodetext,
            R.id.conver, R.id.texttype,R.id.checkall, R.id.skipqueue,R.id.usenodeinfo})
    public void onViewCheckedChanged(CompoundButton buttonView, boolean checked) {
        switch (buttonView.getId()) {
            case R.id.usepkg:
                if (checked) {
                    JobOtherConditions conditions = JobInfoUtils.getOtherConditions();
                    if (conditions != null) {
                        String pkgName = conditions.getPackageName();
                        if (TextUtils.isEmpty(pkgName)) {
                            showToastAndTip(StringDecoder.decode("", ""));
                            usepkg.setChecked(false);
                        }
                    }
                }
                saveUsageFlags();
                break;
            case R.id.useid:
                if (checked) {
                    JobOtherConditions conditions = JobInfoUtils.getOtherConditions();
                    if (conditions != null) {
                        String classId = conditions.getClassId();
                        if (TextUtils.isEmpty(classId)) {
                            showToastAndTip(StringDecoder.decode("", ""));
                            useid.setChecked(false);
                        }
                    }
                }
                saveUsageFlags();
                break;
            case R.id.usenodetree:
                if (checked) {
                    JobOtherConditions conditions = JobInfoUtils.getOtherConditions();
                    if (conditions != null) {
                        String linkStr = conditions.getLinkStr();
                        if (TextUtils.isEmpty(linkStr)) {
                            showToastAndTip(StringDecoder.decode("", ""));
                            usenodetree.setChecked(false);
                        }
                    }
                }
                saveUsageFlags();
                break;
            case R.id.usenodedes:
                if (checked) {
                    JobOtherConditions conditions = JobInfoUtils.getOtherConditions();
                    if (conditions != null) {
                        String nodeDes = conditions.getNodeDes();
                        if (TextUtils.isEmpty(nodeDes)) {
                            showToastAndTip(StringDecoder.decode("", ""));
                            usenodedes.setChecked(false);
                        }
                    }
                }
                saveUsageFlags();
                refreshNodeInputs();
                break;
            case R.id.conver:
                JobOtherConditions conversionConditions = JobInfoUtils.getOtherConditions();
                if (conversionConditions == null) {
                    conversionConditions = new JobOtherConditions();
                }
                conversionConditions.setConver(checked);
                break;
            case R.id.texttype:
                JobOtherConditions textType = JobInfoUtils.getOtherConditions();
                if (textType == null) {
                    textType = new JobOtherConditions();
                }
                if (checked) {
                    textType.setTexttype(1);
                }else{
                    textType.setTexttype(0);
                }
                break;
            case R.id.usenodetext:
                if (checked) {
                    JobOtherConditions conditions = JobInfoUtils.getOtherConditions();
                    if (conditions != null) {
                        String text = conditions.getText();
                        if (TextUtils.isEmpty(text)) {
                            showToastAndTip(StringDecoder.decode("", ""));
                            usenodetext.setChecked(false);
                        }
                    }
                }
                saveUsageFlags();
                refreshNodeInputs();
                break;
            case R.id.checkall:
                JobOtherConditions conditions = JobInfoUtils.getOtherConditions();
                if (conditions == null) {
                    conditions = new JobOtherConditions();
                }
                conditions.setCheckall(checked);
                break;
            case R.id.skipqueue:
                JobOtherConditions skipConditions = JobInfoUtils.getOtherConditions();
                if (skipConditions == null) {
                    skipConditions = new JobOtherConditions();
                    JobInfoUtils.setOtherConditions(skipConditions);
                }
                skipConditions.setSkipQueueWhenPending(checked);
                break;
            case R.id.usenodeinfo:
                saveUsageFlags();
                break;
        }

    }

    public JobVariables sourceVariable;

    public DbManager dbManager;

    @OnClick({2131296586, 2131299002, 2131296669, 2131297281, 2131296674, 2131299077, 2131299085, 2131297284,
            2131299306, 2131299321, 2131299312, 2131299315, 2131299318, 2131299309, 2131299348, 2131299354, 2131299346,
            2131296788, 2131299067, 2131298597, 2131298595, 2131298601, 2131298599, 2131298598, 2131298591, 2131298592,
            2131298596, 2131297315, 2131299133, 2131299132, 2131299051, 2131299053, 2131297289, 2131296685, 2131297266,
            2131297265, 2131297268, 2131296637, 2131297359, 2131298970, 2131298972, 2131297316, 2131296689, 2131297360,
            2131299108, 2131299110, 2131299019, 2131299018, 2131296687, 2131297283, 2131297287, 2131296672, 2131299357,
            2131298311, 2131298305, 2131298310, 2131298304, 2131296636, 2131297313, 2131296651, 2131298338, 2131298279,
            2131298285, 2131298844})
    public void onViewClicked(View view) {
        JobOtherConditions jobOtherConditions = JobInfoUtils.getOtherConditions();//拿旧数据
        String jobTypeS = jobType.getText().toString();
        int currentTypeIndex = 0;
        if (typeNames != null) {
            for (int i = 0; i < typeNames.length; i++) {
                if (typeNames[i].equals(jobTypeS)) {
                    currentTypeIndex = i;
                    break;
                }
            }
        }
        switch (view.getId()) {
            case R.id.cancel:
                try {
                    if (JobInfoUtils.stepsRunning && !JobInfoUtils.pendingJobs.isEmpty()) {
                        popConditionsState();
                        EventBus.getDefault().post(new FloatMessage(685));
                    } else {
                        JobInfoUtils.setExtraConditions(null);
                        EventBus.getDefault().post(new FloatMessage(581));
                    }
                } catch (Exception e) {
                    ErrorReporter.reportError(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", "") + e.getMessage());
                    e.printStackTrace();
                }
                release();
                break;
            case R.id.checkTimemore:
                saveVariables(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, false,
                        StringDecoder.decrypt("", ""), null);
                break;
            case R.id.checkTimetips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.checkalltips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.classname:
                if (jobOtherConditions != null) {
                    switch (jobOtherConditions.getType()) {
                        case 911:
                            jobOtherConditions.setTexttype(12001);
                            sendColorBitmap(null, StringDecoder.decrypt("", ""));
                            break;
                        case 915:
                            // 直接打开输入框
                            FloatMessage eventInput = new FloatMessage(591);
                            eventInput.setOperatortype(593);
                            eventInput.setPosition(0);
                            EventBus.getDefault().post(eventInput);
                            release();
                            break;
                        case 917:
                            //指定自定义类型的模板变量
                            List<JobVariables> jobVariablesList = new ArrayList<>();
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 0));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 1));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 2));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 3));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 4));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 5));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 6));
                            //显示模板变量列表
                            showVariableMenu(StringDecoder.decrypt("", ""), classname, jobVariablesList, 0);
                            break;
                        case 927:
                            jobOtherConditions.setTexttype(12008);
                            sendColorBitmap(null, StringDecoder.decrypt("", ""));
                            break;
                        case 921:
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            Logger.logError(StringDecoder.decrypt("", ""));
                            MainMessage msgnotify = new MainMessage(275);
                            EventBus.getDefault().post(msgnotify);
                            break;
                        case 922:
                            checkOverlayPermission();
                            break;
                    }
                }
                break;
            case R.id.classnamemore:
                if (jobOtherConditions != null && jobOtherConditions.getAreaContentType() != 2) {
                    if (jobOtherConditions.getType() != 922) {
                        saveVariables(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", ""),
                                true,
                                false,
                                StringDecoder.decrypt("", ""),
                                null);
                    } else {
                        saveVariables(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", ""),
                                true,
                                false,
                                StringDecoder.decrypt("", ""),
                                null);
                    }
                }
                break;
            case R.id.classnametips: {
                int nodeType0 = typeCodes[currentTypeIndex];
                String choosetypetips;
                switch (nodeType0) {
                    case 917:
                        choosetypetips = StringDecoder.decrypt("", "");
                        break;
                    case 921:
                        choosetypetips = StringDecoder.decrypt("", "");
                        break;
                    case 922:
                        choosetypetips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        choosetypetips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(choosetypetips);
                break;
            }
            case R.id.clickimg:
                if (jobOtherConditions != null) {
                    switch (jobOtherConditions.getType()) {
                        case 917:
                            jobOtherConditions.setTexttype(12004);
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            Logger.logError(StringDecoder.decrypt("", ""));
                            // 弹框，选择一张图片
                            MainMessage imgselMsg = new MainMessage(247);
                            EventBus.getDefault().post(imgselMsg);
                            break;
                        case 920:
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            jobOtherConditions.setTexttype(12005);
                            Logger.logError(StringDecoder.decrypt("", ""));
                            // 弹框，选择一张图片
                            MainMessage imgselMsg1 = new MainMessage(247);
                            EventBus.getDefault().post(imgselMsg1);
                            break;
                        case 921:
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            Logger.logError(StringDecoder.decrypt("", ""));
                            MainMessage imgselMsg2 = new MainMessage(275);
                            EventBus.getDefault().post(imgselMsg2);
                            break;
                    }
                }
                break;
            case R.id.clickimgmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.clickimgtips: {
                int nodeType = typeCodes[currentTypeIndex];
                String clickimgTips;
                switch (nodeType) {
                    case 917:
                        clickimgTips = StringDecoder.decrypt("", "");
                        break;
                    case 920:
                        clickimgTips = StringDecoder.decrypt("", "");
                        break;
                    case 921:
                        clickimgTips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        clickimgTips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(clickimgTips);
                break;
            }
            case R.id.convertips: {
                String converttips;
                switch (typeCodes[currentTypeIndex].intValue()) {
                    case 924:
                        converttips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        converttips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(converttips);
                break;
            }
            case R.id.imageCustomPre:
                if (jobOtherConditions != null) {
                    String imgPreContent = jobOtherConditions.getImagePreTypeStr();
                    if (StringDecoder.decrypt("", "").equals(imgPreContent)) {
                        //打开自定义预处理设置界面
                        if (floatWindow.isShowing()) {
                            floatWindow.hide();
                        }
                        Logger.logError(StringDecoder.decrypt("", ""));
                        MainMessage msgnotify = new MainMessage(317);
                        EventBus.getDefault().post(msgnotify);
                    } else {
                        showTipPopup(StringDecoder.decrypt("", ""));
                    }
                }
                break;
            case R.id.imagePre:
                if (jobOtherConditions != null) {
                    switch (jobOtherConditions.getType()) {
                        case 917:
                            showImagePreMenu(imagePre);
                            break;
                        case 918:
                            showImageOcrPreMenu(imagePre);
                            break;
                    }
                }
                break;
            case R.id.imagePretips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.imgarea:
                if (jobOtherConditions != null && jobOtherConditions.getAreaContentType() != 2) {
                    switch (jobOtherConditions.getType()) {
                        case 911:
                            jobOtherConditions.setTexttype(12002);
                            break;
                        case 917:
                            jobOtherConditions.setTexttype(12003);
                            break;
                        case 920:
                            jobOtherConditions.setTexttype(12006);
                            break;
                        case 924:
                            jobOtherConditions.setTexttype(12007);
                            break;
                        case 927:
                            jobOtherConditions.setTexttype(12002);
                            break;
                    }
                    sendColorBitmap(null, StringDecoder.decrypt("", ""));
                }
                break;
            case R.id.imgareamore:
                //弹出模板变量选择的窗口
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        true,
                        StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""));
                break;
            case R.id.imgareatips: {
                String imgareatips;
                switch (typeCodes[currentTypeIndex]) {
                    case 923:
                        imgareatips = StringDecoder.decrypt("", "");
                        break;
                    case 924:
                        imgareatips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        imgareatips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(imgareatips);
                break;
            }
            case R.id.imgcorrelmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.imgcorreltips: {
                String imgcorreltips;
                switch (typeCodes[currentTypeIndex]) {
                    case 910:
                        imgcorreltips = StringDecoder.decrypt("", "");
                        break;
                    case 920:
                        imgcorreltips = StringDecoder.decrypt("", "");
                        break;
                    case 917:
                        imgcorreltips = StringDecoder.decrypt("", "");
                        break;
                    case 918:
                        imgcorreltips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        imgcorreltips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(imgcorreltips);
                break;
            }
            case R.id.intervalTVmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.intervaltips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.intervalunit:
                showIntervalUnitMenu(intervalunit);
                break;
            case R.id.jobDestips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.jobType:
                showVariablePicker();
                break;
            case R.id.multiCondition:
                finishConditions();
                break;
            case R.id.multiConditiontips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.nodedesinputtips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.nodedesmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.nodetextinputtips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.nodetextmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.ocrtextsel:
                if (jobOtherConditions != null) {
                    int mode;
                    if (jobOtherConditions.getType() != 910 && jobOtherConditions.getType() != 911) {
                        mode = 23;
                    } else {
                        mode = 25;
                    }
                    if (floatWindow.isShowing()) {
                        floatWindow.hide();
                    }
                    if (mode == 25) {
                        TextSelectorController textSelectorController = new TextSelectorController();
                        textSelectorController.setMode(25);
                        textSelectorController.setListener(new TextSelectorController.SelectionListener() {
                            @Override
                            public void onResult(String text) {
                                // 处理结果
                                if (text != null && FloatWinRecordModeAddRuningJob.this.text != null) {
                                    FloatWinRecordModeAddRuningJob.this.text.setText(text);
                                }
                                // 恢复悬浮窗
                                if (floatWindow != null && !floatWindow.isShowing()) {
                                    floatWindow.show();
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 恢复悬浮窗
                                if (floatWindow != null && !floatWindow.isShowing()) {
                                    floatWindow.show();
                                }
                            }
                        });
                        try {
                            textSelectorController.show(activity, container, null);
                        } catch (Exception e) {
                            ErrorReporter.reportError(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", "") + e.getMessage());
                            if (floatWindow != null && !floatWindow.isShowing()) {
                                floatWindow.show();
                            }
                        }
                        break;
                    }
                    final int finalMode = mode;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> sendPositionMessage(finalMode), 300L);
                }
                break;
            case R.id.runingJumpSel:
                postInputContent(StringDecoder.decrypt("", ""));
                break;
            case R.id.runingJumptips: {
                //获取配置信息，并显示不同的提醒
                String content;
                JobOtherConditions otherConditions = JobInfoUtils.getOtherConditions();
                if (otherConditions != null) {
                    switch (otherConditions.getMatchResultType()) {
                        case 903:
                            content = StringDecoder.decrypt("", "");
                            break;
                        case 904:
                            content = StringDecoder.decrypt("", "");
                            break;
                        default:
                            content = StringDecoder.decrypt("", "");
                            break;
                    }
                } else {
                    content = StringDecoder.decrypt("", "");
                }
                showTipPopup(content);
                break;
            }
            case R.id.runingOperator:
                showMatchResultTypeMenu(runingOperator);
                break;
            case R.id.runingOperatortips:
                showTipPopup(activity.getString(R.string.runingjob_result_tips));
                break;
            case R.id.runingRunJobEdit:
                applyRunJobCondition(StringDecoder.decrypt("", ""));
                break;
            case R.id.runingRunJobTV:
                postCommandContent(StringDecoder.decrypt("", ""));
                break;
            case R.id.runingRunJobtips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.skipqueuetips:
                showTipPopup(activity.getString(R.string.runingjob_skip_queue_tips));
                break;
            case R.id.stepdesmore:
                postInputContent(StringDecoder.decrypt("", ""));
                break;
            case R.id.stepdestips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.sure:
                if (saveConditions()) {
                    try {
                        if (JobInfoUtils.stepsRunning) {
                            popConditionsState();
                            EventBus.getDefault().post(new FloatMessage(685));
                        } else {
                            EventBus.getDefault().post(new FloatMessage(581));
                        }
                    } catch (Exception e) {
                        ErrorReporter.reportError(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", "") + e.getMessage());
                        e.printStackTrace();
                    }
                    release();
                }
                break;
            case R.id.systipstextmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.systipstexttips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.testStep:
                if (jobOtherConditions != null) {
                    switch (jobOtherConditions.getType()) {
                        case 910:
                        case 911:
                        case 927:
                            runTest(null);
                            break;
                        case 917:
                        case 918:
                        case 920:
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            Logger.logError(StringDecoder.decrypt("", ""));
                            MainMessage winGrapMsg = new MainMessage(229);
                            winGrapMsg.setTitle(MyApplication.getStringRes(R.string.main_hide_win));
                            EventBus.getDefault().post(winGrapMsg);
                            break;
                    }
                }
                break;
            case R.id.testSteptips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.textmore:
                if (jobOtherConditions != null) {
                    switch (jobOtherConditions.getType()) {
                        case 910:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 916:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 923:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 925:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 913:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 914:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 918:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 919:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                    }
                }
                break;
            case R.id.texttips: {
                String texttips;
                switch (typeCodes[currentTypeIndex]) {
                    case 910:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 916:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 923:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 925:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 913:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 914:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 918:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 919:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(texttips);
                break;
            }
            case R.id.texttypetips: {
                String texttypetips;
                switch (typeCodes[currentTypeIndex].intValue()) {
                    case 923:
                        texttypetips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        texttypetips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(texttypetips);
                break;
            }
            case R.id.timestep:
                sendEventConfig();
                break;
            case R.id.timesteptips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.tipget: {
                DateFormat formatCurrent = new SimpleDateFormat(StringDecoder.decrypt("", ""));
                text.setText(formatCurrent.format(new Date()));
                break;
            }
            case R.id.tipgettips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.useidtips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.usenodedestips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.usenodeinfotips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.usenodetexttips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.usenodetreetips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.usepkgtips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.variablefrom: {
                if (selectedVariable == null) {
                    showTipPopup(StringDecoder.decrypt("", ""));
                    break;
                }
                if (operatorVariable == null) {
                    showTipPopup(StringDecoder.decrypt("", ""));
                    break;
                }
                List<JobVariables> jobVariablesFromConfig = new ArrayList<>();
                // 除这两种运算外，先提供一个常量选项
                if (operatorVariable.getType() != 132 && operatorVariable.getType() != 133) {
                    JobVariables connstVar = new JobVariables();
                    connstVar.setType(401);
                    connstVar.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesFromConfig.add(connstVar);
                }
                if (operatorVariable.getType() != 133) {
                    selectedVariable.getVname();
                    if (variableItems != null && variableItems.size() > 0) {
                        //选出类型匹配的变量列表
                        for (JobVariables v : variableItems) {
                            switch (operatorVariable.getType()) {
                                case 103:
                                case 104:
                                case 116:
                                case 117:
                                case 129:
                                case 130:
                                case 131:
                                    if (v.getType() == 2) {
                                        jobVariablesFromConfig.add(v);
                                    }
                                    break;
                                case 107:
                                case 108:
                                case 109:
                                case 110:
                                case 111:
                                case 112:
                                case 113:
                                case 114:
                                case 115:
                                    if (v.getType() == 2 || v.getType() == 3) {
                                        jobVariablesFromConfig.add(v);
                                    }
                                    break;
                                case 120:
                                case 121:
                                case 122:
                                case 123:
                                case 124:
                                case 125:
                                    if (v.getType() == 6) {
                                        jobVariablesFromConfig.add(v);
                                    }
                                    break;
                                case 132:
                                    if (v.getType() == 5) {
                                        jobVariablesFromConfig.add(v);
                                    }
                                    break;
                                default:
                                    jobVariablesFromConfig.add(v);
                                    break;
                            }
                        }
                    }
                } else {
                    //遍历所有目录
                    if (dbManager == null) {
                        dbManager = new DbManager();
                    }
                    List<WorkDir> workDirList = dbManager.listAllWorkDirs();
                    if (workDirList != null && workDirList.size() > 0) {
                        //只选文件夹
                        for (WorkDir workDir : workDirList) {
                            if (workDir.getType() == 1) {
                                JobVariables wd = new JobVariables();
                                wd.setType(413);
                                wd.setVname(workDir.getTitle());
                                wd.setCikuId(workDir.getId());
                                wd.setCikuName(workDir.getTitle());
                                jobVariablesFromConfig.add(wd);
                            }
                        }
                    }
                }
                //显示出弹框
                showVariableMenu(StringDecoder.decrypt("", ""), variablefrom, jobVariablesFromConfig, 3);
                break;
            }
            case R.id.variablename: {
                String title = StringDecoder.decrypt("", "");
                TextView variablename = this.variablename;
                List<JobVariables> jobVariablesListConfig = variableItems;
                showVariableMenu(title, variablename, jobVariablesListConfig == null ? new ArrayList<>() : jobVariablesListConfig, 3);
                break;
            }
            case R.id.variableoperater: {
                if (selectedVariable == null) {
                    showTipPopup(StringDecoder.decrypt("", ""));
                    break;
                }
                //根据变量类型，构建不同的选择菜单
                List<JobVariables> jobVariablesOperaterConfig = new ArrayList<>();
                int variableType = selectedVariable.getType();
                // 所有变量类型都可用的运算
                JobVariables item = new JobVariables();
                item.setType(118);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                item = new JobVariables();
                item.setType(119);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                item = new JobVariables();
                item.setType(129);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                item = new JobVariables();
                item.setType(130);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                item = new JobVariables();
                item.setType(131);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                item = new JobVariables();
                item.setType(133);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                // 以下运算只对对应的变量类型开放
                if (variableType == 1) {
                    item = new JobVariables();
                    item.setType(126);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(127);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(128);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 1 || variableType == 2) {
                    item = new JobVariables();
                    item.setType(101);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(102);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 1 || variableType == 4) {
                    item = new JobVariables();
                    item.setType(105);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(106);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 2) {
                    item = new JobVariables();
                    item.setType(103);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(104);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(116);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(117);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 3) {
                    item = new JobVariables();
                    item.setType(107);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(108);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(109);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(110);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(111);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(112);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(113);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(114);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(115);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 5) {
                    item = new JobVariables();
                    item.setType(132);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 6) {
                    item = new JobVariables();
                    item.setType(120);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(121);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(122);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(123);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(124);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(125);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                //展示出弹框
                showVariableMenu(StringDecoder.decrypt("", ""), variableoperater, jobVariablesOperaterConfig, 0);
                break;
            }
            case R.id.variablesimilaritymore: {
                List<JobVariables> jobVariablesFromConfigSm = new ArrayList<>();
                jobVariablesFromConfigSm.add(new JobVariables(StringDecoder.decrypt("", "")));
                List<JobVariables> variables = variableItems;
                if (variables != null && variables.size() > 0) {
                    for (JobVariables v : variableItems) {
                        if (operatorVariable.getType() == 132 && v.getType() == 2) {
                            jobVariablesFromConfigSm.add(v);
                        }
                    }
                }
                //显示出弹框
                showVariableMenu(StringDecoder.decrypt("", ""), variablefrom, jobVariablesFromConfigSm, 3);
                break;
            }
            default:
                break;
        }
    }

    @OnLongClick({R.id.imgarea})
    public void onViewLongClicked(View view) {
        JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
        if (view.getId()==R.id.imgarea && extraConditions!=null) {
            final int jobtype=extraConditions.getType();
            if( jobtype==  910
                    ||jobtype==  911
                    ||jobtype==  917
                    ||jobtype==  918
                    ||jobtype==  920
                    ||jobtype==  927
                    ||jobtype==  923
                    ||jobtype==  924) {
                if(extraConditions.getAreaContentType()==2){
                    extraConditions.setAreaContentType(0);
                    extraConditions.setAreaLTVariableName(null);
                    extraConditions.setAreaRBVariableName(null);
                }else{
                    extraConditions.setLeft(0f);
                    extraConditions.setTop(0f);
                    extraConditions.setRight(0f);
                    extraConditions.setBottom(0f);
                }
                imgarea.setText(StringDecoder.decode("", ""));
                imgarea.setHint(StringDecoder.decode("", ""));
            }
        }


    }

    public final void showTipPopup(String tipText)
    {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View popViewadd = inflater.inflate(R.layout.popup_tips, null);
        TextView tipsTV = (TextView)popViewadd.findViewById(R.id.content);
        tipsTV.setText(tipText);

        int sw=DeviceUtils.getScreenWidthForContext(activity);
        int sh=DeviceUtils.getScreenHeightForContext(activity);
        if(sh<sw)
        {
            sw=sh;
        }
        int w = (int)( ((double)sw) * 0.85 ) -SizeUtil.dpToPx(activity,8f,12)*2;

        int h = ViewGroup.LayoutParams.WRAP_CONTENT;


        final PopupWindow popupWindow = new PopupWindow(popViewadd, w, h);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.getContentView().getMeasuredHeight();
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(addtitle,0,0,3);
        popupWindow.update();

    }

    public final void showVariablePicker()//这只变量类型
    {


        List<JobVariables> vtemps= new ArrayList<>();
        if(typeNames!=null) {
            for(int j=0;j<typeNames.length;j++)
            {
                vtemps.add(new JobVariables(typeNames[j],typeCodes[j]));
            }
        }

        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, vtemps);
        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {

                Logger.logError(StringDecoder.decode("", "") + item.getVname());
                jobType.setText(""+ item.getVname());
                changeConditionType(item.getType());

            }

            @Override
            public void onItemClickList(List<JobVariables> item) {

            }
        });
        popupMenu.show(addtitle);
    }

    public final void showToastAndTip(String msg)
    {
        activity.showToastTips(msg);
        showTipPopup(msg);
    }

    @OnTextChanged(value =R.id.runingJumpTV,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void runingJumpTVTextChanged(Editable editableText) {
        String tip_txt=editableText.toString().trim();
        if(TextUtils.isEmpty(tip_txt))
        {
            tip_txt=null;
        }
        JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
        if (extraConditions != null) {
            extraConditions.setJumpStr(tip_txt);
        }
    }

    public final void showOperatorMenu(final int kind, View anchor, final List<JobVariables> operatorBeans, final int position, int showAdd) {
            SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, operatorBeans, kind);
            popupMenu.setShowAdd(showAdd);
            popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
                @Override
                public void onItemClick(JobVariables item) {
                    if (kind == 1) {
                        JobVariablesOperator operatorBean = (JobVariablesOperator) adapter.getData().get(position);
                        operatorBean.setAction(item.getType());
                        operatorBean.setActionStr(item.getTypeStr());

                    } else if (kind == 2) {
                        JobVariablesOperator operatorBean = (JobVariablesOperator) adapter.getData().get(position);
                        operatorBean.setVname(item.getVname());

                    } else if (kind == 3) {
                        JobVariablesOperator operatorBean = (JobVariablesOperator) adapter.getData().get(position);
                        int type = item.getType();
                        operatorBean.setOperator(item.getType());
                        operatorBean.setOperatorStr(item.getTypeStr());
                        //运算符选择画面的处理
                        if (type == Constants.OperatorEnum.OPERATOR_CHANGE.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_ADD.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_MIN.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_MUL.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_DIVIDE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_CHANGE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_CHANGE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_X_MIN.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_X_ADD.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_Y_MIN.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_Y_ADD.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_XY_MIN.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_XY_ADD.getType()||
                                type == Constants.OperatorEnum.OPERATOR_RANDOM_CHANGE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_ADD_M.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_MIN_M.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_PUTONG_CK.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_ALL_PUTONG_CK.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_ALL_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_CHANGE_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_ADD_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_ADD_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CLEAN_ADD_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_ADD_KEY_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_ADD_KEY_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CLEAN_ADD_KEY_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_SAVE_GROUP.getType()||
                                type == Constants.OperatorEnum.OPERATOR_MXPARSER.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }

                        if (type == Constants.OperatorEnum.OPERATOR_CHANGE_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_ADD_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_MIN_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_MUL_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_DIVIDE_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_POINT_CHANGE_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_MORE_POINT_CHANGE_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_CHANGE_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_CHANGE_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_CALCULATE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_APPENT_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_APPENT_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_KEY.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_ALL_KEY.getType()||
                                type == Constants.OperatorEnum.OPERATOR_APPENT_KEY.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_APPENT_KEY.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_X_MIN_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_X_ADD_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_Y_MIN_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_Y_ADD_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_XY_MIN_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_XY_ADD_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_X_C_X.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_Y_C_Y.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_X_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_Y_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_ADD_TIME.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_MIN_TIME.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_ADD_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_MIN_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_ADD_H_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_MIN_H_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_ADD_S_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_MIN_S_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_YYYY.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_MM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_DD.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_HH.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_FF.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_SS.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_MORE_POINT_SIZE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_REGULAR_MATCH.getType()||
                                type == Constants.OperatorEnum.OPERATOR_SUB_CONTENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_JSON_CONTENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_REPLACE_CONTENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_CHANGE_IMG_AREA_LT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_CHANGE_IMG_AREA_RB.getType()||
                                type == Constants.OperatorEnum.OPERATOR_RANDOM_V_CHANGE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TO_TIMESTAMP.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TO_DATE_TIME.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_BASE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BASE_TO_IMG.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_X_ADD_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_X_MIN_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_Y_ADD_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_Y_MIN_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_XY_ADD_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_XY_MIN_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_GET_LENGTH.getType()||
                                type == Constants.OperatorEnum.OPERATOR_SPLIT_STR.getType()||
                                type == Constants.OperatorEnum.OPERATOR_SPLIT_LENGTH.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_LTRB.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_LT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_RB.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_WIDTH.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_HEIGHT.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_POINT_GET.getType()

                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }

                        if (type == Constants.OperatorEnum.OPERATOR_COPY.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_FROM_JPB_COPY.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_IMG_SCREEN_AREA.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_IMG_SCREEN_DEF_AREA.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_IMG_SCREEN_PHOTO_AREA.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_IMG_SCREEN_PHOTO_DEF_AREA.getType()

                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_CHANGE_INT.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_Z.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_F.getType()

                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_TIME_CHANGE_LOCAL_TIME.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_TIME_CHANGE_REMOTE_TIME.getType()

                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_CLEAN_CONTENT.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_READ_FILE_BEFORE.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_READ_FILE_AFTER.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_READ_FILE.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_WRITE_FILE_BEFORE.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_WRITE_FILE_AFTER.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_WRITE_FILE.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_DEL_CHAR.getType()
                                || type == Constants.OperatorEnum.OPERATOR_RUN_JS_CODE.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }

                        if (type == Constants.OperatorEnum.OPERATOR_GET_DEVICE_WIDTH.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_GET_DEVICE_HEIGHT.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }


                        if (type == Constants.OperatorEnum.OPERATOR_CLEAN_KG.getType()
                                || type == Constants.OperatorEnum.OPERATOR_CLEAN_ALLKG.getType()
                                || type == Constants.OperatorEnum.OPERATOR_CLEAN_ALLNT.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }

                    } else if (kind == 4) {
                        JobVariablesOperator operatorBean = (JobVariablesOperator) adapter.getData().get(position);
                        operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        operatorBean.setVtargetname(item.getVname());
                    } else if(kind == 5){
                        JobVariablesOperator operatorBean = (JobVariablesOperator) adapter.getData().get(position);
                        if(item!=null && item.getType()==-1){
                            operatorBean.setVcContentType(1);
                            operatorBean.setVcVariableName(null);
                        }else{
                            operatorBean.setVcContentType(2);
                            operatorBean.setVcVariableName( item.getVname());
                        }
                        adapter.notifyItemChanged(position);
                    }
                    if (position >= 0) {
                        if ((kind == 1 || kind == 2 || kind == 3||kind == 4 )
                                && adapter != null) {

                            String jobDes=JsonUtils.toJson(adapter.getData());
                            final JobInfo currentJobInfo = JobInfoUtils.getCurrentJobInfo();
                            if(currentJobInfo!=null) {
                                currentJobInfo.setDesThree(jobDes);
                            }

                            adapter.notifyDataSetChanged();
                        }

                    }
                }

                @Override
                public void onItemClickList(List<JobVariables> item) {
                }
            });
            popupMenu.show(addtitle);
    }

    @OnTextChanged(value =R.id.stepdes,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void stepdesafterTextChanged(Editable editableText) {

        String tip_txt=editableText.toString().trim();
        if(TextUtils.isEmpty(tip_txt))
        {
            tip_txt=null;
        }
        JobInfoUtils.getExtraConditions().setStepStr(tip_txt);
    }

    @OnTextChanged(value =R.id.systipstext,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void systipstextafterTextChanged(Editable editableText) {

        String tip_txt=editableText.toString().trim();
        if(!TextUtils.isEmpty(tip_txt))
        {
            JobInfoUtils.getExtraConditions().setSystipstext(tip_txt);
        }
    }

    public JobVariables jobVariables;

    public void showFloatWindow(final BaseActivity activity, final ViewGroup container) throws Exception {
        this.activity = activity;
        this.container = container;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if(JobInfoUtils.stepsRunning){
            typeNames =new String[]{
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),

                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),

                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            };
            typeCodes =new Integer[]{};
        }else{
            typeNames =new String[]{

                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),

                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),

                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),

                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            };
            typeCodes =new Integer[]{};
        }
        conditionTypeNames = typeNames;
        conditionTypeValues = typeCodes;

        View root = activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_runing_job, container, false);
        cardView = (MaterialCardView) root;

        ButterKnife.bind(this, root);

        setupLongClick(cardView);

        initVariableList();
        loadVariables();
        showConditions();

        final int width = DeviceUtils.getScreenWidthForContext(activity);
        final int height = DeviceUtils.getScreenHeightForContext(activity);

        // width takes 89% of the shorter side; in portrait the height takes 82% of the screen height
        int realwidth = (int) ((height < width ? height : width) * 0.89);
        int realheight = height > width ? (int) (height * 0.82) : realwidth;

        floatWindow = FloatWindow.get(TAG);
        if(floatWindow != null){
            FloatWindow.destroy(TAG);
        }

        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(TAG)
                .setWidth(realwidth)
                .setHeight(realheight)
                .setGravity(Gravity.CENTER)
                .setMoveType(2,0,0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {}
                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }
                    @Override
                    public void onHide() {}
                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if ((EventBus.getDefault().isRegistered(FloatWinRecordModeAddRuningJob.this))) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddRuningJob.this);
                        }
                    }
                    @Override
                    public void onBackToDesktop() {
                    }
                    @Override
                    public void onMoveAnimStart() {}
                    @Override
                    public void onMoveAnimEnd() {}
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
        floatWindow = FloatWindow.get(TAG);

    }

    @OnTextChanged(value = R.id.job_extra, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textafterTextChanged(Editable s) {
        String note = s.toString().trim();
        if (!TextUtils.isEmpty(note)){
            JobInfoUtils.getExtraConditions().setText(note);
        }
    }

    public final void sendFloatMessage(String cmd,String toast,boolean showOneBtn,boolean showTwoBtn,String oneBtnText,String twoBtnText,int code ) {
        FloatMessage floatMessageTwo =new FloatMessage(587);
        floatMessageTwo.setFlag(cmd);
        floatMessageTwo.setContent(toast);
        floatMessageTwo.setShowOne(showOneBtn);
        floatMessageTwo.setShowTwo(showTwoBtn);
        floatMessageTwo.setOneText(oneBtnText);
        floatMessageTwo.setTwoText(twoBtnText);
        floatMessageTwo.setPosition(code);
        EventBus.getDefault().post(floatMessageTwo);
        release();
    }

    //选择间隔单位
    public final void showIntervalUnitMenu(View view) {
        List<JobVariables> list = new ArrayList<>();
        list.add(new JobVariables(StringDecoder.decode("", "")));
        list.add(new JobVariables(StringDecoder.decode("", "")));
        list.add(new JobVariables(StringDecoder.decode("", "")));
        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, list);
        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables jobVariables) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                String unit = jobVariables.getVname();
                if(conditions != null){
                    intervalunit.setText(unit);
                    conditions.setIntervalunit(unit);
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> list) {
            }
        });
        popupMenu.show(addtitle);
    }

    public boolean saveConditions() {
        String typeStr = jobType.getText().toString();
        if (StringDecoder.a("", "").equals(typeStr)){
            showToastAndTip(StringDecoder.a("", ""));
            return false;
        }

        Job job = JobInfoUtils.getCurrentJob();
        if (job != null){
            Long lockState = job.getLockState();
            if (lockState != null && lockState == 1L) {
                showToastAndTip(StringDecoder.a("", ""));
                return false;
            }
            int typeIdx = job.getType();
            if (typeIdx > 10) {
                String typeIdxStr = String.valueOf(typeIdx);
                String first = typeIdxStr.substring(0, 1);
                String second = typeIdxStr.substring(1, 2);
                if (!StringDecoder.a("", "").equals(first)) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                if (StringDecoder.a("", "").equals(second)) {

                }
            }
        }
        JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
        if (conditions == null) {
            conditions = new JobOtherConditions();
        }
        Logger.logInfo(StringDecoder.a("", "") + conditions.getIdx());
        int idx = 0;
        if (typeNames!=null) {
            for (int i = 0; i < typeNames.length; i++) {
                if (typeNames[i].equals(typeStr)) {
                    idx = i;
                    break;
                }
            }
        }
        if (MyApplication.getInstance().getRunJobType() == 10 && !JobTypes.isNotErrorCode(typeCodes[idx])){
            String msg = JobTypes.getErrorMessage(typeCodes[idx]);
            showToastAndTip(msg);
            return false;
        }
        conditions.setType(typeCodes[idx]);

        switch (typeCodes[idx]) {
            case 922: {
                if (conditions.getAppContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getAppVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getPackageName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }
            case 910: {
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())){
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }

                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())){
                    int correl = Integer.parseInt(imgcorrel.getText().toString());
                    if (correl > 100){
                        correl = 100;
                    }
                    if (correl<0){
                        correl = 0;
                    }
                    conditions.setIdx(correl);
                }
                break;
            }
            case 911:
            case 927:
            {
                if (TextUtils.isEmpty(conditions.getClassName())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                if (conditions.getUseType() == 0) {
                    showToastAndTip(StringDecoder.a("", ""));

                    return false;
                }
                break;
            }
            case 912:
            {
                if (selectedVariable == null) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }

                if (operatorVariable == null){
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }

                int operatorType = operatorVariable.getType();
                if (operatorType == 118 || operatorType == 119) {
                    contentVariable = new JobVariables();
                    contentVariable.setType(412);
                }else{
                    if (contentVariable == null) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                int type = selectedVariable.getType();
                if (type == 1) {
                    String vname = selectedVariable.getVname();
                    if (operatorType != 101  &&
                            operatorType != 102  &&
                            operatorType != 105  &&
                            operatorType != 106  &&
                            operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 126  &&
                            operatorType != 127  &&
                            operatorType != 128  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                } else if (type == 2) {
                    String vname = selectedVariable.getVname();
                    if (operatorType != 101  &&
                            operatorType != 102  &&
                            operatorType != 103  &&
                            operatorType != 104  &&
                            operatorType != 116  &&
                            operatorType != 117  &&
                            operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                }else if (type == 3) {
                    String vname = selectedVariable.getVname();
                    if (operatorType != 107  &&
                            operatorType != 108  &&
                            operatorType != 109  &&
                            operatorType != 110  &&
                            operatorType != 111  &&
                            operatorType != 112  &&
                            operatorType != 113  &&
                            operatorType != 114  &&
                            operatorType != 115  &&
                            operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                }else if (type == 4) {
                    String vname = selectedVariable.getVname();
                    if (operatorType != 105  &&
                            operatorType != 106  &&
                            operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                }else if (type == 5) {
                    String vname = selectedVariable.getVname();
                    if (operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 132  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                }else if (type == 6) {
                    String vname = selectedVariable.getVname();
                    if ( operatorType != 120 &&
                            operatorType != 121 &&
                            operatorType != 122  &&
                            operatorType != 123  &&
                            operatorType != 124  &&
                            operatorType != 125  &&
                            operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                }
                int contentVtype = contentVariable.getType();
                if (contentVtype == 412){
                    conditions.setContentFrom(StringDecoder.a("", ""));
                }else if (contentVtype == 401) {
                    //固定值
                    conditions.setContentFrom(StringDecoder.a("", ""));

                    String content = variablecontent.getText().toString();
                    if (operatorType == 129 || operatorType == 130 || operatorType == 131) {
                        double m = 0;
                        try {

                            m = Double.parseDouble(content);
                        } catch (NumberFormatException e) {
                            showToastAndTip(StringDecoder.a("", ""));
                            return false;
                        }
                        conditions.setVcontent(m+"");
                    }else {
                        if (TextUtils.isEmpty(content)) {
                            showToastAndTip(StringDecoder.a("", ""));
                            return false;
                        }

                        if (type == 1) {
                            if (content.length() > 20000) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            conditions.setVcontent(content);
                        }
                        if (type == 2) {
                            if (content.length() > 19) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }

                            double m = 0;
                            try {
                                m = Double.parseDouble(content);
                            } catch (NumberFormatException e) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            conditions.setVcontent(m+"");
                        }
                        if (type == 3) {
                            if (content.length() > 19) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            if (content.indexOf(StringDecoder.a("", ""))!= -1){
                                String[] strs = content.split(StringDecoder.a("", ""));
                                if (strs.length == 2) {
                                    double first, second;
                                    String inputF = strs[0];
                                    String inputS = strs[1];
                                    try {
                                        first = Double.parseDouble(inputF);
                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                        showToastAndTip(StringDecoder.a("", ""));
                                        return false;
                                    }
                                    try {
                                        second = Double.parseDouble(inputS);
                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                        showToastAndTip(StringDecoder.a("", ""));
                                        return false;
                                    }
                                    conditions.setVcontent(first+StringDecoder.a("", "")+second);
                                }else {
                                    showToastAndTip(StringDecoder.a("", ""));
                                    return false;
                                }

                            }else {
                                //不包含，转成数字
                                double m = 0;
                                try {
                                    m = Double.parseDouble(content);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    showToastAndTip(StringDecoder.a("", ""));
                                    return false;
                                }
                                conditions.setVcontent(m+"");
                            }
                        }

                        if (type == 4) {
                            if (content.length() > 10000) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                        }
                        if (type == 5) {
                            if (content.length() > 19) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            double m = 0;
                            try {
                                m = Double.parseDouble(content);
                            } catch (NumberFormatException e) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            conditions.setVcontent(m+"");
                        }
                        if (type == 6) {
                            DateFormat dataFormat = new SimpleDateFormat(StringDecoder.a("", ""));
                            String dateStr = content;
                            if (content.length() <= 18){
                                String  todayStr= new SimpleDateFormat(StringDecoder.a("", "")).format(new Date());
                                dateStr = todayStr+" "+content;
                            }

                            try{
                                Date date = dataFormat.parse(dateStr);
                            }catch (ParseException e){
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            conditions.setVcontent(content+"");
                        }
                    }
                }else{  //选择了变量
                    int contentType = contentVariable.getType();
                    String vname = contentVariable.getVname();

                    if (operatorType != 129 && operatorType != 130 && operatorType != 131) {
                        if (operatorType == 132) {
                            if (conditions.getImgcorrelContentType() == 2) {
                                if (TextUtils.isEmpty(conditions.getImgcorrelVariableName())) {
                                    showToastAndTip(StringDecoder.a("", ""));
                                    return false;
                                }
                            } else {
                                String similarity = variablesimilarity.getText().toString();
                                int correl;
                                try {
                                    correl = Integer.parseInt(similarity);
                                } catch (NumberFormatException e) {
                                    showToastAndTip(StringDecoder.a("", ""));
                                    return false;
                                }
                                if (correl < 1 || correl > 100) {
                                    showToastAndTip(StringDecoder.a("", ""));
                                    return false;
                                }
                                conditions.setIdx(correl);
                            }
                            if (contentVariable == null) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            if (type == 5 && contentType != 5) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                        } else if (operatorType == 133) {
                            if (contentVariable == null) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            Logger.logInfo(StringDecoder.a("", "") + contentVariable.getCikuName());
                            conditions.setClassId("" + contentVariable.getCikuId());
                            conditions.setClassName(contentVariable.getCikuName());
                        } else if (type == 2) {
                            if (contentType == 1) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 3) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 4) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 5) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 6) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                        } else if (type == 3) {
                            if (contentType == 1) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 4) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 5) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 6) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                        } else if (type == 6) {
                            if (contentType != 6) {
                                showToastAndTip(StringDecoder.a("", "")+ vname+StringDecoder.a("", ""));
                                return false;
                            }
                        }
                    } else if (contentType != 2) {
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                    conditions.setContentFrom(contentVariable.getType()+"");
                    conditions.setVcontent(contentVariable.getVname());
                }
                conditions.setVname(selectedVariable.getVname());
                conditions.setVoperater(operatorVariable.getType()+"");

                if (TextUtils.isEmpty(conditions.getVname())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                if (TextUtils.isEmpty(conditions.getContentFrom())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                if (operatorType != 132) {
                    if (operatorType == 133) {
                        if (contentVariable == null) {
                            showToastAndTip(StringDecoder.a("", ""));
                            return false;
                        }
                    } else if (contentVtype != 412 && TextUtils.isEmpty(conditions.getVcontent())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                if (TextUtils.isEmpty(conditions.getVoperater())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                break;
            }

            case 914: {
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }

            case 913: {  //判断时间能否解析正确

                if (conditions.getTimeformContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getTimeformVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else{
                    String textStr = conditions.getText();
                    if (TextUtils.isEmpty(textStr)) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                    String msg = StringDecoder.a("", "");
                    if (textStr.length() == 19 || textStr.length() == 8) {
                        DateFormat dataFormat = new SimpleDateFormat(StringDecoder.a("", ""));
                        if (textStr.length() <= 18){
                            String  todayStr= new SimpleDateFormat(StringDecoder.a("", "")).format(new Date());
                            textStr = todayStr+" "+textStr;
                        }
                        try{
                            Date date = dataFormat.parse(textStr);
                        }catch (ParseException e){
                            showToastAndTip(msg);
                            return false;
                        }
                    }else{
                        showToastAndTip(msg);
                        return false;
                    }
                }
                break;
            }

            case 918: {
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else{
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())){
                    int correl = Integer.parseInt(imgcorrel.getText().toString());
                    if (correl > 100){
                        correl = 100;
                    }
                    if (correl<0){
                        correl = 0;
                    }
                    conditions.setIdx(correl);
                }

                break;
            }

            case 915: {

                if (TextUtils.isEmpty(conditions.getClassName())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                break;
            }

            case 916: {
                if (conditions.getRunNumContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getRunNumVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }
            case 917: {
                if (conditions.getShowImgContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowImgVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else{
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())){
                    int correl = Integer.parseInt(imgcorrel.getText().toString());
                    conditions.setIdx(correl <= 100 ? correl : 100);
                }else{
                    conditions.setIdx(90);
                }
                break;
            }
            case 919: {

                if (TextUtils.isEmpty(conditions.getStepStr())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }

                if (conditions.getRunNumContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getRunNumVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }

                    String str0 = conditions.getText().trim();
                    Integer num1 = null, num2=null;
                    if (!TextUtils.isEmpty(str0)) {
                        if (str0.indexOf(StringDecoder.a("", "")) != -1) {
                            Pattern p = Pattern.compile(StringDecoder.a("", ""));
                            Matcher m = p.matcher(str0);
                            if (m.matches()) {
                                String[] strs = str0.split(StringDecoder.a("", ""));
                                String inputF = strs[0];
                                String inputS = strs[1];
                                try {
                                    num1 = Integer.parseInt(inputF);
                                    num2 = Integer.parseInt(inputS);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                            }
                        }else {
                            try {
                                num1 = Integer.parseInt(str0);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }

                        if (num1 == null && num2 == null ){
                            showToastAndTip(StringDecoder.a("", ""));
                            return false;
                        }else {
                            if (num1 != null && num1 <= 0) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }

                            if (num2 != null && num2 <= 0) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }

                            String value = null;
                            if (num1 != null) {
                                value = num1+"";
                            }
                            if (num2 != null) {
                                value = num1+StringDecoder.a("", "") +num2;
                            }
                            conditions.setText(value);

                        }
                    } else {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }
            case 920:
                if (TextUtils.isEmpty(conditions.getText())) {
                    showToastAndTip(StringDecoder.a("", ""));

                    return false;
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())){
                    int correl = Integer.parseInt(imgcorrel.getText().toString());
                    conditions.setIdx(correl <= 100 ? correl : 100);
                }else{
                    conditions.setIdx(90);
                }
                break;

            case 921: {
                if (conditions.getPointColorIndexContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getPointColorIndexVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else{
                    if (conditions.getPointx() == 0 && conditions.getPointy() == 0) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }

                if (TextUtils.isEmpty(conditions.getClassId())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                break;
            }

            case 925: {

                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else{
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }

                break;
            }
            case 924: {

                if (conditions.getAreaContentType() == 2) {
                    if (conditions.getAreaLTVariableName() == null) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else {
                    float xl = conditions.getLeft();
                    float yb = conditions.getBottom();

                    if (xl == 0 || yb == 0) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                if (conditions.getCheckTimeContentType() == 2) {
                }else{
                    int time = conditions.getJiangeTime();
                    if (time>0 && time < 20){
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }

            case 923: {

                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }
            case 926: {
                if (conditions.getSubConditions() == null) {
                    conditions.setSubConditions(new ArrayList<>());
                }
                if (!isConditionValid(conditions)) return false;

                break;
            }

            default:
                showToastAndTip(StringDecoder.a("", ""));
                return false;
        }

        /****************************公共内容***********************/
        if (conditions.getIntervalContentType() == 2) {
            if (conditions.getIntervalVariableName() == null) {
                showToastAndTip(StringDecoder.a("", ""));
                return false;
            }

        } else {
            int intervalTime = conditions.getIntervalTime();
            if (intervalTime <= 0) {
                showToastAndTip(StringDecoder.a("", ""));
                return false;
            }

            String intervalunit = conditions.getIntervalunit();
            if (StringDecoder.a("", "").equals(intervalunit)){
                if (intervalTime < 3) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
            }
        }

        int matchResultType = conditions.getMatchResultType();

        if (JobInfoUtils.stepsRunning || adapter == null){

        }else{
            List<JobVariablesOperator> list = adapter.getData();
            if (list != null && list.size()>0) {
                String message = MyApplication.getInstance().getVariableUtil().validateOperators(list, variableItems);
                if (message != null){
                    showToastAndTip(message);
                    return false;
                }
                String varia = JsonUtils.toJson(list);
                conditions.setVariableOperator(varia);
            }else {
                conditions.setVariableOperator(null);
            }
        }

        switch (matchResultType) {
            case 903:
                if (TextUtils.isEmpty(conditions.getJumpStr())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                break;
            case 904:
                Long currJobId = conditions.getRunJobId();
                if (currJobId == null) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                if (dialogHelper == null) {
                    dialogHelper = new DbManager();
                }
                if (dialogHelper.loadJob(currJobId) == null) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                break;
            case 910: {
                if (conditions.getSystipsContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getSystipsVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else {
                    if (TextUtils.isEmpty(conditions.getSystipstext())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }
        }

        if (JobInfoUtils.exceedsByteLimit(conditions, 1024L * 1024L * 2)){
            //2097152b 2M
            String msg = StringDecoder.a("", "");
            showTipPopup(msg);
            return false;
        }

        if (JobInfoUtils.stepsRunning){
            Deque<JobInfoUtils.ConditionTask> conditionStack = JobInfoUtils.conditionTaskStack;
            if (!conditionStack.isEmpty()) {
                JobInfoUtils.ConditionTask conditionTask =  conditionStack.peek();
                List<JobOtherConditions> subConditions = conditionTask.subConditions;
                if (subConditions==null){
                    subConditions = new ArrayList<>();
                }
                Integer currCycleNum = JobInfoUtils.getCycleNumOverride();

                String subConditionStr = JsonUtils.toJson(conditions);
                JobOtherConditions subCondition = JsonUtils.fromJson(subConditionStr, JobOtherConditions.class);
                if (subCondition != null){
                    //添加到到conditionStack的栈顶conditionTask的subConditions中
                    if (currCycleNum != null && currCycleNum >=0 && currCycleNum < subConditions.size()) {
                        subConditions.set(currCycleNum, subCondition);
                    }else{
                        subConditions.add(subCondition);
                    }
                }
                if (conditionTask.conditions != null){
                    conditionTask.conditions.setSubConditions(subConditions);
                    JobInfoUtils.setExtraConditions(conditionTask.conditions);
                }
                return true;
            }
        }
        conditions.setTempId(System.currentTimeMillis());
        List<JobOtherConditions> conditionsList = new ArrayList<>();
        conditionsList.add(conditions);

        String json = JsonUtils.toJson(conditionsList);

        Logger.logInfo(StringDecoder.a("", "") + json);
        List<JobInfo> list = JobInfoUtils.getJobList();
        if (list != null) {
            int currIdx = JobInfoUtils.getMatchCount();
            if (list.size() > currIdx) {
                JobInfo jobInfo = list.get(currIdx);
                jobInfo.setOtherConditions(json);
            }else{
                activity.showToastTips(StringDecoder.a("", ""));
            }
        }
        JobInfoUtils.setExtraConditions(null);
        return true;
    }

    public final void updateMultiConditionText(JobOtherConditions jobOtherConditions) {
        if (multiCondition == null) return;
        int count = countActiveSubConditions(jobOtherConditions);
        String text = count > 0
                ? (StringDecoder.decode("", "") + count + StringDecoder.decode("", ""))
                : StringDecoder.decode("", "");
        multiCondition.setText(text);
    }

    // Hides the optional setting rows while the flag in JobInfoUtils is set.
    public final void hideOptionalViews() {
        if (!JobInfoUtils.stepsRunning) {
            return;
        }
        if (timestep_ll != null) {
            timestep_ll.setVisibility(View.GONE);
        }
        if (checkall_ll != null) {
            checkall_ll.setVisibility(View.GONE);
        }
        if (checkTime_ll != null) {
            checkTime_ll.setVisibility(View.GONE);
        }
        if (condition_ll != null) {
            condition_ll.setVisibility(View.GONE);
        }
        if (variable_ll != null) {
            variable_ll.setVisibility(View.GONE);
        }
        if (tipsll != null) {
            tipsll.setVisibility(View.GONE);
        }
    }

    public final boolean isConditionValid(JobOtherConditions jobOtherConditions) {
        if (jobOtherConditions == null) {
            return false;
        }
        int count = countActiveSubConditions(jobOtherConditions);
        if (count <= 0) {
            showToastAndTip(StringDecoder.decode("", ""));
            return false;
        }
        if (jobOtherConditions.getSubConditions() != null) {
            for (JobOtherConditions sub : jobOtherConditions.getSubConditions()) {
                if (sub != null && sub.getType() == 926) {
                    showToastAndTip(StringDecoder.decode("", ""));
                    return false;
                }
            }
        }
        if (jobOtherConditions.isMultiConditionType() && jobOtherConditions.getMultiConditionAreaContentType() != 2) {
            String exp = jobOtherConditions.getMultiConditionArea();
            if (!TextUtils.isEmpty(exp) && !exp.contains(StringDecoder.decode("", ""))
                    && !exp.contains(StringDecoder.decode("", ""))
                    && !exp.contains(StringDecoder.decode("", ""))
                    && !exp.contains(StringDecoder.decode("", ""))) {
                try {
                    String[] parts = exp.split(StringDecoder.decode("", ""));
                    for (String part : parts) {
                        if (!TextUtils.isEmpty(part)) {
                            int rule = Integer.parseInt(part.trim());
                            if (rule <= 0) {
                                showToastAndTip(StringDecoder.decode("", ""));
                                return false;
                            }
                            if (rule > count) {
                                showToastAndTip(StringDecoder.decode("", ""));
                                return false;
                            }
                        }
                    }
                } catch (Exception e) {
                    showToastAndTip(StringDecoder.decode("", ""));
                    return false;
                }
            }
        }
        return true;
    }

    public final void showStepLayout(int cValue) {
        switch (cValue) {
            case 910:
            case 914:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 911:
            case 915:
            case 927:
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 913:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 916:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 917:
                clickimgtv.setText(StringDecoder.decode("", ""));
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 918:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 919:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 920:
                clickimgtv.setText(StringDecoder.decode("", ""));
                break;
            case 921:
                classnameH.setText(StringDecoder.decode("", ""));
                clickimgtv.setText(StringDecoder.decode("", ""));
                break;
            case 922:
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 923:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 925:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 926:
                textname.setText(StringDecoder.decode("", ""));
                break;
            default:
                break;
        }
        clickimgmore.setVisibility(View.GONE);
        checkall_ll.setVisibility(View.VISIBLE);
        variable_ll.setVisibility(View.VISIBLE);
        switch (cValue) {
            case 910:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.VISIBLE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 911:
            case 927:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.VISIBLE);
                usepkg_ll.setVisibility(View.VISIBLE);
                usenodeinfo_ll.setVisibility(View.VISIBLE);
                usenodetext_ll.setVisibility(View.VISIBLE);
                usenodetree_ll.setVisibility(View.VISIBLE);
                usenodedes_ll.setVisibility(View.VISIBLE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 912:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.VISIBLE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 913:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.GONE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.VISIBLE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 914:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 915:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 916:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 917:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.VISIBLE);
                clickimgmore.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                imagePre_ll.setVisibility(View.VISIBLE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 918:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.VISIBLE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                imagePre_ll.setVisibility(View.VISIBLE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 919:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.VISIBLE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 920:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 921:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.VISIBLE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 922:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.VISIBLE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 923:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 924:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 925:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 926:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                multiCondition_ll.setVisibility(View.VISIBLE);
                break;
            default:
                normal_ll.setVisibility(View.VISIBLE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.GONE);
                condition_ll.setVisibility(View.GONE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.GONE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
        }
        // the skip-queue row is shown only together with the interval row
        if (skipqueue_ll != null) {
            boolean b = interval_ll != null && interval_ll.getVisibility() == View.VISIBLE;
            skipqueue_ll.setVisibility(b ? View.VISIBLE : View.GONE);
        }

    }

    public ViewGroup view = null;

    public FloatController floatController;

    public void resetForm() {
        FrescoImageLoader.loadUrl(clickimg, StringDecoder.decode("", ""));
        clickimg.setBackgroundResource(R.color.des_text_color);
        imgarea.setText(StringDecoder.decode("", ""));
        imagePre.setText(StringDecoder.decode("", ""));
        imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
        imgcorrel.setHint(StringDecoder.decode("", ""));
        imgcorrel.setText("");
        text.setText("");
        text.setEnabled(true);
        text.setHint(StringDecoder.decode("", ""));
        intervalTV.setText(StringDecoder.decode("", ""));
        intervalunit.setText(StringDecoder.decode("", ""));
        runingJumpTV.setText("");
        texttype.setChecked(false);
        conver.setChecked(false);
        checkall.setChecked(false);
        if (skipqueue != null) {
            skipqueue.setChecked(false);
        }
        classname.setText(StringDecoder.decode("", ""));
        variablename.setText(StringDecoder.decode("", ""));
        runingRunJobTV.setText(StringDecoder.decode("", ""));
        runingOperator.setText(StringDecoder.decode("", ""));
        variableoperater.setText(StringDecoder.decode("", ""));
        variablefrom.setText(StringDecoder.decode("", ""));
        variablecontent.setText("");
        variablecontent.setVisibility(View.GONE);
        variablesimilarity.setText("");
        variablesimilarityll.setVisibility(View.GONE);
        timestep.setText(StringDecoder.decode("", ""));
        if (multiCondition != null) {
            multiCondition.setText(StringDecoder.decode("", ""));
        }
        if (multiCondition_ll != null) {
            multiCondition_ll.setVisibility(View.GONE);
        }
        if(adapter != null){
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        runingJump_ll.setVisibility(View.GONE);
        runingRunJob_ll.setVisibility(View.GONE);
        systips_ll.setVisibility(View.GONE);
    }

    public void runJobAt(int position) {
        if (adapter == null || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        JobVariablesOperator operator = (JobVariablesOperator) adapter.getData().get(position);
        if (operator == null) {
            showToastAndTip(StringDecoder.decode("", ""));
            return;
        }
        // Deep copy through JSON before adding it as a single item
        JobVariablesOperator copy = GsonUtil.fromJson(
                GsonUtil.toJson(operator), JobVariablesOperator.class);
        if(copy == null){
            return;
        }
        int result = JobInfoUtils.addSingleItem(
                5, copy,
                JobVariablesOperator.class,
                JobInfoUtils.describeItem(5, copy));
        JobInfoUtils.showCopyToast(activity, result);
    }

    // Long-click handler for an edit text; always consumes the event
    private boolean onEditTextLongClick(EditText editText, View clicked) {
        openTextEditor(editText);
        return true;
    }

    public void onCopyText(String content) {
        sendColorBitmap(null, content);
    }

    public void onCopyImage(Bitmap bitmap, String content) {
        sendColorBitmap(bitmap, content);
    }

    // Same as sendFloatMessage, with -100 as the last argument
    public final void saveVariables(String first, String second, boolean firstFlag, boolean secondFlag, String third, String fourth) {
        sendFloatMessage(first, second, firstFlag, secondFlag, third, fourth, -100);
    }
}
