/*
 * Builds a floating panel that scans the on-screen accessibility node tree and publishes the
 * result as a list of NodeInfoBean. showCheckModeWindow must be called first: it closes other
 * floating windows by tag, stores the host activity, inflates the layout, wires the luzhi, bofang
 * and close buttons, and shows the window under SUPER_WIN_TAG. The other methods rely on
 * hostActivity, tipText and nodeInfos, which that call and the scan set up. A luzhi tap while
 * QiangHongBaoService reports running schedules one scan after 2000 ms; otherwise it asks for
 * accessibility permission. The scan walks the tree depth-first through collectNodeInfos,
 * toNodeInfoBean and buildNodePath, then posts the list on EventBus.
 */
package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinRecordModeStartAdapter;
import com.quarerel.wxautojiafujinderen.db.DaoSessionUtils;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindowListener;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.listener.WinPermissionListener;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.DialogConfirmListener;
import com.quarerel.wxautojiafujinderen.util.DialogUtils;
import com.quarerel.wxautojiafujinderen.util.L;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class FloatWinViewCheckModeStart {
    /**
     * Used to build and destroy this panel's window and also as the analytics page name, so all
     * three must use the same value.
     */
    public static final String SUPER_WIN_TAG = "initSuperWin";

    private LinearLayout rootLayout;
    private RecyclerView recyclerView;
    /**
     * Replaced on each luzhi tap after the old one is shut down, so at most one scan is pending at
     * a time.
     */
    private ScheduledExecutorService scanExecutor;
    private DialogUtils accessDialog;
    private FloatWinRecordModeStartAdapter adapter;
    /**
     * Stays null until the first scheduled scan starts, then gets a new list for each scan. It is
     * written on the executor thread and read by the bofang handler on the UI thread.
     */
    private ArrayList<NodeInfoBean> nodeInfos;
    private DaoSessionUtils daoSessionUtils;
    private IFloatWindow iFloatWindow;
    private View emptyView;
    private TextView tipText;

    /**
     * Null until showCheckModeWindow assigns it; initRecyclerView, the dialog, settings and toast
     * paths all dereference it.
     */
    BaseActivity hostActivity = null;

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // Passing the parent only supplies layout params; attachToRoot is false so the adapter
        // decides where the view goes.
        emptyView = hostActivity.getLayoutInflater().inflate(R.layout.layout_float_empty_view, (ViewGroup) recyclerView.getParent(), false);
        tipText = emptyView.findViewById(R.id.content);
        TextView addJob = emptyView.findViewById(R.id.addJob);
        addJob.setVisibility(View.GONE);

        // tipText must be found just above, or this throws.
        showDefaultTip();

        adapter = new FloatWinRecordModeStartAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The empty view is installed only while the adapter has no rows. It carries the tip text
        // that the scan flow later rewrites.
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Any failure to start the settings screen is caught and only printed, so no toast is posted
     * in that case.
     */
    private void openAccessibilitySettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            hostActivity.startActivity(intent);
            String appName = hostActivity.getResources().getString(R.string.app_name);
            // The tip string is formatted with the app name as its single argument.
            String message = String.format(hostActivity.getResources().getString(R.string.tip), appName);
            EventBus.getDefault().post(new ToastMessage(message, Toast.LENGTH_LONG));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestAccessibilityPermission() {
        // Returns early while the dialog is visible, so repeated luzhi taps without permission
        // don't stack dialogs.
        if (accessDialog != null && accessDialog.isShowing()) {
            return;
        }

        if (accessDialog == null) {
            accessDialog = new DialogUtils();
        }

        accessDialog.showAccessibilityDialog(hostActivity, new DialogConfirmListener() {
            @Override
            public void onConfirm(String msg) {
                openAccessibilitySettings();
            }
        });
    }

    /**
     * 递归收集节点信息
     */
    public List<NodeInfoBean> collectNodeInfos(List<NodeInfoBean> nodeInfos, AccessibilityNodeInfo nodeInfo) {
        // Pre-order depth-first walk: each non-null child is logged, converted, appended and then
        // descended into, so a parent always comes before its subtree. If the root is null,
        // getChildCount throws inside the try and is caught, and the list is returned unchanged,
        // which leaves it empty for a fresh scan.
        try {
            for (int i = 0; i < nodeInfo.getChildCount(); i++) {
                if (nodeInfo.getChild(i) != null) {
                    L.log(buildNodePath(nodeInfo.getChild(i), new StringBuffer()) + "父节点：" + nodeInfo.getChild(i).getClassName() + " - " + nodeInfo.getChild(i).getText() + " - " + nodeInfo.getChild(i).isClickable() + " - " + nodeInfo.getChild(i).isScrollable());
                    nodeInfos.add(toNodeInfoBean(nodeInfo.getChild(i)));
                    collectNodeInfos(nodeInfos, nodeInfo.getChild(i));
                } else {
                    L.log(buildNodePath(nodeInfo, new StringBuffer()) + "子控件：" + nodeInfo.getClassName() + " - " + nodeInfo.getText() + " - " + nodeInfo.isClickable() + " - " + nodeInfo.isScrollable());
                    nodeInfos.add(toNodeInfoBean(nodeInfo));
                }
            }
        } catch (Exception throwables) {
            throwables.printStackTrace();
        }

        return nodeInfos;
    }

    /**
     * Stores the class name with the depth prefix from buildNodePath. For a TextView with two
     * ancestors, className becomes "--android.widget.TextView". A null class name stores null and
     * drops the prefix; other CharSequence fields become String or null.
     */
    public NodeInfoBean toNodeInfoBean(AccessibilityNodeInfo accessibilityNodeInfo) {
        NodeInfoBean nodeInfoBean = new NodeInfoBean();
        String nodePath = buildNodePath(accessibilityNodeInfo, new StringBuffer());
        CharSequence className = accessibilityNodeInfo.getClassName();
        nodeInfoBean.setClassName(className != null ? nodePath + className.toString() : null);
        CharSequence text = accessibilityNodeInfo.getText();
        nodeInfoBean.setText(text != null ? text.toString() : null);
        nodeInfoBean.setClickable(accessibilityNodeInfo.isClickable());
        CharSequence contentDescription = accessibilityNodeInfo.getContentDescription();
        nodeInfoBean.setContentDescription(contentDescription != null ? contentDescription.toString() : null);
        nodeInfoBean.setEnabled(accessibilityNodeInfo.isEnabled());
        CharSequence packageName = accessibilityNodeInfo.getPackageName();
        nodeInfoBean.setPackageName(packageName != null ? packageName.toString() : null);
        nodeInfoBean.setScrollable(accessibilityNodeInfo.isScrollable());
        nodeInfoBean.setClassId(accessibilityNodeInfo.getViewIdResourceName());
        nodeInfoBean.setVisibleToUser(accessibilityNodeInfo.isVisibleToUser());
        return nodeInfoBean;
    }

    /**
     * Adds one '-' per ancestor by recursing up getParent until the root, so a root gives "" and a
     * node three levels down gives "---". The buffer is shared across the recursion, so callers
     * pass a fresh one.
     */
    public String buildNodePath(AccessibilityNodeInfo node, StringBuffer nodePath) {
        if (node.getParent() != null) {
            nodePath.append('-');
            buildNodePath(node.getParent(), nodePath);
        }
        return nodePath.toString();
    }


    protected void dismissSuperWin() {
        // Destroying the window fires onDismiss below, which ends the analytics page and
        // unregisters this instance from EventBus.
        FloatWindow.destroy(SUPER_WIN_TAG);
    }

    public void showDefaultTip() {
        tipText.setText(R.string.modestart_tip);
    }

    public void showCheckModeWindow(BaseActivity activity, ViewGroup container) throws Exception {
        //关闭其他悬浮窗
        FloatWindow.destroy("addjobIdx");
        FloatWindow.destroy("addjobsave");
        FloatWindow.destroy("addjobsetting");
        FloatWindow.destroy("addjobselect");
        FloatWindow.destroy("conditionselect");
        FloatWindow.destroy("selpagechangewin");
        FloatWindow.destroy("addjobseltime");
        FloatWindow.destroy("testselimagepre");
        FloatWindow.destroy("addjobset");
        FloatWindow.destroy("addjoblog");
        FloatWindow.destroy("addjobtips");
        FloatWindow.destroy("addjobclose");
        FloatWindow.destroy("addjobinput");
        FloatWindow.destroy("addjobdialoginput");
        FloatWindow.destroy("addjobdelete");
        FloatWindow.destroy("addjobselck");
        FloatWindow.destroy("addjobseljob");
        FloatWindow.destroy("addjobselmodel");
        FloatWindow.destroy("addjobseljobdes");
        FloatWindow.destroy("addjobseljobhand");
        FloatWindow.destroy("addjobvariable");
        FloatWindow.destroy("addruningjob");
        FloatWindow.destroy("addjobselapp");
        FloatWindow.destroy("addjobglobal");
        FloatWindow.destroy("addjobclean");
        FloatWindow.destroy("testjobIdx");
        FloatWindow.destroy("addJob");
        FloatWindow.destroy("addCondition");
        FloatWindow.destroy("jobPanel");
        FloatWindow.destroy("jobPanelrun");
        FloatWindow.destroy("initWin");
        FloatWindow.destroy("panelstopWin");
        FloatWindow.destroy("startstopWin");
        FloatWindow.destroy("initWinRun");
        FloatWindow.destroy("addjobareasel");
        FloatWindow.destroy("addjobseljscode");

        // Set before initRecyclerView and before any button can fire, since both use hostActivity.
        hostActivity = activity;
        // The container only supplies layout params; the view is attached to the floating window,
        // not to the container.
        rootLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_view_check_mode_start, container, false);
        recyclerView = rootLayout.findViewById(R.id.rv_list);
        rootLayout.findViewById(R.id.luzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (QiangHongBaoService.isRunning()) {
                    EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.modestart_two_time_start), Toast.LENGTH_LONG));
                    tipText.setText(R.string.modestart_now_check);
                    // shutdownNow cancels a scan that is still waiting or running before a fresh
                    // single-thread scheduler is created.
                    if (scanExecutor != null) {
                        scanExecutor.shutdownNow();
                        scanExecutor = null;
                    }
                    scanExecutor = Executors.newScheduledThreadPool(1);
                    // Runs once on the executor thread after 2000 ms, so the tree is read off the
                    // UI thread.
                    scanExecutor.schedule(new Runnable() {
                        @Override
                        public void run() {
                            AccessibilityNodeInfo nodeRoot = null;
                            // With no service the root stays null and the walk yields an empty
                            // list, which still gets posted.
                            if (MyApplication.getInstance().getService() != null) {
                                nodeRoot = MyApplication.getInstance().getService().getRootNode(0, null, null);
                            }
                            // A new list per scan means the bofang handler sees only the latest
                            // scan and never an appended mix.
                            nodeInfos = new ArrayList<>();
                            collectNodeInfos(nodeInfos, nodeRoot);
                            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.modestart_check_over), Toast.LENGTH_LONG));
                            // Views may only be touched on the UI thread, so the tip change is
                            // posted to tipText instead of set here.
                            tipText.post(() -> showCheckOverTip());
                            // The list itself is the event, delivered to EventBus subscribers that
                            // accept this list type.
                            EventBus.getDefault().post(nodeInfos);
                        }

                        private void showCheckOverTip() {
                            tipText.setText(R.string.modestart_check_over_back);
                        }
                    }, 2000, TimeUnit.MILLISECONDS);

                } else {
                    requestAccessibilityPermission();
                }
            }
        });

        rootLayout.findViewById(R.id.bofang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Null means no scan has started yet. During the 2000 ms delay it still holds
                    // the previous scan's list, or null.
                    if (nodeInfos != null) {
                        L.log("检查数量" + nodeInfos.size());
                        showDefaultTip();
                        // Closes this panel before the open-app toast is posted.
                        dismissSuperWin();
                        showOpenAppTip();

                    } else {
                        EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.modestart_not_data), Toast.LENGTH_LONG));
                    }
                } catch (Exception throwables) {
                    throwables.printStackTrace();
                }
            }
        });

        rootLayout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is destroyed before the activity exits.
                dismissSuperWin();
                activity.exitActivity();
            }
        });

        initRecyclerView();

        //初始化悬浮窗
        iFloatWindow = FloatWindow.get(SUPER_WIN_TAG);
        // Any existing window with the same tag is destroyed first, so only one panel exists for
        // SUPER_WIN_TAG.
        if (iFloatWindow != null) {
            FloatWindow.destroy(SUPER_WIN_TAG);
        }
        L.log("iFloatWindow == null");

        // Built with the application context instead of the activity. Analytics page start and end
        // are paired with show and dismiss, and dismiss also drops this instance's EventBus
        // registration.
        FloatWindow.with(MyApplication.getInstance().getContext())//设置上下文
                .setView(rootLayout)//设置view
                .setTag(SUPER_WIN_TAG)
                .setShowType(1)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new FloatWindowListener() {
                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(SUPER_WIN_TAG);
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(SUPER_WIN_TAG);
                        // The check keeps unregister from running for an instance that never
                        // registered.
                        if (EventBus.getDefault().isRegistered(FloatWinViewCheckModeStart.this)) {
                            EventBus.getDefault().unregister(FloatWinViewCheckModeStart.this);
                        }
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onMoveStart() {
                    }

                    @Override
                    public void onMoveEnd() {
                    }

                    @Override
                    public void onPositionChanged(int x, int y) {
                    }

                    @Override
                    public void onBackToDesktop() {
                    }
                })
                .setPermissionListener(new WinPermissionListener())
                .setFilter(true)
                .build()
                .show();//显示
        // Fetched again so the field refers to the window just built, not the destroyed one.
        iFloatWindow = FloatWindow.get(SUPER_WIN_TAG);
        L.log("FloatWindow.show");

    }


    public void showOpenAppTip() {
        EventBus.getDefault().post(new ToastMessage(hostActivity.getString(R.string.modestart_openapp_check), Toast.LENGTH_LONG));
    }
}
