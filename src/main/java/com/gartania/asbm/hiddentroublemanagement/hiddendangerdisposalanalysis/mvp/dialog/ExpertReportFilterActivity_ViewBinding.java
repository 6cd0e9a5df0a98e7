/*
 * Connects ExpertReportFilterActivity's public view fields to the views in its layout and forwards
 * clicks to its onClick. The constructor looks up each required view under a root view (the
 * window's decor view by default) and assigns it to the target. The six clickable views also get a
 * DebouncingOnClickListener and are kept in fields here, so unbind can detach their listeners.
 * unbind clears every bound field and listener and may run only once.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ExpertReportFilterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it as the already-cleared check.
     */
    private ExpertReportFilterActivity target;

    /**
     * Kept only so unbind can remove the listeners installed in the constructor.
     */
    private View closeView,resetView,sureView;
    private View handleObjectView,startTimeView,endTimeView;

    @UiThread
    public ExpertReportFilterActivity_ViewBinding(ExpertReportFilterActivity target) {
        // Uses the activity's decor view as the root, so every id must be in its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpertReportFilterActivity_ViewBinding(final ExpertReportFilterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, so every listed
        // view must exist in the layout.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        closeView = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive before the previous one
        // has been handled, then calls onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
        target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
        target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title and the grid need no click handling, so they are only looked up and cast.
        target.tv_behavior_title = Utils.findRequiredViewAsType(source, R.id.tv_behavior_title, "field 'tv_behavior_title'", TextView.class);
        target.rv_behavior_class = Utils.findRequiredViewAsType(source, R.id.rv_behavior_class, "field 'rv_behavior_class'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_handle_object, "field 'rl_handle_object' and method 'onClick'");
        target.rl_handle_object = Utils.castView(view, R.id.rl_handle_object, "field 'rl_handle_object'", RelativeLayout.class);
        handleObjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_handle_object = Utils.findRequiredViewAsType(source, R.id.tv_handle_object, "field 'tv_handle_object'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The row and the text box are bound without listeners; the typed text is read later by
        // the activity.
        target.rl_report_person = Utils.findRequiredViewAsType(source, R.id.rl_report_person, "field 'rl_report_person'", RelativeLayout.class);
        target.et_report_person = Utils.findRequiredViewAsType(source, R.id.et_report_person, "field 'et_report_person'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertReportFilterActivity target = this.target;
        // A second unbind throws instead of failing on the already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field in the activity, so it must not touch these views after unbind.
        target.iv_close = null;
        target.tv_dialog_reset = null;
        target.tv_dialog_sure = null;
        target.tv_behavior_title = null;
        target.rv_behavior_class = null;
        target.rl_handle_object = null;
        target.tv_handle_object = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.rl_report_person = null;
        target.et_report_person = null;

        // Each listener is detached and its reference dropped, so the views no longer call into
        // the activity.
        closeView.setOnClickListener(null);
        closeView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        handleObjectView.setOnClickListener(null);
        handleObjectView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
    }
}
