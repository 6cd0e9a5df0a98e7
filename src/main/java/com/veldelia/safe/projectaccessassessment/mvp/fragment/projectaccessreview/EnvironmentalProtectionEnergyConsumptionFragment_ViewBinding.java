/*
 * Looks up twenty-seven views in the fragment's inflated layout and stores them in the fragment's
 * fields, then puts a debounced click listener on each of the nine ll_change_* rows. Every one of
 * those listeners forwards to the fragment's single viewClick method. The constructor has to run
 * on a layout that already exists, because every lookup is required: a missing id or a wrong view
 * class stops construction with an exception. unbind undoes both halves. It nulls the fragment's
 * view fields, detaches the listeners and drops the target, so a second call fails rather than
 * repeating silently.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.projectaccessreview;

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

/**
 * Binds the views of EnvironmentalProtectionEnergyConsumptionFragment by id and wires its clicks; unbind releases them.
 */
public class EnvironmentalProtectionEnergyConsumptionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live; unbind sets it to null and later treats that
   * null as proof the bindings were already cleared.
   */
  private EnvironmentalProtectionEnergyConsumptionFragment target;

  /**
   * Kept only so unbind can remove the click listener, because unbind nulls the fragment's own
   * llChangeDescribe field first and these separate references are then the only ones left.
   */
  private View viewLlChangeDescribe;
  private View viewLlChangeIndustrialBlock;
  private View viewLlChangeEnvironmentalSituation;
  private View viewLlChangeElectricityConsumption;
  private View viewLlChangeEmissionMode;
  private View viewLlChangeTotalUsed;
  private View viewLlChangePollutantDischarge;
  private View viewLlChangeConsumption;
  private View viewLlChangeType;

  @UiThread
  public EnvironmentalProtectionEnergyConsumptionFragment_ViewBinding(final EnvironmentalProtectionEnergyConsumptionFragment target, View source) {
    this.target = target;

    // Reused for each of the nine click rows in turn, and each value is copied into its matching
    // viewLl* field before the next lookup overwrites it.
    View view;
    // The quoted text names the field in the exception message when the id is absent or the view
    // is not an ImageView, so a layout change shows exactly which binding broke.
    target.ivChangeIndustrialBlock = Utils.findRequiredViewAsType(source, R.id.iv_change_industrial_block, "field 'ivChangeIndustrialBlock'", ImageView.class);
    target.ivChangeEnvironmentalSituation = Utils.findRequiredViewAsType(source, R.id.iv_change_environmental_situation, "field 'ivChangeEnvironmentalSituation'", ImageView.class);
    target.ivChangePollutantDischarge = Utils.findRequiredViewAsType(source, R.id.iv_change_pollutant_discharge, "field 'ivChangePollutantDischarge'", ImageView.class);
    target.ivChangeType = Utils.findRequiredViewAsType(source, R.id.iv_change_type, "field 'ivChangeType'", ImageView.class);
    target.ivChangeEmissionMode = Utils.findRequiredViewAsType(source, R.id.iv_change_emission_mode, "field 'ivChangeEmissionMode'", ImageView.class);
    target.ivChangeTotalUsed = Utils.findRequiredViewAsType(source, R.id.iv_change_total_used, "field 'ivChangeTotalUsed'", ImageView.class);
    target.ivChangeConsumption = Utils.findRequiredViewAsType(source, R.id.iv_change_consumption, "field 'ivChangeConsumption'", ImageView.class);
    target.ivChangeElectricityConsumption = Utils.findRequiredViewAsType(source, R.id.iv_change_electricity_consumption, "field 'ivChangeElectricityConsumption'", ImageView.class);
    target.ivChangeDescribe = Utils.findRequiredViewAsType(source, R.id.iv_change_describe, "field 'ivChangeDescribe'", ImageView.class);
    target.tvIndustrialBlock = Utils.findRequiredViewAsType(source, R.id.tv_industrial_block, "field 'tvIndustrialBlock'", TextView.class);
    target.tvEnvironmentalSituation = Utils.findRequiredViewAsType(source, R.id.tv_environmental_situation, "field 'tvEnvironmentalSituation'", TextView.class);
    target.tvPollutantDischarge = Utils.findRequiredViewAsType(source, R.id.tv_pollutant_discharge, "field 'tvPollutantDischarge'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvEmissionMode = Utils.findRequiredViewAsType(source, R.id.tv_emission_mode, "field 'tvEmissionMode'", TextView.class);
    target.tvTotalUsed = Utils.findRequiredViewAsType(source, R.id.tv_total_used, "field 'tvTotalUsed'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    target.tvElectricityConsumption = Utils.findRequiredViewAsType(source, R.id.tv_electricity_consumption, "field 'tvElectricityConsumption'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    // The row containers are bound here as LinearLayout fields and fetched again below as plain
    // Views for click wiring; both lookups for an id return the same view object.
    target.llChangeIndustrialBlock = Utils.findRequiredViewAsType(source, R.id.ll_change_industrial_block, "field 'llChangeIndustrialBlock'", LinearLayout.class);
    target.llChangeEnvironmentalSituation = Utils.findRequiredViewAsType(source, R.id.ll_change_environmental_situation, "field 'llChangeEnvironmentalSituation'", LinearLayout.class);
    target.llChangePollutantDischarge = Utils.findRequiredViewAsType(source, R.id.ll_change_pollutant_discharge, "field 'llChangePollutantDischarge'", LinearLayout.class);
    target.llChangeType = Utils.findRequiredViewAsType(source, R.id.ll_change_type, "field 'llChangeType'", LinearLayout.class);
    target.llChangeEmissionMode = Utils.findRequiredViewAsType(source, R.id.ll_change_emission_mode, "field 'llChangeEmissionMode'", LinearLayout.class);
    target.llChangeTotalUsed = Utils.findRequiredViewAsType(source, R.id.ll_change_total_used, "field 'llChangeTotalUsed'", LinearLayout.class);
    target.llChangeConsumption = Utils.findRequiredViewAsType(source, R.id.ll_change_consumption, "field 'llChangeConsumption'", LinearLayout.class);
    target.llChangeDescribe = Utils.findRequiredViewAsType(source, R.id.ll_change_describe, "field 'llChangeDescribe'", LinearLayout.class);
    target.llChangeElectricityConsumption = Utils.findRequiredViewAsType(source, R.id.ll_change_electricity_consumption, "field 'llChangeElectricityConsumption'", LinearLayout.class);
    // The quoted 'viewClick' text is what the exception would name if this id were missing; the
    // wiring order differs from the field order above, which has no effect because each listener
    // is tied only to its own id.
    view = Utils.findRequiredView(source, R.id.ll_change_describe, "method 'viewClick'");
    viewLlChangeDescribe = view;
    // The listener calls the final constructor parameter target, not the field, so it keeps
    // reaching the fragment even after unbind clears the field; removing the listener in unbind is
    // what stops that. DebouncingOnClickListener ignores clicks that arrive before its re-enable
    // task has run on the main thread, so a fast double tap on a row produces one viewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked row itself is passed as p0, so the one shared viewClick method receives the
        // view and can branch on its id.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_industrial_block, "method 'viewClick'");
    viewLlChangeIndustrialBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_environmental_situation, "method 'viewClick'");
    viewLlChangeEnvironmentalSituation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_electricity_consumption, "method 'viewClick'");
    viewLlChangeElectricityConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_emission_mode, "method 'viewClick'");
    viewLlChangeEmissionMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_total_used, "method 'viewClick'");
    viewLlChangeTotalUsed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pollutant_discharge, "method 'viewClick'");
    viewLlChangePollutantDischarge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_consumption, "method 'viewClick'");
    viewLlChangeConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // This is the last row wired; after it all nine ll_change_* ids have listeners, matching the
    // nine viewLl* fields that unbind clears.
    view = Utils.findRequiredView(source, R.id.ll_change_type, "method 'viewClick'");
    viewLlChangeType = view;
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
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    EnvironmentalProtectionEnergyConsumptionFragment target = this.target;
    // A second call lands here because the first call set target to null, and the message makes
    // the double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old layout's views be collected when the fragment
    // outlives its view. Any later use of those fields then fails at once with a
    // NullPointerException.
    target.ivChangeIndustrialBlock = null;
    target.ivChangeEnvironmentalSituation = null;
    target.ivChangePollutantDischarge = null;
    target.ivChangeType = null;
    target.ivChangeEmissionMode = null;
    target.ivChangeTotalUsed = null;
    target.ivChangeConsumption = null;
    target.ivChangeElectricityConsumption = null;
    target.ivChangeDescribe = null;
    target.tvIndustrialBlock = null;
    target.tvEnvironmentalSituation = null;
    target.tvPollutantDischarge = null;
    target.tvType = null;
    target.tvEmissionMode = null;
    target.tvTotalUsed = null;
    target.tvConsumption = null;
    target.tvElectricityConsumption = null;
    target.tvDescribe = null;
    target.llChangeIndustrialBlock = null;
    target.llChangeEnvironmentalSituation = null;
    target.llChangePollutantDischarge = null;
    target.llChangeType = null;
    target.llChangeEmissionMode = null;
    target.llChangeTotalUsed = null;
    target.llChangeConsumption = null;
    target.llChangeDescribe = null;
    target.llChangeElectricityConsumption = null;

    // Each listener holds the fragment through the captured constructor parameter. Clearing it
    // breaks the path from the view back to the fragment and stops clicks from reaching an unbound
    // fragment.
    viewLlChangeDescribe.setOnClickListener(null);
    viewLlChangeDescribe = null;
    viewLlChangeIndustrialBlock.setOnClickListener(null);
    viewLlChangeIndustrialBlock = null;
    viewLlChangeEnvironmentalSituation.setOnClickListener(null);
    viewLlChangeEnvironmentalSituation = null;
    viewLlChangeElectricityConsumption.setOnClickListener(null);
    viewLlChangeElectricityConsumption = null;
    viewLlChangeEmissionMode.setOnClickListener(null);
    viewLlChangeEmissionMode = null;
    viewLlChangeTotalUsed.setOnClickListener(null);
    viewLlChangeTotalUsed = null;
    viewLlChangePollutantDischarge.setOnClickListener(null);
    viewLlChangePollutantDischarge = null;
    viewLlChangeConsumption.setOnClickListener(null);
    viewLlChangeConsumption = null;
    viewLlChangeType.setOnClickListener(null);
    viewLlChangeType = null;
  }
}
