/*
 * Ties the header views and swipe list of a VersionHistoryActivity to its fields and sends clicks
 * on the back icon to its onClick. The constructor does the lookups, failing if an id is missing
 * or has the wrong type, and unbind nulls them and detaches the single listener, once only.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class VersionHistoryActivity_ViewBinding implements Unbinder {
  private VersionHistoryActivity target;

  /**
   * The only view whose listener unbind has to remove.
   */
  private View ivLeftView;

  @UiThread
  public VersionHistoryActivity_ViewBinding(VersionHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionHistoryActivity_ViewBinding(final VersionHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Fails, naming the field and the method, if the layout has no iv_left.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right-side header views are bound with no listener; the activity hides them in initView.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionHistoryActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.swipeRecycleView = null;

    // Removing the listener drops the reference it captured to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
