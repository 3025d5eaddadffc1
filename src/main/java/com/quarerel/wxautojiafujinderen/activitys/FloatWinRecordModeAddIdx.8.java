package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfoSimple;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.LineView;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import eventbus.MessageBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddIdx {

    public TextView coordText, addAfterView, deletePointText;
    public TextView infoText;
    public BaseActivity activity = null;
    public View dividerView;
    public NodeInfoBean selectedNode;
    public MoreMoveList moveList;
    public RelativeLayout rootLayout;
    public RelativeLayout panelLayout;
    public LineView lineView;

    public String mode = null;

    public Float[] area = null;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(JobInfoSimple jobInfoSimple) {
        Logger.logInfo(StringDecoder.decode("", "") + jobInfoSimple.toString());
        if (jobInfoSimple.getType() == 911 || jobInfoSimple.getType() == 927) {
            JobOtherConditions jobInfoConditions = JobInfoUtils.getExtraConditions();
            if(jobInfoConditions == null){
                return;
            }
            if(jobInfoConditions.getTexttype() == 12002 || jobInfoConditions.getTexttype() == 12009){
                jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                jobInfoConditions.setTop(jobInfoSimple.getTop());
                jobInfoConditions.setRight(jobInfoSimple.getRight());
                jobInfoConditions.setBottom(jobInfoSimple.getBottom());

                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));


            }else if(jobInfoConditions.getTexttype() == 12003){
                jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                jobInfoConditions.setTop(jobInfoSimple.getTop());
                jobInfoConditions.setRight(jobInfoSimple.getRight());
                jobInfoConditions.setBottom(jobInfoSimple.getBottom());
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));

            }else if (jobInfoConditions.getTexttype() == 12001 || jobInfoConditions.getTexttype() == 12008){

                NodeInfoBean nodeInfoBean = jobInfoSimple.getInfo();

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
                params.leftMargin = (int) nodeInfoBean.getLeft();
                params.topMargin = (int) nodeInfoBean.getTop();
                params.width = (int) (nodeInfoBean.getRight() - nodeInfoBean.getLeft());
                params.height = (int) (nodeInfoBean.getBottom() - nodeInfoBean.getTop());
                dividerView.setLayoutParams(params);
                dividerView.setVisibility(View.VISIBLE);

                if (!nodeInfoBean.isVisibleToUser()) {
                    MessageBus.getInstance().post(new ToastMessage(activity.getString(R.string.addidx_node_not_screen), 1));
                    return;
                }
                selectedNode = nodeInfoBean;
                infoText.setText(activity.getString(R.string.addidx_node_name) + (selectedNode.getClassName() != null ? selectedNode.getClassName().replace(StringDecoder.decode("", ""), "") : activity.getString(R.string.addidx_none)) + "\n"
                        + activity.getString(R.string.addidx_node_id) + (selectedNode.getClassId() != null ? selectedNode.getClassId().split(StringDecoder.decode("", ""))[1] : activity.getString(R.string.addidx_none)) + "   "
                        + activity.getString(R.string.addidx_node_text) + (selectedNode.getText() == null ? activity.getString(R.string.addidx_none) : selectedNode.getText()) + "\n"
                        + activity.getString(R.string.addidx_node_des) + (selectedNode.getContentDescription() == null ? activity.getString(R.string.addidx_none) : selectedNode.getContentDescription()) + "\n"
                        + activity.getString(R.string.addidx_node_can_click) + (selectedNode.getClickable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)) + "   "
                        + activity.getString(R.string.addidx_node_can_sroll) + (selectedNode.getScrollable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)));

            }


        }else if(jobInfoSimple.getType() == 910 || jobInfoSimple.getType() == 917 || jobInfoSimple.getType() == 918
                || jobInfoSimple.getType() == 920 || jobInfoSimple.getType() == 923 || jobInfoSimple.getType() == 924){
            JobOtherConditions jobInfoConditions = JobInfoUtils.getExtraConditions();
            if(jobInfoConditions == null){
                return;
            }

            if (jobInfoSimple.getType() == 917){
                if(jobInfoConditions.getTexttype() == 12004){
                    jobInfoConditions.setImgleft(jobInfoSimple.getLeft());
                    jobInfoConditions.setImgtop(jobInfoSimple.getTop());
                    jobInfoConditions.setImgright(jobInfoSimple.getRight());
                    jobInfoConditions.setImgbottom(jobInfoSimple.getBottom());
                }else{
                    jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                    jobInfoConditions.setTop(jobInfoSimple.getTop());
                    jobInfoConditions.setRight(jobInfoSimple.getRight());
                    jobInfoConditions.setBottom(jobInfoSimple.getBottom());
                }

            }else{
                jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                jobInfoConditions.setTop(jobInfoSimple.getTop());
                jobInfoConditions.setRight(jobInfoSimple.getRight());
                jobInfoConditions.setBottom(jobInfoSimple.getBottom());
            }

            infoText.setText(activity.getString(R.string.addidx_area_sel)
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getLeft()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getTop()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getRight()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getBottom()
                    + StringDecoder.decode("", ""));

        }else if(jobInfoSimple.getType() == 2002 || jobInfoSimple.getType() == 2003 || jobInfoSimple.getType() == 2001
                || jobInfoSimple.getType() == 2007 || jobInfoSimple.getType() == 2015){

            JobOtherConditions jobInfoConditions = JobInfoUtils.getConditions();
            if(jobInfoConditions == null){
                return;
            }

            if (jobInfoSimple.getType() == 2002){
                if(jobInfoConditions.getTexttype() == 11001){
                    jobInfoConditions.setImgleft(jobInfoSimple.getLeft());
                    jobInfoConditions.setImgtop(jobInfoSimple.getTop());
                    jobInfoConditions.setImgright(jobInfoSimple.getRight());
                    jobInfoConditions.setImgbottom(jobInfoSimple.getBottom());
                }else{
                    jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                    jobInfoConditions.setTop(jobInfoSimple.getTop());
                    jobInfoConditions.setRight(jobInfoSimple.getRight());
                    jobInfoConditions.setBottom(jobInfoSimple.getBottom());
                }

            }else{
                jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                jobInfoConditions.setTop(jobInfoSimple.getTop());
                jobInfoConditions.setRight(jobInfoSimple.getRight());
                jobInfoConditions.setBottom(jobInfoSimple.getBottom());
            }

            infoText.setText(activity.getString(R.string.addidx_area_sel)
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getLeft()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getTop()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getRight()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getBottom()
                    + StringDecoder.decode("", ""));

        }else if(jobInfoSimple.getType() == 2004 || jobInfoSimple.getType() == 2018){
            JobOtherConditions jobInfoConditions = JobInfoUtils.getConditions();
            if(jobInfoConditions == null){
                return;
            }
            if(jobInfoConditions.getTexttype() == 11004 || jobInfoConditions.getTexttype() == 11008){
                jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                jobInfoConditions.setTop(jobInfoSimple.getTop());
                jobInfoConditions.setRight(jobInfoSimple.getRight());
                jobInfoConditions.setBottom(jobInfoSimple.getBottom());

                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));


            }else if(jobInfoConditions.getTexttype() == 11003 || jobInfoConditions.getTexttype() == 11007){

                NodeInfoBean nodeInfoBean = jobInfoSimple.getInfo();

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
                params.leftMargin = (int) nodeInfoBean.getLeft();
                params.topMargin = (int) nodeInfoBean.getTop();
                params.width = (int) (nodeInfoBean.getRight() - nodeInfoBean.getLeft());
                params.height = (int) (nodeInfoBean.getBottom() - nodeInfoBean.getTop());
                dividerView.setLayoutParams(params);
                dividerView.setVisibility(View.VISIBLE);

                if (!nodeInfoBean.isVisibleToUser()) {
                    MessageBus.getInstance().post(new ToastMessage(activity.getString(R.string.addidx_node_not_screen), 1));
                    return;
                }
                selectedNode = nodeInfoBean;
                infoText.setText(activity.getString(R.string.addidx_node_name) + (selectedNode.getClassName() != null ? selectedNode.getClassName().replace(StringDecoder.decode("", ""), "") : activity.getString(R.string.addidx_none)) + "\n"
                        + activity.getString(R.string.addidx_node_id) + (selectedNode.getClassId() != null ? selectedNode.getClassId().split(StringDecoder.decode("", ""))[1] : activity.getString(R.string.addidx_none)) + "   "
                        + activity.getString(R.string.addidx_node_text) + (selectedNode.getText() == null ? activity.getString(R.string.addidx_none) : selectedNode.getText()) + "\n"
                        + activity.getString(R.string.addidx_node_des) + (selectedNode.getContentDescription() == null ? activity.getString(R.string.addidx_none) : selectedNode.getContentDescription()) + "\n"
                        + activity.getString(R.string.addidx_node_can_click) + (selectedNode.getClickable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)) + "   "
                        + activity.getString(R.string.addidx_node_can_sroll) + (selectedNode.getScrollable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)));

            }

        }else{
            // Other step types write the selected area into the job being edited
            JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
            if (jobInfo != null) {
                if (jobInfoSimple.getType() == 24 && 999 != jobInfo.getTexttype()){
                    if(1001 == jobInfo.getTexttype()){
                        JobOtherConfig config = null;
                        if(jobInfo.getStepName() != null){
                            config = GsonUtil.fromJson(jobInfo.getStepName(),JobOtherConfig.class);
                        }
                        if(config == null){
                            config = new JobOtherConfig();
                        }

                        config.setLeft(jobInfoSimple.getLeft());
                        config.setTop(jobInfoSimple.getTop());
                        config.setRight(jobInfoSimple.getRight());
                        config.setBottom(jobInfoSimple.getBottom());
                        jobInfo.setStepName(GsonUtil.toJson(config));
                    }else{
                        jobInfo.setLeft(jobInfoSimple.getLeft());
                        jobInfo.setTop(jobInfoSimple.getTop());
                        jobInfo.setRight(jobInfoSimple.getRight());
                        jobInfo.setBottom(jobInfoSimple.getBottom());
                    }
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 57) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 51) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 26 && 999 != jobInfo.getTexttype()) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 76 && 999 != jobInfo.getTexttype()) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 23 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 45 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 47 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 54 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 55 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 44 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 37) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 38) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 49) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 25 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 12) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 50 && 607 == jobInfo.getTexttype()) {
                    if (moveList == null) {
                        moveList = new MoreMoveList();
                    }
                    moveList.setLeft(jobInfoSimple.getLeft());
                    moveList.setTop(jobInfoSimple.getTop());
                    moveList.setRight(jobInfoSimple.getRight());
                    moveList.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 7 || jobInfoSimple.getType() == 28 || jobInfoSimple.getType() == 8
                        || jobInfoSimple.getType() == 21 || jobInfoSimple.getType() == 22 || jobInfoSimple.getType() == 32
                        || jobInfoSimple.getType() == 64 || jobInfoSimple.getType() == 65
                        && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 11) {
                    if(1001 == jobInfo.getTexttype()){
                        JobOtherConfig config = null;
                        if(jobInfo.getStepName() != null){
                            config = GsonUtil.fromJson(jobInfo.getStepName(),JobOtherConfig.class);
                        }
                        if(config == null){
                            config = new JobOtherConfig();
                        }

                        config.setLeft(jobInfoSimple.getLeft());
                        config.setTop(jobInfoSimple.getTop());
                        config.setRight(jobInfoSimple.getRight());
                        config.setBottom(jobInfoSimple.getBottom());
                        jobInfo.setStepName(GsonUtil.toJson(config));
                    }else{
                        jobInfo.setLeft(jobInfoSimple.getLeft());
                        jobInfo.setTop(jobInfoSimple.getTop());
                        jobInfo.setRight(jobInfoSimple.getRight());
                        jobInfo.setBottom(jobInfoSimple.getBottom());
                    }
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 13) {
                    if (jobInfo.getTexttype() == 2001) {
                        jobInfo.setLeft(jobInfoSimple.getLeft());
                        jobInfo.setTop(jobInfoSimple.getTop());
                        jobInfo.setRight(jobInfoSimple.getRight());
                        jobInfo.setBottom(jobInfoSimple.getBottom());
                        infoText.setText(activity.getString(R.string.addidx_move_start_select)
                                + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                    } else if (jobInfo.getTexttype() == 2002) {
                        jobInfo.setToleft(jobInfoSimple.getLeft());
                        jobInfo.setTotop(jobInfoSimple.getTop());
                        jobInfo.setToright(jobInfoSimple.getRight());
                        jobInfo.setTobottom(jobInfoSimple.getBottom());
                        infoText.setText(activity.getString(R.string.addidx_move_end_select)
                                + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                    }
                }
                if ((jobInfoSimple.getType() == 30 || jobInfoSimple.getType() == 73) && jobInfo.getTexttype() == 6001) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                Logger.logInfo("" + jobInfo.getTexttype());
                if (jobInfoSimple.getType() == 20 || jobInfoSimple.getType() == 30 && jobInfo.getTexttype() == 6002
                        || jobInfoSimple.getType() == 73 && jobInfo.getTexttype() == 6003) {

                    NodeInfoBean nodeInfoBean = jobInfoSimple.getInfo();

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
                    params.leftMargin = (int) nodeInfoBean.getLeft();
                    params.topMargin = (int) nodeInfoBean.getTop();
                    params.width = (int) (nodeInfoBean.getRight() - nodeInfoBean.getLeft());
                    params.height = (int) (nodeInfoBean.getBottom() - nodeInfoBean.getTop());
                    dividerView.setLayoutParams(params);
                    dividerView.setVisibility(View.VISIBLE);

                    String className = nodeInfoBean.getClassName();
                    Logger.logInfo(StringDecoder.decode("", "") + className);
                    selectedNode = nodeInfoBean;
                    infoText.setText(activity.getString(R.string.addidx_node_name) + (selectedNode.getClassName() != null ? selectedNode.getClassName().replace(StringDecoder.decode("", ""), "") : activity.getString(R.string.addidx_none)) + "\n"
                            + activity.getString(R.string.addidx_node_id) + (selectedNode.getClassId() != null ? selectedNode.getClassId().split(StringDecoder.decode("", ""))[1] : activity.getString(R.string.addidx_none)) + "\n"
                            + activity.getString(R.string.addidx_node_text) + (selectedNode.getText() == null ? activity.getString(R.string.addidx_none) : selectedNode.getText()) + "\n"
                            + activity.getString(R.string.addidx_node_des) + (selectedNode.getContentDescription() == null ? activity.getString(R.string.addidx_none) : selectedNode.getContentDescription()) + "\n"
                            + activity.getString(R.string.addidx_node_can_click) + (selectedNode.getClickable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)) + "\n"
                            + activity.getString(R.string.addidx_node_can_sroll) + (selectedNode.getScrollable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)));
                }
            }

            if (StringDecoder.decode("", "").equals(mode)){
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getLeft()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getTop()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getRight()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getBottom()
                        + StringDecoder.decode("", ""));
                area = new Float[4];
                area[0] = jobInfoSimple.getLeft();
                area[1] = jobInfoSimple.getTop();
                area[2] = jobInfoSimple.getRight();
                area[3] = jobInfoSimple.getBottom();
            }

            if (StringDecoder.decode("", "").equals(mode)){
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getLeft()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getTop()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getRight()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getBottom()
                        + StringDecoder.decode("", ""));
                area = new Float[4];
                area[0] = jobInfoSimple.getLeft();
                area[1] = jobInfoSimple.getTop();
                area[2] = jobInfoSimple.getRight();
                area[3] = jobInfoSimple.getBottom();
            }

            if (StringDecoder.decode("", "").equals(mode)){
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getLeft()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getTop()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getRight()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getBottom()
                        + StringDecoder.decode("", ""));
                area = new Float[4];
                area[0] = jobInfoSimple.getLeft();
                area[1] = jobInfoSimple.getTop();
                area[2] = jobInfoSimple.getRight();
                area[3] = jobInfoSimple.getBottom();
                Logger.logInfo(StringDecoder.decode("", "")
                        + jobInfoSimple.getType() + StringDecoder.decode("", "") + Arrays.toString(area));
            }

            if (StringDecoder.decode("", "").equals(mode) && jobInfo != null) {
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));

                jobInfo.setLeft(jobInfoSimple.getLeft());
                jobInfo.setTop(jobInfoSimple.getTop());
                jobInfo.setRight(jobInfoSimple.getRight());
                jobInfo.setBottom(jobInfoSimple.getBottom());
            }

            if (StringDecoder.decode("", "").equals(mode) && jobInfo != null) {
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));

                jobInfo.setLeft(jobInfoSimple.getLeft());
                jobInfo.setTop(jobInfoSimple.getTop());
                jobInfo.setRight(jobInfoSimple.getRight());
                jobInfo.setBottom(jobInfoSimple.getBottom());
            }
        }
    }




    public void bindButtonListeners() {

        coordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getPathView(FloatWinRecordModeAddIdx.this).addPointBeforeSelected()) {
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                }
            }
        });

        addAfterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getPathView(FloatWinRecordModeAddIdx.this).addPointAfterSelected()) {
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                }
            }
        });

        deletePointText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getPathView(FloatWinRecordModeAddIdx.this).removeSelected()) {
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                }
            }
        });



    }
}
