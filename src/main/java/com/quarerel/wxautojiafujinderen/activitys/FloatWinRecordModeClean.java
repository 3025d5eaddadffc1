package com.quarerel.wxautojiafujinderen.activitys;

import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeClean {
  public static final String WINDOW_TAG = StringDecoder.decode("", "");

  public BaseActivity activity = null;

  public ViewGroup container = null;

  public String content = null;

  public IFloatWindow floatWindow;

  public MaterialCardView cardView;

  @BindView(R.id.tv_text)
  TextView tv_text;

  public final void initText() {
    if (content != null) {
      tv_text.setText(content);
    }
    tv_text.setMovementMethod(ScrollingMovementMethod.getInstance());
  }

  /**
   * 关闭悬浮窗
   */
  public void dismiss() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    FloatWindow.destroy(WINDOW_TAG);
    activity = null;
  }

  @OnClick(R.id.btn_cancel)
  public void btn_cancel() {
    dismiss();
  }

  @OnClick(R.id.btn_confirm)
  public void btn_confirm() {
    if (content == null) {
      JobInfoUtils.setCurrentRecord(null);
      EventBus.getDefault().post(new FloatMessage(562));
    }
    dismiss();
  }

  /**
   * 显示
   */
  public void show28(BaseActivity activity, ViewGroup container, String content) throws Exception {
    this.activity = activity;
    this.container = container;
    this.content = content;
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    LayoutInflater inflater = activity.getLayoutInflater();
    cardView = (MaterialCardView) inflater.inflate(R.layout.layout_record_mode_clean, container, false);
    ButterKnife.bind(this, cardView);

    initText();

    final int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
    final int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
    final int minScreenWH = Math.min(screenHeight, screenWidth);

    //如果已经存在,就销毁
    floatWindow = FloatWindow.get(WINDOW_TAG);
    if (floatWindow != null) FloatWindow.destroy(WINDOW_TAG);
    
    FloatWindow.with(MyApplication.getInstance().getAppContext())
      .setView(cardView)
      .setTag(WINDOW_TAG)
      .setWidth((int) (minScreenWH * 0.80))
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
          if (EventBus.getDefault().isRegistered(FloatWinRecordModeClean.this)) {
            EventBus.getDefault().unregister(FloatWinRecordModeClean.this);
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
    floatWindow = FloatWindow.get(WINDOW_TAG);
  }

  /**
   * 监听发送过来的事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMainEventBus(final FloatMessage message) {

  }
}
