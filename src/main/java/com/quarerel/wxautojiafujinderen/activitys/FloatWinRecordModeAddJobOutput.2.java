package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.ConditionLogic;
import com.quarerel.wxautojiafujinderen.model.EventConfigBean;
import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.SendParamItem;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import p7.c_2;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddJobOutput {

    /* ---- 常量 ---- */

    public static final String lookupKey =
            StringDecoder.decode("", "");

    /* ---- 上下文与状态 ---- */

    public BaseActivity activity = null;

    public List<JobVariables> variables = null;

    public String selectedVariableName = null;

    public int position = -100;

    public boolean dirty = false;

    public String pendingMode;
    public String actionType;

    public IFloatWindow floatWindow;

    @BindView(R.id.imgGroupbtn)
    TextView imgGroupbtn;
    @BindView(R.id.imgRB)
    RadioButton imgRB;
    @BindView(R.id.moveTypeone)
    RadioButton moveTypeone;
    @BindView(R.id.moveTypetow)
    RadioButton moveTypetow;
    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variablenameto)
    TextView variablenameto;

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
        if (c_2.c().h(this)) {
            c_2.c().p(this);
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
        c_2.c().j(message);
        release();
    }

}
