/*
 * Ties ten SafeStudyFragment fields to the views with matching ids in the fragment's layout and
 * releases them on unbind. Each lookup throws when its id is absent or the view has another type.
 */
package com.veldelia.safe.safecollege.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class SafeStudyFragment_ViewBinding implements Unbinder {
  private SafeStudyFragment target;

  @UiThread
  public SafeStudyFragment_ViewBinding(SafeStudyFragment target, View source) {
    // target is kept only so unbind can reach the same fragment; the fields below are set once,
    // here.
    this.target = target;

    // The description string names the field in the error raised when a required view is missing.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time_top, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of releasing an already released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all ten views drops the fragment's references to its old layout; touching any of
    // them afterwards gives a NullPointerException.
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.iv_right = null;
    target.rlRight = null;
    target.tableLayout = null;
    target.viewPager = null;
    target.tvFilter = null;
    target.time = null;
  }
}
