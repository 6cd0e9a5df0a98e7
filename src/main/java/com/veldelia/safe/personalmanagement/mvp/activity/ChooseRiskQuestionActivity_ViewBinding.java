/*
 * Connects a ChooseRiskQuestionActivity to its layout views. The constructor looks up each
 * required view by id from the given root and assigns it to the activity's matching public field.
 * For the five clickable views it also attaches a debounced click listener that forwards to the
 * activity's viewClick. Those clickable views are kept in this object so unbind can later detach
 * their listeners. unbind may run once, after construction: it nulls every field the constructor
 * set and removes the listeners.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseRiskQuestionActivity_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and nulled by unbind; a null value marks the bindings as already
	 * cleared.
	 */
	private ChooseRiskQuestionActivity target;

	/**
	 * Clickable views held so unbind can remove the listeners set on them; each refers to the same
	 * view assigned to the matching field on the target.
	 */
	private View ivLeftView;
	private View ivSearchView;
	private View llSelectAllView;
	private View llResetView;
	private View llSureView;

	@UiThread
	public ChooseRiskQuestionActivity_ViewBinding(ChooseRiskQuestionActivity target) {
		// Uses the window's decor view as the lookup root, so the activity's content view must
		// already be set or the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChooseRiskQuestionActivity_ViewBinding(final ChooseRiskQuestionActivity target, View source) {
		this.target = target;

		target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
		View view;
		// The description string is used in the error raised when the id is missing from the
		// layout; the same view is then cast and stored, so the field and the listener refer to
		// one object.
		view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
		target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
		ivLeftView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
		// does not call viewClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.viewClick(clicked);
			}
		});
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.iv_right_help = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'iv_right_help'", ImageView.class);
		target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
		target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
		target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
		// Same pattern as the back icon: the search icon, select-all, reset and confirm views all
		// route their clicks to the single viewClick method, which tells them apart by id.
		view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
		target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
		ivSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.viewClick(clicked);
			}
		});
		target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
		target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
		llSelectAllView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.viewClick(clicked);
			}
		});
		target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
		target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
		llResetView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.viewClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
		target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
		llSureView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.viewClick(clicked);
			}
		});
		target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
		target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
		target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChooseRiskQuestionActivity target = this.target;
		// A second unbind call ends here with an exception, because the first call already set
		// target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so this binding no longer refers to the activity, even if a
		// later step throws.
		this.target = null;

		target.include_toolbar = null;
		target.iv_left = null;
		target.tv_title = null;
		target.iv_right_help = null;
		target.tv_right = null;
		target.iv_right = null;
		target.search_view = null;
		target.iv_search = null;
		target.tv_search = null;
		target.ll_select_all = null;
		target.iv_select = null;
		target.ll_reset = null;
		target.ll_sure = null;
		target.tv_select_count = null;
		target.tv_total_count = null;
		target.swipeRecycleView = null;

		// Detaching the listeners drops the anonymous classes that capture target, so the views no
		// longer keep the activity reachable through them.
		ivLeftView.setOnClickListener(null);
		ivLeftView = null;
		ivSearchView.setOnClickListener(null);
		ivSearchView = null;
		llSelectAllView.setOnClickListener(null);
		llSelectAllView = null;
		llResetView.setOnClickListener(null);
		llResetView = null;
		llSureView.setOnClickListener(null);
		llSureView = null;
	}
}
