/*
 * Binds MessageActivity's view fields to views found by id under a source view and sends clicks on
 * eight of them to the activity's viewClick method. The constructor does every lookup up front, so
 * a layout that lacks a required id, or holds a view of the wrong type, fails when the binding is
 * built rather than on first use. Each clickable view is also kept in a private field of this
 * binder so that unbind can detach its listener. unbind may run once, and it leaves the activity's
 * bound fields null.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to tell whether the bindings are still
   * live.
   */
  private MessageActivity activity;

  /**
   * The clickable views are held apart from the activity's typed fields. unbind can then remove
   * their listeners even after it has nulled those fields.
   */
  private View ivLeftView;
  private View llSafeCollegeView;
  private View llSafeCollegeSecondView;
  private View llSafeCollegeThirdView;
  private View checkboxView;
  private View tvAllView;
  private View tvCancelView;
  private View tvDeleteView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches the whole window's decor view. The activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity activity, View source) {
    this.activity = activity;

    // One local is reused for each clickable view through its lookup, cast, storing and listener
    // attachment.
    View view;
    // findRequiredView throws if the id is absent. The description string goes into that error, so
    // it names the field and method that failed.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    activity.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // After a click, the debouncing listener drops further clicks until it re-enables on the main
    // thread. It then passes the tapped view on, so viewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    // include_toolbar stays a plain View, so no cast is made. The following fields use the
    // combined find-and-cast form because they get no click listener.
    activity.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    activity.iv_reminder_notices_icon = Utils.findRequiredViewAsType(source, R.id.iv_reminder_notices_icon, "field 'iv_reminder_notices_icon'", ImageView.class);
    activity.iv_caution_message = Utils.findRequiredViewAsType(source, R.id.iv_caution_message, "field 'iv_caution_message'", ImageView.class);
    activity.iv_platform_notices = Utils.findRequiredViewAsType(source, R.id.iv_platform_notices, "field 'iv_platform_notices'", ImageView.class);
    activity.rl_platform_notices = Utils.findRequiredViewAsType(source, R.id.rl_platform_notices, "field 'rl_platform_notices'", RelativeLayout.class);
    activity.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_safe_college, "field 'll_safe_college' and method 'viewClick'");
    activity.ll_safe_college = Utils.castView(view, R.id.ll_safe_college, "field 'll_safe_college'", LinearLayout.class);
    llSafeCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safe_college_second, "field 'll_safe_college_second' and method 'viewClick'");
    activity.ll_safe_college_second = Utils.castView(view, R.id.ll_safe_college_second, "field 'll_safe_college_second'", LinearLayout.class);
    llSafeCollegeSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safe_college_third, "field 'll_safe_college_third' and method 'viewClick'");
    activity.ll_safe_college_third = Utils.castView(view, R.id.ll_safe_college_third, "field 'll_safe_college_third'", LinearLayout.class);
    llSafeCollegeThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // This id is read from the litepal library's R class, not the app's, so it must match the id
    // of the checkbox in the inflated layout.
    view = Utils.findRequiredView(source, org.litepal.R.id.checkbox, "field 'checkbox' and method 'viewClick'");
    activity.checkbox = Utils.castView(view, org.litepal.R.id.checkbox, "field 'checkbox'", ImageView.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'viewClick'");
    activity.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    activity.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
    activity.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied and the field is cleared before anything else. A second unbind then
    // finds null and throws instead of running the clearing again.
    MessageActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling the activity's fields lets the released views be collected even while the activity
    // object lives on.
    activity.ivLeft = null;
    activity.include_toolbar = null;
    activity.tvTitle = null;
    activity.ivRight = null;
    activity.tvRight = null;
    activity.iv_reminder_notices_icon = null;
    activity.iv_caution_message = null;
    activity.iv_platform_notices = null;
    activity.rl_platform_notices = null;
    activity.swipeRecycleView = null;
    activity.ll_safe_college = null;
    activity.ll_safe_college_second = null;
    activity.ll_safe_college_third = null;
    activity.ll_delete = null;
    activity.checkbox = null;
    activity.tv_all = null;
    activity.tv_cancel = null;
    activity.tv_delete = null;

    // Removing each listener drops the anonymous class, which captures the activity, from views
    // that may outlive this binding. These fields are non-null here because the constructor either
    // assigned all of them or threw.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llSafeCollegeView.setOnClickListener(null);
    llSafeCollegeView = null;
    llSafeCollegeSecondView.setOnClickListener(null);
    llSafeCollegeSecondView = null;
    llSafeCollegeThirdView.setOnClickListener(null);
    llSafeCollegeThirdView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
