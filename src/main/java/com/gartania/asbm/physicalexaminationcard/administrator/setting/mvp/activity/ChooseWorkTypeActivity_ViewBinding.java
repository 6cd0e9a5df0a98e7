/*
 * Wires a ChooseWorkTypeActivity's views from a root view: each id is looked up as a required
 * view, stored in the activity's field, and seven of them get a click listener that calls the
 * activity's viewClick. The constructor must run after the layout exists, since any missing id
 * fails the lookup. unbind reverses this by clearing the activity's fields and detaching the
 * listeners, and it may be called only once.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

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

public class ChooseWorkTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private ChooseWorkTypeActivity targetActivity;

  /**
   * Only the clickable views are kept here, so unbind can remove their listeners; views bound
   * without a listener need no entry.
   */
  private View ivLeftView;
  private View tvRightView;
  private View llUnWorkView;
  private View llSpecialView;
  private View llNormalView;
  private View btnPreStepView;
  private View btnNextStepView;

  @UiThread
  public ChooseWorkTypeActivity_ViewBinding(ChooseWorkTypeActivity target) {
    // Uses the window's decor view as the search root, so every id below must be found inside the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWorkTypeActivity_ViewBinding(final ChooseWorkTypeActivity target, View source) {
    this.targetActivity = target;

    View view;
    // The string names the field and method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    this.ivLeftView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same viewClick, so that method must tell the views apart by id.
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,"field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right,
            "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    this.tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_un_work, "field 'll_un_work' and method 'viewClick'");
    target.ll_un_work = Utils.castView(view, R.id.ll_un_work, "field 'll_un_work'", LinearLayout.class);
    this.llUnWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_un_work = Utils.findRequiredViewAsType(source, R.id.iv_un_work, "field 'iv_un_work'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_special, "field 'll_special' and method 'viewClick'");
    target.ll_special = Utils.castView(view, R.id.ll_special, "field 'll_special'", LinearLayout.class);
    this.llSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_special = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'iv_special'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'll_normal' and method 'viewClick'");
    target.ll_normal = Utils.castView(view, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    this.llNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });

    target.iv_normal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'iv_normal'", ImageView.class);
   // The two step buttons get a click listener but no field on the activity.
   view = Utils.findRequiredView(source, R.id.btn_pre_step, "method 'viewClick'");
    this.btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'viewClick'");
    this.btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWorkTypeActivity target = this.targetActivity;
    // A second call throws, because the first call nulled targetActivity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetActivity = null;

    // Dropping these references lets the views be released while the activity object lives on.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_un_work = null;
    target.iv_un_work = null;
    target.ll_special = null;
    target.iv_special = null;
    target.ll_normal = null;
    target.iv_normal = null;
    // Each listener is detached before its reference is dropped, so the view no longer calls back
    // into the activity.
    this.ivLeftView.setOnClickListener(null);
    this.ivLeftView = null;
    this.tvRightView.setOnClickListener(null);
    this.tvRightView = null;
    this.llUnWorkView.setOnClickListener(null);
    this.llUnWorkView = null;
    this.llSpecialView.setOnClickListener(null);
    this.llSpecialView = null;
    this.llNormalView.setOnClickListener(null);
    this.llNormalView = null;
    this.btnPreStepView.setOnClickListener(null);
    this.btnPreStepView = null;
    this.btnNextStepView.setOnClickListener(null);
    this.btnNextStepView = null;
  }
}
