/*
 * Binds PhysicalExaminationContent's fragment container and sends back-icon taps to viewClick
 * through a debouncing listener. The back icon is not stored on the activity. With the
 * one-argument constructor, views are looked up from the activity window's decor view. unbind
 * clears the container field and the listener, and throws if called a second time.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PhysicalExaminationContent_ViewBinding implements Unbinder {
    private PhysicalExaminationContent target;

    private View leftView;

    @UiThread
    public PhysicalExaminationContent_ViewBinding(PhysicalExaminationContent target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhysicalExaminationContent_ViewBinding(final PhysicalExaminationContent target, View source) {
        this.target = target;

        View view;
        target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
        // Only a method is bound to iv_left, so the view is kept here just so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'viewClick'");
        leftView = view;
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
        PhysicalExaminationContent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment_container = null;

        leftView.setOnClickListener(null);
        leftView = null;
    }
}
