package downloader;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Starts file downloads (FileDownloader).
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static void init(Context context) {
        FileDownloader.setup(context);
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public DownloadTask start(String url) {
        return new DownloadTask(FileDownloader.getImpl().create(url));
    }
}
