package com.quarerel.wxautojiafujinderen.activitys;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.KamiapkActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.BaseReq;
import com.quarerel.wxautojiafujinderen.model.EditKamis;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.KamiBean;
import com.quarerel.wxautojiafujinderen.model.KamiBeanList;
import com.quarerel.wxautojiafujinderen.model.MxzBaseBean;
import com.quarerel.wxautojiafujinderen.model.MxzComments;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.MemberGate;
import com.quarerel.wxautojiafujinderen.util.Str;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.UnifiedFormDialog;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.ActionSheetDialog;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.annotations.NonNull;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;
import app.api.ApiObserver;
import android.text.TextWatcher;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of KamiApkActivity (the annotation processor is not part of the build). */
public class KamiApkActivity_ViewBinding implements Unbinder {
    public KamiApkActivity target;
    public View viewisSelAll;
    public View viewopenkamicb;
    public View viewoperatorAll;
    public View view2131298228;
    public View viewsearch_btn;

    @UiThread
    public KamiApkActivity_ViewBinding(KamiApkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KamiApkActivity_ViewBinding(final KamiApkActivity target, View source) {
        this.target = target;
        View view;
        target.openkamicb = Utils.findRequiredViewAsType(source, R.id.openkamicb, "field 'openkamicb'", TextView.class);
        target.addKamiBtn = Utils.findRequiredViewAsType(source, R.id.createtv, "field 'addKamiBtn'", ImageView.class);
        target.operatorAllll = Utils.findRequiredViewAsType(source, R.id.operatorAllll, "field 'operatorAllll'", LinearLayout.class);
        target.isSelAll = Utils.findRequiredViewAsType(source, R.id.isSelAll, "field 'isSelAll'", CheckBox.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.searchContainer = Utils.findRequiredViewAsType(source, R.id.searchContainer, "field 'searchContainer'", View.class);
        target.search_key = Utils.findRequiredViewAsType(source, R.id.search_key, "field 'search_key'", EditText.class);
        viewisSelAll = Utils.findRequiredView(source, R.id.isSelAll, "method 'onViewCheckedChanged'");
        ((CompoundButton) viewisSelAll).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onViewCheckedChanged(p0, p1);
            }
        });
        viewopenkamicb = Utils.findRequiredView(source, R.id.openkamicb, "method 'openkamicb'");
        viewopenkamicb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openkamicb();
            }
        });
        viewoperatorAll = Utils.findRequiredView(source, R.id.operatorAll, "method 'operatorAll'");
        viewoperatorAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.operatorAll();
            }
        });
        view2131298228 = Utils.findRequiredView(source, 2131298228, "method 'menu_return'");
        view2131298228.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu_return();
            }
        });
        viewsearch_btn = Utils.findRequiredView(source, R.id.search_btn, "method 'searchBtn'");
        viewsearch_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchBtn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KamiApkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.openkamicb = null;
        target.addKamiBtn = null;
        target.operatorAllll = null;
        target.isSelAll = null;
        target.searchBtn = null;
        target.scrollView = null;
        target.tvTitle = null;
        target.searchContainer = null;
        target.search_key = null;
        viewisSelAll = null;
        viewopenkamicb = null;
        viewoperatorAll = null;
        view2131298228 = null;
        viewsearch_btn = null;
    }
}
