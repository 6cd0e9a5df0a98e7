/*
 * Binds ChattelMortgageActivity's annotated fields, including the two RecyclerViews, to views
 * found by id under a root view. It also forwards taps on the left header slot to viewClick.
 * Construction sets all fields at once and throws on the first missing or mistyped view. unbind
 * nulls the same fields and detaches the click listener, and it may run only once per instance.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity.riskinformation;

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

public class ChattelMortgageActivity_ViewBinding implements Unbinder {
  private ChattelMortgageActivity target;

  /**
   * Kept apart from the rlLeft field so unbind can still clear the listener after that field is
   * nulled.
   */
  private View rlLeftView;

  @UiThread
  public ChattelMortgageActivity_ViewBinding(ChattelMortgageActivity target) {
    // Searching from the decor view makes every view in the activity window reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChattelMortgageActivity_ViewBinding(final ChattelMortgageActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // If rl_left is missing, this description appears in the exception message, naming both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // Debouncing stops a double tap from reaching viewClick twice, so finish is not called twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // A view of another class under recyclerView_people throws IllegalStateException here rather
    // than failing later in initData.
    target.recyclerViewPeople = Utils.findRequiredViewAsType(source, R.id.recyclerView_people, "field 'recyclerViewPeople'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
    target.tvCoverage = Utils.findRequiredViewAsType(source, R.id.tv_coverage, "field 'tvCoverage'", TextView.class);
    target.tvRemarks1 = Utils.findRequiredViewAsType(source, R.id.tv_remarks_1, "field 'tvRemarks1'", TextView.class);
    target.recyclerViewMatter = Utils.findRequiredViewAsType(source, R.id.recyclerView_matter, "field 'recyclerViewMatter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChattelMortgageActivity target = this.target;
    // Guards against a second unbind, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvNo = null;
    target.tvDate = null;
    target.tvUnit = null;
    target.tvState = null;
    // Nulling the RecyclerView fields releases the activity's references to them, but it does not
    // detach their adapters.
    target.recyclerViewPeople = null;
    target.tvType = null;
    target.tvNumber = null;
    target.tvTerm = null;
    target.tvCoverage = null;
    target.tvRemarks1 = null;
    target.recyclerViewMatter = null;

    // Removing the listener releases the anonymous class that captured target, so the view no
    // longer references the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
