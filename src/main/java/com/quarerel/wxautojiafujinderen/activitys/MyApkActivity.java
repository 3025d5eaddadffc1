package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.MyApkActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.MxzComments;
import com.quarerel.wxautojiafujinderen.model.MxzCommentsList;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MxzUserJob;
import com.quarerel.wxautojiafujinderen.model.MyApk;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import StrHelper.StringDecoder;
import app.api.ApiObserver;
import app.db.DbManager;

/** 我的 APK：从服务器取打包记录并缓存到本地，可更新信息、更新安装包、管理卡密、下载；新建时先选一个云端任务。 */
public class MyApkActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.search_key)
    EditText search_key;

    public MyApkActivityAdapter adapter;
    public DbManager dbManager;
    public MxzUser user;
    public List<MyApk> allApks = new ArrayList<>();
    public boolean choosingJob = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screens_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitle.setText(R.string.screens_title_myapk);
        dbManager = new DbManager();
        String json = AppPrefs2.getInstance().getUserJson(this);
        user = TextUtils.isEmpty(json) ? null : GsonUtil.fromJson(json, MxzUser.class);
        adapter = new MyApkActivityAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> showItemMenu(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, v, position) -> download(adapter.getItem(position)));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadApks();
    }

    public final void loadApks() {
        if (user == null || TextUtils.isEmpty(user.getOpenId())) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        MxzComments query = new MxzComments();
        query.setOpenId(user.getOpenId());
        query.setPageNum(1);
        query.setPageSize(200);
        netServer.submitCommentsRetry(query, new ApiObserver() {
            @Override
            public void onNext(Object data) {
                String result = GsonUtil.toJson(data);
                super.onNext(result);
                MxzCommentsList list = GsonUtil.fromJson(result, MxzCommentsList.class);
                allApks = new ArrayList<>();
                if (list != null && list.getRows() != null) {
                    for (MxzComments row : list.getRows()) {
                        MyApk apk = toMyApk(row);
                        dbManager.upsertMyApk(apk);
                        allApks.add(apk);
                    }
                }
                searchkeyTextChanged(search_key.getText());
            }

            @Override
            public void onError(Throwable e) {
                Logger.logInfo(e.getMessage());
                showToastTips(getString(R.string.remote_get_error_job));
            }
        });
    }

    public static MyApk toMyApk(MxzComments row) {
        MyApk apk = new MyApk();
        apk.setId(row.getUuid());
        apk.setTitle(row.getAppname());
        apk.setDes(row.getContent());
        apk.setHttpurl(row.getUrl());
        apk.setGenState(row.getType() == null ? 0 : row.getType());
        apk.setOpenkami(row.getOpenkami());
        apk.setUserjobname(row.getUserjobname());
        apk.setUserjobuptime(row.getUserjobuptime());
        apk.setUserjobuuid(row.getUserjobuuid());
        apk.setApkupdatetime(row.getApkupdatetime());
        apk.setApkupdatetip(row.getApkupdatetip());
        apk.setApkupdatetype(row.getApkupdatetype());
        return apk;
    }

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable editable) {
        String key = editable.toString().trim();
        List<MyApk> shown = new ArrayList<>();
        for (MyApk apk : allApks) {
            if (TextUtils.isEmpty(key) || (apk.getTitle() != null && apk.getTitle().contains(key))) {
                shown.add(apk);
            }
        }
        adapter.setNewInstance(shown);
    }

    public final void showItemMenu(MyApk apk) {
        new AlertDialog.Builder(this)
                .setTitle(apk.getTitle())
                .setItems(R.array.screens_apk_ops, (d, which) -> {
                    Intent intent = null;
                    if (which == 0) {
                        intent = new Intent(this, UpdateApkActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), GsonUtil.toJson(apk));
                    } else if (which == 1) {
                        intent = new Intent(this, UpdateApkFileActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), GsonUtil.toJson(apk));
                    } else if (which == 2) {
                        intent = new Intent(this, KamiApkActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), apk.getId());
                        intent.putExtra(StringDecoder.decode("", ""), apk.getOpenkami() == null ? 0 : apk.getOpenkami());
                    } else {
                        download(apk);
                    }
                    if (intent != null) {
                        startActivity(intent);
                    }
                })
                .show();
    }

    public final void download(MyApk apk) {
        if (TextUtils.isEmpty(apk.getHttpurl())) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apk.getHttpurl())));
    }

    /** 新建：先选择一个云端任务 */
    @OnClick(R.id.createtv)
    public void createtv() {
        choosingJob = true;
        Intent intent = new Intent(this, JobRemoteActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), true);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBean event) {
        if (event.getType() == 188 && choosingJob) {
            choosingJob = false;
            MxzUserJob job = GsonUtil.fromJson(event.getMessage(), MxzUserJob.class);
            if (job != null) {
                Intent intent = new Intent(this, JobApkActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), job.getUuid());
                intent.putExtra(StringDecoder.decode("", ""), job.getName());
                startActivity(intent);
            }
        } else if (event.getType() == 193) {
            loadApks();
        }
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }
}
