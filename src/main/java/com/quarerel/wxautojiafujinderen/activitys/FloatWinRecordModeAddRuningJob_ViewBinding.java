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
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeAddRuningJob_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddRuningJob target;

  public View skipqueueView;
  public View texttypeView;
  public View jobDesView;
  public TextWatcher jobDesWatcher;
  public View checkallView;
  public View systipstextView;
  public TextWatcher systipstextWatcher;
  public View converView;
  public View stepdesView;
  public TextWatcher stepdesWatcher;
  public View nodetextinputView;
  public TextWatcher nodetextinputWatcher;
  public View nodedesinputView;
  public TextWatcher nodedesinputWatcher;
  public View intervalTVView;
  public TextWatcher intervalTVWatcher;
  public View imgareaView;
  public View useidView;
  public View usenodedesView;
  public View usenodeinfoView;
  public View usenodetextView;
  public View usenodetreeView;
  public View usepkgView;
  public View runingJumpTVView;
  public TextWatcher runingJumpTVWatcher;
  public View jiangetimeView;
  public TextWatcher jiangetimeWatcher;
  public View imgcorrelaView;
  public TextWatcher imgcorrelaWatcher;
  public View view2131296586View;
  public View view2131299002View;
  public View view2131296669View;
  public View view2131297281View;
  public View view2131296674View;
  public View view2131299077View;
  public View view2131299085View;
  public View view2131297284View;
  public View view2131299306View;
  public View view2131299321View;
  public View view2131299312View;
  public View view2131299315View;
  public View view2131299318View;
  public View view2131299309View;
  public View view2131299348View;
  public View view2131299354View;
  public View view2131299346View;
  public View view2131296788View;
  public View view2131299067View;
  public View view2131298597View;
  public View view2131298595View;
  public View view2131298601View;
  public View view2131298599View;
  public View view2131298598View;
  public View view2131298591View;
  public View view2131298592View;
  public View view2131298596View;
  public View view2131297315View;
  public View view2131299133View;
  public View view2131299132View;
  public View view2131299051View;
  public View view2131299053View;
  public View view2131297289View;
  public View view2131296685View;
  public View view2131297266View;
  public View view2131297265View;
  public View view2131297268View;
  public View view2131296637View;
  public View view2131297359View;
  public View view2131298970View;
  public View view2131298972View;
  public View view2131297316View;
  public View view2131296689View;
  public View view2131297360View;
  public View view2131299108View;
  public View view2131299110View;
  public View view2131299019View;
  public View view2131299018View;
  public View view2131296687View;
  public View view2131297283View;
  public View view2131297287View;
  public View view2131296672View;
  public View view2131299357View;
  public View view2131298311View;
  public View view2131298305View;
  public View view2131298310View;
  public View view2131298304View;
  public View view2131296636View;
  public View view2131297313View;
  public View view2131296651View;
  public View view2131298338View;
  public View view2131298279View;
  public View view2131298285View;
  public View view2131298844View;
  public View jobExtraView;
  public TextWatcher jobExtraWatcher;

  @UiThread
  public FloatWinRecordModeAddRuningJob_ViewBinding(final FloatWinRecordModeAddRuningJob target, View source) {
    this.target = target;

    View view;
    target.classname = Utils.findRequiredViewAsType(source, R.id.classname, "field 'classname'", TextView.class);
    target.classnamemore = Utils.findRequiredViewAsType(source, R.id.classnamemore, "field 'classnamemore'", TextView.class);
    target.clickimg = Utils.findRequiredViewAsType(source, R.id.clickimg, "field 'clickimg'", SimpleDraweeView.class);
    target.clickimgtv = Utils.findRequiredViewAsType(source, R.id.clickimgtv, "field 'clickimgtv'", TextView.class);
    target.clickimgvariable = Utils.findRequiredViewAsType(source, R.id.clickimgvariable, "field 'clickimgvariable'", TextView.class);
    target.clickimgmore = Utils.findRequiredViewAsType(source, R.id.clickimgmore, "field 'clickimgmore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skipqueue, "field 'skipqueue' and method 'onViewCheckedChanged'");
    target.skipqueue = Utils.castView(view, R.id.skipqueue, "field 'skipqueue'", CheckBox.class);
    skipqueueView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.skipqueue_ll = Utils.findRequiredViewAsType(source, R.id.skipqueue_ll, "field 'skipqueue_ll'", LinearLayout.class);
    target.imagePre = Utils.findRequiredViewAsType(source, R.id.imagePre, "field 'imagePre'", TextView.class);
    target.imagePre_ll = Utils.findRequiredViewAsType(source, R.id.imagePre_ll, "field 'imagePre_ll'", LinearLayout.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.textmore = Utils.findRequiredViewAsType(source, R.id.textmore, "field 'textmore'", TextView.class);
    target.text_ll = Utils.findRequiredViewAsType(source, R.id.text_ll, "field 'text_ll'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", EditText.class);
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
    target.ocrtextsel = Utils.findRequiredViewAsType(source, R.id.ocrtextsel, "field 'ocrtextsel'", TextView.class);
    target.ocrtextsel_ll = Utils.findRequiredViewAsType(source, R.id.ocrtextsel_ll, "field 'ocrtextsel_ll'", LinearLayout.class);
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
    target.jobDes_ll = Utils.findRequiredViewAsType(source, R.id.jobDes_ll, "field 'jobDes_ll'", LinearLayout.class);
    target.multiCondition_ll = Utils.findRequiredViewAsType(source, R.id.multiCondition_ll, "field 'multiCondition_ll'", LinearLayout.class);
    target.multiCondition = Utils.findRequiredViewAsType(source, R.id.multiCondition, "field 'multiCondition'", TextView.class);
    target.condition_ll = Utils.findRequiredViewAsType(source, R.id.condition_ll, "field 'condition_ll'", LinearLayout.class);
    target.variable_ll = Utils.findRequiredViewAsType(source, R.id.variable_ll, "field 'variable_ll'", LinearLayout.class);
    target.variablecondition_ll = Utils.findRequiredViewAsType(source, R.id.variablecondition_ll, "field 'variablecondition_ll'", LinearLayout.class);
    target.variablefrom = Utils.findRequiredViewAsType(source, R.id.variablefrom, "field 'variablefrom'", TextView.class);
    target.variableList = Utils.findRequiredViewAsType(source, R.id.variableList, "field 'variableList'", RecyclerView.class);
    target.variableoperater = Utils.findRequiredViewAsType(source, R.id.variableoperater, "field 'variableoperater'", TextView.class);
    target.variablecontent = Utils.findRequiredViewAsType(source, R.id.variablecontent, "field 'variablecontent'", EditText.class);
    target.variablesimilarity = Utils.findRequiredViewAsType(source, R.id.variablesimilarity, "field 'variablesimilarity'", EditText.class);
    target.variablesimilarityll = Utils.findRequiredViewAsType(source, R.id.variablesimilarityll, "field 'variablesimilarityll'", LinearLayout.class);
    target.variablename = Utils.findRequiredViewAsType(source, R.id.variablename, "field 'variablename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkall, "field 'checkall' and method 'onViewCheckedChanged'");
    target.checkall = Utils.castView(view, R.id.checkall, "field 'checkall'", CheckBox.class);
    checkallView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.nodedesmore = Utils.findRequiredViewAsType(source, R.id.nodedesmore, "field 'nodedesmore'", TextView.class);
    target.nodetextmore = Utils.findRequiredViewAsType(source, R.id.nodetextmore, "field 'nodetextmore'", TextView.class);
    target.classnameH = Utils.findRequiredViewAsType(source, R.id.classnameH, "field 'classnameH'", TextView.class);
    target.classname_ll = Utils.findRequiredViewAsType(source, R.id.classname_ll, "field 'classname_ll'", LinearLayout.class);
    target.clickimg_ll = Utils.findRequiredViewAsType(source, R.id.clickimg_ll, "field 'clickimg_ll'", LinearLayout.class);
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, "field 'addtitle'", TextView.class);
    target.jobType = Utils.findRequiredViewAsType(source, R.id.jobType, "field 'jobType'", TextView.class);
    target.runingOperator = Utils.findRequiredViewAsType(source, R.id.runingOperator, "field 'runingOperator'", TextView.class);
    target.videoTutorialBtn = Utils.findRequiredViewAsType(source, R.id.videoTutorialBtn, "field 'videoTutorialBtn'", LinearLayout.class);
    target.normal_ll = Utils.findRequiredViewAsType(source, R.id.normal_ll, "field 'normal_ll'", LinearLayout.class);
    target.tip_ll = Utils.findRequiredViewAsType(source, R.id.tip_ll, "field 'tip_ll'", LinearLayout.class);
    target.tipsll = Utils.findRequiredViewAsType(source, R.id.tipsll, "field 'tipsll'", LinearLayout.class);
    target.systips_ll = Utils.findRequiredViewAsType(source, R.id.systips_ll, "field 'systips_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.systipstext, "field 'systipstext' and method 'systipstextafterTextChanged'");
    target.systipstext = Utils.castView(view, R.id.systipstext, "field 'systipstext'", EditText.class);
    systipstextView = view;
    systipstextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.systipstextafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(systipstextWatcher);
    target.checkall_ll = Utils.findRequiredViewAsType(source, R.id.checkall_ll, "field 'checkall_ll'", LinearLayout.class);
    target.interval_ll = Utils.findRequiredViewAsType(source, R.id.interval_ll, "field 'interval_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.conver, "field 'conver' and method 'onViewCheckedChanged'");
    target.conver = Utils.castView(view, R.id.conver, "field 'conver'", CheckBox.class);
    converView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.conver_ll = Utils.findRequiredViewAsType(source, R.id.conver_ll, "field 'conver_ll'", LinearLayout.class);
    target.step_ll = Utils.findRequiredViewAsType(source, R.id.step_ll, "field 'step_ll'", LinearLayout.class);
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
    target.testStep_ll = Utils.findRequiredViewAsType(source, R.id.testStep_ll, "field 'testStep_ll'", LinearLayout.class);
    target.timestep_ll = Utils.findRequiredViewAsType(source, R.id.timestep_ll, "field 'timestep_ll'", LinearLayout.class);
    target.timestep = Utils.findRequiredViewAsType(source, R.id.timestep, "field 'timestep'", TextView.class);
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
    target.nodedesinput_ll = Utils.findRequiredViewAsType(source, R.id.nodedesinput_ll, "field 'nodedesinput_ll'", LinearLayout.class);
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
    target.checkTime_ll = Utils.findRequiredViewAsType(source, R.id.checkTime_ll, "field 'checkTime_ll'", LinearLayout.class);
    target.checkTime = Utils.findRequiredViewAsType(source, R.id.checkTime, "field 'checkTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.intervalTV, "field 'intervalTV' and method 'intervalTVTextChanged'");
    target.intervalTV = Utils.castView(view, R.id.intervalTV, "field 'intervalTV'", EditText.class);
    intervalTVView = view;
    intervalTVWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.intervalTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(intervalTVWatcher);
    target.intervalunit = Utils.findRequiredViewAsType(source, R.id.intervalunit, "field 'intervalunit'", TextView.class);
    target.imageCustomPre = Utils.findRequiredViewAsType(source, R.id.imageCustomPre, "field 'imageCustomPre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgarea, "field 'imgarea' and method 'onViewLongClicked'");
    target.imgarea = Utils.castView(view, R.id.imgarea, "field 'imgarea'", TextView.class);
    imgareaView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onViewLongClicked(p0);
        return true;
      }
    });
    target.imgarea_ll = Utils.findRequiredViewAsType(source, R.id.imgarea_ll, "field 'imgarea_ll'", LinearLayout.class);
    target.imgcorrel = Utils.findRequiredViewAsType(source, R.id.imgcorrel, "field 'imgcorrel'", EditText.class);
    target.imgcorrel_ll = Utils.findRequiredViewAsType(source, R.id.imgcorrel_ll, "field 'imgcorrel_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.useid, "field 'useid' and method 'onViewCheckedChanged'");
    target.useid = Utils.castView(view, R.id.useid, "field 'useid'", CheckBox.class);
    useidView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.useid_ll = Utils.findRequiredViewAsType(source, R.id.useid_ll, "field 'useid_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.usenodedes, "field 'usenodedes' and method 'onViewCheckedChanged'");
    target.usenodedes = Utils.castView(view, R.id.usenodedes, "field 'usenodedes'", CheckBox.class);
    usenodedesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.usenodedes_ll = Utils.findRequiredViewAsType(source, R.id.usenodedes_ll, "field 'usenodedes_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.usenodeinfo, "field 'usenodeinfo' and method 'onViewCheckedChanged'");
    target.usenodeinfo = Utils.castView(view, R.id.usenodeinfo, "field 'usenodeinfo'", CheckBox.class);
    usenodeinfoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.usenodeinfo_ll = Utils.findRequiredViewAsType(source, R.id.usenodeinfo_ll, "field 'usenodeinfo_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.usenodetext, "field 'usenodetext' and method 'onViewCheckedChanged'");
    target.usenodetext = Utils.castView(view, R.id.usenodetext, "field 'usenodetext'", CheckBox.class);
    usenodetextView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.usenodetext_ll = Utils.findRequiredViewAsType(source, R.id.usenodetext_ll, "field 'usenodetext_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.usenodetree, "field 'usenodetree' and method 'onViewCheckedChanged'");
    target.usenodetree = Utils.castView(view, R.id.usenodetree, "field 'usenodetree'", CheckBox.class);
    usenodetreeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.usenodetree_ll = Utils.findRequiredViewAsType(source, R.id.usenodetree_ll, "field 'usenodetree_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.usepkg, "field 'usepkg' and method 'onViewCheckedChanged'");
    target.usepkg = Utils.castView(view, R.id.usepkg, "field 'usepkg'", CheckBox.class);
    usepkgView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    target.usepkg_ll = Utils.findRequiredViewAsType(source, R.id.usepkg_ll, "field 'usepkg_ll'", LinearLayout.class);
    target.runingJump_ll = Utils.findRequiredViewAsType(source, R.id.runingJump_ll, "field 'runingJump_ll'", LinearLayout.class);
    target.runingJumpname = Utils.findRequiredViewAsType(source, R.id.runingJumpname, "field 'runingJumpname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.runingJumpTV, "field 'runingJumpTV' and method 'runingJumpTVTextChanged'");
    target.runingJumpTV = Utils.castView(view, R.id.runingJumpTV, "field 'runingJumpTV'", EditText.class);
    runingJumpTVView = view;
    runingJumpTVWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.runingJumpTVTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(runingJumpTVWatcher);
    target.runingRunJob_ll = Utils.findRequiredViewAsType(source, R.id.runingRunJob_ll, "field 'runingRunJob_ll'", LinearLayout.class);
    target.runingRunJobTV = Utils.findRequiredViewAsType(source, R.id.runingRunJobTV, "field 'runingRunJobTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiangetime, "method 'checkTimeafterTextChanged'");
    jiangetimeView = view;
    jiangetimeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.checkTimeafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(jiangetimeWatcher);
    view = Utils.findRequiredView(source, R.id.imgcorrela, "method 'imgcorrelafterTextChanged'");
    imgcorrelaView = view;
    imgcorrelaWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(imgcorrelaWatcher);
    view = Utils.findRequiredView(source, 2131296586, "method 'onViewClicked'");
    view2131296586View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299002, "method 'onViewClicked'");
    view2131299002View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296669, "method 'onViewClicked'");
    view2131296669View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297281, "method 'onViewClicked'");
    view2131297281View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296674, "method 'onViewClicked'");
    view2131296674View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299077, "method 'onViewClicked'");
    view2131299077View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299085, "method 'onViewClicked'");
    view2131299085View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297284, "method 'onViewClicked'");
    view2131297284View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299306, "method 'onViewClicked'");
    view2131299306View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299321, "method 'onViewClicked'");
    view2131299321View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299312, "method 'onViewClicked'");
    view2131299312View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299315, "method 'onViewClicked'");
    view2131299315View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299318, "method 'onViewClicked'");
    view2131299318View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299309, "method 'onViewClicked'");
    view2131299309View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299348, "method 'onViewClicked'");
    view2131299348View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299354, "method 'onViewClicked'");
    view2131299354View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299346, "method 'onViewClicked'");
    view2131299346View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296788, "method 'onViewClicked'");
    view2131296788View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299067, "method 'onViewClicked'");
    view2131299067View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298597, "method 'onViewClicked'");
    view2131298597View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298595, "method 'onViewClicked'");
    view2131298595View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298601, "method 'onViewClicked'");
    view2131298601View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298599, "method 'onViewClicked'");
    view2131298599View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298598, "method 'onViewClicked'");
    view2131298598View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298591, "method 'onViewClicked'");
    view2131298591View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298592, "method 'onViewClicked'");
    view2131298592View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298596, "method 'onViewClicked'");
    view2131298596View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297315, "method 'onViewClicked'");
    view2131297315View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299133, "method 'onViewClicked'");
    view2131299133View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299132, "method 'onViewClicked'");
    view2131299132View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299051, "method 'onViewClicked'");
    view2131299051View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299053, "method 'onViewClicked'");
    view2131299053View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297289, "method 'onViewClicked'");
    view2131297289View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296685, "method 'onViewClicked'");
    view2131296685View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297266, "method 'onViewClicked'");
    view2131297266View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297265, "method 'onViewClicked'");
    view2131297265View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297268, "method 'onViewClicked'");
    view2131297268View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296637, "method 'onViewClicked'");
    view2131296637View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297359, "method 'onViewClicked'");
    view2131297359View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298970, "method 'onViewClicked'");
    view2131298970View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298972, "method 'onViewClicked'");
    view2131298972View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297316, "method 'onViewClicked'");
    view2131297316View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296689, "method 'onViewClicked'");
    view2131296689View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297360, "method 'onViewClicked'");
    view2131297360View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299108, "method 'onViewClicked'");
    view2131299108View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299110, "method 'onViewClicked'");
    view2131299110View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299019, "method 'onViewClicked'");
    view2131299019View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299018, "method 'onViewClicked'");
    view2131299018View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296687, "method 'onViewClicked'");
    view2131296687View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297283, "method 'onViewClicked'");
    view2131297283View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297287, "method 'onViewClicked'");
    view2131297287View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296672, "method 'onViewClicked'");
    view2131296672View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299357, "method 'onViewClicked'");
    view2131299357View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298311, "method 'onViewClicked'");
    view2131298311View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298305, "method 'onViewClicked'");
    view2131298305View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298310, "method 'onViewClicked'");
    view2131298310View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298304, "method 'onViewClicked'");
    view2131298304View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296636, "method 'onViewClicked'");
    view2131296636View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297313, "method 'onViewClicked'");
    view2131297313View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296651, "method 'onViewClicked'");
    view2131296651View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298338, "method 'onViewClicked'");
    view2131298338View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298279, "method 'onViewClicked'");
    view2131298279View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298285, "method 'onViewClicked'");
    view2131298285View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298844, "method 'onViewClicked'");
    view2131298844View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_extra, "method 'textafterTextChanged'");
    jobExtraView = view;
    jobExtraWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(jobExtraWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddRuningJob target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classname = null;
    target.classnamemore = null;
    target.clickimg = null;
    target.clickimgtv = null;
    target.clickimgvariable = null;
    target.clickimgmore = null;
    target.skipqueue = null;
    ((CompoundButton) skipqueueView).setOnCheckedChangeListener(null);
    skipqueueView = null;
    target.skipqueue_ll = null;
    target.imagePre = null;
    target.imagePre_ll = null;
    target.textname = null;
    target.textmore = null;
    target.text_ll = null;
    target.text = null;
    target.texttype = null;
    ((CompoundButton) texttypeView).setOnCheckedChangeListener(null);
    texttypeView = null;
    target.texttype_ll = null;
    target.ocrtextsel = null;
    target.ocrtextsel_ll = null;
    target.jobDes = null;
    ((TextView) jobDesView).removeTextChangedListener(jobDesWatcher);
    jobDesWatcher = null;
    jobDesView = null;
    target.jobDes_ll = null;
    target.multiCondition_ll = null;
    target.multiCondition = null;
    target.condition_ll = null;
    target.variable_ll = null;
    target.variablecondition_ll = null;
    target.variablefrom = null;
    target.variableList = null;
    target.variableoperater = null;
    target.variablecontent = null;
    target.variablesimilarity = null;
    target.variablesimilarityll = null;
    target.variablename = null;
    target.checkall = null;
    ((CompoundButton) checkallView).setOnCheckedChangeListener(null);
    checkallView = null;
    target.nodedesmore = null;
    target.nodetextmore = null;
    target.classnameH = null;
    target.classname_ll = null;
    target.clickimg_ll = null;
    target.addtitle = null;
    target.jobType = null;
    target.runingOperator = null;
    target.videoTutorialBtn = null;
    target.normal_ll = null;
    target.tip_ll = null;
    target.tipsll = null;
    target.systips_ll = null;
    target.systipstext = null;
    ((TextView) systipstextView).removeTextChangedListener(systipstextWatcher);
    systipstextWatcher = null;
    systipstextView = null;
    target.checkall_ll = null;
    target.interval_ll = null;
    target.conver = null;
    ((CompoundButton) converView).setOnCheckedChangeListener(null);
    converView = null;
    target.conver_ll = null;
    target.step_ll = null;
    target.stepdes = null;
    ((TextView) stepdesView).removeTextChangedListener(stepdesWatcher);
    stepdesWatcher = null;
    stepdesView = null;
    target.testStep_ll = null;
    target.timestep_ll = null;
    target.timestep = null;
    target.nodetextinput_ll = null;
    target.nodetextinput = null;
    ((TextView) nodetextinputView).removeTextChangedListener(nodetextinputWatcher);
    nodetextinputWatcher = null;
    nodetextinputView = null;
    target.nodedesinput_ll = null;
    target.nodedesinput = null;
    ((TextView) nodedesinputView).removeTextChangedListener(nodedesinputWatcher);
    nodedesinputWatcher = null;
    nodedesinputView = null;
    target.checkTime_ll = null;
    target.checkTime = null;
    target.intervalTV = null;
    ((TextView) intervalTVView).removeTextChangedListener(intervalTVWatcher);
    intervalTVWatcher = null;
    intervalTVView = null;
    target.intervalunit = null;
    target.imageCustomPre = null;
    target.imgarea = null;
    imgareaView.setOnLongClickListener(null);
    imgareaView = null;
    target.imgarea_ll = null;
    target.imgcorrel = null;
    target.imgcorrel_ll = null;
    target.useid = null;
    ((CompoundButton) useidView).setOnCheckedChangeListener(null);
    useidView = null;
    target.useid_ll = null;
    target.usenodedes = null;
    ((CompoundButton) usenodedesView).setOnCheckedChangeListener(null);
    usenodedesView = null;
    target.usenodedes_ll = null;
    target.usenodeinfo = null;
    ((CompoundButton) usenodeinfoView).setOnCheckedChangeListener(null);
    usenodeinfoView = null;
    target.usenodeinfo_ll = null;
    target.usenodetext = null;
    ((CompoundButton) usenodetextView).setOnCheckedChangeListener(null);
    usenodetextView = null;
    target.usenodetext_ll = null;
    target.usenodetree = null;
    ((CompoundButton) usenodetreeView).setOnCheckedChangeListener(null);
    usenodetreeView = null;
    target.usenodetree_ll = null;
    target.usepkg = null;
    ((CompoundButton) usepkgView).setOnCheckedChangeListener(null);
    usepkgView = null;
    target.usepkg_ll = null;
    target.runingJump_ll = null;
    target.runingJumpname = null;
    target.runingJumpTV = null;
    ((TextView) runingJumpTVView).removeTextChangedListener(runingJumpTVWatcher);
    runingJumpTVWatcher = null;
    runingJumpTVView = null;
    target.runingRunJob_ll = null;
    target.runingRunJobTV = null;
    ((TextView) jiangetimeView).removeTextChangedListener(jiangetimeWatcher);
    jiangetimeWatcher = null;
    jiangetimeView = null;
    ((TextView) imgcorrelaView).removeTextChangedListener(imgcorrelaWatcher);
    imgcorrelaWatcher = null;
    imgcorrelaView = null;
    view2131296586View.setOnClickListener(null);
    view2131296586View = null;
    view2131299002View.setOnClickListener(null);
    view2131299002View = null;
    view2131296669View.setOnClickListener(null);
    view2131296669View = null;
    view2131297281View.setOnClickListener(null);
    view2131297281View = null;
    view2131296674View.setOnClickListener(null);
    view2131296674View = null;
    view2131299077View.setOnClickListener(null);
    view2131299077View = null;
    view2131299085View.setOnClickListener(null);
    view2131299085View = null;
    view2131297284View.setOnClickListener(null);
    view2131297284View = null;
    view2131299306View.setOnClickListener(null);
    view2131299306View = null;
    view2131299321View.setOnClickListener(null);
    view2131299321View = null;
    view2131299312View.setOnClickListener(null);
    view2131299312View = null;
    view2131299315View.setOnClickListener(null);
    view2131299315View = null;
    view2131299318View.setOnClickListener(null);
    view2131299318View = null;
    view2131299309View.setOnClickListener(null);
    view2131299309View = null;
    view2131299348View.setOnClickListener(null);
    view2131299348View = null;
    view2131299354View.setOnClickListener(null);
    view2131299354View = null;
    view2131299346View.setOnClickListener(null);
    view2131299346View = null;
    view2131296788View.setOnClickListener(null);
    view2131296788View = null;
    view2131299067View.setOnClickListener(null);
    view2131299067View = null;
    view2131298597View.setOnClickListener(null);
    view2131298597View = null;
    view2131298595View.setOnClickListener(null);
    view2131298595View = null;
    view2131298601View.setOnClickListener(null);
    view2131298601View = null;
    view2131298599View.setOnClickListener(null);
    view2131298599View = null;
    view2131298598View.setOnClickListener(null);
    view2131298598View = null;
    view2131298591View.setOnClickListener(null);
    view2131298591View = null;
    view2131298592View.setOnClickListener(null);
    view2131298592View = null;
    view2131298596View.setOnClickListener(null);
    view2131298596View = null;
    view2131297315View.setOnClickListener(null);
    view2131297315View = null;
    view2131299133View.setOnClickListener(null);
    view2131299133View = null;
    view2131299132View.setOnClickListener(null);
    view2131299132View = null;
    view2131299051View.setOnClickListener(null);
    view2131299051View = null;
    view2131299053View.setOnClickListener(null);
    view2131299053View = null;
    view2131297289View.setOnClickListener(null);
    view2131297289View = null;
    view2131296685View.setOnClickListener(null);
    view2131296685View = null;
    view2131297266View.setOnClickListener(null);
    view2131297266View = null;
    view2131297265View.setOnClickListener(null);
    view2131297265View = null;
    view2131297268View.setOnClickListener(null);
    view2131297268View = null;
    view2131296637View.setOnClickListener(null);
    view2131296637View = null;
    view2131297359View.setOnClickListener(null);
    view2131297359View = null;
    view2131298970View.setOnClickListener(null);
    view2131298970View = null;
    view2131298972View.setOnClickListener(null);
    view2131298972View = null;
    view2131297316View.setOnClickListener(null);
    view2131297316View = null;
    view2131296689View.setOnClickListener(null);
    view2131296689View = null;
    view2131297360View.setOnClickListener(null);
    view2131297360View = null;
    view2131299108View.setOnClickListener(null);
    view2131299108View = null;
    view2131299110View.setOnClickListener(null);
    view2131299110View = null;
    view2131299019View.setOnClickListener(null);
    view2131299019View = null;
    view2131299018View.setOnClickListener(null);
    view2131299018View = null;
    view2131296687View.setOnClickListener(null);
    view2131296687View = null;
    view2131297283View.setOnClickListener(null);
    view2131297283View = null;
    view2131297287View.setOnClickListener(null);
    view2131297287View = null;
    view2131296672View.setOnClickListener(null);
    view2131296672View = null;
    view2131299357View.setOnClickListener(null);
    view2131299357View = null;
    view2131298311View.setOnClickListener(null);
    view2131298311View = null;
    view2131298305View.setOnClickListener(null);
    view2131298305View = null;
    view2131298310View.setOnClickListener(null);
    view2131298310View = null;
    view2131298304View.setOnClickListener(null);
    view2131298304View = null;
    view2131296636View.setOnClickListener(null);
    view2131296636View = null;
    view2131297313View.setOnClickListener(null);
    view2131297313View = null;
    view2131296651View.setOnClickListener(null);
    view2131296651View = null;
    view2131298338View.setOnClickListener(null);
    view2131298338View = null;
    view2131298279View.setOnClickListener(null);
    view2131298279View = null;
    view2131298285View.setOnClickListener(null);
    view2131298285View = null;
    view2131298844View.setOnClickListener(null);
    view2131298844View = null;
    ((TextView) jobExtraView).removeTextChangedListener(jobExtraWatcher);
    jobExtraWatcher = null;
    jobExtraView = null;
  }
}

