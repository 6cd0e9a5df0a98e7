/*
 * Connects MainStartCardStaticalCompanyActivity's layout to its fields and clicks. The constructor
 * looks up nineteen views by id, checks each against its field's type and stores it in the
 * activity. It then attaches one shared debouncing click listener to ten more views, identified
 * only by numeric id, and all of them forward to target.viewClick. Those ten views are remembered
 * in clickViews so unbind can detach them. unbind must run exactly once, after the activity no
 * longer needs its views, and it clears every field and listener the constructor set.
 */
package com.gartania.asbm.statisticalanalysis.startupcard.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.rmondjone.locktableview.LockTableView;
import com.rmondjone.xrecyclerview.XRecyclerView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseElectronicFenceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseThirdCompanyActivity;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseStartCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.startupcard.adapter.RVStartUpCardStaticalCompanyAdapter;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.dialog.AlertDialogCheckCardTotalAnalysis;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.presenter.StartUpCardStaticalCompanyPresenter;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.view.IStartUpCardStaticalCompanyView;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

public class MainStartCardStaticalCompanyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private MainStartCardStaticalCompanyActivity target;

  /**
   * Every view that received viewClickListener, in id order, so unbind removes exactly those
   * listeners and no others; set to null by unbind.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the lookups below find nothing and throw.
   */
  @UiThread
  public MainStartCardStaticalCompanyActivity_ViewBinding(MainStartCardStaticalCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root every id is searched under. An id not found there, or found with a
   * different view class, makes the ButterKnife lookup throw, so a layout change that drops or
   * retypes one of these views fails here rather than later.
   */
  @UiThread
  public MainStartCardStaticalCompanyActivity_ViewBinding(final MainStartCardStaticalCompanyActivity target, android.view.View source) {
    this.target = target;

    // Each required lookup returns the view already cast to the field's type; none of these
    // assignments reads another, so their order does not matter.
    target.tv_start_date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.btnStart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.ll_work_unit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_work_unit, "field 'll_work_unit'", LinearLayout.class);
    target.ll_work_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_work_type, "field 'll_work_type'", LinearLayout.class);
    target.tv_work_address = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tv_work_address'", TextView.class);
    target.ll_work_status = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_work_status, "field 'll_work_status'", LinearLayout.class);
    target.ll_report_person = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_report_person, "field 'll_report_person'", LinearLayout.class);
    target.ll_work_address = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_work_address, "field 'll_work_address'", LinearLayout.class);
    target.tv_work_unit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_unit, "field 'tv_work_unit'", TextView.class);
    target.tv_work_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.tv_work_status = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tv_work_status'", TextView.class);
    target.tv_report_person = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_report_person, "field 'tv_report_person'", TextView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.swipeRecycleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", RecyclerView.class);
    target.contentView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    // One listener instance serves all ten click views, so viewClick receives the clicked view and
    // must tell them apart by its id. As a DebouncingOnClickListener it ignores further clicks
    // until it re-enables itself on the main thread, so a fast double tap reaches viewClick once.
    android.view.View.OnClickListener viewClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.viewClick(p0);
      }
    };
    // These ids are numeric literals and name no field, so these views are only looked up and
    // wired, never stored in the activity; each must exist under source or findRequiredView
    // throws.
    for (int id : new int[]{2131297632, 2131302072, 2131302290, 2131301060, 2131299010, 2131299008, 2131299004, 2131298977, 2131298736, 2131296555}) {
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'viewClick'");
      view.setOnClickListener(viewClickListener);
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStartCardStaticalCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, while the local copy keeps the activity
    // reachable for the clearing below.
    this.target = null;

    // Nulling the fields lets the views be collected with the layout while the activity lives on;
    // any code that reads them after this sees null.
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.btnStart = null;
    target.ll_work_unit = null;
    target.ll_work_type = null;
    target.tv_work_address = null;
    target.ll_work_status = null;
    target.ll_report_person = null;
    target.ll_work_address = null;
    target.tv_work_unit = null;
    target.tv_work_type = null;
    target.tv_work_status = null;
    target.tv_report_person = null;
    target.tvTitle = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.swipeRecycleView = null;
    target.contentView = null;

    // Only listeners set by this binding are removed. The null test never fires in practice,
    // because findRequiredView throws rather than adding null.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    // Dropping the list releases the views; this line cannot be reached twice because the target
    // check above throws first.
    clickViews = null;
  }
}
