/*
 * Binds LockListingFragment's view fields and click handling to an inflated layout. The
 * constructor looks up each required view by id, stores it on the fragment, and routes both step
 * buttons to the fragment's onClick. The binding keeps the fragment and the two clickable views.
 * That lets unbind, which may run only once after the layout is done with, null every field and
 * detach both listeners.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.imports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class LockListingFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, which sets it to null; a null here is how a repeated
   * unbind is detected.
   */
  private LockListingFragment target;

  /**
   * Kept only so unbind can detach the listener placed on the previous-step button; saveDraftView
   * plays the same role for the save-draft button.
   */
  private View preStepView;

  private View saveDraftView;

  @UiThread
  public LockListingFragment_ViewBinding(final LockListingFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", RecyclerView.class);
    target.ll_work_person = Utils.findRequiredViewAsType(source, R.id.ll_work_person, "field 'll_work_person'", LinearLayout.class);
    target.tv_work_person_des = Utils.findRequiredViewAsType(source, R.id.tv_work_person_des, "field 'tv_work_person_des'", TextView.class);
    target.rv_work_person = Utils.findRequiredViewAsType(source, R.id.rv_work_person, "field 'rv_work_person'", RecyclerView.class);
    target.ll_monitor_person = Utils.findRequiredViewAsType(source, R.id.ll_monitor_person, "field 'll_monitor_person'", LinearLayout.class);
    target.tv_monitor_person_des = Utils.findRequiredViewAsType(source, R.id.tv_monitor_person_des, "field 'tv_monitor_person_des'", TextView.class);
    target.rv_monitor_person = Utils.findRequiredViewAsType(source, R.id.rv_monitor_person, "field 'rv_monitor_person'", RecyclerView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // The button is fetched once as a plain View, cast into the field, remembered, then given a
    // debouncing listener that drops a tap arriving right after another. Both buttons call the
    // same onClick, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    preStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btn_save_draft' and method 'onClick'");
    target.btn_save_draft = Utils.castView(view, R.id.btn_save_draft, "field 'btn_save_draft'", TextView.class);
    saveDraftView = view;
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
    LockListingFragment target = this.target;
    // Clearing target before nulling the fields means a second call throws here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
    target.ll_work_person = null;
    target.tv_work_person_des = null;
    target.rv_work_person = null;
    target.ll_monitor_person = null;
    target.tv_monitor_person_des = null;
    target.rv_monitor_person = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_save_draft = null;

    // Detaching the listeners releases the anonymous classes' reference to the fragment held by
    // the views.
    preStepView.setOnClickListener(null);
    preStepView = null;
    saveDraftView.setOnClickListener(null);
    saveDraftView = null;
  }
}
