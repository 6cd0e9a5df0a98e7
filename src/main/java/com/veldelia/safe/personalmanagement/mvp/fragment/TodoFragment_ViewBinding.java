package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class TodoFragment_ViewBinding implements Unbinder {
  private TodoFragment target;

  private View totalFilterView;

  @UiThread
  public TodoFragment_ViewBinding(final TodoFragment target, View source) {
    this.target = target;

    View view;
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // findRequiredView returns a plain View. castView then checks that it is a TextView before
    // assigning it to the field.
    view = Utils.findRequiredView(source, R.id.tv_total_filter, "field 'tv_total_filter' and method 'onClick'");
    target.tv_total_filter = Utils.castView(view, R.id.tv_total_filter, "field 'tv_total_filter'", TextView.class);
    totalFilterView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_total_count = null;
    target.tv_total_filter = null;
    target.swipeRecycleView = null;

    // Removing the listener stops the view from keeping this binding and the fragment reachable
    // after unbind.
    totalFilterView.setOnClickListener(null);
    totalFilterView = null;

    this.target = null;
  }
}
