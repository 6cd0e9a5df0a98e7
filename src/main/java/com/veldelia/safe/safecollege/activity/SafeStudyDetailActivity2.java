/*
 * Shows one course's study materials in a list and presents the selected one either in the video
 * player or as a paged picture viewer with a per-page study timer. initView reads the intent
 * extras, initEvent wires the player, gesture and preview listeners, and initData builds the list
 * adapter and calls getData. getData fills materialList and hands the server's play_index item to
 * playVideo. playVideo reports the previous material's progress, then getStudyTime fetches a
 * resume record and calls initVideo, which branches on the material type. Picture timing shares
 * currentPage, currentPicIndex, startTime and pageDurations, and the one-second picTimer runs on
 * the main-thread handler. Lifecycle hooks, back navigation and material switches send progress
 * through updateHasStudy and uploadStudyTime.
 */
package com.veldelia.safe.safecollege.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.easefun.polyvsdk.video.TorlevoVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefaultToast;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.safecollege.adapter.ImagePagerAdapter2;
import com.veldelia.safe.safecollege.adapter.SafeStudyDetailsAdapter;
import com.veldelia.safe.safecollege.bean.PageRecordsBean;
import com.veldelia.safe.safecollege.bean.ResponseGetTryTimeBean;
import com.veldelia.safe.safecollege.bean.ResponseLeftFlowBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyDetailBean;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerAnswerView;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerAudioCoverView;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerLogoView;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerMediaController;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerProgressView;
import com.veldelia.safe.safecollege.torlevo.util.TorlevoScreenUtils;
import com.veldelia.safe.safecollege.torlevo.view.TorlevoLoadingLayout;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SafeStudyDetailActivity2 extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_player)
    public ImageView iv_player;
    @BindView(R.id.torlevo_video_view)
    public TorlevoVideoView videoView;
    @BindView(R.id.torlevo_cover_view)
    public TorlevoPlayerAudioCoverView coverView;
    @BindView(R.id.torlevo_video_controller)
    public TorlevoPlayerMediaController mediaController;
    @BindView(R.id.torlevo_player_progress_view)
    public TorlevoPlayerProgressView progressView;
    @BindView(R.id.loading_layout)
    public TorlevoLoadingLayout loadingLayout;
    @BindView(R.id.logo_layout)
    public TorlevoPlayerLogoView logoView;
    @BindView(R.id.torlevo_player_question_view)
    public TorlevoPlayerAnswerView questionView;
    @BindView(R.id.view_layout)
    public RelativeLayout view_layout;
    @BindView(R.id.rl_material)
    public RelativeLayout rl_material;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    public View toolbarView;
    @BindView(R.id.tv_safe_title)
    public TextView tv_safe_title;
    @BindView(R.id.tv_safe_num)
    public TextView tv_safe_num;
    @BindView(R.id.iv_full_screen)
    public ImageView iv_full_screen;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R.id.indicator_container)
    public LinearLayout indicator_container;
    @BindView(R.id.tv_page_indicator)
    public TextView tv_page_indicator;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;

    /**
     * Target of a swipe seek, in milliseconds. 0 means no swipe is in progress, so the first
     * callback of a gesture seeds it from the current position; a left swipe stores -1 instead of
     * 0 so that reseeding cannot happen mid-gesture.
     */
    private int seekPosition = 0;
    private Intent intent;
    /**
     * Raw code from the "playMode" extra, which defaults to portrait's code 4; initEvent maps it
     * through PlayMode.getPlayMode.
     */
    private int playModeCode;
    private int index;
    private SafeStudyDetailsAdapter adapter;
    /**
     * Backing list shared with SafeStudyDetailsAdapter; getData clears and refills it in place, so
     * the adapter sees the new contents after notifyDataSetChanged.
     */
    public List<ResponseStudyDetailBean.DataBean.MaterialListBean> materialList = new ArrayList<>();

    private SafeStudyDetailsAdapter.ViewClickListener clickListener;
    private String courseId = "";
    /**
     * Value of the "from_type" extra; any value other than 1 makes initEvent apply drag-seek
     * strategy 1 to the controller.
     */
    private int fromType;
    /**
     * True unless the stored login_flag is 1; updateHasStudy sends it as flag "1" (trial) or "0".
     */
    private boolean isTrial;
    private boolean paused;

    private String companyId;
    private int tryTime;
    /**
     * Read from is_shandong_company in getData; play() applies the course's trial limit only when
     * this is 1.
     */
    private int shandongFlag;
    /**
     * Keeps the trial-ended dialog from being shown again on every position callback while
     * playback stays past the limit.
     */
    private boolean tryDialogShown = false;
    public AlertDialogDefaultToast tryEndDialog;
    /**
     * Pads numbers to at least two digits, for example 3 becomes "03", so checkDataFlow can build
     * a yyyy-MM-dd date string.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#00");

    /**
     * Screen orientation requested through the intent: code 3 is landscape and code 4 is portrait.
     */
    public enum PlayMode {landScape(3), portrait(4);

        public int getCode() {
            return code;
        }

        private final int code;

        private PlayMode(int code) {
            this.code = code;
        }

        /**
         * Returns null for every code except 3 and 4; initEvent treats that null as portrait.
         */
        public static PlayMode getPlayMode(int code) {
            switch (code) {
                case -1:
                case 0:
                case 1:
                    return null;
                case 2:
                default:
                    return null;
                case 3:
                    return landScape;
                case 4:
                    return portrait;
            }
        }
    }

    private int type;
    /**
     * Resume point returned by the server. For video it is in seconds and onPrepared seeks to
     * record * 1000; for pictures initVideo uses it as the starting page index.
     */
    public int record;
    /**
     * Set to true only by onCompletion and cleared on play or pause; when true, back navigation
     * closes the screen without first sending progress.
     */
    public boolean isPlayed;
    public String source_name;

    // 图片浏览相关字段
    private ImagePagerAdapter2 pagerAdapter;
    private ResponseStudyDetailBean.DataBean.MaterialListBean currentMaterial;
    /**
     * Type of the material shown last; -1 until the first initVideo. The lifecycle hooks run
     * picture timing only when it is neither -1 nor 1 (video).
     */
    private int materialType = -1;
    private int currentPage = 0;
    /**
     * Wall-clock time in milliseconds when the current page began to be timed. 0 means no timing
     * is active, which startPageTiming and recordPageDuration both check.
     */
    private long startTime;
    private Runnable durationTimer;
    /**
     * Accumulated viewing time in milliseconds for each page index, seeded from the material's
     * duration map and copied back into the material by recordPageDuration.
     */
    private HashMap<Integer, Long> pageDurations = new HashMap<>();
    private int selectedIndicator = 0;
    private boolean playedFlag;
    private int screenHeight;
    private ImagePagerAdapter2.OnPreviewEventListener previewListener;
    /**
     * Set once by startPageDurationTimer and not cleared anywhere in this class, so later calls
     * return early.
     */
    private boolean timerStarted = false;
    private boolean isFullScreen = false;
    private int collapsedHeightDp = 200; // 原始高度200dp
    /**
     * Main-looper handler that runs picTimer, durationTimer and the delayed re-enabling of paging;
     * onDestroy drops the reference.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Page that picTimer credits each second; onPageSelected keeps it in step with the ViewPager
     * position.
     */
    private int currentPicIndex = 0;
    /**
     * Learned seconds per page as credited by picTimer; resetTimerForNewMaterial clears it.
     */
    private Map<Integer, Long> pageLearnedTimes = new HashMap<>();

    /**
     * Adds one second per tick to the current page's learned_time until it reaches
     * per_page_time_length. For example, with "00:00:30" the cap is 30 s, so a page at 29 goes to
     * 30, and the next tick takes the capped branch. A length that parses to 0 disables the cap,
     * so the count grows without limit.
     */
    private Runnable picTimer = new Runnable() {
        @Override
        public void run() {
            if (currentMaterial == null) return;
            List<ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean> picList = currentMaterial.getPic_list();
            if (picList == null || picList.size() == 0) return;
            // currentPicIndex comes from onPageSelected positions, so it is expected to lie within
            // picList.
            ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean currentPicBean = picList.get(currentPicIndex);
            long learnedTime = parseLearnedTime(currentPicBean.getLearned_time());
            String durationStr = currentMaterial.getPer_page_time_length();
            long duration = parseDurationSeconds(durationStr);
            if (duration > 0 && learnedTime >= duration) {
                // 已达上限，不再累加
                if (pagerAdapter != null) {
                    // After the cap, the tick keeps rescheduling itself (while an adapter exists)
                    // so checkLastPageLearned is polled each second until it stops the timer.
                    handler.postDelayed(this,1000);
                }
                checkLastPageLearned();
                return;
            }
            // The new count is written to the bean, the local map and the adapter, so the page
            // label, canSwitchToPage and the upload in updateHasStudy all read the same value.
            learnedTime += 1;
            currentPicBean.setLearned_time(String.valueOf(learnedTime));
            pageLearnedTimes.put(currentPicIndex, learnedTime);
            if (pagerAdapter != null) {
                pagerAdapter.updateItem(currentPicIndex, learnedTime);
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_study_detail2;
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives whatever clickListener holds at this moment; the listener object
        // itself is created in initEvent.
        adapter = new SafeStudyDetailsAdapter(this, materialList, clickListener);
        recyclerView.setAdapter(adapter);
        // A stored login_flag of 1 marks a full user. Any other value, including a missing flag
        // (default 0), makes this a trial session and requests the trial length from the server.
        if (SpUtils.getInt(this, "login_flag", 0) == 1) {
            isTrial = false;
        } else {
            isTrial = true;
            getTryTime();
        }
        // courseId comes from the "id" extra; without it no detail request is made.
        if (!TextUtils.isEmpty(courseId)) {
            getData();
        } else {
            showToast("参数为空");
        }
    }

    @Override
    public void initEvent(Context context) {
        // The controller is configured against the player's container before it is attached to
        // videoView.
        mediaController.initConfig(view_layout);
        videoView.setMediaController(mediaController);

        /*增加播放器的其他设置项*/
        videoView.setSeekType(1);
        videoView.setPlayerBufferingIndicator(loadingLayout);//载入动画配置到播放器中
        videoView.setOpenQuestion(true);//互动问答
        videoView.setAutoContinue(false);

        loadingLayout.bindVideoView(videoView);//加载动画绑定
        mediaController.setAudioCoverView(coverView);

        // With from_type 1 the controller keeps its own default drag behaviour.
        if (fromType != 1) {
            mediaController.setDragSeekStrategy(1);//拖动播放控制
        }

        //互动问答绑定
        questionView.setTorlevoVideoView(videoView);

        tryEndDialog = new AlertDialogDefaultToast(this, "试看已结束，如需完整使用产品，请联系\n客服微信：demo_service\n客服电话：010-00000000\n客服手机：100-0000-0000\n", "取消", "我知道了");

        //播放器高度手动调整为16:9
        TorlevoScreenUtils.generateHeight16_9(this);
        // Flips the controller's current visibility once at start-up.
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }

        //全屏转换
        PlayMode playMode = PlayMode.getPlayMode(playModeCode);
        if (playMode == null) {
            playMode = PlayMode.portrait;
        }
        switch (playMode) {
            case landScape:
                mediaController.changeToFullScreen();
                break;
            case portrait:
                mediaController.changeToSmallScreen();
                break;
        }

        // Adapter callbacks: play goes through playVideo so the previous material is reported
        // first. getWatchTimeDuration ignores its argument and returns the player's own watch
        // time.
        clickListener = new SafeStudyDetailsAdapter.ViewClickListener() {
            @Override
            public void play(ResponseStudyDetailBean.DataBean.MaterialListBean materialBean) {
                playVideo(materialBean);
            }

            @Override
            public int getWatchTimeDuration(int learned_time) {
                return videoView.getWatchTimeDuration();
            }
        };

        ((TorlevoVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                Log.e("TAG:", "onPrepared start:");
                // 视频播放准备完成事件
                mediaController.preparedView();
                //进度条最大值设置
                progressView.setViewMaxValue(videoView.getDuration());
                // Resumes from the server record in seconds; for example, record 75 seeks to 75000
                // ms. A player left in completed state is restarted so the seek actually plays.
                videoView.seekTo(record * 1000);
                if (videoView.isCompletedState()) {
                    videoView.start();
                }
            }
        });

        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPlay() {// 播放事件
                // Play and pause both clear isPlayed, so only a finished video allows leaving
                // without a progress update.
                isPlayed = false;
                coverView.startAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.torlevo_btn_pause_port, "start", 2, 2);
            }

            @Override
            public void onPause() {// 暂停事件
                isPlayed = false;
                coverView.stopAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.torlevo_btn_play_port, "pause", 1, 1);
            }

            @Override
            public void onCompletion() {// 播放完成事件
                // On completion, the finished material (the adapter's lastBean) is reported
                // without closing the screen, marked as played, and its list row is refreshed with
                // the watch time.
                if (adapter.lastBean != null) {
                    updateHasStudy(adapter.lastBean, false);
                    isPlayed = true;
                    int learned_time = videoView.getWatchTimeDuration();
                    adapter.updateProgress(learned_time);
                    adapter.notifyItemChanged(materialList.indexOf(adapter.lastBean));
                    Log.e("TAG:", "watchTimeDuration: " + learned_time);
                    Log.e("TAG:", "CurrentPosition: adapter.lastBean" + videoView.getCurrentPosition());
                }
                coverView.stopAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.torlevo_btn_play_port, "pause", 1, 1);
            }
        });

        // Left swipe moves the target back by times seconds. For example, from 50000 ms with times
        // 3 it becomes 47000. Reaching 0 or below stores -1, and when the gesture ends the value
        // is clamped to 0 before seeking. The seek happens only if the controller allows dragging
        // to that point.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean start, int times, boolean end) {
                Log.e("TAG:", "LeftListener start:" + start + " times:" + times + " end:" + end);
                if (mediaController.isLocked()) {
                    return;
                }
                mediaController.hideTickTips();
                if (seekPosition == 0) {
                    seekPosition = videoView.getCurrentPosition();
                }
                if (end) {
                    if (seekPosition < 0) {
                        seekPosition = 0;
                    }
                    if (mediaController.canDragSeek(seekPosition)) {
                        videoView.seekTo(seekPosition);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                    }
                    seekPosition = 0;
                } else {
                    seekPosition -= times * 1000;
                    // -1 rather than 0 keeps the next callback of the same gesture from reseeding
                    // from the player position.
                    if (seekPosition <= 0) {
                        seekPosition = -1;
                    }
                }
                progressView.setViewProgressValue(seekPosition, videoView.getDuration(), end, false);
            }
        });

        videoView.setOnChangeModeListener(new IPolyvOnChangeModeListener() {
            @Override
            public void onChangeMode(String mode) {
                coverView.changeModeFitCover(videoView, mode);
            }
        });

        // Right swipe moves the target forward by times seconds, clamped to the duration. After
        // completion, the player restarts only when the target is short of the end, so swiping to
        // the very end does not replay.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean start, int times, boolean end) {
                Log.e("TAG:", "RightListener start:" + start + " times:" + times + " end:" + end);
                if (mediaController.isLocked()) {
                    return;
                }
                mediaController.hideTickTips();
                if (seekPosition == 0) {
                    seekPosition = videoView.getCurrentPosition();
                }
                if (end) {
                    if (seekPosition > videoView.getDuration()) {
                        seekPosition = videoView.getDuration();
                    }
                    if (mediaController.canDragSeek(seekPosition)) {
                        if (!videoView.isCompletedState()) {
                            videoView.seekTo(seekPosition);
                        } else if (videoView.isCompletedState() && seekPosition != videoView.getDuration()) {
                            //视为拖动播放
                            videoView.seekTo(seekPosition);
                            videoView.start();
                        }
                    }
                    seekPosition = 0;
                } else {
                    seekPosition += times * 1000;
                    if (seekPosition > videoView.getDuration()) {
                        seekPosition = videoView.getDuration();
                    }
                }
                progressView.setViewProgressValue(seekPosition, videoView.getDuration(), end, true);
            }
        });
        
        // Of the preview events, only scale changes matter: paging is disabled while a picture is
        // zoomed so that panning does not flip pages.
        previewListener = new ImagePagerAdapter2.OnPreviewEventListener() {
            @Override
            public void onClick(int position) {}
            @Override
            public void onLongPressDownload(LocalMedia media) {}
            @Override
            public void onBackPressed() {}
            @Override
            public void onScaleStateChanged(boolean scaled) {
                viewPager.setUserInputEnabled(!scaled);
            }
        };
    }

    @OnClick({R.id.iv_full_screen, R.id.rl_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                if (adapter.lastBean != null) {
                    // Leaving without an update is allowed only after the video has finished or
                    // while a question is showing; otherwise progress is reported first and the
                    // screen closes on the reply.
                    if (isPlayed || questionView.getVisibility() == View.VISIBLE) {
                        postRefreshListEvent();
                        finish();
                    } else {
                        updateHasStudy(adapter.lastBean, true);
                    }
                } else {
                    postRefreshListEvent();
                    finish();
                }
                break;
            // Toggles the picture viewer between its 200dp height and the full screen height.
            case R.id.iv_full_screen:
                toggleFullScreen();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏隐藏标题栏
            toolbarView.setVisibility(View.GONE);
        } else {
            //竖屏显示标题栏
            toolbarView.setVisibility(View.VISIBLE);
        }
        // Rotation hides the trial dialog; checkTryTime can show it again on the next overshoot.
        tryEndDialog.hide();
    }

    @Override
    public void onDestroy() {
        Log.e("TAG:", "WatchTimeDuration2:" + videoView.getWatchTimeDuration());
        Log.e("TAG:", "CurrentPosition2:" + videoView.getCurrentPosition());
        videoView.destroy();//清除播放器
        coverView.hide();
        mediaController.disable();
        questionView.hide();
        
        // 清理图片相关资源
        if (handler != null && durationTimer != null) {
            // The pending duration ticks are removed before the handler reference is dropped.
            handler.removeCallbacks(durationTimer);
        }
        handler = null;
        durationTimer = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听手机上的返回按键
            // Same rule as the toolbar back button: returning true consumes the key, and the
            // screen closes later from the updateHasStudy reply.
            if (adapter.lastBean != null) {
                if (isPlayed || questionView.getVisibility() == View.VISIBLE) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    updateHasStudy(adapter.lastBean, true);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        paused = true;
        // Every pause also sends the resume record through uploadStudyTime, for video and pictures
        // alike.
        videoView.pause();
        mediaController.pause();

        // 上传学习进度
        uploadStudyTime();
        
        // 记录图片浏览时长
        if (materialType != -1 && materialType != 1) {
            // For picture material, pausing adds the elapsed page time to pageDurations and stops
            // the per-second credit, so time spent away is not counted.
            if (materialList != null && !materialList.isEmpty()) {
                recordPageDuration();
                stopPicTimer();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        videoView.resume();
        mediaController.resume();
        
        // 重新开始图片浏览计时
        if (materialType != -1 && materialType != 1) {
            // startPageTiming does nothing if timing is already active (startTime non-zero), so
            // repeated resume and focus calls do not reset the page start.
            if (materialList != null && !materialList.isEmpty()) {
                startPageTiming();
                startPicTimer();
            }
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        videoView.pause();
        mediaController.pause();
        
        // 停止图片浏览计时
        if (materialType != -1 && materialType != 1) {
            // Same bookkeeping as onPause; recordPageDuration returns immediately if onPause
            // already closed the interval.
            if (materialList != null && !materialList.isEmpty()) {
                recordPageDuration();
                stopPicTimer();
            }
        }
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.e("TAG:", "onWindowFocusChanged: hasFocus:" + hasFocus);
        // Losing focus, for example to a dialog or the notification shade, pauses picture timing
        // just as onPause does, and regaining focus restarts it.
        if (materialType != -1 && materialType != 1) {
            if (materialList != null && !materialList.isEmpty()) {
                if (!hasFocus) {
                    recordPageDuration();
                    stopPicTimer();
                } else {
                    startPageTiming();
                    startPicTimer();
                }
            }
        }
    }

    /**
     * Requests the course detail for courseId using the stored company_id and user_id; an empty
     * string is sent when either is missing.
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", courseId);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.getStudyDetail(map), new BaseDataBridge<ResponseStudyDetailBean>() {
            @Override
            public void onSuccess(ResponseStudyDetailBean responseBean) {
                // A reply without data leaves the list and the player unchanged.
                if (responseBean.getData() == null) {
                    return;
                }

                materialList.clear();

                // Both values arrive as strings; Integer.parseInt throws NumberFormatException if
                // they are not numeric.
                shandongFlag = Integer.parseInt(responseBean.getData().getIs_shandong_company());
                tryTime = Integer.parseInt(responseBean.getData().getTrail_time());

                List<ResponseStudyDetailBean.DataBean.MaterialListBean> material_list = responseBean.getData().getMaterial_list();
                if (EmptyUtils.isNotEmpty(responseBean.getData().getCompany_id())) {
                    companyId = responseBean.getData().getCompany_id();
                }
                if (material_list != null && material_list.size() > 0) {
                    // play_index picks the material to mark as selected and to open first; it must
                    // be a valid index into material_list.
                    int play_index = Integer.parseInt(responseBean.getData().getPlay_index());
                    ResponseStudyDetailBean.DataBean.MaterialListBean materialBean = material_list.get(play_index);
                    materialBean.setSelected(true);
                    materialList.addAll(material_list);

                    adapter.notifyDataSetChanged();

                    // Opens the server-chosen material through playVideo, which does nothing in
                    // landscape.
                    playVideo(material_list.get(Integer.parseInt(responseBean.getData().getPlay_index())));
                }

                if (!TextUtils.isEmpty(responseBean.getData().getName())) {
                    tv_safe_title.setText(responseBean.getData().getName());
                } else {
                    tv_safe_title.setText("");
                }
                // Lesson count label, built as "共" + count + "个课时".
                tv_safe_num.setText("共" + responseBean.getData().getCount() + "个课时");
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("获取验证码失败，请稍后再试");
            }
        }, false);
    }

    public ResponseStudyDetailBean.DataBean.MaterialListBean clickBean;

    /**
     * Stores the chosen material in clickBean, which uploadStudyTime reads, then fetches its saved
     * position before initVideo shows it.
     */
    public void getStudyTime(ResponseStudyDetailBean.DataBean.MaterialListBean materialBean) {
        clickBean = materialBean;
        // Reset before the request, so a failed call or a non-numeric reply starts the material
        // from the beginning.
        record = 0;
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("material_id", "" + clickBean.getId());
        presenter.getData(presenter.dataManager.getStudyTime(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean responseBean) {
                if (!TextUtils.isEmpty(responseBean.getData())) {
                    try {
                        record = Integer.parseInt(responseBean.getData());
                        Log.e("TAG:", "Random record :" + record);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // initVideo runs on both success and failure, so the material opens even when the
                // position lookup fails.
                initVideo(materialBean);
            }

            @Override
            public void onFailure(Throwable e) {
                initVideo(materialBean);
            }
        });
    }

    /**
     * Sends an empty parameter map; on success the returned trial length becomes the position
     * limit. Failure leaves no limit installed.
     */
    public void getTryTime() {
        HashMap<String, String> map = new HashMap<>();
        presenter.getData(presenter.dataManager.getTryTime(map), new BaseDataBridge<ResponseGetTryTimeBean>() {
            @Override
            public void onSuccess(ResponseGetTryTimeBean responseBean) {
                int time = responseBean.getData().getTry_time();
                setTryTime(time);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void initVideo(ResponseStudyDetailBean.DataBean.MaterialListBean materialBean) {
        // The material type decides the branch: 1 shows the player area, and any other value shows
        // the picture viewer.
        materialType = materialBean.getType();
        if (materialType == 1) {
            view_layout.setVisibility(View.VISIBLE);
            rl_material.setVisibility(View.GONE);
            // Removes every pending runnable on the handler (picTimer, durationTimer and the
            // delayed paging re-enable), so no picture timing continues during video.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            tvTitle.setText("学习课程页");
            isPlayed = false;
            // type is the "type" extra; 1 plays the video at once, and any other value first
            // checks the company's traffic package in checkDataFlow.
            if (type == 1) {
                iv_player.setVisibility(View.GONE);
                play(materialBean.getVideo_src(), 0, true, false, materialBean);
            } else {
                checkDataFlow(materialBean);
            }
        } else {
            view_layout.setVisibility(View.GONE);
            rl_material.setVisibility(View.VISIBLE);
            
            // 停止视频播放并释放资源
            videoView.release();
            // The player is released and its overlays reset so that no audio or controls linger
            // over the picture viewer.
            mediaController.hide();
            mediaController.resetView();
            progressView.resetMaxValue();
            loadingLayout.setVisibility(View.GONE);
            logoView.removeAllLogo();
            questionView.hide();

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            isPlayed = false;
            // 初始化图片预览器
            initIndicators(materialBean.getPic_list());
            initPageListener(materialBean.getPic_list());
            // Picture time resumes from the durations stored on the material, or starts empty.
            if (materialBean.getDuration() != null && !materialBean.getDuration().isEmpty()) {
                pageDurations.clear();
                pageDurations.putAll(materialBean.getDuration());
            } else {
                pageDurations.clear();
            }
            currentPage = 0;
            // Timing for page 0 starts now; currentPage is reset first so the time is booked to
            // the right page.
            startTime = System.currentTimeMillis();
            
            // 初始化图片适配器
            pagerAdapter = new ImagePagerAdapter2(this, viewPager, materialBean, materialBean.getPic_list(), previewListener);
            // A new adapter is built for each picture material and attached to the shared
            // ViewPager2.
            viewPager.setAdapter(pagerAdapter);
            
            // 设置初始页
            if (materialBean.getPic_list() != null && !materialBean.getPic_list().isEmpty()) {
                // The server record is clamped into the page range. For example, record 5 with 3
                // pictures opens page 2, and a negative record opens page 0.
                int initialPage = Math.max(0, Math.min(record, materialBean.getPic_list().size() - 1));
                viewPager.setCurrentItem(initialPage, false);
            }
            
            // currentMaterial is what picTimer, canSwitchToPage and checkLastPageLearned read.
            currentMaterial = materialBean;
            startPicTimer();
        }
    }

    /**
     * Resets the player, controller, progress bar, logo and question overlay, then loads vid only
     * when keepLastPlayStatus is true. startPlayHeadTime and isAudio do not change this path.
     */
    public void play(String vid, int startPlayHeadTime, boolean keepLastPlayStatus, boolean isAudio, ResponseStudyDetailBean.DataBean.MaterialListBean materialBean) {
        //videoView的重置
        videoView.release();
        //控制栏的重置
        mediaController.hide();
        mediaController.resetView();
        //进度条最大值重置
        progressView.resetMaxValue();
        loadingLayout.setVisibility(View.GONE);

        logoView.removeAllLogo();

        //互动答题的重置
        questionView.hide();
        if (keepLastPlayStatus) {
            // For courses with shandongFlag 1, the trial length from the course detail replaces
            // any position listener installed from getTryTime; a length of 0 leaves the existing
            // listener.
            if (shandongFlag == 1) {
                videoView.setVid(vid);
                if (tryTime != 0) {
                    setTryTime(tryTime);
                }
            } else {
                videoView.setVid(vid);
            }
        }

        // The audio cover is hidden when the player's priority mode is "video".
        if ("video".equals(videoView.getPriorityMode())) {
            coverView.hide();
        }
    }

    public void setTryTime(int time) {
        // Replaces any earlier position listener, so only the most recent limit applies; the
        // lambda captures time in seconds.
        videoView.setOnGetCurrentPositionListener((vid, currentPositionMs) -> checkTryTime(time, vid, currentPositionMs));
    }

    // 超过试看时长时暂停并弹出提示
    private void checkTryTime(int time, String vid, int currentPositionMs) {
        // Limit in milliseconds; for example, time 60 gives 60000.
        int tryTimeMs = time * 1000;

        // At position 60500 with a 60000 limit, playback pauses and seeks back to exactly 60000,
        // so the trial cannot be watched past the limit.
        if (currentPositionMs > tryTimeMs) {
            Log.e("TAG:", "setTryTime start: currentPositionMs:" + currentPositionMs + " time:" + tryTimeMs);
            videoView.pause();
            videoView.seekTo(tryTimeMs);

            if (!tryDialogShown) {
                showTryEndDialog();
                tryDialogShown = true;
            }
        } else {
            // Dropping back under the limit (for example, after seeking backwards) re-arms the
            // dialog for the next overshoot.
            tryDialogShown = false;
        }
    }

    /**
     * Reports progress for one material. Video sends watch time and position; picture material
     * sends the current page and capped per-page times. With isBack set, it closes the screen once
     * the server answers, whether it accepts or not.
     */
    public void updateHasStudy(ResponseStudyDetailBean.DataBean.MaterialListBean materialBean, boolean isBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("course_id", courseId);
        map.put("material_id", "" + materialBean.getId());
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // flag "0" reports a full user and "1" a trial user.
        if (!isTrial) {
            map.put("flag", "0");
        } else {
            map.put("flag", "1");
        }

        Log.e("TAG:", "WatchTimeDuration:" + videoView.getWatchTimeDuration());
        Log.e("TAG:", "CurrentPosition:" + videoView.getCurrentPosition());

        if (materialBean.getType() == 1) {
            // learned_time is the player's watch time. play_location is the position in whole
            // seconds; for example, 125400 ms is sent as "125".
            map.put("learned_time", String.valueOf( videoView.getWatchTimeDuration()));
            map.put("play_location", String.valueOf(videoView.getCurrentPosition() / 1000));
        } else {
            // For pictures, play_location is the page index. The current interval is closed and
            // the per-second credit stopped before learned times are read, so the snapshot does
            // not change during the loop.
            map.put("play_location", String.valueOf(currentPage));
            recordPageDuration();
            stopPicTimer();
            List<PageRecordsBean> pageRecordsList = new ArrayList<>();
            for (int i = 0; i < materialBean.getPic_list().size(); i++) {
                PageRecordsBean bean = new PageRecordsBean();
                bean.setId(materialBean.getPic_list().get(i).getId());
                String learnedTimeStr = materialBean.getPic_list().get(i).getLearned_time();
                long learnedTime = parseLearnedTime(learnedTimeStr);
                String durationStr = materialBean.getPer_page_time_length();
                long duration = parseDurationSeconds(durationStr);
                // Each page's learned seconds are capped at the per-page length. With "00:01:00",
                // 75 is sent as 60 and 40 stays 40; a length that parses to 0 sends the raw value.
                bean.setLearned_time(duration > 0 && learnedTime >= duration ? safeLongToInt(duration) : (int) learnedTime);
                pageRecordsList.add(bean);
            }
            // A material with no pictures sends no page_records key.
            if (!pageRecordsList.isEmpty()) {
                map.put("page_records", pageRecordsList);
            } else {
                map.remove("page_records");
            }
        }

        presenter.getData(presenter.dataManager.updateHasStudy(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean responseBean) {
                // Success and failure are handled alike: with isBack set, the list refresh is
                // posted and the screen closes either way.
                if (isBack) {
                    postRefreshListEvent();
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (isBack) {
                    postRefreshListEvent();
                    finish();
                }
            }
        });
    }

    /**
     * Sends only the resume record for the clicked material, and ignores the reply.
     */
    public void uploadStudyTime() {
        if (clickBean != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", SpUtils.getString(this, "user_id", ""));
            map.put("material_id", "" + clickBean.getId());
            // record is overwritten with the current player position in seconds even for picture
            // material; for pictures, the page index is what gets sent.
            record = videoView.getCurrentPosition() / 1000;
            if (clickBean.getType() == 1) {
                map.put("record", "" + record);
            } else {
                map.put("record", "" + currentPage);
            }
            presenter.getData(presenter.dataManager.uploadStudyTime(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
                @Override
                public void onSuccess(ResponseGetVerificationCodeBean responseBean) {
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        }
    }

    /**
     * Switching material reports the previous one (the resume record plus full progress) before
     * loading the next. In landscape the call does nothing.
     */
    public void playVideo(ResponseStudyDetailBean.DataBean.MaterialListBean materialBean) {
        if (AppManager.getIsPortrait()) {//竖屏
            if (adapter.lastBean != null) {
                uploadStudyTime();
                updateHasStudy(adapter.lastBean, false);
            }
            // getStudyTime continues asynchronously into initVideo.
            getStudyTime(materialBean);
        }
    }

    /**
     * Restarts the per-second credit on page 0 of the given material with an empty per-page map.
     */
    public void resetTimerForNewMaterial(ResponseStudyDetailBean.DataBean.MaterialListBean materialBean) {
        stopPicTimer();
        currentMaterial = materialBean;
        currentPicIndex = 0;
        pageLearnedTimes.clear();
        startPicTimer();
    }

    /**
     * Gates video playback on the company's traffic package. Playback starts only when a package
     * exists, its end date is today or later, and file_size is below remain_flow scaled by 1024³.
     * Otherwise PlayErrorActivity opens with type 0 (insufficient remaining), 1 (expired) or 2 (no
     * package).
     */
    private void checkDataFlow(ResponseStudyDetailBean.DataBean.MaterialListBean materialBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        presenter.getData(presenter.dataManager.getLeftFlow(map), new BaseDataBridge<ResponseLeftFlowBean>() {
            @Override
            public void onSuccess(ResponseLeftFlowBean responseLeftFlowBean) {
                Calendar calendar = Calendar.getInstance();
                // Today as yyyy-MM-dd with zero-padded month and day, matching the pattern
                // isDateOneBigger parses. Calendar months start at 0, hence the + 1.
                String currentDate = calendar.get(Calendar.YEAR) + "-" + decimalFormat.format(calendar.get(Calendar.MONTH) + 1) + "-" + decimalFormat.format(calendar.get(Calendar.DAY_OF_MONTH));
                String end_time = responseLeftFlowBean.getData().getEnd_time();
                if (responseLeftFlowBean.getData().getHas_package() == 1) {
                    if (isDateOneBigger(end_time, currentDate)) {
                        // Float.parseFloat throws NumberFormatException if either string is not
                        // numeric.
                        if (Float.parseFloat(materialBean.getFile_size()) < Float.parseFloat(responseLeftFlowBean.getData().getRemain_flow()) * 1024*1024*1024 ) {
                            iv_player.setVisibility(View.GONE);
                            String video_src = materialBean.getVideo_src();
                            play(video_src, 0, true, false, materialBean);
                        } else {
                            intent = new Intent(SafeStudyDetailActivity2.this, PlayErrorActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("from_type", 1);
                            intent.putExtra("source_name", source_name);
                            startActivity(intent);
                        }
                    } else {
                        intent = new Intent(SafeStudyDetailActivity2.this, PlayErrorActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("from_type", 1);
                        intent.putExtra("source_name", source_name);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(SafeStudyDetailActivity2.this, PlayErrorActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("from_type", 1);
                    intent.putExtra("source_name", source_name);
                    startActivity(intent);
                }
            }

            // On failure nothing is shown and the video is not started.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void showTryEndDialog() {
        // Both buttons only dismiss the dialog. The cancel path skips the dismiss when the
        // activity is finishing or the dialog is not showing, and logs any exception instead of
        // failing.
        tryEndDialog.setOnDialogClickLisenter(new AlertDialogDefaultToast.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && tryEndDialog.isShowing()) {
                        tryEndDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                tryEndDialog.dismiss();
            }
        });
        tryEndDialog.show();
    }

    /**
     * Returns true when str1 is the same day as or later than str2. If either string cannot be
     * parsed, the method logs the exception and returns false. SimpleDateFormat.parse reads from
     * the start of the string, so trailing text after the date is ignored.
     */
    @SuppressLint("SimpleDateFormat")
    public static boolean isDateOneBigger(String str1, String str2) {
        boolean isBigger = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dt1 != null && dt2 != null) {
            if (dt1.getTime() >= dt2.getTime()) {
                isBigger = true;
            } else if (dt1.getTime() < dt2.getTime()) {
                isBigger = false;
            }
        }
        return isBigger;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        toolbarView = findViewById(R.id.include_toolbar);
        tvTitle.setText("学习课程页");
        rlRight.setVisibility(View.INVISIBLE);

        // index identifies this course in the previous list and travels back in the refresh event.
        index = getIntent().getIntExtra("index", 0);
        fromType = getIntent().getIntExtra("from_type", 0);
        courseId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        // The default is portrait's code, so a missing extra gives portrait.
        playModeCode = getIntent().getIntExtra("playMode", PlayMode.portrait.getCode());
        source_name = getIntent().getStringExtra("source_name");
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // 图片预览相关初始化
        screenHeight = getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Tells the previous list (through EventBus) which item to refresh; it is posted just before
     * every finish() in this class.
     */
    private void postRefreshListEvent() {
        EventBus.getDefault().post(new BundleMessageEvent(index, "refresh_list"));
    }


    private void startPageTiming() {
        // Guards against double timing: a non-zero startTime means an interval is already open.
        if (startTime != 0) return; // 避免重复计时
        startTime = System.currentTimeMillis();
        startPageDurationTimer();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Closes the open interval by adding the elapsed milliseconds to the current page. For
     * example, 12000 stored plus 5000 elapsed gives 17000. A copy of the map is then stored on the
     * adapter's last material, and startTime is set to 0.
     */
    private void recordPageDuration() {
        if (startTime == 0) {
            return;
        }
        long duration = System.currentTimeMillis() - startTime;
        handler.removeCallbacks(durationTimer);
        long prev = pageDurations.get(currentPage) != null ? pageDurations.get(currentPage) : 0;
        long total = prev + duration;
        pageDurations.put(currentPage, total);
        
        // 同步页面数据到material bean
        if (adapter.lastBean != null) {
            // The copy goes to the material's own position in materialList, so the durations stay
            // with it when another material is opened.
            int index = materialList.indexOf(adapter.lastBean);
            materialList.get(index).setDuration(new java.util.HashMap<>(pageDurations));
        }

        startTime = 0;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }
    
    private void startPageDurationTimer() {
        // Runs once per activity because timerStarted is never reset here.
        if (timerStarted) return;
        timerStarted = true;
        if (durationTimer != null) {
            handler.removeCallbacks(durationTimer);
        }
        // Reschedules itself every second while startTime is non-zero; when timing is closed it
        // returns without rescheduling, and startPageTiming posts it again.
        durationTimer = new Runnable() {
            @Override
            public void run() {
                if (startTime == 0) return;
                long currentTime = System.currentTimeMillis();
                long learned = pageDurations.get(currentPage) != null ? pageDurations.get(currentPage) : 0;
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(durationTimer);
    }
    
    /**
     * Builds one dot per picture, replacing the previous dots, and selects the first. An empty or
     * null list leaves the existing dots in place.
     */
    private void initIndicators(ArrayList<ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean> pic_list) {
        // 清除现有指示器
        if (pic_list != null && pic_list.size() > 0) {
            indicator_container.removeAllViews();

            for (int i = 0; i < pic_list.size(); i++) {
                ImageView indicator = new ImageView(this);
                indicator.setImageResource(R.drawable.indicator_unselected);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // 10px left gap between dots, with none before the first.
                params.setMargins(i == 0 ? 0 : 10, 0, 0, 0);
                indicator.setLayoutParams(params);
                indicator_container.addView(indicator);
            }
            selectIndicator(0);
        }
    }

    private void initPageListener(ArrayList<ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean> pic_list) {
        if (pic_list == null || pic_list.size() <= 0) {
            return;
        }

        // On each page change, the time since startTime is booked to the page being left. For
        // example, leaving page 0 after 8 s adds 8000 ms to page 0, and the new page starts timing
        // at the same instant.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tv_page_indicator.setText((position + 1) + "/" + pic_list.size());
                selectIndicator(position);
                long endTime = System.currentTimeMillis();
                if (currentPage != position) {
                    long prev1 = pageDurations.get(currentPage) != null ? pageDurations.get(currentPage) : 0;
                    prev1 += (endTime - startTime);
                    pageDurations.put(currentPage, prev1);
                }
                currentPage = position;
                startTime = endTime;
                startPageDurationTimer();
                // Moves picTimer's per-second credit to the new page and refreshes that page's
                // learned-seconds display from its bean.
                currentPicIndex = position;
                if (pagerAdapter != null && currentMaterial != null) {
                    List<ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean> picList = currentMaterial.getPic_list();
                    if (picList != null && position < picList.size()) {
                        ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean picBean = picList.get(position);
                        long learnedTime = 0;
                        // An empty or non-numeric learned_time shows as 0.
                        try {
                            String learnedTimeStr = picBean.getLearned_time();
                            if (learnedTimeStr != null && !learnedTimeStr.isEmpty()) {
                                learnedTime = Long.parseLong(learnedTimeStr);
                            }
                        } catch (Exception ignored) {
                        }
                        pagerAdapter.updateItem(position, learnedTime);
                    }
                }
            }
        });

        // 当前页未学完时拦截左右滑动切页
        RecyclerView innerRecyclerView = (RecyclerView) viewPager.getChildAt(0);
        // ViewPager2 pages through an internal RecyclerView at child 0, so intercepting its
        // touches is how a swipe can be blocked before the page changes.
        if (innerRecyclerView != null) {
            innerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                // X position of the finger at ACTION_DOWN; swipeChecked makes each gesture
                // evaluated once.
                private float downX;
                private boolean swipeChecked = false;

                private void enableUserInput() {
                    viewPager.setUserInputEnabled(true);
                }

                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    // Every gesture starts and ends with paging enabled, so a block lasts at most
                    // for that gesture or the 2-second delay.
                    switch (e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = e.getX();
                            swipeChecked = false;
                            viewPager.setUserInputEnabled(true);
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            float dx = e.getX() - downX;
                            // A movement over 20px decides the direction: dx > 20 (finger moving
                            // right) targets the previous page, and dx < -20 targets the next
                            // page.
                            if (!swipeChecked && Math.abs(dx) > 20f) {
                                swipeChecked = true;
                                int currentItem = viewPager.getCurrentItem();
                                int targetPage;
                                if (dx > 20f) {
                                    targetPage = currentItem - 1;
                                } else if (dx < -20f) {
                                    targetPage = currentItem + 1;
                                } else {
                                    targetPage = currentItem;
                                }
                                // A block applies only to a real neighbouring page, and only when
                                // the current page has not reached its required time; backward
                                // swipes are checked too.
                                if (targetPage >= 0 && targetPage < pic_list.size() && targetPage != currentItem
                                        && !canSwitchToPage(targetPage)) {
                                    viewPager.setUserInputEnabled(false);
                                    // Paging is restored after 2 s even if no ACTION_UP arrives.
                                    handler.postDelayed(() -> enableUserInput(), 2000);
                                    return true;
                                }
                            }
                            return false;
                        // Releasing or cancelling the touch restores paging straight away.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            viewPager.setUserInputEnabled(true);
                            swipeChecked = false;
                            return false;
                        default:
                            return false;
                    }
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {}

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
            });
        }
    }
    
    /**
     * Unmarks the previously selected dot and marks the dot at position. selectedIndicator moves
     * only when a dot exists there.
     */
    private void selectIndicator(int position) {
        if (indicator_container.getChildAt(selectedIndicator) != null) {
            ((ImageView) indicator_container.getChildAt(selectedIndicator))
                    .setImageResource(R.drawable.indicator_unselected);
        }

        if (indicator_container.getChildAt(position) != null) {
            ((ImageView) indicator_container.getChildAt(position))
                    .setImageResource(R.drawable.indicator_selected);
            selectedIndicator = position;
        }
    }
    
    private void startPicTimer() {
        // Removing before posting keeps exactly one picTimer chain running, so repeated starts do
        // not double the one-second credit rate.
        handler.removeCallbacks(picTimer);
        handler.post(picTimer);
    }
    
    /**
     * Removes only picTimer; durationTimer keeps its own schedule.
     */
    private void stopPicTimer() {
        handler.removeCallbacks(picTimer);
    }
    
    /**
     * Expands the pager from 200dp to the full screen height while fading out the bottom area and
     * hiding the dots, or reverses this. isFullScreen flips at once, while the adapter's flag
     * flips when the height animation ends.
     */
    private void toggleFullScreen() {
        if (isFullScreen) {
            indicator_container.setVisibility(View.VISIBLE);
            animateViewHeight(viewPager, screenHeight, DisplayUtil.dip2px(this, collapsedHeightDp));
            fadeView(ll_bottom, 0f, 1f);
            iv_full_screen.setImageResource(R.mipmap.ic_amplify_photo);
        } else {
            indicator_container.setVisibility(View.GONE);
            animateViewHeight(viewPager, DisplayUtil.dip2px(this, collapsedHeightDp), screenHeight);
            fadeView(ll_bottom, 1f, 0f);
            iv_full_screen.setImageResource(R.mipmap.ic_reduce_photo);
        }
        isFullScreen = !isFullScreen;
    }

    /**
     * Animates alpha only over 300 ms; the view keeps its layout space.
     */
    private void fadeView(View view, float startAlpha, float endAlpha) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Sets the view's layout height on every frame of a 300 ms animation. When it ends, the
     * adapter's full-screen flag is toggled rather than set, so it stays in step only while each
     * animation comes from toggleFullScreen.
     */
    private void animateViewHeight(final View view, int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = value;
            view.requestLayout();
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pagerAdapter.setFullScreen(!pagerAdapter.isFullScreen());
                pagerAdapter.notifyDataSetChanged();
            }
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        valueAnimator.start();
    }

    // 控制滑动切页：当前页未学完时不允许切换
    private boolean canSwitchToPage(int targetPage) {
        // Without a material or pictures there is no page to block.
        if (currentMaterial == null) return true;
        List<ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean> picList = currentMaterial.getPic_list();
        if (picList == null || picList.isEmpty()) return true;
        int currentViewPagerIndex = viewPager.getCurrentItem();
        if (currentViewPagerIndex >= 0 && currentViewPagerIndex < picList.size()) {
            ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean currentPic = picList.get(currentViewPagerIndex);
            long learnedTime = parseLearnedTime(currentPic.getLearned_time());
            long slideTime = parseDurationSeconds(currentMaterial.getPer_page_time_length());
            // Compares learned seconds with the required per-page seconds. For example, 20 < 30
            // shows the toast and blocks the swipe, while a length that parses to 0 never blocks.
            if (learnedTime < slideTime) {
                showToast("请先学完当前页内容!");
                return false;
            }
        }
        return true;
    }

    /**
     * When every page has reached the per-page length and the user is on the last page, the viewer
     * scrolls back to the first page and the per-second credit stops. It returns early when no
     * length is set.
     */
    private void checkLastPageLearned() {
        if (currentMaterial == null) return;
        List<ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean> picList = currentMaterial.getPic_list();
        if (picList == null || picList.isEmpty()) return;
        String durationStr = currentMaterial.getPer_page_time_length();
        long duration = parseDurationSeconds(durationStr);
        if (duration <= 0) return;
        boolean allLearned = true;
        for (ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean pic : picList) {
            long learned = parseLearnedTime(pic.getLearned_time());
            if (learned < duration) {
                allLearned = false;
                break;
            }
        }
        if (allLearned && currentPicIndex == picList.size() - 1) {
            // The scroll is posted to the pager so that it runs after the current timer tick.
            viewPager.post(() -> scrollToFirstPage());
            stopPicTimer();
        }
    }

    private void scrollToFirstPage() {
        viewPager.setCurrentItem(0, true);
    }
    
    // 解析学习时间
    private long parseLearnedTime(String str) {
        // Empty, null or non-numeric input gives 0.
        if (TextUtils.isEmpty(str)) return 0;
        try { 
            return Long.parseLong(str); 
        } catch(Exception e){ 
            return 0; 
        }
    }
    
    // 解析每页时长（秒）
    private long parseDurationSeconds(String str) {
        // Parses "h:m:s" into seconds; for example, "01:02:03" gives 3723. A string without a
        // colon, such as "90", gives 0, which turns off the cap and the swipe check.
        if (TextUtils.isEmpty(str)) return 0;
        if (str.contains(":")) {
            String[] arr = str.split(":");
            // A colon string with fewer than three parts throws ArrayIndexOutOfBoundsException,
            // and a non-numeric part throws NumberFormatException.
            int h = Integer.parseInt(arr[0]);
            int m = Integer.parseInt(arr[1]);
            int s = Integer.parseInt(arr[2]);
            return h*3600L + m*60L + s;
        } else {
            return 0;
        }
    }

    /**
     * Narrows a long to an int, throwing IllegalArgumentException when the value lies outside the
     * int range.
     */
    public static int safeLongToInt(long l) {
        if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
            throw new IllegalArgumentException
                    (l + " cannot be cast to int");
        }
        return (int) l;
    }
}
