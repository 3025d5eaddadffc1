package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.MagnifierView;
import com.skydoves.colorpickerview.ColorPickerView;
import java.util.List;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddIdx{

    public static final String encodedText = StringDecoder.decode("","");
    public static final String encodedTag = StringDecoder.decode("","");
    private static final int RECORD_MODE_ADD_IDX = 10;
    public boolean active=false;
    public String mode =null;
    public List<String> indexList =null;
    public ColorPickerView colorPickerView;
    public ImageView imageView;
    public ImageView lineView;

    public MagnifierView magnifierView;
    public Bitmap bitmap;
    public int imageWidth;
    public int imageHeight;
    public boolean addIndexMode=false;
    public int mode2=0;

    public void setCurrentRecordName(String modeName) {
        this.mode = modeName;
        Logger.logInfo(StringDecoder.decode("","")+modeName);
    }

    public final void recordSelection(int startX, int startY, int endX, int endY) {
        JobPointCenter jobPointCenter = selectionCenter(startX, startY, endX, endY);
        if(mode2!=RECORD_MODE_ADD_IDX){
            showMagnifier(jobPointCenter);
        }else{
            // Map the selection into image coordinates and log both rectangles with the view and bitmap sizes
            JobPointCenter imageBoundsToCenter = toImageCenter(jobPointCenter);
            log(StringDecoder.decode("","")+jobPointCenter.getLeft()+StringDecoder.decode("","")+jobPointCenter.getTop()+StringDecoder.decode("","")+jobPointCenter.getRight()+StringDecoder.decode("","")+jobPointCenter.getBottom()+StringDecoder.decode("","")+imageBoundsToCenter.getLeft()+StringDecoder.decode("","")+imageBoundsToCenter.getTop()+StringDecoder.decode("","")+imageBoundsToCenter.getRight()+StringDecoder.decode("","")+imageBoundsToCenter.getBottom()+StringDecoder.decode("","")+imageView.getWidth()+StringDecoder.decode("","")+imageView.getHeight()+StringDecoder.decode("","")+(bitmap==null?StringDecoder.decode("",""):bitmap.getWidth()+StringDecoder.decode("","")+bitmap.getHeight()));
            showMagnifier(imageBoundsToCenter);
        }
    }

    public void updateMagnifierAt(int imageX, int imageY) {

        try {
            if (colorPickerView != null && colorPickerView.getSelectedPoint()!=null) {
                imageX = colorPickerView.getSelectedPoint().x;
                imageY = colorPickerView.getSelectedPoint().y;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int[] imagePoints = viewToImage(imageX,imageY);
        imageX = imagePoints[0];
        imageY = imagePoints[1];

        int maxX=bitmap!=null && !bitmap.isRecycled()?bitmap.getWidth(): imageWidth;
        int maxY=bitmap!=null && !bitmap.isRecycled()?bitmap.getHeight(): imageHeight;
        JobPointCenter jobPointCenter = new JobPointCenter();
        int left = imageX - 20;
        int right = imageX + 20;
        int top = imageY - 20;
        int bottom = imageY + 20;

        left = left >= 0 ? left : 0;
        top = top >= 0 ? top : 0;
        right = right <= maxX ? right : maxX;
        bottom = bottom <= maxY ? bottom : maxY;

        jobPointCenter.setLeft(left>=0 ? left : 0);
        jobPointCenter.setTop(top);
        jobPointCenter.setRight(right);
        jobPointCenter.setBottom(bottom);
        jobPointCenter.setCenterX(imageX);
        jobPointCenter.setCenterY(imageY);
        Logger.logInfo(  GsonUtil.toJson(jobPointCenter));

        if (magnifierView != null) {
            magnifierView.showCrosshair(true);
        }
        showMagnifier(jobPointCenter);
    }

    public float lastY2 = 0.0F;

}
