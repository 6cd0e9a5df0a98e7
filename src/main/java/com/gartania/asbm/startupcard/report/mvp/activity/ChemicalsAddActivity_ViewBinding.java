/*
 * Looks up ChemicalsAddActivity's bound views by id under a root view and assigns them to its
 * fields. The back icon and the confirm text get debounced listeners that both forward to
 * viewClick. unbind nulls those fields and removes the listeners, and refuses a second call.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class ChemicalsAddActivity_ViewBinding implements Unbinder {
  private ChemicalsAddActivity target;

  /**
   * Kept so unbind can detach the listener from the same view after the activity's own field is
   * nulled.
   */
  private View viewIvLeft;

  private View viewTvSure;

  @UiThread
  public ChemicalsAddActivity_ViewBinding(ChemicalsAddActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChemicalsAddActivity_ViewBinding(final ChemicalsAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is absent, so
    // a layout missing any of these ids breaks binding at once.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on confirm does
    // not run viewClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'viewClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewTvSure = view;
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
    ChemicalsAddActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.search_view = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.tv_sure = null;

    // Removing the listeners means the views no longer refer back to the activity through them.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
