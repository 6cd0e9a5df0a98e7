/*
 * Converts between byte arrays and upper-case hex text, two characters per byte. The digest code
 * in this package uses the encoding direction.
 */
package com.pelrinex.thirdpart.blankj.utilcode.util;

/**
 * Hex conversions.
 */
public final class ConvertUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private ConvertUtils() {
    }

    static String bytes2HexString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask is needed because the shift keeps the sign: (byte)0xF3 >> 4 is -1, and &
            // 0x0f turns it into 15, which gives 'F'.
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(chars);
    }

    /**
     * An odd-length string gets a leading 0; characters that are not hex digits throw.
     */
    public static byte[] hexString2Bytes(String hexString) {
        if (hexString == null || hexString.isEmpty()) {
            return new byte[0];
        }
        // The padding keeps pairs aligned from the right, so "abc" becomes "0abc" and gives the
        // bytes 0x0A and 0xBC.
        String hex = hexString.length() % 2 == 0 ? hexString : "0" + hexString;
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            // Character.digit accepts upper or lower case and returns -1 for any other character.
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex string: " + hexString);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
