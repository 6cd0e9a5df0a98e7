/*
 * Looks up OrganizationManageActivity's views by id, stores them in its fields and routes five
 * clicks to its viewClick, then undoes all of it in unbind. The constructor must run after the
 * activity's layout is set, because every lookup is required and fails when the id is absent. The
 * view_* fields hold the clickable views so unbind can detach their listeners, including views the
 * activity keeps no field for.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views and click handlers of OrganizationManageActivity, as ButterKnife's generated binding does; unbind releases them.
 */
public class OrganizationManageActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, so a null value here marks the binding as
     * already released.
     */
    private OrganizationManageActivity target;
    private View view_ll_add_person;
    private View view_ll_add_child_depart;
    private View view_ll_depart_setting;
    private View view_iv_search;
    private View view_rl_left;

    @UiThread
    public OrganizationManageActivity_ViewBinding(OrganizationManageActivity target) {
        // Searches the whole window from its decor view, so any view in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrganizationManageActivity_ViewBinding(final OrganizationManageActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type. The quoted text names the field in that error.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", android.widget.ImageView.class);
        // The view is fetched once and serves both as the rlLeft field, after a checked cast, and
        // as the click source.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", androidx.constraintlayout.widget.ConstraintLayout.class);
        view_rl_left = view;
        // The debounced wrapper ignores a rapid repeat tap rather than calling viewClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view through, so all five click bindings share the single
                // viewClick and it receives the view that was hit.
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", androidx.recyclerview.widget.RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_depart_setting, "field 'departSetting' and method 'viewClick'");
        target.departSetting = Utils.castView(view, R.id.ll_depart_setting, "field 'departSetting'", android.widget.LinearLayout.class);
        view_ll_depart_setting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.groupNav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'groupNav'", androidx.recyclerview.widget.RecyclerView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", android.widget.EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", android.widget.ImageView.class);
        view_iv_search = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", android.widget.TextView.class);
        target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView.class);
        // Bound only for its click, because the activity has no field for this view.
        // view_ll_add_person is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.ll_add_person, "method 'viewClick'");
        view_ll_add_person = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_child_depart, "method 'viewClick'");
        view_ll_add_child_depart = view;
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
        OrganizationManageActivity target = this.target;
        // A second unbind call fails here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so that the check above rejects every later call.
        this.target = null;

        // The field references are nulled so the activity no longer holds its views once unbound.
        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.rv_list = null;
        target.departSetting = null;
        target.groupNav = null;
        target.search_view = null;
        target.iv_search = null;
        target.tv_search = null;
        target.srv_list = null;
        // Listeners are removed through the saved views, which is why each clickable view was
        // stored when it was bound; the anonymous listeners capture target.
        view_ll_add_person.setOnClickListener(null);
        view_ll_add_person = null;
        view_ll_add_child_depart.setOnClickListener(null);
        view_ll_add_child_depart = null;
        view_ll_depart_setting.setOnClickListener(null);
        view_ll_depart_setting = null;
        view_iv_search.setOnClickListener(null);
        view_iv_search = null;
        view_rl_left.setOnClickListener(null);
        view_rl_left = null;
    }
}
