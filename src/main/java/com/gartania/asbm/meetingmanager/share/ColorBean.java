/*
 * Serializable holder of one colour value and a checked flag; the colour can only be read and the
 * flag only set.
 */
package com.gartania.asbm.meetingmanager.share;

import java.io.Serializable;

/**
 * 可选的一种颜色（red、yellow、blue ...）
 */
public class ColorBean implements Serializable {

    private String color;
    private boolean check;

    public String getColor() {
        return color;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
