/*
 * Binds the views of a record-data chooser screen to fields of ChooseAddRecordDataActivity, and
 * sends clicks on its left icon and right text to the activity's viewClick. The constructor looks
 * up each required view in a source view, casts it and stores it on the target. unbind later
 * clears those fields and detaches the two click listeners, so it must run once, after binding, on
 * the same instance.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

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

public class ChooseAddRecordDataActivity_ViewBinding implements Unbinder {
  private ChooseAddRecordDataActivity target;

  /**
   * Kept so unbind can detach the listener set on the left icon; ivRight is bound only as a field
   * and gets no listener.
   */
  private View ivLeftView;

  private View tvRightView;

  @UiThread
  public ChooseAddRecordDataActivity_ViewBinding(ChooseAddRecordDataActivity target) {
    // The window's decor view is used as the root, so the activity's content must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddRecordDataActivity_ViewBinding(final ChooseAddRecordDataActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time
    // instead of surfacing later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rvChooseAddRecordData = Utils.findRequiredViewAsType(source, R.id.rv_choose_add_record_data, "field 'rvChooseAddRecordData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddRecordDataActivity target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rvChooseAddRecordData = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
