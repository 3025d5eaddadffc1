package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.crop.EditPhotoView;
import java.text.DecimalFormat;
import java.util.List;

import v3.StringDecoder;

public class FloatWinRecordModeAddIdx {

    public int imageWidth;
    public int imageHeight;

    public EditPhotoView editPhotoView;
    public RelativeLayout areaLayout;
    public TextView clickTipText;
    public TextView cleanText;
    public TextView infoText;
    public RelativeLayout bottomLayout;
    public LinearLayout bottomLayout2;
    public LinearLayout buttonRow;
    public ImageView deleteImage;

    public DecimalFormat decimalFormat = null;

    public String mode = null;

    public float offsetX = 0, offsetY = 0;


    public final void refreshTip() {
        if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            // 设置点击的坐标
            JobLogic jobLogic = JobLogic.getJobLogic();
            if (jobLogic != null) {
                try {
                    if (jobLogic.getRoundPointX() == 0 || jobLogic.getRoundPointY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (jobLogic.getRoundPointX() / 100) * imageWidth;
                        offsetY = (jobLogic.getRoundPointY() / 100) * imageHeight;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
            if (jobInfo == null) {
                return;
            }
            infoText.setText(StringDecoder.decode("", ""));
            if (jobInfo.getClickX() == 0 || jobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (jobInfo.getClickX() / 100) * imageWidth;
                offsetY = (jobInfo.getClickY() / 100) * imageHeight;
            }
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            JobVariables variables = JobInfoUtils.getVariables();
            if (variables == null) {
                return;
            }
            try {
                String vcontent = variables.getVcontent();
                if (!TextUtils.isEmpty(vcontent)) {
                    String[] vcontents = vcontent.split(StringDecoder.decode("", ""));
                    try {
                        offsetX = Float.parseFloat(vcontents[0]);
                        offsetY = Float.parseFloat(vcontents[1]);
                    } catch (NumberFormatException e) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    }
                } else {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(R.string.color_text_select_area_tip);
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            return;
        }

        JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
        if (extraConditions != null) {
            int type = extraConditions.getType();
            if (type == 911) {
                // 选择节点
                if (extraConditions.getTexttype() == 12002) {
                    infoText.setText(R.string.addidx_area_select_node_condition);
                } else if (extraConditions.getTexttype() == 12001) {
                    clickTipText.setVisibility(View.VISIBLE);
                    cleanText.setVisibility(View.GONE);
                    areaLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                    // 加载底部记录级连视图
                    initRecycler();
                    infoText.setText(R.string.addidx_please_click_screen_node);
                }
            } else if (type == 927) {
                // 选择节点
                if (extraConditions.getTexttype() == 12009) {
                    infoText.setText(R.string.addidx_area_select_node_condition);
                } else if (extraConditions.getTexttype() == 12008) {
                    clickTipText.setVisibility(View.VISIBLE);
                    cleanText.setVisibility(View.GONE);
                    areaLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                    // 加载底部记录级连视图
                    initRecycler();
                    infoText.setText(R.string.addidx_please_click_screen_node);
                }
            } else if (type == 910) {
                // 选择文字
                infoText.setText(R.string.addidx_area_select_text_condition);
            } else if (type == 923) {
                infoText.setText(R.string.addidx_limit_area_condition);
            } else if (type == 917) {
                if (extraConditions.getTexttype() == 12004) {
                    // 截图
                    infoText.setText(R.string.addidx_screenshots_move_area_global_img);
                } else if (extraConditions.getTexttype() == 12003) {
                    infoText.setText(R.string.addidx_limit_area_condition);
                }
            } else if (type == 918) {
                infoText.setText(R.string.addidx_screenshots_move_area_global_ocr_text);
            } else if (type == 920) {
                if (extraConditions.getTexttype() == 12005) {
                    infoText.setText(R.string.addidx_screenshots_move_area_condition_color);
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else if (extraConditions.getTexttype() == 12006) {
                    infoText.setText(R.string.addidx_limit_area_condition_color);
                }
            } else if (type == 921) {
                infoText.setText(R.string.addidx_screenshots_move_area_condition_point_color);
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else if (type == 924) {
                infoText.setText(StringDecoder.decode("", ""));
            }
            return;
        }

        JobOtherConditions otherConditions = JobInfoUtils.getConditions();
        if (otherConditions != null) {
            int type = otherConditions.getType();
            if (type == 2002) {
                // 截图
                if (otherConditions.getTexttype() == 11001) {
                    infoText.setText(R.string.addidx_screenshots_move_area_condition);
                } else if (otherConditions.getTexttype() == 11002) {
                    infoText.setText(R.string.addidx_limit_area_condition);
                }
            } else if (type == 2015) {
                infoText.setText(R.string.addidx_limit_area_condition);
            } else if (type == 2004) {
                // 选择节点
                if (otherConditions.getTexttype() == 11004) {
                    infoText.setText(R.string.addidx_area_select_node_condition);
                } else if (otherConditions.getTexttype() == 11003) {
                    clickTipText.setVisibility(View.VISIBLE);
                    cleanText.setVisibility(View.GONE);
                    areaLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                    // 加载底部记录级连视图
                    initRecycler();
                    infoText.setText(R.string.addidx_please_click_screen_node);
                }
            } else if (type == 2018) {
                // 选择节点
                if (otherConditions.getTexttype() == 11008) {
                    infoText.setText(R.string.addidx_area_select_node_condition);
                } else if (otherConditions.getTexttype() == 11007) {
                    clickTipText.setVisibility(View.VISIBLE);
                    cleanText.setVisibility(View.GONE);
                    areaLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                    // 加载底部记录级连视图
                    initRecycler();
                    infoText.setText(R.string.addidx_please_click_screen_node);
                }
            } else if (type == 2001) {
                // 选择文字
                infoText.setText(R.string.addidx_area_select_text_condition);
            } else if (type == 2007) {
                // 选择文字
                infoText.setText(R.string.addidx_area_select_text_condition);
            } else if (type == 2003) {
                if (otherConditions.getTexttype() == 11006) {
                    infoText.setText(R.string.addidx_screenshots_move_area_condition_color);
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else if (otherConditions.getTexttype() == 11007) {
                    infoText.setText(R.string.addidx_limit_area_condition_color);
                }
            } else if (type == 2012) {
                infoText.setText(R.string.addidx_screenshots_move_area_condition_point_color);
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            }
            return;
        }

        JobInfo currentJobInfo = JobInfoUtils.getCurrentJobInfo();
        if (currentJobInfo == null) {
            return;
        }

        int type = currentJobInfo.getType();
        if (type == 7) {
            infoText.setText(R.string.addidx_area_random_click);
        } else if (type == 28) {
            infoText.setText(R.string.addidx_area_order_click);
        } else if (type == 8) {
            infoText.setText(R.string.addidx_area_random_doubleclick);
        } else if (type == 1) {
            infoText.setText(R.string.addidx_click_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 29) {
            infoText.setText(StringDecoder.decode("", ""));
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 59) {
            infoText.setText(R.string.addidx_lxclick_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 2) {
            infoText.setText(R.string.addidx_doubleclick_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 3) {
            infoText.setText(R.string.addidx_move_line);
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
        } else if (type == 60) {
            infoText.setVisibility(View.GONE);
            buttonRow.setVisibility(View.VISIBLE);
            loadPathPoints(currentJobInfo.getContentDescription());
        } else if (type == 13) {
            if (currentJobInfo.getTexttype() == 2001) {
                infoText.setText(R.string.addidx_move_line_start);
            } else if (currentJobInfo.getTexttype() == 2002) {
                infoText.setText(R.string.addidx_move_line_end);
            }
        } else if (type == 33) {
            infoText.setText(R.string.addidx_moremove_line);
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
        } else if (type == 35) {
            String des = currentJobInfo.getDes();
            List<MoreMoveList> moreMoveLists = null;
            if (!TextUtils.isEmpty(des) && !TextUtils.isEmpty(des)) {
                moreMoveLists = new Gson().fromJson(des, new TypeToken<List<MoreMoveList>>() {
                }.getType());
            }
            MoreMoveList moreMoveList = null;
            if (moreMoveLists != null) {
                moreMoveList = moreMoveLists.get(currentJobInfo.getNumOne());
            }
            if (currentJobInfo.getTexttype() == 601) {
                infoText.setText(R.string.addidx_operation_one_click);
                if (moreMoveList != null) {
                    if (moreMoveList.getX() == 0 || moreMoveList.getY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (moreMoveList.getX() / 100) * imageWidth;
                        offsetY = (moreMoveList.getY() / 100) * imageHeight;
                    }
                } else {

                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } else if (currentJobInfo.getTexttype() == 602) {
                infoText.setText(R.string.addidx_operation_two_click);
                if (moreMoveList != null) {
                    if (moreMoveList.getX() == 0 || moreMoveList.getY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (moreMoveList.getX() / 100) * imageWidth;
                        offsetY = (moreMoveList.getY() / 100) * imageHeight;
                    }
                } else {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } else if (currentJobInfo.getTexttype() == 603) {
                infoText.setText(R.string.addidx_operation_long_click);
                if (moreMoveList != null) {
                    if (moreMoveList.getX() == 0 || moreMoveList.getY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (moreMoveList.getX() / 100) * imageWidth;
                        offsetY = (moreMoveList.getY() / 100) * imageHeight;
                    }
                } else {

                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } else if (currentJobInfo.getTexttype() == 604) {
                infoText.setText(R.string.addidx_operation_move);
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else if (currentJobInfo.getTexttype() == 609) {
                infoText.setVisibility(View.GONE);
                buttonRow.setVisibility(View.VISIBLE);
                MoreMoveList moreMoveList1 = null;
                try {
                    String des1 = currentJobInfo.getDes();
                    List<MoreMoveList> jobLists = null;
                    if (!TextUtils.isEmpty(des1) && !TextUtils.isEmpty(des1)) {
                        jobLists = new Gson().fromJson(des1, new TypeToken<List<MoreMoveList>>() {
                        }.getType());
                    }
                    if (jobLists != null) {
                        moreMoveList1 = jobLists.get(currentJobInfo.getNumOne());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                loadPathPoints(moreMoveList1 != null ? moreMoveList1.getMoveList() : null);
            }
        } else if (type == 50) {
            String des = currentJobInfo.getDes();
            List<MoreMoveList> moreMoveLists = null;
            if (!TextUtils.isEmpty(des) && !TextUtils.isEmpty(des)) {
                moreMoveLists = new Gson().fromJson(des, new TypeToken<List<MoreMoveList>>() {
                }.getType());
            }
            MoreMoveList moreMoveList = null;
            if (moreMoveLists != null) {
                moreMoveList = moreMoveLists.get(currentJobInfo.getNumOne());
            }
            if (currentJobInfo.getTexttype() == 605) {
                infoText.setText(R.string.addidx_ax_start_click);
                if (moreMoveList != null) {
                    if (moreMoveList.getX() == 0 || moreMoveList.getY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (moreMoveList.getX() / 100) * imageWidth;
                        offsetY = (moreMoveList.getY() / 100) * imageHeight;
                    }
                } else {

                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } else if (currentJobInfo.getTexttype() == 606) {
                infoText.setText(R.string.addidx_ax_end_click);
                if (moreMoveList != null) {
                    if (moreMoveList.getX() == 0 || moreMoveList.getY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (moreMoveList.getX() / 100) * imageWidth;
                        offsetY = (moreMoveList.getY() / 100) * imageHeight;
                    }
                } else {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } else if (currentJobInfo.getTexttype() == 607) {
                infoText.setText(R.string.addidx_ax_za_click);
            }
        } else if (type == 14) {
            infoText.setText(R.string.addidx_longclick_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 62) {
            infoText.setText(R.string.addidx_pcclickright_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 11) {
            if (currentJobInfo.getTexttype() == 1001) {
                infoText.setText(R.string.addidx_screenshots_area_img);
            } else if (currentJobInfo.getTexttype() == 1002) {
                infoText.setText(R.string.addidx_area_clickimg);
            }
        } else if (type == 24) {
            if (currentJobInfo.getTexttype() == 1001) {
                infoText.setText(R.string.addidx_screenshots_area_matchimg);
            } else if (currentJobInfo.getTexttype() == 1002) {
                infoText.setText(R.string.addidx_area_clickimg);
            } else if (currentJobInfo.getTexttype() == 999) {
                infoText.setText(R.string.addidx_please_click_move_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 57) {
            infoText.setText(R.string.addidx_area_autocode);
        } else if (type == 51) {
            infoText.setText(R.string.addidx_area_clickimg);
        } else if (type == 21) {
            if (currentJobInfo.getTexttype() == 3001) {
                infoText.setText(R.string.addidx_area_select_color_click);
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else if (currentJobInfo.getTexttype() == 3002) {
                infoText.setText(R.string.addidx_area_select_color);
            }
        } else if (type == 26) {
            if (currentJobInfo.getTexttype() == 3001) {
                infoText.setText(R.string.addidx_area_select_color_match);
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else if (currentJobInfo.getTexttype() == 3002) {
                infoText.setText(R.string.addidx_area_select_color);
            } else if (currentJobInfo.getTexttype() == 999) {
                infoText.setText(R.string.addidx_please_click_move_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 76) {
            infoText.setText(R.string.color_text_frame_area_tip);
        } else if (type == 20) {
            clickTipText.setVisibility(View.VISIBLE);
            cleanText.setVisibility(View.GONE);
            areaLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout2.setBackgroundResource(R.color.f7_transparent);
            // 加载底部记录级连视图
            initRecycler();
            infoText.setText(R.string.addidx_please_click_screen_node);
        } else if (type == 22) {
            infoText.setText(R.string.addidx_area_select_ocr);
        } else if (type == 64) {
            infoText.setText(R.string.addidx_area_select_imgocr);
        } else if (type == 65) {
            infoText.setText(R.string.addidx_area_select_imgocrmatch);
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(StringDecoder.decode("", ""));
            } else if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_select_move_to_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 32) {
            infoText.setText(R.string.addidx_area_select_textnode);
        } else if (type == 23) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_ocr_match);
            } else if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_select_move_to_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 45) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_ai_oper);
            }
        } else if (type == 47) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_ai_wx);
            }
        } else if (type == 54) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_ai_wx);
            }
        } else if (type == 55) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_ai_wx);
            }
        } else if (type == 44) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(StringDecoder.decode("", ""));
            } else if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_select_move_to_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 37) {
            infoText.setText(R.string.addidx_area_select_imgclass_match);
        } else if (type == 38) {
            infoText.setText(R.string.addidx_area_select_imgtarget_match);
        } else if (type == 49) {
            infoText.setText(R.string.addidx_area_select_imgtarget_match);
        } else if (type == 25) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_textnode_match);
            } else if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_select_move_to_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 30) {
            if (currentJobInfo.getTexttype() == 6001) {
                infoText.setText(R.string.addidx_area_select_node_match);
            } else if (currentJobInfo.getTexttype() == 6002) {
                clickTipText.setVisibility(View.VISIBLE);
                cleanText.setVisibility(View.GONE);
                areaLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                // 加载底部记录级连视图
                initRecycler();

                infoText.setText(R.string.addidx_please_click_screen);
            }
        } else if (type == 73) {
            if (currentJobInfo.getTexttype() == 6001) {
                infoText.setText(R.string.addidx_area_select_node_match);
            } else if (currentJobInfo.getTexttype() == 6003) {
                clickTipText.setVisibility(View.VISIBLE);
                cleanText.setVisibility(View.GONE);
                areaLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                // 加载底部记录级连视图
                initRecycler();

                infoText.setText(R.string.addidx_please_click_screen);
            }
        } else if (type == 12) {
            infoText.setText(R.string.addidx_area_select_input);
        } else if (type == 48) {
            infoText.setText(R.string.addidx_show_win_tip_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 17) {
            infoText.setText(R.string.addidx_show_tip_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        }
    }
}
