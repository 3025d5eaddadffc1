package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatMultiActionJobAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoConfigJobIdUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

public class FloatWinRecordModeAddJobMultiActionList implements FloatWinRecordModeAddJobCopyList.PasteCallback {
    public static final String FLOAT_WINDOW_TAG = StringDecoder.decode("", "");
    public BaseActivity activity;
    public JobInfo jobInfo;
    public ViewGroup contentView;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    public FloatMultiActionJobAdapter adapter;
    @BindView(R.id.addtitle)
    TextView addtitle;
    public ViewGroup container;

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        saveMultiActionConfig();
        Deque<JobInfoUtils.JobListTask> undoStack = JobInfoUtils.undoStack;
        if (!undoStack.isEmpty()) {
            JobInfoUtils.JobListTask s = undoStack.pop();
            JobInfoUtils.setJobInfo(s.parentJob);
            JobInfoUtils.setBatchIndex(s.depth);
            JobInfoUtils.setMatchCount(s.count);
            JobInfoUtils.setClipboardText(s.statusText);
        } else {
            JobInfoUtils.setJobInfo(jobInfo);
        }
        FloatWindow.destroy(FLOAT_WINDOW_TAG);
        EventBus.getDefault().post(new FloatMessage(557));
    }

    public final List<JobInfo> getMultiActionJobs() {
        MultiActionConfig c = MultiActionConfig.fromJson(jobInfo == null ? null : jobInfo.getMultiActionConfig());
        List<JobInfo> list = c.getMultiActionJobInfoList();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public final void initRecyclerView() {
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FloatMultiActionJobAdapter();
        LinearLayout footerView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.footer_add_variable, (ViewGroup) rv_list.getParent(), false);
        ((TextView) footerView.findViewById(R.id.add_job)).setText(StringDecoder.decode("", ""));
        footerView.setOnClickListener(this::onAddJobClick);
        adapter.addFooterView(footerView);
        BaseDraggableModule draggableModule = new BaseDraggableModule(adapter);
        draggableModule.setSwipeEnabled(false);
        draggableModule.setDragEnabled(true);
        new ItemTouchHelper(new DragAndSwipeCallback(draggableModule)).attachToRecyclerView(rv_list);
        adapter.setNewInstance(getMultiActionJobs());
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.jobname) {
                    JobInfo jobInfo = (JobInfo) FloatWinRecordModeAddJobMultiActionList.this.adapter.getData().get(position);
                    openJobEditor(jobInfo, position);
                } else if (view.getId() == R.id.tvcaidang) {
                    showActionMenu(position);
                }
            }
        });
    }

    public final void showActionMenu(int position) {
        List<JobVariables> list = new ArrayList<>();
        list.add(new JobVariables(FloatWinRecordModeAddJobMultiActionList.this.activity.getString(R.string.multi_action_copy_step), 0));
        list.add(new JobVariables(FloatWinRecordModeAddJobMultiActionList.this.activity.getString(R.string.multi_action_paste_before), 1));
        list.add(new JobVariables(FloatWinRecordModeAddJobMultiActionList.this.activity.getString(R.string.multi_action_paste_after), 2));
        list.add(new JobVariables(FloatWinRecordModeAddJobMultiActionList.this.activity.getString(R.string.multi_action_delete_step), 3));
        list.add(new JobVariables(FloatWinRecordModeAddJobMultiActionList.this.activity.getString(R.string.multi_action_toggle_step), 4));

        SearchablePopupMenu main = new SearchablePopupMenu(activity, list);
        main.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClickList(List<JobVariables> list) {
            }

            @Override
            public void onItemClick(JobVariables item) {
                int t = item.getType();
                if (t == 0) {
                    FloatWinRecordModeAddJobMultiActionList.this.copyStep(position);
                } else if (t == 1) {
                    FloatWinRecordModeAddJobMultiActionList.this.pasteStep(position, true);
                } else if (t == 2) {
                    FloatWinRecordModeAddJobMultiActionList.this.pasteStep(position, false);
                } else if (t == 3) {
                    FloatWinRecordModeAddJobMultiActionList.this.deleteStep(position);
                } else if (t == 4) {
                    FloatWinRecordModeAddJobMultiActionList.this.toggleItemFlag(position);
                }

            }
        });
        main.show(addtitle);
    }

    public void showFloatWindow(BaseActivity activity, ViewGroup container, JobInfo jobInfo) throws Exception {
        this.activity = activity;
        this.container = container;
        this.jobInfo = jobInfo;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        contentView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_multi_action_list, container, false);
        ButterKnife.bind(this, contentView);

        initRecyclerView();

        int screenW = DeviceUtils.getScreenWidthForContext(activity);
        int screenH = DeviceUtils.getScreenHeightForContext(activity);

        int width = (int) Math.min(screenW, screenH);
        width = (int) (width * 0.89);

        int height = (int) (Math.min(screenW, screenH) * 0.8);
        if (screenH > screenW) {
            height = (int) (Math.max(screenW, screenH) * 0.8);
        }

        if (FloatWindow.get(FLOAT_WINDOW_TAG) != null) {
            FloatWindow.destroy(FLOAT_WINDOW_TAG);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(contentView)
                .setTag(FLOAT_WINDOW_TAG)
                .setWidth(width)
                .setHeight(height)
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {

                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onHide() {

                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobMultiActionList.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobMultiActionList.this);
                        }
                    }

                    @Override
                    public void onMoveAnimStart() {

                    }

                    @Override
                    public void onMoveAnimEnd() {

                    }

                    @Override
                    public void onBackToDesktop() {

                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
    }

    private void onAddJobClick(View v) {
        JobInfo newJob = new JobInfo();
        int index = -1;
        openJobEditor(newJob, index);
    }

    public final void deleteStep(int position) {
        List<JobInfo> list = adapter.getData();
        if (list == null) return;
        if (position >= list.size()) return;
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    public final void toggleItemFlag(int position) {
        List<JobInfo> list = adapter.getData();
        if (list == null) return;
        if (position >= list.size()) return;
        JobInfo jobInfo = list.get(position);

        Integer numSex = jobInfo.getNumSex();
        jobInfo.setNumSex(numSex != null && numSex == 1 ? null : 1);
        adapter.notifyItemChanged(position);
    }

    public final void copyStep(int position) {
        List<JobInfo> list = adapter.getData();
        if (list == null) return;
        if (position < 0 || position >= list.size()) return;
        JobInfo src = list.get(position);
        if (src == null) return;
        JobInfo copy = JsonUtils.fromJson(JsonUtils.toJson(src), JobInfo.class);
        if (copy == null) return;
        copy.setId(null);
        copy.setJobId(null);
        copy.setNumLongTwo(null);
        int idx = JobInfoUtils.addSingleItem(1, copy, JobInfo.class, JobInfoUtils.describeItem(1, copy));
        JobInfoUtils.showCopyToast(activity, idx);
    }

    public final void pasteStep(int index, boolean before) {
        FloatWinRecordModeAddJobCopyList.showPasteList(activity, container, 1, index, before, this);
    }

    @Override
    public boolean paste(int type, List<String> list, int index, boolean before) {
        if (type != 1 || list == null || list.isEmpty()) return false;
        List<JobInfo> jobs = adapter.getData();
        if (jobs == null) jobs = new ArrayList<>();
        Long parentId = JobInfoUtils.getCurrentJob() != null ? JobInfoUtils.getCurrentJob().getId() : null;
        int target = before ? index : index + 1;
        if (target < 0) target = 0;
        if (target > jobs.size()) target = jobs.size();
        int inserted = 0;
        for (String json : list) {
            JobInfo item = JsonUtils.fromJson(json, JobInfo.class);
            if (item == null) continue;
            if (item.getType() == 70) continue;
            item.setNumLongTwo(null);

            item.setId(JobInfoUtils.nextUniqueJobId(jobs));
            JobInfoConfigJobIdUtils.assignJobIdToInfo(item, parentId);
            JobInfoUtils.bindAllJobIdsFor(item, parentId);
            jobs.add(target + inserted, item);
            inserted++;
        }
        if (inserted == 0) return false;
        adapter.notifyDataSetChanged();
        return true;
    }

    public final boolean saveMultiActionConfig() {
        if (jobInfo == null) return true;
        try {
            MultiActionConfig cfg = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
            List<JobInfo> jobs = adapter.getData();
            cfg.setMultiActionJobInfoList(jobs == null ? new ArrayList<>() : jobs);
            jobInfo.setMultiActionConfig(MultiActionConfig.toJson(cfg));
            return true;
        } catch (OutOfMemoryError e) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
        } catch (Throwable e) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
        }
        return false;
    }

    public final void openJobEditor(JobInfo jobInfo, int position) {
        saveMultiActionConfig();

        JobInfoUtils.JobListTask save = new JobInfoUtils.JobListTask(
                FloatWinRecordModeAddJobMultiActionList.this.jobInfo,
                adapter.getData() != null ? new ArrayList<>(adapter.getData()) : new ArrayList<>(),
                JobInfoUtils.getBatchIndex(),
                JobInfoUtils.getMatchCount(),
                FloatWinRecordModeAddJobMultiActionList.this.jobInfo
        );
        JobInfoUtils.undoStack.push(save);
        JobInfo editInit = null;
        if (position >= 0) {
            editInit = JsonUtils.fromJson(JsonUtils.toJson(jobInfo), JobInfo.class);
        } else {
            editInit = new JobInfo();
        }
        if (editInit != null && editInit.getType() == 0) {
            editInit.setType(-100);
        }
        JobInfoUtils.setJobInfo(editInit);
        JobInfoUtils.setMatchCount(position);
        JobInfoUtils.setBatchIndex(6);

        EventBus.getDefault().post(new FloatMessage(557));

        FloatWindow.destroy(FLOAT_WINDOW_TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage e) {
        if (e == null) {
            return;
        }

        if (e.getMsg() == 555) {
            Logger.logInfo(StringDecoder.decode("", ""));
            btn_cancel();
        }
    }
}
