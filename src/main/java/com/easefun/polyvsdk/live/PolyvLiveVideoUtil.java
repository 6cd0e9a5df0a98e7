/*
 * Holds one static check on the prefix of a user id.
 */
package com.easefun.polyvsdk.live;

import androidx.annotation.Nullable;

/**
 * Helpers of live playback.
 */
public class PolyvLiveVideoUtil {

    /**
     * Playback of a temporary (not yet archived) live recording: the user id of such a recording
     * is marked with the prefix "temp_".
     */
    public static boolean isTemporaryUrl(@Nullable String userId) {
        // Null gives false, and the match is case-sensitive, so "TEMP_1" does not count.
        return userId != null && userId.startsWith("temp_");
    }
}
