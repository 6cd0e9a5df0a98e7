package com.easefun.polyv.mediasdk.player.misc;

import android.media.MediaFormat;

/**
 * Stand-in for the native player's track description: the platform player's track type, language
 * and format (see IjkMediaPlayer).
 */
public class IjkTrackInfo implements ITrackInfo {

    private final int trackType;
    private final String language;
    private final MediaFormat format;

    public IjkTrackInfo(int trackType, String language, MediaFormat format) {
        this.trackType = trackType;
        this.language = language;
        this.format = format;
    }

    @Override
    public int getTrackType() {
        return trackType;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    /**
     * May be null when the platform gives no format for the track.
     */
    public MediaFormat getFormat() {
        return format;
    }
}
