package com.veldelia.safe.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.download.ppt.ITorlevoDownloaderPptListener;
import com.easefun.polyvsdk.download.ppt.TorlevoPptDownloader;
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

/** Job 3: a video's PPT is downloaded to local storage and its script points at the local pages. */
@RunWith(RobolectricTestRunner.class)
public class PptDownloadTest {
    private static final String VID = "f0a1b2c3d4e5f60718293a4b5c6d7e8f_6";

    private static List<String> download(String vid) {
        List<String> events = new ArrayList<>();
        TorlevoPptDownloader downloader = new TorlevoPptDownloader(RuntimeEnvironment.getApplication(), "user1", vid, 1);
        downloader.setPptListener(new ITorlevoDownloaderPptListener() {
            @Override
            public void onProgress(int current, int total) {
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
        assertEquals("success", events.get(events.size() - 1));
        assertEquals("100/100", events.get(events.size() - 2));
        File ppt = new File(PolyvSDKClient.getInstance().getDownloadDir(), "ppt");
        File pages = new File(ppt, VID);
        assertTrue(new File(pages, "p2.png").isFile());
        assertFalse(new File(pages, VID + ".zip").exists());
        String js = new String(Files.readAllBytes(new File(ppt, VID + ".js").toPath()), StandardCharsets.UTF_8);
        assertTrue(js, js.contains(new File(pages, "p1.png").getAbsolutePath()) && !js.contains("https://"));

        // a video without PPT: the address answer has no zip (12003, "bad answer")
        assertEquals("[failure 12003]", download("00000000000000000000000000000000_1").toString());
    }
}
