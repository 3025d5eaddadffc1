package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarerel.wxautojiafujinderen.R;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeRunJobKey_ViewBinding implements Unbinder {
  public FloatWinRecordModeRunJobKey target;

  @UiThread
  public FloatWinRecordModeRunJobKey_ViewBinding(final FloatWinRecordModeRunJobKey target, View source) {
    this.target = target;

    target.keybtn = Utils.findRequiredViewAsType(source, R.id.keybtn, "field 'keybtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeRunJobKey target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keybtn = null;
  }
}

