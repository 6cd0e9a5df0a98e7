package com.videogo.openapi;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): video levels,
 * talkback capability and playback rates.
 */
public class EZConstants {

    public enum EZVideoLevel {
        VIDEO_LEVEL_FLUNET(0), VIDEO_LEVEL_BALANCED(1), VIDEO_LEVEL_HD(2), VIDEO_LEVEL_SUPERCLEAR(3);

        private final int videoLevel;

        EZVideoLevel(int videoLevel) {
            this.videoLevel = videoLevel;
        }

        public int getVideoLevel() {
            return videoLevel;
        }

        public static EZVideoLevel getVideoLevel(int level) {
            for (EZVideoLevel value : values()) {
                if (value.videoLevel == level) {
                    return value;
                }
            }
            return VIDEO_LEVEL_FLUNET;
        }
    }

    /** Code 0: no talkback, 1: full duplex, 3: half duplex. */
    public enum EZTalkbackCapability {
        EZTalkbackNoSupport(0), EZTalkbackFullDuplex(1), EZTalkbackHalfDuplex(3);

        private final int capability;

        EZTalkbackCapability(int capability) {
            this.capability = capability;
        }

        public static EZTalkbackCapability valueOfCode(int code) {
            for (EZTalkbackCapability value : values()) {
                if (value.capability == code) {
                    return value;
                }
            }
            return EZTalkbackNoSupport;
        }
    }

    /** getSpeed() is the playback speed factor. */
    public enum EZPlaybackRate {
        EZ_PLAYBACK_RATE_8_1(0.125f), EZ_PLAYBACK_RATE_4_1(0.25f), EZ_PLAYBACK_RATE_1(1f),
        EZ_PLAYBACK_RATE_4(4f), EZ_PLAYBACK_RATE_8(8f);

        private final float speed;

        EZPlaybackRate(float speed) {
            this.speed = speed;
        }

        public float getSpeed() {
            return speed;
        }
    }
}
