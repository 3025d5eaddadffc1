package com.quarerel.wxautojiafujinderen.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;

import java.io.File;

public class FloatWinSelFileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, File modelDir) {
        try {
            ImageView dirfile = holder.getView(R.id.dirfile);
            TextView view = holder.getView(R.id.tweetName);
            view.setText(modelDir.getName());
            if(modelDir.isDirectory()){
                dirfile.setVisibility(View.VISIBLE);
            }else {
                dirfile.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FloatWinSelFileAdapter() {
        super(R.layout.item_sel_file);
    }

}
