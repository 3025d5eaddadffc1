package download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * The events of a {@link DownloadTask} (FileDownloader's listener under the names its callers use).
 */
public abstract class DownloadListener2 extends FileDownloadListener {
    DownloadTask task;

    public abstract void onPending(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onStarted(DownloadTask task);

    public abstract void onConnected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes);

    public abstract void onProgress(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onBlockComplete(DownloadTask task);

    public abstract void onRetry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes);

    public abstract void onCompleted(DownloadTask task);

    public abstract void onPaused(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onError(DownloadTask task, Throwable e);

    @Override
    protected void pending(BaseDownloadTask t, int soFarBytes, int totalBytes) {
        onPending(task, soFarBytes, totalBytes);
    }

    @Override
    protected void started(BaseDownloadTask t) {
        onStarted(task);
    }

    @Override
    protected void connected(BaseDownloadTask t, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        onConnected(task, etag, isContinue, soFarBytes, totalBytes);
    }

    @Override
    protected void progress(BaseDownloadTask t, int soFarBytes, int totalBytes) {
        onProgress(task, soFarBytes, totalBytes);
    }

    @Override
    protected void blockComplete(BaseDownloadTask t) {
        onBlockComplete(task);
    }

    @Override
    protected void retry(BaseDownloadTask t, Throwable ex, int retryingTimes, int soFarBytes) {
        onRetry(task, ex, retryingTimes, soFarBytes);
    }

    @Override
    protected void completed(BaseDownloadTask t) {
        onCompleted(task);
    }

    @Override
    protected void paused(BaseDownloadTask t, int soFarBytes, int totalBytes) {
        onPaused(task, soFarBytes, totalBytes);
    }

    @Override
    protected void error(BaseDownloadTask t, Throwable e) {
        onError(task, e);
    }

    @Override
    protected void warn(BaseDownloadTask t) {
    }
}
