package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.YpSet;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of FileSetActivity (the annotation processor is not part of the build). */
public class FileSetActivity_ViewBinding implements Unbinder {
    public FileSetActivity target;
    public View viewsave;
    public View viewmenu_return;

    @UiThread
    public FileSetActivity_ViewBinding(FileSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileSetActivity_ViewBinding(final FileSetActivity target, View source) {
        this.target = target;
        View view;
        target.appid = Utils.findRequiredViewAsType(source, R.id.appid, "field 'appid'", EditText.class);
        target.appzs = Utils.findRequiredViewAsType(source, R.id.appzs, "field 'appzs'", EditText.class);
        target.ys = Utils.findRequiredViewAsType(source, R.id.ys, "field 'ys'", CheckBox.class);
        viewsave = Utils.findRequiredView(source, R.id.save, "method 'save'");
        viewsave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        viewmenu_return = Utils.findRequiredView(source, R.id.menu_return, "method 'menu_return'");
        viewmenu_return.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu_return();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FileSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.appid = null;
        target.appzs = null;
        target.ys = null;
        viewsave = null;
        viewmenu_return = null;
    }
}
