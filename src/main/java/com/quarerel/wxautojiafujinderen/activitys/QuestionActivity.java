package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MxzMyfeedback;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils2;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.KeyboardUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import io.reactivex.annotations.NonNull;

import v3.StringDecoder;

import app.api.ApiObserver;

public class QuestionActivity extends BaseActivity
{
    @BindView(R.id.feedback_content_title)
    EditText feedback_content_title;
    @BindView(R.id.feedback_content_et)
    EditText feedback_content_et;
    @BindView(R.id.qqCard)
    MaterialCardView qqCard;
    @BindView(R.id.titleTip)
    TextView titleTip;
    @BindView(R.id.question_title)
    TextView question_title;
    @BindView(R.id.goQQll)
    LinearLayout goQQll;
    @BindView(R.id.goQQ)
    TextView goQQ;
    @BindView(R.id.qqqunll)
    LinearLayout qqqunll;
    @BindView(R.id.qqqun)
    TextView qqqun;
    @BindView(R.id.contenttips)
    TextView contenttips;
    public String type = null;
    public String version = null;
    public MxzUser user;
    public SVProgressHUD progressHud;

    @OnClick({R.id.menu_return})
    public void menu_return()
    {
        finish();
    }

    @OnClick({R.id.tvTitle})
    public void tvTitle()
    {
    }


    @OnClick({R.id.createtv})
    public void createtv()
    {
        commit();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    public final void commit()
    {
        String title = null;
        if (!StringDecoder.decode("", "").equals(this.type)) {
            title = this.feedback_content_title.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showToastResource(R.string.question_title);
                return;
            }
        }
        String content = this.feedback_content_et.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToastResource(R.string.question_content);
            return;
        }
        this.progressHud = new SVProgressHUD(this);
        this.progressHud.showWithStatus(getString(R.string.question_send));
        KeyboardUtil.hideSoftKeyboard(this);
        sendFeedback(title, content);
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    public void sendFeedback(String title, String content) {
        Logger.logInfo(StringDecoder.decode("", ""));
        MxzMyfeedback mxzmyfeedback = new MxzMyfeedback();
        if (StringDecoder.decode("", "").equals(this.type)) {
            if (this.user != null) {
                mxzmyfeedback.setTitle(this.user.getOpenId()+"");
            } else {
                mxzmyfeedback.setTitle(StringDecoder.decode("", ""));
            }
            mxzmyfeedback.setOs(StringDecoder.decode("", "") + DeviceUtils2.getManufacturer());
            mxzmyfeedback.setVersion(this.version+"");
        } else {
            mxzmyfeedback.setTitle(title);
            mxzmyfeedback.setOs(StringDecoder.decode("", "") + DeviceUtils2.getManufacturer());
            mxzmyfeedback.setVersion(StringDecoder.decode("", ""));
        }
        mxzmyfeedback.setContent(content);
        mxzmyfeedback.setChanel(StringDecoder.decode("", ""));
        mxzmyfeedback.setVersion(StringDecoder.decode("", ""));
        mxzmyfeedback.setAppname(getString(R.string.app_name));
        mxzmyfeedback.setDevide(StringDecoder.decode("", ""));
        this.netServer.submitFeedback(mxzmyfeedback, new ApiObserver() {
            public String errorMessage = QuestionActivity.this.getString(R.string.question_commit_error);

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                QuestionActivity.this.showToastTips(this.errorMessage);
                QuestionActivity.getProgressHud(QuestionActivity.this).showErrorWithStatus(this.errorMessage);
            }

            @Override
            public void onNext(Object response) {
                String result = GsonUtil.toJson(response);
                Logger.logDebug(StringDecoder.decode("", "") + result);
                super.onNext(result);
                QuestionActivity.getProgressHud(QuestionActivity.this).showSuccessWithStatus(QuestionActivity.this.getString(R.string.question_commit_success));
                QuestionActivity.this.feedback_content_title.setText("");
                QuestionActivity.this.feedback_content_et.setText("");
            }
        });
    }

    // Accessor used by the feedback callback
    public static SVProgressHUD getProgressHud(QuestionActivity activity)
    {
        return activity.progressHud;
    }

    @OnClick({R.id.qqqun})
    public void qqqun()
    {

    }


    @OnClick({R.id.goQQ})
    public void clickQQ()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);
        applyIntentExtras();

        String userstr = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(userstr)) {
            this.user = GsonUtil.fromJson(userstr, MxzUser.class);
        }
        if (this.myConfig != null) {
            if (this.user != null && this.user.getUlevel() != null) {
                this.user.getUlevel();
            }

            String baiduappid = this.myConfig.getBaiduappid();
            if (baiduappid != null && !StringDecoder.decode("", "").equals(baiduappid)) {
                ExtendInfo extendinfo = GsonUtil.fromJson(baiduappid, ExtendInfo.class);
                if (extendinfo != null && extendinfo.getShenhe() == 0) {
                    goQQll.setVisibility(View.VISIBLE);
                    String qqqun2 = this.myConfig.getBaiduInterPosID();
                    if (qqqun2 != null) {
                        qqqunll.setVisibility(View.VISIBLE);
                        qqqun.setText(StringDecoder.decode("", "") + qqqun2);
                    }
                }
            }
        }
    }

    public void applyIntentExtras()
    {
        Intent intent=getIntent();
        this.type=intent.getStringExtra(StringDecoder.decode("", ""));
        this.version=intent.getStringExtra(StringDecoder.decode("", ""));
        if (StringDecoder.decode("", "").equals(this.type))
        {
            this.contenttips.setText(StringDecoder.decode("", ""));
            this.question_title.setText(StringDecoder.decode("", ""));
            this.feedback_content_et.setHint(StringDecoder.decode("", ""));
            this.qqCard.setVisibility(View.GONE);
            this.feedback_content_title.setVisibility(View.GONE);
        }

    }

}
