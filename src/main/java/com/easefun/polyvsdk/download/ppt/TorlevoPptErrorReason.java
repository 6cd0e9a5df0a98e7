/*
 * Holds the PPT download failure codes, numbered from 12001, and an annotation that restricts int
 * parameters to them.
 */
package com.easefun.polyvsdk.download.ppt;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Error codes of a PPT download.
 */
public class TorlevoPptErrorReason {

    /** 网络请求失败 */
    public static final int NETWORK_ERROR = 12001;
    /** zip 下载失败 */
    public static final int ZIP_DOWNLOAD_ERROR = 12002;
    /** 数据（zip 地址、ppt js）错误 */
    public static final int DATA_ERROR = 12003;
    /** 解压或保存失败 */
    public static final int SAVE_ERROR = 12004;

    /**
     * Source retention only: lint checks annotated ints against these four codes at build time,
     * and nothing is checked at run time.
     */
    @IntDef({NETWORK_ERROR, ZIP_DOWNLOAD_ERROR, DATA_ERROR, SAVE_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PptErrorReason {
    }
}
