/*
 * Connects a ChooseManagerMeasuresActivity to its layout. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it in the activity's public fields.
 * It routes clicks on the left icon, right icon and the previous-step and next-step buttons to the
 * activity's viewClick. unbind undoes this by nulling those fields and detaching the four click
 * listeners, and it can run only once per binding.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseManagerMeasuresActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it stays non-null until unbind, and null afterwards marks the binding
     * as already cleared.
     */
    private ChooseManagerMeasuresActivity target;

    /**
     * These four views are kept only so that unbind can remove the click listeners attached to
     * them.
     */
    private View ivLeftView;
    private View ivRightView;
    private View btnPreStepView;
    private View btnNextStepView;

    @UiThread
    public ChooseManagerMeasuresActivity_ViewBinding(ChooseManagerMeasuresActivity target) {
        // With no root given, lookups search the whole window decor view, so the activity's
        // content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseManagerMeasuresActivity_ViewBinding(final ChooseManagerMeasuresActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the description string only names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // Each clickable view gets a DebouncingOnClickListener, which drops rapid repeat clicks
        // before calling viewClick, so viewClick must tell the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The toolbar, title, right text and list are bound as fields only and get no click
        // handling.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.include_toolbar, "field 'toolbar'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        // Both step buttons are cast to TextView and share the same viewClick handler as the
        // toolbar icons.
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        btnPreStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseManagerMeasuresActivity target = this.target;
        // A second unbind call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.swipeRecycleView = null;
        target.btn_pre_step = null;
        target.btn_next_step = null;

        // Each clickable view's listener is detached before its reference is dropped, so the views
        // no longer call back into the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        btnPreStepView.setOnClickListener(null);
        btnPreStepView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }
}
