package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class QuestionActivity_ViewBinding implements Unbinder
{
    public QuestionActivity target;
    public View viewGoQQ;
    public View viewQqqun;
    public View viewMenuReturn;
    public View viewCreatetv;
    public View viewTvTitle;

    @UiThread
    public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
        this.target = target;
        target.feedback_content_et = Utils.findRequiredViewAsType(source, R.id.feedback_content_et, StringDecoder.decode("", ""), EditText.class);
        target.feedback_content_title = Utils.findRequiredViewAsType(source, R.id.feedback_content_title, StringDecoder.decode("", ""), EditText.class);
        target.qqCard = Utils.findRequiredViewAsType(source, R.id.qqCard, StringDecoder.decode("", ""), MaterialCardView.class);
        target.titleTip = Utils.findRequiredViewAsType(source, R.id.titleTip, StringDecoder.decode("", ""), TextView.class);
        target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, StringDecoder.decode("", ""), TextView.class);
        target.goQQll = Utils.findRequiredViewAsType(source, R.id.goQQll, StringDecoder.decode("", ""), LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.goQQ, StringDecoder.decode("", ""));
        target.goQQ = Utils.castView(view, R.id.goQQ, StringDecoder.decode("", ""), TextView.class);
        this.viewGoQQ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickQQ();
            }
        });
        target.qqqunll = Utils.findRequiredViewAsType(source, R.id.qqqunll, StringDecoder.decode("", ""), LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.qqqun, StringDecoder.decode("", ""));
        target.qqqun = Utils.castView(view2, R.id.qqqun, StringDecoder.decode("", ""), TextView.class);
        this.viewQqqun = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qqqun();
            }
        });
        target.contenttips = Utils.findRequiredViewAsType(source, R.id.contenttips, StringDecoder.decode("", ""), TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.menu_return, StringDecoder.decode("", ""));
        this.viewMenuReturn = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu_return();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tvTitle, StringDecoder.decode("", ""));
        this.viewTvTitle = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTitle();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.createtv, StringDecoder.decode("", ""));
        this.viewCreatetv = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createtv();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        this.target = null;
        target.feedback_content_et = null;
        target.feedback_content_title = null;
        target.qqCard = null;
        target.titleTip = null;
        target.question_title = null;
        target.goQQll = null;
        target.goQQ = null;
        target.qqqunll = null;
        target.qqqun = null;
        target.contenttips = null;
        this.viewGoQQ.setOnClickListener(null);
        this.viewGoQQ = null;
        this.viewQqqun.setOnClickListener(null);
        this.viewQqqun = null;
        this.viewMenuReturn.setOnClickListener(null);
        this.viewMenuReturn = null;
        this.viewTvTitle.setOnClickListener(null);
        this.viewTvTitle = null;
        this.viewCreatetv.setOnClickListener(null);
        this.viewCreatetv = null;
    }
}
