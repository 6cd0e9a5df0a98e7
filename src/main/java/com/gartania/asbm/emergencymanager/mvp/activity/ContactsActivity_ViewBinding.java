/*
 * Binds the contacts screen. Three views (ivLeft, tvRight and iv_search) are found once, stored on
 * the activity and sent to its viewClick through debouncing listeners. Five more views are bound
 * as typed fields only. unbind clears the eight activity fields and the three listeners, and it
 * must be called exactly once.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of ContactsActivity and routes the clicks it declares, in the form of the other
 * _ViewBinding classes.
 */
public class ContactsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null here means the bindings are cleared.
   */
  private ContactsActivity target;

  /**
   * These are kept beside the activity fields so unbind can remove each listener, even after it
   * has nulled the matching field on the activity.
   */
  private View viewIvLeft;
  private View viewTvRight;
  private View viewIvSearch;

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    // The decor view is only a valid root after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast with castView. The listener is then attached to the very view the activity holds. A
    // wrong class throws IllegalStateException, with the field description in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Back, the right-hand text and the search icon all arrive at viewClick, which must tell
        // them apart by the view it receives.
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // search_view is bound with no listener; reading it or watching its input is left to the
    // activity.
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
    // The cast is to the project's SwipeRecyclerView. A plain RecyclerView at srv_recorder fails
    // here at bind time.
    target.srvRecorder = Utils.findRequiredViewAsType(source, R.id.srv_recorder, "field 'srvRecorder'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.srvRecorder = null;

    // Removing the listeners matters because each one holds target. Without this, the views would
    // keep the activity alive.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
