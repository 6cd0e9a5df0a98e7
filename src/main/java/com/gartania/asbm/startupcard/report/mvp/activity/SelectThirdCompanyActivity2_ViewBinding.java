/*
 * Binds the views of a SelectThirdCompanyActivity2 layout to that activity's fields and sends
 * clicks on five of them (left icon, right icon, search icon, previous step and next step) to its
 * onClick method. The constructor finds each view under a root view, type-checks it into the
 * target field and, for clickable views, stores the view here and attaches a
 * DebouncingOnClickListener. unbind clears the target's fields, then detaches and forgets those
 * listeners, and it may run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class SelectThirdCompanyActivity2_ViewBinding implements Unbinder {
  /**
   * Target activity; it is null after unbind, which marks the binding as released.
   */
  private SelectThirdCompanyActivity2 target;

  /**
   * Clickable views are kept separately so unbind can detach their listeners after it has cleared
   * the target's fields.
   */
  private View ivLeftView;

  private View ivRightView;

  private View ivSearchView;

  private View btnPreStepView;

  private View btnNextStepView;

  /**
   * Looks views up under the window's decor view, so the activity's layout must already be set, or
   * the first required lookup throws.
   */
  @UiThread
  public SelectThirdCompanyActivity2_ViewBinding(SelectThirdCompanyActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectThirdCompanyActivity2_ViewBinding(final SelectThirdCompanyActivity2 target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if iv_left is missing, and castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // A repeat click that arrives before the main thread re-enables clicks is dropped, so onClick
    // runs once per burst; onClick gets the clicked view and must tell the five sources apart by
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The field name rlView differs from the id rl_list, so renaming either one means changing
    // this line.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlView'", SwipeRecyclerView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    // Typed as TextView, so any TextView subclass in the layout, such as a Button, passes the
    // cast.
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectThirdCompanyActivity2 target = this.target;
    // A repeated call fails here instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlView = null;
    target.tv_total_count = null;
    target.tv_card_type = null;
    target.iv_search = null;
    target.tv_search = null;
    target.search_view = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Detaching each listener releases the anonymous class's reference to the target activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
