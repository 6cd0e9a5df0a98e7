/*
 * Connects ClassMeetingCheckAddOrEdit to its layout: it looks up each annotated view by id, stores
 * it in the activity's public fields, and sends clicks on the back icon and the save button to the
 * activity's onClick through debouncing listeners. unbind reverses this by clearing the fields and
 * detaching both listeners. A second unbind call throws.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ClassMeetingCheckAddOrEdit_ViewBinding implements Unbinder {
  private ClassMeetingCheckAddOrEdit target;

  /**
   * Both click views are kept so unbind can detach their listeners; the save button has no field
   * of its own on the activity.
   */
  private View ivLeftView;

  private View saveView;

  @UiThread
  public ClassMeetingCheckAddOrEdit_ViewBinding(ClassMeetingCheckAddOrEdit target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMeetingCheckAddOrEdit_ViewBinding(final ClassMeetingCheckAddOrEdit target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.checkContent = Utils.findRequiredViewAsType(source, R.id.et_check_content, "field 'checkContent'", EditText.class);
    target.checkSelect = Utils.findRequiredViewAsType(source, R.id.et_check_select, "field 'checkSelect'", EditText.class);
    // The save button is only looked up for its click listener and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_check_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMeetingCheckAddOrEdit target = this.target;
    // The target is cleared before the views are released, so calling unbind twice fails at this
    // check instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.checkContent = null;
    target.checkSelect = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are already
    // null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
