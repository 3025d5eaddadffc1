package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.AesStringCipher;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import app.db.DbManager;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeSaveGroup {
    public BaseActivity activity = null;
    public ViewGroup container = null;
    @BindView(R.id.job_title)
    EditText job_title;
    @BindView(R.id.job_cycnum)
    EditText job_cycnum;
    @BindView(R.id.job_des)
    EditText job_des;

    @BindView(R.id.dirList)
    TextView dirList;
    @BindView(R.id.logfilter)
    TextView logfilter;
    @BindView(R.id.job_usepx)
    TextView job_usepx;

    @BindView(R.id.jobnametitle)
    TextView jobnametitle;
    @BindView(R.id.addtitle)
    TextView addtitle;

    public DbManager jobRepository;
    public List<JobVariables> variables;
    public JobVariables selectedVariable=null;
    public MaterialCardView rootView;
    public IFloatWindow floatWindow;

    public final static String windowTag = StringDecoder.decode("", "");
    public final static String messageFlag = StringDecoder.decode("", "");
    public boolean saving = false; // ✅ 防重复提交
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String logKey;
    public boolean pendingSure = false;
    public CharSequence sureText; // ✅ 保存确认按钮原始文字

    public final void updateLabels() {
        String res = DeviceUtils.getScreenWidth(true) + StringDecoder.decode("", "")
                + DeviceUtils.getScreenHeight(true) + StringDecoder.decode("", "")
                + DeviceUtils.getScreenDensity(true);
        job_usepx.setText(res);

        if (variables != null && variables.size() > 0) {
            selectedVariable = variables.get(0);
            dirList.setText("" + selectedVariable.getVname());
        }
    }

    public void closeWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(windowTag);

        activity = null;
    }

    /**
     * 保存任务到数据库
     * @param jobTitle 任务标题
     * @param jobDes 任务描述
     * @param cycle 循环次数
     * @param usepx 分辨率
     * @param jobDirId 任务组id
     * @param logFilterName 日志过滤
     */
    public final boolean saveJob(String jobTitle, String jobDes, String cycle, String usepx,Long jobDirId,String logFilterName) {
        // ✅ 当前任务处于锁定状态时，不允许进行保存操作
        Job currentJob = JobInfoUtils.getRunningJob();
        if (currentJob != null && currentJob.getLockState() != null && currentJob.getLockState() == 1) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return false;
        }
        
        if(TextUtils.isEmpty(cycle)){
            cycle = StringDecoder.decode("", "");
        }

        if(TextUtils.isEmpty(usepx)){
            usepx = StringDecoder.decode("", "");
        }

        if (jobRepository == null) {
            jobRepository = new DbManager();
        }
        long jobId = System.currentTimeMillis();
        int nextJobSort = jobRepository.getNextJobSort();
        String targetPackage=null;
        JobMore jobMore=null;
        if(logFilterName!=null){
            jobMore=new JobMore();
            jobMore.setLogFilter(logFilterName);
            if(StringDecoder.decode("", "").equals(logFilterName)){
                String encLogKey = AesStringCipher.encryptForStorage(logKey);
                if (encLogKey == null) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    return false;
                }
                jobMore.setLogKey(encLogKey);
            }else{
                jobMore.setLogKey(null);
            }
        }

        int cycleInt =0;
        try{
            cycleInt =Integer.parseInt(cycle);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

        Job job = new Job();
        job.setCycleNum(cycleInt);
        job.setId(jobId);
        job.setGlobalId(jobId+1L);
        job.setTitle(jobTitle);
        job.setUseDes(jobDes);
        job.setAndroidSDK(StringDecoder.decode("", ""));
        job.setAndroidVersion(StringDecoder.decode("", ""));
        job.setVersionName(AppInfoUtil.getVersionName(activity));
        job.setCreateTime(System.currentTimeMillis());
        job.setUsepx(usepx);
        job.setJobDirId(jobDirId);
        job.setSort(nextJobSort);
        if(jobMore!=null){
            targetPackage= GsonUtil.toJson(jobMore);
        }
        job.setTargetPackage(targetPackage);
        jobRepository.insertJob(job);
        FloatMessage msg = new FloatMessage(626);
        msg.setId(jobId);
        msg.setContent(jobTitle);
        EventBus.getDefault().post(msg);
        return true;
    }
    
    /**
     * ✅ 修改确认按钮状态（禁用/启用）
     */
    public final void setSureButtonState(boolean isSaving) {
        try {
            if (rootView == null) {
                return;
            }
            View sureView = rootView.findViewById(R.id.sure);
            if (sureView == null || !(sureView instanceof TextView)) {
                return;
            }
            TextView sureTextView = (TextView) sureView;
            
            if (isSaving) {
                // 禁用按钮，保存原始文字
                if (sureText == null) {
                    sureText = sureTextView.getText();
                }
                sureTextView.setEnabled(false);
                sureTextView.setAlpha(0.6f);
                sureTextView.setText(StringDecoder.decode("", ""));
            } else {
                // 启用按钮，恢复原始文字
                sureTextView.setEnabled(true);
                sureTextView.setAlpha(1.0f);
                if (sureText != null) {
                    sureTextView.setText(sureText);
                }
            }
        } catch (Throwable ignore) {
            // ✅ 忽略异常，不影响主流程
        }
    }

    public final void requestLogKey() {
        FloatMessage msg = new FloatMessage(604);
        msg.setContent(StringDecoder.decode("", ""));
        msg.setFlag(messageFlag);
        msg.setOneText(logKey);
        EventBus.getDefault().post(msg);
    }

    public final void showDirMenu(List<JobVariables> vs){
        //显示任务组条件
        SearchablePopupMenu menu = new SearchablePopupMenu(activity, vs);
        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                if(variables!=null){
                    Long cikuId = item.getCikuId();
                    for (int i = 0; i < variables.size(); i++) {
                        JobVariables variable = variables.get(i);
                        Long cikuId1 = variable.getCikuId();
                        if(cikuId==null){
                            if(cikuId1==null){
                                selectedVariable=variable;
                            }
                        }else{
                            if(cikuId.equals(cikuId1)){
                                selectedVariable=variable;
                            }
                        }
                    }
                    if(selectedVariable!=null){
                        dirList.setText("" + selectedVariable.getVname());
                    }
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> items) {

            }
        });
        menu.show(addtitle);
    }

    public final void showLogFilterMenu(List<JobVariables> vs){
        //显示日志过滤选项
        SearchablePopupMenu menu = new SearchablePopupMenu(activity, vs);
        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                String vname = item.getVname();
                logfilter.setText("" + vname);
            }

            @Override
            public void onItemClickList(List<JobVariables> items) {

            }
        });
        menu.show(addtitle);
    }


    public void show40(BaseActivity act, ViewGroup container) throws Exception {
        this.activity = act;
        this.container = container;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        LayoutInflater layoutInflater = act.getLayoutInflater();
        // ✅ 通过 MaterialCardView 根节点承载
        rootView = (MaterialCardView) layoutInflater.inflate(R.layout.layout_record_mode_save_group, container, false);
        ButterKnife.bind(this, rootView);

        if (jobRepository == null) {
            jobRepository = new DbManager();
        }
        List<JobDir> jobDirs = jobRepository.listJobDirs();
        List<JobVariables> vs = new ArrayList<>();
        for (int i = 0; i < jobDirs.size(); i++) {
            JobDir jobDir = jobDirs.get(i);
            String script = jobDir.getDes();
            if(StringDecoder.decode("", "").equals(script)){
                JobVariables jobVariables = new JobVariables();
                jobVariables.setVname(jobDir.getTitle());
                jobVariables.setCikuId(jobDir.getId());
                vs.add(jobVariables);
            }
        }
        JobVariables jobVariables = new JobVariables();
        jobVariables.setVname(StringDecoder.decode("", ""));
        jobVariables.setCikuId(null);
        jobVariables.setCikuName(StringDecoder.decode("", ""));
        vs.add(jobVariables);

        for (int i = 0; i < jobDirs.size(); i++) {
            JobDir jobDir = jobDirs.get(i);
            String script = jobDir.getDes();
            if(!StringDecoder.decode("", "").equals(script)){
                JobVariables variables_one = new JobVariables();
                variables_one.setVname(jobDir.getTitle());
                variables_one.setCikuId(jobDir.getId());
                vs.add(variables_one);
            }
        }
        variables = vs;

        updateLabels();

        int displayWidth = DeviceUtils.getScreenWidthForContext(act);
        int displayHeight = DeviceUtils.getScreenHeightForContext(act);
        int cardWidth;
        int cardHeight;

        //根据屏幕宽高进行缩放
        if(displayWidth<displayHeight){
            cardWidth= (int) (displayWidth*0.8);
            cardHeight= (int) (displayHeight*0.58);
        }else{
            cardHeight= (int) (displayHeight*0.89);
            cardWidth= (int) (displayHeight*0.88);
        }

        if ((floatWindow = FloatWindow.get(windowTag)) != null) {
            FloatWindow.destroy(windowTag);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootView)
                .setTag(windowTag)
                .setWidth(cardWidth)
                .setHeight(cardHeight)
                .setGravity(Gravity.CENTER)
                .setMoveType(2,0,0)
                .setViewStateListener(new ViewStateListener(){

                    @Override
                    public void onPositionUpdate(int x,int y){}
                    @Override
                    public void onShow(){
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }
                    @Override
                    public void onHide(){}
                    @Override
                    public void onDismiss(){
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if(EventBus.getDefault().isRegistered(FloatWinRecordModeSaveGroup.this)){
                            EventBus.getDefault().unregister(FloatWinRecordModeSaveGroup.this);
                        }
                    }
                    @Override
                    public void onMoveAnimStart(){}
                    @Override
                    public void onMoveAnimEnd(){}
                    @Override
                    public void onBackToDesktop(){}
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();

        floatWindow = FloatWindow.get(windowTag);
    }

    @OnClick(R.id.logfilter)
    public void logfilter() {
        List<JobVariables> variables = new ArrayList<>();
        JobVariables jobVariables2 = new JobVariables(StringDecoder.decode("", ""));
        JobVariables jobVariables1 = new JobVariables(StringDecoder.decode("", ""));
        JobVariables jobVariables3 = new JobVariables(StringDecoder.decode("", ""));
        JobVariables jobVariables4 = new JobVariables(StringDecoder.decode("", ""));
        JobVariables jobVariables5 = new JobVariables(StringDecoder.decode("", ""));
        JobVariables jobVariables6 = new JobVariables(StringDecoder.decode("", ""));
        JobVariables jobVariables7 = new JobVariables(StringDecoder.decode("", ""));
        JobVariables jobVariables8 = new JobVariables(StringDecoder.decode("", ""));
        variables.add(jobVariables1);
        variables.add(jobVariables2);
        variables.add(jobVariables3);
        variables.add(jobVariables4);
        variables.add(jobVariables5);
        variables.add(jobVariables6);
        variables.add(jobVariables7);
        variables.add(jobVariables8);
        showLogFilterMenu(variables);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
        // ✅ 保存结束的消息：689
        if (message != null && message.getMsg().intValue() == 689) {
            // ✅ 收到保存结束消息后，立即清除防重复提交标志和超时任务，并关闭窗口
            handler.removeCallbacksAndMessages(null);
            saving = false;
            if (activity != null) {
                setSureButtonState(false); // ✅ 关闭窗口前恢复按钮文字（虽然窗口会关闭，但保持状态一致）
                closeWindow();
                EventBus.getDefault().post(new FloatMessage(562));;
            }
        }else if (message != null && message.getMsg() == 605 && messageFlag.equals(message.getFlag())) {
            String replyContent = message.getContent();
            if (TextUtils.isEmpty(replyContent)) {
                ToastUtil.showToast(StringDecoder.decode("", ""));
                pendingSure = false;
                return;
            }
            logKey = replyContent;
            if (pendingSure) {
                pendingSure = false;
                sure();
            }
        }
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        closeWindow();
    }

    @OnClick(R.id.dirList)
    public void dirList() {
        showDirMenu(variables);
    }

    @OnClick(R.id.sure)
    public void sure() {
        String text = job_title.getText().toString();
        if (TextUtils.isEmpty(text)) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.save_please_job_name), 1));
            return;
        }
        Long jobDirId=null;
        try {
            if(selectedVariable==null){
                if(variables!=null&&variables.size()>0){
                    selectedVariable = variables.get(0);
                    jobDirId = selectedVariable.getCikuId();
                }
            }else{
                jobDirId = selectedVariable.getCikuId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String logname = logfilter.getText().toString();
        String logFilterName=null;
        if(logname.equals(StringDecoder.decode("", ""))){
            logFilterName=null;
        }else{
            logFilterName=logname;
        }
        if (StringDecoder.decode("", "").equals(logFilterName) && TextUtils.isEmpty(logKey)) {
            pendingSure = true;
            requestLogKey();
            return;
        }
        // ✅ 防重复提交：如果正在保存中，直接返回
        if (saving) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }
        
        // 保存任务

        text = job_title.getText().toString().replace(StringDecoder.decode("", ""), "").replace(StringDecoder.decode("", ""), "");
        
        // ✅ 设置防重复提交标志
        saving = true;
        
        // ✅ 禁用确认按钮
        setSureButtonState(true);
        
        // ✅ 执行保存逻辑
        boolean saveResult = saveJob(text, job_des.getText().toString(),
                job_cycnum.getText().toString(),job_usepx.getText().toString(),jobDirId,logFilterName);
        if(!saveResult){
            // 保存失败，立即清除标志
            saving = false;
            // ✅ 保存失败时，恢复按钮状态
            setSureButtonState(false);
            return; // 保存失败，不关闭窗口
        }
        
        // ✅ 窗口不立即关闭，等待 689 消息（保存完成）后再关闭
        // ✅ 设置超时保护：如果20秒内未收到689消息，自动清除标志并关闭窗口
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(saving){
                    // 超时保护：清除标志并关闭窗口
                    saving = false;
                    if(activity!=null){
                        setSureButtonState(false); // ✅ 超时恢复按钮状态
                        closeWindow();
                        EventBus.getDefault().post(new FloatMessage(562));;
                    }
                }
            }
        }, 20 * 1000);
    }
    
}
