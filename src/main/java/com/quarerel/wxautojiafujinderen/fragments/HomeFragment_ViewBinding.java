package com.quarerel.wxautojiafujinderen.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.JobMyInfoActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.TimingActivity;
import com.quarerel.wxautojiafujinderen.adapters.DirectoryAdapter;
import com.quarerel.wxautojiafujinderen.adapters.JobMeActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobDir;
import com.quarerel.wxautojiafujinderen.model.JobSimple;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.ToastUtil3;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import StrHelper.StringDecoder;
import app.db.DbManager;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of HomeFragment (the annotation processor is not part of the build). */
public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;
    public View viewsearch_key;
    public View viewisSelAll;
    public View viewbatch_delete;
    public View viewbatch_move;
    public View viewbatch_cancel;
    public View viewadddir;
    public View viewaddjob;
    public View viewtiming;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        View view;
        target.dirRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dir, "field 'dirRecyclerView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.search_key = Utils.findRequiredViewAsType(source, R.id.search_key, "field 'search_key'", EditText.class);
        target.batchll = Utils.findRequiredViewAsType(source, R.id.batchll, "field 'batchll'", View.class);
        target.isSelAll = Utils.findRequiredViewAsType(source, R.id.isSelAll, "field 'isSelAll'", CheckBox.class);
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
        viewisSelAll = Utils.findRequiredView(source, R.id.isSelAll, "method 'onSelectAll'");
        ((CompoundButton) viewisSelAll).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onSelectAll(p1);
            }
        });
        viewbatch_delete = Utils.findRequiredView(source, R.id.batch_delete, "method 'batchDelete'");
        viewbatch_delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.batchDelete();
            }
        });
        viewbatch_move = Utils.findRequiredView(source, R.id.batch_move, "method 'batchMove'");
        viewbatch_move.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.batchMove();
            }
        });
        viewbatch_cancel = Utils.findRequiredView(source, R.id.batch_cancel, "method 'batchCancel'");
        viewbatch_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.batchCancel();
            }
        });
        viewadddir = Utils.findRequiredView(source, R.id.adddir, "method 'adddir'");
        viewadddir.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.adddir();
            }
        });
        viewaddjob = Utils.findRequiredView(source, R.id.addjob, "method 'addjob'");
        viewaddjob.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addjob();
            }
        });
        viewtiming = Utils.findRequiredView(source, R.id.timing, "method 'timing'");
        viewtiming.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.timing();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dirRecyclerView = null;
        target.mRecyclerView = null;
        target.search_key = null;
        target.batchll = null;
        target.isSelAll = null;
        viewsearch_key = null;
        viewisSelAll = null;
        viewbatch_delete = null;
        viewbatch_move = null;
        viewbatch_cancel = null;
        viewadddir = null;
        viewaddjob = null;
        viewtiming = null;
    }
}
