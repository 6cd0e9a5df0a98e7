/*
 * Binds an activity's views and click handling. The constructor looks up each required view by id
 * under a root view, casts it, and stores it in a field of the target activity. Seven of those
 * views also get a debounced click listener that forwards to the activity's viewClick. References
 * to the clickable views are kept here so that unbind can later detach their listeners, null every
 * bound field and drop the target; unbind works once, and a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseHotWorkMethodActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ChooseHotWorkMethodActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners after the target's own fields
   * are nulled.
   */
  private View ivLeftView;
  private View ivRightView;
  private View ivSearchView;
  private View tvSearchView;
  private View llSelectAllView;
  private View llResetView;
  private View llSureView;

  @UiThread
  public ChooseHotWorkMethodActivity_ViewBinding(ChooseHotWorkMethodActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHotWorkMethodActivity_ViewBinding(final ChooseHotWorkMethodActivity target, View source) {
    this.target = target;

    View view;
    // Views that need both a field and a click handler are fetched untyped first, then narrowed by
    // castView; the description string names the field and method in the error raised if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a fast double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
            // Every listener here calls the same viewClick with the clicked view, so the activity
            // must tell the seven sources apart by id.
            target.viewClick(clickedView);
        }
    });
    // Views without a click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
            target.viewClick(clickedView);
        }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
            target.viewClick(clickedView);
        }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
            target.viewClick(clickedView);
        }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // The list view is typed as the app's SwipeRecyclerView, so the layout entry must be that
    // class or the cast fails.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
            target.viewClick(clickedView);
        }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
    target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    llResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
            target.viewClick(clickedView);
        }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
            target.viewClick(clickedView);
        }
    });
    // Last lookup; a missing id here still fails the whole binding, leaving earlier fields already
    // assigned.
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first, marking this binding as spent before
    // any other work.
    ChooseHotWorkMethodActivity target = this.target;
    // Guards against a second unbind, where the clickable-view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field set by the constructor so the activity holds no view references after
    // unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.tvRight = null;
    target.iv_search = null;
    target.search_view = null;
    target.tv_search = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.ll_select_all = null;
    target.iv_select = null;
    target.ll_reset = null;
    target.ll_sure = null;
    target.tv_select_count = null;

    // Detaching the listeners stops the views from keeping references to the activity through the
    // captured target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    llResetView.setOnClickListener(null);
    llResetView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
  }
}
