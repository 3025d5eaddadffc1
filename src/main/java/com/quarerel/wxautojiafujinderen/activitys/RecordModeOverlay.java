package com.quarerel.wxautojiafujinderen.activitys;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.CrosshairDrawable;
import com.quarerel.wxautojiafujinderen.views.OverlayTextureView;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class RecordModeOverlay {
    public static final String FLOAT_WINDOW_TAG = StringDecoder.decode("", "");
    public RelativeLayout rootLayout;

    public IFloatWindow floatWindow;

    public OverlayTextureView overlayView;

    public ImageView pointImage;
    public RelativeLayout.LayoutParams pointLayoutParams;
    public AnimatorSet animatorSet;
    public BaseActivity activity = null;

    public int pointOffset = 0;
    public int marginX = 0;
    public int marginY = 0;

    public RecordModeOverlay() {
    }

    public void destroy() {

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (overlayView != null) {
            overlayView.clearPoints();
            overlayView.setVisibility(View.GONE);
            overlayView.release();
        }
        FloatWindow.destroy(FLOAT_WINDOW_TAG);
        if (rootLayout != null) {
            rootLayout = null;
        }
        Logger.logInfo(StringDecoder.decode("", ""));
        activity = null;
    }

    public void handleMessage(MainMessage message) {

        if (rootLayout == null || pointImage == null || overlayView == null) {
            Logger.logInfo(StringDecoder.decode("", ""));


            return;
        }
        if (334 == message.getType()) {

            updatePoints(message);
        } else {

            startAnimation(message);
        }
    }


    public void startAnimation(MainMessage message) {


        try {
            if (animatorSet != null) {

                pointImage.setVisibility(View.GONE);
                pointImage.setTranslationX(0);
                pointImage.setTranslationY(0);
                animatorSet.end();
                animatorSet = null;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        float startX = message.getClickX();
        float startY = message.getClickY();
        float endX = message.getToX();
        float endY = message.getToY();

        long duration = message.getDuration();

        List<JobPointCenter> pointList = message.getPointList();

        if (pointLayoutParams == null) {
            pointLayoutParams = (RelativeLayout.LayoutParams) pointImage.getLayoutParams();
        }


        if (null != pointList && pointList.size() > 0) {
            JobPointCenter p = pointList.get(0);

            marginX = (int) (p.getX() - pointOffset);
            marginY = (int) (p.getY() - pointOffset);
        } else {

            marginX = (int) (startX - pointOffset);
            marginY = (int) (startY - pointOffset);
        }


        pointLayoutParams.setMargins(marginX, marginY, 0, 0);
        pointImage.setLayoutParams(pointLayoutParams);


        pointImage.setVisibility(View.VISIBLE);


        if ((endX > 0) || (endY > 0)) {
            try {


                float startPx = 0;
                float endPx = (float) (endX - startX);

                float startPy = 0;
                float endPy = (float) (endY - startY);

                float[] cx = new float[]{startPx, endPx};
                float[] cy = new float[]{startPy, endPy};

                animatorSet = new AnimatorSet();

                ObjectAnimator animatorX = ObjectAnimator.ofFloat(pointImage, StringDecoder.decode("", ""), cx);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(pointImage, StringDecoder.decode("", ""), cy);


                long start1 = message.getClickTime();
                if (start1 > 0) {
                    animatorSet.play(animatorX).with(animatorY).after(start1);
                } else {
                    animatorSet.play(animatorX).with(animatorY);
                }

                animatorSet.setDuration(duration);
                animatorSet.start();
                Logger.logInfo(StringDecoder.decode("", ""));
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        pointImage.setVisibility(View.GONE);
                        pointImage.setTranslationX(0);
                        pointImage.setTranslationY(0);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {


                    }
                });
            } catch (Exception e) {


                Logger.logInfo(StringDecoder.decode("", ""));
                LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                e.printStackTrace();
                if (animatorSet != null) {
                    pointImage.setVisibility(View.GONE);
                    pointImage.setTranslationX(0);
                    pointImage.setTranslationY(0);

                    try {
                        animatorSet.end();
                        animatorSet = null;

                    } catch (Exception them) {
                        them.printStackTrace();
                    }
                } else {
                    pointImage.setVisibility(View.GONE);
                }

            }
        } else {
            try {


                if (pointList != null && pointList.size() > 0) {
                    JobPointCenter p = pointList.get(0);
                    float startX1 = p.getX();

                    float startY1 = p.getY();

                    float[] cx1 = new float[pointList.size()];
                    float[] cy1 = new float[pointList.size()];

                    for (int i = 0; i < pointList.size(); i++) {
                        float x = pointList.get(i).getX() - startX1;
                        float y = pointList.get(i).getY() - startY1;
                        cx1[i] = x;
                        cy1[i] = y;
                    }
                    ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(pointImage, StringDecoder.decode("", ""), cx1);
                    ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(pointImage, StringDecoder.decode("", ""), cy1);


                    animatorSet = new AnimatorSet();
                    animatorSet.play(animatorX1).with(animatorY1);
                    animatorSet.setDuration(duration);
                    animatorSet.start();

                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {


                            pointImage.setVisibility(View.GONE);
                            pointImage.setTranslationX(0);
                            pointImage.setTranslationY(0);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {


                        }
                    });
                }
            } catch (Exception e) {


                Logger.logInfo(StringDecoder.decode("", ""));
                LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());

                e.printStackTrace();
                if (animatorSet != null) {
                    pointImage.setVisibility(View.GONE);
                    pointImage.setTranslationX(0);
                    pointImage.setTranslationY(0);

                    try {
                        animatorSet.end();
                        animatorSet = null;

                    } catch (Exception them) {
                        them.printStackTrace();
                    }
                } else {
                    pointImage.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * 设置目标图片是否隐藏
     */
    public void setPointVisible(boolean isShow) {
        if (pointImage == null) {
            return;
        }
        if (isShow) {
            pointImage.setVisibility(View.VISIBLE);
        } else {
            if (overlayView != null) {
                overlayView.updatePoints(null);
                overlayView.setVisibility(View.GONE);
            }
            if (animatorSet != null) {
                pointImage.setVisibility(View.GONE);
                pointImage.setTranslationX(0);
                pointImage.setTranslationY(0);

                try {
                    animatorSet.end();
                    animatorSet = null;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pointImage.setVisibility(View.GONE);
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        Logger.logDebug(StringDecoder.decode("", "") + floatMessage);
        FloatMessage m = floatMessage;

        floatMessage.getMsg();
        if (m.getMsg() == 671 && activity != null && pointImage != null) {

            switch (m.getMsg()) {
                case 671:


                    int picSize = m.getPosition();
                    if (picSize < 10) {
                        picSize = 10;
                    }
                    int imageSize = SizeUtil.dpToPx(activity, picSize, picSize * 2);
                    if (pointImage != null) {
                        ViewGroup.LayoutParams layoutParams = pointImage.getLayoutParams();


                        layoutParams.width = imageSize;
                        layoutParams.height = imageSize;


                        pointImage.setLayoutParams(layoutParams);

                        pointOffset = imageSize / 2;
                        pointLayoutParams = null;

                    }


                    break;


                default:
                    break;
            }
        }
    }

    public void show55(BaseActivity activity, ViewGroup displayContainer, MainMessage message) throws Exception {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
        this.activity = activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.layout_record_mode_show, displayContainer, false);

        overlayView = rootLayout.findViewById(R.id.yolotarget);
        pointImage = rootLayout.findViewById(R.id.pointimg);

        int picSize = ReplyConfig.getInstance().getPointIconSz();

        if (picSize < 10) {
            picSize = 10;
        }

        int imageSize = SizeUtil.dpToPx(activity, picSize, picSize * 2);


        ViewGroup.LayoutParams layoutParams = pointImage.getLayoutParams();

        layoutParams.width = imageSize;
        layoutParams.height = imageSize;

        pointImage.setLayoutParams(layoutParams);


        pointImage.setImageDrawable(new CrosshairDrawable());

        pointOffset = imageSize / 2;

        int soc_width = 0;
        int soc_height = 0;
        soc_width = DeviceUtils.getScreenWidthForContext(activity);
        soc_height = DeviceUtils.getScreenHeightForContext(activity);


        floatWindow = FloatWindow.get(FLOAT_WINDOW_TAG);
        if (floatWindow != null) {
            FloatWindow.destroy(FLOAT_WINDOW_TAG);
        }
        final RelativeLayout root = rootLayout;
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootLayout)
                .setTag(FLOAT_WINDOW_TAG)
                .setWidth(soc_width)
                .setHeight(soc_height)
                .setResizable(false)
                .setMoveType(2, 0, 0)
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
// 如果不是当前记录模式覆盖层则退出
                        if (rootLayout != root) {


                            Logger.logInfo(StringDecoder.decode("", ""));
                            return;
                        }

                        Logger.logInfo(StringDecoder.decode("", ""));
                        if (overlayView != null) {
                            overlayView.clearPoints();
                            overlayView.setVisibility(View.GONE);
                            overlayView.release();
                        }
                        if (animatorSet != null) {
                            try {
                                animatorSet.cancel();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            animatorSet = null;
                        }
                        rootLayout = null;
                        overlayView = null;
                        pointImage = null;
                        pointLayoutParams = null;
                        floatWindow = null;
                        RecordModeOverlay.this.activity = null;
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(RecordModeOverlay.this)) {
                            EventBus.getDefault().unregister(RecordModeOverlay.this);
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
        //获取IFloatWindow对象，用来控制FloatWindow
        floatWindow = FloatWindow.get(FLOAT_WINDOW_TAG);
        handleMessage(message);
    }

    public final void updatePoints(MainMessage message) {
        if (overlayView.getVisibility() != View.VISIBLE) {
            overlayView.setVisibility(View.VISIBLE);
        }
        overlayView.updatePoints(message.getPointList());
    }

    public boolean isShowing() {
        return rootLayout != null && pointImage != null && floatWindow != null;
    }
}
