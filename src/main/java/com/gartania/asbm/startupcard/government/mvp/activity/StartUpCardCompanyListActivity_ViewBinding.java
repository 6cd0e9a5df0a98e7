/*
 * Binds StartUpCardCompanyListActivity's layout views into its fields and sends clicks on the left
 * icon and the conditional-screening text to the activity's viewClick. The one-argument
 * constructor searches the activity window's decor view; the two-argument form searches the given
 * root. Both must run on the UI thread once the layout has been inflated. unbind nulls every bound
 * field, removes the two click listeners, and throws if it is called a second time.
 */
package com.gartania.asbm.startupcard.government.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class StartUpCardCompanyListActivity_ViewBinding implements Unbinder {
    private StartUpCardCompanyListActivity target;

    /**
     * Only the two views that get listeners are kept, so unbind can detach them after the
     * activity's fields are cleared.
     */
    private View ivLeftView;
    private View tvConditionalScreeningView;

    @UiThread
    public StartUpCardCompanyListActivity_ViewBinding(StartUpCardCompanyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartUpCardCompanyListActivity_ViewBinding(final StartUpCardCompanyListActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from source, the required lookup throws IllegalStateException
        // naming the field and method, and castView throws the same way when the view has another
        // type.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops a click that arrives before the previous one has finished
        // dispatching, so viewClick runs once per distinct tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // ivRight is bound without a listener, so viewClick never receives its clicks.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.srvPreMeetingBusiness = Utils.findRequiredViewAsType(source, R.id.srv_pre_meeting_business, "field 'srvPreMeetingBusiness'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
        target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
        tvConditionalScreeningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
        // These lookups are not cast, so any view type at these ids is accepted; only v2 must be a
        // TextView.
        target.v0 = Utils.findRequiredView(source, R.id.v_0, "field 'v0'");
        target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
        target.tvSatisfyingConditions = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions, "field 'tvSatisfyingConditions'", TextView.class);
        target.v5 = Utils.findRequiredView(source, R.id.v_5, "field 'v5'");
        target.v2 = Utils.findRequiredViewAsType(source, R.id.v_2, "field 'v2'", TextView.class);
        target.v3 = Utils.findRequiredView(source, R.id.v_3, "field 'v3'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StartUpCardCompanyListActivity target = this.target;
        // Nulling target before clearing the fields makes any later unbind call fail right away.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.searchView = null;
        target.srvPreMeetingBusiness = null;
        target.tvConditionalScreening = null;
        target.tvArea = null;
        target.tvSatisfyingConditionsNum = null;
        target.v0 = null;
        target.v = null;
        target.tvSatisfyingConditions = null;
        target.v5 = null;
        target.v2 = null;
        target.v3 = null;

        // Detaching the listeners drops the views' hold on the activity through the anonymous
        // classes, so the views no longer keep it reachable.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvConditionalScreeningView.setOnClickListener(null);
        tvConditionalScreeningView = null;
    }
}
