package com.quarerel.wxautojiafujinderen.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.JobMyInfoActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.adapters.JobMarketActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MxzJob;
import com.quarerel.wxautojiafujinderen.model.MxzJobList;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import StrHelper.StringDecoder;

import app.api.ApiObserver;
import app.api.ApiRequester;

public class JobSuperFragment extends BaseFragment {

    public int pageNum = 0;
    public int pageSize = 10;
    public boolean loading = false;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    public JobMarketActivityAdapter adapter;
    public View errorView, emptyView;
    public TextView errorText;
    @BindView(R.id.search_key)
    EditText search_key;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.searchContainer)
    View searchContainer;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    public MxzUser user;
    public MyConfig config;

    public ExtendInfo extendInfo = null;

    public final void initViews() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorText = errorView.findViewById(R.id.content);
        errorView.setOnClickListener(view -> loadJobs(true));
        adapter = new JobMarketActivityAdapter();
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            Logger.logInfo(StringDecoder.decode("", ""));
            loadJobs(false);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MxzJob job = JobSuperFragment.this.adapter.getData().get(position);
            Intent intent = new Intent(JobSuperFragment.this.activity, JobMyInfoActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), true);
            intent.putExtra(StringDecoder.decode("", ""), job.getUuid());
            intent.putExtra(StringDecoder.decode("", ""), job.getName());
            startActivity(intent);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {

            }
        });
        mRecyclerView.setAdapter(adapter);

    }

    public final void loadJobs(final boolean refresh) {
        if (loading) {
            return;
        }
        loading = true;
        if (refresh) {
            pageNum = 0;
            noMoreData = false;
        }
        pageNum = pageNum + 1;
        MxzJob job = new MxzJob();
        job.setPageNum(pageNum);
        job.setPageSize(pageSize);
        String key = search_key.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            job.setName(key);
        }
        int shenhe = 0;

        if (extendInfo == null) {
            MyConfig config = MyApplication.getInstance().getConfig();
            if (config != null) {
                String appid = config.getBaiduappid();
                if (appid != null && !StringDecoder.decode("", "").equals(appid)) {
                    extendInfo = JsonUtils.fromJson(appid, ExtendInfo.class);
                }
            }
        }

        if (extendInfo != null) {
            shenhe = extendInfo.getShenhe();
        }
        Logger.logInfo(StringDecoder.decode("", "") + shenhe);
        if (shenhe == 1) {
            job.setOpenId(StringDecoder.decode("", ""));
        }
        //记录搜索关键词
        if (key != null) {
            Map<String, Object> eventMap = new HashMap<String, Object>();
            eventMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            eventMap.put(StringDecoder.decode("", ""), key);
            MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), eventMap);
        }
        adapter.setEmptyView(R.layout.layout_loading_view);
        ApiRequester requester = session;
        if (requester == null) return;
        requester.submitJob(job, new ApiObserver() {
            public String errorPrefix = StringDecoder.decode("", "");
            @Override
            public void onError(@NonNull Throwable e) {
                loading = false;
                Logger.logInfo(e.getMessage());
                showToast(StringDecoder.decode("", ""));
                showJobs(refresh, false, null, errorPrefix + "");
            }

            @Override
            public void onNext(Object data) {
                String result = JsonUtils.toJson(data);
                Logger.logDebug(StringDecoder.decode("", "") + result);
                super.onNext(result);
                MxzJobList json = JsonUtils.fromJson(result, MxzJobList.class);
                if (json == null || json.getCode() == 500) {
                    loading = false;
                    showJobs(refresh, false, null, errorPrefix + (json != null ? json.getMsg() : ""));
                    return;
                }
                final List<MxzJob> list = json.getRows();
                showJobs(refresh, true, list, null);
                if (refresh) {
                    if (JobSuperFragment.this.adapter != null) {
                        JobSuperFragment.this.adapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                }
                if (JobSuperFragment.this.adapter != null) {
                    JobSuperFragment.this.adapter.getLoadMoreModule().loadMoreComplete();
                }
                double pageCount = json.getTotal() / JobSuperFragment.this.pageSize;
                if (JobSuperFragment.this.pageNum >= pageCount) {
                    noMoreData = true;
                    if (JobSuperFragment.this.adapter != null) {
                        JobSuperFragment.this.adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
                loading = false;
            }
        });
    }

    public final void loadUserInfo() {
        String json = PrefsHelper.getInstance().getCachedAccount(activity);
        if (!TextUtils.isEmpty(json)) {
            user = JsonUtils.fromJson(json, MxzUser.class);
        } else {
            user = null;
        }
        config = MyApplication.getInstance().getConfig();

        if (extendInfo == null) {
            MyConfig config = MyApplication.getInstance().getConfig();
            if (config != null) {
                String appid = config.getBaiduappid();
                if (appid != null && !StringDecoder.decode("", "").equals(appid)) {
                    extendInfo = JsonUtils.fromJson(appid, ExtendInfo.class);
                }
            }
        }
    }

    public void showJobs(boolean refresh, boolean success, List<MxzJob> list, String error) {
        try {
            if (adapter != null) {
                if (success) {
                    if (refresh) {
                        adapter.setNewInstance(list);
                        if (adapter.getData().size() <= 0) {
                            adapter.setEmptyView(emptyView);
                        }
                    } else {
                        adapter.addData(list);
                    }
                } else {
                    errorText.setText(error);
                    adapter.setEmptyView(errorView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_job_super, container, false);
        ButterKnife.bind(this, fragmentView);
        try {
            initViews();
            loadJobs(true);
            loadUserInfo();
            setupScrollListener();

            checkExtendState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragmentView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBean bean) {
        if (bean.getType() == 172) {
            loadUserInfo();
        }
        if (bean.getType() == 180) {
            loadUserInfo();
            checkExtendState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public boolean noMoreData = false;

    // Fades the title and widens the search box while scrolling; loads more at the bottom
    public final void setupScrollListener() {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            float maxScrollDistance = 160;
            float scrollProgress = Math.min(1f, (float) scrollY / maxScrollDistance);

                        tvTitle.setAlpha(1f - scrollProgress);

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) searchContainer.getLayoutParams();
            params.weight = 1f + 3f * scrollProgress;               int margin = (int) (dpToPx(16) * (1f - scrollProgress));
                        params.setMargins(margin, params.topMargin, margin, params.bottomMargin);
            searchContainer.setLayoutParams(params);

                        float translationX = -dpToPx(40) * scrollProgress;
            searchContainer.setTranslationX(translationX);

                        if (!v.canScrollVertically(1)) {
                if (!noMoreData) {
                    adapter.getLoadMoreModule().loadMoreToLoading();
                }
            }
        });
    }

    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                requireContext().getResources().getDisplayMetrics()
        );
    }

    public final void checkExtendState() {
        Integer ulevel = 0;
        if (config != null && user != null && user.getUlevel() != null) {
            ulevel = user.getUlevel();
        }
        int csj = 0;
        int csjbanner = 0;
        int shenhe = 0;
        if (extendInfo != null) {
            csj = extendInfo.getOpencsj();
            csjbanner = extendInfo.getOpencsjbanner();
            shenhe = extendInfo.getShenhe();
        }
        Logger.logInfo(StringDecoder.decode("", "") + csj);
        boolean csjIdMatches = Constants.csjappID.equals(StringDecoder.decode("", ""));
        boolean show = csj != 0 || csjbanner != 0 || csjIdMatches || ulevel != 0 || shenhe != 0;
        if (!show) return;
        checkSspEligibility();
    }

    public final void checkSspEligibility() {
        if (config == null) return;
        Integer ulevel = 0;
        if (user != null && user.getUlevel() != null) {
            ulevel = user.getUlevel();
        }
        String myssp = config.getMyssp();
        if (StringDecoder.decode("", "").equals(myssp)) {
            ulevel.intValue();
        }
    }

    @OnClick(R.id.search_btn)
    public void search_btn() {
        loadJobs(true);
    }
}
