/*
 * Binds the tv_conditional_screening view into the fragment's field and routes its clicks to
 * viewClick through a debouncing listener; unbind clears the field and detaches the listener.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class EmergencyManagerFragment_ViewBinding implements Unbinder {
  private EmergencyManagerFragment target;

  private View btnClickView;

  @UiThread
  public EmergencyManagerFragment_ViewBinding(final EmergencyManagerFragment target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
    target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
    // Kept so unbind can remove the listener, whose inner class holds the fragment.
    btnClickView = view;
    // Rapid repeated taps are collapsed into one viewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyManagerFragment target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConditionalScreening = null;

    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
