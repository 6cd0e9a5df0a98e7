/*
 * Connects MeetingAttendanceTeamLeaderActivity to its layout. The constructor looks up each view
 * by resource id, stores typed references in the activity's fields and attaches click listeners,
 * and unbind later undoes all of it. Data flows one way, from the view tree under the given source
 * into the activity. Every click, whatever view it comes from, goes to the activity's single
 * viewClick method, which must therefore tell views apart by id. Views that carry a listener are
 * also kept in this object's own fields so unbind can detach them. Binding must happen after the
 * activity's layout is inflated, and unbind works only once per instance.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MeetingAttendanceTeamLeaderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. Unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MeetingAttendanceTeamLeaderActivity activity;

  /**
   * Each *View field below keeps a view that was given a click listener, separate from the
   * activity's fields, so unbind can still remove the listener after the activity fields are
   * nulled. Three of them (hint, cancel, confirm) have no activity field at all.
   */
  private View ivLeftView;

  private View tvShouldDesView;

  private View tvShouldNumView;

  private View tvShouldPersonSignView;

  private View flActualSubtractView;

  private View etActualNumView;

  private View flActualAddView;

  private View ivActualWriteSignNumView;

  private View tvActualWriteSignNumView;

  private View flLeaveSubtractView;

  private View flLeaveAddView;

  private View flLateSubtractView;

  private View flLateAddView;

  private View flAbsentSubtractView;

  private View flAbsentAddView;

  private View ivHintView;

  private View tvCancelView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. If this
   * runs before the content layout is set, the first required lookup throws.
   */
  @UiThread
  public MeetingAttendanceTeamLeaderActivity_ViewBinding(MeetingAttendanceTeamLeaderActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Binds in declaration order against any root view. A required lookup throws
   * IllegalStateException, naming the field or method, when the id is missing from source.
   * castView throws when the view found is not the expected class. So a layout missing any of
   * these ids fails here, not later with a null field.
   */
  @UiThread
  public MeetingAttendanceTeamLeaderActivity_ViewBinding(final MeetingAttendanceTeamLeaderActivity activity,
      View source) {
    this.activity = activity;

    // Holds the view currently being given both a field and a listener, so the same instance is
    // stored in the activity, kept in this binding and wired.
    View view;
    // Clickable views use findRequiredView followed by castView, not findRequiredViewAsType,
    // because the untyped view is also needed for the listener and for the binding's own field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    activity.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the back icon gives
    // one viewClick call. The listener calls the final activity parameter, not this.activity,
    // which is why unbind has to remove listeners explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    // The title and the right-side header views are bound as fields only, with no listener, so
    // taps on them never reach viewClick.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    activity.tv_should_tag = Utils.findRequiredViewAsType(source, R.id.tv_should_tag, "field 'tv_should_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_should_des, "field 'tv_should_des' and method 'viewClick'");
    activity.tv_should_des = Utils.castView(view, R.id.tv_should_des, "field 'tv_should_des'", TextView.class);
    tvShouldDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    // In the should row, clicks come from the description, number and person-sign texts. The
    // subtract and add frames here are fields without listeners, unlike the actual, leave, late
    // and absent rows, where the frames are clickable.
    activity.iv_should_subtract = Utils.findRequiredViewAsType(source, R.id.iv_should_subtract, "field 'iv_should_subtract'", ImageView.class);
    activity.fl_should_subtract = Utils.findRequiredViewAsType(source, R.id.fl_should_subtract, "field 'fl_should_subtract'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_should_num, "field 'tv_should_num' and method 'viewClick'");
    activity.tv_should_num = Utils.castView(view, R.id.tv_should_num, "field 'tv_should_num'", TextView.class);
    tvShouldNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.iv_should_add = Utils.findRequiredViewAsType(source, R.id.iv_should_add, "field 'iv_should_add'", ImageView.class);
    activity.fl_should_add = Utils.findRequiredViewAsType(source, R.id.fl_should_add, "field 'fl_should_add'", FrameLayout.class);
    activity.tv_should_unit = Utils.findRequiredViewAsType(source, R.id.tv_should_unit, "field 'tv_should_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_should_person_sign, "field 'tv_should_person_sign' and method 'viewClick'");
    activity.tv_should_person_sign = Utils.castView(view, R.id.tv_should_person_sign, "field 'tv_should_person_sign'", TextView.class);
    tvShouldPersonSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.iv_should_write_sign_num = Utils.findRequiredViewAsType(source, R.id.iv_should_write_sign_num, "field 'iv_should_write_sign_num'", ImageView.class);
    activity.tv_should_write_sign_num = Utils.findRequiredViewAsType(source, R.id.tv_should_write_sign_num, "field 'tv_should_write_sign_num'", TextView.class);
    activity.tv_actual_tag = Utils.findRequiredViewAsType(source, R.id.tv_actual_tag, "field 'tv_actual_tag'", TextView.class);
    activity.tv_actual_des = Utils.findRequiredViewAsType(source, R.id.tv_actual_des, "field 'tv_actual_des'", TextView.class);
    activity.iv_actual_subtract = Utils.findRequiredViewAsType(source, R.id.iv_actual_subtract, "field 'iv_actual_subtract'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_actual_subtract, "field 'fl_actual_subtract' and method 'viewClick'");
    activity.fl_actual_subtract = Utils.castView(view, R.id.fl_actual_subtract, "field 'fl_actual_subtract'", FrameLayout.class);
    flActualSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    // et_actual_num is the only EditText given a click listener. et_leave_num, et_late_num and
    // et_absent_num below are bound as fields only.
    view = Utils.findRequiredView(source, R.id.et_actual_num, "field 'et_actual_num' and method 'viewClick'");
    activity.et_actual_num = Utils.castView(view, R.id.et_actual_num, "field 'et_actual_num'", EditText.class);
    etActualNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.iv_actual_add = Utils.findRequiredViewAsType(source, R.id.iv_actual_add, "field 'iv_actual_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_actual_add, "field 'fl_actual_add' and method 'viewClick'");
    activity.fl_actual_add = Utils.castView(view, R.id.fl_actual_add, "field 'fl_actual_add'", FrameLayout.class);
    flActualAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.tv_actual_unit = Utils.findRequiredViewAsType(source, R.id.tv_actual_unit, "field 'tv_actual_unit'", TextView.class);
    activity.tv_actual_person_sign = Utils.findRequiredViewAsType(source, R.id.tv_actual_person_sign, "field 'tv_actual_person_sign'", TextView.class);
    // Both the icon and the text of the actual sign-count entry forward clicks, so viewClick can
    // receive either id from this entry.
    view = Utils.findRequiredView(source, R.id.iv_actual_write_sign_num, "field 'iv_actual_write_sign_num' and method 'viewClick'");
    activity.iv_actual_write_sign_num = Utils.castView(view, R.id.iv_actual_write_sign_num, "field 'iv_actual_write_sign_num'", ImageView.class);
    ivActualWriteSignNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actual_write_sign_num, "field 'tv_actual_write_sign_num' and method 'viewClick'");
    activity.tv_actual_write_sign_num = Utils.castView(view, R.id.tv_actual_write_sign_num, "field 'tv_actual_write_sign_num'", TextView.class);
    tvActualWriteSignNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    // The leave, late and absent rows repeat one pattern: tag, description, subtract icon,
    // clickable subtract frame, edit text, add icon, clickable add frame and unit text.
    activity.tv_leave_tag = Utils.findRequiredViewAsType(source, R.id.tv_leave_tag, "field 'tv_leave_tag'", TextView.class);
    activity.tv_leave_des = Utils.findRequiredViewAsType(source, R.id.tv_leave_des, "field 'tv_leave_des'", TextView.class);
    activity.iv_leave_subtract = Utils.findRequiredViewAsType(source, R.id.iv_leave_subtract, "field 'iv_leave_subtract'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_leave_subtract, "field 'fl_leave_subtract' and method 'viewClick'");
    activity.fl_leave_subtract = Utils.castView(view, R.id.fl_leave_subtract, "field 'fl_leave_subtract'", FrameLayout.class);
    flLeaveSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.et_leave_num = Utils.findRequiredViewAsType(source, R.id.et_leave_num, "field 'et_leave_num'", EditText.class);
    activity.iv_leave_add = Utils.findRequiredViewAsType(source, R.id.iv_leave_add, "field 'iv_leave_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_leave_add, "field 'fl_leave_add' and method 'viewClick'");
    activity.fl_leave_add = Utils.castView(view, R.id.fl_leave_add, "field 'fl_leave_add'", FrameLayout.class);
    flLeaveAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.tv_leave_unit = Utils.findRequiredViewAsType(source, R.id.tv_leave_unit, "field 'tv_leave_unit'", TextView.class);
    activity.tv_late_tag = Utils.findRequiredViewAsType(source, R.id.tv_late_tag, "field 'tv_late_tag'", TextView.class);
    activity.tv_late_des = Utils.findRequiredViewAsType(source, R.id.tv_late_des, "field 'tv_late_des'", TextView.class);
    activity.iv_late_subtract = Utils.findRequiredViewAsType(source, R.id.iv_late_subtract, "field 'iv_late_subtract'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_late_subtract, "field 'fl_late_subtract' and method 'viewClick'");
    activity.fl_late_subtract = Utils.castView(view, R.id.fl_late_subtract, "field 'fl_late_subtract'", FrameLayout.class);
    flLateSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.et_late_num = Utils.findRequiredViewAsType(source, R.id.et_late_num, "field 'et_late_num'", EditText.class);
    activity.iv_late_add = Utils.findRequiredViewAsType(source, R.id.iv_late_add, "field 'iv_late_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_late_add, "field 'fl_late_add' and method 'viewClick'");
    activity.fl_late_add = Utils.castView(view, R.id.fl_late_add, "field 'fl_late_add'", FrameLayout.class);
    flLateAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.tv_late_unit = Utils.findRequiredViewAsType(source, R.id.tv_late_unit, "field 'tv_late_unit'", TextView.class);
    activity.tv_absent_tag = Utils.findRequiredViewAsType(source, R.id.tv_absent_tag, "field 'tv_absent_tag'", TextView.class);
    activity.tv_absent_des = Utils.findRequiredViewAsType(source, R.id.tv_absent_des, "field 'tv_absent_des'", TextView.class);
    activity.iv_absent_subtract = Utils.findRequiredViewAsType(source, R.id.iv_absent_subtract, "field 'iv_absent_subtract'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_absent_subtract, "field 'fl_absent_subtract' and method 'viewClick'");
    activity.fl_absent_subtract = Utils.castView(view, R.id.fl_absent_subtract, "field 'fl_absent_subtract'", FrameLayout.class);
    flAbsentSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.et_absent_num = Utils.findRequiredViewAsType(source, R.id.et_absent_num, "field 'et_absent_num'", EditText.class);
    activity.iv_absent_add = Utils.findRequiredViewAsType(source, R.id.iv_absent_add, "field 'iv_absent_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_absent_add, "field 'fl_absent_add' and method 'viewClick'");
    activity.fl_absent_add = Utils.castView(view, R.id.fl_absent_add, "field 'fl_absent_add'", FrameLayout.class);
    flAbsentAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.tv_absent_unit = Utils.findRequiredViewAsType(source, R.id.tv_absent_unit, "field 'tv_absent_unit'", TextView.class);
    // The remark input and the bottom bar are fields only; the activity reads or changes them
    // without any click wiring.
    activity.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    activity.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // These three lookups give only the method name in the failure message because the activity
    // has no field for them. The view is kept only in this binding, so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.iv_hint, "method 'viewClick'");
    ivHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'viewClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'viewClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingAttendanceTeamLeaderActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any reset, so any further unbind call hits the check above.
    this.activity = null;

    // Nulling these drops the activity's references to the view tree. Activity code that touches
    // these fields after unbind gets null.
    activity.ivLeft = null;
    activity.tvTitle = null;
    activity.ivRight = null;
    activity.tvRight = null;
    activity.tv_should_tag = null;
    activity.tv_should_des = null;
    activity.iv_should_subtract = null;
    activity.fl_should_subtract = null;
    activity.tv_should_num = null;
    activity.iv_should_add = null;
    activity.fl_should_add = null;
    activity.tv_should_unit = null;
    activity.tv_should_person_sign = null;
    activity.iv_should_write_sign_num = null;
    activity.tv_should_write_sign_num = null;
    activity.tv_actual_tag = null;
    activity.tv_actual_des = null;
    activity.iv_actual_subtract = null;
    activity.fl_actual_subtract = null;
    activity.et_actual_num = null;
    activity.iv_actual_add = null;
    activity.fl_actual_add = null;
    activity.tv_actual_unit = null;
    activity.tv_actual_person_sign = null;
    activity.iv_actual_write_sign_num = null;
    activity.tv_actual_write_sign_num = null;
    activity.tv_leave_tag = null;
    activity.tv_leave_des = null;
    activity.iv_leave_subtract = null;
    activity.fl_leave_subtract = null;
    activity.et_leave_num = null;
    activity.iv_leave_add = null;
    activity.fl_leave_add = null;
    activity.tv_leave_unit = null;
    activity.tv_late_tag = null;
    activity.tv_late_des = null;
    activity.iv_late_subtract = null;
    activity.fl_late_subtract = null;
    activity.et_late_num = null;
    activity.iv_late_add = null;
    activity.fl_late_add = null;
    activity.tv_late_unit = null;
    activity.tv_absent_tag = null;
    activity.tv_absent_des = null;
    activity.iv_absent_subtract = null;
    activity.fl_absent_subtract = null;
    activity.et_absent_num = null;
    activity.iv_absent_add = null;
    activity.fl_absent_add = null;
    activity.tv_absent_unit = null;
    activity.et_remark = null;
    activity.ll_bottom = null;

    // Listeners are removed through this binding's own view fields because the activity fields are
    // already null. Each listener holds the activity, so a listener left attached would keep the
    // activity reachable from the views.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvShouldDesView.setOnClickListener(null);
    tvShouldDesView = null;
    tvShouldNumView.setOnClickListener(null);
    tvShouldNumView = null;
    tvShouldPersonSignView.setOnClickListener(null);
    tvShouldPersonSignView = null;
    flActualSubtractView.setOnClickListener(null);
    flActualSubtractView = null;
    etActualNumView.setOnClickListener(null);
    etActualNumView = null;
    flActualAddView.setOnClickListener(null);
    flActualAddView = null;
    ivActualWriteSignNumView.setOnClickListener(null);
    ivActualWriteSignNumView = null;
    tvActualWriteSignNumView.setOnClickListener(null);
    tvActualWriteSignNumView = null;
    flLeaveSubtractView.setOnClickListener(null);
    flLeaveSubtractView = null;
    flLeaveAddView.setOnClickListener(null);
    flLeaveAddView = null;
    flLateSubtractView.setOnClickListener(null);
    flLateSubtractView = null;
    flLateAddView.setOnClickListener(null);
    flLateAddView = null;
    flAbsentSubtractView.setOnClickListener(null);
    flAbsentSubtractView = null;
    flAbsentAddView.setOnClickListener(null);
    flAbsentAddView = null;
    ivHintView.setOnClickListener(null);
    ivHintView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
