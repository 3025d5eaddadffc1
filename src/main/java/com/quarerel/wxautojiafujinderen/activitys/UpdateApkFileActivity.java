package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MxzBaseBean;
import com.quarerel.wxautojiafujinderen.model.MxzComments;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyApk;
import com.quarerel.wxautojiafujinderen.model.YpUploadCallback;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.DexClassLoaderAll;
import com.quarerel.wxautojiafujinderen.util.ThreadPoolHelper;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.FileUtil;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.YpFileUploader;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import strings.StringDecoder;

import app.api.ApiObserver;
import app.api.ApiRequester;

public class UpdateApkFileActivity extends BaseActivity {

    @BindView(R.id.menu_return)
    TextView menu_return;
    @BindView(R.id.titleTip)
    TextView titleTip;
    @BindView(R.id.gengxin)
    RadioGroup gengxin;
    @BindView(R.id.qiangzhigengxin)
    RadioButton qiangzhigengxin;
    RadioButton tuijiangengxin;
    @BindView(R.id.feedback_content_et)
    EditText feedback_content_et;
    @BindView(R.id.submitBtn)
    ImageView submitBtn;
    @BindView(R.id.apkFileInfo)
    TextView apkFileInfo;
    @BindView(R.id.noteCounter)
    TextView noteCounter;

    public ApiRequester commentService;
    public YpFileUploader uploader;
    public SVProgressHUD progressHud;
    public DialogUtil dialog;
    public MyApk apk;
    public String apkPath;
    public String md5;
    public long apkSize;
    public boolean submitting = false;
    public String pendingTaskId;

    private static final int NOTE_MAX_LENGTH = 200;

    public final void refreshFileInfo() {
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(apkPath)) {
            sb.append(getString(R.string.apkfile_need_apk));
        } else {
            File f = new File(apkPath);
            sb.append(getString(R.string.apkfile_info_label));
            sb.append(StringDecoder.decode("", ""));
            sb.append(f.getName());
            sb.append("\n");
            sb.append(StringDecoder.decode("", ""));
            long size = apkSize > 0 ? apkSize : f.length();
            sb.append(formatSize(size));
            sb.append("\n");
            sb.append(StringDecoder.decode("", ""));
            sb.append(TextUtils.isEmpty(md5) ? getString(R.string.apkfile_md5_calc) : md5);
        }
        apkFileInfo.setText(sb.toString());
    }

    @OnClick({R.id.menu_return})
    public void menu_return() {
        if (submitting) {
            showToastTips(getString(R.string.apkfile_back_blocked));
            return;
        }
        finish();
    }

    @OnClick(R.id.submitBtn)
    public void submitBtn() {
        submit();
    }

    public final void submit() {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + apkPath + StringDecoder.decode("", "") + (md5 == null ? StringDecoder.decode("", "") : StringDecoder.decode("", "")) + StringDecoder.decode("", "") + (apk == null ? null : apk.getId()));
        if (submitting) {
            return;
        }
        if (apk == null || apk.getId() == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (TextUtils.isEmpty(apkPath) || !new File(apkPath).exists()) {
            showToastTips(getString(R.string.apkfile_need_apk));
            return;
        }
        String note = feedback_content_et.getText() == null ? "" : feedback_content_et.getText().toString().trim();
        if (TextUtils.isEmpty(note)) {
            showToastTips(getString(R.string.apkfile_need_note));
            return;
        }
        if (note.length() > NOTE_MAX_LENGTH) {
            showToastTips(getString(R.string.apkfile_note_too_long, NOTE_MAX_LENGTH));
            return;
        }
        if (TextUtils.isEmpty(md5)) {
            showToastTips(getString(R.string.apkfile_md5_calc));
            return;
        }
        String openId = getOpenId();
        if (TextUtils.isEmpty(openId)) {
            showToastTips(getString(R.string.ocr_model_dl_need_login));
            return;
        }
        final int apkupdatetype = qiangzhigengxin.isChecked() ? 1 : 0;
        final String fNote = note;
        final String fOpenId = openId;
        submitting = true;
        submitBtn.setEnabled(false);
        submitBtn.setAlpha(0.4f);
        progressHud = new SVProgressHUD(this);
        progressHud.showWithStatus(getString(R.string.apkfile_uploading));
        if (uploader == null) {
            uploader = new YpFileUploader();
        }
        final File apkFile = new File(apkPath);
        uploader.setCallback(new YpUploadCallback() {
            @Override
            public void onError(String msg) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + ThreadPoolHelper.truncateForLog(msg));
                onUploadFailed(TextUtils.isEmpty(msg) ? StringDecoder.decode("", "") : msg);
            }

            @Override
            public void onSuccess(String result) {
                // The upload answers with a numeric file id
                double fileId;
                try {
                    fileId = Double.parseDouble(result);
                } catch (Throwable e) {
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + ThreadPoolHelper.truncateForLog(result));
                    onUploadFailed(StringDecoder.decode("", ""));
                    return;
                }
                fetchDownloadUrl(fileId, apkFile, fNote, apkupdatetype, fOpenId);
            }
        });
        if (uploader == null) {
            onUploadFailed(StringDecoder.decode("", ""));
            return;
        }
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + apkFile.getName() + StringDecoder.decode("", "") + apkFile.length());
        uploader.uploadFile(apkPath, buildRemoteName(apkFile.getName()));
    }

    public final void fetchDownloadUrl(double fileId, final File apkFile, final String note, final int apkupdatetype, final String openId) {
        uploader.setCallback(new YpUploadCallback() {
            @Override
            public void onSuccess(String url) {
                if (TextUtils.isEmpty(url)) {
                    onUploadFailed(StringDecoder.decode("", ""));
                    return;
                }
                Logger.logInfo(StringDecoder.decode("", "") + url);
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + ThreadPoolHelper.truncateForLog(url));
                submitComments(url, apkFile, note, apkupdatetype, openId);
            }

            @Override
            public void onError(String msg) {
                onUploadFailed(TextUtils.isEmpty(msg) ? StringDecoder.decode("", "") : msg);
            }
        });
        uploader.fetchDownloadLink(null, null, fileId, MyApplication.cachedAppId);
    }

    public final void submitComments(final String downloadUrl, final File apkFile, final String note, final int apkupdatetype, final String openId) {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + ThreadPoolHelper.truncateForLog(downloadUrl) + StringDecoder.decode("", "") + apkupdatetype + StringDecoder.decode("", "") + (openId == null ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        if (commentService == null) {
            commentService = ApiRequester.newInstance();
        }
        MxzComments comments = new MxzComments();
        comments.setUuid(apk.getId());
        comments.setOpenId(openId);
        comments.setApkfileurl(downloadUrl);
        comments.setApkfilesize(apkSize > 0 ? apkSize : apkFile.length());
        comments.setApkfilemd5(md5);
        comments.setApkupdatetype(apkupdatetype);
        comments.setApkfilenote(note);
        commentService.postComments(comments, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + (e == null ? StringDecoder.decode("", "") : e.getMessage()));
                onUploadFailed(e == null ? StringDecoder.decode("", "") : e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                MxzBaseBean baseBean = GsonUtil.fromJson(GsonUtil.toJson(o), MxzBaseBean.class);
                if (baseBean == null || baseBean.getCode() == 0 || baseBean.getCode() == 200) {
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    startUpdateTask(apkFile);
                    return;
                }
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + baseBean.getCode() + StringDecoder.decode("", "") + ThreadPoolHelper.truncateForLog(baseBean.getMsg()));
                onUploadFailed(TextUtils.isEmpty(baseBean.getMsg()) ? StringDecoder.decode("", "") : baseBean.getMsg());
            }
        });
    }

    public final void onUploadFailed(String reason) {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + ThreadPoolHelper.truncateForLog(reason));
        Logger.logError(StringDecoder.decode("", "") + reason);
        submitting = false;
        submitBtn.setEnabled(true);
        submitBtn.setAlpha(1.0f);
        if (progressHud != null) {
            progressHud.dismiss();
        }
        showToastTips(getString(R.string.apkfile_upload_fail, reason));
    }

    public final void showResult(boolean success) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        submitting = false;
        submitBtn.setEnabled(true);
        submitBtn.setAlpha(1.0f);
        if (progressHud != null) {
            progressHud.dismiss();
        }
        String message = getString(success ? R.string.apkfile_upload_success : R.string.apkfile_upload_success_nobh);
        if (dialog == null) {
            dialog = new DialogUtil();
        }
        dialog.showOptionalDialog(
                this,
                message,
                getString(R.string.dialog_sure),
                null,
                new ResultCallback4() {
                    @Override
                    public void onResult(String eventId) {
                        finish();
                    }
                });
    }

    public final String buildRemoteName(String originalName) {
        if (TextUtils.isEmpty(originalName)) {
            originalName = StringDecoder.decode("", "");
        }
        String lower = originalName.toLowerCase();
        String base = originalName;
        if (lower.endsWith(StringDecoder.decode("", ""))) {
            base = originalName.substring(0, originalName.length() - 4);
        }
        String ts = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA).format(new Date());
        return base + ts + StringDecoder.decode("", "");
    }

    public static String formatSize(long bytes) {
        if (bytes <= 0) {
            return StringDecoder.decode("", "");
        }
        if (bytes >= 1024 * 1024) {
            return String.format(Locale.CHINA, StringDecoder.decode("", ""), bytes / 1024.0 / 1024.0);
        }
        return String.format(Locale.CHINA, StringDecoder.decode("", ""), bytes / 1024.0);
    }

    public final void updateNoteCounter() {
        if (noteCounter == null || feedback_content_et == null) {
            return;
        }
        int length = feedback_content_et.getText() == null ? 0 : feedback_content_et.getText().length();
        noteCounter.setText(getString(R.string.apkfile_note_counter, length, NOTE_MAX_LENGTH));
        noteCounter.setTextColor(length >= NOTE_MAX_LENGTH ? 0xFFFF0000 : 0xFF8A8A9A);
    }

    private void setMd5AndRefresh(String value) {
        md5 = value;
        refreshFileInfo();
    }

    public final void cancelPendingTask() {
        if (pendingTaskId != null) {
            WormholePage.unregisterSecondaryCallback(pendingTaskId);
            pendingTaskId = null;
        }
    }

    public final void startMd5Calc() {
        if (TextUtils.isEmpty(apkPath)) {
            return;
        }
        final File f = new File(apkPath);
        if (!f.exists()) {
            return;
        }
        apkSize = f.length();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String value = null;
                try {
                    value = DexClassLoaderAll.getFileMD5(apkPath);
                } catch (Throwable e) {
                    Logger.logError(StringDecoder.decode("", "") + e.getMessage());
                }
                final String result = value;
                runOnUiThread(() -> setMd5AndRefresh(result));
            }
        }, StringDecoder.decode("", "")).start();
    }

    public final String getOpenId() {
        try {
            String cached = AppPrefs2.getInstance().getCachedAccount(this);
            if (TextUtils.isEmpty(cached)) {
                return null;
            }
            MxzUser user = GsonUtil.fromJson(cached, MxzUser.class);
            return user == null ? null : user.getOpenId();
        } catch (Throwable ignored) {
            return null;
        }
    }

    public final String copyToCache(File src) {
        try {
            if (src == null || !src.exists() || src.length() <= 0) {
                Logger.logError(StringDecoder.decode("", "")
                        + (src == null ? StringDecoder.decode("", "") : src.getAbsolutePath()));
                return null;
            }
            File dir = new File(getDirPath(), StringDecoder.decode("", ""));
            if (!dir.exists() && !dir.mkdirs()) {
                Logger.logError(StringDecoder.decode("", "") + dir.getAbsolutePath());
                return null;
            }
            File copy = new File(dir, System.currentTimeMillis() + StringDecoder.decode("", ""));
            FileUtil.copyFile(src, copy);
            long srcLen = src.length();
            long dstLen = copy.length();
            if (dstLen != srcLen) {
                Logger.logError(StringDecoder.decode("", "")
                        + srcLen + StringDecoder.decode("", "") + dstLen
                        + StringDecoder.decode("", ""));
                copy.delete();
                return null;
            }
            Logger.logInfo(StringDecoder.decode("", "") + copy.getAbsolutePath()
                    + StringDecoder.decode("", "") + dstLen);
            return copy.getAbsolutePath();
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    public final void startUpdateTask(File apkFile) {
        ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + (apkFile == null ? StringDecoder.decode("", "") : apkFile.getName()) + StringDecoder.decode("", "") + (apkFile == null ? -1 : apkFile.length()));
        if (com.quarerel.wxautojiafujinderen.util.WormholeConfig.isWormholeEnabled(this)) {
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            Logger.logInfo(StringDecoder.decode("", ""));
            showResult(false);
            return;
        }
        String cachedPath = copyToCache(apkFile);
        if (cachedPath == null) {
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            Logger.logError(StringDecoder.decode("", ""));
            showResult(false);
            return;
        }
        pendingTaskId = WormholePage.registerSecondaryCallback(new WormholePage.BoolCallback() {
            @Override
            public void onResult(boolean success) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + success + StringDecoder.decode("", ""));
                Logger.logInfo(StringDecoder.decode("", "") + success);
                cancelPendingTask();
                showResult(success);
            }
        });
        boolean openOk;
        try {
            openOk = WormholePage.openPage(
                    UpdateApkFileActivity.this,
                    cachedPath,
                    apk.getId(),
                    apkFile.getName(),
                    apkFile.length(),
                    null,
                    pendingTaskId, StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    true);
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            openOk = false;
        }
        if (!openOk) {
            ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            Logger.logError(StringDecoder.decode("", ""));
            try {
                new File(cachedPath).delete();
            } catch (Throwable ignored) {
            }
            cancelPendingTask();
            showResult(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_apk_file);
        ButterKnife.bind(this);
        String json = getIntent().getStringExtra(StringDecoder.decode("", ""));
        if (json != null) {
            apk = GsonUtil.fromJson(json, MyApk.class);
        }
        apkPath = getIntent().getStringExtra(StringDecoder.decode("", ""));
        if (apk != null) {
            titleTip.setText(TextUtils.isEmpty(apk.getTitle()) ? StringDecoder.decode("", "") : apk.getTitle());
        }
        refreshFileInfo();
        startMd5Calc();
        bindNoteWatcher();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelPendingTask();
        progressHud = null;
    }


    @Override
    public void onBackPressed() {
        if (submitting) {
            showToastTips(getString(R.string.apkfile_back_blocked));
            return;
        }
        super.onBackPressed();
    }

    public final void bindNoteWatcher() {
        updateNoteCounter();
        feedback_content_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNoteCounter();
            }
        });
    }
}
