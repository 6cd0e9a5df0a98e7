/*
 * Binds the audit screen's views. For each required id it looks up the view under the given root,
 * casts it to the field's type and assigns it into the activity. The left icon also gets a
 * debouncing listener that sends clicks to the activity's viewClick. unbind reverses this by
 * clearing the fields and that listener; it works once per binding, since a second call finds
 * target null and throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class StartUpCardAuditActivity_ViewBinding implements Unbinder {
  private StartUpCardAuditActivity target;

  private View viewIvLeft;

  @UiThread
  public StartUpCardAuditActivity_ViewBinding(StartUpCardAuditActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set; a
    // missing id makes findRequiredView throw and name the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartUpCardAuditActivity_ViewBinding(final StartUpCardAuditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The clicked view is kept separately so unbind can remove its listener after the activity's
    // field is cleared.
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartUpCardAuditActivity target = this.target;
    // Clearing target first makes a repeated unbind fail loudly instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.ll_hint = null;
    target.tv_hint = null;
    target.table_layout = null;
    target.viewpager = null;

    // The listener still references the activity through target, so it is detached before the view
    // reference is dropped.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
