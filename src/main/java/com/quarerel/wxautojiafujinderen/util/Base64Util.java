package com.quarerel.wxautojiafujinderen.util;

public final class Base64Util {

    public static char PAD = '=';

    public static byte[] DECODE_TABLE = new byte[128];

    public static char[] ENCODE_TABLE = new char[64];

    static {
        int i, j;
        // 初始化默认值为-1
        for (i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }
        // A-Z
        for (i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        // a-z
        for (i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        // 0-9
        for (i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        // +
        DECODE_TABLE['+'] = 62;
        // /
        DECODE_TABLE['/'] = 63;

        for (i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Base64字节码解码为二进制数据
     *
     * @param base64String
     * @return
     */
    public static byte[] decode(String base64String) {
        if (base64String == null) {
            return null;
        }

        char[] b64 = base64String.toCharArray();
        int length = stripWhitespace(b64);

        if (length % 4 != 0) {
            return null;
        }

        int numberFullQuantums = length / 4;
        if (numberFullQuantums == 0) {
            return new byte[0];
        }

        byte[] decodedData = new byte[3 * numberFullQuantums];

        int i = 0;
        int dindex = 0;
        for (int quantum = 0; quantum < numberFullQuantums - 1; quantum++) {
            char c1 = b64[i++];
            if (!isBase64Char(c1)) {
                return null;
            }
            char c2 = b64[i++];
            if (!isBase64Char(c2)) {
                return null;
            }
            char c3 = b64[i++];
            if (!isBase64Char(c3)) {
                return null;
            }
            char c4 = b64[i++];
            if (!isBase64Char(c4)) {
                return null;
            }

            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];
            decodedData[dindex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[dindex++] = (byte) ((b2 & 0xF) << 4
                    | ((b3 >> 2) & 0xF));
            decodedData[dindex++] = (byte) (b3 << 6 | b4);
        }

        char c1 = b64[i++];
        if (!isBase64Char(c1)) {
            return null;
        }
        char c2 = b64[i++];
        if (!isBase64Char(c2)) {
            return null;
        }
        byte b1 = DECODE_TABLE[c1];
        byte b2 = DECODE_TABLE[c2];
        // The first two chars
        char c3 = b64[i++];
        char c4 = b64[i++];
        if (!isBase64Char(c3) || !isBase64Char(c4)) {
            // Check if they're PAD characters
            if (isPadChar(c3) && isPadChar(c4)) {
                if ((b2 & 0xF) != 0) { // last 4 bits should be zero
                    return null;
                }
                byte[] tmp = new byte[(numberFullQuantums - 1) * 3 + 1];
                System.arraycopy(decodedData, 0, tmp, 0, (numberFullQuantums - 1) * 3);
                tmp[dindex] = (byte) (b1 << 2 | b2 >> 4);
                return tmp;
            } else if (!(isPadChar(c3)) && isPadChar(c4)) {
                byte b3 = DECODE_TABLE[c3];
                if ((b3 & 0x3) != 0) { // last 2 bits should be zero
                    return null;
                }
                byte[] tmp = new byte[(numberFullQuantums - 1) * 3 + 2];
                System.arraycopy(decodedData, 0, tmp, 0, (numberFullQuantums - 1) * 3);
                tmp[dindex++] = (byte) (b1 << 2 | b2 >> 4);
                tmp[dindex] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
                return tmp;
            }
            return null;
        } else {
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];
            decodedData[dindex++] = (byte) (b1 << 2 | b2 >> 4);
            decodedData[dindex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            decodedData[dindex++] = (byte) (b3 << 6 | b4);
        }
        return decodedData;
    }


    /**
     * 二进制数据编码为Base64字符串
     * 
     * @param binaryData
     * @return
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }

        int lengthDataBits = binaryData.length * 8;
        if (lengthDataBits == 0) {
            return "";
        }

        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        char encodedData[] = null;

        if (fewerThan24bits != 0) {
            // 数据长度不是3的倍数,需要加填充字符，使4个字符一组
            encodedData = new char[(numberTriplets + 1) * 4];
        } else {
            encodedData = new char[numberTriplets * 4];
        }

        byte k, l, b1, b2, b3;

        int encodedIndex = 0;
        int dataIndex = 0;
        int i = 0;

        for (i = 0; i < numberTriplets; i++) {
            // 取3个字节
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            // 取字节2的低4位和字节1的低2位
            l = (byte) (b2 & 0x0F);
            k = (byte) (b1 & 0x03);

            // 使用位操作取各字节的高位（无符号右移）
            byte val1 = ((b1 & 0xFFFFFF80) == 0) ? (byte) (b1 >> 2)
                    : (byte) ((b1) >> 2 ^ 0xC0);
            byte val2 = ((b2 & 0xFFFFFF80) == 0) ? (byte) (b2 >> 4)
                    : (byte) ((b2) >> 4 ^ 0xF0);
            byte val3 = ((b3 & 0xFFFFFF80) == 0) ? (byte) (b3 >> 6)
                    : (byte) ((b3) >> 6 ^ 0xFC);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1]; // 第1个字符
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];// 第2个字符
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];// 第3个字符
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3F];// 第4个字符
        }

        // 填充字符
        if (fewerThan24bits == 8) {
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x03); // 字节1的低2位
            byte val1 = ((b1 & 0xFFFFFF80) == 0) ? (byte) (b1 >> 2)
                    : (byte) ((b1) >> 2 ^ 0xC0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4]; // 第二个字符
            encodedData[encodedIndex++] = PAD;
            encodedData[encodedIndex++] = PAD;
        } else if (fewerThan24bits == 16) {
            // 字节1
            b1 = binaryData[dataIndex];
            // 字节2
            b2 = binaryData[dataIndex + 1];
            // 取字节2的低4bit
            l = (byte) (b2 & 0x0F);
            // 取字节1的低2bit
            k = (byte) (b1 & 0x03);

            byte val1 = ((b1 & 0xFFFFFF80) == 0) ? (byte) (b1 >> 2)
                    : (byte) ((b1) >> 2 ^ 0xC0);
            // 取字节2的高4bit
            byte val2 = ((b2 & 0xFFFFFF80) == 0) ? (byte) (b2 >> 4)
                    : (byte) ((b2) >> 4 ^ 0xF0);
            // 取第一个字符
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex++] = PAD;
        }
        return new String(encodedData);
    }

    /**
     * 去除空白字符和回车字符
     * 
     * @return 去除后的有效长度
     */
    public static int stripWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }

        int size = data.length;
        int newSize = 0;

        for (int i = 0; i < size; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }

    /**
     * Check whether the character is a Base64 character or not
     *
     * @param octect
     * @return
     */
    public static boolean isBase64Char(char octect) {

        return octect < 128 && DECODE_TABLE[octect] != -1;
    }

    public static boolean isPadChar(char octect) {
        return octect == PAD;
    }

    public static boolean isWhitespace(char octect) {
        return octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9;
    }
}
