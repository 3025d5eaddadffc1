package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinSelAppAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.OpenApp;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

/**
 * 录制模式中在脚本里面添加一个启动app的动作时弹出的app列表选择窗口
 */
public class FloatWinRecordModeAddJobSelApp {


    /**
     * 浮窗的tag，全局单例
     */
    public static final String WINDOW_TAG = StringDecoder.decode("", "");

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.search_key)
    EditText search_key;
    @BindView(R.id.btn_layout_toggle)
    ImageView layoutToggle;

    public BaseActivity activity = null;
    public ViewGroup parent = null;
    public String mode = null;
    public IFloatWindow floatWindow;
    public MaterialCardView cardView;
    public TextView emptyText;
    public FloatWinSelAppAdapter adapter;
    public View emptyView;
    public List<OpenApp> apps;
    public boolean gridMode = true;


    /*-----UI start---*/
    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        release();
    }


    @OnClick(R.id.btn_create)
    public void btn_create() {
        try {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = Uri.fromParts(StringDecoder.decode("", ""), activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(StringDecoder.decode("", ""));
                activity.startActivity(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }


    @OnClick(R.id.btn_layout_toggle)
    public void toggleLayout() {
        gridMode = !gridMode;
        if (gridMode) {
            setGridLayout();
            layoutToggle.setImageResource(R.drawable.ic_view_list);
        } else {
            rv_list.setLayoutManager(new LinearLayoutManager(activity));
            layoutToggle.setImageResource(R.drawable.ic_view_grid);
        }

        if (adapter != null) {
            adapter.setGridMode(gridMode);
        }
        ReplyConfig.getInstance().setSelAppGridMode(gridMode);
        ReplyConfig.getInstance().writeSelAppGridModeToCache(activity, gridMode);
    }


    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(WINDOW_TAG);
        try {
            if (rv_list != null)
                rv_list.setAdapter(null);
        } catch (Throwable t) {

        }

        adapter = null;
        apps = null;
        activity = null;
    }

    public final void initList() {
        gridMode = ReplyConfig.getInstance().isSelAppGridMode();

        if (gridMode) {
            setGridLayout();
            layoutToggle.setImageResource(R.drawable.ic_view_list);
        } else {
            rv_list.setLayoutManager(new LinearLayoutManager(activity));
            layoutToggle.setImageResource(R.drawable.ic_view_grid);
        }
        // emptyview
        emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rv_list.getParent(), false);
        emptyText = emptyView.findViewById(R.id.content);
        emptyText.setText(R.string.selapp_loading_app);

        // init adapter
        List<OpenApp> list = new ArrayList<>();
        adapter = new FloatWinSelAppAdapter(list);
        adapter.setGridMode(gridMode);
        rv_list.setAdapter(adapter);

        if (adapter.getData().size() == 0) {
            updateEmptyView();
        }

        // 监听点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OpenApp u = FloatWinRecordModeAddJobSelApp.this.adapter.getData().get(position);
                MainMessage message;
                if (StringDecoder.decode("", "").equals(mode)) {
                    message = new MainMessage(355);
                } else if (StringDecoder.decode("", "").equals(mode)) {
                    message = new MainMessage(353);
                } else{
                    message = new MainMessage(242);
                }

                List<OpenApp> l = new ArrayList<>();
                l.add(u);
                message.setApps(l);
                EventBus.getDefault().post(message);

                // 释放掉（取消监听相关东西
                release();
            }
        });

        // 加载app列表
        EventBus.getDefault().post(new MainMessage(203));
    }

    /**
     * app加载完毕后展示
     */
    public void onAppsLoaded(List<OpenApp> apps) {
        try {
            if (apps == null) {
                apps = new ArrayList<>();
            }
            adapter.setNewInstance(apps);
            emptyText.setText(R.string.selapp_not_app);
            if (adapter.getData().size() == 0) {
                updateEmptyView();
            }
            Logger.logInfo(StringDecoder.decode("", ""));
        } catch (Exception e) {
            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void updateEmptyView() {
        if (adapter != null && emptyView != null) {
            adapter.setEmptyView(emptyView);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                emptyView.setLayoutParams(lp);
            }
        }
    }

    public void show14(String mode, BaseActivity activity, ViewGroup parent) throws Exception {
        this.mode = mode;
        this.activity = activity;
        this.parent = parent;
        // 开启事件总线监听
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_sel_app, parent, false);
        ButterKnife.bind(this, cardView);

        // must call after bindView
        initList();

        int screenWidth, screenHeight;

        screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        if (screenHeight < screenWidth) {
            screenWidth = screenHeight;
        }
        // 已存在同tag的浮窗时先销毁
        floatWindow = FloatWindow.get(WINDOW_TAG);
        if (floatWindow != null) {
            FloatWindow.destroy(WINDOW_TAG);
        }
        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(WINDOW_TAG)
                .setWidth((int) (screenWidth * 0.8)) //设置控件宽高
                .setHeight((int) (screenWidth * 0.88))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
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
                        // 取消事件监听
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobSelApp.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobSelApp.this);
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

        floatWindow = FloatWindow.get(WINDOW_TAG);
    }


    public final void setGridLayout() {
        GridLayoutManager gm = new GridLayoutManager(activity, 4);
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter != null && !adapter.getData().isEmpty()) {
                    return 1;
                }
                return 4;
            }
        });
        rv_list.setLayoutManager(gm);
    }

    /*----EventBus---*/
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMainEventBus(MainMessage m) {
        Logger.logDebug(StringDecoder.decode("", "") + m);
        if (m.getType() == 203) {
            PackageManager packageManager = MyApplication.getInstance().getPackageManager();
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
            List<OpenApp> tmp = new ArrayList<>();
            for (PackageInfo packageInfo : packageInfos) {
                String name;
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    OpenApp u = new OpenApp();
                    u.setName(name);
                    u.setPackagename(packageInfo.packageName);
                    tmp.add(u);

                } else {
                    name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    OpenApp u = new OpenApp();
                    u.setName(name);
                    u.setPackagename(packageInfo.packageName);
                    tmp.add(u);
                }
            }
            MainMessage message = new MainMessage(204);
            message.setApps(tmp);
            EventBus.getDefault().post(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainSetEventBus(MainMessage m) {
        if (m.getType() == 204) {
            Logger.logDebug(StringDecoder.decode("", "") + m);
            this.apps = m.getApps();
            onAppsLoaded(apps);
        }
    }


    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchKeyafterTextChanged(final Editable s) {
        String key = s.toString().trim();
        List<OpenApp> filterList = new ArrayList<>();
        if (apps != null) {
            if (adapter != null && !TextUtils.isEmpty(key)) {
                for (int i = 0; i < apps.size(); i++) {
                    OpenApp u = apps.get(i);
                    String name = u.getName();
                    if (name != null) {
                        if (key.indexOf(name) != -1) { //source contain item
                            filterList.add(u);
                        } else if (name.indexOf(key) != -1) { // item contain source
                            filterList.add(u);
                        }

                    }
                }
            } else {
                filterList.addAll(apps);
            }
        }

        adapter.setNewInstance(filterList);
        emptyText.setText(StringDecoder.decode("", ""));
        if (adapter.getData().size() == 0) {
            updateEmptyView();
        }
    }
}
