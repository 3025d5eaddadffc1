package l3;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * FileDownloader under short names: g = setup, c = getImpl, b = create.
 */
public class p_2 {
    private static final p_2 INSTANCE = new p_2();

    public static void g(Context context) {
        FileDownloader.setup(context);
    }

    public static p_2 c() {
        return INSTANCE;
    }

    public a_2 b(String url) {
        return new a_2(FileDownloader.getImpl().create(url));
    }
}
