package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.JobMyInfoActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.ADInfo;
import com.quarerel.wxautojiafujinderen.model.BaseReq;
import com.quarerel.wxautojiafujinderen.model.BuildJobBean;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfo;
import com.quarerel.wxautojiafujinderen.model.Introduced;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobSimple;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.MxzJob;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MxzUserJob;
import com.quarerel.wxautojiafujinderen.model.MxzUserJobList;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.SendJobJson;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.UploadFileReq;
import com.quarerel.wxautojiafujinderen.model.YpSet;
import com.quarerel.wxautojiafujinderen.model.YpUploadCallback;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.AdCache;
import com.quarerel.wxautojiafujinderen.util.AdTimeUtils;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.AsyncUtils;
import com.quarerel.wxautojiafujinderen.util.BuildJobUtil;
import com.quarerel.wxautojiafujinderen.util.ByteCodec;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.EventHolder;
import com.quarerel.wxautojiafujinderen.util.FileUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.PayloadCodec;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.ThreadPoolHelper;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.WorkFileUtil;
import com.quarerel.wxautojiafujinderen.util.WormholeConfig;
import com.quarerel.wxautojiafujinderen.util.YpFileUploader;
import com.quarerel.wxautojiafujinderen.util.ZipUtils;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiObserver;
import app.api.ApiRequester;
import codec.StringDecoder;
import app.db.DbManager;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 说明：脚本备份
 */
public class JobMyInfoActivity extends BaseActivity {

    private final static int REQUEST_PERMISSION_FILE_SETTING = 1;
    @BindView(R.id.tt_head)
    TemplateTitle tt_head;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.ll_sh)
    LinearLayout ll_sh;
    @BindView(R.id.btn_upload)
    TextView btn_upload;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    public MxzUser user;
    public LinearLayout headerView;
    public TextView createAppText, versionText, idText, nameText,
            nameDesText, androidVersionText, targetInfoText, stepSizeText,
            createTimeText, useDesText, usepxText, fileSizeDesText, fileSizeText;
    public LinearLayout fileSizeLayout;// header 部分 文件大小布局
    public JobMyInfoActivityAdapter adapter;
    public SVProgressHUD progressHud;
    public DbManager jobDao;
    public MyConfig myConfig;
    public Job job;
    // 当前任务步骤目录
    public List<JobInfo> jobInfoList;
    // 公共任务的任务步骤
    public List<JobInfo> globalJobInfoList;
    public long jobId;
    // 下载的文件内容地址
    public String contentPath;
    public DialogUtil confirmDialog;
    public String jobTitle;
    // 上次点击备份的时间
    public long lastBackupTime;
    public SendJobJson sendJobJson;
    public ExtendInfo extendInfo = null;
    public int shenheState = 0;
    public boolean adShown = false;
    public Integer userLevel = 0;

    public Integer uploadCount = 0;

    public Long jobUuid = null;
    public String sourceTag = null;
    public YpFileUploader uploadManager = null;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (!backupFinished) {
                Logger.logError(StringDecoder.decode("", ""));
                finishBackup();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PERMISSION_FILE_SETTING) {
            if (!Settings.canDrawOverlays(this)) {
                EventBus.getDefault().post(new ToastMessage(getString(R.string.myinfo_permissions), 1));
            } else {
                EventBus.getDefault().post(new ToastMessage(getString(R.string.myinfo_permissions_success), 1));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_my_info);
        ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initHeaderViews();

        String userJson = AppPrefs2.getInstance().getUserJson(this);
        if (!TextUtils.isEmpty(userJson)) {
            user = GsonUtil.fromJson(userJson, MxzUser.class);
        }

        Intent intent = getIntent();
        final boolean isCloudDownload = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
        jobUuid = intent.getLongExtra(StringDecoder.decode("", ""), -1L);
        sourceTag = intent.getStringExtra(StringDecoder.decode("", ""));
        jobTitle = intent.getStringExtra(StringDecoder.decode("", ""));
        if (isCloudDownload) {
            ll_download.setVisibility(View.VISIBLE);
            ll_info.setVisibility(View.GONE);
            createAppText.setVisibility(View.GONE);
        } else {
            ll_download.setVisibility(View.GONE);
            ll_info.setVisibility(View.VISIBLE);
            createAppText.setVisibility(View.VISIBLE);
        }
        if (StringDecoder.decode("", "").equals(sourceTag)) {
            ll_download.setVisibility(View.GONE);
            if (user != null && Constants.shen.equals(user.getOpenId())) {//用户是超级管理员自己显示 审核按钮
                ll_sh.setVisibility(View.VISIBLE);
            }
        }
        jobId = intent.getLongExtra(StringDecoder.decode("", ""), 0L);
        if (jobId != 0) {
            if (jobDao == null) {
                jobDao = new DbManager();
            }
            final long jobIdValue = jobId;
            final Object[] results = new Object[3];
            AsyncUtils.run(StringDecoder.decode("", ""), () -> {
                results[0] = jobDao.listJobInfos(jobIdValue);
                Job loadedJob = jobDao.loadJob(jobIdValue);
                results[1] = loadedJob;
                if (loadedJob != null && loadedJob.getGlobalId() != null) {
                    results[2] = jobDao.listJobInfos(loadedJob.getGlobalId());
                }
            }, () -> {
                jobInfoList = (List<JobInfo>) results[0];
                job = (Job) results[1];
                Object globalObj = results[2];
                if (globalObj != null) {
                    globalJobInfoList = (List<JobInfo>) globalObj;
                }
                loadDataAndUi(isCloudDownload);
            });
        } else {
            loadDataAndUi(isCloudDownload);
        }
    }

    /**
     * 初始化RecyclerView的Header部分，添加到adapter中
     */
    public final void initHeaderViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JobMyInfoActivityAdapter();
        mRecyclerView.setAdapter(adapter);

        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_job_my_info_header, (ViewGroup) mRecyclerView.getParent(), false);
        createAppText = (TextView) headerView.findViewById(R.id.createapp);
        versionText = (TextView) headerView.findViewById(R.id.version);
        idText = (TextView) headerView.findViewById(R.id.nameid);
        nameText = (TextView) headerView.findViewById(R.id.nametv);
        nameDesText = (TextView) headerView.findViewById(R.id.nameDes);
        androidVersionText = (TextView) headerView.findViewById(R.id.androidVersion);
        targetInfoText = (TextView) headerView.findViewById(R.id.targetInfo);
        stepSizeText = (TextView) headerView.findViewById(R.id.stepSize);
        createTimeText = (TextView) headerView.findViewById(R.id.createTime);
        useDesText = (TextView) headerView.findViewById(R.id.useDes);
        usepxText = (TextView) headerView.findViewById(R.id.usepx);
        fileSizeDesText = (TextView) headerView.findViewById(R.id.filesizedes);
        fileSizeLayout = (LinearLayout) headerView.findViewById(R.id.filesizell);
        fileSizeText = (TextView) headerView.findViewById(R.id.filesize);
        adapter.addHeaderView(headerView);
        createAppText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBackupDialog();
            }
        });
    }

    /**
     * 通过任务id，从服务器获取任务信息
     */
    public final void loadRemoteJobInfo(Long jobId) {
        if (jobId == null) return;
        if (progressHud == null) {
            progressHud = new SVProgressHUD(this);
        }
        progressHud.showWithStatus(getString(R.string.myinfo_loading));
        netServer.queryByLongOnly(
                jobId, new ApiObserver() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.logInfo(e.getMessage());
                        showLoadResult(false, getString(R.string.myinfo_get_error));
                        LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        String data = GsonUtil.toJson(o);
                        Logger.logDebug(StringDecoder.decode("", "") + data);
                        super.onNext(data);
                        try {
                            if (data != null) {
                                MxzJob job1 = GsonUtil.fromJson(data, MxzJob.class);
                                if (job1 != null) {
                                    Long visitNum = job1.getVisitNum();
                                    String content = job1.getContent();
                                    int idx = content.lastIndexOf(StringDecoder.decode("", ""));
                                    if (idx == -1) {
                                        String temp = content.replace(StringDecoder.decode("", ""), "");
                                        String temp1 = ByteCodec.decryptString(temp);
                                        if (temp1 != null) {
                                            content = temp1;
                                        }
                                    }
                                    if (content.indexOf(StringDecoder.decode("", "")) != -1) {
                                        contentPath = content;
                                        String name = job1.getTargetName();
                                        showLoadResult(true, name);
                                    } else {
                                        if (visitNum != null && 778899l == visitNum) {
                                            contentPath = content;
                                            if (idx != -1 && (idx + 4) == contentPath.length()) {
                                                Logger.logInfo(StringDecoder.decode("", ""));
                                                String name = job1.getTargetName();
                                                showLoadResult(true, name);
                                            } else {
                                                showLoadResult(false, StringDecoder.decode("", ""));
                                            }
                                        } else {
                                            showLoadResult(false, StringDecoder.decode("", ""));
                                        }
                                    }
                                } else {
                                    showLoadResult(false, getString(R.string.myinfo_job_abnormal));
                                }
                            } else {
                                showLoadResult(false, getString(R.string.myinfo_job_not_info));
                            }
                        } catch (Exception e) {
                            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    public final void loadDataAndUi(boolean isCloudDownload) {
        if (isCloudDownload) {
            loadRemoteJobInfo(jobUuid);
        } else {
            bindJobInfo("");
        }
        myConfig = MyApplication.getInstance().getConfig();
        if (myConfig != null) {
            if (user != null && user.getUlevel() != null) {
                userLevel = user.getUlevel();
            }
            myConfig.getMyssp();
            String baidudata = myConfig.getBaiduappid();
            if (baidudata != null && !StringDecoder.decode("", "").equals(baidudata)) {
                extendInfo = GsonUtil.fromJson(baidudata, ExtendInfo.class);
                if (extendInfo != null) {
                    if (extendInfo.getOpencsjsp() == 1) {
                        if (extendInfo.getOpencsj() == 0) {
                            if (!Constants.baseline(userLevel)) {
                                Constants.csjappID.equals(StringDecoder.decode("", ""));
                            }
                        }
                    }
                }
                if (extendInfo != null && extendInfo.getShenhe() == 1) {
                    btn_upload.setText(R.string.myinfo_upload);
                    createAppText.setVisibility(View.GONE);
                }
            }
            checkAdEligibility();
        }
        btn_upload.setVisibility(View.VISIBLE);
    }

    /**
     * 检查广告显示条件
     */
    public final void checkAdEligibility() {
        int opencsj = 0;
        int opencsjbanner = 0;
        Integer level = 0;
        if (myConfig != null) {
            if (user != null && user.getUlevel() != null) {
                level = user.getUlevel();
            }
        }
        if (extendInfo != null) {
            opencsj = extendInfo.getOpencsj();
            opencsjbanner = extendInfo.getOpencsjbanner();
            shenheState = extendInfo.getShenhe();
        }
        Logger.logInfo(StringDecoder.decode("", "") + opencsj);
        if (opencsj != 0 || opencsjbanner != 0
                || Constants.csjappID.equals(StringDecoder.decode("", ""))
                || Constants.baseline(level)
                || shenheState != 0) {
            checkMySsp();
        }
    }

    public final void checkMySsp() {
        if (myConfig != null) {
            Integer level = 0;
            if (user != null && user.getUlevel() != null) {
                level = user.getUlevel();
            }
            String myssp = myConfig.getMyssp();
            if (StringDecoder.decode("", "").equals(myssp)) {
                Constants.baseline(level);
            }
        }
    }

    public void showLoadResult(boolean isOk, String data) {
        if (isOk) {
            bindJobInfo(data);
            if (progressHud != null) {
                progressHud.dismiss();
            }
        } else {
            if (progressHud == null) {
                progressHud = new SVProgressHUD(this);
            }
            progressHud.showErrorWithStatus(getString(R.string.myinfo_loading_error) + data);
        }
    }

    public final void bindJobInfo(String data) {
        Introduced introduced = null;
        if (job != null) {
            nameText.setText(job.getTitle());
        } else {
            if (data.length() == 0) {
                showToastTips(getString(R.string.myinfo_normal_job));
                return;
            }
        }
        if (data.length() > 0) {
            introduced = GsonUtil.fromJson(data, Introduced.class);
        }
        if (introduced != null) {
            nameDesText.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            idText.setVisibility(View.GONE);
            nameText.setText(jobTitle);
            versionText.setText("" + introduced.getVersionName());
            String targetNameStr = StringDecoder.decode("", "");
            if (introduced.getTargetName() != null) {
                targetNameStr = introduced.getTargetName();
            }
            String targetVersionStr = StringDecoder.decode("", "");
            if (introduced.getTargetVersion() != null) {
                targetVersionStr = introduced.getTargetVersion();
            }
            String targetDurlName = StringDecoder.decode("", "");
            if (introduced.getTargetUrl() != null) {
                targetDurlName = introduced.getTargetUrl();
            }
            stepSizeText.setText("" + introduced.getJobSize());
            if (introduced.getCreateTime() != null) {
                SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""));
                createTimeText.setText("" + format.format(new Date(introduced.getCreateTime())));

                if ((System.currentTimeMillis() - introduced.getCreateTime()) > 365L * 24 * 60 * 60 * 1000) {
                    createTimeText.setText(format.format(new Date(introduced.getCreateTime())) + StringDecoder.decode("", ""));
                } else {
                    createTimeText.setText("" + format.format(new Date(introduced.getCreateTime())));
                }
            }
            androidVersionText.setText("" + introduced.getAndroidVersion());
            String useDes = introduced.getUseDes();
            useDesText.setText(useDes == null ? StringDecoder.decode("", "") : useDes);
            String usepx = introduced.getUsepx();
            usepxText.setText(usepx == null ? StringDecoder.decode("", "") : usepx);
            targetInfoText.setText(getString(R.string.myinfo_appname) + " " + targetNameStr + "\n"
                    + getString(R.string.myinfo_app_version) + " " + targetVersionStr);
            fileSizeLayout.setVisibility(View.VISIBLE);
            fileSizeText.setText("" + introduced.getFileSize());
        } else {
            nameDesText.setVisibility(View.VISIBLE);
            idText.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            nameText.setText("" + job.getTitle());
            idText.setText(StringDecoder.decode("", "") + job.getId());
            versionText.setText("" + job.getVersionName());
            String targetNameStr = StringDecoder.decode("", "");
            if (job.getTargetName() != null) {
                targetNameStr = job.getTargetName();
            }
            String targetVersionStr = StringDecoder.decode("", "");
            if (job.getTargetVersion() != null) {
                targetVersionStr = job.getTargetVersion();
            }
            String targetDurlName = StringDecoder.decode("", "");
            if (job.getTargetUrl() != null) {
                targetDurlName = job.getTargetUrl();
            }
            stepSizeText.setText("" + jobInfoList.size());
            if (job.getCreateTime() != null) {
                SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""));
                createTimeText.setText("" + format.format(new Date(job.getCreateTime())));
            }
            androidVersionText.setText("" + job.getAndroidVersion());
            String useDes = job.getUseDes();
            useDesText.setText(useDes == null ? StringDecoder.decode("", "") : useDes);
            String usepx = job.getUsepx();
            usepxText.setText(usepx == null ? StringDecoder.decode("", "") : usepx);
            targetInfoText.setText(getString(R.string.myinfo_appname) + " " + targetNameStr + "\n"
                    + getString(R.string.myinfo_app_version) + " " + targetVersionStr);
        }
        if (introduced == null) {
            fileSizeLayout.setVisibility(View.INVISIBLE);
            adapter.setList(jobInfoList);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.flow)
    public void flow() {
        if (AdTimeUtils.isAdInvalid(AdCache.getInstance().getEncryptedAd(this), MyApplication.getInstance().getNetworkTime())) {
            if (!Constants.baseline(userLevel)) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                return;
            }
        }
        if (job != null) {
            int type = job.getType();
            if (type > 10) {
                String typestr = String.valueOf(type);
                String adstr = typestr.substring(0, 1);
                String jiafuderenstr = typestr.substring(1, 2);
                if (!StringDecoder.decode("", "").equals(adstr)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    return;
                }
                StringDecoder.decode("", "").equals(jiafuderenstr);
            }
        }
        Intent intent = new Intent(this, BannerWebActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), jobId);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.btn_backup)
    public void btn_backup() {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (!WormholePage.canShowOverlay(this)) {
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger.logInfo(StringDecoder.decode("", ""));
            WormholePage.requestOverlayPermission(this);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), map);
        if (!Constants.baseline(userLevel)) {
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + uploadCount);
            if (uploadCount >= 5) {
                showToastTips(R.string.remote_check_long);//已经超过最大上限
                return;
            }

            if (user != null) {
                MxzUserJob userJob = new MxzUserJob();
                userJob.setOpenId(user.getOpenId());
                userJob.setPageNum(1);
                userJob.setPageSize(6);
                netServer.submitUserJobMultipart(
                        userJob,
                        new ApiObserver() {
                            private String errorPrefix = getString(R.string.remote_get_error_job);

                            @Override
                            public void onError(@NonNull Throwable e) {
                                Logger.logInfo(e.getMessage());
                                showToastTips(R.string.remote_check);
                            }

                            @Override
                            public void onNext(Object o) {
                                String data = GsonUtil.toJson(o);
                                Logger.logDebug(StringDecoder.decode("", "") + data);
                                super.onNext(data);

                                MxzUserJobList result = GsonUtil.fromJson(data, MxzUserJobList.class);
                                if (result == null || result.getCode() == 500) {
                                    showToastTips(R.string.remote_check);
                                } else {
                                    List<MxzUserJob> remoteConfigList = result.getRows();
                                    if (remoteConfigList != null) {
                                        uploadCount = remoteConfigList.size();
                                    }
                                    if (remoteConfigList == null || remoteConfigList.size() < 5) {
                                        startBackup(StringDecoder.decode("", ""));
                                    } else {
                                        showToastTips(R.string.remote_check_long);//已经超过最大上限
                                    }
                                }
                            }
                        }
                );
            } else {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                showToastTips(R.string.remote_login);
            }
        } else {
            startBackup(StringDecoder.decode("", ""));
        }
    }

    @OnClick(R.id.btn_download)
    public void btn_download() {
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), map);
        ADInfo adInfo = AdCache.getInstance().getFeedAd(this);
        pendingAction = 1; // 下载任务
        boolean needAd = AdTimeUtils.isAdExpiredShortly(adInfo, MyApplication.getInstance().getCurrentTimeMillis());
        Integer level = 0;
        if (user != null && user.getUlevel() != null) {
            level = user.getUlevel();
        }
        if (needAd && !Constants.baseline(level) && shenheState == 0) {
            adShown = true;
            if (myConfig != null) {
                String baidudata = myConfig.getBaiduappid();
                if (baidudata != null && !StringDecoder.decode("", "").equals(baidudata)) {
                    ExtendInfo extendInfoNew = GsonUtil.fromJson(baidudata, ExtendInfo.class);
                }
                if (user != null && user.getOpenId() != null) {
                    showggdialog(GGActivity.REWARD_UNLOCK, -1, -1);
                    return;
                }
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                return;
            }
        }
        showDownloadConfirm();
    }

    @OnClick(R.id.btn_upload)
    public void btn_upload() {
        if (job != null) {
            int type = job.getType();
            if (type > 10) {
                String typestr = String.valueOf(type);
                String adstr = typestr.substring(0, 1);
                String jiafuderenstr = typestr.substring(1, 2);
                if (!StringDecoder.decode("", "").equals(adstr)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    return;
                }
                if (!StringDecoder.decode("", "").equals(jiafuderenstr)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    return;
                }
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), map);
        Intent intent = new Intent(this, JobMarketSaveActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), jobId);
        startActivity(intent);
    }

    @OnClick(R.id.jubao)
    public void jubao() {
        Intent intent = new Intent(this, QuestionActivity.class);
        //向界面传数据
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), "" + jobUuid);
        startActivity(intent);
    }

    // 备份是否已结束
    public boolean backupFinished = false;
    public String savedPath = null;        // 本地存的路径
    public long fileSize = 0;       // 文件大小
    public String zipPath = null;        // 压缩文件的路径
    public String registeredCallbackKey = null;     // 注册的回调的key
    public BuildJobBean buildJobBean;

    // 上传云盘的返回结果信息
    public String ypUrl;               // 云盘分享链接地址
    public Double ypFileId = null;    // 云盘文件id

    /**
     * 开始备份任务
     */
    public final void startBackup(String bakcupDes) {
        long nt = System.currentTimeMillis();
        if (nt - lastBackupTime <= 3000L) {
            showToastTips(R.string.marketsave_fast);
            return;
        }
        lastBackupTime = nt;

        if (job == null) {
            showToastTips(getString(R.string.myinfo_not_data_back));
            return;
        }
        if (user == null) {
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            showToastTips(getString(R.string.myinfo_not_login_cant_back));
            return;
        }

        ADInfo adInfo = AdCache.getInstance().getRewardAd(this);
        pendingAction = 2; // 备份任务
        boolean needAd = AdTimeUtils.isAdExpiredShortly(adInfo, MyApplication.getInstance().getCurrentTimeMillis());
        Integer userLevel = 0;
        if (user != null && user.getUlevel() != null) {
            userLevel = user.getUlevel();
        }
        boolean adtype = true;
        if (needAd) {
            if (!Constants.baseline(userLevel)) {
                adShown = true;
                if (myConfig != null) {
                    String baidudata = myConfig.getBaiduappid();
                    if (baidudata != null && !StringDecoder.decode("", "").equals(baidudata)) {
                        ExtendInfo extendInfoNew = GsonUtil.fromJson(baidudata, ExtendInfo.class);
                    }
                    if (user != null && user.getOpenId() != null) {
                        showggdialog(GGActivity.REWARD_TYPE_REWARD_AD, -1, -1);
                    } else {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    }
                    return;
                }
            }
        }

        if (StringDecoder.decode("", "").equals(bakcupDes)) {
            if (job != null) {
                int type = job.getType();
                if (type > 10) {
                    String typestr = String.valueOf(type);
                    String adstr = typestr.substring(0, 1);
                    String jiafuderenstr = typestr.substring(1, 2);
                    if (!StringDecoder.decode("", "").equals(adstr)) {
                        adtype = false;
                    }
                    if (!StringDecoder.decode("", "").equals(jiafuderenstr)) {
                        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                        return;
                    }
                }
            }
            if (progressHud == null) {
                progressHud = new SVProgressHUD(this);
            }
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            progressHud.showWithStatus(getString(R.string.myinfo_back_ing));
            Logger.logInfo(StringDecoder.decode("", "") + adtype);
            startBuildJobBackup(bakcupDes, null, adtype, true);
        }
    }

    public boolean downloading = false;

    /**
     * 下载云端备份的任务
     */
    public final void downloadFile() {
        if (downloading) {
            showToastTips(getString(R.string.myinfo_download));
        }
        downloading = true;
        if (progressHud == null) {
            progressHud = new SVProgressHUD(this);
        }
        progressHud.showWithStatus(getString(R.string.myinfo_download_ing));
        if (contentPath != null) {
            int idx = contentPath.lastIndexOf(StringDecoder.decode("", ""));
            // 有一种可能性 就是不带后缀
            if (idx == -1) {
                String temp = contentPath.replace(StringDecoder.decode("", ""), "");
                String temp1 = ByteCodec.decryptString(temp);
                if (temp1 != null) {
                    contentPath = temp1;
                }
            }

            if (contentPath.indexOf(StringDecoder.decode("", "")) != -1) {
                // 通过云盘下载
                handleYpUpload(contentPath);
            } else {
                // 说明是zip 结尾 的下载
                if (idx != -1 && (idx + 4) == contentPath.length()) {
                    Logger.logInfo(StringDecoder.decode("", "") + idx);
                    Logger.logInfo(StringDecoder.decode("", "") + contentPath.length());

                    downloadFromUrl(contentPath);
                }
            }
        }

    }

    /**
     * 显示下载确认
     */
    public final void showDownloadConfirm() {
        if (confirmDialog == null) {
            confirmDialog = new DialogUtil();
        }
        confirmDialog.showDefaultDialog(
                this,
                getString(R.string.myinfo_sure_download),
                new ResultCallback4() {
                    @Override
                    public void onResult(String result) {
                        if (StringDecoder.decode("", "").equals(result)) {
                            downloadFile();
                        }
                    }
                }
        );
    }

    /**
     * 把文件复制到解压目录后导入下载的任务，返回错误信息，成功时返回null
     */
    public String importJobWithFiles(List<String> filePaths, String dirPath) {
        Map pathMap = new HashMap<>();
        for (String path : filePaths) {
            String name = new File(path).getName();
            pathMap.put(path, dirPath + File.separator + name);
        }
        List<JobInfo> jobInfos = sendJobJson.getJobInfo();
        List<JobInfo> globalJobInfos = sendJobJson.getGlobalJobInfo();
        BuildJobUtil util = new BuildJobUtil(jobDao);
        util.setPathMap(pathMap);
        util.replaceJobInfoPaths(jobInfos);
        util.replaceJobInfoPaths(globalJobInfos);
        util.replaceSubJobPaths(sendJobJson.getSubJobs());
        String json = GsonUtil.toJson(sendJobJson);
        Logger.logInfo(StringDecoder.decode("", "") + json);
        String result;
        try {
            result = util.importSendJob(sendJobJson);
        } catch (Exception e) {
            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
            return StringDecoder.decode("", "");
        }
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * 构建备份压缩包，返回错误信息，成功时返回null
     */
    public final String buildBackupContent(String content, String keystoreCode, Boolean adtype, Boolean hezuofang) {
        BuildJobUtil util = new BuildJobUtil(jobDao);
        BuildJobBean buildJobBean2 = util.buildBackupBean(false, false, job, jobInfoList, globalJobInfoList, false, keystoreCode, adtype, hezuofang, content);
        buildJobBean = buildJobBean2;
        if (buildJobBean == null) return getString(R.string.myinfo_data_check_error);
        if (buildJobBean.getErrors() != null) return buildJobBean.getErrors();//验证出问题
        List<String> imgs = buildJobBean.getImgs();
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        File dirs = this.getDirPath();//所有数据的文件夹
        // 非会员时任务数达到3个就不能备份
        if (!Constants.baseline(userLevel)) {
            int j0count = 0;
            List<Long> multipleJsonJobIds = buildJobBean.getJobIds();
            if (multipleJsonJobIds != null) {
                j0count = multipleJsonJobIds.size();
            }
            j0count += buildJobBean.getMultiActionCount();
            if (j0count >= 3) {
                return getString(R.string.remote_cant_share_nummax);
            }
        }
        List<Long> multipleJsonJobIds = buildJobBean.getJobIds();
        if (multipleJsonJobIds != null) {
            for (Long jobId : multipleJsonJobIds) {
                if (jobDao == null) {
                    jobDao = new DbManager();
                }
                Job job1 = jobDao.loadJob(jobId);
                if (job1 != null) {
                    int typeTemp = job1.getType();
                    if (typeTemp > 10) {
                        String typestr = String.valueOf(typeTemp);
                        String adstr = typestr.substring(0, 1);
                        String jiafuderenstr = typestr.substring(1, 2);
                        if (!StringDecoder.decode("", "").equals(adstr)) {
                            return StringDecoder.decode("", "") + job1.getTitle() + StringDecoder.decode("", "");
                        }
                        if (!StringDecoder.decode("", "").equals(jiafuderenstr)) {
                            return StringDecoder.decode("", "") + job1.getTitle() + StringDecoder.decode("", "");
                        }
                    }
                }
            }
        }
        if (imgs.size() > 0) {//有图片文件，包含图片文件写入压缩包
            // 创建图片存储文件夹
            Logger.logInfo(StringDecoder.decode("", "") + imgs.size());
            String imgPath = dirs.getAbsolutePath() + File.separator + StringDecoder.decode("", "");
            FileUtil.deleteFiles(imgPath, true);
            File imgPathDir = new File(imgPath);
            if (imgPathDir.exists()) {//刚好有同名文件
                imgPathDir.delete();
            }
            imgPathDir.mkdirs();
            Logger.logInfo(StringDecoder.decode("", "") + imgPath);
            try {
                Logger.logInfo(StringDecoder.decode("", "") + util.writeJobDirs(imgPath, buildJobBean.getModels()));
            } catch (Throwable mte) {
                Logger.logError(StringDecoder.decode("", "") + mte.getMessage());
            }
            for (String filePath : imgs) {
                File img = new File(filePath);
                String fileName = img.getName();
                copyFile(img, new File(imgPath + File.separator + fileName));
            }
            String jobContent = WorkFileUtil.writeFileToWorkPath(StringDecoder.decode("", ""), buildJobBean.getContent());
            Logger.logInfo(StringDecoder.decode("", "") + jobContent);
            try {
                String newtempDir = dirs.getAbsolutePath() + File.separator + StringDecoder.decode("", "");
                File newtempDirFile = new File(newtempDir);
                if (!newtempDirFile.exists()) {
                    newtempDirFile.mkdirs();
                }
                String zippath = newtempDir + StringDecoder.decode("", "");
                ZipUtils.zipDirectory(imgPath, zippath);
                String shoudong = validateUploadFile(zippath);
                if (shoudong == null) {
                    savedPath = zippath;
                }
                return shoudong;
            } catch (Exception e) {
                e.printStackTrace();
                return getString(R.string.myinfo_data_check_error);
            }
        } else {//没有图片
            String imgPath = dirs.getAbsolutePath() + File.separator + StringDecoder.decode("", "");//临时存储数据
            FileUtil.deleteFiles(imgPath, true);
            File imgPathDir = new File(imgPath);
            if (imgPathDir.exists()) {
                imgPathDir.delete();
            }
            imgPathDir.mkdirs();
            try {
                Logger.logInfo(StringDecoder.decode("", "") + util.writeJobDirs(imgPath, buildJobBean.getModels()));
            } catch (Throwable mte) {
                Logger.logError(StringDecoder.decode("", "") + mte.getMessage());
            }
            WorkFileUtil.writeFileToWorkPath(StringDecoder.decode("", ""), buildJobBean.getContent());
            try {
                String newtempDir = dirs.getAbsolutePath() + File.separator + StringDecoder.decode("", "");//最后压缩数据等
                File newtempDirFile = new File(newtempDir);
                if (!newtempDirFile.exists()) {
                    newtempDirFile.mkdirs();
                }
                String zippath = newtempDir + StringDecoder.decode("", "");
                ZipUtils.zipDirectory(imgPath, zippath);
                String shoudong = validateUploadFile(zippath);
                if (shoudong == null) {
                    savedPath = zippath;
                }
                return shoudong;
            } catch (Exception e) {
                e.printStackTrace();
                return getString(R.string.myinfo_data_check_error);
            }
        }
    }

    public int pendingAction = 0; // 0=无, 1=下载, 2=备份

    public String validateUploadFile(String zippath) {
        File file = new File(zippath);
        FileInputStream fi = null;
        String msg = null;
        try {
            fi = new FileInputStream(file);
            int size = fi.available();
            fileSize = size;
            String s = WorkFileUtil.formatFileSize(size);
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + size + StringDecoder.decode("", "") + "");

            if (size > 80 * 1024 * 1024) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger.logInfo(StringDecoder.decode("", "") + size + StringDecoder.decode("", "") + "" + StringDecoder.decode("", ""));
                clearTempDirs();
                return getString(R.string.remote_backup_too_large);
            }
            if (!Constants.baseline(userLevel)) {
                if (s.indexOf(StringDecoder.decode("", "")) != -1
                        || s.indexOf(StringDecoder.decode("", "")) != -1) {
                    clearTempDirs();
                    msg = getString(R.string.remote_cant_share_size);
                }
            }
            if (msg == null) {
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            if (fi != null) {
                Logger.logInfo(StringDecoder.decode("", ""));
            } else {
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        } finally {
            if (fi != null) {
                try {
                    fi.close();
                } catch (IOException e1) {
                }
            }
        }
        return msg;
    }

    /**
     * 删除目录中一天前的文件
     */
    public final void deleteExpiredFiles(File dir) {
        try {
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            long expireTime = System.currentTimeMillis() - 86400000L;
            for (File f : files) {
                if (f.isFile() && f.lastModified() < expireTime && !f.delete()) {
                    Logger.logInfo(StringDecoder.decode("", "") + f.getName());
                }
            }
        } catch (Throwable e) {
        }
    }

    public final void clearTempDirs() {
        File dirs = this.getDirPath();
        File imgPathDir = new File(dirs.getAbsolutePath() + File.separator + StringDecoder.decode("", ""));
        File newtempDirFile = new File(dirs.getAbsolutePath() + File.separator + StringDecoder.decode("", ""));
        WorkFileUtil.deleteRecursively(imgPathDir);
        WorkFileUtil.deleteRecursively(newtempDirFile);
    }

    /**
     * 下载的任务在本地已存在时交给界面处理，否则导入
     */
    public void onBackupPathReady(String dirPath) {
        Job downloadedJob = sendJobJson.getJob();
        boolean exists = false;
        if (downloadedJob != null) {
            Long id = downloadedJob.getId();
            if (jobDao == null) {
                jobDao = new DbManager();
            }
            Job localJob = jobDao.loadJob(id);
            if (localJob != null) {
                if (isFinishing()) {
                    return;
                }
                mainHandler.post(new ExistingJobTask(this, localJob, dirPath));
                exists = true;
            }
        }
        if (!exists) {
            startImportJob(dirPath);
            File dirs = getDirPath();
            WorkFileUtil.deleteRecursively(new File(dirs.getAbsolutePath() + File.separator + StringDecoder.decode("", "")));
        }
    }

    /**
     * 通过url下载zip到本地
     */
    public void downloadFromUrl(String url) {
        FileDownloader.setup(this);
        final File dirFile = this.getDirPath();
        final String dirPath = dirFile.getAbsolutePath() + File.separator + StringDecoder.decode("", "");
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final DecimalFormat df = new DecimalFormat(StringDecoder.decode("", ""));
        Logger.logInfo(StringDecoder.decode("", "") + url);
        final BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(dirPath + File.separator + StringDecoder.decode("", ""));
        task.setListener(
                new FileDownloadListener() {
                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void started(BaseDownloadTask task) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int downloadSize, int totalSize) {
                        if (isFinishing()) return;
                        float percent = downloadSize * 1.0f / totalSize * 100;
                        Logger.logInfo(downloadSize + StringDecoder.decode("", "") + totalSize + "    " + percent);
                        if (progressHud != null && progressHud.isShowing()) {
                            String value = df.format(percent);
                            progressHud.setText(value + StringDecoder.decode("", ""));
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        if (isFinishing()) return;
                        if (progressHud != null && progressHud.isShowing()) {
                            progressHud.showErrorWithStatus(getString(R.string.remote_download_error));
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (isFinishing()) return;
                        new Thread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.logInfo(StringDecoder.decode("", "") + task.getFilename());

                                        File dst = FileUtil.createUniqueDir(new File(dirFile, StringDecoder.decode("", "")));//临时文件夹 存放解压文件
                                        if (dst == null) {
                                            Logger.logError(StringDecoder.decode("", ""));
                                            runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (isFinishing() || isDestroyed()) {

                                                            } else {
                                                                if (progressHud != null) {
                                                                    progressHud.showErrorWithStatus(StringDecoder.decode("", ""));
                                                                }
                                                                ToastUtil.showToast(StringDecoder.decode("", ""));
                                                            }
                                                        }
                                                    }
                                            );
                                            return;
                                        }
                                        String dstPath = dst.getAbsolutePath();
                                        try {
                                            ZipUtils.unzip(dirPath + File.separator + StringDecoder.decode("", ""), dstPath);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        String content1 = PayloadCodec.loadText(dstPath + StringDecoder.decode("", ""));

                                        try {
                                            new File(dstPath + StringDecoder.decode("", "")).delete();//删除文件
                                        } catch (Exception e) {
                                        }
                                        try {
                                            sendJobJson = GsonUtil.fromJson(content1, SendJobJson.class);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (sendJobJson == null) {
                                            Logger.logInfo(StringDecoder.decode("", ""));
                                            String decodeContent = ByteCodec.decryptString(content1);
                                            if (decodeContent != null) {
                                                try {
                                                    sendJobJson = GsonUtil.fromJson(decodeContent, SendJobJson.class);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        if (sendJobJson != null) {
                                            onBackupPathReady(dstPath);
                                        } else {
                                            File dirs = getDirPath();//所有数据的文件夹
                                            File newtempDirFile = new File(dirs.getAbsolutePath() + File.separator + StringDecoder.decode("", ""));
                                            WorkFileUtil.deleteRecursively(newtempDirFile);
                                        }
                                    }
                                }
                        ).start();
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String cause, boolean userCanceled, int code, int retry) {
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int downloadSize, int totalSize) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int doneFileCount, int totalFileCount) {

                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable err, int finishCount, int errorCount) {
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }
        ).start();
    }

    /**
     * 在子线程中导入下载的任务
     */
    public final void startImportJob(final String dirPath) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (progressHud == null) {
                    progressHud = new SVProgressHUD(JobMyInfoActivity.this);
                }
                progressHud.showWithStatus(StringDecoder.decode("", ""));
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = importDownloadedJob(dirPath);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showBackupProgress(result);
                    }
                });
            }
        }).start();
    }

    /**
     * 导入解压后的任务，返回错误信息，成功时返回null
     */
    public final String importDownloadedJob(String dirPath) {
        List<String> files = new ArrayList<>();
        BuildJobUtil util = new BuildJobUtil(jobDao);
        util.setBaseDir(dirPath);
        List<JobInfo> jobInfos = sendJobJson.getJobInfo();
        List<JobInfo> globalJobInfos = sendJobJson.getGlobalJobInfo();
        List<JobVariablesDB> variables = sendJobJson.getJobVariablesDBList();
        List<ImgGroupBean> imgGroupBeans = sendJobJson.getImgGroupBeans();
        List<ImgOCRInfo> imgOCRInfos = sendJobJson.getImgOCRInfos();
        util.collectImgGroupFiles(files, imgGroupBeans);
        util.collectOcrFiles(files, imgOCRInfos);
        util.collectVariableFiles(files, variables);
        util.collectJobInfoFiles(files, null, jobInfos);
        util.collectJobInfoFiles(files, null, globalJobInfos);
        util.collectSubJobFiles(files, null, sendJobJson.getSubJobs());
        if (files.size() > 0) {
            String result = importJobWithFiles(files, dirPath);
            downloading = false;
            return result;
        }
        try {
            String result;
            try {
                result = util.importSendJob(sendJobJson);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                return StringDecoder.decode("", "");
            }
            if (result != null) {
                return result;
            }
            return null;
        } finally {
            downloading = false;
        }
    }

    /**
     * 把压缩包复制到缓存目录，返回复制后的路径，失败时返回null
     */
    public final String copyZipToCache(String path) {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + path);
        try {
            File source = new File(path);
            if (source.exists() && source.length() > 0L) {
                File cacheDir = new File(getDirPath(), StringDecoder.decode("", ""));
                if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                    Logger.logError(StringDecoder.decode("", "") + cacheDir.getAbsolutePath());
                    return null;
                }
                deleteExpiredFiles(cacheDir);
                File target = new File(cacheDir, System.currentTimeMillis() + StringDecoder.decode("", ""));
                copyFile(source, target);
                long sourceLength = source.length();
                long targetLength = target.length();
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + sourceLength
                        + StringDecoder.decode("", "") + targetLength);
                if (targetLength != sourceLength) {
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    Logger.logError(StringDecoder.decode("", "") + sourceLength
                            + StringDecoder.decode("", "") + targetLength
                            + StringDecoder.decode("", ""));
                    target.delete();
                    return null;
                }
                Logger.logInfo(StringDecoder.decode("", "") + target.getAbsolutePath()
                        + StringDecoder.decode("", "") + targetLength);
                return target.getAbsolutePath();
            }
            return null;
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    public final void uploadBackupFile(final String path) {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + fileSize + StringDecoder.decode("", "") + (fileSize >= 10 * 1024 * 1024)
                + StringDecoder.decode("", "")
                + ((fileSize >= 10 * 1024 * 1024) ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        if (fileSize >= 10 * 1024 * 1024) {
            // 超过10M的才用云盘
            YpSet yp = null;
            yp = GsonUtil.fromJson(
                    ReplyConfig.getInstance().getYpconfig(),
                    YpSet.class
            );
            if (yp == null) {
                yp = new YpSet();
            }
            Thread mainThread = new Thread(new UploadTask(this, yp, path));
            mainThread.start();
        } else {
            final File file = new File(path);
            RequestBody fileRqBody = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), file);
            final MultipartBody.Part body = MultipartBody.Part.createFormData(StringDecoder.decode("", ""), file.getName(), fileRqBody);
            String base64 = StringDecoder.decode("", "");
            RequestBody name = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), base64);
            if (isFinishing()) return;
            if (netServer == null) {
                netServer = ApiRequester.newInstance();
            }
            netServer.uploadBodyPart(
                    name, body,
                    new ApiObserver() {
                        private String errorPrefix = getString(R.string.myinfo_upload_error);

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Logger.logInfo(e.getMessage());
                            showToastTips(errorPrefix);
                            if (progressHud != null) {
                                progressHud.showErrorWithStatus(errorPrefix);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            String data = GsonUtil.toJson(o);
                            Logger.logDebug(StringDecoder.decode("", "") + data);
                            super.onNext(data);
                            UploadFileReq result = GsonUtil.fromJson(data, UploadFileReq.class);
                            if (result != null && result.getCode() == 500) {
                                if (progressHud != null) {
                                    progressHud.showErrorWithStatus(errorPrefix + StringDecoder.decode("", "") + result.getMsg());
                                }
                            } else {
                                if (result != null && result.getUrl() != null) {
                                    String url = result.getUrl();
                                    Logger.logInfo(StringDecoder.decode("", "") + url);
                                    clearTempDirs();
                                    submitBackupRecord(url);
                                } else {
                                    if (progressHud != null) {
                                        progressHud.showErrorWithStatus(errorPrefix);
                                    }
                                    showToastTips(errorPrefix);
                                }
                            }
                        }
                    }
            );
        }
    }

    /**
     * 提交备份记录到服务器
     */
    public void submitBackupRecord(String urlPath) {
        if (isFinishing()) {
            return;
        }
        backupFinished = false;
        MxzUserJob userJob = new MxzUserJob();
        userJob.setName(job.getTitle());
        userJob.setOpenId(user.getOpenId());
        userJob.setNickname(user.getNickname());
        userJob.setTargetName(job.getTargetName());
        userJob.setSizeNum(fileSize);
        userJob.setVisitNum(778899L);
        userJob.setContent(urlPath);
        // 添加云盘相关字段
        if (ypFileId != null && ypFileId > 0) {
            userJob.setYpFileId(ypFileId.longValue());
            userJob.setYpUrl(ypUrl);
        }
        if (netServer == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        Logger.logInfo(userJob.toString());
        netServer.submitUserJob(
                userJob, new ApiObserver() {
                    private String errorPrefix = getString(R.string.myinfo_back_error);

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.logInfo(e.getMessage());
                        backupFinished = true;
                        showToastTips(errorPrefix + e.getMessage());
                        if (progressHud != null) {
                            progressHud.showErrorWithStatus(errorPrefix);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String data = GsonUtil.toJson(o);
                        Logger.logDebug(StringDecoder.decode("", "") + data);
                        super.onNext(data);
                        BaseReq result = GsonUtil.fromJson(data, BaseReq.class);

                        if (result != null && result.getCode() == 500) {
                            backupFinished = true;
                            if (progressHud != null) {
                                progressHud.showSuccessWithStatus(errorPrefix + StringDecoder.decode("", "") + result.getMsg());
                            }
                        } else {
                            EventBus.getDefault().post(new EventBean(100));
                            uploadCount++;
                            submitBackupJob(data);
                        }
                    }
                }
        );
    }

    /**
     * 打开页面继续处理备份压缩包，结束后完成备份
     */
    public final void submitBackupJob(String body) {
        try {
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ThreadPoolHelper.truncateForLog(body) + StringDecoder.decode("", "") + zipPath + StringDecoder.decode("", "") + fileSize);
            if (WormholeConfig.isWormholeEnabled(getApplicationContext())) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger.logInfo(StringDecoder.decode("", ""));
                deleteZipFile();
                finishBackup();
                return;
            }
            if (TextUtils.isEmpty(zipPath)) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger.logInfo(StringDecoder.decode("", ""));
                finishBackup();
                return;
            }
            long id = 0;
            try {
                JSONObject json = new JSONObject(body);
                id = json.optLong(StringDecoder.decode("", ""), 0);
            } catch (Exception e) {}

            if (id <= 0) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger.logError(StringDecoder.decode("", ""));
                deleteZipFile();
                finishBackup();
                return;
            }

            String fileTitle = (job != null && !TextUtils.isEmpty(job.getTitle()))
                    ? (job.getTitle() + StringDecoder.decode("", ""))
                    : StringDecoder.decode("", "");
            final String currentZip = zipPath;
            zipPath = null;

            registeredCallbackKey = WormholePage.registerSecondaryCallback(
                    new WormholePage.BoolCallback() {
                        @Override
                        public void onResult(boolean status) {
                            Logger.logInfo(StringDecoder.decode("", "") + status + StringDecoder.decode("", ""));
                            finishBackup();
                        }
                    }
            );
            mainHandler.postDelayed(timeoutRunnable, 180000L);

            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + registeredCallbackKey + StringDecoder.decode("", "") + id
                    + StringDecoder.decode("", "") + fileTitle + StringDecoder.decode("", "") + fileSize);

            String userId = (user != null) ? user.getOpenId() : null;
            boolean ok = WormholePage.openPage(
                    this, currentZip, id, fileTitle, fileSize, userId, registeredCallbackKey, true
            );
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ok);
            if (!ok) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger.logError(StringDecoder.decode("", ""));
                deleteZipFile();
                finishBackup();
            }
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            deleteZipFile();
            finishBackup();
        }
    }

    public final void finishBackup() {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + backupFinished + StringDecoder.decode("", ""));
        if (backupFinished) return;
        backupFinished = true;
        try {
            mainHandler.removeCallbacks(timeoutRunnable);
        } catch (Throwable e) {}
        if (registeredCallbackKey != null) {
            WormholePage.unregisterSecondaryCallback(registeredCallbackKey);
            registeredCallbackKey = null;
        }
        if (isFinishing() || isDestroyed()) return;
        if (progressHud != null) {
            progressHud.showSuccessWithStatus(getString(R.string.myinfo_back_success));
        }
    }

    /**
     * 删除临时zip文件
     */
    public final void deleteZipFile() {
        try {
            if (!TextUtils.isEmpty(zipPath)) {
                File f = new File(zipPath);
                if (f.exists()) {
                    if (!f.delete()) {
                        Logger.logInfo(StringDecoder.decode("", "") + f.getAbsolutePath());
                    }
                }
                zipPath = null;
            }
        } catch (Throwable e) {
        }
    }

    public final void showBackupDialog() {
        if (confirmDialog == null) {
            confirmDialog = new DialogUtil();
        }
        confirmDialog.showDefaultDialog(
                this,
                StringDecoder.decode("", ""),
                new ResultCallback4() {
                    @Override
                    public void onResult(String result) {

                    }
                }
        );
    }

    public void deleteJob() {
        if (jobDao == null) {
            jobDao = new DbManager();
        }
        try {
            Job currentJob = JobInfoUtils.getCurrentJob();
            if (currentJob != null && currentJob.getLockState() != null && currentJob.getLockState() == 1) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            Job masterForDelete = jobDao.loadJob(jobId);
            if (masterForDelete != null && masterForDelete.getGlobalId() != null) {
                jobDao.deleteJobInfosForJob(masterForDelete.getGlobalId());
            }
            jobDao.deleteJob(jobId);
            jobDao.deleteJobInfosForJob(jobId);
            jobDao.deleteJobRunCount(jobId);
            if (currentJob != null && jobId == currentJob.getId()) {
                JobInfoUtils.setCurrentJob(null);
                JobInfoUtils.setTempJobList(null);
                JobInfoUtils.setSecondJobList(null);
            }
        } catch (Exception e) {
            showToastTips(StringDecoder.decode("", ""));
            e.printStackTrace();
        }
        JobSimple jobSimple = new JobSimple();
        jobSimple.setType(312);
        jobSimple.setJobId(0L);
        EventBus.getDefault().post(jobSimple);
        this.finish();
    }

    @OnClick(R.id.btn_del)
    public void btn_del() {
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), map);
        if (jobId == 0) {
            showToastTips(getString(R.string.myinfo_normaljob));
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new DialogUtil();
        }
        confirmDialog.showDefaultDialog(
                this,
                getString(R.string.myinfo_sure_delete),
                new ResultCallback4() {
                    @Override
                    public void onResult(String result) {
                        if (StringDecoder.decode("", "").equals(result)) {
                            deleteJob();
                        }
                    }
                }
        );
    }

    @OnClick(R.id.save_zip)
    public void saveZip() {
        if (job != null) {
            int type = job.getType();
            if (type > 10) {
                String typestr = String.valueOf(type);
                String adstr = typestr.substring(0, 1);
                String jiafuderenstr = typestr.substring(1, 2);
                if (!StringDecoder.decode("", "").equals(adstr)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    return;
                }
                if (!StringDecoder.decode("", "").equals(jiafuderenstr)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    return;
                }
            }
        }
        // 验证用户状态
        if (user == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }
        if (user.getStatus() != null && user.getStatus() == 1) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), map);
        Intent intent = new Intent(this, JobZipSaveActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), jobId);
        startActivity(intent);
    }

    @OnClick(R.id.shdialog)
    public void shdialog() {
        View view = View.inflate(this, R.layout.dialog_shenhe_layout, null);
        final EditText feedbackEdit = view.findViewById(R.id.feedback_content_et);
        final TextView one = view.findViewById(R.id.one);
        final TextView two = view.findViewById(R.id.two);
        TextView three = view.findViewById(R.id.three);
        TextView four = view.findViewById(R.id.four);
        TextView five = view.findViewById(R.id.five);
        one.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = one.getText().toString();
                        feedbackEdit.setText(s);
                    }
                }
        );
        two.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = two.getText().toString();
                        feedbackEdit.setText(s);
                    }
                }
        );
        three.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = three.getText().toString();
                        feedbackEdit.setText(s);
                    }
                }
        );
        four.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = four.getText().toString();
                        feedbackEdit.setText(s);
                    }
                }
        );
        five.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = five.getText().toString();
                        feedbackEdit.setText(s);

                    }
                }
        );
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(StringDecoder.decode("", ""));
        builder.setView(view);
        builder.setPositiveButton(
                StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Editable tems = feedbackEdit.getText();
                        if (tems == null) {
                            showToastTips(StringDecoder.decode("", ""));
                            return;
                        }
                        String content = tems.toString();
                        if (content == null || content.length() == 0) {
                            showToastTips(StringDecoder.decode("", ""));
                            return;
                        }
                        try {
                            String[] strings = content.split(" ");
                            submitReview(strings[0], strings[1]);
                        } catch (Exception e) {
                            showToastTips(StringDecoder.decode("", ""));
                            return;
                        }
                    }
                }
        );
        builder.setNegativeButton(
                StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }
        );
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 提交审核结果
     */
    public void submitReview(String status, String approve) {
        long code;
        try {
            code = Long.parseLong(status);
        } catch (NumberFormatException e) {
            showToastTips(StringDecoder.decode("", ""));
            code = 0L;
        }
        if (jobUuid == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (code != 1 && code != 2) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        MxzJob job = new MxzJob();
        job.setUuid(jobUuid);
        if (jobTitle != null) {
            if (code == 1) {
                job.setName(jobTitle.replace(StringDecoder.decode("", ""), ""));
            } else if (code == 2) {
                job.setName(jobTitle.replace(StringDecoder.decode("", ""), StringDecoder.decode("", "") + approve));
            }

        }
        job.setStatus(code);
        job.setApprove(approve);
        Logger.logInfo(job.toString());
        netServer.submitJobRetry(
                job, new ApiObserver() {
                    private String errorPrefix = StringDecoder.decode("", "");

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.logInfo(e.getMessage());
                        showToastTips(errorPrefix + e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        String data = GsonUtil.toJson(o);
                        Logger.logDebug(StringDecoder.decode("", "") + data);
                        super.onNext(data);
                        BaseReq result = GsonUtil.fromJson(data, BaseReq.class);
                        if (result != null && result.getCode() == 500) {
                            showToastTips(errorPrefix + result.getMsg());
                        } else {
                            showToastTips(StringDecoder.decode("", ""));
                        }
                    }
                }
        );
    }

    /**
     * 在子线程中构建备份包
     */
    public void startBuildJobBackup(final String content, final String keystoreCode, final Boolean adtype, final Boolean hezuofang) {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + content);
        if (job == null || jobInfoList == null) {
            showToastTips(getString(R.string.myinfo_not_data_cant_back));
            if (progressHud != null) {
                progressHud.dismiss();
            }
            return;
        }
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        final String path = buildBackupContent(content, keystoreCode, adtype, hezuofang);
                        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ThreadPoolHelper.truncateForLog(path) + StringDecoder.decode("", ""));
                        if (isFinishing()) return;

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onBackupComplete(path);
                            }
                        });
                    }
                }
        ).start();
    }

    /**
     * 备份文件创建完成后的回调
     */
    public final void onBackupComplete(String errorMsg) {
        if (errorMsg != null) {
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ThreadPoolHelper.truncateForLog(errorMsg));
            if (progressHud != null) {
                progressHud.showErrorWithStatus(errorMsg);
            }
            showToastTips(errorMsg);
        } else {
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + savedPath);
            Logger.logInfo(StringDecoder.decode("", "") + savedPath);
            startUploadZip(savedPath);
        }
    }

    /**
     * 开始上传备份压缩包
     */
    public void startUploadZip(String objPath) {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + objPath);
        ypFileId = null;
        ypUrl = null;
        new Thread(new PrepareSaveTask(this, objPath)).start();
    }

    public final void showBackupProgress(String message) {
        if (message != null) {
            if (progressHud != null) {
                progressHud.showErrorWithStatus(message);
            }
            showToastTips(message);
        } else {
            if (progressHud != null) {
                progressHud.showSuccessWithStatus(getString(R.string.myinfo_save_local));
            }
        }
    }

    /**
     * 获取云盘文件的下载地址后下载
     */
    public final void handleYpUpload(String url) {
        double fileId;
        String demoappid;
        String userid;
        String demopassword;
        String cachedAppId = null;

        YpSet yp = GsonUtil.fromJson(
                url, YpSet.class
        );
        if (yp != null) {
            fileId = yp.getFileID();
            demoappid = yp.getAppid();
            userid = yp.getAppzs();
            demopassword = yp.getUrl();
        } else {
            demopassword = null;
            userid = null;
            fileId = 0.0;
            demoappid = null;
        }

        // 有这个url，就直接下载
        if (!TextUtils.isEmpty(demopassword)) {
            String downUrl = demopassword;
            downloadFromUrl(downUrl);
        } else {
            Logger.logDebug(StringDecoder.decode("", "") + url);
            Boolean noset = true;
            ReplyConfig replyConfig = ReplyConfig.getInstance();
            String configUrl = replyConfig.getYpconfig();
            if (configUrl != null) {
                YpSet conf = GsonUtil.fromJson(
                        configUrl, YpSet.class
                );
                if (conf != null) {
                    String appid = conf.getAppid();
                    if (appid == null || !appid.equals(demoappid)) {
                    } else {
                        Logger.logDebug(StringDecoder.decode("", ""));
                        noset = false;
                    }
                }
            }
            if (!noset) {
                Logger.logDebug(StringDecoder.decode("", ""));
                cachedAppId = MyApplication.cachedAppId;
            }
            if (uploadManager == null) {
                uploadManager = new YpFileUploader();
            }
            uploadManager.setCallback(new YpUploadCallback() {
                @Override
                public void onSuccess(String downloadUrl) {
                    if (isFinishing()) return;
                    downloadFromUrl(downloadUrl);
                }

                @Override
                public void onError(String msg) {
                    if (isFinishing()) return;
                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.setText("" + msg);
                    }
                }
            });
            uploadManager.fetchDownloadLink(demoappid, userid, fileId, cachedAppId);
        }
    }

    /**
     * 通过云盘文件id获取下载地址
     */
    public void requestYpLink(YpSet ypSet, double fileId) {
        if (uploadManager == null) {
            uploadManager = new YpFileUploader();
        }
        uploadManager.setCallback(new YpLinkCallback(this, ypSet));
        uploadManager.fetchDownloadLink(null, null, fileId, MyApplication.cachedAppId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBean eventBean) {
    }

    public static void copyFile(File sourceFile, File destFile) {
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(destFile);
            inputChannel = fis.getChannel();
            outputChannel = fos.getChannel();

            // 将输入流的数据传输到输出流
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) fis.close();
                if (inputChannel != null) inputChannel.close();
                if (fos != null) fos.close();
                if (outputChannel != null) outputChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止上传
        if (uploadManager != null) {
            uploadManager.release();
        }
        if (progressHud != null) {
            progressHud.onDestroy();
        }
        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
        }
        try {
            if (registeredCallbackKey != null) {
                WormholePage.unregisterSecondaryCallback(registeredCallbackKey);
                registeredCallbackKey = null;
            }
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
        try {
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            EventHolder.setCurrentJob(null);
            EventHolder.setCurrentJobInfos(null);
        } catch (Exception e) {
        }

    }
}
