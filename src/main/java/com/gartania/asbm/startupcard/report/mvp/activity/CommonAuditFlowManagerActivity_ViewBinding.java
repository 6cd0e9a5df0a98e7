/*
 * Attaches fourteen views of a CommonAuditFlowManagerActivity layout to the activity's fields and
 * sends taps on four of them to the activity's onClick. The constructor resolves every view up
 * front, so a layout that lacks an id or holds a different widget type fails at binding time. It
 * then installs one shared debounced listener on the back, right, search icon and search text
 * views and records them. unbind clears the fields and detaches that listener, and it throws if
 * the binding has already been cleared.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.veldelia.safe.safecollege.activity.PermissionAddOrEditCheckActivity;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseCommonAuditListBean;
import com.gartania.asbm.startupcard.report.adapter.CommonAuditFlowListAdapter;
import com.gartania.asbm.startupcard.report.bean.TurnstileDepartmentListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogCommonAuditVerify;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowConfirmDeleteDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog3;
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

public class CommonAuditFlowManagerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Its null value after unbind is what the guard in unbind checks.
   */
  private CommonAuditFlowManagerActivity target;

  /**
   * Records each view given the listener so unbind can detach it. unbind sets the list to null.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  @UiThread
  public CommonAuditFlowManagerActivity_ViewBinding(CommonAuditFlowManagerActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonAuditFlowManagerActivity_ViewBinding(final CommonAuditFlowManagerActivity target, android.view.View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or the view has the
    // wrong class. rl_left and rl_right, for example, must be ConstraintLayout views.
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.search_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.tv_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.iv_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.swipeRecycleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_department = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'll_department'", LinearLayout.class);
    target.tv_department = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_person_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tv_person_type'", TextView.class);
    target.tv_total_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // One debounced listener serves all four views, so a second tap that follows quickly on any of
    // them before the main thread's next task is dropped.
    android.view.View.OnClickListener onClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    };
    // All four ids are also bound to fields above. onClick receives the tapped view and has to
    // branch on its id.
    for (int id : new int[]{R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search}) {
      // The quoted method name only appears in the exception text when the id is missing.
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'onClick'");
      view.setOnClickListener(onClickListener);
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAuditFlowManagerActivity target = this.target;
    // A repeated call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above sees null on any later call.
    this.target = null;

    // Activity code that uses these fields after unbind meets null.
    target.tvTitle = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlRight = null;
    target.search_view = null;
    target.tv_search = null;
    target.iv_search = null;
    target.swipeRecycleView = null;
    target.ll_department = null;
    target.tv_department = null;
    target.tv_person_type = null;
    target.tv_total_count = null;

    // Removing the listener breaks the link from each view back to the activity through the
    // captured target.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    // A repeated unbind never reaches this loop with a null list, because the target guard throws
    // first.
    clickViews = null;
  }
}
