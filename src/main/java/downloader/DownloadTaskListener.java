package downloader;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * The events of a {@link DownloadTask} (FileDownloader's listener under the names its callers use).
 */
public abstract class DownloadTaskListener extends FileDownloadListener {
    DownloadTask task;

    public abstract void onTaskPending(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onTaskProgress(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onTaskCompleted(DownloadTask task);

    public abstract void onTaskPaused(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onTaskError(DownloadTask task, Throwable e);

    public abstract void onTaskWarn(DownloadTask task);

    @Override
    protected void pending(BaseDownloadTask t, int soFarBytes, int totalBytes) {
        onTaskPending(task, soFarBytes, totalBytes);
    }

    @Override
    protected void progress(BaseDownloadTask t, int soFarBytes, int totalBytes) {
        onTaskProgress(task, soFarBytes, totalBytes);
    }

    @Override
    protected void completed(BaseDownloadTask t) {
        onTaskCompleted(task);
    }

    @Override
    protected void paused(BaseDownloadTask t, int soFarBytes, int totalBytes) {
        onTaskPaused(task, soFarBytes, totalBytes);
    }

    @Override
    protected void error(BaseDownloadTask t, Throwable e) {
        onTaskError(task, e);
    }

    @Override
    protected void warn(BaseDownloadTask t) {
        onTaskWarn(task);
    }
}
