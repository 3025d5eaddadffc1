package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;
import java.util.ArrayList;
import java.util.List;

import p7.c_2;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddCondition {

    public static final String floatWinTag = StringDecoder.decode("", "");
    public MaterialCardView cardView;
    public IFloatWindow floatWindow;
    public JobVariables currentVariable;
    public JobVariables pendingVariable;


    @BindView(R.id.jobType)
    TextView jobType;
    @BindView(R.id.multiConditionConfig)
    TextView multiConditionConfig;
    @BindView(R.id.stepstate)
    TextView stepstate;
    @BindView(R.id.addtitle)
    TextView addtitle;

    public String[] jobNames = null;

    public Integer[] jobTypeCodes = null;

    public String[] labelItems = null;


    public BaseActivity activity = null;

    public ViewGroup container = null;


    public final void showTips(String word) {

        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView content = contentView.findViewById(R.id.content);
        content.setText(word);
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int minView = screenWidth;
        if (screenHeight < screenWidth) {
            minView = screenHeight;
        }


        int layoutWidth = (int) ((double) minView * 0.85);

        int padding = SizeUtil.dpToPx(activity, 8.0F, 12);
        layoutWidth = layoutWidth - padding * 2;
        PopupWindow mPopupWindow = new PopupWindow(
                contentView, layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.getContentView().measure(0, 0);

        mPopupWindow.getContentView().getMeasuredHeight();
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);

        mPopupWindow.showAsDropDown(addtitle, 0, 0, 3);
        mPopupWindow.update();

    }


    public final void showStepStateMenu(View v) {

        List<JobVariables> jobVariables = new ArrayList<>();
        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        jobVariables.add(new JobVariables(StringDecoder.decode("", "")));

        final SearchablePopupMenu menu = new SearchablePopupMenu(activity, jobVariables);

        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener<JobVariables>() {
            @Override
            public void onItemClick(JobVariables item) {


                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (null != conditions) {

                    String stateStr = null;

                    String vname = item.getVname();
                    if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    } else if (vname.equals(StringDecoder.decode("", ""))) {

                        stateStr = StringDecoder.decode("", "");
                        conditions.setStepState(StringDecoder.decode("", ""));
                    }


                    if (null != stateStr) {
                        stepstate.setText(stateStr);

                    }
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> items) {
            }
        });

        menu.show(addtitle);

    }


    public void show5(BaseActivity pActivity, ViewGroup container5) throws Exception {

        activity = pActivity;
        container = container5;

        if (!c_2.c().h(FloatWinRecordModeAddCondition.this)) {
            c_2.c().n(FloatWinRecordModeAddCondition.this);
        }

        // 按复制限制选择可选的条件类型
        if (JobInfoUtils.getCopyLimit() == 2) {


            jobNames = new String[]{
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            };


            jobTypeCodes = new Integer[]{};


        } else if (JobInfoUtils.getCopyLimit() == 1) {


            jobNames = new String[]{
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", "")
            };

            jobTypeCodes = new Integer[]{};

        } else if (JobInfoUtils.getCopyLimit() == 4) {


            jobNames = new String[]{
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            };

            jobTypeCodes = new Integer[]{};

        } else {

            jobNames = new String[]{
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", "")
            };

            jobTypeCodes = new Integer[]{};
        }

        cardView = (MaterialCardView) pActivity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_condition, container5, false);
        ButterKnife.bind(this, cardView);
        bindEditTextLongClick(cardView);
        loadVariables();
        updateView();

        int screenWidth = DeviceUtils.getScreenWidthForContext(pActivity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(pActivity);


        int minView = screenWidth;
        if (screenHeight < screenWidth) {
            minView = screenHeight;
        }

        int viewWidth = (int) ((double) minView * 0.89);

        int viewHeight;

        if (screenHeight > screenWidth) {
            viewHeight = (int) ((double) screenHeight * 0.82);
        } else {
            viewHeight = viewWidth;
        }

        View contentView = cardView;


        floatWindow = FloatWindow.get(floatWinTag);


        if (floatWindow != null) {
            FloatWindow.destroy(floatWinTag);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(contentView)
                .setTag(floatWinTag)
                .setWidth(viewWidth)//设置控件宽高
                .setHeight(viewHeight)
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
                        if (c_2.c().h(FloatWinRecordModeAddCondition.this)) {
                            c_2.c().p(FloatWinRecordModeAddCondition.this);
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

                .setDesktopShow(true)//桌面也会显示这个浮窗
                .build()
                .show();

        floatWindow = FloatWindow.get(floatWinTag);
        if (!isSignatureValid()) {
            floatWindow.hide();
        }
    }


    /**
     * 显示作用类型控制菜单
     */
    public final void showJobTypeMenu() {

        List pList = new ArrayList();

        if (jobNames != null) {

            for (int i = 0; i < jobNames.length; i++) {
                pList.add(new JobVariables(jobNames[i], jobTypeCodes[i].intValue()));
            }
        }

        final SearchablePopupMenu menu = new SearchablePopupMenu(activity, pList);

        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener<JobVariables>() {
            @Override
            public void onItemClick(JobVariables item) {
                Logger.logError(StringDecoder.decode("", "") + item.getVname());

                jobType.setText("" + item.getVname());

                applyConditionType(FloatWinRecordModeAddCondition.this, item.getType());
                if (item.getType() == 2017) {
                    refreshConditions(FloatWinRecordModeAddCondition.this);
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> items) {
            }
        });

        menu.show(addtitle);

    }


    public final void updateConditionCount(JobOtherConditions conditions) {
        if (multiConditionConfig == null) {
            return;
        }
        int activeCount = countActiveSubConditions(conditions);
        if (activeCount > 0) {
            multiConditionConfig.setText(StringDecoder.decode("", "") + activeCount + StringDecoder.decode("", ""));
        } else {
            multiConditionConfig.setText(StringDecoder.decode("", ""));
        }
    }

    @OnTextChanged(value = R.id.imgcorrel, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void imgcorrelafterTextChanged(Editable s) {

        String str = s.toString().trim();
        //判断字符串是否为空
        if (!TextUtils.isEmpty(str)) {
            //解析字符串为Integer
            int i = Integer.parseInt(str);

            JobInfoUtils.getConditions().setIdx(i);

        }
    }


}
