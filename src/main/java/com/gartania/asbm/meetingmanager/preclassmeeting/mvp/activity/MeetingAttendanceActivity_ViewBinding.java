/*
 * Binds MeetingAttendanceActivity's layout views into its fields through ButterKnife's lookup
 * helpers and routes clicks on the back icon and the expected-attendees label to viewClick. Only
 * these two clickable views are kept, so unbind can remove their listeners after clearing the
 * activity's thirteen view fields.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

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

public class MeetingAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; null here means the binding has been
   * cleared.
   */
  private MeetingAttendanceActivity target;

  private View ivLeftView;

  private View tvShouldPersonView;

  @UiThread
  public MeetingAttendanceActivity_ViewBinding(MeetingAttendanceActivity target) {
    // Searches the whole decor view, so each required id must exist in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingAttendanceActivity_ViewBinding(final MeetingAttendanceActivity target, View source
      ) {
    this.target = target;

    View view;
    // A missing id throws with the description in the message, naming both the field and the click
    // method that depend on the view.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Unlike the list screen's binding, iv_right here is only assigned to its field and gets no
    // click listener.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvShouldReachPeople = Utils.findRequiredViewAsType(source, R.id.tv_should_reach_people, "field 'tvShouldReachPeople'", TextView.class);
    target.tvActualReachPeople = Utils.findRequiredViewAsType(source, R.id.tv_actual_reach_people, "field 'tvActualReachPeople'", TextView.class);
    target.tvLeavePeople = Utils.findRequiredViewAsType(source, R.id.tv_leave_people, "field 'tvLeavePeople'", TextView.class);
    target.tvLatePeople = Utils.findRequiredViewAsType(source, R.id.tv_late_people, "field 'tvLatePeople'", TextView.class);
    target.tvNotReachPeople = Utils.findRequiredViewAsType(source, R.id.tv_not_reach_people, "field 'tvNotReachPeople'", TextView.class);
    target.ll_remarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'll_remarks'", LinearLayout.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_should_person, "field 'tv_should_person' and method 'viewClick'");
    target.tv_should_person = Utils.castView(view, R.id.tv_should_person, "field 'tv_should_person'", TextView.class);
    tvShouldPersonView = view;
    // Debounced like the back icon, so a rapid double tap opens the hint dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // rv_zone_list is bound as a plain RecyclerView; the activity sets its layout manager and
    // adapter later.
    target.rv_zone_list = Utils.findRequiredViewAsType(source, R.id.rv_zone_list, "field 'rv_zone_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingAttendanceActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvShouldReachPeople = null;
    target.tvActualReachPeople = null;
    target.tvLeavePeople = null;
    target.tvLatePeople = null;
    target.tvNotReachPeople = null;
    target.ll_remarks = null;
    target.tv_remarks = null;
    target.tv_should_person = null;
    target.rv_zone_list = null;

    // Both stored click views lose their listeners, which reference the activity, so a lingering
    // view cannot call viewClick after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvShouldPersonView.setOnClickListener(null);
    tvShouldPersonView = null;
  }
}
