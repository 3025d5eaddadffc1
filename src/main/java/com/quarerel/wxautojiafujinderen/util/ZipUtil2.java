package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.LogBean;
import com.quarerel.wxautojiafujinderen.model.LogBeanRun;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 日志压缩包导入/导出工具
 * 导出：通过 writeLogZip() 写入 zip 文件
 * 导入：通过 readLogZipInBatches() 逐行分批读取
 */
public class ZipUtil2 {

    public static final String headerLine = Strings.StringDecoder.decode("", "");

    public static final String filePrefix = Strings.StringDecoder.decode("", "");

    public static final String entryName = Strings.StringDecoder.decode("", "");

    public static final String headerPrefix = Strings.StringDecoder.decode("", "");

    public static final ThreadLocal<SimpleDateFormat> timeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(Strings.StringDecoder.decode("", ""), Locale.US);
        }
    };

    /**
     * 流式读取的每批回调。
     * onBatch 返回 true 继续读取，返回 false 中途停止（可用于取消）。
     */
    public interface LogBatchCallback {
        boolean onBatch(List<LogBean> logs);
    }

    /**
     * 异步导出结果回调（主线程）
     * @param zipPath 生成的 zip 路径，失败为 null
     * @param error 错误信息（zipPath 非 null 时为 null）
     */
    public interface ResultCallback2 {
        void onResult(String zipPath, String error);
    }

    public static final Pattern indexedLinePattern = Pattern.compile(
            Strings.StringDecoder.decode("", ""));

    public static final Pattern plainLinePattern = Pattern.compile(
            Strings.StringDecoder.decode("", ""));

    public static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(Strings.StringDecoder.decode("", ""), Locale.US);
        }
    };

    public static String formatLogBean(LogBean log) {
        return formatLogLine(log, timeFormat.get());
    }

    public static String formatLogLine(LogBean log, SimpleDateFormat fmt) {
        if (log == null) {
            return "";
        }
        long timeMs = log.getMyTime() == null ? 0L : log.getMyTime();
        StringBuilder sb = new StringBuilder();
        Integer idx = log.getMyindex();
        if (idx != null && idx > 0) {
            String idxText = log.getMyindexText();
            if (TextUtils.isEmpty(idxText)) {
                idxText = String.valueOf(idx);
            }
            sb.append(Strings.StringDecoder.decode("", ""));
            sb.append(idxText);
            sb.append(Strings.StringDecoder.decode("", ""));
        }
        sb.append(sanitizeContent(log.getContent()));
        sb.append(" ");
        sb.append(fmt.format(timeMs));
        return sb.toString();
    }

    public static String sanitizeContent(String content) {
        if (content == null) {
            return "";
        }
        return content.replace(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
                .replace("\r", "")
                .replace("\n", Strings.StringDecoder.decode("", ""));
    }

    public static void exportLogs(Activity activity, String extraContent, ResultCallback2 callback) {
        exportLogsAsync(activity, extraContent, callback);
    }

    public static void exportLogsAsync(Activity activity, String extraContent, ResultCallback2 callback) {
        ProgressDialog pd = null;
        try {
            pd = new ProgressDialog(activity);
            pd.setMessage(Strings.StringDecoder.decode("", ""));
            pd.setCancelable(false);
            pd.show();
        } catch (Throwable ignore) {
        }
        final ProgressDialog finalPd = pd;
        new Thread(() -> runExport(extraContent, activity, finalPd, callback), Strings.StringDecoder.decode("", "")).start();
    }

    public static List<LogBean> loadAllLogBeans() {
        List<LogBean> out = new ArrayList<>();
        Set<Long> seen = new HashSet<>();
        try {
            List<LogBean> memLogs = LogBeanRun.getLogBeansSnapshot();
            if (memLogs != null) {
                for (LogBean bean : memLogs) {
                    if (bean == null) {
                        continue;
                    }
                    Long id = bean.getId();
                    if (id != null && !seen.add(id)) {
                        continue;
                    }
                    out.add(bean);
                }
            }
        } catch (Throwable e) {
            Logger.logInfo(Strings.StringDecoder.decode("", "") + e.getMessage());
        }
        try {
            List<LogBean> dbLogs = new app.db.DbManager().listLogs();
            if (dbLogs != null) {
                for (LogBean bean : dbLogs) {
                    if (bean == null) {
                        continue;
                    }
                    Long id = bean.getId();
                    if (id != null && !seen.add(id)) {
                        continue;
                    }
                    out.add(bean);
                }
            }
        } catch (Throwable e) {
            Logger.logInfo(Strings.StringDecoder.decode("", "") + e.getMessage());
        }
        Collections.sort(out, (left, right) -> compareLogBeans(left, right));
        return out;
    }

    public static void runExport(String extraContent, Activity activity, ProgressDialog pd, ResultCallback2 callback) {
        String zipPath = null;
        String error = null;
        try {
            List<LogBean> all = loadAllLogBeans();
            if (all.isEmpty()) {
                error = Strings.StringDecoder.decode("", "");
            } else {
                zipPath = writeLogZip(all, extraContent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            error = e.getMessage() == null ? Strings.StringDecoder.decode("", "") : e.getMessage();
        }
        if (activity != null) {
            final String finalZip = zipPath;
            final String finalError = error;
            activity.runOnUiThread(() -> notifyResult(pd, callback, finalZip, finalError));
        }
    }

    public static void notifyResult(ProgressDialog pd, ResultCallback2 callback, String zipPath, String error) {
        if (pd != null) {
            try {
                pd.dismiss();
            } catch (Throwable ignore) {
            }
        }
        if (callback != null) {
            callback.onResult(zipPath, error);
        }
    }

    /**
     * 按时间升序排序，时间相同再按 id 升序，缺少 id 的排在最后
     */
    public static int compareLogBeans(LogBean left, LogBean right) {
        long lt = left.getMyTime() == null ? 0L : left.getMyTime();
        long rt = right.getMyTime() == null ? 0L : right.getMyTime();
        int cmp = Long.compare(lt, rt);
        if (cmp != 0) {
            return cmp;
        }
        long lid = left.getId() == null ? Long.MAX_VALUE : left.getId();
        long rid = right.getId() == null ? Long.MAX_VALUE : right.getId();
        return Long.compare(lid, rid);
    }

    /**
     * 将日志列表写入 zip 文件。
     * @return 生成的 zip 绝对路径
     */
    public static String writeLogZip(List<LogBean> logs, String extraContent) throws Exception {
        File dir = new File(WorkFileUtil.buildWorkPath(null));
        if (!dir.exists() && !dir.mkdirs()) {
            throw new Exception(Strings.StringDecoder.decode("", ""));
        }

        File[] oldZips = dir.listFiles();
        if (oldZips != null) {
            long threshold = System.currentTimeMillis() - 10 * 60 * 1000L;
            for (File f : oldZips) {
                if (f.getName().startsWith(Strings.StringDecoder.decode("", "")) && f.getName().endsWith(Strings.StringDecoder.decode("", "")) && f.lastModified() < threshold) {
                    f.delete();
                }
            }
        }

        File zipFile = new File(dir, Strings.StringDecoder.decode("", "") + System.currentTimeMillis() + Strings.StringDecoder.decode("", ""));
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
            zos.putNextEntry(new ZipEntry(entryName));
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(zos, Strings.StringDecoder.decode("", "")));

            writer.write(headerLine);
            writer.write("\n");

            // 附加内容放在第二行
            if (!TextUtils.isEmpty(extraContent)) {
                String sanitized = sanitizeContent(extraContent);
                writer.write(Strings.StringDecoder.decode("", "") + sanitized);
                writer.write("\n");
            }

            SimpleDateFormat fmt = new SimpleDateFormat(Strings.StringDecoder.decode("", ""), Locale.US);
            if (logs != null) {
                for (LogBean log : logs) {
                    if (log == null) {
                        continue;
                    }
                    writer.write(formatLogLine(log, fmt));
                    writer.write("\n");
                }
            }
            writer.flush();
            zos.closeEntry();
        }
        return zipFile.getAbsolutePath();
    }

    /**
     * 校验 zip 文件是否为有效的日志备份（首行匹配固定头部）
     */
    public static boolean isValidLogZip(String zipPath) {
        try (java.util.zip.ZipFile zf = new java.util.zip.ZipFile(zipPath)) {
            ZipEntry entry = findLogEntry(zf);
            if (entry == null) return false;
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(zf.getInputStream(entry), Strings.StringDecoder.decode("", "")))) {
                String firstLine = reader.readLine();
                return firstLine != null && firstLine.trim().startsWith(headerLine);
            }
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 在 ZipFile 中查找日志文件条目（按文件名前缀和后缀匹配）
     */
    public static ZipEntry findLogEntry(java.util.zip.ZipFile zf) {
        java.util.Enumeration<? extends ZipEntry> entries = zf.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            if (entry == null || entry.isDirectory()) continue;
            String name = new File(entry.getName()).getName();
            if (name.startsWith(filePrefix) && name.toLowerCase().endsWith(Strings.StringDecoder.decode("", ""))) {
                return entry;
            }
        }
        return null;
    }

    public static String unescapeContent(String content) {
        if (content == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(content.length());
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            if (c == '\\' && i + 1 < content.length()) {
                char next = content.charAt(++i);
                if (next == 'n') {
                    sb.append('\n');
                } else {
                    sb.append(next);
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static LogBean parseLogLine(String line, long defaultTimeMs) {
        if (line == null || line.isEmpty() || line.startsWith(Strings.StringDecoder.decode("", ""))) {
            return null;
        }
        String idxText = null;
        String rawContent;
        String rawTime;
        Matcher indexed = indexedLinePattern.matcher(line);
        if (indexed.matches()) {
            idxText = indexed.group(1);
            rawContent = indexed.group(2);
            rawTime = indexed.group(3);
        } else {
            Matcher plain = plainLinePattern.matcher(line);
            if (!plain.matches()) {
                return null;
            }
            rawContent = plain.group(1);
            rawTime = plain.group(2);
        }

        LogBean bean = new LogBean();
        try {
            // 日期取 defaultTimeMs，时分秒毫秒取自解析出的时间
            Date dt = dateFormat.get().parse(rawTime);
            Calendar today = Calendar.getInstance();
            today.setTimeInMillis(defaultTimeMs);
            Calendar parsed = Calendar.getInstance();
            parsed.setTime(dt);
            today.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
            today.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
            today.set(Calendar.SECOND, parsed.get(Calendar.SECOND));
            today.set(Calendar.MILLISECOND, parsed.get(Calendar.MILLISECOND));
            bean.setMyTime(today.getTimeInMillis());
        } catch (Throwable e) {
            return null;
        }
        if (idxText != null && !idxText.isEmpty()) {
            bean.setMyindexText(idxText);
            bean.setMyindex(1);
        } else {
            bean.setMyindex(0);
        }
        bean.setContent(unescapeContent(rawContent));
        return bean;
    }

    /**
     * 逐行读取普通日志文件，避免整个文件作为一个字符串加载进内存。
     * @param maxLines 最多读取的日志条数（从文件开头起），<=0 表示无限制。
     */
    public static List<LogBean> readLogFile(File file, int maxLines) {
        List<LogBean> out = new ArrayList<>();
        long todayMs = System.currentTimeMillis();
        long lastParsedTime = 0L;
        long dayOffset = 0L;
        if (file == null || !file.exists()) {
            return out;
        }

        try (BufferedReader br = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), Strings.StringDecoder.decode("", "")))) {
            String line;
            while ((line = br.readLine()) != null) {
                LogBean bean = parseLogLine(line, todayMs);
                if (bean == null) {
                    continue;
                }

                // 时间比上一条早视为跨天
                bean.setMyTime(bean.getMyTime() + dayOffset);
                if (lastParsedTime > 0 && bean.getMyTime() < lastParsedTime) {
                    dayOffset += 24 * 3600 * 1000L;
                    bean.setMyTime(bean.getMyTime() + 24 * 3600 * 1000L);
                }
                lastParsedTime = bean.getMyTime();
                out.add(bean);
                if (maxLines > 0 && out.size() >= maxLines) {
                    break;
                }
            }
        } catch (Throwable e) {
            Logger.logInfo(Strings.StringDecoder.decode("", "") + e.getMessage());
        }
        return out;
    }

    /**
     * 流式读取日志 zip 包，逐批回调。
     *
     * @param zipPath  zip 文件绝对路径
     * @param batchSize 每批条数，<=0 时默认 300
     * @param callback 批回调，返回 false 可中途停止
     * @return 实际读取的总条数
     */
    public static int readLogZipInBatches(String zipPath, int batchSize, LogBatchCallback callback) throws Exception {
        if (batchSize <= 0) {
            batchSize = 300;
        }
        try (java.util.zip.ZipFile zf = new java.util.zip.ZipFile(zipPath)) {
            ZipEntry entry = findLogEntry(zf);
            if (entry == null) {
                throw new Exception(Strings.StringDecoder.decode("", ""));
            }

            try (BufferedReader br = new BufferedReader(
                    new InputStreamReader(zf.getInputStream(entry), Strings.StringDecoder.decode("", "")))) {
                String line;
                List<LogBean> batch = new ArrayList<>(batchSize);
                long todayMs = System.currentTimeMillis();
                int total = 0;
                long lastParsedTime = 0L;
                long dayOffset = 0L;
                while ((line = br.readLine()) != null) {
                    LogBean bean = parseLogLine(line, todayMs);
                    if (bean == null) {
                        continue;
                    }

                    bean.setMyTime(bean.getMyTime() + dayOffset);
                    if (lastParsedTime > 0 && bean.getMyTime() < lastParsedTime) {
                        dayOffset += 24 * 3600 * 1000L;
                        bean.setMyTime(bean.getMyTime() + 24 * 3600 * 1000L);
                    }
                    lastParsedTime = bean.getMyTime();

                    batch.add(bean);
                    if (batch.size() >= batchSize) {
                        total += batch.size();
                        if (callback != null && !callback.onBatch(batch)) {
                            return total;
                        }
                        batch = new ArrayList<>(batchSize);
                    }
                }
                if (!batch.isEmpty()) {
                    total += batch.size();
                    if (callback != null) {
                        callback.onBatch(batch);
                    }
                }
                return total;
            }
        }
    }
}
