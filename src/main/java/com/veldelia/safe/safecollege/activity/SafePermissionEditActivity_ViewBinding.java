/*
 * Binds the views of SafePermissionEditActivity's layout to the activity's public fields and sends
 * clicks on six views to its single viewClick method, which tells them apart by view id. One
 * constructor looks views up from the window's decor view. The other does the lookups and attaches
 * the listeners, keeping each clickable view in a private field. unbind later uses those fields to
 * detach the listeners, clears every bound field on the activity, and may run only once per
 * binding.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafePermissionEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks a binding that has already been released.
   */
  private SafePermissionEditActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners. For
   * ll_permission_mange, btn_save and ll_permission_distribute this is the only reference, because
   * the activity has no field for them.
   */
  private View tvRightView;

  private View rlLeftView;

  private View btnToHistoryView;

  private View llPermissionMangeView;

  private View btnSaveView;

  private View llPermissionDistributeView;

  @UiThread
  public SafePermissionEditActivity_ViewBinding(SafePermissionEditActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafePermissionEditActivity_ViewBinding(final SafePermissionEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class. The string names the field so the error says which binding failed.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIsSystem = Utils.findRequiredViewAsType(source, R.id.tv_is_system, "field 'tvIsSystem'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The view is looked up once and then used twice: it is cast into the activity's field, and it
    // is the target of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick. Each listener
    // forwards the clicked view itself, so viewClick must switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.permissionName = Utils.findRequiredViewAsType(source, R.id.tv_permission_name, "field 'permissionName'", EditText.class);
    target.bindUser = Utils.findRequiredViewAsType(source, R.id.tv_edit_bind_user, "field 'bindUser'", TextView.class);
    target.editDistribute = Utils.findRequiredViewAsType(source, R.id.tv_edit_distribute, "field 'editDistribute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_history, "field 'btnToHistory' and method 'viewClick'");
    target.btnToHistory = Utils.castView(view, R.id.btn_to_history, "field 'btnToHistory'", Button.class);
    btnToHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Only a click handler is bound here, with no activity field, so the activity can reach this
    // view only through the click argument.
    view = Utils.findRequiredView(source, R.id.ll_permission_mange, "method 'viewClick'");
    llPermissionMangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'viewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_permission_distribute, "method 'viewClick'");
    llPermissionDistributeView = view;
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
    SafePermissionEditActivity target = this.target;
    // A second call throws instead of clearing things twice. target is nulled before the cleanup
    // so the state reads as released straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the view tree alive after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvIsSystem = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.permissionName = null;
    target.bindUser = null;
    target.editDistribute = null;
    target.btnToHistory = null;

    // Each anonymous listener captures target, so its listener is removed before the view
    // reference is dropped; this breaks the view-to-activity link.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    btnToHistoryView.setOnClickListener(null);
    btnToHistoryView = null;
    llPermissionMangeView.setOnClickListener(null);
    llPermissionMangeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llPermissionDistributeView.setOnClickListener(null);
    llPermissionDistributeView = null;
  }
}
