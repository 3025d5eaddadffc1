package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.DialogOpenPanelAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.UseBean;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobStepUtils;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddJobPanel {
    public BaseActivity activity = null;
    public ViewGroup parentView = null;
    public MaterialCardView cardView;
    public DialogOpenPanelAdapter adapter;

    public String mode = null;
    public static final String windowTag = StringDecoder.decode("", "");
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    public List<UseBean> items = new ArrayList<>();
    public IFloatWindow floatWindow;
    @BindView(R.id.addtitle)
    RelativeLayout addtitle;
    public static final String altMode = StringDecoder.decode("", "");

    @OnClick({R.id.btn_ai_create})
    public void btn_ai_create() {
        try {
            Job job = JobInfoUtils.getCurrentJob();
            Long jobId = null;
            if (job != null && job.getId() != null && job.getId() > 0) {
                jobId = job.getId();
            }
            Intent intent = new Intent(activity, FloatEditTextDialogActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (jobId != null) {
                intent.putExtra(StringDecoder.decode("", ""), jobId);
            }
            activity.startActivity(intent);
            try {
                IFloatWindow usesWin = FloatWindow.get(StringDecoder.decode("", ""));
                if (usesWin != null && usesWin.isShowing()) {
                    usesWin.hide();
                }
            } catch (Exception ignore) {
            }
            dismissPanel();
        } catch (Exception e) {
            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_cancel})
    public void btn_cancel() {
        if (windowTag.equals(mode)) {
            EventBus.getDefault().post(new MainMessage(700));
        }
        JobInfoUtils.setRetryCount(0);
        dismissPanel();
    }

    public final void updateButtonState() {
        boolean isAltMode = altMode.equals(mode);
        try {
            if (cardView == null) {
                return;
            }
            View btnAi = cardView.findViewById(R.id.btn_ai_create);
            if (btnAi == null) {
                return;
            }
            btnAi.setVisibility(isAltMode ? View.GONE : View.VISIBLE);
            if (isAltMode) {
                Logger.logInfo(StringDecoder.decode("", "") + StringDecoder.decode("", "") + StringDecoder.decode("", "") + mode);
            } else {
                Logger.logInfo(StringDecoder.decode("", "") + StringDecoder.decode("", "") + StringDecoder.decode("", "") + mode);
            }
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public void onRecordItemClick(int positionIn) {
        UseBean useBean = adapter.getItem(positionIn);
        if (useBean.isHeader()) return;
        String zhName = useBean.getName();
        String xxtype = useBean.getDes();
        if (TextUtils.isEmpty(xxtype)) return;
        int typename = 0;
        int operatortype = 0;
        try {
            if (xxtype.indexOf(StringDecoder.decode("", "")) != -1) {
                String[] parts = xxtype.split(StringDecoder.decode("", ""));
                typename = Integer.parseInt(parts[0]);
                operatortype = Integer.parseInt(parts[1]);
            } else {
                typename = Integer.parseInt(xxtype);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean findIt = false;
        for (int i = 0; i < JobStepUtils.labelIds.length; i++) {
            if (JobStepUtils.labelIds[i] == typename) {
                findIt = true;
                break;
            }
        }
        if (!findIt) {
            typename = 0;
        }
        try {
            new FloatWinRecordModeAddJob().showFloatWindow(activity, parentView);
        } catch (Exception e) {
            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }

        FloatMessage floatMessage = new FloatMessage(624);
        floatMessage.setPosition(typename);
        floatMessage.setOperatortype(operatortype);
        floatMessage.setFlag(mode);
        EventBus.getDefault().post(floatMessage);
        dismissPanel();
    }

    public final void setupRecyclerView() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        rv_list.setLayoutManager(gridLayoutManager);
        adapter = new DialogOpenPanelAdapter(R.layout.item_add_job_type, R.layout.item_add_job_type_header, items);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItem(position).isHeader() ? 3 : 1;
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                onRecordItemClick(position);
            }
        });
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                UseBean useBean = FloatWinRecordModeAddJobPanel.this.adapter.getItem(position);
                if (useBean.isHeader()) return false;
                showVariablesMenu(useBean);
                return true;
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                UseBean useBean = FloatWinRecordModeAddJobPanel.this.adapter.getItem(position);
                if (useBean.isHeader()) return false;
                showVariablesMenu(useBean);
                return true;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onRecordItemClick(position);
            }
        });
        rv_list.setAdapter(adapter);
    }

    public final void loadItems(){
        String[] mClaims;
        String scjobinfo = ReplyConfig.getInstance().getScjobinfo();
        if (scjobinfo!=null){
            mClaims=scjobinfo.split(StringDecoder.decode("", ""));
            for(int i=0;i<mClaims.length;i++){
                if (!TextUtils.isEmpty(mClaims[i])) {
                    String[] parts = mClaims[i].split(StringDecoder.decode("", ""));
                    String zhName = parts[0];
                    String typeName = parts[1];
                    if (isAllowedItem(zhName, typeName)) {
                        UseBean item = new UseBean(false, "" + zhName, "" + typeName);
                        items.add(item);
                    }
                }
            }
        }

        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, activity.getString(R.string.color_text_match_name), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, activity.getString(R.string.step_log_output), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        if (JobInfoUtils.getBatchIndex() != 6) {
            items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        }
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        if (JobInfoUtils.getBatchIndex() != 6) {
            items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        }
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        if (JobInfoUtils.getBatchIndex() != 6) {
            items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        }
        items.add(new UseBean(false, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
    }

    public final boolean isAllowedItem(String zhName, String typeName) {
        if (JobInfoUtils.getBatchIndex() != 6) return true;
        String[] blockedNames = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
        String[] blockedTypes = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
        boolean retp = true;
        for (String b : blockedNames) {
            if (b.equals(zhName)) {
                retp = false;
                break;
            }
        }
        for (String b : blockedTypes) {
            if (b.equals(typeName)) {
                retp = false;
                break;
            }
        }
        return retp;
    }

    /**
     * 显示变量菜单
     */
    public final void showVariablesMenu(UseBean beanin) {
        List<JobVariables> jobVariablesList = new ArrayList<>();
        jobVariablesList.add(new JobVariables(StringDecoder.decode("", "")));
        jobVariablesList.add(new JobVariables(StringDecoder.decode("", "")));
        SearchablePopupMenu searchablePopupMenu = new SearchablePopupMenu(activity, jobVariablesList);
        searchablePopupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClickList(List<JobVariables> jobVariablesList) {

            }

            @Override
            public void onItemClick(JobVariables jobVariables) {
                String zhName = beanin.getName();
                String xxtype = beanin.getDes();
                Map<String, String> stringStringMap = new LinkedHashMap<>();
                String scjobinfo = ReplyConfig.getInstance().getScjobinfo();
                if (scjobinfo != null) {
                    String[] mClaims = scjobinfo.split(StringDecoder.decode("", ""));
                    for (int i = 0; i < mClaims.length; i++) {
                        if (!TextUtils.isEmpty(mClaims[i])) {
                            stringStringMap.put(mClaims[i], mClaims[i]);
                        }
                    }
                }
                String vname = jobVariables.getVname();
                // first menu entry adds the item to the saved list, second removes it
                if (vname.equals(StringDecoder.decode("", ""))) {
                    stringStringMap.put(zhName + StringDecoder.decode("", "") + xxtype, zhName + StringDecoder.decode("", "") + xxtype);
                } else if (vname.equals(StringDecoder.decode("", ""))) {
                    stringStringMap.remove(zhName + StringDecoder.decode("", "") + xxtype);
                }
                Iterator<Map.Entry<String, String>> iterator = stringStringMap.entrySet().iterator();
                StringBuilder sb = new StringBuilder();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();
                    String key = next.getKey();
                    sb.append(key).append(StringDecoder.decode("", ""));
                }
                ReplyConfig.getInstance().writescjobinfoToCache(activity, sb.toString());
                ReplyConfig.getInstance().setScjobinfo(sb.toString());
                //重新加载列表
                items.clear();
                loadItems();
                adapter.notifyDataSetChanged();

            }
        });
        searchablePopupMenu.show(addtitle);
    }

    public void show11(String modein, BaseActivity activityin, ViewGroup parentViewin) throws Exception {
        mode = modein;
        activity = activityin;
        parentView = parentViewin;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MaterialCardView card = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_panel, parentView, false);
        this.cardView = card;
        ButterKnife.bind(this, card);
        loadItems();
        setupRecyclerView();
        updateButtonState();
        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        if (height < width) width = height;
        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext()).setView(cardView).setTag(windowTag).setWidth((int) (width * 0.9)).setHeight((int) (height * 0.87)).setGravity(Gravity.CENTER).setMoveType(2, 0, 0).setViewStateListener(new ViewStateListener() {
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
                if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobPanel.this)) {
                    EventBus.getDefault().unregister(FloatWinRecordModeAddJobPanel.this);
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
        }).setPermissionListener(new FloatPermissionCallback()).setDesktopShow(true).build().show();
        floatWindow = FloatWindow.get(windowTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage mainMessage) {
        if (mainMessage.getMsg() == 555) {
            Logger.logInfo(StringDecoder.decode("", ""));
            if (floatWindow != null && floatWindow.isShowing()) {
                btn_cancel();
            }
        }
    }

    @OnTextChanged(value = {R.id.et_search}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchKeyafterTextChanged(Editable s) {
        String searchStr = s.toString().trim();
        List<UseBean> data = adapter.getData();
        int scrollPosition = 0;

        for (int i = 0; i < data.size(); i++) {
            UseBean useBean = data.get(i);
            boolean header = useBean.isHeader();
            String zhName = useBean.getName();

            if (!header) {
                boolean matched = false;

                if (TextUtils.isEmpty(searchStr)) {
                    matched = false;
                } else if (!TextUtils.isEmpty(zhName) && zhName.indexOf(searchStr) != -1) {
                    matched = true;
                    scrollPosition = i;
                }

                useBean.setMycolor(matched ? 1 : 0);
            }
        }

        adapter.notifyDataSetChanged();
        if (scrollPosition > 0) {
            rv_list.scrollToPosition(scrollPosition);
        }
    }

    public void dismissPanel() {
        JobInfoUtils.setRetryCount(0);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(windowTag);
        activity = null;
    }
}
