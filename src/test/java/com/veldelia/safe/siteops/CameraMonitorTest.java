package com.veldelia.safe.siteops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartania.asbm.personmanage.mvp.activity.RealTimeVideoActivity;
import com.gartania.asbm.personmanage.mvp.activity.VideoPlayActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.BackPlayActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseMonitorTypeActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RealPlayActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ViewMonitorActivity;
import com.gartania.asbm.startupcard.report.mvp.fragment.monitor.MonitorVideoFragment;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import stubserver.StubServer;

/** Camera monitoring: a site's camera cloud monitor, chosen from its permit's list, signs in to the camera cloud, opens live play, and plays; a camera that talks opens its talk panel, whose 按住说话 starts and stops the talk; its playback plays a chosen recording until stopped; a live camera plays its preview. */
@RunWith(RobolectricTestRunner.class)
public class CameraMonitorTest {

    @Before
    public void signIn() {
        int port = TestSupport.useStandIn();
        System.setProperty("hikcloud.api", "http://127.0.0.1:" + port);
        System.setProperty("ezviz.api", "http://127.0.0.1:" + port);
        Site.signIn();
    }

    /** After 开始预览 the picture shows 200dp high; its 云台 opens the pan panel below it: each way (上, 下, 左, 右) a button by its word, and 关闭 closes it. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void chosenCloudCameraOpensLivePlay() {
        Activity live = openLivePlay();
        showSurface(live.findViewById(R.id.realplay_id_surface_v));   // the camera's info loads
        TestSupport.await(() -> "高清".equals(((TextView) live.findViewById(R.id.realplay_id_level_status)).getText().toString()));
        TestSupport.tap(live.findViewById(R.id.realplay_id_ptz_btn));
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View player = live.findViewById(R.id.realplay_player_area);
        int[] at = new int[2];
        player.getLocationInWindow(at);
        assertEquals(200, live.findViewById(R.id.realplay_id_surface_v).getHeight());   // the picture shows 200dp high, under the title bar
        assertTrue(((WindowManager.LayoutParams) panel.getContentView().getRootView().getLayoutParams()).y >= at[1] + player.getHeight());   // the panel opens below it
        for (String way : new String[]{"上", "下", "左", "右"}) assertNotNull(way, TestSupport.find(panel.getContentView(), way));
        assertOpaque(panel.getContentView());
        TestSupport.tap(TestSupport.find(panel.getContentView(), "关闭"));
        assertFalse(panel.isShowing());
    }

    /** The camera can talk: 对讲 opens the talk panel below the player; holding 按住说话 starts the talk (对讲已开启, its status 开启), letting go stops it (对讲已关闭). */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void talkPanelStartsAndStopsTheTalk() {
        Activity live = openLivePlay();
        showSurface(live.findViewById(R.id.realplay_id_surface_v));   // the camera's info loads
        TestSupport.await(() -> "高清".equals(((TextView) live.findViewById(R.id.realplay_id_level_status)).getText().toString()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSupport.tap(TestSupport.find(live.findViewById(R.id.video_intercom), "对讲"));
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(ShadowToast.getTextOfLatestToast(), panel);
        assertTrue(panel.isShowing());
        assertOpaque(panel.getContentView());
        TextView hold = TestSupport.find(panel.getContentView(), "按住说话");
        TextView status = live.findViewById(R.id.realplay_id_talk_status);
        long t = android.os.SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        TestSupport.await(() -> "对讲已开启".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("开启", status.getText().toString());
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 1, 1, 0));
        TestSupport.await(() -> "对讲已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关闭", status.getText().toString());
    }

    /** Talk held again soon after letting go stays on: ten seconds later no timeout is reported for the new talk. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void talkHeldAgainSoonAfterIsNotTimedOut() {
        Activity live = openLivePlay();
        showSurface(live.findViewById(R.id.realplay_id_surface_v));
        TestSupport.await(() -> "高清".equals(((TextView) live.findViewById(R.id.realplay_id_level_status)).getText().toString()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSupport.tap(TestSupport.find(live.findViewById(R.id.video_intercom), "对讲"));
        TextView hold = TestSupport.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "按住说话");
        long t = android.os.SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        TestSupport.await(() -> "对讲已开启".equals(ShadowToast.getTextOfLatestToast()));
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 1, 1, 0));
        TestSupport.await(() -> "对讲已关闭".equals(ShadowToast.getTextOfLatestToast()));
        hold.dispatchTouchEvent(MotionEvent.obtain(t + 1000, t + 1000, MotionEvent.ACTION_DOWN, 1, 1, 0));
        TestSupport.await(() -> "对讲已开启".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertEquals("对讲已开启", ShadowToast.getTextOfLatestToast());
    }

    /** The panel's root is painted in one opaque colour, so the screen under it doesn't show through. */
    private static void assertOpaque(View root) {
        assertTrue(root.getBackground() instanceof android.graphics.drawable.ColorDrawable);
        assertEquals(255, ((android.graphics.drawable.ColorDrawable) root.getBackground()).getAlpha());
    }

    /** The phone shows the player's surface: its holder's callbacks hear it created. */
    private static void showSurface(SurfaceView surface) {
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
    }

    /** From the permit at work on the site, its 物联监控: chooses the site's camera cloud monitor and starts live play. */
    private static Activity openLivePlay() {
        Activity permits = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        View root = permits.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.texts(root).contains("罐区管线检修"));
        View permit = TestSupport.row(TestSupport.find(root, "罐区管线检修"));
        TestSupport.layout(root);
        TestSupport.tap(TestSupport.find(permit.findViewById(R.id.rv_tab), "物联监控"));
        Activity list = Robolectric.buildActivity(ChooseMonitorTypeActivity.class, TestSupport.next(ChooseMonitorTypeActivity.class)).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "一号罐区摄像头") != null);

        TestSupport.tap(list.findViewById(R.id.tv_delete));
        TestSupport.await(() -> CloudOpenSDK.getInstance().isInitSuccess() && shadowOf(list).peekNextStartedActivity() != null);
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(RealPlayActivity.class.getName(), play.getComponent().getClassName());

        Activity live = Robolectric.buildActivity(RealPlayActivity.class, play).setup().visible().get();
        TextView status = live.findViewById(R.id.realplay_id_play_status);
        TestSupport.tap(live.findViewById(R.id.player_play_btn));
        TestSupport.await(() -> "开启".equals(status.getText().toString()));
        return live;
    }

    /** Each camera of the live list plays its own preview address in the video player. */
    @Test
    public void liveCamerasPlayTheirPreviews() {
        Activity live = Robolectric.buildActivity(RealTimeVideoActivity.class).setup().get();
        TestSupport.await(() -> Site.shown(live, "东区管廊摄像头") != null);
        for (String[] camera : new String[][]{{"东区管廊摄像头", "/files/C90120002.m3u8"}, {"一号罐区摄像头", "/files/CAM-01.m3u8"}}) {
            TestSupport.tap(Site.shown(live, camera[0]));
            VideoView video = (VideoView) TestSupport.follow(VideoPlayActivity.class).ijkVideoView.getChildAt(0);   // the player's own view
            assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
            assertTrue(shadowOf(video).getVideoURIString().endsWith(camera[1]));
        }
    }

    @Test
    public void chosenRecordingPlaysBackUntilStopped() {
        Activity live = openLivePlay();
        TestSupport.tap(live.findViewById(R.id.video_play_back));
        Activity back = Robolectric.buildActivity(BackPlayActivity.class, TestSupport.next(BackPlayActivity.class)).setup().visible().get();
        showSurface(back.findViewById(R.id.backplay_id_surface_v));
        TestSupport.await(() -> {
            RecyclerView list = back.findViewById(R.id.rv_record_file);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        Site.shown(back, "");
        RecyclerView records = back.findViewById(R.id.rv_record_file);

        View playButton = back.findViewById(R.id.player_play_btn);
        View loading = back.findViewById(R.id.backplay_id_pb);
        TestSupport.tap(records.getChildAt(0));
        TestSupport.await(() -> playButton.getVisibility() == View.GONE && loading.getVisibility() == View.GONE);
        TestSupport.tap(back.findViewById(R.id.play_stop_btn));
        assertEquals(View.VISIBLE, playButton.getVisibility());
    }

    /** The 查看监控 live page of a permit's camera (dgk_id 8601, device_id 9201): pulled to refresh, its alarm list holds the camera's one alarm. */
    @Test
    public void monitorWarningListRefreshes() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewMonitorActivity.class)
                .putExtra("dgk_id", "8601").putExtra("device_id", "9201").putExtra("show_realtime", "1");
        ViewMonitorActivity screen = Robolectric.buildActivity(ViewMonitorActivity.class, open).setup().get();
        MonitorVideoFragment page = TestSupport.fragment(screen, MonitorVideoFragment.class);
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) page.swipeRecycleView.getChildAt(0);
        TestSupport.pull(spinner);
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        assertFalse(spinner.isRefreshing());
        RecyclerView alarms = page.swipeRecycleView.getRecyclerView();
        assertEquals(2, alarms.getAdapter() == null ? 0 : alarms.getAdapter().getItemCount());   // the alarm and the list's end
    }
}
