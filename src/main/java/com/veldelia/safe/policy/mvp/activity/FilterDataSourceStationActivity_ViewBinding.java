/*
 * Binds views from FilterDataSourceStationActivity's layout onto its fields and routes clicks on
 * six of them to its viewClick method. unbind releases both. The constructor finds each view by id
 * under the given root, casts it to the field's type and assigns it. The six clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners after the activity's
 * fields are nulled. The one-argument constructor uses the window's decor view as the root, so it
 * only finds views once the activity's content view is set.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class FilterDataSourceStationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private FilterDataSourceStationActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other five View
   * fields below.
   */
  private View rlLeftView;

  private View radioUnlimitedView;

  private View radioConfigurationCompleteView;

  private View radioStopView;

  private View tvResetView;

  private View tvSureView;

  @UiThread
  public FilterDataSourceStationActivity_ViewBinding(FilterDataSourceStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterDataSourceStationActivity_ViewBinding(final FilterDataSourceStationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the typed lookup also
    // throws if the view has another type. A layout lacking any of these ids therefore fails at
    // bind time, not later with a null field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // For a clickable view, the view is fetched once, cast into the activity field, kept in this
    // object and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // The debouncing listener drops clicks that arrive while an earlier debounced click is still
    // being handled, so a double tap calls viewClick once. viewClick gets the clicked view and
    // must tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.etSourceName = Utils.findRequiredViewAsType(source, R.id.et_source_name, "field 'etSourceName'", EditText.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.radio_unlimited, "field 'radioUnlimited' and method 'viewClick'");
    target.radioUnlimited = Utils.castView(view, R.id.radio_unlimited, "field 'radioUnlimited'", RadioButton.class);
    radioUnlimitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_configuration_complete, "field 'radioConfigurationComplete' and method 'viewClick'");
    target.radioConfigurationComplete = Utils.castView(view, R.id.radio_configuration_complete, "field 'radioConfigurationComplete'", RadioButton.class);
    radioConfigurationCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_stop, "field 'radioStop' and method 'viewClick'");
    target.radioStop = Utils.castView(view, R.id.radio_stop, "field 'radioStop'", RadioButton.class);
    radioStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'viewClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'viewClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
    FilterDataSourceStationActivity target = this.target;
    // A second call throws instead of repeating the work on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the activity.
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.etSourceName = null;
    target.etUrl = null;
    target.radioUnlimited = null;
    target.radioConfigurationComplete = null;
    target.radioStop = null;
    target.tvReset = null;
    target.tvSure = null;

    // Listeners are removed through the stored views because the activity's own fields are already
    // null. This cuts the link from each view back to the activity through viewClick.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    radioUnlimitedView.setOnClickListener(null);
    radioUnlimitedView = null;
    radioConfigurationCompleteView.setOnClickListener(null);
    radioConfigurationCompleteView = null;
    radioStopView.setOnClickListener(null);
    radioStopView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
