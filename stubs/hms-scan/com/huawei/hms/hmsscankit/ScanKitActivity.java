package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for HMS Scan Kit's scanning screen (a device camera scanner: plain stand-in). There is
 * no camera decoder, so it closes at once with RESULT_CANCELED and no result.
 */
public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
