/*
 * Wires the inflated layout of ImportsAndExportsFragment into that fragment's fields and routes
 * its clicks, using ButterKnife's Utils lookups. The constructor finds each required view by id,
 * casts it to its widget type and assigns it to the fragment. Six of those views also get a
 * DebouncingOnClickListener that forwards to target.viewClick: the three selector rows, the
 * continue-add button, the previous-step button and the confirm button. The same six views are
 * kept in this object's own fields so that unbind can detach their listeners later. unbind must
 * follow the constructor exactly once; it nulls every fragment field and stored view set here, and
 * a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.imports;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * A null target marks the binding as already released. unbind checks this before touching any
 * field.
 */
public class ImportsAndExportsFragment_ViewBinding implements Unbinder {
  private ImportsAndExportsFragment target;

  /**
   * These hold only the views that carry click listeners, so unbind can clear those listeners.
   * Views bound purely as fields need no such reference here.
   */
  private View changeTypeView;
  private View importAndExportTypeView;
  private View changeTimeView;
  private View continueAddView;
  private View preStepView;
  private View confirmView;

  /**
   * Must run on the UI thread. Each findRequiredView call throws if the id is absent from view,
   * and its description string names the field in the message. castView throws the same way if the
   * widget type does not match, so the layout must contain every id below with the matching type.
   */
  @UiThread
  public ImportsAndExportsFragment_ViewBinding(final ImportsAndExportsFragment target, View view) {
    this.target = target;

    // The lookup and the cast are separate steps for clickable views because the same View
    // instance is needed both for the typed field and for the listener.
    View changeTypeRoot = Utils.findRequiredView(view, R.id.ll_change_type, "field 'll_change_type' and method 'viewClick'");
    target.ll_change_type = Utils.castView(changeTypeRoot, R.id.ll_change_type, "field 'll_change_type'", LinearLayout.class);
    changeTypeView = changeTypeRoot;
    // The debouncing listener drops further taps until the current one has been handled. All six
    // listeners call the same viewClick and pass the tapped view, so that method has to branch on
    // the view's id.
    changeTypeRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClick(view);
      }
    });
    target.tv_change_type_des = Utils.findRequiredViewAsType(view, R.id.tv_change_type_des, "field 'tv_change_type_des'", TextView.class);
    target.tv_change_type = Utils.findRequiredViewAsType(view, R.id.tv_change_type, "field 'tv_change_type'", TextView.class);

    View importAndExportTypeRoot = Utils.findRequiredView(view, R.id.ll_import_and_export_type, "field 'll_import_and_export_type' and method 'viewClick'");
    target.ll_import_and_export_type = Utils.castView(importAndExportTypeRoot, R.id.ll_import_and_export_type, "field 'll_import_and_export_type'", LinearLayout.class);
    importAndExportTypeView = importAndExportTypeRoot;
    importAndExportTypeRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClick(view);
      }
    });
    target.tv_import_and_export_type_des = Utils.findRequiredViewAsType(view, R.id.tv_import_and_export_type_des, "field 'tv_import_and_export_type_des'", TextView.class);
    target.tv_import_and_export_type = Utils.findRequiredViewAsType(view, R.id.tv_import_and_export_type, "field 'tv_import_and_export_type'", TextView.class);

    View changeTimeRoot = Utils.findRequiredView(view, R.id.ll_change_time, "field 'll_change_time' and method 'viewClick'");
    target.ll_change_time = Utils.castView(changeTimeRoot, R.id.ll_change_time, "field 'll_change_time'", LinearLayout.class);
    changeTimeView = changeTimeRoot;
    changeTimeRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClick(view);
      }
    });
    target.tv_change_time_des = Utils.findRequiredViewAsType(view, R.id.tv_change_time_des, "field 'tv_change_time_des'", TextView.class);
    target.tv_change_time = Utils.findRequiredViewAsType(view, R.id.tv_change_time, "field 'tv_change_time'", TextView.class);

    // From here the rows and inputs are bound as plain fields with no click handling.
    target.ll_original_monitor_people = Utils.findRequiredViewAsType(view, R.id.ll_original_monitor_people, "field 'll_original_monitor_people'", LinearLayout.class);
    target.tv_original_monitor_people_tag = Utils.findRequiredViewAsType(view, R.id.tv_original_monitor_people_tag, "field 'tv_original_monitor_people_tag'", TextView.class);
    target.tv_original_monitor_people_des = Utils.findRequiredViewAsType(view, R.id.tv_original_monitor_people_des, "field 'tv_original_monitor_people_des'", TextView.class);
    target.et_original_monitor_people = Utils.findRequiredViewAsType(view, R.id.et_original_monitor_people, "field 'et_original_monitor_people'", EditText.class);

    target.ll_tools_num = Utils.findRequiredViewAsType(view, R.id.ll_tools_num, "field 'll_tools_num'", LinearLayout.class);
    target.tv_tools_num_des = Utils.findRequiredViewAsType(view, R.id.tv_tools_num_des, "field 'tv_tools_num_des'", TextView.class);
    target.et_tools_num = Utils.findRequiredViewAsType(view, R.id.et_tools_num, "field 'et_tools_num'", EditText.class);

    target.ll_import_and_export_num = Utils.findRequiredViewAsType(view, R.id.ll_import_and_export_num, "field 'll_import_and_export_num'", LinearLayout.class);
    target.tv_import_and_export_num_tag = Utils.findRequiredViewAsType(view, R.id.tv_import_and_export_num_tag, "field 'tv_import_and_export_num_tag'", TextView.class);
    target.tv_import_and_export_num_des = Utils.findRequiredViewAsType(view, R.id.tv_import_and_export_num_des, "field 'tv_import_and_export_num_des'", TextView.class);
    target.et_import_and_export_num = Utils.findRequiredViewAsType(view, R.id.et_import_and_export_num, "field 'et_import_and_export_num'", EditText.class);

    target.tv_change_reason = Utils.findRequiredViewAsType(view, R.id.tv_change_reason, "field 'tv_change_reason'", TextView.class);
    target.et_change_reason = Utils.findRequiredViewAsType(view, R.id.et_change_reason, "field 'et_change_reason'", EditText.class);

    // Both RecyclerViews are only located here. Their layout managers and adapters are not set by
    // this binding.
    target.rv_view = Utils.findRequiredViewAsType(view, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.tv_work_person_des = Utils.findRequiredViewAsType(view, R.id.tv_work_person_des, "field 'tv_work_person_des'", TextView.class);
    target.rv_work_person = Utils.findRequiredViewAsType(view, R.id.rv_work_person, "field 'rv_work_person'", RecyclerView.class);

    target.ll_continue_add_question = Utils.findRequiredViewAsType(view, R.id.ll_continue_add_question, "field 'll_continue_add_question'", LinearLayout.class);
    // The widget at tv_continue_add must be a Button or a subclass, or castView throws.
    View continueAddRoot = Utils.findRequiredView(view, R.id.tv_continue_add, "field 'tv_continue_add' and method 'viewClick'");
    target.tv_continue_add = Utils.castView(continueAddRoot, R.id.tv_continue_add, "field 'tv_continue_add'", Button.class);
    continueAddView = continueAddRoot;
    continueAddRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClick(view);
      }
    });
    target.ll_save = Utils.findRequiredViewAsType(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);

    View preStepRoot = Utils.findRequiredView(view, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    target.btn_pre_step = Utils.castView(preStepRoot, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    preStepView = preStepRoot;
    preStepRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClick(view);
      }
    });

    View confirmRoot = Utils.findRequiredView(view, R.id.bt_confirm, "field 'bt_confirm' and method 'viewClick'");
    target.bt_confirm = Utils.castView(confirmRoot, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    confirmView = confirmRoot;
    confirmRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClick(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ImportsAndExportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the view hierarchy. Any later
    // access to them from the fragment sees null.
    target.ll_change_type = null;
    target.tv_change_type_des = null;
    target.tv_change_type = null;

    target.ll_import_and_export_type = null;
    target.tv_import_and_export_type_des = null;
    target.tv_import_and_export_type = null;

    target.ll_change_time = null;
    target.tv_change_time_des = null;
    target.tv_change_time = null;

    target.ll_original_monitor_people = null;
    target.tv_original_monitor_people_tag = null;
    target.tv_original_monitor_people_des = null;
    target.et_original_monitor_people = null;

    target.ll_tools_num = null;
    target.tv_tools_num_des = null;
    target.et_tools_num = null;

    target.ll_import_and_export_num = null;
    target.tv_import_and_export_num_tag = null;
    target.tv_import_and_export_num_des = null;
    target.et_import_and_export_num = null;

    target.tv_change_reason = null;
    target.et_change_reason = null;

    target.rv_view = null;
    target.tv_work_person_des = null;
    target.rv_work_person = null;

    target.ll_continue_add_question = null;
    target.tv_continue_add = null;
    target.ll_save = null;

    target.btn_pre_step = null;
    target.bt_confirm = null;

    // The anonymous listeners capture target. Removing them before the stored views are dropped
    // means the views no longer reach the fragment through them.
    changeTypeView.setOnClickListener(null);
    changeTypeView = null;
    importAndExportTypeView.setOnClickListener(null);
    importAndExportTypeView = null;
    changeTimeView.setOnClickListener(null);
    changeTimeView = null;
    continueAddView.setOnClickListener(null);
    continueAddView = null;
    preStepView.setOnClickListener(null);
    preStepView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
