/*
 * Binds MainStaticAnalysisActivity's annotated fields to views found under a root view and routes
 * clicks on the back arrow and both tabs to its viewClick method. unbind reverses this: it nulls
 * the activity's fields, detaches the three click listeners and marks the binding as cleared.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MainStaticAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private MainStaticAnalysisActivity target;

  /**
   * The three clickable views are kept here so unbind can still reach them to remove listeners
   * after the activity's own fields have been nulled.
   */
  private View ivLeftView;

  private View radioAccidentView;

  private View radioHiddenView;

  @UiThread
  public MainStaticAnalysisActivity_ViewBinding(MainStaticAnalysisActivity target) {
    // For an activity, the search root is the window's decor view, which covers the whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStaticAnalysisActivity_ViewBinding(final MainStaticAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and method so that error message shows what failed to bind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending in the same frame, then forwards the clicked view to viewClick for its id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // Views without click handling are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_accident, "field 'radioAccident' and method 'viewClick'");
    target.radioAccident = Utils.castView(view, R.id.radio_accident, "field 'radioAccident'", RadioButton.class);
    radioAccidentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_hidden, "field 'radioHidden' and method 'viewClick'");
    target.radioHidden = Utils.castView(view, R.id.radio_hidden, "field 'radioHidden'", RadioButton.class);
    radioHiddenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStaticAnalysisActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radioAccident = null;
    target.radioHidden = null;
    target.radioGroup = null;
    target.viewpager = null;

    // Clearing the listeners drops the anonymous classes that still reference the activity through
    // the captured target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    radioAccidentView.setOnClickListener(null);
    radioAccidentView = null;
    radioHiddenView.setOnClickListener(null);
    radioHiddenView = null;
  }
}
