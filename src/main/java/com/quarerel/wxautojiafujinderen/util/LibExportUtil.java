package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.ImgGroupInfo;
import com.quarerel.wxautojiafujinderen.model.ImgGroupPack;
import com.quarerel.wxautojiafujinderen.model.ImgOCRBean;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfo;
import com.quarerel.wxautojiafujinderen.model.ImgOcrPack;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.JsCode;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.model.VariablesPack;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.db.DbManager;
import strings.StringDecoder;

/**
 * 素材库单项分享工具：将脚本、图库、图库识别、模型、系统变量分别打包为 zip 并调起系统分享。
 * <p>
 * 导出在后台线程进行，同一时间只允许一个导出任务，结果通过 {@link Activity#runOnUiThread} 回调。
 */
public class LibExportUtil {

    public static final String infoFileName = StringDecoder.decode("", "");
    public static final String jsCodeFileName = StringDecoder.decode("", "");
    public static final String imgGroupFileName = StringDecoder.decode("", "");
    public static final String sysVarFileName = StringDecoder.decode("", "");
    public static final String defaultGroupName = StringDecoder.decode("", "");
    public static final String fallbackName = StringDecoder.decode("", "");
    public static final String fileSuffix = StringDecoder.decode("", "");
    public static final String modelFileName = StringDecoder.decode("", "");
    public static final String modelMainFileName = StringDecoder.decode("", "");
    public static final String modelWeightsFileName = StringDecoder.decode("", "");
    public static final String modelTxtFileName = StringDecoder.decode("", "");
    public static final String modelDataFileName = StringDecoder.decode("", "");
    public static final String modelSecondFileName = StringDecoder.decode("", "");
    public static final String modelThirdFileName = StringDecoder.decode("", "");
    public static final String modelFourthFileName = StringDecoder.decode("", "");
    public static final String modelTypeOneTag = StringDecoder.decode("", "");
    public static final String modelTypeTwoTag = StringDecoder.decode("", "");
    public static final String modelTypePrefix = StringDecoder.decode("", "");
    public static final String modelType1200Tag = StringDecoder.decode("", "");
    public static final String modelType1210Tag = StringDecoder.decode("", "");
    public static final String headerPrefix = StringDecoder.decode("", "");
    public static final String listSeparator = StringDecoder.decode("", "");

    /** 模型类型标签，与 {@link #typeCodes} 下标对齐。 */
    public static final String[] typeTagNames = {StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", "")};
    public static final int[] typeCodes = {1050, 1070, 1080, 1081, 1100, 1101, 1110, 1111};

    /** 压缩包条目。 */
    public static class ZipItem {
        /** 压缩包内条目名。 */
        public final String name;
        /** 非空时从该文件拷走内容。 */
        public final File file;
        /** file 为空时直接写入该文本。 */
        public final String content;

        /**
         * 构造压缩条目。
         *
         * @param name    条目名
         * @param file    来源文件（优先于 content）
         * @param content 直接写入的文本
         */
        public ZipItem(String name, File file, String content) {
            this.name = name;
            this.file = file;
            this.content = content;
        }

        /**
         * 从磁盘文件创建条目。
         *
         * @param name 条目名
         * @param file 来源文件
         * @return ZipItem
         */
        public static ZipItem ofFile(String name, File file) {
            return new ZipItem(name, file, null);
        }

        /**
         * 从文本创建条目。
         *
         * @param name    条目名
         * @param content 文本内容
         * @return ZipItem
         */
        public static ZipItem ofContent(String name, String content) {
            return new ZipItem(name, null, content == null ? "" : content);
        }
    }

    /** 带标题的文本内容。 */
    public static class ParsedJsCode {
        /** 首行标题，可为 null。 */
        public String title;
        /** 正文。 */
        public String content;
    }

    /** 在后台构建导出文件的任务。 */
    public interface ExportTask {
        /**
         * 构建 zip 文件。
         *
         * @param activity        宿主
         * @param workspaceCache  本流程专用缓存目录（已清空）
         * @return zip 文件；失败抛 {@link Exception}
         * @throws Exception 业务失败
         */
        File buildFile(Activity activity, File workspaceCache) throws Exception;
    }

    /** 导出结果回调（主线程）。 */
    public interface ExportCallback {
        /**
         * 导出与发起系统分享是否成功。
         *
         * @param success 是否成功
         * @param result  成功时为附加说明（可为 null），失败时为错误摘要
         */
        void onResult(boolean success, String result);
    }

    public static class ExportException extends Exception {
        /**
         * 构造带文案的导出异常。
         *
         * @param msg 错误信息
         */
        public ExportException(String msg) {
            super(msg);
        }
    }

    public static volatile String lastResult;
    public static final AtomicBoolean exportBusy = new AtomicBoolean(false);


    /**
     * 分享脚本。
     *
     * @param activity    宿主
     * @param jsCodeFileId 脚本 id
     * @param callback    结果回调（主线程）
     */
    public static void shareJsCode(final Activity activity,
                                   final long jsCodeFileId,
                                   final ExportCallback callback) {
        runExportAsync(activity,
                StringDecoder.decode("", ""),
                R.string.lib_export_share_title_jscode,
                new ExportTask() {

                    @Override
                    public File buildFile(final Activity act, final File workspaceCache) throws Exception {
                        DbManager dbManager = new DbManager();
                        JsCode jsCode = dbManager.loadJsCode(jsCodeFileId);
                        if (jsCode == null) {
                            throw new ExportException(act.getString(R.string.lib_export_jscode_not_found));
                        }
                        String code = jsCode.getCodeContent();
                        if (TextUtils.isEmpty(code)) {
                            throw new ExportException(act.getString(R.string.lib_export_jscode_empty));
                        }

                        String head = buildHeader(jsCode.getDes(), code);
                        String folderName = uniqueNameIn(workspaceCache,
                                buildDiyPackName(jsCode.getTitle(),
                                        act.getString(R.string.lib_export_jscode_default_name)));
                        File exportDir = new File(workspaceCache, folderName);

                        List<ZipItem> items = wrapSingleItem(
                                ZipItem.ofContent(StringDecoder.decode("", ""), head));
                        return zipFilesSafe(exportDir, items);
                    }
                },
                callback);
    }

    /**
     * 分享图组列表。
     *
     * @param activity   宿主
     * @param fileid     图组 id
     * @param callback   结果回调（主线程）
     */
    public static void shareImgGroup(final Activity activity,
                                     final long fileid,
                                     final ExportCallback callback) {
        runExportAsync(activity,
                StringDecoder.decode("", ""),
                R.string.lib_export_share_title_imggroup,
                new ExportTask() {

                    @Override
                    public File buildFile(final Activity act, final File workspaceCache) throws Exception {
                        DbManager dbManager = new DbManager();
                        ImgGroupBean bean = dbManager.loadImgGroup(fileid);
                        if (bean == null) {
                            throw new ExportException(act.getString(R.string.lib_export_imggroup_not_found));
                        }
                        List<ImgGroupInfo> infos = parseImgGroupInfos(bean.getDesOne());
                        if (infos.isEmpty()) {
                            throw new ExportException(act.getString(R.string.lib_export_imggroup_empty));
                        }

                        ImgGroupBean plain = (ImgGroupBean) copyBean(bean, ImgGroupBean.class);
                        plain.setDesOne(null);

                        List<ZipItem> items = new ArrayList<>();
                        HashSet<String> usedNames = new HashSet<>();
                        List<ImgGroupInfo> packedInfos = new ArrayList<>();
                        int missing = 0;
                        for (ImgGroupInfo info : infos) {
                            if (info == null) {
                                continue;
                            }
                            String item = addUniqueFile(items, usedNames, info.getUrlFile());
                            if (item == null) {
                                missing++;
                                continue;
                            }
                            info.setUrlFile(item);
                            packedInfos.add(info);
                        }
                        if (packedInfos.isEmpty()) {
                            throw new ExportException(act.getString(R.string.lib_export_imggroup_empty));
                        }

                        ImgGroupPack pack = new ImgGroupPack();
                        pack.bean = plain;
                        pack.images = packedInfos;

                        String folderName = uniqueNameIn(workspaceCache,
                                buildDiyPackName(plain.getTitle(),
                                        act.getString(R.string.lib_export_imggroup_default_name)));
                        File exportDir = new File(workspaceCache, folderName);

                        items.add(ZipItem.ofContent(StringDecoder.decode("", ""), new Gson().toJson(pack)));
                        File zip = zipFilesSafe(exportDir, items);
                        if (missing > 0) {
                            setLastResult(act.getString(R.string.lib_export_images_missing, missing, packedInfos.size()));
                        }
                        return zip;
                    }
                },
                callback);
    }

    /**
     * 分享图库识别（OCR）。
     *
     * @param activity   宿主
     * @param fileid     图库识别 id
     * @param callback   结果回调（主线程）
     */
    public static void shareImgOcr(final Activity activity,
                                   final long fileid,
                                   final ExportCallback callback) {
        runExportAsync(activity,
                StringDecoder.decode("", ""),
                R.string.lib_export_share_title_imgocr,
                new ExportTask() {

                    @Override
                    public File buildFile(final Activity act, final File workspaceCache) throws Exception {
                        DbManager dbManager = new DbManager();
                        ImgOCRBean bean = dbManager.loadImgOCR(fileid);
                        if (bean == null) {
                            throw new ExportException(act.getString(R.string.lib_export_imgocr_not_found));
                        }
                        List<ImgOCRInfo> infos = dbManager.listImgOCRInfos(bean.getFileid());
                        if (infos == null || infos.isEmpty()) {
                            throw new ExportException(act.getString(R.string.lib_export_imgocr_empty));
                        }

                        ImgOCRBean plain = (ImgOCRBean) copyBean(bean, ImgOCRBean.class);
                        List<ZipItem> items = new ArrayList<>();
                        HashSet<String> usedNames = new HashSet<>();
                        List<ImgOCRInfo> dtos = new ArrayList<>();
                        int missing = 0;
                        for (ImgOCRInfo info : infos) {
                            if (info == null) {
                                continue;
                            }
                            String item = addUniqueFile(items, usedNames, info.getImg());
                            if (item == null) {
                                missing++;
                                continue;
                            }
                            ImgOCRInfo copy = (ImgOCRInfo) copyBean(info, ImgOCRInfo.class);
                            copy.setImg(item);
                            dtos.add(copy);
                        }
                        if (dtos.isEmpty()) {
                            throw new ExportException(act.getString(R.string.lib_export_imgocr_empty));
                        }

                        ImgOcrPack pack = new ImgOcrPack();
                        pack.bean = plain;
                        pack.images = dtos;

                        String folderName = uniqueNameIn(workspaceCache,
                                buildDiyPackName(plain.getTitle(),
                                        act.getString(R.string.lib_export_imgocr_default_name)));
                        File exportDir = new File(workspaceCache, folderName);

                        items.add(ZipItem.ofContent(StringDecoder.decode("", ""), new Gson().toJson(pack)));
                        File zip = zipFilesSafe(exportDir, items);
                        if (missing > 0) {
                            setLastResult(act.getString(R.string.lib_export_images_missing, missing, dtos.size()));
                        }
                        return zip;
                    }
                },
                callback);
    }

    /**
     * 分享模型识别对象。
     *
     * @param activity   宿主
     * @param fileid     模型识别 id
     * @param callback   结果回调（主线程）
     */
    public static void shareModel(final Activity activity,
                                  final long fileid,
                                  final ExportCallback callback) {
        runExportAsync(activity,
                StringDecoder.decode("", ""),
                R.string.lib_export_share_title_model,
                new ExportTask() {

                    @Override
                    public File buildFile(final Activity act, final File workspaceCache) throws Exception {
                        DbManager dbManager = new DbManager();
                        ModelDir modelDir = dbManager.loadModelDir(fileid);
                        if (modelDir == null) {
                            throw new ExportException(act.getString(R.string.lib_export_model_not_found));
                        }

                        List<ZipItem> items = new ArrayList<>();
                        String typeParam = collectModelFilesSafe(act, modelDir, items);
                        String header = typeParam + " " + textOrDefault(modelDir.getTitle(),
                                act.getString(R.string.lib_export_model_default_name));
                        if (!TextUtils.isEmpty(modelDir.getDes())) {
                            header += " " + textOrDefault(modelDir.getDes(), "");
                        }
                        items.add(0, ZipItem.ofContent(StringDecoder.decode("", ""), header + "\r\n"));

                        String folderName = uniqueNameIn(workspaceCache,
                                buildDiyPackName(modelDir.getTitle(),
                                        act.getString(R.string.lib_export_model_default_name)));
                        File exportDir = new File(workspaceCache, folderName);

                        return zipFilesSafe(exportDir, items);
                    }
                },
                callback);
    }

    /**
     * 分享系统变量（全部或指定组）。
     *
     * @param activity   宿主
     * @param groupName  组名；空表示全部
     * @param callback   结果回调（主线程）
     */
    public static void shareSysVars(final Activity activity,
                                    final String groupName,
                                    final ExportCallback callback) {
        runExportAsync(activity,
                StringDecoder.decode("", ""),
                R.string.lib_export_share_title_sysvar,
                new ExportTask() {

                    @Override
                    public File buildFile(final Activity act, final File workspaceCache) throws Exception {
                        DbManager dbManager = new DbManager();
                        List<JobVariablesDB> varList = dbManager.listJobVariables();
                        if (varList == null || varList.isEmpty()) {
                            throw new ExportException(act.getString(R.string.lib_export_sysvar_empty));
                        }

                        boolean all = TextUtils.isEmpty(groupName);
                        List<ZipItem> items = new ArrayList<>();
                        HashSet<String> usedNames = new HashSet<>();
                        List<JobVariablesDB> picked = new ArrayList<>();
                        int missing = 0;
                        int okCount = 0;
                        for (JobVariablesDB var : varList) {
                            if (var == null || TextUtils.isEmpty(var.getVname())) {
                                continue;
                            }
                            if (!all && !groupName.equals(groupOrDefault(var.getGroupName()))) {
                                continue;
                            }
                            JobVariablesDB entity = (JobVariablesDB) copyBean(var, JobVariablesDB.class);
                            entity.setId(null);
                            if (entity.getType() == 5 && !TextUtils.isEmpty(entity.getVcontent())) {
                                String item = addUniqueFile(items, usedNames, entity.getVcontent());
                                if (item == null) {
                                    entity.setVcontent("");
                                    missing++;
                                } else {
                                    entity.setVcontent(item);
                                    okCount++;
                                }
                            }
                            picked.add(entity);
                        }
                        if (picked.isEmpty()) {
                            throw new ExportException(act.getString(R.string.lib_export_sysvar_empty));
                        }

                        VariablesPack pack = new VariablesPack();
                        pack.variables = picked;
                        items.add(ZipItem.ofContent(StringDecoder.decode("", ""), new Gson().toJson(pack)));

                        String base = all
                                ? act.getString(R.string.lib_export_sysvar_all_name)
                                : buildDiyPackName(groupName,
                                act.getString(R.string.lib_export_sysvar_default_name));
                        String folderName = uniqueNameIn(workspaceCache, base);
                        File exportDir = new File(workspaceCache, folderName);

                        File zip = zipFilesSafe(exportDir, items);
                        if (missing > 0) {
                            setLastResult(act.getString(R.string.lib_export_sysvar_img_missing, missing, okCount));
                        }
                        return zip;
                    }
                },
                callback);
    }

    /**
     * 异步导出入口：加并发锁后在后台线程构建 zip 并调起分享。
     *
     * @param activity      宿主
     * @param workspaceTag  工作目录名，同时作线程名
     * @param chooserTitle  系统分享选择器标题资源
     * @param task          导出构建任务
     * @param callback      结果回调（主线程）
     */
    public static void runExportAsync(final Activity activity,
                                      final String workspaceTag,
                                      final int chooserTitle,
                                      final ExportTask task,
                                      final ExportCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResult(false, null);
            }
            return;
        }
        final String failMsg = activity.getString(R.string.lib_export_fail);
        final String oomMsg = activity.getString(R.string.lib_export_oom);
        final String noAppMsg = activity.getString(R.string.lib_export_no_app);
        final String busyMsg = activity.getString(R.string.lib_export_busy);

        if (!exportBusy.compareAndSet(false, true)) {
            if (callback != null) {
                callback.onResult(false, busyMsg);
            }
            return;
        }
        lastResult = null;

        Thread thread = new Thread(new ExportWorker(activity, workspaceTag, callback, failMsg, task,
                oomMsg, chooserTitle, noAppMsg), workspaceTag);
        try {
            thread.start();
        } catch (Throwable th) {
            th.printStackTrace();
            exportBusy.set(false);
            if (callback != null) {
                callback.onResult(false, failMsg);
            }
        }
    }

    /**
     * 调起系统分享面板。
     *
     * @param activity   宿主
     * @param file       zip 文件
     * @param chooserTitle 选择器标题资源
     * @return 是否成功拉起
     */
    public static boolean shareFile(final Activity activity, final File file, final int chooserTitle) {
        if (activity == null || file == null || !file.exists()) {
            return false;
        }
        try {
            Uri uri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + StringDecoder.decode("", ""), file);
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setType(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, activity.getString(chooserTitle)));
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * 将回调切回主线程执行；宿主或回调为空时忽略。
     *
     * @param activity 宿主
     * @param callback 回调
     * @param success  是否成功
     * @param result   附加结果文案
     */
    public static void notifyResult(final Activity activity,
                                    final ExportCallback callback,
                                    final boolean success,
                                    final String result) {
        if (activity == null || callback == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(success, result);
            }
        });
    }

    public static String sanitizeFileName(String input) {
        return WorkExportUtil.extractBaseName(input);
    }

    /**
     * 获取导出缓存根目录下的子目录。
     *
     * @param activity  宿主
     * @param subDir    子目录名
     * @return 目录；创建失败返回 null
     */
    public static File getExportCacheDir(Activity activity, String subDir) {
        File root = new File(activity.getCacheDir(), StringDecoder.decode("", ""));
        File dir = new File(root, subDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /**
     * 清空缓存子目录。
     *
     * @param dir 待清空目录
     */
    public static void cleanDirectory(File dir) {
        deleteFileTree(dir);
    }

    /**
     * 委托 {@link DiyUiPackUtil} 清理文件或目录。
     *
     * @param fileOrDir 文件或目录
     */
    public static void deleteFileTree(File fileOrDir) {
        DiyUiPackUtil.pruneOldPacks(fileOrDir);
    }

    /**
     * 将文件写入 zip（自动关闭流）。
     *
     * @param zipFile zip 目标
     * @param items   条目列表
     * @return zipFile
     * @throws Exception IO 异常
     */
    public static File writeZip(File zipFile, List<ZipItem> items) throws Exception {
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));
            byte[] buf = new byte[8192];
            for (ZipItem item : items) {
                zos.putNextEntry(new ZipEntry(item.name));
                if (item.file != null) {
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(item.file);
                        int count;
                        while ((count = fis.read(buf)) != -1) {
                            zos.write(buf, 0, count);
                        }
                    } finally {
                        closeQuietly(fis);
                    }
                } else {
                    zos.write(item.content.getBytes(StandardCharsets.UTF_8));
                }
                zos.closeEntry();
            }
        } finally {
            closeQuietly(zos);
        }
        return zipFile;
    }

    /**
     * 模型类型码对应的 type 参数标签。
     *
     * @param type 模型类型码
     * @return 标签；不支持返回 null
     */
    public static String typeTagForCode(int type) {
        for (int i = 0; i < typeCodes.length; i++) {
            if (typeCodes[i] == type) {
                return typeTagNames[i];
            }
        }
        return null;
    }

    /**
     * 根据类型文案推断类型码。
     *
     * @param title 文案
     * @return 类型码；无法识别返回 0
     */
    public static int typeCodeForText(String title) {
        if (TextUtils.isEmpty(title)) {
            return 0;
        }
        for (int i = 0; i < typeTagNames.length; i++) {
            if (title.contains(typeTagNames[i])) {
                return typeCodes[i];
            }
        }
        return 0;
    }

    /**
     * 把已存在的文件加入 zip 条目列表（相对名自动去重避免冲突）。
     *
     * @param items 条目列表
     * @param used  已用的相对名
     * @param path  文件绝对路径；不存在则返回 null
     * @return 写入的相对名；失败返回 null
     */
    public static String addFileToList(List<ZipItem> items, Set<String> used, String path) {
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        if (file == null || !file.exists() || !file.isFile()) {
            Logger.logError(StringDecoder.decode("", "") + path);
            return null;
        }
        String rel = StringDecoder.decode("", "") + uniqueName(used, file.getName());
        items.add(ZipItem.ofFile(rel, file));
        return rel;
    }

    /**
     * 生成带标题首行的文本内容。
     *
     * @param title 首行标题
     * @param body  正文（可空，表示仅标题）
     * @return 文本内容
     */
    public static String buildHeader(String title, String body) {
        StringBuilder sb = new StringBuilder();
        sb.append(headerPrefix);
        if (!TextUtils.isEmpty(title)) {
            String name = textOrDefault(title, "");
            if (!TextUtils.isEmpty(name)) {
                sb.append(' ').append(name);
            }
        }
        sb.append("\r\n");
        if (body != null) {
            sb.append(body);
        }
        return sb.toString();
    }

    /**
     * 采集模型所需文件并返回 type 标签。
     *
     * @param activity 宿主
     * @param modelDir 模型识别实体
     * @param items    追加 zip 条目
     * @return type 参数标签
     */
    public static String collectModelFiles(Activity activity, ModelDir modelDir, List<ZipItem> items)
            throws ExportException {
        int type = modelDir.getType();
        if (type == 1 || type == 2) {
            File modelFile = requireModelFile(activity, modelDir.getModelFile(), modelFileName);
            items.add(ZipItem.ofFile(modelFileName, modelFile));
            File txtFile = requireModelFile(activity, modelDir.getTxtFile(), modelTxtFileName);
            items.add(ZipItem.ofFile(modelTxtFileName, txtFile));
            return type == 1 ? modelTypeOneTag : modelTypeTwoTag;
        }
        String codeTag = typeTagForCode(type);
        if (codeTag != null) {
            String[] files = splitList(modelDir.getModelFile());
            if (files.length < 2) {
                throw new ExportException(activity.getString(R.string.lib_export_model_file_broken));
            }
            items.add(ZipItem.ofFile(modelMainFileName,
                    requireModelFile(activity, files[0], modelMainFileName)));
            items.add(ZipItem.ofFile(modelWeightsFileName,
                    requireModelFile(activity, files[1], modelWeightsFileName)));
            items.add(ZipItem.ofFile(modelTxtFileName,
                    requireModelFile(activity, modelDir.getTxtFile(), modelTxtFileName)));
            return modelTypePrefix + codeTag;
        }
        if (type == 1200) {
            String[] files = splitList(modelDir.getModelFile());
            if (files.length < 3) {
                throw new ExportException(activity.getString(R.string.lib_export_model_file_broken));
            }
            items.add(ZipItem.ofFile(modelDataFileName,
                    requireModelFile(activity, files[0], modelDataFileName)));
            if (!TextUtils.isEmpty(files[1])) {
                items.add(ZipItem.ofFile(modelThirdFileName,
                        requireModelFile(activity, files[1], modelThirdFileName)));
            }
            items.add(ZipItem.ofFile(modelSecondFileName,
                    requireModelFile(activity, files[2], modelSecondFileName)));
            items.add(ZipItem.ofFile(modelFourthFileName,
                    requireModelFile(activity, modelDir.getTxtFile(), modelFourthFileName)));
            return modelType1200Tag;
        }
        if (type == 1210) {
            String[] files = splitList(modelDir.getModelFile());
            int added = 0;
            for (String filePath : files) {
                if (TextUtils.isEmpty(filePath)) {
                    continue;
                }
                File file = new File(filePath);
                if (!file.isFile()) {
                    continue;
                }
                String rel = file.getName();
                items.add(ZipItem.ofFile(rel, file));
                added++;
            }
            if (added == 0) {
                throw new ExportException(activity.getString(R.string.lib_export_model_file_broken));
            }
            return modelType1210Tag;
        }
        throw new ExportException(activity.getString(R.string.lib_export_model_type_unsupported));
    }

    /**
     * 校验模型文件存在性。
     *
     * @param activity 宿主
     * @param path     文件路径
     * @param name     条目名
     * @return File
     * @throws ExportException 缺失
     */
    public static File requireModelFile(Activity activity,
                                        String path,
                                        String name) throws ExportException {
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        if (file == null || !file.exists() || !file.isFile()) {
            String tip = file == null || TextUtils.isEmpty(file.getName()) ? name : file.getName();
            throw new ExportException(activity.getString(R.string.lib_export_model_file_missing, tip));
        }
        return file;
    }

    /**
     * 生成导出包名称。
     *
     * @param title 条目名称
     * @param des   备用名称
     * @return 名称
     */
    public static String buildDiyPackName(String title, String des) {
        return DiyUiPackUtil.toSafeFileName(DiyUiPackUtil.sanitizeFileName(title), des);
    }

    /**
     * 解析图组的图片信息列表 JSON。
     *
     * @param desOne 图组的 desOne 字段
     * @return 列表；解析失败返回空列表
     */
    public static List<ImgGroupInfo> parseImgGroupInfos(String desOne) {
        List<ImgGroupInfo> list = new ArrayList<>();
        if (TextUtils.isEmpty(desOne)) {
            return list;
        }
        try {
            Type type = new TypeToken<List<ImgGroupInfo>>() {
            }.getType();
            List<ImgGroupInfo> parsed = new Gson().fromJson(desOne, type);
            if (parsed != null) {
                list.addAll(parsed);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return list;
    }

    /**
     * 文本清洗：按规则替换后去首尾空白。
     *
     * @param text 原文
     * @return 清洗结果，空时返回 d
     */
    public static String textOrDefault(String text, String d) {
        if (TextUtils.isEmpty(text)) {
            return d;
        }
        String clean = text.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")).trim();
        return TextUtils.isEmpty(clean) ? d : clean;
    }

    /**
     * 安全关闭流。
     *
     * @param closeable 可关闭对象
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * 在目录下生成尚不存在的名称（随机两位数后缀，多次冲突时改用时间戳）。
     *
     * @param parentDir 目录
     * @param base      基础名
     * @return 文件名
     */
    public static String uniqueNameIn(File parentDir, String base) {
        Random r = new Random();
        for (int i = 0; i < 10; i++) {
            String name = base + StringDecoder.decode("", "") + (10 + r.nextInt(90)) + StringDecoder.decode("", "");
            if (!new File(parentDir, name).exists()) {
                return name;
            }
        }
        return base + StringDecoder.decode("", "") + (System.currentTimeMillis() % 100000L) + StringDecoder.decode("", "");
    }

    /**
     * 在已用集合中生成不重复的名称，冲突时加序号前缀。
     *
     * @param usedName 已用名
     * @param baseName 候选名
     * @return 去重后的名称
     */
    public static String uniqueName(Set<String> usedName, String baseName) {
        String name = baseName;
        int index = 1;
        while (!usedName.add(name)) {
            name = index + StringDecoder.decode("", "") + baseName;
            index++;
        }
        return name;
    }

    /**
     * 从首行去掉前缀后提取标题。
     *
     * @param line 首行
     * @return 标题；为空返回 null
     */
    public static String extractHeaderValue(String line) {
        String value = line.substring(headerPrefix.length()).trim();
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * 去掉末尾的 \r。
     *
     * @param line 原文
     * @return 去掉 \r 后的文本
     */
    public static String stripCarriageReturn(String line) {
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
    }

    /**
     * 读取文本文件（按 UTF-8）。
     *
     * @param file 文件
     * @return 全文
     * @throws Exception IO 异常
     */
    public static String readFileText(File file) throws Exception {
        FileInputStream fis = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            fis = new FileInputStream(file);
            byte[] buf = new byte[8192];
            int count;
            while ((count = fis.read(buf)) != -1) {
                bos.write(buf, 0, count);
            }
        } finally {
            closeQuietly(fis);
        }
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * 读取文件，首行带标题前缀时拆出标题，其余为正文。
     *
     * @param file 文件
     * @return 标题+内容；失败 null
     */
    public static ParsedJsCode readTitledContent(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        String all;
        try {
            all = readFileText(file);
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
        if (all == null) {
            return null;
        }
        ParsedJsCode result = new ParsedJsCode();
        int newline = all.indexOf('\n');
        if (newline < 0) {
            String line = stripCarriageReturn(all);
            if (line.startsWith(headerPrefix)) {
                result.title = extractHeaderValue(line);
                result.content = "";
            } else {
                result.content = all;
            }
            return result;
        }
        String header = stripCarriageReturn(all.substring(0, newline));
        if (header.startsWith(headerPrefix)) {
            result.title = extractHeaderValue(header);
            result.content = all.substring(newline + 1);
        } else {
            result.title = null;
            result.content = all;
        }
        return result;
    }

    /**
     * 通过 JSON 深拷贝对象。
     *
     * @param source 源对象
     * @param type   目标类型
     * @return 副本
     */
    public static <T> T copyViaJson(T source, Class<T> type) {
        Gson gson = new Gson();
        String json = gson.toJson(source);
        return gson.fromJson(json, type);
    }

    /**
     * 拆分以 {@link #listSeparator} 拼接的路径列表。
     *
     * @param text 拼接文本
     * @return 路径数组；空文本返回空数组
     */
    public static String[] splitList(String text) {
        if (TextUtils.isEmpty(text)) {
            return new String[0];
        }
        return text.split(listSeparator);
    }

    public static List<ZipItem> wrapSingleItem(ZipItem item) {
        List<ZipItem> list = new ArrayList<>(1);
        list.add(item);
        return list;
    }

    /**
     * 复制文件内容。
     *
     * @param source 源文件
     * @param target 目标文件
     * @throws Exception IO 异常
     */
    public static void copyFile(File source, File target) throws Exception {
        FileInputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new BufferedOutputStream(new FileOutputStream(target));
            byte[] buf = new byte[8192];
            int count;
            while ((count = in.read(buf)) != -1) {
                out.write(buf, 0, count);
            }
            out.flush();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * 把 baseDir 下的相对文件复制到目标目录，重名时加时间戳与序号前缀。
     *
     * @param baseDir   来源根目录
     * @param relPath   相对路径
     * @param targetDir 目标目录
     * @return 新文件；失败返回 null
     */
    public static File copyFileIntoDir(File baseDir, String relPath, File targetDir) {
        if (!TextUtils.isEmpty(relPath) && targetDir != null) {
            File source = new File(baseDir, relPath);
            if (source.exists() && source.isFile()) {
                if (!targetDir.exists() && !targetDir.mkdirs()) {
                    return null;
                }
                File target = new File(targetDir, source.getName());
                int index = 0;
                long stamp = 0L;
                while (target.exists()) {
                    if (stamp == 0L) {
                        stamp = System.currentTimeMillis();
                    }
                    index++;
                    target = new File(targetDir,
                            stamp + StringDecoder.decode("", "") + index + StringDecoder.decode("", "") + source.getName());
                }
                try {
                    copyFile(source, target);
                    return target;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
            Logger.logError(StringDecoder.decode("", "") + source.getAbsolutePath());
        }
        return null;
    }

    public static long sumLongAndInt(long value, int offset) {
        return value + offset;
    }

    public static String groupOrDefault(String groupName) {
        return groupName == null || groupName.trim().isEmpty() ? defaultGroupName : groupName;
    }

    public static AtomicBoolean getBusyFlag() {
        return exportBusy;
    }

    public static String getLastResult() {
        return lastResult;
    }

    public static void setLastResult(String result) {
        lastResult = result;
    }

    public static String addUniqueFile(List list, Set set, String path) {
        return addFileToList(list, set, path);
    }

    public static String collectModelFilesSafe(Activity activity, ModelDir modelDir, List list)
            throws ExportException {
        return collectModelFiles(activity, modelDir, list);
    }

    public static Object copyBean(Object source, Class type) {
        return copyViaJson(source, type);
    }

    public static File obtainExportCacheDir(Activity activity, String subDir) {
        return getExportCacheDir(activity, subDir);
    }

    public static String pickUniqueName(File parentDir, String base) {
        return uniqueNameIn(parentDir, base);
    }

    public static void postResult(Activity activity, ExportCallback callback, boolean success, String result) {
        notifyResult(activity, callback, success, result);
    }

    public static String buildPackName(String title, String des) {
        return buildDiyPackName(title, des);
    }

    public static boolean launchShare(Activity activity, File file, int chooserTitle) {
        return shareFile(activity, file, chooserTitle);
    }

    public static List singleItemList(ZipItem item) {
        return wrapSingleItem(item);
    }

    public static File zipFilesSafe(File zipFile, List list) throws Exception {
        return writeZip(zipFile, list);
    }

}
