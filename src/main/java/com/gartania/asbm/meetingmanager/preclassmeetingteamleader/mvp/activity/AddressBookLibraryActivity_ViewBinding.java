/*
 * Connects the activity's views and click handlers and later releases them. The one-argument
 * constructor searches from the window's decor view. The two-argument one finds each view by ID,
 * casts it into the matching activity field, and for the back icon, search icon and new-address
 * button also attaches a listener that forwards the click to viewClick. Those three views are kept
 * here so unbind can detach their listeners. unbind clears every field it set and refuses a second
 * call.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.Button;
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

public class AddressBookLibraryActivity_ViewBinding implements Unbinder {
  private AddressBookLibraryActivity target;

  private View viewIvLeft;

  private View viewIvSearch;

  private View viewBtnNewAddress;

  @UiThread
  public AddressBookLibraryActivity_ViewBinding(AddressBookLibraryActivity target) {
    // The decor view is the window's root, so every view in the layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookLibraryActivity_ViewBinding(final AddressBookLibraryActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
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
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_new_address, "field 'btnNewAddress' and method 'viewClick'");
    target.btnNewAddress = Utils.castView(view, R.id.btn_new_address, "field 'btnNewAddress'", Button.class);
    viewBtnNewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookLibraryActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.tv_total_count = null;
    target.btnNewAddress = null;
    target.swipeRecyclerView = null;

    // Removing the listeners drops their references to the activity, which would otherwise still
    // be reachable from the views.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewBtnNewAddress.setOnClickListener(null);
    viewBtnNewAddress = null;
  }
}
