package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.LogBean;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * 负责日志文件的创建与异步写入。
 */
public class LogFileManager {
    public static final String filePrefix = StringDecoder.decode("", "");
    public static final String fileSuffix = StringDecoder.decode("", "");
    public static final String logHeader = StringDecoder.decode("", "");
    public static final String tempPrefix = StringDecoder.decode("", "");
    public static final String flushMarker = StringDecoder.decode("", "");

    private static final int maxFiles = 20;
    private static final long maxFileBytes = 5L * 1024L * 1024L;
    private static final int flushThreshold = 32 * 1024;
    private static final int queueCapacity = 2000;

    public static final BlockingQueue<String> pendingQueue = new ArrayBlockingQueue<String>(queueCapacity);
    public static final AtomicInteger droppedCount = new AtomicInteger(0);

    public static volatile long lastStopTime = 0L;
    public static volatile boolean paused = false;
    public static volatile boolean writerStarted = false;

    /**
     * 将日志条目放入异步队列等待写入。
     */
    public static void enqueueLog(LogBean data) {
        try {
            if (data == null || !isLogEnabled()) {
                return;
            }
            String line = LogFileUtils.formatLogBean(data);
            if (TextUtils.isEmpty(line)) {
                return;
            }
            startWriterThread();
            boolean ok = pendingQueue.offer(line);
            if (!ok) {
                droppedCount.incrementAndGet();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 直接将已格式化的日志文本追加到最新日志文件。
     */
    public static boolean appendToLatestFile(String logText) {
        try {
            if (logText == null || logText.length() == 0 || !isLogEnabled()) {
                return false;
            }
            List<File> logFiles = listLogFiles();
            if (logFiles == null || logFiles.isEmpty()) {
                return false;
            }
            File file = logFiles.get(0);
            if (file == null || !file.isFile()) {
                return false;
            }
            Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StringDecoder.decode("", ""));
            try {
                writer.write(logText);
                writer.write("\n");
                writer.flush();
            } finally {
                try {
                    writer.close();
                } catch (Throwable ignored) {
                }
            }
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * 将文本放入异步队列等待写入。
     */
    public static void enqueueMessage(String message) {
        try {
            if (message == null || message.length() == 0 || !isLogEnabled()) {
                return;
            }
            startWriterThread();
            boolean ok = pendingQueue.offer(message);
            if (!ok) {
                droppedCount.incrementAndGet();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 获取日志目录下的全部日志文件（按文件名倒序）。
     */
    public static List<File> listLogFiles() {
        List<File> result = new ArrayList<File>();
        try {
            File dir = getLogDir();
            if (dir == null || !dir.exists()) {
                return result;
            }
            File[] files = dir.listFiles();
            if (files == null) {
                return result;
            }
            for (File file : files) {
                if (file != null && file.isFile() && isLogName(file.getName())) {
                    result.add(file);
                }
            }
            Collections.sort(result, new Comparator<File>() {
                @Override
                public int compare(File lhs, File rhs) {
                    String left = lhs.getName();
                    String right = rhs.getName();
                    return right.compareTo(left);
                }
            });
            return result;
        } catch (Throwable ignored) {
            return result;
        }
    }

    /**
     * 放入 flush 标记，让后台线程立即写出缓冲内容。
     */
    public static void enqueueFlushMarker() {
        try {
            if (!isLogEnabled() || !writerStarted) {
                return;
            }
            pendingQueue.offer(flushMarker);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 清除暂停状态并记录时间，后台线程据此切换到新的日志文件。
     */
    public static void resumeWriting() {
        if (!isLogEnabled()) {
            return;
        }
        paused = false;
        lastStopTime = System.currentTimeMillis();
    }

    /**
     * 启动后台写入线程。
     */
    public static void startWriterThread() {
        if (writerStarted) {
            return;
        }
        synchronized (LogFileManager.class) {
            if (writerStarted) {
                return;
            }
            writerStarted = true;
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    runWriterLoop();
                }
            }, StringDecoder.decode("", ""));
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * 后台写入任务主循环。
     */
    public static void runWriter() {
        BufferedWriter writer = null;
        File currentFile = null;
        StringBuilder buffer = new StringBuilder();
        long lastObservedStopTime = 0L;

        while (true) {
            try {
                String line = pendingQueue.poll(1000L, TimeUnit.MILLISECONDS);
                if (line == null) {
                    if (buffer.length() > 0 && writer != null) {
                        writer.write(buffer.toString());
                        buffer.setLength(0);
                        writer.flush();
                    }
                    if (writer != null && currentFile != null && currentFile.length() > maxFileBytes) {
                        writer.close();
                        writer = null;
                    }
                    continue;
                }

                if (flushMarker.equals(line)) {
                    if (buffer.length() > 0 && writer != null) {
                        writer.write(buffer.toString());
                        buffer.setLength(0);
                        writer.flush();
                    }
                    continue;
                }

                long stopTime = lastStopTime;
                if (paused) {
                    continue;
                }

                if (writer == null || stopTime != lastObservedStopTime) {
                    if (writer != null) {
                        writer.write(buffer.toString());
                        buffer.setLength(0);
                        writer.close();
                    }
                    currentFile = createLogFile();
                    if (currentFile == null) {
                        paused = true;
                    }
                    writer = currentFile == null ? null
                            : new BufferedWriter(new OutputStreamWriter(new FileOutputStream(currentFile, true), StringDecoder.decode("", "")));
                    lastObservedStopTime = stopTime;
                }

                if (writer == null) {
                    continue;
                }

                int dropped = droppedCount.getAndSet(0);
                if (dropped > 0) {
                    buffer.append(StringDecoder.decode("", ""))
                            .append(dropped)
                            .append(StringDecoder.decode("", ""));
                }

                buffer.append(line).append('\n');
                if (buffer.length() >= flushThreshold) {
                    writer.write(buffer.toString());
                    buffer.setLength(0);
                    writer.flush();
                }
            } catch (InterruptedException ignored) {
                return;
            } catch (Throwable ignored) {
                buffer.setLength(0);
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Throwable ignore) {
                    }
                    writer = null;
                }
                currentFile = null;
            }
        }
    }

    public static void runWriterLoop() {
        runWriter();
    }

    /**
     * 将外部压缩包中的日志文件导入日志目录，返回导入数量。
     */
    public static int importLogArchive(String backupFilePath) {
        File tempDir = null;
        int imported = 0;
        try {
            if (TextUtils.isEmpty(backupFilePath)) {
                return 0;
            }
            File logDir = getLogDir();
            if (logDir == null) {
                return 0;
            }
            if (!logDir.exists() && !logDir.mkdirs()) {
                Logger.logError(StringDecoder.decode("", ""));
                return 0;
            }

            File tempRoot = new File(logDir.getParentFile(), StringDecoder.decode("", "") + File.separator + System.currentTimeMillis());
            tempDir = tempRoot;
            if (!tempDir.exists() && !tempDir.mkdirs()) {
                Logger.logError(StringDecoder.decode("", ""));
                return 0;
            }

            String unzipError = ZipExtractor.unzip(backupFilePath, tempDir.getAbsolutePath());
            if (unzipError != null) {
                Logger.logError(StringDecoder.decode("", "") + unzipError);
                return 0;
            }

            List<File> files = new ArrayList<File>();
            collectLogFiles(tempDir, files);
            for (File sourceFile : files) {
                File targetFile = uniqueFile(logDir, tempPrefix + stripLogPrefix(sourceFile.getName()));
                if (copyFile(sourceFile, targetFile)) {
                    long modified = sourceFile.lastModified();
                    if (modified > 0L) {
                        targetFile.setLastModified(modified);
                    }
                    imported++;
                }
            }
            Logger.logInfo(StringDecoder.decode("", "") + imported);
            return imported;
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
            return imported;
        } finally {
            deleteRecursively(tempDir);
        }
    }

    /**
     * 判断压缩包内是否存在本应用生成的日志文件。
     */
    public static boolean isValidLogArchive(String backupFilePath) {
        if (TextUtils.isEmpty(backupFilePath)) {
            return false;
        }
        try {
            ZipFile zipFile = new ZipFile(backupFilePath);
            try {
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    if (entry == null || entry.isDirectory() || !isLogName(getFileName(entry.getName()))) {
                        continue;
                    }
                    // 单个条目读取失败时跳过，继续检查下一个
                    try {
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(zipFile.getInputStream(entry), StringDecoder.decode("", "")));
                        try {
                            String firstLine = reader.readLine();
                            if (firstLine != null && firstLine.trim().startsWith(logHeader)) {
                                return true;
                            }
                        } finally {
                            reader.close();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                return false;
            } finally {
                zipFile.close();
            }
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
            return false;
        }
    }

    public static File getLogDir() {
        try {
            return new File(WorkFileUtil.buildBackupPath(null));
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static boolean isLogEnabled() {
        try {
            return ReplyConfig.getInstance().isOpenSaveLog();
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static boolean isLogName(String name) {
        return name != null && name.startsWith(filePrefix) && name.endsWith(fileSuffix);
    }

    public static boolean isTempLogName(String name) {
        return isLogName(name) && !name.startsWith(tempPrefix);
    }

    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        int index = path.lastIndexOf('/');
        return index >= 0 ? path.substring(index + 1) : path;
    }

    public static void collectLogFiles(File dir, List<File> out) {
        if (dir == null || out == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file == null) {
                continue;
            }
            if (file.isDirectory()) {
                collectLogFiles(file, out);
            } else if (isLogName(file.getName())) {
                out.add(file);
            }
        }
    }

    public static boolean copyFile(File sourceFile, File targetFile) {
        try (InputStream in = new FileInputStream(sourceFile);
             OutputStream out = new FileOutputStream(targetFile, false)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            out.flush();
            return true;
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
            return false;
        }
    }

    public static void deleteRecursively(File target) {
        try {
            if (target == null || !target.exists()) {
                return;
            }
            if (target.isDirectory()) {
                File[] children = target.listFiles();
                if (children != null) {
                    for (File child : children) {
                        deleteRecursively(child);
                    }
                }
            }
            target.delete();
        } catch (Throwable ignored) {
        }
    }

    public static File createLogFile() {
        try {
            File dir = getLogDir();
            if (dir == null) {
                return null;
            }
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.US);
            String time = sdf.format(new Date());
            File file = new File(dir, filePrefix + time + fileSuffix);
            int count = 1;
            while (file.exists() && count < 100) {
                file = new File(dir, filePrefix + time + StringDecoder.decode("", "") + count + fileSuffix);
                count++;
            }
            boolean created = file.createNewFile();
            if (!created) {
                return null;
            }
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(file, true), StringDecoder.decode("", "")));
            try {
                writer.write(logHeader);
                writer.write("\n");
                SimpleDateFormat headTime = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.US);
                writer.write(StringDecoder.decode("", "") + headTime.format(new Date()));
                writer.write("\n");
                writer.flush();
            } finally {
                try {
                    writer.close();
                } catch (Throwable ignored) {
                }
            }
            trimOldLogs(dir);
            return file;
        } catch (Throwable t) {
            return null;
        }
    }

    public static void trimOldLogs(File dir) {
        try {
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            List<File> logs = new ArrayList<File>();
            for (File file : files) {
                if (file != null && file.isFile() && isTempLogName(file.getName())) {
                    logs.add(file);
                }
            }
            if (logs.size() <= maxFiles) {
                return;
            }
            // 按文件名升序排序，删除排在前面的多余文件。
            File[] sorted = logs.toArray(new File[0]);
            Arrays.sort(sorted, new Comparator<File>() {
                @Override
                public int compare(File lhs, File rhs) {
                    return lhs.getName().compareTo(rhs.getName());
                }
            });
            int deleteCount = sorted.length - maxFiles;
            for (int i = 0; i < deleteCount; i++) {
                sorted[i].delete();
            }
        } catch (Throwable ignored) {
        }
    }

    // 去掉导入前缀或日志文件前缀。
    public static String stripLogPrefix(String fileName) {
        if (fileName == null) {
            return "";
        }
        if (fileName.startsWith(tempPrefix)) {
            return fileName.substring(tempPrefix.length());
        }
        if (fileName.startsWith(filePrefix)) {
            return fileName.substring(filePrefix.length());
        }
        return fileName;
    }

    public static File uniqueFile(File dir, String name) {
        File file = new File(dir, name);
        if (!file.exists()) {
            return file;
        }
        String baseName = name;
        String suffix = fileSuffix;
        if (baseName.endsWith(suffix)) {
            baseName = baseName.substring(0, baseName.length() - suffix.length());
        } else {
            suffix = "";
        }
        int index = 1;
        while (index < 1000) {
            File candidate = new File(dir, baseName + StringDecoder.decode("", "") + index + suffix);
            if (!candidate.exists()) {
                return candidate;
            }
            index++;
        }
        return new File(dir, baseName + StringDecoder.decode("", "") + System.currentTimeMillis() + suffix);
    }

    public static String zipLogFiles(List<File> logFiles, String backupZipPath) {
        if (logFiles == null || logFiles.isEmpty() || TextUtils.isEmpty(backupZipPath)) {
            return null;
        }

        int entryCount = 0;
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(backupZipPath))) {
            byte[] buffer = new byte[8192];
            for (File file : logFiles) {
                if (file == null || !file.isFile()) {
                    continue;
                }
                ZipEntry entry = new ZipEntry(file.getName());
                long modified = file.lastModified();
                if (modified > 0L) {
                    entry.setTime(modified);
                }
                out.putNextEntry(entry);
                try (InputStream in = new FileInputStream(file)) {
                    int length;
                    while ((length = in.read(buffer)) > 0) {
                        out.write(buffer, 0, length);
                    }
                }
                out.closeEntry();
                entryCount++;
            }
            out.finish();
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
            return null;
        }

        return entryCount > 0 ? backupZipPath : null;
    }
}
