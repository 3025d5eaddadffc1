package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.VariableGroupListAdapter;
import com.quarerel.wxautojiafujinderen.adapters.VariableTreeAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobVariableFirstNode;
import com.quarerel.wxautojiafujinderen.model.JobVariableSecondNode;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.ViewHelper;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

import app.db.DbManager;

public class FloatWinRecordModeAddJobVariables {

    public static final String windowTag = StringDecoder.decode("", "");

    public MaterialCardView contentCard;

    public IFloatWindow floatWindow;

    public BaseActivity activity = null;
    public ViewGroup container = null;

    @BindView(R.id.sysVariableline)
    View sysVariableline;
    @BindView(R.id.globalVariableline)
    View globalVariableline;
    @BindView(R.id.videoTutorialBtn)
    LinearLayout videoTutorialBtn;

    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.addtopvariable)
    TextView addtopvariable;
    @BindView(R.id.oper_btn)
    TextView oper_btn;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.search_ll_one)
    RelativeLayout search_ll_one;
    @BindView(R.id.searchEditText)
    EditText searchEditText;

    @BindView(R.id.sys_list)
    RecyclerView sys_list;
    @BindView(R.id.search_ll_two)
    RelativeLayout search_ll_two;
    @BindView(R.id.searchEditTexttwo)
    EditText searchEditTexttwo;
    @BindView(R.id.group_list)
    RecyclerView group_list;
    @BindView(R.id.variable_loading)
    View variableLoading;

    public List<JobVariablesDB> jobVariables = null;
    public List<JobVariablesDB> sysVariables = null;

    public DbManager jobVariablesDao;

    // 全局变量和系统变量两套列表, 切换分类时交替显示
    public VariableTreeAdapter globalAdapter;
    public List<BaseNode> globalNodes = new ArrayList<>();
    public List<String> globalGroupNames = new ArrayList<>();
    public VariableGroupListAdapter groupAdapter;

    public VariableTreeAdapter sysAdapter;
    public List<BaseNode> sysNodes = new ArrayList<>();
    public List<String> sysGroupNames = new ArrayList<>();

    public boolean hasJobVariables = false;
    /** 删除过全局变量后为 true，此后不再用任务 des 自动恢复变量。 */
    public boolean templateApplied = false;
    /** 等待删除确认的节点。 */
    public List<BaseNode> pendingNodes = new ArrayList<>();
    /** 等待删除确认的节点是否为系统变量。 */
    public boolean pendingIsSys = false;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicInteger requestCounter = new AtomicInteger();
    public volatile boolean destroyed = false;
    public volatile boolean sysRefreshPending = false;

    //清除数据
    public final void release() {
        if (cleanedUp) return;
        cleanedUp = true;
        destroyed = true;
        requestCounter.incrementAndGet();
        try {
            executor.shutdownNow();
        } catch (Throwable ignored) {
        }
        mainHandler.removeCallbacksAndMessages(null);
        if (contentCard != null && loadingRunnable != null) {
            contentCard.removeCallbacks(loadingRunnable);
            loadingRunnable = null;
        }
        setLoading(false);
        activity = null;
    }

    public void destroy(){
        release();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(StringDecoder.decode("", ""));
        FloatWindow.destroy(windowTag);
        activity = null;
    }

    public final void cancelAndClose(){
        JobInfoUtils.setVariablesList(null);
        JobInfoUtils.setVariablesDB(null);
        JobInfoUtils.setVariables(null);
        destroy();
    }

    public final void saveVariables(){

        Job saveJob  = JobInfoUtils.getRunningJob();
        if(saveJob != null){
            Long  saveJobId = saveJob.getLockState();
            if(saveJobId != null && saveJobId == 1L){
                showTipPopup(StringDecoder.decode("", ""));
                return;
            }

            int type = saveJob.getType();
            if (type > 10) {
                String strcreatype = String.valueOf(type);
                String onecreatype =  strcreatype.substring(0, 1);
                String twocreatype =  strcreatype.substring(1, 2);

                if(!StringDecoder.decode("", "").equals(onecreatype)){
                    showTipPopup(StringDecoder.decode("", ""));
                    return;
                }

                if(StringDecoder.decode("", "").equals(twocreatype)){

                }

            }
        }


        if(jobVariablesDao == null){
            jobVariablesDao = new DbManager();
        }

        // 保存全局变量
        Job job  = JobInfoUtils.getRunningJob();
        Long jid = null;
        if(job != null){
            jid = job.getId();
        }

        if(jid != null) {
            // 保存前清除查询条件并重新加载全部变量
            clearSearch();
            jobVariables = jobVariablesDao.listJobVariablesFor(null,jid);

            Logger.logInfo(StringDecoder.decode("", "") + jid + StringDecoder.decode("", "") + (jobVariables == null ? 0 : jobVariables.size()));

            // 先加入数据库中的原有变量, 再按UI顺序加入全局树里尚未包含的变量
            List<JobVariablesDB> toSave = new ArrayList<>();
            Set<Long> keptIds = new HashSet<>();
            if(jobVariables != null && jobVariables.size()>0){
                for(JobVariablesDB db : jobVariables){
                    toSave.add(db);
                    if(db.getId() != null){
                        keptIds.add(db.getId());
                    }
                }
            }
            Logger.logInfo(StringDecoder.decode("", "") + (globalNodes == null ? 0 : globalNodes.size()));
            if(globalNodes != null && !globalNodes.isEmpty()){
                for(BaseNode node : globalNodes){
                    if(node instanceof JobVariableFirstNode){

                        List<BaseNode> childNode = ((JobVariableFirstNode) node).getChildNode();
                        if(childNode != null){
                            for(BaseNode nodes : childNode){

                                if(nodes instanceof JobVariableSecondNode){
                                    JobVariablesDB db = ((JobVariableSecondNode) nodes).getJobVariablesDB();
                                    if(db != null && (db.getId() == null || !keptIds.contains(db.getId()))) {
                                        db.setIsSys(false);
                                        toSave.add(db);
                                        Logger.logInfo(StringDecoder.decode("", "") + db.getVname() + StringDecoder.decode("", "") + db.getMyorder() + StringDecoder.decode("", "") + db.getGroupName());
                                        if(db.getId() != null){
                                            keptIds.add(db.getId());
                                        }
                                    }else{
                                        Logger.logInfo(StringDecoder.decode("", "") + (db == null ? null : db.getVname()));
                                    }
                                }

                            }

                        }

                    }

                }
            }
            Logger.logInfo(StringDecoder.decode("", "") + toSave.size());

            if(!toSave.isEmpty()) {
                // 将变量列表序列化为 JSON 字符串
                String json = JsonUtils.toJson(toSave);
                Job job1 =JobInfoUtils.getRunningJob();
                if(job1 == null){
                    job1 = new Job();

                }

                job1.setDes(json);
                JobInfoUtils.setRunningJob(job1);
                Logger.logInfo(StringDecoder.decode("", "") + json.length() + StringDecoder.decode("", "") + (json.length() > 50 ? json.substring(0, 50) : json));

                // 删除数据库中原有的变量
                if(jobVariables != null && !jobVariables.isEmpty()){
                    for(JobVariablesDB db : jobVariables){
                        jobVariablesDao.deleteJobVariable(db.getId());
                    }
                }

            } else if (hasJobVariables && templateApplied) {
                // 删除过全局变量且已无变量时，清空任务 des
                Job runningJob = JobInfoUtils.getRunningJob();
                if (runningJob != null) {
                    runningJob.setDes(StringDecoder.decode("", ""));
                    JobInfoUtils.setRunningJob(runningJob);
                    Logger.logInfo(StringDecoder.decode("", ""));
                }
            } else {
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        JobInfoUtils.setVariablesList(null);
        JobInfoUtils.setVariablesDB(null);
        JobInfoUtils.setVariables(null);

        destroy();

    }

    public void show26(BaseActivity activity , ViewGroup container) throws Exception {
        this.activity = activity;
        this.container = container;

        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_record_mode_add_job_variable, container, false);
        contentCard = (MaterialCardView) view;
        ButterKnife.bind(this, view);
        ViewHelper.bindButton(activity,videoTutorialBtn, 4,-1);

        initSysViews();

        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int viewHeight = 0 ;
        int screensmall = 0;

        if(screenHeight < screenWidth){
            screensmall = screenHeight;
        }else{
            screensmall = screenWidth;
        }

        viewHeight = (int) (screensmall*0.8);

        if(screenHeight > screenWidth){
            viewHeight = (int) (screenHeight*0.88);
        }


        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(windowTag);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(contentCard)
                .setTag(windowTag)
                .setWidth((int)(screensmall*0.88))
                .setHeight(viewHeight)
                .setGravity( Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int i, int i1) {
                    }

                    @Override
                    public void onShow() {
                        //管理统计
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onHide() {

                    }

                    @Override
                    public void onDismiss() {

                        //管理统计
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        release();
                        if(EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobVariables.this)){
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobVariables.this);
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

        floatWindow = FloatWindow.get(windowTag);

        // 延迟加载系统变量
        if (contentCard != null) {
            setLoading(true);
            loadingRunnable = () -> {
                reloadSys();
            };
            contentCard.postDelayed(loadingRunnable, 120);
        }

    }

    public final void initSysViews(){
        initSysList();
        if (sys_list != null) sys_list.setVisibility(View.VISIBLE);
        if (rv_list != null) rv_list.setVisibility(View.GONE);
        initGlobalList();
        initGroupList();
    }

    private void reloadSys() {
        if (destroyed) return;
        setLoading(true);
        queueLoad(null, true);
    }

    public static String groupKey(JobVariablesDB db) {
        String g = db.getGroupName();
        if (g == null || g.trim().isEmpty()) {
            return StringDecoder.decode("", "");
        }
        return g;
    }

    public final void setLoading(boolean loading) {
        if (variableLoading != null) variableLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public Runnable loadingRunnable;
    public volatile boolean cleanedUp = false;// 是否已释放

    public void initGroupList() {
        group_list.setLayoutManager(new LinearLayoutManager(activity));
        group_list.setItemAnimator(null);
        group_list.setItemViewCacheSize(20);

        LinearLayout header = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.header_group, (ViewGroup) group_list.getParent(), false);

        groupAdapter = new VariableGroupListAdapter();
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String groupName = groupAdapter.getData().get(position);
                if (sysVariableline.getVisibility() == View.VISIBLE) {
                    // 滚动到对应分组
                    List<BaseNode> nodes = sysAdapter.getData();
                    for (int i = 0 ; i < nodes.size() ; i++) {
                        BaseNode node = nodes.get(i);
                        if (node instanceof JobVariableFirstNode) {
                            if (groupName.equals(((JobVariableFirstNode) node).getGroupName())) {
                                sys_list.scrollToPosition(i);
                            }
                        }
                    }
                } else {
                    List<BaseNode> nodes = globalAdapter.getData();
                    for (int i = 0 ; i < nodes.size() ; i++) {
                        BaseNode node = nodes.get(i);
                        if (node instanceof JobVariableFirstNode) {
                            if (groupName.equals(((JobVariableFirstNode) node).getGroupName())) {
                                rv_list.scrollToPosition(i);
                            }
                        }
                    }
                }
            }
        });

        if (sysVariableline.getVisibility() == View.VISIBLE) {
            groupAdapter.setNewInstance(sysGroupNames);
        } else {
            groupAdapter.setNewInstance(globalGroupNames);
        }

        groupAdapter.addHeaderView(header);

        group_list.setAdapter(groupAdapter);
    }

    public void searchCurrent() {
        if (sysVariableline.getVisibility() == View.VISIBLE) {
            searchSys();
        } else {
            searchGlobal();
        }
    }

    public void initGlobalList() {
        buildNodes(null);
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        // 关闭默认 item 动画
        rv_list.setItemAnimator(null);
        rv_list.setItemViewCacheSize(30);

        LinearLayout footerView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.footer_add_variable, (ViewGroup) rv_list.getParent(), false);
        TextView tv = (TextView) footerView.findViewById(R.id.add_job);
        tv.setText(StringDecoder.decode("", ""));
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(oper_btn.getVisibility() == View.VISIBLE){
                    showTipPopup(StringDecoder.decode("", ""));
                    return;
                }
                editVariable(null,false,false);
            }
        });

        globalAdapter = new VariableTreeAdapter();

        BaseDraggableModule baseDraggableModule = new BaseDraggableModule(globalAdapter);
        baseDraggableModule.setSwipeEnabled(false);
        baseDraggableModule.setDragEnabled(true);
        baseDraggableModule.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos)  {
                Logger.logInfo(StringDecoder.decode("", "") + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder1, int pos1, RecyclerView.ViewHolder viewHolder2, int pos2)  {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.logInfo(StringDecoder.decode("", "") + pos);
                // 拖动结束后按分组重排变量并保存
                reorderAfterDrag(false);
            }
        });
        baseDraggableModule.getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

        // 类型 1 的项(分组)不可拖动
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragAndSwipeCallback(baseDraggableModule) {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() == 1) {
                    return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder origin, @NonNull RecyclerView.ViewHolder target) {
                int targetType = target.getItemViewType();
                // 只有类型 2 的项可移动, 且只能移到类型 1 或 2 的项上
                return origin.getItemViewType() == 2 &&
                        (targetType == 1 || targetType == 2);
            }
        });
        itemTouchHelper.attachToRecyclerView(rv_list);

        globalAdapter.addFooterView(footerView);
        globalAdapter.setNewInstance(globalNodes);
        rv_list.setAdapter(globalAdapter);
    }

    public void initSysList() {
        sys_list.setLayoutManager(new LinearLayoutManager(activity));
        // 关闭默认 item 动画
        sys_list.setItemAnimator(null);
        sys_list.setItemViewCacheSize(30);

        LinearLayout footerView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.footer_add_variable, (ViewGroup) sys_list.getParent(), false);
        TextView tv = (TextView) footerView.findViewById(R.id.add_job);
        tv.setText(StringDecoder.decode("", ""));
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(oper_btn.getVisibility() == View.VISIBLE){
                    showTipPopup(StringDecoder.decode("", ""));
                    return;
                }
                editVariable(null,true,false);
            }
        });

        sysAdapter = new VariableTreeAdapter();

        BaseDraggableModule baseDraggableModule = new BaseDraggableModule(sysAdapter);
        baseDraggableModule.setSwipeEnabled(false);
        baseDraggableModule.setDragEnabled(true);
        baseDraggableModule.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos)  {
                Logger.logInfo(StringDecoder.decode("", "") + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder1, int pos1, RecyclerView.ViewHolder viewHolder2, int pos2)  {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.logInfo(StringDecoder.decode("", "") + pos);
                // 拖动结束后按分组重排系统变量并保存
                reorderAfterDrag(true);
            }
        });
        baseDraggableModule.getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragAndSwipeCallback(baseDraggableModule) {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() == 1) {
                    return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder origin, @NonNull RecyclerView.ViewHolder target) {
                int targetType = target.getItemViewType();
                return origin.getItemViewType() == 2 &&
                        (targetType == 1 || targetType == 2);
            }
        });
        itemTouchHelper.attachToRecyclerView(sys_list);

        sysAdapter.addFooterView(footerView);
        sysAdapter.setNewInstance(sysNodes);
        sys_list.setAdapter(sysAdapter);
    }

    // 系统变量加载: 在单线程中执行查询, 用请求序号丢弃过期结果
    public final void queueLoad(String filterName, boolean replaceFallback) {
        final int reqId = requestCounter.incrementAndGet();

        if (replaceFallback) {
            sysRefreshPending = true;
            setLoading(true);
        }

        if (jobVariablesDao == null) jobVariablesDao = new DbManager();
        DbManager dbSnapshot = jobVariablesDao;
        try {
            executor.execute(() -> loadSysVariables(reqId, dbSnapshot, filterName, replaceFallback));
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }
    }

    // 后台线程查询 + 构建分组树, 回主线程后再刷新列表
    private void loadSysVariables(int reqId, DbManager dao, String filterName, boolean replaceFallback) {
        if (destroyed || reqId != requestCounter.get()) return;

        List<JobVariablesDB> loadedSysVariables = null;
        List<BaseNode> newSysNodes = new ArrayList<>();
        List<String> newSysGroupNames = new ArrayList<>();
        try {
            loadedSysVariables = dao.listJobVariablesByName(filterName);
            if (loadedSysVariables == null) loadedSysVariables = new ArrayList<>();
            if (!loadedSysVariables.isEmpty()) {
                Map<String, List<JobVariablesDB>> groupMap = loadedSysVariables.stream()
                        .collect(Collectors.groupingBy(FloatWinRecordModeAddJobVariables::sysGroupKey));
                for (Map.Entry<String, List<JobVariablesDB>> entry : groupMap.entrySet()) {
                    String groupName = entry.getKey();
                    newSysGroupNames.add(groupName);
                    List<BaseNode> children = new ArrayList<>();
                    List<JobVariablesDB> vlist = entry.getValue();
                    for (int i = 0; i < vlist.size(); i++) {
                        JobVariablesDB v = vlist.get(i);
                        v.setIsSys(true);
                        children.add(new JobVariableSecondNode(v));
                    }
                    newSysNodes.add(new JobVariableFirstNode(children, groupName));
                }
            }
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }

        List<JobVariablesDB> finalLoadedSysVariables = loadedSysVariables;
        if (destroyed) return;
        mainHandler.post(() -> applySysResult(reqId, replaceFallback, finalLoadedSysVariables, newSysNodes, newSysGroupNames));
    }

    // 仅应用最新一次调用的结果, 旧结果直接丢弃
    private void applySysResult(int reqId, boolean replaceFallback, List<JobVariablesDB> loadedSysVariables, List<BaseNode> newSysNodes, List<String> newSysGroupNames) {
        if (destroyed || activity == null || reqId != requestCounter.get()
                || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (replaceFallback || sysRefreshPending) {
            sysRefreshPending = false;
            setLoading(false);
        }
        sysVariables = loadedSysVariables;
        sysNodes = newSysNodes;
        sysGroupNames.clear();
        sysGroupNames.addAll(newSysGroupNames);

        if (sysAdapter != null) {
            for (int i = 0; i < sysNodes.size(); i++) {
                BaseNode node = sysNodes.get(i);
                if (node instanceof JobVariableFirstNode) {
                    JobVariableFirstNode g = (JobVariableFirstNode) node;
                    int childCount = g.getChildNode() == null ? 0 : g.getChildNode().size();
                    g.setExpanded(i == 0 && childCount <= 50);
                }
            }

            try {
                View emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) sys_list.getParent(), false);
                TextView tv = emptyView.findViewById(R.id.content);
                if (tv != null) {
                    tv.setText(StringDecoder.decode("", ""));
                }
                sysAdapter.setEmptyView(emptyView);
            } catch (Throwable t) {
                Logger.logError(StringDecoder.decode("", "") + t.getMessage());
            }
            sysAdapter.setNewInstance(sysNodes);
        }
        refreshGroupList();
    }

    public static String sysGroupKey(JobVariablesDB db) {
        String g = db.getGroupName();
        if (g == null || g.trim().isEmpty()) return StringDecoder.decode("", "");
        return g;
    }

    public void searchSys() {
        String filterName = searchEditTexttwo.getText().toString();
        Logger.logInfo(StringDecoder.decode("", "") + filterName);
        queueLoad(filterName, false);
    }

    public void searchGlobal() {
        String filterName = searchEditText.getText().toString();
        if(jobVariablesDao == null){
            jobVariablesDao = new DbManager();
        }
        buildNodes(filterName);
        globalAdapter.setNewInstance(globalNodes);
        refreshGroupList();
    }

    // 清除全局列表搜索框中的查询条件: 仅在有搜索文本时重新加载全部变量
    public final void clearSearch() {
        if (searchEditText == null) {
            return;
        }
        if (TextUtils.isEmpty(searchEditText.getText())) {
            return;
        }
        try {
            searchEditText.setText("");
        } catch (Throwable ignored) {
        }
        buildNodes(null);
        if (globalAdapter != null) {
            globalAdapter.setNewInstance(globalNodes);
        }
        refreshGroupList();

        Logger.logInfo(StringDecoder.decode("", "") + (globalNodes == null ? 0 : globalNodes.size()));

    }

    // 保存任务自带的变量列表到程序的内存中，
    public void buildNodes(String jobVariableName){

        boolean hasJobDataList = false;

        Job job  = JobInfoUtils.getRunningJob();
        Long jid = null;
        String des = null;
        if(job != null){
            jid = job.getId();
            des = job.getDes();
        }

        if(jobVariablesDao == null){
            jobVariablesDao = new DbManager();
        }


        if(jid != null) {
            jobVariables = jobVariablesDao.listJobVariablesFor(null,jid);


            if (jobVariables == null) {
                jobVariables = new ArrayList<>();
            } else {
                hasJobDataList = true;
            }

            // 仅当任务没有变量且未删除过全局变量时，才用任务 des 中的变量列表恢复
            if (jobVariables.size()==0 && !templateApplied) {
                List<JobVariablesDB> fdata = null;
                if (!TextUtils.isEmpty(des)) {
                    try {
                        fdata = new Gson().fromJson(des, new TypeToken<List<JobVariablesDB>>() {
                        }.getType());
                    } catch (Throwable t) {
                        Logger.logError(StringDecoder.decode("", "") + t.getMessage());
                        hasJobDataList = false;
                        fdata = null;
                    }
                }
                if (fdata != null && fdata.size() > 0) {

                    // 以当前时间戳(毫秒)加数量做初始排序值, 依次递减
                    long baseOrder = System.currentTimeMillis() + fdata.size();
                    for (JobVariablesDB db : fdata) {
                        db.setId(null);
                        db.setCikuName(jid + "");
                        db.setMyorder(baseOrder--);
                    }

                    jobVariablesDao.insertJobVariables(fdata);

                    jobVariables = jobVariablesDao.listJobVariablesFor(null,jid);

                    if(jobVariables == null || jobVariables.size() == 0){

                        if (jobVariables == null) {
                            jobVariables = new ArrayList<>();
                        }
                        hasJobDataList = false;
                    }
                }
            }

            if(!TextUtils.isEmpty(jobVariableName)){
                for(int i=jobVariables.size()-1;i>=0;i--){
                    JobVariablesDB db = jobVariables.get(i);
                    if(db == null || db.getVname() == null ||  !db.getVname().contains(jobVariableName)){
                        jobVariables.remove(i);
                    }
                }
            }
        } else {
            ToastUtil.showToast(StringDecoder.decode("", ""));
        }

        // 将全局变量按分组构建树形结构保存到内存
        if(jobVariables != null) {
            Map<String, List<JobVariablesDB>> groupMap = jobVariables.stream()
                    .collect(Collectors.groupingBy(FloatWinRecordModeAddJobVariables::groupKey));
            globalNodes = new ArrayList<>();
            globalGroupNames.clear();
            for (Map.Entry<String, List<JobVariablesDB>> entry : groupMap.entrySet()) {
                String groupName = entry.getKey();
                globalGroupNames.add(groupName);
                List<BaseNode> children = new ArrayList<>();
                List<JobVariablesDB> vlist = entry.getValue();
                for (int i = 0 ; i < vlist.size(); i++) {
                    JobVariablesDB v = vlist.get(i);
                    v.setIsSys(false);
                    children.add(new JobVariableSecondNode(v));
                    Logger.logInfo(v.getVname() + "");
                }
                Logger.logInfo(StringDecoder.decode("", "") + children.size());

                JobVariableFirstNode fnode = new JobVariableFirstNode(children, groupName);
                globalNodes.add(fnode);
            }
            Logger.logInfo(StringDecoder.decode("", "") + globalNodes.size());
        }
        hasJobVariables = hasJobDataList;
    }

    // 给编辑特定变量添加的选项
    public void showAddMenu(){

        List<JobVariables> menuItems = new ArrayList<>();
        menuItems.add(new JobVariables(StringDecoder.decode("", "")));
        menuItems.add(new JobVariables(StringDecoder.decode("", "")));
        menuItems.add(new JobVariables(StringDecoder.decode("", "")));

        showPopupMenu(menuItems);

    }

    public void showNodeMenu(int position , boolean isSys , BaseNode node) {

        List<JobVariables> menuItemsPosition = new ArrayList<>();
        menuItemsPosition.add(new JobVariables(StringDecoder.decode("", "")));
        menuItemsPosition.add(new JobVariables(StringDecoder.decode("", "")));
        menuItemsPosition.add(new JobVariables(StringDecoder.decode("", "")));

        showNodePopupMenu(menuItemsPosition,position,isSys,node);

    }

    public final void showTipPopup(String tipTxt) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView tv = popupView.findViewById(R.id.content);
        tv.setText(tipTxt);
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);

        int popupWidth = (int) (screenWidth*0.8) - (SizeUtil.dpToPx(activity,8,12)*2);

        PopupWindow popupWindow = new PopupWindow(popupView,
                popupWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.getContentView().getMeasuredHeight();
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(addtitle,0,0,Gravity.LEFT);
        popupWindow.update();
    }

    public final void showPopupMenu(List<JobVariables> menuItems) {


        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity , menuItems);

        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                // 根据不同的 item 执行不同的操作
                handleAction(item.getVname());
            }

            @Override
            public void onItemClickList(List<JobVariables> menuItems) {
            }
        });

        popupMenu.show(addtitle);

    }

    public final void showNodePopupMenu(List<JobVariables> menuItems, int position,boolean isSys , BaseNode node) {

        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity , menuItems);

        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables item) {
                // 根据不同的 item 执行不同的操作
                handleNodeAction(item.getVname(),position,isSys, node);
            }

            @Override
            public void onItemClickList(List<JobVariables> menuItems) {
            }
        });

        popupMenu.show(addtitle);

    }

    public final void postCreateMessage() {
        FloatMessage floatMessage = new FloatMessage(604);
        floatMessage.setContent(StringDecoder.decode("", ""));
        floatMessage.setOneText(null);
        floatMessage.setFlag(StringDecoder.decode("", ""));
        EventBus.getDefault().post(floatMessage);
    }

    public final void handleAction(String action) {
        if(StringDecoder.decode("", "").equals(action)){
            List<BaseNode> nodes = null;
            if(sysVariableline.getVisibility() == View.VISIBLE){
                nodes = allChildNodes(sysNodes);
            }else{
                nodes = allChildNodes(globalNodes);
            }
            boolean esv = sysVariableline.getVisibility() == View.VISIBLE;
            List<Integer> positions = new ArrayList<>();
            List<BaseNode> selected = new ArrayList<>();
            for(BaseNode node : nodes){
                if(node instanceof JobVariableSecondNode){
                    if(((JobVariableSecondNode) node).isCheck()){
                        positions.add(nodes.indexOf(node));
                        selected.add(node);
                    }
                }
            }
            // 保存勾选的节点, 由外层弹出删除确认
            holdPendingNodes(selected, esv, StringDecoder.decode("", "") + selected.size() + StringDecoder.decode("", ""));

        }else if(StringDecoder.decode("", "").equals(action)){
            postCreateMessage();
        }else  if(StringDecoder.decode("", "").equals(action)){
            resetOperMode();
        }

    }

    // 保存待删除节点, 通知外层弹出删除确认
    public final void holdPendingNodes(List<BaseNode> selected, boolean isSys, String title) {
        if (selected == null || selected.isEmpty()) return;
        pendingNodes = new ArrayList<>(selected);
        pendingIsSys = isSys;
        FloatMessage close = new FloatMessage(582);
        close.setContent(title);
        close.setFlag(StringDecoder.decode("", ""));
        EventBus.getDefault().post(close);
    }

    // 删除节点
    public final void removeNodes(List<Integer> positions, boolean isSys, List<BaseNode> selected) {
        // 删除前先使在途刷新结果失效, 避免异步刷新用旧数据覆盖本次删除的UI结果
        if (isSys) {
            requestCounter.incrementAndGet();
        }
        if (jobVariablesDao == null) {
            jobVariablesDao = new DbManager();
        }
        for(BaseNode node : selected){
            JobVariableSecondNode secondNode = (JobVariableSecondNode)node;
            jobVariablesDao.deleteJobVariable(secondNode.getJobVariablesDB().getId());
            Logger.logInfo(StringDecoder.decode("", "") + secondNode.getJobVariablesDB().getVname());
        }
        // 删除过全局变量后, 不再用任务 des 自动恢复变量
        if (!isSys) {
            templateApplied = true;
        }

        // 从树中移除对应的二级变量
        List<BaseNode> nodeList = isSys ? sysNodes : globalNodes;
        List<String> groupNames = isSys ? sysGroupNames : globalGroupNames;
        for(BaseNode node : selected){
            for(BaseNode gnode : nodeList){
                if(gnode instanceof JobVariableFirstNode){
                    List<BaseNode> cnodes = ((JobVariableFirstNode) gnode).getChildNode();
                    if(cnodes != null){
                        cnodes.remove(node);
                    }
                }
            }
        }
        // 移除已空的分组并重建分组名列表
        List<BaseNode> nodeToRemove = new ArrayList<>();
        groupNames.clear();
        for(BaseNode gnode : nodeList){
            if(gnode instanceof JobVariableFirstNode){
                JobVariableFirstNode fnode = (JobVariableFirstNode)gnode;
                List<BaseNode> cnodes = fnode.getChildNode();
                if(cnodes == null || cnodes.isEmpty()){
                    nodeToRemove.add(gnode);
                }else{
                    groupNames.add(fnode.getGroupName());
                }
            }
        }
        nodeList.removeAll(nodeToRemove);
        if(isSys){
            sysAdapter.setNewInstance(sysNodes);
        }else{
            globalAdapter.setNewInstance(globalNodes);
        }
        refreshGroupList();
    }

    public final void handleNodeAction(String action, int position , boolean isSys, BaseNode node) {
        if(action == null){
            return;
        }
        if(activity == null){
            return;
        }
        Logger.logInfo(StringDecoder.decode("", "") + isSys);
        if(action.equals(StringDecoder.decode("", ""))){
            Logger.logInfo(StringDecoder.decode("", "") + position);
            String deleteText = "";
            List<BaseNode> selected = new ArrayList<>();
            selected.add(node);
            if (node instanceof JobVariableSecondNode) {
                JobVariableSecondNode secondNode = (JobVariableSecondNode) node;
                JobVariablesDB db = secondNode.getJobVariablesDB();
                if (db != null && !TextUtils.isEmpty(db.getVname())) {
                    deleteText = StringDecoder.decode("", "") + db.getVname() + StringDecoder.decode("", "");
                }
            }
            holdPendingNodes(selected, isSys, StringDecoder.decode("", "") + deleteText + StringDecoder.decode("", ""));
        }else if(action.equals(StringDecoder.decode("", ""))){
            JobVariableSecondNode secondNode = (JobVariableSecondNode)node;
            editVariable(secondNode.getJobVariablesDB(),isSys,false);

        }else if(action.equals(StringDecoder.decode("", ""))){

            oper_btn.setVisibility(View.VISIBLE);
            if(isSys){
                sysAdapter.setCheckMode(true);
                sysAdapter.notifyDataSetChanged();
            }else{
                globalAdapter.setCheckMode(true);
                globalAdapter.notifyDataSetChanged();
            }

        }

    }

    public final void resetOperMode() {
        oper_btn.setVisibility(View.GONE);
        if(sysVariableline.getVisibility() == View.VISIBLE){
            sysAdapter.setCheckMode(false);
            sysAdapter.notifyDataSetChanged();
        }else{
            globalAdapter.setCheckMode(false);
            globalAdapter.notifyDataSetChanged();
        }

    }



    @OnClick({R.id.sysVariable, R.id.globalVariable,R.id.addtopvariable, R.id.cancel,R.id.sure, R.id.search_btn, R.id.oper_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sysVariable:
                if(oper_btn.getVisibility() == View.VISIBLE){
                    showTipPopup(StringDecoder.decode("", ""));
                    return;
                }
                sysVariableline.setVisibility(View.VISIBLE);
                globalVariableline.setVisibility(View.GONE);
                setLoading(sysRefreshPending);
                search_ll_one.setVisibility(View.GONE);
                search_ll_two.setVisibility(View.VISIBLE);
                rv_list.setVisibility(View.GONE);
                sys_list.setVisibility(View.VISIBLE);
                refreshGroupList();
                break;
            case R.id.globalVariable:
                if(oper_btn.getVisibility() == View.VISIBLE){
                    showTipPopup(StringDecoder.decode("", ""));
                    return;
                }
                sysVariableline.setVisibility(View.GONE);
                globalVariableline.setVisibility(View.VISIBLE);
                setLoading(false);
                rv_list.setVisibility(View.VISIBLE);
                search_ll_one.setVisibility(View.VISIBLE);
                search_ll_two.setVisibility(View.GONE);
                sys_list.setVisibility(View.GONE);
                refreshGroupList();
                break;
            case R.id.addtopvariable:
                if(oper_btn.getVisibility() == View.VISIBLE){
                    showTipPopup(StringDecoder.decode("", ""));
                    return;
                }
                addSysVariable();
                break;
            case R.id.cancel:
                cancelAndClose();
                break;
            case R.id.sure:
                saveVariables();
                break;
            case R.id.search_btn:
                searchCurrent();
                break;
            case R.id.oper_btn:
                showAddMenu();
                break;
        }
    }

    public final void addSysVariable() {
        if(sysVariableline.getVisibility() == View.VISIBLE){
            editVariable(null,true,true);
        }else{
            editVariable(null,false,true);
        }


    }

    /**
     * 声明变量
     */
    public void editVariable(JobVariablesDB db , boolean isSys,boolean isTop) {
        if(!isSys){
            Job job  = JobInfoUtils.getRunningJob();
            Long jid = null;
            if(job != null){
                jid = job.getId();
            }
            if(jid == null) {
                showTipPopup(StringDecoder.decode("", ""));
                return;
            }

        }
        JobVariables variables = null;
        if(db != null) {
            variables = JsonUtils.fromJson(JsonUtils.toJson(db),JobVariables.class);
            Logger.logInfo(StringDecoder.decode("", "") + variables.getId());
            variables.setSys(isSys);
        }else {
            variables = new JobVariables();
            variables.setSys(isSys);
            if(isSys){
                variables.setVname(StringDecoder.decode("", ""));
            }
        }
        variables.setIstop(isTop);
        JobInfoUtils.setVariables(variables);
        JobInfoUtils.setStatusText(StringDecoder.decode("", ""));
        //启动事件
        FloatMessage floatMessage = new FloatMessage(637);
        EventBus.getDefault().post(floatMessage);
        // 隐藏弹窗
        floatWindow.hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage msg) {
        if(msg.getMsg() == 1201){
            // 删除确认后删除挂起的变量
            List<BaseNode> nodes = pendingNodes;
            boolean isSys = pendingIsSys;
            pendingNodes = new ArrayList<>();
            pendingIsSys = false;
            if (nodes != null && !nodes.isEmpty()) {
                removeNodes(new ArrayList<>(), isSys, nodes);
                resetOperMode();
            }
            return;
        }
        if(msg.getMsg() == 638){
            if(msg.isShow()){
                searchSys();
            }else{
                searchGlobal();
            }
        }
        if(msg.getMsg() == 666){
            String groupName = msg.getContent();
            boolean isChecked = msg.isShowOne();
            Logger.logInfo(StringDecoder.decode("", "") + groupName + StringDecoder.decode("", "") + isChecked);
            if (sysVariableline.getVisibility() == View.VISIBLE) {
                if (sysNodes != null) {
                    for (BaseNode node : sysNodes) {
                        Logger.logInfo(node.toString());
                        List<BaseNode> childNode = node.getChildNode();
                        if (childNode != null) {
                            for (BaseNode cnode : childNode) {
                                Logger.logInfo(cnode.toString());
                                if (cnode instanceof JobVariableSecondNode) {
                                    JobVariableSecondNode ecnode = (JobVariableSecondNode) cnode;
                                    JobVariablesDB db = ecnode.getJobVariablesDB();
                                    boolean checked = ecnode.isCheck();
                                    String nodeGroupName = db.getGroupName();
                                    Logger.logInfo(nodeGroupName + StringDecoder.decode("", "") + groupName + StringDecoder.decode("", "") + db.getVname() + StringDecoder.decode("", "") + checked);
                                    if (TextUtils.isEmpty(nodeGroupName)) {
                                        nodeGroupName = StringDecoder.decode("", "");
                                    }

                                    if (groupName.equals(nodeGroupName)) {
                                        Logger.logInfo(StringDecoder.decode("", "") + isChecked);
                                        ecnode.setCheck(isChecked);
                                    }
                                }
                            }
                        }
                    }
                }
                sysAdapter.notifyDataSetChanged();
            } else {
                if (globalNodes != null) {
                    for (BaseNode node : globalNodes) {
                        Logger.logInfo(node.toString());
                        List<BaseNode> childNode = node.getChildNode();
                        if (childNode != null) {
                            for (BaseNode cnode : childNode) {
                                Logger.logInfo(cnode.toString());
                                if (cnode instanceof JobVariableSecondNode) {
                                    JobVariableSecondNode ecnode = (JobVariableSecondNode) cnode;
                                    JobVariablesDB db = ecnode.getJobVariablesDB();
                                    boolean checked = ecnode.isCheck();
                                    String nodeGroupName = db.getGroupName();
                                    Logger.logInfo(nodeGroupName + StringDecoder.decode("", "") + groupName + StringDecoder.decode("", "") + db.getVname() + StringDecoder.decode("", "") + checked);
                                    if (TextUtils.isEmpty(nodeGroupName)) {

                                        nodeGroupName = StringDecoder.decode("", "");
                                    }

                                    if (groupName.equals(nodeGroupName)) {
                                        Logger.logInfo(StringDecoder.decode("", "") + isChecked);
                                        ecnode.setCheck(isChecked);
                                    }
                                }
                            }
                        }
                    }
                }
                globalAdapter.notifyDataSetChanged();
            }
        }
        if(msg.getMsg() == 650){
            boolean isSys = msg.isShow();
            BaseNode node = msg.getVariablesDB();
            showNodeMenu(msg.getPosition(),isSys,node);
        }
        if(msg.getMsg() == 651){
            if(oper_btn.getVisibility() == View.VISIBLE){
                return;
            }
            boolean isSys = msg.isShow();
            BaseNode node = msg.getVariablesDB();
            editVariable(((JobVariableSecondNode)node).getJobVariablesDB(),isSys,false);
        }
        if(msg.getMsg() == 605 && StringDecoder.decode("", "").equals(msg.getFlag())) {
            String groupName = msg.getContent();
            moveCheckedToGroup(groupName);
        }
        if (msg.getMsg() == 555) {
            Logger.logInfo(StringDecoder.decode("", ""));
            cancelAndClose();
        }

    }

    // 把勾选的变量移到指定分组并保存
    public final void moveCheckedToGroup(String groupName) {
        List<BaseNode> nodes = null;
        if (sysVariableline.getVisibility() == View.VISIBLE) {
            nodes = allChildNodes(sysNodes);
        } else {
            nodes = allChildNodes(globalNodes);
        }

        if(jobVariablesDao == null){
            jobVariablesDao = new DbManager();

        }

        List<Long> deleteids = new ArrayList<>();
        for (BaseNode groupNode : nodes) {
            if (groupNode instanceof JobVariableSecondNode) {
                JobVariableSecondNode node = (JobVariableSecondNode) groupNode;
                if(node.isCheck()){
                    JobVariablesDB db = node.getJobVariablesDB();
                    db.setGroupName(groupName);
                    deleteids.add(db.getId());
                }
            }
        }

        if(!deleteids.isEmpty()){
            jobVariablesDao.updateJobFieldForIds(deleteids,groupName);
        }


        resetOperMode();
        // 移动完成后刷新当前分类视图
        searchCurrent();
    }

    public void refreshGroupList() {
        if (sysVariableline.getVisibility() == View.VISIBLE) {
            groupAdapter.setNewInstance(new ArrayList<>(sysGroupNames));
        } else {
            groupAdapter.setNewInstance(new ArrayList<>(globalGroupNames));
        }
    }

    // 收集树中所有分组下的二级节点(包括已折叠的分组)
    private static List<BaseNode> allChildNodes(List<BaseNode> tree) {
        List<BaseNode> all = new ArrayList<>();
        if (tree == null) return all;
        for (BaseNode g : tree) {
            List<BaseNode> c = g.getChildNode();
            if (c != null) all.addAll(c);
        }
        return all;
    }

    /**
     * 变量排序，每一个变量的排序顺序就是按照顺序递增就可以了。
     */
    // 拖动排序后：按当前树形顺序重新设置分组和排序字段，并持久化
    public final void reorderAfterDrag(boolean isSys) {
        Logger.logInfo(StringDecoder.decode("", "") + isSys);
        VariableTreeAdapter adapter = isSys ? sysAdapter : globalAdapter;
        if (adapter == null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }

        List<BaseNode> nodes = adapter.getData();
        if (nodes == null || nodes.isEmpty()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }

        // 1. 按照当前UI顺序收集各分组及其子节点
        Map<JobVariableFirstNode, List<BaseNode>> groupMap = new LinkedHashMap<>();
        JobVariableFirstNode currentFirstNode = null;
        List<JobVariableSecondNode> orphanSeconds = new ArrayList<>(); // 第一个分组之前的变量

        for (BaseNode item : nodes) {
            if (item instanceof JobVariableFirstNode) {
                currentFirstNode = (JobVariableFirstNode) item;
                if (!groupMap.containsKey(currentFirstNode)) {
                    List<BaseNode> hidden = currentFirstNode.isExpanded() ? null : currentFirstNode.getChildNode();
                    groupMap.put(currentFirstNode, hidden == null ? new ArrayList<>() : new ArrayList<>(hidden));
                }
            } else if (item instanceof JobVariableSecondNode) {
                if (currentFirstNode == null) {
                    // 还没遇到一级，先缓存
                    orphanSeconds.add((JobVariableSecondNode) item);
                } else {
                    groupMap.get(currentFirstNode).add(item);
                }
            }
        }

        // 2. 处理第一个分组之前的变量
        if (!orphanSeconds.isEmpty()) {
            if (!groupMap.isEmpty()) {
                // 放入第一个分组的开头
                groupMap.entrySet().iterator().next().getValue().addAll(0, orphanSeconds);
            } else {
                // 没有分组时新建一个分组
                JobVariableFirstNode fake = new JobVariableFirstNode(new ArrayList<>(), StringDecoder.decode("", ""));
                groupMap.put(fake, new ArrayList<>(orphanSeconds));
            }
        }

        // 3. 按当前顺序重新设置分组和排序值
        List<JobVariablesDB> update = new ArrayList<>();
        long currentOrder = System.currentTimeMillis();
        List<BaseNode> newNodesTree = new ArrayList<>();
        List<String> newGroups = new ArrayList<>();

        for (Map.Entry<JobVariableFirstNode, List<BaseNode>> entry : groupMap.entrySet()) {
            JobVariableFirstNode fNode = entry.getKey();
            List<BaseNode> secNodes = entry.getValue();

            if(secNodes == null || secNodes.isEmpty()) {
                continue;
            }

            String gname = fNode.getGroupName();
            String persistGroupName = gname;
            if (TextUtils.isEmpty(gname) || StringDecoder.decode("", "").equals(gname)) {
                persistGroupName = null;
            }

            for (BaseNode sNode : secNodes) {
                JobVariablesDB db = ((JobVariableSecondNode) sNode).getJobVariablesDB();
                if (db != null) {
                    db.setGroupName(persistGroupName);

                    long myOrder = currentOrder--;
                    db.setMyorder(myOrder);
                    update.add(db);
                    Logger.logInfo(StringDecoder.decode("", "") + db.getVname() + StringDecoder.decode("", "") + persistGroupName + StringDecoder.decode("", "") + db.getMyorder() + StringDecoder.decode("", "") + db.getId() + StringDecoder.decode("", "") + db.getIsSys());
                }
            }

            fNode.setChildNode(new ArrayList<>(secNodes));
            newNodesTree.add(fNode);
            newGroups.add(TextUtils.isEmpty(gname) ? StringDecoder.decode("", "") : gname);
        }

        if (!update.isEmpty()) {
            if (jobVariablesDao == null) jobVariablesDao = new DbManager();
            jobVariablesDao.updateJobVariables(update);
            Logger.logInfo(StringDecoder.decode("", "") + update.size());
        } else {
            Logger.logInfo(StringDecoder.decode("", ""));
        }

        if (isSys) {
            sysNodes = newNodesTree;
            sysGroupNames.clear();
            sysGroupNames.addAll(newGroups);
            sysAdapter.setNewInstance(sysNodes);
        } else {
            globalNodes = newNodesTree;
            globalGroupNames.clear();
            globalGroupNames.addAll(newGroups);
            globalAdapter.setNewInstance(globalNodes);
            Logger.logInfo(StringDecoder.decode("", "") + globalNodes.size() + StringDecoder.decode("", "") + globalGroupNames);
        }
        refreshGroupList();
    }



}
