package lens;

import android.content.Context;

/**
 * 摄像头画面来源所用的应用上下文
 */
public class LensAppContext {
    public final Context context;

    public LensAppContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
