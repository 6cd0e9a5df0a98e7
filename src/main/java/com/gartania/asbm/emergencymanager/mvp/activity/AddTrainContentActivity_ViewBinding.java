/*
 * Connects an AddTrainContentActivity to the views of its layout and later releases them. The
 * constructor looks up each required view under a root view and stores it in the matching field of
 * the activity. For seven clickable views it also installs a listener that forwards the click to
 * the activity's single onClick method. Those seven views are also kept in fields of this object
 * so that unbind can later remove their listeners. unbind must be called at most once, after
 * binding, and it clears every field the constructor filled so the activity no longer holds the
 * views.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.Button;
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

public class AddTrainContentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private AddTrainContentActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back image. The same holds for the
   * six view fields below.
   */
  private View ivLeftView;

  private View tvRightView;

  private View performClassView;

  private View performDepartmentView;

  private View addQuestionView;

  private View cancelView;

  private View saveView;

  /**
   * Uses the window's decor view as the search root, so every id must be present somewhere in the
   * activity's current view hierarchy. Call this only after the content view is set.
   */
  @UiThread
  public AddTrainContentActivity_ViewBinding(AddTrainContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id not found under source, or found with an incompatible type, makes the lookup throw an
   * exception whose message names the field. A layout edit that drops one of these ids therefore
   * breaks binding when the screen opens, rather than leaving a null field.
   */
  @UiThread
  public AddTrainContentActivity_ViewBinding(final AddTrainContentActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method because this view serves both. It
    // appears only in the failure message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // All seven clickable views route to the same target.onClick, so the activity must tell them
    // apart by the clicked view's id. The debouncing listener ignores further clicks on any
    // debounced view until the main thread has run the re-enable step posted by the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are fetched and type-checked in one call, since no separate
    // reference to them is needed here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emergency_plan_perform_class, "field 'll_emergency_plan_perform_class' and method 'onClick'");
    target.ll_emergency_plan_perform_class = Utils.castView(view, R.id.ll_emergency_plan_perform_class, "field 'll_emergency_plan_perform_class'", LinearLayout.class);
    performClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_emergency_plan_perform_class_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_class_tag, "field 'tv_emergency_plan_perform_class_tag'", TextView.class);
    target.tv_emergency_plan_perform_class_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_class_des, "field 'tv_emergency_plan_perform_class_des'", TextView.class);
    target.tv_emergency_plan_perform_class = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_class, "field 'tv_emergency_plan_perform_class'", TextView.class);
    target.iv_emergency_plan_perform_class = Utils.findRequiredViewAsType(source, R.id.iv_emergency_plan_perform_class, "field 'iv_emergency_plan_perform_class'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_emergency_plan_perform_department, "field 'll_emergency_plan_perform_department' and method 'onClick'");
    target.ll_emergency_plan_perform_department = Utils.castView(view, R.id.ll_emergency_plan_perform_department, "field 'll_emergency_plan_perform_department'", LinearLayout.class);
    performDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_emergency_plan_perform_department_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_department_tag, "field 'tv_emergency_plan_perform_department_tag'", TextView.class);
    target.tv_emergency_plan_perform_department_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_department_des, "field 'tv_emergency_plan_perform_department_des'", TextView.class);
    target.tv_emergency_plan_perform_department = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_department, "field 'tv_emergency_plan_perform_department'", TextView.class);
    target.iv_emergency_plan_perform_department = Utils.findRequiredViewAsType(source, R.id.iv_emergency_plan_perform_department, "field 'iv_emergency_plan_perform_department'", ImageView.class);
    target.ll_emergency_plan_address = Utils.findRequiredViewAsType(source, R.id.ll_emergency_plan_address, "field 'll_emergency_plan_address'", LinearLayout.class);
    target.tv_emergency_plan_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_address_tag, "field 'tv_emergency_plan_address_tag'", TextView.class);
    target.tv_emergency_plan_address_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_address_des, "field 'tv_emergency_plan_address_des'", TextView.class);
    target.et_emergency_plan_address = Utils.findRequiredViewAsType(source, R.id.et_emergency_plan_address, "field 'et_emergency_plan_address'", EditText.class);
    target.ll_emergency_plan_name = Utils.findRequiredViewAsType(source, R.id.ll_emergency_plan_name, "field 'll_emergency_plan_name'", LinearLayout.class);
    target.tv_emergency_plan_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_name_tag, "field 'tv_emergency_plan_name_tag'", TextView.class);
    target.tv_emergency_plan_name_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_name_des, "field 'tv_emergency_plan_name_des'", TextView.class);
    target.et_emergency_plan_name = Utils.findRequiredViewAsType(source, R.id.et_emergency_plan_name, "field 'et_emergency_plan_name'", EditText.class);
    target.ll_emergency_plan_des = Utils.findRequiredViewAsType(source, R.id.ll_emergency_plan_des, "field 'll_emergency_plan_des'", LinearLayout.class);
    target.tv_emergency_plan_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_des_tag, "field 'tv_emergency_plan_des_tag'", TextView.class);
    target.tv_emergency_plan_title = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_title, "field 'tv_emergency_plan_title'", TextView.class);
    target.et_emergency_plan_title = Utils.findRequiredViewAsType(source, R.id.et_emergency_plan_title, "field 'et_emergency_plan_title'", EditText.class);
    // The training list is bound only as a RecyclerView. Its adapter and layout manager are left
    // for the activity to set.
    target.rv_training_program = Utils.findRequiredViewAsType(source, R.id.rv_training_program, "field 'rv_training_program'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_question, "field 'll_add_question' and method 'onClick'");
    target.ll_add_question = Utils.castView(view, R.id.ll_add_question, "field 'll_add_question'", LinearLayout.class);
    addQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    // btn_cancel is cast to TextView while btn_save below is cast to Button. The cast only
    // requires the view to be an instance of the requested class.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTrainContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views. After this, any activity
    // code that reads these fields gets null.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.ll_emergency_plan_perform_class = null;
    target.tv_emergency_plan_perform_class_tag = null;
    target.tv_emergency_plan_perform_class_des = null;
    target.tv_emergency_plan_perform_class = null;
    target.iv_emergency_plan_perform_class = null;
    target.ll_emergency_plan_perform_department = null;
    target.tv_emergency_plan_perform_department_tag = null;
    target.tv_emergency_plan_perform_department_des = null;
    target.tv_emergency_plan_perform_department = null;
    target.iv_emergency_plan_perform_department = null;
    target.ll_emergency_plan_address = null;
    target.tv_emergency_plan_address_tag = null;
    target.tv_emergency_plan_address_des = null;
    target.et_emergency_plan_address = null;
    target.ll_emergency_plan_name = null;
    target.tv_emergency_plan_name_tag = null;
    target.tv_emergency_plan_name_des = null;
    target.et_emergency_plan_name = null;
    target.ll_emergency_plan_des = null;
    target.tv_emergency_plan_des_tag = null;
    target.tv_emergency_plan_title = null;
    target.et_emergency_plan_title = null;
    target.rv_training_program = null;
    target.ll_add_question = null;
    target.tv_add = null;
    target.ll_save = null;
    target.btn_cancel = null;
    target.btn_save = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, so the views
    // stop forwarding clicks to it. The stored view fields are then dropped too. Each field is
    // dereferenced without a null check, so this assumes the constructor completed.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    performClassView.setOnClickListener(null);
    performClassView = null;
    performDepartmentView.setOnClickListener(null);
    performDepartmentView = null;
    addQuestionView.setOnClickListener(null);
    addQuestionView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
