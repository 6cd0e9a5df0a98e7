/*
 * Wraps an EZMediaPlayerEx that plays a LAN stream, built from a NetSDK user id, channel number
 * and stream type, and turns the player's callbacks into listener calls. The completion, error and
 * info callbacks become numbered Messages through sendMessage. mMsgCallback then dispatches each
 * one on the Handler's thread to the real-play or back-play listener, as chosen by mPlayType.
 * Start, stop and release are queued on one worker thread, so they run in the order they were
 * submitted and off the caller's thread. Sound, recording, capture and statistics calls go
 * straight to the player on the caller's thread.
 */
package com.hikvision.cloud.sdk.core;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.ez.player.EZMediaPlayer;
import com.ez.stream.EZStreamClientManager;
import com.ez.stream.InitParam;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.errorlayer.ErrorLayer;
import com.videogo.openapi.ConfigLoader;
import com.videogo.openapi.EZMediaPlayerEx;
import com.videogo.openapi.EzvizAPI;
import com.videogo.util.LogUtil;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LanVideoPlayer implements EZMediaPlayer.OnCompletionListener, EZMediaPlayer.OnErrorListener,EZMediaPlayer.OnInfoListener{

    public static final int TYPE_REAL_PLAY = 257;//实时预览

    public static final int TYPE_BACK_PLAY = 258;//本地回放

    private EZMediaPlayer mLanPlayer;

    private EZStreamClientManager mStreamClientManager;

    private CloudOpenSDKListener.OnLanRealPlayListener mLanRealPlayListener;

    private CloudOpenSDKListener.OnBackPlayListener mLanBackPlayListener;

    /**
     * A fresh default PlayConfig, handed to the player right after it is created.
     */
    private ConfigLoader.PlayConfig mPlayConfig = new ConfigLoader.PlayConfig();

    /**
     * Receives every message from sendMessage; it is built on the constructing thread with
     * mMsgCallback, and setMsgHandler can replace it.
     */
    private Handler mMsgHandler;

    /**
     * A single-thread executor, so the player's start, stop and release tasks run one at a time in
     * the order they were submitted.
     */
    private ExecutorService mCachedThreadPool = Executors.newSingleThreadExecutor();

    /**
     * Decides which listener gets errors, size changes and success reports in onError, onInfo and
     * mMsgCallback; start and stop set it before they queue their work.
     */
    private int mPlayType = TYPE_REAL_PLAY;
    public LanVideoPlayer(int iNetSDKUserID,int iNetSDKChannelNumber,int iStreamType){
        InitParam initParam = new InitParam();
        initParam.iNetSDKUserId = iNetSDKUserID;
        initParam.iNetSDKChannelNumber = iNetSDKChannelNumber;
        initParam.iStreamType = iStreamType;
        // The stream time-out is 30 * 1000 = 30000, and both the stream manager and the player are
        // built from this InitParam.
        initParam.iStreamTimeOut = 30 * 1000;

        // Uses the application context held in EzvizAPI.mApplication, so that field must be set
        // before this constructor runs.
        mStreamClientManager = EZStreamClientManager.create(EzvizAPI.mApplication.getApplicationContext());
        mLanPlayer = new EZMediaPlayerEx(mStreamClientManager,initParam);
        if(mPlayConfig != null){
            ((EZMediaPlayerEx)mLanPlayer).setPlayConfig(mPlayConfig);
        }
        // Handler(Callback) binds to the Looper of the constructing thread, so the object must be
        // built on a thread that has a Looper, and every listener call then runs on that thread.
        mMsgHandler = new Handler(mMsgCallback);
        // Registers this object's three overrides, which turn player events into handler messages.
        mLanPlayer.setCompletionListener(this);
        mLanPlayer.setOnErrorListener(this);
        mLanPlayer.setOnInfoListener(this);

    }

    public void setSurfaceHolder(SurfaceHolder holder){
        if(mLanPlayer != null){
            mLanPlayer.setDisplay(holder);
        }
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture){
        if(mLanPlayer != null){
            mLanPlayer.setDisplayEx(surfaceTexture);
        }
    }

    private Handler.Callback mMsgCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String data;
            ErrorInfo errorInfo;
            // Codes 102, 103 and 133 go to the real-play listener, and codes 201, 205 and 206 go
            // to the back-play listener. Code 134 goes to whichever listener mPlayType selects,
            // and any other code is only logged.
            switch (msg.what){
                case 102: // 预览成功
                    if(mLanRealPlayListener != null){
                        mLanRealPlayListener.onRealPlaySuccess();
                    }
                    break;
                case 103: // 预览失败
                    // msg.obj holds the ErrorInfo built in onError, and arg1 holds the same
                    // errorCode for the log line below.
                    errorInfo = (ErrorInfo) msg.obj;
                    int errorCode = errorInfo.errorCode;
                    String moduleCode = errorInfo.moduleCode;
                    String description = errorInfo.description;
                    // The error's sulution field is passed as the listener's suggest.
                    String suggest = errorInfo.sulution;
                    if(mLanRealPlayListener != null){
                        mLanRealPlayListener.onRealPlayFailed(errorCode,moduleCode,description,suggest);

                    }
                    break;
                case 133: // 停止预览成功
                    if(mLanRealPlayListener != null){
                        mLanRealPlayListener.onStopRealPlaySuccess();
                    }
                    break;
                //回放
                case 201: // 回放结束
                    if(mLanBackPlayListener != null){
                        mLanBackPlayListener.onBackPlayFinish();
                    }
                    break;
                case 205: // 回放成功
                    if(mLanBackPlayListener != null){
                        mLanBackPlayListener.onBackPlaySuccess();
                    }
                    break;
                case 206: // 回放失败
                    errorInfo = (ErrorInfo) msg.obj;
                    int errorCode1 = errorInfo.errorCode;
                    String moduleCode1 = errorInfo.moduleCode;
                    String description1 = errorInfo.description;
                    String suggest1 = errorInfo.sulution;
                    if(mLanBackPlayListener != null){
                        mLanBackPlayListener.onBackPlayFailed(errorCode1,moduleCode1,description1,suggest1);
                    }
                    break;
                case 134: // 视频尺寸，格式为 "宽:高"
                    data = (String)msg.obj;
                    // Example: "1280:720" splits into width 1280 and height 720; onInfo builds the
                    // string from the player's getVideoWidth and getVideoHeight.
                    String[] dataArray = data.split(":");
                    int videoWidth = Integer.parseInt(dataArray[0]);
                    int videoHeight = Integer.parseInt(dataArray[1]);
                    if(mPlayType == TYPE_REAL_PLAY && mLanRealPlayListener != null){
                        mLanRealPlayListener.onVideoSizeChanged(videoWidth,videoHeight);
                    }
                    if(mPlayType == TYPE_BACK_PLAY && mLanBackPlayListener != null){
                        mLanBackPlayListener.onVideoSizeChanged(videoWidth,videoHeight);
                    }
                    break;
                default:
                    break;

            }
            LogUtil.d("LanVideoPlayer","msg.what="+msg.what+",msg.arg1="+msg.arg1);
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    };

    /**
     * Order matters: queued start and stop calls finish on the worker first, then the player is
     * released there and queued messages are dropped so no listener fires afterwards. The executor
     * is shut down at once, which makes the start and stop calls return false from then on.
     */
    public void release(){
        if (mMsgHandler != null) {
            // Clears what is already queued on the caller's thread, so listeners go quiet at once
            // instead of after the pending tasks drain.
            mMsgHandler.removeCallbacksAndMessages(null);
        }
        if (mCachedThreadPool != null && !mCachedThreadPool.isShutdown()) {
            mCachedThreadPool.submit(new Runnable() {
                @Override
                public void run() {
                    if (mLanPlayer != null) {
                        mLanPlayer.release();
                    }
                    if (mMsgHandler != null) {
                        // This second clear runs after the player is released and drops messages
                        // that queued tasks posted in the meantime, such as the 133 from
                        // stopRealPlay.
                        mMsgHandler.removeCallbacksAndMessages(null);
                    }
                }
            });
            mCachedThreadPool.shutdown();
        }
    }

    /**
     * Returns true as soon as the start is queued, or when there is no player. The outcome comes
     * later: onRealPlaySuccess after a video size change, or onRealPlayFailed from onError.
     */
    public boolean startRealPlay() {
        if (mCachedThreadPool.isShutdown()) {
            return false;
        }
        if (null != mLanPlayer) {
            mPlayType = TYPE_REAL_PLAY;

            mCachedThreadPool.submit(new Runnable() {
                @Override
                public void run() {
                    if (null != mLanPlayer) {
                        mLanPlayer.start();
                    }
                }
            });
        }

        return true;
    }


    /**
     * Queues the stop behind any pending start; the 133 message, which becomes
     * onStopRealPlaySuccess, is posted from the worker after stop() returns.
     */
    public boolean stopRealPlay() {
        if (mCachedThreadPool.isShutdown()) {
            return false;
        }
        if (null != mLanPlayer) {
            mPlayType = TYPE_REAL_PLAY;
            mCachedThreadPool.submit(new Runnable() {
                @Override
                public void run() {
                    if (null != mLanPlayer) {
                        mLanPlayer.stop();
                        sendMessage(133, 0, null);
                    }
                }
            });

        }


        return true;
    }

    /**
     * Message.obtain takes a pooled message, and posting it moves delivery to the handler's
     * thread, whatever thread the caller is on. Nothing is sent while mMsgHandler is null.
     */
    public void sendMessage(int what,int arg1,Object obj){
        if(null != mMsgHandler){
            Message msg = Message.obtain();
            msg.what = what;
            msg.arg1 = arg1;
            msg.obj = obj;
            mMsgHandler.sendMessage(msg);
        }
    }

    public EZMediaPlayer.EZOSDTime getOSDTime() {
        return mLanPlayer.getOSDTime();
    }

    public EZMediaPlayer getLanMediaPlayer(){
        return mLanPlayer;
    }

    public void closeSound() {
        mLanPlayer.stopSound();
    }

    public void openSound() {
        mLanPlayer.playSound();
    }

    public boolean isRecording() {
        return mLanPlayer.isRecording();
    }

    public boolean startRecordingEx(String fileName) {
        return mLanPlayer.startRecordingEx(fileName);
    }

    public void stopRecordingEx() {
        mLanPlayer.stopRecordingEx();
    }

    public long getStreamFlow() {
        return mLanPlayer.getStreamFlow();
    }

    /**
     * Creates the parent folder when it is missing or is a regular file, ignores the result of
     * mkdirs, and returns the player's capture code unchanged. Example: "shots/a.jpg" has the
     * parent "shots", which is created if absent; a bare "a.jpg" has no parent and skips this
     * step.
     */
    public int capturePicture(String fileName) {
        File file = new File(fileName);
        File parentDir = file.getParentFile();
        if (parentDir != null && (!parentDir.exists() || parentDir.isFile())) {
            parentDir.mkdirs();
        }
        return mLanPlayer.capture(fileName);
    }

    public void setLanPlayListener(CloudOpenSDKListener.OnLanRealPlayListener listener){
        mLanRealPlayListener = listener;
    }

    public void setLanBackPlayListener(CloudOpenSDKListener.OnBackPlayListener listener){
        mLanBackPlayListener = listener;
    }

    public int getPlayTime() {
        return mLanPlayer.getPlayTime();
    }

    /**
     * After this call, sendMessage posts to the given handler, so mMsgCallback and the listeners
     * set above see nothing unless that handler forwards the messages.
     */
    public void setMsgHandler(Handler handler){
        mMsgHandler = handler;
    }

    /**
     * 媒体播放完成回调方法
     **/
    @Override
    public void onCompletion(EZMediaPlayer ezMediaPlayer) {
        LogUtil.d("LanVideoPlayer","stop success");
        // Completion is always posted as 201, which becomes onBackPlayFinish, whatever mPlayType
        // is.
        sendMessage(201,0,null);
    }

    /**
     * 媒体播放错误回调方法
     * @param ezMediaPlayer Player对象
     * @param error Error类型
     * @param extra 错误码
     **/
    @Override
    public boolean onError(EZMediaPlayer ezMediaPlayer, EZMediaPlayer.MediaError error, int extra) {
        LogUtil.w("LanVideoPlayer", "mediaplayer onError. error is " + error + ", error code is " + extra);
        ErrorInfo errorInfo;
        // A timeout maps to one fixed ErrorLayer entry. Any other error is looked up by passing
        // extra with 31 as the first argument, so the listener's code comes from ErrorLayer and
        // not directly from extra.
        if (EZMediaPlayer.MediaError.MEDIA_ERROR_TIMEOUT == error){
            errorInfo = ErrorLayer.getErrorLayer(2, 400034);
        }else{
            errorInfo = ErrorLayer.getErrorLayer(31, extra);
        }

        // Back-play mode posts 206 and any other mode posts 103; arg1 repeats errorInfo.errorCode.
        if (mPlayType == TYPE_REAL_PLAY) {
            sendMessage(103, errorInfo.errorCode, errorInfo);
        } else {
            sendMessage(206, errorInfo.errorCode, errorInfo);
        }
        return false;
    }

    /**
     * 媒体信息回调方法
     * @param ezMediaPlayer Player对象
     * @param mediaInfo Info类型
     **/
    @Override
    public boolean onInfo(EZMediaPlayer ezMediaPlayer, EZMediaPlayer.MediaInfo mediaInfo) {
        LogUtil.w("LanVideoPlayer", "mediaplayer onInfo. info is " + mediaInfo);
        if (EZMediaPlayer.MediaInfo.MEDIA_INFO_VIDEO_SIZE_CHANGED == mediaInfo) {
            // The size is sent first as "width:height", for example "1920:1080", and success
            // follows. A listener therefore learns the size before onRealPlaySuccess or
            // onBackPlaySuccess, and both fire again on every later size change.
            sendMessage(134,0,ezMediaPlayer.getVideoWidth()+":"+ezMediaPlayer.getVideoHeight());
            if(mPlayType == TYPE_REAL_PLAY){
                sendMessage(102, 0, null);
            }else{
                sendMessage(205, 0, null);
            }

        }
        return false;
    }

}
