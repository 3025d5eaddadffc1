package com.quarerel.wxautojiafujinderen.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.BannerWebActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.adapters.UseFragmentAdapter;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.JobSimple;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebean;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebeanList;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.UseBean;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v3.StringDecoder;

import app.api.ApiObserver;

public class UseFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    public List<UseBean> useBeans = new ArrayList<>();
    public UseFragmentAdapter adapter;
    public MyConfig config;
    @BindView(R.id.tt_head)
    TemplateTitle tt_head;
    @BindView(R.id.search_key)
    EditText search_key;
    public DialogUtil tipDialog;

    public final void initRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new UseFragmentAdapter(R.layout.item_use, R.layout.item_use_header, useBeans);
        if (reviewState == 0) {
            View header = getLayoutInflater().inflate(R.layout.layout_use_header, (ViewGroup) mRecyclerView.getParent(), false);
            adapter.addHeaderView((LinearLayout) header);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UseBean bean = UseFragment.this.adapter.getItem(position);
                handleBeanAction(bean);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    public final void loadUseBeans() {
        config = MyApplication.getInstance().getConfig();
        useBeans.add(new UseBean(true, StringDecoder.decode("", ""), ""));

        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_eight)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_sex)));

        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_six)));

        useBeans.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_seven)));

        useBeans.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_iphone_mode_usage)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eleven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_night)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twelve)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirteen)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fourteen)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifteen)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sexteen)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seventeen)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eighteen)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nineteen)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_eign)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_eight)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_eight)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_eight)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_enign)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_five)));

        useBeans.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_region_screenshot)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_long_screenshot)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_forty_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_ten)));

        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_four_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_eign)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_nine_three)));

        useBeans.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_six)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_enign)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_two_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_five)));

        useBeans.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_eight)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_six)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_three_enign)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_seven)));

        useBeans.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine_eign)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_eight_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_eign)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_nine_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_one_two)));


        useBeans.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_eight)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_twenty_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_thirty_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_seven)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_fifty_eign)));

        useBeans.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_two)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_five)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_four)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_sex_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_eign)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_night)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_seven_sex)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_eign_three)));

        useBeans.add(new UseBean(true, StringDecoder.decode("", ""), ""));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_three)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_seven_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_nine)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_five_ten)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_one)));
        useBeans.add(new UseBean(false, StringDecoder.decode("", ""), getString(R.string.question_one_sex_two)));
    }

    public final void loadRemoteItems() {
        if (extendInfo == null) {
            MyConfig myConfig = MyApplication.getInstance().getConfig();
            if (myConfig != null) {
                String str = myConfig.getBaiduappid();
                if (str != null && !StringDecoder.decode("", "").equals(str)) {
                    extendInfo = GsonUtil.fromJson(str, ExtendInfo.class);
                }
            }
        }

        tt_head.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showMoreDialog(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        });

        if (extendInfo != null) {
            reviewState = extendInfo.getShenhe();
        }
        Logger.logInfo(StringDecoder.decode("", "") + reviewState);
        if (reviewState == 1) {
            return;
        }
        //获取服务器中配置的
        UseBean useBean = new UseBean(true, StringDecoder.decode("", ""), "");
        List<UseBean> remoteBeans = new ArrayList<>();
        remoteBeans.add(useBean);
        MxzMessagebean mxzMessagebean = new MxzMessagebean();
        mxzMessagebean.setType(10092);
        session.sendMessage(mxzMessagebean, new ApiObserver() {
            public String label = StringDecoder.decode("", "");

            @Override
            public void onNext(@NonNull Object value) {
                String json = GsonUtil.toJson(value);
                Logger.logDebug(StringDecoder.decode("", "") + json);
                super.onNext(json);
                try {
                    MxzMessagebeanList jobSimple = GsonUtil.fromJson(json, MxzMessagebeanList.class);
                    if (jobSimple != null) {
                        for (MxzMessagebean clue : jobSimple.getRows()) {
                            UseBean remoteBean = new UseBean(false, clue.getTitle(), clue.getUrl());
                            remoteBeans.add(remoteBean);
                        }
                    }
                    if (remoteBeans.size() > 1) {
                        Logger.logInfo(StringDecoder.decode("", "") + remoteBeans.size());
                        useBeans.addAll(0, remoteBeans);
                        adapter.notifyDataSetChanged();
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

    public final void handleBeanAction(UseBean bean) {
        if (bean.getDes().startsWith(StringDecoder.decode("", ""))) {
            Intent recordIntent = new Intent(activity, BannerWebActivity.class);
            recordIntent.putExtra(StringDecoder.decode("", ""), bean.getDes());
            recordIntent.putExtra(StringDecoder.decode("", ""), bean.getName());
            startActivity(recordIntent);
        } else if (bean.getDes().startsWith(StringDecoder.decode("", ""))) {
            try {
                Intent intent = new Intent();
                Uri uri = Uri.parse(bean.getDes().replace(StringDecoder.decode("", ""), ""));
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(StringDecoder.decode("", ""));
            }
        } else if (!TextUtils.isEmpty(bean.getDes())) {
            if (null == tipDialog) tipDialog = new DialogUtil();
            String content = bean.getDes();
            content = content.replace(StringDecoder.decode("", ""), "\n");
            tipDialog.showDefaultDialog(activity, content, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), bean.getName());
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_use, container, false);
        ButterKnife.bind(this, view);
        loadUseBeans();
        loadRemoteItems();
        initRecyclerView();

        return view;
    }

    public String searchKeyword = null;

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable s) {
        if (filtering) {
            return;
        }
        filtering = true;
        searchKeyword = s.toString().trim();
        if (TextUtils.isEmpty(searchKeyword)) {
            adapter.setNewInstance(useBeans);
        } else {
            List<UseBean> filteredBeans = new ArrayList<>();
            for (int i = 0; i < useBeans.size(); ++i) {
                UseBean item = useBeans.get(i);
                if (item.isHeader()) {
                    filteredBeans.add(item);
                    continue;
                }
                String name = item.getName();
                String des = item.getDes();
                if (name != null && name.toLowerCase().contains(searchKeyword.toLowerCase())) {
                    filteredBeans.add(item);
                } else if (des != null && des.toLowerCase().contains(searchKeyword.toLowerCase())) {
                    filteredBeans.add(item);
                }
            }
            int size = filteredBeans.size();
            adapter.setNewInstance(filteredBeans);
        }
        adapter.notifyDataSetChanged();
        filtering = false;
    }

    public boolean filtering = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(JobSimple jobSimple) {
    }

    public ExtendInfo extendInfo = null;
    public int reviewState = 0;

}
