package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfoSimple;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.ScreenshotBatcher;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.crop.EditPhotoView;
import com.quarerel.wxautojiafujinderen.views.crop.EditableImage;
import com.quarerel.wxautojiafujinderen.views.crop.OnBoxChangedListener;
import com.quarerel.wxautojiafujinderen.views.crop.ScalableBox;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class AreaSelectWindow {
    public static final String WINDOW_TAG = StringDecoder.decode("", "");
    public BaseActivity activity = null;
    public ViewGroup parent = null;
    public String type = null;
    public IFloatWindow floatWindow;
    public int index,screenWidth,screenHeight;
    public RelativeLayout rootView,cropRoot;
    public RelativeLayout cropLayout;
    public LinearLayout bottomLayout;
    public ImageView screenImage;
    public Bitmap screenBitmap;
    public TextView infoText,cleanText,upText,sureText;
    public View leftView,rightView;
    public int mode = 0;
    public ImageView upImage;

    public JobInfoSimple simple;

    private void setResult(JobInfoSimple simple){
        if(StringDecoder.decode("", "").equals(type)){
            List<JobVariablesDB> vdblist = JobInfoUtils.getVariablesDB();
            if(vdblist != null){
                JobVariablesDB vardb = vdblist.get(index);
                vardb.setLeft(simple.getLeft());
                vardb.setTop(simple.getTop());
                vardb.setRight(simple.getRight());
                vardb.setBottom(simple.getBottom());
            }
        }else if(StringDecoder.decode("", "").equals(type)){
            JobVariables var = JobInfoUtils.getVariables();
            if(var != null){
                var.setLeft(simple.getLeft());
                var.setTop(simple.getTop());
                var.setRight(simple.getRight());
                var.setBottom(simple.getBottom());
            }
        } else if(StringDecoder.decode("", "").equals(type)){
            List<JobVariablesOperator> operator = JobInfoUtils.getVariableOperators();
            if(operator != null){
                JobVariablesOperator varope = operator.get(index);
                varope.setLeft(simple.getLeft());
                varope.setTop(simple.getTop());
                varope.setRight(simple.getRight());
                varope.setBottom(simple.getBottom());
            }
        }else if(StringDecoder.decode("", "").equals(type)){
            List<JobVariablesOperator> operator = JobInfoUtils.getOperatorsList();
            if(operator != null){
                JobVariablesOperator varope = operator.get(index);
                varope.setLeft(simple.getLeft());
                varope.setTop(simple.getTop());
                varope.setRight(simple.getRight());
                varope.setBottom(simple.getBottom());
            }
        }else if(StringDecoder.decode("", "").equals(type)){
            this.simple=simple;
        }else if(StringDecoder.decode("", "").equals(type)){
            FloatMessage fmessage = new FloatMessage(599);
            fmessage.setSimple(simple);
            fmessage.setPosition(index);
            EventBus.getDefault().post(fmessage);
        }
    }

    /**
     * @Desc 通知区域框选已经完成
     */
    public final void notifyCompleted(){
        if(MyApplication.getInstance().getJobService()!= null){
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("", "")));
            MyApplication.getInstance().getJobService().updateRunState(false);
        }

        if(StringDecoder.decode("", "").equals(type)){
            EventBus.getDefault().post(new FloatMessage(578));
        }else if(StringDecoder.decode("", "").equals(type)){
            EventBus.getDefault().post(new FloatMessage(637));
        }else if(StringDecoder.decode("", "").equals(type)){
            EventBus.getDefault().post(new FloatMessage(557));
        }else if(StringDecoder.decode("", "").equals(type)){
            EventBus.getDefault().post(new FloatMessage(595));
        }else if(StringDecoder.decode("", "").equals(type)){
        }
        release();
    }

    /**
     * @Desc 更新底部布局的大小和高度
     * @Param [flag] true 高度为屏幕一半  false 高度自适应
     */
    public void updateBottomLayout(boolean flag){
        int navHeight = DeviceUtils.getNavBarHeightOrZero(activity);
        if(navHeight == 0){
            // 取不到导航栏高度时使用默认值
            Logger.logInfo(StringDecoder.decode("", ""));
            navHeight = SizeUtil.dpToPx(activity,45.0F, 45);
        }
        if(flag){
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getScreenHeightForContext(activity)/2);
            lp.setMargins(0,0,0, navHeight);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomLayout.setLayoutParams(lp);
        }else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0,0,0, navHeight);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomLayout.setLayoutParams(lp);
        }
    }

    /**
     * @Desc 更新底部info栏目显示样式
     */
    public final void updateInfoText(){
        if(StringDecoder.decode("", "").equals(type)){
            infoText.setText(StringDecoder.decode("", ""));
        }else if(StringDecoder.decode("", "").equals(type)){
            infoText.setText(StringDecoder.decode("", ""));
        }else if(StringDecoder.decode("", "").equals(type)){
            infoText.setText(StringDecoder.decode("", ""));
        }else if(StringDecoder.decode("", "").equals(type)){
            infoText.setText(StringDecoder.decode("", ""));
        }else if(StringDecoder.decode("", "").equals(type)){
            infoText.setText(StringDecoder.decode("", ""));
        }else if(StringDecoder.decode("", "").equals(type)){
            infoText.setText(StringDecoder.decode("", ""));
        }

    }

    public final void addCropView() {
        // 先把外层容器背景设透明
        cropLayout.setBackgroundResource(R.color.float_transparent);

        cropRoot = (RelativeLayout) activity.getLayoutInflater()
                .inflate(R.layout.layout_crop, parent, false);

        EditPhotoView cropView = (EditPhotoView) cropRoot.findViewById(R.id.editable_image);

// ✅ 确保 screenW/H 是截图/显示对应的“显示宽高”
        final EditableImage proxy = new EditableImage(activity, screenWidth, screenHeight);

// 初始框（中间 200x200）

        int size = 200,
                left = screenWidth / 2 - size / 2, top = screenHeight / 2 - size / 2, right = screenWidth
                / 2 + size / 2, bottom = screenHeight / 2 + size / 2;

        ScalableBox box = new ScalableBox(
                left, top,
                right, bottom
        );

        List<ScalableBox> boxes = new ArrayList<>();
        boxes.add(box);
        proxy.setBoxes(boxes);

        cropView.initView(activity, proxy);

// ✅ 监听框的交互，把“像素坐标”换算成百分比
        cropView.setOnBoxChangedListener(new OnBoxChangedListener() {
            @Override
            public void onChanged(int l, int t, int r, int b) {
                Logger.logError(StringDecoder.decode("", "") +
                        l + StringDecoder.decode("", "")  + t + StringDecoder.decode("", "") +
                        r + StringDecoder.decode("", "") + b + StringDecoder.decode("", "") + screenWidth + "  " +
                        screenHeight);

                updateArea(l, t, r, b, true);
            }
        });

        cropLayout.addView(cropRoot);

// 初次算一下
        updateArea(left, top, right, bottom, false);
    }


    public void release(){
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if(screenBitmap != null && !screenBitmap.isRecycled()){
            screenBitmap.recycle();
        }

        FloatWindow.destroy(WINDOW_TAG);
        activity = null;
    }

    // 1) 选区改变时，计算四个百分比
    public void updateArea(int l, int t, int r, int b, boolean makeText)
    {
        JobInfoSimple area = new JobInfoSimple();

        DecimalFormat df = new DecimalFormat(StringDecoder.decode("", ""), DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.FLOOR); // 想“四舍五入”可用 HALF_UP，向下就用 FLOOR

        // 像素 -> 百分比
        float leftPct  = Float.parseFloat(df.format((l / new Float((float)screenWidth).floatValue()) * 100));
        float topPct   = Float.parseFloat(df.format((t / new Float((float)screenHeight).floatValue()) * 100));
        float rightPct = Float.parseFloat(df.format((r / new Float((float)screenWidth).floatValue()) * 100));
        float bottomPct= Float.parseFloat(df.format((b / new Float((float)screenHeight).floatValue()) * 100));

        Logger.logError(StringDecoder.decode("", "") + leftPct + StringDecoder.decode("", "") + topPct + StringDecoder.decode("", "") + rightPct + StringDecoder.decode("", "") + bottomPct + StringDecoder.decode("", ""));

        // 负值替换为 1
        leftPct  = leftPct  < 0 ? 1f : leftPct;
        topPct   = topPct   < 0 ? 1f : topPct;
        rightPct = rightPct < 0 ? 1f : rightPct;
        bottomPct= bottomPct< 0 ? 1f : bottomPct;

        area.setLeft(leftPct);
        area.setTop(topPct);
        area.setRight(rightPct);
        area.setBottom(bottomPct);

        if (makeText)
        {
            infoText.setText(activity.getString(R.string.addidx_area_sel) + StringDecoder.decode("", "") + (int) area.getLeft() + StringDecoder.decode("", "") + (int) area.getTop() + StringDecoder.decode("", "") + (int) area.getRight() + StringDecoder.decode("", "") + (int) area.getBottom() + StringDecoder.decode("", ""));
        }
        setResult(area);
    }

    public void show(final BaseActivity activity, ViewGroup content,final String type, int index) throws Exception {
        this.activity = activity;
        this.parent = content;
        this.index = index;
        this.type = type;
        this.mode = MyApplication.getInstance().getRunJobType();
        if((this.mode == 7 || this.mode == 10) && screenBitmap == null) {
            ScreenshotBatcher.getInstance().requestScreenshot(null, this.mode, new BitmapResultListener() {
                @Override
                public void onError(String error) {
                    Logger.logError(StringDecoder.decode("", "") + error);
                    Logger.logInfo(StringDecoder.decode("", ""));
                }

                @Override
                public void onBitmapReady(Bitmap screenBitmap) {
                    onBitmapLoaded(screenBitmap);
                }
            });
        }
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        RelativeLayout contentView = (RelativeLayout) activity.getLayoutInflater()
                .inflate(R.layout.layout_record_mode_add_area_sel, content, false);
        rootView = contentView;

        cropLayout = contentView.findViewById(R.id.plan);
        screenImage = (ImageView) contentView.findViewById(R.id.screenImg);
        bottomLayout = (LinearLayout) contentView.findViewById(R.id.bottom_ll);
        infoText = (TextView) contentView.findViewById(R.id.info);
        upText = (TextView) contentView.findViewById(R.id.upupup);
        upImage = contentView.findViewById(R.id.upimg);
        cleanText = (TextView) contentView.findViewById(R.id.clean);
        sureText = (TextView) contentView.findViewById(R.id.sure);
        leftView = contentView.findViewById(R.id.leftview);
        rightView = contentView.findViewById(R.id.rightview);

        updateBottomLayout(false);

        upImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(upText.getVisibility() == View.VISIBLE){
                    upText.setVisibility(View.GONE);
                }else {
                    upText.setVisibility(View.VISIBLE);
                }
            }
        });

        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });



        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    floatWindow.hide();
                    release();
                    if(StringDecoder.decode("", "").equals(type)){
                        EventBus.getDefault().post(new FloatMessage(578));
                    }else if(StringDecoder.decode("", "").equals(type)){
                        JobVariables var = JobInfoUtils.getVariables();
                        Float[] areas = new Float[]{var.getLeft(), var.getTop(),var.getRight(), var.getBottom()};
                        MainMessage mmessage = new MainMessage(352);
                        mmessage.setArea(areas);
                        EventBus.getDefault().post(mmessage);
                    }else if(StringDecoder.decode("", "").equals(type)){
                        FloatMessage fmessage = new FloatMessage(680);
                        fmessage.setSimple(AreaSelectWindow.this.simple);
                        EventBus.getDefault().post(fmessage);
                    }else if(StringDecoder.decode("", "").equals(type)){
                        EventBus.getDefault().post(new FloatMessage(557));
                    }else if(StringDecoder.decode("", "").equals(type)){
                        EventBus.getDefault().post(new FloatMessage(595));
                    }else if(StringDecoder.decode("", "").equals(type)){
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        if(screenWidth > screenHeight){//横屏
            leftView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
        }else {
            leftView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
        }
        if ((floatWindow = FloatWindow.get(WINDOW_TAG)) != null)
        {
            FloatWindow.destroy(WINDOW_TAG);
        }
        // ---- 原生 FloatWindow 创建 ----
        Logger.logInfo(StringDecoder.decode("", ""));
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootView)
                .setTag(WINDOW_TAG)
                .setWidth(screenWidth)
                .setHeight(screenHeight)
                .setResizable(false)
                .setX(0).setY(0)
                .setMoveType(1, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override public void onPositionUpdate(int x, int y) { }
                    @Override public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }
                    @Override public void onHide() { }
                    @Override public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if(EventBus.getDefault().isRegistered(AreaSelectWindow.this)){
                            EventBus.getDefault().unregister(AreaSelectWindow.this);
                        }
                    }
                    @Override public void onMoveAnimStart() { }
                    @Override public void onMoveAnimEnd() { }
                    @Override public void onBackToDesktop() { }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
        floatWindow = FloatWindow.get(WINDOW_TAG);
        addCropView();

        updateInfoText();

    }

    public void onBitmapLoaded(Bitmap screenBitmap){
        if(this.mode == 10){
            if(screenBitmap != null){
                screenWidth = screenBitmap.getWidth();
                screenHeight = screenBitmap.getHeight();
            }
        }

        if(screenBitmap != null){
            this.screenBitmap = screenBitmap;
        }
        if(this.screenBitmap != null){
            screenImage.setImageBitmap(this.screenBitmap);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(JobInfoSimple simple){
        Logger.logInfo(StringDecoder.decode("", "") + simple.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message){
        Logger.logDebug(StringDecoder.decode("", "") + message);
        if(message.getMsg() == 555){
            notifyCompleted();
        }
    }


}
