/*
 * WeChat callback activity that relies on the social SDK base class and only adds its own layout.
 */
package com.gartania.asbm.base.socialsharing.wxapi;

import android.os.Bundle;

import com.veldelia.safe.R;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 描述: 微信回调activity
 */
public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, so the base class handles the incoming callback before the
        // layout is set.
        setContentView(R.layout.activity_wxentry_asbm);
    }
}
