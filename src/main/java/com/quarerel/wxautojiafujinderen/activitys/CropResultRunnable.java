package com.quarerel.wxautojiafujinderen.activitys;

import android.view.ViewGroup;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class CropResultRunnable implements Runnable {
    public final ColorTextCaptureTask task;
    public final File outputFile;
    public final String fallbackText;

    public CropResultRunnable(ColorTextCaptureTask task, File outputFile, String fallbackText) {
        this.task = task;
        this.outputFile = outputFile;
        this.fallbackText = fallbackText;
    }

    @Override
    public void run() {
        if (task.activity.isFinishing() || task.activity.isDestroyed()) {
            // 页面已关闭，清理临时文件。
            if (outputFile != null && outputFile.exists()) {
                outputFile.delete();
            }
            return;
        }
        if (outputFile == null || !outputFile.exists()) {
            // 裁切失败或输出文件不存在时提示用户。
            EventBus.getDefault().post(new ToastMessage(fallbackText == null ? task.activity.getString(com.quarerel.wxautojiafujinderen.R.string.color_text_add_template_failed_short) : fallbackText, 1));
            EventBus.getDefault().post(new FloatMessage(557));
            return;
        }
        ViewGroup container = task.activity.vp == null ? null : (ViewGroup) task.activity.vp.getParent();
        if (container == null) {
            // 页面容器不存在时无法挂载编辑器，删除刚生成的临时文件并提示用户。
            outputFile.delete();
            EventBus.getDefault().post(new ToastMessage(task.activity.getString(com.quarerel.wxautojiafujinderen.R.string.color_text_page_closed_editor), 1));
            EventBus.getDefault().post(new FloatMessage(557));
            return;
        }
        try {
            new ColorTextEditorController().open(task.activity, container, outputFile.getAbsolutePath(), task.screenWidth, task.screenHeight, task.cropRect[0], task.cropRect[1], task.cropRect[2], task.cropRect[3], -1, null, true);
        } catch (Throwable th) {
            th.printStackTrace();
            // 打开编辑器失败时提示用户。
            EventBus.getDefault().post(new ToastMessage(task.activity.getString(com.quarerel.wxautojiafujinderen.R.string.color_text_open_editor_failed, th.getMessage()), 1));
            EventBus.getDefault().post(new FloatMessage(557));
        }
    }
}
