package com.quarerel.wxautojiafujinderen.activitys;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.OpenApp;
import com.quarerel.wxautojiafujinderen.model.ShortcutButton;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.db.DbManager;

import StrHelper.StringDecoder;

public class ShortcutEditorView {

    public static final String windowTag = StringDecoder.getString("", "");

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PAUSE = 1;
    private static final int STATE_RUN = 2;

    private static final int ACTION_RUN = 0;
    private static final int ACTION_RUN_OR_STOP = 1;
    private static final int ACTION_RUN_OR_PAUSE = 2;

    public Long jobId;
    public String oldTag = null;
    public BaseActivity activity;
    public ViewGroup container;
    public IFloatWindow floatWindow;
    public DbManager shortcutStore;
    public MaterialCardView editorCard;

    public ShortcutButton shortcutButton;
    public ColorPickerView colorPicker;
    public BrightnessSlideBar brightnessBar;
    public SeekBar sizeSeekBar;
    public SeekBar alphaSeekBar;
    public Button keyButton;
    public Button pauseColorButton;
    public Button runColorButton;
    public RadioGroup clickActionGroup;
    public RadioButton runRadio;
    public RadioButton runOrStopRadio;
    public RadioButton runOrPauseRadio;
    public Switch unifiedStyleSwitch;
    public Button selectAppButton;
    public Button clearAppButton;
    public TextView selectedAppText;
    public TextView cancelText;
    public TextView confirmText;
    public TextView titleText;
    public final List<String> selectedPackages = new ArrayList<>();
    public final Map<String, String> appLabels = new HashMap<>();
    public final int[] sizes = new int[3];
    public final int[] alphas = new int[3];
    public final int[] colors = new int[3];
    public final int[] clickActions = {ACTION_RUN};
    public final int[] stateIndex = {STATE_NORMAL};
    public boolean unifiedStyle = true;
    public String buttonText = StringDecoder.getString("", "");

    /**
     * Shows the shortcut editor window.
     *
     * @param taskid Current shortcut job id.
     * @param pp     Editor parent container.
     */
    public void show54(BaseActivity act, ViewGroup pp, Long taskid, String oldTag) throws Exception {
        if (taskid == null || taskid <= 0) {
            ToastUtil.showToast(StringDecoder.getString("", ""));
            return;
        }
        activity = act;
        container = pp;
        jobId = taskid;
        this.oldTag = oldTag;
        if (!Settings.canDrawOverlays(act)) {
            ToastUtil.showToast(StringDecoder.getString("", ""));
            return;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (shortcutStore == null) {
            shortcutStore = new DbManager();
        }
        shortcutButton = shortcutStore.findShortcutButtonByJobId(taskid);
        job = shortcutStore.loadJob(taskid);
        if (job == null) {
            ToastUtil.showToast(StringDecoder.getString("", ""));
            dismissEditor();
            return;
        }

        editorCard = (MaterialCardView) act.getLayoutInflater().inflate(R.layout.layout_record_mode_shortcut_editor, pp, false);
        bindViews();
        setupViews();


        // Centered window sized from the smaller screen dimension.
        int tw = DeviceUtils.getScreenWidthForContext(act);
        int th = DeviceUtils.getScreenHeightForContext(act);
        int pw = (int) (Math.min(th, tw) * 0.88f);
        int ph = (int) (Math.min(th, tw) * 0.98f);
        int stbarH = DeviceUtils.getStatusBarHeight(act);
        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(editorCard)
                .setTag(windowTag)
                .setWidth(pw)
                .setHeight(ph)
                .setY(stbarH)
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.getString("", ""));
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.getString("", ""));
                        if (EventBus.getDefault().isRegistered(ShortcutEditorView.this)) {
                            EventBus.getDefault().unregister(ShortcutEditorView.this);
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

                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build().show();
        floatWindow = FloatWindow.get(windowTag);
    }

    public final void bindViews() {
        titleText = editorCard.findViewById(R.id.tvTitle);
        colorPicker = editorCard.findViewById(R.id.colorPickerView);
        brightnessBar = editorCard.findViewById(R.id.brightnessSlider);
        colorPicker.attachBrightnessSlider(brightnessBar);
        sizeSeekBar = editorCard.findViewById(R.id.btnsizesb);
        alphaSeekBar = editorCard.findViewById(R.id.btntmsb);
        keyButton = editorCard.findViewById(R.id.keybtn);
        pauseColorButton = editorCard.findViewById(R.id.pauseColorBtn);
        runColorButton = editorCard.findViewById(R.id.runColorBtn);
        clickActionGroup = editorCard.findViewById(R.id.clickActionGroup);
        runRadio = editorCard.findViewById(R.id.rbActionRun);
        runOrStopRadio = editorCard.findViewById(R.id.rbActionRunOrStop);
        runOrPauseRadio = editorCard.findViewById(R.id.rbActionRunOrPause);
        unifiedStyleSwitch = editorCard.findViewById(R.id.swUnifiedStyle);
        selectAppButton = editorCard.findViewById(R.id.btnSelectApp);
        clearAppButton = editorCard.findViewById(R.id.btnClearApp);
        selectedAppText = editorCard.findViewById(R.id.tvSelectedApp);
        cancelText = editorCard.findViewById(R.id.btn_cancel);
        confirmText = editorCard.findViewById(R.id.btn_confirm);
    }

    public final void setupViews() {
        titleText.setText(shortcutButton == null ?
                StringDecoder.getString("", "")
                : StringDecoder.getString("", ""));

        buttonText = getJobInitial(job);
        keyButton.setText(buttonText);
        pauseColorButton.setText(buttonText);
        runColorButton.setText(buttonText);

        sizes[STATE_NORMAL] = shortcutButton == null || shortcutButton.getButtonSize() <= 0 ? 45 : shortcutButton.getButtonSize();
        alphas[STATE_NORMAL] = shortcutButton == null || shortcutButton.getButtonAlpha() <= 0 ? 100 : shortcutButton.getButtonAlpha();
        colors[STATE_NORMAL] = shortcutButton == null ? 0xFF6200EE : shortcutButton.getButtonColor();

        sizes[STATE_PAUSE] = shortcutButton == null || shortcutButton.resolvePauseSize() <= 0 ? sizes[STATE_NORMAL] : shortcutButton.resolvePauseSize();
        alphas[STATE_PAUSE] = shortcutButton == null || shortcutButton.resolvePauseAlpha() <= 0 ? alphas[STATE_NORMAL] : shortcutButton.resolvePauseAlpha();
        colors[STATE_PAUSE] = shortcutButton == null || shortcutButton.resolvePauseColor() == 0 ? colors[STATE_NORMAL] : shortcutButton.resolvePauseColor();

        sizes[STATE_RUN] = shortcutButton == null || shortcutButton.resolveRunSize() <= 0 ? sizes[STATE_NORMAL] : shortcutButton.resolveRunSize();
        alphas[STATE_RUN] = shortcutButton == null || shortcutButton.resolveRunAlpha() <= 0 ? alphas[STATE_NORMAL] : shortcutButton.resolveRunAlpha();
        colors[STATE_RUN] = shortcutButton == null || shortcutButton.resolveRunColor() == 0 ? colors[STATE_NORMAL] : shortcutButton.resolveRunColor();

        clickActions[0] = shortcutButton == null ? ACTION_RUN : shortcutButton.resolveClickAction();
        unifiedStyle = shortcutButton == null || shortcutButton.isUnifiedStyleEnabled();
        if (unifiedStyle) {
            sizes[STATE_RUN] = sizes[STATE_PAUSE] = sizes[STATE_NORMAL];
            alphas[STATE_RUN] = alphas[STATE_PAUSE] = alphas[STATE_NORMAL];
            colors[STATE_RUN] = colors[STATE_PAUSE] = colors[STATE_NORMAL];
        }
        unifiedStyleSwitch.setChecked(unifiedStyle);
        unifiedStyleSwitch.setOnCheckedChangeListener(this::onUnifiedStyleChanged);

        if (clickActions[0] == ACTION_RUN_OR_STOP) {
            runOrStopRadio.setChecked(true);
        } else if (clickActions[0] == ACTION_RUN_OR_PAUSE) {
            runOrPauseRadio.setChecked(true);
        } else {
            runRadio.setChecked(true);
        }
        clickActionGroup.setOnCheckedChangeListener(this::onClickActionChanged);

        colorPicker.setInitialColor(colors[STATE_NORMAL]);

        selectedPackages.clear();
        selectedPackages.addAll(splitPackageNames(shortcutButton == null ? null : shortcutButton.getVisiblePackageName()));
        appLabels.clear();
        for (String packageName : selectedPackages) {
            appLabels.put(packageName, getAppLabel(packageName));
        }

        sizeSeekBar.setProgress(sizes[STATE_NORMAL]);
        alphaSeekBar.setProgress(alphas[STATE_NORMAL]);
        refreshPreview();
        updateSelectedAppText();

        colorPicker.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope colorEnvelope, boolean b) {
                int color = colorEnvelope.getColor();
                if (unifiedStyle) {
                    colors[STATE_NORMAL] = colors[STATE_PAUSE] = colors[STATE_RUN] = color;
                } else {
                    colors[stateIndex[0]] = color;
                }
                refreshPreview();
            }
        });

        keyButton.setOnClickListener(this::selectNormalStyle);
        pauseColorButton.setOnClickListener(this::selectPauseStyle);
        runColorButton.setOnClickListener(this::selectRunColor);

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (unifiedStyle) {
                    sizes[STATE_NORMAL] = sizes[STATE_PAUSE] = sizes[STATE_RUN] = progress;
                } else {
                    sizes[stateIndex[0]] = progress;
                }
                refreshPreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (unifiedStyle) {
                    alphas[STATE_NORMAL] = alphas[STATE_PAUSE] = alphas[STATE_RUN] = progress;
                } else {
                    alphas[stateIndex[0]] = progress;
                }
                refreshPreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        selectAppButton.setOnClickListener(ShortcutEditorView::openAppPicker);
        clearAppButton.setOnClickListener(this::clearSelectedApps);
        cancelText.setOnClickListener(this::onCancelClick);
        confirmText.setOnClickListener(this::onConfirmClick);
    }

    private void selectNormalStyle(View view) {
        stateIndex[0] = STATE_NORMAL;
        sizeSeekBar.setProgress(sizes[STATE_NORMAL]);
        alphaSeekBar.setProgress(alphas[STATE_NORMAL]);
        colorPicker.setInitialColor(colors[STATE_NORMAL]);
        refreshPreview();
    }

    private void selectPauseStyle(View view) {
        stateIndex[0] = STATE_PAUSE;
        sizeSeekBar.setProgress(sizes[STATE_PAUSE]);
        alphaSeekBar.setProgress(alphas[STATE_PAUSE]);
        colorPicker.setInitialColor(colors[STATE_PAUSE]);
        refreshPreview();
    }

    private void selectRunColor(View view) {
        stateIndex[0] = STATE_RUN;
        sizeSeekBar.setProgress(sizes[STATE_RUN]);
        alphaSeekBar.setProgress(alphas[STATE_RUN]);
        colorPicker.setInitialColor(colors[STATE_RUN]);
        refreshPreview();
    }

    private void onUnifiedStyleChanged(CompoundButton buttonView, boolean isChecked) {
        unifiedStyle = isChecked;
        if (isChecked) {
            sizes[STATE_RUN] = sizes[STATE_PAUSE] = sizes[STATE_NORMAL];
            alphas[STATE_RUN] = alphas[STATE_PAUSE] = alphas[STATE_NORMAL];
            colors[STATE_RUN] = colors[STATE_PAUSE] = colors[STATE_NORMAL];
            sizeSeekBar.setProgress(sizes[stateIndex[0]]);
            alphaSeekBar.setProgress(alphas[stateIndex[0]]);
            colorPicker.setInitialColor(colors[stateIndex[0]]);
        }
        refreshPreview();
    }

    private void onClickActionChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbActionRunOrStop) {
            clickActions[0] = ACTION_RUN_OR_STOP;
        } else if (checkedId == R.id.rbActionRunOrPause) {
            clickActions[0] = ACTION_RUN_OR_PAUSE;
        } else {
            clickActions[0] = ACTION_RUN;
        }
    }

    public static void openAppPicker(View view) {
        FloatMessage floatMessage = new FloatMessage(577);
        floatMessage.setContent(StringDecoder.getString("", ""));
        EventBus.getDefault().post(floatMessage);
    }

    private void clearSelectedApps(View view) {
        selectedPackages.clear();
        appLabels.clear();
        updateSelectedAppText();
    }

    public final void saveShortcutButton() {
        if (job == null) {
            return;
        }
        ShortcutButton shortcutButton = this.shortcutButton == null ? new ShortcutButton() : this.shortcutButton;
        Float[] area = this.shortcutButton == null ? null : new Float[]{this.shortcutButton.getPositionX(), this.shortcutButton.getPositionY()};

        if (area == null) {
            area = new Float[]{500.0f, 500.0f};
            shortcutButton.setCreateTime(System.currentTimeMillis());
        }

        shortcutButton.setJobId(job.getId());
        shortcutButton.setJobTitle(job.getTitle());
        shortcutButton.setButtonText(getJobInitial(job));
        shortcutButton.setButtonSize(sizes[STATE_NORMAL] <= 0 ? 45 : sizes[STATE_NORMAL]);
        shortcutButton.setButtonAlpha(alphas[STATE_NORMAL] <= 0 ? 100 : alphas[STATE_NORMAL]);
        shortcutButton.setPositionX(area[0]);
        shortcutButton.setPositionY(area[1]);
        shortcutButton.setButtonColor(colors[STATE_NORMAL]);
        shortcutButton.setVisiblePackageName(joinPackageNames());
        shortcutButton.setClickAction(clickActions[0]);
        shortcutButton.setUnifiedStyle(unifiedStyle);
        shortcutButton.setPauseSize(sizes[STATE_PAUSE] <= 0 ? shortcutButton.getButtonSize() : sizes[STATE_PAUSE]);
        shortcutButton.setPauseAlpha(alphas[STATE_PAUSE] <= 0 ? shortcutButton.getButtonAlpha() : alphas[STATE_PAUSE]);
        shortcutButton.setPauseColor(colors[STATE_PAUSE]);
        shortcutButton.setRunSize(sizes[STATE_RUN] <= 0 ? shortcutButton.getButtonSize() : sizes[STATE_RUN]);
        shortcutButton.setRunAlpha(alphas[STATE_RUN] <= 0 ? shortcutButton.getButtonAlpha() : alphas[STATE_RUN]);
        shortcutButton.setRunColor(colors[STATE_RUN]);
        
        shortcutStore.saveShortcutButton(shortcutButton);
        if (oldTag != null) {
            IFloatWindow oldWindow = FloatWindow.get(oldTag);
            if (oldWindow != null) {
                FloatWindow.destroy(oldTag);
            }
        }
        postButtonUpdate(shortcutButton);
    }

    public final void postButtonUpdate(ShortcutButton shortcutButton) {
        if (shortcutButton == null) {
            return;
        }
        Float[] area = new Float[]{shortcutButton.getPositionX(), shortcutButton.getPositionY()};
        FloatMessage floatMessage = new FloatMessage(639);
        floatMessage.setContent(shortcutButton.getButtonText());
        floatMessage.setArea(area);
        floatMessage.setId(shortcutButton.getJobId());
        floatMessage.setThresh(shortcutButton.getButtonSize());
        floatMessage.setMaxval(shortcutButton.getButtonAlpha());
        floatMessage.setOperatortype(shortcutButton.getButtonColor());
        floatMessage.setOneText(shortcutButton.getVisiblePackageName());
        EventBus.getDefault().post(floatMessage);
    }

    public void dismissEditor() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(windowTag);
        activity = null;
    }

    private void onCancelClick(View view) {
        dismissEditor();
    }

    private void onConfirmClick(View view) {
        saveShortcutButton();
        dismissEditor();
    }

    public final void refreshPreview() {
        updateButtonState(keyButton, STATE_NORMAL, sizes, alphas, colors);
        updateButtonState(pauseColorButton, STATE_PAUSE, sizes, alphas, colors);
        updateButtonState(runColorButton, STATE_RUN, sizes, alphas, colors);
    }

    public final void updateSelectedAppText() {
        if (selectedAppText == null) {
            return;
        }
        if (selectedPackages.isEmpty()) {
            selectedAppText.setText(StringDecoder.getString("", ""));
            return;
        }
        List<String> labels = new ArrayList<>();
        for (String packageName : selectedPackages) {
            String label = appLabels.get(packageName);
            if (TextUtils.isEmpty(label)) {
                label = getAppLabel(packageName);
                if (!TextUtils.isEmpty(label)) {
                    appLabels.put(packageName, label);
                }
            }
            labels.add(TextUtils.isEmpty(label) ? packageName : label);
        }
        selectedAppText.setText(StringDecoder.getString("", "")
                + TextUtils.join(StringDecoder.getString("", ""), labels) + StringDecoder.getString("", ""));
    }

    public final void updateButtonState(Button targetButton, int state, int[] sizes, int[] alphas, int[] colors) {
        styleButton(targetButton, sizes[state], alphas[state], colors[state]);
        int switchStatus = 0;
        if (!unifiedStyle && stateIndex[0] == state) {
            switchStatus = 1;
        }
        targetButton.setTypeface(null, switchStatus);
        targetButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, switchStatus == 1 ? 16 : 12);
    }

    public final void styleButton(Button targetButton, int size, int alpha, int color) {
        if (targetButton == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = targetButton.getLayoutParams();
        layoutParams.width = layoutParams.height = SizeUtil.dpToPx(activity, size, 45);
        targetButton.setLayoutParams(layoutParams);
        targetButton.setAlpha(alpha / 100.0f);
        targetButton.setText(buttonText);
        targetButton.setTextColor(0xFFFFFFFF);
        Drawable background = targetButton.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background.mutate();
            drawable.setColor(color);
        }
    }

    public final List<String> splitPackageNames(String packageName) {
        List<String> names = new ArrayList<>();
        if (TextUtils.isEmpty(packageName)) {
            return names;
        }
        for (String name : packageName.split(StringDecoder.getString("", ""))) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            String trimPackageName = name.trim();
            if (!TextUtils.isEmpty(trimPackageName) && !names.contains(trimPackageName)) {
                names.add(trimPackageName);
            }
        }
        return names;
    }

    public final String joinPackageNames() {
        if (selectedPackages.isEmpty()) {
            return null;
        }
        return TextUtils.join(StringDecoder.getString("", ""), selectedPackages);
    }

    public final String getAppLabel(String packageName) {
        if (TextUtils.isEmpty(packageName) || activity == null) {
            return null;
        }
        try {
            ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(packageName, 0);
            return activity.getPackageManager().getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            Logger.logError(StringDecoder.getString("", "") + e.getMessage());
            return null;
        }
    }

    public final String getJobInitial(Job job) {
        if (job == null || TextUtils.isEmpty(job.getTitle())) {
            return StringDecoder.getString("", "");
        }
        return job.getTitle().substring(0, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessage mainMessage) {
        if (mainMessage.getType() != 355) {
            return;
        }
        List<OpenApp> oas = mainMessage.getApps();
        if (oas == null || oas.isEmpty()) {
            return;
        }
        OpenApp oa = oas.get(0);
        if (oa != null && !TextUtils.isEmpty(oa.getPackagename()) && !selectedPackages.contains(oa.getPackagename())) {
            selectedPackages.add(oa.getPackagename());
            appLabels.put(oa.getPackagename(), oa.getName());
            updateSelectedAppText();
        }
    }

    public Job job;
}
