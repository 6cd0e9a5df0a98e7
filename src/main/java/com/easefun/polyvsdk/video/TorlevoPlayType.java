/*
 * Enumerates the play modes: idle, URI, local and online playback.
 */
package com.easefun.polyvsdk.video;

public enum TorlevoPlayType {
    IDLE,
    URI_PLAY,
    LOCAL_PLAY,
    ONLINE_PLAY;
}
