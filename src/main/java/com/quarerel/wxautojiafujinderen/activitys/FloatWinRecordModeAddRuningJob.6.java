package com.quarerel.wxautojiafujinderen.activitys;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v3.StringDecoder;
import app.db.DbManager;

/**
 * 悬浮窗-录屏模式-添加任务-执行任务
 */
public class FloatWinRecordModeAddRuningJob  implements FloatWinRecordModeAddJobCopyList.CopyListCallback  {
    public static final String TAG = StringDecoder.decode("", "");

    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.text)
    EditText text;

    public String[] typeNames=null;
    public BaseActivity activity=null;
    public ViewGroup container=null;

    public List<JobVariables> variableList=null;
    public IFloatWindow floatWindow;
    public EditText currentEditText=null;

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
                        FloatWinRecordModeAddRuningJob.showMessage(FloatWinRecordModeAddRuningJob.this, StringDecoder.decode("", ""));
                        return;
                    }
                    int jobtype= job.getType();
                    if(jobtype>10){
                        String str=String.valueOf(jobtype);
                        String top =str.substring(0,1);
                        String low =str.substring(1,2);
                        if (!StringDecoder.decode("", "").equals(top)) {
                            FloatWinRecordModeAddRuningJob.showMessage(FloatWinRecordModeAddRuningJob.this, StringDecoder.decode("", ""));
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
                    FloatWinRecordModeAddRuningJob.copyStepAt(FloatWinRecordModeAddRuningJob.this, position);
                }else if(type==4){
                    FloatWinRecordModeAddRuningJob.deleteStepAt(FloatWinRecordModeAddRuningJob.this, position);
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
                showImage(bitmap,StringDecoder.decode("", ""));
            }else{
                floatWindow.show();
                activity.showToastTips(StringDecoder.decode("", ""));
            }
        }
        if (message.getType() == 318) {
            Bitmap bitmap = message.getColorBitmap();
            if(bitmap!=null){
                showImage(bitmap,StringDecoder.decode("", ""));
            }else{
                floatWindow.show();
                activity.showToastTips(StringDecoder.decode("", ""));
            }
        }
        if (message.getType() == 276) {
            Bitmap bitmap = message.getColorBitmap();
            if(bitmap!=null){
                showImage(bitmap,StringDecoder.decode("", ""));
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
                        FloatWinRecordModeAddRuningJob.setSourceVariables(FloatWinRecordModeAddRuningJob.this, item);
                        variablename.setText(getSourceVariables(FloatWinRecordModeAddRuningJob.this).getVname());
                    }else if (StringDecoder.decode("", "").equals(key)) {
                        FloatWinRecordModeAddRuningJob.setEditingVariables(FloatWinRecordModeAddRuningJob.this, item);
                        variableoperater.setText(getEditingVariables(FloatWinRecordModeAddRuningJob.this).getVname());
                        if (getEditingVariables(FloatWinRecordModeAddRuningJob.this).getType() != 118 && getEditingVariables(FloatWinRecordModeAddRuningJob.this).getType() != 119){
                            if (getEditingVariables(FloatWinRecordModeAddRuningJob.this).getType() != 132) {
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
                        FloatWinRecordModeAddRuningJob.setSelectedVariables(FloatWinRecordModeAddRuningJob.this, item);
                        variablefrom.setText(getSelectedVariables(FloatWinRecordModeAddRuningJob.this).getVname());
                        if(getSelectedVariables(FloatWinRecordModeAddRuningJob.this).getType()==401){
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

    @BindView(R.id.classname)
    TextView classname;
    @BindView(R.id.variablesimilarity)
    EditText variablesimilarity;
    @BindView(R.id.usepkg)
    CheckBox usepkg;
    @BindView(R.id.useid)
    CheckBox useid;
    @BindView(R.id.usenodetree)
    CheckBox usenodetree;
    @BindView(R.id.usenodedes)
    CheckBox usenodedes;
    @BindView(R.id.nodedesinput)
    EditText nodedesinput;
    @BindView(R.id.usenodetext)
    CheckBox usenodetext;
    @BindView(R.id.nodetextinput)
    EditText nodetextinput;
    public DbManager dialogHelper;
    @BindView(R.id.variablefrom)
    TextView variablefrom;
    @BindView(R.id.variablecontent)
    EditText variablecontent;
    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variableoperater)
    TextView variableoperater;
    @BindView(R.id.variablesimilarityll)
    LinearLayout variablesimilarityll;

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
}
