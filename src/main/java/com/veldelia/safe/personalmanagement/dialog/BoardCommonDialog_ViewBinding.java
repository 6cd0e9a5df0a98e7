/*
 * Connects BoardCommonDialog's six annotated view fields to its layout and routes clicks on the
 * acknowledge view to the dialog's onClick. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. A missing id or a wrong view type throws
 * with the field name in the message. unbind clears the fields and the one listener, and it can
 * succeed only once.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class BoardCommonDialog_ViewBinding implements Unbinder {
  private BoardCommonDialog target;

  /**
   * Only tv_i_know gets a click listener, so it is the only view that unbind has to detach.
   */
  private View tvIKnowView;

  @UiThread
  public BoardCommonDialog_ViewBinding(BoardCommonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoardCommonDialog_ViewBinding(final BoardCommonDialog target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_titleTwo = Utils.findRequiredViewAsType(source, R.id.tv_titleTwo, "field 'tv_titleTwo'", TextView.class);
    target.tv_contentTwo = Utils.findRequiredViewAsType(source, R.id.tv_contentTwo, "field 'tv_contentTwo'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_i_know, "field 'tv_i_know' and method 'onClick'");
    target.tv_i_know = Utils.castView(view, R.id.tv_i_know, "field 'tv_i_know'", TextView.class);
    tvIKnowView = view;
    // Repeat clicks that arrive before the re-enable step posted to the main thread are dropped,
    // so a burst of taps cannot run onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a listener; a missing or mistyped view still throws here, even though
    // nothing clicks it.
    target.flWindows = Utils.findRequiredViewAsType(source, R.id.fl_windows, "field 'flWindows'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardCommonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_titleTwo = null;
    target.tv_contentTwo = null;
    target.tv_content = null;
    target.tv_i_know = null;
    target.flWindows = null;

    tvIKnowView.setOnClickListener(null);
    tvIKnowView = null;
  }
}
