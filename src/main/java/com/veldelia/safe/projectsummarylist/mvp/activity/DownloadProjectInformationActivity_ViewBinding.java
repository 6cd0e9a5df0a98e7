/*
 * Looks up each annotated view of DownloadProjectInformationActivity under a root view and stores
 * it in the activity's fields. It also routes clicks on the back area and the version selector to
 * viewClick. unbind undoes all of this, nulling the fields and removing both click listeners, and
 * may run only once per binder.
 */
package com.veldelia.safe.projectsummarylist.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class DownloadProjectInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private DownloadProjectInformationActivity target;

  /**
   * The click views are kept so that unbind can detach their listeners after the activity fields
   * are nulled.
   */
  private View rlLeftClickView;
  private View tvSelectVersionClickView;

  @UiThread
  public DownloadProjectInformationActivity_ViewBinding(
      DownloadProjectInformationActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadProjectInformationActivity_ViewBinding(
      final DownloadProjectInformationActivity target, View source) {
    this.target = target;

    // Throws if the id is not found under the root or the view is not of the given type. The
    // quoted text names the field in the error message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    View view;
    // One view fills the rlLeft field and also gets the click listener, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftClickView = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after an earlier one, so
    // viewClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_select_version, "field 'tvSelectVersion' and method 'viewClick'");
    target.tvSelectVersion = Utils.castView(view, R.id.tv_select_version, "field 'tvSelectVersion'", TextView.class);
    tvSelectVersionClickView = view;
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
    DownloadProjectInformationActivity target = this.target;
    // A second unbind fails here instead of dereferencing nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tableLayout = null;
    target.viewpager = null;
    target.tvSelectVersion = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by
    // these views.
    rlLeftClickView.setOnClickListener(null);
    rlLeftClickView = null;
    tvSelectVersionClickView.setOnClickListener(null);
    tvSelectVersionClickView = null;
  }
}
