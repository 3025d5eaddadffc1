package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.ActionButton;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ShortcutButton;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import app.db.DbManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import StrHelper.StringDecoder;

/*
 * Floating launcher key:
 * single tap runs or toggles the bound job, long press opens the management menu.
 */
public class FloatWinRecordModeRunJobKey {

    public static String windowTagPrefix = StringDecoder.decode("", "");

    public static final List<WeakReference<FloatWinRecordModeRunJobKey>> instances = new ArrayList<>();

    public BaseActivity activity = null;

    public ViewGroup container = null;

    public String windowTag = null;

    public ActionButton actionButton;

    public IFloatWindow floatWindow;

    public FloatWindow.FloatWindowBuilder floatWindowHandle = null;

    public int posX = 0;

    public int posY = 0;

    public Long jobId = null;

    public int buttonSize = 45;

    public int buttonAlpha = 100;

    public int buttonColor = 0xFF6200EE;

    public DbManager jobDao = null;

    public RelativeLayout floatLayout = null;

    @BindView(R.id.keybtn)
    Button keybtn;

    public int lastX = 0;

    public int lastY = 0;

    private static final int STATE_IDLE = 0;

    private static final int STATE_RUNNING = 1;

    private static final int STATE_PAUSED = 2;

    private static final long STATE_IMAGE_TTL_MS = 3000L;

    public int currentState = -1;

    public int pendingState = -1;

    public long stateDeadline = 0L;

    public boolean unifiedStyle = true;

    public final Handler handler = new Handler();

    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            pendingState = -1;
            refresh();
        }
    };

    public boolean keyActive = true;

    public boolean longPressed = false;

    public Runnable pendingAction;

    public final void cancelScheduled() {
        handler.removeCallbacks(refreshTask);
    }

    public final void scheduleReset() {
        cancelScheduled();
        handler.postDelayed(refreshTask, STATE_IMAGE_TTL_MS);
    }

    public final void resetOtherInstances() {
        synchronized (instances) {
            for (int i = instances.size() - 1; i >= 0; i--) {
                FloatWinRecordModeRunJobKey other = instances.get(i).get();
                if (other == null) {
                    instances.remove(i);
                } else if (other != this) {
                    other.pendingState = -1;
                    other.refresh();
                }
            }
        }
    }

    public final void updateState(int targetState) {
        if (keybtn == null || actionButton == null || jobId == null) {
            return;
        }
        if (unifiedStyle) {
            return;
        }
        Long currentJobId = null;
        int currentRunState = STATE_IDLE;
        try {
            if (targetState >= 0) {
                pendingState = targetState;
                stateDeadline = SystemClock.uptimeMillis() + STATE_IMAGE_TTL_MS;
                updateButtonStyle(targetState, jobId);
                return;
            }
            RunJobService runJobService = MyApplication.getInstance().getRunJobService();
            boolean schedulerAlive = runJobService != null && runJobService.scheduler != null;
            if (schedulerAlive) {
                currentJobId = currentJobId();
            }
            if (schedulerAlive && currentJobId != null && currentJobId.equals(jobId)) {
                currentRunState = runJobService.paused ? STATE_PAUSED : STATE_RUNNING;
            }
        } catch (Throwable e) {
            // any failure reading the service counts as idle
        }
        long now = SystemClock.uptimeMillis();
        if (pendingState >= 0 && now < stateDeadline) {
            boolean pendingStillValid = pendingState == STATE_RUNNING ? currentRunState == STATE_IDLE
                    : (pendingState == STATE_PAUSED ? currentRunState == STATE_RUNNING
                            : currentRunState == STATE_RUNNING || currentRunState == STATE_PAUSED);
            if (pendingStillValid) {
                updateButtonStyle(pendingState, jobId);
                return;
            }
            pendingState = -1;
        } else {
            pendingState = -1;
        }
        updateButtonStyle(currentRunState, currentJobId);
    }

    public final void refresh() {
        updateState(-1);
    }

    private boolean handleMenuItem(MenuItem item) {
        String title = item.getTitle().toString();
        if (StringDecoder.decode("", "").equals(title)) {
            destroy();
        } else if (StringDecoder.decode("", "").equals(title)) {
            boolean wasActive = keyActive;
            setEnabledState(wasActive);
            ToastUtil.showToast(StringDecoder.decode(wasActive ? "" : "",
                    wasActive ? "" : ""));
        } else if (StringDecoder.decode("", "").equals(title)) {
            sendSelectMessage();
        } else if (StringDecoder.decode("", "").equals(title)) {
            requestDrawOverlay();
        } else if (StringDecoder.decode("", "")
                .equals(title)) {
            sendRequestMessage();
        } else if (StringDecoder.decode("", "").equals(title)) {
            openJobEditor();
        }
        return true;
    }

    public void destroy() {
        cancelScheduled();
        unregister();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (windowTag != null) {
            FloatWindow.destroy(windowTag);
        }
        activity = null;
    }

    public final void setEnabledState(boolean locked) {
        keyActive = !locked;
        if (activity != null && jobId != null) {
            try {
                PrefsHelper.getInstance().saveFlag(activity, String.valueOf(jobId), locked);
            } catch (Throwable e) {
                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            }
        }
    }

    public final void requestDrawOverlay() {
        if (activity == null) {
            return;
        }
        if (!Settings.canDrawOverlays(activity)) {
            EventBus.getDefault().post(
                    new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }
        FloatMessage message = new FloatMessage(569);
        EventBus.getDefault().post(message);
    }

    public final void sendRequestMessage() {
        FloatMessage msg = new FloatMessage(572);
        msg.setContent(StringDecoder.decode("", ""));
        msg.setOneText(windowTag);
        EventBus.getDefault().post(msg);
    }

    public final void register() {
        synchronized (instances) {
            for (int i = instances.size() - 1; i >= 0; i--) {
                FloatWinRecordModeRunJobKey instance = instances.get(i).get();
                if (instance == null || instance == this) {
                    instances.remove(i);
                }
            }
            instances.add(new WeakReference<>(this));
        }
    }

    public final void unregister() {
        synchronized (instances) {
            for (int i = instances.size() - 1; i >= 0; i--) {
                FloatWinRecordModeRunJobKey instance = instances.get(i).get();
                if (instance == null || instance == this) {
                    instances.remove(i);
                }
            }
        }
    }

    public final void openJobEditor() {
        if (jobId == null || jobId <= 0) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        if (jobDao == null) {
            jobDao = new DbManager();
        }
        Job job = jobDao.loadJob(jobId);
        if (job == null) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        BaseActivity currentActivity = activity;
        FloatWinRecordModeRunJobKey.destroyAllWindows();
        try {
            if (currentActivity instanceof MainNewActivity) {
                ((MainNewActivity) currentActivity).showJob(job);
            } else {
                ToastUtil.showToast(StringDecoder.decode("", ""));
            }
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            ToastUtil.showToast(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public final void sendSelectMessage() {
        if (jobId == null || jobId <= 0) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        if (jobDao == null) {
            jobDao = new DbManager();
        }
        if (jobDao.loadJob(jobId) == null) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        FloatMessage msg = new FloatMessage(669);
        msg.setId(jobId);
        msg.setFlag(windowTag);
        EventBus.getDefault().post(msg);
    }

    public final void initPosition() {
        if (activity != null && jobId != null) {
            try {
                boolean hasMarker = PrefsHelper.getInstance().isFlagEnabled(activity, String.valueOf(jobId));
                keyActive = !hasMarker;
            } catch (Throwable e) {
                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            }
        }
        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        keybtn.setText(actionButton.name);
        int x = actionButton.getX();
        int y = actionButton.getY();
        if (x != 0) {
            posX = x;
            Logger.logInfo(StringDecoder.decode("", "") + posX);
            Logger.logInfo(StringDecoder.decode("", "") + posX);
        } else {
            int floatWidth = floatLayout.getWidth();
            if (floatWidth > 0) {
                posX = width / 2 - floatWidth / 2;
                Logger.logInfo(StringDecoder.decode("", "") + posX);
                Logger.logInfo(StringDecoder.decode("", "") + posY);
            } else {
                Logger.logInfo(StringDecoder.decode("", "") + posX);
                Logger.logInfo(StringDecoder.decode("", "") + posY);
                posX = width / 2 - 40;
            }
            Logger.logInfo(StringDecoder.decode("", "") + posX);
            Logger.logInfo(StringDecoder.decode("", "") + posY);
        }
        if (y != 0) {
            posY = y;
            Logger.logInfo(StringDecoder.decode("", "") + posX);
            Logger.logInfo(StringDecoder.decode("", "") + posY);
        } else {
            int floatHeight = floatLayout.getHeight();
            if (floatHeight > 0) {
                posY = height / 2 - floatHeight / 2;
                Logger.logInfo(StringDecoder.decode("", "") + posX);
                Logger.logInfo(StringDecoder.decode("", "") + posY);
            } else {
                Logger.logInfo(StringDecoder.decode("", "") + posX);
                Logger.logInfo(StringDecoder.decode("", "") + posY);
                posY = height / 2 - 40;
            }
            Logger.logInfo(StringDecoder.decode("", "") + posX);
            Logger.logInfo(StringDecoder.decode("", "") + posY);
        }
        Logger.logInfo(StringDecoder.decode("", "") + posX);
        Logger.logInfo(StringDecoder.decode("", "") + posY);
        if (posX < 0) {
            posX = 0;
        }
        if (posY < 80) {
            posY = 80;
        }
        if (posX + 80 > width) {
            posX = width - 80;
        }
        if (posY + 180 > height) {
            posY = height - 180;
        }
        Logger.logInfo(StringDecoder.decode("", "") + posX);
        Logger.logInfo(StringDecoder.decode("", "") + posY);
    }

    public void showKeyButton(BaseActivity activity, ViewGroup container, ActionButton actionButton)
            throws Exception {
        this.activity = activity;
        this.container = container;
        this.actionButton = actionButton;
        if (this.actionButton == null) {
            return;
        }
        jobId = actionButton.getId();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (jobDao == null) {
            jobDao = new DbManager();
        }
        if (jobId != null && jobId > 0) {
            jobDao.incrementRunCount(jobId);
        }
        windowTag = null;
        floatLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_runjob_key,
                container, false);
        ButterKnife.bind(this, floatLayout);
        for (int index = 0; index < 6; index++) {
            if (FloatWindow.get(windowTagPrefix + index) == null) {
                windowTag = windowTagPrefix + index;
            }
        }
        if (windowTag == null) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            return;
        }
        Logger.logInfo(StringDecoder.decode("", "") + windowTag);

        initPosition();
        register();
        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(windowTag);
        }
        buttonSize = actionButton.getSize() > 0 ? actionButton.getSize() : 45;
        buttonAlpha = actionButton.getTm() > 0 ? actionButton.getTm() : 100;
        buttonColor = actionButton.getColor();
        ShortcutButton shortcutButton = getExt();
        unifiedStyle = shortcutButton == null || shortcutButton.isUnifiedStyleEnabled();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) keybtn.getLayoutParams();
        int sizeDp = actionButton.getSize();
        params.height = params.width = SizeUtil.dpToPx(activity, sizeDp, 10);
        keybtn.setLayoutParams(params);
        float alpha = actionButton.getTm() / (float) 100;
        keybtn.setAlpha(alpha);
        int bg = actionButton.getColor();
        Drawable drawable = keybtn.getBackground();
        if (drawable instanceof GradientDrawable) {
            GradientDrawable gd = (GradientDrawable) drawable.mutate();
            gd.setColor(bg);
        }
        floatWindowHandle = FloatWindow.with(MyApplication.getInstance().getAppContext()).setView(floatLayout)
                .setTag(windowTag).setX(posX).setY(posY).setMoveType(1).setResizable(false)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                        Logger.logInfo(StringDecoder.decode("", "") + x + "    " + y);
                        if (windowTag != null) {
                            PrefsHelper.getInstance().saveStringForKey(activity, windowTag,
                                    x + StringDecoder.decode("", "") + y);
                        }
                        Logger.logInfo(StringDecoder.decode("", "") + jobId);
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(windowTag);
                        refresh();
                    }

                    @Override
                    public void onHide() {

                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(windowTag);
                        FloatWinRecordModeRunJobKey.this.cancelScheduled();
                        FloatWinRecordModeRunJobKey.this.unregister();
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeRunJobKey.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeRunJobKey.this);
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
                }).setPermissionListener(new FloatPermissionCallback()).setDesktopShow(true);
        floatWindowHandle.build().show();
        floatWindow = FloatWindow.get(windowTag);

        updateVisibility(null);

        refresh();

        keybtn.setOnTouchListener(new View.OnTouchListener() {

            private long downTime;

            private final int LONG_PRESS_DELAY = 500;

            private final int MOVE_SLOP = 10;

            private float downRawX;

            private float downRawY;

            private float startX;

            private float startY;

            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        downTime = System.currentTimeMillis();
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        startX = FloatWindow.get(FloatWinRecordModeRunJobKey.this.windowTag).getX();
                        startY = FloatWindow.get(FloatWinRecordModeRunJobKey.this.windowTag).getY();
                        moved = false;
                        longPressed = false;
                        pendingAction = () -> triggerLongPress(v);
                        handler.postDelayed(pendingAction, LONG_PRESS_DELAY);
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        float dx = event.getRawX() - downRawX;
                        float dy = event.getRawY() - downRawY;
                        if (!moved && (Math.abs(dx) > MOVE_SLOP || Math.abs(dy) > MOVE_SLOP)) {
                            moved = true;
                            handler.removeCallbacks(pendingAction);
                        }
                        if (moved && keyActive) {
                            int newX = (int) (startX + dx);
                            int newY = (int) (startY + dy);
                            floatWindow.updateX(newX);
                            floatWindow.updateY(newY);
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_UP: {
                        handler.removeCallbacks(pendingAction);
                        if (!moved && !longPressed) {
                            toggleJob();
                        }
                        int positionX = floatWindow.getX();
                        int positionY = floatWindow.getY();
                        Logger.logInfo(StringDecoder.decode("", "") + positionX + "    "
                                + positionY);
                        if (jobId != null && jobId > 0) {
                            Logger.logInfo(StringDecoder.decode("", "")
                                    + jobId);
                            if (lastX == positionX && lastY == positionY) {
                                Logger.logInfo(StringDecoder.decode("", "")
                                        + jobId);
                            } else {
                                Logger.logInfo(StringDecoder.decode("", "")
                                        + jobId);
                                if (jobDao == null) {
                                    jobDao = new DbManager();
                                }
                                ShortcutButton config = jobDao.findShortcutButtonByJobId(jobId);
                                if (config != null) {
                                    Logger.logInfo(StringDecoder.decode("", "")
                                            + jobId);
                                    lastX = positionX;
                                    lastY = positionY;
                                    config.setPositionX(positionX);
                                    config.setPositionY(positionY);
                                    jobDao.saveShortcutButton(config);
                                }
                            }
                        }
                        return true;
                    }
                }
                return true;
            }

            private void triggerLongPress(View anchor) {
                if (!moved) {
                    longPressed = true;
                    showPopupMenu(anchor);
                }
            }
        });
    }

    public final void showPopupMenu(View anchor) {
        if (activity == null) {
            destroy();
        }
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.getMenu().add(StringDecoder.decode("", ""));
        popupMenu.getMenu().add(StringDecoder.decode("", ""));
        popupMenu.getMenu().add(StringDecoder.decode("", ""));
        popupMenu.getMenu().add(StringDecoder.decode("", ""));
        popupMenu.getMenu().add(StringDecoder.decode("", ""));
        popupMenu.getMenu().add(StringDecoder.decode("", ""));
        popupMenu.setOnMenuItemClickListener(item -> FloatWinRecordModeRunJobKey.this.handleMenuItem(item));
        popupMenu.show();
    }

    public static void destroyAllWindows() {
        for (int index = 0; index < 6; index++) {
            FloatWindow.destroy(windowTagPrefix + index);
        }
    }

    public final void updateButtonText(Long newId, String text) {
        if (actionButton != null && text != null) {
            actionButton.setId(newId);
            String label = text.substring(0, 1);
            actionButton.setName(label);
            keybtn.setText(label);
        }
    }

    public final void updateButtonStyle(int imageType, Long currentJobId) {
        if (imageType == currentState) {
            return;
        }
        currentState = imageType;
        Logger.logInfo(StringDecoder.decode("", "") + windowTag +
                StringDecoder.decode("", "") + jobId +
                StringDecoder.decode("", "") + currentJobId +
                StringDecoder.decode("", "") + imageType +
                StringDecoder.decode("", ""));

        Context appContext = MyApplication.getInstance().getAppContext();
        int size = buttonSize;
        int alpha = buttonAlpha;
        int color = buttonColor;
        ShortcutButton config = imageType == STATE_IDLE ? null : getExt();
        if (imageType == STATE_RUNNING && config != null) {
            if (config.resolveRunSize() > 0) {
                size = config.resolveRunSize();
            }
            if (config.resolveRunAlpha() > 0) {
                alpha = config.resolveRunAlpha();
            }
            if (config.resolveRunColor() != 0) {
                color = config.resolveRunColor();
            }
        } else if (imageType == STATE_PAUSED && config != null) {
            if (config.resolvePauseSize() > 0) {
                size = config.resolvePauseSize();
            }
            if (config.resolvePauseAlpha() > 0) {
                alpha = config.resolvePauseAlpha();
            }
            if (config.resolvePauseColor() != 0) {
                color = config.resolvePauseColor();
            }
        }

        try {
            Context targetContext = activity != null ? activity : appContext;
            android.view.ViewGroup.LayoutParams params = keybtn.getLayoutParams();
            params.height = params.width = SizeUtil.dpToPx(targetContext, size, 10);
            keybtn.setLayoutParams(params);
            keybtn.setAlpha((alpha <= 0 ? 100 : alpha) / 100f);
            Drawable background = keybtn.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background.mutate()).setColor(color);
            }
            keybtn.setTextColor(0xFFFFFFFF);
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public final void updateVisibility(String foregroundPackage) {
        if (floatWindow == null || actionButton == null || activity == null) {
            return;
        }
        if (TextUtils.isEmpty(foregroundPackage)) {
            if (!floatWindow.isShowing()) {
                floatWindow.show();
            }
            return;
        }
        String visiblePackages = actionButton.getVisiblePackageName();
        if (TextUtils.isEmpty(visiblePackages)) {
            if (!floatWindow.isShowing()) {
                floatWindow.show();
            }
            return;
        }
        if (foregroundPackage.equals(activity.getPackageName())) {
            if (!floatWindow.isShowing()) {
                floatWindow.show();
            }
            return;
        }
        List<String> allowedPackages = new ArrayList<>();
        String[] parts = visiblePackages.split(StringDecoder.decode("", ""));
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            String value = part.trim();
            if (TextUtils.isEmpty(value) || allowedPackages.contains(value)) {
                continue;
            }
            allowedPackages.add(value);
        }
        if (allowedPackages.contains(foregroundPackage)) {
            if (!floatWindow.isShowing()) {
                floatWindow.show();
            }
            return;
        }
        if (floatWindow.isShowing()) {
            floatWindow.hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRunMessage(RunMessage message) {
        if (message == null || message.getType() == null) {
            return;
        }
        Integer type = message.getType();
        if (type.equals(RunMessage.RUN_STATUS)
                || type.equals(RunMessage.CHANGE_UI_STATE)
                || type.equals(RunMessage.CHANGE_STATE)
                || type.equals(800)) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainMessage(MainMessage message) {
        if (message == null) {
            return;
        }
        if (message.getType() == 2001
                || message.getType() == 265) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
        if (message.getMsg() == 575) {
            String targetWindowTag = message.getOneText();
            if (windowTag.equals(targetWindowTag)) {
                updateButtonText(message.getId(), message.getContent());
            }
        }
        if (message.getMsg() == 677 && jobId != null && jobId.equals(message.getId())) {
            destroy();
        }
        if (message.getMsg() == 553
                || message.getMsg() == 615) {
            refresh();
        }
        if (message.getMsg() == 668) {
            Logger.logInfo(StringDecoder.decode("", "") + message.getContent());
            Reference<QiangHongBaoService> serviceRef = MyApplication.getInstance().getQiangHongBaoRef();
            QiangHongBaoService service = serviceRef != null ? serviceRef.get() : null;
            AccessibilityNodeInfo rootNode = service != null ? service.getRootInActiveWindow() : null;
            if (rootNode != null) {
                CharSequence packageName = rootNode.getPackageName();
                Logger.logInfo(StringDecoder.decode("", "") + packageName);
                rootNode.recycle();
                updateVisibility(packageName.toString());
            }
        }
    }

    public void toggleJob() {
        if (actionButton == null) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        Long id = actionButton.getId();
        if (id == null || id <= 0) {
            return;
        }
        if (MyApplication.getInstance().getJobService() == null) {
            return;
        }
        RunJobService runJobService = MyApplication.getInstance().getJobService();
        ShortcutButton config = getExt();
        int mode = config == null ? 0 : config.resolveClickAction();
        boolean schedulerAlive = runJobService.scheduler != null;
        Long currentJobId = schedulerAlive ? currentJobId() : null;
        boolean sameJobRunning = schedulerAlive && currentJobId != null && currentJobId.equals(id);
        resetOtherInstances();
        int targetUiState = STATE_RUNNING;
        if (sameJobRunning) {
            if (mode == 2) {
                targetUiState = runJobService.paused
                        ? (runJobService.enabled ? STATE_RUNNING : -1)
                        : STATE_PAUSED;
            } else if (mode == 1) {
                targetUiState = STATE_IDLE;
            } else {
                targetUiState = STATE_RUNNING;
            }
        }

        if (targetUiState >= 0) {
            updateState(targetUiState);
            scheduleReset();
        }

        if (sameJobRunning) {
            // click action 2: pause / resume the running job
            if (mode == 2) {
                if (runJobService.paused) {
                    if (!runJobService.enabled) {
                        ToastUtil.showToast(StringDecoder.decode("",
                                ""));
                        return;
                    }
                    runJobService.setPaused(false, StringDecoder.decode("", ""));
                } else {
                    runJobService.setPaused(true, StringDecoder.decode("", ""));
                }
                refresh();
                return;
            }
            // click action 1: stop the running job
            if (mode == 1) {
                Logger.logInfo(StringDecoder.decode("", "") + id);
                try {
                    runJobService.stopCurrentJob(false);
                } catch (Throwable e) {
                    Logger.logError(StringDecoder.decode("", "") + e.getMessage());
                }
                ToastUtil.showToast(StringDecoder.decode("", ""));
                refresh();
                return;
            }
            Logger.logInfo(StringDecoder.decode("", "") + id);
        } else if (schedulerAlive) {
            Logger.logInfo(StringDecoder.decode("", "")
                    + currentJobId + StringDecoder.decode("", "") + id);
        }

        MyApplication.getInstance().getJobService().stopJob(false, true, false);
        MyApplication.getInstance().setConfigStore(null);
        MyApplication.getInstance().setJobConditionUtil(null);
        MyApplication.getInstance().setHolderD(null);
        MyApplication.getInstance().flushLegacyHolder(null);
        MyApplication.getInstance().setVariableUtil(null);
        if (jobDao == null) {
            jobDao = new DbManager();
        }
        Job job = jobDao.loadJob(id);
        if (job == null) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        List<JobInfo> jobInfos = jobDao.listJobInfos(id);
        if (job.getGlobalId() != null) {
            JobInfoUtils.setSecondJobList(jobDao.listJobInfos(job.getGlobalId()));
        }
        JobInfoUtils.setCurrentJob(job);
        JobInfoUtils.setTempJobList(jobInfos);
        Logger.logInfo(StringDecoder.decode("", ""));
        MyApplication.getInstance().getJobService();
        RunJobService.resetWinState();
        JobInfoUtils.idCounter = job.getId();
        FloatMessage msg = new FloatMessage(558);
        EventBus.getDefault().post(msg);

        if (MyApplication.getInstance().getJobService() != null) {
            MyApplication.getInstance().getJobService().runWithFlags(0);
        }

        FloatWindow.destroy(StringDecoder.decode("", ""));
    }

    public final Long currentJobId() {
        Long currentId = JobInfoUtils.idCounter;
        if (currentId == null || currentId <= 0) {
            try {
                Job currentJob = JobInfoUtils.getCurrentJob();
                if (currentJob != null) {
                    currentId = currentJob.getId();
                }
            } catch (Throwable e) {
                // keep the stored id when the current job can't be read
            }
        }
        return currentId;
    }

    public final ShortcutButton getExt() {
        if (jobId == null) {
            return null;
        }
        try {
            if (jobDao == null) {
                jobDao = new DbManager();
            }
            return jobDao.findShortcutButtonByJobId(jobId);
        } catch (Throwable e) {
            return null;
        }
    }
}
