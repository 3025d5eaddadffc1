package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.BuildJobBean;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ShareCodeReq;
import com.quarerel.wxautojiafujinderen.model.ShareCodeSendJobJson;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.BuildJobUtil;
import com.quarerel.wxautojiafujinderen.util.DiyUiPackUtil;
import com.quarerel.wxautojiafujinderen.util.WorkFileUtil;
import com.quarerel.wxautojiafujinderen.util.DigestUtil;
import com.quarerel.wxautojiafujinderen.util.FileUtil;
import com.quarerel.wxautojiafujinderen.util.MediaSaver;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.ZipUtils;
import com.quarerel.wxautojiafujinderen.util.UnifiedFormDialog;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.QrCodeUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.AsyncUtils;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import device.DeviceIdHelper;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.db.DbManager;

import app.api.ApiObserver;

import strings.StringDecoder;

public class JobZipSaveActivity extends BaseActivity  {


    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    @BindView(R.id.canedit)
    CheckBox canedit;
    @BindView(R.id.canupload)
    CheckBox canupload;
    @BindView(R.id.jobname)
    TextView jobname;
    @BindView(R.id.passll)
    LinearLayout passll;
    @BindView(R.id.passone)
    EditText passone;

    @BindView(R.id.devicemore)
    TextView devicemore;
    @BindView(R.id.shebeiid)
    EditText shebeiid;
    @BindView(R.id.usermore)
    TextView usermore;
    @BindView(R.id.userinfoid)
    EditText userinfoid;

    @BindView(R.id.passtwo)
    EditText passtwo;

    public long jobId;
    public Job job;
    public List<JobInfo> jobInfos;
    public List<JobInfo> extraJobInfos;

    public MxzUser user;

    public MyConfig config;

    //数据库管理对象
    public DbManager jobDatabase;

    public SVProgressHUD progressHud;

    public boolean isRemoteJob = false;
    public volatile boolean jobLoaded = false;
    public volatile boolean jobMissing = false;
    public Integer userLevel = 0;
    public Integer defaultLevel = 0;

    private static final int DEFAULT_REMOTE_MAX_NUM = 3;
    public long lastSubmitTime = 0L;
    public boolean loggedIn;
    public boolean remoteEnabled;
    public boolean busy;
    public MxzUser pendingUser;
    public BuildJobBean buildJobBean;
    public String zipPath = null;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBean(EventBean eventBean) {

        if(eventBean.getType() == 182){
            String text = eventBean.getName();


            String
            pits = userinfoid.getText().toString();
            Map<String, Integer> q_map = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(pits)) {
                String[] q_list = pits.split(StringDecoder.decode("",""));

                for (String q_remconfig : q_list){
                    if(!TextUtils.isEmpty(q_remconfig)) {
                        if (q_map.get(q_remconfig) == null) {
                            q_map.put(q_remconfig,1);
                        }
                    }
                }

            }


            if (!TextUtils.isEmpty(text) ) {
                String[] dd_list = text.split(StringDecoder.decode("",""));
                for (String q_remconfig : dd_list){
                    if(!TextUtils.isEmpty(q_remconfig)){
                        if(q_map.get(q_remconfig) == null){
                            q_map.put(q_remconfig,1);
                        }
                    }
                }
            }

            StringBuilder ev_remotestr = new StringBuilder();
            for (Map.Entry<String,  Integer> remconfig_vals : q_map.entrySet()){
                ev_remotestr.append(remconfig_vals.getKey() + StringDecoder.decode("",""));
            }
            userinfoid.setText(ev_remotestr  .toString());

        }else  if(eventBean.getType() == 183){
            String text = eventBean.getName();


            String
                    pits = shebeiid.getText().toString();
            Map<String, Integer> q_map = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(pits)) {
                String[] q_list = pits.split(StringDecoder.decode("",""));

                for (String q_remconfig : q_list){
                    if(!TextUtils.isEmpty(q_remconfig)) {
                        if (q_map.get(q_remconfig) == null) {
                            q_map.put(q_remconfig,1);
                        }
                    }
                }

            }


            if (!TextUtils.isEmpty(text) ) {
                String[] dd_list = text.split(StringDecoder.decode("",""));
                for (String q_remconfig : dd_list){
                    if(!TextUtils.isEmpty(q_remconfig)){
                        if(q_map.get(q_remconfig) == null){
                            q_map.put(q_remconfig,1);
                        }
                    }
                }
            }

            StringBuilder ev_remotestr = new StringBuilder();
            for (Map.Entry<String,  Integer> remconfig_vals : q_map.entrySet()){
                ev_remotestr.append(remconfig_vals.getKey() + StringDecoder.decode("",""));
            }
            shebeiid.setText(ev_remotestr  .toString());

        }

    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMainEventBus(EventBean eventBean) {
        if(progressHud != null && progressHud.isShowing()){
            progressHud.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_zip);

        ButterKnife.bind(this);
        if(! EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        this.tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobZipSaveActivity.this.finish();
            }
        });
        String d_token = PrefsHelper.getInstance().getCachedAccount(JobZipSaveActivity.this);
        if (!TextUtils.isEmpty(d_token)) {
            user = GsonUtil.fromJson(d_token, MxzUser.class);
        }
        loadIntentData();
        config = MyApplication.getInstance().getConfig();
        if (config != null) {
            if (user != null && user.getUlevel() != null) {
                userLevel = user.getUlevel();
            }
            String remoteConfig = config.getMyssp();
            if (StringDecoder.decode("","").equals(remoteConfig)) {
                userLevel.intValue();
            }
        }
    }

    public final void loadIntentData() {
        Intent intent = getIntent();
        jobId = intent.getLongExtra(StringDecoder.decode("",""), 0L);
        isRemoteJob = intent.getBooleanExtra(StringDecoder.decode("",""), false);
        String remoteTitle = intent.getStringExtra(StringDecoder.decode("",""));
        if (isRemoteJob) {
            passll.setVisibility(View.GONE);
            jobname.setText(remoteTitle == null ? "" : remoteTitle);
        } else {
            passll.setVisibility(View.VISIBLE);
            if (jobId == 0L) {
                jobLoaded = true;
            }
            if (jobId != 0L) {
                if (jobDatabase == null) {
                    jobDatabase = new DbManager();
                }
                final long id = jobId;
                final Object[] results = new Object[3];
                AsyncUtils.runWithCallback(StringDecoder.decode("",""), new AsyncUtils.ThrowingRunnable() {
                    @Override
                    public void run() {
                        results[0] = jobDatabase.listJobInfos(id);
                        results[1] = jobDatabase.loadJob(id);
                        if (results[1] != null && ((Job) results[1]).getGlobalId() != null) {
                            results[2] = jobDatabase.listJobInfos(((Job) results[1]).getGlobalId());
                        }
                    }
                }, new AsyncUtils.UiCallback() {
                    @Override
                    public void run() {
                        jobInfos = (List<JobInfo>) results[0];
                        if (results[2] != null) {
                            extraJobInfos = (List<JobInfo>) results[2];
                        }
                        Job loadedJob = (Job) results[1];
                        if (loadedJob == null) {
                            jobMissing = true;
                            showToastTips(StringDecoder.decode("",""));
                            return;
                        }
                        String json = GsonUtil.toJson(loadedJob);
                        job = GsonUtil.fromJson(json, Job.class);
                        String jobTitle = loadedJob.getTitle();
                        jobname.setText(jobTitle == null ? "" : jobTitle);
                        jobLoaded = true;
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        try{
            if(mainHandler != null){
                mainHandler.removeCallbacksAndMessages(null);
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @OnClick(R.id.devicemore)
    public void devicemore(){

        Intent intent = new Intent(this, UserUuidActivity.class);
        intent.putExtra(StringDecoder.decode("",""), StringDecoder.decode("",""));

        this.startActivity(intent);
    }

    @OnClick(R.id.usermore)
    public void usermore(){

        Intent intent = new Intent(this, UserUuidActivity.class);
        intent.putExtra(StringDecoder.decode("",""), StringDecoder.decode("",""));

        this.startActivity(intent);
    }


    @OnClick(R.id.btn_save)
    public void btn_save() {
        if(userLevel == 0){
            showToastTips(getString(R.string.remote_cant_share));
            return;
        }
        if(isRemoteJob){
            fetchUserInfo();
            return;
        }
        if(job != null){
            int jsontype = job.getType();
            if(jsontype > 10){
                String remote_code = String.valueOf(jsontype);
                String type_code = remote_code.substring(0,1);
                String type_code2 = remote_code.substring(1,2);
                if(! StringDecoder.decode("","").equals(type_code)){
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("","") , 1));
                    return;
                }
                if(! StringDecoder.decode("","").equals(type_code2)){
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("","") , 1));
                    return;
                }

            }
        }

        fetchUserInfo();


    }

    public final void resetState() {
        loggedIn = false;
        remoteEnabled = false;
        pendingUser = null;
        busy = false;
    }

    public final void fetchUserInfo() {
        if (busy) {
            return;
        }
        if (user == null) {
            showToastTips(getString(R.string.myinfo_not_login_cant_back));
            return;
        }
        String openId = user.getOpenId();
        if (TextUtils.isEmpty(openId)) {
            showToastTips(getString(R.string.myinfo_not_login_cant_back));
            return;
        }
        String deviceId = DeviceIdHelper.getDeviceId(JobZipSaveActivity.this);
        if (TextUtils.isEmpty(deviceId)) {
            showToastTips(StringDecoder.decode("",""));
            return;
        }
        resetState();
        busy = true;
        progressHud = new SVProgressHUD(JobZipSaveActivity.this);
        progressHud.showWithStatus(StringDecoder.decode("",""));
        final String errorText = getString(R.string.remote_get_error_job);
        netServer.getUserInfo(openId,deviceId
                , new ApiObserver() {


                    @Override
                    public void onError(@NonNull Throwable e) {

                        busy = false;
                        if(progressHud != null){
                            progressHud.dismiss();
                        }
                        Logger.logInfo(StringDecoder.decode("","") + e.getMessage());
                        showToastTips(errorText + StringDecoder.decode("",""));
                    }



                    @Override
                    public void onNext(Object o) {
                        String res = GsonUtil.toJson(o);
                        Logger.logDebug(StringDecoder.decode("","") + res);
                        super.onNext(res);
                        MxzUser l_user;
                        try {
                            l_user = GsonUtil.fromJson(res, MxzUser.class);
                        }catch (Exception e){
                            e.printStackTrace();

                            busy = false;
                            if(progressHud != null){
                                progressHud.dismiss();
                            }
                            showToastTips(errorText );

                            return;
                        }
                        if(l_user == null){
                            busy = false;
                            if(progressHud != null){
                                progressHud.dismiss();
                            }
                            showToastTips(errorText );
                            return;
                        }
                        l_user.setSavetime(System.currentTimeMillis());
                        PrefsHelper.getInstance().saveAccountValue(JobZipSaveActivity.this,GsonUtil.toJson(l_user));
                        user = l_user;
                        pendingUser = l_user;
                        loggedIn = true;
                        remoteEnabled = l_user.getStatus() != null && l_user.getStatus() == 1;
                        if (l_user.getUlevel() != null) {
                            userLevel = l_user.getUlevel();
                        }
                        busy = false;
                        if(progressHud != null){
                            progressHud.dismiss();
                        }
                      validateAndSave();
                    }
                });

    }

    public final void validateAndSave() {
        if (!loggedIn || pendingUser == null) {
            showToastTips(StringDecoder.decode("",""));
            return;
        }
        user = pendingUser;
        if (user != null && user.getUlevel() != null) {
            userLevel = user.getUlevel();
        }
        long now = System.currentTimeMillis();
        if (now - lastSubmitTime <= 3000L) {
            showToastTips(R.string.marketsave_fast);
            return;
        }
        lastSubmitTime = now;
        if (!isRemoteJob && job == null) {
            showToastTips(getString(R.string.myinfo_not_data_back));
            return;
        }
        if (user == null) {
            showToastTips(getString(R.string.myinfo_not_login_cant_back));
            return;
        }
        String pwd = passone.getText().toString();
        String pwd2 = passtwo.getText().toString();
        if (!TextUtils.isEmpty(pwd) || !TextUtils.isEmpty(pwd2)) {
            if (TextUtils.isEmpty(pwd)) {
                EventBus.getDefault().post(new ToastMessage(getString(R.string.myinfo_zip_pass), 1));
                return;
            }
            if (TextUtils.isEmpty(pwd2)) {
                EventBus.getDefault().post(new ToastMessage(getString(R.string.myinfo_zip_pass_again), 1));
                return;
            }
            if (!pwd.equals(pwd2)) {
                EventBus.getDefault().post(new ToastMessage(getString(R.string.myinfo_zip_pass_again_error), 1));
                return;
            }
        } else {
            pwd = null;
        }
        if (!isRemoteJob && (job == null || jobInfos == null)) {
            showToastTips(getString(R.string.myinfo_not_data_cant_back));
            return;
        }
        String deviceRaw = shebeiid.getText().toString();
        String userRaw = userinfoid.getText().toString();
        if (deviceRaw.indexOf(StringDecoder.decode("","")) != -1) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",""), 1));
            return;
        }
        if (deviceRaw.indexOf(StringDecoder.decode("","")) != -1) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",""), 1));
            return;
        }
        if (deviceRaw.indexOf(StringDecoder.decode("","")) != -1) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",""), 1));
            return;
        }
        if (userRaw.indexOf(StringDecoder.decode("","")) != -1) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",""), 1));
            return;
        }
        if (userRaw.indexOf(StringDecoder.decode("","")) != -1) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",""), 1));
            return;
        }
        if (userRaw.indexOf(StringDecoder.decode("","")) != -1) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",""), 1));
            return;
        }
        String userInfo = userRaw.replaceAll(StringDecoder.decode("",""), "");
        String deviceInfo = deviceRaw.replaceAll(StringDecoder.decode("",""), "");
        Boolean editLocked = !canedit.isChecked();
        Boolean uploadLocked = !canupload.isChecked();
        if (remoteEnabled) {
            String tips = StringDecoder.decode("","");
            if (progressHud != null) {
                progressHud.showSuccessWithStatus(tips);
            }
            showToastTips(tips);
            return;
        }
        if (isRemoteJob) {
            sendJobToServer(StringDecoder.decode("",""), pwd, editLocked, uploadLocked, userInfo, deviceInfo);
        } else {
            progressHud = new SVProgressHUD(JobZipSaveActivity.this);
            progressHud.showWithStatus(getString(R.string.myinfo_back_ing));
            runJobInThread(StringDecoder.decode("",""), pwd, editLocked, uploadLocked, userInfo, deviceInfo);
        }
        return;
    }

    public final void showShareCodeDialog(ShareCodeReq.DataBean data) {
        String shareCode = data.getShareCode();
        String expireTime = data.getShareCodeExpire();
        View contentView = View.inflate(this, R.layout.dialog_share_code_content, null);
        ((TextView) contentView.findViewById(R.id.tvShareCode)).setText(shareCode);
        TextView tvShareCodeExpire = contentView.findViewById(R.id.tvShareCodeExpire);
        tvShareCodeExpire.setText(new StringBuilder().append(StringDecoder.decode("","")).append(TextUtils.isEmpty(expireTime) ? StringDecoder.decode("","") : expireTime).toString());
        Dialog dialog = UnifiedFormDialog.showFormDialog(this,
                R.drawable.ic_job_qr,
                0xFFE8F7EF,
                0xFF2E9B62,
                StringDecoder.decode("",""),
                StringDecoder.decode("",""),
                contentView,
                StringDecoder.decode("",""),
                StringDecoder.decode("",""),
                StringDecoder.decode("",""),
                null,
                () -> saveShareCodeImage(shareCode),
                () -> copyToClipboard(shareCode));
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    private void saveShareCodeImage(String shareCode) {
        saveQrImage(shareCode);
    }

    private void copyToClipboard(String shareCode) {
        try {
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(StringDecoder.decode("",""));
            clipboard.setText(shareCode);
            showToastTips(getString(R.string.start_copy_success));
        } catch (Exception e) {
            e.printStackTrace();
            showToastTips(getString(R.string.main_copy_error));
        }
    }

    public final void saveQrImage(final String data) {
        if (TextUtils.isEmpty(data)) {
            showToastTips(StringDecoder.decode("",""));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap qr = QrCodeUtil.createQrCode(data, 720);
                if (qr == null) {
                    showToastOnMain(StringDecoder.decode("",""));
                    return;
                }
                Bitmap saveBitmap = null;
                try {
                    saveBitmap = qr.copy(Bitmap.Config.ARGB_8888, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (saveBitmap == null) {
                    saveBitmap = QrCodeUtil.createQrCode(data, 720);
                }
                if (saveBitmap == null) {
                    showToastOnMain(StringDecoder.decode("",""));
                    return;
                }
                boolean saved = false;
                try {
                    saved = MediaSaver.saveBitmap(JobZipSaveActivity.this, saveBitmap, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (saved) {
                    showToastOnMain(StringDecoder.decode("",""));
                } else {
                    showToastOnMain(StringDecoder.decode("",""));
                }
                final File qrFile = saveBitmapToFile(qr);
                if (qrFile == null) {
                    showToastOnMain(StringDecoder.decode("",""));
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        shareFileIntent(qrFile);
                    }
                });
            }
        }).start();
    }

    public final File saveBitmapToFile(Bitmap bitmap) {
        File outFile = null;
        FileOutputStream fos = null;
        try {
            File dir = getDirPath();
            if (dir == null) return null;
            if (!dir.exists()) {
                dir.mkdirs();
            }
            outFile = new File(dir, StringDecoder.decode("","") + System.currentTimeMillis() + StringDecoder.decode("",""));
            fos = new FileOutputStream(outFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            if (outFile.exists() && outFile.length() > 0) return outFile;
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    public final void shareFileIntent(File qrFile) {
        try {
            disableFileUriExposure();
            Uri uri = getFileUri(qrFile);
            Intent intent = new Intent(StringDecoder.decode("",""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode("",""), uri);
            intent.setType(StringDecoder.decode("",""));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, StringDecoder.decode("","")));
        } catch (Exception e) {
            e.printStackTrace();
            showToastTips(StringDecoder.decode("","") + e.getMessage());
        }
    }

    public final void showToastOnMain(final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showToastTips(msg);
            }
        });
    }

    /**
     * 发送作业给服务器，成功后显示分享码
     */
    public final void sendJobToServer(final String dd_code, final String dd_pwd, final Boolean dd_canedit, final Boolean dd_canup, final String userinfo, final String shebeiinfo) {
        String openid = null;
        if (user != null) {
            openid = user.getOpenId();
        }
        if (openid == null) {
            ToastUtil.showToast(StringDecoder.decode("",""));
            return;
        }
        if (jobId == 0) {
            ToastUtil.showToast(StringDecoder.decode("",""));
            return;
        }

        //记录作业信息

        ShareCodeSendJobJson rjsbean = new ShareCodeSendJobJson();
        if (!TextUtils.isEmpty(userinfo)) {
            StringBuilder remote_users = new StringBuilder();
            if (userinfo.indexOf(StringDecoder.decode("","")) != -1) {
                String[] user_adapters = userinfo.split(StringDecoder.decode("",""));
                for (String m_user : user_adapters) {
                    if (!TextUtils.isEmpty(m_user)) {
                        remote_users.append(DigestUtil.md5Hex(m_user + StringDecoder.decode("","")) + StringDecoder.decode("",""));
                    }
                }
            } else {
                remote_users.append(DigestUtil.md5Hex(userinfo + StringDecoder.decode("","")));
            }
            rjsbean.setA(remote_users.toString());
        }

        if (!TextUtils.isEmpty(shebeiinfo)) {
            StringBuilder remote_shebei = new StringBuilder();
            if (shebeiinfo.indexOf(StringDecoder.decode("","")) != -1) {
                String[] user_adapters = shebeiinfo.split(StringDecoder.decode("",""));
                for (String m_user : user_adapters) {
                    if (!TextUtils.isEmpty(m_user)) {
                        remote_shebei.append(DigestUtil.md5Hex(m_user + StringDecoder.decode("","")) + StringDecoder.decode("",""));
                    }
                }
            } else {
                remote_shebei.append(DigestUtil.md5Hex(shebeiinfo + StringDecoder.decode("","")));
            }
            rjsbean.setB(remote_shebei.toString());
        }
        Boolean canUpload = dd_canup;
        if (!TextUtils.isEmpty(userinfo) || !TextUtils.isEmpty(shebeiinfo)) {
            canUpload = false;
        }

        StringBuilder typebuild = new StringBuilder();
        if (dd_canedit != null) {
            if (dd_canedit) {
                typebuild.append(StringDecoder.decode("",""));
            } else {
                typebuild.append(StringDecoder.decode("",""));
            }
        }
        if (canUpload != null) {
            if (canUpload) {
                typebuild.append(StringDecoder.decode("",""));
            } else {
                typebuild.append(StringDecoder.decode("",""));
            }
        }
        String typestr = typebuild.toString();
        int type = 0;
        if (!TextUtils.isEmpty(typestr)) {
            type = Integer.parseInt(typestr);
        }
        if (type != 0) {
            rjsbean.setType(type);
        }
        rjsbean.setC(openid);
        Logger.logInfo(StringDecoder.decode("","") + type);




        rjsbean.setRunJobCheck(false);
        rjsbean.setSaveCheck(false);
        rjsbean.setPass(null);




        String deviceid = DeviceIdHelper.getDeviceId(this);
        progressHud = new SVProgressHUD(JobZipSaveActivity.this);
        progressHud.showWithStatus(StringDecoder.decode("",""));

        netServer.createShareCode(openid, deviceid,jobId,
                GsonUtil.toJson(rjsbean), new ApiObserver() {



                    private String failText = StringDecoder.decode("","");

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.logInfo(e.getMessage());
                        showToastTips(failText + e.getMessage());
                        progressHud.showErrorWithStatus(failText);

                    }



                    @Override
                    public void onNext(Object o) {
                        String sas = GsonUtil.toJson(o);
                        Logger.logDebug(StringDecoder.decode("","") + sas);
                        super.onNext(sas);
                        ShareCodeReq sc = GsonUtil.fromJson(sas, ShareCodeReq.class);
                        ShareCodeReq.DataBean scdb = sc != null ? sc.getData() : null;
                        if (sc != null && sc.getCode() == 500) {
                            String message = failText;
                            progressHud.showErrorWithStatus(message);
                        } else if (scdb != null) {
                            progressHud.showSuccessWithStatus(StringDecoder.decode("",""));
                            showShareCodeDialog(scdb);
                        } else {
                            progressHud.showErrorWithStatus(failText);
                        }

                    }
                });
    }


    /**
     * 在后台线程打包作业，完成后分享导出的文件
     */
    public void runJobInThread(final String dd_code, final String dd_pwd, final Boolean dd_canedit, final Boolean dd_canup, final String userinfo, final String shebeiinfo) {
        if (!jobLoaded) {
            if (progressHud != null) {
                progressHud.dismissImmediately();
                progressHud = null;
            }
            String tip = jobMissing
                    ? StringDecoder.decode("","")
                    : StringDecoder.decode("","");
            showToastTips(tip);
            return;
        }
        Logger.logInfo(StringDecoder.decode("","") + userinfo);
        Logger.logInfo(StringDecoder.decode("","") + shebeiinfo);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = buildJob(dd_code, dd_pwd, dd_canedit, dd_canup, userinfo, shebeiinfo);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onExportFinished(result);
                    }
                });
            }
        }).start();
    }

    public final void onExportFinished(String error) {
        if (error != null) {
            if (progressHud != null) {
                progressHud.showErrorWithStatus(error);
            }
            showToastTips(error);
            return;
        }
        if (progressHud != null) {
            progressHud.dismissImmediately();
            progressHud = null;
        }
        Logger.logInfo(StringDecoder.decode("","") + zipPath);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                shareFile(zipPath);
            }
        });
    }

    public final void disableFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    //作业进行构造
    public final String buildJob(String dd_code, String dd_pwd, Boolean dd_canedit, Boolean dd_canup, String userinfo, String shebeiinfo) {
        buildJobBean = new BuildJobUtil(jobDatabase)
                .buildJobBean(false, false, job, jobInfos, extraJobInfos, false, dd_pwd, dd_canedit, dd_canup, dd_code, userinfo, shebeiinfo);
        RunJobService ls = MyApplication.getInstance().getJobService();
        if(ls != null ){
            if(!ls.isSignatureValid()){
                return StringDecoder.decode("","");
            }
        }
        BuildJobBean bjb = buildJobBean;
        if (bjb != null) {
            String errors = bjb.getErrors();
            if (errors != null) {
                return errors;
            }
            if (userLevel == 0) {
                List<Long> jobs = bjb.getJobIds();
                int len = jobs == null ? 0 : jobs.size();
                int act_len = bjb.getMultiActionCount();
                if(( len + act_len) >= DEFAULT_REMOTE_MAX_NUM){

                    return getString(R.string.remote_cant_share_nummax);
                }
            }
            List<Long> jobs = bjb.getJobIds();
            if (jobs != null) {
                for (Long job_id : jobs
                ) {
                    if (jobDatabase == null) {
                        jobDatabase = new DbManager();
                    }
                    Job job = jobDatabase.loadJob(job_id);
                    if(job != null){
                        int jsontype = job.getType();
                        if(jsontype > 10){
                            String remote_code = String.valueOf(jsontype);
                            String type_code = remote_code.substring(0,1);
                            String type_code2 = remote_code.substring(1,2);
                            if(! StringDecoder.decode("","").equals(type_code)){
                                String err_msg = StringDecoder.decode("","") + job.getTitle() +StringDecoder.decode("","") ;
                                return err_msg;
                            }
                            if(! StringDecoder.decode("","").equals(type_code2)){
                                String m_code = StringDecoder.decode("","") + job.getTitle() +StringDecoder.decode("","") ;
                                return m_code;
                            }

                        }
                    }
                }



            }

            String save_errs = exportJobFiles();
            if (save_errs != null) {
                return save_errs;
            }
            return null;
        } else {
            return getString(R.string.myinfo_data_check_error);
        }
    }

    //导出作业包到工作目录
    public String exportJobFiles() {

        File dirPath = getDirPath();
        String dirTex = dirPath.getAbsolutePath() ;
        String exportPath = dirTex
                + File.separator + StringDecoder.decode("","");


        FileUtil.deleteFiles(exportPath, true);
        File export1File = new File(exportPath);
        if (!export1File.exists()) {
            export1File.mkdirs();
        }
        Logger.logInfo(StringDecoder.decode("","") + exportPath);
        //先把需要拷贝的文件拷贝到导出目录下
        List<ModelDir> models = buildJobBean.getModels();
        Logger.logInfo(StringDecoder.decode("","") + models.size());
        if (models.size() > 0) {
            for (ModelDir modelDir : models) {
                int modeltype = modelDir.getType();

                String modeldir = modelDir.getModelFile();
                String conffile = modelDir.getTxtFile();
                String indexfile = modelDir.getTitle();
                if (TextUtils.isEmpty(modeldir)) {
                    continue;
                }
                if (modeltype == 2 || modeltype == 1) {
                    String model_tmp = modeldir.replace(StringDecoder.decode("",""), "");
                    String real_path_name = model_tmp.substring(model_tmp.lastIndexOf(StringDecoder.decode("","")) + 1);
                    Logger.logInfo(StringDecoder.decode("","") + real_path_name);
                    FileUtil.copyFile(new File(modeldir)
                            , new File(exportPath + File.separator + real_path_name + StringDecoder.decode("","")));
                    FileUtil.copyFile(new File(conffile)
                            , new File(exportPath + File.separator + real_path_name + StringDecoder.decode("","")));
                    FileUtil.copyFile(new File(model_tmp + File.separator + StringDecoder.decode("",""))
                            , new File(exportPath + File.separator + real_path_name + StringDecoder.decode("","")));
                }

            }
        }
        //输出作业配置信息到文本
        try {
            int new_dd_result = new BuildJobUtil(jobDatabase).writeJobDirs(exportPath, buildJobBean.getModels());
            Logger.logInfo(StringDecoder.decode("","") + new_dd_result);
        } catch (Throwable err) {
            Logger.logError(StringDecoder.decode("","") + err.getMessage());
        }
        List<String> infoimgs = buildJobBean.getImgs();

        String remoteStrText;
        String content = buildJobBean.getContent();
        if (infoimgs.size() > 0) {
            //输出到文件
            Logger.logInfo(StringDecoder.decode("","") + infoimgs.size());
            for (String dd_file : infoimgs) {
                File newFile = new File(dd_file);
                String fileName = newFile.getName();
                FileUtil.copyFile(newFile
                        , new File(exportPath + File.separator + fileName));
            }
            if (content == null) {
                Logger.logError(StringDecoder.decode("",""));
                String jobInfo = StringDecoder.decode("","");
                return jobInfo;
            }

            String not_name = WorkFileUtil.writeFileToWorkPath(StringDecoder.decode("",""), content);
            Logger.logInfo(StringDecoder.decode("","") + not_name);
            try {
                String exportDir = dirPath.getAbsolutePath()
                        + File.separator + StringDecoder.decode("","");
                File expPathFile = new File(exportDir);
                if (!expPathFile.exists()) {
                    expPathFile.mkdirs();
                }
                String exp_path_run = null;
                String rawName = job.getTitle();
                if (rawName.length() > 10) {
                    rawName = rawName.substring(0, 9);
                }
                String name = DiyUiPackUtil.sanitizeFileName(rawName);
                if(TextUtils.isEmpty(name)){
                    name = getString(R.string.lib_export_flow_default_name);
                }
                int suffix = new Random().nextInt(100);
                String suffixTxt = String.valueOf(suffix);
                name = name + StringDecoder.decode("","") + suffixTxt + StringDecoder.decode("","");
                exp_path_run = exportDir + StringDecoder.decode("","") + name;
                ZipUtils.zipDirectory(exportPath, exp_path_run);
                zipPath = exp_path_run;
            } catch (Exception e) {
                e.printStackTrace();
                remoteStrText = StringDecoder.decode("","") + e.getMessage();
                return remoteStrText;
            }
        } else {
            //直接输出到最终作业数据文本
            String conten_file = WorkFileUtil.writeFileToWorkPath(StringDecoder.decode("",""), content);
            //输出作业包
            String exportDir = dirPath.getAbsolutePath()
                    + File.separator + StringDecoder.decode("","");
            File expPathFile = new File(exportDir);
            if (!expPathFile.exists()) {
                expPathFile.mkdirs();
            }
            try {
                String exp_path_run = DiyUiPackUtil.buildExportFileName(this, job.getTitle());
                exp_path_run = exportDir + StringDecoder.decode("","") + exp_path_run;
                ZipUtils.zipDirectory(exportPath, exp_path_run);
                zipPath = exp_path_run;
            } catch (Exception e) {
                e.printStackTrace();
                remoteStrText = StringDecoder.decode("","") + e.getMessage();
                return remoteStrText;
            }

        }
        return null;
    }
    public void shareFile(String joinStr) {

        File remote_fileUri = new File(joinStr);
        disableFileUriExposure();
        Intent intent = new Intent(StringDecoder.decode("",""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = null;
        if (Build.VERSION.SDK_INT > 29) {
            uri = getFileUri(remote_fileUri);
        } else {
            uri = Uri.fromFile(remote_fileUri);
        }
        intent.putExtra(StringDecoder.decode("",""), uri);
        intent.setType(StringDecoder.decode("",""));
        startActivity(Intent.createChooser(intent, StringDecoder.decode("", "")));
    }

    public Uri getFileUri(File file) {
        Uri uri = null;

        uri = FileProvider.getUriForFile(this,
                    getPackageName() + StringDecoder.decode("",""), file);
        this.grantUriPermission(StringDecoder.decode("",""), uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return uri;
    }

}
