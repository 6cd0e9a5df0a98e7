/*
 * Binds the add button, recycler view and total count label from a view into
 * ServiceLogFirstFragment, and unbind clears them again. The view must contain all three ids with
 * the listed types.
 */
package com.veldelia.safe.safecollege.servicelog.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of ServiceLogFirstFragment, as ButterKnife's generated binding does; unbind releases them.
 */
public class ServiceLogFirstFragment_ViewBinding implements Unbinder {
    private ServiceLogFirstFragment target;

    @UiThread
    public ServiceLogFirstFragment_ViewBinding(final ServiceLogFirstFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", android.widget.Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", android.widget.TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceLogFirstFragment target = this.target;
        // The field is nulled before the views are cleared, so calling unbind twice throws instead
        // of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAdd = null;
        target.recyclerView = null;
        target.tv_total_count = null;
    }
}
