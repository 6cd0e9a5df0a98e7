/*
 * Connects the ClassMeetingCheck activity to its layout: it fills the activity's public view
 * fields (title bar, total-count label, search box, swipe list and no-permission panel) by id. It
 * also gives the back icon, the right icon and the search icon debouncing listeners that call the
 * activity's onClick. The list, search box and other views are bound as fields only, so they need
 * their own listeners. unbind clears every field and removes the three click listeners, and it
 * throws if it is called a second time.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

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

public class ClassMeetingCheck_ViewBinding implements Unbinder {
  private ClassMeetingCheck target;

  /**
   * These three fields hold the only views that get click listeners, so unbind can detach each
   * one.
   */
  private View ivLeftView;

  private View ivRightView;

  private View ivSearchView;

  @UiThread
  public ClassMeetingCheck_ViewBinding(ClassMeetingCheck target) {
    // Convenience constructor that searches the window's decor view, so the activity's layout must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMeetingCheck_ViewBinding(final ClassMeetingCheck target, View source) {
    this.target = target;

    View view;
    // The back icon serves as both a bound field and a click source, so it is looked up once,
    // cast, and kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right icon also acts as a field and a click target, sharing the same onClick as the back
    // and search icons; the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    // A click on the search icon goes to onClick too, while typing in search_view has no listener
    // here.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    // The list view is a custom SwipeRecyclerView, and the cast fails if the layout holds a
    // different view type under this id.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMeetingCheck target = this.target;
    // A second unbind fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_total_count = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.swipeRecyclerView = null;
    target.ll_no_auth = null;

    // Only the three click views carried listeners, so only they are detached; the other fields
    // are just set to null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
