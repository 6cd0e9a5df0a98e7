/*
 * Binds the certificate-number-rule screen's views to the fields of
 * SetCertificateNumberRuleActivity. It also attaches one shared debounced listener to seven views,
 * which calls the activity's onClick(View). The clickable views are collected in a list during
 * construction, and unbind walks that list to remove the listener. Binding must happen after the
 * content view is set, and unbind may run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.safecollege.dialog.AlertDialogSelectWorkDialog;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.adapter.CustomCertificateNumberAdapter;
import com.gartania.asbm.startupcard.report.bean.CustomCertificateNumListBean;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import java.util.Calendar;
import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

/**
 * Holds the activity from construction until unbind; after that a null target marks the binding as
 * cleared.
 */
public class SetCertificateNumberRuleActivity_ViewBinding implements Unbinder {
  private SetCertificateNumberRuleActivity target;

  /**
   * Filled only by the constructor's click loop and emptied in unbind; it is the only record of
   * which views hold the shared listener.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  /**
   * Searches the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public SetCertificateNumberRuleActivity_ViewBinding(SetCertificateNumberRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCertificateNumberRuleActivity_ViewBinding(final SetCertificateNumberRuleActivity target, android.view.View source) {
    // Set before any lookup so that unbind can reject a second call.
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another class, so removing or retyping one of these ids in the layout fails at bind time.
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.ivLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.ivRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv_set_work_num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_set_work_num, "field 'tv_set_work_num'", TextView.class);
    target.tv_work_class_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_class_des, "field 'tv_work_class_des'", TextView.class);
    target.et_num_prefix = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_num_prefix, "field 'et_num_prefix'", EditText.class);
    target.et_num_after_fix = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_num_after_fix, "field 'et_num_after_fix'", EditText.class);
    target.tv_time_num_year = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time_num_year, "field 'tv_time_num_year'", TextView.class);
    target.tv_time_num_month = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time_num_month, "field 'tv_time_num_month'", TextView.class);
    target.tv_time_num_day = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time_num_day, "field 'tv_time_num_day'", TextView.class);
    target.et_set_connector = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_set_connector, "field 'et_set_connector'", EditText.class);
    target.et_work_num_digit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_work_num_digit, "field 'et_work_num_digit'", EditText.class);
    target.et_num_connector = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_num_connector, "field 'et_num_connector'", EditText.class);
    target.tv_certificate_num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tv_certificate_num'", TextView.class);
    // bt_cancel and bt_confirm are stored here and then found again by id in the click loop below,
    // which returns the same view objects and gives them the listener.
    target.bt_cancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    target.bt_confirm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    target.rl_set_connector = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_set_connector, "field 'rl_set_connector'", RelativeLayout.class);
    target.rl_work_num_digit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_work_num_digit, "field 'rl_work_num_digit'", RelativeLayout.class);
    target.rl_work_class = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_work_class, "field 'rl_work_class'", RelativeLayout.class);
    target.ll_commit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'll_commit'", LinearLayout.class);
    target.tv_certificate_num_preview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_certificate_num_preview, "field 'tv_certificate_num_preview'", TextView.class);
    target.tv_work_type_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_type_des, "field 'tv_work_type_des'", TextView.class);
    target.rl_num_prefix = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_num_prefix, "field 'rl_num_prefix'", RelativeLayout.class);
    target.rl_num_after_fix = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_num_after_fix, "field 'rl_num_after_fix'", RelativeLayout.class);
    target.rl_num_connector = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_num_connector, "field 'rl_num_connector'", RelativeLayout.class);
    // One listener instance serves all seven views; it passes on the tapped view, so onClick must
    // branch on getId().
    android.view.View.OnClickListener onClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    };
    // This id list alone decides which views are clickable. For example, a tap on
    // tv_time_num_month reaches onClick with a view whose getId() is R.id.tv_time_num_month, while
    // the edit texts and tv_certificate_num get no listener from this binding.
    for (int id : new int[]{R.id.bt_cancel, R.id.rl_work_class, R.id.tv_time_num_year, R.id.tv_time_num_month, R.id.tv_time_num_day, R.id.iv_left, R.id.bt_confirm}) {
      // The description names only the method because this lookup fills no field; a missing id
      // still throws here.
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'onClick'");
      view.setOnClickListener(onClickListener);
      // Recorded so that unbind can remove the listener without keeping one field per clickable
      // view.
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCertificateNumberRuleActivity target = this.target;
    // A repeat call stops here with IllegalStateException before it touches the already nulled
    // list below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; the activity must not use
    // them after this point.
    target.tvTitle = null;
    target.tvRight = null;
    target.rlRight = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.ivRight = null;
    target.tv_set_work_num = null;
    target.tv_work_class_des = null;
    target.et_num_prefix = null;
    target.et_num_after_fix = null;
    target.tv_time_num_year = null;
    target.tv_time_num_month = null;
    target.tv_time_num_day = null;
    target.et_set_connector = null;
    target.et_work_num_digit = null;
    target.et_num_connector = null;
    target.tv_certificate_num = null;
    target.bt_cancel = null;
    target.bt_confirm = null;
    target.rl_set_connector = null;
    target.rl_work_num_digit = null;
    target.rl_work_class = null;
    target.ll_commit = null;
    target.tv_certificate_num_preview = null;
    target.tv_work_type_des = null;
    target.rl_num_prefix = null;
    target.rl_num_after_fix = null;
    target.rl_num_connector = null;

    // Removes the shared listener, which holds the activity, from every collected view, then drops
    // the list itself.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
