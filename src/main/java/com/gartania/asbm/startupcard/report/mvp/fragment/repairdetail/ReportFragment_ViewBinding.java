/*
 * Binds ReportFragment's views and button clicks to its layout, and clears them again. The
 * constructor finds the count and filter texts, the swipe list and two buttons in the source view,
 * and fails if any is missing or of the wrong type. It sends both buttons to
 * ReportFragment.onClick through a debouncing listener. unbind sets those fields to null and
 * detaches the listeners; it can run only once after construction.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ReportFragment_ViewBinding implements Unbinder {
    private ReportFragment target;
    /**
     * The button views are kept so unbind can remove their listeners.
     */
    private View preStepView;
    private View saveDraftView;

    @UiThread
    public ReportFragment_ViewBinding(final ReportFragment target, View source) {
        this.target = target;


        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        preStepView = view;
        // The debouncing listener ignores taps that arrive while an earlier one is still being
        // handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btn_save_draft' and method 'onClick'");
        target.btn_save_draft = Utils.castView(view, R.id.btn_save_draft, "field 'btn_save_draft'", TextView.class);
        saveDraftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tv_total_count = null;
        target.tv_filter = null;
        target.swipeRecycleView = null;
        target.btn_pre_step = null;
        target.btn_save_draft = null;

        // Removing the listeners stops the views from keeping a reference to the fragment.
        preStepView.setOnClickListener(null);
        preStepView = null;
        saveDraftView.setOnClickListener(null);
        saveDraftView = null;
    }
}
