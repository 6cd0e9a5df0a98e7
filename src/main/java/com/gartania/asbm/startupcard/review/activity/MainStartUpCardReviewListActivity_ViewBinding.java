/*
 * Connects a MainStartUpCardReviewListActivity to its layout. The constructor looks up each
 * required view by resource ID and stores it in the activity's fields. It also sends taps on the
 * left icon, the right icon and the filter text to the activity's viewClick through debouncing
 * listeners. unbind reverses this: it nulls the activity's view fields and detaches the three
 * listeners, and it may run only once per binding.
 */
package com.gartania.asbm.startupcard.review.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MainStartUpCardReviewListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here marks the binding as already cleared.
     */
    private MainStartUpCardReviewListActivity activity;
    /**
     * The three clickable views are kept here so unbind can still remove their listeners after the
     * activity's own fields have been nulled.
     */
    private View ivLeftView;
    private View ivRightView;
    private View tvFilterView;

    @UiThread
    public MainStartUpCardReviewListActivity_ViewBinding(MainStartUpCardReviewListActivity activity) {
        // Searches the whole window decor view, so the activity's content view must already be set
        // when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MainStartUpCardReviewListActivity_ViewBinding(MainStartUpCardReviewListActivity target, View source) {
        super();
        this.activity = target;
        // findRequiredView throws instead of returning null when the ID is absent from the layout,
        // and this description string goes into that error message.
        View leftView = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(leftView, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = leftView;
        // DebouncingOnClickListener suppresses rapid repeat clicks across all debounced views, so
        // a double tap reaches viewClick once.
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View rightView = Utils.findRequiredView(source, R.id.iv_right, "field \'iv_right\' and method \'viewClick\'");
        target.iv_right = Utils.castView(rightView, R.id.iv_right, "field \'iv_right\'", ImageView.class);
        this.ivRightView = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field \'tvRight\'", TextView.class);
        View filterView = Utils.findRequiredView(source, R.id.tv_filter, "field \'tv_filter\' and method \'viewClick\'");
        target.tv_filter = Utils.castView(filterView, R.id.tv_filter, "field \'tv_filter\'", TextView.class);
        this.tvFilterView = filterView;
        filterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field \'tv_total_count\'", TextView.class);
        target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field \'srvStartUpCard\'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainStartUpCardReviewListActivity target = this.activity;
        // A second unbind on the same object lands here, because the first call nulled the field.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.iv_right = null;
        target.tvRight = null;
        target.tv_filter = null;
        target.tv_total_count = null;
        target.srvStartUpCard = null;
        this.ivLeftView.setOnClickListener(null);
        this.ivLeftView = null;
        this.ivRightView.setOnClickListener(null);
        this.ivRightView = null;
        this.tvFilterView.setOnClickListener(null);
        this.tvFilterView = null;
    }
}
