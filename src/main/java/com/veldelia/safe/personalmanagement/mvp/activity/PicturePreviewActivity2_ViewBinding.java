/*
 * Binds the three @BindView fields of PicturePreviewActivity2 by id, searching the given root
 * view, or the window's decor view when none is given. A missing view or one of the wrong type
 * makes binding fail, and unbind sets the fields back to null.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PicturePreviewActivity2_ViewBinding implements Unbinder {
    private PicturePreviewActivity2 target;

    @UiThread
    public PicturePreviewActivity2_ViewBinding(PicturePreviewActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicturePreviewActivity2_ViewBinding(PicturePreviewActivity2 target, View source) {
        this.target = target;

        target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicturePreviewActivity2 target = this.target;
        // target is cleared right after this check, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.include_toolbar = null;
        target.iv_right = null;
        target.ll_photo = null;
    }
}
