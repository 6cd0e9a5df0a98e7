/*
 * Connects AddOrEditCheckContentActivity's annotated fields to the views in its layout and sends
 * back and save clicks to its viewClick method. Binding starts from the activity's decor view
 * unless a source view is given. Each required id is looked up and cast to its declared widget
 * type, and the two clickable views get ButterKnife's debouncing click listener. unbind clears
 * every bound field, removes both click listeners and throws if it is called a second time.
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

public class AddOrEditCheckContentActivity_ViewBinding implements Unbinder {
  private AddOrEditCheckContentActivity target;

  /**
   * Held only so unbind can remove the click listener from the back view after the activity's
   * field is cleared.
   */
  private View leftView;

  private View rightView;

  @UiThread
  public AddOrEditCheckContentActivity_ViewBinding(AddOrEditCheckContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditCheckContentActivity_ViewBinding(final AddOrEditCheckContentActivity target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, the lookup fails with this description naming the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    // The debouncing wrapper collapses rapid repeated taps into a single viewClick call.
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
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Both text boxes are plain required lookups with no listener, so unbind needs only to null
    // them.
    target.etCheckContents = Utils.findRequiredViewAsType(source, R.id.et_check_contents, "field 'etCheckContents'", EditText.class);
    target.etCheckItemOptions = Utils.findRequiredViewAsType(source, R.id.et_check_item_options, "field 'etCheckItemOptions'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditCheckContentActivity target = this.target;
    // Calling unbind after the bindings are cleared throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etCheckContents = null;
    target.etCheckItemOptions = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
