/*
 * Binds WorkBenchFragment's toolbar, title text, sliding tab layout, view pager and rl_fast
 * layout, and sends taps on rl_fast to WorkBenchFragment.viewClick. Each lookup names its field in
 * the error message, so a missing or mistyped view fails at bind time. The rl_fast view is kept in
 * fastView so unbind can detach its listener before clearing the fields and the target. Calling
 * unbind twice throws IllegalStateException.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.tablayout.SlidingTabLayout;

public class WorkBenchFragment_ViewBinding implements Unbinder {
  private WorkBenchFragment target;

  private View fastView;

  @UiThread
  public WorkBenchFragment_ViewBinding(final WorkBenchFragment target, View source) {
    this.target = target;

    View view;
    target.mine_toolbar = Utils.findRequiredViewAsType(source, R.id.mine_toolbar, "field 'mine_toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_fast, "field 'rl_fast' and method 'viewClick'");
    target.rl_fast = Utils.castView(view, R.id.rl_fast, "field 'rl_fast'", RelativeLayout.class);
    fastView = view;
    // The anonymous listener captures target, which is why it is detached in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_toolbar = null;
    target.tvTitle = null;
    target.table_layout = null;
    target.viewpager = null;
    target.rl_fast = null;

    // The fragment's fields are already null at this point, so the saved fastView is the only way
    // left to reach the view and clear its listener.
    fastView.setOnClickListener(null);
    fastView = null;

    this.target = null;
  }
}
