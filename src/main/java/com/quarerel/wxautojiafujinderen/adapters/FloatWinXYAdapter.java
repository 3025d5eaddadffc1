package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.util.Logger;

import strings.StringDecoder;

public class FloatWinXYAdapter extends BaseQuickAdapter<JobPointCenter, BaseViewHolder> {

    public JobPointCenter point = null;

    public JobPointCenter getPoint() {
        return point;
    }

    public void setPoint(JobPointCenter point) {
        this.point = point;
    }

    public FloatWinXYAdapter() {
        super(R.layout.item_win_xy);

    }

    @Override
    public void convert(BaseViewHolder helper, JobPointCenter item) {
        try {
            if (point != null) {
                float xpt = point.getX();
                float ypt = point.getY();
                int x = (int) item.getX();
                int y = (int) item.getY();
                x = x + (int) item.getStartTime() / 2;
                y = y + (int) item.getClickTime() / 2;
                Logger.logInfo(StringDecoder.decode("", "") + x + "   " + y);
                Logger.logInfo(StringDecoder.decode("", "") + xpt + "   " + ypt);
                float distance_x = xpt - x;
                float distance_y = ypt - y;
                Logger.logInfo(StringDecoder.decode("", "") + distance_x + "   " + distance_y);
                x = helper.getAdapterPosition() + 1;
                helper.setText(R.id.content, StringDecoder.decode("", "") + x
                        + StringDecoder.decode("", "") + distance_x
                        + StringDecoder.decode("", "") + distance_y);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
