/*
 * Binds MainGovernmentSideActivity's views with Butter Knife, either from an explicit root view or
 * from the window's decor view. Five views get debouncing click listeners that forward to
 * viewClick: iv_left, iv_right, radio_date, radio_business and tv_index. The other views are plain
 * typed lookups. The clickable views are stored so unbind can detach their listeners, after which
 * it nulls every bound field; a second unbind throws.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.NoScrowViewPage;

public class MainGovernmentSideActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where that null marks the bindings as cleared.
   */
  private MainGovernmentSideActivity target;

  /**
   * This field and the four below hold the clickable views in binding order (iv_left, iv_right,
   * radio_date, radio_business, tv_index); they are kept only so unbind can remove the listeners.
   */
  private View view2131297239;

  private View view2131297285;

  private View view2131297922;

  private View view2131297917;

  private View view2131298845;

  @UiThread
  public MainGovernmentSideActivity_ViewBinding(MainGovernmentSideActivity target) {
    // The decor view is the root of the whole window, so lookups find ids anywhere in the content;
    // the layout must already be set, or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainGovernmentSideActivity_ViewBinding(MainGovernmentSideActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws right away, with a message naming both the field and the handler method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297239 = view;
    // The listener captures target and ignores a repeat click that arrives before the previous
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // castView and findRequiredViewAsType check the view's type and throw if the layout holds a
    // different class.
    target.vpPreClassMeeting = Utils.findRequiredViewAsType(source, R.id.vp_pre_class_meeting, "field 'vpPreClassMeeting'", NoScrowViewPage.class);
    view = Utils.findRequiredView(source, R.id.radio_date, "field 'radioDate' and method 'viewClick'");
    target.radioDate = Utils.castView(view, R.id.radio_date, "field 'radioDate'", RadioButton.class);
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_business, "field 'radioBusiness' and method 'viewClick'");
    target.radioBusiness = Utils.castView(view, R.id.radio_business, "field 'radioBusiness'", RadioButton.class);
    view2131297917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'viewClick'");
    target.tvIndex = Utils.castView(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
    view2131298845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // radioGroup gets only a field; clicks reach viewClick through the individual radio buttons.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGovernmentSideActivity target = this.target;
    // A second unbind throws here instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vpPreClassMeeting = null;
    target.radioDate = null;
    target.radioBusiness = null;
    target.tvIndex = null;
    target.radioGroup = null;

    // Detaching each listener drops its captured reference to the activity, so the activity can be
    // released after unbind.
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
    view2131297917.setOnClickListener(null);
    view2131297917 = null;
    view2131298845.setOnClickListener(null);
    view2131298845 = null;
  }
}
