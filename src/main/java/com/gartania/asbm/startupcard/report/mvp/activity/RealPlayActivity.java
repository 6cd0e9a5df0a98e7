/*
 * Shows the live stream of one cloud camera channel on a SurfaceView, with controls for playback,
 * sound, video quality, pan-tilt-zoom, two-way talk, snapshots and local recording. When the
 * surface is first created, device info is fetched on an IO thread. Its result sets the talk and
 * PTZ capability and the camera's quality list, and then startRealPlay builds a fresh display
 * player and a separate talk player. The flags playing, soundOn, recording and talking are shared
 * by nearly every handler and are updated from the player's callbacks. Surface destruction stops
 * playback and onPause stops recording. PTZ, half-duplex talk, snapshot and quality popups open
 * near the player area.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.ptz.PTZAction;
import com.hikvision.cloud.sdk.core.ptz.PTZCommand;
import com.luck.picture.lib.photoview.PhotoView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.zoomlayout.CheckTextButton;
import com.veldelia.safe.common.customview.zoomlayout.TalkView;
import com.veldelia.safe.common.customview.zoomlayout.ZoomLayout;
import com.veldelia.safe.common.customview.zoomlayout.ZoomOnDoubleTapListener;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.ScreenOrientationHelper;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZVideoQualityInfo;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 播放实况
 */
public class RealPlayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 清晰度按钮
     */
    @BindView(R.id.tv_articulation)
    public TextView tv_articulation;
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * 右侧按键
     */
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * 右侧图标
     */
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * 返回按键
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    /**
     * Display player. Null until the first startRealPlay, which releases any earlier instance and
     * creates a new one for deviceSerial and channelNo. Sound, quality switching, recording,
     * capture and stopping all go through it.
     */
    private CloudVideoPlayer player;
    /**
     * Second player for the same device and channel, used for voice talk. It is recreated and
     * released together with player, so a talk session does not outlive a stream restart.
     */
    private CloudVideoPlayer talkPlayer;

    /**
     * Its holder both receives the video frames and, through addSurfaceCallback, drives the first
     * device-info load and the restart after the surface comes back.
     */
    private SurfaceView surfaceView;
    private ProgressBar loadingBar;
    private TextView playStatus;
    private Button playStartButton;
    private Button playStopButton;
    private TextView soundStatus;
    private Button soundStartButton;
    private Button soundStopButton;
    /**
     * Recording indicator over the player, made visible by startLocalRecord and hidden by
     * stopLocalRecord. recordIcon blinks and recordTimeText shows mm:ss on each timer tick.
     */
    private LinearLayout recordLayout = null;
    private ImageView recordIcon = null;
    private TextView recordTimeText = null;
    /**
     * Status labels and buttons of the control area below the player. Each label shows the words
     * for open or closed, or a quality name, and is updated from the handlers and player callbacks
     * rather than read back.
     */
    private TextView levelStatus;
    private Button levelFluentButton;
    private Button levelBalancedButton;
    private Button levelHdButton;
    private Button levelSuperclearButton;
    private TextView recordStatus;
    private Button recordStartButton;
    private Button recordStopButton;
    private TextView talkStatus;
    private Button talkStartButton;
    private Button talkStopButton;
    private Button captureButton;
    private Button ptzButton;

    private LinearLayout controlBar;
    private ImageView playStopIcon;
    private ImageView soundIcon;
    private PopupWindow ptzPopup;
    private PopupWindow talkPopup;
    private RelativeLayout playButtonArea;
    private RelativeLayout playerArea;
    private NestedScrollView controlArea;
    private ZoomLayout zoomLayout;
    private CheckTextButton fullscreenButton;
    /**
     * Created in initView around fullscreenButton. Sensor rotation is disabled in onStart and
     * enabled only in onRealPlaySuccess, so the screen can only rotate after a stream is shown.
     */
    private ScreenOrientationHelper orientationHelper = null;
    /**
     * 设备验证码弹框
     */
    private AlertDialog verifyDialog;
    /**
     * Created in initData and replaced on each capture click. It serves every permission request
     * in onClick.
     */
    private RxPermissions rxPermissions;
    /**
     * Handle of the device-info request. It is disposed in its own terminal callbacks and in
     * onDestroy, so a late result does not start playback on a destroyed activity.
     */
    private Disposable deviceInfoDisposable;
    /**
     * Becomes true once the user confirms a verification code. Every startRealPlay call passes it,
     * so after one confirmation both players get Constants.VERIFY_CODE on each restart.
     */
    private boolean verifyPending = false;

    /**
     * Copied from Constants in initData. An empty serial makes startRealPlay show a toast and
     * return before creating any player.
     */
    private String deviceSerial;
    private int channelNo;
    /**
     * Set true by onRealPlaySuccess and onPlayStopClick, and false by the failure and stop
     * callbacks. Most click handlers refuse to act while it is false.
     */
    private boolean playing;
    private boolean soundOn;
    /**
     * Set by startLocalRecord and cleared by stopLocalRecord. Both methods check it first, so
     * repeated start or stop calls do nothing.
     */
    private boolean recording;
    /**
     * Written only by voiceTalkListener: true after a talk session starts and false after it
     * stops. stopRealPlay reads it to end the talk session along with the stream.
     */
    private boolean talking;

    /**
     * Starts at the fluent level and is replaced by the camera's reported level in loadDeviceInfo
     * and by a successful switchVideoLevel. switchVideoLevel compares against it to reject
     * switching to the level already in use.
     */
    private int videoLevel = EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel();
    /**
     * False until device info arrives, so an early PTZ click shows the not-supported toast.
     */
    private boolean supportPtz;
    /**
     * Null until device info arrives. The talk handlers treat any value other than full or half
     * duplex, null included, as no talk support.
     */
    private EZConstants.EZTalkbackCapability talkbackCapability;
    /**
     * 清晰度选择窗口
     */
    private PopupWindow articulationPopup;

    /**
     * The two quality names listed in the quality popup. onLevelSelected maps the first name to
     * the fluent level and any other name to HD, so a new entry here also needs a branch there.
     */
    public ArrayList<String> levelNames = new ArrayList<>();


    /**
     * 云台标签
     */
    @BindView(R.id.video_yuntai)
    public LinearLayout video_yuntai;
    /**
     * 云台标识
     */
    @BindView(R.id.iv_yuntai)
    public ImageView iv_yuntai;
    /**
     * 对讲标签
     */
    @BindView(R.id.video_intercom)
    public LinearLayout video_intercom;
    /**
     * 对讲标识
     */
    @BindView(R.id.iv_intercom)
    public ImageView iv_intercom;
    /**
     * 对讲内容
     */
    @BindView(R.id.tv_intercom)
    public TextView tv_intercom;
    /**
     * 回放标签
     */
    @BindView(R.id.video_play_back)
    public LinearLayout video_play_back;
    /**
     * 回放标识
     */
    @BindView(R.id.iv_play_back)
    public ImageView iv_play_back;
    /**
     * 回放内容
     */
    @BindView(R.id.tv_play_back)
    public TextView tv_play_back;
    /**
     * 清晰度标签
     */
    @BindView(R.id.rl_articulation)
    public RelativeLayout rl_articulation;

    /**
     * 倍数背景
     */
    @BindView(R.id.video_beisu_bg_ll)
    public LinearLayout video_beisu_bg_ll;

    /**
     * 抓拍背景
     */
    @BindView(R.id.video_capture_bg_ll)
    public LinearLayout video_capture_bg_ll;
    /**
     * 录像背景
     */
    @BindView(R.id.video_record_bg_ll)
    public LinearLayout video_record_bg_ll;

    /**
     * Icon and label of the record tab. onRecordToggleResult switches them between the highlighted
     * and normal looks, and the record error callback sets them back to normal.
     */
    @BindView(R.id.video_record)
    public ImageView video_record;

    @BindView(R.id.tv_video_record)
    public TextView tv_video_record;

    @Override
    public int bindLayout() {
        return R.layout.activity_real_play;
    }

    /**
     * surfaceView must already be assigned by initView when this runs, because addSurfaceCallback
     * reads its holder. Registering the callback here is what later triggers the device-info load.
     */
    @Override
    public void initData(Context mContext) {
        deviceSerial = Constants.DEVICE_SERIAL;
        channelNo = Constants.DEVICE_CHANNEL_NO;
        rxPermissions = new RxPermissions(this);
        addSurfaceCallback();
    }

    /**
     * Every button field used here is found in initView, so that method must have run first. Most
     * clicks go to onClick, which dispatches by view id.
     */
    @Override
    public void initEvent(Context mContext) {
        ivLeft.setOnClickListener(this);
        /**清晰度监听**/
        tv_articulation.setOnClickListener(this);
        /**云台监听**/
        video_yuntai.setOnClickListener(this);
        /**对讲**/
        video_intercom.setOnClickListener(this);
        /**回放标签**/
        video_play_back.setOnClickListener(this);
        /**截屏**/
        video_capture_bg_ll.setOnClickListener(this);
        /**录屏**/
        video_record_bg_ll.setOnClickListener(this);
        //开始预览
        playStartButton.setOnClickListener(this);
        //结束预览
        playStopButton.setOnClickListener(this);
        //预览区域点击
        playButtonArea.setOnClickListener(this);
        //开启声音
        soundStartButton.setOnClickListener(this);
        //关闭声音
        soundStopButton.setOnClickListener(this);
        //切换流畅清晰度
        levelFluentButton.setOnClickListener(this);
        //切换均衡清晰度
        levelBalancedButton.setOnClickListener(this);
        //切换高清清晰度
        levelHdButton.setOnClickListener(this);
        //切换超清清晰度
        levelSuperclearButton.setOnClickListener(this);
        //开启录制
        recordStartButton.setOnClickListener(this);
        //停止录制
        recordStopButton.setOnClickListener(this);
        //开启对讲
        talkStartButton.setOnClickListener(this);
        //停止对讲
        talkStopButton.setOnClickListener(this);
        //截图
        captureButton.setOnClickListener(this);
        //打开云台
        ptzButton.setOnClickListener(this);
        // Double-tap zoom is attached now, but initView calls setAllowZoom(false) and only
        // onRealPlaySuccess turns zoom on.
        zoomLayout.addOnDoubleTapListener(new ZoomOnDoubleTapListener(true));
        // A single tap toggles the control bar only while playing. The tap is reported as consumed
        // either way, so taps on a stopped player do nothing else.
        zoomLayout.addOnTapListener(new ZoomLayout.OnTapListener() {
            @Override
            public boolean onTap(ZoomLayout view, ZoomLayout.TapInfo info) {
                if (!playing) {
                    return true;
                }

                if (controlBar.getVisibility() == View.VISIBLE) {
                    controlBar.setVisibility(View.GONE);
                } else {
                    controlBar.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        // The control-bar icons toggle their state with method references instead of going through
        // onClick.
        playStopIcon.setOnClickListener(this::onPlayStopClick);
        soundIcon.setOnClickListener(this::onSoundClick);
    }

    /**
     * Finds the plain views, fills the quality names and builds the verification dialog once. The
     * dialog is then reused for every verification prompt.
     */
    @Override
    public void initView(View mRootView) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("查看物联监控");
        ivRight.setVisibility(View.GONE);

        levelNames.add("流畅");
        levelNames.add("高清");

        surfaceView = findViewById(R.id.realplay_id_surface_v);
        loadingBar = findViewById(R.id.realplay_id_pb);
        playButtonArea = findViewById(R.id.player_play_btn);
        playerArea = findViewById(R.id.realplay_player_area);
        controlArea = findViewById(R.id.realplay_player_control_area);
        controlBar = findViewById(R.id.play_control_bar);
        playStopIcon = findViewById(R.id.play_stop_btn);
        soundIcon = findViewById(R.id.play_sound_btn);
        fullscreenButton = findViewById(R.id.fullscreen_button);
        // Needs fullscreenButton to be found first, because the helper is bound to it.
        orientationHelper = new ScreenOrientationHelper(this, fullscreenButton);
        playStatus = findViewById(R.id.realplay_id_play_status);
        playStartButton = findViewById(R.id.realplay_id_play_start_btn);
        playStopButton = findViewById(R.id.realplay_id_play_stop_btn);
        soundStatus = findViewById(R.id.realplay_id_sound_status);
        soundStartButton = findViewById(R.id.realplay_id_sound_start_btn);
        soundStopButton = findViewById(R.id.realplay_id_sound_stop_btn);
        levelStatus = findViewById(R.id.realplay_id_level_status);
        levelFluentButton = findViewById(R.id.realplay_id_level_flunet_btn);
        levelBalancedButton = findViewById(R.id.realplay_id_level_balanced_btn);
        levelHdButton = findViewById(R.id.realplay_id_level_hd_btn);
        levelSuperclearButton = findViewById(R.id.realplay_id_level_superclear_btn);
        recordStatus = findViewById(R.id.realplay_id_record_status);
        recordStartButton = findViewById(R.id.realplay_id_record_start_btn);
        recordStopButton = findViewById(R.id.realplay_id_record_stop_btn);
        talkStatus = findViewById(R.id.realplay_id_talk_status);
        talkStartButton = findViewById(R.id.realplay_id_talk_start_btn);
        talkStopButton = findViewById(R.id.realplay_id_talk_stop_btn);
        captureButton = findViewById(R.id.realplay_id_capture_btn);
        ptzButton = findViewById(R.id.realplay_id_ptz_btn);
        zoomLayout = findViewById(R.id.zoom_layout);
        zoomLayout.setAllowZoom(false);
        recordLayout = findViewById(R.id.realplay_record_ly);
        recordIcon = findViewById(R.id.realplay_record_iv);
        recordTimeText = findViewById(R.id.realplay_record_tv);

        // The edit box is prefilled with the current Constants.VERIFY_CODE. The confirm lambda
        // captures it, so onVerifyConfirm reads whatever the user typed there.
        LayoutInflater factory = LayoutInflater.from(this);
        final View textEntryView = factory.inflate(R.layout.item_edit_view, null);
        final EditText verifyCodeEditText = (EditText) textEntryView.findViewById(R.id.input_id_et);
        verifyCodeEditText.setText(Constants.VERIFY_CODE);
        verifyDialog = new AlertDialog.Builder(this)
                .setTitle("设备验证码")
                .setIcon(R.mipmap.ic_launcher)
                .setView(textEntryView)
                .setPositiveButton("确认", (dialog, whichButton) -> onVerifyConfirm(verifyCodeEditText, dialog, whichButton))
                .setNegativeButton("取消", (dialog, whichButton) -> onVerifyCancel(dialog, whichButton)).create();
        // Touching outside does not close the dialog; the user has to press confirm or cancel.
        verifyDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * In landscape, back returns to portrait instead of leaving. In portrait it falls through to
     * the normal back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientationHelper.portrait();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Dispatches every click by view id. Branches that need a stream check playing first, then
     * show a toast and return from onClick when it is false.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.realplay_id_play_start_btn:
                //开启预览
                if (!playing) {
                    // Passes verifyPending so that a code confirmed earlier is reused. playing
                    // turns true only later, in onRealPlaySuccess.
                    startRealPlay(verifyPending);
                    showToast("开始预览");
                } else {
                    showToast("预览已开启，请勿重复操作");
                }
                break;
            case R.id.realplay_id_play_stop_btn:
                //停止预览
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                if (playing) {
                    // Only asks the player to stop. playing and the UI are reset afterwards in
                    // onStopRealPlaySuccess.
                    stopRealPlay();
                    showToast(" 停止预览");
                } else {
                    showToast("预览已关闭，请勿重复操作");
                }
                break;
            // The old capture button and the capture tab share this path. The explanation dialog
            // is shown when storage write or camera is missing, and the system request is made in
            // every case.
            case R.id.realplay_id_capture_btn:
            case R.id.video_capture_bg_ll:
                //截图
                rxPermissions = new RxPermissions(this);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                    showPermissionHintDialog(3, "为了实现物联监控-视频播放截图保存图片功能");
                }
                // request with several names emits one combined boolean, which is true only when
                // all three permissions are granted. That boolean goes to onCapturePermission.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).subscribe(this::onCapturePermission);
                break;
            case R.id.realplay_id_record_start_btn:
                //开启录制
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                // The explanation dialog is shown before the system prompt only when write access
                // is missing. requestEach then reports one Permission object per name to
                // onRecordPermission.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现物联监控-视频录制保存文件功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onRecordPermission);
                break;
            case R.id.realplay_id_record_stop_btn:
                //结束录制
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                // stopLocalRecord returns at once when nothing is being recorded, so this button
                // needs no recording check of its own.
                stopLocalRecord();
                break;
            case R.id.realplay_id_sound_start_btn:
                //开启声音
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                // The state changes only if openSound reports success. A null player counts as a
                // failure and only shows the failure toast.
                if (!soundOn) {
                    if (player != null && player.openSound()) {
                        soundOn = true;
                        showToast("声音开启成功");
                        soundStatus.setText("开启");
                        soundIcon.setBackgroundResource(R.drawable.play_control_sound_selector);
                    } else {
                        showToast("声音开启失败");
                    }
                } else {
                    showToast("声音已开启，请勿重复操作");
                }
                break;
            case R.id.realplay_id_sound_stop_btn:
                //关闭声音
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                if (soundOn) {
                    if (player.closeSound()) {
                        soundOn = false;
                        showToast("声音关闭成功");
                        soundIcon.setBackgroundResource(R.drawable.play_control_sound_off_selector);
                        soundStatus.setText("关闭");
                    } else {
                        showToast("声音关闭失败");
                    }
                } else {
                    showToast("声音已关闭，请勿重复操作");
                }
                break;
            case R.id.realplay_id_talk_start_btn:
                //开启对讲
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                // The explanation dialog appears only when microphone access is missing.
                // onTalkPermission then picks full-duplex talk or the half-duplex popup from
                // talkbackCapability.
                if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    showPermissionHintDialog(4, "为了实现物联监控-视频语言对讲功能");
                }
                rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO).subscribe(this::onTalkPermission);
                break;
            case R.id.realplay_id_talk_stop_btn:
                //结束对讲
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                // Stops talk directly on talkPlayer. The talking flag and labels are reset by
                // voiceTalkListener.onStopVoiceTalkSuccess.
                talkPlayer.stopVoiceTalk();
                break;
            case R.id.realplay_id_level_flunet_btn:
                //切换流畅清晰度
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                // isVideoLevelSupported searches the quality list taken from device info. A device
                // whose info has not loaded reports every level as unsupported.
                if (!isVideoLevelSupported(EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel())) {
                    showToast("该设备不支持切流畅清晰度");
                    return;
                }
                switchVideoLevel("流畅", EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel());
                break;
            case R.id.realplay_id_level_balanced_btn:
                //切换均衡清晰度
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                if (!isVideoLevelSupported(EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel())) {
                    showToast("该设备不支持切均衡清晰度");
                    return;
                }
                switchVideoLevel("均衡", EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel());
                break;
            case R.id.realplay_id_level_hd_btn:
                //切换高清清晰度
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                if (!isVideoLevelSupported(EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel())) {
                    showToast("该设备不支持切高清清晰度");
                    return;
                }
                switchVideoLevel("高清", EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel());
                break;
            case R.id.realplay_id_level_superclear_btn:
                //切换超清清晰度
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                if (!isVideoLevelSupported(EZConstants.EZVideoLevel.VIDEO_LEVEL_SUPERCLEAR.getVideoLevel())) {
                    showToast("该设备不支持切超清清晰度");
                    return;
                }
                switchVideoLevel("超清", EZConstants.EZVideoLevel.VIDEO_LEVEL_SUPERCLEAR.getVideoLevel());
                break;
            case R.id.realplay_id_ptz_btn:
            case R.id.video_yuntai:
                //打开云台
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                // supportPtz comes from device info. When it is true the PTZ popup is rebuilt on
                // each click.
                if (supportPtz) {
                    showPtzPopup();
                } else {
                    showToast("该设备不支持云台操作");
                }
                break;
            // The play overlay is made GONE by startRealPlay and VISIBLE by onStopRealPlaySuccess,
            // so it can normally be tapped only when no stream is running. That is why there is no
            // playing check here.
            case R.id.player_play_btn:
                //开始预览
                startRealPlay(verifyPending);
                showToast("开始预览");
                break;

            // Opens the quality list anchored above rl_articulation. The choice is handled by
            // onLevelSelected.
            case R.id.tv_articulation: //清晰度切换
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                showTipPopupWindow();
                break;
            // The intercom tab toggles. After permission, onTalkToggleResult stops talk if talking
            // and otherwise starts it the way onTalkPermission does.
            case R.id.video_intercom: //对讲
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    showPermissionHintDialog(4, "为了实现物联监控-视频语言对讲功能");
                }
                rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO).subscribe(this::onTalkToggleResult);
                break;
            case R.id.video_play_back: //回放
                startActivity(new Intent(this, BackPlayActivity.class));
                break;
            // Same rule as onBackPressed, except that portrait ends the activity with finish.
            case R.id.iv_left: //返回
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    orientationHelper.portrait();
                } else {
                    finish();
                }
                break;
            // The record tab toggles. onRecordToggleResult stops or starts recording and swaps the
            // tab's icon and colour.
            case R.id.video_record_bg_ll: //录屏
                if (!playing) {
                    showToast("视频未播放，无法进行该操作");
                    return;
                }
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现物联监控-视频录制保存文件功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onRecordToggleResult);

                break;
        }
    }

    /**
     * Landscape stretches the player area to fill the window and hides the control area. Portrait
     * restores a height of 200dp, converted by DisplayUtil.dip2px, and shows the controls again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewGroup.LayoutParams params = playerArea.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            controlArea.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewGroup.LayoutParams params = playerArea.getLayoutParams();
            params.height = DisplayUtil.dip2px(this, 200);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            controlArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disposes the device-info request first, so its onNext cannot start playback on a destroyed
     * activity. It then stops a running stream, releases both players and closes any PTZ or talk
     * popup still showing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deviceInfoDisposable != null && !deviceInfoDisposable.isDisposed()) {
            deviceInfoDisposable.dispose();
        }
        if (playing) {
            stopRealPlay();
        }
        if (player != null) {
            player.release();
        }
        if (talkPlayer != null) {
            talkPlayer.release();
        }
        if (ptzPopup != null && ptzPopup.isShowing()) {
            ptzPopup.dismiss();
        }
        if (talkPopup != null && talkPopup.isShowing()) {
            talkPopup.dismiss();
        }
    }

    /**
     * Ends a running recording whenever the activity pauses. The stream itself is left to the
     * surface callback, which stops it when the surface is destroyed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (recording) {
            stopLocalRecord();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * After the helper's own start hook, sensor rotation is switched off again until
     * onRealPlaySuccess enables it.
     */
    @Override
    public void onStart() {
        super.onStart();
        orientationHelper.postOnStart();
        orientationHelper.disableSensorOrientation();
    }

    @Override
    public void onStop() {
        super.onStop();
        orientationHelper.postOnStop();
    }


    /**
     * Rejects the level already in use. For example, asking for HD while videoLevel is already HD
     * only shows the repeat toast. Otherwise the blocking setVideoLevel call runs on an IO thread
     * and the result is handled on the main thread.
     */
    private void switchVideoLevel(final String levelName, final int level) {
        if (videoLevel == level) {
            showToast(String.format("当前清晰度已是%s，请勿重复操作", levelName));
            return;
        }
        // Observable.create passes any exception thrown by setVideoLevelAsync to onError. Both
        // terminal callbacks dispose the stored handle.
        levelDisposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> setVideoLevelAsync(level, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        String message;
                        if (result) {
                            // On success the new level is recorded before the restart. For
                            // example, switching from fluent to HD sets videoLevel to the HD value
                            // and the label to HD, and then stopRealPlay and startRealPlay rebuild
                            // the stream.
                            videoLevel = level;
                            message = String.format("设置清晰度(%s)成功", levelName);
                            levelStatus.setText(levelName);
                            stopRealPlay();
                            startRealPlay(verifyPending);
                        } else {
                            message = String.format("设置清晰度(%s)失败", levelName);
                        }
                        Toast.makeText(RealPlayActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed switch is dropped here without a toast; only the handle is
                        // disposed.
                        if (levelDisposable != null && !levelDisposable.isDisposed()) {
                            levelDisposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (levelDisposable != null && !levelDisposable.isDisposed()) {
                            levelDisposable.dispose();
                        }
                    }
                });
    }

    private Disposable levelDisposable;

    /**
     * Runs on the IO scheduler and emits exactly one result followed by completion.
     */
    private void setVideoLevelAsync(int level, ObservableEmitter<Boolean> emitter) throws Exception {
        boolean res = player.setVideoLevel(level);
        emitter.onNext(res);
        emitter.onComplete();
    }

    /**
     * dismissPtzPopup clears ptzPopup, so the popup and all of its listeners are built fresh on
     * every call and the null check below always passes.
     */
    private void showPtzPopup() {
        dismissPtzPopup();
        if (ptzPopup == null) {
            @SuppressLint("InflateParams")
            ViewGroup contentView = (ViewGroup) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.video_ptz_control, null, true);
            // Kept so that ptzTouchListener can show the pressed direction by swapping this
            // panel's background.
            ptzControlLayout = contentView.findViewById(R.id.ptz_control_ly);
            contentView.findViewById(R.id.ptz_close_btn).setOnClickListener(this::onPtzCloseClick);
            contentView.findViewById(R.id.ptz_top_btn).setOnTouchListener(ptzTouchListener);
            contentView.findViewById(R.id.ptz_bottom_btn).setOnTouchListener(ptzTouchListener);
            contentView.findViewById(R.id.ptz_left_btn).setOnTouchListener(ptzTouchListener);
            contentView.findViewById(R.id.ptz_right_btn).setOnTouchListener(ptzTouchListener);
            // Zoom buttons use zoomTouchListener, direction buttons use ptzTouchListener, and both
            // send start on press and stop on release.
            contentView.findViewById(R.id.btnBigger).setOnTouchListener(zoomTouchListener);
            contentView.findViewById(R.id.btnSmaller).setOnTouchListener(zoomTouchListener);
            // The popup fills the space below the player. For example, a 1920 px screen, with a 72 px
            // status bar, 48dp coming to 144 px and a 600 px player, gives 1920 - 72 - 144 - 600 = 1104 px.
            int popHeight = DisplayUtil.getScreenHeight(this)
                    - ImmersionBar.getStatusBarHeight(this)
                    - DisplayUtil.dip2px(this, 48)
                    - playerArea.getHeight();
            // Focusable, so it takes key and back events while open. It is shown directly below
            // the player area.
            ptzPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, popHeight, true);
            ptzPopup.setBackgroundDrawable(new BitmapDrawable());
            ptzPopup.setAnimationStyle(R.style.popwindowUpAnim);
            ptzPopup.setFocusable(true);
            ptzPopup.setOutsideTouchable(false);
            ptzPopup.showAsDropDown(playerArea);
            // Any dismissal, including the close button, passes through dismissPtzPopup, which
            // drops the references.
            ptzPopup.setOnDismissListener(this::onPtzPopupDismissed);
        }
        ptzPopup.update();
    }

    /**
     * The direction panel inside the current PTZ popup. It is null whenever no PTZ popup is built,
     * and ptzTouchListener uses it only from that popup's buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    private LinearLayout ptzControlLayout;

    private void onPtzPopupDismissed() {
        dismissPtzPopup();
    }

    private void onPtzCloseClick(View view) {
        dismissPtzPopup();
    }

    /**
     * Dismisses and forgets both the window and its panel, so the next showPtzPopup builds a new
     * one.
     */
    private void dismissPtzPopup() {
        if (ptzPopup != null) {
            ptzPopup.dismiss();
            ptzPopup = null;
            ptzControlLayout = null;
        }
    }


    /**
     * Receives the single combined result for the three permissions. playing is checked again
     * because the stream can stop while the permission prompt is open.
     */
    private void onCapturePermission(boolean granted) throws Exception {
        if (granted) {
            if (!playing) {
                showToast("视频未播放，无法进行该操作");
                return;
            }
            captureScreenshot();
        } else {
            showToast(getString(R.string.permission_camera_store));
        }
    }

    /**
     * The first surface creation loads device info, which then starts playback. A later creation
     * restarts playback only if a stream was running when the surface was destroyed.
     */
    private void addSurfaceCallback() {
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (firstSurface) {
                    firstSurface = false;
                    reloadDeviceInfo();
                } else if (playingBeforeDestroy) {
                    startRealPlay(verifyPending);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The flag is saved before stopRealPlay, whose stop callback sets playing to
                // false. Saving it afterwards would lose the state.
                playingBeforeDestroy = playing;
                stopRealPlay();
            }
        });
    }

    private void reloadDeviceInfo() {
        loadDeviceInfo();
    }

    /**
     * Separates the first surface creation, which loads device info, from re-creations such as
     * returning to the screen.
     */
    private boolean firstSurface = true;
    private boolean playingBeforeDestroy;

    /**
     * Fetches device info on an IO thread and applies it on the main thread: talk and PTZ
     * capability, then the quality list and level label of the camera whose number equals
     * channelNo, and finally starts playback.
     */
    private void loadDeviceInfo() {
        deviceInfoDisposable = Observable.create((ObservableOnSubscribe<EZDeviceInfo>) emitter -> fetchDeviceInfo(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<EZDeviceInfo>() {
                    @Override
                    public void onNext(EZDeviceInfo deviceInfo) {
                        RealPlayActivity.this.deviceInfo = deviceInfo;
                        RealPlayActivity.this.talkbackCapability = deviceInfo.isSupportTalk();
                        RealPlayActivity.this.supportPtz = deviceInfo.isSupportPTZ();
                        List<EZCameraInfo> cameraInfos = deviceInfo.getCameraInfoList();
                        // A null camera list returns before startRealPlay, so no stream is started
                        // for that device.
                        if (cameraInfos == null) {
                            return;
                        }
                        // For example, with cameras 1 and 2 listed and channelNo 1, only camera
                        // 1's qualities and level are used. If no camera matches, qualityInfos
                        // stays null and the labels keep their text, but playback still starts.
                        for (EZCameraInfo cameraInfo : cameraInfos) {
                            if (cameraInfo.getCameraNo() == channelNo) {
                                qualityInfos = cameraInfo.getVideoQualityInfos();
                                videoLevel = cameraInfo.getVideoLevel().getVideoLevel();
                                // Levels outside the four known ones keep this fluent label.
                                String levelText = "流畅";
                                if (videoLevel == EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel()) {
                                    levelText = "流畅";
                                } else if (videoLevel == EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel()) {
                                    levelText = "均衡";
                                } else if (videoLevel == EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel()) {
                                    levelText = "高清";
                                } else if (videoLevel == EZConstants.EZVideoLevel.VIDEO_LEVEL_SUPERCLEAR.getVideoLevel()) {
                                    levelText = "超清";
                                }
                                levelStatus.setText(levelText);
                                tv_articulation.setText(levelText);
                            }
                        }
                        startRealPlay(verifyPending);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only BaseException messages reach the user. The plain Throwable that
                        // fetchDeviceInfo emits for a null result produces no toast.
                        BaseException exception = null;
                        if (e instanceof BaseException) {
                            exception = (BaseException) e;
                            showToast(exception.getMessage());
                        }
                        if (deviceInfoDisposable != null && !deviceInfoDisposable.isDisposed()) {
                            deviceInfoDisposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (deviceInfoDisposable != null && !deviceInfoDisposable.isDisposed()) {
                            deviceInfoDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * The input is trimmed first, so a blank entry only shows the prompt toast. A code such as "
     * 123456 " is stored as "123456" in Constants and in preferences, sets verifyPending and
     * restarts playback with it.
     */
    private void onVerifyConfirm(EditText verifyCodeEditText, DialogInterface dialog, int whichButton) {
        String verify = verifyCodeEditText.getText().toString().trim();
        if (verify == null || verify.length() <= 0) {
            showToast("请输入设备验证码");
            return;
        }
        Constants.VERIFY_CODE = verify;
        SpUtils.putString(getApplication(), "_DEVICE_VERIFY_CODE", verify);//保存验证码
        verifyPending = true;
        startRealPlay(verifyPending);
        verifyDialog.dismiss();
    }

    private void onVerifyCancel(DialogInterface dialog, int whichButton) {
        verifyDialog.dismiss();
    }

    /**
     * Qualities the matching camera reports. Null until device info matches channelNo, and
     * isVideoLevelSupported then reports every level as unsupported.
     */
    private ArrayList<EZVideoQualityInfo> qualityInfos;

    /**
     * Blocking call on the IO scheduler. A null result is turned into an error. The onComplete
     * that follows an error is ignored by the emitter, because a stream that has already
     * terminated takes no further events.
     */
    private void fetchDeviceInfo(ObservableEmitter<EZDeviceInfo> emitter) throws Exception {
        EZDeviceInfo deviceInfo = CloudOpenSDK.getEZDeviceInfo(deviceSerial);
        if (deviceInfo != null) {
            emitter.onNext(deviceInfo);
        } else {
            emitter.onError(new Throwable());
        }
        emitter.onComplete();
    }

    private EZDeviceInfo deviceInfo;


    /**
     * Return views of the given activity. They are used from the real-play listener in
     * startRealPlay.
     */
    private ProgressBar getLoadingBar(RealPlayActivity realPlayActivity) {
        return realPlayActivity.loadingBar;
    }

    private RelativeLayout getPlayButtonArea(RealPlayActivity realPlayActivity) {
        return realPlayActivity.playButtonArea;
    }

    private TextView getPlayStatus(RealPlayActivity realPlayActivity) {
        return realPlayActivity.playStatus;
    }

    private LinearLayout getControlBar(RealPlayActivity realPlayActivity) {
        return realPlayActivity.controlBar;
    }

    private ImageView getPlayStopIcon(RealPlayActivity realPlayActivity) {
        return realPlayActivity.playStopIcon;
    }

    private ImageView getSoundIcon(RealPlayActivity realPlayActivity) {
        return realPlayActivity.soundIcon;
    }

    private TextView getSoundStatus(RealPlayActivity realPlayActivity) {
        return realPlayActivity.soundStatus;
    }

    private ZoomLayout getZoomLayout(RealPlayActivity realPlayActivity) {
        return realPlayActivity.zoomLayout;
    }

    /**
     * Each call releases both old players and creates new ones, so the listener below is bound to
     * the new display player only. The verification code is applied to both players when verify is
     * true.
     */
    private void startRealPlay(boolean verify) {
        if (TextUtils.isEmpty(deviceSerial)) {
            showToast("设备序列号不能为空！");
            return;
        }
        if (player != null) {
            player.release();
        }
        if (talkPlayer != null) {
            talkPlayer.release();
        }
        player = CloudOpenSDK.getInstance().createPlayer(deviceSerial, channelNo);
        player.setSurfaceHolder(surfaceView.getHolder());
        talkPlayer = CloudOpenSDK.getInstance().createPlayer(deviceSerial, channelNo);
        talkPlayer.setOnVoicTalkListener(voiceTalkListener);
        if (verify) {
            player.setPlayVerifyCode(Constants.VERIFY_CODE);
            talkPlayer.setPlayVerifyCode(Constants.VERIFY_CODE);
        }
        // The display player starts muted. onRealPlaySuccess then tries openSound and sets soundOn
        // only if that succeeds.
        player.closeSound();
        player.startRealPlay();
        // The play overlay is hidden and the spinner shown until a success or failure callback
        // arrives.
        playButtonArea.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        player.setOnRealPlayListener(new CloudOpenSDKListener.OnRealPlayListener() {
            @Override
            public void onRealPlaySuccess() {
                // Rotation is enabled from the first successful frame onward. onStart disables it
                // again when the activity restarts.
                orientationHelper.enableSensorOrientation();
                playing = true;
                getPlayButtonArea(RealPlayActivity.this).setVisibility(View.GONE);
                getLoadingBar(RealPlayActivity.this).setVisibility(View.GONE);
                getPlayStatus(RealPlayActivity.this).setText("开启");
                if (player.openSound()) {
                    soundOn = true;
                    getSoundStatus(RealPlayActivity.this).setText("开启");
                }
                getSoundIcon(RealPlayActivity.this).setBackgroundResource(R.drawable.play_control_sound_selector);
                getPlayStopIcon(RealPlayActivity.this).setBackgroundResource(R.drawable.player_stop_selector);
                getZoomLayout(RealPlayActivity.this).setAllowZoom(true);
            }

            @Override
            public void onRealPlayFailed(int errorNum, String moduleCode, String errorCode, String message) {
                // Shows the numeric error and its code string. The two numbers tested below leave
                // the player in place and raise the verification dialog; every other failure stops
                // the stream and marks it closed.
                showToast(String.format("errorCode：%d, %s", errorNum, errorCode));
                playing = false;
                soundOn = false;
                getLoadingBar(RealPlayActivity.this).setVisibility(View.GONE);
                // 设备需要验证码或验证码错误时弹出输入框
                if (errorNum == 400035
                        || errorNum == 400036) {
                    if (!verifyDialog.isShowing()) {
                        verifyDialog.show();
                    }
                } else {
                    stopRealPlay();
                    getPlayStatus(RealPlayActivity.this).setText("关闭");
                }
            }

            @Override
            public void onStopRealPlaySuccess() {
                // The stream has stopped: the flags and labels are reset, the control bar is
                // hidden and the play overlay comes back so that a tap can restart.
                playing = false;
                soundOn = false;
                getPlayStatus(RealPlayActivity.this).setText("关闭");
                getSoundStatus(RealPlayActivity.this).setText("关闭");
                getSoundIcon(RealPlayActivity.this).setBackgroundResource(R.drawable.play_control_sound_off_selector);
                getPlayStopIcon(RealPlayActivity.this).setBackgroundResource(R.drawable.player_play_selector);
                getControlBar(RealPlayActivity.this).setVisibility(View.GONE);
                getPlayButtonArea(RealPlayActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
            }

        });
    }

    /**
     * Toggles the stream from the control-bar icon. playing is set here at once, and the player
     * callbacks set it again when they arrive.
     */
    private void onPlayStopClick(View view) {
        if (playing) {
            stopRealPlay();
            playing = false;
        } else {
            startRealPlay(verifyPending);
            playing = true;
        }
    }

    /**
     * Control-bar version of the sound buttons. It does nothing while not playing and toggles the
     * sound based on soundOn, changing state only when the player call succeeds.
     */
    private void onSoundClick(View view) {
        if (!playing) {
            return;
        }
        String message;
        if (soundOn) {
            if (player.closeSound()) {
                soundOn = false;
                soundStatus.setText("关闭");
                soundIcon.setBackgroundResource(R.drawable.play_control_sound_off_selector);
                message = "声音关闭成功";
            } else {
                message = "声音关闭失败";
            }
        } else {
            if (player.openSound()) {
                soundOn = true;
                soundStatus.setText("开启");
                soundIcon.setBackgroundResource(R.drawable.play_control_sound_selector);
                message = "声音开启成功";
            } else {
                message = "声音开启失败";
            }
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Does nothing before the first player exists. It mutes and stops the stream, ends any talk
     * session or recording that depends on it, and turns zoom off. playing itself changes in
     * onStopRealPlaySuccess.
     */
    private void stopRealPlay() {
        if (player != null) {
            player.closeSound();
            player.stopRealPlay();
            if (talking) {
                talkPlayer.stopVoiceTalk();
            }
            if (recording) {
                stopLocalRecord();
            }
            zoomLayout.setAllowZoom(false);
        }
    }

    /**
     * Returns at once when there is no player or no recording. It hides the indicator, ends the
     * file, stops the timer and resets the flag and label.
     */
    private void stopLocalRecord() {
        if (player == null || !recording) {
            return;
        }
        recordLayout.setVisibility(View.GONE);
        player.stopLocalRecord();
        stopRecordTimer();
        recording = false;
        recordStatus.setText("关闭");
    }

    // 录制定时器
    private Timer recordTimer;
    private TimerTask recordTimerTask;
    /**
     * Incremented on the Timer thread and read on the UI thread in refreshRecordTime, which is why
     * it is volatile.
     */
    private volatile int recordSeconds = 0;

    /**
     * Resets the count and cancels both the task and the timer. A cancelled java.util.Timer cannot
     * schedule again, so the fields are nulled and startRecordTimer creates a new one.
     */
    private void stopRecordTimer() {
        recordSeconds = 0;
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        if (recordTimerTask != null) {
            recordTimerTask.cancel();
            recordTimerTask = null;
        }
    }

    /**
     * The first tick runs at once and later ticks every 1000 ms, so the first display already
     * shows 00:01. After 75 ticks it shows 01:15. Each tick hands the display update to the UI
     * thread.
     */
    private void startRecordTimer() {
        recordSeconds = 0;
        recordTimer = new Timer();
        recordTimerTask = new TimerTask() {
            @Override
            public void run() {
                recordSeconds++;
                RealPlayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshRecordTime();
                    }
                });
            }
        };
        recordTimer.schedule(recordTimerTask, 0, 1000);
    }

    /**
     * Dismisses the talk popup and clears the field, so showHalfDuplexTalkPopup builds a new one
     * next time.
     */
    private void dismissTalkPopup() {
        if (talkPopup != null) {
            talkPopup.dismiss();
            talkPopup = null;
        }
    }

    private void onTalkPopupDismissed() {
        dismissTalkPopup();
    }

    /**
     * Dismisses the snapshot popup and clears the field, so both snapshot views are rebuilt on
     * their next call.
     */
    private void dismissCapturePopup() {
        if (capturePopup != null) {
            capturePopup.dismiss();
            capturePopup = null;
        }
    }


    /**
     * Callbacks for talkPlayer. While a talk session runs, the stream's sound is closed. A
     * half-duplex device also gets its talk status set to on.
     */
    private CloudOpenSDKListener.OnVoiceTalkListener voiceTalkListener = new CloudOpenSDKListener.OnVoiceTalkListener() {
        @Override
        public void onStartVoiceTalkSuccess() {
            talking = true;
            if (getSoundStatusFlag()) {
                soundOn = false;
                player.closeSound();
            }
            talkStatus.setText("开启");
            if (talkbackCapability == EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex) {
                talkPlayer.setVoiceTalkStatus(true);
            }
            showToast("对讲已开启");
            iv_intercom.setImageResource(R.mipmap.ym_evaluation_ic_48_duijiang_c);
            tv_intercom.setTextColor(Color.parseColor("#DB6142"));
        }

        @Override
        public void onStopVoiceTalkSuccess() {
            talking = false;
            talkStatus.setText("关闭");
            showToast("对讲已关闭");
            // When talk stops, sound is turned on if it is off at that moment, whether talk start
            // muted it or the user did.
            if (!getSoundStatusFlag()) {
                soundOn = true;
                player.openSound();
            }
            iv_intercom.setImageResource(R.mipmap.ym_evaluation_ic_48_duijiang_b);
            tv_intercom.setTextColor(Color.parseColor("#393939"));

        }

        @Override
        public void onVoiceTalkFail(int errorNum, String moduleCode, String errorCode, String message) {
            // A failed talk only shows the SDK error code, and talking keeps its value.
            showToast(errorCode);
        }

    };

    /**
     * Press-and-hold talk for half-duplex devices: pressing the TalkView starts a session,
     * releasing it stops the session and clears the talk status, and close dismisses the popup.
     */
    private TalkView.OnHalfTalkLsn talkListener = new TalkView.OnHalfTalkLsn() {
        @Override
        public void onDown() {
            talkPlayer.setOnVoicTalkListener(voiceTalkListener);
            talkPlayer.startVoiceTalk();
        }

        @Override
        public void onUp() {
            talkPlayer.stopVoiceTalk();
            talkPlayer.setVoiceTalkStatus(false);
            talkStatus.setText("关闭");
        }

        @Override
        public void close() {
            dismissTalkPopup();
        }
    };

    /**
     * A null command or action, which happens when a touched view id is not one of the handled
     * buttons, sends nothing. The call runs on an IO thread and the subscription is disposed after
     * the first result or error.
     */
    private void sendPtzCommand(PTZCommand command, PTZAction action) {
        if (command == null || action == null) {
            return;
        }
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> controlPtzInBackground(command, action, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed PTZ call shows the exception message on the main thread.
                        showToast(e.getMessage());
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Adapts the SDK's callback to the emitter: success emits true and failure emits the
     * exception. The 2 passed to controlPTZ is forwarded unchanged. Nothing calls onComplete, so
     * the observer in sendPtzCommand disposes after the first event.
     */
    private void controlPtzInBackground(PTZCommand command, PTZAction action, ObservableEmitter emitter) throws Exception {
        CloudOpenSDK.getInstance().controlPTZ(deviceSerial, channelNo, command, action, 2, new OnCommonCallBack() {
            @Override
            public void onSuccess() {
                emitter.onNext(true);
            }

            @Override
            public void onFailed(Exception e) {
                emitter.onError(e);
            }
        });

    }

    /**
     * Press highlights the button and starts zooming in or out; release restores the button and
     * stops. Other actions, such as move or cancel, send nothing, and every event is consumed so
     * the button keeps receiving the gesture.
     */
    private View.OnTouchListener zoomTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            PTZCommand zoomCmd = null;
            PTZAction action = null;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setBackgroundResource(R.drawable.menu_seleted_shape);
                switch (v.getId()) {
                    case R.id.btnBigger:
                        zoomCmd = PTZCommand.ZOOMIN;
                        break;
                    case R.id.btnSmaller:
                        zoomCmd = PTZCommand.ZOOMOUT;
                        break;
                    default:
                        break;
                }
                action = PTZAction.START;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                v.setBackgroundResource(R.drawable.menu_normal_shape);
                switch (v.getId()) {
                    case R.id.btnBigger:
                        zoomCmd = PTZCommand.ZOOMIN;
                        break;
                    case R.id.btnSmaller:
                        zoomCmd = PTZCommand.ZOOMOUT;
                        break;
                    default:
                        break;
                }
                action = PTZAction.STOP;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                sendPtzCommand(zoomCmd, action);
            }
            return true;
        }
    };

    /**
     * Press starts moving in the button's direction and shows that direction's highlight on the
     * panel; release sends stop and restores the plain panel. Like zoom, moves and other actions
     * are consumed without sending a command.
     */
    private View.OnTouchListener ptzTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            PTZCommand command = null;
            PTZAction action = null;
            int ptzPanelBg = -1;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                switch (v.getId()) {
                    case R.id.ptz_top_btn:
                        command = PTZCommand.UP;
                        ptzPanelBg = R.mipmap.ptz_up_sel;
                        break;
                    case R.id.ptz_bottom_btn:
                        command = PTZCommand.DOWN;
                        ptzPanelBg = R.mipmap.ptz_bottom_sel;
                        break;
                    case R.id.ptz_left_btn:
                        command = PTZCommand.LEFT;
                        ptzPanelBg = R.mipmap.ptz_left_sel;
                        break;
                    case R.id.ptz_right_btn:
                        command = PTZCommand.RIGHT;
                        ptzPanelBg = R.mipmap.ptz_right_sel;
                        break;
                    default:
                        break;
                }
                action = PTZAction.START;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (v.getId()) {
                    case R.id.ptz_top_btn:
                        command = PTZCommand.UP;
                        break;
                    case R.id.ptz_bottom_btn:
                        command = PTZCommand.DOWN;
                        break;
                    case R.id.ptz_left_btn:
                        command = PTZCommand.LEFT;
                        break;
                    case R.id.ptz_right_btn:
                        command = PTZCommand.RIGHT;
                        break;
                    default:
                        break;
                }
                action = PTZAction.STOP;
                ptzPanelBg = R.mipmap.ptz_bg;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                ptzControlLayout.setBackgroundResource(ptzPanelBg);
                sendPtzCommand(command, action);
            }
            return true;
        }
    };

    /**
     * Decodes the file at path into a Bitmap. A missing file prints the stack trace and returns
     * null.
     */
    public static Bitmap getLocalBitmap(String path) {
        try {
            return BitmapFactory.decodeStream(new FileInputStream(path));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows a saved snapshot file. Since dismissCapturePopup clears the field first, a new
     * full-size popup below the player is built on each call.
     */
    private void showCapturedFile(String fileName){
        dismissCapturePopup();
        if (capturePopup == null) {
            @SuppressLint("InflateParams")
            ViewGroup contentView = (ViewGroup) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_capture_pic, null, true);
            ImageView btnClose = contentView.findViewById(R.id.capture_close_ic);
            capturePhoto = contentView.findViewById(R.id.capture_img);//图片
            capturePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            capturePopup.setBackgroundDrawable(new BitmapDrawable());
            capturePopup.setAnimationStyle(R.style.popwindowAppearAnim);
            capturePopup.setFocusable(true);
            capturePopup.setOutsideTouchable(false);
            capturePopup.showAsDropDown(playerArea);
            capturePopup.setOnDismissListener(() -> onCaptureFileDismissed());
            btnClose.setOnClickListener(v -> onCaptureFileClose(v));
        }
        // A file that cannot be opened gives a null bitmap, and ImageView then shows no image.
        capturePhoto.setImageBitmap(getLocalBitmap(fileName));
        capturePopup.update();
    }

    private void onCaptureFileDismissed(){
        dismissCapturePopup();
    }

    private void onCaptureFileClose(View view){
        dismissCapturePopup();
    }



    /**
     * Same popup as showCapturedFile, but it displays a Bitmap already in memory instead of
     * reading a file.
     */
    private void showCaptureBitmap(Bitmap bitmap) {
        dismissCapturePopup();
        if (capturePopup == null) {
            @SuppressLint("InflateParams")
            ViewGroup contentView = (ViewGroup) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_capture_pic, null, true);
            ImageView btnClose = contentView.findViewById(R.id.capture_close_ic);
            capturePhoto = contentView.findViewById(R.id.capture_img);
            capturePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            capturePopup.setBackgroundDrawable(new BitmapDrawable());
            capturePopup.setAnimationStyle(R.style.popwindowAppearAnim);
            capturePopup.setFocusable(true);
            capturePopup.setOutsideTouchable(false);
            capturePopup.showAsDropDown(playerArea);
            capturePopup.setOnDismissListener(this::onCaptureDismissed);
            btnClose.setOnClickListener(this::onCapturePopupClose);
        }
        capturePhoto.setImageBitmap(bitmap);
        capturePopup.update();
    }

    private void onCaptureDismissed() {
        dismissCapturePopup();
    }

    private void onCapturePopupClose(View view) {
        dismissCapturePopup();
    }

    /**
     * Saves a frame on a new thread as hik_ plus a 14-digit yyyyMMddHHmmss timestamp plus .jpg
     * under the DCIM Camera folder. The popup is shown on the UI thread only when the capture
     * returns 0; any other code shows nothing.
     */
    private void captureScreenshot() {
        if (!playing) {
            showToast("视频未播放，无法进行该操作");
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                String format = "hik_%s.jpg";
                String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                String fileName = String.format(format, time);
                //保存到相册Camera目录下
                final String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
                        + "/Camera/" + fileName;
                int returnCode = player.getEzPlayer().capturePicture(filePath);
                if (returnCode == 0) {//抓取成功
                    RealPlayActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showCapturedFile(filePath);
                        }
                    });
                }
            }}).start();
    }

    /**
     * Three outcomes: granted starts recording; denied with a rationale allowed shows the
     * ask-again toast; denied with no further prompts points the user to the app settings.
     */
    private void onRecordPermission(Permission permission) throws Exception {
        if (permission.granted) {
            startLocalRecord();
        } else if (permission.shouldShowRequestPermissionRationale) {
            showToast("录制开启失败，拒绝权限，等待下次询问哦");
        } else {
            showToast("录制开启失败，不再弹出询问框，请前往APP应用设置中打开此权限");
        }
    }

    /**
     * Toggle used by the record tab. It swaps the tab's icon and colour as it stops or starts, and
     * uses the same denial messages as onRecordPermission.
     */
    private void onRecordToggleResult(Permission permission) throws Exception {
        if (permission.granted) {
            if (recording) {
                stopLocalRecord();
                video_record.setImageResource(R.mipmap.ym_evaluation_ic_48_luxiang_b);
                tv_video_record.setTextColor(Color.parseColor("#393939"));
            } else {
                startLocalRecord();
                video_record.setImageResource(R.mipmap.ym_evaluation_ic_48_luxiang_c);
                tv_video_record.setTextColor(Color.parseColor("#DB6142"));
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            showToast("录制开启失败，拒绝权限，等待下次询问哦");
        } else {
            showToast("录制开启失败，不再弹出询问框，请前往APP应用设置中打开此权限");
        }
    }

    /**
     * A full-duplex device starts talk at once on talkPlayer, re-attaching the listener first. A
     * half-duplex device gets the press-and-hold popup instead, and any other capability shows the
     * not-supported toast.
     */
    private void onTalkPermission(Permission permission) throws Exception {
        if (permission.granted) {
            if (talkbackCapability == EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex) {
                if (talkPlayer == null) {
                    return;
                }
                talkPlayer.setOnVoicTalkListener(voiceTalkListener);
                talkPlayer.startVoiceTalk();
            } else if (talkbackCapability == EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex) {
                showHalfDuplexTalkPopup();
            } else {
                showToast("该设备不支持对讲功能");
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            showToast("对讲开启失败，拒绝权限，等待下次询问哦");
        } else {
            showToast("对讲开启失败，不再弹出询问框，请前往APP应用设置中打开此权限");
        }
    }

    /**
     * Toggle used by the intercom tab. A running session is stopped; otherwise the start path
     * matches onTalkPermission.
     */
    private void onTalkToggleResult(Permission permission) throws Exception {
        if (permission.granted) {
            if (talking) {
                talkPlayer.stopVoiceTalk();
            } else {
                if (talkbackCapability == EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex) {
                    if (talkPlayer == null) {
                        return;
                    }
                    talkPlayer.setOnVoicTalkListener(voiceTalkListener);
                    talkPlayer.startVoiceTalk();
                } else if (talkbackCapability == EZConstants.EZTalkbackCapability.EZTalkbackHalfDuplex) {
                    showHalfDuplexTalkPopup();
                } else {
                    showToast("该设备不支持对讲功能");
                }
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            showToast("对讲开启失败，拒绝权限，等待下次询问哦");
        } else {
            showToast("对讲开启失败，不再弹出询问框，请前往APP应用设置中打开此权限");
        }
    }

    /**
     * Returns soundOn as it is; voiceTalkListener uses it to decide whether to close or reopen the
     * stream's sound.
     */
    private boolean getSoundStatusFlag() {
        if (soundOn) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Needs a playing stream and does nothing while already recording. The file goes to the DCIM
     * Camera folder as hik_ plus a yyyyMMddHHmmss timestamp plus .mp4. The flag, label, timer and
     * indicator are set right after the request, without waiting for the SDK callbacks.
     */
    private void startLocalRecord() {
        if (!playing) {
            showToast("视频未播放，无法进行该操作");
            return;
        }
        if (recording) {
            return;
        }
        String format = "hik_%s.mp4";
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String filePath = String.format(format, time);
        //保存到相册Camera目录下
        filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
                + "/Camera/" + filePath;
        final String path = filePath;
        player.startLocalRecordWithFile(path);
        // The SDK callbacks may arrive off the main thread, so both post their toasts and view
        // changes to the UI thread.
        player.getEzPlayer().setStreamDownloadCallback(new EZOpenSDKListener.EZStreamDownloadCallback() {
            @Override
            public void onSuccess(String fileUrl) {
                RealPlayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("录制成功，文件地址：" + path);
                        showToast("录制成功，文件地址：" + path);
                    }
                });

            }

            @Override
            public void onError(EZOpenSDKListener.EZStreamDownloadError error) {
                RealPlayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("录制失败");
                        LogUtils.d("录制失败");
                        video_record.setImageResource(R.mipmap.ym_evaluation_ic_48_luxiang_b);
                        tv_video_record.setTextColor(Color.parseColor("#393939"));
                    }
                });
            }
        });
        recording = true;
        recordStatus.setText("开启");
        startRecordTimer();
        recordLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each tick flips the red icon between visible and invisible and prints minutes and seconds
     * within the hour. For example, 3725 seconds gives 3725 % 3600 = 125, shown as 02:05.
     */
    private void refreshRecordTime() {
        if (recordIcon.getVisibility() == View.VISIBLE) {
            recordIcon.setVisibility(View.INVISIBLE);
        } else {
            recordIcon.setVisibility(View.VISIBLE);
        }
        int seconds = recordSeconds % 3600;
        int m = seconds / 60;
        int s = seconds % 60;
        String timeText = String.format("%02d:%02d", m, s);
        recordTimeText.setText(timeText);
    }

    /**
     * Linear search of the device's quality list. A null list means no device info was matched, so
     * every level is reported as unsupported.
     */
    private boolean isVideoLevelSupported(int level) {
        if (qualityInfos == null) {
            return false;
        }
        for (EZVideoQualityInfo info : qualityInfos) {
            if (level == info.getVideoLevel()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilt on every call, like the PTZ popup. Presses on the TalkView go to talkListener.
     */
    private void showHalfDuplexTalkPopup() {
        dismissTalkPopup();
        if (talkPopup == null) {
            @SuppressLint("InflateParams")
            ViewGroup contentView = (ViewGroup) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.pop_half_video_talk, null, true);
            TalkView talkView = contentView.findViewById(R.id.half_talk_btn);
            talkView.setOnHalfTalkLsn(talkListener);

            // Same height rule as the PTZ popup: screen height minus the status bar, 48dp and the player height.
            int popHeight = DisplayUtil.getScreenHeight(this) - ImmersionBar.getStatusBarHeight(this) - DisplayUtil.dip2px(this, 48) - playerArea.getHeight();
            talkPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, popHeight, true);
            talkPopup.setBackgroundDrawable(new BitmapDrawable());
            talkPopup.setAnimationStyle(R.style.popwindowUpAnim);
            talkPopup.setFocusable(true);
            talkPopup.setOutsideTouchable(false);
            talkPopup.showAsDropDown(playerArea);
            talkPopup.setOnDismissListener(this::onTalkPopupDismissed);
        }
        talkPopup.update();
    }

    /**
     * 清晰度切换展示
     * @param name
     */
    private void onLevelSelected(String name) {
        // The fluent branch has no playing check of its own; the popup it comes from opens only
        // while playing. The popup is closed after either branch, whether the switch was refused
        // or started.
        if ("流畅".equals(name)) {
            if (!isVideoLevelSupported(EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel())) {
                showToast("该设备不支持切流畅清晰度");
            } else {
                switchVideoLevel("流畅", EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel());
            }
        } else {
            if (!playing) {
                showToast("视频未播放，无法进行该操作");
                return;
            }
            if (!isVideoLevelSupported(EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel())) {
                showToast("该设备不支持切高清清晰度");
            } else {
                switchVideoLevel("高清", EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel());
            }
        }

        if (articulationPopup != null && articulationPopup.isShowing()) {
            articulationPopup.dismiss();
        }
    }

    /**
     * 清晰度选择弹框
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow() {
        // Builds a new popup on each call. It is not focusable and closes on an outside touch. For
        // example, an anchor at (100, 1500) with a height of 120 places the popup at (110, 1500 -
        // 360 + 40 = 1180).
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuw_hicloud_down, null);
        RecyclerView tabRv = contentView.findViewById(R.id.rv_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        tabRv.setLayoutManager(layoutManager);
        tabRv.setAdapter(new RvStartUpCardTabAdapter(this, levelNames, levelName -> onLevelSelected(levelName), -1));

        articulationPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        articulationPopup.setBackgroundDrawable(new ColorDrawable());
        articulationPopup.setOutsideTouchable(true);
        articulationPopup.setTouchable(true);
        articulationPopup.setFocusable(false);
        int[] location = new int[2];
        rl_articulation.getLocationOnScreen(location);
        int w = rl_articulation.getMeasuredWidth();
        int h = rl_articulation.getMeasuredHeight();
        articulationPopup.showAtLocation(contentView, Gravity.NO_GRAVITY, location[0] + 10, location[1] - 3 * h + 40);
    }

    /**
     * Assigned whenever a snapshot popup is built. showCapturedFile and showCaptureBitmap both set
     * their image on it.
     */
    private PhotoView capturePhoto;// 图片控件
    private PopupWindow capturePopup;
}
