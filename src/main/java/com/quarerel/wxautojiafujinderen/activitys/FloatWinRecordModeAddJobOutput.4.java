package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;

import java.util.ArrayList;
import java.util.List;

import StrHelper.StringDecoder;
import app.db.DbManager;

/**
 * 添加任务悬浮窗
 */
public class FloatWinRecordModeAddJobOutput {
    public BaseActivity activity = null;
    public static final String lookupKey = StringDecoder.a("", "");
    public MaterialCardView cardView;

    public DbManager jobDataManager;
    //所有变量
    public List<JobVariables> variables = null;
    //选中的变量
    public String selectedVariableName = null;
    public String selectedVariableNameTo = null;
    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variablenamesel)
    TextView variablenamesel;
    @BindView(R.id.variablenameLL)
    LinearLayout variablenameLL;
    @BindView(R.id.variablenameto)
    TextView variablenameto;
    @BindView(R.id.variablenametosel)
    TextView variablenametosel;
    @BindView(R.id.variablenametoLL)
    LinearLayout variablenametoLL;
    @BindView(R.id.moveTypeone)
    RadioButton moveTypeone;
    @BindView(R.id.moveTypetow)
    RadioButton moveTypetow;
    @BindView(R.id.imgRB)
    RadioButton imgRB;
    @BindView(R.id.putongLL)
    LinearLayout putongLL;
    @BindView(R.id.imgGroupbtn)
    TextView imgGroupbtn;
    @BindView(R.id.imgGroupLL)
    LinearLayout imgGroupLL;
    public boolean hasVariableName;
    public int position = -100;
    public String pendingMode;
    public String actionType;
    public boolean dirty;

    public final void updateVisibility(int mode) {
        if (StringDecoder.a("", "").equals(actionType)) {
            imgRB.setVisibility(View.VISIBLE);
        } else {
            imgRB.setVisibility(View.GONE);
        }
        if (StringDecoder.a("", "").equals(actionType)) {
            imgRB.setVisibility(View.VISIBLE);
            moveTypeone.setVisibility(View.GONE);
            moveTypetow.setVisibility(View.GONE);
        }
        if (mode == 1) {
            variablenameLL.setVisibility(View.GONE);
            variablenametoLL.setVisibility(View.GONE);
            imgGroupLL.setVisibility(View.GONE);
            if (StringDecoder.a("", "").equals(actionType)) {
                putongLL.setVisibility(View.VISIBLE);
            }
            if (StringDecoder.a("", "").equals(actionType))
                putongLL.setVisibility(View.VISIBLE);
            if (StringDecoder.a("", "").equals(actionType))
                putongLL.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            putongLL.setVisibility(View.GONE);
            imgGroupLL.setVisibility(View.GONE);
            if (hasVariableName) {
                variablenameLL.setVisibility(View.VISIBLE);
            } else {
                variablenameLL.setVisibility(View.GONE);
            }
            if (dirty) {
                variablenametoLL.setVisibility(View.VISIBLE);
            } else {
                variablenametoLL.setVisibility(View.GONE);
            }
        } else if (mode == 3) {
            variablenameLL.setVisibility(View.GONE);
            variablenametoLL.setVisibility(View.GONE);
            putongLL.setVisibility(View.GONE);
            imgGroupLL.setVisibility(View.VISIBLE);
        } else {
            putongLL.setVisibility(View.GONE);
            imgGroupLL.setVisibility(View.GONE);
            variablenameLL.setVisibility(View.GONE);
            variablenametoLL.setVisibility(View.GONE);
        }

    }

    public final void updateSelectedNames() {
        if (selectedVariableName != null) {
            variablenamesel.setText(selectedVariableName);
        } else {
            variablenamesel.setText(StringDecoder.a("", ""));
        }
        if (selectedVariableNameTo != null) {
            variablenametosel.setText(selectedVariableNameTo);
        } else {
            variablenametosel.setText(StringDecoder.a("", ""));
        }
    }

    //自定义菜单 适用于变量IMG组选择
    public final void showImgGroupMenu() {
        if (jobDataManager == null) {
            jobDataManager = new DbManager();
        }
        List<ImgGroupBean> list = jobDataManager.listImgGroups();
        List<JobVariables> datalist = new ArrayList<JobVariables>();
        if (list != null) {
            for (ImgGroupBean ss : list) {
                JobVariables jobVariables = new JobVariables(ss.getTitle());
                jobVariables.setCikuId(ss.getId());
                datalist.add(jobVariables);
            }
        }
        SearchablePopupMenu menu = new SearchablePopupMenu(activity, datalist, StringDecoder.a("", ""));
        menu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {

            @Override
            public void onItemClick(JobVariables variables) {
                variablename.setText(variables.getVname() + "");
                if (StringDecoder.a("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setMatchImgGroupTitle(variables.getVname());
                    jobLogic.setMatchImgGroupId(variables.getCikuId());
                    JobLogic.setJobLogic(jobLogic);
                    imgGroupbtn.setText(variables.getVname() + "");
                } else if (StringDecoder.a("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setMatchImgGroupTitle(variables.getVname());
                    jobLogic.setMatchImgGroupId(variables.getCikuId());
                    JobLogic.setJobLogic(jobLogic);
                    imgGroupbtn.setText(variables.getVname() + "");
                } else if (StringDecoder.a("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobOtherConditions otherConditions = JobInfoUtils.getConditions();
                    if (otherConditions != null) {
                        otherConditions.setShowImgGroupTitle(variables.getVname());
                        otherConditions.setShowImgGroupId(variables.getCikuId());
                    }
                    imgGroupbtn.setText(variables.getVname() + "");
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> list) {

            }
        });
        menu.show(addtitle);
    }

    //显示提示
    public final void showTipPopup(String title) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View popupView = inflater.inflate(R.layout.popup_tips, null);
        TextView contentTV = popupView.findViewById(R.id.content);
        contentTV.setText(title);
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int popWidth = (int) (screenWidth * 0.8);
        int s_bh = SizeUtil.dpToPx(activity, 8f, 12) * 2;

        PopupWindow popupWindow = new PopupWindow(popupView, popWidth - s_bh, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.getContentView().getMeasuredHeight();  //获取宽高
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(addtitle, 0, 0, Gravity.LEFT);
        popupWindow.update();
    }

    //按类型弹出对应变量
    public final void showFilteredVariables(int mode) {
        Job job = JobInfoUtils.getRunningJob();
        Logger.logInfo(StringDecoder.a("", "") + pendingMode + StringDecoder.a("", "") + mode);
        if (variables == null) {
            String userVariableJson = job != null ? job.getDes() : null;
            if (!TextUtils.isEmpty(userVariableJson)) {
                Gson gson = new Gson();
                variables = gson.fromJson(userVariableJson, new TypeToken<List<JobVariables>>() {
                }.getType());
            }
            if (jobDataManager == null) {
                jobDataManager = new DbManager();
            }
            List<JobVariablesDB> userList = jobDataManager.listJobVariables();
            if (userList.size() > 0) {
                if (variables == null) {
                    variables = new ArrayList<>();
                }
                for (JobVariablesDB lubean : userList) {
                    String josn = JsonUtils.toJson(lubean);
                    JobVariables jobVariables = (JobVariables) JsonUtils.fromJson(josn, JobVariables.class);
                    variables.add(jobVariables);
                }
            }
        }
        Logger.logInfo(StringDecoder.a("", "") + (variables == null ? 0 : variables.size()));
        //筛选变量
        List<JobVariables> newList = new ArrayList<>();
        if (variables != null) {
            for (int i = 0; i < variables.size(); i++) {
                JobVariables jobVariables = variables.get(i);
                Logger.logInfo(StringDecoder.a("", "") + i + StringDecoder.a("", "") + jobVariables.getType());
                if (StringDecoder.a("", "").equals(pendingMode)) {
                    if (jobVariables.getType() == 3 || jobVariables.getType() == 4) {
                        newList.add(jobVariables);
                    }
                } else if (StringDecoder.a("", "").equals(pendingMode)) {
                    if (jobVariables.getType() == 3) {
                        newList.add(jobVariables);
                    }
                } else if (StringDecoder.a("", "").equals(pendingMode)) {
                    if (jobVariables.getType() == 3 || jobVariables.getType() == 5) {
                        newList.add(jobVariables);
                    }
                } else if (StringDecoder.a("", "").equals(pendingMode)) {
                    if (jobVariables.getType() == 4) {
                        newList.add(jobVariables);
                    }
                } else if (StringDecoder.a("", "").equals(pendingMode)) {
                    if (jobVariables.getType() == 5) {
                        newList.add(jobVariables);
                    }
                } else if (StringDecoder.a("", "").equals(pendingMode)) {
                    newList.add(jobVariables);
                } else if (StringDecoder.a("", "").equals(pendingMode)) {
                    if (jobVariables.getType() == 2) {
                        newList.add(jobVariables);
                    }
                } else if (StringDecoder.a("", "").equals(pendingMode)) {
                    if (jobVariables.getType() == 1 || jobVariables.getType() == 2) {
                        newList.add(jobVariables);
                    }
                } else if (StringDecoder.a("", "").equals(pendingMode)) {
                    if (jobVariables.getType() == 1) {
                        newList.add(jobVariables);
                    }
                } else if (StringDecoder.a("", "").equals(pendingMode)) {
                    if (jobVariables.getType() == 6) {
                        newList.add(jobVariables);
                    }
                } else if (StringDecoder.a("", "").equals(pendingMode)) {
                    if (jobVariables.getType() == 1 || jobVariables.getType() == 3 || jobVariables.getType() == 4 || jobVariables.getType() == 5) {
                        newList.add(jobVariables);
                    }
                }
            }
        }
        Logger.logInfo(StringDecoder.a("", "") + newList.size() + StringDecoder.a("", "") + pendingMode + StringDecoder.a("", "") + (StringDecoder.a("", "") == pendingMode) + StringDecoder.a("", ""));
        if (newList.size() == 0) {
            if (StringDecoder.a("", "").equals(pendingMode)) {
                showTipPopup(StringDecoder.a("", ""));
            } else if (StringDecoder.a("", "").equals(pendingMode)) {
                showTipPopup(StringDecoder.a("", ""));
            } else if (StringDecoder.a("", "").equals(pendingMode)) {
                showTipPopup(StringDecoder.a("", ""));
            } else if (StringDecoder.a("", "").equals(pendingMode)) {
                showTipPopup(StringDecoder.a("", ""));
            } else if (StringDecoder.a("", "").equals(pendingMode)) {
                showTipPopup(StringDecoder.a("", ""));
            } else if (StringDecoder.a("", "").equals(pendingMode)) {
                showTipPopup(StringDecoder.a("", ""));
            } else if (StringDecoder.a("", "").equals(pendingMode)) {
                showTipPopup(StringDecoder.a("", ""));
            } else if (StringDecoder.a("", "").equals(pendingMode)) {
                showTipPopup(StringDecoder.a("", ""));
            } else if (StringDecoder.a("", "").equals(pendingMode)) {
                showTipPopup(StringDecoder.a("", ""));
            } else if (StringDecoder.a("", "").equals(pendingMode)) {
                showTipPopup(StringDecoder.a("", ""));
            } else {
                showTipPopup(StringDecoder.a("", ""));
            }
        } else if (mode == 1) {
            showVariableMenu(variablename, newList, mode);
        } else if (mode == 2) {
            showVariableMenu(variablenameto, newList, mode);
        }
    }

}
