/*
 * Runs the PPT downloader against the local test server and the playlist reform on a hand-written
 * playlist, then inspects the files left in PolyvSDKClient's download directory. download() wires
 * a listener that records every callback as a string in call order, starts the downloader and
 * returns the list. The test reads that list straight away, so it expects the callbacks to have
 * run by the time start() returns. The reform test writes its own m3u8 and awaits the preference
 * flag that marks the reform done before reading the file back.
 */
package com.veldelia.safe.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.download.ppt.ITorlevoDownloaderPptListener;
import com.easefun.polyvsdk.download.ppt.TorlevoPptDownloader;
import com.easefun.polyvsdk.util.TorlevoDownloaderFileReform;
import com.easefun.polyvsdk.util.TorlevoSharedPreferences;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A video's PPT is downloaded to local storage; downloaded playlists are kept readable offline. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static final String VID = "f0a1b2c3d4e5f60718293a4b5c6d7e8f_6";

    private static List<String> download(String vid) {
        List<String> events = new ArrayList<>();
        TorlevoPptDownloader downloader = new TorlevoPptDownloader(RuntimeEnvironment.getApplication(), "user1", vid, 1);
        downloader.setPptListener(new ITorlevoDownloaderPptListener() {
            @Override
            public void onProgress(int current, int total) {
                // Progress is recorded as current/total, so a finished download ends with 100/100
                // just before success.
                events.add(current + "/" + total);
            }

            @Override
            public void onSuccess() {
                events.add("success");
            }

            @Override
            public void onFailure(int errorReason) {
                events.add("failure " + errorReason);
            }
        });
        downloader.start();
        return events;
    }

    @Test
    public void pptIsDownloadedAndUnpacked() throws Exception {
        int port = TestSupport.useStandIn();
        System.setProperty("torlevo.server", "http://127.0.0.1:" + port);

        List<String> events = download(VID);
        // Only the last two events are checked: the final progress, then success. Earlier progress
        // entries may vary.
        assertEquals("success", events.get(events.size() - 1));
        assertEquals("100/100", events.get(events.size() - 2));
        File ppt = new File(PolyvSDKClient.getInstance().getDownloadDir(), "ppt");
        File pages = new File(ppt, VID);
        assertTrue(new File(pages, "p2.png").isFile());
        // After unpacking, the page images stay under ppt/<vid> and the zip is gone.
        assertFalse(new File(pages, VID + ".zip").exists());
        String js = new String(Files.readAllBytes(new File(ppt, VID + ".js").toPath()), StandardCharsets.UTF_8);
        // The generated .js must point at the local p1.png by its absolute path and hold no https
        // address, so the pages are found without a network.
        assertTrue(js, js.contains(new File(pages, "p1.png").getAbsolutePath()) && !js.contains("https://"));

        // a video without PPT: the address answer has no zip (12003, "bad answer")
        assertEquals("[failure 12003]", download("00000000000000000000000000000000_1").toString());
        // and its failure is logged, on the log thread (TorlevoLogFile), under today's polyvlog before the test ends (else the
        // thread writes it into the next test's download folder, as that test's application is current then)
        File logs = new File(PolyvSDKClient.getInstance().getDownloadDir(), "polyvlog");
        TestSupport.await(() -> {
            // The wait holds until the first day folder contains exactly one non-empty file. A
            // missing or empty listing keeps the wait going.
            File[] days = logs.listFiles(), written = days == null || days.length == 0 ? null : days[0].listFiles();
            return written != null && written.length == 1 && written[0].length() > 0;
        });
    }

    /** A downloaded playlist's key address becomes the local key file and its segments move under the video's folder. */
    @Test
    public void downloadedPlaylistGetsLocalPaths() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File m3u8 = new File(PolyvSDKClient.getInstance().getDownloadDir(), VID + ".m3u8");
        // mkdirs returns false if the directory already exists, so this assert requires each test
        // to start without a download directory.
        assertTrue(m3u8.getParentFile().mkdirs());
        Files.write(m3u8.toPath(), ("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"https://hls.media.example/keys/" + VID + ".key\"\n"
                + VID + "_0.ts\n" + VID + "_1.ts\n").getBytes(StandardCharsets.UTF_8));

        // The rewrite is awaited through getDownloadReform instead of being assumed done when
        // reform returns.
        TorlevoDownloaderFileReform.reform(context);
        TestSupport.await(() -> TorlevoSharedPreferences.getDownloadReform(context));
        assertEquals("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"" + VID + ".key\"\n" + VID + "/" + VID + "_0.ts\n" + VID + "/" + VID + "_1.ts\n",
                new String(Files.readAllBytes(m3u8.toPath()), StandardCharsets.UTF_8));
    }
}
