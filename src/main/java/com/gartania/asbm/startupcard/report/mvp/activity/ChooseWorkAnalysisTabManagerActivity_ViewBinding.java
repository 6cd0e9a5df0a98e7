/*
 * Binds twenty views of a ChooseWorkAnalysisTabManagerActivity layout onto the activity's public
 * fields and sends taps on nine of them to the activity's viewClick method. The constructor
 * resolves every view by id up front, so a layout that lacks an id or holds the wrong widget type
 * fails at binding time rather than later. It then gives one shared debounced listener to the
 * clickable views and records each one. unbind reverses this by nulling the fields and detaching
 * the listener, and it may succeed only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.startupcard.report.adapter.WorkAnalysisTabManagerAdapter;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.umeng.socialize.UMShareAPI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

public class ChooseWorkAnalysisTabManagerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ChooseWorkAnalysisTabManagerActivity target;

  /**
   * Every view that received the click listener, kept so unbind can detach the listener from each
   * one. unbind replaces the list itself with null.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  @UiThread
  public ChooseWorkAnalysisTabManagerActivity_ViewBinding(ChooseWorkAnalysisTabManagerActivity target) {
    // Searches from the window's decor view, so this form works only after the activity's content
    // view is in place. Before that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWorkAnalysisTabManagerActivity_ViewBinding(final ChooseWorkAnalysisTabManagerActivity target, android.view.View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent,
    // and it also fails when the view is not of the given class.
    target.iv_select = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_total_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.ivLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.iv_right = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_filter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.swipeRecycleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.viewSwitcher = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.ll_empty = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_select_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.ll_reset = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    target.ll_sure = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    target.ll_select_all = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_select = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.ll_next_step = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    target.tv_jump = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    target.tv_last_config = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_last_config, "field 'tv_last_config'", TextView.class);
    target.btn_next_step = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    target.btn_pre_step = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    // The debouncing listener drops a click that comes right after another click handled by any
    // debouncing listener, until the main thread runs its next queued task. A quick double tap on
    // btn_next_step therefore reaches viewClick once.
    android.view.View.OnClickListener viewClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.viewClick(p0);
      }
    };
    // All nine ids are also bound to fields above. Because they share one listener, viewClick has
    // to branch on the view's id to tell ll_reset, ll_sure, tv_filter, the step buttons, the
    // arrows, ll_select_all and tv_jump apart.
    for (int id : new int[]{R.id.ll_reset, R.id.ll_sure, R.id.tv_filter, R.id.btn_pre_step, R.id.iv_left, R.id.btn_next_step, R.id.iv_right, R.id.ll_select_all, R.id.tv_jump}) {
      // The description string only feeds the exception message when the id is missing.
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'viewClick'");
      view.setOnClickListener(viewClickListener);
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWorkAnalysisTabManagerActivity target = this.target;
    // A second call throws here instead of nulling the fields again, because the first call
    // already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this null is the marker the check above tests on any later
    // call.
    this.target = null;

    // After this the activity's view fields are null, so activity code that touches them after
    // unbind gets a NullPointerException.
    target.iv_select = null;
    target.tvRight = null;
    target.tv_total_count = null;
    target.ivLeft = null;
    target.iv_right = null;
    target.tv_filter = null;
    target.swipeRecycleView = null;
    target.viewSwitcher = null;
    target.ll_empty = null;
    target.tv_select_count = null;
    target.ll_reset = null;
    target.ll_sure = null;
    target.ll_select_all = null;
    target.tvTitle = null;
    target.ll_select = null;
    target.ll_next_step = null;
    target.tv_jump = null;
    target.tv_last_config = null;
    target.btn_next_step = null;
    target.btn_pre_step = null;

    // Detaching the shared listener means the views no longer reach the activity through the
    // listener's captured target.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    // Dropping the list releases the references to the views. A repeated unbind never reaches the
    // loop, because the target check throws first.
    clickViews = null;
  }
}
