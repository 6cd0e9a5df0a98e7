/*
 * A mutable name-value pair with no constructor arguments. Both fields stay null until they are
 * set.
 */
package com.veldelia.safe.common.bean;

/**
 * 详情页的一行: 名称和值
 */
public class DetailsBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
