/*
 * Binds the header, the four picker rows and the previous and next step buttons into the
 * activity's fields. Every clickable view gets a debounced listener that calls the activity's
 * onClick with the clicked view, so the activity must tell them apart by id. The clickable views
 * are also kept here so unbind can detach their listeners after the activity's fields are cleared;
 * unbind may run only once.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

/**
 * Binds the views of AddOrEditAlarmHandlerActivity that the activity looks up and routes their clicks to its click handler.
 */
public class AddOrEditAlarmHandlerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null here makes any later unbind throw.
   */
  private AddOrEditAlarmHandlerActivity target;

  /**
   * Each of these seven holds a clickable view so its listener can be removed after the activity's
   * matching field is cleared.
   */
  private View viewIvLeft;

  private View viewRlHandleObject;

  private View viewRlStartTime;

  private View viewRlEndTime;

  private View viewRlHandleDepartment;

  private View viewBtnPreStep;

  private View viewBtnNextStep;

  @UiThread
  public AddOrEditAlarmHandlerActivity_ViewBinding(AddOrEditAlarmHandlerActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks every id up under source, so source must contain the whole layout.
   */
  @UiThread
  public AddOrEditAlarmHandlerActivity_ViewBinding(final AddOrEditAlarmHandlerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is missing, so
    // an incomplete layout fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView throws with the given description when the found view is not of the expected class,
    // for example a Button where an ImageView is expected.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Debounced, so a rapid double tap on the back arrow reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_handle_object, "field 'rl_handle_object' and method 'onClick'");
    target.rl_handle_object = Utils.castView(view, R.id.rl_handle_object, "field 'rl_handle_object'", RelativeLayout.class);
    viewRlHandleObject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_handler_person = Utils.findRequiredViewAsType(source, R.id.tv_handler_person, "field 'tv_handler_person'", TextView.class);
    target.tv_handle_object = Utils.findRequiredViewAsType(source, R.id.tv_handle_object, "field 'tv_handle_object'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rl_start_time' and method 'onClick'");
    target.rl_start_time = Utils.castView(view, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
    viewRlStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    // Unlike ivLeft, ivRight gets no listener here.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rl_end_time' and method 'onClick'");
    target.rl_end_time = Utils.castView(view, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_handle_department, "field 'rl_handle_department' and method 'onClick'");
    target.rl_handle_department = Utils.castView(view, R.id.rl_handle_department, "field 'rl_handle_department'", RelativeLayout.class);
    viewRlHandleDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_handler_area = Utils.findRequiredViewAsType(source, R.id.tv_handler_area, "field 'tv_handler_area'", TextView.class);
    target.tv_handle_department = Utils.findRequiredViewAsType(source, R.id.tv_handle_department, "field 'tv_handle_department'", TextView.class);
    // Both step buttons are bound as TextView and share the single onClick route with the picker
    // rows.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditAlarmHandlerActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding the views once unbound.
    target.ivLeft = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.rl_handle_object = null;
    target.tv_handler_person = null;
    target.tv_handle_object = null;
    target.rl_start_time = null;
    target.tv_start_time = null;
    target.ivRight = null;
    target.rl_end_time = null;
    target.tv_end_time = null;
    target.rl_handle_department = null;
    target.tv_handler_area = null;
    target.tv_handle_department = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;
    target.ll_next_step = null;

    // Listeners are removed through the views kept here because the activity's fields are already
    // null; each listener holds the activity through target until it is detached.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewRlHandleObject.setOnClickListener(null);
    viewRlHandleObject = null;
    viewRlStartTime.setOnClickListener(null);
    viewRlStartTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewRlHandleDepartment.setOnClickListener(null);
    viewRlHandleDepartment = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
