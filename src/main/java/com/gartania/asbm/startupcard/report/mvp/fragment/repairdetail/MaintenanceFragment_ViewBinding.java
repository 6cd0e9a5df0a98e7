/*
 * Attaches the views of a maintenance layout to a MaintenanceFragment's fields and sends clicks on
 * its two buttons to the fragment's onClick, then undoes both on unbind. The constructor looks up
 * every view by id under the source view. It keeps the two button views in its own fields so their
 * listeners can still be detached after the fragment's fields are cleared. unbind works once per
 * instance; a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MaintenanceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already released.
   */
  private MaintenanceFragment fragment;

  /**
   * Kept apart from fragment.btn_pre_step because unbind nulls that field before it detaches this
   * view's listener.
   */
  private View btnPreStepView;

  private View btnSaveDraftView;

  /**
   * Must run on the UI thread; source is the root view that holds all the ids below.
   */
  @UiThread
  public MaintenanceFragment_ViewBinding(final MaintenanceFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    fragment.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
    fragment.rl_person_record = Utils.findRequiredViewAsType(source, R.id.rl_person_record, "field 'rl_person_record'", RelativeLayout.class);
    fragment.rv_person_record = Utils.findRequiredViewAsType(source, R.id.rv_person_record, "field 'rv_person_record'", RecyclerView.class);
    fragment.rl_repair_total_time = Utils.findRequiredViewAsType(source, R.id.rl_repair_total_time, "field 'rl_repair_total_time'", RelativeLayout.class);
    fragment.tv_repair_total_time = Utils.findRequiredViewAsType(source, R.id.tv_repair_total_time, "field 'tv_repair_total_time'", TextView.class);
    fragment.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    fragment.tv_time_unit = Utils.findRequiredViewAsType(source, R.id.tv_time_unit, "field 'tv_time_unit'", TextView.class);
    fragment.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
    fragment.tv_related_work_title = Utils.findRequiredViewAsType(source, R.id.tv_related_work_title, "field 'tv_related_work_title'", TextView.class);
    fragment.tv_related_work = Utils.findRequiredViewAsType(source, R.id.tv_related_work, "field 'tv_related_work'", TextView.class);
    fragment.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
    fragment.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
    fragment.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    fragment.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    fragment.rl_mark = Utils.findRequiredViewAsType(source, R.id.rl_mark, "field 'rl_mark'", RelativeLayout.class);
    fragment.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    fragment.rl_update_part = Utils.findRequiredViewAsType(source, R.id.rl_update_part, "field 'rl_update_part'", RelativeLayout.class);
    fragment.rv_update_part = Utils.findRequiredViewAsType(source, R.id.rv_update_part, "field 'rv_update_part'", RecyclerView.class);
    View view;
    // Fetched as a plain View first so one reference can be cast into the field and also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    fragment.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    btnPreStepView = view;
    // Debounced, so a second tap before the main thread's next pass is ignored; both buttons share
    // onClick, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    // Same pattern as the previous button: field, kept view, and a debounced listener that calls
    // the shared onClick.
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btn_save_draft' and method 'onClick'");
    fragment.btn_save_draft = Utils.castView(view, R.id.btn_save_draft, "field 'btn_save_draft'", TextView.class);
    btnSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceFragment fragment = this.fragment;
    // A second unbind, or unbind on a released binding, fails here rather than hitting null views.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call throws at the check above.
    this.fragment = null;
    fragment.nsv_view = null;
    fragment.rl_person_record = null;
    fragment.rv_person_record = null;
    fragment.rl_repair_total_time = null;
    fragment.tv_repair_total_time = null;
    fragment.tv_time = null;
    fragment.tv_time_unit = null;
    fragment.ll_related_work = null;
    fragment.tv_related_work_title = null;
    fragment.tv_related_work = null;
    fragment.iv_related_work = null;
    fragment.rv_related_work = null;
    fragment.rl_photo = null;
    fragment.rv_photo = null;
    fragment.rl_mark = null;
    fragment.tv_mark = null;
    fragment.rl_update_part = null;
    fragment.rv_update_part = null;
    fragment.btn_pre_step = null;
    fragment.btn_save_draft = null;

    // Removing the listeners drops the anonymous listener objects, which hold the fragment, from
    // views that may outlive it.
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
  }
}
