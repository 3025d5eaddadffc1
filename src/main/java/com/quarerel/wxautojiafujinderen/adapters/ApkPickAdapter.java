package com.quarerel.wxautojiafujinderen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MyApk;

import java.io.File;

public class ApkPickAdapter extends BaseQuickAdapter<MyApk, BaseViewHolder> implements LoadMoreModule {
  public static boolean hasLocalFile(MyApk item) {
    return item != null && !TextUtils.isEmpty(item.getLocalurl()) && new File(item.getLocalurl()).exists();
  }

  @Override
  public void convert(BaseViewHolder holder, MyApk item) {
    String title = item == null ? null : item.getTitle();
    holder.setText(R.id.apkPickName, TextUtils.isEmpty(title) ? stringcipher.StringDecoder.decode("", "") : title);
    String localUrl = item == null ? null : item.getLocalurl();
    boolean hasLocal = !TextUtils.isEmpty(localUrl) && new File(localUrl).exists();
    Context context = holder.itemView.getContext();
    ImageView icon = holder.getView(R.id.apkPickIcon);
    int accent = context.getResources().getColor(R.color.forestgreen);
    int gray = 0xFF9E9E9E;
    icon.setColorFilter(hasLocal ? accent : gray);
    TextView stateView = holder.getView(R.id.apkPickState);
    if (hasLocal) {
      stateView.setText(context.getString(R.string.apkfile_pick_state_ok));
      stateView.setTextColor(accent);
    } else {
      stateView.setText(context.getString(R.string.apkfile_pick_state_missing));
      stateView.setTextColor(gray);
    }
  }

  public ApkPickAdapter() {
    super(R.layout.item_apk_pick);
  }
}
