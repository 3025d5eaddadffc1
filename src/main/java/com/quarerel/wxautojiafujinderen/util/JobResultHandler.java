package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import app.db.DbManager;
import decoder.StringDecoder;
import org.greenrobot.eventbus.EventBus;

public class JobResultHandler {
    public DbManager listener = null;
    public Long jobInfoId;
    public Long runJobId;


    public JobResultHandler(MainMessage mm) {
        if (mm == null) {
            return;
        }
        jobInfoId = mm.getJobinfoid();
        runJobId = mm.getRunjobid();
    }

    /**
     * 处理条件执行结束后的分支结果。
     */
    public void handleResult(MainMessage camMessage) {
        // 106 类型的条件先交给服务处理
        if (camMessage != null && camMessage.getConditions() != null && camMessage.getConditions().getFromType() == 106) {
            RunJobService conditionsHandler = MyApplication.getInstance().getJobService();
            if (conditionsHandler != null) {
                conditionsHandler.handleConditionMessage(camMessage);
            }
        }
        // 107 类型的条件由服务处理，服务已处理则直接返回
        if (camMessage != null && camMessage.getConditions() != null && camMessage.getConditions().getFromType() == 107) {
            RunJobService runJobService = MyApplication.getInstance().getJobService();
            if (runJobService != null) {
                if (runJobService.onConditionMessage(camMessage)) {
                    return;
                }
            }
        }
        boolean result = camMessage.isResult();
        Logger.logInfo(StringDecoder.decode("", "") + result);
        if (result) {//符合条件
            JobOtherConditions jobConditions = camMessage.getConditions();

            if (jobConditions != null) {
                String stepDes = jobConditions.getStepDes();
                if (stepDes != null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), runJobId, null));
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, null));
                }
                JobRunUtils.markIntervalRunTime(jobConditions.getTempId());
                //正常执行的跳转
                ConditionsHandler conditionsHandler = MyApplication.getInstance().getLegacyHolder();
                if (conditionsHandler != null) {
                    conditionsHandler.onConditionsMet(jobConditions);
                }
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, null));
            }

            JobRunUtils.setRestartConditions(null);
        } else {
            JobOtherConditions jobConditions = camMessage.getConditions();
            //106 类型的条件直接结束，不重来
            if (jobConditions != null && jobConditions.getFromType() == 106) {
                String stepDes = jobConditions.getStepDes();
                if (stepDes != null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), runJobId, null));
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, null));
                }
                return;
            }


            String stepDes = null;
            if (JobRunUtils.getRestartConditions() != null && JobRunUtils.getRestartConditions().size() > 0) {
                stepDes = JobRunUtils.getRestartConditions().get(0).getStepDes();
                JobRunUtils.getRestartConditions().remove(0);
            }

            List<JobOtherConditions> conditionsList = JobRunUtils.getRestartConditions();

            if (conditionsList != null && conditionsList.size() > 0) {
                if (stepDes != null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), runJobId, null));
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, null));
                }
                JobOtherConditions stepJoboc = JobRunUtils.getRestartConditions().get(0);
                stepDes = stepJoboc.getStepDes();
                if (stepDes != null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), runJobId, null));
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, null));
                }

                MainMessage myMsg = new MainMessage(319);
                myMsg.setTitle(MyApplication.getStringRes(R.string.main_hide_win));
                myMsg.setConditions(stepJoboc);
                EventBus.getDefault().post(myMsg);
            } else {
                if (stepDes != null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), runJobId, null));
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, null));
                }
            }
        }
    }


    /**
     * 将本次图像与同一条件上次保存的图像做模板匹配，结果交给 handleResult 处理。
     */
    public void processImage(MainMessage camMessage, String stepDes) {
        MainMessage mmMessage = new MainMessage(321);
        JobOtherConditions jobConditions = camMessage.getConditions();
        mmMessage.setConditions(jobConditions);
        mmMessage.setMsg(camMessage.getMsg());
        Bitmap bitmap = camMessage.getColorBitmap();
        if (bitmap == null) {
            mmMessage.setResult(false);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, stepDes + StringDecoder.decode("", ""), runJobId, jobInfoId));
            handleResult(mmMessage);
            return;
        }
        //计算并保存bitmap
        Long tempId = null;
        if (jobConditions != null) {
            tempId = jobConditions.getTempId();
        }
        if (tempId == null) {
            bitmap.recycle();
            mmMessage.setResult(false);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, stepDes + StringDecoder.decode("", ""), runJobId, jobInfoId));
            handleResult(mmMessage);
            return;
        }

        //获得前一个bitmap
        Map<String, String> oldFilePathMap = JobRunUtils.getTempFilePaths();
        String oldFilePath = null;

        if (oldFilePathMap != null) {
            oldFilePath = oldFilePathMap.get("" + tempId);
        }

        if (oldFilePath == null) {
            //没有上一张
            saveTempBitmap(tempId, bitmap);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, stepDes + StringDecoder.decode("", ""), runJobId, jobInfoId));
            mmMessage.setResult(false);
            handleResult(mmMessage);
            return;
        }
        Bitmap oldBitmap = FileUtil.decodeBitmapFile(new File(oldFilePath));
        if (oldBitmap == null) {
            //没有上一张
            saveTempBitmap(tempId, bitmap);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, stepDes + StringDecoder.decode("", ""), runJobId, jobInfoId));
            mmMessage.setResult(false);
            handleResult(mmMessage);
            return;
        }

        ConditionsHandler conditionsHandler = MyApplication.getInstance().getLegacyHolder();
        if (conditionsHandler != null) {
            Mat colorMat = conditionsHandler.bitmapToMat(bitmap);
            Mat grayMat = conditionsHandler.bitmapToMat(oldBitmap);

            Mat dst = null;
            if (colorMat != null && grayMat != null) {
                dst = new Mat();
                try {
                    // 5: TM_CCOEFF_NORMED
                    Imgproc.matchTemplate(colorMat, grayMat, dst, 5);
                    Core.MinMaxLocResult r = Core.minMaxLoc(dst);

                    Logger.logInfo(StringDecoder.decode("", "") + r.maxVal + "  " + r.maxLoc);
                    boolean result = false;
                    if (r.maxVal >= 0.98) {
                        result = true;
                    }
                    if (jobConditions != null && jobConditions.isConver()) {
                        result = !result;
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, stepDes + StringDecoder.decode("", "") + result, runJobId, null));
                    }

                    saveTempBitmap(tempId, bitmap);
                    mmMessage.setResult(result);
                    handleResult(mmMessage);
                } catch (Exception e) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, stepDes + StringDecoder.decode("", "") + e.getMessage(), runJobId, jobInfoId));
                    LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                    e.printStackTrace();
                    //处理对比异常
                    saveTempBitmap(tempId, bitmap);
                    mmMessage.setResult(false);
                    handleResult(mmMessage);
                }

            } else {
                //处理对比异常
                saveTempBitmap(tempId, bitmap);
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, stepDes + StringDecoder.decode("", ""), runJobId, jobInfoId));
                mmMessage.setResult(false);
                handleResult(mmMessage);
            }

            bitmap.recycle();
            oldBitmap.recycle();
            if (colorMat != null) {
                colorMat.release();
            }
            if (grayMat != null) {
                grayMat.release();
            }
            if (dst != null) {
                dst.release();
            }

        }
    }


    /**
     * 保存条件图像，留作下次对比使用
     *
     * @param conditionsTmpId
     * @param bitmap
     */
    public void saveTempBitmap(Long conditionsTmpId, Bitmap bitmap) {
        long nowtime = System.currentTimeMillis();
        String dirPath = MyApplication.getInstance().getExternalFilesDir(null).getAbsolutePath();

        File saveFile = new File(dirPath, nowtime + StringDecoder.decode("", ""));
        if (!saveFile.exists()) {
            MediaFileUtil.saveJpeg(MyApplication.getInstance().getAppContext(), saveFile, bitmap);
        }
        if (JobRunUtils.getTempFilePaths() == null) {
            JobRunUtils.setTempFilePaths(new HashMap<String, String>());
        }

        JobRunUtils.getTempFilePaths().put("" + conditionsTmpId, saveFile.getAbsolutePath());
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
