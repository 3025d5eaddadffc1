package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.NodeTreeAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfoSimple;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.MyRect;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.model.PathPoint;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.EditablePathView;
import com.quarerel.wxautojiafujinderen.views.LineView;
import com.quarerel.wxautojiafujinderen.views.crop.EditPhotoView;
import com.quarerel.wxautojiafujinderen.views.crop.EditableImage;
import com.quarerel.wxautojiafujinderen.views.crop.OnBoxChangedListener;
import com.quarerel.wxautojiafujinderen.views.crop.ScalableBox;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.flag.FlagView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import p7.c_2;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddIdx {

    public static final String FLOAT_TAG = StringDecoder.decode("", "");

    public List<NodeInfoBean> allNodes;
    public NodeTreeAdapter nodeAdapter;
    public Bitmap bitmap;
    public int imageWidth;
    public int imageHeight;
    public ImageView imageView;
    public ColorPickerView colorPickerView;
    public TextView infoText;
    public TextView hintText;
    public TextView titleText;
    public LineView lineView;
    public View maskView;
    public RelativeLayout areaLayout;
    public RelativeLayout bottomLayout;
    public LinearLayout bottomLayout2;
    public ImageView resultImage;
    public ImageView doneImage;
    public TextView clickTipText;
    public EditablePathView pathView;
    public RelativeLayout overlayLayout;
    public RelativeLayout cropLayout;
    public EditPhotoView editPhotoView;
    public RecyclerView recyclerView;
    public ArrayList<NodeInfoBean> nodeList;
    public BaseActivity activity = null;
    public ViewGroup parentView = null;
    public boolean started = false;
    public DecimalFormat decimalFormat = null;
    public String mode = null;
    public StringBuilder textBuilder = null;
    public List<String> textLines = null;
    public boolean addIndexMode = false;
    public float scaleRatio = -1.0F;

    public final void showCropBox(int type, MyRect rect){

        Logger.logInfo(new StringBuilder()
                .append(StringDecoder.decode("", "")).append(type)
                .append(StringDecoder.decode("", ""))
                .append(rect == null ? StringDecoder.decode("", "") : StringDecoder.decode("", ""))
                .append(StringDecoder.decode("", "")).append(mode).toString());
        addIndexMode = true;

        areaLayout.setBackgroundResource(R.color.float_transparent);
        cropLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.layout_crop, parentView, false);

        editPhotoView = (EditPhotoView) cropLayout.findViewById(R.id.editable_image);
        log(StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + imageWidth
                + StringDecoder.decode("", "") + imageHeight
                + StringDecoder.decode("", "") + editPhotoView.getWidth()
                + StringDecoder.decode("", "") + editPhotoView.getHeight()
                + StringDecoder.decode("", "") + ((bitmap == null) ? StringDecoder.decode("", "")
                : (bitmap.getWidth() + StringDecoder.decode("", "") + bitmap.getHeight()))
        );
        EditableImage editableImage = new EditableImage(activity, imageWidth, imageHeight);

        int initSize = 200;
        int defaultX = imageWidth / 2 - initSize / 2;
        int defaultY = imageHeight / 2 - initSize / 2;
        ScalableBox scalableBox = (rect == null)?
                (new ScalableBox(defaultX, defaultY,
                        defaultX + initSize, defaultY + initSize)):
                (new ScalableBox(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom()));
        List<ScalableBox> boxes = new ArrayList<ScalableBox>();
        boxes.add(scalableBox);
        editableImage.setBoxes(boxes);
        editPhotoView.initView(activity, editableImage);
        editPhotoView.setOnBoxChangingListener(new OnBoxChangedListener() {
            @Override
            public void onChanged(int sx, int sy, int ex, int ey) {
                forwardLayout(FloatWinRecordModeAddIdx.this, sx, sy, ex, ey);
            }
        });
        editPhotoView.setOnBoxChangedListener(new OnBoxChangedListener() {
            @Override
            public void onChanged(int sx, int sy, int ex, int ey) {
                Logger.logError(StringDecoder.decode("", "") + sx + StringDecoder.decode("", "") + sy
                        + StringDecoder.decode("", "") + ex + StringDecoder.decode("", "") + ey
                        + StringDecoder.decode("", "") + imageWidth + "  " + imageHeight);

                notifyBoxChanged(type, sx, sy, ex, ey);
            }
        });


        areaLayout.addView(cropLayout);
        hintText.setVisibility(View.VISIBLE);

        if(rect != null){
            notifyBoxChanged(type, rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
        } else {
            notifyBoxChanged(type, defaultX, defaultY,
                    defaultX + initSize, defaultY + initSize);
        }
    }



    /**
     * 按百分比坐标加载路径点，没有可用的点时放两个默认点
     */
    public void loadPathPoints(String cpstrString) {
        pathView.setVisibility(View.VISIBLE);
        List<PathPoint> points = new ArrayList<>();
        if (cpstrString != null) {
            for (String pair : cpstrString.split(StringDecoder.decode("", ""))) {
                try {
                    String[] xy = pair.split(StringDecoder.decode("", ""));
                    float px = Float.parseFloat(xy[0]);
                    float py = Float.parseFloat(xy[1]);

                    float fx = imageWidth * (px / 100f);
                    float fy = imageHeight * (py / 100f);
                    points.add(new PathPoint(fx, fy));
                } catch (Exception e) {
                    // 跳过格式不对的点
                }
            }
        }
        if (points.size() == 0) {
            pathView.addPoint(new PathPoint(imageWidth * 0.3f, imageHeight * 0.3f));
            pathView.addPoint(new PathPoint(imageWidth * 0.6f, imageHeight * 0.6f));
        } else {
            for (PathPoint point : points) {
                pathView.addPoint(point);
            }
        }
    }

    public final void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        nodeAdapter = new NodeTreeAdapter();
        recyclerView.setAdapter(nodeAdapter);
        startAnalysis();
    }

    /**
     * ImageView 显示坐标（viewX, viewY） ---> Bitmap 像素（bmX, bmY），按比例直接缩放
     */
    public final int[] viewToBitmap(int viewX, int viewY) {
        if (bitmap == null || bitmap.isRecycled()) return new int[]{viewX, viewY};

        int bW = bitmap.getWidth();
        int bH = bitmap.getHeight();

        // @note attention: actual ImageView size != imageWidth/imageHeight from snapshot
        int vW = (imageView != null && imageView.getWidth() > 0) ? imageView.getWidth() : imageWidth;
        int vH = (imageView != null && imageView.getHeight() > 0) ? imageView.getHeight() : imageHeight;

        if (vW <= 0 || vH <= 0) return new int[]{viewX, viewY};

        int bmX = Math.round(viewX * bW / (float)vW);
        int bmY = Math.round(viewY * bH / (float)vH);

        // 夹紧到图片像素范围
        bmX = Math.max(0, Math.min(bW - 1, bmX));
        bmY = Math.max(0, Math.min(bH - 1, bmY));

        return new int[]{bmX, bmY};
    }


    public Float area[] = null;
    public int mode2 = 0;


    public final int[] viewToImage(int viewX, int viewY) {
        if (bitmap == null || bitmap.isRecycled()) return new int[]{viewX, viewY};

        int bW = bitmap.getWidth();
        int bH = bitmap.getHeight();
        // @note attention: actual view size != imageWidth/imageHeight from snapshot
        int vW = (colorPickerView != null && colorPickerView.getWidth() > 0) ? colorPickerView.getWidth() : imageWidth;
        int vH = (colorPickerView != null && colorPickerView.getHeight() > 0) ? colorPickerView.getHeight() : imageHeight;
        if (vW <= 0 || vH <= 0) return new int[]{viewX, viewY};

        // fitCenter 规则：同一缩放，居中留白
        float scale = Math.min(vW / (float)bW, vH / (float)bH);

        float drawW = bW * scale;
        float drawH = bH * scale;
        float offsetX = (vW - drawW) / 2f;
        float offsetY = (vH - drawH) / 2f;

        int bmX = (int)((viewX - offsetX) / scale);
        int bmY = (int)((viewY - offsetY) / scale);

        if(bmX < 0){
            bmX = 0;
        }
        if(bmY < 0){
            bmY = 0;
        }
        if(bmX > (bW - 1)){
            bmX = (bW - 1);
        }
        if(bmY > (bH - 1)){
            bmY = (bH - 1);
        }

        return new int[]{bmX, bmY};
    }

    public final JobPointCenter toImageCenter(JobPointCenter viewCenter) {
        int[] lt = viewToBitmap(Math.round(viewCenter.getLeft()),  Math.round(viewCenter.getTop()));
        int[] rb = viewToBitmap(Math.round(viewCenter.getRight()), Math.round(viewCenter.getBottom()));
        JobPointCenter imgCenter = createCenter(lt[0], lt[1], rb[0], rb[1]);
        // 中心点取左上与右下的中间
        int cx = lt[0] + (rb[0] - lt[0]) / 2;
        int cy = lt[1] + (rb[1] - lt[1]) / 2;
        imgCenter.setCenterX(cx);
        imgCenter.setCenterY(cy);
        return imgCenter;
    }

    public void release() {
        Logger.logInfo(StringDecoder.decode("", "") + mode);

        if (c_2.c().h(this)) {
            c_2.c().p(this);
        }
        try {
            if (colorPickerView != null) {
                colorPickerView.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FloatWindow.destroy(FLOAT_TAG);
        activity = null;
    }



    public void notifyBoxChanged(int type, int sx, int sy, int ex, int ey) {
        JobInfoSimple simpleinfo = new JobInfoSimple();
        simpleinfo.setType(type);

        Float fsx = sx / new Float(imageWidth);
        Float fsy = sy / new Float(imageHeight);
        Float fex = ex / new Float(imageWidth);
        Float fey = ey / new Float(imageHeight);

        fsx = fsx * 100f;
        fsy = fsy * 100f;
        fex = fex * 100f;
        fey = fey * 100f;

        log(StringDecoder.decode("", "") + sx + StringDecoder.decode("", "") + sy
                + StringDecoder.decode("", "") + ex + StringDecoder.decode("", "") + ey
                + StringDecoder.decode("", "") + fsx + StringDecoder.decode("", "") + fsy
                + StringDecoder.decode("", "") + fex + StringDecoder.decode("", "") + fey
                + StringDecoder.decode("", "") + imageWidth + StringDecoder.decode("", "") + imageHeight
                + StringDecoder.decode("", "") + imageView.getWidth()
                + StringDecoder.decode("", "") + imageView.getHeight()
                + StringDecoder.decode("", "") + ((bitmap == null) ? StringDecoder.decode("", "")
                : (bitmap.getWidth() + StringDecoder.decode("", "") + bitmap.getHeight()))
        );
        Logger.logError(StringDecoder.decode("", "") + fsx + StringDecoder.decode("", "") + fsy
                + StringDecoder.decode("", "") + fex + StringDecoder.decode("", "") + fey
                + StringDecoder.decode("", ""));

        fsx = (fsx < 0) ? 1 : fsx;
        fsy = (fsy < 0) ? 1 : fsy;
        fex = (fex < 0) ? 1 : fex;
        fey = (fey < 0) ? 1 : fey;


        simpleinfo.setLeft(fsx);
        simpleinfo.setTop(fsy);
        simpleinfo.setRight(fex);
        simpleinfo.setBottom(fey);
        c_2.c().j(simpleinfo);

        JobPointCenter pointCenter = createCenter(sx, sy, ex, ey);
        Logger.logInfo(GsonUtil.toJson(pointCenter));

        if ( mode2 == 10) {
            pointCenter = toImageCenter(pointCenter);
        }

        showMagnifier(pointCenter);
    }

    public int colorEntryCount = 0;

    public void updateNodes(List<NodeInfoBean> list) {
        List<BaseNode> nodes = new ArrayList<>();
        nodes.addAll(list);
        BaseNodeAdapter adapter = nodeAdapter;
        if (adapter != null) {
            adapter.setNewInstance(nodes);
        }
    }

    public void setupColorPicker() {
        final JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
        final JobOtherConditions currentVariable = JobInfoUtils.getExtraConditions();
        final JobOtherConditions currentCondition = JobInfoUtils.getConditions();

        boolean okForSupport;
        if (StringDecoder.decode("", "").equals(mode) || StringDecoder.decode("", "").equals(mode)) {
            okForSupport = false;
        } else if (StringDecoder.decode("", "").equals(mode) || StringDecoder.decode("", "").equals(mode)
                || StringDecoder.decode("", "").equals(mode)) {
            okForSupport = true;
        } else if (currentVariable != null) {
            int type = currentVariable.getType();
            okForSupport = type == 920 || type == 921;
        } else if (currentCondition != null) {
            int type = currentCondition.getType();
            okForSupport = type == 2003 || type == 2012;
        } else if (null != jobInfo) {
            int type = jobInfo.getType();
            int texttype = jobInfo.getTexttype();
            okForSupport = (type == 21 && texttype == 3001) || (type == 26 && texttype == 3001);
        } else {
            okForSupport = false;
        }
        if (null == bitmap || !okForSupport) {
            return;
        }

        try {
            if (mode2 == 7 || mode2 == 10) {
                imageView.setVisibility(View.GONE);
                lineView.setX(0);
                lineView.setY(0);

                lineView.invalidate();
                maskView.setVisibility(View.VISIBLE);
                colorPickerView.setVisibility(View.VISIBLE);
            } else {
                colorPickerView.setVisibility(View.INVISIBLE);
            }
            FlagView bubbleFlag = new BubbleFlag(activity);
            bubbleFlag.setFlagMode(FlagMode.FADE);

            colorPickerView.setFlagView(bubbleFlag);

            colorPickerView.setColorListener((m5.a_2) (envelope, fromUser) ->
                    onColorPicked(jobInfo, currentCondition, currentVariable, envelope, fromUser));

            colorPickerView.setLifecycleOwner(activity);

            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
            colorPickerView.setPaletteDrawable(drawable);

        } catch (Exception e) {
            e.printStackTrace();

            infoText.setText(StringDecoder.decode("", ""));

        }
    }

}
