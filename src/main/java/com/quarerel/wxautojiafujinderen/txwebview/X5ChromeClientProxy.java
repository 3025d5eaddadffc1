package com.quarerel.wxautojiafujinderen.txwebview;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebChromeClientExtension;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback;
import com.tencent.smtt.sdk.WebViewCallbackClient;

import java.util.HashMap;

import v3.StrHelper;

public class X5ChromeClientProxy
    extends ProxyWebViewClientExtension implements IX5WebChromeClientExtension {
  public X5WebView webView;

  // 将 X5 内核的视图回调转发给 X5WebView
  public WebViewCallbackClient callbackClient =
      new WebViewCallbackClient() {
        @Override
        public boolean dispatchTouchEvent(MotionEvent event, View view) {
          return X5ChromeClientProxy.this.webView.handleDispatchTouchEvent(event, view);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event, View view) {
          return X5ChromeClientProxy.this.webView.handleInterceptTouchEvent(event, view);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, View view) {
          android.util.Log.i(StrHelper.decode("", ""), StrHelper.decode("", "") + view.getClass().toString());
          return X5ChromeClientProxy.this.webView.handleTouchEvent(event, view);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
          return X5ChromeClientProxy.this.webView.handleOverScrollBy(
              deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
              isTouchEvent, view);
        }

        @Override
        public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, View view) {
          X5ChromeClientProxy.this.webView.handleScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY, view);
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
            boolean clampedY, View view) {
          X5ChromeClientProxy.this.webView.handleOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
        }

        @Override
        public void invalidate() {}

        @Override
        public void computeScroll(View view) {
          X5ChromeClientProxy.this.webView.handleComputeScroll(view);
        }
      };

  public X5ChromeClientProxy(X5WebView webView) {
    this.webView = webView;
    webView.setWebViewCallbackClient(callbackClient);
  }

  @Override
  public void computeScroll(View view) {
    callbackClient.computeScroll(view);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event, View view) {
    return callbackClient.dispatchTouchEvent(event, view);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event, View view) {
    return callbackClient.onInterceptTouchEvent(event, view);
  }

  @Override
  public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
    callbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
  }

  @Override
  public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, View view) {
    callbackClient.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY, view);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event, View view) {
    return callbackClient.onTouchEvent(event, view);
  }

  @Override
  public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
      int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
    return callbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
        maxOverScrollX, maxOverScrollY, isTouchEvent, view);
  }

  @Override
  public void addFlashView(View view, ViewGroup.LayoutParams params) {}

  @Override
  public void exitFullScreenFlash() {}

  @Override
  public View getVideoLoadingProgressView() {
    return null;
  }

  @Override
  public void h5videoExitFullScreen(String url) {}

  @Override
  public void h5videoRequestFullScreen(String url) {}

  @Override
  public void jsExitFullScreen() {}

  @Override
  public void jsRequestFullScreen() {}

  @Override
  public void onAllMetaDataFinished(IX5WebViewExtension webView,
      HashMap<String, String> metaData) {}

  @Override
  public void acquireWakeLock() {
  }

  @Override
  public Context getApplicationContex() {
    return null;
  }

  @Override
  public void onBackforwardFinished(int step) {
  }

  @Override
  public void onColorModeChanged(long mode) {
  }

  @Override
  public Object onMiscCallBack(String method, Bundle bundle) {
    return null;
  }

  @Override
  public boolean onPageNotResponding(Runnable runnable) {
    return false;
  }

  @Override
  public void onPrepareX5ReadPageDataFinished(IX5WebViewExtension webView,
      HashMap<String, String> data) {
  }

  @Override
  public void onPrintPage() {
  }

  @Override
  public void onPromptNotScalable(IX5WebViewExtension webView) {
  }

  @Override
  public void onPromptScaleSaved(IX5WebViewExtension webView) {
  }

  @Override
  public boolean onSavePassword(ValueCallback<String> callback, String schemePlusHost,
      String username, String password, String nameElement, String passwordElement, boolean replace) {
    return false;
  }

  @Override
  public void onX5ReadModeAvailableChecked(HashMap<String, String> data) {
  }

  @Override
  public void releaseWakeLock() {
  }

  @Override
  public void requestFullScreenFlash() {
  }

  @Override
  public boolean onPermissionRequest(String origin, long resources, MediaAccessPermissionsCallback callback) {
    return false;
  }

  @Override
  public void onHitTestResultFinished(IX5WebViewExtension x5WebViewExtension, IX5WebViewBase.HitTestResult hitTestResult) {
    android.util.Log.i(StrHelper.decode("", ""), StrHelper.decode("", ""));
  }

  @Override
  public void onHitTestResultForPluginFinished(IX5WebViewExtension x5WebViewExtension, IX5WebViewBase.HitTestResult hitTestResult, Bundle bundle) {
    hitTestResult.getData();
    android.util.Log.i(StrHelper.decode("", ""), StrHelper.decode("", ""));
  }

  @Override
  public boolean onSavePassword(String schemePlusHost, String username, String password,
      boolean replace, Message resumeMsg) {
    return false;
  }

  @Override
  public void openFileChooser(ValueCallback<Uri[]> callback, String acceptType, String capture) {
  }

  @Override
  public boolean onAddFavorite(IX5WebViewExtension webView, String url, String title, JsResult jsResult) {
    return false;
  }

  @Override
  public Object getX5WebChromeClientInstance() {
    return null;
  }
}
