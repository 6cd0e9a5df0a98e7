/*
 * An event that carries a map of named values. The map is stored as given, so the sender and the
 * receivers share the same instance.
 */
package com.veldelia.safe.common.bean;

import java.util.Map;

/**
 * EventBus 消息: 携带一组键值
 */
public class HashMapEvent {

    private Map<String, Object> dataMap;

    public HashMapEvent(Map<String, Object> dataMap) {
        this.dataMap = dataMap;
    }

    public Map<String, Object> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<String, Object> dataMap) {
        this.dataMap = dataMap;
    }
}
