/*
 * Looks up the fragment's views in the inflated layout, stores them in the fragment's fields, and
 * routes clicks on eleven rows to the fragment's viewClick. The constructor does all of the
 * binding in one pass. unbind reverses it: it nulls the fragment's view fields and removes the row
 * click listeners. The binding keeps its own references to the clickable rows, so unbind can still
 * reach them after the fragment's copies are cleared. Each binding can be unbound once; a second
 * unbind throws.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo;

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

public class OneEnterprisesSettledInFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. unbind sets it to null, and the null value is how a repeated
   * unbind is detected.
   */
  private OneEnterprisesSettledInFragment target;

  /**
   * The eleven row fields below are separate from the fragment's own fields for the same rows.
   * unbind nulls the fragment's copies first and then uses these to remove the click listeners.
   */
  private View llChangeCompanyNameView;
  private View llChangeCodeView;
  private View llChangeType1View;
  private View llChangeAddressView;
  private View llChangeCapitalView;
  private View llChangeNatureView;
  private View llChangeType2View;
  private View llChangeRepresentativeView;
  private View llChangeChargeView;
  private View llChangeTelView;
  private View llChangeAreaView;

  /**
   * Must run on the UI thread, and source must be the root of the inflated layout. Each required
   * lookup throws if its id is missing or the view has the wrong type, and the error names the
   * field. A layout missing any of these ids therefore fails at bind time rather than later.
   */
  @UiThread
  public OneEnterprisesSettledInFragment_ViewBinding(final OneEnterprisesSettledInFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable row. Each row is found once as a plain View, then
    // cast for the fragment's field and kept for listener removal.
    View view;
    // Text and image views are display-only and are bound without listeners.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCapital = Utils.findRequiredViewAsType(source, R.id.tv_capital, "field 'tvCapital'", TextView.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    target.tvRepresentative = Utils.findRequiredViewAsType(source, R.id.tv_representative, "field 'tvRepresentative'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ivChangeCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_change_company_name, "field 'ivChangeCompanyName'", ImageView.class);
    // The description names both the field and viewClick, so an error for a missing row reports
    // both uses of it.
    view = Utils.findRequiredView(source, R.id.ll_change_company_name, "field 'llChangeCompanyName' and method 'viewClick'");
    target.llChangeCompanyName = Utils.castView(view, R.id.ll_change_company_name, "field 'llChangeCompanyName'", LinearLayout.class);
    // Kept so unbind can detach this row's listener after the fragment's field is nulled.
    llChangeCompanyNameView = view;
    // Every clickable row forwards to the same target.viewClick and passes the clicked view, so
    // the fragment must tell the rows apart by view id. The listener is debounced, so rapid
    // repeated taps do not each reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeCode = Utils.findRequiredViewAsType(source, R.id.iv_change_code, "field 'ivChangeCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_code, "field 'llChangeCode' and method 'viewClick'");
    target.llChangeCode = Utils.castView(view, R.id.ll_change_code, "field 'llChangeCode'", LinearLayout.class);
    llChangeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeType1 = Utils.findRequiredViewAsType(source, R.id.iv_change_type1, "field 'ivChangeType1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_type1, "field 'llChangeType1' and method 'viewClick'");
    target.llChangeType1 = Utils.castView(view, R.id.ll_change_type1, "field 'llChangeType1'", LinearLayout.class);
    llChangeType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeAddress = Utils.findRequiredViewAsType(source, R.id.iv_change_address, "field 'ivChangeAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_address, "field 'llChangeAddress' and method 'viewClick'");
    target.llChangeAddress = Utils.castView(view, R.id.ll_change_address, "field 'llChangeAddress'", LinearLayout.class);
    llChangeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeCapital = Utils.findRequiredViewAsType(source, R.id.iv_change_capital, "field 'ivChangeCapital'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_capital, "field 'llChangeCapital' and method 'viewClick'");
    target.llChangeCapital = Utils.castView(view, R.id.ll_change_capital, "field 'llChangeCapital'", LinearLayout.class);
    llChangeCapitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeNature = Utils.findRequiredViewAsType(source, R.id.iv_change_nature, "field 'ivChangeNature'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_nature, "field 'llChangeNature' and method 'viewClick'");
    target.llChangeNature = Utils.castView(view, R.id.ll_change_nature, "field 'llChangeNature'", LinearLayout.class);
    llChangeNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeType2 = Utils.findRequiredViewAsType(source, R.id.iv_change_type2, "field 'ivChangeType2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_type2, "field 'llChangeType2' and method 'viewClick'");
    target.llChangeType2 = Utils.castView(view, R.id.ll_change_type2, "field 'llChangeType2'", LinearLayout.class);
    llChangeType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tvType2 is bound among the row bindings. Each lookup is independent, so the order of the
    // lookups does not affect the result.
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.ivChangeRepresentative = Utils.findRequiredViewAsType(source, R.id.iv_change_representative, "field 'ivChangeRepresentative'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_representative, "field 'llChangeRepresentative' and method 'viewClick'");
    target.llChangeRepresentative = Utils.castView(view, R.id.ll_change_representative, "field 'llChangeRepresentative'", LinearLayout.class);
    llChangeRepresentativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeCharge = Utils.findRequiredViewAsType(source, R.id.iv_change_charge, "field 'ivChangeCharge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_charge, "field 'llChangeCharge' and method 'viewClick'");
    target.llChangeCharge = Utils.castView(view, R.id.ll_change_charge, "field 'llChangeCharge'", LinearLayout.class);
    llChangeChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeTel = Utils.findRequiredViewAsType(source, R.id.iv_change_tel, "field 'ivChangeTel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_tel, "field 'llChangeTel' and method 'viewClick'");
    target.llChangeTel = Utils.castView(view, R.id.ll_change_tel, "field 'llChangeTel'", LinearLayout.class);
    llChangeTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeArea = Utils.findRequiredViewAsType(source, R.id.iv_change_area, "field 'ivChangeArea'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_area, "field 'llChangeArea' and method 'viewClick'");
    target.llChangeArea = Utils.castView(view, R.id.ll_change_area, "field 'llChangeArea'", LinearLayout.class);
    llChangeAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so any subclass that overrides unbind must call this version for the fields
   * and listeners to be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    OneEnterprisesSettledInFragment target = this.target;
    // This is the second unbind, or a call after clearing; no fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the state check above catches every later
    // call.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view hierarchy. Fragment code
    // that reads these fields after unbind gets null.
    target.tvCompanyName = null;
    target.tvCode = null;
    target.tvType1 = null;
    target.tvAddress = null;
    target.tvCapital = null;
    target.tvNature = null;
    target.tvRepresentative = null;
    target.tvCharge = null;
    target.tvTel = null;
    target.tvArea = null;
    target.ivChangeCompanyName = null;
    target.llChangeCompanyName = null;
    target.ivChangeCode = null;
    target.llChangeCode = null;
    target.ivChangeType1 = null;
    target.llChangeType1 = null;
    target.ivChangeAddress = null;
    target.llChangeAddress = null;
    target.ivChangeCapital = null;
    target.llChangeCapital = null;
    target.ivChangeNature = null;
    target.llChangeNature = null;
    target.ivChangeType2 = null;
    target.llChangeType2 = null;
    target.tvType2 = null;
    target.ivChangeRepresentative = null;
    target.llChangeRepresentative = null;
    target.ivChangeCharge = null;
    target.llChangeCharge = null;
    target.ivChangeTel = null;
    target.llChangeTel = null;
    target.ivChangeArea = null;
    target.llChangeArea = null;

    // Listeners are removed through this binding's own row references, because the fragment's
    // fields were nulled above. Removing them drops each anonymous listener's reference to target.
    llChangeCompanyNameView.setOnClickListener(null);
    llChangeCompanyNameView = null;
    llChangeCodeView.setOnClickListener(null);
    llChangeCodeView = null;
    llChangeType1View.setOnClickListener(null);
    llChangeType1View = null;
    llChangeAddressView.setOnClickListener(null);
    llChangeAddressView = null;
    llChangeCapitalView.setOnClickListener(null);
    llChangeCapitalView = null;
    llChangeNatureView.setOnClickListener(null);
    llChangeNatureView = null;
    llChangeType2View.setOnClickListener(null);
    llChangeType2View = null;
    llChangeRepresentativeView.setOnClickListener(null);
    llChangeRepresentativeView = null;
    llChangeChargeView.setOnClickListener(null);
    llChangeChargeView = null;
    llChangeTelView.setOnClickListener(null);
    llChangeTelView = null;
    llChangeAreaView.setOnClickListener(null);
    llChangeAreaView = null;
  }
}
