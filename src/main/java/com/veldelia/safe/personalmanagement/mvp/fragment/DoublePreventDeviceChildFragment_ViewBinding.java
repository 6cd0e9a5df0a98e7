/*
 * ButterKnife binding for DoublePreventDeviceChildFragment. The constructor looks up the three
 * @BindView views in the given root and stores them in the fragment's public fields. unbind clears
 * them so the fragment no longer holds the views.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class DoublePreventDeviceChildFragment_ViewBinding implements Unbinder {
    private DoublePreventDeviceChildFragment target;

    @UiThread
    public DoublePreventDeviceChildFragment_ViewBinding(DoublePreventDeviceChildFragment target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the id is missing; the first two
        // also require the stated view type.
        target.rv_line_one = Utils.findRequiredViewAsType(source, R.id.rv_line_one, "field 'rv_line_one'", RecyclerView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.view_line_two_down = Utils.findRequiredView(source, R.id.view_line_two_down, "field 'view_line_two_down'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DoublePreventDeviceChildFragment target = this.target;
        // Clearing target first makes a second unbind throw rather than pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_line_one = null;
        target.swipeRecycleView = null;
        target.view_line_two_down = null;
    }
}
