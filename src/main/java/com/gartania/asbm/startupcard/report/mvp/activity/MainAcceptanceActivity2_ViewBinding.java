/*
 * Finds MainAcceptanceActivity2's annotated views by id under a root view, stores them in the
 * activity's fields, and routes clicks on iv_left, iv_right and tv_filter to viewClick. The
 * constructor keeps those three clickable views so unbind can detach their listeners. unbind then
 * nulls everything and may run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class MainAcceptanceActivity2_ViewBinding implements Unbinder {
    private MainAcceptanceActivity2 target;

    /**
     * Held only so that unbind can remove the click listeners set in the constructor.
     */
    private View ivLeftView;
    private View ivRightView;
    private View filterView;

    @UiThread
    public MainAcceptanceActivity2_ViewBinding(MainAcceptanceActivity2 target) {
        // Uses the activity window's decor view as the search root, so the layout must already be
        // set, or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainAcceptanceActivity2_ViewBinding(final MainAcceptanceActivity2 target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout. The description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a rapid double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // These views are bound to fields but get no click listener.
        target.ivSecondRight = Utils.findRequiredViewAsType(source, R.id.iv_right_second, "field 'ivSecondRight'", ImageView.class);
        target.ivSecondThird = Utils.findRequiredViewAsType(source, R.id.iv_right_third, "field 'ivSecondThird'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
        target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared first, so a second unbind throws IllegalStateException
        // instead of clearing everything twice.
        MainAcceptanceActivity2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ivSecondRight = null;
        target.ivSecondThird = null;
        target.tv_filter = null;
        target.tv_total_count = null;
        target.srvStartUpCard = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
