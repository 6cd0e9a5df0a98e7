/*
 * Connects a BehaviorHandlerActivity to the views of its inflated layout with ButterKnife. The
 * constructor looks up each view by id and stores it in the activity's matching field. Views the
 * user can tap also get a debounced listener that forwards to the activity's single onClick
 * method. The tappable views are kept here as well, because unbind later has to detach their
 * listeners. The order of calls is construct once after the layout exists, then call unbind
 * exactly once, which clears every field and listener this class set.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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

public class BehaviorHandlerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind sets it to null and uses that null
   * to tell that the bindings are already cleared.
   */
  private BehaviorHandlerActivity target;

  /**
   * Each view that was given a click listener is kept in one of these fields so that unbind can
   * remove the listener; they are plain View because only setOnClickListener is called on them.
   */
  private View ivLeftView;
  private View tvWrongView;
  private View tvDialogResetView;
  private View tvDialogSureView;
  private View tvInnerPeopleView;
  private View tvInnerPeopleSelectedView;
  private View tvContractorDesView;
  private View tvContractorSelectedView;
  private View tvVisitDesView;
  private View tvVisitSelectedView;
  private View tvUnKnowPeopleView;
  private View tvPunishView;
  private View tvAddDangerView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * activity's content must already be set, otherwise the first required lookup throws.
   */
  @UiThread
  public BehaviorHandlerActivity_ViewBinding(BehaviorHandlerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required lookup throws IllegalStateException, and the message names the field, if the id
   * is not found under source or the view is not of the stated class; fields assigned before the
   * failing lookup stay set, so the layout ids and the field types must match.
   */
  @UiThread
  public BehaviorHandlerActivity_ViewBinding(final BehaviorHandlerActivity target, View source) {
    this.target = target;

    View view;
    // A tappable view is first found untyped and then cast, because the same object serves as both
    // the typed field and the click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before its shared
    // flag is re-enabled on the main loop, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, so a single handler in the activity serves every tappable
        // view bound here and can tell them apart.
        target.onClick(v);
      }
    });
    // Views without a handler are looked up and cast in one call, and no reference to them is kept
    // here.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Stored as a plain View with no cast, so it may be any view type in the layout.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    target.tv_wrong_des = Utils.findRequiredViewAsType(source, R.id.tv_wrong_des, "field 'tv_wrong_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wrong, "field 'tv_wrong' and method 'onClick'");
    target.tv_wrong = Utils.castView(view, R.id.tv_wrong, "field 'tv_wrong'", TextView.class);
    tvWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_report = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'et_report'", EditText.class);
    target.tv_alarm_reason = Utils.findRequiredViewAsType(source, R.id.tv_alarm_reason, "field 'tv_alarm_reason'", TextView.class);
    target.et_alarm_reason = Utils.findRequiredViewAsType(source, R.id.et_alarm_reason, "field 'et_alarm_reason'", EditText.class);
    target.tv_handle_comment = Utils.findRequiredViewAsType(source, R.id.tv_handle_comment, "field 'tv_handle_comment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_handler_object = Utils.findRequiredViewAsType(source, R.id.tv_handler_object, "field 'tv_handler_object'", TextView.class);
    target.rl_inner_person = Utils.findRequiredViewAsType(source, R.id.rl_inner_person, "field 'rl_inner_person'", RelativeLayout.class);
    // The selector texts for inner people, contractors and visitors are each bound with their own
    // listener, all of which go to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_inner_people, "field 'tv_inner_people' and method 'onClick'");
    target.tv_inner_people = Utils.castView(view, R.id.tv_inner_people, "field 'tv_inner_people'", TextView.class);
    tvInnerPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inner_people_selected, "field 'tv_inner_people_selected' and method 'onClick'");
    target.tv_inner_people_selected = Utils.castView(view, R.id.tv_inner_people_selected, "field 'tv_inner_people_selected'", TextView.class);
    tvInnerPeopleSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_contractor = Utils.findRequiredViewAsType(source, R.id.rl_contractor, "field 'rl_contractor'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_contractor_des, "field 'tv_contractor_des' and method 'onClick'");
    target.tv_contractor_des = Utils.castView(view, R.id.tv_contractor_des, "field 'tv_contractor_des'", TextView.class);
    tvContractorDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contractor_selected, "field 'tv_contractor_selected' and method 'onClick'");
    target.tv_contractor_selected = Utils.castView(view, R.id.tv_contractor_selected, "field 'tv_contractor_selected'", TextView.class);
    tvContractorSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_visit = Utils.findRequiredViewAsType(source, R.id.rl_visit, "field 'rl_visit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_des, "field 'tv_visit_des' and method 'onClick'");
    target.tv_visit_des = Utils.castView(view, R.id.tv_visit_des, "field 'tv_visit_des'", TextView.class);
    tvVisitDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit_selected, "field 'tv_visit_selected' and method 'onClick'");
    target.tv_visit_selected = Utils.castView(view, R.id.tv_visit_selected, "field 'tv_visit_selected'", TextView.class);
    tvVisitSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_know_people, "field 'tv_un_know_people' and method 'onClick'");
    target.tv_un_know_people = Utils.castView(view, R.id.tv_un_know_people, "field 'tv_un_know_people'", TextView.class);
    tvUnKnowPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_punish, "field 'tv_punish' and method 'onClick'");
    target.tv_punish = Utils.castView(view, R.id.tv_punish, "field 'tv_punish'", TextView.class);
    tvPunishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerViews are only located here; they show nothing until the activity gives them an
    // adapter and a layout manager.
    target.rv_people = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rv_people'", RecyclerView.class);
    target.tv_mark_title = Utils.findRequiredViewAsType(source, R.id.tv_mark_title, "field 'tv_mark_title'", TextView.class);
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    target.view_mark = Utils.findRequiredView(source, R.id.view_mark, "field 'view_mark'");
    target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // The last tappable view follows the same find, cast, keep and listen sequence as the earlier
    // ones.
    view = Utils.findRequiredView(source, R.id.tv_add_danger, "field 'tv_add_danger' and method 'onClick'");
    target.tv_add_danger = Utils.castView(view, R.id.tv_add_danger, "field 'tv_add_danger'", TextView.class);
    tvAddDangerView = view;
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
    BehaviorHandlerActivity target = this.target;
    // A second call fails here rather than running into null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call fails on the check above even if
    // this call is interrupted later on.
    this.target = null;

    // Setting the activity's view fields to null drops its references to the views; any later use
    // of these fields in the activity finds null.
    target.iv_left = null;
    target.iv_right = null;
    target.tv_title = null;
    target.include_toolbar = null;
    target.tv_wrong_des = null;
    target.tv_wrong = null;
    target.et_report = null;
    target.tv_alarm_reason = null;
    target.et_alarm_reason = null;
    target.tv_handle_comment = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;
    target.tv_handler_object = null;
    target.rl_inner_person = null;
    target.tv_inner_people = null;
    target.tv_inner_people_selected = null;
    target.rl_contractor = null;
    target.tv_contractor_des = null;
    target.tv_contractor_selected = null;
    target.rl_visit = null;
    target.tv_visit_des = null;
    target.tv_visit_selected = null;
    target.tv_un_know_people = null;
    target.tv_punish = null;
    target.rv_people = null;
    target.tv_mark_title = null;
    target.et_mark = null;
    target.view_mark = null;
    target.tv_photo = null;
    target.rv_photo = null;
    target.ll_next_step = null;
    target.tv_add_danger = null;

    // The anonymous listeners capture the activity, so removing them from the views breaks the
    // path from the views back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvWrongView.setOnClickListener(null);
    tvWrongView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
    tvInnerPeopleView.setOnClickListener(null);
    tvInnerPeopleView = null;
    tvInnerPeopleSelectedView.setOnClickListener(null);
    tvInnerPeopleSelectedView = null;
    tvContractorDesView.setOnClickListener(null);
    tvContractorDesView = null;
    tvContractorSelectedView.setOnClickListener(null);
    tvContractorSelectedView = null;
    tvVisitDesView.setOnClickListener(null);
    tvVisitDesView = null;
    tvVisitSelectedView.setOnClickListener(null);
    tvVisitSelectedView = null;
    tvUnKnowPeopleView.setOnClickListener(null);
    tvUnKnowPeopleView = null;
    tvPunishView.setOnClickListener(null);
    tvPunishView = null;
    tvAddDangerView.setOnClickListener(null);
    tvAddDangerView = null;
  }
}
