/*
 * Binds the four views the task item fragment uses. The constructor looks up each id in the source
 * view with findRequiredViewAsType and assigns the typed view to the matching public field of
 * target. unbind sets those fields back to null.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.maintenancetaskdetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MaintenanceTasksItemFragment_ViewBinding implements Unbinder {
    private MaintenanceTasksItemFragment target;

    @UiThread
    public MaintenanceTasksItemFragment_ViewBinding(MaintenanceTasksItemFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is missing from the layout
        // or belongs to another view type.
        target.rl_maintenance_task = Utils.findRequiredViewAsType(source, R.id.rl_maintenance_task, "field 'rl_maintenance_task'", RelativeLayout.class);
        target.tv_maintenance_task = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_task, "field 'tv_maintenance_task'", TextView.class);
        target.tv_maintenance_task_des = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_task_des, "field 'tv_maintenance_task_des'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintenanceTasksItemFragment target = this.target;
        // Clearing target first means a second unbind throws IllegalStateException instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_maintenance_task = null;
        target.tv_maintenance_task = null;
        target.tv_maintenance_task_des = null;
        target.swipeRecycleView = null;

    }
}
