/*
 * Wires the fragment's four view fields to views found in the inflated layout and routes clicks on
 * the back-to-today view to viewClick; unbind undoes all of it.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;

public class PreClassMeetingMonthListTeamLeaderFragment_ViewBinding implements Unbinder {
    private PreClassMeetingMonthListTeamLeaderFragment target;
    private View backTodayView;

    @UiThread
    public PreClassMeetingMonthListTeamLeaderFragment_ViewBinding(final PreClassMeetingMonthListTeamLeaderFragment target, View source) {
        this.target = target;
        // A missing id throws, and the message names both the field and the click method.
        View view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
        target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
        backTodayView = view;
        // The debouncing listener passes each click on to viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
        target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        PreClassMeetingMonthListTeamLeaderFragment target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llBackToday = null;
        target.calendarView = null;
        target.hzSelectMonth = null;
        target.tvLlDataTop = null;
        // Removes the click listener so the view no longer points back at the fragment.
        backTodayView.setOnClickListener(null);
        backTodayView = null;
    }
}
