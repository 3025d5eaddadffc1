package com.quarerel.wxautojiafujinderen.activitys;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import java.util.List;

import eventbus.MessageBus;

import StrHelper.StringDecoder;

import app.db.DbManager;

public class FloatWinRecordModeAddJobOutput {

    public static final String lookupKey = StringDecoder.decode("", "");

    public MaterialCardView cardView;
    @BindView(R.id.addtitle)
    TextView addtitle;
    public IFloatWindow floatWindow;
    public String pendingMode;
    public String actionType;
    public boolean dirty;
    public boolean hasVariableName;
    @BindView(R.id.imgGroupLL)
    LinearLayout imgGroupLL;
    @BindView(R.id.imgGroupbtn)
    TextView imgGroupbtn;
    @BindView(R.id.imgRB)
    RadioButton imgRB;
    public DbManager jobDao;
    @BindView(R.id.moveTypeone)
    RadioButton moveTypeone;
    @BindView(R.id.moveTypetow)
    RadioButton moveTypetow;
    @BindView(R.id.putongLL)
    LinearLayout putongLL;
    @BindView(R.id.putongseltv)
    TextView putongseltv;
    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variablenameLL)
    LinearLayout variablenameLL;
    @BindView(R.id.variablenamesel)
    TextView variablenamesel;
    @BindView(R.id.variablenameto)
    TextView variablenameto;
    @BindView(R.id.variablenametoLL)
    LinearLayout variablenametoLL;
    @BindView(R.id.variablenametosel)
    TextView variablenametosel;
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public List<JobVariables> variables = null;
    public String selectedVariableName = null;
    public String selectedVariableNameTo = null;
    public int position = -100;

    // Posts the float message that matches the current action type, then closes this window.
    public final void validateAndNotify() {
        if (!StringDecoder.decode("", "").equals(actionType)
                && !StringDecoder.decode("", "").equals(actionType)
                && !StringDecoder.decode("", "").equals(actionType)
                && !StringDecoder.decode("", "").equals(actionType)
                && !StringDecoder.decode("", "").equals(actionType)) {
            if (StringDecoder.decode("", "").equals(actionType)) {
                if (JobInfoUtils.getRunningJob() == null) {
                    JobInfoUtils.setRunningJob(new Job());
                }
                if (!applyVariableConfig()) {
                    return;
                }
                MessageBus.getDefault().post(new FloatMessage(563));
            } else if (!StringDecoder.decode("", "").equals(actionType)
                    && !StringDecoder.decode("", "").equals(actionType)) {
                if (!StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)
                        && !StringDecoder.decode("", "").equals(actionType)) {
                    if (!StringDecoder.decode("", "").equals(actionType)
                            && !StringDecoder.decode("", "").equals(actionType)
                            && !StringDecoder.decode("", "").equals(actionType)
                            && !StringDecoder.decode("", "").equals(actionType)
                            && !StringDecoder.decode("", "").equals(actionType)
                            && !StringDecoder.decode("", "").equals(actionType)
                            && !StringDecoder.decode("", "").equals(actionType)
                            && !StringDecoder.decode("", "").equals(actionType)
                            && !StringDecoder.decode("", "").equals(actionType)
                            && !StringDecoder.decode("", "").equals(actionType)
                            && !StringDecoder.decode("", "").equals(actionType)) {
                        if (StringDecoder.decode("", "").equals(actionType)) {
                            if (JobInfoUtils.getConditions() != null && !applyVariableConfig()) {
                                return;
                            }
                            MessageBus.getDefault().post(new FloatMessage(684));
                        } else if (StringDecoder.decode("", "").equals(actionType)) {
                            if (JobInfoUtils.getExtraConditions() != null && !applyVariableConfig()) {
                                return;
                            }
                            MessageBus.getDefault().post(new FloatMessage(685));
                        } else if (isSpecialMode(actionType)) {
                            if (JobInfoUtils.getCurrentJobInfo() != null && !applyVariableConfig()) {
                                return;
                            }
                            MessageBus.getDefault().post(new FloatMessage(683));
                        } else {
                            if (JobInfoUtils.getCurrentJobInfo() != null && !applyVariableConfig()) {
                                return;
                            }
                            MessageBus.getDefault().post(new FloatMessage(557));
                        }
                    } else {
                        if (JobInfoUtils.getConditions() != null && !applyVariableConfig()) {
                            return;
                        }
                        MessageBus.getDefault().post(new FloatMessage(560));
                    }
                } else {
                    if (JobInfoUtils.getExtraConditions() != null && !applyVariableConfig()) {
                        return;
                    }
                    MessageBus.getDefault().post(new FloatMessage(595));
                }
            } else if (JobInfoUtils.getExtraConditions() != null) {
                if (JobInfoUtils.getExtraConditions() != null && !applyVariableConfig()) {
                    return;
                }
                MessageBus.getDefault().post(new FloatMessage(595));
            } else {
                if (JobInfoUtils.getConditions() != null && !applyVariableConfig()) {
                    return;
                }
                MessageBus.getDefault().post(new FloatMessage(560));
            }
        } else {
            MessageBus.getDefault().post(new FloatMessage(667));
        }
        dismiss();
    }
}
