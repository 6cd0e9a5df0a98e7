/*
 * Connects BasicInformationProjectFragment's 64 annotated view fields to views found under source,
 * and sends taps on 29 of those views to the fragment's single viewClick method. The click sources
 * fall into three groups. The first is the ll_ section headers. The second is the tv_ texts for
 * enterprise background, intellectual property, investment financing, risk information and tax
 * rating, in both plain and _investment forms, plus the negative-list index text. The third is the
 * ll_change_* and company-name rows. Every lookup happens in the constructor, so a layout missing
 * any of these ids fails at once. unbind nulls every field, detaches every listener and can run
 * only once.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.projectaccessreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of BasicInformationProjectFragment by id and wires its clicks; unbind releases them.
 */
public class BasicInformationProjectFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it so that a repeated call throws rather than clearing views
   * a second time.
   */
  private BasicInformationProjectFragment target;

  /**
   * Each of these 29 fields remembers one view that was given a click listener, only so that
   * unbind can detach it. Several of them hold the same views that the fragment also keeps in
   * typed fields; for example, ll_explain is also stored in llExplain.
   */
  private View viewLlExplain;
  private View viewLlBaseInfo;
  private View viewLlInvestmentSubjectEnterpriseInformation;
  private View viewLlInvestmentSubjectEnterpriseLabel;
  private View viewLlSettledEnterprisesInformation;
  private View viewTvEnterpriseBackground;
  private View viewTvIntellectualPropertyRight;
  private View viewTvInvestmentFinancing;
  private View viewTvRiskInformation;
  private View viewTvTaxRating;
  private View viewTvEnterpriseBackgroundInvestment;
  private View viewTvIntellectualPropertyRightInvestment;
  private View viewTvInvestmentFinancingInvestment;
  private View viewTvRiskInformationInvestment;
  private View viewTvTaxRatingInvestment;
  /**
   * tv_negative_list_index is clickable on its own text view; it has no ll_ container.
   */
  private View viewTvNegativeListIndex;
  /**
   * The change actions are caught on whole row containers, while the matching iv_change_* icons
   * are bound only as fields and get no listener.
   */
  private View viewLlChangeProjectName;
  private View viewLlChangeSettledEnterpriseName;
  private View viewLlChangeInvestorName;
  private View viewLlChangeCategory;
  private View viewLlChangeContent;
  private View viewLlChangeMainProjectName;
  private View viewLlChangeProjectType;
  private View viewLlEnterCompanyName;
  private View viewLlInvestedCompanyName;
  private View viewLlChangeCoreTechnology;
  private View viewLlChangePatentTechnology;
  private View viewLlChangeMajorEquipment;
  private View viewLlChangeOther;

  @UiThread
  public BasicInformationProjectFragment_ViewBinding(final BasicInformationProjectFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the matching view field declared above keeps the
    // reference after the constructor ends.
    View view;
    // The two ConstraintLayout blocks come first. Every lookup throws IllegalStateException with
    // the quoted field name if the id is missing from source or the view's class does not match.
    target.clInvestment = Utils.findRequiredViewAsType(source, R.id.cl_investment, "field 'clInvestment'", ConstraintLayout.class);
    target.clEnter = Utils.findRequiredViewAsType(source, R.id.cl_enter, "field 'clEnter'", ConstraintLayout.class);
    // Sections are bound as header and content pairs, for example llExplain with llExplainContent;
    // only the header ids receive listeners below. llDescriptionContent has no header of its own.
    target.llExplain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    target.llExplainContent = Utils.findRequiredViewAsType(source, R.id.ll_explain_content, "field 'llExplainContent'", LinearLayout.class);
    target.llDescriptionContent = Utils.findRequiredViewAsType(source, R.id.ll_description_content, "field 'llDescriptionContent'", LinearLayout.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    target.llBaseInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_base_info_content, "field 'llBaseInfoContent'", LinearLayout.class);
    target.llInvestmentSubjectEnterpriseInformation = Utils.findRequiredViewAsType(source, R.id.ll_investment_subject_enterprise_information, "field 'llInvestmentSubjectEnterpriseInformation'", LinearLayout.class);
    target.llInvestmentSubjectEnterpriseInformationContent = Utils.findRequiredViewAsType(source, R.id.ll_investment_subject_enterprise_information_content, "field 'llInvestmentSubjectEnterpriseInformationContent'", LinearLayout.class);
    target.llInvestmentSubjectEnterpriseLabel = Utils.findRequiredViewAsType(source, R.id.ll_investment_subject_enterprise_label, "field 'llInvestmentSubjectEnterpriseLabel'", LinearLayout.class);
    target.llInvestmentSubjectEnterpriseLabelContent = Utils.findRequiredViewAsType(source, R.id.ll_investment_subject_enterprise_label_content, "field 'llInvestmentSubjectEnterpriseLabelContent'", LinearLayout.class);
    target.llSettledEnterprisesInformation = Utils.findRequiredViewAsType(source, R.id.ll_settled_enterprises_information, "field 'llSettledEnterprisesInformation'", LinearLayout.class);
    target.llSettledEnterprisesInformationContent = Utils.findRequiredViewAsType(source, R.id.ll_settled_enterprises_information_content, "field 'llSettledEnterprisesInformationContent'", LinearLayout.class);
    // Text views that hold displayed values; only the tv_ ids wired further down also respond to
    // taps.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvEnterCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_enter_company_name, "field 'tvEnterCompanyName'", TextView.class);
    target.tvInvestedCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_invested_company_name, "field 'tvInvestedCompanyName'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMainProjectName = Utils.findRequiredViewAsType(source, R.id.tv_main_project_name, "field 'tvMainProjectName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvEnterpriseBackground = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_background, "field 'tvEnterpriseBackground'", TextView.class);
    target.tvIntellectualPropertyRight = Utils.findRequiredViewAsType(source, R.id.tv_intellectual_property_right, "field 'tvIntellectualPropertyRight'", TextView.class);
    target.tvInvestmentFinancing = Utils.findRequiredViewAsType(source, R.id.tv_investment_financing, "field 'tvInvestmentFinancing'", TextView.class);
    target.tvRiskInformation = Utils.findRequiredViewAsType(source, R.id.tv_risk_information, "field 'tvRiskInformation'", TextView.class);
    target.tvTaxRating = Utils.findRequiredViewAsType(source, R.id.tv_tax_rating, "field 'tvTaxRating'", TextView.class);
    target.tvSettledEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_settled_enterprise_name, "field 'tvSettledEnterpriseName'", TextView.class);
    target.tvInvestorName = Utils.findRequiredViewAsType(source, R.id.tv_investor_name, "field 'tvInvestorName'", TextView.class);
    // The five _investment texts mirror the five texts bound just above; each one is looked up and
    // later made clickable separately.
    target.tvEnterpriseBackgroundInvestment = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_background_investment, "field 'tvEnterpriseBackgroundInvestment'", TextView.class);
    target.tvIntellectualPropertyRightInvestment = Utils.findRequiredViewAsType(source, R.id.tv_intellectual_property_right_investment, "field 'tvIntellectualPropertyRightInvestment'", TextView.class);
    target.tvInvestmentFinancingInvestment = Utils.findRequiredViewAsType(source, R.id.tv_investment_financing_investment, "field 'tvInvestmentFinancingInvestment'", TextView.class);
    target.tvRiskInformationInvestment = Utils.findRequiredViewAsType(source, R.id.tv_risk_information_investment, "field 'tvRiskInformationInvestment'", TextView.class);
    target.tvTaxRatingInvestment = Utils.findRequiredViewAsType(source, R.id.tv_tax_rating_investment, "field 'tvTaxRatingInvestment'", TextView.class);
    target.tvCoreTechnology = Utils.findRequiredViewAsType(source, R.id.tv_core_technology, "field 'tvCoreTechnology'", TextView.class);
    target.tvPatentTechnology = Utils.findRequiredViewAsType(source, R.id.tv_patent_technology, "field 'tvPatentTechnology'", TextView.class);
    target.tvMajorEquipment = Utils.findRequiredViewAsType(source, R.id.tv_major_equipment, "field 'tvMajorEquipment'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvNegativeListIndex = Utils.findRequiredViewAsType(source, R.id.tv_negative_list_index, "field 'tvNegativeListIndex'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    // Icons beside the change rows; they are bound as fields only and have no listener of their
    // own.
    target.ivChangeProjectName = Utils.findRequiredViewAsType(source, R.id.iv_change_project_name, "field 'ivChangeProjectName'", ImageView.class);
    target.ivEnterCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_enter_company_name, "field 'ivEnterCompanyName'", ImageView.class);
    target.ivChangeSettledEnterpriseName = Utils.findRequiredViewAsType(source, R.id.iv_change_settled_enterprise_name, "field 'ivChangeSettledEnterpriseName'", ImageView.class);
    target.ivInvestedCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_invested_company_name, "field 'ivInvestedCompanyName'", ImageView.class);
    target.ivChangeInvestorName = Utils.findRequiredViewAsType(source, R.id.iv_change_investor_name, "field 'ivChangeInvestorName'", ImageView.class);
    target.ivChangeContent = Utils.findRequiredViewAsType(source, R.id.iv_change_content, "field 'ivChangeContent'", ImageView.class);
    target.ivChangeCategory = Utils.findRequiredViewAsType(source, R.id.iv_change_category, "field 'ivChangeCategory'", ImageView.class);
    target.ivChangeMainProjectName = Utils.findRequiredViewAsType(source, R.id.iv_change_main_project_name, "field 'ivChangeMainProjectName'", ImageView.class);
    target.ivChangeProjectType = Utils.findRequiredViewAsType(source, R.id.iv_change_project_type, "field 'ivChangeProjectType'", ImageView.class);
    // Row containers that pair with the icons above; these rows, not the icons, are the views that
    // receive listeners further down.
    target.llChangeProjectName = Utils.findRequiredViewAsType(source, R.id.ll_change_project_name, "field 'llChangeProjectName'", LinearLayout.class);
    target.llEnterCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_enter_company_name, "field 'llEnterCompanyName'", LinearLayout.class);
    target.llChangeSettledEnterpriseName = Utils.findRequiredViewAsType(source, R.id.ll_change_settled_enterprise_name, "field 'llChangeSettledEnterpriseName'", LinearLayout.class);
    target.llInvestedCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_invested_company_name, "field 'llInvestedCompanyName'", LinearLayout.class);
    target.llChangeInvestorName = Utils.findRequiredViewAsType(source, R.id.ll_change_investor_name, "field 'llChangeInvestorName'", LinearLayout.class);
    target.llChangeContent = Utils.findRequiredViewAsType(source, R.id.ll_change_content, "field 'llChangeContent'", LinearLayout.class);
    target.llChangeCategory = Utils.findRequiredViewAsType(source, R.id.ll_change_category, "field 'llChangeCategory'", LinearLayout.class);
    target.llChangeMainProjectName = Utils.findRequiredViewAsType(source, R.id.ll_change_main_project_name, "field 'llChangeMainProjectName'", LinearLayout.class);
    target.llChangeProjectType = Utils.findRequiredViewAsType(source, R.id.ll_change_project_type, "field 'llChangeProjectType'", LinearLayout.class);
    // A second group of icon and row pairs, for core technology, patent technology, major
    // equipment and other, bound in the same way as the first group.
    target.ivChangeCoreTechnology = Utils.findRequiredViewAsType(source, R.id.iv_change_core_technology, "field 'ivChangeCoreTechnology'", ImageView.class);
    target.ivChangePatentTechnology = Utils.findRequiredViewAsType(source, R.id.iv_change_patent_technology, "field 'ivChangePatentTechnology'", ImageView.class);
    target.ivChangeMajorEquipment = Utils.findRequiredViewAsType(source, R.id.iv_change_major_equipment, "field 'ivChangeMajorEquipment'", ImageView.class);
    target.ivChangeOther = Utils.findRequiredViewAsType(source, R.id.iv_change_other, "field 'ivChangeOther'", ImageView.class);
    target.llChangeCoreTechnology = Utils.findRequiredViewAsType(source, R.id.ll_change_core_technology, "field 'llChangeCoreTechnology'", LinearLayout.class);
    target.llChangePatentTechnology = Utils.findRequiredViewAsType(source, R.id.ll_change_patent_technology, "field 'llChangePatentTechnology'", LinearLayout.class);
    target.llChangeMajorEquipment = Utils.findRequiredViewAsType(source, R.id.ll_change_major_equipment, "field 'llChangeMajorEquipment'", LinearLayout.class);
    target.llChangeOther = Utils.findRequiredViewAsType(source, R.id.ll_change_other, "field 'llChangeOther'", LinearLayout.class);
    // ll_explain is fetched again as a plain View. It is the same view as llExplain, and this
    // reference is the one that unbind later detaches.
    view = Utils.findRequiredView(source, R.id.ll_explain, "method 'viewClick'");
    viewLlExplain = view;
    // Every listener forwards the tapped view p0 unchanged, so viewClick must tell the 29 sources
    // apart by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The base-info header gets its own listener; its content view llBaseInfoContent does not.
    view = Utils.findRequiredView(source, R.id.ll_base_info, "method 'viewClick'");
    viewLlBaseInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The enterprise-information, label and settled-enterprise headers follow the same pattern:
    // one debounced listener each, all calling viewClick.
    view = Utils.findRequiredView(source, R.id.ll_investment_subject_enterprise_information, "method 'viewClick'");
    viewLlInvestmentSubjectEnterpriseInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investment_subject_enterprise_label, "method 'viewClick'");
    viewLlInvestmentSubjectEnterpriseLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settled_enterprises_information, "method 'viewClick'");
    viewLlSettledEnterprisesInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The debounce state is shared by all of these listeners, so a tap on ll_base_info followed by
    // one on tv_enterprise_background in the same main-thread cycle delivers only the first tap.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_background, "method 'viewClick'");
    viewTvEnterpriseBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intellectual_property_right, "method 'viewClick'");
    viewTvIntellectualPropertyRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_investment_financing, "method 'viewClick'");
    viewTvInvestmentFinancing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_risk_information, "method 'viewClick'");
    viewTvRiskInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_tax_rating is both the tvTaxRating field and a click source, and both references point to
    // the same TextView.
    view = Utils.findRequiredView(source, R.id.tv_tax_rating, "method 'viewClick'");
    viewTvTaxRating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // First of the five _investment click sources. They reach the same viewClick as their plain
    // counterparts, so only the view passed in distinguishes them.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_background_investment, "method 'viewClick'");
    viewTvEnterpriseBackgroundInvestment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intellectual_property_right_investment, "method 'viewClick'");
    viewTvIntellectualPropertyRightInvestment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_investment_financing_investment, "method 'viewClick'");
    viewTvInvestmentFinancingInvestment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_risk_information_investment, "method 'viewClick'");
    viewTvRiskInformationInvestment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tax_rating_investment, "method 'viewClick'");
    viewTvTaxRatingInvestment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The only click source outside the two groups of section texts and the ll_ rows.
    view = Utils.findRequiredView(source, R.id.tv_negative_list_index, "method 'viewClick'");
    viewTvNegativeListIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // From here on, listeners go on the ll_change_* and company-name rows rather than on their iv_
    // icons.
    view = Utils.findRequiredView(source, R.id.ll_change_project_name, "method 'viewClick'");
    viewLlChangeProjectName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_settled_enterprise_name, "method 'viewClick'");
    viewLlChangeSettledEnterpriseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_investor_name, "method 'viewClick'");
    viewLlChangeInvestorName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_category, "method 'viewClick'");
    viewLlChangeCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_content, "method 'viewClick'");
    viewLlChangeContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_main_project_name, "method 'viewClick'");
    viewLlChangeMainProjectName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_project_type, "method 'viewClick'");
    viewLlChangeProjectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // ll_enter_company_name and ll_invested_company_name are wired after ll_change_project_type,
    // in a different order from their field bindings; the wiring order does not change which
    // handler runs.
    view = Utils.findRequiredView(source, R.id.ll_enter_company_name, "method 'viewClick'");
    viewLlEnterCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invested_company_name, "method 'viewClick'");
    viewLlInvestedCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The last four rows, core technology through other, bring the count to 29 listeners. Each row
    // must exist under source, or construction stops with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.ll_change_core_technology, "method 'viewClick'");
    viewLlChangeCoreTechnology = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_patent_technology, "method 'viewClick'");
    viewLlChangePatentTechnology = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_major_equipment, "method 'viewClick'");
    viewLlChangeMajorEquipment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Final wiring step; from here until unbind, every view field on the fragment is non-null.
    view = Utils.findRequiredView(source, R.id.ll_change_other, "method 'viewClick'");
    viewLlChangeOther = view;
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
    BasicInformationProjectFragment target = this.target;
    // This makes unbind single-use: the first call clears target before anything else, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 64 fields are nulled in the order they were bound, which drops the fragment's references
    // to its views; any view access after unbind meets null.
    target.clInvestment = null;
    target.clEnter = null;
    target.llExplain = null;
    target.llExplainContent = null;
    target.llDescriptionContent = null;
    target.llBaseInfo = null;
    target.llBaseInfoContent = null;
    target.llInvestmentSubjectEnterpriseInformation = null;
    target.llInvestmentSubjectEnterpriseInformationContent = null;
    target.llInvestmentSubjectEnterpriseLabel = null;
    target.llInvestmentSubjectEnterpriseLabelContent = null;
    target.llSettledEnterprisesInformation = null;
    target.llSettledEnterprisesInformationContent = null;
    target.tvProjectName = null;
    target.tvEnterCompanyName = null;
    target.tvInvestedCompanyName = null;
    target.tvCategory = null;
    target.tvContent = null;
    target.tvMainProjectName = null;
    target.tvLabel = null;
    target.tvEnterpriseBackground = null;
    target.tvIntellectualPropertyRight = null;
    target.tvInvestmentFinancing = null;
    target.tvRiskInformation = null;
    target.tvTaxRating = null;
    target.tvSettledEnterpriseName = null;
    target.tvInvestorName = null;
    target.tvEnterpriseBackgroundInvestment = null;
    target.tvIntellectualPropertyRightInvestment = null;
    target.tvInvestmentFinancingInvestment = null;
    target.tvRiskInformationInvestment = null;
    target.tvTaxRatingInvestment = null;
    target.tvCoreTechnology = null;
    target.tvPatentTechnology = null;
    target.tvMajorEquipment = null;
    target.tvOther = null;
    target.tvNegativeListIndex = null;
    target.tvProjectType = null;
    target.ivChangeProjectName = null;
    target.ivEnterCompanyName = null;
    target.ivChangeSettledEnterpriseName = null;
    target.ivInvestedCompanyName = null;
    target.ivChangeInvestorName = null;
    target.ivChangeContent = null;
    target.ivChangeCategory = null;
    target.ivChangeMainProjectName = null;
    target.ivChangeProjectType = null;
    target.llChangeProjectName = null;
    target.llEnterCompanyName = null;
    target.llChangeSettledEnterpriseName = null;
    target.llInvestedCompanyName = null;
    target.llChangeInvestorName = null;
    target.llChangeContent = null;
    target.llChangeCategory = null;
    target.llChangeMainProjectName = null;
    target.llChangeProjectType = null;
    target.ivChangeCoreTechnology = null;
    target.ivChangePatentTechnology = null;
    target.ivChangeMajorEquipment = null;
    target.ivChangeOther = null;
    target.llChangeCoreTechnology = null;
    target.llChangePatentTechnology = null;
    target.llChangeMajorEquipment = null;
    target.llChangeOther = null;

    // Each listener is removed before its reference is dropped. The anonymous listener captures
    // the fragment, so leaving it on the view would keep the fragment reachable for as long as the
    // view lives.
    viewLlExplain.setOnClickListener(null);
    viewLlExplain = null;
    viewLlBaseInfo.setOnClickListener(null);
    viewLlBaseInfo = null;
    viewLlInvestmentSubjectEnterpriseInformation.setOnClickListener(null);
    viewLlInvestmentSubjectEnterpriseInformation = null;
    viewLlInvestmentSubjectEnterpriseLabel.setOnClickListener(null);
    viewLlInvestmentSubjectEnterpriseLabel = null;
    viewLlSettledEnterprisesInformation.setOnClickListener(null);
    viewLlSettledEnterprisesInformation = null;
    viewTvEnterpriseBackground.setOnClickListener(null);
    viewTvEnterpriseBackground = null;
    viewTvIntellectualPropertyRight.setOnClickListener(null);
    viewTvIntellectualPropertyRight = null;
    viewTvInvestmentFinancing.setOnClickListener(null);
    viewTvInvestmentFinancing = null;
    viewTvRiskInformation.setOnClickListener(null);
    viewTvRiskInformation = null;
    // The tvTaxRating field was already nulled above, but the view is still reachable through this
    // reference, so its listener can still be removed here.
    viewTvTaxRating.setOnClickListener(null);
    viewTvTaxRating = null;
    viewTvEnterpriseBackgroundInvestment.setOnClickListener(null);
    viewTvEnterpriseBackgroundInvestment = null;
    viewTvIntellectualPropertyRightInvestment.setOnClickListener(null);
    viewTvIntellectualPropertyRightInvestment = null;
    viewTvInvestmentFinancingInvestment.setOnClickListener(null);
    viewTvInvestmentFinancingInvestment = null;
    viewTvRiskInformationInvestment.setOnClickListener(null);
    viewTvRiskInformationInvestment = null;
    viewTvTaxRatingInvestment.setOnClickListener(null);
    viewTvTaxRatingInvestment = null;
    viewTvNegativeListIndex.setOnClickListener(null);
    viewTvNegativeListIndex = null;
    // The row listeners are cleared in the same order in which the constructor attached them.
    viewLlChangeProjectName.setOnClickListener(null);
    viewLlChangeProjectName = null;
    viewLlChangeSettledEnterpriseName.setOnClickListener(null);
    viewLlChangeSettledEnterpriseName = null;
    viewLlChangeInvestorName.setOnClickListener(null);
    viewLlChangeInvestorName = null;
    viewLlChangeCategory.setOnClickListener(null);
    viewLlChangeCategory = null;
    viewLlChangeContent.setOnClickListener(null);
    viewLlChangeContent = null;
    viewLlChangeMainProjectName.setOnClickListener(null);
    viewLlChangeMainProjectName = null;
    viewLlChangeProjectType.setOnClickListener(null);
    viewLlChangeProjectType = null;
    viewLlEnterCompanyName.setOnClickListener(null);
    viewLlEnterCompanyName = null;
    viewLlInvestedCompanyName.setOnClickListener(null);
    viewLlInvestedCompanyName = null;
    viewLlChangeCoreTechnology.setOnClickListener(null);
    viewLlChangeCoreTechnology = null;
    viewLlChangePatentTechnology.setOnClickListener(null);
    viewLlChangePatentTechnology = null;
    viewLlChangeMajorEquipment.setOnClickListener(null);
    viewLlChangeMajorEquipment = null;
    // Last of the 29 listeners; after this line, no view holds a listener that points back to the
    // fragment.
    viewLlChangeOther.setOnClickListener(null);
    viewLlChangeOther = null;
  }
}
