/*
 * Connects the season fragment to its inflated layout. It looks up the year label and the grid,
 * stores them in the fragment's fields, and routes debounced clicks on the label to viewClick.
 * unbind reverses this once, and a second call throws IllegalStateException.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SeasonDimensionFragment_ViewBinding implements Unbinder {
  private SeasonDimensionFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's tvYear field has been
   * cleared.
   */
  private View yearView;

  @UiThread
  public SeasonDimensionFragment_ViewBinding(final SeasonDimensionFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks tv_year, findRequiredView fails at once with this description.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'viewClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.rv_season = Utils.findRequiredViewAsType(source, R.id.rv_season, "field 'rv_season'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonDimensionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.rv_season = null;

    yearView.setOnClickListener(null);
    yearView = null;
  }
}
