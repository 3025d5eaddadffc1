package com.quarerel.wxautojiafujinderen.adapters;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.OpenApp;

import java.util.List;

public class FloatWinSelAppAdapter extends BaseQuickAdapter<OpenApp, BaseViewHolder> {
    public boolean gridMode = true;
    public final void loadAppIcon(ImageView iconView, OpenApp app) {
        if (iconView == null) return;
        iconView.setImageResource(android.R.drawable.sym_def_app_icon);
        if (app == null || TextUtils.isEmpty(app.getPackagename())) return;
        try {
            PackageManager pm = iconView.getContext().getPackageManager();
            Drawable icon = pm.getApplicationIcon(app.getPackagename());
            if (icon != null) {
                iconView.setImageDrawable(icon);
            }
        } catch (Throwable ignored) {
        }
    }

    public FloatWinSelAppAdapter(List<OpenApp> data) {
        super(R.layout.item_sel_app, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OpenApp openApp) {
        View listContent = holder.getView(R.id.selapp_list_content);
        View gridContent = holder.getView(R.id.selapp_grid_content);
        listContent.setVisibility(gridMode ? View.GONE : View.VISIBLE);
        gridContent.setVisibility(gridMode ? View.VISIBLE : View.GONE);
        String title = openApp == null ? null : openApp.getName();
        if (TextUtils.isEmpty(title)) {
            title = openApp == null ? "" : openApp.getPackagename();
        }
        if (gridMode) {
            holder.setText(R.id.selapp_name_grid, title != null ? title : "");
            loadAppIcon(holder.getView(R.id.selapp_icon_grid), openApp);
        } else {
            holder.setText(R.id.selapp_name_list, title != null ? title : "");
            loadAppIcon(holder.getView(R.id.selapp_icon_list), openApp);
        }
    }

    public void setGridMode(boolean gridMode) {
        if (this.gridMode == gridMode) return;
        this.gridMode = gridMode;
        notifyDataSetChanged();
    }
}
