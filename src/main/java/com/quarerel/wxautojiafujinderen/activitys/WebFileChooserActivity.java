package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.txwebview.X5WebView;

import StrHelper.StringDecoder;

public class WebFileChooserActivity extends Activity {

    public X5WebView webView;

    public TextView refreshText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().initX5();
        setContentView(R.layout.refresh_layout);

        webView = findViewById(R.id.web_filechooser);
        refreshText = findViewById(R.id.refreshText);

        webView.setTitle(refreshText);
        webView.loadUrl(StringDecoder.decode("", ""));

        bindButtons();
    }

    public final void bindButtons() {
        //刷新按钮
        findViewById(R.id.bt_filechooser_flush).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        });
        //返回按钮
        findViewById(R.id.bt_filechooser_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.goBack();
            }
        });

        //主页按钮
        findViewById(R.id.bt_filechooser_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.loadUrl(StringDecoder.decode("", ""));
            }
        });
    }
}
