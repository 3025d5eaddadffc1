package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinLogDialogAdapter;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.LogBean;
import com.quarerel.wxautojiafujinderen.model.LogBeanRun;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.AesStringCipher;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.LogFileManager;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.WorkFileUtil;
import com.quarerel.wxautojiafujinderen.util.ZipUtil2;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import app.db.DbManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class LoggerActivity extends BaseActivity {

    // Adapters & view
    public FloatWinLogDialogAdapter logAdapter;
    public RecyclerView recyclerView;
    public View emptyView;
    public View errorView;
    public LinearLayout headerView;
    public TextView phoneInfoView;
    public String phoneInfo;
    public DbManager logRepository;
    public Long lastLogTime;
    public Long lastLogId;

    // User and app config
    public MxzUser user;
    public MyConfig config;

    // Extra settings parsed from the config
    public ExtendInfo extendInfo = null;


    public static final String EXTRA_FILE_PATH = StringDecoder.a("", "");
    public String filePath;

    @BindView(R.id.tt_head)
    TemplateTitle tt_head;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logger);
        ButterKnife.bind(this);
        this.filePath = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_FILE_PATH);
        if (!TextUtils.isEmpty(filePath)) {
            File localLog = new File(filePath);
            tt_head.setTitle(localLog.getName());
        }

        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoggerActivity.this.finish();
            }
        });

        initLogAdapterTitle();
        recyclerView = (RecyclerView) this.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        TextView emptyTextView = (TextView) emptyView.findViewById(R.id.content);
        emptyTextView.setText(StringDecoder.a("", ""));
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLogs(true);
            }
        });

        initLogAdapter();
        loadLogs(true);

        String json = PrefsHelper.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(json)) {
            user = GsonUtil.fromJson(json, MxzUser.class);
        }

        MyApplication application = MyApplication.getInstance();
        config = application.getConfig();
        if (config != null) {
            if (user != null && user.getUlevel() != null) {
                int ulevel = user.getUlevel();
            }
            String baiduappid = config.getBaiduappid();
            if (baiduappid != null && !StringDecoder.a("", "").equals(baiduappid)) {
                this.extendInfo = GsonUtil.fromJson(baiduappid, ExtendInfo.class);
            }
            refreshAdConfig();
        }
    }

    @OnClick(R.id.sharelog)
    public void sharelog() {
        if (!TextUtils.isEmpty(this.filePath)) {
            zipAndShareLogs();
        } else {
            pickLogFile();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Throwable ignored) {
        } finally {
            progressDialog = null;
        }
        try {
            if (dialogHelper != null) {
                dialogHelper.dismissOverlay();
            }
        } catch (Throwable ignored) {
        }
    }

    public final void initLogAdapter() {
        logAdapter = new FloatWinLogDialogAdapter();
        logAdapter.setDetailMode(true);
        logAdapter.getLoadMoreModule().setAutoLoadMore(false);
        logAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadLogs(false);
            }
        });

        recyclerView.setAdapter(logAdapter);

        //添加header
        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.header_loginfo, (ViewGroup) recyclerView.getParent(), false);
        phoneInfoView = headerView.findViewById(R.id.phoneinfo);
        logAdapter.addHeaderView(headerView);
        phoneInfoView.setVisibility(View.GONE);
        phoneInfo = DeviceUtils.getDeviceInfo(this);
        phoneInfoView.setText("" + phoneInfo);
    }

    public final void loadLogs(final boolean isRefresh) {
        if (!TextUtils.isEmpty(this.filePath)) {
            if (!isRefresh) {
                if (logAdapter != null) {
                    logAdapter.getLoadMoreModule().loadMoreEnd();
                }
                return;
            }
            final String localFilePath = this.filePath;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<LogBean> fileLogs;
                    fileLogs = ZipUtil2.readLogFile(new File(localFilePath), 5000);
                    final List<LogBean> finalFileLogs = fileLogs;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            applyFileLogs(finalFileLogs);
                        }
                    });
                }
            }, StringDecoder.a("", "")).start();
            return;
        }
        if (logRepository == null) {
            logRepository = new DbManager();
        }
        List<LogBean> list;
        if (isRefresh) {
            list = logRepository.listLogsInRange(null, null);
        } else {
            list = logRepository.listLogsInRange(lastLogTime, lastLogId);
        }
        if (list != null && list.size() > 0) {
            LogBean last = list.get(list.size() - 1);
            lastLogTime = last.getMyTime();
            lastLogId = last.getId();
        }
        if (decryptKey != null) {
            if (list == null || list.isEmpty()) {
                updateAdapter(isRefresh, list);
                return;
            }
            final List<LogBean> input = list;
            final String localKey = decryptKey;
            final boolean refresh = isRefresh;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<LogBean> decrypted = decryptLogs(input, localKey);
                    final List<LogBean> finalDecrypted = decrypted;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            applyLogs(refresh, finalDecrypted);
                        }
                    });
                }
            }, StringDecoder.a("", "")).start();
            return;
        }
        if (list == null) {
            updateAdapter(isRefresh, null);
            return;
        }
        updateAdapter(isRefresh, list);
    }

    private void applyFileLogs(List<LogBean> logs) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        updateAdapter(true, logs);
        if (logAdapter != null) {
            logAdapter.getLoadMoreModule().setEnableLoadMore(false);
            logAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void applyLogs(boolean refresh, List<LogBean> decrypted) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        updateAdapter(refresh, decrypted);
    }

    public final void updateAdapter(boolean isRefresh, List<LogBean> logBeans) {
        if (isRefresh) {
            logAdapter.setNewInstance(logBeans);
        } else {
            logAdapter.addData(logBeans);
        }
        if (logAdapter.getData() == null || logAdapter.getData().size() == 0) {
            logAdapter.setEmptyView(emptyView);
        }
        if (isRefresh) {
            // Re-enable load more after a refresh.
            if (logAdapter != null) {
                logAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
        if (logAdapter != null) {
            logAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (logBeans == null || logBeans.size() < 100) {
            if (logAdapter != null) {
                logAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    public final void refreshAdConfig() {
        int level = 0;
        if (config != null && user != null && user.getUlevel() != null) {
            level = user.getUlevel();
        }
        int opencsj = 0;
        int opencsjbanner = 0;

        int shenhe = 0;
        if (extendInfo != null) {
            opencsj = extendInfo.getOpencsj();
            opencsjbanner = extendInfo.getOpencsjbanner();
            shenhe = extendInfo.getShenhe();
        }
        Logger.logInfo(StringDecoder.a("", "") + opencsj);

        if (opencsj != 0 || opencsjbanner != 0
                || Constants.csjappID.equals(StringDecoder.a("", ""))
                || (level != 0) || (shenhe != 0)) {
            handleSspConfig();
        }
    }

    public final void handleSspConfig() {
        if (config == null) {
            return;
        }
        int level = 0;
        if (user != null && user.getUlevel() != null) {
            level = user.getUlevel();
        }
        String myssp = config.getMyssp();
        if (StringDecoder.a("", "").equals(myssp)) {
        }
    }

    public final void zipAndShareLogs() {
        List<File> files = LogFileManager.listLogFiles();
        if (files == null || files.isEmpty()) {
            showToastTips(getString(R.string.local_log_zip_empty));
            return;
        }
        try {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(StringDecoder.a("", ""));
            dialog.setCancelable(false);
            dialog.show();
            progressDialog = dialog;
        } catch (Throwable ignored) {
        }
        final List<File> localFiles = files;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String zipPath;
                try {
                    zipPath = LogFileManager.zipLogFiles(localFiles, createZipPath());
                } catch (Throwable e) {
                    zipPath = null;
                    Logger.logError(StringDecoder.a("", "") + e.getMessage());
                }
                final String finalZipPath = zipPath;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onZipFinished(finalZipPath);
                    }
                });
            }
        }).start();
    }

    private void onZipFinished(String zipPath) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Throwable ignored) {
        } finally {
            progressDialog = null;
        }
        try {
            if (decryptDialog != null && decryptDialog.isShowing()) {
                decryptDialog.dismiss();
            }
        } catch (Throwable ignored) {
        } finally {
            decryptDialog = null;
        }
        if (isFinishing()) {
            return;
        }
        if (zipPath == null) {
            showToastTips(getString(R.string.local_log_zip_error));
            return;
        }
        shareLogFile(zipPath);
    }

    public final String createZipPath() {
        File dir = new File(WorkFileUtil.buildWorkPath(null));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File zipFile = new File(dir, StringDecoder.a("", "") + System.currentTimeMillis() + StringDecoder.a("", ""));
        return zipFile.getAbsolutePath();
    }

    public final void shareLogFile(String zipPath) {
        File zipFile = new File(zipPath);
        if (!zipFile.exists()) {
            EventBus.getDefault().post(new ToastMessage(getString(R.string.logger_open_error), Toast.LENGTH_LONG));
            return;
        }
        try {
            String authority = getPackageName() + StringDecoder.a("", "");
            Uri fileUri = FileProvider.getUriForFile(this, authority, zipFile);
            Intent shareIntent = new Intent(StringDecoder.a("", ""));
            shareIntent.setType(StringDecoder.a("", ""));
            shareIntent.putExtra(StringDecoder.a("", ""), fileUri);
            shareIntent.putExtra(StringDecoder.a("", ""), StringDecoder.a("", ""));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.logger_share_title)));
        } catch (Exception e) {
            showToastTips(getString(R.string.logger_send_error));
            e.printStackTrace();
        }
    }

    public final void pickLogFile() {
        ZipUtil2.exportLogs(this, phoneInfo, new ZipUtil2.ResultCallback2() {

            @Override
            public void onResult(String zipPath, String failMessage) {
                if (zipPath == null) {
                    showToastTips(failMessage == null ? StringDecoder.a("", "") : failMessage);
                    return;
                }
                Logger.logInfo(StringDecoder.a("", "") + zipPath);
                shareLogFile(zipPath);
            }
        });
    }

    public DialogUtil dialogHelper;
    public ProgressDialog progressDialog;

    /**
     * Sets up the title's extra button, which opens the decrypt-key dialog.
     */
    public final void initLogAdapterTitle() {
        tt_head.setMoreText(StringDecoder.a("", ""));
        tt_head.showMoreTextVisible(true);
        tt_head.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDecryptDialog();
            }
        });
    }

    @OnClick(R.id.cleanlog)
    public void cleanlog() {
        if (!TextUtils.isEmpty(this.filePath)) {
            deleteLogFile();
            return;
        }
        if (dialogHelper == null) {
            dialogHelper = new DialogUtil();
        }
        dialogHelper.showTitledDialog(this,
                StringDecoder.a("", ""),
                StringDecoder.a("", ""),
                StringDecoder.a("", ""),
                StringDecoder.a("", ""), new ResultCallback4() {
                    @Override
                    public void onResult(String typeFlag) {
                        if (StringDecoder.a("", "").equals(typeFlag)) {
                            clearLogs();
                        }
                    }

                }
        );
    }

    public final void deleteLogFile() {
        final File file = new File(this.filePath);
        if (!file.exists()) {
            showToastTips(getString(R.string.local_log_file_missing));
            return;
        }
        if (dialogHelper == null) {
            dialogHelper = new DialogUtil();
        }
        dialogHelper.showTitledDialog(this, getString(R.string.local_log_delete_title), getString(R.string.local_log_delete_tip), getString(R.string.local_log_delete_ok), getString(R.string.local_log_cancel), new ResultCallback4() {
            @Override
            public void onResult(String type) {
                if (!StringDecoder.a("", "").equals(type)) {
                    return;
                }
                boolean ok;
                try {
                    ok = file.delete();
                } catch (Throwable e) {
                    ok = false;
                    Logger.logError(StringDecoder.a("", "") + e.getMessage());
                }
                showToastTips(getString(ok ? R.string.local_log_deleted : R.string.local_log_delete_failed));
                if (ok) {
                    finish();
                }
            }
        });
    }

    public String decryptKey;
    public Dialog decryptDialog;

    public final void showDecryptDialog() {
        try {
            if (decryptDialog != null && decryptDialog.isShowing()) {
                return;
            }
            decryptDialog = new Dialog(this);
            decryptDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            decryptDialog.setContentView(R.layout.dialog_log_decrypt);
            decryptDialog.setCancelable(true);

            Window w = decryptDialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.86f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                w.setAttributes(lp);
                w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            final EditText etKey = (EditText) decryptDialog.findViewById(R.id.et_log_key);
            View btnCancel = decryptDialog.findViewById(R.id.btn_log_key_cancel);
            final Dialog localDialog = decryptDialog;
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    localDialog.dismiss();
                }
            });

            View btnOk = decryptDialog.findViewById(R.id.btn_log_key_confirm);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String key = etKey == null ? "" : etKey.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        showToastTips(StringDecoder.a("", ""));
                        return;
                    }
                    localDialog.dismiss();
                    filterLogsByKey(key);
                }
            });

            decryptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (decryptDialog == d) {
                        decryptDialog = null;
                    }
                }
            });
            decryptDialog.show();

            if (etKey != null) {
                etKey.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            etKey.requestFocus();
                        } catch (Throwable ignored) {
                        }
                    }
                }, 150L);
            }
        } catch (Throwable e) {
            Logger.logError(StringDecoder.a("", "") + e.getMessage());
        }
    }

    public final void filterLogsByKey(final String key) {
        if (TextUtils.isEmpty(key)) {
            showToastTips(StringDecoder.a("", ""));
            return;
        }

        decryptKey = key;
        List<LogBean> oldList = logAdapter == null ? null : logAdapter.getData();
        if (oldList == null || oldList.isEmpty()) {
            showToastTips(StringDecoder.a("", ""));
            return;
        }

        final List<LogBean> localOldList = new ArrayList<LogBean>(oldList);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LogBean> newList = decryptLogs(localOldList, key);
                // Entries replaced by a decrypted copy count as changed
                int count = 0;
                for (int i = 0; i < localOldList.size(); i++) {
                    if (newList.get(i) != localOldList.get(i)) {
                        count++;
                    }
                }
                final int changedCount = count;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFilterResult(changedCount, newList);
                    }
                });
            }
        }, StringDecoder.a("", "")).start();
    }

    private void showFilterResult(int changedCount, List<LogBean> newList) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (changedCount > 0 && logAdapter != null) {
            logAdapter.setNewInstance(newList);
        }
        String tip = changedCount > 0
                ? StringDecoder.a("", "") + changedCount + StringDecoder.a("", "")
                : StringDecoder.a("", "");
        showToastTips(tip);
    }

    public static List<LogBean> decryptLogs(List<LogBean> oldList, String key) {
        List<LogBean> newList = new ArrayList<LogBean>(oldList.size());
        for (LogBean bean : oldList) {
            if (bean == null) {
                continue;
            }
            String content = bean.getContent();
            if (!AesStringCipher.hasEncryptedPrefix(content)) {
                newList.add(bean);
                continue;
            }
            String decrypted = AesStringCipher.decrypt(content, key);
            if (decrypted == null) {
                newList.add(bean);
                continue;
            }
            LogBean copy = new LogBean();
            copy.setMyTime(bean.getMyTime());
            copy.setContent(decrypted);
            copy.setRunjobid(bean.getRunjobid());
            copy.setJobinfoid(bean.getJobinfoid());
            copy.setMykey(bean.getMykey());
            copy.setMyindex(bean.getMyindex());
            copy.setMyindexText(bean.getMyindexText());
            newList.add(copy);
        }
        return newList;
    }

    public final void clearLogs() {
        try {
            LogBeanRun.setLogBeans(null);
        } catch (Throwable e) {
            Logger.logInfo(StringDecoder.a("", "") + e.getMessage());
        }
        lastLogTime = null;
        lastLogId = null;
        loadLogs(true);
        showToastTips(getString(R.string.i18n_logger_clean_done));
    }
}
