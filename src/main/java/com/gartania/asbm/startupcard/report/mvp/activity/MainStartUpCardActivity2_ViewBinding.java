/*
 * Connects a MainStartUpCardActivity2 to its layout: the constructor finds eleven views by id,
 * casts them into the activity's fields and routes clicks on five ids to its viewClick method
 * through one shared listener. The clickable views are gathered in clickViews instead of one field
 * each, so unbind can walk that list to remove the listeners. unbind must run once, after
 * construction; it clears every activity field set here, removes the listeners and drops the list.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.MPermissionUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.dialog.PermissionConfirmHintDialog;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.RVMainStartUpCardAdapter2;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListFourTokenBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogCopy;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.VoidHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

public class MainStartUpCardActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind rejects a second call by checking for null.
   */
  private MainStartUpCardActivity2 target;

  /**
   * Filled in the constructor with each view that received the shared listener; set to null by
   * unbind.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  @UiThread
  public MainStartUpCardActivity2_ViewBinding(MainStartUpCardActivity2 target) {
    // Uses the decor view as search root, so ids anywhere in the window's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStartUpCardActivity2_ViewBinding(final MainStartUpCardActivity2 target, android.view.View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // contain all eleven views.
    target.ivLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv_total_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_last_config = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_last_config, "field 'tv_last_config'", TextView.class);
    target.srvStartUpCard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
    target.iv_right_four = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right_four, "field 'iv_right_four'", ImageView.class);
    // iv_right_second, tvRight, tv_total_count and the other non-listed views are fields only;
    // their clicks reach nothing through this class.
    target.iv_right_second = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right_second, "field 'iv_right_second'", ImageView.class);
    target.iv_right_third = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right_third, "field 'iv_right_third'", ImageView.class);
    target.tv_filter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    // One listener instance serves all five views; it passes the clicked view on, so viewClick
    // must branch on its id.
    android.view.View.OnClickListener viewClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.viewClick(p0);
      }
    };
    // Adding a clickable view means adding its id to this array; iv_left, iv_right, iv_right_four,
    // iv_right_third and tv_filter are found a second time here, which returns the same view
    // objects already stored in the fields.
    for (int id : new int[]{R.id.iv_left, R.id.iv_right, R.id.iv_right_four, R.id.iv_right_third, R.id.tv_filter}) {
      // The text is used only in the error raised when an id is missing.
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'viewClick'");
      view.setOnClickListener(viewClickListener);
      // Recorded so unbind can remove the listener even though no per-view field exists for it.
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStartUpCardActivity2 target = this.target;
    // Throws before touching anything when unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the eleven fields the constructor set; a new field must be cleared here too.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.tv_total_count = null;
    target.tv_last_config = null;
    target.srvStartUpCard = null;
    target.iv_right_four = null;
    target.iv_right_second = null;
    target.iv_right_third = null;
    target.tv_filter = null;

    for (android.view.View v : clickViews) {
      // The null check skips empty entries; every entry added above is non-null because
      // findRequiredView throws instead of returning null.
      if (v != null) v.setOnClickListener(null);
    }
    // Dropping the list releases the view references; a repeat unbind never reaches this loop
    // because the target check throws first.
    clickViews = null;
  }
}
