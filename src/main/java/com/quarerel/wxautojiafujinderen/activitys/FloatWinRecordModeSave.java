package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobDir;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.model.JobSimple;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.AesStringCipher;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.AsyncUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoConfigJobIdUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import app.db.DbManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

public class FloatWinRecordModeSave {
    public static final String floatTag = StringDecoder.decode("", "");
    public static final String FLOAT_FLAG = StringDecoder.decode("", "");


    public BaseActivity activity = null;
    public ViewGroup container = null;
    public IFloatWindow floatWindow=null;


    public DbManager jobRepository;

    @BindView(R.id.dirList)
    TextView dirList;
    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.logfilter)
    TextView logfilter;

    @BindView(R.id.job_title)
    EditText job_title;
    @BindView(R.id.job_cycnum)
    EditText job_cycnum;

    @BindView(R.id.job_des)
    EditText job_des;
    @BindView(R.id.jobnametitle)
    TextView jobnametitle;
    @BindView(R.id.job_usepx)
    TextView job_usepx;

    public List<JobVariables> dirVariables;
    public MaterialCardView cardView;
    public JobVariables selectedDir = null;
    public Boolean pendingClean;
    public String logKey;
    public boolean saving = false;
    public CharSequence sureText;
    public CharSequence sureAndCleanText;

    public final boolean resetSaving() {
        saving = false;
        setSureButtonsBusy(false);
        return false;
    }



    public final void showTipMessage(String tipsTitle,String tipsMessage,boolean showOne,boolean showTwo,String oneText,String twoText,int position){
        FloatMessage floatMessage=new FloatMessage(587);
        floatMessage.setFlag(tipsTitle);
        floatMessage.setContent(tipsMessage);
        floatMessage.setShowOne(showOne);
        floatMessage.setShowTwo(showTwo);
        floatMessage.setOneText(oneText);
        floatMessage.setTwoText(twoText);
        floatMessage.setPosition(position);
        EventBus.getDefault().post(floatMessage);
        dismissWindow();
    }
    // 关闭控制台，使FloatWinRecordModeSave隐藏
    public void dismissWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(floatTag);
        activity = null;
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        dismissWindow();
    }

    @OnClick(R.id.dirList)
    public void dirList() {
        showDirMenu(dirVariables);
    }

    @OnClick(R.id.sure)
    public void sure() {
        save(false);
    }
    @OnClick(R.id.sureandclean)
    public void sureandclean() {
        save(true);
    }

    public void save(final boolean  cancel) {
        if(TextUtils.isEmpty(job_title.getText().toString())){
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.save_please_job_name), 1));
            return;
        }
        Long jobDirId = null;
        try {
            if(selectedDir==null){
                if(dirVariables!=null&&dirVariables.size()>0){
                    selectedDir=dirVariables.get(0);
                    jobDirId=selectedDir.getCikuId();
                }
            }else{
                jobDirId=selectedDir.getCikuId();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            jobDirId=null;
        }
        String logfilterString = logfilter.getText().toString();
        if(logfilterString.equals(StringDecoder.decode("", ""))){
            logfilterString=null;
        }
        if(StringDecoder.decode("", "") .equals(logfilterString)&&TextUtils.isEmpty(logKey)){
            pendingClean = cancel;
            sendLogKeyRequest();
            return;
        }

        saveJob(job_title.getText().toString().replace(StringDecoder.decode("", ""), "").replace( StringDecoder.decode("", ""), ""),job_des.getText().toString(), job_cycnum.getText() .toString(), job_usepx.getText().toString() ,jobDirId,logfilterString, new Runnable() {
            @Override
            public void run() {
                if (cancel){
                    JobInfoUtils.setCurrentJob(null);

                    JobInfoUtils.setRunningJob(null);

                    JobInfoUtils.setTempJobList(null);
                    JobInfoUtils.setSecondJobList(null);
                }
                dismissWindow();
                FloatMessage floatMessage=new FloatMessage(562);
                EventBus.getDefault().post(floatMessage);
            }
        });

    }


    public final void fillFromJob(){
        final Job runningJob = JobInfoUtils.getRunningJob();
        if (runningJob != null) {
            final String targetPackage = runningJob.getTargetPackage();
            JobMore jobMore=null;
            if(targetPackage!=null){
                jobMore=GsonUtil.fromJson(targetPackage,JobMore.class);
            }
            if(jobMore!=null){
                String logFilter = jobMore.getLogFilter();
                if (logFilter != null) {
                    logfilter.setText(logFilter);
                }
                logKey = AesStringCipher.decryptIfEncrypted(jobMore.getLogKey());
            }

            job_title.setText(runningJob.getTitle() == null ? "" : runningJob.getTitle());
            int cycleNumContentType = runningJob.getCycleNumContentType();
            if (cycleNumContentType==2){
                String cycleNumVariableName = runningJob.getCycleNumVariableName();
                job_cycnum.setText("");
                job_cycnum.setHint(StringDecoder.decode("", "") + cycleNumVariableName + StringDecoder.decode("", ""));
                job_cycnum.setEnabled(false);
            }else{
                job_cycnum.setText(runningJob.getCycleNum() == 0 ? "" : runningJob.getCycleNum() + "");
                job_cycnum.setHint(StringDecoder.decode("", ""));
                job_cycnum.setEnabled(true);
            }

            job_des.setText(runningJob.getUseDes() == null ? "" : runningJob.getUseDes());
            job_usepx.setText(runningJob.getUsepx() ==null? DeviceUtils.getScreenWidth(true)+StringDecoder.decode("", "")+DeviceUtils.getScreenHeight(true)+StringDecoder.decode("", "")+DeviceUtils.getScreenDensity(true): runningJob.getUsepx());

            Long jobDirId = runningJob.getJobDirId();
            if (jobDirId == null) {
                if (dirVariables != null && dirVariables.size() > 0) {
                    selectedDir = dirVariables.get(0);
                    dirList.setText("" + selectedDir.getVname());
                }
            } else {
                for (int i = 0; i < dirVariables.size(); i++) {
                    JobVariables loopJobDir = dirVariables.get(i);
                    if (jobDirId.equals(loopJobDir.getCikuId())) {
                        selectedDir = loopJobDir;
                    }
                }
                if (selectedDir != null) {
                    dirList.setText("" + selectedDir.getVname());
                }
            }

        } else {
            job_usepx.setText(DeviceUtils.getScreenWidth(true) + StringDecoder.decode("", "") + DeviceUtils.getScreenHeight(true) + StringDecoder.decode("", "") + DeviceUtils.getScreenDensity(true));
            if (selectedDir != null) {
                dirList.setText("" + selectedDir.getVname());
            }
        }
    }

    public final boolean saveJob(String job_title_string, String job_des_string, String job_cycnum_string, String editJob_usepx_string,Long jobDirId,final String logFilter, final Runnable runnable) {
        if (saving) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return false;
        }
        saving = true;
        setSureButtonsBusy(true);
        final List<JobInfo> tempJobList = JobInfoUtils.getTempJobList();
        if (tempJobList == null) {
            EventBus.getDefault().post(new ToastMessage( activity.getString(R.string.save_none_data), 1));
            return resetSaving();
        }
        Job jobTmp = JobInfoUtils.getRunningJob();
        if(jobTmp!=null&&jobTmp.getLockState()!=null&&jobTmp.getLockState()==1){
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return resetSaving();
        }
        String job_cycnum_string_final = job_cycnum_string;

        if (TextUtils.isEmpty(job_cycnum_string)) {
            job_cycnum_string_final = StringDecoder.decode("", "");
        }
        String editJob_usepx_string_final = editJob_usepx_string;

        if (TextUtils.isEmpty(editJob_usepx_string)) {
            editJob_usepx_string_final = StringDecoder.decode("", "");
        }

        if (jobRepository == null) {
            jobRepository = new DbManager();
        }

        long jobId = System.currentTimeMillis();
        long globalId = jobId+1;
        Long globalIdOld = null;
        Long jobIdOld=null;
        String targetPackageString = null;
        JobMore jobMore = null;
        int jobSort = 0;
        boolean idExists = false;
        if(jobTmp==null){
            jobTmp=new Job();
            jobSort = jobRepository.getNextJobSort();


            if(logFilter!=null){
                jobMore = new JobMore();

                jobMore.setLogFilter(logFilter);
                if (StringDecoder.decode("", "").equals(logFilter)) {
                    String encryptedKey = AesStringCipher.encryptForStorage(logKey);
                    if (encryptedKey == null) {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                        return resetSaving();
                    }
                    jobMore.setLogKey(encryptedKey);
                } else {
                    jobMore.setLogKey(null);
                }
            }
        }else{
            String targetPackage = jobTmp.getTargetPackage();
            if(targetPackage!=null){
                jobMore=GsonUtil.fromJson(targetPackage,JobMore.class);
            }
            if(jobMore==null){
                jobMore = new JobMore();
            }
            jobMore.setLogFilter(logFilter);
            if (StringDecoder.decode("", "").equals(logFilter)) {
                String encryptedKey = AesStringCipher.encryptForStorage(logKey);
                if (encryptedKey == null) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    return resetSaving();
                }
                jobMore.setLogKey(encryptedKey);
            } else {
                jobMore.setLogKey(null);
            }

            jobSort = jobTmp.getSort();
            if(jobSort==0){
                jobSort=jobRepository.getNextJobSort();
            }
            if (jobTmp.getId() != null) {
                jobIdOld = jobTmp.getId();
                jobId = jobIdOld;
                idExists = true;
                if (jobTmp.getGlobalId() != null) {
                    globalIdOld = jobTmp.getGlobalId();
                    globalId = globalIdOld;
                } else {
                    globalIdOld = null;
                }
            }
        }

        int cycleNum = 0;
        try {
            cycleNum = Integer.parseInt(job_cycnum_string_final);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        jobTmp.setCycleNum(cycleNum);
        jobTmp.setId(jobId);
        jobTmp.setGlobalId(globalId);
        jobTmp.setTitle(job_title_string);
        jobTmp.setUseDes(job_des_string);
        jobTmp.setAndroidSDK(StringDecoder.decode("", ""));
        jobTmp.setAndroidVersion(StringDecoder.decode("", ""));
        jobTmp.setVersionName(AppInfoUtil.getVersionName(activity));
        jobTmp.setCreateTime(System.currentTimeMillis());
        jobTmp.setUsepx(editJob_usepx_string_final);
        jobTmp.setJobDirId(jobDirId);
        jobTmp.setSort(jobSort);
        jobTmp.setTargetPackage(jobMore == null ? targetPackageString : GsonUtil.toJson(jobMore));
        final long finalJobId = jobTmp.getId() == null ? jobId : jobTmp.getId();
        final List<JobInfo> secondJobList = JobInfoUtils.getSecondJobList();

        final Job jobFinal=jobTmp;
        final long finalGlobalId = globalId;
        // 异步保存到数据库
        final boolean finalIdExists = idExists;
        final Long finalGlobalIdOld = globalIdOld;
        final long finalJobIdAssignJobIdToEachInfo=jobId;
        final boolean[] saveFailed = {false};
        final List<JobInfo>[] insertedJobInfos = new List[] {null, null};
        AsyncUtils.runAsync(new AsyncUtils.ThrowingRunnable() {
            @Override
            public void run() {
                try {
                    List<JobInfo> localTempJobList = tempJobList;
                    if (finalIdExists) {
                        if (finalGlobalIdOld != null) {
                            jobRepository.deleteJobInfosForJob(
                                    finalGlobalIdOld);
                        }
                        jobRepository.deleteJob(finalJobId);
                        jobRepository.deleteJobInfosForJob(
                                finalJobId);
                    }

                    JobInfoConfigJobIdUtils.assignJobIdToEachInfo((List<JobInfo>) tempJobList,
                            finalJobIdAssignJobIdToEachInfo);
                    long newJobId=jobRepository.insertJob(jobFinal);
                    Logger.logInfo(StringDecoder.decode("", "") + newJobId);

                    List<JobInfo> finalJobInfos = new ArrayList<JobInfo>(tempJobList.size());
                    for (JobInfo job : localTempJobList) {
                        if (job.getId() != null) {
                            job.setId(null);
                        }
                        job.setJobId(finalJobIdAssignJobIdToEachInfo);
                        finalJobInfos.add(job);
                    }

                    try {
                        jobRepository.saveJobInfos(finalJobInfos);
                    } catch (Throwable e1) {
                        Logger.logInfo(StringDecoder.decode("", "") + e1);
                        for (JobInfo jobInfo : finalJobInfos) {
                            jobInfo.setId(null);
                            jobInfo.setJobId(finalJobIdAssignJobIdToEachInfo);
                            jobRepository.insertJobInfo(jobInfo);
                        }
                    }
                    if (secondJobList != null) {
                        JobInfoConfigJobIdUtils.assignJobIdToEachInfo(secondJobList, finalGlobalId);
                        List<JobInfo> finalSecondJobInfos = new ArrayList<JobInfo>(secondJobList.size());
                        for (JobInfo j : secondJobList) {
                            if (j.getId() != null) {
                                j.setId(null);
                            }
                            j.setJobId(finalGlobalId);
                            finalSecondJobInfos.add(j);
                        }
                        try {
                            jobRepository.saveJobInfos(finalSecondJobInfos);
                        } catch (Throwable e1) {
                            Logger.logInfo(StringDecoder.decode("", "") + e1);
                            for (JobInfo jobInfo : finalSecondJobInfos) {
                                jobInfo.setId(null);
                                jobInfo.setJobId(finalGlobalId);
                                jobRepository.insertJobInfo(jobInfo);
                            }
                        }
                    }

                    insertedJobInfos[0] = jobRepository.listJobInfos(finalJobIdAssignJobIdToEachInfo);
                    insertedJobInfos[1] = jobRepository.listJobInfos(finalGlobalId);
                } catch (Throwable t) {
                    saveFailed[0] = true;
                    Logger.logError(StringDecoder.decode("", "") + t.getMessage());
                }
            }
        }, new AsyncUtils.Callback2(){
            @Override
            public void run() {
                saving = false;
                setSureButtonsBusy(false);
                if (saveFailed[0]) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    return;
                }
                final String logTxt = activity!=null?activity.getString(R.string.save_success_save):StringDecoder.decode("", "");
                EventBus.getDefault().post(new ToastMessage(logTxt, 1));
                JobSimple stopJobEvent = new JobSimple();
                stopJobEvent.setType(312);
                stopJobEvent.setJobId(0L);
                EventBus.getDefault().post(stopJobEvent);
                JobInfoUtils.setCurrentJob(null);
                JobInfoUtils.setRunningJob(null);
                if(JobInfoUtils.getTempJobList()!=null){
                    JobInfoUtils.getTempJobList().clear();
                }
                if(JobInfoUtils.getSecondJobList()!=null){
                    JobInfoUtils.getSecondJobList().clear();
                }
                JobInfoUtils.setCurrentJob(jobFinal);
                JobInfoUtils.setRunningJob(jobFinal);
                JobInfoUtils.setTempJobList(insertedJobInfos[0]);
                JobInfoUtils.setSecondJobList(insertedJobInfos[1]);
                
                Runnable finishRunnable = runnable;
                if (finishRunnable != null && activity != null) {
                    finishRunnable.run();
                }
            }
        });
        return true;
    }



    public final void setSureButtonsBusy(boolean busy) {
        try {
            if (cardView == null) {
                return;
            }
            View sure = cardView.findViewById(R.id.sure);
            View sureAndClean = cardView.findViewById(R.id.sureandclean);
            if (busy) {
                if (sure instanceof TextView) {
                    if (sureText == null) {
                        sureText = ((TextView) sure).getText();
                    }
                    sure.setEnabled(false);
                    sure.setAlpha(0.6f);
                    ((TextView) sure).setText(StringDecoder.decode("", ""));
                }
                if (sureAndClean instanceof TextView) {
                    if (sureAndCleanText == null) {
                        sureAndCleanText = ((TextView) sureAndClean).getText();
                    }
                    sureAndClean.setEnabled(false);
                    sureAndClean.setAlpha(0.6f);
                    ((TextView) sureAndClean).setText(StringDecoder.decode("", ""));
                }
            } else {
                if (sure instanceof TextView) {
                    sure.setEnabled(true);
                    sure.setAlpha(1f);
                    if (sureText != null) {
                        ((TextView) sure).setText(sureText);
                    }
                }
                if (sureAndClean instanceof TextView) {
                    sureAndClean.setEnabled(true);
                    sureAndClean.setAlpha(1f);
                    if (sureAndCleanText != null) {
                        ((TextView) sureAndClean).setText(sureAndCleanText);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @OnClick(R.id.jobcycnummore)
    public void jobcycnummore() {
        showTipMessage(StringDecoder.decode("", ""), StringDecoder.decode("", "") ,true,false , StringDecoder.decode("", ""), null,-100);
    }

    public void show39(BaseActivity activity, ViewGroup container) throws Exception {
        this.activity = activity;
        this.container = container;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_save, container, false);
        ButterKnife.bind(this, cardView);


        if (jobRepository == null) {
            jobRepository = new DbManager();
        }
        List<JobDir> jobdirlist = jobRepository.listJobDirs();

        List<JobVariables> dirVariablesDefault = new ArrayList<JobVariables>();
        for (int i = 0; i < jobdirlist.size(); i++) {
            JobDir jobDir = jobdirlist.get(i);
            String des = jobDir.getDes();
            if (StringDecoder.decode("", "").equals(des)) {
                JobVariables jobVariables = new JobVariables();
                jobVariables.setVname(jobDir.getTitle());
                jobVariables.setCikuId(jobDir.getId());
                dirVariablesDefault.add(jobVariables);
            }
        }
        JobVariables jvname = new JobVariables();
        jvname.setVname(StringDecoder.decode("", ""));
        jvname.setCikuId(null);
        jvname.setCikuName(StringDecoder.decode("", ""));
        dirVariablesDefault.add(jvname);
        for (int i = 0; i < jobdirlist.size(); i++) {
            JobDir jobDir = jobdirlist.get(i);
            String des = jobDir.getDes();
            if (!StringDecoder.decode("", "").equals(des)) {
                JobVariables jobVariables = new JobVariables();
                jobVariables.setVname(jobDir.getTitle());
                jobVariables.setCikuId(jobDir.getId());
                dirVariablesDefault.add(jobVariables);
            }
        }
        dirVariables = dirVariablesDefault;



        fillFromJob();


        int width=0;
        int width_half=DeviceUtils.getScreenWidthForContext(activity);
        int height=0;
        int height_half=DeviceUtils.getScreenHeightForContext(activity);
        if (width_half < height_half) {
            width = (int) (width_half * 0.8);
            height = (int) (height_half *0.58);
        } else {
            width = (int) (height_half * 0.88);

            height = (int) (height_half * 0.89);
        }



        floatWindow=FloatWindow.get(floatTag);
        if (floatWindow!=null){
            FloatWindow.destroy(floatTag);
        }
            FloatWindow
                    .with(MyApplication.getInstance().getAppContext())
                    .setView(cardView)
                    .setTag(floatTag)
                    .setWidth(width)
                    .setHeight(height)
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
                            if (EventBus.getDefault().isRegistered(FloatWinRecordModeSave.this)) {
                                EventBus.getDefault().unregister(FloatWinRecordModeSave.this);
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
            floatWindow=FloatWindow.get(floatTag);


    }

         
    public final void showLogFilterMenu(List<JobVariables> listDir) {
        SearchablePopupMenu dirlist = new SearchablePopupMenu(activity, listDir);
        dirlist.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                final String selectVName = item.getVname();
                logfilter.setText(""+selectVName);
            }
            @Override
            public void onItemClickList(List<JobVariables> list) {
            }
        });
        dirlist.show(jobnametitle);
    }

    public final void showDirMenu(List<JobVariables> listDir) {
        SearchablePopupMenu dirlist = new SearchablePopupMenu(activity, listDir);
        dirlist.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                if (dirVariables != null) {
                    Long selectedDirL = item.getCikuId();

                    for (int i = 0; i < dirVariables.size(); i++) {
                        JobVariables jobVariables = dirVariables.get(i);
                        Long cikuId=jobVariables.getCikuId();
                        if(selectedDirL==null){
                            if(cikuId==null){
                                selectedDir=jobVariables;
                            }
                        }else if (selectedDirL.equals(cikuId)){
                            selectedDir=jobVariables;
                        }
                    }
                    if(selectedDir!=null){
                        dirList.setText(""+selectedDir.getVname());
                    }
                }
            }
            @Override
            public void onItemClickList(List<JobVariables> list) {
            }
        });
        dirlist.show(jobnametitle);

    }
    public final void showPopupTips(String messageText) {
        if (activity==null  ) {
            return;
        }
        View popup = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView message = popup.findViewById(R.id.content);
        message.setText(messageText);

        int width;
        int height_half = DeviceUtils.getScreenHeightForContext(activity);
        int width_half = DeviceUtils.getScreenWidthForContext(activity);
        if (height_half < width_half) {
            width = (int) (height_half * 0.8) - SizeUtil.dpToPx(activity, 8, 12) * 2;
        } else {
            width = (int) (width_half * 0.8) - SizeUtil.dpToPx(activity, 8, 12) * 2;
        }
        PopupWindow popupWindow = new PopupWindow(popup, width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 测量View的大小，如果没有这句，那么就获取不到popupWindow的宽、高
        int offsetX = 0, offsetY = 0;
        popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredHeight = popupWindow.getContentView().getMeasuredHeight();

        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(addtitle, offsetX, offsetY,3);
        popupWindow.update();
    }
    public final void sendLogKeyRequest() {
        FloatMessage floatMessage = new FloatMessage(604);
        floatMessage.setContent(StringDecoder.decode("", ""));
        floatMessage.setFlag(FLOAT_FLAG);
        floatMessage.setOneText(logKey);
        EventBus.getDefault().post(floatMessage);
    }

    @OnClick(R.id.logfilter)
    public void logfilter() {
        List<JobVariables> dirVariablesDefault = new ArrayList<JobVariables>();
        dirVariablesDefault.add(new JobVariables(StringDecoder.decode("", "")));
        dirVariablesDefault.add(new JobVariables(StringDecoder.decode("", "")));
        dirVariablesDefault.add(new JobVariables(StringDecoder.decode("", "")));
        dirVariablesDefault.add(new JobVariables(StringDecoder.decode("", "")));
        dirVariablesDefault.add(new JobVariables(StringDecoder.decode("", "")));
        dirVariablesDefault.add(new JobVariables(StringDecoder.decode("", "")));
        dirVariablesDefault.add(new JobVariables(StringDecoder.decode("", "")));
        dirVariablesDefault.add(new JobVariables(StringDecoder.decode("", "")));
        showLogFilterMenu(dirVariablesDefault);
    }

    @OnClick(R.id.logfiltertips)
    public void logfiltertips() {
        showPopupTips(StringDecoder.decode("", "") );
    }

    /**
     * 主线程中接收和处理数据
     *
     * @param floatMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        if (floatMessage != null) {
            switch (floatMessage.getMsg()) {
                case 605:
                    if (FLOAT_FLAG.equals(floatMessage.getFlag())) {
                        String keyText = floatMessage.getContent();
                        if (TextUtils.isEmpty(keyText)) {
                            ToastUtil.showToast(StringDecoder.decode("", ""));
                            pendingClean = null;
                            return;
                        }
                        logKey = keyText;
                        Boolean pending = pendingClean;
                        if (pending != null) {
                            boolean pendingValue = pending;
                            pendingClean = null;
                            save(pendingValue);
                        }
                    }
                    break;
            }
        }
    }
}
