package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoDialogInputRunAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobInfoDialogInputTabAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.DialogInputItem;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfoTab;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DelayRangeUtil;
import com.quarerel.wxautojiafujinderen.util.ClipboardHelper;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.InputMethodChecker;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.RangeValidator;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.ScreenOffMonitor;
import com.quarerel.wxautojiafujinderen.util.SignatureUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.WindowSizeCacheUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import app.db.DbManager;

import org.greenrobot.eventbus.EventBus;

import permission2.FloatPermissionCallback;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v3.StringDecoder;

public class FloatWinRecordModeDialogInput {
    public static final String windowTag = StringDecoder.decode("", "");
    public IFloatWindow floatWindow;
    public LinearLayout contentView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvhorizontal_ll)
    LinearLayout rvhorizontal_ll;
    @BindView(R.id.rvhorizontal)
    RecyclerView rvhorizontal;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.outtime)
    TextView outtime;
    @BindView(R.id.ll_win)
    LinearLayout ll_win;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    public BaseActivity activity = null;
    public ViewGroup parentView = null;
    public JobInfo jobInfo = null;
    public Long jobId = null;
    public Long jobInfoId = null;
    public JobInfoDialogInputTabAdapter tabAdapter;
    public JobInfoDialogInputRunAdapter runAdapter;
    public View emptyView;
    public ScheduledFuture<?> timeoutFuture = null;
    public boolean timeoutEnabled = false;
    public final ScreenOffMonitor stateHelper = new ScreenOffMonitor();
    public boolean pendingRefresh = false;

    private void onResize(int width, int height) {
        if (useDefaultSize) {
            WindowSizeCacheUtil.saveWindowSize(width, height);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel(){
        if(timeoutFuture!=null){
            timeoutFuture.cancel(true);
        }
        timeoutEnabled = false;
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
        boolean yc = JobInfoUtils.validateStepJobId(jobInfo);
        if(!yc){
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
            return;
        }

        String otherConf = jobInfo.getStepName();
        JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
        if(jobOtherConfig ==null && otherConf != null){
            jobOtherConfig = GsonUtil.fromJson(otherConf,JobOtherConfig.class);
        }

        if(jobOtherConfig !=null){

            if(MyApplication.getInstance().getJobService()!=null){
                MyApplication.getInstance().getJobService().handleDialogCancel(jobInfo, jobOtherConfig);
            }
        }
        else {
            if(jobInfo!=null && jobInfo.getDesThree()!=null){
                MyApplication.getInstance().getVariableUtil().reportStepResult(jobInfo.getDesThree() , 202, jobId, jobInfoId);
            }
            if(jobInfo!=null) {
                JobStepRunState.changeStepRunState(jobInfo.getId(), false);
            }
            if(MyApplication.getInstance().getJobService()!=null){
                MyApplication.getInstance().getJobService().stopJob(true , StringDecoder.decode("", "") ,jobId ,jobInfoId);
            }
        }
        release();
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        if(timeoutFuture!=null){
            timeoutFuture.cancel(true);
        }
        timeoutEnabled = false;
        Map<String , JobVariables> variableMaps = null;
        Job job = JobInfoUtils.getCurrentJob();
        Long jobId1 = job!=null? job.getId() : null;
        Long jobInfoId1 = jobInfo!=null?jobInfo.getId() : null;

        if(null == runAdapter){
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""),jobId1,jobInfoId1));
            showTip(StringDecoder.decode("", ""));
            return;
        }

        List<DialogInputItem> dialogInputItems = runAdapter.getData();
        if(dialogInputItems == null || dialogInputItems.size()== 0){
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""),jobId1,jobInfoId1));
            showTip(StringDecoder.decode("", ""));
            return;
        }

        if(variableMaps ==null){
            variableMaps = JobRunUtils.getJobVariablesMap();
        }

        Long jobId2 = job!=null? job.getId() : null;

        Map<String , Integer> nianTieMaps = new HashMap<String , Integer>();


        for (DialogInputItem dialogInputItem : dialogInputItems) {
            int isCheck = dialogInputItem.getIsCheck();
            int isSave = dialogInputItem.getIsSave();
            int inputType = dialogInputItem.getInputType();
            String variableName = dialogInputItem.getVariableName();

            JobVariables jobVariables = dialogInputItem.getJobVariable();
            if (null == jobVariables) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""),jobId1,jobInfoId1));
                showTip(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
                return;
            }
            String vcontent = jobVariables.getVcontent();
            Logger.logInfo("" + vcontent);

            if(isCheck ==1 && TextUtils.isEmpty(vcontent)){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName +StringDecoder.decode("", ""),jobId1,jobInfoId1));
                showTip(StringDecoder.decode("", "") + variableName +StringDecoder.decode("", ""));
                return;
            }

            // job-scoped variables are stored under a key prefixed with the job id
            String variableKey = variableName;
            if(!variableName.startsWith(StringDecoder.decode("", ""))  && jobId2!=null){
                variableKey = jobId2+ StringDecoder.decode("", "") +variableName;
            }

            JobVariables jobVariables1 = null;
            if(variableMaps!=null){
                jobVariables1 = variableMaps.get(variableKey);
            }

            if (jobVariables1 != null) {

                int type = jobVariables1.getType();

                if(type == 1){
                    if (!TextUtils.isEmpty(vcontent) && vcontent.length() > 20000) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""),jobId1,jobInfoId1));
                        showTip(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
                        return;
                    }
                }else if(type == 2){
                    if(!TextUtils.isEmpty(vcontent)){
                        try {
                            double shuzhi = Double.parseDouble(vcontent);
                        }catch (Exception ignored){
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""),jobId1,jobInfoId1));
                            showTip(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
                            return;
                        }
                    }
                }else if(type == 3){
                    if (!TextUtils.isEmpty(vcontent) ) {
                        String[] strings = vcontent.split(StringDecoder.decode("", ""));

                        if(strings.length!=2){
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""),jobId1,jobInfoId1));
                            showTip(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
                            return;
                        }

                        String str1 = strings[0];
                        String str2 = strings[1];
                        try {
                            double doubleValue = Double.parseDouble(str1);
                        }catch (NumberFormatException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""),jobId1,jobInfoId1));
                            showTip(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
                            return;
                        }

                        try {
                            double doubleValue = Double.parseDouble(str2);
                        }catch (NumberFormatException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""),jobId1,jobInfoId1));
                            showTip(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
                            return;
                        }
                    }
                }else if(type ==4){
                    if(!TextUtils.isEmpty(vcontent)){
                        if(vcontent.length()>10000){
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""),jobId1,jobInfoId1));
                            showTip(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
                            return;
                        }else {

                            if(vcontent.indexOf(StringDecoder.decode("", ""))!=-1){
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""),jobId1,jobInfoId1));
                                showTip(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
                                return;
                            }
                            if(vcontent.indexOf(StringDecoder.decode("", ""))!=-1){
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""),jobId1,jobInfoId1));
                                showTip(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
                                return;
                            }

                            if(vcontent.indexOf(StringDecoder.decode("", ""))!=-1){
                                String[] strings = vcontent.split(StringDecoder.decode("", ""));
                                boolean flag = false;
                                for(String str:strings){
                                    if(TextUtils.isEmpty(str)){
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""),jobId1,jobInfoId1));
                                        showTip(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
                                        flag = true;
                                        break;
                                    }else {
                                        String fanweiStr = RangeValidator.validateNumberSpan(str , variableName);
                                        if(fanweiStr!=null){
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, fanweiStr,jobId1,jobInfoId1));
                                            showTip(fanweiStr);
                                            flag = true;
                                            break;
                                        }
                                    }
                                }
                                if(flag){
                                    return;
                                }
                            }else {
                                String fanweiStr = RangeValidator.validateNumberSpan(vcontent , variableName);
                                if(fanweiStr!=null){
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, fanweiStr,jobId1,jobInfoId1));
                                    showTip(fanweiStr);
                                    return;
                                }
                            }
                        }
                    }
                }else if(type ==6){
                    if (!TextUtils.isEmpty(vcontent)) {
                        SimpleDateFormat sdfdate = new SimpleDateFormat(StringDecoder.decode("", ""));
                        // a time without a date is checked against today's date
                        String fullDateStr = vcontent;
                        if(vcontent.length()<=18){
                            SimpleDateFormat sdfdate1 = new SimpleDateFormat(StringDecoder.decode("", ""));
                            fullDateStr = sdfdate1.format(new Date()) +" " +vcontent;
                        }

                        try {
                            Date date = sdfdate.parse(fullDateStr);
                        }catch (ParseException e) {
                            String tipStr = StringDecoder.decode("", "") + variableName + StringDecoder.decode("", "");
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, tipStr,jobId1,jobInfoId1));
                            showTip(tipStr);
                            return;
                        }
                    }
                }else if(type != 5){
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""),jobId1,jobInfoId1));
                    showTip(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
                    return;
                }

                if(isSave ==1 ){
                    nianTieMaps.put(variableKey ,dialogInputItem.getInputType());
                }

                Logger.logInfo(StringDecoder.decode("", "") + vcontent);
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("", "") + variableName + StringDecoder.decode("", "") + vcontent,jobId1,jobInfoId1));
                jobVariables1.setVcontent(vcontent);
                if(9==inputType || 11==inputType){
                    jobVariables1.setLeft(jobVariables.getLeft());
                    jobVariables1.setTop(jobVariables.getTop());
                    jobVariables1.setRight(jobVariables.getRight());
                    jobVariables1.setBottom(jobVariables.getBottom());

                }
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", "") ,jobId1,jobInfoId1));
                showTip(StringDecoder.decode("", "") + variableName +StringDecoder.decode("", ""));
                return;
            }
        }
        if(nianTieMaps.size()>0){
            Logger.logInfo(StringDecoder.decode("", "") + nianTieMaps.size());
            if(variablesDb ==null){
                variablesDb = new DbManager();
            }
            List<JobVariablesDB> jobVariablesDBList = variablesDb.listJobVariables();
            if(jobVariablesDBList.size()>0){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""),jobId1,jobInfoId1));

                for(JobVariablesDB jobVariablesDB : jobVariablesDBList){
                    String vname = jobVariablesDB.getVname();

                    for (Map.Entry<String, Integer> entry : nianTieMaps.entrySet()) {
                        String nianTieKey = entry.getKey();
                        Integer nianTieValue = entry.getValue();

                        JobVariables jobVariables1 = null;
                        if(variableMaps!=null){
                            jobVariables1 = variableMaps.get(nianTieKey);
                        }

                        if(jobVariables1!=null){
                            String vname1 = jobVariables1.getVname();
                            String vcontent = jobVariables1.getVcontent();
                            if(vname.equals(vname1)){
                                jobVariablesDB.setVcontent(vcontent);
                                if(nianTieValue!=null && (9== nianTieValue || 11== nianTieValue)){
                                    Logger.logInfo(vname1 + StringDecoder.decode("", "") + GsonUtil.toJson(jobVariables1));
                                    jobVariablesDB.setLeft(jobVariables1.getLeft());
                                    jobVariablesDB.setTop(jobVariables1.getTop());
                                    jobVariablesDB.setRight(jobVariables1.getRight());
                                    jobVariablesDB.setBottom(jobVariables1.getBottom());
                                }
                                variablesDb.upsertJobVariable(jobVariablesDB);
                                Logger.logInfo(vname1 + StringDecoder.decode("", "") + vname);
                            }
                        }
                    }
                }
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""),jobId1,jobInfoId1));
            }

        }

        if(jobInfo!=null && jobInfo.getDesThree()!=null){
            MyApplication.getInstance().getVariableUtil().reportStepResult(jobInfo.getDesThree() , 201 , jobId, jobInfoId1);
        }
        if(jobInfo!=null) {
            JobStepRunState.changeStepRunState(jobInfo.getId(), true);
        }

        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") ,jobId1,jobInfoId1));
        if(MyApplication.getInstance().getJobService()!=null){
            MyApplication.getInstance().getJobService().nextStep(false , jobId ,jobInfoId1);
        }
        release();
    }


    @OnClick(R.id.btn_niantie)
    public void btn_niantie(){
        if(runAdapter!=null){
            List<DialogInputItem> list = runAdapter.getData();
            if(list!=null){
                for(DialogInputItem dialogInputItem : list){
                    if(dialogInputItem.isIsfouce()){
                        int inputType = dialogInputItem.getInputType();
                        if(inputType==1 || inputType==5 || inputType==7){
                            JobVariables jobVariables = dialogInputItem.getJobVariable();
                            if(jobVariables!=null){
                                boolean flag = false;
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                                    flag = true;
                                }
                                boolean isInputMethodEnabled = InputMethodChecker.isInputMethodEnabled();
                                boolean isInputMethodSelected = InputMethodChecker.isInputMethodSelected();
                                // from Android 10 the clipboard can only be read directly while our input method is active
                                if(!flag && ((!isInputMethodEnabled)||(!isInputMethodSelected))){
                                    ClipboardHelper.startClipboardActivity(new ResultCallback4() {
                                        @Override
                                        public void onResult(String clipboardText) {
                                            if(!TextUtils.isEmpty(clipboardText)){
                                                if(jobVariables!=null){
                                                    jobVariables.setVcontent(clipboardText);
                                                }
                                                if(runAdapter!=null){
                                                    runAdapter.notifyDataSetChanged();
                                                }
                                            }else {
                                                ToastUtil.showToast(StringDecoder.decode("", ""));
                                            }
                                        }
                                    });
                                }else {
                                    String clipboardText = ClipboardHelper.getClipboardText();
                                    if(!TextUtils.isEmpty(clipboardText)){
                                        jobVariables.setVcontent(clipboardText);
                                        runAdapter.notifyDataSetChanged();
                                    }else {
                                        ToastUtil.showToast(StringDecoder.decode("", ""));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    public int windowWidth = 0;
    public int windowHeight = 0;
    public boolean useDefaultSize = false;

    public Integer[] computeSize(int screenWidth , int screenHeight){
        JobOtherConfig jobOtherConfig = null;
        String otherConf = jobInfo.getStepName();
        JobOtherConfig finalJobOtherConfig = jobInfo.getRunJobOtherConfig();
        if(finalJobOtherConfig ==null && otherConf != null){
            finalJobOtherConfig = GsonUtil.fromJson(otherConf,JobOtherConfig.class);
        }
        if(finalJobOtherConfig!=null){
            jobOtherConfig = finalJobOtherConfig;
        }
        int lr = 0;
        int ud = 0;
        if(jobOtherConfig!=null){
            lr = DelayRangeUtil.resolveLrVariable(finalJobOtherConfig, finalJobOtherConfig.getRandomfloatlr(), jobId, jobInfoId);
            ud = DelayRangeUtil.resolveUdVariable(finalJobOtherConfig, finalJobOtherConfig.getRandomfloatud(), jobId, jobInfoId);
        }
        if(lr<=0){
            lr = 0;
        }
        if(ud<=0){
            ud = 0;
        }
        if(lr<=0 || ud<=0){
            lr = ReplyConfig.getInstance().getWidthtkwin();
            ud = ReplyConfig.getInstance().getHeighttkwin();
            useDefaultSize = true;
        }
        int smallSide = screenWidth > screenHeight ?screenHeight : screenWidth;
        int calcWidth = (int)(smallSide*0.8f);
        int calcHeight = (int)(smallSide*0.9f);

        if(lr>0){
            if(lr>100){
                lr = 100;
            }
            if(lr>0){
                calcWidth =(int)(screenWidth*(lr/100.0f));
            }
            if(calcWidth>0 && calcWidth< 400){
                calcWidth = 400;
            }
            Logger.logInfo(StringDecoder.decode("", "") + calcWidth);
        }


        int availableHeight = DeviceUtils.getAvailableHeight(activity);
        if(ud>0){
            if(ud>=100 && availableHeight>0){
                calcHeight = availableHeight;
            }else {
                int maxUd = DeviceUtils.hasActiveInstance() ? 100 : 90;
                if(ud>maxUd){
                    ud = maxUd;
                }
                calcHeight = (int)(screenHeight*(ud/100.0f));
                if(availableHeight>0 && calcHeight > availableHeight){
                    calcHeight = availableHeight;
                }
            }
            if(calcHeight>0 && calcHeight<600){
                if(availableHeight>0 && availableHeight<600){
                    calcHeight = availableHeight;
                }else {
                    calcHeight = 600;
                }
            }
            Logger.logInfo(StringDecoder.decode("", "") + calcHeight + StringDecoder.decode("", "") + availableHeight);
        }

        return new Integer[]{
                calcWidth ,
                calcHeight
        };
    }


    @OnClick(2131298753)
    public void shownext(){
        try {
            if(rvhorizontal!=null){
                rvhorizontal.scrollToPosition(tabAdapter.getData().size() -1);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    public void show32(BaseActivity activity , ViewGroup parentView ,JobInfo jobInfo)  throws Exception {
        this.activity = activity;
        this.parentView = parentView;
        this.jobInfo = jobInfo;
        Job job = JobInfoUtils.getCurrentJob();

        if(job!=null){
            this.jobId = job.getId();
        }
        if(jobInfo!=null){
            this.jobInfoId = jobInfo.getId();
        }


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        contentView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_dialog_input, parentView, false);

        ButterKnife.bind(this, contentView);

        initRecyclerViews();

        bindConfig();

        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);

        Integer[] size = computeSize(screenWidth , screenHeight);
        windowWidth = size[0];
        windowHeight = size[1];

        int availableHeight = DeviceUtils.getAvailableHeight(activity);
        boolean isFullHeight = windowHeight > 0 && availableHeight > 0 && windowHeight >= availableHeight;

        ViewGroup.LayoutParams params = ll_win.getLayoutParams();
        params.width = windowWidth > 0 ? windowWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = windowHeight > 0 ? windowHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        ll_win.setLayoutParams(params);

        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(windowTag);
        }

        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(contentView)
                .setTag(windowTag)
                .setWidth(windowWidth)
                .setHeight(windowHeight)
                .setGravity(isFullHeight ? (Gravity.TOP | Gravity.START) : Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setResizeListener((width, height) -> onResize(width, height))
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {

                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                        if (pendingRefresh) {
                            stateHelper.register(activity, new Runnable() {
                                @Override
                                public void run() {
                                    dismissSafely();
                                }
                            });
                        }
                    }

                    @Override
                    public void onHide() {

                    }

                    @Override
                    public void onDismiss() {
                        stateHelper.unregister(activity);
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeDialogInput.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeDialogInput.this);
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

        floatWindow = FloatWindow.get(windowTag);

        startTimeoutTimer();
    }
    @OnClick(R.id.title)
    public  void title(){
        if(rv_list!=null){
            rv_list.scrollToPosition(0);
        }
    }

    @OnClick(R.id.suoxiao)
    public  void suoxiao(){
        FloatMessage suoxiao = new FloatMessage(652);
        suoxiao.setFlag(StringDecoder.decode("", ""));

        EventBus.getDefault().post(suoxiao);
        if(floatWindow!=null){
            floatWindow.hide();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static class TimeoutTask implements Runnable {
        public WeakReference<FloatWinRecordModeDialogInput> dialogRef;

        public TimeoutTask(FloatWinRecordModeDialogInput dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            FloatWinRecordModeDialogInput dialog = dialogRef.get();
            if (dialog == null) {
                return;
            }
            Logger.logInfo(StringDecoder.decode("", ""));
            if (dialog.timeoutEnabled) {
                FloatMessage confirmMessage = new FloatMessage(628);
                EventBus.getDefault().post(confirmMessage);
            }
        }
    }

    public final void initRecyclerViews() {

        rv_list.setLayoutManager(new LinearLayoutManager(activity));

        LinearLayout footer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.footer_add_variable, (ViewGroup) rv_list.getParent(), false);
        TextView add_job = footer.findViewById(R.id.add_job);
        add_job.setText("");

        emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rv_list.getParent(), false);

        TextView empty_txt = (TextView) emptyView.findViewById(R.id.content);
        empty_txt.setText(R.string.addseljob_none_job);

        runAdapter = new JobInfoDialogInputRunAdapter(activity, jobId, jobInfoId);
        rv_list.setAdapter(runAdapter);
        List<DialogInputItem> list = runAdapter.getData();
        if(list.size()==0){
            runAdapter.setEmptyView(emptyView);
        }


        runAdapter.addFooterView(footer);

        runAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(timeoutFuture!=null){
                    timeoutFuture.cancel(true);
                }
                timeoutEnabled = false;
                int id = view.getId();
                List<DialogInputItem> list = runAdapter.getData();
                final DialogInputItem item = list.get(position);
                if(id == R.id.clickimg){
                    Logger.logInfo(StringDecoder.decode("", ""));

                    JobVariables jobVariables = item.getJobVariable();
                    String vcontent = null;
                    if(jobVariables!=null){
                        vcontent = jobVariables.getVcontent();
                    }
                    if(TextUtils.isEmpty(vcontent)){
                        showTip(StringDecoder.decode("", ""));
                    }else {
                        Logger.logInfo(StringDecoder.decode("", "") + vcontent);
                        FloatMessage floatMessage = new FloatMessage(630);
                        floatMessage.setContent(vcontent);
                        EventBus.getDefault().post(floatMessage);
                    }

                    return true;
                }
                return false;
            }
        });


        runAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(timeoutFuture!=null){
                    timeoutFuture.cancel(true);
                }
                timeoutEnabled = false;
                int id = view.getId();
                List<DialogInputItem> list = runAdapter.getData();
                final DialogInputItem item = list.get(position);
                if(id == R.id.clickimg){
                    Logger.logInfo(StringDecoder.decode("", ""));
                    requestVariableInput(item , position);
                }else if(id == R.id.selPoint){
                    Logger.logInfo(StringDecoder.decode("", ""));
                    requestVariableInput(item , position);
                }else if(id == R.id.spinnertv){
                    Logger.logInfo(StringDecoder.decode("", ""));
                    String content = item.getItemContent();
                    if(TextUtils.isEmpty(content)){
                        showTip(StringDecoder.decode("", ""));
                    }else {
                        String[] strings = content.split(StringDecoder.decode("", ""));
                        List<JobVariables> data = new ArrayList<JobVariables>();
                        for(String str : strings){
                            data.add(new JobVariables(str));
                        }
                        showSearchMenu(1 , data ,position);
                    }
                }else if(id == R.id.inputTime){
                    Logger.logInfo(StringDecoder.decode("", ""));
                    JobVariables jobVariables = item.getJobVariable();
                    if(jobVariables!=null){
                        SimpleDateFormat sdfdate = new SimpleDateFormat(StringDecoder.decode("", ""));
                        String dateStr = sdfdate.format(new Date());
                        jobVariables.setVcontent(dateStr);
                        item.setJobVariable(jobVariables);
                        Logger.logInfo(StringDecoder.decode("", "") +item.getJobVariable().getVcontent());
                    }
                    runAdapter.notifyDataSetChanged();
                }else if(id==R.id.variableName ||  id==R.id.contentshousuo){
                    Logger.logInfo(StringDecoder.decode("", ""));
                    boolean oldShowState = item.isIsshousuo();
                    item.setIsshousuo(!oldShowState);
                    runAdapter.notifyItemChanged(position);
                }
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        tabAdapter = new JobInfoDialogInputTabAdapter();
        rvhorizontal.setLayoutManager(layoutManager);
        rvhorizontal.setAdapter(tabAdapter);

        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                JobInfoTab tab = tabAdapter.getItem(position);
                String title = tab.getTitle();
                tabAdapter.setSelectedTitle(title);
                tabAdapter.notifyDataSetChanged();

                runAdapter.setTabName(title);
                runAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void bindConfig() {
        pendingRefresh = false;

        if(jobInfo!=null){
            Long jobInfoId = jobInfo.getId();
            Map<String, JobVariables> variableMaps = JobRunUtils.getJobVariablesMap();
            Job job = JobInfoUtils.getCurrentJob();
            Long jobId = job!=null? job.getId() : null;

            JobOtherConfig finalJobOtherConfig = jobInfo.getRunJobOtherConfig();
            String otherConf = null;
            if(finalJobOtherConfig ==null){
                otherConf = jobInfo.getStepName();
                if(otherConf != null ){
                    finalJobOtherConfig = GsonUtil.fromJson(otherConf,JobOtherConfig.class);
                }
                jobInfo.setRunJobOtherConfig(finalJobOtherConfig);
            }

            String btn_conform_show = "";
            String btn_cancel_show = "";
            String title_show = "";

            if(finalJobOtherConfig !=null){
                if(finalJobOtherConfig.getTextoneContentType()==2){
                    String textoneVariableName = finalJobOtherConfig.getTextoneVariableName();
                    JobVariables jobVariables = RunJobVariableUtil.getJobVariable(textoneVariableName);
                    if(jobVariables != null){
                        btn_conform_show = jobVariables.getVcontent()==null ? "" :jobVariables.getVcontent();
                    }
                    else {
                        btn_conform_show = null;
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + textoneVariableName + StringDecoder.decode("", ""),this.jobId,jobInfoId));
                    }
                }else {
                    btn_conform_show = finalJobOtherConfig.getTextone();
                }
                if(finalJobOtherConfig.getTexttwoContentType()==2){
                    String texttwoVariableName = finalJobOtherConfig.getTexttwoVariableName();
                    JobVariables jobVariables = RunJobVariableUtil.getJobVariable(texttwoVariableName);
                    if(jobVariables != null){
                        btn_cancel_show = jobVariables.getVcontent()==null ? "" :jobVariables.getVcontent();
                    }
                    else {
                        btn_cancel_show = null;
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + texttwoVariableName + StringDecoder.decode("", ""),this.jobId,jobInfoId));
                    }

                }else {
                    btn_cancel_show = finalJobOtherConfig.getTexttwo();
                }

                if(finalJobOtherConfig.getTextthreeContentType()==2){
                    String textthreeVariableName = finalJobOtherConfig.getTextthreeVariableName();
                    JobVariables jobVariables = RunJobVariableUtil.getJobVariable(textthreeVariableName);
                    if(jobVariables != null){
                        title_show = jobVariables.getVcontent()==null ? "" :jobVariables.getVcontent();
                    }
                    else {
                        title_show = null;
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + textthreeVariableName + StringDecoder.decode("", ""),this.jobId,jobInfoId));
                    }
                }else {
                    title_show = finalJobOtherConfig.getTextthree();
                }

                if(!TextUtils.isEmpty(btn_conform_show)){
                    btn_confirm.setText(btn_conform_show);
                    if(StringDecoder.decode("", "").equals(btn_conform_show)){
                        btn_confirm.setVisibility(View.GONE);
                    }else {
                        btn_confirm.setVisibility(View.VISIBLE);
                    }
                }
                if(!TextUtils.isEmpty(btn_cancel_show)){
                    btn_cancel.setText(btn_cancel_show);
                    if(StringDecoder.decode("", "").equals(btn_cancel_show)){
                        btn_cancel.setVisibility(View.GONE);
                    }else {
                        btn_cancel.setVisibility(View.VISIBLE);
                    }
                }
                if(!TextUtils.isEmpty(title_show)){
                    title.setText(title_show);
                    if(StringDecoder.decode("", "").equals(title_show)){
                        title.setVisibility(View.INVISIBLE);
                    }else {
                        title.setVisibility(View.VISIBLE);
                    }
                }

                pendingRefresh = btn_confirm.getVisibility() == View.GONE && btn_cancel.getVisibility() == View.GONE;

                List<JobInfoTab> tabList = finalJobOtherConfig.getJobInfoTabs();
                if(tabList == null){
                    tabList = new ArrayList<JobInfoTab>();
                }

                if(tabList.size()==0){
                    rvhorizontal_ll.setVisibility(View.GONE);
                }else {
                    String firstTab = tabList.get(0).getTitle();
                    rvhorizontal_ll.setVisibility(View.VISIBLE);
                    tabAdapter.setSelectedTitle(firstTab);

                    runAdapter.setTabName(firstTab);
                }
                tabAdapter.setNewInstance(tabList);
            }

            String variablesjson = jobInfo.getDes();
            List<DialogInputItem> dialogInputItems = null;
            if(!TextUtils.isEmpty(variablesjson) && !TextUtils.isEmpty(variablesjson) && !TextUtils.isEmpty(variablesjson)){
                dialogInputItems = new Gson().fromJson(variablesjson, new TypeToken<List<DialogInputItem>>() {}.getType());
            }

            if(dialogInputItems!=null && dialogInputItems.size()>0){
                for (DialogInputItem dialogInputItem : dialogInputItems) {
                    String variableName = dialogInputItem.getVariableName();

                    String variableKey = variableName;
                    if(!variableName.startsWith(StringDecoder.decode("", ""))  && jobId!=null){
                        variableKey = jobId + StringDecoder.decode("", "") + variableName;
                    }
                    JobVariables jobVariables = null;
                    if(variableMaps!=null){
                        jobVariables = variableMaps.get(variableKey);
                    }

                    if (null == jobVariables) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", "") ,jobId,jobInfoId));
                    }else {
                        jobVariables.setBieming(dialogInputItem.getBieming());
                        JobVariables jobVariables1 = GsonUtil.fromJson(GsonUtil.toJson(jobVariables), JobVariables.class);
                        dialogInputItem.setJobVariable(jobVariables1);
                    }
                }
                runAdapter.setNewInstance(dialogInputItems);
            }else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") ,jobId,jobInfoId));
            }

        }else {
            Job job = JobInfoUtils.getCurrentJob();
            Long jobId = job!=null ? job.getId() : null;
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") ,jobId,null));

        }
    }

    public final void startTimeoutTimer() {
        double timeoutSeconds = 0;
        if(jobInfo!=null){
            JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
            if(jobOtherConfig ==null){
                String otherConf = jobInfo.getStepName();
                if(otherConf != null ){
                    jobOtherConfig = GsonUtil.fromJson(otherConf,JobOtherConfig.class);
                }
            }

            if(jobOtherConfig !=null){
                if(jobOtherConfig.getNottouchtimeType()==2){
                    String nottouchtimeVariableName = jobOtherConfig.getNottouchtimeVariableName();
                    JobVariables jobVariables = RunJobVariableUtil.getJobVariable(nottouchtimeVariableName);
                    if(jobVariables != null){
                        String vcontent = jobVariables.getVcontent();
                        if(!TextUtils.isEmpty(vcontent)){
                            try {
                                timeoutSeconds = Double.parseDouble(vcontent);
                            }catch (Exception e){
                                e.printStackTrace();
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + nottouchtimeVariableName + StringDecoder.decode("", "") ,jobId,jobInfoId));
                            }
                        }
                    }
                    else {
                        timeoutSeconds = 0;
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + nottouchtimeVariableName + StringDecoder.decode("", "") ,jobId,jobInfoId));
                    }
                }else {
                    timeoutSeconds = jobOtherConfig.getNottouchtime();
                }
            }
        }
        if(timeoutSeconds>0){
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, timeoutSeconds + StringDecoder.decode("", "") ,jobId,jobInfoId));
            outtime.setVisibility(View.VISIBLE);
            outtime.setText(timeoutSeconds+StringDecoder.decode("", ""));
            long delaySeconds1 = (long)timeoutSeconds;
            {
                Logger.logInfo(StringDecoder.decode("", "")  + delaySeconds1);
                if (timeoutFuture != null) {
                    timeoutFuture.cancel(true);
                }
                timeoutEnabled = true;
                if (MyApplication.getInstance().getJobService() != null && MyApplication.getInstance().getJobService().jobStarting != null) {
                    timeoutFuture = MyApplication.getInstance().getJobService().jobStarting.schedule(new TimeoutTask(this), delaySeconds1, TimeUnit.SECONDS);
                }
            }
        }
    }

    public final void showTip(String content){
        if(activity==null){
            return;
        }
        if(title ==null){
            return;
        }
        content = content ==null ? "" : content;
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView txt = popupView.findViewById(R.id.content);
        txt.setText(content);

        PopupWindow pop = new PopupWindow(popupView, windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.getContentView().measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);

        pop.setFocusable(true);

        pop.setClippingEnabled(false);
        pop.showAsDropDown(title, 0, 0, Gravity.LEFT);

        pop.update();
    }

    public final void showSearchMenu(int showWhat, List<JobVariables> jobVariables, int pos) {
        SearchablePopupMenu customPopupMenu = new SearchablePopupMenu(activity, jobVariables);

        customPopupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables selectedItem) {

                String vname = selectedItem.getVname();
                DialogInputItem item = runAdapter.getData().get(pos);
                JobVariables jobVariables = item.getJobVariable();

                if(jobVariables!=null){
                    jobVariables.setVcontent(vname);
                    item.setJobVariable(jobVariables);
                    Logger.logInfo(StringDecoder.decode("", "") + item.getJobVariable().getVcontent());
                }else {
                    Job job = JobInfoUtils.getCurrentJob();
                    Long jobId = job!=null ? job.getId() : null;
                    Long jobInfoId = jobInfo!=null ? jobInfo.getId() : null;
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + item.getVariableName() + StringDecoder.decode("", "") ,jobId,jobInfoId));
                }
                if(pos>=0){
                    if(runAdapter!=null){
                        runAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> selectedItem) {

            }


        });
        customPopupMenu.show(title);

    }


    public boolean isSigValid() {
        int sig = SignatureUtil.getSignatureHash(MyApplication.getInstance().getPackageName());
        return Constants.checkSig(sig);
    }

    public void release(){
        Logger.logInfo(StringDecoder.decode("", ""));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if(runAdapter!=null){
            runAdapter.release();
        }
        if(variablesDb !=null){
            variablesDb =null;
        }
        FloatWindow.destroy(windowTag);
        stateHelper.unregister(activity);
        activity = null;
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }
        timeoutEnabled = false;
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    // cancels the dialog and makes sure the window is released even if cancelling fails
    public final void dismissSafely() {
        IFloatWindow currentWindow = FloatWindow.get(windowTag);
        try {
            btn_cancel();
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        } finally {
            if (currentWindow != null && FloatWindow.get(windowTag) == currentWindow) {
                Logger.logInfo(StringDecoder.decode("", ""));
                release();
            }
        }
    }

    public void submitOnTimeout() {
        if (timeoutEnabled) {
            if (jobInfo != null && jobInfo.getDesThree() != null) {
                MyApplication.getInstance().getVariableUtil().reportStepResult(jobInfo.getDesThree(), 201, jobId, jobInfoId);
            }
            if (jobInfo != null) {
                JobStepRunState.changeStepRunState(jobInfo.getId(), true);
            }
            if (MyApplication.getInstance().getJobService() != null) {
                MyApplication.getInstance().getJobService().nextStep(false, jobId, jobInfoId);
            }
            Logger.logInfo(StringDecoder.decode("", ""));
            release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        if (floatMessage.getMsg() == 628) {
            submitOnTimeout();
        }
        if (floatMessage.getMsg() == 629) {
            if (timeoutFuture != null) {
                timeoutFuture.cancel(true);
            }
            timeoutEnabled = false;
        }

        if(floatMessage.getMsg() == 607) {
            int position = floatMessage.getPosition();
            String sendStr = floatMessage.getContent();
            Logger.logInfo(position + StringDecoder.decode("", "")+ sendStr);
            if(position>=0){
                Logger.logInfo(StringDecoder.decode("", "")+ sendStr);
                if(runAdapter!=null){
                    List<DialogInputItem> list = runAdapter.getData();
                    DialogInputItem item = list.get(position);
                    JobVariables jobVariables = item.getJobVariable();
                    if(jobVariables!=null){
                        if(!TextUtils.isEmpty(sendStr)){
                            jobVariables.setVcontent(sendStr);
                        }
                        Logger.logInfo(StringDecoder.decode("", "") + item.getInputType());
                        if(item.getInputType()==9 || item.getInputType()==11){
                            Float[] area = floatMessage.getArea();
                            if(area!=null){
                                int left = area[0].intValue();
                                int top = area[1].intValue();
                                int right = area[2].intValue();
                                int bottom = area[3].intValue();
                                DecimalFormat formatter = new DecimalFormat(StringDecoder.decode("", ""), DecimalFormatSymbols.getInstance(Locale.US));
                                formatter.setRoundingMode(RoundingMode.FLOOR);
                                int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
                                int screenHeight = DeviceUtils.getScreenHeightForContext(activity);

                                float leftNew = Float.parseFloat(formatter.format(left/new Float(screenWidth).floatValue()*100f));
                                float topNew = Float.parseFloat(formatter.format(top/new Float(screenHeight).floatValue()*100f));
                                float rightNew = Float.parseFloat(formatter.format(right/new Float(screenWidth).floatValue()*100f));
                                float bottomNew = Float.parseFloat(formatter.format(bottom/new Float(screenHeight).floatValue()*100f));
                                jobVariables.setLeft(leftNew);
                                jobVariables.setTop(topNew);
                                jobVariables.setRight(rightNew);
                                jobVariables.setBottom(bottomNew);
                                Logger.logInfo(StringDecoder.decode("", "") + leftNew +" "+topNew + " "+rightNew+" " +bottomNew);
                            }
                        }

                        item.setJobVariable(jobVariables);
                        List<DialogInputItem> list1 = runAdapter.getData();
                        DialogInputItem item1 = list1.get(position);
                        item1.setJobVariable(jobVariables);
                        Logger.logInfo(StringDecoder.decode("", "") +item.getJobVariable().getVcontent());
                    }
                    runAdapter.notifyDataSetChanged();

                    boolean isyxq = isSigValid();
                    if(!isyxq){
                        floatWindow.hide();
                    }
                }
            }
        }

    }

    public void requestVariableInput(DialogInputItem dialogInputItem, int position){
        FloatMessage floatMessage = new FloatMessage(606);
        floatMessage.setPosition(position);
        floatMessage.setDialogInputItem(dialogInputItem);
        {
            JobInfo currentJobInfo = jobInfo;
            Long currentJobInfoId = currentJobInfo != null ? currentJobInfo.getId() : null;
            floatMessage.setId(currentJobInfoId);
        }
        EventBus.getDefault().post(floatMessage);

        floatWindow.hide();
        IFloatWindow floatWindow1 = FloatWindow.get(StringDecoder.decode("", ""));
        if(floatWindow1 !=null){
            floatWindow1.hide();
        }

        IFloatWindow floatWindow2 = FloatWindow.get(StringDecoder.decode("", ""));
        if(floatWindow2 !=null){
            floatWindow2.hide();
        }
    }

    public DbManager variablesDb = null;

}
