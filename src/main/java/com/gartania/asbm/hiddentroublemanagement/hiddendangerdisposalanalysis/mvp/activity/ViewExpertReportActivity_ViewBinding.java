/*
 * Connects the annotated fields of ViewExpertReportActivity to views found by id in a source view.
 * Clicks on the back icon and the signature image are routed to the activity's viewClick. The
 * binding keeps the target and the two clickable views so that unbind can null every field and
 * detach both listeners. After unbind the activity's view fields are null and must not be used.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity;

import android.view.View;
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

public class ViewExpertReportActivity_ViewBinding implements Unbinder {
  private ViewExpertReportActivity target;

  private View ivLeftView;

  private View ivReportSignView;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be
   * set.
   */
  @UiThread
  public ViewExpertReportActivity_ViewBinding(ViewExpertReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewExpertReportActivity_ViewBinding(final ViewExpertReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept so that unbind can remove this listener later.
    ivLeftView = view;
    // The debouncing listener drops clicks that arrive before the previous one has finished on the
    // main thread, so a quick double tap runs viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws on a mismatch.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ll_author = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'll_author'", LinearLayout.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.ll_risk = Utils.findRequiredViewAsType(source, R.id.ll_risk, "field 'll_risk'", LinearLayout.class);
    target.risk_name = Utils.findRequiredViewAsType(source, R.id.risk_name, "field 'risk_name'", TextView.class);
    target.ll_report_time = Utils.findRequiredViewAsType(source, R.id.ll_report_time, "field 'll_report_time'", LinearLayout.class);
    target.tv_report_time = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
    target.ll_report_person = Utils.findRequiredViewAsType(source, R.id.ll_report_person, "field 'll_report_person'", LinearLayout.class);
    target.tv_report_person = Utils.findRequiredViewAsType(source, R.id.tv_report_person, "field 'tv_report_person'", TextView.class);
    target.ll_report_sign = Utils.findRequiredViewAsType(source, R.id.ll_report_sign, "field 'll_report_sign'", LinearLayout.class);
    // The signature image is both a bound field and a click source, so it is found and cast in two
    // steps, like the back icon.
    view = Utils.findRequiredView(source, R.id.iv_report_sign, "field 'iv_report_sign' and method 'viewClick'");
    target.iv_report_sign = Utils.castView(view, R.id.iv_report_sign, "field 'iv_report_sign'", ImageView.class);
    ivReportSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rv_hidden_trouble = Utils.findRequiredViewAsType(source, R.id.rv_hidden_trouble, "field 'rv_hidden_trouble'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewExpertReportActivity target = this.target;
    // target also marks whether the binding is active: the first call nulls it, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the activity holds no views after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_author = null;
    target.tv_author = null;
    target.ll_risk = null;
    target.risk_name = null;
    target.ll_report_time = null;
    target.tv_report_time = null;
    target.ll_report_person = null;
    target.tv_report_person = null;
    target.ll_report_sign = null;
    target.iv_report_sign = null;
    target.rv_hidden_trouble = null;

    // Removes the click listeners, which reference the target, then drops the stored view
    // references.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivReportSignView.setOnClickListener(null);
    ivReportSignView = null;
  }
}
