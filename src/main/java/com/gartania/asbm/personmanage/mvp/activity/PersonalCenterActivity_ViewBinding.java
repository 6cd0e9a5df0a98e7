/*
 * Connects PersonalCenterActivity's header, user details, auto switch, version label and five menu
 * rows to its fields. Clicks on the back icon and on the warning reminder, switch account, version
 * update, change password and exit rows all go to the one viewClick method, which tells them apart
 * by view. The constructor looks up every view under the given root; a missing id or a wrong
 * widget type throws there, when the binding is built. unbind clears all fields and listeners and
 * may be called only once.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

/**
 * Binds the views of PersonalCenterActivity that the activity looks up and routes their clicks to its click handler.
 */
public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null to mark the binding as spent.
   */
  private PersonalCenterActivity target;

  /**
   * These six fields hold the clickable views, kept only so that unbind can remove their
   * listeners.
   */
  private View viewIvLeft;

  private View viewLlWorkEarlyWarningReminder;

  private View viewLlSwitchAccount;

  private View viewLlVersionUpdate;

  private View viewLlChangePassword;

  private View viewLlExit;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Binds against the decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Debounced: a quick repeat tap reaches viewClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The title, right text and right icon are found and cast in one step and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Each menu row is a LinearLayout, and its click goes to the same viewClick as the back icon.
    // Adding a row means adding a case there as well as a binding here.
    view = Utils.findRequiredView(source, R.id.ll_work_early_warning_reminder, "field 'llWorkEarlyWarningReminder' and method 'viewClick'");
    target.llWorkEarlyWarningReminder = Utils.castView(view, R.id.ll_work_early_warning_reminder, "field 'llWorkEarlyWarningReminder'", LinearLayout.class);
    viewLlWorkEarlyWarningReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_account, "field 'llSwitchAccount' and method 'viewClick'");
    target.llSwitchAccount = Utils.castView(view, R.id.ll_switch_account, "field 'llSwitchAccount'", LinearLayout.class);
    viewLlSwitchAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_update, "field 'llVersionUpdate' and method 'viewClick'");
    target.llVersionUpdate = Utils.castView(view, R.id.ll_version_update, "field 'llVersionUpdate'", LinearLayout.class);
    viewLlVersionUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'viewClick'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    viewLlChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'viewClick'");
    target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    viewLlExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The user name, logo, account, company name, switch and version views get no listener; the
    // activity fills or reads them itself.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivPersonalLogo = Utils.findRequiredViewAsType(source, R.id.iv_personal_logo, "field 'ivPersonalLogo'", ImageView.class);
    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // switchAuto must be a Switch in the layout, or the cast fails when the binding is built.
    target.switchAuto = Utils.findRequiredViewAsType(source, R.id.switch_auto, "field 'switchAuto'", Switch.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity must not touch these views after unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.llWorkEarlyWarningReminder = null;
    target.llSwitchAccount = null;
    target.llVersionUpdate = null;
    target.llChangePassword = null;
    target.llExit = null;
    target.tvUserName = null;
    target.ivPersonalLogo = null;
    target.tvUserAccount = null;
    target.tvCompanyName = null;
    target.switchAuto = null;
    target.tvVersionName = null;

    // Listeners are removed before the references are dropped, so no view keeps calling into the
    // released activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlWorkEarlyWarningReminder.setOnClickListener(null);
    viewLlWorkEarlyWarningReminder = null;
    viewLlSwitchAccount.setOnClickListener(null);
    viewLlSwitchAccount = null;
    viewLlVersionUpdate.setOnClickListener(null);
    viewLlVersionUpdate = null;
    viewLlChangePassword.setOnClickListener(null);
    viewLlChangePassword = null;
    viewLlExit.setOnClickListener(null);
    viewLlExit = null;
  }
}
