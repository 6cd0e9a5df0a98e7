/*
 * Binds SpecialTaskReportSignActivity's annotated view fields to the views with the matching ids
 * in its layout, and attaches click listeners for the back icon, the sign button and the next-step
 * button that forward to the activity's onClick. Each binding is looked up by id under a root
 * view, and a missing view or a view of the wrong type fails at bind time. Calling unbind nulls
 * every bound field and detaches the three listeners; a second unbind throws.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SpecialTaskReportSignActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a repeated unbind is detected.
	 */
	private SpecialTaskReportSignActivity target;

	/**
	 * The three clickable views are kept only so unbind can remove their listeners.
	 */
	private View ivLeftView;
	private View signView;
	private View nextStepView;

	@UiThread
	public SpecialTaskReportSignActivity_ViewBinding(SpecialTaskReportSignActivity target) {
		// With no root view given, lookups run against the activity window's decor view, so the
		// content layout must be set before binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SpecialTaskReportSignActivity_ViewBinding(final SpecialTaskReportSignActivity target, View source) {
		this.target = target;

		View view;
		// ButterKnife's findRequiredView throws when the id is absent; the description string
		// names the field and method in that error message.
		view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
		// castView checks that the found view is an ImageView, and a mismatch fails here and not
		// at a later use.
		target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
		ivLeftView = view;
		// The debouncing listener ignores a repeat click until the main thread re-enables it, so a
		// fast double tap calls onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
		target.rl_safe_response_people = Utils.findRequiredViewAsType(source, R.id.rl_safe_response_people, "field 'rl_safe_response_people'", RelativeLayout.class);
		target.tv_safe_response_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_safe_response_people_tag, "field 'tv_safe_response_people_tag'", TextView.class);
		target.tv_safe_response_people = Utils.findRequiredViewAsType(source, R.id.tv_safe_response_people, "field 'tv_safe_response_people'", TextView.class);
		target.tv_clear_safe_response_people = Utils.findRequiredViewAsType(source, R.id.tv_clear_safe_response_people, "field 'tv_clear_safe_response_people'", TextView.class);
		target.rl_safe_response_people_sign = Utils.findRequiredViewAsType(source, R.id.rl_safe_response_people_sign, "field 'rl_safe_response_people_sign'", RelativeLayout.class);
		target.iv_safe_response_people_sign = Utils.findRequiredViewAsType(source, R.id.iv_safe_response_people_sign, "field 'iv_safe_response_people_sign'", ImageView.class);
		// The sign button is both bound to a field and wired to onClick, so one lookup serves
		// both.
		view = Utils.findRequiredView(source, R.id.tv_safe_response_people_sign, "field 'tv_safe_response_people_sign' and method 'onClick'");
		target.tv_safe_response_people_sign = Utils.castView(view, R.id.tv_safe_response_people_sign, "field 'tv_safe_response_people_sign'", TextView.class);
		signView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.rv_safe_response_people = Utils.findRequiredViewAsType(source, R.id.rv_safe_response_people, "field 'rv_safe_response_people'", RecyclerView.class);
		target.tv_pre_step = Utils.findRequiredViewAsType(source, R.id.tv_pre_step, "field 'tv_pre_step'", TextView.class);
		// Next-step is looked up the same way, while tv_pre_step just above is bound to its field
		// with no click listener.
		view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tv_next_step' and method 'onClick'");
		target.tv_next_step = Utils.castView(view, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
		nextStepView = view;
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
		SpecialTaskReportSignActivity target = this.target;
		// Throws if the binding was already cleared, so each binding can be unbound only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivLeft = null;
		target.tvTitle = null;
		target.ivRight = null;
		target.tvRight = null;
		target.rl_safe_response_people = null;
		target.tv_safe_response_people_tag = null;
		target.tv_safe_response_people = null;
		target.tv_clear_safe_response_people = null;
		target.rl_safe_response_people_sign = null;
		target.iv_safe_response_people_sign = null;
		target.tv_safe_response_people_sign = null;
		target.rv_safe_response_people = null;
		target.tv_pre_step = null;
		target.tv_next_step = null;

		// Removing the listeners stops the views from holding the anonymous listeners that
		// reference the activity.
		ivLeftView.setOnClickListener(null);
		ivLeftView = null;
		signView.setOnClickListener(null);
		signView = null;
		nextStepView.setOnClickListener(null);
		nextStepView = null;
	}
}
