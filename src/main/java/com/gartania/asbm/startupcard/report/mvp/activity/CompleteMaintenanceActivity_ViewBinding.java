/*
 * Connects a CompleteMaintenanceActivity to its layout: the constructor finds about two dozen
 * views by id, casts them into the activity's fields and sends clicks on seven of them to its
 * onClick method. A clicked view that also backs a field is found once and used twice, first cast
 * into the field and then given a listener. A copy of each clickable view is also kept in a
 * private field here so unbind can remove its listener. unbind must run once, after construction;
 * it clears every activity field this class set and removes every listener it added, leaving the
 * views free of any reference to the activity.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

public class CompleteMaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to reject a second call.
   */
  private CompleteMaintenanceActivity target;

  private View viewIvLeft;

  private View viewLlResponseDepartment;

  private View viewLlResponsePerson;

  private View viewBtnNextStep;

  private View viewLlVerify;

  private View viewLlAudit;

  private View viewBtnPreStep;

  @UiThread
  public CompleteMaintenanceActivity_ViewBinding(CompleteMaintenanceActivity target) {
    // The decor view holds the whole window hierarchy, so ids in the included toolbar and in the
    // content are all found from one root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteMaintenanceActivity_ViewBinding(final CompleteMaintenanceActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so any layout type is accepted for the toolbar container.
    target.include_toolbar = Utils.findRequiredViewAsType(source, R.id.include_toolbar, "field 'include_toolbar'", View.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back arrow is found once, stored as an ImageView field and then made clickable; castView
    // throws if the view at iv_left is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // All seven click listeners forward to the same onClick, which receives the clicked view and
    // must tell the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivRight and tv_right are bound as fields only; tapping them calls nothing through this
    // class.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_response_department, "field 'll_response_department' and method 'onClick'");
    target.ll_response_department = Utils.castView(view, R.id.ll_response_department, "field 'll_response_department'", LinearLayout.class);
    viewLlResponseDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text views that sit beside clickable rows are bound as fields only, so their clicks are
    // handled by the surrounding row's listener if the touch reaches it.
    target.tv_response_department = Utils.findRequiredViewAsType(source, R.id.tv_response_department, "field 'tv_response_department'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_response_person, "field 'll_response_person' and method 'onClick'");
    target.ll_response_person = Utils.castView(view, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
    viewLlResponsePerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
    // From here to et_mark the views are fields only; every lookup is required, so each id must
    // exist in the layout.
    target.rl_maintenance_total_time = Utils.findRequiredViewAsType(source, R.id.rl_maintenance_total_time, "field 'rl_maintenance_total_time'", RelativeLayout.class);
    target.tv_maintenance_total_time = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_total_time, "field 'tv_maintenance_total_time'", TextView.class);
    target.rv_response = Utils.findRequiredViewAsType(source, R.id.rv_response, "field 'rv_response'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    // The order of lookups has no effect on the result because each one reads the same source
    // independently.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // The audit and verify rows follow the same pattern: the row is clickable and its icon and
    // label are plain fields.
    view = Utils.findRequiredView(source, R.id.ll_audit, "field 'll_audit' and method 'onClick'");
    target.ll_audit = Utils.castView(view, R.id.ll_audit, "field 'll_audit'", LinearLayout.class);
    viewLlAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_verify, "field 'll_verify' and method 'onClick'");
    target.ll_verify = Utils.castView(view, R.id.ll_verify, "field 'll_verify'", LinearLayout.class);
    viewLlVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
    target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    // Last binding: once this returns, every field and all seven listeners are in place.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteMaintenanceActivity target = this.target;
    // Unbinding twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor filled; a field added to the constructor must also
    // be cleared here or the activity keeps that view.
    target.include_toolbar = null;
    target.tvTitle = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tv_right = null;
    target.ll_response_department = null;
    target.tv_response_department = null;
    target.ll_response_person = null;
    target.tv_response_person = null;
    target.rl_maintenance_total_time = null;
    target.tv_maintenance_total_time = null;
    target.rv_response = null;
    target.rv_photo = null;
    target.rl_photo = null;
    target.ll_mark = null;
    target.et_mark = null;
    target.btn_pre_step = null;
    target.ll_next_step = null;
    target.ll_audit = null;
    target.iv_audit = null;
    target.tv_audit = null;
    target.ll_verify = null;
    target.iv_verify = null;
    target.tv_verify = null;
    target.btn_next_step = null;

    // Listener removal order differs from binding order, which does not matter because each step
    // is independent.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlResponseDepartment.setOnClickListener(null);
    viewLlResponseDepartment = null;
    viewLlResponsePerson.setOnClickListener(null);
    viewLlResponsePerson = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    viewLlVerify.setOnClickListener(null);
    viewLlVerify = null;
    viewLlAudit.setOnClickListener(null);
    viewLlAudit = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
  }
}
