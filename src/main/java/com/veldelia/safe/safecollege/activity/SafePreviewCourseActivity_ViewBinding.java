/*
 * Extends the inherited list bindings by also binding tv_count; the parent constructor binds the
 * shared views first, and unbind clears tv_count before delegating, throwing if it is called
 * twice.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafePreviewCourseActivity_ViewBinding extends ListActivity_ViewBinding {
  private SafePreviewCourseActivity target;

  @UiThread
  public SafePreviewCourseActivity_ViewBinding(SafePreviewCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafePreviewCourseActivity_ViewBinding(SafePreviewCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    SafePreviewCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;

    // The parent then clears the inherited fields and listeners.
    super.unbind();
  }
}
