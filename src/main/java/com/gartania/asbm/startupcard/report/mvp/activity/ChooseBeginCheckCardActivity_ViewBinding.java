/*
 * Connects ChooseBeginCheckCardActivity's annotated fields to the views in its layout and routes
 * clicks to its viewClick method. The constructor finds each required view under the given root,
 * casts it to the field's type and assigns it, and gives the five clickable views a debouncing
 * listener that forwards the clicked view to viewClick. unbind reverses this: it nulls the
 * activity's view fields, detaches those listeners and drops its own references, and it may be
 * called only once.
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

public class ChooseBeginCheckCardActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ChooseBeginCheckCardActivity activity;

    /**
     * Kept only so unbind can remove the click listener attached to this view.
     */
    private View ivLeftView;
    private View ivSearchView;
    private View ivRightView;
    private View tvCancelView;
    private View tvDeleteView;

    @UiThread
    public ChooseBeginCheckCardActivity_ViewBinding(ChooseBeginCheckCardActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseBeginCheckCardActivity_ViewBinding(final ChooseBeginCheckCardActivity activity, View source) {
        this.activity = activity;
        View view;
        // Fails with this description if the layout lacks the id, naming both the field and the
        // click method that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        activity.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
        // viewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.viewClick(p0);
            }
        });
        // Views without a click handler are found and cast in a single call.
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        activity.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.viewClick(p0);
            }
        });
        activity.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        activity.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
        activity.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.viewClick(p0);
            }
        });
        activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        activity.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        activity.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
        activity.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
        activity.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseBeginCheckCardActivity a = activity;
        // A second call throws instead of silently doing nothing.
        if (a == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulls the activity's view fields so the layout is no longer reachable through them.
            activity = null;
            a.ivLeft = null;
            a.tvTitle = null;
            a.search_view = null;
            a.iv_search = null;
            a.tv_search = null;
            a.tv_total_count = null;
            a.iv_right = null;
            a.tvRight = null;
            a.swipeRecycleView = null;
            a.ll_delete = null;
            a.tv_cancel = null;
            a.tv_delete = null;

            // Removes each forwarding listener, whose anonymous class holds the activity, before
            // dropping the view reference.
            ivLeftView.setOnClickListener(null);
            ivLeftView = null;
            ivSearchView.setOnClickListener(null);
            ivSearchView = null;
            ivRightView.setOnClickListener(null);
            ivRightView = null;
            tvCancelView.setOnClickListener(null);
            tvCancelView = null;
            tvDeleteView.setOnClickListener(null);
            tvDeleteView = null;
        }
    }
}
