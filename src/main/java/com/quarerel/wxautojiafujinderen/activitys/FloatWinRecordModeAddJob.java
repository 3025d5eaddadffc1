package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.AddJobColorTextAdapter;
import com.quarerel.wxautojiafujinderen.adapters.AddJobVariableAdapter;
import com.quarerel.wxautojiafujinderen.adapters.AddjobClickColorAdapter;
import com.quarerel.wxautojiafujinderen.adapters.ExcelReadMappingAdapter;
import com.quarerel.wxautojiafujinderen.adapters.ExcelWriteMappingAdapter;
import com.quarerel.wxautojiafujinderen.adapters.FloatAddjobConditionAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoAXAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoDialogInputAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoDialogInputTabAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoHandAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoHttpSendAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoMoreMoveAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoMoreOperationAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoNotifiAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoOcrPreAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoShuntJumpAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindowCallback;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.ClickColorBean;
import com.quarerel.wxautojiafujinderen.model.ColorTextTemplate;
import com.quarerel.wxautojiafujinderen.model.ConditionLogic;
import com.quarerel.wxautojiafujinderen.model.DialogInputItem;
import com.quarerel.wxautojiafujinderen.model.EventConfigBean;
import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.model.ExcelColumnReadMapping;
import com.quarerel.wxautojiafujinderen.model.ExcelColumnWriteMapping;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.HandList;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfoOCRPre;
import com.quarerel.wxautojiafujinderen.model.JobInfoSimple;
import com.quarerel.wxautojiafujinderen.model.JobInfoTab;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.OpenApp;
import com.quarerel.wxautojiafujinderen.model.SendParamItem;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobStepUtils;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BiConsumer;

import app.db.DbManager;
import org.greenrobot.eventbus.EventBus;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import permission2.FloatPermissionCallback;
import v3.StringDecoder;

/**
 * The step editor: a floating window that edits one step (JobInfo) of the job being recorded. The step being edited is
 * JobInfoUtils.getCurrentJobInfo(); its JobLogic (contentDescription), JobOtherConfig (stepName), ConditionLogic (desFour),
 * conditions (otherConditions), variable operations (desThree) and type lists (des) are written back as the views change,
 * so the sub-windows it opens (condition editor, pickers, lists) see the same step and reopen this window when done.
 * Where the step goes on save is told by JobInfoUtils' add mode (batchIndex) and position (matchCount): 0 add at the end,
 * 1 replace, 2 insert before, 3/4 add/replace a global step, 5 a step of a step interceptor, 6 a step of a multi action.
 */
public class FloatWinRecordModeAddJob implements FloatWinRecordModeAddJobCopyList.PasteCallback {
    public static final String TAG = "add_job_window";
    public static WeakReference<FloatWinRecordModeAddJob> showing = new WeakReference<>(null);

    // A large step is parsed in the background before the window opens (see cacheJobInfo)
    public static JobInfo cachedJobInfo;
    public static JobLogic cachedLogic;
    public static JobOtherConfig cachedConfig;
    public static List<JobOtherConditions> cachedConditions;
    public static List<JobVariablesOperator> cachedOperators;

    public BaseActivity activity;
    public ViewGroup container;
    public MaterialCardView cardView;
    public IFloatWindow floatWindow;
    public JobInfo jobInfo;
    public boolean filling;
    public boolean filled;
    public List<JobVariables> variableItems;
    public DbManager dbManager;
    public String pendingFileTarget;

    public FloatAddjobConditionAdapter conditionAdapter;
    public FloatAddjobConditionAdapter matchroundAdapter;
    public AddJobVariableAdapter variableAdapter;
    public BaseQuickAdapter recycAdapter;
    public int recycType;
    public BaseQuickAdapter horizontalAdapter;
    public AddjobClickColorAdapter clickColorAdapter;
    public AddJobColorTextAdapter colorTextAdapter;
    public ExcelReadMappingAdapter readMappingAdapter;
    public ExcelWriteMappingAdapter writeMappingAdapter;

    @BindView(R.id.baeswin)
    public LinearLayout baeswin;
    @BindView(R.id.matchwin)
    public LinearLayout matchwin;
    @BindView(R.id.conditionroundwin)
    public LinearLayout conditionroundwin;
    @BindView(R.id.conditionwin)
    public LinearLayout conditionwin;
    @BindView(R.id.variablewin)
    public LinearLayout variablewin;
    @BindView(R.id.addtitle)
    public TextView addtitle;
    @BindView(R.id.videoTutorialBtn)
    public TextView videoTutorialBtn;
    @BindView(R.id.normal_ll)
    public LinearLayout normal_ll;
    @BindView(R.id.idx_ll)
    public LinearLayout idx_ll;
    @BindView(R.id.toidx_ll)
    public LinearLayout toidx_ll;
    @BindView(R.id.timerule_ll)
    public LinearLayout timerule_ll;
    @BindView(R.id.nottouchtime_ll)
    public LinearLayout nottouchtime_ll;
    @BindView(R.id.classname_ll)
    public LinearLayout classname_ll;
    @BindView(R.id.dealy_ll)
    public LinearLayout dealy_ll;
    @BindView(R.id.cycnum_ll)
    public LinearLayout cycnum_ll;
    @BindView(R.id.texttype_ll)
    public LinearLayout texttype_ll;
    @BindView(R.id.text_ll)
    public LinearLayout text_ll;
    @BindView(R.id.textone_ll)
    public LinearLayout textone_ll;
    @BindView(R.id.texttwo_ll)
    public LinearLayout texttwo_ll;
    @BindView(R.id.describe_ll)
    public LinearLayout describe_ll;
    @BindView(R.id.packagename_ll)
    public LinearLayout packagename_ll;
    @BindView(R.id.clickimg_ll)
    public LinearLayout clickimg_ll;
    @BindView(R.id.imgarea_ll)
    public LinearLayout imgarea_ll;
    @BindView(R.id.imgcorrel_ll)
    public LinearLayout imgcorrel_ll;
    @BindView(R.id.inputnum_ll)
    public LinearLayout inputnum_ll;
    @BindView(R.id.checkNum_ll)
    public LinearLayout checkNum_ll;
    @BindView(R.id.randomnum_ll)
    public LinearLayout randomnum_ll;
    @BindView(R.id.timeType_ll)
    public LinearLayout timeType_ll;
    @BindView(R.id.condition_ll)
    public LinearLayout condition_ll;
    @BindView(R.id.conditionCycErrorJump_ll)
    public LinearLayout conditionCycErrorJump_ll;
    @BindView(R.id.conditionCycErrorRunJob_ll)
    public LinearLayout conditionCycErrorRunJob_ll;
    @BindView(R.id.conditionArea_ll)
    public LinearLayout conditionArea_ll;
    @BindView(R.id.matchroundArea_ll)
    public LinearLayout matchroundArea_ll;
    @BindView(R.id.duration_ll)
    public LinearLayout duration_ll;
    @BindView(R.id.showtype_ll)
    public LinearLayout showtype_ll;
    @BindView(R.id.jobDes_ll)
    public LinearLayout jobDes_ll;
    @BindView(R.id.usepkg_ll)
    public LinearLayout usepkg_ll;
    @BindView(R.id.useid_ll)
    public LinearLayout useid_ll;
    @BindView(R.id.usenodeinfo_ll)
    public LinearLayout usenodeinfo_ll;
    @BindView(R.id.usenodetext_ll)
    public LinearLayout usenodetext_ll;
    @BindView(R.id.usenodedes_ll)
    public LinearLayout usenodedes_ll;
    @BindView(R.id.usenodetree_ll)
    public LinearLayout usenodetree_ll;
    @BindView(R.id.nodetextinput_ll)
    public LinearLayout nodetextinput_ll;
    @BindView(R.id.nodetextinput)
    public EditText nodetextinput;
    @BindView(R.id.nodedesinput_ll)
    public LinearLayout nodedesinput_ll;
    @BindView(R.id.nodedesinput)
    public EditText nodedesinput;
    @BindView(R.id.flow_ll)
    public LinearLayout flow_ll;
    @BindView(R.id.conditionround_ll)
    public LinearLayout conditionround_ll;
    @BindView(R.id.flowSuccNum_ll)
    public LinearLayout flowSuccNum_ll;
    @BindView(R.id.flowSucccheckNum_ll)
    public LinearLayout flowSucccheckNum_ll;
    @BindView(R.id.flowSuccNumTime_ll)
    public LinearLayout flowSuccNumTime_ll;
    @BindView(R.id.flowSuccOffsetX_ll)
    public LinearLayout flowSuccOffsetX_ll;
    @BindView(R.id.flowSuccOffsetY_ll)
    public LinearLayout flowSuccOffsetY_ll;
    @BindView(R.id.flowSuccContinuous_ll)
    public LinearLayout flowSuccContinuous_ll;
    @BindView(R.id.flowSuccInterval_ll)
    public LinearLayout flowSuccInterval_ll;
    @BindView(R.id.flowSuccJump_ll)
    public LinearLayout flowSuccJump_ll;
    @BindView(R.id.flowSuccMove_ll)
    public LinearLayout flowSuccMove_ll;
    @BindView(R.id.flowSuccDurationLL)
    public LinearLayout flowSuccDurationLL;
    @BindView(R.id.flowSuccwaitLL)
    public LinearLayout flowSuccwaitLL;
    @BindView(R.id.flowErrwaitLL)
    public LinearLayout flowErrwaitLL;
    @BindView(R.id.flowSuccAll_ll)
    public LinearLayout flowSuccAll_ll;
    @BindView(R.id.flowSuccOutput_ll)
    public LinearLayout flowSuccOutput_ll;
    @BindView(R.id.flowSuccRunJob_ll)
    public LinearLayout flowSuccRunJob_ll;
    @BindView(R.id.flowSuccRandomf_ll)
    public LinearLayout flowSuccRandomf_ll;
    @BindView(R.id.clickcolor_ll)
    public LinearLayout clickcolor_ll;
    @BindView(R.id.colortext_ll)
    public LinearLayout colortext_ll;
    @BindView(R.id.colortextadd)
    public TextView colortextadd;
    @BindView(R.id.colortextlist)
    public RecyclerView colortextlist;
    @BindView(R.id.flowTrySuccContinuous_ll)
    public LinearLayout flowTrySuccContinuous_ll;
    @BindView(R.id.flowTrySuccInterval_ll)
    public LinearLayout flowTrySuccInterval_ll;
    @BindView(R.id.flowTrySuccType_ll)
    public LinearLayout flowTrySuccType_ll;
    @BindView(R.id.flowTrySuccJump_ll)
    public LinearLayout flowTrySuccJump_ll;
    @BindView(R.id.flowTrySuccRunJob_ll)
    public LinearLayout flowTrySuccRunJob_ll;
    @BindView(R.id.flowErrJump_ll)
    public LinearLayout flowErrJump_ll;
    @BindView(R.id.flowErrContinuous_ll)
    public LinearLayout flowErrContinuous_ll;
    @BindView(R.id.flowErrRunJob_ll)
    public LinearLayout flowErrRunJob_ll;
    @BindView(R.id.flowErrInterval_ll)
    public LinearLayout flowErrInterval_ll;
    @BindView(R.id.flowTryErrType_ll)
    public LinearLayout flowTryErrType_ll;
    @BindView(R.id.flowTryErrJump_ll)
    public LinearLayout flowTryErrJump_ll;
    @BindView(R.id.flowTryErrRunJob_ll)
    public LinearLayout flowTryErrRunJob_ll;
    @BindView(R.id.testStep_ll)
    public LinearLayout testStep_ll;
    @BindView(R.id.ocrtextsel_ll)
    public LinearLayout ocrtextsel_ll;
    @BindView(R.id.recyc_ll)
    public LinearLayout recyc_ll;
    @BindView(R.id.rvhorizontal_ll)
    public LinearLayout rvhorizontal_ll;
    @BindView(R.id.variable_ll)
    public LinearLayout variable_ll;
    @BindView(R.id.imagePre_ll)
    public LinearLayout imagePre_ll;
    @BindView(R.id.randomfloat_ll)
    public LinearLayout randomfloat_ll;
    @BindView(R.id.adaptiveSizeCb)
    public CheckBox adaptiveSizeCb;
    @BindView(R.id.adaptiveSize_ll)
    public LinearLayout adaptiveSize_ll;
    @BindView(R.id.runSuccJump_ll)
    public LinearLayout runSuccJump_ll;
    @BindView(R.id.runSuccJumpTo_ll)
    public LinearLayout runSuccJumpTo_ll;
    @BindView(R.id.runSuccRunJob_ll)
    public LinearLayout runSuccRunJob_ll;
    @BindView(R.id.baseOutput_ll)
    public LinearLayout baseOutput_ll;
    @BindView(R.id.basetwoOutput_ll)
    public LinearLayout basetwoOutput_ll;
    @BindView(R.id.operatorNum_ll)
    public LinearLayout operatorNum_ll;
    @BindView(R.id.waitTime_ll)
    public LinearLayout waitTime_ll;
    @BindView(R.id.jsrun_ll)
    public LinearLayout jsrun_ll;
    @BindView(R.id.diy_ll)
    public LinearLayout diy_ll;
    @BindView(R.id.step_intercept_ll)
    public LinearLayout step_intercept_ll;
    @BindView(R.id.step_intercept)
    public TextView step_intercept;
    @BindView(R.id.stepLogFilter_ll)
    public LinearLayout stepLogFilter_ll;
    @BindView(R.id.stepLogFilter)
    public TextView stepLogFilter;
    @BindView(R.id.multiActionList_ll)
    public LinearLayout multiActionList_ll;
    @BindView(R.id.multiActionRunMode_ll)
    public LinearLayout multiActionRunMode_ll;
    @BindView(R.id.multiActionLimitCount_ll)
    public LinearLayout multiActionLimitCount_ll;
    @BindView(R.id.multiActionCountOnlySuccess_ll)
    public LinearLayout multiActionCountOnlySuccess_ll;
    @BindView(R.id.multiActionStopCondition_ll)
    public LinearLayout multiActionStopCondition_ll;
    @BindView(R.id.multiActionList)
    public TextView multiActionList;
    @BindView(R.id.multiActionRunMode)
    public TextView multiActionRunMode;
    @BindView(R.id.multiActionLimitCount)
    public EditText multiActionLimitCount;
    @BindView(R.id.multiActionLimitCountmore)
    public TextView multiActionLimitCountmore;
    @BindView(R.id.multiActionCountOnlySuccess)
    public TextView multiActionCountOnlySuccess;
    @BindView(R.id.multiActionStopCondition)
    public TextView multiActionStopCondition;
    @BindView(R.id.idxname)
    public TextView idxname;
    @BindView(R.id.runjobtypemore)
    public TextView runjobtypemore;
    @BindView(R.id.idx)
    public TextView idx;
    @BindView(R.id.toidx)
    public TextView toidx;
    @BindView(R.id.timerule)
    public TextView timerule;
    @BindView(R.id.classnamename)
    public TextView classnamename;
    @BindView(R.id.classname)
    public TextView classname;
    @BindView(R.id.testStep)
    public TextView testStep;
    @BindView(R.id.timeType)
    public CheckBox timeType;
    @BindView(R.id.dealy)
    public EditText dealy;
    @BindView(R.id.maxdealy)
    public EditText maxdealy;
    @BindView(R.id.dealyone)
    public EditText dealyone;
    @BindView(R.id.dealytwo)
    public EditText dealytwo;
    @BindView(R.id.cycnum)
    public EditText cycnum;
    @BindView(R.id.textname)
    public TextView textname;
    @BindView(R.id.text)
    public EditText text;
    @BindView(R.id.textonename)
    public TextView textonename;
    @BindView(R.id.textone)
    public EditText textone;
    @BindView(R.id.texttwo)
    public TextView texttwo;
    @BindView(R.id.describename)
    public TextView describename;
    @BindView(R.id.describe)
    public TextView describe;
    @BindView(R.id.textck)
    public CheckBox textck;
    @BindView(R.id.textmore)
    public TextView textmore;
    @BindView(R.id.texttype)
    public TextView texttype;
    @BindView(R.id.screenrecord_audio_ll)
    public LinearLayout screenrecord_audio_ll;
    @BindView(R.id.screenrecord_audio)
    public TextView screenrecord_audio;
    @BindView(R.id.screenrecord_gallery_ll)
    public LinearLayout screenrecord_gallery_ll;
    @BindView(R.id.screenrecord_gallery)
    public CheckBox screenrecord_gallery;
    @BindView(R.id.screenrecord_background_ll)
    public LinearLayout screenrecord_background_ll;
    @BindView(R.id.screenrecord_background)
    public CheckBox screenrecord_background;
    @BindView(R.id.packagetitle)
    public TextView packagetitle;
    @BindView(R.id.packagename)
    public TextView packagename;
    @BindView(R.id.clickimgname)
    public TextView clickimgname;
    @BindView(R.id.clickimg)
    public SimpleDraweeView clickimg;
    @BindView(R.id.imgarea)
    public TextView imgarea;
    @BindView(R.id.imgareamore)
    public TextView imgareamore;
    @BindView(R.id.imgcorrel)
    public EditText imgcorrel;
    @BindView(R.id.imgcorrelname)
    public TextView imgcorrelname;
    @BindView(R.id.inputnum)
    public EditText inputnum;
    @BindView(R.id.inputnumtv)
    public TextView inputnumtv;
    @BindView(R.id.checkNum)
    public EditText checkNum;
    @BindView(R.id.checkNumtv)
    public TextView checkNumtv;
    @BindView(R.id.randomnum)
    public EditText randomnum;
    @BindView(R.id.jobDes)
    public EditText jobDes;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.variableList)
    public RecyclerView variableList;
    @BindView(R.id.addcondition)
    public TextView addcondition;
    @BindView(R.id.addconditiontv)
    public TextView addconditiontv;
    @BindView(R.id.addconditioncopy)
    public TextView addconditioncopy;
    @BindView(R.id.conditionCycNum)
    public EditText conditionCycNum;
    @BindView(R.id.conditionCycTime)
    public EditText conditionCycTime;
    @BindView(R.id.conditionType)
    public CheckBox conditionType;
    @BindView(R.id.jisucondition)
    public CheckBox jisucondition;
    @BindView(R.id.topcondition)
    public CheckBox topcondition;
    @BindView(R.id.conditionCyc)
    public CheckBox conditionCyc;
    @BindView(R.id.conditionArea)
    public EditText conditionArea;
    @BindView(R.id.conditionCycErrorType)
    public TextView conditionCycErrorType;
    @BindView(R.id.conditionCycErrorJumpTV)
    public EditText conditionCycErrorJumpTV;
    @BindView(R.id.conditionCycErrorRunJobTV)
    public TextView conditionCycErrorRunJobTV;
    @BindView(R.id.durationname)
    public TextView durationname;
    @BindView(R.id.nottouchtimename)
    public TextView nottouchtimename;
    @BindView(R.id.nottouchtimeunit)
    public TextView nottouchtimeunit;
    @BindView(R.id.chixutimemore)
    public TextView chixutimemore;
    @BindView(R.id.duration)
    public EditText duration;
    @BindView(R.id.imagePretv)
    public TextView imagePretv;
    @BindView(R.id.nottouchtime)
    public EditText nottouchtime;
    @BindView(R.id.showtypename)
    public TextView showtypename;
    @BindView(R.id.showtype)
    public TextView showtype;
    @BindView(R.id.useid)
    public CheckBox useid;
    @BindView(R.id.usepkg)
    public CheckBox usepkg;
    @BindView(R.id.usenodeinfo)
    public CheckBox usenodeinfo;
    @BindView(R.id.usenodetext)
    public CheckBox usenodetext;
    @BindView(R.id.usenodedes)
    public CheckBox usenodedes;
    @BindView(R.id.usenodetree)
    public CheckBox usenodetree;
    @BindView(R.id.jobType)
    public TextView jobType;
    @BindView(R.id.flowSuccessType)
    public TextView flowSuccessType;
    @BindView(R.id.flowSuccessTypeList)
    public TextView flowSuccessTypeList;
    @BindView(R.id.flowErrorType)
    public TextView flowErrorType;
    @BindView(R.id.flowMatchOutTimeType)
    public TextView flowMatchOutTimeType;
    @BindView(R.id.flowSuccNumTV)
    public EditText flowSuccNumTV;
    @BindView(R.id.flowSuccchecknum)
    public EditText flowSuccchecknum;
    @BindView(R.id.flowSuccNumMore)
    public TextView flowSuccNumMore;
    @BindView(R.id.flowSuccNumTimeTV)
    public EditText flowSuccNumTimeTV;
    @BindView(R.id.flowSuccNumTitle)
    public TextView flowSuccNumTitle;
    @BindView(R.id.flowSuccOffsetxTV)
    public EditText flowSuccOffsetxTV;
    @BindView(R.id.flowSuccOffsetyTV)
    public EditText flowSuccOffsetyTV;
    @BindView(R.id.flowSuccContinuousTV)
    public EditText flowSuccContinuousTV;
    @BindView(R.id.flowSuccIntervalTV)
    public EditText flowSuccIntervalTV;
    @BindView(R.id.flowSuccJumpTV)
    public EditText flowSuccJumpTV;
    @BindView(R.id.flowSuccRunJobTV)
    public TextView flowSuccRunJobTV;
    @BindView(R.id.flowSuccMoveTV)
    public TextView flowSuccMoveTV;
    @BindView(R.id.flowSuccMoveMore)
    public TextView flowSuccMoveMore;
    @BindView(R.id.flowSuccDuration)
    public EditText flowSuccDuration;
    @BindView(R.id.flowSuccwait)
    public EditText flowSuccwait;
    @BindView(R.id.flowErrwait)
    public EditText flowErrwait;
    @BindView(R.id.flowOuttime)
    public EditText flowOuttime;
    @BindView(R.id.flowSuccchixutimemore)
    public TextView flowSuccchixutimemore;
    @BindView(R.id.flowSuccAll)
    public CheckBox flowSuccAll;
    @BindView(R.id.flowSuccNumReverse)
    public CheckBox flowSuccNumReverse;
    @BindView(R.id.flowSuccOutputTV)
    public TextView flowSuccOutputTV;
    @BindView(R.id.jsrunname)
    public TextView jsrunname;
    @BindView(R.id.matchroundType)
    public CheckBox matchroundType;
    @BindView(R.id.matchroundArea)
    public EditText matchroundArea;
    @BindView(R.id.matchroundPoint)
    public TextView matchroundPoint;
    @BindView(R.id.matchroundrecyc)
    public RecyclerView matchroundrecyc;
    @BindView(R.id.canvas)
    public ImageView canvas;
    @BindView(R.id.flowTrySuccContinuousTV)
    public EditText flowTrySuccContinuousTV;
    @BindView(R.id.flowTrySuccIntervalTV)
    public EditText flowTrySuccIntervalTV;
    @BindView(R.id.flowTrySuccType)
    public TextView flowTrySuccType;
    @BindView(R.id.flowTrySuccJumpTV)
    public EditText flowTrySuccJumpTV;
    @BindView(R.id.flowTrySuccRunJobTV)
    public TextView flowTrySuccRunJobTV;
    @BindView(R.id.flowErrJumpTV)
    public EditText flowErrJumpTV;
    @BindView(R.id.flowErrRunJobTV)
    public TextView flowErrRunJobTV;
    @BindView(R.id.flowErrContinuousTV)
    public EditText flowErrContinuousTV;
    @BindView(R.id.flowErrIntervalTV)
    public EditText flowErrIntervalTV;
    @BindView(R.id.flowTryErrType)
    public TextView flowTryErrType;
    @BindView(R.id.flowTryErrJumpTV)
    public EditText flowTryErrJumpTV;
    @BindView(R.id.flowTryErrRunJobTV)
    public TextView flowTryErrRunJobTV;
    @BindView(R.id.recyc)
    public RecyclerView recyc;
    @BindView(R.id.recycname)
    public TextView recycname;
    @BindView(R.id.recyctips)
    public TextView recyctips;
    @BindView(R.id.rvhorizontal)
    public RecyclerView rvhorizontal;
    @BindView(R.id.imagePre)
    public TextView imagePre;
    @BindView(R.id.imageCustomPre)
    public ImageView imageCustomPre;
    @BindView(R.id.randomfloattitle)
    public TextView randomfloattitle;
    @BindView(R.id.randomfloatud)
    public EditText randomfloatud;
    @BindView(R.id.randomfloatlr)
    public EditText randomfloatlr;
    @BindView(R.id.flowSuccRandomfud)
    public EditText flowSuccRandomfud;
    @BindView(R.id.flowSuccRandomflr)
    public EditText flowSuccRandomflr;
    @BindView(R.id.runSuccType)
    public TextView runSuccType;
    @BindView(R.id.runSuccJump)
    public TextView runSuccJump;
    @BindView(R.id.runSuccJumpTo)
    public TextView runSuccJumpTo;
    @BindView(R.id.runSuccJumpToTV)
    public EditText runSuccJumpToTV;
    @BindView(R.id.runSuccRunJobTV)
    public TextView runSuccRunJobTV;
    @BindView(R.id.flowSuccOutputvariablename)
    public TextView flowSuccOutputvariablename;
    @BindView(R.id.baseOutputTV)
    public TextView baseOutputTV;
    @BindView(R.id.baseOutputvariablename)
    public TextView baseOutputvariablename;
    @BindView(R.id.basetwoOutputTV)
    public TextView basetwoOutputTV;
    @BindView(R.id.basetwoOutputvariablename)
    public TextView basetwoOutputvariablename;
    @BindView(R.id.clickimgmore)
    public TextView clickimgmore;
    @BindView(R.id.clickimgvariable)
    public TextView clickimgvariable;
    @BindView(R.id.operatorNumReverse)
    public CheckBox operatorNumReverse;
    @BindView(R.id.jisucycnum)
    public CheckBox jisucycnum;
    @BindView(R.id.operatorNumTV)
    public EditText operatorNumTV;
    @BindView(R.id.operatorNumTitle)
    public TextView operatorNumTitle;
    @BindView(R.id.waitTime)
    public EditText waitTime;
    @BindView(R.id.waitTimeUnit)
    public TextView waitTimeUnit;
    @BindView(R.id.jseditText)
    public EditText jseditText;
    @BindView(R.id.clickcoloradd)
    public TextView clickcoloradd;
    @BindView(R.id.clickcolorhorizontal)
    public RecyclerView clickcolorhorizontal;
    @BindView(R.id.readExcelPanel)
    public LinearLayout readExcelPanel;
    @BindView(R.id.cbReadExcelRemote)
    public CheckBox cbReadExcelRemote;
    @BindView(R.id.readExcelRemoteConfig)
    public LinearLayout readExcelRemoteConfig;
    @BindView(R.id.readExcelSheetNameRow)
    public LinearLayout readExcelSheetNameRow;
    @BindView(R.id.etReadExcelSheetName)
    public EditText etReadExcelSheetName;
    @BindView(R.id.etReadExcelWorksheetId)
    public EditText etReadExcelWorksheetId;
    @BindView(R.id.etReadExcelViewId)
    public EditText etReadExcelViewId;
    @BindView(R.id.etReadExcelAppKey)
    public EditText etReadExcelAppKey;
    @BindView(R.id.etReadExcelSign)
    public EditText etReadExcelSign;
    @BindView(R.id.tvReadExcelRowMode)
    public TextView tvReadExcelRowMode;
    @BindView(R.id.etReadExcelSheetNamemore)
    public TextView etReadExcelSheetNamemore;
    @BindView(R.id.etReadExcelStartRow)
    public EditText etReadExcelStartRow;
    @BindView(R.id.etReadExcelStartRowmore)
    public TextView etReadExcelStartRowmore;
    @BindView(R.id.btnAddReadMapping)
    public TextView btnAddReadMapping;
    @BindView(R.id.rvReadExcelMappings)
    public RecyclerView rvReadExcelMappings;
    @BindView(R.id.writeExcelPanel)
    public LinearLayout writeExcelPanel;
    @BindView(R.id.cbWriteExcelRemote)
    public CheckBox cbWriteExcelRemote;
    @BindView(R.id.writeExcelRemoteConfig)
    public LinearLayout writeExcelRemoteConfig;
    @BindView(R.id.writeExcelSheetNameRow)
    public LinearLayout writeExcelSheetNameRow;
    @BindView(R.id.etWriteExcelSheetName)
    public EditText etWriteExcelSheetName;
    @BindView(R.id.etWriteExcelWorksheetId)
    public EditText etWriteExcelWorksheetId;
    @BindView(R.id.etWriteExcelAppKey)
    public EditText etWriteExcelAppKey;
    @BindView(R.id.etWriteExcelSign)
    public EditText etWriteExcelSign;
    @BindView(R.id.tvWriteExcelRowMode)
    public TextView tvWriteExcelRowMode;
    @BindView(R.id.etWriteExcelSheetNamemore)
    public TextView etWriteExcelSheetNamemore;
    @BindView(R.id.etWriteExcelTargetRow)
    public EditText etWriteExcelTargetRow;
    @BindView(R.id.etWriteExcelTargetRowmore)
    public TextView etWriteExcelTargetRowmore;
    @BindView(R.id.btnAddWriteMapping)
    public TextView btnAddWriteMapping;
    @BindView(R.id.rvWriteExcelMappings)
    public RecyclerView rvWriteExcelMappings;

    // Codes carried in a picker's position so that its answer lands on the field that asked for it
    public static final int PICK_SUCC_JOB = 1;
    public static final int PICK_TRY_SUCC_JOB = 2;
    public static final int PICK_ERR_JOB = 3;
    public static final int PICK_TRY_ERR_JOB = 4;
    public static final int PICK_RUN_SUCC_JOB = 5;
    public static final int PICK_CYC_ERR_JOB = 6;
    public static final int PICK_RUN_JOB = 7;
    public static final int PICK_SUCC_JUMP = 11;
    public static final int PICK_TRY_SUCC_JUMP = 12;
    public static final int PICK_ERR_JUMP = 13;
    public static final int PICK_TRY_ERR_JUMP = 14;
    public static final int PICK_RUN_SUCC_JUMP = 15;
    public static final int PICK_CYC_ERR_JUMP = 16;
    public static final int PICK_JOB_DES = 17;
    public static final int PICK_STEP_AREA = 21;
    public static final int PICK_ROUND_AREA = 22;
    public static final int PICK_ITEM_BASE = 1000;

    public interface StringCallback {
        void onValue(String value);
    }

    public interface IntCallback {
        void onValue(int value);
    }

    public interface Edit<T> {
        void apply(T t);
    }

    public FloatWinRecordModeAddJob() {
    }

    public static boolean isShowing() {
        FloatWinRecordModeAddJob editor = showing.get();
        return editor != null && editor.floatWindow != null && editor.floatWindow.isShowing();
    }

    /** Parses a large step ahead of showing it (called off the main thread by the start panel). */
    public static synchronized void cacheJobInfo(JobInfo info) {
        if (info == null) {
            return;
        }
        JobLogic logic = null;
        if (!TextUtils.isEmpty(info.getContentDescription())) {
            logic = JsonUtils.fromJson(info.getContentDescription(), JobLogic.class);
        }
        JobOtherConfig config = null;
        if (!TextUtils.isEmpty(info.getStepName())) {
            config = GsonUtil.fromJson(info.getStepName(), JobOtherConfig.class);
        }
        List<JobOtherConditions> conditions = parseList(info.getOtherConditions(), new TypeToken<List<JobOtherConditions>>() {
        });
        List<JobVariablesOperator> operators = parseList(info.getDesThree(), new TypeToken<List<JobVariablesOperator>>() {
        });
        cachedLogic = logic;
        cachedConfig = config;
        cachedConditions = conditions;
        cachedOperators = operators;
        cachedJobInfo = info;
    }

    public static synchronized void clearCache() {
        cachedJobInfo = null;
        cachedLogic = null;
        cachedConfig = null;
        cachedConditions = null;
        cachedOperators = null;
    }

    public static <T> List<T> parseList(String json, TypeToken<List<T>> token) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<T> list = new Gson().fromJson(json, token.getType());
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return new ArrayList<>();
        }
    }

    // ------------------------------------------------------------------ the step's parts

    public final JobLogic logic() {
        JobLogic logic = null;
        if (cachedJobInfo == jobInfo && cachedLogic != null) {
            logic = cachedLogic;
        } else if (jobInfo != null && !TextUtils.isEmpty(jobInfo.getContentDescription())) {
            logic = JsonUtils.fromJson(jobInfo.getContentDescription(), JobLogic.class);
        }
        return logic == null ? new JobLogic() : logic;
    }

    public final JobOtherConfig config() {
        JobOtherConfig config = null;
        if (cachedJobInfo == jobInfo && cachedConfig != null) {
            config = cachedConfig;
        } else if (jobInfo != null && !TextUtils.isEmpty(jobInfo.getStepName())) {
            config = GsonUtil.fromJson(jobInfo.getStepName(), JobOtherConfig.class);
        }
        return config == null ? new JobOtherConfig() : config;
    }

    public final ConditionLogic conditionLogic() {
        ConditionLogic logic = null;
        if (jobInfo != null && !TextUtils.isEmpty(jobInfo.getDesFour())) {
            logic = GsonUtil.fromJson(jobInfo.getDesFour(), ConditionLogic.class);
        }
        return logic == null ? new ConditionLogic() : logic;
    }

    public final MultiActionConfig multiConfig() {
        return MultiActionConfig.fromJson(jobInfo == null ? null : jobInfo.getMultiActionConfig());
    }

    public final void editLogic(Edit<JobLogic> edit) {
        JobLogic logic = logic();
        edit.apply(logic);
        jobInfo.setContentDescription(JsonUtils.toJson(logic));
        cachedLogic = null;
    }

    public final void editConfig(Edit<JobOtherConfig> edit) {
        JobOtherConfig config = config();
        edit.apply(config);
        jobInfo.setStepName(GsonUtil.toJson(config));
        cachedConfig = null;
        JobInfoUtils.clearLogFilterCache();
    }

    public final void editConditionLogic(Edit<ConditionLogic> edit) {
        ConditionLogic logic = conditionLogic();
        edit.apply(logic);
        jobInfo.setDesFour(GsonUtil.toJson(logic));
    }

    public final void editMulti(Edit<MultiActionConfig> edit) {
        MultiActionConfig config = multiConfig();
        edit.apply(config);
        jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config));
    }

    public final List<JobOtherConditions> stepConditions() {
        if (cachedJobInfo == jobInfo && cachedConditions != null) {
            return cachedConditions;
        }
        return parseList(jobInfo.getOtherConditions(), new TypeToken<List<JobOtherConditions>>() {
        });
    }

    public final List<JobVariablesOperator> stepOperators() {
        if (cachedJobInfo == jobInfo && cachedOperators != null) {
            return cachedOperators;
        }
        return parseList(jobInfo.getDesThree(), new TypeToken<List<JobVariablesOperator>>() {
        });
    }

    // ------------------------------------------------------------------ window

    public void showFloatWindow(BaseActivity activity, ViewGroup container) throws Exception {
        this.activity = activity;
        this.container = container;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        jobInfo = JobInfoUtils.getCurrentJobInfo();
        if (jobInfo == null) {
            jobInfo = new JobInfo();
            jobInfo.setType(-100);
            JobInfoUtils.setJobInfo(jobInfo);
        }
        if (cachedJobInfo != null && cachedJobInfo != jobInfo) {
            clearCache();
        }
        dbManager = new DbManager();

        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job, container, false);
        ButterKnife.bind(this, cardView);
        for (View view : new View[]{colortextadd, runjobtypemore, textmore, screenrecord_audio, nottouchtimeunit, flowSuccOutputTV,
                etReadExcelSheetNamemore, etReadExcelStartRowmore, etWriteExcelSheetNamemore, etWriteExcelTargetRowmore, btnAddWriteMapping,
                videoTutorialBtn}) {
            view.setOnClickListener(this::onViewClicked);
        }

        initLists();
        fillViews();

        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        int realWidth = (int) (Math.min(width, height) * 0.89);
        int realHeight = height > width ? (int) (height * 0.82) : realWidth;

        if (FloatWindow.get(TAG) != null) {
            FloatWindow.destroy(TAG);
        }
        floatWindow = FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(TAG)
                .setWidth(realWidth)
                .setHeight(realHeight)
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new FloatWindowCallback() {
                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJob.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJob.this);
                        }
                        if (showing.get() == FloatWinRecordModeAddJob.this) {
                            showing = new WeakReference<>(null);
                        }
                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build();
        floatWindow.show();
        showing = new WeakReference<>(this);
    }

    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(TAG);
        if (showing.get() == this) {
            showing = new WeakReference<>(null);
        }
    }

    /** Keeps the step as it is, closes the window and asks MainNewActivity for another one. */
    public final void openOther(FloatMessage message) {
        flush();
        release();
        EventBus.getDefault().post(message);
    }

    // ------------------------------------------------------------------ showing the step

    public final String typeName(int type) {
        for (int i = 0; i < JobStepUtils.labelIds.length && i < JobStepUtils.labelTexts.length; i++) {
            if (JobStepUtils.labelIds[i] == type) {
                return JobStepUtils.labelTexts[i];
            }
        }
        return StringDecoder.decode("", "");
    }

    public final String hintFor(int type) {
        for (int i = 0; i < JobStepUtils.hintIds.length && i < JobStepUtils.hintTexts.length; i++) {
            if (JobStepUtils.hintIds[i] == type) {
                return JobStepUtils.hintTexts[i];
            }
        }
        return StringDecoder.decode("", "");
    }

    public static String num(double value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    public static int toInt(String text, int def) {
        if (TextUtils.isEmpty(text)) {
            return def;
        }
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double toDouble(String text, double def) {
        if (TextUtils.isEmpty(text)) {
            return def;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Shows a value, or the name of the variable it is read from (content type 2). */
    public final void showValue(EditText editText, int contentType, String variableName, String value) {
        if (contentType == 2) {
            editText.setText("");
            editText.setHint(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
            editText.setEnabled(false);
        } else {
            editText.setEnabled(true);
            editText.setHint(StringDecoder.decode("", ""));
            editText.setText(value == null ? "" : value);
        }
    }

    public static String area(float left, float top, float right, float bottom) {
        return (int) left + "," + (int) top + "," + (int) right + "," + (int) bottom;
    }

    public final String pointText(JobLogic logic) {
        int type = jobInfo.getType();
        if (type == JobInfo.RUN_JOB) {
            return jobInfo.getText() == null ? "" : jobInfo.getText();
        }
        if (logic.getMoveTargetType() == 2 && !TextUtils.isEmpty(logic.getMoveTargetOutputId())) {
            return logic.getMoveTargetOutputId();
        }
        switch (type) {
            case JobInfo.MOVE:
            case JobInfo.MOVE_POINT:
            case JobInfo.RANDOM_CLICK:
            case JobInfo.RANDOM_TWOCLICK:
            case JobInfo.RANDOM_MOVE:
            case JobInfo.AREA_QUEUE_CLICK:
                return area(jobInfo.getLeft(), jobInfo.getTop(), jobInfo.getRight(), jobInfo.getBottom());
            default:
                return (int) jobInfo.getClickX() + "," + (int) jobInfo.getClickY();
        }
    }

    public final void fillViews() {
        if (jobInfo == null || cardView == null) {
            return;
        }
        if (filled) {
            saveLists();
        }
        filling = true;
        try {
            int type = jobInfo.getType();
            JobLogic lg = logic();
            JobOtherConfig cf = config();
            ConditionLogic cl = conditionLogic();
            MultiActionConfig mc = multiConfig();

            jobType.setText(typeName(type));
            addtitle.setText(typeName(type));
            textname.setText(hintFor(type));
            applyLayout(type, lg, cf, cl);

            idx.setText(pointText(lg));
            toidx.setText(lg.getMoveTargetType() == 2 && !TextUtils.isEmpty(lg.getMoveTargetToOutputId())
                    ? lg.getMoveTargetToOutputId()
                    : num(jobInfo.getToleft()) + "," + num(jobInfo.getTotop()) + "," + num(jobInfo.getToright()) + "," + num(jobInfo.getTobottom()));
            classname.setText(jobInfo.getClassName() == null ? "" : jobInfo.getClassName());
            timerule.setText(type == JobInfo.COUNT_DOWN ? (jobInfo.getDes() == null ? "" : jobInfo.getDes())
                    : (cf.getRuleTime() == null ? "" : cf.getRuleTime()));

            dealy.setText(num(jobInfo.getDealy() / 1000d));
            maxdealy.setText(num(jobInfo.getMaxDealy() / 1000d));
            dealyone.setText(cf.getDealyMinVariableName() == null ? "" : cf.getDealyMinVariableName());
            dealytwo.setText(cf.getDealyMaxVariableName() == null ? "" : cf.getDealyMaxVariableName());
            timeType.setChecked(jobInfo.getTimeType() == 1);
            maxdealy.setVisibility(jobInfo.getTimeType() == 1 ? View.VISIBLE : View.GONE);
            dealytwo.setVisibility(jobInfo.getTimeType() == 1 ? View.VISIBLE : View.GONE);
            showValue(cycnum, cf.getCycnumContentType(), cf.getCycnumVariableName(), String.valueOf(jobInfo.getCycleNum()));
            jisucycnum.setChecked(cf.getJisucycnum() == 1);

            showValue(text, textContentType(cf), textVariableName(cf), isListType(type) ? "" : jobInfo.getDes());
            textck.setChecked(jobInfo.getNumLongFour() != null && jobInfo.getNumLongFour() == 2L);
            texttype.setText(String.valueOf(jobInfo.getTexttype()));
            showValue(textone, cf.getTextoneContentType(), cf.getTextoneVariableName(),
                    type == JobInfo.INPUT ? jobInfo.getDesOne() : cf.getTextone());
            texttwo.setText(cf.getTexttwoContentType() == 2 ? cf.getTexttwoVariableName() : (cf.getTexttwo() == null ? "" : cf.getTexttwo()));
            describe.setText(jobInfo.getDesTwo() == null ? "" : jobInfo.getDesTwo());
            packagename.setText(cf.getFormContentType() == 2 && (type == JobInfo.OPEN_APP || type == JobInfo.SEND_FILE)
                    ? cf.getFormVariableName()
                    : (TextUtils.isEmpty(jobInfo.getText()) ? (jobInfo.getPackageName() == null ? "" : jobInfo.getPackageName()) : jobInfo.getText()));

            if (lg.getMatchImgContentType() == 2) {
                clickimgvariable.setText(lg.getMatchImgVariableName());
            } else if (lg.getMatchImgContentType() == 3) {
                clickimgvariable.setText(lg.getMatchImgGroupTitle());
            } else {
                clickimgvariable.setText("");
            }
            if (!TextUtils.isEmpty(jobInfo.getText()) && (type == JobInfo.CLICK_IMG || type == JobInfo.IMG_MATCH || type == JobInfo.AI_VIDEO)) {
                FrescoImageLoader.loadPath(clickimg, jobInfo.getText(), 100, 100);
            }
            imgarea.setText(lg.getAreaClickContentType() == 2
                    ? lg.getAreaClickLTVariableName() + "," + lg.getAreaClickRBVariableName()
                    : area(jobInfo.getLeft(), jobInfo.getTop(), jobInfo.getRight(), jobInfo.getBottom()));
            int similarity = similarityInIdx(type) ? jobInfo.getIdx() : (int) jobInfo.getTobottom();
            showValue(imgcorrel, lg.getImgcorrelContentType(), lg.getImgcorrelVariableName(), similarity == 0 ? "" : String.valueOf(similarity));
            showValue(inputnum, cf.getInputNumContentType(), cf.getInputNumVariableName(),
                    jobInfo.getNumOne() == null ? "" : String.valueOf(jobInfo.getNumOne()));
            showValue(checkNum, cf.getCheckNumContentType(), cf.getCheckNumVariableName(), String.valueOf(cf.getCheckNum()));
            showValue(randomnum, cf.getRandomnumContentType(), cf.getRandomnumVariableName(), String.valueOf(jobInfo.getRandomnum()));
            jobDes.setText(jobInfo.getDesSex() == null ? "" : jobInfo.getDesSex());

            showValue(duration, cf.getChixutimeContentType(), cf.getChixutimeVariableName(),
                    jobInfo.getDuration() == null ? "" : String.valueOf(jobInfo.getDuration()));
            showValue(nottouchtime, cf.getNottouchtimeType(), cf.getNottouchtimeVariableName(), num(cf.getNottouchtime()));
            showtype.setText(String.valueOf(jobInfo.getIdx()));

            usepkg.setChecked(!TextUtils.isEmpty(jobInfo.getTargetPackage()));
            int useType = jobInfo.getUseType();
            useid.setChecked(useHas(useType, USE_BIT_ID));
            usenodeinfo.setChecked(useHas(useType, USE_BIT_INFO));
            usenodetext.setChecked(useHas(useType, USE_BIT_TEXT));
            usenodedes.setChecked(useHas(useType, USE_BIT_DES));
            usenodetree.setChecked(useHas(useType, USE_BIT_LINK));
            showValue(nodetextinput, cf.getNodeTextContentType(), cf.getNodeTextVariableName(), cf.getNodeText());
            showValue(nodedesinput, cf.getNodeDesContentType(), cf.getNodeDesVariableName(), cf.getNodeDes());
            refreshNodeRows();

            // step conditions
            conditionType.setChecked(jobInfo.getConditionType() == 1);
            jisucondition.setChecked(cf.getJisucondition() == 1);
            topcondition.setChecked(cf.getTopcondition() == 1);
            conditionCyc.setChecked(jobInfo.getConditionCyc() == 1);
            showValue(conditionCycNum, cl.getConditionCycNumContentType(), cl.getConditionCycNumVariableName(),
                    jobInfo.getNumFive() == null ? "" : String.valueOf(jobInfo.getNumFive()));
            showValue(conditionCycTime, cl.getConditionCycTimeContentType(), cl.getConditionCycTimeVariableName(), jobInfo.getDesFive());
            showValue(conditionArea, cl.getConditionAreaContentType(), cl.getConditionAreaVariableName(), cl.getConditionArea());
            conditionCycErrorType.setText(cl.getErrTypeStr() == null ? String.valueOf(cl.getErrType()) : cl.getErrTypeStr());
            showValue(conditionCycErrorJumpTV, cl.getErrJumpStrContentType(), cl.getErrJumpStrVariableName(), cl.getErrJumpStr());
            conditionCycErrorRunJobTV.setText(cl.getErrJobTitle() == null ? "" : cl.getErrJobTitle());
            conditionCycErrorJump_ll.setVisibility(cl.getErrType() == 903 ? View.VISIBLE : View.GONE);
            conditionCycErrorRunJob_ll.setVisibility(cl.getErrType() == 904 ? View.VISIBLE : View.GONE);
            List<JobOtherConditions> conditions = stepConditions();
            conditionAdapter.setNewInstance(conditions);
            addconditiontv.setText(String.valueOf(conditions.size()));
            conditionroundwin.setVisibility(conditions.isEmpty() ? View.GONE : View.VISIBLE);

            fillFlow(lg);
            fillMatchRound(lg);

            // image pre-processing, random offsets, outputs
            imagePre.setText(cf.getImagePreTypeStr() == null ? "" : cf.getImagePreTypeStr());
            imageCustomPre.setBackgroundColor(cf.getPercolor());
            adaptiveSizeCb.setChecked(cf.isAdaptiveSize());
            showValue(randomfloatud, cf.getRandomfloatudContentType(), cf.getRandomfloatudVariableName(), String.valueOf(cf.getRandomfloatud()));
            showValue(randomfloatlr, cf.getRandomfloatlrContentType(), cf.getRandomfloatlrVariableName(), String.valueOf(cf.getRandomfloatlr()));
            showValue(operatorNumTV, cf.getOperatorNumsContentType(), cf.getOperatorNumsVariableName(), cf.getOperatorNums());
            operatorNumReverse.setChecked(cf.getOperatorNumReverse() == 1);
            waitTime.setText(String.valueOf(cf.getWaitTime()));
            waitTimeUnit.setText(cf.getWaitTimeUnit() == null ? "" : cf.getWaitTimeUnit());
            baseOutputvariablename.setText(cf.getBaseVariableName() == null ? "" : cf.getBaseVariableName());
            basetwoOutputvariablename.setText(cf.getBasetwoVariableName() == null ? "" : cf.getBasetwoVariableName());
            runSuccType.setText(cf.getRunSuccTypeStr() == null ? String.valueOf(cf.getRunSuccType()) : cf.getRunSuccTypeStr());
            showValue(runSuccJumpToTV, cf.getRunSuccJumpContentType(), cf.getRunSuccJumpVariableName(), cf.getRunSuccJump());
            runSuccRunJobTV.setText(cf.getRunSuccJobTitle() == null ? "" : cf.getRunSuccJobTitle());
            stepLogFilter.setText(String.valueOf(cf.getStepLogFilter()));
            step_intercept.setText(String.valueOf(parseList(jobInfo.getStepInterceptConfig(), new TypeToken<List<JobInfo>>() {
            }).size()));
            jseditText.setText(type == JobInfo.JS_RUN || type == JobInfo.DIALOG_HTML ? (jobInfo.getDes() == null ? "" : jobInfo.getDes()) : "");

            // screen record, multi action, excel
            screenrecord_audio.setText(String.valueOf(cf.getScreenRecordAudioMode()));
            screenrecord_gallery.setChecked(cf.isScreenRecordSaveToGallery());
            screenrecord_background.setChecked(cf.isScreenRecordBackground());
            multiActionList.setText(String.valueOf(mc.getMultiActionJobInfoList() == null ? 0 : mc.getMultiActionJobInfoList().size()));
            multiActionRunMode.setText(mc.getRunModeName());
            multiActionLimitCount.setText(mc.getMultiActionLimitCountContentType() == 2 ? "" : (mc.getMultiActionLimitCount() == null ? "" : mc.getMultiActionLimitCount()));
            multiActionLimitCount.setHint(mc.getMultiActionLimitCountContentType() == 2 ? mc.getMultiActionLimitCountVariableName() : "");
            multiActionCountOnlySuccess.setSelected(mc.isMultiActionCountOnlySuccess());
            multiActionStopCondition.setText(String.valueOf(mc.getMultiActionStopConditions() == null ? 0 : mc.getMultiActionStopConditions().size()));
            fillExcel(cf);

            loadVariableOperators();
            loadTypeList(type, cf);
            clickColorAdapter.setNewInstance(cf.getColorBeanList() == null ? new ArrayList<>() : new ArrayList<>(cf.getColorBeanList()));
            colorTextAdapter.setNewInstance(cf.getColorTextTemplates() == null ? new ArrayList<>() : new ArrayList<>(cf.getColorTextTemplates()));
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        } finally {
            filling = false;
            filled = true;
        }
    }

    /** Keeps what was typed into the rows of the lists before they are read again from the step. */
    public final void saveLists() {
        if (!(recycAdapter instanceof JobInfoOcrPreAdapter)) {
            saveTypeList();
        }
        saveVariableOperators();
        if (readMappingAdapter != null && writeMappingAdapter != null) {
            editConfig(c -> {
                c.setExcelReadMappings(new ArrayList<>(readMappingAdapter.getData()));
                c.setExcelWriteMappings(new ArrayList<>(writeMappingAdapter.getData()));
            });
        }
    }

    /** Rows shown for the step type (JobStepUtils), then the rows that follow the choices made in them. */
    public final void applyLayout(int type, JobLogic lg, JobOtherConfig cf, ConditionLogic cl) {
        JobStepUtils.applyStepVisibility(type,
                normal_ll, idx_ll, toidx_ll, classname_ll, dealy_ll, cycnum_ll, timeType_ll, flow_ll, jobDes_ll, text_ll,
                texttype_ll, packagename_ll, clickimg_ll, imgcorrel_ll, imgarea_ll, textone_ll, duration_ll, showtype_ll,
                usepkg_ll, useid_ll, usenodeinfo_ll, usenodetext_ll, usenodedes_ll, checkNum_ll,
                textck,
                operatorNum_ll, basetwoOutput_ll, condition_ll, recyc_ll,
                imagePretv, imageCustomPre,
                variable_ll, imagePre_ll, testStep_ll, runSuccJump_ll,
                idxname,
                baseOutput_ll, conditionArea_ll,
                textmore, clickimgmore,
                ocrtextsel_ll, conditionround_ll, stepLogFilter_ll, rvhorizontal_ll, describe_ll, jsrun_ll, nottouchtime_ll,
                waitTime_ll, inputnum_ll, usenodetree_ll, randomfloat_ll, adaptiveSize_ll,
                waitTimeUnit,
                diy_ll, readExcelPanel, writeExcelPanel, clickcolor_ll, texttwo_ll, step_intercept_ll, screenrecord_audio_ll,
                screenrecord_gallery_ll, screenrecord_background_ll, multiActionList_ll, multiActionRunMode_ll,
                multiActionLimitCount_ll, multiActionCountOnlySuccess_ll, multiActionStopCondition_ll);
        int visible = type == JobInfo.COLOR_TEXT_MATCH ? View.VISIBLE : View.GONE;
        colortext_ll.setVisibility(visible);
        // a countdown runs for its duration (CountDownTask); its des is the tip it shows
        timerule_ll.setVisibility(type == JobInfo.NOTIFI_EVENT ? View.VISIBLE : View.GONE);
        if (type == JobInfo.LOG_OUTPUT || type == JobInfo.TOOLS) {
            describe_ll.setVisibility(View.VISIBLE);
        }
        stepLogFilter_ll.setVisibility(View.VISIBLE);
        randomnum_ll.setVisibility(type == JobInfo.RANDOM_CLICK || type == JobInfo.RANDOM_TWOCLICK || type == JobInfo.AREA_QUEUE_CLICK
                ? View.VISIBLE : View.GONE);
        runSuccJumpTo_ll.setVisibility(runSuccJump_ll.getVisibility() == View.VISIBLE && cf.getRunSuccType() == 903 ? View.VISIBLE : View.GONE);
        runSuccRunJob_ll.setVisibility(runSuccJump_ll.getVisibility() == View.VISIBLE && cf.getRunSuccType() == 904 ? View.VISIBLE : View.GONE);
        boolean remoteRead = cf.isExcelRemote();
        readExcelRemoteConfig.setVisibility(remoteRead ? View.VISIBLE : View.GONE);
        writeExcelRemoteConfig.setVisibility(remoteRead ? View.VISIBLE : View.GONE);
        conditionArea_ll.setVisibility(condition_ll.getVisibility() == View.VISIBLE && jobInfo.getConditionType() == 1 ? View.VISIBLE : View.GONE);
        boolean match = conditionround_ll.getVisibility() == View.VISIBLE;
        matchroundArea_ll.setVisibility(match ? View.VISIBLE : View.GONE);
        matchroundArea.setVisibility(lg.getMatchroundType() == 1 ? View.VISIBLE : View.GONE);
        matchwin.setVisibility(match || conditionArea_ll.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        recycname.setText(hintFor(type));
    }

    public final void refreshNodeRows() {
        nodetextinput_ll.setVisibility(usenodetext_ll.getVisibility() == View.VISIBLE && usenodetext.isChecked() ? View.VISIBLE : View.GONE);
        nodedesinput_ll.setVisibility(usenodedes_ll.getVisibility() == View.VISIBLE && usenodedes.isChecked() ? View.VISIBLE : View.GONE);
    }

    // The match flags of a node step are kept in JobInfo.useType as one of the USE_* codes
    public static final int USE_BIT_ID = 1;
    public static final int USE_BIT_INFO = 2;
    public static final int USE_BIT_TEXT = 4;
    public static final int USE_BIT_LINK = 8;
    public static final int USE_BIT_DES = 16;
    public static final int[][] USE_CODES = {
            {USE_BIT_ID, JobInfo.USE_ID}, {USE_BIT_INFO, JobInfo.USE_INFO}, {USE_BIT_TEXT, JobInfo.USE_TEXT},
            {USE_BIT_ID | USE_BIT_INFO, JobInfo.USE_ID_INFO}, {USE_BIT_ID | USE_BIT_TEXT, JobInfo.USE_ID_TEXT},
            {USE_BIT_INFO | USE_BIT_TEXT, JobInfo.USE_INFO_TEXT}, {USE_BIT_ID | USE_BIT_INFO | USE_BIT_TEXT, JobInfo.USE_ID_INFO_TEXT},
            {USE_BIT_LINK, JobInfo.USE_LINK}, {USE_BIT_ID | USE_BIT_LINK, JobInfo.USE_ID_LINK},
            {USE_BIT_INFO | USE_BIT_LINK, JobInfo.USE_INFO_LINK}, {USE_BIT_TEXT | USE_BIT_LINK, JobInfo.USE_TEXT_LINK},
            {USE_BIT_ID | USE_BIT_TEXT | USE_BIT_LINK, JobInfo.USE_ID_TEXT_LINK},
            {USE_BIT_INFO | USE_BIT_TEXT | USE_BIT_LINK, JobInfo.USE_INFO_TEXT_LINK},
            {USE_BIT_ID | USE_BIT_INFO | USE_BIT_TEXT | USE_BIT_LINK, JobInfo.USE_ID_INFO_TEXT_LINK},
            {USE_BIT_DES, JobInfo.USE_DES}, {USE_BIT_ID | USE_BIT_DES, JobInfo.USE_ID_DES}, {USE_BIT_INFO | USE_BIT_DES, JobInfo.USE_INFO_DES},
            {USE_BIT_TEXT | USE_BIT_DES, JobInfo.USE_TEXT_DES}, {USE_BIT_ID | USE_BIT_INFO | USE_BIT_DES, JobInfo.USE_ID_INFO_DES},
            {USE_BIT_ID | USE_BIT_INFO | USE_BIT_LINK, JobInfo.USE_ID_INFO_LINK}, {USE_BIT_ID | USE_BIT_TEXT | USE_BIT_DES, JobInfo.USE_ID_TEXT_DES},
            {USE_BIT_ID | USE_BIT_LINK | USE_BIT_DES, JobInfo.USE_ID_LINK_DES}, {USE_BIT_INFO | USE_BIT_LINK | USE_BIT_DES, JobInfo.USE_INFO_LINK_DES},
            {USE_BIT_TEXT | USE_BIT_LINK | USE_BIT_DES, JobInfo.USE_TEXT_LINK_DES},
            {USE_BIT_ID | USE_BIT_INFO | USE_BIT_TEXT | USE_BIT_DES, JobInfo.USE_ID_INFO_TEXT_DES},
            {USE_BIT_INFO | USE_BIT_TEXT | USE_BIT_LINK | USE_BIT_DES, JobInfo.USE_INFO_TEXT_LINK_DES},
            {USE_BIT_ID | USE_BIT_INFO | USE_BIT_TEXT | USE_BIT_LINK | USE_BIT_DES, JobInfo.USE_ID_INFO_TEXT_LINK_DES},
            {USE_BIT_INFO | USE_BIT_TEXT | USE_BIT_DES, JobInfo.USE_INFO_TEXT_DES},
            {USE_BIT_ID | USE_BIT_INFO | USE_BIT_LINK | USE_BIT_DES, JobInfo.USE_ID_INFO_LINK_DES},
            {USE_BIT_ID | USE_BIT_TEXT | USE_BIT_LINK | USE_BIT_DES, JobInfo.USE_ID_TEXT_LINK_DES},
            {USE_BIT_LINK | USE_BIT_DES, JobInfo.USE_LINK_DES},
    };

    public static boolean useHas(int useType, int bit) {
        for (int[] code : USE_CODES) {
            if (code[1] == useType) {
                return (code[0] & bit) != 0;
            }
        }
        return false;
    }

    public final void updateUseType() {
        int bits = (useid.isChecked() ? USE_BIT_ID : 0) | (usenodeinfo.isChecked() ? USE_BIT_INFO : 0)
                | (usenodetext.isChecked() ? USE_BIT_TEXT : 0) | (usenodetree.isChecked() ? USE_BIT_LINK : 0)
                | (usenodedes.isChecked() ? USE_BIT_DES : 0);
        int useType = 0;
        for (int[] code : USE_CODES) {
            if (code[0] == bits) {
                useType = code[1];
                break;
            }
        }
        jobInfo.setUseType(useType);
    }

    /** The similarity (percent) of a step: read from idx by the template OCR (OcrTemplateRecognizer) and the model steps, from tobottom by the image steps (ImageMatcher) */
    public static boolean similarityInIdx(int type) {
        return type == JobInfo.IMG_OCR || type == JobInfo.IMGOCR_MATCH || type == JobInfo.AI_YOLO_IMG_TARGET_MATCH;
    }

    public static boolean isListType(int type) {
        return type == JobInfo.NOTIFI_EVENT || type == JobInfo.MORE_MOVE || type == JobInfo.HAND_GESTURE || type == JobInfo.MORE_OPERATION
                || type == JobInfo.DIALOG_INPUT || type == JobInfo.HTTP_SEND || type == JobInfo.SHUNT_JUMP || type == JobInfo.AX_XUNLU
                || type == JobInfo.JS_RUN || type == JobInfo.DIALOG_HTML;
    }

    // The text of a step can come from a variable; which pair of fields holds that depends on the type
    public final int textContentType(JobOtherConfig cf) {
        int type = jobInfo.getType();
        if (type == JobInfo.OPEN_LINK || type == JobInfo.CALL_PHONE || type == JobInfo.DOWN_FILE || type == JobInfo.VOLUME_ID) {
            return cf.getOpenLinkContentType();
        }
        if (type == JobInfo.SHOW_TIP || type == JobInfo.SHOW_WIN_TIP) {
            return cf.getShowTipContentType();
        }
        return cf.getFormContentType();
    }

    public final String textVariableName(JobOtherConfig cf) {
        int type = jobInfo.getType();
        if (type == JobInfo.OPEN_LINK || type == JobInfo.CALL_PHONE || type == JobInfo.DOWN_FILE || type == JobInfo.VOLUME_ID) {
            return cf.getOpenLinkVariableName();
        }
        if (type == JobInfo.SHOW_TIP || type == JobInfo.SHOW_WIN_TIP) {
            return cf.getShowTipVariableName();
        }
        return cf.getFormVariableName();
    }

    public final void setTextVariable(JobOtherConfig cf, String name) {
        int contentType = name == null ? 0 : 2;
        int type = jobInfo.getType();
        if (type == JobInfo.OPEN_LINK || type == JobInfo.CALL_PHONE || type == JobInfo.DOWN_FILE || type == JobInfo.VOLUME_ID) {
            cf.setOpenLinkContentType(contentType);
            cf.setOpenLinkVariableName(name);
        } else if (type == JobInfo.SHOW_TIP || type == JobInfo.SHOW_WIN_TIP) {
            cf.setShowTipContentType(contentType);
            cf.setShowTipVariableName(name);
        } else {
            cf.setFormContentType(contentType);
            cf.setFormVariableName(name);
        }
    }

    public final void fillFlow(JobLogic lg) {
        flowSuccessType.setText(lg.getSuccTypeStr() == null ? String.valueOf(lg.getSuccType()) : lg.getSuccTypeStr());
        flowErrorType.setText(lg.getErrTypeStr() == null ? String.valueOf(lg.getErrType()) : lg.getErrTypeStr());
        flowMatchOutTimeType.setText(lg.getMatchOutTimeTypeStr() == null ? "" : lg.getMatchOutTimeTypeStr());
        flowSuccessTypeList.setText(String.valueOf(lg.getSuccTypeList() == null ? 0 : lg.getSuccTypeList().size()));
        flowSuccNumTV.setText(lg.getSuccActionNumStr() == null ? "" : lg.getSuccActionNumStr());
        flowSuccchecknum.setText(String.valueOf(lg.getFlowSuccCheckNum()));
        flowSuccNumReverse.setChecked(lg.getSuccActionNumReverse() == 1);
        flowSuccAll.setChecked(lg.getSuccActionAll() == 1);
        showValue(flowSuccNumTimeTV, lg.getSuccActionNumTimeContentType(), lg.getSuccActionNumTimeVariableName(), lg.getSuccActionNumTime());
        showValue(flowSuccOffsetxTV, lg.getPianyixContentType(), lg.getPianyixVariableName(), String.valueOf(lg.getOffsetX()));
        showValue(flowSuccOffsetyTV, lg.getPianyiyContentType(), lg.getPianyiyVariableName(), String.valueOf(lg.getOffsetY()));
        showValue(flowSuccContinuousTV, lg.getClickNumContentType(), lg.getClickNumVariableName(), String.valueOf(lg.getClickNum()));
        showValue(flowSuccIntervalTV, lg.getClickNumTimeContentType(), lg.getClickNumTimeVariableName(), num(lg.getClickNumTime()));
        showValue(flowSuccJumpTV, lg.getSuccJumpContentType(), lg.getSuccJumpVariableName(), lg.getSuccJumpStr());
        flowSuccRunJobTV.setText(lg.getRunJobTitle() == null ? "" : lg.getRunJobTitle());
        flowSuccMoveTV.setText(lg.getMoveTargetType() == 2 && lg.getMoveTargetOutputId() != null
                ? lg.getMoveTargetOutputId() : num(lg.getSuccMoveToX()) + "," + num(lg.getSuccMoveToY()));
        showValue(flowSuccDuration, lg.getChixutimeContentType(), lg.getChixutimeVariableName(),
                lg.getDuration() == null ? "" : String.valueOf(lg.getDuration()));
        showValue(flowSuccwait, lg.getSuccwaitContentType(), lg.getSuccwaitVariableName(), lg.getSuccwaitArea());
        showValue(flowErrwait, lg.getErrwaitContentType(), lg.getErrwaitVariableName(), lg.getErrwaitArea());
        showValue(flowOuttime, lg.getMatchouttimeContentType(), lg.getMatchouttimeVariableName(), lg.getMatchouttimeArea());
        flowSuccOutputvariablename.setText(lg.getSuccVariableName() == null ? "" : lg.getSuccVariableName());
        showValue(flowSuccRandomfud, lg.getFlowSuccRandomfudContentType(), lg.getFlowSuccRandomfudVariableName(), String.valueOf(lg.getFlowSuccRandomfud()));
        showValue(flowSuccRandomflr, lg.getFlowSuccRandomflrContentType(), lg.getFlowSuccRandomflrVariableName(), String.valueOf(lg.getFlowSuccRandomflr()));
        flowTrySuccType.setText(lg.getTrySuccTypeStr() == null ? String.valueOf(lg.getTrySuccType()) : lg.getTrySuccTypeStr());
        showValue(flowTrySuccContinuousTV, lg.getTrySuccNumContentType(), lg.getTrySuccNumVariableName(), String.valueOf(lg.getTrySuccNum()));
        showValue(flowTrySuccIntervalTV, lg.getTrySuccNumTimeContentType(), lg.getTrySuccNumTimeVariableName(), num(lg.getTrySuccNumTime()));
        showValue(flowTrySuccJumpTV, lg.getTrySuccJumpContentType(), lg.getTrySuccJumpVariableName(), lg.getTrySuccJumpStr());
        flowTrySuccRunJobTV.setText(lg.getRunSuccTryJobTitle() == null ? "" : lg.getRunSuccTryJobTitle());
        showValue(flowErrJumpTV, lg.getErrJumpContentType(), lg.getErrJumpVariableName(), lg.getErrJumpStr());
        flowErrRunJobTV.setText(lg.getRunErrJobTitle() == null ? "" : lg.getRunErrJobTitle());
        showValue(flowErrContinuousTV, lg.getTryNumContentType(), lg.getTryNumVariableName(), String.valueOf(lg.getTryNum()));
        showValue(flowErrIntervalTV, lg.getTryNumTimeContentType(), lg.getTryNumTimeVariableName(), num(lg.getTryNumTime()));
        flowTryErrType.setText(lg.getTryErrTypeStr() == null ? String.valueOf(lg.getTryErrType()) : lg.getTryErrTypeStr());
        showValue(flowTryErrJumpTV, lg.getTryErrJumpContentType(), lg.getTryErrJumpVariableName(), lg.getTryErrJumpStr());
        flowTryErrRunJobTV.setText(lg.getRunErrTryJobTitle() == null ? "" : lg.getRunErrTryJobTitle());
        applyFlowRows(lg);
    }

    // Success actions: 0 next step, 1 jump, 2 run a job, 3 click the match, 4 move, 5 output the match, 6 stop, 7 retry while matched.
    // Fail actions: 0 next step, 1 jump, 2 run a job, 3 retry, 4 stop; a retry that keeps failing goes on as tryErrType says.
    public static final int[] SUCC_TYPES = {0, 1, 2, 3, 4, 5, 6, 7};
    public static final int[] ERR_TYPES = {0, 1, 2, 3, 4};
    public static final int[] TRY_TYPES = {0, 1, 2, 4};

    public final void applyFlowRows(JobLogic lg) {
        boolean flow = flow_ll.getVisibility() == View.VISIBLE;
        int s = flow ? lg.getSuccType() : -1;
        int e = flow ? lg.getErrType() : -1;
        boolean click = s == 3;
        setShown(flowSuccJump_ll, s == 1);
        setShown(flowSuccRunJob_ll, s == 2);
        setShown(flowSuccNum_ll, click);
        setShown(flowSucccheckNum_ll, click);
        setShown(flowSuccNumTime_ll, click);
        setShown(flowSuccOffsetX_ll, click);
        setShown(flowSuccOffsetY_ll, click);
        setShown(flowSuccContinuous_ll, click);
        setShown(flowSuccInterval_ll, click);
        setShown(flowSuccRandomf_ll, click);
        setShown(flowSuccAll_ll, click);
        setShown(flowSuccMove_ll, s == 4);
        setShown(flowSuccDurationLL, click || s == 4);
        setShown(flowSuccOutput_ll, s == 5);
        setShown(flowSuccwaitLL, flow && s != 0 && s != 6);
        boolean trySucc = s == 7;
        setShown(flowTrySuccType_ll, trySucc);
        setShown(flowTrySuccContinuous_ll, trySucc);
        setShown(flowTrySuccInterval_ll, trySucc);
        setShown(flowTrySuccJump_ll, trySucc && lg.getTrySuccType() == 1);
        setShown(flowTrySuccRunJob_ll, trySucc && lg.getTrySuccType() == 2);
        setShown(flowErrJump_ll, e == 1);
        setShown(flowErrRunJob_ll, e == 2);
        boolean retry = e == 3;
        setShown(flowErrContinuous_ll, retry);
        setShown(flowErrInterval_ll, retry);
        setShown(flowTryErrType_ll, retry);
        setShown(flowTryErrJump_ll, retry && lg.getTryErrType() == 1);
        setShown(flowTryErrRunJob_ll, retry && lg.getTryErrType() == 2);
        setShown(flowErrwaitLL, flow && e != 0 && e != 4);
    }

    public static void setShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public final void fillMatchRound(JobLogic lg) {
        matchroundType.setChecked(lg.getMatchroundType() == 1);
        showValue(matchroundArea, lg.getMatchroundAreaContentType(), lg.getMatchroundAreaVariableName(), lg.getMatchroundArea());
        matchroundPoint.setText(lg.getRoundPointContentType() == 2 ? lg.getRoundPointVariableName()
                : num(lg.getRoundPointX()) + "," + num(lg.getRoundPointY()));
        List<JobOtherConditions> round = lg.getMatchroundConditions();
        matchroundAdapter.setNewInstance(round == null ? new ArrayList<>() : new ArrayList<>(round));
    }

    public final void fillExcel(JobOtherConfig cf) {
        cbReadExcelRemote.setChecked(cf.isExcelRemote());
        cbWriteExcelRemote.setChecked(cf.isExcelRemote());
        showValue(etReadExcelSheetName, cf.getExcelSheetNameContentType(), cf.getExcelSheetNameVariableName(), cf.getExcelSheetName());
        etReadExcelWorksheetId.setText(cf.getExcelRemoteWorksheetId() == null ? "" : cf.getExcelRemoteWorksheetId());
        etReadExcelViewId.setText(cf.getExcelRemoteViewId() == null ? "" : cf.getExcelRemoteViewId());
        etReadExcelAppKey.setText(cf.getExcelRemoteAppKey() == null ? "" : cf.getExcelRemoteAppKey());
        etReadExcelSign.setText(cf.getExcelRemoteSign() == null ? "" : cf.getExcelRemoteSign());
        tvReadExcelRowMode.setText(cf.getExcelRowMode() == null ? "" : cf.getExcelRowMode());
        showValue(etReadExcelStartRow, cf.getExcelStartRowContentType(), cf.getExcelStartRowVariableName(), String.valueOf(cf.getExcelStartRow()));
        showValue(etWriteExcelSheetName, cf.getExcelWriteSheetNameContentType(), cf.getExcelWriteSheetNameVariableName(), cf.getExcelWriteSheetName());
        etWriteExcelWorksheetId.setText(cf.getExcelRemoteWorksheetId() == null ? "" : cf.getExcelRemoteWorksheetId());
        etWriteExcelAppKey.setText(cf.getExcelRemoteAppKey() == null ? "" : cf.getExcelRemoteAppKey());
        etWriteExcelSign.setText(cf.getExcelRemoteSign() == null ? "" : cf.getExcelRemoteSign());
        tvWriteExcelRowMode.setText(cf.getExcelWriteRowMode() == null ? "" : cf.getExcelWriteRowMode());
        showValue(etWriteExcelTargetRow, cf.getExcelStartRowContentType(), cf.getExcelStartRowVariableName(), String.valueOf(cf.getExcelStartRow()));
        readMappingAdapter.setNewInstance(cf.getExcelReadMappings() == null ? new ArrayList<>() : new ArrayList<>(cf.getExcelReadMappings()));
        writeMappingAdapter.setNewInstance(cf.getExcelWriteMappings() == null ? new ArrayList<>() : new ArrayList<>(cf.getExcelWriteMappings()));
    }

    // ------------------------------------------------------------------ edits

    /** Writes what was typed into a field back into the step. */
    public final void edited(int id, Editable s) {
        if (filling || jobInfo == null) {
            return;
        }
        final String v = s == null ? "" : s.toString().trim();
        final String orNull = TextUtils.isEmpty(v) ? null : v;
        switch (id) {
            case R.id.nodetextinput:
                editConfig(c -> {
                    c.setNodeText(orNull);
                    c.setNodeTextContentType(orNull == null ? 0 : 1);
                });
                break;
            case R.id.nodedesinput:
                editConfig(c -> {
                    c.setNodeDes(orNull);
                    c.setNodeDesContentType(orNull == null ? 0 : 1);
                });
                break;
            case R.id.dealy:
                jobInfo.setDealy(toDouble(v, 0) * 1000d);
                break;
            case R.id.maxdealy:
                jobInfo.setMaxDealy(toDouble(v, 0) * 1000d);
                break;
            case R.id.dealyone:
                editConfig(c -> {
                    c.setDealyMinVariableName(orNull);
                    c.setDealyContentType(orNull == null && c.getDealyMaxVariableName() == null ? 0 : 2);
                });
                break;
            case R.id.dealytwo:
                editConfig(c -> {
                    c.setDealyMaxVariableName(orNull);
                    c.setDealyContentType(orNull == null && c.getDealyMinVariableName() == null ? 0 : 2);
                });
                break;
            case R.id.cycnum:
                jobInfo.setCycleNum(toInt(v, 0));
                break;
            case R.id.text:
                jobInfo.setDes(orNull);
                break;
            case R.id.textone:
                if (jobInfo.getType() == JobInfo.INPUT) {
                    jobInfo.setDesOne(orNull);
                } else {
                    editConfig(c -> c.setTextone(orNull));
                }
                break;
            case R.id.imgcorrel:
                if (similarityInIdx(jobInfo.getType())) {
                    jobInfo.setIdx(toInt(v, 0));
                } else {
                    jobInfo.setTobottom(toInt(v, 0));
                }
                break;
            case R.id.inputnum:
                jobInfo.setNumOne(orNull == null ? null : toInt(v, 0));
                break;
            case R.id.checkNum:
                editConfig(c -> c.setCheckNum(toInt(v, 0)));
                break;
            case R.id.randomnum:
                jobInfo.setRandomnum(toInt(v, 0));
                break;
            case R.id.jobDes:
                jobInfo.setDesSex(orNull);
                break;
            case R.id.conditionCycNum:
                jobInfo.setNumFive(orNull == null ? null : toInt(v, 0));
                break;
            case R.id.conditionCycTime:
                jobInfo.setDesFive(orNull);
                break;
            case R.id.conditionArea:
                editConditionLogic(c -> c.setConditionArea(orNull));
                break;
            case R.id.conditionCycErrorJumpTV:
                editConditionLogic(c -> {
                    c.setErrJumpStr(orNull);
                    c.setErrJumpNum(toInt(v, 0));
                });
                break;
            case R.id.duration:
                jobInfo.setDuration(orNull == null ? null : (long) toDouble(v, 0));
                break;
            case R.id.nottouchtime:
                editConfig(c -> c.setNottouchtime(toDouble(v, 0)));
                break;
            case R.id.flowSuccNumTV:
                editLogic(l -> {
                    l.setSuccActionNumStr(orNull);
                    l.setSuccActionNum(toInt(v, 0));
                });
                break;
            case R.id.flowSuccchecknum:
                editLogic(l -> l.setFlowSuccCheckNum(toInt(v, 0)));
                break;
            case R.id.flowSuccNumTimeTV:
                editLogic(l -> l.setSuccActionNumTime(orNull));
                break;
            case R.id.flowSuccOffsetxTV:
                editLogic(l -> l.setOffsetX(toInt(v, 0)));
                break;
            case R.id.flowSuccOffsetyTV:
                editLogic(l -> l.setOffsetY(toInt(v, 0)));
                break;
            case R.id.flowSuccContinuousTV:
                editLogic(l -> l.setClickNum(toInt(v, 0)));
                break;
            case R.id.flowSuccIntervalTV:
                editLogic(l -> l.setClickNumTime(toDouble(v, 0)));
                break;
            case R.id.flowSuccJumpTV:
                editLogic(l -> {
                    l.setSuccJumpStr(orNull);
                    l.setSuccJumpNum(toInt(v, 0));
                });
                break;
            case R.id.flowSuccDuration:
                editLogic(l -> l.setDuration(orNull == null ? null : (long) toDouble(v, 0)));
                break;
            case R.id.flowSuccwait:
                editLogic(l -> l.setSuccwaitArea(orNull));
                break;
            case R.id.flowErrwait:
                editLogic(l -> l.setErrwaitArea(orNull));
                break;
            case R.id.flowOuttime:
                editLogic(l -> l.setMatchouttimeArea(orNull));
                break;
            case R.id.matchroundArea:
                editLogic(l -> l.setMatchroundArea(orNull));
                break;
            case R.id.flowTrySuccContinuousTV:
                editLogic(l -> l.setTrySuccNum(toInt(v, 0)));
                break;
            case R.id.flowTrySuccIntervalTV:
                editLogic(l -> l.setTrySuccNumTime(toDouble(v, 0)));
                break;
            case R.id.flowTrySuccJumpTV:
                editLogic(l -> {
                    l.setTrySuccJumpStr(orNull);
                    l.setTrySuccJumpNum(toInt(v, 0));
                });
                break;
            case R.id.flowErrJumpTV:
                editLogic(l -> {
                    l.setErrJumpStr(orNull);
                    l.setErrJumpNum(toInt(v, 0));
                });
                break;
            case R.id.flowErrContinuousTV:
                editLogic(l -> l.setTryNum(toInt(v, 0)));
                break;
            case R.id.flowErrIntervalTV:
                editLogic(l -> l.setTryNumTime(toDouble(v, 0)));
                break;
            case R.id.flowTryErrJumpTV:
                editLogic(l -> {
                    l.setTryErrJumpStr(orNull);
                    l.setTryErrJumpNum(toInt(v, 0));
                });
                break;
            case R.id.randomfloatud:
                editConfig(c -> c.setRandomfloatud(toInt(v, 0)));
                break;
            case R.id.randomfloatlr:
                editConfig(c -> c.setRandomfloatlr(toInt(v, 0)));
                break;
            case R.id.flowSuccRandomfud:
                editLogic(l -> l.setFlowSuccRandomfud(toInt(v, 0)));
                break;
            case R.id.flowSuccRandomflr:
                editLogic(l -> l.setFlowSuccRandomflr(toInt(v, 0)));
                break;
            case R.id.runSuccJumpToTV:
                editConfig(c -> c.setRunSuccJump(orNull));
                break;
            case R.id.operatorNumTV:
                editConfig(c -> c.setOperatorNums(orNull));
                break;
            case R.id.waitTime:
                editConfig(c -> c.setWaitTime(toInt(v, 0)));
                break;
            case R.id.etReadExcelSheetName:
                editConfig(c -> c.setExcelSheetName(orNull));
                break;
            case R.id.etReadExcelWorksheetId:
            case R.id.etWriteExcelWorksheetId:
                editConfig(c -> c.setExcelRemoteWorksheetId(orNull));
                break;
            case R.id.etReadExcelViewId:
                editConfig(c -> c.setExcelRemoteViewId(orNull));
                break;
            case R.id.etReadExcelAppKey:
            case R.id.etWriteExcelAppKey:
                editConfig(c -> c.setExcelRemoteAppKey(orNull));
                break;
            case R.id.etReadExcelSign:
            case R.id.etWriteExcelSign:
                editConfig(c -> c.setExcelRemoteSign(orNull));
                break;
            case R.id.etReadExcelStartRow:
            case R.id.etWriteExcelTargetRow:
                editConfig(c -> c.setExcelStartRow(toInt(v, 1)));
                break;
            case R.id.etWriteExcelSheetName:
                editConfig(c -> c.setExcelWriteSheetName(orNull));
                break;
            default:
                break;
        }
    }

    /** Writes back what has no watcher and what the list adapters hold. */
    public final void flush() {
        if (jobInfo == null || cardView == null) {
            return;
        }
        int type = jobInfo.getType();
        if (type == JobInfo.JS_RUN || type == JobInfo.DIALOG_HTML) {
            String code = jseditText.getText().toString();
            jobInfo.setDes(TextUtils.isEmpty(code) ? null : code);
        }
        final String limit = multiActionLimitCount.getText().toString().trim();
        if (type == JobInfo.MULTI_ACTION && !TextUtils.isEmpty(limit)) {
            editMulti(m -> {
                m.setMultiActionLimitCount(limit);
                m.setMultiActionLimitCountContentType(0);
            });
        }
        saveTypeList();
        saveVariableOperators();
        editConfig(c -> {
            if (clickColorAdapter != null) {
                c.setColorBeanList(new ArrayList<>(clickColorAdapter.getData()));
            }
            if (colorTextAdapter != null) {
                c.setColorTextTemplates(new ArrayList<>(colorTextAdapter.getData()));
            }
            if (readMappingAdapter != null) {
                c.setExcelReadMappings(new ArrayList<>(readMappingAdapter.getData()));
            }
            if (writeMappingAdapter != null) {
                c.setExcelWriteMappings(new ArrayList<>(writeMappingAdapter.getData()));
            }
        });
        clearCache();
    }

    @OnCheckedChanged({
            R.id.adaptiveSizeCb, R.id.timeType, R.id.textck, R.id.screenrecord_gallery, R.id.screenrecord_background,
            R.id.conditionType, R.id.jisucondition, R.id.topcondition, R.id.conditionCyc, R.id.useid, R.id.usepkg,
            R.id.usenodeinfo, R.id.usenodetext, R.id.usenodedes, R.id.usenodetree, R.id.flowSuccAll, R.id.flowSuccNumReverse,
            R.id.matchroundType, R.id.operatorNumReverse, R.id.jisucycnum, R.id.cbReadExcelRemote, R.id.cbWriteExcelRemote})
    public void onViewCheckedChanged(CompoundButton buttonView, boolean checked) {
        if (filling || jobInfo == null) {
            return;
        }
        final int flag = checked ? 1 : 0;
        switch (buttonView.getId()) {
            case R.id.adaptiveSizeCb:
                editConfig(c -> c.setAdaptiveSize(checked));
                break;
            case R.id.timeType:
                jobInfo.setTimeType(flag);
                maxdealy.setVisibility(checked ? View.VISIBLE : View.GONE);
                dealytwo.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
            case R.id.textck:
                // useType holds the node match flags of the input step; its output row follows numLongFour == 2 (JobStepUtils)
                jobInfo.setNumLongFour(checked ? 2L : null);
                fillViews();
                break;
            case R.id.screenrecord_gallery:
                editConfig(c -> c.setScreenRecordSaveToGallery(checked));
                break;
            case R.id.screenrecord_background:
                editConfig(c -> c.setScreenRecordBackground(checked));
                break;
            case R.id.conditionType:
                jobInfo.setConditionType(flag);
                conditionArea_ll.setVisibility(checked ? View.VISIBLE : View.GONE);
                matchwin.setVisibility(checked || conditionround_ll.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                break;
            case R.id.jisucondition:
                editConfig(c -> c.setJisucondition(flag));
                break;
            case R.id.topcondition:
                editConfig(c -> c.setTopcondition(flag));
                break;
            case R.id.conditionCyc:
                jobInfo.setConditionCyc(flag);
                break;
            case R.id.usepkg:
                jobInfo.setTargetPackage(checked ? jobInfo.getPackageName() : null);
                break;
            case R.id.useid:
            case R.id.usenodeinfo:
            case R.id.usenodetext:
            case R.id.usenodedes:
            case R.id.usenodetree:
                updateUseType();
                refreshNodeRows();
                break;
            case R.id.flowSuccAll:
                editLogic(l -> l.setSuccActionAll(flag));
                break;
            case R.id.flowSuccNumReverse:
                editLogic(l -> l.setSuccActionNumReverse(flag));
                break;
            case R.id.matchroundType:
                editLogic(l -> l.setMatchroundType(flag));
                matchroundArea.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
            case R.id.operatorNumReverse:
                editConfig(c -> c.setOperatorNumReverse(flag));
                break;
            case R.id.jisucycnum:
                editConfig(c -> c.setJisucycnum(flag));
                break;
            case R.id.cbReadExcelRemote:
            case R.id.cbWriteExcelRemote:
                editConfig(c -> c.setExcelRemote(checked));
                readExcelRemoteConfig.setVisibility(checked ? View.VISIBLE : View.GONE);
                writeExcelRemoteConfig.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    @OnLongClick({R.id.idx, R.id.imgarea, R.id.matchroundPoint})
    public boolean onViewLongClicked(View view) {
        if (jobInfo == null) {
            return true;
        }
        switch (view.getId()) {
            case R.id.idx:
                editLogic(l -> {
                    l.setMoveTargetType(0);
                    l.setMoveTargetOutputId(null);
                });
                break;
            case R.id.imgarea:
                jobInfo.setLeft(0);
                jobInfo.setTop(0);
                jobInfo.setRight(0);
                jobInfo.setBottom(0);
                editLogic(l -> {
                    l.setAreaClickContentType(0);
                    l.setAreaClickLTVariableName(null);
                    l.setAreaClickRBVariableName(null);
                });
                break;
            case R.id.matchroundPoint:
                editLogic(l -> {
                    l.setRoundPointX(0);
                    l.setRoundPointY(0);
                    l.setRoundPointContentType(0);
                    l.setRoundPointVariableName(null);
                });
                break;
            default:
                break;
        }
        fillViews();
        return true;
    }

    public static final int[] TIPS_IDS = {
            R.id.idxtips, R.id.toidxtips, R.id.timeruletips, R.id.nottouchtimetips, R.id.classnametips, R.id.dealytips,
            R.id.cycnumtips, R.id.texttypetips, R.id.texttips, R.id.textonetips, R.id.texttwotips, R.id.describetips,
            R.id.packagenametips, R.id.clickimgtips, R.id.imgareatips, R.id.imgcorreltips, R.id.inputnumtips,
            R.id.checkNumtips, R.id.randomnumtips, R.id.timeTypetips, R.id.conditiontips,
            R.id.conditionCycErrorJumptips, R.id.conditionCycErrorRunJobtips, R.id.conditionAreatips,
            R.id.matchroundAreatips, R.id.durationtips, R.id.showtypetips, R.id.jobDestips, R.id.usepkgtips,
            R.id.useidtips, R.id.usenodeinfotips, R.id.usenodetexttips, R.id.usenodedestips, R.id.usenodetreetips,
            R.id.nodetextinputtips, R.id.nodedesinputtips, R.id.conditionroundtips, R.id.flowSuccNumtips,
            R.id.flowSucccheckNumtips, R.id.flowSuccNumTimetips, R.id.flowSuccOffsetXtips, R.id.flowSuccOffsetYtips,
            R.id.flowSuccContinuoustips, R.id.flowSuccIntervaltips, R.id.flowSuccJumptips, R.id.flowSuccMovetips,
            R.id.flowSuccDurationtips, R.id.flowSuccwaittips, R.id.flowErrwaittips, R.id.flowSuccAlltips,
            R.id.flowSuccOutputtips, R.id.flowSuccRunJobtips, R.id.flowSuccRandomftips, R.id.clickcolortips,
            R.id.colortexttips, R.id.flowTrySuccContinuoustips, R.id.flowTrySuccIntervaltips, R.id.flowTrySuccTypetips,
            R.id.flowTrySuccJumptips, R.id.flowTrySuccRunJobtips, R.id.flowErrJumptips, R.id.flowErrContinuoustips,
            R.id.flowErrRunJobtips, R.id.flowErrIntervaltips, R.id.flowTryErrTypetips, R.id.flowTryErrJumptips,
            R.id.flowTryErrRunJobtips, R.id.testSteptips, R.id.ocrtextseltips, R.id.imagePretips, R.id.randomfloattips,
            R.id.adaptiveSizetips, R.id.runSuccJumptips, R.id.runSuccJumpTotips, R.id.runSuccRunJobtips,
            R.id.baseOutputtips, R.id.basetwoOutputtips, R.id.operatorNumtips, R.id.waitTimetips, R.id.jsruntips,
            R.id.diytips, R.id.step_intercepttips, R.id.stepLogFiltertips, R.id.multiActionListtips,
            R.id.multiActionRunModetips, R.id.multiActionLimitCounttips, R.id.multiActionCountOnlySuccesstips,
            R.id.multiActionStopConditiontips, R.id.screenrecord_audiotips, R.id.screenrecord_gallerytips,
            R.id.screenrecord_backgroundtips, R.id.flowSuccessTypetips, R.id.flowErrorTypetips,
            R.id.flowMatchOutTimetips, R.id.jobTypetips, R.id.variabletips, R.id.jisuconditiontips,
            R.id.topconditiontips, R.id.conditionCyctips, R.id.conditionCycNumtips, R.id.conditionCycTimetips,
            R.id.matchroundTypetips, R.id.matchroundPointtips, R.id.jisucycnumtips, R.id.operatorNumReversetips,
            R.id.flowSuccNumReversetips, R.id.flowOuttimetips, R.id.readExcelRemotetips, R.id.readExcelSheetNametips,
            R.id.readExcelStartRowtips, R.id.readExcelRowModetips, R.id.readExcelMappingtips,
            R.id.writeExcelRemotetips, R.id.writeExcelSheetNametips, R.id.writeExcelTargetRowtips,
            R.id.writeExcelRowModetips, R.id.writeExcelMappingtips, R.id.rvhorizontaltips, R.id.textcktips,
            R.id.packagetitletips};

    @OnClick({
            R.id.step_intercept, R.id.stepLogFilter, R.id.multiActionList, R.id.multiActionRunMode,
            R.id.multiActionLimitCountmore, R.id.multiActionCountOnlySuccess, R.id.multiActionStopCondition, R.id.idx,
            R.id.toidx, R.id.timerule, R.id.classname, R.id.testStep, R.id.texttwo, R.id.describe, R.id.texttype,
            R.id.packagename, R.id.clickimg, R.id.imgarea, R.id.imgareamore, R.id.addcondition, R.id.addconditiontv,
            R.id.addconditioncopy, R.id.conditionCycErrorType, R.id.conditionCycErrorRunJobTV, R.id.chixutimemore,
            R.id.showtype, R.id.jobType, R.id.flowSuccessType, R.id.flowErrorType, R.id.flowMatchOutTimeType,
            R.id.flowSuccNumMore, R.id.flowSuccRunJobTV, R.id.flowSuccMoveTV, R.id.flowSuccMoveMore,
            R.id.flowSuccchixutimemore, R.id.matchroundPoint, R.id.flowTrySuccType, R.id.flowTrySuccRunJobTV,
            R.id.flowErrRunJobTV, R.id.flowTryErrType, R.id.flowTryErrRunJobTV, R.id.recyctips, R.id.imagePre,
            R.id.imageCustomPre, R.id.runSuccType, R.id.runSuccRunJobTV, R.id.baseOutputTV, R.id.basetwoOutputTV,
            R.id.clickimgmore, R.id.clickimgvariable, R.id.waitTimeUnit, R.id.clickcoloradd, R.id.tvReadExcelRowMode,
            R.id.btnAddReadMapping, R.id.tvWriteExcelRowMode, R.id.idxtips, R.id.toidxtips, R.id.timeruletips,
            R.id.nottouchtimetips, R.id.classnametips, R.id.dealytips, R.id.cycnumtips, R.id.texttypetips,
            R.id.texttips, R.id.textonetips, R.id.texttwotips, R.id.describetips, R.id.packagenametips,
            R.id.clickimgtips, R.id.imgareatips, R.id.imgcorreltips, R.id.inputnumtips, R.id.checkNumtips,
            R.id.randomnumtips, R.id.timeTypetips, R.id.conditiontips, R.id.conditionCycErrorJumptips,
            R.id.conditionCycErrorRunJobtips, R.id.conditionAreatips, R.id.matchroundAreatips, R.id.durationtips,
            R.id.showtypetips, R.id.jobDestips, R.id.usepkgtips, R.id.useidtips, R.id.usenodeinfotips,
            R.id.usenodetexttips, R.id.usenodedestips, R.id.usenodetreetips, R.id.nodetextinputtips,
            R.id.nodedesinputtips, R.id.conditionroundtips, R.id.flowSuccNumtips, R.id.flowSucccheckNumtips,
            R.id.flowSuccNumTimetips, R.id.flowSuccOffsetXtips, R.id.flowSuccOffsetYtips, R.id.flowSuccContinuoustips,
            R.id.flowSuccIntervaltips, R.id.flowSuccJumptips, R.id.flowSuccMovetips, R.id.flowSuccDurationtips,
            R.id.flowSuccwaittips, R.id.flowErrwaittips, R.id.flowSuccAlltips, R.id.flowSuccOutputtips,
            R.id.flowSuccRunJobtips, R.id.flowSuccRandomftips, R.id.clickcolortips, R.id.colortexttips,
            R.id.flowTrySuccContinuoustips, R.id.flowTrySuccIntervaltips, R.id.flowTrySuccTypetips,
            R.id.flowTrySuccJumptips, R.id.flowTrySuccRunJobtips, R.id.flowErrJumptips, R.id.flowErrContinuoustips,
            R.id.flowErrRunJobtips, R.id.flowErrIntervaltips, R.id.flowTryErrTypetips, R.id.flowTryErrJumptips,
            R.id.flowTryErrRunJobtips, R.id.testSteptips, R.id.ocrtextseltips, R.id.imagePretips, R.id.randomfloattips,
            R.id.adaptiveSizetips, R.id.runSuccJumptips, R.id.runSuccJumpTotips, R.id.runSuccRunJobtips,
            R.id.baseOutputtips, R.id.basetwoOutputtips, R.id.operatorNumtips, R.id.waitTimetips, R.id.jsruntips,
            R.id.diytips, R.id.step_intercepttips, R.id.stepLogFiltertips, R.id.multiActionListtips,
            R.id.multiActionRunModetips, R.id.multiActionLimitCounttips, R.id.multiActionCountOnlySuccesstips,
            R.id.multiActionStopConditiontips, R.id.screenrecord_audiotips, R.id.screenrecord_gallerytips,
            R.id.screenrecord_backgroundtips, R.id.flowSuccessTypetips, R.id.flowErrorTypetips,
            R.id.flowMatchOutTimetips, R.id.jobTypetips, R.id.variabletips, R.id.jisuconditiontips,
            R.id.topconditiontips, R.id.conditionCyctips, R.id.conditionCycNumtips, R.id.conditionCycTimetips,
            R.id.matchroundTypetips, R.id.matchroundPointtips, R.id.jisucycnumtips, R.id.operatorNumReversetips,
            R.id.flowSuccNumReversetips, R.id.flowOuttimetips, R.id.readExcelRemotetips, R.id.readExcelSheetNametips,
            R.id.readExcelStartRowtips, R.id.readExcelRowModetips, R.id.readExcelMappingtips,
            R.id.writeExcelRemotetips, R.id.writeExcelSheetNametips, R.id.writeExcelTargetRowtips,
            R.id.writeExcelRowModetips, R.id.writeExcelMappingtips, R.id.rvhorizontaltips, R.id.textcktips,
            R.id.packagetitletips, R.id.dealymore, R.id.cycnummore, R.id.randomnummore, R.id.inputnummore,
            R.id.checkNummore, R.id.textonemore, R.id.texttwomore, R.id.imgcorrelmore, R.id.nottouchtimemore,
            R.id.operatorNummore, R.id.randomfloatudmore, R.id.randomfloatlrmore, R.id.flowSuccRandomfudmore,
            R.id.flowSuccRandomflrmore, R.id.flowSuccOffsetxmore, R.id.flowSuccOffsetymore,
            R.id.flowSuccContinuousmore, R.id.flowSuccIntervalmore, R.id.flowSuccJumpmore, R.id.flowSuccwaitmore,
            R.id.flowErrwaitmore, R.id.flowOuttimemore, R.id.flowSuccNumTimemore, R.id.flowTrySuccContinuousmore,
            R.id.flowTrySuccIntervalmore, R.id.flowTrySuccJumpmore, R.id.flowErrJumpmore, R.id.flowErrContinuousmore,
            R.id.flowErrIntervalmore, R.id.flowTryErrJumpmore, R.id.runSuccJumpTomore, R.id.matchroundAreamore,
            R.id.nodetextinputmore, R.id.nodedesinputmore, R.id.idxmore, R.id.toidxmore, R.id.packagenamemore,
            R.id.idxsel, R.id.toidxsel, R.id.imgareasel, R.id.clickimgsel, R.id.matchroundAreasel,
            R.id.matchroundPointsel, R.id.conditionAreasel, R.id.classnamesel, R.id.textsel, R.id.textonesel,
            R.id.nodetextinputsel, R.id.nodedesinputsel, R.id.jobDessel, R.id.flowSuccJumpsel, R.id.flowErrJumpsel,
            R.id.flowTrySuccJumpsel, R.id.flowTryErrJumpsel, R.id.runSuccJumpTosel, R.id.conditionCycErrorJumpsel,
            R.id.clickimgpreview, R.id.cancel, R.id.sure, R.id.gotodown, R.id.jieshi, R.id.copystep, R.id.pastestep,
            R.id.textstyle, R.id.recycadd, R.id.rvhorizontaladd, R.id.variableadd, R.id.matchroundadd, R.id.jsrunsel,
            R.id.diysel})
    public void onViewClicked(View view) {
        if (jobInfo == null || activity == null) {
            return;
        }
        final int id = view.getId();
        for (int tip : TIPS_IDS) {
            if (tip == id) {
                showTipPopup(StringDecoder.decode("", ""));
                return;
            }
        }
        if (pickVariableFor(id)) {
            return;
        }
        switch (id) {
            case R.id.cancel:
                cancel();
                break;
            case R.id.sure:
                save();
                break;
            case R.id.gotodown:
                ScrollView scroll = cardView.findViewById(R.id.myscroll);
                if (scroll != null) {
                    scroll.fullScroll(ScrollView.FOCUS_DOWN);
                }
                break;
            case R.id.jieshi:
            case R.id.videoTutorialBtn:
            case R.id.recyctips:
                showTipPopup(hintFor(jobInfo.getType()));
                break;
            case R.id.jobType: {
                FloatMessage message = new FloatMessage(623);
                message.setContent(FloatWinRecordModeAddJobPanel.windowTag);
                openOther(message);
                break;
            }
            case R.id.copystep: {
                flush();
                JobInfo copy = JobInfoUtils.copyJobInfo(jobInfo);
                if (copy != null) {
                    copy.setId(null);
                    copy.setJobId(null);
                }
                JobInfoUtils.showCopyToast(activity, copy == null ? JobInfoUtils.ERR_NULL_OR_JSON_FAIL
                        : JobInfoUtils.addSingleItem(1, copy, JobInfo.class, JobInfoUtils.describeItem(1, copy)));
                break;
            }
            case R.id.pastestep:
                FloatWinRecordModeAddJobCopyList.show(activity, container, 1, 0, true, this);
                break;
            case R.id.textstyle:
                flush();
                try {
                    new FloatWinRecordModeAddJobTextStyle().showWithIndex(activity, container, StringDecoder.decode("", ""), -1);
                } catch (Exception e) {
                    Logger.logError(StringDecoder.decode("", "") + e.getMessage());
                }
                break;

            // ---- points, areas, images and nodes picked on the screen
            case R.id.idx:
            case R.id.idxsel:
                if (jobInfo.getType() == JobInfo.RUN_JOB) {
                    pickJob(PICK_RUN_JOB);
                } else if (jobInfo.getType() == JobInfo.NOTIFI_EVENT) {
                    chooseIdx();
                } else {
                    pickOnScreen();
                }
                break;
            case R.id.toidx:
            case R.id.toidxsel:
            case R.id.clickimg:
            case R.id.clickimgsel:
            case R.id.classname:
            case R.id.classnamesel:
            case R.id.clickcoloradd:
            case R.id.colortextadd:
            case R.id.flowSuccMoveTV:
            case R.id.matchroundPoint:
            case R.id.matchroundPointsel:
                pickOnScreen();
                break;
            case R.id.imgarea:
            case R.id.imgareasel:
                pickArea(PICK_STEP_AREA);
                break;
            case R.id.matchroundAreasel:
                pickArea(PICK_ROUND_AREA);
                break;
            case R.id.clickimgpreview:
                if (!TextUtils.isEmpty(jobInfo.getText())) {
                    FloatMessage message = new FloatMessage(630);
                    message.setContent(jobInfo.getText());
                    EventBus.getDefault().post(message);
                }
                break;
            case R.id.clickimgmore: {
                FloatMessage message = new FloatMessage(634);
                message.setContent(StringDecoder.decode("", ""));
                message.setFlag(StringDecoder.decode("", ""));
                openOther(message);
                break;
            }
            case R.id.imgareamore:
                pickVariable(lt -> {
                    if (lt == null) {
                        editLogic(l -> l.setAreaClickContentType(0));
                        fillViews();
                        return;
                    }
                    pickVariable(rb -> {
                        editLogic(l -> {
                            l.setAreaClickContentType(2);
                            l.setAreaClickLTVariableName(lt);
                            l.setAreaClickRBVariableName(rb == null ? lt : rb);
                        });
                        fillViews();
                    });
                });
                break;
            case R.id.textsel:
            case R.id.textonesel:
            case R.id.nodetextinputsel:
            case R.id.nodedesinputsel: {
                hideForPicker();
                FloatMessage message = new FloatMessage(672);
                message.setFlag(String.valueOf(id));
                message.setPosition(id);
                EventBus.getDefault().post(message);
                break;
            }

            // ---- other windows and pickers
            case R.id.packagename: {
                FloatMessage message = new FloatMessage(577);
                message.setContent(null);
                hideForPicker();
                EventBus.getDefault().post(message);
                break;
            }
            case R.id.timerule:
                if (jobInfo.getType() == JobInfo.COUNT_DOWN) {
                    FloatMessage message = new FloatMessage(580);
                    message.setPosition(jobInfo.getType());
                    hideForPicker();
                    EventBus.getDefault().post(message);
                } else {
                    openRule();
                }
                break;
            case R.id.texttwo:
                openTextInput(R.id.texttwo, texttwo.getText().toString());
                break;
            case R.id.describe:
                openTextInput(R.id.describe, describe.getText().toString());
                break;
            case R.id.conditionAreasel:
                openTextInput(R.id.conditionArea, conditionArea.getText().toString());
                break;
            case R.id.jobDessel:
                pickStep(PICK_JOB_DES);
                break;
            case R.id.flowSuccJumpsel:
                pickStep(PICK_SUCC_JUMP);
                break;
            case R.id.flowTrySuccJumpsel:
                pickStep(PICK_TRY_SUCC_JUMP);
                break;
            case R.id.flowErrJumpsel:
                pickStep(PICK_ERR_JUMP);
                break;
            case R.id.flowTryErrJumpsel:
                pickStep(PICK_TRY_ERR_JUMP);
                break;
            case R.id.runSuccJumpTosel:
                pickStep(PICK_RUN_SUCC_JUMP);
                break;
            case R.id.conditionCycErrorJumpsel:
                pickStep(PICK_CYC_ERR_JUMP);
                break;
            case R.id.flowSuccRunJobTV:
                pickJob(PICK_SUCC_JOB);
                break;
            case R.id.flowTrySuccRunJobTV:
                pickJob(PICK_TRY_SUCC_JOB);
                break;
            case R.id.flowErrRunJobTV:
                pickJob(PICK_ERR_JOB);
                break;
            case R.id.flowTryErrRunJobTV:
                pickJob(PICK_TRY_ERR_JOB);
                break;
            case R.id.runSuccRunJobTV:
                pickJob(PICK_RUN_SUCC_JOB);
                break;
            case R.id.conditionCycErrorRunJobTV:
                pickJob(PICK_CYC_ERR_JOB);
                break;
            case R.id.jsrunsel: {
                FloatMessage message = new FloatMessage(611);
                message.setFlag(String.valueOf(R.id.jseditText));
                message.setPosition(0);
                hideForPicker();
                EventBus.getDefault().post(message);
                break;
            }
            case R.id.diysel:
                pickFile(R.id.diysel);
                break;
            case R.id.imageCustomPre: {
                FloatMessage message = new FloatMessage(644);
                message.setContent(StringDecoder.decode("", ""));
                hideForPicker();
                EventBus.getDefault().post(message);
                break;
            }
            case R.id.step_intercept: {
                FloatMessage message = new FloatMessage(673);
                message.setJobInfo(jobInfo);
                openOther(message);
                break;
            }
            case R.id.multiActionList: {
                FloatMessage message = new FloatMessage(682);
                message.setJobInfo(jobInfo);
                openOther(message);
                break;
            }
            case R.id.multiActionStopCondition:
                openOther(new FloatMessage(683));
                break;
            case R.id.flowSuccOutputTV:
                flush();
                try {
                    JobLogic lg = logic();
                    new FloatWinRecordModeAddJobOutput().showAddJobOutput(activity, container, StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), !TextUtils.isEmpty(lg.getSuccVariableName()), false, lg.getSuccVariableName(),
                            null, JobInfoUtils.getMatchCount());
                    release();
                } catch (Exception e) {
                    Logger.logError(StringDecoder.decode("", "") + e.getMessage());
                }
                break;
            case R.id.testStep:
                testStep();
                break;

            // ---- step conditions
            case R.id.addcondition:
                editCondition(0, null, -1);
                break;
            case R.id.matchroundadd:
                editCondition(2, null, -1);
                break;
            case R.id.addconditioncopy: {
                List<JobOtherConditions> conditions = stepConditions();
                JobInfoUtils.showCopyToast(activity, conditions.isEmpty() ? JobInfoUtils.ERR_NULL_OR_JSON_FAIL
                        : JobInfoUtils.addItems(3, conditions, JobOtherConditions.class));
                break;
            }
            case R.id.addconditiontv:
                FloatWinRecordModeAddJobCopyList.show(activity, container, 3, stepConditions().size() - 1, false, this);
                break;

            // ---- choices
            case R.id.showtype:
            case R.id.runjobtypemore:
                chooseIdx();
                break;
            case R.id.texttype:
                choose(new int[]{0, 1, 2, 3}, v -> {
                    jobInfo.setTexttype(v);
                    texttype.setText(String.valueOf(v));
                });
                break;
            case R.id.stepLogFilter:
                choose(new int[]{0, 1, 2, 3}, v -> {
                    editConfig(c -> c.setStepLogFilter(v));
                    stepLogFilter.setText(String.valueOf(v));
                });
                break;
            case R.id.waitTimeUnit:
                chooseName(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, name -> {
                    editConfig(c -> c.setWaitTimeUnit(name));
                    waitTimeUnit.setText(name);
                });
                break;
            case R.id.nottouchtimeunit:
                chooseName(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                        name -> nottouchtimeunit.setText(name));
                break;
            case R.id.screenrecord_audio:
                choose(new int[]{0, 1, 2}, v -> {
                    editConfig(c -> c.setScreenRecordAudioMode(v));
                    screenrecord_audio.setText(String.valueOf(v));
                });
                break;
            case R.id.multiActionRunMode:
                choose(new int[]{MultiActionConfig.MULTI_ACTION_RUN_MODE_SEQUENCE, MultiActionConfig.MULTI_ACTION_RUN_MODE_PARALLEL,
                        MultiActionConfig.MULTI_ACTION_RUN_MODE_RANDOM}, v -> {
                    editMulti(m -> m.setMultiActionRunMode(v));
                    multiActionRunMode.setText(multiConfig().getRunModeName());
                });
                break;
            case R.id.multiActionCountOnlySuccess: {
                final boolean only = !multiConfig().isMultiActionCountOnlySuccess();
                editMulti(m -> m.setMultiActionCountOnlySuccess(only));
                multiActionCountOnlySuccess.setSelected(only);
                break;
            }
            case R.id.imagePre: {
                List<JobVariables> items = new ArrayList<>();
                items.add(new JobVariables(0, StringDecoder.decode("", "")));
                for (Constants.ImagePreEnum pre : Constants.ImagePreEnum.values()) {
                    items.add(new JobVariables(pre.getType(), pre.getDesc()));
                }
                showMenu(items, item -> {
                    editConfig(c -> {
                        c.setImagePreType(item.getType());
                        c.setImagePreTypeStr(item.getType() == 0 ? null : item.getVname());
                    });
                    imagePre.setText(item.getType() == 0 ? "" : item.getVname());
                });
                break;
            }
            case R.id.flowSuccessType:
                choose(SUCC_TYPES, v -> {
                    editLogic(l -> {
                        l.setSuccType(v);
                        l.setSuccTypeStr(String.valueOf(v));
                    });
                    fillFlow(logic());
                });
                break;
            case R.id.flowErrorType:
                choose(ERR_TYPES, v -> {
                    editLogic(l -> {
                        l.setErrType(v);
                        l.setErrTypeStr(String.valueOf(v));
                    });
                    fillFlow(logic());
                });
                break;
            case R.id.flowTrySuccType:
                choose(TRY_TYPES, v -> {
                    editLogic(l -> {
                        l.setTrySuccType(v);
                        l.setTrySuccTypeStr(String.valueOf(v));
                    });
                    fillFlow(logic());
                });
                break;
            case R.id.flowTryErrType:
                choose(TRY_TYPES, v -> {
                    editLogic(l -> {
                        l.setTryErrType(v);
                        l.setTryErrTypeStr(String.valueOf(v));
                    });
                    fillFlow(logic());
                });
                break;
            case R.id.flowMatchOutTimeType:
                choose(new int[]{0, 1, 2}, v -> {
                    editLogic(l -> l.setMatchOutTimeTypeStr(String.valueOf(v)));
                    flowMatchOutTimeType.setText(String.valueOf(v));
                });
                break;
            case R.id.flowSuccNumMore:
                choose(new int[]{0, 1, -1, -2}, v -> {
                    editLogic(l -> {
                        l.setSuccActionAll(v == 0 ? 1 : 0);
                        l.setSuccActionNum(v);
                        l.setSuccActionNumStr(v == 0 ? null : String.valueOf(v));
                    });
                    fillFlow(logic());
                });
                break;
            case R.id.conditionCycErrorType:
                choose(new int[]{900, 901, 902, 903, 904, 907}, v -> {
                    editConditionLogic(c -> {
                        c.setErrType(v);
                        c.setErrTypeStr(String.valueOf(v));
                    });
                    conditionCycErrorType.setText(String.valueOf(v));
                    conditionCycErrorJump_ll.setVisibility(v == 903 ? View.VISIBLE : View.GONE);
                    conditionCycErrorRunJob_ll.setVisibility(v == 904 ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.runSuccType:
                choose(new int[]{0, 901, 902, 903, 904, 905, 907, 916}, v -> {
                    editConfig(c -> {
                        c.setRunSuccType(v);
                        c.setRunSuccTypeStr(String.valueOf(v));
                    });
                    runSuccType.setText(String.valueOf(v));
                    runSuccJumpTo_ll.setVisibility(v == 903 ? View.VISIBLE : View.GONE);
                    runSuccRunJob_ll.setVisibility(v == 904 ? View.VISIBLE : View.GONE);
                });
                break;
            case R.id.baseOutputTV:
                pickVariable(name -> {
                    editConfig(c -> c.setBaseVariableName(name));
                    baseOutputvariablename.setText(name == null ? "" : name);
                });
                break;
            case R.id.basetwoOutputTV:
                pickVariable(name -> {
                    editConfig(c -> c.setBasetwoVariableName(name));
                    basetwoOutputvariablename.setText(name == null ? "" : name);
                });
                break;
            case R.id.tvReadExcelRowMode:
                chooseName(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, name -> {
                    editConfig(c -> c.setExcelRowMode(name));
                    tvReadExcelRowMode.setText(name);
                });
                break;
            case R.id.tvWriteExcelRowMode:
                chooseName(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, name -> {
                    editConfig(c -> c.setExcelWriteRowMode(name));
                    tvWriteExcelRowMode.setText(name);
                });
                break;
            case R.id.btnAddReadMapping:
                readMappingAdapter.addData(new ExcelColumnReadMapping());
                break;
            case R.id.btnAddWriteMapping:
                writeMappingAdapter.addData(new ExcelColumnWriteMapping());
                break;

            // ---- lists
            case R.id.recycadd:
                addTypeItem();
                break;
            case R.id.rvhorizontaladd:
                if (jobInfo.getType() == JobInfo.DIALOG_INPUT && horizontalAdapter != null) {
                    JobInfoTab tab = new JobInfoTab();
                    horizontalAdapter.addData(tab);
                    saveTabs();
                } else {
                    editOcrPre(-1);
                }
                break;
            case R.id.variableadd: {
                JobVariablesOperator operator = new JobVariablesOperator();
                operator.setTempId(JobInfoUtils.nextTempId());
                variableAdapter.addData(operator);
                saveVariableOperators();
                break;
            }
            default:
                break;
        }
    }

    /** The "more" buttons: the value of the field next to them is read from a variable. Returns false for other ids. */
    public final boolean pickVariableFor(int id) {
        switch (id) {
            case R.id.dealymore:
                pickVariable(name -> {
                    editConfig(c -> {
                        if (jobInfo.getTimeType() == 1 && !TextUtils.isEmpty(c.getDealyMinVariableName())) {
                            c.setDealyMaxVariableName(name);
                        } else {
                            c.setDealyMinVariableName(name);
                        }
                        c.setDealyContentType(name == null ? 0 : 2);
                    });
                    fillViews();
                });
                return true;
            case R.id.cycnummore:
                pickVar(this::configVar, JobOtherConfig::setCycnumContentType, JobOtherConfig::setCycnumVariableName);
                return true;
            case R.id.randomnummore:
                pickVar(this::configVar, JobOtherConfig::setRandomnumContentType, JobOtherConfig::setRandomnumVariableName);
                return true;
            case R.id.inputnummore:
                pickVar(this::configVar, JobOtherConfig::setInputNumContentType, JobOtherConfig::setInputNumVariableName);
                return true;
            case R.id.checkNummore:
                pickVar(this::configVar, JobOtherConfig::setCheckNumContentType, JobOtherConfig::setCheckNumVariableName);
                return true;
            case R.id.textonemore:
                pickVar(this::configVar, JobOtherConfig::setTextoneContentType, JobOtherConfig::setTextoneVariableName);
                return true;
            case R.id.texttwomore:
                pickVar(this::configVar, JobOtherConfig::setTexttwoContentType, JobOtherConfig::setTexttwoVariableName);
                return true;
            case R.id.textmore:
                if (jobInfo.getType() == JobInfo.READ_EXCEL || jobInfo.getType() == JobInfo.WRITE_EXCEL) {
                    pickFile(R.id.textmore);
                } else {
                    pickVariable(name -> configVar(c -> setTextVariable(c, name)));
                }
                return true;
            case R.id.packagenamemore:
                pickVar(this::configVar, JobOtherConfig::setFormContentType, JobOtherConfig::setFormVariableName);
                return true;
            case R.id.nottouchtimemore:
                pickVar(this::configVar, JobOtherConfig::setNottouchtimeType, JobOtherConfig::setNottouchtimeVariableName);
                return true;
            case R.id.operatorNummore:
                pickVar(this::configVar, JobOtherConfig::setOperatorNumsContentType, JobOtherConfig::setOperatorNumsVariableName);
                return true;
            case R.id.randomfloatudmore:
                pickVar(this::configVar, JobOtherConfig::setRandomfloatudContentType, JobOtherConfig::setRandomfloatudVariableName);
                return true;
            case R.id.randomfloatlrmore:
                pickVar(this::configVar, JobOtherConfig::setRandomfloatlrContentType, JobOtherConfig::setRandomfloatlrVariableName);
                return true;
            case R.id.runSuccJumpTomore:
                pickVar(this::configVar, JobOtherConfig::setRunSuccJumpContentType, JobOtherConfig::setRunSuccJumpVariableName);
                return true;
            case R.id.nodetextinputmore:
                pickVar(this::configVar, JobOtherConfig::setNodeTextContentType, JobOtherConfig::setNodeTextVariableName);
                return true;
            case R.id.nodedesinputmore:
                pickVar(this::configVar, JobOtherConfig::setNodeDesContentType, JobOtherConfig::setNodeDesVariableName);
                return true;
            case R.id.chixutimemore:
                pickVar(this::configVar, JobOtherConfig::setChixutimeContentType, JobOtherConfig::setChixutimeVariableName);
                return true;
            case R.id.etReadExcelSheetNamemore:
                pickVar(this::configVar, JobOtherConfig::setExcelSheetNameContentType, JobOtherConfig::setExcelSheetNameVariableName);
                return true;
            case R.id.etReadExcelStartRowmore:
            case R.id.etWriteExcelTargetRowmore:
                pickVar(this::configVar, JobOtherConfig::setExcelStartRowContentType, JobOtherConfig::setExcelStartRowVariableName);
                return true;
            case R.id.etWriteExcelSheetNamemore:
                pickVar(this::configVar, JobOtherConfig::setExcelWriteSheetNameContentType, JobOtherConfig::setExcelWriteSheetNameVariableName);
                return true;
            case R.id.imgcorrelmore:
                pickVar(this::logicVar, JobLogic::setImgcorrelContentType, JobLogic::setImgcorrelVariableName);
                return true;
            case R.id.clickimgvariable:
                pickVar(this::logicVar, JobLogic::setMatchImgContentType, JobLogic::setMatchImgVariableName);
                return true;
            case R.id.idxmore:
            case R.id.flowSuccMoveMore:
                pickVar(this::logicVar, JobLogic::setMoveTargetType, JobLogic::setMoveTargetOutputId);
                return true;
            case R.id.toidxmore:
                pickVar(this::logicVar, JobLogic::setMoveTargetType, JobLogic::setMoveTargetToOutputId);
                return true;
            case R.id.flowSuccRandomfudmore:
                pickVar(this::logicVar, JobLogic::setFlowSuccRandomfudContentType, JobLogic::setFlowSuccRandomfudVariableName);
                return true;
            case R.id.flowSuccRandomflrmore:
                pickVar(this::logicVar, JobLogic::setFlowSuccRandomflrContentType, JobLogic::setFlowSuccRandomflrVariableName);
                return true;
            case R.id.flowSuccOffsetxmore:
                pickVar(this::logicVar, JobLogic::setPianyixContentType, JobLogic::setPianyixVariableName);
                return true;
            case R.id.flowSuccOffsetymore:
                pickVar(this::logicVar, JobLogic::setPianyiyContentType, JobLogic::setPianyiyVariableName);
                return true;
            case R.id.flowSuccContinuousmore:
                pickVar(this::logicVar, JobLogic::setClickNumContentType, JobLogic::setClickNumVariableName);
                return true;
            case R.id.flowSuccIntervalmore:
                pickVar(this::logicVar, JobLogic::setClickNumTimeContentType, JobLogic::setClickNumTimeVariableName);
                return true;
            case R.id.flowSuccJumpmore:
                pickVar(this::logicVar, JobLogic::setSuccJumpContentType, JobLogic::setSuccJumpVariableName);
                return true;
            case R.id.flowSuccwaitmore:
                pickVar(this::logicVar, JobLogic::setSuccwaitContentType, JobLogic::setSuccwaitVariableName);
                return true;
            case R.id.flowErrwaitmore:
                pickVar(this::logicVar, JobLogic::setErrwaitContentType, JobLogic::setErrwaitVariableName);
                return true;
            case R.id.flowOuttimemore:
                pickVar(this::logicVar, JobLogic::setMatchouttimeContentType, JobLogic::setMatchouttimeVariableName);
                return true;
            case R.id.flowSuccNumTimemore:
                pickVar(this::logicVar, JobLogic::setSuccActionNumTimeContentType, JobLogic::setSuccActionNumTimeVariableName);
                return true;
            case R.id.flowTrySuccContinuousmore:
                pickVar(this::logicVar, JobLogic::setTrySuccNumContentType, JobLogic::setTrySuccNumVariableName);
                return true;
            case R.id.flowTrySuccIntervalmore:
                pickVar(this::logicVar, JobLogic::setTrySuccNumTimeContentType, JobLogic::setTrySuccNumTimeVariableName);
                return true;
            case R.id.flowTrySuccJumpmore:
                pickVar(this::logicVar, JobLogic::setTrySuccJumpContentType, JobLogic::setTrySuccJumpVariableName);
                return true;
            case R.id.flowErrJumpmore:
                pickVar(this::logicVar, JobLogic::setErrJumpContentType, JobLogic::setErrJumpVariableName);
                return true;
            case R.id.flowErrContinuousmore:
                pickVar(this::logicVar, JobLogic::setTryNumContentType, JobLogic::setTryNumVariableName);
                return true;
            case R.id.flowErrIntervalmore:
                pickVar(this::logicVar, JobLogic::setTryNumTimeContentType, JobLogic::setTryNumTimeVariableName);
                return true;
            case R.id.flowTryErrJumpmore:
                pickVar(this::logicVar, JobLogic::setTryErrJumpContentType, JobLogic::setTryErrJumpVariableName);
                return true;
            case R.id.matchroundAreamore:
                pickVar(this::logicVar, JobLogic::setMatchroundAreaContentType, JobLogic::setMatchroundAreaVariableName);
                return true;
            case R.id.flowSuccchixutimemore:
                pickVar(this::logicVar, JobLogic::setChixutimeContentType, JobLogic::setChixutimeVariableName);
                return true;
            case R.id.multiActionLimitCountmore:
                pickVariable(name -> {
                    editMulti(m -> {
                        m.setMultiActionLimitCountContentType(name == null ? 0 : 2);
                        m.setMultiActionLimitCountVariableName(name);
                    });
                    fillViews();
                });
                return true;
            default:
                return false;
        }
    }

    public final void configVar(Edit<JobOtherConfig> edit) {
        editConfig(edit);
        fillViews();
    }

    public final void logicVar(Edit<JobLogic> edit) {
        editLogic(edit);
        fillViews();
    }

    /** Reads a field from the variable picked (content type 2), or from what is typed when none is (0). */
    public final <T> void pickVar(Edit<Edit<T>> save, BiConsumer<T, Integer> contentType, BiConsumer<T, String> variableName) {
        pickVariable(name -> save.apply(t -> {
            contentType.accept(t, name == null ? 0 : 2);
            variableName.accept(t, name);
        }));
    }

    // ------------------------------------------------------------------ pickers

    /** Picks a point, an area, an image or a node on a screenshot: AddIdx writes it into the step and reopens this window. */
    public final void pickOnScreen() {
        FloatMessage message = new FloatMessage(598);
        message.setContent(StringDecoder.decode("", ""));
        openOther(message);
    }

    public final void hideForPicker() {
        flush();
        if (floatWindow != null) {
            floatWindow.hide();
        }
    }

    public final void showAgain() {
        if (floatWindow != null && !floatWindow.isShowing()) {
            floatWindow.show();
        }
    }

    public final void pickArea(int code) {
        hideForPicker();
        FloatMessage message = new FloatMessage(597);
        message.setContent(StringDecoder.decode("", ""));
        message.setPosition(code);
        EventBus.getDefault().post(message);
    }

    public final void pickJob(int code) {
        hideForPicker();
        FloatMessage message = new FloatMessage(572);
        message.setContent(String.valueOf(code));
        message.setPosition(code);
        EventBus.getDefault().post(message);
    }

    public final void pickStep(int code) {
        hideForPicker();
        FloatMessage message = new FloatMessage(583);
        message.setContent(String.valueOf(code));
        message.setPosition(code);
        EventBus.getDefault().post(message);
    }

    public final void pickFile(int target) {
        pendingFileTarget = String.valueOf(target);
        hideForPicker();
        FloatMessage message = new FloatMessage(647);
        message.setContent(jobInfo.getText());
        EventBus.getDefault().post(message);
    }

    /** Opens the full-screen text editor; its answer comes back as FloatMessage 605 with the field's id as flag. */
    public final void openTextInput(int targetId, String current) {
        hideForPicker();
        FloatMessage message = new FloatMessage(604);
        message.setFlag(String.valueOf(targetId));
        message.setContent(StringDecoder.decode("", ""));
        message.setOneText(current);
        EventBus.getDefault().post(message);
    }

    public final void openRule() {
        hideForPicker();
        JobOtherConfig c = config();
        EventConfigBean bean = new EventConfigBean();
        bean.setFromType(0);
        bean.setRuleUnit(c.getRuleUnit());
        bean.setRuleyweek(c.getRuleyweek());
        bean.setRuleTime(c.getRuleTime());
        bean.setRuleTimeType(c.getRuleTimeType());
        bean.setRuleTimeVariableName(c.getRuleTimeVariableName());
        bean.setRuleyMdStart(c.getRuleyMdStart());
        bean.setRuleyMdStartType(c.getRuleyMdStartType());
        bean.setRuleyMdStartVariableName(c.getRuleyMdStartVariableName());
        bean.setRuleyMdEnd(c.getRuleyMdEnd());
        bean.setRuleyMdEndType(c.getRuleyMdEndType());
        bean.setRuleyMdEndVariableName(c.getRuleyMdEndVariableName());
        bean.setRuleHmsStart(c.getRuleHmsStart());
        bean.setRuleHmsStartType(c.getRuleHmsStartType());
        bean.setRuleHmsStartVariableName(c.getRuleHmsStartVariableName());
        bean.setRuleHmsEnd(c.getRuleHmsEnd());
        bean.setRuleHmsEndType(c.getRuleHmsEndType());
        bean.setRuleHmsEndVariableName(c.getRuleHmsEndVariableName());
        FloatMessage message = new FloatMessage(616);
        message.setEventConfigBean(bean);
        EventBus.getDefault().post(message);
    }

    public final void applyRule(final EventConfigBean bean) {
        if (bean == null) {
            return;
        }
        editConfig(c -> {
            c.setRuleUnit(bean.getRuleUnit());
            c.setRuleyweek(bean.getRuleyweek());
            c.setRuleTime(bean.getRuleTime());
            c.setRuleTimeType(bean.getRuleTimeType());
            c.setRuleTimeVariableName(bean.getRuleTimeVariableName());
            c.setRuleyMdStart(bean.getRuleyMdStart());
            c.setRuleyMdStartType(bean.getRuleyMdStartType());
            c.setRuleyMdStartVariableName(bean.getRuleyMdStartVariableName());
            c.setRuleyMdEnd(bean.getRuleyMdEnd());
            c.setRuleyMdEndType(bean.getRuleyMdEndType());
            c.setRuleyMdEndVariableName(bean.getRuleyMdEndVariableName());
            c.setRuleHmsStart(bean.getRuleHmsStart());
            c.setRuleHmsStartType(bean.getRuleHmsStartType());
            c.setRuleHmsStartVariableName(bean.getRuleHmsStartVariableName());
            c.setRuleHmsEnd(bean.getRuleHmsEnd());
            c.setRuleHmsEndType(bean.getRuleHmsEndType());
            c.setRuleHmsEndVariableName(bean.getRuleHmsEndVariableName());
        });
    }

    /** The operation a key, node, tool or event step does (JobInfo.idx). */
    public final void chooseIdx() {
        int type = jobInfo.getType();
        int[] codes;
        if (type == JobInfo.PHONE_KEY) {
            codes = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        } else if (type == JobInfo.NODE_OPERATOR || type == JobInfo.NODE_MATCH || type == JobInfo.VOICE_NODE_MATCH) {
            codes = new int[]{JobInfo.VIEW_CLICK, JobInfo.VIEW_DOUBLE_CLICK, JobInfo.VIEW_LONG_CLICK, JobInfo.VIEW_SCROLL_UP,
                    JobInfo.VIEW_SCROLL_DOWN, JobInfo.VIEW_SCROLL_CLICK_CHILD, JobInfo.VIEW_SCROLL_DOUBLE_CLICK_CHILD};
        } else if (type == JobInfo.SHOW_TIP || type == JobInfo.SHOW_WIN_TIP) {
            codes = new int[]{0, 1, 2};
        } else {
            codes = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        }
        choose(codes, v -> {
            jobInfo.setIdx(v);
            fillViews();
        });
    }

    public final void choose(int[] codes, final IntCallback callback) {
        List<JobVariables> items = new ArrayList<>();
        for (int code : codes) {
            items.add(new JobVariables(code, String.valueOf(code)));
        }
        showMenu(items, item -> callback.onValue(item.getType()));
    }

    public final void chooseName(String[] names, final StringCallback callback) {
        List<JobVariables> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            items.add(new JobVariables(i, names[i]));
        }
        showMenu(items, item -> callback.onValue(item.getVname()));
    }

    public interface ItemCallback {
        void onItem(JobVariables item);
    }

    public final void showMenu(List<JobVariables> items, final ItemCallback callback) {
        SearchablePopupMenu menu = new SearchablePopupMenu(activity, items);
        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                callback.onItem(item);
            }

            @Override
            public void onItemClickList(List<JobVariables> list) {
            }
        });
        menu.show(addtitle);
    }

    /** Lets the user pick one of the job's or the system's variables; the first entry (type -1) means typing the value. */
    public final void pickVariable(final StringCallback callback) {
        loadVariables();
        List<JobVariables> items = new ArrayList<>();
        items.add(new JobVariables(-1, StringDecoder.decode("", "")));
        items.addAll(variableItems);
        showMenu(items, item -> callback.onValue(item.getType() == -1 ? null : item.getVname()));
    }

    public final void loadVariables() {
        variableItems = new ArrayList<>();
        Job job = JobInfoUtils.getRunningJob();
        if (job == null) {
            job = JobInfoUtils.getCurrentJob();
        }
        if (job != null && !TextUtils.isEmpty(job.getDes())) {
            variableItems.addAll(parseList(job.getDes(), new TypeToken<List<JobVariables>>() {
            }));
        }
        try {
            List<JobVariablesDB> dbList = dbManager.queryAllVariables();
            if (dbList != null) {
                for (JobVariablesDB db : dbList) {
                    JobVariables variable = JsonUtils.fromJson(JsonUtils.toJson(db), JobVariables.class);
                    if (variable != null) {
                        variableItems.add(variable);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public final void showTipPopup(String tipText) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView content = view.findViewById(R.id.content);
        content.setText(tipText);
        int width = Math.min(DeviceUtils.getScreenWidthForContext(activity), DeviceUtils.getScreenHeightForContext(activity));
        PopupWindow popupWindow = new PopupWindow(view, (int) (width * 0.85) - SizeUtil.dpToPx(activity, 8f, 12) * 2,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(addtitle, 0, 0, Gravity.LEFT);
        popupWindow.update();
    }

    public final void toast(String message) {
        if (activity != null) {
            activity.showToastTips(message);
        }
    }

    /** Opens the condition editor: mode 0 the step's conditions, 1 the shunt list in des, 2 the match-round conditions. */
    public final void editCondition(int mode, JobOtherConditions condition, int index) {
        flush();
        JobInfoUtils.setEditMode(mode);
        JobOtherConditions edit = condition == null ? new JobOtherConditions()
                : GsonUtil.fromJson(GsonUtil.toJson(condition), JobOtherConditions.class);
        JobInfoUtils.setConditions(edit);
        JobInfoUtils.setEditIndex(index >= 0 ? index : null);
        release();
        EventBus.getDefault().post(new FloatMessage(560));
    }

    /** Runs a copy of the step once, and shows the window again with its result. */
    public final void testStep() {
        flush();
        RunJobService service = MyApplication.getInstance().getJobService();
        if (service == null) {
            toast(StringDecoder.decode("", ""));
            return;
        }
        JobInfo test = JobInfoUtils.copyJobInfo(jobInfo);
        if (test == null) {
            return;
        }
        if (test.getId() == null) {
            test.setId(JobInfoUtils.nextTempId());
        }
        if (floatWindow != null) {
            floatWindow.hide();
        }
        service.restartJob(test, result -> {
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    showAgain();
                    toast(StringDecoder.decode("", "") + result);
                });
            }
        });
    }

    public final void editOcrPre(int index) {
        hideForPicker();
        JobInfoUtils.setLogLevel(index);
        List<JobInfoOCRPre> pres = config().getJobInfoOCRPres();
        JobInfoUtils.setOcrPre(index >= 0 && pres != null && index < pres.size() ? pres.get(index) : null);
        FloatMessage message = new FloatMessage(645);
        message.setContent(StringDecoder.decode("", ""));
        EventBus.getDefault().post(message);
    }

    // ------------------------------------------------------------------ lists

    public final void initLists() {
        conditionAdapter = new FloatAddjobConditionAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(conditionAdapter);
        conditionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<JobOtherConditions> list = new ArrayList<>(conditionAdapter.getData());
            if (position < 0 || position >= list.size()) {
                return;
            }
            if (view.getId() == R.id.tvDel) {
                list.remove(position);
                jobInfo.setOtherConditions(list.isEmpty() ? null : JsonUtils.toJson(list));
                cachedConditions = null;
                fillViews();
            } else {
                editCondition(0, list.get(position), position);
            }
        });

        matchroundAdapter = new FloatAddjobConditionAdapter();
        matchroundrecyc.setLayoutManager(new LinearLayoutManager(activity));
        matchroundrecyc.setAdapter(matchroundAdapter);
        matchroundAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final List<JobOtherConditions> list = new ArrayList<>(matchroundAdapter.getData());
            if (position < 0 || position >= list.size()) {
                return;
            }
            if (view.getId() == R.id.tvDel) {
                list.remove(position);
                editLogic(l -> l.setMatchroundConditions(list));
                fillViews();
            } else {
                editCondition(2, list.get(position), position);
            }
        });

        variableAdapter = new AddJobVariableAdapter();
        variableList.setLayoutManager(new LinearLayoutManager(activity));
        variableList.setAdapter(variableAdapter);
        variableAdapter.setOnItemChildClickListener((adapter, view, position) -> onVariableChild(view, position));

        clickColorAdapter = new AddjobClickColorAdapter();
        clickcolorhorizontal.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        clickcolorhorizontal.setAdapter(clickColorAdapter);
        clickColorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickColorAdapter.removeAt(position);
            flush();
        });

        colorTextAdapter = new AddJobColorTextAdapter();
        colortextlist.setLayoutManager(new LinearLayoutManager(activity));
        colortextlist.setAdapter(colorTextAdapter);
        colorTextAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            colorTextAdapter.removeAt(position);
            flush();
        });

        readMappingAdapter = new ExcelReadMappingAdapter();
        rvReadExcelMappings.setLayoutManager(new LinearLayoutManager(activity));
        rvReadExcelMappings.setAdapter(readMappingAdapter);
        readMappingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final ExcelColumnReadMapping item = readMappingAdapter.getItem(position);
            if (view.getId() == R.id.btnDelReadMapping) {
                readMappingAdapter.removeAt(position);
            } else if (view.getId() == R.id.btnColNumVar) {
                pickVariable(name -> {
                    item.setColNumType(name == null ? 0 : 2);
                    item.setColNumVariable(name);
                    readMappingAdapter.notifyItemChanged(position);
                });
            } else if (view.getId() == R.id.btnSaveVar) {
                pickVariable(name -> {
                    item.setSaveToVariable(name);
                    readMappingAdapter.notifyItemChanged(position);
                });
            }
        });

        writeMappingAdapter = new ExcelWriteMappingAdapter();
        rvWriteExcelMappings.setLayoutManager(new LinearLayoutManager(activity));
        rvWriteExcelMappings.setAdapter(writeMappingAdapter);
        writeMappingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final ExcelColumnWriteMapping item = writeMappingAdapter.getItem(position);
            if (view.getId() == R.id.btnDelWriteMapping) {
                writeMappingAdapter.removeAt(position);
            } else if (view.getId() == R.id.btnColNumVar) {
                pickVariable(name -> {
                    item.setColNumType(name == null ? 0 : 2);
                    item.setColNumVariable(name);
                    writeMappingAdapter.notifyItemChanged(position);
                });
            } else if (view.getId() == R.id.btnDataVar) {
                pickVariable(name -> {
                    item.setDataType(name == null ? 0 : 2);
                    item.setDataVariable(name);
                    writeMappingAdapter.notifyItemChanged(position);
                });
            }
        });

        recyc.setLayoutManager(new LinearLayoutManager(activity));
        rvhorizontal.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    }

    public final void loadVariableOperators() {
        List<JobVariablesOperator> operators = stepOperators();
        JobInfoUtils.setVariableOperators(operators);
        variableAdapter.setNewInstance(operators);
    }

    public final void saveVariableOperators() {
        if (variableAdapter == null) {
            return;
        }
        List<JobVariablesOperator> operators = variableAdapter.getData();
        jobInfo.setDesThree(operators.isEmpty() ? null : JsonUtils.toJson(operators));
        cachedOperators = null;
    }

    public final void onVariableChild(View view, final int position) {
        if (position < 0 || position >= variableAdapter.getData().size()) {
            return;
        }
        final JobVariablesOperator item = variableAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.tvDel:
                variableAdapter.removeAt(position);
                saveVariableOperators();
                break;
            case R.id.variablename:
                pickVariable(name -> {
                    item.setVname(name);
                    variableAdapter.notifyItemChanged(position);
                    saveVariableOperators();
                });
                break;
            case R.id.targetVariable:
                pickVariable(name -> {
                    item.setVtargetname(name);
                    variableAdapter.notifyItemChanged(position);
                    saveVariableOperators();
                });
                break;
            case R.id.vcontentmore:
                pickVariable(name -> {
                    item.setVcContentType(name == null ? 0 : 2);
                    item.setVcVariableName(name);
                    variableAdapter.notifyItemChanged(position);
                    saveVariableOperators();
                });
                break;
            case R.id.vaction:
                choose(new int[]{201, 202, 203}, v -> {
                    item.setAction(v);
                    item.setActionStr(String.valueOf(v));
                    variableAdapter.notifyItemChanged(position);
                    saveVariableOperators();
                });
                break;
            case R.id.variableoperater:
                choose(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, v -> {
                    item.setOperator(v);
                    item.setOperatorStr(String.valueOf(v));
                    variableAdapter.notifyItemChanged(position);
                    saveVariableOperators();
                });
                break;
            default:
                showTipPopup(StringDecoder.decode("", ""));
                break;
        }
    }

    public static final int[] OCR_TYPES = {JobInfo.TEXT_ORC, JobInfo.TEXT_ORC_MATCH, JobInfo.TEXT_NODE_MATCH, JobInfo.NODE_TEXT_OCR,
            JobInfo.IMG_OCR, JobInfo.IMGOCR_MATCH, JobInfo.COLOR_TEXT_MATCH};

    public static boolean isOcrType(int type) {
        for (int t : OCR_TYPES) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    /** The list a step type keeps in des (events, moves, gestures, form items, HTTP parameters, shunt branches) or the OCR steps' pre-processing. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void loadTypeList(int type, JobOtherConfig cf) {
        recycAdapter = null;
        horizontalAdapter = null;
        recycType = type;
        String des = jobInfo.getDes();
        switch (type) {
            case JobInfo.NOTIFI_EVENT:
                recycAdapter = new JobInfoNotifiAdapter(activity);
                recycAdapter.setNewInstance(parseList(des, new TypeToken<List<EventList>>() {
                }));
                break;
            case JobInfo.MORE_MOVE:
                recycAdapter = new JobInfoMoreMoveAdapter();
                recycAdapter.setNewInstance(parseList(des, new TypeToken<List<MoreMoveList>>() {
                }));
                break;
            case JobInfo.HAND_GESTURE:
                recycAdapter = new JobInfoHandAdapter(activity);
                recycAdapter.setNewInstance(parseList(des, new TypeToken<List<HandList>>() {
                }));
                break;
            case JobInfo.MORE_OPERATION:
                recycAdapter = new JobInfoMoreOperationAdapter();
                recycAdapter.setNewInstance(parseList(des, new TypeToken<List<MoreMoveList>>() {
                }));
                break;
            case JobInfo.AX_XUNLU:
                recycAdapter = new JobInfoAXAdapter();
                recycAdapter.setNewInstance(parseList(des, new TypeToken<List<MoreMoveList>>() {
                }));
                break;
            case JobInfo.HTTP_SEND:
                recycAdapter = new JobInfoHttpSendAdapter();
                recycAdapter.setNewInstance(parseList(des, new TypeToken<List<SendParamItem>>() {
                }));
                break;
            case JobInfo.SHUNT_JUMP:
                recycAdapter = new JobInfoShuntJumpAdapter();
                recycAdapter.setNewInstance(parseList(des, new TypeToken<List<JobOtherConditions>>() {
                }));
                break;
            case JobInfo.DIALOG_INPUT: {
                JobInfoDialogInputAdapter inputAdapter = new JobInfoDialogInputAdapter();
                inputAdapter.setItems(parseList(des, new TypeToken<List<DialogInputItem>>() {
                }));
                recycAdapter = inputAdapter;
                JobInfoDialogInputTabAdapter tabAdapter = new JobInfoDialogInputTabAdapter();
                tabAdapter.setNewInstance(cf.getJobInfoTabs() == null ? new ArrayList<>() : new ArrayList<>(cf.getJobInfoTabs()));
                tabAdapter.setOnItemClickListener((adapter, view, position) -> {
                    JobInfoTab tab = tabAdapter.getItem(position);
                    inputAdapter.setTabFilter(tab == null ? null : tab.getTitle());
                });
                horizontalAdapter = tabAdapter;
                break;
            }
            default:
                if (isOcrType(type)) {
                    JobInfoOcrPreAdapter preAdapter = new JobInfoOcrPreAdapter();
                    preAdapter.setNewInstance(cf.getJobInfoOCRPres() == null ? new ArrayList<>() : new ArrayList<>(cf.getJobInfoOCRPres()));
                    recycAdapter = preAdapter;
                }
                break;
        }
        recyc.setAdapter(recycAdapter);
        rvhorizontal.setAdapter(horizontalAdapter);
        if (recycAdapter != null) {
            recycAdapter.setOnItemChildClickListener((adapter, view, position) -> onTypeItemChild(view, position));
        }
    }

    @SuppressWarnings("unchecked")
    public final List<Object> typeItems() {
        if (recycAdapter instanceof JobInfoDialogInputAdapter) {
            return new ArrayList<Object>(((JobInfoDialogInputAdapter) recycAdapter).getItems());
        }
        return recycAdapter == null ? new ArrayList<>() : new ArrayList<Object>(recycAdapter.getData());
    }

    public final void saveTypeList() {
        if (recycAdapter == null || recycType != jobInfo.getType()) {
            return;
        }
        final List<Object> items = typeItems();
        if (recycAdapter instanceof JobInfoOcrPreAdapter) {
            editConfig(c -> {
                List<JobInfoOCRPre> pres = new ArrayList<>();
                for (Object o : items) {
                    pres.add((JobInfoOCRPre) o);
                }
                c.setJobInfoOCRPres(pres);
            });
            return;
        }
        jobInfo.setDes(items.isEmpty() ? null : JsonUtils.toJson(items));
    }

    public final void saveTabs() {
        if (horizontalAdapter instanceof JobInfoDialogInputTabAdapter) {
            final List<JobInfoTab> tabs = new ArrayList<>(((JobInfoDialogInputTabAdapter) horizontalAdapter).getData());
            editConfig(c -> c.setJobInfoTabs(tabs));
        }
    }

    @SuppressWarnings("unchecked")
    public final void addTypeItem() {
        if (recycAdapter == null) {
            return;
        }
        switch (jobInfo.getType()) {
            case JobInfo.NOTIFI_EVENT:
                recycAdapter.addData(new EventList());
                break;
            case JobInfo.MORE_MOVE:
            case JobInfo.MORE_OPERATION:
            case JobInfo.AX_XUNLU:
                recycAdapter.addData(new MoreMoveList());
                break;
            case JobInfo.HAND_GESTURE:
                recycAdapter.addData(new HandList());
                break;
            case JobInfo.HTTP_SEND:
                recycAdapter.addData(new SendParamItem());
                break;
            case JobInfo.SHUNT_JUMP: {
                JobOtherConditions branch = new JobOtherConditions();
                branch.setTempId(JobInfoUtils.nextTempId());
                recycAdapter.addData(branch);
                break;
            }
            case JobInfo.DIALOG_INPUT:
                ((JobInfoDialogInputAdapter) recycAdapter).addData(new DialogInputItem());
                break;
            default:
                if (recycAdapter instanceof JobInfoOcrPreAdapter) {
                    editOcrPre(-1);
                    return;
                }
                break;
        }
        saveTypeList();
    }

    public final void onTypeItemChild(View view, final int position) {
        final List<Object> items = typeItems();
        if (position < 0 || position >= items.size()) {
            return;
        }
        final Object item = items.get(position);
        int viewId = view.getId();
        if (viewId == R.id.tvDel) {
            if (recycAdapter instanceof JobInfoDialogInputAdapter) {
                ((JobInfoDialogInputAdapter) recycAdapter).removeAt(position);
            } else {
                recycAdapter.removeAt(position);
            }
            saveTypeList();
            return;
        }
        if (recycAdapter instanceof JobInfoOcrPreAdapter) {
            editOcrPre(position);
            return;
        }
        if (item instanceof MoreMoveList && viewId == R.id.idx) {
            saveTypeList();
            jobInfo.setNumOne(position);
            pickOnScreen();
            return;
        }
        if (item instanceof JobOtherConditions) {
            JobOtherConditions branch = (JobOtherConditions) item;
            if (viewId == R.id.shuntJumpSel) {
                saveTypeList();
                pickStep(PICK_ITEM_BASE + position);
            } else if (viewId == R.id.shuntrunJobTV) {
                saveTypeList();
                pickJob(PICK_ITEM_BASE + position);
            } else {
                saveTypeList();
                editCondition(1, branch, position);
            }
            return;
        }
        if (item instanceof HandList && viewId == R.id.eventTime) {
            saveTypeList();
            hideForPicker();
            FloatMessage message = new FloatMessage(585);
            message.setPosition(position);
            EventBus.getDefault().post(message);
            return;
        }
        if (item instanceof EventList) {
            final EventList event = (EventList) item;
            if (viewId == R.id.outVariable) {
                pickVariable(name -> {
                    event.setOutVariableName(name);
                    recycAdapter.notifyItemChanged(position);
                    saveTypeList();
                });
            } else if (viewId == R.id.selJobDes) {
                saveTypeList();
                pickStep(PICK_ITEM_BASE + position);
            } else {
                showTipPopup(StringDecoder.decode("", ""));
            }
            return;
        }
        if (item instanceof SendParamItem) {
            final SendParamItem param = (SendParamItem) item;
            if (viewId == R.id.outputtoVariable) {
                pickVariable(name -> {
                    param.setOutputVariableName(name);
                    recycAdapter.notifyItemChanged(position);
                    saveTypeList();
                });
            } else if (viewId == R.id.inputcontentmore) {
                pickVariable(name -> {
                    param.setInputContentType(name == null ? 0 : 2);
                    param.setInputContentVariableName(name);
                    recycAdapter.notifyItemChanged(position);
                    saveTypeList();
                });
            } else if (viewId == R.id.paramType) {
                choose(new int[]{1, 2, 3, 4, 5}, v -> {
                    param.setParamType(v);
                    recycAdapter.notifyItemChanged(position);
                    saveTypeList();
                });
            }
            return;
        }
        if (item instanceof DialogInputItem) {
            final DialogInputItem input = (DialogInputItem) item;
            if (viewId == R.id.variableName) {
                pickVariable(name -> {
                    input.setVariableName(name);
                    ((JobInfoDialogInputAdapter) recycAdapter).refreshData();
                    saveTypeList();
                });
            } else if (viewId == R.id.actionType) {
                choose(new int[]{0, 1, 2, 3, 4, 5, 6, 7}, v -> {
                    input.setInputType(v);
                    ((JobInfoDialogInputAdapter) recycAdapter).refreshData();
                    saveTypeList();
                });
            } else if (viewId == R.id.tvTop || viewId == R.id.tvBottom) {
                saveTypeList();
                List<String> names = new ArrayList<>();
                for (Object o : items) {
                    DialogInputItem other = (DialogInputItem) o;
                    names.add(TextUtils.isEmpty(other.getBieming()) ? (other.getVariableName() == null ? "" : other.getVariableName())
                            : other.getBieming());
                }
                try {
                    new FloatWinDialogInputQuickMove().show(activity, container, names, position,
                            (target, before) -> moveDialogInput(position, target, before));
                } catch (Exception e) {
                    Logger.logError(StringDecoder.decode("", "") + e.getMessage());
                }
            } else if (viewId == R.id.bieming) {
                openTextInput(PICK_ITEM_BASE + position, input.getBieming());
            }
        }
    }

    /** Moves a form item before or after another one, as FloatWinDialogInputQuickMove answers. */
    public final void moveDialogInput(int from, int to, boolean before) {
        if (!(recycAdapter instanceof JobInfoDialogInputAdapter)) {
            return;
        }
        JobInfoDialogInputAdapter inputAdapter = (JobInfoDialogInputAdapter) recycAdapter;
        List<DialogInputItem> items = new ArrayList<>(inputAdapter.getItems());
        if (from < 0 || from >= items.size() || to < 0 || to >= items.size() || from == to) {
            return;
        }
        DialogInputItem moving = items.remove(from);
        if (to > from) {
            to--;
        }
        int insert = before ? to : to + 1;
        insert = Math.max(0, Math.min(insert, items.size()));
        items.add(insert, moving);
        inputAdapter.setItems(items);
        saveTypeList();
    }

    // ------------------------------------------------------------------ answers of the other windows

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
        if (jobInfo == null || message.getMsg() == null) {
            return;
        }
        final int position = message.getPosition();
        final String content = message.getContent();
        switch (message.getMsg()) {
            case 624:
                applyType(position, message.getOperatortype());
                return;
            case 643:
            case 646:
            case 609:
            case 617:
                clearCache();
                break;
            case 618:
                applyRule(message.getEventConfigBean());
                break;
            case 610:
                jobInfo.setDes(content);
                break;
            case 599:
                applyArea(position, message.getSimple());
                break;
            case 575:
            case 690:
                applyJob(position, content, message.getId(), message.getStartStep());
                break;
            case 584:
                applyJump(position, content);
                break;
            case 586:
                applyHand(position, content);
                break;
            case 648:
                applyFile(content);
                break;
            case 605:
                if (message.getFlag() == null || !message.getFlag().matches("\\d+")) {
                    return; // another window's text (e.g. the job picker's new job name)
                }
                applyTextInput(message.getFlag(), content);
                break;
            case 672:
                if (content == null) {
                    return; // this window's own request for the text picker
                }
                applySelectedText(position, content);
                break;
            case 636:
                if (!TextUtils.isEmpty(content)) {
                    jobInfo.setText(content);
                }
                break;
            case 638:
                loadVariables();
                return;
            default:
                return;
        }
        fillViews();
        showAgain();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainSetEventBus(MainMessage message) {
        if (jobInfo == null) {
            return;
        }
        switch (message.getType()) {
            case 242:
            case 353:
            case 355:
                if (message.getApps() != null && !message.getApps().isEmpty()) {
                    setOpenApp(message.getApps().get(0));
                }
                break;
            case 244:
                jobInfo.setDes(message.getMsg());
                jobInfo.setNumLongOne(message.getDuration());
                break;
            case 300:
            case 356:
                clearCache();
                break;
            default:
                return;
        }
        fillViews();
        showAgain();
    }

    /** The step type chosen in the step palette (FloatWinRecordModeAddJobPanel), with the preset it asks for. */
    public final void applyType(int type, int preset) {
        if (type != 0) {
            jobInfo.setType(type);
        }
        if (preset != 0) {
            JobStepUtils.setupDefaultSteps(jobInfo, preset);
        }
        clearCache();
        fillViews();
    }

    public final void setOpenApp(OpenApp app) {
        if (app == null) {
            return;
        }
        jobInfo.setPackageName(app.getPackagename());
        jobInfo.setText(app.getName());
        if (!TextUtils.isEmpty(jobInfo.getTargetPackage())) {
            jobInfo.setTargetPackage(app.getPackagename());
        }
        editConfig(c -> {
            if (jobInfo.getType() == JobInfo.OPEN_APP || jobInfo.getType() == JobInfo.SEND_FILE) {
                c.setFormContentType(0);
                c.setFormVariableName(null);
            }
        });
    }

    public final void applyArea(int code, JobInfoSimple simple) {
        if (simple == null) {
            return;
        }
        if (code == PICK_ROUND_AREA) {
            final String value = area(simple.getLeft(), simple.getTop(), simple.getRight(), simple.getBottom());
            editLogic(l -> {
                l.setMatchroundArea(value);
                l.setMatchroundAreaContentType(0);
            });
            return;
        }
        jobInfo.setLeft(simple.getLeft());
        jobInfo.setTop(simple.getTop());
        jobInfo.setRight(simple.getRight());
        jobInfo.setBottom(simple.getBottom());
        editLogic(l -> l.setAreaClickContentType(0));
    }

    public final void applyJob(int code, final String title, final Long id, final String startStep) {
        switch (code) {
            case PICK_SUCC_JOB:
                editLogic(l -> {
                    l.setRunJobTitle(title);
                    l.setRunJobId(id);
                    l.setRunJobStartStep(startStep);
                });
                break;
            case PICK_TRY_SUCC_JOB:
                editLogic(l -> {
                    l.setRunSuccTryJobTitle(title);
                    l.setRunSuccTryJobId(id);
                    l.setRunSuccTryJobStartStep(startStep);
                });
                break;
            case PICK_ERR_JOB:
                editLogic(l -> {
                    l.setRunErrJobTitle(title);
                    l.setRunErrJobId(id);
                    l.setRunErrJobStartStep(startStep);
                });
                break;
            case PICK_TRY_ERR_JOB:
                editLogic(l -> {
                    l.setRunErrTryJobTitle(title);
                    l.setRunErrTryJobId(id);
                    l.setRunErrTryJobStartStep(startStep);
                });
                break;
            case PICK_RUN_SUCC_JOB:
                editConfig(c -> {
                    c.setRunSuccJobTitle(title);
                    c.setRunSuccJobId(id);
                    c.setRunSuccJobStartStep(startStep);
                });
                break;
            case PICK_CYC_ERR_JOB:
                editConditionLogic(c -> {
                    c.setErrJobTitle(title);
                    c.setErrJobId(id);
                    c.setErrJobStartStep(startStep);
                });
                break;
            case PICK_RUN_JOB:
                jobInfo.setText(title);
                jobInfo.setDes(id == null ? null : String.valueOf(id));
                editConfig(c -> c.setRunJobStartStep(startStep));
                break;
            default:
                if (code >= PICK_ITEM_BASE) {
                    List<Object> items = typeItems();
                    int index = code - PICK_ITEM_BASE;
                    if (index < items.size() && items.get(index) instanceof JobOtherConditions) {
                        JobOtherConditions branch = (JobOtherConditions) items.get(index);
                        branch.setShuntrunJobTitle(title);
                        branch.setShuntrunJobId(id);
                        branch.setShuntrunJobStartStep(startStep);
                        recycAdapter.notifyItemChanged(index);
                        saveTypeList();
                    }
                }
                break;
        }
    }

    public final void applyJump(int code, final String target) {
        switch (code) {
            case PICK_SUCC_JUMP:
                editLogic(l -> l.setSuccJumpStr(target));
                break;
            case PICK_TRY_SUCC_JUMP:
                editLogic(l -> l.setTrySuccJumpStr(target));
                break;
            case PICK_ERR_JUMP:
                editLogic(l -> l.setErrJumpStr(target));
                break;
            case PICK_TRY_ERR_JUMP:
                editLogic(l -> l.setTryErrJumpStr(target));
                break;
            case PICK_RUN_SUCC_JUMP:
                editConfig(c -> c.setRunSuccJump(target));
                break;
            case PICK_CYC_ERR_JUMP:
                editConditionLogic(c -> c.setErrJumpStr(target));
                break;
            case PICK_JOB_DES:
                jobInfo.setDesSex(target);
                break;
            default:
                if (code >= PICK_ITEM_BASE) {
                    List<Object> items = typeItems();
                    int index = code - PICK_ITEM_BASE;
                    if (index < items.size()) {
                        Object item = items.get(index);
                        if (item instanceof JobOtherConditions) {
                            ((JobOtherConditions) item).setShuntJumpStr(target);
                        } else if (item instanceof EventList) {
                            ((EventList) item).setJumpStr(target);
                        }
                        recycAdapter.notifyItemChanged(index);
                        saveTypeList();
                    }
                }
                break;
        }
    }

    public final void applyHand(int index, String gesture) {
        List<Object> items = typeItems();
        if (index >= 0 && index < items.size() && items.get(index) instanceof HandList) {
            ((HandList) items.get(index)).setContent(gesture);
            recycAdapter.notifyItemChanged(index);
            saveTypeList();
        }
    }

    public final void applyFile(final String path) {
        String target = pendingFileTarget;
        pendingFileTarget = null;
        if (String.valueOf(R.id.textmore).equals(target)) {
            editConfig(c -> {
                if (jobInfo.getType() == JobInfo.WRITE_EXCEL) {
                    c.setExcelWriteFilePath(path);
                } else {
                    c.setExcelFilePath(path);
                }
            });
        } else {
            jobInfo.setText(path);
        }
    }

    public final void applyTextInput(String flag, final String value) {
        int target;
        try {
            target = Integer.parseInt(flag);
        } catch (Exception e) {
            return;
        }
        final String orNull = TextUtils.isEmpty(value) ? null : value;
        if (target == R.id.texttwo) {
            editConfig(c -> {
                c.setTexttwo(orNull);
                c.setTexttwoContentType(orNull == null ? 0 : 1);
            });
        } else if (target == R.id.describe) {
            jobInfo.setDesTwo(orNull);
        } else if (target == R.id.conditionArea) {
            editConditionLogic(c -> {
                c.setConditionArea(orNull);
                c.setConditionAreaContentType(0);
            });
        } else if (target >= PICK_ITEM_BASE && recycAdapter instanceof JobInfoDialogInputAdapter) {
            List<Object> items = typeItems();
            int index = target - PICK_ITEM_BASE;
            if (index < items.size()) {
                ((DialogInputItem) items.get(index)).setBieming(orNull);
                ((JobInfoDialogInputAdapter) recycAdapter).refreshData();
                saveTypeList();
            }
        }
    }

    public final void applySelectedText(int target, final String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (target == R.id.textsel) {
            jobInfo.setDes(value);
        } else if (target == R.id.textonesel) {
            if (jobInfo.getType() == JobInfo.INPUT) {
                jobInfo.setDesOne(value);
            } else {
                editConfig(c -> c.setTextone(value));
            }
        } else if (target == R.id.nodetextinputsel) {
            editConfig(c -> {
                c.setNodeText(value);
                c.setNodeTextContentType(1);
            });
        } else if (target == R.id.nodedesinputsel) {
            editConfig(c -> {
                c.setNodeDes(value);
                c.setNodeDesContentType(1);
            });
        }
    }

    // ------------------------------------------------------------------ save / cancel

    public final void save() {
        flush();
        if (jobInfo.getType() <= 0) {
            toast(StringDecoder.decode("", ""));
            return;
        }
        int mode = JobInfoUtils.getBatchIndex();
        int position = JobInfoUtils.getMatchCount();
        if (mode == 5 || mode == 6) {
            returnToParent(mode, position, true);
            return;
        }
        if (mode == 3 || mode == 4) {
            List<JobInfo> list = JobInfoUtils.getSecondJobList();
            if (list == null) {
                list = new ArrayList<>();
            }
            if (mode == 4 && position >= 0 && position < list.size()) {
                list.set(position, jobInfo);
            } else {
                if (jobInfo.getId() == null) {
                    jobInfo.setId(JobInfoUtils.nextUniqueJobId(list));
                }
                list.add(jobInfo);
            }
            JobInfoUtils.setSecondJobList(list);
            finish(new FloatMessage(581));
            return;
        }
        Job job = JobInfoUtils.getRunningJob();
        if (job == null || job.getId() == null) {
            job = JobInfoUtils.getCurrentJob();
        }
        if (job != null && job.getLockState() != null && job.getLockState() == 1) {
            toast(StringDecoder.decode("", ""));
            return;
        }
        List<JobInfo> list = JobInfoUtils.getTempJobList();
        if (list == null) {
            list = new ArrayList<>();
        }
        if (jobInfo.getId() == null) {
            jobInfo.setId(JobInfoUtils.nextUniqueJobId(list));
        }
        jobInfo.setJobId(job == null ? null : job.getId());
        if (mode == 1 && position >= 0 && position < list.size()) {
            list.set(position, jobInfo);
        } else if (mode == 2 && position >= 0 && position <= list.size()) {
            list.add(position, jobInfo);
        } else {
            list.add(jobInfo);
        }
        JobInfoUtils.setTempJobList(list);
        persist(job);
        finish(null);
    }

    /** Saves the step into the job's table at once when the job already has one (as the recorder does). */
    public final void persist(Job job) {
        if (job == null || job.getId() == null) {
            return;
        }
        try {
            jobInfo.setRecordPanelRun(null);
            if (jobInfo.getId() != null && dbManager.existsRowForJob(jobInfo.getId())) {
                dbManager.upsertJobInfo(jobInfo);
            } else {
                jobInfo.setId(null);
                jobInfo.setId(dbManager.insertJobInfo(jobInfo));
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public final void cancel() {
        int mode = JobInfoUtils.getBatchIndex();
        if (mode == 5 || mode == 6) {
            returnToParent(mode, JobInfoUtils.getMatchCount(), false);
            return;
        }
        finish(mode == 3 || mode == 4 ? new FloatMessage(581) : null);
    }

    /** Closes the editor of a job step and opens the start panel again (or the window given). */
    public final void finish(FloatMessage reopen) {
        JobInfoUtils.setJobInfo(null);
        JobInfoUtils.setConditions(null);
        JobInfoUtils.setEditIndex(null);
        JobInfoUtils.setEditMode(0);
        clearCache();
        release();
        if (reopen != null) {
            EventBus.getDefault().post(reopen);
        } else {
            EventBus.getDefault().post(new MainMessage(700));
        }
    }

    /** A step of a step interceptor (mode 5) or of a multi action (mode 6) goes back into its parent step's list. */
    public final void returnToParent(int mode, int position, boolean keep) {
        JobInfo parent;
        List<JobInfo> jobs;
        if (mode == 5) {
            Deque<JobInfoUtils.JobListSnapshot> stack = JobInfoUtils.jobStack;
            if (stack.isEmpty()) {
                finish(null);
                return;
            }
            JobInfoUtils.JobListSnapshot snapshot = stack.pop();
            parent = snapshot.parentJob;
            jobs = new ArrayList<>(snapshot.jobs);
            JobInfoUtils.setBatchIndex(snapshot.depth);
            JobInfoUtils.setMatchCount(snapshot.count);
            JobInfoUtils.setClipboardText(snapshot.statusText);
        } else {
            Deque<JobInfoUtils.JobListTask> stack = JobInfoUtils.undoStack;
            if (stack.isEmpty()) {
                finish(null);
                return;
            }
            JobInfoUtils.JobListTask task = stack.pop();
            parent = task.parentJob;
            jobs = new ArrayList<>(task.jobs);
            JobInfoUtils.setBatchIndex(task.depth);
            JobInfoUtils.setMatchCount(task.count);
            JobInfoUtils.setClipboardText(task.statusText);
        }
        if (keep && parent != null) {
            if (position >= 0 && position < jobs.size()) {
                jobs.set(position, jobInfo);
            } else {
                if (jobInfo.getId() == null) {
                    jobInfo.setId(JobInfoUtils.nextUniqueJobId(jobs));
                }
                jobs.add(jobInfo);
            }
            if (mode == 5) {
                parent.setStepInterceptConfig(new Gson().toJson(jobs));
            } else {
                MultiActionConfig config = MultiActionConfig.fromJson(parent.getMultiActionConfig());
                config.setMultiActionJobInfoList(jobs);
                parent.setMultiActionConfig(MultiActionConfig.toJson(config));
            }
        }
        JobInfoUtils.setJobInfo(parent);
        clearCache();
        release();
        FloatMessage message = new FloatMessage(mode == 5 ? 673 : 682);
        message.setJobInfo(parent);
        EventBus.getDefault().post(message);
    }

    // ------------------------------------------------------------------ paste (FloatWinRecordModeAddJobCopyList)

    @Override
    public boolean paste(int type, List<String> list, int index, boolean before) {
        if (list == null || list.isEmpty() || jobInfo == null) {
            return false;
        }
        try {
            switch (type) {
                case 1: {
                    JobInfo pasted = JsonUtils.fromJson(list.get(0), JobInfo.class);
                    if (pasted == null) {
                        return false;
                    }
                    pasted.setId(jobInfo.getId());
                    pasted.setJobId(jobInfo.getJobId());
                    pasted.setNumLongThree(jobInfo.getNumLongThree());
                    jobInfo = pasted;
                    JobInfoUtils.setJobInfo(pasted);
                    clearCache();
                    filled = false;
                    fillViews();
                    return true;
                }
                case 3: {
                    List<JobOtherConditions> conditions = new ArrayList<>(stepConditions());
                    int added = insertAll(conditions, list, JobOtherConditions.class, index, before);
                    if (added == 0) {
                        return false;
                    }
                    jobInfo.setOtherConditions(JsonUtils.toJson(conditions));
                    cachedConditions = null;
                    fillViews();
                    return true;
                }
                case 4: {
                    List<JobOtherConditions> round = logic().getMatchroundConditions();
                    final List<JobOtherConditions> conditions = round == null ? new ArrayList<>() : new ArrayList<>(round);
                    if (insertAll(conditions, list, JobOtherConditions.class, index, before) == 0) {
                        return false;
                    }
                    editLogic(l -> l.setMatchroundConditions(conditions));
                    fillViews();
                    return true;
                }
                case 5: {
                    List<JobVariablesOperator> operators = new ArrayList<>(variableAdapter.getData());
                    if (insertAll(operators, list, JobVariablesOperator.class, index, before) == 0) {
                        return false;
                    }
                    for (JobVariablesOperator operator : operators) {
                        operator.setTempId(JobInfoUtils.nextTempId());
                    }
                    jobInfo.setDesThree(JsonUtils.toJson(operators));
                    cachedOperators = null;
                    fillViews();
                    return true;
                }
                case 6: {
                    if (jobInfo.getType() != JobInfo.SHUNT_JUMP) {
                        return false;
                    }
                    List<JobOtherConditions> branches = parseList(jobInfo.getDes(), new TypeToken<List<JobOtherConditions>>() {
                    });
                    if (insertAll(branches, list, JobOtherConditions.class, index, before) == 0) {
                        return false;
                    }
                    jobInfo.setDes(JsonUtils.toJson(branches));
                    fillViews();
                    return true;
                }
                default:
                    return false;
            }
        } catch (Exception e) {
            toast(StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }

    public static <T> int insertAll(List<T> target, List<String> jsons, Class<T> clazz, int index, boolean before) {
        int at = before ? index : index + 1;
        at = Math.max(0, Math.min(at, target.size()));
        int added = 0;
        for (String json : jsons) {
            T item = JsonUtils.fromJson(json, clazz);
            if (item == null) {
                continue;
            }
            if (item instanceof JobOtherConditions) {
                ((JobOtherConditions) item).setTempId(JobInfoUtils.nextTempId());
            }
            target.add(at + added, item);
            added++;
        }
        return added;
    }

    // ------------------------------------------------------------------ text watchers

    @OnTextChanged(value = R.id.nodetextinput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nodetextinputTextChanged(Editable s) {
        edited(R.id.nodetextinput, s);
    }

    @OnTextChanged(value = R.id.nodedesinput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nodedesinputTextChanged(Editable s) {
        edited(R.id.nodedesinput, s);
    }

    @OnTextChanged(value = R.id.dealy, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void dealyTextChanged(Editable s) {
        edited(R.id.dealy, s);
    }

    @OnTextChanged(value = R.id.maxdealy, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void maxdealyTextChanged(Editable s) {
        edited(R.id.maxdealy, s);
    }

    @OnTextChanged(value = R.id.dealyone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void dealyoneTextChanged(Editable s) {
        edited(R.id.dealyone, s);
    }

    @OnTextChanged(value = R.id.dealytwo, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void dealytwoTextChanged(Editable s) {
        edited(R.id.dealytwo, s);
    }

    @OnTextChanged(value = R.id.cycnum, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void cycnumTextChanged(Editable s) {
        edited(R.id.cycnum, s);
    }

    @OnTextChanged(value = R.id.text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textTextChanged(Editable s) {
        edited(R.id.text, s);
    }

    @OnTextChanged(value = R.id.textone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textoneTextChanged(Editable s) {
        edited(R.id.textone, s);
    }

    @OnTextChanged(value = R.id.imgcorrel, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void imgcorrelTextChanged(Editable s) {
        edited(R.id.imgcorrel, s);
    }

    @OnTextChanged(value = R.id.inputnum, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void inputnumTextChanged(Editable s) {
        edited(R.id.inputnum, s);
    }

    @OnTextChanged(value = R.id.checkNum, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void checkNumTextChanged(Editable s) {
        edited(R.id.checkNum, s);
    }

    @OnTextChanged(value = R.id.randomnum, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void randomnumTextChanged(Editable s) {
        edited(R.id.randomnum, s);
    }

    @OnTextChanged(value = R.id.jobDes, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void jobDesTextChanged(Editable s) {
        edited(R.id.jobDes, s);
    }

    @OnTextChanged(value = R.id.conditionCycNum, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void conditionCycNumTextChanged(Editable s) {
        edited(R.id.conditionCycNum, s);
    }

    @OnTextChanged(value = R.id.conditionCycTime, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void conditionCycTimeTextChanged(Editable s) {
        edited(R.id.conditionCycTime, s);
    }

    @OnTextChanged(value = R.id.conditionArea, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void conditionAreaTextChanged(Editable s) {
        edited(R.id.conditionArea, s);
    }

    @OnTextChanged(value = R.id.conditionCycErrorJumpTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void conditionCycErrorJumpTVTextChanged(Editable s) {
        edited(R.id.conditionCycErrorJumpTV, s);
    }

    @OnTextChanged(value = R.id.duration, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void durationTextChanged(Editable s) {
        edited(R.id.duration, s);
    }

    @OnTextChanged(value = R.id.nottouchtime, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nottouchtimeTextChanged(Editable s) {
        edited(R.id.nottouchtime, s);
    }

    @OnTextChanged(value = R.id.flowSuccNumTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccNumTVTextChanged(Editable s) {
        edited(R.id.flowSuccNumTV, s);
    }

    @OnTextChanged(value = R.id.flowSuccchecknum, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccchecknumTextChanged(Editable s) {
        edited(R.id.flowSuccchecknum, s);
    }

    @OnTextChanged(value = R.id.flowSuccNumTimeTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccNumTimeTVTextChanged(Editable s) {
        edited(R.id.flowSuccNumTimeTV, s);
    }

    @OnTextChanged(value = R.id.flowSuccOffsetxTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccOffsetxTVTextChanged(Editable s) {
        edited(R.id.flowSuccOffsetxTV, s);
    }

    @OnTextChanged(value = R.id.flowSuccOffsetyTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccOffsetyTVTextChanged(Editable s) {
        edited(R.id.flowSuccOffsetyTV, s);
    }

    @OnTextChanged(value = R.id.flowSuccContinuousTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccContinuousTVTextChanged(Editable s) {
        edited(R.id.flowSuccContinuousTV, s);
    }

    @OnTextChanged(value = R.id.flowSuccIntervalTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccIntervalTVTextChanged(Editable s) {
        edited(R.id.flowSuccIntervalTV, s);
    }

    @OnTextChanged(value = R.id.flowSuccJumpTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccJumpTVTextChanged(Editable s) {
        edited(R.id.flowSuccJumpTV, s);
    }

    @OnTextChanged(value = R.id.flowSuccDuration, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccDurationTextChanged(Editable s) {
        edited(R.id.flowSuccDuration, s);
    }

    @OnTextChanged(value = R.id.flowSuccwait, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccwaitTextChanged(Editable s) {
        edited(R.id.flowSuccwait, s);
    }

    @OnTextChanged(value = R.id.flowErrwait, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowErrwaitTextChanged(Editable s) {
        edited(R.id.flowErrwait, s);
    }

    @OnTextChanged(value = R.id.flowOuttime, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowOuttimeTextChanged(Editable s) {
        edited(R.id.flowOuttime, s);
    }

    @OnTextChanged(value = R.id.matchroundArea, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void matchroundAreaTextChanged(Editable s) {
        edited(R.id.matchroundArea, s);
    }

    @OnTextChanged(value = R.id.flowTrySuccContinuousTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowTrySuccContinuousTVTextChanged(Editable s) {
        edited(R.id.flowTrySuccContinuousTV, s);
    }

    @OnTextChanged(value = R.id.flowTrySuccIntervalTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowTrySuccIntervalTVTextChanged(Editable s) {
        edited(R.id.flowTrySuccIntervalTV, s);
    }

    @OnTextChanged(value = R.id.flowTrySuccJumpTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowTrySuccJumpTVTextChanged(Editable s) {
        edited(R.id.flowTrySuccJumpTV, s);
    }

    @OnTextChanged(value = R.id.flowErrJumpTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowErrJumpTVTextChanged(Editable s) {
        edited(R.id.flowErrJumpTV, s);
    }

    @OnTextChanged(value = R.id.flowErrContinuousTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowErrContinuousTVTextChanged(Editable s) {
        edited(R.id.flowErrContinuousTV, s);
    }

    @OnTextChanged(value = R.id.flowErrIntervalTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowErrIntervalTVTextChanged(Editable s) {
        edited(R.id.flowErrIntervalTV, s);
    }

    @OnTextChanged(value = R.id.flowTryErrJumpTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowTryErrJumpTVTextChanged(Editable s) {
        edited(R.id.flowTryErrJumpTV, s);
    }

    @OnTextChanged(value = R.id.randomfloatud, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void randomfloatudTextChanged(Editable s) {
        edited(R.id.randomfloatud, s);
    }

    @OnTextChanged(value = R.id.randomfloatlr, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void randomfloatlrTextChanged(Editable s) {
        edited(R.id.randomfloatlr, s);
    }

    @OnTextChanged(value = R.id.flowSuccRandomfud, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccRandomfudTextChanged(Editable s) {
        edited(R.id.flowSuccRandomfud, s);
    }

    @OnTextChanged(value = R.id.flowSuccRandomflr, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void flowSuccRandomflrTextChanged(Editable s) {
        edited(R.id.flowSuccRandomflr, s);
    }

    @OnTextChanged(value = R.id.runSuccJumpToTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void runSuccJumpToTVTextChanged(Editable s) {
        edited(R.id.runSuccJumpToTV, s);
    }

    @OnTextChanged(value = R.id.operatorNumTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void operatorNumTVTextChanged(Editable s) {
        edited(R.id.operatorNumTV, s);
    }

    @OnTextChanged(value = R.id.waitTime, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void waitTimeTextChanged(Editable s) {
        edited(R.id.waitTime, s);
    }

    @OnTextChanged(value = R.id.etReadExcelSheetName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etReadExcelSheetNameTextChanged(Editable s) {
        edited(R.id.etReadExcelSheetName, s);
    }

    @OnTextChanged(value = R.id.etReadExcelWorksheetId, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etReadExcelWorksheetIdTextChanged(Editable s) {
        edited(R.id.etReadExcelWorksheetId, s);
    }

    @OnTextChanged(value = R.id.etReadExcelViewId, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etReadExcelViewIdTextChanged(Editable s) {
        edited(R.id.etReadExcelViewId, s);
    }

    @OnTextChanged(value = R.id.etReadExcelAppKey, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etReadExcelAppKeyTextChanged(Editable s) {
        edited(R.id.etReadExcelAppKey, s);
    }

    @OnTextChanged(value = R.id.etReadExcelSign, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etReadExcelSignTextChanged(Editable s) {
        edited(R.id.etReadExcelSign, s);
    }

    @OnTextChanged(value = R.id.etReadExcelStartRow, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etReadExcelStartRowTextChanged(Editable s) {
        edited(R.id.etReadExcelStartRow, s);
    }

    @OnTextChanged(value = R.id.etWriteExcelSheetName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etWriteExcelSheetNameTextChanged(Editable s) {
        edited(R.id.etWriteExcelSheetName, s);
    }

    @OnTextChanged(value = R.id.etWriteExcelWorksheetId, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etWriteExcelWorksheetIdTextChanged(Editable s) {
        edited(R.id.etWriteExcelWorksheetId, s);
    }

    @OnTextChanged(value = R.id.etWriteExcelAppKey, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etWriteExcelAppKeyTextChanged(Editable s) {
        edited(R.id.etWriteExcelAppKey, s);
    }

    @OnTextChanged(value = R.id.etWriteExcelSign, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etWriteExcelSignTextChanged(Editable s) {
        edited(R.id.etWriteExcelSign, s);
    }

    @OnTextChanged(value = R.id.etWriteExcelTargetRow, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etWriteExcelTargetRowTextChanged(Editable s) {
        edited(R.id.etWriteExcelTargetRow, s);
    }
}
