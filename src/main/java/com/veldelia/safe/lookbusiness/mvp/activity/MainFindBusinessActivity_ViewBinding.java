/*
 * Fills MainFindBusinessActivity's eight view fields from a view tree and clears them on unbind.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor accepts any root and assigns each field by id with a type check. unbind drops the
 * target and nulls every field; a second call throws.
 */
package com.veldelia.safe.lookbusiness.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.NoScrollViewPage;

public class MainFindBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind.
   */
  private MainFindBusinessActivity target;

  @UiThread
  public MainFindBusinessActivity_ViewBinding(MainFindBusinessActivity target) {
    // Starts the lookup from the window's decor view, so every view in the activity's layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainFindBusinessActivity_ViewBinding(MainFindBusinessActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not the declared type; the message names the
    // field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    // The cast target is the custom pager class, so the layout must use NoScrollViewPage for this
    // id.
    target.noScrollViewPage = Utils.findRequiredViewAsType(source, R.id.no_scroll_view_page, "field 'noScrollViewPage'", NoScrollViewPage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFindBusinessActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity holds no views after unbind.
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tableLayout = null;
    target.noScrollViewPage = null;
  }
}
