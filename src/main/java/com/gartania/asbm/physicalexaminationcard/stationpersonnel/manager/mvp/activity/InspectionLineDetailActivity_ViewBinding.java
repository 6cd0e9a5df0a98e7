/*
 * Binds the activity's annotated view fields and click handlers to views in its layout, and clears
 * them again. The constructor looks up each required view by id and assigns it to the matching
 * field of the target. iv_left and btn_next_step also get a debouncing click listener that
 * forwards to target.onClick. unbind nulls every field, detaches those two listeners and can
 * succeed only once.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class InspectionLineDetailActivity_ViewBinding implements Unbinder {
  private InspectionLineDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener set on this view.
   */
  private View ivLeftView;

  private View btnNextStepView;

  @UiThread
  public InspectionLineDetailActivity_ViewBinding(InspectionLineDetailActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionLineDetailActivity_ViewBinding(final InspectionLineDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails, quoting the given description, if the id is not present under
    // source.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to target.onClick,
    // which both bound views share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    target.btn_pre_step = Utils.findRequiredViewAsType(source, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    // Bound the same way as iv_left: field, saved view and a forwarding click listener.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionLineDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.ll_content = null;
    target.swipeRecycleView = null;
    target.tv_total_count = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;
    target.tv_empty = null;

    // Removing the listeners drops their hold on the activity, which they reach through the final
    // target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
