/*
 * Wires the views of the visit-info screen into fields of AddOrEditVisitInfoActivity and sends
 * clicks from ten of them to the activity's single onClick(View) method. The constructor looks up
 * every view under a root view and stops at the first id that is missing or has the wrong type. It
 * also keeps its own reference to each clickable view. unbind() uses those references to detach
 * the listeners after clearing every field the constructor set, so it must run once, after
 * construction, and never again.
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

/**
 * Holds the activity it wrote to and the views it put listeners on, so unbind() can undo exactly
 * what the constructor did.
 */
public class AddOrEditVisitInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(); a null value therefore marks a binding
   * that has already been released.
   */
  private AddOrEditVisitInfoActivity target;

  /**
   * Each view* field holds the same object as the matching activity field, so the listener can
   * still be removed here after unbind() has nulled the activity fields.
   */
  private View viewIvLeft;

  private View viewLlVisitorStartTime;

  private View viewLlVisitorEndTime;

  private View viewLlVisitorDepartment;

  private View viewLlVisitorType;

  private View viewLlVisitorItems;

  private View viewLlAudit;

  private View viewLlVerify;

  private View viewBtnPreStep;

  private View viewBtnNextStep;

  /**
   * Binds against the activity's whole window, so the views are only found once the content view
   * has been set; before that, the first required lookup throws.
   */
  @UiThread
  public AddOrEditVisitInfoActivity_ViewBinding(AddOrEditVisitInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, so the same lookups work on any view tree that holds these
   * ids. target is final because every anonymous click listener below captures it.
   */
  @UiThread
  public AddOrEditVisitInfoActivity_ViewBinding(final AddOrEditVisitInfoActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so one lookup yields the object
    // that is cast, stored and given its listener.
    View view;
    // findRequiredView throws if the id is absent, and its error message includes the description
    // string. For example, a layout without iv_left fails here, naming field 'ivLeft' and method
    // 'onClick'.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a type change in the layout shows
    // up at bind time rather than as a later ClassCastException.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops a click that arrives before the re-enable task it posts has
    // run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten listeners call the same method with the clicked view, so the activity has to
        // tell them apart by that view's id.
        target.onClick(clicked);
      }
    });
    // Views without a listener are looked up and cast in one call. No extra reference is kept for
    // them because there is nothing to detach later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // include_toolbar is stored as a plain View with no cast, so any view type under that id is
    // accepted.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // Each visitor row follows one pattern: its container goes to onClick, and its text and icon
    // views are bound as plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.ll_visitor_start_time, "field 'll_visitor_start_time' and method 'onClick'");
    target.ll_visitor_start_time = Utils.castView(view, R.id.ll_visitor_start_time, "field 'll_visitor_start_time'", LinearLayout.class);
    viewLlVisitorStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_visitor_start_time = Utils.findRequiredViewAsType(source, R.id.tv_visitor_start_time, "field 'tv_visitor_start_time'", TextView.class);
    target.iv_visitor_start_time = Utils.findRequiredViewAsType(source, R.id.iv_visitor_start_time, "field 'iv_visitor_start_time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_visitor_end_time, "field 'll_visitor_end_time' and method 'onClick'");
    target.ll_visitor_end_time = Utils.castView(view, R.id.ll_visitor_end_time, "field 'll_visitor_end_time'", LinearLayout.class);
    viewLlVisitorEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_visitor_end_time = Utils.findRequiredViewAsType(source, R.id.tv_visitor_end_time, "field 'tv_visitor_end_time'", TextView.class);
    target.iv_visitor_end_time = Utils.findRequiredViewAsType(source, R.id.iv_visitor_end_time, "field 'iv_visitor_end_time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_visitor_department, "field 'll_visitor_department' and method 'onClick'");
    target.ll_visitor_department = Utils.castView(view, R.id.ll_visitor_department, "field 'll_visitor_department'", LinearLayout.class);
    viewLlVisitorDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_visitor_department = Utils.findRequiredViewAsType(source, R.id.tv_visitor_department, "field 'tv_visitor_department'", TextView.class);
    target.iv_visitor_department = Utils.findRequiredViewAsType(source, R.id.iv_visitor_department, "field 'iv_visitor_department'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_visitor_type, "field 'll_visitor_type' and method 'onClick'");
    target.ll_visitor_type = Utils.castView(view, R.id.ll_visitor_type, "field 'll_visitor_type'", LinearLayout.class);
    viewLlVisitorType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_visitor_type = Utils.findRequiredViewAsType(source, R.id.tv_visitor_type, "field 'tv_visitor_type'", TextView.class);
    target.iv_visitor_type = Utils.findRequiredViewAsType(source, R.id.iv_visitor_type, "field 'iv_visitor_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_visitor_items, "field 'll_visitor_items' and method 'onClick'");
    target.ll_visitor_items = Utils.castView(view, R.id.ll_visitor_items, "field 'll_visitor_items'", LinearLayout.class);
    viewLlVisitorItems = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_visitor_items = Utils.findRequiredViewAsType(source, R.id.tv_visitor_items, "field 'tv_visitor_items'", TextView.class);
    target.iv_visitor_items = Utils.findRequiredViewAsType(source, R.id.iv_visitor_items, "field 'iv_visitor_items'", ImageView.class);
    // The remark text, container and input are bound with no listener, so none of them appears in
    // the listener cleanup in unbind().
    target.tv_visitor_items_remark = Utils.findRequiredViewAsType(source, R.id.tv_visitor_items_remark, "field 'tv_visitor_items_remark'", TextView.class);
    target.rl_visitor_items_remark = Utils.findRequiredViewAsType(source, R.id.rl_visitor_items_remark, "field 'rl_visitor_items_remark'", RelativeLayout.class);
    target.et_visitor_items_remark = Utils.findRequiredViewAsType(source, R.id.et_visitor_items_remark, "field 'et_visitor_items_remark'", EditText.class);
    // This binding only stores the two RecyclerViews; it sets no adapter or layout manager on
    // either.
    target.rv_car = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rv_car'", RecyclerView.class);
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_audit, "field 'll_audit' and method 'onClick'");
    target.ll_audit = Utils.castView(view, R.id.ll_audit, "field 'll_audit'", LinearLayout.class);
    viewLlAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_verify, "field 'll_verify' and method 'onClick'");
    target.ll_verify = Utils.castView(view, R.id.ll_verify, "field 'll_verify'", LinearLayout.class);
    viewLlVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
    // ll_next_step gets no listener; only btn_pre_step and btn_next_step are clickable through
    // this binding.
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    // The cast to TextView also accepts a Button or any other TextView subclass placed under this
    // id.
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditVisitInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity; the local copy
    // carries it through the rest of this method.
    this.target = null;

    // Nulling every field the constructor set drops the activity's references into the old view
    // tree. Activity code that reads these fields after unbind() gets null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.include_toolbar = null;
    target.tv_right = null;
    target.ll_visitor_start_time = null;
    target.tv_visitor_start_time = null;
    target.iv_visitor_start_time = null;
    target.ll_visitor_end_time = null;
    target.tv_visitor_end_time = null;
    target.iv_visitor_end_time = null;
    target.ll_visitor_department = null;
    target.tv_visitor_department = null;
    target.iv_visitor_department = null;
    target.ll_visitor_type = null;
    target.tv_visitor_type = null;
    target.iv_visitor_type = null;
    target.ll_visitor_items = null;
    target.tv_visitor_items = null;
    target.iv_visitor_items = null;
    target.tv_visitor_items_remark = null;
    target.rl_visitor_items_remark = null;
    target.et_visitor_items_remark = null;
    target.rv_car = null;
    target.rv_view = null;
    target.ll_audit = null;
    target.tv_audit = null;
    target.iv_audit = null;
    target.ll_verify = null;
    target.tv_verify = null;
    target.iv_verify = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener captured; the stored view reference is then dropped.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlVisitorStartTime.setOnClickListener(null);
    viewLlVisitorStartTime = null;
    viewLlVisitorEndTime.setOnClickListener(null);
    viewLlVisitorEndTime = null;
    viewLlVisitorDepartment.setOnClickListener(null);
    viewLlVisitorDepartment = null;
    viewLlVisitorType.setOnClickListener(null);
    viewLlVisitorType = null;
    viewLlVisitorItems.setOnClickListener(null);
    viewLlVisitorItems = null;
    viewLlAudit.setOnClickListener(null);
    viewLlAudit = null;
    viewLlVerify.setOnClickListener(null);
    viewLlVerify = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
