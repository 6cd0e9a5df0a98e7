/*
 * Binds the layout views of SafeAddOnePersonActivity to its fields, sends clicks on seven of them
 * to its viewClick method, and reverses both in unbind. It follows the same lookup, type check and
 * debounced listener steps as the binding for SafeAddOnePersonActivity2, but with fewer views.
 * Some shared ids get different field names here, such as status for ll_status and departPhone for
 * et_depart_phone. The private View fields exist only so unbind can remove the listeners, and
 * unbind is valid once, after construction.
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

public class SafeAddOnePersonActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks a binding that has already been
   * unbound.
   */
  private SafeAddOnePersonActivity target;

  /**
   * Each of these views received a listener and is kept for unbind; the last four (department,
   * sex, company time, icon) get no activity field.
   */
  private View tvRightView;

  private View rlLeftView;

  private View deletePersonView;

  private View llSelectDepartmentView;

  private View llSexSelectView;

  private View enterCompanyTimeView;

  private View llIconSelectView;

  @UiThread
  public SafeAddOnePersonActivity_ViewBinding(SafeAddOnePersonActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeAddOnePersonActivity_ViewBinding(final SafeAddOnePersonActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException here and aborts all
    // remaining bindings.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'viewClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // Debounced: repeat clicks arriving before the main thread runs the posted reset are dropped,
    // so a burst of taps yields one viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // The layout id ll_status lands in the field status here.
    target.status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'status'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_person, "field 'deletePerson' and method 'viewClick'");
    target.deletePerson = Utils.castView(view, R.id.btn_delete_person, "field 'deletePerson'", Button.class);
    deletePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.sexSelect = Utils.findRequiredViewAsType(source, R.id.tv_sex_select, "field 'sexSelect'", TextView.class);
    target.timeSelect = Utils.findRequiredViewAsType(source, R.id.tv_time_select, "field 'timeSelect'", TextView.class);
    target.departName = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'departName'", TextView.class);
    target.departAccount = Utils.findRequiredViewAsType(source, R.id.et_depart_account, "field 'departAccount'", EditText.class);
    target.etDepartName = Utils.findRequiredViewAsType(source, R.id.et_depart_name, "field 'etDepartName'", EditText.class);
    target.departPassword = Utils.findRequiredViewAsType(source, R.id.et_depart_password, "field 'departPassword'", EditText.class);
    target.departEmail = Utils.findRequiredViewAsType(source, R.id.et_depart_email, "field 'departEmail'", EditText.class);
    // et_depart_phone is looked up later here than in the other binding; since the first failure
    // aborts, order only changes which missing id is reported first.
    target.departPhone = Utils.findRequiredViewAsType(source, R.id.et_depart_phone, "field 'departPhone'", EditText.class);
    target.departWork = Utils.findRequiredViewAsType(source, R.id.et_depart_work, "field 'departWork'", EditText.class);
    target.departWorkNum = Utils.findRequiredViewAsType(source, R.id.et_depart_work_num, "field 'departWorkNum'", EditText.class);
    target.departQq = Utils.findRequiredViewAsType(source, R.id.et_depart_qq, "field 'departQq'", EditText.class);
    target.departSecure = Utils.findRequiredViewAsType(source, R.id.et_depart_secure, "field 'departSecure'", EditText.class);
    target.departRemark = Utils.findRequiredViewAsType(source, R.id.et_depart_remark, "field 'departRemark'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.ll_edit_password, "field 'editPassword'", LinearLayout.class);
    target.stStatus = Utils.findRequiredViewAsType(source, R.id.switch_status, "field 'stStatus'", Switch.class);
    target.departTel = Utils.findRequiredViewAsType(source, R.id.et_depart_tel, "field 'departTel'", EditText.class);
    // ll_select_department has no field; the view is required only as a click source.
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
    SafeAddOnePersonActivity target = this.target;
    // A second unbind throws instead of dereferencing the listener fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity stops holding its views; reads after unbind return
    // null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tv_right = null;
    target.tvV1 = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.status = null;
    target.deletePerson = null;
    target.sexSelect = null;
    target.timeSelect = null;
    target.departName = null;
    target.departAccount = null;
    target.etDepartName = null;
    target.departPassword = null;
    target.departEmail = null;
    target.departPhone = null;
    target.departWork = null;
    target.departWorkNum = null;
    target.departQq = null;
    target.departSecure = null;
    target.departRemark = null;
    target.editPassword = null;
    target.stStatus = null;
    target.departTel = null;

    // Removing the listeners drops each anonymous listener and the target it captured; all seven
    // clickable views are cleared.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    deletePersonView.setOnClickListener(null);
    deletePersonView = null;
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
