/*
 * Binds the activity's views by id to its public fields and sends clicks on the back icon, save
 * text, search icon and new-item button to viewClick. Each lookup requires the view to exist in
 * the layout and fails with the quoted field name otherwise. The four clickable views are kept in
 * fields so that unbind can detach their listeners. unbind also nulls every bound field and may
 * run only once.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Holds the target activity only until unbind, which nulls this reference.
 */
public class CheckContentLibraryTeamLeaderActivity_ViewBinding implements Unbinder {
  private CheckContentLibraryTeamLeaderActivity target;

  private View ivLeftView;
  private View tvRightView;
  private View ivSearchView;
  private View btnNewCheckContentView;

  @UiThread
  public CheckContentLibraryTeamLeaderActivity_ViewBinding(
      CheckContentLibraryTeamLeaderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckContentLibraryTeamLeaderActivity_ViewBinding(
      final CheckContentLibraryTeamLeaderActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debouncing drops a click that comes right after another, so a fast double tap reaches
    // viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_new_check_content, "field 'btnNewCheckContent' and method 'viewClick'");
    target.btnNewCheckContent = Utils.castView(view, R.id.btn_new_check_content, "field 'btnNewCheckContent'", Button.class);
    btnNewCheckContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckContentLibraryTeamLeaderActivity target = this.target;
    // A second call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_total_count = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.btnNewCheckContent = null;
    target.swipeRecyclerView = null;

    // Clearing the listeners stops these views from holding references back into the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnNewCheckContentView.setOnClickListener(null);
    btnNewCheckContentView = null;
  }
}
