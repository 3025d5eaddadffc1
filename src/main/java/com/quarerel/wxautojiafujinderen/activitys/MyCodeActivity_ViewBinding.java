package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.MyCodeActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.BaseReq;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.MxzPayRepo;
import com.quarerel.wxautojiafujinderen.model.MxzPayRepoList;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.UniqueCodeChangedEvent;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.UnifiedFormDialog;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.ActionMenuDialog;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;
import device.DeviceIdHelper;
import io.reactivex.annotations.NonNull;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionRequest;
import strings.StringDecoder;
import app.api.ApiObserver;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of MyCodeActivity (the annotation processor is not part of the build). */
public class MyCodeActivity_ViewBinding implements Unbinder {
    public MyCodeActivity target;
    public View viewcreatetv;
    public View viewtvTitle;
    public View viewmenu_return;
    public View viewrenewEntry;
    public View viewrenewGoBtn;

    @UiThread
    public MyCodeActivity_ViewBinding(MyCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCodeActivity_ViewBinding(final MyCodeActivity target, View source) {
        this.target = target;
        View view;
        target.tvUniqueCode = Utils.findRequiredViewAsType(source, R.id.tvUniqueCode, "field 'tvUniqueCode'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.renewBottomBar = Utils.findRequiredViewAsType(source, R.id.renewBottomBar, "field 'renewBottomBar'", View.class);
        target.renewEntry = Utils.findRequiredViewAsType(source, R.id.renewEntry, "field 'renewEntry'", TextView.class);
        target.renewSelectCount = Utils.findRequiredViewAsType(source, R.id.renewSelectCount, "field 'renewSelectCount'", TextView.class);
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
        viewmenu_return = Utils.findRequiredView(source, R.id.menu_return, "method 'menu_return'");
        viewmenu_return.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu_return();
            }
        });
        viewrenewEntry = Utils.findRequiredView(source, R.id.renewEntry, "method 'renewEntry'");
        viewrenewEntry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.renewEntry();
            }
        });
        viewrenewGoBtn = Utils.findRequiredView(source, R.id.renewGoBtn, "method 'renewGoBtn'");
        viewrenewGoBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.renewGoBtn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvUniqueCode = null;
        target.mRecyclerView = null;
        target.renewBottomBar = null;
        target.renewEntry = null;
        target.renewSelectCount = null;
        viewcreatetv = null;
        viewtvTitle = null;
        viewmenu_return = null;
        viewrenewEntry = null;
        viewrenewGoBtn = null;
    }
}
