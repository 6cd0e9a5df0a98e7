/*
 * Finds eleven views by id under a root view, stores them in fields of a
 * SnapshotPictureFilterActivity, and sends clicks on seven of them to the activity's single
 * onClick(View). The constructor does every lookup and listener hookup in one pass. unbind undoes
 * this exactly once: it nulls the activity's view fields, then detaches each listener. The binding
 * keeps its own references to the seven clickable views because unbind nulls the activity's
 * references before it removes the listeners.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.view.View;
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

public class SnapshotPictureFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value here means unbind has already
     * run, which is how a second unbind call is caught.
     */
    private SnapshotPictureFilterActivity target;

    /**
     * Kept only so unbind can still detach the click listener after it has nulled the activity's
     * iv_close field. The six View fields below do the same for their views.
     */
    private View ivCloseView;

    private View tvDialogResetView;

    private View tvDialogSureView;

    private View rlHandleObjectView;

    private View tvStartTimeView;

    private View tvEndTimeView;

    private View rlCameramanView;

    @UiThread
    public SnapshotPictureFilterActivity_ViewBinding(SnapshotPictureFilterActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. Otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SnapshotPictureFilterActivity_ViewBinding(final SnapshotPictureFilterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if source holds no
        // view with this id. castView then throws if the view is not an ImageView. A renamed id or
        // a changed widget type in the layout therefore fails here, at bind time, and not later.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        ivCloseView = view;
        // Every handler in this class forwards to the same target.onClick, so the activity has to
        // tell the controls apart by the view it receives, for example by its id. The debouncing
        // listener ignores a repeat click that arrives before the current one has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
        target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
        tvDialogResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
        target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
        tvDialogSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views get no click handler, so one call finds and casts each one. No private
        // reference is needed because unbind only has to null the activity field.
        target.tv_behavior_title = Utils.findRequiredViewAsType(source, R.id.tv_behavior_title, "field 'tv_behavior_title'", TextView.class);
        target.rv_behavior_class = Utils.findRequiredViewAsType(source, R.id.rv_behavior_class, "field 'rv_behavior_class'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_handle_object, "field 'rl_handle_object' and method 'onClick'");
        target.rl_handle_object = Utils.castView(view, R.id.rl_handle_object, "field 'rl_handle_object'", RelativeLayout.class);
        rlHandleObjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Lookups are independent of each other, so their order only decides which missing view is
        // reported first.
        target.tv_handle_object = Utils.findRequiredViewAsType(source, R.id.tv_handle_object, "field 'tv_handle_object'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        tvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cameraman, "field 'rl_cameraman' and method 'onClick'");
        target.rl_cameraman = Utils.castView(view, R.id.rl_cameraman, "field 'rl_cameraman'", RelativeLayout.class);
        rlCameramanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_cameraman = Utils.findRequiredViewAsType(source, R.id.tv_cameraman, "field 'tv_cameraman'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SnapshotPictureFilterActivity target = this.target;
        // The first call sets target to null on the next line, so a second call to unbind reaches
        // this check with null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, every bound view field in the activity is null, so any activity code that
        // runs after unbind and touches them gets null.
        target.iv_close = null;
        target.tv_dialog_reset = null;
        target.tv_dialog_sure = null;
        target.tv_behavior_title = null;
        target.rv_behavior_class = null;
        target.rl_handle_object = null;
        target.tv_handle_object = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.rl_cameraman = null;
        target.tv_cameraman = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // activity, so a view that outlives the binding no longer holds it. Clearing the private
        // field afterwards leaves the binding with no view reference either.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvDialogResetView.setOnClickListener(null);
        tvDialogResetView = null;
        tvDialogSureView.setOnClickListener(null);
        tvDialogSureView = null;
        rlHandleObjectView.setOnClickListener(null);
        rlHandleObjectView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        rlCameramanView.setOnClickListener(null);
        rlCameramanView = null;
    }
}
