package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeSelTime {

    public static final String TAG = StringDecoder.decode("", "");
    public IFloatWindow floatWindow;
    public MaterialCardView cardView;
    public BaseActivity activity = null;
    public ViewGroup parent = null;
    public int action = 0;

    public String timeText = null;
    public String dateText = null;


    public void release() {

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        FloatWindow.destroy(FloatWinRecordModeSelTime.TAG);
        activity = null;
    }


    public final void setupPickers() {
        // 阻止子控件获取焦点
        timeSel.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        timeSel.setIs24HourView(true);
        TimePicker.OnTimeChangedListener timeListener = new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                Logger.logInfo(StringDecoder.decode("", "") + hourOfDay + "  " + minute);
                String hourstr = "";
                if (hourOfDay < 10) {
                    hourstr = StringDecoder.decode("", "") + hourOfDay;
                } else {
                    hourstr = hourOfDay + "";
                }

                String minutestr = "";
                if (minute < 10) {
                    minutestr = StringDecoder.decode("", "") + minute;
                } else {
                    minutestr = minute + "";
                }
                timeText = hourstr + StringDecoder.decode("", "") + minutestr;
            }
        };
        timeSel.setOnTimeChangedListener(timeListener);
        timeListener.onTimeChanged(timeSel, timeSel.getCurrentHour(), timeSel.getCurrentMinute());


        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        //实例化，并设置监听器
        DatePicker.OnDateChangedListener dateListener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Logger.logInfo(StringDecoder.decode("", "") + year + "  " + monthOfYear + "  " + dayOfMonth);
                String monthstr = "";
                String daystr = "";

                monthOfYear += 1;
                if (monthOfYear < 10) {
                    monthstr = StringDecoder.decode("", "") + monthOfYear;
                } else {
                    monthstr = monthOfYear + "";
                }

                if (dayOfMonth < 10) {
                    daystr = StringDecoder.decode("", "") + dayOfMonth;
                } else {
                    daystr = dayOfMonth + "";
                }

                dateText = year + StringDecoder.decode("", "") + monthstr + StringDecoder.decode("", "") + daystr;
            }
        };
        dateSel.init(year, monthOfYear, dayOfMonth, dateListener);
        dateListener.onDateChanged(dateSel, year, monthOfYear, dayOfMonth);


    }

    @BindView(R.id.dateSel)
    DatePicker dateSel;

    @BindView(R.id.timeSel)
    TimePicker timeSel;

    @BindView(R.id.seltimeTitle)
    View seltimeTitle;

    public void show42(final BaseActivity activity, ViewGroup parent, int action) throws Exception {

        this.activity = activity;
        this.parent = parent;
        this.action = action;

        // 让EventBus可以使用注解
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 获取布局
        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_sel_time, parent, false);
        ButterKnife.bind(this, cardView);
        setupPickers();


        final int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        final int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int smallEdge;
        if (screenHeight < screenWidth) {
            smallEdge = screenHeight;
        } else {
            smallEdge = screenWidth;
        }

        /*
         * 注册到悬浮窗
         *
         * */
        floatWindow = FloatWindow.get(FloatWinRecordModeSelTime.TAG);
        if (floatWindow != null) {
            FloatWindow.destroy(FloatWinRecordModeSelTime.TAG);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(TAG)
                .setWidth((int) (0.8 * smallEdge))
                .setHeight((int) (0.88 * smallEdge))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int i, int i1) {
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeSelTime.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeSelTime.this);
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
                }).setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build().show();

        floatWindow = FloatWindow.get(FloatWinRecordModeSelTime.TAG);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage event) {
    }


    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        release();
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {


        if (dateText == null) {
            showTip(StringDecoder.decode("", ""));
            return;
        }

        if (timeText == null) {
            showTip(StringDecoder.decode("", ""));
            return;
        }


        String timeStr = dateText + " " + timeText;


        MainMessage msg = new MainMessage(244);
        msg.setAction(action);
        msg.setMsg(timeStr);
        DateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
        try {
            long selectTime = sdf.parse(timeStr).getTime();
            msg.setDuration(selectTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        EventBus.getDefault().post(msg);


        release();
    }


    public final void showTip(String content) {
        showPopup(content);

    }



    public final void showPopup(String content) {
        // 一个自定义的布局，作为显示的内容
        final View contentView =          LayoutInflater.from(activity).inflate(R.layout.popup_tips,null);
        TextView textView = contentView.findViewById(R.id.content);
        textView.setText(content);

        final int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        final int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int smallEdge;
        if (screenHeight < screenWidth) {
            smallEdge = screenHeight;
        } else {
            smallEdge = screenWidth;
        }

        int dpToPx = SizeUtil.dpToPx(activity, 8f, 12);

        PopupWindow popupWindow = new PopupWindow(contentView,
                (int) (0.8 * smallEdge) - 2 * dpToPx, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = popupWindow.getContentView().getMeasuredHeight();


        // 设置好参数之后再show
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(seltimeTitle, 0, 0, Gravity.LEFT);
        popupWindow.update();

    }


}
