/*
 * Helpers for the MD5 digest used in signing and the AES form of encrypted parameters. encrypt
 * takes an explicit key, while parseEncryptData always decrypts with the response key held by
 * PLVSignCreator, so both sides must share the same key derivation in aesKey.
 */
package com.pelrinex.foundationsdk.utils;

import android.util.Base64;

import com.pelrinex.foundationsdk.sign.PLVSignCreator;
import com.pelrinex.thirdpart.blankj.utilcode.util.EncryptUtils;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Digest and the AES form of the encrypted request and response parameters.
 */
public class PLVUtils {

    /**
     * Lower-case hex MD5.
     */
    public static String MD5(String text) {
        // Locale.ROOT keeps the hex letters ASCII under any default locale, such as Turkish.
        return EncryptUtils.encryptMD5ToString(text).toLowerCase(Locale.ROOT);
    }

    /**
     * AES/ECB/PKCS5Padding under the key's first 16 UTF-8 bytes (zero-padded), as Base64 without
     * line breaks.
     */
    public static String encrypt(String key, String text) {
        try {
            // ECB encrypts each 16-byte block independently with no IV, so equal text under the
            // same key always gives equal output.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(key));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Checked crypto errors surface as an unchecked IllegalStateException, with the cause
            // kept.
            throw new IllegalStateException("encrypt failure", e);
        }
    }

    /**
     * Reverse of {@link #encrypt} under the response key that {@link PLVSignCreator} holds.
     */
    public static String parseEncryptData(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey(PLVSignCreator.getResponseEncryptKey()));
            // Expects Base64 without line breaks, as encrypt produces; bad Base64 or bad padding
            // ends in an IllegalStateException.
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("decrypt failure", e);
        }
    }

    private static SecretKeySpec aesKey(String key) {
        // Always 16 bytes, giving AES-128. Example: key "abc" fills 3 bytes followed by 13 zeros,
        // and a key longer than 16 bytes keeps only its first 16, so keys that share those bytes
        // act as the same key.
        byte[] keyBytes = new byte[16];
        byte[] source = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(source, 0, keyBytes, 0, Math.min(source.length, keyBytes.length));
        return new SecretKeySpec(keyBytes, "AES");
    }
}
