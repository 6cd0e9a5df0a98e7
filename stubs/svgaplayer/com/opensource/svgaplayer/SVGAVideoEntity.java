/*
 * Unlike SVGAPlayer's entity, this one has no frames, FPS or video size.
 */
package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer's SVGAVideoEntity (an animation renderer: plain stand-in): the bytes of
 * one .svga file, not decoded into frames.
 */
public class SVGAVideoEntity {

    private byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    /** Drops the file's bytes. */
    public void clear() {
        data = null;
    }
}
