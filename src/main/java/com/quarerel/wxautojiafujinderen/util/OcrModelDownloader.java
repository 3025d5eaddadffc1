package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.ModelDownloadActivity;
import com.quarerel.wxautojiafujinderen.activitys.ModelsActivity;
import com.quarerel.wxautojiafujinderen.activitys.WormholePage;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.OcrDownloadListBean;
import com.quarerel.wxautojiafujinderen.model.OcrDownloadUrlBean;

import app.api.ApiObserver;
import app.api.ApiRequester;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import strings.StringDecoder;

/**
 * OCR 模型下载辅助类。
 *
 * 使用示例：
 * ```java
 * OcrModelDownloader.startModelDownload(hostActivity, "model_type");
 * ```
 *
 */
public class OcrModelDownloader {
    // 默认模型目录
    public static final String DEFAULT_MODEL_DIR   =     StringDecoder.decode("", "");
    public static final String ALT_MODEL_DIR    = StringDecoder.decode("", "");
    // model_type 字符串值
    public static final String BAIDU_TYPE      =        StringDecoder.decode("", "");
    public static final String ALT_TYPE        =           StringDecoder.decode("", "");

    // 待提交记录的 SharedPreferences
    public static final String PREFS_NAME = StringDecoder.decode("", "");
    // 待提交记录的 SharedPreferences Key 前缀
    public static final String KEY_PREFIX      =     StringDecoder.decode("", "");

    // 日志标签
    public static final String LOG_TAG        =                 StringDecoder.decode("", "");

    // ==========================================================
    // 对外入口
    // ==========================================================

    /**
     * 查询模型下载地址并弹出选择列表。
     *
     * 流程：
     * 1. 根据 modelType 选择目录
     * 2. 重新提交上次未完成的记录
     * 3. 查询可下载模型列表
     * 4. 用 {@link AlertDialog} 让用户选择
     * 5. 启动 {@link ModelDownloadActivity} 下载
     *
     * @param activity  宿主 Activity（用于弹窗、启动下载页）
     * @param modelType 模型类型
     */
    public static void startModelDownload(@NonNull final Activity activity,
                                          @NonNull final String modelType) {
        if (activity == null || activity.isFinishing()) return;
        if (!WormholePage.canShowOverlay(activity)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            WormholePage.requestOverlayPermission(activity);
            return;
        }
        // 按 modelType 选择目录
        final String modelDir = pickModelDir(modelType);
        // 1. 重新提交上次未完成的记录
        resumePendingTasks(activity);

        // 2. 读取当前用户（未登录则提示）
        final MxzUser user = loadUser(activity);
        if (user == null || TextUtils.isEmpty(user.getOpenId())) {
            showDownloadDialog(activity, modelType, R.string.ocr_model_dl_need_login, 0);
            return;
        }

        Logger.logInfoWithTag(LOG_TAG, StringDecoder.decode("", "") + modelDir + StringDecoder.decode("", "") + user.getOpenId());

        // 3. 调用 ApiRequester 查询模型列表
        ApiRequester.newInstance().queryStringLong(modelDir, 0L, user.getOpenId(), new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logErrorWithTag(StringDecoder.decode("", ""), new StringBuilder()
                        .append(StringDecoder.decode("", "")).append(e == null ? StringDecoder.decode("", "") : e.getMessage()).toString());
                showDownloadError(activity, modelType, R.string.ocr_model_dl_net_fail, 0);
            }

            @Override
            public void onNext(Object result) {
                if (activity.isFinishing()) return;
                final OcrDownloadListBean bean = GsonUtil.fromJson(
                        GsonUtil.toJson(result), OcrDownloadListBean.class);
                final List<OcrDownloadListBean.Item> list = (bean == null || bean.getData() == null)
                        ? null : bean.getData();
                if (list == null || list.isEmpty()) {
                    Logger.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    showNoUrl(activity, modelType);
                    return;
                }
                final List<OcrDownloadListBean.Item> filtered = filterDownloadable(activity, modelType, list);
                if (filtered.isEmpty()) {
                    Logger.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    showDownloadError(activity, modelType, R.string.ocr_model_dl_all_local, R.string.ocr_model_dl_title_ready);
                    return;
                }
                showModelList(activity, modelType, modelDir, filtered);
            }
        });
    }

    /** 打开模型下载（同 {@link #startModelDownload}） */
    public static void openDownload(@NonNull Activity activity, @NonNull String modelType) {
        startModelDownload(activity, modelType);
    }

    // ==========================================================
    // 内部辅助
    // ==========================================================

    public static void resumePendingTasks(@NonNull Context context) {
        try {
            final SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            final Map<String, ?> all = sp.getAll();
            if (all == null || all.isEmpty()) return;

            final MxzUser user = loadUser(context);
            if (user == null || TextUtils.isEmpty(user.getOpenId())) return;

            for (Map.Entry<String, ?> entry : all.entrySet()) {
                final String key = entry.getKey();
                if (key == null || !key.startsWith(KEY_PREFIX)) continue;

                long recordId;
                try {
                    recordId = Long.parseLong(key.substring(KEY_PREFIX.length()));
                } catch (Exception e) {
                    continue;
                }

                // 保存的值按分隔符拆成：类型、描述、大小、模型包、备用字段
                final String raw = String.valueOf(entry.getValue());
                final String[] parts = raw.split(StringDecoder.decode("", ""), -1);
                final int type = parts.length > 0 ? parseIntOrDefault(parts[0], 1) : 1;
                final String extraDesc = (parts.length > 1 && !StringDecoder.decode("", "").equals(parts[1])) ? parts[1] : null;
                final long expectedSize = (parts.length > 2) ? parseLongOrDefault(parts[2], 0L) : 0L;
                final long modelPack = (parts.length > 3) ? parseLongOrDefault(parts[3], 0L) : 0L;
                final String reserve = (parts.length > 4 && !StringDecoder.decode("", "").equals(parts[4])) ? parts[4] : null;

                Logger.logInfoWithTag(LOG_TAG, StringDecoder.decode("", "") + recordId + StringDecoder.decode("", "") + type);
                // 静默提交
                submitDownloadTask(context, recordId, type,
                        user.getOpenId(), extraDesc, expectedSize, modelPack, reserve);
            }
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.decode("", "") + t.getMessage());
        }
    }

    public static int parseIntOrDefault(String str, int def) {
        try { return Integer.parseInt(str); } catch (Exception e) { return def; }
    }

    public static long parseLongOrDefault(String str, long def) {
        try { return Long.parseLong(str); } catch (Exception e) { return def; }
    }

    /** 根据 byte 数返回可读的文件大小字符串。 */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024L) return bytes + StringDecoder.decode("", "");
        if (bytes < 1024L * 1024L) return String.format(Locale.getDefault(), StringDecoder.decode("", ""), bytes / 1024.0);
        return String.format(Locale.getDefault(), StringDecoder.decode("", ""), bytes / 1024.0 / 1024.0);
    }

    public static List<OcrDownloadListBean.Item> filterAvailableModels(@NonNull Activity activity,
                                                                       @NonNull String modelType,
                                                                       List<OcrDownloadListBean.Item> items) {
        final List<OcrDownloadListBean.Item> result = new ArrayList<>();
        for (OcrDownloadListBean.Item item : items) {
            if (item == null) continue;
            if (OcrModelAvailability.verifyModel(activity, modelType, item.getFileName())) {
                Logger.logInfoWithTag(LOG_TAG, StringDecoder.decode("", "") + item.getFileName());
                continue;
            }
            result.add(item);
        }
        return result;
    }

    /** 根据 model_type 判定模型下载目录：ALT_TYPE → ALT_MODEL_DIR，其余 → DEFAULT_MODEL_DIR。 */
    @NonNull
    public static String pickModelDir(String modelType) {
        return ALT_TYPE.equals(modelType) ? ALT_MODEL_DIR : DEFAULT_MODEL_DIR;
    }

    public static List<OcrDownloadListBean.Item> filterDownloadable(Activity activity, String modelType,
                                                                    List<OcrDownloadListBean.Item> items) {
        return filterAvailableModels(activity, modelType, items);
    }

    /** 显示下载提示。 */
    public static void showDownloadError(@NonNull Activity activity, String modelType, int msgResId, int titleResId) {
        showDownloadDialog(activity, modelType, msgResId, titleResId);
    }

    /** 显示可下载模型列表对话框。 */
    public static void showModelList(@NonNull Activity activity, String modelType,
                                     @NonNull String modelDir,
                                     @NonNull List<OcrDownloadListBean.Item> items) {
        showModelListDialog(activity, modelType, modelDir, items);
    }

    /** 显示"服务器未返回下载地址"提示。 */
    public static void showNoUrl(@NonNull Activity activity, String modelType) {
        showNoUrlDialog(activity, modelType);
    }

    /** 开始下载。 */
    public static void startDownload(@NonNull Activity activity, OcrDownloadUrlBean item,
                                     @NonNull String modelDir, String modelType, boolean modelReplaceChecked) {
        startDownloadFromBean(activity, item, modelDir, modelType, modelReplaceChecked);
    }

    public static void onManualClicked(@NonNull Activity activity, @NonNull DialogInterface d, int which) {
        openModelsScreen(activity);
    }

    public static void onNoUrlManualClicked(@NonNull Activity activity, @NonNull DialogInterface d, int which) {
        openModelsScreen(activity);
    }

    public static void onModelItemSelected(List<OcrDownloadListBean.Item> items, @NonNull Activity activity,
                                           @NonNull String modelDir, @NonNull String modelType,
                                           @NonNull DialogInterface d, int which) {
        if (which >= 0 && which < items.size()) {
            OcrDownloadListBean.Item selected = items.get(which);
            requestDownloadUrl(activity, modelDir, modelType,
                    selected.getRecordUuid() == null ? 0L : selected.getRecordUuid());
        }
    }

    public static void showDownloadDialog(@NonNull Activity activity, String modelType,
                                          int msgResId, int titleRes) {
        if (activity == null || activity.isFinishing()) return;
        int resolvedTitle = titleRes;
        if (resolvedTitle == 0) {
            resolvedTitle = BAIDU_TYPE.equals(modelType)
                    ? R.string.ocr_model_dl_title_baidu
                    : R.string.ocr_model_dl_title_tess;
        }
        new AlertDialog.Builder(activity)
                .setTitle(resolvedTitle)
                .setMessage(msgResId)
                .setNegativeButton(R.string.ocr_model_dl_btn_cancel, null)
                .setPositiveButton(R.string.ocr_model_dl_btn_manual,
                        (d, w) -> OcrModelDownloader.onManualClicked(activity, d, w))
                .show();
    }

    public static void showModelListDialog(@NonNull Activity activity, String modelType,
                                           @NonNull String modelDir,
                                           @NonNull List<OcrDownloadListBean.Item> items) {
        final String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            OcrDownloadListBean.Item it = items.get(i);
            String name = TextUtils.isEmpty(it.getFileName()) ? activity.getString(R.string.ocr_model_dl_unknown_name) : it.getFileName();
            String sizeStr = formatFileSize(it.getFileSize() == null ? 0L : it.getFileSize());
            names[i] = name + "\n" + sizeStr;
        }
        Logger.logInfoWithTag(LOG_TAG, StringDecoder.decode("", "") + items.size() + StringDecoder.decode("", ""));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.ocr_model_dl_list_title)
                .setItems(names, (d, w) ->
                        OcrModelDownloader.onModelItemSelected(items, activity, modelDir, modelType, d, w))
                .setNegativeButton(R.string.ocr_model_dl_btn_cancel, null)
                .show();
    }

    public static void showNoUrlDialog(@NonNull Activity activity, String modelType) {
        final boolean isBaidu = BAIDU_TYPE.equals(modelType);
        new AlertDialog.Builder(activity)
                .setTitle(isBaidu
                        ? R.string.ocr_model_dl_title_baidu
                        : R.string.ocr_model_dl_title_tess)
                .setMessage(R.string.ocr_model_dl_no_url)
                .setNegativeButton(R.string.ocr_model_dl_btn_cancel, null)
                .setPositiveButton(R.string.ocr_model_dl_btn_manual,
                        (d, w) -> OcrModelDownloader.onNoUrlManualClicked(activity, d, w))
                .show();
    }

    public static void startDownloadFromBean(@NonNull Activity activity,
                                             @NonNull OcrDownloadUrlBean bean, String modelDir,
                                             String modelType, boolean modelReplaceChecked) {
        OcrDownloadUrlBean.Data d = bean.getData();
        String fileName = d.getFileName();
        long fileSize = d.getFileSize() == null ? 0L : d.getFileSize();
        long recordId = d.getRecordId() == null ? 0L : d.getRecordId();
        ModelDownloadActivity.startSimple(activity, d.getUrl(), d.getUrlBackup(), d.getMode(),
                fileName, fileSize, recordId, modelDir, modelReplaceChecked);
    }

    public static void requestDownloadUrl(@NonNull Activity activity, @NonNull String modelDir,
                                          String modelType, long recordId) {
        final MxzUser user = loadUser(activity);
        if (user == null || TextUtils.isEmpty(user.getOpenId())) {
            ToastUtil.showToast(activity.getString(R.string.ocr_model_dl_need_login));
            return;
        }
        Logger.logInfoWithTag(LOG_TAG, StringDecoder.decode("", "") + modelDir + StringDecoder.decode("", "") + recordId + StringDecoder.decode("", "") + user.getOpenId());
        ApiRequester.newInstance().submitFiveParams(modelDir, 0L, user.getOpenId(),
                DeviceIdUtil.getOrCreateDeviceId(activity), recordId, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logErrorWithTag(StringDecoder.decode("", ""), new StringBuilder()
                        .append(StringDecoder.decode("", "")).append(e == null ? StringDecoder.decode("", "") : e.getMessage()).toString());
                ToastUtil.showToast(activity.getString(R.string.ocr_model_dl_net_fail));
            }

            @Override
            public void onNext(Object result) {
                if (activity.isFinishing()) return;
                final OcrDownloadUrlBean bean = GsonUtil.fromJson(
                        GsonUtil.toJson(result), OcrDownloadUrlBean.class);
                if (bean == null) {
                    ToastUtil.showToast(activity.getString(R.string.ocr_model_dl_fail));
                    return;
                }
                if (!bean.isOk()) {
                    final String rawMsg = bean.getMsg();
                    final String displayMsg = !TextUtils.isEmpty(rawMsg)
                            ? rawMsg
                            : activity.getString(R.string.ocr_model_dl_no_url);
                    Logger.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + bean.getReason() + StringDecoder.decode("", "") + displayMsg);
                    String finalMsg = StringDecoder.decode("", "").equals(bean.getReason()) || TextUtils.isEmpty(bean.getMsg())
                            ? activity.getString(R.string.ocr_model_dl_no_url)
                            : displayMsg;
                    new AlertDialog.Builder(activity)
                            .setTitle(R.string.ocr_model_dl_title)
                            .setMessage(finalMsg)
                            .setPositiveButton(R.string.ocr_model_dl_btn_ok, null)
                            .show();
                    return;
                }
                startDownload(activity, bean, modelDir, modelType, true);
            }
        });
    }

    // ==========================================================
    // 待提交记录持久化 / 静默提交
    // ==========================================================

    public static void saveAndSubmitTask(@NonNull Context context, long recordId, int type,
                                         String description, long expectedSize,
                                         long modelPack, String reserve) {
        if (recordId <= 0) return;
        final String u = getCurrentOpenId(context);

        // 1. 保存到 SP
        savePendingTask(context, recordId, type, description, expectedSize, modelPack, reserve);

        // 2. 提交
        submitDownloadTask(context, recordId, type, u, description, expectedSize, modelPack, reserve);
    }

    public static void savePendingTask(@NonNull Context context, long recordId, int type,
                                       String description, long expectedSize, long modelPack,
                                       String reserve) {
        try {
            final SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            sp.edit().putString(KEY_PREFIX + recordId,
                    type + StringDecoder.decode("", "") + description + StringDecoder.decode("", "") + expectedSize + StringDecoder.decode("", "") + modelPack + StringDecoder.decode("", "") + reserve).apply();
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.decode("", "") + t.getMessage());
        }
    }

    public static void submitDownloadTask(@NonNull Context context, long recordId, int type,
                                          String openId, String description, long expectedSize,
                                          long modelPack, String reserve) {
        Logger.logInfoWithTag(LOG_TAG, StringDecoder.decode("", "") + recordId + StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + expectedSize);
        ApiRequester.newInstance().submitKamiRecord(
                recordId, openId, type, description, expectedSize, modelPack, reserve,
                new ApiObserver() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.logErrorWithTag(StringDecoder.decode("", ""), new StringBuilder()
                                .append(StringDecoder.decode("", "")).append(e == null ? StringDecoder.decode("", "") : e.getMessage()).toString());
                    }

                    @Override
                    public void onNext(Object result) {
                        Logger.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + recordId);
                        deletePendingTask(context, recordId);
                    }
                });
    }

    public static void removePendingRecord(@NonNull Context context, long recordId) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            sp.edit().remove(KEY_PREFIX + recordId).apply();
        } catch (Throwable t) {
            // 忽略
        }
    }

    public static void deletePendingTask(@NonNull Context context, long recordId) {
        removePendingRecord(context, recordId);
    }

    // ==========================================================
    // 工具
    // ==========================================================

    public static String getCurrentOpenId(@NonNull Context context) {
        try {
            final MxzUser u = loadUser(context);
            return u == null ? null : u.getOpenId();
        } catch (Throwable t) {
            return null;
        }
    }

    /** 加载当前登录用户信息。 */
    public static MxzUser loadUser(@NonNull Context ctx) {
        try {
            final String accountJson = AppPrefs2.getInstance().getCachedAccount(ctx);
            if (TextUtils.isEmpty(accountJson)) return null;
            return GsonUtil.fromJson(accountJson, MxzUser.class);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.decode("", "") + t.getMessage());
            return null;
        }
    }

    /**
     * 跳到模型管理页面，失败时提示手动操作。
     */
    public static void openModelsScreen(@NonNull Activity activity) {
        try {
            Intent intent = new Intent(activity, ModelsActivity.class);
            activity.startActivity(intent);
        } catch (Throwable t) {
            Logger.logErrorWithTag(LOG_TAG, StringDecoder.decode("", "") + t.getMessage());
            ToastUtil.showToast(activity.getString(R.string.ocr_model_dl_manual_hint));
        }
    }
}
