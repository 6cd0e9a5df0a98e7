/*
 * Connects a PhysicalContentActivity to its layout. The constructor looks up each view by resource
 * id under a root view and stores it in the matching activity field. Six of those views (iv_right,
 * iv_left, tv_close, iv_sign, iv_enable, tv_inspection_line) also get a debouncing listener that
 * forwards the click to target.onClick. The binding keeps the activity and those six views so that
 * unbind can later null every activity field and detach the listeners. A binding supports one
 * unbind only: a second call throws because target is already null.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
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
 * Implements ButterKnife's Unbinder; unbind is the only place the field references set here are
 * released.
 */
public class PhysicalContentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written here. unbind sets it to null, and that null marks the
   * binding as already released.
   */
  private PhysicalContentActivity target;

  /**
   * These clickable views are kept apart from the activity's fields because unbind nulls those
   * fields before it removes the listeners. These references let it still reach each view
   * afterwards.
   */
  private View ivRightView;
  private View ivLeftView;
  private View tvCloseView;
  private View ivSignView;
  private View ivEnableView;
  private View tvInspectionLineView;

  @UiThread
  public PhysicalContentActivity_ViewBinding(PhysicalContentActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's view tree. If the content view has not been set yet, the first required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalContentActivity_ViewBinding(final PhysicalContentActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // TextView. The quoted string is used only in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views with a click handler are fetched untyped first, so the same instance can be cast into
    // the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable has run on
    // the main thread, so a rapid double tap reaches onClick once. All six views call the same
    // target.onClick, which has to tell the sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Row containers and their label and value TextViews are only stored here. Nothing in this
    // class sets their text or visibility.
    target.ll_responsible_task_name = Utils.findRequiredViewAsType(source, R.id.ll_responsible_task_name, "field 'll_responsible_task_name'", LinearLayout.class);
    target.tv_responsible_task_name_des = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_name_des, "field 'tv_responsible_task_name_des'", TextView.class);
    target.tv_responsible_task_name = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_name, "field 'tv_responsible_task_name'", TextView.class);
    target.ll_responsible_task_entry = Utils.findRequiredViewAsType(source, R.id.ll_responsible_task_entry, "field 'll_responsible_task_entry'", LinearLayout.class);
    target.tv_responsible_task_entry_des = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_entry_des, "field 'tv_responsible_task_entry_des'", TextView.class);
    target.tv_responsible_task_entry = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_entry, "field 'tv_responsible_task_entry'", TextView.class);
    target.rv_post = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rv_post'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    // tv_close is stored without castView because the activity field takes the untyped View
    // directly, so any view class under this id is accepted.
    target.tvClose = view;
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_physical_name = Utils.findRequiredViewAsType(source, R.id.tv_physical_name, "field 'tv_physical_name'", TextView.class);
    target.iv_card_type = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'iv_card_type'", ImageView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ll_response_department = Utils.findRequiredViewAsType(source, R.id.ll_response_department, "field 'll_response_department'", LinearLayout.class);
    target.tv_department_name_des = Utils.findRequiredViewAsType(source, R.id.tv_department_name_des, "field 'tv_department_name_des'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.ll_response_person = Utils.findRequiredViewAsType(source, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
    target.tv_response_people_des = Utils.findRequiredViewAsType(source, R.id.tv_response_people_des, "field 'tv_response_people_des'", TextView.class);
    target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
    target.ll_devices = Utils.findRequiredViewAsType(source, R.id.ll_devices, "field 'll_devices'", LinearLayout.class);
    target.tv_shebei = Utils.findRequiredViewAsType(source, R.id.tv_shebei, "field 'tv_shebei'", TextView.class);
    target.tv_shebeileft = Utils.findRequiredViewAsType(source, R.id.tv_shebeileft, "field 'tv_shebeileft'", TextView.class);
    target.ll_tibao_people = Utils.findRequiredViewAsType(source, R.id.ll_tibao_people, "field 'll_tibao_people'", LinearLayout.class);
    target.tv_tibao_people = Utils.findRequiredViewAsType(source, R.id.tv_tibao_people, "field 'tv_tibao_people'", TextView.class);
    target.ll_tibao = Utils.findRequiredViewAsType(source, R.id.ll_tibao, "field 'll_tibao'", LinearLayout.class);
    target.tv_tibao_time = Utils.findRequiredViewAsType(source, R.id.tv_tibao_time, "field 'tv_tibao_time'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.ll_attribution_risk_point = Utils.findRequiredViewAsType(source, R.id.ll_attribution_risk_point, "field 'll_attribution_risk_point'", LinearLayout.class);
    target.tv_attribution_risk_point = Utils.findRequiredViewAsType(source, R.id.tv_attribution_risk_point, "field 'tv_attribution_risk_point'", TextView.class);
    target.ll_analysis_unit = Utils.findRequiredViewAsType(source, R.id.ll_analysis_unit, "field 'll_analysis_unit'", LinearLayout.class);
    target.tv_analysis_unit = Utils.findRequiredViewAsType(source, R.id.tv_analysis_unit, "field 'tv_analysis_unit'", TextView.class);
    target.ll_manager_object = Utils.findRequiredViewAsType(source, R.id.ll_manager_object, "field 'll_manager_object'", LinearLayout.class);
    target.tv_manager_object_des = Utils.findRequiredViewAsType(source, R.id.tv_manager_object_des, "field 'tv_manager_object_des'", TextView.class);
    target.tv_manager_object = Utils.findRequiredViewAsType(source, R.id.tv_manager_object, "field 'tv_manager_object'", TextView.class);
    target.tv_risk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tv_risk'", TextView.class);
    target.tv_risk_tag = Utils.findRequiredViewAsType(source, R.id.tv_risk_tag, "field 'tv_risk_tag'", TextView.class);
    target.ll_manager_measures = Utils.findRequiredViewAsType(source, R.id.ll_manager_measures, "field 'll_manager_measures'", LinearLayout.class);
    target.tv_manager_measures = Utils.findRequiredViewAsType(source, R.id.tv_manager_measures, "field 'tv_manager_measures'", TextView.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    // Same pattern as iv_right: iv_sign is cast to ImageView for the field, and its raw view is
    // kept in ivSignView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'iv_sign' and method 'onClick'");
    target.iv_sign = Utils.castView(view, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    ivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the RecyclerView is located here; no adapter or layout manager is set in this class.
    target.rv_sign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);
    target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.tv_sign_des = Utils.findRequiredViewAsType(source, R.id.tv_sign_des, "field 'tv_sign_des'", TextView.class);
    target.ll_nfc = Utils.findRequiredViewAsType(source, R.id.ll_nfc, "field 'll_nfc'", LinearLayout.class);
    target.tv_nfc = Utils.findRequiredViewAsType(source, R.id.tv_nfc, "field 'tv_nfc'", TextView.class);
    target.tv_cycle_name = Utils.findRequiredViewAsType(source, R.id.tv_cycle_name, "field 'tv_cycle_name'", TextView.class);
    target.rv_devices_temperature = Utils.findRequiredViewAsType(source, R.id.rv_devices_temperature, "field 'rv_devices_temperature'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_enable, "field 'iv_enable' and method 'onClick'");
    target.iv_enable = Utils.castView(view, R.id.iv_enable, "field 'iv_enable'", ImageView.class);
    ivEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last of the six clickable views. Adding another clickable id takes the same steps: find it,
    // keep the view in a field of this class, attach the listener, and release both in unbind.
    view = Utils.findRequiredView(source, R.id.tv_inspection_line, "field 'tv_inspection_line' and method 'onClick'");
    target.tv_inspection_line = Utils.castView(view, R.id.tv_inspection_line, "field 'tv_inspection_line'", TextView.class);
    tvInspectionLineView = view;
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
    // Reads target into a local before clearing the field, so the rest of the method can still
    // write the activity's fields.
    PhysicalContentActivity target = this.target;
    // The first call nulls target, so a repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity stops pointing at the views. Each
    // field the constructor writes needs a matching line here.
    target.tvTitle = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.ll_responsible_task_name = null;
    target.tv_responsible_task_name_des = null;
    target.tv_responsible_task_name = null;
    target.ll_responsible_task_entry = null;
    target.tv_responsible_task_entry_des = null;
    target.tv_responsible_task_entry = null;
    target.rv_post = null;
    target.tvClose = null;
    target.tv_physical_name = null;
    target.iv_card_type = null;
    target.tv_data = null;
    target.tvCompanyName = null;
    target.ll_response_department = null;
    target.tv_department_name_des = null;
    target.tvJob = null;
    target.ll_response_person = null;
    target.tv_response_people_des = null;
    target.tv_response_person = null;
    target.ll_devices = null;
    target.tv_shebei = null;
    target.tv_shebeileft = null;
    target.ll_tibao_people = null;
    target.tv_tibao_people = null;
    target.ll_tibao = null;
    target.tv_tibao_time = null;
    target.tv_update_time = null;
    target.ll_company = null;
    target.ll_attribution_risk_point = null;
    target.tv_attribution_risk_point = null;
    target.ll_analysis_unit = null;
    target.tv_analysis_unit = null;
    target.ll_manager_object = null;
    target.tv_manager_object_des = null;
    target.tv_manager_object = null;
    target.tv_risk = null;
    target.tv_risk_tag = null;
    target.ll_manager_measures = null;
    target.tv_manager_measures = null;
    target.ll_sign = null;
    target.rl_sign = null;
    target.iv_sign = null;
    target.rv_sign = null;
    target.tv_photo = null;
    target.rv_view = null;
    target.tv_sign_des = null;
    target.ll_nfc = null;
    target.tv_nfc = null;
    target.tv_cycle_name = null;
    target.rv_devices_temperature = null;
    target.iv_enable = null;
    target.tv_inspection_line = null;

    // Removes each listener, then drops the view. The listeners capture the activity, so leaving
    // them attached would keep the activity reachable from the views. No null checks are needed
    // because a constructed binding has assigned all six.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    ivEnableView.setOnClickListener(null);
    ivEnableView = null;
    tvInspectionLineView.setOnClickListener(null);
    tvInspectionLineView = null;
  }
}
