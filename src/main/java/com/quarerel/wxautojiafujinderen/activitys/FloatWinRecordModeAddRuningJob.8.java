package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.CopyListCallback {
    @BindView(R.id.jobType)
    TextView jobType;
    @BindView(R.id.imgarea)
    TextView imgarea;
    @BindView(R.id.addtitle)
    TextView addtitle;

    public MaterialCardView cardView;
    public String[] typeNames = null;
    public Integer[] typeCodes = null;

    public BaseActivity activity = null;

    public ViewGroup container = null;
    public EditText currentEditText = null;

    @OnLongClick({R.id.imgarea})
    public void onViewLongClicked(View view) {
        JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
        if (view.getId()==R.id.imgarea && extraConditions!=null) {
            final int jobtype=extraConditions.getType();
            if( jobtype==  910
                    ||jobtype==  911
                    ||jobtype==  917
                    ||jobtype==  918
                    ||jobtype==  920
                    ||jobtype==  927
                    ||jobtype==  923
                    ||jobtype==  924) {
                if(extraConditions.getAreaContentType()==2){
                    extraConditions.setAreaContentType(0);
                    extraConditions.setAreaLTVariableName(null);
                    extraConditions.setAreaRBVariableName(null);
                }else{
                    extraConditions.setLeft(0f);
                    extraConditions.setTop(0f);
                    extraConditions.setRight(0f);
                    extraConditions.setBottom(0f);
                }
                imgarea.setText(StringDecoder.decode("", ""));
                imgarea.setHint(StringDecoder.decode("", ""));
            }
        }


    }

    public final void showTipPopup(String tipText)
    {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View popViewadd = inflater.inflate(R.layout.popup_tips, null);
        TextView tipsTV = (TextView)popViewadd.findViewById(R.id.content);
        tipsTV.setText(tipText);

        int sw=DeviceUtils.getScreenWidthForContext(activity);
        int sh=DeviceUtils.getScreenHeightForContext(activity);
        if(sh<sw)
        {
            sw=sh;
        }
        int w = (int)( ((double)sw) * 0.85 ) -SizeUtil.dpToPx(activity,8f,12)*2;

        int h = ViewGroup.LayoutParams.WRAP_CONTENT;


        final PopupWindow popupWindow = new PopupWindow(popViewadd, w, h);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.getContentView().getMeasuredHeight();
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(addtitle,0,0,3);
        popupWindow.update();

    }


    public final void showVariablePicker()//这只变量类型
    {


        List<JobVariables> vtemps= new ArrayList<>();
        if(typeNames!=null) {
            for(int j=0;j<typeNames.length;j++)
            {
                vtemps.add(new JobVariables(typeNames[j],typeCodes[j]));
            }
        }

        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, vtemps);
        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {

                Logger.logError(StringDecoder.decode("", "") + item.getVname());
                jobType.setText(""+ item.getVname());
                FloatWinRecordModeAddRuningJob.onCheckedChanged(FloatWinRecordModeAddRuningJob.this, item.getType());

            }

            @Override
            public void onItemClickList(List<JobVariables> item) {

            }
        });
        popupMenu.show(addtitle);
    }

    public final void showToastAndTip(String msg)
    {
        activity.showToastTips(msg);
        showTipPopup(msg);
    }
    @OnTextChanged(value =R.id.runingJumpTV,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void runingJumpTVTextChanged(Editable editableText) {
        String tip_txt=editableText.toString().trim();
        if(TextUtils.isEmpty(tip_txt))
        {
            tip_txt=null;
        }
        JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
        if (extraConditions != null) {
            extraConditions.setJumpStr(tip_txt);
        }
    }

    public final void showOperatorMenu(final int kind, View anchor, final List<JobVariables> operatorBeans, final int position, int showAdd) {
            SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, operatorBeans, kind);
            popupMenu.setShowAdd(showAdd);
            popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
                @Override
                public void onItemClick(JobVariables item) {
                    if (kind == 1) {
                        JobVariablesOperator operatorBean = (JobVariablesOperator) getAdapter(FloatWinRecordModeAddRuningJob.this).getData().get(position);
                        operatorBean.setAction(item.getType());
                        operatorBean.setActionStr(item.getTypeStr());

                    } else if (kind == 2) {
                        JobVariablesOperator operatorBean = (JobVariablesOperator) getAdapter(FloatWinRecordModeAddRuningJob.this).getData().get(position);
                        operatorBean.setVname(item.getVname());

                    } else if (kind == 3) {
                        JobVariablesOperator operatorBean = (JobVariablesOperator) getAdapter(FloatWinRecordModeAddRuningJob.this).getData().get(position);
                        int type = item.getType();
                        operatorBean.setOperator(item.getType());
                        operatorBean.setOperatorStr(item.getTypeStr());
                        //运算符选择画面的处理
                        if (type == Constants.OperatorEnum.OPERATOR_CHANGE.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_ADD.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_MIN.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_MUL.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_DIVIDE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_CHANGE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_CHANGE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_X_MIN.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_X_ADD.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_Y_MIN.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_Y_ADD.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_XY_MIN.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_XY_ADD.getType()||
                                type == Constants.OperatorEnum.OPERATOR_RANDOM_CHANGE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_ADD_M.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_MIN_M.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_PUTONG_CK.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_ALL_PUTONG_CK.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_ALL_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_CHANGE_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_ADD_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_ADD_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CLEAN_ADD_PUTONG_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_ADD_KEY_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_ADD_KEY_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CLEAN_ADD_KEY_CK_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_SAVE_GROUP.getType()||
                                type == Constants.OperatorEnum.OPERATOR_MXPARSER.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }

                        if (type == Constants.OperatorEnum.OPERATOR_CHANGE_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_ADD_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_MIN_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_MUL_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_DIVIDE_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_POINT_CHANGE_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_MORE_POINT_CHANGE_V.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_CHANGE_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_CHANGE_APPENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_CALCULATE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_APPENT_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_APPENT_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_KEY.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_ALL_KEY.getType()||
                                type == Constants.OperatorEnum.OPERATOR_APPENT_KEY.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BEFORE_APPENT_KEY.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_X_MIN_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_X_ADD_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_Y_MIN_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_Y_ADD_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_XY_MIN_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_XY_ADD_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_X_C_X.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_Y_C_Y.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_X_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_Y_V.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_ADD_TIME.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_MIN_TIME.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_ADD_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_MIN_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_ADD_H_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_MIN_H_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_ADD_S_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TIME_MIN_S_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_YYYY.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_MM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_DD.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_HH.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_FF.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_TIME_SS.getType()||
                                type == Constants.OperatorEnum.OPERATOR_NUM_FORM_MORE_POINT_SIZE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_REGULAR_MATCH.getType()||
                                type == Constants.OperatorEnum.OPERATOR_SUB_CONTENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_JSON_CONTENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_REPLACE_CONTENT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_CHANGE_IMG_AREA_LT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINT_CHANGE_IMG_AREA_RB.getType()||
                                type == Constants.OperatorEnum.OPERATOR_RANDOM_V_CHANGE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TO_TIMESTAMP.getType()||
                                type == Constants.OperatorEnum.OPERATOR_TO_DATE_TIME.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_BASE.getType()||
                                type == Constants.OperatorEnum.OPERATOR_BASE_TO_IMG.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_X_ADD_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_X_MIN_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_Y_ADD_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_Y_MIN_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_XY_ADD_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_POINTARR_XY_MIN_NUM.getType()||
                                type == Constants.OperatorEnum.OPERATOR_GET_LENGTH.getType()||
                                type == Constants.OperatorEnum.OPERATOR_SPLIT_STR.getType()||
                                type == Constants.OperatorEnum.OPERATOR_SPLIT_LENGTH.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_LTRB.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_LT.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_RB.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_WIDTH.getType()||
                                type == Constants.OperatorEnum.OPERATOR_IMG_HEIGHT.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_POINT_GET.getType()

                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }

                        if (type == Constants.OperatorEnum.OPERATOR_COPY.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_FROM_JPB_COPY.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_IMG_SCREEN_AREA.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_IMG_SCREEN_DEF_AREA.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_IMG_SCREEN_PHOTO_AREA.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_IMG_SCREEN_PHOTO_DEF_AREA.getType()

                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_CHANGE_INT.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_Z.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_CHANGE_F.getType()

                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_TIME_CHANGE_LOCAL_TIME.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_TIME_CHANGE_REMOTE_TIME.getType()

                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_CLEAN_CONTENT.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }
                        if (type == Constants.OperatorEnum.OPERATOR_READ_FILE_BEFORE.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_READ_FILE_AFTER.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_READ_FILE.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_WRITE_FILE_BEFORE.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_WRITE_FILE_AFTER.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_WRITE_FILE.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_DEL_CHAR.getType()
                                || type == Constants.OperatorEnum.OPERATOR_RUN_JS_CODE.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }

                        if (type == Constants.OperatorEnum.OPERATOR_GET_DEVICE_WIDTH.getType() ||
                                type == Constants.OperatorEnum.OPERATOR_GET_DEVICE_HEIGHT.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }


                        if (type == Constants.OperatorEnum.OPERATOR_CLEAN_KG.getType()
                                || type == Constants.OperatorEnum.OPERATOR_CLEAN_ALLKG.getType()
                                || type == Constants.OperatorEnum.OPERATOR_CLEAN_ALLNT.getType()
                        ) {
                            operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        }

                    } else if (kind == 4) {
                        JobVariablesOperator operatorBean = (JobVariablesOperator) getAdapter(FloatWinRecordModeAddRuningJob.this).getData().get(position);
                        operatorBean.setContentFrom(StringDecoder.decode("", ""));
                        operatorBean.setVtargetname(item.getVname());
                    } else if(kind == 5){
                        JobVariablesOperator operatorBean = (JobVariablesOperator) getAdapter(FloatWinRecordModeAddRuningJob.this).getData().get(position);
                        if(item!=null && item.getType()==-1){
                            operatorBean.setVcContentType(1);
                            operatorBean.setVcVariableName(null);
                        }else{
                            operatorBean.setVcContentType(2);
                            operatorBean.setVcVariableName( item.getVname());
                        }
                        getAdapter(FloatWinRecordModeAddRuningJob.this).notifyItemChanged(position);
                    }
                    if (position >= 0) {
                        if ((kind == 1 || kind == 2 || kind == 3||kind == 4 )
                                && getAdapter(FloatWinRecordModeAddRuningJob.this) != null) {

                            String jobDes=JsonUtils.toJson(getAdapter(FloatWinRecordModeAddRuningJob.this).getData());
                            final JobInfo currentJobInfo = JobInfoUtils.getCurrentJobInfo();
                            if(currentJobInfo!=null) {
                                currentJobInfo.setDesThree(jobDes);
                            }

                            getAdapter(FloatWinRecordModeAddRuningJob.this).notifyDataSetChanged();
                        }

                    }
                }

                @Override
                public void onItemClickList(List<JobVariables> item) {
                }
            });
            popupMenu.show(addtitle);
    }

    @OnTextChanged(value =R.id.stepdes,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void stepdesafterTextChanged(Editable editableText) {

        String tip_txt=editableText.toString().trim();
        if(TextUtils.isEmpty(tip_txt))
        {
            tip_txt=null;
        }
        JobInfoUtils.getExtraConditions().setStepStr(tip_txt);
    }

    @OnTextChanged(value =R.id.systipstext,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void systipstextafterTextChanged(Editable editableText) {

        String tip_txt=editableText.toString().trim();
        if(!TextUtils.isEmpty(tip_txt))
        {
            JobInfoUtils.getExtraConditions().setSystipstext(tip_txt);
        }
    }

}
