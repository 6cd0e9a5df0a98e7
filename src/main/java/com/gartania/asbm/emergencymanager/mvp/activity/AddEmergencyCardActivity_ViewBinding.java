/*
 * Binds AddEmergencyCardActivity's views to its fields and routes nine clickable views to the
 * activity's single onClick(View). The constructor looks up each view by id in the source view,
 * and it throws if a required view is missing or has the wrong type. unbind reverses this: it
 * nulls every bound field and detaches every listener, and it may run only once per binding.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of AddEmergencyCardActivity and routes the clicks it declares, in the form of the other
 * _ViewBinding classes.
 */
public class AddEmergencyCardActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
   */
  private AddEmergencyCardActivity target;

  /**
   * References kept only so that unbind can detach the listeners from the clickable views.
   */
  private View viewIvLeft;
  private View viewTvCancel;
  private View viewTvDelete;
  private View viewTvSubmit;
  private View viewRlJobName;
  private View viewLlContact;
  private View viewLlTufaShijian;
  private View viewLlYingjiCuoshi;
  private View viewRlHappen;

  @UiThread
  public AddEmergencyCardActivity_ViewBinding(AddEmergencyCardActivity target) {
    // Binds against the window's decor view, so every id below must exist in the activity's
    // content once the layout has been set. Before that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmergencyCardActivity_ViewBinding(AddEmergencyCardActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception raised if the id is missing, to name
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Every clickable view passes to the same target.onClick. The activity must therefore tell the
    // views apart by v's id. The debouncing listener drops rapid repeated clicks, so a double tap
    // on submit or delete produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound this way are looked up and cast in one step. They get no listener.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The button row is bound as a plain field. Showing or hiding it is left to the activity.
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_name, "field 'rl_job_name' and method 'onClick'");
    target.rl_job_name = Utils.castView(view, R.id.rl_job_name, "field 'rl_job_name'", RelativeLayout.class);
    viewRlJobName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'll_contact' and method 'onClick'");
    // ll_contact is cast to RelativeLayout. If the layout declares another view type at this id,
    // the cast fails when binding runs.
    target.ll_contact = Utils.castView(view, R.id.ll_contact, "field 'll_contact'", RelativeLayout.class);
    viewLlContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jobArrowRight = Utils.findRequiredViewAsType(source, R.id.job_arrow_right, "field 'jobArrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tufa_shijian, "field 'll_tufa_shijian' and method 'onClick'");
    // ll_tufa_shijian is also cast to RelativeLayout, and it throws under the same rule.
    target.ll_tufa_shijian = Utils.castView(view, R.id.ll_tufa_shijian, "field 'll_tufa_shijian'", RelativeLayout.class);
    viewLlTufaShijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingji_cuoshi, "field 'llYingjiCuoshi' and method 'onClick'");
    target.llYingjiCuoshi = Utils.castView(view, R.id.ll_yingji_cuoshi, "field 'llYingjiCuoshi'", RelativeLayout.class);
    viewLlYingjiCuoshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yingjiArrowRight = Utils.findRequiredViewAsType(source, R.id.yingji_arrow_right, "field 'yingjiArrowRight'", ImageView.class);
    target.tvMeasureContent = Utils.findRequiredViewAsType(source, R.id.tv_measure_content, "field 'tvMeasureContent'", TextView.class);
    // The last of the nine clickable views; the remaining lookups only fill fields.
    view = Utils.findRequiredView(source, R.id.rl_happen, "field 'rl_happen' and method 'onClick'");
    target.rl_happen = Utils.castView(view, R.id.rl_happen, "field 'rl_happen'", RelativeLayout.class);
    viewRlHappen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_happen = Utils.findRequiredViewAsType(source, R.id.tv_happen, "field 'tv_happen'", TextView.class);
    target.rl_ascription = Utils.findRequiredViewAsType(source, R.id.rl_ascription, "field 'rl_ascription'", RelativeLayout.class);
    target.tv_ascription_des = Utils.findRequiredViewAsType(source, R.id.tv_ascription_des, "field 'tv_ascription_des'", TextView.class);
    target.tv_job_riskName = Utils.findRequiredViewAsType(source, R.id.tv_job_riskName, "field 'tv_job_riskName'", TextView.class);
    target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    target.ll_photo_parent = Utils.findRequiredViewAsType(source, R.id.ll_photo_parent, "field 'll_photo_parent'", RelativeLayout.class);
    target.tv_tufa_shijian = Utils.findRequiredViewAsType(source, R.id.tv_tufa_shijian, "field 'tv_tufa_shijian'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    // The photo list is bound as a RecyclerView. Setting its adapter and layout manager happens in
    // the activity, not here.
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local variable first, so the fields can still be cleared after
    // this.target is nulled.
    AddEmergencyCardActivity target = this.target;
    // A second unbind finds the target already null and throws, rather than touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding view references after unbind; any use
    // of these fields afterwards will see null.
    target.ivLeft = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.tv_cancel = null;
    target.tv_delete = null;
    target.llButton = null;
    target.tv_submit = null;
    target.rl_job_name = null;
    target.tvJobName = null;
    target.ll_contact = null;
    target.jobArrowRight = null;
    target.ll_tufa_shijian = null;
    target.llYingjiCuoshi = null;
    target.yingjiArrowRight = null;
    target.tvMeasureContent = null;
    target.rl_happen = null;
    target.tv_happen = null;
    target.rl_ascription = null;
    target.tv_ascription_des = null;
    target.tv_job_riskName = null;
    target.tv_photo = null;
    target.ll_photo_parent = null;
    target.tv_tufa_shijian = null;
    target.tv_contact = null;
    target.rv_photo = null;

    // Each clickable view loses its listener, which also drops that listener's reference to the
    // activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewRlJobName.setOnClickListener(null);
    viewRlJobName = null;
    viewLlContact.setOnClickListener(null);
    viewLlContact = null;
    viewLlTufaShijian.setOnClickListener(null);
    viewLlTufaShijian = null;
    viewLlYingjiCuoshi.setOnClickListener(null);
    viewLlYingjiCuoshi = null;
    viewRlHappen.setOnClickListener(null);
    viewRlHappen = null;
  }
}
