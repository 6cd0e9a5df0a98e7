/*
 * Plays one video, identified by the vid in the launching intent, under a title bar whose left
 * button closes the screen. initView reads the title and vid and marks the window secure. initData
 * starts playback through initVideo and play, which reset the player widgets before handing the
 * vid to the video view. initEvent attaches the controller, loading, cover and question views to
 * the video view, applies the requested play mode and registers the playback, gesture, preparation
 * and drag-seek listeners. The two swipe listeners share seekPosition as the in-progress seek
 * target, and the lifecycle callbacks pause, resume and tear down the player.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.log.TorlevoCommonLog;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.easefun.polyvsdk.video.TorlevoVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerAnswerView;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerAudioCoverView;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerLogoView;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerMediaController;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerProgressView;
import com.veldelia.safe.safecollege.torlevo.util.TorlevoScreenUtils;
import com.veldelia.safe.safecollege.torlevo.view.TorlevoLoadingLayout;

import java.text.DecimalFormat;

public class SafePlayTopVideoActivity extends BaseActivity  {


    /**
     * Looked up by id in initView rather than bound, so it is null until then;
     * onConfigurationChanged depends on it.
     */
    public View toolbarView;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.iv_player)
    public ImageView iv_player;
    @BindView(R.id.tv_safe_num)
    public TextView tv_safe_num;
    @BindView(R.id.tv_safe_title)
    public TextView tv_safe_title;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_all_tag)
    public RelativeLayout rl_all_tag;

    /** 视频界面UI元素 */
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    /**
     * Both are filled from the "title" and "vid" intent extras; a missing vid makes play refuse to
     * start.
     */
    private String title;
    private String vid;

    /** 视频播放器布局 */
    @BindView(R.id.view_layout)
    public RelativeLayout viewLayout;
    private boolean paused;
    private boolean ready;

    /** 视频控制相关 */
    private int seekPosition = 0;
    /**
     * Pads whole numbers to at least two digits, e.g. 5 formats as "05" and 125 as "125".
     */
    public DecimalFormat timeFormat = new DecimalFormat("#00");
    /** 视频控制UI元素 */
    @BindView(R.id.torlevo_video_view)
    public TorlevoVideoView videoView;
    @BindView(R.id.torlevo_video_controller)
    public TorlevoPlayerMediaController mediaController;
    @BindView(R.id.torlevo_player_progress_view)
    public TorlevoPlayerProgressView progressView;
    @BindView(R.id.loading_layout)
    public TorlevoLoadingLayout loadingLayout;
    @BindView(R.id.torlevo_cover_view)
    public TorlevoPlayerAudioCoverView coverView;
    @BindView(R.id.torlevo_player_question_view)
    public TorlevoPlayerAnswerView questionView;
    @BindView(R.id.logo_layout)
    public TorlevoPlayerLogoView logoView;

    /** 视频播放模式 */
    public enum PlayMode {
        /**
         * These codes are the values expected in the "playMode" intent extra.
         */
        landScape(3), portrait(4);

        private final int code;

        PlayMode(int code) {
            this.code = code;
        }

        public static PlayMode getPlayMode(int code) {
            switch (code) {
                case 3:
                    return landScape;
                case 4:
                    return portrait;
                default:
                    // Unknown codes give null, which initEvent replaces with portrait.
                    return null;
            }
        }

        public int getCode() {
            return code;
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_safe_study_detail;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        vid = intent.getStringExtra("vid");
        toolbarView = findViewById(R.id.include_toolbar);
        tvTitle.setText(title);
        rlRight.setVisibility(View.INVISIBLE);
        rl_all_tag.setVisibility(View.GONE);
        presenter = new BasePresenter(this, this);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and off
        // non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void initData(Context context) {
        initVideo();
    }

    @Override
    public void onBackPressed() {
        // Pauses playback through the controller before the default back handling closes the
        // screen.
        mediaController.pause();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toolbar is hidden only for landscape and shown for every other orientation value.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbarView.setVisibility(View.GONE);

        } else {
            toolbarView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Player parts are released before the base class teardown runs.
     */
    @Override
    public void onDestroy() {
        /** 释放VideoView */
        videoView.destroy();
        /** 释放AudioCoverView */
        coverView.hide();
        /** 释放MediaController */
        mediaController.disable();
        /** 释放QuestionView */
        questionView.hide();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        paused = true;
        videoView.pause();
        mediaController.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        videoView.resume();
        mediaController.resume();
        super.onResume();
    }

    @Override
    public void onStop() {
        videoView.pause();
        mediaController.pause();
        super.onStop();
    }

    public void initVideo(){
        // The placeholder image is hidden and the intent's vid is loaded at once.
        iv_player.setVisibility(View.GONE);
        play(vid, 0, true, false);
    }

    public void play(String vid, int bitrate, boolean playNow, boolean autoContinue) {
        // A null or empty vid only shows a toast and leaves the current player untouched.
        if (TextUtils.isEmpty(vid)) {
            showToast("vid 不能为空！");
            return;
        }

        // 切换另一个视频前释放资源
        videoView.release();

        // 释放资源后，重置mediaController与progressView
        mediaController.hide();
        mediaController.resetView();
        progressView.resetMaxValue();

        // 释放资源后隐藏loading
        loadingLayout.setVisibility(View.GONE);

        // 切换另一个视频前，移除播放器的Logo
        logoView.removeAllLogo();

        // 重置答题识别
        questionView.hide();



        // With playNow false the player is reset but no video is loaded.
        if (playNow) {
            // 设置视频
            videoView.setVid(vid);
        }

        // 播放音频视频模式决定的封面
        if ("video".equals(videoView.getPriorityMode())) {
            coverView.hide();
        }
    }

    @Override
    public void initEvent(Context context) {
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);

        // 设置跳转的类型
        videoView.setSeekType(1);
        videoView.setPlayerBufferingIndicator(loadingLayout);

        // 设置问答功能是否开启
        videoView.setOpenQuestion(true);
        // 设置答题的截止时间
        videoView.setQuestionOverdueTime(0, 0, 0);
        videoView.setQuestionAnswerOverdueTime(0, 0, 0);

        /** 播放前的准备工作 */
        loadingLayout.bindVideoView(videoView);
        mediaController.setAudioCoverView(coverView);
        mediaController.setDragSeekStrategy(1);
        questionView.setTorlevoVideoView(videoView);
        TorlevoScreenUtils.generateHeight16_9(this);
        // Flips the controller's visibility from whatever state it starts in.
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
        Intent intent = getIntent();
        // An absent extra falls back to the portrait code 4; a present but unknown value yields
        // null, which is caught just below.
        PlayMode playMode = PlayMode.getPlayMode(intent.getIntExtra("playMode", PlayMode.portrait.getCode()));

        if (playMode == null) {
            playMode = PlayMode.portrait;
        }
        switch (playMode) {
            case landScape:
                // 设置横屏
                mediaController.changeToFullScreen();
                break;
            case portrait:
                // 设置竖屏
                mediaController.changeToSmallScreen();
                break;
            default:
                break;
        }
        /* 暂停或播放时触发 */
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPlay() {
                coverView.startAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.torlevo_btn_pause_port, "start", 2, 2);
            }

            @Override
            public void onPause() {
                coverView.stopAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.torlevo_btn_play_port, "pause", 1, 1);

            }

            @Override
            public void onCompletion() {
                coverView.stopAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.torlevo_btn_play_port, "pause", 1, 1);

            }
        });

        // Left swipes seek backwards. A seekPosition of 0 means no seek is in progress, so the
        // first callback starts from the current position, and each later callback moves back by
        // times seconds. A target at or below zero is stored as -1, not 0, so the next callback
        // does not read the live position again. Example: from 5000 ms, times 3 gives 2000, a
        // second times 3 gives -1, and the end callback clamps that to 0 and seeks to the start.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean start, int times, boolean end) {
                LogUtil.e("TAG:", "start:" + start + " times:" + times + " end:" + end);
                // While the controller is locked the gesture is ignored and seekPosition keeps its
                // value.
                if (mediaController.isLocked()) {
                    return;
                }
                mediaController.hideTickTips();
                if (seekPosition == 0) {
                    seekPosition = videoView.getCurrentPosition();
                }
                if (!end) {
                    seekPosition -= times * 1000;
                    if (seekPosition <= 0) {
                        seekPosition = -1;
                    }
                } else {
                    if (seekPosition < 0) {
                        seekPosition = 0;
                    }
                    if (mediaController.canDragSeek(seekPosition)) {
                        videoView.seekTo(seekPosition);
                        // A completed video is restarted after the backward seek.
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                    }
                    // Returning to 0 makes the next gesture start from the live position.
                    seekPosition = 0;
                }
                // The last argument is false here and true in the right-swipe listener; after the
                // end step the progress view receives 0.
                progressView.setViewProgressValue(seekPosition, videoView.getDuration(), end, false);
            }
        });
        videoView.setOnChangeModeListener(new IPolyvOnChangeModeListener() {
            @Override
            public void onChangeMode(String mode) {
                coverView.changeModeFitCover(videoView, mode);
            }
        });

        ((TorlevoVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mediaController.preparedView();
                progressView.setViewMaxValue(videoView.getDuration());
            }
        });

        // Right swipes seek forward and share seekPosition with the left-swipe listener. Each
        // callback adds times seconds and is capped at the duration. Example: with a duration of
        // 60000 at 58000, times 3 caps the target at 60000. When the video has completed, the end
        // step seeks and restarts only if the target lies before the end, so swiping to the very
        // end of a finished video does nothing.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean start, int times, boolean end) {
                if (mediaController.isLocked()) {
                    return;
                }
                mediaController.hideTickTips();
                if (seekPosition == 0) {
                    seekPosition = videoView.getCurrentPosition();
                }
                if (!end) {
                    seekPosition += times * 1000;
                    if (seekPosition > videoView.getDuration()) {
                        seekPosition = videoView.getDuration();
                    }
                } else {
                    if (seekPosition > videoView.getDuration()) {
                        seekPosition = videoView.getDuration();
                    }
                    if (mediaController.canDragSeek(seekPosition)) {
                        if (!videoView.isCompletedState()) {
                            videoView.seekTo(seekPosition);
                        } else {
                            if (videoView.isCompletedState() && seekPosition != videoView.getDuration()) {
                                videoView.seekTo(seekPosition);
                                videoView.start();
                            }
                        }
                    }
                    seekPosition = 0;
                }
                progressView.setViewProgressValue(seekPosition, videoView.getDuration(), end, true);
            }
        });

        // The callbacks only log; each strategy code is paired with the name printed in its log
        // line.
        mediaController.setOnDragSeekListener(new TorlevoPlayerMediaController.OnDragSeekListener() {
            @Override
            public void onDragSeekBan(int dragSeekStrategy) {
                switch (dragSeekStrategy) {
                    case 2:
                        TorlevoCommonLog.d("TAG", "drag seek ban because dragSeekStrategy is set to "
                                + "DRAG_SEEK_PLAYED");
                        break;
                    case 1:
                        TorlevoCommonLog.d("TAG", "drag seek ban because dragSeekStrategy is set to "
                                + "DRAG_SEEK_BAN");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onDragSeekSuccess(int seekPositionBeforeDragSeek, int seekPositionAfterDragSeek) {
                TorlevoCommonLog.d("TAG", "drag seek success, position before seek = " + seekPositionBeforeDragSeek
                        + ", position after seek = " + seekPositionAfterDragSeek);
            }
        });
    }



    /**
     * Only rl_left is bound to this handler, and it closes the screen; any other id falls through
     * with no action.
     */
    @OnClick({R.id.rl_left})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;

        }
    }


}
