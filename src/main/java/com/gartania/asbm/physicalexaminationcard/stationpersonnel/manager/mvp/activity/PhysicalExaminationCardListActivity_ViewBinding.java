/*
 * Connects the annotated fields of PhysicalExaminationCardListActivity to views in its layout and
 * sends back-button taps to viewClick. The constructor looks up each id under a source view and
 * fails if a view is missing or has the wrong type. unbind releases every view reference and the
 * click listener, and calling it a second time throws.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class PhysicalExaminationCardListActivity_ViewBinding implements Unbinder {
  private PhysicalExaminationCardListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on the back button.
   */
  private View ivLeftView;

  @UiThread
  public PhysicalExaminationCardListActivity_ViewBinding(
      PhysicalExaminationCardListActivity target) {
    // Without an explicit source, views are searched from the window's decor view, which contains
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalExaminationCardListActivity_ViewBinding(
      final PhysicalExaminationCardListActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and used for both the field and the click handler, because
    // both an annotated field and a method are bound to this id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled, so a double tap does not run viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.srvPhysicalExaminationCard = Utils.findRequiredViewAsType(source, R.id.srv_physical_examination_card, "field 'srvPhysicalExaminationCard'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationCardListActivity target = this.target;
    // Clearing target straight after this check makes every later call fail here, so bindings can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvRoleName = null;
    target.searchView = null;
    target.srvPhysicalExaminationCard = null;

    // Detaching the listener drops the anonymous class's hidden reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
