/*
 * get ignores its context and gives every caller the one instance made on the first call.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the UMeng share SDK's UMShareAPI, with only the members this app calls. Shares are
 * handed to the platform's app by an ordinary send intent, so no activity result is awaited.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Nothing is pending: the stand-in's shares do not return through onActivityResult. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
