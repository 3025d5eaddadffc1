package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LocalLogFileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public static final String TIME_FORMAT = v3.b_2.a("", "");

    public LocalLogFileAdapter() {
        super(R.layout.item_local_log_file);
        addChildClickViewIds(R.id.btn_more);
    }

    @Override
    public void convert(BaseViewHolder holder, File file) {
        if (file == null) {
            return;
        }
        try {
            // 设置日志文件标题
            holder.setText(R.id.logFileName, file.getName());
            // 设置日志文件修改时间
            SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT, Locale.US);
            String formattedTime = sdf.format(new Date(file.lastModified()));
            holder.setText(R.id.logFileTime, formattedTime);
            // 设置格式化后的文件大小
            holder.setText(R.id.logFileSize, formatFileSize(file.length()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + v3.b_2.a("", "");
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, v3.b_2.a("", ""), size / 1024.0);
        } else {
            return String.format(Locale.US, v3.b_2.a("", ""), size / (1024.0 * 1024.0));
        }
    }
}
