package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatTipWinAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.ClampedFrameLayout;
import com.quarerel.wxautojiafujinderen.util.PointVariableUtil;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.DelayRangeUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeTipWin {

    public static final String windowTag = StringDecoder.decode("", "");
    public static final String tx = StringDecoder.decode("", "");

    @BindView(R.id.rootViewll)
    RelativeLayout rootViewll;
    @BindView(R.id.ll_win)
    LinearLayout ll_win;
    @BindView(R.id.tip_root)
    ClampedFrameLayout headerView;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.moveimg)
    ImageView moveimg;

    public IFloatWindow floatWindow;

    public BaseActivity activity = null;
    public FloatWindow.FloatWindowBuilder floatWindowImpl = null;
    public FloatTipWinAdapter adapter;
    public View emptyView = null;
    public JobInfo jobInfo = null;
    public List<JobVariables> variables = new ArrayList();
    public int contentWidth = 0;
    public int contentHeight = 0;
    public boolean randomLrEnabled = false;
    public boolean randomUdEnabled = false;
    public boolean adaptiveSize = false;
    public JobOtherConfig otherConfig = null;
    public boolean configLogged = false;
    public boolean maskEnabled = false;
    public Long jobId = null;
    public Long runId = null;
    public boolean updatingVariables = false;
    public float posX = 0,posY = 0;
    public int offsetX = 0,offsetY = 0;


    public void show(BaseActivity activity, ViewGroup addViewGroup, JobInfo jobInfo) throws Exception {
        this.activity = activity;
        this.jobInfo = jobInfo;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        headerView = (ClampedFrameLayout) inflater.inflate(R.layout.layout_record_mode_tip_win, addViewGroup, false);
        ButterKnife.bind(this, headerView);
        initPosition();
        initRecyclerView();
        setupListeners();

        log(StringDecoder.decode("", "") + (jobInfo == null ? StringDecoder.decode("", "") : jobInfo.getId()) + StringDecoder.decode("", "") + (jobInfo == null ? StringDecoder.decode("", "") : jobInfo.getJobId()) + StringDecoder.decode("", "") + DeviceUtils.getScreenWidthForContext(activity) + StringDecoder.decode("", "") + DeviceUtils.getScreenHeightForContext(activity) + StringDecoder.decode("", "") + (FloatWindow.get(windowTag) != null) + StringDecoder.decode("", ""));

        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int wPercent = ReplyConfig.getInstance().getWidthxfleft();
        int hPercent = ReplyConfig.getInstance().getHeightxftop();
        int x,y;
        String pt = StringDecoder.decode("", "");
        if (posX>0 || posY>0) {
            x = posX>0? (int) posX : 0;
            y = posY>0? (int) posY : 0;
            pt = StringDecoder.decode("", "");
        } else if (wPercent > 0 || hPercent > 0) {
            x = (int) (screenWidth * (wPercent / 100f));
            y = (int) (screenHeight * (hPercent / 100f));
            pt = StringDecoder.decode("", "");
        } else {
            x = 15;
            y = 80;
            pt = StringDecoder.decode("", "");
        }
        if (x < 0) {
            x = 0;
        }
        if (y < 0) {
            y = 0;
        }
        offsetX = x;
        offsetY = y;
        // 读取上次拖动后保存的位置，只有偏移量一致时才使用
        String point = PrefsHelper.getInstance().getCachedQuaternary(activity);
        if (point != null) {
            try {
                String[] sp = point.split(StringDecoder.decode("", ""));
                if (sp.length >= 4) {
                    int px = Integer.parseInt(sp[0]);
                    int py = Integer.parseInt(sp[1]);
                    int offx = Integer.parseInt(sp[2]);
                    int offy = Integer.parseInt(sp[3]);
                    if (offx == offsetX && offy == offsetY) {
                        x = px;
                        y = py;
                        pt += StringDecoder.decode("", "");
                    } else {
                        Logger.logInfo(StringDecoder.decode("", "") + point + StringDecoder.decode("", "") + offsetX + StringDecoder.decode("", "") + offsetY);
                    }
                } else if (sp.length >= 2) {
                    Logger.logInfo(StringDecoder.decode("", "") + point + StringDecoder.decode("", "") + offsetX + StringDecoder.decode("", "") + offsetY);
                }
            } catch (Exception e) {
                Logger.logInfo(StringDecoder.decode("", "") + point + StringDecoder.decode("", "") + e.getMessage());
            }
        }
        if (x < 0) {
            x = 0;
        }
        if (y < 0) {
            y = 0;
        }
        Logger.logInfo(StringDecoder.decode("", "") + pt + StringDecoder.decode("", "") + screenWidth + StringDecoder.decode("", "") + screenHeight + StringDecoder.decode("", "") + wPercent + StringDecoder.decode("", "") + hPercent + StringDecoder.decode("", "") + offsetX + StringDecoder.decode("", "") + offsetY + StringDecoder.decode("", "") + x + StringDecoder.decode("", "") + y + StringDecoder.decode("", "") + posX + StringDecoder.decode("", "") + posY);

       int floatnum= ReplyConfig.getInstance().getFloatnum();
        if(floatnum!=0){
            float tras=(float)floatnum/100;
            Logger.logInfo(StringDecoder.decode("", "")+tras);
        }

        // 计算内容尺寸
        Integer[] size = calcContentSize(screenWidth, screenHeight);
        contentWidth = size[0];
        contentHeight = size[1];
        headerView.setBackgroundColor(Color.TRANSPARENT);
        if(maskEnabled) {
            rootViewll.setVisibility(View.VISIBLE);
        }else{
            rootViewll.setVisibility(View.GONE);
        }
        boolean finalAdaptive = loadAdaptiveSize();
        adaptiveSize=finalAdaptive;
        int modeLr = resolveMode(randomLrEnabled, finalAdaptive);
        int modeUd = resolveMode(randomUdEnabled, finalAdaptive);
        if (screenWidth <= 0 || screenHeight <= 0) {
            log(StringDecoder.decode("", "") + screenWidth + StringDecoder.decode("", "") + screenHeight + StringDecoder.decode("", "") + contentWidth + StringDecoder.decode("", "") + contentHeight);
            modeLr = 0;
            modeUd = 0;
        }
        int width;
        if (modeLr == 0) {
            width = resolveAxis(modeLr, contentWidth, screenWidth);
        } else {
            int measured = measureMaxContentWidth();
            width = resolveSize(modeLr, measured, contentWidth, screenWidth);
            log(StringDecoder.decode("", "") + measured + StringDecoder.decode("", "") + contentWidth + StringDecoder.decode("", "") + screenWidth + StringDecoder.decode("", "") + describeMode(modeLr) + StringDecoder.decode("", "") + (width > 0 ? width + StringDecoder.decode("", "") : StringDecoder.decode("", "")));
            if (width <= 0) {
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        int height = resolveAxis(modeUd, contentHeight, screenHeight);

        int maskWidth = modeLr == 2 ? 0 : contentWidth;
        int dragHeight = modeUd == 2 ? 0 : contentHeight;
        if (headerView != null) {
            headerView.setLimits(maskWidth,dragHeight,screenWidth,screenHeight);
        }

        log(StringDecoder.decode("", "") + adaptiveSize + StringDecoder.decode("", "") + describeMode(modeLr) + StringDecoder.decode("", "") + describeMode(modeUd) + StringDecoder.decode("", "") + contentWidth + StringDecoder.decode("", "") + contentHeight + StringDecoder.decode("", "") + maskWidth + StringDecoder.decode("", "") + dragHeight + StringDecoder.decode("", "") + screenWidth + StringDecoder.decode("", "") + screenHeight + StringDecoder.decode("", "") + (variables == null ? -1 : variables.size()) + StringDecoder.decode("", "") + maskEnabled);
        log(StringDecoder.decode("", "") + describeCode(width) + StringDecoder.decode("", "") + describeCode(height) + StringDecoder.decode("", "") + x + StringDecoder.decode("", "") + y + StringDecoder.decode("", ""));
        Logger.logInfo(StringDecoder.decode("", "") + adaptiveSize + StringDecoder.decode("", "") + modeLr + StringDecoder.decode("", "") + modeUd + StringDecoder.decode("", "") + randomLrEnabled + StringDecoder.decode("", "") + randomUdEnabled + StringDecoder.decode("", "") + contentWidth + StringDecoder.decode("", "") + contentHeight + StringDecoder.decode("", "") + describeCode(width) + StringDecoder.decode("", "") + describeCode(height));

        String tag = windowTag;
        IFloatWindow window = FloatWindow.get(tag);
        log(StringDecoder.decode("", "") + (window != null) + StringDecoder.decode("", "") + tag + StringDecoder.decode("", "") + describeWindow(window) + StringDecoder.decode("", ""));
        floatWindow = window;
        if (window != null) {
            FloatWindow.destroy(tag);
            log(StringDecoder.decode("", "") + (FloatWindow.get(tag) != null));
        }

        floatWindowImpl = FloatWindow.with(MyApplication.getInstance().getAppContext()).setView(headerView).setTag(tag).setWidth(width).setHeight(height).setX(x).setY(y)
                .setMoveType(2, 0, 0).setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                        String point=x+StringDecoder.decode("", "")+y+StringDecoder.decode("", "")+offsetX+StringDecoder.decode("", "")+offsetY;
                        Logger.logInfo(StringDecoder.decode("", "")+x+"    "+y+StringDecoder.decode("", "")+offsetX+StringDecoder.decode("", "")+offsetY);
                        PrefsHelper.getInstance().setCachedQuaternary(point);
                    }
                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd( StringDecoder.decode("", "") );
                        // 取消事件订阅
                        if (EventBus.getDefault().isRegistered( FloatWinRecordModeTipWin.this)) {
                            EventBus.getDefault().unregister( FloatWinRecordModeTipWin.this);
                        }
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart( StringDecoder.decode("", "") );
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onBackToDesktop() {
                    }

                    @Override
                    public void onMoveAnimStart() {

                    }

                    @Override
                    public void onMoveAnimEnd() {
                        int x=0,y=0;
                        if(floatWindow!=null){
                            x=floatWindow.getX();
                            y=floatWindow.getY();
                            Logger.logInfo(StringDecoder.decode("", "")+x+"    "+y);
                        }

                    }
                }).setPermissionListener(new FloatPermissionCallback()).setDesktopShow(true);
        IFloatWindow createdWindow = floatWindowImpl.build();
        log(StringDecoder.decode("", "") + describeCode(width) + StringDecoder.decode("", "") + describeCode(height) + StringDecoder.decode("", ""));
        createdWindow.show();
        log(StringDecoder.decode("", ""));
        floatWindow = FloatWindow.get(tag);
        log(StringDecoder.decode("", "") + (floatWindow != null) + StringDecoder.decode("", "") + describeWindow(floatWindow) + StringDecoder.decode("", ""));

        if(maskEnabled) {
            rootViewll.setVisibility(View.VISIBLE);
            rootViewll.setBackgroundColor(activity.getColor(R.color.colorMask));
            mRecyclerView.setBackgroundColor(activity.getColor(R.color.colorMask));
        }else{
            rootViewll.setVisibility(View.GONE);
            rootViewll.setBackgroundColor(activity.getColor(R.color.black));
            mRecyclerView.setBackgroundColor(activity.getColor(R.color.black));
        }
        floatWindow.changeWindowFlag(maskEnabled);
        if (floatWindow != null) {
            floatWindow.updateSize(width, height);
            log(StringDecoder.decode("", "") + describeCode(width) + StringDecoder.decode("", "") + describeCode(height) + StringDecoder.decode("", "") + describeWindow(floatWindow) + StringDecoder.decode("", ""));
        } else {
            log(StringDecoder.decode("", ""));
        }
        log(StringDecoder.decode("", "") + describeCode(width) + StringDecoder.decode("", "") + describeCode(height));

        scheduleCheckWindow(width, height, modeLr, modeUd, maskWidth, dragHeight);

        if (jobInfo != null) {
            MyApplication.getInstance().getJobMessenger().updateVariables(
                    jobInfo.getDesThree(),
                    201,
                    jobId,
                    runId
            );
            JobStepRunState.changeStepRunState(jobInfo.getId(), true);
        }
        //刷新一下主界面的窗口
        if (MyApplication.getInstance().getMainActivity() != null) {
            MyApplication.getInstance().getMainActivity().refreshWindow(false,jobId,runId);
        }
    }

    public final void scheduleCheckWindow(int width, int height, int modeLr, int modeUd, int maskWidth, int dragHeight) {
        IFloatWindow w = floatWindow;
        postDelayedLog(w, width, height, modeLr, modeUd, maskWidth, dragHeight, 400L, StringDecoder.decode("", ""));
        postDelayedLog(w, width, height, modeLr, modeUd, maskWidth, dragHeight, 1200L, StringDecoder.decode("", ""));
    }

    public final void postDelayedLog(IFloatWindow window, int width, int height, int modeLr, int modeUd, int limitWidth, int limitHeight, long delay, String label) {
        Runnable check = new Runnable() {
            @Override
            public void run() {
                try {
                    if (window == null) {
                        log(StringDecoder.decode("", "") + label + StringDecoder.decode("", ""));
                        return;
                    }
                    int[] realSize = window.getRealSize();
                    int realWidth = realSize != null && realSize.length >= 2 ? realSize[0] : 0;
                    int realHeight = realSize != null && realSize.length >= 2 ? realSize[1] : 0;
                    WindowManager.LayoutParams params = window.getWindowParams();
                    String typeText = params == null ? StringDecoder.decode("", "") : describeErrorCode(params.type);
                    String location = StringDecoder.decode("", "");
                    View view = window.getView();
                    if (view != null) {
                        try {
                            int[] loc = new int[2];
                            view.getLocationOnScreen(loc);
                            location = StringDecoder.decode("", "") + loc[0] + StringDecoder.decode("", "") + loc[1];
                        } catch (Throwable ignored) {
                        }
                    }
                    int screenWidth = DeviceUtils.getScreenWidthForContext(null);
                    int screenHeight = DeviceUtils.getScreenHeightForContext(null);
                    log(StringDecoder.decode("", "") + label + StringDecoder.decode("", "") + realWidth + StringDecoder.decode("", "") + realHeight + StringDecoder.decode("", "") + describeCode(width) + StringDecoder.decode("", "") + describeCode(height) + StringDecoder.decode("", "") + buildRangeMessage(realWidth, width, modeLr, limitWidth, screenWidth) + StringDecoder.decode("", "") + buildRangeMessage(realHeight, height, modeUd, limitHeight, screenHeight) + StringDecoder.decode("", "") + screenWidth + StringDecoder.decode("", "") + screenHeight + StringDecoder.decode("", "") + typeText + " " + location + StringDecoder.decode("", "") + describeTip());
                } catch (Throwable ignored) {
                }
            }
        };
        try {
            new Handler(Looper.getMainLooper()).postDelayed(check, delay);
        } catch (Throwable ignored) {
        }
    }

    public final String describeTip() {
        try {
            View containerview = ll_win;
            View listView = mRecyclerView;
            String listStr = listView == null ? StringDecoder.decode("", "") : StringDecoder.decode("", "") + listView.getWidth() + StringDecoder.decode("", "") + listView.getHeight();
            ViewParent parent = listView == null ? null : listView.getParent();
            String containerStr = containerview == null ? StringDecoder.decode("", "") : containerview.getWidth() + StringDecoder.decode("", "") + containerview.getHeight();
            Object listVisible = listView == null ? (Object) StringDecoder.decode("", "") : (Object) (listView.getVisibility() == View.VISIBLE);
            String parentName = parent == null ? StringDecoder.decode("", "") : parent.getClass().getSimpleName();

            return StringDecoder.decode("", "") + containerStr + " " + listStr + StringDecoder.decode("", "") + listVisible + StringDecoder.decode("", "") + parentName;
        } catch (Throwable err) {
            return StringDecoder.decode("", "") + err;
        }

    }

    public final void setupListeners() {

    }

    @OnClick(R.id.close)
    public void close() {
        dismiss();
    }

    public void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager( activity));
        LayoutInflater inflater = activity.getLayoutInflater();
        emptyView = inflater.inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView emptyContent = emptyView.findViewById(R.id.content);
        emptyContent.setText(StringDecoder.decode("", ""));
        // 添加RV
        adapter = new FloatTipWinAdapter();
        boolean numFourOne = jobInfo != null && jobInfo.getNumFour() != null && jobInfo.getNumFour() == 1;
        adapter.setTitleVisible(!numFourOne);
        mRecyclerView.setAdapter(adapter);
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(emptyView);
        }
        if(jobInfo!=null) {
            JobOtherConfig runJobOtherConfig = loadOtherConfig();

            int txtSize = 0;
            int txtColor = 0;
            if (null != runJobOtherConfig) {
                txtSize = runJobOtherConfig.getMaxh();
                txtColor = runJobOtherConfig.getMaxs();
                adapter.setTextSize( txtSize);
                adapter.setTextColor( txtColor);
                adapter.setBold( runJobOtherConfig.isTextBold());
                adapter.setItalic( runJobOtherConfig.isTextItalic());
                adapter.setUnderline( runJobOtherConfig.isTextUnderline());
            }
        }
        adapter.setNewInstance(variables);

    }

    public static int resolveAxis(int mode, int contentSize, int screenSize) {
        if (mode != 0) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        int size = pickLimit(contentSize, screenSize);
        return size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public final int resolveMode(boolean randomEnabled, boolean adaptiveSize) {
        if (!randomEnabled) {
            return 2;
        }
        return adaptiveSize ? 0 : 1;
    }

    public static String buildRangeMessage(int actual, int target, int mode, int base, int screenSize) {
        if (actual <= 0) {
            return StringDecoder.decode("", "");
        }
        if (mode != 0 && target <= 0) {
            if (base > 0 && actual > base + 1) {
                return StringDecoder.decode("", "") + actual + StringDecoder.decode("", "") + base + StringDecoder.decode("", "");
            }
            if (base > 0 && actual >= base - 1) {
                return StringDecoder.decode("", "") + base + StringDecoder.decode("", "");
            }
            if (screenSize > 0 && actual >= screenSize) {
                return StringDecoder.decode("", "") + screenSize + StringDecoder.decode("", "");
            }
            return StringDecoder.decode("", "") + actual + (base > 0 ? StringDecoder.decode("", "") + base + StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        }
        if (Math.abs(actual - target) <= 1) {
            return StringDecoder.decode("", "") + target + StringDecoder.decode("", "");
        }
        if (screenSize > 0 && actual >= screenSize) {
            return StringDecoder.decode("", "") + actual + StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "") + actual + StringDecoder.decode("", "") + target + StringDecoder.decode("", "");
    }

    public static String describeCode(int size) {
        if (size == WindowManager.LayoutParams.MATCH_PARENT) {
            return StringDecoder.decode("", "");
        }
        if (size == WindowManager.LayoutParams.WRAP_CONTENT) {
            return StringDecoder.decode("", "");
        }
        return String.valueOf(size);
    }

    public static String describeMode(int mode) {
        switch (mode) {
            case 0:
                return StringDecoder.decode("", "");
            case 1:
                return StringDecoder.decode("", "");
            case 2:
                return StringDecoder.decode("", "");
            default:
                return StringDecoder.decode("", "") + mode + StringDecoder.decode("", "");
        }
    }

    public static int pickLimit(int measured, int limit) {
        if (limit > 0 && measured > limit) {
            return limit;
        }
        return measured;
    }

    public static int resolveSize(int mode, int measured, int contentSize, int screenSize) {
        int size = screenSize;
        if (mode == 1 && contentSize > 0) {
            size = pickLimit(contentSize, screenSize);
        }
        if (measured > 0 && size > 0) {
            return Math.min(measured, size);
        }
        if (measured > 0) {
            return measured;
        }
        if (size > 0) {
            return size;
        }
        return 0;
    }

    public static int measureWidth(View view) {
        if (view == null || view.getVisibility() == View.GONE) {
            return 0;
        }
        try {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return view.getMeasuredWidth();
        } catch (Throwable err) {
            return 0;
        }
    }

    public final int measureMaxContentWidth() {
        int max = 0;
        try {
            LayoutInflater inflater = activity != null ? activity.getLayoutInflater() : (headerView == null ? null : LayoutInflater.from(headerView.getContext()));
            if (inflater != null && variables != null) {
                for (int i = 0; i < variables.size(); i++) {
                    JobVariables variable = variables.get(i);
                    if (variable == null) {
                        continue;
                    }
                    View itemView = inflater.inflate(R.layout.item_win_tip, null, false);
                    if (adapter != null) {
                        adapter.bindView(itemView, variable);
                    }
                    int title = measureWidth(itemView.findViewById(R.id.title));
                    int content = measureWidth(itemView.findViewById(R.id.content));
                    int imgWidth = measureWidth(itemView.findViewById(R.id.clickimg));
                    int total = title + content + imgWidth;
                    log(StringDecoder.decode("", "") + i + StringDecoder.decode("", "") + title + StringDecoder.decode("", "") + content + StringDecoder.decode("", "") + imgWidth + StringDecoder.decode("", "") + total);
                    if (total > max) {
                        max = total;
                    }
                }
            }
        } catch (Throwable err) {
            log(StringDecoder.decode("", "") + err);
        }
        if (max <= 0 && emptyView != null) {
            max = measureWidth(emptyView);
            log(StringDecoder.decode("", "") + max);
        }
        int maskWidth = measureMaskWidth();
        log(StringDecoder.decode("", "") + maskWidth + StringDecoder.decode("", "") + max);
        return Math.max(max, maskWidth);
    }

    public final boolean loadAdaptiveSize() {
        JobOtherConfig config = loadOtherConfig();
        boolean adaptive = config != null && config.isAdaptiveSize();
        log(StringDecoder.decode("", "") + adaptive + StringDecoder.decode("", ""));
        return adaptive;
    }

    public final int measureMaskWidth() {
        try {
            if (!maskEnabled || rootViewll == null || rootViewll.getVisibility() == View.GONE) {
                return 0;
            }
            int moveWidth = measureWidth(moveimg);
            int closeWidth = measureWidth(close);
            int total = moveWidth + closeWidth;
            if (total > 0) {
                return total;
            }
            return measureWidth(rootViewll);
        } catch (Throwable err) {
            return 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessage mainMessage) {
        if (mainMessage.getType() == 331) {
            try {
                if (updatingVariables || adapter == null) {
                    return;
                }
                updatingVariables = true;

                // 获取adapter中的变量列表
                List<JobVariables> variables = adapter.getData();
                if (variables != null) {
                    // 从RunJobVariableUtil中获取最新的变量值
                    for(int i=0;i<variables.size();i++){
                        JobVariables variable=variables.get(i);
                        JobVariables jobVariables = RunJobVariableUtil.getCurrentJobVariable(
                                variable.getVname()
                        );
                        if (jobVariables != null) {
                            variable.setVcontent(jobVariables.getVcontent());
                        }
                    }
                    // 通知adapter数据发生变化
                    adapter.notifyDataSetChanged();
                }

                updatingVariables = false;
            } catch (Exception e) {
                Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            }
        }
    }

    public void dismiss() {
        if (activity != null) {
            String point = PrefsHelper.getInstance().getCachedQuaternary(activity);
            if (point != null) {
                PrefsHelper.getInstance().saveQuaternaryValue( activity, point);
            }
        }
        // 取消事件订阅
        if (EventBus.getDefault().isRegistered(  this)) {
            EventBus.getDefault().unregister( this);
        }
        activity = null;
        FloatWindow.destroy(windowTag);
    }
    public static String describeWindow(IFloatWindow window) {
        if (window == null) {
            return StringDecoder.decode("", "");
        }
        try {
            WindowManager.LayoutParams params = window.getWindowParams();
            String sizeText = params == null ? StringDecoder.decode("", "") : StringDecoder.decode("", "") + params.width + StringDecoder.decode("", "") + params.height;
            View view = window.getView();
            String viewSize = view == null ? StringDecoder.decode("", "") : StringDecoder.decode("", "") + view.getWidth() + StringDecoder.decode("", "") + view.getHeight();
            return sizeText + " " + viewSize + StringDecoder.decode("", "") + window.getX() + StringDecoder.decode("", "") + window.getY();
        } catch (Throwable err) {
            return StringDecoder.decode("", "") + err;
        }
    }

    public static String describeErrorCode(int type) {
        try {
            if (type == WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY) {
                return StringDecoder.decode("", "") + type + StringDecoder.decode("", "");
            }
            if (type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                return StringDecoder.decode("", "") + type + StringDecoder.decode("", "");
            }
            if (type == WindowManager.LayoutParams.TYPE_PHONE) {
                return StringDecoder.decode("", "") + type + StringDecoder.decode("", "");
            }
            if (type == WindowManager.LayoutParams.TYPE_TOAST) {
                return StringDecoder.decode("", "") + type + StringDecoder.decode("", "");
            }
        } catch (Throwable ignored) {
        }
        return StringDecoder.decode("", "") + type;
    }

    public final JobOtherConfig loadOtherConfig() {
        if (otherConfig != null) {
            return otherConfig;
        }
        JobOtherConfig runConfig = null;
        JobOtherConfig stepConfig = null;
        try {
            runConfig = jobInfo == null ? null : jobInfo.getRunJobOtherConfig();
        } catch (Throwable ignored) {
        }
        try {
            String stepName = jobInfo == null ? null : jobInfo.getStepName();
            if (stepName != null) {
                stepConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
            }
        } catch (Throwable ignored) {
        }
        boolean useStepConfig = stepConfig != null && !isSameRandomConfig(runConfig, stepConfig);
        otherConfig = useStepConfig ? stepConfig : runConfig;
        if (!configLogged) {
            configLogged = true;
            log(StringDecoder.decode("", "") + describeConfig(runConfig) + StringDecoder.decode("", "") + describeConfig(stepConfig) + StringDecoder.decode("", "") + useStepConfig + StringDecoder.decode("", "") + (otherConfig == null ? StringDecoder.decode("", "") : (useStepConfig ? StringDecoder.decode("", "") : StringDecoder.decode("", ""))));
        }
        return otherConfig;
    }

    public static boolean isSameRandomConfig(JobOtherConfig a, JobOtherConfig b) {
        if (a == null || b == null) {
            return a == b;
        }
        try {
            return a.getRandomfloatlr() == b.getRandomfloatlr()
                    && a.getRandomfloatud() == b.getRandomfloatud()
                    && a.getRandomfloatlrContentType() == b.getRandomfloatlrContentType()
                    && a.getRandomfloatudContentType() == b.getRandomfloatudContentType()
                    && a.isAdaptiveSize() == b.isAdaptiveSize();
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static String describeConfig(JobOtherConfig config) {
        if (config == null) {
            return StringDecoder.decode("", "");
        }
        try {
            return StringDecoder.decode("", "") + config.getRandomfloatlr() + StringDecoder.decode("", "") + config.getRandomfloatlrContentType() + StringDecoder.decode("", "") + config.getRandomfloatlrVariableName() + StringDecoder.decode("", "") + config.getRandomfloatud() + StringDecoder.decode("", "") + config.getRandomfloatudContentType() + StringDecoder.decode("", "") + config.getRandomfloatudVariableName() + StringDecoder.decode("", "") + config.isAdaptiveSize() + StringDecoder.decode("", "") + config.getShowTipContentType();
        } catch (Throwable err) {
            return StringDecoder.decode("", "") + err;
        }
    }

    public Integer[] calcContentSize(int screenWidth, int screenHeight) {
        String for_jcp = jobInfo.getStepName();
        JobOtherConfig otherConfig = loadOtherConfig();
        log(StringDecoder.decode("", "") + screenWidth + StringDecoder.decode("", "") + screenHeight + StringDecoder.decode("", "") + jobId + StringDecoder.decode("", "") + runId + StringDecoder.decode("", "") + (for_jcp == null ? StringDecoder.decode("", "") : for_jcp));
        int lrPercent = 0;
        int udPercent = 0;

        if (otherConfig != null) {
            int lr = otherConfig.getRandomfloatlr();
            int ud = otherConfig.getRandomfloatud();
            lrPercent = DelayRangeUtil.resolveLrVariable(otherConfig, lr, jobId, runId);
            udPercent = DelayRangeUtil.resolveUdVariable(otherConfig, ud, jobId, runId);
            log(StringDecoder.decode("", "") + lr + StringDecoder.decode("", "") + otherConfig.getRandomfloatlrContentType() + StringDecoder.decode("", "") + otherConfig.getRandomfloatlrVariableName() + StringDecoder.decode("", "") + lrPercent + StringDecoder.decode("", "") + lrPercent + StringDecoder.decode("", "") + (lrPercent > 0));
            log(StringDecoder.decode("", "") + ud + StringDecoder.decode("", "") + otherConfig.getRandomfloatudContentType() + StringDecoder.decode("", "") + otherConfig.getRandomfloatudVariableName() + StringDecoder.decode("", "") + udPercent + StringDecoder.decode("", "") + udPercent + StringDecoder.decode("", "") + (udPercent > 0));

        } else {
            log(StringDecoder.decode("", ""));
        }
        if (lrPercent <= 0) {
            lrPercent = 0;
        }
        if (udPercent <= 0) {
            udPercent = 0;
        }
        int contentWidth = (int) (screenWidth * 0.33f);
        int contentHeight = (int) (screenHeight * 0.45f);
        log(StringDecoder.decode("", "") + contentWidth + StringDecoder.decode("", "") + contentHeight);

        if (lrPercent > 0) {
            randomLrEnabled = true;
            if (lrPercent > 100) {
                lrPercent = 100;
            }
            if (lrPercent > 0) {
                contentWidth = (int) (screenWidth * (lrPercent / 100f));
            }
            if (contentWidth > 0 && contentWidth < 100) {
                contentWidth = 100;
            }
            Logger.logInfo(StringDecoder.decode("", "") + contentWidth);
            log(StringDecoder.decode("", "") + lrPercent + StringDecoder.decode("", "") + contentWidth + StringDecoder.decode("", ""));
        } else {
            log(StringDecoder.decode("", ""));
        }
        if (udPercent > 0) {
            randomUdEnabled = true;


            if (udPercent > 0) {
                if (udPercent > 90) {
                    udPercent = 90;
                }
                contentHeight = (int) (screenHeight * (udPercent / 100f));
            }
            if (contentHeight > 0 && contentHeight < 150) {
                contentHeight = 150;
            }
            Logger.logInfo(StringDecoder.decode("", "") + contentHeight);
            log(StringDecoder.decode("", "") + udPercent + StringDecoder.decode("", "") + contentHeight + StringDecoder.decode("", ""));
        } else {
            log(StringDecoder.decode("", ""));
        }
        Integer[] size = {contentWidth, contentHeight};
        log(StringDecoder.decode("", "") + randomLrEnabled + StringDecoder.decode("", "") + contentWidth + StringDecoder.decode("", "") + randomUdEnabled + StringDecoder.decode("", "") + contentHeight + StringDecoder.decode("", ""));
        return size;
    }





    public final void initPosition() {
        int screenWidth = DeviceUtils.getScreenWidthForContext(  null);
        int screenHeight = DeviceUtils.getScreenHeightForContext(  null);
        float xPercent = jobInfo.getClickX();
        float yPercent = jobInfo.getClickY();
        String des = jobInfo.getContentDescription();
        JobLogic jobLogic = jobInfo.getRunJobLogic();
        if(jobLogic==null && des!=null && des.indexOf(StringDecoder.decode("", ""))!=-1){
            jobLogic= GsonUtil.fromJson(des, JobLogic.class);
        }
        List<JobPointCenter>list=null;
        if(jobLogic!=null&&jobLogic.getMoveTargetType()==2){
            JobVariables jobVariables= RunJobVariableUtil.getCurrentJobVariable(
                    jobLogic.getMoveTargetOutputId()
            );
            if(jobVariables==null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("", ""),jobId,runId));
            }else {
                list= PointVariableUtil.parsePoints(jobVariables.getVcontent(),StringDecoder.decode("", ""),jobId,runId);
            }
            if(list!=null&&list.size()>0){
                JobPointCenter location=list.get(0);
                posX = location.getX();
                posY = location.getY();
            }
        }else {
            posX = xPercent / 100f * screenWidth;
            posY = yPercent / 100f * screenHeight;
        }

        loadVariables(jobInfo);
    }

    public final void loadVariables(JobInfo jobInfo) {
        if (jobInfo == null) {
            if (MyApplication.getInstance().getMainActivity() != null) {
                MyApplication.getInstance().getMainActivity().showMessage(true, StringDecoder.decode("", ""));
                MyApplication.getInstance().getMainActivity().refreshWindow( false,null, null);
            }
            return;
        }
        jobId = jobInfo.getJobId();
        runId = jobInfo.getId();
        if (jobInfo.getNumOne() != null && jobInfo.getNumOne() == 1) {
            maskEnabled = true;
        }
        JobOtherConfig jobOtherConfig = loadOtherConfig();
        String des = null;
        if (null != jobOtherConfig) {
            int showTipContentType = jobOtherConfig.getShowTipContentType();
            if(showTipContentType==2) {
                //改成变量类型，
                String showTip = jobOtherConfig.getShowTipVariableName();
                if (!TextUtils.isEmpty(showTip)) {
                    String[] sp = showTip.split(StringDecoder.decode("", ""));
                    for (String s : sp) {
                        JobVariables jobVariables = RunJobVariableUtil.getCurrentJobVariable(
                                s
                        );
                        if (null == jobVariables) {
                            log(StringDecoder.decode("", "") + s + StringDecoder.decode("", ""));
                        } else {
                            variables.add(jobVariables);
                        }
                    }
                }
            }else{
                //直接取文本
                des=jobInfo.getDes();
                JobVariables jobVariables = new JobVariables();
                jobVariables.setVcontent(des);
                jobVariables.setType(0);
                variables.add(jobVariables);
            }
        }else {
            des=jobInfo.getDes();
            JobVariables jobVariables = new JobVariables();
            jobVariables.setVcontent(des);
            jobVariables.setType(0);
            variables.add(jobVariables);
        }

        log(StringDecoder.decode("", "") + (jobOtherConfig == null ? StringDecoder.decode("", "") : jobOtherConfig.getShowTipContentType() + StringDecoder.decode("", "")) + StringDecoder.decode("", "") + (jobOtherConfig == null ? StringDecoder.decode("", "") : jobOtherConfig.getShowTipVariableName()) + StringDecoder.decode("", "") + des + StringDecoder.decode("", "") + variables.size() + StringDecoder.decode("", "") + (maskEnabled));
    }

    public static void log(String msg) {
        try {
            Logger.logInfo(tx + msg);
        } catch (Throwable ignored) {
        }
    }
}
