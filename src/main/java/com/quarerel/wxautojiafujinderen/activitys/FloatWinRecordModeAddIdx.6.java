package com.quarerel.wxautojiafujinderen.activitys;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.TouchPoint;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.LineView;
import com.skydoves.colorpickerview.ColorPickerView;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import p7.c_2;

import StrHelper.StringDecoder;

// 坐标范围为屏幕或屏幕比例和裁切比例*100
public class FloatWinRecordModeAddIdx {

    public static final String encodedText = StringDecoder.decode("", "");
    public BaseActivity activity = null;

    public DecimalFormat decimalFormat = null;//数字格式化
    public String mode = null;//模式

    public LineView lineView;//画线对象
    public LinearLayout containerLayout;
    public TextView infoText;//提示文字布局
    public TextView hintText;
    public TextView addAfterTextView;
    public int imageWidth;//截图窗口 宽度
    public int imageHeight;//截图窗口 高度
    public StringBuilder logBuilder = null;
    public List<String> indexList = null;//操作列表对象
    public MoreMoveList moveList;//滑动列表对象
    public ColorPickerView colorPickerView;//取色器对象
    public float offsetY = 0f;
    // 当前编辑的点在列表中的下标
    public int activePointer = -1;
    public StringBuilder recordBuilder = null;

    /**
     * 记录
     */
    public boolean onRecordAction(TouchPoint touchDownPoint, TouchPoint point, StringBuilder builder, long createTime) {

        if (StringDecoder.decode("", "").equals(mode)) {//记录
            if (indexList == null) {
                indexList = new ArrayList<>();
            }
            int len = indexList.size();
            if (activePointer >= 0 && len != 0 && len > activePointer) {
                indexList.remove(activePointer);
                indexList.add(activePointer, point.getX() + StringDecoder.decode("", "") + point.getY());
            } else {
                if (activePointer < 0)
                    activePointer = 0;
                indexList.add(point.getX() + StringDecoder.decode("", "") + point.getY());
            }
            if (logBuilder != null) {
                if (logBuilder.length() > 0)
                    logBuilder.delete(0, logBuilder.length());
            } else {
                logBuilder = new StringBuilder();
            }
            for (String s : indexList) {
                logBuilder.append(s + StringDecoder.decode("", ""));
            }
            String indexString = logBuilder.toString();
            if (indexString.length() > 1 && indexString.indexOf(StringDecoder.decode("", "")) != -1) {
                indexString = logBuilder.deleteCharAt(indexString.length() - 1).toString();
            }
            if (indexString.length() > 10000) {
                infoText.setText(StringDecoder.decode("", ""));
            } else {
                String txt = StringDecoder.decode("", "") + formatPixelsAsPercent(point.getX(), true) + StringDecoder.decode("", "") + formatPixelsAsPercent(point.getY(), false) + StringDecoder.decode("", "");
                infoText.setText(StringDecoder.decode("", "") + indexString + txt);
            }
            if (StringDecoder.decode("", "").equals(mode)) {
                JobVariables jobVariables = JobInfoUtils.getVariables();
                if (jobVariables != null) {
                    try {
                        jobVariables.setVcontent(indexString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            lineView.setX(point.getX());
            lineView.setY(point.getY());
            lineView.invalidate();
        } else if (StringDecoder.decode("", "").equals(mode)) {
            String txt = StringDecoder.decode("", "") + formatPixelsAsPercent(point.getX(), true) + StringDecoder.decode("", "") + formatPixelsAsPercent(point.getY(), false);
            infoText.setText(txt);
            String indexString = point.getX() + StringDecoder.decode("", "") + point.getY();
            JobVariables jobVariables = JobInfoUtils.getVariables();
            if (jobVariables != null) {
                try {
                    jobVariables.setVcontent(indexString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            lineView.setX(point.getX());
            lineView.setY(point.getY());
            lineView.invalidate();
        } else if (StringDecoder.decode("", "").equals(mode)) {
            try {
                int a = (int) toCanvasX(point.getX());
                int b = (int) toCanvasY(point.getY());
                Logger.logInfo(a + "   " + b);

                lineView.setX(point.getX());
                lineView.setY(point.getY());
                lineView.invalidate();
                colorPickerView.u(a, b);
                updateMagnifierAt(a, b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StringDecoder.decode("", "").equals(mode))
        {
            try {
                int x = (int) point.getX();
                int y = (int) point.getY();
                Logger.logInfo(x + "   " + y);
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setRoundPointX(point.getX() / imageWidth * 100f);
                jobLogic.setRoundPointY(point.getY() / imageHeight * 100f);
                JobLogic.setJobLogic(jobLogic);
                String text = StringDecoder.decode("", "") + formatPercentWithPixels(jobLogic.getRoundPointX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobLogic.getRoundPointY(), false) + StringDecoder.decode("", "");
                infoText.setText(text);

                lineView.setX(point.getX());
                lineView.setY(point.getY());
                lineView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StringDecoder.decode("", "").equals(mode))
        {
            try {
                Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();

                jobInfo.setClickX(point.getX() / imageWidth * 100f);
                jobInfo.setClickY(point.getY() / imageHeight * 100f);
                String text = activity.getString(R.string.addidx_the_showwin_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                infoText.setText(text);

                lineView.setX(point.getX());
                lineView.setY(point.getY());
                lineView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StringDecoder.decode("", "").equals(mode))
        {
            try {
                int a = (int) toCanvasX(point.getX());
                int b = (int) toCanvasY(point.getY());
                Logger.logInfo(a + "   " + b);

                lineView.setX(point.getX());
                lineView.setY(point.getY());
                lineView.invalidate();
                colorPickerView.u(a, b);
                updateMagnifierAt(a, b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StringDecoder.decode("", "").equals(mode))
        {
            try {
                int a = (int) toCanvasX(point.getX());
                int b = (int) toCanvasY(point.getY());
                Logger.logInfo(a + "   " + b);

                lineView.setX(point.getX());
                lineView.setY(point.getY());
                lineView.invalidate();
                colorPickerView.u(a, b);
                updateMagnifierAt(a, b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JobOtherConditions moreConditions = JobInfoUtils.getExtraConditions();
            JobOtherConditions otherConditions = JobInfoUtils.getConditions();
            JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
            if (moreConditions != null) {
                int cType = moreConditions.getType();
                Logger.logInfo(cType + "");
                if (cType == 920)
                {
                    int textType = moreConditions.getTexttype();
                    if (textType == 12005) {
                        try {
                            int a = (int) toCanvasX(point.getX());
                            int b = (int) toCanvasY(point.getY());
                            Logger.logInfo(a + "   " + b);

                            lineView.setX(point.getX());
                            lineView.setY(point.getY());
                            lineView.invalidate();
                            colorPickerView.u(a, b);
                            updateMagnifierAt(a, b);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if (cType == 921)
                {
                    try {
                        int a = (int) toCanvasX(point.getX());
                        int b = (int) toCanvasY(point.getY());
                        Logger.logInfo(a + "   " + b);

                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                        colorPickerView.u(a, b);
                        updateMagnifierAt(a, b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else if (otherConditions != null) {
                int cType = otherConditions.getType();
                Logger.logInfo(StringDecoder.decode("", "") + cType);
                if (cType == 2003)
                {

                    Logger.logInfo(StringDecoder.decode("", "") + otherConditions.getTexttype());
                    int textType = otherConditions.getTexttype();
                    if (textType == 11006) {
                        try {
                            int a = (int) toCanvasX(point.getX());
                            int b = (int) toCanvasY(point.getY());
                            Logger.logInfo(a + "   " + b);

                            lineView.setX(point.getX());
                            lineView.setY(point.getY());
                            lineView.invalidate();
                            colorPickerView.u(a, b);
                            updateMagnifierAt(a, b);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if (cType == 2012)
                {
                    try {
                        int a = (int) toCanvasX(point.getX());
                        int b = (int) toCanvasY(point.getY());
                        Logger.logInfo(a + "   " + b);

                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                        colorPickerView.u(a, b);
                        updateMagnifierAt(a, b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (jobInfo != null) {
                int type = jobInfo.getType();
                int textType = jobInfo.getTexttype();

                if (type == 1)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_current_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 29)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 59)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_current_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 14)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_current_long_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 62)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_current_pcclickright_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if ((type == 21 || type == 26) && 3001 == textType) //取色
                {
                    try {
                        int a = (int) toCanvasX(point.getX());
                        int b = (int) toCanvasY(point.getY());
                        Logger.logInfo(a + "   " + b);

                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                        colorPickerView.u(a, b);
                        updateMagnifierAt(a, b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ((type == 24 || type == 26) && 999 == textType) {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float x = point.getX() / imageWidth * 100f;
                    float y = point.getY() / imageHeight * 100f;
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setSuccMoveToX(x);
                    jobLogic.setSuccMoveToY(y);
                    JobLogic.setJobLogic(jobLogic);
                    String text = activity.getString(R.string.addidx_move_to_indx) + StringDecoder.decode("", "") + formatPercentWithPixels(x, true) + StringDecoder.decode("", "") + formatPercentWithPixels(y, false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 23 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float x = point.getX() / imageWidth * 100f;
                    float y = point.getY() / imageHeight * 100f;
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setSuccMoveToX(x);
                    jobLogic.setSuccMoveToY(y);
                    JobLogic.setJobLogic(jobLogic);
                    String text = activity.getString(R.string.addidx_move_to_indx) + StringDecoder.decode("", "") + formatPercentWithPixels(x, true) + StringDecoder.decode("", "") + formatPercentWithPixels(y, false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 65 && StringDecoder.decode("", "").equals(jobInfo.getClassId()))
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float x = point.getX() / imageWidth * 100f;
                    float y = point.getY() / imageHeight * 100f;
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setSuccMoveToX(x);
                    jobLogic.setSuccMoveToY(y);
                    JobLogic.setJobLogic(jobLogic);
                    String text = activity.getString(R.string.addidx_move_to_indx) + StringDecoder.decode("", "") + formatPercentWithPixels(x, true) + StringDecoder.decode("", "") + formatPercentWithPixels(y, false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 44 && StringDecoder.decode("", "").equals(jobInfo.getClassId()))
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float x = point.getX() / imageWidth * 100f;
                    float y = point.getY() / imageHeight * 100f;
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setSuccMoveToX(x);
                    jobLogic.setSuccMoveToY(y);
                    JobLogic.setJobLogic(jobLogic);
                    String text = activity.getString(R.string.addidx_move_to_indx) + StringDecoder.decode("", "") + formatPercentWithPixels(x, true) + StringDecoder.decode("", "") + formatPercentWithPixels(y, false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 25 && StringDecoder.decode("", "").equals(jobInfo.getClassId()))
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float x = point.getX() / imageWidth * 100f;
                    float y = point.getY() / imageHeight * 100f;
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setSuccMoveToX(x);
                    jobLogic.setSuccMoveToY(y);
                    JobLogic.setJobLogic(jobLogic);
                    String text = activity.getString(R.string.addidx_move_to_indx) + StringDecoder.decode("", "") + formatPercentWithPixels(x, true) + StringDecoder.decode("", "") + formatPercentWithPixels(y, false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 35)
                {
                    if (jobInfo.getTexttype() == 601) {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setX(point.getX() / imageWidth * 100f);
                        moveList.setY(point.getY() / imageHeight * 100f);
                        moveList.setDuration(150L);
                        String text = activity.getString(R.string.addidx_the_current_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getY(), false) + StringDecoder.decode("", "");
                        infoText.setText(text);
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    } else if (jobInfo.getTexttype() == 603) {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setX(point.getX() / imageWidth * 100f);
                        moveList.setY(point.getY() / imageHeight * 100f);
                        moveList.setDuration(950L);
                        String text = activity.getString(R.string.addidx_the_current_long_index) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getY(), false) + StringDecoder.decode("", "");
                        infoText.setText(text);
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    } else if (jobInfo.getTexttype() == 602) {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setX(point.getX() / imageWidth * 100f);
                        moveList.setY(point.getY() / imageHeight * 100f);
                        moveList.setDuration(150L);
                        String text = activity.getString(R.string.addidx_the_current_double_index) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getY(), false) + StringDecoder.decode("", "");
                        infoText.setText(text);
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    } else if (jobInfo.getTexttype() == 604) {
                        Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                        long duration = System.currentTimeMillis() - createTime;
                        float xx1 = touchDownPoint.getX();
                        float yy1 = touchDownPoint.getY();
                        float xx2 = point.getX();
                        float yy2 = point.getY();

                        float left = xx1 / imageWidth * 100f;
                        float top = yy1 / imageHeight * 100f;
                        float right = xx2 / imageWidth * 100f;
                        float bottom = yy2 / imageHeight * 100f;
                        if (left < 0 || top < 0 || right < 0 || bottom < 0) {
                            c_2.c().j(new ToastMessage(activity.getString(R.string.addidx_move_index_minus), 1));
                        } else {
                            if (moveList == null) {
                                moveList = new MoreMoveList();
                            }
                            moveList.setLeft(left);
                            moveList.setTop(top);
                            moveList.setRight(right);
                            moveList.setBottom(bottom);
                            moveList.setDuration(duration);
                        }

                        if (jobInfo.getLeft() < 0 || jobInfo.getTop() < 0 || jobInfo.getRight() < 0 || jobInfo.getBottom() < 0) {
                            c_2.c().j(new ToastMessage(activity.getString(R.string.addidx_move_index_minus), 1));
                        } else {
                            if (builder == null) {
                                builder = new StringBuilder();
                            }
                            if (builder.length() > 10000) {
                                infoText.setText(R.string.addidx_move_over);
                            } else {
                                if (decimalFormat == null) {
                                    decimalFormat = new DecimalFormat(StringDecoder.decode("", ""));
                                    decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                                }
                                float xxx = Float.parseFloat(decimalFormat.format(right));
                                float yyy = Float.parseFloat(decimalFormat.format(bottom));
                                builder.append(xxx + StringDecoder.decode("", ""));
                                builder.append(yyy + StringDecoder.decode("", ""));
                                moveList.setMoveList(builder.toString());
                                String text = activity.getString(R.string.addidx_the_current_move_indx_form) + formatBoxText(moveList.getLeft(), moveList.getTop(), moveList.getRight(), moveList.getBottom(), activity.getString(R.string.addidx_move_index_to));
                                infoText.setText(text);
                                lineView.setX(point.getX());
                                lineView.setY(point.getY());
                                lineView.invalidate();
                            }
                        }
                    }


                } else if (type == 33)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float xx1 = touchDownPoint.getX();
                    float yy1 = touchDownPoint.getY();
                    float xx2 = point.getX();
                    float yy2 = point.getY();

                    float left = xx1 / imageWidth * 100f;
                    float top = yy1 / imageHeight * 100f;
                    float right = xx2 / imageWidth * 100f;
                    float bottom = yy2 / imageHeight * 100f;
                    if (left < 0 || top < 0 || right < 0 || bottom < 0) {
                        c_2.c().j(new ToastMessage(activity.getString(R.string.addidx_move_index_minus), 1));
                    } else {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setLeft(left);
                        moveList.setTop(top);
                        moveList.setRight(right);
                        moveList.setBottom(bottom);
                        String text = activity.getString(R.string.addidx_the_current_move_indx_form) + formatBoxText(moveList.getLeft(), moveList.getTop(), moveList.getRight(), moveList.getBottom(), activity.getString(R.string.addidx_move_index_to));
                        infoText.setText(text);
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    }
                } else if (type == 50)
                {
                    if (jobInfo.getTexttype() == 605) {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setX(point.getX() / imageWidth * 100f);
                        moveList.setY(point.getY() / imageHeight * 100f);
                        infoText.setText(StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getY(), false) + StringDecoder.decode("", ""));
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    } else if (jobInfo.getTexttype() == 606) {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setX(point.getX() / imageWidth * 100f);
                        moveList.setY(point.getY() / imageHeight * 100f);
                        infoText.setText(StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getY(), false) + StringDecoder.decode("", ""));
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    }
                } else if (type == 2) //双击
                {
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_current_double_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();

                } else if (type == 3) //滑动
                {
                    long duration = System.currentTimeMillis() - createTime;
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);


                    jobInfo.setLeft(touchDownPoint.getX() / imageWidth * 100f);
                    jobInfo.setTop(touchDownPoint.getY() / imageHeight * 100f);
                    float right = point.getX() / imageWidth * 100f;
                    jobInfo.setRight(right);
                    float bottom = point.getY() / imageHeight * 100f;
                    jobInfo.setBottom(bottom);


                    jobInfo.setDuration(duration);


                    if (jobInfo.getLeft() < 0 || jobInfo.getTop() < 0 || jobInfo.getRight() < 0 || jobInfo.getBottom() < 0) {
                        c_2.c().j(new ToastMessage(activity.getString(R.string.addidx_move_index_minus), 1));
                    } else {
                        if (builder == null) {
                            builder = new StringBuilder();
                        }
                        if (builder.length() > 10000) {
                            infoText.setText(R.string.addidx_move_over);
                        } else {
                            if (decimalFormat == null) {
                                decimalFormat = new DecimalFormat(StringDecoder.decode("", ""));
                                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                            }
                            float xxx = Float.parseFloat(decimalFormat.format(right));
                            float yyy = Float.parseFloat(decimalFormat.format(bottom));
                            builder.append(xxx + StringDecoder.decode("", ""));
                            builder.append(yyy + StringDecoder.decode("", ""));
                            jobInfo.setContentDescription(builder.toString());
                            String text = activity.getString(R.string.addidx_the_current_move_indx_form) + formatBoxText(jobInfo.getLeft(), jobInfo.getTop(), jobInfo.getRight(), jobInfo.getBottom(), activity.getString(R.string.addidx_move_index_to));
                            infoText.setText(text);
                            lineView.setX(point.getX());
                            lineView.setY(point.getY());
                            lineView.invalidate();
                        }
                    }

                } else if (type == 48)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_showwin_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 17)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_showwin_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                }
            } else {
                infoText.setText(R.string.addidx_notjob_cancel);
                return false;
            }
        }
        return false;
    }

}
