package com.quarerel.wxautojiafujinderen.txwebview;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.quarerel.wxautojiafujinderen.util.Logger;

import java.io.File;
import java.io.RandomAccessFile;

import v3.StrHelper;

/**
 * Blob 文件下载器
 * 负责接收 JS 端分块传递的二进制数据并写入文件
 */
public class BlobDownloader {
    public static final String TAG = StrHelper.decode("", "");
    public static final String logPrefix = StrHelper.decode("", "");
    
    public final File targetFile;
    public final BlobListener listener;
    // RandomAccessFile 实现 seek 随机写入
    public RandomAccessFile outputFile;
    public final Object lock = new Object();
    // 总大小
    public long totalSize = -1;
    // 已写入大小
    public long writtenBytes = 0;
    public long lastReportedBytes = 0;
    public volatile boolean closed = false;
    // 完成标记，置位后忽略后续数据块
    public volatile boolean completed = false;
    
    public interface BlobListener {
        void onStart(String mimeType, long contentLength);
        void onProgress(long writtenBytes, long totalBytes);
        void onComplete(File file);
        void onError(String message);
    }
    
    public BlobDownloader(File targetFile, BlobListener listener) {
        this.targetFile = targetFile;
        this.listener = listener;
    }
    
    public void close() {
        closed = true;
        synchronized (lock) {
            try {
                if (outputFile != null) outputFile.close();
            } catch (Exception ignored) {}
            outputFile = null;
        }
    }
    
    /**
     * JS 开始读取 Blob
     */
    @JavascriptInterface
    public void onBlobStart(String mimeType, long contentLength) {
        if (closed) return;
        Logger.logInfoWithTag(TAG, StrHelper.decode("", "") + mimeType + StrHelper.decode("", "") + contentLength);
        try {
            synchronized (lock) {
                totalSize = contentLength;
                writtenBytes = 0;
                completed = false;
                if (outputFile == null) {
                    // 确保父目录存在
                    File parent = targetFile.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    outputFile = new RandomAccessFile(targetFile, StrHelper.decode("", ""));
                    // 直接清理旧内容，不做预分配
                    outputFile.setLength(0);
                }
            }
            if (listener != null) {
                listener.onStart(mimeType, contentLength);
            }
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, StrHelper.decode("", "") + e.getMessage());
            onBlobError(StrHelper.decode("", "") + e.getMessage());
        }
    }
    
    /**
     * JS 发送数据块
     * @param offset 数据块的偏移量（字节位置）
     * @param base64Data Base64 编码的数据块
     */
    @JavascriptInterface
    public void onBlobChunk(int offset, String base64Data) {
        if (closed || completed || base64Data == null) return;
        try {
            byte[] data = Base64.decode(base64Data, Base64.DEFAULT);
            synchronized (lock) {
                if (outputFile == null) {
                    Logger.logErrorWithTag(TAG, StrHelper.decode("", "") + offset);
                    return;
                }
                long end = (long) offset + data.length;
                if (offset < 0 || (totalSize >= 0 && end > totalSize)) {
                    throw new IndexOutOfBoundsException(StrHelper.decode("", "") + offset);
                }
                // seek 到正确的位置并写入数据
                outputFile.seek(offset);
                outputFile.write(data);
                if (end > writtenBytes) writtenBytes = end;
            }
            // 每写入 1MB 汇报一次进度
            long written = writtenBytes;
            if (written - lastReportedBytes >= 1048576) {
                lastReportedBytes = written;
                if (listener != null) {
                    listener.onProgress(written, totalSize);
                }
            }
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, StrHelper.decode("", "") + offset + StrHelper.decode("", "") + e.getMessage());
            onBlobError(StrHelper.decode("", "") + offset + StrHelper.decode("", "") + e.getMessage());
        }
    }
    
    /**
     * JS 读取完成
     */
    @JavascriptInterface
    // expectedSize 由 JS 回传的大小
    public void onBlobEnd(String mimeType, long expectedSize) {
        if (closed) return;
        long actualSize;
        synchronized (lock) {
            try {
                if (outputFile != null) {
                    outputFile.close();
                }
            } catch (Exception ignored) {}
            outputFile = null;
            
            actualSize = targetFile.length();
        }
        Logger.logInfoWithTag(TAG, StrHelper.decode("", "") + mimeType + StrHelper.decode("", "") + expectedSize + StrHelper.decode("", "") + actualSize);

        if (closed) return;

        // 仅当大小有效且与实际写入大小一致时才视为完成
        if (expectedSize <= 0 || actualSize != expectedSize) {
            onBlobError(StrHelper.decode("", "") + expectedSize + StrHelper.decode("", "") + actualSize);
            return;
        }
        
        completed = true;
        
        if (listener != null) {
            // 均已完成，直接告知下
            listener.onProgress(actualSize, expectedSize); 
            listener.onComplete(targetFile);
        }
    }
    
    /**
     * JS 读取出错
     */
    @JavascriptInterface
    public void onBlobError(String error) {
        if (closed) return;
        Logger.logErrorWithTag(TAG, StrHelper.decode("", "") + error);
        if (listener != null) {
            listener.onError(error);
        }
    }
    
    public final java.util.concurrent.ConcurrentHashMap<String, String> hostCache = new java.util.concurrent.ConcurrentHashMap<>();
    
    /**
     * 解析主机名，优先返回 IPv4 地址；结果会被缓存，解析失败时缓存为空串。
     */
    @JavascriptInterface
    public String resolveHost(String host) {
        if (host == null || host.length() == 0) return null;
        String cached = hostCache.get(host);
        if (cached != null) {
            return cached.length() == 0 ? null : cached;
        }
        String ip = null;
        try {
            java.net.InetAddress[] addrs = java.net.InetAddress.getAllByName(host);
            if (addrs != null) {
                for (java.net.InetAddress addr : addrs) {
                    if (addr instanceof java.net.Inet4Address) {
                        ip = addr.getHostAddress();
                        break;
                    }
                }
                if (ip == null && addrs.length > 0) {
                    ip = addrs[0].getHostAddress();
                }
            }
        } catch (Throwable e) {
            Logger.logErrorWithTag(TAG, StrHelper.decode("", "") + host + StrHelper.decode("", "") + e.getMessage());
        }
        hostCache.put(host, ip != null ? ip : "");
        Logger.logInfoWithTag(TAG, StrHelper.decode("", "") + host + StrHelper.decode("", "") + ip);
        return ip;
    }

    @JavascriptInterface
    public void log(String text) {
        Logger.logInfoWithTag(TAG, text);
    }
}
