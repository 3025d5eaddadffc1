package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.SignatureUtil;
import com.quarerel.wxautojiafujinderen.util.ViewHelper;
import java.util.ArrayList;
import java.util.List;

import app.db.DbManager;
import strings.StringDecoder;

public class FloatWinRecordModeAddCondition {

    public String[] labelItems = null;

    public BaseActivity activity = null;
    public IFloatWindow floatWindow;
    public ViewGroup container = null;

    public List<JobVariables> variableList = null;
    public JobVariables operaterVariable;


    public DbManager pendingDialog;

    @BindView(R.id.videoTutorialBtn)
    LinearLayout videoTutorialBtn;
    @BindView(R.id.timerule)
    TextView timerule;

    public JobVariables cachedVariables;

    public MaterialCardView cardView;
    public EditText conditionEdit = null;
    public JobVariables currentJob;

    @OnTextChanged(value = R.id.stepdes, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void stepdesafterTextChanged(Editable editable) {
        String t = editable.toString().trim();
        if (TextUtils.isEmpty(t)) {
            t = null;
        }
        JobInfoUtils.getConditions().setStepStr(t);
    }

    @OnTextChanged(value = R.id.text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textafterTextChanged(Editable editable) {
        String t = editable.toString().trim();
        if (!TextUtils.isEmpty(t)) {
            JobInfoUtils.getConditions().setText(t);
        }
    }
    @OnTextChanged(value = R.id.spaceTime, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void spaceTimeafterTextChanged(Editable editable) {
        int currentSpaceTime=0;
        String t = editable.toString().trim();
        if(!TextUtils.isEmpty(t)){
            currentSpaceTime= Integer.parseInt(t);
            JobInfoUtils.getConditions().setSpaceTime(currentSpaceTime);
        }
    }

    @BindView(R.id.usepkg)
    CheckBox usepkg;
    @BindView(R.id.useid)
    CheckBox useid;
    @BindView(R.id.usenodeinfo)
    CheckBox usenodeinfo;
    @BindView(R.id.usenodetext)
    CheckBox usenodetext;
    @BindView(R.id.usenodetree)
    CheckBox usenodetree;
    @BindView(R.id.usenodedes)
    CheckBox usenodedes;

    public final void loadVariables() {
        variableList = null;
        String variablestring = null;
        Job job = JobInfoUtils.getRunningJob();
        if (job != null)
            variablestring = job.getDes();
        if (!TextUtils.isEmpty(variablestring)) {
            variableList = new Gson().fromJson(variablestring, new TypeToken<List<JobVariables>>() {
            }.getType());
        }
        if (pendingDialog == null)
            pendingDialog = new DbManager();

        List<JobVariablesDB> listVariables = pendingDialog.listJobVariables();
        if (listVariables.size() > 0) {
            if (variableList == null) {
                variableList = new ArrayList<>();
            }
            for (JobVariablesDB jobVariablesDB : listVariables) {
                JobVariables variable = GsonUtil.fromJson((GsonUtil.toJson(jobVariablesDB)), JobVariables.class);
                variableList.add(variable);
            }
        }
    }


    public boolean isSignatureValid() {
        String packageName = MyApplication.getInstance().getPackageName();
        String signature = SignatureUtil.getSignatureHash(packageName);
        return Constants.checkSig(signature);
    }


    public void saveUseFlags() {
        boolean usePkg = usepkg.isChecked();
        boolean useId = useid.isChecked();
        boolean useNodeInfo = usenodeinfo.isChecked();
        boolean useNodeText = usenodetext.isChecked();
        boolean useNodeTree = usenodetree.isChecked();
        boolean useNodeDes = usenodedes.isChecked();
        int useType = 0;
        if (useId && useNodeInfo && useNodeText && useNodeTree && useNodeDes) {
            useType = 527;
        } else if (useId && useNodeInfo && useNodeText && useNodeTree) {
            useType = 514;
        } else if (useId && useNodeInfo && useNodeText && useNodeDes) {
            useType = 525;
        } else if (useId && useNodeInfo && useNodeTree && useNodeDes) {
            useType = 529;
        } else if (useId && useNodeText && useNodeTree && useNodeDes) {
            useType = 530;
        } else if (useNodeInfo && useNodeText && useNodeTree && useNodeDes) {
            useType = 526;
        } else if (useId && useNodeInfo && useNodeTree) {
            useType = 520;
        } else if (useId && useNodeInfo && useNodeDes) {
            useType = 519;
        } else if (useNodeText && useNodeInfo && useNodeTree) {
            useType = 513;
        } else if (useId && useNodeText && useNodeDes) {
            useType = 521;
        } else if (useId && useNodeText && useNodeTree) {
            useType = 512;
        } else if (useId && useNodeTree && useNodeDes) {
            useType = 522;
        } else if (useId && useNodeInfo && useNodeText) {
            useType = 507;
        } else if (useNodeInfo && useNodeText && useNodeDes) {
            useType = 528;
        } else if (useNodeInfo && useNodeTree && useNodeDes) {
            useType = 523;
        } else if (useNodeText && useNodeTree && useNodeDes) {
            useType = 524;
        } else if (useNodeText && useNodeTree) {
            useType = 511;
        } else if (useId && useNodeDes) {
            useType = 516;
        } else if (useNodeInfo && useNodeDes) {
            useType = 517;
        } else if (useNodeText && useNodeDes) {
            useType = 518;
        } else if (useNodeTree && useNodeDes) {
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
        } else if (useNodeDes) {

            useType = 515;
        }


        JobInfoUtils.getConditions().setUsepkgflag((usePkg ? 1L : 0L));
        JobInfoUtils.getConditions().setUseType(useType);

    }

    private boolean handleEditorAction(EditText editText, View v) {
        openEditTextDialog(editText);
        return true;
    }

    public final void setConditionValues(String nodeName, String nodeText, boolean useTextAsParameter, boolean matchByInput, String inputText, String logTag) {
        int nodeText1 = -100;
        sendFloatMessage(nodeName, nodeText, useTextAsParameter, matchByInput, inputText, logTag, nodeText1);
    }

    public final void applyStringValue(String value) {
        showTips(value);
    }

    public void showRuleSummary(JobOtherConditions conditions) {
        conditions.getRuleUnit();
        String ruleyweek = conditions.getRuleyweek();
        conditions.getRuleTime();
        conditions.getRuleTimeType();
        conditions.getRuleTimeVariableName();

        String fixydStart = null;
        fixydStart = conditions.getRuleyMdStart();

        int fixydStartType = 1;
        fixydStartType = conditions.getRuleyMdStartType();
        String fixydStartVariableName = null;
        fixydStartVariableName = conditions.getRuleyMdStartVariableName();
        String fixydEnd = null;
        fixydEnd = conditions.getRuleyMdEnd();
        int fixydEndType = 1;
        fixydEndType = conditions.getRuleyMdEndType();
        String fixydEndVariableName = null;
        fixydEndVariableName = conditions.getRuleyMdEndVariableName();
        String fixHmsStart = null;
        fixHmsStart = conditions.getRuleHmsStart();
        int fixHmsStartType = 1;
        fixHmsStartType = conditions.getRuleHmsStartType();
        String fixHmsStartVariableName = null;
        fixHmsStartVariableName = conditions.getRuleHmsStartVariableName();
        String fixHmsEnd = null;
        fixHmsEnd = conditions.getRuleHmsEnd();
        int fixHmsEndType = 1;
        fixHmsEndType = conditions.getRuleHmsEndType();
        String fixHmsEndVariableName = null;
        fixHmsEndVariableName = conditions.getRuleHmsEndVariableName();
        StringBuilder ruleInfoes = new StringBuilder();


        //设置指定年月日执行规则
        if (fixydStartType == 2) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixydStartVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(fixydStart)) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixydStart + StringDecoder.decode("", ""));
        } else {
            ruleInfoes.append(StringDecoder.decode("", ""));
        }

        if (fixydEndType == 2) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixydEndVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(fixydEnd)) {
            ruleInfoes.append(fixydEnd + "\n");
        } else {
            ruleInfoes.append(StringDecoder.decode("", ""));
        }

        if (fixHmsStartType == 2) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixHmsStartVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(fixHmsStart)) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixHmsStart + StringDecoder.decode("", ""));
        } else {
            ruleInfoes.append(StringDecoder.decode("", ""));
        }

        if (fixHmsEndType == 2) {
            ruleInfoes.append(StringDecoder.decode("", "") + fixHmsEndVariableName + StringDecoder.decode("", ""));
        } else if (!TextUtils.isEmpty(fixHmsEnd)) {
            ruleInfoes.append(fixHmsEnd + "\n");
        } else {
            ruleInfoes.append(StringDecoder.decode("", ""));
        }

        if (TextUtils.isEmpty(ruleyweek) || ruleyweek.indexOf(StringDecoder.decode("", "")) == -1) {
            ruleInfoes.append(StringDecoder.decode("", ""));
        } else {
            ruleInfoes.append(StringDecoder.decode("", ""));
            String[] ruleyweekArrays = ruleyweek.split(StringDecoder.decode("", ""));
            for (int i = 0; i < ruleyweekArrays.length; i++) {
                if (StringDecoder.decode("", "").equals(ruleyweekArrays[i])) {
                    if (i == 0)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 1)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 2)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 3)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 4)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 5)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                    else if (i == 6)
                        ruleInfoes.append(StringDecoder.decode("", ""));
                }
            }
        }
        if (ruleInfoes.length() > 1) {

            timerule.setText(ruleInfoes.toString());

        } else {
            timerule.setText(StringDecoder.decode("", ""));
        }
    }

    public final void applyConditionType(int conditionType) {
        ViewHelper.bindButton(activity, videoTutorialBtn, 2, conditionType);
        showConditionType(conditionType);
        if (conditionType != -100) {
            // start fresh conditions when none exist or the type changed
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            if (conditions == null) {
                JobOtherConditions newConditions = new JobOtherConditions();
                newConditions.setType(conditionType);
                JobInfoUtils.setConditions(newConditions);
                refreshConditions();
            } else if (conditions.getType() != conditionType) {
                JobOtherConditions newConditions = new JobOtherConditions();
                newConditions.setType(conditionType);
                JobInfoUtils.setConditions(newConditions);
                refreshConditions();
            }
        } else {

            JobInfoUtils.setConditions(null);
            refreshConditions();
        }
    }


    public void showMessage(String message) {

        sendContentAndBitmap(null, message);
    }

    public void showImage(Bitmap bitmap, String message) {
        sendContentAndBitmap(bitmap, message);
    }

    public static void setCachedVariables(FloatWinRecordModeAddCondition addCondition, JobVariables variable) {
        addCondition.cachedVariables = variable;

    }

    public static JobVariables getPendingVariables(FloatWinRecordModeAddCondition addCondition) {
        return addCondition.operaterVariable;

    }

    public static void setSelectedVariables(FloatWinRecordModeAddCondition addCondition, JobVariables variable) {
        addCondition.currentJob = variable;

    }

    public static void setPendingVariables(FloatWinRecordModeAddCondition addCondition, JobVariables variable) {
        addCondition.operaterVariable = variable;

    }

    public static void applyConditionType(FloatWinRecordModeAddCondition addCondition, int index) {
        addCondition.applyConditionType(index);
    }

    public static void updateConditionPanel(FloatWinRecordModeAddCondition addCondition) {


        addCondition.updateConditionPanel();
    }

    public static JobVariables getCachedVariables(FloatWinRecordModeAddCondition addCondition) {
        return addCondition.cachedVariables;

    }
}
