package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.YpSet;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

/** 云盘设置：填写云盘开放平台的 client id / secret，并选择是否用云盘上传大文件。 */
public class FileSetActivity extends BaseActivity {
    @BindView(R.id.appid)
    EditText appid;
    @BindView(R.id.appzs)
    EditText appzs;
    @BindView(R.id.ys)
    CheckBox ys;

    public YpSet ypSet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_set);
        ButterKnife.bind(this);
        String json = ReplyConfig.getInstance().getYpconfig();
        ypSet = json == null ? null : GsonUtil.fromJson(json, YpSet.class);
        if (ypSet == null) {
            ypSet = new YpSet();
        }
        appid.setText(ypSet.getAppid());
        appzs.setText(ypSet.getAppzs());
        ys.setChecked(ypSet.getYs() == 1);
    }

    @OnClick(R.id.save)
    public void save() {
        ypSet.setAppid(appid.getText().toString().trim());
        ypSet.setAppzs(appzs.getText().toString().trim());
        ypSet.setYs(ys.isChecked() ? 1 : 0);
        String json = GsonUtil.toJson(ypSet);
        ReplyConfig.getInstance().writeypconfigToCache(this, json);
        ReplyConfig.getInstance().setYpconfig(json);
        MyApplication.cachedAppId = null;
        finish();
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }
}
