package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.SimpleStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 流程编排的纯逻辑工具：将 {@link SimpleStep}（简化流程步骤）转换为引擎内部的 {@link JobInfo} 步骤，
 * 并负责触发条件、多分支跳转、变量操作、子动作列表与监听器的组装。
 */
public class FlowStepUtil {

    // ==================== 步骤转换工具方法 ====================

    public static List<JobInfo> convertSteps(List<SimpleStep> steps) {
        List<JobInfo> result = new ArrayList<>();
        if (steps == null) {
            return result;
        }

        for (int i = 0; i < steps.size(); i++) {
            SimpleStep step = steps.get(i);
            if (step == null) {
                continue;
            }
            JobInfo info = toJobInfo(step, i);
            if (info != null) {
                result.add(info);
            }
        }
        return result;
    }

    public static JobInfo toJobInfo(SimpleStep step, int index) {
        JobInfo info = new JobInfo();
        info.setType(step.type);
        info.setIdx(step.subType > 0 ? step.subType : 0);
        info.setDealy(step.delay * 1000.0);
        info.setCycleNum(step.repeat == -1 ? 999999 : step.repeat);

        if (!TextUtils.isEmpty(step.des)) {
            info.setDesSex(step.des);
        }
        if (!TextUtils.isEmpty(step.payload)) {
            info.setDes(step.payload);
        }

        // 概率触发：仅当 triggerProbability 在 1~99 之间时，写入 stepName。
        if (step.triggerProbability > 0 && step.triggerProbability < 100) {
            JobOtherConfig stepConfig = new JobOtherConfig();
            stepConfig.setRandomnumArea(String.valueOf(step.triggerProbability));
            stepConfig.setRandomnumContentType(1);
            String stepJson = JsonUtils.toJson(stepConfig);
            if (stepJson != null) {
                info.setStepName(stepJson);
            }
        }

        switch (step.type) {
            case 1: case 2:
            case 14: case 59: case 62: case 63:
                info.setClickX(step.x);
                info.setClickY(step.y);
                break;

            case 3: case 28: case 60:
                info.setLeft(step.x);
                info.setTop(step.y);
                info.setRight(step.x2);
                info.setBottom(step.y2);
                break;

            case 7: case 13:
                info.setLeft(step.x);
                info.setTop(step.y);
                info.setRight(step.x2);
                info.setBottom(step.y2);
                break;

            case 8:
                info.setLeft(step.x);
                info.setTop(step.y);
                info.setRight(step.x2);
                info.setBottom(step.y2);
                break;

            case 9: case 15:
                info.setText(step.text);
                info.setNumOne(isFuzzy(step) ? 1 : 0);
                break;

            case 10:
                info.setPackageName(step.pkg);
                info.setText(step.pkg);
                // closeApp 为真时在 numThree 写入标志位
                if (step.closeApp) {
                    info.setNumThree(1);
                }
                break;

            case 12:
            case 16:
                info.setText(step.text);
                break;

            case 22:
            case 32:
                if (!TextUtils.isEmpty(step.saveTo)) {
                    // saveTo 非空时把结果变量名写入 contentDescription
                    com.quarerel.wxautojiafujinderen.model.JobLogic jl = new com.quarerel.wxautojiafujinderen.model.JobLogic();
                    jl.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
                    jl.setSuccVariableName(step.saveTo);
                    String logicJson = JsonUtils.toJson(jl);
                    if (logicJson != null) {
                        info.setContentDescription(logicJson);
                    }
                }
                break;

            case 23: case 25:
                info.setText(step.text);
                info.setNumOne(isFuzzy(step) ? 1 : 0);
                info.setContentDescription(buildMatchLogic(step));
                break;

            case 11: case 24: case 26:
            case 44: case 51: case 73:
                info.setContentDescription(buildMatchLogic(step));
                break;

            case 30:
            {
                info.setContentDescription(buildMatchLogic(step));
                break;
            }

            case 17:
            case 48:
            {
                if (!TextUtils.isEmpty(step.text)) {
                    info.setDes(step.text);
                }
                info.setStepName(JsonUtils.toJson(new JobOtherConfig()));
                break;
            }

            case 70:
            {
                com.quarerel.wxautojiafujinderen.model.MultiActionConfig mac =
                        com.quarerel.wxautojiafujinderen.model.MultiActionConfig.getDefault();
                mac.setMultiActionRunMode(step.multiActionRunMode);

                if (step.subSteps != null && !step.subSteps.isEmpty()) {
                    List<JobInfo> jobInfoList = new ArrayList<>();
                    for (int i = 0; i < step.subSteps.size(); i++) {
                        SimpleStep subStep = step.subSteps.get(i);
                        if (subStep != null) {
                            JobInfo subInfo = toJobInfo(subStep, i);
                            if (subInfo != null) {
                                subInfo.setId(System.currentTimeMillis() + i);
                                jobInfoList.add(subInfo);
                            }
                        }
                    }
                    mac.setMultiActionJobInfoList(jobInfoList);
                    LogUtil.log(StrHelper.StringDecoder.decode("", "") + jobInfoList.size());
                } else {
                    LogUtil.log(StrHelper.StringDecoder.decode("", "") + step.subSteps);
                }
                String maJson = JsonUtils.toJson(mac);
                if (maJson != null) {
                    info.setMultiActionConfig(maJson);
                }
                break;
            }

            case 53:
                info.setNumOne(1);
                break;

            default:
                break;
        }

        applyRunCondition(info, step);
        applySetVars(info, step);
        applyListeners(info, step);

        return info;
    }

    /** 将 SimpleStep 的 setVars 转换为 JobInfo.desThree（JSON 格式 JobVariablesOperator 列表） */
    public static void applySetVars(JobInfo info, SimpleStep step) {
        if (step.setVars == null || step.setVars.isEmpty()) return;

        List<com.quarerel.wxautojiafujinderen.model.JobVariablesOperator> opList = new ArrayList<>();
        for (SimpleStep.VarOp vo : step.setVars) {
            if (vo == null || TextUtils.isEmpty(vo.varName)) continue;

            com.quarerel.wxautojiafujinderen.model.JobVariablesOperator op =
                    new com.quarerel.wxautojiafujinderen.model.JobVariablesOperator();
            op.setJinyong(0);
            op.setVname(vo.varName);

            int action;
            String actionStr;
            if (StrHelper.StringDecoder.decode("", "").equals(vo.when)) {
                action = 211; actionStr = StrHelper.StringDecoder.decode("", "");
            } else if (StrHelper.StringDecoder.decode("", "").equals(vo.when)) {
                action = 202; actionStr = StrHelper.StringDecoder.decode("", "");
            } else {
                action = 201; actionStr = StrHelper.StringDecoder.decode("", "");
            }
            op.setAction(action);
            op.setActionStr(actionStr);

            // 运算符映射
            String rawOp = vo.op != null ? vo.op : StrHelper.StringDecoder.decode("", "");
            if (StrHelper.StringDecoder.decode("", "").equals(rawOp)) {
                op.setOperator(371); op.setOperatorStr(StrHelper.StringDecoder.decode("", ""));
            } else if (StrHelper.StringDecoder.decode("", "").equals(rawOp)) {
                op.setOperator(vo.valueIsVar ? 318 : 317);
                op.setOperatorStr(vo.valueIsVar ? StrHelper.StringDecoder.decode("", "")
                        : StrHelper.StringDecoder.decode("", ""));
                applyVarValue(op, vo);
            } else {
                op.setOperator(vo.valueIsVar ? 306 : 301);
                op.setOperatorStr(vo.valueIsVar ? StrHelper.StringDecoder.decode("", "")
                        : StrHelper.StringDecoder.decode("", ""));
                applyVarValue(op, vo);
            }
            opList.add(op);

        }
        if (!opList.isEmpty()) {
            String opJson = JsonUtils.toJson(opList);
            if (opJson != null) {
                info.setDesThree(opJson);
            }
        }
    }

    /** 辅助：给 JobVariablesOperator 设置 value 内容类型 */
    public static void applyVarValue(com.quarerel.wxautojiafujinderen.model.JobVariablesOperator op,
                                      SimpleStep.VarOp vo) {
        if (vo.valueIsVar) {
            op.setVcContentType(2);
            op.setVcVariableName(vo.value);
        } else {
            op.setVcContentType(1);
            op.setVcontent(vo.value);
        }
    }

    // ==================== 多目标条件与监听器支持 ====================

    /**
     * 从 MatchAction 读取整数重试次数。
     * <p>优先级：times > retries，最终回退到 3。
     */
    public static int retryCount(SimpleStep.MatchAction action) {
        int c = action.times > 0 ? action.times : action.retries;
        return c > 0 ? c : 3;
    }

    /**
     * 从 MatchAction 读取可选秒间隔。
     * <p>优先级：interval > retryDelay > 1.0。
     */
    public static double retryInterval(SimpleStep.MatchAction action) {
        double i = action.interval > 0 ? action.interval : action.retryDelay;
        return i > 0 ? i : 1.0;
    }

    /** 从 MatchAction 读取用户选择的重试后动作，优先 afterAction，其次 afterRetries。 */
    public static String afterActionOf(SimpleStep.MatchAction action) {
        return !TextUtils.isEmpty(action.afterAction) ? action.afterAction : action.afterRetries;
    }

    /**
     * 将 onMatch（成功）、onFail（失败）、timeout（超时）的分支配置合并到一个 JobLogic 中并序列化；
     * 三者都未配置时返回 null。
     */
    public static String buildMatchLogic(SimpleStep step) {
        boolean hasOnMatch = step.onMatch != null && !TextUtils.isEmpty(step.onMatch.action);
        boolean hasOnFail = step.onFail != null && !TextUtils.isEmpty(step.onFail.action);
        boolean hasTimeout = step.timeout != null && (
                !TextUtils.isEmpty(step.timeout.seconds)
                        || !TextUtils.isEmpty(step.timeout.action));

        if (!hasOnMatch && !hasOnFail && !hasTimeout) {
            return null;
        }

        JobLogic logic = new JobLogic();

        if (hasOnMatch) {
            applySuccessAction(logic, step.onMatch);
        }
        if (hasOnFail) {
            applyFailAction(logic, step.onFail);
        }
        if (hasTimeout) {
            applyTimeout(logic, step.timeout);
        }

        String json = JsonUtils.toJson(logic);
        if (json == null || !json.contains(StrHelper.StringDecoder.decode("", ""))) return null;
        return json;
    }

    /** 应用成功分支字段（succ* 前缀） */
    public static void applySuccessAction(JobLogic logic, SimpleStep.MatchAction action) {
        if (action == null || TextUtils.isEmpty(action.action)) return;
        String type = action.action;
        if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
            logic.setSuccJumpStr(action.targetDesc);
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
            if (action.scriptId > 0) {
                logic.setRunJobId(action.scriptId);
            }
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
            logic.setTrySuccNum(retryCount(action));
            logic.setTrySuccNumTime(retryInterval(action));
            logic.setTrySuccTypeStr(toTryErrType(afterActionOf(action)));
            if (StrHelper.StringDecoder.decode("", "").equals(afterActionOf(action))
                    && !TextUtils.isEmpty(action.afterTargetDesc)) {
                logic.setTrySuccJumpStr(action.afterTargetDesc);
            }
            if (StrHelper.StringDecoder.decode("", "").equals(afterActionOf(action))
                    && action.afterScriptId > 0) {
                logic.setRunSuccTryJobId(action.afterScriptId);
            }
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
            logic.setSuccMoveToX(action.toX);
            logic.setSuccMoveToY(action.toY);
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
            logic.setOffsetX(action.offsetX);
            logic.setOffsetY(action.offsetY);
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
            logic.setOffsetX(action.offsetX);
            logic.setOffsetY(action.offsetY);
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
            logic.setClickNum(action.clickNum > 0 ? action.clickNum : 2);
            logic.setClickNumTime(action.clickInterval > 0 ? action.clickInterval : 0.2);
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setSuccTypeStr(StrHelper.StringDecoder.decode("", ""));
        }
    }

    /** 应用失败分支字段（err* 前缀） */
    public static void applyFailAction(JobLogic logic, SimpleStep.MatchAction action) {
        if (action == null || TextUtils.isEmpty(action.action)) return;
        String type = action.action;
        if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setErrTypeStr(StrHelper.StringDecoder.decode("", ""));
            logic.setErrJumpStr(action.targetDesc);
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setErrTypeStr(StrHelper.StringDecoder.decode("", ""));
            if (action.scriptId > 0) {
                logic.setRunErrJobId(action.scriptId);
            }
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setErrTypeStr(StrHelper.StringDecoder.decode("", ""));
            logic.setTryNum(retryCount(action));
            logic.setTryNumTime(retryInterval(action));
            logic.setTryErrTypeStr(toTryErrType(afterActionOf(action)));
            if (StrHelper.StringDecoder.decode("", "").equals(afterActionOf(action))
                    && !TextUtils.isEmpty(action.afterTargetDesc)) {
                logic.setTryErrJumpStr(action.afterTargetDesc);
            }
            if (StrHelper.StringDecoder.decode("", "").equals(afterActionOf(action))
                    && action.afterScriptId > 0) {
                logic.setRunErrTryJobId(action.afterScriptId);
            }
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setErrTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setErrTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setErrTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setErrTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            logic.setErrTypeStr(StrHelper.StringDecoder.decode("", ""));
        }
    }

    /** 应用超时分支字段 */
    public static void applyTimeout(JobLogic logic, SimpleStep.Timeout timeout) {
        if (timeout == null) return;
        if (!TextUtils.isEmpty(timeout.seconds)) {
            logic.setDurationArea(timeout.seconds);
        }
        if (!TextUtils.isEmpty(timeout.afterWait)) {
            logic.setMatchouttimeArea(timeout.afterWait);
        }
        String action = timeout.action;
        if (StrHelper.StringDecoder.decode("", "").equals(action)) {
            logic.setMatchOutTimeTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(action)) {
            logic.setMatchOutTimeTypeStr(StrHelper.StringDecoder.decode("", ""));
        } else if (StrHelper.StringDecoder.decode("", "").equals(action)) {
            logic.setMatchOutTimeTypeStr(StrHelper.StringDecoder.decode("", ""));
        }
    }

    /** 将 MatchAction.afterAction 动作映射到 JobLogic 的重试后动作 */
    public static String toTryErrType(String action) {
        if (StrHelper.StringDecoder.decode("", "").equals(action))
            return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(action))
            return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(action))
            return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(action))
            return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(action))
            return StrHelper.StringDecoder.decode("", "");
        return StrHelper.StringDecoder.decode("", "");
    }

    /**
     * 将 SimpleStep 的 listeners 列表转换为 JSON 并写入 JobInfo.stepInterceptConfig。
     */
    public static void applyListeners(JobInfo info, SimpleStep step) {
        if (step.listeners == null || step.listeners.isEmpty()) return;

        java.util.List<JobInfo> listenerInfos = new ArrayList<>();
        for (SimpleStep.Listener l : step.listeners) {
            if (l == null || l.action == null) continue;
            JobInfo li = toJobInfo(l.action, 0);
            // numLongThree 记录监听时机代码
            li.setNumLongThree((long) whenToCode(l.when));
            listenerInfos.add(li);
        }
        if (!listenerInfos.isEmpty()) {
            String json = JsonUtils.toJson(listenerInfos);
            if (json != null) {
                info.setStepInterceptConfig(json);
            }
        }
    }

    public static int whenToCode(String when) {
        if (StrHelper.StringDecoder.decode("", "").equals(when)) return 933;
        if (StrHelper.StringDecoder.decode("", "").equals(when)) return 935;
        if (StrHelper.StringDecoder.decode("", "").equals(when)) return 936;
        return 934;
    }

    /**
     * 唯一化描述：遍历 steps，给空描述补带序号的位置名，
     * 再对重复值追加序号后缀去重（含与外部集合 existing 冲突），并同步更新引用这些描述的条件与跳转。
     *
     * @param existing 可为 null；外部需排除的描述集
     */
    public static void uniquifyDescriptions(List<SimpleStep> steps, Set<String> existing) {
        Set<String> used = new HashSet<>();
        if (existing != null) used.addAll(existing);
        Map<String, String> renameMap = new HashMap<>();
        for (int i = 0; i < steps.size(); i++) {
            SimpleStep s = steps.get(i);
            String base = TextUtils.isEmpty(s.des) ? (StrHelper.StringDecoder.decode("", "") + (i + 1))
                    : s.des.trim();
            // 描述匹配该模式时加前缀
            if (base.matches(StrHelper.StringDecoder.decode("", ""))) {
                base = StrHelper.StringDecoder.decode("", "") + base;
            }
            String unique = base;
            int suffix = 2;
            while (used.contains(unique)) {
                unique = base + StrHelper.StringDecoder.decode("", "") + suffix;
                suffix++;
            }
            used.add(unique);
            if (!TextUtils.isEmpty(s.des) && !renameMap.containsKey(s.des)) {
                renameMap.put(s.des, unique);
            }
            if (!unique.equals(s.des)) {
                s.des = unique;
            }
        }
        if (renameMap.isEmpty()) return;
        for (SimpleStep s : steps) {
            if (s.runIf != null && StrHelper.StringDecoder.decode("", "")
                    .equals(s.runIf.type) && renameMap.containsKey(s.runIf.stepDesc)) {
                s.runIf.stepDesc = renameMap.get(s.runIf.stepDesc);
            }
            remapDescriptions(s.onMatch, renameMap);
            remapDescriptions(s.onFail, renameMap);
        }
    }

    public static void remapDescriptions(SimpleStep.MatchAction action, Map<String, String> renameMap) {
        if (action == null) return;
        if (renameMap.containsKey(action.targetDesc)) {
            action.targetDesc = renameMap.get(action.targetDesc);
        }
        if (renameMap.containsKey(action.afterTargetDesc)) {
            action.afterTargetDesc = renameMap.get(action.afterTargetDesc);
        }
    }

    public static void applyRunCondition(JobInfo info, SimpleStep step) {
        if (step.runIf == null || TextUtils.isEmpty(step.runIf.type)) return;

        JobOtherConditions condition = new JobOtherConditions();
        condition.setConver(step.runIf.invert);
        condition.setJinyong(0);

        boolean valid = false;
        String type = step.runIf.type;
        if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            // 依赖步骤：仅在 stepDesc 非空时生成该条件
            if (!TextUtils.isEmpty(step.runIf.stepDesc)) {
                condition.setType(2008);
                condition.setStepStr(step.runIf.stepDesc);
                condition.setStepState(stepStateToStr(step.runIf.state));
                valid = true;
            }
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            condition.setType(2001);
            condition.setText(step.runIf.text);
            valid = true;
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            condition.setType(2005);
            condition.setVname(step.runIf.varName);
            condition.setVoperater(operatorToStr(step.runIf.operator));
            if (!StrHelper.StringDecoder.decode("", "").equals(step.runIf.operator)
                    && !StrHelper.StringDecoder.decode("", "").equals(step.runIf.operator)) {
                condition.setContentFrom(StrHelper.StringDecoder.decode("", ""));
                condition.setVcontent(step.runIf.value);
            } else {
                condition.setContentFrom(StrHelper.StringDecoder.decode("", ""));
            }
            valid = true;
        } else if (StrHelper.StringDecoder.decode("", "").equals(type)) {
            condition.setType(2011);
            condition.setPackageName(step.runIf.pkg);
            condition.setText(step.runIf.pkg);
            valid = true;
        }

        if (!valid) return;

        List<JobOtherConditions> conditionList = new ArrayList<>();
        conditionList.add(condition);
        String condJson = JsonUtils.toJson(conditionList);
        if (condJson != null) {
            info.setOtherConditions(condJson);
            info.setConditionType(1);
        }
    }

    public static String operatorToStr(String op) {
        if (op == null) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(op)) return StrHelper.StringDecoder.decode("", "");
        return StrHelper.StringDecoder.decode("", "");
    }

    public static String stepStateToStr(String state) {
        if (StrHelper.StringDecoder.decode("", "").equals(state)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(state)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(state)) return StrHelper.StringDecoder.decode("", "");
        if (StrHelper.StringDecoder.decode("", "").equals(state)) return StrHelper.StringDecoder.decode("", "");
        return StrHelper.StringDecoder.decode("", "");
    }

    public static boolean isFuzzy(SimpleStep step) {
        return step.fuzzy == null || step.fuzzy;
    }

    /**
     * 校验流程步骤合法性并唯一化描述；合法返回 null，否则返回错误消息。
     * @param existing 外部需排除的已存在描述，{@code null} 表示仅做步骤间唯一化。
     */
    public static String validateSteps(List<SimpleStep> steps, Set<String> existing) {
        if (steps == null || steps.isEmpty()) {
            return StrHelper.StringDecoder.decode("", "");
        }
        for (SimpleStep step : steps) {
            String err = validateStep(step);
            if (err != null) return err;
        }
        uniquifyDescriptions(steps, existing); // 自动唯一化步骤描述
        return null;
    }

    public static String validateStep(SimpleStep step) {
        if (step == null) return StrHelper.StringDecoder.decode("", "");
        if (step.type < 1 || step.type > 73) {
            return StrHelper.StringDecoder.decode("", "")
                    + step.idx + StrHelper.StringDecoder.decode("", "")
                    + step.type + StrHelper.StringDecoder.decode("", "");
        }
        switch (step.type) {
            case 10:
                if (TextUtils.isEmpty(step.pkg)) {
                    return StrHelper.StringDecoder.decode("", "")
                            + step.idx + StrHelper.StringDecoder.decode("", "");
                }
                break;
            case 12:
                if (TextUtils.isEmpty(step.text)) {
                    return StrHelper.StringDecoder.decode("", "")
                            + step.des + StrHelper.StringDecoder.decode("", "");
                }
                break;
            case 41:
                if (TextUtils.isEmpty(step.payload)) {
                    return StrHelper.StringDecoder.decode("", "")
                            + step.des + StrHelper.StringDecoder.decode("", "");
                }
                break;
            default:
                break;
        }
        return null;
    }

}
