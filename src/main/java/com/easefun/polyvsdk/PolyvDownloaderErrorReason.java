/*
 * Pairs a failure category with a message for download failure callbacks; both are required
 * non-null and fixed at construction.
 */
package com.easefun.polyvsdk;

import androidx.annotation.NonNull;

/**
 * Why a download failed.
 */
public class PolyvDownloaderErrorReason {

    public enum ErrorType {
        /**
         * getCode values are set here rather than derived from the ordinal, so moving a constant
         * keeps its code; they start at 1 while ordinals start at 0.
         */
        NETWORK_DENIED(1),
        DOWNLOAD_DIR_IS_NULL(2),
        CREATE_DOWNLOAD_DIR_ERROR(3),
        ZIP_DOWNLOAD_ERROR(4),
        CREATE_UNZIP_DIR_ERROR(5),
        UNZIP_FILE_ERROR(6),
        WRITE_FILE_ERROR(7);

        private final int code;

        ErrorType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    @NonNull
    private final ErrorType type;
    @NonNull
    private final String message;

    public PolyvDownloaderErrorReason(@NonNull ErrorType type, @NonNull String message) {
        this.type = type;
        this.message = message;
    }

    @NonNull
    public ErrorType getType() {
        return type;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        return "PolyvDownloaderErrorReason{type=" + type + ", message='" + message + "'}";
    }
}
