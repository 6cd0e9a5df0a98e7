/*
 * Binds the three extra views of the course management screen on top of the views bound by the
 * parent ListActivity binding, and clears them again on unbind.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeMemberCourseManageActivity_ViewBinding extends ListActivity_ViewBinding {
    /**
     * Kept separately from the parent's target so unbind can tell whether this level has already
     * been cleared.
     */
    private SafeMemberCourseManageActivity target4;

    @UiThread
    public SafeMemberCourseManageActivity_ViewBinding(SafeMemberCourseManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeMemberCourseManageActivity_ViewBinding(SafeMemberCourseManageActivity target, View source) {
        // The parent binding runs first, so the shared list and title views are set before this
        // screen's own views.
        super(target, source);
        target4 = target;
        target.tv_count= Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_piliang_push= Utils.findRequiredViewAsType(source, R.id.tv_piliang_push, "field 'tv_piliang_push'", TextView.class);
        target.tv_filter= Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    }

    @Override
    public void unbind() {
        SafeMemberCourseManageActivity target = target4;
        // A second unbind throws instead of clearing fields twice. The parent binding is unbound
        // after this level's fields have been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target4 = null;

        target.tv_count=null;
        target.tv_piliang_push=null;
        target.tv_filter=null;
        super.unbind();
    }
}
