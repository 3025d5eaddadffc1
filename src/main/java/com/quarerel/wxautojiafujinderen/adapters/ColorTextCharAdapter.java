package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ColorTextChar;

public class ColorTextCharAdapter extends BaseQuickAdapter<ColorTextChar, BaseViewHolder> {
    public int selectedPosition = RecyclerView.NO_POSITION;

    public ColorTextCharAdapter() {
        super(R.layout.item_color_text_char);
    }

    @Override
    public void convert(BaseViewHolder holder, ColorTextChar item) {
        String text = item == null ? null : item.getText();
        holder.setText(R.id.char_text, TextUtils.isEmpty(text) ? holder.itemView.getContext().getString(R.string.color_text_unknown_char_short) : text);
        int pointCount = item == null || item.getPoints() == null ? 0 : item.getPoints().size();
        holder.setText(R.id.char_point_count, holder.itemView.getContext().getString(R.string.color_text_point_count, pointCount));
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
        holder.itemView.setBackgroundResource(R.drawable.bg_color_text_char);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
