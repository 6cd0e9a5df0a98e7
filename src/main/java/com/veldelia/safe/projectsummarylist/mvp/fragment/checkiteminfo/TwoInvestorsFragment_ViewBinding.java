/*
 * Wires a TwoInvestorsFragment to its inflated layout. The constructor looks up eleven text views
 * and eleven rows, each pairing an icon with a clickable linear layout, and stores them all in the
 * fragment's fields. Every row click is routed to the fragment's viewClick. The clickable rows are
 * also kept here as untyped View fields so that unbind can detach their listeners later. The
 * constructor runs on the UI thread once the layout exists, and unbind may run only once, since a
 * second call throws.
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

public class TwoInvestorsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TwoInvestorsFragment target;

  /**
   * An untyped handle to the company-name row, held only so unbind can remove its click listener.
   * Each of the other ...View fields below follows the same pattern for its own row.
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

  @UiThread
  public TwoInvestorsFragment_ViewBinding(TwoInvestorsFragment target, View source) {
    this.target = target;

    // Reused for each clickable row. The row is found once untyped, cast for the fragment field,
    // saved for unbind, and then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or if the view is not of the
    // requested class. The quoted text names the field in that error message.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType1'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCapital = Utils.findRequiredViewAsType(source, R.id.tv_capital, "field 'tvCapital'", TextView.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tvType2'", TextView.class);
    target.tvRepresentative = Utils.findRequiredViewAsType(source, R.id.tv_representative, "field 'tvRepresentative'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ivChangeCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_change_company_name, "field 'ivChangeCompanyName'", ImageView.class);
    // The description names both the field and the click method because this one view serves both.
    // If the id is absent, the lookup fails before any listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_change_company_name, "field 'llChangeCompanyName' and method 'viewClick'");
    // castView checks that the same view is a LinearLayout, so the fragment field is typed while
    // the untyped reference is kept on the next line for unbind.
    target.llChangeCompanyName = Utils.castView(view, R.id.ll_change_company_name, "field 'llChangeCompanyName'", LinearLayout.class);
    llChangeCompanyNameView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled on the main thread, so a quick double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven rows call this same method with the clicked view, so the fragment has to tell
        // them apart by view id.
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
    // The last row. Adding a row to the layout needs these same four steps, a matching ...View
    // field, and the matching clearing lines in unbind.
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
   * Clears the bindings in a fixed order. It first claims the target, then nulls out the
   * fragment's fields, then detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before anything else. A second
    // call therefore fails at the null check instead of touching fields that were already cleared.
    TwoInvestorsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // object itself lives on, for example between view destruction and recreation.
    target.tvCompanyName = null;
    target.tvCode = null;
    target.tvType1 = null;
    target.tvAddress = null;
    target.tvCapital = null;
    target.tvNature = null;
    target.tvType2 = null;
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
    target.ivChangeRepresentative = null;
    target.llChangeRepresentative = null;
    target.ivChangeCharge = null;
    target.llChangeCharge = null;
    target.ivChangeTel = null;
    target.llChangeTel = null;
    target.ivChangeArea = null;
    target.llChangeArea = null;

    // Each listener is an anonymous class holding the fragment, so removing it breaks the link
    // from the views back to the fragment. Every row field is dereferenced here, so all eleven
    // must have been set by the constructor.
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
