/*
 * Binds the activity's fragment_container field to its view and clears it again on unbind, one
 * binding object per activity.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class EmergencyFilingLibraryActivity_ViewBinding implements Unbinder {
    private EmergencyFilingLibraryActivity target;

    @UiThread
    public EmergencyFilingLibraryActivity_ViewBinding(EmergencyFilingLibraryActivity target) {
        // With no explicit root, the whole window's decor view is searched for the container.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyFilingLibraryActivity_ViewBinding(EmergencyFilingLibraryActivity target, View source) {
        this.target = target;

        // Fails at bind time, naming the field in the message, if the id is absent or the view is
        // not a FrameLayout.
        target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmergencyFilingLibraryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment_container = null;
    }
}
