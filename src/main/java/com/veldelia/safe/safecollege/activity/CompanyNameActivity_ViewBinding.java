/*
 * Binds the views of a CompanyNameActivity layout to that activity's fields and sends clicks on
 * two of them, the left header area and the next-step button, to the activity's onClick. The
 * constructor looks up each id under a source view, and Butter Knife throws when an id is missing
 * or the view is of another class. unbind reverses the work: it drops the target, nulls every
 * field, detaches both listeners, and may be called only once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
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

public class CompanyNameActivity_ViewBinding implements Unbinder {
  private CompanyNameActivity target;

  /**
   * Kept here so unbind can still remove this view's listener after target.rlLeft has been nulled.
   */
  private View rlLeftView;

  private View nextStepView;

  @UiThread
  public CompanyNameActivity_ViewBinding(CompanyNameActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyNameActivity_ViewBinding(final CompanyNameActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses of the id.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so onClick runs once per burst
    // of taps rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rvSearchCompany = Utils.findRequiredViewAsType(source, R.id.rv_search_company_name, "field 'rvSearchCompany'", RecyclerView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'company_name'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'number'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'tip'", ImageView.class);
    target.business = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'business'", ImageView.class);
    // This view feeds only a click handler and no field on the target, so nextStepView is the one
    // reference to it that unbind can use.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNameActivity target = this.target;
    // A second unbind, or one after a failed bind, hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.rvSearchCompany = null;
    target.company_name = null;
    target.number = null;
    target.tip = null;
    target.business = null;

    // Removing the listeners releases the anonymous classes, which hold the target activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
