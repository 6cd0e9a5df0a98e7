/*
 * Drives the college's video screens under Robolectric to check position, completion and its
 * report, full screen, pausing and token expiry; every media source reports 60 s, and time moves
 * only when the main looper is idled. Playback tests first sign in with torlevo.server set to the
 * local port from TestSupport.useStandIn. They then open an activity with an Intent and await a 60
 * s duration with playback running before idling. The token test builds its data objects directly
 * and opens no screen.
 */
package com.veldelia.safe.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easefun.polyvsdk.PolyvSDKClient;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.SafePlayTopVideoActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyDetailActivity2;

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoTokenRequestResultVO;
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoTokenRequestResultVOKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import stubserver.StubServer;

/** A course video of the college plays through TorlevoVideoView to its end. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlaybackTest {

    /** The college's course 502, whose first material is the video vid602 (60 s), opened as the study list does. */
    private static SafeStudyDetailActivity2 openCourseVideo() {
        signInWithVideos();
        return play();
    }

    /** Signs in, with the video service at the stand-in and its videos 60 s long. */
    private static void signInWithVideos() {
        int port = TestSupport.useStandIn();
        System.setProperty("torlevo.server", "http://127.0.0.1:" + port);
        // The provider ignores its source, so every player reports 60 000 ms and prepares with no
        // delay. The duration checks made after opening an activity rely on this.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        TestSupport.signIn();
    }

    /** Course 502 opened as the study list opens it, once its video plays. */
    private static SafeStudyDetailActivity2 play() {
        // A course whose source plays at once (type 1), as the college's study list opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SafeStudyDetailActivity2.class)
                .putExtra("id", "502").putExtra("type", 1).putExtra("index", 0);
        // setup() takes the activity through create, start, resume and visible, so playback begins
        // from these extras alone.
        SafeStudyDetailActivity2 detail = Robolectric.buildActivity(SafeStudyDetailActivity2.class, open).setup().get();
        TestSupport.await(() -> detail.videoView.getDuration() == 60_000 && detail.videoView.isPlaying());
        return detail;
    }

    @Test
    public void courseVideoPlaysToItsEndAndCompletionIsReported() {
        SafeStudyDetailActivity2 detail = openCourseVideo();
        // Ten simulated seconds pass. The window of 9 000 to 59 999 ms allows for time that passed
        // before the first check, while still requiring that the video has not ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int position = detail.videoView.getCurrentPosition();
        assertTrue("position " + position, position >= 9_000 && position < 60_000);

        // 10 s plus 55 s passes the 60 s end, so completion must have fired; the watch time is
        // counted in whole seconds, hence 60 rather than 60 000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        TestSupport.await(() -> detail.isPlayed);
        assertTrue(detail.videoView.isCompletedState());
        assertEquals(60, detail.videoView.getWatchTimeDuration());
        // Waiting for the server to fall quiet, rather than for a fixed delay, keeps the second
        // play from starting while the first play's report is still being sent.
        TestSupport.await(() -> StubServer.getQuietMillis() > 200);   // its end reported (studyCourseV2)

        SafeStudyDetailActivity2 again = play();   // played through once more: the video material's 100% (viewCourse; the course has two more) and this play's 60 s of its 00:01:00
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        TestSupport.await(() -> again.isPlayed);
        // A RecyclerView binds its rows only once it is laid out, so the progress row can be found
        // only after this.
        TestSupport.layout(again.recyclerView);
        assertEquals("学习进度100%", ((TextView) again.recyclerView.findViewById(R.id.tv_study_progress)).getText().toString());
    }

    /** A video Home recommends (SafePlayTopVideoActivity, opened as Home opens it) plays with its controller's 全屏 within the 360x720dp window; tapped, it reads 退出全屏. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void recommendedVideoGoesFullScreenFromItsController() {
        signInWithVideos();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SafePlayTopVideoActivity.class).putExtra("title", "灭火器").putExtra("vid", "vid602");
        SafePlayTopVideoActivity top = Robolectric.buildActivity(SafePlayTopVideoActivity.class, open).setup().get();
        TestSupport.await(() -> top.videoView.getDuration() == 60_000 && top.videoView.isPlaying());
        int[] at = new int[2];   // a tap on the video shows its controller
        top.videoView.getLocationInWindow(at);
        // The tap lands on the decor view at the video's centre in window coordinates (its
        // location plus half its size), as a real touch would.
        TestSupport.touch(top.getWindow().getDecorView(), at[0] + top.videoView.getWidth() / 2f, at[1] + top.videoView.getHeight() / 2f);
        // Lets the controller's showing run on the main looper before its 全屏 label is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        TextView full = TestSupport.find(top.mediaController, "全屏");
        TestSupport.tapInWindow(full);
        assertEquals("退出全屏", full.getText().toString());
    }

    /** The controller's play button pauses: the position holds and is kept as the video's local progress. */
    @Test
    public void pauseFromTheControllerHoldsAndKeepsThePosition() {
        SafeStudyDetailActivity2 detail = openCourseVideo();
        // Five seconds of play give a non-zero position. The controller's first child's first
        // child is taken as its play button, so the test depends on that layout order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ((ViewGroup) detail.mediaController.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.videoView.isPlaying());
        int position = detail.videoView.getCurrentPosition();
        // Five more seconds of idling must not move the held position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(position, detail.videoView.getCurrentPosition());
        // The progress saved locally for vid602 equals the position the pause held.
        assertEquals(position, PolyvSDKClient.getInstance().getVideoProgressService().getVideoProgress("vid602").getProgress());
    }

    /** An encrypted course video's token, issued by the video service for five minutes, is used again; one that ran out a minute ago is not. */
    @Test
    public void freshVideoTokenIsUsedAgainAndAnExpiredOneIsNot() {
        long now = System.currentTimeMillis();
        // An expiry 300 000 ms ahead counts as valid; one 60 000 ms in the past does not.
        assertTrue(PLVVodVideoTokenRequestResultVOKt.isValid(videoToken(now + 300_000)));
        assertFalse(PLVVodVideoTokenRequestResultVOKt.isValid(videoToken(now - 60_000)));
    }

    /**
     * The second argument is expiredTime less 300 000; for example, a token expiring at now + 300
     * 000 gets now. The other arguments are fixed values.
     */
    private static PLVVodVideoTokenRequestResultVO.Data videoToken(long expiredTime) {
        return new PLVVodVideoTokenRequestResultVO.Data(null, expiredTime - 300_000, false, expiredTime, null, "token602",
                null, 300_000, null, "user1", "vid602", "viewer1", null, null);
    }
}
