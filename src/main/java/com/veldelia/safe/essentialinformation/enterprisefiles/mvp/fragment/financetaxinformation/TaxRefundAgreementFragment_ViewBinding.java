/*
 * Connects TaxRefundAgreementFragment's recyclerView field to its layout when constructed on the
 * UI thread, and disconnects it in unbind.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.financetaxinformation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of TaxRefundAgreementFragment by id and wires its clicks; unbind releases them.
 */
public class TaxRefundAgreementFragment_ViewBinding implements Unbinder {
  private TaxRefundAgreementFragment target;

  @UiThread
  public TaxRefundAgreementFragment_ViewBinding(final TaxRefundAgreementFragment target, View source) {
    this.target = target;

    // A required lookup: construction fails with an exception rather than leaving the field null
    // if the view is absent or not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxRefundAgreementFragment target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
