/*
 * Binds the six views of PhysicalContentActivity2 by id from a root view, and sets them back to
 * null in unbind. Each lookup is required, so a missing id or a view of the wrong class fails when
 * binding. The one-argument constructor uses the window's decor view as the root.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PhysicalContentActivity2_ViewBinding implements Unbinder {
    private PhysicalContentActivity2 target;

    @UiThread
    public PhysicalContentActivity2_ViewBinding(PhysicalContentActivity2 target) {
        // Passes the decor view as the root, so the content layout has to be set already for the
        // ids to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhysicalContentActivity2_ViewBinding(PhysicalContentActivity2 target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.rv_measure = Utils.findRequiredViewAsType(source, R.id.rv_measure, "field 'rv_measure'", RecyclerView.class);
        // tvClose is bound as a plain View, so any view class fits that id.
        target.tvClose = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PhysicalContentActivity2 target = this.target;
        // A second unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind call fail at the check
        // above.
        this.target = null;

        target.tvTitle = null;
        target.ivRight = null;
        target.ivLeft = null;
        target.tv_total_count = null;
        target.rv_measure = null;
        target.tvClose = null;
    }
}
