/*
 * Connects AttendanceSignActivity's annotated view fields to the views found by id under a root
 * view, and forwards clicks on iv_left, iv_search, tv_select_count and tv_cancel to the activity's
 * viewClick. The constructor must run before any of those fields are used. unbind reverses it
 * exactly once, clearing the fields and detaching the four click listeners.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AttendanceSignActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks the binding as cleared.
   */
  private AttendanceSignActivity target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the activity's
   * fields have been nulled.
   */
  private View viewIvLeft;

  private View viewIvSearch;

  private View viewTvCancel;

  private View viewTvSelectCount;

  @UiThread
  public AttendanceSignActivity_ViewBinding(AttendanceSignActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceSignActivity_ViewBinding(final AttendanceSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener drops a click that follows another before the debounce resets, so
    // a double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Views without click handling are found and cast in one step, and a view of the wrong type
    // throws.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right_help = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'iv_right_help'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_prison_people_sign_des = Utils.findRequiredViewAsType(source, R.id.tv_prison_people_sign_des, "field 'tv_prison_people_sign_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_count, "field 'tv_select_count' and method 'viewClick'");
    target.tv_select_count = Utils.castView(view, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    viewTvSelectCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", RecyclerView.class);
    target.rv_join_meet_sign = Utils.findRequiredViewAsType(source, R.id.rv_join_meet_sign, "field 'rv_join_meet_sign'", RecyclerView.class);
    target.rl_class_response_sign = Utils.findRequiredViewAsType(source, R.id.rl_class_response_sign, "field 'rl_class_response_sign'", RelativeLayout.class);
    target.tv_class_response = Utils.findRequiredViewAsType(source, R.id.tv_class_response, "field 'tv_class_response'", TextView.class);
    // Clicks on tv_cancel go to viewClick, which starts a new signature with position -1.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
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
    AttendanceSignActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right_help = null;
    target.tv_right = null;
    target.iv_right = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.tv_prison_people_sign_des = null;
    target.tv_select_count = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.rv_join_meet_sign = null;
    target.rl_class_response_sign = null;
    target.tv_class_response = null;
    target.tv_cancel = null;

    // Removing each listener breaks the link from the view back to the activity; the saved view
    // references are used because the activity fields are already null at this point.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvSelectCount.setOnClickListener(null);
    viewTvSelectCount = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
