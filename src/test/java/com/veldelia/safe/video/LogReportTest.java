/*
 * Checks two reporting paths of the video SDK: writing a play-module log report to disk, and
 * merging QoS loading steps into one duration. The log runnable runs on the test thread, so its
 * files exist when run() returns. The same report is expected in today's folder under both the
 * app's external files directory and the SDK download directory. The tracer test ends events dated
 * before the current clock and reads the merged time per category.
 */
package com.veldelia.safe.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.log.TorlevoBuildLogFileRunnable;
import com.easefun.polyvsdk.log.TorlevoStatisticsModuleType;
import com.easefun.polyvsdk.vo.log.TorlevoStatisticsBase;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEvent;
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEventCategory;
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEventType;
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTracer;

/** A player log report is written to today's log folders; the QoS loading time the player reports. */
@RunWith(RobolectricTestRunner.class)
public class LogReportTest {

    @Test
    public void logReportIsWrittenUnderToday() throws Exception {
        int port = TestSupport.useStandIn();
        System.setProperty("torlevo.server", "http://127.0.0.1:" + port);
        Context context = RuntimeEnvironment.getApplication();
        // run() is called directly rather than on a thread, so the files can be checked
        // synchronously. The message list holds the one text searched for below.
        new TorlevoBuildLogFileRunnable(TorlevoBuildLogFileRunnable.TYPE_DEFAULT, new TorlevoStatisticsBase(TorlevoStatisticsModuleType.PLAY),
                Collections.singletonList("decoder failed"), null, null, context).run();

        for (File root : new File[]{context.getExternalFilesDir(null), PolyvSDKClient.getInstance().getDownloadDir()}) {
            File[] days = new File(root, "polyvlog").listFiles();
            // Exactly one day folder and one file are expected per root, so a folder left over
            // from another run fails this.
            assertEquals(1, days.length);
            File[] logs = days[0].listFiles();
            assertEquals(1, logs.length);
            assertTrue(new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8).contains("decoder failed"));
        }
    }

    /** Overlapping loading steps count once; a newer step of a type replaces the older one. */
    @Test
    public void qosLoadingTimeMergesOverlappingSteps() {
        long now = System.currentTimeMillis();
        PLVQosLoadingTracer tracer = new PLVQosLoadingTracer();
        // Worked example: steps from now-1000 and now-600 both end at about now, so they overlap
        // and count as about 1000 ms, not 1600.
        tracer.endEvent(new PLVQosLoadingTraceEvent(PLVQosLoadingTraceEventType.VOD_REQUEST_VIDEO_JSON, now - 1000, 0));
        tracer.endEvent(new PLVQosLoadingTraceEvent(PLVQosLoadingTraceEventType.VOD_REQUEST_TOKEN, now - 600, 0));
        long business = tracer.calculateDuration(PLVQosLoadingTraceEventCategory.TIME_BUSINESS);
        assertTrue(String.valueOf(business), business >= 1000 && business < 1500);

        // A second VOD_REQUEST_VIDEO_JSON replaces the first. The span then runs from now-5000,
        // with the token step inside it, giving about 5000 ms.
        tracer.endEvent(new PLVQosLoadingTraceEvent(PLVQosLoadingTraceEventType.VOD_REQUEST_VIDEO_JSON, now - 5000, 0));
        business = tracer.calculateDuration(PLVQosLoadingTraceEventCategory.TIME_BUSINESS);
        assertTrue(String.valueOf(business), business >= 5000 && business < 5500);
        // No player-category event was ended, so its duration is 0.
        assertEquals(0, tracer.calculateDuration(PLVQosLoadingTraceEventCategory.TIME_PLAYER));
    }
}
