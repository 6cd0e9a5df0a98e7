/*
 * Binds the fragment's layout views to its fields and routes tv_screen taps, debounced, to
 * viewClick; unbind clears the fields and the listener.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.enterprisefiles;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class EnterPriseFilesRemoveFragment_ViewBinding implements Unbinder {
  private EnterPriseFilesRemoveFragment target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View tvScreenView;

  @UiThread
  public EnterPriseFilesRemoveFragment_ViewBinding(final EnterPriseFilesRemoveFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception that names the field and method if source lacks this view id.
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'viewClick'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    // Quick repeat taps are dropped before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterPriseFilesRemoveFragment target = this.target;
    // Calling unbind twice throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScreen = null;
    target.tvCount = null;
    target.swipeRecyclerView = null;

    // Detaching the listener stops the view from holding on to the fragment.
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
