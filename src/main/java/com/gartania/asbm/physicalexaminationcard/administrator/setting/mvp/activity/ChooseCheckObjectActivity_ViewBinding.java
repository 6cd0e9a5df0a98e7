/*
 * Connects the check-object activity's fields to the views of its window and routes clicks to the
 * activity's viewClick. The constructor finds each view by id and casts it to the field's type. It
 * attaches a debouncing listener to five clickable views: the back icon, the right text and the
 * area, other and devices rows. It keeps a reference to each of those five views. unbind() clears
 * all ten fields, removes the five listeners and fails if it is called again.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChooseCheckObjectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses null as the sign that the bindings were already cleared.
   */
  private ChooseCheckObjectActivity target;

  /**
   * References to the five clickable views, kept so unbind() can detach their listeners.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewLlArea;

  private View viewLlOther;

  private View viewLlDevices;

  @UiThread
  public ChooseCheckObjectActivity_ViewBinding(ChooseCheckObjectActivity target) {
    // Searches the whole window from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCheckObjectActivity_ViewBinding(final ChooseCheckObjectActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string goes into that error and names
    // both the field and the viewClick method.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The right-hand text view is bound to a click handler, while the right-hand image is only
    // looked up. A click on tv_right reaches viewClick's switch.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area' and method 'viewClick'");
    target.ll_area = Utils.castView(view, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    viewLlArea = view;
    // Each row's listener calls viewClick with the clicked view, and viewClick picks the picker
    // screen from that view's id. Repeat clicks in quick succession are dropped by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.iv_area = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'iv_area'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'll_other' and method 'viewClick'");
    target.ll_other = Utils.castView(view, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    viewLlOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.iv_other = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'iv_other'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_devices, "field 'll_devices' and method 'viewClick'");
    target.ll_devices = Utils.castView(view, R.id.ll_devices, "field 'll_devices'", LinearLayout.class);
    viewLlDevices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.iv_devices = Utils.findRequiredViewAsType(source, R.id.iv_devices, "field 'iv_devices'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCheckObjectActivity target = this.target;
    // A second unbind() throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_area = null;
    target.iv_area = null;
    target.ll_other = null;
    target.iv_other = null;
    target.ll_devices = null;
    target.iv_devices = null;

    // Listeners are removed because each one captures the activity through the final constructor
    // parameter.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLlArea.setOnClickListener(null);
    viewLlArea = null;
    viewLlOther.setOnClickListener(null);
    viewLlOther = null;
    viewLlDevices.setOnClickListener(null);
    viewLlDevices = null;
  }
}
