package com.quarerel.wxautojiafujinderen.activitys;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.MyRect;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.model.PathPoint;
import com.quarerel.wxautojiafujinderen.services.ScreenshotBatcher;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.EditablePathView;
import com.quarerel.wxautojiafujinderen.views.LineView;
import com.quarerel.wxautojiafujinderen.views.MagnifierView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import p7.c_2;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddIdx {
    public static final String logTag = StringDecoder.decode("", "");
    public String mode = null;

    public BaseActivity activity = null;
    public MagnifierView magnifierView;
    public EditablePathView pathView;
    public TextView coordText;
    public TextView deletePointText;
    public TextView addAfterView;
    public LinearLayout buttonRow;
    public LinearLayout containerLayout;
    public TextView hintText;
    public ImageView closeIcon;
    public ImageView downIcon;
    public ImageView deleteImage;
    public ImageView doneImage;
    public int actionType;
    public int currentMode = 0;
    public ViewGroup parentView = null;
    public RelativeLayout overlayLayout;
    public View maskView;
    public IFloatWindow floatWindow;
    public RelativeLayout areaLayout;
    public ImageView imageView;
    public RelativeLayout bottomLayout;
    public LineView lineView;
    public View dividerView;
    public boolean active = false;
    public LinearLayout bottomLayout2;
    public RecyclerView recyclerView;
    public TextView infoText;
    public TextView titleText;
    public ImageView arrowIcon;
    public NodeInfoBean selectedNode;
    public ArrayList<NodeInfoBean> nodeList;
    public ColorPickerView colorPickerView;
    public TextView cleanText;
    public TextView clickTipText;
    public TextView statusText;
    public View leftHandle;
    public View bottomView;
    public float lastX = -1.0F;
    public float lastY = -1.0F;
    public float offsetX = 0.0F;
    public float offsetY = 0.0F;
    public Bitmap bitmap;
    public GestureDetector gestureDetector;
    public Float[] area = null;
    public int mode2 = 0;
    public int colorEntryCount = 0;
    public RelativeLayout cropLayout;
    public ScheduledExecutorService scheduler;
    public int imageWidth;
    public int imageHeight;
    public int extraOffset;

    public void showRecordWindow(BaseActivity baseActivity, ViewGroup viewGroup, Bitmap bitmap2) throws Exception {
        activity = baseActivity;
        parentView = viewGroup;
        bitmap = bitmap2;
        this.mode2 = MyApplication.getInstance().getRunJobType();
        Logger.logInfo(new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(mode).append(StringDecoder.decode("", "")).append(this.mode2)
                .append(StringDecoder.decode("", ""))
                .append(bitmap2 == null ? StringDecoder.decode("", "")
                : bitmap2.getWidth() + StringDecoder.decode("", "") + bitmap2.getHeight()).toString());
        log(new StringBuilder().append(StringDecoder.decode("", ""))
                .append(this.mode2).append(StringDecoder.decode("", ""))
                .append(bitmap2 == null ? StringDecoder.decode("", "")
                : bitmap2.getWidth() + StringDecoder.decode("", "") + bitmap2.getHeight())
                .append(StringDecoder.decode("", "")).append(mode).toString());
        int jobType = this.mode2;
        MyRect rect = null;
        if ((jobType == 7 || jobType == 10) && bitmap2 == null) {
            ScreenshotBatcher.getInstance().requestScreenshot(null, this.mode2, new BitmapResultListener() {
                @Override
                public void onError(String error) {
                    Logger.logError(StringDecoder.decode("", "") + error);
                    Logger.logInfo(StringDecoder.decode("", ""));
                }

                @Override
                public void onBitmapReady(Bitmap result) {
                    FloatWinRecordModeAddIdx.this.showBitmap(result);
                }
            });
        }
        if (!c_2.c().h(this)) {
            c_2.c().n(this);
        }
        areaLayout = (RelativeLayout) (this.overlayLayout = (RelativeLayout) baseActivity.getLayoutInflater()
                .inflate(com.quarerel.wxautojiafujinderen.R.layout.layout_record_mode_add_idx, viewGroup, false))
                .findViewById(com.quarerel.wxautojiafujinderen.R.id.plan);
        imageView = (ImageView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.screenImg);
        this.bottomLayout = (RelativeLayout) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.nodeIndex);
        lineView = (LineView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.mylineview);
        dividerView = this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.nodeview);
        bottomLayout2 = (LinearLayout) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.bottom_ll);
        recyclerView = (RecyclerView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.rv_list);
        infoText = (TextView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.info);
        titleText = (TextView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.upupup);
        arrowIcon = (ImageView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.upimg);
        colorPickerView = (ColorPickerView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.colorPickerView);
        maskView = this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.colorPickerViewback);
        cleanText = (TextView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.clean);
        clickTipText = (TextView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.open);
        statusText = (TextView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.sure);
        leftHandle = this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.leftview);
        bottomView = this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.rightview);
        magnifierView = (MagnifierView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.magnifierView);
        pathView = (EditablePathView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.editablePathView);
        coordText = (TextView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.beforeadd);
        deletePointText = (TextView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.delpoint);
        addAfterView = (TextView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.afteradd);
        buttonRow = (LinearLayout) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.movepointll);
        containerLayout = (LinearLayout) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.finetune_ll);
        hintText = (TextView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.finetuneBtn);
        closeIcon = (ImageView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.ft_up);
        downIcon = (ImageView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.ft_down);
        deleteImage = (ImageView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.ft_left);
        doneImage = (ImageView) this.overlayLayout.findViewById(com.quarerel.wxautojiafujinderen.R.id.ft_right);
        if (this.mode2 == 10) {
            // the window covers the screen between status bar and navigation bar
            DisplayMetrics displayMetrics = new DisplayMetrics();
            baseActivity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            int statusBarHeight = DeviceUtils.getStatusBarHeight(baseActivity);
            int navigationBarHeight = DeviceUtils.getNavigationBarHeight(baseActivity);
            imageWidth = displayMetrics.widthPixels;
            imageHeight = Math.max(200, displayMetrics.heightPixels - statusBarHeight - navigationBarHeight);
            extraOffset = statusBarHeight;
            log(StringDecoder.decode("", "") + displayMetrics.widthPixels
                    + StringDecoder.decode("", "") + displayMetrics.heightPixels + StringDecoder.decode("", "") + imageWidth
                    + StringDecoder.decode("", "") + imageHeight + StringDecoder.decode("", "") + extraOffset
                    + StringDecoder.decode("", "") + DeviceUtils.getSystemScreenWidth() + StringDecoder.decode("", "")
                    + DeviceUtils.getSystemScreenHeight());
        } else {
            imageWidth = DeviceUtils.getScreenWidth(baseActivity);
            imageHeight = DeviceUtils.getScreenHeight(baseActivity);
            extraOffset = 0;
            log(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
        }
        showBitmap(null);
        applyPanelLayout(false);
        gestureDetector = new GestureDetector(baseActivity, new TouchListener());
        bindButtonListeners();
        hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FloatWinRecordModeAddIdx.getToolbar(FloatWinRecordModeAddIdx.this).getVisibility() == 0) {
                    FloatWinRecordModeAddIdx.getToolbar(FloatWinRecordModeAddIdx.this).setVisibility(8);
                    FloatWinRecordModeAddIdx.getStatusText(FloatWinRecordModeAddIdx.this)
                            .setTextColor(baseActivity.getResources().getColor(com.quarerel.wxautojiafujinderen.R.color.text_blue1));
                } else {
                    FloatWinRecordModeAddIdx.getToolbar(FloatWinRecordModeAddIdx.this).setVisibility(0);
                    FloatWinRecordModeAddIdx.getStatusText(FloatWinRecordModeAddIdx.this)
                            .setTextColor(baseActivity.getResources().getColor(android.R.color.holo_orange_light));
                }
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FloatWinRecordModeAddIdx.applyPoint(FloatWinRecordModeAddIdx.this, 0.0F, -1.0F);
            }
        });
        downIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FloatWinRecordModeAddIdx.applyPoint(FloatWinRecordModeAddIdx.this, 0.0F, 1.0F);
            }
        });
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FloatWinRecordModeAddIdx.applyPoint(FloatWinRecordModeAddIdx.this, -1.0F, 0.0F);
            }
        });
        doneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FloatWinRecordModeAddIdx.applyPoint(FloatWinRecordModeAddIdx.this, 1.0F, 0.0F);
            }
        });
        arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FloatWinRecordModeAddIdx.getTitleText(FloatWinRecordModeAddIdx.this).getVisibility() == 0) {
                    FloatWinRecordModeAddIdx.getTitleText(FloatWinRecordModeAddIdx.this).setVisibility(8);
                } else {
                    FloatWinRecordModeAddIdx.getTitleText(FloatWinRecordModeAddIdx.this).setVisibility(0);
                }
            }
        });
        clickTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FloatWinRecordModeAddIdx.this.toggleExpand();
            }
        });
        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        });
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Logger.logInfo(StringDecoder.decode("", "")
                            + FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this)
                            + StringDecoder.decode("", "") + Arrays.toString(FloatWinRecordModeAddIdx.this.area));
                    FloatWinRecordModeAddIdx.this.floatWindow.hide();
                    FloatWinRecordModeAddIdx.this.release();
                    int needNext = 0;
                    JobInfoUtils.setStepTotal(0);
                    boolean equals = StringDecoder.decode("", "")
                            .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this));
                    int showJobWindow = 1;
                    if (equals) {
                        JobLogic jobLogic = JobLogic.getJobLogic();
                        FloatMessage message = new FloatMessage(675);
                        message.setArea(new Float[]{jobLogic.getSuccMoveToX(), jobLogic.getSuccMoveToY()});
                        c_2.c().j(message);
                        Bitmap screenBitmap = bitmap2;
                        if (screenBitmap != null) {
                            screenBitmap.recycle();
                        }
                        return;
                    }
                    JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
                    JobOtherConditions conditions = JobInfoUtils.getConditions();
                    if (!StringDecoder.decode("", "")
                            .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))
                            && !StringDecoder.decode("", "")
                            .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                        if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            c_2.c().j(new FloatMessage(557));
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            c_2.c().j(new FloatMessage(560));
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            c_2.c().j(new FloatMessage(595));
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                            }
                            MainMessage message = new MainMessage(301);
                            message.setArea(FloatWinRecordModeAddIdx.this.area);
                            message.setAction(FloatWinRecordModeAddIdx.getMode(FloatWinRecordModeAddIdx.this));
                            c_2.c().j(message);
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                            }
                            MainMessage message = new MainMessage(369);
                            message.setTitle(MyApplication.getStringRes(com.quarerel.wxautojiafujinderen.R.string.main_hide_win));
                            Float[] area = FloatWinRecordModeAddIdx.this.area;
                            message.setColorTextArea(area == null ? null : (Float[]) area.clone());
                            Logger.logInfo(StringDecoder.decode("",
                                    "") + message.getType() + StringDecoder.decode("", "")
                                    + Arrays.toString(FloatWinRecordModeAddIdx.this.area)
                                    + StringDecoder.decode("", "") + message.getTitle());
                            c_2.c().j(message);
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                            }
                            MainMessage message = new MainMessage(347);
                            message.setArea(FloatWinRecordModeAddIdx.this.area);
                            c_2.c().j(message);
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                            }
                            c_2.c().j(new FloatMessage(557));
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                            }
                            c_2.c().j(new FloatMessage(557));
                        } else if (!StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))
                                && !StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            if (extraConditions != null) {
                                int type = extraConditions.getType();
                                int texttype = extraConditions.getTexttype();
                                if (type == 917 && texttype == 12004) {
                                    if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                        FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                                    }
                                    MainMessage message = new MainMessage(256);
                                    c_2.c().j(message);
                                } else {
                                    needNext = 1;
                                }
                                if ((type == 911 && texttype == 12001 || type == 927 && texttype == 12008)
                                        && FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this) != null) {
                                    extraConditions.setClassName(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getClassName().replaceAll(StringDecoder.decode("", ""), ""));
                                    extraConditions.setText(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getText());
                                    extraConditions.setNodeDes(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getContentDescription());
                                    extraConditions.setClickable(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getClickable());
                                    extraConditions.setContentDescription(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getContentDescription());
                                    extraConditions.setPackageName(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getPackageName());
                                    extraConditions.setScrollable(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getScrollable());
                                    extraConditions.setClassId(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getClassId());
                                    String parentLink = FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getParentLink();
                                    String linkStr;
                                    if (!TextUtils.isEmpty(parentLink)) {
                                        linkStr = StringDecoder.decode("", "") + parentLink;
                                    } else {
                                        linkStr = null;
                                    }
                                    String childLink = FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getChildLink();
                                    if (!TextUtils.isEmpty(childLink)) {
                                        if (linkStr != null) {
                                            linkStr = linkStr + StringDecoder.decode("", "") + childLink;
                                        } else {
                                            linkStr = StringDecoder.decode("", "") + childLink;
                                        }
                                    }
                                    extraConditions.setLinkStr(linkStr);
                                    extraConditions.setLongClickable(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .isLongClickable());
                                    extraConditions.setUseType(502);
                                    extraConditions.setUsepkgflag(1L);
                                }
                                if (needNext != 0) {
                                    c_2.c().j(new FloatMessage(595));
                                }
                            } else if (conditions != null) {
                                int type = conditions.getType();
                                int texttype = conditions.getTexttype();
                                if (type == 2002 && texttype == 11001) {
                                    if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                        FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                                    }
                                    MainMessage message = new MainMessage(214);
                                    message.setAction(225);
                                    c_2.c().j(message);
                                } else {
                                    needNext = 1;
                                }
                                if ((type == 2004 && texttype == 11003 || type == 2018 && texttype == 11007)
                                        && FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this) != null) {
                                    conditions.setClassName(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getClassName().replaceAll(StringDecoder.decode("", ""), ""));
                                    conditions.setText(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getText());
                                    conditions.setNodeDes(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getContentDescription());
                                    conditions.setClickable(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getClickable());
                                    conditions.setContentDescription(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getContentDescription());
                                    conditions.setPackageName(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getPackageName());
                                    conditions.setScrollable(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getScrollable());
                                    conditions.setClassId(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getClassId());
                                    String parentLink = FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getParentLink();
                                    String linkStr;
                                    if (!TextUtils.isEmpty(parentLink)) {
                                        linkStr = StringDecoder.decode("", "") + parentLink;
                                    } else {
                                        linkStr = null;
                                    }
                                    String childLink = FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .getChildLink();
                                    if (!TextUtils.isEmpty(childLink)) {
                                        if (linkStr != null) {
                                            linkStr = linkStr + StringDecoder.decode("", "") + childLink;
                                        } else {
                                            linkStr = StringDecoder.decode("", "") + childLink;
                                        }
                                    }
                                    conditions.setLinkStr(linkStr);
                                    conditions.setLongClickable(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                            .isLongClickable());
                                    conditions.setUseType(502);
                                    conditions.setUsepkgflag(1L);
                                }
                                if (needNext != 0) {
                                    c_2.c().j(new FloatMessage(560));
                                }
                            } else {
                                JobInfo currentJobInfo = JobInfoUtils.getCurrentJobInfo();
                                if (currentJobInfo != null) {
                                    int type = currentJobInfo.getType();
                                    int texttype = currentJobInfo.getTexttype();
                                    if (type == 60) {
                                        // path points are stored as percentages of the window size
                                        StringBuilder builder = new StringBuilder();
                                        List<PathPoint> points = FloatWinRecordModeAddIdx.getPathView(FloatWinRecordModeAddIdx.this)
                                                .getPoints();
                                        if (points.size() > 0) {
                                            for (int index = 0; index < points.size(); index++) {
                                                PathPoint point = points.get(index);
                                                float x = point.x;
                                                FloatWinRecordModeAddIdx owner = FloatWinRecordModeAddIdx.this;
                                                float percentX = x / owner.imageWidth * 100.0F;
                                                float percentY = point.y / owner.imageHeight * 100.0F;
                                                builder.append(percentX + StringDecoder.decode("", "") + percentY
                                                        + StringDecoder.decode("", ""));
                                                if (index == 0) {
                                                    currentJobInfo.setLeft(percentX);
                                                    currentJobInfo.setTop(percentY);
                                                }
                                                if (index == points.size() - 1) {
                                                    currentJobInfo.setRight(percentX);
                                                    currentJobInfo.setBottom(percentY);
                                                }
                                            }
                                            if (builder.length() > 0) {
                                                Logger.logInfo(StringDecoder.decode("", "")
                                                        + FloatWinRecordModeAddIdx.this.imageWidth
                                                        + StringDecoder.decode("", "")
                                                        + FloatWinRecordModeAddIdx.this.imageHeight);
                                                currentJobInfo.setContentDescription(builder.toString());
                                            }
                                        }
                                    }
                                    if (type != 11 && type != 24 || texttype != 1001) {
                                        showJobWindow = 1;
                                    } else {
                                        if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                            FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                                        }
                                        MainMessage message = new MainMessage(205);
                                        message.setAction(225);
                                        c_2.c().j(message);
                                        showJobWindow = 0;
                                    }
                                    if ((type == 20 || type == 30 && texttype == 6002
                                            || type == 73 && texttype == 6003)
                                            && FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this) != null) {
                                        String stepName = currentJobInfo.getStepName();
                                        JobOtherConfig jobOtherConfig;
                                        if (stepName != null) {
                                            jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                                        } else {
                                            jobOtherConfig = null;
                                        }
                                        if (jobOtherConfig == null) {
                                            jobOtherConfig = new JobOtherConfig();
                                        }
                                        jobOtherConfig.setNodeDes(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                                .getContentDescription());
                                        currentJobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                                        currentJobInfo.setClassName(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                                .getClassName().replaceAll(StringDecoder.decode("", ""), ""));
                                        currentJobInfo.setText(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                                .getText());
                                        currentJobInfo.setClickable(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                                .getClickable());
                                        currentJobInfo.setDes(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                                .getContentDescription());
                                        currentJobInfo.setPackageName(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                                .getPackageName());
                                        currentJobInfo.setScrollable(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                                .getScrollable());
                                        currentJobInfo.setClassId(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                                .getClassId());
                                        String parentLink = FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                                .getParentLink();
                                        String linkStr;
                                        if (!TextUtils.isEmpty(parentLink)) {
                                            linkStr = StringDecoder.decode("", "") + parentLink;
                                        } else {
                                            linkStr = null;
                                        }
                                        String childLink = FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                                .getChildLink();
                                        if (!TextUtils.isEmpty(childLink)) {
                                            if (linkStr != null) {
                                                linkStr = linkStr + StringDecoder.decode("", "") + childLink;
                                            } else {
                                                linkStr = StringDecoder.decode("", "") + childLink;
                                            }
                                        }
                                        currentJobInfo.setDesTwo(linkStr);
                                        currentJobInfo.setLongClickable(FloatWinRecordModeAddIdx.getSelectedNode(FloatWinRecordModeAddIdx.this)
                                                .isLongClickable());
                                        currentJobInfo.setUseType(502);
                                        currentJobInfo.setNumLongFive(1L);
                                    }
                                    if (type == 33) {
                                        String des = currentJobInfo.getDes();
                                        List list;
                                        if (!TextUtils.isEmpty(des) && !TextUtils.isEmpty(des)) {
                                            list = (List) new Gson()
                                                    .fromJson(des, new TypeToken<List<MoreMoveList>>() {}.getType());
                                        } else {
                                            list = null;
                                        }
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        if (FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this) != null) {
                                            list.add(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this));
                                            currentJobInfo.setDes(GsonUtil.toJson(list));
                                        }
                                    } else if (type == 35) {
                                        if (currentJobInfo.getTexttype() == 609) {
                                            if (FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this) == null) {
                                                FloatWinRecordModeAddIdx.setMoveList2(FloatWinRecordModeAddIdx.this,
                                                        new MoreMoveList());
                                            }
                                            FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this).setDuration(1200L);
                                            StringBuilder builder = new StringBuilder();
                                            List<PathPoint> points = FloatWinRecordModeAddIdx.getPathView(FloatWinRecordModeAddIdx.this)
                                                    .getPoints();
                                            if (points.size() > 0) {
                                                for (int index = 0; index < points.size(); index++) {
                                                    PathPoint point = points.get(index);
                                                    float x = point.x;
                                                    FloatWinRecordModeAddIdx owner = FloatWinRecordModeAddIdx.this;
                                                    float percentX = x / owner.imageWidth * 100.0F;
                                                    float percentY = point.y / owner.imageHeight * 100.0F;
                                                    builder.append(percentX + StringDecoder.decode("", "") + percentY
                                                            + StringDecoder.decode("", ""));
                                                    if (index == 0) {
                                                        FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                                .setLeft(percentX);
                                                        FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                                .setTop(percentY);
                                                    }
                                                    if (index == points.size() - 1) {
                                                        FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                                .setRight(percentX);
                                                        FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                                .setBottom(percentY);
                                                    }
                                                }
                                                if (builder.length() > 0) {
                                                    Logger.logInfo(StringDecoder.decode("", "")
                                                            + FloatWinRecordModeAddIdx.this.imageWidth
                                                            + StringDecoder.decode("", "")
                                                            + FloatWinRecordModeAddIdx.this.imageHeight);
                                                    FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                            .setMoveList(builder.toString());
                                                }
                                            }
                                        }
                                        String des = currentJobInfo.getDes();
                                        List list;
                                        if (!TextUtils.isEmpty(des) && !TextUtils.isEmpty(des)) {
                                            list = (List) new Gson()
                                                    .fromJson(des, new TypeToken<List<MoreMoveList>>() {}.getType());
                                        } else {
                                            list = null;
                                        }
                                        if (list != null
                                                && FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this) != null) {
                                            MoreMoveList moveItem = (MoreMoveList) list.get(currentJobInfo.getNumOne());
                                            moveItem.setX(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this).getX());
                                            moveItem.setY(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this).getY());
                                            moveItem.setLeft(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getLeft());
                                            moveItem.setRight(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getRight());
                                            moveItem.setTop(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getTop());
                                            moveItem.setBottom(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getBottom());
                                            moveItem.setMoveList(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getMoveList());
                                            moveItem.setDuration(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getDuration());
                                            currentJobInfo.setDes(GsonUtil.toJson(list));
                                        }
                                    } else if (type == 50) {
                                        String des = currentJobInfo.getDes();
                                        List list;
                                        if (!TextUtils.isEmpty(des) && !TextUtils.isEmpty(des)) {
                                            list = (List) new Gson()
                                                    .fromJson(des, new TypeToken<List<MoreMoveList>>() {}.getType());
                                        } else {
                                            list = null;
                                        }
                                        if (list != null
                                                && FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this) != null) {
                                            MoreMoveList moveItem = (MoreMoveList) list.get(currentJobInfo.getNumOne());
                                            moveItem.setX(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this).getX());
                                            moveItem.setY(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this).getY());
                                            moveItem.setLeft(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getLeft());
                                            moveItem.setRight(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getRight());
                                            moveItem.setTop(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getTop());
                                            moveItem.setBottom(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getBottom());
                                            moveItem.setMoveList(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getMoveList());
                                            moveItem.setDuration(FloatWinRecordModeAddIdx.getMoveList2(FloatWinRecordModeAddIdx.this)
                                                    .getDuration());
                                            currentJobInfo.setDes(GsonUtil.toJson(list));
                                        }
                                    }
                                }
                                if (showJobWindow != 0) {
                                    try {
                                        new FloatWinRecordModeAddJob().showFloatWindow(baseActivity, viewGroup);
                                    } catch (Exception e) {
                                        LogUtils2.reportError(StringDecoder.decode("", ""),
                                                StringDecoder.decode("", "")
                                                + e.getMessage());
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            c_2.c().j(new FloatMessage(637));
                        }
                    } else {
                        c_2.c().j(new FloatMessage(557));
                    }
                    Bitmap screenBitmap = bitmap2;
                    if (screenBitmap != null) {
                        screenBitmap.recycle();
                    }
                } catch (Exception e) {
                    LogUtils2.reportError(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
        if (imageWidth > imageHeight) {
            leftHandle.setVisibility(0);
            bottomView.setVisibility(0);
        } else {
            leftHandle.setVisibility(8);
            bottomView.setVisibility(8);
        }
        String tag = FloatWinRecordModeAddIdx.logTag;
        if ((floatWindow = FloatWindow.get(tag)) != null) {
            FloatWindow.destroy(tag);
        }
        Logger.logInfo(StringDecoder.decode("", ""));
        FloatWindow.with(MyApplication.getInstance().getAppContext()).setView(this.overlayLayout).setTag(tag).setWidth(imageWidth).setHeight(imageHeight).setResizable(false)
                .setX(0).setY(extraOffset).setMoveType(1, 0, 0).setViewStateListener(new ViewStateListener() {
            @Override
            public void onDismiss() {
                MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                if (c_2.c().h(FloatWinRecordModeAddIdx.this)) {
                    c_2.c().p(FloatWinRecordModeAddIdx.this);
                }
                if (FloatWinRecordModeAddIdx.getScheduler(FloatWinRecordModeAddIdx.this) != null) {
                    FloatWinRecordModeAddIdx.getScheduler(FloatWinRecordModeAddIdx.this).shutdownNow();
                    FloatWinRecordModeAddIdx.setScheduler(FloatWinRecordModeAddIdx.this, null);
                }
                FloatWinRecordModeAddIdx.getOverlayLayout(FloatWinRecordModeAddIdx.this).removeAllViews();
                try {
                    if (FloatWinRecordModeAddIdx.getColorPicker(FloatWinRecordModeAddIdx.this) != null) {
                        ViewGroup parent = (ViewGroup) FloatWinRecordModeAddIdx.getColorPicker(FloatWinRecordModeAddIdx.this)
                                .getParent();
                        if (parent != null) {
                            parent.removeView(FloatWinRecordModeAddIdx.getColorPicker(FloatWinRecordModeAddIdx.this));
                        }
                        FloatWinRecordModeAddIdx.getColorPicker(FloatWinRecordModeAddIdx.this).setColorListener(null);
                        FloatWinRecordModeAddIdx.getColorPicker(FloatWinRecordModeAddIdx.this).onDestroy();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onShow() {
                MobclickAgent.onPageStart(StringDecoder.decode("", ""));
            }

            @Override
            public void onBackToDesktop() {}

            @Override
            public void onHide() {}

            @Override
            public void onMoveAnimEnd() {}

            @Override
            public void onMoveAnimStart() {}

            @Override
            public void onPositionUpdate(int x, int y) {}
        }).setPermissionListener(new FloatPermissionCallback()).setDesktopShow(true).build().show();
        floatWindow = FloatWindow.get(tag);
        log(new StringBuilder().append(StringDecoder.decode("", ""))
                .append(floatWindow == null ? StringDecoder.decode("", "")
                : floatWindow.getView().getWidth() + StringDecoder.decode("", "") + floatWindow.getView().getHeight())
                .append(StringDecoder.decode("", ""))
                .append(imageView == null ? StringDecoder.decode("", "")
                : imageView.getWidth() + StringDecoder.decode("", "") + imageView.getHeight())
                .append(StringDecoder.decode("", "")).append(imageWidth).append(StringDecoder.decode("", "")).append(imageHeight)
                .append(StringDecoder.decode("", "")).append(extraOffset).toString());
        View view = floatWindow.getView();
        FloatWinRecordModeAddIdx idx = this;
        view.postDelayed(() -> idx.logPreviewLayout(view), 350L);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getActionMasked() == 0 || event.getActionMasked() == 1) {
                    FloatWinRecordModeAddIdx.logMessage(FloatWinRecordModeAddIdx.this,
                            StringDecoder.decode("", "") + event.getActionMasked()
                            + StringDecoder.decode("", "") + event.getX() + StringDecoder.decode("", "")
                            + event.getY() + StringDecoder.decode("", "") + view.getWidth()
                            + StringDecoder.decode("", "") + view.getHeight()
                            + StringDecoder.decode("", "")
                            + FloatWinRecordModeAddIdx.getAreaLayout(FloatWinRecordModeAddIdx.this).getWidth()
                            + StringDecoder.decode("", "")
                            + FloatWinRecordModeAddIdx.getAreaLayout(FloatWinRecordModeAddIdx.this).getHeight()
                            + StringDecoder.decode("", "") + FloatWinRecordModeAddIdx.this.imageWidth
                            + StringDecoder.decode("", "") + FloatWinRecordModeAddIdx.this.imageHeight);
                }
                FloatWinRecordModeAddIdx.describeAction(FloatWinRecordModeAddIdx.this, event.getAction());
                return FloatWinRecordModeAddIdx.getGestureDetector(FloatWinRecordModeAddIdx.this).onTouchEvent(event);
            }
        });
        if (!StringDecoder.decode("", "").equals(mode)
                && !StringDecoder.decode("", "").equals(mode)) {
            if (!StringDecoder.decode("", "").equals(mode)
                    && !StringDecoder.decode("", "").equals(mode)) {
                if (StringDecoder.decode("", "").equals(mode)) {
                    lineView.setX(this.offsetX);
                    lineView.setY(offsetY);
                    lineView.invalidate();
                } else if (StringDecoder.decode("", "").equals(mode)) {
                    lineView.setX(this.offsetX);
                    lineView.setY(offsetY);
                    lineView.invalidate();
                } else if (StringDecoder.decode("", "").equals(mode)) {
                    lineView.setX(this.offsetX);
                    lineView.setY(offsetY);
                    lineView.invalidate();
                } else if (StringDecoder.decode("", "").equals(mode)) {
                    showCropBox(301, null);
                } else if (StringDecoder.decode("", "").equals(mode)) {
                    showCropBox(347, null);
                } else if (StringDecoder.decode("", "").equals(mode)) {
                    Logger.logInfo(StringDecoder.decode("",
                            ""));
                    showCropBox(369, null);
                } else if (StringDecoder.decode("", "").equals(mode)) {
                    showCropBox(0, null);
                } else if (StringDecoder.decode("", "").equals(mode)) {
                    JobInfo currentJobInfo = JobInfoUtils.getCurrentJobInfo();
                    int left;
                    int top;
                    int right;
                    int bottom;
                    if (currentJobInfo != null) {
                        left = percentToWidth(currentJobInfo.getLeft());
                        top = percentToHeight(currentJobInfo.getTop());
                        right = percentToWidth(currentJobInfo.getRight());
                        bottom = percentToHeight(currentJobInfo.getBottom());
                    } else {
                        bottom = 0;
                        left = 0;
                        top = 0;
                        right = 0;
                    }
                    if (left > 0 || top > 0 || right > 0 || bottom > 0) {
                        rect = new MyRect();
                        rect.setLeft(left);
                        rect.setTop(top);
                        rect.setRight(right);
                        rect.setBottom(bottom);
                    }
                    showCropBox(0, rect);
                } else {
                    JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
                    if (extraConditions != null) {
                        int type = extraConditions.getType();
                        if (type == 910 || (type == 911 || type == 927) && extraConditions.getTexttype() == 12002
                                || type == 920 && extraConditions.getTexttype() == 12006 || type == 917 || type == 918
                                || type == 923 || type == 924) {
                            int left;
                            int top;
                            int right;
                            int bottom;
                            if (type == 917) {
                                if (extraConditions.getTexttype() == 12004) {
                                    left = percentToWidth(extraConditions.getImgleft());
                                    top = percentToHeight(extraConditions.getImgtop());
                                    right = percentToWidth(extraConditions.getImgright());
                                    bottom = percentToHeight(extraConditions.getImgbottom());
                                } else {
                                    left = percentToWidth(extraConditions.getLeft());
                                    top = percentToHeight(extraConditions.getTop());
                                    right = percentToWidth(extraConditions.getRight());
                                    bottom = percentToHeight(extraConditions.getBottom());
                                }
                            } else {
                                left = percentToWidth(extraConditions.getLeft());
                                top = percentToHeight(extraConditions.getTop());
                                right = percentToWidth(extraConditions.getRight());
                                bottom = percentToHeight(extraConditions.getBottom());
                            }
                            MyRect rect1;
                            if (left <= 0 && top <= 0 && right <= 0 && bottom <= 0) {
                                rect1 = null;
                            } else {
                                rect1 = new MyRect();
                                rect1.setLeft(left);
                                rect1.setTop(top);
                                rect1.setRight(right);
                                rect1.setBottom(bottom);
                            }
                            showCropBox(type, rect1);
                        }
                    }
                    JobOtherConditions conditions = JobInfoUtils.getConditions();
                    if (conditions != null) {
                        int type = conditions.getType();
                        if (type == 2002 || type == 2003 && conditions.getTexttype() == 11007
                                || (type == 2004 || type == 2018) && conditions.getTexttype() == 11004
                                || type == 2001 || type == 2007 || type == 2015) {
                            int left;
                            int top;
                            int right;
                            int bottom;
                            if (type == 2002) {
                                if (conditions.getTexttype() == 11001) {
                                    left = percentToWidth(conditions.getImgleft());
                                    top = percentToHeight(conditions.getImgtop());
                                    right = percentToWidth(conditions.getImgright());
                                    bottom = percentToHeight(conditions.getImgbottom());
                                } else {
                                    left = percentToWidth(conditions.getLeft());
                                    top = percentToHeight(conditions.getTop());
                                    right = percentToWidth(conditions.getRight());
                                    bottom = percentToHeight(conditions.getBottom());
                                }
                            } else {
                                left = percentToWidth(conditions.getLeft());
                                top = percentToHeight(conditions.getTop());
                                right = percentToWidth(conditions.getRight());
                                bottom = percentToHeight(conditions.getBottom());
                            }
                            if (left > 0 || top > 0 || right > 0 || bottom > 0) {
                                rect = new MyRect();
                                rect.setLeft(left);
                                rect.setTop(top);
                                rect.setRight(right);
                                rect.setBottom(bottom);
                            }
                            showCropBox(type, rect);
                        }
                    } else {
                        JobInfo currentJobInfo = JobInfoUtils.getCurrentJobInfo();
                        if (currentJobInfo != null) {
                            int type = currentJobInfo.getType();
                            int texttype = currentJobInfo.getTexttype();
                            String classId = currentJobInfo.getClassId();
                            if (type == 21 && texttype == 3001 || type == 26 && texttype == 3001) {
                                lineView.setX(this.offsetX);
                                lineView.setY(offsetY);
                                lineView.invalidate();
                            }
                            if (type == 7 || type == 28 || type == 8 || type == 11 || type == 13
                                    || type == 21 && texttype == 3002 || type == 22 || type == 32
                                    || type == 23 && !StringDecoder.decode("", "").equals(classId)
                                    || type == 25 && !StringDecoder.decode("", "").equals(classId)
                                    || type == 24 && texttype != 999 || type == 26 && texttype == 3002
                                    || type == 76 && texttype == 3002 || type == 30 && texttype == 6001
                                    || type == 73 && texttype == 6001 || type == 37 || type == 38 || type == 12
                                    || type == 44 && !StringDecoder.decode("", "").equals(classId)
                                    || type == 45 && StringDecoder.decode("", "").equals(classId)
                                    || type == 47 && StringDecoder.decode("", "").equals(classId)
                                    || type == 54 && StringDecoder.decode("", "").equals(classId)
                                    || type == 55 && StringDecoder.decode("", "").equals(classId) || type == 49
                                    || type == 50 && texttype == 607 || type == 51 || type == 57 || type == 64
                                    || type == 65 && !StringDecoder.decode("", "").equals(classId)) {
                                int left;
                                int top;
                                int right;
                                int bottom;
                                resolve: {
                                    if (type == 13 && currentJobInfo.getTexttype() == 2002) {
                                        left = percentToWidth(currentJobInfo.getToleft());
                                        top = percentToHeight(currentJobInfo.getTotop());
                                        right = percentToWidth(currentJobInfo.getToright());
                                        bottom = percentToHeight(currentJobInfo.getTobottom());
                                    } else {
                                        if (type == 24 && texttype != 999 || type == 11) {
                                            if (1001 != texttype) {
                                                left = percentToWidth(currentJobInfo.getLeft());
                                                top = percentToHeight(currentJobInfo.getTop());
                                                right = percentToWidth(currentJobInfo.getRight());
                                                bottom = percentToHeight(currentJobInfo.getBottom());
                                                break resolve;
                                            }
                                            String stepName = currentJobInfo.getStepName();
                                            JobOtherConfig jobOtherConfig;
                                            if (stepName != null) {
                                                jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                                            } else {
                                                jobOtherConfig = null;
                                            }
                                            if (jobOtherConfig != null) {
                                                left = percentToWidth(jobOtherConfig.getLeft());
                                                top = percentToHeight(jobOtherConfig.getTop());
                                                right = percentToWidth(jobOtherConfig.getRight());
                                                bottom = percentToHeight(jobOtherConfig.getBottom());
                                                break resolve;
                                            }
                                        } else {
                                            if (type == 57) {
                                                left = percentToWidth(currentJobInfo.getLeft());
                                                top = percentToHeight(currentJobInfo.getTop());
                                                right = percentToWidth(currentJobInfo.getRight());
                                                bottom = percentToHeight(currentJobInfo.getBottom());
                                                break resolve;
                                            }
                                            if (type != 50 || texttype != 607) {
                                                left = percentToWidth(currentJobInfo.getLeft());
                                                top = percentToHeight(currentJobInfo.getTop());
                                                right = percentToWidth(currentJobInfo.getRight());
                                                bottom = percentToHeight(currentJobInfo.getBottom());
                                                break resolve;
                                            }
                                            String des = currentJobInfo.getDes();
                                            List list;
                                            if (!TextUtils.isEmpty(des) && !TextUtils.isEmpty(des)) {
                                                list = (List) new Gson()
                                                        .fromJson(des, new TypeToken<List<MoreMoveList>>() {}.getType());
                                            } else {
                                                list = null;
                                            }
                                            MoreMoveList moveItem;
                                            if (list != null) {
                                                moveItem = (MoreMoveList) list.get(currentJobInfo.getNumOne());
                                            } else {
                                                moveItem = null;
                                            }
                                            if (moveItem != null) {
                                                left = percentToWidth(moveItem.getLeft());
                                                top = percentToHeight(moveItem.getTop());
                                                right = percentToWidth(moveItem.getRight());
                                                bottom = percentToHeight(moveItem.getBottom());
                                                break resolve;
                                            }
                                        }
                                        bottom = 0;
                                        left = 0;
                                        top = 0;
                                        right = 0;
                                    }
                                }
                                MyRect rect1;
                                if (left <= 0 && top <= 0 && right <= 0 && bottom <= 0) {
                                    rect1 = null;
                                } else {
                                    rect1 = new MyRect();
                                    rect1.setLeft(left);
                                    rect1.setTop(top);
                                    rect1.setRight(right);
                                    rect1.setBottom(bottom);
                                }
                                showCropBox(type, rect1);
                            }
                        }
                    }
                }
            }
        } else {
            lineView.setX(this.offsetX);
            lineView.setY(offsetY);
            lineView.invalidate();
        }
        refreshTip();
        float startX = this.offsetX;
        if (startX != 0.0F) {
            lastX = startX;
            this.lastY = offsetY;
            lineView.setX(startX);
            lineView.setY(offsetY);
            lineView.invalidate();
            setPanelVisible(true);
        } else {
            setPanelVisible(false);
        }
        setupColorPicker();
    }
}
