/*
 * Connects ActionRecordFragment to its inflated layout. The constructor looks up each view by id
 * and writes it into the fragment's fields. unbind clears those fields, and after that the binding
 * can't be used again.
 */
package com.veldelia.safe.customerrelationshipmanagement.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Description:行动记录
 */
public class ActionRecordFragment_ViewBinding implements Unbinder {
    private ActionRecordFragment target;

    @UiThread
    public ActionRecordFragment_ViewBinding(ActionRecordFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if source lacks the id or the view has
        // another type.
        target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
        target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionRecordFragment target = this.target;
        // A second unbind call fails here, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvScreen = null;
        target.swipeRecyclerView = null;
    }
}
