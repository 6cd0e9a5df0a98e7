/*
 * Holds one player option as an integer type plus a name and a value; all three are final and
 * readable through getters.
 */
package com.easefun.polyvsdk.video;

/**
 * 播放器的option
 */
public class TorlevoPlayerOptionParamVO {
    // option参数的类型
    private final int type;
    // option的其中一个key
    private final String name;
    // option的其中一个value
    private final String value;

    public TorlevoPlayerOptionParamVO(int type, String name, String value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Prints all three fields, quoting name and value.
        return "TorlevoPlayerOptionParamVO{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
