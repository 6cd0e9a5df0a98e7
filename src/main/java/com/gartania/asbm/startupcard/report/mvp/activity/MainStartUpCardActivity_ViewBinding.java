/*
 * Connects MainStartUpCardActivity to its layout. The constructor looks up each required view by
 * id, type-checks it, and stores it into the activity's field. Views that take taps get a
 * debounced click listener that forwards the tapped view to the activity's viewClick. Those views
 * are also kept in private fields so that unbind can detach their listeners. unbind clears every
 * activity field and may run only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MainStartUpCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MainStartUpCardActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. Each private View field below has
   * the same role.
   */
  private View ivLeftView;

  private View ivRightView;

  private View ivRightSecondView;

  private View ivRightFourView;

  private View ivRightThirdView;

  private View tvFilterView;

  private View tvLastConfigView;

  @UiThread
  public MainStartUpCardActivity_ViewBinding(MainStartUpCardActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStartUpCardActivity_ViewBinding(final MainStartUpCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout. The
    // description string supplies that message, here naming field 'ivLeft' and method 'viewClick'.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView fails with the field name if the found view is not an ImageView, instead of letting
    // a bad cast surface later.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The listener captures the final constructor parameter, not this.target. Clearing this.target
    // in unbind does not stop it, so unbind must remove it explicitly. Debouncing collapses a
    // rapid double tap into one viewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Display-only views bind straight to their typed field and get no listener, so no private
    // holder is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'ivSecondRight' and method 'viewClick'");
    target.ivSecondRight = Utils.castView(view, R.id.iv_right_second, "field 'ivSecondRight'", ImageView.class);
    ivRightSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_four, "field 'iv_right_four' and method 'viewClick'");
    target.iv_right_four = Utils.castView(view, R.id.iv_right_four, "field 'iv_right_four'", ImageView.class);
    ivRightFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The iv_right_third id feeds the activity field ivSecondThird, and its holder is
    // ivRightThirdView.
    view = Utils.findRequiredView(source, R.id.iv_right_third, "field 'ivSecondThird' and method 'viewClick'");
    target.ivSecondThird = Utils.castView(view, R.id.iv_right_third, "field 'ivSecondThird'", ImageView.class);
    ivRightThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
    target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_config, "field 'tv_last_config' and method 'viewClick'");
    target.tv_last_config = Utils.castView(view, R.id.tv_last_config, "field 'tv_last_config'", TextView.class);
    tvLastConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // tv_total_count and srvStartUpCard take no clicks, so unbind only nulls their activity
    // fields.
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStartUpCardActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching views whose
    // holders are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops referencing the activity even if a later step throws.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.tvRight = null;
    target.ivSecondRight = null;
    target.iv_right_four = null;
    target.ivSecondThird = null;
    target.tv_filter = null;
    target.tv_last_config = null;
    target.tv_total_count = null;
    target.srvStartUpCard = null;

    // Each listener is removed before its holder is dropped. This keeps the view from retaining an
    // anonymous listener that references the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRightSecondView.setOnClickListener(null);
    ivRightSecondView = null;
    ivRightFourView.setOnClickListener(null);
    ivRightFourView = null;
    ivRightThirdView.setOnClickListener(null);
    ivRightThirdView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    tvLastConfigView.setOnClickListener(null);
    tvLastConfigView = null;
  }
}
