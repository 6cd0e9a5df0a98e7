/*
 * Binds sixteen view fields of AddWorkPeopleActivity under a root view. It then gives eight ids
 * one shared debounced listener that forwards to the activity's onClick. Every view that receives
 * the listener is recorded in clickViews, so unbind can remove the listener after nulling the
 * fields. All lookups are required: a missing id or wrong type throws while binding. unbind clears
 * target first, so calling it twice throws.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.adapter.SelectWorkPersonAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseThirdWorkListBean;
import com.youth.banner.util.LogUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

public class AddWorkPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind checks this before doing anything else.
   */
  private AddWorkPeopleActivity target;

  /**
   * Holds the eight click views in the order of the id array. Only unbind reads it, after the
   * target check, and the null it leaves there is never read again.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  @UiThread
  public AddWorkPeopleActivity_ViewBinding(AddWorkPeopleActivity target) {
    // The root is the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkPeopleActivity_ViewBinding(final AddWorkPeopleActivity target, android.view.View source) {
    this.target = target;

    // Each field lookup names its field in the exception message when the view is missing or is
    // not of the given class.
    target.ivLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.search_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.iv_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.tv_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.swipeRecycleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.tv_confirm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.iv_select = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_total_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.ll_select_all = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    target.tv_reset = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.view_reset = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_reset, "field 'view_reset'", View.class);
    target.tv_cancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_third_company_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_third_company_name, "field 'tv_third_company_name'", TextView.class);
    // A single listener instance is shared by all eight views. Because it holds the target, every
    // view that gets it must be recorded for unbind.
    android.view.View.OnClickListener onClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    };
    // Looks up these ids again, separately from the field bindings above. A lookup returns the
    // same view object that the field for that id holds, if there is one. To make another view
    // clickable, add its id here. A missing id fails with a message naming onClick.
    for (int id : new int[]{R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search, R.id.tv_confirm, R.id.ll_select_all, R.id.tv_reset, R.id.tv_cancel}) {
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'onClick'");
      view.setOnClickListener(onClickListener);
      // The view is recorded only after the listener is set, so clickViews contains exactly the
      // views that need clearing.
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWorkPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.swipeRecycleView = null;
    target.tv_confirm = null;
    target.iv_select = null;
    target.tv_total_count = null;
    target.ll_select_all = null;
    target.tv_reset = null;
    target.view_reset = null;
    target.tv_cancel = null;
    target.tv_third_company_name = null;

    // Removes the shared listener from each recorded view. Afterwards no view holds a path back to
    // the activity.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
