/*
 * Connects a ChooseQuestionActivity to the views of its layout and releases them again. The
 * constructor looks up each required view by id under the given root, casts it to the field's type
 * and stores it on the activity. Eight of those views also get a debouncing click listener that
 * forwards to the activity's onClick, and they are kept in this object so the listeners can be
 * removed later. After one call to unbind, the activity's view fields are null and the listeners
 * set here are detached.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ChooseQuestionActivity targetActivity;

  /**
   * Views that got a click listener here, one field per clickable view in constructor order: left
   * icon, right icon, search icon, cancel, confirm, save, bottom cancel and bottom confirm. unbind
   * uses them to detach the listeners.
   */
  private View vClicked;

  private View vClicked2;

  private View vClicked3;

  private View vClicked4;

  private View vClicked5;

  private View vClicked6;

  private View vClicked7;

  private View vClicked8;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's window. Call it only after the content view is set, since a missing id makes the
   * lookup throw.
   */
  @UiThread
  public ChooseQuestionActivity_ViewBinding(ChooseQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseQuestionActivity_ViewBinding(final ChooseQuestionActivity target, View source) {
    this.targetActivity = target;

    View view;
    // The description string is used only in the exception message, when the id is missing or the
    // view has another type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    this.vClicked = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step and are not remembered by this
    // object.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    this.vClicked2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    this.vClicked3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    this.vClicked4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    this.vClicked5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onClick'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    this.vClicked6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ll_view_bottom has no listener itself; only the two buttons inside it are tracked for
    // unbinding.
    target.ll_view_bottom = Utils.findRequiredViewAsType(source, R.id.ll_view_bottom, "field 'll_view_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_view_cancel, "field 'tv_view_cancel' and method 'onClick'");
    target.tv_view_cancel = Utils.castView(view, R.id.tv_view_cancel, "field 'tv_view_cancel'", TextView.class);
    this.vClicked7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_confirm, "field 'tv_view_confirm' and method 'onClick'");
    target.tv_view_confirm = Utils.castView(view, R.id.tv_view_confirm, "field 'tv_view_confirm'", TextView.class);
    this.vClicked8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears the target first, so a repeated call fails with IllegalStateException instead of
   * touching fields that are already null. An override must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseQuestionActivity target = this.targetActivity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetActivity = null;

    // Dropping these references means the activity no longer points at the views once they are
    // released.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tv_total_count = null;
    target.rl_search = null;
    target.iv_search = null;
    target.search_view = null;
    target.tv_search = null;
    target.swipeRecycleView = null;
    target.ll_delete = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.ll_save = null;
    target.ll_view_bottom = null;
    target.tv_view_cancel = null;
    target.tv_view_confirm = null;

    // Removing each listener releases the anonymous listener object, which holds the activity.
    this.vClicked.setOnClickListener(null);
    this.vClicked = null;
    this.vClicked2.setOnClickListener(null);
    this.vClicked2 = null;
    this.vClicked3.setOnClickListener(null);
    this.vClicked3 = null;
    this.vClicked4.setOnClickListener(null);
    this.vClicked4 = null;
    this.vClicked5.setOnClickListener(null);
    this.vClicked5 = null;
    this.vClicked6.setOnClickListener(null);
    this.vClicked6 = null;
    this.vClicked7.setOnClickListener(null);
    this.vClicked7 = null;
    this.vClicked8.setOnClickListener(null);
    this.vClicked8 = null;
  }
}
