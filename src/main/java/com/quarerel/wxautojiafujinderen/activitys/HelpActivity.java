package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.UseFragmentAdapter;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebean;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebeanList;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.UseBean;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import StrHelper.StringDecoder;

import app.api.ApiObserver;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.searchContainer)
    View searchContainer;
    @BindView(R.id.llAnchorChips)
    LinearLayout llAnchorChips;
    @BindView(R.id.rvHelp)
    RecyclerView rvHelp;

    public UseFragmentAdapter adapter = null;
    public List<UseBean> items = new ArrayList<>();
    public String searchText = null;
    public boolean isSearching = false;
    public ExtendInfo extendInfo = null;
    public int reviewState = 0;
    public TextView selectedChip = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);

        bindScrollListener();
        loadLocalItems();
        loadRemoteItems();
        setupRecyclerView();
    }

    /**
     * 加载本地内置帮助条目
     */
    public final void loadLocalItems() {
        myConfig = MyApplication.getInstance().getConfig();
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_eight)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_sex)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_six)));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_seven)));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_sex)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_iphone_mode_usage)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_ten)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eleven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_night)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twelve)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirteen)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fourteen)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_voice_screenshot)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifteen)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sexteen)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seventeen)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_eighteen)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nineteen)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_eign)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_sex)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_eight)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_ten)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_sex)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_five_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_eight)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_ten)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_eight_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_ten)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_nine)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine_sex)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_sex)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_eight)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_enign)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_nine)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_ten)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_sex_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_five)));

        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_region_screenshot)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_long_screenshot)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_nine)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_ten)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_forty_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_voice_node_match)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_four_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_one_nine)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_ten)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_two_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_four_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_five_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_nine)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_one)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_sex_ten)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_fifty_two)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_fifty_ten)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_nine)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_four_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_seven_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_four_four)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_four_sex)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_eign_four)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_eign)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_eign_nine)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_ten)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_nine_one)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_nine_three)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_sex)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_six)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_two_zero_zero)));

        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_six)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_voice_node_condition)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_two_enign)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_two_nine)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_ten)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_three_four)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_five)));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_eight)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_three_five)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_three_six)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_enign)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_eign)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_sex)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_eign_seven)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_voice_node_global)));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_eign)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_nine)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_ten)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_nine_five)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_two)));
        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_eight)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_nine)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_one)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_three)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_sex)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_seven)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_eign)));

        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_two)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_sex_three)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_two)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_five)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_four)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_sex)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_seven_three)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_sex)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_eign)));
        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_sex_night)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_ten)));
        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_sex)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_eign_three)));

        items.add(new UseBean(true, StringDecoder.decode("", ""), ""));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_five_three)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_nine)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_five_nine)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_five_ten)));

        items.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_one)));

        items.add(new UseBean(false, StringDecoder.decode("", ""),
                getString(R.string.question_one_sex_two)));
    }

    /**
     * 异步拉取远端帮助条目，并前置到列表顶部
     */
    public final void loadRemoteItems() {
        if (extendInfo == null) {
            MyConfig config = MyApplication.getInstance().getConfig();
            if (config != null) {
                String baiduappid = config.getBaiduappid();
                if (baiduappid != null && !StringDecoder.decode("", "").equals(baiduappid)) {
                    extendInfo = JsonUtils.fromJson(baiduappid, ExtendInfo.class);
                }
            }
        }
        if (extendInfo != null) {
            reviewState = extendInfo.getShenhe();
        }
        Logger.logInfo(StringDecoder.decode("", "") + reviewState);
        if (reviewState == 1) {
            return;
        }
        UseBean title = new UseBean(true, StringDecoder.decode("", ""), "");

        List<UseBean> newItems = new ArrayList<>();
        newItems.add(title);

        MxzMessagebean lv = new MxzMessagebean();
        lv.setType(10092);

        netServer.queryMessages(lv, new ApiObserver() {
            public String tag = StringDecoder.decode("", "");

            @Override
            public void onNext(Object str) {
                String json = JsonUtils.toJson(str);
                Logger.logDebug(StringDecoder.decode("", "") + json);
                super.onNext(json);
                try {
                    MxzMessagebeanList mxzMessagebeanList = JsonUtils.fromJson(json, MxzMessagebeanList.class);
                    if (mxzMessagebeanList != null) {
                        for (MxzMessagebean mxzMessagebean : mxzMessagebeanList.getRows()) {
                            UseBean item = new UseBean(false, mxzMessagebean.getTitle(), mxzMessagebean.getUrl());
                            newItems.add(item);
                        }
                    }
                    if (newItems.size() > 1) {
                        Logger.logInfo(StringDecoder.decode("", "") + newItems.size());
                        items.addAll(0, newItems);
                        adapter.notifyDataSetChanged();
                        addAnchorChips();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
            }
        });
    }

    /**
     * 配置列表 Adapter 与点击事件
     */
    public final void setupRecyclerView() {
        rvHelp.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UseFragmentAdapter(R.layout.item_help, R.layout.item_help_header, items);
        rvHelp.setAdapter(adapter);

        if (reviewState == 0) {
            LinearLayout headerLayout = (LinearLayout)
                    getLayoutInflater().inflate(R.layout.layout_use_header, (ViewGroup) rvHelp.getParent(), false);
            adapter.addHeaderView(headerLayout);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UseBean item = HelpActivity.this.adapter.getItem(position);
                handleItemClick(item);
            }
        });
        addAnchorChips();
    }

    /**
     * 根据列表中的标题条目动态生成分类 Chip
     */
    public final void addAnchorChips() {
        llAnchorChips.removeAllViews();
        selectedChip = null;
        float density = getResources().getDisplayMetrics().density;
        int p6 = (int) (6 * density);
        for (int idx = 0; idx < items.size(); idx++) {
            UseBean item = items.get(idx);
            if (item.isHeader()) {
                String name = item.getName();
                if (!TextUtils.isEmpty(name)) {
                    TextView tv = new TextView(HelpActivity.this);
                    tv.setText(name);
                    tv.setTextSize(12);
                    tv.setSingleLine(true);
                    tv.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
                    tv.setBackground(getResources().getDrawable(R.drawable.bg_directory_chip));
                    int hPad = (int) (12 * density);
                    int vPad = (int) (5 * density);
                    tv.setPadding(hPad, vPad, hPad, vPad);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(p6, 0, p6, 0);
                    tv.setLayoutParams(lp);

                    int targetPosition = idx;
                    tv.setOnClickListener(v -> onChipClicked(targetPosition, tv, v));
                    llAnchorChips.addView(tv);
                }
            }
        }
        if (llAnchorChips.getChildCount() > 0) {
            selectChip((TextView) llAnchorChips.getChildAt(0));
        }
    }

    public PromptHelper textViewerHelper;

    @OnClick({R.id.ivBack})
    public void menu_return() {
        finish();
    }

    @OnTextChanged(value = R.id.searchbar, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable content) {
        if (isSearching) {
            return;
        }
        isSearching = true;
        searchText = content.toString().trim();

        if (TextUtils.isEmpty(searchText)) {
            adapter.setNewInstance(items);
        } else {
            List<UseBean> searchItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                UseBean item = items.get(i);
                if (item.isHeader()) {
                    searchItems.add(item);
                } else {
                    String name = item.getName();
                    String des = item.getDes();
                    if (name != null && name.toLowerCase().contains(searchText.toLowerCase())) {
                        searchItems.add(item);
                    } else if (des != null && des.toLowerCase().contains(searchText.toLowerCase())) {
                        searchItems.add(item);
                    }
                }
            }
            searchItems.size();
            adapter.setNewInstance(searchItems);
        }
        adapter.notifyDataSetChanged();
        isSearching = false;
    }

    // Chip 相关辅助方法

    /**
     * 选中当前锚点芯片，取消旧芯片的高亮样式
     */
    public final void selectChip(TextView chip) {
        if (selectedChip != null) {
            selectedChip.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            selectedChip.setBackground(getResources().getDrawable(R.drawable.bg_directory_chip));
        }
        selectedChip = chip;
        chip.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        chip.setBackground(getResources().getDrawable(R.drawable.bg_directory_chip_selected));
    }

    private void onChipClicked(int position, TextView chip, View v) {
        scrollToSection(position);
        selectChip(chip);
    }

    /**
     * 将指定条目精准“置顶”到滚动容器可视区域
     */
    private void scrollToItemTop(LinearLayoutManager lm, int position, int extraOffset) {
        View targetItem = lm.findViewByPosition(position);
        if (targetItem != null) {
            int targetTop = extraOffset + targetItem.getTop() - dpToPx(12);
            scrollView.smoothScrollTo(0, Math.max(0, targetTop));
        }
    }

    /**
     * 平滑滚动到指定标题所在列表位置，并留出头部安全距离
     */
    public final void scrollToSection(int index) {
        int adjustedIndex = reviewState == 0 ? index + 1 : index;
        LinearLayoutManager lm = (LinearLayoutManager) rvHelp.getLayoutManager();
        if (lm != null) {
            int offset = rvHelp.getTop();
            View targetItem = lm.findViewByPosition(adjustedIndex);
            if (targetItem != null) {
                int targetTop = offset + targetItem.getTop() - dpToPx(12);
                scrollView.smoothScrollTo(0, Math.max(0, targetTop));
            } else {
                lm.scrollToPositionWithOffset(adjustedIndex, dpToPx(12));
                scrollView.post(() -> scrollToItemTop(lm, adjustedIndex, offset));
            }
        }
    }

    /**
     * 根据条目内容打开网页、外部链接或文本弹窗，并上报点击事件
     */
    public final void handleItemClick(UseBean useBean) {
        if (useBean.getDes().startsWith(StringDecoder.decode("", ""))) {
            Intent intent = new Intent(HelpActivity.this, BannerWebActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), useBean.getDes());
            intent.putExtra(StringDecoder.decode("", ""), useBean.getName());
            startActivity(intent);
        } else if (useBean.getDes().startsWith(StringDecoder.decode("", ""))) {
            try {
                Intent intent = new Intent();
                intent.setData(Uri.parse(
                        useBean.getDes().replace(StringDecoder.decode("", ""), "")));
                startActivity(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
                showToastTips(StringDecoder.decode("", ""));
            }
        } else if (!TextUtils.isEmpty(useBean.getDes())) {
            if (textViewerHelper == null) {
                textViewerHelper = new PromptHelper();
            }
            String content = useBean.getDes();
            if (content != null) {
                content = content.replace(StringDecoder.decode("", ""), "\n");
            }
            textViewerHelper.showDefaultDialog(HelpActivity.this, content, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), useBean.getName());
        MobclickAgent.onEventObject(HelpActivity.this, StringDecoder.decode("", ""), map);
    }

    public final void bindScrollListener() {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateHeaderOnScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * 滚动时顶部大标题淡出、搜索框放大并左移
     */
    private void updateHeaderOnScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        float threshold = 160f;
        float progress = Math.min(1f, scrollY / threshold);
        tvTitle.setAlpha(1f - progress);

        // Animate layout weights
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) searchContainer.getLayoutParams();
        lp.weight = 1f + progress * 3f;  // search weight grows from 1 to 4
        int margin = (int) ((1f - progress) * dpToPx(16));
        lp.setMargins(margin, lp.topMargin, margin, lp.bottomMargin);
        searchContainer.setLayoutParams(lp);
        float translateDistance = dpToPx(40);
        searchContainer.setTranslationX(-translateDistance * progress);
    }

    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }
}
