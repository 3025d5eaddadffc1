package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quarerel.wxautojiafujinderen.adapters.NodeTreeAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.ClickColorBean;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.EditablePathView;
import com.quarerel.wxautojiafujinderen.views.LineView;
import com.quarerel.wxautojiafujinderen.views.MagnifierView;
import com.quarerel.wxautojiafujinderen.views.crop.EditPhotoView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import v3.StringDecoder;
import android.app.Activity;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.VoiceNodeTreeListener;
import com.quarerel.wxautojiafujinderen.services.ScreenshotRequestCoordinator;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.NodeInfoUtil;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.NodeIndexView;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.util.TouchPoint;
import java.util.Collections;
import java.util.Iterator;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import android.graphics.drawable.BitmapDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.JobInfoSimple;
import com.quarerel.wxautojiafujinderen.model.MyRect;
import com.quarerel.wxautojiafujinderen.model.PathPoint;
import com.quarerel.wxautojiafujinderen.views.crop.EditableImage;
import com.quarerel.wxautojiafujinderen.views.crop.OnBoxChangedListener;
import com.quarerel.wxautojiafujinderen.views.crop.ScalableBox;
import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.flag.FlagView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import java.math.RoundingMode;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import java.util.Arrays;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.services.ScreenshotBatcher;
import com.umeng.analytics.MobclickAgent;
import permission2.FloatPermissionCallback;

public class FloatWinRecordModeAddIdx {

    public static final String TAG = StringDecoder.decode("","");
    public static final String TAG2 = StringDecoder.decode("","");

    public BaseActivity activity = null;
    public int currentMode = 0;
    public ViewGroup parentView = null;

    public boolean addIndexMode = false;
    public View dragHandle;
    public DecimalFormat df = null;
    public LinearLayout containerLayout;
    public TextView titleTextView, titleTextView_message, tv_click_color;
    public TextView tv_ui_bottom_info;
    public TextView tv_show_range_nodes;
    public ImageView iv_arrow;
    public String mode = null;
    public StringBuilder sb = null;
    public RecyclerView recyclerView;
    public MoreMoveList moveList;
    public List<String> fileNames = null;

    public ScheduledExecutorService ses;
    public View view_bottom;
    public TextView tv_add_after, tv_add_before, tv_all_areas;

    public View viewLeftLine;
    public IFloatWindow floatWindow;
    public View rootView;
    public EditablePathView pathView;
    public boolean isDrawble = false;
    public LinearLayout layout_bottom_2;
    public ColorPickerView colorPickerView;
    public ImageView iv_all_open, iv_colse_float_win;
    public ImageView lImgIcon, rImgIcon;
    public int maxWidth;
    public int maxHeight;
    public int extra;
    public int matchType;

    public Bitmap bitmap;
    public EditPhotoView editPhotoView;
    public LineView lineView;
    public ImageView image;
    public RelativeLayout relativeLayout_draw, rl, relativeLayout_draw_bottom;
    public RelativeLayout imgRl;
    public MagnifierView magnifierView;

    public GestureDetector gestureDetector;
    public List<NodeInfoBean> nodeInfoBeanList;
    public ArrayList<NodeInfoBean> allNodeInfoBeans;
    public TextView nodeInfoText;
    public NodeTreeAdapter treeAdapter;
    public NodeInfoBean currentShowNode;
    public LinearLayout layout_ui_bottom;
    public float x1 = -1f;
    public float y1 = -1f;
    public float spanX = 0;
    public float spanY = 0;
    public int selectedIndex = -1;
    public Float[] pointValues = null;
    public int point_size = 0;
    public int colorPickState = 0;
    public StringBuilder textBuilder = null;
    public float x_offset = 0;
    public float y_offset = 0;

    private void applyColorPick(com.quarerel.wxautojiafujinderen.model.JobInfo _jobInfo,
            JobOtherConditions _jobOtherConditions, JobOtherConditions slideOtherCondition, ColorEnvelope envelope,
            boolean looping) {
        try {
            if (StringDecoder.decode("","").equals(mode)) {

                Logger.logInfo(StringDecoder.decode("","") + envelope.getHexCode());

                int[] a = envelope.getArgb();
                Logger.logInfo(StringDecoder.decode("","") + a.length + "   "
                        + a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);

                infoText.setText(StringDecoder.decode("","") + envelope.getHexCode());

                String stepName = _jobInfo.getStepName();

                JobOtherConfig jsonObject = stepName == null ? new JobOtherConfig() : GsonUtil.fromJson(stepName, JobOtherConfig.class);
                jsonObject.setPerhexCode(envelope.getHexCode());
                jsonObject.setPerargb(a);
                jsonObject.setPercolor(envelope.getColor());
                _jobInfo.setStepName(GsonUtil.toJson(jsonObject));
                try {
                    infoText.setBackgroundColor(envelope.getColor());
                } catch (Exception ee) {
                    LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                    ee.printStackTrace();
                }

            } else if (StringDecoder.decode("","").equals(mode)) {
                Logger.logInfo(StringDecoder.decode("","") + envelope.getHexCode());

                int[] a = envelope.getArgb();
                Logger.logInfo(StringDecoder.decode("","") + a.length + "   "
                        + a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);
                infoText.setText(StringDecoder.decode("","") + envelope.getHexCode());

                _jobOtherConditions.setPerhexCode(envelope.getHexCode());
                _jobOtherConditions.setPerargb(a);
                _jobOtherConditions.setPercolor(envelope.getColor());
                try {
                    infoText.setBackgroundColor(envelope.getColor());
                } catch (Exception ee) {
                    LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                    ee.printStackTrace();
                }

            } else if (StringDecoder.decode("","").equals(mode)) {
                Logger.logInfo(StringDecoder.decode("","") + envelope.getHexCode());

                int[] a = envelope.getArgb();
                Logger.logInfo(StringDecoder.decode("","") + a.length + "   "
                        + a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);
                infoText.setText(StringDecoder.decode("","") + envelope.getHexCode());

                slideOtherCondition.setPerhexCode(envelope.getHexCode());
                slideOtherCondition.setPerargb(a);
                slideOtherCondition.setPercolor(envelope.getColor());
                try {
                    infoText.setBackgroundColor(envelope.getColor());
                } catch (Exception ee) {
                    LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                    ee.printStackTrace();
                }

            } else {
                if (null != slideOtherCondition) {
                    int type = slideOtherCondition.getType();
                    slideOtherCondition.getTexttype();
                    if (920 == type) {
                        infoText.setText(StringDecoder.decode("","") + envelope.getHexCode());
                        slideOtherCondition.setText(envelope.getHexCode());
                        int[] a = envelope.getArgb();
                        slideOtherCondition.setClassId(a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);
                        slideOtherCondition.setColorInt(envelope.getColor());
                        try {
                            infoText.setBackgroundColor(envelope.getColor());
                        } catch (Exception ee) {
                            LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                            ee.printStackTrace();
                        }
                    } else if (921 == type) {
                        Point p = colorPickerView.getSelectedPoint();
                        int pointx = p.x;
                        int pointy = p.y;
                        Logger.logInfo(StringDecoder.decode("","") + pointx + "   " + pointy);

                        // selected point as a percentage of the picture size
                        float x = (pointx * 1.0F / imageWidth) * 100;
                        float y = (pointy * 1.0F / imageHeight) * 100;

                        slideOtherCondition.setPointx(x);
                        slideOtherCondition.setPointy(y);
                        infoText.setText(StringDecoder.decode("","") + envelope.getHexCode());
						slideOtherCondition.setText(envelope.getHexCode());
						int[] a = envelope.getArgb();
						slideOtherCondition.setClassId(a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);
						slideOtherCondition.setColorInt(envelope.getColor());

                        try {
                            infoText.setBackgroundColor(envelope.getColor());
                        } catch (Exception ee) {
                            LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                            ee.printStackTrace();
                        }
                    }
                } else if (null != _jobOtherConditions) {
                    int type = _jobOtherConditions.getType();
                    _jobOtherConditions.getTexttype();
					if (2003 == type) {
						infoText.setText(StringDecoder.decode("","") + envelope.getHexCode());
						_jobOtherConditions.setText(envelope.getHexCode());
						int[] a = envelope.getArgb();
						_jobOtherConditions.setClassId(a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","")
								+ a[2] + StringDecoder.decode("","") + a[3]);
						_jobOtherConditions.setColorInt(envelope.getColor());
						try {
							infoText.setBackgroundColor(envelope.getColor());
						} catch (Exception ee) {
							LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
							ee.printStackTrace();
						}
					} else if (2012 == type) {
						Point p = colorPickerView.getSelectedPoint();
						int pointx = p.x;
						int pointy = p.y;
						Logger.logInfo(StringDecoder.decode("","") + pointx + "   " + pointy);
						// selected point as a percentage of the picture size
						float x = (pointx * 1.0F / imageWidth) * 100;
						float y = (pointy * 1.0F / imageHeight) * 100;
						
						_jobOtherConditions.setPointx(x);
						_jobOtherConditions.setPointy(y);
						infoText.setText(StringDecoder.decode("","") + envelope.getHexCode());
						_jobOtherConditions.setText(envelope.getHexCode());
						int[] a = envelope.getArgb();
						_jobOtherConditions.setClassId(a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","")
								+ a[2] + StringDecoder.decode("","") + a[3]);
						_jobOtherConditions.setColorInt(envelope.getColor());

						try {
							infoText.setBackgroundColor(envelope.getColor());
						} catch (Exception ee) {
							LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
							ee.printStackTrace();
						}
					}
                } else {
                    Logger.logInfo(StringDecoder.decode("","") + envelope.getHexCode());

                    int[] a = envelope.getArgb();
                    Logger.logInfo(StringDecoder.decode("","") + a.length + "   "
                            + a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2] + StringDecoder.decode("","") + a[3]);
                    if (null != _jobInfo) {
                        infoText.setText(StringDecoder.decode("","") + envelope.getHexCode());

                        JobOtherConfig jsonObject = JobOtherConfig.getJobOtherConfig();
                        List<ClickColorBean> arrayList = jsonObject.getColorBeanList();
                        // the first pick starts the list, later picks replace its last entry
                        if (0 == colorPickState) {
                            arrayList = null == arrayList ? new ArrayList<>() : arrayList;
                        } else {
                            if (null != arrayList && arrayList.size() > 0) {
                                arrayList.remove(arrayList.size() - 1);
                            }
                        }

                        ClickColorBean colorBean = new ClickColorBean();
                        colorBean.setHexCode(envelope.getHexCode());
                        colorBean.setColorId(envelope.getColor());
                        colorBean.setArgb(a[0] + StringDecoder.decode("","") + a[1] + StringDecoder.decode("","") + a[2]
                                + StringDecoder.decode("","") + a[3]);
                        arrayList.add(colorBean);
                        jsonObject.setColorBeanList(arrayList);

                        JobOtherConfig.setJobOtherConfig(jsonObject);

                        colorPickState = 1;
                        try {
                            infoText.setBackgroundColor(envelope.getColor());
                        } catch (Exception ee) {
                            LogUtils2.reportError(StringDecoder.decode("",""), StringDecoder.decode("","") + ee.getMessage());
                            ee.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            infoText.setText(StringDecoder.decode("",""));
        }
    }

    public static int compareByArea(NodeInfoBean a, NodeInfoBean b) {
        return Float.compare((a.getRight() - a.getLeft()) * (a.getBottom() - a.getTop()),
                (b.getRight() - b.getLeft()) * (b.getBottom() - b.getTop()));
    }

    private void logPreviewLayout(View returnedView) {
        if (null == imageView || null == returnedView) {
            return;
        }

        ViewGroup.LayoutParams lpReturn = returnedView.getLayoutParams();
        ViewGroup.LayoutParams lpImage = imageView.getLayoutParams();

        String lpReturnStr = null == lpReturn
                ? StringDecoder.decode("","")
                : (lpReturn.width + StringDecoder.decode("","") + lpReturn.height);

        String lpImageStr = null == lpImage
                ? StringDecoder.decode("","")
                : (lpImage.width + StringDecoder.decode("","") + lpImage.height);

        StringBuilder sb = new StringBuilder()
                .append(StringDecoder.decode("","")).append(returnedView.getWidth())
                .append(StringDecoder.decode("","")).append(returnedView.getHeight())
                .append(StringDecoder.decode("","")).append(imageView.getWidth())
                .append(StringDecoder.decode("","")).append(imageView.getHeight())
                .append(StringDecoder.decode("","")).append(lpReturnStr)
                .append(StringDecoder.decode("","")).append(lpImageStr)
                .append(StringDecoder.decode("","")).append(imageView.getScaleType())
                .append(StringDecoder.decode("","")).append(imageWidth)
                .append(StringDecoder.decode("","")).append(imageHeight)
                .append(StringDecoder.decode("","")).append(extra);

        log(sb.toString());
    }

    public TextView hintText, messageText;

    public View maskView, dividerView;

    public View bottomView;

    public TextView clickTipText, infoText;

    public LinearLayout bottomLayout2;

    public NodeTreeAdapter nodeAdapter;

    public RelativeLayout overlayLayout, cropLayout;

    public RelativeLayout bottomLayout, areaLayout;

    public ScheduledExecutorService scheduler;

    public boolean active = false;

    public List<NodeInfoBean> allNodes;

    public ImageView previewImage, imageView;

    public NodeInfoBean selectedNode;

    public float lastX = -1;

    public int mode2 = 0;

    public int imageWidth, imageHeight, extraOffset;

    /**
     * 通过节点树监听获取当前屏幕节点，并显示索引图
     */
    public final void startVoiceTreeCapture() {
        if (activity == null) {
            infoText.setText(StringDecoder.decode("", ""));
            return;
        }
        infoText.setText(StringDecoder.decode("", ""));
        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
        dividerView.setVisibility(View.GONE);
        selectedNode = null;
        ScreenshotRequestCoordinator.getInstance().requestTree(new VoiceNodeTreeListener() {
            @Override
            public void onTreeReady(List<NodeInfoBean> treeNodes) {
                try {
                    if (treeNodes == null) treeNodes = new ArrayList<>();
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight + StringDecoder.decode("", "") + treeNodes.size());

                    allNodes = new ArrayList<>();
                    collectNodesInRect(treeNodes, allNodes);

                    Logger.logInfo(StringDecoder.decode("", "") + allNodes.size());

                    if (treeNodes.isEmpty()) {
                        final List<NodeInfoBean> empty = new ArrayList<>();
                        if (getMessageText(FloatWinRecordModeAddIdx.this) != null) {
                            getMessageText(FloatWinRecordModeAddIdx.this).post(() -> showEmptyTree(empty));
                        }
                        return;
                    }
                    setNodeList(FloatWinRecordModeAddIdx.this, new ArrayList<>(treeNodes));
                    if (getMessageText(FloatWinRecordModeAddIdx.this) != null) {
                        getMessageText(FloatWinRecordModeAddIdx.this).post(() -> showNodeIndex());
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            @Override
            public void onTreeError(String reason) {
                if (getMessageText(FloatWinRecordModeAddIdx.this) != null) {
                    getMessageText(FloatWinRecordModeAddIdx.this).post(() -> showTreeError(reason));
                }
            }

            private void showEmptyTree(List<NodeInfoBean> empty) {
                Activity privateActivity = activity;
                if (privateActivity == null || privateActivity.isFinishing() || privateActivity.isDestroyed()) {
                    return;
                }
                updateNodes(empty);

                if (getOverlayLayout(FloatWinRecordModeAddIdx.this) != null) {
                    getOverlayLayout(FloatWinRecordModeAddIdx.this).removeAllViews();
                    getOverlayLayout(FloatWinRecordModeAddIdx.this).setVisibility(View.GONE);
                }

                String warnMsg = StringDecoder.decode("",
                        "");

                EventBus.getDefault().post(new ToastMessage(warnMsg, 1));
                getMessageText(FloatWinRecordModeAddIdx.this).setText(StringDecoder.decode("", ""));
                Logger.logInfo(StringDecoder.decode("",
                        ""));
            }

            private void showTreeError(String reason) {
                if (activity != null) {
                    EventBus.getDefault().post(new ToastMessage(reason, 1));
                    getMessageText(FloatWinRecordModeAddIdx.this).setText(StringDecoder.decode("", ""));
                }
            }

            private void showNodeIndex() {
                Activity privateActivity = activity;
                if (privateActivity == null || privateActivity.isFinishing() || privateActivity.isDestroyed()) {
                    return;
                }
                updateNodes(getNodeList(FloatWinRecordModeAddIdx.this));
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));

                getMessageText(FloatWinRecordModeAddIdx.this).setText(StringDecoder.decode("", ""));
                NodeIndexView nodeIndexView = new NodeIndexView(privateActivity, imageWidth, imageHeight);
                nodeIndexView.setNodes(allNodes);
                RelativeLayout.LayoutParams nodeIndexParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                );
                getOverlayLayout(FloatWinRecordModeAddIdx.this).addView(nodeIndexView, nodeIndexParams);

                getOverlayLayout(FloatWinRecordModeAddIdx.this).setVisibility(View.VISIBLE);
                Logger.logInfo(StringDecoder.decode("", "") + allNodes.size() + StringDecoder.decode("", ""));
            }
        });
    }

    public void setPanelVisible(boolean visible) {
        if (visible) {
            lineView.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
            if(addIndexMode) hintText.setVisibility(View.VISIBLE); //如果是自动添加模式则显示，否则不显示
            else hintText.setVisibility(View.GONE); //如果是自动添加模式则显示，否则不显示
        }
    }

    /**
     * 切换面板状态
     */
    public void toggleExpand() {
        if (nodeAdapter == null) {
            return;
        }
        if (nodeAdapter.getData().size() == 0) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.addidx_please_click_screen_check), 1));
            return;
        }

        boolean isTargetExpand = !active;
        active = isTargetExpand;

        // --- 执行窗口物理布局更新 ---
        applyPanelLayout(active);
        // --- 同步 UI 文本/可见性 ---
        if (active) {
            clickTipText.setText(R.string.addidx_takeback);
        } else {
            clickTipText.setText(R.string.addidx_unfold);
        }
    }

    public final void showJobResult(){
        if ( MyApplication.getInstance().getJobService() != null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
            MyApplication.getInstance().getJobService().setJobRunning(false);
        }

        if (StringDecoder.decode("", "").equals(mode) || StringDecoder.decode("", "").equals(mode)) {
            EventBus.getDefault().post(new FloatMessage(637));
        } else {
            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
            JobOtherConditions jobConditions = JobInfoUtils.getConditions();
            if (jobOtherConditions != null) {
                EventBus.getDefault().post(new FloatMessage(581));
            } else if (jobConditions != null) {
                EventBus.getDefault().post(new FloatMessage(560));
            } else {
                EventBus.getDefault().post(new FloatMessage(557));
            }
        }

        release();
    }

    public void applyPanelLayout(boolean isExpand) {
        RelativeLayout.LayoutParams bottomParams;
        int navBarHeight = DeviceUtils.getNavBarHeightOrZero(activity);
        if (navBarHeight == 0) {
            Logger.logInfo(StringDecoder.decode("", ""));
            navBarHeight = SizeUtil.dpToPx(activity, 45, 45);
        }
        if (isExpand) {
            bottomParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    imageHeight / 2
            );

            bottomParams.setMargins(0, 0, 0, navBarHeight);
            bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            recyclerView.setVisibility(View.VISIBLE);
            bottomLayout2.setLayoutParams(bottomParams);
        } else {
            bottomParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            bottomParams.setMargins(0, 0, 0, navBarHeight);
            bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            recyclerView.setVisibility(View.GONE);
            bottomLayout2.setLayoutParams(bottomParams);
        }
    }

    public void startAnalysis() {
        // 后面的条件优先：附加条件覆盖任务类型，主条件覆盖附加条件
        JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
        boolean isInJobThreadInject = jobInfo != null && jobInfo.getType() == 73;
        JobOtherConditions extra = JobInfoUtils.getExtraConditions();
        if (extra != null && extra.getType() == 927) {
            isInJobThreadInject = extra.getTexttype() == 12008;
        }
        JobOtherConditions conditions = JobInfoUtils.getConditions();
        if (conditions != null && conditions.getType() == 2018) {
            isInJobThreadInject = conditions.getTexttype() == 11007;
        }
        if(isInJobThreadInject){
            startVoiceTreeCapture();
            return ;
        }
        if(MyApplication.getInstance().getRunJobType() != 0){
                String warn  ;
            if (MyApplication.getInstance().getRunJobType() == 10) {
                warn = StringDecoder.decode("",
                        "");
            } else {
                warn = StringDecoder.decode("", "");
            }
            infoText.setText(warn);
            EventBus.getDefault().post(new ToastMessage(warn, 1));
            return;
        }
        if (activity == null) {
            infoText.setText(StringDecoder.decode("", ""));
            return;
        }
        if(QiangHongBaoService.isAnyModeActive()){
            infoText.setText(R.string.addidx_anaylsis_ing);
            String imgT = activity.getString(R.string.addidx_anaylsis_delay);
            EventBus.getDefault().post(new ToastMessage(imgT, 1));
            dividerView.setVisibility(View.GONE);
            selectedNode = null;

            WeakReference<Activity> ref = new WeakReference<>(activity);
            // 如有旧任务先清理

            if (scheduler != null) {
                scheduler.shutdownNow();
                scheduler = null;
            }

            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        AccessibilityNodeInfo root = null;
                        if (MyApplication.getInstance().getJobService() != null) {
                            root = MyApplication.getInstance().getJobService().getRootNode(0, null, null);
                        }
                        allNodes = new ArrayList<>();
                        collectVisibleNodes(root, allNodes);
                        setNodeList(FloatWinRecordModeAddIdx.this, new ArrayList<>());

                        NodeInfoBean rootTree = NodeInfoUtil.toNodeInfoBean(null,root);
                        NodeInfoUtil.appendChildNodes(rootTree,root);
                        if (root != null) root.recycle();
                        ArrayList nodeList = getNodeList(FloatWinRecordModeAddIdx.this);
                        nodeList.add(rootTree);
                            if (getMessageText(FloatWinRecordModeAddIdx.this) != null) {
                                getMessageText(FloatWinRecordModeAddIdx.this).post(() -> showAnalysisResult(ref));
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private void showAnalysisResult(WeakReference ref) {
                        Activity privateActivity = (Activity) ref.get();
                        if (privateActivity == null || privateActivity.isFinishing() || privateActivity.isDestroyed()) {
                            return;
                        }
                        updateNodes(getNodeList(FloatWinRecordModeAddIdx.this));
                        if (activity != null) {
                            String ok = activity.getString(R.string.addidx_analyse_complete);
                            EventBus.getDefault().post(new ToastMessage(ok, 1));
                            getMessageText(FloatWinRecordModeAddIdx.this).setText(R.string.addidx_analyse_complete_opem);
                            // 显示索引覆盖层
                            NodeIndexView nodeIndexView = new NodeIndexView(privateActivity, imageWidth, imageHeight);
                            nodeIndexView.setNodes(allNodes);

                            RelativeLayout.LayoutParams nodeIndexParams = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.MATCH_PARENT
                            );
                            getOverlayLayout(FloatWinRecordModeAddIdx.this).addView(nodeIndexView, nodeIndexParams);
                            getOverlayLayout(FloatWinRecordModeAddIdx.this).setVisibility(View.VISIBLE);
                        }
                }
            }, 200, TimeUnit.MILLISECONDS);
        }else{
            String warn =activity.getString(R.string.please_open_service);
            EventBus.getDefault().post(new ToastMessage(warn, 1));
        }
    }

    public void collectVisibleNodes(AccessibilityNodeInfo node, List<NodeInfoBean> collector) {
        if (node == null) return;
        Rect r = new Rect();
        node.getBoundsInScreen(r);
        if (node.isVisibleToUser() && r.width() > 0 && r.height() > 0) {
            if (!(r.width() == imageWidth && r.height() == imageHeight)) //跳过与截图尺寸相同的全屏节点
                collector.add(NodeInfoUtil.toNodeInfoBean(null, node));
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collectVisibleNodes(node.getChild(i), collector);
        }
    }

    public TextView deletePointText, addAfterView;

    public float lastY = -1;

    public ImageView moreIcon, closeIcon;

    public StringBuilder logBuilder2 = null;

    public float lastX2 = 0, lastY2 = 0;

    public TextView coordText;

    public void collectNodesInRect(List<NodeInfoBean> beans, List<NodeInfoBean> result) {
        if (beans == null) return;
        for (NodeInfoBean node : beans) {
            if (node == null) continue;
            float left = node.getLeft();
            float top = node.getTop();
            float right = node.getRight();
            float bottom = node.getBottom();
            float width = right - left, height = bottom - top;
            if (NodeInfoUtil.isFullyVisible(node, imageWidth, imageHeight)) {
                // skip nodes that cover the whole image
                if (width != imageWidth || height != imageHeight) {
                    result.add(node);
                    Logger.logInfo(StringDecoder.decode("", "") + node.getClassName() + StringDecoder.decode("", "") + (int) left + StringDecoder.decode("", "") + (int) top + StringDecoder.decode("", "") + (int) right + StringDecoder.decode("", "") + (int) bottom + StringDecoder.decode("", "") + (int) width + StringDecoder.decode("", "") + (int) height);
                }
            }
            List<BaseNode> childNode = node.getChildNode();
            if (childNode != null) {
                for (BaseNode child : childNode) {
                    if (child instanceof NodeInfoBean) {
                        collectNodesInRect(Collections.singletonList((NodeInfoBean) child), result);
                    }
                }
            }
        }
    }

    public List<NodeInfoBean> findNodesAt(float touchX, float touchY) {
        Logger.logInfo(StringDecoder.decode("", "") + touchX + "  " + touchY);
        if (allNodes == null) return null;
        List<NodeInfoBean> matchingNodes = new ArrayList<>();
        for (NodeInfoBean node : allNodes) {
            if (touchX >= node.getLeft() && touchX <= node.getRight() && touchY >= node.getTop() && touchY <= node.getBottom()) {
                matchingNodes.add(node);
            }
        }
        Logger.logInfo(StringDecoder.decode("", "") + matchingNodes.size());
        Collections.sort(matchingNodes, FloatWinRecordModeAddIdx::compareByArea);
        // only the first node after sorting is selected and shown
        Iterator<NodeInfoBean> iterator = matchingNodes.iterator();
        if (iterator.hasNext()) {
            NodeInfoBean node = iterator.next();
            Logger.logInfo(StringDecoder.decode("", ""));
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
            lp.leftMargin = (int) node.getLeft();
            lp.topMargin = (int) node.getTop();
            lp.width = (int) (node.getRight() - node.getLeft());
            lp.height = (int) (node.getBottom() - node.getTop());
            dividerView.setLayoutParams(lp);
            dividerView.setVisibility(View.VISIBLE);
            String className = node.getClassName();
            Logger.logInfo(StringDecoder.decode("", "") + className);
            selectedNode = node;
            String id = null;
            if (selectedNode.getClassId() != null) {
                String[] split = selectedNode.getClassId().split(StringDecoder.decode("", ""));
                if (split.length > 1) id = split[1];
            }
            if (id == null) {
                id = activity.getString(R.string.addidx_none);
            }
            infoText.setText(activity.getString(R.string.addidx_node_name) + (selectedNode.getClassName() != null ? selectedNode.getClassName().replace(StringDecoder.decode("", ""), "") : activity.getString(R.string.addidx_none)) + "\n" + activity.getString(R.string.addidx_node_id) + id + "   " + activity.getString(R.string.addidx_node_text) + (selectedNode.getText() == null ? activity.getString(R.string.addidx_none) : selectedNode.getText()) + "\n" + activity.getString(R.string.addidx_node_des) + (selectedNode.getContentDescription() == null ? activity.getString(R.string.addidx_none) : selectedNode.getContentDescription()) + "\n" + activity.getString(R.string.addidx_node_can_click) + (selectedNode.getClickable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)) + "   " + activity.getString(R.string.addidx_node_can_sroll) + (selectedNode.getScrollable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)));
        }
        return matchingNodes;
    }

    public final void moveSelectionBy(float dx, float dy) {
        if (addIndexMode && editPhotoView != null) {
            editPhotoView.moveActiveBoxBy((int) dx, (int) dy);
            return;
        }
        if (lineView == null) return;
        float newX = lineView.getX() + dx;
        float newY = lineView.getY() + dy;
        if (newX < 0) newX = 0;
        if (newY < 0) newY = 0;
        if (newX > imageWidth) newX = imageWidth;
        if (newY > imageHeight) newY = imageHeight;
        lastX = newX;
        lastY = newY;
        JobInfo info = JobInfoUtils.getCurrentJobInfo();
        Long duration = info != null && info.getType() == 3 ? info.getDuration() : moveList != null ? moveList.getDuration() : null;
        onRecordAction(new TouchPoint(lastX2, lastY2), new TouchPoint(lastX, lastY), logBuilder, System.currentTimeMillis() - (duration == null ? 0L : duration));
    }

    public final String formatBoundsText(float left, float top, float right, float bottom) {
        int xPct1 = percentToWidth(left);
        int yPct1 = percentToHeight(top);
        int xPct2 = percentToWidth(right);
        int yPct2 = percentToHeight(bottom);
        return StringDecoder.decode("", "") + (int) left + StringDecoder.decode("", "") + (int) top + StringDecoder.decode("", "") + (int) right + StringDecoder.decode("", "") + (int) bottom + StringDecoder.decode("", "") + xPct1 + StringDecoder.decode("", "") + yPct1 + StringDecoder.decode("", "") + xPct2 + StringDecoder.decode("", "") + yPct2 + StringDecoder.decode("", "");
    }

    /**
     * 将百分比转换为像素值显示
     */
    public final String formatPercentWithPixels(float percent, boolean isWidth) {
        int pixels = (int) (percent / 100.0f * (isWidth ? imageWidth : imageHeight));
        return (int) percent + StringDecoder.decode("", "") + pixels + StringDecoder.decode("", "");
    }

    /**
     * 格式化范围显示
     */
    public final String formatBoxText(float left, float top, float right, float bottom, String prefix) {
        // 计算百分比
        int xPct1 = percentToWidth(left);
        int yPct1 = percentToHeight(top);
        int xPct2 = percentToWidth(right);
        int yPct2 = percentToHeight(bottom);

        return StringDecoder.decode("", "") +
                // 第一部分：原始坐标（不带前缀）
                (int) left + StringDecoder.decode("", "") + (int) top + StringDecoder.decode("", "") +
                // 第二部分：右下角带前缀
                prefix + (int) right + StringDecoder.decode("", "") + (int) bottom + StringDecoder.decode("", "") +
                // 第三部分：百分比坐标（不带前缀）
                xPct1 + StringDecoder.decode("", "") + yPct1 + StringDecoder.decode("", "") +
                // 第四部分：百分比坐标（带前缀）
                prefix + xPct2 + StringDecoder.decode("", "") + yPct2 + StringDecoder.decode("", "");
    }

    /**
     * 将像素值转换为百分比显示
     */
    public final String formatPixelsAsPercent(float pixels, boolean isWidth) {
        int percent = (int) (pixels / (isWidth ? imageWidth : imageHeight) * 100);
        return percent + StringDecoder.decode("", "") + (int) pixels + StringDecoder.decode("", "");
    }

    public final String getTypeLabel(int type) {
        switch (type) {
            case 0:
                return StringDecoder.decode("", "");
            case 1:
                return StringDecoder.decode("", "");
            case 2:
                return StringDecoder.decode("", "");
            default:
                return "";
        }
    }

    // 辅助方法：构建坐标中心对象
    public final JobPointCenter buildCenter(int left, int top, int right, int bottom) {
        JobPointCenter center = new JobPointCenter();
        center.setLeft(left);
        center.setTop(top);
        center.setRight(right);
        center.setBottom(bottom);
        center.setCenterX(left + (right - left) / 2);
        center.setCenterY(top + (bottom - top) / 2);
        return center;
    }

    public TextView cleanText;

    public LinearLayout buttonRow;

    public ImageView deleteImage;

    public DecimalFormat decimalFormat = null;

    public float offsetX = 0, offsetY = 0;

    public final void refreshTip() {
        if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            // 设置点击的坐标
            JobLogic jobLogic = JobLogic.getJobLogic();
            if (jobLogic != null) {
                try {
                    if (jobLogic.getRoundPointX() == 0 || jobLogic.getRoundPointY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (jobLogic.getRoundPointX() / 100) * imageWidth;
                        offsetY = (jobLogic.getRoundPointY() / 100) * imageHeight;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
            if (jobInfo == null) {
                return;
            }
            infoText.setText(StringDecoder.decode("", ""));
            if (jobInfo.getClickX() == 0 || jobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (jobInfo.getClickX() / 100) * imageWidth;
                offsetY = (jobInfo.getClickY() / 100) * imageHeight;
            }
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            JobVariables variables = JobInfoUtils.getVariables();
            if (variables == null) {
                return;
            }
            try {
                String vcontent = variables.getVcontent();
                if (!TextUtils.isEmpty(vcontent)) {
                    String[] vcontents = vcontent.split(StringDecoder.decode("", ""));
                    try {
                        offsetX = Float.parseFloat(vcontents[0]);
                        offsetY = Float.parseFloat(vcontents[1]);
                    } catch (NumberFormatException e) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    }
                } else {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(R.string.color_text_select_area_tip);
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            return;
        } else if (StringDecoder.decode("", "").equals(mode)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            infoText.setText(StringDecoder.decode("", ""));
            return;
        }

        JobOtherConditions extraConditions = JobInfoUtils.getExtraConditions();
        if (extraConditions != null) {
            int type = extraConditions.getType();
            if (type == 911) {
                // 选择节点
                if (extraConditions.getTexttype() == 12002) {
                    infoText.setText(R.string.addidx_area_select_node_condition);
                } else if (extraConditions.getTexttype() == 12001) {
                    clickTipText.setVisibility(View.VISIBLE);
                    cleanText.setVisibility(View.GONE);
                    areaLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                    // 加载底部记录级连视图
                    initRecycler();
                    infoText.setText(R.string.addidx_please_click_screen_node);
                }
            } else if (type == 927) {
                // 选择节点
                if (extraConditions.getTexttype() == 12009) {
                    infoText.setText(R.string.addidx_area_select_node_condition);
                } else if (extraConditions.getTexttype() == 12008) {
                    clickTipText.setVisibility(View.VISIBLE);
                    cleanText.setVisibility(View.GONE);
                    areaLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                    // 加载底部记录级连视图
                    initRecycler();
                    infoText.setText(R.string.addidx_please_click_screen_node);
                }
            } else if (type == 910) {
                // 选择文字
                infoText.setText(R.string.addidx_area_select_text_condition);
            } else if (type == 923) {
                infoText.setText(R.string.addidx_limit_area_condition);
            } else if (type == 917) {
                if (extraConditions.getTexttype() == 12004) {
                    // 截图
                    infoText.setText(R.string.addidx_screenshots_move_area_global_img);
                } else if (extraConditions.getTexttype() == 12003) {
                    infoText.setText(R.string.addidx_limit_area_condition);
                }
            } else if (type == 918) {
                infoText.setText(R.string.addidx_screenshots_move_area_global_ocr_text);
            } else if (type == 920) {
                if (extraConditions.getTexttype() == 12005) {
                    infoText.setText(R.string.addidx_screenshots_move_area_condition_color);
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else if (extraConditions.getTexttype() == 12006) {
                    infoText.setText(R.string.addidx_limit_area_condition_color);
                }
            } else if (type == 921) {
                infoText.setText(R.string.addidx_screenshots_move_area_condition_point_color);
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else if (type == 924) {
                infoText.setText(StringDecoder.decode("", ""));
            }
            return;
        }

        JobOtherConditions otherConditions = JobInfoUtils.getConditions();
        if (otherConditions != null) {
            int type = otherConditions.getType();
            if (type == 2002) {
                // 截图
                if (otherConditions.getTexttype() == 11001) {
                    infoText.setText(R.string.addidx_screenshots_move_area_condition);
                } else if (otherConditions.getTexttype() == 11002) {
                    infoText.setText(R.string.addidx_limit_area_condition);
                }
            } else if (type == 2015) {
                infoText.setText(R.string.addidx_limit_area_condition);
            } else if (type == 2004) {
                // 选择节点
                if (otherConditions.getTexttype() == 11004) {
                    infoText.setText(R.string.addidx_area_select_node_condition);
                } else if (otherConditions.getTexttype() == 11003) {
                    clickTipText.setVisibility(View.VISIBLE);
                    cleanText.setVisibility(View.GONE);
                    areaLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                    // 加载底部记录级连视图
                    initRecycler();
                    infoText.setText(R.string.addidx_please_click_screen_node);
                }
            } else if (type == 2018) {
                // 选择节点
                if (otherConditions.getTexttype() == 11008) {
                    infoText.setText(R.string.addidx_area_select_node_condition);
                } else if (otherConditions.getTexttype() == 11007) {
                    clickTipText.setVisibility(View.VISIBLE);
                    cleanText.setVisibility(View.GONE);
                    areaLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                    // 加载底部记录级连视图
                    initRecycler();
                    infoText.setText(R.string.addidx_please_click_screen_node);
                }
            } else if (type == 2001) {
                // 选择文字
                infoText.setText(R.string.addidx_area_select_text_condition);
            } else if (type == 2007) {
                // 选择文字
                infoText.setText(R.string.addidx_area_select_text_condition);
            } else if (type == 2003) {
                if (otherConditions.getTexttype() == 11006) {
                    infoText.setText(R.string.addidx_screenshots_move_area_condition_color);
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else if (otherConditions.getTexttype() == 11007) {
                    infoText.setText(R.string.addidx_limit_area_condition_color);
                }
            } else if (type == 2012) {
                infoText.setText(R.string.addidx_screenshots_move_area_condition_point_color);
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            }
            return;
        }

        JobInfo currentJobInfo = JobInfoUtils.getCurrentJobInfo();
        if (currentJobInfo == null) {
            return;
        }

        int type = currentJobInfo.getType();
        if (type == 7) {
            infoText.setText(R.string.addidx_area_random_click);
        } else if (type == 28) {
            infoText.setText(R.string.addidx_area_order_click);
        } else if (type == 8) {
            infoText.setText(R.string.addidx_area_random_doubleclick);
        } else if (type == 1) {
            infoText.setText(R.string.addidx_click_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 29) {
            infoText.setText(StringDecoder.decode("", ""));
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 59) {
            infoText.setText(R.string.addidx_lxclick_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 2) {
            infoText.setText(R.string.addidx_doubleclick_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 3) {
            infoText.setText(R.string.addidx_move_line);
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
        } else if (type == 60) {
            infoText.setVisibility(View.GONE);
            buttonRow.setVisibility(View.VISIBLE);
            loadPathPoints(currentJobInfo.getContentDescription());
        } else if (type == 13) {
            if (currentJobInfo.getTexttype() == 2001) {
                infoText.setText(R.string.addidx_move_line_start);
            } else if (currentJobInfo.getTexttype() == 2002) {
                infoText.setText(R.string.addidx_move_line_end);
            }
        } else if (type == 33) {
            infoText.setText(R.string.addidx_moremove_line);
            offsetX = imageWidth / 2;
            offsetY = imageHeight / 2;
        } else if (type == 35) {
            String des = currentJobInfo.getDes();
            List<MoreMoveList> moreMoveLists = null;
            if (!TextUtils.isEmpty(des) && !TextUtils.isEmpty(des)) {
                moreMoveLists = new Gson().fromJson(des, new TypeToken<List<MoreMoveList>>() {
                }.getType());
            }
            MoreMoveList moreMoveList = null;
            if (moreMoveLists != null) {
                moreMoveList = moreMoveLists.get(currentJobInfo.getNumOne());
            }
            if (currentJobInfo.getTexttype() == 601) {
                infoText.setText(R.string.addidx_operation_one_click);
                if (moreMoveList != null) {
                    if (moreMoveList.getX() == 0 || moreMoveList.getY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (moreMoveList.getX() / 100) * imageWidth;
                        offsetY = (moreMoveList.getY() / 100) * imageHeight;
                    }
                } else {

                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } else if (currentJobInfo.getTexttype() == 602) {
                infoText.setText(R.string.addidx_operation_two_click);
                if (moreMoveList != null) {
                    if (moreMoveList.getX() == 0 || moreMoveList.getY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (moreMoveList.getX() / 100) * imageWidth;
                        offsetY = (moreMoveList.getY() / 100) * imageHeight;
                    }
                } else {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } else if (currentJobInfo.getTexttype() == 603) {
                infoText.setText(R.string.addidx_operation_long_click);
                if (moreMoveList != null) {
                    if (moreMoveList.getX() == 0 || moreMoveList.getY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (moreMoveList.getX() / 100) * imageWidth;
                        offsetY = (moreMoveList.getY() / 100) * imageHeight;
                    }
                } else {

                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } else if (currentJobInfo.getTexttype() == 604) {
                infoText.setText(R.string.addidx_operation_move);
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else if (currentJobInfo.getTexttype() == 609) {
                infoText.setVisibility(View.GONE);
                buttonRow.setVisibility(View.VISIBLE);
                MoreMoveList moreMoveList1 = null;
                try {
                    String des1 = currentJobInfo.getDes();
                    List<MoreMoveList> jobLists = null;
                    if (!TextUtils.isEmpty(des1) && !TextUtils.isEmpty(des1)) {
                        jobLists = new Gson().fromJson(des1, new TypeToken<List<MoreMoveList>>() {
                        }.getType());
                    }
                    if (jobLists != null) {
                        moreMoveList1 = jobLists.get(currentJobInfo.getNumOne());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                loadPathPoints(moreMoveList1 != null ? moreMoveList1.getMoveList() : null);
            }
        } else if (type == 50) {
            String des = currentJobInfo.getDes();
            List<MoreMoveList> moreMoveLists = null;
            if (!TextUtils.isEmpty(des) && !TextUtils.isEmpty(des)) {
                moreMoveLists = new Gson().fromJson(des, new TypeToken<List<MoreMoveList>>() {
                }.getType());
            }
            MoreMoveList moreMoveList = null;
            if (moreMoveLists != null) {
                moreMoveList = moreMoveLists.get(currentJobInfo.getNumOne());
            }
            if (currentJobInfo.getTexttype() == 605) {
                infoText.setText(R.string.addidx_ax_start_click);
                if (moreMoveList != null) {
                    if (moreMoveList.getX() == 0 || moreMoveList.getY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (moreMoveList.getX() / 100) * imageWidth;
                        offsetY = (moreMoveList.getY() / 100) * imageHeight;
                    }
                } else {

                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } else if (currentJobInfo.getTexttype() == 606) {
                infoText.setText(R.string.addidx_ax_end_click);
                if (moreMoveList != null) {
                    if (moreMoveList.getX() == 0 || moreMoveList.getY() == 0) {
                        offsetX = imageWidth / 2;
                        offsetY = imageHeight / 2;
                    } else {
                        offsetX = (moreMoveList.getX() / 100) * imageWidth;
                        offsetY = (moreMoveList.getY() / 100) * imageHeight;
                    }
                } else {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                }
            } else if (currentJobInfo.getTexttype() == 607) {
                infoText.setText(R.string.addidx_ax_za_click);
            }
        } else if (type == 14) {
            infoText.setText(R.string.addidx_longclick_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 62) {
            infoText.setText(R.string.addidx_pcclickright_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 11) {
            if (currentJobInfo.getTexttype() == 1001) {
                infoText.setText(R.string.addidx_screenshots_area_img);
            } else if (currentJobInfo.getTexttype() == 1002) {
                infoText.setText(R.string.addidx_area_clickimg);
            }
        } else if (type == 24) {
            if (currentJobInfo.getTexttype() == 1001) {
                infoText.setText(R.string.addidx_screenshots_area_matchimg);
            } else if (currentJobInfo.getTexttype() == 1002) {
                infoText.setText(R.string.addidx_area_clickimg);
            } else if (currentJobInfo.getTexttype() == 999) {
                infoText.setText(R.string.addidx_please_click_move_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 57) {
            infoText.setText(R.string.addidx_area_autocode);
        } else if (type == 51) {
            infoText.setText(R.string.addidx_area_clickimg);
        } else if (type == 21) {
            if (currentJobInfo.getTexttype() == 3001) {
                infoText.setText(R.string.addidx_area_select_color_click);
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else if (currentJobInfo.getTexttype() == 3002) {
                infoText.setText(R.string.addidx_area_select_color);
            }
        } else if (type == 26) {
            if (currentJobInfo.getTexttype() == 3001) {
                infoText.setText(R.string.addidx_area_select_color_match);
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else if (currentJobInfo.getTexttype() == 3002) {
                infoText.setText(R.string.addidx_area_select_color);
            } else if (currentJobInfo.getTexttype() == 999) {
                infoText.setText(R.string.addidx_please_click_move_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 76) {
            infoText.setText(R.string.color_text_frame_area_tip);
        } else if (type == 20) {
            clickTipText.setVisibility(View.VISIBLE);
            cleanText.setVisibility(View.GONE);
            areaLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout2.setBackgroundResource(R.color.f7_transparent);
            // 加载底部记录级连视图
            initRecycler();
            infoText.setText(R.string.addidx_please_click_screen_node);
        } else if (type == 22) {
            infoText.setText(R.string.addidx_area_select_ocr);
        } else if (type == 64) {
            infoText.setText(R.string.addidx_area_select_imgocr);
        } else if (type == 65) {
            infoText.setText(R.string.addidx_area_select_imgocrmatch);
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(StringDecoder.decode("", ""));
            } else if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_select_move_to_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 32) {
            infoText.setText(R.string.addidx_area_select_textnode);
        } else if (type == 23) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_ocr_match);
            } else if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_select_move_to_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 45) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_ai_oper);
            }
        } else if (type == 47) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_ai_wx);
            }
        } else if (type == 54) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_ai_wx);
            }
        } else if (type == 55) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_ai_wx);
            }
        } else if (type == 44) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(StringDecoder.decode("", ""));
            } else if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_select_move_to_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 37) {
            infoText.setText(R.string.addidx_area_select_imgclass_match);
        } else if (type == 38) {
            infoText.setText(R.string.addidx_area_select_imgtarget_match);
        } else if (type == 49) {
            infoText.setText(R.string.addidx_area_select_imgtarget_match);
        } else if (type == 25) {
            if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_area_select_textnode_match);
            } else if (StringDecoder.decode("", "").equals(currentJobInfo.getClassId())) {
                infoText.setText(R.string.addidx_select_move_to_index);
                JobLogic jobLogic = JobLogic.getJobLogic();
                if (jobLogic.getSuccMoveToX() == 0 || jobLogic.getSuccMoveToY() == 0) {
                    offsetX = imageWidth / 2;
                    offsetY = imageHeight / 2;
                } else {
                    offsetX = (jobLogic.getSuccMoveToX() / 100) * imageWidth;
                    offsetY = (jobLogic.getSuccMoveToY() / 100) * imageHeight;
                }
            }
        } else if (type == 30) {
            if (currentJobInfo.getTexttype() == 6001) {
                infoText.setText(R.string.addidx_area_select_node_match);
            } else if (currentJobInfo.getTexttype() == 6002) {
                clickTipText.setVisibility(View.VISIBLE);
                cleanText.setVisibility(View.GONE);
                areaLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                // 加载底部记录级连视图
                initRecycler();

                infoText.setText(R.string.addidx_please_click_screen);
            }
        } else if (type == 73) {
            if (currentJobInfo.getTexttype() == 6001) {
                infoText.setText(R.string.addidx_area_select_node_match);
            } else if (currentJobInfo.getTexttype() == 6003) {
                clickTipText.setVisibility(View.VISIBLE);
                cleanText.setVisibility(View.GONE);
                areaLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout2.setBackgroundResource(R.color.f7_transparent);
                // 加载底部记录级连视图
                initRecycler();

                infoText.setText(R.string.addidx_please_click_screen);
            }
        } else if (type == 12) {
            infoText.setText(R.string.addidx_area_select_input);
        } else if (type == 48) {
            infoText.setText(R.string.addidx_show_win_tip_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        } else if (type == 17) {
            infoText.setText(R.string.addidx_show_tip_index);
            if (currentJobInfo.getClickX() == 0 || currentJobInfo.getClickY() == 0) {
                offsetX = imageWidth / 2;
                offsetY = imageHeight / 2;
            } else {
                offsetX = (currentJobInfo.getClickX() / 100) * imageWidth;
                offsetY = (currentJobInfo.getClickY() / 100) * imageHeight;
            }
        }
    }

    public static final String FLOAT_TAG = StringDecoder.decode("", "");

    public TextView titleText;

    public ImageView resultImage;

    public ImageView doneImage;

    public ArrayList<NodeInfoBean> nodeList;

    public boolean started = false;

    public List<String> textLines = null;

    public float scaleRatio = -1.0F;

    public final void showCropBox(int type, MyRect rect){

        Logger.logInfo(new StringBuilder()
                .append(StringDecoder.decode("", "")).append(type)
                .append(StringDecoder.decode("", ""))
                .append(rect == null ? StringDecoder.decode("", "") : StringDecoder.decode("", ""))
                .append(StringDecoder.decode("", "")).append(mode).toString());
        addIndexMode = true;

        areaLayout.setBackgroundResource(R.color.float_transparent);
        cropLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.layout_crop, parentView, false);

        editPhotoView = (EditPhotoView) cropLayout.findViewById(R.id.editable_image);
        log(StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + imageWidth
                + StringDecoder.decode("", "") + imageHeight
                + StringDecoder.decode("", "") + editPhotoView.getWidth()
                + StringDecoder.decode("", "") + editPhotoView.getHeight()
                + StringDecoder.decode("", "") + ((bitmap == null) ? StringDecoder.decode("", "")
                : (bitmap.getWidth() + StringDecoder.decode("", "") + bitmap.getHeight()))
        );
        EditableImage editableImage = new EditableImage(activity, imageWidth, imageHeight);

        int initSize = 200;
        int defaultX = imageWidth / 2 - initSize / 2;
        int defaultY = imageHeight / 2 - initSize / 2;
        ScalableBox scalableBox = (rect == null)?
                (new ScalableBox(defaultX, defaultY,
                        defaultX + initSize, defaultY + initSize)):
                (new ScalableBox(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom()));
        List<ScalableBox> boxes = new ArrayList<ScalableBox>();
        boxes.add(scalableBox);
        editableImage.setBoxes(boxes);
        editPhotoView.initView(activity, editableImage);
        editPhotoView.setOnBoxChangingListener(new OnBoxChangedListener() {
            @Override
            public void onChanged(int sx, int sy, int ex, int ey) {
                callRecordSelection(FloatWinRecordModeAddIdx.this, sx, sy, ex, ey);
            }
        });
        editPhotoView.setOnBoxChangedListener(new OnBoxChangedListener() {
            @Override
            public void onChanged(int sx, int sy, int ex, int ey) {
                Logger.logError(StringDecoder.decode("", "") + sx + StringDecoder.decode("", "") + sy
                        + StringDecoder.decode("", "") + ex + StringDecoder.decode("", "") + ey
                        + StringDecoder.decode("", "") + imageWidth + "  " + imageHeight);

                notifyBoxChanged(type, sx, sy, ex, ey);
            }
        });


        areaLayout.addView(cropLayout);
        hintText.setVisibility(View.VISIBLE);

        if(rect != null){
            notifyBoxChanged(type, rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
        } else {
            notifyBoxChanged(type, defaultX, defaultY,
                    defaultX + initSize, defaultY + initSize);
        }
    }

    /**
     * 按百分比坐标加载路径点，没有可用的点时放两个默认点
     */
    public void loadPathPoints(String cpstrString) {
        pathView.setVisibility(View.VISIBLE);
        List<PathPoint> points = new ArrayList<>();
        if (cpstrString != null) {
            for (String pair : cpstrString.split(StringDecoder.decode("", ""))) {
                try {
                    String[] xy = pair.split(StringDecoder.decode("", ""));
                    float px = Float.parseFloat(xy[0]);
                    float py = Float.parseFloat(xy[1]);

                    float fx = imageWidth * (px / 100f);
                    float fy = imageHeight * (py / 100f);
                    points.add(new PathPoint(fx, fy));
                } catch (Exception e) {
                    // 跳过格式不对的点
                }
            }
        }
        if (points.size() == 0) {
            pathView.addPoint(new PathPoint(imageWidth * 0.3f, imageHeight * 0.3f));
            pathView.addPoint(new PathPoint(imageWidth * 0.6f, imageHeight * 0.6f));
        } else {
            for (PathPoint point : points) {
                pathView.addPoint(point);
            }
        }
    }

    public final void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        nodeAdapter = new NodeTreeAdapter();
        recyclerView.setAdapter(nodeAdapter);
        startAnalysis();
    }

    /**
     * ImageView 显示坐标（viewX, viewY） ---> Bitmap 像素（bmX, bmY），按比例直接缩放
     */
    public final int[] viewToBitmap(int viewX, int viewY) {
        if (bitmap == null || bitmap.isRecycled()) return new int[]{viewX, viewY};

        int bW = bitmap.getWidth();
        int bH = bitmap.getHeight();

        // @note attention: actual ImageView size != imageWidth/imageHeight from snapshot
        int vW = (imageView != null && imageView.getWidth() > 0) ? imageView.getWidth() : imageWidth;
        int vH = (imageView != null && imageView.getHeight() > 0) ? imageView.getHeight() : imageHeight;

        if (vW <= 0 || vH <= 0) return new int[]{viewX, viewY};

        int bmX = Math.round(viewX * bW / (float)vW);
        int bmY = Math.round(viewY * bH / (float)vH);

        // 夹紧到图片像素范围
        bmX = Math.max(0, Math.min(bW - 1, bmX));
        bmY = Math.max(0, Math.min(bH - 1, bmY));

        return new int[]{bmX, bmY};
    }

    public Float area[] = null;

    public final int[] viewToImage(int viewX, int viewY) {
        if (bitmap == null || bitmap.isRecycled()) return new int[]{viewX, viewY};

        int bW = bitmap.getWidth();
        int bH = bitmap.getHeight();
        // @note attention: actual view size != imageWidth/imageHeight from snapshot
        int vW = (colorPickerView != null && colorPickerView.getWidth() > 0) ? colorPickerView.getWidth() : imageWidth;
        int vH = (colorPickerView != null && colorPickerView.getHeight() > 0) ? colorPickerView.getHeight() : imageHeight;
        if (vW <= 0 || vH <= 0) return new int[]{viewX, viewY};

        // fitCenter 规则：同一缩放，居中留白
        float scale = Math.min(vW / (float)bW, vH / (float)bH);

        float drawW = bW * scale;
        float drawH = bH * scale;
        float offsetX = (vW - drawW) / 2f;
        float offsetY = (vH - drawH) / 2f;

        int bmX = (int)((viewX - offsetX) / scale);
        int bmY = (int)((viewY - offsetY) / scale);

        if(bmX < 0){
            bmX = 0;
        }
        if(bmY < 0){
            bmY = 0;
        }
        if(bmX > (bW - 1)){
            bmX = (bW - 1);
        }
        if(bmY > (bH - 1)){
            bmY = (bH - 1);
        }

        return new int[]{bmX, bmY};
    }

    public final JobPointCenter toImageCenter(JobPointCenter viewCenter) {
        int[] lt = viewToBitmap(Math.round(viewCenter.getLeft()),  Math.round(viewCenter.getTop()));
        int[] rb = viewToBitmap(Math.round(viewCenter.getRight()), Math.round(viewCenter.getBottom()));
        JobPointCenter imgCenter = buildCenter(lt[0], lt[1], rb[0], rb[1]);
        // 中心点取左上与右下的中间
        int cx = lt[0] + (rb[0] - lt[0]) / 2;
        int cy = lt[1] + (rb[1] - lt[1]) / 2;
        imgCenter.setCenterX(cx);
        imgCenter.setCenterY(cy);
        return imgCenter;
    }

    public void release() {
        Logger.logInfo(StringDecoder.decode("", "") + mode);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            if (colorPickerView != null) {
                colorPickerView.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FloatWindow.destroy(FLOAT_TAG);
        activity = null;
    }

    public void notifyBoxChanged(int type, int sx, int sy, int ex, int ey) {
        JobInfoSimple simpleinfo = new JobInfoSimple();
        simpleinfo.setType(type);

        Float fsx = sx / new Float(imageWidth);
        Float fsy = sy / new Float(imageHeight);
        Float fex = ex / new Float(imageWidth);
        Float fey = ey / new Float(imageHeight);

        fsx = fsx * 100f;
        fsy = fsy * 100f;
        fex = fex * 100f;
        fey = fey * 100f;

        log(StringDecoder.decode("", "") + sx + StringDecoder.decode("", "") + sy
                + StringDecoder.decode("", "") + ex + StringDecoder.decode("", "") + ey
                + StringDecoder.decode("", "") + fsx + StringDecoder.decode("", "") + fsy
                + StringDecoder.decode("", "") + fex + StringDecoder.decode("", "") + fey
                + StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight
                + StringDecoder.decode("", "") + imageView.getWidth()
                + StringDecoder.decode("", "") + imageView.getHeight()
                + StringDecoder.decode("", "") + ((bitmap == null) ? StringDecoder.decode("", "")
                : (bitmap.getWidth() + StringDecoder.decode("", "") + bitmap.getHeight()))
        );
        Logger.logError(StringDecoder.decode("", "") + fsx + StringDecoder.decode("", "") + fsy
                + StringDecoder.decode("", "") + fex + StringDecoder.decode("", "") + fey
                + StringDecoder.decode("", ""));

        fsx = (fsx < 0) ? 1 : fsx;
        fsy = (fsy < 0) ? 1 : fsy;
        fex = (fex < 0) ? 1 : fex;
        fey = (fey < 0) ? 1 : fey;


        simpleinfo.setLeft(fsx);
        simpleinfo.setTop(fsy);
        simpleinfo.setRight(fex);
        simpleinfo.setBottom(fey);
        EventBus.getDefault().post(simpleinfo);

        JobPointCenter pointCenter = buildCenter(sx, sy, ex, ey);
        Logger.logInfo(GsonUtil.toJson(pointCenter));

        if ( mode2 == 10) {
            pointCenter = toImageCenter(pointCenter);
        }

        showMagnifier(pointCenter);
    }

    public int colorEntryCount = 0;

    public void updateNodes(List<NodeInfoBean> list) {
        List<BaseNode> nodes = new ArrayList<>();
        nodes.addAll(list);
        BaseNodeAdapter adapter = nodeAdapter;
        if (adapter != null) {
            adapter.setNewInstance(nodes);
        }
    }

    public void setupColorPicker() {
        final JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
        final JobOtherConditions currentVariable = JobInfoUtils.getExtraConditions();
        final JobOtherConditions currentCondition = JobInfoUtils.getConditions();

        boolean okForSupport;
        if (StringDecoder.decode("", "").equals(mode) || StringDecoder.decode("", "").equals(mode)) {
            okForSupport = false;
        } else if (StringDecoder.decode("", "").equals(mode) || StringDecoder.decode("", "").equals(mode)
                || StringDecoder.decode("", "").equals(mode)) {
            okForSupport = true;
        } else if (currentVariable != null) {
            int type = currentVariable.getType();
            okForSupport = type == 920 || type == 921;
        } else if (currentCondition != null) {
            int type = currentCondition.getType();
            okForSupport = type == 2003 || type == 2012;
        } else if (null != jobInfo) {
            int type = jobInfo.getType();
            int texttype = jobInfo.getTexttype();
            okForSupport = (type == 21 && texttype == 3001) || (type == 26 && texttype == 3001);
        } else {
            okForSupport = false;
        }
        if (null == bitmap || !okForSupport) {
            return;
        }

        try {
            if (mode2 == 7 || mode2 == 10) {
                imageView.setVisibility(View.GONE);
                lineView.setX(0);
                lineView.setY(0);

                lineView.invalidate();
                maskView.setVisibility(View.VISIBLE);
                colorPickerView.setVisibility(View.VISIBLE);
            } else {
                colorPickerView.setVisibility(View.INVISIBLE);
            }
            FlagView bubbleFlag = new BubbleFlag(activity);
            bubbleFlag.setFlagMode(FlagMode.FADE);

            colorPickerView.setFlagView(bubbleFlag);

            colorPickerView.setColorListener((ColorEnvelopeListener) (envelope, fromUser) ->
                    applyColorPick(jobInfo, currentCondition, currentVariable, envelope, fromUser));

            colorPickerView.setLifecycleOwner(activity);

            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
            colorPickerView.setPaletteDrawable(drawable);

        } catch (Exception e) {
            e.printStackTrace();

            infoText.setText(StringDecoder.decode("", ""));

        }
    }

    public static final String encodedText = StringDecoder.decode("", "");

    public TextView addAfterTextView;

    //截图窗口 高度
    public StringBuilder logBuilder = null;

    public List<String> indexList = null;

    // 当前编辑的点在列表中的下标
    public int activePointer = -1;

    public StringBuilder recordBuilder = null;

    /**
     * 记录
     */
    public boolean onRecordAction(TouchPoint touchDownPoint, TouchPoint point, StringBuilder builder, long createTime) {

        if (StringDecoder.decode("", "").equals(mode)) {//记录
            if (indexList == null) {
                indexList = new ArrayList<>();
            }
            int len = indexList.size();
            if (activePointer >= 0 && len != 0 && len > activePointer) {
                indexList.remove(activePointer);
                indexList.add(activePointer, point.getX() + StringDecoder.decode("", "") + point.getY());
            } else {
                if (activePointer < 0)
                    activePointer = 0;
                indexList.add(point.getX() + StringDecoder.decode("", "") + point.getY());
            }
            if (logBuilder != null) {
                if (logBuilder.length() > 0)
                    logBuilder.delete(0, logBuilder.length());
            } else {
                logBuilder = new StringBuilder();
            }
            for (String s : indexList) {
                logBuilder.append(s + StringDecoder.decode("", ""));
            }
            String indexString = logBuilder.toString();
            if (indexString.length() > 1 && indexString.indexOf(StringDecoder.decode("", "")) != -1) {
                indexString = logBuilder.deleteCharAt(indexString.length() - 1).toString();
            }
            if (indexString.length() > 10000) {
                infoText.setText(StringDecoder.decode("", ""));
            } else {
                String txt = StringDecoder.decode("", "") + formatPixelsAsPercent(point.getX(), true) + StringDecoder.decode("", "") + formatPixelsAsPercent(point.getY(), false) + StringDecoder.decode("", "");
                infoText.setText(StringDecoder.decode("", "") + indexString + txt);
            }
            if (StringDecoder.decode("", "").equals(mode)) {
                JobVariables jobVariables = JobInfoUtils.getVariables();
                if (jobVariables != null) {
                    try {
                        jobVariables.setVcontent(indexString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            lineView.setX(point.getX());
            lineView.setY(point.getY());
            lineView.invalidate();
        } else if (StringDecoder.decode("", "").equals(mode)) {
            String txt = StringDecoder.decode("", "") + formatPixelsAsPercent(point.getX(), true) + StringDecoder.decode("", "") + formatPixelsAsPercent(point.getY(), false);
            infoText.setText(txt);
            String indexString = point.getX() + StringDecoder.decode("", "") + point.getY();
            JobVariables jobVariables = JobInfoUtils.getVariables();
            if (jobVariables != null) {
                try {
                    jobVariables.setVcontent(indexString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            lineView.setX(point.getX());
            lineView.setY(point.getY());
            lineView.invalidate();
        } else if (StringDecoder.decode("", "").equals(mode)) {
            try {
                int a = (int) toCanvasX(point.getX());
                int b = (int) toCanvasY(point.getY());
                Logger.logInfo(a + "   " + b);

                lineView.setX(point.getX());
                lineView.setY(point.getY());
                lineView.invalidate();
                colorPickerView.setSelectorPoint(a, b);
                updateMagnifierAt(a, b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StringDecoder.decode("", "").equals(mode))
        {
            try {
                int x = (int) point.getX();
                int y = (int) point.getY();
                Logger.logInfo(x + "   " + y);
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setRoundPointX(point.getX() / imageWidth * 100f);
                jobLogic.setRoundPointY(point.getY() / imageHeight * 100f);
                JobLogic.setJobLogic(jobLogic);
                String text = StringDecoder.decode("", "") + formatPercentWithPixels(jobLogic.getRoundPointX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobLogic.getRoundPointY(), false) + StringDecoder.decode("", "");
                infoText.setText(text);

                lineView.setX(point.getX());
                lineView.setY(point.getY());
                lineView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StringDecoder.decode("", "").equals(mode))
        {
            try {
                Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();

                jobInfo.setClickX(point.getX() / imageWidth * 100f);
                jobInfo.setClickY(point.getY() / imageHeight * 100f);
                String text = activity.getString(R.string.addidx_the_showwin_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                infoText.setText(text);

                lineView.setX(point.getX());
                lineView.setY(point.getY());
                lineView.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StringDecoder.decode("", "").equals(mode))
        {
            try {
                int a = (int) toCanvasX(point.getX());
                int b = (int) toCanvasY(point.getY());
                Logger.logInfo(a + "   " + b);

                lineView.setX(point.getX());
                lineView.setY(point.getY());
                lineView.invalidate();
                colorPickerView.setSelectorPoint(a, b);
                updateMagnifierAt(a, b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StringDecoder.decode("", "").equals(mode))
        {
            try {
                int a = (int) toCanvasX(point.getX());
                int b = (int) toCanvasY(point.getY());
                Logger.logInfo(a + "   " + b);

                lineView.setX(point.getX());
                lineView.setY(point.getY());
                lineView.invalidate();
                colorPickerView.setSelectorPoint(a, b);
                updateMagnifierAt(a, b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JobOtherConditions moreConditions = JobInfoUtils.getExtraConditions();
            JobOtherConditions otherConditions = JobInfoUtils.getConditions();
            JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
            if (moreConditions != null) {
                int cType = moreConditions.getType();
                Logger.logInfo(cType + "");
                if (cType == 920)
                {
                    int textType = moreConditions.getTexttype();
                    if (textType == 12005) {
                        try {
                            int a = (int) toCanvasX(point.getX());
                            int b = (int) toCanvasY(point.getY());
                            Logger.logInfo(a + "   " + b);

                            lineView.setX(point.getX());
                            lineView.setY(point.getY());
                            lineView.invalidate();
                            colorPickerView.setSelectorPoint(a, b);
                            updateMagnifierAt(a, b);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if (cType == 921)
                {
                    try {
                        int a = (int) toCanvasX(point.getX());
                        int b = (int) toCanvasY(point.getY());
                        Logger.logInfo(a + "   " + b);

                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                        colorPickerView.setSelectorPoint(a, b);
                        updateMagnifierAt(a, b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else if (otherConditions != null) {
                int cType = otherConditions.getType();
                Logger.logInfo(StringDecoder.decode("", "") + cType);
                if (cType == 2003)
                {

                    Logger.logInfo(StringDecoder.decode("", "") + otherConditions.getTexttype());
                    int textType = otherConditions.getTexttype();
                    if (textType == 11006) {
                        try {
                            int a = (int) toCanvasX(point.getX());
                            int b = (int) toCanvasY(point.getY());
                            Logger.logInfo(a + "   " + b);

                            lineView.setX(point.getX());
                            lineView.setY(point.getY());
                            lineView.invalidate();
                            colorPickerView.setSelectorPoint(a, b);
                            updateMagnifierAt(a, b);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if (cType == 2012)
                {
                    try {
                        int a = (int) toCanvasX(point.getX());
                        int b = (int) toCanvasY(point.getY());
                        Logger.logInfo(a + "   " + b);

                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                        colorPickerView.setSelectorPoint(a, b);
                        updateMagnifierAt(a, b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (jobInfo != null) {
                int type = jobInfo.getType();
                int textType = jobInfo.getTexttype();

                if (type == 1)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_current_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 29)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 59)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_current_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 14)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_current_long_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 62)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_current_pcclickright_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if ((type == 21 || type == 26) && 3001 == textType) //取色
                {
                    try {
                        int a = (int) toCanvasX(point.getX());
                        int b = (int) toCanvasY(point.getY());
                        Logger.logInfo(a + "   " + b);

                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                        colorPickerView.setSelectorPoint(a, b);
                        updateMagnifierAt(a, b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ((type == 24 || type == 26) && 999 == textType) {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float x = point.getX() / imageWidth * 100f;
                    float y = point.getY() / imageHeight * 100f;
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setSuccMoveToX(x);
                    jobLogic.setSuccMoveToY(y);
                    JobLogic.setJobLogic(jobLogic);
                    String text = activity.getString(R.string.addidx_move_to_indx) + StringDecoder.decode("", "") + formatPercentWithPixels(x, true) + StringDecoder.decode("", "") + formatPercentWithPixels(y, false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 23 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float x = point.getX() / imageWidth * 100f;
                    float y = point.getY() / imageHeight * 100f;
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setSuccMoveToX(x);
                    jobLogic.setSuccMoveToY(y);
                    JobLogic.setJobLogic(jobLogic);
                    String text = activity.getString(R.string.addidx_move_to_indx) + StringDecoder.decode("", "") + formatPercentWithPixels(x, true) + StringDecoder.decode("", "") + formatPercentWithPixels(y, false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 65 && StringDecoder.decode("", "").equals(jobInfo.getClassId()))
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float x = point.getX() / imageWidth * 100f;
                    float y = point.getY() / imageHeight * 100f;
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setSuccMoveToX(x);
                    jobLogic.setSuccMoveToY(y);
                    JobLogic.setJobLogic(jobLogic);
                    String text = activity.getString(R.string.addidx_move_to_indx) + StringDecoder.decode("", "") + formatPercentWithPixels(x, true) + StringDecoder.decode("", "") + formatPercentWithPixels(y, false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 44 && StringDecoder.decode("", "").equals(jobInfo.getClassId()))
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float x = point.getX() / imageWidth * 100f;
                    float y = point.getY() / imageHeight * 100f;
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setSuccMoveToX(x);
                    jobLogic.setSuccMoveToY(y);
                    JobLogic.setJobLogic(jobLogic);
                    String text = activity.getString(R.string.addidx_move_to_indx) + StringDecoder.decode("", "") + formatPercentWithPixels(x, true) + StringDecoder.decode("", "") + formatPercentWithPixels(y, false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 25 && StringDecoder.decode("", "").equals(jobInfo.getClassId()))
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float x = point.getX() / imageWidth * 100f;
                    float y = point.getY() / imageHeight * 100f;
                    JobLogic jobLogic = JobLogic.getJobLogic();
                    jobLogic.setSuccMoveToX(x);
                    jobLogic.setSuccMoveToY(y);
                    JobLogic.setJobLogic(jobLogic);
                    String text = activity.getString(R.string.addidx_move_to_indx) + StringDecoder.decode("", "") + formatPercentWithPixels(x, true) + StringDecoder.decode("", "") + formatPercentWithPixels(y, false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 35)
                {
                    if (jobInfo.getTexttype() == 601) {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setX(point.getX() / imageWidth * 100f);
                        moveList.setY(point.getY() / imageHeight * 100f);
                        moveList.setDuration(150L);
                        String text = activity.getString(R.string.addidx_the_current_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getY(), false) + StringDecoder.decode("", "");
                        infoText.setText(text);
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    } else if (jobInfo.getTexttype() == 603) {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setX(point.getX() / imageWidth * 100f);
                        moveList.setY(point.getY() / imageHeight * 100f);
                        moveList.setDuration(950L);
                        String text = activity.getString(R.string.addidx_the_current_long_index) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getY(), false) + StringDecoder.decode("", "");
                        infoText.setText(text);
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    } else if (jobInfo.getTexttype() == 602) {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setX(point.getX() / imageWidth * 100f);
                        moveList.setY(point.getY() / imageHeight * 100f);
                        moveList.setDuration(150L);
                        String text = activity.getString(R.string.addidx_the_current_double_index) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getY(), false) + StringDecoder.decode("", "");
                        infoText.setText(text);
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    } else if (jobInfo.getTexttype() == 604) {
                        Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                        long duration = System.currentTimeMillis() - createTime;
                        float xx1 = touchDownPoint.getX();
                        float yy1 = touchDownPoint.getY();
                        float xx2 = point.getX();
                        float yy2 = point.getY();

                        float left = xx1 / imageWidth * 100f;
                        float top = yy1 / imageHeight * 100f;
                        float right = xx2 / imageWidth * 100f;
                        float bottom = yy2 / imageHeight * 100f;
                        if (left < 0 || top < 0 || right < 0 || bottom < 0) {
                            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.addidx_move_index_minus), 1));
                        } else {
                            if (moveList == null) {
                                moveList = new MoreMoveList();
                            }
                            moveList.setLeft(left);
                            moveList.setTop(top);
                            moveList.setRight(right);
                            moveList.setBottom(bottom);
                            moveList.setDuration(duration);
                        }

                        if (jobInfo.getLeft() < 0 || jobInfo.getTop() < 0 || jobInfo.getRight() < 0 || jobInfo.getBottom() < 0) {
                            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.addidx_move_index_minus), 1));
                        } else {
                            if (builder == null) {
                                builder = new StringBuilder();
                            }
                            if (builder.length() > 10000) {
                                infoText.setText(R.string.addidx_move_over);
                            } else {
                                if (decimalFormat == null) {
                                    decimalFormat = new DecimalFormat(StringDecoder.decode("", ""), DecimalFormatSymbols.getInstance(Locale.US));
                                    decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                                }
                                float xxx = Float.parseFloat(decimalFormat.format(right));
                                float yyy = Float.parseFloat(decimalFormat.format(bottom));
                                builder.append(xxx + StringDecoder.decode("", ""));
                                builder.append(yyy + StringDecoder.decode("", ""));
                                moveList.setMoveList(builder.toString());
                                String text = activity.getString(R.string.addidx_the_current_move_indx_form) + formatBoxText(moveList.getLeft(), moveList.getTop(), moveList.getRight(), moveList.getBottom(), activity.getString(R.string.addidx_move_index_to));
                                infoText.setText(text);
                                lineView.setX(point.getX());
                                lineView.setY(point.getY());
                                lineView.invalidate();
                            }
                        }
                    }


                } else if (type == 33)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    float xx1 = touchDownPoint.getX();
                    float yy1 = touchDownPoint.getY();
                    float xx2 = point.getX();
                    float yy2 = point.getY();

                    float left = xx1 / imageWidth * 100f;
                    float top = yy1 / imageHeight * 100f;
                    float right = xx2 / imageWidth * 100f;
                    float bottom = yy2 / imageHeight * 100f;
                    if (left < 0 || top < 0 || right < 0 || bottom < 0) {
                        EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.addidx_move_index_minus), 1));
                    } else {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setLeft(left);
                        moveList.setTop(top);
                        moveList.setRight(right);
                        moveList.setBottom(bottom);
                        String text = activity.getString(R.string.addidx_the_current_move_indx_form) + formatBoxText(moveList.getLeft(), moveList.getTop(), moveList.getRight(), moveList.getBottom(), activity.getString(R.string.addidx_move_index_to));
                        infoText.setText(text);
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    }
                } else if (type == 50)
                {
                    if (jobInfo.getTexttype() == 605) {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setX(point.getX() / imageWidth * 100f);
                        moveList.setY(point.getY() / imageHeight * 100f);
                        infoText.setText(StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getY(), false) + StringDecoder.decode("", ""));
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    } else if (jobInfo.getTexttype() == 606) {
                        if (moveList == null) {
                            moveList = new MoreMoveList();
                        }
                        moveList.setX(point.getX() / imageWidth * 100f);
                        moveList.setY(point.getY() / imageHeight * 100f);
                        infoText.setText(StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(moveList.getY(), false) + StringDecoder.decode("", ""));
                        lineView.setX(point.getX());
                        lineView.setY(point.getY());
                        lineView.invalidate();
                    }
                } else if (type == 2) //双击
                {
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_current_double_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);
                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();

                } else if (type == 3) //滑动
                {
                    long duration = System.currentTimeMillis() - createTime;
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);


                    jobInfo.setLeft(touchDownPoint.getX() / imageWidth * 100f);
                    jobInfo.setTop(touchDownPoint.getY() / imageHeight * 100f);
                    float right = point.getX() / imageWidth * 100f;
                    jobInfo.setRight(right);
                    float bottom = point.getY() / imageHeight * 100f;
                    jobInfo.setBottom(bottom);


                    jobInfo.setDuration(duration);


                    if (jobInfo.getLeft() < 0 || jobInfo.getTop() < 0 || jobInfo.getRight() < 0 || jobInfo.getBottom() < 0) {
                        EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.addidx_move_index_minus), 1));
                    } else {
                        if (builder == null) {
                            builder = new StringBuilder();
                        }
                        if (builder.length() > 10000) {
                            infoText.setText(R.string.addidx_move_over);
                        } else {
                            if (decimalFormat == null) {
                                decimalFormat = new DecimalFormat(StringDecoder.decode("", ""), DecimalFormatSymbols.getInstance(Locale.US));
                                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                            }
                            float xxx = Float.parseFloat(decimalFormat.format(right));
                            float yyy = Float.parseFloat(decimalFormat.format(bottom));
                            builder.append(xxx + StringDecoder.decode("", ""));
                            builder.append(yyy + StringDecoder.decode("", ""));
                            jobInfo.setContentDescription(builder.toString());
                            String text = activity.getString(R.string.addidx_the_current_move_indx_form) + formatBoxText(jobInfo.getLeft(), jobInfo.getTop(), jobInfo.getRight(), jobInfo.getBottom(), activity.getString(R.string.addidx_move_index_to));
                            infoText.setText(text);
                            lineView.setX(point.getX());
                            lineView.setY(point.getY());
                            lineView.invalidate();
                        }
                    }

                } else if (type == 48)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_showwin_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                } else if (type == 17)
                {
                    Logger.logInfo(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
                    jobInfo.setClickX(point.getX() / imageWidth * 100f);
                    jobInfo.setClickY(point.getY() / imageHeight * 100f);
                    String text = activity.getString(R.string.addidx_the_showwin_short_index) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickX(), true) + StringDecoder.decode("", "") + formatPercentWithPixels(jobInfo.getClickY(), false) + StringDecoder.decode("", "");
                    infoText.setText(text);

                    lineView.setX(point.getX());
                    lineView.setY(point.getY());
                    lineView.invalidate();
                }
            } else {
                infoText.setText(R.string.addidx_notjob_cancel);
                return false;
            }
        }
        return false;
    }

    public static final String encodedTag = StringDecoder.decode("","");

    private static final int RECORD_MODE_ADD_IDX = 10;

    public void setCurrentRecordName(String modeName) {
        this.mode = modeName;
        Logger.logInfo(StringDecoder.decode("","")+modeName);
    }

    public final void recordSelection(int startX, int startY, int endX, int endY) {
        JobPointCenter jobPointCenter = buildCenter(startX, startY, endX, endY);
        if(mode2!=RECORD_MODE_ADD_IDX){
            showMagnifier(jobPointCenter);
        }else{
            // Map the selection into image coordinates and log both rectangles with the view and bitmap sizes
            JobPointCenter imageBoundsToCenter = toImageCenter(jobPointCenter);
            log(StringDecoder.decode("","")+jobPointCenter.getLeft()+StringDecoder.decode("","")+jobPointCenter.getTop()+StringDecoder.decode("","")+jobPointCenter.getRight()+StringDecoder.decode("","")+jobPointCenter.getBottom()+StringDecoder.decode("","")+imageBoundsToCenter.getLeft()+StringDecoder.decode("","")+imageBoundsToCenter.getTop()+StringDecoder.decode("","")+imageBoundsToCenter.getRight()+StringDecoder.decode("","")+imageBoundsToCenter.getBottom()+StringDecoder.decode("","")+imageView.getWidth()+StringDecoder.decode("","")+imageView.getHeight()+StringDecoder.decode("","")+(bitmap==null?StringDecoder.decode("",""):bitmap.getWidth()+StringDecoder.decode("","")+bitmap.getHeight()));
            showMagnifier(imageBoundsToCenter);
        }
    }

    public void updateMagnifierAt(int imageX, int imageY) {

        try {
            if (colorPickerView != null && colorPickerView.getSelectedPoint()!=null) {
                imageX = colorPickerView.getSelectedPoint().x;
                imageY = colorPickerView.getSelectedPoint().y;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int[] imagePoints = viewToImage(imageX,imageY);
        imageX = imagePoints[0];
        imageY = imagePoints[1];

        int maxX=bitmap!=null && !bitmap.isRecycled()?bitmap.getWidth(): imageWidth;
        int maxY=bitmap!=null && !bitmap.isRecycled()?bitmap.getHeight(): imageHeight;
        JobPointCenter jobPointCenter = new JobPointCenter();
        int left = imageX - 20;
        int right = imageX + 20;
        int top = imageY - 20;
        int bottom = imageY + 20;

        left = left >= 0 ? left : 0;
        top = top >= 0 ? top : 0;
        right = right <= maxX ? right : maxX;
        bottom = bottom <= maxY ? bottom : maxY;

        jobPointCenter.setLeft(left>=0 ? left : 0);
        jobPointCenter.setTop(top);
        jobPointCenter.setRight(right);
        jobPointCenter.setBottom(bottom);
        jobPointCenter.setCenterX(imageX);
        jobPointCenter.setCenterY(imageY);
        Logger.logInfo(  GsonUtil.toJson(jobPointCenter));

        if (magnifierView != null) {
            magnifierView.showCrosshair(true);
        }
        showMagnifier(jobPointCenter);
    }

    public RelativeLayout rootLayout;

    public RelativeLayout panelLayout;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(JobInfoSimple jobInfoSimple) {
        Logger.logInfo(StringDecoder.decode("", "") + jobInfoSimple.toString());
        if (jobInfoSimple.getType() == 911 || jobInfoSimple.getType() == 927) {
            JobOtherConditions jobInfoConditions = JobInfoUtils.getExtraConditions();
            if(jobInfoConditions == null){
                return;
            }
            if(jobInfoConditions.getTexttype() == 12002 || jobInfoConditions.getTexttype() == 12009){
                jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                jobInfoConditions.setTop(jobInfoSimple.getTop());
                jobInfoConditions.setRight(jobInfoSimple.getRight());
                jobInfoConditions.setBottom(jobInfoSimple.getBottom());

                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));


            }else if(jobInfoConditions.getTexttype() == 12003){
                jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                jobInfoConditions.setTop(jobInfoSimple.getTop());
                jobInfoConditions.setRight(jobInfoSimple.getRight());
                jobInfoConditions.setBottom(jobInfoSimple.getBottom());
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));

            }else if (jobInfoConditions.getTexttype() == 12001 || jobInfoConditions.getTexttype() == 12008){

                NodeInfoBean nodeInfoBean = jobInfoSimple.getInfo();

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
                params.leftMargin = (int) nodeInfoBean.getLeft();
                params.topMargin = (int) nodeInfoBean.getTop();
                params.width = (int) (nodeInfoBean.getRight() - nodeInfoBean.getLeft());
                params.height = (int) (nodeInfoBean.getBottom() - nodeInfoBean.getTop());
                dividerView.setLayoutParams(params);
                dividerView.setVisibility(View.VISIBLE);

                if (!nodeInfoBean.isVisibleToUser()) {
                    EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.addidx_node_not_screen), 1));
                    return;
                }
                selectedNode = nodeInfoBean;
                infoText.setText(activity.getString(R.string.addidx_node_name) + (selectedNode.getClassName() != null ? selectedNode.getClassName().replace(StringDecoder.decode("", ""), "") : activity.getString(R.string.addidx_none)) + "\n"
                        + activity.getString(R.string.addidx_node_id) + (selectedNode.getClassId() != null ? selectedNode.getClassId().split(StringDecoder.decode("", ""))[1] : activity.getString(R.string.addidx_none)) + "   "
                        + activity.getString(R.string.addidx_node_text) + (selectedNode.getText() == null ? activity.getString(R.string.addidx_none) : selectedNode.getText()) + "\n"
                        + activity.getString(R.string.addidx_node_des) + (selectedNode.getContentDescription() == null ? activity.getString(R.string.addidx_none) : selectedNode.getContentDescription()) + "\n"
                        + activity.getString(R.string.addidx_node_can_click) + (selectedNode.getClickable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)) + "   "
                        + activity.getString(R.string.addidx_node_can_sroll) + (selectedNode.getScrollable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)));

            }


        }else if(jobInfoSimple.getType() == 910 || jobInfoSimple.getType() == 917 || jobInfoSimple.getType() == 918
                || jobInfoSimple.getType() == 920 || jobInfoSimple.getType() == 923 || jobInfoSimple.getType() == 924){
            JobOtherConditions jobInfoConditions = JobInfoUtils.getExtraConditions();
            if(jobInfoConditions == null){
                return;
            }

            if (jobInfoSimple.getType() == 917){
                if(jobInfoConditions.getTexttype() == 12004){
                    jobInfoConditions.setImgleft(jobInfoSimple.getLeft());
                    jobInfoConditions.setImgtop(jobInfoSimple.getTop());
                    jobInfoConditions.setImgright(jobInfoSimple.getRight());
                    jobInfoConditions.setImgbottom(jobInfoSimple.getBottom());
                }else{
                    jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                    jobInfoConditions.setTop(jobInfoSimple.getTop());
                    jobInfoConditions.setRight(jobInfoSimple.getRight());
                    jobInfoConditions.setBottom(jobInfoSimple.getBottom());
                }

            }else{
                jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                jobInfoConditions.setTop(jobInfoSimple.getTop());
                jobInfoConditions.setRight(jobInfoSimple.getRight());
                jobInfoConditions.setBottom(jobInfoSimple.getBottom());
            }

            infoText.setText(activity.getString(R.string.addidx_area_sel)
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getLeft()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getTop()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getRight()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getBottom()
                    + StringDecoder.decode("", ""));

        }else if(jobInfoSimple.getType() == 2002 || jobInfoSimple.getType() == 2003 || jobInfoSimple.getType() == 2001
                || jobInfoSimple.getType() == 2007 || jobInfoSimple.getType() == 2015){

            JobOtherConditions jobInfoConditions = JobInfoUtils.getConditions();
            if(jobInfoConditions == null){
                return;
            }

            if (jobInfoSimple.getType() == 2002){
                if(jobInfoConditions.getTexttype() == 11001){
                    jobInfoConditions.setImgleft(jobInfoSimple.getLeft());
                    jobInfoConditions.setImgtop(jobInfoSimple.getTop());
                    jobInfoConditions.setImgright(jobInfoSimple.getRight());
                    jobInfoConditions.setImgbottom(jobInfoSimple.getBottom());
                }else{
                    jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                    jobInfoConditions.setTop(jobInfoSimple.getTop());
                    jobInfoConditions.setRight(jobInfoSimple.getRight());
                    jobInfoConditions.setBottom(jobInfoSimple.getBottom());
                }

            }else{
                jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                jobInfoConditions.setTop(jobInfoSimple.getTop());
                jobInfoConditions.setRight(jobInfoSimple.getRight());
                jobInfoConditions.setBottom(jobInfoSimple.getBottom());
            }

            infoText.setText(activity.getString(R.string.addidx_area_sel)
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getLeft()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getTop()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getRight()
                    + StringDecoder.decode("", "") + (int)jobInfoSimple.getBottom()
                    + StringDecoder.decode("", ""));

        }else if(jobInfoSimple.getType() == 2004 || jobInfoSimple.getType() == 2018){
            JobOtherConditions jobInfoConditions = JobInfoUtils.getConditions();
            if(jobInfoConditions == null){
                return;
            }
            if(jobInfoConditions.getTexttype() == 11004 || jobInfoConditions.getTexttype() == 11008){
                jobInfoConditions.setLeft(jobInfoSimple.getLeft());
                jobInfoConditions.setTop(jobInfoSimple.getTop());
                jobInfoConditions.setRight(jobInfoSimple.getRight());
                jobInfoConditions.setBottom(jobInfoSimple.getBottom());

                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));


            }else if(jobInfoConditions.getTexttype() == 11003 || jobInfoConditions.getTexttype() == 11007){

                NodeInfoBean nodeInfoBean = jobInfoSimple.getInfo();

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
                params.leftMargin = (int) nodeInfoBean.getLeft();
                params.topMargin = (int) nodeInfoBean.getTop();
                params.width = (int) (nodeInfoBean.getRight() - nodeInfoBean.getLeft());
                params.height = (int) (nodeInfoBean.getBottom() - nodeInfoBean.getTop());
                dividerView.setLayoutParams(params);
                dividerView.setVisibility(View.VISIBLE);

                if (!nodeInfoBean.isVisibleToUser()) {
                    EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.addidx_node_not_screen), 1));
                    return;
                }
                selectedNode = nodeInfoBean;
                infoText.setText(activity.getString(R.string.addidx_node_name) + (selectedNode.getClassName() != null ? selectedNode.getClassName().replace(StringDecoder.decode("", ""), "") : activity.getString(R.string.addidx_none)) + "\n"
                        + activity.getString(R.string.addidx_node_id) + (selectedNode.getClassId() != null ? selectedNode.getClassId().split(StringDecoder.decode("", ""))[1] : activity.getString(R.string.addidx_none)) + "   "
                        + activity.getString(R.string.addidx_node_text) + (selectedNode.getText() == null ? activity.getString(R.string.addidx_none) : selectedNode.getText()) + "\n"
                        + activity.getString(R.string.addidx_node_des) + (selectedNode.getContentDescription() == null ? activity.getString(R.string.addidx_none) : selectedNode.getContentDescription()) + "\n"
                        + activity.getString(R.string.addidx_node_can_click) + (selectedNode.getClickable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)) + "   "
                        + activity.getString(R.string.addidx_node_can_sroll) + (selectedNode.getScrollable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)));

            }

        }else{
            // Other step types write the selected area into the job being edited
            JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
            if (jobInfo != null) {
                if (jobInfoSimple.getType() == 24 && 999 != jobInfo.getTexttype()){
                    if(1001 == jobInfo.getTexttype()){
                        JobOtherConfig config = null;
                        if(jobInfo.getStepName() != null){
                            config = GsonUtil.fromJson(jobInfo.getStepName(),JobOtherConfig.class);
                        }
                        if(config == null){
                            config = new JobOtherConfig();
                        }

                        config.setLeft(jobInfoSimple.getLeft());
                        config.setTop(jobInfoSimple.getTop());
                        config.setRight(jobInfoSimple.getRight());
                        config.setBottom(jobInfoSimple.getBottom());
                        jobInfo.setStepName(GsonUtil.toJson(config));
                    }else{
                        jobInfo.setLeft(jobInfoSimple.getLeft());
                        jobInfo.setTop(jobInfoSimple.getTop());
                        jobInfo.setRight(jobInfoSimple.getRight());
                        jobInfo.setBottom(jobInfoSimple.getBottom());
                    }
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 57) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 51) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 26 && 999 != jobInfo.getTexttype()) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 76 && 999 != jobInfo.getTexttype()) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 23 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 45 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 47 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 54 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 55 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 44 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 37) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 38) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 49) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 25 && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 12) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 50 && 607 == jobInfo.getTexttype()) {
                    if (moveList == null) {
                        moveList = new MoreMoveList();
                    }
                    moveList.setLeft(jobInfoSimple.getLeft());
                    moveList.setTop(jobInfoSimple.getTop());
                    moveList.setRight(jobInfoSimple.getRight());
                    moveList.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 7 || jobInfoSimple.getType() == 28 || jobInfoSimple.getType() == 8
                        || jobInfoSimple.getType() == 21 || jobInfoSimple.getType() == 22 || jobInfoSimple.getType() == 32
                        || jobInfoSimple.getType() == 64 || jobInfoSimple.getType() == 65
                        && StringDecoder.decode("", "").equals(jobInfo.getClassId())) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 11) {
                    if(1001 == jobInfo.getTexttype()){
                        JobOtherConfig config = null;
                        if(jobInfo.getStepName() != null){
                            config = GsonUtil.fromJson(jobInfo.getStepName(),JobOtherConfig.class);
                        }
                        if(config == null){
                            config = new JobOtherConfig();
                        }

                        config.setLeft(jobInfoSimple.getLeft());
                        config.setTop(jobInfoSimple.getTop());
                        config.setRight(jobInfoSimple.getRight());
                        config.setBottom(jobInfoSimple.getBottom());
                        jobInfo.setStepName(GsonUtil.toJson(config));
                    }else{
                        jobInfo.setLeft(jobInfoSimple.getLeft());
                        jobInfo.setTop(jobInfoSimple.getTop());
                        jobInfo.setRight(jobInfoSimple.getRight());
                        jobInfo.setBottom(jobInfoSimple.getBottom());
                    }
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                if (jobInfoSimple.getType() == 13) {
                    if (jobInfo.getTexttype() == 2001) {
                        jobInfo.setLeft(jobInfoSimple.getLeft());
                        jobInfo.setTop(jobInfoSimple.getTop());
                        jobInfo.setRight(jobInfoSimple.getRight());
                        jobInfo.setBottom(jobInfoSimple.getBottom());
                        infoText.setText(activity.getString(R.string.addidx_move_start_select)
                                + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                    } else if (jobInfo.getTexttype() == 2002) {
                        jobInfo.setToleft(jobInfoSimple.getLeft());
                        jobInfo.setTotop(jobInfoSimple.getTop());
                        jobInfo.setToright(jobInfoSimple.getRight());
                        jobInfo.setTobottom(jobInfoSimple.getBottom());
                        infoText.setText(activity.getString(R.string.addidx_move_end_select)
                                + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                    }
                }
                if ((jobInfoSimple.getType() == 30 || jobInfoSimple.getType() == 73) && jobInfo.getTexttype() == 6001) {
                    jobInfo.setLeft(jobInfoSimple.getLeft());
                    jobInfo.setTop(jobInfoSimple.getTop());
                    jobInfo.setRight(jobInfoSimple.getRight());
                    jobInfo.setBottom(jobInfoSimple.getBottom());
                    infoText.setText(activity.getString(R.string.addidx_area_sel)
                            + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));
                }
                Logger.logInfo("" + jobInfo.getTexttype());
                if (jobInfoSimple.getType() == 20 || jobInfoSimple.getType() == 30 && jobInfo.getTexttype() == 6002
                        || jobInfoSimple.getType() == 73 && jobInfo.getTexttype() == 6003) {

                    NodeInfoBean nodeInfoBean = jobInfoSimple.getInfo();

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
                    params.leftMargin = (int) nodeInfoBean.getLeft();
                    params.topMargin = (int) nodeInfoBean.getTop();
                    params.width = (int) (nodeInfoBean.getRight() - nodeInfoBean.getLeft());
                    params.height = (int) (nodeInfoBean.getBottom() - nodeInfoBean.getTop());
                    dividerView.setLayoutParams(params);
                    dividerView.setVisibility(View.VISIBLE);

                    String className = nodeInfoBean.getClassName();
                    Logger.logInfo(StringDecoder.decode("", "") + className);
                    selectedNode = nodeInfoBean;
                    infoText.setText(activity.getString(R.string.addidx_node_name) + (selectedNode.getClassName() != null ? selectedNode.getClassName().replace(StringDecoder.decode("", ""), "") : activity.getString(R.string.addidx_none)) + "\n"
                            + activity.getString(R.string.addidx_node_id) + (selectedNode.getClassId() != null ? selectedNode.getClassId().split(StringDecoder.decode("", ""))[1] : activity.getString(R.string.addidx_none)) + "\n"
                            + activity.getString(R.string.addidx_node_text) + (selectedNode.getText() == null ? activity.getString(R.string.addidx_none) : selectedNode.getText()) + "\n"
                            + activity.getString(R.string.addidx_node_des) + (selectedNode.getContentDescription() == null ? activity.getString(R.string.addidx_none) : selectedNode.getContentDescription()) + "\n"
                            + activity.getString(R.string.addidx_node_can_click) + (selectedNode.getClickable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)) + "\n"
                            + activity.getString(R.string.addidx_node_can_sroll) + (selectedNode.getScrollable() ? activity.getString(R.string.addidx_node_can) : activity.getString(R.string.addidx_node_cant)));
                }
            }

            if (StringDecoder.decode("", "").equals(mode)){
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getLeft()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getTop()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getRight()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getBottom()
                        + StringDecoder.decode("", ""));
                area = new Float[4];
                area[0] = jobInfoSimple.getLeft();
                area[1] = jobInfoSimple.getTop();
                area[2] = jobInfoSimple.getRight();
                area[3] = jobInfoSimple.getBottom();
            }

            if (StringDecoder.decode("", "").equals(mode)){
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getLeft()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getTop()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getRight()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getBottom()
                        + StringDecoder.decode("", ""));
                area = new Float[4];
                area[0] = jobInfoSimple.getLeft();
                area[1] = jobInfoSimple.getTop();
                area[2] = jobInfoSimple.getRight();
                area[3] = jobInfoSimple.getBottom();
            }

            if (StringDecoder.decode("", "").equals(mode)){
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getLeft()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getTop()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getRight()
                        + StringDecoder.decode("", "") + (int)jobInfoSimple.getBottom()
                        + StringDecoder.decode("", ""));
                area = new Float[4];
                area[0] = jobInfoSimple.getLeft();
                area[1] = jobInfoSimple.getTop();
                area[2] = jobInfoSimple.getRight();
                area[3] = jobInfoSimple.getBottom();
                Logger.logInfo(StringDecoder.decode("", "")
                        + jobInfoSimple.getType() + StringDecoder.decode("", "") + Arrays.toString(area));
            }

            if (StringDecoder.decode("", "").equals(mode) && jobInfo != null) {
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));

                jobInfo.setLeft(jobInfoSimple.getLeft());
                jobInfo.setTop(jobInfoSimple.getTop());
                jobInfo.setRight(jobInfoSimple.getRight());
                jobInfo.setBottom(jobInfoSimple.getBottom());
            }

            if (StringDecoder.decode("", "").equals(mode) && jobInfo != null) {
                infoText.setText(activity.getString(R.string.addidx_area_sel)
                        + StringDecoder.decode("", "") + formatBoundsText(jobInfoSimple.getLeft(), jobInfoSimple.getTop(), jobInfoSimple.getRight(), jobInfoSimple.getBottom()));

                jobInfo.setLeft(jobInfoSimple.getLeft());
                jobInfo.setTop(jobInfoSimple.getTop());
                jobInfo.setRight(jobInfoSimple.getRight());
                jobInfo.setBottom(jobInfoSimple.getBottom());
            }
        }
    }

    public void bindButtonListeners() {

        coordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getPathView(FloatWinRecordModeAddIdx.this).addPointBeforeSelected()) {
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                }
            }
        });

        addAfterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getPathView(FloatWinRecordModeAddIdx.this).addPointAfterSelected()) {
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                }
            }
        });

        deletePointText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getPathView(FloatWinRecordModeAddIdx.this).removeSelected()) {
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                }
            }
        });



    }

    public static final String logTag = StringDecoder.decode("", "");

    public ImageView downIcon;

    public int actionType;

    public ImageView arrowIcon;

    public TextView statusText;

    public View leftHandle;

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
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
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
            imageWidth = DeviceUtils.getScreenWidthForContext(baseActivity);
            imageHeight = DeviceUtils.getScreenHeightForContext(baseActivity);
            extraOffset = 0;
            log(StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
        }
        showBitmap(null);
        applyPanelLayout(false);
        gestureDetector = new GestureDetector(baseActivity, new RecordGestureListener());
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
                        EventBus.getDefault().post(message);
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
                            EventBus.getDefault().post(new FloatMessage(557));
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            EventBus.getDefault().post(new FloatMessage(560));
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            EventBus.getDefault().post(new FloatMessage(595));
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                            }
                            MainMessage message = new MainMessage(301);
                            message.setArea(FloatWinRecordModeAddIdx.this.area);
                            message.setAction(FloatWinRecordModeAddIdx.getMode(FloatWinRecordModeAddIdx.this));
                            EventBus.getDefault().post(message);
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
                            EventBus.getDefault().post(message);
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                            }
                            MainMessage message = new MainMessage(347);
                            message.setArea(FloatWinRecordModeAddIdx.this.area);
                            EventBus.getDefault().post(message);
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                            }
                            EventBus.getDefault().post(new FloatMessage(557));
                        } else if (StringDecoder.decode("", "")
                                .equals(FloatWinRecordModeAddIdx.getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                            if (FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this) != null) {
                                FloatWinRecordModeAddIdx.getRootLayout(FloatWinRecordModeAddIdx.this).setVisibility(8);
                            }
                            EventBus.getDefault().post(new FloatMessage(557));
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
                                    EventBus.getDefault().post(message);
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
                                    EventBus.getDefault().post(new FloatMessage(595));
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
                                    EventBus.getDefault().post(message);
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
                                    EventBus.getDefault().post(new FloatMessage(560));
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
                                        EventBus.getDefault().post(message);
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
                            EventBus.getDefault().post(new FloatMessage(637));
                        }
                    } else {
                        EventBus.getDefault().post(new FloatMessage(557));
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
                if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddIdx.this)) {
                    EventBus.getDefault().unregister(FloatWinRecordModeAddIdx.this);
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
                    FloatWinRecordModeAddIdx.callLog(FloatWinRecordModeAddIdx.this,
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
                FloatWinRecordModeAddIdx.callDescribeAction(FloatWinRecordModeAddIdx.this, event.getAction());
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

    public LinearLayout toolLayout;

    public ImageView iconView;

    public void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            this.bitmap = bitmap;//缓存本次截图
        }
        log(StringDecoder.decode("", "") + (bitmap == null ? StringDecoder.decode("", "") : (bitmap.getWidth() + StringDecoder.decode("", "") + bitmap.getHeight())) +
                StringDecoder.decode("", "") + (this.bitmap == null ? StringDecoder.decode("", "") : (this.bitmap.getWidth() + StringDecoder.decode("", "") + this.bitmap.getHeight()))
                + StringDecoder.decode("", "") + (imageView == null ? StringDecoder.decode("", "") : (imageView.getWidth() + StringDecoder.decode("", "") + imageView.getHeight()))
                + StringDecoder.decode("", "") + (imageView == null ? StringDecoder.decode("", "") : String.valueOf(imageView.getScaleType()))
                + StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
        if (this.bitmap != null)
            imageView.setImageBitmap(this.bitmap);
    }

    public void showMagnifier(JobPointCenter point) {
        log(StringDecoder.decode("", "") + point.getLeft() + StringDecoder.decode("", "") + point.getTop() + StringDecoder.decode("", "") + point.getRight() + StringDecoder.decode("", "") + point.getBottom() + StringDecoder.decode("", "") + (bitmap == null ? StringDecoder.decode("", "") : (bitmap.getWidth() + StringDecoder.decode("", "") + bitmap.getHeight())));
        float width = point.getRight() - point.getLeft();
        float height = point.getBottom() - point.getTop();
        if (width < 300 || height < 300) {
            if (bitmap != null && magnifierView != null && !bitmap.isRecycled()) {
                magnifierView.setVisibility(View.VISIBLE);
                magnifierView.setBitmap(bitmap);
                magnifierView.setSelectionRect(point);
                magnifierView.setMagnifierScale(3.0f); // 放大倍数
                magnifierView.setMagnifierSize(300, 300); // 放大镜窗口尺寸
                magnifierView.showMagnifier(true);
            }
        } else {
            magnifierView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage event4Main) {
        Logger.logInfo(StringDecoder.decode("", "") + event4Main);
        switch (event4Main.getMsg()) {
            case 555:
                showJobResult();
                break;
        }
    }

    // 供内部类访问的静态方法
    public static void callRecordSelection(FloatWinRecordModeAddIdx idx, int left, int top, int right, int bottom) {
        idx.recordSelection(left, top, right, bottom);
    }

    public static ColorPickerView getColorPickerView(FloatWinRecordModeAddIdx idx) {
        return idx.colorPickerView;
    }

    public static EditablePathView getPathView(FloatWinRecordModeAddIdx idx) {
        return idx.pathView;
    }

    public static ScheduledExecutorService getScheduler(FloatWinRecordModeAddIdx idx) {
        return idx.scheduler;
    }

    public static TextView getHintText(FloatWinRecordModeAddIdx idx) {
        return idx.hintText;
    }

    public static LinearLayout getButtonRow(FloatWinRecordModeAddIdx idx) {
        return idx.buttonRow;
    }

    public static TextView getInfoText(FloatWinRecordModeAddIdx idx) {
        return idx.infoText;
    }

    public static RelativeLayout getCropLayout(FloatWinRecordModeAddIdx idx) {
        return idx.cropLayout;
    }

    public static GestureDetector getGestureDetector(FloatWinRecordModeAddIdx idx) {
        return idx.gestureDetector;
    }

    public static MoreMoveList getMoveList(FloatWinRecordModeAddIdx idx) {
        return idx.moveList;
    }

    public static LineView getLineView(FloatWinRecordModeAddIdx idx) {
        return idx.lineView;
    }

    public static RelativeLayout getBottomLayout(FloatWinRecordModeAddIdx idx) {
        return idx.bottomLayout;
    }

    public static ArrayList getNodeList(FloatWinRecordModeAddIdx idx) {
        return idx.nodeList;
    }

    public static int getActionType(FloatWinRecordModeAddIdx idx) {
        return idx.actionType;
    }

    public static ImageView getImageView(FloatWinRecordModeAddIdx idx) {
        return idx.imageView;
    }

    public static NodeInfoBean getSelectedNode(FloatWinRecordModeAddIdx idx) {
        return idx.selectedNode;
    }

    public static String getCurrentJobCode(FloatWinRecordModeAddIdx idx) {
        return idx.mode;
    }

    public static TextView getStatusText(FloatWinRecordModeAddIdx idx) {
        return idx.statusText;
    }

    public static void setScheduler(FloatWinRecordModeAddIdx idx, ScheduledExecutorService scheduler) {
        idx.scheduler = scheduler;
    }

    public static void setMoveList(FloatWinRecordModeAddIdx idx, MoreMoveList list) {
        idx.moveList = list;
    }

    public static void setNodeList(FloatWinRecordModeAddIdx idx, ArrayList list) {
        idx.nodeList = list;
    }

    public static void callLog(FloatWinRecordModeAddIdx idx, String msg) {
        idx.log(msg);
    }

    public static void callMoveSelectionBy(FloatWinRecordModeAddIdx idx, float x, float y) {
        idx.moveSelectionBy(x, y);
    }

    public static String callDescribeAction(FloatWinRecordModeAddIdx idx, int action) {
        return idx.describeAction(action);
    }

    public static MoreMoveList getMoveList2(FloatWinRecordModeAddIdx idx) {
        return idx.moveList;
    }

    public static void setMoveList2(FloatWinRecordModeAddIdx idx, MoreMoveList list) {
        idx.moveList = list;
    }

    public static RelativeLayout getRootLayout(FloatWinRecordModeAddIdx idx) {
        return idx.overlayLayout;
    }

    public static TextView getMessageText(FloatWinRecordModeAddIdx idx) {
        return idx.infoText;
    }

    public static RelativeLayout getOverlayLayout(FloatWinRecordModeAddIdx idx) {
        return idx.bottomLayout;
    }

    public static RelativeLayout getAreaLayout(FloatWinRecordModeAddIdx idx) {
        return idx.areaLayout;
    }

    public static ColorPickerView getColorPicker(FloatWinRecordModeAddIdx idx) {
        return idx.colorPickerView;
    }

    public static LinearLayout getToolbar(FloatWinRecordModeAddIdx idx) {
        return idx.containerLayout;
    }

    public static TextView getTitleText(FloatWinRecordModeAddIdx idx) {
        return idx.titleText;
    }

    public static int getMode(FloatWinRecordModeAddIdx idx) {
        return idx.actionType;
    }

    public static void applyPoint(FloatWinRecordModeAddIdx idx, float x, float y) {
        idx.moveSelectionBy(x, y);
    }

    public String describeAction(int action) {
        return MotionEvent.actionToString(action);
    }

    public float toCanvasX(float viewX) {
        return viewX;
    }

    public float toCanvasY(float viewY) {
        return viewY;
    }

    public void setMode(int mode) {

        actionType = mode;//记录用户手势的类型
    }

    public final void log(String msg) {
        Logger.print(StringDecoder.decode("", "") + msg);
    }

    // 百分比 → 实际宽度像素
    public final int percentToWidth(float percent) {
        return Math.round(percent / 100f * imageWidth);
    }

    // 百分比 → 实际高度像素
    public final int percentToHeight(float percent) {
        return Math.round(percent / 100f * imageHeight);
    }

    /**
     * 记录操作用的 GestureListener
     */
    public class RecordGestureListener extends GestureDetector.SimpleOnGestureListener {
        public int viewWidth;
        public int viewHeight;
        public float lastTouchX = -1;
        public float lastTouchY = -1;
        public long startTime;

        public RecordGestureListener() {
            viewWidth = DeviceUtils.getScreenWidthForContext(activity);
            viewHeight = DeviceUtils.getScreenHeightForContext(activity);
        }


        @Override
        public boolean onDown(MotionEvent e) {

            if (activity == null) {
                infoText.setText(StringDecoder.decode("", ""));
                return false;
            }
            lastTouchX = -1;
            lastTouchY = -1;
            if (StringDecoder.decode("", "").equals(getCurrentJobCode(FloatWinRecordModeAddIdx.this)) || StringDecoder.decode("", "").equals(getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {

                return false;
            }
            if (e == null) {
                infoText.setText(R.string.addidx_notjob_eventerror);
                return false;
            }
            JobInfo info = JobInfoUtils.getCurrentJobInfo();
            if (info != null) {
                int type = info.getType();
                if (type == 3 || (type == 35 && info.getTexttype() == 604))
                {
                    logBuilder = new StringBuilder();
                    startTime = System.currentTimeMillis();
                    // 按屏幕尺寸换算成百分比
                    float xPercent = (e.getX() / viewWidth) * 100;
                    float yPercent = (e.getY() / viewHeight) * 100;
                    logBuilder.append(xPercent + StringDecoder.decode("", "") + yPercent + StringDecoder.decode("", ""));

                    lineView.setX(e.getX());
                    lineView.setY(e.getY());
                    lineView.invalidate();
                    lastX2 = e.getX();
                    lastY2 = e.getY();
                }

                if (type == 33)
                {
                    lastX2 = e.getX();
                    lastY2 = e.getY();
                }


            }
            return false;
        }


        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            Logger.printWithTag(getClass().getName(), StringDecoder.decode("", "") + describeAction(e.getAction()));
            if (StringDecoder.decode("", "").equals(getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                lastX = e.getX();
                lastY = e.getY();
                activePointer++;
                TouchPoint point = new TouchPoint(lastX, lastY);
                onRecordAction(null, point, null, 0L);
            } else {
                JobOtherConditions extCondition = JobInfoUtils.getExtraConditions();
                JobOtherConditions condition = JobInfoUtils.getConditions();
                JobInfo info = JobInfoUtils.getCurrentJobInfo();
                if (extCondition != null) {
                    int type = extCondition.getType();
                    if (type == 911 || type == 927) {
                        findNodesAt(e.getX(), e.getY());
                    }
                } else if (condition != null) {
                    int type = condition.getType();
                    if (type == 2004 || type == 2018) {
                        findNodesAt(e.getX(), e.getY());
                    }
                } else if (info != null) {
                    int type = info.getType();
                    int subType1 = info.getTexttype();

                    if (type == 20 || (type == 30 && subType1 == 6002) || (type == 73 && subType1 == 6003)) {
                        findNodesAt(e.getX(), e.getY());

                    }
                }

            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (activity == null) {
                infoText.setText(StringDecoder.decode("", ""));
                return false;
            }

            if (e1 == null || e2 == null) {
                infoText.setText(R.string.addidx_notjob_eventerror);
                return false;
            }
            Logger.printWithTag(getClass().getName(), StringDecoder.decode("", "") + describeAction(e2.getAction()) + StringDecoder.decode("", "") + e1.getX() + StringDecoder.decode("", "") + e1.getY() + StringDecoder.decode("", "") + e2.getX() + StringDecoder.decode("", "") + e2.getY() + StringDecoder.decode("", "") + e2.getRawX() + StringDecoder.decode("", "") + e2.getRawY() + StringDecoder.decode("", ""));
            int type = 0;
            int subType = 0;
            if (!StringDecoder.decode("", "").equals(getCurrentJobCode(FloatWinRecordModeAddIdx.this)) && !StringDecoder.decode("", "").equals(getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                JobInfo info = JobInfoUtils.getCurrentJobInfo();
                if (info != null) {
                    type = info.getType();
                    subType = info.getTexttype();
                }
            }
            TouchPoint point = new TouchPoint(e1.getX(), e1.getY());
            TouchPoint point2;
            if (type == 3 || type == 33 || (type == 35 && subType == 604)) {
                point2 = new TouchPoint(e2.getX(), e2.getY());
            } else {


                float dx1 = 0;
                float dy1 = 0;
                if (lastTouchX < 0) {
                    dx1 = e2.getX() - e1.getX();
                    dy1 = e2.getY() - e1.getY();
                } else {
                    dx1 = e2.getX() - lastTouchX;
                    dy1 = e2.getY() - lastTouchY;
                }
                Logger.print(lastX + StringDecoder.decode("", "") + lastY + StringDecoder.decode("", "") + dx1 + StringDecoder.decode("", "") + dy1 + StringDecoder.decode("", ""));
                if (lastX < 0)
                {
                    lastX = e2.getX();
                    lastY = e2.getY();
                    point2 = new TouchPoint(e2.getX(), e2.getY());
                } else {
                    // 累加位移，并限制在屏幕范围内
                    lastX += dx1;
                    lastY += dy1;
                    if (lastX < 0) lastX = 1;
                    if (lastY < 0) lastY = 1;
                    if (lastX > viewWidth) lastX = viewWidth;
                    if (lastY > viewHeight) lastY = viewHeight;

                    point2 = new TouchPoint(lastX, lastY);
                }

            }

            onRecordAction(point, point2, logBuilder, startTime);
            lastTouchX = e2.getX();
            lastTouchY = e2.getY();
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }


        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            return false;
        }


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            Logger.printWithTag(getClass().getName(), StringDecoder.decode("", "") + describeAction(e.getAction()));
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    }
}
