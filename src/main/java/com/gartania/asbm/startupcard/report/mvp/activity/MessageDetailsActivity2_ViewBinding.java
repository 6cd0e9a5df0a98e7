/*
 * Binds MessageDetailsActivity2's view fields to views found by id under a source view and sends
 * clicks on two of them, the back arrow and the next-step button, to the activity's viewClick. The
 * constructor performs all lookups and throws if any id is missing or any view has the wrong type.
 * The previous-step button is bound as a field but gets no listener here. unbind clears the fields
 * and listeners once, and a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MessageDetailsActivity2_ViewBinding implements Unbinder {
  private MessageDetailsActivity2 activity;

  /**
   * Only the two clickable views are kept, so unbind can detach their listeners.
   */
  private View ivLeftView;
  private View btnNextStepView;

  @UiThread
  public MessageDetailsActivity2_ViewBinding(MessageDetailsActivity2 target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity2_ViewBinding(final MessageDetailsActivity2 activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    activity.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Once a click is handled, further clicks are dropped until the listener re-enables on the
    // main thread. The tapped view is passed to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    activity.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    activity.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    activity.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    activity.rv_person = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rv_person'", RecyclerView.class);
    activity.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    activity.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    activity.rl_pre_step = Utils.findRequiredViewAsType(source, R.id.rl_pre_step, "field 'rl_pre_step'", RelativeLayout.class);
    // btn_pre_step is bound without a click handler, unlike btn_next_step below.
    activity.btn_pre_step = Utils.findRequiredViewAsType(source, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    activity.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.activity first makes a repeat call throw instead of touching fields already
    // nulled.
    MessageDetailsActivity2 activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivLeft = null;
    activity.tvTitle = null;
    activity.ivRight = null;
    activity.tvRight = null;
    activity.tv_top_title = null;
    activity.tv_time = null;
    activity.tv_copy = null;
    activity.rv_person = null;
    activity.tv_des = null;
    activity.ll_next_step = null;
    activity.rl_pre_step = null;
    activity.btn_pre_step = null;
    activity.btn_next_step = null;

    // Detaching the listeners removes their captured activity reference from views that may
    // outlive the binding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
