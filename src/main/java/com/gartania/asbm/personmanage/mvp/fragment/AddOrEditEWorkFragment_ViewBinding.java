/*
 * Binds the views of a work-record form layout to fields of AddOrEditEWorkFragment using
 * ButterKnife's helper calls, and wires seventeen of those views to the fragment's single onClick
 * method. The constructor runs once per inflated layout: it looks up each view by id in the given
 * root view, casts it to the declared field type and assigns it straight into the fragment's
 * fields. For clickable views it also keeps a private reference here, because unbind later needs
 * that reference to detach the listener. The required order is construct (after inflation) and
 * then unbind once; after unbind every bound fragment field is null and a second unbind throws.
 */
package com.gartania.asbm.personmanage.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Implements ButterKnife's Unbinder, so the caller holding the returned instance is expected to
 * call unbind when the fragment's view goes away. Between construction and unbind, this object and
 * the fragment's view hierarchy reference each other through the click listeners.
 */
public class AddOrEditEWorkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads it as its "already cleared" guard,
   * so it must stay the single place that records whether this binding is still live.
   */
  private AddOrEditEWorkFragment target;

  /**
   * Each private View field below mirrors one clickable fragment field and exists only so unbind
   * can call setOnClickListener(null) on it; the constructor sets all seventeen, and no other code
   * here reads them.
   */
  private View tvAcceptUnitSignView;

  private View ivAcceptUnitSignView;

  private View tvAcceptTimeView;

  private View tvSafeAcceptUnitSignView;

  private View ivSafeAcceptUnitSignView;

  private View tvSafeAcceptTimeView;

  private View tvApprovalAcceptUnitSignView;

  private View ivApprovalAcceptUnitSignView;

  private View tvApprovalAcceptTimeView;

  private View tvCompanyAcceptUnitSignView;

  private View ivCompanyAcceptUnitSignView;

  private View tvCompanyAcceptTimeView;

  private View tvOverCompanyOpinionSignView;

  private View ivOverCompanyOpinionSignView;

  private View tvOverCompanyOpinionSignTimeView;

  /**
   * The two action buttons are stored as plain View rather than Button, since only
   * setOnClickListener is needed on them during unbind.
   */
  private View btnUploadView;

  private View btnSaveView;

  /**
   * Must run on the main thread, and source must be the root of an already inflated layout
   * containing every listed id. If any id is missing, or a view has a type other than the one
   * asked for, ButterKnife throws IllegalStateException partway through, and fields assigned
   * before that point stay set on the fragment.
   */
  @UiThread
  public AddOrEditEWorkFragment_ViewBinding(final AddOrEditEWorkFragment target, View source) {
    this.target = target;

    // Display-only rows follow a triplet pattern: a LinearLayout container, a "_des" label
    // TextView and a value TextView. None of these get listeners, so tapping them never reaches
    // onClick; showing or hiding a row is done through its container field.
    target.ll_work_unit = Utils.findRequiredViewAsType(source, R.id.ll_work_unit, "field 'll_work_unit'", LinearLayout.class);
    target.tv_work_unit_des = Utils.findRequiredViewAsType(source, R.id.tv_work_unit_des, "field 'tv_work_unit_des'", TextView.class);
    target.tv_work_unit = Utils.findRequiredViewAsType(source, R.id.tv_work_unit, "field 'tv_work_unit'", TextView.class);
    target.ll_department = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'll_department'", LinearLayout.class);
    target.tv_department_des = Utils.findRequiredViewAsType(source, R.id.tv_department_des, "field 'tv_department_des'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.ll_token_num = Utils.findRequiredViewAsType(source, R.id.ll_token_num, "field 'll_token_num'", LinearLayout.class);
    target.tv_token_num_des = Utils.findRequiredViewAsType(source, R.id.tv_token_num_des, "field 'tv_token_num_des'", TextView.class);
    target.tv_token_num = Utils.findRequiredViewAsType(source, R.id.tv_token_num, "field 'tv_token_num'", TextView.class);
    target.ll_accept_person = Utils.findRequiredViewAsType(source, R.id.ll_accept_person, "field 'll_accept_person'", LinearLayout.class);
    target.tv_accept_person_des = Utils.findRequiredViewAsType(source, R.id.tv_accept_person_des, "field 'tv_accept_person_des'", TextView.class);
    target.tv_accept_person = Utils.findRequiredViewAsType(source, R.id.tv_accept_person, "field 'tv_accept_person'", TextView.class);
    target.ll_implementation_personnel = Utils.findRequiredViewAsType(source, R.id.ll_implementation_personnel, "field 'll_implementation_personnel'", LinearLayout.class);
    target.tv_implementation_personnel_des = Utils.findRequiredViewAsType(source, R.id.tv_implementation_personnel_des, "field 'tv_implementation_personnel_des'", TextView.class);
    target.tv_implementation_personnel = Utils.findRequiredViewAsType(source, R.id.tv_implementation_personnel, "field 'tv_implementation_personnel'", TextView.class);
    target.ll_implementation_content = Utils.findRequiredViewAsType(source, R.id.ll_implementation_content, "field 'll_implementation_content'", LinearLayout.class);
    target.tv_implementation_content_des = Utils.findRequiredViewAsType(source, R.id.tv_implementation_content_des, "field 'tv_implementation_content_des'", TextView.class);
    target.tv_implementation_content = Utils.findRequiredViewAsType(source, R.id.tv_implementation_content, "field 'tv_implementation_content'", TextView.class);
    target.ll_implementation_address = Utils.findRequiredViewAsType(source, R.id.ll_implementation_address, "field 'll_implementation_address'", LinearLayout.class);
    target.tv_implementation_address_des = Utils.findRequiredViewAsType(source, R.id.tv_implementation_address_des, "field 'tv_implementation_address_des'", TextView.class);
    target.tv_implementation_address = Utils.findRequiredViewAsType(source, R.id.tv_implementation_address, "field 'tv_implementation_address'", TextView.class);
    target.ll_implementation_time = Utils.findRequiredViewAsType(source, R.id.ll_implementation_time, "field 'll_implementation_time'", LinearLayout.class);
    target.tv_implementation_time_des = Utils.findRequiredViewAsType(source, R.id.tv_implementation_time_des, "field 'tv_implementation_time_des'", TextView.class);
    target.tv_implementation_time = Utils.findRequiredViewAsType(source, R.id.tv_implementation_time, "field 'tv_implementation_time'", TextView.class);
    // Only the RecyclerView reference is assigned here; no adapter or layout manager is attached,
    // so the list shows nothing until the fragment sets them up.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.rv_safe_measure = Utils.findRequiredViewAsType(source, R.id.rv_safe_measure, "field 'rv_safe_measure'", RecyclerView.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    // tv_flag, tv_manager_measures_class and three_image are bound as plain fields with no click
    // handling, unlike the signature and time views further down.
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.tv_manager_measures_class = Utils.findRequiredViewAsType(source, R.id.tv_manager_measures_class, "field 'tv_manager_measures_class'", TextView.class);
    target.three_image = Utils.findRequiredViewAsType(source, R.id.three_image, "field 'three_image'", ImageView.class);
    // The work-flow row repeats the flag/text/image shape of the row above; again nothing here is
    // clickable, so any expand or collapse behaviour would have to be wired by the fragment
    // itself.
    target.ll_work_flow = Utils.findRequiredViewAsType(source, R.id.ll_work_flow, "field 'll_work_flow'", LinearLayout.class);
    target.tv_work_flow_flag = Utils.findRequiredViewAsType(source, R.id.tv_work_flow_flag, "field 'tv_work_flow_flag'", TextView.class);
    target.tv_work_flow = Utils.findRequiredViewAsType(source, R.id.tv_work_flow, "field 'tv_work_flow'", TextView.class);
    target.three_work_flow = Utils.findRequiredViewAsType(source, R.id.three_work_flow, "field 'three_work_flow'", ImageView.class);
    // The first of four audit sections that share one shape: parent container, opinion label,
    // opinion EditText, signature row with clickable text and image, and time row with a clickable
    // time text. Changing one section's layout ids means changing the matching block here and the
    // matching lines in unbind.
    target.ll_accept_unit_audit_parent = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit_audit_parent, "field 'll_accept_unit_audit_parent'", LinearLayout.class);
    target.tv_accept_unit_opinion_des = Utils.findRequiredViewAsType(source, R.id.tv_accept_unit_opinion_des, "field 'tv_accept_unit_opinion_des'", TextView.class);
    // The opinion EditText gets no listener, so typing triggers nothing in this class; its text is
    // only reachable through the fragment field.
    target.et_accept_unit_opinion = Utils.findRequiredViewAsType(source, R.id.et_accept_unit_opinion, "field 'et_accept_unit_opinion'", EditText.class);
    target.ll_accept_unit_sign = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit_sign, "field 'll_accept_unit_sign'", LinearLayout.class);
    target.tv_accept_unit_sign_des = Utils.findRequiredViewAsType(source, R.id.tv_accept_unit_sign_des, "field 'tv_accept_unit_sign_des'", TextView.class);
    // A clickable view is fetched in two steps. findRequiredView returns a plain View that can
    // take the listener, and castView then checks the type for the typed field. The description
    // names both the field and 'onClick', so a missing id reports that the click binding failed as
    // well.
    View view = Utils.findRequiredView(source, R.id.tv_accept_unit_sign, "field 'tv_accept_unit_sign' and method 'onClick'");
    target.tv_accept_unit_sign = Utils.castView(view, R.id.tv_accept_unit_sign, "field 'tv_accept_unit_sign'", TextView.class);
    // Kept so unbind can detach the listener even after the fragment's own field has been nulled.
    tvAcceptUnitSignView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick. The anonymous
    // class captures the final target parameter, so the view holds a strong reference to the
    // fragment until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every one of the seventeen listeners forwards to the same target.onClick with the tapped
        // view, so any distinction between signature text, signature image, time fields and
        // buttons has to be made from v inside the fragment.
        target.onClick(v);
      }
    });
    // The image next to the signature text gets its own listener too, so tapping either the text
    // or the image reaches onClick; the fragment sees two different views for what is visually one
    // signature row.
    view = Utils.findRequiredView(source, R.id.iv_accept_unit_sign, "field 'iv_accept_unit_sign' and method 'onClick'");
    target.iv_accept_unit_sign = Utils.castView(view, R.id.iv_accept_unit_sign, "field 'iv_accept_unit_sign'", ImageView.class);
    ivAcceptUnitSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The time row's container and label are inert; only the value TextView below is clickable,
    // which leaves the response to a tap on the time entirely to onClick.
    target.ll_accept_time = Utils.findRequiredViewAsType(source, R.id.ll_accept_time, "field 'll_accept_time'", LinearLayout.class);
    target.tv_accept_time_des = Utils.findRequiredViewAsType(source, R.id.tv_accept_time_des, "field 'tv_accept_time_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_accept_time, "field 'tv_accept_time' and method 'onClick'");
    target.tv_accept_time = Utils.castView(view, R.id.tv_accept_time, "field 'tv_accept_time'", TextView.class);
    tvAcceptTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The safe-accept section repeats the first section's pattern id for id with a "safe_" prefix,
    // adding three more clickable views: signature text, signature image and time.
    target.ll_safe_accept_unit_audit_parent = Utils.findRequiredViewAsType(source, R.id.ll_safe_accept_unit_audit_parent, "field 'll_safe_accept_unit_audit_parent'", LinearLayout.class);
    target.tv_safe_accept_unit_opinion_des = Utils.findRequiredViewAsType(source, R.id.tv_safe_accept_unit_opinion_des, "field 'tv_safe_accept_unit_opinion_des'", TextView.class);
    target.et_safe_accept_unit_opinion = Utils.findRequiredViewAsType(source, R.id.et_safe_accept_unit_opinion, "field 'et_safe_accept_unit_opinion'", EditText.class);
    target.ll_safe_accept_unit_sign = Utils.findRequiredViewAsType(source, R.id.ll_safe_accept_unit_sign, "field 'll_safe_accept_unit_sign'", LinearLayout.class);
    target.tv_safe_accept_unit_sign_des = Utils.findRequiredViewAsType(source, R.id.tv_safe_accept_unit_sign_des, "field 'tv_safe_accept_unit_sign_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_safe_accept_unit_sign, "field 'tv_safe_accept_unit_sign' and method 'onClick'");
    target.tv_safe_accept_unit_sign = Utils.castView(view, R.id.tv_safe_accept_unit_sign, "field 'tv_safe_accept_unit_sign'", TextView.class);
    tvSafeAcceptUnitSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same text-plus-image pairing as the first section's signature row; both views route to the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.iv_safe_accept_unit_sign, "field 'iv_safe_accept_unit_sign' and method 'onClick'");
    target.iv_safe_accept_unit_sign = Utils.castView(view, R.id.iv_safe_accept_unit_sign, "field 'iv_safe_accept_unit_sign'", ImageView.class);
    ivSafeAcceptUnitSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_safe_accept_time = Utils.findRequiredViewAsType(source, R.id.ll_safe_accept_time, "field 'll_safe_accept_time'", LinearLayout.class);
    target.tv_safe_accept_time_des = Utils.findRequiredViewAsType(source, R.id.tv_safe_accept_time_des, "field 'tv_safe_accept_time_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_safe_accept_time, "field 'tv_safe_accept_time' and method 'onClick'");
    target.tv_safe_accept_time = Utils.castView(view, R.id.tv_safe_accept_time, "field 'tv_safe_accept_time'", TextView.class);
    tvSafeAcceptTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The approval section uses the same pattern with an "approval_" prefix and again contributes
    // a signature text, a signature image and a time text to the click listeners.
    target.ll_approval_accept_unit_audit_parent = Utils.findRequiredViewAsType(source, R.id.ll_approval_accept_unit_audit_parent, "field 'll_approval_accept_unit_audit_parent'", LinearLayout.class);
    target.tv_approval_accept_unit_opinion_des = Utils.findRequiredViewAsType(source, R.id.tv_approval_accept_unit_opinion_des, "field 'tv_approval_accept_unit_opinion_des'", TextView.class);
    target.et_approval_accept_unit_opinion = Utils.findRequiredViewAsType(source, R.id.et_approval_accept_unit_opinion, "field 'et_approval_accept_unit_opinion'", EditText.class);
    target.ll_approval_accept_unit_sign = Utils.findRequiredViewAsType(source, R.id.ll_approval_accept_unit_sign, "field 'll_approval_accept_unit_sign'", LinearLayout.class);
    target.tv_approval_accept_unit_sign_des = Utils.findRequiredViewAsType(source, R.id.tv_approval_accept_unit_sign_des, "field 'tv_approval_accept_unit_sign_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_approval_accept_unit_sign, "field 'tv_approval_accept_unit_sign' and method 'onClick'");
    target.tv_approval_accept_unit_sign = Utils.castView(view, R.id.tv_approval_accept_unit_sign, "field 'tv_approval_accept_unit_sign'", TextView.class);
    tvApprovalAcceptUnitSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The approval signature image, which like the others forwards its tap unchanged to onClick.
    view = Utils.findRequiredView(source, R.id.iv_approval_accept_unit_sign, "field 'iv_approval_accept_unit_sign' and method 'onClick'");
    target.iv_approval_accept_unit_sign = Utils.castView(view, R.id.iv_approval_accept_unit_sign, "field 'iv_approval_accept_unit_sign'", ImageView.class);
    ivApprovalAcceptUnitSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_approval_accept_time = Utils.findRequiredViewAsType(source, R.id.ll_approval_accept_time, "field 'll_approval_accept_time'", LinearLayout.class);
    target.tv_approval_accept_time_des = Utils.findRequiredViewAsType(source, R.id.tv_approval_accept_time_des, "field 'tv_approval_accept_time_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_approval_accept_time, "field 'tv_approval_accept_time' and method 'onClick'");
    target.tv_approval_accept_time = Utils.castView(view, R.id.tv_approval_accept_time, "field 'tv_approval_accept_time'", TextView.class);
    tvApprovalAcceptTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The company section uses the same pattern with a "company_" prefix; its three clickable
    // views bring the four audit sections' total to twelve listeners.
    target.ll_company_accept_unit_audit_parent = Utils.findRequiredViewAsType(source, R.id.ll_company_accept_unit_audit_parent, "field 'll_company_accept_unit_audit_parent'", LinearLayout.class);
    target.tv_company_accept_unit_opinion_des = Utils.findRequiredViewAsType(source, R.id.tv_company_accept_unit_opinion_des, "field 'tv_company_accept_unit_opinion_des'", TextView.class);
    target.et_company_accept_unit_opinion = Utils.findRequiredViewAsType(source, R.id.et_company_accept_unit_opinion, "field 'et_company_accept_unit_opinion'", EditText.class);
    target.ll_company_accept_unit_sign = Utils.findRequiredViewAsType(source, R.id.ll_company_accept_unit_sign, "field 'll_company_accept_unit_sign'", LinearLayout.class);
    target.tv_company_accept_unit_sign_des = Utils.findRequiredViewAsType(source, R.id.tv_company_accept_unit_sign_des, "field 'tv_company_accept_unit_sign_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_accept_unit_sign, "field 'tv_company_accept_unit_sign' and method 'onClick'");
    target.tv_company_accept_unit_sign = Utils.castView(view, R.id.tv_company_accept_unit_sign, "field 'tv_company_accept_unit_sign'", TextView.class);
    tvCompanyAcceptUnitSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The company signature image, bound and wired exactly like the three earlier signature
    // images.
    view = Utils.findRequiredView(source, R.id.iv_company_accept_unit_sign, "field 'iv_company_accept_unit_sign' and method 'onClick'");
    target.iv_company_accept_unit_sign = Utils.castView(view, R.id.iv_company_accept_unit_sign, "field 'iv_company_accept_unit_sign'", ImageView.class);
    ivCompanyAcceptUnitSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_company_accept_time = Utils.findRequiredViewAsType(source, R.id.ll_company_accept_time, "field 'll_company_accept_time'", LinearLayout.class);
    target.tv_company_accept_time_des = Utils.findRequiredViewAsType(source, R.id.tv_company_accept_time_des, "field 'tv_company_accept_time_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_accept_time, "field 'tv_company_accept_time' and method 'onClick'");
    target.tv_company_accept_time = Utils.castView(view, R.id.tv_company_accept_time, "field 'tv_company_accept_time'", TextView.class);
    tvCompanyAcceptTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The over-confirm header row reuses the flag/text/image triplet shape and is display-only, so
    // three_over_confirm gets no listener.
    target.ll_over_confirm = Utils.findRequiredViewAsType(source, R.id.ll_over_confirm, "field 'll_over_confirm'", LinearLayout.class);
    target.tv_over_confirm_flag = Utils.findRequiredViewAsType(source, R.id.tv_over_confirm_flag, "field 'tv_over_confirm_flag'", TextView.class);
    target.tv_over_confirm = Utils.findRequiredViewAsType(source, R.id.tv_over_confirm, "field 'tv_over_confirm'", TextView.class);
    target.three_over_confirm = Utils.findRequiredViewAsType(source, R.id.three_over_confirm, "field 'three_over_confirm'", ImageView.class);
    // The closing opinion section has an opinion EditText and a signature row with clickable text
    // and image like the audit sections. Its time row, however, uses ids ending in "_sign_time"
    // rather than "_accept_time", which matters when matching ids in the fragment's onClick.
    target.ll_over_company_opinion = Utils.findRequiredViewAsType(source, R.id.ll_over_company_opinion, "field 'll_over_company_opinion'", LinearLayout.class);
    target.tv_over_company_opinion_des = Utils.findRequiredViewAsType(source, R.id.tv_over_company_opinion_des, "field 'tv_over_company_opinion_des'", TextView.class);
    target.et_over_company_opinion = Utils.findRequiredViewAsType(source, R.id.et_over_company_opinion, "field 'et_over_company_opinion'", EditText.class);
    target.ll_over_company_opinion_sign = Utils.findRequiredViewAsType(source, R.id.ll_over_company_opinion_sign, "field 'll_over_company_opinion_sign'", LinearLayout.class);
    target.tv_over_company_opinion_sign_des = Utils.findRequiredViewAsType(source, R.id.tv_over_company_opinion_sign_des, "field 'tv_over_company_opinion_sign_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_over_company_opinion_sign, "field 'tv_over_company_opinion_sign' and method 'onClick'");
    target.tv_over_company_opinion_sign = Utils.castView(view, R.id.tv_over_company_opinion_sign, "field 'tv_over_company_opinion_sign'", TextView.class);
    tvOverCompanyOpinionSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The signature image of the closing opinion section, also forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.iv_over_company_opinion_sign, "field 'iv_over_company_opinion_sign' and method 'onClick'");
    target.iv_over_company_opinion_sign = Utils.castView(view, R.id.iv_over_company_opinion_sign, "field 'iv_over_company_opinion_sign'", ImageView.class);
    ivOverCompanyOpinionSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_over_company_opinion_sign_time = Utils.findRequiredViewAsType(source, R.id.ll_over_company_opinion_sign_time, "field 'll_over_company_opinion_sign_time'", LinearLayout.class);
    target.tv_over_company_opinion_sign_time_des = Utils.findRequiredViewAsType(source, R.id.tv_over_company_opinion_sign_time_des, "field 'tv_over_company_opinion_sign_time_des'", TextView.class);
    // This is the fifteenth clickable view; together with the two buttons below it accounts for
    // all seventeen stored listener references.
    view = Utils.findRequiredView(source, R.id.tv_over_company_opinion_sign_time, "field 'tv_over_company_opinion_sign_time' and method 'onClick'");
    target.tv_over_company_opinion_sign_time = Utils.castView(view, R.id.tv_over_company_opinion_sign_time, "field 'tv_over_company_opinion_sign_time'", TextView.class);
    tvOverCompanyOpinionSignTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save container itself is not clickable; only the upload and save buttons inside it are
    // wired to onClick.
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    // The upload button is routed through the same onClick as the signature and time views rather
    // than having a dedicated handler, so the fragment has to tell it apart from v.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btn_upload' and method 'onClick'");
    target.btn_upload = Utils.castView(view, R.id.btn_upload, "field 'btn_upload'", Button.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last binding; if construction gets this far, every private listener field is non-null,
    // which unbind depends on.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the rest of the method can keep using the fragment
    // after this.target is cleared.
    AddOrEditEWorkFragment target = this.target;
    // A second unbind call finds target already null and fails fast instead of calling
    // setOnClickListener on listener fields that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as released even if a later line
    // throws.
    this.target = null;

    // Every field the constructor assigned is set back to null in the same order. Fragment code
    // that touches these fields after unbind therefore gets null and must check for it, or a
    // NullPointerException follows.
    target.ll_work_unit = null;
    target.tv_work_unit_des = null;
    target.tv_work_unit = null;
    target.ll_department = null;
    target.tv_department_des = null;
    target.tv_department = null;
    target.ll_token_num = null;
    target.tv_token_num_des = null;
    target.tv_token_num = null;
    target.ll_accept_person = null;
    target.tv_accept_person_des = null;
    target.tv_accept_person = null;
    target.ll_implementation_personnel = null;
    target.tv_implementation_personnel_des = null;
    target.tv_implementation_personnel = null;
    target.ll_implementation_content = null;
    target.tv_implementation_content_des = null;
    target.tv_implementation_content = null;
    target.ll_implementation_address = null;
    target.tv_implementation_address_des = null;
    target.tv_implementation_address = null;
    target.ll_implementation_time = null;
    target.tv_implementation_time_des = null;
    target.tv_implementation_time = null;
    target.ll_top = null;
    target.rv_safe_measure = null;
    target.ll_first = null;
    target.tv_flag = null;
    target.tv_manager_measures_class = null;
    target.three_image = null;
    target.ll_work_flow = null;
    target.tv_work_flow_flag = null;
    target.tv_work_flow = null;
    target.three_work_flow = null;
    target.ll_accept_unit_audit_parent = null;
    target.tv_accept_unit_opinion_des = null;
    target.et_accept_unit_opinion = null;
    target.ll_accept_unit_sign = null;
    target.tv_accept_unit_sign_des = null;
    target.tv_accept_unit_sign = null;
    target.iv_accept_unit_sign = null;
    target.ll_accept_time = null;
    target.tv_accept_time_des = null;
    target.tv_accept_time = null;
    target.ll_safe_accept_unit_audit_parent = null;
    target.tv_safe_accept_unit_opinion_des = null;
    target.et_safe_accept_unit_opinion = null;
    target.ll_safe_accept_unit_sign = null;
    target.tv_safe_accept_unit_sign_des = null;
    target.tv_safe_accept_unit_sign = null;
    target.iv_safe_accept_unit_sign = null;
    target.ll_safe_accept_time = null;
    target.tv_safe_accept_time_des = null;
    target.tv_safe_accept_time = null;
    target.ll_approval_accept_unit_audit_parent = null;
    target.tv_approval_accept_unit_opinion_des = null;
    target.et_approval_accept_unit_opinion = null;
    target.ll_approval_accept_unit_sign = null;
    target.tv_approval_accept_unit_sign_des = null;
    target.tv_approval_accept_unit_sign = null;
    target.iv_approval_accept_unit_sign = null;
    target.ll_approval_accept_time = null;
    target.tv_approval_accept_time_des = null;
    target.tv_approval_accept_time = null;
    target.ll_company_accept_unit_audit_parent = null;
    target.tv_company_accept_unit_opinion_des = null;
    target.et_company_accept_unit_opinion = null;
    target.ll_company_accept_unit_sign = null;
    target.tv_company_accept_unit_sign_des = null;
    target.tv_company_accept_unit_sign = null;
    target.iv_company_accept_unit_sign = null;
    target.ll_company_accept_time = null;
    target.tv_company_accept_time_des = null;
    target.tv_company_accept_time = null;
    target.ll_over_confirm = null;
    target.tv_over_confirm_flag = null;
    target.tv_over_confirm = null;
    target.three_over_confirm = null;
    target.ll_over_company_opinion = null;
    target.tv_over_company_opinion_des = null;
    target.et_over_company_opinion = null;
    target.ll_over_company_opinion_sign = null;
    target.tv_over_company_opinion_sign_des = null;
    target.tv_over_company_opinion_sign = null;
    target.iv_over_company_opinion_sign = null;
    target.ll_over_company_opinion_sign_time = null;
    target.tv_over_company_opinion_sign_time_des = null;
    target.tv_over_company_opinion_sign_time = null;
    target.ll_save = null;
    target.btn_upload = null;
    target.btn_save = null;

    // Detaching listeners breaks the view-to-fragment reference held by each anonymous listener.
    // These fields cannot be null here on a first call, because a constructor that threw never
    // produced an instance on which unbind could be called.
    tvAcceptUnitSignView.setOnClickListener(null);
    tvAcceptUnitSignView = null;
    ivAcceptUnitSignView.setOnClickListener(null);
    ivAcceptUnitSignView = null;
    tvAcceptTimeView.setOnClickListener(null);
    tvAcceptTimeView = null;
    tvSafeAcceptUnitSignView.setOnClickListener(null);
    tvSafeAcceptUnitSignView = null;
    ivSafeAcceptUnitSignView.setOnClickListener(null);
    ivSafeAcceptUnitSignView = null;
    tvSafeAcceptTimeView.setOnClickListener(null);
    tvSafeAcceptTimeView = null;
    tvApprovalAcceptUnitSignView.setOnClickListener(null);
    tvApprovalAcceptUnitSignView = null;
    ivApprovalAcceptUnitSignView.setOnClickListener(null);
    ivApprovalAcceptUnitSignView = null;
    tvApprovalAcceptTimeView.setOnClickListener(null);
    tvApprovalAcceptTimeView = null;
    tvCompanyAcceptUnitSignView.setOnClickListener(null);
    tvCompanyAcceptUnitSignView = null;
    ivCompanyAcceptUnitSignView.setOnClickListener(null);
    ivCompanyAcceptUnitSignView = null;
    tvCompanyAcceptTimeView.setOnClickListener(null);
    tvCompanyAcceptTimeView = null;
    tvOverCompanyOpinionSignView.setOnClickListener(null);
    tvOverCompanyOpinionSignView = null;
    ivOverCompanyOpinionSignView.setOnClickListener(null);
    ivOverCompanyOpinionSignView = null;
    tvOverCompanyOpinionSignTimeView.setOnClickListener(null);
    tvOverCompanyOpinionSignTimeView = null;
    // The two buttons are detached last. This order has no dependency; any view added to the
    // constructor needs a matching detach-and-null pair in this list.
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
