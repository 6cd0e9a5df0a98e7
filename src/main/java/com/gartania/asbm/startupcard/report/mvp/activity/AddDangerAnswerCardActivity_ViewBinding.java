/*
 * Finds the views of AddDangerAnswerCardActivity under a root view and stores them in its public
 * fields. Clicks on the back icon and the next-step button are routed to viewClick through
 * debouncing listeners. unbind clears those fields and listeners, and it may run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AddDangerAnswerCardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AddDangerAnswerCardActivity activity;

  /**
   * Kept so that unbind can detach the back icon's listener.
   */
  private View leftClickView;
  /**
   * Kept so that unbind can detach the next-step button's listener.
   */
  private View nextClickView;

  @UiThread
  public AddDangerAnswerCardActivity_ViewBinding(AddDangerAnswerCardActivity activity) {
    // Uses the window's decor view as the root for every lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AddDangerAnswerCardActivity_ViewBinding(AddDangerAnswerCardActivity activity, View source) {
    this.activity = activity;

    // A required lookup throws if the id is absent or has the wrong type, and the error message
    // names the quoted field.
    activity.rvAddPreMeetingPic = Utils.findRequiredViewAsType(source, R.id.rv_add_pre_meeting_pic, "field 'rvAddPreMeetingPic'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    activity.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftClickView = view;
    // A debouncing listener drops taps that follow too quickly on the previous one, so viewClick
    // is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    activity.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    activity.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_next_step, "field 'bt_next_step' and method 'viewClick'");
    activity.bt_next_step = Utils.castView(view, R.id.bt_next_step, "field 'bt_next_step'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDangerAnswerCardActivity activity = this.activity;
    // Calling unbind a second time throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.rvAddPreMeetingPic = null;
    activity.ivLeft = null;
    activity.tvTitle = null;
    activity.ivRight = null;
    activity.tvRight = null;
    activity.tv_top = null;
    activity.ll_next_step = null;
    activity.bt_next_step = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
