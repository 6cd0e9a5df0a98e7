/*
 * Connects ListOfPostPhysicalExaminationCardsActivity to its layout with ButterKnife. The
 * constructor looks up fifteen required views into the activity's fields. It routes taps on nine
 * views to the single viewClick method, which must tell them apart by view id; one of the nine is
 * bound only for clicks. Each clicked view is also kept in a private field so unbind can strip its
 * listener after nulling the activity fields. After unbind the binding cannot be used again.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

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

import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.R;

public class ListOfPostPhysicalExaminationCardsActivity_ViewBinding implements Unbinder {
  private ListOfPostPhysicalExaminationCardsActivity target;

  /**
   * One entry per clickable view, in binding order. The constructor either sets all nine or throws
   * before it finishes, and unbind dereferences each one without a null check.
   */
  private View tvSearchView;
  private View ivRightFourView;
  private View ivLeftView;
  private View tvDeleteView;
  private View ivRightView;
  private View tvCancelView;
  private View checkboxView;
  private View tvAllView;
  private View ivSearchView;

  @UiThread
  public ListOfPostPhysicalExaminationCardsActivity_ViewBinding(ListOfPostPhysicalExaminationCardsActivity target) {
    // Looks views up from the window's decor view, so this call belongs after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListOfPostPhysicalExaminationCardsActivity_ViewBinding(ListOfPostPhysicalExaminationCardsActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view. Each time it is assigned, cast into the
    // activity field, stored for unbind and given its listener before the next lookup overwrites
    // it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // Every listener calls the same viewClick with the tapped view. The debouncing wrapper keeps a
    // fast double tap from reaching it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_four, "field 'iv_right_four' and method 'viewClick'");
    target.iv_right_four = Utils.castView(view, R.id.iv_right_four, "field 'iv_right_four'", ImageView.class);
    ivRightFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The search box is bound as a plain field with no click handling.
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // This lookup takes its id from org.litepal.R rather than the app's R class, so the layout
    // must contain a view with that id.
    view = Utils.findRequiredView(source, org.litepal.R.id.checkbox, "field 'checkbox' and method 'viewClick'");
    target.checkbox = Utils.castView(view, org.litepal.R.id.checkbox, "field 'checkbox'", ImageView.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'viewClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // This view gets a listener but no activity field, so unbind only removes its listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'viewClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListOfPostPhysicalExaminationCardsActivity target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed. From here on, the activity must not reach
    // any of these views through its fields.
    target.tv_search = null;
    target.iv_right_four = null;
    target.search_view = null;
    target.ivLeft = null;
    target.tv_delete = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_delete = null;
    target.ll_no_auth = null;
    target.swipeRecycleView = null;
    target.tv_cancel = null;
    target.tv_total_count = null;
    target.checkbox = null;
    target.tv_all = null;

    // Each stored view gets a null listener, so the anonymous listeners, which hold the activity,
    // are no longer reachable from the views.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivRightFourView.setOnClickListener(null);
    ivRightFourView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
