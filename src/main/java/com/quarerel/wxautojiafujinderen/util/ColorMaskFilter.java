package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.model.MainMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import StrHelper.StringDecoder;

/**
 * 把文字识别结果（MainMessage.ocrMatchMap：文字+分隔符+序号 → 位置）交给步骤
 */
public class ColorMaskFilter {

    /**
     * 读取文字类步骤：识别到的文字按位置（先上后左）每行一条写入步骤的结果变量，然后进入下一步
     */
    public void dispatchMatchedCentersWithKeys(MainMessage message, JobInfo info) {
        List<JobPoint> points = new ArrayList<>();
        Map<String, JobPoint> map = message.getOcrMatchMap();
        if (map != null) {
            for (Map.Entry<String, JobPoint> entry : map.entrySet()) {
                JobPoint point = entry.getValue();
                String key = entry.getKey();
                if (point == null || key == null) {
                    continue;
                }
                int sep = key.lastIndexOf(StringDecoder.decode("", ""));
                point.setLabel(sep > 0 ? key.substring(0, sep) : key);
                points.add(point);
            }
        }
        points.sort((a, b) -> a.getTop() != b.getTop() ? Integer.compare(a.getTop(), b.getTop()) : Integer.compare(a.getLeft(), b.getLeft()));
        StringBuilder text = new StringBuilder();
        for (JobPoint point : points) {
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append(point.getLabel());
        }
        OcrTemplateRecognizer recognizer = new OcrTemplateRecognizer();
        recognizer.resolveOtherConfig(info);
        recognizer.reportStepResult(info.getDesThree(), text.toString(), text.length() > 0);
    }

    /**
     * 查找文字类步骤：按步骤要找的内容筛选识别结果，换算为屏幕坐标后交给步骤执行器
     */
    public void runTextAction(MainMessage message, JobInfo info) {
        Map<String, JobPoint> map = message.getOcrMatchMap();
        OcrTemplateRecognizer recognizer = new OcrTemplateRecognizer();
        recognizer.resolveOtherConfig(info);
        recognizer.collectMatchedPoints(info, map != null ? map : new HashMap<>(), message.getArea());
    }
}
