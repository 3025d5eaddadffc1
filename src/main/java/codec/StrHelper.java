package codec;

// Stand-in for the app's hidden-string decoder: hands back its first argument unchanged (nothing is decoded).
public final class StrHelper {

    public static String decode(String text, String key) {
        return text;
    }
}
