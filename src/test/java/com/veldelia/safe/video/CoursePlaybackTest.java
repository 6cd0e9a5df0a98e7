package com.veldelia.safe.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.SafeStudyDetailActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Job 2: a course video of the college plays through TorlevoVideoView to its end. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlaybackTest {

    @Test
    public void courseVideoPlaysToItsEndAndCompletionIsReported() {
        int port = TestSupport.useStandIn();
        System.setProperty("torlevo.server", "http://127.0.0.1:" + port);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        TestSupport.signIn();
        // A course whose source plays at once (type 1), as the college's study list opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SafeStudyDetailActivity2.class)
                .putExtra("id", "502").putExtra("type", 1).putExtra("index", 0);
        SafeStudyDetailActivity2 detail = Robolectric.buildActivity(SafeStudyDetailActivity2.class, open).setup().get();

        TestSupport.await(() -> detail.videoView.getDuration() == 60_000 && detail.videoView.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int position = detail.videoView.getCurrentPosition();
        assertTrue("position " + position, position >= 9_000 && position < 60_000);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        TestSupport.await(() -> detail.isPlayed);
        assertTrue(detail.videoView.isCompletedState());
        assertEquals(60, detail.videoView.getWatchTimeDuration());
    }
}
