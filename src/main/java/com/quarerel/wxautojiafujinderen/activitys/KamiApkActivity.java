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

public class KamiApkActivity extends BaseActivity {

    public TextView outTimeView = null;
    public MxzUser user;
    public Long apkId;
    public Integer openKamiState;
    public RecyclerView recyclerView;
    public KamiapkActivityAdapter adapter;
    public View emptyView, errorView;
    public TextView emptyText, errorText;
    public SVProgressHUD progressHud;
    public boolean noMoreData = false;
    public long lastRefreshTime = 0;
    public int page = 0, rows = 10;
    public boolean loading = false;

    @BindView(R.id.openkamicb)
    TextView openkamicb;
    @BindView(R.id.createtv)
    ImageView addKamiBtn;
    @BindView(R.id.operatorAllll)
    LinearLayout operatorAllll;
    @BindView(R.id.isSelAll)
    CheckBox isSelAll;
    @BindView(R.id.search_btn)
    ImageView searchBtn;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.searchContainer)
    View searchContainer;
    @BindView(R.id.search_key)
    EditText search_key;
    public int userLevel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kamiapk);
        ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();
        apkId = intent.getLongExtra(StringDecoder.decode("", ""), 0);
        openKamiState = intent.getIntExtra(StringDecoder.decode("", ""), 0);

        // 绑定滚动监听
        bindScrollListener();

        addKamiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openKamiDialog(KamiApkActivity.this, true, null, null, null, null, null);
            }
        });

        try {
            String json = PrefsHelper.getInstance().getCachedAccount(KamiApkActivity.this);
            if (!TextUtils.isEmpty(json)) {
                user = JsonUtils.fromJson(json, MxzUser.class);
                if (user != null && user.getUlevel() != null) {
                    userLevel = user.getUlevel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initViews();
        loadKamis(true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
    }

    @OnCheckedChanged({R.id.isSelAll})
    public void onViewCheckedChanged(CompoundButton button, boolean checked) {
        adapter.clearSelection();
        List<KamiBean> _data = adapter.getData();
        Map<Long, Boolean> map = adapter.getSelectedMap();
        for (int i = 0; i < _data.size(); i++) {
            map.put(_data.get(i).getId(), checked);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.openkamicb)
    public void openkamicb() {
        Logger.logInfo(StringDecoder.decode("", "") + openKamiState);
        toggleOpenKami(openKamiState == 0 ? 1 : 0);
    }

    @OnClick(R.id.operatorAll)
    public void operatorAll() {

        String[] array = {StringDecoder.decode("", ""), StringDecoder.decode("", "")};

        Dialog dialog = ActionSheetDialog.showActionMenu(KamiApkActivity.this, array,
                new int[]{R.drawable.ic_copy_file, R.drawable.ic_action_note},
                new int[]{0xFF4F7FD6, 0xFF7A5AF8},
                new int[]{0xFFEAF2FF, 0xFFF1ECFF}, (dlg, which) -> {
                    onOperatorSelected(array, dlg, which);
                });
        if (dialog != null) {
            View close = dialog.findViewById(R.id.action_close);
            if (close != null) {
                close.setOnClickListener(v -> dismissItemMenu(dialog, v));
            }
        }
    }

    private void onOperatorSelected(String[] array, android.app.Dialog dlg, int which) {
        String selectedFunction = array[which];
        Map<String, Object> functionMap = new HashMap<>();
        functionMap.put(StringDecoder.decode("", ""), selectedFunction);
        MobclickAgent.onEventObject(KamiApkActivity.this, StringDecoder.decode("", ""), functionMap);

        if (selectedFunction.equals(StringDecoder.decode("", ""))) {
            Map<Long, Boolean> map = adapter.getSelectedMap();
            List<Long> selectedIds = new ArrayList<Long>();
            Iterator<Map.Entry<Long, Boolean>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, Boolean> entry = iterator.next();
                if (entry.getValue() != null && entry.getValue()) {
                    selectedIds.add(entry.getKey());
                }
            }
            if (selectedIds.size() == 0) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }

            StringBuilder sb = new StringBuilder();
            List<KamiBean> _data = adapter.getData();
            for (Long id : selectedIds) {
                for (KamiBean bean : _data) {
                    if (id.longValue() == bean.getId().longValue()) {
                        sb.append(bean.getApkkey());
                        sb.append("\n");
                    }
                }
            }

            copyToClipboard(sb.toString());
            setEditMode(false);
        } else if (selectedFunction.equals(StringDecoder.decode("", ""))) {
            Map<Long, Boolean> map = adapter.getSelectedMap();
            List<Long> selectedIds = new ArrayList<Long>();
            Iterator<Map.Entry<Long, Boolean>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, Boolean> entry = iterator.next();
                if (entry.getValue() != null && entry.getValue()) {
                    selectedIds.add(entry.getKey());
                }
            }
            if (selectedIds.size() == 0) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            showRemarkDialog(selectedIds);
        }
    }

    @OnClick(2131298228)
    public void menu_return() {
        finish();
    }

    @OnClick(R.id.search_btn)
    public void searchBtn() {
        adapter.clearSelection();
        isSelAll.setChecked(false);
        loadKamis(true, true);
    }

    public final void initViews() {
        refreshOpenButton();

        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyText = emptyView.findViewById(R.id.content);
        emptyText.setText(StringDecoder.decode("", ""));

        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) recyclerView.getParent(), false);
        errorText = errorView.findViewById(R.id.content);

        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        adapter = new KamiapkActivityAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
                int i = view.getId();
                if (i == R.id.apkkey) {
                    String key = getAdapter(KamiApkActivity.this).getItem(position).getApkkey();
                    copyKey(KamiApkActivity.this, key);
                } else if (i == R.id.opertype) {
                    showItemMenu(position);
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
                return false;
            }
        });

        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadKamis(false, false);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void loadKamis(boolean isRefresh, boolean isLoadEntireList) {
        if (loading) {
            return;
        }
        loading = true;
        if (isRefresh) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastRefreshTime <= 3000) {
                loading = false;
                showToastTips(getString(R.string.remote_dont_fast));
                return;
            }
            lastRefreshTime = currentTimeMillis;
        }
        if (user == null) {
            loading = false;
            emptyText.setText(R.string.remote_login);
            showToastTips(R.string.remote_login);
            adapter.setEmptyView(emptyView);
            return;
        }
        if (apkId == 0) {
            loading = false;
            showToastTips(StringDecoder.decode("", ""));
            return;
        }

        String key = search_key.getText().toString();

        if (isLoadEntireList) {
            page = 0;
            noMoreData = false;
        }
        emptyText.setText(R.string.myinfo_loading);
        adapter.setEmptyView(emptyView);
        page++;

        KamiBean bean = new KamiBean();
        bean.setOpenId(user.getOpenId());
        bean.setApkid(apkId);
        if (key != null) {
            bean.setDes(key);
        }
        if (key != null) {
            bean.setUid(key);
        }
        Logger.logInfo(StringDecoder.decode("", "") + page);
        bean.setPageNum(page);
        bean.setPageSize(rows);
        Logger.logInfo(StringDecoder.decode("", "") + JsonUtils.toJson(bean));
        netServer.listKamis(bean, new ApiObserver() {
            private String errorPrefix = getString(R.string.remote_get_error_job);

            @Override
            public void onError(@NonNull Throwable e) {
                loading = false;
                page--;
                Logger.logInfo(e.getMessage());
                onLoadResult(false, isLoadEntireList, null, errorPrefix + e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                String json = JsonUtils.toJson(o);
                Logger.logDebug(StringDecoder.decode("", "") + json);
                super.onNext(json);
                KamiBeanList _u = JsonUtils.fromJson(json, KamiBeanList.class);
                if (_u != null) {
                    if (_u.getCode() != 500) {
                        onLoadResult(true, isLoadEntireList, _u.getRows(), null);
                        if (isLoadEntireList && getAdapter(KamiApkActivity.this) != null) {
                            getAdapter(KamiApkActivity.this).getLoadMoreModule().setEnableLoadMore(true);
                        }
                        if (getAdapter(KamiApkActivity.this) != null) {
                            getAdapter(KamiApkActivity.this).getLoadMoreModule().loadMoreComplete();
                        }
                        double totalPages = _u.getTotal() / getPageSize(KamiApkActivity.this);
                        if (getPageNum(KamiApkActivity.this) >= totalPages) {
                            noMoreData = true;
                            if (getAdapter(KamiApkActivity.this) != null) {
                                getAdapter(KamiApkActivity.this).getLoadMoreModule().loadMoreEnd();
                            }
                        }
                        loading = false;
                    } else {
                        loading = false;
                        onLoadResult(false, isLoadEntireList, _u.getRows(), errorPrefix + _u.getMsg());
                    }
                } else {
                    loading = false;
                    onLoadResult(false, isLoadEntireList, null, errorPrefix);
                }
            }
        });
    }

    public void onLoadResult(boolean isSuccess, boolean isLoadEntireList, List<KamiBean> _list, String error) {
        if (isSuccess) {
            if (_list != null) {

                if (isLoadEntireList) {
                    adapter.setNewInstance(_list);
                    if (adapter.getData().size() <= 0) {
                        emptyText.setText(R.string.remote_normal);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    adapter.addData(_list);
                }

            }
        } else {
            //error
            errorText.setText(error);
            showToastTips(getString(R.string.remote_get_error));
            adapter.setEmptyView(errorView);
        }
    }

    private void submitInitDay(EditText etDes) {
        String des = etDes.getText().toString();
        if (des != null) {
            if (etDes.length() > 7) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
        }
        Long lValue;
        try {
            lValue = Long.parseLong(des);
            updateInitDay(lValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showToastTips(StringDecoder.decode("", ""));
        }
    }

    public void updateInitDay(Long initDay) {
        if (user == null) {
            showToastTips(R.string.remote_login);
            return;
        }
        if (user.getOpenId() == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (apkId == 0) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }

        progressHud = new SVProgressHUD(KamiApkActivity.this);
        progressHud.showWithStatus(StringDecoder.decode("", ""));

        KamiBean updateModel = new KamiBean();
        updateModel.setOpenId(user.getOpenId());
        updateModel.setApkid(apkId);
        updateModel.setInitday(initDay);
        Logger.logInfo(updateModel.toString());
        netServer.initKamis(updateModel, new ApiObserver() {
            private String errorPrefix = StringDecoder.decode("", "");

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                showToastTips(errorPrefix + e.getMessage());
                if (getProgressHud(KamiApkActivity.this) != null) {
                    getProgressHud(KamiApkActivity.this).showErrorWithStatus(errorPrefix);
                }
            }

            @Override
            public void onNext(Object o) {
                String json = JsonUtils.toJson(o);
                Logger.logDebug(StringDecoder.decode("", "") + json);
                super.onNext(json);
                BaseReq _u = JsonUtils.fromJson(json, BaseReq.class);
                if (_u != null && _u.getCode() == 500) {
                    if (getProgressHud(KamiApkActivity.this) != null) {
                        getProgressHud(KamiApkActivity.this).showErrorWithStatus(errorPrefix + StringDecoder.decode("", "") + _u.getMsg());
                    }
                } else {
                    if (getProgressHud(KamiApkActivity.this) != null) {
                        getProgressHud(KamiApkActivity.this).showSuccessWithStatus(StringDecoder.decode("", ""));
                    }
                    loadKamis(false, true);
                }
            }
        });
    }

    public void deleteKami(Long id) {
        if (user == null) {
            showToastTips(R.string.remote_login);
            return;
        }
        if (user.getOpenId() == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (apkId == 0) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (id == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        progressHud = new SVProgressHUD(KamiApkActivity.this);
        progressHud.showWithStatus(getString(R.string.remote_del_ing));

        KamiBean model = new KamiBean();
        model.setOpenId(user.getOpenId());
        model.setApkid(apkId);
        model.setId(id);
        netServer.removeKami(model, new ApiObserver() {
            private String errorPrefix = getString(R.string.remote_get_error_job);

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                if (getProgressHud(KamiApkActivity.this) != null) {
                    getProgressHud(KamiApkActivity.this).showErrorWithStatus(errorPrefix);
                }
            }

            @Override
            public void onNext(Object o) {
                String json = JsonUtils.toJson(o);
                Logger.logDebug(StringDecoder.decode("", "") + json);
                super.onNext(json);
                BaseReq _u = JsonUtils.fromJson(json, BaseReq.class);
                if (_u != null && _u.getCode() == 500) {
                    if (getProgressHud(KamiApkActivity.this) != null) {
                        getProgressHud(KamiApkActivity.this).showErrorWithStatus(errorPrefix);
                    }
                } else {
                    if (getProgressHud(KamiApkActivity.this) != null) {
                        getProgressHud(KamiApkActivity.this).showSuccessWithStatus(getString(R.string.remote_delete_success));
                    }
                    loadKamis(false, true);
                }
            }
        });
    }

    public String generatePassword(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder password = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(passwordChars.length());
            password.append(passwordChars.charAt(index));
        }
        return password.toString();
    }

    public String passwordChars = StringDecoder.decode("",
            "");

    public final void showKamiDialog(boolean isAdd, Long id, String devuuid, String apkKey, String outTime, String des) {
        if (MemberGate.gate(this, userLevel, Str.ridge())) return;
        View inflate = View.inflate(this, R.layout.dialog_addlkami_layout, null);
        EditText uid = inflate.findViewById(R.id.devuuid);
        if (!TextUtils.isEmpty(devuuid)) uid.setText(devuuid);
        EditText kamipass = inflate.findViewById(R.id.kamipass);
        if (!TextUtils.isEmpty(apkKey)) kamipass.setText(apkKey);
        outTimeView = inflate.findViewById(R.id.outtime);
        if (!TextUtils.isEmpty(outTime)) outTimeView.setText(outTime);
        EditText etDes = inflate.findViewById(R.id.des);
        if (!TextUtils.isEmpty(des)) etDes.setText(des);
        TextView genKamipass = (TextView) inflate.findViewById(R.id.genKamipass);
        genKamipass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = generatePassword(18);
                if (kamipass != null) {
                    kamipass.setText(password);
                }
            }
        });
        outTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        final Dialog[] ref = new Dialog[1];
        View preGenerate = inflate.findViewById(R.id.preGenerate);
        if (preGenerate != null) {
            if (isAdd) {
                preGenerate.setVisibility(View.VISIBLE);
                preGenerate.setOnClickListener(v -> {
                    if (ref[0] != null) {
                        ref[0].dismiss();
                    }
                    showInitDialog();
                });
            } else {
                preGenerate.setVisibility(View.GONE);
            }
        }

        Dialog dialog = UnifiedFormDialog.showUnifiedForm(KamiApkActivity.this, R.drawable.ic_action_key,
                0xFFFFF3E8, 0xFFD98324,
                isAdd ? StringDecoder.decode("", "") : StringDecoder.decode("", ""),
                isAdd ? StringDecoder.decode("", "") : StringDecoder.decode("", ""),
                inflate,
                StringDecoder.decode("", ""), null,
                isAdd ? StringDecoder.decode("", "") : StringDecoder.decode("", ""),
                null, null,
                () -> {
                    validateAndSaveKami(uid, kamipass, etDes, isAdd, id);
                });
        ref[0] = dialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    private void validateAndSaveKami(EditText etUid, EditText etKamipass, EditText etDes, boolean isAdd, Long id) {
        Editable uidText = etUid.getText();
        if (uidText == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        String uid = uidText.toString();
        if (uid == null || uid.length() == 0) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (uid.length() > 20) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        Editable keyText = etKamipass.getText();
        if (keyText == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        String apkKey = keyText.toString();
        if (apkKey == null || apkKey.length() == 0) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (apkKey.length() != 18) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        String des = etDes.getText().toString();
        if (des != null && des.length() > 20) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        CharSequence outText = outTimeView.getText();
        if (outText == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        String outTime = outText.toString();
        if (outTime == null || StringDecoder.decode("", "").equals(outTime)) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        DateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""));
        Date date;
        try {
            date = format.parse(outTime + StringDecoder.decode("", ""));
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        if (date == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (isAdd) {
            saveKami(null, uid, apkKey, date.getTime(), des);
        } else {
            if (id == null) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            saveKami(id, uid, apkKey, date.getTime(), des);
        }
    }

    public void saveKami(Long id, String uid, String apkKey, Long outTime, String des) {
        if (user == null) {
            showToastTips(R.string.remote_login);
            return;
        }
        if (user.getOpenId() == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (apkId == 0) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }

        progressHud = new SVProgressHUD(KamiApkActivity.this);
        progressHud.showWithStatus(StringDecoder.decode("", ""));

        KamiBean model = new KamiBean();
        model.setId(id);
        model.setOpenId(user.getOpenId());
        model.setApkid(apkId);
        model.setUid(uid);
        model.setApkkey(apkKey);
        model.setOuttime(outTime);
        model.setDes(des);
        netServer.postKami(model, new ApiObserver() {
            private String errorPrefix = StringDecoder.decode("", "");

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                showToastTips(errorPrefix + e.getMessage());
                if (getProgressHud(KamiApkActivity.this) != null) {
                    getProgressHud(KamiApkActivity.this).showErrorWithStatus(errorPrefix);
                }
            }

            @Override
            public void onNext(Object o) {
                String json = JsonUtils.toJson(o);
                Logger.logDebug(StringDecoder.decode("", "") + json);
                super.onNext(json);
                BaseReq _u = JsonUtils.fromJson(json, BaseReq.class);
                if (_u != null && _u.getCode() == 500) {
                    if (getProgressHud(KamiApkActivity.this) != null) {
                        getProgressHud(KamiApkActivity.this).showErrorWithStatus(errorPrefix + StringDecoder.decode("", "") + _u.getMsg());
                    }
                } else {
                    if (getProgressHud(KamiApkActivity.this) != null) {
                        getProgressHud(KamiApkActivity.this).showSuccessWithStatus(StringDecoder.decode("", ""));
                    }
                    loadKamis(false, true);
                }
            }
        });
    }

    public final void showDatePicker() {
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);// 月份是从0开始计数
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 拼湊選取的日期
                String outdate = year + StringDecoder.decode("", "") + (month + 1) + StringDecoder.decode("", "") + dayOfMonth;// 月份需要+1
                if (outTimeView != null) {
                    outTimeView.setText(outdate);
                }
            }
        }, year, month, day);

        dialog.show();
    }

    public final void showInitDialog() {
        if (MemberGate.gate(this, userLevel, Str.ridge())) return;
        View inflate = View.inflate(this, R.layout.dialog_initkami_layout, null);
        EditText uid = inflate.findViewById(R.id.des);
        Dialog dialog = UnifiedFormDialog.showUnifiedForm(KamiApkActivity.this, R.drawable.ic_action_key,
                0xFFFFF3E8, 0xFFD98324,
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), inflate,
                StringDecoder.decode("", ""), null,
                StringDecoder.decode("", ""), null,
                null,
                () -> {
                    submitInitDay(uid);
                });
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    public final void showRemarkDialog(List<Long> idList) {
        View inflate = View.inflate(this, R.layout.dialog_remark, null);
        final EditText etRemark = inflate.findViewById(R.id.feedback_content_et);
        etRemark.setHint(StringDecoder.decode("", ""));

        Dialog dialog = UnifiedFormDialog.showUnifiedForm(KamiApkActivity.this, R.drawable.ic_action_note,
                0xFFEAF2FF, 0xFF4F7FD6,
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), inflate,
                StringDecoder.decode("", ""), null,
                StringDecoder.decode("", ""),
                this::restoreNormalMode,
                null,
                () -> validateRemark(etRemark, idList));
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    private void validateRemark(EditText etRemark, List<Long> idList) {
        Editable content = etRemark.getText();
        if (content == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        String remark = content.toString();
        if (remark.length() == 0) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (remark.length() > 100) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        submitKamis(idList, remark);
    }

    public void submitKamis(List<Long> idList, String des) {
        if (user == null) {
            showToastTips(R.string.remote_login);
            return;
        }
        if (user.getOpenId() == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (apkId == 0) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }

        EditKamis kami = new EditKamis();
        kami.setOpenId(user.getOpenId());

        progressHud = new SVProgressHUD(KamiApkActivity.this);
        progressHud.showWithStatus(StringDecoder.decode("", ""));

        kami.setKids(idList);
        kami.setDes(des);

        netServer.postEditKamis(kami, new ApiObserver() {
            private String errorPrefix = StringDecoder.decode("", "");

            @Override
            public void onComplete() {
                super.onComplete();
                setEditMode(false);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                showToastTips(errorPrefix + e.getMessage());
                if (getProgressHud(KamiApkActivity.this) != null) {
                    getProgressHud(KamiApkActivity.this).showErrorWithStatus(errorPrefix);
                }
            }

            @Override
            public void onNext(Object o) {
                String json = JsonUtils.toJson(o);
                Logger.logDebug(StringDecoder.decode("", "") + json);
                super.onNext(json);
                BaseReq _u = JsonUtils.fromJson(json, BaseReq.class);
                if (_u != null && _u.getCode() == 500) {
                    if (getProgressHud(KamiApkActivity.this) != null) {
                        getProgressHud(KamiApkActivity.this).showErrorWithStatus(errorPrefix + StringDecoder.decode("", "") + _u.getMsg());
                    }
                } else {
                    if (getProgressHud(KamiApkActivity.this) != null) {
                        getProgressHud(KamiApkActivity.this).showSuccessWithStatus(StringDecoder.decode("", ""));
                    }
                    loadKamis(false, true);
                }
            }
        });
    }

    public final void refreshOpenButton() {
        if (openKamiState == 0) {
            openkamicb.setText(StringDecoder.decode("", ""));
        } else {
            openkamicb.setText(StringDecoder.decode("", ""));
        }
    }

    public final void toggleOpenKami(int state) {
        if (MemberGate.gate(this, userLevel, Str.quill())) return;
        if (user == null) {
            showToastTips(R.string.remote_login);
            return;
        }
        if (user.getOpenId() == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (apkId == 0) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (netServer == null) {
            return;
        }

        progressHud = new SVProgressHUD(KamiApkActivity.this);
        progressHud.showWithStatus(StringDecoder.decode("", ""));
        MxzComments model = new MxzComments();
        model.setUuid(apkId);
        model.setOpenId(user.getOpenId());
        model.setOpenkami(state);

        netServer.switchOpenKami(model, new ApiObserver() {
            private String errorPrefix = StringDecoder.decode("", "");

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                if (getProgressHud(KamiApkActivity.this) != null) {
                    getProgressHud(KamiApkActivity.this).showErrorWithStatus(StringDecoder.decode("", "") + e.getMessage());
                }
                refreshOpenStatus(KamiApkActivity.this);
            }

            @Override
            public void onNext(Object o) {
                String json = JsonUtils.toJson(o);
                Logger.logDebug(StringDecoder.decode("", "") + json);
                super.onNext(json);
                MxzBaseBean _u = JsonUtils.fromJson(json, MxzBaseBean.class);
                if (_u != null) {
                    if (_u.getCode() == 0 || _u.getCode() == 200) {
                        if (getProgressHud(KamiApkActivity.this) != null) {
                            getProgressHud(KamiApkActivity.this).showSuccessWithStatus(StringDecoder.decode("", ""));
                        }
                        setOpenKamiState(KamiApkActivity.this, state);
                        EventBean b = new EventBean(193);
                        EventBus.getDefault().post(b);
                    } else {
                        if (getProgressHud(KamiApkActivity.this) != null) {
                            getProgressHud(KamiApkActivity.this).showErrorWithStatus(StringDecoder.decode("", "") + _u.getMsg());
                        }
                    }
                } else {
                    if (getProgressHud(KamiApkActivity.this) != null) {
                        getProgressHud(KamiApkActivity.this).showErrorWithStatus(StringDecoder.decode("", ""));
                    }
                }
                refreshOpenStatus(KamiApkActivity.this);
            }
        });
    }

    public void showItemMenu(int position) {
        KamiBean kamiBean = adapter.getData().get(position);
        String[] array = {
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        };

        Dialog dialog = ActionSheetDialog.showActionMenu(KamiApkActivity.this, array,
                new int[]{R.drawable.ic_delete, R.drawable.ic_copy_file, R.drawable.ic_action_key, R.drawable.ic_multiselect},
                new int[]{0xFFD14343, 0xFF4F7FD6, 0xFFD98324, 0xFF5A6C7D},
                new int[]{0xFFFDECEC, 0xFFEAF2FF, 0xFFFFF3E8, 0xFFF2F4F7},
                (dlg, which) -> {
                    onItemActionSelected(array, kamiBean, dlg, which);
                });
        if (dialog != null) {
            View close = dialog.findViewById(R.id.action_close);
            if (close != null) {
                close.setOnClickListener(v -> dismissItemMenu(dialog, v));
            }
        }
    }

    /**
     * 处理菜单项点击
     */
    private void onItemActionSelected(String[] array, KamiBean kamiBean, android.app.Dialog dlg, int which) {
        String selectedFunction = array[which];
        Map<String, Object> functionMap = new HashMap<>();
        functionMap.put(StringDecoder.decode("", ""), selectedFunction);
        MobclickAgent.onEventObject(KamiApkActivity.this, StringDecoder.decode("", ""), functionMap);

        if (selectedFunction.equals(StringDecoder.decode("", ""))) {
            confirmDelete(kamiBean);
        } else if (selectedFunction.equals(StringDecoder.decode("", ""))) {
            copyToClipboard(kamiBean.getApkkey());
        } else if (selectedFunction.equals(StringDecoder.decode("", ""))) {
            Long outtime = kamiBean.getOuttime();
            String date = null;
            if (outtime != null) {
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
                date = sdf.format(new Date(outtime));
            }
            showKamiDialog(false, kamiBean.getId(), kamiBean.getUid(), kamiBean.getApkkey(), date, kamiBean.getDes());
        } else if (selectedFunction.equals(StringDecoder.decode("", ""))) {
            setEditMode(true);
        }
    }

    /**
     * 关闭Item菜单
     */
    private void dismissItemMenu(android.app.Dialog dialog, View v) {
        dialog.dismiss();
        setEditMode(false);
    }


    public PromptHelper promptHelper;

    public final void confirmDelete(final KamiBean kamiBean) {
        if (promptHelper == null) {
            promptHelper = new PromptHelper();
        }
        promptHelper.showDefaultDialog(KamiApkActivity.this, StringDecoder.decode("", ""), new ResultCallback4() {
            @Override
            public void onResult(String result) {
                if (StringDecoder.decode("", "").equals(result)) {
                    deleteKami(kamiBean.getId());
                }
            }
        });
    }

    /**
     * 设置编辑模式状态
     */
    public void setEditMode(boolean isEditMode) {
        if (isEditMode) {
            adapter.setSelectMode(true);
            isSelAll.setVisibility(View.VISIBLE);
            operatorAllll.setVisibility(View.VISIBLE);
            searchBtn.setVisibility(View.GONE);
            addKamiBtn.setVisibility(View.GONE);
        } else {
            adapter.setSelectMode(false);
            isSelAll.setVisibility(View.GONE);
            operatorAllll.setVisibility(View.GONE);
            searchBtn.setVisibility(View.VISIBLE);
            addKamiBtn.setVisibility(View.VISIBLE);
            adapter.clearSelection();
            isSelAll.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 复制到剪贴板
     */
    public final void copyToClipboard(String text) {
        if (text != null) {
            if (!TextUtils.isEmpty(text)) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(StringDecoder.decode("", ""));
                    clipboard.setText(text);
                    showToastTips(getString(R.string.main_copy_success));
                } catch (Exception e) {
                    e.printStackTrace();
                    showToastTips(getString(R.string.main_copy_error));
                }
            }
        } else {
            showToastTips(StringDecoder.decode("", ""));
        }
    }

    public static int getPageNum(KamiApkActivity activity) {
        return activity.page;
    }

    public static KamiapkActivityAdapter getAdapter(KamiApkActivity activity) {
        return activity.adapter;
    }

    public static int getPageSize(KamiApkActivity activity) {
        return activity.rows;
    }

    public static SVProgressHUD getProgressHud(KamiApkActivity activity) {
        return activity.progressHud;
    }

    public static void setLoading(KamiApkActivity activity, boolean value) {
        activity.loading = value;
    }

    public static void setOpenKamiState(KamiApkActivity activity, Integer value) {
        activity.openKamiState = value;
    }

    public static void copyKey(KamiApkActivity activity, String value) {
        activity.copyToClipboard(value);
    }

    public static void openKamiDialog(KamiApkActivity activity, boolean isAdd, Long id, String devuuid, String apkKey, String outTime, String des) {
        activity.showKamiDialog(isAdd, id, devuuid, apkKey, outTime, des);
    }

    public static void refreshOpenStatus(KamiApkActivity activity) {
        activity.refreshOpenButton();
    }

    public static void openDatePicker(KamiApkActivity activity) {
        activity.showDatePicker();
    }

    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void bindScrollListener() {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldX, oldY) -> {
            onScrollChanged(v, scrollX, scrollY, oldX, oldY);
        });
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        float progress = Math.min(1f, scrollY / 160f);
        float inverse = 1f - progress;

        // 标题透明度
        tvTitle.setAlpha(inverse);

        // 搜索框宽度：从小到大
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) searchContainer.getLayoutParams();
        lp.weight = 1f + progress * 3f; // 从 1 → 4
        int shrink = (int) (dpToPx(16) * inverse);
        lp.setMargins(shrink, lp.topMargin, shrink, lp.bottomMargin);
        searchContainer.setLayoutParams(lp);

        // 整体左移
        float shift = dpToPx(40);
        searchContainer.setTranslationX(-shift * progress);

        if (!v.canScrollVertically(1)) {
            if (!noMoreData) {
                adapter.getLoadMoreModule().loadMoreToLoading();
            }
        }
    }

    private void restoreNormalMode() {
        setEditMode(false);
    }

}
