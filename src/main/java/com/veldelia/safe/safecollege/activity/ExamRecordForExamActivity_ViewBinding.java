/*
 * Connects ExamRecordForExamActivity's view fields to views found by id in a layout, and sends
 * clicks on nine of those views to the activity's viewClick method. The constructor finds each
 * view, casts it to its field type and stores it on the activity. Each clickable view is also kept
 * in a private field here so that unbind can detach its listener later. unbind may run once, after
 * the constructor. It nulls the activity's fields, removes the nine listeners and leaves this
 * object unusable.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ExamRecordForExamActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private ExamRecordForExamActivity target;

  /**
   * This field and the eight View fields below keep the clickable views themselves, so unbind can
   * still reach them after it has nulled the activity's typed fields.
   */
  private View ivLeftView;

  private View ivRightView;

  private View ivSearchView;

  private View tvSearchView;

  private View checkboxView;

  private View tvAllView;

  private View tvCancelView;

  private View tvDeleteView;

  private View tvCloseView;

  /**
   * Binds against the window's decor view, so every id must already exist in the activity's view
   * hierarchy; call it only after the content view is set.
   */
  @UiThread
  public ExamRecordForExamActivity_ViewBinding(ExamRecordForExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails fast with an exception that includes the quoted description when an id is
   * missing or the view has another type, so a layout change breaks here and not later in
   * viewClick.
   */
  @UiThread
  public ExamRecordForExamActivity_ViewBinding(final ExamRecordForExamActivity target,
      View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable id: it is found, cast to the field type, kept
    // for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debounced listener that passes the clicked view to viewClick; all nine listeners call the
    // same method, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Display-only view: it is found and cast in a single call and gets no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // These views are bound for the activity's use only; clicks on them are not routed through
    // this binding.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // The checkbox is bound as an ImageView, so it has no built-in checked state; its clicks go to
    // viewClick like the others.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'viewClick'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", ImageView.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'viewClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // tv_close is the last of the nine views that get a listener; a new clickable view needs its
    // own field here and matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * Undoes the constructor's work: it clears the activity's view fields first and then detaches
   * the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExamRecordForExamActivity target = this.target;
    // A second call throws instead of running the cleanup again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the cleanup makes the check above catch any later call, even if the
    // cleanup below throws.
    this.target = null;

    // After this point the activity's view fields are null, so any code that touches them after
    // unbind gets a NullPointerException.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.ll_delete = null;
    target.checkbox = null;
    target.tv_all = null;
    target.tv_cancel = null;
    target.tv_delete = null;
    target.tv_close = null;

    // Each anonymous listener holds the activity, so removing it from the stored view breaks that
    // link from the view tree before the stored view itself is dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
