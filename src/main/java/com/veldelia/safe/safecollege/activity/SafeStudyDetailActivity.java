/*
 * Shows a course's lesson list beside a video player, picks the lesson the server marks as
 * current, and plays it from the position saved on the server. initData loads the course, and
 * getData selects a lesson and calls playVideo. From there getStudyTime fetches the saved
 * position, initVideo either plays at once or first checks the company's remaining flow through
 * checkFlowAndPlay, and play loads the video. Player callbacks set up in initEvent handle resume
 * seeking, swipe seeking, trial-time cutoff and completion. The activity reports the position
 * through uploadStudyTime and the study state through updateHasStudy when switching lessons,
 * pausing, completing or leaving. The fields record, clickBean, isPlayed and seekPosition carry
 * state between these asynchronous steps.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.easefun.polyvsdk.video.TorlevoVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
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
import com.veldelia.safe.safecollege.adapter.SafeStudyDetailsAdapter;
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

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 安全学习课程详情及视频播放页
 */

public class SafeStudyDetailActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.torlevo_cover_view)
    public TorlevoPlayerAudioCoverView coverView;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_player)
    public ImageView iv_player;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;

    @BindView(R.id.tv_safe_num)
    public TextView tv_safe_num;

    @BindView(R.id.tv_safe_title)
    public TextView tv_safe_title;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.torlevo_video_controller)
    public TorlevoPlayerMediaController mediaController;

    @BindView(R.id.torlevo_player_question_view)
    public TorlevoPlayerAnswerView questionView;

    @BindView(R.id.torlevo_video_view)
    public TorlevoVideoView videoView;

    @BindView(R.id.logo_layout)
    public TorlevoPlayerLogoView logoView;

    @BindView(R.id.torlevo_player_progress_view)
    public TorlevoPlayerProgressView progressView;

    /**
     * Pending swipe target in milliseconds. The value 0 means no swipe is in progress, so the next
     * gesture callback reloads the current play position. A left swipe that reaches the start
     * stores -1 instead of 0 so that this reload does not happen mid-swipe.
     */
    private int seekPosition = 0;

    @BindView(R.id.view_layout)
    public RelativeLayout viewLayout;

    @BindView(R.id.loading_layout)
    public TorlevoLoadingLayout loadingLayout;

    public View toolbar;

    private SafeStudyDetailsAdapter adapter;

    public List<ResponseStudyDetailBean.DataBean.MaterialListBean> materialList = new ArrayList<>();

    private Intent playErrorIntent;

    private String courseId = "";//课程id

    private String companyId;//企业id

    private int startIndex;

    /**
     * A value of 1 skips setDragSeekStrategy(1) in initEvent.
     */
    private int fromType;//从哪个页面跳入播放页面

    /**
     * Only 1 plays without the flow check in initVideo.
     */
    private int startType;//可不可以自动播放

    /**
     * Parsed from the course detail. When it is 1 and tryTime is nonzero, play installs the trial
     * cutoff.
     */
    private int isShandongCompany;//是否为山东企业

    private int tryTime;//试看时长

    public boolean isPlayed;

    public String source_name;

    private boolean isTrial = false;

    public ResponseStudyDetailBean.DataBean.MaterialListBean clickBean;

    private boolean isPlaybackReady;

    /**
     * Saved play position in seconds. getStudyTime resets it to 0 and fills it from the server,
     * onPrepared seeks to it, and uploadStudyTime overwrites it with the current position.
     */
    public int record;

    private int playMode;

    /**
     * Keeps the trial-end dialog from reopening on every position callback while playback stays
     * past the limit.
     */
    private boolean tryEndShown = false;

    /**
     * Pads to at least two digits, so month 3 becomes "03" and matches the yyyy-MM-dd form parsed
     * by isDateOneBigger.
     */
    public DecimalFormat timeFormat = new DecimalFormat("#00");

    /**
     * 播放模式
     */
    public enum PlayMode {
        /**
         * The codes arrive through the "playMode" intent extra read in initView.
         */
        landScape(3),
        portrait(4);

        private final int code;

        PlayMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Any code other than 3 or 4 returns null, and initEvent then falls back to portrait.
         */
        public static PlayMode getPlayMode(int code) {
            switch (code) {
                case 3:
                    return landScape;
                case 4:
                    return portrait;
                default:
                    return null;
            }
        }
    }

    /**
     * 试看结束提示对话框
     */
    public AlertDialogDefaultToast tryEndDialog;

    @Override
    public void initView(View view) {
        //沉浸式状态栏
        final int colorId = R.color.runba_01;
        setStatusBar(colorId);
        toolbar = findViewById(R.id.include_toolbar);
        tvTitle.setText("学习课程页");
        rlRight.setVisibility(View.INVISIBLE);
        // Reads the launch extras. A missing "id" leaves courseId null, which initData rejects
        // with a toast before any request is sent.
        startIndex = getIntent().getIntExtra("index", 0);
        fromType = getIntent().getIntExtra("from_type", 0);
        courseId = getIntent().getStringExtra("id");
        startType = getIntent().getIntExtra("type", 0);
        playMode = getIntent().getIntExtra("playMode", PlayMode.portrait.getCode());//默认竖屏播放
        source_name = getIntent().getStringExtra("source_name");
        //禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_study_detail;
    }

    /**
     * Creates the presenter used by every request in this class, so the network methods below
     * depend on this having run first.
     */
    @Override
    public void initData(final Context context) {

        presenter = new BasePresenter(this, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter holds materialList itself, so getData refreshes the list by clearing and
        // refilling this same instance.
        adapter = new SafeStudyDetailsAdapter(this, materialList, viewClickListener);
        recyclerView.setAdapter(adapter);

        //非登录状态只能试看
        if (SpUtils.getInt(this, "login_flag", 0) == 1) {
            isTrial = false;
        } else {
            isTrial = true;
            getTryTime();
        }
        if (!TextUtils.isEmpty(courseId)) {
            getData();
        } else {
            showToast("参数为空");
        }
    }

    /**
     * Wires the player to its controller, loading indicator, cover and question views, then
     * installs the gesture and lifecycle listeners that drive seeking, trial cutoff and progress
     * reporting.
     */
    @Override
    public void initEvent(final Context context) {
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);
        videoView.setSeekType(1);

        videoView.setPlayerBufferingIndicator(loadingLayout);
        videoView.setOpenQuestion(true);
        videoView.setAutoContinue(false);
        loadingLayout.bindVideoView(videoView);
        mediaController.setAudioCoverView(coverView);
        if (fromType != 1) {
            mediaController.setDragSeekStrategy(1);
        }
        questionView.setTorlevoVideoView(videoView);
        tryEndDialog = new AlertDialogDefaultToast(this, "试看已结束，如需完整使用产品，请联系\n客服微信：service_example\n客服电话：000-00000000\n客服手机：000-0000-0000\n", "取消", "我知道了");
        // 修改默认的视频宽高为16:9
        TorlevoScreenUtils.generateHeight16_9(this);
        // Flips the controller's current visibility once at setup.
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
        PlayMode playMode = PlayMode.getPlayMode(this.playMode);
        if (playMode == null) {//默认竖屏播放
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
        // Adapter callbacks: a tapped lesson goes through playVideo, and the progress query
        // ignores its argument and reports the player's accumulated watch time.
        viewClickListener = new SafeStudyDetailsAdapter.ViewClickListener() {


            @Override
            public void play(ResponseStudyDetailBean.DataBean.MaterialListBean bean) {
                playVideo(bean);
            }

            @Override
            public int getWatchTimeDuration(int record) {
                return videoView.getWatchTimeDuration();
            }
        };
        ((TorlevoVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {

            @Override
            public void onPrepared() {
                // Runs once the video is loaded. It sizes the progress view to the duration and
                // jumps to the saved position, which is stored in seconds: a record of 95 seeks to
                // 95000 ms. A completed player is restarted after the seek.
                Log.e("TAG:", "onPrepared start:");
                mediaController.preparedView();
                progressView.setViewMaxValue(videoView.getDuration());
                videoView.seekTo(record * 1000);//跳转到上次记录的播放位置
                if (videoView.isCompletedState()) {
                    videoView.start();
                }
            }
        });
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onCompletion() {
                // Reports the finished lesson without closing the page. isPlayed = true then lets
                // the back key and left button close at once instead of sending the state again.
                if (adapter.lastBean != null) {
                    updateHasStudy(adapter.lastBean, false);
                    isPlayed = true;
                    int watchTimeDuration = videoView.getWatchTimeDuration();
                    adapter.updateProgress(watchTimeDuration);
                    adapter.notifyItemChanged(materialList.indexOf(adapter.lastBean));
                    Log.e("TAG:", "watchTimeDuration: " + watchTimeDuration);
                    Log.e("TAG:", "CurrentPosition: adapter.lastBean" + videoView.getCurrentPosition());
                }
                coverView.stopAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.torlevo_btn_play_port, "pause", 1, 1);
            }

            @Override
            public void onPause() {
                isPlayed = false;
                coverView.stopAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.torlevo_btn_play_port, "pause", 1, 1);
            }

            @Override
            public void onPlay() {
                isPlayed = false;
                coverView.startAnimation();
                mediaController.updatePictureInPictureActions(R.drawable.torlevo_btn_pause_port, "start", 2, 2);
            }
        });
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean fingerUp, int dragTime, boolean currentSecond) {
                Log.e("TAG:", "LeftListener start:" + fingerUp + " times:" + dragTime + " end:" + currentSecond);

                if (mediaController.isLocked()) {
                    return;
                }
                mediaController.hideTickTips();
                // Only the first callback of a gesture captures the play position. Later callbacks
                // build on the running value.
                if (seekPosition == 0) {// 未曾向左滑动过或拖动过时，将滑动位置标记为当前播放位置
                    seekPosition = videoView.getCurrentPosition();
                }
                if (currentSecond) {
                    if (seekPosition < 0) {
                        seekPosition = 0;
                    }
                    if (mediaController.canDragSeek(seekPosition)) {
                        videoView.seekTo(seekPosition);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                    }
                    // Ends the gesture so that the next swipe starts again from the live position.
                    seekPosition = 0;
                } else {
                    seekPosition -= 1000 * dragTime;
                    if (seekPosition <= 0) {// 左滑超出进度范围，标记为-1
                        seekPosition = -1;
                    }
                }
                progressView.setViewProgressValue(seekPosition, videoView.getDuration(), currentSecond, false);
            }
        });

        videoView.setOnChangeModeListener(new IPolyvOnChangeModeListener() {
            @Override
            public void onChangeMode(String mode) {
                coverView.changeModeFitCover(videoView, mode);
            }
        });
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {

            @Override
            public void callback(boolean fingerUp, int dragTime, boolean currentSecond) {
                Log.e("TAG:", "RightListener start:" + fingerUp + " times:" + dragTime + " end:" + currentSecond);

                if (mediaController.isLocked()) {
                    return;
                }
                mediaController.hideTickTips();
                if (seekPosition == 0) {// 未曾向右滑动过或拖动过时，将滑动位置标记为当前播放位置
                    seekPosition = videoView.getCurrentPosition();
                }
                if (currentSecond) {
                    if (seekPosition > videoView.getDuration()) {// 右滑出最大进度范围，重置滑动位置
                        seekPosition = videoView.getDuration();
                    }
                    if (mediaController.canDragSeek(seekPosition)) {
                        // A player that has not completed only needs a seek, because its play
                        // state is kept.
                        if (!videoView.isCompletedState()) {
                            videoView.seekTo(seekPosition);
                        } else if (videoView.isCompletedState() && seekPosition != videoView.getDuration()) {
                            videoView.seekTo(seekPosition);
                            videoView.start();
                        }
                    }
                    seekPosition = 0;
                } else {
                    seekPosition += 1000 * dragTime;
                    if (seekPosition > videoView.getDuration()) {// 右滑出最大进度范围，重置滑动位置
                        seekPosition = videoView.getDuration();
                    }
                }
                progressView.setViewProgressValue(seekPosition, videoView.getDuration(), currentSecond, true);
            }
        });
    }

    /**
     * Back button in the toolbar.
     */
    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // When a lesson is loaded and has not finished, and no question is on screen,
                // leaving first sends the study state. The activity finishes once that request
                // returns, whether it succeeds or fails. Otherwise the
                // list refresh is posted and the activity closes at once.
                if (adapter.lastBean != null && !isPlayed && questionView.getVisibility() != View.VISIBLE) {
                    updateHasStudy(adapter.lastBean, true);
                } else {
                    postRefreshList();
                    finish();
                }
                break;
        }
    }

    private SafeStudyDetailsAdapter.ViewClickListener viewClickListener;

    /**
     * Entry point once the saved position is known. isPlayed resets so that leaving this lesson
     * reports its progress.
     */
    public void initVideo(ResponseStudyDetailBean.DataBean.MaterialListBean bean) {
        isPlayed = false;
        if (startType == 1) {//直接播放
            //播放
            iv_player.setVisibility(View.GONE);
            play(bean.getVideo_src(), 0, true, false, bean);
        } else {//否则先检查流量
            checkFlowAndPlay(bean);
        }
    }

    /**
     * 加载前检查用户流量
     *
     * @param material
     */
    private void checkFlowAndPlay(ResponseStudyDetailBean.DataBean.MaterialListBean material) {
        // Asks the server for the company's package and remaining flow. A failed request does
        // nothing, so the lesson just does not start.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        presenter.getData(presenter.dataManager.getLeftFlow(map), new BaseDataBridge<ResponseLeftFlowBean>() {
            @Override
            public void onSuccess(ResponseLeftFlowBean bean) {
                // Builds today's date as yyyy-MM-dd. Calendar.MONTH counts from 0, hence the +1,
                // so March yields "03".
                Calendar c = Calendar.getInstance();
                String year = String.valueOf(c.get(Calendar.YEAR));
                String month = timeFormat.format(c.get(Calendar.MONTH) + 1);
                String day = timeFormat.format(c.get(Calendar.DAY_OF_MONTH));
                String str = year + "-" + month + "-" + day;

                String endTime = bean.getData().getEnd_time();
                if (bean.getData().getHas_package() == 1) {//已购买套餐

                    // The end date counts as still valid on the same day, because isDateOneBigger
                    // uses >=. An end date that cannot be parsed makes the result false, which
                    // counts as expired.
                    if (isDateOneBigger(endTime, str)) {//套餐未过期
                        // The remaining flow is multiplied by 1024 three times before comparing.
                        // For example, a remain_flow of "2" gives 2147483648, so a file_size of
                        // "500000000" plays.
                        if (Float.parseFloat(material.getFile_size()) < (Float.parseFloat(bean.getData().getRemain_flow()) * 1024 * 1024 * 1024)) {//剩余流量足够

                            iv_player.setVisibility(View.GONE);
                            //播放
                            String video_src = material.getVideo_src();
                            play(video_src, 0, true, false, material);
                        } else {
                            // Each refusal opens PlayErrorActivity, and the type extra tells it
                            // why: 0 when flow is too low, 1 when the package has expired, 2 when
                            // no package exists.
                            playErrorIntent = new Intent(SafeStudyDetailActivity.this, PlayErrorActivity.class);
                            playErrorIntent.putExtra("type", 0);
                            playErrorIntent.putExtra("from_type", 1);
                            playErrorIntent.putExtra("source_name", source_name);
                            startActivity(playErrorIntent);
                        }
                    } else {
                        playErrorIntent = new Intent(SafeStudyDetailActivity.this, PlayErrorActivity.class);
                        playErrorIntent.putExtra("type", 1);
                        playErrorIntent.putExtra("from_type", 1);
                        playErrorIntent.putExtra("source_name", source_name);
                        startActivity(playErrorIntent);
                    }
                } else {
                    playErrorIntent = new Intent(SafeStudyDetailActivity.this, PlayErrorActivity.class);
                    playErrorIntent.putExtra("type", 2);
                    playErrorIntent.putExtra("from_type", 1);
                    playErrorIntent.putExtra("source_name", source_name);
                    startActivity(playErrorIntent);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 显示试看结束对话框
     */
    private void showTryEndDialog() {
        // The listener is set again each time the dialog is shown. Cancel checks that the activity
        // is still alive and that the dialog is showing before dismissing, and catches any
        // exception from that.
        tryEndDialog.setOnDialogClickLisenter(new AlertDialogDefaultToast.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()) {
                        if (tryEndDialog.isShowing()) {
                            tryEndDialog.dismiss();
                        }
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
     * Releases the previous video and resets the controller, progress, loading, logo and question
     * views before switching. Only when auto is true is the new vid set. For isShandongCompany 1
     * with a nonzero course tryTime, the trial cutoff is also installed.
     */
    public void play(String vid, int ban, boolean auto, boolean playNext, ResponseStudyDetailBean.DataBean.MaterialListBean bean) {
        videoView.release();
        // 重置界面
        mediaController.hide();
        mediaController.resetView();
        progressView.resetMaxValue();
        loadingLayout.setVisibility(View.GONE);
        logoView.removeAllLogo();
        questionView.hide();

        // 设置视频id，切换视频
        if (auto) {
            if (isShandongCompany == 1) {
                videoView.setVid(vid);
                if (tryTime != 0) {
                    setTryTime(tryTime);//设置播放时试看时间
                }
            } else {
                videoView.setVid(vid);
            }
        }

        // In video priority mode the audio cover is hidden so it does not overlay the picture.
        if ("video".equals(videoView.getPriorityMode())) {
            coverView.hide();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toolbar is hidden in landscape so the player fills the screen. Any trial-end dialog
        // is hidden on rotation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
        tryEndDialog.hide();
    }

    /**
     * Pausing stops playback and uploads the current position, so the saved record follows the
     * user leaving the screen.
     */
    @Override
    public void onPause() {
        paused = true;
        videoView.pause();
        mediaController.pause();
        uploadStudyTime();
        super.onPause();
    }


    private boolean paused;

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

    @Override
    public void onDestroy() {
        // Destroys the player and disables the controller before the base class tears down.
        Log.e("TAG:", "WatchTimeDuration2:" + videoView.getWatchTimeDuration());
        Log.e("TAG:", "CurrentPosition2:" + videoView.getCurrentPosition());
        videoView.destroy();
        coverView.hide();
        mediaController.disable();
        questionView.hide();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while a study report is pending, because updateHasStudy finishes the
        // activity once the request returns. In every other case the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (adapter.lastBean != null && !isPlayed && questionView.getVisibility() != View.VISIBLE) {
                updateHasStudy(adapter.lastBean, true);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts the start index with a "refresh_list" tag over EventBus when the page closes.
     */
    private void postRefreshList() {
        EventBus.getDefault().post(new BundleMessageEvent(startIndex, "refresh_list"));
    }

    //比较两个日期的大小，日期格式为yyyy-MM-dd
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
            } else {
                isBigger = false;
            }
        }
        return isBigger;
    }

    /**
     * Loads the course with the stored company and user ids. A response without data is ignored,
     * leaving the list as it was.
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", courseId);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.getStudyDetail(map), new BaseDataBridge<ResponseStudyDetailBean>() {
            @Override
            public void onSuccess(ResponseStudyDetailBean bean) {
                if (bean.getData() == null) {
                    return;
                }
                materialList.clear();
                // Both values come as strings and are parsed to int for play and setTryTime.
                isShandongCompany = Integer.parseInt(bean.getData().getIs_shandong_company());
                tryTime = Integer.parseInt(bean.getData().getTrail_time());

                List<ResponseStudyDetailBean.DataBean.MaterialListBean> list = bean.getData().getMaterial_list();

                // companyId keeps its previous value when the response has none. checkFlowAndPlay
                // sends it as the company id.
                if (EmptyUtils.isNotEmpty(bean.getData().getCompany_id())) {
                    companyId = bean.getData().getCompany_id();
                }
                // The server's play_index selects which lesson is highlighted and started. That
                // lesson goes through playVideo, so its saved position is fetched first.
                if (list != null && list.size() > 0) {
                    list.get(Integer.parseInt(bean.getData().getPlay_index())).setSelected(true);
                    materialList.addAll(list);
                    adapter.notifyDataSetChanged();
                    playVideo(list.get(Integer.parseInt(bean.getData().getPlay_index())));
                }
                if (!TextUtils.isEmpty(bean.getData().getName())) {
                    tv_safe_title.setText(bean.getData().getName());
                } else {
                    tv_safe_title.setText("");
                }
                tv_safe_num.setText("共" + bean.getData().getCount() + "个课时");
            }

            @Override
            public void onFailure(Throwable e) {
                showToast("获取验证码失败，请稍后再试");
            }
        }, false);
    }

    /**
     * Does nothing unless AppManager reports portrait. Before switching, the lesson currently
     * shown gets its position and study state reported without closing the page.
     */
    public void playVideo(ResponseStudyDetailBean.DataBean.MaterialListBean bean) {
        if (AppManager.getIsPortrait()) {
            if (adapter.lastBean != null) {
                uploadStudyTime();
                updateHasStudy(adapter.lastBean, false);
            }
            getStudyTime(bean);
        }
    }

    /**
     * record is cleared before the request, so a failed request or an empty or non-numeric reply
     * starts the lesson from 0. Both outcomes continue to initVideo.
     */
    public void getStudyTime(ResponseStudyDetailBean.DataBean.MaterialListBean bean) {
        clickBean = bean;
        record = 0;
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("material_id", clickBean.getId() + "");
        presenter.getData(presenter.dataManager.getStudyTime(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean response) {
                if (!TextUtils.isEmpty(response.getData())) {
                    try {
                        record = Integer.parseInt(response.getData());
                        Log.e("TAG:", "Random record :" + record);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                initVideo(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                initVideo(bean);
            }
        });

    }

    //查询试看时间
    public void getTryTime() {
        HashMap<String, String> map = new HashMap<>();
        presenter.getData(presenter.dataManager.getTryTime(map), new BaseDataBridge<ResponseGetTryTimeBean>() {
            @Override
            public void onSuccess(ResponseGetTryTimeBean bean) {
                setTryTime(bean.getData().getTry_time());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Sends the current position in whole seconds, using integer division, so 95999 ms is stored
     * as 95. Nothing is sent before a lesson has been chosen. The results are ignored.
     */
    public void uploadStudyTime() {
        if (clickBean != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", SpUtils.getString(this, "user_id", ""));
            map.put("material_id", clickBean.getId() + "");
            record = videoView.getCurrentPosition() / 1000;
            map.put("record", record + "");
            presenter.getData(presenter.dataManager.uploadStudyTime(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
                @Override
                public void onSuccess(ResponseGetVerificationCodeBean bean) {

                }

                @Override
                public void onFailure(Throwable e) {

                }
            });
        }

    }

    /*
     * 设置超过的时间会暂停视频播放
     * @param time 时间,单位为秒
     */
    public void setTryTime(final int time) {
        // Checks every position update the player reports against the limit in seconds.
        videoView.setOnGetCurrentPositionListener((vid, currentPosition) -> checkTryTime(time, vid, currentPosition));
    }

    /**
     * Past the limit, playback pauses and snaps back to the limit. For example, with 60 s, a
     * position of 60500 ms seeks to 60000 ms. The flag resets only when a later position is not
     * past the limit, and the snapped 60000 itself qualifies, so playing past it again shows the
     * dialog again.
     */
    private void checkTryTime(int tryTime, String vid, int currentPositionMs) {
        int tryTimeMs = tryTime * 1000;//把试看时间转换为毫秒
        if (currentPositionMs > tryTimeMs) {
            Log.e("TAG:", "setTryTime start: currentPositionMs:" + currentPositionMs + " time:" + tryTimeMs);
            videoView.pause();
            videoView.seekTo(tryTimeMs);
            if (!tryEndShown) {
                showTryEndDialog();
                tryEndShown = true;
            }
        } else {
            tryEndShown = false;
        }
    }

    //更新学习状态
    public void updateHasStudy(ResponseStudyDetailBean.DataBean.MaterialListBean bean, boolean isFinish) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("course_id", courseId);
        map.put("material_id", bean.getId() + "");
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!isTrial) {
            map.put("flag", "0");
        } else {
            map.put("flag", "1");
        }
        Log.e("TAG:", "WatchTimeDuration:" + videoView.getWatchTimeDuration());
        Log.e("TAG:", "CurrentPosition:" + videoView.getCurrentPosition());
        map.put("learned_time", String.valueOf(videoView.getWatchTimeDuration()));
        map.put("play_location", String.valueOf(videoView.getCurrentPosition() / 1000));
        presenter.getData(presenter.dataManager.updateHasStudy(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean bean) {
                if (isFinish) {
                    postRefreshList();
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (isFinish) {
                    postRefreshList();
                    finish();
                }
            }
        });
    }
}
