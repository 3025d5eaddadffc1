package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.JobMySuperActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.BaseReq;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MxzJob;
import com.quarerel.wxautojiafujinderen.model.MxzJobList;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.ActionSheetDialog;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiObserver;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import StrHelper.StringDecoder;

public class JobMySuperActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    public JobMySuperActivityAdapter adapter;
    public SVProgressHUD progressHud;
    public View emptyView;
    public View errorView;
    public TextView emptyText;
    public TextView errorText;
    public PromptHelper tipDialog;//问答dialog
    public MxzUser user;
    public MyConfig config;
    public ExtendInfo extendInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_mysuper);
        ButterKnife.bind(this);
        try {
            String userStr = PrefsHelper.getInstance().getCachedAccount(this);
            if (!TextUtils.isEmpty(userStr)) {
                user = JsonUtils.fromJson(userStr, MxzUser.class);
            }
            initViews();
            loadJobs(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        config = MyApplication.getInstance().getConfig();
        if (config != null) {
            Integer ulevel = 0;
            if (user != null && user.getUlevel() != null) {
                ulevel = user.getUlevel();
            }
            String myssp = config.getMyssp();
            String baiduappid = config.getBaiduappid();
            if (baiduappid != null && !StringDecoder.decode("", "").equals(baiduappid)) {
                extendInfo = JsonUtils.fromJson(baiduappid, ExtendInfo.class);
            }
           applyExtendSettings();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if(tipDialog != null){
                tipDialog.dismiss();
            }
        }catch (Exception e){}
    }



    /**
     * 根据扩展配置判断是否需要检查myssp
     */
    public final void applyExtendSettings(){
        Integer ulevel = 0;
        if (config != null && user != null && user.getUlevel() != null) {
            ulevel = user.getUlevel();
        }
        int usesjh = 0;
        int useSkyMB = 0;
        int csjBottom = 0;
        if (extendInfo != null) {
            useSkyMB = extendInfo.getOpencsjbanner();
            usesjh = extendInfo.getOpencsj();
            csjBottom = extendInfo.getShenhe();
        }
        Logger.logInfo(StringDecoder.decode("", "") + usesjh);
        if (usesjh != 0 || useSkyMB != 0 || Constants.csjappID.equals(StringDecoder.decode("", "")) || ulevel != 0 || csjBottom != 0) {
            checkMySsp();
        }
    }
    /**
     * 读取用户等级与myssp配置
     */
    public final void checkMySsp(){
        if (config != null) {
            Integer ulevel = 0;
            if (user != null && user.getUlevel() != null) {
                ulevel = user.getUlevel();
            }
            String myssp = config.getMyssp();
            if(StringDecoder.decode("", "").equals(myssp)){
                ulevel.intValue();
            }
        }
    }

    @OnClick(R.id.tvTitle)
    public void tvTitle() {
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }

    @OnClick(R.id.createtv)
    public void createtv() {
        showQuestionDialog();
    }

    public long lastClickTime = 0;

    public final void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        emptyText = emptyView.findViewById(R.id.content);
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorText = errorView.findViewById(R.id.content);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadJobs(true);
            }
        });
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadJobs(true);
            }
        });

        adapter = new JobMySuperActivityAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.download) {
                    showJobMenu(position);
                }
            }
        });
        adapter.setEmptyView(R.layout.layout_loading_view);
    }

    public final void loadJobs(boolean isNeedCheck) {
        if (isNeedCheck) {
            long cur = System.currentTimeMillis();
            if (cur - lastClickTime <= 3000) {
                showToastTips(getString(R.string.remote_dont_fast));
                return;
            }
            lastClickTime = cur;
        }
        if (user == null) {
            emptyText.setText(R.string.remote_login);
            showToastTips(R.string.remote_login);
            adapter.setEmptyView(emptyView);
            return;
        }
        emptyText.setText(R.string.myinfo_loading);
        adapter.setEmptyView(emptyView);

        MxzJob queryParam = new MxzJob();
        queryParam.setPageNum(1);
        queryParam.setPageSize(100);
        if (user.getOpenId() == null || user.getOpenId().length() == 0) {
            showToastTips(getString(R.string.mysuper_get_error));
            emptyText.setText(R.string.mysuper_get_error);
            adapter.setEmptyView(emptyView);
            return;
        }
        if (Constants.shen.equals(user.getOpenId())) {
            queryParam.setPageSize(150);
            queryParam.setOpenId(Constants.shen);
        } else {
            queryParam.setOpenId(user.getOpenId());
        }

        adapter.setEmptyView(R.layout.layout_loading_view);
        netServer.queryJobs(queryParam, new ApiObserver() {
            String errorPrefix = getString(R.string.remote_get_error_job);

            @Override
            public void onFailure(@io.reactivex.annotations.NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                JobMySuperActivity.this.showToastTips(getString(R.string.remote_get_error));
                showJobResult(false, null, errorPrefix + "");
            }

            @Override
            public void onSuccess(Object response) {
                String data = JsonUtils.toJson(response);
                Logger.logDebug(StringDecoder.decode("", "") + data);
                super.onSuccess(data);
                MxzJobList res = JsonUtils.fromJson(data, MxzJobList.class);
                if (res != null && res.getCode() != 500) {
                    List<MxzJob> jobs = res.getRows();
                    if (adapter != null) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                    showJobResult(true, jobs, null);
                } else {
                    showJobResult(false, null, errorPrefix + (res != null ? res.getMsg() : ""));
                }
            }
        });
    }

    /**
     * 更新ui
     *
     * @param success
     * @param jobs
     * @param msg
     */
    public void showJobResult(boolean success, List<MxzJob> jobs, String msg) {
        if (success) {
            if (jobs != null) {
                adapter.setNewInstance(jobs);
                if (jobs.size() == 0) {
                    emptyText.setText(R.string.remote_normal);
                    adapter.setEmptyView(emptyView);
                }
            }
        } else {
            errorText.setText(msg);
            showToastTips(getString(R.string.remote_get_error));
            adapter.setEmptyView(errorView);
        }
    }

    /**
     * 显示任务选项菜单
     *
     * @param position
     */
    public void showJobMenu(int position) {
        MxzJob item = adapter.getData().get(position);
        String[] itemArr = new String[]{
                getString(R.string.mysuper_deletejob), StringDecoder.decode("", ""),
        };
        int[] color = new int[]{
                0xFFD14343
                , 0xFF4F7FD6
        };
        int[] bg = new int[]{
                0xFFFDECEC
                , 0xFFEAF2FF
        };
        int[] resId = new int[]{
                R.drawable.ic_delete
                , R.drawable.ic_info_tip
        };
        ActionSheetDialog.showActionMenu(this, itemArr, resId, color, bg, (dlg, which) -> {
            String action = itemArr[which];
            Map<String, Object> kvs = new HashMap<>();
            kvs.put(StringDecoder.decode("", ""), action);
            MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), kvs);
            if (action.equals(getString(R.string.mysuper_deletejob))) {
                deleteJob(item.getUuid());
            } else if (action.equals(StringDecoder.decode("", ""))) {
                openJobInfo(item.getUuid(), item.getName());
            }
        });
    }

    /**
     * 打开任务详情
     */
    public void openJobInfo(Long jobid, String jobName) {
        final Intent intent = new Intent(this, JobMyInfoActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), jobid);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), jobName);
        startActivity(intent);
    }

    /**
     * 删除
     *
     * @param jobID
     */
    public void deleteJob(Long jobID) {
        String openId = user != null ? user.getOpenId() : null;
        if (openId == null) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        progressHud = new SVProgressHUD(this);
        progressHud.showWithStatus(getString(R.string.remote_del_ing));
        netServer.deleteJob(jobID, openId, new ApiObserver() {
            String deleteErrorPrefix = getString(R.string.remote_delete_error);

            @Override
            public void onFailure(@io.reactivex.annotations.NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                showToastTips(deleteErrorPrefix + e.getMessage());
                progressHud.showErrorWithStatus(deleteErrorPrefix);
            }

            @Override
            public void onSuccess(Object response) {
                String data = JsonUtils.toJson(response);
                Logger.logDebug(StringDecoder.decode("", "") + data);
                super.onSuccess(data);
                BaseReq res = JsonUtils.fromJson(data, BaseReq.class);
                if (res != null && res.getCode() == 500) {
                    progressHud.showErrorWithStatus(deleteErrorPrefix);
                } else {
                    progressHud.showSuccessWithStatus(getString(R.string.remote_delete_success));
                    loadJobs(false);
                }
            }
        });
    }

    /**
     * 问答dialog
     */
    public final void showQuestionDialog() {
        if (tipDialog == null) {
            tipDialog = new PromptHelper();
        }
        String content = getString(R.string.yunshi_question);
        tipDialog.showTipDialog(this, content, null);
    }

}
