/*
 * Binds the views of a visitor filter screen to fields on VisitorUserManagerFilterActivity, and
 * later releases them. The constructor looks up each view by resource id under a root view, checks
 * its type and stores it on the activity. Six of the views also get a click listener that forwards
 * to the activity's onClick. unbind() must be called at most once; it nulls the activity's fields
 * and detaches those listeners.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Instances live from binding until unbind(); after that they hold no references to the activity
 * or its views.
 */
public class VisitorUserManagerFilterActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is set to null by unbind(), which is how a second unbind() call is
   * detected.
   */
  private VisitorUserManagerFilterActivity target;

  /**
   * Each of these six fields keeps a view that received a click listener, so unbind() can still
   * reach it after the activity's own fields have been nulled.
   */
  private View ivLeftView;

  private View ivRightView;

  private View rlVisitDepartmentView;

  private View rlVisitPersonView;

  private View tvDialogResetView;

  private View tvDialogSureView;

  @UiThread
  public VisitorUserManagerFilterActivity_ViewBinding(
      VisitorUserManagerFilterActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorUserManagerFilterActivity_ViewBinding(
      final VisitorUserManagerFilterActivity target, View source) {
    // Stored first so unbind() has a target even though every lookup below runs against source.
    this.target = target;

    View view;
    // Butter Knife's findRequiredView fails with an exception naming this description when the id
    // is not found under source, so a layout missing a view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    // castView then checks that the found view is an ImageView before assigning it.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks, on any such listener, until
    // the first click has been handled on the main thread. All six listeners call the same
    // onClick(v), so the activity must tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without listeners use the one-step findRequiredViewAsType and are not kept in this
    // class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // rl_left and rl_right are assigned as ConstraintLayout even though their names suggest
    // RelativeLayout; the type check follows the class given here.
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);
    target.rl_visit_name = Utils.findRequiredViewAsType(source, R.id.rl_visit_name, "field 'rl_visit_name'", RelativeLayout.class);
    target.et_visit_name = Utils.findRequiredViewAsType(source, R.id.et_visit_name, "field 'et_visit_name'", EditText.class);
    target.rl_visit_phone = Utils.findRequiredViewAsType(source, R.id.rl_visit_phone, "field 'rl_visit_phone'", RelativeLayout.class);
    target.et_visit_phone = Utils.findRequiredViewAsType(source, R.id.et_visit_phone, "field 'et_visit_phone'", EditText.class);
    target.rl_visit_id = Utils.findRequiredViewAsType(source, R.id.rl_visit_id, "field 'rl_visit_id'", RelativeLayout.class);
    target.et_visit_id = Utils.findRequiredViewAsType(source, R.id.et_visit_id, "field 'et_visit_id'", EditText.class);
    target.rl_visit_company = Utils.findRequiredViewAsType(source, R.id.rl_visit_company, "field 'rl_visit_company'", RelativeLayout.class);
    target.et_visit_company = Utils.findRequiredViewAsType(source, R.id.et_visit_company, "field 'et_visit_company'", EditText.class);
    // The department and person rows are clickable as whole containers, while their TextViews
    // below are bound separately for displaying the selection.
    view = Utils.findRequiredView(source, R.id.rl_visit_department, "field 'rl_visit_department' and method 'onClick'");
    target.rl_visit_department = Utils.castView(view, R.id.rl_visit_department, "field 'rl_visit_department'", RelativeLayout.class);
    rlVisitDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_visit_department = Utils.findRequiredViewAsType(source, R.id.tv_visit_department, "field 'tv_visit_department'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_visit_person, "field 'rl_visit_person' and method 'onClick'");
    target.rl_visit_person = Utils.castView(view, R.id.rl_visit_person, "field 'rl_visit_person'", RelativeLayout.class);
    rlVisitPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_visit_person = Utils.findRequiredViewAsType(source, R.id.tv_visit_person, "field 'tv_visit_person'", TextView.class);
    target.tv_thing_type = Utils.findRequiredViewAsType(source, R.id.tv_thing_type, "field 'tv_thing_type'", TextView.class);
    // Each filter group pairs a TextView label with a RecyclerView; only the views are bound here,
    // not adapters.
    target.rv_thing_type = Utils.findRequiredViewAsType(source, R.id.rv_thing_type, "field 'rv_thing_type'", RecyclerView.class);
    target.tv_visitor_type = Utils.findRequiredViewAsType(source, R.id.tv_visitor_type, "field 'tv_visitor_type'", TextView.class);
    target.rv_visitor_type = Utils.findRequiredViewAsType(source, R.id.rv_visitor_type, "field 'rv_visitor_type'", RecyclerView.class);
    target.tv_visitor_status = Utils.findRequiredViewAsType(source, R.id.tv_visitor_status, "field 'tv_visitor_status'", TextView.class);
    target.rv_visitor_status = Utils.findRequiredViewAsType(source, R.id.rv_visitor_status, "field 'rv_visitor_status'", RecyclerView.class);
    target.tv_check_card_type = Utils.findRequiredViewAsType(source, R.id.tv_check_card_type, "field 'tv_check_card_type'", TextView.class);
    target.rv_check_card_type = Utils.findRequiredViewAsType(source, R.id.rv_check_card_type, "field 'rv_check_card_type'", RecyclerView.class);
    // The reset and confirm actions also go through onClick, like the header icons and the two
    // rows.
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    tvDialogSureView = view;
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
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated unbind() hits the IllegalStateException instead of nulling fields twice.
    VisitorUserManagerFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding references to views after unbind().
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.rl_left = null;
    target.rl_right = null;
    target.rl_visit_name = null;
    target.et_visit_name = null;
    target.rl_visit_phone = null;
    target.et_visit_phone = null;
    target.rl_visit_id = null;
    target.et_visit_id = null;
    target.rl_visit_company = null;
    target.et_visit_company = null;
    target.rl_visit_department = null;
    target.tv_visit_department = null;
    target.rl_visit_person = null;
    target.tv_visit_person = null;
    target.tv_thing_type = null;
    target.rv_thing_type = null;
    target.tv_visitor_type = null;
    target.rv_visitor_type = null;
    target.tv_visitor_status = null;
    target.rv_visitor_status = null;
    target.tv_check_card_type = null;
    target.rv_check_card_type = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;

    // Listeners are removed through the stored view fields, because the activity's fields were
    // already nulled above; this ordering relies on those six fields still being set from the
    // constructor.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rlVisitDepartmentView.setOnClickListener(null);
    rlVisitDepartmentView = null;
    rlVisitPersonView.setOnClickListener(null);
    rlVisitPersonView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
