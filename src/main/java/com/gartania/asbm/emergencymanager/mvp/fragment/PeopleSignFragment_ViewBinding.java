/*
 * Binds PeopleSignFragment's view fields to views in the given layout using ButterKnife and routes
 * clicks on the cancel, upload and save controls to the fragment's onClick. The constructor looks
 * up each view by id; a missing view or one of the wrong type makes ButterKnife throw with the
 * field description given in the call. The three clickable views are kept so unbind can remove
 * their listeners. unbind nulls every bound field, may run only once, and throws on a second call.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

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

public class PeopleSignFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null in unbind, which is how a second unbind is detected.
   */
  private PeopleSignFragment target;

  /**
   * Kept only so unbind can detach the click listeners set in the constructor.
   */
  private View cancelButtonView;
  private View uploadButtonView;
  private View saveButtonView;

  @UiThread
  public PeopleSignFragment_ViewBinding(final PeopleSignFragment target, View source) {
    this.target = target;

    target.tv_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tv_unit_name'", TextView.class);
    target.tv_drill_content = Utils.findRequiredViewAsType(source, R.id.tv_drill_content, "field 'tv_drill_content'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.et_should = Utils.findRequiredViewAsType(source, R.id.et_should, "field 'et_should'", EditText.class);
    target.et_actual = Utils.findRequiredViewAsType(source, R.id.et_actual, "field 'et_actual'", EditText.class);
    target.et_leave = Utils.findRequiredViewAsType(source, R.id.et_leave, "field 'et_leave'", EditText.class);
    target.et_late = Utils.findRequiredViewAsType(source, R.id.et_late, "field 'et_late'", EditText.class);
    target.et_absent = Utils.findRequiredViewAsType(source, R.id.et_absent, "field 'et_absent'", EditText.class);
    target.rv_training_program = Utils.findRequiredViewAsType(source, R.id.rv_training_program, "field 'rv_training_program'", RecyclerView.class);
    target.tv_should_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_should_des_tag, "field 'tv_should_des_tag'", TextView.class);
    target.tv_actual_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_actual_des_tag, "field 'tv_actual_des_tag'", TextView.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    View view;
    // The description names both the field and the method, so a lookup failure message points at
    // both.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    cancelButtonView = view;
    // The debouncing listener drops a click that comes before it re-enables itself on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btn_upload' and method 'onClick'");
    // The upload control is cast to TextView, not Button; a view of any other type in the layout
    // fails the cast check here.
    target.btn_upload = Utils.castView(view, R.id.btn_upload, "field 'btn_upload'", TextView.class);
    uploadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_sing_tab_tag = Utils.findRequiredViewAsType(source, R.id.tv_sing_tab_tag, "field 'tv_sing_tab_tag'", TextView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.recyclerView_pic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerView_pic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleSignFragment target = this.target;
    // A second unbind, or unbind after the target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the bound check fails on any later call even if
    // this one throws part way.
    this.target = null;

    target.tv_unit_name = null;
    target.tv_drill_content = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.et_should = null;
    target.et_actual = null;
    target.et_leave = null;
    target.et_late = null;
    target.et_absent = null;
    target.rv_training_program = null;
    target.tv_should_des_tag = null;
    target.tv_actual_des_tag = null;
    target.ll_cancel = null;
    target.btn_cancel = null;
    target.ll_save = null;
    target.btn_upload = null;
    target.btn_save = null;
    target.tv_sing_tab_tag = null;
    target.ll_pic = null;
    target.recyclerView_pic = null;

    // The listeners hold the fragment through the final constructor parameter, so removing them is
    // what stops clicks reaching it after unbind.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
