/*
 * Connects EditLooperFragment to its inflated view tree. The constructor finds each required view
 * by id and assigns it to the fragment's matching public field. For the six clickable views it
 * also installs a debouncing click listener that forwards to viewClick. unbind undoes this,
 * clearing the fragment's fields and detaching the six listeners, and it may be called only once.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;


public class EditLooperFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null.
   */
  private EditLooperFragment target;

  /**
   * The six clicked views are kept here so unbind can still remove their listeners after the
   * fragment's fields are cleared.
   */
  private View viewSelectTime;

  private View viewSelectTeam;

  private View viewLooperStartTime;

  private View viewLooperEndTime;

  private View viewNextStep;

  private View viewCancel;

  @UiThread
  public EditLooperFragment_ViewBinding(final EditLooperFragment target, View source) {
    this.target = target;

    View view;
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
    // Clickable views are first fetched untyped, so the same View can be cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'viewClick'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    viewSelectTime = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap does not launch a pick activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTeamShow = Utils.findRequiredViewAsType(source, R.id.tv_team_show, "field 'tvTeamShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_team, "field 'llSelectTeam' and method 'viewClick'");
    target.llSelectTeam = Utils.castView(view, R.id.ll_select_team, "field 'llSelectTeam'", LinearLayout.class);
    viewSelectTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTeamLeaderShow = Utils.findRequiredViewAsType(source, R.id.tv_team_leader_show, "field 'tvTeamLeaderShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_looper_start_time, "field 'tvLooperStartTime' and method 'viewClick'");
    target.tvLooperStartTime = Utils.castView(view, R.id.tv_looper_start_time, "field 'tvLooperStartTime'", TextView.class);
    viewLooperStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_looper_end_time, "field 'tvLooperEndTime' and method 'viewClick'");
    target.tvLooperEndTime = Utils.castView(view, R.id.tv_looper_end_time, "field 'tvLooperEndTime'", TextView.class);
    viewLooperEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'viewClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The check boxes get no listener, because viewClick reads their state only at next step.
    target.cbSunday = Utils.findRequiredViewAsType(source, R.id.cb_sunday, "field 'cbSunday'", CheckBox.class);
    target.cbMonday = Utils.findRequiredViewAsType(source, R.id.cb_monday, "field 'cbMonday'", CheckBox.class);
    target.cbTuesday = Utils.findRequiredViewAsType(source, R.id.cb_tuesday, "field 'cbTuesday'", CheckBox.class);
    target.cbWednesday = Utils.findRequiredViewAsType(source, R.id.cb_wednesday, "field 'cbWednesday'", CheckBox.class);
    target.cbThursday = Utils.findRequiredViewAsType(source, R.id.cb_thursday, "field 'cbThursday'", CheckBox.class);
    target.cbFriday = Utils.findRequiredViewAsType(source, R.id.cb_friday, "field 'cbFriday'", CheckBox.class);
    target.cbSaturday = Utils.findRequiredViewAsType(source, R.id.cb_saturday, "field 'cbSaturday'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'viewClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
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
    EditLooperFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer points at the fragment once unbind
    // returns.
    this.target = null;

    target.tvTimeShow = null;
    target.llSelectTime = null;
    target.tvTeamShow = null;
    target.llSelectTeam = null;
    target.tvTeamLeaderShow = null;
    target.tvLooperStartTime = null;
    target.tvLooperEndTime = null;
    target.btnNextStep = null;
    target.cbSunday = null;
    target.cbMonday = null;
    target.cbTuesday = null;
    target.cbWednesday = null;
    target.cbThursday = null;
    target.cbFriday = null;
    target.cbSaturday = null;
    target.btnCancel = null;

    // Removing the listeners releases the anonymous listeners, which capture the fragment.
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewSelectTeam.setOnClickListener(null);
    viewSelectTeam = null;
    viewLooperStartTime.setOnClickListener(null);
    viewLooperStartTime = null;
    viewLooperEndTime.setOnClickListener(null);
    viewLooperEndTime = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
