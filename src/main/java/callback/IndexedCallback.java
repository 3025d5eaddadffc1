package callback;

/** A tap on item {@code position} of {@code source} (an AlertView button: -1 cancel, else its index). */
public interface IndexedCallback {
    void onItemClick(Object source, int position);
}
