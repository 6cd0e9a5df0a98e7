/*
 * Connects the six view fields of AcceptViewHolder to the views of an accepted-reform row, and
 * disconnects them on unbind. The constructor looks each id up with findRequiredViewAsType, which
 * fails with an error naming the field if the view is missing or has another type. unbind nulls
 * every field and the stored holder, so a second unbind throws IllegalStateException.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class HiddenTroubleRectificationListAdapter$AcceptViewHolder_ViewBinding implements Unbinder {
  private HiddenTroubleRectificationListAdapter.AcceptViewHolder target;

  @UiThread
  public HiddenTroubleRectificationListAdapter$AcceptViewHolder_ViewBinding(
      HiddenTroubleRectificationListAdapter.AcceptViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or the view is
    // not a TextView.
    target.itemTvAcceptResult = Utils.findRequiredViewAsType(source, R.id.item_tv_accept_result, "field 'itemTvAcceptResult'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.itemRvAcceptPic = Utils.findRequiredViewAsType(source, R.id.item_rv_accept_pic, "field 'itemRvAcceptPic'", RecyclerView.class);
    target.itemTvAcceptValid = Utils.findRequiredViewAsType(source, R.id.item_tv_accept_valid, "field 'itemTvAcceptValid'", TextView.class);
    target.itemTvAcceptPeople = Utils.findRequiredViewAsType(source, R.id.item_tv_accept_people, "field 'itemTvAcceptPeople'", TextView.class);
    target.itemTvAcceptTime = Utils.findRequiredViewAsType(source, R.id.item_tv_accept_time, "field 'itemTvAcceptTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTroubleRectificationListAdapter.AcceptViewHolder target = this.target;
    // A null target means unbind has already run for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvAcceptResult = null;
    target.tvPic = null;
    target.itemRvAcceptPic = null;
    target.itemTvAcceptValid = null;
    target.itemTvAcceptPeople = null;
    target.itemTvAcceptTime = null;
  }
}
