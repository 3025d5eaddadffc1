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
import androidx.recyclerview.widget.RecyclerView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.TouchPoint;
import com.quarerel.wxautojiafujinderen.views.EditablePathView;
import com.quarerel.wxautojiafujinderen.views.LineView;
import com.quarerel.wxautojiafujinderen.views.MagnifierView;
import com.skydoves.colorpickerview.ColorPickerView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v3.StringDecoder;

// Record mode of the floating add-index window: image and overlay views, the gesture
// listener and the helpers that convert and log positions.
public class FloatWinRecordModeAddIdx {
    public static final String logTag = StringDecoder.decode("", "");
    public List<NodeInfoBean> allNodes;
    public NodeInfoBean selectedNode;
    public int imageWidth;
    public int imageHeight;
    public Bitmap bitmap;
    public RelativeLayout cropLayout;
    public MagnifierView magnifierView;
    public EditablePathView pathView;
    public TextView coordText;
    public LinearLayout buttonRow;
    public TextView hintText;
    public ImageView arrowIcon;
    public ImageView closeIcon;
    //录制作业涉及到的手势变换
    public MoreMoveList moveList;
    //录制的动作
    public int actionType;
    public RelativeLayout overlayLayout;
    public RelativeLayout bottomLayout;
    public ImageView imageView;
    public LineView lineView;
    public View bottomView;
    public LinearLayout containerLayout;
    public RecyclerView recyclerView;
    public GestureDetector gestureDetector;
    public IFloatWindow floatWindow;
    public ColorPickerView colorPickerView;
    public View maskView;
    public TextView infoText;
    public LinearLayout toolLayout;
    public TextView statusText;
    public ImageView iconView;
    public TextView titleText;
    public TextView cleanText;
    public TextView clickTipText;
    public View leftHandle;
    public View dividerView;
    public ScheduledExecutorService scheduler;
    public ArrayList<NodeInfoBean> nodeList;
    public BaseActivity activity = null;
    public int currentMode = 0;
    public ViewGroup parentView = null;
    public boolean active = false;
    public String mode = null;
    public float lastX = -1.0F;
    public float lastY = -1.0F;
    public float offsetX = 0.0F;
    public float offsetY = 0.0F;
    public int activePointer = -1;
    public StringBuilder logBuilder = null;
    public float lastX2 = 0.0F;
    public float lastY2 = 0.0F;

    public void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            this.bitmap = bitmap;//缓存本次截图
        }
        log(StringDecoder.decode("", "") + (bitmap == null ? StringDecoder.decode("", "") : (bitmap.getWidth() + StringDecoder.decode("", "") + bitmap.getHeight())) +
                StringDecoder.decode("", "") + (this.bitmap == null ? StringDecoder.decode("", "") : (this.bitmap.getWidth() + StringDecoder.decode("", "") + this.bitmap.getHeight()))
                + StringDecoder.decode("", "") + (imageView == null ? StringDecoder.decode("", "") : (imageView.getWidth() + StringDecoder.decode("", "") + imageView.getHeight()))
                + StringDecoder.decode("", "") + (imageView == null ? StringDecoder.decode("", "") : String.valueOf(imageView.getScaleType()))
                + StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight);
        if (this.bitmap != null)
            imageView.setImageBitmap(this.bitmap);
    }

    public void showMagnifier(JobPointCenter point) {
        log(StringDecoder.decode("", "") + point.getLeft() + StringDecoder.decode("", "") + point.getTop() + StringDecoder.decode("", "") + point.getRight() + StringDecoder.decode("", "") + point.getBottom() + StringDecoder.decode("", "") + (bitmap == null ? StringDecoder.decode("", "") : (bitmap.getWidth() + StringDecoder.decode("", "") + bitmap.getHeight())));
        float width = point.getRight() - point.getLeft();
        float height = point.getBottom() - point.getTop();
        if (width < 300 || height < 300) {
            if (bitmap != null && magnifierView != null && !bitmap.isRecycled()) {
                magnifierView.setVisibility(View.VISIBLE);
                magnifierView.setBitmap(bitmap);
                magnifierView.setSelectionRect(point);
                magnifierView.setMagnifierScale(3.0f); // 放大倍数
                magnifierView.setMagnifierSize(300, 300); // 放大镜窗口尺寸
                magnifierView.showMagnifier(true);
            }
        } else {
            magnifierView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage event4Main) {
        Logger.write(StringDecoder.decode("", "") + event4Main);
        switch (event4Main.getMsg()) {
            case 555:
                showJobResult();
                break;
        }
    }

    // 供内部类访问的静态方法
    public static void callRecordSelection(FloatWinRecordModeAddIdx idx, int left, int top, int right, int bottom) {
        idx.recordSelection(left, top, right, bottom);
    }

    public static ColorPickerView getColorPickerView(FloatWinRecordModeAddIdx idx) {
        return idx.colorPickerView;
    }

    public static EditablePathView getPathView(FloatWinRecordModeAddIdx idx) {
        return idx.pathView;
    }

    public static ScheduledExecutorService getScheduler(FloatWinRecordModeAddIdx idx) {
        return idx.scheduler;
    }

    public static TextView getHintText(FloatWinRecordModeAddIdx idx) {
        return idx.hintText;
    }

    public static LinearLayout getButtonRow(FloatWinRecordModeAddIdx idx) {
        return idx.buttonRow;
    }

    public static TextView getInfoText(FloatWinRecordModeAddIdx idx) {
        return idx.infoText;
    }

    public static RelativeLayout getCropLayout(FloatWinRecordModeAddIdx idx) {
        return idx.cropLayout;
    }

    public static GestureDetector getGestureDetector(FloatWinRecordModeAddIdx idx) {
        return idx.gestureDetector;
    }

    public static MoreMoveList getMoveList(FloatWinRecordModeAddIdx idx) {
        return idx.moveList;
    }

    public static LineView getLineView(FloatWinRecordModeAddIdx idx) {
        return idx.lineView;
    }

    public static RelativeLayout getBottomLayout(FloatWinRecordModeAddIdx idx) {
        return idx.bottomLayout;
    }

    public static ArrayList getNodeList(FloatWinRecordModeAddIdx idx) {
        return idx.nodeList;
    }

    public static int getActionType(FloatWinRecordModeAddIdx idx) {
        return idx.actionType;
    }

    public static ImageView getImageView(FloatWinRecordModeAddIdx idx) {
        return idx.imageView;
    }

    public static NodeInfoBean getSelectedNode(FloatWinRecordModeAddIdx idx) {
        return idx.selectedNode;
    }

    public static String getCurrentJobCode(FloatWinRecordModeAddIdx idx) {
        return idx.mode;
    }

    public static TextView getStatusText(FloatWinRecordModeAddIdx idx) {
        return idx.statusText;
    }

    public static void setScheduler(FloatWinRecordModeAddIdx idx, ScheduledExecutorService scheduler) {
        idx.scheduler = scheduler;
    }

    public static void setMoveList(FloatWinRecordModeAddIdx idx, MoreMoveList list) {
        idx.moveList = list;
    }

    public static void setNodeList(FloatWinRecordModeAddIdx idx, ArrayList list) {
        idx.nodeList = list;
    }

    public static void callLog(FloatWinRecordModeAddIdx idx, String msg) {
        idx.log(msg);
    }

    public static void callMoveSelectionBy(FloatWinRecordModeAddIdx idx, float x, float y) {
        idx.moveSelectionBy(x, y);
    }

    public static String callDescribeAction(FloatWinRecordModeAddIdx idx, int action) {
        return idx.describeAction(action);
    }

    public float toCanvasX(float viewX) {
        return viewX;
    }

    public float toCanvasY(float viewY) {
        return viewY;
    }

    public void setMode(int mode) {

        actionType = mode;//记录用户手势的类型
    }

    public final void log(String msg) {
        Logger.print(StringDecoder.decode("", "") + msg);
    }

    // 百分比 → 实际宽度像素
    public final int percentToWidth(float percent) {
        return Math.round(percent / 100f * imageWidth);
    }

    // 百分比 → 实际高度像素
    public final int percentToHeight(float percent) {
        return Math.round(percent / 100f * imageHeight);
    }

    /**
     * 记录操作用的 GestureListener
     */
    public class RecordGestureListener extends GestureDetector.SimpleOnGestureListener {
        public int viewWidth;
        public int viewHeight;
        public float lastTouchX = -1;
        public float lastTouchY = -1;
        public long startTime;

        public RecordGestureListener() {
            viewWidth = DeviceUtils.getScreenWidth(activity);
            viewHeight = DeviceUtils.getScreenHeight(activity);
        }


        @Override
        public boolean onDown(MotionEvent e) {

            if (activity == null) {
                infoText.setText(StringDecoder.decode("", ""));
                return false;
            }
            lastTouchX = -1;
            lastTouchY = -1;
            if (StringDecoder.decode("", "").equals(getCurrentJobCode(FloatWinRecordModeAddIdx.this)) || StringDecoder.decode("", "").equals(getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {

                return false;
            }
            if (e == null) {
                infoText.setText(R.string.addidx_notjob_eventerror);
                return false;
            }
            JobInfo info = JobInfoUtils.getCurrentJobInfo();
            if (info != null) {
                int type = info.getType();
                if (type == 3 || (type == 35 && info.getTexttype() == 604))
                {
                    logBuilder = new StringBuilder();
                    startTime = System.currentTimeMillis();
                    // 按屏幕尺寸换算成百分比
                    float xPercent = (e.getX() / viewWidth) * 100;
                    float yPercent = (e.getY() / viewHeight) * 100;
                    logBuilder.append(xPercent + StringDecoder.decode("", "") + yPercent + StringDecoder.decode("", ""));

                    lineView.setX(e.getX());
                    lineView.setY(e.getY());
                    lineView.invalidate();
                    lastX2 = e.getX();
                    lastY2 = e.getY();
                }

                if (type == 33)
                {
                    lastX2 = e.getX();
                    lastY2 = e.getY();
                }


            }
            return false;
        }


        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            Logger.printWithTag(getClass().getName(), StringDecoder.decode("", "") + describeAction(e.getAction()));
            if (StringDecoder.decode("", "").equals(getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                lastX = e.getX();
                lastY = e.getY();
                activePointer++;
                TouchPoint point = new TouchPoint(lastX, lastY);
                onRecordAction(null, point, null, 0L);
            } else {
                JobOtherConditions extCondition = JobInfoUtils.getExtraConditions();
                JobOtherConditions condition = JobInfoUtils.getConditions();
                JobInfo info = JobInfoUtils.getCurrentJobInfo();
                if (extCondition != null) {
                    int type = extCondition.getType();
                    if (type == 911 || type == 927) {
                        findNodesAt(e.getX(), e.getY());
                    }
                } else if (condition != null) {
                    int type = condition.getType();
                    if (type == 2004 || type == 2018) {
                        findNodesAt(e.getX(), e.getY());
                    }
                } else if (info != null) {
                    int type = info.getType();
                    int subType1 = info.getTexttype();

                    if (type == 20 || (type == 30 && subType1 == 6002) || (type == 73 && subType1 == 6003)) {
                        findNodesAt(e.getX(), e.getY());

                    }
                }

            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (activity == null) {
                infoText.setText(StringDecoder.decode("", ""));
                return false;
            }

            if (e1 == null || e2 == null) {
                infoText.setText(R.string.addidx_notjob_eventerror);
                return false;
            }
            Logger.printWithTag(getClass().getName(), StringDecoder.decode("", "") + describeAction(e2.getAction()) + StringDecoder.decode("", "") + e1.getX() + StringDecoder.decode("", "") + e1.getY() + StringDecoder.decode("", "") + e2.getX() + StringDecoder.decode("", "") + e2.getY() + StringDecoder.decode("", "") + e2.getRawX() + StringDecoder.decode("", "") + e2.getRawY() + StringDecoder.decode("", ""));
            int type = 0;
            int subType = 0;
            if (!StringDecoder.decode("", "").equals(getCurrentJobCode(FloatWinRecordModeAddIdx.this)) && !StringDecoder.decode("", "").equals(getCurrentJobCode(FloatWinRecordModeAddIdx.this))) {
                JobInfo info = JobInfoUtils.getCurrentJobInfo();
                if (info != null) {
                    type = info.getType();
                    subType = info.getTexttype();
                }
            }
            TouchPoint point = new TouchPoint(e1.getX(), e1.getY());
            TouchPoint point2;
            if (type == 3 || type == 33 || (type == 35 && subType == 604)) {
                point2 = new TouchPoint(e2.getX(), e2.getY());
            } else {


                float dx1 = 0;
                float dy1 = 0;
                if (lastTouchX < 0) {
                    dx1 = e2.getX() - e1.getX();
                    dy1 = e2.getY() - e1.getY();
                } else {
                    dx1 = e2.getX() - lastTouchX;
                    dy1 = e2.getY() - lastTouchY;
                }
                Logger.print(lastX + StringDecoder.decode("", "") + lastY + StringDecoder.decode("", "") + dx1 + StringDecoder.decode("", "") + dy1 + StringDecoder.decode("", ""));
                if (lastX < 0)
                {
                    lastX = e2.getX();
                    lastY = e2.getY();
                    point2 = new TouchPoint(e2.getX(), e2.getY());
                } else {
                    // 累加位移，并限制在屏幕范围内
                    lastX += dx1;
                    lastY += dy1;
                    if (lastX < 0) lastX = 1;
                    if (lastY < 0) lastY = 1;
                    if (lastX > viewWidth) lastX = viewWidth;
                    if (lastY > viewHeight) lastY = viewHeight;

                    point2 = new TouchPoint(lastX, lastY);
                }

            }

            onRecordAction(point, point2, logBuilder, startTime);
            lastTouchX = e2.getX();
            lastTouchY = e2.getY();
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }


        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            return false;
        }


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            Logger.printWithTag(getClass().getName(), StringDecoder.decode("", "") + describeAction(e.getAction()));
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    }


}
