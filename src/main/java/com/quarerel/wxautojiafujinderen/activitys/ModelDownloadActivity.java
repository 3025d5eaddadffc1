package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.PermissionListener;
import com.quarerel.wxautojiafujinderen.txwebview.BlobDownloader;
import com.quarerel.wxautojiafujinderen.util.OcrModelDownloader;
import com.quarerel.wxautojiafujinderen.util.ThreadPoolHelper;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import org.json.JSONObject;
import org.json.JSONTokener;

import StrHelper.StringDecoder;

public class ModelDownloadActivity {

    public static final String TAG_DOWNLOAD = StringDecoder.a("", "");
    public static final String TAG_WEBVIEW = StringDecoder.a("", "");
    public static final String LOG_TAG   = StringDecoder.a("", "");
    public static final String TAG_JS    = StringDecoder.a("", "");
    public static final String TAG_FLOAT   = StringDecoder.a("", "");
    public static final String TAG_STATE   = StringDecoder.a("", "");
    public static final String TAG_TIMER = StringDecoder.a("", "");
    public static final String TAG_NET = StringDecoder.a("", "");
    public static final String TAG_FILE   = StringDecoder.a("", "");
    public static final String TAG_CLEANUP = StringDecoder.a("", "");
    public static final String TAG_CONFIG    = StringDecoder.a("", "");

    public static final String OPEN_DEFAULT_ENGINE = StringDecoder.a("", "");

    public static final String MODE_WEB = StringDecoder.a("", "");

    public static final String PREFIX_JS = StringDecoder.a("", "");

    public static final String DEFAULT_MODE = StringDecoder.a("", "");

    public static final String MODE_CALLBACK = StringDecoder.a("", "");

    public static final String STATE_DONE     = StringDecoder.a("", "");

    public static final String RESULT_FAILURE    = StringDecoder.a("", "");

    public static final String STATE_RUNNING = StringDecoder.a("", "");

    public static final String PREFIX_LINK = StringDecoder.a("", "");
    public static final String PREFIX_STATE        = StringDecoder.a("", "");

    private static final int    STALL_CHECK_MS   = 3000;

    public interface DownloadCallback {
        void onSuccess(String filePath);
        void onFailure(String reason);
    }

    public static final AtomicInteger INSTANCE_COUNTER = new AtomicInteger();

    public static final Map<String, DownloadCallback> CALLBACKS = new ConcurrentHashMap<>();

    public static final String[] BLOCKED_KEYWORDS = {
            StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", ""), StringDecoder.a("", ""),
            StringDecoder.a("", "")
    };
    public static final String[] ZIP_EXTENSIONS = {
            StringDecoder.a("", ""), StringDecoder.a("", ""), StringDecoder.a("", "")
    };

    private volatile boolean canceled;
    private Context context;
    private String url;
    private String backupUrl;
    private String engineType;
    private String fileName;
    private String mode = StringDecoder.a("", "");

    private long downloadId;
    private long expectedSize;
    private String callbackKey;
    private String fileLabel;
    private boolean manualHint;
    private long totalSize;

    // Largest byte count reported so far
    private long downloadedBytes;

    // Time the byte count last grew
    private long lastDownloadTime;

    // Time the WebView handed over a download
    private long downloadStartTime;

    private View contentView;
    private ProgressBar progressBar;

    private TextView progressText;
    private TextView tipText;
    private TextView nameText;
    private TextView titleText;
    private Button hideButton;
    private View divider;

    private String cleanupScript;
    private String storageProbeScript;

    private String dnsScript;

    private boolean pageResetDone;

    private Runnable pendingTimeout;

    private File targetFile;
    private long startTime;
    private boolean stopped;
    private String errorMessage;
    private boolean hasRetried;
    private boolean floatReady;

    private boolean windowShowing;
    private boolean pageLoaded;

    private WebView webView;
    private BlobDownloader webDownloader;
    private int downloadTaskId;

    private boolean firstProgressLogged;
    private int progressPercent = 1;

    private int retryLevel;

    private volatile boolean downloading;

    private volatile long lastJsEventTime = 0;

    private boolean diagDone;

    private String extractedValue;

    private String errorKind;

    private int reloadCount;

    private boolean ownsService;
    private ComponentCallbacks componentCallbacks;
    private int lastWindowWidth = -1;
    private int failCount;
    private volatile long lastPageStartTime = 0;
    private boolean windowFlagDone;
    private final int instanceId = INSTANCE_COUNTER.incrementAndGet();
    private final String floatTag = StringDecoder.a("", "") + instanceId;
    private final String hiddenFloatTag = StringDecoder.a("", "") + instanceId;

    private String pageResetScript;

    private String diagScript;

    private boolean finished;

    private boolean destroyed;

    private FrameLayout floatLayout;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable stallChecker = this::monitorTick;

    private boolean isAnyRetryKind() {
        return StringDecoder.a("", "").equals(extractedValue) || StringDecoder.a("", "").equals(extractedValue);
    }

    public static void startSimple(Activity context, String url, String backupUrl, String engineType, String fileName,
                                   long expectedSize, long downloadId, String fileLabel, boolean manualHint) {
        start(context, url, backupUrl, engineType, fileName, expectedSize, downloadId, fileLabel, manualHint);
    }

    public static void start(Activity context, String url, String backupUrl, String engineType, String fileName,
                             long expectedSize, long downloadId, String fileLabel, boolean manualHint) {
        start(context, url, backupUrl, engineType, fileName, expectedSize, downloadId, fileLabel, manualHint,
                DEFAULT_MODE, null);
    }

    public static void start(Activity context, String url, String backupUrl, String engineType,
                             String fileName, long expectedSize, long downloadId,
                             String fileLabel, boolean manualHint,
                             String mode, String callbackKey) {
        ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + engineType + StringDecoder.a("", "") + ThreadPoolHelper.truncateForLog(url) + StringDecoder.a("", "") + ThreadPoolHelper.truncateForLog(backupUrl) + StringDecoder.a("", "") + fileName + StringDecoder.a("", "") + expectedSize + StringDecoder.a("", "") + mode);
        if (context == null || MyApplication.getInstance() == null) {
            ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", ""));
            DownloadCallback callback = takeCallback(callbackKey);
            if (callback != null) {
                Logger.logError(StringDecoder.a("", ""));
                try {
                    callback.onFailure(RESULT_FAILURE);
                } catch (Throwable t) {
                    Logger.logError(StringDecoder.a("", "") + t.getMessage());
                }
            }
            return;
        }
        if (!hasOverlayPermission()) {
            ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", ""));
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", ""));
            DownloadCallback callback2 = takeCallback(callbackKey);
            if (callback2 != null) {
                try {
                    callback2.onFailure(RESULT_FAILURE);
                } catch (Throwable t) {
                    Logger.logError(StringDecoder.a("", "") + t.getMessage());
                }
            }
            return;
        }
        ModelDownloadActivity activity = null;
        try {
            final ModelDownloadActivity download = new ModelDownloadActivity();
            activity = download;
            download.context = MyApplication.getInstance();
            download.url = url;
            download.backupUrl = backupUrl;
            download.engineType = TextUtils.isEmpty(engineType) ? OPEN_DEFAULT_ENGINE : engineType;
            download.fileName = fileName;
            download.expectedSize = expectedSize;
            download.totalSize = expectedSize;
            download.downloadId = downloadId;
            download.fileLabel = fileLabel;
            download.manualHint = manualHint;
            download.mode = TextUtils.isEmpty(mode) ? DEFAULT_MODE : mode;
            download.callbackKey = callbackKey;
            download.ownsService = true;
            WormholeHostService.requestStart(download.context,
                    download::onServiceReady,
                    download::onServiceFailed);
            download.handler.postDelayed(() -> checkReady(download), 4000);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage() + "\n" + Log.getStackTraceString(t));
            if (activity != null) {
                try {
                    activity.cancel();
                } catch (Throwable ignore) {
                }
            }
            DownloadCallback callback3 = takeCallback(callbackKey);
            if (callback3 != null) {
                try {
                    callback3.onFailure(RESULT_FAILURE);
                } catch (Throwable ex) {
                    Logger.logError(StringDecoder.a("", "") + ex.getMessage());
                }
            }
            try {
                ToastUtil.showToast(MyApplication.getInstance().getString(R.string.ocr_model_dl_fail));
            } catch (Throwable ignore) {
            }
        }
    }

    private static void checkReady(ModelDownloadActivity activity) {
        if (!activity.finished && !activity.destroyed) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", ""));
            activity.onServiceFailed();
        }
    }

    public static boolean hasOverlayPermission() {
        try {
            Context context = MyApplication.getInstance();
            if (context == null) {
                return false;
            }
            if (Settings.canDrawOverlays(context)) {
                return true;
            }
            try {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder.a("", ""));
                if (appOps != null) {
                    String op = StringDecoder.a("", "");
                    int mode = Build.VERSION.SDK_INT >= 29
                            ? appOps.unsafeCheckOpNoThrow(op, android.os.Process.myUid(), context.getPackageName())
                            : appOps.checkOpNoThrow(op, android.os.Process.myUid(), context.getPackageName());
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        return true;
                    }
                }
            } catch (Throwable ignore) {
            }
            return MyApplication.getInstance().getQiangHongBaoRef() != null
                    && MyApplication.getInstance().getQiangHongBaoRef().get() != null;
        } catch (Throwable ignore) {
            return false;
        }
    }

    public static String registerCallback(DownloadCallback callback) {
        if (callback == null) {
            return null;
        }
        String key = UUID.randomUUID().toString();
        CALLBACKS.put(key, callback);
        return key;
    }

    public static DownloadCallback takeCallback(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return CALLBACKS.remove(key);
    }

    private int getScreenWidth() {
        try {
            return context.getResources().getDisplayMetrics().widthPixels;
        } catch (Throwable ignore) {
            return 1080;
        }
    }

    private int dpToPx(float dp) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            return Math.round(density * dp);
        } catch (Throwable t) {
            return Math.round(dp * 3f);
        }
    }

    private void registerComponentCallbacks() {
        if (componentCallbacks != null || context == null) {
            return;
        }
        componentCallbacks = new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                handler.post(ModelDownloadActivity.this::resizeWindow);
            }

            @Override
            public void onLowMemory() {
            }
        };
        try {
            context.registerComponentCallbacks(componentCallbacks);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
    }

    private void unregisterCallbacks() {
        if (componentCallbacks != null && context != null) {
            try {
                context.unregisterComponentCallbacks(componentCallbacks);
            } catch (Throwable t) {
                Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            }
            componentCallbacks = null;
        }
    }

    private void onServiceFailed() {
        handler.post(() -> {
            if (destroyed || finished) {
                return;
            }
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", ""));
            try {
                cancel();
            } catch (Throwable ignore) {
            }
        });
    }

    private void onServiceReady() {
        handler.post(() -> {
            if (destroyed || finished) {
                return;
            }
            finished = true;
            try {
                initViews();
            } catch (Throwable t) {
                Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage() + "\n" + Log.getStackTraceString(t));
                try {
                    cancel();
                } catch (Throwable ignore) {
                }
            }
        });
    }

    private void showFloatWindow() {
        removeOldFloatWindow();
        int width = getScreenWidth() - dpToPx(64f);
        lastWindowWidth = Math.max(1, width);
        try {
            FloatWindow.with(context)
                    .setView(contentView)
                    .setTag(floatTag)
                    .setWidth(lastWindowWidth)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setGravity(Gravity.CENTER)
                    .setMoveType(2, 0, 0)
                    .setDesktopShow(true)
                    .setResizable(false)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onSuccess() {
                            if (destroyed) {
                                try {
                                    FloatWindow.destroy(floatTag);
                                } catch (Throwable ignore) {
                                }
                                return;
                            }
                            windowShowing = true;
                            registerComponentCallbacks();
                            Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + floatTag + StringDecoder.a("", ""));
                        }

                        @Override
                        public void onFail() {
                            Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", ""));
                            try {
                                ToastUtil.showToast(context.getString(R.string.start_please_open_win));
                            } catch (Throwable ignore) {
                            }
                            stopped = true;
                            cancel();
                            finishWithErrorCallback(StringDecoder.a("", ""));
                        }
                    })
                    .build()
                    .show();
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + lastWindowWidth + StringDecoder.a("", "") + floatTag);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
    }

    private void removeOldFloatWindow() {
        try {
            if (FloatWindow.get(floatTag) != null) {
                FloatWindow.destroy(floatTag);
            }
        } catch (Throwable ignore) {
        }
    }

    private void resizeWindow() {
        if (destroyed) {
            return;
        }
        try {
            IFloatWindow window = FloatWindow.get(floatTag);
            if (window == null) {
                return;
            }
            int width = Math.max(1, getScreenWidth() - dpToPx(64f));
            if (width == lastWindowWidth) {
                return;
            }
            lastWindowWidth = width;
            window.updateSize(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + width);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
    }

    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.activity_model_download, null);
        progressBar = contentView.findViewById(R.id.pb_download);
        progressText = contentView.findViewById(R.id.tv_download_progress);
        tipText = contentView.findViewById(R.id.tv_download_tip);
        nameText = contentView.findViewById(R.id.tv_download_name);
        titleText = contentView.findViewById(R.id.tv_download_title);
        hideButton = contentView.findViewById(R.id.btn_hide);
        divider = contentView.findViewById(R.id.v_divider);

        showFloatWindow();

        progressBar.setMax(1000);
        progressBar.setProgress(0);

        nameText.setText(TextUtils.isEmpty(fileName)
                ? context.getString(R.string.ocr_model_dl_unknown_name)
                : stripExtension(fileName));

        tipText.setVisibility(View.GONE);
        updateProgress(0);

        hideButton.setVisibility(View.GONE);
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

        ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + (targetFile == null ? StringDecoder.a("", "") : targetFile.getAbsolutePath()) + StringDecoder.a("", "") + ThreadPoolHelper.truncateForLog(url));
        if (TextUtils.isEmpty(url)) {
            finishWithError(StringDecoder.a("", ""), context.getString(R.string.ocr_model_dl_fail));
            return;
        }
        targetFile = getTempFile();
        if (targetFile == null) {
            finishWithError(StringDecoder.a("", ""), context.getString(R.string.ocr_model_dl_fail));
            return;
        }
        lastDownloadTime = startTime = System.currentTimeMillis();
        Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + engineType + StringDecoder.a("", "") + url + StringDecoder.a("", "") + targetFile.getAbsolutePath());
        if (MODE_WEB.equalsIgnoreCase(engineType)) {
            startWebDownload(url);
        } else {
            startDownloadCore(url);
        }
        handler.removeCallbacks(stallChecker);
        handler.postDelayed(stallChecker, STALL_CHECK_MS);
    }

    private void startDownloadCore(String link) {
        try {
            FileDownloader.setup(context);
            downloadTaskId = FileDownloader.getImpl()
                    .create(link)
                    .setPath(targetFile.getAbsolutePath())
                    .setListener(new FileDownloadListener() {

                        @Override
                        protected void pending(BaseDownloadTask task, int progress, int total) {
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            handler.post(ModelDownloadActivity.this::onDownloadFinished);
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable cause) {
                            Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + (cause == null ? StringDecoder.a("", "") : cause.getMessage()));
                            String msg = StringDecoder.a("", "") + (cause == null ? StringDecoder.a("", "") : cause.getMessage());
                            handler.post(() -> handleFailure(msg));
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int progress, int total) {
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int progress, int total) {
                            handler.post(() -> onProgress(progress, total));
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                        }
                    })
                    .start();
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            handleFailure(StringDecoder.a("", "") + t.getMessage());
        }
    }

    private void startWebDownload(String link) {
        try {
            webView = createWebView();
            setupFloatHost();

            webDownloader = new BlobDownloader(targetFile, new BlobDownloader.BlobListener() {
                @Override
                public void onProgress(long downloaded, long total) {
                    handler.post(() -> ModelDownloadActivity.this.onProgress(downloaded, total));
                }

                @Override
                public void onComplete(File file) {
                    handler.post(ModelDownloadActivity.this::onDownloadFinished);
                }

                @Override
                public void onStart(String filePath, long fileSize) {
                    handler.post(() -> {
                        if (fileSize > 0) {
                            totalSize = fileSize;
                        }
                        ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + filePath + StringDecoder.a("", "") + fileSize);
                        Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + filePath + StringDecoder.a("", "") + fileSize);
                    });
                }

                @Override
                public void onError(String error) {
                    handler.post(() -> {
                        Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + error);
                        handleFailure(error);
                    });
                }
            });
            webView.addJavascriptInterface(webDownloader, StringDecoder.a("", ""));

            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                            String mimetype, long contentLength) {
                    ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + contentLength + StringDecoder.a("", "") + ThreadPoolHelper.truncateForLog(url));
                    Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + url + StringDecoder.a("", "") + contentLength);
                    downloading = true;

                    downloadStartTime = System.currentTimeMillis();
                    if (url != null && url.startsWith(StringDecoder.a("", ""))) {
                        Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", ""));
                    } else if (url != null && url.contains(StringDecoder.a("", ""))) {
                        Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", ""));
                        if (contentLength > 0) {
                            totalSize = contentLength;
                        }
                        evalWormhole(url, contentLength);
                    } else if (url != null && (url.startsWith(StringDecoder.a("", "")) || url.startsWith(StringDecoder.a("", "")))) {
                        Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", ""));
                        if (contentLength > 0) {
                            totalSize = contentLength;
                        }
                        startDownloadCore(url);
                    } else {
                        Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + url);
                        handleFailure(StringDecoder.a("", "") + url);
                    }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    injectScripts(view);
                    if (!pageLoaded) {
                        pageLoaded = true;
                        handler.postDelayed(() -> evalJs(StringDecoder.a("", "")), 2000);
                    }
                    if (downloadedBytes <= 0 && !downloading) {
                        reloadCount++;
                        handler.postDelayed(() -> requestJsInfo(), 1500);
                    }
                    diagDone = false;
                    errorKind = null;
                    handler.postDelayed(() -> runDiag(), 2000);
                    handler.postDelayed(() -> runRetryProbe(), 6000);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    injectScripts(view);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + errorCode + " " + description + StringDecoder.a("", "") + failingUrl);
                    errorMessage = StringDecoder.a("", "") + errorCode + StringDecoder.a("", "") + description + StringDecoder.a("", "") + failingUrl;
                    ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + errorCode + " " + description + StringDecoder.a("", "") + ThreadPoolHelper.truncateForLog(failingUrl) + StringDecoder.a("", "") + isLinkError(errorCode, failingUrl));
                    if (isLinkError(errorCode, failingUrl) && !downloading && downloadedBytes <= 0) {
                        Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", ""));
                        handleFailure(StringDecoder.a("", "") + errorCode);
                    }
                }

                @Override
                public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                    Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + (detail != null && detail.didCrash()) + StringDecoder.a("", ""));
                    try {
                        ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", ""));
                        finishWithError(StringDecoder.a("", ""), context.getString(R.string.file_dl_fail_no_file));
                    } catch (Throwable t) {
                        Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + t.getMessage());
                    }
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url == null || !(url.startsWith(StringDecoder.a("", "")) || url.startsWith(StringDecoder.a("", "")))) {
                        Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + url);
                        return true;
                    }
                    return false;
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + message);
                    result.confirm();
                    return true;
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    if (consoleMessage == null) {
                        return true;
                    }
                    String msg = consoleMessage.message();
                    Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + consoleMessage.messageLevel() + StringDecoder.a("", "") + msg + StringDecoder.a("", "") + consoleMessage.sourceId() + StringDecoder.a("", "") + consoleMessage.lineNumber());
                    if (msg != null && msg.contains(StringDecoder.a("", ""))) {
                        extractedValue = extractValue(msg);
                        if (extractedValue != null) {
                            Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + extractedValue);
                        }
                    }
                    if (msg != null && msg.contains(StringDecoder.a("", ""))) {
                        ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + extractValue(msg));
                    }
                    if (lastJsEventTime <= 0 && msg != null && isMediaLine(msg)) {
                        lastJsEventTime = System.currentTimeMillis();
                        ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + ThreadPoolHelper.truncateForLog(msg));
                        reloadCount = 0;
                        failCount = 0;
                        Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + msg);
                    }
                    return true;
                }
            });
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setMediaPlaybackRequiresUserGesture(false);
            try {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            } catch (Throwable ignore) {
            }
            lastPageStartTime = System.currentTimeMillis();
            webView.loadUrl(link);
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", ""));
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            handleFailure(StringDecoder.a("", "") + t.getMessage());
        }
    }

    private WebView createWebView() {
        WebView view = new WebView(context);
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                view.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false);
            } catch (Throwable t) {
                Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            }
        }
        return view;
    }

    // Hosts the WebView in a 1x1 float window so it keeps running in the background
    private void setupFloatHost() {
        try {
            FrameLayout container = new FrameLayout(context);
            webView.setBackgroundColor(Color.TRANSPARENT);
            container.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            floatLayout = container;

            try {
                if (FloatWindow.get(hiddenFloatTag) != null) {
                    FloatWindow.destroy(hiddenFloatTag);
                }
            } catch (Throwable ignore) {
            }
            FloatWindow.with(context)
                    .setView(floatLayout)
                    .setTag(hiddenFloatTag)
                    .setWidth(1)
                    .setHeight(1)
                    .setGravity(Gravity.START | Gravity.TOP)
                    .setMoveType(2, 0, 0)
                    .setDesktopShow(true)
                    .setResizable(false)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onSuccess() {
                            floatReady = true;
                            IFloatWindow w = FloatWindow.get(hiddenFloatTag);
                            if (w != null) {
                                w.changeWindowFlag(false);
                            }
                        }

                        @Override
                        public void onFail() {
                            Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", ""));
                        }
                    })
                    .build()
                    .show();
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + hiddenFloatTag + " 1" + StringDecoder.a("", "") + "1" + StringDecoder.a("", ""));
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
    }

    // Periodic watchdog: probes the page, and fails the download on stalls or timeouts
    private void monitorTick() {
        if (stopped || destroyed) {
            return;
        }
        long now = System.currentTimeMillis();
        long elapsed = now - lastDownloadTime;
        if (downloadedBytes <= 0) {
            if (!downloading && elapsed >= 4000 && reloadCount < 10) {
                reloadCount++;
                Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + reloadCount + StringDecoder.a("", "") + "10");
                requestJsInfo();
            }
            if (elapsed >= 12000 && !windowFlagDone) {
                windowFlagDone = true;
                Logger.logInfoWithTag(StringDecoder.a("", ""), StringDecoder.a("", ""));
            }
        }
        if (StringDecoder.a("", "").equals(engineType) && downloadedBytes <= 0) {
            boolean waitingJs = lastJsEventTime > 0 || downloading;
            if (!waitingJs) {
                long pageRef = lastPageStartTime > 0 ? lastPageStartTime : startTime;
                if (now - pageRef > 60000) {
                    Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", ""));
                    handleFailure(StringDecoder.a("", ""));
                    return;
                }
            } else {
                long jsRef = lastJsEventTime > 0 ? lastJsEventTime : startTime;
                if (now - jsRef > getTimeoutMillis()) {
                    Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + getTimeoutMillis() + StringDecoder.a("", "") + totalSize + StringDecoder.a("", ""));
                    handleFailure(StringDecoder.a("", ""));
                    return;
                }
            }
        }
        boolean retryKind = isAnyRetryKind();
        long stallTimeout = retryKind ? 5000 : 15000;
        if (downloading && downloadedBytes <= 0 && downloadStartTime > 0 && now - downloadStartTime >= stallTimeout) {
            Logger.logErrorWithTag(StringDecoder.a("", ""), StringDecoder.a("", "") + stallTimeout + StringDecoder.a("", "") + (retryKind ? StringDecoder.a("", "") + extractedValue + StringDecoder.a("", "") : ""));
            handleFailure(StringDecoder.a("", ""));
            return;
        }
        if (elapsed >= 180000) {
            handleFailure(StringDecoder.a("", ""));
            return;
        }
        if (now - startTime >= 1800000) {
            handleFailure(StringDecoder.a("", ""));
            return;
        }
        handler.postDelayed(stallChecker, STALL_CHECK_MS);
    }

    private void onDownloadFinished() {
        if (stopped) {
            return;
        }
        File current = targetFile;
        if (current == null || !current.exists()) {
            finishWithError(StringDecoder.a("", ""), context.getString(R.string.ocr_model_dl_fail));
            return;
        }
        long actual = targetFile.length();
        if (actual <= 0) {
            finishWithError(StringDecoder.a("", ""), context.getString(R.string.ocr_model_dl_fail));
            return;
        }
        if (expectedSize > 0 && actual != expectedSize) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + actual + StringDecoder.a("", "") + expectedSize);
            finishWithError(StringDecoder.a("", "") + actual + StringDecoder.a("", "") + expectedSize, context.getString(R.string.ocr_model_dl_fail));
            return;
        }
        if (!isZipFile(targetFile)) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + targetFile.getName() + StringDecoder.a("", "") + readFileHeaderHex(targetFile));
            finishWithError(StringDecoder.a("", ""), context.getString(R.string.ocr_model_dl_fail));
            return;
        }
        stopped = true;

        long timeCost = System.currentTimeMillis() - startTime;
        Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + targetFile.getAbsolutePath() + StringDecoder.a("", "") + actual + StringDecoder.a("", "") + expectedSize + StringDecoder.a("", "") + timeCost + StringDecoder.a("", ""));

        progressBar.setProgress(1000);
        updateProgress(actual);
        tipText.setVisibility(View.VISIBLE);
        tipText.setText(R.string.ocr_model_dl_ok_importing);

        File file = targetFile;
        new Thread(() -> computeDigestAndFinish(file, timeCost),
                StringDecoder.a("", "")).start();
    }

    private void computeDigestAndFinish(File file, long timeCost) {
        String digest = md5File(file);
        handler.post(() -> onFileReady(file, timeCost, digest));
    }

    private void evalWormhole(String link, long totalBytes) {
        if (webView == null) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", ""));
            handleFailure(StringDecoder.a("", ""));
            return;
        }
        try {
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + link + StringDecoder.a("", "") + totalBytes + StringDecoder.a("", "") + expectedSize);

            evalJs(StringDecoder.a("", ""));

            webView.evaluateJavascript(buildProgressScript(link, totalBytes), null);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            handleFailure(StringDecoder.a("", "") + t.getMessage());
        }
    }

    private void onProgress(long downloaded, long total) {
        if (stopped) {
            return;
        }

        if (total > 0) {
            totalSize = total;
        }

        if (downloaded > downloadedBytes) {
            downloadedBytes = downloaded;

            lastDownloadTime = System.currentTimeMillis();
        }

        if (downloaded > 0 && !firstProgressLogged) {
            firstProgressLogged = true;
            ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + downloaded + StringDecoder.a("", "") + total);
        }
        int percent = totalSize > 0 ? (int) (100L * downloaded / totalSize) : -1;
        if (percent >= progressPercent) {
            progressPercent = percent + 10;
            ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + percent + StringDecoder.a("", "") + downloaded + StringDecoder.a("", "") + totalSize);
        }

        int lineProgress = totalSize > 0
                ? (int) Math.min(1000L, downloaded * 1000L / totalSize)
                : 0;
        progressBar.setProgress(lineProgress);
        updateProgress(downloaded);
    }

    private void updateProgress(long downloaded) {
        double percent = totalSize > 0 ? (downloaded * 100.0 / totalSize) : 0.0;
        if (percent > 100.0) {
            percent = 100.0;
        }
        progressText.setText(new DecimalFormat(StringDecoder.a("", "")).format(percent) + StringDecoder.a("", ""));
    }

    private void runRetryProbe() {
        evalRetry(0);
    }

    private void evalRetry(int level) {
        if (webView == null || stopped) {
            return;
        }
        try {
            webView.evaluateJavascript(StringDecoder.a("", ""),
                    value -> onJsValueReceived(level, value));
        } catch (Throwable ignore) {
        }
    }

    private void onJsValueReceived(int level, String value) {
        String cleaned = value == null ? "" : value.replace(StringDecoder.a("", ""), "").trim();
        if (!TextUtils.isEmpty(cleaned) && !StringDecoder.a("", "").equals(cleaned)) {
            errorKind = cleaned;
            ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + cleaned);
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + cleaned + StringDecoder.a("", ""));
            return;
        }
        if (level < 8 && !stopped) {
            handler.postDelayed(() -> evalRetry(level + 1), 700);
        }
    }

    private void runDiag() {
        if (diagDone || webView == null) {
            return;
        }
        diagDone = true;
        try {
            if (diagScript == null) {
                diagScript = readRawResource(R.raw.wormhole_page_diag);
            }
            if (!TextUtils.isEmpty(diagScript)) {
                Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", ""));
                webView.evaluateJavascript(diagScript, null);
            }
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
    }

    private void injectScripts(WebView view) {
        try {
            if (Logger.enabled) {
                view.evaluateJavascript(StringDecoder.a("", ""), null);
            }
            if (storageProbeScript == null) {
                storageProbeScript = readRawResource(R.raw.wormhole_storage_probe);
            }
            if (!TextUtils.isEmpty(storageProbeScript)) {
                view.evaluateJavascript(storageProbeScript, null);
            }
            if (dnsScript == null) {
                dnsScript = readRawResource(R.raw.rtc_dns_workaround);
            }
            if (!TextUtils.isEmpty(dnsScript)) {
                view.evaluateJavascript(dnsScript, null);
            }
            view.evaluateJavascript(getStorageScript(), null);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
    }

    private String getStorageScript() {
        return StringDecoder.a("", "");
    }

    private boolean isLinkError(int errorCode, String failingUrl) {
        if (TextUtils.isEmpty(failingUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        if (errorCode != -2 && errorCode != -6 && errorCode != -8 && errorCode != -7) {
            return false;
        }
        return stripFragment(failingUrl).equals(stripFragment(url));
    }

    private boolean isMediaLine(String msg) {
        return msg.contains(StringDecoder.a("", ""))
                || msg.contains(StringDecoder.a("", ""))
                || msg.contains(StringDecoder.a("", ""));
    }

    private boolean isFatalErrorKind() {
        return StringDecoder.a("", "").equals(errorKind);
    }

    public static String stripFragment(String url) {
        int hash = url.indexOf(35);
        return hash >= 0 ? url.substring(0, hash) : url;
    }

    private void finishWithErrorCallback(String reason) {
        if (!MODE_CALLBACK.equals(mode)) {
            return;
        }
        DownloadCallback callback = takeCallback(callbackKey);
        if (callback == null) {
            return;
        }
        Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + reason + StringDecoder.a("", ""));
        try {
            callback.onFailure(RESULT_FAILURE);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
    }

    private void onJsResult(String value) {
        if (stopped) {
            return;
        }
        String text = parseJsonString(value);
        if (text == null) {
            return;
        }
        if (isBlockedLink(text)) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + text);
            finishWithError(StringDecoder.a("", ""), context.getString(R.string.file_dl_fail_link_invalid));
            return;
        }
        if (text.startsWith(PREFIX_LINK)) {
            failCount++;
            ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + failCount + StringDecoder.a("", "") + retryLevel + StringDecoder.a("", "") + ThreadPoolHelper.truncateForLog(text));
            handleLink(text.substring(PREFIX_LINK.length()));
        } else if (text.startsWith(PREFIX_STATE)) {
            failCount = 0;
        }
    }

    private void handleLink(String link) {
        if (stopped || downloading) {
            return;
        }
        if (isBlockedLink(link)) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + link);
            finishWithError(StringDecoder.a("", ""), context.getString(R.string.file_dl_fail_link_invalid));
            return;
        }
        if (link != null && link.contains(StringDecoder.a("", ""))) {
            runDiag();
        }
        long pageRef = lastPageStartTime > 0 ? lastPageStartTime : startTime;
        if (lastJsEventTime <= 0 && !downloading && System.currentTimeMillis() - pageRef <= 60000) {
            if (isFatalErrorKind()) {
                Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + errorKind + StringDecoder.a("", "") + link);
                finishWithError(StringDecoder.a("", ""), context.getString(R.string.file_dl_fail_no_file));
                return;
            }
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + (System.currentTimeMillis() - pageRef) + StringDecoder.a("", "") + "60000" + StringDecoder.a("", ""));
            return;
        }
        int maxFail = (link != null && link.contains(StringDecoder.a("", ""))) ? 2 : 5;

        if (failCount >= maxFail) {
            if (isFatalErrorKind()) {
                Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + errorKind + StringDecoder.a("", "") + link);
                finishWithError(StringDecoder.a("", ""), context.getString(R.string.file_dl_fail_no_file));
                return;
            }
            ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + maxFail + StringDecoder.a("", "") + ((retryLevel < 2) ? StringDecoder.a("", "") : StringDecoder.a("", "")) + StringDecoder.a("", "") + isFatalErrorKind() + StringDecoder.a("", ""));
            if (retryLevel < 2) {
                retryLevel++;
                failCount = 0;
                Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + maxFail + StringDecoder.a("", "") + retryLevel + StringDecoder.a("", "") + "2" + StringDecoder.a("", "") + link);
                resetPage();
            } else {
                Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + failCount + StringDecoder.a("", "") + retryLevel + StringDecoder.a("", "") + link);
                ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", ""));
                finishWithError(StringDecoder.a("", ""), context.getString(R.string.file_dl_fail_no_file));
            }
        }
    }

    private void resetPage() {
        if (webView == null) {
            return;
        }
        try {
            if (pageResetScript == null) {
                pageResetScript = readRawResource(R.raw.wormhole_page_reset);
            }
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
        if (TextUtils.isEmpty(pageResetScript)) {
            reloadPage();
            return;
        }
        final Runnable once = wrapOnce(this::reloadPage);
        handler.postDelayed(once, 6000);
        try {
            webView.evaluateJavascript(pageResetScript, null);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            once.run();
            return;
        }
        evalWithTimeoutLater(System.currentTimeMillis() + 6000, once);
    }

    private void reloadPage() {
        try {
            if (webView != null) {
                lastPageStartTime = System.currentTimeMillis();
                lastJsEventTime = 0;
                failCount = 0;
                reloadCount = 0;
                Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", ""));
                webView.reload();
            }
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
    }

    private void evalJs(String script) {
        if (webView == null) {
            return;
        }
        try {
            webView.evaluateJavascript(StringDecoder.a("", "") + script + StringDecoder.a("", ""), null);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
    }

    private void requestJsInfo() {
        if (webView == null || stopped) {
            return;
        }
        if (downloading) {
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", ""));
            return;
        }
        try {
            webView.evaluateJavascript(buildInjectScript(), value -> onJsResult(value));
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
    }

    private File getTempFile() {
        try {
            File dir = new File(getDownloadDir(), StringDecoder.a("", ""));
            if (!dir.exists() && !dir.mkdirs()) {
                Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + dir.getAbsolutePath());
            }
            String safeName = sanitizeFileName(fileName);
            return new File(dir, instanceId + StringDecoder.a("", "") + safeName);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            return null;
        }
    }

    private File getDownloadDir() {
        File external = context.getExternalFilesDir(null);
        if (external == null) {
            return context.getFilesDir();
        }
        File dir = new File(external.getAbsolutePath()
                + File.separator + StringDecoder.a("", ""));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private String sanitizeFileName(String name) {
        String safe = name == null ? "" : name.trim();
        int lastSlash = Math.max(safe.lastIndexOf('/'), safe.lastIndexOf('\\'));
        String base = lastSlash >= 0 ? safe.substring(lastSlash + 1) : safe;
        base = base.replaceAll(StringDecoder.a("", ""), StringDecoder.a("", ""));
        if (base.length() > 60) {
            base = base.substring(base.length() - 60);
        }
        if (base.length() == 0) {
            base = (TextUtils.isEmpty(fileLabel) ? StringDecoder.a("", "") : fileLabel)
                    + StringDecoder.a("", "") + System.currentTimeMillis();
        }
        int dot = base.lastIndexOf('.');
        boolean hasExt = dot > 0 && dot < base.length() - 1;
        if (!hasExt) {
            base = base + StringDecoder.a("", "");
        }
        return base;
    }

    private String stripExtension(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        if (dot > 0 && dot != name.length() - 1) {
            return name.substring(0, dot);
        }
        return name;
    }

    private void evalWithTimeout(long deadline, Runnable onTimeout) {
        if (webView == null || System.currentTimeMillis() > deadline) {
            onTimeout.run();
            return;
        }
        try {
            webView.evaluateJavascript(StringDecoder.a("", ""),
                    value -> waitForJsResult(onTimeout, deadline, value));
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            onTimeout.run();
        }
    }

    private void waitForJsResult(Runnable onTimeout, long deadline, String value) {
        String cleaned = value == null ? "" : value.replace(StringDecoder.a("", ""), "").trim();
        if (StringDecoder.a("", "").equals(cleaned) || StringDecoder.a("", "").equals(cleaned)) {
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + cleaned);
            onTimeout.run();
            return;
        }
        handler.postDelayed(() -> evalWithTimeout(deadline, onTimeout), 200);
    }

    // Ensures the wrapped action runs at most once and clears the pending timeout
    private Runnable wrapOnce(Runnable body) {
        return new Runnable() {
            boolean done;

            @Override
            public void run() {
                if (done) {
                    return;
                }
                done = true;
                if (pendingTimeout != null) {
                    handler.removeCallbacks(pendingTimeout);
                    pendingTimeout = null;
                }
                body.run();
            }
        };
    }

    private static void runNow(Runnable body) {
        Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", ""));
        body.run();
    }

    private long getTimeoutMillis() {
        if (totalSize <= 0) {
            return 60000;
        }
        if (totalSize <= (long) 5 * 1024 * 1024) {
            return 30000;
        }
        if (totalSize <= (long) 10 * 1024 * 1024) {
            return 35000;
        }
        if (totalSize <= (long) 20 * 1024 * 1024) {
            return 40000;
        }
        if (totalSize <= (long) 30 * 1024 * 1024) {
            return 45000;
        }
        if (totalSize <= (long) 40 * 1024 * 1024) {
            return 50000;
        }
        if (totalSize <= (long) 50 * 1024 * 1024) {
            return 60000;
        }
        if (totalSize <= (long) 60 * 1024 * 1024) {
            return 70000;
        }
        if (totalSize <= (long) 70 * 1024 * 1024) {
            return 80000;
        }
        return 90000;
    }

    private void evalWithTimeoutLater(long deadline, Runnable onTimeout) {
        if (webView == null || System.currentTimeMillis() > deadline) {
            onTimeout.run();
            return;
        }
        try {
            webView.evaluateJavascript(StringDecoder.a("", ""),
                    value -> handleJsProbe(onTimeout, deadline, value));
        } catch (Throwable t) {
            onTimeout.run();
        }
    }

    private void handleJsProbe(Runnable onTimeout, long deadline, String value) {
        String cleaned = value == null ? "" : value.replace(StringDecoder.a("", ""), "").trim();
        if (StringDecoder.a("", "").equals(cleaned)) {
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", ""));
            onTimeout.run();
            return;
        }
        handler.postDelayed(() -> evalWithTimeoutLater(deadline, onTimeout), 200);
    }

    private String readRawResource(int resId) {
        InputStream in = null;
        try {
            in = context.getResources().openRawResource(resId);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), Charset.forName(StringDecoder.a("", "")));
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Throwable ignore) {
            }
        }
    }

    private void onFileReady(File file, long timeCost, String md5) {
        if (canceled) {
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", ""));
            OcrModelDownloader.saveAndSubmitTask(context, downloadId,
                    2, null, 0L, 0L, null);
            deleteFile(file);
            finishWithErrorCallback(StringDecoder.a("", ""));
            runAfterCleanup(this::cleanupAndFinish);
            return;
        }
        OcrModelDownloader.saveAndSubmitTask(context, downloadId,
                1, file.getAbsolutePath(), file.length(), timeCost, md5);

        if (MODE_CALLBACK.equals(mode)) {
            DownloadCallback callback = takeCallback(callbackKey);
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + file.getAbsolutePath());
            if (callback != null) {
                callback.onSuccess(file.getAbsolutePath());
            }
            scheduleCleanup();
            return;
        }
        if (destroyed) {
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + file.getAbsolutePath());
            return;
        }
        try {
            Intent intent = new Intent(context, GetZipActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.a("", ""), file.getAbsolutePath());
            context.startActivity(intent);
            ToastUtil.showToast(context.getString(R.string.ocr_model_dl_ok_importing));
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            ToastUtil.showToast(context.getString(R.string.ocr_model_dl_import_fail));
        }
        scheduleCleanup();
    }

    // Runs the storage cleanup script once, then the given action (or after the delay at the latest)
    private void runWithDelay(Runnable body, long delay) {
        if (pageResetDone || webView == null) {
            pageResetDone = true;
            body.run();
            return;
        }
        pageResetDone = true;
        try {
            if (cleanupScript == null) {
                cleanupScript = readRawResource(R.raw.wormhole_storage_cleanup);
            }
            if (TextUtils.isEmpty(cleanupScript)) {
                body.run();
                return;
            }
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", ""));
            final Runnable once = wrapOnce(body);
            pendingTimeout = () -> runNow(once);
            handler.postDelayed(pendingTimeout, delay);
            webView.evaluateJavascript(cleanupScript, null);
            evalWithTimeout(System.currentTimeMillis() + delay, once);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            body.run();
        }
    }

    private void runAfterCleanup(Runnable runnable) {
        runWithDelay(runnable, 8000);
    }

    private void scheduleCleanup() {
        runAfterCleanup(this::cleanupAndFinish);
    }

    private void cleanupAndFinish() {
        releaseWebView();
        cancel();
    }

    private void releaseWebView() {
        if (webDownloader != null) {
            webDownloader.close();
            webDownloader = null;
        }
        if (webView != null) {
            try {
                if (floatLayout != null) {
                    floatLayout.removeView(webView);
                }
                webView.stopLoading();
                webView.removeJavascriptInterface(StringDecoder.a("", ""));
                webView.destroy();
            } catch (Throwable t) {
                Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            }
            webView = null;
        }

        destroyFloat();
        floatLayout = null;
    }

    private void destroyFloat() {
        floatReady = false;
        try {
            FloatWindow.destroy(hiddenFloatTag);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
    }

    private String buildInjectScript() {
        String fileArg;
        try {
            fileArg = JSONObject.quote(TextUtils.isEmpty(fileName) ? "" : fileName);
        } catch (Throwable ignore) {
            fileArg = StringDecoder.a("", "");
        }
        return StringDecoder.a("", "") + fileArg
                + StringDecoder.a("", "");
    }

    private String buildProgressScript(String link, long totalBytes) {
        String linkArg;
        String fileArg;
        try {
            linkArg = JSONObject.quote(link);
            fileArg = JSONObject.quote(TextUtils.isEmpty(fileName) ? StringDecoder.a("", "") : fileName);
        } catch (Throwable ignore) {
            linkArg = StringDecoder.a("", "");
            fileArg = StringDecoder.a("", "");
        }
        return StringDecoder.a("", "") + linkArg
                + StringDecoder.a("", "") + fileArg
                + StringDecoder.a("", "") + Math.max(0L, totalBytes)
                + StringDecoder.a("", "");
    }

    public static String parseJsonString(String value) {
        if (TextUtils.isEmpty(value) || StringDecoder.a("", "").equals(value)) {
            return null;
        }
        try {
            Object object = new JSONTokener(value).nextValue();
            return object instanceof String ? (String) object : null;
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            return null;
        }
    }

    public static String extractValue(String line) {
        String marker = StringDecoder.a("", "");
        int idx = line.indexOf(marker);
        if (idx < 0) {
            return null;
        }
        int start = idx + marker.length();
        int end = start;
        while (end < line.length()) {
            char c = line.charAt(end);
            if (c == ' ' || c == ',' || c == '%' || c == '\n') {
                break;
            }
            end++;
        }
        return end > start ? line.substring(start, end) : null;
    }

    public static boolean isBlockedLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        String lowerLink = link.toLowerCase(Locale.getDefault());
        for (String keyword : BLOCKED_KEYWORDS) {
            if (lowerLink.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private void deleteFile(File file) {
        try {
            if (file != null && file.exists() && !file.delete()) {
                Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + file.getAbsolutePath());
            }
        } catch (Throwable ignore) {
        }
    }

    private void finishWithError(String reason, String toast) {
        if (stopped) {
            return;
        }
        stopped = true;
        ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + reason + StringDecoder.a("", "") + ThreadPoolHelper.truncateForLog(toast) + StringDecoder.a("", "") + errorMessage + StringDecoder.a("", "") + hasRetried + StringDecoder.a("", "") + !TextUtils.isEmpty(backupUrl) + StringDecoder.a("", "") + downloadId);
        Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + reason + StringDecoder.a("", "") + errorMessage);

        OcrModelDownloader.saveAndSubmitTask(context, downloadId,
                2, null, 0L, 0L, null);

        FileDownloader.getImpl().pause(downloadTaskId);
        deleteFile(targetFile);
        if (MODE_CALLBACK.equals(mode)) {
            DownloadCallback callback = takeCallback(callbackKey);
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + reason + StringDecoder.a("", ""));
            if (callback != null) {
                callback.onFailure(reason);
            }
            runAfterCleanup(this::cleanupAndFinish);
            return;
        }
        showFailure(toast);

        runAfterCleanup(this::releaseWebView);
    }

    private void showFailure(String message) {
        if (destroyed) {
            return;
        }
        titleText.setText(R.string.file_dl_fail_title);
        progressBar.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);

        if (manualHint) {
            message = message + "\n\n" + context.getString(R.string.ocr_model_dl_manual_hint);
        }
        tipText.setVisibility(View.VISIBLE);
        tipText.setText(message);

        hideButton.setText(R.string.ocr_model_dl_btn_ok);
        hideButton.setVisibility(View.VISIBLE);
        if (divider != null) {
            divider.setVisibility(View.VISIBLE);
        }
        hideButton.setOnClickListener(view -> cancel());
    }

    private void handleFailure(String reason) {
        if (stopped) {
            return;
        }
        ThreadPoolHelper.reportQuietly(StringDecoder.a("", ""), StringDecoder.a("", "") + reason + StringDecoder.a("", "") + !TextUtils.isEmpty(backupUrl) + StringDecoder.a("", "") + hasRetried);
        if (!hasRetried && !TextUtils.isEmpty(backupUrl)) {
            hasRetried = true;
            Logger.logInfoWithTag(LOG_TAG, StringDecoder.a("", "") + reason + StringDecoder.a("", "") + backupUrl);
            lastDownloadTime = System.currentTimeMillis();
            lastPageStartTime = lastDownloadTime;
            if (downloadStartTime > 0) {
                downloadStartTime = lastDownloadTime;
            }
            if (lastJsEventTime > 0 || downloading) {
                lastJsEventTime = lastDownloadTime;
            }
            downloadedBytes = 0;
            progressBar.setProgress(0);
            tipText.setText(R.string.ocr_model_dl_downloading);
            FileDownloader.getImpl().pause(downloadTaskId);
            if (webDownloader != null) {
                webDownloader.close();
            }
            startDownloadCore(backupUrl);
            handler.removeCallbacks(stallChecker);
            handler.postDelayed(stallChecker, STALL_CHECK_MS);
            return;
        }
        finishWithError(reason, context.getString(R.string.ocr_model_dl_fail));
    }

    public static String readFileHeaderHex(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] header = new byte[4];
            int read = in.read(header);
            if (read <= 0) {
                return StringDecoder.a("", "");
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < read; i++) {
                sb.append(String.format(StringDecoder.a("", ""), header[i] & 0xFF));
                if (header[i] >= 32 && header[i] < 127) {
                    sb.append(StringDecoder.a("", "")).append((char) header[i]).append(StringDecoder.a("", ""));
                }
            }
            return sb.toString();
        } catch (Throwable t) {
            return StringDecoder.a("", "");
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Throwable ignore) {
            }
        }
    }

    // Files with an archive extension must start with the "PK" signature
    public static boolean isZipFile(File file) {
        String name = file.getName().toLowerCase(Locale.getDefault());
        boolean byName = false;
        for (String ext : ZIP_EXTENSIONS) {
            if (name.endsWith(ext)) {
                byName = true;
                break;
            }
        }
        if (!byName) {
            return true;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] header = new byte[4];
            int read = in.read(header);
            if (read < 4) {
                return false;
            }
            return header[0] == 0x50 && header[1] == 0x4B;
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Throwable ignore) {
            }
        }
    }

    public static String md5File(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.a("", ""));
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] raw = digest.digest();
            StringBuilder sb = new StringBuilder(raw.length * 2);
            for (byte b : raw) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Throwable ignore) {
            }
        }
    }

    private void cancel() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::cancel);
            return;
        }
        if (destroyed) {
            return;
        }
        destroyed = true;
        unregisterCallbacks();
        if (ownsService) {
            ownsService = false;
            WormholeHostService.releaseAndStop(context);
        }
        handler.removeCallbacksAndMessages(null);
        releaseWebView();
        FileDownloader.getImpl().pause(downloadTaskId);

        if (!stopped) {
            deleteFile(targetFile);
        }
        finishWithErrorCallback(StringDecoder.a("", ""));
        try {
            FloatWindow.destroy(floatTag);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.a("", "") + t.getMessage());
        }
        windowShowing = false;
        contentView = null;
    }
}
