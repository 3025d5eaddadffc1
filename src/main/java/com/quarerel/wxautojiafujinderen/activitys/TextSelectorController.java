package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MyRect;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.OcrProcessor;
import com.quarerel.wxautojiafujinderen.util.OcrResultCallback;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.TextRegionOverlayView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import permission2.FloatPermissionCallback;
import v3.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文字选择浮窗控制器（非 Activity）
 * <p>
 * 功能：
 * - 以截图作为背景，叠加显示文字区域框
 * - 用户可点击框来选择单个或多个文字区域
 * - 支持导航按钮切换选中区域
 * - 选中区域的文字填充到底部文本（每行一个）
 * - 底部栏贴底，底部距离考虑虚拟键
 */
public class TextSelectorController {
    public static final String WINDOW_TAG = StringDecoder.decode("", "");
    public static final String CONFIG_KEY = StringDecoder.decode("", "");

    public BaseActivity activity;
    public ViewGroup rootView;
    public int screenWidth;
    public int screenHeight;

    public ImageView backgroundImage;
    public TextRegionOverlayView overlayView;
    public TextView selectedText;
    public View bottomBar;
    public ImageView upImage;
    public TextView upText;
    public ProgressBar loadingBar;
    public TextView loadingText;

    public SelectionListener listener;
    public int mode;

    public final List<TextRegionOverlayView.TextRegion> regions = new ArrayList<>();
    public int selectedIndex = -1;

    public interface SelectionListener {
        void onResult(String text);

        void onCancel();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void show(BaseActivity activity, ViewGroup parent, Bitmap screenshot) throws Exception {
        this.activity = activity;
        this.screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        this.screenHeight = DeviceUtils.getScreenHeightForContext(activity);

        rootView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.layout_screen_text_selector, parent,
                false);

        backgroundImage = rootView.findViewById(R.id.bg_img);
        overlayView = rootView.findViewById(R.id.overlay_view);
        selectedText = rootView.findViewById(R.id.tv_selected);
        bottomBar = rootView.findViewById(R.id.bottom_bar);
        upImage = rootView.findViewById(R.id.upimg);
        upText = rootView.findViewById(R.id.upupup);
        loadingBar = rootView.findViewById(R.id.loading_pb);
        loadingText = rootView.findViewById(R.id.loading_tv);

        TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
        TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
        TextView btnPrev = rootView.findViewById(R.id.btn_prev);
        TextView btnNext = rootView.findViewById(R.id.btn_next);

        // 设置背景截图
        if (screenshot != null && !screenshot.isRecycled()) {
            // 复制一份截图作为背景
            Bitmap.Config config = screenshot.getConfig() != null ? screenshot.getConfig() : Bitmap.Config.ARGB_8888;
            Bitmap mutableScreenshot = screenshot.copy(config, false);
            backgroundImage.setImageBitmap(mutableScreenshot);
        }

        // 动态设置底部栏布局
        updateBottomBarLayout();

        if (upImage != null && upText != null) {
            upImage.setOnClickListener(this::toggleUpText);
        }

        // 设置点击事件
        overlayView.setOnRegionClickListener(this::onRegionClick);
        btnCancel.setOnClickListener(this::onCancelClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);
        btnPrev.setOnClickListener(this::onPrevClick);
        btnNext.setOnClickListener(this::onNextClick);

        // 如果已存在旧窗口，先销毁
        if (FloatWindow.get(WINDOW_TAG) != null) {
            FloatWindow.destroy(WINDOW_TAG);
        }

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // 使用 FloatWindow 显示
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootView)
                .setTag(WINDOW_TAG)
                .setWidth(screenWidth)
                .setHeight(screenHeight)
                .setResizable(false)
                .setX(0)
                .setY(0)
                .setMoveType(1, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(TextSelectorController.this)) {
                            EventBus.getDefault().unregister(TextSelectorController.this);
                        }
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

        if (mode == 25) {
            recognizeInBackground();
        } else {
            if (screenshot != null) {
                recognizeBitmap(screenshot);
            } else {
                // 无截图：显示提示
                setLoading(false);
                selectedText.setHint(
                        StringDecoder.decode("", ""));
            }
        }
    }

    // 底部栏布局：若存在虚拟键（NavBar），使用其高度作为间距；否则固定 45dp
    public final void updateBottomBarLayout() {
        if (bottomBar == null)
            return;
        int navBarHeight = DeviceUtils.getNavBarHeightOrZero(activity);
        int margin = navBarHeight == 0 ? SizeUtil.dpToPx(activity, 45.0F, 45) : navBarHeight;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, margin);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomBar.setLayoutParams(params);
    }

    private void onRegionClick(TextRegionOverlayView.TextRegion region) {
        updateSelectedText();
    }

    private void onPrevClick(View v) {
        selectPrev();
    }

    private void onNextClick(View v) {
        selectNext();
    }

    private void onCancelClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(View v) {
        String text = collectSelectedText();
        dismiss();
        if (listener != null) {
            listener.onResult(text);
        }
    }

    private void toggleUpText(View v) {
        if (upText.getVisibility() == View.VISIBLE) {
            upText.setVisibility(View.GONE);
        } else {
            upText.setVisibility(View.VISIBLE);
        }
    }

    public final void recognizeInBackground() {
        new Thread(this::loadRegions).start();
    }

    public final void recognizeBitmap(Bitmap bitmap) {
        OcrProcessor ocrProcessor = new OcrProcessor();
        MainMessage mm = new MainMessage(356, "");

        ocrProcessor.recognizeText(bitmap, mm, 22, new OcrResultHandler(), null,
                null,
                null, 0,
                null,
                0);
    }

    public final void showHintOnUi(String msg) {
        if (activity != null) {
            activity.runOnUiThread(() -> showHint(msg));
        }
    }

    public class OcrResultHandler implements OcrResultCallback {

        @Override
        public void onMessage(MainMessage message) {
            Map<String, JobPoint> map = message.getOcrMatchMap();
            List<TextRegionOverlayView.TextRegion> list = new ArrayList<>();
            if (map != null) {
                int index = 0;
                for (Map.Entry<String, JobPoint> entry : map.entrySet()) {
                    String text = entry.getKey();
                    if (text.contains(StringDecoder.decode("", ""))) {
                        int idx = text.lastIndexOf(StringDecoder.decode("", ""));
                        text = text.substring(0, idx);
                    }
                    JobPoint jobPoint = entry.getValue();
                    RectF rect = new RectF(jobPoint.getLeft(), jobPoint.getTop(),
                            jobPoint.getRight(), jobPoint.getBottom());
                    list.add(new TextRegionOverlayView.TextRegion(index++, text, rect));
                }
            }
            sortRegionsFor(TextSelectorController.this,list);
            if (getActivity(TextSelectorController.this) != null) {
                getActivity(TextSelectorController.this).runOnUiThread(() -> showResults(list));
            }
        }

        @Override
        public void onError(String error) {
            if (getActivity(TextSelectorController.this) != null) {
                getActivity(TextSelectorController.this).runOnUiThread(() -> showError(error));
            }
        }

        private void showResults(List<TextRegionOverlayView.TextRegion> list) {
            if (getBackgroundImage(TextSelectorController.this) != null) {
                getBackgroundImage(TextSelectorController.this).setImageBitmap(null);
            }
            getRegions(TextSelectorController.this).clear();
            getRegions(TextSelectorController.this).addAll(list);
            getOverlayView(TextSelectorController.this).setRegions(getRegions(TextSelectorController.this));
            setLoadingFor(TextSelectorController.this,false);
            if (getRegions(TextSelectorController.this).isEmpty()) {
                getSelectedTextView(TextSelectorController.this)
                        .setHint(StringDecoder.decode("", ""));
            }
        }

        private void showError(String error) {
            if (getBackgroundImage(TextSelectorController.this) != null) {
                getBackgroundImage(TextSelectorController.this).setImageBitmap(null);
            }
            setLoadingFor(TextSelectorController.this,false);
            getSelectedTextView(TextSelectorController.this)
                    .setHint(StringDecoder.decode("", "") + error);
        }

    }

    private void loadRegions() {
        List<TextRegionOverlayView.TextRegion> list = new ArrayList<>();
        try {
            RunJobService runJobService = MyApplication.getInstance().getJobService();
            if (runJobService == null) {
                showHintOnUi(StringDecoder.decode("", ""));
                return;
            }

            Map<MyRect, AccessibilityNodeInfo> reMap = runJobService.accessHelper(null, null, false, 0);
            if (reMap == null || reMap.isEmpty()) {
                showHintOnUi(StringDecoder.decode("", ""));
                return;
            }

            int index = 0;
            for (Map.Entry<MyRect, AccessibilityNodeInfo> entry : reMap.entrySet()) {
                MyRect rect = entry.getKey();
                AccessibilityNodeInfo nodeInfo = entry.getValue();
                JobPoint jobPoint = rect.getJobPoint();
                if (jobPoint == null) {
                    continue;
                }

                String text = nodeInfo.getText() == null ? null : nodeInfo.getText().toString();
                if (text == null || TextUtils.isEmpty(text)) {
                    continue;
                }

                RectF bounds = new RectF(
                        jobPoint.getLeft(),
                        jobPoint.getTop(),
                        jobPoint.getRight(),
                        jobPoint.getBottom());

                list.add(new TextRegionOverlayView.TextRegion(
                        index++,
                        text,
                        bounds));
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }

        sortRegions(list);
        // Marshal UI updates back to the main thread
        if (activity != null) {
            activity.runOnUiThread(() -> showRegions(list));
        }
    }

    private void showRegions(List<TextRegionOverlayView.TextRegion> newRegions) {
        regions.clear();
        regions.addAll(newRegions);
        overlayView.setRegions(regions);
        setLoading(false);
        if (regions.isEmpty()) {
            selectedText.setHint(
                    StringDecoder.decode("", ""));
        }
    }

    private void showHint(String msg) {
        setLoading(false);
        selectedText.setHint(msg);
    }

    public final void setLoading(boolean loading) {
        if (loadingBar != null) {
            loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (loadingText != null) {
            loadingText.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public final void sortRegions(List<TextRegionOverlayView.TextRegion> list) {
        boolean sortType = ReplyConfig.getInstance().isSorttype();
        Collections.sort(list, (r1, r2) -> compareRegions(sortType, r1, r2));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).index = i;
        }
    }

    public static int compareRegions(boolean sortType, TextRegionOverlayView.TextRegion r1, TextRegionOverlayView.TextRegion r2) {
        if (sortType) {
            float top1 = r1.rect.top;
            float top2 = r2.rect.top;
            if (top1 != top2) {
                return Float.compare(top1, top2);
            }
            return Float.compare(r1.rect.left, r2.rect.left);
        } else {
            float left1 = r1.rect.left;
            float left2 = r2.rect.left;
            if (left1 != left2) {
                return Float.compare(left1, left2);
            }
            return Float.compare(r1.rect.top, r2.rect.top);
        }
    }

    public final void updateSelectedText() {
        String text = collectSelectedText();
        if (TextUtils.isEmpty(text)) {
            selectedText.setText(null);
            selectedText.setHint(
                    StringDecoder.decode("", ""));
        } else {
            selectedText.setText(text);
        }
    }

    public void dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(WINDOW_TAG);
        activity = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage fm) {
        if (fm.getMsg().intValue() == 555) {
            Logger.logInfo(
                    StringDecoder.decode("", ""));
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    public final void highlightCurrent() {
        overlayView.clearSelections();
        if (selectedIndex >= 0 && selectedIndex < regions.size()) {
            overlayView.selectRegion(regions.get(selectedIndex).index);
            updateSelectedText();
        }
    }

    public final void selectNext() {
        if (regions.isEmpty()) {
            return;
        }
        selectedIndex = (selectedIndex + 1) % regions.size();
        highlightCurrent();
    }

    public final void selectPrev() {
        if (regions.isEmpty()) {
            return;
        }
        selectedIndex = (selectedIndex <= 0 ? regions.size() : selectedIndex) - 1;
        highlightCurrent();
    }

    public final String collectSelectedText() {
        StringBuilder sb = new StringBuilder();
        for (TextRegionOverlayView.TextRegion region : regions) {
            if (region.selected) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(region.text);
            }
        }
        return sb.toString();
    }

    public static BaseActivity getActivity(TextSelectorController controller) {
        return controller.activity;
    }

    public static ImageView getBackgroundImage(TextSelectorController controller) {
        return controller.backgroundImage;
    }

    public static TextRegionOverlayView getOverlayView(TextSelectorController controller) {
        return controller.overlayView;
    }

    public static List<TextRegionOverlayView.TextRegion> getRegions(TextSelectorController controller) {
        return controller.regions;
    }

    public static TextView getSelectedTextView(TextSelectorController controller) {
        return controller.selectedText;
    }

    public static void setLoadingFor(TextSelectorController controller, boolean loading) {
        controller.setLoading(loading);
    }

    public static void sortRegionsFor(TextSelectorController controller, List<TextRegionOverlayView.TextRegion> list) {
        controller.sortRegions(list);
    }
}
