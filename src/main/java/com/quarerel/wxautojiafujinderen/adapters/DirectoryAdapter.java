package com.quarerel.wxautojiafujinderen.adapters;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobDir;

public class DirectoryAdapter extends BaseQuickAdapter<JobDir, BaseViewHolder> {

    public int selectedPosition = 0;

    public DirectoryAdapter() {
        super(R.layout.item_directory_chip);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JobDir item) {
        boolean isSelected = helper.getAdapterPosition() == selectedPosition;
        TextView tvDirectory = helper.getView(R.id.tvDirectory);
        helper.setText(R.id.tvDirectory, item.getTitle());
        tvDirectory.setBackgroundResource(isSelected ? R.drawable.bg_directory_chip_selected : R.drawable.bg_directory_chip);
    }

    public void setSelectedPosition(int position) {
        int lastSelected = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(lastSelected);
        notifyItemChanged(selectedPosition);
    }
}
