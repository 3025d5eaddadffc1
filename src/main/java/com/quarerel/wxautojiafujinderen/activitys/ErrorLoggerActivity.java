package com.quarerel.wxautojiafujinderen.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

/** 显示最近一次的崩溃日志，可复制。 */
public class ErrorLoggerActivity extends BaseActivity {
    @BindView(R.id.error_text)
    TextView errorText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_logger);
        ButterKnife.bind(this);
        errorText.setText(getIntent().getStringExtra(StringDecoder.decode("", "")));
    }

    @OnClick(R.id.copy)
    public void copy() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, errorText.getText()));
        showToastTips(getString(R.string.start_copy_success));
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }
}
