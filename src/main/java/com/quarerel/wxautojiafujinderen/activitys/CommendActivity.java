package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.CommendActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.MessageBean;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebean;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebeanList;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import StrHelper.StringDecoder;

import app.api.ApiObserver;

public class CommendActivity extends BaseActivity {
    @BindView(R.id.tt_head)
    TemplateTitle tt_head;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    public CommendActivityAdapter adapter;
    public View emptyView;
    public View errorView;
    public MyConfig config;

    public final void initAdapter() {
        List<MessageBean> list = new ArrayList<>();
        adapter = new CommendActivityAdapter(list);
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_loading_view);
    }

    /**
     * 从服务器加载消息列表
     */
    public final void loadCommends() {
        MxzMessagebean tmppara = new MxzMessagebean();
        tmppara.setType(1);
        netServer.queryMessages(tmppara, new ApiObserver() {
            public String tag = StringDecoder.decode("", "");

            @Override
            public void onNext(Object o) {
                String jsonstr = JsonUtils.toJson(o);
                Logger.logDebug(StringDecoder.decode("", "") + jsonstr);
                super.onNext(jsonstr);
                MxzMessagebeanList resultdata = JsonUtils.fromJson(jsonstr, MxzMessagebeanList.class);
                List<MxzMessagebean> serverList = resultdata.getRows();
                List<MessageBean> localList = new ArrayList<>();
                MessageBean tmppara;
                for (MxzMessagebean messagebean : serverList) {
                    tmppara = new MessageBean();
                    tmppara.setContent(messagebean.getContent());
                    tmppara.setImageUrl(messagebean.getImageurl());
                    tmppara.setSort(messagebean.getSort());
                    tmppara.setTitle(messagebean.getTitle());
                    tmppara.setType(messagebean.getType());
                    tmppara.setUrl(messagebean.getUrl());
                    localList.add(tmppara);
                }
                showResult(true, localList);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                showResult(false, null);
            }
        });
    }

    /**
     * 显示加载数据结果
     */
    public void showResult(boolean loaddataresult, List<MessageBean> dataList) {
        if (loaddataresult) {
            adapter.setNewInstance(dataList);
            if (dataList.size() == 0) {
                adapter.setEmptyView(emptyView);
            }
            PrefsHelper.getInstance().saveCommendCount(this, dataList.size());
        } else {
            showToastTips(this.getString(R.string.commend_geterror));
            adapter.setEmptyView(errorView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commend);
        ButterKnife.bind(this);
        tt_head.setReturnListener(view -> finish());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> loadCommends());

        initAdapter();
        config = MyApplication.getInstance().getConfig();
        if (config != null) {
            String myssp = config.getMyssp();
            if (StringDecoder.decode("", "").equals(myssp)){
            }
        }
        loadCommends();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
