/*
 * Assigns the fragment's bound view fields from the inflated layout and sends taps on the two step
 * buttons to the fragment's onClick. The constructor requires all five ids in the source hierarchy
 * and fails if any is missing or has the wrong type. unbind clears the fields and both listeners;
 * it can run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MaintenanceAuditFragment_ViewBinding implements Unbinder {
    private MaintenanceAuditFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the fragment
     * fields are cleared.
     */
    private View view2131296544;
    private View view2131296552;

    @UiThread
    public MaintenanceAuditFragment_ViewBinding(final MaintenanceAuditFragment target, View source) {
        this.target = target;

        View view;
        target.rl_verify = Utils.findRequiredViewAsType(source, R.id.rl_verify, "field 'rl_verify'", RelativeLayout.class);
        target.rv_verify = Utils.findRequiredViewAsType(source, R.id.rv_verify, "field 'rv_verify'", RecyclerView.class);
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        view2131296544 = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so quick double taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btn_save_draft' and method 'onClick'");
        target.btn_save_draft = Utils.castView(view, R.id.btn_save_draft, "field 'btn_save_draft'", TextView.class);
        view2131296552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintenanceAuditFragment target = this.target;
        // The target is set to null on the first unbind, so a second call throws instead of
        // clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_verify = null;
        target.rv_verify = null;
        target.ll_next_step = null;
        target.btn_pre_step = null;
        target.btn_save_draft = null;

        view2131296544.setOnClickListener(null);
        view2131296544 = null;
        view2131296552.setOnClickListener(null);
        view2131296552 = null;
    }
}
