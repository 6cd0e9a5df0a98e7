/*
 * Finds the views of an EquipmentManagerOldActivity layout by id, assigns them to the activity's
 * fields, and wires iv_left, iv_right, tv_search and iv_search to the activity's viewClick method
 * through debouncing click listeners. Each of those four views is also held by the binding,
 * because unbind clears the activity's fields first and still needs to reach the views to detach
 * their listeners. Construct it after the content view is set, and call unbind once.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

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

public class EquipmentManagerOldActivity_ViewBinding implements Unbinder {
  private EquipmentManagerOldActivity target;

  /**
   * Kept only for unbind, which nulls the activity's ivLeft before it removes this listener.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvSearchView;

  private View ivSearchView;

  @UiThread
  public EquipmentManagerOldActivity_ViewBinding(EquipmentManagerOldActivity target) {
    // Takes the decor view as the root, so every lookup searches the entire window, and a lookup
    // made before setContentView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentManagerOldActivity_ViewBinding(final EquipmentManagerOldActivity target,
      View source) {
    this.target = target;

    View view;
    // If R.id.iv_left is missing, findRequiredView throws IllegalStateException quoting this field
    // and method, and castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The four listeners share viewClick, so the activity distinguishes them by v.getId(); the
    // debouncing base class ignores a tap that arrives before its posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.SwipeRecycleView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentManagerOldActivity target = this.target;
    // Nulling target first makes any later unbind call fail with this exception instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_search = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_total_count = null;
    target.swipeRecyclerView = null;
    target.ll_no_auth = null;

    // Removing the listeners releases the anonymous classes' captured reference to the activity,
    // so a view that outlives the activity does not keep it alive.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
