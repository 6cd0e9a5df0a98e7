/*
 * Looks up the activity's views by resource id inside a root view, stores each one in the matching
 * field of the target activity, and sends clicks on the left and right images and on the two
 * buttons to the activity's viewClick method. The one-argument constructor uses the window's decor
 * view as that root and delegates to the two-argument one, which does every lookup in a single
 * pass. The four clickable views are also kept in this object, so unbind can detach their
 * listeners after clearing the activity's fields. A binding can be unbound only once.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class LookDangerCheckTableActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. Unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private LookDangerCheckTableActivity target;

  /**
   * This field and the three below keep the clickable views outside the activity, so unbind can
   * still reach them after the activity's own fields are nulled.
   */
  private View ivLeftView;

  private View ivRightView;

  private View btPreView;

  private View btNextView;

  @UiThread
  public LookDangerCheckTableActivity_ViewBinding(LookDangerCheckTableActivity target) {
    // The decor view holds the content view, so the activity's layout must already be set before
    // this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookDangerCheckTableActivity_ViewBinding(final LookDangerCheckTableActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source. The quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // Fails with an error if the view found is not an ImageView.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener filters out rapid repeat taps. All four clickable views share
    // viewClick, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Views that need no click handling are found and type-checked in one call each, with no
    // listener attached.
    target.tv_dgk_name = Utils.findRequiredViewAsType(source, R.id.tv_dgk_name, "field 'tv_dgk_name'", TextView.class);
    target.tv_work_time = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tv_work_time'", TextView.class);
    target.tv_work_location = Utils.findRequiredViewAsType(source, R.id.tv_work_location, "field 'tv_work_location'", TextView.class);
    target.tv_work_check_card_name = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card_name, "field 'tv_work_check_card_name'", TextView.class);
    target.hs_view = Utils.findRequiredViewAsType(source, R.id.hs_view, "field 'hs_view'", HorizontalScrollView.class);
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.ll_attribution_risk_point = Utils.findRequiredViewAsType(source, R.id.ll_attribution_risk_point, "field 'll_attribution_risk_point'", LinearLayout.class);
    target.tv_ascription_des = Utils.findRequiredViewAsType(source, R.id.tv_ascription_des, "field 'tv_ascription_des'", TextView.class);
    target.tv_attribution_risk_point = Utils.findRequiredViewAsType(source, R.id.tv_attribution_risk_point, "field 'tv_attribution_risk_point'", TextView.class);
    target.rv_right_person = Utils.findRequiredViewAsType(source, R.id.rv_right_person, "field 'rv_right_person'", RecyclerView.class);
    target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
    // The previous and next buttons follow the same find, cast, keep and listen steps as the two
    // images.
    view = Utils.findRequiredView(source, R.id.bt_pre, "field 'bt_pre' and method 'viewClick'");
    target.bt_pre = Utils.castView(view, R.id.bt_pre, "field 'bt_pre'", Button.class);
    btPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'viewClick'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookDangerCheckTableActivity target = this.target;
    // A second unbind finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer refers to the activity.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tv_dgk_name = null;
    target.tv_work_time = null;
    target.tv_work_location = null;
    target.tv_work_check_card_name = null;
    target.hs_view = null;
    target.rv_view = null;
    target.ll_attribution_risk_point = null;
    target.tv_ascription_des = null;
    target.tv_attribution_risk_point = null;
    target.rv_right_person = null;
    target.ll_next = null;
    target.bt_pre = null;
    target.bt_next = null;

    // Each anonymous listener captured the final target, so removing the listeners stops these
    // views from keeping the activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btPreView.setOnClickListener(null);
    btPreView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
