/*
 * Connects the activity's view fields to views found in a layout and routes clicks on five of them
 * to the activity's viewClick method. The constructor looks up each view by resource id, casts it
 * to the field's type and stores it on the activity. For each clickable view it also keeps its own
 * reference, so that unbind can later detach the listener. unbind undoes all of this and may be
 * called only once per binding.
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

public class VisitorInfoManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private VisitorInfoManagementActivity target;

  /**
   * Kept, like the next four fields, only so unbind can remove the click listener from this view.
   */
  private View ivLeftView;

  private View ivRightView;

  private View ivRightSecondView;

  private View ivSearchView;

  private View tvSearchView;

  @UiThread
  public VisitorInfoManagementActivity_ViewBinding(VisitorInfoManagementActivity target) {
    // Searches the window's decor view, so the activity's content must already be set, or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorInfoManagementActivity_ViewBinding(final VisitorInfoManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists; the description text is used only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView fails if the view found is not an ImageView, rather than returning null.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call the same viewClick, so the activity has to tell them apart
        // by the view passed in.
        target.viewClick(v);
      }
    });
    // Views that only need a field and no click handler use findRequiredViewAsType, which does the
    // lookup and the cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'iv_right_second' and method 'viewClick'");
    target.iv_right_second = Utils.castView(view, R.id.iv_right_second, "field 'iv_right_second'", ImageView.class);
    ivRightSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The search text field gets no listener here; only the search icon and the search text view
    // react to clicks.
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_visitor_type = Utils.findRequiredViewAsType(source, R.id.ll_visitor_type, "field 'll_visitor_type'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_visitor_type = Utils.findRequiredViewAsType(source, R.id.tv_visitor_type, "field 'tv_visitor_type'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ll_company_name = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'll_company_name'", LinearLayout.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // The list is the project's own SwipeRecyclerView type, so the layout must declare that class
    // for this cast to succeed.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorInfoManagementActivity target = this.target;
    // A second call fails here, before any field is touched, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops the activity from holding views after the binding is
    // released.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.iv_right_second = null;
    target.tv_total_count = null;
    target.iv_search = null;
    target.search_view = null;
    target.tv_search = null;
    target.ll_top = null;
    target.tv_name = null;
    target.ll_visitor_type = null;
    target.ll_bottom = null;
    target.tv_visitor_type = null;
    target.ll_phone = null;
    target.tv_phone = null;
    target.ll_company_name = null;
    target.tv_company_name = null;
    target.swipeRecycleView = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRightSecondView.setOnClickListener(null);
    ivRightSecondView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
