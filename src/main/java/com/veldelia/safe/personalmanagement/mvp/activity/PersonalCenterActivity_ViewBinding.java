/*
 * Fills the widget fields of PersonalCenterActivity from a layout and sends clicks on ten rows to
 * the activity's viewClick method. The constructor looks up each view by resource id under a root
 * view, casts it to the field's type and stores it on the activity. Each clickable view also gets
 * a DebouncingOnClickListener and is kept in one of this object's own fields. unbind undoes this:
 * it nulls the 26 activity fields set here, detaches the ten listeners and drops its own
 * references, and it works only once per instance.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private PersonalCenterActivity target;

  /**
   * These views carry click listeners and are kept so that unbind can detach them.
   * llHelpFeedbackView is the only one with no matching activity field.
   */
  private View llSwitchAccountView;
  private View llExitView;
  private View llChangePasswordView;
  private View llVersionUpdateView;
  private View rlLeftView;
  private View llChangePhoneView;
  private View llAddCompanyView;
  private View llSuperMangerView;
  private View llBindDeviceView;
  private View llHelpFeedbackView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Binds against the window's decor view, so the activity's content must already be in place.
    // Otherwise the required lookups below fail for missing ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable row. It is looked up untyped first so that the same instance can
    // be cast into the field and also given a listener.
    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not of the given class.
    // The quoted string names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivPersonalLogo = Utils.findRequiredViewAsType(source, R.id.iv_personal_logo, "field 'ivPersonalLogo'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPersonIcon = Utils.findRequiredViewAsType(source, R.id.tv_person_icon, "field 'tvPersonIcon'", TextView.class);
    target.arrowBottom = Utils.findRequiredViewAsType(source, R.id.iv_arrow_bottom, "field 'arrowBottom'", ImageView.class);
    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_switch_account, "field 'llSwitchAccount' and method 'viewClick'");
    target.llSwitchAccount = Utils.castView(view, R.id.ll_switch_account, "field 'llSwitchAccount'", LinearLayout.class);
    llSwitchAccountView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // reaches viewClick once. Every listener here forwards to the same viewClick, which must tell
    // the rows apart by the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'viewClick'");
    target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    llExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'viewClick'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_update, "field 'llVersionUpdate' and method 'viewClick'");
    target.llVersionUpdate = Utils.castView(view, R.id.ll_version_update, "field 'llVersionUpdate'", LinearLayout.class);
    llVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.switchAuto = Utils.findRequiredViewAsType(source, R.id.switch_auto, "field 'switchAuto'", Switch.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // rlRight is only stored and gets no listener, so clicks on it never reach viewClick through
    // this binding.
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_change_phone, "field 'll_change_phone' and method 'viewClick'");
    target.ll_change_phone = Utils.castView(view, R.id.ll_change_phone, "field 'll_change_phone'", LinearLayout.class);
    llChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_company, "field 'll_add_company' and method 'viewClick'");
    target.ll_add_company = Utils.castView(view, R.id.ll_add_company, "field 'll_add_company'", LinearLayout.class);
    llAddCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_super_manger, "field 'll_super_manger' and method 'viewClick'");
    target.ll_super_manger = Utils.castView(view, R.id.ll_super_manger, "field 'll_super_manger'", LinearLayout.class);
    llSuperMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_device, "field 'll_bind_device' and method 'viewClick'");
    target.ll_bind_device = Utils.castView(view, R.id.ll_bind_device, "field 'll_bind_device'", LinearLayout.class);
    llBindDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Stored as plain View without a cast, so any widget type with these ids is accepted.
    target.v_change_phone = Utils.findRequiredView(source, R.id.v_change_phone, "field 'v_change_phone'");
    target.v_add_company = Utils.findRequiredView(source, R.id.v_add_company, "field 'v_add_company'");
    target.v_super_manger = Utils.findRequiredView(source, R.id.v_super_manger, "field 'v_super_manger'");
    target.v_bind_device = Utils.findRequiredView(source, R.id.v_bind_device, "field 'v_bind_device'");
    // Only a listener is bound here, with no activity field. unbind can therefore reach this view
    // only through llHelpFeedbackView.
    view = Utils.findRequiredView(source, R.id.ll_help_feedback, "method 'viewClick'");
    llHelpFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // Clearing target right after this check means a repeated unbind throws IllegalStateException
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every widget field on the activity reads null. Code that runs later must not
    // use these fields.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ivPersonalLogo = null;
    target.tvUserName = null;
    target.tvPersonIcon = null;
    target.arrowBottom = null;
    target.tvUserAccount = null;
    target.llSwitchAccount = null;
    target.llExit = null;
    target.llChangePassword = null;
    target.llVersionUpdate = null;
    target.switchAuto = null;
    target.tvVersionName = null;
    target.tvCompanyName = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.ll_change_phone = null;
    target.ll_add_company = null;
    target.ll_super_manger = null;
    target.ll_bind_device = null;
    target.v_change_phone = null;
    target.v_add_company = null;
    target.v_super_manger = null;
    target.v_bind_device = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from its views. Each listener is detached before the reference to its view is
    // dropped.
    llSwitchAccountView.setOnClickListener(null);
    llSwitchAccountView = null;
    llExitView.setOnClickListener(null);
    llExitView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
    llVersionUpdateView.setOnClickListener(null);
    llVersionUpdateView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    llChangePhoneView.setOnClickListener(null);
    llChangePhoneView = null;
    llAddCompanyView.setOnClickListener(null);
    llAddCompanyView = null;
    llSuperMangerView.setOnClickListener(null);
    llSuperMangerView = null;
    llBindDeviceView.setOnClickListener(null);
    llBindDeviceView = null;
    llHelpFeedbackView.setOnClickListener(null);
    llHelpFeedbackView = null;
  }
}
