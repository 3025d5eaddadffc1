package com.quarerel.wxautojiafujinderen.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobDir;

public class DirectoryChooserAdapter extends BaseQuickAdapter<JobDir, BaseViewHolder> {

    public int selectedPosition = 0;

    public DirectoryChooserAdapter() {
        super(R.layout.item_directory_chooser);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JobDir item) {
        boolean isSelected = helper.getAdapterPosition() == selectedPosition;
        boolean isPinned = item != null && StringCipher.StringDecoder.decode("", "").equals(item.getDes());
        View directoryRow = helper.getView(R.id.directoryRow);
        TextView tvDirectory = helper.getView(R.id.tvDirectory);
        TextView tvDirectoryTag = helper.getView(R.id.tvDirectoryTag);
        ImageView ivPinned = helper.getView(R.id.ivPinned);
        ImageView ivSelected = helper.getView(R.id.ivSelected);

        helper.setText(R.id.tvDirectory, item == null ? "" : item.getTitle());
        if (item != null && item.getType() == 1) {
            tvDirectoryTag.setVisibility(View.VISIBLE);
            tvDirectoryTag.setText(StringCipher.StringDecoder.decode("", ""));
        } else {
            tvDirectoryTag.setVisibility(View.GONE);
        }

        ivPinned.setVisibility(isPinned ? View.VISIBLE : View.GONE);
        ivSelected.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        directoryRow.setBackgroundResource(isSelected ? R.drawable.bg_directory_chooser_selected : R.drawable.bg_directory_chooser_item);
        tvDirectory.setTextColor(isSelected ? 0xFF1F3B68 : 0xFF202124);
        tvDirectoryTag.setTextColor(isSelected ? 0xFF1F5FAF : 0xFF6B7280);
    }

    public void setSelectedPosition(int position) {
        int lastSelected = selectedPosition;
        selectedPosition = position;
        if (lastSelected >= 0) {
            notifyItemChanged(lastSelected);
        }
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
    }
}
