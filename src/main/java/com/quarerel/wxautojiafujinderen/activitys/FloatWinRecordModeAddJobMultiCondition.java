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
import com.quarerel.wxautojiafujinderen.adapters.FloatAddjobConditionAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import decoder.StringDecoder;

/**
 * 多条件设置
 */
public class FloatWinRecordModeAddJobMultiCondition implements FloatWinRecordModeAddJobCopyList.CopyListCallback {
    public BaseActivity activity;
    public ViewGroup parentView;
    public ViewGroup rootView;

    public FloatAddjobConditionAdapter adapter;

    public JobOtherConditions currentCondition;

    public static final String windowTag = StringDecoder.decode("", "");

    @BindView(R.id.addtitle)
    TextView addtitle;

    @BindView(R.id.conditionType)
    CheckBox conditionType;

    @BindView(R.id.conditionArea)
    EditText conditionArea;

    @BindView(R.id.conditionArea_ll)
    LinearLayout conditionArea_ll;

    @BindView(R.id.conditionAreamore)
    TextView conditionAreamore;

    @BindView(R.id.multiConditionSimultaneous)
    CheckBox multiConditionSimultaneous;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage msg1) {
        if (msg1 == null) {
            return;
        }
        if (msg1.getMsg().intValue() == 555) {
            Logger.logInfo(StringDecoder.decode("", ""));
            btn_cancel();
        }
    }

    @OnClick({R.id.btn_cancel})
    public void btn_cancel() {
        saveCondition();
        popConditionStack();
        FloatWindow.destroy(windowTag);
        EventBus.getDefault().post(new FloatMessage(560));
    }

    @Override
    public boolean paste(int condition, List<String> copyType, int targetPosition, boolean isBefore) {
        if (condition != 10 || copyType == null || copyType.isEmpty()) {
            return false;
        }

        List<JobOtherConditions> children = adapter.getData();
        if (children == null) children = new ArrayList<>();

        int insertIndex = isBefore ? targetPosition : targetPosition + 1;
        if (insertIndex < 0) insertIndex = 0;
        if (insertIndex > children.size()) insertIndex = children.size();

        int addedCount = 0;
        for (String json : copyType) {
            JobOtherConditions item = JsonUtils.fromJson(json, JobOtherConditions.class);
            if (item == null) continue;
            // 多条件不能嵌套粘贴
            if (item.getType() == 2017) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",
                        ""), 1));
                continue;
            }
            addedCount++;
            JobInfoUtils.refreshConditionTempIds(item, addedCount);
            item.setJobId(JobInfoUtils.getCurrentJob() != null ? JobInfoUtils.getCurrentJob().getId() : null);
            children.add(insertIndex + addedCount - 1, item);
        }
        if (addedCount == 0) return false;
        adapter.notifyDataSetChanged();
        return true;
    }

    public final void initViews() {
        currentCondition = JobInfoUtils.getConditions();
        if (currentCondition == null && !JobInfoUtils.conditionStack.isEmpty()) {
            currentCondition = JobInfoUtils.conditionStack.peek().conditions;
            JobInfoUtils.setConditions(currentCondition);
        }
        if (currentCondition == null) {
            currentCondition = new JobOtherConditions();
            currentCondition.setType(2017);
            JobInfoUtils.setConditions(currentCondition);
        }
        if (!JobInfoUtils.conditionStack.isEmpty() && JobInfoUtils.conditionStack.peek().subConditions != null)
            currentCondition.setSubConditions(new ArrayList<>(JobInfoUtils.conditionStack.peek().subConditions));
        conditionType.setChecked(currentCondition.isMultiConditionType());
        conditionArea_ll.setVisibility(currentCondition.isMultiConditionType() ? View.VISIBLE : View.GONE);
        setupAreaInput(conditionArea, currentCondition.getMultiConditionAreaContentType(), currentCondition.getMultiConditionAreaVariableName(), currentCondition.getMultiConditionArea());
        multiConditionSimultaneous.setChecked(currentCondition.isMultiConditionSimultaneous());

        conditionType.setOnCheckedChangeListener(this::onConditionTypeChanged);

        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FloatAddjobConditionAdapter();
        View f = activity.getLayoutInflater().inflate(R.layout.footer_add_variable, (ViewGroup) rv_list.getParent(), false);
        ((TextView) f.findViewById(R.id.add_job)).setText(StringDecoder.decode("", ""));
        f.setOnClickListener(this::onAddClick);
        adapter.addFooterView(f);
        adapter.setNewInstance(currentCondition.getSubConditions() == null ? new ArrayList<>() : currentCondition.getSubConditions());
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tvDel) {
                    showItemMenu(position);
                } else if (view.getId() == R.id.tweetName) {
                    openSubConditions(position);
                }
            }
        });

    }

    public final void setupAreaInput(EditText area, int type, String name, String val) {
        if (area == null) return;
        if (type == 2) {
            area.setText("");
            area.setHint(StringDecoder.decode("", "") + name + StringDecoder.decode("", ""));
            area.setEnabled(false);
        }else {
            area.setHint(StringDecoder.decode("", ""));
            area.setEnabled(true);
            area.setText(val);
        }
    }

    private void onConditionTypeChanged(CompoundButton b, boolean checked) {
        conditionArea_ll.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    private void onAddClick(View v) {
        openSubConditions(-1);
    }

    @OnClick(2131296731)
    public void onConditionMoreClick(View view) {
        showMoreInfo();
    }

    public final void openSubConditions(int position) {
        saveCondition();
        List<JobOtherConditions> data = adapter != null && adapter.getData() != null ? adapter.getData() : new ArrayList<>();
        List<JobOtherConditions> copy = new Gson().fromJson(JsonUtils.toJson(data), new TypeToken<List<JobOtherConditions>>() {}.getType());
        if (copy == null) copy = new ArrayList<>();
        JobInfoUtils.StopConditionTask st = new JobInfoUtils.StopConditionTask(currentCondition, copy, JobInfoUtils.getBatchIndex(), JobInfoUtils.getMatchCount(), JobInfoUtils.getCycleNumOverride(), JobInfoUtils.getCurrentJobInfo(), JobInfoUtils.getCopyLimit());
        JobInfoUtils.conditionStack.push(st);
        JobInfoUtils.setCopyLimit(4);
        Integer positionTempId = position >= 0 ? position : null;
        JobInfoUtils.setCycleNumOverride(positionTempId);
        if (position >= 0 && position < data.size()) {
            JobOtherConditions child = data.get(position);
            JobInfoUtils.setConditions(JsonUtils.fromJson(JsonUtils.toJson(child), JobOtherConditions.class));
        } else {
            JobInfoUtils.setConditions(new JobOtherConditions());
        }
        FloatWindow.destroy(windowTag);
        EventBus.getDefault().post(new FloatMessage(560));
    }

    public final void popConditionStack() {
        Deque<JobInfoUtils.StopConditionTask> stack = JobInfoUtils.conditionStack;
        if (stack.isEmpty()) return;
        JobInfoUtils.StopConditionTask st = stack.pop();
        JobInfoUtils.setJobInfo(st.job);
        JobInfoUtils.setBatchIndex(st.depth);
        JobInfoUtils.setMatchCount(st.count);
        JobInfoUtils.setCycleNumOverride(st.tempId);
        JobInfoUtils.setCopyLimit(st.stopType);
        JobInfoUtils.setConditions(st.conditions);
        currentCondition = st.conditions;
    }

    public final void saveCondition() {
        if (currentCondition == null) return;
        currentCondition.setType(2017);
        currentCondition.setMultiConditionType(conditionType.isChecked());
        if (currentCondition.getMultiConditionAreaContentType() == 2) {
            currentCondition.setMultiConditionArea(null);
        }else {
            currentCondition.setMultiConditionArea(conditionArea.getText().toString());
            currentCondition.setMultiConditionAreaContentType(1);
            currentCondition.setMultiConditionAreaVariableName(null);
        }
        currentCondition.setMultiConditionSimultaneous(multiConditionSimultaneous.isChecked());
        currentCondition.setSubConditions(adapter.getData() == null ? new ArrayList<>() : adapter.getData());
        JobInfoUtils.setConditions(currentCondition);
    }

    public final void toggleEnabled(int position) {
        List<JobOtherConditions> data = adapter.getData();
        if (data == null || position >= data.size()) return;
        JobOtherConditions d = data.get(position);
        d.setJinyong(d.getJinyong() == 0 ? 1 : 0);
        adapter.notifyItemChanged(position);
    }

    public final void showItemMenu(int position) {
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
                int t = item.getType();
                if (t == (0)) {
                    runCondition(position);
                } else if (t == (1)) {
                    pasteCondition(position, true);
                } else if (t == (2)) {
                    pasteCondition(position, false);
                } else if (t == (3)) {
                    deleteCondition(position);
                } else if (t == (4)) {
                    toggleEnabled(position);
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> selectedItems) {

            }
        });
        menu.show(addtitle);
    }

    public final void deleteCondition(int position) {
        List<JobOtherConditions> data = adapter.getData();
        if (data == null || position >= data.size()) return;
        data.remove(position);
        adapter.notifyDataSetChanged();
    }

    public final void runCondition(int position) {
        List<JobOtherConditions> data = adapter.getData();
        if (data == null || position < 0 || position >= data.size()) return;
        JobOtherConditions cond = data.get(position);
        if (cond == null) return;
        int tempId = JobInfoUtils.addSingleItem(10, cond, JobOtherConditions.class, JobInfoUtils.describeItem(10, cond));
        JobInfoUtils.showCopyToast(activity, tempId);
    }

    public final void pasteCondition(int target, boolean isBefore) {
        FloatWinRecordModeAddJobCopyList.show7(activity, parentView, 10, target, isBefore, this);
    }

    public final void showMoreInfo() {
        saveCondition();
        sendDialogMessage(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false, StringDecoder.decode("", ""), null, -1);
    }

    @OnClick({R.id.conditionTypetips, R.id.conditionAreatips, R.id.multiConditionSimultaneoustips})
    public void onTipClick(View view) {
        int id = view.getId();
        if (id == R.id.conditionTypetips) {
            showTipPopup(StringDecoder.decode("",
                    ""));
        } else if (id == R.id.conditionAreatips) {
            showTipPopup(StringDecoder.decode("",
                    ""));
        } else if (id == R.id.multiConditionSimultaneoustips) {
            showTipPopup(StringDecoder.decode("",
                    ""));
        }
    }

    public final void showTipPopup(String tipContent) {
        if (activity == null || addtitle == null) return;
        String message = tipContent == null ? "" : tipContent;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView tvContent = contentView.findViewById(R.id.content);
        tvContent.setText(message);

        int screenW = DeviceUtils.getScreenWidthForContext(activity);
        int screenH = DeviceUtils.getScreenHeightForContext(activity);
        int maxWidth = (int) ((Math.min(screenW, screenH) * 0.85));
        maxWidth = maxWidth - SizeUtil.dpToPx(activity, 8, 12) * 2;

        PopupWindow popupWindow = new PopupWindow(contentView, maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);

        popupWindow.showAsDropDown(addtitle, 0, 0, Gravity.LEFT);
        popupWindow.update();
    }

    public final void sendDialogMessage(String tag, String message, boolean showOk, boolean showCancel, String okText, String cancelText, int tempId) {
        FloatMessage msg = new FloatMessage(587);
        msg.setFlag(tag);
        msg.setContent(message);
        msg.setShowOne(showOk);
        msg.setShowTwo(showCancel);
        msg.setOneText(okText);
        msg.setTwoText(cancelText);
        msg.setPosition(tempId);
        EventBus.getDefault().post(msg);
        FloatWindow.destroy(windowTag);
    }

    public void show9(BaseActivity ba, ViewGroup pv) throws Exception {
        activity = ba;
        parentView = pv;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rootView = (ViewGroup) ba.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_multi_condition, pv, false);
        ButterKnife.bind(this, rootView);
        initViews();
        ViewGroup vg = rootView;
        int screenW = DeviceUtils.getScreenWidthForContext(ba);
        int screenH = DeviceUtils.getScreenHeightForContext(ba);
        int width = (int) (Math.min(screenH, screenW) * 0.89);
        int height = width;
        if (screenH > screenW) {
            height = (int) (screenH * 0.82);
        }
        if (FloatWindow.get(windowTag) != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(vg)
                .setTag(windowTag)
                .setWidth(width)
                .setHeight(height)
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onBackToDesktop() {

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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobMultiCondition.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobMultiCondition.this);
                        }
                    }

                    @Override
                    public void onMoveAnimStart() {

                    }

                    @Override
                    public void onMoveAnimEnd() {

                    }

                    @Override
                    public void onPositionUpdate(int x, int y) {

                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
    }
}
