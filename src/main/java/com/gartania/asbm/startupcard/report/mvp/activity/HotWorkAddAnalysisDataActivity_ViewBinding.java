/*
 * Binds six views into a HotWorkAddAnalysisDataActivity and sends taps on the iv_left image and
 * the submit button to its viewClick method. unbind later releases both the fields and the two
 * listeners.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class HotWorkAddAnalysisDataActivity_ViewBinding implements Unbinder {
  private HotWorkAddAnalysisDataActivity target;

  private View ivLeftView;
  private View submitButtonView;

  @UiThread
  public HotWorkAddAnalysisDataActivity_ViewBinding(HotWorkAddAnalysisDataActivity target) {
    // Takes views from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotWorkAddAnalysisDataActivity_ViewBinding(final HotWorkAddAnalysisDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right is bound without a listener here, so taps on it do not reach viewClick.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'viewClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitButtonView = view;
    // Debounced: a second tap arriving before the first has been released is dropped. viewClick
    // receives the button itself and must check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the field resets makes a repeated unbind throw instead of running
    // twice.
    HotWorkAddAnalysisDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.btn_submit = null;

    // Both listeners are removed through the saved references, since target.ivLeft and
    // target.btn_submit were nulled above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
