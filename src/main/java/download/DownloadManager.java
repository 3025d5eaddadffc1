package download;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Creates file downloads (FileDownloader).
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static void init(Context context) {
        FileDownloader.setup(context);
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(FileDownloader.getImpl().create(url));
    }
}
