/*
 * Plays one video stream from a URL passed in the launching Intent and shows the device's name,
 * number, area and online status beneath it. initView reads all extras, fills or hides the info
 * rows, builds a StandardVideoController, attaches it to ijkVideoView and starts playback. It then
 * registers the listener built in initEvent, so that registration relies on initEvent having
 * already assigned stateChangeListener. The activity lifecycle callbacks pass pause, resume,
 * release and back presses on to the player. The public View-taking methods switch mirroring,
 * screen scale and playback speed on the same player, and the presenter-side view methods supply
 * an empty parameter map and ignore results.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.util.L;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.RealTimeVideoListBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.bean.ResponseMainAcceptanceBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardMainAcceptancePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardMainAcceptanceView;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayActivity extends HttpBaseActivity<GetStartUpCardMainAcceptancePresenter> implements IGetStartUpCardMainAcceptanceView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ijkVideoView)
    public IjkVideoView ijkVideoView;
    @BindView(R.id.ll_devices_name)
    public LinearLayout ll_devices_name;
    @BindView(R.id.tv_devices_name)
    public TextView tv_devices_name;
    @BindView(R.id.ll_devices_no)
    public LinearLayout ll_devices_no;
    @BindView(R.id.tv_devices_no)
    public TextView tv_devices_no;
    @BindView(R.id.ll_area_name)
    public LinearLayout ll_area_name;
    @BindView(R.id.tv_area_name)
    public TextView tv_area_name;
    @BindView(R.id.ll_devices_status)
    public LinearLayout ll_devices_status;
    @BindView(R.id.tv_devices_status)
    public TextView tv_devices_status;
    /**
     * Created in initEvent and added to ijkVideoView at the end of initView; it only logs the
     * video's width and height once the play state reaches the value the inline comment marks as
     * prepared.
     */
    private OnVideoViewStateChangeListener stateChangeListener;

    /**
     * 种类，为"9"时隐藏设备信息
     */
    private String category;
    private String title;
    private String deviceName;
    private String deviceNo;
    private String areaName;
    /**
     * Read from the "status" extra: 1 shows the online label, and any other value, including the
     * default 0 when the extra is absent, shows offline.
     */
    private int status;
    private String previewUrl;
    private Intent intent;
    private RealTimeVideoListBean.DataBean.ListBean videoBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initEvent(Context context) {
        stateChangeListener = new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // 2: 准备完成
                if (playState == 2) {
                    // getVideoSize is read as width at index 0 and height at index 1.
                    int[] videoSize = ijkVideoView.getVideoSize();
                    L.d("视频宽：" + videoSize[0]);
                    L.d("视频高：" + videoSize[1]);
                }
            }
        };
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // All extras are read once here; a missing string extra stays null, and the
        // TextUtils.isEmpty checks below then leave the layout's default text in place.
        intent = getIntent();
        title = intent.getStringExtra("title");
        category = intent.getStringExtra("category");
        previewUrl = intent.getStringExtra("preview_url");
        deviceName = intent.getStringExtra("device_name");
        deviceNo = intent.getStringExtra("device_no");
        areaName = intent.getStringExtra("area_name");
        status = intent.getIntExtra("status", 0);
        videoBean = (RealTimeVideoListBean.DataBean.ListBean) intent.getSerializableExtra("bean");

        // Both right-hand header views are hidden; the iv_right case in viewClick does nothing in
        // any event.
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        // An empty or missing "title" extra falls back to the fixed heading text.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("实时视频监控详情");
        }

        if (!TextUtils.isEmpty(deviceName)) {
            tv_devices_name.setText(deviceName);
        }
        if (!TextUtils.isEmpty(deviceNo)) {
            tv_devices_no.setText(deviceNo);
        }
        if (!TextUtils.isEmpty(areaName)) {
            tv_area_name.setText(areaName);
        }
        // Example: status 1 gives the online label; status 0 or 2 gives offline.
        if (status == 1) {
            tv_devices_status.setText("在线");
        } else {
            tv_devices_status.setText("离线");
        }
        // Only the exact string "9" hides all four info rows; any other category, null or empty
        // keeps them visible. The texts were already set above, so hiding them does not skip that
        // work.
        if (!TextUtils.isEmpty(category)) {
            if ("9".equals(category)) {
                ll_devices_name.setVisibility(View.GONE);
                ll_devices_no.setVisibility(View.GONE);
                ll_area_name.setVisibility(View.GONE);
                ll_devices_status.setVisibility(View.GONE);
            }
        }

        //创建controller
        StandardVideoController controller = new StandardVideoController(this);
        // When the "isLive" extra is true the controller is switched to live mode; the default
        // false keeps the normal controller.
        boolean isLive = intent.getBooleanExtra("isLive", false);
        if (isLive) {
            controller.setLive();
        }
        // This local shadows the title field and reads a different extra key, so the controller's
        // title can differ from the header text set above.
        String title = intent.getStringExtra("IntentKeys.TITLE");
        controller.setTitle(title);
        //关联ijkVideoView与controller
        ijkVideoView.setUrl(previewUrl);
        ijkVideoView.setVideoController(controller);
        ijkVideoView.start();

        ijkVideoView.addOnVideoViewStateChangeListener(stateChangeListener);
    }

    @Override
    public void initData(Context context) {

    }

    /**
     * Supplies no request parameters: the returned map is always empty.
     */
    @Override
    public Map<String, String> getRequestStartUpCardListHashMap() {
        return new HashMap<>();
    }

    /**
     * Presenter results do not change this screen.
     */
    @Override
    public void showGetStartUpCardListResult(ResponseMainAcceptanceBean responseStartUpCardListBean) {

    }

    /**
     * The left header icon closes the screen; the right icon is bound but its case does nothing.
     */
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance at a back press; only when it returns false does the
        // activity handle it normally.
        if (ijkVideoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released when the activity is destroyed, after the base class has run its
        // own teardown.
        ijkVideoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes together with the activity's own onPause and onResume.
        ijkVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ijkVideoView.resume();
    }

    /**
     * Counts mirror toggles. An even count turns mirroring on at the next call and an odd count
     * turns it off.
     */
    public int mirrorRotateCount = 0;

    /**
     * 镜像旋转
     */
    public void setMirrorRotate(View view) {
        // Trace: the first call sees 0, passes true and stores 1; the second sees 1, passes false
        // and stores 2.
        ijkVideoView.setMirrorRotation(mirrorRotateCount % 2 == 0);
        mirrorRotateCount++;
    }

    /**
     * 默认大小
     */
    public void screenScaleDefault(View view) {
        // Each screen-scale method passes one fixed code to setScreenScale, matched to the mode in
        // its doc comment. The codes are not in method order: original size uses 4 and match uses
        // 3.
        ijkVideoView.setScreenScale(0);
    }

    /**
     * 16:9
     */
    public void screenScale169(View view) {
        ijkVideoView.setScreenScale(1);
    }

    /**
     * 4:3
     */
    public void screenScale43(View view) {
        ijkVideoView.setScreenScale(2);
    }

    /**
     * 原始大小
     */
    public void screenScaleOriginal(View view) {
        ijkVideoView.setScreenScale(4);
    }

    /**
     * 匹配视频
     */
    public void screenScaleMatch(View view) {
        ijkVideoView.setScreenScale(3);
    }

    /**
     * 居中裁剪
     */
    public void screenScaleCenterCrop(View view) {
        ijkVideoView.setScreenScale(5);
    }

    /**
     * 设置0.5倍速播放
     */
    public void setSpeed0_5(View view) {
        // Each speed method passes its multiplier straight to the player; setSpeed1_0 restores
        // normal playback.
        ijkVideoView.setSpeed(0.5f);
    }

    /**
     * 设置0.75倍速播放
     */
    public void setSpeed0_75(View view) {
        ijkVideoView.setSpeed(0.75f);
    }

    /**
     * 设置正常播放
     */
    public void setSpeed1_0(View view) {
        ijkVideoView.setSpeed(1.0f);
    }

    /**
     * 设置1.5倍速播放
     */
    public void setSpeed1_5(View view) {
        ijkVideoView.setSpeed(1.5f);
    }

    /**
     * 设置2.0倍速播放
     */
    public void setSpeed2_0(View view) {
        ijkVideoView.setSpeed(2.0f);
    }
}
