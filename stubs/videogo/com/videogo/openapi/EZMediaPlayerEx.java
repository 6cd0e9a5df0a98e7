package com.videogo.openapi;

import com.ez.player.EZMediaPlayer;
import com.ez.stream.EZStreamClientManager;
import com.ez.stream.InitParam;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): the LAN media
 * player over a stream client; a start without a stream client reports a timeout error.
 */
public class EZMediaPlayerEx extends EZMediaPlayer {

    private final EZStreamClientManager streamClientManager;
    private final InitParam initParam;
    private ConfigLoader.PlayConfig playConfig;

    public EZMediaPlayerEx(EZStreamClientManager streamClientManager, InitParam initParam) {
        this.streamClientManager = streamClientManager;
        this.initParam = initParam;
    }

    public void setPlayConfig(ConfigLoader.PlayConfig playConfig) {
        this.playConfig = playConfig;
    }

    @Override
    public void start() {
        if (streamClientManager == null || initParam == null) {
            reportError(MediaError.MEDIA_ERROR_TIMEOUT, playConfig == null ? 0 : playConfig.timeout);
            return;
        }
        super.start();
    }
}
