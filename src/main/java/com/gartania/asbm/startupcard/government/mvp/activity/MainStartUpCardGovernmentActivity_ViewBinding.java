/*
 * Binds MainStartUpCardGovernmentActivity's layout views into its fields and sends clicks on the
 * left icon, the right icon and the conditional-screening text to the activity's viewClick. The
 * one-argument constructor searches the activity window's decor view, while the two-argument form
 * searches any root it is given; both run on the UI thread once the layout has been inflated.
 * unbind undoes the work: it nulls every bound field, detaches the three click listeners, and may
 * run only once.
 */
package com.gartania.asbm.startupcard.government.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class MainStartUpCardGovernmentActivity_ViewBinding implements Unbinder {
    private MainStartUpCardGovernmentActivity target;

    /**
     * Views that carry a click listener are kept here so unbind can still detach them after the
     * activity's own fields have been nulled.
     */
    private View ivLeftView;
    private View ivRightView;
    private View tvConditionalScreeningView;

    @UiThread
    public MainStartUpCardGovernmentActivity_ViewBinding(MainStartUpCardGovernmentActivity target) {
        // The decor view is the root of the whole window, so every id below is looked up across
        // the activity's full content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainStartUpCardGovernmentActivity_ViewBinding(final MainStartUpCardGovernmentActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, quoting the description string, when
        // the id is absent from source, so a layout that lacks any of these ids fails here at bind
        // time.
        target.tvTownName = Utils.findRequiredViewAsType(source, R.id.tv_town_name, "field 'tvTownName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener ignores a click that arrives before the previous click has
        // finished dispatching, so a double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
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
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
        target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
        tvConditionalScreeningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
        target.tvSatisfyingConditions = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions, "field 'tvSatisfyingConditions'", TextView.class);
        target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainStartUpCardGovernmentActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTownName = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tvCompanyName = null;
        target.tvConditionalScreening = null;
        target.tvSatisfyingConditionsNum = null;
        target.tvSatisfyingConditions = null;
        target.srvStartUpCard = null;

        // Clearing the listeners drops the views' references to the activity held by the anonymous
        // listeners, so the views no longer keep the released activity reachable.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvConditionalScreeningView.setOnClickListener(null);
        tvConditionalScreeningView = null;
    }
}
