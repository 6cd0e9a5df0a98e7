/*
 * Every field is set once, when the record is created. time is the creation instant in epoch
 * milliseconds. Each record also owns a fresh, empty attachment holder, which callers fill through
 * getLogFile.
 */
package com.easefun.polyvsdk.vo.log;

import com.easefun.polyvsdk.PolyvSDKClient;

/**
 * A log record as sent to the log server (serialised with Gson): time, SDK version and the
 * attachments.
 */
public abstract class TorlevoLogBase {

    private final long time = System.currentTimeMillis();
    private final String version2 = PolyvSDKClient.getSdkNameVersion();
    private final TorlevoLogFileField logFile = new TorlevoLogFileField();

    public long getTime() {
        return time;
    }

    public TorlevoLogFileField getLogFile() {
        return logFile;
    }
}
