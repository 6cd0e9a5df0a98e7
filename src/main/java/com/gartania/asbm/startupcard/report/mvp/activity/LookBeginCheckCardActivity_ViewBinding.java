/*
 * Looks up each required view in the activity's layout, stores it in the activity's public fields,
 * and routes clicks on three of them to viewClick. The constructor keeps the clickable views in
 * its own fields, so unbind can detach their listeners after clearing the target's fields. unbind
 * works once; a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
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

public class LookBeginCheckCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private LookBeginCheckCardActivity target;

    /**
     * Held apart from the target's fields so listeners can still be removed after those fields are
     * nulled.
     */
    private View viewIvRight;
    private View viewIvLeft;
    private View viewIvSearch;

    @UiThread
    public LookBeginCheckCardActivity_ViewBinding(LookBeginCheckCardActivity target) {
        // Searches from the decor view, so the ids are resolved across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookBeginCheckCardActivity_ViewBinding(final LookBeginCheckCardActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, for the error raised if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // Clicks arriving in quick succession are dropped, so one tap triggers viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // Combines lookup and cast for views that need no click listener.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.include_toolbar, "field 'toolbar'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookBeginCheckCardActivity target = this.target;
        // Guards against a second unbind after target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.iv_search = null;
        target.tv_search = null;
        target.search_view = null;
        target.tv_total_count = null;
        target.ivRight = null;
        target.tvRight = null;
        target.swipeRecycleView = null;

        // Removing the listeners stops the views from holding callbacks that reference the
        // activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
