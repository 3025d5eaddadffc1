package util;

import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import java.util.concurrent.Executor;

/**
 * Thread pools of the download message flow (FileDownloader's executors).
 */
public class ContentDecoder {

    public static Executor createExecutor(int threadCount, String prefix) {
        return FileDownloadExecutors.newDefaultThreadPool(threadCount, prefix);
    }
}
