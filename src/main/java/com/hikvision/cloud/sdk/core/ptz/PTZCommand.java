/*
 * Maps each pan-tilt-zoom direction to a fixed integer code. The codes skip from 3 to 8, so
 * ZOOMIN's ordinal is 4 but its code is 8; always send getCommand(), never ordinal().
 */
package com.hikvision.cloud.sdk.core.ptz;

/**
 * Pan-tilt-zoom direction; getCommand() is the value sent as the "direction" form field.
 */
public enum PTZCommand {
    UP(0), DOWN(1), LEFT(2), RIGHT(3), ZOOMIN(8), ZOOMOUT(9);

    private final int command;

    PTZCommand(int command) {
        this.command = command;
    }

    public int getCommand() {
        return command;
    }
}
