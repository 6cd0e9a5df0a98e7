/*
 * Binds the filter screen's header, date, code and button views to the fields of
 * AscriptionProjectFilterActivity and sends clicks from six of them to its onClick. The
 * one-argument constructor roots the lookups at the window's decor view. The two-argument
 * constructor finds each id, casts the view into its field and, for clickable views, keeps the
 * view so unbind can later remove its listener. unbind can succeed only once: it clears the target
 * reference first, nulls all twelve fields, then detaches and drops the six listeners.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AscriptionProjectFilterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null here as already cleared and
     * throws.
     */
    private AscriptionProjectFilterActivity target;

    private View ivLeftView;
    private View ivRightView;
    private View tvEndTimeView;
    private View tvStartTimeView;
    private View tvDialogResetView;
    private View tvDialogSureView;

    @UiThread
    public AscriptionProjectFilterActivity_ViewBinding(AscriptionProjectFilterActivity target) {
        // The activity's content must be set before this runs, since every lookup searches the
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AscriptionProjectFilterActivity_ViewBinding(final AscriptionProjectFilterActivity target, View source) {
        this.target = target;

        View view;

        // A missing id makes findRequiredView throw with the description text, so the layout must
        // contain every id bound here.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        // The listener captures target and forwards each click to the one onClick, which
        // dispatches on view id; the debouncing base ignores a click that follows another too
        // closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);

        target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
        target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);

        // Both date fields are clickable text views, and their clicks open the shared date picker
        // through onClick.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        tvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.ll_work_apply_unit = Utils.findRequiredViewAsType(source, R.id.ll_work_apply_unit, "field 'll_work_apply_unit'", LinearLayout.class);
        // The view under this id must be an EditText, or the cast fails with the description text.
        target.tv_work_apply_unit = Utils.findRequiredViewAsType(source, R.id.tv_work_apply_unit, "field 'tv_work_apply_unit'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
        target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
        tvDialogResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
        target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
        tvDialogSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        AscriptionProjectFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second call stops at the check above.
        this.target = null;

        target.iv_left = null;
        target.tv_title = null;
        target.iv_right = null;
        target.tv_right = null;
        target.rl_left = null;
        target.rl_right = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.ll_work_apply_unit = null;
        target.tv_work_apply_unit = null;
        target.tv_dialog_reset = null;
        target.tv_dialog_sure = null;

        // Removing each listener drops the view's hold on the target, and the kept reference is
        // then nulled too.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvDialogResetView.setOnClickListener(null);
        tvDialogResetView = null;
        tvDialogSureView.setOnClickListener(null);
        tvDialogSureView = null;
    }


}
