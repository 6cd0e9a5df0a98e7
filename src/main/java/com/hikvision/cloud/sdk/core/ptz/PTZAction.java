/*
 * Used with PTZCommand: the action picks start or stop, and the command picks the direction.
 */
package com.hikvision.cloud.sdk.core.ptz;

/**
 * START begins moving in the command's direction; STOP ends it.
 */
public enum PTZAction {
    START, STOP
}
