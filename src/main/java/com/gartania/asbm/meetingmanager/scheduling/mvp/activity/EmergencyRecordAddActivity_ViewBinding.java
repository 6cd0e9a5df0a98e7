/*
 * Connects the activity's views by id: each required view is looked up in the given root, cast and
 * stored in the activity's fields, and clicks on five of them go to the activity's single onClick.
 * unbind reverses this by clearing those fields and listeners, and it can succeed only once per
 * binding.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Keeps the activity and each clickable view so that unbind can later remove their listeners.
 */
public class EmergencyRecordAddActivity_ViewBinding implements Unbinder {
  private EmergencyRecordAddActivity target;

  private View viewIvLeft;

  private View viewTvRecordLogin;

  private View viewTvRecordResult;

  private View viewTvFileUpload;

  private View viewTvSaveTraining;

  @UiThread
  public EmergencyRecordAddActivity_ViewBinding(EmergencyRecordAddActivity target) {
    // This form binds against the window's decor view, so the activity's layout has to be set
    // before it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyRecordAddActivity_ViewBinding(final EmergencyRecordAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error with this description when the id is not in the layout, so
    // every id bound here must exist in it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before it calls doClick,
    // which forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_record_type, "field 'tvType'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_record_name, "field 'etName'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'tvName'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_tag_type, "field 'ivType'", ImageView.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_result, "field 'tvResult' and method 'onClick'");
    target.tvResult = Utils.castView(view, R.id.tv_record_result, "field 'tvResult'", TextView.class);
    viewTvRecordResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_record_login, "field 'tvLogin'", TextView.class);
    viewTvRecordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The upload and save buttons have no field on the activity, so only their view is kept here
    // for removing the listener.
    view = Utils.findRequiredView(source, R.id.tv_file_upload, "method 'onClick'");
    viewTvFileUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_training, "method 'onClick'");
    viewTvSaveTraining = view;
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
    EmergencyRecordAddActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvType = null;
    target.etName = null;
    target.tvName = null;
    target.ivType = null;
    target.rlRecord = null;
    target.tvResult = null;
    target.tvLogin = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRecordResult.setOnClickListener(null);
    viewTvRecordResult = null;
    viewTvRecordLogin.setOnClickListener(null);
    viewTvRecordLogin = null;
    viewTvFileUpload.setOnClickListener(null);
    viewTvFileUpload = null;
    viewTvSaveTraining.setOnClickListener(null);
    viewTvSaveTraining = null;
  }
}
