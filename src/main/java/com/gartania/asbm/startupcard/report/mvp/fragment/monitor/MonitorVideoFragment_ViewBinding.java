/*
 * Binds the swipe list, view switcher and WebView of a layout into the matching public fields of
 * MonitorVideoFragment, not MonitorVideoFragment2. Each view is required: a missing id or a wrong
 * type throws at construction time. unbind reverses the assignments and can run only once per
 * binding.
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

public class MonitorVideoFragment_ViewBinding implements Unbinder {
    private MonitorVideoFragment target;

    @UiThread
    public MonitorVideoFragment_ViewBinding(MonitorVideoFragment target, View source) {
        this.target = target;

        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
        target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorVideoFragment target = this.target;
        // Clearing this.target first is what makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRecycleView = null;
        target.viewSwitcher = null;
        target.webView = null;
    }
}
