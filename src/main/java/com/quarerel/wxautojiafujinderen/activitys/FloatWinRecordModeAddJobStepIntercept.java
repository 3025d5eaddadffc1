package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.google.gson.Gson;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatAddJobGlobalAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoConfigJobIdUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

public class FloatWinRecordModeAddJobStepIntercept implements FloatWinRecordModeAddJobCopyList.PasteCallback {

    public static final String windowTag = StringDecoder.decode("", "");
    public BaseActivity activity;
    public ViewGroup containerView;
    public JobInfo jobInfo;
    public ViewGroup rootView;
    public int screenWidth;
    public int screenHeight;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.addtitle)
    TextView addtitle;

    public FloatAddJobGlobalAdapter adapter;
    public Gson gson = new Gson();

    @OnClick(R.id.tv_cancel)
    public void btn_cancel() {
        saveStepConfig();
        // Return to the parent step if this window was opened from a nested one
        java.util.Deque<JobInfoUtils.JobListSnapshot> stack = JobInfoUtils.jobStack;
        if (!stack.isEmpty()) {
            JobInfoUtils.JobListSnapshot snapshot = stack.pop();
            JobInfoUtils.setJobInfo(snapshot.parentJob);
            JobInfoUtils.setBatchIndex(snapshot.depth);
            JobInfoUtils.setMatchCount(snapshot.count);
            JobInfoUtils.setClipboardText(snapshot.statusText);
            snapshot.parentJob.setStepInterceptConfig(jobInfo.getStepInterceptConfig());
        } else {
            JobInfoUtils.setJobInfo(jobInfo);
        }
        FloatWindow.destroy(windowTag);
        EventBus.getDefault().post(new FloatMessage(557));
    }

    @OnClick(R.id.jieshi)
    public void jieshi() {
        showTips(StringDecoder.decode("", ""));
    }

    public final void editJob(JobInfo jobInfo, int depth) {
        if (jobInfo.getNumLongThree() == null) {
            showTips(StringDecoder.decode("", ""));
            return;
        }
        saveStepConfig();
        // Remember the current editing state so that cancelling the nested editor restores it
        java.util.List<JobInfo> currentList = adapter.getData();
        java.util.List<JobInfo> listCopy = currentList != null ? new java.util.ArrayList<JobInfo>(currentList) : new java.util.ArrayList<JobInfo>();
        JobInfoUtils.JobListSnapshot snapshot = new JobInfoUtils.JobListSnapshot(this.jobInfo, listCopy, JobInfoUtils.getBatchIndex(), JobInfoUtils.getMatchCount(), this.jobInfo);
        JobInfoUtils.jobStack.push(snapshot);
        JobInfoUtils.setJobInfo(GsonUtil.fromJson(GsonUtil.toJson(jobInfo), JobInfo.class));
        JobInfoUtils.setMatchCount(depth);
        JobInfoUtils.setBatchIndex(5);
        EventBus.getDefault().post(new FloatMessage(557));
        FloatWindow.destroy(windowTag);
    }

    public void show(BaseActivity activity, ViewGroup containerView, JobInfo jobInfo) throws Exception {
        this.activity = activity;
        this.containerView = containerView;
        this.jobInfo = jobInfo;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        this.screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        rootView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_step_intercept, containerView, false);
        ButterKnife.bind(this, rootView);
        initRecyclerView();
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int minWidth = (int) (Math.min(screenHeight, screenWidth) * 0.8);
        int minHeight = screenHeight <= screenWidth ? minWidth : (int) (screenHeight * 0.82);
        if (FloatWindow.get(windowTag) != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootView)
                .setTag(windowTag)
                .setWidth((int) (Math.min(screenHeight, screenWidth) * 0.89))
                .setHeight(minHeight)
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobStepIntercept.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobStepIntercept.this);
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
                .build().show();
    }

    public final void showTips(String tipMsg) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView text = view.findViewById(R.id.content);
        text.setText(tipMsg);
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        PopupWindow popupWindow = new PopupWindow(view, (int) (Math.min(screenHeight, screenWidth) * 0.8) - SizeUtil.dpToPx(activity, 8.0F, 12) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupWindow.getContentView().getMeasuredHeight();
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(addtitle, 0, 0, 3);
        popupWindow.update();
    }

    public final void initRecyclerView() {

        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FloatAddJobGlobalAdapter();

        LinearLayout footerView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.footer_add_variable, (ViewGroup) rv_list.getParent(), false);
        TextView addJobText = footerView.findViewById(R.id.add_job);
        addJobText.setText(StringDecoder.decode("", ""));
        footerView.setOnClickListener(v -> addEmptyStep(v));
        adapter.addFooterView(footerView);
        BaseDraggableModule draggableModule = new BaseDraggableModule(adapter);
        draggableModule.setSwipeEnabled(false);
        draggableModule.setDragEnabled(true);
        draggableModule.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        });
        ItemTouchHelper touchHelper = new ItemTouchHelper(new DragAndSwipeCallback(draggableModule));
        touchHelper.attachToRecyclerView(rv_list);
        java.util.List<JobInfo> jobs = loadStepConfig();
        adapter.setNewInstance(jobs);
        rv_list.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                JobInfo jobInfo = FloatWinRecordModeAddJobStepIntercept.this.adapter.getData().get(position);
                if (viewId == R.id.eventName) {
                    showTypeMenu(view, position);
                } else if (viewId == R.id.jobname) {
                    editJob(jobInfo, position);
                } else if (viewId == R.id.tvcaidang) {
                    showItemMenu(position);
                }
            }
        });
    }

    public final java.util.List<JobInfo> loadStepConfig() {
        if (jobInfo == null) {
            return null;
        }
        String config = jobInfo.getStepInterceptConfig();
        if (TextUtils.isEmpty(config)) {
            return null;
        }
        try {
            java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<List<JobInfo>>() {
            }.getType();
            java.util.List<JobInfo> list = gson.fromJson(config, type);
            return list;
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    public final boolean saveStepConfig() {
        if (jobInfo == null) {
            return true;
        }
        try {
            java.util.List<JobInfo> jobs = adapter.getData();
            if (jobs != null && !jobs.isEmpty()) {
                String config = gson.toJson(jobs);
                jobInfo.setStepInterceptConfig(config);
            } else {
                jobInfo.setStepInterceptConfig(null);
            }
            return true;
        } catch (OutOfMemoryError e) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return false;
        } catch (Throwable e) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return false;
        }
    }

    private void addEmptyStep(View view) {
        JobInfo newJob = new JobInfo();
        newJob.setType(-100);
        java.util.List<JobInfo> jobs = adapter.getData();
        if (jobs == null) {
            jobs = new java.util.ArrayList<JobInfo>();
        }
        jobs.add(newJob);
        adapter.setNewInstance(jobs);
        adapter.notifyDataSetChanged();
    }

    public final void showItemMenu(int position) {
        java.util.List<JobVariables> menuItems = new java.util.ArrayList<JobVariables>();
        menuItems.add(new JobVariables(activity.getString(R.string.intercept_menu_copy), 0));
        menuItems.add(new JobVariables(activity.getString(R.string.intercept_menu_paste_before), 1));
        menuItems.add(new JobVariables(activity.getString(R.string.intercept_menu_paste_after), 2));
        menuItems.add(new JobVariables(activity.getString(R.string.intercept_menu_delete), 3));
        menuItems.add(new JobVariables(activity.getString(R.string.intercept_menu_toggle), 4));
        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, menuItems);
        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                int menuType = item.getType();
                if (menuType == 0) {
                    copyJob(position);
                } else if (menuType == 1) {
                    pasteStep(position, true);
                } else if (menuType == 2) {
                    pasteStep(position, false);
                } else if (menuType == 3) {
                    deleteJob(position);
                } else if (menuType == 4) {
                    toggleSex(position);
                }
            }

            @Override
            public void onItemClickList(java.util.List<JobVariables> selectedItems) {
            }
        });
        popupMenu.show(addtitle);
    }

    public final void copyJob(int position) {
        java.util.List<JobInfo> jobs = adapter.getData();
        if (jobs != null && position >= 0 && position < jobs.size()) {
            JobInfo originalJob = jobs.get(position);
            if (originalJob == null) {
                return;
            }
            JobInfo copiedJob = GsonUtil.fromJson(GsonUtil.toJson(originalJob), JobInfo.class);
            if (copiedJob == null) {
                return;
            }
            copiedJob.setId(null);
            copiedJob.setJobId(null);
            copiedJob.setNumLongTwo(null);
            int insertIndex = JobInfoUtils.addSingleItem(8, copiedJob, JobInfo.class, JobInfoUtils.describeItem(8, copiedJob));
            JobInfoUtils.showCopyToast(activity, insertIndex);
        }
    }

    public final void pasteStep(int currentPosition, boolean insertBefore) {
        FloatWinRecordModeAddJobCopyList.show(activity, containerView, 8, currentPosition, insertBefore, this);
    }

    @Override
    public boolean paste(int itemType, java.util.List<String> items, int targetIndex, boolean insertBefore) {
        if (itemType != 8 || items == null || items.isEmpty()) {
            return false;
        }
        java.util.List<JobInfo> currentList = adapter.getData();
        if (currentList == null) {
            currentList = new java.util.ArrayList<JobInfo>();
        }
        int insertIndex = insertBefore ? targetIndex : targetIndex + 1;
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        if (insertIndex > currentList.size()) {
            insertIndex = currentList.size();
        }
        Job currentJob = JobInfoUtils.getCurrentJob();
        int addedCount = 0;
        for (String json : items) {
            JobInfo jobItem = GsonUtil.fromJson(json, JobInfo.class);
            if (jobItem == null) {
                continue;
            }
            jobItem.setNumLongTwo(null);
            jobItem.setId(JobInfoUtils.nextUniqueJobId(currentList));
            JobInfoConfigJobIdUtils.assignJobIdToInfo(jobItem, currentJob != null ? currentJob.getId() : null);
            JobInfoUtils.bindAllJobIdsFor(jobItem, currentJob != null ? currentJob.getId() : null);
            currentList.add(insertIndex + addedCount, jobItem);
            addedCount++;
        }
        if (addedCount == 0) {
            return false;
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    public final void deleteJob(int position) {
        java.util.List<JobInfo> jobs = adapter.getData();
        if (jobs != null && position < jobs.size()) {
            jobs.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    public final void toggleSex(int position) {
        java.util.List<JobInfo> jobs = adapter.getData();
        if (jobs != null && position < jobs.size()) {
            JobInfo currentJob = jobs.get(position);
            Integer currentSex = currentJob.getNumSex();
            Integer newSex = (currentSex != null && currentSex == 1) ? null : 1;
            currentJob.setNumSex(newSex);
            adapter.notifyItemChanged(position);
        }
    }

    public final void showTypeMenu(View anchorView, int position) {
        java.util.List<JobVariables> typeList = new java.util.ArrayList<JobVariables>();
        typeList.add(new JobVariables(StringDecoder.decode("", ""), 930));
        typeList.add(new JobVariables(StringDecoder.decode("", ""), 931));
        typeList.add(new JobVariables(StringDecoder.decode("", ""), 932));
        typeList.add(new JobVariables(StringDecoder.decode("", ""), 933));
        typeList.add(new JobVariables(StringDecoder.decode("", ""), 934));
        typeList.add(new JobVariables(StringDecoder.decode("", ""), 935));
        typeList.add(new JobVariables(StringDecoder.decode("", ""), 936));
        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, typeList);
        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                java.util.List<JobInfo> jobs = FloatWinRecordModeAddJobStepIntercept.this.adapter.getData();
                if (jobs != null && position < jobs.size()) {
                    JobInfo targetJob = jobs.get(position);
                    int selectedType = item.getType();
                    targetJob.setNumLongThree((long) selectedType);
                    FloatWinRecordModeAddJobStepIntercept.this.adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onItemClickList(java.util.List<JobVariables> list) {
            }
        });
        popupMenu.show(addtitle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
        if (message.getMsg() == 555) {
            Logger.logInfo(StringDecoder.decode("", ""));
            btn_cancel();
        }
    }
}
