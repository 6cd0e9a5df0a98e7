/*
 * Wires the views of a ChooseAccidentTypeActivity to that activity's fields, and routes clicks on
 * eight views to its viewClick method. The constructor looks up fifteen views by id, checks each
 * one's type and stores it in the matching field of the activity. It then gives one shared
 * debouncing listener to each id in the click array and keeps those views so the listener can be
 * taken off later. unbind reverses all of this. It may run only once per binding, and after it
 * runs the activity's bound fields are null.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseAccidentTypeAdapter;
import com.gartania.asbm.startupcard.report.bean.AccidentTypeListBean;
import com.youth.banner.util.LogUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.litepal.R;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

public class ChooseAccidentTypeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ChooseAccidentTypeActivity target;

  /**
   * Collects every view that received the shared click listener so unbind can detach them. It is
   * set to null after unbind.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  @UiThread
  public ChooseAccidentTypeActivity_ViewBinding(ChooseAccidentTypeActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAccidentTypeActivity_ViewBinding(final ChooseAccidentTypeActivity target, android.view.View source) {
    this.target = target;

    // Each required lookup throws at once if the id is missing from the tree or the view is not of
    // the stated class. The quoted text only names the field in that error message.
    target.ivLeft = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.include_toolbar, "field 'toolbar'", ConstraintLayout.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_search = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ll_delete = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.iv_search = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.tv_cancel = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_delete = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_all = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_total_count = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.checkbox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.search_view = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.search_view, "field 'search_view'", EditText.class);
    // A single listener serves all eight views, so one debouncing gate covers them together. A
    // rapid second tap is dropped even when it lands on a different view.
    android.view.View.OnClickListener viewClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // viewClick receives the clicked view itself, so it must tell the eight cases apart by
        // that view's id.
        target.viewClick(p0);
      }
    };
    // Every id in this array must be present under source, or binding fails partway through.
    // Fields assigned before the failure stay set, and no listeners are attached after it.
    for (int id : new int[]{2131297632, 2131297796, 2131297830, 2131302179, 2131296611, 2131300399, 2131300554, 2131300856}) {
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'viewClick'");
      view.setOnClickListener(viewClickListener);
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAccidentTypeActivity target = this.target;
    // A second unbind throws rather than passing silently, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views of a layout that is being torn
    // down. Code that reads these fields after unbind sees null.
    target.ivLeft = null;
    target.ivRight = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tv_search = null;
    target.tvRight = null;
    target.ll_delete = null;
    target.iv_search = null;
    target.tv_cancel = null;
    target.tv_delete = null;
    target.tv_all = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.checkbox = null;
    target.search_view = null;

    // The listener holds a reference to the activity, so it is removed from each view. Otherwise a
    // view that outlives the activity would keep the activity reachable.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
