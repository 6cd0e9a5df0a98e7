/*
 * Looks up the date fields, the reset and confirm texts, the close icon, the behavior title and
 * the behavior-class RecyclerView of the alarm-handler filter screen and stores them in the
 * activity's fields. The five clickable views get debouncing listeners that all forward to
 * target.onClick. The one-argument constructor searches from the window's decor view, so the
 * layout must be set first. A missing id or wrong view class throws. unbind nulls the fields,
 * detaches the listeners, and throws if called twice.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

/**
 * Binds the views of AlarmHandlerFilterActivity that the activity looks up and routes their clicks to its click handler.
 */
public class AlarmHandlerFilterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind checks this to refuse a second call.
   */
  private AlarmHandlerFilterActivity target;

  /**
   * These five fields keep the clickable views so their listeners can be removed after the
   * activity's fields are cleared.
   */
  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewTvDialogReset;

  private View viewTvDialogSure;

  private View viewIvClose;

  @UiThread
  public AlarmHandlerFilterActivity_ViewBinding(AlarmHandlerFilterActivity target) {
    // Searching from the decor view covers the whole window. It fails if the activity has not set
    // its content view yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmHandlerFilterActivity_ViewBinding(final AlarmHandlerFilterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    viewTvStartTime = view;
    // Debouncing drops rapid repeat taps, so one tap on a date field triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share onClick, which must branch on the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    viewTvDialogReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    viewTvDialogSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and list take no clicks, so they are looked up and cast in one call with no kept
    // reference.
    target.tv_behavior_title = Utils.findRequiredViewAsType(source, R.id.tv_behavior_title, "field 'tv_behavior_title'", TextView.class);
    target.rv_behavior_class = Utils.findRequiredViewAsType(source, R.id.rv_behavior_class, "field 'rv_behavior_class'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmHandlerFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    // After this point the activity's bound fields are null, and code that uses them later sees
    // null.
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;
    target.iv_close = null;
    target.tv_behavior_title = null;
    target.rv_behavior_class = null;

    // The listeners capture the activity, so detaching them stops the views from keeping it alive.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvDialogReset.setOnClickListener(null);
    viewTvDialogReset = null;
    viewTvDialogSure.setOnClickListener(null);
    viewTvDialogSure = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
