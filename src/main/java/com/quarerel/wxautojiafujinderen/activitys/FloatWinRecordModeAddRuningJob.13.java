package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.AddJobVariableAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import java.util.List;

import StrHelper.StringDecoder;
import controllers.FloatController;

public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.CopyListCallback {

    public static final String TAG = StringDecoder.decode("", "");
    public BaseActivity activity = null;

    public ViewGroup view = null;
    @BindView(R.id.clickimg)
    SimpleDraweeView clickimg;
    @BindView(R.id.conver)
    CheckBox conver;
    @BindView(R.id.checkall)
    CheckBox checkall;
    @BindView(R.id.imgarea)
    TextView imgarea;
    @BindView(R.id.imageCustomPre)
    TextView imageCustomPre;
    @BindView(R.id.imagePre)
    TextView imagePre;
    @BindView(R.id.imgcorrel)
    EditText imgcorrel;
    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.texttype)
    CheckBox texttype;
    @BindView(R.id.intervalTV)
    EditText intervalTV;
    @BindView(R.id.runingJumpTV)
    EditText runingJumpTV;
    @BindView(R.id.intervalunit)
    TextView intervalunit;
    @BindView(R.id.classname)
    TextView classname;
    @BindView(R.id.runingRunJobTV)
    TextView runingRunJobTV;
    @BindView(R.id.runingOperator)
    TextView runingOperator;
    @BindView(R.id.runingJump_ll)
    LinearLayout runingJump_ll;
    @BindView(R.id.runingRunJob_ll)
    LinearLayout runingRunJob_ll;
    @BindView(R.id.systips_ll)
    LinearLayout systips_ll;
    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variableoperater)
    TextView variableoperater;
    @BindView(R.id.variablefrom)
    TextView variablefrom;
    @BindView(R.id.variablesimilarity)
    EditText variablesimilarity;
    @BindView(R.id.variablecontent)
    EditText variablecontent;
    @BindView(R.id.variablesimilarityll)
    LinearLayout variablesimilarityll;
    @BindView(R.id.skipqueue)
    CheckBox skipqueue;
    public IFloatWindow floatWindow;
    public JobVariables contentVariable;
    public JobVariables operatorVariable;
    @BindView(R.id.timestep)
    TextView timestep;
    @BindView(R.id.multiCondition)
    TextView multiCondition;
    @BindView(R.id.multiCondition_ll)
    LinearLayout multiCondition_ll;
    public FloatController floatController;
    public AddJobVariableAdapter adapter;
    public List<JobVariables> variableList = null;
    public EditText currentEditText = null;

    public JobVariables selectedVariable;

    public void resetForm() {
        FrescoImageLoader.loadUrl(clickimg, StringDecoder.decode("", ""));
        clickimg.setBackgroundResource(R.color.des_text_color);
        imgarea.setText(StringDecoder.decode("", ""));
        imagePre.setText(StringDecoder.decode("", ""));
        imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
        imgcorrel.setHint(StringDecoder.decode("", ""));
        imgcorrel.setText("");
        text.setText("");
        text.setEnabled(true);
        text.setHint(StringDecoder.decode("", ""));
        intervalTV.setText(StringDecoder.decode("", ""));
        intervalunit.setText(StringDecoder.decode("", ""));
        runingJumpTV.setText("");
        texttype.setChecked(false);
        conver.setChecked(false);
        checkall.setChecked(false);
        if (skipqueue != null) {
            skipqueue.setChecked(false);
        }
        classname.setText(StringDecoder.decode("", ""));
        variablename.setText(StringDecoder.decode("", ""));
        runingRunJobTV.setText(StringDecoder.decode("", ""));
        runingOperator.setText(StringDecoder.decode("", ""));
        variableoperater.setText(StringDecoder.decode("", ""));
        variablefrom.setText(StringDecoder.decode("", ""));
        variablecontent.setText("");
        variablecontent.setVisibility(View.GONE);
        variablesimilarity.setText("");
        variablesimilarityll.setVisibility(View.GONE);
        timestep.setText(StringDecoder.decode("", ""));
        if (multiCondition != null) {
            multiCondition.setText(StringDecoder.decode("", ""));
        }
        if (multiCondition_ll != null) {
            multiCondition_ll.setVisibility(View.GONE);
        }
        if(adapter != null){
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        runingJump_ll.setVisibility(View.GONE);
        runingRunJob_ll.setVisibility(View.GONE);
        systips_ll.setVisibility(View.GONE);
    }

    public void runJobAt(int position) {
        if (adapter == null || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        JobVariablesOperator operator = (JobVariablesOperator) adapter.getData().get(position);
        if (operator == null) {
            showToastAndTip(StringDecoder.decode("", ""));
            return;
        }
        // Deep copy through JSON before adding it as a single item
        JobVariablesOperator copy = GsonUtil.fromJson(
                GsonUtil.toJson(operator), JobVariablesOperator.class);
        if(copy == null){
            return;
        }
        int result = JobInfoUtils.addSingleItem(
                5, copy,
                JobVariablesOperator.class,
                JobInfoUtils.describeItem(5, copy));
        JobInfoUtils.showCopyToast(activity, result);
    }

    // Long-click handler for an edit text; always consumes the event
    private boolean onEditTextLongClick(EditText editText, View clicked) {
        showTextEditor(editText);
        return true;
    }

    public void onCopyText(String content) {
        showImagePreview(null, content);
    }

    public void onCopyImage(Bitmap bitmap, String content) {
        showImagePreview(bitmap, content);
    }

    // Same as the full overload, with -100 as the last argument
    public final void saveJob(String first, String second, boolean firstFlag, boolean secondFlag, String third, String fourth) {
        saveJob(first, second, firstFlag, secondFlag, third, fourth, -100);
    }
}
