/*
 * Connects SelectTimeActivity's ten view fields to a view hierarchy and routes clicks from six of
 * them into its viewClick. The constructor finds each view by id under the given root and casts it
 * to the field's type. For iv_left, tv_right, both radio buttons and both time rows, it also
 * installs a debouncing listener that calls viewClick with the clicked view. unbind reverses this
 * by clearing every field and listener, and may be called only once.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SelectTimeActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and the null check there relies on that.
   */
  private SelectTimeActivity target;

  /**
   * This and the next five fields are kept only so unbind can remove the listeners installed
   * below.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewRadioThisDay;

  private View viewRadioNextDay;

  private View viewLlStartTime;

  private View viewLlEndTime;

  @UiThread
  public SelectTimeActivity_ViewBinding(SelectTimeActivity target) {
    // The decor view must already contain the activity's layout, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTimeActivity_ViewBinding(final SelectTimeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with its quoted description when the id is absent, naming both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // tvTitle, ivRight and the two time labels get no listener, so taps on them do nothing through
    // this binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_this_day, "field 'radioThisDay' and method 'viewClick'");
    target.radioThisDay = Utils.castView(view, R.id.radio_this_day, "field 'radioThisDay'", RadioButton.class);
    viewRadioThisDay = view;
    // Forwarding radio clicks lets viewClick set span_day to "0" or "1" to match the button
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_next_day, "field 'radioNextDay' and method 'viewClick'");
    target.radioNextDay = Utils.castView(view, R.id.radio_next_day, "field 'radioNextDay'", RadioButton.class);
    viewRadioNextDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The whole row, not just its label, is the tap target that opens the time picker for the
    // start value.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'viewClick'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    viewLlStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'viewClick'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    viewLlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.radioThisDay = null;
    target.radioNextDay = null;
    target.llStartTime = null;
    target.llEndTime = null;

    // Detaching the listeners removes each view's reference to the activity held by its forwarding
    // listener.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRadioThisDay.setOnClickListener(null);
    viewRadioThisDay = null;
    viewRadioNextDay.setOnClickListener(null);
    viewRadioNextDay = null;
    viewLlStartTime.setOnClickListener(null);
    viewLlStartTime = null;
    viewLlEndTime.setOnClickListener(null);
    viewLlEndTime = null;
  }
}
