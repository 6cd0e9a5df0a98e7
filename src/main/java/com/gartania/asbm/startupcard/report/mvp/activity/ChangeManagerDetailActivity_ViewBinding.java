/*
 * Binds ChangeManagerDetailActivity's back icon, title, tab bar and pager under a root view. It
 * sends back-icon clicks to viewClick through a debounced listener, and unbind reverses both. Each
 * lookup is required and checked against its type, so a missing or mismatched view throws while
 * binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class ChangeManagerDetailActivity_ViewBinding implements Unbinder {
  private ChangeManagerDetailActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's ivLeft field has been nulled.
   */
  private View viewIvLeft;

  @UiThread
  public ChangeManagerDetailActivity_ViewBinding(ChangeManagerDetailActivity target) {
    // The root is the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeManagerDetailActivity_ViewBinding(final ChangeManagerDetailActivity target, View source) {
    this.target = target;

    View view;
    // This is the only view with a listener. Its lookup is used both for the ivLeft field and for
    // the click.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debounced listener holds the target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeManagerDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.table_layout = null;
    target.viewpager = null;

    // Detaching the listener removes the view's reference to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
