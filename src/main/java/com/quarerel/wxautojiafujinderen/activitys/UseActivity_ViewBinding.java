/*
 * Binding helper in ButterKnife's style for UseActivity. It finds the three views by id, checks
 * their types and assigns them to the activity's fields; unbind clears them. The one-argument
 * constructor searches the window's decor view, and a missing or wrongly typed view fails at bind
 * time.
 */
package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

public class UseActivity_ViewBinding implements Unbinder {
    private UseActivity target;
    @UiThread
    public UseActivity_ViewBinding(UseActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public UseActivity_ViewBinding(UseActivity target, View source) {
        this.target = target;
        //notnull
        target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, "field 'tt_head'", TemplateTitle.class);
        //notnull
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        //notnull
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        UseActivity target = this.target;
        // A second unbind throws because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tt_head = null;
        target.content = null;
        target.tabLayout = null;
    }
}
