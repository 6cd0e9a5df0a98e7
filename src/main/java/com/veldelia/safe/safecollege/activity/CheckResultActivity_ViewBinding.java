/*
 * Binds CheckResultActivity's fields to its layout and sends clicks from four views (the back
 * icon, the confirm text and the two choice rows) to the activity's onClick. Of those four, only
 * the back icon is also stored in an activity field; the other three are referenced only here, so
 * that unbind can remove their listeners. Bind once after the content view exists, and unbind
 * once; after that, every bound field of the activity is null.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class CheckResultActivity_ViewBinding implements Unbinder {
  private CheckResultActivity target;

  private View viewIvLeft;

  private View viewSure;

  private View viewCheck;

  private View viewUnCheck;

  @UiThread
  public CheckResultActivity_ViewBinding(CheckResultActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckResultActivity_ViewBinding(final CheckResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, then passes the view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // rl_right is stored as a plain View, so it gets no type check.
    target.rl_right = Utils.findRequiredView(source, R.id.rl_right, "field 'rl_right'");
    target.check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'check'", ImageView.class);
    target.un_check = Utils.findRequiredViewAsType(source, R.id.iv_un_check, "field 'un_check'", ImageView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remark'", EditText.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'user_name'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'tel'", EditText.class);
    target.check_code = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'check_code'", EditText.class);
    // Bound only for its click; the description names no field because the activity has none for
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_company_sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onClick'");
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_un_check, "method 'onClick'");
    viewUnCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckResultActivity target = this.target;
    // The bindings can be released only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rl_right = null;
    target.check = null;
    target.un_check = null;
    target.remark = null;
    target.user_name = null;
    target.tel = null;
    target.check_code = null;

    // Removing each listener releases the activity reference it captured in the constructor.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewUnCheck.setOnClickListener(null);
    viewUnCheck = null;
  }
}
