/*
 * A mutable holder for one log record's attachments, reached through the record's getLogFile and
 * filled by setters. Every field starts null and stays null until it is set. The lists are stored
 * as given, not copied, so later changes to a list passed in also show up in the record.
 */
package com.easefun.polyvsdk.vo.log;

import com.easefun.polyvsdk.video.TorlevoPlayerOptionParamVO;

import java.util.List;

/**
 * The attachments of a log record: system log, player parameters, information and exceptions.
 */
public class TorlevoLogFileField {

    private String systemLog;
    private List<TorlevoPlayerOptionParamVO> playerParam;
    private List<String> infomation;
    private List<String> exception;

    public String getSystemLog() {
        return systemLog;
    }

    public void setSystemLog(String systemLog) {
        this.systemLog = systemLog;
    }

    public List<TorlevoPlayerOptionParamVO> getPlayerParam() {
        return playerParam;
    }

    public void setPlayerParam(List<TorlevoPlayerOptionParamVO> playerParam) {
        this.playerParam = playerParam;
    }

    public List<String> getInfomation() {
        return infomation;
    }

    public void setInfomation(List<String> infomation) {
        this.infomation = infomation;
    }

    public List<String> getException() {
        return exception;
    }

    public void setException(List<String> exception) {
        this.exception = exception;
    }
}
