package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatAddjobConditionAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

/**
 * 悬浮窗设置页-多连续动作停止条件
 */
public class FloatWinRecordModeAddJobMultiActionStopCondition implements
        FloatWinRecordModeAddJobCopyList.PasteCallback {

    public static final String floatWindowTag = StringDecoder.a("", "");

    public BaseActivity activity;
    public JobInfo jobInfo;
    public MultiActionConfig multiActionConfig;
    public ViewGroup parentContainer;
    public ViewGroup contentView;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.conditionType)
    CheckBox conditionType;
    @BindView(R.id.conditionArea)
    EditText conditionArea;
    @BindView(R.id.conditionAreamore)
    TextView conditionAreamore;
    @BindView(R.id.conditionCycNum)
    EditText conditionCycNum;
    @BindView(R.id.conditionCycNummore)
    TextView conditionCycNummore;
    @BindView(R.id.conditionCycTime)
    EditText conditionCycTime;
    @BindView(R.id.conditionCycTimemore)
    TextView conditionCycTimemore;

    @BindView(R.id.conditionArea_ll)
    LinearLayout conditionArea_ll;

    public FloatAddjobConditionAdapter conditionAdapter;

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        popState(true);
        saveState();
        FloatWindow.destroy(floatWindowTag);
        EventBus.getDefault().post(new FloatMessage(557));
    }


    public void show8(BaseActivity activity, ViewGroup parentContainer, JobInfo jobInfo) throws Exception {
        this.activity = activity;
        this.parentContainer = parentContainer;
        this.jobInfo = jobInfo;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        contentView = (ViewGroup) activity.getLayoutInflater()
                .inflate(R.layout.layout_record_mode_add_job_multi_action_stop_condition, parentContainer, false);
        ButterKnife.bind(this, contentView);
        initViews();

        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int min = (int) (Math.min(screenHeight, screenWidth) * 0.8);
        if (screenHeight > screenWidth) {
            min = (int) (screenHeight * 0.8);
        }
        if (FloatWindow.get(floatWindowTag) != null) {
            FloatWindow.destroy(floatWindowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(contentView)
                .setTag(floatWindowTag)
                .setWidth((int) (Math.min(screenHeight, screenWidth) * 0.89))
                .setHeight(min)
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {

                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.a("", ""));
                    }

                    @Override
                    public void onHide() {

                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.a("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobMultiActionStopCondition.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobMultiActionStopCondition.this);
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

    public final void postDialogMessage(String flag, String content, boolean showOne, boolean showTwo,
                                   String oneText, String twoText, int position) {
        FloatMessage fm = new FloatMessage(587);
        fm.setFlag(flag);
        fm.setContent(content);
        fm.setShowOne(showOne);
        fm.setShowTwo(showTwo);
        fm.setOneText(oneText);
        fm.setTwoText(twoText);
        fm.setPosition(position);
        EventBus.getDefault().post(fm);
        FloatWindow.destroy(floatWindowTag);
    }

    public final void initViews() {
        multiActionConfig = MultiActionConfig.fromJson(jobInfo == null ? null : jobInfo.getMultiActionConfig());
        if (jobInfo != null && jobInfo.getType() == 75) {
            addtitle.setText(activity.getString(R.string.long_screenshot_stop_condition_title));
        }
        conditionType.setChecked(multiActionConfig.isMultiActionStopConditionType());
        conditionArea_ll.setVisibility(multiActionConfig.isMultiActionStopConditionType() ? View.VISIBLE : View.GONE);
        setupConditionField(conditionArea, multiActionConfig.getMultiActionStopConditionAreaContentType(),
                multiActionConfig.getMultiActionStopConditionAreaVariableName(),
                multiActionConfig.getMultiActionStopConditionArea());
        setupConditionField(conditionCycNum, multiActionConfig.getMultiActionStopConditionCycNumContentType(),
                multiActionConfig.getMultiActionStopConditionCycNumVariableName(),
                multiActionConfig.getMultiActionStopConditionCycNum());
        setupConditionField(conditionCycTime, multiActionConfig.getMultiActionStopConditionCycTimeContentType(),
                multiActionConfig.getMultiActionStopConditionCycTimeVariableName(),
                multiActionConfig.getMultiActionStopConditionCycTime());
        conditionType.setOnCheckedChangeListener((buttonView, isChecked) ->
                conditionArea_ll.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        // 初始化 RecyclerView
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        conditionAdapter = new FloatAddjobConditionAdapter();
        
        // 添加 footer 按钮
        LayoutInflater inflater = activity.getLayoutInflater();
        View addFooter = (LinearLayout) inflater.inflate(R.layout.footer_add_variable, (ViewGroup) rv_list.getParent(), false);
        TextView addFooterText = addFooter.findViewById(R.id.add_job);
        addFooterText.setText(StringDecoder.a("", ""));
        addFooter.setOnClickListener(this::addCondition);
        conditionAdapter.addFooterView(addFooter);
        
        conditionAdapter.setNewInstance(
                multiActionConfig.getMultiActionStopConditions() == null
                        ? new ArrayList<JobOtherConditions>()
                        : multiActionConfig.getMultiActionStopConditions());
        rv_list.setAdapter(conditionAdapter);

        // 设置 item 子 view 的点击事件
        conditionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tvDel) {
                    // 显示条件菜单
                    showConditionMenu(position);
                } else if (view.getId() == R.id.tweetName) {
                    // 打开条件编辑器
                    openNestedEditor(position);
                }
            }
        });
    }
    
    @Override
    public boolean paste(int callbackFlag, List<String> items, int selectedIndex, boolean insertBefore) {
        if (callbackFlag != 9 || items == null || items.isEmpty()) {
            return false;
        }
        List<JobOtherConditions> conditions = conditionAdapter.getData();
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        int insertIndex = selectedIndex;
        if (!insertBefore) {
            insertIndex++;
        }
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        if (insertIndex > conditions.size()) {
            insertIndex = conditions.size();
        }
        int pastedCount = 0;
        for (String itemJson : items) {
            JobOtherConditions item = JsonUtils.fromJson(itemJson, JobOtherConditions.class);
            if (item == null) {
                continue;
            }
            JobInfoUtils.refreshConditionTempIds(item, pastedCount + 1);
            item.setJobId(JobInfoUtils.getCurrentJob() == null ? null : JobInfoUtils.getCurrentJob().getId());
            conditions.add(insertIndex + pastedCount, item);
            pastedCount++;
        }
        if (pastedCount == 0) {
            return false;
        }
        conditionAdapter.notifyDataSetChanged();
        return true;
    }
    
    public final void showConditionMenu(int index) {
        List<JobVariables> menuItems = new ArrayList<>();
        menuItems.add(new JobVariables(activity.getString(R.string.cond_menu_copy), 0));
        menuItems.add(new JobVariables(activity.getString(R.string.cond_menu_paste_before), 1));
        menuItems.add(new JobVariables(activity.getString(R.string.cond_menu_paste_after), 2));
        menuItems.add(new JobVariables(activity.getString(R.string.cond_menu_delete), 3));
        menuItems.add(new JobVariables(activity.getString(R.string.cond_menu_toggle), 4));

        SearchablePopupMenu menu = new SearchablePopupMenu(activity, menuItems);
        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                int type = item.getType();
                if (type == 0) {
                    // 复制
                    editCondition(index);
                } else if (type == 1) {
                    // 向前插入
                    pasteCondition(index, true);
                } else if (type == 2) {
                    // 向后插入
                    pasteCondition(index, false);
                } else if (type == 3) {
                    // 删除
                    removeCondition(index);
                } else if (type == 4) {
                    // 禁用/启用
                    toggleCondition(index);
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> items) {

            }
        });
        menu.show(addtitle);
    }
    
    public final void editCondition(int index) {
        List<JobOtherConditions> conditions = conditionAdapter.getData();
        if (conditions == null || index < 0 || index >= conditions.size()) {
            return;
        }
        JobOtherConditions current = conditions.get(index);
        if (current == null) {
            return;
        }
        int pushResult = JobInfoUtils.addSingleItem(9, current,
                JobOtherConditions.class, JobInfoUtils.describeItem(9, current));
        JobInfoUtils.showCopyToast(activity, pushResult);
    }
    
    public final void pasteCondition(int position, boolean insertBefore) {
        FloatWinRecordModeAddJobCopyList.show7(activity, parentContainer,
                9, position, insertBefore, this);
    }
    
    public final void removeCondition(int index) {
        List<JobOtherConditions> conditions = conditionAdapter.getData();
        if (conditions == null || index >= conditions.size()) {
            return;
        }
        conditions.remove(index);
        conditionAdapter.notifyDataSetChanged();
    }
    
    public final void toggleCondition(int index) {
        List<JobOtherConditions> conditions = conditionAdapter.getData();
        if (conditions == null || index >= conditions.size()) {
            return;
        }
        JobOtherConditions condition = conditions.get(index);
        condition.setJinyong(condition.getJinyong() == 0 ? 1 : 0);
        conditionAdapter.notifyItemChanged(index);
    }
    
    /**
     * 添加条件，打开嵌套编辑器
     */
    private void addCondition(View view) {
        // -1 表示新增
        openNestedEditor(-1);
    }
    
    /**
     * 打开条件编辑器（用于添加或编辑）
     * @param index 条件索引，-1 表示新增，否则为编辑
     */
    public final void openNestedEditor(int index) {
        // 保存当前状态
        saveState();
        
        // 获取当前列表
        List<JobOtherConditions> currentList = conditionAdapter != null && conditionAdapter.getData() != null
                ? conditionAdapter.getData()
                : new ArrayList<>();
        
        // 深拷贝当前列表
        List<JobOtherConditions> copiedCurrentList = new Gson().fromJson(JsonUtils.toJson(currentList), new TypeToken<List<JobOtherConditions>>(){}.getType());
        if (copiedCurrentList == null) {
            copiedCurrentList = new ArrayList<>();
        }
        JobInfoUtils.ConditionJobTask conditionTask = new JobInfoUtils.ConditionJobTask(jobInfo, copiedCurrentList,
                JobInfoUtils.getBatchIndex(), JobInfoUtils.getMatchCount(),
                JobInfoUtils.getCurrentJobInfo(), JobInfoUtils.getCopyLimit());
        JobInfoUtils.conditionJobTasks.push(conditionTask);

        JobInfoUtils.setJobInfo(jobInfo);
        JobInfoUtils.setCopyLimit(3);
        JobInfoUtils.setCycleNumOverride(index >= 0 ? index : null);
        
        if (index >= 0 && index < currentList.size()) {
            JobOtherConditions condition = JsonUtils.fromJson(JsonUtils.toJson(currentList.get(index)), JobOtherConditions.class);
            JobInfoUtils.setConditions(condition);
        } else {
			JobInfoUtils.setConditions(new JobOtherConditions());
        }
        
        FloatWindow.destroy(floatWindowTag);
        EventBus.getDefault().post(new FloatMessage(560));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        if (floatMessage == null) {
            return;
        }
        if (floatMessage.getMsg() == 555) {
            Logger.logInfo(StringDecoder.a("", ""));
            btn_cancel();
        }
    }
    
    public final void saveState() {
        if (jobInfo == null) {
            return;
        }
        multiActionConfig = MultiActionConfig.normalize(multiActionConfig);
        multiActionConfig.setMultiActionStopConditionType(conditionType.isChecked());
        if (multiActionConfig.getMultiActionStopConditionAreaContentType() == 2) {
            multiActionConfig.setMultiActionStopConditionArea(null);
        } else {
            multiActionConfig.setMultiActionStopConditionArea(conditionArea.getText().toString());
            multiActionConfig.setMultiActionStopConditionAreaContentType(1);
            multiActionConfig.setMultiActionStopConditionAreaVariableName(null);
        }
        if (multiActionConfig.getMultiActionStopConditionCycNumContentType() == 2) {
            multiActionConfig.setMultiActionStopConditionCycNum(null);
        } else {
            multiActionConfig.setMultiActionStopConditionCycNum(conditionCycNum.getText().toString());
            multiActionConfig.setMultiActionStopConditionCycNumContentType(1);
            multiActionConfig.setMultiActionStopConditionCycNumVariableName(null);
        }
        if (multiActionConfig.getMultiActionStopConditionCycTimeContentType() == 2) {
            multiActionConfig.setMultiActionStopConditionCycTime(null);
        } else {
            multiActionConfig.setMultiActionStopConditionCycTime(conditionCycTime.getText().toString());
            multiActionConfig.setMultiActionStopConditionCycTimeContentType(1);
            multiActionConfig.setMultiActionStopConditionCycTimeVariableName(null);
        }
        multiActionConfig.setMultiActionStopConditions(
                conditionAdapter.getData() == null ? new ArrayList<>() : conditionAdapter.getData());
        jobInfo.setMultiActionConfig(MultiActionConfig.toJson(multiActionConfig));
    }
    
    public final void popState(boolean isCancel) {
        if (JobInfoUtils.conditionJobTasks.isEmpty()) {
            return;
        }
        JobInfoUtils.ConditionJobTask conditionJobTask = JobInfoUtils.conditionJobTasks.pop();
        if (!isCancel && conditionJobTask.subConditions != null) {
            // 取消时不保存，所以取消后回到最初状态
            if (jobInfo != null) {
                MultiActionConfig config = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config.setMultiActionStopConditions(new ArrayList<>(conditionJobTask.subConditions));
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config));
            }
        }
        JobInfoUtils.setJobInfo(conditionJobTask.parentJob);
        JobInfoUtils.setBatchIndex(conditionJobTask.depth);
        JobInfoUtils.setMatchCount(conditionJobTask.count);
        JobInfoUtils.setCopyLimit(conditionJobTask.flags);
        JobInfoUtils.setConditions(null);
        JobInfoUtils.setCycleNumOverride(null);
    }
    
    @OnClick({R.id.conditionAreamore, R.id.conditionCycNummore, R.id.conditionCycTimemore})
    public void onConditionMoreClick(View view) {
        showMoreHelp(view.getId());
    }
    
    public final void showMoreHelp(int viewId) {
        String title;
        String content;
        String confirmText;
        if (viewId == R.id.conditionAreamore) {
            title = StringDecoder.a("", "");
            content = StringDecoder.a("", "");
            confirmText = StringDecoder.a("", "");
        } else if (viewId == R.id.conditionCycNummore) {
            title = StringDecoder.a("", "");
            content = StringDecoder.a("", "");
            confirmText = StringDecoder.a("", "");
        } else if (viewId == R.id.conditionCycTimemore) {
            title = StringDecoder.a("", "");
            content = StringDecoder.a("", "");
            confirmText = StringDecoder.a("", "");
        } else {
            return;
        }
        saveState();
        JobInfoUtils.setJobInfo(jobInfo);
        postDialogMessage(title, content, true, false,
                confirmText, null, -1);
    }
    
    @OnClick({R.id.conditionAreatips, R.id.conditionCycNumtips, R.id.conditionCycTimetips, R.id.conditionTypetips})
    public void onTipClick(View view) {
        switch (view.getId()) {
            case R.id.conditionAreatips:
                showTipPopup(
                        StringDecoder.a("", ""));
                break;
            case R.id.conditionCycNumtips:
                showTipPopup(
                        StringDecoder.a("", ""));
                break;
            case R.id.conditionCycTimetips:
                showTipPopup(
                        StringDecoder.a("", ""));
                break;
            case R.id.conditionTypetips:
                if (jobInfo != null && jobInfo.getType() == 75) {
                    showTipPopup(activity.getString(R.string.long_screenshot_stop_condition_help));
                } else {
                    showTipPopup(StringDecoder.a("", ""));
                }
                break;
        }
    }
    
    public final void setupConditionField(EditText editText, int contentType, String variableName, String value) {
        if (editText == null) {
            return;
        }
        if (contentType == 2) {
            editText.setText("");
            editText.setHint(StringDecoder.a("", "") + variableName + StringDecoder.a("", ""));
            editText.setEnabled(false);
        } else {
            editText.setHint(StringDecoder.a("", ""));
            editText.setEnabled(true);
            editText.setText(value);
        }
    }

    public final void showTipPopup(String content) {
        if (activity == null) {
            return;
        }
        if (addtitle == null) {
            return;
        }
        if (content == null) {
            content = "";
        }
        // 使用布局文件方式
        LayoutInflater inflater = LayoutInflater.from(activity);
        View tipView = inflater.inflate(R.layout.popup_tips, null);
        TextView contentTextView = tipView.findViewById(R.id.content);
        contentTextView.setText(content);
        
        // 宽度：屏幕较短边的 85%，减去两侧边距
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int baseSize = Math.min(screenHeight, screenWidth);
        int margin = SizeUtil.dpToPx(activity, 8F, 12);
        int popupWidth = (int) (baseSize * 0.85) - margin * 2;
        
        PopupWindow tipPopup = new PopupWindow(tipView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipPopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        tipPopup.setFocusable(true);
        tipPopup.setClippingEnabled(false);
        tipPopup.showAsDropDown(addtitle, 0, 0, Gravity.LEFT);
        tipPopup.update();
    }
}
