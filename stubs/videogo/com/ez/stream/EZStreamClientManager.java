package com.ez.stream;

import android.content.Context;

/**
 * Stand-in for the camera cloud device SDK (com.ez, a device service: plain stand-in): the stream
 * client the LAN player opens its stream through.
 */
public class EZStreamClientManager {

    private final Context context;

    private EZStreamClientManager(Context context) {
        this.context = context;
    }

    public static EZStreamClientManager create(Context context) {
        return new EZStreamClientManager(context);
    }

    public Context getContext() {
        return context;
    }
}
