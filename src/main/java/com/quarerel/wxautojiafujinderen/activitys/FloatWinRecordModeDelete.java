package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeDelete {

    public static final String windowTag = StringDecoder.decode("", "");
    public int position;
    public int thresh;
    public BaseActivity activity = null;
    public ViewGroup parent = null;

    public IFloatWindow floatWindow = null;
    public MaterialCardView cardView = null;
    public String mode = null;
    public String content = null;
    @BindView(R.id.tv_text)
    TextView tv_text;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
    }

    public final void updateText() {
        if (content != null) {
            tv_text.setText(content);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        if (StringDecoder.decode("", "").equals(mode)) {
            FloatMessage floatMessage = new FloatMessage(1200);
            floatMessage.setPosition(position);
            floatMessage.setThresh(thresh);
            floatMessage.setContent(StringDecoder.decode("", ""));
            EventBus.getDefault().post(floatMessage);
        }
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        if (StringDecoder.decode("", "").equals(mode)) {
            EventBus.getDefault().post(new FloatMessage(1201));
        }
        else if (StringDecoder.decode("", "").equals(mode)) {
            FloatMessage floatMessage = new FloatMessage(1100);
            floatMessage.setPosition(position);
            EventBus.getDefault().post(floatMessage);
        }
        else if (StringDecoder.decode("", "").equals(mode)) {
            FloatMessage floatMessage = new FloatMessage(1200);
            floatMessage.setPosition(position);
            floatMessage.setThresh(thresh);
            floatMessage.setContent(StringDecoder.decode("", ""));
            EventBus.getDefault().post(floatMessage);
        }
        dismiss();
    }

    public void dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(windowTag);

        activity = null;
    }

    public void show30(String mode, String content, int position, int thresh, BaseActivity activity, ViewGroup parent) throws Exception {
        this.activity = activity;
        this.parent = parent;
        this.mode = mode;
        this.position = position;
        this.thresh = thresh;
        this.content = content;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_delete, parent, false);
        ButterKnife.bind(this, cardView);

        updateText();

        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        if (height < width) {
            width = height;
        }

        String tag = windowTag;
        floatWindow = FloatWindow.get(tag);

        if (floatWindow != null) {
            FloatWindow.destroy(tag);
        }

        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(tag)
                .setWidth((int) (width * 0.8))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setResizable(false)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeDelete.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeDelete.this);
                        }
                    }

                    @Override
                    public void onMoveAnimStart() {
                    }

                    @Override
                    public void onMoveAnimEnd() {
                    }

                    @Override
                    public void onBackToDesktop() {
                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();

        floatWindow = FloatWindow.get(tag);
    }
}
