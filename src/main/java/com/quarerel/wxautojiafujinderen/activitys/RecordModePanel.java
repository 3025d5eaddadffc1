package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.MotionEvent;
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
import com.quarerel.wxautojiafujinderen.model.DialogInputItem;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfoSimple;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.ScreenshotBatcher;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.TouchPoint;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.LineView;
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

public class RecordModePanel {

    public static final String TAG= StringDecoder.decode("", "");

    public RelativeLayout rootLayout;

    public BaseActivity activity = null;

    public IFloatWindow floatWindow;
    public ViewGroup parentView = null;
    public RelativeLayout planLayout ;
    //裁剪区域
    public RelativeLayout cropLayout ;
    public ImageView screenImage ;
    public LinearLayout bottomLayout ;
    public LineView lineView ;
    public TextView infoText ;
    public TextView upText ;
    public ImageView upImage ;
    public TextView cleanButton ;
    public TextView sureButton ;
    public View leftView ;
    public View rightView ;
    public int cycleNum = -1;
    public DialogInputItem inputItem;
    //屏幕宽高
    public int screenWidth = 0;
    public int screenHeight = 0;
    //触摸模式
    public int selectMode = 0;
    public StringBuilder resultBuilder = new StringBuilder();
    public List<String> pointList = null;
    public Float [] areaValues = null;
    public float lastX = -1;
    public float lastY = -1;
    public float touchStartX = 0;
    public float touchStartY = 0;
    public int pointIndex=-1;
    public Long jobInfoId = null;
    public GestureDetector gestureDetector;
    //截取对应屏幕的位图
    public Bitmap screenBitmap;
    //屏幕类型，获取截图使用
    public int screenType=0;

    public RecordModePanel(){

    }

    public ViewStateListener viewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            Logger.info(StringDecoder.decode("", "") + x+StringDecoder.decode("", "") + y);
        }

        @Override
        public void onShow() {
            MobclickAgent.onPageStart(StringDecoder.decode("", ""));
            Logger.info(StringDecoder.decode("", ""));
        }

        @Override
        public void onHide() {
            Logger.info(StringDecoder.decode("", ""));
        }

        @Override
        public void onDismiss() {
            MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
            if(EventBus.getDefault().isRegistered(RecordModePanel.this)){
                EventBus.getDefault().unregister(RecordModePanel.this);
            }
            viewStateListener = null;
            activity = null;
            Logger.info(StringDecoder.decode("", ""));
        }

        @Override
        public void onMoveAnimStart() {
            Logger.info(StringDecoder.decode("", ""));

        }

        @Override
        public void onMoveAnimEnd() {
            Logger.info(StringDecoder.decode("", ""));
        }

        @Override
        public void onBackToDesktop() {
            Logger.info(StringDecoder.decode("", ""));
        }
    };

    //显示操作面板
    public void showPanel(final BaseActivity act, ViewGroup pv,final DialogInputItem iptItem,final int scnum,final Long jobinfoid) throws Exception{
        this.activity=act;
        this.parentView=pv;
        this.cycleNum=scnum;
        this.jobInfoId=jobinfoid;
        this.inputItem=iptItem;
        //注册Eventbus
        if (!EventBus.getDefault().isRegistered(this))     {
            EventBus.getDefault().register(this);
        }
        //获取当前运程模式信息
        int rt= MyApplication.getInstance().getRunJobType();
        this.screenType=rt;
        if (rt == 7 ||rt == 10) {
            ScreenshotBatcher.getInstance().requestScreenshot(null,rt, new BitmapResultListener() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    setScreenBitmap(bitmap);
                }

                @Override
                public void onError(String err) {
                    Logger.debug(StringDecoder.decode("", "") +err);
                    Logger.info(StringDecoder.decode("", ""));
                }
            });
        }

        rootLayout = (RelativeLayout) this.activity.getLayoutInflater().inflate(R.layout.layout_record_mode_panel_run, parentView, false);
        //桌面布局
        planLayout = (RelativeLayout)  rootLayout.findViewById(R.id.plan);
        //截图显示
        screenImage =(ImageView)  rootLayout.findViewById(R.id.screenImg);
        bottomLayout = (LinearLayout) rootLayout.findViewById(R.id.bottom_ll);
        lineView = (LineView) rootLayout.findViewById(R.id.mylineview);
        infoText = (TextView) rootLayout.findViewById(R.id.info);
        upText = (TextView) rootLayout.findViewById(R.id.upupup);
        upImage = (ImageView) rootLayout.findViewById(R.id.upimg);
        cleanButton = (TextView) rootLayout.findViewById(R.id.clean);
        sureButton = (TextView) rootLayout.findViewById(R.id.sure);
        leftView = (View) rootLayout.findViewById(R.id.leftview);
        rightView = (View) rootLayout.findViewById(R.id.rightview);
        updateBottomLayout(false);
        gestureDetector = new GestureDetector(this.activity, new RegionGestureListener());


        upImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upText.getVisibility() == View.VISIBLE) {
                    upText.setVisibility(View.GONE);
                }else{
                    upText.setVisibility(View.VISIBLE);
                }
            }
        });

        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Long rjid=null;
                    if (iptItem != null) {
                        int iptType = iptItem.getInputType();
                        JobVariables jobValue = iptItem.getJobVariable();
                        String dec = null;
                        String uid = null;
                        if (jobValue != null) {
                            dec = jobValue.getVname();
                            uid = jobValue.getVcontent();
                        }
                        if (iptType == 3 || iptType == 9 || iptType == 10 || iptType == 11) {
                            Job currentJob = JobInfoUtils.getCurrentJob();
                            if (currentJob != null) {
                                rjid = currentJob.getId();
                            }
                            RunMessage logMsg = new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), rjid, jobinfoid);
                            EventBus.getDefault().post(logMsg);
                            MainMessage mmtp = new MainMessage(274);
                            mmtp.setTitle(MyApplication.getStringRes(R.string.main_hide_win));
                            mmtp.setCycleNum(scnum);
                            mmtp.setArea(areaValues);
                            mmtp.setTitle(uid);
                            mmtp.setScaleType(iptType);
                            mmtp.setMsg(dec);
                            mmtp.setJobinfoid(jobinfoid);
                            mmtp.setRunjobid(rjid);
                            EventBus.getDefault().post(mmtp);
                        } else {
                            String rslt = resultBuilder.toString();
                            if (rslt.length() > 1 && rslt.indexOf(StringDecoder.decode("", "")) != -1) {
                                rslt = resultBuilder.deleteCharAt(rslt.length() - 1).toString();
                            }
                            IFloatWindow window = FloatWindow.get(StringDecoder.decode("", ""));
                            if (window != null) {
                                window.show();
                            }
                            IFloatWindow window1 = FloatWindow.get(StringDecoder.decode("", ""));
                            if (window1 != null) {
                                window1.show();
                            }
                            IFloatWindow window2 = FloatWindow.get(StringDecoder.decode("", ""));
                            if (window2 != null) {
                                window2.show();
                            }
                            IFloatWindow window3 = FloatWindow.get(StringDecoder.decode("", ""));
                            if (window3 != null) {
                                window3.show();
                            }
                            IFloatWindow window4 = FloatWindow.get(StringDecoder.decode("", ""));
                            if (window4 != null) {
                                window4.show();
                            }
                            FloatMessage fmsg = new FloatMessage(607);
                            fmsg.setPosition(scnum);
                            fmsg.setContent(rslt);
                            fmsg.setFlag(dec);
                            EventBus.getDefault().post(fmsg);
                        }
                    }
                    floatWindow.hide();
                    release();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        //获取实时屏幕宽高
        screenWidth = DeviceUtils.getScreenWidthForContext(this.activity);//获取屏幕宽度
        screenHeight = DeviceUtils.getScreenHeightForContext(this.activity);
        if (screenWidth > screenHeight) {
            leftView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
        } else {
            leftView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
        }
        floatWindow = FloatWindow.get(TAG);
        if (floatWindow != null) {
            FloatWindow.destroy(TAG);
        }
        Logger.debug(StringDecoder.decode("", "") + screenWidth +StringDecoder.decode("", "") + screenHeight);
        Logger.info(StringDecoder.decode("", ""));
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootLayout)
                .setTag(TAG)
                .setWidth(screenWidth)                               //设置控件宽高
                .setHeight(screenHeight)
                .setResizable(false)
                .setX(0)
                .setY(0)
                .setMoveType(1, 0, 0)
                .setViewStateListener(viewStateListener)
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
        floatWindow = FloatWindow.get(TAG);
        Logger.info(StringDecoder.decode("", ""));
        floatWindow.getView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean isCL = gestureDetector.onTouchEvent(motionEvent);

                return isCL;
            }
        });

        float tplt=0f;
        float tptp=0f;
        float tprt=0f;
        float tpbt=0f;
        if(iptItem!=null){
            int ty = iptItem.getInputType();
            JobVariables jobValue = iptItem.getJobVariable();
            if (jobValue != null) {
                tplt = jobValue.getLeft();
                tptp = jobValue.getTop();
                tprt = jobValue.getRight();
                tpbt = jobValue.getBottom();
                selectMode=jobValue.getType();
                if (selectMode == 3) {
                    String str = jobValue.getVcontent();
                    if (str != null) {
                        String[] xy = str.split(StringDecoder.decode("", ""));
                        if (xy.length == 2) {
                            try {
                                float tmpx = Float.parseFloat(xy[0]);
                                float  tmpy = Float.parseFloat(xy[1]);
                                if (rt == 7 ||rt == 10) {
                                    float tx = (tmpx / DeviceUtils.getScreenWidth(true)) * 100;
                                    float ty2 = (tmpy / DeviceUtils.getScreenHeight(true)) * 100;
                                    tx = (tx / 100) * screenWidth;
                                    ty2 = (ty2 / 100) * screenHeight;
                                    tmpx=tx;
                                    tmpy=ty2;
                                }
                                lineView.setX(tmpx);
                                lineView.setY(tmpy);
                                lineView.invalidate();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (selectMode == 4) {
                    pointList = new ArrayList<String>();
                    if (ty == 12) {
                        String str = jobValue.getVcontent();
                        if (str != null && str.indexOf(StringDecoder.decode("", "")) != -1) {
                            String[] vv = str.split(StringDecoder.decode("", ""));
                            if (vv.length >= 2) {
                                String left = vv[0];
                                String right = vv[1];
                                try {
                                    String[] lxy = left.split(StringDecoder.decode("", ""));
                                    String[] rxy = right.split(StringDecoder.decode("", ""));
                                    if (lxy.length == 2 && rxy.length == 2) {
                                        tplt = Float.parseFloat(lxy[0]);
                                        tptp = Float.parseFloat(lxy[1]);
                                        tprt = Float.parseFloat(rxy[0]);
                                        tpbt = Float.parseFloat(rxy[1]);
                                        if (rt == 7 ||rt == 10) {
                                            tplt = (tplt / DeviceUtils.getScreenWidth(true)) * 100;
                                            tptp = (tptp / DeviceUtils.getScreenHeight(true)) * 100;
                                            tplt = (tplt / 100) * screenWidth;
                                            tptp = (tptp / 100) * screenHeight;
                                            tprt = (tprt / DeviceUtils.getScreenWidth(true)) * 100;
                                            tpbt = (tpbt / DeviceUtils.getScreenHeight(true)) * 100;
                                            tprt = (tprt / 100) * screenWidth;
                                            tpbt = (tpbt / 100) * screenHeight;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }else if(ty==4){
                        String str = jobValue.getVcontent();
                        if (str != null) {
                            String[] vv = str.split(StringDecoder.decode("", ""));
                            if (vv.length > 0) {
                                String pp = vv[0];
                                String[] pxy = pp.split(StringDecoder.decode("", ""));
                                if (pxy.length == 2) {
                                    try {
                                        float tmpx = Float.parseFloat(pxy[0]);
                                        float tmpy = Float.parseFloat(pxy[1]);
                                        if (rt == 7 || rt == 10) {
                                            tmpx = (tmpx / DeviceUtils.getScreenWidth(true)) * 100;
                                            tmpy = (tmpy / DeviceUtils.getScreenHeight(true)) * 100;
                                            tmpx = (tmpx / 100) * screenWidth;
                                            tmpy = (tmpy / 100) * screenHeight;
                                        }
                                        lineView.setX(tmpx);
                                        lineView.setY(tmpy);
                                        lineView.invalidate();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (ty == 12) {
                showCropBox( tplt,  tptp,  tprt,  tpbt);
            }
            if(ty==3||ty==9||ty==10||ty==11) {
                if (tplt > 0 || tptp > 0 || tprt > 0 || tpbt > 0) {
                    tplt = (int) ((tplt / 100) * screenWidth);
                    tptp = (int) ((tptp / 100) * screenHeight);
                    tprt = (int) ((tprt /100) * screenWidth);
                    tpbt = (int) ((tpbt /100) * screenHeight);
                }
                showCropBox(tplt,tptp,tprt,tpbt);
            }
        }

    }


    public class RegionGestureListener extends  GestureDetector.SimpleOnGestureListener{
    public int maxHeight=0;
    public int maxWidth=0;
    public float lastX = -1;
    public float lastY = -1;

    public  RegionGestureListener(){
        maxWidth=DeviceUtils.getScreenWidthForContext(activity);
        maxHeight=DeviceUtils.getScreenHeightForContext(activity);
    }
    //手指按下去的时候触发
    @Override
    public boolean onDown(MotionEvent e) {
        if (activity == null) {
            infoText.setText(StringDecoder.decode("", ""));
            return false;
        }
        lastX = -1;
        lastY = -1;
        return false;
    }

    //触摸产生 移动或停止
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (activity == null) {
            infoText.setText(StringDecoder.decode("", ""));
            return false;
        }
        if (e1 != null && e2 != null) {
            Logger.log(getClass().getName(), StringDecoder.decode("", "") + getModeLabel(e2.getAction()) +
                    StringDecoder.decode("", "") + e1.getX() + StringDecoder.decode("", "") + e1.getY() +
                    StringDecoder.decode("", "") + e2.getX() + StringDecoder.decode("", "") + e2.getY() +
                    StringDecoder.decode("", "") + e2.getRawX() + StringDecoder.decode("", "") + e2.getRawY() + StringDecoder.decode("", ""));
            MotionEvent event = e2;
            TouchPoint prevTp = new TouchPoint(e1.getX(), e1.getY());
            float ltx = 0;
            float lty = 0;
            if (lastX < 0) {
                ltx=event.getX() - e1.getX();
                lty=event.getY() - e1.getY();
            }else{
                ltx=event.getX() - lastX;
                lty=event.getY() - lastY;
            }
            Logger.info(RecordModePanel.this.lastX+StringDecoder.decode("", "")+RecordModePanel.this.lastY
                    +StringDecoder.decode("", "") +ltx
                    +StringDecoder.decode("", "") +lty+StringDecoder.decode("", ""));
            TouchPoint touchPoint=null;
            // 面板记录的指示点位置按本次滑动的位移移动，并限制在屏幕内
            if(RecordModePanel.this.lastX<0){
                RecordModePanel.this.lastX = event.getX();
                RecordModePanel.this.lastY = event.getY();
                touchPoint = new TouchPoint(event.getX(), event.getY());
            }else{
                RecordModePanel.this.lastX = RecordModePanel.this.lastX + ltx;
                RecordModePanel.this.lastY = RecordModePanel.this.lastY + lty;
                if (RecordModePanel.this.lastX < 0) {
                    RecordModePanel.this.lastX = 1;
                }
                if (RecordModePanel.this.lastY < 0) {
                    RecordModePanel.this.lastY = 1;
                }
                if (RecordModePanel.this.lastX > maxWidth) {
                    RecordModePanel.this.lastX = maxWidth;
                }
                if (RecordModePanel.this.lastY > maxHeight) {
                    RecordModePanel.this.lastY = maxHeight;
                }
                touchPoint = new TouchPoint(RecordModePanel.this.lastX, RecordModePanel.this.lastY);
            }
            onPointDragged(prevTp, touchPoint);
            lastX = event.getX();
            lastY = event.getY();
        }else {
            infoText.setText(R.string.addidx_notjob_eventerror);
        }
        return false;
    }

    //手指碰触屏幕 还没有移动，还没有松开
    @Override
    public void onShowPress(MotionEvent e) {
    }

    //手指碰触屏幕 一下子松开
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * 监听单击，严格的
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Logger.log(getClass().getName(), StringDecoder.decode("", "") + getModeLabel(e.getAction()));

        TouchPoint touchPoint=null;
        if(selectMode==3){
            RecordModePanel.this.lastX = e.getX();
            RecordModePanel.this.lastY = e.getY();
            touchPoint = new TouchPoint(RecordModePanel.this.lastX, RecordModePanel.this.lastY);
        }else if(selectMode==4){
            RecordModePanel.this.lastX = e.getX();
            RecordModePanel.this.lastY = e.getY();
            pointIndex++;
            touchPoint = new TouchPoint(RecordModePanel.this.lastX, RecordModePanel.this.lastY);
        }
        if(touchPoint!=null) {
            onPointDragged(null,touchPoint);
        }
        return false;
    }

    //在双击的第二下触发
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    //双击间隔中发生的动作。指触摸屏、轨迹球等动作事件
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        Logger.log(getClass().getName(), StringDecoder.decode("", "") + getModeLabel(e.getAction()));
        return false;
    }

    //长按
    @Override
    public void onLongPress(MotionEvent e) {
    }

    //滑屏，用户按下触摸屏、快速移动后松开，由1个MotionEvent ACTION_DOWN, 多个ACTION_MOVE, 1个ACTION_UP触发
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}


    //更新底部操作布局
    public void updateBottomLayout(boolean chp){
        int barHeight = DeviceUtils.getNavBarHeightOrZero(activity);
        if (barHeight == 0) {
            Logger.info(StringDecoder.decode("", ""));
            barHeight=SizeUtil.dpToPx(activity, 45.0F, 45);
        }

        if (chp) {
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getScreenHeightForContext(activity)/2);
            lp2.setMargins(0, 0, 0,barHeight);
            lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomLayout.setLayoutParams(lp2);
        }else{
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp2.setMargins(0, 0, 0,barHeight);
            lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomLayout.setLayoutParams(lp2);
        }
    }

    //触摸动作名称
    public final String getModeLabel(int actn){
        String lable="";
        switch (actn){
            case MotionEvent.ACTION_DOWN:
                lable=StringDecoder.decode("", "");
                break;
            case MotionEvent.ACTION_UP:
                lable=StringDecoder.decode("", "");
                break;
            case MotionEvent.ACTION_MOVE:
                lable=StringDecoder.decode("", "");
                break;
        }
        return lable;
    }


    //裁剪
    public final void showCropBox(float ol,float ot,float or,float ob) {
        planLayout.setBackgroundResource(R.color.float_transparent);
        cropLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.layout_crop, parentView,false);
        EditPhotoView mEditView = (EditPhotoView) cropLayout.findViewById(R.id.editable_image);
        EditableImage mEditableImage = new EditableImage(activity, screenWidth, screenHeight);
        int mBoxWidth = 200;
        int mBoxHeight = 200;
        int screenWidthHalf = (screenWidth / 2)-mBoxWidth/2;
        int screenHeightHalf = (screenHeight / 2)-mBoxHeight/2;
        Logger.debug(StringDecoder.decode("", "") + ol + StringDecoder.decode("", "") + ot +StringDecoder.decode("", "") + or + StringDecoder.decode("", "") + ob+StringDecoder.decode("", ""));
        ScalableBox mBox = null;
        if(ol>0||ot>0||or>0||ob>0){
            mBox = new ScalableBox((int)ol, (int)ot, (int)or, (int) ob);
        }else {
            mBox = new ScalableBox(screenWidthHalf, screenHeightHalf, screenWidthHalf + mBoxWidth, screenHeightHalf + mBoxHeight);
        }
        List<ScalableBox> mBoxes = new ArrayList<>();
        mBoxes.add(mBox);
        mEditableImage.setBoxes(mBoxes);
        mEditView.initView(activity, mEditableImage);
        mEditView.setOnBoxChangedListener(new OnBoxChangedListener() {
            @Override
            public void onChanged(int l, int t, int r, int b) {
                Logger.debug(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t +StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b+StringDecoder.decode("", "")+screenWidth+"  "+screenHeight);
                updateAreaText(l,t,r,b,true);
            }
        });
        planLayout.addView(cropLayout);
        if(ol>0||ot>0||or>0||ob>0){
            updateAreaText((int)ol,(int)ot,(int)or,(int)ob,false);
        }else {
            updateAreaText(screenWidthHalf, screenHeightHalf, screenWidthHalf+mBoxWidth, screenHeightHalf+mBoxHeight,false);
        }
    }



    /*
     * 功能：更新RecordModePanel信息
     *
     */
    public void updateAreaText(int left,int top,int right,int bottom,boolean changeDta) {
        JobInfoSimple jobInfoSimple = new JobInfoSimple();
        DecimalFormat df = new DecimalFormat(StringDecoder.decode("", ""), DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.FLOOR);
        Float l = left / (new Float(screenWidth)) * 100;
        l = new Float(df.format(l));
        Float t = top / (new Float(screenHeight)) * 100;
        t = new Float(df.format(t));
        Float r = right / (new Float(screenWidth)) * 100;
        r = new Float(df.format(r));
        Float b = bottom / (new Float(screenHeight)) * 100;
        b = new Float(df.format(b));
        Logger.debug(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t+StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b+StringDecoder.decode("", ""));

        areaValues = new Float[]{(float)left, (float)top,(float) right, (float)bottom};

        if (l < 0) {
            l = 1f;
        }
        if (t < 0) {
            t = 1f;
        }
        if (r < 0) {
            r = 1f;
        }
        if (b < 0) {
            b = 1f;
        }
        jobInfoSimple.setLeft(l);
        jobInfoSimple.setTop(t);
        jobInfoSimple.setRight(r);
        jobInfoSimple.setBottom(b);
        if(inputItem!=null&&inputItem.getInputType()==12) {
            if (resultBuilder != null) {
                if (resultBuilder.length() > 0) {
                    resultBuilder.delete(0, resultBuilder.length());
                }
            } else {
                resultBuilder = new StringBuilder();
            }
            if (screenType == 7 ||screenType == 10) {
                float perle=((float) left / screenWidth)*100;
                float pertp=((float) top/screenHeight)*100;
                left = (int) ((perle/100)*DeviceUtils.getScreenWidth(true));
                top = (int) ((pertp / 100) * DeviceUtils.getScreenHeight(true));
                float perrt=((float) right / screenWidth)*100;
                float perbt=((float) bottom / screenHeight)*100;
                right = (int) ((perrt/100)*DeviceUtils.getScreenWidth(true));
                bottom = (int) ((perbt / 100) * DeviceUtils.getScreenHeight(true));
            }
            resultBuilder.append(left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
        }
        if(changeDta) {
            infoText.setText(
                    activity.getString(R.string.addidx_area_sel) +
                    StringDecoder.decode("", "")+
                    (int) jobInfoSimple.getLeft() + StringDecoder.decode("", "") + (int) jobInfoSimple.getTop() +StringDecoder.decode("", "") +
                    (int) jobInfoSimple.getRight() + StringDecoder.decode("", "") + (int) jobInfoSimple.getBottom()+StringDecoder.decode("", "")
            );
        }

    }

    // 点选或拖动后记录坐标：模式3为单个点，模式4为多个点的列表
    public boolean onPointDragged(TouchPoint prevPoint, TouchPoint point) {
        int mode = selectMode;
        if (mode == 3) {
            infoText.setText(StringDecoder.decode("", "") + (int) point.getX()
                    + StringDecoder.decode("", "") + (int) point.getY());
            if (resultBuilder.length() > 1) {
                resultBuilder.delete(0, resultBuilder.length());
            }
            float px = point.getX();
            float py = point.getY();
            if (screenType == 7 || screenType == 10) {
                float perX = point.getX() / screenWidth * 100.0F;
                float perY = point.getY() / screenHeight * 100.0F;
                px = perX / 100.0F * DeviceUtils.getScreenWidth(true);
                py = perY / 100.0F * DeviceUtils.getScreenHeight(true);
            }
            resultBuilder.append(px + StringDecoder.decode("", "") + py);
            setInfoText(resultBuilder.toString());
            lineView.setX(point.getX());
            lineView.setY(point.getY());
            lineView.invalidate();
            return false;
        }
        if (mode == 4) {
            float px = point.getX();
            float py = point.getY();
            if (screenType == 7 || screenType == 10) {
                float perX = point.getX() / screenWidth * 100.0F;
                float perY = point.getY() / screenHeight * 100.0F;
                px = perX / 100.0F * DeviceUtils.getScreenWidth(true);
                py = perY / 100.0F * DeviceUtils.getScreenHeight(true);
            }
            if (pointList == null) {
                pointList = new ArrayList<>();
            }
            int size = pointList.size();
            int index = pointIndex;
            if (index >= 0 && size != 0 && size > index) {
                pointList.remove(index);
                pointList.add(pointIndex, px + StringDecoder.decode("", "") + py);
            } else {
                if (index < 0) {
                    pointIndex = 0;
                }
                pointList.add(px + StringDecoder.decode("", "") + py);
            }
            if (resultBuilder != null) {
                if (resultBuilder.length() > 0) {
                    resultBuilder.delete(0, resultBuilder.length());
                }
            } else {
                resultBuilder = new StringBuilder();
            }
            for (String p : pointList) {
                resultBuilder.append(p + StringDecoder.decode("", ""));
            }
            setInfoText(resultBuilder.toString());
            lineView.setX(point.getX());
            lineView.setY(point.getY());
            lineView.invalidate();
        }
        return false;
    }

    public final String roundNumber(String numstr) {
        try {
            if (numstr.indexOf('.') >= 0) {
                numstr = String.valueOf((int) Float.parseFloat(numstr));
            }
        } catch (Throwable e) {
        }
        return numstr;
    }


    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        Logger.debug(StringDecoder.decode("", ""));
        FloatWindow.destroy(TAG);
        viewStateListener = null;
        activity = null;
        if (screenBitmap != null) {
            screenBitmap.recycle();
            screenBitmap = null;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessage message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage event) {
        Logger.verbose(StringDecoder.decode("", "")+event);
        if(event.getMsg().intValue()==555){
            Logger.debug(StringDecoder.decode("", ""));
            dismissWindow();
        }
    }

    //移出我们的view
    public final void dismissWindow() {
        if (floatWindow != null&&floatWindow.isShowing()) {
            if(floatWindow.getView()==null){
                Logger.debug(StringDecoder.decode("", ""));
                return;
            }
            if(floatWindow.getView().getContext()==null) {
                Logger.debug(StringDecoder.decode("", ""));
                Logger.info(StringDecoder.decode("", ""));
                return;
            }
            if (MyApplication.getInstance().getJobService() != null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                MyApplication.getInstance().getJobService().setRunning(false);
                Logger.debug(StringDecoder.decode("", ""));
            }

            FloatWindow.destroy(StringDecoder.decode("", ""));
            FloatWindow.destroy(StringDecoder.decode("", ""));
            FloatWindow.destroy(StringDecoder.decode("", ""));
            FloatWindow.destroy(StringDecoder.decode("", ""));
            FloatWindow.destroy(StringDecoder.decode("", ""));
            FloatWindow.destroy(StringDecoder.decode("", ""));
            FloatWindow.destroy(StringDecoder.decode("", ""));
            EventBus.getDefault().post(new MainMessage(700));
            release();
            return;
        }
        Logger.debug(StringDecoder.decode("", "") + floatWindow);
    }

    public void setInfoText(String txt) {
        infoText.setText(roundNumbersInText(txt));
    }

    /**
     * 将文本中的小数截为整数
     */
    public final String roundNumbersInText(String orgText) {
        if (orgText == null) {
            return "";
        }
        StringBuilder outs = new StringBuilder(orgText.length());
        StringBuilder tmps = new StringBuilder();
        for (int i = 0; i < orgText.length(); i++) {
            char ci = orgText.charAt(i);
            if ((ci >= 48 && ci <= 57) || ci == 45 || ci == 46) {
                tmps.append(ci);
                continue;
            }
            if (tmps.length() > 0) {
                String nums = tmps.toString();
                nums = roundNumber(nums);
                outs.append(nums);
                tmps.setLength(0);
            }
            outs.append(ci);
        }
        {
            if (tmps.length() > 0) {
                String nums = tmps.toString();
                nums = roundNumber(nums);
                outs.append(nums);
            }
        }
        return outs.toString();
    }

    /**
     * 屏幕位图改变
     * @param bitmap
     */
    public void setScreenBitmap(Bitmap bitmap) {
        if (screenType == 10) {
            if (bitmap != null) {
                screenWidth = bitmap.getWidth();
                screenHeight = bitmap.getHeight();
            }
        }
        screenBitmap = bitmap;
        if (screenBitmap != null) {
            screenImage.setImageBitmap(screenBitmap);
        }
    }
}
