/*
 * Looks up the fragment's one RecyclerView in the supplied root when constructed, and clears that
 * field again on unbind, which may be called only once per binding.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.downloadprojectinformation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of ProjectApplicationMaterialsDownloadFragment by id and wires its clicks; unbind releases them.
 */
public class ProjectApplicationMaterialsDownloadFragment_ViewBinding implements Unbinder {
  private ProjectApplicationMaterialsDownloadFragment target;

  @UiThread
  public ProjectApplicationMaterialsDownloadFragment_ViewBinding(final ProjectApplicationMaterialsDownloadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when recyclerView is absent from the layout or is not a
    // RecyclerView, so a layout change shows up here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectApplicationMaterialsDownloadFragment target = this.target;
    // A second unbind throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
