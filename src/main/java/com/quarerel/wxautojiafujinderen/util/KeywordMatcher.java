package com.quarerel.wxautojiafujinderen.util;

public final class KeywordMatcher {
    public static final String[] keywordTexts = {
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", ""),
            Strings.StringDecoder.decode("", "")
    };

    public static boolean containsSensitiveWord(String text) {
        if (text == null) return false;
        return text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.contains(Strings.StringDecoder.decode("", ""))
                || text.toLowerCase().contains(Strings.StringDecoder.decode("", ""))
                || text.toLowerCase().contains(Strings.StringDecoder.decode("", ""))
                || text.toLowerCase().contains(Strings.StringDecoder.decode("", ""))
                || text.toLowerCase().contains(Strings.StringDecoder.decode("", ""))
                || text.toLowerCase().contains(Strings.StringDecoder.decode("", ""))
                || text.toLowerCase().contains(Strings.StringDecoder.decode("", ""))
                || text.toLowerCase().contains(Strings.StringDecoder.decode("", ""))
                || text.toLowerCase().contains(Strings.StringDecoder.decode("", ""))
                || text.toLowerCase().contains(Strings.StringDecoder.decode("", ""))
                || text.toLowerCase().contains(Strings.StringDecoder.decode("", ""))
                || text.toLowerCase().contains(Strings.StringDecoder.decode("", ""));
    }
}
