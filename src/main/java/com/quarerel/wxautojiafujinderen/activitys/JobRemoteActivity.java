package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.JobRemoteFragmentAdapter;
import com.quarerel.wxautojiafujinderen.model.BaseReq;
import com.quarerel.wxautojiafujinderen.model.DelMxzUserJob;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MxzUserJob;
import com.quarerel.wxautojiafujinderen.model.MxzUserJobList;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import StrHelper.StringDecoder;
import app.api.ApiObserver;

/**
 * 云备份：列出自己备份到云端的任务，下载恢复或批量删除；
 * 从 APK 更新页进入时用于选择一个云端任务（EventBean 188 带回）。
 */
public class JobRemoteActivity extends BaseActivity {
    RecyclerView mRecyclerView;
    EditText search_key;
    CheckBox isSelAll;
    ImageView search_btn;
    LinearLayout alleditll;
    NestedScrollView scrollView;
    View searchContainer;
    TextView tvTitle;

    public JobRemoteFragmentAdapter adapter;
    public MxzUser user;
    public boolean selectMode;
    public int pageNum = 0;
    public final int pageSize = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_remote);
        ButterKnife.bind(this);
        selectMode = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        String json = AppPrefs2.getInstance().getUserJson(this);
        user = TextUtils.isEmpty(json) ? null : GsonUtil.fromJson(json, MxzUser.class);
        adapter = new JobRemoteFragmentAdapter();
        adapter.setHideControls(selectMode);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadJobs(false));
        adapter.setOnItemClickListener((a, v, position) -> onJobClick(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, v, position) -> onJobClick(adapter.getItem(position)));
        alleditll.setVisibility(View.GONE);
        loadJobs(true);
    }

    public final void loadJobs(boolean refresh) {
        if (user == null || TextUtils.isEmpty(user.getOpenId())) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        pageNum = refresh ? 1 : pageNum + 1;
        MxzUserJob query = new MxzUserJob();
        query.setOpenId(user.getOpenId());
        query.setPageNum(pageNum);
        query.setPageSize(pageSize);
        String key = search_key.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            query.setName(key);
        }
        netServer.submitUserJobMultipart(query, new ApiObserver() {
            @Override
            public void onNext(Object data) {
                String result = GsonUtil.toJson(data);
                super.onNext(result);
                MxzUserJobList list = GsonUtil.fromJson(result, MxzUserJobList.class);
                List<MxzUserJob> rows = list == null || list.getRows() == null ? new ArrayList<>() : list.getRows();
                if (refresh) {
                    adapter.setNewInstance(rows);
                } else {
                    adapter.addData(rows);
                }
                if (list == null || pageNum * pageSize >= list.getTotal()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.logInfo(e.getMessage());
                adapter.getLoadMoreModule().loadMoreFail();
                showToastTips(getString(R.string.remote_get_error_job));
            }
        });
    }

    public final void onJobClick(MxzUserJob job) {
        if (selectMode) {
            EventBus.getDefault().post(new EventBean(188, GsonUtil.toJson(job)));
            finish();
            return;
        }
        Intent intent = new Intent(this, JobMyInfoActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), job.getUuid());
        intent.putExtra(StringDecoder.decode("", ""), job.getName());
        startActivity(intent);
    }

    public void onViewCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (MxzUserJob job : adapter.getData()) {
            adapter.getSelectedMap().put(job.getUuid(), isChecked);
        }
        adapter.notifyDataSetChanged();
    }

    public void search_btn() {
        loadJobs(true);
    }

    public void tvTitle() {
        scrollView.scrollTo(0, 0);
    }

    public void menu_return() {
        finish();
    }

    /** 进入多选；已在多选且有选中项时确认删除 */
    public void operatorAll() {
        if (selectMode) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, Boolean> e : adapter.getSelectedMap().entrySet()) {
            if (Boolean.TRUE.equals(e.getValue())) ids.add(e.getKey());
        }
        if (!adapter.selectMode || ids.isEmpty()) {
            adapter.setSelectMode(!adapter.selectMode);
            alleditll.setVisibility(adapter.selectMode ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.screens_delete_confirm)
                .setPositiveButton(android.R.string.ok, (d, w) -> deleteJobs(ids))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public final void deleteJobs(List<Long> ids) {
        DelMxzUserJob del = new DelMxzUserJob();
        del.setOpenId(user.getOpenId());
        del.setUuid(ids);
        netServer.deleteUserJob(del, new ApiObserver() {
            @Override
            public void onNext(Object data) {
                String result = GsonUtil.toJson(data);
                super.onNext(result);
                BaseReq req = GsonUtil.fromJson(result, BaseReq.class);
                if (req != null && req.getCode() != null && req.getCode() == 500) {
                    showToastTips(req.getMsg());
                    return;
                }
                adapter.getSelectedMap().clear();
                loadJobs(true);
            }

            @Override
            public void onError(Throwable e) {
                showToastTips(e.getMessage());
            }
        });
    }
}
