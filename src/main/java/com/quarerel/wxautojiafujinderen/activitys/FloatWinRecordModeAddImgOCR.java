package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.jaygoo.widget.RangeSeekBar;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.MediaFileUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.crop.EditPhotoView;
import com.quarerel.wxautojiafujinderen.views.crop.EditableImage;
import com.quarerel.wxautojiafujinderen.views.crop.ScalableBox;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import org.opencv.core.Rect;
import org.opencv.core.Scalar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

import com.jaygoo.widget.OnRangeChangedListener;

public class FloatWinRecordModeAddImgOCR {

    public static final String TAG = StringDecoder.a("", "");


    private BaseActivity activity=null;
    private ViewGroup parentView=null;
    private MaterialCardView cardView;
    private IFloatWindow floatWindow;

    @BindView(R.id.ssb)
    RangeSeekBar ssb;
    @BindView(R.id.screenImg)
    ImageView screenImg;

    @BindView(R.id.editable_image)
    EditPhotoView editable_image;

    private Bitmap displayBitmap;
    private String imagePath=null;
    private Mat sourceMat, processedMat;

    // 记录适配屏幕的缩放比例和偏移
    private float scale;
    private float offsetX;
    private float offsetY;
    private int scaledWidth;
    private int scaledHeight;
    private int selLeft, selTop, selRight, selBottom;

    @BindView(R.id.addtitle)
    TextView addtitle;

    public int leftValue = 0;
    public int rightValue = 0;

    public int cropCount=0;

    public void show6(BaseActivity activity, ViewGroup parentView, String p) throws Exception {

        this.activity=activity;
        this.parentView=parentView;

        this.imagePath=p;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        cardView = (MaterialCardView)activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_imgocr, parentView, false);
        ButterKnife.bind(this, cardView);

        loadImage(imagePath);

        int screenW = DeviceUtils.getScreenWidthForContext(activity);
        int screenH = DeviceUtils.getScreenHeightForContext(activity);

        // --- Safe-destroy existing float with our own TAG before building a new one ---
        IFloatWindow existing = FloatWindow.get(TAG);
        if (existing != null) {
            FloatWindow.destroy(TAG);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(TAG)
                .setWidth((int) (screenW * 0.88))
                .setHeight((int) (screenH * 0.8))
                .setGravity(Gravity.CENTER) //居中
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener(){

                    @Override
                    public void onPositionUpdate(int i, int i1) {

                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.a("", ""));
                    }

                    @Override
                    public void onHide() {

                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.a("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddImgOCR.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddImgOCR.this);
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
                }).setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();

        floatWindow = FloatWindow.get(TAG);
    }

    @OnClick(R.id.btn_close)
    public void btn_close() {
        postResult(null,0,0);
        release();
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        if (selLeft != 0 || selTop != 0 || selRight != 0 || selBottom != 0) {
            cropImage(selLeft, selTop, selRight, selBottom);
        }
    }

    private void loadImage(String p) {
        Bitmap bmp = BitmapFactory.decodeFile(p);
        int imgW = bmp.getWidth();
        int imgH = bmp.getHeight();
        screenImg.setImageBitmap(bmp);
        sourceMat = new Mat();
        Utils.bitmapToMat(bmp, sourceMat);

        // 需要在ImageView加载后获取尺寸
        screenImg.post(() -> onImageReady(bmp));

        setupRangeSeekBar();
    }

    private void onImageReady(Bitmap bmp) {
        fitToScreen(bmp);
    }

    private void setupRangeSeekBar() {
        ssb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                leftValue = (int) ssb.getLeftSeekBar().getProgress();
                rightValue = (int) ssb.getRightSeekBar().getProgress();

                if (processedMat != null) {
                    processedMat.release();
                    processedMat = null;
                }
                processedMat = computeMask(leftValue, rightValue);
                displayMat(processedMat);
            }

            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
    }

    private Mat computeMask(int minV, int maxV) {
        if (sourceMat == null) {
            return null;
        }
        Mat mat = new Mat();
        Mat mask = new Mat();
        // 6: 转为灰度图
        Imgproc.cvtColor(sourceMat, mat, 6);
        Scalar lower = new Scalar(minV);
        Scalar upper = new Scalar(maxV);
        Core.inRange(mat, lower, upper, mask);
        mat.release();
        return mask;
    }

    private void displayMat(Mat m) {
        if (m == null) return;
        if (displayBitmap != null && !displayBitmap.isRecycled()) {
            displayBitmap.recycle();
            displayBitmap = null;
        }
        displayBitmap = Bitmap.createBitmap(m.cols(), m.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(m, displayBitmap);
        screenImg.setImageBitmap(displayBitmap);
    }

    @OnClick(R.id.panelAdd)
    public void panelAdd(){
        showTips(StringDecoder.a("", ""));

    }

    private void showTips(String content){

        View contentView= LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);

        TextView sharePanelText = contentView.findViewById(R.id.content);
        sharePanelText.setText(content);

        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        if(screenHeight<screenWidth){
            screenWidth=screenHeight;
        }
        int axisXpx= com.quarerel.wxautojiafujinderen.util.SizeUtil.dpToPx(activity, 8.0F, 12);
        PopupWindow popupWindow=new PopupWindow(contentView,(int)(screenWidth*0.8)- axisXpx*2,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight=popupWindow.getContentView().getMeasuredHeight();

        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(addtitle, 0, 0,Gravity.LEFT);
        popupWindow.update();
    }



    public void release() {
        if (sourceMat != null) {
            sourceMat.release();
            sourceMat = null;
        }
        if (processedMat != null) {
            processedMat.release();
            processedMat = null;
        }
        if (displayBitmap != null && !displayBitmap.isRecycled()) {
            displayBitmap.recycle();
            displayBitmap = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        FloatWindow.destroy(TAG);

        activity=null;
    }

    /**
     * 重新布局EditPhotoView包裹图片
     */
    private void fitToScreen(Bitmap bmp) {
        int imgW = bmp.getWidth();
        int imgH = bmp.getHeight();
        int viewW = screenImg.getWidth();
        int viewH = screenImg.getHeight();

        float scaleX = (float) viewW / imgW;
        float scaleY = (float) viewH / imgH;
        Logger.logInfo(imgW+StringDecoder.a("", "")+imgH+StringDecoder.a("", "")+viewW+"  "+viewH+StringDecoder.a("", "")+scaleX+"  "+scaleY);
        scale = Math.min(scaleX, scaleY);

        scaledWidth = (int) (imgW * scale);
        scaledHeight = (int) (imgH * scale);

        offsetX = (viewW - scaledWidth) / 2f;
        offsetY = (viewH - scaledHeight) / 2f;

        // 调整EditPhotoView的大小和位置
        layoutEditor(scaledWidth, scaledHeight);
    }

    /**
     * 初始化并布局EditPhotoView
     */
    private void layoutEditor(int width, int height) {
        // 直接设置EditPhotoView的LayoutParams
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) editable_image.getLayoutParams();
        lp.width = width;
        lp.height = height;
        lp.leftMargin = (int) offsetX;
        lp.topMargin = (int) offsetY;
        Logger.logInfo(width+StringDecoder.a("", "")+height+"  "+offsetX+StringDecoder.a("", "")+ offsetY);
        editable_image.setLayoutParams(lp);

        EditableImage model = new EditableImage(activity,width, height);

        int cx = width / 2, cy = height / 2;
        int half = 50;
        ScalableBox box = new ScalableBox(cx - half, cy - half, cx + half, cy + half);
        List<ScalableBox> boxList=new ArrayList<>();
        boxList.add(box);

        model.setBoxes(boxList);
        editable_image.initView(activity,model);

        editable_image.setOnBoxChangedListener((l, t, r, b) -> setSelection(l, t, r, b));
    }




    /**
     * 更新选区坐标
     */
    private void setSelection(int l, int t, int r, int b) {
        Logger.logInfo(l+StringDecoder.a("", "")+t+"  "+r+"  "+b);
        selLeft = l;
        selTop = t;
        selRight = r;
        selBottom = b;
    }

    /**
     * 根据当前选区裁剪图片并保存
     */
    private void cropImage(int l, int t, int r, int b) {
        Mat srcMat = (processedMat != null) ? processedMat : sourceMat;
        if (sourceMat == null) {
            return;
        }

        // 从屏幕坐标转换为图片坐标
        int cropL = (int) ((l) / scale);
        int cropT = (int) ((t) / scale);
        int cropR = (int) ((r) / scale);
        int cropB = (int) ((b) / scale);

        // 边界修正
        cropL = Math.max(0, cropL);
        cropT = Math.max(0, cropT);
        cropR = Math.min(srcMat.cols(), cropR);
        cropB = Math.min(srcMat.rows(), cropB);

        int w = cropR - cropL;
        int h = cropB - cropT;
        if (w <= 0 || h <= 0) {
            return;
        }

        Mat roi = new Mat(srcMat, new Rect(cropL, cropT, w, h));
        saveCrop(roi);
        roi.release();
    }

    /**
     * 保存裁剪结果
     */
    private void saveCrop(Mat mat) {
        int count=0;

        // 遍历Mat的每个像素
        for (int y = 0; y < mat.rows(); y++) {
            for (int x = 0; x < mat.cols(); x++) {
                double[] hsvValue = mat.get(y, x);
                // 统计第一个通道为0的像素
                if (hsvValue[0] == 0) {
                    count++;
                }
            }
        }
        float ratio = aspectRatio(mat);

        // 转为Bitmap以便保存
        Bitmap bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, bitmap);


        File saveFile=new File(getImageDir(),System.currentTimeMillis()+StringDecoder.a("", ""));

        MediaFileUtil.saveJpeg(MyApplication.getInstance(),saveFile,bitmap);

        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        //用掉的删除了
        if(imagePath!=null){
            File f = new File(imagePath);
            if(f.exists()){
                f.delete();
            }
        }

        postResult(saveFile.getAbsolutePath(),count,ratio);

        Logger.logInfo(StringDecoder.a("", "")+saveFile.getAbsolutePath());

        cropCount++;
        addtitle.setText(StringDecoder.a("", "")+cropCount+StringDecoder.a("", ""));
    }


    public File getImageDir() {
        String baseDir= MyApplication.getInstance().getExternalFilesDir(null).getAbsolutePath();
        File r2 =new File(baseDir+ File.separator+StringDecoder.a("", "")+File.separator+StringDecoder.a("", ""));
        if (!r2.exists())
            r2.mkdirs();
        return r2;
    }



    /**
     * 计算宽高比
     */
    private static float aspectRatio(Mat m) {
        return (float) m.cols() / m.rows();
    }


    public void postResult(String imgPath,int count,float scale) {
        MainMessage m = new MainMessage(346);
        m.setMsg(imgPath);
        m.setToX(leftValue);
        m.setToY(rightValue);

        m.setAction(count);
        m.setClickX(scale);

        EventBus.getDefault().post(m);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage m) {

    }

}
