/*
 * Connects a PowerQuarantineActivity to its layout. The constructor looks up each required view by
 * resource id, stores it in the activity's fields, and gives seven of them a debouncing click
 * listener that forwards clicks to the activity's viewClick. Those seven views are also kept in
 * this object's own fields so that unbind can detach their listeners later. Every lookup is
 * required, so an id absent from the searched view tree throws during construction. unbind works
 * only once; a second call throws IllegalStateException.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class PowerQuarantineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private PowerQuarantineActivity target;

  /**
   * Views with listeners are held here, apart from the activity's fields, so unbind can still
   * reach them after clearing the activity's references.
   */
  private View leftView;

  private View rightView;

  private View secondRightView;

  private View fourRightView;

  private View thirdRightView;

  private View filterView;

  private View lastConfigView;

  @UiThread
  public PowerQuarantineActivity_ViewBinding(PowerQuarantineActivity target) {
    // Searches from the window's decor view, so ids are resolved across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerQuarantineActivity_ViewBinding(final PowerQuarantineActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message raised when the id is missing or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    // Rapid repeat clicks are filtered out before being forwarded to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view along, so the one shared handler can tell the seven sources
        // apart.
        target.viewClick(clickedView);
      }
    });
    // Views without a click handler are found and type-checked in one step and need no field in
    // this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'ivSecondRight' and method 'viewClick'");
    target.ivSecondRight = Utils.castView(view, R.id.iv_right_second, "field 'ivSecondRight'", ImageView.class);
    secondRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_four, "field 'iv_right_four' and method 'viewClick'");
    target.iv_right_four = Utils.castView(view, R.id.iv_right_four, "field 'iv_right_four'", ImageView.class);
    fourRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // The id and field names differ here: R.id.iv_right_third is bound to ivSecondThird.
    view = Utils.findRequiredView(source, R.id.iv_right_third, "field 'ivSecondThird' and method 'viewClick'");
    target.ivSecondThird = Utils.castView(view, R.id.iv_right_third, "field 'ivSecondThird'", ImageView.class);
    thirdRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
    target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_config, "field 'tv_last_config' and method 'viewClick'");
    target.tv_last_config = Utils.castView(view, R.id.tv_last_config, "field 'tv_last_config'", TextView.class);
    lastConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // A view of another type under this id throws instead of being cast silently.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerQuarantineActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so a repeated call fails at the guard above instead
    // of dereferencing views that are already null.
    this.target = null;

    // Drops the activity's view references so the views can be collected after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.tvRight = null;
    target.ivSecondRight = null;
    target.iv_right_four = null;
    target.ivSecondThird = null;
    target.tv_filter = null;
    target.tv_last_config = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;


    // Each anonymous listener captures the activity through target, so leaving it attached would
    // let the view keep the activity alive.
    leftView.setOnClickListener(null);
    leftView = null;

    rightView.setOnClickListener(null);
    rightView = null;

    secondRightView.setOnClickListener(null);
    secondRightView = null;

    fourRightView.setOnClickListener(null);
    fourRightView = null;

    thirdRightView.setOnClickListener(null);
    thirdRightView = null;

    filterView.setOnClickListener(null);
    filterView = null;

    lastConfigView.setOnClickListener(null);
    lastConfigView = null;

  }
}
