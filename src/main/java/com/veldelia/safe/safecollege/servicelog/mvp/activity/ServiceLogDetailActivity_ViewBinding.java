/*
 * Wires the views of ServiceLogDetailActivity to its fields and its back-button click. The
 * two-argument constructor looks up each view by id in the source view, checks its type and
 * assigns it to the matching activity field, then hooks a click listener on rl_left that forwards
 * to target.onClick. unbind clears those fields and the listener, and it may run only once per
 * binding. The one-argument constructor searches the window's decor view, so the activity's layout
 * must already be set when binding happens.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ServiceLogDetailActivity_ViewBinding implements Unbinder {
  private ServiceLogDetailActivity target;

  /**
   * Kept so unbind can detach the click listener, because no activity field holds this view.
   */
  private View rlLeftView;

  @UiThread
  public ServiceLogDetailActivity_ViewBinding(ServiceLogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceLogDetailActivity_ViewBinding(final ServiceLogDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view is of another type,
    // and the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvProdState = Utils.findRequiredViewAsType(source, R.id.tv_prod_state, "field 'tvProdState'", TextView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.srCheckInfos = Utils.findRequiredViewAsType(source, R.id.sr_check_info, "field 'srCheckInfos'", RecyclerView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.ll_prod_state = Utils.findRequiredViewAsType(source, R.id.ll_prod_state, "field 'll_prod_state'", LinearLayout.class);
    target.ll_prod_numbers = Utils.findRequiredViewAsType(source, R.id.ll_prod_numbers, "field 'll_prod_numbers'", LinearLayout.class);
    // Only a method is bound to rl_left, so the plain lookup is enough and no cast or field
    // assignment follows.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onClick'");
    rlLeftView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before anything else, so a second unbind call hits
    // the null check and throws instead of clearing twice.
    ServiceLogDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDepartment = null;
    target.tvState = null;
    target.tvUsername = null;
    target.tvAddress = null;
    target.tvServiceTime = null;
    target.tvServiceType = null;
    target.tvProdState = null;
    target.tvNumbers = null;
    target.srCheckInfos = null;
    target.tvPhoto = null;
    target.ll_prod_state = null;
    target.ll_prod_numbers = null;

    // Removing the listener drops the anonymous listener's hold on the activity, so the detached
    // view no longer keeps it reachable.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
