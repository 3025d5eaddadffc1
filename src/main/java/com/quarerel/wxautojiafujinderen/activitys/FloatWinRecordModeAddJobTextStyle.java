package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.DialogPlacementUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorListener;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import java.util.List;

import app.db.DbManager;
import org.greenrobot.eventbus.EventBus;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import permission2.FloatPermissionCallback;
import v3.StringDecoder;

/**
 * Colour and text style of a step. Opened for a step of the list (position >= 0) it sets the step's star colour, the
 * background the start panel paints behind it; opened from the step editor (position < 0) it sets the colour, size and
 * style of the text that tip steps show (JobOtherConfig maxs / maxh / textBold / textItalic / textUnderline).
 */
public class FloatWinRecordModeAddJobTextStyle {
    public static final String TAG = "text_style_window";

    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.shili)
    TextView shili;
    @BindView(R.id.colorPickerView)
    ColorPickerView colorPickerView;
    @BindView(R.id.brightnessSlider)
    BrightnessSlideBar brightnessSlider;
    @BindView(R.id.textsizerb)
    RangeSeekBar textsizerb;
    @BindView(R.id.cb_bold)
    CheckBox cbBold;
    @BindView(R.id.cb_italic)
    CheckBox cbItalic;
    @BindView(R.id.cb_underline)
    CheckBox cbUnderline;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;

    public BaseActivity activity;
    public ViewGroup container;
    public View rootView;
    public String mode;
    public int position = -1;
    public int color;
    public int textSize;

    public static JobOtherConfig readConfig(JobInfo jobInfo) {
        if (jobInfo == null) {
            return null;
        }
        String stepName = jobInfo.getStepName();
        if (TextUtils.isEmpty(stepName)) {
            return new JobOtherConfig();
        }
        try {
            return GsonUtil.fromJson(stepName, JobOtherConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the step has (or can take) the config its star colour is kept in. */
    public static boolean hasStarColorConfig(JobInfo jobInfo) {
        return readConfig(jobInfo) != null;
    }

    public static int getStarColor(JobInfo jobInfo) {
        JobOtherConfig config = readConfig(jobInfo);
        return config == null ? 0 : config.getStarColor();
    }

    public static boolean clearStarColor(JobInfo jobInfo) {
        return setStarColor(jobInfo, 0);
    }

    public static boolean setStarColor(JobInfo jobInfo, int rgb) {
        JobOtherConfig config = readConfig(jobInfo);
        if (config == null) {
            return false;
        }
        config.setStarColor(rgb);
        jobInfo.setStepName(GsonUtil.toJson(config));
        saveStep(jobInfo);
        EventBus.getDefault().post(new FloatMessage(562));
        return true;
    }

    /** Keeps a step of the open job in its table (when the job has been saved). */
    public static void saveStep(JobInfo jobInfo) {
        Job job = JobInfoUtils.getRunningJob();
        if (job == null || job.getId() == null) {
            job = JobInfoUtils.getCurrentJob();
        }
        if (job == null || job.getId() == null || jobInfo.getId() == null) {
            return;
        }
        try {
            DbManager dbManager = new DbManager();
            if (dbManager.existsRowForJob(jobInfo.getId())) {
                dbManager.upsertJobInfo(jobInfo);
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public final JobInfo targetStep() {
        if (position >= 0) {
            List<JobInfo> list = JobInfoUtils.getTempJobList();
            return list == null || position >= list.size() ? null : list.get(position);
        }
        return JobInfoUtils.getCurrentJobInfo();
    }

    public void showWithIndex(BaseActivity activity, ViewGroup container, String mode, int position) throws Exception {
        this.activity = activity;
        this.container = container;
        this.mode = mode;
        this.position = position;
        JobInfo step = targetStep();
        if (step == null) {
            return;
        }
        JobOtherConfig config = readConfig(step);
        if (config == null) {
            config = new JobOtherConfig();
        }

        rootView = activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_text_style, container, false);
        ButterKnife.bind(this, rootView);
        boolean starMode = position >= 0;
        int textVisibility = starMode ? View.GONE : View.VISIBLE;
        textsizerb.setVisibility(textVisibility);
        cbBold.setVisibility(textVisibility);
        cbItalic.setVisibility(textVisibility);
        cbUnderline.setVisibility(textVisibility);
        cbDefault.setVisibility(textVisibility);

        color = starMode ? (config.getStarColor() == 0 ? 0 : 0xFF000000 | config.getStarColor()) : config.getMaxs();
        textSize = config.getMaxh();
        cbBold.setChecked(config.isTextBold());
        cbItalic.setChecked(config.isTextItalic());
        cbUnderline.setChecked(config.isTextUnderline());
        colorPickerView.attachBrightnessSlider(brightnessSlider);
        if (color != 0) {
            colorPickerView.setInitialColor(color);
        }
        colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(int selected, boolean fromUser) {
                if (fromUser) {
                    color = selected;
                    cbDefault.setChecked(false);
                }
                preview();
            }
        });
        if (textSize > 0) {
            textsizerb.setProgress(textSize);
        }
        textsizerb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                if (isFromUser) {
                    textSize = (int) leftValue;
                    cbDefault.setChecked(false);
                }
                preview();
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        View.OnClickListener restyle = v -> preview();
        cbBold.setOnClickListener(restyle);
        cbItalic.setOnClickListener(restyle);
        cbUnderline.setOnClickListener(restyle);
        cbDefault.setOnClickListener(restyle);
        preview();

        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        int shortSide = Math.min(width, height);
        if (FloatWindow.get(TAG) != null) {
            FloatWindow.destroy(TAG);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootView)
                .setTag(TAG)
                .setWidth((int) (shortSide * 0.85))
                .setHeight(height > width ? (int) (height * 0.7) : (int) (shortSide * 0.85))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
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

    /** Shows the sample text as the chosen style will make it. */
    public final void preview() {
        if (shili == null) {
            return;
        }
        if (position >= 0) {
            shili.setBackgroundColor(color == 0 ? Color.TRANSPARENT : (0x80000000 | (color & 0xFFFFFF)));
            return;
        }
        if (cbDefault.isChecked()) {
            DialogPlacementUtil.applyTextStyle(shili, 0, 0, false, false, false);
            shili.setTextColor(Color.BLACK);
            return;
        }
        DialogPlacementUtil.applyTextStyle(shili, color, textSize, cbBold.isChecked(), cbItalic.isChecked(), cbUnderline.isChecked());
        if (color != 0) {
            shili.setTextColor(color);
        }
        if (textSize > 0) {
            shili.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    @OnClick(R.id.jieshi)
    public void jieshi() {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        ((TextView) view.findViewById(R.id.content)).setText(StringDecoder.decode("", ""));
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(addtitle, 0, 0, Gravity.LEFT);
    }

    @OnClick(R.id.btn_cancel)
    public void btn_clean() {
        closeWindow();
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        JobInfo step = targetStep();
        if (step == null) {
            closeWindow();
            return;
        }
        if (position >= 0) {
            setStarColor(step, color & 0xFFFFFF);
            closeWindow();
            return;
        }
        JobOtherConfig config = readConfig(step);
        if (config == null) {
            config = new JobOtherConfig();
        }
        if (cbDefault.isChecked()) {
            config.setMaxs(0);
            config.setMaxh(0);
            config.setTextBold(false);
            config.setTextItalic(false);
            config.setTextUnderline(false);
        } else {
            config.setMaxs(color);
            config.setMaxh(textSize);
            config.setTextBold(cbBold.isChecked());
            config.setTextItalic(cbItalic.isChecked());
            config.setTextUnderline(cbUnderline.isChecked());
        }
        step.setStepName(GsonUtil.toJson(config));
        closeWindow();
    }

    public void closeWindow() {
        FloatWindow.destroy(TAG);
        activity = null;
    }
}
