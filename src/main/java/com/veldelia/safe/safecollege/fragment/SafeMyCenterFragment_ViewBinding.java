/*
 * Connects SafeMyCenterFragment's fourteen view fields, from the title bar to each menu row, to
 * the views with matching ids in the inflated layout, and releases them on unbind. The fragment's
 * initView relies on most of these fields being set, since it wires listeners and visibility
 * through them. bottomNotifyView is found separately by the fragment and is not cleared here.
 */
package com.veldelia.safe.safecollege.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeMyCenterFragment_ViewBinding implements Unbinder {
    private SafeMyCenterFragment target;

    @UiThread
    public SafeMyCenterFragment_ViewBinding(SafeMyCenterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is absent
        // or the view is not of the requested class. A layout lacking any of these rows therefore
        // cannot be bound.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.ll_is_member = Utils.findRequiredViewAsType(source, R.id.ll_is_member, "field 'll_is_member'", LinearLayout.class);
        target.ll_member_course = Utils.findRequiredViewAsType(source, R.id.ll_member_course, "field 'll_member_course'", LinearLayout.class);
        target.ll_study_group = Utils.findRequiredViewAsType(source, R.id.ll_study_group, "field 'll_study_group'", LinearLayout.class);
        target.ll_study_stats = Utils.findRequiredViewAsType(source, R.id.ll_study_stats, "field 'll_study_stats'", LinearLayout.class);
        target.ll_one_push = Utils.findRequiredViewAsType(source, R.id.ll_one_push, "field 'll_one_push'", LinearLayout.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.service_record = Utils.findRequiredViewAsType(source, R.id.service_record, "field 'service_record'", LinearLayout.class);
        target.ll_project_type = Utils.findRequiredViewAsType(source, R.id.ll_project_type, "field 'll_project_type'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeMyCenterFragment target = this.target;
        // Because target is nulled before the fields, calling unbind twice throws
        // IllegalStateException on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same fourteen fields the constructor set, so the fragment keeps no references
        // to views after teardown.
        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.rlRight = null;
        target.ll_is_member = null;
        target.ll_member_course = null;
        target.ll_study_group = null;
        target.ll_study_stats = null;
        target.ll_one_push = null;
        target.ll_share = null;
        target.service_record = null;
        target.ll_project_type = null;
    }
}
