/*
 * Finds each bound view of SafeMemberBindActivity under a root view and stores it in the
 * activity's public fields. It also routes clicks on rl_left, tv_save and add_member to the
 * activity's viewClick. The three clickable views are also kept in fields of this class, so unbind
 * can detach their listeners after nulling the activity's fields.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeMemberBindActivity_ViewBinding implements Unbinder {
  private SafeMemberBindActivity target;

  /**
   * Holds the rl_left view after the activity's own field is cleared, so unbind can still remove
   * its listener.
   */
  private View rlLeftView;

  private View tvSaveView;

  private View addMemberView;

  @UiThread
  public SafeMemberBindActivity_ViewBinding(SafeMemberBindActivity target) {
    // Uses the decor view of the activity's window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeMemberBindActivity_ViewBinding(final SafeMemberBindActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws IllegalStateException when the id is missing, and the
    // message names the field it was meant for.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Views that are both a field and a click target are fetched once with findRequiredView, then
    // cast, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, which keeps a double tap from running viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_member_name_list = Utils.findRequiredViewAsType(source, R.id.tv_member_name_list, "field 'tv_member_name_list'", TextView.class);
    target.tv_has_bind_num = Utils.findRequiredViewAsType(source, R.id.tv_has_bind_num, "field 'tv_has_bind_num'", TextView.class);
    target.tv_can_bind_num = Utils.findRequiredViewAsType(source, R.id.tv_can_bind_num, "field 'tv_can_bind_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'viewClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // A debounced tv_save click runs viewClick, which sends the save request with flag "0".
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_member, "field 'add_member' and method 'viewClick'");
    target.add_member = Utils.castView(view, R.id.add_member, "field 'add_member'", ImageView.class);
    addMemberView = view;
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
    // The target is copied to a local and then nulled, so a second unbind fails with
    // IllegalStateException instead of clearing twice.
    SafeMemberBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.rv_list = null;
    target.tv_member_name_list = null;
    target.tv_has_bind_num = null;
    target.tv_can_bind_num = null;
    target.tv_save = null;
    target.add_member = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous classes.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    addMemberView.setOnClickListener(null);
    addMemberView = null;
  }
}
