/*
 * Fills the view fields of a ChooseRiskTagActivity from its layout and sends taps on six of them
 * to its single viewClick method. The clickable views are also kept here, so unbind can take their
 * listeners off after it has nulled the activity's fields. Binding runs once, in the constructor,
 * on the UI thread. unbind may run only once; a second call throws.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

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

/**
 * Binds the views of ChooseRiskTagActivity into its fields and routes the taps of its clickable
 * views to viewClick; unbind clears them again.
 */
public class ChooseRiskTagActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the binding as released.
     */
    private ChooseRiskTagActivity target;

    /**
     * Kept only for unbind. Each listener holds the activity, so without removal the activity
     * would stay reachable from the view.
     */
    private View ivLeftView;
    private View ivRightView;
    private View ivSearchView;
    private View llSelectAllView;
    private View llResetView;
    private View llSureView;

    @UiThread
    public ChooseRiskTagActivity_ViewBinding(ChooseRiskTagActivity target) {
        // Searches from the decor view, so the content view must be set before this constructor
        // runs; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseRiskTagActivity_ViewBinding(final ChooseRiskTagActivity target, View source) {
        this.target = target;

        View view;
        // Bound without a cast, so include_toolbar may be any view class.
        target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        // Found as a View and cast in a second step, so the same reference serves the field, the
        // listener and unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops clicks that arrive in quick succession before it
        // re-enables itself, so a fast double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views share viewClick, which has to tell them apart by the
                // view's id.
                target.viewClick(p0);
            }
        });
        // iv_right gets a click handler here, so it also takes part in viewClick.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Views with no click handler are found and cast in one call, since unbind needs no
        // reference to them.
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        target.iv_right_help = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'iv_right_help'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
        target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
        llResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
        target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
        llSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
        target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
        llSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target first, so the null check detects a second unbind before anything else
        // changes.
        ChooseRiskTagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all fifteen bound fields. The activity must not use them after this point.
        target.include_toolbar = null;
        target.iv_left = null;
        target.iv_right = null;
        target.iv_search = null;
        target.iv_select = null;
        target.iv_right_help = null;
        target.ll_reset = null;
        target.ll_select_all = null;
        target.ll_sure = null;
        target.search_view = null;
        target.swipeRecycleView = null;
        target.tv_right = null;
        target.tv_search = null;
        target.tv_select_count = null;
        target.tv_title = null;

        // Listeners are removed through this class's own references, because the activity's fields
        // are already null. This ends the path from each view through its listener to the
        // activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        llSelectAllView.setOnClickListener(null);
        llSelectAllView = null;
        llResetView.setOnClickListener(null);
        llResetView = null;
        llSureView.setOnClickListener(null);
        llSureView = null;
    }
}
