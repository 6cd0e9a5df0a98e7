/*
 * Binds the views of AddOrEditEWorkActivity's layout to that activity's fields with ButterKnife,
 * and sends taps on the left and right icons to its onClick method. The one-argument constructor
 * searches the window's decor view, so it has to run after the activity's content view is set. The
 * two-argument constructor does the lookups and attaches the listeners. unbind undoes both steps
 * and may be called only once.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class AddOrEditEWorkActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and a null value here is how a repeated unbind is
     * detected.
     */
    private AddOrEditEWorkActivity activity;
    /**
     * Kept apart from activity.iv_left because unbind clears the activity's field first and still
     * needs this reference afterwards to detach the listener.
     */
    private View ivLeftView;
    private View ivRightView;

    @UiThread
    public AddOrEditEWorkActivity_ViewBinding(AddOrEditEWorkActivity activity) {
        // Uses the whole window as the search root, so each required id only has to exist
        // somewhere under the decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOrEditEWorkActivity activity = this.activity;
        // A second call fails loudly instead of doing nothing, because the listener fields below
        // would already be null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.iv_left = null;
        activity.tv_title = null;
        activity.iv_right = null;
        activity.tv_right = null;
        activity.table_layout = null;
        activity.viewpager = null;
        // Removing the listeners drops the anonymous objects that capture the activity, so these
        // views stop referencing it.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }

    @UiThread
    public AddOrEditEWorkActivity_ViewBinding(AddOrEditEWorkActivity activity, View view) {
        this.activity = activity;
        // If the layout lacks this id, findRequiredView throws and includes this description text,
        // so a layout mismatch fails during binding instead of causing a later null dereference.
        View view2 = Utils.findRequiredView(view, R.id.iv_left, "field 'iv_left' and method 'onClick'");
        // castView throws if the found view is not an ImageView.
        activity.iv_left = Utils.castView(view2, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view2;
        // The debouncing listener swallows quick repeat taps, so onClick is not fired twice by one
        // double-tap.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        activity.iv_right = Utils.castView(view3, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.tv_right = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        activity.table_layout = Utils.findRequiredViewAsType(view, R.id.table_layout, "field 'table_layout'", TabLayout.class);
        activity.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }
}
