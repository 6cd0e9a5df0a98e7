/*
 * Binds thirteen of ChooseWorkAddressActivity's views to its fields. Five of them (cancel, delete,
 * back, right icon and search icon) are wired to the activity's viewClick through one shared
 * debounced listener. The clickable views are collected in clickViews during binding. unbind
 * clears every field, walks that list to detach the listener, and then drops the list; a second
 * unbind throws before touching anything.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.dialog.ChooseRiskAddTagDialog;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCheckNormalActivity;
import com.gartania.asbm.startupcard.report.adapter.ChooseWorkAddressAdapter;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.youth.banner.util.LogUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

public class ChooseWorkAddressActivity_ViewBinding implements Unbinder {
  private ChooseWorkAddressActivity target;

  /**
   * Filled only by the constructor's loop, in the order of its id array, and set to null by
   * unbind.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  @UiThread
  public ChooseWorkAddressActivity_ViewBinding(ChooseWorkAddressActivity target) {
    // Lookups start at the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWorkAddressActivity_ViewBinding(final ChooseWorkAddressActivity target, android.view.View source) {
    this.target = target;

    // Every field is looked up before any listener is attached, so a missing or wrongly typed view
    // throws before any click wiring exists.
    target.rl_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.iv_left = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_right = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.iv_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.search_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.tv_total_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_delete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // tv_cancel, tv_delete, iv_left, iv_right and iv_search are looked up again in the loop below;
    // both lookups find the same view by id, so each field and its click target are the same view.
    target.tv_cancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_delete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    // One listener instance serves all five views; viewClick receives the tapped view and has to
    // branch on its id.
    android.view.View.OnClickListener viewClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.viewClick(p0);
      }
    };
    // To make another view clickable, its id goes in this array; the error text is the same for
    // every id, so a failure names only the method, not the view.
    for (int id : new int[]{R.id.tv_cancel, R.id.tv_delete, R.id.iv_left, R.id.iv_right, R.id.iv_search}) {
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'viewClick'");
      view.setOnClickListener(viewClickListener);
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWorkAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a later call fails the check above.
    this.target = null;

    target.rl_search = null;
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.tv_search = null;
    target.iv_search = null;
    target.search_view = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.ll_delete = null;
    target.tv_cancel = null;
    target.tv_delete = null;

    // Only the five views added by the constructor are in the list, so the shared listener is
    // detached from each of them.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    // Dropping the list releases the views; a repeated unbind never reaches this loop because it
    // throws at the target check first.
    clickViews = null;
  }
}
