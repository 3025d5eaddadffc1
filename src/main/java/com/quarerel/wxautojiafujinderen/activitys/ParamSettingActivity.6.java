package com.quarerel.wxautojiafujinderen.activitys;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ADInfo;
import com.quarerel.wxautojiafujinderen.model.AIModelConfig;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.AdCache;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import connection.ConnectionManager;

import connection.ConnectionState;

import StrHelper.StringDecoder;

import nodeRects.ToastSender;

public class ParamSettingActivity extends BaseActivity {
    public MyConfig config;

    @BindView(R.id.adbipll)
    LinearLayout adbipll;

    @BindView(R.id.adbip)
    EditText adbip;

    @BindView(R.id.pcwinll)
    LinearLayout pcwinll;

    @BindView(R.id.runjobhidcjll)
    LinearLayout runjobhidcjll;

    @BindView(R.id.runjobhidcj)
    TextView runjobhidcj;

    @BindView(R.id.mechanicalArmBtLl)
    LinearLayout mechanicalArmBtLl;

    @BindView(R.id.qiandaotips)
    TextView qiandaotips;

    @BindView(R.id.aibigmodel)
    TextView aibigmodel;

    public ExtendInfo extendInfo = null;

    public final void showMechanicalArmTips() {
        runjobhidcjll.setVisibility(View.VISIBLE);
        mechanicalArmBtLl.setVisibility(View.VISIBLE);
        runjobhidcj.setText(StringDecoder.decode("", ""));
    }

    public final void showRunJobTips() {
        runjobhidcjll.setVisibility(View.VISIBLE);
        runjobhidcj.setText(StringDecoder.decode("", ""));
    }

    // Places toasts at the configured percentage offsets, or at the bottom when none are set.
    public void applyReplyPosition() {
        int i = DeviceUtils.getScreenHeightForContext(this);
        int i1 = DeviceUtils.getScreenWidthForContext(this);

        int horizontal = ReplyConfig.getInstance().getWidthleft();
        int vertical = ReplyConfig.getInstance().getHeighttop();
        if (horizontal > 0 || vertical > 0) {
            ToastSender.setGravity(Gravity.TOP | Gravity.LEFT, (int) (horizontal / (float) 100 * i1), (int) (vertical / (float) 100 * i));
        } else {
            ToastSender.setGravity(Gravity.BOTTOM, 0, 100);
        }
    }

    public final void showAdbipInput() {
        adbipll.setVisibility(View.VISIBLE);
        runjobhidcj.setText(StringDecoder.decode("", ""));
        adbip.setHint(StringDecoder.decode("", ""));
    }

    public final void showAdbipWithPcWin() {
        adbipll.setVisibility(View.VISIBLE);
        pcwinll.setVisibility(View.VISIBLE);
        runjobhidcj.setText(StringDecoder.decode("", ""));
        adbip.setHint(StringDecoder.decode("", ""));
    }


    @OnTextChanged(value = R.id.adbip, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void adbipafterTextChanged(Editable s) {
        String trim = s.toString().trim();

        if (TextUtils.isEmpty(trim)) {
            trim = null;
            int runType = MyApplication.getInstance().getRunJobType();
            if (runType != 1 && runType != 7) {
                try {
                    ConnectionState c = ConnectionManager.getConnection();
                    if (c != null && c.isConnected()) {
                        c.disconnect();
                        c.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.log(StringDecoder.decode("", ""));
            }
        }
        ReplyConfig.getInstance().writeadbipToCache(this, trim);
        ReplyConfig.getInstance().setAdbip(trim);
    }

    @OnClick(R.id.aibigmodel)
    public void aibigmodel() {
        String aimodelconfig = ReplyConfig.getInstance().getAimodelconfig();
        AIModelConfig oldConfig = null;
        if (!TextUtils.isEmpty(aimodelconfig)) {
            oldConfig = JsonUtils.fromJson(aimodelconfig, AIModelConfig.class);
        }
        List<CustomAiApi> customAiApis = new ArrayList<>();
        if (oldConfig != null) {
            for (CustomAiApi customAiApi : oldConfig.getCustomApis()) {
                if (customAiApi != null) {
                    customAiApis.add(customAiApi.copy());
                }
            }
        }
        View inflate = View.inflate(ParamSettingActivity.this, R.layout.dialog_add_aikey, null);
        final List<CustomAiApi> apiList = customAiApis;
        EditText zpkey = inflate.findViewById(R.id.zpkey);
        EditText hskey = inflate.findViewById(R.id.hskey);
        EditText qwkey = inflate.findViewById(R.id.qwkey);
        EditText wxyykey = inflate.findViewById(R.id.wxyykey);
        EditText kimikey = inflate.findViewById(R.id.kimikey);
        EditText deepseekkey = inflate.findViewById(R.id.deepseekkey);
        setupPasswordToggle(inflate.findViewById(R.id.zpkeyeye), zpkey);
        setupPasswordToggle(inflate.findViewById(R.id.hskeyeye), hskey);
        setupPasswordToggle(inflate.findViewById(R.id.qwkeyeye), qwkey);
        setupPasswordToggle(inflate.findViewById(R.id.wxyykeyeye), wxyykey);
        setupPasswordToggle(inflate.findViewById(R.id.kimikeyeye), kimikey);
        setupPasswordToggle(inflate.findViewById(R.id.deepseekkeyeye), deepseekkey);
        TextView aiczmodel=inflate.findViewById(R.id.aiczmodel);
        TextView aiwxmodel=inflate.findViewById(R.id.aiwxmodel);
        TextView aistmodel=inflate.findViewById(R.id.aistmodel);
        TextView aispmodel=inflate.findViewById(R.id.aispmodel);
        TextView aitjpdmodel=inflate.findViewById(R.id.aitjpdmodel);
        TextView aiqjpdmodel=inflate.findViewById(R.id.aiqjpdmodel);
        TextView aiflowmodel=inflate.findViewById(R.id.aiflowmodel);
        if (oldConfig != null) {
            zpkey.setText(oldConfig.zpkey);
            hskey.setText(oldConfig.hskey);
            qwkey.setText(oldConfig.qwkey);
            wxyykey.setText(oldConfig.wxyykey);
            kimikey.setText(oldConfig.kimikey);
            deepseekkey.setText(oldConfig.deepseekkey);
            aiczmodel.setText(oldConfig.aiczmodel);
            aiwxmodel.setText(oldConfig.aiwxmodel);
            aistmodel.setText(oldConfig.aistmodel);
            aispmodel.setText(oldConfig.aispmodel);
            aitjpdmodel.setText(oldConfig.aitjpdmodel);
            aiqjpdmodel.setText(oldConfig.aiqjpdmodel);
            if (!TextUtils.isEmpty(oldConfig.aiflowmodel)){
                aiflowmodel.setText(oldConfig.aiflowmodel);
            }else {
                aiflowmodel.setText(StringDecoder.decode("", ""));
            }
        } else {
            String aibigmodelkm = ReplyConfig.getInstance().getAibigmodelkm();
            if (!TextUtils.isEmpty(aibigmodelkm)) {
                zpkey.setText(aibigmodelkm);
                aiczmodel.setText(StringDecoder.decode("", ""));
                aiwxmodel.setText(StringDecoder.decode("", ""));
                aistmodel.setText(StringDecoder.decode("", ""));
                aispmodel.setText(StringDecoder.decode("", ""));
                aitjpdmodel.setText(StringDecoder.decode("", ""));
                aiqjpdmodel.setText(StringDecoder.decode("", ""));
            }
            aiflowmodel.setText(StringDecoder.decode("", ""));
        }
        aiczmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aiczmodel, modelList);
            }
        });
        aiwxmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aiwxmodel, modelList);
            }
        });
        aistmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aistmodel, modelList);
            }
        });

        aispmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aispmodel, modelList);
            }
        });
        aitjpdmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aitjpdmodel, modelList);
            }
        });
        aiqjpdmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aiqjpdmodel, modelList);
            }
        });
        aiflowmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aiflowmodel, modelList);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(ParamSettingActivity.this);
        View titleView = View.inflate(ParamSettingActivity.this, R.layout.dialog_ai_model_title, null);
        builder.setCustomTitle(titleView);
        builder.setCancelable(false);
        builder.setView(inflate);
        titleView.findViewById(R.id.aiaddapibtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most 20 custom APIs can be added
                if (apiList.size() >= 20) {
                    showToastTips(getString(R.string.ai_custom_api_err_api_count, 20));
                    return;
                }
                showCustomApiEditor(ParamSettingActivity.this,null,apiList,null);
            }
        });
        titleView.findViewById(R.id.aiapilistbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomApiList(ParamSettingActivity.this,apiList);
            }
        });
        builder.setPositiveButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                AIModelConfig config = new AIModelConfig();
                if (!TextUtils.isEmpty(zpkey.getText().toString())) {
                    config.zpkey = zpkey.getText().toString();
                }
                if (!TextUtils.isEmpty(hskey.getText().toString())) {
                    config.hskey = hskey.getText().toString();
                }
                if (!TextUtils.isEmpty(qwkey.getText().toString())) {
                    config.qwkey = qwkey.getText().toString();
                }
                if (!TextUtils.isEmpty(wxyykey.getText().toString())) {
                    config.wxyykey = wxyykey.getText().toString();
                }
                if (!TextUtils.isEmpty(kimikey.getText().toString())) {
                    config.kimikey = kimikey.getText().toString();
                }
                if (!TextUtils.isEmpty(deepseekkey.getText().toString())) {
                    config.deepseekkey = deepseekkey.getText().toString();
                }
                if (!TextUtils.isEmpty(aiczmodel.getText().toString())) {
                    String modelName = aiczmodel.getText().toString();
                    config.aiczmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aiwxmodel.getText().toString())) {
                    String modelName = aiwxmodel.getText().toString();
                    config.aiwxmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aistmodel.getText().toString())) {
                    String modelName = aistmodel.getText().toString();
                    config.aistmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aispmodel.getText().toString())) {
                    String modelName = aispmodel.getText().toString();
                    config.aispmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aitjpdmodel.getText().toString())) {
                    String modelName = aitjpdmodel.getText().toString();
                    config.aitjpdmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aiqjpdmodel.getText().toString())) {
                    String modelName = aiqjpdmodel.getText().toString();
                    config.aiqjpdmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aiflowmodel.getText().toString())) {
                    String modelName = aiflowmodel.getText().toString();
                    config.aiflowmodel = identity(modelName);
                }
                config.setCustomApis(apiList);
                String newconfigstr = JsonUtils.toJson(config);
                ReplyConfig.getInstance().setAimodelconfig(newconfigstr);
                ReplyConfig.getInstance().writeaimodelconfigToCache(ParamSettingActivity.this, newconfigstr);

            }
        }).setNegativeButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.show();
        Logger.log(StringDecoder.decode("", ""));
    }

    public void showSignInTips() {
        ADInfo encryptedAd = AdCache.getInstance().getEncryptedAd(this);
        if (encryptedAd != null) {
            Long time = encryptedAd.getTime();
            if (time != null) {
                Long expending = time + 6 * 60 * 60 * 1000L;
                DateFormat dateForm = new SimpleDateFormat(StringDecoder.decode("", ""));
                qiandaotips.setText(StringDecoder.decode("", "") + dateForm.format(new Date(expending)));
            }
        }
        ADInfo pushAd = AdCache.getInstance().getPushAd(this);
        if (pushAd!=null){
            pushAd.getTimeStr();
            Logger.log(StringDecoder.decode("", "")+ pushAd);
        }
    }

    public final boolean matchesRegex(TextView textView) {
        CharSequence text = textView.getText();
        return text != null && text.toString().matches(StringDecoder.decode("", ""));
    }


}
