/*
 * Binds ServiceRecordPermissionActivity's view fields and clicks. The constructor looks up each id
 * in the source view and assigns the typed view to the matching field. Three views (rl_left,
 * tv_save and add_member) both fill a field and get a debounced listener that forwards to
 * viewClick, which picks its action by view id. unbind nulls every field and detaches those three
 * listeners, and a second call throws.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ServiceRecordPermissionActivity_ViewBinding implements Unbinder {
  private ServiceRecordPermissionActivity target;

  /**
   * These three hold the clickable views so unbind can detach their listeners.
   */
  private View rlLeftView;

  private View tvSaveView;

  private View addMemberView;

  @UiThread
  public ServiceRecordPermissionActivity_ViewBinding(ServiceRecordPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceRecordPermissionActivity_ViewBinding(final ServiceRecordPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Looked up once and then cast, because the same view fills a field and takes the listener;
    // the text names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Required even though initView hides it, so the layout must still contain rl_right.
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SwipeRecyclerView.class);
    target.tv_member_name_list = Utils.findRequiredViewAsType(source, R.id.tv_member_name_list, "field 'tv_member_name_list'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'viewClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_member, "field 'add_member' and method 'viewClick'");
    target.add_member = Utils.castView(view, R.id.add_member, "field 'add_member'", ImageView.class);
    addMemberView = view;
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
    ServiceRecordPermissionActivity target = this.target;
    // The target is nulled before the fields are cleared, so repeated unbind calls fail here
    // rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.srv_list = null;
    target.tv_member_name_list = null;
    target.tv_save = null;
    target.add_member = null;

    // Detaching each listener drops the anonymous listener's hold on the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    addMemberView.setOnClickListener(null);
    addMemberView = null;
  }
}
