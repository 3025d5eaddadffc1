package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.HtmlUiPickerAdapter;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.JsCode;
import com.quarerel.wxautojiafujinderen.txwebview.HtmlBridge;
import com.quarerel.wxautojiafujinderen.util.ToastUtil2;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.ArrayList;
import java.util.List;

import app.db.DbManager;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class HtmlUiPickActivity extends BaseActivity {
    public static final String defaultHtml = StringDecoder.decode("", "");

    @BindView(R.id.menu_return)
    TextView menuReturn;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.webView)
    WebView mWebView;

    public Long selectedId = null;
    public String selectedTitle = null;
    public List<JsCode> drafts = new ArrayList<>();
    public DbManager repository;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_ui_pick);
        ButterKnife.bind(this);
        repository = new DbManager();
        setupWebView();
        menuReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendResultAndFinish();
            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerDialog();
            }
        });

        // 默认加载HtmlUi
        loadDefaultHtml();
    }

    public final void onCodeSelected(JsCode code) {
        selectedId = code.getId();
        String title = code.getTitle();
        selectedTitle = TextUtils.isEmpty(title) ? StringDecoder.decode("", "") : title;
        ToastUtil2.showToast(getString(R.string.htmlui_pick_selected, selectedTitle));
        loadHtml(code.getCodeContent());
        Logger.logInfo(StringDecoder.decode("", "") + selectedId + StringDecoder.decode("", "") + selectedTitle);
    }

    public final void loadDefaultHtml() {
        loadHtml(defaultHtml);
    }

    @Override
    public void onBackPressed() {
        sendResultAndFinish();
    }

    public final void sendResultAndFinish() {
        if (selectedId != null) {
            EventBus.getDefault().post(new EventBean(198, String.valueOf(selectedId)));
        }
        finish();
    }

    public final void setupWebView() {
        // 构造 HtmlBridge
        HtmlBridge bridge = new HtmlBridge(this, mWebView, null, null);

        WebSettings ws = mWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.addJavascriptInterface(bridge, StringDecoder.decode("", ""));
    }

    public final void loadHtml(String html) {
        try {
            String content = html == null ? "" : html;
            mWebView.loadDataWithBaseURL(StringDecoder.decode("", ""), content, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 显示选择对话框（底部弹窗）
     */
    public final void showPickerDialog() {
        try {
            // 加载草稿列表
            drafts = repository.listJsCodes();
            if (drafts == null) {
                drafts = new ArrayList<>();
            }
            final BottomSheetDialog sheet = new BottomSheetDialog(HtmlUiPickActivity.this);
            View view = LayoutInflater.from(HtmlUiPickActivity.this).inflate(R.layout.dialog_html_ui_picker, null);
            sheet.setContentView(view);
            RecyclerView rv = view.findViewById(R.id.rvHtmlUi);
            View btnClose = view.findViewById(R.id.btnClose);
            TextView tvEmpty = view.findViewById(R.id.tvEmpty);
            rv.setLayoutManager(new LinearLayoutManager(HtmlUiPickActivity.this));
            HtmlUiPickerAdapter pickerAdapter = new HtmlUiPickerAdapter();
            rv.setAdapter(pickerAdapter);
            pickerAdapter.setNewInstance(drafts);
            if (drafts.isEmpty() && tvEmpty != null) {
                tvEmpty.setText(R.string.htmlui_picker_no_draft);
                tvEmpty.setVisibility(View.VISIBLE);
            }
            pickerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    JsCode item = pickerAdapter.getData().get(position);
                    sheet.dismiss();
                    if (item != null && item.getId() != null) {
                        onCodeSelected(item);
                    }
                }
            });

            // 搜索过滤
            EditText etSearch = view.findViewById(R.id.etSearch);
            if (etSearch != null) {
                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String keyword = s == null ? "" : s.toString().trim().toLowerCase();
                        List<JsCode> filtered = new ArrayList<>();
                        for (JsCode d : drafts) {
                            if (d == null) continue;
                            String title = d.getTitle() == null ? "" : d.getTitle();
                            String desc = d.getDes() == null ? "" : d.getDes();
                            if (TextUtils.isEmpty(keyword) ||
                                    title.toLowerCase().contains(keyword) ||
                                    desc.toLowerCase().contains(keyword)) {
                                filtered.add(d);
                            }
                        }
                        pickerAdapter.setNewInstance(filtered);
                        if (tvEmpty != null) {
                            tvEmpty.setVisibility(filtered.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
            }

            if (btnClose != null) {
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sheet.dismiss();
                    }
                });
            }

            sheet.show();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (mWebView != null) {
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        super.onDestroy();
    }
}
