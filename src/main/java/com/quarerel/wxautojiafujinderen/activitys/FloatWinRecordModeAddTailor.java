package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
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
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.ImageSaver;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.quarerel.wxautojiafujinderen.views.crop.UnifiedCropView;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddTailor {
  public static final String WINDOW_TAG = StringDecoder.decode("", "");

  public BaseActivity activity = null;

  public ViewGroup container = null;

  public String type = null;

  public String imagePath=null;

  public IFloatWindow floatWindow;

  public MaterialCardView cardView;

  public float clickX;

  public float clickY;

  public int position;

  public Float[] area;

  public String flag;

  @BindView(R.id.btn_display_mode)
  TextView btnDisplayMode;

  @BindView(R.id.unifiedCropView)
  UnifiedCropView unifiedCropView;

  /**
   * 解码bitmap
   */
  public Bitmap decodeBitmap(String path) {
    BitmapFactory.Options op = new BitmapFactory.Options();
    op.inPreferredConfig = Bitmap.Config.ARGB_8888;
    op.inMutable = false;


    Bitmap bitmap = BitmapFactory.decodeFile(path, op);
    return bitmap;
  }

  /**
   * 显示bitmap
   */
  public final void loadImage(String path) {
    BitmapFactory.Options options = new BitmapFactory.Options();

    options.inDensity = DisplayMetrics.DENSITY_DEFAULT;//设置目标图片的像素密度
    options.inTargetDensity = DisplayMetrics.DENSITY_DEFAULT;//设置图片屏幕的目标像素密度
    final Bitmap finalBitmap = decodeBitmap(path);

    Logger.logInfo(StringDecoder.decode("", "") + finalBitmap.getWidth() + "  " + finalBitmap.getHeight());
    unifiedCropView.post(() -> {
      showBitmap(finalBitmap);
    });
  }

  /**
   * 显示bitmap
   */
  private void showBitmap(final Bitmap finalBitmap) {
    unifiedCropView.setImageBitmap(finalBitmap);
  }

  @OnClick(R.id.btn_cancel)
  public void btn_cancel() {
    unifiedCropView.resetPath();
  }

  /**
   * 关闭裁剪窗口
   */
  @OnClick(R.id.btn_close)
  public void btn_close() {
    saveCroppedImage(null);
  }

  @OnClick(R.id.btn_confirm)
  public void btn_confirm() {
    Bitmap croppedBitmap = unifiedCropView.cropImage();
    if (croppedBitmap != null) {
      saveCroppedImage(croppedBitmap);
    } else {
      ToastUtil.showToast(StringDecoder.decode("", ""));
    }
  }

  /**
   * 保存裁剪后的图片
   */
  public final void saveCroppedImage(Bitmap croppedBitmap) {

    //存储到图片目录
    File file = null;
    if (croppedBitmap != null) {
      Logger.logInfo(StringDecoder.decode("", "") + croppedBitmap.getWidth() + "  " + croppedBitmap.getHeight());
      long timeStamp = System.currentTimeMillis();
      file = new File(activity.getImgDirPath(), timeStamp + StringDecoder.decode("", ""));
      if (!file.exists()) {
        ImageSaver.saveBitmapWithFormat(activity, file, croppedBitmap, true);
      }
      croppedBitmap.recycle();
    }


    String imgPath = null;
    if (file != null)
      imgPath = file.getAbsolutePath();

    //删除原图
    if(imagePath!=null) {
      File fileToDelete=new File(imagePath);
      if (fileToDelete.exists())
        fileToDelete.delete();
    }


    sendResult(imgPath);
    dismiss();
  }

  /**
   * 返回图片地址
   */
  public void sendResult(String imgPath) {
    if (StringDecoder.decode("", "").equals(type)) {
      JobInfoUtils.getCurrentImageStep().setText(imgPath);
      FloatMessage floatMessage = new FloatMessage(635);
      EventBus.getDefault().post(floatMessage);
    }

    if (StringDecoder.decode("", "").equals(type)) {
      JobInfoUtils.getConditionImageStep().setText(imgPath);
      FloatMessage floatMessage = new FloatMessage(560);
      EventBus.getDefault().post(floatMessage);
    }

    if (StringDecoder.decode("", "").equals(type)) {
      JobInfoUtils.getPageImageStep().setText(imgPath);
      FloatMessage floatMessage = new FloatMessage(595);
      EventBus.getDefault().post(floatMessage);
    }

    if (StringDecoder.decode("", "").equals(type)) {
      FloatMessage floatMessage = new FloatMessage(636);
      floatMessage.setContent(imgPath);
      floatMessage.setPosition(position);
      floatMessage.setArea(area);
      floatMessage.setFlag(flag);
      EventBus.getDefault().post(floatMessage);
    }

    if (StringDecoder.decode("", "").equals(type)) {
      MainMessage mainMessage = new MainMessage(308);
      mainMessage.setMsg(imgPath);
      mainMessage.setClickX(clickX);
      mainMessage.setClickY(clickY);
      EventBus.getDefault().post(mainMessage);
    }

  }

  /**
   * 设置显示模式
   */
  @OnClick(R.id.btn_display_mode)
  public void btn_display_mode() {

    /*
     * 填充数据
     * */
    List<JobVariables> datas = new ArrayList<>();
    datas.add(new JobVariables(0, StringDecoder.decode("", "")));
    datas.add(new JobVariables(1, StringDecoder.decode("", "")));
    datas.add(new JobVariables(2, StringDecoder.decode("", "")));

    int width = (int) (DeviceUtils.getScreenWidthForContext(activity) * 0.45);
    SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, datas, 1, false, StringDecoder.decode("", ""), width);

    /*
     * 点击回调
     * */
    popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
      @Override
      public void onItemClick(JobVariables info) {
        if (info == null) {
          return;
        }

        String name = info.getTypeStr();//名称
        if (info.getType() == 0) {
          unifiedCropView.setDisplayMode(UnifiedCropView.DisplayMode.STRETCH_FULL);
        } else if (info.getType() == 1) {
          unifiedCropView.setDisplayMode(UnifiedCropView.DisplayMode.FIT_WIDTH);
        } else if (info.getType() == 2) {
          unifiedCropView.setDisplayMode(UnifiedCropView.DisplayMode.FIT_HEIGHT);
        }
        btnDisplayMode.setText(name);
      }

      @Override
      public void onItemClickList(List<JobVariables> info) { }
    });

    /*
     * 显示弹框
     * */
    popupMenu.show(btnDisplayMode);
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

  /**
   * 显示
   */
  public void show(BaseActivity activity, ViewGroup container, String imagePath, String type) throws Exception {
    showWindow(activity, container, imagePath, "", 0, null, type);
  }

  /**
   * 显示
   */
  public void showWindow(BaseActivity activity, ViewGroup container, String imagePath, String flag,  int position, Float[] area, String type) throws Exception {
    this.activity = activity;
    this.container = container;
    this.imagePath = imagePath;
    this.type = type;
    this.position = position;
    this.area = area;
    this.flag = flag;
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    LayoutInflater inflater = activity.getLayoutInflater();
    cardView = (MaterialCardView) inflater.inflate(R.layout.layout_record_mode_add_tailor, container, false);
    ButterKnife.bind(this, cardView);

    loadImage(imagePath);

    final int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
    final int screenHeight = DeviceUtils.getScreenHeightForContext(activity);

    //如果已经存在,就销毁
    floatWindow = FloatWindow.get(WINDOW_TAG);
    if (floatWindow != null) FloatWindow.destroy(WINDOW_TAG);
    FloatWindow.with(MyApplication.getInstance().getAppContext())
      .setView(cardView)
      .setTag(WINDOW_TAG)
      .setWidth(((int) (screenWidth * 0.89)))
      .setHeight(((int) (screenHeight * 0.82)))
      .setGravity(Gravity.CENTER)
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
          MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
          if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddTailor.this)) {
            EventBus.getDefault().unregister(FloatWinRecordModeAddTailor.this);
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
   * 显示
   */
  public void showAt(BaseActivity activity, ViewGroup container, String imagePath, float clickX, float clickY, String type) throws Exception {
    this.clickX = clickX;
    this.clickY = clickY;
    showWindow(activity, container, imagePath, "", 0, null,type);
  }

  /**
   * 监听发送过来的事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMainEventBus(final FloatMessage message) {
    if (message.getMsg() == 555) {
      Logger.logInfo(StringDecoder.decode("", ""));
      btn_close();
    }
  }
}
