/*
 * Binds three widgets of TimeCardPhysicalListFragment to required ids under the given source view
 * and clears them again in unbind(). No listeners are attached, so unbinding only nulls the
 * fields, and a second unbind() throws IllegalStateException.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class TimeCardPhysicalListFragment_ViewBinding implements Unbinder {

    private TimeCardPhysicalListFragment target;

    @UiThread
    public TimeCardPhysicalListFragment_ViewBinding(final TimeCardPhysicalListFragment target, View source) {
        this.target = target;

        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_physical_list, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
        target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeCardPhysicalListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_total_count=null;
        target.swipeRecyclerView = null;
        target.ll_no_auth = null;

    }
}
