/*
 * Binds ExamTotalActivity's toolbar views, tab bar and pager by id, and routes clicks on iv_left
 * and iv_right to viewClick. The constructor throws on any missing or mistyped view. unbind nulls
 * the six fields, detaches both listeners and may run only once.
 */
package com.veldelia.safe.safecollege.activity;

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

/**
 * 考试统计--首页
 */
public class ExamTotalActivity_ViewBinding implements Unbinder {
    private ExamTotalActivity target;

    /**
     * Kept so unbind can still reach the two clickable views after the activity's fields are
     * nulled.
     */
    private View ivLeftView;
    private View ivRightView;

    /**
     * Searches the whole window from its decor view.
     */
    @UiThread
    public ExamTotalActivity_ViewBinding(ExamTotalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamTotalActivity_ViewBinding(final ExamTotalActivity target, View source) {
        this.target = target;

        // Fetched untyped so one instance serves both the cast field and the listener.
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        // Captures the final target parameter, so the listener keeps the activity reachable until
        // unbind detaches it; the debouncing base drops clicks that arrive before it re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // tv_right is bound but gets no listener.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ExamTotalActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.tv_title = null;
        target.iv_right = null;
        target.tv_right = null;
        target.table_layout = null;
        target.viewpager = null;

        // Detaching the listeners releases their hold on the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
