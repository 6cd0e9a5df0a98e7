/*
 * Plays back recorded video for one device channel on a SurfaceView, with pause, sound, speed,
 * screenshot and local-recording controls, and a BackPlayFragment that lists the recordings. The
 * first time the surface is created, the fragment is added. It reports a chosen device or cloud
 * file through the OnBackPlayFileSelected callbacks, which store the list and the chosen file and
 * call startPlayback. startPlayback builds a new SDK player for every start. The player's listener
 * then drives the loading and idle UI, the verify-code dialog and the move to the next file when
 * one finishes. resetPlayer is the shared teardown: it clears the playing and sound flags, stops
 * any recording and the time-ruler timer, and returns the speed to 1x. Two java.util.Timer
 * instances run off the UI thread, one counting recording seconds and one syncing the ruler every
 * 5 seconds, and each posts its UI work back with runOnUiThread.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import io.reactivex.functions.Consumer;

import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.util.LogUtils;
import com.luck.picture.lib.photoview.PhotoView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.timeRulerView.OnBackPlayFileSelected;
import com.veldelia.safe.common.customview.timeRulerView.TripleSpeedPopupWindow;
import com.veldelia.safe.common.customview.zoomlayout.CheckTextButton;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.FragmentUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.startupcard.report.mvp.fragment.BackPlayFragment;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives file selections from the playback fragment and speed choices from the speed popup, so
 * both of them call back into this activity.
 */
public class BackPlayActivity extends BaseActivity implements OnBackPlayFileSelected,
        TripleSpeedPopupWindow.TripleSpeedPopupWindowListener{

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_articulation)
    public RelativeLayout rl_articulation;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * Replaced with a new RxPermissions instance on each capture or record click.
     */
    private RxPermissions mRxPermissions;
    private CloudVideoPlayer mPlayer;                //播放器对象
    private SurfaceView mRealPlaySv;                    //播放View
    private ProgressBar mPlayBar;                       //loading界面
    private RelativeLayout mPlayBtn;                    //播放按钮界面
    private FrameLayout mFragmentContainer;             //fragment容器控件
    private RelativeLayout mPlayArea;                    //播放器区域
    private LinearLayout mControlBar;                    //控制条
    private int mChannelNo;                             //通道号
    private String mDeviceSerial;                       //设备序列号
    private boolean mIsPlaying;                         //是否正在播放
    private boolean mIsSoundOn;                         //是否开启声音
    private ImageView mStopBtn;                         //播放暂停按钮
    private ImageView mSoundBtn;                        //声音开关按钮
    private CheckTextButton mFullscreenButton;          //全屏按钮
    private AlertDialog mVerifyCodeDialog;              //密码校验对话框
    /**
     * Stays true until the first surfaceCreated, so the fragment is added only once; later surface
     * creations take the resume branch instead.
     */
    private boolean isFragmentCreatePending = true;     //fragment初始化标识
    private BackPlayFragment mPlaybackFragment;         //录像回放列表相关的fragment
    /**
     * Copied from mIsPlaying in surfaceDestroyed just before resetPlayer clears it, and read by
     * the next surfaceCreated to decide whether to restart playback.
     */
    private boolean mIsResumePending;                   //是否恢复播放标志
    /**
     * Becomes true once the verify-code dialog is confirmed, and is then passed to every later
     * startPlayback so each new player gets Constants.VERIFY_CODE.
     */
    private boolean mIsVerifyCodeTheInput;              //是否输入检验码标志
    private List<EZDeviceRecordFile> mDeviceRecordList; //设备的录像文件列表
    private List<EZCloudRecordFile> mCloudRecordList;   //云录像文件列表
    private EZDeviceRecordFile mSelectDeviceRecordFile; //用户选择的设备录像文件
    private EZCloudRecordFile mSelectCloudRecordFile;   //用户选择的云录像文件
    /**
     * Decides which selected file (device or cloud) is replayed by the stop button, by surface
     * resume, by dialog confirm and by the move to the next file.
     */
    private boolean mIsLocalRecordFileSelected = true; //是否本地回放录像,默认先显示本地回放录像列表,
    /**
     * Set from the popup choice and put back to 1x by every resetPlayer.
     */
    private EZConstants.EZPlaybackRate mPlaybackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_1;//播放倍速，默认1

    private TripleSpeedPopupWindow mSpeedPop;
    private LinearLayout mRecordBgLayout;
    private ImageView mRecordIcon;
    /**
     * Guards startRecord and stopRecord, so a second start while recording is ignored and a stop
     * when not recording does nothing.
     */
    private boolean mIsRecording;
    private LinearLayout mSpeedBgLayout;
    private ImageView mSpeedIcon;
    private LinearLayout recordStatusLayout = null;
    private ImageView recordBlink = null;
    private TextView recordTimeText = null;
    private LinearLayout mCaptureBgLayout;
    private PopupWindow mCapturePop;
    private PhotoView capture_img;
    //上次打开倍速弹窗的时间，用于防止频繁点击
    public long lastSpeedClickTime = 0L;
    /**
     * Dismisses and forgets the capture popup. Clearing the field means showCapture always
     * inflates a fresh one. Once the field is null, calls here do nothing.
     */
    private void dismiss() {
        if (null != mCapturePop) {
            mCapturePop.dismiss();
            mCapturePop = null;
        }
    }
    /**
     * Requests only storage write, then toggles local recording when it is granted. The hint
     * dialog appears only when the permission is missing, but the request runs in both cases.
     */
    private void requestCameraPermission(View v) {
        mRxPermissions = new RxPermissions(this);
        if(!mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现读取视频文件执行视频回放功能");
        }
        // requestEach emits one Permission per requested name; with a single name, accept runs
        // once per click.
        mRxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    if (mIsRecording) {
                        stopRecord();
                    } else {
                        startRecord();
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    showToast("录制开启失败，拒绝权限，等待下次询问哦");
                } else {
                    // Denied permission with ask never again
                    // Need to go to the settings
                    showToast("录制开启失败，不再弹出询问框，请前往APP应用设置中打开此权限");
                }
            }
        });
    }
    /**
     * Shows the hint when write or camera is missing, then requests read, write and camera
     * together.
     */
    private void requestCapturePermission(View v) {
         mRxPermissions = new RxPermissions(this);

        if(!mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || !mRxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showPermissionHintDialog(3, "为了实现视频回放中进行截图保存功能");
        }
        // request() combines the three results into one Boolean that is true only when all are
        // granted, and only then is the frame captured.
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            capturePicture2();
                        } else {
                            showToast(getString(R.string.permission_camera_store));
                        }
                    }
                });
    }
    /**
     * Opens the speed popup only while playing, and at most once per 2000 ms. Example: an allowed
     * click at 10000 ms followed by one at 11500 ms gives 1500 < 2000, so a toast shows and the
     * stored time stays 10000, making 12000 the next allowed moment.
     */
    private void showSpeedPopeView() {
        if (!mIsPlaying) {
            showToast("视频未播放，无法进行该操作");
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastSpeedClickTime < 2000L) {
            showToast("操作过于频繁");
            return;
        }
        lastSpeedClickTime = currentTime;

        // Tells the popup which list source is active before it is shown over the player area.
        mSpeedPop.showSlowBeisu(mIsLocalRecordFileSelected);
        mSpeedPop.show(mPlayArea);
    }
    /**
     * Maps each of the five listed rates to its icon. Any other rate leaves the icon as it was,
     * but the popup is still told about the rate through changeUI.
     */
    private void updateSpeedIcon(EZConstants.EZPlaybackRate rate) {
        switch (rate) {
            case EZ_PLAYBACK_RATE_1:
                mSpeedIcon.setImageResource(R.mipmap.ym_evaluation_ic_48_beishu1_b);
                break;
            case EZ_PLAYBACK_RATE_4_1:
                mSpeedIcon.setImageResource(R.mipmap.ym_evaluation_ic_48_beishu1_4_b);
                break;
            case EZ_PLAYBACK_RATE_8_1:
                mSpeedIcon.setImageResource(R.mipmap.ym_evaluation_ic_48_beishu1_8_b);
                break;
            case EZ_PLAYBACK_RATE_4:
                mSpeedIcon.setImageResource(R.mipmap.ym_evaluation_ic_48_beishu4_b);
                break;
            case EZ_PLAYBACK_RATE_8:
                mSpeedIcon.setImageResource(R.mipmap.ym_evaluation_ic_48_beishu8_b);
                break;
        }

        mSpeedPop.changeUI(rate);
    }
    /**
     * Starts a local recording of the playing stream into the public DCIM/Camera folder. It sets
     * the recording flag and starts the blink and seconds display. It returns early when not
     * playing or already recording.
     */
    private void startRecord() {
        if (!mIsPlaying) {
            showToast("视频未播放，无法进行该操作");
            return;
        }

        //如果正在录像，则退出
        if (mIsRecording) {
            return;
        }

        // 开始录像
        String recFileName = String.format("hik_%s.mp4", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        String recFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/" + recFileName;
        mPlayer.startLocalRecordWithFile(recFile);
        // The SDK reports the result of the recording on its own thread, so both outcomes post to
        // the UI thread. Both also set the record icon back to idle.
        mPlayer.getEzPlayer().setStreamDownloadCallback(new EZOpenSDKListener.EZStreamDownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.deBug("录制成功，文件地址：" + recFile);
                        showToast("录制成功，文件地址：" + recFile);
                        mRecordIcon.setImageDrawable(BackPlayActivity.this.getApplicationContext().getResources().getDrawable(R.mipmap.ym_evaluation_ic_48_luxiang_b));
                    }
                });
            }

            @Override
            public void onError(EZOpenSDKListener.EZStreamDownloadError ezStreamDownlodError) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("录制失败");
                        LogUtils.deBug("录制失败");
                        mRecordIcon.setImageDrawable(BackPlayActivity.this.getApplicationContext().getResources().getDrawable(R.mipmap.ym_evaluation_ic_48_luxiang_b));
                    }
                });
            }
        });

        // 更新状态
        mIsRecording = true;

        //录制计时
        startRecordTimer();

        // 显示录制时间
        recordStatusLayout.setVisibility(View.VISIBLE);
        // Switches the icon to its recording look; stopRecord and the stream callbacks switch it
        // back.
        mRecordIcon.setImageDrawable(BackPlayActivity.this.getApplicationContext().getResources().getDrawable(R.mipmap.ym_evaluation_ic_48_luxiang_c));
    }
    /**
     * Incremented on the Timer thread and read on the UI thread, hence volatile.
     */
    private volatile int recordSecond = 0;
    private Timer recordTimer = null;
    private TimerTask recordtask = null;
    /**
     * Restarts the count at 0 and ticks every 1000 ms with no initial delay, so the first tick at
     * once shows 00:01.
     */
    private void startRecordTimer() {
        recordSecond = 0;
        recordTimer = new Timer();
        recordtask = new TimerTask() {
            @Override
            public void run() {
                recordSecond++;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateRecordTime();
                    }
                });
            }
        };

        recordTimer.schedule(recordtask, 0, 1000);
    }
    /**
     * Runs once per tick, flips the blink icon so it shows one second and hides the next, and
     * formats the count as minutes and seconds within the hour.
     */
    private void updateRecordTime() {
        if (recordBlink.getVisibility() == View.VISIBLE) {
            recordBlink.setVisibility(View.INVISIBLE);
        } else {
            recordBlink.setVisibility(View.VISIBLE);
        }

        // Hours are dropped. Example: 3725 s gives 3725 % 3600 = 125, so 125 / 60 = 2 and 125 % 60
        // = 5, shown as 02:05.
        int secondsInHour = recordSecond % (3600);
        int minute = secondsInHour / 60;
        int second = secondsInHour % 60;
        String time = String.format("%02d:%02d", minute, second);

        recordTimeText.setText(time);
    }
    /**
     * Captures the current frame to a timestamped JPEG in DCIM/Camera on a new background thread,
     * then shows it in a popup on the UI thread.
     */
    private void capturePicture2() {

        if (!mIsPlaying) {
            showToast("视频未播放，无法进行该操作");
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                String jpgfileName = String.format("hik_%s.jpg", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
                final String jpgfile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/" + jpgfileName;
                // A return value of 0 counts as success; any other value shows nothing and gives
                // no message.
                if (mPlayer.getEzPlayer().capturePicture(jpgfile) == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showCapture(jpgfile);
                        }
                    });
                }
            }
        }).start();
    }
    /**
     * Decodes the file at the given path, or returns null when it cannot be opened. decodeStream
     * also returns null for data it cannot decode.
     */
    public static Bitmap getLocalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Builds a full-screen, focusable popup anchored below the player area and shows the captured
     * image. dismiss() runs first, so the null check always passes and a new popup is inflated
     * each time.
     */
    private void showCapture(String imgName) {
        dismiss();
        if (null == mCapturePop) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewGroup customView = (ViewGroup) mLayoutInflater.inflate(R.layout.dialog_capture_pic, null, true);
            ImageView capture_close = customView.findViewById(R.id.capture_close_ic);
            capture_img = customView.findViewById(R.id.capture_img);
            // Creation of pop-up window
            mCapturePop = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mCapturePop.setBackgroundDrawable(new BitmapDrawable());
            mCapturePop.setAnimationStyle(R.style.popwindowAppearAnim);
            mCapturePop.setFocusable(true);
            mCapturePop.setOutsideTouchable(false);
            // Trigger of pop-up window
            mCapturePop.showAsDropDown(mPlayArea);

            // Whether the popup closes from its close icon or in any other way, the field is
            // cleared so the next capture starts fresh.
            mCapturePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dismiss();
                }
            });


            capture_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // A null bitmap from getLocalBitmap leaves the image view empty.
        capture_img.setImageBitmap(getLocalBitmap(imgName));
        // Refreshes the popup after its content changed.
        mCapturePop.update();
    }
    /**
     * Layout that initView searches for the player, control bar and fragment container ids.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_back_play;
    }

    /**
     * Finds the player, control and recording views, creates the speed popup and the verify-code
     * dialog, and reads the device serial and channel. The listeners added in initEvent use all of
     * these.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("视频回放");
        ivRight.setVisibility(View.INVISIBLE);
        rl_articulation.setVisibility(View.INVISIBLE);

        mRealPlaySv = (SurfaceView) this.findViewById(R.id.backplay_id_surface_v);//播放View
        mPlayBar = (ProgressBar) this.findViewById(R.id.backplay_id_pb);//loading界面
        mPlayBtn = (RelativeLayout) findViewById(R.id.player_play_btn);//播放按钮界面
        mPlayArea = (RelativeLayout) findViewById(R.id.backplay_player_area);
        mFragmentContainer = (FrameLayout) this.findViewById(R.id.fragment_containter);//fragment容器控件
        mControlBar = (LinearLayout) findViewById(R.id.play_control_bar);
        mStopBtn = (ImageView) this.findViewById(R.id.play_stop_btn);//播放暂停按钮
        mSoundBtn = (ImageView) this.findViewById(R.id.play_sound_btn);//声音开关按钮
        mFullscreenButton = (CheckTextButton) this.findViewById(R.id.fullscreen_button);//全屏按钮
        // The fullscreen button is hidden on this screen.
        mFullscreenButton.setVisibility(View.GONE);

        recordStatusLayout = (LinearLayout) findViewById(R.id.backplay_record_ly);
        recordBlink = (ImageView) findViewById(R.id.backplay_record_iv);
        recordTimeText = (TextView) findViewById(R.id.backplay_record_tv);
        mCaptureBgLayout=findViewById(R.id.video_capture_bg_ll);
        mRecordBgLayout=findViewById(R.id.video_record_bg_ll);
        mRecordIcon=findViewById(R.id.video_record);
        mSpeedBgLayout = findViewById(R.id.video_beisu_bg_ll);
        mSpeedIcon = findViewById(R.id.video_beisu);
        // The activity is passed as both context and listener, so rate choices arrive in
        // onClickTripleSpeedPopupWindowBeisu.
        mSpeedPop = new TripleSpeedPopupWindow(this, this);
        //设备校验码输入对话框
        View inputView = LayoutInflater.from(this).inflate(R.layout.item_edit_view, null);
        final EditText editText = (EditText) inputView.findViewById(R.id.input_id_et);
        //默认密码为设备验证码，此处做了简单处理
        editText.setText(Constants.VERIFY_CODE);
        // On confirm, a non-empty trimmed code is saved to Constants and to SharedPreferences
        // under "_DEVICE_VERIFY_CODE". The flag is set and the selected file of the active source
        // is restarted with the new code.
        mVerifyCodeDialog = new AlertDialog
                .Builder(this)
                .setTitle("设备验证码")
                .setIcon(R.mipmap.ic_launcher)
                .setView(inputView)
                .setPositiveButton("确认", (dialog, which) -> {
                    String code = editText.getText().toString().trim();
                    if (code == null || code.length() <= 0) {
                        showToast("请输入设备验证码");
                        return;
                    }
                    Constants.VERIFY_CODE = code;
                    SpUtils.putString(this, "_DEVICE_VERIFY_CODE", code);
                    //已经输入校验码，修改标识，重新开始回放
                    mIsVerifyCodeTheInput = true;
                    if (mIsLocalRecordFileSelected) {
                        startPlayback(mIsVerifyCodeTheInput, mSelectDeviceRecordFile, null);
                    } else {
                        startPlayback(mIsVerifyCodeTheInput, null, mSelectCloudRecordFile);
                    }
                    mVerifyCodeDialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    mVerifyCodeDialog.dismiss();
                })
                .create();
        // Only the dialog buttons close it; touching outside does not.
        mVerifyCodeDialog.setCanceledOnTouchOutside(false);//禁止通过触摸外部消失

        // Read once here; the fragment and every player created by startPlayback use these values.
        mDeviceSerial = Constants.DEVICE_SERIAL;
        mChannelNo = Constants.DEVICE_CHANNEL_NO;
    }

    @Override
    public void initEvent(Context mContext) {
        // The surface lifecycle drives both fragment creation and pause and resume, because the
        // player draws into this surface.
        mRealPlaySv.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // First creation: adds the list fragment. Playback starts only after the fragment
                // reports a selection.
                if (isFragmentCreatePending) {
                    isFragmentCreatePending = false;
                    mPlaybackFragment = BackPlayFragment.newInstance(mDeviceSerial, mChannelNo, 0L);
                    FragmentUtils.showFragment(getSupportFragmentManager(), mPlaybackFragment,
                            R.id.fragment_containter);
                } else if (mIsResumePending) {
                    if (mIsLocalRecordFileSelected) {
                        startPlayback(mIsVerifyCodeTheInput, mSelectDeviceRecordFile, null);
                    } else {
                        startPlayback(mIsVerifyCodeTheInput, null, mSelectCloudRecordFile);
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Must be read before resetPlayer, which sets mIsPlaying to false.
                mIsResumePending = mIsPlaying;
                resetPlayer();
            }
        });

        ivLeft.setOnClickListener(view -> finish());


        mCaptureBgLayout.setOnClickListener(view -> requestCapturePermission(view));

        mRecordBgLayout.setOnClickListener(view -> requestCameraPermission(view));

        mSpeedBgLayout.setOnClickListener(view -> showSpeedPopeView());

        // Always replays the selected device file; if none has been selected yet, startPlayback
        // returns without doing anything.
        mPlayBtn.setOnClickListener(view -> startPlayback(mIsVerifyCodeTheInput, mSelectDeviceRecordFile, null));

        // Tapping the video shows or hides the control bar, but only while playing.
        mRealPlaySv.setOnClickListener(view -> {
            if (!mIsPlaying) {
                //如果是没有播放的状态，控制条无需显示
                return;
            }
            if (mControlBar.getVisibility() == View.VISIBLE) {
                mControlBar.setVisibility(View.GONE);
            } else {
                mControlBar.setVisibility(View.VISIBLE);
            }
        });

        // Toggles between stopping the player and restarting the selected file. On restart, the
        // flag is set at once instead of waiting for onBackPlaySuccess.
        mStopBtn.setOnClickListener(view -> {
            if (mIsPlaying) {
                resetPlayer();
                mIsPlaying = false;
            } else {
                if (mIsLocalRecordFileSelected) {
                    startPlayback(mIsVerifyCodeTheInput, mSelectDeviceRecordFile, null);
                } else {
                    startPlayback(mIsVerifyCodeTheInput, null, mSelectCloudRecordFile);
                }
                mIsPlaying = true;
            }
        });

        // The sound flag and icon change only when the SDK call returns true; a toast reports the
        // result either way.
        mSoundBtn.setOnClickListener(view -> {
                    String info = "";
                    if (!mIsPlaying) {
                        //如果是没有播放的状态，声音开关无需处理
                        return;
                    }
                    if (mIsSoundOn) {
                        if (mPlayer.closeSound()) {
                            mIsSoundOn = false;
                            mSoundBtn.setBackgroundResource(R.drawable.play_control_sound_off_selector);
                            info = "声音关闭成功";
                        } else {
                            info = "声音关闭失败";
                        }
                    } else {
                        if (mPlayer.openSound()) {
                            mIsSoundOn = true;
                            mSoundBtn.setBackgroundResource(R.drawable.play_control_sound_selector);
                            info = "声音开启成功";
                        } else {
                            info = "声音开启失败";
                        }
                    }
                    showToast(info);
                }
        );


    }

    /**
     * Nothing to load here; data arrives through the fragment's selection callbacks.
     */
    @Override
    public void initData(Context mContext) {
    }

    /**
     * 开始回放
     *
     * @param verifyCode      设备校验码标志
     * @param locarRecordFile 设备回放录像文件
     * @param cloudRecordFile 云回访录像文件
     */
    private void startPlayback(boolean verifyCode, EZDeviceRecordFile locarRecordFile, EZCloudRecordFile cloudRecordFile) {
        //进行空检验
        if (locarRecordFile == null && cloudRecordFile == null) {
            // When both files are null, nothing happens and the current player is left as it is.
            return;
        }
        // Resetting first stops sound, recording and the ruler timer on the old player before it
        // is released and replaced.
        resetPlayer();
        if (mPlayer != null) {
            mPlayer.release();//释放旧播放器
        }
        mPlayBtn.setVisibility(View.GONE);

        //初始化播放器
        mPlayer = CloudOpenSDK.getInstance().createPlayer(mDeviceSerial, mChannelNo);
        // The new player draws into the activity's existing surface.
        mPlayer.setSurfaceHolder(mRealPlaySv.getHolder());

        //当设备加密后，我输入加密密码，播放器进行加入解密处理
        if (verifyCode) {
            // Only players created after the dialog has been confirmed get the code.
            mPlayer.setPlayVerifyCode(Constants.VERIFY_CODE);
        }

        //设置播放器回调
        mPlayer.setOnBackPlayListener(new CloudOpenSDKListener.OnBackPlayListener() {
            // Shows the code and message as a toast and resets the player. The two listed codes
            // open the verify-code dialog unless it is already open.
            @Override
            public void onBackPlayFailed(int errorCode, String moduleCode, String errorCodeMsg, String requestId) {
                super.onBackPlayFailed(errorCode, moduleCode, errorCodeMsg, requestId);
                LogUtils.deBug("onBackPlayFailed");
                showToast(String.format("errorCode：%d, %s", errorCode, errorCodeMsg));
                resetPlayer();
                if (errorCode == 400035 || errorCode == 400036) {
                    if (!mVerifyCodeDialog.isShowing()) {
                        mVerifyCodeDialog.show();
                    }
                }
            }

            // When a file ends, the player is reset and the next file in the active list starts,
            // if there is one.
            @Override
            public void onBackPlayFinish() {
                super.onBackPlayFinish();
                resetPlayer();
                LogUtils.deBug("onBackPlayFinish");
                switchToNextFile();
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                super.onVideoSizeChanged(width, height);
            }

            // The only place playback is marked as started. It turns sound on, hides the loading
            // bar, sets the pause and sound icons, and starts the ruler sync.
            @Override
            public void onBackPlaySuccess() {
                super.onBackPlaySuccess();
                LogUtils.deBug("onBackPlaySuccess");
                mIsPlaying = true;//播放中
                mIsSoundOn = true;//声音开关
                mPlayer.openSound();
                mPlayBar.setVisibility(View.GONE);
                mStopBtn.setBackgroundResource(R.drawable.player_stop_selector);
                mSoundBtn.setBackgroundResource(R.drawable.play_control_sound_selector);
                // The previous ruler timer has already been cancelled by the resetPlayer inside
                // startPlayback, so only one sync timer runs.
                startAutoUpdateTimeRulerViewPointLocation();
            }

            @Override
            public void onStopBackPlaySuccess() {
                super.onStopBackPlaySuccess();
                LogUtils.deBug("onStopBackPlaySuccess");

            }
        });

        //开启播放
        mPlayBar.setVisibility(View.VISIBLE);
        // The device file takes priority when both are given; callers pass just one.
        if (locarRecordFile != null) {
            mPlayer.startPlayback(locarRecordFile);
        } else {
            mPlayer.startPlayback(cloudRecordFile);
        }
    }


    /**
     * Picks the next file from the list of the active source, makes it the selection, plays it and
     * moves the ruler to its start. When there is no next file, playback stays stopped.
     */
    private void switchToNextFile() {
        if (mIsLocalRecordFileSelected) {
            EZDeviceRecordFile file = getNextDeviceRecordFile();
            if (file != null) {
                mSelectDeviceRecordFile = file;
                startPlayback(mIsVerifyCodeTheInput, mSelectDeviceRecordFile, null);
                // The ruler is set after startPlayback so it shows the new file's start until the
                // 5-second sync takes over.
                mPlaybackFragment.mTimeRulerView.setTime(mSelectDeviceRecordFile.getStartTime());
                mPlaybackFragment.mTimeRulerView.invalidate();
            }
        } else {
            EZCloudRecordFile file = getNextCloudRecordFile();
            if (file != null) {
                mSelectCloudRecordFile = file;
                startPlayback(mIsVerifyCodeTheInput, null, mSelectCloudRecordFile);
                mPlaybackFragment.mTimeRulerView.setTime(mSelectCloudRecordFile.getStartTime());
                mPlaybackFragment.mTimeRulerView.invalidate();
            }
        }
    }


    /**
     * Finds the first list entry whose time range contains the selected file's range, meaning
     * start <= selected start and stop >= selected stop, and returns the entry after it. Example:
     * list [A, B, C] with B selected matches i = 1, so index 2 returns C; with C selected, index 3
     * is not below size 3, so the result is null. If nothing matches, index stays 0 and element 1
     * is returned.
     */
    public EZDeviceRecordFile getNextDeviceRecordFile() {
        int index = 0;
        if (mDeviceRecordList != null) {
            for (int i = 0; i < mDeviceRecordList.size(); i++) {
                EZDeviceRecordFile file = mDeviceRecordList.get(i);
                if (file.getStopTime().getTimeInMillis() >= mSelectDeviceRecordFile.getStopTime().getTimeInMillis()
                        && file.getStartTime().getTimeInMillis() <= mSelectDeviceRecordFile.getStartTime().getTimeInMillis()) {
                    index = i;
                    break;
                }
            }
            index++;
            if (mDeviceRecordList != null && mDeviceRecordList.size() > index) {
                return mDeviceRecordList.get(index);
            }
            return null;
        }
        return null;
    }

    /**
     * Same search as getNextDeviceRecordFile, applied to the cloud list and the selected cloud
     * file.
     */
    public EZCloudRecordFile getNextCloudRecordFile() {
        int index = 0;
        if (mCloudRecordList != null) {
            for (int i = 0; i < mCloudRecordList.size(); i++) {
                EZCloudRecordFile file = mCloudRecordList.get(i);
                if (file.getStopTime().getTimeInMillis() >= mSelectCloudRecordFile.getStopTime().getTimeInMillis()
                        && file.getStartTime().getTimeInMillis() <= mSelectCloudRecordFile.getStartTime().getTimeInMillis()) {
                    index = i;
                    break;
                }
            }
            index++;
            if (mCloudRecordList != null && mCloudRecordList.size() > index) {
                return mCloudRecordList.get(index);
            }
            return null;
        }
        return null;
    }


    /**
     * Called by the fragment with its current list and the tapped file. The list is kept so
     * switchToNextFile can move forward through it.
     */
    @Override
    public void onLocalBackFileSelected(List<EZDeviceRecordFile> dataList, EZDeviceRecordFile file) {
        if (mIsPlaying) {
            resetPlayer();//切换文件，退出播放
        }
        this.mDeviceRecordList = dataList;
        this.mSelectDeviceRecordFile = file;
        mIsLocalRecordFileSelected = true;//本地回放文件列表点击
        startPlayback(mIsVerifyCodeTheInput, file, null);
    }

    /**
     * Cloud counterpart of onLocalBackFileSelected; it also switches the active source to cloud.
     */
    @Override
    public void onCloudBackFileSelected(List<EZCloudRecordFile> dataList, EZCloudRecordFile file) {
        if (mIsPlaying) {
            resetPlayer();//切换文件，退出播放
        }
        this.mCloudRecordList = dataList;
        this.mSelectCloudRecordFile = file;
        mIsLocalRecordFileSelected = false;//云回放文件列表点击
        startPlayback(mIsVerifyCodeTheInput, null, file);
    }

    /**
     * Changing the day only stops playback; the stored lists and selections stay until the next
     * file is chosen.
     */
    @Override
    public void onSelectOtherDay() {
        resetPlayer();
    }

    /**
     * 关闭播放器,重置相关资源
     */
    private void resetPlayer() {
        // Flags are cleared first, so a later tap on the sound or speed control is refused until
        // playback succeeds again.
        mIsPlaying = false;
        mIsSoundOn = false;
        // The player is stopped but kept; startPlayback and onDestroy are what release it.
        if (mPlayer != null) {
            mPlayer.closeSound();
            //在surface销毁的时候需要停止播放，否则会出现B/AudioTrack，或者VideoView泄露的问题
            mPlayer.stopPlayback();             //停止通过萤石云录像回放
        }
        // stopRecord returns early when there is no player or no recording, so it can be called
        // here every time.
        stopRecord();
        stopAutoUpdateTimeRulerViewPointLocation();

        // Puts the controls back to their idle look and shows the play button again.
        mStopBtn.setBackgroundResource(R.drawable.player_play_selector);
        mSoundBtn.setBackgroundResource(R.drawable.play_control_sound_off_selector);
        mPlayBar.setVisibility(View.GONE);
        mControlBar.setVisibility(View.GONE);
        mPlayBtn.setVisibility(View.VISIBLE);

        // Speed returns to 1x. The popup is null only before initView has run.
        mPlaybackRate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_1;//设置播放倍速
        if (null != mSpeedPop) {
            mSpeedPop.dismiss();
            updateSpeedIcon(mPlaybackRate);
        }
    }

    /**
     * APP停止回放，关闭相关资源
     */
    @Override
    public void onDestroy() {
        // Stops playback if it is running, then releases the player. The ruler timer is cancelled
        // even when nothing was playing.
        super.onDestroy();
        //APP防止内存泄露
        if (mIsPlaying) {
            resetPlayer();
        }
        if (mPlayer != null) {
            mPlayer.release();//释放播放器
        }
        stopAutoUpdateTimeRulerViewPointLocation();
    }

    /**
     * Ends local recording: hides the status row, stops the SDK recording and the seconds timer,
     * and sets the icon back to idle.
     */
    private void stopRecord() {
        if (mPlayer == null) {
            return;
        }

        // 只在录像状态才处理
        if (!mIsRecording) {
            return;
        }

        recordStatusLayout.setVisibility(View.GONE);
        // 停止录像
        mPlayer.stopLocalRecord();

        // 停止计时
        stopRecordTimer();

        // 状态
        mIsRecording = false;
        mRecordIcon.setImageDrawable(BackPlayActivity.this.getApplicationContext().getResources().getDrawable(R.mipmap.ym_evaluation_ic_48_luxiang_b));
    }

    /**
     * Resets the count and cancels both the timer and its task, so a later startRecordTimer begins
     * from a clean state.
     */
    private void stopRecordTimer() {
        recordSecond = 0;
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        if (recordtask != null) {
            recordtask.cancel();
            recordtask = null;
        }
    }

    /**
     * Created by each successful playback start and cancelled by resetPlayer and onDestroy.
     */
    private Timer mTimeRulerViewTimer;
    private TimerTask mTimeRulerViewTimerTask;

    /**
     * Every 5000 ms, starting at once, moves the fragment's ruler to the player's on-screen
     * display time. A tick is skipped while the user is dragging the ruler, so the drag is not
     * overridden.
     */
    public void startAutoUpdateTimeRulerViewPointLocation() {
        mTimeRulerViewTimer = new Timer();
        mTimeRulerViewTimerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayer != null && mPlaybackFragment != null && !mPlaybackFragment.mTimeRulerView.isMoving()) {
                            //sdk获取回放OSD时间
                            Calendar curTime = mPlayer.getEzPlayer().getOSDTime();
                            mPlaybackFragment.mTimeRulerView.setTime(curTime);
                            mPlaybackFragment.mTimeRulerView.invalidate();
                        }
                    }
                });
            }
        };
        mTimeRulerViewTimer.schedule(mTimeRulerViewTimerTask, 0, 5000);

    }

    /**
     * Cancels both the timer and its task, and does nothing when neither is set.
     */
    public void stopAutoUpdateTimeRulerViewPointLocation() {
        if (mTimeRulerViewTimer != null) {
            mTimeRulerViewTimer.cancel();
            mTimeRulerViewTimer = null;
        }
        if (mTimeRulerViewTimerTask != null) {
            mTimeRulerViewTimerTask.cancel();
            mTimeRulerViewTimerTask = null;
        }
    }

    /**
     * Only defers to the default handling, which finishes the activity; onDestroy then releases
     * the player.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Applies the chosen rate to the player, stores it and updates the icon. The boolean from the
     * SDK is ignored, so the icon changes even if the rate was not applied.
     */
    @Override
    public void onClickTripleSpeedPopupWindowBeisu(EZConstants.EZPlaybackRate beisu) {
        setPlaybackRate(beisu);
        mPlaybackRate = beisu;
        updateSpeedIcon(beisu);
    }

    /**
     * Needs a non-null player. That holds here because the popup only opens while mIsPlaying,
     * which is set after a player has been created.
     */
    private boolean setPlaybackRate(EZConstants.EZPlaybackRate rate) {
        return mPlayer.setPlaybackRate(rate);
    }
}
