/*
 * Binds the RecyclerView with id rv_list into SafeCategoryFragment.rv_list and clears it again on
 * unbind.
 */
package com.veldelia.safe.safecollege.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeCategoryFragment_ViewBinding implements Unbinder {
    private SafeCategoryFragment target;

    @UiThread
    public SafeCategoryFragment_ViewBinding(SafeCategoryFragment target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeCategoryFragment target = this.target;
        // target is nulled before the field is cleared, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
    }
}
