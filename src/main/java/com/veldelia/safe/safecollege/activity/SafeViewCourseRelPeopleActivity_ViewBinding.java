/*
 * Connects the course-people activity's fields to views found by id and routes taps on the back
 * container to the activity's viewClick. The back container is kept in a field of its own so that
 * unbind, after nulling the activity's view fields, can also detach the listener. A second unbind
 * throws, because the target reference is cleared first.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeViewCourseRelPeopleActivity_ViewBinding implements Unbinder {
  private SafeViewCourseRelPeopleActivity target;

  /**
   * The view that carries the click listener, held only so unbind can remove it.
   */
  private View rlLeftView;

  @UiThread
  public SafeViewCourseRelPeopleActivity_ViewBinding(SafeViewCourseRelPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeViewCourseRelPeopleActivity_ViewBinding(final SafeViewCourseRelPeopleActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Looked up as a plain View first, so the same reference serves both the typed field and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its queued re-enable, so a rapid double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.course_name = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'course_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeViewCourseRelPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.rv_list = null;
    target.tv_count = null;
    target.course_name = null;

    // Detaching the listener releases the anonymous listener, which captures the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
