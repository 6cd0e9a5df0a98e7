/*
 * Looks up the activity's title bar views, tab strip and pager by id under one root view and
 * stores them in the activity's fields. Clicks on the four image views (left, title help, right
 * and second right) go to the activity's viewClick through a debouncing listener. The one-argument
 * constructor searches the whole window; the two-argument one does the lookups. unbind clears the
 * fields and detaches the listeners, and it can run only once.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class HiddenTroubleActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear its fields; set to null by unbind, which also marks the bindings as
   * released.
   */
  private HiddenTroubleActivity target;

  /**
   * The clickable views are kept here as well, so unbind can remove their listeners after the
   * activity's fields are already null.
   */
  private View viewIvLeft;

  private View viewIvRightSecond;

  private View viewIvTitleHelp;

  private View viewIvRight;

  @UiThread
  public HiddenTroubleActivity_ViewBinding(HiddenTroubleActivity target) {
    // The decor view is the window's root, so every id is searched across the whole activity
    // layout; the content view must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenTroubleActivity_ViewBinding(HiddenTroubleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string goes into that message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops a click that arrives too soon after another, so a double tap
    // reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Lookup and cast in one call; no listener is attached, so no extra reference is kept for
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_help, "field 'iv_title_help' and method 'viewClick'");
    target.iv_title_help = Utils.castView(view, R.id.iv_title_help, "field 'iv_title_help'", ImageView.class);
    viewIvTitleHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'iv_right_second' and method 'viewClick'");
    target.iv_right_second = Utils.castView(view, R.id.iv_right_second, "field 'iv_right_second'", ImageView.class);
    viewIvRightSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTroubleActivity target = this.target;
    // A second unbind lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to its views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_title_help = null;
    target.tv_right = null;
    target.iv_right_second = null;
    target.iv_right = null;
    target.table_layout = null;
    target.viewpager = null;

    // Uses the saved views, since target.ivLeft and the other fields were just set to null.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvTitleHelp.setOnClickListener(null);
    viewIvTitleHelp = null;
    viewIvRightSecond.setOnClickListener(null);
    viewIvRightSecond = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
