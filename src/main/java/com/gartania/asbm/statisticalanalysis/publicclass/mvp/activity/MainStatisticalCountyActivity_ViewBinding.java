/*
 * Connects MainStatisticalCountyActivity to its layout. Every field is looked up by id in the
 * source view and cast to its declared type. tv_date, tv_post_name and iv_left send taps to the
 * activity's viewClick, which tells them apart by the view passed in. unbind clears the fields and
 * then detaches the three listeners through the views saved here, and it may run only once.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import org.angmarch.views.NiceSpinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of MainStatisticalCountyActivity and routes the clicks it declares, in the form of the other
 * _ViewBinding classes.
 */
public class MainStatisticalCountyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MainStatisticalCountyActivity target;

  /**
   * The three clickable views, saved so unbind can remove their listeners after the activity's own
   * fields are null.
   */
  private View viewTvDate;
  private View viewTvPostName;
  private View viewIvLeft;

  @UiThread
  public MainStatisticalCountyActivity_ViewBinding(MainStatisticalCountyActivity target) {
    // Searches the activity's decor view, so this constructor works only once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStatisticalCountyActivity_ViewBinding(MainStatisticalCountyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view is of
    // another class, so a mismatched layout crashes as soon as the screen binds.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'viewClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    // Taps closer together than one main-thread reset of the debouncing listener are ignored, so a
    // quick double tap runs viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ivDateRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_date_right_arrow, "field 'ivDateRightArrow'", ImageView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_post_name, "field 'tvPostName' and method 'viewClick'");
    target.tvPostName = Utils.castView(view, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    viewTvPostName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvUnPostName = Utils.findRequiredViewAsType(source, R.id.tv_un_post_name, "field 'tvUnPostName'", TextView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    // The layout must declare this view as the imported NiceSpinner class, or the cast fails at
    // bind time.
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStatisticalCountyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvArea = null;
    target.tvCardName = null;
    target.tvDate = null;
    target.ivDateRightArrow = null;
    target.llDate = null;
    target.tvPostName = null;
    target.tvUnPostName = null;
    target.ivSort = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.swipeRecycleView = null;
    target.niceSpinner = null;

    // Done after the fields are cleared, using the saved views, so no listener keeps the activity
    // reachable.
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewTvPostName.setOnClickListener(null);
    viewTvPostName = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
