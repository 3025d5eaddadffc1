package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.Constants;

import StrHelper.StringDecoder;

/** 关于：显示版本，进入版本说明、帮助、使用说明、推荐，以及服务协议和隐私政策。 */
public class AboutMeActivity extends BaseActivity {
    @BindView(R.id.version)
    TextView version;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        ButterKnife.bind(this);
        version.setText(getString(R.string.app_name) + " " + getAppVersion());
    }

    public final void openWeb(String url, String title) {
        Intent intent = new Intent(this, BannerWebActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), url);
        intent.putExtra(StringDecoder.decode("", ""), title);
        startActivity(intent);
    }

    @OnClick(R.id.versioninfo)
    public void versioninfo() {
        startActivity(new Intent(this, VersionInfoActivity.class));
    }

    @OnClick(R.id.help)
    public void help() {
        startActivity(new Intent(this, HelpActivity.class));
    }

    @OnClick(R.id.use)
    public void use() {
        startActivity(new Intent(this, UseActivity.class));
    }

    @OnClick(R.id.tuijian)
    public void tuijian() {
        startActivity(new Intent(this, TuijianActivity.class));
    }

    @OnClick(R.id.fuwu)
    public void fuwu() {
        openWeb(Constants.serviceurl, getString(R.string.main_service));
    }

    @OnClick(R.id.yinsi)
    public void yinsi() {
        openWeb(Constants.privacy_policy, getString(R.string.main_privacy));
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }
}
