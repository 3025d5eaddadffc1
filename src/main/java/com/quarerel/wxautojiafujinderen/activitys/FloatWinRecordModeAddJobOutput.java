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


import StrHelper.StringDecoder;

import app.db.DbManager;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.ConditionLogic;
import com.quarerel.wxautojiafujinderen.model.EventConfigBean;
import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.SendParamItem;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import java.util.ArrayList;
import android.view.View;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.LogUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.umeng.analytics.MobclickAgent;
import permission2.FloatPermissionCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
                EventBus.getDefault().post(new FloatMessage(563));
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
                            EventBus.getDefault().post(new FloatMessage(684));
                        } else if (StringDecoder.decode("", "").equals(actionType)) {
                            if (JobInfoUtils.getExtraConditions() != null && !applyVariableConfig()) {
                                return;
                            }
                            EventBus.getDefault().post(new FloatMessage(685));
                        } else if (isSpecialMode(actionType)) {
                            if (JobInfoUtils.getCurrentJobInfo() != null && !applyVariableConfig()) {
                                return;
                            }
                            EventBus.getDefault().post(new FloatMessage(683));
                        } else {
                            if (JobInfoUtils.getCurrentJobInfo() != null && !applyVariableConfig()) {
                                return;
                            }
                            EventBus.getDefault().post(new FloatMessage(557));
                        }
                    } else {
                        if (JobInfoUtils.getConditions() != null && !applyVariableConfig()) {
                            return;
                        }
                        EventBus.getDefault().post(new FloatMessage(560));
                    }
                } else {
                    if (JobInfoUtils.getExtraConditions() != null && !applyVariableConfig()) {
                        return;
                    }
                    EventBus.getDefault().post(new FloatMessage(595));
                }
            } else if (JobInfoUtils.getExtraConditions() != null) {
                if (JobInfoUtils.getExtraConditions() != null && !applyVariableConfig()) {
                    return;
                }
                EventBus.getDefault().post(new FloatMessage(595));
            } else {
                if (JobInfoUtils.getConditions() != null && !applyVariableConfig()) {
                    return;
                }
                EventBus.getDefault().post(new FloatMessage(560));
            }
        } else {
            EventBus.getDefault().post(new FloatMessage(667));
        }
        release();
    }

    /* ---- 回显已保存的输出方式 ---- */

    public final void refreshVariableDisplay() {
        updateSelectedNames();
        JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
        String variableName = null;
        int contentType = 0;
        String variableNameTwo = null;
        String imgAreaTxt = null;
        if (StringDecoder.decode("", "").equals( actionType)) {
            Job job = JobInfoUtils.getRunningJob();
            if (job == null) {
                job = new Job();
            }
            variableName = job.getCycleNumVariableName();
            contentType = job.getCycleNumContentType();
            JobInfoUtils.setRunningJob(job);
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getTimeformVariableName();
                contentType = extraConditions.getTimeformContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getShowImgVariableName();
                contentType = extraConditions.getShowImgContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getSystipsVariableName();
                contentType = extraConditions.getSystipsContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getAreaLTVariableName();
                variableNameTwo = extraConditions.getAreaRBVariableName();
                contentType = extraConditions.getAreaContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getRunNumVariableName();
                contentType = extraConditions.getRunNumContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getImgcorrelVariableName();
                contentType = extraConditions.getImgcorrelContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getCheckTimeVariableName();
                contentType = extraConditions.getCheckTimeContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getIntervalVariableName();
                contentType = extraConditions.getIntervalContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getShowTextVariableName();
                contentType = extraConditions.getShowTextContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType) || StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getShowTextVariableName();
                contentType = extraConditions.getShowTextContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getPointColorIndexVariableName();
                contentType = extraConditions.getPointColorIndexContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getAppVariableName();
                contentType = extraConditions.getAppContentType();
            }

        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getTimeformVariableName();
                contentType = extraConditions.getTimeformContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            if (conditions != null) {
                variableName = conditions.getRunNumVariableName();
                contentType = conditions.getRunNumContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            if (conditions != null) {
                variableName = conditions.getSpaceTimeVariableName();
                contentType = conditions.getSpaceTimeContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions extraConditions = JobInfoUtils.getConditions();
            if (extraConditions != null) {
                variableName = extraConditions.getShowImgVariableName();
                contentType = extraConditions.getShowImgContentType();
                imgAreaTxt = extraConditions.getShowImgGroupTitle();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            if (conditions != null) {
                variableName = conditions.getShowTextVariableName();
                contentType = conditions.getShowTextContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            if (conditions != null) {
                variableName = conditions.getShowTextVariableName();
                contentType = conditions.getShowTextContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            if (conditions != null) {
                variableName = conditions.getShowTextVariableName();
                contentType = conditions.getShowTextContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            if (conditions != null) {
                variableName = conditions.getAreaLTVariableName();
                variableNameTwo = conditions.getAreaRBVariableName();
                contentType = conditions.getAreaContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            if (conditions != null) {
                variableName = conditions.getPointColorIndexVariableName();
                contentType = conditions.getPointColorIndexContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            if (conditions != null) {
                variableName = conditions.getAppVariableName();
                contentType = conditions.getAppContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType)) {
            JobOtherConditions conditions = JobInfoUtils.getConditions();
            if (conditions != null) {
                variableName = conditions.getImgcorrelVariableName();
                contentType = conditions.getImgcorrelContentType();
            }
        } else if (StringDecoder.decode("", "").equals( actionType) || StringDecoder.decode("", "").equals( actionType)) {
            // 节点文本和节点描述
            JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
            if (extraConditions == null) {
                extraConditions = JobInfoUtils.getConditions();
            }
            if (extraConditions != null) {
                if (StringDecoder.decode("", "").equals( actionType)) {
                    variableName = extraConditions.getNodeTextVariableName();
                    contentType = extraConditions.getNodeTextContentType();
                } else {
                    variableName = extraConditions.getNodeDesVariableName();
                    contentType = extraConditions.getNodeDesContentType();
                }

            }
        } else if (jobInfo != null) {
            if (StringDecoder.decode("", "").equals( actionType)) {
                JobOtherConfig jobOtherConfig = null;
                String data = jobInfo.getStepName();
                if (data != null) {
                    jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                }
                if (jobOtherConfig != null) {
                    variableName = jobOtherConfig.getFormVariableName();
                    contentType = jobOtherConfig.getFormContentType();
                }

            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getMoveTargetOutputId();
                    contentType = jobLogic.getMoveTargetType();
                    variableNameTwo = jobLogic.getMoveTargetToOutputId();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getOperatorNumVariableName();
                    contentType = jobLogic.getOperatorNumContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getSuccJumpVariableName();
                    contentType = jobLogic.getSuccJumpContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getTrySuccJumpVariableName();
                    contentType = jobLogic.getTrySuccJumpContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getErrJumpVariableName();
                    contentType = jobLogic.getErrJumpContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getTryErrJumpVariableName();
                    contentType = jobLogic.getTryErrJumpContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getChixutimeVariableName();
                    contentType = jobLogic.getChixutimeContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getSuccwaitVariableName();
                    contentType = jobLogic.getSuccwaitContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getClickNumVariableName();
                    contentType = jobLogic.getClickNumContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getFlowSuccRandomfudVariableName();
                    contentType = jobLogic.getFlowSuccRandomfudContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getFlowSuccRandomflrVariableName();
                    contentType = jobLogic.getFlowSuccRandomflrContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getSuccActionNumTimeVariableName();
                    contentType = jobLogic.getSuccActionNumTimeContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getTryNumTimeVariableName();
                    contentType = jobLogic.getTryNumTimeContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getTryNumVariableName();
                    contentType = jobLogic.getTryNumContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getTrySuccNumTimeVariableName();
                    contentType = jobLogic.getTrySuccNumTimeContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getTrySuccNumVariableName();
                    contentType = jobLogic.getTrySuccNumContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getClickNumTimeVariableName();
                    contentType = jobLogic.getClickNumTimeContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getErrwaitVariableName();
                    contentType = jobLogic.getErrwaitContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getMatchouttimeVariableName();
                    contentType = jobLogic.getMatchouttimeContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getRoundPointVariableName();
                    contentType = jobLogic.getRoundPointContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getMatchroundAreaVariableName();
                    contentType = jobLogic.getMatchroundAreaContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getPianyixVariableName();
                    contentType = jobLogic.getPianyixContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getPianyiyVariableName();
                    contentType = jobLogic.getPianyiyContentType();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getMatchImgVariableName();
                    contentType = jobLogic.getMatchImgContentType();
                    imgAreaTxt = jobLogic.getMatchImgGroupTitle();
                }
            } else if (StringDecoder.decode("", "").equals( actionType)) {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    imgAreaTxt = jobLogic.getMatchImgGroupTitle();
                }
            } else if (!StringDecoder.decode("", "").equals( actionType)) {
                if (StringDecoder.decode("", "").equals( actionType)) {
                    JobLogic jobLogic = null;
                    String data = jobInfo.getContentDescription();
                    if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                        jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                    }
                    if (jobLogic != null) {
                        variableName = jobLogic.getAreaClickLTVariableName();
                        variableNameTwo = jobLogic.getAreaClickRBVariableName();
                        contentType = jobLogic.getAreaClickContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobLogic jobLogic = null;
                    String data = jobInfo.getContentDescription();
                    if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                        jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                    }
                    if (jobLogic != null) {
                        variableName = jobLogic.getPianyixVariableName();
                        variableNameTwo = jobLogic.getPianyiyVariableName();
                        contentType = jobLogic.getPianyixContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getVariableNameLT();
                        variableNameTwo = jobOtherConfig.getVariableNameRB();
                        contentType = jobOtherConfig.getAreaFormContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean != null) {
                        variableName = eventConfigBean.getRuleTimeVariableName();
                        contentType = eventConfigBean.getRuleTimeType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean != null) {
                        variableName = eventConfigBean.getRuleyMdStartVariableName();
                        contentType = eventConfigBean.getRuleyMdStartType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean != null) {
                        variableName = eventConfigBean.getRuleyMdEndVariableName();
                        contentType = eventConfigBean.getRuleyMdEndType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean != null) {
                        variableName = eventConfigBean.getRuleHmsStartVariableName();
                        contentType = eventConfigBean.getRuleHmsStartType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean != null) {
                        variableName = eventConfigBean.getRuleHmsEndVariableName();
                        contentType = eventConfigBean.getRuleHmsEndType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    List<JobVariablesOperator> jobVariablesOperators = null;
                    String des = jobInfo.getDesThree();
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperators = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(des)) { // 变量操作
                        jobVariablesOperators = new Gson().fromJson(des, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator operator = null;
                    if (jobVariablesOperators != null) {
                        operator = jobVariablesOperators.get(position);
                    }
                    if (operator != null) {
                        variableName = operator.getVariableNameLT();
                        variableNameTwo = operator.getVariableNameRB();
                        contentType = operator.getAreaFormContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    List<JobVariablesOperator> jobVariablesOperators = null;
                    String des = jobInfo.getDesThree();
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperators = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(des)) { // 变量操作
                        jobVariablesOperators = new Gson().fromJson(des, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator operator = null;
                    if (jobVariablesOperators != null) {
                        operator = jobVariablesOperators.get(position);
                    }
                    if (operator != null) {
                        variableName = operator.getMypsitionVariableName();
                        contentType = operator.getMypsitionContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    List<JobVariablesOperator> jobVariablesOperators = null;
                    String des = jobInfo.getDesThree();
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperators = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(des)) { // 变量操作
                        jobVariablesOperators = new Gson().fromJson(des, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator operator = null;
                    if (jobVariablesOperators != null) {
                        operator = jobVariablesOperators.get(position);
                    }
                    if (operator != null) {
                        variableName = operator.getVcVariableName();
                        contentType = operator.getVcContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    List<JobVariablesOperator> jobVariablesOperators = null;
                    String des = jobInfo.getDesThree();
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperators = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(des)) { // 变量操作
                        jobVariablesOperators = new Gson().fromJson(des, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator operator = null;
                    if (jobVariablesOperators != null) {
                        operator = jobVariablesOperators.get(position);
                    }
                    if (operator != null) {
                        variableName = operator.getVcVariableName();
                        variableNameTwo = operator.getMypsitionVariableName();
                        contentType = operator.getVcContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getChixutimeVariableName();
                        contentType = jobOtherConfig.getChixutimeContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getExcelRemoteWorksheetIdVariableName();
                        contentType = jobOtherConfig.getExcelRemoteWorksheetIdContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getExcelSheetNameVariableName();
                        contentType = jobOtherConfig.getExcelSheetNameContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getExcelWriteSheetNameVariableName();
                        contentType = jobOtherConfig.getExcelWriteSheetNameContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getExcelRemoteAppKeyVariableName();
                        contentType = jobOtherConfig.getExcelRemoteAppKeyContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getExcelRemoteSignVariableName();
                        contentType = jobOtherConfig.getExcelRemoteSignContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getExcelRemoteViewIdVariableName();
                        contentType = jobOtherConfig.getExcelRemoteViewIdContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getExcelStartRowVariableName();
                        contentType = jobOtherConfig.getExcelStartRowContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getCycnumVariableName();
                        contentType = jobOtherConfig.getCycnumContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getRandomnumVariableName();
                        contentType = jobOtherConfig.getRandomnumContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getOperatorNumsVariableName();
                        contentType = jobOtherConfig.getOperatorNumsContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getNodeTextVariableName();
                        contentType = jobOtherConfig.getNodeTextContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getNodeDesVariableName();
                        contentType = jobOtherConfig.getNodeDesContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConditions extraConditions = JobInfoUtils.getConditions();
                    if (extraConditions != null) {
                        variableName = extraConditions.getMultiConditionAreaVariableName();
                        contentType = extraConditions.getMultiConditionAreaContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
                    if (extraConditions != null) {
                        variableName = extraConditions.getMultiConditionAreaVariableName();
                        contentType = extraConditions.getMultiConditionAreaContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    variableName = multiActionConfig.getMultiActionStopConditionAreaVariableName();
                    contentType = multiActionConfig.getMultiActionStopConditionAreaContentType();
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    variableName = multiActionConfig.getMultiActionStopConditionCycNumVariableName();
                    contentType = multiActionConfig.getMultiActionStopConditionCycNumContentType();
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    variableName = multiActionConfig.getMultiActionStopConditionCycTimeVariableName();
                    contentType = multiActionConfig.getMultiActionStopConditionCycTimeContentType();
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    variableName = multiActionConfig.getMultiActionLimitCountVariableName();
                    contentType = multiActionConfig.getMultiActionLimitCountContentType();
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getFormVariableName();
                        contentType = jobOtherConfig.getFormContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getDealyMinVariableName();
                        variableNameTwo = jobOtherConfig.getDealyMaxVariableName();
                        contentType = jobOtherConfig.getDealyContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getShowTipVariableName();
                        contentType = jobOtherConfig.getShowTipContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getShowTipVariableName();
                        contentType = jobOtherConfig.getShowTipContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getTextoneVariableName();
                        contentType = jobOtherConfig.getTextoneContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getTexttwoVariableName();
                        contentType = jobOtherConfig.getTexttwoContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getTextthreeVariableName();
                        contentType = jobOtherConfig.getTextthreeContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getInputNumVariableName();
                        contentType = jobOtherConfig.getInputNumContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getCheckNumVariableName();
                        contentType = jobOtherConfig.getCheckNumContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getRandomfloatudVariableName();
                        contentType = jobOtherConfig.getRandomfloatudContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getRandomfloatlrVariableName();
                        contentType = jobOtherConfig.getRandomfloatlrContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getShowTipVariableName();
                        contentType = jobOtherConfig.getShowTipContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getToolsTitleVariableName();
                        contentType = jobOtherConfig.getToolsTitleContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getToolsSendContentVariableName();
                        contentType = jobOtherConfig.getToolsSendContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getNottouchtimeVariableName();
                        contentType = jobOtherConfig.getNottouchtimeType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) { //表单变量输出
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getFormVariableName();
                        contentType = jobOtherConfig.getFormContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getRunSuccJumpVariableName();
                        contentType = jobOtherConfig.getRunSuccJumpContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getOpenLinkVariableName();
                        contentType = jobOtherConfig.getOpenLinkContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    JobOtherConfig jobOtherConfig = null;
                    String data = jobInfo.getStepName();
                    if (data != null) {
                        jobOtherConfig = GsonUtil.fromJson(data, JobOtherConfig.class);
                    }
                    if (jobOtherConfig != null) {
                        variableName = jobOtherConfig.getHttpSendVariableName();
                        contentType = jobOtherConfig.getHttpSendContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    List<SendParamItem> jobVariables = null;
                    String data = jobInfo.getDes();
                    if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(data)) {
                        jobVariables = new Gson().fromJson(data, new TypeToken<List<SendParamItem>>() {
                        }.getType());
                    }
                    if (jobVariables == null) {
                        jobVariables = new ArrayList<>();
                    }
                    SendParamItem sendParamItem = jobVariables.get(position);
                    if (sendParamItem != null) {
                        variableName = sendParamItem.getInputContentVariableName();
                        contentType = sendParamItem.getInputContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType) || StringDecoder.decode("", "").equals( actionType) || StringDecoder.decode("", "").equals( actionType) || StringDecoder.decode("", "").equals( actionType) || StringDecoder.decode("", "").equals( actionType)) {
                    List<MoreMoveList> jobVariables = null;
                    String data = jobInfo.getDes();
                    if (!TextUtils.isEmpty(data)) {
                        jobVariables = new Gson().fromJson(data, new TypeToken<List<MoreMoveList>>() {
                        }.getType());
                    }
                    if (jobVariables == null) {
                        jobVariables = new ArrayList<>();
                    }
                    MoreMoveList jobvariable = jobVariables.get(position);
                    if (jobvariable != null) {
                        variableName = jobvariable.getInputContentVariableName();
                        contentType = jobvariable.getInputContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    List<MoreMoveList> jobVariables = null;
                    String data = jobInfo.getDes();
                    if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(data)) {
                        jobVariables = new Gson().fromJson(data, new TypeToken<List<MoreMoveList>>() {
                        }.getType());
                    }
                    if (jobVariables == null) {
                        jobVariables = new ArrayList<>();
                    }
                    MoreMoveList jobvariable = jobVariables.get(position);
                    if (jobvariable != null) {
                        variableName = jobvariable.getInputContentVariableName();
                        variableNameTwo = jobvariable.getInputContentToVariableName();
                        contentType = jobvariable.getInputContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    List<MoreMoveList> jobVariables = null;
                    String data = jobInfo.getDes();
                    if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(data)) {
                        jobVariables = new Gson().fromJson(data, new TypeToken<List<MoreMoveList>>() {
                        }.getType());
                    }
                    if (jobVariables == null) {
                        jobVariables = new ArrayList<>();
                    }
                    MoreMoveList jobvariable = jobVariables.get(position);
                    if (jobvariable != null) {
                        variableName = jobvariable.getInputContentVariableName();
                        jobvariable.getInputContentToVariableName();
                        variableNameTwo = jobvariable.getInputContentToVariableName();
                        contentType = jobvariable.getInputContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    ConditionLogic jobLogic = null;
                    String data = jobInfo.getDesFour();
                    if (data != null) {
                        jobLogic = GsonUtil.fromJson(data, ConditionLogic.class);
                    }
                    if (jobLogic != null) {
                        variableName = jobLogic.getConditionCycNumVariableName();
                        contentType = jobLogic.getConditionCycNumContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    ConditionLogic jobLogic = null;
                    String data = jobInfo.getDesFour();
                    if (data != null) {
                        jobLogic = GsonUtil.fromJson(data, ConditionLogic.class);
                    }
                    if (jobLogic != null) {
                        variableName = jobLogic.getErrJumpStrVariableName();
                        contentType = jobLogic.getErrJumpStrContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    ConditionLogic jobLogic = null;
                    String data = jobInfo.getDesFour();
                    if (data != null) {
                        jobLogic = GsonUtil.fromJson(data, ConditionLogic.class);
                    }
                    if (jobLogic != null) {
                        variableName = jobLogic.getConditionCycTimeVariableName();
                        contentType = jobLogic.getConditionCycTimeContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    ConditionLogic jobLogic = null;
                    String data = jobInfo.getDesFour();
                    if (data != null) {
                        jobLogic = GsonUtil.fromJson(data, ConditionLogic.class);
                    }
                    if (jobLogic != null) {
                        variableName = jobLogic.getConditionAreaVariableName();
                        contentType = jobLogic.getConditionAreaContentType();
                    }
                } else if (StringDecoder.decode("", "").equals( actionType)) {
                    List<EventList> jobVariables = null;
                    String data = jobInfo.getDes();
                    if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(data) && !TextUtils.isEmpty(data)) {
                        jobVariables = new Gson().fromJson(data, new TypeToken<List<EventList>>() {
                        }.getType());
                    }
                    EventList jobvariable = null;
                    if (jobVariables != null) {
                        jobvariable = jobVariables.get(position);
                    }
                    if (jobvariable != null) {
                        variableName = jobvariable.getContentVariableName();
                        contentType = jobvariable.getContentType();
                    }
                }
            } else {
                JobLogic jobLogic = null;
                String data = jobInfo.getContentDescription();
                if (data != null && data.indexOf(StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(data, JobLogic.class);
                }
                if (jobLogic != null) {
                    variableName = jobLogic.getImgcorrelVariableName();
                    contentType = jobLogic.getImgcorrelContentType();
                }
            }
        }
        updateVisibility(contentType);
        if (contentType == 2 && variableName != null) {
            moveTypeone.setChecked(false);
            moveTypetow.setChecked(true);
            imgRB.setChecked(false);
            variablename.setText(variableName + "");
            if (variableNameTwo != null) {
                variablenameto.setText(variableNameTwo + "");
            }
        } else if (contentType == 1) {
            moveTypetow.setChecked(false);
            moveTypeone.setChecked(true);
            imgRB.setChecked(false);
        } else if (contentType == 3) {
            moveTypetow.setChecked(false);
            moveTypeone.setChecked(false);
            imgRB.setChecked(true);
            if (imgAreaTxt != null) {
                imgGroupbtn.setText(imgAreaTxt + "");
            }
        }
    }

    public final boolean isSpecialMode(String mode) {
        return StringDecoder.decode("", "").equals( mode)
                || StringDecoder.decode("", "").equals( mode)
                || StringDecoder.decode("", "").equals( mode);
    }

    /* ---- 释放 ---- */

    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(lookupKey);
        activity = null;
    }

    public final void sendResultMessage() {
        MainMessage message = new MainMessage(300);
        if (StringDecoder.decode("", "").equals( actionType)) {
            message.setAction(222);
        }
        if (StringDecoder.decode("", "").equals( actionType)) {
            message.setAction(223);
        }
        if (StringDecoder.decode("", "").equals( actionType)) {
            message.setAction(304);
        }
        EventBus.getDefault().post(message);
        release();
    }

    public DbManager jobDataManager;

    public int mCurrentItemIndex = -100;

    public boolean applyVariableConfig() {
        JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
        JobOtherConfig config = null;
        ConditionLogic conditionLogic = null;
        String var;
        boolean isChecked = moveTypetow.isChecked();
        boolean isChecked1 = moveTypeone.isChecked();
        boolean isChecked2 = imgRB.isChecked();
        if (isChecked) {
            Job job = JobInfoUtils.getRunningJob();
            if (variables == null) {
                var = null;
                if (job != null)
                    var = job.getDes();
                if (!TextUtils.isEmpty(var)) {
                    Gson gson = new Gson();
                    variables = gson.fromJson(var, new TypeToken<List<JobVariables>>() {
                    }.getType());
                }
                if (jobDataManager == null) {
                    jobDataManager = new DbManager();
                }
                List<JobVariablesDB> varsDBs = jobDataManager.listJobVariables();
                if (varsDBs.size() > 0) {
                    if (variables == null)
                        variables = new ArrayList<JobVariables>();
                    for (JobVariablesDB varsDB : varsDBs) {
                        JobVariables vars = JsonUtils.fromJson(JsonUtils.toJson(varsDB), JobVariables.class);
                        variables.add(vars);
                    }
                }
            }
            // variables matched by the first and the second name field
            JobVariables variable1 = null;
            JobVariables variable2 = null;

            String text1 = variablename.getText().toString();
            String text2 = variablenameto.getText().toString();
            int duration = 0;
            boolean b1 = false;
            boolean b2 = false;
            if (variablenameLL.getVisibility() == View.VISIBLE) {
                if (text1.equals(StringDecoder.decode("", ""))) {
                    showTipPopup(StringDecoder.decode("", ""));
                    return false;
                }
                String[] ttt1 = text1.split(StringDecoder.decode("", ""));
                if (variables != null) {
                    for (String ss : ttt1) {
                        for (JobVariables v : variables) {
                            String vname = v.getVname();
                            if (!ss.equals(StringDecoder.decode("", "")) && ss.equals(vname)) {
                                b1 = true;
                                variable1 = v;
                            }
                        }
                        if (!b1) {
                            showTipPopup(StringDecoder.decode("", "") + ss + StringDecoder.decode("", ""));
                            return false;
                        }
                    }
                }
                if (!b1) {
                    showTipPopup(StringDecoder.decode("", "") + text1 + StringDecoder.decode("", ""));
                    return false;
                }
            }
            if (variablenametoLL.getVisibility() == View.VISIBLE) {
                if (text2.equals(StringDecoder.decode("", ""))) {
                    showTipPopup(StringDecoder.decode("", ""));
                    return false;
                }
                if (variables != null) {
                    for (JobVariables v : variables) {
                        String vname = v.getVname();
                        if (!text2.equals(StringDecoder.decode("", "")) && text2.equals(vname)) {
                            b2 = true;
                            variable2 = v;
                        }
                    }
                }
                if (!b2) {
                    showTipPopup(StringDecoder.decode("", "") + text2 + StringDecoder.decode("", ""));
                    return false;
                }

            }


            if (StringDecoder.decode("", "").equals(actionType)) {
                job = JobInfoUtils.getRunningJob();
                if (job == null)
                    job = new Job();
                job.setCycleNumContentType(2);
                JobInfoUtils.setRunningJob(job);
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setAreaContentType(2);
                    conditions.setAreaLTVariableName(text1);
                    conditions.setAreaRBVariableName(text2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setAreaFormContentType(2);
                config.setVariableNameLT(text1);
                config.setVariableNameRB(text2);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                EventConfigBean config3 = JobInfoUtils.getEventConfig();
                if (config3 == null)
                    config3 = new EventConfigBean();

                config3.setRuleTimeType(2);
                config3.setRuleTimeVariableName(text1);
                JobInfoUtils.setEventConfig(config3);
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();

                config2.setRuleyMdStartType(2);
                config2.setRuleyMdStartVariableName(text1);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();

                config2.setRuleyMdEndType(2);
                config2.setRuleyMdEndVariableName(text1);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();


                config2.setRuleHmsStartType(2);
                config2.setRuleHmsStartVariableName(text1);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();

                config2.setRuleHmsEndType(2);
                config2.setRuleHmsEndVariableName(text1);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() != null && com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }

                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setAreaFormContentType(2);
                    oper.setVariableNameLT(text1);
                    oper.setVariableNameRB(text2);
                }
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() == null || com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() != null && com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setMypsitionContentType(2);
                    oper.setMypsitionVariableName(text1);
                }
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() == null || com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() != null && com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setVcContentType(2);
                    oper.setVcVariableName(text1);
                }
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() == null || com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() != null && com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setVcContentType(2);
                    oper.setVcVariableName(text1);
                    oper.setMypsitionVariableName(text2);
                }
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() == null || com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setChixutimeContentType(2);
                config.setChixutimeVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelRemoteWorksheetIdContentType(2);
                config.setExcelRemoteWorksheetIdVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelSheetNameContentType(2);
                config.setExcelSheetNameVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelWriteSheetNameContentType(2);
                config.setExcelWriteSheetNameVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelRemoteAppKeyContentType(2);
                config.setExcelRemoteAppKeyVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelRemoteSignContentType(2);
                config.setExcelRemoteSignVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelRemoteViewIdContentType(2);
                config.setExcelRemoteViewIdVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelStartRowContentType(2);
                config.setExcelStartRowVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setCycnumContentType(2);
                config.setCycnumVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setRandomnumContentType(2);
                config.setRandomnumVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setOperatorNumsContentType(2);
                config.setOperatorNumsVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setNodeTextContentType(2);
                config.setNodeTextVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setNodeDesContentType(2);
                config.setNodeDesVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setMultiConditionAreaContentType(2);
                    conditions.setMultiConditionAreaVariableName(text1);
                    conditions.setMultiConditionArea(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5= MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionAreaContentType(2);
                config5.setMultiActionStopConditionAreaVariableName(text1);
                config5.setMultiActionStopConditionArea(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5= MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionCycNumContentType(2);
                config5.setMultiActionStopConditionCycNumVariableName(text1);
                config5.setMultiActionStopConditionCycNum(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5= MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionCycTimeContentType(2);
                config5.setMultiActionStopConditionCycTimeVariableName(text1);
                config5.setMultiActionStopConditionCycTime(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5= MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionLimitCountContentType(2);
                config5.setMultiActionLimitCountVariableName(text1);
                config5.setMultiActionLimitCount(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setFormContentType(2);
                config.setFormVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setDealyContentType(2);
                config.setDealyMinVariableName(text1);
                LogUtil.logError(StringDecoder.decode("","")+text2);
                config.setDealyMaxVariableName(text2);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setFormContentType(2);
                config.setFormVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setShowTipContentType(2);
                config.setShowTipVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setShowTipContentType(2);
                config.setShowTipVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setInputNumContentType(2);
                config.setInputNumVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setCheckNumContentType(2);
                config.setCheckNumVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setRandomfloatudContentType(2);
                config.setRandomfloatudVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setRandomfloatlrContentType(2);
                config.setRandomfloatlrVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setTextoneContentType(2);
                config.setTextoneVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setTexttwoContentType(2);
                config.setTexttwoVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setTextthreeContentType(2);
                config.setTextthreeVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setShowTipContentType(2);
                config.setShowTipVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setToolsTitleContentType(2);
                config.setToolsTitleVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setToolsSendContentType(2);
                config.setToolsSendContentVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setNottouchtimeType(2);
                config.setNottouchtimeVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setFormContentType(2);
                config.setFormVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setRunSuccJumpContentType(2);
                config.setRunSuccJumpVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setOpenLinkContentType(2);
                config.setOpenLinkVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setHttpSendContentType(2);
                config.setHttpSendVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                var = jobInfo.getDes();
                List<SendParamItem> sendParamItems = null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems = gson.fromJson(var, new TypeToken<List<SendParamItem>>() {
                        }.getType());
                    }
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<SendParamItem>();
                SendParamItem sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(2);
                    sendparam.setInputContentVariableName(text1);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (jobInfo.getType() == 3) {
                    var = jobInfo.getContentDescription();
                    if (var != null) {
                        if (var.indexOf(StringDecoder.decode("", "")) != -1) {
                            jobInfo.setLeft(0);
                            jobInfo.setTop(0);
                            jobInfo.setRight(0);
                            jobInfo.setBottom(0);
                        }
                    }
                }
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMoveTargetType(2);
                JobLogic.setJobLogic(jobLogic);
            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setOperatorNumContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccJumpContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccJumpContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setErrJumpContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryErrJumpContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }   else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setChixutimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccwaitContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setClickNumTimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setClickNumContentType(2);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setFlowSuccRandomfudContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }

            else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setFlowSuccRandomflrContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }
            else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccActionNumTimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryNumTimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryNumContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccNumTimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccNumContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setErrwaitContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchouttimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setRoundPointContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchroundAreaContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyixContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyiyContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchImgContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setImgcorrelContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setAreaClickContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }else if (StringDecoder.decode("", "").equals(actionType)) {
                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyixContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setTimeformContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setRunNumContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setSpaceTimeContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowImgContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setPointColorIndexContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setAppContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setImgcorrelContentType(2);
                }
            }
            else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setTimeformContentType(2);
                }
            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setSystipsContentType(2);
                }
            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowImgContentType(2);

                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setAreaContentType(2);
                    conditions.setAreaLTVariableName(text1);
                    conditions.setAreaRBVariableName(text2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setImgcorrelContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setCheckTimeContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setIntervalContentType(2);
                }
            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setRunNumContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)) {

                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(2);
                }

            }else if (StringDecoder.decode("", "").equals(actionType)  ) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setPointColorIndexContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)  ) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setAppContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)||
                    StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)
               ) {


                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems=null;
                if (!(TextUtils.isEmpty(var))) {
                    Gson gson = new Gson();
                    sendParamItems = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<MoreMoveList>();
                MoreMoveList sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(2);
                    sendparam.setInputContentVariableName(text1);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }

            }else if (StringDecoder.decode("", "").equals(actionType) ){


                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems=null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                    }
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<MoreMoveList>();
                MoreMoveList sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(2);
                    sendparam.setInputContentVariableName(text1);
                    sendparam.setInputContentToVariableName(text2);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }

            }else if (StringDecoder.decode("", "").equals(actionType) ){

                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems2=null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems2 = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                    }
                }
                if (sendParamItems2 == null)
                    sendParamItems2 = new ArrayList<MoreMoveList>();

                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 1 || type2 == 1) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                    if ((type1 == 4 || type2 == 4) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                    duration = type1;
                }

                MoreMoveList sendparam2 = sendParamItems2.get(mCurrentItemIndex);
                if (sendparam2 != null) {
                    sendparam2.setInputContentType(2);
                    sendparam2.setDuration(duration);
                    sendparam2.setInputContentVariableName(text1);
                    sendparam2.setInputContentToVariableName(text2);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems2));
                }

            }else  if (StringDecoder.decode("", "").equals(actionType)  ) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new com.quarerel.wxautojiafujinderen.model.ConditionLogic();
                conditionLogic.setConditionCycNumContentType(2);
                conditionLogic.setConditionCycNumVariableName(text1);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            }else  if (StringDecoder.decode("", "").equals(actionType)  ) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new ConditionLogic();
                conditionLogic.setErrJumpStrContentType(2);
                conditionLogic.setErrJumpStrVariableName(text1);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            }else  if (StringDecoder.decode("", "").equals(actionType)  ) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new com.quarerel.wxautojiafujinderen.model.ConditionLogic();
                conditionLogic.setConditionCycTimeContentType(2);
                conditionLogic.setConditionCycTimeVariableName(text1);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            }else if (StringDecoder.decode("", "").equals(actionType)  ) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new com.quarerel.wxautojiafujinderen.model.ConditionLogic();
                conditionLogic.setConditionAreaContentType(2);
                conditionLogic.setConditionAreaVariableName(text1);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));

            }
            else  if (StringDecoder.decode("", "").equals(actionType)  ) {

                var = jobInfo.getDes();
                List<EventList> eventLists=null;
                if (!(TextUtils.isEmpty(var))) {
                    Gson gson = new Gson();
                    eventLists = gson.fromJson(var, new TypeToken<List<EventList>>() {}.getType());
                }
                if (eventLists == null)
                    eventLists = new ArrayList<EventList>();
                EventList eventList = eventLists.get(mCurrentItemIndex);
                if (eventList != null) {
                    eventList.setContentType(2);
                    eventList.setContentVariableName(text1);
                    jobInfo.setDes(JsonUtils.toJson(eventLists));
                }

            }

        } else if (isChecked1) {
            if (StringDecoder.decode("", "").equals(actionType)) {
                Job job = JobInfoUtils.getRunningJob();
                if (job == null)
                    job = new Job();
                job.setCycleNumContentType(1);
                job.setCycleNumVariableName(null);
                JobInfoUtils.setRunningJob(job);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setAreaFormContentType(1);
                config.setVariableNameLT(null);
                config.setVariableNameRB(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config3 = JobInfoUtils.getEventConfig();
                if (config3 == null)
                    config3 = new EventConfigBean();
                config3.setRuleTimeType(1);
                config3.setRuleTimeVariableName(null);
                JobInfoUtils.setEventConfig(config3);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();
                config2.setRuleyMdStartType(1);
                config2.setRuleyMdStartVariableName(null);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();
                config2.setRuleyMdEndType(1);
                config2.setRuleyMdEndVariableName(null);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();
                config2.setRuleHmsStartType(1);
                config2.setRuleHmsStartVariableName(null);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();
                config2.setRuleHmsEndType(1);
                config2.setRuleHmsEndVariableName(null);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setAreaFormContentType(1);
                    oper.setVariableNameLT(null);
                    oper.setVariableNameRB(null);
                }
                if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setMypsitionContentType(1);
                    oper.setMypsitionVariableName(null);
                }
                if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setVcContentType(1);
                    oper.setVcVariableName(null);
                }
                if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setVcContentType(1);
                    oper.setVcVariableName(null);
                    oper.setMypsitionVariableName(null);
                }
                if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setChixutimeContentType(1);
                config.setChixutimeVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelRemoteWorksheetIdContentType(1);
                config.setExcelRemoteWorksheetIdVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelSheetNameContentType(1);
                config.setExcelSheetNameVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelWriteSheetNameContentType(1);
                config.setExcelWriteSheetNameVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelRemoteAppKeyContentType(1);
                config.setExcelRemoteAppKeyVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelRemoteSignContentType(1);
                config.setExcelRemoteSignVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelRemoteViewIdContentType(1);
                config.setExcelRemoteViewIdVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelStartRowContentType(1);
                config.setExcelStartRowVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setCycnumContentType(1);
                config.setCycnumVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setRandomnumContentType(1);
                config.setRandomnumVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setOperatorNumsContentType(1);
                config.setOperatorNumsVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setNodeTextContentType(1);
                config.setNodeTextVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setNodeDesContentType(1);
                config.setNodeDesVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5 = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionAreaContentType(1);
                config5.setMultiActionStopConditionAreaVariableName(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5 = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionCycNumContentType(1);
                config5.setMultiActionStopConditionCycNumVariableName(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5 = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionCycTimeContentType(1);
                config5.setMultiActionStopConditionCycTimeVariableName(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5 = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionLimitCountContentType(1);
                config5.setMultiActionLimitCountVariableName(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setFormContentType(1);
                config.setFormVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setDealyContentType(1);
                config.setDealyMinVariableName(null);
                config.setDealyMaxVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setShowTipContentType(1);
                config.setShowTipVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setShowTipContentType(1);
                config.setShowTipVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setInputNumContentType(1);
                config.setInputNumVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setCheckNumContentType(1);
                config.setCheckNumVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setRandomfloatudContentType(1);
                config.setRandomfloatudVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setRandomfloatlrContentType(1);
                config.setRandomfloatlrVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setTextoneContentType(1);
                config.setTextoneVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setTexttwoContentType(1);
                config.setTexttwoVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setTextthreeContentType(1);
                config.setTextthreeVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setShowTipContentType(1);
                config.setShowTipVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setToolsTitleContentType(1);
                config.setToolsTitleVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setToolsSendContentType(1);
                config.setToolsSendContentVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setNottouchtimeType(1);
                config.setNottouchtimeVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setFormContentType(1);
                config.setFormVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setRunSuccJumpContentType(1);
                config.setRunSuccJumpVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setOpenLinkContentType(1);
                config.setOpenLinkVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setHttpSendContentType(1);
                config.setHttpSendVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDes();
                List<SendParamItem> sendParamItems = null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems = gson.fromJson(var, new TypeToken<List<SendParamItem>>() {
                        }.getType());
                    }
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<SendParamItem>();
                SendParamItem sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(1);
                    sendparam.setInputContentVariableName(null);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setFormContentType(1);
                config.setFormVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (jobInfo.getType() == 3) {
                    var = jobInfo.getContentDescription();
                    if (var != null) {
                        if (var.indexOf(StringDecoder.decode("", "")) != -1) {
                            jobInfo.setLeft(0);
                            jobInfo.setTop(0);
                            jobInfo.setRight(0);
                            jobInfo.setBottom(0);
                        }
                    }
                }
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMoveTargetType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setOperatorNumContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccJumpContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccJumpContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setErrJumpContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryErrJumpContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setChixutimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccwaitContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setClickNumTimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setClickNumContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setFlowSuccRandomfudContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setFlowSuccRandomflrContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccActionNumTimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryNumTimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryNumContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccNumTimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccNumContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setErrwaitContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchouttimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setRoundPointContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchroundAreaContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyixContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyiyContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchImgContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setImgcorrelContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setAreaClickContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyixContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setTimeformContentType(1);
                    conditions.setTimeformVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setRunNumContentType(1);
                    conditions.setRunNumVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setSpaceTimeContentType(1);
                    conditions.setSpaceTimeVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowImgContentType(1);
                    conditions.setShowImgVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setAreaContentType(1);
                    conditions.setAreaLTVariableName(null);
                    conditions.setAreaRBVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(1);
                    conditions.setShowTextVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(1);
                    conditions.setShowTextVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(1);
                    conditions.setShowTextVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setPointColorIndexContentType(1);
                    conditions.setPointColorIndexVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setAppContentType(1);
                    conditions.setAppVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setImgcorrelContentType(1);
                    conditions.setImgcorrelVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)) {
                // node text or node description, on the extra conditions if present
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions == null)
                    conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    if (StringDecoder.decode("", "").equals(actionType)) {
                        conditions.setNodeTextContentType(1);
                        conditions.setNodeTextVariableName(null);
                    } else {
                        conditions.setNodeDesContentType(1);
                        conditions.setNodeDesVariableName(null);
                    }
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setTimeformContentType(1);
                    conditions.setTimeformVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setSystipsContentType(1);
                    conditions.setSystipsVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowImgContentType(1);
                    conditions.setShowImgVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setRunNumContentType(1);
                    conditions.setRunNumVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setAreaContentType(1);
                    conditions.setAreaLTVariableName(null);
                    conditions.setAreaRBVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(1);
                    conditions.setShowTextVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(1);
                    conditions.setShowTextVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setPointColorIndexContentType(1);
                    conditions.setPointColorIndexVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setAppContentType(1);
                    conditions.setAppVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setImgcorrelContentType(1);
                    conditions.setImgcorrelVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setCheckTimeContentType(1);
                    conditions.setCheckTimeVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setIntervalContentType(1);
                    conditions.setIntervalVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems = null;
                if (!(TextUtils.isEmpty(var))) {
                    Gson gson = new Gson();
                    sendParamItems = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<MoreMoveList>();
                MoreMoveList sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(1);
                    sendparam.setInputContentVariableName(null);
                    sendparam.setInputContentToVariableName(null);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems = null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                    }
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<MoreMoveList>();
                MoreMoveList sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(1);
                    sendparam.setInputContentVariableName(null);
                    sendparam.setInputContentToVariableName(null);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems = null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                    }
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<MoreMoveList>();
                MoreMoveList sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(1);
                    sendparam.setInputContentVariableName(null);
                    sendparam.setInputContentToVariableName(null);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new ConditionLogic();
                conditionLogic.setConditionCycNumContentType(1);
                conditionLogic.setConditionCycNumVariableName(null);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new ConditionLogic();
                conditionLogic.setErrJumpStrContentType(1);
                conditionLogic.setErrJumpStrVariableName(null);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new ConditionLogic();
                conditionLogic.setConditionCycTimeContentType(1);
                conditionLogic.setConditionCycTimeVariableName(null);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new ConditionLogic();
                conditionLogic.setConditionAreaContentType(1);
                conditionLogic.setConditionAreaVariableName(null);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDes();
                List<EventList> eventLists = null;
                if (!(TextUtils.isEmpty(var))) {
                    Gson gson = new Gson();
                    eventLists = gson.fromJson(var, new TypeToken<List<EventList>>() {}.getType());
                }
                if (eventLists == null)
                    eventLists = new ArrayList<EventList>();
                EventList eventList = eventLists.get(mCurrentItemIndex);
                if (eventList != null) {
                    eventList.setContentType(1);
                    eventList.setContentVariableName(null);
                    jobInfo.setDes(JsonUtils.toJson(eventLists));
                }
            }
        }else if (isChecked2) {
            if (StringDecoder.decode("","").equals(actionType) ) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchImgContentType(3);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("","").equals(actionType) ) {

                  JobLogic jobLogic = JobLogic.getJobLogic();
                  jobLogic.setMatchImgContentType(3);
                  JobLogic.setJobLogic(jobLogic);

            }else  if (StringDecoder.decode("","").equals(actionType) ) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowImgContentType(3);

                }
            }
        }

        return true;
    }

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

    // Shows the variable picker and stores the chosen variable into the config of the current action type.
    public final void showVariableMenu(View view, List<JobVariables> displayList, int target) {
        boolean isChoice = StringDecoder.decode("", "").equals(actionType);

        if (isChoice) {
            String rawName = variablename.getText().toString();
            if (!TextUtils.isEmpty(rawName)) {
                String[] selectedVars = rawName.split(StringDecoder.decode("", ""));
                for (String name : selectedVars) {
                    for (JobVariables v : displayList) {
                        if (v.getVname().equals(name)) {
                            v.setSelect(true);
                        }
                    }
                }
            }
        }

        SearchablePopupMenu searchablePopupMenu = new SearchablePopupMenu(activity, displayList, -1, isChoice, null, 0);
        searchablePopupMenu.setShowAdd(4);
        searchablePopupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables selectedVar) {
                if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        Job job = JobInfoUtils.getRunningJob();
                        if (job == null) {
                            job = new Job();
                        }
                        job.setCycleNumVariableName(selectedVar.getVname());
                        JobInfoUtils.setRunningJob(job);
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setShowTipContentType(2); //变量
                    jobOtherConfig.setShowTipVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setInputNumContentType(2); //变量
                    jobOtherConfig.setInputNumVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setCheckNumContentType(2); //变量
                    jobOtherConfig.setCheckNumVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setRandomfloatudContentType(2); //变量
                    jobOtherConfig.setRandomfloatudVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setRandomfloatlrContentType(2); //变量
                    jobOtherConfig.setRandomfloatlrVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setTextoneContentType(2); //变量
                    jobOtherConfig.setTextoneVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setTexttwoContentType(2); //变量
                    jobOtherConfig.setTexttwoVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setTextthreeContentType(2); //变量
                    jobOtherConfig.setTextthreeVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean == null) {
                        eventConfigBean = new EventConfigBean();
                    }
                    eventConfigBean.setRuleTimeType(2);
                    eventConfigBean.setRuleTimeVariableName(selectedVar.getVname());
                    variablename.setText(String.valueOf(selectedVar.getVname()));
                    JobInfoUtils.setEventConfig(eventConfigBean);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean == null) {
                        eventConfigBean = new EventConfigBean();
                    }
                    eventConfigBean.setRuleyMdStartType(2);
                    eventConfigBean.setRuleyMdStartVariableName(selectedVar.getVname());
                    variablename.setText(String.valueOf(selectedVar.getVname()));
                    JobInfoUtils.setEventConfig(eventConfigBean);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean == null) {
                        eventConfigBean = new EventConfigBean();
                    }
                    eventConfigBean.setRuleyMdEndType(2);
                    eventConfigBean.setRuleyMdEndVariableName(selectedVar.getVname());
                    variablename.setText(String.valueOf(selectedVar.getVname()));
                    JobInfoUtils.setEventConfig(eventConfigBean);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean == null) {
                        eventConfigBean = new EventConfigBean();
                    }
                    eventConfigBean.setRuleHmsStartType(2);
                    eventConfigBean.setRuleHmsStartVariableName(selectedVar.getVname());
                    variablename.setText(String.valueOf(selectedVar.getVname()));
                    JobInfoUtils.setEventConfig(eventConfigBean);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean == null) {
                        eventConfigBean = new EventConfigBean();
                    }
                    eventConfigBean.setRuleHmsEndType(2);
                    eventConfigBean.setRuleHmsEndVariableName(selectedVar.getVname());
                    variablename.setText(String.valueOf(selectedVar.getVname()));
                    JobInfoUtils.setEventConfig(eventConfigBean);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setAreaFormContentType(2);
                    if (selectedVar.getType() == 5){
                        jobOtherConfig.setVariableNameLT(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                        jobOtherConfig.setVariableNameRB(selectedVar.getVname()+"");
                        variablenameto.setText(selectedVar.getVname()+"");
                    }else {
                        if (target == 1) {
                            jobOtherConfig.setVariableNameLT(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                        if (target == 2) {
                            jobOtherConfig.setVariableNameRB(selectedVar.getVname()+"");
                            variablenameto.setText(selectedVar.getVname()+"");
                        }
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String desThree = jobInfo.getDesThree();
                    List<JobVariablesOperator> jobVariablesOperatorList = null;
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperatorList = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(desThree)) {
                        jobVariablesOperatorList = (List<JobVariablesOperator>) new Gson().fromJson(desThree, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator jobVariablesOperator = null;
                    if (jobVariablesOperatorList != null) {
                        jobVariablesOperator = jobVariablesOperatorList.get(position);
                    }
                    if (jobVariablesOperator != null) {
                        jobVariablesOperator.setAreaFormContentType(2);
                        if (selectedVar.getType() == 5){
                            jobVariablesOperator.setVariableNameLT(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                            jobVariablesOperator.setVariableNameRB(selectedVar.getVname()+"");
                            variablenameto.setText(selectedVar.getVname()+"");
                        }else {
                            if (target == 1) {
                                jobVariablesOperator.setVariableNameLT(selectedVar.getVname()+"");
                                variablename.setText(selectedVar.getVname()+"");
                            }
                            if (target == 2) {
                                jobVariablesOperator.setVariableNameRB(selectedVar.getVname()+"");
                                variablenameto.setText(selectedVar.getVname()+"");
                            }
                        }
                    }
                    if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                        jobInfo.setDesThree(GsonUtil.toJson(jobVariablesOperatorList));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String desThree = jobInfo.getDesThree();
                    List<JobVariablesOperator> jobVariablesOperatorList = null;
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperatorList = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(desThree)) {
                        jobVariablesOperatorList = (List<JobVariablesOperator>) new Gson().fromJson(desThree, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator jobVariablesOperator = null;
                    if (jobVariablesOperatorList != null) {
                        jobVariablesOperator = jobVariablesOperatorList.get(position);
                    }
                    if (jobVariablesOperator != null) {
                        jobVariablesOperator.setMypsitionContentType(2);
                        if (target == 1) {
                            jobVariablesOperator.setMypsitionVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    }
                    if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                        jobInfo.setDesThree(GsonUtil.toJson(jobVariablesOperatorList));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String desThree = jobInfo.getDesThree();
                    List<JobVariablesOperator> jobVariablesOperatorList = null;
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperatorList = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(desThree)) {
                        jobVariablesOperatorList = (List<JobVariablesOperator>) new Gson().fromJson(desThree, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator jobVariablesOperator = null;
                    if (jobVariablesOperatorList != null) {
                        jobVariablesOperator = jobVariablesOperatorList.get(position);
                    }
                    if (jobVariablesOperator != null) {
                        jobVariablesOperator.setVcContentType(2);
                        if (target == 1) {
                            jobVariablesOperator.setVcVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    }
                    if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                        jobInfo.setDesThree(GsonUtil.toJson(jobVariablesOperatorList));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String desThree = jobInfo.getDesThree();
                    List<JobVariablesOperator> jobVariablesOperatorList = null;
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperatorList = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(desThree)) {
                        jobVariablesOperatorList = (List<JobVariablesOperator>) new Gson().fromJson(desThree, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator jobVariablesOperator = null;
                    if (jobVariablesOperatorList != null) {
                        jobVariablesOperator = jobVariablesOperatorList.get(position);
                    }
                    if (jobVariablesOperator != null) {
                        jobVariablesOperator.setVcContentType(2);
                        if (target == 1) {
                            jobVariablesOperator.setVcVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                        if (target == 2) {
                            jobVariablesOperator.setMypsitionVariableName(selectedVar.getVname()+"");
                            variablenameto.setText(selectedVar.getVname()+"");
                        }
                    }
                    if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                        jobInfo.setDesThree(GsonUtil.toJson(jobVariablesOperatorList));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setChixutimeContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setChixutimeVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelRemoteWorksheetIdContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelRemoteWorksheetIdVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelSheetNameContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelSheetNameVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelWriteSheetNameContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelWriteSheetNameVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelRemoteAppKeyContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelRemoteAppKeyVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelRemoteSignContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelRemoteSignVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelRemoteViewIdContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelRemoteViewIdVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelStartRowContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelStartRowVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setShowTipContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setShowTipVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setCycnumContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setCycnumVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setRandomnumContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setRandomnumVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setOperatorNumsContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setOperatorNumsVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setNodeTextContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setNodeTextVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setNodeDesContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setNodeDesVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    multiActionConfig.setMultiActionStopConditionAreaContentType(2);
                    if (target == 1) {
                        multiActionConfig.setMultiActionStopConditionAreaVariableName(selectedVar.getVname()+"");
                        multiActionConfig.setMultiActionStopConditionArea(null);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setMultiActionConfig(MultiActionConfig.toJson(multiActionConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                    if (jobOtherConditions != null) {
                        jobOtherConditions.setMultiConditionArea(null);
                        if (target == 1) {
                            jobOtherConditions.setMultiConditionAreaContentType(2);
                            jobOtherConditions.setMultiConditionAreaVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                    if (jobOtherConditions != null) {
                        jobOtherConditions.setMultiConditionArea(null);
                        if (target == 1) {
                            jobOtherConditions.setMultiConditionAreaContentType(2);
                            jobOtherConditions.setMultiConditionAreaVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    multiActionConfig.setMultiActionStopConditionCycNumContentType(2);
                    if (target == 1) {
                        multiActionConfig.setMultiActionStopConditionCycNumVariableName(selectedVar.getVname()+"");
                        multiActionConfig.setMultiActionStopConditionCycNum(null);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setMultiActionConfig(MultiActionConfig.toJson(multiActionConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    multiActionConfig.setMultiActionStopConditionCycTimeContentType(2);
                    if (target == 1) {
                        multiActionConfig.setMultiActionStopConditionCycTimeVariableName(selectedVar.getVname()+"");
                        multiActionConfig.setMultiActionStopConditionCycTime(null);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setMultiActionConfig(MultiActionConfig.toJson(multiActionConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    multiActionConfig.setMultiActionLimitCountContentType(2);
                    if (target == 1) {
                        multiActionConfig.setMultiActionLimitCountVariableName(selectedVar.getVname()+"");
                        multiActionConfig.setMultiActionLimitCount(null);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setMultiActionConfig(MultiActionConfig.toJson(multiActionConfig));
                } else if ((StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this)))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setFormContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setFormVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if ((StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this)))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setDealyContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setDealyMinVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    if (target == 2) {
                        jobOtherConfig.setDealyMaxVariableName(selectedVar.getVname()+"");
                        Logger.logError(StringDecoder.decode("", "")+selectedVar.getVname());
                        variablenameto.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setToolsTitleContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setToolsTitleVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setToolsSendContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setToolsSendContentVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setNottouchtimeType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setNottouchtimeVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setFormContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setFormVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setRunSuccJumpContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setRunSuccJumpVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setOpenLinkContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setOpenLinkVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setHttpSendContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setHttpSendVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String des = jobInfo.getDes();
                    List<SendParamItem> sendParamItemList = null;
                    if (!TextUtils.isEmpty(des)) {
                        if (!TextUtils.isEmpty(des)) {
                            sendParamItemList = (List<SendParamItem>) new Gson().fromJson(des, new TypeToken<List<SendParamItem>>() {
                            }.getType());
                        }
                    }
                    if (sendParamItemList == null) {
                        sendParamItemList = new ArrayList<>();
                    }
                    SendParamItem sendParamItem = sendParamItemList.get(position);
                    if (sendParamItem != null) {
                        if (target == 1) {
                            sendParamItem.setInputContentType(2);
                            sendParamItem.setInputContentVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                            jobInfo.setDes(GsonUtil.toJson(sendParamItemList));
                        }
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setFormContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setFormVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setMoveTargetOutputId(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    } else if (target == 2) {
                        jobLogic.setMoveTargetToOutputId(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablenameto.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setOperatorNumVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setSuccJumpVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTrySuccJumpVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setErrJumpVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTryErrJumpVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setChixutimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setSuccwaitVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setClickNumTimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setClickNumVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setFlowSuccRandomfudVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setFlowSuccRandomflrVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setSuccActionNumTimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTryNumTimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTryNumVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTrySuccNumTimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTrySuccNumVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setErrwaitVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setMatchouttimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                }  else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setRoundPointVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setMatchroundAreaVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setPianyixVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setPianyiyVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setMatchImgVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setImgcorrelVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                }  else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    jobLogic.setAreaClickContentType(2);
                    if (selectedVar.getType() == 5){
                        jobLogic.setAreaClickLTVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                        jobLogic.setAreaClickRBVariableName(selectedVar.getVname()+"");
                        variablenameto.setText(selectedVar.getVname()+"");
                    }else{
                        if (target == 1) {
                            jobLogic.setAreaClickLTVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                        if (target == 2) {
                            jobLogic.setAreaClickRBVariableName(selectedVar.getVname()+"");
                            variablenameto.setText(selectedVar.getVname()+"");
                        }
                    }
                    JobLogic.setJobLogic(jobLogic);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    jobLogic.setPianyixContentType(2);
                    if (selectedVar.getType() == 5){
                        jobLogic.setPianyixVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                        jobLogic.setPianyiyVariableName(selectedVar.getVname()+"");
                        variablenameto.setText(selectedVar.getVname()+"");
                    }else{
                        if (target == 1) {
                            jobLogic.setPianyixVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                        if (target == 2) {
                            jobLogic.setPianyiyVariableName(selectedVar.getVname()+"");
                            variablenameto.setText(selectedVar.getVname()+"");
                        }
                    }
                    JobLogic.setJobLogic(jobLogic);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setTimeformVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setRunNumVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setSpaceTimeVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setShowImgVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setShowTextVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setShowTextVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setShowTextVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1){
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setPointColorIndexVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1){
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setAppVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setImgcorrelVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (!StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this)) && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setAreaContentType(2);
                            if (selectedVar.getType() == 5){
                                jobOtherConditions.setAreaLTVariableName(selectedVar.getVname()+"");
                                variablename.setText(selectedVar.getVname()+"");
                                jobOtherConditions.setAreaRBVariableName(selectedVar.getVname()+"");
                                variablenameto.setText(selectedVar.getVname()+"");
                            }else{
                                if (target == 1) {
                                    jobOtherConditions.setAreaLTVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                if (target == 2) {
                                    jobOtherConditions.setAreaRBVariableName(selectedVar.getVname()+"");
                                    variablenameto.setText(selectedVar.getVname()+"");
                                }
                            }
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setTimeformVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setSystipsVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setShowImgVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setImgcorrelVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setCheckTimeVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setIntervalVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setAreaContentType(2);
                            if (selectedVar.getType() == 5){
                                jobOtherConditions.setAreaLTVariableName(selectedVar.getVname()+"");
                                variablename.setText(selectedVar.getVname()+"");
                                jobOtherConditions.setAreaRBVariableName(selectedVar.getVname()+"");
                                variablenameto.setText(selectedVar.getVname()+"");
                            }else{
                                if (target == 1) {
                                    jobOtherConditions.setAreaLTVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                if (target == 2) {
                                    jobOtherConditions.setAreaRBVariableName(selectedVar.getVname()+"");
                                    variablenameto.setText(selectedVar.getVname()+"");
                                }
                            }
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setRunNumVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setShowTextVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (!StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this)) && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                            if (target == 1){
                                JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                                if (jobOtherConditions != null) {
                                    jobOtherConditions.setPointColorIndexVariableName(selectedVar.getVname());
                                }
                                variablename.setText(selectedVar.getVname()+"");
                            }
                        } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                            if (target == 1){
                                JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                                if (jobOtherConditions != null) {
                                    jobOtherConditions.setAppVariableName(selectedVar.getVname());
                                }
                                variablename.setText(selectedVar.getVname()+"");
                            }
                        } else if (!StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))
                                && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))
                                && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))
                                && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))
                                && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                            if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String des = jobInfo.getDes();
                                List<MoreMoveList> moreMoveLists = null;
                                if (!TextUtils.isEmpty(des)) {
                                    if (!TextUtils.isEmpty(des)) {
                                        moreMoveLists = (List<MoreMoveList>) new Gson().fromJson(des, new TypeToken<List<MoreMoveList>>() {
                                        }.getType());
                                    }
                                }
                                if (moreMoveLists == null) {
                                    moreMoveLists = new ArrayList<>();
                                }
                                MoreMoveList moveList = moreMoveLists.get(position);
                                if (moveList != null) {
                                    moveList.setInputContentType(2);
                                    if (target == 1) {
                                        moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                        variablename.setText(selectedVar.getVname()+"");
                                        jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                    } else if (target == 2) {
                                        moveList.setInputContentToVariableName(selectedVar.getVname()+"");
                                        variablenameto.setText(selectedVar.getVname()+"");
                                        jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                    }
                                }
                            } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String des = jobInfo.getDes();
                                List<MoreMoveList> moreMoveLists = null;
                                if (!TextUtils.isEmpty(des)) {
                                    if (!TextUtils.isEmpty(des)) {
                                        moreMoveLists = (List<MoreMoveList>) new Gson().fromJson(des, new TypeToken<List<MoreMoveList>>() {
                                        }.getType());
                                    }
                                }
                                if (moreMoveLists == null) {
                                    moreMoveLists = new ArrayList<>();
                                }
                                MoreMoveList moveList = moreMoveLists.get(position);
                                if (moveList != null) {
                                    moveList.setInputContentType(2);
                                    int moveType = selectedVar.getType();
                                    moveList.setDuration(moveType);
                                    if (moveType == 1){
                                        moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                        variablename.setText(selectedVar.getVname()+"");
                                        moveList.setInputContentToVariableName(selectedVar.getVname()+"");
                                        variablenameto.setText(selectedVar.getVname()+"");
                                        jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                    }else if (moveType == 4){
                                        moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                        variablename.setText(selectedVar.getVname()+"");
                                        moveList.setInputContentToVariableName(selectedVar.getVname()+"");
                                        variablenameto.setText(selectedVar.getVname()+"");
                                        jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                    }else if (moveType == 5){
                                        moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                        variablename.setText(selectedVar.getVname()+"");
                                        moveList.setInputContentToVariableName(selectedVar.getVname()+"");
                                        variablenameto.setText(selectedVar.getVname()+"");
                                        jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                    }else{
                                        if (target == 1) {
                                            moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                            variablename.setText(selectedVar.getVname()+"");
                                            jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                        }
                                        if (target == 2) {
                                            moveList.setInputContentToVariableName(selectedVar.getVname()+"");
                                            variablenameto.setText(selectedVar.getVname()+"");
                                            jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                        }
                                    }
                                }
                            } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String desFour = jobInfo.getDesFour();
                                ConditionLogic moveList = null;
                                if (desFour != null) {
                                    moveList = GsonUtil.fromJson(desFour, ConditionLogic.class);
                                }
                                if (moveList == null) {
                                    moveList = new ConditionLogic();
                                }
                                moveList.setConditionCycNumContentType(2); //变量
                                if (target == 1) {
                                    moveList.setConditionCycNumVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                jobInfo.setDesFour(GsonUtil.toJson(moveList));
                            }else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String desFour = jobInfo.getDesFour();
                                ConditionLogic moveList = null;
                                if (desFour != null) {
                                    moveList = GsonUtil.fromJson(desFour, ConditionLogic.class);
                                }
                                if (moveList == null) {
                                    moveList = new ConditionLogic();
                                }
                                moveList.setErrJumpStrContentType(2); //变量
                                if (target == 1) {
                                    moveList.setErrJumpStrVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                jobInfo.setDesFour(GsonUtil.toJson(moveList));
                            }  else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String desFour = jobInfo.getDesFour();
                                ConditionLogic moveList = null;
                                if (desFour != null) {
                                    moveList = GsonUtil.fromJson(desFour, ConditionLogic.class);
                                }
                                if (moveList == null) {
                                    moveList = new ConditionLogic();
                                }
                                moveList.setConditionCycTimeContentType(2); //变量
                                if (target == 1) {
                                    moveList.setConditionCycTimeVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                jobInfo.setDesFour(GsonUtil.toJson(moveList));
                            }else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String desFour = jobInfo.getDesFour();
                                ConditionLogic moveList = null;
                                if (desFour != null) {
                                    moveList = GsonUtil.fromJson(desFour, ConditionLogic.class);
                                }
                                if (moveList == null) {
                                    moveList = new ConditionLogic();
                                }
                                moveList.setConditionAreaContentType(2); //变量
                                if (target == 1) {
                                    moveList.setConditionAreaVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                jobInfo.setDesFour(GsonUtil.toJson(moveList));
                            }  else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String des = jobInfo.getDes();
                                Logger.logInfo(StringDecoder.decode("", "") + des);
                                List<EventList> moveItemList = null;
                                if (!TextUtils.isEmpty(des)) {
                                    moveItemList = (List<EventList>) new Gson().fromJson(des, new TypeToken<List<EventList>>() {
                                    }.getType());
                                }
                                if (moveItemList == null) {
                                    moveItemList = new ArrayList<>();
                                }
                                Logger.logInfo(position + StringDecoder.decode("", "") + moveItemList.size());
                                if (moveItemList.size() > position) {
                                    EventList eventList = moveItemList.get(position);
                                    if (eventList != null) {
                                        eventList.setContentType(2);
                                        if (target == 1) {
                                            eventList.setContentVariableName(selectedVar.getVname()+"");
                                            variablename.setText(selectedVar.getVname()+"");
                                            jobInfo.setDes(GsonUtil.toJson(moveItemList));
                                        }
                                    }
                                } else {
                                    showTip(FloatWinRecordModeAddJobOutput.this, StringDecoder.decode("", ""));
                                }
                            }
                        } else {
                            JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                            String des = jobInfo.getDes();
                            List<MoreMoveList> moveItemList = null;
                            if (!TextUtils.isEmpty(des)) {
                                moveItemList = (List<MoreMoveList>) new Gson().fromJson(des, new TypeToken<List<MoreMoveList>>() {
                                }.getType());
                            }
                            if (moveItemList == null) {
                                moveItemList = new ArrayList<>();
                            }
                            MoreMoveList moveList = moveItemList.get(position);
                            if (moveList != null && target == 1) {
                                moveList.setInputContentType(2);
                                moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                variablename.setText(selectedVar.getVname()+"");
                                jobInfo.setDes(GsonUtil.toJson(moveItemList));
                            }
                        }
                    } else if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setShowTextVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (target == 1) {
                    JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                    if (jobOtherConditions == null) {
                        jobOtherConditions = JobInfoUtils.getConditions();
                    }
                    if (jobOtherConditions != null) {
                        if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))){
                            jobOtherConditions.setNodeTextContentType(2);
                            jobOtherConditions.setNodeTextVariableName(selectedVar.getVname());
                        }else{
                            jobOtherConditions.setNodeDesContentType(2);
                            jobOtherConditions.setNodeDesVariableName(selectedVar.getVname());
                        }
                    }
                    variablename.setText(selectedVar.getVname()+"");
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> selectedVars) {
                if (selectedVars.size() == 0) {
                    return;
                }
                if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    StringBuilder name = new StringBuilder();
                    for (JobVariables variables : selectedVars) {
                        name.append(variables.getVname()).append(StringDecoder.decode("", ""));
                    }
                    name.deleteCharAt(name.length() - 1);
                    String selectedVarsString = name.toString();
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setShowTipContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setShowTipVariableName(selectedVarsString+"");
                        variablename.setText(selectedVarsString+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                }
            }
        });
        searchablePopupMenu.show(addtitle);
    }

    public void showAddJobOutput(BaseActivity activity, ViewGroup container, String pendingMode, String actionType
            , boolean hasVariableName, boolean dirty, String selectedVariableName
            , String selectedVariableNameTo, int position ) throws Exception {
        this.activity = activity;
        this.container = container;
        this.pendingMode = pendingMode;
        this.actionType = actionType;
        this.hasVariableName = hasVariableName;
        this.dirty = dirty;
        this.selectedVariableName = selectedVariableName;
        this.selectedVariableNameTo = selectedVariableNameTo;
        this.position = position;
        this.mCurrentItemIndex = position;
        if (actionType == null){
            this.actionType = StringDecoder.decode("", "");
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_output, container, false);
        ButterKnife.bind(this, cardView);
        refreshVariableDisplay();
        int w = DeviceUtils.getScreenWidthForContext(activity);
        int h = DeviceUtils.getScreenHeightForContext(activity);
        w = h < w?h:w;
        if((floatWindow = FloatWindow.get(lookupKey)) != null){
            FloatWindow.destroy(lookupKey);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(lookupKey)
                .setWidth((int) (w*0.8 )) //设置悬浮窗宽
                .setHeight((int) (w*0.88 ))     //设置悬浮窗高
                .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .setMoveType(2,0,0)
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobOutput.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobOutput.this);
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
                .setDesktopShow(true)
                .build()
                .show();
        floatWindow = FloatWindow.get(lookupKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMainEventBus(FloatMessage msg) {
        if (msg.getMsg().intValue() == 638){ // 清空缓存的变量列表
            if (variables!= null) {
                variables.clear();
            }
            variables = null;
        }
    }

    @OnClick({R.id.imgGroupbtn, R.id.imgGroupseltvtips, R.id.putongbtn, R.id.putongseltvtips, R.id.moveTypetips
            , R.id.moveTypetow, R.id.imgRB, R.id.variablename, R.id.moveTypeone, R.id.variablenameto, R.id.moveTargetOutputIdtips
            , R.id.moveTargetOutputIdtotips, R.id.addvariable, R.id.sure, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                validateAndNotify();
                break;
            case R.id.cancel: // 取消
                if(StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) ||
                        StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)){
                    EventBus.getDefault().post(new FloatMessage(667));
                }
                if(StringDecoder.decode("", "").equals(actionType)){
                    EventBus.getDefault().post(new FloatMessage(684));
                }else if(!isSpecialMode(actionType) && !StringDecoder.decode("", "").equals(actionType)){
                    if((StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType))){
                        if (JobInfoUtils.getExtraConditions() != null){
                            EventBus.getDefault().post(new FloatMessage(595));
                        }else {
                            EventBus.getDefault().post(new FloatMessage(560));
                        }
                    }else if(StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType)){
                        EventBus.getDefault().post(new FloatMessage(595));

                    }else if(StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)
                            || StringDecoder.decode("", "").equals(actionType) || StringDecoder.decode("", "").equals(actionType)){
                        EventBus.getDefault().post(new FloatMessage(560));
                    }else {
                        EventBus.getDefault().post(new FloatMessage(557));
                        JobInfoUtils.setOutputTarget(null);
                        JobInfoUtils.setMoveType(null);
                    }
                }else{
                    EventBus.getDefault().post(new FloatMessage(563));
                }
                release();
                break;
            case R.id.addvariable: // 新增变量按钮
                JobVariables job = new JobVariables();
                job.setSys(true);
                job.setVname(StringDecoder.decode("", ""));
                job.setIstop(false);
                JobInfoUtils.setVariables(job);
                JobInfoUtils.setStatusText(StringDecoder.decode("", ""));
                EventBus.getDefault().post(new FloatMessage(637));
                // 隐藏当前悬浮窗
                floatWindow.hide();
                break;
            case R.id.imgRB:
                updateVisibility(3);
                break;
            case R.id.moveTypeone:
                updateVisibility(1);
                break;
            case R.id.moveTypetow:
                updateVisibility(2);
                break;
            case R.id.variablename:
                showFilteredVariables(1);
                break;
            case R.id.variablenameto:
                showFilteredVariables(2);
                break;
            case R.id.moveTypetips:
                showTipPopup(activity.getString(R.string.addoutput_movetype));
                break;
            case R.id.moveTargetOutputIdtips:
                showTipPopup(StringDecoder.decode("", ""));
                break;
            case R.id.moveTargetOutputIdtotips:
                showTipPopup(StringDecoder.decode("", ""));
                break;
            case R.id.imgGroupseltvtips:
                showTipPopup(StringDecoder.decode("", ""));
                break;
            case R.id.imgGroupbtn:
                showImgGroupMenu();
                break;
            case R.id.putongseltvtips:
                showTipPopup(StringDecoder.decode("", ""));
                break;
            case R.id.putongbtn:
                sendResultMessage();
                break;

        }
    }

    public static String getMoveMode(FloatWinRecordModeAddJobOutput output) {
        return output.actionType;
    }

    public static void showTip(FloatWinRecordModeAddJobOutput output, String s) {
        output.showTipPopup(s);
    }
}
