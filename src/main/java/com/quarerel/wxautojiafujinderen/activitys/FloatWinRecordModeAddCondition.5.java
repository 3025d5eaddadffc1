package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import v3.StringDecoder;

public class FloatWinRecordModeAddCondition {

    @BindView(R.id.testStep_ll)
    LinearLayout testStep_ll;
    @BindView(R.id.normal_ll)
    LinearLayout normal_ll;
    @BindView(R.id.textmore)
    TextView textmore;
    @BindView(R.id.jobDes_ll)
    LinearLayout jobDes_ll;
    @BindView(R.id.multiCondition_ll)
    LinearLayout multiCondition_ll;
    @BindView(R.id.variable_ll)
    LinearLayout variable_ll;
    @BindView(R.id.tip_ll)
    LinearLayout tip_ll;
    @BindView(R.id.imagePre_ll)
    LinearLayout imagePre_ll;
    @BindView(R.id.texttype_ll)
    LinearLayout texttype_ll;
    @BindView(R.id.step_ll)
    LinearLayout step_ll;
    @BindView(R.id.stepstate_ll)
    LinearLayout stepstate_ll;
    @BindView(R.id.conver_ll)
    LinearLayout conver_ll;
    @BindView(R.id.clickimg_ll)
    LinearLayout clickimg_ll;
    @BindView(R.id.imgarea_ll)
    LinearLayout imgarea_ll;
    @BindView(R.id.imgcorrel_ll)
    LinearLayout imgcorrel_ll;
    @BindView(R.id.classname_ll)
    LinearLayout classname_ll;
    @BindView(R.id.useid_ll)
    LinearLayout useid_ll;
    @BindView(R.id.usepkg_ll)
    LinearLayout usepkg_ll;
    @BindView(R.id.usenodeinfo_ll)
    LinearLayout usenodeinfo_ll;
    @BindView(R.id.usenodetext_ll)
    LinearLayout usenodetext_ll;
    @BindView(R.id.usenodetree_ll)
    LinearLayout usenodetree_ll;
    @BindView(R.id.usenodedes_ll)
    LinearLayout usenodedes_ll;
    @BindView(R.id.ocrtextsel_ll)
    LinearLayout ocrtextsel_ll;
    @BindView(R.id.text_ll)
    LinearLayout text_ll;
    @BindView(R.id.classnamemore)
    TextView classnamemore;
    @BindView(R.id.clickimgmore)
    TextView clickimgmore;
    @BindView(R.id.firstOne_ll)
    LinearLayout firstOne_ll;
    @BindView(R.id.timerule_ll)
    LinearLayout timerule_ll;
    @BindView(R.id.clickimgtv)
    TextView clickimgtv;
    @BindView(R.id.spaceTime_ll)
    LinearLayout spaceTime_ll;
    @BindView(R.id.resetRunNum_ll)
    LinearLayout resetRunNum_ll;
    @BindView(R.id.classnameH)
    TextView classnameH;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.texttype)
    CheckBox texttype;
    public EditText conditionEdit = null;

    // Sets the labels for the chosen condition type and shows only its input rows.
    public final void applyConditionType(int mode) {
        switch (mode) {
            case 2001:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 2002:
                clickimgtv.setText(StringDecoder.decode("", ""));
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 2003:
                clickimgtv.setText(StringDecoder.decode("", ""));
                break;
            case 2004:
            case 2018:
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 2006:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 2007:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 2009:
                textname.setText(StringDecoder.decode("", ""));
                break;
            case 2011:
            case 2014:
                classnameH.setText(StringDecoder.decode("", ""));
                break;
            case 2012:
                classnameH.setText(StringDecoder.decode("", ""));
                clickimgtv.setText(StringDecoder.decode("", ""));
                break;
            case 2015:
                textname.setText(StringDecoder.decode("", ""));
                texttype.setText(StringDecoder.decode("",
                        ""));
                break;
            case 2016:
                textname.setText(StringDecoder.decode("", ""));
                break;
            default:
                break;
        }
        jobDes_ll.setVisibility(View.VISIBLE);
        multiCondition_ll.setVisibility(View.GONE);
        switch (mode) {
            case 2001:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2002:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.VISIBLE);
                clickimgmore.setVisibility(View.VISIBLE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.VISIBLE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2003:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.VISIBLE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2004:
            case 2018:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.VISIBLE);
                usepkg_ll.setVisibility(View.VISIBLE);
                usenodeinfo_ll.setVisibility(View.VISIBLE);
                usenodetext_ll.setVisibility(View.VISIBLE);
                usenodetree_ll.setVisibility(View.VISIBLE);
                usenodedes_ll.setVisibility(View.VISIBLE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2005:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.VISIBLE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2006:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.VISIBLE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2007:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.VISIBLE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.VISIBLE);
                testStep_ll.setVisibility(View.VISIBLE);
                ocrtextsel_ll.setVisibility(View.VISIBLE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2008:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.VISIBLE);
                stepstate_ll.setVisibility(View.VISIBLE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2009:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.VISIBLE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2010:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.VISIBLE);
                firstOne_ll.setVisibility(View.VISIBLE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2011:
            case 2014:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.VISIBLE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2012:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.VISIBLE);
                classnamemore.setVisibility(View.VISIBLE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.VISIBLE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2013:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.VISIBLE);
                break;
            case 2015:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.VISIBLE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.VISIBLE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2016:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.VISIBLE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.VISIBLE);
                timerule_ll.setVisibility(View.GONE);
                break;
            case 2017:
                normal_ll.setVisibility(View.GONE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.VISIBLE);
                multiCondition_ll.setVisibility(View.VISIBLE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                updateConditionCount(JobInfoUtils.getConditions());
                break;
            default:
                normal_ll.setVisibility(View.VISIBLE);
                classname_ll.setVisibility(View.GONE);
                text_ll.setVisibility(View.GONE);
                texttype_ll.setVisibility(View.GONE);
                clickimg_ll.setVisibility(View.GONE);
                clickimgmore.setVisibility(View.GONE);
                imgarea_ll.setVisibility(View.GONE);
                imgcorrel_ll.setVisibility(View.GONE);
                useid_ll.setVisibility(View.GONE);
                usepkg_ll.setVisibility(View.GONE);
                usenodeinfo_ll.setVisibility(View.GONE);
                usenodetext_ll.setVisibility(View.GONE);
                usenodetree_ll.setVisibility(View.GONE);
                usenodedes_ll.setVisibility(View.GONE);
                variable_ll.setVisibility(View.GONE);
                conver_ll.setVisibility(View.GONE);
                tip_ll.setVisibility(View.GONE);
                imagePre_ll.setVisibility(View.GONE);
                testStep_ll.setVisibility(View.GONE);
                ocrtextsel_ll.setVisibility(View.GONE);
                step_ll.setVisibility(View.GONE);
                stepstate_ll.setVisibility(View.GONE);
                resetRunNum_ll.setVisibility(View.GONE);
                spaceTime_ll.setVisibility(View.GONE);
                firstOne_ll.setVisibility(View.GONE);
                jobDes_ll.setVisibility(View.GONE);
                textmore.setVisibility(View.GONE);
                timerule_ll.setVisibility(View.GONE);
                break;
        }
    }

}
