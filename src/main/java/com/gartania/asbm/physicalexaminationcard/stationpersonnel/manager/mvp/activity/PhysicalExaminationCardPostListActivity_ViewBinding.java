/*
 * Connects the annotated fields of PhysicalExaminationCardPostListActivity to views in its layout
 * and sends back-button taps to viewClick. The constructor looks up every id under a source view
 * and fails on a missing view or a type mismatch. unbind nulls the view fields and removes the
 * back-button listener, and calling it again throws.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class PhysicalExaminationCardPostListActivity_ViewBinding implements Unbinder {
  private PhysicalExaminationCardPostListActivity target;

  /**
   * Kept only so that unbind can remove the listener set on the back button.
   */
  private View ivLeftView;

  @UiThread
  public PhysicalExaminationCardPostListActivity_ViewBinding(
      PhysicalExaminationCardPostListActivity target) {
    // When no source is given, lookups start at the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalExaminationCardPostListActivity_ViewBinding(
      final PhysicalExaminationCardPostListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivLeft field and the viewClick handler, since both are bound to
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing wrapper ignores a repeat tap that arrives before the first one has been
    // handled, so the delayed LOADING posts in viewClick are not queued twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSatisfyingConditions = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions, "field 'tvSatisfyingConditions'", TextView.class);
    target.srvPresentationPhysicalExaminationCard = Utils.findRequiredViewAsType(source, R.id.srv_presentation_physical_examination_card, "field 'srvPresentationPhysicalExaminationCard'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationCardPostListActivity target = this.target;
    // Nulling target right after this check makes any later unbind fail here rather than clear the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvNumber = null;
    target.tvSatisfyingConditions = null;
    target.srvPresentationPhysicalExaminationCard = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
