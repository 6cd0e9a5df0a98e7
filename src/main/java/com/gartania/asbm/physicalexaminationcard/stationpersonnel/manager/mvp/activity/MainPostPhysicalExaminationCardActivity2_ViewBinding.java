/*
 * Binds the views of the physical examination card posting list screen to the activity and sends
 * back button and submit clicks to its viewClick. The constructor finds each view by id under a
 * root, throwing if one is missing or of the wrong type, and keeps the two clickable views so
 * unbind can detach their listeners. unbind may run only once; it nulls the activity's view fields
 * and then clears both listeners.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MainPostPhysicalExaminationCardActivity2_ViewBinding implements Unbinder {
    private MainPostPhysicalExaminationCardActivity2 activity;
    private View ivLeftView;
    private View tvSubmitView;

    @UiThread
    public MainPostPhysicalExaminationCardActivity2_ViewBinding(MainPostPhysicalExaminationCardActivity2 target) {
        // Uses the decor view as the search root, so the activity's layout must be set before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainPostPhysicalExaminationCardActivity2_ViewBinding(MainPostPhysicalExaminationCardActivity2 target, View source) {
        this.activity = target;
        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is pending,
        // and both the back icon and submit share viewClick, which tells them apart by the View
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);

        target.rv_post = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rv_post'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        this.tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // ll_no_auth and tv_total_count are display only, so they get a typed lookup with no
        // stored view reference or listener.
        target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainPostPhysicalExaminationCardActivity2 target = this.activity;
        // The null check makes a repeated unbind throw rather than silently resetting fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;

        target.rv_post = null;
        target.tv_submit = null;
        target.ll_no_auth = null;
        target.tv_total_count = null;

        // Removing each listener drops its captured reference to the activity, and nulling the
        // stored view then releases the view from this binding.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
