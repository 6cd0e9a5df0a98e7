/*
 * Binds the reservation management screen's views onto a ReservationManagementActivity. The
 * constructor looks up each required view by id, casts it, and stores it in the activity's fields.
 * Five of those views (ivLeft, ivRight, iv_right_second, iv_search and tv_search) also get a
 * debouncing click listener that forwards the clicked view to target.viewClick. unbind reverses
 * this: it nulls every field, detaches the five listeners, and throws if called a second time.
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

public class ReservationManagementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is what marks the binding as already cleared.
   */
  private ReservationManagementActivity target;

  /**
   * This field and the four below keep the clickable views themselves, so unbind can still detach
   * their listeners after the activity's fields are nulled.
   */
  private View viewIvLeft;

  private View viewIvRight;

  private View viewIvRightSecond;

  private View viewIvSearch;

  private View viewTvSearch;

  /**
   * Searches from the window's decor view, so any id in the activity's content can be found
   * without passing a root.
   */
  @UiThread
  public ReservationManagementActivity_ViewBinding(ReservationManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class fails at once with an
   * exception that names the field, rather than leaving a null field.
   */
  @UiThread
  public ReservationManagementActivity_ViewBinding(final ReservationManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views follow one pattern: look up once, cast into the activity field, remember the
    // view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so viewClick
    // sees one call per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in a single call, and nothing extra is
    // kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'iv_right_second' and method 'viewClick'");
    target.iv_right_second = Utils.castView(view, R.id.iv_right_second, "field 'iv_right_second'", ImageView.class);
    viewIvRightSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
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
    // The list is bound as the project's own SwipeRecyclerView type, so the layout must declare
    // that class, not a plain RecyclerView.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  /**
   * Subclass overrides must call this so the fields and listeners here are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReservationManagementActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail fast instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views from the old layout.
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

    // Listeners are removed through the saved views, because the matching activity fields were
    // nulled just above.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvRightSecond.setOnClickListener(null);
    viewIvRightSecond = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
