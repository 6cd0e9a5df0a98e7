/*
 * Wires an ApplicationMangerActivity to the views in its layout. The constructor looks up each
 * required view by id, casts it into the activity's matching field, and sends clicks on the back
 * icon, the check-code text and the confirm text to the activity's onClick. The three clickable
 * views are also kept in fields here so that unbind can detach their listeners later. Binding
 * needs the activity's content view to exist, and unbind may run only once; after it, the
 * activity's view fields are null.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ApplicationMangerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private ApplicationMangerActivity target;

  private View viewIvLeft;

  private View viewTvCheckCode;

  private View viewTvSure;

  @UiThread
  public ApplicationMangerActivity_ViewBinding(ApplicationMangerActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationMangerActivity_ViewBinding(final ApplicationMangerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView throws if the view found under iv_left is not an ImageView.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not run onClick twice. The anonymous listener captures
    // target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivTitleTip = Utils.findRequiredViewAsType(source, R.id.iv_title_tip, "field 'ivTitleTip'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etCheckCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompany'", EditText.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_check_code, "field 'tvCheckCode' and method 'onClick'");
    target.tvCheckCode = Utils.castView(view, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
    viewTvCheckCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_company_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationMangerActivity target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ivTitleTip = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.etTel = null;
    target.etCheckCode = null;
    target.etCompany = null;
    target.etUser = null;
    target.tvCheckCode = null;
    target.tvSure = null;
    target.tv_name = null;

    // Removing each listener releases the activity reference that the listener captured in the
    // constructor.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvCheckCode.setOnClickListener(null);
    viewTvCheckCode = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
