package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.MessageActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MessageBean;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebean;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebeanList;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import StrHelper.StringDecoder;

import app.api.ApiObserver;

public class MessageActivity extends BaseActivity {

    //标题
    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    public MxzUser user;
    public MyConfig config;
    public RecyclerView recyclerView;
    public MessageActivityAdapter adapter;
    public View emptyView;
    public View errorView;
    public ExtendInfo extendInfo=null;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);

        //初始化界面
        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finish();}
        });

        // 1. 初始化 RecyclerView
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 2. 空视图与错误视图
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup)recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup)recyclerView.getParent(), false);
        // 点击重试
        errorView.setOnClickListener(v -> loadMessages());

        // 3. 初始化适配器
        setupAdapter();
        loadMessages();

        // 获取用户与配置信息
        String userLoginJson = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(userLoginJson)) user = GsonUtil.fromJson(userLoginJson, MxzUser.class);
        config = MyApplication.getInstance().getConfig();
        if (config != null) {
            Integer level = user != null && user.getUlevel() != null ? user.getUlevel() : 0;
            String baiduappidStr = config.getBaiduappid();
            if (baiduappidStr != null && !StringDecoder.decode("", "").equals(baiduappidStr)) {
                extendInfo = GsonUtil.fromJson(baiduappidStr, ExtendInfo.class);
            }
            checkAdStatus();
        }
    }

    // 创建显示消息的类
    public final void setupAdapter() {
        ArrayList<MessageBean> list = new ArrayList<>();
        adapter = new MessageActivityAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    // 读取服务器信息
    public final void loadMessages() {
        // 设置加载中视图
        adapter.setEmptyView(R.layout.layout_loading_view);

        MxzMessagebean bean = new MxzMessagebean();
        bean.setType(10090);
        netServer.getMessageList(bean, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                // 显示错误视图
                adapter.setEmptyView(errorView);
            }

            @Override
            public void onNext(Object obj) {
                String success = GsonUtil.toJson(obj);
                Logger.logDebug(StringDecoder.decode("", "") + success);
                super.onNext(success);

                // 解析响应数据
                MxzMessagebeanList mxzMessagebeans = GsonUtil.fromJson(success, MxzMessagebeanList.class);
                List<MxzMessagebean> list = mxzMessagebeans.getRows();

                List<MessageBean> messageBeanList=new ArrayList<>();
                for (MxzMessagebean temp:list) {
                    MessageBean tempmessage=new MessageBean();
                    tempmessage.setContent(temp.getContent());
                    tempmessage.setImageUrl(temp.getImageurl());
                    tempmessage.setSort(temp.getSort());
                    tempmessage.setTitle(temp.getTitle());
                    tempmessage.setType(temp.getType());
                    tempmessage.setUrl(temp.getUrl());
                    messageBeanList.add(tempmessage);
                }

                adapter.setNewInstance(messageBeanList);
                // 如果列表为空，显示空视图
                if (messageBeanList.size() == 0) {
                    adapter.setEmptyView(emptyView);
                }

            }
        });
    }
    
    public final void checkAdStatus() {

        Integer level = 0;
        // 获取用户与配置信息
        if (config != null) {
            if (user != null && user.getUlevel() != null) {
                level = user.getUlevel();
            }
        }

        int opencsj = 0;
        int opencsjbanner = 0;
        int shenhe=0;

        if(extendInfo!=null){
            opencsj = extendInfo.getOpencsj();
            opencsjbanner=extendInfo.getOpencsjbanner();
            shenhe=extendInfo.getShenhe();
        }

        Logger.logInfo(StringDecoder.decode("", "")+opencsj);

        // 任一开关打开或用户等级不为 0 时检查 ssp 配置
        if (opencsj != 0 || opencsjbanner!=0 || Constants.csjappID.equals(StringDecoder.decode("", "")) || level != 0 || shenhe!=0) {
            checkSspLevel();
        }
    }

    public final void checkSspLevel() {
        Integer level=0;
        // 获取用户与配置信息
        if (config != null) {
            if (user != null && user.getUlevel() != null) {
                level = user.getUlevel();
            }
            String myssp=config.getMyssp();
            if(StringDecoder.decode("", "").equals(myssp)){
                level=0;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
}
