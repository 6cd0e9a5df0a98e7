/*
 * Finds the edit activity's views under a root view, assigns them to the activity's fields, and
 * routes clicks on the left image and the submit text to the activity's viewClick method. The
 * activity's layout must be in place before construction, because every lookup is required and
 * throws when an id is missing. Unbind nulls each field, removes both click listeners, and may be
 * called only once.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MainEditPhysicalExaminationCardActivity2_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and a second unbind throws because of that.
   */
  private MainEditPhysicalExaminationCardActivity2 target;

  /**
   * The two clickable views are held here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View ivLeftView;

  private View tvSubmitView;

  @UiThread
  public MainEditPhysicalExaminationCardActivity2_ViewBinding(
      MainEditPhysicalExaminationCardActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainEditPhysicalExaminationCardActivity2_ViewBinding(
      final MainEditPhysicalExaminationCardActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right-hand image and text are bound as fields only and get no listener, so taps on them
    // never reach viewClick through this binding.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rv_post = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rv_post'", RecyclerView.class);
    // Throws if tv_submit is missing. The cast below then fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // Rapid repeated taps are filtered before viewClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEditPhysicalExaminationCardActivity2 target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rv_post = null;
    target.tv_submit = null;
    target.tv_total_count = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
