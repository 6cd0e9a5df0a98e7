/*
 * Binds ThirdPartyQualificationsFragment's fields to views in the given root and routes clicks on
 * the close button to viewClick; unbind clears the fields and the listener and throws if called a
 * second time.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ThirdPartyQualificationsFragment_ViewBinding implements Unbinder {
  private ThirdPartyQualificationsFragment target;

  private View closeView;

  @UiThread
  public ThirdPartyQualificationsFragment_ViewBinding(
      final ThirdPartyQualificationsFragment fragment, View source) {
    this.target = fragment;

    View view;
    // Each lookup throws if the id is absent or the view has another class, so the layout must
    // contain all six of these views plus the close button.
    fragment.ll_is_third_job = Utils.findRequiredViewAsType(source, R.id.ll_is_third_job, "field 'll_is_third_job'", LinearLayout.class);
    fragment.tv_is_third_job = Utils.findRequiredViewAsType(source, R.id.tv_is_third_job, "field 'tv_is_third_job'", TextView.class);
    fragment.ll_ascription_project = Utils.findRequiredViewAsType(source, R.id.ll_ascription_project, "field 'll_ascription_project'", LinearLayout.class);
    fragment.tv_ascription_project = Utils.findRequiredViewAsType(source, R.id.tv_ascription_project, "field 'tv_ascription_project'", TextView.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
    fragment.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", Button.class);
    // The button is also kept in closeView so unbind can detach its listener after the field is
    // nulled.
    closeView = view;
    // Repeat clicks that arrive before the debounce reset are dropped, so a quick double tap calls
    // viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdPartyQualificationsFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_is_third_job = null;
    target.tv_is_third_job = null;
    target.ll_ascription_project = null;
    target.tv_ascription_project = null;
    target.recyclerView = null;
    target.tvShow = null;
    target.tv_close = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
