package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.OpenApp;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v3.StringDecoder;

public class FloatWinRecordModeAddCondition {

    @BindView(R.id.usenodetext)
    CheckBox usenodetext;
    @BindView(R.id.nodetextinput)
    EditText nodetextinput;
    @BindView(R.id.usenodedes)
    CheckBox usenodedes;
    @BindView(R.id.nodedesinput)
    EditText nodedesinput;

    @BindView(R.id.conver)
    CheckBox conver;
    @BindView(R.id.classname)
    TextView classname;
    @BindView(R.id.usenodetree)
    CheckBox usenodetree;
    @BindView(R.id.clickimg)
    SimpleDraweeView clickimg;
    @BindView(R.id.imgarea)
    TextView imgarea;
    @BindView(R.id.imagePre)
    TextView imagePre;
    @BindView(R.id.imageCustomPre)
    TextView imageCustomPre;
    @BindView(R.id.imgcorrel)
    EditText imgcorrel;
    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variableoperater)
    TextView variableoperater;
    @BindView(R.id.variablefrom)
    TextView variablefrom;
    @BindView(R.id.variablecontent)
    EditText variablecontent;
    @BindView(R.id.variablesimilarity)
    EditText variablesimilarity;
    @BindView(R.id.variablesimilarityll)
    LinearLayout variablesimilarityll;
    @BindView(R.id.resetRunNum)
    TextView resetRunNum;
    // Tag under which this floating window is registered
    public static final String floatWinTag = StringDecoder.decode("", "");

    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.texttype)
    CheckBox texttype;
    @BindView(R.id.usepkg)
    CheckBox usepkg;
    @BindView(R.id.useid)
    CheckBox useid;
    public IFloatWindow floatWindow;
    public BaseActivity activity = null;
    public ViewGroup container = null;

    public EditText conditionEdit = null;

    //任何一个方位有内容就算有效
    public boolean hasRegion(JobOtherConditions conditions) {
        int left = (int) conditions.getLeft();
        int top = (int) conditions.getTop();
        int right = (int) conditions.getRight();
        int bottom = (int) conditions.getBottom();
        if (conditions.getAreaContentType() == 2) {
            return true;
        }
        if (left > 0 || right > 0 || top > 0 || bottom >0) {
            return true;
        }
        return false;
    }


    @OnTextChanged(value = R.id.nodedesinput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nodedesinputChanged(Editable s) {
        if (nodedesinput != null && !nodedesinput.isEnabled()) {
            return;
        }
        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
        if (jobOtherConditions == null) {
            return;
        }
        int type = jobOtherConditions.getType();
        if (type != 2004 && type != 2018) {
            return;
        }
        jobOtherConditions.setNodeDesContentType(1);
        jobOtherConditions.setNodeDesFixed(s.toString().trim());
    }

    @OnTextChanged(value = R.id.nodetextinput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nodetextinputChanged(Editable s) {
        if (nodetextinput != null && !nodetextinput.isEnabled()) {
            return;
        }
        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();

        if (jobOtherConditions == null) {
            return;
        }
        int type = jobOtherConditions.getType();
        if (type != 2004 && type != 2018) {
            return;
        }
        jobOtherConditions.setNodeTextContentType(1);
        jobOtherConditions.setNodeText(s.toString().trim());
    }

    public void resetViews() {
        FrescoImageLoader.loadUrl(clickimg, StringDecoder.decode("", ""));
        imgarea.setText(StringDecoder.decode("", ""));
        imagePre.setText(StringDecoder.decode("", ""));
        imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
        imgcorrel.setHint(StringDecoder.decode("", ""));
        imgcorrel.setText("");
        text.setText("");
        text.setEnabled(true);
        text.setHint(StringDecoder.decode("", ""));
        resetRunNum.setText(StringDecoder.decode("", ""));
        texttype.setChecked(false);
        conver.setChecked(false);
        classname.setText(StringDecoder.decode("", ""));
        variablename.setText(StringDecoder.decode("", ""));
        variableoperater.setText(StringDecoder.decode("", ""));
        variablefrom.setText(StringDecoder.decode("", ""));
        variablecontent.setText("");
        variablecontent.setVisibility(View.GONE);
        variablesimilarity.setText("");
        variablesimilarityll.setVisibility(View.GONE);
        clickimg.setBackgroundResource(R.color.des_text_color);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatEditTextResult(FloatMessage floatMessage) {
        if (floatMessage.getMsg() != 670) {
            return;
        }
        floatWindow.show();
        if (floatMessage.getContent() != null && conditionEdit != null) {
            conditionEdit.setText(floatMessage.getContent());
        }
        conditionEdit = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        if (floatMessage.getMsg() == 638) {
            loadVariables();
        }

        if (floatMessage.getMsg() == 555) {
            Logger.logInfo(StringDecoder.decode("", ""));
            if (floatWindow != null && floatWindow.isShowing()) {
                FloatWindow.destroy(floatWinTag);
                try {
                    this.show5(activity, container);
                } catch (Exception e) {
                    ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                    e.printStackTrace();
                }
            }
        }

        if (floatMessage.getMsg() == 584) {
            setStepDes2(floatMessage.getFlag(), floatMessage.getContent());
        }

        if (floatMessage.getMsg() == 619) {
            applyEventConfig(floatMessage.getEventConfigBean());
        }

        if (floatMessage.getMsg() == 672) {
            if (StringDecoder.decode("", "").equals(floatMessage.getFlag())) {
                if (floatMessage.getPosition() == 0) {
                    String content = floatMessage.getContent();
                    if (content != null && text != null) {
                        text.setText(content);
                    }
                    if (floatWindow != null && !floatWindow.isShowing()) {
                        floatWindow.show();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainSetEventBus(MainMessage mainMessage) {
        mainMessage.getType();
        if (mainMessage.getType() == 242) {
            showAppInfo((OpenApp) mainMessage.getApps().get(0));
        }
        if (mainMessage.getType() == 246) {
            Bitmap colorBitmap = mainMessage.getColorBitmap();
            if (colorBitmap != null)
                showImage(colorBitmap, StringDecoder.decode("", ""));
            else {
                this.floatWindow.show();
                this.activity.showToastTips(StringDecoder.decode("", ""));
            }
        }

        if (mainMessage.getType() == 318) {
            Bitmap colorBitmap = mainMessage.getColorBitmap();
            if (colorBitmap != null)
                showImage(colorBitmap, StringDecoder.decode("", ""));
            else {
                this.floatWindow.show();
                this.activity.showToastTips(StringDecoder.decode("", ""));
            }
        }

        if (mainMessage.getType() == 276) {
            Bitmap colorBitmap = mainMessage.getColorBitmap();

            if (colorBitmap != null)
                showImage(colorBitmap, StringDecoder.decode("", ""));
            else {
                this.floatWindow.show();
                this.activity.showToastTips(StringDecoder.decode("", ""));
            }
        }

        if (mainMessage.getType() == 228) {


            Bitmap colorBitmap = mainMessage.getColorBitmap();
            if (colorBitmap != null) runTestIdx(colorBitmap);
            else {
                this.floatWindow.show();
                this.activity.showToastTips(StringDecoder.decode("", ""));
            }

        }
    }

    @OnCheckedChanged({R.id.usenodetext, R.id.useid, R.id.texttype, R.id.conver, R.id.firstOne, R.id.usepkg, R.id.usenodeinfo, R.id.usenodetree, R.id.usenodedes})
    public void onViewCheckedChanged(CompoundButton cb, boolean isCheck) {
        switch (cb.getId()) {
            case R.id.conver:
                JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                JobOtherConditions model = jobOtherConditions == null ? new JobOtherConditions() : jobOtherConditions;
                model.setConver(isCheck);
                break;
            case R.id.firstOne:
                JobOtherConditions jobOtherConditions2 = JobInfoUtils.getConditions();
                if (jobOtherConditions2 == null) {
                    jobOtherConditions2 = new JobOtherConditions();
                }
                if (isCheck) {
                    jobOtherConditions2.setFirstOne(1);
                } else {
                    jobOtherConditions2.setFirstOne(0);
                }
                break;

            case R.id.texttype:
                JobOtherConditions jobOtherConditions3 = JobInfoUtils.getConditions();
                if (jobOtherConditions3 == null) {
                    jobOtherConditions3 = new JobOtherConditions();
                }
                if (isCheck) {
                    jobOtherConditions3.setTexttype(1);
                } else {
                    jobOtherConditions3.setTexttype(0);
                }
                break;
            case R.id.useid:
                if (isCheck) {
                    JobOtherConditions jobOtherConditions4 = JobInfoUtils.getConditions();
                    if (jobOtherConditions4 != null && TextUtils.isEmpty(jobOtherConditions4.getClassId())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        useid.setChecked(false);
                    }
                }
                saveUseFlags();
                break;

            case R.id.usenodedes:
                if (isCheck) {
                    JobOtherConditions jobOtherConditions4 = JobInfoUtils.getConditions();
                    if (jobOtherConditions4 != null && TextUtils.isEmpty(jobOtherConditions4.getNodeDes())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        usenodedes.setChecked(false);
                    }
                }
                saveUseFlags();
                refreshNodeInputs();
                break;

            case R.id.usenodetext:
                if (isCheck) {
                    JobOtherConditions jobOtherConditions4 = JobInfoUtils.getConditions();
                    if (jobOtherConditions4 != null && TextUtils.isEmpty(jobOtherConditions4.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        usenodetext.setChecked(false);
                    }
                }
                saveUseFlags();
                refreshNodeInputs();
                break;
            case R.id.usenodetree:
                if (isCheck) {
                    JobOtherConditions jobOtherConditions4 = JobInfoUtils.getConditions();
                    if (jobOtherConditions4 != null && TextUtils.isEmpty(jobOtherConditions4.getLinkStr())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        usenodetree.setChecked(false);
                    }
                }
                saveUseFlags();
                break;
            case R.id.usepkg:
                if (isCheck) {
                    JobOtherConditions jobOtherConditions4 = JobInfoUtils.getConditions();
                    if (jobOtherConditions4 != null && TextUtils.isEmpty(jobOtherConditions4.getPackageName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        usepkg.setChecked(false);
                    }
                }
                saveUseFlags();
                break;
            case R.id.usenodeinfo:
                saveUseFlags();
                break;
        }
    }
}
