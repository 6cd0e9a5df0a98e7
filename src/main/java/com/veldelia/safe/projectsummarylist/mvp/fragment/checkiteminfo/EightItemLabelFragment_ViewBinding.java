/*
 * Finds the TagFlowLayout with id tag_flow_layout in the fragment's view and stores it in
 * tagFlowLayout. unbind clears it and refuses a second call.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;

/**
 * Binds the views of EightItemLabelFragment by id and wires its clicks; unbind releases them.
 */
public class EightItemLabelFragment_ViewBinding implements Unbinder {
  private EightItemLabelFragment target;

  @UiThread
  public EightItemLabelFragment_ViewBinding(final EightItemLabelFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException mentioning tagFlowLayout if the layout lacks this id or the
    // view is of another type.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EightItemLabelFragment target = this.target;
    // target is nulled before the field is cleared, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
  }
}
