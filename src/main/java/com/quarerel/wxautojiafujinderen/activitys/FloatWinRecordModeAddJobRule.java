package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.EventConfigBean;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import StrHelper.StringDecoder;

/**
 * 时间规则对话框
 */
public class FloatWinRecordModeAddJobRule {
    public static final String windowTag = StringDecoder.decode("", "");
    @BindView(R.id.ruleETTime)
    EditText ruleETTime;
    @BindView(R.id.ruleTVUnit)
    TextView ruleTVUnit;
    @BindView(R.id.ruletime_ll)
    LinearLayout ruletime_ll;
    @BindView(R.id.ruleyMdstart)
    EditText ruleyMdstart;
    @BindView(R.id.ruleyMdend)
    EditText ruleyMdend;
    @BindView(R.id.ruleHmsstart)
    EditText ruleHmsstart;
    @BindView(R.id.ruleHmsend)
    EditText ruleHmsend;
    @BindView(R.id.ruleyMdname)
    TextView ruleyMdname;
    @BindView(R.id.ruleHmsname)
    TextView ruleHmsname;
    @BindView(R.id.rulezhouname)
    TextView rulezhouname;

    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.one)
    CheckBox one;
    @BindView(R.id.two)
    CheckBox two;
    @BindView(R.id.three)
    CheckBox three;
    @BindView(R.id.four)
    CheckBox four;
    @BindView(R.id.five)
    CheckBox five;
    @BindView(R.id.six)
    CheckBox six;
    @BindView(R.id.seven)
    CheckBox seven;
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public IFloatWindow floatWindow;
    public MaterialCardView cardView;
    public EventConfigBean config;

    // 发送消息使用
    public final void sendFloatMessage(String titleStr, String contentStr, boolean isInputText,
                                  boolean isShowEditGroupNameTv, String oneTv, String twoTv,
                                  int position) {
        if (config != null) {
            String json_b = GsonUtil.toJson(config);
            JobInfoUtils.setEventConfig(GsonUtil.fromJson(json_b, EventConfigBean.class));
        }
        // 发送消息
        FloatMessage floatMessage = new FloatMessage(587);
        floatMessage.setFlag(titleStr);
        floatMessage.setContent(contentStr);
        floatMessage.setShowOne(isInputText);
        floatMessage.setShowTwo(isShowEditGroupNameTv);
        floatMessage.setOneText(oneTv);
        floatMessage.setTwoText(twoTv);
        floatMessage.setPosition(position);
        EventBus.getDefault().post(floatMessage);
    }


    @OnClick({R.id.ruleHmstips, R.id.ruletimetips, R.id.ruleyMdtips, R.id.ruleyweektips,
            R.id.ruleTVUnit,R.id.initruleyMd, R.id.initrulehms})
    public void allbtnclick(View v) {
        switch (v.getId()) {
            case R.id.initruleyMd: {
                int startType = 0;
                int endType = 0;
                if (config!=null) {
                    startType = config.getRuleyMdStartType();
                    endType = config.getRuleyMdEndType();
                }
                String pattern = StringDecoder.decode("", "");
                DateFormat format = new SimpleDateFormat(pattern);
                Date curDate = new Date();
                Date minDate = new Date(System.currentTimeMillis()+1000*60*60*24);
                if (startType != 2) {
                    ruleyMdstart.setText(format.format(curDate));
                }
                if (endType != 2) {
                    ruleyMdend.setText(format.format(minDate));
                }
            }
            break;
            case R.id.initrulehms: {
                int startType = 0;
                int endType = 0;
                if (config!=null) {
                    startType = config.getRuleHmsStartType();
                    endType = config.getRuleHmsEndType();
                }
                String pattern = StringDecoder.decode("", "");
                DateFormat format = new SimpleDateFormat(pattern);
                Date curDate = new Date();
                Date minDate = new Date(System.currentTimeMillis()+1000*60*60);
                if (startType != 2) {
                    ruleHmsstart.setText(format.format(curDate));
                }
                if (endType != 2) {
                    ruleHmsend.setText(format.format(minDate));
                }
            }
            break;
            case R.id.ruleHmstips:
                showTip( StringDecoder.decode("",
                        ""));
                break;
            case R.id.ruletimetips:
                showTip(StringDecoder.decode("",
                        ""));
                break;
            case R.id.ruleyMdtips:
                showTip(StringDecoder.decode("",""));
                break;
            case R.id.ruleyweektips:
                showTip(StringDecoder.decode("",
                        ""));
                break;
            case R.id.ruleTVUnit:
                List<JobVariables> list = new ArrayList<>();
                list.add(new JobVariables(StringDecoder.decode("","")));
                list.add(new JobVariables(StringDecoder.decode("","")));
                list.add(new JobVariables(StringDecoder.decode("","")));
                showVariableMenu(ruleTVUnit,list);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化数据
     */
    public final void fillFromConfig() {
        if(this.config != null) {
            int fromType = this.config.getFromType();
            if(fromType == 0) {
                ruletime_ll.setVisibility(View.VISIBLE);
                addtitle.setText(StringDecoder.decode("",""));
                ruleyMdname.setText(StringDecoder.decode("",""));
                ruleHmsname.setText(StringDecoder.decode("",""));
                rulezhouname.setText(StringDecoder.decode("",""));
            } else if(fromType == 1) {
                ruletime_ll.setVisibility(View.GONE);
                addtitle.setText(StringDecoder.decode("",""));
                ruleyMdname.setText(StringDecoder.decode("",""));
                ruleHmsname.setText(StringDecoder.decode("",""));
                rulezhouname.setText(StringDecoder.decode("",""));
            } else if(fromType == 2) {
                ruletime_ll.setVisibility(View.GONE);
                addtitle.setText(StringDecoder.decode("",""));
                ruleyMdname.setText(StringDecoder.decode("",""));
                ruleHmsname.setText(StringDecoder.decode("",""));
                rulezhouname.setText(StringDecoder.decode("",""));
            }
        }
        Logger.logInfo(StringDecoder.decode("","")+ GsonUtil.toJson(this.config));
        String ruleUnit = this.config.getRuleUnit();
        if (!TextUtils.isEmpty(ruleUnit)) {
            ruleTVUnit.setText(ruleUnit);
        }
        if (config.getRuleTimeType() == 2) {
            ruleETTime.setText("");
            ruleETTime.setHint(StringDecoder.decode("","")+ config.getRuleTimeVariableName() +StringDecoder.decode("",""));
            ruleETTime.setEnabled(false);
        } else {
            ruleETTime.setEnabled(true);
            String ruleTime = this.config.getRuleTime();
            if (!TextUtils.isEmpty(ruleTime)) {
                ruleETTime.setText(ruleTime);
            }
        }



        if (config.getRuleyMdStartType() == 2) {
            ruleyMdstart.setText("");
            ruleyMdstart.setHint(StringDecoder.decode("","")+ config.getRuleyMdStartVariableName() +StringDecoder.decode("",""));
            ruleyMdstart.setEnabled(false);
        } else {
            ruleyMdstart.setEnabled(true);
            String ruleTime = this.config.getRuleyMdStart();
            if (!TextUtils.isEmpty(ruleTime)) {
                ruleyMdstart.setText(ruleTime);
            }
        }



        if (config.getRuleyMdEndType() == 2) {
            ruleyMdend.setText("");
            ruleyMdend.setHint(StringDecoder.decode("","")+ config.getRuleyMdEndVariableName() +StringDecoder.decode("",""));
            ruleyMdend.setEnabled(false);
        } else {
            ruleyMdend.setEnabled(true);
            String ruleTime = this.config.getRuleyMdEnd();
            if (!TextUtils.isEmpty(ruleTime)) {
                ruleyMdend.setText(ruleTime);
            }
        }
        if (config.getRuleHmsStartType() == 2) {
            ruleHmsstart.setText("");
            ruleHmsstart.setHint(StringDecoder.decode("","")+ config.getRuleHmsStartVariableName() +StringDecoder.decode("",""));
            ruleHmsstart.setEnabled(false);
        } else {
            ruleHmsstart.setEnabled(true);
            String ruleTime = this.config.getRuleHmsStart();
            if (!TextUtils.isEmpty(ruleTime)) {
                ruleHmsstart.setText(ruleTime);
            }
        }

        if (config.getRuleHmsEndType() == 2) {
            ruleHmsend.setText("");
            ruleHmsend.setHint(StringDecoder.decode("","")+ config.getRuleHmsEndVariableName() +StringDecoder.decode("",""));
            ruleHmsend.setEnabled(false);
        } else {
            ruleHmsend.setEnabled(true);
            String ruleTime = this.config.getRuleHmsEnd();
            if (!TextUtils.isEmpty(ruleTime)) {
                ruleHmsend.setText(ruleTime);
            }
        }

        String ruleyweek = this.config.getRuleyweek();
        if (!TextUtils.isEmpty(ruleyweek)) {
            String[] split = ruleyweek.split(StringDecoder.decode("",""));
            for(int index = 0; index < split.length; index++) {
                if (StringDecoder.decode("","").equals(split[index])) {
                    if(index == 0) {
                        one.setChecked(true);
                    } else if(index == 1) {
                        two.setChecked(true);
                    } else if(index == 2) {
                        three.setChecked(true);
                    } else if(index == 3) {
                        four.setChecked(true);
                    } else if(index == 4) {
                        five.setChecked(true);
                    } else if(index == 5) {
                        six.setChecked(true);
                    } else if(index == 6) {
                        seven.setChecked(true);
                    }
                }
            }
        }
    }

    @OnClick(R.id.btn_clean)
    public void btn_clean() {
        EventBus.getDefault().post(new FloatMessage(617));
        release();
    }

    /**
     * 设置规则
     */
    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        String time = ruleETTime.getText().toString();
        String unitStr = ruleTVUnit.getText().toString();
        if (unitStr == null) {
            unitStr = StringDecoder.decode("","");
        }
        String yMdstart = ruleyMdstart.getText().toString();
        String yMdend = ruleyMdend.getText().toString();
        String Hmsstart = ruleHmsstart.getText().toString();
        String Hmsend = ruleHmsend.getText().toString();

        int oneh = 0;
        int twoh = 0;
        int threeh = 0;
        int fourh = 0;
        int fiveh = 0;
        int sixh = 0;
        int sevenh = 0;
        if(one.isChecked()) {
            oneh = 1;
        }
        if(two.isChecked()) {
            twoh = 1;
        }
        if(three.isChecked()) {
            threeh = 1;
        }
        if(four.isChecked()) {
            fourh = 1;
        }
        if(five.isChecked()) {
            fiveh = 1;
        }
        if(six.isChecked()) {
            sixh = 1;
        }
        if(seven.isChecked()) {
            sevenh = 1;
        }
        // 先判空和数据检查
        do {
            int ruleTimeType = 0;
            if (config != null) {
                ruleTimeType = config.getRuleTimeType();
            }

            if (ruleTimeType == 2) {
                if (TextUtils.isEmpty(config.getRuleTimeVariableName())) {
                    showTip(StringDecoder.decode("",""));
                    return;
                }
            } else {
                try {
                    if (!TextUtils.isEmpty(time)) {
                        Double.parseDouble(time);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showTip(StringDecoder.decode("",""));
                    return;
                }
            }
        } while (false);
        // 日期
        do {
            int ruleyMdstartType = 0;
            int ruleyMdendType = 0;
            if (config != null) {
                ruleyMdstartType = config.getRuleyMdStartType();
                ruleyMdendType = config.getRuleyMdEndType();
            }
            // 判定全局还是变量
            String pattern = StringDecoder.decode("","");
            DateFormat format = new SimpleDateFormat(pattern);
            if (ruleyMdstartType == 2) {
                if (TextUtils.isEmpty(config.getRuleyMdStartVariableName())) {
                    showTip(StringDecoder.decode("",""));
                    return;
                }
            } else {
                try {
                    if (!TextUtils.isEmpty(yMdstart)) {
                        format.parse(yMdstart);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showTip(StringDecoder.decode("",
                            ""));
                    return;
                }
            }


            if (ruleyMdendType == 2) {
                if (TextUtils.isEmpty(config.getRuleyMdEndVariableName())) {
                    showTip(StringDecoder.decode("",""));
                    return;
                }
            } else {
                try {
                    if (!TextUtils.isEmpty(yMdend)) {
                        format.parse(yMdend);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showTip(StringDecoder.decode("",
                                    ""));
                    return;
                }
            }

        } while (false);

        // 时间
        do {
            int ruleHmsstartType = 0;
            int ruleHmsendType = 0;
            if (config != null) {
                ruleHmsstartType = config.getRuleHmsStartType();
                ruleHmsendType = config.getRuleHmsEndType();
            }
            // 判定全局还是变量
            String pattern = StringDecoder.decode("","");
            DateFormat format = new SimpleDateFormat(pattern);

            if (ruleHmsstartType == 2) {
                if (TextUtils.isEmpty(config.getRuleHmsStartVariableName())) {
                    showTip(StringDecoder.decode("",""));
                    return;
                }
            } else {
                try {
                    if (!TextUtils.isEmpty(Hmsstart)) {
                        format.parse(Hmsstart);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showTip(StringDecoder.decode("",
                                    ""));
                    return;
                }
            }


            if (ruleHmsendType == 2) {
                if (TextUtils.isEmpty(config.getRuleHmsEndVariableName())) {
                    showTip(StringDecoder.decode("",""));
                    return;
                }
            } else {
                try {
                    if (!TextUtils.isEmpty(Hmsend)) {
                        format.parse(Hmsend);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showTip(StringDecoder.decode("",
                                    ""));
                    return;
                }
            }


        } while (false);


        EventConfigBean eventConfigBean = new EventConfigBean();
        eventConfigBean.setRuleTime(time);
        eventConfigBean.setRuleUnit(unitStr);

        eventConfigBean.setRuleyMdStart(yMdstart);
        eventConfigBean.setRuleyMdEnd(yMdend);
        eventConfigBean.setRuleHmsStart(Hmsstart);
        eventConfigBean.setRuleHmsEnd(Hmsend);

        eventConfigBean.setRuleyweek(oneh + StringDecoder.decode("","") + twoh + StringDecoder.decode("","") + threeh + StringDecoder.decode("","") + fourh + StringDecoder.decode("","") + fiveh +
                StringDecoder.decode("","") + sixh + StringDecoder.decode("","") + sevenh);
        if (this.config != null) {
            eventConfigBean.setRuleTimeType(config.getRuleTimeType());
            eventConfigBean.setRuleTimeVariableName(config.getRuleTimeVariableName());
            eventConfigBean.setRuleHmsStartType(config.getRuleHmsStartType());
            eventConfigBean.setRuleHmsStartVariableName(config.getRuleHmsStartVariableName());
            eventConfigBean.setRuleHmsEndType(config.getRuleHmsEndType());
            eventConfigBean.setRuleHmsEndVariableName(config.getRuleHmsEndVariableName());
            eventConfigBean.setRuleyMdStartType(config.getRuleyMdStartType());
            eventConfigBean.setRuleyMdStartVariableName(config.getRuleyMdStartVariableName());
            eventConfigBean.setRuleyMdEndType(config.getRuleyMdEndType());
            eventConfigBean.setRuleyMdEndVariableName(config.getRuleyMdEndVariableName());
        }


        Logger.logInfo("" + GsonUtil.toJson(eventConfigBean));
        FloatMessage floatMessage = null;
        int fromType = 0;
        if(this.config != null) {
            fromType = this.config.getFromType();
        }
        if(fromType == 0) {
            floatMessage = new FloatMessage(618);
        } else if(fromType == 1) {
            floatMessage = new FloatMessage(619);
        } else if(fromType == 2) {
            floatMessage = new FloatMessage(631);
        }
        if(floatMessage != null) {
            floatMessage.setEventConfigBean(eventConfigBean);
            EventBus.getDefault().post(floatMessage);
        }
        release();
    }

    // 释放内存
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(windowTag);
        activity = null;
    }

    @OnClick({R.id.ruleETTimemore, R.id.ruleyMdstartmore, R.id.ruleyMdendmore, R.id.ruleHmsstartmore, R.id.ruleHmsendmore})
    public void clickmore(View view) {
        switch (view.getId()) {
            case R.id.ruleETTimemore:
                sendFloatMessage( StringDecoder.decode("",
                                ""),
                        StringDecoder.decode("",
                                ""),
                        true, false, StringDecoder.decode("",""), "", -1);
                break;
            case R.id.ruleyMdstartmore:
                sendFloatMessage( StringDecoder.decode("",
                                ""), StringDecoder.decode("",
                                ""), true, false, StringDecoder.decode("",""), "", -1);
                break;
            case R.id.ruleyMdendmore:
                sendFloatMessage(StringDecoder.decode("",
                                ""), StringDecoder.decode("",
                                ""), true, false, StringDecoder.decode("",""), "", -1);
                break;
            case R.id.ruleHmsstartmore:
                sendFloatMessage( StringDecoder.decode("",
                                ""), StringDecoder.decode("",
                                ""), true, false, StringDecoder.decode("",""), "", -1);
                break;
            case R.id.ruleHmsendmore:
                sendFloatMessage(StringDecoder.decode("",
                                ""), StringDecoder.decode("",
                                ""), true, false, StringDecoder.decode("",""), "", -1);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        if (floatMessage.getMsg().intValue() == 667) {
            EventConfigBean eventBean = JobInfoUtils.getEventConfig();
            if (eventBean != null) {

                String nbb = GsonUtil.toJson(eventBean);
                config = GsonUtil.fromJson(nbb, EventConfigBean.class);
                fillFromConfig();
            }
        }
    }

    public void show12(final BaseActivity activity, ViewGroup container, EventConfigBean config) throws Exception {
        this.config = config;
        this.activity = activity;
        this.container = container;
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_rule, container, false);
        ButterKnife.bind(this, cardView);
        fillFromConfig();

        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        if ( height < width ) {
            width = height;
        }
        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(windowTag)
                .setWidth((int) (width * 0.82))
                .setHeight((int) (width * 0.88))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("",
                                ""));
                    }

                    @Override
                    public void onHide() {

                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("",""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobRule.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobRule.this);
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
                }).setPermissionListener(new FloatPermissionCallback()).setDesktopShow(true).build().show();

        floatWindow = FloatWindow.get(windowTag);

    }

    // tip提示框
    public final void showTip(String tip) {
        if (activity == null) {
            return;
        }
        View inflate = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView content = inflate.findViewById(R.id.content);
        content.setText(tip);


        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        if ( height < width ) {
            width = height;
        }

        PopupWindow pop = new PopupWindow(inflate, (int) (width * 0.8) - 2 * SizeUtil.dpToPx(activity, 8f, 12), ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.getContentView().measure(0, 0);
        pop.getContentView().getMeasuredHeight();
        pop.setFocusable(true);
        pop.setClippingEnabled(false);
        pop.showAsDropDown(addtitle, 0, 0, Gravity.LEFT);
        pop.update();
    }


    public final void showVariableMenu(View view, List<JobVariables> valueList) {
        SearchablePopupMenu searchablePopupMenu = new SearchablePopupMenu(activity, valueList);

        searchablePopupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables value) {
                String vname = value.getVname();
                if (vname.equals(StringDecoder.decode("",""))) {
                    ruleTVUnit.setText(StringDecoder.decode("",""));
                } else if (vname.equals(StringDecoder.decode("",""))) {
                    ruleTVUnit.setText(StringDecoder.decode("",""));
                } else if (vname.equals(StringDecoder.decode("",""))) {
                    ruleTVUnit.setText(StringDecoder.decode("",""));
                }
            }
            @Override
            public void onItemClickList(List<JobVariables> nowDataList) {

            }
        });
        searchablePopupMenu.show(addtitle);
    }

    @OnCheckedChanged({R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven})
    public void onViewCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckBox view = (CheckBox) buttonView;
        switch (view.getId()) {
            case R.id.one:
                break;
            case R.id.two:
                break;
            case R.id.three:
                break;
            case R.id.four:
                break;
            case R.id.five:
                break;
            case R.id.six:
                break;
            case R.id.seven:
                break;
            default:
                break;
        }
    }
}
