/*
 * Attaches the eight @BindView fields of PhysicalContentLookActivity to views found by id under a
 * root view; unbind later nulls those same fields. No listeners are installed here, since the
 * activity registers its own click handling on ivLeft. Every lookup is required, so a layout
 * lacking any id, or holding a view of another type, throws IllegalStateException at construction.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.ScollViewListView;

public class PhysicalContentLookActivity_ViewBinding implements Unbinder {
  private PhysicalContentLookActivity target;

  @UiThread
  public PhysicalContentLookActivity_ViewBinding(PhysicalContentLookActivity target) {
    // Searches the whole window decor view, so the activity's content layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalContentLookActivity_ViewBinding(PhysicalContentLookActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_text_1 = Utils.findRequiredViewAsType(source, R.id.tv_text_1, "field 'tv_text_1'", TextView.class);
    target.tv_text_2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, "field 'tv_text_2'", TextView.class);
    target.tv_text_3 = Utils.findRequiredViewAsType(source, R.id.tv_text_3, "field 'tv_text_3'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", ConstraintLayout.class);
    // The field is typed ScollViewListView, so the view under rv_job_physical_list must be that
    // class or a subclass for the cast to succeed.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_job_physical_list, "field 'swipeRecyclerView'", ScollViewListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalContentLookActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_text_1 = null;
    target.tv_text_2 = null;
    target.tv_text_3 = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.layout_content = null;
    target.swipeRecyclerView = null;
  }
}
