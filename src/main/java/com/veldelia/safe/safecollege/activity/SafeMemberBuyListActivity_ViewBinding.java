/*
 * Binds tv_total_count for SafeMemberBuyListActivity on top of the views that
 * ListActivity_ViewBinding binds, and clears it again in unbind.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeMemberBuyListActivity_ViewBinding extends ListActivity_ViewBinding {
  private SafeMemberBuyListActivity target3;

  @UiThread
  public SafeMemberBuyListActivity_ViewBinding(SafeMemberBuyListActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeMemberBuyListActivity_ViewBinding(SafeMemberBuyListActivity target3, View source) {
    super(target3, source);

    this.target3 = target3;

    target3.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeMemberBuyListActivity target3 = this.target3;
    // Calling unbind twice throws because target3 has already been cleared.
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.tv_total_count = null;

    // The parent clears the inherited bindings only after this class's own field is nulled.
    super.unbind();
  }
}
