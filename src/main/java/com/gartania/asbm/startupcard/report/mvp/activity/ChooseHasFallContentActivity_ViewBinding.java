/*
 * Connects ChooseHasFallContentActivity's public view fields to views looked up by id under a root
 * view, and routes clicks on the seven ids listed in its @OnClick to viewClick through debouncing
 * listeners. The constructor must run after the layout is in place, because every lookup is
 * required and throws if its view is absent. The clickable views are kept in fields so that unbind
 * can detach their listeners. unbind also nulls every bound field and may be called only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseHasFallContentActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first by unbind; a null here means the bindings have already been released.
     */
    private ChooseHasFallContentActivity target;

    /**
     * Kept only so that unbind can remove the click listener from each clickable view.
     */
    private View ivLeftView;
    private View ivRightView;
    private View ivSearchView;
    private View tvSearchView;
    private View llSelectAllView;
    private View llResetView;
    private View llSureView;

    @UiThread
    public ChooseHasFallContentActivity_ViewBinding(ChooseHasFallContentActivity target) {
        // Uses the window's decor view as the search root, so each id is found anywhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseHasFallContentActivity_ViewBinding(ChooseHasFallContentActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is missing, naming
        // both the field and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // Checks that the found view is an ImageView, and throws with the field name if it is not.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener filters rapid repeat taps, then passes the clicked view to
        // viewClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // Views without a click handler are looked up and cast in one call, and need no stored
        // reference.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        // Bound as the SwipeRecyclerView type, whose inner RecyclerView and load listener initData
        // and initEvent configure.
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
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
        view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
        target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
        llResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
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
        target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseHasFallContentActivity target = this.target;
        // A second unbind fails at once instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before the fields are cleared, so afterwards the binding holds no
        // reference to the activity.
        this.target = null;

        // Every bound field becomes null, so activity code that runs after unbind cannot use these
        // views.
        target.ivLeft = null;
        target.tvTitle = null;
        target.iv_right = null;
        target.tvRight = null;
        target.iv_search = null;
        target.search_view = null;
        target.tv_search = null;
        target.tv_total_count = null;
        target.swipeRecycleView = null;
        target.ll_select_all = null;
        target.iv_select = null;
        target.ll_reset = null;
        target.ll_sure = null;
        target.tv_select_count = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        llSelectAllView.setOnClickListener(null);
        llSelectAllView = null;
        llResetView.setOnClickListener(null);
        llResetView = null;
        llSureView.setOnClickListener(null);
        llSureView = null;
    }
}
