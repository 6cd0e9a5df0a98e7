/*
 * Binds recyclerView and llKeyValue of an ExtendedAttributesFragment from its inflated layout by
 * resource id. It throws if either view is missing or has the wrong type. unbind nulls both fields
 * and clears the target, so a second call throws IllegalStateException.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.baseinformation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ExtendedAttributesFragment_ViewBinding implements Unbinder {
  private ExtendedAttributesFragment target;

  @UiThread
  public ExtendedAttributesFragment_ViewBinding(ExtendedAttributesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llKeyValue = Utils.findRequiredViewAsType(source, R.id.ll_key_value, "field 'llKeyValue'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendedAttributesFragment target = this.target;
    // this.target is nulled on the next line, so it being null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llKeyValue = null;
  }
}
