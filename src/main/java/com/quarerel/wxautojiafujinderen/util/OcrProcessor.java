package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import StrHelper.StringDecoder;
import app.db.DbManager;
import org.greenrobot.eventbus.EventBus;

/**
 * 文字识别入口：按设置的 OCR 类型（ReplyConfig.ocrtype）选择引擎识别位图
 *
 * <p>模板字库步骤（64/65）用 OcrTemplateRecognizer；其余用 Paddle 模型（TextRecognizer）或 Tesseract
 * （TesseractChineseWordSplitter）。结果写入 MainMessage：ocrMatchMap（文字+分隔符+序号 → 位置）和
 * msg（全部文字，每行一条），再交给回调；识别区域 area 的左上角会加到位置上。</p>
 */
public class OcrProcessor {

    public void recognizeText(Bitmap bitmap, MainMessage message, int type, MessageCallback callback,
                              JobInfo info, Float[] area, String modelKeys, int idx, Long jobId, int minConfidence) {
        if (bitmap == null || bitmap.isRecycled()) {
            callback.onError(StringDecoder.decode("", ""));
            return;
        }
        Long infoId = info != null ? info.getId() : null;
        if ((type == 64 || type == 65) && info != null) {
            new OcrTemplateRecognizer().recognizeToCallback(bitmap, message, idx, info, callback);
            return;
        }
        String ocrType = ReplyConfig.getInstance().getOcrtype();
        Logger.logInfo(StringDecoder.decode("", "") + ocrType + StringDecoder.decode("", "") + type);
        if (StringDecoder.decode("", "").equals(ocrType)) {
            String keys = TextUtils.isEmpty(modelKeys) ? readyModelKeys() : modelKeys;
            if (TextUtils.isEmpty(keys)) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, infoId));
                callback.onError(StringDecoder.decode("", ""));
                return;
            }
            TextRecognizer.getInstance().recognizeAsync(bitmap, keys, new TextRecognizer.OcrCallback() {
                @Override
                public void onResult(List<JobPoint> jobPoints) {
                    deliver(jobPoints, message, area, callback);
                }

                @Override
                public void onError(String error) {
                    callback.onError(error);
                }
            });
        } else if (StringDecoder.decode("", "").equals(ocrType)) {
            List<JobPoint> points = new ArrayList<>();
            try {
                TesseractChineseWordSplitter splitter = TesseractChineseWordSplitter.create(ReplyConfig.getInstance().getOcrLangs());
                for (TesseractChineseWordSplitter.OcrLine line : splitter.recognize(bitmap)) {
                    if (TextUtils.isEmpty(line.text) || line.confidence < minConfidence) {
                        continue;
                    }
                    JobPoint point = new JobPoint();
                    point.setLabel(line.text);
                    point.setLeft(line.bounds.left);
                    point.setTop(line.bounds.top);
                    point.setRight(line.bounds.right);
                    point.setBottom(line.bounds.bottom);
                    points.add(point);
                }
            } catch (Exception e) {
                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), jobId, infoId));
                callback.onError(StringDecoder.decode("", "") + e.getMessage());
                return;
            }
            deliver(points, message, area, callback);
        } else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, infoId));
            callback.onError(StringDecoder.decode("", ""));
        }
    }

    /** 已下载完整的 Paddle 模型（类型 1200）的标题，用分隔符连接 */
    public static String readyModelKeys() {
        List<ModelDir> models = new DbManager().listModelDirs(1200);
        StringBuilder keys = new StringBuilder();
        if (models != null) {
            for (ModelDir model : models) {
                if (OcrModelAvailability.isModelComplete(model) && !TextUtils.isEmpty(model.getTitle())) {
                    if (keys.length() > 0) {
                        keys.append(StringDecoder.decode("", ""));
                    }
                    keys.append(model.getTitle());
                }
            }
        }
        return keys.toString();
    }

    public static void deliver(List<JobPoint> points, MainMessage message, Float[] area, MessageCallback callback) {
        int offsetX = area != null && area.length > 1 && area[0] != null ? area[0].intValue() : 0;
        int offsetY = area != null && area.length > 1 && area[1] != null ? area[1].intValue() : 0;
        Map<String, JobPoint> ocrMatchMap = new LinkedHashMap<>();
        StringBuilder text = new StringBuilder();
        for (int i = 0; points != null && i < points.size(); i++) {
            JobPoint point = points.get(i);
            if (point == null || TextUtils.isEmpty(point.getLabel())) {
                continue;
            }
            point.setLeft(point.getLeft() + offsetX);
            point.setTop(point.getTop() + offsetY);
            point.setRight(point.getRight() + offsetX);
            point.setBottom(point.getBottom() + offsetY);
            ocrMatchMap.put(point.getLabel() + StringDecoder.decode("", "") + i, point);
            text.append(point.getLabel()).append("\n");
        }
        message.setOcrMatchMap(ocrMatchMap);
        message.setMsg(text.toString());
        callback.onMessage(message);
    }
}
