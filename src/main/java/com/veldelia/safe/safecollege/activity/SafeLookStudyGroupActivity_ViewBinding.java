/*
 * Binds tv_total_count for SafeLookStudyGroupActivity on top of the views that
 * ListActivity_ViewBinding binds, and clears it again in unbind.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeLookStudyGroupActivity_ViewBinding extends ListActivity_ViewBinding {
  private SafeLookStudyGroupActivity target2;

  @UiThread
  public SafeLookStudyGroupActivity_ViewBinding(SafeLookStudyGroupActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeLookStudyGroupActivity_ViewBinding(SafeLookStudyGroupActivity target2, View source) {
    super(target2, source);

    this.target2 = target2;

    target2.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeLookStudyGroupActivity target2 = this.target2;
    // A second unbind throws because target2 is already null.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.tv_total_count = null;

    // Clears this class's own field first, then lets the parent clear the inherited bindings.
    super.unbind();
  }
}
