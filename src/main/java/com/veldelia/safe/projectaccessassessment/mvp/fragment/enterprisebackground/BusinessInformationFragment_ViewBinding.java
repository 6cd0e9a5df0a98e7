/*
 * Connects BusinessInformationFragment's annotated text-view fields to views under a given root
 * and releases them again. The constructor looks up each id as a required TextView and writes it
 * straight into the fragment's field. unbind nulls those fields and the fragment reference, so a
 * second unbind throws. No click listeners are set, so the binding keeps no views of its own.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.enterprisebackground;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class BusinessInformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; null once unbind has run.
   */
  private BusinessInformationFragment target;

  /**
   * This two-argument form is the only constructor, so the caller must supply the root view, which
   * must contain all eighteen ids.
   */
  @UiThread
  public BusinessInformationFragment_ViewBinding(BusinessInformationFragment target, View source) {
    this.target = target;

    // An id missing from the layout, or bound to a view that is not a TextView, makes the lookup
    // throw here rather than leave a null field.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvRegistrationNo = Utils.findRequiredViewAsType(source, R.id.tv_registration_no, "field 'tvRegistrationNo'", TextView.class);
    target.tvIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.tv_identification_number, "field 'tvIdentificationNumber'", TextView.class);
    target.tvNameUsedBefore = Utils.findRequiredViewAsType(source, R.id.tv_name_used_before, "field 'tvNameUsedBefore'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvLegalRepresentative = Utils.findRequiredViewAsType(source, R.id.tv_legal_representative, "field 'tvLegalRepresentative'", TextView.class);
    target.tvRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.tv_registered_capital, "field 'tvRegisteredCapital'", TextView.class);
    target.tvRegistrationStatus = Utils.findRequiredViewAsType(source, R.id.tv_registration_status, "field 'tvRegistrationStatus'", TextView.class);
    target.tvRegistrationAuthority = Utils.findRequiredViewAsType(source, R.id.tv_registration_authority, "field 'tvRegistrationAuthority'", TextView.class);
    target.tvBusinessTermFrom = Utils.findRequiredViewAsType(source, R.id.tv_business_term_from, "field 'tvBusinessTermFrom'", TextView.class);
    target.tvBusinessTermTo = Utils.findRequiredViewAsType(source, R.id.tv_business_term_to, "field 'tvBusinessTermTo'", TextView.class);
    target.tvDateOfEstablishment = Utils.findRequiredViewAsType(source, R.id.tv_date_of_establishment, "field 'tvDateOfEstablishment'", TextView.class);
    target.tvApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_approval_date, "field 'tvApprovalDate'", TextView.class);
    target.tvInformationCollectionDate = Utils.findRequiredViewAsType(source, R.id.tv_information_collection_date, "field 'tvInformationCollectionDate'", TextView.class);
    target.tvRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.tv_registered_address, "field 'tvRegisteredAddress'", TextView.class);
    target.tvBusinessScope = Utils.findRequiredViewAsType(source, R.id.tv_business_scope, "field 'tvBusinessScope'", TextView.class);
    // tvDate is bound last, but order does not matter because each lookup is independent of the
    // others.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInformationFragment target = this.target;
    // A second call fails at once, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's text views are null, so successResult must not run once the
    // binding is cleared, or its setText calls throw NullPointerException.
    target.tvCompanyName = null;
    target.tvCode = null;
    target.tvRegistrationNo = null;
    target.tvIdentificationNumber = null;
    target.tvNameUsedBefore = null;
    target.tvType = null;
    target.tvLegalRepresentative = null;
    target.tvRegisteredCapital = null;
    target.tvRegistrationStatus = null;
    target.tvRegistrationAuthority = null;
    target.tvBusinessTermFrom = null;
    target.tvBusinessTermTo = null;
    target.tvDateOfEstablishment = null;
    target.tvApprovalDate = null;
    target.tvInformationCollectionDate = null;
    target.tvRegisteredAddress = null;
    target.tvBusinessScope = null;
    target.tvDate = null;
  }
}
