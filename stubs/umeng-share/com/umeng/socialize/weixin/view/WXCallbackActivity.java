package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for the UMeng share SDK's WeChat callback activity (a share service: plain stand-in).
 * The stand-in's shares never come back through WeChat, so it is a plain activity.
 */
public class WXCallbackActivity extends Activity {
}
