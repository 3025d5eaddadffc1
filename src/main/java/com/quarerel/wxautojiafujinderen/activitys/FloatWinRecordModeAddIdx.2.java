package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.NodeTreeAdapter;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.VoiceNodeTreeListener;
import com.quarerel.wxautojiafujinderen.services.ScreenshotRequestCoordinator;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.NodeInfoUtil;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.LineView;
import com.quarerel.wxautojiafujinderen.views.MagnifierView;
import com.quarerel.wxautojiafujinderen.views.NodeIndexView;
import com.skydoves.colorpickerview.ColorPickerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import p7.c_2;

import v3.StringDecoder;

public class FloatWinRecordModeAddIdx {
    public GestureDetector gestureDetector;
    public TextView hintText, messageText;
    public View maskView, dividerView;

    public View bottomView;
    public TextView clickTipText, infoText;
    public LinearLayout bottomLayout2;
    public RecyclerView recyclerView;
    public BaseActivity activity = null;
    public NodeTreeAdapter nodeAdapter;
    public RelativeLayout overlayLayout, cropLayout;
    public LineView lineView;
    public MagnifierView magnifierView;
    public Bitmap bitmap;
    public RelativeLayout bottomLayout, areaLayout;
    public ScheduledExecutorService scheduler;
    public ViewGroup parentView = null;
    public boolean active = false;

    public List<NodeInfoBean> allNodes;
    public ImageView previewImage, imageView;

    public ColorPickerView colorPickerView;
    public NodeInfoBean selectedNode;

    public String mode = null;
    public boolean addIndexMode = false;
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
        c_2.c().j(new ToastMessage(StringDecoder.decode("", ""), 1));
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
                setNodes(empty);

                if (getOverlayLayout(FloatWinRecordModeAddIdx.this) != null) {
                    getOverlayLayout(FloatWinRecordModeAddIdx.this).removeAllViews();
                    getOverlayLayout(FloatWinRecordModeAddIdx.this).setVisibility(View.GONE);
                }

                String warnMsg = StringDecoder.decode("",
                        "");

                c_2.c().j(new ToastMessage(warnMsg, 1));
                getMessageText(FloatWinRecordModeAddIdx.this).setText(StringDecoder.decode("", ""));
                Logger.logInfo(StringDecoder.decode("",
                        ""));
            }

            private void showTreeError(String reason) {
                if (activity != null) {
                    c_2.c().j(new ToastMessage(reason, 1));
                    getMessageText(FloatWinRecordModeAddIdx.this).setText(StringDecoder.decode("", ""));
                }
            }

            private void showNodeIndex() {
                Activity privateActivity = activity;
                if (privateActivity == null || privateActivity.isFinishing() || privateActivity.isDestroyed()) {
                    return;
                }
                setNodes(getNodeList(FloatWinRecordModeAddIdx.this));
                c_2.c().j(new ToastMessage(StringDecoder.decode("", ""), 1));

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
            c_2.c().j(new ToastMessage(activity.getString(R.string.addidx_please_click_screen_check), 1));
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
            c_2.c().j(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
            MyApplication.getInstance().getJobService().setJobRunning(false);
        }

        if (StringDecoder.decode("", "").equals(mode) || StringDecoder.decode("", "").equals(mode)) {
            c_2.c().j(new FloatMessage(637));
        } else {
            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
            JobOtherConditions jobConditions = JobInfoUtils.getConditions();
            if (jobOtherConditions != null) {
                c_2.c().j(new FloatMessage(581));
            } else if (jobConditions != null) {
                c_2.c().j(new FloatMessage(560));
            } else {
                c_2.c().j(new FloatMessage(557));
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
            c_2.c().j(new ToastMessage(warn, 1));
            return;
        }
        if (activity == null) {
            infoText.setText(StringDecoder.decode("", ""));
            return;
        }
        if(QiangHongBaoService.isAnyModeActive()){
            infoText.setText(R.string.addidx_anaylsis_ing);
            String imgT = activity.getString(R.string.addidx_anaylsis_delay);
            c_2.c().j(new ToastMessage(imgT, 1));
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
                        setNodes(getNodeList(FloatWinRecordModeAddIdx.this));
                        if (activity != null) {
                            String ok = activity.getString(R.string.addidx_analyse_complete);
                            c_2.c().j(new ToastMessage(ok, 1));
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
            c_2.c().j(new ToastMessage(warn, 1));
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

}
