/*
 * Attaches DangerChemicalsQueryActivity's views to its public fields and routes clicks on the
 * back, right and search icons to its viewClick method, then reverses both in unbind. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument one
 * looks up each id and throws when a required view is missing or has the wrong type. The clickable
 * views are kept in fields so unbind can detach their listeners after the activity's references
 * are cleared.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class DangerChemicalsQueryActivity_ViewBinding implements Unbinder {

    private DangerChemicalsQueryActivity target;

    /**
     * Held only so unbind can remove the listener set on this view.
     */
    private View viewIvLeft;

    private View viewIvRight;

    private View viewIvSearch;


    @UiThread
    public DangerChemicalsQueryActivity_ViewBinding(DangerChemicalsQueryActivity target) {
        // The activity's content must already be set, or the required lookups below find nothing
        // and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DangerChemicalsQueryActivity_ViewBinding(final DangerChemicalsQueryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.viewIvLeft = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to viewClick,
        // which then switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        this.viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        DangerChemicalsQueryActivity target = this.target;
        // Guards against a second unbind: target is cleared first, so a repeat call throws instead
        // of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tv_total_count = null;
        target.iv_search = null;
        target.search_view = null;
        target.tv_search = null;
        target.swipeRecycleView = null;

        // Detaching the listeners drops their references to the activity, which each anonymous
        // listener captures.
        this.viewIvLeft.setOnClickListener(null);
        this.viewIvLeft = null;
        this.viewIvRight.setOnClickListener(null);
        this.viewIvRight = null;
        this.viewIvSearch.setOnClickListener(null);
        this.viewIvSearch = null;
    
    }

}
