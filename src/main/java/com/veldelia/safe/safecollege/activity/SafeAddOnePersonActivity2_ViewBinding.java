/*
 * Connects the views of SafeAddOnePersonActivity2's layout to that activity's fields, routes
 * clicks on twelve of them to its viewClick method, and undoes both in unbind. The constructor
 * looks up each id under a root view, checks its type and stores it on the target. For clickable
 * views it also keeps the view in a private field and attaches a debouncing listener. unbind reads
 * those private fields to detach the listeners, so it must run after the constructor has finished
 * and only once; a second call throws. Both methods share the target reference, which unbind
 * clears first.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Holds no state beyond the target and the clickable views, so the binding is only meaningful
 * between construction and unbind.
 */
public class SafeAddOnePersonActivity2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; the constructor sets it and unbind sets it to null, and that
   * null is how a repeated unbind is detected.
   */
  private SafeAddOnePersonActivity2 target;

  /**
   * Each View field below holds a view that was given a click listener, kept only so unbind can
   * remove that listener; the last four (department, sex, company time, icon) have no matching
   * activity field and exist only here.
   */
  private View tvRightView;

  private View rlLeftView;

  private View deletePersonView;

  private View llPositionView;

  private View llPersonTypeView;

  private View llAcademicQualificationView;

  private View llMajorView;

  private View llPersonStatusView;

  private View llSelectDepartmentView;

  private View llSexSelectView;

  private View enterCompanyTimeView;

  private View llIconSelectView;

  @UiThread
  public SafeAddOnePersonActivity2_ViewBinding(SafeAddOnePersonActivity2 target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeAddOnePersonActivity2_ViewBinding(final SafeAddOnePersonActivity2 target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, remembered in a
    // private field, then given a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so a layout without iv_left stops binding here and
    // leaves every later field unset.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The description names both the field and the method, so a missing tv_right is reported
    // against both of its uses.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'viewClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread runs,
    // so a quick double tap on tv_right calls viewClick once; the listener captures target
    // directly, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click, whatever the view, ends in this same viewClick call with the clicked
        // view passed along.
        target.viewClick(v);
      }
    });
    target.tvV1 = Utils.findRequiredViewAsType(source, R.id.tv_v_1, "field 'tvV1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    // This binding stores ll_status in a field named ll_status, while the binding for
    // SafeAddOnePersonActivity stores the same id in status.
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_person, "field 'deletePerson' and method 'viewClick'");
    target.deletePerson = Utils.castView(view, R.id.btn_delete_person, "field 'deletePerson'", Button.class);
    deletePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_time_select = Utils.findRequiredViewAsType(source, R.id.tv_time_select, "field 'tv_time_select'", TextView.class);
    target.et_id_num = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'et_id_num'", EditText.class);
    target.et_depart_phone = Utils.findRequiredViewAsType(source, R.id.et_depart_phone, "field 'et_depart_phone'", EditText.class);
    target.tv_depart_name = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'tv_depart_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'll_position' and method 'viewClick'");
    target.ll_position = Utils.castView(view, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    llPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_sex_select = Utils.findRequiredViewAsType(source, R.id.tv_sex_select, "field 'tv_sex_select'", TextView.class);
    target.ll_birth_select = Utils.findRequiredViewAsType(source, R.id.ll_birth_select, "field 'll_birth_select'", LinearLayout.class);
    target.tv_birth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tv_birth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_type, "field 'll_person_type' and method 'viewClick'");
    target.ll_person_type = Utils.castView(view, R.id.ll_person_type, "field 'll_person_type'", LinearLayout.class);
    llPersonTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_person_type = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tv_person_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_academic_qualification, "field 'll_academic_qualification' and method 'viewClick'");
    target.ll_academic_qualification = Utils.castView(view, R.id.ll_academic_qualification, "field 'll_academic_qualification'", LinearLayout.class);
    llAcademicQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_academic_qualification = Utils.findRequiredViewAsType(source, R.id.tv_academic_qualification, "field 'tv_academic_qualification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_major, "field 'll_major' and method 'viewClick'");
    target.ll_major = Utils.castView(view, R.id.ll_major, "field 'll_major'", LinearLayout.class);
    llMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
    target.departAccount = Utils.findRequiredViewAsType(source, R.id.et_depart_account, "field 'departAccount'", EditText.class);
    target.et_depart_name = Utils.findRequiredViewAsType(source, R.id.et_depart_name, "field 'et_depart_name'", EditText.class);
    target.departPassword = Utils.findRequiredViewAsType(source, R.id.et_depart_password, "field 'departPassword'", EditText.class);
    target.departEmail = Utils.findRequiredViewAsType(source, R.id.et_depart_email, "field 'departEmail'", EditText.class);
    target.departWork = Utils.findRequiredViewAsType(source, R.id.et_depart_work, "field 'departWork'", EditText.class);
    target.departWorkNum = Utils.findRequiredViewAsType(source, R.id.et_depart_work_num, "field 'departWorkNum'", EditText.class);
    target.departQq = Utils.findRequiredViewAsType(source, R.id.et_depart_qq, "field 'departQq'", EditText.class);
    target.departSecure = Utils.findRequiredViewAsType(source, R.id.et_depart_secure, "field 'departSecure'", EditText.class);
    target.departRemark = Utils.findRequiredViewAsType(source, R.id.et_depart_remark, "field 'departRemark'", EditText.class);
    target.ll_edit_password = Utils.findRequiredViewAsType(source, R.id.ll_edit_password, "field 'll_edit_password'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget class under view_pass_word is accepted.
    target.view_pass_word = Utils.findRequiredView(source, R.id.view_pass_word, "field 'view_pass_word'");
    // The type check requires this id to be a Switch, or a subclass of it, in the layout.
    target.stStatus = Utils.findRequiredViewAsType(source, R.id.switch_status, "field 'stStatus'", Switch.class);
    target.et_depart_tel = Utils.findRequiredViewAsType(source, R.id.et_depart_tel, "field 'et_depart_tel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_person_status, "field 'll_person_status' and method 'viewClick'");
    target.ll_person_status = Utils.castView(view, R.id.ll_person_status, "field 'll_person_status'", LinearLayout.class);
    llPersonStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_person_status = Utils.findRequiredViewAsType(source, R.id.tv_person_status, "field 'tv_person_status'", TextView.class);
    // From here on the views get only a click handler and no activity field, yet findRequiredView
    // still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_select_department, "method 'viewClick'");
    llSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex_select, "method 'viewClick'");
    llSexSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_company_time, "method 'viewClick'");
    enterCompanyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_icon_select, "method 'viewClick'");
    llIconSelectView = view;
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
    SafeAddOnePersonActivity2 target = this.target;
    // A null target means unbind already ran; throwing here stops the code below from
    // dereferencing listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // After these assignments the activity no longer holds its views, and any activity code that
    // reads these fields after unbind gets null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tv_right = null;
    target.tvV1 = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.ll_status = null;
    target.deletePerson = null;
    target.tv_time_select = null;
    target.et_id_num = null;
    target.et_depart_phone = null;
    target.tv_depart_name = null;
    target.ll_position = null;
    target.tv_position = null;
    target.tv_sex_select = null;
    target.ll_birth_select = null;
    target.tv_birth = null;
    target.ll_person_type = null;
    target.tv_person_type = null;
    target.ll_academic_qualification = null;
    target.tv_academic_qualification = null;
    target.ll_major = null;
    target.tv_major = null;
    target.departAccount = null;
    target.et_depart_name = null;
    target.departPassword = null;
    target.departEmail = null;
    target.departWork = null;
    target.departWorkNum = null;
    target.departQq = null;
    target.departSecure = null;
    target.departRemark = null;
    target.ll_edit_password = null;
    target.view_pass_word = null;
    target.stStatus = null;
    target.et_depart_tel = null;
    target.ll_person_status = null;
    target.tv_person_status = null;

    // Detaching each listener breaks the path from the view back to target through the anonymous
    // listener; all twelve listener fields are cleared here, matching the twelve set in the
    // constructor.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    deletePersonView.setOnClickListener(null);
    deletePersonView = null;
    llPositionView.setOnClickListener(null);
    llPositionView = null;
    llPersonTypeView.setOnClickListener(null);
    llPersonTypeView = null;
    llAcademicQualificationView.setOnClickListener(null);
    llAcademicQualificationView = null;
    llMajorView.setOnClickListener(null);
    llMajorView = null;
    llPersonStatusView.setOnClickListener(null);
    llPersonStatusView = null;
    llSelectDepartmentView.setOnClickListener(null);
    llSelectDepartmentView = null;
    llSexSelectView.setOnClickListener(null);
    llSexSelectView = null;
    enterCompanyTimeView.setOnClickListener(null);
    enterCompanyTimeView = null;
    llIconSelectView.setOnClickListener(null);
    llIconSelectView = null;
  }
}
