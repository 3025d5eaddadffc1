package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.SwSet;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import v3.StringDecoder;

public class SWSetActivity extends BaseActivity {
    @BindView(R.id.appid)
    EditText appid;
    @BindView(R.id.appid_eye)
    ImageView appidEye;
    @BindView(R.id.appzs)
    EditText appzs;
    @BindView(R.id.appzs_eye)
    ImageView appzsEye;

    @OnClick({R.id.menu_return})
    public void menu_return() {
        finish();
    }

    @OnClick({R.id.tvTitle})
    public void tvTitle() {
    }

    @OnClick({R.id.createtv})
    public void createtv() {
        commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void commit() {
        String appid2 = this.appid.getText().toString();
        if (TextUtils.isEmpty(appid2)) {
            ToastUtil.showToastResource(R.string.swset_question_appid);
            return;
        }
        String appzs2 = this.appzs.getText().toString();
        if (TextUtils.isEmpty(appzs2)) {
            ToastUtil.showToastResource(R.string.swset_question_appzs);
            return;
        }
        saveConfig(appid2, appzs2);
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sw_set);
        ButterKnife.bind(this);
        loadConfig();
        bindPasswordToggle(this.appidEye, this.appid);
        bindPasswordToggle(this.appzsEye, this.appzs);
    }

    public final void bindPasswordToggle(final ImageView eye, final EditText field) {
        if (eye == null || field == null) {
            return;
        }
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        eye.setImageResource(R.drawable.ic_eye_close);
        eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    field.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eye.setImageResource(R.drawable.ic_eye_open);
                } else {
                    field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    eye.setImageResource(R.drawable.ic_eye_close);
                }
                field.setSelection(field.getText() == null ? 0 : field.getText().length());
            }
        });
    }

    public void saveConfig(String appid2, String appzs2) {
        Logger.logInfo(StringDecoder.decode("", ""));
        SwSet wifi = new SwSet();
        wifi.setAppid(appid2);
        wifi.setAppzs(appzs2);
        ReplyConfig.getInstance().writeSingleMsgToCache(this, GsonUtil.toJson(wifi));
        ReplyConfig.getInstance().setDefaultSingleMsg(GsonUtil.toJson(wifi));
        showToastTips(StringDecoder.decode("", ""));
    }

    public void loadConfig() {
        String defaultSingleMsg = ReplyConfig.getInstance().getDefaultSingleMsg();
        if (defaultSingleMsg != null) {
            SwSet wifi = GsonUtil.fromJson(defaultSingleMsg, SwSet.class);
            if (wifi != null) {
                String wxid = wifi.getAppid();
                String wxtag = wifi.getAppzs();
                EditText editText = this.appid;
                editText.setText(wxid + "");
                EditText editText2 = this.appzs;
                editText2.setText(wxtag + "");
            }
        }
    }
}
