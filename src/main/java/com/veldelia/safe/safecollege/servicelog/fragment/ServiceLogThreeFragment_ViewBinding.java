/*
 * Binds a recycler view, a count label and an add button from a view into ServiceLogThreeFragment,
 * and unbind clears them again. The view must contain all three ids with the listed types.
 */
package com.veldelia.safe.safecollege.servicelog.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of ServiceLogThreeFragment, as ButterKnife's generated binding does; unbind releases them.
 */
public class ServiceLogThreeFragment_ViewBinding implements Unbinder {
    private ServiceLogThreeFragment target;

    @UiThread
    public ServiceLogThreeFragment_ViewBinding(final ServiceLogThreeFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", android.widget.TextView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", android.widget.Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceLogThreeFragment target = this.target;
        // The field is nulled before the views are cleared, so calling unbind twice throws instead
        // of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvCount = null;
        target.btnAdd = null;
    }
}
