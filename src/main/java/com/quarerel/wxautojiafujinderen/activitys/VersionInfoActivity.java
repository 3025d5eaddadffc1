package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.VersioninfoActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.JobSimple;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.SysNotice;
import com.quarerel.wxautojiafujinderen.model.SysNoticeList;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import io.reactivex.annotations.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

import app.api.ApiObserver;

public class VersionInfoActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    public View emptyView;

    public View errorView;

    public int noticeType = 1;

    public VersioninfoActivityAdapter adapter;

    public MxzUser mUser;

    public MyConfig mConfig;

    public final void initList() {
        List<SysNotice> lSysNotice = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view,(ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNotices();
            }
        });
        adapter = new VersioninfoActivityAdapter(lSysNotice);
        mRecyclerView.setAdapter(adapter);
    }
    //加载数据
    public final void loadNotices(){
        adapter.setEmptyView(R.layout.layout_loading_view);
        SysNotice sysNotice = new SysNotice();
        sysNotice.setNoticeType(noticeType+"");
        if (noticeType == 2 && mUser != null){
            String openId = mUser.getOpenId();
            Logger.logInfo(StringDecoder.decode("", "")+openId);
            sysNotice.setOpenid(openId);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
        netServer.getSysNotices(sysNotice, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                adapter.setEmptyView(errorView);
            }

            @Override
            public void onNext(Object obj) {
                String json = GsonUtil.toJson(obj);
                Logger.logDebug(StringDecoder.decode("", "")+json);
                super.onNext(json);
                try {
                    //获取数据
                    SysNoticeList vSysNoticeList = GsonUtil.fromJson(json,SysNoticeList.class);
                    List<SysNotice> lSysNotices = vSysNoticeList.getRows();
                    int byts = 0;
                    if (lSysNotices != null){
                        byts = lSysNotices.size();
                        for (SysNotice sysNotice :  lSysNotices){
                            String createTime = sysNotice.getCreateTime();
                            if (createTime != null){
                                Date parse = simpleDateFormat.parse(createTime);
                                if (parse != null){
                                    sysNotice.setCreateTimeLong(parse.getTime());
                                }
                            }
                        }
                        List<SysNotice> lSysNoticeList2 = lSysNotices.stream().sorted(Comparator.comparing(SysNotice::getCreateTimeLong).reversed()).collect(Collectors.toList());
                        lSysNotices = lSysNoticeList2;
                    }
                    if (byts == 0 ){
                        adapter.setEmptyView(emptyView);
                    }
                    adapter.setNewInstance(lSysNotices);
                    ReplyConfig.getInstance().writereadmsgToCache(VersionInfoActivity.this, byts);
                    ReplyConfig.getInstance().setReadmsg(byts);
                    EventBus.getDefault().post(new JobSimple(302,null));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_versioninfo);
        ButterKnife.bind(this);
        String cachedAccount = PrefsHelper.getInstance().getCachedAccount(VersionInfoActivity.this);
        if (!TextUtils.isEmpty(cachedAccount)){
            mUser = GsonUtil.fromJson(cachedAccount, MxzUser.class);
        }
        mConfig = MyApplication.getInstance().getConfig();

        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null){
            noticeType = intent.getIntExtra(StringDecoder.decode("", ""),1);
        }
        if (noticeType == 1){
            tt_head.setTitle(StringDecoder.decode("", ""));
        }else if (noticeType ==2){
            tt_head.setTitle(StringDecoder.decode("", ""));
        }
        //列表
        initList();
        loadNotices();
        if (mConfig != null) {
            Integer ulevel = 0;
            if (mUser != null && mUser.getUlevel() != null) {
                ulevel = mUser.getUlevel();
            }
            String myssp = mConfig.getMyssp();
            String privLis = StringDecoder.decode("", "");
            if (privLis.equals(myssp)) {
                ulevel.intValue();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
