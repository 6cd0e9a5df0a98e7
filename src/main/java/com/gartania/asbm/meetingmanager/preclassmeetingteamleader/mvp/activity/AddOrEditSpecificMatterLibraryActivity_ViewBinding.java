/*
 * Binds the views of AddOrEditSpecificMatterLibraryActivity to its fields and sends taps on the
 * back icon and the right-hand text to its viewClick method. The one-argument constructor searches
 * the activity's window decor view; the two-argument one looks up each id inside a given root and
 * throws if a required view is missing or of the wrong class. The two clickable views are also
 * kept here so their listeners can be detached later. unbind may run only once after binding: it
 * clears every bound field and both listeners, and a second call throws.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AddOrEditSpecificMatterLibraryActivity_ViewBinding implements Unbinder {
  private AddOrEditSpecificMatterLibraryActivity target;

  /**
   * Held only so unbind can still remove this view's click listener after target.ivLeft has been
   * nulled.
   */
  private View ivLeftView;

  private View tvRightView;

  @UiThread
  public AddOrEditSpecificMatterLibraryActivity_ViewBinding(
      AddOrEditSpecificMatterLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditSpecificMatterLibraryActivity_ViewBinding(
      final AddOrEditSpecificMatterLibraryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so a quick double tap on back calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.etAddSpecificMatters = Utils.findRequiredViewAsType(source, R.id.et_add_or_edit_specific_matter, "field 'etAddSpecificMatters'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditSpecificMatterLibraryActivity target = this.target;
    // target is cleared right after this check, which makes the binding single-use; any later call
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etAddSpecificMatters = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
