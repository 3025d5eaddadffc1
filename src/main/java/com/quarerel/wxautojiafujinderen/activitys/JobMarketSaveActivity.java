package com.quarerel.wxautojiafujinderen.activitys;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.BaseReq;
import com.quarerel.wxautojiafujinderen.model.BuildJobBean;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.Introduced;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.MarketSaveBean;
import com.quarerel.wxautojiafujinderen.model.MxzJob;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.UploadFileReq;
import com.quarerel.wxautojiafujinderen.model.YpSet;
import com.quarerel.wxautojiafujinderen.model.YpUploadCallback;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.AdCache;
import com.quarerel.wxautojiafujinderen.util.AdTimeUtils;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.AsyncTaskRunner;
import com.quarerel.wxautojiafujinderen.util.BuildJobUtil;
import com.quarerel.wxautojiafujinderen.util.ByteCodec;
import com.quarerel.wxautojiafujinderen.util.FileUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.WorkFileUtil;
import com.quarerel.wxautojiafujinderen.util.YpFileUploader;
import com.quarerel.wxautojiafujinderen.util.ZipUtils;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import app.api.ApiObserver;
import app.db.DbManager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class JobMarketSaveActivity extends BaseActivity {

    public Job job;
    public MxzUser user;
    public SVProgressHUD progressHud;
    public long jobId;
    public DbManager dataRepository;
    public List<JobInfo> jobInfos;
    public List<JobInfo> globalJobInfos;  // 全局任务的步骤
    public MyConfig config;
    public YpFileUploader uploader;
    public Introduced introduced;
    public long lastUploadTime=0L;
    public PromptHelper confirmDialog;
    public BuildJobBean buildResult;
    public boolean needsUpgrade=false;  // 用户等级不够，弹出广告
    public Integer userLevel=0;   // 用户等级
    public Integer savedLevel=0;
    public String uploadedFilePath=null;

    @BindView(R.id.auther)
    EditText auther;
    @BindView(R.id.targetName)
    EditText targetName;
    @BindView(R.id.useDes)
    EditText useDes;
    @BindView(R.id.targetVersion)
    EditText targetVersion;
    @BindView(R.id.jobname)
    TextView jobname;  // 单次脚本的名称
    @BindView(R.id.tt_head)
    TemplateTitle tt_head;
    @BindView(R.id.usepx)
    TextView usepx;



    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_market_save);
        ButterKnife.bind(this);

        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 读取缓存的用户信息
        String accountInfo = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(accountInfo)) {
            user = GsonUtil.fromJson(accountInfo, MxzUser.class);
            auther.setText(""+user.getNickname());
        }
        loadJobFromIntent();  // 加载脚本数据
        config = MyApplication.getInstance().getConfig();
        if (config!=null){
            if (user!=null&&user.getUlevel()!=null) userLevel = user.getUlevel();
            String myssp = config.getMyssp();
            String useryp = config.getBaiduappid();
            if (useryp!=null&&!StrHelper.StringDecoder.decode("", "").equals(useryp)){
            }
        }

        String targetInfo = AppPrefs2.getInstance().getGroupKeyZ(this);
        MarketSaveBean targetBean=null;
        if (targetInfo!=null){
            targetBean =GsonUtil.fromJson(targetInfo, MarketSaveBean.class);
        }


        if (targetBean!=null){
            targetName.setText(""+(targetBean.getTargetName()!=null?targetBean.getTargetName() :""));
            targetVersion.setText(""+(targetBean.getTargetVersion()!=null?targetBean.getTargetVersion():""));
            useDes.setText(""+(targetBean.getUseDes()!=null?targetBean.getUseDes() :""));
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uploader != null) {
            uploader.release();
        }
        // 清除所有 Handler 消息
        try {
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void deleteTempFiles() {
        File workPath = getDirPath();
        File firstTempPath = new File(workPath.getAbsolutePath()+ File.separator+ StrHelper.StringDecoder.decode("", ""));
        File secondTempPath = new File(workPath.getAbsolutePath()+ File.separator+StrHelper.StringDecoder.decode("", ""));
        WorkFileUtil.deleteRecursively(firstTempPath);
        WorkFileUtil.deleteRecursively(secondTempPath);
    }
    public void uploadYpSet(YpSet ypSet, double ypFileId) {
        if (uploader == null) {
            uploader = new YpFileUploader();
        }
        uploader.setCallback(new YpUploadCallback() {
            @Override
            public void onSuccess(String downLink) {

                if (isFinishing()) return;
                Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
                ypSet.setUrl(downLink);
                String ypSetContent = GsonUtil.toJson(ypSet);

                // 加密内容
                String encryptedYpSetContent = ByteCodec.encryptString(ypSetContent);

                // 加上前缀
                if (encryptedYpSetContent != null) {
                    encryptedYpSetContent = StrHelper.StringDecoder.decode("", "") + encryptedYpSetContent;
                }

                if (encryptedYpSetContent==null){
                    if (progressHud!=null)progressHud.showErrorWithStatus(StrHelper.StringDecoder.decode("", ""));
                    return;
                }
                deleteTempFiles();
                uploadJobToServer(encryptedYpSetContent);
            }

            @Override
            public void onError(String errorMessage) {
                if (isFinishing()) return;
                if (progressHud!=null&&progressHud.isShowing()){
                    progressHud.showErrorWithStatus(""+errorMessage);
                }

            }
        });

        uploader.fetchDownloadLink(ypSet.getAppid(), ypSet.getAppzs(), ypFileId, MyApplication.cachedAppId);
    }

    /**
     * 开始提交脚本
     */
    public final void submitJob() {

        if (user==null){
            showToastTips(R.string.remote_login);
            return;
        }

        MxzJob reqJob=new MxzJob();
        reqJob.setPageNum(1);
        reqJob.setPageSize(50);

        if (user.getOpenId()==null||user.getOpenId().length()==0){
            showToastTips(getString(R.string.mysuper_get_error));
            return;

        }
        reqJob.setOpenId(user.getOpenId());

        progressHud = new SVProgressHUD(this);
        progressHud.showWithStatus(getString(R.string.marketsave_upload));


        checkUploadAllowed();
    }

    public final void loadJobFromIntent(){
        jobId = getIntent().getLongExtra(StrHelper.StringDecoder.decode("", ""),0);
        if (jobId!=0) {
            if (dataRepository==null) dataRepository = new DbManager();
            final long finalJobId = jobId;
            final Object[] results = new Object[3];
            AsyncTaskRunner.runWithCallback(StrHelper.StringDecoder.decode("", ""),
                    new AsyncTaskRunner.BackgroundTask() {
                @Override
                public void run() {
                    results[0] = dataRepository.getJobInfos(finalJobId);
                    results[1] = dataRepository.getJob(finalJobId);
                    Job tempJob = (Job)results[1];
                    if (tempJob!=null && tempJob.getGlobalId()!=null) results[2] = dataRepository.getJobInfos(tempJob.getGlobalId());
                }
            }, new AsyncTaskRunner.CompletionTask() {
                @Override
                public void run() {
                    jobInfos = (List<JobInfo>)results[0];
                    if (results[2]!=null) globalJobInfos = (List<JobInfo>)results[2];
                    Job loadedJob = (Job)results[1];
                    if (loadedJob!=null) {
                        String usePxInfo=loadedJob.getUsepx();
                        if (!TextUtils.isEmpty(usePxInfo))usepx.setText(usePxInfo);
                        String jobstr=GsonUtil.toJson(loadedJob);
                        job = GsonUtil.fromJson(jobstr, Job.class);
                        String title= loadedJob.getTitle();
                        if (title==null) title="";
                        jobname.setText(title);
                    }
                }
            });

        }
    }
    /**
     * 确定按钮
     */
    @OnClick(R.id.btn_save)
    public void btn_save(){
        if (user==null){
            showToastTips(getString(R.string.marketsave_login));
            return;
        }
        if (job==null){
            showToastTips(getString(R.string.marketsave_nodata));
            return;
        }
        if (jobInfos==null || jobInfos.size()==0 ){
            showToastTips(getString(R.string.marketsave_notjob));
            return;
        }

        if (job!=null&&job.getTargetName() != null) {
            showToastTips(getString(R.string.marketsave_cant));
            return;
        }

        if (confirmDialog==null){
            confirmDialog=new PromptHelper();
        }
        confirmDialog.showTitledDialog(this, StrHelper.StringDecoder.decode("", ""), getString(R.string.marketsave_tip),
                StrHelper.StringDecoder.decode("", ""),StrHelper.StringDecoder.decode("", ""), new ResultCallback4() {
            @Override
            public void onResult(String result) {
                if (StrHelper.StringDecoder.decode("", "").equals(result)){
                    validateInput();
                }
            }
        });

    }
    public final void validateInput() {
        if (jobname.getText().toString()==null||jobname.getText().toString().length()<8){
            showToastTips(getString(R.string.marketsave_jobname));
            return;
        }
        introduced=new Introduced();
        introduced.setAndroidSDK(StrHelper.StringDecoder.decode("", ""));
        introduced.setAndroidVersion(StrHelper.StringDecoder.decode("", ""));
        introduced.setAuther(user.getNickname());

        if (targetName.getText().toString()==null){
            showToastTips(getString(R.string.marketsave_appname));
            return;
        }
        if (targetName.getText().toString().trim().length()==0){
            showToastTips(getString(R.string.marketsave_appname));
            return;
        }
        if (targetName.getText().toString().trim().length()>50){
            showToastTips(getString(R.string.marketsave_appname_long));
            return;
        }
        if (targetName.getText().toString().trim().length()<2){
            showToastTips(getString(R.string.marketsave_appname_short));
            return;
        }

        if (targetVersion.getText().toString()==null){
            showToastTips(getString(R.string.marketsave_app_version));
            return;
        }
        if (targetVersion.getText().toString().trim().length()==0){
            showToastTips(getString(R.string.marketsave_app_version));
            return;
        }
        if (targetVersion.getText().toString().trim().length()>50){
            showToastTips(getString(R.string.marketsave_app_version_long));
            return;
        }
        if (targetVersion.getText().toString().trim().length()<2){
            showToastTips(getString(R.string.marketsave_app_version_short));
            return;
        }
        if (TextUtils.isEmpty(useDes.getText().toString().trim())){
            showToastTips(getString(R.string.marketsave_info));
            return;
        }
        if (useDes.getText().toString().trim().length()>500){
            showToastTips(getString(R.string.marketsave_info_long));
            return;
        }
        if (useDes.getText().toString().trim().length()<30){
            showToastTips(getString(R.string.marketsave_info_short));
            return;
        }
        if (TextUtils.isEmpty(usepx.getText().toString())){
            showToastTips(getString(R.string.marketsave_not_resolution));
            return;
        }
        if (usepx.getText().toString().length()>100){
            showToastTips(getString(R.string.marketsave_not_resolution_long));
            return;
        }

        boolean adExpired = AdTimeUtils.isAdExpiredShortly(
                AdCache.getInstance().getBannerAd(this),
                MyApplication.getInstance().getCurrentTimeMillis()
        );
        Integer level=0;
        if (user!=null&&user.getUlevel()!=null)level=user.getUlevel();

        // 普通用户需先观看广告
        if (adExpired&&level==0){
            needsUpgrade = true;
            if (config!=null){
                String kqgg=config.getBaiduappid();
                if (kqgg!=null&&!StrHelper.StringDecoder.decode("", "").equals(kqgg)){
                    ExtendInfo extendInfo= GsonUtil.fromJson(kqgg, ExtendInfo.class);

                }

                if (user!=null&&user.getOpenId()!=null){
                    showggdialog(GGActivity.REWARD_TYPE_BANNER,-1,-1);
                    return;
                }

                EventBus.getDefault().post(new ToastMessage(StrHelper.StringDecoder.decode("", ""),1));
                return;
            }
        }

        introduced.setTargetName(targetName.getText().toString().trim());
        introduced.setTargetUrl(StrHelper.StringDecoder.decode("", ""));
        introduced.setTargetVersion(targetVersion.getText().toString().trim());
        introduced.setUseDes(useDes.getText().toString().trim());
        introduced.setVersionName(AppInfoUtil.getVersionName(this));
        introduced.setUsepx(usepx.getText().toString().trim());
        long createTime=System.currentTimeMillis();
        introduced.setCreateTime(createTime);
        job.setTargetUrl(StrHelper.StringDecoder.decode("", ""));
        job.setTargetVersion(targetVersion.getText().toString().trim());
        job.setUseDes(useDes.getText().toString().trim());
        job.setVersionName(AppInfoUtil.getVersionName(this));
        submitJob();

    }


    @OnTextChanged(value = R.id.targetName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void targetNameafterTextChanged(Editable editable) {
        String name=editable.toString().trim();
        if (name!=null){
            try {
                String targetInfo = AppPrefs2.getInstance().getGroupKeyZ(this);
                MarketSaveBean targetBean=null;
                if (targetInfo!=null){
                    targetBean =GsonUtil.fromJson(targetInfo, MarketSaveBean.class);
                }
                if (targetBean==null) targetBean=new MarketSaveBean();
                targetBean.setTargetName(name);
                AppPrefs2.getInstance().saveGroupKeyZ(this,GsonUtil.toJson(targetBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnTextChanged(value = R.id.targetUrl, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void targetUrlafterTextChanged(Editable editable) {
        String url=editable.toString().trim();

        try {
            String targetInfo = AppPrefs2.getInstance().getGroupKeyZ(this);
            MarketSaveBean targetBean=null;
            if (targetInfo!=null){
                targetBean =GsonUtil.fromJson(targetInfo, MarketSaveBean.class);
            }
            if (targetBean==null) targetBean=new MarketSaveBean();
            targetBean.setTargetUrl(url);
            AppPrefs2.getInstance().saveGroupKeyZ(this,GsonUtil.toJson(targetBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnTextChanged(value = R.id.targetVersion, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void targetVersionafterTextChanged(Editable editable) {
        String vs=editable.toString().trim();
        try {
            String targetInfo = AppPrefs2.getInstance().getGroupKeyZ(this);
            MarketSaveBean targetBean=null;
            if (targetInfo!=null){
                targetBean =GsonUtil.fromJson(targetInfo, MarketSaveBean.class);
            }
            if (targetBean==null) targetBean=new MarketSaveBean();
            targetBean.setTargetVersion(vs);
            AppPrefs2.getInstance().saveGroupKeyZ(this,GsonUtil.toJson(targetBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnTextChanged(value = R.id.useDes, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void useDesafterTextChanged(Editable editable) {
        String vs=editable.toString().trim();
        try {
            String targetInfo = AppPrefs2.getInstance().getGroupKeyZ(this);
            MarketSaveBean targetBean=null;
            if (targetInfo!=null){
                targetBean =GsonUtil.fromJson(targetInfo, MarketSaveBean.class);
            }
            if (targetBean==null) targetBean=new MarketSaveBean();
            targetBean.setUseDes(vs);
            AppPrefs2.getInstance().saveGroupKeyZ(this,GsonUtil.toJson(targetBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void checkUploadAllowed(){
        long now = System.currentTimeMillis();
        if ((now-lastUploadTime)>3000L){
            if (job!=null){
                int jobType=job.getType();
                if (jobType>10){
                    String typestr=String.valueOf(jobType);
                    String resultType=typestr.substring(0,1);
                    String detailType=typestr.substring(1,2);
                    if (!StrHelper.StringDecoder.decode("", "").equals(resultType)){
                        EventBus.getDefault().post(new ToastMessage(StrHelper.StringDecoder.decode("", ""),1));
                        if (progressHud!=null)progressHud.dismiss();
                        return;
                    }else{
                        if (!StrHelper.StringDecoder.decode("", "").equals(detailType)){
                            EventBus.getDefault().post(new ToastMessage(StrHelper.StringDecoder.decode("", ""),1));
                            if (progressHud!=null)progressHud.dismiss();
                            return;
                        }
                    }
                }
            }

            lastUploadTime = now;
            startBuildAndUpload();
        } else {
            // 三秒内不允许重复共享
            showToastTips(getString(R.string.marketsave_fast));
            if (progressHud!=null)progressHud.dismiss();
        }
    }

    public void startBuildAndUpload() {
        // 在后台线程打包文件，完成后上传
        if (job == null || jobInfos == null) {
            showToastTips(getString(R.string.marketsave_cant_upload));
            if (progressHud != null) progressHud.dismiss();
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // 执行耗时操作：打包、压缩文件
                final String error = buildUploadPackage();

                // 检查Activity是否正在结束
                if (isFinishing()) {
                    return;
                }

                // 在主线程更新UI
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleBuildResult(error);
                    }
                });
            }
        }).start();
    }

    public String buildUploadPackage() {
        introduced.setJobSize(""+jobInfos.size());
        buildResult = new BuildJobUtil(this.dataRepository).buildJobBean(false,false,job,jobInfos,globalJobInfos,false,null,null,null, StrHelper.StringDecoder.decode("", ""));

        if (buildResult != null) {
            if (buildResult.getErrors() != null) {
                return buildResult.getErrors();
            }

            // 检查分享次数限制
            if (userLevel == 0) {
                List<Long> jobIds=buildResult.getJobIds();
                int multiNum=0;
                if (jobIds!=null) multiNum=jobIds.size();
                if ((multiNum+buildResult.getMultiActionCount()) >= 3) {
                    return getString(R.string.remote_cant_share_nummax);
                }
            }

            // 检查分享的操作是否公开
            List<Long> jobIds = buildResult.getJobIds();
            if (jobIds!=null){
                for (Long jobId : jobIds) {
                    if (dataRepository == null) {
                        dataRepository = new DbManager();
                    }
                    Job itemJob=  dataRepository.getJob(jobId);

                    if (itemJob!=null){
                        int jobType=itemJob.getType();
                        if (jobType>10){
                            String typestr=String.valueOf(jobType);
                            String resultType=typestr.substring(0,1);
                            String detailType=typestr.substring(1,2);
                            if (!StrHelper.StringDecoder.decode("", "").equals(resultType)){
                                return StrHelper.StringDecoder.decode("", "")+itemJob.getTitle()+StrHelper.StringDecoder.decode("", "");
                            }else{
                                if (!StrHelper.StringDecoder.decode("", "").equals(detailType)){
                                    return StrHelper.StringDecoder.decode("", "")+itemJob.getTitle()+StrHelper.StringDecoder.decode("", "");
                                }
                            }
                        }
                    }
                }
            }

            List<String> imgs = buildResult.getImgs();

            File filePath = getDirPath();

            if (imgs.size()>0) {
                Logger.logInfo(StrHelper.StringDecoder.decode("", "")+imgs.size());
                // 将图片拷贝到临时目录
                String imgBasePath = filePath.getAbsolutePath() + File.separator + StrHelper.StringDecoder.decode("", "");
                FileUtil.deleteFiles(imgBasePath,true);
                File imgBaseDir = new File(imgBasePath);

                if (imgBaseDir.exists()) imgBaseDir.delete();
                imgBaseDir.mkdirs();
                Logger.logInfo(StrHelper.StringDecoder.decode("", "")+imgBasePath);
                for (String imgPath : imgs) {
                    File imgFile = new File(imgPath);
                    String imgName = imgFile.getName();
                    File destFile = new File(imgBasePath + File.separator + imgName);
                    copyFile(imgFile, destFile);
                }

                // 将 content 写入文件
                String jobFilePath = WorkFileUtil.writeFileToWorkPath(StrHelper.StringDecoder.decode("", ""), buildResult.getContent());
                Logger.logInfo(StrHelper.StringDecoder.decode("", "")+jobFilePath);
                // 压缩文件
                try{
                    String zipPath=filePath.getAbsolutePath() + File.separator + StrHelper.StringDecoder.decode("", "");
                    File zipDir = new File(zipPath);
                    if (!zipDir.exists()) {
                        zipDir.mkdirs();
                    }
                    ZipUtils.zipDirectory(imgBasePath, zipPath+StrHelper.StringDecoder.decode("", ""));
                    uploadedFilePath=zipPath+StrHelper.StringDecoder.decode("", "");

                }catch (Exception e){
                    e.printStackTrace();
                    return StrHelper.StringDecoder.decode("", "");
                }
            } else{
                String jobPath = filePath.getAbsolutePath() + File.separator + StrHelper.StringDecoder.decode("", "");
                FileUtil.deleteFiles(jobPath,true);
                File jobDir = new File(jobPath);

                if (jobDir.exists()) jobDir.delete();
                jobDir.mkdirs();

                // 将 content 写入文件
                String jobFilePath = WorkFileUtil.writeFileToWorkPath(StrHelper.StringDecoder.decode("", ""), buildResult.getContent());

                // 压缩文件
                String zipPath=filePath.getAbsolutePath() + File.separator + StrHelper.StringDecoder.decode("", "");
                File zipDir = new File(zipPath);
                if (!zipDir.exists()) {
                    zipDir.mkdirs();
                }
                try {
                    ZipUtils.zipDirectory(jobPath, zipPath+StrHelper.StringDecoder.decode("", ""));
                    uploadedFilePath=zipPath+StrHelper.StringDecoder.decode("", "");

                } catch (Exception e) {
                    e.printStackTrace();
                    return StrHelper.StringDecoder.decode("", "");
                }
            }

            // 成功打包，返回null
            return null;
        }

        return getString(R.string.myinfo_data_check_error);
    }


    public final void handleBuildResult(final String error) {
        if (error != null) {
            // 显示错误信息
            if (progressHud != null) {
                progressHud.showErrorWithStatus(error);
            }
            showToastTips(error);
        } else {
            // 判断文件大小并上传
            Logger.logInfo(StrHelper.StringDecoder.decode("", "") + uploadedFilePath);
            uploadFile(uploadedFilePath);
        }
    }

    public void uploadFile(String fileUrl){
        String YPCONFIG = ReplyConfig.getInstance().getYpconfig();
        int isyp=0;  // 为1时使用 YpFileUploader 上传
        YpSet ypconfigSet=null;
        if (YPCONFIG != null){
            ypconfigSet = GsonUtil.fromJson(YPCONFIG, YpSet.class);
        }
        if (ypconfigSet!=null){
            isyp=ypconfigSet.getYs();
        }

        File urlFile=new File(fileUrl);
        FileInputStream fis = null;
        try {
            fis=new FileInputStream(urlFile);
            String filesize = WorkFileUtil.formatFileSize(fis.available());

            if (isyp==0){
                if (filesize.indexOf(StrHelper.StringDecoder.decode("", ""))!=-1){
                    if (progressHud!=null&&progressHud.isShowing()){
                        progressHud.dismiss();
                    }
                    showToastTips(StrHelper.StringDecoder.decode("", ""));
                    return;

                }
            }

            if (userLevel == 0) {
                if (filesize.indexOf(StrHelper.StringDecoder.decode("", ""))!=-1 || filesize.indexOf(StrHelper.StringDecoder.decode("", ""))!=-1){
                    if (progressHud!=null&&progressHud.isShowing()){
                        progressHud.dismiss();  // 关闭提示框
                    }
                    showToastTips(getString(R.string.remote_cant_share_size));
                    deleteTempFiles();  // 删除文件
                    return;

                }
            }else {
                if (isyp==0){
                    if (filesize.indexOf(StrHelper.StringDecoder.decode("", ""))!=-1){
                        double sizeNum = Double.parseDouble(filesize.replace(StrHelper.StringDecoder.decode("", ""), ""));
                        if (sizeNum>10){

                            if (progressHud != null && progressHud.isShowing()) {
                                progressHud.dismiss(); // 关闭提示框
                            }
                            showToastTips(StrHelper.StringDecoder.decode("", ""));
                            return;
                        }

                    }
                }
            }
            introduced.setFileSize(filesize);
        } catch (Exception e) {
            // 读取失败时继续上传
        } finally {
            if (fis!=null) {
                try {
                    fis.close(); // 关闭文件输入流
                } catch (IOException e) {
                    // 忽略关闭时的异常
                }
            }
        }


        if (isyp==1) {
            if  (uploader==null){
                uploader = new YpFileUploader();
            }
            uploader.setCallback(new YpUploadCallback() {
                @Override
                public void onSuccess(String fileId) {
                    if (isFinishing()) return;
                    Logger.logInfo(StrHelper.StringDecoder.decode("", "") + fileId);
                    String YPCONFIG = ReplyConfig.getInstance().getYpconfig();
                    YpSet ypconfigSet = null;
                    if (YPCONFIG != null){
                        ypconfigSet = GsonUtil.fromJson(YPCONFIG, YpSet.class);
                    }
                    if (ypconfigSet!=null) {
                        try {
                            double dfileId=Double.parseDouble(fileId);
                            ypconfigSet.setFileID(dfileId);
                            uploadYpSet(ypconfigSet,dfileId);

                        } catch (NumberFormatException e) {
                            if (progressHud!=null) progressHud.showErrorWithStatus(StrHelper.StringDecoder.decode("", ""));
                            throw new RuntimeException(e);
                        }
                    }else{
                        if (progressHud!=null) progressHud.showErrorWithStatus(StrHelper.StringDecoder.decode("", ""));
                    }
                }
                @Override
                public void onError(String errorMessage) {
                    if (isFinishing()) return;
                    if (progressHud!=null) progressHud.showErrorWithStatus(errorMessage);
                }
            });

            String fileName;
            if(job!=null){
                fileName=job.getTitle();
            }else{
                fileName=null;
            }
            String finalFileName=fileName;
            SimpleDateFormat sdf = new SimpleDateFormat(StrHelper.StringDecoder.decode("", ""));
            Date currentDate = new Date();
            String formattedDate = sdf.format(currentDate);
            finalFileName=finalFileName+formattedDate+StrHelper.StringDecoder.decode("", "");
            // 上传文件
            try {
                uploader.uploadFile(fileUrl, finalFileName);
            }catch (Exception e){
                e.printStackTrace();
            }

            return;
        }
        File file = new File(fileUrl);
        RequestBody requestBody = RequestBody.create(MediaType.parse(StrHelper.StringDecoder.decode("", "") ),
                file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(StrHelper.StringDecoder.decode("", ""), file.getName(), requestBody);
        RequestBody fileType = RequestBody.create(MediaType.parse(StrHelper.StringDecoder.decode("", "")), StrHelper.StringDecoder.decode("", ""));
        if(netServer==null){
            return;
        }
        netServer.uploadBodyPart(fileType, part, new ApiObserver() {

            public String errorTips = getString(R.string.myinfo_upload_error);

            @Override
            public void onNext(Object entity) {
                if (isFinishing()) return;
                String jsonStr= GsonUtil.toJson(entity);
                Logger.logDebug(StrHelper.StringDecoder.decode("", "")+jsonStr);
                super.onNext(jsonStr);
                UploadFileReq bean = GsonUtil.fromJson(jsonStr, UploadFileReq.class);
                if (bean == null) {
                    progressHud.showErrorWithStatus(errorTips);
                    return;
                }
                if (bean.getCode().doubleValue()==500D) {
                    // 上传失败
                    progressHud.showErrorWithStatus(errorTips + StrHelper.StringDecoder.decode("", "") + bean.getMsg());
                } else {
                    String url=bean.getUrl();
                    Logger.logInfo(StrHelper.StringDecoder.decode("", "")+url);
                    deleteTempFiles();
                    uploadJobToServer(url);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                showToastTips(errorTips+e.getMessage());
                progressHud.showErrorWithStatus(errorTips);
            }
        });
    }

    public void uploadJobToServer(String uploadFileUrl) {
        MxzJob reqParam=new MxzJob();
        reqParam.setOpenId(user.getOpenId());
        reqParam.setNickname(user.getNickname());
        reqParam.setName(job.getTitle());
        reqParam.setTargetName(GsonUtil.toJson(introduced));
        reqParam.setSizeNum(1L);
        reqParam.setVisitNum(778899L);
        reqParam.setContent(uploadFileUrl);

        if (netServer==null){
            return;
        }

        Logger.logInfo(reqParam.toString());


        netServer.submitJobItem(reqParam, new ApiObserver() {

            public String errorTips = getString(R.string.marketsave_upload_error);

            @Override
            public void onNext(Object entity) {
                if (isFinishing()) return;
                String jsonStr= GsonUtil.toJson(entity);
                Logger.logDebug(StrHelper.StringDecoder.decode("", "")+jsonStr);
                super.onNext(jsonStr);
                BaseReq bean = GsonUtil.fromJson(jsonStr, BaseReq.class);
                if (bean != null && bean.getCode().doubleValue()==500D) {
                    // 上传失败
                    progressHud.showErrorWithStatus(errorTips + StrHelper.StringDecoder.decode("", "") + bean.getMsg());
                } else {
                    progressHud.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(JobMarketSaveActivity.this);
                    builder.setCancelable(false);
                    builder.setTitle(R.string.marketsave_upload_success);
                    builder.setPositiveButton(R.string.dialog_sure
                            , new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // 点击确定后,退出当前页面
                                    finish();

                                }
                            });
                    builder.show();
                    job.setTargetName(targetName.getText().toString().trim());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                showToastTips(errorTips+e.getMessage());
                progressHud.showErrorWithStatus(errorTips);

            }
        });
    }

    /**
     * 使用通道将一个文件的内容复制到另一个文件中
     *
     * @param srcFile  源文件
     * @param destFile 目标文件
     */
    public static void copyFile(File srcFile, File destFile) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            fis = new FileInputStream(srcFile);
            fos = new FileOutputStream(destFile);
            inChannel = fis.getChannel();
            outChannel = fos.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (inChannel != null) {
                    inChannel.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
