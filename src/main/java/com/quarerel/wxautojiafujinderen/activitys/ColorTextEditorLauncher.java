package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.ColorTextCharAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.ColorTextChar;
import com.quarerel.wxautojiafujinderen.model.ColorTextPoint;
import com.quarerel.wxautojiafujinderen.model.ColorTextTemplate;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.MessageCallback;
import com.quarerel.wxautojiafujinderen.util.OcrProcessor;
import com.quarerel.wxautojiafujinderen.util.BitmapTextSegmenter;
import com.quarerel.wxautojiafujinderen.util.ColorTextFinder;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.ColorTextEditorView;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import StrHelper.StringDecoder;

public class ColorTextEditorLauncher {

    // 图片取色文字模板编辑浮窗：识别原图文字、编辑文字框与取色点，并保存到当前任务配置。

    public static final String windowTag = StringDecoder.a("", "");
    public static final ThreadPoolExecutor sharedExecutor =
            new ThreadPoolExecutor(
                    1,
                    1,
                    30L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    ColorTextEditorLauncher::newOcrThread);

    static {
        sharedExecutor.allowCoreThreadTimeOut(true);
    }

    public BaseActivity activity;
    public ViewGroup container;
    public MaterialCardView cardView;
    public IFloatWindow floatWindow;

    public ColorTextEditorView editorView;
    public RecyclerView charRecyclerView;
    public ColorTextCharAdapter charAdapter;
    public EditText charTextInput;
    public TextView pointInfoView;
    public TextView tipView;
    public TextView titleView;
    public TextView titleViewAlt;

    public Bitmap sourceBitmap;
    public final Object bitmapLock = new Object();
    public ColorTextTemplate template;
    public ExecutorService executor;
    public PopupWindow confirmPopup;

    public String imagePath;
    public int screenWidth;
    public int screenHeight;
    public int editIndex = -1;
    public boolean fromTemplateEdit = false;
    public boolean templateChanged = false;
    public volatile boolean destroyed = false;
    public boolean saving = false;
    public boolean updatingText = false;
    public boolean ocrRunning = false;
    // 每次识别或释放时递增，旧的识别结果据此被丢弃
    public volatile int ocrToken = 0;

    public void open(BaseActivity activity,
                     ViewGroup container,
                     String originalImagePath,
                     int sourceScreenWidth,
                     int sourceScreenHeight,
                     int left,
                     int top,
                     int right,
                     int bottom,
                     int editIndex,
                     ColorTextTemplate sourceTemplate,
                     boolean fromTemplateEdit) {
        Logger.logInfo(StringDecoder.a("", "") + originalImagePath
                + StringDecoder.a("", "") + sourceScreenWidth
                + StringDecoder.a("", "") + sourceScreenHeight
                + StringDecoder.a("", "") + editIndex
                + StringDecoder.a("", "") + (sourceTemplate != null)
                + StringDecoder.a("", "") + fromTemplateEdit
                + StringDecoder.a("", "") + (activity != null)
                + StringDecoder.a("", "") + (container != null));
        if (activity == null || container == null) {
            Logger.logInfo(StringDecoder.a("", ""));
            return;
        }

        this.activity = activity;
        this.container = container;
        this.imagePath = originalImagePath;
        this.screenWidth = sourceScreenWidth;
        this.screenHeight = sourceScreenHeight;
        this.editIndex = editIndex;
        this.fromTemplateEdit = fromTemplateEdit;
        this.templateChanged = false;
        this.destroyed = false;
        this.saving = false;

        if (TextUtils.isEmpty(originalImagePath) || !new File(originalImagePath).exists()) {
            Logger.logInfo(StringDecoder.a("", "") + originalImagePath);
            showTip(getString(R.string.color_text_image_missing));
            notifyFloatDismissed();
            releaseQuietly();
            return;
        }

        Bitmap bitmap = decodeBitmap(originalImagePath);
        Logger.logInfo(StringDecoder.a("", "") + (bitmap == null ? StringDecoder.a("", "") : bitmap.getWidth() + StringDecoder.a("", "") + bitmap.getHeight()));
        if (bitmap == null) {
            Logger.logInfo(StringDecoder.a("", "") + originalImagePath);
            showTip(getString(R.string.color_text_image_decode_failed));
            if (fromTemplateEdit) {
                deleteFile(originalImagePath);
            }
            notifyFloatDismissed();
            releaseQuietly();
            return;
        }
        synchronized (bitmapLock) {
            sourceBitmap = bitmap;
        }

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int dpi = metrics == null ? 0 : metrics.densityDpi;
        float density = metrics == null ? 0f : metrics.density;
        Logger.logInfo(StringDecoder.a("", "") + sourceScreenWidth + StringDecoder.a("", "") + sourceScreenHeight + StringDecoder.a("", "") + dpi + StringDecoder.a("", "") + density);

        if (sourceTemplate != null) {
            template = sourceTemplate.copyForEdit();
            if (template.getScreenWidth() <= 0) template.setScreenWidth(sourceScreenWidth);
            if (template.getScreenHeight() <= 0) template.setScreenHeight(sourceScreenHeight);
            if (template.getScreenDpi() <= 0) template.setScreenDpi(dpi);
            if (template.getScreenDensity() <= 0) template.setScreenDensity(density);
            if (template.getSourceRight() <= template.getSourceLeft()
                    || template.getSourceBottom() <= template.getSourceTop()) {
                template.setSourceLeft(left);
                template.setSourceTop(top);
                template.setSourceRight(right);
                template.setSourceBottom(bottom);
            }
            template.normalize();
            this.editIndex = editIndex;
            this.fromTemplateEdit = false;
        } else {
            template = new ColorTextTemplate();
            template.setImagePath(originalImagePath);
            template.setImageWidth(bitmap.getWidth());
            template.setImageHeight(bitmap.getHeight());
            template.setScreenWidth(sourceScreenWidth > 0 ? sourceScreenWidth : bitmap.getWidth());
            template.setScreenHeight(sourceScreenHeight > 0 ? sourceScreenHeight : bitmap.getHeight());
            template.setScreenDpi(dpi);
            template.setScreenDensity(density);
            template.setSourceLeft(left);
            template.setSourceTop(top);
            template.setSourceRight(right);
            template.setSourceBottom(bottom);
        }

        fillPointColors();

        try {
            executor = Executors.newSingleThreadExecutor();
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_color_text, container, false);
            bindViews();

            int windowWidth = DeviceUtils.getScreenWidthForContext(activity);
            int windowHeight = DeviceUtils.getScreenHeightForContext(activity);

            floatWindow = FloatWindow.get(windowTag);
            if (floatWindow != null) {
                FloatWindow.destroy(windowTag);
            }

            try {
                FloatWindow.with(MyApplication.getInstance().getAppContext())
                        .setView(cardView)
                        .setTag(windowTag)
                        .setWidth((int) (windowWidth * 0.93))
                        .setHeight((int) (windowHeight * 0.90))
                        .setGravity(Gravity.CENTER)
                        .setMoveType(1, 0, 0)
                        .setViewStateListener(new ViewStateListener() {
                            @Override
                            public void onPositionUpdate(int x, int y) {
                            }

                            @Override
                            public void onShow() {
                                MobclickAgent.onPageStart(StringDecoder.a("", ""));
                            }

                            @Override
                            public void onHide() {
                            }

                            @Override
                            public void onDismiss() {
                                Logger.logInfo(StringDecoder.a("", ""));
                                MobclickAgent.onPageEnd(StringDecoder.a("", ""));
                                releaseAndFinish();
                            }

                            @Override
                            public void onMoveAnimStart() {
                            }

                            @Override
                            public void onMoveAnimEnd() {
                            }

                            @Override
                            public void onBackToDesktop() {
                            }
                        })
                        .setPermissionListener(new FloatPermissionCallback())
                        .setDesktopShow(true)
                        .build()
                        .show();
            } catch (Throwable e) {
                e.printStackTrace();
                Logger.logInfo(StringDecoder.a("", "") + e.getMessage());
                showTip(getFormattedString(R.string.color_text_window_open_failed, e.getMessage()));
                notifyFloatDismissed();
                releaseQuietly();
                return;
            }

            floatWindow = FloatWindow.get(windowTag);
            Logger.logInfo(StringDecoder.a("", "") + (floatWindow == null ? StringDecoder.a("", "") : StringDecoder.a("", ""))
                    + StringDecoder.a("", "") + windowTag
                    + StringDecoder.a("", "") + (floatWindow != null && floatWindow.isShowing()));
            if (floatWindow == null) {
                showTip(getString(R.string.color_text_window_create_failed));
                notifyFloatDismissed();
                releaseQuietly();
                return;
            }

            setupEditor();
            editorView.setBitmap(bitmap);
            editorView.setChars(template.ensureChars());
            editorView.post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed && editorView != null) {
                        editorView.fitToView();
                        editorView.setChars(template.ensureChars());
                    }
                }
            });

            if (sourceTemplate != null) {
                Logger.logInfo(StringDecoder.a("", "") + template.ensureChars().size()
                        + StringDecoder.a("", "") + template.getTotalPointCount());
                refreshCharList(0);
                // 模板中没有点的文字，按当前原图自动补识别点
                regeneratePointsForEmpty();
            } else {
                Logger.logInfo(StringDecoder.a("", ""));
                refreshCharList(-1);
                startOcr();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Logger.logInfo(StringDecoder.a("", "") + throwable.getMessage());
            try {
                showTip(getFormattedString(R.string.color_text_window_open_failed, throwable.getMessage()));
            } catch (Throwable ignored) {
            }
            notifyFloatDismissed();
            releaseQuietly();
        }
    }

    public final void bindViews() {
        editorView = cardView.findViewById(R.id.color_text_editor);
        charRecyclerView = cardView.findViewById(R.id.char_list);
        charTextInput = cardView.findViewById(R.id.char_text_input);
        pointInfoView = cardView.findViewById(R.id.point_info);
        tipView = cardView.findViewById(R.id.editor_tip);
        titleView = cardView.findViewById(R.id.addtitle);
        titleViewAlt = titleView;
    }

    public final String getString(int resId) {
        String result = "";
        try {
            Context context = MyApplication.getInstance();
            if (context != null) {
                result = context.getString(resId);
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    public final String getFormattedString(int resId, Object... args) {
        String result = "";
        try {
            Context context = MyApplication.getInstance();
            if (context != null) {
                result = context.getString(resId, args);
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    public final void setupEditor() {
        if (cardView == null) return;
        if (titleViewAlt != null) titleViewAlt.setText(getString(editIndex >= 0 ? R.string.color_text_edit_title : R.string.color_text_title));

        charAdapter = new ColorTextCharAdapter();
        charRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        charRecyclerView.setAdapter(charAdapter);
        charAdapter.setOnItemClickListener(this::onCharItemClick);

        editorView.setOnEditorListener(new ColorTextEditorView.OnEditorListener() {
            @Override
            public void onDataChanged() {
                if (destroyed) return;
                updatePointInfo();
                if (charAdapter != null) charAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelectionChanged(int selectedChar, int selectedPoint) {
                if (destroyed) return;
                if (charAdapter != null) charAdapter.setSelectedPosition(selectedChar);
                syncCharText();
                updatePointInfo();
            }

            @Override
            public void onNotify(String message) {
                if (!destroyed) showTip(message);
            }
        });

        cardView.findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancelClicked());
        cardView.findViewById(R.id.btn_confirm).setOnClickListener(v -> saveTemplate());
        cardView.findViewById(R.id.btn_reocr).setOnClickListener(v -> confirmReocr());
        cardView.findViewById(R.id.btn_add_char).setOnClickListener(v -> addCharAtCenter());
        cardView.findViewById(R.id.btn_regen_points).setOnClickListener(v -> confirmRegenerate());
        cardView.findViewById(R.id.btn_add_point).setOnClickListener(v -> addPointToSelectedChar());
        cardView.findViewById(R.id.btn_del_point).setOnClickListener(v -> removeSelectedPoint());
        cardView.findViewById(R.id.btn_del_char).setOnClickListener(v -> confirmDeleteChar());

        charTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (updatingText || destroyed) return;
                ColorTextChar ctc = editorView == null ? null : editorView.getSelectedCharObject();
                if (ctc == null) return;
                ctc.setText(s == null ? "" : s.toString().trim());
                if (charAdapter != null) charAdapter.notifyDataSetChanged();
                if (editorView != null) editorView.refresh();
            }
        });
        updatePointInfo();
    }

    /** 为没有点的文字按当前原图自动补识别点。 */
    public final void regeneratePointsForEmpty() {
        List<ColorTextChar> empty = new ArrayList<>();
        Logger.logInfo(StringDecoder.a("", ""));
        for (ColorTextChar ctc : template.ensureChars()) {
            if (ctc.getPoints() == null || ctc.getPoints().isEmpty()) empty.add(ctc);
        }
        Logger.logInfo(StringDecoder.a("", "") + empty.size());
        if (empty.isEmpty()) return;
        List<ColorTextChar> temps = new ArrayList<>(empty.size());
        for (ColorTextChar ctc : empty) temps.add(ctc.copyForEdit());
        runInBackground(() -> {
            synchronized (bitmapLock) {
                if (sourceBitmap == null || sourceBitmap.isRecycled()) return;
                for (ColorTextChar temp : temps) {
                    List<ColorTextPoint> autoPoints = ColorTextFinder.findColorTextPoints(sourceBitmap, temp);
                    temp.setPoints(autoPoints);
                }
            }
            runOnUi(() -> {
                if (destroyed) return;
                for (int i = 0; i < empty.size(); i++) {
                    ColorTextChar target = empty.get(i);
                    ColorTextChar src = temps.get(i);
                    target.setLeft(src.getLeft());
                    target.setTop(src.getTop());
                    target.setRight(src.getRight());
                    target.setBottom(src.getBottom());
                    target.setPoints(src.getPoints());
                }
                if (editorView != null) editorView.refresh();
                if (charAdapter != null) charAdapter.notifyDataSetChanged();
                updatePointInfo();
            });
        });
    }

    private void onCharItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (editorView != null) editorView.selectChar(position);
    }

    public final void confirmReocr() {
        if (ocrRunning || destroyed) return;
        if (!template.ensureChars().isEmpty()) {
            showConfirmPopup(getString(R.string.color_text_reocr_title),
                    getString(R.string.color_text_reocr_msg),
                    this::startOcr);
            return;
        }
        startOcr();
    }

    public final void startOcr() {
        Logger.logInfo(StringDecoder.a("", "") + destroyed + StringDecoder.a("", "") + (sourceBitmap == null ? StringDecoder.a("", "") : StringDecoder.a("", "")) + StringDecoder.a("", "") + ocrRunning);
        if (destroyed || sourceBitmap == null || sourceBitmap.isRecycled()) {
            Logger.logInfo(StringDecoder.a("", ""));
            return;
        }
        if (ocrRunning) {
            Logger.logInfo(StringDecoder.a("", ""));
            return;
        }

        String ocrType = ReplyConfig.getInstance().getOcrtype();
        Logger.logInfo(StringDecoder.a("", "") + ocrType);

        ocrRunning = true;
        final int currentToken = ++ocrToken;
        if (titleView != null) titleView.setText(getString(R.string.color_text_recognizing));
        setEditorTip(getString(R.string.color_text_recognizing_tip));

        runInBackground(() -> {
            final Bitmap input;
            synchronized (bitmapLock) {
                if (destroyed || currentToken != ocrToken || sourceBitmap == null || sourceBitmap.isRecycled()) return;
                input = sourceBitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
            if (input == null || input.isRecycled()) {
                onOcrError(currentToken, getString(R.string.color_text_ocr_copy_failed));
                return;
            }

            try {
                OcrProcessor processor = new OcrProcessor();
                processor.recognizeText(input, new MainMessage(356, ""), 22, new MessageCallback() {
                    @Override
                    public void onMessage(MainMessage message) {
                        Logger.logInfo(StringDecoder.a("", "") + destroyed + StringDecoder.a("", "") + currentToken + StringDecoder.a("", "") + ocrToken);
                        if (destroyed || currentToken != ocrToken) return;
                        List<JobPoint> matches = parseOcrMatches(message);
                        Logger.logInfo(StringDecoder.a("", "") + matches.size());
                        runOnUi(() -> {
                            if (destroyed || currentToken != ocrToken) return;
                            if (matches.isEmpty()) {
                                ocrRunning = false;
                                if (titleView != null) titleView.setText(getString(editIndex >= 0 ? R.string.color_text_edit_title : R.string.color_text_title));
                                setEditorTip(getString(R.string.color_text_no_text_manual));
                                return;
                            }
                            startRegenerate(matches, currentToken);
                        });
                    }

                    @Override
                    public void onError(String error) {
                        Logger.logInfo(StringDecoder.a("", "") + error + StringDecoder.a("", "") + destroyed + StringDecoder.a("", "") + currentToken + StringDecoder.a("", "") + ocrToken);
                        if (input != null && !input.isRecycled()) {
                            try {
                                input.recycle();
                            } catch (Throwable ignored) {
                            }
                        }
                        onOcrError(currentToken, error);
                    }
                }, null, null, null, 0, null, 0);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                if (input != null && !input.isRecycled()) {
                    try {
                        input.recycle();
                    } catch (Throwable ignored) {
                    }
                }
                LogUtils2.reportError(StringDecoder.a("", ""), StringDecoder.a("", "") + throwable.getMessage());
                onOcrError(currentToken, getFormattedString(R.string.color_text_ocr_exception, throwable.getMessage()));
            }
        });
    }

    public final void startRegenerate(List<JobPoint> matches, int currentToken) {
        runInBackground(() -> regenerateAllPoints(currentToken, matches));
    }

    private void regenerateAllPoints(int currentToken, List<JobPoint> matches) {
        try {
            List<ColorTextChar> chars = new ArrayList<>();
            synchronized (bitmapLock) {
                if (destroyed || currentToken != ocrToken || sourceBitmap == null || sourceBitmap.isRecycled()) return;

                if (matches != null && !matches.isEmpty()) {
                    List<JobPoint> sortedMatches = new ArrayList<>(matches);
                    Collections.sort(sortedMatches, new Comparator<JobPoint>() {
                        @Override
                        public int compare(JobPoint left, JobPoint right) {
                            int topCompare = Integer.compare(left.getTop(), right.getTop());
                            if (topCompare != 0) return topCompare;
                            return Integer.compare(left.getLeft(), right.getLeft());
                        }
                    });

                    for (JobPoint match : sortedMatches) {
                        if (match == null) continue;
                        String label = match.getLabel();
                        if (TextUtils.isEmpty(label)) continue;
                        List<ColorTextChar> segments = BitmapTextSegmenter.segmentTextChars(sourceBitmap, match.getLeft(), match.getTop(), match.getRight(), match.getBottom(), label);
                        chars.addAll(segments);
                    }
                }
            }

            Logger.logInfo(StringDecoder.a("", "") + chars.size() + StringDecoder.a("", "") + (!chars.isEmpty()));
            for (ColorTextChar ctc : chars) {
                synchronized (bitmapLock) {
                    if (destroyed || currentToken != ocrToken || sourceBitmap == null || sourceBitmap.isRecycled()) return;
                    List<ColorTextPoint> autoPoints = ColorTextFinder.findColorTextPoints(sourceBitmap, ctc);
                    ctc.setPoints(autoPoints);
                }
            }

            runOnUi(() -> {
                if (destroyed || currentToken != ocrToken) return;
                ocrRunning = false;
                if (titleView != null) titleView.setText(getString(editIndex >= 0 ? R.string.color_text_edit_title : R.string.color_text_title));

                if (chars.isEmpty()) {
                    setEditorTip(getString(R.string.color_text_no_text_manual));
                    return;
                }

                int emptyPointCharCount = 0;
                int totalPoints = 0;
                for (ColorTextChar ctc : chars) {
                    int pointCount = ctc.getPoints() == null ? 0 : ctc.getPoints().size();
                    totalPoints += pointCount;
                    if (pointCount <= 0) emptyPointCharCount++;
                }
                Logger.logInfo(StringDecoder.a("", "") + chars.size() + StringDecoder.a("", "") + totalPoints);

                template.setChars(chars);
                if (editorView != null) {
                    editorView.setBitmap(sourceBitmap);
                    editorView.setChars(template.ensureChars());
                    editorView.fitToView();
                }
                refreshCharList(0);
                if (emptyPointCharCount > 0) {
                    setEditorTip(getFormattedString(R.string.color_text_some_no_points, emptyPointCharCount));
                } else {
                    setEditorTip(getFormattedString(R.string.color_text_ocr_done, chars.size()));
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Logger.logInfo(StringDecoder.a("", "") + throwable.getMessage());
            onOcrError(currentToken, getFormattedString(R.string.color_text_ocr_exception, throwable.getMessage()));
        }
    }

    public final List<JobPoint> parseOcrMatches(MainMessage ocrResult) {
        List<JobPoint> result = new ArrayList<>();
        if (ocrResult == null || ocrResult.getOcrMatchMap() == null) return result;

        for (Map.Entry<String, JobPoint> entry : ocrResult.getOcrMatchMap().entrySet()) {
            JobPoint point = entry.getValue();
            if (point == null) continue;

            String key = entry.getKey() == null ? "" : entry.getKey();
            int dash = key.lastIndexOf(StringDecoder.a("", ""));
            if (dash >= 0) key = key.substring(0, dash);
            if (TextUtils.isEmpty(key)) continue;

            JobPoint copy = new JobPoint();
            copy.setLeft(point.getLeft());
            copy.setTop(point.getTop());
            copy.setRight(point.getRight());
            copy.setBottom(point.getBottom());
            copy.setLabel(key);
            result.add(copy);
        }
        return result;
    }

    public final void refreshCharList(int selectedChar) {
        if (charAdapter == null || template == null) return;
        charAdapter.setNewInstance(new ArrayList<>(template.ensureChars()));
        charAdapter.setSelectedPosition(selectedChar);
        if (selectedChar >= 0 && editorView != null) editorView.selectChar(selectedChar);
        syncCharText();
        updatePointInfo();
    }

    public final void syncCharText() {
        if (charTextInput == null || editorView == null) return;
        ColorTextChar ctc = editorView.getSelectedCharObject();
        updatingText = true;
        try {
            if (ctc == null) {
                charTextInput.setText("");
                charTextInput.setEnabled(false);
            } else {
                charTextInput.setEnabled(true);
                charTextInput.setText(ctc.getText() == null ? "" : ctc.getText());
                charTextInput.setSelection(charTextInput.getText().length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            updatingText = false;
        }
    }

    public final void addCharAtCenter() {
        Logger.logInfo(StringDecoder.a("", "") + destroyed);
        if (destroyed || template == null || sourceBitmap == null || sourceBitmap.isRecycled()) return;

        int imageWidth = sourceBitmap.getWidth();
        int imageHeight = sourceBitmap.getHeight();
        int size = Math.max(24, Math.min(120, Math.min(imageWidth, imageHeight) / 6));
        int cx = imageWidth / 2;
        int cy = imageHeight / 2;
        int left = Math.max(0, cx - size / 2);
        int top = Math.max(0, cy - size / 2);

        ColorTextChar current = editorView.getSelectedCharObject();
        if (current != null) {
            left = Math.min(imageWidth - size, current.getRight() + 4);
            top = Math.max(0, current.getTop());
        }
        if (left < 0) left = 0;
        if (top < 0) top = 0;
        if (left + size > imageWidth) left = Math.max(0, imageWidth - size);
        if (top + size > imageHeight) top = Math.max(0, imageHeight - size);

        final ColorTextChar ctc = new ColorTextChar(getString(R.string.color_text_unknown), left, top, left + size, top + size);
        runInBackground(() -> {
            synchronized (bitmapLock) {
                if (sourceBitmap == null || sourceBitmap.isRecycled()) return;
                ctc.setPoints(ColorTextFinder.findColorTextPoints(sourceBitmap, ctc));
            }
            runOnUi(() -> {
                if (destroyed) return;
                List<ColorTextChar> chars = template.ensureChars();
                chars.add(ctc);
                int newIndex = chars.size() - 1;
                if (editorView != null) {
                    editorView.setChars(chars);
                    editorView.selectChar(newIndex);
                }
                refreshCharList(newIndex);
                setEditorTip(getString(R.string.color_text_added_box));
            });
        });
    }

    public final void confirmDeleteChar() {
        ColorTextChar ctc = editorView == null ? null : editorView.getSelectedCharObject();
        if (ctc == null) {
            showTip(getString(R.string.color_text_select_char_first));
            return;
        }
        showConfirmPopup(getString(R.string.color_text_delete_char_title),
                getFormattedString(R.string.color_text_delete_char_msg,
                        TextUtils.isEmpty(ctc.getText()) ? getString(R.string.color_text_unknown) : ctc.getText()),
                this::deleteSelectedChar);
    }

    private void deleteSelectedChar() {
        if (destroyed || template == null) return;
        List<ColorTextChar> chars = template.ensureChars();
        int selected = editorView.getSelectedChar();
        Logger.logInfo(StringDecoder.a("", "") + selected + StringDecoder.a("", "") + chars.size());
        if (selected >= 0 && selected < chars.size()) chars.remove(selected);
        int newSelected = chars.isEmpty() ? -1 : Math.min(selected, chars.size() - 1);
        if (editorView != null) {
            editorView.setChars(chars);
            if (newSelected >= 0) editorView.selectChar(newSelected);
        }
        refreshCharList(newSelected);
    }

    public final void confirmRegenerate() {
        ColorTextChar ctc = editorView == null ? null : editorView.getSelectedCharObject();
        if (ctc == null) {
            showTip(getString(R.string.color_text_select_char_first));
            return;
        }
        showConfirmPopup(getString(R.string.color_text_regenerate_title),
                getString(R.string.color_text_regenerate_msg),
                () -> regenerateChar(ctc));
    }

    public final void regenerateChar(ColorTextChar ctc) {
        Logger.logInfo(StringDecoder.a("", "") + (ctc == null ? StringDecoder.a("", "") : ctc.getText()) + StringDecoder.a("", "") + (ctc == null ? StringDecoder.a("", "") : ctc.getLeft() + StringDecoder.a("", "") + ctc.getTop() + StringDecoder.a("", "") + ctc.getRight() + StringDecoder.a("", "") + ctc.getBottom()));
        if (destroyed || sourceBitmap == null) {
            return;
        }
        runInBackground(() -> {
            final ColorTextChar temp = ctc.copyForEdit();
            List<ColorTextPoint> points;
            synchronized (bitmapLock) {
                if (sourceBitmap == null || sourceBitmap.isRecycled()) return;
                points = ColorTextFinder.findColorTextPoints(sourceBitmap, temp);
            }
            runOnUi(() -> {
                if (destroyed) return;
                ctc.setLeft(temp.getLeft());
                ctc.setTop(temp.getTop());
                ctc.setRight(temp.getRight());
                ctc.setBottom(temp.getBottom());
                ctc.setPoints(points);
                if (editorView != null) editorView.refresh();
                if (charAdapter != null) charAdapter.notifyDataSetChanged();
                updatePointInfo();
                setEditorTip(points.isEmpty() ? getString(R.string.color_text_no_reliable_points) : getFormattedString(R.string.color_text_regenerated_points, points.size()));
            });
        });
    }

    public final void addPointToSelectedChar() {
        Logger.logInfo(StringDecoder.a("", "") + (editorView == null ? StringDecoder.a("", "") : editorView.getSelectedChar()));
        ColorTextChar ctc = editorView == null ? null : editorView.getSelectedCharObject();
        if (ctc == null) {
            showTip(getString(R.string.color_text_select_char_first));
            return;
        }
        float cx = ctc.getLeft() + ctc.width() / 2f;
        float cy = ctc.getTop() + ctc.height() / 2f;
        if (!editorView.addPointAtImage(cx, cy, true)) return;
        updatePointInfo();
    }

    public final void removeSelectedPoint() {
        Logger.logInfo(StringDecoder.a("", "") + (editorView == null ? StringDecoder.a("", "") : editorView.getSelectedPoint()));
        if (editorView == null) return;
        if (editorView.getSelectedPointObject() == null) {
            showTip(getString(R.string.color_text_select_point_first));
            return;
        }
        if (editorView.removeSelectedPoint()) updatePointInfo();
    }

    public final void fillPointColors() {
        if (template == null || sourceBitmap == null || sourceBitmap.isRecycled()) return;
        int count = 0;
        for (ColorTextChar ctc : template.ensureChars()) {
            if (ctc == null || ctc.getPoints() == null) continue;
            for (ColorTextPoint point : ctc.getPoints()) {
                if (point == null) continue;
                int x = Math.max(0, Math.min(sourceBitmap.getWidth() - 1, ctc.getLeft() + point.getDx()));
                int y = Math.max(0, Math.min(sourceBitmap.getHeight() - 1, ctc.getTop() + point.getDy()));
                try {
                    point.setColor(sourceBitmap.getPixel(x, y));
                    count++;
                } catch (Throwable ignored) {
                }
            }
        }
        Logger.logInfo(StringDecoder.a("", "") + count);
    }

    public final void updatePointInfo() {
        if (pointInfoView == null || editorView == null) return;
        ColorTextChar ctc = editorView.getSelectedCharObject();
        if (ctc == null) {
            pointInfoView.setText(getString(R.string.color_text_no_char_selected));
            return;
        }
        int pointCount = ctc.getPoints() == null ? 0 : ctc.getPoints().size();
        int selectedPoint = editorView.getSelectedPoint();
        String text = getFormattedString(
                R.string.color_text_point_info,
                TextUtils.isEmpty(ctc.getText()) ? getString(R.string.color_text_unknown) : ctc.getText(),
                pointCount);
        if (selectedPoint >= 0) text = getFormattedString(R.string.color_text_point_info_selected, text, selectedPoint + 1);
        pointInfoView.setText(text);
    }

    public final void saveTemplate() {
        Logger.logInfo(StringDecoder.a("", "") + destroyed + StringDecoder.a("", "") + saving + StringDecoder.a("", "") + (template == null || template.getChars() == null ? -1 : template.getChars().size()) + StringDecoder.a("", "") + editIndex);
        if (destroyed || saving) {
            Logger.logInfo(StringDecoder.a("", ""));
            return;
        }
        if (template == null || sourceBitmap == null || sourceBitmap.isRecycled()) {
            showTip(getString(R.string.color_text_invalid_template));
            return;
        }
        if (TextUtils.isEmpty(template.getImagePath()) || !new File(template.getImagePath()).exists()) {
            showTip(getString(R.string.color_text_image_lost));
            return;
        }

        List<ColorTextChar> chars = template.ensureChars();
        if (chars.isEmpty()) {
            showTip(getString(R.string.color_text_keep_one_char));
            return;
        }
        for (int i = 0; i < chars.size(); i++) {
            ColorTextChar ctc = chars.get(i);
            String text = ctc.getText() == null ? "" : ctc.getText().trim();
            if (TextUtils.isEmpty(text)) {
                showTip(getFormattedString(R.string.color_text_char_no_text_index, i + 1));
                selectCharAt(i);
                return;
            }
            int pointCount = ctc.getPoints() == null ? 0 : ctc.getPoints().size();
            if (pointCount < 4) {
                Logger.logInfo(StringDecoder.a("", "") + text + StringDecoder.a("", "") + pointCount);
                showTip(getFormattedString(R.string.color_text_char_need_points4, text));
                selectCharAt(i);
                return;
            }
            if (editorView != null) editorView.clampPointsToBox(ctc, false);
        }

        final JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
        if (jobInfo == null) {
            showTip(getString(R.string.color_text_config_closed));
            return;
        }

        saving = true;
        try {
            JobOtherConfig otherConfig = null;
            if (!TextUtils.isEmpty(jobInfo.getStepName())) {
                try {
                    otherConfig = GsonUtil.fromJson(jobInfo.getStepName(), JobOtherConfig.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (otherConfig == null) otherConfig = new JobOtherConfig();

            List<ColorTextTemplate> templates = otherConfig.getColorTextTemplates();
            if (templates == null) templates = new ArrayList<>();
            Logger.logInfo(StringDecoder.a("", "") + templates.size() + StringDecoder.a("", "") + editIndex + StringDecoder.a("", "") + template.getImagePath());

            template.setImageWidth(sourceBitmap.getWidth());
            template.setImageHeight(sourceBitmap.getHeight());
            if (template.getScreenWidth() <= 0) template.setScreenWidth(sourceBitmap.getWidth());
            if (template.getScreenHeight() <= 0) template.setScreenHeight(sourceBitmap.getHeight());
            if (template.getScreenDpi() <= 0 || template.getScreenDensity() <= 0) {
                DisplayMetrics metrics = activity == null ? null : activity.getResources().getDisplayMetrics();
                if (metrics != null) {
                    template.setScreenDpi(metrics.densityDpi);
                    template.setScreenDensity(metrics.density);
                }
            }

            if (editIndex >= 0 && editIndex < templates.size()) {
                templates.set(editIndex, template);
            } else {
                templates.add(template);
            }

            fillPointColors();
            otherConfig.setColorTextTemplates(templates);
            Logger.logInfo(StringDecoder.a("", "") + templates.size() + StringDecoder.a("", "") + templatesToString(templates));
            jobInfo.setStepName(GsonUtil.toJson(otherConfig));
            jobInfo.setRunJobOtherConfig(null);
            JobInfoUtils.clearLogFilterCache();
            templateChanged = true;
            fromTemplateEdit = false;
            Logger.logInfo(StringDecoder.a("", "") + templates.size() + StringDecoder.a("", "") + editIndex + StringDecoder.a("", "") + template.getImagePath());
            showTip(getString(R.string.color_text_saved));
            notifyFloatDismissed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            saving = false;
            LogUtils2.reportError(StringDecoder.a("", ""), StringDecoder.a("", "") + throwable.getMessage());
            showTip(getFormattedString(R.string.color_text_save_failed, throwable.getMessage()));
            return;
        }
        releaseQuietly();
    }

    public static String templatesToString(List<ColorTextTemplate> templates) {
        if (templates == null) return StringDecoder.a("", "");
        StringBuilder sb = new StringBuilder();
        for (ColorTextTemplate temp : templates) {
            if (sb.length() > 0) sb.append(StringDecoder.a("", ""));
            sb.append(temp == null ? StringDecoder.a("", "") : temp.getSummaryText() + StringDecoder.a("", "") + temp.getImagePath());
        }
        return sb.toString();
    }

    public final void onCancelClicked() {
        Logger.logInfo(StringDecoder.a("", "") + destroyed + StringDecoder.a("", "") + saving + StringDecoder.a("", "") + templateChanged + StringDecoder.a("", "") + fromTemplateEdit + StringDecoder.a("", "") + ocrRunning);
        if (destroyed) return;
        if (saving) return;
        notifyFloatDismissed();
        releaseQuietly();
    }

    public final void notifyFloatDismissed() {
        Logger.logInfo(StringDecoder.a("", ""));
        EventBus.getDefault().post(new FloatMessage(557));
    }

    public final void selectCharAt(int index) {
        if (editorView != null) editorView.selectChar(index);
    }

    public final void showConfirmPopup(String title, String message, Runnable onConfirm) {
        if (destroyed || activity == null || cardView == null) return;
        try {
            if (confirmPopup != null && confirmPopup.isShowing()) confirmPopup.dismiss();
            View content = activity.getLayoutInflater().inflate(R.layout.popup_color_text_confirm, null, false);
            TextView titleView = content.findViewById(R.id.confirm_title);
            TextView msgView = content.findViewById(R.id.confirm_msg);
            titleView.setText(title);
            msgView.setText(message);
            int width = (int) (DeviceUtils.getScreenWidthForContext(activity) * 0.78f);
            PopupWindow popupWindow = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            content.findViewById(R.id.confirm_cancel).setOnClickListener(v -> popupWindow.dismiss());
            content.findViewById(R.id.confirm_ok).setOnClickListener(v -> {
                popupWindow.dismiss();
                if (!destroyed) onConfirm.run();
            });
            popupWindow.setOnDismissListener(() -> {
                if (confirmPopup == popupWindow) confirmPopup = null;
            });
            confirmPopup = popupWindow;
            popupWindow.showAtLocation(cardView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
            showTip(getFormattedString(R.string.color_text_popup_failed, e.getMessage()));
        }
    }

    public final void showTip(final String message) {
        if (TextUtils.isEmpty(message)) return;
        if (destroyed || activity == null || cardView == null) {
            try {
                EventBus.getDefault().post(new ToastMessage(message, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        runOnUi(() -> showTipPopup(message));
    }

    // 编辑区下方的常驻提示文字
    public final void setEditorTip(String message) {
        runOnUi(() -> {
            if (destroyed) return;
            if (tipView != null) tipView.setText(message);
        });
    }

    public PopupWindow tipPopup;

    private void showTipPopup(String message) {
        if (destroyed || activity == null || cardView == null) return;
        try {
            if (tipPopup != null && tipPopup.isShowing()) tipPopup.dismiss();
            View content = activity.getLayoutInflater().inflate(R.layout.popup_tips, null, false);
            TextView tipView = content.findViewById(R.id.content);
            tipView.setText(message);
            int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
            int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
            int width = (int) (Math.min(screenHeight, screenWidth) * 0.85) - SizeUtil.dpToPx(activity, 8.0F, 12) * 2;
            PopupWindow popupWindow = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setOnDismissListener(() -> {
                if (tipPopup == popupWindow) tipPopup = null;
            });
            tipPopup = popupWindow;
            View anchor = titleView != null ? titleView : cardView;
            popupWindow.showAsDropDown(anchor, 0, 0, Gravity.LEFT);
            popupWindow.update();
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                EventBus.getDefault().post(new ToastMessage(message, 1));
            } catch (Exception ignored) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
        if (message == null) return;
        if (message.getMsg().intValue() == 555 && !destroyed) {
            onCancelClicked();
        }
    }

    public final void onOcrError(int currentToken, String error) {
        runOnUi(() -> {
            if (destroyed || currentToken != ocrToken) return;
            ocrRunning = false;
            if (titleView != null) titleView.setText(getString(editIndex >= 0 ? R.string.color_text_edit_title : R.string.color_text_title));
            setEditorTip(error == null ? getString(R.string.color_text_ocr_failed_manual) : error + getString(R.string.color_text_ocr_manual_suffix));
        });
    }

    private void recycleBitmap() {
        synchronized (bitmapLock) {
            if (sourceBitmap != null && !sourceBitmap.isRecycled()) sourceBitmap.recycle();
            sourceBitmap = null;
        }
    }

    public final void runInBackground(Runnable runnable) {
        if (executor == null || executor.isShutdown()) return;
        try {
            executor.execute(() -> {
                try {
                    runnable.run();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    LogUtils2.reportError(StringDecoder.a("", ""), StringDecoder.a("", "") + throwable.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Thread newOcrThread(Runnable runnable) {
        Thread thread = new Thread(runnable, StringDecoder.a("", ""));
        thread.setDaemon(true);
        return thread;
    }

    public static Bitmap decodeBitmap(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inMutable = false;
            return BitmapFactory.decodeFile(path, options);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    public static void deleteFile(String path) {
        if (TextUtils.isEmpty(path)) return;
        try {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                boolean deleted = file.delete();
                Logger.logInfo(StringDecoder.a("", "") + deleted + " " + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void runOnUi(Runnable runnable) {
        if (destroyed || activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        activity.runOnUiThread(() -> runIfAlive(runnable));
    }

    private void runIfAlive(Runnable runnable) {
        if (destroyed) return;
        try {
            runnable.run();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public final void releaseQuietly() {
        release(false);
    }

    public final void releaseAndFinish() {
        release(true);
    }

    public final void release(boolean autoDismiss) {
        if (destroyed) return;
        Logger.logInfo(StringDecoder.a("", "") + templateChanged + StringDecoder.a("", "") + fromTemplateEdit + StringDecoder.a("", "") + imagePath + StringDecoder.a("", "") + (template == null || template.getChars() == null ? -1 : template.getChars().size()));
        destroyed = true;
        ocrToken++;
        try {
            if (confirmPopup != null && confirmPopup.isShowing()) confirmPopup.dismiss();
            if (tipPopup != null && tipPopup.isShowing()) {
                PopupWindow popup = tipPopup;
                popup.getContentView().postDelayed(() -> {
                    try {
                        popup.dismiss();
                    } catch (Throwable ignored) {
                    }
                }, 1500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        confirmPopup = null;
        tipPopup = null;

        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        if (charAdapter != null) {
            charAdapter.setOnItemClickListener(null);
            charAdapter.setOnItemChildClickListener(null);
            charAdapter.setNewInstance(new ArrayList<>());
            charAdapter = null;
        }
        if (editorView != null) {
            editorView.setOnEditorListener(null);
            editorView.setBitmap(null);
            editorView = null;
        }
        sharedExecutor.execute(this::recycleBitmap);

        if (fromTemplateEdit && !templateChanged && !TextUtils.isEmpty(imagePath)) {
            deleteFile(imagePath);
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (!autoDismiss) {
            FloatWindow.destroy(windowTag);
        }
        activity = null;
        container = null;
        cardView = null;
        floatWindow = null;
        charRecyclerView = null;
        charTextInput = null;
        pointInfoView = null;
        tipView = null;
        titleView = null;
        titleViewAlt = null;
        template = null;
    }
}
