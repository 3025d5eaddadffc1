package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.VariableGroupListAdapter;
import com.quarerel.wxautojiafujinderen.adapters.VariableTreeAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobVariableFirstNode;
import com.quarerel.wxautojiafujinderen.model.JobVariableSecondNode;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.ActionSheetDialog;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.LibExportUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.db.DbManager;

public class SysVariableActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.group_list)
    RecyclerView groupRecyclerView;
    @BindView(R.id.search_key)
    EditText search_key;
    @BindView(R.id.searchContainer)
    View searchContainer;
    @BindView(R.id.variable_loading)
    ProgressBar variableLoading;

    public VariableTreeAdapter treeAdapter;
    public VariableGroupListAdapter groupAdapter;

    public List<JobVariablesDB> allVariables = null;
    public List<BaseNode> treeNodes = new ArrayList<>();
    public List<String> groupNames = new ArrayList<>();
    public String searchKey = null;
    public DbManager variableStore;

    /** 搜索框重入标记：处理期间不重复触发重载。 */
    public boolean searchBusy = false;

    /** 标记分组列表正由树滚动联动滚动，避免回环。 */
    public boolean groupScrolling = false;

    /** 单线程加载线程池。 */
    public final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();

    /** 主线程 Handler，用于把加载结果回传到 UI。 */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 加载请求序号：
     * 每次发起加载或变更数据时 +1，主线程 apply 时只采纳最新一次结果。
     */
    public final java.util.concurrent.atomic.AtomicInteger requestId =
            new java.util.concurrent.atomic.AtomicInteger();

    /** 上次操作点击的时间，用于忽略 500ms 内的重复点击。 */
    public long lastClickTime = 0L;

    /** showVariableMenu 中的活动菜单引用 */
    public PopupMenu activeMenu;

    /** activity 是否已销毁（volatile 确保 loadExecutor 线程能看到主线程写入）。 */
    public volatile boolean destroyed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sys_variable);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initViews();
        initData();
    }

    public void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage event) {
        if (event.getMsg() == 638) {
            if (event.isShow()) {
                reloadVariables();
            }
        }
        if (event.getMsg() == 650) {
            // 用操作按钮作为弹层锚点；找不到时回退到 tvTitle。
            View anchor = findOperatorAnchor(event.getPosition(), event.getVariablesDB());
            onOperatorClick(event.getPosition(), event.getVariablesDB(), anchor);
        }
        if (event.getMsg() == 651) {
            saveVariable(((JobVariableSecondNode) event.getVariablesDB()).getJobVariablesDB(), false);
        }
    }

    public void saveVariable(JobVariablesDB jobVariablesDB, boolean newVariable) {
        JobVariables jobVariables = null;
        if (jobVariablesDB != null) {
            jobVariables = JsonUtils.fromJson(JsonUtils.toJson(jobVariablesDB), JobVariables.class);
            Logger.logInfo(v3.b_2.a("", "") + jobVariables.getId());
            jobVariables.setSys(true);
        } else {
            jobVariables = new JobVariables();
            jobVariables.setSys(true);
            jobVariables.setVname(v3.b_2.a("", ""));
        }
        jobVariables.setIstop(newVariable);
        JobInfoUtils.setVariables(jobVariables);
        JobInfoUtils.setStatusText(v3.b_2.a("", ""));
        EventBus.getDefault().post(new FloatMessage(637));
    }

    @OnClick({R.id.tvAdd})
    public void createtv() {
        saveVariable(null, true);
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }


    @OnClick({R.id.tvTitle})
    public void tvTitle() {
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // dismiss 活动的弹层，避免 window leak
        if (activeMenu != null) {
            activeMenu.dismiss();
            activeMenu = null;
        }
        // 关闭悬浮窗，避免 window leak
        FloatWindow.destroy(v3.b_2.a("", ""));
        // 序号自增，使未完成的加载结果不再被采纳
        requestId.incrementAndGet();
        // 移除待执行的主线程回调并停止加载线程
        mainHandler.removeCallbacksAndMessages(null);
        loadExecutor.shutdownNow();
    }

    public void reloadVariables() {
        Logger.logInfo(v3.b_2.a("", "") + searchKey);
        loadVariables(searchKey);
    }

    public final void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(null);

        groupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        groupRecyclerView.setItemAnimator(null);

        if (variableStore == null) {
            variableStore = new DbManager();
        }

        treeAdapter = new VariableTreeAdapter();
        groupAdapter = new VariableGroupListAdapter();

        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                groupAdapter.setSelectedPosition(position);
                scrollToGroup(position);
            }
        });
        groupAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position >= 0 && position < groupNames.size()) {
                    showGroupOptions(groupNames.get(position));
                }
                return true;
            }
        });

        mRecyclerView.setAdapter(treeAdapter);
        groupRecyclerView.setAdapter(groupAdapter);

        // 树滚动时同步分组列表的选中项
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                syncGroupWithScroll();
            }
        });

        loadVariables(null);
    }

    /** 滚动到指定分组的头节点；分组已折叠时先展开。 */
    public final void scrollToGroup(int position) {
        if (position < 0 || position >= groupNames.size()) {
            return;
        }
        String targetGroup = groupNames.get(position);
        List<BaseNode> all = treeAdapter.getData();
        for (int i = 0; i < all.size(); i++) {
            BaseNode item = all.get(i);
            if (item instanceof JobVariableFirstNode) {
                JobVariableFirstNode parent = (JobVariableFirstNode) item;
                if (targetGroup.equals(parent.getGroupName())) {
                    // 若分组已折叠则先展开，再滚动
                    if (!parent.isExpanded()) {
                        treeAdapter.expandOrCollapse(i, true, true, 210);
                    }
                    final int targetIndex = i;
                    mRecyclerView.post(() -> scrollTreeTo(targetIndex));
                    return;
                }
            }
        }
    }

    /** 滚动到指定 RecyclerView 位置；如果是 LinearLayoutManager 使用 scrollToPositionWithOffset 让头节点紧贴顶部。 */
    private void scrollTreeTo(int index) {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(index, 0);
        } else {
            mRecyclerView.scrollToPosition(index);
        }
    }

    /** 根据树列表首个可见项所属分组，同步分组列表的选中项。 */
    public final void syncGroupWithScroll() {
        if (groupScrolling) {
            return;
        }
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        if (first < 0) {
            return;
        }
        List<BaseNode> all = treeAdapter.getData();
        if (first >= all.size()) {
            return;
        }
        // 从 first 向上查找最近的 FirstNode 所属分组（first 本身就是 FirstNode 也适用）
        String currentGroup = null;
        for (int i = first; i >= 0; i--) {
            BaseNode item = all.get(i);
            if (item instanceof JobVariableFirstNode) {
                currentGroup = ((JobVariableFirstNode) item).getGroupName();
                break;
            }
        }
        if (currentGroup == null) {
            return;
        }
        int targetPos = groupNames.indexOf(currentGroup);
        if (targetPos >= 0 && targetPos != groupAdapter.getSelectedPosition()) {
            groupScrolling = true; // 循环抑制
            groupAdapter.setSelectedPosition(targetPos);
            final int pos = targetPos;
            groupRecyclerView.post(() -> {
                RecyclerView.LayoutManager glm = groupRecyclerView.getLayoutManager();
                if (glm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) glm).scrollToPositionWithOffset(pos, 0);
                } else {
                    groupRecyclerView.scrollToPosition(pos);
                }
                groupScrolling = false;
            });
        }
    }

    /** loadVariables 主入口：分配请求序号，异步组装树结构。 */
    public final void loadVariables(String keyword) {
        if (variableStore == null) {
            variableStore = new DbManager();
        }
        final int reqId = requestId.incrementAndGet();
        setLoadingVisible(true);
        final DbManager store = variableStore;
        loadExecutor.execute(() -> loadVariablesInBackground(store, keyword, reqId));
    }

    /** 后台线程：查询变量、按分组分桶、组装树结构，再回到主线程 apply。 */
    private void loadVariablesInBackground(DbManager store, String keyword, int reqId) {
        List<JobVariablesDB> allVars = null;
        List<BaseNode> newTreeNodes = new ArrayList<>();
        List<String> newGroupNames = new ArrayList<>();
        try {
            List<JobVariablesDB> vars = store.querySysVariables(keyword);
            if (vars == null) {
                vars = new ArrayList<>();
            }
            allVars = vars;
            if (!vars.isEmpty()) {
                Map<String, List<JobVariablesDB>> groupMap = vars.stream()
                        .collect(Collectors.groupingBy(db -> getGroupKey(db)));
                for (Map.Entry<String, List<JobVariablesDB>> entry : groupMap.entrySet()) {
                    String name = entry.getKey();
                    newGroupNames.add(name);
                    List<BaseNode> secondNodes = new ArrayList<>();
                    List<JobVariablesDB> items = entry.getValue();
                    for (int i = 0; i < items.size(); i++) {
                        JobVariablesDB dbItem = items.get(i);
                        dbItem.setIsSys(true);
                        secondNodes.add(new JobVariableSecondNode(dbItem));
                    }
                    newTreeNodes.add(new JobVariableFirstNode(secondNodes, name));
                }
            }
        } catch (Throwable t) {
            Logger.logError(v3.b_2.a("", "") + t.getMessage());
        }
        if (destroyed) {
            return;
        }
        // 把结果回传到主线程 apply
        final List<JobVariablesDB> finalAllVars = allVars;
        mainHandler.post(new Runnable() {
            @Override public void run() {
                applyLoadResult(reqId, finalAllVars, newTreeNodes, newGroupNames);
            }
        });
    }

    /** 主线程：校验请求序号后更新 UI。 */
    private void applyLoadResult(int reqId, List<JobVariablesDB> allVars,
                                 List<BaseNode> newTreeNodes, List<String> newGroupNames) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // 只采纳最新请求结果
        if (reqId != requestId.get()) {
            return;
        }
        allVariables = allVars;
        treeNodes = newTreeNodes;
        groupNames = newGroupNames;

        for (int i = 0; i < treeNodes.size(); i++) {
            BaseNode node = treeNodes.get(i);
            if (node instanceof JobVariableFirstNode) {
                ((JobVariableFirstNode) node).setExpanded(i == 0);
            }
        }

        treeAdapter.setNewInstance(treeNodes);
        groupAdapter.setNewInstance(groupNames);
        groupAdapter.setSelectedPosition(groupNames.isEmpty() ? -1 : 0);

        setLoadingVisible(false);
    }

    public final void setLoadingVisible(boolean visible) {
        if (variableLoading != null) {
            variableLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** 取变量的分组名作为分组 key。 */
    public static String getGroupKey(JobVariablesDB db) {
        return LibExportUtil.groupOrDefault(db.getGroupName());
    }

    public void onOperatorClick(int position, BaseNode baseNode, View anchorView){
        // 忽略 500ms 内的重复点击
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < 500L) {
            return;
        }
        lastClickTime = now;

        List<JobVariables> jobVariablesList = new ArrayList<>();
        JobVariables jobVariables1 = new JobVariables(v3.b_2.a("", ""));
        jobVariablesList.add(jobVariables1);
        JobVariables jobVariables2 = new JobVariables(v3.b_2.a("", ""));
        jobVariablesList.add(jobVariables2);
        showVariableMenu(jobVariablesList,position,baseNode,anchorView);
    }

    /** 分组导出选项面板。 */
    public final void showGroupOptions(final String groupName) {
        ActionSheetDialog.show(
                this,
                new String[]{
                        getString(R.string.lib_export_sysvar_group_op, groupName),
                        getString(R.string.lib_export_sysvar_all_op)
                },
                new int[]{R.drawable.ic_upload_cloud, R.drawable.ic_share},
                new int[]{0xFF4F7FD6, 0xFF2E9B62},
                new int[]{0xFFEAF2FF, 0xFFE8F7EF},
                (dialog, which) -> onExportChoice(groupName, dialog, which)
        );
    }

    /** 导出选项分发：0 导出当前分组，1 导出全部。 */
    private void onExportChoice(String groupName, Dialog dialog, int which) {
        if (which == 0) {
            exportVariables(groupName);
        } else if (which == 1) {
            exportVariables(null);
        }
    }

    /** 触发导出；结果走 SVProgressHUD + Toast。 */
    public final void exportVariables(String group) {
        final SVProgressHUD hud = new SVProgressHUD(SysVariableActivity.this);
        hud.showWithStatus(getString(R.string.lib_export_running));
        LibExportUtil.shareSysVars(SysVariableActivity.this, group, (success, message) -> {
            try {
                if (hud.isShowing()) {
                    hud.dismiss();
                }
            } catch (Throwable ignored) {
            }
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (!success) {
                showToastTips(TextUtils.isEmpty(message) ? getString(R.string.lib_export_fail) : message);
            } else if (!TextUtils.isEmpty(message)) {
                showToastTips(message);
            }
        });
    }

    /**
     * 二级节点操作菜单。
     * @param anchor 操作锚点视图（一般为 operatorbtn）；为 null 时回退到 tvTitle。
     */
    public final void showVariableMenu(List<JobVariables>jobVariablesList,int position,BaseNode dbModel,View anchor){
        if (activeMenu != null) {
            activeMenu.dismiss();
            activeMenu = null;
        }
        View realAnchor = anchor != null ? anchor : tvTitle;
        PopupMenu popup = new PopupMenu(this, realAnchor);
        for (int i = 0; i < jobVariablesList.size(); i++) {
            JobVariables jv = jobVariablesList.get(i);
            if (jv != null && jv.getVname() != null) {
                popup.getMenu().add(0, i, i, jv.getVname());
            }
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
                String title = String.valueOf(item.getTitle());
                onMenuAction(title, position, dbModel);
                return true;
            }
        });
        popup.setOnDismissListener(popupMenu -> clearPopupIfCurrent(popup, popupMenu));
        activeMenu = popup;
        popup.show();
    }

    private void clearPopupIfCurrent(PopupMenu src, PopupMenu dismissed) {
        if (activeMenu == src) {
            activeMenu = null;
        }
    }

    /**
     * 按菜单项标题执行删除或编辑操作。
     */
    public final void onMenuAction(String menuString, int position, BaseNode dbModel) {
        if (menuString == null) {
            return;
        }
        if (menuString.equals(v3.b_2.a("", ""))) {
            List<Integer> positions = new ArrayList<>();
            positions.add(position);
            List<BaseNode> nodeList = new ArrayList<>();
            nodeList.add(dbModel);
            deleteNodes(positions, nodeList);
        } else if (menuString.equals(v3.b_2.a("", ""))) {
            JobVariableSecondNode secondNode = (JobVariableSecondNode) dbModel;
            saveVariable(secondNode.getJobVariablesDB(), false);
        }
    }

    public final void deleteNodes(List<Integer> selectedPositions, List<BaseNode> selectedNodes) {
        // 变更时用 requestId 自增，使 loader 队列里 pending 的旧加载结果不采纳
        requestId.incrementAndGet();
        if (variableStore == null) {
            variableStore = new DbManager();
        }
        for (BaseNode node : selectedNodes) {
            JobVariableSecondNode secondNode = (JobVariableSecondNode) node;
            variableStore.deleteVariable(secondNode.getJobVariablesDB().getId());
            Logger.logInfo(v3.b_2.a("", "") + secondNode.getJobVariablesDB().getVname());
        }
        for (BaseNode node : selectedNodes) {
            for (BaseNode treeNode : treeNodes) {
                if (treeNode instanceof JobVariableFirstNode) {
                    List<BaseNode> childList = ((JobVariableFirstNode) treeNode).getChildNode();
                    if (childList != null) {
                        childList.remove(node);
                    }
                }
            }
        }
        List<BaseNode> emptyNodes = new ArrayList<>();
        groupNames.clear();
        for (BaseNode treeNode : treeNodes) {
            if (treeNode instanceof JobVariableFirstNode) {
                JobVariableFirstNode firstNode = (JobVariableFirstNode) treeNode;
                List<BaseNode> childList = firstNode.getChildNode();
                if (childList == null || childList.isEmpty()) {
                    emptyNodes.add(treeNode);
                    continue;
                }
                groupNames.add(firstNode.getGroupName());
            }
        }
        treeNodes.removeAll(emptyNodes);

        treeAdapter.setNewInstance(treeNodes);
        groupAdapter.setNewInstance(new ArrayList<>(groupNames));
        groupAdapter.setSelectedPosition(groupNames.isEmpty() ? -1 : 0);
    }

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable editable) {
        // 重入保护
        if (searchBusy) {
            return;
        }
        searchBusy = true;
        searchKey = editable.toString().trim();
        reloadVariables();
        searchBusy = false;
    }

    /**
     * 查找节点所在行的操作按钮作为弹层锚点，找不到时回退到 tvTitle。
     */
    public final View findOperatorAnchor(int position, BaseNode dbModel) {
        // 优先通过 node 身份反查当前视图位置（adapter 可能已经滚动/重排）
        int resolved = indexOfNode(dbModel);
        int target = resolved >= 0 ? resolved : position;
        RecyclerView.ViewHolder vh = mRecyclerView.findViewHolderForAdapterPosition(target);
        if (vh == null) {
            return tvTitle;
        }
        View anchor = vh.itemView.findViewById(R.id.operatorbtn);
        return anchor != null ? anchor : tvTitle;
    }

    /** 通过身份/id/名称比对在当前 treeAdapter 里找到对应的 position，找不到返回 -1。 */
    public final int indexOfNode(BaseNode target) {
        List<BaseNode> list = treeAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            BaseNode n = list.get(i);
            if (n == target) {
                return i;
            }
            if (n instanceof JobVariableSecondNode && target instanceof JobVariableSecondNode) {
                JobVariablesDB a = ((JobVariableSecondNode) n).getJobVariablesDB();
                JobVariablesDB b = ((JobVariableSecondNode) target).getJobVariablesDB();
                if (a == null || b == null) {
                    continue;
                }
                if (a.getId() != null && a.getId().equals(b.getId())) {
                    return i;
                }
                if (a.getVname() != null && a.getVname().equals(b.getVname())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
