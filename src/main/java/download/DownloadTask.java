package download;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * One file download (a FileDownloader task).
 */
public class DownloadTask {
    final BaseDownloadTask task;

    DownloadTask(BaseDownloadTask task) {
        this.task = task;
    }

    public DownloadTask setPath(String path) {
        task.setPath(path);
        return this;
    }

    public DownloadTask setListener(DownloadListener2 listener) {
        listener.task = this;
        task.setListener(listener);
        return this;
    }

    public int start() {
        return task.start();
    }

    public String getFilename() {
        return task.getFilename();
    }
}
