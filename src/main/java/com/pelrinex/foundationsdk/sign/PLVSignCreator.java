/*
 * Exposes the fixed settings that decide how PLVSecurityInterceptor treats each request: whether
 * to add a nonce, whether to encrypt request or response parameters, and which digest to sign
 * with. Every value is a static final constant, so nothing can switch them at run time, and
 * changing behaviour means editing these fields.
 */
package com.pelrinex.foundationsdk.sign;

/**
 * Global switches of the request security layer (PLVSecurityInterceptor): nonce, request and
 * response encryption, and the signature method. All are off
 * and the method is MD5, so the annotations' GLOBAL_SETTING types sign with MD5 and encrypt nothing.
 */
public class PLVSignCreator {

    private static final boolean signatureNonceEnabled = false;
    private static final boolean encryptRequestEnabled = false;
    private static final boolean encryptResponseEnabled = false;
    private static final String signatureMethod = "MD5";
    private static final String responseEncryptKey = "";

    public static boolean isSignatureNonceEnabled() {
        return signatureNonceEnabled;
    }

    public static boolean isEncryptRequestEnabled() {
        return encryptRequestEnabled;
    }

    public static boolean isEncryptResponseEnabled() {
        return encryptResponseEnabled;
    }

    public static String getSignatureMethod() {
        return signatureMethod;
    }

    public static String getResponseEncryptKey() {
        return responseEncryptKey;
    }
}
