/*
 * Binds the views of EditRiskContentActivity's layout into the activity's fields and wires their
 * clicks, acting as the ButterKnife Unbinder for that screen. The two-argument constructor looks
 * up every id under a source view and stores each result in the matching activity field. Sixteen
 * clickable views are also kept in this class's own fields and given a debounced listener that
 * forwards to the activity's viewClick. unbind reverses this: it nulls every activity field, then
 * detaches and drops the sixteen listeners. It may run only once per binding, since it throws when
 * the target is already cleared.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * An instance holds the activity only between construction and unbind; the View fields below exist
 * so that unbind can later find and detach the listeners the constructor set.
 */
public class EditRiskContentActivity_ViewBinding implements Unbinder {
  /**
   * Set at the start of the constructor and nulled by unbind; a null value here is how unbind
   * detects a second call.
   */
  private EditRiskContentActivity target;

  /**
   * Uncast View for iv_left, kept only so unbind can detach its listener; each view field below
   * plays the same role for the id its name mirrors, and is non-null from construction until
   * unbind.
   */
  private View viewIvLeft;

  private View viewTvTitle;

  private View viewIvRight;

  private View viewTvCancel;

  private View viewTvConfirm;

  private View viewTvFasterSearch;

  private View viewTvLawFasterSearch;

  private View viewTvNormalRisk;

  private View viewTvSeverityRisk;

  private View viewTvDevices;

  private View viewTvWorkActivity;

  private View viewIvCamera;

  private View viewLlDistributionPerson;

  private View viewLlResponsePerson;

  private View viewLlThoroughfare;

  private View viewLlDangerFrom;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window. The
   * activity's layout must already be in the window, otherwise the first required lookup throws
   * IllegalStateException.
   */
  @UiThread
  public EditRiskContentActivity_ViewBinding(EditRiskContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field from views under source. Each lookup throws IllegalStateException if its id
   * is missing or, for the cast forms, if the view is not of the field's type. The quoted
   * description only serves as the wording of that exception's message.
   */
  @UiThread
  public EditRiskContentActivity_ViewBinding(final EditRiskContentActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the activity through this field.
    this.target = target;

    View view;
    // Kept as a plain View, so no type check is made for the toolbar container.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    // Clickable views use a separate find and cast so the uncast View can also be kept in
    // viewIvLeft for unbind. Views without a listener use findRequiredViewAsType, which does both
    // steps in one call.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener ignores any click arriving before its posted re-enable runs on the
    // main thread, and that flag is shared by every such listener, so a fast double tap reaches
    // viewClick once. The listener captures the constructor's final target parameter rather than
    // this.target, which is why unbind must remove it to stop it referring to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here forwards to this same method and passes the clicked view
        // itself, so that view's id is what identifies which control was tapped.
        target.viewClick(v);
      }
    });
    // tv_title is clickable as well, so it follows the same find, cast, keep and listen sequence
    // as iv_left.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'viewClick'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // iv_right_help and tv_right get no listener, so they have no matching view field and unbind
    // only nulls them in the activity.
    target.iv_right_help = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'iv_right_help'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // A container bound without a listener; tv_cancel and tv_confirm after it are both clickable
    // and both route to viewClick.
    target.ll_report_risk = Utils.findRequiredViewAsType(source, R.id.ll_report_risk, "field 'll_report_risk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'viewClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_question_des = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'tv_question_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_faster_search, "field 'tv_faster_search' and method 'viewClick'");
    target.tv_faster_search = Utils.castView(view, R.id.tv_faster_search, "field 'tv_faster_search'", TextView.class);
    viewTvFasterSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_risk_name_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_name_des, "field 'tv_risk_name_des'", TextView.class);
    // The five EditText fields are bound without listeners; reading or validating their text is
    // left to the activity.
    target.et_risk_name = Utils.findRequiredViewAsType(source, R.id.et_risk_name, "field 'et_risk_name'", EditText.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.et_law_question = Utils.findRequiredViewAsType(source, R.id.et_law_question, "field 'et_law_question'", EditText.class);
    target.et_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'et_question'", EditText.class);
    target.et_recommendations = Utils.findRequiredViewAsType(source, R.id.et_recommendations, "field 'et_recommendations'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_law_faster_search, "field 'tv_law_faster_search' and method 'viewClick'");
    target.tv_law_faster_search = Utils.castView(view, R.id.tv_law_faster_search, "field 'tv_law_faster_search'", TextView.class);
    viewTvLawFasterSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // tv_risk_level is bound without a listener, while the two level options that follow,
    // tv_normal_risk and tv_severity_risk, each get one.
    target.tv_risk_level = Utils.findRequiredViewAsType(source, R.id.tv_risk_level, "field 'tv_risk_level'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_normal_risk, "field 'tv_normal_risk' and method 'viewClick'");
    target.tv_normal_risk = Utils.castView(view, R.id.tv_normal_risk, "field 'tv_normal_risk'", TextView.class);
    viewTvNormalRisk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_severity_risk, "field 'tv_severity_risk' and method 'viewClick'");
    target.tv_severity_risk = Utils.castView(view, R.id.tv_severity_risk, "field 'tv_severity_risk'", TextView.class);
    viewTvSeverityRisk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_devices, "field 'tv_devices' and method 'viewClick'");
    target.tv_devices = Utils.castView(view, R.id.tv_devices, "field 'tv_devices'", TextView.class);
    viewTvDevices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_activity, "field 'tv_work_activity' and method 'viewClick'");
    target.tv_work_activity = Utils.castView(view, R.id.tv_work_activity, "field 'tv_work_activity'", TextView.class);
    viewTvWorkActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // From here to rv_view only iv_camera receives clicks; the layouts and labels around it are
    // bound for the activity to read or change.
    target.rl_screening_object = Utils.findRequiredViewAsType(source, R.id.rl_screening_object, "field 'rl_screening_object'", RelativeLayout.class);
    target.tv_screening_object_des = Utils.findRequiredViewAsType(source, R.id.tv_screening_object_des, "field 'tv_screening_object_des'", TextView.class);
    target.tv_pic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tv_pic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'viewClick'");
    target.iv_camera = Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    viewIvCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The two RecyclerViews and the NestedScrollView are only bound here; adapters, layout
    // managers and scrolling are not set up by this class.
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.rv_devices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rv_devices'", RecyclerView.class);
    target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
    target.rl_law = Utils.findRequiredViewAsType(source, R.id.rl_law, "field 'rl_law'", RelativeLayout.class);
    target.rl_recommendations = Utils.findRequiredViewAsType(source, R.id.rl_recommendations, "field 'rl_recommendations'", RelativeLayout.class);
    target.ll_distribute = Utils.findRequiredViewAsType(source, R.id.ll_distribute, "field 'll_distribute'", LinearLayout.class);
    // For each picker row (distribution person, response person, thoroughfare, danger source) only
    // the outer LinearLayout gets a listener; the TextView and ImageView inside each row are bound
    // without listeners of their own.
    view = Utils.findRequiredView(source, R.id.ll_distribution_person, "field 'll_distribution_person' and method 'viewClick'");
    target.ll_distribution_person = Utils.castView(view, R.id.ll_distribution_person, "field 'll_distribution_person'", LinearLayout.class);
    viewLlDistributionPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_distribute = Utils.findRequiredViewAsType(source, R.id.tv_distribute, "field 'tv_distribute'", TextView.class);
    target.tv_distribution_person = Utils.findRequiredViewAsType(source, R.id.tv_distribution_person, "field 'tv_distribution_person'", TextView.class);
    target.iv_distribution_person = Utils.findRequiredViewAsType(source, R.id.iv_distribution_person, "field 'iv_distribution_person'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_response_person, "field 'll_response_person' and method 'viewClick'");
    target.ll_response_person = Utils.castView(view, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
    viewLlResponsePerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_response_person_des = Utils.findRequiredViewAsType(source, R.id.tv_response_person_des, "field 'tv_response_person_des'", TextView.class);
    target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
    target.iv_response_person = Utils.findRequiredViewAsType(source, R.id.iv_response_person, "field 'iv_response_person'", ImageView.class);
    // This layout and the monitor area and device rows below are bound with no listener and no
    // view field, so unbind only has to null them.
    target.ll_distribute_person = Utils.findRequiredViewAsType(source, R.id.ll_distribute_person, "field 'll_distribute_person'", LinearLayout.class);
    target.tv_distribute_person_des = Utils.findRequiredViewAsType(source, R.id.tv_distribute_person_des, "field 'tv_distribute_person_des'", TextView.class);
    target.tv_distribution_name = Utils.findRequiredViewAsType(source, R.id.tv_distribution_name, "field 'tv_distribution_name'", TextView.class);
    target.tv_distribute_person = Utils.findRequiredViewAsType(source, R.id.tv_distribute_person, "field 'tv_distribute_person'", TextView.class);
    target.ll_monitor_area = Utils.findRequiredViewAsType(source, R.id.ll_monitor_area, "field 'll_monitor_area'", LinearLayout.class);
    target.tv_monitor_area_des = Utils.findRequiredViewAsType(source, R.id.tv_monitor_area_des, "field 'tv_monitor_area_des'", TextView.class);
    target.tv_monitor_area = Utils.findRequiredViewAsType(source, R.id.tv_monitor_area, "field 'tv_monitor_area'", TextView.class);
    target.ll_device_name = Utils.findRequiredViewAsType(source, R.id.ll_device_name, "field 'll_device_name'", LinearLayout.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.ll_device_num = Utils.findRequiredViewAsType(source, R.id.ll_device_num, "field 'll_device_num'", LinearLayout.class);
    target.tv_device_num = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tv_device_num'", TextView.class);
    target.ll_device_point = Utils.findRequiredViewAsType(source, R.id.ll_device_point, "field 'll_device_point'", LinearLayout.class);
    target.tv_device_point = Utils.findRequiredViewAsType(source, R.id.tv_device_point, "field 'tv_device_point'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_thoroughfare, "field 'll_thoroughfare' and method 'viewClick'");
    target.ll_thoroughfare = Utils.castView(view, R.id.ll_thoroughfare, "field 'll_thoroughfare'", LinearLayout.class);
    viewLlThoroughfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_thoroughfare_des = Utils.findRequiredViewAsType(source, R.id.tv_thoroughfare_des, "field 'tv_thoroughfare_des'", TextView.class);
    target.tv_thoroughfare = Utils.findRequiredViewAsType(source, R.id.tv_thoroughfare, "field 'tv_thoroughfare'", TextView.class);
    target.iv_thoroughfare = Utils.findRequiredViewAsType(source, R.id.iv_thoroughfare, "field 'iv_thoroughfare'", ImageView.class);
    // The last clickable view; there are sixteen in all, matching the sixteen view fields that
    // unbind detaches at its end.
    view = Utils.findRequiredView(source, R.id.ll_danger_from, "field 'll_danger_from' and method 'viewClick'");
    target.ll_danger_from = Utils.castView(view, R.id.ll_danger_from, "field 'll_danger_from'", LinearLayout.class);
    viewLlDangerFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_danger_from_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_from_des, "field 'tv_danger_from_des'", TextView.class);
    target.tv_danger_from = Utils.findRequiredViewAsType(source, R.id.tv_danger_from, "field 'tv_danger_from'", TextView.class);
    target.iv_danger_from = Utils.findRequiredViewAsType(source, R.id.iv_danger_from, "field 'iv_danger_from'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be cleared through it after this.target is
    // nulled.
    EditRiskContentActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding drops its reference to the activity; the
    // steps below work through the local copy instead.
    this.target = null;

    // Every field assigned in the constructor is nulled here, including those without a listener.
    // A field added to the constructor needs a matching line here, or the activity keeps its
    // reference to that view after unbind.
    target.include_toolbar = null;
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right_help = null;
    target.tv_right = null;
    target.iv_right = null;
    target.ll_report_risk = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.tv_question_des = null;
    target.tv_faster_search = null;
    target.tv_risk_name_des = null;
    target.et_risk_name = null;
    target.et_location = null;
    target.et_law_question = null;
    target.et_question = null;
    target.et_recommendations = null;
    target.tv_law_faster_search = null;
    target.tv_risk_level = null;
    target.tv_normal_risk = null;
    target.tv_severity_risk = null;
    target.tv_devices = null;
    target.tv_work_activity = null;
    target.rl_screening_object = null;
    target.tv_screening_object_des = null;
    target.tv_pic = null;
    target.iv_camera = null;
    target.rv_view = null;
    target.rv_devices = null;
    target.nsv_view = null;
    target.rl_law = null;
    target.rl_recommendations = null;
    target.ll_distribute = null;
    target.ll_distribution_person = null;
    target.tv_distribute = null;
    target.tv_distribution_person = null;
    target.iv_distribution_person = null;
    target.ll_response_person = null;
    target.tv_response_person_des = null;
    target.tv_response_person = null;
    target.iv_response_person = null;
    target.ll_distribute_person = null;
    target.tv_distribute_person_des = null;
    target.tv_distribution_name = null;
    target.tv_distribute_person = null;
    target.ll_monitor_area = null;
    target.tv_monitor_area_des = null;
    target.tv_monitor_area = null;
    target.ll_device_name = null;
    target.tv_device_name = null;
    target.ll_device_num = null;
    target.tv_device_num = null;
    target.ll_device_point = null;
    target.tv_device_point = null;
    target.ll_thoroughfare = null;
    target.tv_thoroughfare_des = null;
    target.tv_thoroughfare = null;
    target.iv_thoroughfare = null;
    target.ll_danger_from = null;
    target.tv_danger_from_des = null;
    target.tv_danger_from = null;
    target.iv_danger_from = null;

    // Each listener captured the activity, so it is removed from its view before the view field is
    // dropped; the order within each pair matters because the field is needed to reach the view.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvFasterSearch.setOnClickListener(null);
    viewTvFasterSearch = null;
    viewTvLawFasterSearch.setOnClickListener(null);
    viewTvLawFasterSearch = null;
    viewTvNormalRisk.setOnClickListener(null);
    viewTvNormalRisk = null;
    viewTvSeverityRisk.setOnClickListener(null);
    viewTvSeverityRisk = null;
    viewTvDevices.setOnClickListener(null);
    viewTvDevices = null;
    viewTvWorkActivity.setOnClickListener(null);
    viewTvWorkActivity = null;
    viewIvCamera.setOnClickListener(null);
    viewIvCamera = null;
    viewLlDistributionPerson.setOnClickListener(null);
    viewLlDistributionPerson = null;
    viewLlResponsePerson.setOnClickListener(null);
    viewLlResponsePerson = null;
    viewLlThoroughfare.setOnClickListener(null);
    viewLlThoroughfare = null;
    viewLlDangerFrom.setOnClickListener(null);
    viewLlDangerFrom = null;
  }
}
