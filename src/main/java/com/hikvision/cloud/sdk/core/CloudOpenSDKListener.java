/*
 * Callback contracts through which live, LAN live, voice-talk and playback sessions report start,
 * stop, failure and video size. The first three are interfaces, so an implementer must supply
 * every method. The playback listener is an abstract class with empty bodies, so a subclass
 * overrides only the events it cares about. Every failure method takes the same four values, so
 * one handler can format errors for all session kinds.
 */
package com.hikvision.cloud.sdk.core;

/**
 * Listeners for the players' results; the three failure callbacks carry the error number, module
 * code, description and suggestion of the player's ErrorInfo.
 */
public interface CloudOpenSDKListener {

    interface OnRealPlayListener {
        void onRealPlaySuccess();

        void onRealPlayFailed(int errorCode, String moduleCode, String description, String suggest);

        void onStopRealPlaySuccess();

        void onVideoSizeChanged(int width, int height);
    }

    interface OnLanRealPlayListener {
        void onRealPlaySuccess();

        void onRealPlayFailed(int errorCode, String moduleCode, String description, String suggest);

        void onStopRealPlaySuccess();

        void onVideoSizeChanged(int width, int height);
    }

    interface OnVoiceTalkListener {
        void onStartVoiceTalkSuccess();

        void onVoiceTalkFail(int errorCode, String moduleCode, String description, String suggest);

        void onStopVoiceTalkSuccess();
    }

    /** A class, so a listener can pass each event on with super; the defaults do nothing. */
    abstract class OnBackPlayListener {
        public void onBackPlaySuccess() {
        }

        public void onBackPlayFailed(int errorCode, String moduleCode, String description, String suggest) {
        }

        /**
         * Separate from onStopBackPlaySuccess, so a listener can tell playback reaching its end
         * apart from a stop being confirmed.
         */
        public void onBackPlayFinish() {
        }

        public void onStopBackPlaySuccess() {
        }

        public void onVideoSizeChanged(int width, int height) {
        }
    }
}
