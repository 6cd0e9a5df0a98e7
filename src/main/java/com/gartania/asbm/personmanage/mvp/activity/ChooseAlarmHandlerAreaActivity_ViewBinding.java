/*
 * Connects ChooseAlarmHandlerAreaActivity to its inflated layout. The constructor looks up each
 * view by id, stores it in the matching public field, and gives six clickable ones a debouncing
 * listener that forwards the click to viewClick. References to those six views are kept so unbind
 * can detach their listeners later. unbind clears every field and listener and may run only once
 * per binding.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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

public class ChooseAlarmHandlerAreaActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ChooseAlarmHandlerAreaActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners after the activity's fields
     * have been cleared.
     */
    private View viewIvLeft;
    private View viewTvSearch;
    private View viewIvSearch;
    private View viewLlReset;
    private View viewLlSelectAll;
    private View viewLlSure;

    @UiThread
    public ChooseAlarmHandlerAreaActivity_ViewBinding(ChooseAlarmHandlerAreaActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseAlarmHandlerAreaActivity_ViewBinding(final ChooseAlarmHandlerAreaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source, and the
        // description string names the field and method in that message; castView likewise fails
        // on a type mismatch.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap does not, for example, finish or confirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        // Clicks on tv_search are forwarded to viewClick like the others.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
        target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
        viewLlSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
        target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
        viewLlReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
        target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
        viewLlSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // tv_select_count is the last field filled; viewClick can run only after the whole
        // constructor has finished.
        target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseAlarmHandlerAreaActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it no longer holds the views after unbinding.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.iv_search = null;
        target.search_view = null;
        target.tv_search = null;
        target.tv_total_count = null;
        target.srvStartUpCard = null;
        target.ll_select_all = null;
        target.iv_select = null;
        target.ll_reset = null;
        target.ll_sure = null;
        target.tv_select_count = null;

        // Listeners are removed through the saved views, since the activity's fields are already
        // null at this point.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewLlSelectAll.setOnClickListener(null);
        viewLlSelectAll = null;
        viewLlReset.setOnClickListener(null);
        viewLlReset = null;
        viewLlSure.setOnClickListener(null);
        viewLlSure = null;
    }
}
