/*
 * Binds MyParticipationActivity's title bar, hint panel, TabLayout and ViewPager views into its
 * public fields and sends clicks on iv_left and iv_close to the activity's viewClick, following
 * ButterKnife's generated binding pattern. The constructor resolves every view from one root and
 * fails if a required id is absent or has the wrong type; unbind reverses this. The two clickable
 * views are held in their own fields so their listeners can be removed after the target is
 * released.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class MyParticipationActivity_ViewBinding implements Unbinder {
    private MyParticipationActivity target;

    private View ivLeftView;
    private View ivCloseView;

    @UiThread
    public MyParticipationActivity_ViewBinding(MyParticipationActivity activity) {
        // Searching from the decor view covers every view in the activity's window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyParticipationActivity_ViewBinding(final MyParticipationActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first, so the same object can both be cast into the field and
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener ignores clicks that arrive before the main thread has run its
        // re-enable step after the previous click, so one quick double tap does not run viewClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iv_title_help = Utils.findRequiredViewAsType(source, R.id.iv_title_help, "field 'iv_title_help'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.iv_right_second = Utils.findRequiredViewAsType(source, R.id.iv_right_second, "field 'iv_right_second'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'viewClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyParticipationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind throws instead of nulling the fields
        // again.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.iv_title_help = null;
        target.tv_right = null;
        target.iv_right_second = null;
        target.iv_right = null;
        target.ll_hint = null;
        target.iv_close = null;
        target.table_layout = null;
        target.viewpager = null;

        // Detaching the listeners drops the reference to the activity that the anonymous listener
        // classes captured.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
