/*
 * Holds one error state: whether an error occurred, the error codes seen, and whether the error
 * has been handled.
 */
package com.easefun.polyvsdk.video;

import java.util.ArrayList;

/**
 * type: 自定义 onError 出现
 *
 */
public class TorlevoOnErrorVar {
    // 出错的标志
    private boolean errorFlag = false;
    // 出错代码
    private ArrayList<Integer> errorCodes = null;
    // 是否处理了错误
    private boolean dismissed = false;

    public TorlevoOnErrorVar() {
        this.errorCodes = new ArrayList<>();
    }

    /**
     * 设置错误
     */
    public void setErrorFlag(boolean errorFlag) {
        this.errorFlag = errorFlag;
    }

    /**
     * 设置是否处理了错误
     */
    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public boolean isErrorFlag() {
        return errorFlag;
    }

    /**
     * Returns the list itself, created once in the constructor, so it is never null and changes
     * made through it are seen by every later caller.
     */
    public ArrayList<Integer> getErrorCodes() {
        return errorCodes;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
