/*
 * Looks up each view the stats detail activity needs by resource id and stores it in the
 * activity's matching field, then clears those fields again on unbind. Construction is the bind
 * step and unbind is the only teardown. The activity's fields are null before binding and after
 * unbinding, so code in the activity may use them only in between. No click listeners are attached
 * here, so unbinding only drops view references.
 */
package com.veldelia.safe.safecollege.activity;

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

public class SafeStudyStatsUserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private SafeStudyStatsUserDetailActivity target;

  @UiThread
  public SafeStudyStatsUserDetailActivity_ViewBinding(SafeStudyStatsUserDetailActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree; the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeStudyStatsUserDetailActivity_ViewBinding(SafeStudyStatsUserDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the tree or the view
    // is not of the given class. A layout change that drops or retypes any of these ids therefore
    // breaks the activity at bind time.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.tv_course_all, "field 'all'", TextView.class);
    target.had = Utils.findRequiredViewAsType(source, R.id.tv_course_had, "field 'had'", TextView.class);
    target.studying = Utils.findRequiredViewAsType(source, R.id.tv_course_studying, "field 'studying'", TextView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.tv_course_none, "field 'none'", TextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'courseName'", TextView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyStatsUserDetailActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlRight = null;
    target.tableLayout = null;
    target.viewpager = null;
    target.all = null;
    target.had = null;
    target.studying = null;
    target.none = null;
    target.courseName = null;
    target.tvSourceName = null;
  }
}
