/*
 * Wires SelectTeamActivity's view fields and click handling to a view hierarchy, and undoes that
 * wiring on request. The constructor looks up each required view by id and stores it in the
 * activity's public field. For iv_left, tv_title, tv_right and iv_title_help it also installs a
 * debouncing listener that forwards clicks to the activity's viewClick. unbind nulls those fields
 * and removes the listeners, and may run only once.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SelectTeamActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private SelectTeamActivity target;

  /**
   * This and the next three fields exist only so unbind can detach the listener it installed on
   * each view.
   */
  private View viewIvLeft;

  private View viewTvTitle;

  private View viewTvRight;

  private View viewIvTitleHelp;

  @UiThread
  public SelectTeamActivity_ViewBinding(SelectTeamActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // the window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTeamActivity_ViewBinding(final SelectTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing this view breaks binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'viewClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // ivRight and expandableListView get no listener, so taps on them never reach viewClick
    // through this class.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_help, "field 'iv_title_help' and method 'viewClick'");
    target.iv_title_help = Utils.castView(view, R.id.iv_title_help, "field 'iv_title_help'", ImageView.class);
    viewIvTitleHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.iv_title_help = null;
    target.expandableListView = null;

    // Each forwarding listener holds the activity, so clearing it drops the view's path back to
    // the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvTitleHelp.setOnClickListener(null);
    viewIvTitleHelp = null;
  }
}
