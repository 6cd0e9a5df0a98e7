/*
 * Covers local play progress, kept through PolyvSDKClient's progress service, and the migration
 * that writes checksum lists for downloaded segments. Progress saved under a vid is read back
 * through PLVVideoPlayProgressManager. A TorlevoVideoView paused before it loads must leave that
 * saved value alone. The migration test lays out a key file and two .ts segments under the
 * download directory's user1 folder. It awaits the callback's list of migrated names before
 * reading the .checksums file.
 */
package com.veldelia.safe.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.migrate.PLVLocalVideoMigrate;
import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.easefun.polyvsdk.video.progress.PLVVideoPlayProgressManager;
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

/** Play progress kept locally, and the migration of downloaded videos to checksum lists. */
@RunWith(RobolectricTestRunner.class)
public class PlayProgressTest {

    /** The position the player saved for a video is found again; a video never played has none (-1). */
    @Test
    public void savedProgressIsFoundByVideoId() {
        PolyvSDKClient.getInstance().getVideoProgressService().saveVideoProgress("vid602", 12_000);
        // Both lookups pass the same flags and nulls, so only the vid differs. A vid with nothing
        // saved answers -1.
        assertEquals(12_000L, PLVVideoPlayProgressManager.INSTANCE.getPlayProgress(null, "vid602", null, null, true, true));
        assertEquals(-1L, PLVVideoPlayProgressManager.INSTANCE.getPlayProgress(null, "vid603", null, null, true, true));
    }

    /** A video paused while it still loads (left at once) keeps the position saved for it before. */
    @Test
    public void pauseWhileLoadingKeepsTheSavedPosition() {
        PolyvSDKClient.getInstance().getVideoProgressService().saveVideoProgress("vid602", 12_000);
        // pause() follows setVid with no looper idling in between, so the view has not loaded
        // anything yet.
        TorlevoVideoView view = new TorlevoVideoView(RuntimeEnvironment.getApplication());
        view.setVid("vid602");
        view.pause();
        // The expected value is the 12 000 saved earlier, not the view's own current position.
        assertEquals(12_000, PolyvSDKClient.getInstance().getVideoProgressService().getVideoProgress("vid602").getProgress());
        view.destroy();   // its load, still on its way, must not reach the next test's screens
    }

    /** A downloaded video's key file gets its .checksums list (one line per segment) and is reported. */
    @Test
    public void downloadedVideoIsMigratedToChecksums() throws Exception {
        File dir = new File(PolyvSDKClient.getInstance().getDownloadDir(), "user1");
        assertTrue(dir.mkdirs());
        // All files share the stem vid602_1_1: the .key file carries the stem alone, and each
        // _n.ts file is one segment.
        Files.write(new File(dir, "vid602_1_1.key").toPath(), "key".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "vid602_1_1_0.ts").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(dir, "vid602_1_1_1.ts").toPath(), new byte[]{4, 5});
        List<String> migrated = new ArrayList<>();
        // Collecting the reported names gives the test something to await, since the callback may
        // run on another thread.
        PLVLocalVideoMigrate.migrateLocalVideoToVersion2_19("secret", migrated::addAll);
        TestSupport.await(() -> !migrated.isEmpty());

        assertEquals("vid602_1_1", migrated.get(0));
        List<String> lines = Files.readAllLines(new File(dir, "vid602_1_1.checksums").toPath());
        assertEquals(2, lines.size());
        // Each line is a segment name, a space and 32 lowercase hex digits. Only the first line's
        // form is checked.
        assertTrue(lines.get(0).matches("vid602_1_1_0\\.ts [0-9a-f]{32}"));
    }
}
