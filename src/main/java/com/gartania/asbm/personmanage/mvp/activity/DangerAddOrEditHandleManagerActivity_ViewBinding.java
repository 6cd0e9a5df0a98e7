/*
 * Binds the views of DangerAddOrEditHandleManagerActivity's layout onto the activity's fields and
 * wires seven of them to its viewClick method. The constructor looks up each view by id in the
 * source view and casts it to the field's type. Clickable views also get a debouncing listener and
 * are kept in this object's own fields. unbind undoes all of this by clearing the activity's
 * fields and detaching the listeners, and it may run only once per binding.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class DangerAddOrEditHandleManagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DangerAddOrEditHandleManagerActivity target;

  /**
   * Holds the clickable view so unbind can still detach its listener after the activity's field
   * has been nulled. The six View fields below serve the same purpose.
   */
  private View ivLeftView;

  private View tvAcceptanceDistributeView;

  private View tvRectificationView;

  private View tvVerifyView;

  private View btnPreStepView;

  private View btnNextStepView;

  private View rlAddPersonView;

  /**
   * Binds against the activity's window decor view, so the content layout must already be set
   * before this runs or the required lookups throw.
   */
  @UiThread
  public DangerAddOrEditHandleManagerActivity_ViewBinding(
      DangerAddOrEditHandleManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerAddOrEditHandleManagerActivity_ViewBinding(
      final DangerAddOrEditHandleManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // not in the layout. A layout that drops a view therefore fails here at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    // castView throws if the view found under this id is not an ImageView.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same viewClick. The view passed in is the only thing that
        // tells the seven callers apart.
        target.viewClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.et_class_name = Utils.findRequiredViewAsType(source, R.id.et_class_name, "field 'et_class_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_acceptance_distribute, "field 'tv_acceptance_distribute' and method 'viewClick'");
    target.tv_acceptance_distribute = Utils.castView(view, R.id.tv_acceptance_distribute, "field 'tv_acceptance_distribute'", TextView.class);
    tvAcceptanceDistributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Each of the three acceptance-distribution rows binds a RelativeLayout, a SwitchCompat and a
    // TextView. The rectification and verify rows below repeat this pattern with the four and five
    // suffixes.
    target.rl_acceptance_distribute_one = Utils.findRequiredViewAsType(source, R.id.rl_acceptance_distribute_one, "field 'rl_acceptance_distribute_one'", RelativeLayout.class);
    target.st_is_valid = Utils.findRequiredViewAsType(source, R.id.st_is_valid, "field 'st_is_valid'", SwitchCompat.class);
    target.tv_acceptance_distribute_one = Utils.findRequiredViewAsType(source, R.id.tv_acceptance_distribute_one, "field 'tv_acceptance_distribute_one'", TextView.class);
    target.rl_acceptance_distribute_two = Utils.findRequiredViewAsType(source, R.id.rl_acceptance_distribute_two, "field 'rl_acceptance_distribute_two'", RelativeLayout.class);
    target.st_is_valid_two = Utils.findRequiredViewAsType(source, R.id.st_is_valid_two, "field 'st_is_valid_two'", SwitchCompat.class);
    target.tv_acceptance_distribute_two = Utils.findRequiredViewAsType(source, R.id.tv_acceptance_distribute_two, "field 'tv_acceptance_distribute_two'", TextView.class);
    target.rl_acceptance_distribute_three = Utils.findRequiredViewAsType(source, R.id.rl_acceptance_distribute_three, "field 'rl_acceptance_distribute_three'", RelativeLayout.class);
    target.st_is_valid_three = Utils.findRequiredViewAsType(source, R.id.st_is_valid_three, "field 'st_is_valid_three'", SwitchCompat.class);
    target.tv_acceptance_distribute_three = Utils.findRequiredViewAsType(source, R.id.tv_acceptance_distribute_three, "field 'tv_acceptance_distribute_three'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rectification, "field 'tv_rectification' and method 'viewClick'");
    target.tv_rectification = Utils.castView(view, R.id.tv_rectification, "field 'tv_rectification'", TextView.class);
    tvRectificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_rectification = Utils.findRequiredViewAsType(source, R.id.rl_rectification, "field 'rl_rectification'", RelativeLayout.class);
    target.st_is_valid_four = Utils.findRequiredViewAsType(source, R.id.st_is_valid_four, "field 'st_is_valid_four'", SwitchCompat.class);
    target.tv_acceptance_distribute_four = Utils.findRequiredViewAsType(source, R.id.tv_acceptance_distribute_four, "field 'tv_acceptance_distribute_four'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tv_verify' and method 'viewClick'");
    target.tv_verify = Utils.castView(view, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    tvVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_verify_one = Utils.findRequiredViewAsType(source, R.id.rl_verify_one, "field 'rl_verify_one'", RelativeLayout.class);
    target.st_is_valid_five = Utils.findRequiredViewAsType(source, R.id.st_is_valid_five, "field 'st_is_valid_five'", SwitchCompat.class);
    target.tv_acceptance_distribute_five = Utils.findRequiredViewAsType(source, R.id.tv_acceptance_distribute_five, "field 'tv_acceptance_distribute_five'", TextView.class);
    target.tv_person_num = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tv_person_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_person, "field 'rl_add_person' and method 'viewClick'");
    target.rl_add_person = Utils.castView(view, R.id.rl_add_person, "field 'rl_add_person'", RelativeLayout.class);
    rlAddPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_add_person = Utils.findRequiredViewAsType(source, R.id.iv_add_person, "field 'iv_add_person'", ImageView.class);
    // Bound as a plain RecyclerView, so the layout element must be a RecyclerView or a subclass of
    // it.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", RecyclerView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    // btn_pre_step only has to be a TextView. btn_next_step below must be a Button, or castView
    // throws.
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    btnNextStepView = view;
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
    // Copies and nulls the target before clearing anything, so a repeated call hits the exception
    // instead of running again.
    DangerAddOrEditHandleManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references the old view tree through them.
    target.iv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.iv_right = null;
    target.et_class_name = null;
    target.tv_acceptance_distribute = null;
    target.rl_acceptance_distribute_one = null;
    target.st_is_valid = null;
    target.tv_acceptance_distribute_one = null;
    target.rl_acceptance_distribute_two = null;
    target.st_is_valid_two = null;
    target.tv_acceptance_distribute_two = null;
    target.rl_acceptance_distribute_three = null;
    target.st_is_valid_three = null;
    target.tv_acceptance_distribute_three = null;
    target.tv_rectification = null;
    target.rl_rectification = null;
    target.st_is_valid_four = null;
    target.tv_acceptance_distribute_four = null;
    target.tv_verify = null;
    target.rl_verify_one = null;
    target.st_is_valid_five = null;
    target.tv_acceptance_distribute_five = null;
    target.tv_person_num = null;
    target.rl_add_person = null;
    target.iv_add_person = null;
    target.swipeRecycleView = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Removing each listener drops the view's reference, through the anonymous listener, back to
    // the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvAcceptanceDistributeView.setOnClickListener(null);
    tvAcceptanceDistributeView = null;
    tvRectificationView.setOnClickListener(null);
    tvRectificationView = null;
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    rlAddPersonView.setOnClickListener(null);
    rlAddPersonView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
