/*
 * Binds the fragment's annotated view fields from the inflated layout and routes taps on four
 * views to the fragment's onClick, then undoes all of it in unbind. The constructor looks up each
 * view by id, and the required lookups fail with the quoted field description if a view is absent
 * or has the wrong type. For the clickable views it keeps a second reference so unbind can remove
 * their listeners. unbind clears the target and may be called only once.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.workacceptunit;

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

public class ChooseThirdCompanyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, and that null is how a second unbind is detected.
     */
    private ChooseThirdCompanyFragment target;

    /**
     * Kept only so unbind can detach the click listeners attached in the constructor.
     */
    private View viewIvSearch;
    private View viewLlSure;
    private View viewLlSelectAll;
    private View viewLlReset;

    @UiThread
    public ChooseThirdCompanyFragment_ViewBinding(final ChooseThirdCompanyFragment target, View source) {
        this.target = target;

        View view;
        target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        // Clickable views are fetched with findRequiredView and then cast, so the same View object
        // gets both the field assignment and the listener.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewIvSearch = view;
        // The debouncing listener drops a rapid repeat tap before forwarding to onClick, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'onClick'");
        target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
        viewLlSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'onClick'");
        target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
        viewLlReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'onClick'");
        target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
        viewLlSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseThirdCompanyFragment target = this.target;
        // A second call throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding views that belong to a
        // destroyed layout.
        target.swipeRecyclerView = null;
        target.tv_total_count = null;
        target.iv_search = null;
        target.tv_search = null;
        target.search_view = null;
        target.ll_select = null;
        target.ll_select_all = null;
        target.iv_select = null;
        target.ll_reset = null;
        target.ll_sure = null;
        target.tv_select_count = null;

        // Removing the listeners breaks the link from each view back to the fragment through the
        // anonymous listener that captured target.
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewLlSelectAll.setOnClickListener(null);
        viewLlSelectAll = null;
        viewLlReset.setOnClickListener(null);
        viewLlReset = null;
        viewLlSure.setOnClickListener(null);
        viewLlSure = null;
    }
}
