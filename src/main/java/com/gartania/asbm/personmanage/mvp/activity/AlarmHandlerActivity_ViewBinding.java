/*
 * Connects AlarmHandlerActivity's annotated fields to the views in its layout and routes clicks on
 * four of them to viewClick. The constructor looks up each view by id, casts it to the field's
 * type and assigns it. It keeps the clickable views so that unbind can later detach their
 * listeners after nulling every field. A binding can be cleared only once.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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

public class AlarmHandlerActivity_ViewBinding implements Unbinder {
    private AlarmHandlerActivity target;

    /**
     * The clickable views are kept here because unbind nulls the target's fields first but still
     * has to remove these listeners.
     */
    private View viewIvLeft;
    private View viewIvRight;
    private View viewTvSearch;
    private View viewIvSearch;

    @UiThread
    public AlarmHandlerActivity_ViewBinding(AlarmHandlerActivity target) {
        // Binds against the activity's decor view, so views anywhere in its window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlarmHandlerActivity_ViewBinding(AlarmHandlerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing from the layout,
        // naming both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener ignores further clicks until the current one has been handled
        // and the main thread has posted a reset, so a quick double tap cannot, for example, start
        // the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Views with no click handling are looked up and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.SwipeRecycleView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlarmHandlerActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tv_search = null;
        target.search_view = null;
        target.iv_search = null;
        target.tv_total_count = null;
        target.swipeRecyclerView = null;

        // Removing the listeners cuts the link from the views back to this binding and the
        // activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
    }
}
