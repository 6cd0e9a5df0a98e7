/*
 * Connects SelectNetworkEnvironmentActivity to its layout. The constructor looks up each annotated
 * view by id, checks its type and writes it into the matching activity field. It also gives the
 * rl_left view a click listener that calls viewClick. unbind reverses this by nulling each field
 * and removing that listener, and it can succeed only once.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SelectNetworkEnvironmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SelectNetworkEnvironmentActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached. The other views get no listener
   * and need no stored reference.
   */
  private View rlLeftView;

  @UiThread
  public SelectNetworkEnvironmentActivity_ViewBinding(SelectNetworkEnvironmentActivity target) {
    // Passes the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectNetworkEnvironmentActivity_ViewBinding(final SelectNetworkEnvironmentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view is not of the given class. A layout change that drops or retypes any of
    // these ids therefore fails here, at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleTip = Utils.findRequiredViewAsType(source, R.id.iv_title_tip, "field 'ivTitleTip'", ImageView.class);
    target.ivRightSecond = Utils.findRequiredViewAsType(source, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // rl_left backs both a field and a click method. It is found once as a plain View and then
    // cast, so the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it
    // after the first one, so a fast double tap calls viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rbMaster = Utils.findRequiredViewAsType(source, R.id.rb_master, "field 'rbMaster'", RadioButton.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", RadioButton.class);
    target.testdatapro = Utils.findRequiredViewAsType(source, R.id.testdatapro, "field 'testdatapro'", RadioButton.class);
    target.testsign = Utils.findRequiredViewAsType(source, R.id.testsign, "field 'testsign'", RadioButton.class);
    target.et_host_input = Utils.findRequiredViewAsType(source, R.id.et_host_input, "field 'et_host_input'", EditText.class);
    target.bt_host_confirm = Utils.findRequiredViewAsType(source, R.id.bt_host_confirm, "field 'bt_host_confirm'", Button.class);
    target.checkdatapro = Utils.findRequiredViewAsType(source, R.id.checkdatapro, "field 'checkdatapro'", RadioButton.class);
    target.mockdatapro = Utils.findRequiredViewAsType(source, R.id.mockdatapro, "field 'mockdatapro'", RadioButton.class);
    target.test_dt = Utils.findRequiredViewAsType(source, R.id.test_dt, "field 'test_dt'", RadioButton.class);
    target.rb_clone = Utils.findRequiredViewAsType(source, R.id.rb_clone, "field 'rb_clone'", RadioButton.class);
    target.ems_local = Utils.findRequiredViewAsType(source, R.id.ems_local, "field 'ems_local'", RadioButton.class);
    target.release_74 = Utils.findRequiredViewAsType(source, R.id.release_74, "field 'release_74'", RadioButton.class);
    target.release_47 = Utils.findRequiredViewAsType(source, R.id.release_47, "field 'release_47'", RadioButton.class);
    target.rbRelease = Utils.findRequiredViewAsType(source, R.id.rb_release, "field 'rbRelease'", RadioButton.class);
    target.rbReset = Utils.findRequiredViewAsType(source, R.id.rb_reset, "field 'rbReset'", RadioButton.class);
    target.php7test = Utils.findRequiredViewAsType(source, R.id.php7test, "field 'php7test'", RadioButton.class);
    target.php7check = Utils.findRequiredViewAsType(source, R.id.php7check, "field 'php7check'", RadioButton.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the views can still be nulled. A
    // second call finds null and throws.
    SelectNetworkEnvironmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTitleTip = null;
    target.ivRightSecond = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.rbMaster = null;
    target.rbCheck = null;
    target.testdatapro = null;
    target.testsign = null;
    target.et_host_input = null;
    target.bt_host_confirm = null;
    target.checkdatapro = null;
    target.mockdatapro = null;
    target.test_dt = null;
    target.rb_clone = null;
    target.ems_local = null;
    target.release_74 = null;
    target.release_47 = null;
    target.rbRelease = null;
    target.rbReset = null;
    target.php7test = null;
    target.php7check = null;
    target.et_input = null;
    target.bt_confirm = null;

    // Removing the listener drops its captured reference to the activity. The view reference is
    // released after that.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
