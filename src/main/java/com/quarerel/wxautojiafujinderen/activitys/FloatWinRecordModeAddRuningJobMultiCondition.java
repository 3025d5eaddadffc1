package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.quarerel.wxautojiafujinderen.adapters.FloatAddRuningJobConditionAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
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

/**
 * 记录模式新增/编辑运行任务时的多条件设置悬浮窗。用于设置子条件列表（subConditions），支持多子条件、复合条件逻辑等；对子条件可执行复制、粘贴、删除、启用/禁用、进入二级子条件编辑等操作；实现 PasteCallback，支持在列表中粘贴条件。
 */
public class FloatWinRecordModeAddRuningJobMultiCondition implements FloatWinRecordModeAddJobCopyList.PasteCallback {

    public BaseActivity activity;
    public ViewGroup parentView;
    public ViewGroup contentView;
    public static final String windowTag = StringDecoder.decode("", "");

    @BindView(R.id.conditionType) CheckBox conditionType;
    @BindView(R.id.conditionArea) EditText conditionArea;
    @BindView(R.id.conditionArea_ll) LinearLayout conditionArea_ll;
    @BindView(R.id.multiConditionSimultaneous) CheckBox multiConditionSimultaneous;
    @BindView(R.id.rv_list) RecyclerView rv_list;
    @BindView(R.id.addtitle) TextView addtitle;

    public FloatAddRuningJobConditionAdapter adapter;
    public JobOtherConditions editingCondition;

    @BindView(R.id.conditionAreamore)
    TextView conditionAreamore;

    /** 粘贴子条件列表：解析 JSON 为 JobOtherConditions，刷新临时ID后插入指定位置。 */
    @Override
    public boolean paste(int targetTypeId, List<String> jobs, int position, boolean addBeforeOrAfter) {
        if (targetTypeId != 11 || jobs == null || jobs.isEmpty()) {
            return false;
        }
        List<JobOtherConditions> targetList = getSubConditionList();
        if (targetList == null) targetList = new ArrayList<>();
        int insertIndex = addBeforeOrAfter ? position : position + 1;
        if (insertIndex < 0) insertIndex = 0;
        if (insertIndex > targetList.size()) insertIndex = targetList.size();
        int addIndex = 0;
        for (String json : jobs) {
            JobOtherConditions copy = GsonUtil.fromJson(json, JobOtherConditions.class);
            if (copy == null) continue;
            // 多条件本身不能作为子条件粘贴进来
            if (copy.getType() == 926) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                continue;
            }
            JobInfoUtils.refreshConditionTempIds(copy, ++addIndex);
            copy.setJobId(JobInfoUtils.getCurrentJob() != null ? JobInfoUtils.getCurrentJob() .getId() : null);
            targetList.add(insertIndex + addIndex - 1, copy);
        }
        if (addIndex == 0) return false;
        refreshAdapter();
        return true;
    }

    /** 取消后恢复上一编辑状态并关闭当前窗口。 */
    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        saveEditState();
        popEditState();
        FloatWindow.destroy(windowTag);
        EventBus.getDefault().post(new FloatMessage(595));
    }

    /**
     * 携带各项参数发送悬浮消息，然后关闭当前窗口。
     */
    public final void postFloatMessage(
            String title, String content,
            boolean showSidebar, boolean circleFlag,
            String handler, String subTitle,
            int position) {

        FloatMessage m = new FloatMessage(
                587
        );
        m.setFlag(title);
        m.setContent(content);
        m.setShowOne(showSidebar);
        m.setShowTwo(circleFlag);
        m.setOneText(handler);
        m.setTwoText(subTitle);
        m.setPosition(position);

        EventBus.getDefault().post(m);
        FloatWindow.destroy(windowTag);
    }

    public final void setupConditionArea(EditText conditionArea, int type, String name, String var) {
        if (conditionArea == null) return;
        if (type == 2) {
            conditionArea.setText("");
            conditionArea.setHint(StringDecoder.decode("", "") + name + StringDecoder.decode("", ""));
            conditionArea.setEnabled(false);
        } else {
            conditionArea.setHint(StringDecoder.decode("", ""));
            conditionArea.setEnabled(true);
            conditionArea.setText(var);
        }
    }
    /** 复制指定位置的子条件。 */
    public static void copyCondition(FloatWinRecordModeAddRuningJobMultiCondition w, int position) {
        w.runCondition(position);
    }

    /** 删除指定位置的子条件。 */
    public static void deleteCondition(FloatWinRecordModeAddRuningJobMultiCondition w, int position) {
        w.removeCondition(position);
    }

    /** 打开指定条件的子条件编辑器（进入二级子条件编辑）。 */
    public static void openSubConditions(FloatWinRecordModeAddRuningJobMultiCondition w, int position) {
        w.openNestedEditor(position);
    }
    /** 子条件在 position 前后粘贴。 */
    public static void pasteCondition(FloatWinRecordModeAddRuningJobMultiCondition w, int position, boolean addBeforeOrAfter) {
        w.pasteAt(position, addBeforeOrAfter);
    }

    public static void openConditionMenu(FloatWinRecordModeAddRuningJobMultiCondition w, int position) {
        w.showConditionMenu(position);
    }
    public static void toggleConditionFlag(FloatWinRecordModeAddRuningJobMultiCondition w, int position) {
        w.toggleDisabled(position);
    }

    /** 复制指定位置的子条件。 */
    public final void runCondition(int position) {
        List<JobOtherConditions> list = getSubConditionList();
        if (list == null || position < 0 || position >= list.size()) return;
        JobOtherConditions c = list.get(position);
        if (c == null) return;
        int sub = JobInfoUtils.addToCopyList(11, c, JobOtherConditions.class, JobInfoUtils.getCopyTitle(11, c));
        JobInfoUtils.showCopyResult(activity, sub);
    }

    public final void removeCondition(int position) {
        List<JobOtherConditions> list = getSubConditionList();
        if (list == null || position >= list.size()) return;
        list.remove(position);
        refreshAdapter();
    }

    public final List<JobOtherConditions> getSubConditionList() {
        if (editingCondition == null) return new ArrayList<>();
        List<JobOtherConditions> list = editingCondition.getSubConditions();
        if (list == null) {
            list = new ArrayList<>();
            editingCondition.setSubConditions(list);
        }
        return list;
    }

    public final void setupViews() {
        editingCondition = JobInfoUtils.getCurrentCondition();
        if (editingCondition == null && !JobInfoUtils.conditionTaskStack.isEmpty()) {
            editingCondition = JobInfoUtils.conditionTaskStack.peek().conditions;
            JobInfoUtils.setCurrentCondition(editingCondition);
        }
        if (editingCondition == null) {
            editingCondition = new JobOtherConditions();
            JobInfoUtils.setCurrentCondition(editingCondition);
        }
        editingCondition.setType(926);
        if (!JobInfoUtils.conditionTaskStack.isEmpty() && JobInfoUtils.conditionTaskStack.peek().subConditions != null) {
            editingCondition.setSubConditions(new ArrayList<>(JobInfoUtils.conditionTaskStack.peek().subConditions));
        }
        conditionType.setChecked(editingCondition.isMultiConditionType());
        conditionArea_ll.setVisibility(editingCondition.isMultiConditionType() ? View.VISIBLE : View.GONE);
        setupConditionArea(
                conditionArea,
                editingCondition.getMultiConditionAreaContentType(),
                editingCondition.getMultiConditionAreaVariableName(),
                editingCondition.getMultiConditionArea()
        );
        multiConditionSimultaneous.setChecked(editingCondition.isMultiConditionSimultaneous());
        conditionType.setOnCheckedChangeListener(this::onConditionTypeChanged);
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FloatAddRuningJobConditionAdapter();
        LinearLayout footer = (LinearLayout) activity.getLayoutInflater().inflate(
                R.layout.footer_add_variable, (ViewGroup) rv_list.getParent(), false);
        TextView textView = footer.findViewById(R.id.add_job);
        textView.setText(StringDecoder.decode("", ""));
        footer.setOnClickListener(this::onAddClick);
        adapter.addFooterView(footer);
        List<JobOtherConditions> showList = new ArrayList<>(getSubConditionList());
        adapter.setNewInstance(showList);
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tvDel) {
                    openConditionMenu(FloatWinRecordModeAddRuningJobMultiCondition.this, position);
                } else if (view.getId() == R.id.tweetName) {
                    openSubConditions(FloatWinRecordModeAddRuningJobMultiCondition.this,position);
                }
            }

        });

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        int i = eventMessage.getMsg();
        if (i == 555) {
            Logger.logInfo(StringDecoder.decode("", ""));
            btn_cancel();
        }
    }
    /** 条件类型切换时显示/隐藏条件表达式输入区。 */
    private void onConditionTypeChanged(CompoundButton buttonView, boolean isChecked) {
        conditionArea_ll.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /** 添加新运行条件为编辑条件的子条件。 */
    private void onAddClick(View v) {
        openNestedEditor(-1);
    }

/**
 * 根据控件ID显示不同的条件区域提示。
 */
@OnClick({R.id.conditionTypetips, R.id.conditionAreatips, R.id.multiConditionSimultaneoustips})
public void onTipClick(View v) {
    switch (v.getId()) {
        case R.id.conditionTypetips:
            showTips(StringDecoder.decode("",""));
            break;
        case R.id.conditionAreatips:
            showTips(StringDecoder.decode("", ""));
            break;
        case R.id.multiConditionSimultaneoustips:
            showTips(StringDecoder.decode("",""));
            break;
    }
}

    /** 把当前条件状态推入栈，然后切换到 position 指定子条件的编辑（-1 为新建）。 */
    public final void openNestedEditor(int position) {
        saveEditState();
        List<JobOtherConditions> list = getSubConditionList();
        Gson gson = new Gson();
        List<JobOtherConditions> snapshot = gson.fromJson(GsonUtil.toJson(list), new TypeToken<List<JobOtherConditions>>(){}.getType());
        if (snapshot == null) snapshot = new ArrayList<>();
        JobInfoUtils.ConditionTask state = new JobInfoUtils.ConditionTask(
                editingCondition,
                snapshot,
                JobInfoUtils.getBatchIndex(),
                JobInfoUtils.getMatchCount(),
                JobInfoUtils.getCycleNumOverride(),
                JobInfoUtils.getJobInfo(),
                JobInfoUtils.stepsRunning
        );
        JobInfoUtils.conditionTaskStack.push(state);
        JobInfoUtils.stepsRunning = true;
        JobInfoUtils.setCycleNumOverride(position >= 0 ? Integer.valueOf(position) : null);
        if (position >= 0 && position < list.size()) {
            JobOtherConditions sub = GsonUtil.fromJson(GsonUtil.toJson(list.get(position)), JobOtherConditions.class);
            JobInfoUtils.setCurrentCondition(sub);
        } else {
            JobInfoUtils.setCurrentCondition(new JobOtherConditions());
        }
        FloatWindow.destroy(windowTag);
        EventBus.getDefault().post(new FloatMessage(595));
    }

    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.setNewInstance(new ArrayList<>(getSubConditionList()));
        }
    }

    /** 从栈中恢复上一条件状态。 */
    public final void popEditState() {
        if (JobInfoUtils.conditionTaskStack.isEmpty()) {
            JobInfoUtils.stepsRunning = false;
            return;
        }
        JobInfoUtils.ConditionTask s = JobInfoUtils.conditionTaskStack.pop();
        JobInfoUtils.setJobInfo(s.job);
        JobInfoUtils.setBatchIndex(s.depth);
        JobInfoUtils.setMatchCount(s.count);
        JobInfoUtils.setCycleNumOverride(s.tempId);
        JobInfoUtils.stepsRunning = s.matched;
        JobInfoUtils.setCurrentCondition(s.conditions);
        editingCondition = s.conditions;
    }

    public final void saveEditState() {
        if (editingCondition == null) return;
        editingCondition.setType(926);
        editingCondition.setMultiConditionType(conditionType.isChecked());
        if (editingCondition.getMultiConditionAreaContentType() != 2) {
            editingCondition.setMultiConditionArea(conditionArea.getText().toString());
            editingCondition.setMultiConditionAreaContentType(1);
            editingCondition.setMultiConditionAreaVariableName(null);
        } else {
            editingCondition.setMultiConditionArea(null);
        }
        editingCondition.setMultiConditionSimultaneous(multiConditionSimultaneous.isChecked());
        editingCondition.setSubConditions(getSubConditionList());
        JobInfoUtils.setCurrentCondition(editingCondition);
    }

    public final void showConditionMenu(int position) {
        List<JobVariables> actionItems = new ArrayList<>();
        actionItems.add(new JobVariables(activity.getString(R.string.cond_menu_copy), 0));
        actionItems.add(new JobVariables(activity.getString(R.string.cond_menu_paste_before), 1));
        actionItems.add(new JobVariables(activity.getString(R.string.cond_menu_paste_after), 2));
        actionItems.add(new JobVariables(activity.getString(R.string.cond_menu_delete), 3));
        actionItems.add(new JobVariables(activity.getString(R.string.cond_menu_toggle), 4));

        SearchablePopupMenu menu = new SearchablePopupMenu(activity, actionItems);
        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClickList(List<JobVariables> items) {
            }

            @Override
            public void onItemClick(JobVariables item) {
                int actionId = item.getType();
                if (actionId == 0) {
                    copyCondition(FloatWinRecordModeAddRuningJobMultiCondition.this, position);
                } else if (actionId == 1) {
                    pasteCondition(FloatWinRecordModeAddRuningJobMultiCondition.this, position, true);
                } else if (actionId == 2) {
                    pasteCondition(FloatWinRecordModeAddRuningJobMultiCondition.this, position, false);
                } else if (actionId == 3) {
                    deleteCondition(FloatWinRecordModeAddRuningJobMultiCondition.this, position);
                } else if (actionId == 4) {
                    toggleConditionFlag(FloatWinRecordModeAddRuningJobMultiCondition.this, position);
                }
            }
        });
        menu.show(addtitle);
    }

    /**
     * 条件区域“更多”按钮的点击处理。
     */
    @OnClick({R.id.conditionAreamore})
    public void onConditionMoreClick(View v) {
        showHelpDialog();
    }

    /**
     * 保存当前编辑状态后发送悬浮消息。
     */
    public final void showHelpDialog() {
        saveEditState();
        postFloatMessage(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                true,
                false,
                StringDecoder.decode("", ""),
                null,
                -1
        );
    }

    public final void pasteAt(int position, boolean addBeforeOrAfter) {
        FloatWinRecordModeAddJobCopyList.show7(
                activity,
                parentView,
                11,
                position,
                addBeforeOrAfter,
                this
        );
    }

    public final void toggleDisabled(int index) {
        List<JobOtherConditions> list = getSubConditionList();
        if (list != null && index < list.size()) {
            JobOtherConditions c = list.get(index);
            c.setJinyong(c.getJinyong() == 0 ? 1 : 0);
            refreshAdapter();
        }
    }

    /**
     * 在指定容器中显示此悬浮窗口。
     */
    public void showWindow(BaseActivity activity, ViewGroup parentView) throws Exception {
        this.activity = activity;
        this.parentView = parentView;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        contentView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_runing_job_multi_condition, parentView, false);
        ButterKnife.bind(this, contentView);

        setupViews();

        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int screenShortWH = Math.min(screenHeight, screenWidth);
        int windowWidth = (int) (screenShortWH * 0.89);
        int windowHeight = screenWidth < screenHeight ? (int) (screenHeight * 0.82) : windowWidth;
        if (FloatWindow.get(windowTag) != null) {
            FloatWindow.destroy(windowTag);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(contentView)
                .setTag(windowTag)
                .setWidth(windowWidth)
                .setHeight(windowHeight)
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override public void onPositionUpdate(int x, int y) {}
                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }
                    @Override public void onHide() {}
                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddRuningJobMultiCondition.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddRuningJobMultiCondition.this);
                        }
                    }
                    @Override public void onMoveAnimStart() {}
                    @Override public void onMoveAnimEnd() {}
                    @Override public void onBackToDesktop() {}
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
    }

    /**
     * 在标题下方显示提示气泡窗口。
     *
     * @param tipContent 提示内容
     */
    public final void showTips(String tipContent) {
        if (activity == null || addtitle == null) {
            return;
        }

        if (tipContent == null) {
            tipContent = "";
        }

        View tipView = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView tv = tipView.findViewById(R.id.content);

        // 设置内容
        tv.setText(tipContent);

        int sw = DeviceUtils.getScreenWidthForContext(activity);
        int sh = DeviceUtils.getScreenHeightForContext(activity);
        int shortSide = Math.min(sw, sh);

        int main_width = (int) (shortSide * 0.85) - SizeUtil.dpToPx(activity, 8.0F, 12) * 2;
        int main_height = ViewGroup.LayoutParams.WRAP_CONTENT;

        PopupWindow popupWindow = new PopupWindow(tipView, main_width, main_height);
        popupWindow.getContentView().measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
        );

        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);


        popupWindow.showAsDropDown(
                addtitle,
                0,
                0,
                Gravity.LEFT
        );

        popupWindow.update();
    }

}
