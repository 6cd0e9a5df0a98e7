/*
 * Wires the activity's container field and the left icon's click to viewClick, and undoes both on
 * unbind so the activity's views are released.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MainEmergencyCardStaticalCompanyActivity_ViewBinding implements Unbinder {
    private MainEmergencyCardStaticalCompanyActivity target;

    /**
     * Kept so unbind can detach the click listener; the activity itself holds no field for this
     * icon.
     */
    private View leftIconView;

    @UiThread
    public MainEmergencyCardStaticalCompanyActivity_ViewBinding(MainEmergencyCardStaticalCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainEmergencyCardStaticalCompanyActivity_ViewBinding(MainEmergencyCardStaticalCompanyActivity target, View source) {
        this.target = target;

        target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'viewClick'");
        leftIconView = view;
        // The debouncing listener drops taps that arrive before the previous click's dispatch has
        // finished on the main thread, so a quick double tap does not call viewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainEmergencyCardStaticalCompanyActivity target = this.target;
        // Calling unbind a second time throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment_container = null;

        leftIconView.setOnClickListener(null);

        leftIconView = null;
    }
}
