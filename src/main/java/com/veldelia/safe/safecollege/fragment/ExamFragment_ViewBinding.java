/*
 * Fills ExamFragment's nine annotated view fields from a layout root and clears them on unbind.
 * Construction must happen once the layout is inflated, because every lookup searches source.
 * unbind then nulls each field and its own target reference.
 */
package com.veldelia.safe.safecollege.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ExamFragment_ViewBinding implements Unbinder {
  private ExamFragment target;

  @UiThread
  public ExamFragment_ViewBinding(ExamFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field's name in the message if the id is absent from source or
    // the view is not of the given class. So a layout edit that drops one of these ids fails at
    // bind time.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ll_exam_manager = Utils.findRequiredViewAsType(source, R.id.ll_exam_manager, "field 'll_exam_manager'", LinearLayout.class);
    target.ll_exam_arranger = Utils.findRequiredViewAsType(source, R.id.ll_exam_arranger, "field 'll_exam_arranger'", LinearLayout.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.ll_my_exam = Utils.findRequiredViewAsType(source, R.id.ll_my_exam, "field 'll_my_exam'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragment target = this.target;
    // Guards against a double unbind: the first call clears target, and a second one throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rlRight = null;
    target.tvRight = null;
    target.ivRight = null;
    target.ll_exam_manager = null;
    target.ll_exam_arranger = null;
    target.ll_total = null;
    target.ll_my_exam = null;
  }
}
