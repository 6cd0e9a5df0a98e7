/*
 * Robolectric shadow of android.os.FileUtils whose sync reports success without flushing anything,
 * so SharedPreferences commits skip the fsync while their data is still written.
 */
package com.veldelia.safe;

import android.os.FileUtils;

import java.io.FileOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowFileUtils;

/**
 * Tests only (robolectric.properties): a file is written without its fsync. Robolectric writes each
 * SharedPreferences edit to disk at once, and the home screen stores some hundreds of rights an edit each,
 * twice on opening; on a slow disk the syncs alone outlasted a test's ten-second wait. The data is still
 * written, and read back as before.
 */
@Implements(FileUtils.class)
public class UnsyncedFileUtils extends ShadowFileUtils {

    @Implementation
    protected static boolean sync(FileOutputStream stream) {
        // Returning true tells every caller the sync succeeded, and the stream is left untouched.
        return true;
    }
}
