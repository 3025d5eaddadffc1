package com.quarerel.wxautojiafujinderen.activitys;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DbManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.AddJobVariableAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ViewHelper;
import java.util.ArrayList;
import java.util.List;

import p7.c_2;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.PasteCallback {

    public BaseActivity activity = null;
    public IFloatWindow floatWindow;

    public AddJobVariableAdapter adapter;

    public List<JobVariables> variableItems = null;
    public String[] typeNames = null;

    @BindView(R.id.runingJumpTV)
    EditText runingJumpTV;
    @BindView(R.id.runingRunJob_ll)
    LinearLayout runingRunJob_ll;
    @BindView(R.id.runingJumpname)
    TextView runingJumpname;
    @BindView(R.id.systips_ll)
    LinearLayout systips_ll;
    @BindView(R.id.runingJump_ll)
    LinearLayout runingJump_ll;
    @BindView(R.id.timestep)
    TextView timestep;
    @BindView(R.id.usepkg)
    CheckBox usepkg;
    @BindView(R.id.useid)
    CheckBox useid;
    @BindView(R.id.usenodeinfo)
    CheckBox usenodeinfo;
    @BindView(R.id.usenodetext)
    CheckBox usenodetext;
    @BindView(R.id.usenodedes)
    CheckBox usenodedes;
    @BindView(R.id.usenodetree)
    CheckBox usenodetree;
    @BindView(R.id.variableList)
    RecyclerView variableList;
    @BindView(R.id.videoTutorialBtn)
    LinearLayout videoTutorialBtn;

    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variableoperater)
    TextView variableoperater;

    public JobVariables contentVariable;
    public MaterialCardView cardView;
    public DbManager dialogHelper;
    public JobVariables selectedVariable;

    public ViewGroup container = null;

    public void showTimeRuleSummary(JobOtherConditions conditions) {
        conditions.getRuleUnit();
        String selectWeeks = conditions.getRuleyweek();
        conditions.getRuleTime();
        conditions.getRuleTimeType();
        conditions.getRuleTimeVariableName();

        String startTimeMd = conditions.getRuleyMdStart();
        int ruleyMdStartType = conditions.getRuleyMdStartType();
        String ruleyMdStartVariableName = conditions.getRuleyMdStartVariableName();

        String endTimeMd = conditions.getRuleyMdEnd();
        int ruleyMdEndType = conditions.getRuleyMdEndType();
        String ruleyMdEndVariableName = conditions.getRuleyMdEndVariableName();

        String startTimeHms = conditions.getRuleHmsStart();
        int ruleHmsStartType = conditions.getRuleHmsStartType();
        String ruleHmsStartVariableName = conditions.getRuleHmsStartVariableName();

        String endTimeHms = conditions.getRuleHmsEnd();
        int ruleHmsEndType = conditions.getRuleHmsEndType();
        String ruleHmsEndVariableName = conditions.getRuleHmsEndVariableName();

        StringBuilder timeStepBuilder = new StringBuilder();

        // type 2 means the value is taken from a variable
        if (ruleyMdStartType == 2) {
            timeStepBuilder.append(StringDecoder.decode("", "") + ruleyMdStartVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(startTimeMd)) {
            timeStepBuilder.append(StringDecoder.decode("", "") + startTimeMd + StringDecoder.decode("", ""));
        } else {
            timeStepBuilder.append(StringDecoder.decode("", ""));
        }


        if (ruleyMdEndType == 2){
            timeStepBuilder.append(StringDecoder.decode("", "") + ruleyMdEndVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(endTimeMd)) {
            timeStepBuilder.append(endTimeMd + "\n");
        } else {
            timeStepBuilder.append(StringDecoder.decode("", ""));
        }


        if (ruleHmsStartType == 2) {
            timeStepBuilder.append(StringDecoder.decode("", "") + ruleHmsStartVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(startTimeHms)) {
            timeStepBuilder.append(StringDecoder.decode("", "") + startTimeHms + StringDecoder.decode("", ""));
        } else {
            timeStepBuilder.append(StringDecoder.decode("", ""));
        }

        if (ruleHmsEndType == 2) {
            timeStepBuilder.append(StringDecoder.decode("", "") + ruleHmsEndVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(endTimeHms)) {
            timeStepBuilder.append(endTimeHms + "\n");
        } else {
            timeStepBuilder.append(StringDecoder.decode("", ""));
        }



        if (TextUtils.isEmpty(selectWeeks) || selectWeeks.indexOf(StringDecoder.decode("", "")) == -1) {
            timeStepBuilder.append(StringDecoder.decode("", ""));
        } else {
            timeStepBuilder.append(StringDecoder.decode("", ""));
            String[] weekDays = selectWeeks.split(StringDecoder.decode("", ""));
            // each position stands for one day of the week; only flagged days are listed
            for (int i = 0; i < weekDays.length; i++) {
                if (StringDecoder.decode("", "").equals(weekDays[i])) {
                    if (i == 0) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 1) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 2) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 3) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 4) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 5) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    } else if (i == 6) {
                        timeStepBuilder.append(StringDecoder.decode("", ""));
                    }
                }
            }
        }

        if (timeStepBuilder.length() > 1) {
            timestep.setText(timeStepBuilder.toString());
        } else {
            timestep.setText(StringDecoder.decode("", ""));
        }

    }

   
    public void updateJumpViews(int actionType) {
        if (actionType == 903) {
            runingJump_ll.setVisibility(View.VISIBLE);
            runingRunJob_ll.setVisibility(View.GONE);
            systips_ll.setVisibility(View.GONE);
            runingJumpTV.setHint(StringDecoder.decode("", ""));
            runingJumpname.setText(StringDecoder.decode("", ""));

        } else if (actionType == 904) {
            runingJump_ll.setVisibility(View.VISIBLE);
            runingRunJob_ll.setVisibility(View.VISIBLE);
            systips_ll.setVisibility(View.GONE);
            runingJumpTV.setHint(StringDecoder.decode("", ""));
            runingJumpname.setText(StringDecoder.decode("", ""));
        } else if (actionType == 908) {
            runingJump_ll.setVisibility(View.GONE);
            runingRunJob_ll.setVisibility(View.GONE);
            systips_ll.setVisibility(View.GONE);
        } else if (actionType == 910) {
            runingJump_ll.setVisibility(View.GONE);
            runingRunJob_ll.setVisibility(View.GONE);
            systips_ll.setVisibility(View.VISIBLE);
        } else {
            runingJump_ll.setVisibility(View.GONE);
            runingRunJob_ll.setVisibility(View.GONE);
            systips_ll.setVisibility(View.GONE);
        }

    }


    public final void changeConditionType(int selectedType) {
        ViewHelper.bindButton(activity, videoTutorialBtn, 3, selectedType);
        // -100 means no extra condition
        if (selectedType == -100) {
            JobInfoUtils.setExtraConditions(null);
            resetForm();
            showStepLayout(selectedType);
            hideOptionalViews();
        } else {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions == null) {
                extraConditions = new JobOtherConditions();
                extraConditions.setType(selectedType);
                JobInfoUtils.setExtraConditions(extraConditions);
                resetForm();
            } else {
                if (extraConditions.getType() != selectedType) {
                    extraConditions = new JobOtherConditions();
                    extraConditions.setType(selectedType);
                    JobInfoUtils.setExtraConditions(extraConditions);
                    resetForm();
                }
            }
            showStepLayout(selectedType);
            hideOptionalViews();
        }
    }

    public final void loadVariables() {
        variableItems = null;
        Job job = JobInfoUtils.getRunningJob();
        String des = null;
        if (job != null) {
            des = job.getDes();
        }
        if (!TextUtils.isEmpty(des)) {
            variableItems = new Gson().fromJson(des, new TypeToken<List<JobVariables>>() {}.getType());
        }

        if (dialogHelper == null) {
            dialogHelper = new DbManager();
        }
        List<JobVariablesDB> varList = dialogHelper.queryAllVariables();
        if (varList.size() > 0) {
            if (variableItems == null) {
                variableItems = new ArrayList<>();
            }
            for (JobVariablesDB vardb : varList) {
                JobVariables variables = JsonUtils.fromJson(JsonUtils.toJson(vardb), JobVariables.class);
                variableItems.add(variables);
            }
        }
    }

    public final void initVariableList() {
        variableList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AddJobVariableAdapter();

        LinearLayout footerView = (LinearLayout) activity.getLayoutInflater()
                .inflate(R.layout.footer_add_variable, (ViewGroup) variableList.getParent(), false);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobVariablesOperator operator = new JobVariablesOperator();
                adapter.addData(operator);
            }
        });
        adapter.addFooterView(footerView);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                JobVariablesOperator item = FloatWinRecordModeAddRuningJob.this.adapter.getData().get(i);
                String vname = item.getVname();
                int operator = item.getOperator();

                int id = view.getId();
                if (id == R.id.tvDel) {
                    Logger.logInfo(StringDecoder.decode("", "") + i);
                    List<JobVariables> items = new ArrayList<>();
                    items.add(new JobVariables(activity.getString(R.string.varop_menu_copy), 0));
                    items.add(new JobVariables(activity.getString(R.string.varop_menu_paste_before), 1));
                    items.add(new JobVariables(activity.getString(R.string.varop_menu_paste_after), 2));
                    items.add(new JobVariables(activity.getString(R.string.varop_menu_delete), 3));
                    items.add(new JobVariables(activity.getString(R.string.varop_menu_toggle), 4));
                    showPopupMenu(FloatWinRecordModeAddRuningJob.this, i, items);
                } else if (id == R.id.variableoperater) {
                    if (vname != null) {
                        ArrayList<JobVariables> operators = new ArrayList<>();
                        String message = MyApplication.getInstance().getVariableUtil().fillOperators(vname, operators, variableItems);
                        if (message != null) {
                            toast(FloatWinRecordModeAddRuningJob.this, message);
                        } else {
                            showPopup(FloatWinRecordModeAddRuningJob.this, 3, view, operators, i, 0);
                        }
                    } else {
                        toast(FloatWinRecordModeAddRuningJob.this, StringDecoder.decode("", ""));
                    }
                } else if (id == R.id.targetputongciku) {
                    Logger.logInfo(StringDecoder.decode("", "") + i);
                    if (operator == 0) {
                        toast(FloatWinRecordModeAddRuningJob.this, StringDecoder.decode("", ""));
                    } else if (operator == 383 || operator == 384 || operator == 385) {
                        showLexiconDialog(FloatWinRecordModeAddRuningJob.this, StringDecoder.decode("", ""), i);
                    } else if (operator == 395) {
                        showLexiconInputDialog(FloatWinRecordModeAddRuningJob.this, StringDecoder.decode("", ""), i);
                    } else {
                        showLexiconDialog(FloatWinRecordModeAddRuningJob.this, StringDecoder.decode("", ""), i);
                    }
                } else if (id == R.id.vaction) {
                    ArrayList<JobVariables> operators = new ArrayList<>();
                    MyApplication.getInstance().getVariableUtil().fillActions(operators, StringDecoder.decode("", ""));
                    showPopup(FloatWinRecordModeAddRuningJob.this, 1, view, operators, i, 0);
                } else if (id == R.id.variablename) {
                    if (variableItems != null && variableItems.size() != 0) {
                        showPopup(FloatWinRecordModeAddRuningJob.this, 2, view, variableItems, i, 3);
                    } else {
                        toast(FloatWinRecordModeAddRuningJob.this, StringDecoder.decode("", ""));
                    }
                } else if (id == R.id.targetciku) {
                    Logger.logInfo(StringDecoder.decode("", "") + i);
                    showLexiconDialog(FloatWinRecordModeAddRuningJob.this, StringDecoder.decode("", ""), i);
                } else if (id == R.id.targetVariable) {
                    if (vname != null) {
                        if (operator == 0) {
                            toast(FloatWinRecordModeAddRuningJob.this, StringDecoder.decode("", ""));
                        } else {
                            ArrayList<JobVariables> operators = new ArrayList<>();
                            MyApplication.getInstance().getVariableUtil().fillTargetVariables(operator, operators, variableItems);
                            showPopup(FloatWinRecordModeAddRuningJob.this, 4, view, operators, i, 3);
                        }
                    } else {
                        toast(FloatWinRecordModeAddRuningJob.this, StringDecoder.decode("", ""));
                    }
                } else if (id == R.id.screenArea) {
                    List<JobVariablesOperator> operators = FloatWinRecordModeAddRuningJob.this.adapter.getData();
                    JobInfoUtils.setOperatorsList(operators);

                    FloatMessage floatMessageHide = new FloatMessage(597);
                    floatMessageHide.setContent(StringDecoder.decode("", ""));
                    floatMessageHide.setPosition(i);
                    c_2.c().j(floatMessageHide);

                    FloatWinRecordModeAddRuningJob.this.closeWindow();
                } else if (id == R.id.vcontentmore) {
                    if (operator == Constants.OperatorEnum.OPERATOR_SUB_CONTENT.getType()) {
                        List<JobVariables> operators = new ArrayList<>();
                        operators.add(new JobVariables(StringDecoder.decode("", ""), -1));

                        if (variableItems != null) {
                            for (JobVariables jobVariables : variableItems) {
                                if (jobVariables != null && (jobVariables.getType() == 1 ||
                                        jobVariables.getType() == 2)) {
                                    operators.add(jobVariables);
                                }
                            }
                        }
                        showPopup(FloatWinRecordModeAddRuningJob.this, 5, view, operators, i, 0);
                    }
                }
            }
        });

        variableList.setAdapter(adapter);
        adapter.setNewInstance(new ArrayList<>());
    }

    public final void toggleVariableEnabled(int position) {
        Logger.logInfo(StringDecoder.decode("", "") + position);
        List<JobVariablesOperator> operators1 = adapter.getData();
        if (operators1.get(position).getJinyong() == 0) {
            operators1.get(position).setJinyong(1);
        } else {
            operators1.get(position).setJinyong(0);
        }
        String newDes = JsonUtils.toJson(operators1);
        JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
        if (jobInfo != null) {
            jobInfo.setDesThree(newDes);
        }

        adapter.notifyDataSetChanged();
    }

    // maps the checked node matching options to a use type code
    public void saveUsageFlags() {
        boolean usePkg = usepkg.isChecked();
        boolean useId = useid.isChecked();
        boolean useNodeInfo = usenodeinfo.isChecked();
        boolean useNodeText = usenodetext.isChecked();
        boolean useNodeTree = usenodetree.isChecked();
        boolean useNodeDesc = usenodedes.isChecked();

        int useType = 0;
        if (useId && useNodeInfo && useNodeText && useNodeTree && useNodeDesc) {
            useType = 527;
        } else if (useId && useNodeInfo && useNodeText && useNodeTree) {
            useType = 514;
        } else if (useId && useNodeInfo && useNodeText && useNodeDesc) {
            useType = 525;
        } else if (useId && useNodeInfo && useNodeTree && useNodeDesc) {
            useType = 529;
        } else if (useId && useNodeText && useNodeTree && useNodeDesc) {
            useType = 530;
        } else if (useNodeInfo && useNodeText && useNodeTree && useNodeDesc) {
            useType = 526;
        } else if (useId && useNodeInfo && useNodeTree) {
            useType = 520;
        } else if (useId && useNodeInfo && useNodeDesc) {
            useType = 519;
        } else if (useNodeText && useNodeInfo && useNodeTree) {
            useType = 513;
        } else if (useId && useNodeText && useNodeDesc) {
            useType = 521;
        } else if(useId && useNodeText && useNodeTree) {
            useType = 512;
        } else if(useId && useNodeTree && useNodeDesc) {
            useType = 522;
        } else if (useId && useNodeInfo && useNodeText) {
            useType = 507;
        }else if(useNodeInfo && useNodeText && useNodeDesc) {
            useType = 528;
        } else if(useNodeInfo && useNodeTree && useNodeDesc) {
            useType = 523;
        } else if(useNodeText && useNodeTree && useNodeDesc) {
            useType = 524;
        } else if(useNodeText && useNodeTree) {
            useType = 511;
        } else if (useId && useNodeDesc) {
            useType = 516;
        } else if (useNodeInfo && useNodeDesc) {
            useType = 517;
        } else if (useNodeText && useNodeDesc) {
            useType = 518;
        } else if (useNodeTree && useNodeDesc) {
            useType = 531;
        } else if (useNodeTree && useNodeInfo) {
            useType = 510;
        } else if (useNodeText && useNodeInfo) {
            useType = 506;
        } else if (useId && useNodeTree) {
            useType = 509;
        } else if (useId && useNodeInfo) {
            useType = 504;
        } else if (useId && useNodeText) {
            useType = 505;
        } else if (useNodeTree) {
            useType = 508;
        } else if (useId) {
            useType = 501;
        } else if (useNodeInfo) {
            useType = 502;
        } else if (useNodeText) {
            useType = 503;
        } else if (useNodeDesc) {
            useType = 515;
        }

        long pkg = 0;
        if (usePkg) {
            pkg = 1;
        }
        JobInfoUtils.getExtraConditions().setUsepkgflag(pkg);
        JobInfoUtils.getExtraConditions().setUseType(useType);
    }
}
