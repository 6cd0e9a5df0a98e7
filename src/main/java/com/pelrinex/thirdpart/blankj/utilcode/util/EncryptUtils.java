/*
 * Hashes the UTF-8 bytes of a string with a named MessageDigest algorithm and hex-encodes the
 * digest through ConvertUtils. MD5 therefore gives 32 characters and SHA-256 gives 64.
 */
package com.pelrinex.thirdpart.blankj.utilcode.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests as upper-case hex strings.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static String encryptMD5ToString(String data) {
        return hashToString(data, "MD5");
    }

    public static String encryptSHA1ToString(String data) {
        return hashToString(data, "SHA-1");
    }

    public static String encryptSHA256ToString(String data) {
        return hashToString(data, "SHA-256");
    }

    private static String hashToString(String data, String algorithm) {
        // Null or empty input returns an empty string, not the digest of empty input.
        if (data == null || data.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(data.getBytes(StandardCharsets.UTF_8));
            return ConvertUtils.bytes2HexString(digest);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
