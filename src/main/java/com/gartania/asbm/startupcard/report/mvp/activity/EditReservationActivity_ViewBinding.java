/*
 * Binds the views of an EditReservationActivity into the activity's fields, looking each one up by
 * id under a root view. Clicks on eight views go to the activity's onClick: the back image, the
 * start-time, end-time, department and type rows, the type EditText, and the previous-step and
 * next-step texts. Each click-bound view is stored both on the activity and in this binder, and
 * each anonymous listener captures the activity. The constructor throws on a missing or wrongly
 * typed view, so the layout must be set first. unbind clears twenty-one fields and the eight
 * listeners, and a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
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

public class EditReservationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is caught.
   */
  private EditReservationActivity target;

  private View ivLeftView;

  private View llVisitorStartTimeView;

  private View llVisitorEndTimeView;

  private View llVisitorDepartmentView;

  private View llVisitorTypeView;

  private View etVisitorTypeView;

  private View btnPreStepView;

  /**
   * One of eight binder-held views whose listeners unbind removes. Each is assigned in the
   * constructor just before its listener is attached.
   */
  private View btnNextStepView;

  @UiThread
  public EditReservationActivity_ViewBinding(EditReservationActivity target) {
    // Takes the window's decor view as root, so the activity's content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditReservationActivity_ViewBinding(final EditReservationActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only to build the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores clicks until its posted re-enable step runs on the main
    // thread, so a quick double tap normally calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The untyped lookup returns a plain View with no cast, so any kind of view at this id fills
    // include_toolbar.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The start-time row is both a field and a click source, so a single lookup serves both the
    // cast into the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_visitor_start_time, "field 'll_visitor_start_time' and method 'onClick'");
    target.ll_visitor_start_time = Utils.castView(view, R.id.ll_visitor_start_time, "field 'll_visitor_start_time'", LinearLayout.class);
    llVisitorStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_visitor_start_time = Utils.findRequiredViewAsType(source, R.id.tv_visitor_start_time, "field 'tv_visitor_start_time'", TextView.class);
    target.iv_visitor_start_time = Utils.findRequiredViewAsType(source, R.id.iv_visitor_start_time, "field 'iv_visitor_start_time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_visitor_end_time, "field 'll_visitor_end_time' and method 'onClick'");
    target.ll_visitor_end_time = Utils.castView(view, R.id.ll_visitor_end_time, "field 'll_visitor_end_time'", LinearLayout.class);
    llVisitorEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_visitor_end_time = Utils.findRequiredViewAsType(source, R.id.tv_visitor_end_time, "field 'tv_visitor_end_time'", TextView.class);
    target.iv_visitor_end_time = Utils.findRequiredViewAsType(source, R.id.iv_visitor_end_time, "field 'iv_visitor_end_time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_visitor_department, "field 'll_visitor_department' and method 'onClick'");
    target.ll_visitor_department = Utils.castView(view, R.id.ll_visitor_department, "field 'll_visitor_department'", LinearLayout.class);
    llVisitorDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_visitor_department = Utils.findRequiredViewAsType(source, R.id.tv_visitor_department, "field 'tv_visitor_department'", TextView.class);
    target.iv_visitor_department = Utils.findRequiredViewAsType(source, R.id.iv_visitor_department, "field 'iv_visitor_department'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_visitor_type, "field 'll_visitor_type' and method 'onClick'");
    target.ll_visitor_type = Utils.castView(view, R.id.ll_visitor_type, "field 'll_visitor_type'", LinearLayout.class);
    llVisitorTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The type EditText gets its own listener besides its row's listener. A tap landing on either
    // one reaches onClick, each call passing its own view.
    view = Utils.findRequiredView(source, R.id.et_visitor_type, "field 'et_visitor_type' and method 'onClick'");
    target.et_visitor_type = Utils.castView(view, R.id.et_visitor_type, "field 'et_visitor_type'", EditText.class);
    etVisitorTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_visitor_type = Utils.findRequiredViewAsType(source, R.id.iv_visitor_type, "field 'iv_visitor_type'", ImageView.class);
    // The list is only found and cast here. Its adapter and layout manager are left to the
    // activity.
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // The debounce flag is shared by all these listeners, so tapping previous and next almost
    // together delivers only the first tap to onClick.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditReservationActivity target = this.target;
    // Because this.target is nulled before the teardown, a second unbind fails here with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, since this.target is already null at this point.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.include_toolbar = null;
    target.tv_right = null;
    target.ll_visitor_start_time = null;
    target.tv_visitor_start_time = null;
    target.iv_visitor_start_time = null;
    target.ll_visitor_end_time = null;
    target.tv_visitor_end_time = null;
    target.iv_visitor_end_time = null;
    target.ll_visitor_department = null;
    target.tv_visitor_department = null;
    target.iv_visitor_department = null;
    target.ll_visitor_type = null;
    target.et_visitor_type = null;
    target.iv_visitor_type = null;
    target.rv_view = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Every listener captures the activity, so they are detached here along with the binder's own
    // references.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llVisitorStartTimeView.setOnClickListener(null);
    llVisitorStartTimeView = null;
    llVisitorEndTimeView.setOnClickListener(null);
    llVisitorEndTimeView = null;
    llVisitorDepartmentView.setOnClickListener(null);
    llVisitorDepartmentView = null;
    llVisitorTypeView.setOnClickListener(null);
    llVisitorTypeView = null;
    etVisitorTypeView.setOnClickListener(null);
    etVisitorTypeView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
