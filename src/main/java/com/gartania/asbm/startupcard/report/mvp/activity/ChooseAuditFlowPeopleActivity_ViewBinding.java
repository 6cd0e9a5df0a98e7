/*
 * Binds the views of a ChooseAuditFlowPeopleActivity screen into that activity's fields and routes
 * taps on six of them to its viewClick method, then undoes both on unbind. Each view is looked up
 * by id under the source view and type-checked before it is stored. Each clickable view is also
 * kept in a private field so that unbind can detach its listener. unbind clears the target first,
 * then every field, then the listeners, and throws if it is called a second time.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChooseAuditFlowPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set until unbind, and null afterwards means the bindings are gone.
   */
  private ChooseAuditFlowPeopleActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the five View fields below serve
   * the same purpose for their views.
   */
  private View ivLeftView;

  private View llInsideCheckboxView;

  private View llOutsideCheckboxView;

  private View llInsideView;

  private View llThirdPeopleView;

  private View tvSaveView;

  @UiThread
  public ChooseAuditFlowPeopleActivity_ViewBinding(ChooseAuditFlowPeopleActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAuditFlowPeopleActivity_ViewBinding(final ChooseAuditFlowPeopleActivity target,
      View source) {
    this.target = target;

    View view;
    // The description is used in the error raised if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous tap's reset
    // runs, so rapid taps call viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six handlers forward to the same viewClick, which picks the action from the view's
        // id.
        target.viewClick(p0);
      }
    });
    // The header views without handlers are only looked up and type-checked, since the activity
    // just hides or sets them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRightSecond = Utils.findRequiredViewAsType(source, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
    target.ivRightHelp = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'ivRightHelp'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Both radio rows must be LinearLayouts; a different view type in the layout fails the cast
    // here.
    view = Utils.findRequiredView(source, R.id.ll_inside_checkbox, "field 'll_inside_checkbox' and method 'viewClick'");
    target.ll_inside_checkbox = Utils.castView(view, R.id.ll_inside_checkbox, "field 'll_inside_checkbox'", LinearLayout.class);
    llInsideCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_inside = Utils.findRequiredViewAsType(source, R.id.iv_inside, "field 'iv_inside'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_outside_checkbox, "field 'll_outside_checkbox' and method 'viewClick'");
    target.ll_outside_checkbox = Utils.castView(view, R.id.ll_outside_checkbox, "field 'll_outside_checkbox'", LinearLayout.class);
    llOutsideCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_outside = Utils.findRequiredViewAsType(source, R.id.iv_outside, "field 'iv_outside'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_inside, "field 'll_inside' and method 'viewClick'");
    target.ll_inside = Utils.castView(view, R.id.ll_inside, "field 'll_inside'", LinearLayout.class);
    llInsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_inside = Utils.findRequiredViewAsType(source, R.id.tv_inside, "field 'tv_inside'", TextView.class);
    // Bound as a plain View without a cast, since the field's type is View and only its visibility
    // is changed.
    target.view_inside = Utils.findRequiredView(source, R.id.view_inside, "field 'view_inside'");
    view = Utils.findRequiredView(source, R.id.ll_third_people, "field 'll_third_people' and method 'viewClick'");
    target.ll_third_people = Utils.castView(view, R.id.ll_third_people, "field 'll_third_people'", LinearLayout.class);
    llThirdPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_third_people = Utils.findRequiredViewAsType(source, R.id.tv_third_people, "field 'tv_third_people'", TextView.class);
    // Also bound as a plain View; the activity toggles it together with ll_third_people.
    target.v_third_people = Utils.findRequiredView(source, R.id.v_third_people, "field 'v_third_people'");
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'viewClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // Save is bound last and shares viewClick with the other five clickable views.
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
    ChooseAuditFlowPeopleActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared so this binding stops holding the activity.
    this.target = null;

    // Every bound field is nulled, so the activity must not use its views after unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivRightSecond = null;
    target.ivRightHelp = null;
    target.tvRight = null;
    target.ll_inside_checkbox = null;
    target.iv_inside = null;
    target.ll_outside_checkbox = null;
    target.iv_outside = null;
    target.ll_inside = null;
    target.tv_inside = null;
    target.view_inside = null;
    target.ll_third_people = null;
    target.tv_third_people = null;
    target.v_third_people = null;
    target.tv_save = null;

    // Removing the listeners breaks the link each one holds from the view back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llInsideCheckboxView.setOnClickListener(null);
    llInsideCheckboxView = null;
    llOutsideCheckboxView.setOnClickListener(null);
    llOutsideCheckboxView = null;
    llInsideView.setOnClickListener(null);
    llInsideView = null;
    llThirdPeopleView.setOnClickListener(null);
    llThirdPeopleView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
