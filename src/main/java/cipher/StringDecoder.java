package cipher;

// Stand-in for the app's hidden-string decoder: hands back its first argument unchanged (nothing is decoded).
public final class StringDecoder {

    public static String decode(String text, String key) {
        return text;
    }
}
