package com.videogo.openapi;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): player settings.
 */
public class ConfigLoader {

    public static class PlayConfig {
        /** Stream timeout in milliseconds. */
        public int timeout = 30 * 1000;
    }
}
