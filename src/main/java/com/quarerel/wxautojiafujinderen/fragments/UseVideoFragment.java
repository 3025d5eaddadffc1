package com.quarerel.wxautojiafujinderen.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.BannerWebActivity;
import com.quarerel.wxautojiafujinderen.model.VideoTutorialItem;
import com.quarerel.wxautojiafujinderen.util.ViewHelper;

import java.util.ArrayList;

import StrHelper.StringDecoder;

/** 使用说明的视频介绍页：列出已同步的视频教程，点击在网页中打开。 */
public class UseVideoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_use_video, container, false);
        RecyclerView list = view.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<VideoTutorialItem, BaseViewHolder> adapter = new BaseQuickAdapter<VideoTutorialItem, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, VideoTutorialItem item) {
                holder.setText(android.R.id.text1, item.getTitle());
            }
        };
        if (ViewHelper.items != null) {
            adapter.setNewInstance(new ArrayList<>(ViewHelper.items));
        }
        adapter.setOnItemClickListener((a, v, position) -> {
            VideoTutorialItem item = adapter.getItem(position);
            Intent intent = new Intent(getContext(), BannerWebActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), item.getUrl());
            intent.putExtra(StringDecoder.decode("", ""), item.getTitle());
            startActivity(intent);
        });
        list.setAdapter(adapter);
        return view;
    }
}
