package com.quarerel.wxautojiafujinderen.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.MyConfig;

/** 使用说明的文字介绍页：显示服务器配置里的应用介绍。 */
public class UseTextFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_use_text, container, false);
        MyConfig config = MyApplication.getInstance().getConfig();
        if (config != null && config.getDescription() != null) {
            ((TextView) view.findViewById(R.id.use_text)).setText(config.getDescription());
        }
        return view;
    }
}
