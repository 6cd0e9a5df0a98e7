/*
 * Connects ChooseWorkCheckCardActivity to its layout through Butterknife: each id is found under a
 * root view, cast into the Activity's field, and given a debouncing click listener that forwards
 * to viewClick when the view is clickable. Nine clickable views share that one handler. Some
 * fields, such as viewSwitcher and tv_none_hint, are bound for display only. unbind clears the
 * Activity's fields, then detaches the listeners through the view references kept here. The
 * constructor runs once after inflation, and unbind may be called only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseWorkCheckCardActivity_ViewBinding implements Unbinder {
  /**
   * Bound Activity. A null value means unbind has already run.
   */
  private ChooseWorkCheckCardActivity target;

  /**
   * These view* fields exist only so unbind can remove listeners once the Activity's fields are
   * gone. There is one field per clickable view.
   */
  private View viewIvLeft;

  private View viewIvTitleHelp;

  private View viewIvSearch;

  private View viewTvSetIsUsual;

  private View viewCheckbox;

  private View viewTvAll;

  private View viewTvCancel;

  private View viewTvDelete;

  private View viewTvJump;

  /**
   * Searches the whole window from its decor view. Calling this before the content view is set
   * makes the lookups throw.
   */
  @UiThread
  public ChooseWorkCheckCardActivity_ViewBinding(ChooseWorkCheckCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or of the wrong class, stops binding with IllegalStateException.
   * Bindings made before it are not rolled back.
   */
  @UiThread
  public ChooseWorkCheckCardActivity_ViewBinding(final ChooseWorkCheckCardActivity target,
      View source) {
    this.target = target;

    View view;
    // The string is used only in the failure message and names both the field and the handler
    // bound to this id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Every click listener here calls viewClick with the clicked view. Clicks that land before the
    // debounce resets are dropped, and viewClick must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_help, "field 'iv_title_help' and method 'viewClick'");
    target.iv_title_help = Utils.castView(view, R.id.iv_title_help, "field 'iv_title_help'", ImageView.class);
    viewIvTitleHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // The id and field use the spelling swipeRecycleView, which differs from the sibling
    // Activity's swipeRecyclerView. The layout for this Activity must use this exact id.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_is_usual, "field 'tv_set_is_usual' and method 'viewClick'");
    target.tv_set_is_usual = Utils.castView(view, R.id.tv_set_is_usual, "field 'tv_set_is_usual'", TextView.class);
    viewTvSetIsUsual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // The checkbox is bound as an ImageView, not a CheckBox. Any checked state must therefore be
    // tracked by the Activity rather than read from the view.
    view = Utils.findRequiredView(source, org.litepal.R.id.checkbox, "field 'checkbox' and method 'viewClick'");
    target.checkbox = Utils.castView(view, org.litepal.R.id.checkbox, "field 'checkbox'", ImageView.class);
    viewCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'viewClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Bound for display only, with no listener, so unbind only nulls it.
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.tv_none_hint = Utils.findRequiredViewAsType(source, R.id.tv_none_hint, "field 'tv_none_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'viewClick'");
    target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    viewTvJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * Clears target first so a second call fails fast with "Bindings already cleared.".
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseWorkCheckCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the Activity's references to its views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.iv_title_help = null;
    target.iv_search = null;
    target.tv_search = null;
    target.search_view = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.tv_set_is_usual = null;
    target.ll_delete = null;
    target.checkbox = null;
    target.tv_all = null;
    target.tv_cancel = null;
    target.tv_delete = null;
    target.viewSwitcher = null;
    target.tv_none_hint = null;
    target.tv_jump = null;

    // Removing each anonymous listener drops its captured reference to the Activity. The saved
    // view fields are needed because the Activity's fields are already null at this point.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvTitleHelp.setOnClickListener(null);
    viewIvTitleHelp = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvSetIsUsual.setOnClickListener(null);
    viewTvSetIsUsual = null;
    viewCheckbox.setOnClickListener(null);
    viewCheckbox = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvJump.setOnClickListener(null);
    viewTvJump = null;
  }
}
