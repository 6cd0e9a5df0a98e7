package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Stand-in for HMS Scan Kit's ScanUtil (a device camera scanner: plain stand-in), with only the
 * member this app calls. startScan opens ScanKitActivity, which reports no result: the caller's
 * onActivityResult gets RESULT_CANCELED and no data.
 */
public class ScanUtil {

    public static final int SUCCESS = 0;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        // The options are ignored, and SUCCESS is always returned.
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return SUCCESS;
    }
}
