/*
 * Fills PhysicalExaminationFragment's view fields from the views found by id under the given root
 * view, and routes clicks on the back, right-text, search and add views to the fragment's single
 * onClick. Binding happens in the constructor, so the fields are valid only after it returns.
 * unbind nulls every field and detaches the four listeners. It can run only once, because target
 * is cleared on the first call and a second call throws.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.fragment;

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

public class PhysicalExaminationFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. This is the only state unbind checks to refuse a second call.
   */
  private PhysicalExaminationFragment target;

  /**
   * These four views keep references independent of the fragment fields, so their listeners can be
   * removed after those fields are nulled.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewIvSearch;

  private View viewTvAdd;

  @UiThread
  public PhysicalExaminationFragment_ViewBinding(final PhysicalExaminationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent. A layout
    // without iv_left fails here instead of at the first click.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops clicks that arrive before the current click has been reset on
    // the main thread, so a quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners go to the same onClick, which switches on the view id. A new
        // clickable id needs a matching case there.
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // View fields without a click handler are bound with one type-checked lookup, and a wrong
    // widget type throws at bind time.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    viewTvAdd = view;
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
    PhysicalExaminationFragment target = this.target;
    // The check comes before any field is touched, so a repeated call throws with the state
    // unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.swipeRecyclerView = null;
    target.tv_total_count = null;
    target.iv_search = null;
    target.tv_search = null;
    target.search_view = null;
    target.ll_layout = null;
    target.ll_no_auth = null;
    target.tv_add = null;

    // Clearing the listeners breaks the reference from each view to the fragment held by the
    // anonymous listener classes.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
