/*
 * Links CompanyTaxFragment's swipeRecyclerView field to its view. The constructor finds the view
 * by id in the source layout. unbind clears both the field and the fragment reference, so neither
 * the binding nor the fragment keeps the view.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.financetaxinformation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class CompanyTaxFragment_ViewBinding implements Unbinder {
  private CompanyTaxFragment target;

  @UiThread
  public CompanyTaxFragment_ViewBinding(CompanyTaxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not a
    // SwipeRecyclerView.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyTaxFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
  }
}
