/*
 * Wraps one EZPlayer bound to a device serial and channel. It forwards each IPlayerControl call to
 * that player and returns false or null once release has cleared it. Status messages the player
 * posts to mMsgHandler are decoded in mMsgCallback and routed to the real-play, playback or
 * voice-talk listener set through the setters; a message that arrives with no listener is only
 * logged. Stopping a voice talk also arms a ten-second message on the lazily created delay
 * handler. If talk status is still ON when that message fires, the voice-talk listener gets a
 * timeout failure; a stop-success message cancels it first.
 */
package com.hikvision.cloud.sdk.core;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.hikvision.cloud.sdk.util.LogUtils;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;

public class CloudVideoPlayer implements IPlayerControl {


    /**
     * Travels only on mDelayHandler, kept apart from the player's own status codes handled in
     * mMsgCallback.
     */
    private static final int PLAYER_FUNCTION_STOP_VOICE_TALK = 0x1001;

    /**
     * Set to null by release; the player-backed methods check it, so calls after release return
     * false or null instead of reaching the player.
     */
    private EZPlayer mEzPlayer;
    private Handler mMsgHandler;
    private Handler mDelayHandler;
    private CloudOpenSDKListener.OnVoiceTalkListener mVoicTalkListener;
    private CloudOpenSDKListener.OnRealPlayListener mRealPlayListener;
    private CloudOpenSDKListener.OnBackPlayListener mBackPlayListener;
    /**
     * True only while the timeout failure is being delivered; a 115 message handled in that window
     * skips onStopVoiceTalkSuccess, so the listener sees only the timeout as the end of the talk.
     */
    private volatile boolean isInterceptVoiceTalkCallback = false;
    /**
     * Starts OFF, becomes ON on message 113 and OFF on 115; the ten-second timeout reports a
     * failure only while it is ON.
     */
    private volatile int mVoicTalkStatus = VoicTalkStatus.OFF;
    private String mDeviceSerial;
    private int mChannelNo;

    /**
     * 构造函数
     */
    public CloudVideoPlayer(String deviceSerial, int channelNo) {
        // Relies on the EZOpenSDK singleton already being set up, as EZAccountInfoTask does with
        // initLib and setAccessToken. new Handler(Callback) binds to the constructing thread's
        // Looper, so the player's messages are handled on that thread.
        EZOpenSDK ezOpenSDK = EZOpenSDK.getInstance();
        this.mDeviceSerial = deviceSerial;
        this.mChannelNo = channelNo;
        this.mEzPlayer = ezOpenSDK.createPlayer(deviceSerial, channelNo);
        mMsgHandler = new Handler(mMsgCallback);
        mEzPlayer.setHandler(mMsgHandler);
    }

    @Override
    public Bitmap capturePicture() {
        if (mEzPlayer == null) {
            return null;
        }
        return mEzPlayer.capturePicture();
    }


    @Override
    public void setVoiceTalkStatus(boolean isEnable) {
        if (mEzPlayer != null) {
            mEzPlayer.setVoiceTalkStatus(isEnable);
        }
    }


    /**
     * 获取局部handler
     *
     * @return
     */
    public Handler getDelayHandler() {
        // Created on first use with mDelayCallback and bound to the calling thread's Looper, so
        // the first caller, normally stopVoiceTalk, must run on a thread that has a Looper.
        if (mDelayHandler == null) {
            mDelayHandler = new Handler(mDelayCallback);

        }
        return mDelayHandler;

    }

    @Override
    public void setSpeakerphoneOn(boolean isEnable) {
        if (mEzPlayer == null) return;
        mEzPlayer.setSpeakerphoneOn(isEnable);
    }


    @Override
    public boolean setPlaybackRate(EZConstants.EZPlaybackRate rate) {
        if (mEzPlayer != null)
            return mEzPlayer.setPlaybackRate(rate);
        return false;
    }

    @Override
    public boolean startLocalRecordWithFile(String recordFile) {
        if (mEzPlayer != null)
            return mEzPlayer.startLocalRecordWithFile(recordFile);
        return false;
    }


    @Override
    public boolean stopLocalRecord() {
        if (mEzPlayer != null)
            return mEzPlayer.stopLocalRecord();
        return false;
    }

    @Override
    public boolean startPlayback(EZCloudRecordFile rec) {
        if (mEzPlayer != null)
            return mEzPlayer.startPlayback(rec);
        return false;

    }

    @Override
    public boolean startPlayback(EZDeviceRecordFile deviceRecordFile) {
        if (mEzPlayer != null)
            return mEzPlayer.startPlayback(deviceRecordFile);
        return false;
    }


    @Override
    public boolean startRealPlay() {
        if (mEzPlayer != null)
            return mEzPlayer.startRealPlay();
        return false;
    }

    @Override
    public boolean stopPlayback() {
        if (mEzPlayer != null)
            return mEzPlayer.stopPlayback();
        return false;
    }

    @Override
    public boolean startVoiceTalk(boolean standard) {
        if (mEzPlayer != null)
            return mEzPlayer.startVoiceTalk(standard);
        return false;
    }

    @Override
    public boolean startVoiceTalk() {
        if (mEzPlayer != null)
            return mEzPlayer.startVoiceTalk();
        return false;
    }

    @Override
    public boolean stopRealPlay() {
        if (mEzPlayer != null)
            return mEzPlayer.stopRealPlay();

        return false;
    }


    @Override
    public boolean stopVoiceTalk() {
        boolean result = false;
        if (mEzPlayer != null) {
            result = mEzPlayer.stopVoiceTalk();
            // Arms a 10 * 1000 = 10000 ms timeout. If message 115 arrives first it removes this
            // message; otherwise mDelayCallback reports OPERATION_TIME_OUT while status is still
            // ON. Two stopVoiceTalk calls queue two timeouts, and one 115 removes both because
            // removeMessages matches on the code.
            getDelayHandler().sendEmptyMessageDelayed(PLAYER_FUNCTION_STOP_VOICE_TALK, 10 * 1000);
        }
        return result;
    }

    @Override
    public boolean seekPlayback(Calendar calendar) {
        if (mEzPlayer != null)
            return mEzPlayer.seekPlayback(calendar);
        return false;
    }

    @Override
    public boolean setVideoLevel(int level) throws BaseException {
        // Goes straight to the SDK with the stored serial and channel rather than through the
        // player, so it does not check mEzPlayer and any BaseException reaches the caller.
        return EZOpenSDK.getInstance().setVideoLevel(mDeviceSerial, mChannelNo, level);
    }


    /**
     * 释放资源
     */
    @Override
    public void release() {

        if (mEzPlayer != null) {
            // Surfaces and the handler are detached before release so the player stops drawing
            // into the view and posting messages here; clearing the reference afterwards turns
            // later calls into no-ops.
            mEzPlayer.setSurfaceEx(null);
            mEzPlayer.setSurfaceHold(null);
            mEzPlayer.setHandler(null);
            mEzPlayer.release();
            mEzPlayer = null;
        }

        if (mMsgHandler != null) {
            // Dropping queued messages keeps listener callbacks from firing after release.
            mMsgHandler.removeCallbacksAndMessages(null);
        }

        if (mDelayHandler != null) {
            // This also removes any armed ten-second voice-talk timeout.
            mDelayHandler.removeCallbacksAndMessages(null);

        }

    }

    @Override
    public boolean startPlayback(Calendar calendarStart, Calendar calendarStop) {
        if (mEzPlayer != null)
            return mEzPlayer.startPlayback(calendarStart, calendarStop);
        return false;
    }

    /**
     * set surfaceHolder of play view
     *
     * @param surfaceHolder
     */
    public boolean setSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (mEzPlayer != null) {
            return mEzPlayer.setSurfaceHold(surfaceHolder);
        }
        return false;
    }


    /**
     * Texture-based counterpart to setSurfaceHolder; release clears both kinds of surface.
     */
    public boolean setSurfaceTexture(SurfaceTexture surfaceTexture) {
        if (mEzPlayer != null) {
            return mEzPlayer.setSurfaceEx(surfaceTexture);
        }
        return false;
    }

    /**
     * play audio stream
     *
     * @return true if action success,otherwise false;
     */
    @Override
    public boolean openSound() {
        if (mEzPlayer == null) {
            return false;
        }
        return mEzPlayer.openSound();
    }


    /**
     * stop audio output
     *
     * @return true if action success,otherwise false;
     */
    @Override
    public boolean closeSound() {
        if (mEzPlayer == null) {
            return false;
        }
        return mEzPlayer.closeSound();
    }

    public void setPlayVerifyCode(String netType) {
        if (mEzPlayer != null) {
            this.mEzPlayer.setPlayVerifyCode(netType);
        }
    }


    //发延时消息回调命令
    private Handler.Callback mDelayCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Reached only if stopVoiceTalk armed this message and no 115 message removed it
            // within ten seconds.
            if (msg.what == PLAYER_FUNCTION_STOP_VOICE_TALK) {
                //需回调10s超时
                if (mVoicTalkListener != null) {

                    if (mVoicTalkStatus == VoicTalkStatus.ON) {
                        // The flag brackets the failure callback so that a stop-success message
                        // handled during it is not reported as well.
                        isInterceptVoiceTalkCallback = true; //置位
                        mVoicTalkListener.onVoiceTalkFail(CloudErrorCode.OPERATION_TIME_OUT.getCode(), null, CloudErrorCode.OPERATION_TIME_OUT.getMsg(), null);
                        isInterceptVoiceTalkCallback = false; //     复位
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing for
            // a plain Handler.
            return false;
        }
    };


    private Handler.Callback mMsgCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {


            // Unlisted codes fall through to default and are only logged below.
            switch (msg.what) {
                case 102: // 预览成功
                    if (mRealPlayListener != null) {
                        mRealPlayListener.onRealPlaySuccess();
                    }

                    break;

                case 103: // 预览失败

                    // For failure codes the player puts an ErrorInfo in msg.obj; its code, module
                    // code, description and suggestion go to the listener in that order.
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;

                    int errorCode = errorInfo.errorCode;
                    String extCode = errorInfo.moduleCode;
                    String errMsg = errorInfo.description;
                    String suggest = errorInfo.sulution;

                    if (mRealPlayListener != null) {
                        mRealPlayListener.onRealPlayFailed(errorCode, extCode, errMsg, suggest);
                    }

                    break;

                case 133: // 停止预览成功

                    if (mRealPlayListener != null) {
                        mRealPlayListener.onStopRealPlaySuccess();
                    }

                    break;


                case 113: // 对讲开启成功
                    mVoicTalkStatus = VoicTalkStatus.ON;
                    if (mVoicTalkListener != null) {
                        mVoicTalkListener.onStartVoiceTalkSuccess();
                    }

                    break;

                case 114: // 对讲开启失败

                    // Same unpacking as the real-play failure case; status is left unchanged, so
                    // it stays OFF if the talk never started.
                    ErrorInfo errorInfo2 = (ErrorInfo) msg.obj;
                    int errorCode2 = errorInfo2.errorCode;
                    String extCode2 = errorInfo2.moduleCode;
                    String errMsg2 = errorInfo2.description;
                    String suggest2 = errorInfo2.sulution;

                    if (mVoicTalkListener != null) {
                        mVoicTalkListener.onVoiceTalkFail(errorCode2, extCode2, errMsg2, suggest2);
                    }

                    break;

                case 115: // 对讲停止成功

                    // Resetting status and removing the timeout before notifying means a late
                    // timeout cannot report failure for a talk that has already stopped.
                    mVoicTalkStatus = VoicTalkStatus.OFF;
                    if (mDelayHandler != null) {
                        mDelayHandler.removeMessages(PLAYER_FUNCTION_STOP_VOICE_TALK);
                    }
                    //拦截，仅当网络超时回调整个流程结束
                    if (mVoicTalkListener != null && !isInterceptVoiceTalkCallback) {
                        mVoicTalkListener.onStopVoiceTalkSuccess();
                    }
                    break;


                case 205: // 回放成功
                    if (mBackPlayListener != null) {
                        mBackPlayListener.onBackPlaySuccess();
                    }

                    break;


                case 206: // 回放失败
                    // Same ErrorInfo unpacking, sent to the playback listener.
                    ErrorInfo errorInfo3 = (ErrorInfo) msg.obj;
                    int errorCode3 = errorInfo3.errorCode;
                    String extCode3 = errorInfo3.moduleCode;
                    String errMsg3 = errorInfo3.description;
                    String suggest3 = errorInfo3.sulution;

                    if (mBackPlayListener != null) {
                        mBackPlayListener.onBackPlayFailed(errorCode3, extCode3, errMsg3, suggest3);
                    }
                    break;
                case 201: // 回放结束
                    if (mBackPlayListener != null) {
                        mBackPlayListener.onBackPlayFinish();
                    }
                    LogUtils.deBug("EZCallBack:MSG_REMOTEPLAYBACK_PLAY_FINISH");
                    break;
                case 221: // 停止回放成功
                    if (mBackPlayListener != null) {
                        mBackPlayListener.onStopBackPlaySuccess();
                    }
                    break;
                case 134: // 视频尺寸变化，obj 为 "宽:高"
                    // msg.obj must be a "width:height" string; for "1280:720" width is 1280 and
                    // height is 720. Every listener that is set is told, real-play and playback
                    // alike.
                    String[] size = ((String) msg.obj).split(":");
                    int width = Integer.parseInt(size[0]);
                    int height = Integer.parseInt(size[1]);


                    if (mRealPlayListener != null) {
                        mRealPlayListener.onVideoSizeChanged(width, height);
                    }

                    if (mBackPlayListener != null) {
                        mBackPlayListener.onVideoSizeChanged(width, height);
                    }

                    break;
                default:
                    break;

            }


            // 调试用
            Log.d("CloudVideoPlayer", "msg.what=" + msg.what + ",msg.arg1=" + msg.arg1);
            return false;
        }
    };


    public void setMsgHandler(Handler h) {
        this.mMsgHandler = h;
    }

    /**
     * Exposes the underlying player for calls not wrapped here; returns null after release.
     */
    public EZPlayer getEzPlayer() {
        return mEzPlayer;
    }


    /**
     * Plain int constants stored in mVoicTalkStatus.
     */
    public static class VoicTalkStatus {
        public static final int OFF = 0x101;
        public static final int ON = 0x102;
    }

    /**
     * Each callback reads the current field, so a listener can be replaced at any time, and null
     * silences that category.
     */
    public void setOnVoicTalkListener(CloudOpenSDKListener.OnVoiceTalkListener vListener) {
        this.mVoicTalkListener = vListener;
    }


    public void setOnRealPlayListener(CloudOpenSDKListener.OnRealPlayListener l) {
        this.mRealPlayListener = l;
    }

    public void setOnBackPlayListener(CloudOpenSDKListener.OnBackPlayListener l) {
        this.mBackPlayListener = l;
    }


}
