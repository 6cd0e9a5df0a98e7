/*
 * Binds PhysicalExaminationContentAddOrEdit's annotated fields to views in its layout. Taps on the
 * back icon and the save text go to its onClick through debouncing listeners. The one-argument
 * constructor uses the activity window's decor view as the lookup root. unbind nulls every bound
 * field and detaches both listeners; it can run only once, since a second call finds target null
 * and throws.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PhysicalExaminationContentAddOrEdit_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is what makes a second unbind throw.
   */
  private PhysicalExaminationContentAddOrEdit target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View ivLeftView;

  private View tvSaveView;

  @UiThread
  public PhysicalExaminationContentAddOrEdit_ViewBinding(
      PhysicalExaminationContentAddOrEdit target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalExaminationContentAddOrEdit_ViewBinding(
      final PhysicalExaminationContentAddOrEdit target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing or wrongly typed view fails at bind time with the field name in
    // the message, not later as a null.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which helps keep a double tap from
    // calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.ivAddType = Utils.findRequiredViewAsType(source, R.id.iv_add_type, "field 'ivAddType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_training, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save_training, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEvent = Utils.findRequiredViewAsType(source, R.id.et_happen_event, "field 'etEvent'", EditText.class);
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_event_measure, "field 'etMeasure'", EditText.class);
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_event_notice, "field 'etNotice'", EditText.class);
    target.add_typeLayout1 = Utils.findRequiredViewAsType(source, R.id.add_typeLayout1, "field 'add_typeLayout1'", LinearLayout.class);
    target.add_typeLayout2 = Utils.findRequiredViewAsType(source, R.id.add_typeLayout2, "field 'add_typeLayout2'", LinearLayout.class);
    target.add_type_textView = Utils.findRequiredViewAsType(source, R.id.add_type_textView, "field 'add_type_textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationContentAddOrEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws instead of running again.
    this.target = null;

    target.ivLeft = null;
    target.ivAddType = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvSave = null;
    target.etEvent = null;
    target.etMeasure = null;
    target.etNotice = null;
    target.add_typeLayout1 = null;
    target.add_typeLayout2 = null;
    target.add_type_textView = null;

    // Detaching the listeners stops the views from holding the activity through the captured
    // target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
