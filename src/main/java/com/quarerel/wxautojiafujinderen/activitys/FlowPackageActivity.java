package com.quarerel.wxautojiafujinderen.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FlowPackageAdapter;
import com.quarerel.wxautojiafujinderen.model.ConfigList;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.GetPayInfo;
import com.quarerel.wxautojiafujinderen.model.MxzMyconfig;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.RePayInfo;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.ConfigConverter;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.ExtraParams;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import i4.DeviceIdHelper;

import io.reactivex.annotations.NonNull;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import v3.StringDecoder;

import app.api.ApiObserver;
import app.api.ApiRequester;

/**
 * 流量包购买页面
 *
 * 说明：
 * - 流量包列表来自 ExtendInfo（解析自 MyConfig.baiduappid 的 JSON）
 * - 收到 ToastMessage(type=11) 后刷新用户信息
 */
public class FlowPackageActivity extends BaseActivity {

    public static final String logTag = StringDecoder.decode("", "");

    public RecyclerView rv_list;
    public FlowPackageAdapter adapter;
    public Button flow_pay_btn;

    // 顶部 View + 广告
    public LinearLayout headerLayout;
    public TextView tvFlowValue;
    public TextView tvFlowUnit;
    public TextView tvUsedValue;
    public TextView tvUsedUnit;
    public TextView tvFlowHint;
    public View adBanner;
    public SVProgressHUD progressHud;
    public boolean loading = false;
    public long lastRequestTime = 0L;

    // 支付方式
    public LinearLayout wxPayLayout;
    public LinearLayout aliPayLayout;
    public LinearLayout aliWebPayLayout;

    // 当前选择
    public ExtendInfo.FlowlistDTO selectedItem;
    public int payType = 1; // 默认微信
    public String openId;

    public ApiRequester payService;
    public IWXAPI wxApi;
    public Runnable pendingRunnable;

    @SuppressLint("HandlerLeak")
    public final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1) {
                return;
            }
            @SuppressWarnings("unchecked")
            Map<String, String> result = (Map<String, String>) msg.obj;
            ExtraParams payResult = new ExtraParams(result);
            String resultStatus = payResult.getName();
            if (TextUtils.equals(resultStatus, StringDecoder.decode("", ""))) {
                ToastUtil.showToast(getString(R.string.flow_pkg_paid));
                // 首次刷新后延迟再刷一次
                refreshUserInfo();
                tvFlowHint.setText(R.string.flow_pkg_refreshing);
                tvFlowHint.setVisibility(View.VISIBLE);
                pendingRunnable = () -> {
                    refreshUserInfo();
                    tvFlowHint.setVisibility(View.GONE);
                };
                tvFlowHint.postDelayed(pendingRunnable, 3000L);
            } else {
                ToastUtil.showToast(getString(R.string.flow_pkg_pay_cancel));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_package);
        payService = ApiRequester.newInstance();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        TemplateTitle tt_head = findViewById(R.id.tt_head);
        tt_head.setReturnListener(v -> finish());
        rv_list = findViewById(R.id.rv_list);
        flow_pay_btn = findViewById(R.id.flow_pay_btn);
        flow_pay_btn.setOnClickListener(v -> submitOrder());
        wxApi = WXAPIFactory.createWXAPI(this, Constants.wxAPPID);

        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            if (tvFlowHint != null && pendingRunnable != null) {
                tvFlowHint.removeCallbacks(pendingRunnable);
                pendingRunnable = null;
            }
        } catch (Throwable e) {
            Logger.logErrorWithTag(logTag, StringDecoder.decode("", "") + e.getMessage());
        }
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ToastMessage message) {
        if (message == null) return;
        if (message.getType() == 11) {
            Logger.logInfoWithTag(logTag, StringDecoder.decode("", ""));
            refreshUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    public final void initViews() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));

        headerLayout = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.layout_flow_pkg_header, (ViewGroup) rv_list.getParent(), false);
        tvFlowValue = headerLayout.findViewById(R.id.tv_flow_value);
        tvFlowUnit = headerLayout.findViewById(R.id.tv_flow_unit);
        tvUsedValue = headerLayout.findViewById(R.id.tv_used_value);
        tvUsedUnit = headerLayout.findViewById(R.id.tv_used_unit);
        tvFlowHint = headerLayout.findViewById(R.id.tv_flow_hint);
        adBanner = headerLayout.findViewById(R.id.flow_ad_banner);
        if (adBanner != null) {
            adBanner.setOnClickListener(v -> requestAdReward());
        }

        wxPayLayout = headerLayout.findViewById(R.id.wxpayll);
        aliPayLayout = headerLayout.findViewById(R.id.alipayll);
        aliWebPayLayout = headerLayout.findViewById(R.id.aliwebpayll);
        wxPayLayout.setOnClickListener(v -> selectPayType(1));
        aliPayLayout.setOnClickListener(v -> selectPayType(2));
        aliWebPayLayout.setOnClickListener(v -> selectPayType(3));
        resetPayTabs();
        selectPayType(1);

        adapter = new FlowPackageAdapter();
        adapter.addHeaderView(headerLayout);
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < 0 || position >= FlowPackageActivity.this.adapter.getData().size()) {
                    return;
                }
                selectedItem = FlowPackageActivity.this.adapter.getData().get(position);
                String desc = selectedItem.getFlowDesc() == null ? "" : selectedItem.getFlowDesc();
                flow_pay_btn.setText(getString(R.string.flow_pkg_buy_fmt, desc));
                Logger.logInfoWithTag(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + selectedItem.getOrderType() + " " + desc);
            }
        });
    }

    public final void initData() {
        MyConfig config = MyApplication.getInstance().getConfig();
        List<ExtendInfo.FlowlistDTO> flowlist = parseFlowList(config);
        if (flowlist != null && !flowlist.isEmpty()) {
            adapter.setNewData(flowlist);
        }
        Logger.logInfoWithTag(logTag, StringDecoder.decode("", ""));
        loadPayConfig();
    }

    public final void selectPayType(int type) {
        payType = type;
        resetPayTabs();
        switch (type) {
            case 1:
                wxPayLayout.setBackgroundColor(getColor(R.color.background_gray1));
                break;
            case 2:
                aliPayLayout.setBackgroundColor(getColor(R.color.background_gray1));
                break;
            default:
                aliWebPayLayout.setBackgroundColor(getColor(R.color.background_gray1));
                break;
        }
    }

    public final void resetPayTabs() {
        wxPayLayout.setBackgroundColor(getColor(R.color.white));
        aliPayLayout.setBackgroundColor(getColor(R.color.white));
        aliWebPayLayout.setBackgroundColor(getColor(R.color.white));
    }

    public final void requestAdReward() {
        if (loading) {
            Logger.logInfoWithTag(logTag, StringDecoder.decode("", ""));
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (lastRequestTime > 0 && (now - lastRequestTime) < 5000) {
            long leftMs = 5000 - (now - lastRequestTime);
            long leftSec = (leftMs + 999) / 1000;
            ToastUtil.showToast(StringDecoder.decode("", "") + leftSec + StringDecoder.decode("", ""));
            return;
        }
        lastRequestTime = now;

        MxzUser user = getCurrentUser();
        if (user != null) {
            openId = user.getOpenId();
        }
        if (TextUtils.isEmpty(openId)) {
            ToastUtil.showToast(getString(R.string.flow_pkg_need_login));
            return;
        }

        String deviceId = DeviceIdHelper.getDeviceId(this);
        if (TextUtils.isEmpty(deviceId)) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }

        loading = true;
        progressHud = new SVProgressHUD(this);
        progressHud.showWithStatus(StringDecoder.decode("", ""));
        payService.queryTwoStringsAlt(openId, deviceId, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                hideLoading();
                loading = false;
                Logger.logErrorWithTag(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + (e == null ? "" : e.getMessage()));
                if (!isFinishing() && !isDestroyed()) {
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onNext(Object value) {
                hideLoading();
                loading = false;
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    JSONObject root = new JSONObject(GsonUtil.toJson(value));
                    JSONObject data = root.optJSONObject(StringDecoder.decode("", ""));
                    boolean ok = data != null
                            ? data.optBoolean(StringDecoder.decode("", ""), false)
                            : root.optBoolean(StringDecoder.decode("", ""), false);
                    String msg = data == null ? "" : data.optString(StringDecoder.decode("", ""), "");
                    if (TextUtils.isEmpty(msg)) {
                        msg = root.optString(StringDecoder.decode("", ""), "");
                    }

                    if (!ok) {
                        ToastUtil.showToast(TextUtils.isEmpty(msg) ? StringDecoder.decode("", "") : msg);
                        return;
                    }
                    Logger.logInfoWithTag(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    Intent intent = new Intent(FlowPackageActivity.this, GGMoreActivity.class);
                    intent.putExtra(StringDecoder.decode("", ""), GGMoreActivity.MODE_LOGIN);
                    intent.putExtra(StringDecoder.decode("", ""), -1);
                    intent.putExtra(StringDecoder.decode("", ""), -1);
                    startActivity(intent);
                } catch (Throwable e) {
                    Logger.logErrorWithTag(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + e.getMessage());
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                }
            }
        });
    }

    public final MxzUser getCurrentUser() {
        try {
            String userJson = PrefsHelper.getInstance().getCachedAccount(this);
            if (TextUtils.isEmpty(userJson)) {
                return null;
            }
            return GsonUtil.fromJson(userJson, MxzUser.class);
        } catch (Throwable e) {
            Logger.logErrorWithTag(logTag, StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    public final void refreshUserInfo() {
        MxzUser user = getCurrentUser();
        if (user != null) {
            openId = user.getOpenId();
        }
        updateAdBanner(user);
        if (TextUtils.isEmpty(openId)) {
            Logger.logInfoWithTag(logTag, StringDecoder.decode("", ""));
            return;
        }
        payService.queryByString(openId, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logErrorWithTag(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + (e == null ? "" : e.getMessage()));
            }

            @Override
            public void onNext(Object value) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    JSONObject root = new JSONObject(GsonUtil.toJson(value));
                    JSONObject data = root.optJSONObject(StringDecoder.decode("", ""));
                    long flowBytes = data == null ? root.optLong(StringDecoder.decode("", ""), 0) : data.optLong(StringDecoder.decode("", ""), 0);
                    long usedBytes = data == null ? root.optLong(StringDecoder.decode("", ""), 0) : data.optLong(StringDecoder.decode("", ""), 0);
                    updateFlowViews(flowBytes, usedBytes);
                    Logger.logInfoWithTag(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + flowBytes
                                    + StringDecoder.decode("", "") + usedBytes
                                    + StringDecoder.decode("", ""));
                } catch (Throwable e) {
                    Logger.logErrorWithTag(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + e.getMessage());
                }
            }
        });
    }

    public final void updateFlowViews(long flowBytes, long usedBytes) {
        String[] flowParts = formatFlowSize(flowBytes);
        tvFlowValue.setText(flowParts[0]);
        tvFlowUnit.setText(flowParts[1]);
        String[] usedParts = formatFlowSize(usedBytes);
        tvUsedValue.setText(usedParts[0]);
        tvUsedUnit.setText(usedParts[1]);
    }

    public final void updateAdBanner(MxzUser user) {
        if (adBanner == null) {
            return;
        }
        boolean allowAd = user != null
                && user.getUlevel() != null
                && Constants.baseline(user.getUlevel());
        adBanner.setVisibility(allowAd ? View.VISIBLE : View.GONE);
        if (!allowAd) {
            Logger.logInfoWithTag(logTag, StringDecoder.decode("", ""));
        }
    }

    public final void showEmptyHint() {
        if (adapter == null || adapter.getData() == null || adapter.getData().isEmpty()) {
            ToastUtil.showToast(getString(R.string.flow_pkg_empty));
        }
    }

    public final void hideLoading() {
        try {
            if (progressHud != null && progressHud.isShowing()) {
                progressHud.dismiss();
            }
        } catch (Throwable ignored) {
        }
        progressHud = null;
    }

    public final void loadPayConfig() {
        Long appVersion = AppInfoUtil.getVersionCode(this);
        String channel = AppInfoUtil.getMetaDataString(this);

        MxzMyconfig config = new MxzMyconfig();
        config.setAppName(Constants.app_name);
        config.setMyversion(appVersion + "");
        config.setShichang(TextUtils.isEmpty(channel) ? StringDecoder.decode("", "") : channel);

        payService.submitConfig(config, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logErrorWithTag(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + (e == null ? "" : e.getMessage()));
                showEmptyHint();
            }

            @Override
            public void onNext(Object value) {
                try {
                    ConfigList configList = GsonUtil.fromJson(GsonUtil.toJson(value), ConfigList.class);
                    List<MxzMyconfig> rows = configList == null ? null : configList.getRows();
                    if (rows != null && !rows.isEmpty()) {
                        for (MxzMyconfig row : rows) {
                            MyConfig myConfig = ConfigConverter.toMyConfig(row);
                            List<ExtendInfo.FlowlistDTO> flowlist = fetchFlowList(myConfig);
                            if (flowlist != null && !flowlist.isEmpty()) {
                                myConfig.setDatetime(System.currentTimeMillis() + "");
                                PrefsHelper.getInstance().saveLastMessage(FlowPackageActivity.this, GsonUtil.toJson(myConfig));
                                MyApplication.getInstance().setConfig(myConfig);
                                FlowPackageActivity.this.adapter.setNewData(flowlist);
                                return;
                            }
                        }
                    }
                    showEmptyHint();
                } catch (Throwable e) {
                    Logger.logErrorWithTag(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + e.getMessage());
                    showEmptyHint();
                }
            }
        });
    }

    /**
     * 将字节数格式化为 [数值, 单位]
     */
    public static String[] formatFlowSize(long bytes) {
        if (bytes < 0) bytes = 0;
        final double gb = 1024.0 * 1024.0 * 1024.0;
        final double mb = 1024.0 * 1024.0;
        if (bytes >= gb * 1024) {
            return new String[]{formatNumber(bytes / (gb * 1024)), StringDecoder.decode("", "")};
        } else if (bytes >= gb) {
            return new String[]{formatNumber(bytes / gb), StringDecoder.decode("", "")};
        } else if (bytes >= mb) {
            return new String[]{formatNumber(bytes / mb), StringDecoder.decode("", "")};
        } else {
            return new String[]{String.valueOf(bytes), StringDecoder.decode("", "")};
        }
    }

    /** 按固定的数字格式输出数值 */
    public static String formatNumber(double value) {
        DecimalFormat format = new DecimalFormat(StringDecoder.decode("", ""));
        return format.format(value);
    }

    public static List<ExtendInfo.FlowlistDTO> fetchFlowList(MyConfig config) {
        return parseFlowList(config);
    }

    /** 从 MyConfig 中解析出流量档位列表 */
    public static List<ExtendInfo.FlowlistDTO> parseFlowList(MyConfig config) {
        if (config == null) {
            return null;
        }
        String text = config.getBaiduappid();
        if (TextUtils.isEmpty(text) || StringDecoder.decode("", "").equals(text)) {
            return null;
        }
        try {
            ExtendInfo info = GsonUtil.fromJson(text, ExtendInfo.class);
            return info == null ? null : info.getFlowlist();
        } catch (Throwable e) {
            Logger.logErrorWithTag(logTag, StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    public final void submitOrder() {
        if (selectedItem == null || selectedItem.getOrderType() == null) {
            ToastUtil.showToast(getString(R.string.flow_pkg_select_hint));
            return;
        }

        if (TextUtils.isEmpty(openId)) {
            MxzUser user = getCurrentUser();
            openId = user == null ? null : user.getOpenId();
        }
        if (TextUtils.isEmpty(openId)) {
            ToastUtil.showToast(getString(R.string.flow_pkg_need_login));
            return;
        }

        Logger.logInfoWithTag(logTag, StringDecoder.decode("", "") + selectedItem.getOrderType() + StringDecoder.decode("", "") + selectedItem.getFlowDesc() + StringDecoder.decode("", "") + payType);

        GetPayInfo param = new GetPayInfo();
        param.setDes(getString(R.string.flow_pkg_order_title));
        param.setUserId(openId);
        param.setOrderType(selectedItem.getOrderType());
        param.setPayType(payType);
        createOrder(param);
    }

    public final void createOrder(GetPayInfo param) {
        payService.queryPayInfo(param, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logErrorWithTag(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + (e == null ? "" : e.getMessage()));
                ToastUtil.showToast(getString(R.string.flow_pkg_pay_error));
            }

            @Override
            public void onNext(Object value) {
                try {
                    RePayInfo repayInfo = GsonUtil.fromJson(GsonUtil.toJson(value), RePayInfo.class);
                    RePayInfo.DataBean data = repayInfo == null ? null : repayInfo.getData();
                    if (data == null) {
                        ToastUtil.showToast(getString(R.string.flow_pkg_pay_error));
                        return;
                    }
                    handlePayInfo(data);
                } catch (Throwable e) {
                    Logger.logErrorWithTag(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + e.getMessage());
                    ToastUtil.showToast(getString(R.string.flow_pkg_pay_error));
                }
            }
        });
    }

    public final void handlePayInfo(RePayInfo.DataBean data) {
        if (payType == 1) {
            PayReq req = new PayReq();
            req.appId = data.getAppId();
            req.partnerId = data.getPartnerId();
            req.prepayId = data.getPrePayParams();
            req.nonceStr = data.getNonceStr();
            req.timeStamp = data.getTimeStamp();
            req.packageValue = data.getNewpkAge();
            req.sign = data.getPaySign();
            req.extData = data.getOrderId();
            if (wxApi == null || !wxApi.isWXAppInstalled()) {
                ToastUtil.showToast(getString(R.string.flow_pkg_no_wx));
                return;
            }
            wxApi.sendReq(req);
        } else if (payType == 2) {
            String body = data.getBody();
            new Thread(() -> payByAlipay(body), StringDecoder.decode("", "")).start();
        } else {
            try {
                Intent intent = new Intent(this, BannerWebActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), URLDecoder.decode(data.getBody()));
                intent.putExtra(StringDecoder.decode("", ""), getString(R.string.flow_pkg_order_title));
                startActivity(intent);
            } catch (Throwable e) {
                Logger.logErrorWithTag(logTag, StringDecoder.decode("", "") + e.getMessage());
                ToastUtil.showToast(getString(R.string.flow_pkg_pay_error));
            }
        }
    }

    private void payByAlipay(String payInfo) {
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(payInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }
}
