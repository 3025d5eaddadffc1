package com.quarerel.wxautojiafujinderen.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.LocalLogFileAdapter;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.WorkFileUtil;
import com.quarerel.wxautojiafujinderen.util.LogFileUtil;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.Utils2;

import java.io.File;
import java.util.Collections;
import java.util.List;

import v3.StringDecoder;

public class LocalLogFileActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public LocalLogFileAdapter adapter;
    public View emptyView;

    public SwitchCompat saveLogSwitch;
    public TextView saveLogDesc;

    public ProgressDialog progressDialog;
    public PromptHelper confirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_log_file);
        ButterKnife.bind(this);
        tvTitle.setText(getString(R.string.local_log_title));
        saveLogSwitch = findViewById(R.id.save_log_switch);
        saveLogDesc = findViewById(R.id.save_log_desc);
        refreshSaveLogState();
        initRecyclerView();
        refreshLogList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog(progressDialog);
        progressDialog = null;
        try {
            if (confirmDialog != null) {
                confirmDialog.dismissOverlay();
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSaveLogState();
        refreshLogList();
    }

    public final void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tvEmpty = emptyView.findViewById(R.id.content);
        tvEmpty.setText(getString(R.string.local_log_empty));
        adapter = new LocalLogFileAdapter();
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                viewLogFile(LocalLogFileActivity.this.adapter.getItem(position));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.btn_more) {
                    showLogMenu(view, LocalLogFileActivity.this.adapter.getItem(position));
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showLogMenu(view, LocalLogFileActivity.this.adapter.getItem(position));
                return true;
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    public final void refreshLogList() {
        try {
            List<File> logFiles = LogFileUtil.listLogFiles();
            adapter.setNewInstance(logFiles);
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public final void showLogMenu(View anchor, File file) {
        if (file == null || anchor == null) {
            return;
        }
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.local_log_file_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.log_view) {
                    viewLogFile(file);
                } else if (id == R.id.log_send) {
                    zipLogFile(file);
                } else if (id == R.id.log_delete) {
                    confirmDeleteLog(file);
                }
                return true;
            }
        });
        popupMenu.show();
    }

    public final void viewLogFile(File file) {
        if (file == null || !file.exists()) {
            showToastTips(getString(R.string.local_log_file_missing));
            refreshLogList();
            return;
        }
        try {
            Intent intent = new Intent(this, LoggerActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), file.getAbsolutePath());
            startActivity(intent);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            showToastTips(getString(R.string.local_log_send_error));
        }
    }

    public final void zipLogFile(File file) {
        if (file == null || !file.exists()) {
            showToastTips(getString(R.string.local_log_file_missing));
            refreshLogList();
            return;
        }
        progressDialog = showProgressDialog();
        new Thread(new SingleZipTask(this, file, progressDialog)).start();
    }

    public final void zipAllLogs() {
        List<File> files = LogFileUtil.listLogFiles();
        if (files.isEmpty()) {
            showToastTips(getString(R.string.local_log_zip_empty));
            return;
        }
        progressDialog = showProgressDialog();
        new Thread(new MultiZipTask(this, files, progressDialog)).start();
    }

    public final void shareLogFile(File file) {
        if (file == null || !file.exists()) {
            showToastTips(getString(R.string.local_log_send_error));
            return;
        }
        try {
            Uri uri = getLogUri(file);
            Intent shareIntent = new Intent(StringDecoder.decode("", ""));
            shareIntent.setType(StringDecoder.decode("", ""));
            shareIntent.putExtra(StringDecoder.decode("", ""), uri);
            shareIntent.putExtra(StringDecoder.decode("", ""), file.getName());
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(shareIntent, getString(R.string.logger_share_title));
            startActivity(chooser);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            showToastTips(getString(R.string.local_log_send_error));
        }
    }

    public final void confirmDeleteLog(File file) {
        if (file == null) return;
        if (confirmDialog == null) {
            confirmDialog = new PromptHelper();
        }
        confirmDialog.showTitledDialog(this, getString(R.string.local_log_delete_title), getString(R.string.local_log_delete_tip),
                getString(R.string.local_log_delete_ok), getString(R.string.local_log_cancel), new ResultCallback4() {
                    @Override
                    public void onResult(String data) {
                        if (StringDecoder.decode("", "").equals(data)) {
                            boolean delete = false;
                            try {
                                delete = file.delete();
                            } catch (Throwable e) {
                                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
                            }
                            showToastTips(getString(delete ? R.string.local_log_deleted : R.string.local_log_delete_failed));
                            refreshLogList();
                        }
                    }
                });
    }

    public final void refreshSaveLogState() {
        boolean open = ReplyConfig.getInstance().isOpenSaveLog();
        if (saveLogSwitch != null) {
            saveLogSwitch.setOnCheckedChangeListener(null);
            saveLogSwitch.setChecked(open);
            saveLogSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSaveLogChanged(buttonView, isChecked));
        }
        if (saveLogDesc != null) {
            saveLogDesc.setVisibility(open ? View.GONE : View.VISIBLE);
        }
    }

    private void onSaveLogChanged(CompoundButton buttonView, boolean isChecked) {
        ReplyConfig.getInstance().setOpenSaveLog(isChecked);
        ReplyConfig.getInstance().writeopenSaveLogToCache(this, isChecked);
        Utils2.refreshMonitoring();
        refreshSaveLogState();
        refreshLogList();
    }

    public final ProgressDialog showProgressDialog() {
        try {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(StringDecoder.decode("", ""));
            dialog.setCancelable(false);
            dialog.show();
            return dialog;
        } catch (Throwable e) {
            return null;
        }
    }

    public final void dismissDialog(ProgressDialog dialog) {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Throwable ignore) {
        }
    }

    public final Uri getLogUri(File file) {
        return FileProvider.getUriForFile(this, getPackageName() + StringDecoder.decode("", ""), file);
    }

    public final String createZipPath() {
        File parent = new File(WorkFileUtil.buildWorkPath(null));
        if (!parent.exists()) {
            boolean created = parent.mkdirs();
            if (!created) {
                Logger.logError(StringDecoder.decode("", ""));
            }
        }
        try {
            // remove earlier archives older than ten minutes
            File[] exists = parent.listFiles();
            if (exists != null) {
                long threshold = System.currentTimeMillis() - (10 * 60 * 1000L);
                for (File f : exists) {
                    if (f == null) continue;
                    if (f.getName().startsWith(StringDecoder.decode("", "")) && f.getName().endsWith(StringDecoder.decode("", "")) && f.lastModified() < threshold) {
                        f.delete();
                    }
                }
            }
        } catch (Throwable ignore) {
        }
        File zip = new File(parent, StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", ""));
        return zip.getAbsolutePath();
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }

    @OnClick(R.id.createtv)
    public void createtv() {
        zipAllLogs();
    }

    private static class SingleZipTask implements Runnable {
        private final LocalLogFileActivity activity;
        private final File file;
        private final ProgressDialog dialog;

        SingleZipTask(LocalLogFileActivity a, File f, ProgressDialog d) {
            activity = a;
            file = f;
            dialog = d;
        }

        @Override
        public void run() {
            String zip = null;
            try {
                zip = LogFileUtil.zipLogFiles(Collections.singletonList(file), activity.createZipPath());
            } catch (Throwable e) {
                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            }
            activity.runOnUiThread(new SingleZipResult(this, zip));
        }
    }

    private static class SingleZipResult implements Runnable {
        private final SingleZipTask task;
        private final String zipPath;

        SingleZipResult(SingleZipTask t, String z) {
            task = t;
            zipPath = z;
        }

        @Override
        public void run() {
            task.activity.dismissDialog(task.dialog);
            if (task.activity.isActivityGone()) return;
            if (zipPath == null) {
                task.activity.showToastTips(task.activity.getString(R.string.local_log_zip_error));
                return;
            }
            task.activity.shareLogFile(new File(zipPath));
        }
    }

    private static class MultiZipTask implements Runnable {
        private final LocalLogFileActivity activity;
        private final List files;
        private final ProgressDialog dialog;

        MultiZipTask(LocalLogFileActivity a, List f, ProgressDialog d) {
            activity = a;
            files = f;
            dialog = d;
        }

        @Override
        public void run() {
            String zip = null;
            try {
                zip = LogFileUtil.zipLogFiles(files, activity.createZipPath());
            } catch (Throwable e) {
                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            }
            int size = files.size();
            activity.runOnUiThread(new MultiZipResult(this, zip, size));
        }
    }

    private static class MultiZipResult implements Runnable {
        private final MultiZipTask task;
        private final String zipPath;
        private final int size;

        MultiZipResult(MultiZipTask t, String z, int s) {
            task = t;
            zipPath = z;
            size = s;
        }

        @Override
        public void run() {
            task.activity.dismissDialog(task.dialog);
            if (task.activity.isActivityGone()) return;
            if (zipPath == null) {
                task.activity.showToastTips(task.activity.getString(R.string.local_log_zip_error));
                return;
            }
            task.activity.showToastTips(task.activity.getString(R.string.local_log_zip_done, size));
            task.activity.shareLogFile(new File(zipPath));
        }
    }

    public final boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }
}
