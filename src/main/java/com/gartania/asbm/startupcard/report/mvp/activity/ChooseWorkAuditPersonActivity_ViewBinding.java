/*
 * Binds the views of ChooseWorkAuditPersonActivity's layout to that Activity's fields with
 * Butterknife, and routes every clickable view to the Activity's single viewClick method. The
 * constructor looks up each id under a root view, casts it to its field's type and attaches a
 * debouncing click listener where a handler is needed. unbind reverses this: it nulls the
 * Activity's fields and detaches each listener. The constructor must run once, after the layout is
 * inflated, and unbind at most once afterwards.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseWorkAuditPersonActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ChooseWorkAuditPersonActivity target;

  /**
   * Each view* field keeps a clickable view so unbind can still reach it after the matching
   * Activity field has been nulled.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewIvSearch;

  private View viewLlSelectAll;

  private View viewLlReset;

  private View viewLlSure;

  private View viewBtnPreStep;

  private View viewBtnNextStep;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * otherwise the first required lookup throws.
   */
  @UiThread
  public ChooseWorkAuditPersonActivity_ViewBinding(ChooseWorkAuditPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and throw IllegalStateException at the first id that is absent or
   * has the wrong type. Fields and listeners assigned before that point stay in place.
   */
  @UiThread
  public ChooseWorkAuditPersonActivity_ViewBinding(final ChooseWorkAuditPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    // A view that needs both a field and a handler is found once and then cast. The description
    // names both so a failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Butterknife's debouncing listener ignores a click that arrives before its posted re-enable
    // runs, so a fast double tap calls viewClick once. viewClick receives the clicked view and has
    // to tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // SwipeRecyclerView is a custom widget. The layout element with this id must be that class or
    // a subclass, or the cast fails.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    viewLlSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
    target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    viewLlReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    viewLlSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.ll_audit_name = Utils.findRequiredViewAsType(source, R.id.ll_audit_name, "field 'll_audit_name'", LinearLayout.class);
    target.tv_audit_name_des = Utils.findRequiredViewAsType(source, R.id.tv_audit_name_des, "field 'tv_audit_name_des'", TextView.class);
    target.tv_audit_name = Utils.findRequiredViewAsType(source, R.id.tv_audit_name, "field 'tv_audit_name'", TextView.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    // Cast to Button, while btn_pre_step above is cast only to TextView. Each Activity field must
    // be declared with a type that the matching cast can be assigned to.
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * Reads target and then clears it before any other work, so a repeated call throws "Bindings
   * already cleared." instead of running the nulling twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseWorkAuditPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the Activity from holding its views after unbinding.
    target.include_toolbar = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.iv_search = null;
    target.tv_search = null;
    target.search_view = null;
    target.tv_total_count = null;
    target.swipeRecyclerView = null;
    target.ll_select = null;
    target.ll_select_all = null;
    target.iv_select = null;
    target.ll_reset = null;
    target.ll_sure = null;
    target.tv_select_count = null;
    target.ll_audit_name = null;
    target.tv_audit_name_des = null;
    target.tv_audit_name = null;
    target.ll_remark = null;
    target.tv_remark = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Each listener is an anonymous class that captures target. Removing it breaks that link from
    // the view back to the Activity. The saved view fields are used because the Activity's own
    // fields were nulled above.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewLlSelectAll.setOnClickListener(null);
    viewLlSelectAll = null;
    viewLlReset.setOnClickListener(null);
    viewLlReset = null;
    viewLlSure.setOnClickListener(null);
    viewLlSure = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
