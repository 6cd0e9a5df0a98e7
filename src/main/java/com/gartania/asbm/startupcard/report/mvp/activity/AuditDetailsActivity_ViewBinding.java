/*
 * Connects AuditDetailsActivity to its layout views. The constructor looks up each required view
 * by id, casts it into the matching public field and gives the back arrow a debouncing click
 * listener that forwards to viewClick. unbind reverses this by nulling the fields and the
 * listener, and it may be called only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class AuditDetailsActivity_ViewBinding implements Unbinder
{
    private AuditDetailsActivity target;
    private View clickableView;

    @UiThread
    public AuditDetailsActivity_ViewBinding(AuditDetailsActivity target)
    {
        // Binds against the window's decor view, so the activity's content must already be set
        // when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditDetailsActivity_ViewBinding(final AuditDetailsActivity activity, View view) {
        target = activity;
        View ivLeftView = Utils.findRequiredView(view, R.id.iv_left,
                "field 'ivLeft' and method 'viewClick'");
        activity.ivLeft = Utils.castView(ivLeftView, R.id.iv_left, "field 'ivLeft'",
                ImageView.class);
        // Kept so unbind can detach the click listener later; no other view gets a listener, so
        // only this one is stored.
        clickableView = ivLeftView;
        // The debouncing listener suppresses rapid repeat taps, so a double tap reaches viewClick
        // and finish once.
        ivLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.viewClick(p0);
            }
        });

        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        activity.ivRight = Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'ivRight'",
                ImageView.class);
        activity.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'",
                TextView.class);
        activity.table_layout = Utils.findRequiredViewAsType(view, R.id.table_layout, "field 'table_layout'",
                TabLayout.class);
        activity.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'",
                ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AuditDetailsActivity target = this.target;
        // A null target means unbind already ran; a second call throws instead of touching cleared
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.table_layout = null;
        target.viewpager = null;

        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
