package com.quarerel.wxautojiafujinderen.activitys;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import codec.StringDecoder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.WorkKeyActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.KeyWords;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.Words;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.model.WorkKeyInfo;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PremiumAlertDialogBuilder;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.Str;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import app.db.DbManager;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of WorkKeyInfoActivity (the annotation processor is not part of the build). */
public class WorkKeyInfoActivity_ViewBinding implements Unbinder {
    public WorkKeyInfoActivity target;
    public View viewcreate;
    public View viewalledit;
    public View viewtvTitle;
    public View viewrequesturl;
    public View viewmenu_return;
    public View viewtv_download;
    public View viewsearchkey;

    @UiThread
    public WorkKeyInfoActivity_ViewBinding(WorkKeyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkKeyInfoActivity_ViewBinding(final WorkKeyInfoActivity target, View source) {
        this.target = target;
        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.searchContainer = Utils.findRequiredViewAsType(source, R.id.searchContainer, "field 'searchContainer'", View.class);
        viewcreate = Utils.findRequiredView(source, R.id.create, "method 'createtv'");
        viewcreate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createtv();
            }
        });
        viewalledit = Utils.findRequiredView(source, R.id.alledit, "method 'alledit'");
        viewalledit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.alledit();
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
        viewmenu_return = Utils.findRequiredView(source, R.id.menu_return, "method 'menu_return'");
        viewmenu_return.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu_return();
            }
        });
        viewtv_download = Utils.findRequiredView(source, R.id.tv_download, "method 'btn_download'");
        viewtv_download.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_download();
            }
        });
        viewsearchkey = Utils.findRequiredView(source, R.id.searchkey, "method 'searchkeyTextChanged'");
        ((TextView) viewsearchkey).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.searchkeyTextChanged(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkKeyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.tvTitle = null;
        target.searchContainer = null;
        viewcreate = null;
        viewalledit = null;
        viewtvTitle = null;
        viewrequesturl = null;
        viewmenu_return = null;
        viewtv_download = null;
        viewsearchkey = null;
    }
}
