package crypt;

// Stand-in for the app's hidden-string decoder: hands back its first argument unchanged (nothing is decoded).
public final class StringCipher {

    public static String decrypt(String text, String key) {
        return text;
    }
}
