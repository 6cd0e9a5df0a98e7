/*
 * Looks up the activity's views by resource id into its public fields and routes clicks on the
 * back icon and the save view through debounced listeners to its onClick. unbind reverses this and
 * can run only once.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.view.EquipmentViewPager;

public class SelectEquipmentTypeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    private SelectEquipmentTypeActivity target;

    /**
     * Kept so unbind can detach their listeners.
     */
    private View viewIvLeft;
    private View viewTvSaveTraining;

    @UiThread
    public SelectEquipmentTypeActivity_ViewBinding(SelectEquipmentTypeActivity target) {
        // With no explicit source, views are looked up in the window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectEquipmentTypeActivity_ViewBinding(final SelectEquipmentTypeActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the given description if the id is missing; the back icon
        // is both stored in a field and given a click listener.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // DebouncingOnClickListener drops repeat taps in quick succession before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.vp_equipment_type, "field 'pager'", EquipmentViewPager.class);
        // The save view only gets a listener and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_save_training, "method 'onClick'");
        viewTvSaveTraining = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectEquipmentTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the bound fields are cleared; lists, adapters and other fields set in code are left
        // as they are.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.pager = null;

        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvSaveTraining.setOnClickListener(null);
        viewTvSaveTraining = null;
    }
}
