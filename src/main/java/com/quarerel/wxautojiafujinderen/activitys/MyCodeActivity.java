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

public class MyCodeActivity extends BaseActivity {
    @BindView(R.id.tvUniqueCode)
    TextView tvUniqueCode;

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.renewBottomBar)
    View renewBottomBar;
    @BindView(R.id.renewEntry)
    TextView renewEntry;
    @BindView(R.id.renewSelectCount)
    TextView renewSelectCount;

    public MyConfig config;
    public MxzUser user;
    public Integer userLevel = 0;

    public MyCodeActivityAdapter adapter;
    public View emptyView;
    public View errorView;
    public TextView emptyText;
    public TextView errorText;

    public boolean skipNextResume = true;
    public long lastRefreshTime = 0;
    public DialogUtil dialogHelper;


    public SVProgressHUD progressHud;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_code);
        ButterKnife.bind(this);
        tvUniqueCode.setText(DeviceIdHelper.getDeviceId(this));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        try {
            {
                String accountJson = AppPrefs2.getInstance().getCachedAccount(this);
                if (!TextUtils.isEmpty(accountJson)) {
                    user = GsonUtil.fromJson(accountJson, MxzUser.class);
                }
            }



            initViews();
            refreshList(false);
        } catch (Exception e) {
            e.printStackTrace();
        }


        config = MyApplication.getInstance().getConfig();
        if (config != null) {
            if (user != null && user.getUlevel() != null) {
                userLevel = user.getUlevel();
            }
            config.getMyssp();
        }

    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();

        if (dialogHelper != null) {
            dialogHelper.release();
        }
        if (progressHud != null) {
            progressHud.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvUniqueCode != null) {
            tvUniqueCode.setText(DeviceIdHelper.getDeviceId(this));
        }
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        if (adapter != null && adapter.isSelectMode()) {
            toggleRenewMode();
        }
        refreshList(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBean bean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUniqueCodeChanged(UniqueCodeChangedEvent event) {
        if (event == null || tvUniqueCode == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.code)) {
            tvUniqueCode.setText(event.code);

            if (event.refreshList && !isFinishing() && !isDestroyed()) {
                refreshList(false);
            }
        }
    }

    @OnClick(R.id.createtv)
    public void createtv() {
        // 点击创建，表示要绑定当前设备
        showBindConfirm();
    }

    @OnClick(R.id.tvTitle)
    public void tvTitle() {
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }

    @OnClick(R.id.renewEntry)
    public void renewEntry() {
        toggleRenewMode();
    }

    @OnClick(R.id.renewGoBtn)
    public void renewGoBtn() {
        Set<Long> ids = adapter.getSelectedIds();
        if (ids == null || ids.isEmpty()) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }

        String[] selectedOrderNos = new String[ids.size()];
        ArrayList<MxzPayRepo> currentData = new ArrayList<>(adapter.getData());
        long[] selectedRenewIds = new long[ids.size()];
        int idx = 0;
        for (MxzPayRepo item : currentData) {
            if (item.getUuid() == null) {
                continue;
            }
            if (ids.contains(item.getUuid())) {
                selectedRenewIds[idx] = item.getUuid();
                selectedOrderNos[idx] = item.getOrderNo();
                idx++;
            }
            if (idx >= selectedRenewIds.length) {
                break;
            }
        }

        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), selectedRenewIds);
        intent.putExtra(StringDecoder.decode("", ""), selectedOrderNos);
        this.startActivity(intent);
    }

    public final void toggleRenewMode() {
        boolean nextMode = !adapter.isSelectMode();
        adapter.setSelectMode(nextMode);
        if (nextMode) {
            renewEntry.setText(StringDecoder.decode("", ""));
            renewBottomBar.setVisibility(View.VISIBLE);
            updateRenewCount();
        } else {
            renewEntry.setText(StringDecoder.decode("", ""));
            renewBottomBar.setVisibility(View.GONE);
        }
    }

    public final boolean hasRequiredPermissions() {
        List<String> deniedPermissions = new ArrayList<>();
        if (checkSelfPermission(StringDecoder.decode("", "")) != 0) {
            deniedPermissions.add(StringDecoder.decode("", ""));
        }
        if (deniedPermissions.size() <= 0) {
            return true;
        }

        if (dialogHelper == null) {
            dialogHelper = new DialogUtil();
        }
        dialogHelper.showPermissionDialog(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), new ResultCallback4() {
                    @Override
                    public void onResult(String type) {
                        if (StringDecoder.decode("", "").equals(type)) {
                            // 再次请求
                            PermissionManager.with(MyCodeActivity.this).request(new PermissionRequest.PermissionRequestBuilder()
                                            .permission(StringDecoder.decode("", ""))
                                            .build(),
                                    new PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions) {
                                            Logger.logInfo(permissions.toString() + StringDecoder.decode("", ""));
                                        }
                                    });
                        }

                        if (StringDecoder.decode("", "").equals(type)) {
                        }
                    }
                });
        return false;
    }

    public final void updateRenewCount() {
        int count = adapter.getSelectedIds().size();
        renewSelectCount.setText(StringDecoder.decode("", "") + count + StringDecoder.decode("", ""));
    }

    public final void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        emptyText = emptyView.findViewById(R.id.content);
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorText = errorView.findViewById(R.id.content);
        emptyView.setOnClickListener((v) -> refreshList(true));
        errorView.setOnClickListener((v) -> refreshList(true));

        String deviceId = DeviceIdHelper.getDeviceId(this);
        adapter = new MyCodeActivityAdapter(deviceId);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (!adapter.isSelectMode()) {
                return;
            }
            MxzPayRepo item = (MxzPayRepo)adapter.getData().get(position);
            Long outTime = item.getOutTime();
            if (outTime != null && outTime > 4070918261000L) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            if (item.getUuid() == null) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            if (!adapter.getSelectedIds().contains(item.getUuid()) && adapter.getSelectedIds().size() >= 100) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            adapter.toggleSelection(item);
            updateRenewCount();
        });
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (adapter.isSelectMode()) {
                return;
            }

            if (!hasRequiredPermissions()) {
                return;
            }
            showItemActions(position);
        });

        adapter.setEmptyView(R.layout.layout_loading_view);
    }

    public final void refreshList(boolean userInitiated) {
        if (userInitiated) {
            long now = System.currentTimeMillis();
            if (now - lastRefreshTime <= 3000) {
                showToastTips(getString(R.string.remote_dont_fast));
                return;
            }
            lastRefreshTime = now;
        }

        if (user == null) {
            emptyText.setText(R.string.remote_login);
            showToastTips(R.string.remote_login);

            adapter.setEmptyView(emptyView);

            return;
        }
        emptyText.setText(R.string.myinfo_loading);
        adapter.setEmptyView(emptyView);

        MxzPayRepo m = new MxzPayRepo();
        m.setOpenId(user.getOpenId());
        m.setPageNum(1);
        m.setPageSize(1000);

        netServer.getPayRepoList(m, new ApiObserver() {
            public String info = getString(R.string.remote_get_error_job);

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                onListLoaded(false, null, info + e.getMessage());
            }

            @Override
            public void onNext(Object value) {
                String data = GsonUtil.toJson(value);
                Logger.logDebug(StringDecoder.decode("", "") + data);
                super.onNext(data);

                MxzPayRepoList result = GsonUtil.fromJson(data, MxzPayRepoList.class);
                if (result == null || result.getCode() == 500) {
                    String msg = result == null ? "" : result.getMsg();
                    onListLoaded(false, null, info + msg);
                    return;
                }
                List<MxzPayRepo> rows = result.getRows();
                onListLoaded(true, rows, null);
            }
        });
    }

    public void onListLoaded(boolean success, List<MxzPayRepo> pageBeans, String err) {
        String deviceId = DeviceIdHelper.getDeviceId(this);
        adapter.setDeviceId(deviceId);
        if (success) {
            if (pageBeans != null) {
                adapter.setNewInstance(pageBeans);
                if (pageBeans.size() == 0) {
                    emptyText.setText(R.string.remote_normal);
                    adapter.setEmptyView(emptyView);

                }
            }
        } else {
            errorText.setText(err);
            showToastTips(getString(R.string.remote_get_error));
            adapter.setEmptyView(errorView);

        }
    }

    public void showItemActions(int position) {
        MxzPayRepo mxzPayRepo = (MxzPayRepo)adapter.getData().get(position);

        String[] items = new String[]{getString(R.string.mycode_bind), getString(R.string.mycode_unbind),
                StringDecoder.decode("", "")};

        ActionMenuDialog.show(this, items, new int[]{R.drawable.ic_job_link, R.drawable.ic_action_unlink,
                        R.drawable.ic_delete},
                new int[]{-11567146,
                        -2522332,
                        -3062973},
                new int[]{-1379585,
                        -3096,
                        -135956}
                , (dialog, which) -> {
                    onItemActionSelected(items, mxzPayRepo, dialog, which);
                });

    }

    private void onItemActionSelected(String[] items, MxzPayRepo mxzPayRepo, Dialog dialog, int which) {
        String item = items[which];
        if (item.equals(getString(R.string.mycode_bind))) {
            showBindDialog(mxzPayRepo);

            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), params);
        }
        if (item.equals(getString(R.string.mycode_unbind))) {

            View contentView = View.inflate(this, R.layout.dialog_mycode_unbind_content, null);
            UnifiedFormDialog.show(this, R.drawable.ic_action_unlink, -3096,
                    -2522332,
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    contentView, StringDecoder.decode("", ""), null, StringDecoder.decode("", ""),
                    null, null, () -> rebind(mxzPayRepo));
        }
        if (item.equals(StringDecoder.decode("", ""))) {
            showUnbindConfirm(mxzPayRepo);

            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), params);
        }
    }


    private void rebind(MxzPayRepo mxzPayRepo) {
        bindDevice(mxzPayRepo);

        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), params);
    }

    public final void showBindDialog(MxzPayRepo mxzPayRepo) {
        if (user == null) {
            showToastTips(R.string.remote_login);
            return;
        }

        String deviceId = DeviceIdHelper.getDeviceId(this);
        if (TextUtils.isEmpty(deviceId)) {
            showToastTips(getString(R.string.mycode_bind_errorid));
            return;
        }


        View contentView = View.inflate(this, R.layout.dialog_mycode_bind_content, null);
        EditText etContent = contentView.findViewById(R.id.feedback_content_et);
        UnifiedFormDialog.show(this, R.drawable.ic_job_link, -1379585, -11567146,
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), contentView, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, () -> {
                    onUpdateClicked(mxzPayRepo);
                }, () -> {
                    saveDescription(etContent, mxzPayRepo);
                });
    }

    private void saveDescription(EditText etContent, MxzPayRepo mxzPayRepo) {

        Editable editable = etContent.getText();
        if (editable == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }

        String fb = editable.toString().trim();
        if (TextUtils.isEmpty(fb)) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }

        if (fb.length() > 100) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }

        mxzPayRepo.setUserDes(fb);
        updateRepo(mxzPayRepo);
    }

    private void onUpdateClicked(MxzPayRepo mxzPayRepo) {
        updateRepo(mxzPayRepo);
    }


    public final void showUnbindConfirm(MxzPayRepo mxzPayRepo) {
        if (dialogHelper == null) {
            dialogHelper = new DialogUtil();
        }

        dialogHelper.showConfirmDialog(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                (type) -> {
                    if (StringDecoder.decode("", "").equals(type)) {
                        // 解除码关联
                        unbindDevice(mxzPayRepo);
                    }
                });
    }

    public final void showBindConfirm() {
        if (dialogHelper == null) {
            dialogHelper = new DialogUtil();
        }
        String deviceId = DeviceIdHelper.getDeviceId(this);
        String deviceInfo = TextUtils.isEmpty(deviceId) ? StringDecoder.decode("", "") : StringDecoder.decode("", "") + deviceId;
        String message = getString(R.string.mycode_bind_question) + "\n" + deviceInfo;
        dialogHelper.showDefaultDialog(this, message, null);
    }


    public final void unbindDevice(MxzPayRepo mxzPayRepo) {
        if (user == null) {
            showToastTips(R.string.remote_login);
            return;
        }

        if (user.getOpenId() == null) {
            showToastTips(R.string.remote_login);
            return;
        }

        Long outTime = mxzPayRepo.getOutTime();
        if (outTime != null) {
            long timeMillis = System.currentTimeMillis();
            Logger.logInfo(outTime + "  " + timeMillis);
            if (!(timeMillis >= outTime)) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
        }


        if (progressHud == null) {
            progressHud = new SVProgressHUD(this);
        }
        progressHud.showWithStatus(getString(R.string.mycode_bind_load));

        MxzPayRepo bindInfo = new MxzPayRepo();
        bindInfo.setOpenId(user.getOpenId());
        bindInfo.setUuid(mxzPayRepo.getUuid());

        netServer.unbindPayRepo(bindInfo, new ApiObserver() {
            public String errInfo = getString(R.string.mycode_bind_error);

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                progressHud.showErrorWithStatus(errInfo + e.getMessage());
            }

            @Override
            public void onNext(Object value) {
                String data = GsonUtil.toJson(value);
                Logger.logDebug(StringDecoder.decode("", "") + data);
                super.onNext(data);

                BaseReq result = GsonUtil.fromJson(data, BaseReq.class);
                if (result != null && result.getCode() == 500) {
                    progressHud.showErrorWithStatus(errInfo + result.getMsg());
                    return;
                }


                progressHud.showSuccessWithStatus(getString(R.string.mycode_bind_succ));

                refreshList(false);
            }
        });
    }

    public final void bindDevice(MxzPayRepo mxzPayRepo) {
        if (user == null) {
            showToastTips(R.string.remote_login);
            return;
        }

        if (user.getOpenId() == null) {
            showToastTips(R.string.remote_login);
            return;
        }

        if (TextUtils.isEmpty(mxzPayRepo.getDeviceid())) {
            showToastTips(R.string.mycode_bind_errornull);
            return;
        }

        String deviceId = DeviceIdHelper.getDeviceId(this);
        if (TextUtils.isEmpty(deviceId)) {
            showToastTips(getString(R.string.mycode_bind_errorid));
            return;
        }

        if (progressHud == null) {
            progressHud = new SVProgressHUD(this);
        }
        progressHud.showWithStatus(getString(R.string.mycode_bind_load));

        MxzPayRepo bindInfo = new MxzPayRepo();
        bindInfo.setOpenId(user.getOpenId());
        bindInfo.setUuid(mxzPayRepo.getUuid());
        bindInfo.setDeviceid(deviceId);

        netServer.bindPayRepo(bindInfo, new ApiObserver() {
            public String errInfo = getString(R.string.mycode_bind_error);

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                progressHud.showErrorWithStatus(errInfo + e.getMessage());
            }

            @Override
            public void onNext(Object value) {
                String data = GsonUtil.toJson(value);
                Logger.logDebug(StringDecoder.decode("", "") + data);
                super.onNext(data);

                BaseReq result = GsonUtil.fromJson(data, BaseReq.class);
                if (result != null && result.getCode() == 500) {
                    progressHud.showErrorWithStatus(errInfo + result.getMsg());
                    return;
                }

                EventBus.getDefault().post(new ToastMessage(11));

                progressHud.showSuccessWithStatus(getString(R.string.mycode_bind_succ));
                refreshList(false);
            }
        });
    }

    public final void updateRepo(MxzPayRepo repo) {

        if (user == null) {
            showToastTips(R.string.remote_login);
            return;
        }

        if (user.getOpenId() == null) {
            showToastTips(R.string.remote_login);
            return;
        }

        String deviceId = DeviceIdHelper.getDeviceId(this);
        if (TextUtils.isEmpty(deviceId)) {
            showToastTips(getString(R.string.mycode_bind_errorid));
            return;
        }

        if (progressHud == null) {
            progressHud = new SVProgressHUD(this);
        }
        progressHud.showWithStatus(getString(R.string.mycode_bind_load));

        MxzPayRepo bindInfo = new MxzPayRepo();
        bindInfo.setOpenId(user.getOpenId());
        bindInfo.setUuid(repo.getUuid());
        bindInfo.setDeviceid(deviceId);
        if (repo.getUserDes() != null) {
            bindInfo.setUserDes(repo.getUserDes());
        }

        netServer.updatePayRepo(bindInfo, new ApiObserver() {
            public String errInfo = getString(R.string.mycode_bind_error);

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                progressHud.showErrorWithStatus(errInfo + e.getMessage());
            }

            @Override
            public void onNext(Object value) {
                String data = GsonUtil.toJson(value);
                Logger.logDebug(StringDecoder.decode("", "") + data);
                super.onNext(data);

                BaseReq result = GsonUtil.fromJson(data, BaseReq.class);
                if (result != null && result.getCode() == 500) {
                    progressHud.showErrorWithStatus(errInfo + result.getMsg());
                    return;
                }

                EventBus.getDefault().post(new ToastMessage(11));

                progressHud.showSuccessWithStatus(getString(R.string.mycode_bind_succ) + StringDecoder.decode("", ""));
                refreshList(false);
            }
        });
    }

}
