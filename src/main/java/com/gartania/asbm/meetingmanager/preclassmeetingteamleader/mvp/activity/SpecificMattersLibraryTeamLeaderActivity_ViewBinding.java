/*
 * Looks up the activity's view fields by id from a source view and routes clicks on the back icon,
 * confirm text, search icon and new-item button to its viewClick, each through a
 * DebouncingOnClickListener. Binding happens once in the constructor. unbind reverses it by
 * nulling the fields and detaching the four listeners, and a second unbind throws.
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

public class SpecificMattersLibraryTeamLeaderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private SpecificMattersLibraryTeamLeaderActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the three view fields below serve the
   * same purpose.
   */
  private View ivLeftView;

  private View tvRightView;

  private View ivSearchView;

  private View btnNewView;

  @UiThread
  public SpecificMattersLibraryTeamLeaderActivity_ViewBinding(
      SpecificMattersLibraryTeamLeaderActivity target) {
    // The window's decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecificMattersLibraryTeamLeaderActivity_ViewBinding(
      final SpecificMattersLibraryTeamLeaderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Repeated taps in quick succession are filtered out before viewClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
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
    target.srv_specific_matters_library = Utils.findRequiredViewAsType(source, R.id.srv_specific_matters_library, "field 'srv_specific_matters_library'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_new_specific_matter_library, "field 'btnNewSpecificMatterLibrary' and method 'viewClick'");
    target.btnNewSpecificMatterLibrary = Utils.castView(view, R.id.btn_new_specific_matter_library, "field 'btnNewSpecificMatterLibrary'", Button.class);
    btnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificMattersLibraryTeamLeaderActivity target = this.target;
    // Calling unbind twice throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.srv_specific_matters_library = null;
    target.btnNewSpecificMatterLibrary = null;
    target.tv_total_count = null;

    // Removing the listeners stops these views from keeping a path back to the released activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnNewView.setOnClickListener(null);
    btnNewView = null;
  }
}
