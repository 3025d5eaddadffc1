package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.EditJobUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobStartStepUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission2.FloatPermissionCallback;
import org.greenrobot.eventbus.EventBus;
import v3.StringDecoder;
import app.db.DbManager;

/**
 * 流程成功类型配置界面 — 浮窗版本
 */
public class FlowSuccessConfigWindow {

    public interface LogicSaveListener {
        void onLogicSaved(JobLogic logic);
    }

    public static final String FLOAT_TAG = StringDecoder.decode("", "");

    public BaseActivity activity;
    public ViewGroup container;
    public MaterialCardView card;
    public TextView successTypeText;
    public TextView cancelText;
    public TextView saveText;
    public View titleView = null;

    public View moveLayout;
    public TextView moveText;
    public View runJobLayout;
    public TextView runJobText;
    public TextView runJobEditText;
    public View offsetXLayout;
    public EditText offsetXInput;
    public View offsetYLayout;
    public EditText offsetYInput;
    public View continuousLayout;
    public EditText continuousInput;
    public View intervalLayout;
    public EditText intervalInput;
    public View durationLayout;
    public EditText durationInput;
    public View randomfLayout;
    public EditText randomfudInput;
    public EditText randomflrInput;

    public View jumpLayout;
    public EditText jumpInput;
    public TextView jumpSelectText;
    public View outputLayout;
    public TextView outputVariableText;
    public View checkNumLayout;
    public EditText checkNumInput;

    public TextView offsetXMoreText;
    public TextView offsetYMoreText;
    public TextView moveMoreText;
    public TextView continuousMoreText;
    public TextView intervalMoreText;
    public TextView durationMoreText;
    public TextView randomfudMoreText;
    public TextView randomflrMoreText;
    public TextView jumpMoreText;

    public JobLogic logic;
    public IFloatWindow floatWindow;
    public LogicSaveListener logicSaveListener;
    public boolean compactMode = false;
    public String[] variableNames;
    public JobInfo jobInfo;
    public boolean awaitingMoveResult;

    public static final String MOVE_HINT_TEXT = StringDecoder.decode("", "");

    public String savedContentDescription;
    public int savedTextType;
    public String savedClassId;
    public boolean pendingShow;

    public DbManager jobRepository;

    public void setLogicSaveListener(LogicSaveListener listener) {
        this.logicSaveListener = listener;
    }

    public void setCompactMode(boolean compact) {
        this.compactMode = compact;
    }

    public void setLogicAndVariableNames(JobLogic logic, String[] variableNames) {
        this.logic = logic != null ? logic : new JobLogic();
        this.variableNames = filterEmptyNames(variableNames);
    }

    public void setVariables(List<JobVariables> variablesList) {
        this.variables = variablesList;
    }

    public List<JobVariables> variables;

    public final String[] filterEmptyNames(String[] names) {
        if (names == null || names.length == 0) {
            return names;
        }
        List<String> filtered = new ArrayList<>();
        for (String name : names) {
            if (!(StringDecoder.decode("", "").equals(name))) {
                filtered.add(name);
            }
        }
        return filtered.toArray(new String[0]);
    }

    public void showIn(BaseActivity activity, ViewGroup container) {
        if (activity == null) {
            return;
        }
        this.activity = activity;
        this.container = container;

        card = (MaterialCardView) activity.getLayoutInflater()
                .inflate(R.layout.float_win_succ_type_config, container, false);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bindViews();

        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int shortEdge = Math.min(screenHeight, screenWidth);

        int cardWidthPx = (int) (shortEdge * 0.89);
        int cardHeightPx = (int) (shortEdge * 0.80);
        if (screenHeight > screenWidth) {
            cardHeightPx = (int) (screenHeight * 0.8);
        }

        if (FloatWindow.get(FLOAT_TAG) != null) {
            FloatWindow.destroy(FLOAT_TAG);
        }
        if (FloatWindow.get(StringDecoder.decode("", "")) != null) {
            FloatWindow.destroy(StringDecoder.decode("", ""));
        }
        this.floatWindow = FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(card)
                .setTag(FLOAT_TAG)
                .setWidth(cardWidthPx)
                .setHeight(cardHeightPx)
                .setGravity(17)
                .setMoveType(2, 0, 0)
                .setViewStateListener(
                        new ViewStateListener() {
                            @Override
                            public void onPositionUpdate(int x, int y) {}

                            @Override
                            public void onShow() {}

                            @Override
                            public void onHide() {}

                            @Override
                            public void onDismiss() {
                                if (EventBus.getDefault().isRegistered(FlowSuccessConfigWindow.this)) {
                                    EventBus.getDefault().unregister(FlowSuccessConfigWindow.this);
                                }
                            }

                            @Override
                            public void onMoveAnimStart() {}

                            @Override
                            public void onMoveAnimEnd() {}

                            @Override
                            public void onBackToDesktop() {}
                        })
                .setPermissionListener(new FloatPermissionCallback())
                .build();
        floatWindow.show();
    }

    public final void bindViews() {
        successTypeText = card.findViewById(R.id.stc_flowSuccessType);
        cancelText = card.findViewById(R.id.stc_cancel);
        titleView = card.findViewById(R.id.stc_title);
        saveText = card.findViewById(R.id.stc_save);
        moveLayout = card.findViewById(R.id.stc_flowSuccMove_ll);
        moveText = card.findViewById(R.id.stc_flowSuccMoveTV);
        runJobLayout = card.findViewById(R.id.stc_flowSuccRunJob_ll);
        runJobText = card.findViewById(R.id.stc_flowSuccRunJobTV);
        runJobEditText = card.findViewById(R.id.flowSuccRunJobEdit);
        offsetXLayout = card.findViewById(R.id.stc_flowSuccOffsetX_ll);
        offsetXInput = card.findViewById(R.id.stc_flowSuccOffsetxTV);
        offsetYLayout = card.findViewById(R.id.stc_flowSuccOffsetY_ll);
        offsetYInput = card.findViewById(R.id.stc_flowSuccOffsetyTV);
        continuousLayout = card.findViewById(R.id.stc_flowSuccContinuous_ll);
        continuousInput = card.findViewById(R.id.stc_flowSuccContinuousTV);
        intervalLayout = card.findViewById(R.id.stc_flowSuccInterval_ll);
        intervalInput = card.findViewById(R.id.stc_flowSuccIntervalTV);
        durationLayout = card.findViewById(R.id.stc_flowSuccDurationLL);
        durationInput = card.findViewById(R.id.stc_flowSuccDuration);
        randomfLayout = card.findViewById(R.id.stc_flowSuccRandomf_ll);
        randomfudInput = card.findViewById(R.id.stc_flowSuccRandomfud);
        randomflrInput = card.findViewById(R.id.stc_flowSuccRandomflr);
        jumpLayout = card.findViewById(R.id.stc_flowSuccJump_ll);
        jumpInput = card.findViewById(R.id.stc_flowSuccJumpTV);
        jumpSelectText = card.findViewById(R.id.flowSuccJumpSel);
        outputLayout = card.findViewById(R.id.stc_flowSuccOutput_ll);
        outputVariableText = card.findViewById(R.id.stc_flowSuccOutputvariablename);
        checkNumLayout = card.findViewById(R.id.stc_flowSucccheckNum_ll);
        checkNumInput = card.findViewById(R.id.stc_flowSuccchecknum);

        offsetXMoreText = card.findViewById(R.id.stc_flowSuccOffsetxmore);
        offsetYMoreText = card.findViewById(R.id.stc_flowSuccOffsetymore);
        moveMoreText = card.findViewById(R.id.stc_flowSuccMoveMore);
        continuousMoreText = card.findViewById(R.id.stc_flowSuccContinuousTVmore);
        intervalMoreText = card.findViewById(R.id.stc_flowSuccIntervalTVmore);
        durationMoreText = card.findViewById(R.id.stc_flowSuccchixutimemore);
        randomfudMoreText = card.findViewById(R.id.stc_flowSuccRandomfudmore);
        randomflrMoreText = card.findViewById(R.id.stc_flowSuccRandomflrmore);
        jumpMoreText = card.findViewById(R.id.stc_flowSuccJumpMore);

        setupVariableField(offsetXMoreText, offsetXInput, StringDecoder.decode("", ""), () -> getOffsetXVariableName(), (n) -> setOffsetXVariableName(n), new int[]{2});
        setupVariableField(offsetYMoreText, offsetYInput, StringDecoder.decode("", ""), () -> getOffsetYVariableName(), (n) -> setOffsetYVariableName(n), new int[]{2});
        setupMoveMore();
        setupVariableField(continuousMoreText, continuousInput, StringDecoder.decode("", ""), () -> getClickNumVariableName(), (n) -> setClickNumVariableName(n), new int[]{1, 2});
        setupVariableField(intervalMoreText, intervalInput, StringDecoder.decode("", ""), () -> getClickNumTimeVariableName(), (n) -> setClickNumTimeVariableName(n), new int[]{1, 2});
        setupVariableField(durationMoreText, durationInput, StringDecoder.decode("", ""), () -> getDurationVariableName(), (n) -> setDurationVariableName(n), new int[]{1, 2});
        setupVariableField(randomfudMoreText, randomfudInput, StringDecoder.decode("", ""), () -> getRandomfudVariableName(), (n) -> setRandomfudVariableName(n), new int[]{1, 2});
        setupVariableField(randomflrMoreText, randomflrInput, StringDecoder.decode("", ""), () -> getRandomflrVariableName(), (n) -> setRandomflrVariableName(n), new int[]{1, 2});
        setupVariableField(jumpMoreText, jumpInput, StringDecoder.decode("", ""), () -> getSuccJumpVariableName(), (n) -> setSuccJumpVariableName(n), new int[]{1, 2});

        outputVariableText.setOnClickListener((v) -> onOutputClick(v));
        outputVariableText.setOnLongClickListener((v) -> clearSuccVariable(v));
        runJobText.setOnClickListener((v) -> onRunJobHelpClick(v));
        moveText.setOnClickListener((v) -> onMoveClick(v));
        jumpSelectText.setOnClickListener((v) -> onMoveHelpClick(v));
        if (runJobEditText != null) {
            runJobEditText.setOnClickListener((v) -> onEditRunJobClick(v));
        }

        successTypeText.setOnClickListener((v) -> onVariablePickerClick(v));

        setupTips();

        cancelText.setOnClickListener((v) -> onCancel(v));
        saveText.setOnClickListener((v) -> onSave(v));

        if (logic == null) {
            logic = new JobLogic();
        }
        bindLogic(logic);
    }

    public final void setupMoveMore() {
        if (moveMoreText == null) return;
        moveMoreText.setOnClickListener((v) -> showMoveTargetPicker(v));
        moveMoreText.setOnLongClickListener((v) -> clearMoveTarget(v));
    }

    private void showMoveTargetPicker(View anchor) {
        final FlowSuccessConfigWindow self = this;
        showVariableMenu(anchor, new int[]{3, 4},
                (name) -> self.applyMoveTarget(name));
    }

    private void applyMoveTarget(String variableName) {
        ensureLogic();
        logic.setMoveTargetOutputId(variableName);
        logic.setMoveTargetType(variableName != null ? 2 : 0);
        moveText.setText(variableName != null
            ? StringDecoder.decode("", "") + variableName + StringDecoder.decode("", "") : StringDecoder.decode("", ""));
    }

    private boolean clearMoveTarget(View anchor) {
        ensureLogic();
        logic.setMoveTargetOutputId(null);
        logic.setMoveTargetType(0);
        moveText.setText(StringDecoder.decode("", ""));
        return true;
    }

    public final void bindLogic(JobLogic logic) {
        if (logic == null) {
            logic = new JobLogic();
        }

        if (!TextUtils.isEmpty(logic.getSuccTypeStr())) {
            successTypeText.setText(logic.getSuccTypeStr());
            applyTypeVisibility(logic.getSuccTypeStr());
        } else {
            successTypeText.setText(StringDecoder.decode("", ""));
            applyTypeVisibility("");
        }

        setTextOrEmpty(offsetXInput, logic.getOffsetX() != 0 ? String.valueOf(logic.getOffsetX()) : "");
        setTextOrEmpty(offsetYInput, logic.getOffsetY() != 0 ? String.valueOf(logic.getOffsetY()) : "");
        setTextOrEmpty(continuousInput, logic.getClickNum() != 0 ? String.valueOf(logic.getClickNum()) : "");
        setTextOrEmpty(intervalInput, logic.getClickNumTime() != 0.0 ? String.valueOf(logic.getClickNumTime()) : "");
        if (!TextUtils.isEmpty(logic.getDurationArea())) {
            setTextOrEmpty(durationInput, logic.getDurationArea());
        } else {
            setTextOrEmpty(durationInput, logic.getDuration() != null && logic.getDuration().longValue() > 0L
                    ? String.valueOf(logic.getDuration()) : "");
        }
        setTextOrEmpty(randomfudInput, logic.getFlowSuccRandomfud() != 0 ? String.valueOf(logic.getFlowSuccRandomfud()) : "");
        setTextOrEmpty(randomflrInput, logic.getFlowSuccRandomflr() != 0 ? String.valueOf(logic.getFlowSuccRandomflr()) : "");

        if (logic.getMoveTargetType() == 2
                && !TextUtils.isEmpty(logic.getMoveTargetOutputId())) {
            moveText.setText(StringDecoder.decode("", "") + logic.getMoveTargetOutputId()
                    + StringDecoder.decode("", ""));
        } else {
            showMoveCoordinates(logic);
        }

        String jumpStr = logic.getSuccJumpStr();
        if (!TextUtils.isEmpty(jumpStr)) {
            jumpInput.setText(jumpStr);
        } else if (logic.getSuccJumpNum() != 0) {
            jumpInput.setText(String.valueOf(logic.getSuccJumpNum()));
        } else {
            jumpInput.setText("");
        }

        if (!TextUtils.isEmpty(logic.getRunJobTitle())) {
            runJobText.setText(JobStartStepUtil.appendNormalizedStep(
                    logic.getRunJobTitle(), logic.getRunJobStartStep()));
        } else {
            runJobText.setText(StringDecoder.decode("", ""));
        }

        if (!TextUtils.isEmpty(logic.getSuccVariableName())) {
            outputVariableText.setText(logic.getSuccVariableName());
        } else {
            outputVariableText.setText(StringDecoder.decode("", ""));
        }

        setTextOrEmpty(checkNumInput, logic.getFlowSuccCheckNum() != 0 ? String.valueOf(logic.getFlowSuccCheckNum()) : "");
    }

    public final void setupVariableField(TextView more, EditText input, String hint,
                                    Callable<String> getter,
                                    StringValueListener setter,
                                    int[] variableTypes) {
        if (more == null) return;
        more.setOnClickListener((v) -> onVariableFieldClick(variableTypes, setter, input, v));
        more.setOnLongClickListener((v) -> resetVariableInput(setter, input, hint, v));

        try {
            String varName = getter != null ? getter.call() : null;
            if (!TextUtils.isEmpty(varName) && input != null) {
                input.setText("");
                input.setHint(StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""));
                input.setEnabled(false);
            }
        } catch (Exception e) {}
    }

    public static boolean resetVariableInput(StringValueListener setter, EditText input, String hint, View v) {
        setter.onValueSelected(null);
        if (input != null) {
            input.setHint(hint);
            input.setEnabled(true);
        }
        return true;
    }

    private void onVariableFieldClick(int[] allowed, StringValueListener setter, EditText input, View anchor) {
        showVariableMenu(anchor, allowed,
                (name) -> applyVariableInput(setter, input, name));
    }

    public static void applyVariableInput(StringValueListener setter, EditText input, String variableName) {
        if (variableName == null) return;
        setter.onValueSelected(variableName);
        if (input != null) {
            input.setText("");
            input.setHint(StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""));
            input.setEnabled(false);
        }
    }

    public final void setupTips() {
        setupTipButton(R.id.stc_flowSuccessTypetips, StringDecoder.decode("", ""));
        setupTipButton(R.id.stc_flowSuccMovetips, StringDecoder.decode("", ""));
        setupTipButton(R.id.stc_flowSuccRunJobtips, StringDecoder.decode("", ""));
        setupTipButton(R.id.stc_flowSuccOffsetxtips, StringDecoder.decode("", ""));
        setupTipButton(R.id.stc_flowSuccOffsetytips, StringDecoder.decode("", ""));
        setupTipButton(R.id.stc_flowSuccContinuoustips, StringDecoder.decode("", ""));
        setupTipButton(R.id.stc_flowSuccIntervalTVtips, StringDecoder.decode("", ""));
        setupTipButton(R.id.stc_flowSuccDurationtips, StringDecoder.decode("", ""));
        setupTipButton(R.id.stc_flowSuccRandomftips, StringDecoder.decode("", ""));
        setupTipButton(R.id.stc_flowSuccJumptips, StringDecoder.decode("", ""));
        setupTipButton(R.id.stc_flowSuccOutputtips, StringDecoder.decode("", ""));
        setupTipButton(R.id.stc_flowSuccchecknumtips, StringDecoder.decode("", ""));
    }

    public final void setupTipButton(int viewId, String message) {
        View button = card != null ? card.findViewById(viewId) : null;
        if (button == null) return;
        button.setOnClickListener((v) -> onTipClick(message, v));
    }

    private void onTipClick(String message, View anchor) {
        showPopupTip(message);
    }

    private void onOutputClick(View anchor) {
        final FlowSuccessConfigWindow self = this;
        showVariableMenu(anchor, null, (name) -> self.applySuccVariable(name));
    }

    private void applySuccVariable(String variableName) {
        ensureLogic();
        logic.setSuccVariableName(variableName);
        outputVariableText.setText(variableName != null ? variableName : StringDecoder.decode("", ""));
    }

    private boolean clearSuccVariable(View anchor) {
        ensureLogic();
        logic.setSuccVariableName(null);
        outputVariableText.setText(StringDecoder.decode("", ""));
        return true;
    }

    private void onRunJobHelpClick(View anchor) {
        postTipMessage(StringDecoder.decode("", ""));
    }

    private void onMoveHelpClick(View anchor) {
        postNoticeMessage(StringDecoder.decode("", ""));
    }

    private void onVariablePickerClick(View view) {
        showVariablePicker();
    }

    private void onMoveClick(View anchor) {
        startMoveSelection();
    }

    private void onEditRunJobClick(View view) {
        editRunJob();
    }

    private void onCancel(View view) {
        if (logicSaveListener != null) {
            logicSaveListener.onLogicSaved(null);
        }
        closeAndNotify();
    }

    private void onSave(View view) {
        JobLogic result = buildLogic();
        if (TextUtils.isEmpty(result.getSuccTypeStr())) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        if (logicSaveListener != null) {
            logicSaveListener.onLogicSaved(result);
        }
        closeAndNotify();
    }

    public final void showVariablePicker() {
        if (variableNames == null || variableNames.length == 0) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        List<JobVariables> varList = new ArrayList<>();
        for (String name : variableNames) {
            JobVariables v = new JobVariables(name);
            varList.add(v);
        }
        SearchablePopupMenu popup = new SearchablePopupMenu(this.activity, varList);
        popup.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                successTypeText.setText(item.getVname());
                refreshSuccessType(FlowSuccessConfigWindow.this, item.getVname());
            }

            @Override
            public void onItemClickList(List<JobVariables> list) {}
        });
        popup.show(titleView);
    }

    public static void refreshSuccessType(FlowSuccessConfigWindow window, String typeString) {
        window.applyTypeVisibility(typeString);
    }

    public final void ensureLogic() {
        if (logic == null) {
            logic = new JobLogic();
        }
    }

    public final void closeAndNotify() {
        destroyFloatWindow();
        EventBus.getDefault().post(new FloatMessage(557));
    }

    public final JobLogic buildLogic() {
        JobLogic base = this.logic != null
                ? GsonUtil.fromJson(GsonUtil.toJson(this.logic), JobLogic.class) : new JobLogic();
        if (base == null) {
            base = new JobLogic();
        }

        base.setSuccTypeStr(getTextOrEmpty(successTypeText, StringDecoder.decode("", "")));
        base.setOffsetX(parseIntText(offsetXInput, 0));
        base.setOffsetY(parseIntText(offsetYInput, 0));
        base.setClickNum(parseIntText(continuousInput, 0));
        base.setClickNumTime(parseDoubleText(intervalInput, 0.0));
        base.setDurationArea(parseDurationArea(getTrimmedText(durationInput)));
        base.setDuration(null);

        base.setFlowSuccRandomfud(parseIntText(randomfudInput, 0));
        base.setFlowSuccRandomflr(parseIntText(randomflrInput, 0));

        String jumpText = getTrimmedText(jumpInput);
        if (TextUtils.isEmpty(jumpText)) {
            base.setSuccJumpStr(null);
            base.setSuccJumpNum(0);
        } else {
            try {
                int jumpNum = Integer.parseInt(jumpText);
                base.setSuccJumpNum(jumpNum);
                base.setSuccJumpStr(null);
            } catch (Exception e) {
                base.setSuccJumpStr(jumpText);
            }
        }

        String existingTitle = this.logic != null ? this.logic.getRunJobTitle() : null;
        base.setRunJobTitle(TextUtils.isEmpty(existingTitle)
                ? getTextOrEmpty(runJobText, StringDecoder.decode("", "")) : existingTitle);
        base.setSuccVariableName(getTextOrEmpty(outputVariableText, StringDecoder.decode("", "")));
        base.setFlowSuccCheckNum(parseIntText(checkNumInput, 0));
        return base;
    }

    public final void startMoveSelection() {
        ensureLogic();
        if (this.logic.getMoveTargetType() == 2) {
            showPopupTip(StringDecoder.decode("", ""));
            return;
        }
        JobLogic copy = buildLogic();
        copy.setMoveTargetType(0);
        copy.setMoveTargetOutputId(null);
        this.logic = copy;
        JobInfo ji = JobInfoUtils.getCurrentJobInfo();
        this.jobInfo = ji;
        if (ji != null) {
            savedContentDescription = ji.getContentDescription();
            savedTextType = ji.getTexttype();
            savedClassId = ji.getClassId();
        }
        JobLogic.setJobLogic(copy);
        if (ji != null) {
            int type = ji.getType();
            if (type == 23 || type == 25 || type == 44 || type == 65) {
                ji.setClassId(StringDecoder.decode("", ""));
            } else {
                ji.setTexttype(999);
            }
        }
        awaitingMoveResult = true;
        try {
            FloatMessage msg = new FloatMessage(598);
            msg.setContent(MOVE_HINT_TEXT);
            EventBus.getDefault().post(msg);
            if (floatWindow != null && floatWindow.isShowing()) {
                floatWindow.hide();
            }
        } catch (Exception e) {
            awaitingMoveResult = false;
            restoreJobInfo();
            e.printStackTrace();
        }
    }

    public final void showPopupTip(String message) {
        if (activity == null || card == null) return;
        String msg = message != null ? message : "";
        View contentView = LayoutInflater.from(activity)
                .inflate(R.layout.popup_tips, null);
        TextView contentText = contentView.findViewById(R.id.content);
        contentText.setText(msg);

        int min = DeviceUtils.getScreenWidthForContext(activity);
        int ph = DeviceUtils.getScreenHeightForContext(activity);
        if (ph < min) min = ph;
        int popupW = (int) (min * 0.85) - SizeUtil.dpToPx(activity, 8.0F, 12) * 2;
        PopupWindow popup = new PopupWindow(contentView, popupW, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.measure(0, 0);
        popup.setFocusable(true);
        popup.setClippingEnabled(false);
        popup.showAsDropDown(titleView, 0, 0, Gravity.LEFT);
        popup.update();
    }

    public final void destroyFloatWindow() {
        try {
            if (FloatWindow.get(FLOAT_TAG) != null) {
                FloatWindow.destroy(FLOAT_TAG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String parseDurationArea(String input) {
        if (TextUtils.isEmpty(input)) return null;
        try {
            Double firstVal = null;
            Double secondVal = null;
            boolean isRange = input.indexOf(StringDecoder.decode("", "")) != -1;
            if (isRange) {
                String[] parts = input.split(StringDecoder.decode("", ""));
                if (parts.length == 2) {
                    firstVal = Double.parseDouble(parts[0]);
                    secondVal = Double.parseDouble(parts[1]);
                }
            } else {
                firstVal = Double.parseDouble(input);
            }
            if (firstVal == null) return null;
            if (firstVal < 0.01) firstVal = 0.01;
            if (secondVal != null && secondVal < 0.01) secondVal = 0.01;
            if (secondVal != null) {
                return firstVal + StringDecoder.decode("", "") + String.valueOf(secondVal);
            }
            return String.valueOf(firstVal);
        } catch (Exception e) {
            return null;
        }
    }

    public final void showMoveCoordinates(JobLogic info) {
        if (moveText == null) return;
        if (info != null && info.getSuccMoveToX() > 0.0F && info.getSuccMoveToY() > 0.0F) {
            moveText.setText(StringDecoder.decode("", "") + (int) info.getSuccMoveToX() + StringDecoder.decode("", "")
                    + (int) info.getSuccMoveToY() + StringDecoder.decode("", ""));
        } else {
            moveText.setText(StringDecoder.decode("", ""));
        }
    }

    public final void showVariableMenu(View anchor, int[] allowedTypes, StringValueListener callback) {
        if (variables == null || variables.isEmpty()) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        List<JobVariables> filtered = new ArrayList<>();
        for (JobVariables var : variables) {
            if (allowedTypes == null || allowedTypes.length == 0) {
                filtered.add(var);
            } else {
                int type = var.getType();
                for (int allowed : allowedTypes) {
                    if (allowed == type) {
                        filtered.add(var);
                        break;
                    }
                }
            }
        }
        SearchablePopupMenu popup = new SearchablePopupMenu(this.activity, filtered);
        popup.setShowAdd(5);
        popup.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                if (callback != null) {
                    callback.onValueSelected(item.getVname());
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> list) {}
        });
        popup.show(titleView);
    }

    public final void restoreJobInfo() {
        if (jobInfo != null) {
            jobInfo.setContentDescription(savedContentDescription);
            jobInfo.setTexttype(savedTextType);
            jobInfo.setClassId(savedClassId);
        }
        jobInfo = null;
        savedContentDescription = null;
        savedTextType = 0;
        savedClassId = null;
    }

    public final void postNoticeMessage(String message) {
        FloatMessage notice = new FloatMessage(583);
        notice.setContent(message);
        EventBus.getDefault().post(notice);
    }

    public final void postTipMessage(String message) {
        FloatMessage tip = new FloatMessage(572);
        tip.setContent(message);
        EventBus.getDefault().post(tip);
    }

    public final int parseIntText(EditText input, int defaultValue) {
        try {
            return Integer.parseInt(getTrimmedText(input));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public final double parseDoubleText(EditText input, double defaultValue) {
        try {
            return Double.parseDouble(getTrimmedText(input));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public final String getTrimmedText(EditText input) {
        if (input == null) return "";
        Editable editable = input.getText();
        return editable != null ? editable.toString().trim() : "";
    }

    public final void setTextOrEmpty(EditText input, String value) {
        if (input == null) return;
        input.setText(value == null ? "" : value);
    }

    public final String getTextOrEmpty(TextView view, String defaultText) {
        if (view == null) return "";
        CharSequence chars = view.getText();
        if (chars == null) return "";
        String text = chars.toString().trim();
        if (text.equals(defaultText)) {
            return "";
        }
        return text;
    }

    public final void applyTypeVisibility(String typeString) {
        if (typeString == null) typeString = "";
        moveLayout.setVisibility(View.GONE);
        runJobLayout.setVisibility(View.GONE);
        offsetXLayout.setVisibility(View.GONE);
        offsetYLayout.setVisibility(View.GONE);
        continuousLayout.setVisibility(View.GONE);
        intervalLayout.setVisibility(View.GONE);
        durationLayout.setVisibility(View.GONE);
        randomfLayout.setVisibility(View.GONE);
        jumpLayout.setVisibility(View.GONE);
        outputLayout.setVisibility(View.GONE);
        checkNumLayout.setVisibility(View.GONE);

        // 先按类型字符串的哈希找到类型编号，再按编号显示对应的设置项
        int typeIndex = -1;
        switch (typeString.hashCode()) {
            case -2141769001:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 19;
                break;
            case -2050243971:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 10;
                break;
            case -2024354028:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 37;
                break;
            case -2008232069:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 74;
                break;
            case -1980170997:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 62;
                break;
            case -1976036324:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 15;
                break;
            case -1926479202:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 73;
                break;
            case -1920256602:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 52;
                break;
            case -1799388642:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 54;
                break;
            case -1787631731:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 25;
                break;
            case -1711978390:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 66;
                break;
            case -1668854382:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 39;
                break;
            case -1566931877:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 75;
                break;
            case -1565741692:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 76;
                break;
            case -1540987575:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 70;
                break;
            case -1532921249:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 45;
                break;
            case -1494525565:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 14;
                break;
            case -1460894442:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 53;
                break;
            case -1446072373:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 84;
                break;
            case -1382348871:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 69;
                break;
            case -1340591521:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 6;
                break;
            case -1330360182:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 33;
                break;
            case -1276225504:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 17;
                break;
            case -1162564453:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 71;
                break;
            case -1150612681:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 46;
                break;
            case -1126112614:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 35;
                break;
            case -1122836806:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 31;
                break;
            case -963636664:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 4;
                break;
            case -883721561:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 58;
                break;
            case -828415486:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 77;
                break;
            case -732979603:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 79;
                break;
            case -723794895:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 7;
                break;
            case -714568073:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 8;
                break;
            case -696879492:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 21;
                break;
            case -679982662:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 22;
                break;
            case -622241772:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 12;
                break;
            case -518940798:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 38;
                break;
            case -408845989:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 59;
                break;
            case -308904979:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 63;
                break;
            case -231498386:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 18;
                break;
            case -137303868:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 72;
                break;
            case -26387370:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 24;
                break;
            case -2734951:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 64;
                break;
            case 682310:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 0;
                break;
            case 685999:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 1;
                break;
            case 900599:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 41;
                break;
            case 915554:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 30;
                break;
            case 1211754:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 34;
                break;
            case 21363189:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 2;
                break;
            case 21377108:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 3;
                break;
            case 204874130:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 5;
                break;
            case 224939589:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 43;
                break;
            case 492019273:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 57;
                break;
            case 566247090:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 36;
                break;
            case 581529372:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 32;
                break;
            case 643397870:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 49;
                break;
            case 643694070:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 50;
                break;
            case 685626798:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 51;
                break;
            case 752691287:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 85;
                break;
            case 802443396:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 81;
                break;
            case 869954849:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 61;
                break;
            case 911855112:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 27;
                break;
            case 921940255:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 47;
                break;
            case 945663606:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 9;
                break;
            case 994212868:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 82;
                break;
            case 999743642:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 86;
                break;
            case 1025955525:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 48;
                break;
            case 1096126845:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 56;
                break;
            case 1129110613:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 55;
                break;
            case 1129343857:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 60;
                break;
            case 1131367630:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 80;
                break;
            case 1179963733:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 16;
                break;
            case 1384444810:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 28;
                break;
            case 1572831107:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 68;
                break;
            case 1638338333:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 20;
                break;
            case 1748165203:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 13;
                break;
            case 1749969412:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 83;
                break;
            case 1761204443:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 42;
                break;
            case 1816849290:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 78;
                break;
            case 1834743105:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 11;
                break;
            case 1854660871:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 26;
                break;
            case 1860319734:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 65;
                break;
            case 1918571973:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 67;
                break;
            case 1929305767:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 44;
                break;
            case 2000575197:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 29;
                break;
            case 2012578498:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 40;
                break;
            case 2065120647:
                if (typeString.equals(StringDecoder.decode("", ""))) typeIndex = 23;
                break;
            default:
                break;
        }

        switch (typeIndex) {
            case 5:
            case 6:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                outputLayout.setVisibility(View.VISIBLE);
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                checkNumLayout.setVisibility(View.VISIBLE);
                outputLayout.setVisibility(View.VISIBLE);
                break;
            case 18:
            case 19:
            case 20:
            case 21:
                jumpLayout.setVisibility(View.VISIBLE);
                break;
            case 22:
            case 23:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                jumpLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 24:
            case 25:
            case 26:
            case 27:
                runJobLayout.setVisibility(View.VISIBLE);
                break;
            case 28:
            case 29:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                runJobLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 30:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 31:
            case 32:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                runJobLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 33:
                durationLayout.setVisibility(View.VISIBLE);
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                jumpLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 34:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                if (!compactMode) {
                    durationLayout.setVisibility(View.VISIBLE);
                    randomfLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 35:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 36:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                runJobLayout.setVisibility(View.VISIBLE);
                if (!compactMode) {
                    durationLayout.setVisibility(View.VISIBLE);
                    randomfLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 37:
            case 38:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                runJobLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 39:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                jumpLayout.setVisibility(View.VISIBLE);
                if (!compactMode) {
                    durationLayout.setVisibility(View.VISIBLE);
                    randomfLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 40:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                jumpLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 41:
            case 42:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                moveLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 43:
            case 44:
            case 45:
            case 46:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                runJobLayout.setVisibility(View.VISIBLE);
                moveLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 47:
            case 48:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                jumpLayout.setVisibility(View.VISIBLE);
                moveLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 49:
            case 50:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 51:
            case 52:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                runJobLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 53:
            case 54:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                jumpLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 55:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                continuousLayout.setVisibility(View.VISIBLE);
                intervalLayout.setVisibility(View.VISIBLE);
                if (!compactMode) {
                    randomfLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 56:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                continuousLayout.setVisibility(View.VISIBLE);
                intervalLayout.setVisibility(View.VISIBLE);
                jumpLayout.setVisibility(View.VISIBLE);
                if (!compactMode) {
                    randomfLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 57:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                continuousLayout.setVisibility(View.VISIBLE);
                intervalLayout.setVisibility(View.VISIBLE);
                jumpLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 58:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                continuousLayout.setVisibility(View.VISIBLE);
                intervalLayout.setVisibility(View.VISIBLE);
                runJobLayout.setVisibility(View.VISIBLE);
                if (!compactMode) {
                    randomfLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 59:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                continuousLayout.setVisibility(View.VISIBLE);
                intervalLayout.setVisibility(View.VISIBLE);
                runJobLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 60:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                continuousLayout.setVisibility(View.VISIBLE);
                intervalLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 61:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                continuousLayout.setVisibility(View.VISIBLE);
                intervalLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 62:
            case 63:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                continuousLayout.setVisibility(View.VISIBLE);
                intervalLayout.setVisibility(View.VISIBLE);
                runJobLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 64:
                offsetXLayout.setVisibility(View.VISIBLE);
                offsetYLayout.setVisibility(View.VISIBLE);
                continuousLayout.setVisibility(View.VISIBLE);
                intervalLayout.setVisibility(View.VISIBLE);
                jumpLayout.setVisibility(View.VISIBLE);
                durationLayout.setVisibility(View.VISIBLE);
                randomfLayout.setVisibility(View.VISIBLE);
                break;
            case 65:
                jumpLayout.setVisibility(View.VISIBLE);
                break;
            case 66:
            case 67:
            case 68:
                outputLayout.setVisibility(View.VISIBLE);
                break;
            case 70:
            case 71:
            case 72:
                outputLayout.setVisibility(View.VISIBLE);
                break;
            case 73:
                outputLayout.setVisibility(View.VISIBLE);
                break;
            case 74:
                outputLayout.setVisibility(View.VISIBLE);
                break;
            case 78:
                outputLayout.setVisibility(View.VISIBLE);
                break;
            case 79:
                outputLayout.setVisibility(View.VISIBLE);
                break;
            case 80:
                runJobLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage msg) {
        if (msg == null) return;
        if (msg.getMsg() == 555) {
            Logger.logInfo(StringDecoder.decode("", ""));
            if (floatWindow != null && floatWindow.isShowing()) {
                if (logicSaveListener != null) {
                    logicSaveListener.onLogicSaved(null);
                }
                closeAndNotify();
            }
        }
        if (msg.getMsg() == 575
                && StringDecoder.decode("", "")
                .equals(msg.getFlag())) {
            ensureLogic();
            logic.setRunJobId(msg.getId());
            logic.setRunJobTitle(msg.getContent());
            if (msg.getStartStep() != null) {
                logic.setRunJobStartStep(msg.getStartStep());
            } else {
                logic.setRunJobStartStep(null);
            }
            runJobText.setText(JobStartStepUtil.appendNormalizedStep(
                    !TextUtils.isEmpty(msg.getContent()) ? msg.getContent()
                            : StringDecoder.decode("", ""),
                    msg.getStartStep()));
        } else if (msg.getMsg() == 584
                && StringDecoder.decode("", "")
                .equals(msg.getFlag())) {
            if (jumpInput.isEnabled()) {
                jumpInput.setText(msg.getContent());
            }
        } else if (msg.getMsg() == 674 && pendingShow) {
            pendingShow = false;
            try {
                if (floatWindow != null && !floatWindow.isShowing()) {
                    floatWindow.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (msg.getMsg() == 675 && awaitingMoveResult) {
            awaitingMoveResult = false;
            JobLogic latest = JobLogic.getJobLogic();
            restoreJobInfo();
            if (latest != null) {
                ensureLogic();
                logic.setMoveTargetType(0);
                logic.setMoveTargetOutputId(null);
                logic.setSuccMoveToX(latest.getSuccMoveToX());
                logic.setSuccMoveToY(latest.getSuccMoveToY());
                showMoveCoordinates(logic);
            }
            try {
                if (floatWindow != null && !floatWindow.isShowing()) {
                    floatWindow.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void editRunJob() {
        ensureLogic();
        JobLogic snapshot = buildLogic();
        logic.setRunJobId(snapshot.getRunJobId());
        logic.setRunJobTitle(snapshot.getRunJobTitle());
        Long targetJobId = this.logic.getRunJobId();
        if (targetJobId == null) {
            showPopupTip(StringDecoder.decode("", ""));
            return;
        }
        Job currentJob = JobInfoUtils.getRunningJob();
        if (currentJob != null && targetJobId.equals(currentJob.getId())) {
            showPopupTip(StringDecoder.decode("", ""));
            return;
        }
        if (jobRepository == null) {
            jobRepository = new DbManager();
        }
        Job childJob = jobRepository.loadJob(targetJobId);
        if (childJob != null) {
            pendingShow = true;
            if (floatWindow != null && floatWindow.isShowing()) {
                floatWindow.hide();
            }
            EditJobUtil.submitEditedJob(childJob, 2);
        } else {
            showPopupTip(StringDecoder.decode("", ""));
        }
    }

    private String getOffsetXVariableName() throws Exception {
        JobLogic source = logic != null ? logic : null;
        return source != null ? source.getPianyixVariableName() : null;
    }

    private void setOffsetXVariableName(String value) {
        ensureLogic();
        logic.setPianyixVariableName(value);
        logic.setPianyixContentType(value != null ? 2 : 0);
    }

    private String getOffsetYVariableName() throws Exception {
        JobLogic source = logic != null ? logic : null;
        return source != null ? source.getPianyiyVariableName() : null;
    }

    private void setOffsetYVariableName(String value) {
        ensureLogic();
        logic.setPianyiyVariableName(value);
        logic.setPianyiyContentType(value != null ? 2 : 0);
    }

    private String getClickNumVariableName() throws Exception {
        JobLogic source = logic != null ? logic : null;
        return source != null ? source.getClickNumVariableName() : null;
    }

    private void setClickNumVariableName(String value) {
        ensureLogic();
        logic.setClickNumVariableName(value);
        logic.setClickNumContentType(value != null ? 2 : 0);
    }

    private String getClickNumTimeVariableName() throws Exception {
        JobLogic source = logic != null ? logic : null;
        return source != null ? source.getClickNumTimeVariableName() : null;
    }

    private void setClickNumTimeVariableName(String value) {
        ensureLogic();
        logic.setClickNumTimeVariableName(value);
        logic.setClickNumTimeContentType(value != null ? 2 : 0);
    }

    private String getDurationVariableName() throws Exception {
        JobLogic source = logic != null ? logic : null;
        return source != null ? source.getChixutimeVariableName() : null;
    }

    private void setDurationVariableName(String value) {
        ensureLogic();
        logic.setChixutimeVariableName(value);
        logic.setChixutimeContentType(value != null ? 2 : 0);
    }

    private String getRandomfudVariableName() throws Exception {
        JobLogic source = logic != null ? logic : null;
        return source != null ? source.getFlowSuccRandomfudVariableName() : null;
    }

    private void setRandomfudVariableName(String value) {
        ensureLogic();
        logic.setFlowSuccRandomfudVariableName(value);
        logic.setFlowSuccRandomfudContentType(value != null ? 2 : 0);
    }

    private String getRandomflrVariableName() throws Exception {
        JobLogic source = logic != null ? logic : null;
        return source != null ? source.getFlowSuccRandomflrVariableName() : null;
    }

    private void setRandomflrVariableName(String value) {
        ensureLogic();
        logic.setFlowSuccRandomflrVariableName(value);
        logic.setFlowSuccRandomflrContentType(value != null ? 2 : 0);
    }

    private String getSuccJumpVariableName() throws Exception {
        JobLogic source = logic != null ? logic : null;
        return source != null ? source.getSuccJumpVariableName() : null;
    }

    private void setSuccJumpVariableName(String value) {
        ensureLogic();
        logic.setSuccJumpVariableName(value);
        logic.setSuccJumpContentType(value != null ? 2 : 0);
    }

    public interface StringValueListener {
        void onValueSelected(String value);
    }
}
