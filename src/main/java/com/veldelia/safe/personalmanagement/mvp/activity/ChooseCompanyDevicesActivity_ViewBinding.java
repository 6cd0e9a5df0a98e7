/*
 * Looks up the views of a ChooseCompanyDevicesActivity by id, stores them in the activity's
 * fields, and sends taps on eight of them to the activity's single viewClick method, which tells
 * them apart by the clicked view. The clickable views are also kept in this class's own fields,
 * because unbind nulls the activity's fields first and still needs the views to detach their
 * listeners. Binding happens once, in the constructor, on the UI thread. unbind may be called at
 * most once; after it, the activity's bound fields are null and must not be used.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Binds the views and click handlers of ChooseCompanyDevicesActivity; unbind reverses every step.
 */
public class ChooseCompanyDevicesActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private ChooseCompanyDevicesActivity target;
    /**
     * Clickable views, held here only so unbind can remove their click listeners. Each anonymous
     * listener captures the activity, so a listener left attached would keep the activity
     * reachable from its view.
     */
    private View llResetView;
    private View llSureView;
    private View llSelectAllView;
    private View ivSearchView;
    private View ivLeftView;
    private View tvJumpView;
    private View tvHintView;
    private View tvFilterView;

    @UiThread
    public ChooseCompanyDevicesActivity_ViewBinding(ChooseCompanyDevicesActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set. Otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseCompanyDevicesActivity_ViewBinding(final ChooseCompanyDevicesActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are first looked up as a plain View and cast in a separate step. That
        // way the same reference can be stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
        target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
        llResetView = view;
        // The debouncing listener drops clicks that arrive in quick succession before it
        // re-enables itself, so a fast double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view goes to the same viewClick, which must tell them apart by
                // the clicked view's id.
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
        target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
        llSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // Views without a click handler are looked up and cast in one call, since unbind needs no
        // reference to them.
        target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
        target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
        target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
        llSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.iv_right_help = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'iv_right_help'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        // include_toolbar is checked only against View, so any view class at that id passes the
        // cast.
        target.include_toolbar = Utils.findRequiredViewAsType(source, R.id.include_toolbar, "field 'include_toolbar'", View.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.cv_search = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cv_search'", CardView.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'viewClick'");
        target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
        tvJumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tv_hint' and method 'viewClick'");
        target.tv_hint = Utils.castView(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        tvHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
        target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        tvFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // Bound last. If any earlier lookup throws, this field and the ones after it stay unset,
        // while the listeners already attached remain in place.
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before nulling the field, so the null check also rejects a
        // second call before anything changes.
        ChooseCompanyDevicesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity no longer refers to the views. Code that
        // touches them after unbinding gets a NullPointerException.
        target.ll_reset = null;
        target.ll_sure = null;
        target.tv_select_count = null;
        target.ll_select = null;
        target.ll_select_all = null;
        target.iv_select = null;
        target.search_view = null;
        target.iv_search = null;
        target.swipeRecycleView = null;
        target.iv_left = null;
        target.tv_title = null;
        target.iv_right = null;
        target.iv_right_help = null;
        target.tv_right = null;
        target.include_toolbar = null;
        target.tv_confirm = null;
        target.cv_search = null;
        target.rl_search = null;
        target.viewSwitcher = null;
        target.tv_jump = null;
        target.tv_hint = null;
        target.tv_filter = null;
        target.tv_total_count = null;

        // Listeners are removed through the views kept in this class, because the activity's
        // fields were already nulled above. This breaks the chain from each view through its
        // listener to the activity.
        llResetView.setOnClickListener(null);
        llResetView = null;
        llSureView.setOnClickListener(null);
        llSureView = null;
        llSelectAllView.setOnClickListener(null);
        llSelectAllView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvJumpView.setOnClickListener(null);
        tvJumpView = null;
        tvHintView.setOnClickListener(null);
        tvHintView = null;
        tvFilterView.setOnClickListener(null);
        tvFilterView = null;
    }
}
