package callback;

/** {@code source} (an AlertView) was dismissed. */
public interface ValueCallback2 {
    void onDismiss(Object source);
}
