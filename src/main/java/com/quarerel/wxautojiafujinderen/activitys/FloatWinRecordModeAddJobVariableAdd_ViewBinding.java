package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
public class FloatWinRecordModeAddJobVariableAdd_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobVariableAdd target;

  public View variableTypeView;
  public View vnameView;
  public TextWatcher vnameWatcher;
  public View vcontentView;
  public TextWatcher vcontentWatcher;
  public View areacontentView;
  public View getPointView;
  public View vgroupView;
  public TextWatcher vgroupWatcher;
  public View cancelView;
  public View sureView;

  @UiThread
  public FloatWinRecordModeAddJobVariableAdd_ViewBinding(final FloatWinRecordModeAddJobVariableAdd target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.variableType, "field 'variableType' and method 'variableType'");
    target.variableType = Utils.castView(view, R.id.variableType, "field 'variableType'", TextView.class);
    variableTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.variableType();
      }
    });
    view = Utils.findRequiredView(source, R.id.vname, "field 'vname' and method 'vnameafterTextChanged'");
    target.vname = Utils.castView(view, R.id.vname, "field 'vname'", EditText.class);
    vnameView = view;
    vnameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.vnameafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(vnameWatcher);
    target.vcontentll = Utils.findRequiredViewAsType(source, R.id.vcontentll, "field 'vcontentll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vcontent, "field 'vcontent' and method 'vcontentafterTextChanged'");
    target.vcontent = Utils.castView(view, R.id.vcontent, "field 'vcontent'", EditText.class);
    vcontentView = view;
    vcontentWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.vcontentafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(vcontentWatcher);
    target.areacontentll = Utils.findRequiredViewAsType(source, R.id.areacontentll, "field 'areacontentll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.areacontent, "field 'areacontent' and method 'areacontent'");
    target.areacontent = Utils.castView(view, R.id.areacontent, "field 'areacontent'", TextView.class);
    areacontentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areacontent();
      }
    });
    target.imgShowll = Utils.findRequiredViewAsType(source, R.id.imgShowll, "field 'imgShowll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.getPoint, "field 'getPoint' and method 'getPoint'");
    target.getPoint = Utils.castView(view, R.id.getPoint, "field 'getPoint'", TextView.class);
    getPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPoint();
      }
    });
    target.imgShow = Utils.findRequiredViewAsType(source, R.id.imgShow, "field 'imgShow'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.vgroup, "field 'vgroup' and method 'vgroupafterTextChanged'");
    target.vgroup = Utils.castView(view, R.id.vgroup, "field 'vgroup'", EditText.class);
    vgroupView = view;
    vgroupWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.vgroupafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(vgroupWatcher);
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, "field 'addtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddJobVariableAdd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.variableType = null;
    variableTypeView.setOnClickListener(null);
    variableTypeView = null;
    target.vname = null;
    ((TextView) vnameView).removeTextChangedListener(vnameWatcher);
    vnameWatcher = null;
    vnameView = null;
    target.vcontentll = null;
    target.vcontent = null;
    ((TextView) vcontentView).removeTextChangedListener(vcontentWatcher);
    vcontentWatcher = null;
    vcontentView = null;
    target.areacontentll = null;
    target.areacontent = null;
    areacontentView.setOnClickListener(null);
    areacontentView = null;
    target.imgShowll = null;
    target.getPoint = null;
    getPointView.setOnClickListener(null);
    getPointView = null;
    target.imgShow = null;
    target.vgroup = null;
    ((TextView) vgroupView).removeTextChangedListener(vgroupWatcher);
    vgroupWatcher = null;
    vgroupView = null;
    target.addtitle = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}

