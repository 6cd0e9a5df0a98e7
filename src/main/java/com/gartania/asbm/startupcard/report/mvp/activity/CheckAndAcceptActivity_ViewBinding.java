/*
 * Connects an activity's layout views to the activity's fields and sends clicks on five of those
 * views to the activity's single onClick method, following ButterKnife's Unbinder contract. The
 * constructor finds each view by id under a root view, casts it to the field's type, and attaches
 * a debouncing click listener to the views that have a click handler. Those clickable views are
 * also kept in private fields so that unbind can detach their listeners later. unbind may be
 * called only once after construction: it clears the activity's view fields and the listeners, and
 * a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class CheckAndAcceptActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, which nulls it and then uses the null value to
   * detect a repeated call.
   */
  private CheckAndAcceptActivity target;

  /**
   * Like the next four fields, this one holds a click-bound view only so that unbind can remove
   * its listener.
   */
  private View ivLeftView;

  private View workStartTimeView;

  private View workEndTimeView;

  private View submitButtonView;

  private View dateView;

  @UiThread
  public CheckAndAcceptActivity_ViewBinding(CheckAndAcceptActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAndAcceptActivity_ViewBinding(final CheckAndAcceptActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // Throws if the found view is not an ImageView, so a layout type change fails at bind time
    // instead of at first use.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier click has
    // been handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call the same onClick with the clicked view, so the activity
        // has to tell the click sources apart by the view it receives.
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in a single call and are not kept here, so
    // unbind only nulls their activity fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_start_time, "field 'll_work_start_time' and method 'onClick'");
    target.ll_work_start_time = Utils.castView(view, R.id.ll_work_start_time, "field 'll_work_start_time'", LinearLayout.class);
    workStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_work_start_time_des = Utils.findRequiredViewAsType(source, R.id.tv_work_start_time_des, "field 'tv_work_start_time_des'", TextView.class);
    target.tv_work_start_time = Utils.findRequiredViewAsType(source, R.id.tv_work_start_time, "field 'tv_work_start_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_end_time, "field 'll_work_end_time' and method 'onClick'");
    target.ll_work_end_time = Utils.castView(view, R.id.ll_work_end_time, "field 'll_work_end_time'", LinearLayout.class);
    workEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_work_end_time_des = Utils.findRequiredViewAsType(source, R.id.tv_work_end_time_des, "field 'tv_work_end_time_des'", TextView.class);
    target.tv_work_end_time = Utils.findRequiredViewAsType(source, R.id.tv_work_end_time, "field 'tv_work_end_time'", TextView.class);
    target.tv_verify_time = Utils.findRequiredViewAsType(source, R.id.tv_verify_time, "field 'tv_verify_time'", TextView.class);
    target.tv_verify_opinion = Utils.findRequiredViewAsType(source, R.id.tv_verify_opinion, "field 'tv_verify_opinion'", TextView.class);
    target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    dateView = view;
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
    CheckAndAcceptActivity target = this.target;
    // this.target is nulled before anything is cleared, so a second call stops here instead of
    // clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_work_start_time = null;
    target.tv_work_start_time_des = null;
    target.tv_work_start_time = null;
    target.ll_work_end_time = null;
    target.tv_work_end_time_des = null;
    target.tv_work_end_time = null;
    target.tv_verify_time = null;
    target.tv_verify_opinion = null;
    target.tv_photo = null;
    target.tv_date = null;
    target.etOpinion = null;
    target.recyclerView = null;
    target.btn_submit = null;
    target.llDate = null;

    // Each anonymous listener holds a reference to the activity, so removing it keeps the views
    // from holding on to the activity after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    workStartTimeView.setOnClickListener(null);
    workStartTimeView = null;
    workEndTimeView.setOnClickListener(null);
    workEndTimeView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    dateView.setOnClickListener(null);
    dateView = null;
  }
}
