package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatAddJobGlobalAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoConfigJobIdUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

public class FloatWinRecordModeAddJobGlobal implements FloatWinRecordModeAddJobCopyList.PasteCallback
{
    public BaseActivity activity = null;
    public static final String floatWindowTag = StringDecoder.decode("", "");
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.addtitle)
    TextView addtitle;

    public FloatAddJobGlobalAdapter adapter;

    public MaterialCardView cardView;
    public IFloatWindow floatWindow;
    public ViewGroup container = null;

    public FloatWinRecordModeAddJobGlobal()
    {
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        sendRefreshMessage();
        dismissWindow();
    }

    public final void sendRecordStart(int position, int typeYuanQuan) {
        //判断是否开启无障碍
        if (MyApplication.getInstance().getRunJobType() != 10 && !QiangHongBaoService.isAnyModeActive()) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_service_is_close), 1));
            return;
        }
        JobInfoUtils.setMatchCount(position);
        JobInfoUtils.setBatchIndex(typeYuanQuan);
        try {
            EventBus.getDefault().post(new FloatMessage(557));
            //隐藏窗口
            dismissWindow();

        } catch (Exception e) {
            ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void sendRecordStep(int position, int typeYuanQuan) {
        if (MyApplication.getInstance().getRunJobType() != 10 && !QiangHongBaoService.isAnyModeActive()) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_service_is_close), 1));
            return;
        }
        JobInfoUtils.setMatchCount(position);
        JobInfoUtils.setBatchIndex(typeYuanQuan);
        try {

            EventBus.getDefault().post(new FloatMessage(595));

            //隐藏窗口
            dismissWindow();

        } catch (Exception e) {
            ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void applyJobTypeChange(JobInfo jobInfo, int position) {
        Long numLongThree = jobInfo.getNumLongThree();
        if (numLongThree == null) {
            showTipPopup(StringDecoder.decode("", ""));
            return;
        }
        if(905==numLongThree.intValue()){
            String otherconditions = jobInfo.getOtherConditions();
            if (!TextUtils.isEmpty(otherconditions)) {
                Gson gson = new Gson();
                List<JobOtherConditions> mlist1 = gson.fromJson(otherconditions, new TypeToken<List<JobOtherConditions>>() {
                }.getType());
                if (mlist1 != null && mlist1.size() > 0) {
                    JobInfoUtils.setExtraConditions(mlist1.get(0));
                }
            }
            jobInfo.setType(905);
            sendRecordStep(position, 4);
            return;
        }
        jobInfo.getType();
        JobInfoUtils.setJobInfo(GsonUtil.fromJson(GsonUtil.toJson(jobInfo), JobInfo.class));
        sendRecordStart(position, 4);
    }

    public void copyJobs(List<Integer> indexes)
    {
        List<JobInfo> list = JobInfoUtils.getSecondJobList();

        if (list == null || indexes == null || indexes.isEmpty()) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }

        List<JobInfo> toCopy = new ArrayList<>();
        for (Integer index : indexes) {
            int position;
            position = list.size();

    if (index == null || index < 0 || index >= position) {
        continue;
    }
    JobInfo job = list.get(index);
    Long longthree = (job == null ? null : job.getNumLongThree());
            if (longthree == null) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                return;
            }

            if(905==longthree.intValue())
            {
                String otherconditions = job.getOtherConditions();
                JobOtherConditions oh = null;
                if (!TextUtils.isEmpty(otherconditions)) {
                    try {
                        Gson gson = new Gson();
                        List<JobOtherConditions> mlist1 = gson.fromJson(otherconditions, new com.google.gson.reflect.TypeToken<List<JobOtherConditions>>() {
                        }.getType());
                        if (mlist1 != null && mlist1.size() > 0) {
                            oh = mlist1.get(0);
                        }
                    } catch (Throwable ignored) { oh = null; }
                }
                if (oh == null) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    return;
                }
            }
            JobInfo jobInfo = GsonUtil.fromJson(GsonUtil.toJson(job), JobInfo.class);
            if (jobInfo == null) continue;
            jobInfo.setId(null);
            jobInfo.setJobId(null);
            jobInfo.setNumLongTwo(null);
            toCopy.add(jobInfo);
        }

        if (toCopy.isEmpty()) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }

        int selectedCount = JobInfoUtils.saveCopyList(2, toCopy, JobInfo.class);
        JobInfoUtils.showCopyToast(activity, selectedCount);
    }

    @OnClick(R.id.jieshi)
    public void jieshi() {
        showTipPopup(StringDecoder.decode("", ""));
    }

    public final Long getNextGlobalId()
    {
        Job currentJob = JobInfoUtils.getCurrentJob();
        if (currentJob == null) return null;
        if (currentJob.getGlobalId() != null) return currentJob.getGlobalId();
        return currentJob.getId() == null ? null : (currentJob.getId() + 1);
    }


    public final void removeJobAt(int position) {
        List<JobInfo> list = JobInfoUtils.getSecondJobList();
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        JobInfoUtils.getSecondJobList().remove(position);
        adapter.setNewInstance(list);
        adapter.notifyDataSetChanged();
    }

    public void sendPositionMessage(int postion) {
        //删除该项目

        FloatMessage floatMessage = new FloatMessage(582);
        floatMessage.setContent(StringDecoder.decode("", ""));
        floatMessage.setPosition(postion);
        floatMessage.setFlag(StringDecoder.decode("", ""));
        EventBus.getDefault().post(floatMessage);
    }

    @Override
    public boolean paste(int op, List<String> jsons, int anchor, boolean isBefore) {
        if (op != 2) {
            return false;
        }
        if (jsons == null || jsons.isEmpty()) {
            return false;
        }
        try {
            List<JobInfo> list = JobInfoUtils.getSecondJobList();
            if (list == null) {
                list = new ArrayList<>();
                JobInfoUtils.setSecondJobList(list);
            }
            boolean hasStart = false;
            boolean hasEnd = false;
            for (JobInfo jobInfo : list) {
                if (jobInfo == null) {
                    continue;
                }
                Long flag = jobInfo.getNumLongThree();
                if (flag == null) {
                    continue;
                }
                if (901L == flag) {
                    hasStart = true;
                }
                if (903L == flag) {
                    hasEnd = true;
                }
            }
            boolean addStart = false;
            boolean addEnd = false;
            for (String json : jsons) {
                JobInfo jobInfo = GsonUtil.fromJson(json, JobInfo.class);
                if (jobInfo == null) {
                    continue;
                }
                Long flag = jobInfo.getNumLongThree();
                if (flag == null) {
                    continue;
                }
                if (901L == flag) {
                    if (hasStart || addStart) {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                        return false;
                    }
                    addStart = true;
                }
                if (903L == flag) {
                    if (hasEnd || addEnd) {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                        return false;
                    }
                    addEnd = true;
                }
            }

            int insertAt = isBefore ? anchor : (anchor + 1);
            if (insertAt < 0) insertAt = 0;
            if (insertAt > list.size()) insertAt = list.size();

            Long currentTaskId = getNextGlobalId();
            int count = 0;
            for (String json : jsons) {
                JobInfo jobInfo = createJobFromJson(json, JobInfoUtils.nextUniqueJobId(list), currentTaskId);
                if (jobInfo == null) {
                    continue;
                }
                list.add(insertAt + count, jobInfo);
                count++;
            }

            if (count == 0) {
                return false;
            }

            adapter.setNewInstance(list);
            adapter.notifyDataSetChanged();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + e.getMessage(), 1));
            return false;
        }
    }

    public final void setupRecyclerView() {

        rv_list.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new FloatAddJobGlobalAdapter();
        LinearLayout footer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.footer_add_variable, (ViewGroup) rv_list.getParent(), false);
        ((TextView) footer.findViewById(R.id.add_job)).setText(StringDecoder.decode("", ""));

        footer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                JobInfo jobinfo = new JobInfo();
                jobinfo.setType(-100);
                List<JobInfo> jobInfoList = JobInfoUtils.getSecondJobList();
                if (jobInfoList == null) {
                    jobInfoList = new ArrayList<>();
                }
                jobInfoList.add(jobinfo);
                JobInfoUtils.setSecondJobList(jobInfoList);
                adapter.setNewInstance(jobInfoList);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.addFooterView(footer);
        BaseDraggableModule draggableModule = new BaseDraggableModule(adapter);
        draggableModule.setSwipeEnabled(false);
        // 开启拖拽
        draggableModule.setDragEnabled(true);
        // 拖拽监听 - 可选
        draggableModule.setOnItemDragListener(new OnItemDragListener()
        {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.logInfo(StringDecoder.decode("", "") + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.logInfo(StringDecoder.decode("", "") + pos);
                JobInfoUtils.setSecondJobList(adapter.getData());
            }
        });

        DragAndSwipeCallback itemTouchHelperCallback = draggableModule.getItemTouchHelperCallback();
        itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new DragAndSwipeCallback(draggableModule) {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                return super.onMove(recyclerView, source, target);
            }


        });
        touchHelper.attachToRecyclerView(rv_list);

        List<JobInfo> jobInfoList = JobInfoUtils.getSecondJobList();

        adapter.setNewInstance(jobInfoList);
        rv_list.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            int id = view.getId();
            List<JobInfo> data = adapter.getData();
            JobInfo jobInfo = data.get(position);
            if (id == R.id.tvcaidang) {
                List<JobVariables> list = new ArrayList<>();
                list.add(new JobVariables(activity.getString(R.string.global_menu_copy), 0));
                list.add(new JobVariables(activity.getString(R.string.global_menu_paste_before), 1));
                list.add(new JobVariables(activity.getString(R.string.global_menu_paste_after), 2));
                list.add(new JobVariables(activity.getString(R.string.global_menu_delete), 3));
                list.add(new JobVariables(activity.getString(R.string.global_menu_toggle), 4));
                showVariablesMenu(position, list);
                return;
            }
            if (id == R.id.jobname) {
                applyJobTypeChange(jobInfo, position);
                return;
            }

            if (id == R.id.eventName) {
                showTypeMenu(view, position);
                return;
            }
        });
    }
    public void toggleJobOption(Integer position) {
        List<JobInfo> list = JobInfoUtils.getSecondJobList();
        if (list == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }
        JobInfo jobinfo = list.get(position);
        Long numLongThree = jobinfo.getNumLongThree();
        if (numLongThree == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }
        if (905 == numLongThree.intValue()) {
            String otherconditions = jobinfo.getOtherConditions();
            List<JobOtherConditions> mlist1 = null;
            JobOtherConditions oh = null;
            if (!TextUtils.isEmpty(otherconditions)) {
                Gson gson = new Gson();
                mlist1 = gson.fromJson(otherconditions, new TypeToken<List<JobOtherConditions>>() {
                }.getType());
                if (mlist1 != null && mlist1.size() > 0) {
                    oh = mlist1.get(0);
                }
            }
            if (oh == null) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                return;
            }
            if (mlist1.get(0).getJinyong() == 0) {
                mlist1.get(0).setJinyong(1);
            } else {
                mlist1.get(0).setJinyong(0);
            }
            list.get(position).setOtherConditions(GsonUtil.toJson(mlist1));
            adapter.notifyItemChanged((int) position);
        } else {
            if (jobinfo.getNumSex() == null) {
                list.get(position).setNumSex(1);
            } else {
                list.get(position).setNumSex(null);
            }
            adapter.notifyItemChanged((int) position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage event) {
        if (event.getMsg() != null && 1100 == event.getMsg().intValue()) {
            removeJobAt(event.getPosition());
        }

    }

    public final JobInfo createJobFromJson(String json, long id, Long jobId) {
        JobInfo jobInfo = GsonUtil.fromJson(json, JobInfo.class);
        if (jobInfo == null) {
            return null;
        }
        jobInfo.setId(id);
        jobInfo.setJobId(jobId);
        jobInfo.setNumLongTwo(null);
        JobInfoConfigJobIdUtils.updateConfigJobId(jobInfo, jobId);

        Job job = JobInfoUtils.getCurrentJob();
        JobInfoUtils.updateJobReferences(jobInfo, job == null ? null : job.getId());
        return jobInfo;
    }

    public void dismissWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(floatWindowTag);
        activity = null;
    }

    public void pasteJobAt(Integer position, boolean b) {
        FloatWinRecordModeAddJobCopyList.show7(activity, container, 2, position == null ? 0 : position, b, this);

    }
    public final void showVariablesMenu(int position, List<JobVariables> list) {
        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, list);
        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener()
        {
            @Override
            public void onItemClick(JobVariables jobVariables) {

                Job currentJob = JobInfoUtils.getCurrentJob();
                if (currentJob != null) {
                    Long lockState = currentJob.getLockState();
                    if (lockState != null && lockState == 1) {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                        return;
                    }

                    int type = currentJob.getType();
                    if (type > 10) {
                        String value = String.valueOf(type);
                        String substring = value.substring(0, 1);
                        String substring1 = value.substring(1, 2);
                        if (!StringDecoder.decode("", "").equals(substring)) {
                            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                            return;
                        }
                        if (StringDecoder.decode("", "").equals(substring1)) {

                        }
                    }
                }
                int otype = jobVariables.getType();
                if (otype == 0) {
                    // 复制
                    List<Integer> list = new ArrayList<>();
                    list.add(position);
                    copyJobs(list);
                } else if (otype == 1) {
                    pasteJobAt(position, true);
                } else if (otype == 2) {
                    pasteJobAt(position, false);
                } else if (otype == 3) {
                    sendPositionMessage(position);
                } else if (otype == 4) {
                    // 切换启用/停用
                    toggleJobOption(position);
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> clonelist) {

            }

        });

        popupMenu.show(addtitle);
    }

    public final void showTypeMenu(View v, int position) {
        PopupMenu popupMenu = new PopupMenu(activity, v);
        popupMenu.getMenuInflater().inflate(R.menu.global_type_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                List<JobInfo> list = JobInfoUtils.getSecondJobList();
                if (list != null) {
                    JobInfo jobInfo = new JobInfo();
                    switch (itemId) {
                        case R.id.global_type_start:
                            jobInfo.setType(-100);
                            jobInfo.setNumLongThree(901L);
                            break;
                        case R.id.global_type_stop:
                            jobInfo.setType(-100);
                            jobInfo.setNumLongThree(903L);
                            break;
                        case R.id.global_type_step_before:
                            jobInfo.setType(-100);
                            jobInfo.setNumLongThree(906L);
                            break;
                        case R.id.global_type_step_after:
                            jobInfo.setType(-100);
                            jobInfo.setNumLongThree(907L);
                            break;
                        case R.id.global_type_step_success:
                            jobInfo.setType(-100);
                            jobInfo.setNumLongThree(908L);
                            break;
                        case R.id.global_type_step_fail:
                            jobInfo.setType(-100);
                            jobInfo.setNumLongThree(909L);
                            break;
                        case R.id.global_type_runing:
                            jobInfo.setType(905);
                            jobInfo.setNumLongThree(905L);
                            break;
                    }
                    Long num = jobInfo.getNumLongThree();
                    String errmsg = null;
                    for (JobInfo jobInfoitem : list) {
                        Long l = jobInfoitem.getNumLongThree();
                        if (l != null && l.equals(num)) {
                            if (901 == num.intValue()) {
                                errmsg = StringDecoder.decode("", "");
                            } else if (903 == num.intValue()) {
                                errmsg = StringDecoder.decode("", "");
                            }
                        }

                    }
                    if (errmsg == null) {
                        if (list.size() > 0) {
                            try {
                                list.remove((int) position);
                                list.add((int) position, jobInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            list.add(jobInfo);
                        }
                        if (adapter != null) {
                            adapter.setNewInstance(list);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        showTipPopup(errmsg);
                    }

                }
                return false;
            }
        });

// 设置PopupMenu的消失监听器（可选）
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });

// 显示PopupMenu
        popupMenu.show();
    }

    public final void showTipPopup(String msg) {// 加载自定义布局
        View tipsView = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView content = tipsView.findViewById(R.id.content);
        content.setText(msg);
        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        int minimumDimension = height < width ? height : width;
        int popupWidth = (int) (minimumDimension * 0.8) - 2 * SizeUtil.dpToPx(activity, 8f, 12);
// 创建PopupWindow实例
        PopupWindow popupWindow = new PopupWindow(
                tipsView,
                popupWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        tipsView.measure(0, 0);
        tipsView.getMeasuredHeight();

// 设置焦点可获取，如果需要点击外部可以关闭popupWindow，必须设置为true
        popupWindow.setFocusable(true);

// 允许弹窗超出屏幕边界
        popupWindow.setClippingEnabled(false);

// 显示PopupWindow
        popupWindow.showAsDropDown(addtitle, 0, 0, Gravity.LEFT);
        popupWindow.update();
    }

    public void sendRefreshMessage() {
        MainMessage mainMessage = new MainMessage(700);
        EventBus.getDefault().post(mainMessage);
    }

    public void showInActivity(BaseActivity activity, ViewGroup container_) throws Exception {
        this.activity = activity;
        this.container = container_;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_global, container_, false);
        ButterKnife.bind(this, cardView);
        setupRecyclerView();
        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        int minimumDimension = height < width ? height : width;
        int popupHeight = (int) (minimumDimension * 0.8);
        popupHeight = height > width ? (int) (height * 0.8) : popupHeight;
        floatWindow = FloatWindow.get(floatWindowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(floatWindowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(floatWindowTag)
                .setWidth((int) (minimumDimension * 0.89))                               //设置悬浮控件宽高
                .setHeight(popupHeight)
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobGlobal.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobGlobal.this);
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
        floatWindow = FloatWindow.get(floatWindowTag);
    }


}
