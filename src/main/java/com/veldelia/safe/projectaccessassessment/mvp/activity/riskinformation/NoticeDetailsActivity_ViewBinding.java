/*
 * Attaches the activity's annotated view fields by looking up each id under a root view, and
 * routes taps on rl_left to NoticeDetailsActivity.viewClick. The constructor must run before the
 * activity reads any of those fields. unbind reverses the work exactly once: it nulls every field
 * and detaches the click listener, so the views stop referencing the activity.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity.riskinformation;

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
 * Binds the views of NoticeDetailsActivity by id and wires its clicks; unbind releases them.
 */
public class NoticeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private NoticeDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this same view.
   */
  private View viewRlLeft;

  @UiThread
  public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target) {
    // Searches the window's whole decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailsActivity_ViewBinding(final NoticeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, when source lacks the id
    // or the view found is not of the requested class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvTaxRating = Utils.findRequiredViewAsType(source, R.id.tv_tax_rating, "field 'tvTaxRating'", TextView.class);
    target.tvCurrentTaxOwed = Utils.findRequiredViewAsType(source, R.id.tv_current_tax_owed, "field 'tvCurrentTaxOwed'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // rl_left is looked up a second time as a plain View to attach the handler; this is the same
    // view already stored in rlLeft.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'viewClick'");
    viewRlLeft = view;
    // The debouncing listener ignores a tap that arrives before the main thread re-enables clicks,
    // so a fast double tap calls viewClick only once.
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
    NoticeDetailsActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvNo = null;
    target.tvTaxRating = null;
    target.tvCurrentTaxOwed = null;
    target.tvMoney = null;
    target.tvUnit = null;
    target.tvDate = null;

    // The listener has to be detached because its anonymous class captures the activity, and
    // leaving it in place would keep the activity reachable through the view.
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
  }
}
