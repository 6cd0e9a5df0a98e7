/*
 * Declares the playback, voice-talk, local-recording, audio and capture controls that
 * CloudVideoPlayer forwards to an EZPlayer; in that implementation a boolean result is false
 * whenever the player has been released.
 */
package com.hikvision.cloud.sdk.core;

import android.graphics.Bitmap;

import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;

public interface IPlayerControl {

    Bitmap capturePicture();

    void setVoiceTalkStatus(boolean isEnable);

    void setSpeakerphoneOn(boolean isEnable);

    boolean setPlaybackRate(EZConstants.EZPlaybackRate rate);

    boolean startLocalRecordWithFile(String recordFile);

    boolean stopLocalRecord();

    boolean startPlayback(EZCloudRecordFile rec);

    boolean startPlayback(EZDeviceRecordFile deviceRecordFile);

    boolean startRealPlay();

    boolean stopPlayback();

    boolean startVoiceTalk(boolean standard);

    boolean startVoiceTalk();

    boolean stopRealPlay();

    boolean stopVoiceTalk();

    boolean seekPlayback(Calendar calendar);

    /**
     * The only method here that may throw; CloudVideoPlayer sends it straight to EZOpenSDK.
     */
    boolean setVideoLevel(int level)throws BaseException;

    void release();

    boolean startPlayback(Calendar calendarStart, Calendar calendarStop);

    boolean openSound();

    boolean closeSound();


}
