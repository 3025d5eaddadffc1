package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.DiyUiListActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.DiyUi;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import org.greenrobot.eventbus.EventBus;
import java.util.HashSet;
import java.util.Set;
import StrHelper.StringDecoder;
import app.db.DbManager;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of DiyUiListActivity (the annotation processor is not part of the build). */
public class DiyUiListActivity_ViewBinding implements Unbinder {
    public DiyUiListActivity target;
    public View viewsearch_key;
    public View viewcreatetv;
    public View viewmenu_return;

    @UiThread
    public DiyUiListActivity_ViewBinding(DiyUiListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiyUiListActivity_ViewBinding(final DiyUiListActivity target, View source) {
        this.target = target;
        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.search_key = Utils.findRequiredViewAsType(source, R.id.search_key, "field 'search_key'", EditText.class);
        viewsearch_key = Utils.findRequiredView(source, R.id.search_key, "method 'searchkeyTextChanged'");
        ((TextView) viewsearch_key).addTextChangedListener(new TextWatcher() {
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
        viewcreatetv = Utils.findRequiredView(source, R.id.createtv, "method 'createtv'");
        viewcreatetv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createtv();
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
        DiyUiListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.tvTitle = null;
        target.search_key = null;
        viewsearch_key = null;
        viewcreatetv = null;
        viewmenu_return = null;
    }
}
