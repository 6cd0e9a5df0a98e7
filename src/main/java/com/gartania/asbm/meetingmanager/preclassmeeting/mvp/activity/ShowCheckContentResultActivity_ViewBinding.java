/*
 * Binds ShowCheckContentResultActivity's header and list views by id from a root view and writes
 * them into the activity's fields. It attaches debounced click listeners to iv_left and tv_right
 * that both call viewClick. Any missing id or wrong widget type throws during construction. unbind
 * nulls the fields, detaches both listeners and can run only once.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ShowCheckContentResultActivity_ViewBinding implements Unbinder {
  private ShowCheckContentResultActivity target;

  /**
   * Only the two clickable views are kept, so unbind can detach their listeners; ivRight and the
   * title are assigned only.
   */
  private View ivLeftView;

  private View tvRightView;

  @UiThread
  public ShowCheckContentResultActivity_ViewBinding(ShowCheckContentResultActivity target) {
    // Uses the decor view as the root, so lookups search the whole window after the activity has
    // set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCheckContentResultActivity_ViewBinding(final ShowCheckContentResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Same handler as iv_left; viewClick receives the clicked view and uses its id to tell the two
    // apart.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rvCheckContentResult = Utils.findRequiredViewAsType(source, R.id.rv_check_content_result, "field 'rvCheckContentResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCheckContentResultActivity target = this.target;
    // target is cleared right after this check, so a second unbind always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rvCheckContentResult = null;

    // The listeners hold the final target parameter, so removing them is what stops these views
    // from referencing the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
