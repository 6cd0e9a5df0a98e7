/*
 * An event that carries an action string and an untyped payload. Receivers choose messages by
 * action and must cast data back to the type the sender used.
 */
package com.veldelia.safe.common.bean;

/**
 * EventBus 消息: action 区分消息, data 携带内容
 */
public class BundleMessageEvent {

    private Object data;
    private String action;

    public BundleMessageEvent(Object data, String action) {
        this.data = data;
        this.action = action;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
