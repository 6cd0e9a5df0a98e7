/*
 * Connects the layout's views to the fields of TimeCardResponsePeopleActivity and routes clicks on
 * seven views to its single onClick method, then undoes all of this in unbind. The one-argument
 * constructor binds against the window's decor view, and the two-argument one does every lookup
 * against the given root view. Utils fails with a descriptive message when a required view is
 * missing or has the wrong type. Each clickable view is also kept in a private field so that
 * unbind can detach its listener.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Holds target only between construction and unbind, so calling unbind a second time throws.
 */
public class TimeCardResponsePeopleActivity_ViewBinding implements Unbinder {
  private TimeCardResponsePeopleActivity target;

  private View ivLeftView;

  private View tvRightView;

  private View checkboxView;

  private View timeDesView;

  private View preStepView;

  private View nextStepView;

  /**
   * The activity has no field for btn_choose_response, so this reference is only used to detach
   * its listener.
   */
  private View chooseResponseView;

  @UiThread
  public TimeCardResponsePeopleActivity_ViewBinding(TimeCardResponsePeopleActivity target) {
    // Uses the decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeCardResponsePeopleActivity_ViewBinding(final TimeCardResponsePeopleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent and castView checks the type; the view is then
    // stored for unbind and given a listener that forwards to the activity's onClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step and are not stored here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_time_card_name = Utils.findRequiredViewAsType(source, R.id.tv_time_card_name, "field 'tv_time_card_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_response_name = Utils.findRequiredViewAsType(source, R.id.tv_response_name, "field 'tv_response_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onClick'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", ImageView.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_des, "field 'tv_time_des' and method 'onClick'");
    target.tv_time_des = Utils.castView(view, R.id.tv_time_des, "field 'tv_time_des'", TextView.class);
    timeDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    preStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound for btn_choose_response, since the activity keeps no field for this
    // view.
    view = Utils.findRequiredView(source, R.id.btn_choose_response, "method 'onClick'");
    chooseResponseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then nulling it makes a repeated unbind throw instead of running twice.
    TimeCardResponsePeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it stops holding the views; any later access through
    // them sees null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tv_time_card_name = null;
    target.tv_time = null;
    target.tv_count = null;
    target.tv_response_name = null;
    target.checkbox = null;
    target.tv_time_des = null;
    target.swipeRecycleView = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Detaches each stored listener, which also drops that listener's reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    timeDesView.setOnClickListener(null);
    timeDesView = null;
    preStepView.setOnClickListener(null);
    preStepView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    chooseResponseView.setOnClickListener(null);
    chooseResponseView = null;
  }
}
