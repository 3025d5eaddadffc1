package l3;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * FileDownloader's listener under short names: a blockComplete, b completed, c connected, d error, f paused,
 * g pending, h progress, i retry, k warn.
 */
public abstract class i_2 extends FileDownloadListener {
    a_2 task;

    public abstract void a(a_2 task);

    public abstract void b(a_2 task);

    public abstract void c(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes);

    public abstract void d(a_2 task, Throwable e);

    public abstract void f(a_2 task, int soFarBytes, int totalBytes);

    public abstract void g(a_2 task, int soFarBytes, int totalBytes);

    public abstract void h(a_2 task, int soFarBytes, int totalBytes);

    public abstract void i(a_2 task, Throwable ex, int retryingTimes, int soFarBytes);

    public abstract void k(a_2 task);

    @Override
    protected void blockComplete(BaseDownloadTask t) {
        a(task);
    }

    @Override
    protected void completed(BaseDownloadTask t) {
        b(task);
    }

    @Override
    protected void connected(BaseDownloadTask t, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        c(task, etag, isContinue, soFarBytes, totalBytes);
    }

    @Override
    protected void error(BaseDownloadTask t, Throwable e) {
        d(task, e);
    }

    @Override
    protected void paused(BaseDownloadTask t, int soFarBytes, int totalBytes) {
        f(task, soFarBytes, totalBytes);
    }

    @Override
    protected void pending(BaseDownloadTask t, int soFarBytes, int totalBytes) {
        g(task, soFarBytes, totalBytes);
    }

    @Override
    protected void progress(BaseDownloadTask t, int soFarBytes, int totalBytes) {
        h(task, soFarBytes, totalBytes);
    }

    @Override
    protected void retry(BaseDownloadTask t, Throwable ex, int retryingTimes, int soFarBytes) {
        i(task, ex, retryingTimes, soFarBytes);
    }

    @Override
    protected void warn(BaseDownloadTask t) {
        k(task);
    }
}
