/*
 * Attaches MessageFragment2's list and delete-bar views to its fields. Taps on the checkbox,
 * cancel, delete and all controls go through debounced listeners to viewClick with the tapped
 * view. Construction needs the fragment's inflated root containing all six ids, and it stops with
 * IllegalStateException at the first missing or mistyped one. unbind runs once: it nulls the six
 * fields, then detaches the four listeners kept in private copies.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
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
 * Binds the views of MessageFragment2 into its fields and routes the taps of its clickable views
 * to viewClick; unbind clears them again.
 */
public class MessageFragment2_ViewBinding implements Unbinder {
    /**
     * Null once unbound; unbind relies on this to reject a second call.
     */
    private MessageFragment2 target;

    /**
     * The same objects as the four clickable fields, kept so their listeners can be removed after
     * the fragment's fields are nulled.
     */
    private View checkboxView;
    private View tvAllView;
    private View tvCancelView;
    private View tvDeleteView;

    @UiThread
    public MessageFragment2_ViewBinding(final MessageFragment2 target, View source) {
        this.target = target;

        View view;
        // A view of a class other than SwipeRecyclerView under this id throws
        // IllegalStateException naming 'swipeRecycleView'.
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        // The field named checkbox is an ImageView, so a layout holding a view of another class
        // under this id fails the cast.
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'viewClick'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", ImageView.class);
        checkboxView = view;
        // The debounce flag is shared by all such listeners, so a tap on delete right after one on
        // cancel, within the same main-thread pass, is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'viewClick'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
        tvAllView = view;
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
        MessageFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling first means a second call throws here instead of failing on the already-null
        // listener views.
        this.target = null;

        target.swipeRecycleView = null;
        target.ll_delete = null;
        target.checkbox = null;
        target.tv_cancel = null;
        target.tv_delete = null;
        target.tv_all = null;

        // Removing listeners in a different order from binding is harmless; each removal drops a
        // closure that holds the fragment.
        checkboxView.setOnClickListener(null);
        checkboxView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
