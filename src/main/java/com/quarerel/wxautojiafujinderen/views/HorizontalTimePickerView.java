package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.quarerel.wxautojiafujinderen.model.UiNode;

/** 时间选择器行（年月日 / 时分秒），依 {@link UiNode#timeMode} 显示对应列。 */
public class HorizontalTimePickerView extends LinearLayout {

    public HorizontalTimePickerView(Context context, UiNode node) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        if (isDateMode(node)) {
            addYearPicker(context, node);
        }
        if (isDateMode(node)) {
            addMonthPicker(context, node);
        }
        if (isDateMode(node)) {
            addDayPicker(context, node);
        }
        if (isTimeMode(node)) {
            addHourPicker(context, node);
        }
        if (isTimeMode(node)) {
            addMinutePicker(context, node);
        }
        if (isTimeMode(node)) {
            addSecondPicker(context, node);
        }
    }

    public final boolean isDateMode(UiNode node) {
        return StrHelper.StringDecoder.decode("", "").equals(node.timeMode)
                || StrHelper.StringDecoder.decode("", "").equals(node.timeMode);
    }

    public final boolean isTimeMode(UiNode node) {
        return StrHelper.StringDecoder.decode("", "").equals(node.timeMode)
                || StrHelper.StringDecoder.decode("", "").equals(node.timeMode);
    }

    public final void addYearPicker(Context context, UiNode node) {
        addNumberPicker(context, 1970, 2100, node.year, v -> node.year = v);
    }

    public final void addMonthPicker(Context context, UiNode node) {
        addNumberPicker(context, 1, 12, node.month, v -> node.month = v);
    }

    public final void addDayPicker(Context context, UiNode node) {
        addNumberPicker(context, 1, 31, node.day, v -> node.day = v);
    }

    public final void addHourPicker(Context context, UiNode node) {
        addNumberPicker(context, 0, 23, node.hour, v -> node.hour = v);
    }

    public final void addMinutePicker(Context context, UiNode node) {
        addNumberPicker(context, 0, 59, node.minute, v -> node.minute = v);
    }

    public final void addSecondPicker(Context context, UiNode node) {
        addNumberPicker(context, 0, 59, node.second, v -> node.second = v);
    }

    /** 新建一个 {@link NumberPicker} 并加入当前行布局。 */
    public final void addNumberPicker(Context context, int min, int max, int value, ValueListener listener) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(true);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> notifyValueChanged(listener, p, oldVal, newVal));
        addView(picker);
    }

    public static void notifyValueChanged(ValueListener listener, NumberPicker p, int oldVal, int newVal) {
        listener.onValue(newVal);
    }

    /** 数值变化回调。 */
    public interface ValueListener {
        void onValue(int value);
    }
}
