/*
 * Binds the single RecyclerView that ProjectApplicationMaterialsFragment uses for its attachment
 * list and releases it on unbind; there are no click listeners to wire or remove.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.projectaccessreview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of ProjectApplicationMaterialsFragment by id and wires its clicks; unbind releases them.
 */
public class ProjectApplicationMaterialsFragment_ViewBinding implements Unbinder {
  private ProjectApplicationMaterialsFragment target;

  @UiThread
  public ProjectApplicationMaterialsFragment_ViewBinding(final ProjectApplicationMaterialsFragment target, View source) {
    this.target = target;

    // Required lookup: if the layout has no R.id.recyclerView of that class, construction throws
    // and names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectApplicationMaterialsFragment target = this.target;
    // The first unbind leaves target null, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
