/*
 * Looks up the views of the repair-completion form under a root view and writes each one into a
 * field of the target activity. Views that are tapped get a debouncing listener that forwards to
 * the activity's one onClick: the back icon, the right-hand text, the responsible-department and
 * responsible-person rows, the audit, verify and related-work rows, and the previous/next buttons.
 * Text, image, edit and list views are only assigned. The constructor binds everything in one pass
 * and throws on any missing or wrongly typed view. unbind() clears all the fields and listeners
 * and is allowed once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class RepairCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value means the bindings are gone and a
   * second unbind() fails.
   */
  private RepairCompleteActivity target;

  /**
   * Each of these nine fields holds one clickable view. They are kept here because unbind() nulls
   * the matching activity fields before detaching listeners, and without these handles it could no
   * longer reach the views to clear them.
   */
  private View ivLeftView;

  private View tvRightView;

  private View llResponseDepartmentView;

  private View llResponsePersonView;

  private View llAuditView;

  private View llVerifyView;

  private View llRelatedWorkView;

  private View btnPreStepView;

  private View btnNextStepView;

  @UiThread
  public RepairCompleteActivity_ViewBinding(RepairCompleteActivity target) {
    // Binds against the window's decor view, which contains the layout only once the activity has
    // set its content view; called earlier, the first required lookup throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairCompleteActivity_ViewBinding(final RepairCompleteActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent, findRequiredView throws with this description in the message.
    // castView then checks that the view is an ImageView and throws if it is some other type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // All nine click listeners end in the same target.onClick(v), so the activity must branch on
    // the view id. The debouncing wrapper ignores a repeat tap that arrives before the previous
    // click has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Stored as a plain View, so the include_toolbar id is accepted whatever widget type it
    // belongs to.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The whole department row takes the click, while tv_response_department at the next lookup is
    // bound without a listener, so a tap on the text reaches the activity through this row's
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_response_department, "field 'll_response_department' and method 'onClick'");
    target.ll_response_department = Utils.castView(view, R.id.ll_response_department, "field 'll_response_department'", LinearLayout.class);
    llResponseDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_response_department = Utils.findRequiredViewAsType(source, R.id.tv_response_department, "field 'tv_response_department'", TextView.class);
    // The person row follows the same pattern: the row is clickable and its text view at the next
    // lookup is display-only.
    view = Utils.findRequiredView(source, R.id.ll_response_person, "field 'll_response_person' and method 'onClick'");
    target.ll_response_person = Utils.castView(view, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
    llResponsePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
    // The three RecyclerView fields (rv_person, rv_photo, rv_related_work) are only located and
    // type-checked here; this class sets no adapter or layout manager on them.
    target.rv_person = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rv_person'", RecyclerView.class);
    target.rl_total_time = Utils.findRequiredViewAsType(source, R.id.rl_total_time, "field 'rl_total_time'", RelativeLayout.class);
    target.tv_total_time_des = Utils.findRequiredViewAsType(source, R.id.tv_total_time_des, "field 'tv_total_time_des'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    target.tv_photo_des = Utils.findRequiredViewAsType(source, R.id.tv_photo_des, "field 'tv_photo_des'", TextView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
    // Bound as EditText with no listener attached, so typed input is only visible to code that
    // reads et_mark.
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    // The audit, verify and related-work rows each pair a clickable container with a text view and
    // an image view. Only the container forwards clicks.
    view = Utils.findRequiredView(source, R.id.ll_audit, "field 'll_audit' and method 'onClick'");
    target.ll_audit = Utils.castView(view, R.id.ll_audit, "field 'll_audit'", LinearLayout.class);
    llAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_verify, "field 'll_verify' and method 'onClick'");
    target.ll_verify = Utils.castView(view, R.id.ll_verify, "field 'll_verify'", LinearLayout.class);
    llVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_related_work, "field 'll_related_work' and method 'onClick'");
    target.ll_related_work = Utils.castView(view, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
    llRelatedWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_related_work_title = Utils.findRequiredViewAsType(source, R.id.tv_related_work_title, "field 'tv_related_work_title'", TextView.class);
    target.tv_related_work = Utils.findRequiredViewAsType(source, R.id.tv_related_work, "field 'tv_related_work'", TextView.class);
    target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
    target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
    // ll_next_step holds the two step buttons bound next, but it is not clickable itself; only the
    // buttons forward clicks.
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairCompleteActivity target = this.target;
    // Reading the field into a local and throwing on null means that a second unbind() after a
    // successful one fails fast instead of dereferencing cleared view handles.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity view field assigned in the constructor is nulled here, so after unbind() the
    // activity must not touch any of them.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.include_toolbar = null;
    target.tv_right = null;
    target.ll_response_department = null;
    target.tv_response_department = null;
    target.ll_response_person = null;
    target.tv_response_person = null;
    target.rv_person = null;
    target.rl_total_time = null;
    target.tv_total_time_des = null;
    target.tv_time = null;
    target.rl_photo = null;
    target.tv_photo_des = null;
    target.rv_photo = null;
    target.ll_mark = null;
    target.et_mark = null;
    target.ll_audit = null;
    target.tv_audit = null;
    target.iv_audit = null;
    target.ll_verify = null;
    target.tv_verify = null;
    target.iv_verify = null;
    target.ll_related_work = null;
    target.tv_related_work_title = null;
    target.tv_related_work = null;
    target.iv_related_work = null;
    target.rv_related_work = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // The listeners are detached after the activity fields are cleared, using the binding's own
    // handles. This drops each anonymous listener's captured reference to the activity, and
    // nulling the handles releases the views from this object as well.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llResponseDepartmentView.setOnClickListener(null);
    llResponseDepartmentView = null;
    llResponsePersonView.setOnClickListener(null);
    llResponsePersonView = null;
    llAuditView.setOnClickListener(null);
    llAuditView = null;
    llVerifyView.setOnClickListener(null);
    llVerifyView = null;
    llRelatedWorkView.setOnClickListener(null);
    llRelatedWorkView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
