/*
 * Binds the content fragment's five views from its inflated layout into its fields and clears them
 * again on unbind; no click listeners are set here.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class EmergencyContentFragment_ViewBinding implements Unbinder {
  private EmergencyContentFragment target;

  @UiThread
  public EmergencyContentFragment_ViewBinding(EmergencyContentFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the
    // fragment's layout or the view has another type.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.btnNewContent = Utils.findRequiredViewAsType(source, R.id.btn_new_content, "field 'btnNewContent'", Button.class);
    target.llNewContent = Utils.findRequiredViewAsType(source, R.id.ll_new_content, "field 'llNewContent'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tvNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tvNoAuth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyContentFragment target = this.target;
    // Unbinding twice throws, since the target becomes null on the first call; the fields are
    // nulled so the fragment keeps no views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
    target.btnNewContent = null;
    target.llNewContent = null;
    target.tv_count = null;
    target.tvNoAuth = null;
  }
}
