/*
 * Connects a fragment to the views of an inflated layout: each of the fragment's view fields is
 * filled with the view found by its resource id, and fifteen of those views get a click listener
 * that forwards to the fragment's single viewClick method. The constructor does all lookups and
 * listener wiring in one pass, so the layout passed in must already contain every id used below.
 * unbind reverses that work: it clears the fragment's fields, removes the fifteen listeners and
 * marks this binding as spent. The constructor must run once before unbind, and unbind may run
 * only once, because a second call throws.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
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
 * Implements the ButterKnife Unbinder contract: the owner keeps the instance returned at bind time
 * and calls unbind when the views go away, which lets the fragment and its view tree be released
 * separately.
 */
public class AddNewPreMeetingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. After that it is null, and unbind uses this
   * as its guard against being called twice.
   */
  private AddNewPreMeetingFragment target;

  /**
   * Each ...ClickView field keeps the exact view that got a listener, so unbind can remove that
   * listener without another id lookup. There are fifteen of them, one for each clickable view set
   * up in the constructor.
   */
  private View dateShowClickView;

  private View addressClickView;

  private View attendanceClickView;

  private View specificMattersClickView;

  private View checkContentClickView;

  private View trainingProgramClickView;

  private View recordPeopleClickView;

  private View recordPicClickView;

  private View setAsTemplateClickView;

  private View locationRefreshClickView;

  private View meetShowClickView;

  private View hostPersonClickView;

  private View otherTemplateClickView;

  private View cancelClickView;

  private View submitClickView;

  /**
   * Must run on the main thread, with source being the root that holds every id below. If an id is
   * missing or a view has the wrong class, the ButterKnife Utils call throws
   * IllegalStateException, and the quoted description such as "field 'tv_team_show'" goes into its
   * message. Binding stops at the first failure, so fields later in the order stay unset.
   */
  @UiThread
  public AddNewPreMeetingFragment_ViewBinding(AddNewPreMeetingFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the untyped view long enough to
    // cast it into the field, store it in a ...ClickView field and attach its listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one call. It is used for views that
    // only need a field and get no listener from this class.
    target.tv_team_show = Utils.findRequiredViewAsType(source, R.id.tv_team_show, "field 'tv_team_show'", TextView.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    // Clickable views take two steps, find and then cast, because the same untyped view is also
    // needed for the listener. For that reason the description names both the field and the
    // method, viewClick.
    view = Utils.findRequiredView(source, R.id.ll_date_show, "field 'll_date_show' and method 'viewClick'");
    target.ll_date_show = Utils.castView(view, R.id.ll_date_show, "field 'll_date_show'", RelativeLayout.class);
    dateShowClickView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread pass. Its enabled flag is shared by every instance, so a fast double tap on two
    // different rows here still reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view ends up in this same method with the tapped view as its argument.
        // For example, tapping btn_cancel passes the Button whose id is R.id.btn_cancel, so the
        // fragment can tell the views apart only by v's id.
        target.viewClick(v);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'viewClick'");
    target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", RelativeLayout.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Views with no listener, such as this icon, are stored in a field only. Any response to taps
    // on them does not come from this class.
    target.iv_address_location_address = Utils.findRequiredViewAsType(source, R.id.iv_address_location_address, "field 'iv_address_location_address'", ImageView.class);
    target.tvMeetingAttendance = Utils.findRequiredViewAsType(source, R.id.tv_meeting_attendance, "field 'tvMeetingAttendance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_meeting_attendance, "field 'llMeetingAttendance' and method 'viewClick'");
    target.llMeetingAttendance = Utils.castView(view, R.id.ll_meeting_attendance, "field 'llMeetingAttendance'", RelativeLayout.class);
    attendanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_meeting_attendance_des = Utils.findRequiredViewAsType(source, R.id.iv_meeting_attendance_des, "field 'iv_meeting_attendance_des'", ImageView.class);
    target.tvSpecificMatters = Utils.findRequiredViewAsType(source, R.id.tv_specific_matters, "field 'tvSpecificMatters'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_specific_matters, "field 'llSpecificMatters' and method 'viewClick'");
    target.llSpecificMatters = Utils.castView(view, R.id.ll_specific_matters, "field 'llSpecificMatters'", RelativeLayout.class);
    specificMattersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_specific_matters_des = Utils.findRequiredViewAsType(source, R.id.iv_specific_matters_des, "field 'iv_specific_matters_des'", ImageView.class);
    target.tvCheckWhats = Utils.findRequiredViewAsType(source, R.id.tv_check_whats, "field 'tvCheckWhats'", TextView.class);
    target.rv_check_whats = Utils.findRequiredViewAsType(source, R.id.rv_check_whats, "field 'rv_check_whats'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_content, "field 'llCheckContent' and method 'viewClick'");
    target.llCheckContent = Utils.castView(view, R.id.ll_check_content, "field 'llCheckContent'", RelativeLayout.class);
    checkContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_check_whats_des = Utils.findRequiredViewAsType(source, R.id.iv_check_whats_des, "field 'iv_check_whats_des'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_training_program, "field 'llTrainingProgram' and method 'viewClick'");
    target.llTrainingProgram = Utils.castView(view, R.id.ll_training_program, "field 'llTrainingProgram'", RelativeLayout.class);
    trainingProgramClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_training_program_des = Utils.findRequiredViewAsType(source, R.id.iv_training_program_des, "field 'iv_training_program_des'", ImageView.class);
    target.tv_record_people = Utils.findRequiredViewAsType(source, R.id.tv_record_people, "field 'tv_record_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_record_people, "field 'llRecordPeople' and method 'viewClick'");
    // This row is cast to ConstraintLayout, while most other rows are RelativeLayout. If the
    // layout declares a different class for ll_record_people, castView throws instead of binding.
    target.llRecordPeople = Utils.castView(view, R.id.ll_record_people, "field 'llRecordPeople'", ConstraintLayout.class);
    recordPeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // ll_location is bound as a field but gets no listener. Taps in the location area reach
    // viewClick only through ivLocationRefresh, bound below.
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", RelativeLayout.class);
    target.cs_meet_pic = Utils.findRequiredViewAsType(source, R.id.cs_meet_pic, "field 'cs_meet_pic'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_record_pic, "field 'llRecordPic' and method 'viewClick'");
    target.llRecordPic = Utils.castView(view, R.id.ll_record_pic, "field 'llRecordPic'", RelativeLayout.class);
    recordPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_record_pic_des = Utils.findRequiredViewAsType(source, R.id.iv_record_pic_des, "field 'iv_record_pic_des'", ImageView.class);
    // The view with id tv_template_name goes into the field tvSetAsTemplate, and it is also
    // clickable. The field name and the id differ, so search for the id, not the field name, when
    // editing the layout.
    view = Utils.findRequiredView(source, R.id.tv_template_name, "field 'tvSetAsTemplate' and method 'viewClick'");
    target.tvSetAsTemplate = Utils.castView(view, R.id.tv_template_name, "field 'tvSetAsTemplate'", TextView.class);
    setAsTemplateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The two Switch fields, this one and switch_save_as_template below, get no listener here.
    // Their checked state is open to the fragment only through these fields.
    target.switch_set_as_template = Utils.findRequiredViewAsType(source, R.id.switch_set_as_template, "field 'switch_set_as_template'", Switch.class);
    target.llSetAsTemplate = Utils.findRequiredViewAsType(source, R.id.ll_set_as_template, "field 'llSetAsTemplate'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_location_refresh, "field 'ivLocationRefresh' and method 'viewClick'");
    target.ivLocationRefresh = Utils.castView(view, R.id.iv_location_refresh, "field 'ivLocationRefresh'", ImageView.class);
    locationRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ivPreDateShow = Utils.findRequiredViewAsType(source, R.id.iv_pre_date_show, "field 'ivPreDateShow'", ImageView.class);
    target.rv_specific_matters = Utils.findRequiredViewAsType(source, R.id.rv_specific_matters, "field 'rv_specific_matters'", RecyclerView.class);
    target.rv_training_program = Utils.findRequiredViewAsType(source, R.id.rv_training_program, "field 'rv_training_program'", RecyclerView.class);
    target.rv_record_pic = Utils.findRequiredViewAsType(source, R.id.rv_record_pic, "field 'rv_record_pic'", RecyclerView.class);
    target.tv_record_pic_hint = Utils.findRequiredViewAsType(source, R.id.tv_record_pic_hint, "field 'tv_record_pic_hint'", TextView.class);
    // The meeting date row is clickable. The start and end time text views bound right after it
    // only show values and have no listener of their own.
    view = Utils.findRequiredView(source, R.id.rl_meet_show, "field 'rl_meet_show' and method 'viewClick'");
    target.rl_meet_show = Utils.castView(view, R.id.rl_meet_show, "field 'rl_meet_show'", RelativeLayout.class);
    meetShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_meet_date_show = Utils.findRequiredViewAsType(source, R.id.iv_meet_date_show, "field 'iv_meet_date_show'", ImageView.class);
    target.tv_meet_start_time = Utils.findRequiredViewAsType(source, R.id.tv_meet_start_time, "field 'tv_meet_start_time'", TextView.class);
    target.tv_meet_end_time = Utils.findRequiredViewAsType(source, R.id.tv_meet_end_time, "field 'tv_meet_end_time'", TextView.class);
    target.rl_meet_long_time = Utils.findRequiredViewAsType(source, R.id.rl_meet_long_time, "field 'rl_meet_long_time'", RelativeLayout.class);
    target.tv_meet_long_time_des = Utils.findRequiredViewAsType(source, R.id.tv_meet_long_time_des, "field 'tv_meet_long_time_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_host_person, "field 'rl_host_person' and method 'viewClick'");
    target.rl_host_person = Utils.castView(view, R.id.rl_host_person, "field 'rl_host_person'", RelativeLayout.class);
    hostPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_host_person_arrow = Utils.findRequiredViewAsType(source, R.id.iv_host_person_arrow, "field 'iv_host_person_arrow'", ImageView.class);
    target.tv_host_person = Utils.findRequiredViewAsType(source, R.id.tv_host_person, "field 'tv_host_person'", TextView.class);
    // NiceSpinner comes from the org.angmarch.views library. The layout must use that class for
    // nice_spinner, or the cast in findRequiredViewAsType fails.
    target.nice_spinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'nice_spinner'", NiceSpinner.class);
    target.ll_save_as_template = Utils.findRequiredViewAsType(source, R.id.ll_save_as_template, "field 'll_save_as_template'", ConstraintLayout.class);
    // The three sign-in sections (join, class response, other) are each bound as a container, an
    // image and, in two cases, a RecyclerView. None of them is clickable through this class.
    target.rl_join_meet_sign = Utils.findRequiredViewAsType(source, R.id.rl_join_meet_sign, "field 'rl_join_meet_sign'", RelativeLayout.class);
    target.iv_join_meet_sign_image = Utils.findRequiredViewAsType(source, R.id.iv_join_meet_sign_image, "field 'iv_join_meet_sign_image'", ImageView.class);
    target.tv_join_meet_sign_hint = Utils.findRequiredViewAsType(source, R.id.tv_join_meet_sign_hint, "field 'tv_join_meet_sign_hint'", TextView.class);
    target.rv_join_meet_sign = Utils.findRequiredViewAsType(source, R.id.rv_join_meet_sign, "field 'rv_join_meet_sign'", RecyclerView.class);
    target.rl_class_response_sign = Utils.findRequiredViewAsType(source, R.id.rl_class_response_sign, "field 'rl_class_response_sign'", RelativeLayout.class);
    target.iv_class_response_sign_image = Utils.findRequiredViewAsType(source, R.id.iv_class_response_sign_image, "field 'iv_class_response_sign_image'", ImageView.class);
    target.rl_other_meet_sign = Utils.findRequiredViewAsType(source, R.id.rl_other_meet_sign, "field 'rl_other_meet_sign'", RelativeLayout.class);
    target.iv_other_meet_sign_image = Utils.findRequiredViewAsType(source, R.id.iv_other_meet_sign_image, "field 'iv_other_meet_sign_image'", ImageView.class);
    target.rv_other_meet_sign = Utils.findRequiredViewAsType(source, R.id.rv_other_meet_sign, "field 'rv_other_meet_sign'", RecyclerView.class);
    // A second template name view that is clickable. It forwards to the same viewClick as
    // tvSetAsTemplate, so only its id sets it apart.
    view = Utils.findRequiredView(source, R.id.tv_other_template_name, "field 'tv_other_template_name' and method 'viewClick'");
    target.tv_other_template_name = Utils.castView(view, R.id.tv_other_template_name, "field 'tv_other_template_name'", TextView.class);
    otherTemplateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.switch_save_as_template = Utils.findRequiredViewAsType(source, R.id.switch_save_as_template, "field 'switch_save_as_template'", Switch.class);
    // The cancel and submit buttons are the last two clickable views. They go through the same
    // viewClick with debouncing, so a quick tap on cancel and then submit delivers only the first.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'viewClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'viewClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitClickView = view;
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
    // Copies target to a local before clearing the field. The null assignments below still need
    // the fragment after this.target is already null.
    AddNewPreMeetingFragment target = this.target;
    // A second unbind, or an unbind on a binding already cleared, fails fast with this message
    // rather than dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the teardown. If a later step throws, this binding
    // still reads as cleared and cannot be unbound again.
    this.target = null;

    // Nulls every view field that the constructor set, in the same order, so the fragment stops
    // referencing views that belong to a destroyed view tree. Code in the fragment that reads
    // these fields after unbind will see null.
    target.tv_team_show = null;
    target.tv_date_show = null;
    target.ll_date_show = null;
    target.tv_address = null;
    target.ll_address = null;
    target.iv_address_location_address = null;
    target.tvMeetingAttendance = null;
    target.llMeetingAttendance = null;
    target.iv_meeting_attendance_des = null;
    target.tvSpecificMatters = null;
    target.llSpecificMatters = null;
    target.iv_specific_matters_des = null;
    target.tvCheckWhats = null;
    target.rv_check_whats = null;
    target.llCheckContent = null;
    target.iv_check_whats_des = null;
    target.llTrainingProgram = null;
    target.iv_training_program_des = null;
    target.tv_record_people = null;
    target.llRecordPeople = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.cs_meet_pic = null;
    target.llRecordPic = null;
    target.iv_record_pic_des = null;
    target.tvSetAsTemplate = null;
    target.switch_set_as_template = null;
    target.llSetAsTemplate = null;
    target.ivLocationRefresh = null;
    target.ivPreDateShow = null;
    target.rv_specific_matters = null;
    target.rv_training_program = null;
    target.rv_record_pic = null;
    target.tv_record_pic_hint = null;
    target.rl_meet_show = null;
    target.iv_meet_date_show = null;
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
    target.rl_other_meet_sign = null;
    target.iv_other_meet_sign_image = null;
    target.rv_other_meet_sign = null;
    target.tv_other_template_name = null;
    target.switch_save_as_template = null;
    target.btn_cancel = null;
    target.btn_submit = null;

    // Each anonymous listener holds the fragment through the captured target. Removing it breaks
    // the link from the view back to the fragment, and then the stored view reference is dropped
    // too. These calls assume the constructor finished, since an unset ...ClickView field would
    // throw NullPointerException here.
    dateShowClickView.setOnClickListener(null);
    dateShowClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    attendanceClickView.setOnClickListener(null);
    attendanceClickView = null;
    specificMattersClickView.setOnClickListener(null);
    specificMattersClickView = null;
    checkContentClickView.setOnClickListener(null);
    checkContentClickView = null;
    trainingProgramClickView.setOnClickListener(null);
    trainingProgramClickView = null;
    recordPeopleClickView.setOnClickListener(null);
    recordPeopleClickView = null;
    recordPicClickView.setOnClickListener(null);
    recordPicClickView = null;
    setAsTemplateClickView.setOnClickListener(null);
    setAsTemplateClickView = null;
    locationRefreshClickView.setOnClickListener(null);
    locationRefreshClickView = null;
    meetShowClickView.setOnClickListener(null);
    meetShowClickView = null;
    hostPersonClickView.setOnClickListener(null);
    hostPersonClickView = null;
    otherTemplateClickView.setOnClickListener(null);
    otherTemplateClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    // Submit is the last of the fifteen. After this line the binding holds no views and no
    // fragment, and it cannot be reused.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
