package com.quarerel.wxautojiafujinderen.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiRequester;

/** 主页各标签页的基类：持有所在的主页、网络请求器，并接收事件总线消息。 */
public class BaseFragment extends Fragment {
    public MainNewActivity activity;
    public ApiRequester session;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainNewActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = ApiRequester.newInstance();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (session != null) {
            session.clearDisposables();
            session = null;
        }
    }

    public void showToast(String msg) {
        EventBus.getDefault().post(new ToastMessage(msg, 1));
    }
}
