/*
 * Connects a CompanyInformationFragment to its inflated layout. The constructor looks up three
 * clickable LinearLayout headers and three RecyclerViews by resource id and stores them in the
 * fragment's fields. Clicks on each header are routed to the fragment's viewClick through a
 * debouncing listener. The header views are also kept in this object's own fields so that unbind
 * can detach their listeners later. unbind nulls everything the constructor filled in, and a
 * second call throws IllegalStateException.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.baseinformation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class CompanyInformationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the bindings as cleared.
   */
  private CompanyInformationFragment target;

  /**
   * Keeps the header view separately because unbind must still reach it to remove the click
   * listener after the fragment's field has been nulled.
   */
  private View viewInvestmentInformation;

  private View viewContactInformation;

  private View viewMemberInformation;

  @UiThread
  public CompanyInformationFragment_ViewBinding(final CompanyInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_investment_information, "field 'llInvestmentInformation' and method 'viewClick'");
    target.llInvestmentInformation = Utils.castView(view, R.id.ll_investment_information, "field 'llInvestmentInformation'", LinearLayout.class);
    viewInvestmentInformation = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, which forwards
    // the tapped view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // No listener is set on the RecyclerView, so only the fragment field references it and unbind
    // just nulls that field.
    target.recyclerViewInvestmentInformation = Utils.findRequiredViewAsType(source, R.id.recyclerView_investment_information, "field 'recyclerViewInvestmentInformation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_contact_information, "field 'llContactInformation' and method 'viewClick'");
    target.llContactInformation = Utils.castView(view, R.id.ll_contact_information, "field 'llContactInformation'", LinearLayout.class);
    viewContactInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.recyclerViewContactInformation = Utils.findRequiredViewAsType(source, R.id.recyclerView_contact_information, "field 'recyclerViewContactInformation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_information, "field 'llMemberInformation' and method 'viewClick'");
    target.llMemberInformation = Utils.castView(view, R.id.ll_member_information, "field 'llMemberInformation'", LinearLayout.class);
    viewMemberInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.recyclerViewMemberInformation = Utils.findRequiredViewAsType(source, R.id.recyclerView_member_information, "field 'recyclerViewMemberInformation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInformationFragment target = this.target;
    // Guards against a second unbind, because this.target is set to null on the line after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInvestmentInformation = null;
    target.recyclerViewInvestmentInformation = null;
    target.llContactInformation = null;
    target.recyclerViewContactInformation = null;
    target.llMemberInformation = null;
    target.recyclerViewMemberInformation = null;

    // Listeners are removed through the views kept here, since the fragment fields for the same
    // views were already set to null above.
    viewInvestmentInformation.setOnClickListener(null);
    viewInvestmentInformation = null;
    viewContactInformation.setOnClickListener(null);
    viewContactInformation = null;
    viewMemberInformation.setOnClickListener(null);
    viewMemberInformation = null;
  }
}
