package com.quarerel.wxautojiafujinderen.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.JobMyInfoActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.TimingActivity;
import com.quarerel.wxautojiafujinderen.adapters.MyJobDirAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobMeActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobDir;
import com.quarerel.wxautojiafujinderen.model.JobSimple;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.ToastUtil3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import StrHelper.StringDecoder;
import app.db.DbManager;

/** 本地任务列表：按目录筛选、搜索、运行、编辑、置顶、移动、删除。 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.rv_dir)
    RecyclerView dirRecyclerView;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_key)
    EditText search_key;
    @BindView(R.id.batchll)
    View batchll;
    @BindView(R.id.isSelAll)
    CheckBox isSelAll;

    public MyJobDirAdapter dirAdapter;
    public JobMeActivityAdapter adapter;
    public DbManager dbManager;
    public Long currentDirId = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        dbManager = new DbManager();
        dirAdapter = new MyJobDirAdapter();
        dirRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        dirRecyclerView.setAdapter(dirAdapter);
        dirAdapter.setOnItemChildClickListener((a, v, position) -> {
            dirAdapter.setSelectedPosition(position);
            dirAdapter.notifyDataSetChanged();
            currentDirId = dirAdapter.getItem(position).getId();
            loadJobs();
        });
        dirAdapter.setOnItemLongClickListener((a, v, position) -> {
            if (position > 0) {
                showDirMenu(dirAdapter.getItem(position));
            }
            return true;
        });
        adapter = new JobMeActivityAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> openJobInfo(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, v, position) -> {
            Job job = adapter.getItem(position);
            if (v.getId() == R.id.btnAction) {
                showJobMenu(job);
            } else {
                activity.showJob(job);
            }
        });
        adapter.setOnItemLongClickListener((a, v, position) -> {
            setSelectMode(true);
            return true;
        });
        loadDirs();
        loadJobs();
        return view;
    }

    public final void loadDirs() {
        List<JobDir> dirs = new ArrayList<>();
        JobDir all = new JobDir();
        all.setTitle(getString(R.string.screens_dir_all));
        dirs.add(all);
        dirs.addAll(dbManager.listJobDirs());
        dirAdapter.setNewInstance(dirs);
    }

    public final void loadJobs() {
        String key = search_key == null ? null : search_key.getText().toString().trim();
        List<Job> jobs = dbManager.searchJobs(key, currentDirId);
        Set<String> pinned = pinnedIds();
        List<Job> sorted = new ArrayList<>();
        for (Job job : jobs) {
            if (pinned.contains(String.valueOf(job.getId()))) sorted.add(job);
        }
        for (Job job : jobs) {
            if (!pinned.contains(String.valueOf(job.getId()))) sorted.add(job);
        }
        adapter.setNewInstance(sorted);
    }

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable s) {
        loadJobs();
    }

    public final void openJobInfo(Job job) {
        Intent intent = new Intent(activity, JobMyInfoActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), job.getId());
        startActivity(intent);
    }

    public final void showJobMenu(Job job) {
        new AlertDialog.Builder(activity)
                .setTitle(job.getTitle())
                .setItems(R.array.screens_job_ops, (d, which) -> {
                    if (which == 0) {
                        runJob(job);
                    } else if (which == 1) {
                        activity.showJob(job);
                    } else if (which == 2) {
                        timing();
                    } else if (which == 3) {
                        togglePinned(job);
                    } else if (which == 4) {
                        showMoveDialog(java.util.Collections.singletonList(job));
                    } else if (which == 5) {
                        openJobInfo(job);
                    } else if (which == 6) {
                        confirmDelete(java.util.Collections.singletonList(job));
                    }
                })
                .show();
    }

    /** 运行前按运行方式检查（无障碍方式需要服务已开启），不弹提示 */
    public boolean checkModeSilently() {
        if (MyApplication.getInstance().getRunJobType() == 0) {
            return ToastUtil3.isAccessibilityServiceEnabled(MyApplication.getInstance());
        }
        return true;
    }

    public final void runJob(Job job) {
        if (!checkModeSilently()) {
            activity.openAccessibilityServiceSettings();
            return;
        }
        JobInfoUtils.setCurrentJob(job);
        JobInfoUtils.setTempJobList(dbManager.listJobInfos(job.getId()));
        if (job.getGlobalId() != null) {
            JobInfoUtils.setSecondJobList(dbManager.listJobInfos(job.getGlobalId()));
        }
        RunJobService.resetWinState();
        JobInfoUtils.idCounter = job.getId();
        EventBus.getDefault().post(new FloatMessage(558));
        RunJobService service = MyApplication.getInstance().getJobService();
        if (service != null) {
            service.runWithFlags(0);
        }
    }

    public final Set<String> pinnedIds() {
        SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        try {
            return new HashSet<>(prefs.getStringSet(StringDecoder.decode("", ""), new HashSet<>()));
        } catch (ClassCastException e) {
            return new HashSet<>();
        }
    }

    public final void togglePinned(Job job) {
        Set<String> ids = pinnedIds();
        String id = String.valueOf(job.getId());
        if (!ids.remove(id)) {
            ids.add(id);
        }
        activity.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE).edit()
                .putStringSet(StringDecoder.decode("", ""), ids).apply();
        loadJobs();
    }

    public final void showMoveDialog(List<Job> jobs) {
        List<JobDir> dirs = dirAdapter.getData();
        String[] names = new String[dirs.size()];
        for (int i = 0; i < dirs.size(); i++) {
            names[i] = dirs.get(i).getTitle();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (d, which) -> {
                    for (Job job : jobs) {
                        job.setJobDirId(dirs.get(which).getId());
                    }
                    dbManager.updateJobs(jobs);
                    setSelectMode(false);
                    loadJobs();
                })
                .show();
    }

    public final void confirmDelete(List<Job> jobs) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.screens_delete_confirm)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    for (Job job : jobs) {
                        dbManager.deleteJobInfosForJob(job.getId());
                        dbManager.deleteJobRunCount(job.getId());
                        dbManager.deleteJob(job.getId());
                    }
                    setSelectMode(false);
                    loadJobs();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public final void showDirMenu(JobDir dir) {
        new AlertDialog.Builder(activity)
                .setTitle(dir.getTitle())
                .setItems(R.array.screens_dir_ops, (d, which) -> {
                    if (which == 0) {
                        editDir(dir);
                    } else {
                        dbManager.deleteJobDir(dir.getId());
                        currentDirId = null;
                        dirAdapter.setSelectedPosition(0);
                        loadDirs();
                        loadJobs();
                    }
                })
                .show();
    }

    /** 新建（dir 为 null）或重命名目录 */
    public final void editDir(JobDir dir) {
        EditText name = new EditText(activity);
        if (dir != null) {
            name.setText(dir.getTitle());
        }
        new AlertDialog.Builder(activity)
                .setView(name)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    String title = name.getText().toString().trim();
                    if (TextUtils.isEmpty(title)) {
                        return;
                    }
                    if (dir == null) {
                        JobDir created = new JobDir();
                        created.setTitle(title);
                        created.setCreateTime(System.currentTimeMillis());
                        created.setUpdateTime(System.currentTimeMillis());
                        created.setSort(System.currentTimeMillis());
                        dbManager.insertJobDir(created);
                    } else {
                        dir.setTitle(title);
                        dir.setUpdateTime(System.currentTimeMillis());
                        dbManager.updateJobDir(dir);
                    }
                    loadDirs();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public final void setSelectMode(boolean select) {
        adapter.setSelectMode(select);
        adapter.clearChecked();
        batchll.setVisibility(select ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public final List<Job> checkedJobs() {
        List<Job> list = new ArrayList<>();
        Map<Long, Boolean> states = adapter.getCheckedStates();
        for (Job job : adapter.getData()) {
            if (Boolean.TRUE.equals(states.get(job.getId()))) list.add(job);
        }
        return list;
    }

    @OnCheckedChanged(R.id.isSelAll)
    public void onSelectAll(boolean checked) {
        for (Job job : adapter.getData()) {
            adapter.getCheckedStates().put(job.getId(), checked);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.batch_delete)
    public void batchDelete() {
        confirmDelete(checkedJobs());
    }

    @OnClick(R.id.batch_move)
    public void batchMove() {
        showMoveDialog(checkedJobs());
    }

    @OnClick(R.id.batch_cancel)
    public void batchCancel() {
        setSelectMode(false);
    }

    @OnClick(R.id.adddir)
    public void adddir() {
        editDir(null);
    }

    @OnClick(R.id.addjob)
    public void addjob() {
        JobInfoUtils.resetState();
        EventBus.getDefault().post(new MainMessage(700));
    }

    @OnClick(R.id.timing)
    public void timing() {
        startActivity(new Intent(activity, TimingActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessage message) {
        if (adapter != null && (message.getType() == 202 || message.getType() == 700)) {
            loadDirs();
            loadJobs();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(JobSimple jobSimple) {
        if (adapter != null) {
            loadJobs();
        }
    }
}
