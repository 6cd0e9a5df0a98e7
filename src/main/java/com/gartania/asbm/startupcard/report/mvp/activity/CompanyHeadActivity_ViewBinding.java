/*
 * Connects a CompanyHeadActivity to its layout by finding views by id, storing four of them in the
 * activity's fields and sending clicks on four views to its viewClick method. The constructor runs
 * every lookup and listener setup at once. Each clickable view is also kept in a private field
 * here, so unbind can detach its listener later. unbind may run only once after construction; it
 * clears the activity's view fields and the listeners so the views stop referring to the activity.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

public class CompanyHeadActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private CompanyHeadActivity target;

  private View viewIvLeft;

  private View viewLlCompanyHeader;

  private View viewLlCompanyEducation;

  private View viewTvCompanyHeadSave;

  @UiThread
  public CompanyHeadActivity_ViewBinding(CompanyHeadActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // layout; the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyHeadActivity_ViewBinding(final CompanyHeadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so the layout must contain every view bound
    // here; the quoted text is used only in that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself, so
    // a rapid double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_company_header, "field 'tvHeader'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_company_education, "field 'tvEducation'", TextView.class);
    // The header row is only a click target with no activity field, so this binding holds the only
    // reference needed to detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.ll_company_header, "method 'viewClick'");
    viewLlCompanyHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_education, "method 'viewClick'");
    viewLlCompanyEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_head_save, "method 'viewClick'");
    viewTvCompanyHeadSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHeadActivity target = this.target;
    // Throws instead of returning silently, so a double unbind shows up as an error rather than a
    // null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvHeader = null;
    target.tvEducation = null;

    // Removing listeners lets the views drop the anonymous listeners, which hold the activity as
    // target.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlCompanyHeader.setOnClickListener(null);
    viewLlCompanyHeader = null;
    viewLlCompanyEducation.setOnClickListener(null);
    viewLlCompanyEducation = null;
    viewTvCompanyHeadSave.setOnClickListener(null);
    viewTvCompanyHeadSave = null;
  }
}
