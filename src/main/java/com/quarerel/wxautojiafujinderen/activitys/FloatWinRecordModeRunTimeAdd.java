package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.RunTime;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import StrHelper.StringDecoder;

public class FloatWinRecordModeRunTimeAdd {
    public static final String windowTag = StringDecoder.decode("", "");
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public MaterialCardView cardView;
    public IFloatWindow floatWindow;
    public int position = -1;

    @BindView(R.id.four)
    CheckBox four;
    @BindView(R.id.five)
    CheckBox five;
    @BindView(R.id.six)
    CheckBox six;
    @BindView(R.id.one)
    CheckBox one;
    @BindView(R.id.two)
    CheckBox two;
    @BindView(R.id.three)
    CheckBox three;
    @BindView(R.id.seven)
    CheckBox seven;
    @BindView(R.id.minhour)
    NumberPicker minHour;
    @BindView(R.id.minminute)
    NumberPicker minMinute;
    @BindView(R.id.minsecond)
    NumberPicker minSecond;
    @BindView(R.id.maxhour)
    NumberPicker maxHour;
    @BindView(R.id.maxminute)
    NumberPicker maxMinute;
    @BindView(R.id.maxsecond)
    NumberPicker maxSecond;
    @BindView(R.id.maxtimell)
    LinearLayout maxtimell;
    @BindView(R.id.qujianll)
    LinearLayout qujianll;

    /**
     * 时间区间
     */
    @BindView(R.id.qujiantv)
    TextView qujiantv;

    /**
     * 时间区间-开关
     */
    @BindView(R.id.qujianEnable)
    SwitchCompat qujianEnable;
    @BindView(R.id.qujianLabel)
    TextView qujianLabel;
    @BindView(R.id.seltimeTitle)
    View seltimeTitle;
    @BindView(R.id.timeInputToggle)
    ImageView timeInputToggle;
    @BindView(R.id.timePickerScroll)
    HorizontalScrollView timePickerScroll;
    @BindView(R.id.inputll)
    LinearLayout inputll;
    @BindView(R.id.maxInputRow)
    LinearLayout maxInputRow;
    @BindView(R.id.minInputRow)
    LinearLayout minInputRow;
    @BindView(R.id.minhourinput)
    EditText minHourInput;
    @BindView(R.id.minminuteinput)
    EditText minMinuteInput;
    @BindView(R.id.minsecondinput)
    EditText minSecondInput;
    @BindView(R.id.maxhourinput)
    EditText maxHourInput;
    @BindView(R.id.maxminuteinput)
    EditText maxMinuteInput;
    @BindView(R.id.maxsecondinput)
    EditText maxSecondInput;

    public boolean inputMode = false;

    /**
     * 确定
     * @see R.id#btn_confirm
     */
    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        String startTime;
        String endTime = null;
        // 时间区间
        boolean enable = this.qujianEnable.isChecked();

        if (inputMode) {
            startTime = buildTimeText(false);
            if (startTime == null) return;
            if (enable) {
                endTime = buildTimeText(true);
                if (endTime == null) return;
            }
        } else {
            int startHour = this.minHour.getValue();
            int startMinute = this.minMinute.getValue();
            int startSecond = this.minSecond.getValue();
            startTime = String.format(Locale.getDefault(),StringDecoder.decode("", ""), startHour, startMinute, startSecond);

            if (enable) {
                int endHour = this.maxHour.getValue();
                int endMinute = this.maxMinute.getValue();
                int endSecond = this.maxSecond.getValue();
                endTime = String.format(Locale.getDefault(),StringDecoder.decode("", ""), endHour, endMinute, endSecond);
            }
        }
        Logger.logInfo(StringDecoder.decode("", "") + startTime + ((endTime != null) ? StringDecoder.decode("", "")
                + endTime : ""));
        // 获取选中的days
        StringBuilder days = new StringBuilder();
        if (one.isChecked()) {
            days.append(StringDecoder.decode("", ""));
        }
        if (two.isChecked()) {
            days.append(StringDecoder.decode("", ""));
        }
        if (three.isChecked()) {
            days.append(StringDecoder.decode("", ""));
        }
        if (four.isChecked()) {
            days.append(StringDecoder.decode("", ""));
        }
        if (five.isChecked()) {
            days.append(StringDecoder.decode("", ""));
        }
        if (six.isChecked()) {
            days.append(StringDecoder.decode("", ""));
        }
        if (seven.isChecked()) {
            days.append(StringDecoder.decode("", ""));
        }

        if (days.toString().length() == 0) {
            showTip(StringDecoder.decode("", ""));
            return;
        }

        // 创建一个FloatMessage对象，msg为654
        FloatMessage floatMessage = new FloatMessage(654);
        floatMessage.setOneText(startTime);
        floatMessage.setTwoText(endTime);
        floatMessage.setContent(days.toString());
        // 设置FloatMessage对象的position属性为当前的position
        floatMessage.setPosition(position);
        // 分发消息
        EventBus.getDefault().post(floatMessage);
        // 关闭当前窗口
        close();
    }

    /**
     * 关闭
     * @see R.id#btn_cancel
     */
    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        close();
    }

    /** 收到555消息时关闭窗口 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage event) {
        int msg = event.getMsg();
        if (msg == 555){
            close();
        }
    }

    public void close(){
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(windowTag);
        activity = null;
    }

    /**
     * 时间区间开关，控制结束时间的显示
     * @see R.id#qujianEnable
     */
    @OnCheckedChanged(R.id.qujianEnable)
    public void qujianEnable(boolean isChecked) {
        maxtimell.setVisibility(isChecked?View.VISIBLE:View.GONE);
        qujiantv.setVisibility(isChecked?View.VISIBLE:View.GONE);
        maxInputRow.setVisibility(isChecked?View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.timeInputToggle)
    public void timeInputToggle() {
        setTimeInputMode(!inputMode);
    }

    public final void bindRunTime(RunTime runTime, boolean showDateRange) {
        String minTime = null;
        String maxTime = null;
        String timeType = null;
        String days = null;
        if (runTime != null) {
            minTime = runTime.getMinTime();
            maxTime = runTime.getMaxTime();
            timeType = runTime.getTimeType();
            days = runTime.getDays();
        }

        if (!showDateRange) {
            qujianll.setVisibility(View.VISIBLE);
            qujianLabel.setVisibility(View.GONE);
            qujianEnable.setVisibility(View.GONE);
            qujianEnable.setChecked(false);
            qujiantv.setVisibility(View.GONE);
            maxtimell.setVisibility(View.GONE);
            maxInputRow.setVisibility(View.GONE);
        } else {
            qujianll.setVisibility(View.VISIBLE);
            qujianLabel.setVisibility(View.VISIBLE);
            qujianEnable.setVisibility(View.VISIBLE);
            if (timeType != null && StringDecoder.decode("", "").equals(timeType)) {
                qujiantv.setVisibility(View.VISIBLE);
                maxtimell.setVisibility(View.VISIBLE);
                maxInputRow.setVisibility(View.VISIBLE);
                qujianEnable.setChecked(true);
            } else {
                qujianEnable.setChecked(false);
                qujiantv.setVisibility(View.GONE);
                maxtimell.setVisibility(View.GONE);
                maxInputRow.setVisibility(View.GONE);
            }
        }

        minHour.setMinValue(0);
        minHour.setMaxValue(23);
        minMinute.setMinValue(0);
        minMinute.setMaxValue(59);
        minSecond.setMinValue(0);
        minSecond.setMaxValue(59);

        maxHour.setMinValue(0);
        maxHour.setMaxValue(23);
        maxMinute.setMinValue(0);
        maxMinute.setMaxValue(59);
        maxSecond.setMinValue(0);
        maxSecond.setMaxValue(59);

        minHour.setFormatter(FloatWinRecordModeRunTimeAdd::formatMinHour);
        minMinute.setFormatter(FloatWinRecordModeRunTimeAdd::formatMinMinute);
        minSecond.setFormatter(FloatWinRecordModeRunTimeAdd::formatMinSecond);
        maxHour.setFormatter(FloatWinRecordModeRunTimeAdd::formatMaxHour);
        maxMinute.setFormatter(FloatWinRecordModeRunTimeAdd::formatMaxMinute);
        maxSecond.setFormatter(FloatWinRecordModeRunTimeAdd::formatMaxSecond);

        int[] minTimeValue = parseTimeParts(minTime);
        minHour.setValue(minTimeValue[0]);
        minMinute.setValue(minTimeValue[1]);
        minSecond.setValue(minTimeValue[2]);

        int[] maxTimeValue = parseTimeParts(maxTime);
        maxHour.setValue(maxTimeValue[0]);
        maxMinute.setValue(maxTimeValue[1]);
        maxSecond.setValue(maxTimeValue[2]);

        if (days != null) {
            if (days.indexOf(StringDecoder.decode("", "")) != -1)
                one.setChecked(true);
            else
                one.setChecked(false);

            if (days.indexOf(StringDecoder.decode("", "")) != -1)
                two.setChecked(true);
            else
                two.setChecked(false);

            if (days.indexOf(StringDecoder.decode("", "")) != -1)
                three.setChecked(true);
            else
                three.setChecked(false);

            if (days.indexOf(StringDecoder.decode("", "")) != -1)
                four.setChecked(true);
            else
                four.setChecked(false);

            if (days.indexOf(StringDecoder.decode("", "")) != -1)
                five.setChecked(true);
            else
                five.setChecked(false);

            if (days.indexOf(StringDecoder.decode("", "")) != -1)
                six.setChecked(true);
            else
                six.setChecked(false);

            if (days.indexOf(StringDecoder.decode("", "")) != -1)
                seven.setChecked(true);
            else
                seven.setChecked(false);
        }
    }

    public final int[] parseTimeParts(String time) {
        if (time == null) return new int[]{0, 0, 0};
        String[] split = time.split(StringDecoder.decode("", ""));
        int[] units = {0, 0, 0};
        if (split.length > 0) units[0] = Integer.parseInt(split[0]);
        if (split.length > 1) units[1] = Integer.parseInt(split[1]);
        if (split.length > 2) units[2] = Integer.parseInt(split[2]);
        return units;
    }

    public final void applyInputsToPickers() {
        int value = parseBoundedInput(minHourInput, 0, 23, -1);
        minHour.setValue(value >= 0 ? value : minHour.getValue());

        value = parseBoundedInput(minMinuteInput, 0, 59, -1);
        minMinute.setValue(value >= 0 ? value : minMinute.getValue());

        value = parseBoundedInput(minSecondInput, 0, 59, -1);
        minSecond.setValue(value >= 0 ? value : minSecond.getValue());

        value = parseBoundedInput(maxHourInput, 0, 23, -1);
        maxHour.setValue(value >= 0 ? value : maxHour.getValue());

        value = parseBoundedInput(maxMinuteInput, 0, 59, -1);
        maxMinute.setValue(value >= 0 ? value : maxMinute.getValue());

        value = parseBoundedInput(maxSecondInput, 0, 59, -1);
        maxSecond.setValue(value >= 0 ? value : maxSecond.getValue());
    }

    public final int parseBoundedInput(EditText input, int min, int max, int defaultValue) {
        if (input == null) return defaultValue;
        String text = input.getText().toString().trim();
        if (text.length() == 0) return defaultValue < 0 ? 0 : defaultValue;
        try {
            int value = Integer.parseInt(text);
            if (value < min || value > max) return -1;
            return value;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public final String buildTimeText(boolean maxTime) {
        int hour = parseBoundedInput(maxTime ? maxHourInput : minHourInput, 0, 23, -1);
        int minute = parseBoundedInput(maxTime ? maxMinuteInput : minMinuteInput, 0, 59, -1);
        int second = parseBoundedInput(maxTime ? maxSecondInput : minSecondInput, 0, 59, -1);
        if (hour < 0 || minute < 0 || second < 0) {
            showTip(StringDecoder.decode("", ""));
            return null;
        }
        return String.format(Locale.getDefault(), StringDecoder.decode("", ""), hour, minute, second);
    }

    public final void syncInputsFromPickers() {
        minHourInput.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minHour.getValue()));
        minMinuteInput.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minMinute.getValue()));
        minSecondInput.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minSecond.getValue()));
        maxHourInput.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxHour.getValue()));
        maxMinuteInput.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxMinute.getValue()));
        maxSecondInput.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxSecond.getValue()));
    }

    public void setTimeInputMode(boolean enableInput) {
        if (inputMode == enableInput) return;
        inputMode = enableInput;
        if (inputMode) {
            syncInputsFromPickers();
            timePickerScroll.setVisibility(View.GONE);
            inputll.setVisibility(View.VISIBLE);
            timeInputToggle.setImageResource(R.drawable.ic_runtime_time_scroll);
            timeInputToggle.setContentDescription(StringDecoder.decode("", ""));
            maxInputRow.setVisibility(qujianEnable.isChecked() ? View.VISIBLE : View.GONE);
        } else {
            applyInputsToPickers();
            hideKeyboard();
            inputll.setVisibility(View.GONE);
            timePickerScroll.setVisibility(View.VISIBLE);
            timeInputToggle.setImageResource(R.drawable.ic_runtime_time_input);
            timeInputToggle.setContentDescription(StringDecoder.decode("", ""));
        }
    }

    public final void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(StringDecoder.decode("", ""));
            if (inputMethodManager == null) return;
            EditText[] editTexts = {
                    minHourInput, minMinuteInput, minSecondInput,
                    maxHourInput, maxMinuteInput, maxSecondInput
            };
            for (EditText editText : editTexts) {
                if (editText == null) continue;
                editText.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showTip(String content) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView contentText = contentView.findViewById(R.id.content);
        contentText.setText(content);

        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int shortEdge = Math.min(screenWidth, screenHeight);
        int targetWidth = (int) (shortEdge * 0.8);
        int maxWidth = targetWidth - SizeUtil.dpToPx(activity, 8f, 12) * 2;
        PopupWindow popupWindow = new PopupWindow(contentView, maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 通过popup的内容获取该popup的高度
        popupWindow.getContentView().measure(0, 0);
        popupWindow.getContentView().getMeasuredHeight();
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(seltimeTitle, 0, 0, Gravity.LEFT);
        // 刷新状态
        popupWindow.update();
    }

    public void show(BaseActivity formActivity, ViewGroup container, RunTime runTime, int position, boolean showDateRange) throws Exception {
        //1.设置数据
        this.activity = formActivity;
        this.container = container;
        this.position = position;
        //2.注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //3.初始化悬浮窗视图
        LayoutInflater inflater = formActivity.getLayoutInflater();
        cardView = (MaterialCardView) inflater.inflate(R.layout.layout_record_mode_run_time_add, container, false);
        ButterKnife.bind(this, cardView);
        bindRunTime(runTime, showDateRange);
        //动态设置宽高
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int shortEdge = Math.min(screenWidth, screenHeight);
        if ((floatWindow = FloatWindow.get(windowTag)) != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(windowTag).setWidth((int) (shortEdge * 0.89))
                .setHeight((int) (shortEdge * 0.80))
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeRunTimeAdd.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeRunTimeAdd.this);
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
                .setDesktopShow(true).build().show();
        floatWindow = FloatWindow.get(windowTag);
    }

    public static String formatMinHour(int value) {
        return String.format(Locale.getDefault(),StringDecoder.decode("", ""), value);
    }

    public static String formatMinMinute(int value) {
        return String.format(Locale.getDefault(),StringDecoder.decode("", ""), value);
    }

    public static String formatMinSecond(int value) {
        return String.format(Locale.getDefault(),StringDecoder.decode("", ""), value);
    }

    public static String formatMaxHour(int value) {
        return String.format(Locale.getDefault(),StringDecoder.decode("", ""), value);
    }

    public static String formatMaxMinute(int value) {
        return String.format(Locale.getDefault(),StringDecoder.decode("", ""), value);
    }

    public static String formatMaxSecond(int value) {
        return String.format(Locale.getDefault(),StringDecoder.decode("", ""), value);
    }
}
