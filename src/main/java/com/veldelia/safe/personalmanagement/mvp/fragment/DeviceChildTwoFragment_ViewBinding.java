/*
 * Binds the fragment's view fields to views found by id in its inflated layout and routes clicks
 * on tv_reported to viewClick. unbind clears those references and the click listener, and can run
 * only once per binding.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * 包  名 ：com.veldelia.safe.personalmanagement.mvp.fragment
 */
public class DeviceChildTwoFragment_ViewBinding  implements Unbinder {
    private DeviceChildTwoFragment target;
    private View tvReportedView;

    /**
     * Each lookup is required: a missing id or a view of the wrong type makes the binding fail
     * with the quoted field description.
     */
    @UiThread
    public DeviceChildTwoFragment_ViewBinding(final DeviceChildTwoFragment target, View source) {
        this.target = target;
        target.rv_line_one = Utils.findRequiredViewAsType(source, R.id.rv_line_one, "field 'rv_line_one'", RecyclerView.class);
        target.rv_line_two = Utils.findRequiredViewAsType(source, R.id.rv_line_two, "field 'rv_line_two'", RecyclerView.class);
        target.rv_line_three = Utils.findRequiredViewAsType(source, R.id.rv_line_three, "field 'rv_line_three'", RecyclerView.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_reported, "field 'tv_reported' and method 'viewClick'");
        target.tv_reported = Utils.castView(view,R.id.tv_reported, "field 'tv_reported'", TextView.class);
        // The clickable view is kept so unbind can remove its listener.
        tvReportedView = view;
        // The debouncing listener filters rapid repeated clicks before calling viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
        target.view_line_two = Utils.findRequiredView(source, R.id.view_line_two, "field 'view_line_two'");
        target.view_line_two_down = Utils.findRequiredView(source, R.id.view_line_two_down, "field 'view_line_two_down'");
        target.view_line_three_down = Utils.findRequiredView(source, R.id.view_line_three_down, "field 'view_line_three_down'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceChildTwoFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rv_line_one = null;
            target.rv_line_two = null;
            target.rv_line_three = null;
            target.expandableListView = null;
            target.tv_reported = null;
            target.view_line_one = null;
            target.view_line_two = null;
            target.view_line_two_down = null;
            target.view_line_three_down = null;
            // Removing the listener stops the view from keeping a listener that refers to the
            // fragment.
            this.tvReportedView.setOnClickListener((View.OnClickListener)null);
            this.tvReportedView = null;
        }
    }
}
