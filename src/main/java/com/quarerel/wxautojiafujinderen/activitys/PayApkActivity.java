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
import com.quarerel.wxautojiafujinderen.adapters.PayApkActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.ConfigList;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.GetPayInfo;
import com.quarerel.wxautojiafujinderen.model.MxzMyconfig;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.RePayInfo;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ExtraParams;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.ConfigConverter;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

import app.api.ApiObserver;

public class PayApkActivity extends BaseActivity {
    @BindView(R.id.tt_head)
    TemplateTitle tt_head;
    @BindView(R.id.appay_btn)
    Button appayBtn;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    public IWXAPI wxApi;
    public int orderType = 1001;
    public int payType = 1;//默认微信支付 1 微信支付 2支付宝支付
    public LinearLayout headerLayout, wxPayLayout, aliPayLayout, aliWebPayLayout;
    public PayApkActivityAdapter mAdapter;
    public PromptHelper requester;

    // 是否开启询问式支付流程 1开启 0 关闭
    public int isFlowShow = 0;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked") ExtraParams payResult = new ExtraParams((Map<String, String>) msg.obj);
                    payResult.getValue();
                    String resultStatus = payResult.getName();

                    if (TextUtils.equals(resultStatus, StringDecoder.decode("", ""))) {
                        showToastTips(StringDecoder.decode("", ""));
                        EventBus.getDefault().post(new ToastMessage(11));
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_apk);
        ButterKnife.bind(this);
        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        wxApi = WXAPIFactory.createWXAPI(this, Constants.wxAPPID);
        initPayViews();
        // 请求支付配置信息
        requestConfig();

        appayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFlowShow == 1) {
                    if (requester == null) {
                        requester = new PromptHelper();
                    }
                    requester.showDefaultDialog(PayApkActivity.this, StringDecoder.decode("", ""), new ResultCallback4() {
                        @Override
                        public void onResult(String content) {
                        }
                    });
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    MobclickAgent.onEventObject(PayApkActivity.this, StringDecoder.decode("", ""), map);
                    String accountData = PrefsHelper.getInstance().getCachedAccount(PayApkActivity.this);
                    MxzUser user = null;
                    if (!TextUtils.isEmpty(accountData)) {
                        user = JsonUtils.fromJson(accountData, MxzUser.class);
                    }
                    Logger.logInfo(StringDecoder.decode("", "") + orderType);
                    if (user != null && user.getOpenId() != null) {
                        GetPayInfo getPayInfo = new GetPayInfo();
                        getPayInfo.setDes(StringDecoder.decode("", ""));
                        getPayInfo.setUserId(user.getOpenId());
                        getPayInfo.setOrderType(orderType);
                        //支付方式 1微信支付 2支付宝支付 3支付宝网页支付
                        getPayInfo.setPayType(payType);
                        requestPay(getPayInfo);
                    } else {
                        showToastTips(getString(R.string.pay_login));
                    }

                }
            }
        });

        Button check_pay_btn = findViewById(R.id.check_pay_btn);
        check_pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int wxSdkVersion = wxApi.getWXAppSupportAPI();
                boolean isSupportLaunchMiniPro = wxSdkVersion >= 0x22000001;
                Toast.makeText(PayApkActivity.this, String.valueOf(isSupportLaunchMiniPro), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void requestConfig() {
        final Long version = AppInfoUtil.getVersionCode(this);
        String shichang = AppInfoUtil.getMetaDataString(this);
        MxzMyconfig myConfig = new MxzMyconfig();
        myConfig.setAppName(Constants.app_name);
        myConfig.setMyversion(version + "");
        if (TextUtils.isEmpty(shichang)) {
            myConfig.setShichang(StringDecoder.decode("", ""));
        } else {
            myConfig.setShichang(shichang);
        }
        String debugInfo = version + StringDecoder.decode("", "") + shichang;
        Logger.logInfo(debugInfo);
        netServer.queryConfig(myConfig, new ApiObserver() {
            public String tipText = StringDecoder.decode("", "");

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                showToastTips(StringDecoder.decode("", ""));
            }

            @Override
            public void onNext(Object o) {
                String responseString = JsonUtils.toJson(o);
                Logger.logDebug(StringDecoder.decode("", "") + responseString);
                super.onNext(responseString);
                ConfigList rsponseList = JsonUtils.fromJson(responseString, ConfigList.class);

                if (rsponseList != null) {
                    List<MxzMyconfig> list = rsponseList.getRows();
                    if (list.size() == 0) {
                        showToastTips(StringDecoder.decode("", ""));
                    } else {
                        for (MxzMyconfig xzmConfig : list) {
                            Logger.logInfo(StringDecoder.decode("", "") + String.valueOf(version));
                            MyConfig config = ConfigConverter.toMyConfig(xzmConfig);
                            String vs = config.getMyversion();
                            if (!TextUtils.isEmpty(vs)) {
                                int vcode = Integer.parseInt(vs);
                                String versionInfo = StringDecoder.decode("", "") + vcode;
                                Logger.logInfo(versionInfo);
                                if (vcode == version) {
                                    applyConfig(config, true);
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

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public boolean onWebPay = false;

    @Override
    public void onResume() {
        super.onResume();
        if (onWebPay) {
            if (requester == null) {
                requester = new PromptHelper();
            }
            requester.showDefaultDialog(PayApkActivity.this, StringDecoder.decode("", ""), new ResultCallback4() {
                @Override
                public void onResult(String content) {
                    EventBus.getDefault().post(new ToastMessage(11));
                }
            });
            onWebPay = false;
        }
    }

    public final void initPayViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        headerLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_pay_apk_header, (ViewGroup) mRecyclerView.getParent(), false);
        wxPayLayout = headerLayout.findViewById(R.id.wxpayll);
        aliPayLayout = headerLayout.findViewById(R.id.alipayll);
        aliWebPayLayout = headerLayout.findViewById(R.id.aliwebpayll);
        wxPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPayLayout.setBackgroundColor(getColor(R.color.background_gray1));
                aliPayLayout.setBackgroundColor(getColor(R.color.white));
                aliWebPayLayout.setBackgroundColor(getColor(R.color.white));
                payType = 1;
            }
        });
        aliPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                wxPayLayout.setBackgroundColor(getColor(R.color.white));
                aliPayLayout.setBackgroundColor(getColor(R.color.background_gray1));
                aliWebPayLayout.setBackgroundColor(getColor(R.color.white));
            }
        });

        aliWebPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 3;
                wxPayLayout.setBackgroundColor(getColor(R.color.white));
                aliPayLayout.setBackgroundColor(getColor(R.color.white));
                aliWebPayLayout.setBackgroundColor(getColor(R.color.background_gray1));
            }
        });

        mAdapter = new PayApkActivityAdapter();
        mAdapter.addHeaderView(headerLayout);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExtendInfo.PaylistDTO paylistDTO = mAdapter.getData().get(position);
                orderType = paylistDTO.getOrderType();
                Integer days = paylistDTO.getDays();

                appayBtn.setText(StringDecoder.decode("", "") + days + StringDecoder.decode("", ""));
            }
        });
    }

    public void setPayList(boolean success, String message, List<ExtendInfo.PaylistDTO> paylist) {
        if (success) {
            //进行处理
            if (paylist != null) {
                mAdapter.setNewInstance(paylist);
            }
        } else {
            showToastTips(getString(R.string.myinfo_loading_error) + message);
        }
    }

    public final void startPay(RePayInfo.DataBean data, GetPayInfo getPayInfo) {
        Integer type = getPayInfo.getPayType(); //支付方式 1微信支付 2支付宝支付 3支付宝网页支付

        if (type == null) {
            type = 1;
        }
        if (type == 1) {
            String appid = data.getAppId();
            String partnerId = data.getPartnerId();
            String prepayId = data.getPrePayParams();

            Logger.logInfo(StringDecoder.decode("", "") + prepayId);
            String nonceStr = data.getNonceStr();
            String timeStamp = data.getTimeStamp();
            String packageValue = data.getNewpkAge();
            String sign = data.getPaySign();
            String orderId = data.getOrderId();
            PayReq request = new PayReq();
            request.appId = appid;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.packageValue = packageValue;
            request.sign = sign;
            request.extData = orderId;
            if (!wxApi.isWXAppInstalled()) {
                showToastTips(getString(R.string.main_device_wx));
            } else {
                showToastTips(getString(R.string.pay_open_pay));
            }
            wxApi.sendReq(request);
        } else if (type == 2) {
            final String orderInfo = data.getBody();

            Logger.logInfo("" + orderInfo);
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayApkActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i(StringDecoder.decode("", ""), result.toString());

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 支付在后台线程中进行，结果经 mHandler 返回
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else if (type == 3) {
            String orderStr = data.getBody();
            Logger.logInfo("" + orderStr);
            Logger.logInfo("" + URLDecoder.decode(orderStr));
            Intent intent = new Intent(PayApkActivity.this, BannerWebActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), URLDecoder.decode(orderStr));
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            startActivity(intent);
            onWebPay = true;
        }

    }

    public final void applyConfig(MyConfig myConfig, boolean load) {
        if (load) {
            myConfig.setDatetime(System.currentTimeMillis() + "");
            Gson gson = new Gson();
            String configJson = gson.toJson(myConfig);
            String debugInfo = StringDecoder.decode("", "") + configJson;
            Logger.logInfo(debugInfo);
            PrefsHelper.getInstance().saveLastMessage(PayApkActivity.this, configJson);
            MyApplication.getInstance().setConfig(myConfig);
            String baiduAppId = myConfig.getBaiduappid();
            if (baiduAppId != null && !StringDecoder.decode("", "").equals(baiduAppId)) {
                //解析baiduappid 的json
                ExtendInfo extendInfo = JsonUtils.fromJson(baiduAppId, ExtendInfo.class);
                if (extendInfo != null) {
                    isFlowShow = extendInfo.getOpenPayApk();
                    setPayList(true, null, extendInfo.getPayapklist());
                } else {
                    setPayList(false, null, null);
                }
            } else {
                setPayList(false, null, null);
            }
        }
    }

    public final void requestPay(GetPayInfo getPayInfo) {
        netServer.createPayOrder(getPayInfo, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                EventBus.getDefault().post(new ToastMessage(getString(R.string.pay_pay_exec) + e.getMessage(), 1));
            }

            @Override
            public void onNext(Object o) {
                String responseString = JsonUtils.toJson(o);
                Logger.logDebug(StringDecoder.decode("", "") + responseString);
                super.onNext(responseString);
                try {
                    RePayInfo rePayInfo = JsonUtils.fromJson(responseString, RePayInfo.class);
                    RePayInfo.DataBean data = rePayInfo.getData();
                    startPay(data, getPayInfo);
                } catch (Exception ex) {
                    showToastTips(getString(R.string.pay_pay_error));
                    ex.printStackTrace();
                }
            }
        });
    }
}
