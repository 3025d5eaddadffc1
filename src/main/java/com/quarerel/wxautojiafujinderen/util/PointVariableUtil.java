package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.JobPointYolo;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import decoder.StringDecoder;
import org.greenrobot.eventbus.EventBus;

public class PointVariableUtil {
    // 将变量文本解析为坐标点列表（多点或单点）
    public static List<JobPointCenter> parsePointList(String contentText, String logPrefix, Long jobId, Long stepId) {
        List<JobPointCenter> list = new ArrayList<>();
        if (TextUtils.isEmpty(contentText)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logPrefix + StringDecoder.decode("", ""), jobId, stepId));
        } else {
            if (contentText.indexOf(StringDecoder.decode("", "")) != -1) {
                String[] points = contentText.split(StringDecoder.decode("", ""));
                for (String point : points) {
                    if (point.indexOf(StringDecoder.decode("", "")) != -1) {
                        String[] strArr = point.split(StringDecoder.decode("", ""));
                        try {
                            float x = Float.parseFloat(strArr[0]);
                            float y = Float.parseFloat(strArr[1]);
                            JobPointCenter jobPoint = new JobPointCenter();
                            jobPoint.setX(x);
                            jobPoint.setY(y);
                            list.add(jobPoint);
                        } catch (Exception ex) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logPrefix + StringDecoder.decode("", "") + ex.getMessage(), jobId, stepId));
                            ex.printStackTrace();
                        }
                    }
                }
            } else if (contentText.indexOf(StringDecoder.decode("", "")) != -1) {
                String[] strArr = contentText.split(StringDecoder.decode("", ""));
                try {
                    float x = Float.parseFloat(strArr[0]);
                    float y = Float.parseFloat(strArr[1]);
                    JobPointCenter jobPoint = new JobPointCenter();
                    jobPoint.setX(x);
                    jobPoint.setY(y);
                    list.add(jobPoint);
                } catch (Exception ex) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logPrefix + StringDecoder.decode("", "") + ex.getMessage(), jobId, stepId));
                    ex.printStackTrace();
                }
            }
        }
        return list;
    }

    public static List<JobPointCenter> parsePoints(String contentText, String logPrefix, Long jobId, Long stepId) {
        return parsePointList(contentText, logPrefix, jobId, stepId);
    }

    public static MoreMoveList resolveCoordinateMove(MoreMoveList moreMoveList, Long jobId, Long stepId) {
        // 处理单个移动（将变量坐标转换为实际坐标）
        // 返回处理后的 MoreMoveList，失败返回 null
        if (moreMoveList.getInputContentType() == 2) {
            Job currentJob = JobInfoUtils.getCurrentJob();
            Long scriptId = currentJob != null ? currentJob.getId() : null;
            String varName = moreMoveList.getInputContentVariableName();
            String var2Name = moreMoveList.getInputContentToVariableName();

            // 对变量名添加ID前缀（如果适用）
            String varName2 = varName.startsWith(StringDecoder.decode("", "")) || scriptId == null ? varName : (scriptId + StringDecoder.decode("", "") + varName);
            String varName22 = null;
            if (var2Name != null) {
                varName22 = var2Name.startsWith(StringDecoder.decode("", "")) || scriptId == null ? var2Name : (scriptId + StringDecoder.decode("", "") + var2Name);
            }

            // 获取变量对象
            JobVariables var = null;
            JobVariables var2 = null;
            Map<String, JobVariables> jobVariables = JobRunUtils.getJobVariablesMap();
            if (jobVariables != null) {
                if (varName2 != null) {
                    var = jobVariables.get(varName2);
                }
                if (varName22 != null) {
                    var2 = jobVariables.get(varName22);
                }
            }

            if (var == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }
            int varType = var.getType();
            String varContent = var.getVcontent();
            if (TextUtils.isEmpty(varContent)) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }

            // 1. 创建一个新的对象，而不是直接修改原对象
            MoreMoveList processedMove = new MoreMoveList();
            // 2. 从原始 move 对象中复制所有不受变量影响的属性到新对象
            processedMove.setInputContentType(moreMoveList.getInputContentType());
            processedMove.setType(moreMoveList.getType());
            processedMove.setLeft(moreMoveList.getLeft());
            processedMove.setTop(moreMoveList.getTop());
            processedMove.setRight(moreMoveList.getRight());
            processedMove.setBottom(moreMoveList.getBottom());
            processedMove.setDuration(moreMoveList.getDuration());
            processedMove.setStartTime(moreMoveList.getStartTime());
            processedMove.setLabels(moreMoveList.getLabels());

            // 3. 解析变量内容的坐标
            String[] strArr = varContent.split(StringDecoder.decode("", ""));
            try {
                float x = Float.parseFloat(strArr[0]);
                float y = Float.parseFloat(strArr[1]);

                processedMove.setX(x);
                processedMove.setY(y);

            } catch (Exception e) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }
            return processedMove; // 成功处理并返回新的对象
        } else {
            return moreMoveList; // 如果没有变量，直接返回原始对象
        }
    }

    // 专门用于处理可能扩增为多个动作的 MoreMoveList
    public static List<MoreMoveList> expandMoveList(MoreMoveList moreMoveList, Long jobId, Long stepId) {
        List<MoreMoveList> processedMoves = new ArrayList<>(); // 用于存储处理后的结果列表
        if (moreMoveList.getInputContentType() == 2) { // 检查是否使用了变量
            // 获取当前脚本ID
            Job currentJob = JobInfoUtils.getCurrentJob();
            Long scriptId = currentJob != null ? currentJob.getId() : null;

            // 获取变量名，并添加ID前缀（如果适用）
            String varName = moreMoveList.getInputContentVariableName();
            String var2Name = moreMoveList.getInputContentToVariableName();
            String varName2 = varName.startsWith(StringDecoder.decode("", "")) || scriptId == null ? varName : (scriptId + StringDecoder.decode("", "") + varName);
            String varName22 = null;
            if (var2Name != null) {
                varName22 = var2Name.startsWith(StringDecoder.decode("", "")) || scriptId == null ? var2Name : (scriptId + StringDecoder.decode("", "") + var2Name);
            }

            // 从全局变量仓库获取变量
            JobVariables var = null;
            JobVariables var2 = null;
            Map<String, JobVariables> jobVariables = JobRunUtils.getJobVariablesMap();
            if (jobVariables != null) {
                if (varName2 != null) {
                    var = jobVariables.get(varName2);
                }
                if (varName22 != null) {
                    var2 = jobVariables.get(varName22);
                }
            }

            if (var == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                return null; // 变量不存在，停止执行
            }

            int varType = var.getType();
            String varContent = var.getVcontent();
            if (TextUtils.isEmpty(varContent)) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }

            // 获取当前屏幕尺寸，用于计算百分比坐标的绝对像素值
            int fallBackCurrentScreenWidth = ScreenMetrics.getScreenWidthPreferred();
            int fallBackCurrentScreenHeight = ScreenMetrics.getScreenHeightPreferred();

            // 仅对 607 类型做扩增处理
            if (moreMoveList.getType() == 607) {
                // 解析变量内容为一个或多个坐标点
                switch (varType) {

                    case 1: // Labels
                        // 解析 JSON 内容
                        Gson gson = new Gson();
                        JsonObject jsonObject = gson.fromJson(varContent, JsonObject.class);
                        JsonObject dataObject = jsonObject.getAsJsonObject(StringDecoder.decode("", ""));

                        String labels = moreMoveList.getLabels(); // 获取要查找的标签
                        if (labels != null) {
                            //调试输出labels
                            Logger.logInfo(StringDecoder.decode("", "") + labels);
                            if (labels.equals(StringDecoder.decode("", ""))) {
                                String content = jsonObject.get(StringDecoder.decode("", "")).getAsString();
                                Logger.logInfo(StringDecoder.decode("", "") + content);
                                if (content != null) {
                                    String[] parts = content.split(StringDecoder.decode("", ""));
                                    if (parts != null) {
                                        for (String part : parts) {
                                            String[] point = part.split(StringDecoder.decode("", ""));
                                            if (point != null && point.length == 2) {
                                                try {
                                                    int x = (int) Double.parseDouble(point[0]);
                                                    int y = (int) Double.parseDouble(point[1]);
                                                    MoreMoveList newmoreMoveList = new MoreMoveList();
                                                    newmoreMoveList.setType(608);
                                                    newmoreMoveList.setX(x);
                                                    newmoreMoveList.setY(y);
                                                    Logger.logInfo(StringDecoder.decode("", "") + JsonUtils.toJson(newmoreMoveList));
                                                    processedMoves.add(newmoreMoveList);
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }else{
                                Logger.logInfo(StringDecoder.decode("", ""));
                                String[] parts = labels.split(StringDecoder.decode("", ""));
                                for (String label : parts) {
                                    // 2. 获取该标签下的 JsonArray 对象
                                    JsonObject labelsObject = dataObject;
                                    JsonArray pointsJsonArray = null;

                                    if (labelsObject != null && labelsObject.has(label)) {
                                        pointsJsonArray = labelsObject.getAsJsonArray(label);
                                    }

                                    // 3. 检查是否有数据，没有则记录日志
                                    if (pointsJsonArray != null && pointsJsonArray.size() > 0) {
                                        // 4. 如果找到了数据，将其转换为 List<JobPointYolo> 对象
                                        Type listType = new TypeToken<List<JobPointYolo>>() {
                                        }.getType();
                                        List<JobPointYolo> yoloPoints = gson.fromJson(pointsJsonArray, listType);

                                        // 5. 遍历所有 point
                                        for (JobPointYolo yoloPoint : yoloPoints) {
                                            // 对每个解析出的点都生成一个新的 MoreMoveList 对象
                                            MoreMoveList newmoreMoveList = new MoreMoveList();

                                            // 复制不受变量影响的原始属性
                                            newmoreMoveList.setInputContentType(moreMoveList.getInputContentType());
                                            newmoreMoveList.setType(moreMoveList.getType());
                                            newmoreMoveList.setLabels(moreMoveList.getLabels());
                                            newmoreMoveList.setDuration(moreMoveList.getDuration());

                                            // 将解析出的矩形坐标设置到新对象
                                            newmoreMoveList.setLeft(yoloPoint.getLeft());
                                            newmoreMoveList.setTop(yoloPoint.getTop());
                                            newmoreMoveList.setRight(yoloPoint.getRight());
                                            newmoreMoveList.setBottom(yoloPoint.getBottom());

                                            Logger.logInfo(StringDecoder.decode("", "") + JsonUtils.toJson(newmoreMoveList));
                                            processedMoves.add(newmoreMoveList);
                                        }
                                    }else{
                                        // 该标签获取失败，继续尝试下一个标签
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", "") + label + StringDecoder.decode("", ""), jobId, stepId));
                                    }
                                }
                            }
                        } else {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                            break;
                        }
                        break;

                    case 3: { // 起点变量 + 终点变量
                        //终点变量不存在
                        if (var2 == null) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + var2Name + StringDecoder.decode("", ""), jobId, stepId));
                            return null;
                        } else {
                            String var2Content = var2.getVcontent();
                            if(TextUtils.isEmpty(var2Content)){
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                                return null;
                            }else{
                                MoreMoveList newmoreMoveList = new MoreMoveList();
                                // 复制不受变量影响的原始属性
                                newmoreMoveList.setInputContentType(moreMoveList.getInputContentType());
                                newmoreMoveList.setType(moreMoveList.getType());
                                newmoreMoveList.setLabels(moreMoveList.getLabels());
                                newmoreMoveList.setDuration(moreMoveList.getDuration());
                                String[] strArr = varContent.split(StringDecoder.decode("", ""));
                                try {
                                    float x = Float.parseFloat(strArr[0]);
                                    float y = Float.parseFloat(strArr[1]);
                                    // 起点坐标使用 setLeft 和 setTop 来存储
                                    newmoreMoveList.setLeft(x);
                                    newmoreMoveList.setTop(y);

                                } catch (Exception e) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                                    return null;
                                }


                                String[] strArr2 = var2Content.split(StringDecoder.decode("", ""));
                                try {
                                    float x = Float.parseFloat(strArr2[0]);
                                    float y = Float.parseFloat(strArr2[1]);
                                    // 对于终点，我们使用 setRight 和 setBottom 来存储
                                    newmoreMoveList.setRight(x);
                                    newmoreMoveList.setBottom(y);
                                } catch (Exception e) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                                    return null;
                                }

                                processedMoves.add(newmoreMoveList);
                                return processedMoves;
                            }

                        }
                    }

                    case 4: { // 多点 -> 多个 2 点移动，要求成对点，共 2n 个点
                        List<JobPointCenter> pts = parsePointList(varContent, StringDecoder.decode("", ""), jobId, stepId);
                        if (pts.size() < 2 || pts.size() % 2 != 0) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                            return null;
                        }
                        for (int i = 0; i < pts.size(); i += 2) {
                            JobPointCenter p1 = pts.get(i);
                            JobPointCenter p2 = pts.get(i + 1);
                            MoreMoveList newmoreMoveList = new MoreMoveList();
                            // 复制不受变量影响的原始属性
                            newmoreMoveList.setInputContentType(moreMoveList.getInputContentType());
                            newmoreMoveList.setType(moreMoveList.getType());
                            newmoreMoveList.setLabels(moreMoveList.getLabels());
                            newmoreMoveList.setDuration(moreMoveList.getDuration());
                            // 将解析出的 x1/y1 和 x2/y2 设置为 left/top 和 right/bottom
                            newmoreMoveList.setLeft(p1.getX());
                            newmoreMoveList.setTop(p1.getY());
                            newmoreMoveList.setRight(p2.getX());
                            newmoreMoveList.setBottom(p2.getY());
                            processedMoves.add(newmoreMoveList);
                        }
                        break;
                    }

                    case 5: { // 百分比矩形区域
                        // 创建一个新的 MoreMoveList 对象，包含转换后的坐标
                        MoreMoveList newmoreMoveList = new MoreMoveList();
                        // 复制不受变量影响的原始属性
                        newmoreMoveList.setInputContentType(moreMoveList.getInputContentType());
                        newmoreMoveList.setType(moreMoveList.getType());
                        newmoreMoveList.setLabels(moreMoveList.getLabels());
                        newmoreMoveList.setDuration(moreMoveList.getDuration());
                        // 将变量中的百分比坐标转换为绝对像素值
                        newmoreMoveList.setLeft(var.getLeft() / 100.0f * fallBackCurrentScreenWidth);
                        newmoreMoveList.setTop(var.getTop() / 100.0f * fallBackCurrentScreenHeight);
                        newmoreMoveList.setRight(var.getRight() / 100.0f * fallBackCurrentScreenWidth);
                        newmoreMoveList.setBottom(var.getBottom() / 100.0f * fallBackCurrentScreenHeight);
                        processedMoves.add(newmoreMoveList);
                        break;
                    }
                    case 2: {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                        return null;
                    }
                    case 6: {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                        return null;
                    }
                    default: {
                        break; // 其他类型不做处理
                    }
                }
            }

            Logger.logInfo(StringDecoder.decode("", "") + processedMoves.size());
            return processedMoves;

        } else {
            // 如果没有使用变量，直接将原始对象放入列表并返回
            processedMoves.add(moreMoveList);
            return processedMoves;
        }
    }


    public static MoreMoveList resolveMoveVariables(MoreMoveList moreMoveList, Long jobId, Long stepId) {
        // 步骤一：解析传入的原始对象，创建一个用于内部处理和返回的新对象
        MoreMoveList processedMove = new MoreMoveList();
        // 复制所有属性
        processedMove.setInputContentType(moreMoveList.getInputContentType());
        processedMove.setInputContentVariableName(moreMoveList.getInputContentVariableName());
        processedMove.setInputContentToVariableName(moreMoveList.getInputContentToVariableName());
        processedMove.setInputContentType(moreMoveList.getInputContentType());
        processedMove.setType(moreMoveList.getType());
        processedMove.setLeft(moreMoveList.getLeft());
        processedMove.setTop(moreMoveList.getTop());
        processedMove.setRight(moreMoveList.getRight());
        processedMove.setBottom(moreMoveList.getBottom());
        processedMove.setMoveList(moreMoveList.getMoveList());
        processedMove.setLabels(moreMoveList.getLabels());
        processedMove.setDuration(moreMoveList.getDuration());
        processedMove.setDurationType(moreMoveList.getDurationType());
        processedMove.setDurationVariableName(moreMoveList.getDurationVariableName());
        processedMove.setStartTime(moreMoveList.getStartTime());
        processedMove.setStartTimeType(moreMoveList.getStartTimeType());
        processedMove.setStartTimeVariableName(moreMoveList.getStartTimeVariableName());
        processedMove.setX(moreMoveList.getX());
        processedMove.setY(moreMoveList.getY());

        // 步骤二：处理开始时间变量
        if (moreMoveList.getStartTimeType() == 2) {
            String varName = moreMoveList.getStartTimeVariableName();
            // 通过 RunJobVariableUtil 获取变量
            JobVariables var = RunJobVariableUtil.getJobVariable(varName);

            if (var == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }

            String content = var.getVcontent();
            if (TextUtils.isEmpty(content)) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }
            try {
                double value = Double.parseDouble(content);
                long startTime = (long) (value * 1000);
                processedMove.setStartTime(startTime); // 更新唯一持有的副本
            } catch (NumberFormatException e) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }
        }

        // 步骤三：处理持续时间变量
        if (moreMoveList.getDurationType() == 2) {
            String varName = moreMoveList.getDurationVariableName();
            JobVariables var = RunJobVariableUtil.getJobVariable(varName);

            if (var == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }

            String content = var.getVcontent();
            if (TextUtils.isEmpty(content)) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }
            try {
                double value = Double.parseDouble(content);
                long duration = (long) (value * 1000);
                if (duration <= 0) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                    return null;
                }
                processedMove.setDuration(duration); // 更新唯一持有的副本
            } catch (NumberFormatException e) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }
        }

        // 步骤四：处理起点/终点坐标变量
        if (moreMoveList.getInputContentType() == 2) { // 检查输入变量
            // 获取变量名，不对变量名添加ID前缀
            String varStartName = moreMoveList.getInputContentVariableName();
            String varEndName = moreMoveList.getInputContentToVariableName();

            // 获取起点变量
            JobVariables varStart = RunJobVariableUtil.getJobVariable(varStartName);
            JobVariables varEnd = RunJobVariableUtil.getJobVariable(varEndName);

            // 检查起点变量是否存在
            if (varStart == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varStartName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }

            // 检查终点变量是否存在（类型为 604 或 609 时）
            if (moreMoveList.getType() == 604 || moreMoveList.getType() == 609) {
                if (varEnd == null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varEndName + StringDecoder.decode("", ""), jobId, stepId));
                    return null;
                }
            }

            // 获取起点变量的类型和内容
            int varStartType = varStart.getType();
            String strStart = varStart.getVcontent();

            // 检查起点变量类型是否为 3
            if (varStartType != 3) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varStartName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }

            if (TextUtils.isEmpty(strStart)) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varStartName + StringDecoder.decode("", ""), jobId, stepId));
                return null;
            }

            // 获取终点变量的类型和内容
            String strEnd = null;
            if (moreMoveList.getType() == 604 || moreMoveList.getType() == 609) {
                // 获取终点变量的类型和内容
                int varEndType = varEnd.getType();
                strEnd = varEnd.getVcontent();

                // 检查终点变量类型是否为 3
                if (varEndType != 3) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varEndName + StringDecoder.decode("", ""), jobId, stepId));
                    return null;
                }

                if (TextUtils.isEmpty(strEnd)) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varEndName + StringDecoder.decode("", ""), jobId, stepId));
                    return null;
                }
            }

            // 根据类型处理坐标值
            if (moreMoveList.getType() == 604 || moreMoveList.getType() == 609) { // 需要起点和终点
                // 拼接起点和终点坐标
                StringBuilder result = new StringBuilder();
                String[] strArr = strStart.split(StringDecoder.decode("", ""));
                try {
                    float x_p1 = Float.parseFloat(strArr[0]);
                    float y_p1 = Float.parseFloat(strArr[1]);
                    result.append(x_p1 + StringDecoder.decode("", "") + y_p1);
                } catch (Exception e) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varStartName + StringDecoder.decode("", ""), jobId, stepId));
                    return null;
                }
                String[] strArr2 = strEnd.split(StringDecoder.decode("", ""));
                try {
                    float x_p2 = Float.parseFloat(strArr2[0]);
                    float y_p2 = Float.parseFloat(strArr2[1]);
                    result.append(StringDecoder.decode("", "") + x_p2 + StringDecoder.decode("", "") + y_p2);
                } catch (Exception e) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varStartName + StringDecoder.decode("", ""), jobId, stepId));
                    return null;
                }
                String str = result.toString();
                // 将拼接好的字符串设置为 moveList
                processedMove.setMoveList(str); // 更新唯一持有的副本
            } else {
                // 其他类型，设置 x 和 y
                String[] strArr = strStart.split(StringDecoder.decode("", ""));
                try {
                    float x = Float.parseFloat(strArr[0]);
                    float y = Float.parseFloat(strArr[1]);
                    processedMove.setX(x); // 更新唯一持有的副本
                    processedMove.setY(y);
                } catch (Exception e) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varStartName + StringDecoder.decode("", ""), jobId, stepId));
                    return null;
                }
            }
        }

        return processedMove;
    }
}
