package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import crypt.StringCipher;
import app.db.DbManager;

/**
 * OCR 模型可用性校验工具类。
 */
public class OcrModelAvailability {

    public static final String TAG = StringCipher.decrypt("", "");
    public static final String SEPARATOR = StringCipher.decrypt("", "");
    public static final List<String> PREFERRED_LANGUAGES = Arrays.asList(
            StringCipher.decrypt("", ""),
            StringCipher.decrypt("", ""));

    // 每项为 {语言代码, 以分隔符拼接的关键字}
    public static final String[][] MODEL_KEYWORDS = {
            {StringCipher.decrypt("", ""), StringCipher.decrypt("", "")},
            {StringCipher.decrypt("", ""), StringCipher.decrypt("", "")},
            {StringCipher.decrypt("", ""), StringCipher.decrypt("", "")},
            {StringCipher.decrypt("", ""), StringCipher.decrypt("", "")},
            {StringCipher.decrypt("", ""), StringCipher.decrypt("", "")},
            {StringCipher.decrypt("", ""), StringCipher.decrypt("", "")},
    };

    public static boolean hasReadyModel() {
        try {
            DbManager dbManager = new DbManager();
            List<ModelDir> modelList = dbManager.listModelDirs(1200);
            if (modelList != null && !modelList.isEmpty()) {
                for (ModelDir model : modelList) {
                    if (isModelComplete(model)) {
                        return true;
                    }
                }
                Logger.logInfoWithTag(TAG, StringCipher.decrypt("", ""));
            }
            return false;
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, StringCipher.decrypt("", "") + e.getMessage());
            return true;
        }
    }

    public static boolean isModelComplete(ModelDir modelDir) {
        if (modelDir == null || modelDir.getType() != 1200) {
            return false;
        }

        String modelFilePath = modelDir.getModelFile();
        String wordsFilePath = modelDir.getTxtFile();
        if (TextUtils.isEmpty(modelFilePath) || TextUtils.isEmpty(wordsFilePath)) {
            return false;
        }

        String[] filePaths = modelFilePath.split(SEPARATOR);
        if (filePaths.length < 3) {
            return false;
        }

        String modelPath = filePaths[0];
        String netPath = filePaths[2];
        return new File(modelPath).exists() && new File(netPath).exists() && new File(wordsFilePath).exists();
    }

    public static boolean verifyModel(Context context, String type, String needVerifyStr) {
        try {
            if (TextUtils.isEmpty(needVerifyStr)) {
                return false;
            }

            if (StringCipher.decrypt("", "").equals(type)) {
                String targetName = normalizeModelName(needVerifyStr);
                if (TextUtils.isEmpty(targetName)) {
                    return false;
                }

                DbManager dbManager = new DbManager();
                List<ModelDir> modelList = dbManager.listModelDirs(1200);
                if (modelList == null) {
                    return false;
                }

                for (ModelDir modelDir : modelList) {
                    if (!isModelComplete(modelDir)) {
                        continue;
                    }
                    String modelTitle = modelDir.getTitle();
                    if (!TextUtils.isEmpty(modelTitle) && (modelTitle.contains(targetName) || targetName.contains(modelTitle))) {
                        Logger.logInfoWithTag(TAG, StringCipher.decrypt("", "") + modelTitle + StringCipher.decrypt("", "") + targetName + StringCipher.decrypt("", ""));
                        return true;
                    }
                }
                return false;
            }

            if (StringCipher.decrypt("", "").equals(type)) {
                List<String> langs = matchLanguages(needVerifyStr);
                if (langs.isEmpty()) {
                    Logger.logInfoWithTag(TAG, StringCipher.decrypt("", "") + needVerifyStr);
                    return false;
                }

                File tessdataDir = new File(getModelDir(context), StringCipher.decrypt("", ""));
                for (String lang : langs) {
                    File tessdataFile = new File(tessdataDir, lang + StringCipher.decrypt("", ""));
                    if (!tessdataFile.exists()) {
                        return false;
                    }
                }
                Logger.logInfoWithTag(TAG, StringCipher.decrypt("", "") + langs + StringCipher.decrypt("", ""));
                return true;
            }

            return false;
        } catch (Throwable t) {
            Logger.logErrorWithTag(TAG, StringCipher.decrypt("", "") + t.getMessage());
            return false;
        }
    }

    public static boolean modelFilesExist(ModelDir modelDir) {
        if (modelDir == null || TextUtils.isEmpty(modelDir.getModelFile())) {
            return false;
        }
        String[] arr = modelDir.getModelFile().split(SEPARATOR);
        boolean hasPath = false;
        for (String path : arr) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            hasPath = true;
            File file = new File(path);
            if (!file.exists()) {
                return false;
            }
        }
        return hasPath;
    }

    public static String joinFilePaths(List<File> files) {
        if (files == null || files.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (File file : files) {
            if (file == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(file.getAbsolutePath());
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    public static String normalizeModelName(String modelName) {
        String name = modelName;
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex > 0) {
            name = name.substring(0, dotIndex);
        }
        name = name.replace(StringCipher.decrypt("", ""), "")
                .replace(StringCipher.decrypt("", ""), "")
                .replace(StringCipher.decrypt("", ""), "")
                .replace(StringCipher.decrypt("", ""), "")
                .trim();
        return TextUtils.isEmpty(name) ? null : name;
    }

    /**
     * 删除模型目录中的模型文件，并根据剩余文件刷新 ReplyConfig 中保存的 tessdatas 列表。
     *
     * @param context 上下文
     * @return 删除模型文件的数量
     */
    public static int refreshTessdatas(Context context) {
        List<String> oldList = loadTessdatas();
        int deleted = 0;
        try {
            List<File> files = listModelFiles(context);
            for (File f : files) {
                if (f == null) {
                    continue;
                }
                if (f.isFile() && f.delete()) {
                    deleted++;
                }
            }
        } catch (Throwable t) {
            Logger.logErrorWithTag(TAG, StringCipher.decrypt("", "") + t.getMessage());
        }

        List<File> remainList = listModelFiles(context);
        List<String> newList = new ArrayList<>();
        List<String> remainNames = new ArrayList<>();
        for (File f : remainList) {
            String name = f.getName();
            remainNames.add(name);
        }

        if (!oldList.isEmpty()) {
            for (String name : oldList) {
                if (remainNames.contains(name)) {
                    newList.add(name);
                }
            }
        } else {
            newList.addAll(remainNames);
        }

        try {
            Gson gson = new Gson();
            String json = gson.toJson(newList);
            ReplyConfig.getInstance().setTessdatas(json);
            ReplyConfig.getInstance().writeTessdatasToCache(context, json);
        } catch (Throwable t) {
            Logger.logErrorWithTag(TAG, StringCipher.decrypt("", "") + t.getMessage());
        }

        try {
            TesseractChineseWordSplitter splitter = TesseractChineseWordSplitter.getInstance();
            if (splitter != null) {
                splitter.release();
            }
        } catch (Throwable t) {
            Logger.logErrorWithTag(TAG, StringCipher.decrypt("", "") + t.getMessage());
        }

        Logger.logInfo(StringCipher.decrypt("", "") + deleted + StringCipher.decrypt("", "") + newList);
        return deleted;
    }

    /**
     * 获取模型文件的存储目录
     * 优先使用外部存储，不可用时回退到内部存储。
     * @param context 上下文（可传 null，内部自动回退到 Application）
     */
    public static File getModelDir(Context context) {
        File baseDir = null;
        if (context != null) {
            baseDir = context.getExternalFilesDir(null);
        }
        if (baseDir == null) {
            baseDir = MyApplication.getInstance().getExternalFilesDir(null);
        }
        if (baseDir == null) {
            baseDir = MyApplication.getInstance().getFilesDir();
        }
        return new File(baseDir.getAbsolutePath() + File.separator + StringCipher.decrypt("", ""));
    }

    /** 打开模型列表前：把 tessdata 目录中的模型登记到模型表 */
    public static void init(Context context) {
        saveModelRecord(context);
    }

    /** 导入新的 tessdata 后：重新登记模型表 */
    public static void refresh(Context context) {
        saveModelRecord(context);
    }

    public static boolean saveModelRecord(Context context) {
        try {
            List<File> files = listModelFiles(context);
            if (files.isEmpty()) {
                return false;
            }

            DbManager dbManager = new DbManager();
            List<String> baseNames = getBaseNames(files);
            String title = buildModelTitle(baseNames);
            String modelFile = joinFilePaths(files);

            List<ModelDir> existingList = dbManager.listModelDirs(1210);
            ModelDir keep = null;
            if (existingList != null) {
                for (ModelDir item : existingList) {
                    if (item == null || item.getId() == null) {
                        continue;
                    }
                    if (keep == null) {
                        keep = item;
                    } else {
                        dbManager.deleteModelDir(item.getId());
                    }
                }
            }

            boolean created = keep == null;
            boolean changed = created;
            ModelDir modelDir = keep == null ? new ModelDir() : keep;

            if (!created) {
                if (!TextUtils.equals(modelDir.getModelFile(), modelFile)) {
                    changed = true;
                }
                if (!TextUtils.equals(modelDir.getTitle(), title)) {
                    changed = true;
                }
            }

            if (!changed) {
                return false;
            }

            modelDir.setType(1210);
            modelDir.setModelFile(modelFile);
            modelDir.setTxtFile(null);
            modelDir.setTitle(title);
            if (TextUtils.isEmpty(modelDir.getDes())) {
                modelDir.setDes(StringCipher.decrypt("", ""));
            }

            if (modelDir.getCreateTime() == null) {
                modelDir.setCreateTime(System.currentTimeMillis());
            }
            modelDir.setUpdateTime(System.currentTimeMillis());

            long result = dbManager.upsertModelDir(modelDir);
            if (result > 0) {
                Logger.logInfo(StringCipher.decrypt(created ? "" : "", created ? "" : "")
                        + StringCipher.decrypt("", "") + title + StringCipher.decrypt("", "") + files.size() + StringCipher.decrypt("", ""));
                return true;
            }
            Logger.logError(StringCipher.decrypt("", ""));
            return false;
        } catch (Throwable t) {
            Logger.logError(StringCipher.decrypt("", "") + t.getMessage());
            return false;
        }
    }

    public static List<String> matchLanguages(String needVerifyStr) {
        List<String> langs = new ArrayList<>();
        String lower = needVerifyStr.toLowerCase();
        for (String[] pair : MODEL_KEYWORDS) {
            String code = pair[0];
            String[] keywords = pair[1].split(StringCipher.decrypt("", ""));
            for (String keyword : keywords) {
                if (lower.contains(keyword)) {
                    if (!langs.contains(code)) {
                        langs.add(code);
                    }
                    break;
                }
            }
        }
        return langs;
    }

    public static List<String> getBaseNames(List<File> files) {
        List<String> names = new ArrayList<>();
        if (files == null) {
            return names;
        }
        for (File file : files) {
            if (file == null) {
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
            if (!TextUtils.isEmpty(name) && !names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    public static List<File> listModelFiles(Context context) {
        List<File> files = new ArrayList<>();
        try {
            File dir = getTessdataDir(context);
            File[] listed = dir.listFiles();
            if (listed == null) {
                return files;
            }
            for (File f : listed) {
                if (f == null || !f.isFile()) {
                    continue;
                }
                String name = f.getName().toLowerCase();
                if (name.endsWith(StringCipher.decrypt("", ""))) {
                    files.add(f);
                }
            }
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
            });
        } catch (Throwable t) {
            Logger.logErrorWithTag(TAG, StringCipher.decrypt("", "") + t.getMessage());
        }
        return files;
    }

    public static String buildModelTitle(List<String> baseNames) {
        String base = "";
        if (baseNames != null && !baseNames.isEmpty()) {
            base = StringCipher.decrypt("", "") + TextUtils.join(StringCipher.decrypt("", ""), baseNames) + StringCipher.decrypt("", "");
        }
        return StringCipher.decrypt("", "") + base;
    }

    public static List<String> loadTessdatas() {
        List<String> list = new ArrayList<>();
        try {
            String tessdatas = ReplyConfig.getInstance().getTessdatas();
            if (!TextUtils.isEmpty(tessdatas)) {
                Gson gson = new Gson();
                List<String> parsed = gson.fromJson(tessdatas, new TypeToken<List<String>>() {}.getType());
                if (parsed != null) {
                    for (String item : parsed) {
                        if (!TextUtils.isEmpty(item) && !list.contains(item)) {
                            list.add(item);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            Logger.logErrorWithTag(TAG, StringCipher.decrypt("", "") + t.getMessage());
        }
        return list;
    }

    public static File getTessdataDir(Context context) {
        return new File(getModelDir(context), StringCipher.decrypt("", ""));
    }
}
