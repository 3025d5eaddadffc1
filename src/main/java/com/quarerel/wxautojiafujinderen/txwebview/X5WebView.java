package com.quarerel.wxautojiafujinderen.txwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The app's web view on Tencent's X5 core: JavaScript and DOM storage on, links open in the view
 * itself, the page title goes to the TextView given by {@link #setTitle}. The handle* methods run
 * the X5 core's own view behaviour for {@link X5ChromeClientProxy}.
 */
public class X5WebView extends WebView {

    private TextView titleView;

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
        });
    }

    /** The TextView that shows the title of the loaded page. */
    public void setTitle(TextView titleView) {
        this.titleView = titleView;
    }

    public boolean handleDispatchTouchEvent(MotionEvent event, View view) {
        return super_dispatchTouchEvent(event);
    }

    public boolean handleInterceptTouchEvent(MotionEvent event, View view) {
        return super_onInterceptTouchEvent(event);
    }

    public boolean handleTouchEvent(MotionEvent event, View view) {
        return super_onTouchEvent(event);
    }

    public boolean handleOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                      int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                      boolean isTouchEvent, View view) {
        return super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    public void handleScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, View view) {
        super_onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public void handleOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public void handleComputeScroll(View view) {
        super_computeScroll();
    }
}
