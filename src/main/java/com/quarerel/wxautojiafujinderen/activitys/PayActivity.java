package com.quarerel.wxautojiafujinderen.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.PayActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.ConfigList;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.GetPayInfo;
import com.quarerel.wxautojiafujinderen.model.MxzMyconfig;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.RePayInfo;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ExtraParams;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.ConfigConverter;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

import app.api.ApiObserver;

public class PayActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    public PayActivityAdapter adapter;
    public IWXAPI wxApi;
    public LinearLayout headerView;
    public LinearLayout footerView;
    public LinearLayout wxPayLayout;
    public LinearLayout alipayLayout;
    public LinearLayout aliWebPayLayout;

    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    public int orderType = 1;
    public int payType = 1; // 1：微信支付，2：支付宝APP支付，3：支付宝网页支付
    public boolean waitingResult = false;

    // related to renew flow
    public boolean renew = false;
    public long[] renewUuids; // 所有需要续期的 uuid 集合
    public int renewCount = 0;
    public int price = 0;
    public int days = 0;

    @BindView(R.id.appay_btn)
    Button appayBtn;

    public DialogUtil dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        wxApi = WXAPIFactory.createWXAPI(this, Constants.wxAPPID);
        Intent i = getIntent();
        if (i != null) {
            renew = i.getBooleanExtra(StringDecoder.decode("", ""), false);
            renewUuids = i.getLongArrayExtra(StringDecoder.decode("", ""));
            if (renewUuids != null) {
                renewCount = renewUuids.length;
            }
        }
        if (renew && renewCount > 0) {
            tt_head.setTitle(StringDecoder.decode("", ""));
        }

        initView();
        loadConfig();

        appayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> eventData = new HashMap<>();
                eventData.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                MobclickAgent.onEventObject(PayActivity.this, StringDecoder.decode("", ""), eventData);

                String account = AppPrefs2.getInstance().getCachedAccount(PayActivity.this);
                MxzUser user = null;
                if (!TextUtils.isEmpty(account)) {
                    user = GsonUtil.fromJson(account, MxzUser.class);
                }
                Logger.logInfo(StringDecoder.decode("", "") + orderType);
                if ((user == null) || (user.getOpenId() == null)) {
                    showToastTips(getString(R.string.pay_login));
                } else {
                    if (renew && renewCount > 0) {
                        if (days <= 0) {
                            showToastTips(StringDecoder.decode("", ""));
                        } else {
                            GetPayInfo getPayInfo = new GetPayInfo();
                            getPayInfo.setDes(StringDecoder.decode("", ""));
                            getPayInfo.setUserId(user.getOpenId());
                            getPayInfo.setOrderType(orderType);
                            getPayInfo.setPayType(payType);

                            List<Long> uuids = new ArrayList<>();
                            for (long renewUuid : renewUuids) {
                                uuids.add(renewUuid);
                            }
                            getPayInfo.setRenewUuids(uuids);
                            requestPay(getPayInfo);
                        }
                    } else {
                        GetPayInfo getPayInfo = new GetPayInfo();
                        getPayInfo.setDes(StringDecoder.decode("", ""));
                        getPayInfo.setUserId(user.getOpenId());
                        getPayInfo.setOrderType(orderType);
                        getPayInfo.setPayType(payType);
                        requestPay(getPayInfo);
                    }
                }
            }
        });
        Button checkPayBtn = findViewById(R.id.check_pay_btn);
        checkPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int wxSdkVersion = wxApi.getWXAppSupportAPI();
                boolean buildPayment = wxSdkVersion >= 570425345;
                Toast.makeText(PayActivity.this, String.valueOf(buildPayment), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onDestroy() {
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (waitingResult) {
            if (dialog == null) {
                dialog = new DialogUtil();
            }
            if (renew) {
                dialog.showTitledDialog(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), new ResultCallback4() {
                    @Override
                    public void onResult(String result) {
                        if (StringDecoder.decode("", "").equals(result)) {
                            PayActivity.this.finish();
                        }
                    }
                });
            } else {
                dialog.showTitledDialog(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), new ResultCallback4() {
                    @Override
                    public void onResult(String result) {
                        if (StringDecoder.decode("", "").equals(result)) {
                            Intent intent = new Intent(PayActivity.this, MyCodeActivity.class);
                            PayActivity.this.startActivity(intent);
                        }
                    }
                });
            }
            waitingResult = !waitingResult;
        }
    }

    public final void loadConfig() {
        Long currentVCode = AppInfoUtil.getVersionCode(this);
        String metaValue = AppInfoUtil.getMetaDataString(this);
        MxzMyconfig myconfig = new MxzMyconfig();
        myconfig.setAppName(Constants.app_name);
        myconfig.setMyversion("" + currentVCode);
        if (TextUtils.isEmpty(metaValue)) {
            myconfig.setShichang(StringDecoder.decode("", ""));
        } else {
            myconfig.setShichang(metaValue);
        }
        Logger.logInfo(currentVCode + StringDecoder.decode("", "") + metaValue);
        netServer.queryConfigList(myconfig, new ApiObserver() {
            String text = StringDecoder.decode("", "");
            @Override
            public void onError(@NonNull Throwable error) {
                Logger.logInfo(error.getMessage());
                showToastTips(StringDecoder.decode("", ""));
            }

            @Override
            public void onNext(Object response) {
                String strR = GsonUtil.toJson(response);
                Logger.logDebug(StringDecoder.decode("", "") + strR);
                super.onNext(strR);
                ConfigList configList = GsonUtil.fromJson(strR, ConfigList.class);

                // 遍历配置，取与当前版本号一致的配置中 baiduappid 的 paylist
                if (configList != null) {
                    List<MxzMyconfig> configs = configList.getRows();
                    if (configs.size() == 0) {
                        showToastTips(StringDecoder.decode("", ""));
                    } else {
                        for (MxzMyconfig config : configs) {
                            Logger.logInfo(StringDecoder.decode("", "") + String.valueOf(currentVCode));
                            MyConfig myConfig = ConfigConverter.toMyConfig(config);
                            String verStr = myConfig.getMyversion();

                            if (!TextUtils.isEmpty(verStr)) {
                                int myversionNum = Integer.parseInt(verStr);
                                Logger.logInfo(StringDecoder.decode("", "") + myversionNum);
                                if (myversionNum == currentVCode.longValue()) {
                                    handleConfig(myConfig, true);
                                }
                            } else {
                                Logger.logInfo(StringDecoder.decode("", ""));
                            }
                        }
                    }
                }
            }
        });
    }

    public final void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        headerView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_pay_header, (ViewGroup) mRecyclerView.getParent(), false);
        footerView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_pay_foot, (ViewGroup) mRecyclerView.getParent(), false);

        wxPayLayout = headerView.findViewById(R.id.wxpayll);
        alipayLayout = headerView.findViewById(R.id.alipayll);
        aliWebPayLayout = headerView.findViewById(R.id.aliwebpayll);

        wxPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPayLayout.setBackgroundColor(getColor(R.color.background_gray1));
                alipayLayout.setBackgroundColor(getColor(R.color.white));
                aliWebPayLayout.setBackgroundColor(getColor(R.color.white));
                payType = 1;
            }
        });

        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                wxPayLayout.setBackgroundColor(getColor(R.color.white));
                alipayLayout.setBackgroundColor(getColor(R.color.background_gray1));
                aliWebPayLayout.setBackgroundColor(getColor(R.color.white));
            }
        });

        aliWebPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 3;
                wxPayLayout.setBackgroundColor(getColor(R.color.white));
                alipayLayout.setBackgroundColor(getColor(R.color.white));
                aliWebPayLayout.setBackgroundColor(getColor(R.color.background_gray1));
            }
        });

        if (renew && renewCount > 0) {
            View banner = headerView.findViewById(R.id.renewBannerHolder);
            TextView tv = headerView.findViewById(R.id.renewBannerDesc);
            if (banner != null) banner.setVisibility(View.VISIBLE);
            if (tv != null) tv.setText(StringDecoder.decode("", "") + renewCount + StringDecoder.decode("", "") + renewCount + StringDecoder.decode("", ""));
            View notice = footerView.findViewById(R.id.purchaseNotRenewNotice);
            if (notice != null) notice.setVisibility(View.GONE);
            appayBtn.setText(StringDecoder.decode("", ""));
        }

        adapter = new PayActivityAdapter();
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExtendInfo.PaylistDTO dto = PayActivity.this.adapter.getData().get(position);
                orderType = dto.getOrderType();
                Integer days = dto.getDays();
                PayActivity.this.days = (days == null) ? 0 : days;
                PayActivity.this.price = (dto.getPaymonery() != null) ? dto.getPaymonery() : 0;
                if (renew && renewCount > 0) {
                    double actual = PayActivity.this.price * renewCount / 100.;
                    appayBtn.setText(StringDecoder.decode("", "") + actual + StringDecoder.decode("", "") + renewCount + StringDecoder.decode("", "") + days + StringDecoder.decode("", ""));
                } else {
                    appayBtn.setText(StringDecoder.decode("", "") + days + StringDecoder.decode("", ""));
                }
            }
        });
    }



    public void showPayList(boolean success, String msg, List<ExtendInfo.PaylistDTO> paylist) {
        if (success) {
            if (paylist != null) {
                adapter.setNewInstance(paylist);
            }

        } else {
            showToastTips(getString(R.string.myinfo_loading_error) + msg);
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    ExtraParams payResult = new ExtraParams((Map<String, String>) msg.obj);
                    payResult.getValue();
                    String resultStatus = payResult.getName();

                    if (TextUtils.equals(resultStatus, StringDecoder.decode("", ""))) {
                        showToastTips(StringDecoder.decode("", ""));
                    } else {
                        showToastTips(StringDecoder.decode("", ""));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public final void startPay(RePayInfo.DataBean data, GetPayInfo getPayInfo) {
        Integer payMethod = getPayInfo.getPayType();
        if (payMethod == null) {
            payMethod = 1;
        }
        if (payMethod == 1) {
            String preOrderId = data.getPrePayParams();
            Logger.logInfo(StringDecoder.decode("", "") + preOrderId);
            PayReq request = new PayReq();
            request.appId = data.getAppId();
            request.partnerId = data.getPartnerId();
            request.prepayId = preOrderId;
            request.nonceStr = data.getNonceStr();
            request.timeStamp = data.getTimeStamp();
            request.packageValue = data.getNewpkAge();
            request.sign = data.getPaySign();
            request.extData = data.getOrderId();
            if (!wxApi.isWXAppInstalled()) {
                showToastTips(getString(R.string.main_device_wx));
            } else {
                showToastTips(getString(R.string.pay_open_pay));
                this.waitingResult = true;
            }
            wxApi.sendReq(request);
        } else if (payMethod == 2) {
            final String orderInfo = data.getBody();
            Logger.logInfo("" + orderInfo);
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayActivity.this);
                    // 向支付宝发起支付请求
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i(StringDecoder.decode("", ""), result.toString());
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
            this.waitingResult = true;
        } else if (payMethod == 3) {
            String body = data.getBody();
            Logger.logInfo("" + body);
            Logger.logInfo("" + URLDecoder.decode(body));
            Intent intent = new Intent(PayActivity.this, BannerWebActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), URLDecoder.decode(body));
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            PayActivity.this.startActivity(intent);
            this.waitingResult = true;
        }
    }

    public final void handleConfig(MyConfig config, boolean matchVersion) {

        if (matchVersion) {
            config.setDatetime(System.currentTimeMillis() + "");
            String strR = new Gson().toJson(config);
            Logger.logInfo(StringDecoder.decode("", "") + strR);
            AppPrefs2.getInstance().saveLastMessage(PayActivity.this, strR);
            MyApplication.getInstance().setConfig(config);
            String baiduAppId = config.getBaiduappid();
            if ((baiduAppId != null) && (!StringDecoder.decode("", "").equals(baiduAppId))) {
                ExtendInfo extendInfo = GsonUtil.fromJson(baiduAppId, ExtendInfo.class);
                if (extendInfo != null) {
                    showPayList(true, null, extendInfo.getPaylist());
                } else {
                    showPayList(false, null, null);
                }
            } else {
                showPayList(false, null, null);
            }
        }
    }

    public final void requestPay(GetPayInfo info) {
        netServer.createPayOrder(info, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable error) {
                Logger.logInfo(error.getMessage());
                EventBus.getDefault().post(new ToastMessage(getString(R.string.pay_pay_exec) + error.getMessage(), 1));
            }

            @Override
            public void onNext(Object response) {
                String respString = GsonUtil.toJson(response);
                Logger.logDebug(StringDecoder.decode("", "") + respString);
                super.onNext(respString);
                try {
                    RePayInfo rePayInfo = GsonUtil.fromJson(respString, RePayInfo.class);
                    RePayInfo.DataBean data = rePayInfo.getData();
                    startPay(data, info);
                } catch (Exception e) {
                    showToastTips(getString(R.string.pay_pay_error));
                    e.printStackTrace();
                }
            }
        });
    }
}
