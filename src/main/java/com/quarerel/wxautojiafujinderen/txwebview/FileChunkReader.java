package com.quarerel.wxautojiafujinderen.txwebview;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.quarerel.wxautojiafujinderen.util.Logger;

import java.io.File;
import java.io.RandomAccessFile;

import v3.StrHelper;

/**
 * 供 JS 分块读取本地文件：按偏移读取并以 Base64 返回。
 */
public class FileChunkReader {
    public static final String TAG = StrHelper.decode("", "");
    public static final String EXTRA_TAG = StrHelper.decode("", "");

    public interface ChunkListener {
        void onInjected(long totalSize);
        void onFailed(String error);
    }

    public final File file;
    public final ChunkListener listener;
    public volatile boolean closed;

    public FileChunkReader(File file, ChunkListener listener) {
        this.file = file;
        this.listener = listener;
    }

    public void close() {
        closed = true;
    }

    @JavascriptInterface
    public String fileName() {
        return file == null ? StrHelper.decode("", "") : file.getName();
    }

    @JavascriptInterface
    public long fileSize() {
        return file == null ? 0L : file.length();
    }

@JavascriptInterface
    public String readChunk(int offset, int chunkSize) {
        if (closed || file == null || offset < 0) return "";
        int size = chunkSize <= 0 ? 1024 * 1024 : chunkSize;
        size = Math.min(size, 1024 * 1024);
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, StrHelper.decode("", ""));
            long total = raf.length();
            if (offset >= total) return "";
            raf.seek(offset);
            byte[] buf = new byte[size];
            int realRead = raf.read(buf);
            if (realRead <= 0) return "";
            if (realRead != buf.length) {
                byte[] trimmed = new byte[realRead];
                System.arraycopy(buf, 0, trimmed, 0, realRead);
                return Base64.encodeToString(trimmed, Base64.NO_WRAP);
            }
            return Base64.encodeToString(buf, Base64.NO_WRAP);
        } catch (Throwable t) {
            Logger.logErrorWithTag(TAG, StrHelper.decode("", "") + offset + StrHelper.decode("", "") + t.getMessage());
            if (listener != null) listener.onFailed(StrHelper.decode("", "") + t.getMessage());
            return "";
        } finally {
            if (raf != null) {
                try { raf.close(); } catch (Throwable ignored) {}
            }
        }
    }

    @JavascriptInterface
    public void onFileInjected(long size) {
        Logger.logInfoWithTag(TAG, StrHelper.decode("", "") + size);
        if (listener != null) listener.onInjected(size);
    }

    @JavascriptInterface
    public void onError(String error) {
        Logger.logErrorWithTag(TAG, StrHelper.decode("", "") + error);
        if (listener != null) listener.onFailed(error);
    }

    @JavascriptInterface
    public void log(String msg) {
        Logger.logInfoWithTag(TAG, msg);
    }
}
