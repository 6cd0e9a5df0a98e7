/*
 * Binds the activity's public view fields by id from a root view, throwing if any required view is
 * missing or has the wrong type. Only iv_left and iv_search get click listeners, both forwarding
 * to the activity's viewClick. unbind clears every bound field and both listeners, and it can run
 * only once per binding.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class SafeCourseAutoPushActivity_ViewBinding implements Unbinder {
    private SafeCourseAutoPushActivity target;

    private View ivLeftView;
    private View ivSearchView;

    @UiThread
    public SafeCourseAutoPushActivity_ViewBinding(SafeCourseAutoPushActivity target) {
        // Uses the window's decor view as the root, so the layout must already be inflated when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeCourseAutoPushActivity_ViewBinding(final SafeCourseAutoPushActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent; the description string is used only in that error message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        // Kept so unbind can detach the click listener later.
        ivLeftView = view;
        // The debouncing listener drops rapid repeated clicks before forwarding to viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        // Bound as a plain View because no cast type is requested.
        target.auto_push_notify = Utils.findRequiredView(source, R.id.auto_push_notify, "field 'auto_push_notify'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeCourseAutoPushActivity target = this.target;
        // A second call fails here because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.iv_right = null;
        target.iv_search = null;
        target.search_view = null;
        target.tv_search = null;
        target.tv_total_count = null;
        target.viewSwitcher = null;
        target.swipeRecycleView = null;
        target.auto_push_notify = null;

        // Detaching the listeners stops the views from holding the anonymous classes that
        // reference the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
