/*
 * Looks up the views of the danger-ledger add/edit screen and stores them in the activity's
 * fields, then hangs a debouncing click listener on the nine clickable ones, each forwarding to
 * target.viewClick. The one-argument constructor searches from the activity window's decor view,
 * so the activity must already have set its layout. A missing id or a view of the wrong class
 * makes the Utils lookups throw. Each clickable view is also kept in a private field so that
 * unbind can detach its listener after the activity's own fields have been nulled. unbind may run
 * only once; a second call throws.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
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
 * Binds the views of AddOrEditDangerLedgerActivity that the activity looks up and routes their clicks to its click handler.
 */
public class AddOrEditDangerLedgerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, and that null is the check that
   * rejects a second unbind.
   */
  private AddOrEditDangerLedgerActivity target;

  /**
   * This and the following view fields keep the views that carry listeners, so unbind can still
   * reach them after it has nulled the activity's fields.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewLlDangerLevel;

  private View viewLlMonitor;

  private View viewLlResponseDepartment;

  private View viewLlResponsePeople;

  private View viewLlDelete;

  /**
   * btn_pre_step and btn_next_step get no activity field, so this field and viewBtnNextStep are
   * the only references the binding holds to those buttons.
   */
  private View viewBtnPreStep;

  private View viewBtnNextStep;

  @UiThread
  public AddOrEditDangerLedgerActivity_ViewBinding(AddOrEditDangerLedgerActivity target) {
    // The decor view holds the whole window, so every R.id below is searched from the root.
    // Calling this before the content view is set makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditDangerLedgerActivity_ViewBinding(final AddOrEditDangerLedgerActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when the id is absent. The same find,
    // cast, store and listen sequence repeats for every clickable view below.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    // castView throws if the found view is not an ImageView, so the layout must keep iv_left as
    // that class.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap reaches
    // viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same viewClick, which has to tell the sources apart by the
        // id of p0.
        target.viewClick(p0);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'viewClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.et_danger_num = Utils.findRequiredViewAsType(source, R.id.et_danger_num, "field 'et_danger_num'", EditText.class);
    target.tv_danger_num_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_num_des, "field 'tv_danger_num_des'", TextView.class);
    target.et_danger_name = Utils.findRequiredViewAsType(source, R.id.et_danger_name, "field 'et_danger_name'", EditText.class);
    target.tv_danger_name = Utils.findRequiredViewAsType(source, R.id.tv_danger_name, "field 'tv_danger_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_danger_level, "field 'll_danger_level' and method 'viewClick'");
    target.ll_danger_level = Utils.castView(view, R.id.ll_danger_level, "field 'll_danger_level'", LinearLayout.class);
    viewLlDangerLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_danger_level = Utils.findRequiredViewAsType(source, R.id.tv_danger_level, "field 'tv_danger_level'", TextView.class);
    target.iv_danger_level = Utils.findRequiredViewAsType(source, R.id.iv_danger_level, "field 'iv_danger_level'", ImageView.class);
    target.tv_danger_level_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_level_des, "field 'tv_danger_level_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_monitor, "field 'll_monitor' and method 'viewClick'");
    target.ll_monitor = Utils.castView(view, R.id.ll_monitor, "field 'll_monitor'", LinearLayout.class);
    viewLlMonitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_monitor = Utils.findRequiredViewAsType(source, R.id.tv_monitor, "field 'tv_monitor'", TextView.class);
    target.iv_monitor = Utils.findRequiredViewAsType(source, R.id.iv_monitor, "field 'iv_monitor'", ImageView.class);
    target.tv_monitor_des = Utils.findRequiredViewAsType(source, R.id.tv_monitor_des, "field 'tv_monitor_des'", TextView.class);
    target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
    target.tv_area_des = Utils.findRequiredViewAsType(source, R.id.tv_area_des, "field 'tv_area_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_response_department, "field 'll_response_department' and method 'viewClick'");
    target.ll_response_department = Utils.castView(view, R.id.ll_response_department, "field 'll_response_department'", LinearLayout.class);
    viewLlResponseDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_response_department = Utils.findRequiredViewAsType(source, R.id.tv_response_department, "field 'tv_response_department'", TextView.class);
    target.iv_response_department = Utils.findRequiredViewAsType(source, R.id.iv_response_department, "field 'iv_response_department'", ImageView.class);
    target.tv_response_department_des = Utils.findRequiredViewAsType(source, R.id.tv_response_department_des, "field 'tv_response_department_des'", TextView.class);
    // The response-people texts are bound before their ll_response_people row. Order does not
    // matter here because each lookup searches source independently.
    target.tv_response_people = Utils.findRequiredViewAsType(source, R.id.tv_response_people, "field 'tv_response_people'", TextView.class);
    target.iv_response_people = Utils.findRequiredViewAsType(source, R.id.iv_response_people, "field 'iv_response_people'", ImageView.class);
    target.tv_response_people_des = Utils.findRequiredViewAsType(source, R.id.tv_response_people_des, "field 'tv_response_people_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_response_people, "field 'll_response_people' and method 'viewClick'");
    target.ll_response_people = Utils.castView(view, R.id.ll_response_people, "field 'll_response_people'", LinearLayout.class);
    viewLlResponsePeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.et_danger = Utils.findRequiredViewAsType(source, R.id.et_danger, "field 'et_danger'", EditText.class);
    target.tv_danger_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_des, "field 'tv_danger_des'", TextView.class);
    target.ll_danger_des = Utils.findRequiredViewAsType(source, R.id.ll_danger_des, "field 'll_danger_des'", LinearLayout.class);
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'viewClick'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    viewLlDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // This button has no activity field, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "method 'viewClick'");
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'viewClick'");
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditDangerLedgerActivity target = this.target;
    // target doubles as the "bound" flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work makes any later call fail at the check above.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding. Any code in
    // the activity that touches these fields later sees null.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.et_danger_num = null;
    target.tv_danger_num_des = null;
    target.et_danger_name = null;
    target.tv_danger_name = null;
    target.ll_danger_level = null;
    target.tv_danger_level = null;
    target.iv_danger_level = null;
    target.tv_danger_level_des = null;
    target.ll_monitor = null;
    target.tv_monitor = null;
    target.iv_monitor = null;
    target.tv_monitor_des = null;
    target.et_area = null;
    target.tv_area_des = null;
    target.ll_response_department = null;
    target.tv_response_department = null;
    target.iv_response_department = null;
    target.tv_response_department_des = null;
    target.tv_response_people = null;
    target.iv_response_people = null;
    target.tv_response_people_des = null;
    target.ll_response_people = null;
    target.et_danger = null;
    target.tv_danger_des = null;
    target.ll_danger_des = null;
    target.rv_view = null;
    target.ll_next_step = null;
    target.ll_delete = null;

    // Each anonymous listener captures the final target, so removing the listeners releases the
    // activity from the views as well.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLlDangerLevel.setOnClickListener(null);
    viewLlDangerLevel = null;
    viewLlMonitor.setOnClickListener(null);
    viewLlMonitor = null;
    viewLlResponseDepartment.setOnClickListener(null);
    viewLlResponseDepartment = null;
    viewLlResponsePeople.setOnClickListener(null);
    viewLlResponsePeople = null;
    viewLlDelete.setOnClickListener(null);
    viewLlDelete = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
