/*
 * Holds the immutable result of loading a local video: a code, an optional message and a mode. The
 * mode is one of the TYPE_ constants declared below.
 */
package com.easefun.polyvsdk.video;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TorlevoLoadLocalVideoReturnVO {
    private final int code;
    private final String message;
    private final int mode;

    /**
     * Without a mode argument the result gets TYPE_FIRST.
     */
    public TorlevoLoadLocalVideoReturnVO(int code, @Nullable String message) {
        this(code, message, TYPE_FIRST);
    }

    public TorlevoLoadLocalVideoReturnVO(int code, @Nullable String message, int mode) {
        this.code = code;
        this.message = message;
        this.mode = mode;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getMode() {
        return mode;
    }

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    /**
     * A member-less marker kept only at source level; it places no check on the int values passed
     * in.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadLocalVideoReturnType {}
}
