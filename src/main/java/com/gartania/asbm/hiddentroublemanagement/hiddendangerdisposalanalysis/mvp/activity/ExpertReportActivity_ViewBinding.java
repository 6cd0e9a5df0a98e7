/*
 * Connects ExpertReportActivity to its layout. The constructor looks up each required view by id
 * under a root view and stores it in the activity's fields. For the four clickable views, it also
 * keeps a local reference and installs a debouncing listener that forwards to target.viewClick.
 * unbind reverses this: it nulls the activity's fields and detaches the listeners. It may run only
 * once per binding, because a second call finds target already cleared and throws.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Binds the views of ExpertReportActivity that the activity looks up and routes their clicks to its click handler.
 */
public class ExpertReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ExpertReportActivity target;

  /**
   * These four references let unbind remove the listeners even after the matching fields on the
   * target have been nulled.
   */
  private View viewIvSearch;

  private View viewTvFilter;

  private View viewIvLeft;

  private View viewIvRight;

  @UiThread
  public ExpertReportActivity_ViewBinding(ExpertReportActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertReportActivity_ViewBinding(final ExpertReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent. The description
    // string names both the field and the method so that such a failure says what was expected.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not, before the assignment happens.
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a rapid double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share viewClick and pass the clicked view in, so the handler
        // must tell them apart by the view's id.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
    target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    viewTvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views with no click handling are found and cast in one call. No local reference is kept
    // because unbind has no listener to remove from them.
    target.cv_search = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cv_search'", CardView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertReportActivity target = this.target;
    // Guards against a second unbind; callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_search = null;
    target.tv_filter = null;
    target.cv_search = null;
    target.search_view = null;
    target.iv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.iv_right = null;
    target.swipeRecycleView = null;
    target.tv_total_count = null;

    // The anonymous listeners capture target, so detaching them means the views no longer hold the
    // activity after unbind.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
