/*
 * Binds the header, filter button, count label and swipe list of MainProjectAccessmentActivity
 * into its fields. Clicks on rl_left and tv_screen both go to the single viewClick, which tells
 * them apart by view id. unbind nulls every field and detaches both listeners, and it can succeed
 * only once.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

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

public class MainProjectAccessmentActivity_ViewBinding implements Unbinder {
  private MainProjectAccessmentActivity target;

  private View rlLeftView;

  private View tvScreenView;

  @UiThread
  public MainProjectAccessmentActivity_ViewBinding(MainProjectAccessmentActivity target) {
    // Defaults the lookup root to the decor view, so the whole window layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainProjectAccessmentActivity_ViewBinding(final MainProjectAccessmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Clickable views are fetched untyped first, so the same view can be both cast into its field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    // tv_screen is bound like rl_left: stored in a field, kept for unbinding, and given a
    // debounced listener that calls viewClick.
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'viewClick'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainProjectAccessmentActivity target = this.target;
    // Once target is null, any further unbind throws here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvScreen = null;
    target.tvCount = null;
    target.swipeRecyclerView = null;

    // Each stored clickable view loses its listener so that it no longer references the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
