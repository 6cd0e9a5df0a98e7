/*
 * Connects the activity's annotated view fields and its onClick handler to the views of its
 * layout, and undoes both in unbind. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the activity. Each of the five clickable views gets a listener
 * forwarding to onClick, and each is kept in a private field so unbind can detach it. unbind
 * clears target before anything else, so a second call fails at once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChooseWorkMonitorPeopleActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private ChooseWorkMonitorPeopleActivity target;

    /**
     * Held only so unbind can remove the click listeners; for tv_cancel and tv_confirm these are
     * the only references, since the activity has no field for them.
     */
    private View ivLeftView;
    private View llInnerPeopleView;
    private View llCompanyPeopleView;
    private View tvCancelView;
    private View tvConfirmView;

    /**
     * Looks views up under the window's decor view, so the layout must already be set or the
     * required lookups throw.
     */
    @UiThread
    public ChooseWorkMonitorPeopleActivity_ViewBinding(ChooseWorkMonitorPeopleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws IllegalStateException with the quoted field or method name when an
     * id is missing, and castView throws when the view is not of the requested class.
     */
    @UiThread
    public ChooseWorkMonitorPeopleActivity_ViewBinding(final ChooseWorkMonitorPeopleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener ignores further clicks until the main thread has re-enabled it,
        // so a quick double tap calls onClick once and opens one picker, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_inner_people, "field 'll_inner_people' and method 'onClick'");
        target.ll_inner_people = Utils.castView(view, R.id.ll_inner_people, "field 'll_inner_people'", LinearLayout.class);
        llInnerPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_inner_people = Utils.findRequiredViewAsType(source, R.id.tv_inner_people, "field 'tv_inner_people'", TextView.class);
        target.iv_inner_people = Utils.findRequiredViewAsType(source, R.id.iv_inner_people, "field 'iv_inner_people'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_company_people, "field 'll_company_people' and method 'onClick'");
        target.ll_company_people = Utils.castView(view, R.id.ll_company_people, "field 'll_company_people'", LinearLayout.class);
        llCompanyPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_company_people = Utils.findRequiredViewAsType(source, R.id.tv_company_people, "field 'tv_company_people'", TextView.class);
        target.iv_company_people = Utils.findRequiredViewAsType(source, R.id.iv_company_people, "field 'iv_company_people'", ImageView.class);
        // Cancel and confirm are bound only for clicks and have no field in the activity.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseWorkMonitorPeopleActivity target = this.target;
        // A second unbind ends here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and removing the listeners means the activity keeps no view
        // references and the views can no longer call back into it.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ll_inner_people = null;
        target.tv_inner_people = null;
        target.iv_inner_people = null;
        target.ll_company_people = null;
        target.tv_company_people = null;
        target.iv_company_people = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        llInnerPeopleView.setOnClickListener(null);
        llInnerPeopleView = null;
        llCompanyPeopleView.setOnClickListener(null);
        llCompanyPeopleView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
