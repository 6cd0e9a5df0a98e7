/*
 * Wires the review activity's views. The constructor looks up each required id under the given
 * root, casts the view to the field's type and assigns it into the activity. The left icon, right
 * text, three radio buttons and next button also get a debouncing listener that calls the
 * activity's viewClick. Each of those clickable views is kept in its own field so unbind can
 * detach its listener. unbind clears the activity's fields first and then the listeners; it works
 * once per binding, since it nulls target and throws on a second call.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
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

public class StartUpCardReviewCheckActivity_ViewBinding implements Unbinder {
  private StartUpCardReviewCheckActivity target;

  /**
   * Clickable views are held here so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewRadio1;

  private View viewRadio2;

  private View viewRadio3;

  private View viewBtnSure;

  @UiThread
  public StartUpCardReviewCheckActivity_ViewBinding(StartUpCardReviewCheckActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; a missing id
    // makes findRequiredView throw and name the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartUpCardReviewCheckActivity_ViewBinding(final StartUpCardReviewCheckActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener suppresses repeat clicks that arrive together, so a quick double tap
    // calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // tvRight gets a listener too, although viewClick has no branch for it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Each radio button sends its click to viewClick, which turns it into a page change.
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'viewClick'");
    target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", RadioButton.class);
    viewRadio1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'viewClick'");
    target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", RadioButton.class);
    viewRadio2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_3, "field 'radio3' and method 'viewClick'");
    target.radio3 = Utils.castView(view, R.id.radio_3, "field 'radio3'", RadioButton.class);
    viewRadio3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The group and pager are only assigned, since their clicks are not handled.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The next button's debounced click is what starts the audit or identity screen, so a double
    // tap does not open it twice.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'viewClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    viewBtnSure = view;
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
    StartUpCardReviewCheckActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radioGroup = null;
    target.viewpager = null;
    target.btn_sure = null;

    // The held views still carry handlers that reference the activity, so each listener is removed
    // before its reference is dropped.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRadio1.setOnClickListener(null);
    viewRadio1 = null;
    viewRadio2.setOnClickListener(null);
    viewRadio2 = null;
    viewRadio3.setOnClickListener(null);
    viewRadio3 = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
