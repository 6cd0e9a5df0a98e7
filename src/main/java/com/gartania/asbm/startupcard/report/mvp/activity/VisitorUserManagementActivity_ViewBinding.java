/*
 * Binds the header, search bar, total-count label and swipe list of a
 * VisitorUserManagementActivity to its fields and sends clicks on five of them to its viewClick.
 * Lookup, casting and listener wiring all happen once in the constructor against a source view.
 * unbind, callable only once, nulls the activity's fields and then detaches the listeners through
 * references this class keeps.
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

public class VisitorUserManagementActivity_ViewBinding implements Unbinder {
  private VisitorUserManagementActivity target;

  /**
   * The five clickable views, held here so unbind can still reach them after the activity's fields
   * are nulled.
   */
  private View ivLeftView;
  private View ivRightView;
  private View ivRightSecondView;
  private View ivSearchView;
  private View tvSearchView;

  @UiThread
  public VisitorUserManagementActivity_ViewBinding(
      VisitorUserManagementActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorUserManagementActivity_ViewBinding(
      final VisitorUserManagementActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException quoting this text if the layout has no iv_left; the
    // field and method names in the text appear only in that message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The header icons, the search icon and the search text all route to the one viewClick, which
    // must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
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
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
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
    // The search field is bound but given no listener, so its text is read only when some other
    // code, such as viewClick, asks for it.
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
    // The cast expects the app's SwipeRecyclerView, so it throws if the layout declares a
    // different view type under this id.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorUserManagementActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.tv_right = null;
    target.iv_right_second = null;
    target.tv_total_count = null;
    target.iv_search = null;
    target.search_view = null;
    target.tv_search = null;
    target.swipeRecycleView = null;

    // Removing each listener drops the captured activity from the view, so a view that outlives
    // the screen no longer keeps the activity reachable.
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
