package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.ClipboardHelper;
import com.quarerel.wxautojiafujinderen.util.IntentLauncher;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class ClipboardActivity extends Activity {

    public String pendingAction = null; // 记录当前动作
    // 记录是否已经开始处理文件流程
    public boolean started = false;
    // 标记开始处理后 Activity 是否进入过 onPause
    public boolean paused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 关键点：透明背景，Activity 会获得前台焦点但用户看不到任何界面
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 允许窗口外的触摸事件传递给后面的窗口
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // 接收窗口外的触摸事件
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        // 获取启动意图
        Intent intent = getIntent();
        // 获取动作类型
        String action = intent.getStringExtra(StringDecoder.decode("", ""));
        if (action == null) {
            action = StringDecoder.decode("", "");
        }
        Logger.logInfo(StringDecoder.decode("", "") + action);

        if (StringDecoder.decode("", "").equals(action)) {
            new Handler().postDelayed(this::copyClipboardAndFinish, 150);
        } else if (StringDecoder.decode("", "").equals(action)) {
            final String targetText = intent.getStringExtra(StringDecoder.decode("", ""));
            new Handler().postDelayed(() -> sendTextAndFinish(targetText), 150);
        } else if (StringDecoder.decode("", "").equals(action)) {
            final String actionForLambda = action;
            new Handler().postDelayed(() -> parseLaunchIntent(intent, actionForLambda), 150);
            // 在主线程延迟 5.5 秒后强制结束本 Activity
            try {
                new Handler(Looper.getMainLooper()).postDelayed(this::timeoutFinish, 5500L);
                Logger.logInfo(StringDecoder.decode("", ""));
            } catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage()));
            }

        } else if (StringDecoder.decode("", "").equals(action)) {
            new Handler().postDelayed(this::launchActionAndFinish, 150);
        } else if (StringDecoder.decode("", "").equals(action)) {
            new Handler().postDelayed(this::launchAppIntentAndFinish, 150);
        }
    }

    private void copyClipboardAndFinish() {
        // 获取剪贴板信息
        String clipboardText = getClipboardText();
        handleClipboardText(clipboardText);
        overridePendingTransition(0, 0); // 关键：禁用系统动画，无过渡效果
        if (!isFinishing()) {
            finish(); // 关键：立即 finish，不驻留任何 Activity 栈
        }
    }

    private void sendTextAndFinish(String targetText) {
        IntentLauncher.openUriWithPermissionCheck(ClipboardActivity.this, targetText);
        overridePendingTransition(0, 0);
        if (!isFinishing()) finish();
    }

    private void parseLaunchIntent(Intent intent, String action) {
        Logger.logInfo(StringDecoder.decode("", ""));

        long jobId = intent.getLongExtra(StringDecoder.decode("", ""), 0L);
        long stepId = intent.getLongExtra(StringDecoder.decode("", ""), 0L);
        String filePath = intent.getStringExtra(StringDecoder.decode("", ""));
        String taskId = intent.getStringExtra(StringDecoder.decode("", ""));

        Long jobIdToUse = jobId != 0L ? jobId : null;
        Long stepIdToUse = stepId != 0L ? stepId : null;

        if (!started) {
            started = true;
        }
        pendingAction = action;

        launchFileIntent(filePath, taskId, jobIdToUse, stepIdToUse);
    }

    /**
     * 定时器回调：若当前Activity尚未结束则结束它
     */
    private void timeoutFinish() {
        Logger.logInfo(StringDecoder.decode("", "") + !isFinishing());
        if (!isFinishing()) {
            finish();
        }
    }

    private void launchActionAndFinish() {
        try {
            Intent actionIntent = new Intent(StringDecoder.decode("", ""));
            startActivity(actionIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isFinishing()) finish();
    }

    private void launchAppIntentAndFinish() {
        try {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            Intent settingsIntent = new Intent(StringDecoder.decode("", ""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                settingsIntent.setData(Uri.parse(StringDecoder.decode("", "") + getPackageName()));
            }
            startActivity(settingsIntent);
        } catch (Exception e) {
            try {
                Intent settingsIntent = new Intent(StringDecoder.decode("", ""));
                settingsIntent.setData(Uri.parse(StringDecoder.decode("", "") + getPackageName()));
                startActivity(settingsIntent);
            } catch (Exception e2) {
                e2.printStackTrace();
                ToastUtil.showToast(StringDecoder.decode("", ""));
            }
        }
        if (!isFinishing()) finish();
    }

    public final String getClipboardText() {
        // 获取结果
        String result = "";
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(StringDecoder.decode("", ""));
            Logger.logInfo(StringDecoder.decode("", "") + cmb.hasPrimaryClip());
            if (cmb.hasPrimaryClip()) {
                ClipData clip = cmb.getPrimaryClip();
                Logger.logInfo(StringDecoder.decode("", ""));
                if (clip != null && clip.getItemCount() > 0) {
                    Logger.logInfo(StringDecoder.decode("", ""));
                    CharSequence text = clip.getItemAt(0).getText();
                    if (text != null) {
                        result = text.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    public final void handleClipboardText(String text) {
        Logger.logInfo(StringDecoder.decode("", "") + text);
        // 投递剪贴板结果
        ClipboardHelper.deliverResult(text);
    }

    /**
     * 以 FileProvider 生成的 Uri 启动文件相关的 Intent，并更新步骤运行状态
     */
    public void launchFileIntent(String filePath, String taskId, Long jobId, Long stepId) {
        try {
            if (!JobInfoUtils.canStartJob(stepId)) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                return;
            }
            File file = new File(filePath);
            Uri fileUri = FileProvider.getUriForFile(MyApplication.getInstance().getAppContext(),
                    MyApplication.getInstance().getAppContext().getPackageName() + StringDecoder.decode("", ""),
                    file);
            Intent fileIntent = new Intent(StringDecoder.decode("", ""));
            fileIntent.setType(StringDecoder.decode("", ""));
            fileIntent.putExtra(StringDecoder.decode("", ""), fileUri);
            fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(fileIntent);
            Logger.logInfo(StringDecoder.decode("", ""));
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                    StringDecoder.decode("", ""),
                    jobId, stepId));
            if (taskId != null) {
                MyApplication.getInstance().getVariableUtil().reportResult(taskId, 201,
                        jobId, stepId);
            }
            JobStepRunState.changeStepRunState(stepId, true);
            MyApplication.getInstance().getJobService().updateRunState(
                    false, jobId, stepId);
        } catch (Exception e) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), jobId, stepId));
            e.printStackTrace();
            Logger.logInfo(StringDecoder.decode("", ""));
            if (taskId != null) {
                MyApplication.getInstance().getVariableUtil().reportResult(taskId, 202,
                        jobId, stepId);
            }
            JobStepRunState.changeStepRunState(stepId, false);
            MyApplication.getInstance().getJobService().updateRunState(
                    false, jobId, stepId);
        }
    }

    @Override
    public void onDestroy() {
        finish();
        Logger.logInfo(StringDecoder.decode("", ""));
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logInfo(StringDecoder.decode("", ""));
        if (started) {
            paused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (StringDecoder.decode("", "").equals(pendingAction)) {
            if (started && paused) {
                if (!isFinishing()) {
                    finish();
                }
            }
            Logger.logInfo(StringDecoder.decode("", ""));
        }
    }
}
