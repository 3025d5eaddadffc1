package l3;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * A FileDownloader task; z = setListener.
 */
public class a_2 {
    final BaseDownloadTask task;

    a_2(BaseDownloadTask task) {
        this.task = task;
    }

    public a_2 setPath(String path) {
        task.setPath(path);
        return this;
    }

    public a_2 z(i_2 listener) {
        listener.task = this;
        task.setListener(listener);
        return this;
    }

    public int start() {
        return task.start();
    }

    public String getPath() {
        return task.getPath();
    }

    public String getFilename() {
        return task.getFilename();
    }
}
