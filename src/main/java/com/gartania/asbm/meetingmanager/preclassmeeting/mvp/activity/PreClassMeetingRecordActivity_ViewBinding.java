/*
 * Looks up every view that PreClassMeetingRecordActivity uses by resource id, casts each to its
 * declared widget type and assigns it straight into the activity's fields. Fourteen of those views
 * also get a debounced click listener that forwards to the activity's single viewClick method. The
 * constructor must run after the activity's layout is in place, because every lookup is required
 * and fails at once if an id is absent or has the wrong type. unbind reverses all of it exactly
 * once: it nulls the activity's fields, detaches the fourteen listeners and forgets the activity,
 * and a second call throws.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

import org.angmarch.views.NiceSpinner;

/**
 * Holds the activity between binding and unbind; besides filling fields, it keeps its own
 * references only to the views it attached listeners to.
 */
public class PreClassMeetingRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared".
   */
  private PreClassMeetingRecordActivity target;

  /**
   * This field and the thirteen below hold exactly the views that got click listeners, so unbind
   * can detach them. Views that were only assigned need no entry here.
   */
  private View ivLeftView;

  private View ivRightView;

  private View ivRightSecondView;

  private View llMeetingAttendanceView;

  private View llSpecificMattersView;

  private View llCheckWhatsView;

  private View llTrainingProgramView;

  private View llLocationView;

  private View llRecordPicView;

  private View rlHostPersonView;

  private View ivJoinMeetSignImageView;

  private View ivClassResponseSignImageView;

  private View ivOtherMeetSignImageView;

  private View btnCancelView;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole window,
   * including the content set by the activity.
   */
  @UiThread
  public PreClassMeetingRecordActivity_ViewBinding(PreClassMeetingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout-independent order, one view at a time. The first missing id or mismatched type
   * throws, leaving the remaining fields unassigned.
   */
  @UiThread
  public PreClassMeetingRecordActivity_ViewBinding(final PreClassMeetingRecordActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable view: it carries the looked-up view from findRequiredView to
    // castView, to the listener field and to setOnClickListener.
    View view;
    // The description string names both the field and the handler method; it is only used in the
    // exception message if the id is not found or the cast fails.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener collapses rapid repeat taps into a single doClick. The clicked view
    // is passed through, and it is the only thing that tells the fourteen sources apart inside
    // viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Plain assignments like this one combine lookup and cast in one call and attach nothing, so
    // no view reference is kept in this binding for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'iv_right_second' and method 'viewClick'");
    target.iv_right_second = Utils.castView(view, R.id.iv_right_second, "field 'iv_right_second'", ImageView.class);
    ivRightSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_team_show = Utils.findRequiredViewAsType(source, R.id.tv_team_show, "field 'tv_team_show'", TextView.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    // The declared type must match the layout's widget here, RelativeLayout. If the layout
    // declared another class at this id, the cast would throw during binding.
    target.ll_date_show = Utils.findRequiredViewAsType(source, R.id.ll_date_show, "field 'll_date_show'", RelativeLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", RelativeLayout.class);
    target.tvMeetingAttendance = Utils.findRequiredViewAsType(source, R.id.tv_meeting_attendance, "field 'tvMeetingAttendance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_meeting_attendance, "field 'llMeetingAttendance' and method 'viewClick'");
    target.llMeetingAttendance = Utils.castView(view, R.id.ll_meeting_attendance, "field 'llMeetingAttendance'", RelativeLayout.class);
    llMeetingAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvSpecificMatters = Utils.findRequiredViewAsType(source, R.id.tv_specific_matters, "field 'tvSpecificMatters'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_specific_matters, "field 'llSpecificMatters' and method 'viewClick'");
    target.llSpecificMatters = Utils.castView(view, R.id.ll_specific_matters, "field 'llSpecificMatters'", RelativeLayout.class);
    llSpecificMattersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvCheckWhats = Utils.findRequiredViewAsType(source, R.id.tv_check_whats, "field 'tvCheckWhats'", TextView.class);
    // Only bound here; no listener is attached, so any item taps must be wired elsewhere, for
    // example by an adapter.
    target.rv_check_whats = Utils.findRequiredViewAsType(source, R.id.rv_check_whats, "field 'rv_check_whats'", RecyclerView.class);
    // Fields are matched by the explicit id argument, not by name. Here R.id.ll_check_content
    // fills llCheckWhats, so renaming either one means changing this line.
    view = Utils.findRequiredView(source, R.id.ll_check_content, "field 'llCheckWhats' and method 'viewClick'");
    target.llCheckWhats = Utils.castView(view, R.id.ll_check_content, "field 'llCheckWhats'", RelativeLayout.class);
    llCheckWhatsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_training_program, "field 'llTrainingProgram' and method 'viewClick'");
    target.llTrainingProgram = Utils.castView(view, R.id.ll_training_program, "field 'llTrainingProgram'", RelativeLayout.class);
    llTrainingProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvRecordPeople = Utils.findRequiredViewAsType(source, R.id.tv_record_people, "field 'tvRecordPeople'", TextView.class);
    // Bound as ConstraintLayout while most rows are RelativeLayout. The cast checks the actual
    // widget class, so changing the layout's container type requires changing this type too.
    target.llRecordPeople = Utils.findRequiredViewAsType(source, R.id.ll_record_people, "field 'llRecordPeople'", ConstraintLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'viewClick'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", RelativeLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record_pic, "field 'llRecordPic' and method 'viewClick'");
    target.llRecordPic = Utils.castView(view, R.id.ll_record_pic, "field 'llRecordPic'", RelativeLayout.class);
    llRecordPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // From here to the sign-in sections the views are assigned only, except rl_host_person, which
    // is the one clickable view in this run.
    target.ll_set_as_template = Utils.findRequiredViewAsType(source, R.id.ll_set_as_template, "field 'll_set_as_template'", ConstraintLayout.class);
    target.iv_location_refresh = Utils.findRequiredViewAsType(source, R.id.iv_location_refresh, "field 'iv_location_refresh'", ImageView.class);
    target.iv_pre_date_show = Utils.findRequiredViewAsType(source, R.id.iv_pre_date_show, "field 'iv_pre_date_show'", ImageView.class);
    target.rv_training_program = Utils.findRequiredViewAsType(source, R.id.rv_training_program, "field 'rv_training_program'", RecyclerView.class);
    target.rv_record_pic = Utils.findRequiredViewAsType(source, R.id.rv_record_pic, "field 'rv_record_pic'", RecyclerView.class);
    target.tv_record_pic_hint = Utils.findRequiredViewAsType(source, R.id.tv_record_pic_hint, "field 'tv_record_pic_hint'", TextView.class);
    target.cs_meet_time = Utils.findRequiredViewAsType(source, R.id.cs_meet_time, "field 'cs_meet_time'", ConstraintLayout.class);
    target.rl_meet_show = Utils.findRequiredViewAsType(source, R.id.rl_meet_show, "field 'rl_meet_show'", RelativeLayout.class);
    target.tv_meet_start_time = Utils.findRequiredViewAsType(source, R.id.tv_meet_start_time, "field 'tv_meet_start_time'", TextView.class);
    target.tv_meet_end_time = Utils.findRequiredViewAsType(source, R.id.tv_meet_end_time, "field 'tv_meet_end_time'", TextView.class);
    target.rl_meet_long_time = Utils.findRequiredViewAsType(source, R.id.rl_meet_long_time, "field 'rl_meet_long_time'", RelativeLayout.class);
    target.tv_meet_long_time_des = Utils.findRequiredViewAsType(source, R.id.tv_meet_long_time_des, "field 'tv_meet_long_time_des'", TextView.class);
    // The host-person row itself is clickable; its arrow and text below are assigned only, so taps
    // on them reach the row's listener only through normal view dispatch.
    view = Utils.findRequiredView(source, R.id.rl_host_person, "field 'rl_host_person' and method 'viewClick'");
    target.rl_host_person = Utils.castView(view, R.id.rl_host_person, "field 'rl_host_person'", RelativeLayout.class);
    rlHostPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.iv_host_person_arrow = Utils.findRequiredViewAsType(source, R.id.iv_host_person_arrow, "field 'iv_host_person_arrow'", ImageView.class);
    target.tv_host_person = Utils.findRequiredViewAsType(source, R.id.tv_host_person, "field 'tv_host_person'", TextView.class);
    // NiceSpinner comes from the org.angmarch.views library; it is assigned like any other view
    // and gets no listener from this binding.
    target.nice_spinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'nice_spinner'", NiceSpinner.class);
    target.ll_save_as_template = Utils.findRequiredViewAsType(source, R.id.ll_save_as_template, "field 'll_save_as_template'", ConstraintLayout.class);
    target.rl_join_meet_sign = Utils.findRequiredViewAsType(source, R.id.rl_join_meet_sign, "field 'rl_join_meet_sign'", RelativeLayout.class);
    // In each of the three sign sections only the image is clickable; the container, hint and list
    // views around it are just assigned.
    view = Utils.findRequiredView(source, R.id.iv_join_meet_sign_image, "field 'iv_join_meet_sign_image' and method 'viewClick'");
    target.iv_join_meet_sign_image = Utils.castView(view, R.id.iv_join_meet_sign_image, "field 'iv_join_meet_sign_image'", ImageView.class);
    ivJoinMeetSignImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_join_meet_sign_hint = Utils.findRequiredViewAsType(source, R.id.tv_join_meet_sign_hint, "field 'tv_join_meet_sign_hint'", TextView.class);
    target.rv_join_meet_sign = Utils.findRequiredViewAsType(source, R.id.rv_join_meet_sign, "field 'rv_join_meet_sign'", RecyclerView.class);
    target.rl_class_response_sign = Utils.findRequiredViewAsType(source, R.id.rl_class_response_sign, "field 'rl_class_response_sign'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_class_response_sign_image, "field 'iv_class_response_sign_image' and method 'viewClick'");
    target.iv_class_response_sign_image = Utils.castView(view, R.id.iv_class_response_sign_image, "field 'iv_class_response_sign_image'", ImageView.class);
    ivClassResponseSignImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_class_response_sign_image_hint = Utils.findRequiredViewAsType(source, R.id.tv_class_response_sign_image_hint, "field 'tv_class_response_sign_image_hint'", TextView.class);
    target.rl_other_meet_sign = Utils.findRequiredViewAsType(source, R.id.rl_other_meet_sign, "field 'rl_other_meet_sign'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_other_meet_sign_image, "field 'iv_other_meet_sign_image' and method 'viewClick'");
    target.iv_other_meet_sign_image = Utils.castView(view, R.id.iv_other_meet_sign_image, "field 'iv_other_meet_sign_image'", ImageView.class);
    ivOtherMeetSignImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rv_other_meet_sign = Utils.findRequiredViewAsType(source, R.id.rv_other_meet_sign, "field 'rv_other_meet_sign'", RecyclerView.class);
    target.iv_address_location_address = Utils.findRequiredViewAsType(source, R.id.iv_address_location_address, "field 'iv_address_location_address'", ImageView.class);
    target.iv_meeting_attendance_des = Utils.findRequiredViewAsType(source, R.id.iv_meeting_attendance_des, "field 'iv_meeting_attendance_des'", ImageView.class);
    target.iv_meet_date_show = Utils.findRequiredViewAsType(source, R.id.iv_meet_date_show, "field 'iv_meet_date_show'", ImageView.class);
    target.iv_specific_matters_des = Utils.findRequiredViewAsType(source, R.id.iv_specific_matters_des, "field 'iv_specific_matters_des'", ImageView.class);
    target.iv_check_whats_des = Utils.findRequiredViewAsType(source, R.id.iv_check_whats_des, "field 'iv_check_whats_des'", ImageView.class);
    target.iv_training_program_des = Utils.findRequiredViewAsType(source, R.id.iv_training_program_des, "field 'iv_training_program_des'", ImageView.class);
    target.cs_meet_pic = Utils.findRequiredViewAsType(source, R.id.cs_meet_pic, "field 'cs_meet_pic'", ConstraintLayout.class);
    target.iv_record_pic_des = Utils.findRequiredViewAsType(source, R.id.iv_record_pic_des, "field 'iv_record_pic_des'", ImageView.class);
    // Last binding in the constructor. If any earlier lookup threw, this button and its listener
    // are never set up.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'viewClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreClassMeetingRecordActivity target = this.target;
    // Guards against a second call. The check works only because target is cleared on the next
    // line before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every assigned field drops the activity's hold on the view tree. Activity code that
    // touches these fields after unbind will see null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.iv_right_second = null;
    target.tv_team_show = null;
    target.tv_date_show = null;
    target.ll_date_show = null;
    target.tv_address = null;
    target.ll_address = null;
    target.tvMeetingAttendance = null;
    target.llMeetingAttendance = null;
    target.tvSpecificMatters = null;
    target.llSpecificMatters = null;
    target.tvCheckWhats = null;
    target.rv_check_whats = null;
    target.llCheckWhats = null;
    target.llTrainingProgram = null;
    target.tvRecordPeople = null;
    target.llRecordPeople = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.llRecordPic = null;
    target.ll_set_as_template = null;
    target.iv_location_refresh = null;
    target.iv_pre_date_show = null;
    target.rv_training_program = null;
    target.rv_record_pic = null;
    target.tv_record_pic_hint = null;
    target.cs_meet_time = null;
    target.rl_meet_show = null;
    target.tv_meet_start_time = null;
    target.tv_meet_end_time = null;
    target.rl_meet_long_time = null;
    target.tv_meet_long_time_des = null;
    target.rl_host_person = null;
    target.iv_host_person_arrow = null;
    target.tv_host_person = null;
    target.nice_spinner = null;
    target.ll_save_as_template = null;
    target.rl_join_meet_sign = null;
    target.iv_join_meet_sign_image = null;
    target.tv_join_meet_sign_hint = null;
    target.rv_join_meet_sign = null;
    target.rl_class_response_sign = null;
    target.iv_class_response_sign_image = null;
    target.tv_class_response_sign_image_hint = null;
    target.rl_other_meet_sign = null;
    target.iv_other_meet_sign_image = null;
    target.rv_other_meet_sign = null;
    target.iv_address_location_address = null;
    target.iv_meeting_attendance_des = null;
    target.iv_meet_date_show = null;
    target.iv_specific_matters_des = null;
    target.iv_check_whats_des = null;
    target.iv_training_program_des = null;
    target.cs_meet_pic = null;
    target.iv_record_pic_des = null;
    target.btn_cancel = null;

    // Each anonymous listener captures the final target parameter. Detaching them removes the
    // views' path back to the activity, which clearing the fields alone would not do.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRightSecondView.setOnClickListener(null);
    ivRightSecondView = null;
    llMeetingAttendanceView.setOnClickListener(null);
    llMeetingAttendanceView = null;
    llSpecificMattersView.setOnClickListener(null);
    llSpecificMattersView = null;
    llCheckWhatsView.setOnClickListener(null);
    llCheckWhatsView = null;
    llTrainingProgramView.setOnClickListener(null);
    llTrainingProgramView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    llRecordPicView.setOnClickListener(null);
    llRecordPicView = null;
    rlHostPersonView.setOnClickListener(null);
    rlHostPersonView = null;
    ivJoinMeetSignImageView.setOnClickListener(null);
    ivJoinMeetSignImageView = null;
    ivClassResponseSignImageView.setOnClickListener(null);
    ivClassResponseSignImageView = null;
    ivOtherMeetSignImageView.setOnClickListener(null);
    ivOtherMeetSignImageView = null;
    // Covers the last of the fourteen tracked views; each field is nulled right after its listener
    // is removed, so this binding keeps no views.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
