/*
 * Connects MainNavigationActivity's title bar and tab list to its fields, and sends clicks on the
 * left, right and fourth right icons to its viewClick method. The constructor finds each required
 * view under the given root and casts it to the field's type. It keeps the clickable views so that
 * unbind can detach their listeners. unbind may run once; afterwards the activity's fields are
 * null and the binding holds nothing.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

/**
 * Binds the views of MainNavigationActivity that the activity looks up and routes their clicks to its click handler.
 */
public class MainNavigationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  private MainNavigationActivity target;

  private View viewIvLeft;

  private View viewIvRight;

  private View viewIvRightFour;

  @UiThread
  public MainNavigationActivity_ViewBinding(MainNavigationActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainNavigationActivity_ViewBinding(final MainNavigationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // A debouncing listener, so a rapid second tap does not reach viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_four, "field 'iv_right_four' and method 'viewClick'");
    target.iv_right_four = Utils.castView(view, R.id.iv_right_four, "field 'iv_right_four'", ImageView.class);
    viewIvRightFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference to them is kept
    // here.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNavigationActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.iv_right = null;
    target.iv_right_four = null;
    target.tv_right = null;
    target.tv_title = null;
    target.rv_tab = null;

    // Removing the listeners stops the views from calling back into the released activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvRightFour.setOnClickListener(null);
    viewIvRightFour = null;
  }
}
