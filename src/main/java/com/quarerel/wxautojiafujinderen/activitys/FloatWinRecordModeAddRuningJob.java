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

import p7.c_2;

import StrHelper.StringDecoder;

import app.db.DbManager;

public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.PasteCallback {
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
        c_2.c().j(floatMessage);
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
        onJobSubmitted();
    }

    public final void checkOverlayPermission() {
        if (activity ==null)return;
        if (!Settings.canDrawOverlays(activity)) {
            c_2.c().j(new ToastMessage(StringDecoder.decode("",""), 1));
            Intent permissionIntent = new Intent(StringDecoder.decode("",""));
            permissionIntent.setData(Uri.parse(StringDecoder.decode("","")+ activity.getPackageName()));
            activity.startActivityForResult(permissionIntent, 1);
            return;
        }
        c_2.c().j(new FloatMessage(577));
    }

    public final void postFlagPosition(String flag,int position){
        FloatMessage floatMessage = new FloatMessage(571);
        floatMessage.setFlag(flag);
        floatMessage.setPosition(position);
        c_2.c().j(floatMessage);
    }
    public final void postCommandContent(String content){
        FloatMessage floatMessage2 = new FloatMessage(572);
        floatMessage2.setContent(content);
        c_2.c().j(floatMessage2);
    }
    public final void postInputContent(String content){
        FloatMessage floatMessage = new FloatMessage(583);
        floatMessage.setContent(content);
        c_2.c().j(floatMessage);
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


}
