package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeAddCondition_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddCondition target;

  public View variablenameView;
  public View variablefromView;
  public View variableoperaterView;
  public View clickimgView;
  public View useidView;
  public View usenodeinfoView;
  public View converView;
  public View usenodetextView;
  public View usenodedesView;
  public View usenodetreeView;
  public View usepkgView;
  public View multiConditionConfigView;
  public View imgareaView;
  public View imgcorrelView;
  public TextWatcher imgcorrelWatcher;
  public View stepdesView;
  public TextWatcher stepdesWatcher;
  public View stepstateView;
  public View textView;
  public TextWatcher textWatcher;
  public View nodedesmoreView;
  public View nodedesinputView;
  public TextWatcher nodedesinputWatcher;
  public View textmoreView;
  public View classnamemoreView;
  public View nodetextmoreView;
  public View nodetextinputView;
  public TextWatcher nodetextinputWatcher;
  public View classnameView;
  public View texttypeView;
  public View firstOneView;
  public View jobDesView;
  public TextWatcher jobDesWatcher;
  public View jobTypeView;
  public View imageCustomPreView;
  public View imagePreView;
  public View timeruleView;
  public View ocrtextselView;
  public View resetRunNumView;
  public View spaceTimeView;
  public TextWatcher spaceTimeWatcher;
  public View clickimgmoreView;
  public View spaceTimeUnitView;
  public View cancelView;
  public View classnametipsView;
  public View clickimgtipsView;
  public View convertipsView;
  public View firstOnetipsView;
  public View imagePretipsView;
  public View imgareamoreView;
  public View imgareatipsView;
  public View imgcorrelmoreView;
  public View imgcorreltipsView;
  public View jobDestipsView;
  public View multiConditionConfigtipsView;
  public View nodedesinputtipsView;
  public View nodetextinputtipsView;
  public View resetRunNumtipsView;
  public View spaceTimemoreView;
  public View spaceTimetipsView;
  public View stepdesmoreView;
  public View stepdestipsView;
  public View stepstatetipsView;
  public View sureView;
  public View testStepView;
  public View testSteptipsView;
  public View texttipsView;
  public View texttypetipsView;
  public View timeruletipsView;
  public View tipgetView;
  public View useidtipsView;
  public View usenodedestipsView;
  public View usenodeinfotipsView;
  public View usenodetexttipsView;
  public View usenodetreetipsView;
  public View usepkgtipsView;
  public View variablesimilaritymoreView;

  @UiThread
  public FloatWinRecordModeAddCondition_ViewBinding(final FloatWinRecordModeAddCondition target, View source) {
    this.target = target;

    View view;
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, "field 'addtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.variablename, "field 'variablename' and method 'onViewClicked'");
    target.variablename = Utils.castView(view, R.id.variablename, "field 'variablename'", TextView.class);
    variablenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.variablefrom, "field 'variablefrom' and method 'onViewClicked'");
    target.variablefrom = Utils.castView(view, R.id.variablefrom, "field 'variablefrom'", TextView.class);
    variablefromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.variableoperater, "field 'variableoperater' and method 'onViewClicked'");
    target.variableoperater = Utils.castView(view, R.id.variableoperater, "field 'variableoperater'", TextView.class);
    variableoperaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.variablecontent = Utils.findRequiredViewAsType(source, R.id.variablecontent, "field 'variablecontent'", EditText.class);
    target.variablesimilarity = Utils.findRequiredViewAsType(source, R.id.variablesimilarity, "field 'variablesimilarity'", EditText.class);
    target.imgcorrel_ll = Utils.findRequiredViewAsType(source, R.id.imgcorrel_ll, "field 'imgcorrel_ll'", LinearLayout.class);
    target.usepkg_ll = Utils.findRequiredViewAsType(source, R.id.usepkg_ll, "field 'usepkg_ll'", LinearLayout.class);
    target.useid_ll = Utils.findRequiredViewAsType(source, R.id.useid_ll, "field 'useid_ll'", LinearLayout.class);
    target.usenodeinfo_ll = Utils.findRequiredViewAsType(source, R.id.usenodeinfo_ll, "field 'usenodeinfo_ll'", LinearLayout.class);
    target.usenodedes_ll = Utils.findRequiredViewAsType(source, R.id.usenodedes_ll, "field 'usenodedes_ll'", LinearLayout.class);
    target.ocrtextsel_ll = Utils.findRequiredViewAsType(source, R.id.ocrtextsel_ll, "field 'ocrtextsel_ll'", LinearLayout.class);
    target.conver_ll = Utils.findRequiredViewAsType(source, R.id.conver_ll, "field 'conver_ll'", LinearLayout.class);
    target.step_ll = Utils.findRequiredViewAsType(source, R.id.step_ll, "field 'step_ll'", LinearLayout.class);
    target.stepstate_ll = Utils.findRequiredViewAsType(source, R.id.stepstate_ll, "field 'stepstate_ll'", LinearLayout.class);
    target.tip_ll = Utils.findRequiredViewAsType(source, R.id.tip_ll, "field 'tip_ll'", LinearLayout.class);
    target.text_ll = Utils.findRequiredViewAsType(source, R.id.text_ll, "field 'text_ll'", LinearLayout.class);
    target.jobDes_ll = Utils.findRequiredViewAsType(source, R.id.jobDes_ll, "field 'jobDes_ll'", LinearLayout.class);
    target.imagePre_ll = Utils.findRequiredViewAsType(source, R.id.imagePre_ll, "field 'imagePre_ll'", LinearLayout.class);
    target.clickimg_ll = Utils.findRequiredViewAsType(source, R.id.clickimg_ll, "field 'clickimg_ll'", LinearLayout.class);
    target.firstOne_ll = Utils.findRequiredViewAsType(source, R.id.firstOne_ll, "field 'firstOne_ll'", LinearLayout.class);
    target.multiCondition_ll = Utils.findRequiredViewAsType(source, R.id.multiCondition_ll, "field 'multiCondition_ll'", LinearLayout.class);
    target.variable_ll = Utils.findRequiredViewAsType(source, R.id.variable_ll, "field 'variable_ll'", LinearLayout.class);
    target.normal_ll = Utils.findRequiredViewAsType(source, R.id.normal_ll, "field 'normal_ll'", LinearLayout.class);
    target.resetRunNum_ll = Utils.findRequiredViewAsType(source, R.id.resetRunNum_ll, "field 'resetRunNum_ll'", LinearLayout.class);
    target.timerule_ll = Utils.findRequiredViewAsType(source, R.id.timerule_ll, "field 'timerule_ll'", LinearLayout.class);
    target.testStep_ll = Utils.findRequiredViewAsType(source, R.id.testStep_ll, "field 'testStep_ll'", LinearLayout.class);
    target.spaceTime_ll = Utils.findRequiredViewAsType(source, R.id.spaceTime_ll, "field 'spaceTime_ll'", LinearLayout.class);
    target.imgarea_ll = Utils.findRequiredViewAsType(source, R.id.imgarea_ll, "field 'imgarea_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clickimg, "field 'clickimg' and method 'onViewClicked'");
    target.clickimg = Utils.castView(view, R.id.clickimg, "field 'clickimg'", SimpleDraweeView.class);
    clickimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.useid, "field 'useid' and method 'onViewCheckedChanged'");
    target.useid = Utils.castView(view, R.id.useid, "field 'useid'", CheckBox.class);
    useidView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodeinfo, "field 'usenodeinfo' and method 'onViewCheckedChanged'");
    target.usenodeinfo = Utils.castView(view, R.id.usenodeinfo, "field 'usenodeinfo'", CheckBox.class);
    usenodeinfoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.conver, "field 'conver' and method 'onViewCheckedChanged'");
    target.conver = Utils.castView(view, R.id.conver, "field 'conver'", CheckBox.class);
    converView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.usenodetext_ll = Utils.findRequiredViewAsType(source, R.id.usenodetext_ll, "field 'usenodetext_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.usenodetext, "field 'usenodetext' and method 'onViewCheckedChanged'");
    target.usenodetext = Utils.castView(view, R.id.usenodetext, "field 'usenodetext'", CheckBox.class);
    usenodetextView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodedes, "field 'usenodedes' and method 'onViewCheckedChanged'");
    target.usenodedes = Utils.castView(view, R.id.usenodedes, "field 'usenodedes'", CheckBox.class);
    usenodedesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.usenodetree_ll = Utils.findRequiredViewAsType(source, R.id.usenodetree_ll, "field 'usenodetree_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.usenodetree, "field 'usenodetree' and method 'onViewCheckedChanged'");
    target.usenodetree = Utils.castView(view, R.id.usenodetree, "field 'usenodetree'", CheckBox.class);
    usenodetreeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.usepkg, "field 'usepkg' and method 'onViewCheckedChanged'");
    target.usepkg = Utils.castView(view, R.id.usepkg, "field 'usepkg'", CheckBox.class);
    usepkgView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiConditionConfig, "field 'multiConditionConfig' and method 'onViewClicked'");
    target.multiConditionConfig = Utils.castView(view, R.id.multiConditionConfig, "field 'multiConditionConfig'", TextView.class);
    multiConditionConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgarea, "field 'imgarea' and method 'onViewClicked' and method 'onViewLongClicked'");
    target.imgarea = Utils.castView(view, R.id.imgarea, "field 'imgarea'", TextView.class);
    imgareaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onViewLongClicked(p0);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.imgcorrel, "field 'imgcorrel' and method 'imgcorrelafterTextChanged'");
    target.imgcorrel = Utils.castView(view, R.id.imgcorrel, "field 'imgcorrel'", EditText.class);
    imgcorrelView = view;
    imgcorrelWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.imgcorrelafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(imgcorrelWatcher);
    view = Utils.findRequiredView(source, R.id.stepdes, "field 'stepdes' and method 'stepdesafterTextChanged'");
    target.stepdes = Utils.castView(view, R.id.stepdes, "field 'stepdes'", EditText.class);
    stepdesView = view;
    stepdesWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.stepdesafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(stepdesWatcher);
    view = Utils.findRequiredView(source, R.id.stepstate, "field 'stepstate' and method 'onViewClicked'");
    target.stepstate = Utils.castView(view, R.id.stepstate, "field 'stepstate'", TextView.class);
    stepstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text, "field 'text' and method 'textafterTextChanged'");
    target.text = Utils.castView(view, R.id.text, "field 'text'", EditText.class);
    textView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nodedesmore, "field 'nodedesmore' and method 'onViewClicked'");
    target.nodedesmore = Utils.castView(view, R.id.nodedesmore, "field 'nodedesmore'", TextView.class);
    nodedesmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nodedesinput, "field 'nodedesinput' and method 'nodedesinputChanged'");
    target.nodedesinput = Utils.castView(view, R.id.nodedesinput, "field 'nodedesinput'", EditText.class);
    nodedesinputView = view;
    nodedesinputWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nodedesinputChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(nodedesinputWatcher);
    target.nodedesinput_ll = Utils.findRequiredViewAsType(source, R.id.nodedesinput_ll, "field 'nodedesinput_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textmore, "field 'textmore' and method 'onViewClicked'");
    target.textmore = Utils.castView(view, R.id.textmore, "field 'textmore'", TextView.class);
    textmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classnamemore, "field 'classnamemore' and method 'onViewClicked'");
    target.classnamemore = Utils.castView(view, R.id.classnamemore, "field 'classnamemore'", TextView.class);
    classnamemoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nodetextmore, "field 'nodetextmore' and method 'onViewClicked'");
    target.nodetextmore = Utils.castView(view, R.id.nodetextmore, "field 'nodetextmore'", TextView.class);
    nodetextmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nodetextinput_ll = Utils.findRequiredViewAsType(source, R.id.nodetextinput_ll, "field 'nodetextinput_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.nodetextinput, "field 'nodetextinput' and method 'nodetextinputChanged'");
    target.nodetextinput = Utils.castView(view, R.id.nodetextinput, "field 'nodetextinput'", EditText.class);
    nodetextinputView = view;
    nodetextinputWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nodetextinputChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(nodetextinputWatcher);
    target.classname_ll = Utils.findRequiredViewAsType(source, R.id.classname_ll, "field 'classname_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.classname, "field 'classname' and method 'onViewClicked'");
    target.classname = Utils.castView(view, R.id.classname, "field 'classname'", TextView.class);
    classnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classnameH = Utils.findRequiredViewAsType(source, R.id.classnameH, "field 'classnameH'", TextView.class);
    view = Utils.findRequiredView(source, R.id.texttype, "field 'texttype' and method 'onViewCheckedChanged'");
    target.texttype = Utils.castView(view, R.id.texttype, "field 'texttype'", CheckBox.class);
    texttypeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.texttype_ll = Utils.findRequiredViewAsType(source, R.id.texttype_ll, "field 'texttype_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.firstOne, "field 'firstOne' and method 'onViewCheckedChanged'");
    target.firstOne = Utils.castView(view, R.id.firstOne, "field 'firstOne'", CheckBox.class);
    firstOneView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.variablesimilarityll = Utils.findRequiredViewAsType(source, R.id.variablesimilarityll, "field 'variablesimilarityll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jobDes, "field 'jobDes' and method 'jobDesTextChanged'");
    target.jobDes = Utils.castView(view, R.id.jobDes, "field 'jobDes'", EditText.class);
    jobDesView = view;
    jobDesWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.jobDesTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(jobDesWatcher);
    view = Utils.findRequiredView(source, R.id.jobType, "field 'jobType' and method 'onViewClicked'");
    target.jobType = Utils.castView(view, R.id.jobType, "field 'jobType'", TextView.class);
    jobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageCustomPre, "field 'imageCustomPre' and method 'onViewClicked'");
    target.imageCustomPre = Utils.castView(view, R.id.imageCustomPre, "field 'imageCustomPre'", TextView.class);
    imageCustomPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagePre, "field 'imagePre' and method 'onViewClicked'");
    target.imagePre = Utils.castView(view, R.id.imagePre, "field 'imagePre'", TextView.class);
    imagePreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timerule, "field 'timerule' and method 'onViewClicked'");
    target.timerule = Utils.castView(view, R.id.timerule, "field 'timerule'", TextView.class);
    timeruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ocrtextsel, "field 'ocrtextsel' and method 'onViewClicked'");
    target.ocrtextsel = Utils.castView(view, R.id.ocrtextsel, "field 'ocrtextsel'", TextView.class);
    ocrtextselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetRunNum, "field 'resetRunNum' and method 'onViewClicked'");
    target.resetRunNum = Utils.castView(view, R.id.resetRunNum, "field 'resetRunNum'", TextView.class);
    resetRunNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spaceTime, "field 'spaceTime' and method 'spaceTimeafterTextChanged'");
    target.spaceTime = Utils.castView(view, R.id.spaceTime, "field 'spaceTime'", EditText.class);
    spaceTimeView = view;
    spaceTimeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.spaceTimeafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(spaceTimeWatcher);
    target.clickimgtv = Utils.findRequiredViewAsType(source, R.id.clickimgtv, "field 'clickimgtv'", TextView.class);
    target.clickimgvariable = Utils.findRequiredViewAsType(source, R.id.clickimgvariable, "field 'clickimgvariable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clickimgmore, "field 'clickimgmore' and method 'onViewClicked'");
    target.clickimgmore = Utils.castView(view, R.id.clickimgmore, "field 'clickimgmore'", TextView.class);
    clickimgmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spaceTimeUnit, "field 'spaceTimeUnit' and method 'onViewClicked'");
    target.spaceTimeUnit = Utils.castView(view, R.id.spaceTimeUnit, "field 'spaceTimeUnit'", TextView.class);
    spaceTimeUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoTutorialBtn = Utils.findRequiredViewAsType(source, R.id.videoTutorialBtn, "field 'videoTutorialBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classnametips, "method 'onViewClicked'");
    classnametipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickimgtips, "method 'onViewClicked'");
    clickimgtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.convertips, "method 'onViewClicked'");
    convertipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.firstOnetips, "method 'onViewClicked'");
    firstOnetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagePretips, "method 'onViewClicked'");
    imagePretipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgareamore, "method 'onViewClicked'");
    imgareamoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgareatips, "method 'onViewClicked'");
    imgareatipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgcorrelmore, "method 'onViewClicked'");
    imgcorrelmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgcorreltips, "method 'onViewClicked'");
    imgcorreltipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobDestips, "method 'onViewClicked'");
    jobDestipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiConditionConfigtips, "method 'onViewClicked'");
    multiConditionConfigtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nodedesinputtips, "method 'onViewClicked'");
    nodedesinputtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nodetextinputtips, "method 'onViewClicked'");
    nodetextinputtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetRunNumtips, "method 'onViewClicked'");
    resetRunNumtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spaceTimemore, "method 'onViewClicked'");
    spaceTimemoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spaceTimetips, "method 'onViewClicked'");
    spaceTimetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stepdesmore, "method 'onViewClicked'");
    stepdesmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stepdestips, "method 'onViewClicked'");
    stepdestipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stepstatetips, "method 'onViewClicked'");
    stepstatetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.testStep, "method 'onViewClicked'");
    testStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.testSteptips, "method 'onViewClicked'");
    testSteptipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.texttips, "method 'onViewClicked'");
    texttipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.texttypetips, "method 'onViewClicked'");
    texttypetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeruletips, "method 'onViewClicked'");
    timeruletipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tipget, "method 'onViewClicked'");
    tipgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.useidtips, "method 'onViewClicked'");
    useidtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodedestips, "method 'onViewClicked'");
    usenodedestipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodeinfotips, "method 'onViewClicked'");
    usenodeinfotipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodetexttips, "method 'onViewClicked'");
    usenodetexttipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usenodetreetips, "method 'onViewClicked'");
    usenodetreetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usepkgtips, "method 'onViewClicked'");
    usepkgtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.variablesimilaritymore, "method 'onViewClicked'");
    variablesimilaritymoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddCondition target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addtitle = null;
    target.variablename = null;
    variablenameView.setOnClickListener(null);
    variablenameView = null;
    target.variablefrom = null;
    variablefromView.setOnClickListener(null);
    variablefromView = null;
    target.variableoperater = null;
    variableoperaterView.setOnClickListener(null);
    variableoperaterView = null;
    target.variablecontent = null;
    target.variablesimilarity = null;
    target.imgcorrel_ll = null;
    target.usepkg_ll = null;
    target.useid_ll = null;
    target.usenodeinfo_ll = null;
    target.usenodedes_ll = null;
    target.ocrtextsel_ll = null;
    target.conver_ll = null;
    target.step_ll = null;
    target.stepstate_ll = null;
    target.tip_ll = null;
    target.text_ll = null;
    target.jobDes_ll = null;
    target.imagePre_ll = null;
    target.clickimg_ll = null;
    target.firstOne_ll = null;
    target.multiCondition_ll = null;
    target.variable_ll = null;
    target.normal_ll = null;
    target.resetRunNum_ll = null;
    target.timerule_ll = null;
    target.testStep_ll = null;
    target.spaceTime_ll = null;
    target.imgarea_ll = null;
    target.clickimg = null;
    clickimgView.setOnClickListener(null);
    clickimgView = null;
    target.useid = null;
    ((CompoundButton) useidView).setOnCheckedChangeListener(null);
    useidView = null;
    target.usenodeinfo = null;
    ((CompoundButton) usenodeinfoView).setOnCheckedChangeListener(null);
    usenodeinfoView = null;
    target.conver = null;
    ((CompoundButton) converView).setOnCheckedChangeListener(null);
    converView = null;
    target.usenodetext_ll = null;
    target.usenodetext = null;
    ((CompoundButton) usenodetextView).setOnCheckedChangeListener(null);
    usenodetextView = null;
    target.usenodedes = null;
    ((CompoundButton) usenodedesView).setOnCheckedChangeListener(null);
    usenodedesView = null;
    target.usenodetree_ll = null;
    target.usenodetree = null;
    ((CompoundButton) usenodetreeView).setOnCheckedChangeListener(null);
    usenodetreeView = null;
    target.usepkg = null;
    ((CompoundButton) usepkgView).setOnCheckedChangeListener(null);
    usepkgView = null;
    target.multiConditionConfig = null;
    multiConditionConfigView.setOnClickListener(null);
    multiConditionConfigView = null;
    target.imgarea = null;
    imgareaView.setOnClickListener(null);
    imgareaView.setOnLongClickListener(null);
    imgareaView = null;
    target.imgcorrel = null;
    ((TextView) imgcorrelView).removeTextChangedListener(imgcorrelWatcher);
    imgcorrelWatcher = null;
    imgcorrelView = null;
    target.stepdes = null;
    ((TextView) stepdesView).removeTextChangedListener(stepdesWatcher);
    stepdesWatcher = null;
    stepdesView = null;
    target.stepstate = null;
    stepstateView.setOnClickListener(null);
    stepstateView = null;
    target.text = null;
    ((TextView) textView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    textView = null;
    target.textname = null;
    target.nodedesmore = null;
    nodedesmoreView.setOnClickListener(null);
    nodedesmoreView = null;
    target.nodedesinput = null;
    ((TextView) nodedesinputView).removeTextChangedListener(nodedesinputWatcher);
    nodedesinputWatcher = null;
    nodedesinputView = null;
    target.nodedesinput_ll = null;
    target.textmore = null;
    textmoreView.setOnClickListener(null);
    textmoreView = null;
    target.classnamemore = null;
    classnamemoreView.setOnClickListener(null);
    classnamemoreView = null;
    target.nodetextmore = null;
    nodetextmoreView.setOnClickListener(null);
    nodetextmoreView = null;
    target.nodetextinput_ll = null;
    target.nodetextinput = null;
    ((TextView) nodetextinputView).removeTextChangedListener(nodetextinputWatcher);
    nodetextinputWatcher = null;
    nodetextinputView = null;
    target.classname_ll = null;
    target.classname = null;
    classnameView.setOnClickListener(null);
    classnameView = null;
    target.classnameH = null;
    target.texttype = null;
    ((CompoundButton) texttypeView).setOnCheckedChangeListener(null);
    texttypeView = null;
    target.texttype_ll = null;
    target.firstOne = null;
    ((CompoundButton) firstOneView).setOnCheckedChangeListener(null);
    firstOneView = null;
    target.variablesimilarityll = null;
    target.jobDes = null;
    ((TextView) jobDesView).removeTextChangedListener(jobDesWatcher);
    jobDesWatcher = null;
    jobDesView = null;
    target.jobType = null;
    jobTypeView.setOnClickListener(null);
    jobTypeView = null;
    target.imageCustomPre = null;
    imageCustomPreView.setOnClickListener(null);
    imageCustomPreView = null;
    target.imagePre = null;
    imagePreView.setOnClickListener(null);
    imagePreView = null;
    target.timerule = null;
    timeruleView.setOnClickListener(null);
    timeruleView = null;
    target.ocrtextsel = null;
    ocrtextselView.setOnClickListener(null);
    ocrtextselView = null;
    target.resetRunNum = null;
    resetRunNumView.setOnClickListener(null);
    resetRunNumView = null;
    target.spaceTime = null;
    ((TextView) spaceTimeView).removeTextChangedListener(spaceTimeWatcher);
    spaceTimeWatcher = null;
    spaceTimeView = null;
    target.clickimgtv = null;
    target.clickimgvariable = null;
    target.clickimgmore = null;
    clickimgmoreView.setOnClickListener(null);
    clickimgmoreView = null;
    target.spaceTimeUnit = null;
    spaceTimeUnitView.setOnClickListener(null);
    spaceTimeUnitView = null;
    target.videoTutorialBtn = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    classnametipsView.setOnClickListener(null);
    classnametipsView = null;
    clickimgtipsView.setOnClickListener(null);
    clickimgtipsView = null;
    convertipsView.setOnClickListener(null);
    convertipsView = null;
    firstOnetipsView.setOnClickListener(null);
    firstOnetipsView = null;
    imagePretipsView.setOnClickListener(null);
    imagePretipsView = null;
    imgareamoreView.setOnClickListener(null);
    imgareamoreView = null;
    imgareatipsView.setOnClickListener(null);
    imgareatipsView = null;
    imgcorrelmoreView.setOnClickListener(null);
    imgcorrelmoreView = null;
    imgcorreltipsView.setOnClickListener(null);
    imgcorreltipsView = null;
    jobDestipsView.setOnClickListener(null);
    jobDestipsView = null;
    multiConditionConfigtipsView.setOnClickListener(null);
    multiConditionConfigtipsView = null;
    nodedesinputtipsView.setOnClickListener(null);
    nodedesinputtipsView = null;
    nodetextinputtipsView.setOnClickListener(null);
    nodetextinputtipsView = null;
    resetRunNumtipsView.setOnClickListener(null);
    resetRunNumtipsView = null;
    spaceTimemoreView.setOnClickListener(null);
    spaceTimemoreView = null;
    spaceTimetipsView.setOnClickListener(null);
    spaceTimetipsView = null;
    stepdesmoreView.setOnClickListener(null);
    stepdesmoreView = null;
    stepdestipsView.setOnClickListener(null);
    stepdestipsView = null;
    stepstatetipsView.setOnClickListener(null);
    stepstatetipsView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    testStepView.setOnClickListener(null);
    testStepView = null;
    testSteptipsView.setOnClickListener(null);
    testSteptipsView = null;
    texttipsView.setOnClickListener(null);
    texttipsView = null;
    texttypetipsView.setOnClickListener(null);
    texttypetipsView = null;
    timeruletipsView.setOnClickListener(null);
    timeruletipsView = null;
    tipgetView.setOnClickListener(null);
    tipgetView = null;
    useidtipsView.setOnClickListener(null);
    useidtipsView = null;
    usenodedestipsView.setOnClickListener(null);
    usenodedestipsView = null;
    usenodeinfotipsView.setOnClickListener(null);
    usenodeinfotipsView = null;
    usenodetexttipsView.setOnClickListener(null);
    usenodetexttipsView = null;
    usenodetreetipsView.setOnClickListener(null);
    usenodetreetipsView = null;
    usepkgtipsView.setOnClickListener(null);
    usepkgtipsView = null;
    variablesimilaritymoreView.setOnClickListener(null);
    variablesimilaritymoreView = null;
  }
}

