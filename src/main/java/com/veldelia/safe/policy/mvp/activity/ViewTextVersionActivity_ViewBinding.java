/*
 * Connects ViewTextVersionActivity's annotated fields and its close handler to the inflated views.
 * A constructor looks up each view by id and assigns it straight into the activity's
 * package-visible fields. It also attaches a debounced click listener on rl_left that forwards to
 * viewClick. unbind may run only once: it nulls those fields and detaches the listener, so this
 * object no longer references the views or the activity.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of ViewTextVersionActivity by id and wires its clicks; unbind releases them.
 */
public class ViewTextVersionActivity_ViewBinding implements Unbinder {
  private ViewTextVersionActivity target;

  private View viewRlLeft;

  @UiThread
  public ViewTextVersionActivity_ViewBinding(ViewTextVersionActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewTextVersionActivity_ViewBinding(final ViewTextVersionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent under source
    // or the view is not of the given type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_text_title, "field 'tvTextTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // rl_left is fetched again as a plain View and kept in viewRlLeft so unbind can remove this
    // listener later.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'viewClick'");
    viewRlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTextVersionActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvTextTitle = null;
    target.tvContent = null;

    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
  }
}
