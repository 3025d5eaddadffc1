package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfo;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfoOCRPre;
import com.quarerel.wxautojiafujinderen.model.JobMatchNum;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.OCRCharResult;
import com.quarerel.wxautojiafujinderen.model.OCRLineResult;
import com.quarerel.wxautojiafujinderen.model.OCRTemplate;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import app.db.DbManager;

import decoder.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

import org.greenrobot.eventbus.EventBus;

/**
 * 基于 OpenCV 模板匹配的 OCR 识别
 *
 * <p>典型用法：
 * <pre>{@code
 * OcrTemplateRecognizer ocr = new OcrTemplateRecognizer();
 * ocr.loadTemplates(modelPath);
 * List<OCRLineResult> lines = ocr.matchTemplates(bitmap, threshold);
 * ocr.releaseTemplates();
 * }</pre>
 */
public class OcrTemplateRecognizer {

    public List<OCRTemplate> templates = new ArrayList<>();
    /** 当前作业ID（用于日志与步骤状态） */
    public Long jobId = null;
    /** 当前作业步骤ID（用于日志与步骤状态） */
    public Long jobInfoId = null;

    /**
     * 判断预处理类型是否为 607~610 之一（此类预处理后不再按位置排序）
     */
    public static boolean isOcrPreType(JobInfoOCRPre pre_) {
        return pre_.getType() == 607
                || pre_.getType() == 608
                || pre_.getType() == 609
                || pre_.getType() == 610;
    }

    /**
     * 合并两个矩形区域的并集
     *
     * @param r1 第一个矩形
     * @param r2 第二个矩形
     * @return 包含两个矩形的并集矩形
     */
    public static Rect unionRect(Rect r1, Rect r2) {
        int left = Math.min(r1.x, r2.x);
        int top = Math.min(r1.y, r2.y);
        int right = Math.max(r1.x + r1.width, r2.x + r2.width);
        int bottom = Math.max(r1.y + r1.height, r2.y + r2.height);
        return new Rect(left, top, right - left, bottom - top);
    }

    /**
     * 从 JobInfo 中解析 JobOtherConfig 配置，并保存 jobId/jobInfoId 引用
     *
     * <p>先取 JobInfo.runJobOtherConfig，为空时再把 JobInfo.stepName 作为 JSON 解析出
     * {@link JobOtherConfig}，同时将 jobId 和 jobInfoId 保存为实例变量。
     *
     * @param info_ 作业步骤信息，可为 null（此时返回 null）
     * @return 解析到的 JobOtherConfig 配置对象，未解析到时返回 null
     */
    public JobOtherConfig resolveOtherConfig(JobInfo info_) {
        if (info_ != null) {
            this.jobId = info_.getJobId();
            this.jobInfoId = info_.getId();
        }
        JobOtherConfig otherConfig = null;
        if (info_ != null) {
            otherConfig = info_.getRunJobOtherConfig();
            if (otherConfig == null && info_.getStepName() != null) {
                otherConfig = GsonUtil.fromJson(info_.getStepName(), JobOtherConfig.class);
            }
        }
        return otherConfig;
    }

    /**
     * 上报步骤执行的成功或失败结果，更新步骤运行状态并通知继续执行
     *
     * @param tag_     结果写入目标，为 null 时不写入
     * @param result_  识别到的文字内容
     * @param success_ true 表示成功，false 表示失败
     */
    public void reportStepResult(String tag_, String result_, boolean success_) {
        if (success_) {
            if (tag_ != null) {
                MyApplication.getInstance().getVariableUtil().applyOrLog(tag_, 201, result_, jobId, jobInfoId);
            }
            JobStepRunState.changeStepRunState(jobInfoId, true);
        } else {
            if (tag_ != null) {
                MyApplication.getInstance().getVariableUtil().applyOrLog(tag_, 202, result_, jobId, jobInfoId);
            }
            JobStepRunState.changeStepRunState(jobInfoId, false);
        }
        if (MyApplication.getInstance().getJobService() != null) {
            MyApplication.getInstance().getJobService().runNextStep(false, jobId, jobInfoId);
        }
    }

    public void runOcrJob(final JobInfo info_) {
        Logger.logInfo(StringDecoder.decode("", ""));
        JobOtherConfig otherConfig = resolveOtherConfig(info_);
        int step = info_.getType();
        Bitmap bitmap = null;
        if (otherConfig != null) {
            // 从变量中获取图片路径
            if (otherConfig.getAreaFormContentType() == 2) {
                String variableNameLT = otherConfig.getVariableNameLT();
                JobVariables variable = RunJobVariableUtil.getJobVariable(variableNameLT);
                if (variable == null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableNameLT + StringDecoder.decode("", ""), jobId, jobInfoId));
                } else if (variable.getType() != 5) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableNameLT + StringDecoder.decode("", ""), jobId, jobInfoId));
                } else {
                    String vcontent = variable.getVcontent();
                    if (TextUtils.isEmpty(vcontent)) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableNameLT + StringDecoder.decode("", ""), jobId, jobInfoId));
                    } else {
                        File file = new File(vcontent);
                        if (file.exists()) {
                            bitmap = FileUtil.decodeBitmapFile(file);
                            if (bitmap == null) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableNameLT + StringDecoder.decode("", ""), jobId, jobInfoId));
                            }
                        } else {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableNameLT + StringDecoder.decode("", ""), jobId, jobInfoId));
                        }
                    }
                }
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, jobInfoId));
            }
        } else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, jobInfoId));
        }
        if (bitmap != null) {
            Logger.logDebug(StringDecoder.decode("", ""));
            if (otherConfig != null) {
                loadTemplates(otherConfig.getModelPath());
                recognizeAndDispatch(info_, bitmap, null);
            } else {
                releaseTemplates();
                if (step == 64) {
                    reportStepResult(info_.getDesThree(), null, false);
                } else if (step == 65) {
                    JobRunner callback = MyApplication.getInstance().getLegacyHolder();
                    if (callback != null) {
                        callback.updatePointCenters(false, 0.0F, 0.0F, info_, null);
                    }
                }
            }
        } else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, jobInfoId));
            // 未取得图片，按失败结果处理
            releaseTemplates();
            if (step == 64) {
                reportStepResult(info_.getDesThree(), null, false);
            } else if (step == 65) {
                JobRunner callback = MyApplication.getInstance().getLegacyHolder();
                if (callback != null) {
                    callback.updatePointCenters(false, 0.0F, 0.0F, info_, null);
                }
            }
        }
    }

    /**
     * 对位图执行模板匹配 OCR，并按步骤类型分派识别结果
     *
     * <p>类型 64 交由 {@link ColorMaskFilter#dispatchMatchedCentersWithKeys} 处理，
     * 类型 65 交由 {@link #collectMatchedPoints} 处理。位图和模板在识别后释放。
     *
     * @param info_   作业步骤信息
     * @param bitmap  待识别的彩色截图位图
     * @param pointXY 识别区域左上角坐标，可为 null
     */
    public void recognizeAndDispatch(JobInfo info_, Bitmap bitmap, Float[] pointXY) {
        int step = info_.getType();
        // 用于收集识别结果：key=识别文字+序号, value=位置
        Map<String, JobPoint> ocrMatchMap = new HashMap<>();
        try {
            int matchNumValue = JobMatchNum.getMatchNum(info_.getIdx(), info_);
            float threshold = matchNumValue <= 0 ? 0.90f : (float) matchNumValue / 100f;
            List<OCRLineResult> lines = matchTemplates(bitmap, threshold);
            if (lines != null) {
                for (int li = 0; li < lines.size(); li = li + 1) {
                    OCRLineResult line = lines.get(li);
                    Logger.logInfo(StringDecoder.decode("", "") + line.sentence);
                    String mapKey = line.sentence;
                    Logger.logInfo(StringDecoder.decode("", "") + mapKey);
                    Rect r = line.rect;
                    if (r == null) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        continue;
                    }
                    JobPoint pointValue = new JobPoint();
                    pointValue.setLeft(r.x);
                    pointValue.setTop(r.y);
                    pointValue.setRight(r.x + r.width);
                    pointValue.setBottom(r.y + r.height);
                    ocrMatchMap.put(mapKey + StringDecoder.decode("", "") + li, pointValue);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), jobId, jobInfoId));
        } finally {
            // 释放位图和模板
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            releaseTemplates();
        }
        // 根据步骤类型分派
        if (step == 64) {
            MainMessage mainMessage = new MainMessage(221);
            mainMessage.setOcrMatchMap(ocrMatchMap);
            new ColorMaskFilter().dispatchMatchedCentersWithKeys(mainMessage, info_);
        } else if (step == 65) {
            Logger.logInfo(StringDecoder.decode("", ""));
            collectMatchedPoints(info_, ocrMatchMap, pointXY);
        }
    }

    /**
     * 按步骤配置的内容筛选识别结果，换算为屏幕坐标后回调
     *
     * @param info_       作业步骤信息
     * @param ocrMatchMap 识别结果：key=识别文字+序号, value=位置
     * @param pointXY     识别区域左上角坐标，可为 null
     */
    public void collectMatchedPoints(JobInfo info_, Map<String, JobPoint> ocrMatchMap, Float[] pointXY) {
        Map<String, JobPoint> resultMap = new HashMap<>();
        // 要匹配的内容
        String txt = info_.getDes();
        String extra = info_.getStepName();
        JobOtherConfig otc = info_.getRunJobOtherConfig();
        if (otc == null && extra != null) {
            otc = GsonUtil.fromJson(extra, JobOtherConfig.class);
        }
        if (otc != null) {
            // 匹配内容取自变量
            if (otc.getFormContentType() == 2) {
                String formVariableName = otc.getFormVariableName();
                JobVariables jobVariable = RunJobVariableUtil.getJobVariable(formVariableName);
                if (jobVariable == null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + formVariableName + StringDecoder.decode("", ""), jobId, jobInfoId));
                } else {
                    txt = jobVariable.getVcontent();
                    if (txt == null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + formVariableName + StringDecoder.decode("", ""), jobId, jobInfoId));
                    }
                }
            }
        }
        Logger.logInfo(StringDecoder.decode("", "") + txt);
        String[] mathTxts;
        List<String> splitList;
        String itxt;
        int i = 0;
        for (Map.Entry<String, JobPoint> entry : ocrMatchMap.entrySet()) {
            Logger.logInfo(StringDecoder.decode("", "") + entry.getKey());
            itxt = entry.getKey();
            if (itxt.contains(StringDecoder.decode("", ""))) {
                itxt = itxt.split(StringDecoder.decode("", ""))[0];
            }
            JobPoint jobPoint = entry.getValue();
            if (!TextUtils.isEmpty(itxt)) {
                if (null != txt) {
                    mathTxts = txt.split(StringDecoder.decode("", ""));
                    splitList = new ArrayList<>();
                    for (int j = 0; j < mathTxts.length; j = j + 1) {
                        Logger.logInfo(StringDecoder.decode("", "") + mathTxts[j]);
                        String tmpTxt = mathTxts[j];
                        splitList.add(tmpTxt);
                    }

                    int textType = info_.getTexttype();
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, MyApplication.getStringRes(R.string.mian_ocr_content) + itxt, jobId, jobInfoId));

                    boolean isMatch = false;
                    for (String ts : splitList) {
                        // 带特定前缀的内容按正则表达式匹配
                        if (!TextUtils.isEmpty(ts) && ts.startsWith(StringDecoder.decode("", ""))) {
                            ts = VariableUtil.cleanTextStrict(ts);
                            boolean isMatchPat = Pattern.matches(ts, itxt);
                            Logger.logInfo(ts + StringDecoder.decode("", "") + itxt + "    " + isMatchPat);
                            if (isMatchPat) {
                                isMatch = true;
                                break;
                            }

                            continue;
                        }
                        if (RangeMatchUtils.isValidFormat(ts)) {
                            if (RangeMatchUtils.matchesRange(ts, itxt, jobId, jobInfoId)) {
                                isMatch = true;
                                break;
                            }
                        } else if (textType == 1/* 包含即匹配 */) {
                            if (itxt.indexOf(ts) != -1) {
                                isMatch = true;
                                break;
                            }
                        } else {
                            if (itxt.equals(ts)) {
                                isMatch = true;
                                break;
                            }
                        }
                    }

                    if (isMatch) {
                        resultMap.put(itxt + MyApplication.getStringRes(R.string.mian_num) + i, jobPoint);
                    }
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, MyApplication.getStringRes(R.string.mian_ocr_content) + itxt, jobId, jobInfoId));
                    resultMap.put(itxt + MyApplication.getStringRes(R.string.mian_num) + i, jobPoint);
                }
                i = i + 1;
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, MyApplication.getStringRes(R.string.main_ocr_not_content), jobId, jobInfoId));
            }
        }
        Logger.logInfo(StringDecoder.decode("", ""));
        JobRunner legacyColorHandler;
        int width = DeviceUtils.getScreenWidth(true);
        int height = DeviceUtils.getScreenHeight(true);
        legacyColorHandler = MyApplication.getInstance().getLegacyHolder();
        List<JobPointCenter> list = new ArrayList<>();
        if (resultMap.size() > 0) {
            String key;
            List<JobPoint> pointList = new ArrayList<>();
            for (Map.Entry<String, JobPoint> hashEntry : resultMap.entrySet()) {
                key = hashEntry.getKey();
                JobPoint jobPoint = hashEntry.getValue();
                if (null != key) {
                    String[] keyArr = key.split(StringDecoder.decode("", ""));
                    if (keyArr.length == 2) {
                        key = keyArr[0];
                        Logger.logInfo(StringDecoder.decode("", "") + key);
                    }
                    jobPoint.setLabel(key);
                    pointList.add(jobPoint);
                }
            }

            List<JobInfoOCRPre> jobInfoOCRPres = null;
            if (otc != null) {
                Logger.logInfo(StringDecoder.decode("", ""));
                // OCR 预处理配置
                jobInfoOCRPres = otc.getJobInfoOCRPres();
            }
            boolean isOcr = false;
            if (jobInfoOCRPres != null && jobInfoOCRPres.size() > 0) {
                Logger.logInfo(StringDecoder.decode("", "") + jobInfoOCRPres.size());
                isOcr = jobInfoOCRPres.stream().anyMatch(pre -> isOcrPreType(pre));
                OcrPreProcessor detail = new OcrPreProcessor();
                pointList = detail.applyPreprocessors(pointList, jobInfoOCRPres, jobId, jobInfoId);
            }

            for (JobPoint jobPoint : pointList) {
                if (TextUtils.isEmpty(jobPoint.getLabel())) {
                    continue;
                }
                key = jobPoint.getLabel();
                int x1 = 0;
                int y1 = 0;
                if (null != pointXY) {
                    if (null != pointXY[0]) {
                        x1 = pointXY[0].intValue();
                    }
                    if (null != pointXY[1]) {
                        y1 = pointXY[1].intValue();
                    }
                } else {
                    Integer numOne = info_.getNumOne();
                    if (numOne == null) {
                        numOne = 0;
                    }
                    // numOne 为 0 且设置了 left/top 比例时，按屏幕尺寸换算偏移
                    if (numOne.intValue() == 0 && (info_.getLeft() > 0 || info_.getTop() > 0)) {
                        Logger.logInfo(StringDecoder.decode("", "") + info_.getLeft() + "  " + info_.getTop());
                        float left = info_.getLeft() / 100f;
                        float top = info_.getTop() / 100f;
                        x1 = (int) (left * width);
                        y1 = (int) (top * height);
                    }
                }
                int left = x1 + jobPoint.getLeft();
                int top = y1 + jobPoint.getTop();

                int right = x1 + jobPoint.getRight();
                int bottom = y1 + jobPoint.getBottom();
                Logger.logInfo(StringDecoder.decode("", "") + key + StringDecoder.decode("", "") + jobPoint.getLeft()
                        + StringDecoder.decode("", "") + jobPoint.getTop() + StringDecoder.decode("", "") + jobPoint.getRight() + StringDecoder.decode("", "") + jobPoint.getBottom());
                JobPointCenter jobPointCenter = new JobPointCenter();
                jobPointCenter.setX((right + left) / 2);
                jobPointCenter.setY((bottom + top) / 2);
                jobPointCenter.setLeft(left);
                jobPointCenter.setTop(top);
                jobPointCenter.setRight(right);
                jobPointCenter.setBottom(bottom);
                jobPointCenter.setContent(key/*识别的文本*/);
                list.add(jobPointCenter);
            }
            int size = list.size();
            if (!isOcr) {
                Collections.sort(list);
            }
            if (size > 0) {
                if (list.size() > 0) {
                    if (legacyColorHandler != null) {
                        legacyColorHandler.updatePointCenters(true, 0.0F, 0.0F, info_, list);
                    }
                } else {
                    if (legacyColorHandler != null) {
                        legacyColorHandler.updatePointCenters(false, 0.0F, 0.0F, info_, null);
                    }
                }
            } else {
                if (legacyColorHandler != null) {
                    legacyColorHandler.updatePointCenters(false, 0.0F, 0.0F, info_, null);
                }
            }
        } else {
            if (legacyColorHandler != null) {
                legacyColorHandler.updatePointCenters(false, 0.0F, 0.0F, info_, null);
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    //  OCR 模板加载与匹配（OpenCV 模板匹配）
    // ═══════════════════════════════════════════════════════════════════

    /**
     * 从数据库加载指定模型的所有 OCR 模板
     * @param modelName 模型名称
     */
    public void loadTemplates(String modelName) {
        DbManager dbManager = new DbManager();
        List<ImgOCRInfo> dbList = dbManager.listImgOCRInfos(modelName);

        if (dbList == null || dbList.isEmpty()) {
            return;
        }

        templates.clear();

        for (ImgOCRInfo dbInfo : dbList) {
            File imgFile = new File(dbInfo.getImg());
            if (!imgFile.exists()) {
                continue;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            if (bitmap == null) {
                continue;
            }

            Mat templateRgb = new Mat();
            Utils.bitmapToMat(bitmap, templateRgb);

            // 多通道图转为灰度
            Mat templateBgr = new Mat();
            if (templateRgb.channels() > 1) {
                Imgproc.cvtColor(templateRgb, templateBgr, Imgproc.COLOR_BGR2GRAY);
                templateRgb.release();
            } else {
                templateBgr = templateRgb;
            }

            // 转换为类型 0（CV_8U）
            templateBgr.convertTo(templateBgr, 0);

            OCRTemplate template = new OCRTemplate();
            template.text = dbInfo.getText();
            template.mat = templateBgr;
            template.blackCount = dbInfo.getBlackCount();
            template.widthRatio = dbInfo.getWidthRatio();
            template.width = templateBgr.cols();
            template.height = templateBgr.rows();
            template.thresholdMinValue = dbInfo.getThresholdMinValue();
            template.thresholdMaxValue = dbInfo.getThresholdMaxValue();

            templates.add(template);

            bitmap.recycle();
        }
    }

    /**
     * 对目标图片执行模板匹配 OCR 识别
     * @param targetBitmap 待识别的屏幕截图
     * @param threshold 模板匹配阈值 (0.0 ~ 1.0)，值越高越严格
     * @return 识别结果列表，每个元素代表一行字符；无结果时返回 null
     */
    public List<OCRLineResult> matchTemplates(Bitmap targetBitmap, float threshold) {
        if (targetBitmap == null || templates.isEmpty()) {
            return null;
        }

        Mat targetRgb = new Mat();
        Utils.bitmapToMat(targetBitmap, targetRgb);

        // 多通道图转为灰度（与模板加载时一致）
        Mat targetMat = new Mat();
        if (targetRgb.channels() > 1) {
            Imgproc.cvtColor(targetRgb, targetMat, Imgproc.COLOR_BGR2GRAY);
            targetRgb.release();
        } else {
            targetMat = targetRgb;
        }

        List<OCRCharResult> allChars = new ArrayList<>();

        // === 第1步：对每个模板在目标图中多次匹配 ===
        // 找到最佳匹配后将该区域涂黑，继续找下一个
        Mat workingTarget = targetMat.clone();

        for (OCRTemplate template : templates) {
            // 按模板阈值范围二值化目标图
            Mat hsvMat = new Mat();
            Core.inRange(workingTarget,
                    new Scalar(template.thresholdMinValue),
                    new Scalar(template.thresholdMaxValue),
                    hsvMat);
            hsvMat.convertTo(hsvMat, 0);

            // 模板必须小于等于目标图
            if (hsvMat.cols() < template.mat.cols()
                    || hsvMat.rows() < template.mat.rows()) {
                hsvMat.release();
                continue;
            }

            while (true) {
                Mat result = new Mat();
                Imgproc.matchTemplate(hsvMat, template.mat, result,
                        Imgproc.TM_CCOEFF_NORMED);

                Core.MinMaxLocResult mm = Core.minMaxLoc(result);

                if (mm.maxVal < threshold) {
                    result.release();
                    hsvMat.release();
                    break;
                }

                // 记录匹配结果
                int mx = (int) mm.maxLoc.x;
                int my = (int) mm.maxLoc.y;
                OCRCharResult charResult = new OCRCharResult();
                charResult.text = template.text;
                charResult.rect = new Rect(mx, my, template.mat.cols(), template.mat.rows());
                charResult.similarity = (float) mm.maxVal;
                allChars.add(charResult);

                // 涂黑该区域避免重复匹配
                Rect matchRegion = new Rect(mx, my, template.mat.cols(), template.mat.rows());
                Imgproc.rectangle(workingTarget, matchRegion, new Scalar(0.0), -1);
                Imgproc.rectangle(hsvMat, matchRegion, new Scalar(0.0), -1);

                Logger.logInfo(StringDecoder.decode("", "") + charResult.text + StringDecoder.decode("", "") + mx + StringDecoder.decode("", "") + my + StringDecoder.decode("", "") + mm.maxVal);
                result.release();
            }
        }

        targetMat.release();
        workingTarget.release();

        if (allChars.isEmpty()) {
            return null;
        }

        // === 第2步：按 y 坐标排序，纵向重叠过半的归为同一行 ===
        Collections.sort(allChars, (first, second) -> compareByTop(first, second));

        List<List<OCRCharResult>> lineGroups = new ArrayList<>();
        for (OCRCharResult cr : allChars) {
            boolean merged = false;
            for (List<OCRCharResult> line : lineGroups) {
                int lineY = line.get(0).rect.y;
                int lineH = line.get(0).rect.height;
                int charY = cr.rect.y;
                int charH = cr.rect.height;

                int overlapTop = Math.max(lineY, charY);
                int overlapBot = Math.min(lineY + lineH, charY + charH);
                int overlap = overlapBot - overlapTop;
                if (overlap > 0 && (overlap * 1.0f / Math.min(lineH, charH)) > 0.5f) {
                    line.add(cr);
                    merged = true;
                    break;
                }
            }
            if (!merged) {
                List<OCRCharResult> newLine = new ArrayList<>();
                newLine.add(cr);
                lineGroups.add(newLine);
            }
        }

        // === 第3步：每行内按 x 坐标排序 → 拼接句子 ===
        List<OCRLineResult> lines = new ArrayList<>();
        for (List<OCRCharResult> lineChars : lineGroups) {
            Collections.sort(lineChars, (first, second) -> compareByLeft(first, second));

            StringBuilder lineSentence = new StringBuilder();
            Rect lineRect = null;
            for (OCRCharResult cr : lineChars) {
                lineSentence.append(cr.text);
                if (lineRect == null) {
                    lineRect = new Rect(cr.rect.x, cr.rect.y, cr.rect.width, cr.rect.height);
                } else {
                    lineRect = unionRect(lineRect, cr.rect);
                }
            }

            OCRLineResult lineResult = new OCRLineResult();
            lineResult.sentence = lineSentence.toString();
            lineResult.rect = lineRect;
            lineResult.chars = lineChars;
            lines.add(lineResult);
        }

        return lines;
    }

    /**
     * 释放所有已加载的模板 Mat 内存
     */
    public void releaseTemplates() {
        for (OCRTemplate t : templates) {
            if (t.mat != null) {
                t.mat.release();
            }
        }
        templates.clear();
    }

    /**
     * 从 MainMessage 提取信息并加载模板，然后执行识别和分发
     *
     * @param message_ 包含 info + colorBitmap + area 的消息对象
     */
    public void prepareFromMessage(MainMessage message_) {
        Job job = JobInfoUtils.getCurrentJob();
        if (job != null) {
            this.jobId = job.getId();
        }
        JobInfo info = message_.getInfo();
        if (info == null && message_.getInfoStr() != null) {
            info = GsonUtil.fromJson(message_.getInfoStr(), JobInfo.class);
        }
        if (info != null) {
            this.jobInfoId = info.getId();
        }
        JobOtherConfig otc = this.resolveOtherConfig(info);
        if (otc != null) {
            this.loadTemplates(otc.getModelPath());
        }
        recognizeAndDispatch(info, message_.getColorBitmap(), message_.getArea());
    }

    /**
     * 模板匹配 OCR 识别 → 通过 callback 返回结果
     * 不触发 reportStepResult / collectMatchedPoints，仅通过 callback 返回结果
     *
     * <p>注意：本方法按配置加载模板但不释放模板。bitmap 由本方法释放。
     *
     * @param bitmap    待识别的彩色截图位图
     * @param message_  原始消息对象，用于设置 OCR 匹配结果后回调
     * @param idx       匹配序号，用于查找匹配百分比配置
     * @param info      作业步骤信息，包含匹配百分比配置和 JobOtherConfig
     * @param callback  识别结果回调接口
     */
    public void recognizeToCallback(Bitmap bitmap, MainMessage message_, int idx,
                                    JobInfo info, MessageCallback callback) {
        try {
            JobOtherConfig otc = this.resolveOtherConfig(info);
            if (otc != null) {
                this.loadTemplates(otc.getModelPath());
            }
            StringBuffer imgStr = new StringBuffer();
            Map<String, JobPoint> ocrMatchMap = new HashMap<>();
            int matchNumValue = JobMatchNum.getMatchNum(idx, info);
            float threshold = matchNumValue <= 0 ? 0.90f : (float) matchNumValue / 100f;
            List<OCRLineResult> lines = matchTemplates(bitmap, threshold);
            if (lines != null) {
                for (int li = 0; li < lines.size(); li = li + 1) {
                    OCRLineResult line = lines.get(li);
                    Logger.logInfo(StringDecoder.decode("", "") + line.sentence);
                    List<OCRCharResult> chars = line.chars;
                    imgStr.append(line.sentence);
                    imgStr.append("\n");
                    for (int ci = 0; ci < chars.size(); ci = ci + 1) {
                        OCRCharResult ch = chars.get(ci);
                        String chStr = ch.text;
                        Logger.logInfo(StringDecoder.decode("", "") + chStr);
                        Rect r = ch.rect;
                        JobPoint pointValue = new JobPoint();
                        pointValue.setLeft(r.x);
                        pointValue.setTop(r.y);
                        pointValue.setRight(r.x + r.width);
                        pointValue.setBottom(r.y + r.height);
                        ocrMatchMap.put(chStr + StringDecoder.decode("", "") + ocrMatchMap.size(), pointValue);
                    }
                }
                message_.setOcrMatchMap(ocrMatchMap);
                message_.setMsg(imgStr.toString());
                if (bitmap != null) {
                    bitmap.recycle();
                }
                callback.onMessage(message_);
            } else {
                callback.onError(StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
            callback.onError(StringDecoder.decode("", "") + e.getMessage());
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * 按字符矩形的 y 坐标比较
     */
    public static int compareByTop(OCRCharResult first, OCRCharResult second) {
        return Integer.compare(first.rect.y, second.rect.y);
    }

    /**
     * 按字符矩形的 x 坐标比较
     */
    public static int compareByLeft(OCRCharResult first, OCRCharResult second) {
        return Integer.compare(first.rect.x, second.rect.x);
    }

}
