package editor;

/**
 * AceEditor's result listener under the names its callers use.
 */
public abstract class ResultReceivedListener implements com.susmit.aceeditor.ResultReceivedListener {

    public abstract void onResultReceived(int checkCode, String... results);

    @Override
    public void onReceived(int FLAG_VALUE, String... results) {
        onResultReceived(FLAG_VALUE, results);
    }
}
