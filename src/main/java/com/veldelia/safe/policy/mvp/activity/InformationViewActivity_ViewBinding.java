/*
 * Binds InformationViewActivity's annotated fields to views under a root view. Clicks on the back
 * area and the three tab buttons are routed to its viewClick method. Each clickable view is kept
 * in a field so unbind can detach its listener, and every target field is nulled so the activity
 * no longer holds its views.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.NoScrollViewPage;

public class InformationViewActivity_ViewBinding implements Unbinder {
  private InformationViewActivity target;

  private View rlLeftView;

  private View rbTabViewView;

  private View rbTabSubscriptionView;

  private View rbTabStationView;

  @UiThread
  public InformationViewActivity_ViewBinding(InformationViewActivity target) {
    // With no root given, the window's decor view is searched, so every id must be in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationViewActivity_ViewBinding(final InformationViewActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws, with the quoted field name in the message, if the id
    // is missing or the view has another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Fetched as a plain View first because the same object becomes both the typed field and the
    // click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, then passes the clicked view to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPage.class);
    view = Utils.findRequiredView(source, R.id.rb_tab_view, "field 'rbTabView' and method 'viewClick'");
    target.rbTabView = Utils.castView(view, R.id.rb_tab_view, "field 'rbTabView'", RadioButton.class);
    rbTabViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The precise-subscription button still gets a listener, though viewClick takes no action for
    // its id.
    view = Utils.findRequiredView(source, R.id.rb_tab_precise_subscription, "field 'rbTabDataSourceSubscription' and method 'viewClick'");
    target.rbTabDataSourceSubscription = Utils.castView(view, R.id.rb_tab_precise_subscription, "field 'rbTabDataSourceSubscription'", RadioButton.class);
    rbTabSubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_data_source_station, "field 'rbTabDataSourceStation' and method 'viewClick'");
    target.rbTabDataSourceStation = Utils.castView(view, R.id.rb_tab_data_source_station, "field 'rbTabDataSourceStation'", RadioButton.class);
    rbTabStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationViewActivity target = this.target;
    // A second unbind fails, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.viewpager = null;
    target.rbTabView = null;
    target.rbTabDataSourceSubscription = null;
    target.rbTabDataSourceStation = null;
    target.radioGroup = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rbTabViewView.setOnClickListener(null);
    rbTabViewView = null;
    rbTabSubscriptionView.setOnClickListener(null);
    rbTabSubscriptionView = null;
    rbTabStationView.setOnClickListener(null);
    rbTabStationView = null;
  }
}
