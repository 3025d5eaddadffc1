package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;

/**
 * 滑动操作资源选择
 */
public class JobInfoMoreMoveAdapter extends BaseQuickAdapter<MoreMoveList, BaseViewHolder> {


    public JobInfoMoreMoveAdapter() {
        super(R.layout.item_more_move);
        addChildClickViewIds( R.id.tvDel, R.id.idx);
    }


    @Override
    public void convert(BaseViewHolder helper, MoreMoveList item) {
        try{
            int startx = (int) item.getLeft();
            int starty = (int) item.getTop();
            int endx = (int) item.getRight();
            int endy = (int) item.getBottom();
            if (startx > 0 && starty > 0 && endx > 0 && endy > 0) {
                helper.setText(R.id.idx, StringCipher.StringDecoder.decode("", "") + startx + StringCipher.StringDecoder.decode("", "") + starty + StringCipher.StringDecoder.decode("", "") +endx+ StringCipher.StringDecoder.decode("", "") + endy + StringCipher.StringDecoder.decode("", ""));
            } else {
                helper.setText(R.id.idx, StringCipher.StringDecoder.decode("", ""));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
