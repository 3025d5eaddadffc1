package com.quarerel.wxautojiafujinderen.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Words;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PremiumAlertDialogBuilder;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;
import app.db.DbManager;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of WorkInfoActivity (the annotation processor is not part of the build). */
public class WorkInfoActivity_ViewBinding implements Unbinder {
    public WorkInfoActivity target;
    public View view2131296527;
    public View viewmenu_return;
    public View viewcreatetv;
    public View viewtvTitle;
    public View viewrequesturl;

    @UiThread
    public WorkInfoActivity_ViewBinding(WorkInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkInfoActivity_ViewBinding(final WorkInfoActivity target, View source) {
        this.target = target;
        View view;
        target.feedback_content_et = Utils.findRequiredViewAsType(source, R.id.feedback_content_et, "field 'feedback_content_et'", EditText.class);
        target.wayRandom = Utils.findRequiredViewAsType(source, R.id.wayRandom, "field 'wayRandom'", CheckBox.class);
        target.wayRemove = Utils.findRequiredViewAsType(source, R.id.wayRemove, "field 'wayRemove'", CheckBox.class);
        view2131296527 = Utils.findRequiredView(source, 2131296527, "method 'commit'");
        view2131296527.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
        viewmenu_return = Utils.findRequiredView(source, R.id.menu_return, "method 'menu_return'");
        viewmenu_return.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu_return();
            }
        });
        viewcreatetv = Utils.findRequiredView(source, R.id.createtv, "method 'createtv'");
        viewcreatetv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createtv();
            }
        });
        viewtvTitle = Utils.findRequiredView(source, R.id.tvTitle, "method 'tvTitle'");
        viewtvTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTitle();
            }
        });
        viewrequesturl = Utils.findRequiredView(source, R.id.requesturl, "method 'requestContent'");
        viewrequesturl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.requestContent();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.feedback_content_et = null;
        target.wayRandom = null;
        target.wayRemove = null;
        view2131296527 = null;
        viewmenu_return = null;
        viewcreatetv = null;
        viewtvTitle = null;
        viewrequesturl = null;
    }
}
