package com.quarerel.wxautojiafujinderen.activitys;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.CopyListCallback {

    public final void showStepLayout(int cValue) {
        switch (cValue) {
            case 910:
            case 914:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 911:
            case 915:
            case 927:
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 913:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 916:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 917:
                clickimgtv.setText(StringDecoder.decode("", ""));
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 918:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 919:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 920:
                clickimgtv.setText(StringDecoder.decode("", ""));
                break;
            case 921:
                classnameH.setText(StringDecoder.decode("", ""));
                clickimgtv.setText(StringDecoder.decode("", ""));
                break;
            case 922:
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 923:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 925:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 926:
                textname.setText(StringDecoder.decode("", ""));
                break;
            default:
                break;
        }
        clickimgmore.setVisibility(View.GONE);
        checkall_ll.setVisibility(View.VISIBLE);
        variable_ll.setVisibility(View.VISIBLE);
        switch (cValue) {
            case 910:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.VISIBLE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 911:
            case 927:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.VISIBLE);
                usepkg_ll.setVisibility(View.VISIBLE);
                usenodeinfo_ll.setVisibility(View.VISIBLE);
                usenodetext_ll.setVisibility(View.VISIBLE);
                usenodetree_ll.setVisibility(View.VISIBLE);
                usenodedes_ll.setVisibility(View.VISIBLE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 912:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.VISIBLE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 913:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.GONE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.VISIBLE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 914:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 915:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 916:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 917:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.VISIBLE);
                clickimgmore.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                imagePre_ll.setVisibility(View.VISIBLE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 918:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.VISIBLE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                imagePre_ll.setVisibility(View.VISIBLE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 919:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.VISIBLE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 920:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 921:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.VISIBLE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 922:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.VISIBLE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
            case 923:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 924:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 925:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                break;
            case 926:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                condition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.VISIBLE);
                checkTime_ll.setVisibility(View.VISIBLE);
                jobDes_ll.setVisibility(View.VISIBLE);
                timestep_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                multiCondition_ll.setVisibility(View.VISIBLE);
                break;
            default:
                normal_ll.setVisibility(View.VISIBLE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variablecondition_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.GONE);
                condition_ll.setVisibility(View.GONE);
                tip_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                interval_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                tipsll.setVisibility(View.GONE);
                checkTime_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                break;
        }
        // the skip-queue row is shown only together with the interval row
        if (skipqueue_ll != null) {
            boolean b = interval_ll != null && interval_ll.getVisibility() == View.VISIBLE;
            skipqueue_ll.setVisibility(b ? View.VISIBLE : View.GONE);
        }

    }

    @BindView(R.id.jobDes_ll)
    LinearLayout jobDes_ll;
    @BindView(R.id.clickimg_ll)
    LinearLayout clickimg_ll;
    @BindView(R.id.normal_ll)
    LinearLayout normal_ll;
    @BindView(R.id.text_ll)
    LinearLayout text_ll;
    @BindView(R.id.texttype_ll)
    LinearLayout texttype_ll;
    @BindView(R.id.ocrtextsel_ll)
    LinearLayout ocrtextsel_ll;
    @BindView(R.id.usenodetree_ll)
    LinearLayout usenodetree_ll;
    @BindView(R.id.useid_ll)
    LinearLayout useid_ll;
    @BindView(R.id.usenodedes_ll)
    LinearLayout usenodedes_ll;
    @BindView(R.id.imgarea_ll)
    LinearLayout imgarea_ll;
    @BindView(R.id.usenodetext_ll)
    LinearLayout usenodetext_ll;
    @BindView(R.id.timestep_ll)
    LinearLayout timestep_ll;
    @BindView(R.id.classname_ll)
    LinearLayout classname_ll;
    @BindView(R.id.usepkg_ll)
    LinearLayout usepkg_ll;
    @BindView(R.id.testStep_ll)
    LinearLayout testStep_ll;
    @BindView(R.id.multiCondition_ll)
    LinearLayout multiCondition_ll;
    @BindView(R.id.usenodeinfo_ll)
    LinearLayout usenodeinfo_ll;
    @BindView(R.id.condition_ll)
    LinearLayout condition_ll;
    @BindView(R.id.variable_ll)
    LinearLayout variable_ll;
    @BindView(R.id.imagePre_ll)
    LinearLayout imagePre_ll;
    @BindView(R.id.step_ll)
    LinearLayout step_ll;
    @BindView(R.id.checkall_ll)
    LinearLayout checkall_ll;
    @BindView(R.id.variablecondition_ll)
    LinearLayout variablecondition_ll;
    @BindView(R.id.skipqueue_ll)
    LinearLayout skipqueue_ll;
    @BindView(R.id.interval_ll)
    LinearLayout interval_ll;
    @BindView(R.id.texttype)
    CheckBox texttype;
    @BindView(R.id.textmore)
    TextView textmore;
    @BindView(R.id.clickimgtv)
    TextView clickimgtv;
    @BindView(R.id.clickimgmore)
    TextView clickimgmore;
    @BindView(R.id.tipsll)
    LinearLayout tipsll;
    @BindView(R.id.conver_ll)
    LinearLayout conver_ll;
    @BindView(R.id.tip_ll)
    LinearLayout tip_ll;
    @BindView(R.id.checkTime_ll)
    LinearLayout checkTime_ll;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.classnamemore)
    TextView classnamemore;
    @BindView(R.id.classnameH)
    TextView classnameH;
    @BindView(R.id.imgcorrel_ll)
    LinearLayout imgcorrel_ll;
}
