/*
 * Supplies fixed strings through static no-argument accessors, each of which passes a byte array
 * and a one-byte key to the shared private helper xorDecode. The helper XORs every byte with that
 * key and decodes the result as UTF-8, so the key must be the one the stored bytes were produced
 * with. The class keeps no state and cannot be instantiated, so the accessors can be called in any
 * order and from any thread.
 */
package com.quarerel.wxautojiafujinderen.util;

import java.nio.charset.StandardCharsets;

/**
 * XOR 常量
 *
 * 说明：
 * - 每个方法把字节数组按单字节密钥逐字节异或，再按 UTF-8 转成字符串。
 */
public final class Str {

    /**
     * The private constructor keeps the class a pure static holder, so nothing outside can create
     * an instance.
     */
    private Str() {
    }

    public static String aegis() {
        // Every call builds a fresh array and a new String, so repeated calls return equal but
        // separate objects.
        return xorDecode(new byte[]{}, (byte) 0xC6);
    }

    public static String cistern() {
        return xorDecode(new byte[]{}, (byte) 0xB5);
    }

    public static String cove() {
        return xorDecode(new byte[]{}, (byte) 0x83);
    }

    public static String facet() {
        return xorDecode(new byte[]{}, (byte) 0x61);
    }

    public static String hilt() {
        return xorDecode(new byte[]{}, (byte) 0x94);
    }

    public static String keel() {
        return xorDecode(new byte[]{}, (byte) 0xA5);
    }

    public static String latch() {
        return xorDecode(new byte[]{}, (byte) 0xB6);
    }

    public static String matchStart() {
        return xorDecode(new byte[]{}, (byte) 0xE8);
    }

    public static String mosaic() {
        return xorDecode(new byte[]{}, (byte) 0xC7);
    }

    public static String notch() {
        return xorDecode(new byte[]{}, (byte) 0xD8);
    }

    public static String orb() {
        return xorDecode(new byte[]{}, (byte) 0xE9);
    }

    public static String petal() {
        return xorDecode(new byte[]{}, (byte) 0x50);
    }

    public static String pivot() {
        return xorDecode(new byte[]{}, (byte) 0xFA);
    }

    public static String quill() {
        return xorDecode(new byte[]{}, (byte) 0x0B);
    }

    public static String ridge() {
        return xorDecode(new byte[]{}, (byte) 0x1C);
    }

    public static String rivet() {
        return xorDecode(new byte[]{}, (byte) 0x72);
    }

    public static String screenshotPerm() {
        return xorDecode(new byte[]{}, (byte) 0xD7);
    }

    public static String seam() {
        return xorDecode(new byte[]{}, (byte) 0x2D);
    }

    public static String slat() {
        return xorDecode(new byte[]{}, (byte) 0x3E);
    }

    public static String strut() {
        return xorDecode(new byte[]{}, (byte) 0x4F);
    }

    public static String tenon() {
        return xorDecode(new byte[]{}, (byte) 0x60);
    }

    public static String tress() {
        return xorDecode(new byte[]{}, (byte) 0x71);
    }

    public static String vein() {
        return xorDecode(new byte[]{}, (byte) 0x82);
    }

    public static String weft() {
        return xorDecode(new byte[]{}, (byte) 0x93);
    }

    public static String yoke() {
        return xorDecode(new byte[]{}, (byte) 0xA4);
    }

    /**
     * The output array has the same length as the input, so the byte count is kept; the key
     * changes byte values only, never their number.
     */
    private static String xorDecode(byte[] enc, byte key) {
        byte[] out = new byte[enc.length];
        for (int i = 0; i < enc.length; i++) {
            // XOR is its own inverse, so the same key that produced the stored bytes turns them
            // back; for example 0x21 with key 0x61 gives 0x40. The cast is needed because Java
            // widens both operands to int.
            out[i] = (byte) (enc[i] ^ key);
        }
        // Byte sequences that are not valid UTF-8 become replacement characters rather than
        // causing an exception.
        return new String(out, StandardCharsets.UTF_8);
    }

}
