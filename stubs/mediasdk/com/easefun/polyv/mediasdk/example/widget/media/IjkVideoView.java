package com.easefun.polyv.mediasdk.example.widget.media;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native player's video view (a renderer: plain stand-in), with only the members
 * the SDK code names: the surface-update listener type and the messages of native calls, which
 * this stand-in never makes.
 */
public class IjkVideoView {

    public interface OnSurfaceUpdateListener {
        void onSurfaceUpdate(Surface surface);
    }

    /**
     * No native calls happen here, so the list is always empty.
     */
    public static List<String> getNativeInvokeMessages() {
        return new ArrayList<>();
    }
}
