/*
 * Wires ServiceLogAddActivity to its layout: the two-argument constructor looks up each required
 * view under a source view, casts it and stores it into the activity's fields. Ten of those views
 * also get a debouncing click listener that forwards every click to target.onClick(View). The
 * views that carry listeners are kept in this object so unbind can detach them. Construction must
 * happen after the activity's content is set, because each lookup throws when its id is absent.
 * unbind then nulls every field and listener and may run only once.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ServiceLogAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and set to null by unbind, which is
   * how a repeated unbind is detected.
   */
  private ServiceLogAddActivity target;

  /**
   * Each viewX field holds a view that received a click listener, so unbind can clear that
   * listener; views bound only as fields need no such reference.
   */
  private View viewTvAddressGet;

  private View viewTvServiceTime;

  private View viewRb1;

  private View viewRb2;

  private View viewTvProdState;

  private View viewRlLeft;

  private View viewIvLess;

  private View viewIvAdd;

  private View viewBtnSaveDraft;

  private View viewBtnSubmit;

  @UiThread
  public ServiceLogAddActivity_ViewBinding(ServiceLogAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceLogAddActivity_ViewBinding(final ServiceLogAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent under source, and also fails when the view is not of the given class; the quoted text
    // only feeds that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    // Clickable views are fetched untyped first so the same instance can be cast into the field
    // and also given the listener. The local view is reused for each such view below, so its
    // reference must be copied into the matching viewX field before the next reassignment.
    View view = Utils.findRequiredView(source, R.id.tv_address_get, "field 'tvAddressGet' and method 'onClick'");
    target.tvAddressGet = Utils.castView(view, R.id.tv_address_get, "field 'tvAddressGet'", TextView.class);
    viewTvAddressGet = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, so a fast double tap reaches onClick once. All ten listeners call the same method,
    // so the handler must tell sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivServiceTime = Utils.findRequiredViewAsType(source, R.id.iv_service_time, "field 'ivServiceTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime' and method 'onClick'");
    target.tvServiceTime = Utils.castView(view, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    viewTvServiceTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivServiceType = Utils.findRequiredViewAsType(source, R.id.iv_service_type, "field 'ivServiceType'", ImageView.class);
    target.rgServiceChoose = Utils.findRequiredViewAsType(source, R.id.rg_service_choose, "field 'rgServiceChoose'", RadioGroup.class);
    // rb1 and rb2 sit in rgServiceChoose but get their own click listeners, so selecting either
    // one also reaches onClick with that radio button as argument.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onClick'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    viewRb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onClick'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    viewRb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivProdState = Utils.findRequiredViewAsType(source, R.id.iv_prod_state, "field 'ivProdState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_prod_state, "field 'tvProdState' and method 'onClick'");
    target.tvProdState = Utils.castView(view, R.id.tv_prod_state, "field 'tvProdState'", TextView.class);
    viewTvProdState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNumbers = Utils.findRequiredViewAsType(source, R.id.iv_numbers, "field 'ivNumbers'", ImageView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    // Field srCheckInfos is bound to id sr_check_info; renaming either side must keep this
    // pairing.
    target.srCheckInfos = Utils.findRequiredViewAsType(source, R.id.sr_check_info, "field 'srCheckInfos'", RecyclerView.class);
    target.ll_numbers = Utils.findRequiredViewAsType(source, R.id.ll_numbers, "field 'll_numbers'", LinearLayout.class);
    target.ll_prod_state = Utils.findRequiredViewAsType(source, R.id.ll_prod_state, "field 'll_prod_state'", LinearLayout.class);
    target.ivTitleTip = Utils.findRequiredViewAsType(source, R.id.iv_title_tip, "field 'ivTitleTip'", ImageView.class);
    target.ivRightSecond = Utils.findRequiredViewAsType(source, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // rlLeft is cast to ConstraintLayout, so the cast fails if the layout changes this container's
    // type.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    viewRlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.ivUsername = Utils.findRequiredViewAsType(source, R.id.iv_username, "field 'ivUsername'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_less, "field 'ivLess' and method 'onClick'");
    target.ivLess = Utils.castView(view, R.id.iv_less, "field 'ivLess'", ImageView.class);
    viewIvLess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save-draft and submit buttons share the single onClick entry point with every other
    // clickable view here.
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btn_save_draft' and method 'onClick'");
    target.btn_save_draft = Utils.castView(view, R.id.btn_save_draft, "field 'btn_save_draft'", Button.class);
    viewBtnSaveDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewBtnSubmit = view;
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
    ServiceLogAddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other step, so the guard above trips even if a later step
    // throws.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; the activity must not read
    // these fields after unbind.
    target.tvTitle = null;
    target.etUsername = null;
    target.ivAddress = null;
    target.etAddress = null;
    target.tvAddressGet = null;
    target.ivServiceTime = null;
    target.tvServiceTime = null;
    target.ivServiceType = null;
    target.rgServiceChoose = null;
    target.rb1 = null;
    target.rb2 = null;
    target.ivProdState = null;
    target.tvProdState = null;
    target.ivNumbers = null;
    target.tvNumbers = null;
    target.srCheckInfos = null;
    target.ll_numbers = null;
    target.ll_prod_state = null;
    target.ivTitleTip = null;
    target.ivRightSecond = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.ivUsername = null;
    target.ivLess = null;
    target.ivAdd = null;
    target.btn_save_draft = null;
    target.btn_submit = null;

    // Detaching each listener removes the anonymous listener, which captures target, from its
    // view, so the view no longer reaches the activity through it.
    viewTvAddressGet.setOnClickListener(null);
    viewTvAddressGet = null;
    viewTvServiceTime.setOnClickListener(null);
    viewTvServiceTime = null;
    viewRb1.setOnClickListener(null);
    viewRb1 = null;
    viewRb2.setOnClickListener(null);
    viewRb2 = null;
    viewTvProdState.setOnClickListener(null);
    viewTvProdState = null;
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
    viewIvLess.setOnClickListener(null);
    viewIvLess = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewBtnSaveDraft.setOnClickListener(null);
    viewBtnSaveDraft = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
