/*
 * Defines string constants for the statistics module types play, download and upload, with a
 * source-retained annotation that has no members.
 */
package com.easefun.polyvsdk.log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TorlevoStatisticsModuleType {

    /** 统计的模块类型
     * play
     * download
     * upload
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModuleType {
    }

    public static final String PLAY = "play";
    public static final String DOWNLOAD = "download";
    public static final String UPLOAD = "upload";
}
