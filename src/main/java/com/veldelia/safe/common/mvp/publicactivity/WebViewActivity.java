package com.veldelia.safe.common.mvp.publicactivity;

/**
 * 网页页面 (extra "webUrl" 为地址, "title" 为标题): 与 com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity 相同
 */
public class WebViewActivity extends com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity {
}
