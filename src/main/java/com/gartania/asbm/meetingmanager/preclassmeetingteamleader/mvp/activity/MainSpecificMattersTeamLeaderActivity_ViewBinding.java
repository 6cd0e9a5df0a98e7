/*
 * Binds the specific-matters screen's fields to its layout views and routes clicks on the back
 * icon, the save text, the library link and the add button to viewClick. Views that get a listener
 * are also kept here so unbind can detach them. unbind clears every bound field and listener and
 * throws if called again.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MainSpecificMattersTeamLeaderActivity_ViewBinding implements Unbinder {
  private MainSpecificMattersTeamLeaderActivity activity;

  private View ivLeftView;
  private View tvRightView;
  private View specificMattersLibraryView;
  private View addMatterView;

  @UiThread
  public MainSpecificMattersTeamLeaderActivity_ViewBinding(MainSpecificMattersTeamLeaderActivity target) {
    // Lookups start from the window's decor view, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainSpecificMattersTeamLeaderActivity_ViewBinding(
      final MainSpecificMattersTeamLeaderActivity target, View source) {
    activity = target;

    View view;
    // A missing id throws with this description in the message, so a layout mismatch shows up at
    // bind time.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a rapid repeat click, so one double tap on save does not set
    // the result and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivRight is bound without a listener. initView hides it, and save is handled by tvRight.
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
    view = Utils.findRequiredView(source, R.id.tv_specific_matters_content_library, "field 'tvSpecificMattersContentLibrary' and method 'viewClick'");
    target.tvSpecificMattersContentLibrary = Utils.castView(view, R.id.tv_specific_matters_content_library, "field 'tvSpecificMattersContentLibrary'", TextView.class);
    specificMattersLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_matter_content, "field 'btnAddMatterContent' and method 'viewClick'");
    target.btnAddMatterContent = Utils.castView(view, R.id.btn_add_matter_content, "field 'btnAddMatterContent'", Button.class);
    addMatterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The RecyclerView is bound as a field only. Its row clicks go through the adapter's listener,
    // not through viewClick.
    target.rvChooseSpecificMatters = Utils.findRequiredViewAsType(source, R.id.rv_choose_specific_matters, "field 'rvChooseSpecificMatters'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSpecificMattersTeamLeaderActivity target = activity;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvSpecificMattersContentLibrary = null;
    target.btnAddMatterContent = null;
    target.rvChooseSpecificMatters = null;

    // Each listener captures the activity, so it is removed from its view before the reference to
    // that view is dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    specificMattersLibraryView.setOnClickListener(null);
    specificMattersLibraryView = null;
    addMatterView.setOnClickListener(null);
    addMatterView = null;
  }
}
