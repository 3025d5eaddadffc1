package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class MainNewActivity_ViewBinding implements Unbinder {
    public MainNewActivity target;

    @UiThread
    public MainNewActivity_ViewBinding(MainNewActivity target, View source) {
        this.target = target;

        target.mGroup = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, StringDecoder.decode("", ""), BottomNavigationView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.mainViewPager, StringDecoder.decode("", ""), ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        this.target = null;

        target.mGroup = null;
        target.vp = null;
    }
}
