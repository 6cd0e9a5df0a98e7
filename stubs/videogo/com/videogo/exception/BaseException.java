package com.videogo.exception;

/**
 * Stand-in for the camera cloud device SDK (com.videogo, a device service: plain stand-in):
 * an SDK error with its numeric code.
 */
public class BaseException extends Exception {

    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
