/*
 * Adds a fixed module tag and a changeable event to the base log record. The module is set once in
 * the constructor, and the ModuleType annotation marks its expected values. event starts empty and
 * is set afterwards.
 */
package com.easefun.polyvsdk.vo.log;

import com.easefun.polyvsdk.log.TorlevoStatisticsModuleType;

/**
 * A statistics record of a module (see {@link TorlevoStatisticsModuleType}): play, download or
 * upload, and its event.
 */
public class TorlevoStatisticsBase extends TorlevoLogBase {

    private final String module;
    private String event = "";

    public TorlevoStatisticsBase(@TorlevoStatisticsModuleType.ModuleType String module) {
        this.module = module;
    }

    public String getModule() {
        return module;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
