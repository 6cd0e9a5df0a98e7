/*
 * Adds an untyped data field to the common envelope, so a payload of any shape is accepted without
 * a dedicated class.
 */
package com.veldelia.safe.common.bean;

/**
 * 只关心返回外壳, data 不做解析时使用
 */
public class ResponseDefaultExtendsBean extends ResponseDefaultBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
