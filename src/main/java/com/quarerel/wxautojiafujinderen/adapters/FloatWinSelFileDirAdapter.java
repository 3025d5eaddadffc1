package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ModelDir;

public class FloatWinSelFileDirAdapter extends BaseQuickAdapter<ModelDir, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, ModelDir modelDir) {
        try {
            holder.setText(R.id.tweetName, modelDir.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FloatWinSelFileDirAdapter() {
        super(R.layout.item_sel_file_dir);
        addChildClickViewIds(R.id.tweetName);
    }

}
