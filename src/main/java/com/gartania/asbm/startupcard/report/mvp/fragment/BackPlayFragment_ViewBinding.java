/*
 * Connects BackPlayFragment's annotated fields and its viewClick handler to the views of an
 * inflated layout. The constructor looks up each id in source, throws if a required view is
 * missing, and assigns it to the target. The four day and source buttons are also kept locally so
 * that unbind can detach their listeners. unbind may run only once after the constructor, and it
 * empties everything again.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartania.asbm.startupcard.report.mvp.view.TimeRulerView;
import com.veldelia.safe.R;

public class BackPlayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as the guard against a second call.
   */
  private BackPlayFragment target;

  /**
   * Kept only so that unbind can remove the click listener; these views have no field of their own
   * in the fragment.
   */
  private View viewTvPreDay;

  private View viewTvNextDay;

  private View viewTvDeviceRecord;

  private View viewTvCloudRecord;

  @UiThread
  public BackPlayFragment_ViewBinding(final BackPlayFragment target, View source) {
    this.target = target;

    View view;
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // These two views are both fields and click targets, so a single lookup serves the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_device_record, "field 'tv_device_record' and method 'viewClick'");
    target.tv_device_record = Utils.castView(view, R.id.tv_device_record, "field 'tv_device_record'", TextView.class);
    viewTvDeviceRecord = view;
    // DebouncingOnClickListener ignores clicks that come right after another, so a double tap
    // reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_record, "field 'tv_cloud_record' and method 'viewClick'");
    target.tv_cloud_record = Utils.castView(view, R.id.tv_cloud_record, "field 'tv_cloud_record'", TextView.class);
    viewTvCloudRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.mTimeRulerView = Utils.findRequiredViewAsType(source, R.id.time_ruler_view, "field 'mTimeRulerView'", TimeRulerView.class);
    target.rv_record_file = Utils.findRequiredViewAsType(source, R.id.rv_record_file, "field 'rv_record_file'", RecyclerView.class);
    // The day buttons are looked up only for their listeners and are never assigned to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_pre_day, "method 'viewClick'");
    viewTvPreDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "method 'viewClick'");
    viewTvNextDay = view;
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
    BackPlayFragment target = this.target;
    // A second unbind fails loudly instead of dereferencing listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_device_record = null;
    target.tv_cloud_record = null;
    target.tv_empty = null;
    target.mTimeRulerView = null;
    target.rv_record_file = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    viewTvPreDay.setOnClickListener(null);
    viewTvPreDay = null;
    viewTvNextDay.setOnClickListener(null);
    viewTvNextDay = null;
    viewTvDeviceRecord.setOnClickListener(null);
    viewTvDeviceRecord = null;
    viewTvCloudRecord.setOnClickListener(null);
    viewTvCloudRecord = null;
  }
}
