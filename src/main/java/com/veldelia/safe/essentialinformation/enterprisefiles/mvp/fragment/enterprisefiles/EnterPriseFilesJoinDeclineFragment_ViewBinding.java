/*
 * Connects EnterPriseFilesJoinDeclineFragment to its layout. The constructor finds tv_screen,
 * tv_count and swipeRecyclerView under source, stores them in the fragment's package-visible
 * fields, and sends tv_screen clicks to viewClick. unbind may run only once: it nulls the three
 * fields and detaches the click listener from the saved tv_screen view.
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

public class EnterPriseFilesJoinDeclineFragment_ViewBinding implements Unbinder {
  private EnterPriseFilesJoinDeclineFragment target;

  /**
   * Holds tv_screen separately so its listener can be removed in unbind.
   */
  private View tvScreenView;

  @UiThread
  public EnterPriseFilesJoinDeclineFragment_ViewBinding(
      final EnterPriseFilesJoinDeclineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_screen is missing, and its message names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'viewClick'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    // Forwards clicks to viewClick, with repeated clicks in quick succession dropped by
    // DebouncingOnClickListener.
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
    EnterPriseFilesJoinDeclineFragment target = this.target;
    // Calling unbind again after it has cleared target throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScreen = null;
    target.tvCount = null;
    target.swipeRecyclerView = null;

    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
