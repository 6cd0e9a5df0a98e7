/*
 * Binds the introduction TextView and the RecyclerView of CompanyIntroductionFragment by id, and
 * clears both fields on unbind so the fragment stops holding views from a destroyed layout.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.baseinformation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of CompanyIntroductionFragment by id and wires its clicks; unbind releases them.
 */
public class CompanyIntroductionFragment_ViewBinding implements Unbinder {
  private CompanyIntroductionFragment target;

  @UiThread
  public CompanyIntroductionFragment_ViewBinding(final CompanyIntroductionFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view class throws with the field name, and
    // the fields after it are then left unbound.
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyIntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind throw instead of running
    // twice.
    this.target = null;

    target.tvIntroduction = null;
    target.recyclerView = null;
  }
}
