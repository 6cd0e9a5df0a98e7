/*
 * Connects three views of an inflated layout to the public fields of MonitorVideoFragment2 and
 * later disconnects them. The constructor assigns swipeRecycleView, viewSwitcher and webView by
 * id, and each lookup throws if the view is absent or has another type. unbind nulls those fields
 * and the stored target, so a second unbind throws IllegalStateException.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.monitor;

import android.view.View;
import android.webkit.WebView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MonitorVideoFragment2_ViewBinding implements Unbinder {
    private MonitorVideoFragment2 target;

    @UiThread
    public MonitorVideoFragment2_ViewBinding(MonitorVideoFragment2 target, View source) {
        this.target = target;

        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
        target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorVideoFragment2 target = this.target;
        // The target is cleared before the fields are nulled, so any repeated call fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRecycleView = null;
        target.viewSwitcher = null;
        target.webView = null;
    }
}
