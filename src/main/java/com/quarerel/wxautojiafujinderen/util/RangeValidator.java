package com.quarerel.wxautojiafujinderen.util;

public class RangeValidator {
    /**
     * 验证范围，或者某个数字大小
     *
     * @param scope    范围
     * @param hintName 提示语
     * @return 验证结果
     */
    public static String validateNumberRange(String scope, String hintName) {
        String error = null;
        if (!(scope.indexOf(StringCodec.StringDecoder.decode("", "")) != -1)) {
            return StringCodec.StringDecoder.decode("", "") + hintName + StringCodec.StringDecoder.decode("", "");
        }
        String[] splitScope = scope.split(StringCodec.StringDecoder.decode("", ""));
        if (splitScope.length != 2) {
            error = StringCodec.StringDecoder.decode("", "") + hintName + StringCodec.StringDecoder.decode("", "");
        } else {
            String left = splitScope[0];
            String right = splitScope[1];
            try {
                Double.parseDouble(left);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                error = StringCodec.StringDecoder.decode("", "") + hintName + StringCodec.StringDecoder.decode("", "");
                return error;
            }
            try {
                Double.parseDouble(right);
            } catch (NumberFormatException e) {
                error = StringCodec.StringDecoder.decode("", "") + hintName + StringCodec.StringDecoder.decode("", "");
                return error;
            }
        }
        return error;
    }

    /**
     * 验证跨度
     *
     * @param span     范围
     * @param hintName 提示语
     * @return 验证结果
     */
    public static String validateNumberSpan(String span, String hintName) {
        String error = null;
        if (!(span.indexOf(StringCodec.StringDecoder.decode("", "")) != -1)) {
            return StringCodec.StringDecoder.decode("", "") + hintName + StringCodec.StringDecoder.decode("", "");
        }
        String[] splitScope = span.split(StringCodec.StringDecoder.decode("", ""));
        if (splitScope.length != 2) {
            error = StringCodec.StringDecoder.decode("", "") + hintName + StringCodec.StringDecoder.decode("", "");
        } else {
            String left = splitScope[0];
            String right = splitScope[1];
            try {
                Double.parseDouble(left);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                error = StringCodec.StringDecoder.decode("", "") + hintName + StringCodec.StringDecoder.decode("", "");
                return error;
            }
            try {
                Double.parseDouble(right);
            } catch (NumberFormatException e) {
                error = StringCodec.StringDecoder.decode("", "") + hintName + StringCodec.StringDecoder.decode("", "");
                return error;
            }
        }
        return error;
    }

    /**
     * 验证定界范围
     *
     * @param bounds   定界范围
     * @return 验证结果
     */
    public static String validateNumberBounds(String bounds, String hintName) {
        String error = null;
        if (!(bounds.indexOf(StringCodec.StringDecoder.decode("", "")) != -1)) {
            return StringCodec.StringDecoder.decode("", "");
        }
        String[] splitScope = bounds.split(StringCodec.StringDecoder.decode("", ""));
        if (splitScope.length != 2) {
            error = StringCodec.StringDecoder.decode("", "");
        } else {
            String left = splitScope[0];
            String right = splitScope[1];
            try {
                Double.parseDouble(left);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                error = StringCodec.StringDecoder.decode("", "");
                return error;
            }
            try {
                Double.parseDouble(right);
            } catch (NumberFormatException e) {
                error = StringCodec.StringDecoder.decode("", "");
                return error;
            }
        }
        return error;
    }
}
